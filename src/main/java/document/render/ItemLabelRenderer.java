/*
 * Composable content for one item label that draws the TabLayout decoration found at a fixed
 * index. When a decoration is present, it remembers a drawing lambda built from that decoration
 * and the density, and passes it with a fill modifier to q.m0_2.a.
 */
package document.render;

import app.strings.LambdaDispatcher;
import java.util.List;

public final class ItemLabelRenderer implements kotlin.jvm.functions.Function3 {
    public final TabLayout layout;
    public final int index;
    public final s3.c_2 density;

    public ItemLabelRenderer(TabLayout layout, int index, s3.c_2 density) {
        this.layout = layout;
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        String s = (String) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int intValue = (Integer) o3;
        le.k_2.g(s, "it");
        // The low bits of the changed flags decide whether this body runs or skips to its group
        // end.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            List decorations = layout.decorations;
            TabDecoration tabDecoration = (TabDecoration) vd.o_2.v0(this.index, decorations);
            // The empty branch and the drawing branch use different group keys, so the composer
            // can tell them apart when a decoration appears or disappears at this index.
            if (tabDecoration == null) {
                composer.startReplaceGroup(-217638670);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-217638669);
                androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
                boolean changed = composer.changed(tabDecoration);
                s3.c_2 density = this.density;
                boolean changedAny = changed | composer.changed(density);
                Object drawLambda = composer.rememberedValue();
                // The lambda is rebuilt when either the decoration or the density changed, since
                // both are captured in it.
                if (changedAny || drawLambda == f1.l_2.a) {
                    drawLambda = new LambdaDispatcher(13, tabDecoration, density);
                    composer.updateRememberedValue(drawLambda);
                }
                q.m0_2.a(fillModifier, (kotlin.jvm.functions.Function1) drawLambda, composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
