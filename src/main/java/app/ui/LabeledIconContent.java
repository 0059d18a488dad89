/*
 * Lays out a box of fixed height with padding that holds an optional leading icon and a required
 * label, each in its own child node tagged "leadingIcon" and "label". The outer node uses a
 * remembered AppContext as its layout value, so one instance lasts across recompositions of this
 * position. The outer node is opened first and closed last, and each child node is opened and
 * closed fully inside it. Empty replace groups stand in for absent branches so the composer's
 * group structure stays stable.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import modifier.ContentAlignment;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.navigation.ComposeUtilsKt;
import app.coroutine.jobs.HashUtil;
import geom2.Unit;
import geom.Intrinsics;
import node.ChangeFlags;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ContentPadding;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.LayoutId;

/**
 * Captured parameters are stored at construction and read on each invocation as a two-argument
 * composable.
 */
public final class LabeledIconContent implements Function2 {

    public final float height;
    public final ContentPadding padding;
    /**
     * May be null; the icon child node is emitted only when it is non-null.
     */
    public final Function2 leadingIcon;
    public final long contentColor;
    public final ComposableLambda label;

    public LabeledIconContent(float height, ContentPadding padding, Function2 leadingIcon, long contentColor, ComposableLambda label, long extra) {
        this.height = height;
        this.padding = padding;
        this.leadingIcon = leadingIcon;
        this.contentColor = contentColor;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        ContentAlignment contentAlignment = AlignmentCompanion.k;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.Modifier alignment2 = Alignment2.g;
            // The height field and the padding shape the outer modifier, with the height applied
            // before the padding.
            Modifier paddedModifier = BoxHelper.v(SizeModifiers.b(alignment2, 0.0f, this.height, 1), this.padding);
            Object remembered = composer.rememberedValue();
            // The AppContext is created only while the slot holds the empty sentinel, so
            // recomposition keeps the same instance as the outer node's layout value.
            if (remembered == ComposerCompanion.a) {
                remembered = new AppContext();
                composer.updateRememberedValue(remembered);
            }
            AppContext appContext = (AppContext) remembered;
            int keyHash = ComposerKt.v(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposeUtilsKt.B(composer, paddedModifier);
            ChangeFlags.d.getClass();
            NodeApplier nodeApplier = ComposeUiNode.b;
            // This node stays open until the final endNode, so both child nodes below become its
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, appContext, ComposeUiNode.f);
            ComposerKt.R(composer, localMap, ComposeUiNode.e);
            NodeSetter nodeSetter = ComposeUiNode.g;
            // The key hash is written only when inserting or when it differs from the remembered
            // value; the same setter is reused for the child nodes.
            if (composer.getInserting() || !Intrinsics.c(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtil.w(keyHash, composer, keyHash, nodeSetter);
            }
            ComposerKt.R(composer, nodeModifier, ComposeUiNode.d);
            Function2 function2 = this.leadingIcon;
            if (function2 != null) {
                // Each branch has its own replace group key, so switching between having and not
                // having an icon replaces that group instead of misaligning later slots.
                composer.startReplaceGroup(-410987750);
                Modifier iconModifier = LayoutId.d(alignment2, "leadingIcon");
                MeasurePolicy colorValue = BoxLayout.d(contentAlignment, false);
                int keyHash2 = ComposerKt.v(composer);
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier nodeModifier2 = ComposeUtilsKt.B(composer, iconModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                ComposerKt.R(composer, colorValue, ComposeUiNode.f);
                ComposerKt.R(composer, localMap2, ComposeUiNode.e);
                if (composer.getInserting() || !Intrinsics.c(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                    HashUtil.w(keyHash2, composer, keyHash2, nodeSetter);
                }
                ComposerKt.R(composer, nodeModifier2, ComposeUiNode.d);
                // The icon is passed through BlockCollector.i with the content color, and the
                // result may be null.
                Function2 iconContent = BlockCollector.i(null, function2, this.contentColor, composer);
                // A null result still opens and closes a separately keyed empty group, keeping the
                // group layout the same in both cases.
                if (iconContent != null) {
                    composer.startReplaceGroup(-1737425918);
                    iconContent.invoke(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1737349038);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-410471693);
                composer.endReplaceGroup();
            }
            // The label is tagged "label" through LayoutId.d and then given BlockCollector.a
            // through BoxHelper.x.
            Modifier labelModifier = BoxHelper.x(LayoutId.d(alignment2, "label"), BlockCollector.a, 0);
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = BoxLayoutFactory.a(layout.Alignment.a, AlignmentCompanion.q, composer, 54);
            int keyHash3 = ComposerKt.v(composer);
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier3 = ComposeUtilsKt.B(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, boxMeasure, ComposeUiNode.f);
            ComposerKt.R(composer, localMap3, ComposeUiNode.e);
            if (composer.getInserting() || !Intrinsics.c(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                HashUtil.w(keyHash3, composer, keyHash3, nodeSetter);
            }
            ComposerKt.R(composer, nodeModifier3, ComposeUiNode.d);
            // Composed inside the label node, so everything the label emits becomes that node's
            // children.
            this.label.invoke(composer, 0);
            composer.endNode();
            composer.startReplaceGroup(-409588813);
            composer.endReplaceGroup();
            // Closes the outer node opened before the icon branch; it must come after the label's
            // endNode so the nesting matches.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
