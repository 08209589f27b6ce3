/*
 * Shows prescription requests in two tabs, pending at position 0 and processed at position 1, with
 * each page a PrescribeFragment created from its position. Callers open it through either start
 * method; the boolean extra only decides which tab is selected first.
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
import com.zenmeria.cloudclinic.home.ui.fragment.PrescribeFragment;

public class PrescribeActivity extends BaseActivity {
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Opens on the pending tab, since the missing extra reads as false.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PrescribeActivity.class));
    }

    /**
     * Passing true selects the second tab, "已处理", on open.
     */
    public static void start(Context context, boolean isConfirm) {
        context.startActivity(new Intent(context, PrescribeActivity.class).putExtra("param_is_confirm", isConfirm));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_prescribe;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.prescribing_application);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The position is the fragment's only input, so page order decides which list each
                // page shows.
                return PrescribeFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow position: any index other than 0 gets the processed title.
                if (position == 0) {
                    return "待处理";
                } else {
                    return "已处理";
                }
            }
        });

        // The page is selected before setupWithViewPager so that the tab layout, once attached,
        // highlights the tab for the current item.
        if (getIntent().getBooleanExtra("param_is_confirm", false)) {
            viewPager.setCurrentItem(1);
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void loadData(boolean isRefresh) {

    }
}
