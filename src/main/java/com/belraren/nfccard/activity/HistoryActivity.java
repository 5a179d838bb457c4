/*
 * Shows the stored card-ID history in one text view, or the no-history string when nothing is
 * stored.
 */
package com.belraren.nfccard.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belraren.nfccard.R;
import com.belraren.nfccard.provider.AccountProvider;

/**
 * Lists the IDs of the scanned cards, newest first.
 */
public class HistoryActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        String history = AccountProvider.sharedClass(this).getHistory();
        TextView historyText = findViewById(R.id.tv_history);
        // getHistory gives an empty string before the first scan, so isEmpty picks the
        // placeholder. Stored entries are already joined by newlines, so the text is set as it is.
        historyText.setText(history.isEmpty() ? getString(R.string.no_history) : history);
    }
}
