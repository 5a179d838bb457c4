/*
 * Forwards clicks on the iv_bottom_dialog view to StartActivity.onClickDialog; the ButterKnife
 * DebouncingOnClickListener base calls doClick only for clicks it lets through.
 */
package com.belraren.nfccard.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DialogClickListener extends DebouncingOnClickListener {
  public final StartActivity activity;

  public DialogClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClickDialog();
  }
}
