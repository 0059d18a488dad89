/*
 * Holds twenty captured values and, when invoked with a composer, passes all of them to
 * PdfViewerScreen.PdfViewer in constructor order. The same captured arguments thus reach the
 * viewer on every invocation.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;

import java.io.File;

/** Calls the PDF viewer composable with the captured arguments. */
public final class PdfViewerContent implements kotlin.jvm.functions.Function2 {
    public final File $file;
    public final ViewerIntent $metadata;
    public final boolean $isEncrypted;
    public final long $size;
    public final kotlin.jvm.functions.Function1 $onProgress;
    public final boolean $isReadOnly;
    public final kotlin.jvm.functions.Function0 $onStart;
    public final FileLocation $cacheA;
    public final FileLocation $cacheB;
    public final kotlin.jvm.functions.Function0 $onFinish;
    public final kotlin.jvm.functions.Function1 $onError;
    public final kotlin.jvm.functions.Function2 $renderer;
    public final String $tag;
    public final int $pageCount;
    public final kotlin.jvm.functions.Function1 $onPage;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final boolean $isSaveable;
    public final int $initialPage;
    public final kotlin.jvm.functions.Function0 $onBack;

    /**
     * Each argument is stored exactly as received and later forwarded in the same position.
     * Nothing is checked here, so nulls reach PdfViewer unchanged.
     */
    public PdfViewerContent(File file, ViewerIntent metadata, boolean isEncrypted, long size, kotlin.jvm.functions.Function1 onProgress, boolean isReadOnly, kotlin.jvm.functions.Function0 onStart, FileLocation cacheA, FileLocation cacheB, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 renderer, String tag, int pageCount, kotlin.jvm.functions.Function1 onPage, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, boolean isSaveable, int initialPage, kotlin.jvm.functions.Function0 onBack, int defaults) {
        this.$file = file;
        this.$metadata = metadata;
        this.$isEncrypted = isEncrypted;
        this.$size = size;
        this.$onProgress = onProgress;
        this.$isReadOnly = isReadOnly;
        this.$onStart = onStart;
        this.$cacheA = cacheA;
        this.$cacheB = cacheB;
        this.$onFinish = onFinish;
        this.$onError = onError;
        this.$renderer = renderer;
        this.$tag = tag;
        this.$pageCount = pageCount;
        this.$onPage = onPage;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$isSaveable = isSaveable;
        this.$initialPage = initialPage;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // changedObj is only cast to Integer, so a non-Integer throws ClassCastException; its bits
        // are otherwise ignored and PdfViewer always gets f1.r_2.T(1).
        int changed = f1.r_2.T(1);
        // The order mirrors the constructor: file, metadata, encryption flag, size, progress
        // callback, read-only flag, start callback and the two FileLocations. Then come finish and
        // error callbacks, renderer, tag, page count, page and select callbacks, dismiss callback,
        // saveable flag, initial page and back callback, then composer and changed.
        PdfViewerScreen.PdfViewer(this.$file, this.$metadata, this.$isEncrypted, this.$size, this.$onProgress, this.$isReadOnly, this.$onStart, this.$cacheA, this.$cacheB, this.$onFinish, this.$onError, this.$renderer, this.$tag, this.$pageCount, this.$onPage, this.$onSelect, this.$onDismiss, this.$isSaveable, this.$initialPage, this.$onBack, composer, changed);
        return ud.o_2.a;
    }
}
