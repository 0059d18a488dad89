/*
 * Wraps a case change as a one-argument function: invoke takes a String, passes it with the stored
 * TextCase to OfficeUtils.changeCase, and returns that result.
 */
package app.viewer4;

import docx.OfficeUtils;
import ooxml.TextCase;

public final class TextFilterFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final TextCase transform;

    public TextFilterFunction(int mode, TextCase transform) {
        this.mode = mode;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, while null passes the cast
        // unchanged.
        String it = (String) obj;
        switch (this.mode) {
            case 0:
                return OfficeUtils.changeCase(it, this.transform);
            default:
                return OfficeUtils.changeCase(it, this.transform);
        }
    }
}
