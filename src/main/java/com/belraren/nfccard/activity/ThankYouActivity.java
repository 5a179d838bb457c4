/*
 * Shows the thank-you layout, then after 2000 ms calls finishAffinity to close this activity and
 * those below it with the same affinity; Back does the same at once.
 */
package com.belraren.nfccard.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.belraren.nfccard.R;

public class ThankYouActivity extends AppCompatActivity {
    public Handler handler;

    public ThankYouActivity() {
        this.handler = new Handler();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        handler.postDelayed(() -> {
            finishAffinity();
        }, 2000);
    }
}
