/*
 * Composable content lambda that renders an email attachment preview. It uses the file and intent
 * from a `ReadyState2`, plus the captured title, callbacks, result handler, timestamp and close
 * action. On each call it asks the composer whether to run; otherwise it skips the current group.
 */
package app.viewer3;

import java.io.File;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.viewer4.PreviewUtils;
import app.document2.ViewerIntent;

public final class SaveDocumentLambda implements Function2 {

    public final ReadyState2 readyState;

    public final String title;

    public final Function1 onTitleChange;

    public final Function0 onDismiss;

    public final Function2 content;

    public final Function1 onResult;

    public final boolean readOnly;

    public final boolean forceEditable;

    public final long timestamp;

    public final Function0 onClose;

    public SaveDocumentLambda(ReadyState2 readyState, String title, Function1 onTitleChange, Function0 onDismiss, Function2 content, Function1 onResult, boolean readOnly, boolean forceEditable, long timestamp, Function0 onClose) {
        this.readyState = readyState;
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onResult = onResult;
        this.readOnly = readOnly;
        this.forceEditable = forceEditable;
        this.timestamp = timestamp;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        // Runs when bit 0 of `flags` is set, or when the low two bits are not exactly 2. For
        // example, flags=2 lets the composer skip, while flags=3 forces a run.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ReadyState2 readyState = this.readyState;
            File file = readyState.file;
            ViewerIntent viewerIntent = readyState.intent;
            boolean readOnly = this.readOnly;
            // Editable unless read-only without the override. For example, readOnly=true with
            // forceEditable=true gives editable=true, and readOnly is still passed as true beside
            // it.
            boolean editable = !readOnly || this.forceEditable;
            PreviewUtils.renderEmailAttachment(file, viewerIntent, this.title, this.onTitleChange, this.onDismiss, this.content, this.onResult, editable, readOnly, this.timestamp, this.onClose, composer, 0);
        } else {
            // Skipping leaves the previously composed output for this group in place.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
