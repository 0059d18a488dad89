/*
 * Composable wrapper that calls ViewerUtilsKt.FileInfoPanel with the seven captured values. Both
 * branches of invoke make the same call, so mode changes nothing observable.
 */
package app.viewer;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ViewerBodyFunction implements Function2 {
    public final int mode;
    public final File file;
    public final ViewerIntent editor;
    public final Function0 onSave;
    public final boolean readOnly;
    public final long timestamp;
    public final boolean dirty;
    public final Function0 onClose;

    public ViewerBodyFunction(File file, ViewerIntent viewerIntent, Function0 function0, boolean z, long j, boolean z2, Function0 function02, int i, int i2) {
        // mode is taken from the last int parameter.
        this.mode = i2;
        this.file = file;
        this.editor = viewerIntent;
        this.onSave = function0;
        this.readOnly = z;
        this.timestamp = j;
        this.dirty = z2;
        this.onClose = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ViewerUtilsKt.FileInfoPanel(this.file, this.editor, this.onSave, this.readOnly, this.timestamp, this.dirty, this.onClose, composer, ComposerKt.T(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int T = ComposerKt.T(1);
                ViewerUtilsKt.FileInfoPanel(this.file, this.editor, this.onSave, this.readOnly, this.timestamp, this.dirty, this.onClose, composer2, T);
                break;
        }
        // Both branches fall through to here, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
