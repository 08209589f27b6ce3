/*
 * Drug-picker container whose pages sit in a ViewPager, fed by a TabAdapter built from the
 * subclass's getTabItems. It overrides tab navigation, so child pages calling nextTab or
 * previousTab move this pager. Going back from the first page closes the picker instead.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.List;

/**
 * @className: BaseTabDrugFrament
 * @description: 带Tab页的drug
 */

public abstract class BaseTabDrugFrament<T extends BasePresenter> extends BaseDrugFrament<T> implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    protected TabAdapter tabAdapter;

    @Override
    public void nextTab() {
        // Stops at the last page; with an empty adapter, count - 1 is -1, so page 0 also returns
        // early.
        if (viewPager.getCurrentItem() >= tabAdapter.getCount() - 1) {
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void previousTab() {
        // Going back from page 0 closes the whole picker rather than staying put.
        if (viewPager.getCurrentItem() <= 0) {
            closeDrugPicker();
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(this);
        tabAdapter = new TabAdapter(getContext(), getChildFragmentManager());
        tabAdapter.setItems(getTabItems());
        viewPager.setAdapter(tabAdapter);
        viewPager.setCurrentItem(0);
        // Called directly so subclasses run their first-page handling whether or not the pager
        // dispatches a selection for page 0.
        onPageSelected(0);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public abstract List<TabItem> getTabItems();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
