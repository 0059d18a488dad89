/*
 * Compose content lambda for a FlowRow in a compare view. It shows the added and removed counts
 * from a DiffStats as two semibold labels, then two labelled toggles for "changes only" and
 * "scroll lines together". All nine inputs are captured at construction, and invoke receives the
 * row scope, the Composer and the change bitmask. The two semantics blocks are remembered in the
 * Composer by position, so both remember steps must keep their order across recompositions.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import app.ui5.SemanticsLambda;
import app.viewer3.Button;
import app.document3.DiffStats;

public final class CompareRowContent implements kotlin.jvm.functions.Function3 {
    public final DiffStats counts;
    public final String leftValue;
    public final long leftSize;
    public final String rightValue;
    public final long rightSize;
    public final boolean leftChecked;
    public final kotlin.jvm.functions.Function0 leftOnChange;
    public final boolean rightChecked;
    public final kotlin.jvm.functions.Function0 rightOnChange;

    public CompareRowContent(DiffStats diffStats, String str, long j, String str2, long j2, boolean z, kotlin.jvm.functions.Function0 lambda, boolean z2, kotlin.jvm.functions.Function0 lambda2) {
        this.counts = diffStats;
        this.leftValue = str;
        this.leftSize = j;
        this.rightValue = str2;
        this.rightSize = j2;
        this.leftChecked = z;
        this.leftOnChange = lambda;
        this.rightChecked = z2;
        this.rightOnChange = lambda2;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        androidx.compose.foundation.layout.RowScope FlowRow = (androidx.compose.foundation.layout.RowScope) o;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
        int changed = (Integer) o3;
        ae.l_2.g(FlowRow, "$this$FlowRow");
        // When (changed & 0x11) equals 16, no input changed and skipping is allowed, so
        // shouldExecute may return false and the group is skipped. For changed = 0 the test gives
        // 0 != 16, so the body runs.
        if ($composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            DiffStats counts = this.counts;
            String countText = a1.j_2.g(counts.added, "+");
            androidx.compose.runtime.ProvidableCompositionLocal LocalTheme = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle baseStyle = ((b1.ic_2) $composer.consume(LocalTheme)).m;
            androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            // Copies the theme's base text style with only the weight swapped for semibold. The
            // removed label repeats the same recipe, reading the theme again.
            androidx.compose.ui.text.TextStyle addedStyle = g3.s0_2.a(baseStyle, 0L, 0L, weight, null, null, null, 0L, null, null, null, 0, 0L,
                    null, null, 0, 16777211);
            String leftValue = this.leftValue;
            boolean leftChanged = $composer.changed(leftValue);
            Object leftSemantics = $composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The block is rebuilt when leftValue changed or the slot still holds the empty marker
            // on first composition. Otherwise the stored block is reused, keeping the label's
            // modifier stable between recompositions.
            if (leftChanged || leftSemantics == empty) {
                leftSemantics = new SemanticsLambda(leftValue, 15);
                $composer.updateRememberedValue(leftSemantics);
            }
            kotlin.jvm.functions.Function1 leftBlock = (kotlin.jvm.functions.Function1) leftSemantics;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            // leftSize goes in as the label's third argument. leftValue only reaches the semantics
            // block, not the visible text.
            Button.label(countText, d3.s_2.a(companion, leftBlock), leftSize, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, addedStyle, $composer, 0, 0, 65528);
            // The removed count is prefixed with the U+2212 minus sign, not an ASCII hyphen.
            String removedText = a1.j_2.g(counts.removed, "\u2212");
            androidx.compose.ui.text.TextStyle removedStyle = g3.s0_2.a(((b1.ic_2) $composer.consume(LocalTheme)).m, 0L, 0L, weight, null, null, null,
                    0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            String rightValue = this.rightValue;
            boolean rightChanged = $composer.changed(rightValue);
            Object rightSemantics = $composer.rememberedValue();
            // Same remember rule as the left label, keyed on rightValue and built with variant 16
            // instead of 15.
            if (rightChanged || rightSemantics == empty) {
                rightSemantics = new SemanticsLambda(rightValue, 16);
                $composer.updateRememberedValue(rightSemantics);
            }
            Button.label(removedText, d3.s_2.a(companion, (kotlin.jvm.functions.Function1) rightSemantics), rightSize, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, removedStyle, $composer, 0, 0, 65528);
            // The on and off accessibility strings are looked up once and shared by both toggles.
            String stringRes = b4.d_2.k0(R.string.a11y_state_on, $composer);
            String stringRes2 = b4.d_2.k0(R.string.a11y_state_off, $composer);
            // leftChecked and leftOnChange drive the changes-only toggle, and the right pair
            // drives the scroll-together toggle. Each row gets its own fixed tag string.
            ToggleRows.LabeledValueRow(b4.d_2.k0(R.string.compare_changes_only, $composer), leftChecked, leftOnChange,
                    stringRes, stringRes2, "compare-changes-visual", $composer, 196608);
            ToggleRows.LabeledValueRow(b4.d_2.k0(R.string.compare_scroll_lines_together, $composer), rightChecked,
                    rightOnChange, stringRes, stringRes2, "compare-scroll-visual", $composer, 196608);
        } else {
            $composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
