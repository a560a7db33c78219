// Stand-in for Lingver (not served by the registry): keeps the app's chosen language in
// SharedPreferences and applies it to Locale.getDefault(), to the context's resources and to each
// activity as it is created.
// Java so that Kotlin callers can use both getLanguage() and .language.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public final class Lingver {
    private static final String PREFS = "lingver";
    private static final String KEY_LANGUAGE = "language";
    private static Lingver instance;

    private final SharedPreferences prefs;
    private Locale locale;

    private Lingver(Application application) {
        prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        locale = new Locale(prefs.getString(KEY_LANGUAGE, Locale.getDefault().getLanguage()));
    }

    /**
     * Reads the stored language (the device's on first run) and applies it to the application, and
     * from then on to each activity as it is created.
     */
    public static Lingver init(Application application) {
        instance = new Lingver(application);
        instance.apply(application);
        // Only activity creation is hooked in this stub; the library also reapplies the chosen
        // locale when the configuration changes.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { instance.apply(activity); }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null) throw new IllegalStateException("Lingver.init(application) was not called");
        return instance;
    }

    public String getLanguage() {
        return locale.getLanguage();
    }

    public Locale getLocale() {
        return locale;
    }

    /** Stores the language and applies it to the given context and its application context. */
    public void setLocale(Context context, String language) {
        // Only the language is kept in this stub, so any country or variant is dropped; the
        // library's setLocale can also take a country.
        locale = new Locale(language);
        prefs.edit().putString(KEY_LANGUAGE, locale.getLanguage()).apply();
        apply(context);
    }

    private void apply(Context context) {
        Locale.setDefault(locale);
        update(context.getResources());
        Context app = context.getApplicationContext();
        if (app != null && app != context) update(app.getResources());
    }

    @SuppressWarnings("deprecation")
    private void update(Resources resources) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
