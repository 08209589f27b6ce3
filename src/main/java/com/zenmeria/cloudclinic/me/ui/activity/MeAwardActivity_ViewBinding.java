/*
 * Looks up the award screen's toolbar, content field and list in the given source, stores them on
 * the activity after the base binder runs, and clears them on unbind. Each lookup fails if the id
 * is absent or the view has another type, and the quoted field name appears in the error.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class MeAwardActivity_ViewBinding<T extends MeAwardActivity> extends BaseActivityBinder<T> {

  public MeAwardActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cetContent = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_content, "field 'cetContent'", EditText.class);
    target.recyclerview = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields can still be cleared
    // even if the base call drops this.target.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.cetContent = null;
    target.recyclerview = null;
  }
}
