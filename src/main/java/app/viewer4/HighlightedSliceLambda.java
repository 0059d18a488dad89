/*
 * Composes one indexed entry showing a page text slice, with up to 400 case-insensitive
 * occurrences of a search string highlighted. The index selects a PageTextSlice from the captured
 * list, and its text is cut from the matching page string in PdfTextContent. The highlighted
 * AnnotatedString is built from that text and the query. Both derived values are held with
 * rememberedValue and rebuilt only when their inputs change. Non-blank text is passed to
 * SelectionHelper.container wrapping a ScaledTitleContent built from the captured appearance,
 * float and string.
 */
package app.viewer4;

import app.compose.internal.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import database.PdfAppearance;
import kotlin.jvm.functions.Function4;
import app.graphics.Color2;
import app.graphics.ColorFilter;
import app.kotlin.Unit;
import app.kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import app.layout.SizeRange;
import app.result.ResultUtils;
import app.selection.SelectionHelper;
import app.strings.StringUtils;
import androidx.compose.ui.text.AnnotatedString;
import app.text.SpanRange;
import androidx.compose.ui.text.TextStyle;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HighlightedSliceLambda implements Function4 {
    /**
     * Slices indexed by the entry index; get throws if the index is outside the list.
     */
    public final ArrayList viewerState;
    public final PdfTextContent textContent;
    /**
     * The search query; a blank value turns highlighting off.
     */
    public final String selectionState;
    public final PdfAppearance baseline;
    public final float gestureState;

    public HighlightedSliceLambda(ArrayList arrayList, PdfTextContent pdfTextContent, String str, PdfAppearance pdfAppearance, float f) {
        this.viewerState = arrayList;
        this.textContent = pdfTextContent;
        this.selectionState = str;
        this.baseline = pdfAppearance;
        this.gestureState = f;
    }

    /**
     * The arguments are the scope, the entry index, the Composer and the changed bitmask supplied
     * by the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SizeRange items = (SizeRange) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changedFlags;
        // When the caller leaves a parameter's bits at zero, its state is unknown and the composer
        // is asked. The scope then sets 4 if changed or 2 if not, and the index sets 32 or 16 in
        // the next slot.
        if ((intValue2 & 6) == 0) {
            changedFlags = (composer.changed(items) ? 4 : 2) | intValue2;
        } else {
            changedFlags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            changedFlags |= composer.changed(intValue) ? 32 : 16;
        }
        // The body runs unless flags & 147 equals 146. For example, flags 146, with both
        // parameters reported unchanged and bit 1 clear, lets the composer skip to the end of the
        // group.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            PageTextSlice slice = (PageTextSlice) this.viewerState.get(intValue);
            composer.startReplaceGroup(697705535);
            PdfTextContent textContent = this.textContent;
            boolean changed = composer.changed(textContent) | composer.changed(slice);
            Object nextSlotForCache = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            // The slice text is recomputed only when the text content or the slice changes, or
            // when the slot is still empty on first composition. substring takes start inclusive
            // and end exclusive, so bounds outside the page string throw.
            if (changed || nextSlotForCache == empty) {
                Intrinsics.checkNotNullParameter(slice, "slice");
                nextSlotForCache = ((String) textContent.pages.get(slice.pageIndex)).substring(slice.start, slice.end);
                Intrinsics.checkNotNullExpressionValue(nextSlotForCache, "substring(...)");
                composer.updateRememberedValue(nextSlotForCache);
            }
            String str2 = (String) nextSlotForCache;
            // A blank slice draws nothing, but its branch still opens and closes its own keyed
            // group, so both branches leave a matching group structure.
            if (!StringUtils.isBlank(str2)) {
                composer.startReplaceGroup(697817971);
                // One fixed colour is applied to every match.
                long of = Color2.of(1728037127);
                boolean changed2 = composer.changed(str2);
                String query = this.selectionState;
                boolean changed3 = changed2 | composer.changed(query);
                Object nextSlotForCache2 = composer.rememberedValue();
                if (changed3 || nextSlotForCache2 == empty) {
                    ColorFilter colorFilter = PdfHelpersKt.invertColorMatrix;
                    List arrayList;
                    // A blank query or empty text gives no matches, which leads to a plain
                    // AnnotatedString.
                    if (!StringUtils.isBlank(query) && str2.length() != 0) {
                        ArrayList found = new ArrayList<>();
                        arrayList = found;
                        int i = 0;
                        // At most 400 case-insensitive matches are highlighted
                        while (found.size() < 400) {
                            int index = StringUtils.indexOf(str2, query, i, true);
                            if (index < 0) {
                                break;
                            }
                            found.add(ResultUtils.range(index, query.length() + index));
                            // The search resumes just past each match, so matches never overlap,
                            // and the step is at least 1. Example: query "aa" in "aaaa" finds
                            // matches at 0 and 2 but not at 1.
                            int length = query.length();
                            if (length < 1) {
                                length = 1;
                            }
                            i = index + length;
                        }
                    } else {
                        arrayList = EmptyList.INSTANCE;
                    }
                    if (arrayList.isEmpty()) {
                        nextSlotForCache2 = g3.AnnotatedStrings.create(str2);
                    } else {
                        StringBuilder sb = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList arrayList2 = new ArrayList<>();
                        new ArrayList<>();
                        sb.append(str2);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            IntRange next = (IntRange) it.next();
                            TextStyle textStyle = new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, of,
                                    null, null, 63487);
                            // Each match becomes a span from start to endInclusive + 1, which is
                            // an exclusive end, with the highlight colour set in its TextStyle.
                            int start = next.start;
                            int end = next.endInclusive + 1;
                            arrayList2.add(new SpanRange(textStyle, start, end, 8));
                        }
                        String string = sb.toString();
                        ArrayList arrayList5 = new ArrayList<>(arrayList2.size());
                        int size = arrayList2.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            // Spans are converted against the builder length, which equals the
                            // slice text length because only that text was appended.
                            arrayList5.add(((SpanRange) arrayList2.get(i2)).toRange(sb.length()));
                        }
                        nextSlotForCache2 = new AnnotatedString(string, arrayList5);
                    }
                    composer.updateRememberedValue(nextSlotForCache2);
                }
                AnnotatedString annotatedString = (AnnotatedString) nextSlotForCache2;
                // The content lambda is remembered under a fixed key and takes the appearance,
                // float and highlighted string of this entry.
                SelectionHelper.container(null, ComposableLambdaFactory.rememberComposableLambda(-2053938860, new ScaledTitleContent(this.baseline, this.gestureState, annotatedString), composer), composer, 48, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(699844720);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            // A skipped entry keeps its previously composed content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
