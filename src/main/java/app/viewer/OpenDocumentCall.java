package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

/**
 * Holds every argument for one DocumentLoader.DocumentEditor call and replays them unchanged on
 * each m call. The argument order below must match the callee's parameters, not the field order.
 */
public final class OpenDocumentCall implements ke.e_2 {
    public final File file;
    public final ViewerIntent document;
    public final int mode;
    public final int flags;
    public final ke.c_2 onLoaded;
    public final ke.a_2 onError;
    public final ke.c_2 onReady;
    public final ke.a_2 onClose;
    public final AbstractMarker options;
    public final ke.a_2 onCancel;
    public final ke.c_2 onRetry;
    public final int requestCode;
    public final ke.c_2 onResult;
    public final boolean readOnly;
    public final ke.a_2 onStart;
    public final ke.a_2 onStop;
    public final ke.c_2 onSaved;
    public final int width;
    public final int height;

    public OpenDocumentCall(File file, ViewerIntent document, int mode, int flags, ke.c_2 onLoaded, ke.a_2 onError,
            ke.c_2 onReady, ke.a_2 onClose, AbstractMarker options, ke.a_2 onCancel, ke.c_2 onRetry, int requestCode,
            ke.c_2 onResult, boolean readOnly, ke.a_2 onStart, ke.a_2 onStop, ke.c_2 onSaved, int width, int height) {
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
    public final Object m(Object composerObj, Object intArg) {
        f1.i0_2 composer = (f1.i0_2) composerObj;
        ((Integer) intArg).getClass();
        // The width and height fields are not passed as sizes. They fill the two trailing int
        // parameters after the composer, with the lowest bit of width forced on and height
        // unchanged.
        int changed = f1.r_2.T(this.width | 1);
        int changedDefaults = f1.r_2.T(this.height);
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
