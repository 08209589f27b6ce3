/*
 * Lists prescription orders filtered by a status given at creation. newInstance stores the status
 * in the arguments. initView reads it back and passes it, with the fragment, to the DI module
 * before injecting. Item clicks branch on the same status: 0 opens the order's form, and any other
 * value opens its details.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.zenmeria.base.ui.fragment.BaseLoadMoreFragment;
import com.zenmeria.cloudclinic.home.contract.WorkContract;
import com.zenmeria.cloudclinic.home.component.PrescribeFragmentComponent;
import com.zenmeria.cloudclinic.home.di.factory.PrescribeClinicModule;
import com.zenmeria.cloudclinic.home.entity.PrescribeInfo;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;

/**
 * <p/>
 * 续方
 * <p/>
 */
public class PrescribeFragment extends BaseLoadMoreFragment<WorkContract.Presenter, PrescribeInfo>
        implements WorkContract.View2 {
    /**
     * Defaults to 0 when no arguments are set; it is kept as a field because the click handler
     * reads it after initView.
     */
    int status = 0;

    public static PrescribeFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("param_status", param1);
        PrescribeFragment fragment = new PrescribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The key must match the one newInstance writes; a missing key also falls back to 0.
            status = bundle.getInt("param_status", 0);
        }
        PrescribeFragmentComponent.newBuilder()
                .setBaseComponent(getAppComponent())
                .setModule(new PrescribeClinicModule(this, status))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                if (status == 0) {
                    // Looks up the clicked order in the list returned by adapter.g(). The form
                    // opens with the orderId, an empty string and 1, and the details screen with
                    // the orderId alone.
                    PrescribeFormActivity.start(getActivity(), adapter.g().get(position).orderId, "", 1);
                } else {
                    PrescribeInfoActivity.start(getActivity(), adapter.g().get(position).orderId);
                }
            }
        });
    }
}
