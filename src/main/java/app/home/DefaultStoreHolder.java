package app.home;

import app.browse.DefaultLocalValues;

public abstract class DefaultStoreHolder {
    /**
     * Built once when the class loads and shared by every caller of getDefaultStore.
     */
    public static final f1.x2 defaultStore;

    static {
        DefaultLocalValues defaultLocalValues = new DefaultLocalValues(8);
        defaultStore = new f1.x2(defaultLocalValues);
        ze.h_2.b(Boolean.TRUE);
    }

    public static final f1.x2 getDefaultStore() {
        return defaultStore;
    }
}
