/*
 * Captures every argument of one TableComposablesKt.EditorPanel call and replays that call when
 * invoked with a Composer, so the panel can be drawn again with identical inputs. The constructor
 * stores the arguments unchanged in final fields. invoke is the only place that reads them, and it
 * always returns Unit.
 */
package app.viewer;

import document.render.ColorPalette2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class FileReadContinuation implements Function2 {
    public final int $$changed;
    public final ColorPalette2 $colorPalette;
    public final Function0 $onCancel;
    public final Function0 $onError;
    public final Function1 $onSave;
    public final long $offset;
    public final boolean $recycle;
    public final File $source;
    public final long $start;
    public final long $stop;
    public final PptxNativeToolTarget $target;

    public FileReadContinuation(PptxNativeToolTarget target, File source, long offset, boolean recycle, long start, long stop, ColorPalette2 colorPalette, Function1 onSave, Function0 onError, Function0 onCancel, int changed) {
        this.$target = target;
        this.$source = source;
        this.$offset = offset;
        this.$recycle = recycle;
        this.$start = start;
        this.$stop = stop;
        this.$colorPalette = colorPalette;
        this.$onSave = onSave;
        this.$onError = onError;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured change flags before ComposerKt.updateChangedFlags
        // adjusts them for this call.
        TableComposablesKt.EditorPanel(this.$target, this.$source, this.$offset, this.$recycle, this.$start, this.$stop, this.$colorPalette, this.$onSave, this.$onError, this.$onCancel, composer, ComposerKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
