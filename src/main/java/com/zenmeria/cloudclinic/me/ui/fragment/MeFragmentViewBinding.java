/*
 * Binds the views of MeFragment's layout to its fields and its single click handler, and releases
 * them again. The constructor looks up each id in the source through the Finder, assigns the view
 * to the target field and, for the twelve tappable views, keeps the view in a private field and
 * attaches a debouncing listener that forwards to onViewClicked. unbind reverses this: it clears
 * all eighteen target fields, then detaches and forgets each stored tappable view.
 */
package com.zenmeria.cloudclinic.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragmentViewBinding<T extends MeFragment> extends BaseFragmentBinder<T> {
  /**
   * The twelve private view fields exist only so unbind can remove the listeners set in the
   * constructor; the target's own fields are cleared separately.
   */
  private View userPicView;

  private View tvOrderView;

  private View tvPassageView;

  private View tvMessageView;

  private View tvSettingView;

  private View tvWordsView;

  private View tvCureDiseasesView;

  private View tvEducationView;

  private View tvSpecialView;

  private View tvAwardView;

  private View tvPracticeView;

  private View tvShareView;

  public MeFragmentViewBinding(final T target, Finder finder, Object source) {
    // The base binder receives the target here; unbind later reads it back through this.target.
    super(target, finder, source);

    // Views with no click handler are fetched and cast in one step; a missing id or wrong type
    // fails here, and the quoted description names the field in the error.
    target.imgMeTitleBg = finder.findRequiredViewAsType(source, R.id.img_me_title_bg, "field 'imgMeTitleBg'", ImageView.class);
    View view;
    // Tappable views are fetched as plain View first so the one reference can be cast into the
    // target field, stored for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.user_pic, "field 'userPic' and method 'onViewClicked'");
    target.userPic = finder.castView(view, R.id.user_pic, "field 'userPic'", CircleImageView.class);
    userPicView = view;
    // The debouncing listener drops a second tap that arrives before the first has been released
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five text views are display-only; showUserInfo fills them.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDarpatment = finder.findRequiredViewAsType(source, R.id.tv_darpatment, "field 'tvDarpatment'", TextView.class);
    target.tvProfessional = finder.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    target.tvOrgName = finder.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvOrgGrade = finder.findRequiredViewAsType(source, R.id.tv_org_grade, "field 'tvOrgGrade'", TextView.class);
    // The remaining tappable views repeat the user_pic pattern, and all of them share
    // onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_passage, "field 'tvPassage' and method 'onViewClicked'");
    target.tvPassage = finder.castView(view, R.id.tv_passage, "field 'tvPassage'", TextView.class);
    tvPassageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_words, "field 'tvWords' and method 'onViewClicked'");
    target.tvWords = finder.castView(view, R.id.tv_words, "field 'tvWords'", TextView.class);
    tvWordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cure_diseases, "field 'tvCureDiseases' and method 'onViewClicked'");
    target.tvCureDiseases = finder.castView(view, R.id.tv_cure_diseases, "field 'tvCureDiseases'", TextView.class);
    tvCureDiseasesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial' and method 'onViewClicked'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    tvSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_award, "field 'tvAward' and method 'onViewClicked'");
    target.tvAward = finder.castView(view, R.id.tv_award, "field 'tvAward'", TextView.class);
    tvAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_practice, "field 'tvPractice' and method 'onViewClicked'");
    target.tvPractice = finder.castView(view, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    tvPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind so the fields below are cleared on the same target whatever the
    // base class does with its own reference.
    T target = this.target;

    super.unbind();

    // Clearing the target's fields keeps the fragment from holding views after its hierarchy is
    // gone, so view updates such as showUserInfo must not run after unbind.
    target.imgMeTitleBg = null;
    target.userPic = null;
    target.tvName = null;
    target.tvDarpatment = null;
    target.tvProfessional = null;
    target.tvOrgName = null;
    target.tvOrgGrade = null;
    target.tvOrder = null;
    target.tvPassage = null;
    target.tvMessage = null;
    target.tvSetting = null;
    target.tvWords = null;
    target.tvCureDiseases = null;
    target.tvEducation = null;
    target.tvSpecial = null;
    target.tvAward = null;
    target.tvPractice = null;
    target.tvShare = null;

    // Each listener is removed before its view is dropped, ending the listener's hold on the
    // target; unbind may run only once, since a second call would dereference these nulled fields.
    userPicView.setOnClickListener(null);
    userPicView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvPassageView.setOnClickListener(null);
    tvPassageView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvWordsView.setOnClickListener(null);
    tvWordsView = null;
    tvCureDiseasesView.setOnClickListener(null);
    tvCureDiseasesView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvSpecialView.setOnClickListener(null);
    tvSpecialView = null;
    tvAwardView.setOnClickListener(null);
    tvAwardView = null;
    tvPracticeView.setOnClickListener(null);
    tvPracticeView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
