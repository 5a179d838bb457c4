/*
 * Robolectric tests for the home screen StartActivity. They cover its bindings, the privacy dialog
 * with agree and disagree, the exit dialog leading to ThankYouActivity, the share, more-apps and
 * privacy links, the bottom sheet and a tap guard. launch starts whatever activity the package's
 * launch intent names. click taps a view, runs the queued main-looper work and returns the next
 * started intent, so each test can read what a tap opened. The agreement flag lives in shared
 * preferences, so a second launch within one test sees what the first one stored.
 */
package com.belraren.nfccard.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belraren.nfccard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ui.BottomSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Fails unless the manifest's launcher entry is StartActivity, then takes the activity through
     * create, start and resume.
     */
    static StartActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    // Taps the view and returns the activity that the tap started, if any.
    static Intent click(View view) {
        view.performClick();
        // Work that the click posts runs only when the looper is idled; without this, the started
        // activity would not be recorded yet.
        ShadowLooper.idleMainLooper();
        // Each call takes the intent off the queue, so every started activity is returned once;
        // the result is null when the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startShowsVersionAndBindsBanner() {
        StartActivity activity = launch();
        assertEquals("1.0.4", activity.versionName.getText().toString());
        assertSame(activity.findViewById(R.id.rl_banner), activity.rlBanner);
    }

    @Test
    public void privacyDialogShowsUntilAgreed() {
        StartActivity activity = launch();
        // The stored flag defaults to true, so a first launch shows the dialog.
        assertTrue(activity.webDialog.isShowing());
        // Back must not close the dialog before the user has chosen.
        activity.webDialog.onBackPressed();
        assertTrue(activity.webDialog.isShowing());
        View progress = activity.webDialog.findViewById(R.id.progress);
        WebView webView = activity.webDialog.findViewById(R.id.web_view);
        // Calls the installed client's page-finished hook directly, because no page really loads
        // here.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
        click(activity.webDialog.findViewById(R.id.rl_agree));
        assertFalse(activity.webDialog.isShowing());
        // Agreeing stored false, so a new launch does not show the dialog.
        assertFalse(launch().webDialog.isShowing());
    }

    @Test
    public void dialogsCloseWhenScreenIsDestroyed() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        // Opens the exit dialog so that both dialogs are up when the screen is destroyed.
        activity.onBackPressed();
        controller.pause().stop().destroy();
        assertFalse(activity.webDialog.isShowing());
        assertFalse(activity.backDialog.isShowing());
    }

    @Test
    public void disagreeLeavesAndAsksAgain() {
        StartActivity activity = launch();
        click(activity.webDialog.findViewById(R.id.rl_disagree));
        assertTrue(activity.isFinishing());
        // Disagreeing writes nothing, so the next launch asks again.
        assertTrue(launch().webDialog.isShowing());
    }

    @Test
    public void shareOpensChooser() {
        StartActivity activity = launch();
        Intent chooser = click(activity.findViewById(R.id.ll_share_app));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must carry a web link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
    }

    @Test
    public void moreAppsOpensDeveloperPageOnlyWithNetwork() {
        StartActivity activity = launch();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // With no active network, the tap must start nothing and show the no-internet toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(click(activity.findViewById(R.id.ll_more)));
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // Lets the 1.5-second tap guard run out; otherwise the second tap would be refused.
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        // Puts back the network info saved before, so the next tap counts as online.
        shadowOf(manager).setActiveNetworkInfo(connected);
        Intent view = click(activity.findViewById(R.id.ll_more));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().contains("developer"));
    }

    @Test
    public void privacyLinkOpensPolicy() {
        Intent view = click(launch().findViewById(R.id.ll_privacy_policy));
        assertEquals("https://privacy.example/privacy-policy.html", view.getDataString());
    }

    @Test
    public void bottomSheetOpens() {
        StartActivity activity = launch();
        // The sheet is looked up by the tag ModalBottomSheet.
        click(activity.findViewById(R.id.iv_bottom_dialog));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet")
                instanceof BottomSheetFragment);
    }

    @Test
    public void tapGuardRefusesForOneAndAHalfSeconds() {
        StartActivity activity = launch();
        // The first call is allowed and starts the guard. Later calls are refused until 1500 ms of
        // looper time have passed: refused at 1499 ms, allowed at 1500 ms.
        assertTrue(activity.canClick());
        assertFalse(activity.canClick());
        ShadowLooper.idleMainLooper(1499, MILLISECONDS);
        assertFalse(activity.canClick());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertTrue(activity.canClick());
    }

    @Test
    public void backAsksBeforeExit() {
        StartActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.backDialog.isShowing());
        click(activity.backDialog.findViewById(R.id.rl_no));
        assertFalse(activity.backDialog.isShowing());
        activity.onBackPressed();
        Intent thanks = click(activity.backDialog.findViewById(R.id.rl_yes));
        assertFalse(activity.backDialog.isShowing());
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        ThankYouActivity thankYou = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
        assertFalse(thankYou.isFinishing());
        // ThankYouActivity is not finishing at once, but it is after two seconds of looper time.
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        assertTrue(thankYou.isFinishing());
        // A new instance checks that back also finishes it.
        thankYou = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
        thankYou.onBackPressed();
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void unbindClearsBindingsOnce() {
        StartActivity activity = launch();
        // Binds a second time to get an unbinder. Unbinding sets the bound fields to null and
        // removes the click listeners.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.versionName);
        assertFalse(activity.findViewById(R.id.rl_start).hasOnClickListeners());
        // Calling unbind a second time throws.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
