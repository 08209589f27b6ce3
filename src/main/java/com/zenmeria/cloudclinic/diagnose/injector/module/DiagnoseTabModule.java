/*
 * Does the same job as DiagnoseNavModule for a prescription screen. From a
 * PrescriptionContract.View2, a title and a subtitle it builds a PrescriptionPresenter, a
 * TabStateAdapter over the activity's support fragment manager, and a DiagnoseNavAdapter on the
 * view's ViewPager.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import android.support.v4.app.FragmentActivity;

import com.zenmeria.base.ui.adapter.TabStateAdapter;
import com.zenmeria.cloudclinic.diagnose.contract.PrescriptionContract;
import com.zenmeria.cloudclinic.diagnose.presenter.PrescriptionPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;

import dagger.Provides;

public class DiagnoseTabModule {
    PrescriptionContract.View2 view;
    String title;
    String subtitle;

    public DiagnoseTabModule(PrescriptionContract.View2 view, String title, String subtitle) {
        this.view = view;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Provides
    public PrescriptionContract.Presenter providePresenter() {
        return new PrescriptionPresenter(view, title, subtitle);
    }

    @Provides
    public TabStateAdapter provideTabStateAdapter() {
        // Throws ClassCastException unless view.getActivity2() is a FragmentActivity, because
        // getSupportFragmentManager() exists only on that type.
        return new TabStateAdapter(view.getContext(), ((FragmentActivity) view.getActivity2()).getSupportFragmentManager());
    }

    @Provides
    public DiagnoseNavAdapter provideDiagnoseNavAdapter() {
        // Passes true here, where DiagnoseNavModule passes false.
        return new DiagnoseNavAdapter(view.getViewPager(), true);
    }
}
