/*
 * Immutable record of a DocumentMode taking effect at one page index. The mode is rejected when
 * null, while pageIndex is stored without any range check.
 */
package app.docx;

import kotlin.jvm.internal.Intrinsics;
import ooxml.DocumentMode;

/** Document mode selected at one page index. */
public final class PageModeChange extends PageChange {
    public final int pageIndex;
    public final DocumentMode mode;

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final DocumentMode getMode() {
        return this.mode;
    }

    public PageModeChange(int pageIndex, DocumentMode mode) {
        super();
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.pageIndex = pageIndex;
        this.mode = mode;
    }
}
