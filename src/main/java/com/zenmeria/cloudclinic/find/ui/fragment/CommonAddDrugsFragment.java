/*
 * Hosts the add-common-drug flow in tabs chosen by the "type_key" argument. Type 0 shows a search
 * list followed by a usage form that reads its drug from the search list. Any other type shows
 * only the form, fed by the host CommonAddDrugsActivity. Page changes toggle the activity's right
 * text and reload pages reached by moving forward, and goBack steps back one tab before it
 * finishes the activity.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.BaseDrugFrament;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.BaseTabDrugFrament;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugListFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.ui.activity.CommonAddDrugsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加常用药品
 */
public class CommonAddDrugsFragment extends BaseTabDrugFrament implements SearchDrugListFragment
        .SearchKeyProvider {
    private SearchDrugListFragment.SearchKeyInfo searchKeyInfo;
    private int drugType;

    @Override
    protected void initView() {
    }

    @Override
    public void initListener() {
        // Arguments must be present. They are read before super.initListener(), so drugType and
        // searchKeyInfo are already set for whatever the base class does there.
        Bundle arguments = getArguments();
        searchKeyInfo = arguments.getParcelable("data_key");
        drugType = arguments.getInt("type_key", 0);
        super.initListener();
        // With at most two tabs, a limit of 2 keeps every page alive while it is off screen.
        getViewPager().setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {
    }

    @Override
    public List<TabItem> getTabItems() {
        List<TabItem> list = new ArrayList();
        if (drugType == 0) {
            SearchDrugListFragment searchListFragment = new SearchDrugListFragment();
            //是否显示选择药品页面
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDrugYes", false);
            searchListFragment.setArguments(bundle);

            searchListFragment.setKeyInfoProvider(this);

            // The form's provider is the search list fragment, so the form takes its drug from the
            // search list.
            AddDrugUsageFragment addUsageFragment = new AddDrugUsageFragment();
            addUsageFragment.setListener(searchListFragment);
            list.add(new TabItem("", searchListFragment));

            list.add(new TabItem("", addUsageFragment));
        } else {
            AddDrugUsageFragment addUsageFragment = new AddDrugUsageFragment();
            // This branch requires the host to be a CommonAddDrugsActivity; any other host makes
            // the cast throw.
            addUsageFragment.setListener((CommonAddDrugsActivity) getActivity());
            list.add(new TabItem("", addUsageFragment));
        }
        return list;
    }


    @Override
    public void loadData(boolean isRefresh) {
    }

    /**
     * Last selected page, starting at 0. onPageSelected compares against it to detect forward
     * moves and updates it in both modes.
     */
    int currentPosition;

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (drugType == 0) {
            if (position == 0) {
                if (getActivity() instanceof CommonAddDrugsActivity) {
                    ((CommonAddDrugsActivity) getActivity()).getTvRightText().setVisibility(View.GONE);
                }
            } else if (position == 1) {
                if (getActivity() instanceof CommonAddDrugsActivity) {
                    ((CommonAddDrugsActivity) getActivity()).getTvRightText().setVisibility(View.VISIBLE);
                }
            }
            // 向后翻页时加载新页面的数据
            if (currentPosition < position) {
                // Going from page 0 to page 1 calls loadData(false) on the form, so it re-reads
                // the drug from its provider. Going from 1 to 0 reloads nothing.
                Fragment fragment = tabAdapter.getItems().get(position).fragment;
                if (fragment != null) {
                    if (!(fragment.isDetached()) && fragment.isVisible()) {
                        if (fragment instanceof BaseDrugFrament) {
                            ((BaseDrugFrament) fragment).loadData(false);
                        }
                    }
                }
            }
        }
        currentPosition = position;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment_common_add_drugs;
    }

    /**
     * 后退一层页面
     */
    public void goBack() {
        ViewPager viewPager = getViewPager();
        // On a later tab this steps back one page with animation, for example from the form to the
        // search list. On the first tab it finishes the activity instead.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        } else {
            if (getActivity() == null) {
                return;
            }

            // Activity.isDestroyed exists from API 17, so older devices skip this check and rely
            // on the isFinishing test below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (getActivity().isDestroyed()) {
                    return;
                }
            }

            if (getActivity().isFinishing()) {
                return;
            }

            getActivity().finish();
        }
    }

    @Override
    public SearchDrugListFragment.SearchKeyInfo getSearchKeyInfo() {
        // This is null when the arguments carry no "data_key" entry.
        return searchKeyInfo;
    }
}
