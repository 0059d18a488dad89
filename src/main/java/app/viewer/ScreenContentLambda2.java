/*
 * Replays one call to ArchiveExportUtils.ShowSearchableDocument. The constructor stores every
 * argument of that composable together with two int bit fields. invoke repeats the call with only
 * the Composer supplied fresh, and ignores its second argument.
 */
package app.viewer;

public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final Bitmap2 document;
    public final String fileName;
    public final boolean readOnly;
    /**
     * sheetLoader and pageLoader share the FileLocation type, so swapping them still compiles;
     * only their order in the call keeps them apart.
     */
    public final app.data.FileLocation sheetLoader;

    public final app.data.FileLocation pageLoader;

    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onShare;
    public final int pageCount;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final MarkdownEditAction theme;
    public final boolean showHeader;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function3 onScroll;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final kotlin.jvm.functions.Function3 onGesture;
    public final boolean enabled;
    /**
     * Bits handed in at construction; invoke sets the lowest bit (6 becomes 7, 7 stays 7) and
     * passes the result through f1.r_2.T as the changed argument.
     */
    public final int changedBits;
    /**
     * Passed through f1.r_2.T without change as the defaults argument.
     */
    public final int defaultBits;

    public ScreenContentLambda2(Bitmap2 document, String fileName, boolean readOnly,
                                app.data.FileLocation sheetLoader,
            app.data.FileLocation pageLoader, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onSelect,
                                kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onShare, int pageCount, kotlin.jvm.functions.Function1 onPageChange,
                                kotlin.jvm.functions.Function1 onItemClick, MarkdownEditAction theme, boolean showHeader,
                                kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function3 onScroll,
                                androidx.compose.runtime.internal.ComposableLambda content, kotlin.jvm.functions.Function3 onGesture, boolean enabled,
                                int changedBits, int defaultBits) {
        this.document = document;
        this.fileName = fileName;
        this.readOnly = readOnly;
        this.sheetLoader = sheetLoader;
        this.pageLoader = pageLoader;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onShare = onShare;
        this.pageCount = pageCount;
        this.onPageChange = onPageChange;
        this.onItemClick = onItemClick;
        this.theme = theme;
        this.showHeader = showHeader;
        this.onError = onError;
        this.onScroll = onScroll;
        this.content = content;
        this.onGesture = onGesture;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Only the first argument is used; it must be a Composer or the cast throws
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = f1.r_2.T(this.changedBits | 1);
        int defaults = f1.r_2.T(this.defaultBits);
        // The order here must mirror ShowSearchableDocument's parameter list: the 20 stored values
        // first, then composer, changed and defaults.
        ArchiveExportUtils.ShowSearchableDocument(this.document, this.fileName, this.readOnly, this.sheetLoader,
                this.pageLoader, this.onRetry, this.onSelect,
                this.onBack, this.onClose, this.onShare, this.pageCount, this.onPageChange,
                this.onItemClick, this.theme, this.showHeader, this.onError,
                this.onScroll, this.content, this.onGesture, this.enabled, composer, changed, defaults);
        // Unit is returned because the function type requires an Object result.
        return geom2.Unit.INSTANCE;
    }
}
