/*
 * Shows the first-run guide. A ViewPager holds one LeadFragment per entry in guideImages, and a
 * row of plain dot views below it is kept in sync by LeadPageChangeListener. The skipWelcome flag
 * comes from the launching intent and is passed to every page. The last page's button calls
 * openNextScreen, which opens login or main based on the stored auth token and then finishes this
 * screen.
 */
package com.zenmeria.base.ui.splash;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DensityUtils;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.LoginActivy;

import java.util.ArrayList;

public class LeadActivity extends BaseActivity {
    @BindView(R.id.lead_viewpager)
    ViewPager leadViewpager;
    @BindView(R.id.layout_banner_points_group)
    LinearLayout points;

    /**
     * The list order is the page order. Its size, four here, sets the page count, the offscreen
     * limit, the number of dots and which page counts as last in both the listener and the
     * fragment.
     */
    ArrayList<Integer> guideImages = new ArrayList<Integer>() {
        {
            add(R.mipmap.img_guide1);
            add(R.mipmap.img_guide2);
            add(R.mipmap.img_guide3);
            add(R.mipmap.img_guide4);
        }
    };
    //选中指示点样式
    int selectedDotRes = R.drawable.shape_dots_lead_select;
    //默认指示点样式
    int defaultDotRes = R.drawable.shape_dots_lead_default;
    private boolean skipWelcome = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lead;
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        // Defaults to true when the intent carries no ISSKIPWELCOME extra.
        skipWelcome = getIntent().getBooleanExtra("ISSKIPWELCOME", true);
        setupPager();
    }

    @Override
    protected void loadData(boolean isDiProgress) {

    }

    @Override
    protected void initData() {

    }


    /**
     * Called from the last guide page. An empty stored auth_token leads to LoginActivy; any other
     * value leads to MainActivity. finish() runs in both cases, so the guide is not shown again on
     * back.
     */
    public void openNextScreen() {
        String accessToken = SpUtils.getString(BaseApplication.getInstance(), "auth_token");
        if (CollectionUtils.isEmpty(accessToken)) {
            startActivity(new Intent(LeadActivity.this, LoginActivy.class));
        } else {
            startActivity(new Intent(LeadActivity.this, MainActivity.class));
        }

        finish();
    }

    /**
     * Creates a new LeadFragment for each requested position and gives it the whole image list, so
     * the fragment itself picks its image by position.
     */
    FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int position) {
            return LeadFragment.newInstance(guideImages, position, skipWelcome);
        }

        @Override
        public int getCount() {
            return guideImages.size();
        }

    };

    private void setupPager() {
        // With the limit equal to the page count, every guide page stays created while the pager
        // is shown. With four images, the three pages beside the current one are all kept.
        leadViewpager.setOffscreenPageLimit(guideImages.size());
        leadViewpager.setAdapter(pagerAdapter);
        // One dot per page, the first selected; the listener moves the selection.
        int size = DensityUtils.dp2px(this, 8);
        for (int i = 0; i < guideImages.size(); i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setBackgroundResource(i == 0 ? selectedDotRes : defaultDotRes);
            points.addView(dot, params);
        }
        // The listener reads guideImages, points and both dot resources through this field, so it
        // is set before the listener is registered.
        LeadPageChangeListener listener = new LeadPageChangeListener();
        listener.activity = this;
        leadViewpager.addOnPageChangeListener(listener);
    }
}
