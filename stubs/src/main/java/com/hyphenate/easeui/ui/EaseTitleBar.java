// Stand-in for EaseUI's EaseTitleBar: the chat screen's title bar, with a back area on the left,
// the title (and under it a countdown line, hidden until used) in the middle, and a free area on
// the right for the screen's own buttons.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EaseTitleBar extends RelativeLayout {

    private final FrameLayout leftLayout;
    private final ImageView leftImage;
    private final TextView titleView;
    private final RelativeLayout rightLayout;
    /** The countdown line under the title. */
    final TextView countdown;

    /**
     * There is only a context constructor, and no XML attributes are read. EaseUI's title bar also
     * takes an AttributeSet and reads its title and images from it.
     */
    EaseTitleBar(Context context) {
        super(context);
        setBackgroundColor(0xffffffff);
        setMinimumHeight(dp(48));

        leftLayout = new FrameLayout(context);
        leftLayout.setId(View.generateViewId());
        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        leftLayout.addView(leftImage, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.CENTER));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftLayout, leftParams);

        rightLayout = new RelativeLayout(context);
        rightLayout.setId(View.generateViewId());
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(0xff333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        center.addView(titleView);
        countdown = new TextView(context);
        countdown.setTextColor(0xff999999);
        countdown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countdown.setVisibility(GONE);
        center.addView(countdown);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, dp(48));
        centerParams.addRule(CENTER_IN_PARENT);
        centerParams.addRule(END_OF, leftLayout.getId());
        centerParams.addRule(START_OF, rightLayout.getId());
        addView(center, centerParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    /** Called when the title is tapped. */
    public void setTitleClickListener(OnClickListener listener) {
        titleView.setOnClickListener(listener);
    }

    /** The area at the right end, for the screen's own buttons. */
    public RelativeLayout getRightLayout() {
        return rightLayout;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
