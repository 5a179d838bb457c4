package ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Hides the privacy dialog's progress bar once the policy page has loaded.
 */
public class PrivacyWebViewClient extends WebViewClient {
    private final ProgressBar progressBar;

    public PrivacyWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }
}
