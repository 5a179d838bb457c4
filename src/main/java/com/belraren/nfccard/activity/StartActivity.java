/*
 * Runs the start screen. onCreate builds two dialogs: a privacy web view with agree and disagree
 * buttons, shown only when AccountProvider's getDoneVisibilityValue returns true, and an exit
 * dialog holding a native ad. It then binds views and fills the banner ad. Button taps arrive
 * through the listeners set by StartActivity_ViewBinding and must pass canClick, a shared
 * 1.5-second lock. Start and History navigate only from the interstitial ad's callback, Share,
 * More apps and Privacy send intents outside the app, and Back shows the exit dialog.
 */
package com.belraren.nfccard.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belraren.nfccard.R;
import com.belraren.nfccard.provider.AccountProvider;
import com.infyom.adssdk.InfyOmAds;

import ui.AgreeClickListener;
import ui.BottomSheetFragment;
import ui.DisagreeClickListener;
import ui.ExitNoClickListener;
import ui.ExitYesClickListener;
import ui.PrivacyWebViewClient;
import util.NetworkUtils;

public class StartActivity extends AppCompatActivity {
    /**
     * Shared by every click handler through canClick, so a tap on one button also blocks the
     * others until the lock clears.
     */
    public boolean isClickLocked = false;
    /**
     * Both are built in onCreate and dismissed in onDestroy; onBackPressed expects backDialog to
     * exist already.
     */
    public Dialog backDialog, webDialog;
    public AccountProvider accountProvider;
    /**
     * Passed unchanged to every ad call here: the native ad, the banner and both interstitials.
     */
    public int adPosition = 2;
    /**
     * Null until ButterKnife.bind(this) runs; StartActivity_ViewBinding fills this and rlBanner
     * and clears them on unbind.
     */
    @BindView(R.id.tv_version)
    @SuppressLint("NonConstantResourceId")
    public TextView versionName;
    @BindView(R.id.rl_banner)
    @SuppressLint("NonConstantResourceId")
    public RelativeLayout rlBanner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        webDialog = new Dialog(this);
        webDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        webDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        webDialog.setContentView(R.layout.web_view_dialog);
        // With cancelling off, Back and outside taps cannot close this dialog; only code reached
        // from the agree and disagree buttons can act on it.
        webDialog.setCancelable(false);
        ProgressBar progressBar = webDialog.findViewById(R.id.progress);
        WebView webView = webDialog.findViewById(R.id.web_view);
        // The page starts loading as soon as the dialog is built, whether or not it is ever shown.
        webView.loadUrl("https://privacy.example/privacy-policy.html");
        webView.setWebViewClient(new PrivacyWebViewClient(progressBar));
        RelativeLayout disagree = webDialog.findViewById(R.id.rl_disagree);
        RelativeLayout agree = webDialog.findViewById(R.id.rl_agree);
        disagree.setOnClickListener(new DisagreeClickListener(this));
        agree.setOnClickListener(new AgreeClickListener(this));

        accountProvider = AccountProvider.sharedClass(this);
        // When the flag is false, the dialog is built but never shown.
        if (accountProvider.getDoneVisibilityValue())
            webDialog.show();

        // Must run before versionName and rlBanner are used below, because both stay null until
        // binding fills them.
        ButterKnife.bind(this);

        versionName.setText("1.0.4");

        backDialog = new Dialog(StartActivity.this);
        backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        backDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        backDialog.setContentView(R.layout.back_dialog);
        backDialog.setCancelable(false);

        LinearLayout yes = backDialog.findViewById(R.id.rl_yes);
        LinearLayout no = backDialog.findViewById(R.id.rl_no);

        ImageView image = backDialog.findViewById(R.id.space_exit);
        RelativeLayout rlNative = backDialog.findViewById(R.id.native_exit);
        // The native ad is requested while the exit dialog is still hidden, before any back press
        // shows it.
        InfyOmAds.showNative(this, rlNative, image, adPosition, InfyOmAds.AdTemplate.NATIVE_300);
        yes.setOnClickListener(new ExitYesClickListener(this));
        no.setOnClickListener(new ExitNoClickListener(this));
        InfyOmAds.showBanner(this, rlBanner, adPosition);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_bottom_dialog)
    public void onClickDialog() {
        if (canClick()) {
            BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
            bottomSheetFragment.show(getSupportFragmentManager(),
                    "ModalBottomSheet");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_start)
    public void onClickStart(View view) {
        if (canClick()) {
            // ScanCardActivity starts whatever isAdFinished holds, so navigation waits only for
            // the ad SDK to call back.
            InfyOmAds.showInterstitial(adPosition, this, isAdFinished -> {
                Intent intent = new Intent(StartActivity.this, ScanCardActivity.class);
                startActivity(intent);
            });
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_history)
    public void onClickHistory(View view) {

        if (canClick()) {
            // Same flow as onClickStart, but it opens HistoryActivity.
            InfyOmAds.showInterstitial(adPosition, this, isAdFinished -> {
                Intent intent = new Intent(StartActivity.this, HistoryActivity.class);
                startActivity(intent);
            });
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ll_share_app)
    public void onClickShareApp() {
        if (canClick()) {
            // Any exception while building or launching the chooser is caught and dropped, so a
            // failed share has no visible result.
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n Let me recommend you this application https://play.google.com/store/apps/details?id=com.example.nfccard");
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ll_more)
    public void onClickMoreApps() {
        if (canClick()) {
            // Without a network only a short toast appears; with one, the store page opens in
            // whatever app handles ACTION_VIEW.
            if (!NetworkUtils.isNetworkAvailable(this))
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            else
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ll_privacy_policy)
    public void onClickPrivacyPolicy() {
        if (canClick()) {
            // Opens the same address the web dialog loads, but in an outside app and only after
            // the network check passes.
            if (!NetworkUtils.isNetworkAvailable(this))
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            else
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy.html")));
        }
    }

    // Accepts one click, then ignores further clicks for 1.5 seconds
    public final boolean canClick() {
        // Example: taps at 0 s and 1.0 s return true and then false; a tap at 1.6 s returns true
        // again because the runnable posted at 0 s cleared the flag at 1.5 s.
        if (isClickLocked)
            return false;

        isClickLocked = true;

        // new Handler() uses the calling thread's looper, the main thread for click callbacks, so
        // the flag is read and written on one thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isClickLocked = false;
            }
        }, 1500);

        return true;
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing would leak its window and keep this activity referenced.
        webDialog.dismiss();
        backDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so Back never finishes the activity here; what happens next is up
        // to the exit dialog's listeners.
        backDialog.show();
    }
}
