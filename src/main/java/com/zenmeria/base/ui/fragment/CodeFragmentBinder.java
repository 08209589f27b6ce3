/*
 * Binds six required views (an avatar, title and subtitle texts, a code image and two description
 * texts) into a CodeFramgent and clears them on unbind. Required lookups throw if the layout lacks
 * any of these ids, so the binder fails at bind time rather than leaving null fields.
 */
package com.zenmeria.base.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenmeria.base.widget.RatioImageView;
import com.zenmeria.cloudclinic.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CodeFragmentBinder<T extends CodeFramgent> implements Unbinder {
    protected T target;

    public CodeFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;

        target.ivImage = finder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", CircleImageView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = finder.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.ivCode = finder.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", RatioImageView.class);
        target.tvDesc = finder.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvDesc1 = finder.findRequiredViewAsType(source, R.id.tvDesc1, "field 'tvDesc1'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so a repeated call throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImage = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivCode = null;
        target.tvDesc = null;
        target.tvDesc1 = null;

        // Dropping the reference lets the fragment be collected and marks this binder as used up.
        this.target = null;
    }
}
