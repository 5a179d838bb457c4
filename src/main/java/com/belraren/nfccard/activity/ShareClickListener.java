/*
 * Forwards clicks on the ll_share_app view to StartActivity.onClickShareApp; the ButterKnife
 * DebouncingOnClickListener base calls doClick only for clicks it lets through.
 */
package com.belraren.nfccard.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
  public final StartActivity activity;

  public ShareClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickShareApp();
  }
}
