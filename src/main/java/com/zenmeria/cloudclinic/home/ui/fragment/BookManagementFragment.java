/*
 * Shows booking records for one status and opens a booking's details when it is tapped.
 * newInstance stores the status in the arguments. initView reads the status back and injects the
 * fragment through a component built with BookManagementModule. initData then adds the tap
 * handler, which also reports an analytics event.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.zenmeria.base.ui.fragment.BaseLoadMoreFragment;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.home.contract.RecordContract;
import com.zenmeria.cloudclinic.home.component.BookManagementFragmentComponent;
import com.zenmeria.cloudclinic.home.di.factory.BookManagementModule;
import com.zenmeria.cloudclinic.home.entity.BookUser;
import com.zenmeria.cloudclinic.home.ui.activity.BookDetailsActivity;

public class BookManagementFragment extends BaseLoadMoreFragment<RecordContract.Presenter, BookUser>
    implements RecordContract.View2 {
    public static BookManagementFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("param_status", status);
        BookManagementFragment fragment = new BookManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        int status = 0;
        if (args != null) {
            // Missing arguments or a missing key both fall back to status 0.
            status = args.getInt("param_status", 0);
        }
        // inject(this) fills this fragment's injected members, so it has to run before they are
        // used.
        BookManagementFragmentComponent.newBuilder()
            .setBaseComponent(getAppComponent())
            .setModule(new BookManagementModule(this, status))
            .build()
            .inject(this);
    }

    @Override
    public void initData() {
        super.initData();

        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                BookUser bookUser = adapter.g().get(position);
                BookDetailsActivity.start(getActivity(), bookUser.id);
                // confirmFlag 0 reports the handle label; any other value, for example 1, reports
                // the view-confirmed label.
                AnalyticsEvents.reportEvent(AnalyticsEvents.BOOKING_ID,
                        bookUser.confirmFlag == 0 ? AnalyticsEvents.BOOKING_HANDLE_LABEL
                                : AnalyticsEvents.BOOKING_VIEW_CONFIRMED_LABEL);
            }
        });
    }
}
