package app.viewer;

import runtime.LocalAppTheme;

/**
 * Holds one LocalAppTheme built once at class load. Every caller of getStore gets that same
 * instance.
 */
public abstract class SharedStoreHolder {
    public static final LocalAppTheme store;

    static {
        MarkupDefaultsProvider markupDefaultsProvider = new MarkupDefaultsProvider(25);
        store = new LocalAppTheme(markupDefaultsProvider);
    }

    public static final LocalAppTheme getStore() {
        return store;
    }
}
