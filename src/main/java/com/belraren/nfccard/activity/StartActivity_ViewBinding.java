/*
 * Connects StartActivity's layout to its fields and click handlers; ButterKnife.bind finds this
 * class by its _ViewBinding name. The constructor looks up each required view, stores versionName
 * and rlBanner on the activity, and gives six clickable views listener objects that call back into
 * the activity. unbind reverses this, and the stored view fields exist so that it can detach those
 * listeners.
 */
package com.belraren.nfccard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.nfccard.R;

public class StartActivity_ViewBinding implements Unbinder {
  public StartActivity target;

  public View startView;
  public View historyView;
  public View shareView;
  public View moreView;
  public View privacyView;
  public View dialogView;

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description when the id is missing
    // from the layout, so a renamed id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'start' and method 'onClickStart'");
    // castView fails unless the view is a RelativeLayout; its typed result is dropped and only the
    // untyped view is kept.
    Utils.castView(view, R.id.rl_start, "field 'start'", RelativeLayout.class);
    startView = view;
    view.setOnClickListener(new StartClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'history' and method 'onClickHistory'");
    Utils.castView(view, R.id.rl_history, "field 'history'", RelativeLayout.class);
    historyView = view;
    view.setOnClickListener(new HistoryClickListener(target));
    target.versionName = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionName'", TextView.class);
    // Found and type-checked but not stored, so binding still fails if rl_native or main_image is
    // absent.
    Utils.findRequiredViewAsType(source, R.id.rl_native, "field 'rlNative'", RelativeLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.main_image, "field 'imageSpace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_app, "method 'onClickShareApp'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClickMoreApps'");
    moreView = view;
    view.setOnClickListener(new MoreAppsClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onClickPrivacyPolicy'");
    privacyView = view;
    view.setOnClickListener(new PrivacyClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_dialog, "method 'onClickDialog'");
    dialogView = view;
    view.setOnClickListener(new DialogClickListener(target));
  }

  @Override
  public final void unbind() {
    StartActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;
    target.rlBanner = null;

    // Removing the listeners lets views that may outlive the activity drop these listener objects,
    // each of which holds the activity.
    startView.setOnClickListener(null);
    startView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    dialogView.setOnClickListener(null);
    dialogView = null;
  }
}
