/*
 * Builds on BaseLoadMoreActivityBinder, whose constructor runs first, and then binds the two
 * total-amount labels. On unbind the superclass releases first, and then these two fields are
 * nulled.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class MeMyOrderActivity_ViewBinding<T extends MeMyOrderActivity> extends BaseLoadMoreActivityBinder<T> {

  public MeMyOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvTatolAmount = finder.findRequiredViewAsType(source, R.id.tv_tatol_amount, "field 'tvTatolAmount'", TextView.class);
    target.tvTatolNonserviceamount = finder.findRequiredViewAsType(source, R.id.tv_tatol_nonserviceamount, "field 'tvTatolNonserviceamount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so that this.target is not needed afterwards.
    T target = this.target;
    super.unbind();

    target.tvTatolAmount = null;
    target.tvTatolNonserviceamount = null;
  }
}
