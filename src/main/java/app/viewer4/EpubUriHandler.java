/*
 * Handles a tapped link Uri in an EPUB reader. Links whose host passes the check against
 * "ufo-epub.invalid" are resolved to a book path and looked up in the index's path list. When the
 * view is in its single, unresized state, the matching entry is loaded as a chapter through
 * BookReaderKt.loadChapter. The captured Compose states, callbacks, coroutine scope and long state
 * are only forwarded to loadChapter; the handler itself reads just widthState and heightState.
 */
package app.viewer4;

import android.net.Uri;

import java.util.Iterator;

public final class EpubUriHandler implements kotlin.jvm.functions.Function1 {
    public final EpubBookIndex pages;
    public final boolean isSingle;
    public final int widthLimit;
    public final int heightLimit;
    public final boolean isScrolling;
    public final androidx.compose.runtime.MutableIntState widthState;
    public final androidx.compose.runtime.MutableIntState heightState;
    public final androidx.compose.runtime.MutableState onPageTap;
    public final androidx.compose.runtime.MutableState onPageLoad;
    public final androidx.compose.runtime.MutableIntState zoomState;
    public final androidx.compose.runtime.MutableState onZoom;
    public final androidx.compose.runtime.MutableState onScroll;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableLongState listState;

    public EpubUriHandler(EpubBookIndex epubBookIndex, boolean z, int i, int i2, boolean z2, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState3, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableLongState cacheSizeSource) {
        this.pages = epubBookIndex;
        this.isSingle = z;
        this.widthLimit = i;
        this.heightLimit = i2;
        this.isScrolling = z2;
        this.widthState = mutableIntState;
        this.heightState = mutableIntState2;
        this.onPageTap = mutableState;
        this.onPageLoad = mutableState2;
        this.zoomState = mutableIntState3;
        this.onZoom = mutableState3;
        this.onScroll = mutableState4;
        this.scope = coroutineScope;
        this.listState = cacheSizeSource;
    }

    @Override
    public final Object invoke(Object input) {
        Uri uri = (Uri) input;
        // The same flag is the third argument of every path comparison and the result for links
        // outside the book.
        boolean z = this.isScrolling;
        // Links into the book itself jump to the matching chapter
        if (ae.l_2.c(uri.getHost(), "ufo-epub.invalid")) {
            String string = uri.toString();
            String epubPath = DocumentSupport.resolveEpubPath(string);
            EpubBookIndex epubBookIndex = this.pages;
            // Linear search for the first path that ie.t_2.I0 accepts against the resolved path.
            // With paths [a, b, c] and a match on b, index ends at 1. With no match it is set to
            // -1.
            Iterator it = epubBookIndex.paths.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (ie.t_2.I0((String) it.next(), epubPath, z)) {
                    break;
                }
                index++;
            }
            // A chapter loads only when isSingle is set, both size states still equal the limits
            // captured at construction, and a path was found. The link is reported as handled
            // either way.
            if (this.isSingle && this.widthState.getIntValue() == this.widthLimit && this.heightState.getIntValue() == this.heightLimit && index >= 0) {
                String fragment = uri.getFragment();
                BookReaderKt.loadChapter(epubBookIndex, this.onPageTap, this.onPageLoad, this.widthState, this.zoomState, this.onZoom, this.onScroll, this.scope, this.listState, index, 0, fragment, null, 9216);
            }
            return Boolean.TRUE;
        }
        return Boolean.valueOf(z);
    }
}
