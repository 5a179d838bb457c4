/*
 * Forwards clicks on the ll_more view to StartActivity.onClickMoreApps; the ButterKnife
 * DebouncingOnClickListener base calls doClick only for clicks it lets through.
 */
package com.belraren.nfccard.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MoreAppsClickListener extends DebouncingOnClickListener {
  public final StartActivity activity;

  public MoreAppsClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickMoreApps();
  }
}
