/*
 * Keeps the app's chosen UI language in one of two places, depending on the platform level. Below
 * API 33 it is a tag string in the app_language shared preferences, applied by building a context
 * configured for that locale. From API 33 it is the framework's per-app locale list, reached
 * through LocaleManagers. Reads on API 33 and up also start a one-time copy of any older stored
 * tag into the framework, guarded first by an in-memory flag and then by a persisted
 * framework_migrated flag. getAppLanguage reports the app's own tags such as es-419 or zh-Hant,
 * and an empty string means follow the system.
 */
package database;

import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import app.docx.AppUtils;
import app.formula.LocaleManagers;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppLocaleUtils {
    /**
     * Set by the first successful compareAndSet in scheduleMigration, so at most one migration
     * task is queued per process; nothing resets it.
     */
    public static final AtomicBoolean migrationStarted = new AtomicBoolean(false);

    public static final String getAppLanguage(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            // Mode 0 is the private preferences mode; a missing tag yields the empty default.
            String string = context.getSharedPreferences("app_language", 0).getString("tag", "");
            return string != null ? string : "";
        }
        scheduleMigration(context);
        LocaleList locales = LocaleManagers.getApplicationLocales(LocaleManagers.asLocaleManager(context.getSystemService(LocaleManagers.localeManagerClass())));
        if (locales.isEmpty()) {
            // An empty framework list means no app-specific language, reported as the empty string
            // just like a missing legacy tag.
            return "";
        }
        // Only the first locale counts, and only its language, plus script and country for
        // Chinese, is looked at, so es-MX gives es-419 and pt-PT gives pt-BR.
        Locale locale = locales.get(0);
        String language = locale.getLanguage();
        if (language != null) {
            switch (language) {
                case "de":
                    return "de";
                case "es":
                    return "es-419";
                case "fr":
                    return "fr";
                case "hi":
                    return "hi";
                case "id":
                // in is the older Java code for Indonesian, so both spellings land on id.
                case "in":
                    return "id";
                case "it":
                    return "it";
                case "ja":
                    return "ja";
                case "ko":
                    return "ko";
                case "pl":
                    return "pl";
                case "pt":
                    return "pt-BR";
                case "ru":
                    return "ru";
                case "tr":
                    return "tr";
                case "zh": {
                    // Chinese is split by script first, then by region: a Hans script gives
                    // zh-Hans, a Hant script or a country of TW, HK or MO gives zh-Hant, and
                    // anything else, such as zh-CN or plain zh, gives zh-Hans.
                    String script = locale.getScript();
                    if (ae.l_2.c(script, "Hans")) {
                        return "zh-Hans";
                    }
                    if (ae.l_2.c(script, "Hant") || ld.m_2.n1(new String[]{"TW", "HK", "MO"}).contains(locale.getCountry())) {
                        return "zh-Hant";
                    }
                    return "zh-Hans";
                }
                default:
                    break;
            }
        }
        // Any language outside the supported set, such as sv, falls back to en-US instead of the
        // empty string.
        return "en-US";
    }

    public static final Resources getLocalizedResources(Context context) {
        // Below API 33 these come from a new configuration context carrying the stored locale;
        // from API 33 they are the given context's own resources.
        Resources resources = wrapWithLocale(context).getResources();
        return resources;
    }

    public static final void migrateLegacyLanguage(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_language", 0);
        // The persisted flag stops a second copy even in a later process, where migrationStarted
        // starts out false again.
        if (sharedPreferences.getBoolean("framework_migrated", false)) {
            return;
        }
        LocaleManager localeManager = LocaleManagers.asLocaleManager(context.getSystemService(LocaleManagers.localeManagerClass()));
        String string = sharedPreferences.getString("tag", "");
        boolean isEmpty = LocaleManagers.getApplicationLocales(localeManager).isEmpty();
        // Only carry over a stored tag the app supports, and only if the framework has none yet
        if (string != null && isEmpty && ld.m_2.n1(new String[]{"en-US", "es-419", "id", "hi", "fr", "de", "it", "tr", "pl", "pt-BR", "ru", "ja", "ko", "zh-Hant", "zh-Hans"}).contains(string)) {
            LocaleManagers.setApplicationLocales(localeManager, LocaleList.forLanguageTags(string));
        }
        // The flag is written whether or not a tag was copied, so an unsupported or already
        // overridden tag is not retried; commit blocks until the write finishes.
        sharedPreferences.edit().putBoolean("framework_migrated", true).commit();
    }

    public static final boolean setAppLanguage(Context context, String str) {
        Object result;
        try {
            boolean committed;
            if (Build.VERSION.SDK_INT >= 33) {
                // An empty tag maps to the empty locale list, which clears the per-app choice and
                // returns to the system language.
                LocaleManagers.setApplicationLocales(LocaleManagers.asLocaleManager(context.getSystemService(LocaleManagers.localeManagerClass())), str.equals("") ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(str));
                committed = true;
            } else {
                // Below API 33 the result is whatever commit reports for the synchronous write;
                // the new tag is picked up by contexts built afterwards through wrapWithLocale.
                committed = context.getSharedPreferences("app_language", 0).edit().putString("tag", str).commit();
            }
            result = committed;
        } catch (Throwable th) {
            result = w7.u_2.H(th);
        }
        // When the caught Throwable is turned into a kotlin.Result.Failure, the method returns
        // false, so callers get a plain boolean rather than an exception.
        return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
    }

    public static final void scheduleMigration(Context context) {
        if (Build.VERSION.SDK_INT < 33 || !migrationStarted.compareAndSet(false, true)) {
            return;
        }
        // The application context outlives any activity passed in, so the queued task does not
        // keep that activity reachable.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        final Context target = context;
        // The task runs the migration and drops its failure, if any.
        AppUtils.runAsync(() -> {
            try {
                migrateLegacyLanguage(target);
            } catch (Throwable ignored) {
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static final void ensureLocales(Configuration configuration, LocaleList localeList) {
        // Existing locales are left alone; only an empty configuration is filled, with the given
        // list or, when that is empty too, a one-entry list of the JVM default locale.
        if (configuration.getLocales().isEmpty()) {
            if (localeList.isEmpty()) {
                localeList = new LocaleList(Locale.getDefault());
            }
            configuration.setLocales(localeList);
        }
    }

    public static final void applyConfiguration(Context context, Configuration configuration) {
        // For an Application, the base context's resources are updated rather than the wrapper's.
        Context baseContext = context instanceof Application ? ((Application) context).getBaseContext() : context;
        Resources resources = baseContext.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static final Context wrapWithLocale(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            scheduleMigration(context);
            return context;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_language", 0);
        String string = sharedPreferences.getString("tag", "");
        if (string == null) {
            string = "";
        }
        // System resources give the device locale list, not one the app may have overridden
        // earlier.
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
        if (string.length() != 0) {
            locale = Locale.forLanguageTag(string);
        }
        // Setting the JVM default changes locale-sensitive formatting for the whole process, not
        // only for the returned context.
        Locale.setDefault(locale);
        // The copy keeps every other setting of the current configuration, and the given context
        // itself is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        return createConfigurationContext;
    }
}
