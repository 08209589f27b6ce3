/*
 * Extends the tab drug base binding with the second and third value and title TextViews only;
 * unlike the choose-drug binder, it binds no tvNo1 or tvNo1Title.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class CommonDrugBinder<T extends CommonDrugFragment>
  extends BaseTabDrugFragmentBinder<T> {

  public CommonDrugBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.tvNo2 = finder.findRequiredViewAsType(source, R.id.tvNo2, "field 'tvNo2'", TextView.class);
    target.tvNo2Title = finder.findRequiredViewAsType(source, R.id.tvNo2Title, "field 'tvNo2Title'", TextView.class);
    target.tvNo3 = finder.findRequiredViewAsType(source, R.id.tvNo3, "field 'tvNo3'", TextView.class);
    target.tvNo3Title = finder.findRequiredViewAsType(source, R.id.tvNo3Title, "field 'tvNo3Title'", TextView.class);

  }

  @Override
  public void unbind() {
    // The target is captured before the base unbind so the four fields can be nulled on it
    // afterwards.
    T target = (T) this.target;
    super.unbind();
    target.tvNo2 = null;
    target.tvNo2Title = null;
    target.tvNo3 = null;
    target.tvNo3Title = null;

  }
}
