/*
 * Builds the objects for a medicine detail screen from one MedicineDetailContract.View2, a title
 * and a subtitle. It makes a MedicineDetailPresenter that receives all three, a TabAdapter tied to
 * the activity's support fragment manager, and a DiagnoseNavAdapter on the view's ViewPager.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import android.support.v4.app.FragmentActivity;

import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.cloudclinic.diagnose.contract.MedicineDetailContract;
import com.zenmeria.cloudclinic.diagnose.presenter.MedicineDetailPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;

import dagger.Provides;

public class DiagnoseNavModule {
    MedicineDetailContract.View2 view;
    String title;
    String subtitle;

    public DiagnoseNavModule(MedicineDetailContract.View2 view, String title, String subtitle) {
        this.view = view;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Provides
    public MedicineDetailContract.Presenter providePresenter() {
        return new MedicineDetailPresenter(view, title, subtitle);
    }

    @Provides
    public TabAdapter provideTabAdapter() {
        // The cast requires view.getActivity2() to return a FragmentActivity; any other activity
        // type throws ClassCastException here.
        return new TabAdapter(view.getContext(), ((FragmentActivity) view.getActivity2()).getSupportFragmentManager());
    }

    @Provides
    public DiagnoseNavAdapter provideDiagnoseNavAdapter() {
        // Passes false here, where DiagnoseTabModule passes true for the same adapter type.
        return new DiagnoseNavAdapter(view.getViewPager(), false);
    }
}
