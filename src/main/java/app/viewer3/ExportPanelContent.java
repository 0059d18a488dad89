/*
 * Composable content that lays out an export panel in one of two forms, chosen by scale. At 1.5 or
 * more it builds a full-width container holding a row with the leading icon and a weighted,
 * horizontally scrolling node for the trailing icon, followed by an action row built from label,
 * hint, enabled and onClick. Below 1.5 it renders a compact text-field bar whose height grows with
 * scale. All inputs are fixed at construction, so changing any of them needs a new instance.
 */
package app.viewer3;

import document.render.DocxXmlUtils;
import app.navigation.ComposeUtilsKt;
import app.ui.ColorScheme;
import app.ui.TextFieldComponents;
import app.ui.TextFieldDefaults;
import app.ui.ThemeLocals;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import app.ui2.RibbonKt;
import app.ui2.TabLabelContent;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import strings.BuilderAppender;

public final class ExportPanelContent implements Function2 {
    public final float scale;
    public final ComposableLambda leadingIcon;
    public final ComposableLambda trailingIcon;
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final Function0 onClick;
    public final String contentDescription;

    public ExportPanelContent(float f, ComposableLambda composableLambda, ComposableLambda composableLambda2, String str, String str2, boolean z, Function0 function0, String str3) {
        this.scale = f;
        this.leadingIcon = composableLambda;
        this.trailingIcon = composableLambda2;
        this.label = str;
        this.hint = str2;
        this.enabled = z;
        this.onClick = function0;
        this.contentDescription = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = intValue;
        // z is false only when the low two bits of the flags equal 2; together with bit 0 it lets
        // shouldExecute decide to skip. A skip must still close the group through skipToGroupEnd
        // so the composer stays in step.
        boolean z = (i & 3) != 2;
        int i2 = i & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (!composer.shouldExecute(z, i2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float f = this.scale;
        ComposableLambda composableLambda = this.leadingIcon;
        ComposableLambda composableLambda2 = this.trailingIcon;
        final String str = this.label;
        String str2 = this.hint;
        final boolean z2 = this.enabled;
        final Function0 function0 = this.onClick;
        // Wide layouts get a full row; narrow ones fall back to a compact text field bar.
        if (f >= 1.5f) {
            // Each branch opens a replace group under its own key, so switching between wide and
            // narrow replaces the emitted content instead of reusing the other branch's slots.
            composer.startReplaceGroup(912125462);
            androidx.compose.ui.Modifier alignment2 = Alignment2.INSTANCE;
            // The outer container fills the width and is padded by the window insets that
            // TextFieldDefaults reads from the composer.
            Modifier d = BoxHelper.padding(SizeModifiers.fillMaxWidth(alignment2, 1f), TextFieldDefaults.windowInsets(composer));
            Density a = LayoutCompute.measurePolicy(Alignment.top, AlignmentCompanion.startHorizontal, composer, 0);
            // The composite key hash, the current local map and the materialized modifier are
            // captured before the node starts, then written into the node below.
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier camera = ComposeUtilsKt.materializeModifier(composer, d);
            NodeApplier nodeApplier = ComposeUiNode.factory;
            // A node is created only while the composer is inserting, on first composition; on
            // recomposition the existing node is reused and only its properties are set again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, a, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, composition, ComposeUiNode.setLocalMap);
            ComposerKt.set(composer, Integer.valueOf(i3), ComposeUiNode.setCompositeKeyHash);
            ComposerKt.update(composer, ComposeUiNode.applyOnAttach);
            ComposerKt.set(composer, camera, ComposeUiNode.setModifier);
            Modifier build = SizeModifiers.fillMaxWidth(alignment2, 1f);
            // The inner node spans the full width and centres its children vertically; the leading
            // icon is its first child.
            androidx.compose.ui.layout.MeasurePolicy helper2 = BoxLayoutFactory.measurePolicy(Alignment.start, AlignmentCompanion.centerVertical, composer, 48);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composition2 = composer.getCurrentCompositionLocalMap();
            Modifier camera2 = ComposeUtilsKt.materializeModifier(composer, build);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, helper2, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, composition2, ComposeUiNode.setLocalMap);
            BuilderAppender.setKeyHash(i4, composer, ComposeUiNode.setCompositeKeyHash, composer, ComposeUiNode.applyOnAttach);
            ComposerKt.set(composer, camera2, ComposeUiNode.setModifier);
            composableLambda.invoke(composer, 0);
            // weight(1f) with fill true gives this scrolling node all the width left after the
            // leading icon. Its scroll state is remembered, so the offset survives recomposition.
            Modifier build2 = RibbonKt.scroll(RowScope.INSTANCE.weight(1f, alignment2, true), LayoutFactory.rememberScrollState(composer), false, composer, 6);
            androidx.compose.ui.layout.MeasurePolicy helper3 = BoxLayoutFactory.measurePolicy(Alignment.start, AlignmentCompanion.centerVertical, composer, 48);
            int i5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composition3 = composer.getCurrentCompositionLocalMap();
            Modifier camera3 = ComposeUtilsKt.materializeModifier(composer, build2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, helper3, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, composition3, ComposeUiNode.setLocalMap);
            BuilderAppender.setKeyHash(i5, composer, ComposeUiNode.setCompositeKeyHash, composer, ComposeUiNode.applyOnAttach);
            ComposerKt.set(composer, camera3, ComposeUiNode.setModifier);
            composableLambda2.invoke(RowScope.INSTANCE, composer, 6);
            // The two endNode calls close the scrolling node and then the full-width row, in
            // reverse order of opening; the outer container stays open for the action row.
            composer.endNode();
            composer.endNode();
            // The action row sits in its own replace group inside the outer container, and
            // endGroups closes what is still open.
            composer.startReplaceGroup(571195669);
            PdfComposables.actionRow(str, str2, z2, function0, composer, 0);
            DocxXmlUtils.endGroups(composer, false, true, false);
        } else {
            composer.startReplaceGroup(912739448);
            // Height is 44 per unit of scale plus 16, at least 64, rounded up to a multiple of 4.
            // For example, scale 1.0 gives max(64, 60) = 64, and scale 1.2 gives 68.8, then 68.8 /
            // 4 = 17.2, ceil 18, so 72.
            float ceil = ((float) Math.ceil(Math.max(64f, (f * 44f) + 16) / 4.0f)) * 4.0f;
            float f2 = TextFieldDefaults.defaultSize;
            // Colors come from TextFieldDefaults, based on the surface value of the typography
            // read from the theme local.
            ColorScheme c = TextFieldDefaults.colors(((Typography) composer.consume(ThemeLocals.typography)).surface, composer);
            // The label content is remembered under a fixed key; contentDescription is used only
            // in this narrow branch.
            TextFieldComponents.content(ComposableLambdas.rememberLambda(2131227876, new TabLabelContent(z2, this.contentDescription, function0, str, str2), composer), null, composableLambda, composableLambda2, ceil, null, c, composer, 6, 162);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
