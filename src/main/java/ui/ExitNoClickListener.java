package ui;

import android.view.View;

import com.belraren.nfccard.activity.StartActivity;

/**
 * No on the exit dialog: closes it and stays on the home screen.
 */
public class ExitNoClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public ExitNoClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.backDialog.dismiss();
    }
}
