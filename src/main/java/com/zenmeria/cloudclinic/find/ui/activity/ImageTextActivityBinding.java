/*
 * Wires a FindServiceSetIamgerTextActivity to its layout. The constructor looks up the toolbar,
 * two checkable options, two text labels and a list by id, and stores each one in the activity's
 * fields. Clicks on both options go to the activity's single onViewClicked handler. unbind
 * reverses this by nulling those fields and detaching both click listeners, so it must come after
 * construction, and the activity must not use these fields afterward.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import org.devio.takephoto.R;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

public class ImageTextActivityBinding<T extends FindServiceSetIamgerTextActivity> extends BaseActivityBinder<T> {
  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View ctvImgtextView;
  private View ctvFreetypeView;

  public ImageTextActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView fails rather than returning null when the id is absent; the message text
    // names both the field and the handler for that error.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.ctv_imgtext, "field 'ctvImgtext' and method 'onViewClicked'");
    target.ctvImgtext = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.ctv_imgtext, "field 'ctvImgtext'", CheckedTextView.class);
    ctvImgtextView = view;
    // Both options share onViewClicked, which receives the clicked view so the one handler can
    // tell the options apart; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.ctv_freetype, "field 'ctvFreetype' and method 'onViewClicked'");
    target.ctvFreetype = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.ctv_freetype, "field 'ctvFreetype'", CheckedTextView.class);
    ctvFreetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsOpen = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_isopen, "field 'tvIsOpen'", TextView.class);
    target.tvIsFree = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_isfree, "field 'tvIsFree'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target;
    target = this.target;

    super.unbind();

    target.toolbar = null;
    target.ctvImgtext = null;
    target.ctvFreetype = null;
    target.tvIsOpen = null;
    target.tvIsFree = null;
    target.recyclerview = null;

    // The anonymous listeners capture the activity, so clearing them drops the views' reference to
    // it; after this the view fields are null, so unbind is a one-shot call.
    ctvImgtextView.setOnClickListener(null);
    ctvImgtextView = null;
    ctvFreetypeView.setOnClickListener(null);
    ctvFreetypeView = null;
  }
}
