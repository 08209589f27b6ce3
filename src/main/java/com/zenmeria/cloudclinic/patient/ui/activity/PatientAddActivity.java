/*
 * Shows a two-page tabbed screen for adding a patient. Page 0 holds the mobile-number fragment and
 * page 1 holds the code fragment, and the tab strip is wired to the pager. initViews reads an
 * optional user passed under "param_data" before it sets the adapter, so page 0 can be built
 * already filled with that user. Selecting a page reports an analytics event that names the chosen
 * page. start launches the screen with no extra, so on that path userInfo stays null and page 0 is
 * the empty mobile fragment.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.TabLayoutUtils;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientCodeAddPatientFragment;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientMobileAddPatientFragment;

public class PatientAddActivity extends BaseActivity {

    /**
     * Starts the activity with a plain intent and no "param_data" extra, so page 0 opens without a
     * pre-filled user.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PatientAddActivity.class));
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Set in initViews; it is null when the launching intent carries no "param_data" parcelable.
     */
    ListDocOrderInfo.UserInfosBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_add;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.patient_add);
        // Must run before setAdapter, because getItem reads userInfo when the pager first builds
        // page 0.
        userInfo = getIntent().getParcelableExtra("param_data");
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position other than 0 falls through to the code fragment; getCount limits
                // positions to 0 and 1.
                if (position == 0) {
                    if (null != userInfo) {
                        return PatientMobileAddPatientFragment.newInstanceWithUser(userInfo);
                    }
                    return PatientMobileAddPatientFragment.newInstance();
                }
                return PatientCodeAddPatientFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    // Titles follow the same 0 / other split as getItem, so the mobile-number tab
                    // sits over page 0 and the scan tab over page 1.
                    return "手机号";
                }
                return "扫一扫";
            }
        });
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so it has to come
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 reports the phone label and any other page reports the scan label,
                // matching the fragment each page holds.
                if (i == 0) {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_HOME_ID, AnalyticsEvents.ADD_PATIENT_PHONE_LABEL);
                } else {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.PATIENT_HOME_ID, AnalyticsEvents.ADD_PATIENT_SCAN_LABEL);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs last, after setupWithViewPager has created the tabs it acts on.
        TabLayoutUtils.setTabPadding(tabLayout, 60, 60);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }
}
