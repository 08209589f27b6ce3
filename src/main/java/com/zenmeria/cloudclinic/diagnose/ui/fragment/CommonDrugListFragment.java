/*
 * Common-drug list page that fills the first step of a drug picker and moves to the next step when
 * a drug is chosen. The parent's injection runs first, then this fragment's own component. The
 * back button is hidden when the page sits inside CommonAddDrugsFragment.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.view.View;

import com.zenmeria.cloudclinic.diagnose.contract.DrugListContract;
import com.zenmeria.cloudclinic.diagnose.di.component.CommonDrugListComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.DrugModule;
import com.zenmeria.cloudclinic.find.ui.fragment.CommonAddDrugsFragment;

public class CommonDrugListFragment extends DrugListFragment<DrugListContract.ListPresenter> implements DrugListContract.View2 {

    @Override
    protected void initInjector() {
        // The parent's injection runs first, so anything it sets up can be replaced by this
        // component's injection.
        super.initInjector();
        CommonDrugListComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new DrugModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        if (getParentFragment() instanceof CommonAddDrugsFragment) {
            tvGoBack.setVisibility(View.GONE);
        }
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped drug is stored even when its flag is not 1; only a flag of 1 moves on
                // to the next tab.
                selectedDrug = adapter.b(position);
                if (1 == selectedDrug.flag) {
                    nextTab();
                }
            }
        });
    }
}
