/*
 * Composable content lambda that, when invoked with a Composer, hands every captured value to
 * ActionUtils.showTextOverlay together with change flags derived from a fixed constant, then
 * returns Unit.
 */
package app.viewer4;

import android.graphics.Bitmap;
import app.compose.runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import kd.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BitmapPageRenderer implements Function2 {
    public final PdfFormWidget readOnly;
    public final Bitmap bitmap;
    public final float readSize;
    public final float socketTimeoutMs;
    public final String connectTimeoutMs;
    public final Function1 connectTimeout;
    public final boolean initState;
    public final boolean readerSettings;

    // The trailing int is accepted but not used.
    public BitmapPageRenderer(PdfFormWidget readOnly, Bitmap bitmap, float readSize, float socketTimeoutMs, String connectTimeoutMs, Function1 connectTimeout, boolean initState, boolean readerSettings, int flags) {
        this.readOnly = readOnly;
        this.bitmap = bitmap;
        this.readSize = readSize;
        this.socketTimeoutMs = socketTimeoutMs;
        this.connectTimeoutMs = connectTimeoutMs;
        this.connectTimeout = connectTimeout;
        this.initState = initState;
        this.readerSettings = readerSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from this constant through ChangedFlags.update, not from the
        // caller's value, so every invocation reports the same flags.
        int changed = ChangedFlags.update(196609);
        ActionUtils.showTextOverlay(this.readOnly, this.bitmap, this.readSize, this.socketTimeoutMs, this.connectTimeoutMs, this.connectTimeout, this.initState, this.readerSettings, composer, changed);
        return Unit.INSTANCE;
    }
}
