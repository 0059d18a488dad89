/*
 * Draws one flow row of compare results: the added count marked with a plus sign and the removed
 * count marked with a minus sign, both in bold-weighted copies of the current typography, then two
 * DiffActionButton toggles. Every value and callback is taken in through the constructor and read
 * again on each composition. The two label strings become accessibility semantics on the matching
 * count text. Remembered values are read positionally, so the two remember blocks must keep their
 * order between compositions.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.document2.ChangeStats;
import app.strings.CompareStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import odf.SemanticsUpdater;

/**
 * Used as a FlowRow content lambda: invoke receives the row scope, the composer and the
 * changed-flags integer, in that order.
 */
public final class ChangeRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * Holds the two values shown: added goes into the first text and removed into the second.
     */
    public final ChangeStats diff;
    public final String leftLabel;
    /**
     * Passed to zc.x_2.b together with the added text, in the same argument position that
     * rightCount takes for the removed text.
     */
    public final long leftCount;
    public final String rightLabel;
    public final long rightCount;
    /**
     * hasLeftChanges and onLeftClick drive the first button, the compare-changes-only toggle;
     * hasRightChanges and onRightClick drive the second, the scroll-lines-together toggle.
     */
    public final boolean hasLeftChanges;
    public final kotlin.jvm.functions.Function0 onLeftClick;
    public final boolean hasRightChanges;
    public final kotlin.jvm.functions.Function0 onRightClick;

    public ChangeRowContent(ChangeStats changeStats, String str, long j, String str2, long j2, boolean z, kotlin.jvm.functions.Function0 function0, boolean z2, kotlin.jvm.functions.Function0 function02) {
        this.diff = changeStats;
        this.leftLabel = str;
        this.leftCount = j;
        this.rightLabel = str2;
        this.rightCount = j2;
        this.hasLeftChanges = z;
        this.onLeftClick = function0;
        this.hasRightChanges = z2;
        this.onRightClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        le.k_2.g(rowScope, "$this$FlowRow");
        // The block is skipped only when the masked flags equal 16. For example, flags 0x10 give
        // 16, so the composer may skip to the group end; flags 0x11 give 17, so the row is drawn.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Added and removed counts, followed by the two compare toggles.
            ChangeStats changeStats = this.diff;
            // The added value is joined with an ASCII plus sign, while the removed value further
            // down uses the Unicode minus sign U+2212 rather than a hyphen.
            String joinWith = HashUtil.joinWith(changeStats.added, "+");
            androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle baseStyle = ((b1.oc_2) composer.consume(typographyKey)).m;
            androidx.compose.ui.text.font.FontWeight fontWeight = k3.d0_2.m;
            // The style is a copy of the typography's m style in which only fontWeight is given a
            // value (k3.d0_2.m); every other argument is passed zero or null with the trailing
            // mask.
            androidx.compose.ui.text.TextStyle addedStyle = g3.p0_2.a(baseStyle, 0L, 0L, fontWeight, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            String str = this.leftLabel;
            // The semantics block is rebuilt only when leftLabel differs from the previous
            // composition or when the slot still holds emptyMarker. Otherwise the stored instance
            // is reused, so the modifier stays stable across recompositions.
            boolean changed = composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (changed || rememberedValue == emptyMarker) {
                // SemanticsUpdater is built with variant 11 here and variant 12 for the removed
                // count, so the two texts get different semantics from the same class.
                rememberedValue = new SemanticsUpdater(str, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedValue;
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            zc.x_2.b(joinWith, d3.s_2.a(baseModifier, semanticsBlock), this.leftCount, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, addedStyle, composer, 0, 0, 65528);
            String joinWith2 = HashUtil.joinWith(changeStats.removed, "\u2212");
            // The removed style is built the same way as addedStyle, reading the typography local
            // a second time rather than reusing that object.
            androidx.compose.ui.text.TextStyle removedStyle = g3.p0_2.a(((b1.oc_2) composer.consume(typographyKey)).m, 0L, 0L, fontWeight, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            String str2 = this.rightLabel;
            // Same remember rule as the left label: rebuilt when rightLabel changes or when the
            // slot holds emptyMarker.
            boolean changed2 = composer.changed(str2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new SemanticsUpdater(str2, 12);
                composer.updateRememberedValue(rememberedValue2);
            }
            zc.x_2.b(joinWith2, d3.s_2.a(baseModifier, (kotlin.jvm.functions.Function1) rememberedValue2), this.rightCount, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, removedStyle, composer, 0, 0, 65528);
            // Both buttons get the same back and cancel strings, which are looked up once here.
            String string = LocalizedStrings.getString(StringKeys.commonBack, new Object[0], composer);
            String string2 = LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer);
            // The last string arguments tag each button ("compare-changes-visual" and
            // "compare-scroll-visual"), which keeps the two buttons distinguishable.
            DiffPanels.DiffActionButton(LocalizedStrings.getString(CompareStrings.compareChangesOnly, new Object[0], composer), this.hasLeftChanges, this.onLeftClick, string, string2, "compare-changes-visual", composer, 196608);
            DiffPanels.DiffActionButton(LocalizedStrings.getString(CompareStrings.compareScrollLinesTogether, new Object[0], composer), this.hasRightChanges, this.onRightClick, string, string2, "compare-scroll-visual", composer, 196608);
        } else {
            // When composition is skipped, nothing above runs and the previously emitted row stays
            // in place.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
