/*
 * Hosts the booking lists in two swipeable tabs: pending bookings at position 0 and confirmed
 * bookings at position 1. Each page is a BookManagementFragment created with its position. There
 * is no presenter and no data loading here, so the lifecycle hooks are empty. Callers choose the
 * first tab through the boolean passed to start.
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
import com.zenmeria.cloudclinic.home.ui.fragment.BookManagementFragment;

public class BookManagementActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;

    public static void start(Context context, boolean isConfirm) {
        Intent starter = new Intent(context, BookManagementActivity.class);
        starter.putExtra("param_is_confirm", isConfirm);
        context.startActivity(starter);
    }

    @Override protected int getLayoutId() {
        return R.layout.home_activity_book_management;
    }

    @Override protected void initListeners() {

    }

    @Override protected void initViews() {
        initToolbar(toolbar, true, "视频预约管理");

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public Fragment getItem(int position) {
                // A new fragment is created for each position, and the position alone tells the
                // page which list to show.
                return BookManagementFragment.newInstance(position);
            }

            @Override public int getCount() {
                return 2;
            }

            @Override public CharSequence getPageTitle(int position) {
                // Any position other than 0 is titled "已确认" (confirmed), in line with getCount
                // returning 2.
                if (position == 0) return "待确认";
                else return "已确认";
            }
        });

        boolean isConfirmed = getIntent().getBooleanExtra("param_is_confirm", false);
        // The page is chosen before setupWithViewPager, which then selects the tab matching the
        // pager's current item. With isConfirm true, the confirmed tab opens first.
        if (isConfirmed) viewPager.setCurrentItem(1);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override protected void initData() {

    }

    @Override protected void loadData(boolean isRefresh) {

    }
}
