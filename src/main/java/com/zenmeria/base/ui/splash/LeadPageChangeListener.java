/*
 * Keeps LeadActivity's dot row in step with the selected guide page; activity must be assigned
 * before the pager reports any page change.
 */
package com.zenmeria.base.ui.splash;

import android.support.v4.view.ViewPager;
import android.view.View;

class LeadPageChangeListener implements ViewPager.OnPageChangeListener {
    LeadActivity activity;

    @Override
    public void onPageSelected(int position) {
        // With four images, selecting page 3 hides the dots entirely. Selecting page 1 resets
        // every dot and then marks child 1, which relies on there being exactly one dot per page.
        if (position == activity.guideImages.size() - 1) {
            activity.points.setVisibility(View.GONE);
        } else {
            activity.points.setVisibility(View.VISIBLE);
            for (int i = 0; i < activity.points.getChildCount(); i++) {
                activity.points.getChildAt(i).setBackgroundResource(activity.defaultDotRes);
            }
            activity.points.getChildAt(position).setBackgroundResource(activity.selectedDotRes);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
