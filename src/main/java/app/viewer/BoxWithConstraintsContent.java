/*
 * Composable body for a BoxWithConstraints that lists pages in two groups, selected pages first
 * and then unselected ones, inside one layout node. It resolves the change mask, builds a text
 * measurer, a text style from the consumed theme and the current density, and then emits the node.
 * For each non-empty list it asks ComposeUtils.fitColumnCount how many columns fit the scope and
 * passes that count to ComposeUtils.showPageList.
 */
package app.viewer;

import java.util.List;

public final class BoxWithConstraintsContent implements kotlin.jvm.functions.Function3 {
    public final boolean isLandscape;
    public final List selectedPages;
    public final List unselectedPages;
    public final int zoomLevel;

    public BoxWithConstraintsContent(int zoomLevel, List selectedPages, List unselectedPages, boolean isLandscape) {
        this.isLandscape = isLandscape;
        this.selectedPages = selectedPages;
        this.unselectedPages = unselectedPages;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        le.k_2.g(scope, "$this$BoxWithConstraints");
        // When bits 1 and 2 are unset, the caller did not report whether the scope changed, so the
        // composer is asked: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When (changed & 19) equals 18, the scope is reported unchanged, and shouldExecute may
        // then send control to the else branch, which calls skipToGroupEnd.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            androidx.compose.ui.text.TextMeasurer textMeasurer = g3.f0_2.h(0, composer, 0, 1);
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).o, 0L, o7.r_2.k0(10), null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777213);
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            // On first composition a new node is created from the factory, and on recomposition
            // the existing node is reused. The following calls then push the measure policy,
            // locals, key hash and modifier onto it before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            boolean landscape = this.isLandscape;
            // Portrait sets no practical line limit, and landscape caps maxLines at 2.
            int maxLines = !landscape ? Integer.MAX_VALUE : 2;
            // The empty and non-empty branches open groups with different keys so the composer can
            // tell them apart. An empty list emits nothing, and endReplaceGroup closes whichever
            // group was opened.
            if (this.selectedPages.isEmpty()) {
                composer.startReplaceGroup(322816200);
            } else {
                composer.startReplaceGroup(287506013);
                ComposeUtils.showPageList(this.selectedPages, ComposeUtils.fitColumnCount(landscape, this.zoomLevel, density, textMeasurer, textStyle, scope, this.selectedPages), maxLines, composer, 0);
            }
            composer.endReplaceGroup();
            if (this.unselectedPages.isEmpty()) {
                composer.startReplaceGroup(322903496);
            } else {
                composer.startReplaceGroup(287509325);
                ComposeUtils.showPageList(this.unselectedPages, ComposeUtils.fitColumnCount(landscape, this.zoomLevel, density, textMeasurer, textStyle, scope, this.unselectedPages), maxLines, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
