/*
 * Fills a ProfileDetailsFragment's eight TextView fields and its RecyclerView from the layout with
 * ButterKnife, and clears them on unbind. No listeners are attached, so unbind only nulls the
 * fields and then the target, which makes a second unbind throw.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class ProfileDetailsFragmentBinding<T extends ProfileDetailsFragment> implements Unbinder {
  protected T target;

  public ProfileDetailsFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is not of the requested
    // class, so a layout missing any of these nine views fails at bind time.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGender = finder.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvTopic = finder.findRequiredViewAsType(source, R.id.tvTopic, "field 'tvTopic'", TextView.class);
    target.tvIllness = finder.findRequiredViewAsType(source, R.id.tvIllness, "field 'tvIllness'", TextView.class);
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.allergy = finder.findRequiredViewAsType(source, R.id.allergy, "field 'allergy'", TextView.class);
    target.tvPrevious = finder.findRequiredViewAsType(source, R.id.tvPrevious, "field 'tvPrevious'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvTopic = null;
    target.tvIllness = null;
    target.tvReason = null;
    target.allergy = null;
    target.tvPrevious = null;
    target.recyclerview = null;

    // Clearing the target last is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}
