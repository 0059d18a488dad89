/*
 * A two-argument callback that calls DocumentLoader.DocumentEditor with a file, a ViewerIntent,
 * numeric settings and a set of callbacks, all fixed at construction, plus the composer supplied
 * at call time. Apart from passing values along, it only computes the two int arguments derived
 * from width and height.
 */
package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

public final class OpenDocumentCall implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final ViewerIntent document;
    public final int mode;
    public final int flags;
    public final kotlin.jvm.functions.Function1 onLoaded;
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function1 onReady;
    public final kotlin.jvm.functions.Function0 onClose;
    public final AbstractMarker options;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final int requestCode;
    public final kotlin.jvm.functions.Function1 onResult;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onStop;
    public final kotlin.jvm.functions.Function1 onSaved;
    /**
     * width and height are used only as inputs to f1.r_2.T in invoke; this class reads them for
     * nothing else.
     */
    public final int width;
    public final int height;

    /**
     * Stores every parameter unchanged without validation, so whatever is given, null included,
     * reaches DocumentEditor as is.
     */
    public OpenDocumentCall(File file, ViewerIntent document, int mode, int flags, kotlin.jvm.functions.Function1 onLoaded, kotlin.jvm.functions.Function0 onError,
            kotlin.jvm.functions.Function1 onReady, kotlin.jvm.functions.Function0 onClose, AbstractMarker options, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onRetry, int requestCode,
            kotlin.jvm.functions.Function1 onResult, boolean readOnly, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onStop, kotlin.jvm.functions.Function1 onSaved, int width, int height) {
        this.file = file;
        this.document = document;
        this.mode = mode;
        this.flags = flags;
        this.onLoaded = onLoaded;
        this.onError = onError;
        this.onReady = onReady;
        this.onClose = onClose;
        this.options = options;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.requestCode = requestCode;
        this.onResult = onResult;
        this.readOnly = readOnly;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onSaved = onSaved;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObj, Object intArg) {
        // The composer comes from the first argument; the second must be a non-null Integer, but
        // its value is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) intArg).getClass();
        // width gets bit 0 forced on before f1.r_2.T, so 6 becomes 7, while height goes through
        // f1.r_2.T as is.
        int changed = f1.r_2.T(this.width | 1);
        int changedDefaults = f1.r_2.T(this.height);
        // Arguments follow the constructor's field order, with the composer and the two derived
        // ints last; several are Function0 or Function1 of the same type, so swapping two of them
        // would still compile.
        DocumentLoader.DocumentEditor(
            this.file,
            this.document,
            this.mode,
            this.flags,
            this.onLoaded,
            this.onError,
            this.onReady,
            this.onClose,
            this.options,
            this.onCancel,
            this.onRetry,
            this.requestCode,
            this.onResult,
            this.readOnly,
            this.onStart,
            this.onStop,
            this.onSaved,
            composer,
            changed,
            changedDefaults
        );
        return ud.o_2.a;
    }
}
