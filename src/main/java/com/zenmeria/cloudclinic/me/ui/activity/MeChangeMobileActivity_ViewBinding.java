/*
 * Binds the change-mobile screen's toolbar, SMS code input and code label onto the activity after
 * the base binder runs, and nulls them on unbind. The toolbar id comes from the takephoto R class,
 * and the other two come from the doctor module's R.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.ClearEditText;

import org.devio.takephoto.R;

public class MeChangeMobileActivity_ViewBinding<T extends MeChangeMobileActivity> extends BaseActivityBinder<T> {

  public MeChangeMobileActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cetSms = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.cet_sms, "field 'cetSms'", ClearEditText.class);
    target.tvSms = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_sms, "field 'tvSms'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind() so that the clearing below still reaches the
    // activity.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.cetSms = null;
    target.tvSms = null;
  }
}
