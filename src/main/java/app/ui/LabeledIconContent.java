package app.ui;

import compose.util.ComposableLambda;
import function.Function2;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import modifier.ContentAlignment;
import modifier.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import app.navigation.ComposeUtilsKt;
import app.coroutine.jobs.HashUtil;
import geom2.Unit;
import geom.Intrinsics;
import node.ChangeFlags;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import layout.BoxMeasure;
import layout.ContentPadding;
import layout.SizeModifiers;
import measure.ColorValue;
import measure.LayoutId;

/**
 * Builds one outer node, then an optional child tagged "leadingIcon", then a child tagged "label".
 * The shared AppContext receives all of them as its policy. The tag strings are passed to
 * LayoutId.d, so renaming them changes any lookup keyed by those strings.
 */
public final class LabeledIconContent implements Function2 {

    public final float height;
    public final ContentPadding padding;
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
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(flags & 1, (flags & 3) != 2)) {
            Alignment2 alignment2 = Alignment2.g;
            // Height is passed to SizeModifiers.b with mask 1. The padding is applied around that
            // result.
            Modifier paddedModifier = BoxHelper.v(SizeModifiers.b(alignment2, 0.0f, this.height, 1), this.padding);
            Object remembered = composer.T();
            // AppContext is created only when T returns ComposerCompanion.a. After that the same
            // instance is reused on every run.
            if (remembered == ComposerCompanion.a) {
                remembered = new AppContext();
                composer.q0(remembered);
            }
            AppContext appContext = (AppContext) remembered;
            int keyHash = ComposerKt.v(composer);
            CompositionLocalMap localMap = composer.n();
            Modifier nodeModifier = ComposeUtilsKt.B(composer, paddedModifier);
            ChangeFlags.d.getClass();
            NodeApplier nodeApplier = ComposeUiNode.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            ComposerKt.R(composer, appContext, ComposeUiNode.f);
            ComposerKt.R(composer, localMap, ComposeUiNode.e);
            NodeSetter nodeSetter = ComposeUiNode.g;
            if (composer.S || !Intrinsics.c(composer.T(), Integer.valueOf(keyHash))) {
                HashUtil.w(keyHash, composer, keyHash, nodeSetter);
            }
            ComposerKt.R(composer, nodeModifier, ComposeUiNode.d);
            Function2 function2 = this.leadingIcon;
            // Both branches call f0 with their own constant and close it with r(false). The icon
            // branch also adds r(true) for its child node, so each path leaves the group nesting
            // balanced.
            if (function2 != null) {
                composer.f0(-410987750);
                Modifier iconModifier = LayoutId.d(alignment2, "leadingIcon");
                ColorValue colorValue = BoxLayout.d(contentAlignment, false);
                int keyHash2 = ComposerKt.v(composer);
                CompositionLocalMap localMap2 = composer.n();
                Modifier nodeModifier2 = ComposeUtilsKt.B(composer, iconModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeApplier);
                } else {
                    composer.t0();
                }
                ComposerKt.R(composer, colorValue, ComposeUiNode.f);
                ComposerKt.R(composer, localMap2, ComposeUiNode.e);
                if (composer.S || !Intrinsics.c(composer.T(), Integer.valueOf(keyHash2))) {
                    HashUtil.w(keyHash2, composer, keyHash2, nodeSetter);
                }
                ComposerKt.R(composer, nodeModifier2, ComposeUiNode.d);
                // BlockCollector.i may return null. In that case no icon content is invoked, but a
                // matching group is still opened and closed.
                Function2 iconContent = BlockCollector.i(null, function2, this.contentColor, composer);
                if (iconContent != null) {
                    composer.f0(-1737425918);
                    iconContent.invoke(composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-1737349038);
                    composer.r(false);
                }
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-410471693);
                composer.r(false);
            }
            // The label child gets BlockCollector.a through BoxHelper.x, and its row policy uses
            // flag value 54.
            Modifier labelModifier = BoxHelper.x(LayoutId.d(alignment2, "label"), BlockCollector.a, 0);
            BoxMeasure boxMeasure = BoxLayoutFactory.a(layout.Alignment.a, AlignmentCompanion.q, composer, 54);
            int keyHash3 = ComposerKt.v(composer);
            CompositionLocalMap localMap3 = composer.n();
            Modifier nodeModifier3 = ComposeUtilsKt.B(composer, labelModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            ComposerKt.R(composer, boxMeasure, ComposeUiNode.f);
            ComposerKt.R(composer, localMap3, ComposeUiNode.e);
            if (composer.S || !Intrinsics.c(composer.T(), Integer.valueOf(keyHash3))) {
                HashUtil.w(keyHash3, composer, keyHash3, nodeSetter);
            }
            ComposerKt.R(composer, nodeModifier3, ComposeUiNode.d);
            this.label.invoke(composer, 0);
            composer.r(true);
            // An empty group is opened and closed before the outer node is closed by the final
            // r(true).
            composer.f0(-409588813);
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.a;
    }
}
