package app.viewer3;

import app.rtf.DefaultSupplier;
import runtime.LocalAppTheme;

public abstract class ViewerCaches {
    public static final LocalAppTheme viewerCache;

    static {
        // The holder is built once, when this class is first loaded, and is shared by every viewer
        // that reads viewerCache.
        DefaultSupplier supplier = new DefaultSupplier(10);
        viewerCache = new LocalAppTheme(supplier);
    }
}
