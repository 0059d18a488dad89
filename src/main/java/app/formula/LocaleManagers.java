package app.formula;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Calls of the per-app locale service (API 33 and later), kept out of the callers so that they load
 * on older versions.
 */
public final class LocaleManagers {
    private LocaleManagers() {
    }

    public static Class<LocaleManager> localeManagerClass() {
        return LocaleManager.class;
    }

    public static LocaleManager asLocaleManager(Object service) {
        return (LocaleManager) service;
    }

    public static LocaleList getApplicationLocales(LocaleManager manager) {
        return manager.getApplicationLocales();
    }

    public static void setApplicationLocales(LocaleManager manager, LocaleList locales) {
        manager.setApplicationLocales(locales);
    }
}
