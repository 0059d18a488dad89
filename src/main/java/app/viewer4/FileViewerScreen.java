/*
 * Packages the many inputs of ViewerComposablesKt.markdownFilePreview into a two-argument function
 * that is called with a Composer and an Integer. The constructor captures the file, the document,
 * the callbacks, the display values and the header, footer and timestamp settings. Each invocation
 * forwards all of them, together with the given Composer, to markdownFilePreview. Both kind
 * branches behave the same.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import database.FileLocation;

import java.io.File;

/**
 * Every field is final and assigned once in the constructor, so repeated invocations pass the same
 * references and values, and only objects reachable through them can differ between calls.
 */
public final class FileViewerScreen implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final File file;
    public final ViewerIntent document;
    public final String fileName;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final FileLocation density;
    public final FileLocation fontScale;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final float scale;
    public final kotlin.jvm.functions.Function1 onSlideClick;
    public final kotlin.jvm.functions.Function1 onFocus;
    public final kotlin.jvm.functions.Function0 onError;
    public final boolean showHeader;
    public final boolean showFooter;
    public final long timestamp;
    public final kotlin.jvm.functions.Function0 onNavigate;

    public FileViewerScreen(File file, ViewerIntent document, String fileName, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onOpen, FileLocation density, FileLocation fontScale, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function1 onRetry, float scale, kotlin.jvm.functions.Function1 onSlideClick, kotlin.jvm.functions.Function1 onFocus, kotlin.jvm.functions.Function0 onError, boolean showHeader, boolean showFooter, long timestamp, kotlin.jvm.functions.Function0 onNavigate, int index, int kind) {
        this.kind = kind;
        this.file = file;
        this.document = document;
        this.fileName = fileName;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.density = density;
        this.fontScale = fontScale;
        this.onShare = onShare;
        this.onRetry = onRetry;
        this.scale = scale;
        this.onSlideClick = onSlideClick;
        this.onFocus = onFocus;
        this.onError = onError;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.timestamp = timestamp;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        // kind only picks between two identical branches, so any value gives the same call.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                // The constant 1 goes to f1.t_2.T on every call, unlike FileViewerOverlay, which
                // combines its stored flags with bit 1.
                int changedFlags = f1.t_2.T(1);
                // The seventeen stored values are passed in field order, followed by the Composer
                // and the computed flags.
                ViewerComposablesKt.markdownFilePreview(FileViewerScreen.this.file, FileViewerScreen.this.document, FileViewerScreen.this.fileName, FileViewerScreen.this.onDismiss, FileViewerScreen.this.onOpen, FileViewerScreen.this.density, FileViewerScreen.this.fontScale, FileViewerScreen.this.onShare, FileViewerScreen.this.onRetry, FileViewerScreen.this.scale, FileViewerScreen.this.onSlideClick, FileViewerScreen.this.onFocus, FileViewerScreen.this.onError, FileViewerScreen.this.showHeader, FileViewerScreen.this.showFooter, FileViewerScreen.this.timestamp, FileViewerScreen.this.onNavigate, composer, changedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                int changedFlags2 = f1.t_2.T(1);
                ViewerComposablesKt.markdownFilePreview(FileViewerScreen.this.file, FileViewerScreen.this.document, FileViewerScreen.this.fileName, FileViewerScreen.this.onDismiss, FileViewerScreen.this.onOpen, FileViewerScreen.this.density, FileViewerScreen.this.fontScale, FileViewerScreen.this.onShare, FileViewerScreen.this.onRetry, FileViewerScreen.this.scale, FileViewerScreen.this.onSlideClick, FileViewerScreen.this.onFocus, FileViewerScreen.this.onError, FileViewerScreen.this.showHeader, FileViewerScreen.this.showFooter, FileViewerScreen.this.timestamp, FileViewerScreen.this.onNavigate, composer2, changedFlags2);
                break;
        }
        return kd.o_2.a;
    }
}
