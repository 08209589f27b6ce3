package com.zenmeria.base.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Insets every tab of a TabLayout; call it once the tabs exist.
 */
public class TabLayoutUtils {

    /**
     * Gives each tab a left and right margin in dp, which also narrows the indicator under it.
     */
    public static void setTabPadding(TabLayout tabLayout, int leftDp, int rightDp) {
        if (tabLayout == null || tabLayout.getChildCount() == 0) {
            return;
        }
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        int left = DensityUtils.dp2px(tabLayout.getContext(), leftDp);
        int right = DensityUtils.dp2px(tabLayout.getContext(), rightDp);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            if (tab.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.leftMargin = left;
                params.rightMargin = right;
                tab.setLayoutParams(params);
            }
        }
    }
}
