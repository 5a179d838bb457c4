/*
 * Forwards clicks on the rl_history view, with that view, to StartActivity.onClickHistory through
 * the ButterKnife DebouncingOnClickListener base class.
 */
package com.belraren.nfccard.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HistoryClickListener extends DebouncingOnClickListener {
  public final StartActivity activity;

  public HistoryClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickHistory(view);
  }
}
