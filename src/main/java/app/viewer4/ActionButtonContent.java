/*
 * Compose content for one ArchiveNode action, with the rendering chosen by kind. Kind 0 draws a
 * caption built from the a11y_actions_for string resource, with the node's label as its format
 * argument. Any other kind draws the label itself with a semi-bold weight, and both branches use
 * the same skip pattern and return kd.o_2.a.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ArchiveNode action;

    public ActionButtonContent(ArchiveNode archiveNode, int i) {
        this.kind = i;
        this.action = archiveNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // The body runs only when shouldExecute allows it. With changed = 2 the first
                    // argument is false, so the composer may skip; with changed = 0 or 1 it is
                    // true and the text is emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        b1.m3_2.b(yc.q_2.l(), b4.d_2.l0(R.string.a11y_actions_for, new Object[]{this.action.label}, composer),
                                y.n2_2.o(v1.o_2.h, 20), c2.v_2.c(0.6F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), composer, 384, 0);
                    } else {
                        // Skipping must still close the group so that the composer's slot table
                        // stays aligned with the previous pass.
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Every kind other than 0 lands here; the style is built from the theme
                        // value read through composer.consume, with FontWeight SemiBold as its
                        // weight argument.
                        sc.x_2.a(this.action.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null,
                                null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 3120, 55294);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
