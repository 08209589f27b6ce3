/*
 * Binds an EnvSettingActivity's toolbar, its dev, test, product and custom radio buttons, their
 * RadioGroup, the host EditText and the save TextView. Clicks on save go through a debouncing
 * listener to the activity's onViewClicked. unbind clears the base fields, then these fields, and
 * detaches that listener.
 */
package com.zenmeria.base.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import org.devio.takephoto.R;

public class EnvSettingActivityBinder<T extends EnvSettingActivity> extends BaseActivityBinder<T> {
  /**
   * Kept so that unbind can remove the click listener after the activity's fields are cleared.
   */
  private View saveView;

  public EnvSettingActivityBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dev = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.dev, "field 'dev'", RadioButton.class);
    target.test = finder.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.test, "field 'test'", RadioButton.class);
    target.product = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.product, "field 'product'", RadioButton.class);
    target.custom = finder.findRequiredViewAsType(source, com.dl7.recycler.R.id.custom, "field 'custom'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.uri_setting, "field 'radioGroup'", RadioGroup.class);
    target.host = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.host, "field 'host'", EditText.class);
    View view;
    // One required lookup serves both the save field and its click listener; castView then checks
    // that the view is a TextView.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.save, "field 'save'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind, which nulls this.target.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.dev = null;
    target.test = null;
    target.product = null;
    target.custom = null;
    target.radioGroup = null;
    target.host = null;
    target.save = null;

    // Detaching the listener drops its reference to target, which the anonymous class captured
    // through the final constructor parameter.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
