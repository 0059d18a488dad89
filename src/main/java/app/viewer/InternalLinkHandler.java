/*
 * Turns a clicked URL string into a Boolean saying whether the EPUB view consumed the click. A URL
 * whose host passes the check against ufo-epub.invalid becomes a LabelPair of local path and
 * fragment. The path is looked up in searchIndex.paths, and JsonArrayParser.slotL navigates only
 * when paged mode is on and the live page states still equal the values captured at construction.
 */
package app.viewer;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import text3.StringUtils2;

import java.util.Iterator;

public final class InternalLinkHandler implements Function1 {

    public final FileSource2 fileProvider;
    public final boolean isPagedMode;
    /**
     * targetPage and totalPages are fixed when the handler is built, and invoke compares them with
     * the live selectedPage and displayPageCount states.
     */
    public final int targetPage;
    public final int totalPages;
    public final boolean searchInPages;
    public final FileSignature searchIndex;
    public final MutableIntState selectedPage;
    public final MutableIntState displayPageCount;
    public final MutableState selectedResult;
    public final MutableState highlightQuery;
    public final MutableIntState activeResultIndex;
    public final MutableState zoomLevel;
    public final MutableState epubSearchQueryState;
    public final CoroutineScope scope;
    public final MutableLongState searchResults;

    public InternalLinkHandler(FileSource2 fileProvider, boolean isPagedMode, int targetPage, int totalPages, boolean searchInPages, FileSignature searchIndex, MutableIntState selectedPage, MutableIntState displayPageCount, MutableState selectedResult, MutableState highlightQuery, MutableIntState activeResultIndex, MutableState zoomLevel, MutableState epubSearchQueryState, CoroutineScope scope, MutableLongState searchResults) {
        this.fileProvider = fileProvider;
        this.isPagedMode = isPagedMode;
        this.targetPage = targetPage;
        this.totalPages = totalPages;
        this.searchInPages = searchInPages;
        this.searchIndex = searchIndex;
        this.selectedPage = selectedPage;
        this.displayPageCount = displayPageCount;
        this.selectedResult = selectedResult;
        this.highlightQuery = highlightQuery;
        this.activeResultIndex = activeResultIndex;
        this.zoomLevel = zoomLevel;
        this.epubSearchQueryState = epubSearchQueryState;
        this.scope = scope;
        this.searchResults = searchResults;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a String; any other type fails this cast with ClassCastException.
        String url = (String) p1;
        Intrinsics.g(url, "url");
        LabelPair link = null;
        this.fileProvider.getClass();
        Uri parsed = Uri.parse(url);
        if (Intrinsics.c(parsed.getHost(), "ufo-epub.invalid")) {
            // link.first is the path from ChartDialogs.extractLocalPath and link.second is the URI
            // fragment, which is null when the URL has no # part.
            link = new LabelPair(ChartDialogs.extractLocalPath(url), parsed.getFragment());
        }
        // Links that are not internal EPUB links report the configured flag unchanged.
        boolean handled = this.searchInPages;

        if (link != null) {
            // targetIndex stays -1 when the path is null or no entry is accepted; e.g. paths [a,
            // b, c] with only b accepted gives 1.
            int targetIndex = -1;
            if (link.first != null) {
                Iterator iterator = this.searchIndex.paths.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        // searchInPages is also the third argument of h0, so the same flag that
                        // sets the default result shapes this comparison.
                        if (StringUtils2.h0((String) iterator.next(), link.first, this.searchInPages)) {
                            targetIndex = index;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            // If the page or count has moved since construction, or no path matched, navigation is
            // skipped.
            if (this.isPagedMode && this.selectedPage.getIntValue() == this.targetPage && this.displayPageCount.getIntValue() == this.totalPages && targetIndex >= 0) {
                JsonArrayParser.slotL(this.searchIndex, this.selectedResult, this.highlightQuery, this.selectedPage, this.activeResultIndex, this.zoomLevel, this.epubSearchQueryState, this.scope, this.searchResults, targetIndex, 0, link.second, null, 9216);
            }
            // Any URL that produced a link counts as handled, even when no navigation ran.
            handled = true;
        }
        return Boolean.valueOf(handled);
    }
}
