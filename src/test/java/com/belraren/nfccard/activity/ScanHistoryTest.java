/*
 * Robolectric tests tap the home screen's rows to reach ScanCardActivity and HistoryActivity, send
 * tag intents and check the shown ID and the kept history. They reuse the launch and click helpers
 * from StartActivityTest, and each test starts with empty preferences.
 */
package com.belraren.nfccard.activity;

import static com.belraren.nfccard.activity.StartActivityTest.click;
import static com.belraren.nfccard.activity.StartActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.widget.TextView;

import com.belraren.nfccard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
public class ScanHistoryTest {
    /**
     * Taps the history row on a new home screen, starts the activity that tap opened and returns
     * the text it shows.
     */
    static String historyShown() {
        Intent intent = click(launch().findViewById(R.id.rl_history));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        return ((TextView) history.findViewById(R.id.tv_history)).getText().toString();
    }

    @Test
    public void scannedCardsShowAndAreKeptNewestFirst() {
        StartActivity start = launch();
        // Marks the device as having NFC, so the scan screen gets an adapter and the scan hint.
        shadowOf(start.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        assertEquals(start.getString(R.string.no_history), historyShown());
        Intent intent = click(start.findViewById(R.id.rl_start));
        ActivityController<ScanCardActivity> scan = Robolectric.buildActivity(ScanCardActivity.class, intent).setup();
        TextView card = scan.get().cardText;
        assertEquals(start.getString(R.string.scan_hint), card.getText().toString());
        // The resumed scan screen must have foreground dispatch on.
        assertSame(scan.get(), shadowOf(scan.get().nfcAdapter).getEnabledActivity());
        scan.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_ID, new byte[] {4, (byte) 0xA2, 0x1B, 0x7C}));
        assertEquals("04:A2:1B:7C", card.getText().toString());
        // A tag intent with no ID changes neither the display nor the history.
        scan.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED));
        assertEquals("04:A2:1B:7C", card.getText().toString());
        scan.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_ID, new byte[] {1, 2}));
        // The newest ID comes first, with one ID on each line.
        assertEquals("01:02\n04:A2:1B:7C", historyShown());
    }

    @Test
    public void scanWithoutNfcSaysSo() {
        // With no NFC hardware, getDefaultAdapter returns null and the scan screen falls back to
        // the no-NFC text.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        ScanCardActivity scan = Robolectric.buildActivity(ScanCardActivity.class).setup().get();
        assertEquals(scan.getString(R.string.no_nfc), scan.cardText.getText().toString());
    }
}
