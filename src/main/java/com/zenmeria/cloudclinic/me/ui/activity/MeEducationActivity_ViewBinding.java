/*
 * Binds the education screen's toolbar and content field onto the activity after the base binder,
 * and nulls both on unbind. A missing or mistyped view makes construction fail with the quoted
 * field name.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class MeEducationActivity_ViewBinding<T extends MeEducationActivity> extends BaseActivityBinder<T> {

  public MeEducationActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cetContent = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_content, "field 'cetContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared once the base unbind has run.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.cetContent = null;
  }
}
