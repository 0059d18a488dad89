/*
 * Supplies two composable-lambda bodies, and the constructor used decides which one runs. The
 * (int, List) constructor sets variant 0, which lays out a card with a semibold title, a summary
 * built from $count and the size of $items, and all items joined into one monospace line. The
 * (List, int) constructor sets variant 1, which takes a frame index, a row index and a row buffer,
 * and fills the buffer from one row of that frame's pixels, with $count as the row width. The
 * fields are final, so one instance always runs the same branch.
 */
package app.ui5;

import app.docx.BranchFunction;
import app.document3.AnimationFrame;
import com.cynevex.universalfileopener.R;
import java.util.List;

public final class CapabilitiesCardContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final int $count;
    public final List $items;

    public CapabilitiesCardContent(int i, List list) {
        this.variant = 0;
        this.$count = i;
        this.$items = list;
    }

    public CapabilitiesCardContent(List list, int i) {
        this.variant = 1;
        this.$items = list;
        this.$count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.ui.layout.MeasurePolicy cascadeMenuItemScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue = (Integer) obj3;
                ae.l_2.g(cascadeMenuItemScope, "$this$OrbitCard");
                // This is the skip test on the Compose change bits. With a mask of 16, 16 & 17
                // equals 16, so the first argument is false and the composer may skip.
                // skipToGroupEnd then keeps the previous output instead of rebuilding the three
                // texts.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    String stringRes = b4.d_2.k0(R.string.capabilities_all_extensions_title, composer);
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.runtime.ProvidableCompositionLocal stateProducer = b1.jc_2.a;
                    b1.pb_2.b(stringRes, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((b1.ic_2) composer.consume(stateProducer)).i, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                    y.x1_2.i(composer, y.n2_2.g(modifier, 4));
                    // The summary gets two format arguments: $count first, then the list size. For
                    // example, $count 3 with 5 items passes 3, then 5.
                    String stringRes2 = b4.d_2.l0(R.string.capabilities_all_extensions_summary, new Object[]{Integer.valueOf(this.$count), Integer.valueOf(this.$items.size())}, composer);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((b1.ic_2) composer.consume(stateProducer)).l;
                    androidx.compose.runtime.ProvidableCompositionLocal stateProducer2 = b1.b2_2.a;
                    b1.pb_2.b(stringRes2, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(stateProducer2)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                    y.x1_2.i(composer, y.n2_2.g(modifier, 8));
                    // The formatter is built only when the remembered slot holds f1.m_2.a, which
                    // is the first composition. Later passes reuse the stored instance, since its
                    // only input is a constant.
                    Object objT = composer.rememberedValue();
                    if (objT == f1.m_2.a) {
                        objT = new BranchFunction(17);
                        composer.updateRememberedValue(objT);
                    }
                    // All extensions joined into one line
                    String strH1 = ld.o_2.h1(this.$items, "  ", null, null, (kotlin.jvm.functions.Function1) objT, 30);
                    androidx.compose.ui.text.TextStyle textStyle22 = ((b1.ic_2) composer.consume(stateProducer)).l;
                    long jIntToTextUnit = me.u_2.C(10);
                    long jIntToTextUnit2 = me.u_2.C(16);
                    b1.pb_2.b(strH1, null, c2.v_2.c(0.72f, ((b1.z1_2) composer.consume(stateProducer2)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(textStyle22, 0L, jIntToTextUnit, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null, null, 0, jIntToTextUnit2, null, null, 0, 16646109), composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                // Variant 0 returns here directly; variant 1 breaks out to the same return value
                // below.
                return kd.o_2.a;
            default:
                // Copies one row of a frame's pixels into the given row buffer
                int iIntValue2 = (Integer) obj;
                int iIntValue3 = (Integer) obj2;
                int[] iArr = (int[]) obj3;
                ae.l_2.g(iArr, "row");
                // obj is the frame index into $items and obj2 is the row index. The bounds passed
                // run from row * $count up to (row + 1) * $count, so $count 4 with row 2 gives
                // indices 8 to 12. A frame index outside the list makes get throw.
                ld.m_2.p0(((AnimationFrame) this.$items.get(iIntValue2)).pixels, iArr, 0, iIntValue3 * this.$count, (iIntValue3 + 1) * this.$count, 2);
                break;
        }
        return kd.o_2.a;
    }
}
