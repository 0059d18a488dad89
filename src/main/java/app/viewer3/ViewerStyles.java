package app.viewer3;

import runtime.LocalAppTheme;

public abstract class ViewerStyles {
    /**
     * Built once at class load; every reader shares this instance.
     */
    public static final LocalAppTheme sharedState;

    static {
        LocalProvider provider = new LocalProvider(21);
        sharedState = new LocalAppTheme(provider);
    }
}
