/*
 * Lays out one paragraph fragment per call by placing the anchored items tied to the fragment's
 * lines onto pages and recording the fragment's total height for its page. A fragment's page is
 * its index divided by pageSize. Anchors numbered on each page get their prefix replaced by a
 * per-page counter value. The maps passed in are shared across calls and changed here, so the
 * order in which fragments arrive decides counters, page heights and where anchors land.
 */
package app.docx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.dralevio.DraleVioPaginator;
import app.dralevio.WordPageFragment;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import app.results.ResultUtils;
import androidx.compose.ui.text.AnnotatedString;
import app.text.AnnotatedStringFactory;
import app.text.Range;
import androidx.compose.ui.text.TextStyle;

import docx2.NumberFormats;

public final class PieceLayouter implements Function1 {
    public final ObjectRef document;
    public final DraleVioPaginator frame;
    public final int pageSize;
    public final LinkedHashMap maxWidths;
    public final DocxPageLayout pageState;
    /**
     * Next counter value per page for each-page numbering; a page with no entry starts from the
     * node's start number.
     */
    public final LinkedHashMap pageCounts;
    public final RowMetrics fonts;
    public final LinkedHashMap heights;
    public final float limit;
    /**
     * Placements per page; a page with none accepts a placement even when it overflows.
     */
    public final LinkedHashMap occupancy;
    public final ArrayList placed;
    public final LinkedHashMap beneathFlags;

    public PieceLayouter(ObjectRef document, DraleVioPaginator frame, int pageSize, LinkedHashMap maxWidths, DocxPageLayout pageState, LinkedHashMap pageCounts, RowMetrics fonts, LinkedHashMap heights, float limit, LinkedHashMap occupancy, ArrayList placed, LinkedHashMap beneathFlags) {
        this.document = document;
        this.frame = frame;
        this.pageSize = pageSize;
        this.maxWidths = maxWidths;
        this.pageState = pageState;
        this.pageCounts = pageCounts;
        this.fonts = fonts;
        this.heights = heights;
        this.limit = limit;
        this.occupancy = occupancy;
        this.placed = placed;
        this.beneathFlags = beneathFlags;
    }

    @Override
    public final Object invoke(Object obj) {
        WordPageFragment wordPageFragment = (WordPageFragment) obj;
        Intrinsics.checkNotNullParameter(wordPageFragment, "piece");
        ObjectRef objectRef = this.document;
        ParagraphLine paragraphLine = (ParagraphLine) objectRef.value;
        int index = wordPageFragment.index;
        int start = wordPageFragment.start;
        int end = wordPageFragment.end;
        Set set = DocxPageLayout.anchorIds(paragraphLine, start, end);
        LinkedHashMap linkedHashMap = this.maxWidths;
        DocxPageLayout docxPageLayout = this.pageState;
        LinkedHashMap linkedHashMap2 = docxPageLayout.resolvedTexts;
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // Proceeds only when add reports the id as new, so an anchor reached by several
            // fragments is placed once.
            if (docxPageLayout.placedIds.add(str)) {
                // With pageSize 3, the fragment at index 7 starts on page 2; later placements of
                // this id continue from the page where the previous one landed.
                int page = index / this.pageSize;
                ParagraphNode paragraphNode = (ParagraphNode) docxPageLayout.nodes.get(str);
                // A null node fails the mode comparison, so the prefix is read only for an
                // existing node.
                if (Intrinsics.areEqual(paragraphNode != null ? paragraphNode.repeatMode : null, "eachPage") && paragraphNode.prefix.length() > 0) {
                    LinkedHashMap linkedHashMap3 = this.pageCounts;
                    Integer valueOf = Integer.valueOf(page);
                    Integer num = (Integer) linkedHashMap3.get(valueOf);
                    int intValue = num != null ? num.intValue() : paragraphNode.startNumber;
                    List formats = NumberFormats.formats;
                    linkedHashMap2.put(str, NumberFormats.format(intValue, paragraphNode.numberFormat));
                    // The stored next value is capped at Integer.MAX_VALUE so the increment cannot
                    // wrap to a negative number.
                    linkedHashMap3.put(Integer.valueOf(page), Integer.valueOf((int) Math.min(intValue + 1L, 2147483647L)));
                }
                Iterator it = docxPageLayout.placementsFor(this.fonts.snapshot(), str).iterator();
                int placementCount = 0;
                while (it.hasNext()) {
                    placementCount++;
                    PagePlacement pagePlacement = (PagePlacement) it.next();
                    String str2 = (String) linkedHashMap2.get(str);
                    // The first placement of a numbered anchor gets its prefix replaced by the resolved text.
                    if (placementCount == 1 && str2 != null && paragraphNode != null) {
                        PlacementContent placementContent = pagePlacement.content;
                        if (placementContent instanceof TextContent) {
                            TextContent textContent = (TextContent) placementContent;
                            AnnotatedString annotatedString = textContent.text;
                            int length = paragraphNode.prefix.length();
                            Intrinsics.checkNotNullParameter(annotatedString, "text");
                            String str3 = annotatedString.getText();
                            // Clamping keeps the cut inside the text: a 4-character prefix on a
                            // 2-character text cuts at 2, leaving an empty remainder.
                            int prefixEnd = ResultUtils.coerceInInt(length, 0, str3.length());
                            Iterator it2 = annotatedString.spanStyles().iterator();
                            Range range = null;
                            while (it2.hasNext()) {
                                Range candidate = (Range) it2.next();
                                // Only a span starting at 0 and covering the whole prefix lends
                                // its style to the replacement; a zero-length prefix never
                                // matches.
                                if (candidate.start == 0 && candidate.end >= prefixEnd && prefixEnd > 0) {
                                    range = candidate;
                                    break;
                                }
                            }
                            TextStyle textStyle = (range != null ? (TextStyle) range.item : null);
                            // The resolved value R is followed by the text after the prefix, so
                            // "1. Intro" with prefix length 2 becomes R + " Intro"; style, layout
                            // and height are kept.
                            pagePlacement = new PagePlacement(new TextContent((textStyle != null ? AnnotatedStringFactory.create(str2, textStyle) : new AnnotatedString(str2)).plus(annotatedString.subSequence(prefixEnd, str3.length())), textContent.style, textContent.layout, null, null, null, null, null, null, 0, null, 8184), pagePlacement.height);
                        }
                    }
                    LinkedHashMap linkedHashMap4 = this.heights;
                    LinkedHashMap linkedHashMap5 = this.occupancy;
                    // Move to the next page while the placement would overflow a page that already holds placements.
                    while (true) {
                        if (page >= 20000) {
                            break;
                        }
                        Float f = (Float) linkedHashMap4.get(Integer.valueOf(page));
                        // With limit 700, page height 600, placement height 120 and bottom inset
                        // 0, 600 + 120 + 12 = 732 exceeds 700, so the placement moves on if the
                        // page already holds something.
                        if (!(((f != null ? f.floatValue() : 0.0f) + pagePlacement.height) - DocxPageLayout.bottomInset(pagePlacement) + 12.0f > this.limit)) {
                            break;
                        }
                        Collection collection = (Collection) linkedHashMap5.get(Integer.valueOf(page));
                        if (collection == null || collection.isEmpty()) {
                            break;
                        }
                        page++;
                    }
                    // The page ceiling shrinks by the size of placed; reaching it marks the layout
                    // overflowed and drops this anchor's remaining placements, while later anchor
                    // ids are still tried.
                    int pageLimit = 20000 - this.placed.size();
                    if (page >= pageLimit) {
                        docxPageLayout.overflowed = true;
                        break;
                    }
                    Object obj2 = linkedHashMap5.get(Integer.valueOf(page));
                    if (obj2 == null) {
                        obj2 = ListUtils.putNewList(linkedHashMap5, Integer.valueOf(page));
                    }
                    ((Collection) obj2).add(pagePlacement);
                    LinkedHashMap linkedHashMap6 = this.beneathFlags;
                    Boolean bool = (Boolean) linkedHashMap6.get(Integer.valueOf(page));
                    // A missing entry starts as true, and any placement without beneathText turns
                    // the page's flag false for good.
                    linkedHashMap6.put(Integer.valueOf(page), Boolean.valueOf((bool != null ? bool.booleanValue() : true) && Intrinsics.areEqual(paragraphNode != null ? paragraphNode.wrapMode : null, "beneathText")));
                    Integer valueOf2 = Integer.valueOf(page);
                    Float f2 = (Float) linkedHashMap4.get(Integer.valueOf(page));
                    // The full placement height is added, not the inset-reduced figure used in the
                    // fit test.
                    linkedHashMap4.put(valueOf2, Float.valueOf((f2 != null ? f2.floatValue() : 0.0f) + pagePlacement.height));
                }
            }
        }
        float f3 = this.frame.baseOffset + wordPageFragment.topSpacing;
        // The fragment's height is its line heights from start up to end (exclusive), plus the
        // frame's base offset and its top and bottom spacing.
        float f5 = CollectionUtils.sumOfFloats(((ParagraphLine) objectRef.value).lineHeights.subList(start, end)) + f3 + wordPageFragment.bottomSpacing;
        int firstPage = index / this.pageSize;
        Integer valueOf3 = Integer.valueOf(firstPage);
        Integer valueOf4 = Integer.valueOf(firstPage);
        Float f6 = (Float) linkedHashMap.get(valueOf4);
        // Keeps the largest fragment height per page, keyed by the page from the index rather than
        // any page an anchor moved to.
        linkedHashMap.put(valueOf3, Float.valueOf(Math.max(f6 != null ? f6.floatValue() : 0.0f, f5)));
        return Unit.INSTANCE;
    }
}
