/*
 * Keeps token status in one private SharedPreferences file, opened once by getInstance and shared
 * through static fields. Each entry is a JSON object holding token and status, stored under the
 * token's id.
 */
package com.milatro.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenStore {
    public static TokenStore instance = null;
    public static SharedPreferences prefs = null;
    public static SharedPreferences.Editor prefsEditor = null;

    /**
     * Only the first call opens the file, and later calls ignore their context. prefs starts null,
     * so getValue and saveTokenStatus depend on this having run.
     */
    public static TokenStore getInstance(Context context) {
        if (instance == null) {
            instance = new TokenStore();
            prefs = context.getSharedPreferences("com.milatro.android.sdk", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
        }
        return instance;
    }

    /** The same file as prefs and prefsEditor, under the names the client code reads. */
    public static SharedPreferences preferences = null;
    public static SharedPreferences.Editor editor = null;

    public static void init(Context context) {
        getInstance(context);
        preferences = prefs;
        editor = prefsEditor;
    }

    public static String getValue(String key) {
        return prefs.getString(key, null);
    }

    public static void saveTokenStatus(String tokenId, String token, String status) {
        JSONObject tokenJson = new JSONObject();
        String tokenJsonText = null;

        try {
            tokenJson.put("token", token);
            tokenJson.put("status", status);
            tokenJsonText = tokenJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // commit writes synchronously, so the value is stored by the time the method returns.
        prefsEditor.putString(tokenId, tokenJsonText);
        prefsEditor.commit();
    }
}
