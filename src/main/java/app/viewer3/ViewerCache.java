package app.viewer3;

import app.rtf.DefaultSupplier;

public abstract class ViewerCache {
    /**
     * Built once, at class initialization, from a DefaultSupplier created with 12.
     */
    public static final f1.u_2 sharedCache;

    static {
        DefaultSupplier defaultSupplier = new DefaultSupplier(12);
        sharedCache = new f1.u_2(defaultSupplier);
    }
}
