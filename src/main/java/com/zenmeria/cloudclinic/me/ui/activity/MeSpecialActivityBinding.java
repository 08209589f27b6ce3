/*
 * Binds MeSpecialActivity's toolbar and content EditText with Butterknife's Finder, and nulls both
 * fields on unbind.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class MeSpecialActivityBinding<T extends MeSpecialActivity> extends BaseActivityBinder<T> {

    public MeSpecialActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // Both lookups are required: findRequiredViewAsType throws if either id is missing from
        // the source or belongs to a view of another type.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cetContent = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_content, "field 'cetContent'", EditText.class);
    }

    @Override public void unbind() {
        // Kept in a local so the fields can be cleared after super.unbind().
        T target = this.target;

        super.unbind();
        target.toolbar = null;
        target.cetContent = null;
    }
}
