package app.fileicon;

import app.ui.b2_2;

import c2.e0_2;

import app.navigation.r_2;

public abstract class FilePlaceholder {
    public static final long placeholderColor = e0_2.d(4292128567L);
    public static final ud.l_2 placeholder$delegate = r_2.r0(new b2_2(12));

    /**
     * Reads the placeholder icon through placeholder$delegate. The cast requires an i2.f_2 value.
     */
    public static final i2.f_2 getPlaceholder() {
        return (i2.f_2) placeholder$delegate.getValue();
    }
}
