package app.ui;

public abstract class Spacings {
    /**
     * Exposes e1.l_2.b as smallSpacing, assigned once at class initialisation.
     */
    public static final float smallSpacing;

    static {
        smallSpacing = e1.l_2.b;
    }
}
