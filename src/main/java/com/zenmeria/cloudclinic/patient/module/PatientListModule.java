/*
 * Builds the patient list screen's presenter and adapter from one ListView fixed at construction;
 * each provide call creates a new object rather than reusing an earlier one.
 */
package com.zenmeria.cloudclinic.patient.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;
import com.zenmeria.cloudclinic.patient.presenter.PatientListContract.PatientListPresenter;
import com.zenmeria.cloudclinic.patient.presenter.impl.PatientListPresenterImpl;
import com.zenmeria.cloudclinic.patient.ui.adapter.PatientListAdapter;

import dagger.Provides;

/**
 * 患者列表界面的 Module
 */
public class PatientListModule {
    ListView<PatientListInfo> view;

    public PatientListModule(ListView<PatientListInfo> view) {
        this.view = view;
    }

    @Provides
    public PatientListPresenter providePresenter() {
        return new PatientListPresenterImpl(view);
    }

    @Provides
    public BaseQuickAdapter<PatientListInfo> provideAdapter() {
        // The adapter takes its context from the view, so the view must be able to give a context
        // when this runs.
        return new PatientListAdapter(view.getContext());
    }
}
