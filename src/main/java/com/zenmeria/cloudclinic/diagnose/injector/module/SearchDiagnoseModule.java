/*
 * Turns a list view of string maps and an integer type into a KeywordSearchPresenter and a
 * SearchDiagnoseAdapter, each newly created per provider call.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.diagnose.contract.KeywordSearchContract;
import com.zenmeria.cloudclinic.diagnose.presenter.KeywordSearchPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.SearchDiagnoseAdapter;

import dagger.Provides;

import java.util.Map;

public class SearchDiagnoseModule {

    ListView<Map<String,String>> view;

    int type;

    public SearchDiagnoseModule(ListView<Map<String,String>> view, int type){
        this.view = view;
        this.type = type;
    }

    @Provides
    public KeywordSearchContract.ListPresenter provideSearchDiagnosePresenter(){
        // The diamond lets the presenter's type argument be inferred; the type value goes only to
        // the presenter.
        return new KeywordSearchPresenter<>(view, type);
    }

    @Provides
    public BaseQuickAdapter<Map<String,String>> provideSearchDiagnoseAdapter(){
        // Uses the view's getActivity2() at call time.
        return new SearchDiagnoseAdapter(view.getActivity2());
    }


}
