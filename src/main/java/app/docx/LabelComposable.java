/*
 * Composable lambdas for three cases chosen by kind: a row with a color swatch and a label, and
 * two lazy-list item forms that each render one string pair from the payload list by index. Each
 * case casts four untyped arguments, builds Compose dirty bits from the changed flags, and then
 * either emits UI or skips to the group end. The payload holds the text style or the pair list,
 * depending on kind.
 */
package app.docx;

import java.util.ArrayList;
import java.util.List;

public final class LabelComposable implements kotlin.jvm.functions.Function4 {
    public LabelComposable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        switch (i) {
            case 0: {
                String label = (String) obj;
                long color = ((c2.v_2) obj2).a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                // Arguments arrive untyped and are cast in order; a wrong type throws
                // ClassCastException before anything is composed.
                int changed = ((Number) obj4).intValue();
                ae.l_2.g(label, "label");
                int dirty;
                // When the caller left the first parameter's bits (mask 6) unset, the composer
                // decides: 4 if the label changed, 2 if not; the second parameter uses mask 48
                // with 32 or 16 the same way.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(label) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(color) ? 32 : 16;
                }
                // Mask 147 covers bits 1, 2, 16 and 128; only 146 (2 + 16 + 128) means both
                // parameters unchanged with bit 1 clear, letting the composer skip. Example: a new
                // label sets 4 instead of 2, so the masked value is 144, not 146, and the row
                // recomposes.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Row holding a color swatch followed by the label text.
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.payload;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, alignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode must be paired with the endNode below; while inserting, a
                    // new node is created from the factory, otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKey, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    y.r_2.a(0, composer, q.o_2.e(y.n2_2.o(modifier, 8), color, c2.e0_2.b));
                    // The label gets a leading space so it does not touch the swatch.
                    h0.e1_2.b(" ".concat(label), null, textStyle, null, 0, false, 1, 0, null, composer, 1572864, 954);
                    composer.endNode();
                } else {
                    // Skipping keeps the previously composed row as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                int dirty2;
                // Same dirty-bit scheme as case 0, with the item scope in mask 6 and the index in
                // mask 48.
                if ((changed2 & 6) == 0) {
                    dirty2 = (composer2.changed(itemScope) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.changed(index) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    // The payload must be an ArrayList of pairs; an index outside it throws
                    // IndexOutOfBoundsException from get.
                    kotlin.Pair pair = (kotlin.Pair) ((ArrayList) this.payload).get(index);
                    // The replace group opened here is closed right after the text, keeping the
                    // item's group balanced.
                    composer2.startReplaceGroup(-1931492220);
                    String str = (String) pair.getFirst();
                    // One text is built from the pair's first string, the ": " argument and the
                    // pair's second string.
                    b1.pb_2.b(x0.a_2.b(str, ": ", (String) pair.getSecond()), y.x1_2.w(v1.o_2.h, 8), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 262140);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                int dirty3;
                if ((changed3 & 6) == 0) {
                    dirty3 = (composer3.changed(itemScope2) ? 4 : 2) | changed3;
                } else {
                    dirty3 = changed3;
                }
                if ((changed3 & 48) == 0) {
                    dirty3 |= composer3.changed(index2) ? 32 : 16;
                }
                if (composer3.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    // Here the payload may be any List of pairs, read by the item index; the item
                    // is one node holding the name and then the value.
                    kotlin.Pair pair2 = (kotlin.Pair) ((List) this.payload).get(index2);
                    // This outer replace group is closed at the very end, after endNode, so the
                    // node stays nested inside it.
                    composer3.startReplaceGroup(-180092117);
                    String str2 = (String) pair2.getFirst();
                    String str3 = (String) pair2.getSecond();
                    androidx.compose.ui.Modifier.Companion modifier2 = v1.o_2.h;
                    androidx.compose.ui.Modifier fillWidthModifier = y.n2_2.e(modifier2, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
                    int compositeKey2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier2 = me.j_2.u0(composer3, fillWidthModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory2 = v2.h_2.b;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    f1.t_2.R(composer3, measurePolicy2, v2.h_2.f);
                    f1.t_2.R(composer3, localMap2, v2.h_2.e);
                    f1.t_2.R(composer3, compositeKey2, v2.h_2.g);
                    f1.t_2.N(composer3, v2.h_2.h);
                    f1.t_2.R(composer3, materializedModifier2, v2.h_2.d);
                    // Rows after the first are separated by a spacer.
                    if (index2 > 0) {
                        // Distinct group keys for the two branches let the composer tell a spacer
                        // item from a first item; index 0 takes no spacer, while index 3 takes
                        // one.
                        composer3.startReplaceGroup(1656784151);
                        y.x1_2.i(composer3, y.n2_2.o(modifier2, 12));
                    } else {
                        composer3.startReplaceGroup(-179271961);
                    }
                    composer3.endReplaceGroup();
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
                    // The name uses the n typography style with weight androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(). The value uses
                    // the l style with family androidx.compose.ui.text.font.FontFamily.Companion.getMonospace().
                    androidx.compose.ui.text.TextStyle nameStyle = ((b1.ic_2) composer3.consume(typographyLocal)).n;
                    sc.x_2.a(str2, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer3, 196608, 0, 65502);
                    sc.x_2.a(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            g3.s0_2.a(((b1.ic_2) composer3.consume(typographyLocal)).l, 0L, 0L, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null,
                            null, 0, 0L, null, null, 0, 16777183), composer3, 0, 0, 65534);
                    // endNode closes the node started by startReusableNode before the outer group
                    // ends.
                    composer3.endNode();
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Selects the branch: 0 for the swatch row, 1 for the single-text pair item, any other value
     * for the name-and-value item.
     */
    public final int kind;

    /**
     * A TextStyle for kind 0, an ArrayList of pairs for kind 1 and a List of pairs otherwise; the
     * casts fail when this does not match.
     */
    public final Object payload;
}
