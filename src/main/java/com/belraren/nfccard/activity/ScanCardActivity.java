/*
 * Reads a tag's ID while this screen is in front, formats it as colon-separated hex, shows it and
 * adds it to the front of the stored history. onCreate gets the adapter, or shows the no-NFC text
 * when there is none. onResume turns foreground dispatch on and onPause turns it off, so tags
 * arrive only while the screen is visible. onNewIntent handles each tag that arrives.
 */
package com.belraren.nfccard.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belraren.nfccard.R;
import com.belraren.nfccard.provider.AccountProvider;

/**
 * Reads the ID of a card held to the phone, shows it and keeps it in the history.
 */
public class ScanCardActivity extends AppCompatActivity {
    /**
     * Null on a device without NFC; every lifecycle method checks for this before using it.
     */
    public NfcAdapter nfcAdapter;
    public TextView cardText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_card);
        cardText = findViewById(R.id.tv_card);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        cardText.setText(nfcAdapter == null ? R.string.no_nfc : R.string.scan_hint);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While this screen is in front, tags come to it through onNewIntent.
        if (nfcAdapter != null) {
            // SINGLE_TOP sends the tag intent to this running instance through onNewIntent instead
            // of starting a new copy.
            Intent intent = new Intent(this, ScanCardActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_MUTABLE lets the system add the tag extras to the intent; null filters and tech
            // lists accept every tag.
            nfcAdapter.enableForegroundDispatch(this,
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This undoes the enable in onResume, because dispatch may stay on only while the activity
        // is resumed.
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        // An intent with no ID leaves both the display and the history unchanged.
        if (id == null)
            return;
        StringBuilder hex = new StringBuilder();
        for (byte b : id)
            hex.append(hex.length() == 0 ? "" : ":").append(String.format("%02X", b));
        cardText.setText(hex);
        AccountProvider.sharedClass(this).addHistory(hex.toString());
    }
}
