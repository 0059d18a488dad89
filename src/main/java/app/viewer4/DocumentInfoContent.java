/*
 * Compose content lambda whose body depends on the variant given at construction: 0 shows
 * word-count figures for a document, and every other value shows a list of SQLite schema objects.
 * Each body reads valueState during composition, so a change to that state recomposes it. A null
 * value is shown as work still in progress. A missing or empty result gets its own message in
 * place of the figures or the list.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document.DocumentUtils;
import app.docx.WordCountStatistics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be passed where a composable body taking a Composer and a
 * changed-flags int is expected; invoke returns Unit on every path.
 */
public final class DocumentInfoContent implements Function2 {
    public final int variant;
    public final State valueState;

    public DocumentInfoContent(int i, MutableState mutableState) {
        this.variant = i;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variant 0 has a case of its own; any other number, not just one particular value,
        // falls to default.
        switch (this.variant) {
            // Word count of the document and, if present, of the selection
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed mask equal 2 when nothing this body depends on
                // from its caller changed; shouldExecute may then return false, and skipToGroupEnd
                // keeps what was composed last time.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Pair pair = (Pair) this.valueState.getValue();
                    WordCountStatistics wordCountStatistics2 = pair != null ? (WordCountStatistics) pair.getFirst() : null;
                    // A null pair means counting has not finished; a pair whose first value is
                    // null means the document total could not be computed.
                    if (pair == null) {
                        // Each branch opens its own replace group with a distinct key, so moving
                        // between the counting, unavailable and result states replaces the old
                        // content instead of mixing slots.
                        composer.startReplaceGroup(-406780198);
                        b1.pb_2.b(b4.d_2.k0(R.string.docx_counting, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else if (wordCountStatistics2 == null) {
                        composer.startReplaceGroup(-406776785);
                        b1.pb_2.b(b4.d_2.k0(R.string.docx_word_count_unavailable, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(274999061);
                        // The second value holds statistics for the current selection and may be
                        // null when nothing is selected.
                        WordCountStatistics wordCountStatistics3 = (WordCountStatistics) pair.getSecond();
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(6), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // A layout node is created on first composition, when getInserting is
                        // true, and reused on later ones; everything emitted before endNode
                        // becomes its child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, modifier, v2.h_2.d);
                        // With a selection, a summary line formats the selection's word count and
                        // then the document's, e.g. 120 and 4000 for 120 words picked out of 4000.
                        if (wordCountStatistics3 != null) {
                            composer.startReplaceGroup(-2139183278);
                            b1.pb_2.b(b4.d_2.l0(R.string.docx_words_selected, new Object[]{wordCountStatistics3.words, wordCountStatistics2.words}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).n, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group keeps the group structure the same shape whether or
                            // not a selection exists.
                            composer.startReplaceGroup(-2138865187);
                            composer.endReplaceGroup();
                        }
                        // Show the selection's figures when there is one, else the whole document's
                        WordCountStatistics wordCountStatistics = wordCountStatistics2;
                        if (wordCountStatistics3 != null) {
                            wordCountStatistics = wordCountStatistics3;
                        }
                        DocumentInsertKt.PageCountLabel(b4.d_2.k0(R.string.info_label_words, composer), wordCountStatistics.words, composer, 0);
                        DocumentInsertKt.PageCountLabel(b4.d_2.k0(R.string.info_label_characters, composer), wordCountStatistics.characters, composer, 0);
                        DocumentInsertKt.PageCountLabel(b4.d_2.k0(R.string.info_label_characters_no_spaces, composer), wordCountStatistics.charactersNoSpaces, composer, 0);
                        DocumentInsertKt.PageCountLabel(b4.d_2.k0(R.string.info_label_paragraphs, composer), wordCountStatistics.paragraphs, composer, 0);
                        DocumentInsertKt.PageCountLabel(b4.d_2.k0(R.string.info_label_pages, composer), wordCountStatistics.pages, composer, 0);
                        // The note after the figures appears only when the figures shown are the
                        // selection's.
                        if (wordCountStatistics3 != null) {
                            composer.startReplaceGroup(-2137980540);
                            b1.pb_2.b(b4.d_2.k0(R.string.docx_counting_selection, composer), null, c2.v_2.c(0.64f, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).o, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2137623203);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // SQLite schema object list
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The list is null while the schema is still being read; an empty list means
                    // reading finished and found nothing.
                    List list = (List) this.valueState.getValue();
                    if (list == null) {
                        composer2.startReplaceGroup(-148703421);
                        sc.x_2.a(b4.d_2.k0(R.string.sqlite_reading_schema, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer2.consume(b1.jc_2.a)).l, composer2, 0, 0, 65534);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-148697339);
                        if (list.isEmpty()) {
                            composer2.startReplaceGroup(-314688372);
                            sc.x_2.a(b4.d_2.k0(R.string.sqlite_no_tables_views_indexes_or_triggers_found, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer2.consume(b1.jc_2.a)).l, composer2, 0, 0, 65534);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-314453206);
                            // The full list and the result of ld.o_2.O1 with the limit 2000 are
                            // both captured by the row lambda below.
                            List shownItems = ld.o_2.O1(list, 2000);
                            androidx.compose.ui.Modifier listModifier = y.n2_2.i(y.n2_2.e(v1.o_2.h, 1.0f), 0.0f, 560, 1);
                            // The row lambda is rebuilt only when either captured list is a
                            // different instance or the remembered slot equals f1.m_2.a; otherwise
                            // the remembered one is reused, so RenderImageBlock receives a stable
                            // argument.
                            boolean changed = composer2.changedInstance(shownItems) | composer2.changedInstance(list);
                            Object remembered = composer2.rememberedValue();
                            if (changed || remembered == f1.m_2.a) {
                                remembered = new SwitchLambda(2, shownItems, list);
                                composer2.updateRememberedValue(remembered);
                            }
                            DocumentUtils.RenderImageBlock(listModifier, null, null, null, null, null, false, null, (Function1) remembered, composer2, 6, 510);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
