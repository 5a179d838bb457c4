package ui;

import android.view.View;

import com.belraren.nfccard.activity.StartActivity;

/**
 * Disagree on the privacy dialog: leaves the app. The stored flag stays true.
 */
public class DisagreeClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public DisagreeClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
