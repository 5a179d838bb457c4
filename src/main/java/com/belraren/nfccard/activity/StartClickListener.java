/*
 * Forwards clicks on the rl_start view, with that view, to StartActivity.onClickStart through the
 * ButterKnife DebouncingOnClickListener base class.
 */
package com.belraren.nfccard.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartClickListener extends DebouncingOnClickListener {
  public final StartActivity activity;

  public StartClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickStart(view);
  }
}
