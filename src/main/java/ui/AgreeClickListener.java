package ui;

import android.view.View;

import com.belraren.nfccard.activity.StartActivity;

/**
 * Agree on the privacy dialog: stores that the user agreed, so the dialog is not shown again, and
 * closes it.
 */
public class AgreeClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public AgreeClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.accountProvider.setDoneVisibilityValue(false);
        activity.webDialog.dismiss();
    }
}
