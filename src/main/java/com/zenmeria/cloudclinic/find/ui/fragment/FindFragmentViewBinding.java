/*
 * Binds the FindFragment screen. The constructor looks up thirty-three views by id through the
 * ButterKnife Finder into the fragment's fields, and eight of them also get a debounced click
 * listener that calls the fragment's onViewClicked. The clickable views are also kept in this
 * binder's private fields, so unbind can null every fragment field and then detach each listener.
 * Bind before reading the fields, and unbind only once, since a second unbind fails on the
 * already-null saved views.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class FindFragmentViewBinding<T extends FindFragment> extends BaseFragmentBinder<T> {
  /**
   * There is one saved view per clickable item. unbind needs these because it nulls the fragment's
   * matching fields first and still has to clear the listeners afterwards.
   */
  private View tvVideoAcceptsTableView;
  private View tvRecipeView;
  private View tvCommonlyUsedDrugsView;
  private View layoutIamgetextView;
  private View layoutVideoView;
  private View layoutPrescribeView;
  private View layoutChargeView;
  private View layoutSetmealView;

  /**
   * Views are bound in the order listed. Any missing or mistyped id throws at once with the quoted
   * field name in the message, and every field after it stays unset.
   */
  public FindFragmentViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The toolbar id is read from the org.devio.takephoto R class, so the layout must hold a view
    // whose id equals that constant.
    target.toolbar = finder.findRequiredViewAsType(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These seven summary text views, like the toolbar, only get fields; none of them reacts to
    // clicks.
    target.tvHeadcount = finder.findRequiredViewAsType(source, R.id.tv_headcount, "field 'tvHeadcount'", TextView.class);
    target.tvServiceTotal = finder.findRequiredViewAsType(source, R.id.tv_service_total, "field 'tvServiceTotal'", TextView.class);
    target.tvIncomeTotal = finder.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
    target.tvReceptionTotal = finder.findRequiredViewAsType(source, R.id.tv_reception_total, "field 'tvReceptionTotal'", TextView.class);
    target.tvHosFee = finder.findRequiredViewAsType(source, R.id.tv_hos_fee, "field 'tvHosFee'", TextView.class);
    target.tvPrescribeTotal = finder.findRequiredViewAsType(source, R.id.tv_prescribe_total, "field 'tvPrescribeTotal'", TextView.class);
    target.tvCharge = finder.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    // findRequiredView followed by castView replaces findRequiredViewAsType here because the
    // untyped view is needed for the listener and the saved field, while castView still checks the
    // type.
    view = finder.findRequiredView(source, R.id.tv_video_accepts_table, "field 'tvVideoAcceptsTable' and method 'onViewClicked'");
    target.tvVideoAcceptsTable = finder.castView(view, R.id.tv_video_accepts_table, "field 'tvVideoAcceptsTable'", TextView.class);
    tvVideoAcceptsTableView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before it is re-enabled on
    // the next main-thread pass, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every clickable item calls the same onViewClicked with the tapped view, so that one method
    // receives clicks from all eight items, and only the passed view tells them apart.
    view = finder.findRequiredView(source, R.id.tv_recipe, "field 'tvRecipe' and method 'onViewClicked'");
    target.tvRecipe = finder.castView(view, R.id.tv_recipe, "field 'tvRecipe'", TextView.class);
    tvRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commonly_used_drugs, "field 'tvCommonlyUsedDrugs' and method 'onViewClicked'");
    target.tvCommonlyUsedDrugs = finder.castView(view, R.id.tv_commonly_used_drugs, "field 'tvCommonlyUsedDrugs'", TextView.class);
    tvCommonlyUsedDrugsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five layout containers are clickable as whole rows and are bound as LinearLayout; their
    // icon and text children are bound separately below, without listeners.
    view = finder.findRequiredView(source, R.id.layout_iamgetext, "field 'layoutIamgetext' and method 'onViewClicked'");
    target.layoutIamgetext = finder.castView(view, R.id.layout_iamgetext, "field 'layoutIamgetext'", LinearLayout.class);
    layoutIamgetextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onViewClicked'");
    target.layoutVideo = finder.castView(view, R.id.layout_video, "field 'layoutVideo'", LinearLayout.class);
    layoutVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_prescribe, "field 'layoutPrescribe' and method 'onViewClicked'");
    target.layoutPrescribe = finder.castView(view, R.id.layout_prescribe, "field 'layoutPrescribe'", LinearLayout.class);
    layoutPrescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_charge, "field 'layoutCharge' and method 'onViewClicked'");
    target.layoutCharge = finder.castView(view, R.id.layout_charge, "field 'layoutCharge'", LinearLayout.class);
    layoutChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_setmeal, "field 'layoutSetmeal' and method 'onViewClicked'");
    target.layoutSetmeal = finder.castView(view, R.id.layout_setmeal, "field 'layoutSetmeal'", LinearLayout.class);
    layoutSetmealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each service row has an icon, a name and a freetype text, bound in the order imgtext, video,
    // prescribe, charge and setmeal, matching the five clickable layouts above.
    target.imgImgtext = finder.findRequiredViewAsType(source, R.id.img_imgtext, "field 'imgImgtext'", ImageView.class);
    target.tvImgtextName = finder.findRequiredViewAsType(source, R.id.tv_imgtext_name, "field 'tvImgtextName'", TextView.class);
    target.tvImgtextFreetype = finder.findRequiredViewAsType(source, R.id.tv_imgtext_freetype, "field 'tvImgtextFreetype'", TextView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.tvVideoName = finder.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoFreetype = finder.findRequiredViewAsType(source, R.id.tv_video_freetype, "field 'tvVideoFreetype'", TextView.class);
    target.imgPrescribe = finder.findRequiredViewAsType(source, R.id.img_prescribe, "field 'imgPrescribe'", ImageView.class);
    target.tvPrescribeName = finder.findRequiredViewAsType(source, R.id.tv_prescribe_name, "field 'tvPrescribeName'", TextView.class);
    target.tvPrescribeFreetype = finder.findRequiredViewAsType(source, R.id.tv_prescribe_freetype, "field 'tvPrescribeFreetype'", TextView.class);
    target.imgCharge = finder.findRequiredViewAsType(source, R.id.img_charge, "field 'imgCharge'", ImageView.class);
    target.tvChargeName = finder.findRequiredViewAsType(source, R.id.tv_charge_name, "field 'tvChargeName'", TextView.class);
    target.tvChargeFreetype = finder.findRequiredViewAsType(source, R.id.tv_charge_freetype, "field 'tvChargeFreetype'", TextView.class);
    target.imgSetmeal = finder.findRequiredViewAsType(source, R.id.img_setmeal, "field 'imgSetmeal'", ImageView.class);
    target.tvSetmealName = finder.findRequiredViewAsType(source, R.id.tv_setmeal_name, "field 'tvSetmealName'", TextView.class);
    target.tvSetmealFreetype = finder.findRequiredViewAsType(source, R.id.tv_setmeal_freetype, "field 'tvSetmealFreetype'", TextView.class);
    // tvPrescribePutin and tvPrescribeTake are display-only, bound without listeners like the
    // summary texts at the top.
    target.tvPrescribePutin = finder.findRequiredViewAsType(source, R.id.tv_prescribe_putin, "field 'tvPrescribePutin'", TextView.class);
    target.tvPrescribeTake = finder.findRequiredViewAsType(source, R.id.tv_prescribe_take, "field 'tvPrescribeTake'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the thirty-three fields can still be cleared even if the
    // base binder drops its own target reference.
    T target = this.target;
    super.unbind();

    // Nulling every view field lets the fragment outlive its view hierarchy without holding those
    // views.
    target.toolbar = null;
    target.tvHeadcount = null;
    target.tvServiceTotal = null;
    target.tvIncomeTotal = null;
    target.tvReceptionTotal = null;
    target.tvHosFee = null;
    target.tvPrescribeTotal = null;
    target.tvCharge = null;
    target.tvVideoAcceptsTable = null;
    target.tvRecipe = null;
    target.tvCommonlyUsedDrugs = null;
    target.layoutIamgetext = null;
    target.layoutVideo = null;
    target.layoutPrescribe = null;
    target.layoutCharge = null;
    target.layoutSetmeal = null;
    target.imgImgtext = null;
    target.tvImgtextName = null;
    target.tvImgtextFreetype = null;
    target.imgVideo = null;
    target.tvVideoName = null;
    target.tvVideoFreetype = null;
    target.imgPrescribe = null;
    target.tvPrescribeName = null;
    target.tvPrescribeFreetype = null;
    target.imgCharge = null;
    target.tvChargeName = null;
    target.tvChargeFreetype = null;
    target.imgSetmeal = null;
    target.tvSetmealName = null;
    target.tvSetmealFreetype = null;
    target.tvPrescribePutin = null;
    target.tvPrescribeTake = null;

    // Listeners are removed through the saved views, since the fragment's fields for the same
    // views were nulled above; this also releases the anonymous listeners, which capture the
    // target.
    tvVideoAcceptsTableView.setOnClickListener(null);
    tvVideoAcceptsTableView = null;
    tvRecipeView.setOnClickListener(null);
    tvRecipeView = null;
    tvCommonlyUsedDrugsView.setOnClickListener(null);
    tvCommonlyUsedDrugsView = null;
    layoutIamgetextView.setOnClickListener(null);
    layoutIamgetextView = null;
    layoutVideoView.setOnClickListener(null);
    layoutVideoView = null;
    layoutPrescribeView.setOnClickListener(null);
    layoutPrescribeView = null;
    layoutChargeView.setOnClickListener(null);
    layoutChargeView = null;
    layoutSetmealView.setOnClickListener(null);
    layoutSetmealView = null;
  }
}
