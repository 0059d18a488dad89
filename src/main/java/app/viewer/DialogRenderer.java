/*
 * Captures every argument of PdfViewerKt.renderPdfViewer so the call can be replayed later from a
 * composer and an int, returning ud.o_2.a; apart from unboxing it, invoke ignores that int.
 */
package app.viewer;

import java.io.File;

public final class DialogRenderer implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final String title;
    public final long pageCount;
    public final int pageIndex;
    public final String author;
    public final boolean isDark;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final androidx.compose.runtime.internal.ComposableLambda pages;
    /**
     * Change mask recorded with the captured call; invoke sets its lowest bit before handing it
     * on.
     */
    public final int changed;

    public DialogRenderer(File file, String title, long pageCount, int pageIndex, String author, boolean isDark, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function1 onSearch, androidx.compose.runtime.internal.ComposableLambda pages, int changed) {
        this.file = file;
        this.title = title;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
        this.author = author;
        this.isDark = isDark;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onSearch = onSearch;
        this.pages = pages;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit whatever the stored mask holds, so changed 6 becomes 7 and
        // 7 stays 7; the result passes through f1.r_2.T before renderPdfViewer receives it.
        int flags = f1.r_2.T(changed | 1);
        PdfViewerKt.renderPdfViewer(file, title, pageCount, pageIndex, author, isDark, onBack, onNext, onSearch, pages, composer, flags);
        return ud.o_2.a;
    }
}
