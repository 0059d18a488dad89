/*
 * Lazy-list item content that renders one text row, looked up by list index in $rowsByIndex, or a
 * placeholder when no row is stored for that index. A found row is drawn through
 * EditorDialogs.TextRow with its text and the part of the shared selection range that falls inside
 * the row highlighted. It also gets a 1-based line number, a minimum digit count, range and focus
 * flags and, for selectable rows, a cached click action. Selection, focus, click and count state
 * are shared MutableStates read on each composition.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.Map;

public final class IndexedTextRow implements kotlin.jvm.functions.Function4 {
    public final float $rowHeight;
    public final androidx.compose.runtime.MutableState $rowsByIndex;
    public final androidx.compose.runtime.MutableState $selectionRange$delegate;
    public final Integer $start;
    public final Integer $end;
    public final boolean $selectable;
    public final androidx.compose.runtime.MutableState $focusedIndex;
    public final androidx.compose.runtime.MutableState $onRowClick;
    public final boolean $enabled;
    /**
     * Holds a ScrollState, passed unchanged to TextRow.
     */
    public final androidx.compose.foundation.ScrollState $textStyle;
    public final int $lineCount;
    public final androidx.compose.runtime.MutableState $rowCounts$delegate;

    public IndexedTextRow(float rowHeight, int lineCount, androidx.compose.runtime.MutableState rowsByIndex,
                   androidx.compose.runtime.MutableState selectionRange, androidx.compose.runtime.MutableState focusedIndex,
                   androidx.compose.runtime.MutableState onRowClick, androidx.compose.runtime.MutableState rowCounts, Integer start,
                   Integer end, androidx.compose.foundation.ScrollState textStyle, boolean selectable, boolean enabled) {
        this.$rowsByIndex = rowsByIndex;
        this.$selectionRange$delegate = selectionRange;
        this.$start = start;
        this.$end = end;
        this.$selectable = selectable;
        this.$focusedIndex = focusedIndex;
        this.$onRowClick = onRowClick;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$rowHeight = rowHeight;
        this.$lineCount = lineCount;
        this.$rowCounts$delegate = rowCounts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Integer number = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int index = number;
        int changed = (Integer) obj4;
        ae.l_2.g(items, "$this$items");
        // When the caller gave no change bits for the index (16 and 32 both clear), they are set
        // here: 32 if the index changed, 16 if not.
        if ((changed & 48) == 0) {
            if (composer.changed(index)) {
                changed |= 32;
            } else {
                changed |= 16;
            }
        }
        // Skipped via skipToGroupEnd when masking with 145 gives 144, meaning bits 16 and 128 are
        // set and bit 1 is clear. A changed index sets 32 instead of 16 and forces execution.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            // The map is keyed by the boxed list index, and a missing entry takes the placeholder
            // branch at the end.
            app.document3.IndexedTextLine row = (app.document3.IndexedTextLine) ((Map) this.$rowsByIndex.getValue()).get(number);
            if (row != null) {
                long lineIndex = row.lineIndex;
                long rowStart = row.startOffset;
                composer.startReplaceGroup(841085953);
                StringBuilder builder = new StringBuilder(16);
                ArrayList spans = new ArrayList();
                ArrayList styleSpans = new ArrayList();
                ArrayList linkSpans = new ArrayList();
                builder.append(row.text);
                app.document3.Match range = (app.document3.Match) this.$selectionRange$delegate.getValue();
                if (range != null) {
                    // The selection is clipped to the row and shifted to row-relative offsets. For
                    // example, range 100..130 over a row from 110 to 150 gives 0..20. A range that
                    // ends before the row starts gives an end that is not above the start, so no
                    // span is added.
                    long clippedEnd = Math.min(range.end, row.endOffset);
                    long clippedStart = Math.max(range.start, rowStart);
                    long selStart = clippedStart - rowStart;
                    long selEnd = clippedEnd - rowStart;
                    if (selEnd > selStart) {
                        styleSpans.add(new g3.c_2(g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, c2.e0_2.d(2868875008L), null, null, 63487), (int) selStart, (int) selEnd, 8));
                    }
                }
                String string = builder.toString();
                ArrayList spanStyles = new ArrayList(styleSpans.size());
                int size = styleSpans.size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Each pending span is finished against the final text length before the
                    // AnnotatedString is built.
                    spanStyles.add(((g3.c_2) styleSpans.get(i2)).a(builder.length()));
                }
                androidx.compose.ui.text.AnnotatedString annotatedString = g3.AnnotatedStrings.create(string, spanStyles);
                androidx.compose.ui.Modifier taggedModifier = w2.x2.L(v1.o_2.h, "indexed-text-row-" + index);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, taggedModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // Starts a reusable layout node, creating it on first insertion and reusing it on
                // recomposition, then applies the measure policy, locals, key hash and modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, Integer.valueOf(keyHash), v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                // Line numbers shown are 1-based, so lineIndex 0 becomes 1.
                long lineNumber = lineIndex + 1;
                int i4 = (int) lineNumber;
                // Digit count of the total line count, never below 2: 9 lines gives 2 and 1234
                // lines gives 4.
                int iMax = String.valueOf(((app.document3.IndexedTextStats) this.$rowCounts$delegate.getValue()).lineCount).length();
                if (iMax < 2) {
                    iMax = 2;
                }
                int segmentIndex = row.segmentIndex;
                boolean inRange;
                Integer num = this.$start;
                // With no $start the row is never in range. Otherwise $end is read too and the
                // index is tested inclusively: start 3 and end 5 give true for 3 to 5 and false
                // for 6.
                if (num != null) {
                    int iIntValue = num.intValue();
                    Integer num2 = this.$end;
                    ae.l_2.d(num2);
                    inRange = index <= num2.intValue() && iIntValue <= index;
                } else {
                    inRange = false;
                }
                androidx.compose.runtime.State state = this.$focusedIndex;
                // z is true while any row holds focus; z3 is true only for selectable rows when
                // nothing is focused.
                boolean z = state.getValue() != null;
                boolean z2 = this.$selectable;
                boolean z3 = z2 && state.getValue() == null;
                // Continuation rows get an id from their list index and other rows get one from
                // their line number, under different prefixes.
                String contentType = row.isContinuation ? a1.j_2.g(index, "indexed-text-continuation-") : ViewerUtils.prefixed(lineNumber, "indexed-text-line-");
                kotlin.jvm.functions.Function0 function0Invoke;
                if (z2) {
                    composer.startReplaceGroup(330421999);
                    // The click action is rebuilt when the focus state, the index (bit 32) or
                    // $onRowClick changed, or when the slot holds f1.m_2.a.
                    boolean stateChanged = composer.changed(state) | (changed & 112) == 32;
                    androidx.compose.runtime.MutableState onRowClick = this.$onRowClick;
                    boolean invalid = stateChanged | composer.changed(onRowClick);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == f1.m_2.a) {
                        cached = new biff.RowClickAction(index, this.$focusedIndex, onRowClick, 3);
                        composer.updateRememberedValue(cached);
                    }
                    function0Invoke = (kotlin.jvm.functions.Function0) cached;
                    composer.endReplaceGroup();
                } else {
                    // The non-selectable branch still opens an empty group with its own key, so
                    // both branches keep matching group structure.
                    composer.startReplaceGroup(330399895);
                    composer.endReplaceGroup();
                    function0Invoke = null;
                }
                // (changed << 9) & 57344 moves the index change bits 16, 32 and 64 to 8192, 16384
                // and 32768 in TextRow's second flag word.
                EditorDialogs.TextRow(i4, annotatedString, iMax, this.$enabled, this.$textStyle, this.$rowHeight, this.$lineCount, segmentIndex, inRange, z, z2, z3, function0Invoke, contentType, index, composer, 0, (changed << 9) & 57344, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // With no stored row, a separate group emits y.x1_2.i instead of the text layout,
                // so the two outcomes stay in distinct groups.
                composer.startReplaceGroup(165675066);
                y.x1_2.i(composer, y.n2_2.g(v1.o_2.h, 48));
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
