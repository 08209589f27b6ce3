/*
 * Binds the inquiry accept dialog's layout views to its fields, routes clicks on the reject,
 * accept and close views to one handler, and undoes both in unbind. The constructor looks up each
 * view by id through the Finder; a missing view or wrong type makes the lookup fail. The clickable
 * views are also kept here so unbind can detach their listeners, so unbind must follow
 * construction.
 */
package com.zenmeria.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BottomDialogFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class InquiryAcceptDialogViewBinding<T extends InquiryAcceptDialog> extends BottomDialogFragmentBinder<T> {
  /**
   * Held only so unbind can detach this listener, since the dialog's own field is cleared first.
   */
  private View rejectView;
  private View acceptView;
  private View closeView;

  public InquiryAcceptDialogViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.etDesc = finder.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    // One lookup serves both the field and the click handler, so the view is found once and cast
    // separately.
    View viewReject = finder.findRequiredView(source, R.id.tvReject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = finder.castView(viewReject, R.id.tvReject, "field 'tvReject'", TextView.class);
    rejectView = viewReject;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled, so a
    // double tap calls onViewClicked once.
    viewReject.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share onViewClicked, which receives the clicked view to tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    View viewAccept = finder.findRequiredView(source, R.id.tvAccept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = finder.castView(viewAccept, R.id.tvAccept, "field 'tvAccept'", TextView.class);
    acceptView = viewAccept;
    viewAccept.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View viewClose = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(viewClose, R.id.tvClose, "field 'tvClose'", TextView.class);
    closeView = viewClose;
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGender = finder.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvNation = finder.findRequiredViewAsType(source, R.id.tvNation, "field 'tvNation'", TextView.class);
    target.tvInQuiryTitle = finder.findRequiredViewAsType(source, R.id.tvInQuiryTitle, "field 'tvInQuiryTitle'", TextView.class);
    target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and the fields below are cleared
    // through it.
    InquiryAcceptDialog target = (InquiryAcceptDialog) this.target;

    super.unbind();

    target.etDesc = null;
    target.tvReject = null;
    target.tvAccept = null;
    target.tvClose = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvNation = null;
    target.tvInQuiryTitle = null;
    target.tvOrderNo = null;

    // Each listener is removed because the anonymous class captures target and would keep the
    // dialog reachable. The view fields are nulled here, so unbind runs once per binding.
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
