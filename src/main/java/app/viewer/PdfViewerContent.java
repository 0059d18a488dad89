package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;

import java.io.File;

/** Calls the PDF viewer composable with the captured arguments. */
public final class PdfViewerContent implements ke.e_2 {
    public final File $file;
    public final ViewerIntent $metadata;
    public final boolean $isEncrypted;
    public final long $size;
    public final ke.c_2 $onProgress;
    public final boolean $isReadOnly;
    public final ke.a_2 $onStart;
    public final FileLocation $cacheA;
    public final FileLocation $cacheB;
    public final ke.a_2 $onFinish;
    public final ke.c_2 $onError;
    public final ke.e_2 $renderer;
    public final String $tag;
    public final int $pageCount;
    public final ke.c_2 $onPage;
    public final ke.c_2 $onSelect;
    public final ke.a_2 $onDismiss;
    public final boolean $isSaveable;
    public final int $initialPage;
    public final ke.a_2 $onBack;

    /**
     * The trailing defaults argument is not stored; only the twenty values before it reach
     * PdfViewer.
     */
    public PdfViewerContent(File file, ViewerIntent metadata, boolean isEncrypted, long size, ke.c_2 onProgress, boolean isReadOnly, ke.a_2 onStart, FileLocation cacheA, FileLocation cacheB, ke.a_2 onFinish, ke.c_2 onError, ke.e_2 renderer, String tag, int pageCount, ke.c_2 onPage, ke.c_2 onSelect, ke.a_2 onDismiss, boolean isSaveable, int initialPage, ke.a_2 onBack, int defaults) {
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
    public final Object m(Object composerObj, Object changedObj) {
        f1.i0_2 composer = (f1.i0_2) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming value is only cast to Integer, which throws ClassCastException for anything
        // else. The value passed on comes from the constant 1, not from the caller.
        int changed = f1.r_2.T(1);
        // Arguments follow the constructor order exactly. Swapping two of the same type, such as
        // the two FileLocation caches or the several callbacks, would still compile but pass the
        // wrong value.
        PdfViewerScreen.PdfViewer(this.$file, this.$metadata, this.$isEncrypted, this.$size, this.$onProgress, this.$isReadOnly, this.$onStart, this.$cacheA, this.$cacheB, this.$onFinish, this.$onError, this.$renderer, this.$tag, this.$pageCount, this.$onPage, this.$onSelect, this.$onDismiss, this.$isSaveable, this.$initialPage, this.$onBack, composer, changed);
        return ud.o_2.a;
    }
}
