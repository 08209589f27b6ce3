/*
 * Base class for fragments nested inside a drug picker. It supplies empty lifecycle hooks and
 * helpers that pass requests upward through parent fragments. closeDrugPicker dismisses a
 * DrugFragment or CommonDrugsFragment parent, or asks a BaseDrugFrament parent to close. If none
 * of these applies, it presses back on a live activity. nextTab and previousTab forward to a
 * BaseTabDrugFrament parent, and selectDrug finds the closest DrugFragment ancestor and hands the
 * drug to that fragment's listener.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;
import com.zenmeria.cloudclinic.find.ui.fragment.CommonDrugsFragment;

/**
 * @className: BaseDrugFrament
 */

public abstract class BaseDrugFrament<T extends BasePresenter> extends BaseFragment<T> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so initView and initListener see the injected members.
        initInjector();
    }

    protected void initInjector() {
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData(boolean forceUpdate) {
    }

    /**
     * Only the direct parent is checked; a BaseDrugFrament parent recurses, so nested picker pages
     * close at the first dismissable ancestor. Any other parent type falls through to the back
     * press.
     */
    public void closeDrugPicker(){
        Fragment fragment = getParentFragment();
        if(fragment != null){
            if(fragment instanceof DrugFragment){
                ((DrugFragment) fragment).dismiss();
                return;
            }else if(fragment instanceof CommonDrugsFragment){
                ((CommonDrugsFragment)fragment).dismiss();
                return;
            }else if(fragment instanceof BaseDrugFrament){
                ((BaseDrugFrament) fragment).closeDrugPicker();
                return;
            }
        }
        // The back press is skipped when the activity is gone, destroyed (API 17+) or finishing.
        if(getActivity() != null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()){
                return;
            }
            if(getActivity().isFinishing()){
                return;
            }
            getActivity().onBackPressed();
        }
    }

    /**
     * Does nothing unless the direct parent is a tab container; grandparents are not searched.
     */
    public void nextTab() {
        Fragment fragment = getParentFragment();
        if(fragment != null && fragment instanceof BaseTabDrugFrament){
            ((BaseTabDrugFrament) fragment).nextTab();
        }
    }

    public void previousTab() {
        Fragment fragment = getParentFragment();
        if(fragment != null && fragment instanceof BaseTabDrugFrament){
            ((BaseTabDrugFrament) fragment).previousTab();
        }
    }

    /**
     * The selection is dropped without notice when there is no DrugFragment ancestor or it has no
     * listener.
     */
    public void selectDrug(WesternDrugInfo drugInfo){
        DrugFragment drugFragment = findDrugFragment(this);
        if(drugFragment != null && drugFragment.getListener() != null){
            drugFragment.getListener().onDrugSelected(drugInfo);
        }
    }

    /**
     * The search starts with the fragment itself, so a DrugFragment passed in is returned
     * directly.
     */
    protected DrugFragment findDrugFragment(Fragment fragment){
        if(fragment != null){
            if(fragment instanceof DrugFragment){
                return (DrugFragment) fragment;
            }else {
                return findDrugFragment(fragment.getParentFragment());
            }
        }else {
            return null;
        }
    }

}
