/*
 * Binds the Chinese medicine prescription fragment's views with ButterKnife. Text, edit, layout
 * and list fields are looked up by id, and five image or text buttons are wired to the fragment's
 * onViewClicked(View). Each button is also kept in a private field so unbind can detach its
 * listener after clearing the target's fields. Lookups run in a fixed order, and the first missing
 * or mistyped id throws, leaving later fields unset.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class ChineseMedicineBinder<T extends ChineseMedicineFragment>
  extends BaseFragmentBinder<T> {

  /**
   * These references are used only by unbind to remove the five click listeners.
   */
  private View userSearchView;
  private View addDrugView;
  private View commonUseView;
  private View searchView;
  private View addView;

  public ChineseMedicineBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.tvDepartments = finder.findRequiredViewAsType(source, R.id.tvDepartments, "field 'tvDepartments'", TextView.class);
    // Typed as EditText here, while the details binder reads the same id as a TextView;
    // castView-style checking throws if this layout supplies a non-editable view.
    target.tvDiagnose = finder.findRequiredViewAsType(source, R.id.tvDiagnose, "field 'tvDiagnose'", EditText.class);
    View view;
    // The search icon serves both as ivSearch and as a click source, so the cast and the listener
    // refer to one object.
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    searchView = view;
    // Each listener forwards the clicked view, so onViewClicked must switch on its id. Debouncing
    // ignores repeat taps until the first one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDiagnose = finder.findRequiredViewAsType(source, R.id.llDiagnose, "field 'llDiagnose'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tvAddDrug, "field 'tvAddDrug' and method 'onViewClicked'");
    target.tvAddDrug = finder.castView(view, R.id.tvAddDrug, "field 'tvAddDrug'", TextView.class);
    addDrugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCommonUse, "field 'ivCommonUse' and method 'onViewClicked'");
    target.ivCommonUse = finder.castView(view, R.id.ivCommonUse, "field 'ivCommonUse'", ImageView.class);
    commonUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and total views get no listeners and are only assigned.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotalDose = finder.findRequiredViewAsType(source, R.id.tvTotalDose, "field 'tvTotalDose'", TextView.class);
    target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivUserSearch, "field 'ivUserSearch' and method 'onViewClicked'");
    target.ivUserSearch = finder.castView(view, R.id.ivUserSearch, "field 'ivUserSearch'", ImageView.class);
    userSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The usage and notes fields are EditTexts and get no listener here.
    target.tvDrugUsage = finder.findRequiredViewAsType(source, R.id.tvDrugUsage, "field 'tvDrugUsage'", EditText.class);
    target.tvNotes = finder.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", EditText.class);
    target.llNotes = finder.findRequiredViewAsType(source, R.id.llNotes, "field 'llNotes'", LinearLayout.class);
    target.llDrug = finder.findRequiredViewAsType(source, R.id.llDrug, "field 'llDrug'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the resets below do not depend on this.target after the
    // base class has run.
    T target = (T) this.target;
    super.unbind();
    target.tvDepartments = null;
    target.tvDiagnose = null;
    target.ivSearch = null;
    target.llDiagnose = null;
    target.tvAddDrug = null;
    target.ivCommonUse = null;
    target.ivAdd = null;
    target.recyclerview = null;
    target.tvTotalDose = null;
    target.tvTotalAmount = null;
    target.ivUserSearch = null;
    target.tvDrugUsage = null;
    target.tvNotes = null;
    target.llNotes = null;
    target.llDrug = null;

    // The listeners are removed in a different order from binding; each removal is independent, so
    // the order has no effect.
    userSearchView.setOnClickListener(null);
    userSearchView = null;
    addDrugView.setOnClickListener(null);
    addDrugView = null;
    commonUseView.setOnClickListener(null);
    commonUseView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
