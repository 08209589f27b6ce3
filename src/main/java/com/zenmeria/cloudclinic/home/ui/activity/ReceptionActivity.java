/*
 * Shows a reception screen: a toolbar over two tabs whose pages live in a ViewPager. initViews
 * titles the toolbar, installs a FragmentPagerAdapter that builds one ReceptionFragment per
 * position, and then links the TabLayout to that pager so the tabs take the adapter's page titles.
 * The other BaseActivity hooks are left empty.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.fragment.ReceptionFragment;

/**
 * 接诊室: the waiting consultations at position 0 and the received ones at position 1.
 */
public class ReceptionActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Starts the screen with no extras, so each fragment learns which tab it shows only from its
     * pager position.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ReceptionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_reception;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "接诊室");

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The position is the fragment's status: 0 waiting, 1 received.
                return ReceptionFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                // Fixed at two pages, and getPageTitle gives any position other than 0 the second
                // title.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "未处理";
                } else {
                    return "已处理";
                }
            }
        });
        // Must come after setAdapter, because this is when the TabLayout builds its tabs from the
        // adapter's count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }
}
