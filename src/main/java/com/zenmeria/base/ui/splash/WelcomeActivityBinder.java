/*
 * Binds a WelcomeActivity's skip button and image, both required, and nulls them again on unbind.
 */
package com.zenmeria.base.ui.splash;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class WelcomeActivityBinder<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or has another view type.
    target.btnSkip = finder.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", Button.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSkip = null;
    target.image = null;

    this.target = null;
  }
}
