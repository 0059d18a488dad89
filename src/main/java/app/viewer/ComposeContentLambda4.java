/*
 * Renders an archive node's label inside a composable, choosing one of two layouts by classId: 0
 * takes the first path and every other value takes the second. Both paths read a Composer and a
 * changed-bits integer from the two arguments. Each emits content only when composer.shouldExecute
 * allows it and skips the group otherwise. Both return ud.o_2.a.
 */
package app.viewer;

import app.shortcut.ActionBar;
import app.strings.AccessibilityStrings;

/**
 * Composable content for an archive node: an icon (classId 0) or a bold label (otherwise).
 */
public final class ComposeContentLambda4 implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final ArchiveNode node;

    public ComposeContentLambda4(ArchiveNode node, int classId) {
        this.classId = classId;
        this.node = node;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only classId 0 is matched here; any other value falls through to the code after the
        // switch.
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // Content is emitted only when composer.W returns true for these bits. Otherwise
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The node label goes in as the single element of an argument array, and 384
                    // and 0 are passed as the call's trailing int arguments.
                    jb.b_2.a(r4.b0_2.s(), ActionBar.actionsForGuaranteed(AccessibilityStrings.INSTANCE, new Object[]{this.node.label}, composer),
                            y.q2_2.o(v1.o_2.g, 20),
                            c2.v_2.c(0.6F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The label text is passed first; the style argument is built from the value
            // composer.consume returns for b1.pc_2.a.
            zc.x_2.b(this.node.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null,
                    null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 3120, 55294);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
