/*
 * Supplies a two-argument composable lambda whose mode picks one of three bodies. Mode 1 calls
 * DocumentUtils.showItemSheet with the list and both callbacks. Mode 0 wraps a mode 2 instance of
 * this class in b1.ea_2.a, using values read from composition locals. Mode 2 lays out a column
 * with a titled header, a weighted item list and a dismiss button aligned to the end. The same
 * list, onSelect and onDismiss are passed on unchanged to each nested instance.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class ViewerScreenContent implements kotlin.jvm.functions.Function2 {

    /**
     * invoke treats 0 and 1 as their own cases; any other value falls through to the column body.
     */
    public final int mode;
    public final List list;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;

    // Always builds mode 1; the int is not used as the mode here
    public ViewerScreenContent(List list, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.mode = 1;
        this.list = list;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    /**
     * The byte parameter only separates this signature from the four-argument constructor; here
     * the int does become the mode.
     */
    public ViewerScreenContent(List list, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, int mode, byte marker) {
        this.mode = mode;
        this.list = list;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer allows the group to be skipped. A skipped group keeps its earlier
                // output through skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The content lambda is a mode 2 instance with the same list and callbacks, so
                    // this mode only adds the surrounding wrapper.
                    b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).e, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 4, 0.0f, null, p1.l_2.d(-1994224634, new ViewerScreenContent(this.list, this.onSelect, this.onDismiss, 2, (byte) 0), composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The incoming changed int is read, but showItemSheet receives f1.t_2.T(1) in its
                // place.
                int bits = f1.t_2.T(1);
                List list = this.list;
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                DocumentUtils.showItemSheet(list, onSelect, onDismiss, composer2, bits);
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier heightModifier = y.n2_2.i(y.n2_2.e(modifier, 1.0f), 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer3, heightModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // The layout node opened here is closed by endNode after its children. On
                    // first composition it is created from nodeFactory, and on later passes the
                    // existing node is reused.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier each go
                    // through f1.t_2.R with their own v2.h_2 entry, and f1.t_2.N runs between the
                    // hash and the modifier.
                    f1.t_2.R(composer3, rowMeasurePolicy, v2.h_2.f);
                    f1.t_2.R(composer3, localMap, v2.h_2.e);
                    f1.t_2.R(composer3, hashCode, v2.h_2.g);
                    f1.t_2.N(composer3, v2.h_2.h);
                    f1.t_2.R(composer3, materializedModifier, v2.h_2.d);
                    // The title text comes from the viewer_rail_outline string resource and is
                    // styled with typography read from b1.jc_2.a.
                    String stringRes = b4.d_2.k0(R.string.viewer_rail_outline, composer3);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer3.consume(b1.jc_2.a)).h;
                    androidx.compose.ui.Modifier titlePadding = y.x1_2.A(modifier, 20, 16, 0.0f, 8, 4);
                    sc.x_2.a(stringRes, titlePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0f, 0L, composer3, 0, 7);
                    if (!(1.0f > 0.0d)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 rowScopeWeight = new y.p1_2(1.0f, false);
                    List list2 = this.list;
                    // The item content is rebuilt only when the list instance or onSelect changed,
                    // or when the remembered slot still holds f1.m_2.a. Otherwise the cached
                    // LazyColumnContent is reused across recompositions.
                    boolean listChanged = composer3.changedInstance(list2);
                    kotlin.jvm.functions.Function1 onSelect2 = this.onSelect;
                    boolean changed = listChanged | composer3.changed(onSelect2);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == f1.m_2.a) {
                        remembered = new LazyColumnContent(0, list2, onSelect2);
                        composer3.updateRememberedValue(remembered);
                    }
                    a.a_2.d(rowScopeWeight, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) remembered, composer3, 0, 510);
                    // The dismiss button sits at the end with padding 12 and 6. onDismiss is
                    // handed to ce.b_2.j with TextNormalizer.contentLambda as the content.
                    androidx.compose.ui.Modifier buttonPadding = y.x1_2.x(new y.z0_2(androidx.compose.ui.Alignment.Companion.getEnd()), 12, 6);
                    androidx.compose.runtime.internal.ComposableLambda contentLambda = TextNormalizer.contentLambda;
                    ce.b_2.j(this.onDismiss, buttonPadding, false, null, null, null, contentLambda, composer3, 805306368, 508);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
