/*
 * Two-argument callback whose behavior depends on which constructor built it. The two-argument
 * constructor gives a decoder that passes two integers, the file, a fixed 16384 and the callback
 * to ImageUtils.decodeUprightBitmap. The three-argument constructor gives a composable body that
 * renders a chunk of the file with the callback and returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import java.io.File;

public final class FileChunkReader implements Function2 {
    public final int variant;
    public final Function0 callback;
    public final File file;

    public FileChunkReader(File file, Function0 noArgFunction) {
        this.variant = 0;
        this.file = file;
        this.callback = noArgFunction;
    }

    /**
     * The int argument is ignored; only the choice of this overload sets variant 1.
     */
    public FileChunkReader(int i, File file, Function0 noArgFunction) {
        this.variant = 1;
        this.file = file;
        this.callback = noArgFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                // Both arguments must be Integer objects, or the casts throw ClassCastException
                // before any decoding starts.
                return ImageUtils.decodeUprightBitmap(this.file, intValue, intValue2, 16384, this.callback);

            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags always come from the constant 49 and not from the incoming
                // second argument.
                DimenUtils.renderChunk(this.file, this.callback, composer, ComposerKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
