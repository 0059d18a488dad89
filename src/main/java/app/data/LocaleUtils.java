/*
 * Keeps the app's chosen UI language. Below API 33 the tag lives in the "app_language" preferences
 * under "tag". It is applied by building a Configuration whose locale replaces the system one.
 * From API 33 the framework's per-app locale list, reached through LocaleManager, is the store. A
 * one-time migration copies an older stored tag into that list and is started at most once per
 * process by initializeLocales. Reads map framework locales back onto the fixed set of tags the
 * app offers.
 */
package app.data;

import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import app.docs2.DocumentUtils;
import app.media6.LocaleApiHelper;
import app.navigation.ComposeUtilsKt;
import app.viewer.ContextTask;

import constants.ArrayUtils;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import outcome.ErrorOutcome;

public abstract class LocaleUtils {
   /**
    * Set by the first initializeLocales call on API 33 or later, so later calls in this process
    * start no further migration thread.
    */
   public static final AtomicBoolean initialized = new AtomicBoolean(false);

   public static Configuration createConfiguration(Context context) {
      // An empty tag means no choice was made, and the system's first locale is used instead.
      String tag = context.getSharedPreferences("app_language", 0).getString("tag", "");
      String languageTag;
      if ((languageTag = tag) == null) {
         languageTag = "";
      }

      LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
      Locale locale;
      if (localeList.isEmpty()) {
         locale = Locale.getDefault();
      } else {
         locale = localeList.get(0);
      }

      if (languageTag.length() != 0) {
         locale = Locale.forLanguageTag(languageTag);
      }

      // Also changes the JVM default locale, so Locale.getDefault() callers in this process see
      // the chosen language too.
      Locale.setDefault(locale);
      Configuration config = new Configuration(context.getResources().getConfiguration());
      config.setLocale(locale);
      return config;
   }

   public static String getLanguageTag(Context context) {
      if (Build.VERSION.SDK_INT >= 33) {
         initializeLocales(context);
         // Example: a framework list of [pt-PT] yields "pt-BR", while an empty list falls through
         // to "".
         LocaleList locales = LocaleApiHelper.getApplicationLocales(
            LocaleApiHelper.asLocaleManager(context.getSystemService(LocaleApiHelper.localeManagerClass())));
         if (!locales.isEmpty()) {
            Locale locale = locales.get(0);
            return toSupportedLanguage(locale);
         }
      } else {
         String tag;
         // Below API 33 the stored tag is returned unmapped, exactly as setLanguageTag saved it.
         if ((tag = context.getSharedPreferences("app_language", 0).getString("tag", "")) != null) {
            return tag;
         }
      }

      return "";
   }

   public static Resources getLocalizedResources(Context context) {
      Context localized = wrapContext(context);
      Resources resources = localized.getResources();
      return resources;
   }

   public static void initializeLocales(Context context) {
      // compareAndSet lets only the first caller start the migration, even when several threads
      // call at once.
      if (Build.VERSION.SDK_INT >= 33 && initialized.compareAndSet(false, true)) {
         Context applicationContext = context.getApplicationContext();
         Context target;
         if ((target = applicationContext) == null) {
            target = context;
         }

         DocumentUtils.startMigrationThread(new ContextTask(target, 10));
      }
   }

   public static void migrateFrameworkLanguage(Context context) {
      if (Build.VERSION.SDK_INT >= 33) {
         SharedPreferences preferences = context.getSharedPreferences("app_language", 0);
         // Runs only until the flag below is committed, whatever the outcome, so a tag not copied
         // on that pass is never retried.
         if (!preferences.getBoolean("framework_migrated", false)) {
            LocaleManager manager = LocaleApiHelper.asLocaleManager(context.getSystemService(LocaleApiHelper.localeManagerClass()));
            String tag = preferences.getString("tag", "");
            boolean frameworkEmpty;
            check: {
               LocaleList appLocales = LocaleApiHelper.getApplicationLocales(manager);
               // frameworkEmpty ends true only when the framework list is empty and the stored tag
               // is one of the offered tags. For example, tag "fr" with no framework locales is
               // copied, while tag "" or "fr-CA" is not, and an existing framework choice is never
               // overwritten.
               if (appLocales.isEmpty()) {
                  frameworkEmpty = true;
                  if (tag != null
                     && frameworkEmpty
                     && ArrayUtils.toList(new String[]{"en-US", "es-419", "id", "hi", "fr", "de", "it", "tr", "pl", "pt-BR", "ru", "ja", "ko", "zh-Hant", "zh-Hans"})
                        .contains(tag)) {
                     break check;
                  }
               }

               frameworkEmpty = false;
            }

            String effectiveTag;
            if (frameworkEmpty) {
               effectiveTag = tag;
            } else {
               effectiveTag = null;
            }

            if (effectiveTag != null) {
               LocaleList locales = LocaleList.forLanguageTags(effectiveTag);
               LocaleApiHelper.setApplicationLocales(manager, locales);
            }

            // commit writes synchronously, so the flag is stored before the method returns.
            preferences.edit().putBoolean("framework_migrated", true).commit();
         }
      }
   }

   // Maps a locale to one of the language tags the app offers.
   public static String toSupportedLanguage(Locale locale) {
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
            // The older Java code "in" for Indonesian also maps to "id".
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
            // An explicit Hans script gives zh-Hans and an explicit Hant script gives zh-Hant.
            // Otherwise region TW, HK or MO gives zh-Hant and any other region gives zh-Hans, e.g.
            // zh-TW gives zh-Hant, zh-CN gives zh-Hans, and zh-Hans-TW gives zh-Hans.
            case "zh": {
               String script = locale.getScript();
               if (Objects.equals(script, "Hans")
                  || !Objects.equals(script, "Hant") && !ArrayUtils.toList(new String[]{"TW", "HK", "MO"}).contains(locale.getCountry())) {
                  return "zh-Hans";
               }

               return "zh-Hant";
            }
            // A language not offered, e.g. "nl", falls back to "en-US".
            default:
               return "en-US";
         }
      }

      return "en-US";
   }

   public static void updateResources(Context context, Configuration configuration) {
      Resources resources = (context instanceof Application ? ((Application)context).getBaseContext() : context).getResources();
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
   }

   public static boolean setLanguageTag(Context context, String languageTag) {
      Object outcome;
      try {
         boolean saved;
         if (Build.VERSION.SDK_INT >= 33) {
            LocaleManager manager = LocaleApiHelper.asLocaleManager(context.getSystemService(LocaleApiHelper.localeManagerClass()));
            LocaleList locales;
            // An empty tag sets an empty per-app list, handing the choice back to the system
            // language.
            if (languageTag.equals("")) {
               locales = LocaleList.getEmptyLocaleList();
            } else {
               locales = LocaleList.forLanguageTags(languageTag);
            }

            LocaleApiHelper.setApplicationLocales(manager, locales);
            saved = true;
         } else {
            // Below API 33 the result is whether the preferences commit succeeded.
            saved = context.getSharedPreferences("app_language", 0).edit().putString("tag", languageTag).commit();
         }

         outcome = saved;
      } catch (Throwable e) {
         outcome = ComposeUtilsKt.wrapFailure(e);
      }

      Object value = outcome;
      // Any Throwable caught above arrives as an ErrorOutcome and is reported as false, never
      // rethrown.
      if (outcome instanceof ErrorOutcome) {
         value = Boolean.valueOf(false);
      }

      return (Boolean)value;
   }

   public static void ensureLocales(Configuration config, LocaleList localeList) {
      LocaleList currentLocales = config.getLocales();
      // Only a configuration with no locales is filled in; if the supplied list is also empty, the
      // JVM default locale is used.
      if (currentLocales.isEmpty()) {
         LocaleList localesToSet = localeList;
         if (localeList.isEmpty()) {
            localesToSet = new LocaleList(Locale.getDefault());
         }

         config.setLocales(localesToSet);
      }
   }

   public static Context wrapContext(Context context) {
      Context wrapped;
      // On API 33 or later the context is returned unchanged once the migration has been started;
      // below that a new context carries the stored locale.
      if (Build.VERSION.SDK_INT >= 33) {
         initializeLocales(context);
         wrapped = context;
      } else {
         Configuration configuration = createConfiguration(context);
         wrapped = context.createConfigurationContext(configuration);
      }

      return wrapped;
   }
}
