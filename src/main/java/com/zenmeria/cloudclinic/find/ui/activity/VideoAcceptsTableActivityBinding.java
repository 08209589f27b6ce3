/*
 * Binds a FindVideoAcceptsTableActivity's toolbar and its content text field by id, with no click
 * handling; unbind nulls both fields after the base unbind.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.internal.Finder;

import org.devio.takephoto.R;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

public class VideoAcceptsTableActivityBinding<T extends FindVideoAcceptsTableActivity> extends BaseActivityBinder<T> {
  public VideoAcceptsTableActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fails if the layout lacks this id or the view found there is not an EditText, rather than
    // leaving the field null.
    target.cetContent = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_content, "field 'cetContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target;
    target = this.target;

    super.unbind();

    target.toolbar = null;
    target.cetContent = null;

  }
}
