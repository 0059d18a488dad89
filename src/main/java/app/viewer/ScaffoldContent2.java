/*
 * Composable body that emits a horizontal row layout node by hand and fills it with two
 * PlainButton children, topBar first and body second. Each invoke either skips the whole group or
 * runs the full emission sequence: measure policy and modifier setup, node creation or reuse,
 * property updates, children, then endNode. The two constructors differ only in parameter order,
 * and each fixes kind. kind decides whether the first button is conditional and whether the gap
 * comes from a spacer or from the arrangement.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.navigation.ComposeUtilsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Row with two buttons. Kind 0 shows the top bar button and a spacer only when
 * {@code showBanner} is set; kind 1 always shows both buttons, spaced apart, with
 * contents built from {@code showBanner}.
 */
public final class ScaffoldContent2 implements Function2 {
    /**
     * Set to 0 by the constructor with showBanner first and to 1 by the one with showBanner last.
     * Any value other than 0 takes the kind 1 branch.
     */
    public final int kind;
    public final boolean showBanner;
    public final Function0 topBar;
    public final Function0 body;

    public ScaffoldContent2(boolean showBanner, Function0 topBar, Function0 body) {
        this.kind = 0;
        this.showBanner = showBanner;
        this.topBar = topBar;
        this.body = body;
    }

    public ScaffoldContent2(Function0 topBar, Function0 body, boolean showBanner) {
        this.kind = 1;
        this.topBar = topBar;
        this.body = body;
        this.showBanner = showBanner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        CompositionLocalMap localsMap;
        int hashCode;
        androidx.compose.ui.layout.MeasurePolicy policy;
        Modifier gateInModifier;
        switch (kind) {
            case 0: {
                composer = (Composer)composerArg;
                changed = (Integer)changedArg;
                // Runs the body unless the change flags report that nothing changed and bit 0
                // (forced recomposition) is clear; otherwise the whole row is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Children are packed at the start and centered vertically.
                    policy = BoxLayoutFactory.rowMeasurePolicy(Alignment.start, AlignmentCompanion.centerVertically, composer, 0);
                    hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    localsMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier fillHostModifier = Alignment2.INSTANCE;
                    gateInModifier = ComposeUtilsKt.materializeModifier(composer, fillHostModifier);
                    ChangeFlags.Companion.getClass();
                    NodeApplier applier = ComposeUiNode.constructor;
                    // A new node is created on first insertion, and the existing node is reused on
                    // recomposition. This startReusableNode must be matched by endNode after the
                    // children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    // The measure policy, composition locals and key hash are written before
                    // reconcile, and the modifier after it, matching the emission order of
                    // Compose's Layout.
                    ComposerKt.set(composer, policy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, localsMap, ComposeUiNode.setCompositionLocalMap);
                    ComposerKt.set(composer, hashCode, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.reconcile(composer, ComposeUiNode.reconcileHook);
                    ComposerKt.set(composer, gateInModifier, ComposeUiNode.setModifier);
                    // Each branch opens its own replace group with a distinct key, so switching
                    // showBanner replaces the button-and-spacer group instead of shifting the
                    // slots that follow.
                    if (showBanner) {
                        composer.startReplaceGroup(-1945518594);
                        ComposableLambda keyContent = BitmapDecoder.firstButtonContent;
                        ButtonKt.PlainButton(topBar, null, false, null, null, null, keyContent, composer, 805306368, 510);
                        // A spacer of width 4 separates the first button from the second.
                        BoxHelper.spacer(composer, SizeModifiers.width(fillHostModifier, 4));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1945371561);
                        composer.endReplaceGroup();
                    }

                    // The second button is emitted whether or not showBanner is set.
                    ComposableLambda loadedContent = BitmapDecoder.secondButtonContent;
                    ButtonKt.PlainButton(body, null, false, null, null, null, loadedContent, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer)composerArg;
                changed = (Integer)changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // spacedBy(4) puts a gap of 4 between children, so this branch needs no
                    // spacer.
                    policy = BoxLayoutFactory.rowMeasurePolicy(Alignment.spacedBy(4), AlignmentCompanion.centerVertically, composer, 6);
                    hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    localsMap = composer.getCurrentCompositionLocalMap();
                    gateInModifier = ComposeUtilsKt.materializeModifier(composer, Alignment2.INSTANCE);
                    ChangeFlags.Companion.getClass();
                    NodeApplier applier = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposerKt.set(composer, policy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, localsMap, ComposeUiNode.setCompositionLocalMap);
                    ComposerKt.set(composer, hashCode, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.reconcile(composer, ComposeUiNode.reconcileHook);
                    ComposerKt.set(composer, gateInModifier, ComposeUiNode.setModifier);
                    // Each button's content is an ActionButtonContent5 over showBanner, with 17
                    // for the first button and 18 for the second, obtained through
                    // rememberKeyedState under its own fixed key.
                    ComposableLambda bannerTop = ComposeUtils.rememberKeyedState(-1021044466, new ActionButtonContent5(17, showBanner), composer);
                    ButtonKt.PlainButton(topBar, null, false, null, null, null, bannerTop, composer, 805306368, 510);
                    ComposableLambda bannerBody = ComposeUtils.rememberKeyedState(1576129605, new ActionButtonContent5(18, showBanner), composer);
                    ButtonKt.PlainButton(body, null, false, null, null, null, bannerBody, composer, 805306368, 510);
                    // Closes the row node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
