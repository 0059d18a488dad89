/*
 * Records, for one page fragment of a measured block, where the notes its lines refer to are
 * placed and how tall the fragment is, using slots indexed by page / pageDivisor. invoke asks
 * LayoutEngine for the keys on the fragment's lines and handles a key only the first time seenKeys
 * accepts it. For such a key it may number the reference from a per-slot counter, rewrite the
 * first note line's marker with that number, and put each note line in the first slot with room.
 * All maps are passed in and changed in place, so results depend on the order of calls.
 */
package document.render;

import app.layout.DraleVioPaginator;
import app.layout.WordPageFragment;
import app.navigation.MathUtils;
import docx.model.NumberingFormats;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import lists.CollectionUtils;
import strings.BuilderAppender;
import text.HyperlinkValue;
import androidx.compose.ui.text.AnnotatedString;
import text.TextRunFactory;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Slots use integer division, e.g. page 5 with a pageDivisor of 2 lands in slot 2; a pageDivisor
 * of zero makes invoke throw ArithmeticException.
 */
public final class PageLayoutFunction implements Function1 {
    public final ObjectRef blockRef;
    public final DraleVioPaginator paginator;
    public final int pageDivisor;
    public final LinkedHashMap pageHeights;
    public final LayoutEngine layoutEngine;
    public final LinkedHashMap counters;
    public final PageGeometry pageGeometry;
    public final LinkedHashMap noteHeights;
    public final float noteAreaLimit;
    public final LinkedHashMap notesByPage;
    public final ArrayList existingPages;
    public final LinkedHashMap beneathTextFlags;

    public PageLayoutFunction(ObjectRef blockRef, DraleVioPaginator paginator, int pageDivisor, LinkedHashMap pageHeights,
                              LayoutEngine layoutEngine, LinkedHashMap counters,
                              PageGeometry pageGeometry, LinkedHashMap noteHeights,
                              float noteAreaLimit, LinkedHashMap notesByPage, ArrayList existingPages,
                              LinkedHashMap beneathTextFlags) {
        this.blockRef = blockRef;
        this.paginator = paginator;
        this.pageDivisor = pageDivisor;
        this.pageHeights = pageHeights;
        this.layoutEngine = layoutEngine;
        this.counters = counters;
        this.pageGeometry = pageGeometry;
        this.noteHeights = noteHeights;
        this.noteAreaLimit = noteAreaLimit;
        this.notesByPage = notesByPage;
        this.existingPages = existingPages;
        this.beneathTextFlags = beneathTextFlags;
    }

    @Override
    public final Object invoke(Object obj) {
        WordPageFragment wordPageFragment = (WordPageFragment) obj;
        Intrinsics.checkNotNullParameter(wordPageFragment, "piece");
        ObjectRef objectRef = this.blockRef;
        MeasuredBlock measuredBlock = (MeasuredBlock) objectRef.element;
        int highestRank = wordPageFragment.page;
        int tomorrowResult = wordPageFragment.firstLine;
        int boardId = wordPageFragment.endLine;
        Set keysForLines = LayoutEngine.collectKeys(measuredBlock, tomorrowResult, boardId);
        LayoutEngine layoutEngine = this.layoutEngine;
        LinkedHashMap map = layoutEngine.textRefs;
        int collectKeys = this.pageDivisor;
        Iterator iterator = keysForLines.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // seenKeys.add returns false for a key already handled by an earlier call, so each
            // note is numbered and placed at most once across all fragments.
            if (layoutEngine.seenKeys.add(str)) {
                // column starts at the fragment's own slot and is not reset between the note lines
                // of one key, so once a line spills to a later slot the following lines continue
                // from there.
                int column = highestRank / collectKeys;
                TextBlockSnapshot aliasRefresher = (TextBlockSnapshot) layoutEngine.snapshots.get(str);
                // A null snapshot makes areEqual false, so marker is never read on null; numbering
                // applies only to "eachPage" snapshots with a non-empty marker.
                if (Intrinsics.areEqual(aliasRefresher != null ? aliasRefresher.fontName : null, "eachPage")
                        && aliasRefresher.marker.length() > 0) {
                    Integer valueOf = column;
                    LinkedHashMap counters = this.counters;
                    Integer value = (Integer) counters.get(valueOf);
                    // Once a slot has a counter it wins; the first numbered note in a slot starts
                    // from the snapshot's own count.
                    int count = value != null ? value.intValue() : aliasRefresher.count;
                    List listOf = NumberingFormats.defaults;
                    map.put(str, NumberingFormats.format(count, aliasRefresher.suffix));
                    Integer valueOf2 = column;
                    // Incrementing in long and capping at 2147483647 keeps the stored counter from
                    // wrapping to a negative value.
                    long j = count + 1L;
                    if (j > 2147483647L) {
                        j = 2147483647L;
                    }
                    counters.put(valueOf2, (int) j);
                }
                Iterator findFeatures = layoutEngine.findFeatures(this.pageGeometry.contentWidthDp(), str).iterator();
                int i2 = 0;
                while (findFeatures.hasNext()) {
                    int i3 = i2 + 1;
                    NoteLine noteLine = (NoteLine) findFeatures.next();
                    String str2 = (String) map.get(str);
                    // Only the first note line is rewritten, and only if a formatted number exists
                    // for this key; later lines keep their text.
                    if (i2 == 0 && str2 != null && aliasRefresher != null) {
                        ElementBase elementBase = noteLine.block;
                        if (elementBase instanceof TextParagraph) {
                            TextParagraph textParagraph = (TextParagraph) elementBase;
                            AnnotatedString textRun = textParagraph.text;
                            int length = aliasRefresher.marker.length();
                            Intrinsics.checkNotNullParameter(textRun, "text");
                            String content = textRun.getText();
                            // The marker length is clamped to the text length, so a line shorter
                            // than the marker is replaced whole; e.g. marker length 1 on text of
                            // length 5 keeps subSequence(1, 5) after the new number.
                            int start = MathUtils.clampInt(length, 0, content.length());
                            // The style of a span that covers the whole replaced prefix is kept for the new text.
                            HyperlinkValue hyperlinkValue2 = null;
                            for (Object obj3 : textRun.getSpanStyles()) {
                                HyperlinkValue hyperlinkValue = (HyperlinkValue) obj3;
                                // start > 0 keeps an empty prefix from selecting a span, so with
                                // nothing replaced the number is added unstyled.
                                if (hyperlinkValue.start == 0 && hyperlinkValue.end >= start && start > 0) {
                                    hyperlinkValue2 = hyperlinkValue;
                                    break;
                                }
                            }
                            TextStyle spanStyle = hyperlinkValue2 != null ? (TextStyle) hyperlinkValue2.item : null;
                            AnnotatedString prefixed = (spanStyle != null ? TextRunFactory.styled(str2, spanStyle) : new AnnotatedString(str2, java.util.Collections.emptyList()))
                                    .plus(textRun.subSequence(start, content.length()));
                            noteLine = new NoteLine(new TextParagraph(prefixed, textParagraph.visual, textParagraph.inlineImages,
                                    null, null, null, null, null, null, 0, null, 8184), noteLine.height);
                        }
                    }
                    LinkedHashMap noteHeights;
                    LinkedHashMap notesByPage;
                    // Move on while the line doesn't fit and the page already holds notes.
                    while (true) {
                        noteHeights = this.noteHeights;
                        notesByPage = this.notesByPage;
                        if (column >= 20000) {
                            break;
                        }
                        Float used = (Float) noteHeights.get(column);
                        // A line moves to the next slot if used height plus its height, less
                        // LayoutEngine.lineHeightOf of it, plus 12 exceeds noteAreaLimit; e.g.
                        // used 100, height 30, lineHeightOf 14 gives 128, which moves on with a
                        // limit of 120.
                        if (!((used != null ? used.floatValue() : 0.0f) + noteLine.height - LayoutEngine.lineHeightOf(noteLine) + 12.0f > this.noteAreaLimit)) {
                            break;
                        }
                        Collection collection = (Collection) notesByPage.get(column);
                        // A slot with no notes yet accepts the line even when it overflows, so an
                        // oversized note still lands somewhere.
                        if (collection == null || collection.isEmpty()) {
                            break;
                        }
                        column++;
                    }
                    // Past 20000 minus the count of existingPages, truncated is set and the rest
                    // of this key's note lines are dropped; the outer loop still goes on to the
                    // next key.
                    if (column >= 20000 - this.existingPages.size()) {
                        layoutEngine.truncated = true;
                        break;
                    }
                    Integer valueOf3 = column;
                    Object pageNotes = notesByPage.get(valueOf3);
                    if (pageNotes == null) {
                        pageNotes = BuilderAppender.putNewList(notesByPage, valueOf3);
                    }
                    ((Collection) pageNotes).add(noteLine);
                    Integer valueOf4 = column;
                    LinkedHashMap linkedHashMap3 = this.beneathTextFlags;
                    Boolean value2 = (Boolean) linkedHashMap3.get(column);
                    // A slot's flag starts true and stays true only while every note placed in it
                    // has the "beneathText" style; one other note makes it false for good.
                    linkedHashMap3.put(valueOf4,
                            (value2 != null ? value2.booleanValue() : true)
                            && Intrinsics.areEqual(aliasRefresher != null ? aliasRefresher.style : null, "beneathText"));
                    Integer valueOf5 = column;
                    Float value3 = (Float) noteHeights.get(column);
                    // The full line height is added here, not the reduced figure used by the fit
                    // test above.
                    noteHeights.put(valueOf5, (value3 != null ? value3.floatValue() : 0.0f) + noteLine.height);
                    i2 = i3;
                }
            }
        }
        // The fragment height is the sum of lineHeights from firstLine up to but excluding
        // endLine, plus currentSpacing, spaceBefore and spaceAfter; e.g. heights 10 and 12 with 3,
        // 4 and 2 give 31. Bounds outside the list make subList throw.
        float spaceBefore = this.paginator.currentSpacing + wordPageFragment.spaceBefore;
        float sum = CollectionUtils.sumFloats(((MeasuredBlock) objectRef.element).lineHeights.subList(tomorrowResult, boardId))
                + spaceBefore + wordPageFragment.spaceAfter;
        int sheet = highestRank / collectKeys;
        Integer valueOf6 = sheet;
        LinkedHashMap pageHeights = this.pageHeights;
        Float previous = (Float) pageHeights.get(sheet);
        // Each slot keeps the largest fragment height seen, not a sum, so a later shorter fragment
        // does not lower it.
        pageHeights.put(valueOf6, Math.max(previous != null ? previous.floatValue() : 0.0f, sum));
        return Unit.INSTANCE;
    }
}
