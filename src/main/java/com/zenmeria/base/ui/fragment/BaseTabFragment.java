package com.zenmeria.base.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * 有TabLayout的的Fragment
 */
public abstract class BaseTabFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * TabLayout
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * ViewPager
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
}
