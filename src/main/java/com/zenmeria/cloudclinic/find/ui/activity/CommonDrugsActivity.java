/*
 * Paged list of common drugs, with a delete button in each row's right swipe menu. initListeners
 * builds the DI component and injects this activity. initViews wires the adapter, the swipe menu
 * and the load-more callback, and initData makes a row tap open CommonAddDrugsActivity in edit
 * mode. The right toolbar button opens a CommonDrugsFragment dialog, and a RESULT_OK coming back
 * closes that dialog and reloads the list. Deletion is requested from the presenter, and
 * onDrugDeleted removes the row and shows the empty state once none remain.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DensityUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.find.ui.DrugContract;
import com.zenmeria.cloudclinic.find.component.CommonDrugsComponentImpl;
import com.zenmeria.cloudclinic.find.di.CommonDrugsModule;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.ui.adapter.CommonDrugsAdapter;
import com.zenmeria.cloudclinic.find.ui.fragment.CommonDrugsFragment;
import com.hyphenate.easeui.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 左滑删除
 */
public class CommonDrugsActivity extends BaseLoadMoreActivity<DrugContract.DrugPresenter, DrugInfo> implements DrugContract.DrugView {
    @BindView(com.zenmeria.cloudclinic.doctor.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.zenmeria.cloudclinic.doctor.R.id.tvRightText)
    TextView tvRightText;
    @BindView(com.zenmeria.cloudclinic.doctor.R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;

    private CommonDrugsFragment drugsDialog;

    @Override
    protected void initListeners() {
        CommonDrugsComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setModule(new CommonDrugsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The imported R belongs to another module, so this screen's own resources use the full
        // doctor R path; only R.string.delete comes from the imported R.
        initToolbar(toolbar, true, com.zenmeria.cloudclinic.doctor.R.string.commondrug_title);
        adapter = new CommonDrugsAdapter(this);
        recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recyclerview.setSwipeMenuItemClickListener(swipeItemClickListener);
        // The callback passed here forwards its a() to presenter.loadMore to request the next
        // page.
        com.dl7.recycler.helper.c.a(this, recyclerview, true, adapter, new com.dl7.recycler.a.e() {
            @Override
            public void a() {
                presenter.loadMore();
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
    }

    @Override
    public void initData() {
        super.initData();
        adapter.setOnItemClickListener(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // Type 1 opens the add screen in edit mode with the tapped drug, and its result
                // returns under request code 111 to onActivityResult.
                CommonAddDrugsActivity.start(getActivity(), (DrugInfo) adapter.getData().get(position), 1);
            }
        });
    }

    @OnClick({com.zenmeria.cloudclinic.doctor.R.id.toolbar_back, com.zenmeria.cloudclinic.doctor.R.id.tvRightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zenmeria.cloudclinic.doctor.R.id.tvRightText:
                // The listener overrides nothing; the reference is kept so onActivityResult can
                // dismiss this dialog.
                drugsDialog = CommonDrugsFragment.newInstance(new CommonDrugsFragment.CommonDrugsListener() {
                });
                drugsDialog.show(getSupportFragmentManager(), "drug");
                AnalyticsEvents.reportEvent(AnalyticsEvents.COMMON_DRUG_ADD_ID, AnalyticsEvents.COMMON_DRUG_ADD_LABEL);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so RESULT_OK from any started activity, such as the edit
        // screen started with 111, closes the dialog and reloads the list.
        if (resultCode == RESULT_OK) {
            if (drugsDialog != null) {
                drugsDialog.dismiss();
            }
            loadData(true);
        }
    }

    @Override
    public void onDrugDeleted(int position) {
        // The row is removed first so the emptiness check sees the list after the deletion;
        // deleting the last drug then shows the empty layout.
        adapter.remove(position);
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showNoData(new EmptyLayout.EmptyLayoutType() {
                @Override
                public void onRetry() {
                    // Retry from the empty layout reloads the list with isRefresh true.
                    loadData(true);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return com.zenmeria.cloudclinic.doctor.R.layout.activity_commondrugs;
    }

    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The item is 70dp converted to pixels for this screen's density, and the height of -1
            // is MATCH_PARENT, so it fills the row's height.
            int width = DensityUtils.dp2px(getContext(), 70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(CommonDrugsActivity.this.getContext());
            deleteItem.setText(getString(R.string.delete));
            deleteItem.setTextSize(15);
            deleteItem.setTextColor(ContextCompat.getColor(getContext(), com.zenmeria.cloudclinic.doctor.R.color.white));
            deleteItem.setWidth(width);
            deleteItem.setHeight(-1);
            deleteItem.setBackground(com.zenmeria.cloudclinic.doctor.R.color.text_light);

            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };

    SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int menuDirection = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // The right menu holds only the delete item, so any click here means delete, and
            // direction and menu position are not needed for that. The adapter position and the
            // drug's drugId both go to the presenter, and the row itself is removed only in
            // onDrugDeleted.
            presenter.deleteDrug(adapterPosition, ((DrugInfo) adapter.getData().get(adapterPosition)).drugId);
        }
    };
}
