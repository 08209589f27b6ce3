/*
 * Holds one CurrentServiceContract view and builds two objects from it: a CurrentServicePresenter,
 * and a HomeAdapter given the view's getActivity2 result. The two home factories call these
 * methods, so both objects are tied to the same view.
 */
package com.zenmeria.cloudclinic.home.di.factory;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.contract.CurrentServiceContract;
import com.zenmeria.cloudclinic.home.presenter.CurrentServicePresenter;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;
import com.zenmeria.cloudclinic.home.ui.adapter.HomeAdapter;

import dagger.Provides;

public class HomeAdapterModule {
    final CurrentServiceContract.View2 view;

    public HomeAdapterModule(CurrentServiceContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CurrentServiceContract.Presenter providePresenter() {
        return new CurrentServicePresenter(view);
    }

    @Provides
    public BaseQuickAdapter<WorkMsgInfo> provideAdapter() {
        return new HomeAdapter(view.getActivity2());
    }
}
