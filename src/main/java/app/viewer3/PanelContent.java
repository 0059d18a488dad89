/*
 * Composable lambda over a CopyController in three variants. Variant 0 draws a Scaffold with the
 * theme's large shape and content color, and uses a variant-1 PanelContent as its content. Variant
 * 1 emits a layout node that composes every beforeCopy entry and then every afterCopy entry,
 * followed by a PlainButton whose click handler is a remembered SetViewerModeAction. Variant 2
 * forwards to HostComposables.HostAction with changed flags forced to 1.
 */
package app.viewer3;

import app.alert.ButtonKt;
import app.navigation.ComposeUtilsKt;
import app.ui.LocalShapes;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import app.ui2.RibbonKt;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.VerticalAlignmentHolder;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Iterator;

public final class PanelContent implements Function2 {
    /**
     * 0 draws the scaffold, 1 the panel body, and any other value the host action.
     */
    public final int variant;
    public final CopyController state;

    // The flags argument is ignored; this form always renders the host action.
    public PanelContent(CopyController copyController, int flags) {
        this.variant = 2;
        this.state = copyController;
    }

    /**
     * The byte argument only keeps this overload apart from the two-argument one; here the int is
     * used as the variant.
     */
    public PanelContent(CopyController copyController, int i, byte b) {
        this.variant = i;
        this.state = copyController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // With (flags & 3) == 2 and no forced execution, the group is skipped and the
                // earlier output is kept.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Shapes shapes = (Shapes) composer.consume(LocalShapes.current);
                    Typography typography = (Typography) composer.consume(LocalTypography.current);
                    // Variant 0 wraps variant 1 by passing a new variant-1 instance as the
                    // Scaffold's content lambda.
                    Scaffold.render(null, shapes.large, typography.contentColor, 0L, 0.0f, 0.0f, null, ComposeUtils.composableLambda(1755739627, new PanelContent(this.state, 1, (byte) 0), composer), composer, 12582912, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier modifierSizeModifier = SizeModifiers.sizeModifier(Alignment2.Companion, 0.0f, 400, 1);
                    CopyController state = this.state;
                    Modifier modifierRibbonScrollableAlways = RibbonKt.ribbonScrollableAlways(modifierSizeModifier, LayoutFactory.rememberLayout(composer2), composer2);
                    Modifier modifierPadded = y.a2_2.w(modifierRibbonScrollableAlways, 12);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.measurePolicy(y.k_2.c, AlignmentCompanion.Top, composer2, 0);
                    // The key hash, composition locals and materialized modifier are read before
                    // startNode so they describe this call site when written into the node.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, modifierPadded);
                    ChangeFlags.Companion.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.Constructor;
                    // startNode pairs with endNode after the button; a node is created only while
                    // inserting, and otherwise the existing node is reused.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    // Each updateSet writes a node property only when it differs from the value
                    // stored in the previous composition.
                    ComposerKt.updateSet(composer2, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.updateSet(composer2, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals);
                    ComposerKt.updateSet(composer2, Integer.valueOf(hashCode), ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.updateInit(composer2, ComposeUiNode.Init);
                    ComposerKt.updateSet(composer2, modifierMaterializeModifierScoped, ComposeUiNode.SetModifier);
                    // Each list is composed in its own replace group, so a change in one list's
                    // length does not shift the slots that follow it.
                    composer2.startReplaceGroup(-589357499);
                    AppendOnlyList<Function2> appendOnlyList = state.beforeCopy;
                    appendOnlyList.getClass();
                    Iterator it = CollectionUtils.toList(appendOnlyList.items).iterator();
                    // Every beforeCopy entry is composed in list order with changed flags 0,
                    // before any afterCopy entry.
                    while (it.hasNext()) {
                        ((Function2) it.next()).invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-589355483);
                    AppendOnlyList<Function2> appendOnlyList2 = state.afterCopy;
                    appendOnlyList2.getClass();
                    Iterator it2 = CollectionUtils.toList(appendOnlyList2.items).iterator();
                    while (it2.hasNext()) {
                        ((Function2) it2.next()).invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // The click action is rebuilt only when the controller instance changes or
                    // nothing has been remembered yet, so recomposition reuses it.
                    boolean zChanged = composer2.changed(state);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
                        objRememberedValue = new SetViewerModeAction(state, 2);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    ButtonKt.PlainButton((Function0) objRememberedValue, new VerticalAlignmentHolder(AlignmentCompanion.CenterVertically), false, null, null, null, ViewerUiKt.PanelButtonContent, composer2, 805306368, 508);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is ignored; flag 1 is always passed on.
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(1);
                HostComposables.HostAction(this.state, composer3, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
