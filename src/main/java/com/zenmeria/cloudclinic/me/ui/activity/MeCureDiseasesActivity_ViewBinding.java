/*
 * Binds the disease search screen: the toolbar, search field and list are plain lookups, while the
 * close icon and search icon are also wired to the activity's single onViewClicked handler. The
 * raw clickable views are kept in two private fields so that unbind can remove their listeners
 * after the activity fields are cleared.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class MeCureDiseasesActivity_ViewBinding<T extends MeCureDiseasesActivity> extends BaseActivityBinder<T> {
  /**
   * Held only so that unbind can detach the click listener set on the close icon.
   */
  private View viewSearchClose;

  private View viewImgSearch;

  public MeCureDiseasesActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.SearchEdt = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.SearchEdt, "field 'SearchEdt'", EditText.class);
    View view;
    // One lookup serves both the field and the click wiring. castView then checks the type, and
    // the description string names both uses so an error covers each.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.search_close, "field 'searchClose' and method 'onViewClicked'");
    target.searchClose = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.search_close, "field 'searchClose'", ImageView.class);
    viewSearchClose = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after the last one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Both icons call the same method, which has to tell them apart by view id.
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.SearchEdt = null;
    target.searchClose = null;
    target.imgSearch = null;
    target.recyclerview = null;

    // Listeners are removed through the saved views because the activity's fields have already
    // been set to null above.
    viewSearchClose.setOnClickListener(null);
    viewSearchClose = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}
