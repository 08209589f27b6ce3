/*
 * Shows a paged list of commonly used prescriptions, where a row can be deleted by swiping or
 * tapped to edit. initListeners runs Dagger injection, which supplies the presenter. initViews
 * creates the adapter and wires the swipe menu, the paging callback and row taps. onResume calls
 * presenter.loadData(true) each time the screen comes forward. A swipe delete sends the row's
 * adapter position and id to presenter.deleteUseItem, and onUseItemDeleted takes a position and
 * hands it to the adapter. Rows open FindRecipeActivity with their item, and the toolbar's right
 * text opens it with no item.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivity;
import com.zenmeria.base.utils.DensityUtils;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.find.ui.UseListContract;
import com.zenmeria.cloudclinic.find.component.FindRecipeListComponentImpl;
import com.zenmeria.cloudclinic.find.di.RecipeListModule;
import com.zenmeria.cloudclinic.find.ui.adapter.RecipeListAdapter;
import com.hyphenate.easeui.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 常用处方列表
 */
public class FindRecipeListActivity extends BaseLoadMoreActivity<UseListContract.UseListPresenter, RecipeCommonUseListInfo> implements UseListContract.UseListView {
    @BindView(com.zenmeria.cloudclinic.doctor.R.id.tvRightText)
    TextView tvRightText;
    @BindView(com.zenmeria.cloudclinic.doctor.R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;

    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The pixel width is computed from 70dp for the current screen density, so the delete
            // item keeps the same physical width on every device.
            int width = DensityUtils.dp2px(getContext(), 70.0F);
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {

                // A single delete item: white text of size 15 on the text_light color, as tall as
                // the row.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setText(getString(R.string.delete))
                        .setTextSize(15)
                        .setTextColor(ContextCompat.getColor(getContext(), com.zenmeria.cloudclinic.doctor.R.color.white))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackground(com.zenmeria.cloudclinic.doctor.R.color.text_light);
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    /**
     * Closes the swiped menu before acting, then deletes the row the menu belongs to.
     */
    SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int position = menuBridge.getDirection();

            int menuPosition = menuBridge.getAdapterPosition();

            menuBridge.getPosition();

            // The adapter position selects the row. It is sent with that row's id, so the position
            // can come back through onUseItemDeleted.
            presenter.deleteUseItem(menuPosition, adapter.g().get(menuPosition).id);
        }
    };

    @Override
    protected void initListeners() {
        // Builds the Dagger component from the app component and a RecipeListModule bound to this
        // view, then injects this activity. Every presenter call in this class depends on this
        // injection.
        FindRecipeListComponentImpl.builder().setAppComponent(getAppComponent()).setModule(new RecipeListModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, com.zenmeria.cloudclinic.doctor.R.string.find_myrecipe);
        tvRightText.setText("添加");

        // The adapter must exist before a swipe delete or row tap can run, because both read the
        // tapped row from it.
        adapter = new RecipeListAdapter(this);
        recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recyclerview.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        // The anonymous callback does nothing but forward to presenter.loadMore().
        com.dl7.recycler.helper.c.a(this, recyclerview, true, adapter, new com.dl7.recycler.a.e() {
            @Override
            public void a() {
                presenter.loadMore();
            }
        });

        // A row tap reports the edit-view analytics event, then opens FindRecipeActivity with that
        // row's item.
        adapter.a(new com.dl7.recycler.a.b() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(View view, int position) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.COMMON_PRESCRIPTION_ID, AnalyticsEvents.COMMON_PRESCRIPTION_EDIT_VIEW_LABEL);
                FindRecipeActivity.startWithInfo(FindRecipeListActivity.this, adapter.g().get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only at creation, means a prescription added or edited in
        // FindRecipeActivity is requested again when the user comes back.
        presenter.loadData(true);
    }

    @Override
    protected void loadData(boolean isFirst) {
        super.loadData(isFirst);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({com.zenmeria.cloudclinic.doctor.R.id.tvRightText, com.zenmeria.cloudclinic.doctor.R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Only the right text acts here: it reports the create event and opens FindRecipeActivity
        // with no item.
        if (view.getId() == com.zenmeria.cloudclinic.doctor.R.id.tvRightText) {
            AnalyticsEvents.reportEvent(AnalyticsEvents.COMMON_PRESCRIPTION_ID, AnalyticsEvents.COMMON_PRESCRIPTION_CREATE_LABEL);
            FindRecipeActivity.start(this);
        }
    }

    @Override
    public void onUseItemDeleted(int position) {
        // Receives a row position, the same kind that is sent to deleteUseItem, and passes it to
        // the adapter.
        adapter.c(position);
    }

    @Override
    protected int getLayoutId() {
        return com.zenmeria.cloudclinic.doctor.R.layout.find_activity_recipe_list;
    }
}
