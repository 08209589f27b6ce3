/*
 * Shows a centered, dimmed popup over an activity. show creates and configures the PopupWindow and
 * dims the window, showAt installs the content view and displays it, and addItemClickListener
 * hooks every leaf view of that content to the registered listeners. Calls must come in that
 * order, since showAt and dismiss use the window made by show, and listeners attach only to
 * content that is already set. On dismissal the window's alpha animates back to fully opaque. The
 * context must be an Activity, because setWindowAlpha casts it.
 */
package com.zenmeria.base.dialog;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zenmeria.cloudclinic.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class PopupHelper {

    private PopupWindow popupWindow;

    private Context context;
    private View contentView;

    /**
     * Despite the name, these receive item clicks; each leaf click goes to all of them in
     * registration order.
     */
    private List<OnItemClickListener> dismissListeners = new ArrayList<>();
    private List<Object> items = new ArrayList<>();

    public PopupHelper(Context context) {
        this.context = context;
    }

    public PopupHelper show() {

        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Dims the whole activity window to half opacity; animateAlphaBack restores it when the
        // popup is dismissed.
        setWindowAlpha(0.5F);
        popupWindow.setTouchInterceptor(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {

                        // Touches outside the popup dismiss it and are consumed; all other events
                        // pass on to the popup.
                        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            popupWindow.dismiss();
                            return true;
                        }
                        return false;
                    }
                });


        popupWindow.setOnDismissListener(new PoponDismissListener());
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            animateAlphaBack();
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public PopupHelper showAt(Activity activity, View content) {
        setContentView(content);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setContentView(content);
        popupWindow.setAnimationStyle(R.style.PopupWindow_center_Animation);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return this;
    }

    public void addItemClickListener(OnItemClickListener listener) {
        dismissListeners.add(listener);
        // Walks the whole content again on each call; repeated calls just replace each leaf's
        // listener with one that loops over the current list. If this runs before showAt, the
        // content is null and nothing is attached.
        attachClickListeners(getContentView());
    }


    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        ((Activity) context).getWindow();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @TargetApi(11)
    private void animateAlphaBack() {
        // Runs from 0.5 to 1 over 300 ms, starting from the dim level set in show.
        ValueAnimator anim = ValueAnimator.ofFloat(0.5f, 1f);
        anim.setDuration(300).start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (Float) animation.getAnimatedValue();
                setWindowAlpha(currentValue);
            }
        });
    }


    public void attachClickListeners(View view) {
        // Recurses through nested groups; only leaf views get listeners, so a click on a group's
        // own area does nothing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ViewGroup) {
                    attachClickListeners(child);
                } else {
                    child.setOnClickListener(view1 -> {
                        for (OnItemClickListener listener : dismissListeners) {
                            // Passes the leaf's direct parent group, not the top content view, and
                            // passes the leaf's id as the position argument.
                            dispatchClick(listener, view, view1);
                        }
                    });
                }
            }
        }
    }


    private static void dispatchClick(OnItemClickListener listener, View parent, View child) {
        listener.onItemClick(parent, child.getId());
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

}
