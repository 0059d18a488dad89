/*
 * Composable callback that takes a Composer and an Integer and calls BooleanUtils.e with the
 * captured file, name and action plus ComposerKt.T(1). Every kind value leads to that same call,
 * so kind only tells instances apart. Nothing runs until invoke, and invoke always returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.io.File;
import kd.Unit;

public final class FileExporter implements Function2 {

    public final int kind;
    public final File file;
    public final String name;
    public final Function0 action;

    public FileExporter(File file, String name, Function0 action, int unused, int kind) {
        this.kind = kind;
        this.file = file;
        this.name = name;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The Integer argument is only cast, so a non-Integer fails with
                // ClassCastException, and its value is not used; the call gets ComposerKt.T(1) in
                // its place.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ComposerKt.T(1);
                BooleanUtils.e(file, name, action, composer, i);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = ComposerKt.T(1);
                BooleanUtils.e(file, name, action, composer2, i2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = ComposerKt.T(1);
                BooleanUtils.e(file, name, action, composer3, i3);
                break;
        }
        return Unit.a;
    }
}
