package com.belraren.nfccard.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored state: the privacy flag and the IDs of the scanned cards.
 */
public class AccountProvider {
    private static AccountProvider instance;
    private final Context context;
    private final SharedPreferences preferences;

    private AccountProvider(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    // The one instance of the running application.
    public static AccountProvider sharedClass(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application)
            instance = new AccountProvider(application);
        return instance;
    }

    // True until the user agrees to the privacy policy.
    public boolean getDoneVisibilityValue() {
        return preferences.getBoolean("done_visibility", true);
    }

    public void setDoneVisibilityValue(boolean value) {
        preferences.edit().putBoolean("done_visibility", value).apply();
    }

    // The kept card IDs, newest first, one to a line; empty when none was scanned.
    public String getHistory() {
        return preferences.getString("history", "");
    }

    public void addHistory(String id) {
        String history = getHistory();
        preferences.edit().putString("history", history.isEmpty() ? id : id + "\n" + history).apply();
    }
}
