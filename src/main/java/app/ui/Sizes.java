package app.ui;

public abstract class Sizes {
    /**
     * Exposes e1.c_2.a as the shared float defaultSize.
     */
    public static final float defaultSize = e1.c_2.a;
}
