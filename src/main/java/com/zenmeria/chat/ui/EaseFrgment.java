/*
 * Wraps the chat fragment so it can act as a BaseView: each lifecycle callback pushes the matching
 * FragmentEvent into a BehaviorSubject, and bindUntilEvent turns that stream into transformers
 * that end Rx work at a chosen event. onResume and onPause also report page start and end to
 * MobclickAgent under the runtime class name. Loading is shown through one reusable Dialog field
 * that showLoading creates and hideLoading dismisses, and finish closes the host activity only
 * while it is still alive.
 */
package com.zenmeria.chat.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;

import com.zenmeria.base.ui.BaseView;
import com.zenmeria.base.utils.ToastUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.doctor.R;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

public class EaseFrgment extends EaseChatFragment implements BaseView {

  /**
   * Holds the latest lifecycle event; a BehaviorSubject replays it to each new subscriber, so a
   * transformer made mid-lifecycle still sees the current state.
   */
  private final io.reactivex.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject =
      io.reactivex.subjects.BehaviorSubject.create();
  /**
   * The dialog showProgressDialog last created; it stays referenced after dismissal so showContent
   * can be called safely more than once.
   */
  Dialog loadingDialog;

  @Override
  @Nullable
  public Activity getActivity2() {
    return super.getActivity();
  }

  @CheckResult
  @NonNull
  public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
    // Streams using this transformer are ended when the subject emits the given event.
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Creation-side events are emitted after super, so they mark a step that has already finished.
    this.lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.lifecycleSubject.onNext(FragmentEvent.CREATE);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
  }

  @Override
  public void onStart() {
    super.onStart();
    this.lifecycleSubject.onNext(FragmentEvent.START);
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(getClass().getName());
    this.lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override
  public void onPause() {
    // Teardown events are emitted before super, so streams bound to PAUSE, STOP and later events
    // end before the superclass tears the fragment down.
    this.lifecycleSubject.onNext(FragmentEvent.PAUSE);
    MobclickAgent.onPageEnd(getClass().getName());
    super.onPause();
  }

  @Override
  public void onStop() {
    this.lifecycleSubject.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    this.lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    this.lifecycleSubject.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    this.lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @Override
  public void showEmptyView(String msg, EmptyLayout.EmptyLayoutType type) {

  }

  @Override
  public void showErrorView(String msg, EmptyLayout.EmptyLayoutType type) {

  }

  @Override
  public void hideRefreshing() {

  }

  @Override
  public void showProgressDialog() {
    // A new dialog is built when none exists or the previous one is no longer showing; calling
    // this while one is visible does nothing, so a second overlay never stacks on it.
    if (loadingDialog == null || !loadingDialog.isShowing()) {
      loadingDialog = new Dialog(getActivity(), R.style.dialog);
      loadingDialog.setCanceledOnTouchOutside(false);
      loadingDialog.show();
      Window window = loadingDialog.getWindow();
      // The layout is set on the window after show().
      window.setContentView(R.layout.load_dialog);
    }
  }

  @Override
  public void showContent() {
    // Only dismisses; the field keeps the old dialog, so the next showProgressDialog sees it not
    // showing and builds a fresh one.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    showProgressDialog();
  }

  @Override
  public void hideLoading() {
    showContent();
  }

  @Override
  public <T> LifecycleTransformer<T> getLifecycleProvider() {
    // View-bound work ends at DESTROY_VIEW, before the fragment itself is destroyed.
    return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
  }

  @Override
  public void showToast(String str) {
    ToastUtils.show(str);
  }

  @Override
  public void finish() {
    if (getActivity() != null) {
      // isDestroyed exists only from API 17, so older devices check only isFinishing.
      if (Build.VERSION.SDK_INT >= 17) {
        if (getActivity().isDestroyed()) {
          return;
        }
      }
      if (getActivity().isFinishing()) {
        return;
      }
      getActivity().finish();
    }
  }
}
