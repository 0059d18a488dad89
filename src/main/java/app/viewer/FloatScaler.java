/*
 * Routes one argument to a callback according to mode: mode 0 sends darkTheme itself, and any
 * other mode sends a rescaled Float.
 */
package app.viewer;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import odf.OdfRunFormat;

public final class FloatScaler implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final boolean darkTheme;

    public FloatScaler(int mode, Function1 callback, boolean darkTheme) {
        this.mode = mode;
        this.callback = callback;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // The File is only checked for null; it never reaches the callback.
                Intrinsics.checkNotNullParameter((File) obj, "it");
                Object flag = Boolean.valueOf(darkTheme);
                return (OdfRunFormat) callback.invoke(flag);
            default:
                float value = (Float) obj;
                // In dark theme v becomes 0.6v+0.35, so 1.0 gives 0.95 and 0 gives 0.35; in light
                // theme v becomes 0.95v.
                this.callback.invoke(Float.valueOf((value * (darkTheme ? 0.6f : 0.95f)) + (darkTheme ? 0.35f : 0.0f)));
                return Unit.INSTANCE;
        }
    }
}
