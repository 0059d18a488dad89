/*
 * Lays out one line of text inside a BoxWithConstraints so that it is at least a given pixel width
 * wide, and lets it scroll horizontally when that width is larger than the room the parent offers.
 * The constructor captures the density, the pixel limit, an optional tag string, the text, its
 * colour and its style. invoke converts the limit to dp and makes the text as wide as the larger
 * of that limit and the available width. It then emits a Box layout node, adding a scroll modifier
 * only when needed, and draws the text inside that node.
 */
package app.home;

import app.ui.ExtractionState;
import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import app.ui2.RibbonKt;
import layout.BoxLayout;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.SizeModifiers;
import locale.StringResources;
import measure.LayoutMeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import text.TextStyle2;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import units.ColumnWidth;
import androidx.compose.ui.unit.Density;

public final class AdaptiveTextLabel implements Function3<BoxWithConstraintsScope, Composer, Integer, kotlin.Unit> {
    public final Density $density;
    public final int $maxDp;
    public final String $imageUrl;
    public final String $text;
    public final long $textColor;
    public final androidx.compose.ui.text.TextStyle $textStyle;

    /**
     * Holds the values that each invoke reads; i9 is the minimum width in pixels, str the optional
     * tag and str2 the text to show.
     */
    public AdaptiveTextLabel(Density density, int i9, String str, String str2, long j, androidx.compose.ui.text.TextStyle textStyle2) {
        this.$density = density;
        this.$maxDp = i9;
        this.$imageUrl = str;
        this.$text = str2;
        this.$textColor = j;
        this.$textStyle = textStyle2;
    }

    @Override
    public kotlin.Unit invoke(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, Integer num) {
        invoke(boxWithConstraintsScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int i9) {
        Modifier tagModifier;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller has not already supplied the scope's change state, record it in the
        // flags: 4 when the composer sees the scope as changed, 2 when it does not.
        if ((i9 & 6) == 0) {
            i9 |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // shouldExecute decides from these flags whether the body runs; when it returns false,
        // skipToGroupEnd below keeps the earlier output instead.
        if (composer.shouldExecute((i9 & 19) != 18, i9 & 1)) {
            float limit = e2.DensityBridge.toDp(this.$density, this.$maxDp);
            androidx.compose.foundation.ScrollState rememberScrollState2 = LayoutFactory.rememberScrollState(composer);
            float maxWidth = y.BoxBridge.maxWidth(boxWithConstraintsScope);
            ColumnWidth columnWidth = new ColumnWidth(maxWidth);
            ColumnWidth columnWidth2 = new ColumnWidth(limit);
            // Keeps the larger of the two widths: with 300dp available and a 480dp limit the text
            // gets 480dp, and with 600dp available it gets 600dp.
            if (columnWidth.compareTo(columnWidth2) < 0) {
                columnWidth = columnWidth2;
            }
            // Positive only when the limit is wider than the box, as in the 480dp-over-300dp case,
            // which is the only case that needs scrolling.
            int comparison = ColumnWidth.compare(limit, y.BoxBridge.maxWidth(boxWithConstraintsScope));
            Modifier modifier = Alignment2.EMPTY;
            // Scroll horizontally only when the label is wider than the available space
            if (comparison > 0) {
                // Each branch opens and closes its own replace group, so the group structure stays
                // balanced whichever branch runs and can switch when the widths change.
                composer.startReplaceGroup(525327711);
                modifier = RibbonKt.ribbonScrollable(modifier, rememberScrollState2, false, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(525328655);
                composer.endReplaceGroup();
            }
            LayoutMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.DEFAULT, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
            NodeApplier nodeApplier = ComposeUiNode.CONSTRUCTOR;
            // A new layout node is created on first composition and the existing one is reused on
            // later passes; every setter below must run between this call and endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, measurePolicy, ComposeUiNode.SET_MEASURE_POLICY);
            ComposerKt.update(composer, localMap, ComposeUiNode.SET_LOCALS);
            ComposerKt.update(composer, hashCode, ComposeUiNode.SET_KEY_HASH);
            ComposerKt.apply(composer, ComposeUiNode.APPLY_DEFERRED);
            ComposerKt.update(composer, materializedModifier, ComposeUiNode.SET_MODIFIER);
            // The fixed width keeps the text as wide as the chosen column even when part of it
            // lies outside the visible box and must be scrolled to.
            Modifier widthModifier = SizeModifiers.width(Alignment2.EMPTY, columnWidth.value);
            String str = this.$imageUrl;
            // A null imageUrl adds no tag; otherwise the string is attached as a tag on the text's
            // modifier.
            if (str != null) {
                tagModifier = StringResources.tagged(Alignment2.EMPTY, str);
            } else {
                tagModifier = Alignment2.EMPTY;
            }
            // Emitted while the node is still open, so the text becomes the Box's child; only the
            // text, modifier, colour and style are passed, and the other arguments are null or
            // zero.
            ExtractionState.showText(this.$text, widthModifier.then(tagModifier), this.$textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$textStyle, composer, 0, 0, 131064);
            composer.endNode();
            return;
        }
        composer.skipToGroupEnd();
    }
}
