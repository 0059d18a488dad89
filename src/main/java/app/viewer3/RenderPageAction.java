/*
 * Composable content block that forwards a ReadyState and sixteen captured values to
 * CellContentRenderer.showDatabase, or skips when Compose reports that nothing changed. Each time
 * it runs, it reads file, intent, editMode, saveTick and discardTick from the held state, and
 * passes the captured callbacks and flags through unchanged.
 */
package app.viewer3;

import app.data.FileLocation;
import app.document2.ViewerIntent;
import app.viewer.CellContentRenderer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;

public final class RenderPageAction implements Function2 {
    public final ReadyState state;
    public final String title;
    public final Function1 onStart;
    public final Function0 onDismiss;
    public final Function1 onBack;
    public final Function0 onError;
    public final Function0 content;
    public final FileLocation cacheDir;
    public final FileLocation storedLocation;
    public final Function0 message;
    public final Function1 rawByteCallback;
    public final Function2 onProgress;
    public final Function1 renderBuilder;
    public final boolean hasPrintableBody;
    public final boolean canExportSelection;
    public final long renderTimeoutMs;
    public final Function0 paddingInner;

    public RenderPageAction(ReadyState state, String title, Function1 onStart, Function0 onDismiss, Function1 onBack, Function0 onError, Function0 content, FileLocation cacheDir, FileLocation storedLocation, Function0 message, Function1 rawByteCallback, Function2 onProgress, Function1 renderBuilder, boolean hasPrintableBody, boolean canExportSelection, long renderTimeoutMs, Function0 paddingInner) {
        this.state = state;
        this.title = title;
        this.onStart = onStart;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onError = onError;
        this.content = content;
        this.cacheDir = cacheDir;
        this.storedLocation = storedLocation;
        this.message = message;
        this.rawByteCallback = rawByteCallback;
        this.onProgress = onProgress;
        this.renderBuilder = renderBuilder;
        this.hasPrintableBody = hasPrintableBody;
        this.canExportSelection = canExportSelection;
        this.renderTimeoutMs = renderTimeoutMs;
        this.paddingInner = paddingInner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the low two bits of changed equal 2, the composer is told the inputs are unchanged;
        // changed & 1 is passed as the second argument. For example, changed 2 gives false and
        // allows a skip, while changed 0 or 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ReadyState state = this.state;
            File file = state.file;
            ViewerIntent intent = state.intent;
            boolean editMode = state.editMode;
            int saveTick = state.saveTick;
            int discardTick = state.discardTick;
            boolean hasPrintableBody = this.hasPrintableBody;
            // showAll is true whenever there is no printable body, and otherwise only when
            // selection export is allowed. If hasPrintableBody is false the result is true; if it
            // is true and canExportSelection is false the result is false.
            boolean showAll = !hasPrintableBody || this.canExportSelection;
            // The final 0 is passed as showDatabase's changed flags.
            CellContentRenderer.showDatabase(file, intent, this.title, editMode, saveTick, discardTick, this.onStart, this.onDismiss, this.onBack, this.onError, this.content, this.cacheDir, this.storedLocation, this.message, this.rawByteCallback, this.onProgress, this.renderBuilder, showAll, hasPrintableBody, this.renderTimeoutMs, this.paddingInner, composer, 0);
        } else {
            // Skipping keeps the group emitted last time, so the previous showDatabase output
            // remains.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
