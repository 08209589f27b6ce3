/*
 * Shows the list of doctor titles and returns the one the user taps to the calling activity.
 * initViews sets the toolbar and list adapter, initData registers the item tap, and loadData
 * fetches the titles in a single request, showing loading, then the list, a no-data state or a
 * network-error state. Both empty states retry by calling loadData(false) again.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.api.ListData;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.api.DoctorApi;
import com.zenmeria.cloudclinic.doctor.entity.DoctorTitle;
import com.zenmeria.cloudclinic.doctor.ui.adapter.DoctorTitileAdpater;

public class PerfectProfessionalTitleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Built in initViews and then used by initData and loadData, so those two rely on initViews
     * having run first.
     */
    private DoctorTitileAdpater adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_professional_title;
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, getString(R.string.perfectinfo_doctortilte));

        adapter = new DoctorTitileAdpater(this);
        com.dl7.recycler.helper.c.a(this, recyclerview, false, adapter);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped item is sent back with RESULT_OK under the "DATA" key; the cast
                // requires each list item to be Parcelable, or the tap throws ClassCastException.
                getActivity2().setResult(RESULT_OK,new Intent().putExtra("DATA",(Parcelable) adapter.g().get(position)));
                finish();
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // One request with the paging values 1 and 10000 fills the list; loadData makes no further
        // page requests.
        DoctorApi.listTitles(new ReqBase.ReqPaging(1,10000),this,new DataCallback<ListData<DoctorTitle>>(){
            @Override
            public void onStart() {
                super.onStart();
                // The loading view is shown when the request starts and is hidden again on both
                // success and error.
                showLoading();
            }

            @Override
            public void onSuccess(ListData<DoctorTitle> data) {
                hideLoading();
                // An empty result shows the no-data layout instead of the list, and its retry
                // makes the same request again.
                if (CollectionUtils.isEmpty(data)){
                    showNoData(new EmptyLayout.EmptyLayoutType(){
                        @Override
                        public void onRetry() {
                            loadData(false);
                        }
                    });
                }
                else{
                    // A non-empty result hands only data.list to the adapter.
                    adapter.a(data.list);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base error handling runs first, then the loading view is replaced by a
                // network-error layout whose retry calls loadData(false).
                super.onError(e);
                hideLoading();
                showNetworkError(new EmptyLayout.EmptyLayoutType() {
                    @Override
                    public void onRetry() {
                        loadData(false);
                    }
                });
            }
        });
    }
}
