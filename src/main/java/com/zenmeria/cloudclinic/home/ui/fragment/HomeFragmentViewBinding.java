/*
 * Binds a HomeFragment's toolbar, banner, amount and description texts and five tappable layouts.
 * Each tap is routed to onViewClicked with the tapped view, so the fragment can branch on its id.
 * The parent list binding runs first with the same finder and source. Each clickable layout is
 * looked up once, and the same instance is both stored on the fragment and kept in a private
 * field, so unbind can null the fragment's fields and still detach all five listeners.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseListFragmentViewBinding;
import com.youth.banner.Banner;

import org.devio.takephoto.R;

/**
 * Binds the views and click listeners of {@link HomeFragment}.
 */
public class HomeFragmentViewBinding<T extends HomeFragment> extends BaseListFragmentViewBinding<T> {
  /**
   * These are private copies of the five clickable layouts. Unbind nulls the fragment's own fields
   * first, so these copies are what remain to remove the listeners from.
   */
  private View viewPrescribe;

  private View viewOnLine;

  private View viewVideo;

  private View viewCharge;

  private View viewAuthenNo;

  public HomeFragmentViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The toolbar id comes from org.devio.takephoto.R and the coordinator id from
    // cc.shinichi.library.R, while the rest come from the app's doctor R. Each lookup succeeds
    // only if the layout has a view with the id that class holds.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.banner, "field 'banner'", Banner.class);
    target.tvPrescribeAmount = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvPrescribeAmount, "field 'tvPrescribeAmount'", TextView.class);
    // The description names both the field and the handler, so a missing llPrescribe reports both
    // uses in the thrown error. castView then checks that this same view is a LinearLayout instead
    // of searching again.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.llPrescribe, "field 'llPrescribe' and method 'onViewClicked'");
    target.llPrescribe = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.llPrescribe, "field 'llPrescribe'", LinearLayout.class);
    viewPrescribe = view;
    // The listener is debounced by ButterKnife, so a fast double tap reaches the handler once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOnLineAmount = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvOnLineAmount, "field 'tvOnLineAmount'", TextView.class);
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.llOnLine, "field 'llOnLine' and method 'onViewClicked'");
    target.llOnLine = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.llOnLine, "field 'llOnLine'", LinearLayout.class);
    viewOnLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVideoAmount = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvVideoAmount, "field 'tvVideoAmount'", TextView.class);
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.llVideo, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.llVideo, "field 'llVideo'", LinearLayout.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the three layouts above, llCharge has no amount text view paired with it.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.llCharge, "field 'llCharge' and method 'onViewClicked'");
    target.llCharge = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.llCharge, "field 'llCharge'", LinearLayout.class);
    viewCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llAuthen is only stored, while llAuthenNo below also gets a click listener.
    target.llAuthen = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.llAuthen, "field 'llAuthen'", LinearLayout.class);
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.llAuthenNo, "field 'llAuthenNo' and method 'onViewClicked'");
    target.llAuthenNo = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.llAuthenNo, "field 'llAuthenNo'", LinearLayout.class);
    viewAuthenNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ablLayout = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.ablLayout, "field 'ablLayout'", AppBarLayout.class);
    target.coordinator = finder.findRequiredViewAsType(source, cc.shinichi.library.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // The number and description texts for the three services are plain lookups with no listeners.
    target.tvPrescribeNo = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvPrescribeNo, "field 'tvPrescribeNo'", TextView.class);
    target.tvPrescribeDesc = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvPrescribeDesc, "field 'tvPrescribeDesc'", TextView.class);
    target.tvOnLineeNo = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvOnLineeNo, "field 'tvOnLineeNo'", TextView.class);
    target.tvOnlineDesc = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvOnlineDesc, "field 'tvOnlineDesc'", TextView.class);
    target.tvVideoNo = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvVideoNo, "field 'tvVideoNo'", TextView.class);
    target.tvVideoDesc = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvVideoDesc, "field 'tvVideoDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the nulling below still reaches the fragment
    // even if the parent clears its reference.
    T target = this.target;


    super.unbind();

    target.toolbar = null;
    target.banner = null;
    target.tvPrescribeAmount = null;
    target.llPrescribe = null;
    target.tvOnLineAmount = null;
    target.llOnLine = null;
    target.tvVideoAmount = null;
    target.llVideo = null;
    target.llCharge = null;
    target.llAuthen = null;
    target.llAuthenNo = null;
    target.ablLayout = null;
    target.coordinator = null;
    target.tvPrescribeNo = null;
    target.tvPrescribeDesc = null;
    target.tvOnLineeNo = null;
    target.tvOnlineDesc = null;
    target.tvVideoNo = null;
    target.tvVideoDesc = null;

    // Listeners are removed through the private copies because the fragment fields were just
    // nulled. Unbind must run at most once, since a second call would dereference these
    // already-null fields and throw.
    viewPrescribe.setOnClickListener(null);
    viewPrescribe = null;
    viewOnLine.setOnClickListener(null);
    viewOnLine = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewCharge.setOnClickListener(null);
    viewCharge = null;
    viewAuthenNo.setOnClickListener(null);
    viewAuthenNo = null;
  }
}
