/*
 * Provides one composable body per kind, invoked with a Composer and its changed-flag integer and
 * always returning Unit. Kind 0 emits a layout node that holds an optional first button followed
 * by a second button. Kinds 1, 2 and any other kind pass the label and both callbacks to
 * showCopyDialog, ErrorDialog or ConfirmationDialog. In every kind the icon callback goes first
 * and the content callback second, so swapping the constructor arguments swaps which action each
 * button or dialog slot runs.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.viewer3.CacheUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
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
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerKt;

public final class ContentSlot implements Function2 {
    public final int kind;
    public final String label;
    /**
     * Action of the first, label-dependent button in kind 0, and the first callback handed to each
     * dialog in the other kinds.
     */
    public final Function0 icon;
    /**
     * Action of the always-present second button in kind 0, and the second callback handed to each
     * dialog.
     */
    public final Function0 content;

    /**
     * This constructor always gives kind 0, the inline button layout.
     */
    public ContentSlot(String str, Function0 icon, Function0 content) {
        this.kind = 0;
        this.label = str;
        this.icon = icon;
        this.content = content;
    }

    /**
     * The kind comes from the last argument: 1 and 2 pick two of the dialogs, and any other value
     * except 0 picks ConfirmationDialog.
     */
    public ContentSlot(String str, Function0 icon, Function0 content, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.icon = icon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String text = this.label;
        Function0 onDismiss = this.content;
        Function0 onConfirm = this.icon;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                // When the low two bits of the changed flags equal 2, the composer may skip the
                // whole body and jump to the group end at the else branch.
                if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    // The measure policy places children at the start horizontally and centers
                    // them vertically; it is computed before the node starts so that it can be set
                    // on the node below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(Alignment.start, AlignmentCompanion.centerVertically, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = Alignment2.INSTANCE;
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, materialized);
                    ChangeFlags.companion.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.factory;
                    // startReusableNode must be paired with the endNode call after the second
                    // button, or the composer's group structure breaks.
                    composer.startReusableNode();
                    // On the first composition the node is created from the factory, and on later
                    // ones the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and the materialized modifier
                    // are written onto the node before its children are emitted.
                    ComposerKt.update(composer, measurePolicy, ComposeUiNode.measurePolicySetter);
                    ComposerKt.update(composer, localMap, ComposeUiNode.localMapSetter);
                    ComposerKt.update(composer, hashCode, ComposeUiNode.keyHashSetter);
                    ComposerKt.applyCompositeKeyHash(composer, ComposeUiNode.keyHashApplier);
                    ComposerKt.update(composer, materializeModifierScoped, ComposeUiNode.modifierSetter);
                    // Both branches open a replace group with a different key, and the empty else
                    // group is still needed, so the composer can tell which branch ran last time
                    // when the label changes between empty and non-empty.
                    if (text.length() > 0) {
                        composer.startReplaceGroup(-273298182);
                        ButtonKt.PlainButton(onConfirm, null, false, null, null, null, DocumentLoader.labelStyle, composer, 805306368, 510);
                        // The 4-unit spacer exists only in the labelled branch, so it separates
                        // the two buttons and is never left dangling.
                        BoxHelper.spacer(composer, SizeModifiers.width(materialized, 4));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-273153071);
                        composer.endReplaceGroup();
                    }
                    // The second button is emitted whatever the label, so kind 0 always shows at
                    // least one button.
                    ButtonKt.PlainButton(onDismiss, null, false, null, null, null, DocumentLoader.iconStyle, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed-flags integer is only unboxed, which throws on null; fixed flags are
                // passed on instead of the caller's value.
                DocumentUtils3.showCopyDialog(text, onConfirm, onDismiss, it, ComposerKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer it2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ViewerHelpers.ErrorDialog(text, onConfirm, onDismiss, it2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer it3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CacheUtils.ConfirmationDialog(text, onConfirm, onDismiss, it3, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
