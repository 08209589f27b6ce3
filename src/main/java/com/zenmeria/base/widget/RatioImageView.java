/*
 * Sizes an image view so that one side follows the other by a fixed ratio. The ratio is either set
 * from XML as widthRatio or heightRatio, or derived from the drawable's intrinsic aspect when
 * adjustWidth or adjustHeight is on. Setting an image recomputes the aspect, and onMeasure turns
 * the chosen ratio into exact sizes for both sides.
 */
package com.zenmeria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * 宽高比例imageView
 * 
 */
public class RatioImageView extends AppCompatImageView {

    private float aspectRatio; // 图片宽高比
    private boolean adjustHeight; //按照宽度调整图片高度
    private boolean adjustWidth; //按照高度调整图片宽度

    private float heightRatio = -1;
    private float widthRatio = -1;
    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reset and recomputed after the attributes load, so the ratio reflects whatever drawable
        // the superclass constructor set.
        aspectRatio = -1.0f;
        loadAttributes(attrs);
        if (getDrawable() != null) {
            aspectRatio = getDrawable().getIntrinsicWidth() * 1.0f
                    / getDrawable().getIntrinsicHeight();
        }
    }

    /**
     * 属性加载
     */
    private void loadAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Index 2 is adjustWidth, 1 adjustHeight, 0 heightRatio and 3 widthRatio; each falls back
        // to its current field value.
        adjustWidth = a.getBoolean(2, adjustWidth);
        adjustHeight = a.getBoolean(1, adjustHeight);
        heightRatio = a.getFloat(0, heightRatio);
        widthRatio = a.getFloat(3, widthRatio);
        a.recycle();
    }

    public void setmHeightRatio(float mHeightRatio) {
        this.heightRatio = mHeightRatio;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (getDrawable() != null) {
            aspectRatio = getDrawable().getIntrinsicWidth() * 1.0f
                    / getDrawable().getIntrinsicHeight();
            // Layout is requested only when a flag makes the view's size depend on the drawable.
            if (aspectRatio > 0 && (adjustWidth || adjustHeight)) {
                requestLayout(); // 重布局
            }
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (getDrawable() != null) {
            aspectRatio = getDrawable().getIntrinsicWidth() * 1.0f
                    / getDrawable().getIntrinsicHeight();
            if (aspectRatio > 0 && (adjustWidth || adjustHeight)) {
                requestLayout(); // 重布局
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The derived ratio is written into the fields, so it stays in effect for later measures;
        // adjustWidth wins when both flags are set.
        if (aspectRatio > 0) {
            if (adjustWidth) {
                widthRatio = aspectRatio;
            } else if (adjustHeight) {
                heightRatio = 1 / aspectRatio;
            }
        }

        // Both ratios are also positive when an XML heightRatio is combined with adjustWidth,
        // since the derived widthRatio is added to it.
        if (heightRatio > 0 && widthRatio > 0) {
            throw new RuntimeException("高度和宽度不能同时设置百分比！！");
        } else if (widthRatio > 0) { //按照比例设置宽度
            // The size is taken regardless of mode and both sides are forced EXACTLY. Example: a
            // 400x200 drawable with adjustWidth gives widthRatio 2, so a height of 100 yields a
            // width of 200.
            int height = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec((int) (height * widthRatio), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else if (heightRatio > 0) {//按照比例设置高度
            // Example: adjustHeight with a 400x200 drawable gives heightRatio 0.5, so a width of
            // 300 yields a height of 150.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (width * heightRatio), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
