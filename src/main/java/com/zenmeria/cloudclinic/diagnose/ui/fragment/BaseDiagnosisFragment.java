/*
 * Base class for diagnosis-screen fragments. In onCreate it first runs the subclass injection
 * hook, then reads patient details from the "info" argument, and falls back to an empty object so
 * userDetailsInfo is not null when onCreate returns. notifyPosition walks up the parent-fragment
 * chain and passes a position change to every PositionListener it meets, then to the hosting
 * activity if that activity is still alive. Subclasses implement getUserInfo, which is called when
 * the fragment is hidden and again before its view is destroyed.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;

/**
 * @className: BaseDiagnosisFragment
 * @description: 诊疗页面基础Fragment
 */

public abstract class BaseDiagnosisFragment<T extends BasePresenter> extends BaseFragment<T> {


    public RecipeCommonUserDetailsInfo userDetailsInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so initView sees the injected members.
        initInjector();
        // Arguments are read only when nothing, such as initInjector or a caller using this public
        // field, has already set the field.
        if(userDetailsInfo == null) {
            Bundle args = getArguments();
            if (args != null) {

                userDetailsInfo = args.getParcelable("info");
            }
        }
        if(userDetailsInfo == null) {
            userDetailsInfo = new RecipeCommonUserDetailsInfo();
        }
    }

    public void notifyPosition(Fragment fragment, int position){
        // A position of 0 is dropped entirely, and no listener is notified.
        if(position == 0){
            return;
        }
        // A null fragment means the walk has passed the top-level fragment, so the activity is the
        // last receiver.
        if(fragment == null){
            Activity activity = getActivity();
            if(activity != null){
                // isDestroyed exists only from API 17, so older devices rely on the isFinishing
                // check alone.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()){
                    return;
                }
                if(activity.isFinishing()){
                    return;
                }
                if(activity instanceof PositionListener){
                    ((PositionListener) activity).onPositionChanged(position);
                }
            }
        }else {
            if(fragment instanceof PositionListener){
                ((PositionListener) fragment).onPositionChanged(position);
            }
            // The recursion goes on after a listening fragment is notified, so each
            // PositionListener ancestor gets the same position.
            notifyPosition(fragment.getParentFragment(), position);
        }

    }

    protected void initInjector() {
    }

    public abstract RecipeCommonUserDetailsInfo getUserInfo();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only while attached with a view, and only on hiding; getUserInfo's return value is
        // discarded here.
        if(this.isAdded() && getView() != null) {
            if (!isVisibleToUser) {
                getUserInfo();
            }
        }
    }

    @Override
    public void onDestroyView() {
        getUserInfo();
        super.onDestroyView();
    }

    /**
     * Returns the hosting DiagnoseActivity's getDeptName value, or an empty string for any other
     * or missing activity.
     */
    public String getDiagnoseId() {
        FragmentActivity activity = getActivity();
        if(activity != null && activity instanceof DiagnoseActivity){
            return ((DiagnoseActivity) activity).getDeptName();
        }
        return "";
    }

    public interface PositionListener{
        void onPositionChanged(int position);
    }
}
