/*
 * Binds the book-details screen's views into the fields of a BookDetailsActivity and connects ten
 * of them to its single onViewClicked(View) handler, using ButterKnife's Finder to look up each
 * view by id in source. The constructor does every lookup at once, so a layout that lacks a listed
 * id, or holds a view of another type, fails during binding rather than later. The clickable views
 * are also kept in this binder's own fields, because unbind() needs them to remove the listeners
 * after it has nulled the activity's fields. unbind() must follow the constructor and run only
 * once.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.ExpandableTextView;

import org.devio.takephoto.R;

/**
 * T is bounded by BookDetailsActivity so the constructor can write that activity's view fields
 * directly; those fields must therefore be visible within this package and declared with the view
 * types used below.
 */
public class BookDetailsActivityViewBinding<T extends BookDetailsActivity> extends BaseActivityBinder<T> {
  /**
   * Plain references to the ten views that get click listeners; they exist only so unbind() can
   * detach each listener, and each is null again once unbind() has run.
   */
  private View ivCallView;
  private View tvDetailsView;
  private View expandLayoutView;
  private View tvBooksView;
  private View tvModifDataView;
  private View tvModifTimeView;
  private View btnAcceptView;
  private View btnRejectView;
  private View tvDiagnosisView;
  private View btnReplenishView;

  /**
   * target is final because the anonymous listeners capture it; every click calls
   * target.onViewClicked with the clicked view, so the activity must tell the ten views apart by
   * the view it receives, for example by its id.
   */
  public BookDetailsActivityViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType looks the id up in source and casts the view; the quoted text names
    // the field in the exception ButterKnife throws when the view is absent or of another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGender = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvAge, "field 'tvAge'", TextView.class);
    // Clickable views take two steps: findRequiredView fetches the plain View, whose description
    // names both the field and the handler, then castView narrows it to ImageView for the
    // activity's field while the plain reference is kept for removing the listener.
    View ivCall = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.ivCall, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = finder.castView(ivCall, com.zenmeria.cloudclinic.doctor.R.id.ivCall, "field 'ivCall'", ImageView.class);
    ivCallView = ivCall;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reaches onViewClicked once.
    ivCall.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View tvDetails = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tvDetails, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.castView(tvDetails, com.zenmeria.cloudclinic.doctor.R.id.tvDetails, "field 'tvDetails'", TextView.class);
    tvDetailsView = tvDetails;
    tvDetails.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.description = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.description, "field 'description'", ExpandableTextView.class);
    target.expandImage = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.expand_image, "field 'expandImage'", ImageView.class);
    View expandLayout = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.expand_layout, "field 'expandLayout' and method 'onViewClicked'");
    target.expandLayout = finder.castView(expandLayout, com.zenmeria.cloudclinic.doctor.R.id.expand_layout, "field 'expandLayout'", RelativeLayout.class);
    expandLayoutView = expandLayout;
    expandLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvBookTime = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvBookTime, "field 'tvBookTime'", TextView.class);
    target.tvAffirmTime = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvAffirmTime, "field 'tvAffirmTime'", TextView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvDuration, "field 'tvDuration'", TextView.class);
    View tvBooks = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tvBooks, "field 'tvBooks' and method 'onViewClicked'");
    target.tvBooks = finder.castView(tvBooks, com.zenmeria.cloudclinic.doctor.R.id.tvBooks, "field 'tvBooks'", TextView.class);
    tvBooksView = tvBooks;
    tvBooks.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View tvModifData = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tvModifData, "field 'tvModifData' and method 'onViewClicked'");
    target.tvModifData = finder.castView(tvModifData, com.zenmeria.cloudclinic.doctor.R.id.tvModifData, "field 'tvModifData'", TextView.class);
    tvModifDataView = tvModifData;
    tvModifData.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View tvModifTime = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tvModifTime, "field 'tvModifTime' and method 'onViewClicked'");
    target.tvModifTime = finder.castView(tvModifTime, com.zenmeria.cloudclinic.doctor.R.id.tvModifTime, "field 'tvModifTime'", TextView.class);
    tvModifTimeView = tvModifTime;
    tvModifTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // etIdea is bound without a listener; nothing here reads or watches its text.
    target.etIdea = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.etIdea, "field 'etIdea'", EditText.class);
    View btnAccept = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = finder.castView(btnAccept, com.zenmeria.cloudclinic.doctor.R.id.btnAccept, "field 'btnAccept'", Button.class);
    btnAcceptView = btnAccept;
    btnAccept.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View btnReject = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = finder.castView(btnReject, com.zenmeria.cloudclinic.doctor.R.id.btnReject, "field 'btnReject'", Button.class);
    btnRejectView = btnReject;
    btnReject.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvEnsure = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvEnsure, "field 'tvEnsure'", TextView.class);
    View tvDiagnosis = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tvDiagnosis, "field 'tvDiagnosis' and method 'onViewClicked'");
    target.tvDiagnosis = finder.castView(tvDiagnosis, com.zenmeria.cloudclinic.doctor.R.id.tvDiagnosis, "field 'tvDiagnosis'", TextView.class);
    tvDiagnosisView = tvDiagnosis;
    tvDiagnosis.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View btnReplenish = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.btnReplenish, "field 'btnReplenish' and method 'onViewClicked'");
    target.btnReplenish = finder.castView(btnReplenish, com.zenmeria.cloudclinic.doctor.R.id.btnReplenish, "field 'btnReplenish'", Button.class);
    btnReplenishView = btnReplenish;
    btnReplenish.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The three LinearLayout containers are bound last and without listeners, so any change to
    // them comes from the activity's own code.
    target.llModifTime = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.llModifTime, "field 'llModifTime'", LinearLayout.class);
    target.llHandle = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.llHandle, "field 'llHandle'", LinearLayout.class);
    target.llEnsure = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.llEnsure, "field 'llEnsure'", LinearLayout.class);
  }

  /**
   * Clears every reference this binding set, in two phases: first the activity's fields, then the
   * listeners on the saved views. It must run after the constructor and only once, since a second
   * call would find ivCallView already null.
   */
  @Override public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields below are cleared
    // through the reference held on entry, whatever the base class does to this.target.
    T target = this.target;

    super.unbind();

    // All 24 fields assigned in the constructor are nulled, so the activity keeps no views after
    // unbinding; a field added to the constructor needs a matching line here.
    target.toolbar = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.ivCall = null;
    target.tvDetails = null;
    target.description = null;
    target.expandImage = null;
    target.expandLayout = null;
    target.tvBookTime = null;
    target.tvAffirmTime = null;
    target.tvDuration = null;
    target.tvBooks = null;
    target.tvModifData = null;
    target.tvModifTime = null;
    target.etIdea = null;
    target.btnAccept = null;
    target.btnReject = null;
    target.tvEnsure = null;
    target.tvDiagnosis = null;
    target.btnReplenish = null;
    target.llModifTime = null;
    target.llHandle = null;
    target.llEnsure = null;

    // Setting the listener to null drops the anonymous listener, which holds the activity through
    // its captured target; the saved View field is nulled afterwards so the binder keeps no view
    // either.
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
    tvBooksView.setOnClickListener(null);
    tvBooksView = null;
    tvModifDataView.setOnClickListener(null);
    tvModifDataView = null;
    tvModifTimeView.setOnClickListener(null);
    tvModifTimeView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    tvDiagnosisView.setOnClickListener(null);
    tvDiagnosisView = null;
    btnReplenishView.setOnClickListener(null);
    btnReplenishView = null;
  }
}
