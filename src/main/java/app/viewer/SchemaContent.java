/*
 * Composable content with two modes chosen by kind, each reading one state. Kind 0 shows text
 * statistics from a pair. It shows a placeholder while the pair is null, another message when its
 * first entry is null, and otherwise a column of five labelled figures, with an extra comparison
 * line and footer when a second entry exists. Any other kind shows a schema list. It shows a
 * reading message while the list is null, a message for an empty list, and otherwise the list
 * content through DocumentUtils.RenderOverlayContent. Each branch has its own replace-group key,
 * so switching between branches replaces only that part of the tree.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document.DocumentUtils;
import document.render.WordCountStatistics;

import java.util.List;

public final class SchemaContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the statistics view; any other value selects the schema view.
     */
    public final int kind;
    /**
     * Holds a Pair for kind 0 and a List for other kinds. Reading it through getValue makes the
     * content recompose when it is replaced.
     */
    public final androidx.compose.runtime.State state;

    public SchemaContent(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Masked flags equal to 2 mean no input changed, so the composer may skip this
                // pass.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    kotlin.Pair pair2 = (kotlin.Pair) this.state.getValue();
                    // The first entry is the base set of figures and must exist before any figures
                    // are drawn.
                    WordCountStatistics wordCountStatistics = pair2 != null ? (WordCountStatistics) pair2.getFirst() : null;
                    if (pair2 == null) {
                        composer.startReplaceGroup(-53691621);
                        b1.ub_2.b(oc.c3_2.c(oc.b2_2.g, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else if (wordCountStatistics == null) {
                        composer.startReplaceGroup(-53688688);
                        b1.ub_2.b(oc.c3_2.c(oc.c2_2.n, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        // This branch builds its layout node inline. It writes the measure policy,
                        // the composition locals, the key hash and the modifier into the node
                        // before any child is emitted.
                        composer.startReplaceGroup(-1664189490);
                        WordCountStatistics wordCountStatistics2 = (WordCountStatistics) pair2.getSecond();
                        androidx.compose.ui.layout.MeasurePolicy a2 = y.z_2.a(y.k_2.g(6), v1.b_2.s, composer, 6);
                        int i = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier c = o7.s_2.B(composer, v1.o_2.g);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeApplier = v2.h_2.b;
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on later
                        // passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, a2, v2.h_2.f);
                        f1.r_2.R(composer, n, v2.h_2.e);
                        f1.r_2.R(composer, i, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, c, v2.h_2.d);
                        // A second entry adds a line built from the second's and the first's
                        // firstStat, in that order.
                        if (wordCountStatistics2 != null) {
                            composer.startReplaceGroup(816988799);
                            b1.ub_2.b(oc.c3_2.c(oc.c2_2.o, new Object[]{wordCountStatistics2.firstStat, wordCountStatistics.firstStat}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).n, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group keeps the group structure the same whether or not the
                            // line is shown.
                            composer.startReplaceGroup(817292475);
                            composer.endReplaceGroup();
                        }
                        // The figures below come from the second entry when it exists. Example:
                        // pair (A, B) shows B's five values, and pair (A, null) shows A's.
                        if (wordCountStatistics2 != null) {
                            wordCountStatistics = wordCountStatistics2;
                        }
                        CaptionLayout.LabeledValue(oc.c3_2.c(oc.a1_2.e, new Object[0], composer), wordCountStatistics.firstStat, composer, 0);
                        CaptionLayout.LabeledValue(oc.c3_2.c(oc.z0_2.N, new Object[0], composer), wordCountStatistics.secondStat, composer, 0);
                        CaptionLayout.LabeledValue(oc.c3_2.c(oc.z0_2.O, new Object[0], composer), wordCountStatistics.thirdStat, composer, 0);
                        CaptionLayout.LabeledValue(oc.c3_2.c(oc.a1_2.c, new Object[0], composer), wordCountStatistics.fourthStat, composer, 0);
                        CaptionLayout.LabeledValue(oc.c3_2.c(oc.a1_2.b, new Object[0], composer), wordCountStatistics.fifthStat, composer, 0);
                        // The footer uses a muted colour at alpha 0.64 and appears only when a
                        // second entry exists.
                        if (wordCountStatistics2 != null) {
                            composer.startReplaceGroup(818102257);
                            String string = oc.c3_2.c(oc.b2_2.h, new Object[0], composer);
                            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                            b1.ub_2.b(string, null, c2.v_2.c(0.64f, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(818445179);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode above. It must come before
                        // the outer group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // A null list means the schema is still being read, and an empty list means
                    // reading finished with nothing found.
                    List list = (List) this.state.getValue();
                    if (list == null) {
                        composer2.startReplaceGroup(-148703421);
                        zc.x_2.b(ne.b_2.d0(R.string.sqlite_reading_schema, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer2.consume(b1.pc_2.a)).l, composer2, 0, 0, 65534);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-148697339);
                        if (list.isEmpty()) {
                            composer2.startReplaceGroup(-314688372);
                            zc.x_2.b(ne.b_2.d0(R.string.sqlite_no_tables_views_indexes_or_triggers_found, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer2.consume(b1.pc_2.a)).l, composer2, 0, 0, 65534);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-314453206);
                            // Only the first 2000 entries are shown
                            List list2 = vd.o_2.h1(list, 2000);
                            androidx.compose.ui.Modifier m = y.q2_2.i(y.q2_2.e(v1.o_2.g, 1.0f), 0.0f, 560, 1);
                            // The remembered item builder is rebuilt when either the trimmed list
                            // or the full list is a different instance.
                            boolean j = composer2.changedInstance(list2) | composer2.changedInstance(list);
                            Object T = composer2.rememberedValue();
                            if (j || T == f1.l_2.a) {
                                // The builder receives both the trimmed list and the full list,
                                // with kind 3.
                                T = new LambdaDispatcher4(3, list2, list);
                                composer2.updateRememberedValue(T);
                            }
                            // The modifier fills the full width and sets 560 as the second size
                            // value on y.q2_2.i.
                            DocumentUtils.RenderOverlayContent(m, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) T, composer2, 6, 510);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
