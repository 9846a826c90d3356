// Stand-in for the consent SDK's consent information: keeps the consent data in SharedPreferences, no server.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class ConsentInformation {

    private static ConsentInformation instance;

    private volatile Context context;

    public static synchronized ConsentInformation c(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    /** The hashed device id. */
    public String b() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest((id == null ? "emulator" : id).getBytes());
            return String.format("%032X", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether this is a test device. */
    public boolean e() {
        return Build.FINGERPRINT.contains("generic") || Build.FINGERPRINT.contains("robolectric");
    }

    public ConsentData f() {
        SharedPreferences preferences = preferences();
        ConsentData data = new ConsentData();
        data.consentStatus = ConsentStatus.valueOf(preferences.getString("consent_status", "UNKNOWN"));
        // The location flag is only read from preferences, defaulting to true, where the consent
        // SDK takes it from its server's answer.
        data.isRequestLocationInEeaOrUnknown = preferences.getBoolean("in_eea_or_unknown", true);
        data.adProviders = new ArrayList<>();
        try {
            JSONArray providers = new JSONArray(preferences.getString("ad_providers", "[]"));
            for (int i = 0; i < providers.length(); i++) {
                JSONObject provider = providers.getJSONObject(i);
                data.adProviders.add(new AdProvider(provider.optString("name"), provider.optString("privacyPolicyUrlString")));
            }
        } catch (JSONException e) {
            data.adProviders.clear();
        }
        return data;
    }

    /** Stores the consent status; the source is not kept. */
    public void h(ConsentStatus consentStatus, String source) {
        preferences().edit().putString("consent_status", consentStatus.name()).apply();
    }

    /** Reports the stored consent data; no server is asked. */
    public static class ConsentInfoUpdateTask extends AsyncTask<Void, Void, ConsentData> {

        private final ConsentInformation info;
        private final List<String> publisherIds;
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation info, List<String> publisherIds,
                ConsentInfoUpdateListener listener) {
            this.info = info;
            this.publisherIds = publisherIds;
            this.listener = listener;
        }

        @Override
        protected ConsentData doInBackground(Void... unused) {
            return publisherIds == null || publisherIds.isEmpty() ? null : info.f();
        }

        @Override
        protected void onPostExecute(ConsentData data) {
            if (data == null) {
                listener.a("No publisher ids given.");
            } else {
                listener.b(data.consentStatus);
            }
        }
    }
}
