/*
 * Lets the user edit a short list of specialty items and save it. The list comes from the
 * LoginUser passed under "user" and seeds the adapter. A keyword search asks the presenter for
 * matches, which come back through showSpecialties and are offered in a bottom dialog; a pick is
 * added only while the list has fewer than three items. An item callback opens a delete
 * confirmation. Save joins the item codes with commas into changeInfo.metier and submits it, and
 * onProfileSaved then returns RESULT_OK and closes the screen.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.dialog.SimItemBottomDialog;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.me.contract.ProfileContract;
import com.zenmeria.cloudclinic.me.injection.MeCureDiseasesComponent;
import com.zenmeria.cloudclinic.me.di.MeCureDiseasesModule;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;
import com.zenmeria.cloudclinic.me.ui.adapter.DiseasesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 擅长疾病
 */

public class MeCureDiseasesActivity extends BaseActivity<ProfileContract.Presenter> implements ProfileContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.SearchEdt)
    EditText SearchEdt;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.search_close)
    ImageView searchClose;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Holds the items being edited; save reads them back from its g() list by index, so the order
     * shown is the order saved.
     */
    DiseasesAdapter diseasesAdapter;
    SimItemBottomDialog itemDialog;
    LoginUser loginUser;
    /**
     * One request object kept for the life of the screen; only metier is set here, so repeated
     * saves overwrite that one field.
     */
    ReqChangeDocInfo changeInfo = new ReqChangeDocInfo();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_cure_diseases;
    }

    @Override
    protected void initListeners() {
        // Builds the component with this activity as the module's view and injects into it; the
        // presenter calls made later for search and save use what this step provides.
        MeCureDiseasesComponent.builder()
                .setAppComponent(getAppComponent())
                .setCureDiseasesModule(new MeCureDiseasesModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.me_cure_diseases);
        // The caller must pass a LoginUser under "user"; without one, loginUser is null and
        // reading metier on the next lines throws.
        loginUser = getIntent().getParcelableExtra("user");
        diseasesAdapter = new DiseasesAdapter(this);
        if (!CollectionUtils.isEmpty(loginUser.metier)) {
            diseasesAdapter.a(loginUser.metier);
        }
        com.dl7.recycler.helper.c.a(getActivity2(), recyclerview, true, diseasesAdapter);
        // The callback asks for confirmation before deleting the item at position i and reports an
        // analytics event; it returns true.
        diseasesAdapter.a(new com.dl7.recycler.a.c() {
            @Override
            public boolean a(View view, int i) {
                showDeleteDialog(i);
                AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ADD_SPECIALTY_ID ,
                        AnalyticsEvents.MINE_DELETE_SPECIALTY_LABEL);
                return true;
            }
        });
    }

    @Override
    protected void loadData(boolean isLoadMore) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_save) {
            AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_ADD_SPECIALTY_ID ,
                    AnalyticsEvents.MINE_ADD_SPECIALTY_LABEL);
            // Builds a comma-separated code list from at most three items. For example, items with
            // codes A, B and C give indices 0, 1 and 2 and the string "A,B,C". With more than
            // three items no branch matches, so the buffer stays empty.
            StringBuffer buffer = new StringBuffer();
            if (diseasesAdapter.getItemCount() > 0) {
                if (diseasesAdapter.getItemCount() == 1) {
                    buffer.append(diseasesAdapter.g().get(diseasesAdapter.getItemCount() - 1).code);
                } else if (diseasesAdapter.getItemCount() == 2) {
                    buffer.append(diseasesAdapter.g().get(diseasesAdapter.getItemCount() - 2).code);
                    buffer.append(",");
                    buffer.append(diseasesAdapter.g().get(diseasesAdapter.getItemCount() - 1).code);
                } else if (diseasesAdapter.getItemCount() == 3) {
                    buffer.append(diseasesAdapter.g().get(diseasesAdapter.getItemCount() - 3).code);
                    buffer.append(",");
                    buffer.append(diseasesAdapter.g().get(diseasesAdapter.getItemCount() - 2).code);
                    buffer.append(",");
                    buffer.append(diseasesAdapter.g().get(diseasesAdapter.getItemCount() - 1).code);
                }
            }
            // An empty buffer, whether from zero items or more than three, shows the empty-content
            // toast and falls through to super instead of submitting.
            if (!TextUtils.isEmpty(buffer)) {
                changeInfo.metier = buffer.toString();
                presenter.submitProfile(changeInfo);
                return true;
            } else {
                showToast("内容不能为空,请输入内容");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProfileSaved() {
        showToast("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * pos is captured when the dialog opens. Confirm hands it to the adapter's c, and cancel
     * leaves the list unchanged.
     */
    private void showDeleteDialog(int pos) {
        CustomDialogFragment.newInstance("", "确定删除", new CustomDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                diseasesAdapter.c(pos);
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Both views are bound, but only img_search has a case; a click on the edit text matches
     * nothing and does nothing.
     */
    @OnClick({R.id.SearchEdt, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                // The trimmed keyword must be non-empty, so input made only of spaces gets a toast
                // instead of a request.
                String etSearch = SearchEdt.getText().toString().trim();
                if (TextUtils.isEmpty(etSearch)) {
                    showToast("关键字不能为空,请输入");
                } else {
                    presenter.loadSpecialties(etSearch);
                }
                break;
        }
    }

    @Override
    public void showSpecialties(List<LoginUser.MetierBean> entityList) {
        // Parallel lists: names feed the dialog rows, and the beans at the same index supply the
        // item added when a row is tapped.
        final List<LoginUser.MetierBean> metierList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (LoginUser.MetierBean metier : entityList) {
            metierList.add(metier);
            list.add(metier.name);
        }
        // When there are no matches, the code shows a toast and calls showContent, then returns
        // without opening a dialog.
        if (list.isEmpty()) {
            showToast("没有符合条件的结果");
            showContent();
            return;
        }
        itemDialog =
                SimItemBottomDialog.showDialog(MeCureDiseasesActivity.this, list, new com.dl7.recycler.a.b() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Caps the list at three items, which matches the three cases the save
                        // step can join.
                        if (diseasesAdapter.getItemCount() < 3) {
                            diseasesAdapter.b(metierList.get(position));
                        }
                    }
                });
        itemDialog.show();
    }
}
