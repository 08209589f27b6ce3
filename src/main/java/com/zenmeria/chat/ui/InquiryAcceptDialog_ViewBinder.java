/*
 * Generated Butter Knife binder for InquiryAcceptDialog: bind hands off to createUnbinder, which
 * builds an InquiryAcceptDialogViewBinding for the target from the finder and source and returns
 * it as the Unbinder.
 */
package com.zenmeria.chat.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class InquiryAcceptDialog_ViewBinder implements ViewBinder<InquiryAcceptDialog> {
  @Override
  public Unbinder bind(Finder finder, final InquiryAcceptDialog target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, InquiryAcceptDialog target, Object source) {
    return new InquiryAcceptDialogViewBinding<>(target, finder, source);
  }
}
