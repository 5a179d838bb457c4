/*
 * Forwards clicks on the ll_privacy_policy view to StartActivity.onClickPrivacyPolicy through the
 * ButterKnife DebouncingOnClickListener base, which decides when doClick runs.
 */
package com.belraren.nfccard.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrivacyClickListener extends DebouncingOnClickListener {
  public final StartActivity activity;

  public PrivacyClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickPrivacyPolicy();
  }
}
