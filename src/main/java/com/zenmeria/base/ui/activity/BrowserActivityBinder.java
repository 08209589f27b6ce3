/*
 * Binds BrowserActivity's required Toolbar and the FrameLayout that hosts its WebView on top of
 * the base bindings, and nulls them after the base fields on unbind.
 */
package com.zenmeria.base.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.internal.Finder;

import org.devio.takephoto.R;

public class BrowserActivityBinder<T extends BrowserActivity> extends BaseActivityBinder<T> {
  public BrowserActivityBinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webLayout = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local because super.unbind clears this.target.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.webLayout = null;
  }
}
