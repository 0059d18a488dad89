package app.viewer3;

import app.rtf.DefaultSupplier;
import runtime.LocalAppTheme;

public abstract class SharedDefaults {
    /**
     * A single shared instance, created once when the class loads.
     */
    public static final LocalAppTheme empty = new LocalAppTheme(new DefaultSupplier(11));

    public static final LocalAppTheme getEmpty() {
        return empty;
    }
}
