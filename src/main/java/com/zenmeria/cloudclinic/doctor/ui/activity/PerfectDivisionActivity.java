/*
 * Two-level department picker. loadData fetches every first-level department into the adapter's
 * groups and adds one empty child list per group. Expanding a group whose child list is still
 * empty calls loadChildren, which fills that group's list in place. Clicking a child returns it to
 * the caller under "DATA" and closes the screen. Group index i and child-list index i must always
 * refer to the same department.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DensityUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.api.ListData;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.api.DoctorApi;
import com.zenmeria.cloudclinic.doctor.entity.DoctorDept;
import com.zenmeria.cloudclinic.doctor.ui.adapter.DoctorDeptAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 科室
 */

public class PerfectDivisionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.expand_list_division)
    ExpandableListView expandListDivision;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Built in initViews, before initData and loadData touch it; its groups and children lists are
     * parallel by index.
     */
    private DoctorDeptAdapter adapter;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {


        expandListDivision.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                DoctorDept deptFirst = (DoctorDept) adapter.getGroup(groupPosition);
                // Works only because loadData added a placeholder list for every group; without it
                // this get would go out of range.
                List<DoctorDept> childrenList = adapter.getChildren().get(groupPosition);
                // load the second-level departments only on first expand
                if (CollectionUtils.isEmpty(childrenList)) {
                    // If the server returns no children, the list stays empty, so each later click
                    // on that group sends the request again.
                    loadChildren(deptFirst.code, groupPosition);
                }
                // Returning false leaves expand/collapse to the ExpandableListView's default
                // handling.
                return false;
            }
        });
        expandListDivision.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                DoctorDept deptSecond = (DoctorDept) adapter.getChild(groupPosition, childPosition);
                if (!CollectionUtils.isEmpty(deptSecond)) {
                    // Only code and name survive parcelling, so the caller gets the chosen
                    // second-level department without its sub-list.
                    setResult(RESULT_OK, new Intent().putExtra("DATA", deptSecond));
                    finish();
                }
                return false;
            }
        });

    }

    @Override
    protected void loadData(boolean showLoadingView) {
        // Page 1 with size 10000 asks for all first-level departments in one request.
        DoctorApi.listFirstDepts(new ReqBase.ReqPaging(1, 10000), this, new DataCallback<ListData<DoctorDept>>() {
            @Override
            public void onSuccess(ListData<DoctorDept> data) {
                hideLoading();
                // An empty result shows the no-data view, whose retry runs loadData(false).
                if (CollectionUtils.isEmpty(data)) {
                    showNoData(new EmptyLayout.EmptyLayoutType() {
                        @Override
                        public void onRetry() {
                            loadData(false);
                        }
                    });
                } else {

                    // Groups are appended, not replaced, and one empty child list is added per
                    // group to keep indexes aligned. Example: 3 departments give groups 0–2, each
                    // with an empty child list.
                    adapter.getGroups().addAll(data.list);
                    for (int i = 0; i < data.list.size(); i++) {
                        adapter.getChildren().add(new ArrayList<DoctorDept>());
                    }

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading view is shown before the request starts, and hideLoading runs on
                // both success and error.
                showLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                hideLoading();
                // A failed request shows the network-error view, whose retry runs loadData(false).
                showNetworkError(new EmptyLayout.EmptyLayoutType() {
                    @Override
                    public void onRetry() {
                        loadData(false);
                    }
                });

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.perfectinfo_doctordept);
        // The indicator is placed in a band between 60 dp and 10 dp from the right edge, converted
        // with DensityUtils.dp2px. Example: on a 1080 px wide screen where these convert to 180
        // and 30 px, the bounds are 900 to 1050.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        expandListDivision.setIndicatorBounds(screenWidth - DensityUtils.dp2px(this, 60.0F), screenWidth - DensityUtils.dp2px(this, 10.0F));
        // Group rows use the first-level layout and child rows the second-level layout.
        adapter = new DoctorDeptAdapter(this, R.layout.item_first_doctordept, R.layout.item_second_doctordept);
        expandListDivision.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_division;
    }

    /**
     * groupPosition is final so the callback writes into the same group that was clicked. The
     * request carries paging (page 1, size 10000) and the parent department's code.
     */
    protected void loadChildren(String parentCode, final int groupPosition) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("paging", new ReqBase.ReqPaging(1, 10000));
        map.put("parentCode", parentCode);
        DoctorApi.listSecondDepts(map, this, new DataCallback<ListData<DoctorDept>>() {
            @Override
            public void onSuccess(ListData<DoctorDept> data) {
                // showContent is called on both success and error, after the progress dialog shown
                // in onStart.
                showContent();
                if (CollectionUtils.isEmpty(data)) {
                    showToast("没有数据");
                } else {
                    // Appends into the placeholder list created in loadData; once that list is
                    // non-empty, later expands of this group skip the request.
                    adapter.getChildren().get(groupPosition).addAll(data.list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                showContent();
                showToast(e.getMessage());
            }
        });
    }

}
