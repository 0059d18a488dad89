/*
 * Provides two composable content lambdas, and the constructor used sets `kind` to pick one. Kind
 * 0 draws the tab decoration found at `index` in a `DecoratedText`. Kind 1 draws a label in the
 * `RowScope` of a `TextButton`. Both read Compose change bits from the third argument and skip to
 * the group end when nothing needs to run.
 */
package app.docx;

import xlsx.DispatchingFunction;

import java.util.List;

public final class BarLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0 (decoration branch) or 1 (default branch) is ever set; it decides how `source` and
     * `style` are cast back in `invoke`.
     */
    public final int kind;

    public final Object source;
    public final Object style;
    public final int index;

    public BarLambda(int index, String source, String style) {
        this.kind = 1;
        this.source = source;
        this.style = style;
        this.index = index;
    }

    public BarLambda(DecoratedText source, int index, s3.c_2 style) {
        this.kind = 0;
        this.source = source;
        this.index = index;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0: {
                DecoratedText source = (DecoratedText) this.source;
                s3.c_2 style = (s3.c_2) this.style;
                String text = (String) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = (Integer) o3;
                ae.l_2.g(text, "it");
                // The composer runs the body unless the masked bits equal 16, meaning the text
                // argument reported no change.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    List decorations = source.decorations;
                    DocxTabDecoration tab = (DocxTabDecoration) ld.o_2.c1(index, decorations);
                    // A null lookup gets an empty replace group, and the distinct keys 1852679969
                    // and 1852679970 keep the two branches' slots apart.
                    if (tab == null) {
                        composer.startReplaceGroup(1852679969);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1852679970);
                        androidx.compose.ui.Modifier alignment = y.n2_2.c;
                        boolean changedTab = composer.changed(tab) | composer.changed(style);
                        Object value = composer.rememberedValue();
                        // The `DispatchingFunction` is rebuilt only when `tab` or `style` changed
                        // or the slot still holds `f1.m_2.a`, so recompositions with the same
                        // inputs reuse it.
                        if (changedTab || value == f1.m_2.a) {
                            value = new DispatchingFunction(27, tab, style);
                            composer.updateRememberedValue(value);
                        }
                        q.n0_2.a(alignment, (kotlin.jvm.functions.Function1) value, composer, 6);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                String id = (String) this.source;
                String text = (String) this.style;
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = (Integer) o3;
                ae.l_2.g(buttonScope, "$this$TextButton");
                // With bits 1–2 clear the scope's change state is unknown, so `composer.changed`
                // sets 4 (changed) or 2 (unchanged).
                if ((changed & 6) == 0) {
                    changed |= composer.changed(buttonScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Weight 1 with fill true gives the label the remaining row width, and the
                    // string embeds the id, so id "7" gives "epub-bar-7-label".
                    androidx.compose.ui.Modifier modifier = w2.x2.L(buttonScope.weight(v1.o_2.h, 1.0F, true), "epub-bar-" + id + "-label");
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                    b1.pb_2.b(text, modifier, 0L, null, 0L, null, null, 0L, null, new r3.k_2(index), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130044);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
