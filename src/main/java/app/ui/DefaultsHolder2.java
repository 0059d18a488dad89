package app.ui;

import runtime.FontFamilyHolder;

public abstract class DefaultsHolder2 {
    /**
     * Created once, when the class is initialised, from FontsKt.defaultFont.
     */
    public static final FontFamilyHolder defaultFontFamily = new FontFamilyHolder(FontsKt.defaultFont);
}
