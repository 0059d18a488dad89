/*
 * Adapts BookReaderKt.renderStructuredEdit to a two-argument composable lambda that takes a
 * Composer and an int. It renders with the stored file, intent, label, enabled flag, content and
 * flags. Both kind values make the same call.
 */
package app.viewer4;

import kd.Unit;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class FileViewComposable implements Function2 {
    public final int kind;
    public final File file;
    public final ViewerIntent store;
    public final String label;
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    /**
     * i2 is stored as flags and i3 as kind.
     */
    public FileViewComposable(File file, ViewerIntent viewerIntent, String str, boolean z, Function2 twoArgFunction, int i, int i2, int i3) {
        this.kind = i3;
        this.file = file;
        this.store = viewerIntent;
        this.label = str;
        this.enabled = z;
        this.content = twoArgFunction;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The update argument is the value from f1.t_2.T(385) whatever int the caller
                // passed, while flags goes in the last position.
                BookReaderKt.renderStructuredEdit(this.file, this.store, this.label, this.enabled, this.content, composer, f1.t_2.T(385), this.flags);
                return Unit.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                BookReaderKt.renderStructuredEdit(this.file, this.store, this.label, this.enabled, this.content, composer2, f1.t_2.T(385), this.flags);
                return Unit.a;
        }
    }
}
