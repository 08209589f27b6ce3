/*
 * Turns a list view and an integer type into a RecipeCommonUserPresenter and a SimpleItemAdapter,
 * creating new ones on every provider call.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.diagnose.contract.RecipeCommonUserContract;
import com.zenmeria.cloudclinic.diagnose.presenter.RecipeCommonUserPresenter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.SimpleItemAdapter;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;

import dagger.Provides;

public class RecipeCommonUseModule {

    ListView<RecipeCommonUseListInfo> view;
    int type;

    public RecipeCommonUseModule(ListView<RecipeCommonUseListInfo> view, int type){
        this.view = view;
        this.type = type;
    }

    @Provides
    public RecipeCommonUserContract.ListPresenter provideRecipeCommonUsePresenter(){
        // The type value reaches only the presenter; the adapter is built from the view's
        // getActivity2() alone.
        return new RecipeCommonUserPresenter(view, type);
    }

    @Provides
    public BaseQuickAdapter<RecipeCommonUseListInfo> provideRecipeCommonUseAdapter(){
        // The diamond infers RecipeCommonUseListInfo as the item type from the return type.
        return new SimpleItemAdapter<>(view.getActivity2());
    }


}
