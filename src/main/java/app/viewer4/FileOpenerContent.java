/*
 * Holds the arguments of one of two viewer composables and, when invoked with a Composer, calls
 * that composable again with them. The constructor that is used fixes kind. The one taking a path
 * string sets 0 and routes to ActionUtils.showMapPreview. The one taking a ViewerIntent sets 1 and
 * routes to DocumentViewerKt.showFileViewer. payload and onFailed are stored under wider types and
 * cast back in invoke, so kind must match what was stored in them.
 */
package app.viewer4;

import app.document2.ViewerIntent;

import java.io.File;

/** Restart lambda for the two file viewer composables; {@code kind} selects which one is recomposed. */
public final class FileOpenerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final File file;
    public final Object payload;
    public final boolean isReadOnly;
    public final long size;
    public final kotlin.jvm.functions.Function0 onLoaded;
    /**
     * Typed as kotlin.Function because kind 0 stores a Function0 here and kind 1 stores a
     * Function1; invoke casts it according to kind.
     */
    public final kotlin.Function onFailed;
    public final boolean showProgress;
    public final kotlin.jvm.functions.Function2 content;

    public FileOpenerContent(File file, ViewerIntent intent, long size, boolean isReadOnly, kotlin.jvm.functions.Function0 onLoaded, boolean showProgress, kotlin.jvm.functions.Function1 onFailed, kotlin.jvm.functions.Function2 content, int discriminator) {
        this.kind = 1;
        this.file = file;
        this.payload = intent;
        this.size = size;
        this.isReadOnly = isReadOnly;
        this.onLoaded = onLoaded;
        this.showProgress = showProgress;
        this.onFailed = onFailed;
        this.content = content;
    }

    public FileOpenerContent(File file, String path, boolean isReadOnly, long size, kotlin.jvm.functions.Function0 onLoaded, kotlin.jvm.functions.Function0 onFailed, boolean showProgress, kotlin.jvm.functions.Function2 content, int discriminator) {
        this.kind = 0;
        this.file = file;
        this.payload = path;
        this.isReadOnly = isReadOnly;
        this.size = size;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.showProgress = showProgress;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any kind other than 0 takes the showFileViewer path. The two calls take size and
        // isReadOnly in opposite order, so each call must keep its own order.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ActionUtils.showMapPreview(this.file, (String) this.payload, this.isReadOnly, this.size, this.onLoaded, (kotlin.jvm.functions.Function0) this.onFailed, this.showProgress, this.content, composer, f1.t_2.T(1));
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                DocumentViewerKt.showFileViewer(this.file, (ViewerIntent) this.payload, this.size, this.isReadOnly, this.onLoaded, this.showProgress, (kotlin.jvm.functions.Function1) this.onFailed, this.content, composer2, f1.t_2.T(1));
                return kd.o_2.a;
        }
    }
}
