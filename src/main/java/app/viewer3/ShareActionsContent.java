/*
 * Renders button groups for a prompt in Compose, chosen by kind. Kind 0 hands the text and both
 * callbacks to SaveFlow.confirmActions, and any kind other than 0 or 1 goes to
 * FilePreviewKt.ChoiceRow. Kind 1, set by the three-argument constructor, lays the buttons out
 * inline. In that layout the primary button and the gap after it appear only for non-empty text,
 * while the secondary button is always composed.
 */
package app.viewer3;

import app.viewer4.BookReaderKt;
import app.viewer4.FilePreviewKt;

public final class ShareActionsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector, taken from the five-argument constructor's last parameter or fixed to 1.
     */
    public final int kind;
    public final String text;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;

    /**
     * Kind 0 and the default branch ignore changed and pass their own flags; only kind 1 uses
     * changed to decide whether it may skip.
     */
    public final Object invoke(androidx.compose.runtime.Composer $composer, int changed) {
        switch (this.kind) {
            case 0:
                int i2 = f1.t_2.T(1);
                SaveFlow.confirmActions(this.text, this.onPrimary, this.onSecondary, $composer, i2);
                break;
            case 1:
                androidx.compose.runtime.Composer $composer2 = $composer;
                // Skippable only when changed & 3 equals 2. For example, changed 2 may skip, while
                // 3 (forced) or 0 composes.
                if ($composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Children are top-aligned. The node is created on first composition and
                    // reused afterwards, and it receives policy, locals, key hash and modifier
                    // before its children.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyA = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), $composer2, 0);
                    int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier modifierU0 = me.j_2.u0($composer2, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(nodeFactory);
                    } else {
                        $composer2.useNode();
                    }
                    f1.t_2.R($composer2, measurePolicyA, v2.h_2.f);
                    f1.t_2.R($composer2, localMap, v2.h_2.e);
                    f1.t_2.R($composer2, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N($composer2, v2.h_2.h);
                    f1.t_2.R($composer2, modifierU0, v2.h_2.d);
                    // The primary button is only shown when there is text for it
                    if (this.text.length() > 0) {
                        // Distinct group keys for the two branches, plus an empty group in the
                        // else, let the composer tell the text-present layout from the text-empty
                        // one when text switches between them.
                        $composer2.startReplaceGroup(1836746897);
                        androidx.compose.runtime.internal.ComposableLambda lambda = BookReaderKt.primaryButtonContent;
                        ce.b_2.j(this.onPrimary, null, false, null, null, null, lambda, $composer2, 805306368, 510);
                        // A gap of 4 separates the primary button from the secondary one and
                        // exists only together with the primary.
                        y.x1_2.i($composer2, y.n2_2.s(modifier, 4));
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(1836906423);
                        $composer2.endReplaceGroup();
                    }
                    androidx.compose.runtime.internal.ComposableLambda lambda2 = BookReaderKt.columnGap;
                    // The secondary button is composed whether or not text is empty.
                    ce.b_2.j(this.onSecondary, null, false, null, null, null, lambda2, $composer2, 805306368, 510);
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                    break;
                }
                break;
            default:
                int i3 = f1.t_2.T(49);
                FilePreviewKt.ChoiceRow(this.text, this.onPrimary, this.onSecondary, $composer, i3);
                break;
        }
        return kd.o_2.a;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Untyped entry point: casts to Composer and unboxes the int through Number.
        return invoke((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
    }

    public ShareActionsContent(String text, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, int i, int i2) {
        this.kind = i2;
        this.text = text;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    public ShareActionsContent(String text, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary) {
        this.kind = 1;
        this.text = text;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }
}
