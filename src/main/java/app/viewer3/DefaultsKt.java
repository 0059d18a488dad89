package app.viewer3;

import runtime.LocalAppTheme;

public abstract class DefaultsKt {
    /**
     * Composition local whose default value is produced by PairHolder(17).
     */
    public static final LocalAppTheme localDefaults;

    static {
        PairHolder pairHolder = new PairHolder(17);
        localDefaults = new LocalAppTheme(pairHolder);
    }

    public static final LocalAppTheme getLocalDefaults() {
        return localDefaults;
    }
}
