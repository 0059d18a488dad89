package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.document2.ChangeStats;
import app.strings.CompareStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import odf.SemanticsUpdater;

/**
 * FlowRow content for a change summary: the added count, the removed count, and two compare
 * toggles with their click handlers.
 */
public final class ChangeRowContent implements ke.f_2 {
    public final ChangeStats diff;
    public final String leftLabel;
    public final long leftCount;
    public final String rightLabel;
    public final long rightCount;
    public final boolean hasLeftChanges;
    public final ke.a_2 onLeftClick;
    public final boolean hasRightChanges;
    public final ke.a_2 onRightClick;

    public ChangeRowContent(ChangeStats changeStats, String str, long j, String str2, long j2, boolean z, ke.a_2 function0, boolean z2, ke.a_2 function02) {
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
    public final Object b(Object obj, Object obj2, Object obj3) {
        y.b1_2 rowScope = (y.b1_2) obj;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int intValue = (Integer) obj3;
        le.k_2.g(rowScope, "$this$FlowRow");
        // This row takes three arguments, so its flags are tested with 0x11 and 16 rather than the
        // 3 and 2 used by two-argument content.
        if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
            // Added and removed counts, followed by the two compare toggles.
            ChangeStats changeStats = this.diff;
            // Added changes are prefixed with "+". Removed changes use the Unicode minus sign
            // (U+2212) so both prefixes have matching widths.
            String joinWith = HashUtil.joinWith(changeStats.added, "+");
            f1.x2 typographyKey = b1.pc_2.a;
            g3.p0_2 baseStyle = ((b1.oc_2) composer.l(typographyKey)).m;
            k3.d0_2 fontWeight = k3.d0_2.m;
            // This is a copy of the base style with only fontWeight replaced. The removed style
            // below is built the same way.
            g3.p0_2 addedStyle = g3.p0_2.a(baseStyle, 0L, 0L, fontWeight, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            String str = this.leftLabel;
            boolean changed = composer.h(str);
            Object rememberedValue = composer.T();
            f1.w0_2 emptyMarker = f1.l_2.a;
            // The semantics block captures only leftLabel and is rebuilt only when that label
            // changes. The right side uses key 12 with rightLabel.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new SemanticsUpdater(str, 11);
                composer.q0(rememberedValue);
            }
            ke.c_2 semanticsBlock = (ke.c_2) rememberedValue;
            v1.o_2 baseModifier = v1.o_2.g;
            // leftCount goes in the third position, and rightCount takes the same slot for the
            // removed text.
            zc.x_2.b(joinWith, d3.s_2.a(baseModifier, semanticsBlock), this.leftCount, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, addedStyle, composer, 0, 0, 65528);
            String joinWith2 = HashUtil.joinWith(changeStats.removed, "\u2212");
            g3.p0_2 removedStyle = g3.p0_2.a(((b1.oc_2) composer.l(typographyKey)).m, 0L, 0L, fontWeight, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            String str2 = this.rightLabel;
            boolean changed2 = composer.h(str2);
            Object rememberedValue2 = composer.T();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new SemanticsUpdater(str2, 12);
                composer.q0(rememberedValue2);
            }
            zc.x_2.b(joinWith2, d3.s_2.a(baseModifier, (ke.c_2) rememberedValue2), this.rightCount, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, removedStyle, composer, 0, 0, 65528);
            // Both buttons share the same Back and Cancel strings.
            String string = LocalizedStrings.getString(StringKeys.commonBack, new Object[0], composer);
            String string2 = LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer);
            // Each button gets its own tag string, so the two must stay distinct.
            DiffPanels.DiffActionButton(LocalizedStrings.getString(CompareStrings.compareChangesOnly, new Object[0], composer), this.hasLeftChanges, this.onLeftClick, string, string2, "compare-changes-visual", composer, 196608);
            DiffPanels.DiffActionButton(LocalizedStrings.getString(CompareStrings.compareScrollLinesTogether, new Object[0], composer), this.hasRightChanges, this.onRightClick, string, string2, "compare-scroll-visual", composer, 196608);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
