package ui;

import android.content.Intent;
import android.view.View;

import com.belraren.nfccard.activity.StartActivity;
import com.belraren.nfccard.activity.ThankYouActivity;

/**
 * Yes on the exit dialog: closes it and opens ThankYouActivity, which closes the task.
 */
public class ExitYesClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public ExitYesClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.backDialog.dismiss();
        activity.startActivity(new Intent(activity, ThankYouActivity.class));
    }
}
