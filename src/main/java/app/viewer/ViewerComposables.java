/*
 * Composable body that holds two actions and renders one of five layouts chosen by mode. Mode 0
 * emits a PlainButton wired to a remembered SequenceAction, but only when primaryAction is
 * non-null. Modes 1 and 2 delegate to CardComponents.ActionCards and HomeScreenKt.HeaderBar. Mode
 * 3 emits a layout node holding two CaptionedOption children, and any other mode emits a box node
 * holding two ActionButtonRow.g calls. In modes 1 to 3 and the default, primary comes before
 * secondary.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.home.CardComponents;
import app.home.HomeScreenKt;
import app.navigation.ComposeUtilsKt;
import app.ui.buttons.ActionButtonRow;
import app.viewer3.CacheUtils;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Arrangement;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnMeasure;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class ViewerComposables implements Function2 {
    public final int mode;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ViewerComposables(Function0 function0, Function0 function02, int i) {
        // mode is the third argument here and the fourth in the other constructor.
        this.mode = i;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    public ViewerComposables(Function0 function0, Function0 function02, int i, int i2) {
        this.mode = i2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs only when the change mask or skipping state requires it; otherwise
                // skipToGroupEnd keeps the existing output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function0 function0 = this.primaryAction;
                    if (function0 != null) {
                        // The two branches open groups with different keys. Switching between a
                        // null and a non-null primaryAction therefore replaces the group content
                        // instead of reusing the button's slots.
                        composer.startReplaceGroup(-1927581533);
                        Function0 function02 = this.secondaryAction;
                        // The bitwise | keeps both changed() calls running on every pass, and the
                        // SequenceAction is rebuilt only when either action object changes.
                        boolean h = composer.changed(function02) | composer.changed(function0);
                        Object T = composer.rememberedValue();
                        if (h || T == ComposerCompanion.Empty) {
                            // secondaryAction is passed before primaryAction, the reverse of the
                            // field order.
                            T = new SequenceAction(function02, function0, 0);
                            composer.updateRememberedValue(T);
                        }
                        ButtonKt.PlainButton((Function0) T, null, false, null, null, null, BitmapCacheKt.ToolbarPadding, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(374637631);
                        composer.endReplaceGroup();
                    }
                    // These two groups are empty but are opened on every executed pass, which
                    // keeps the group structure the same whether or not the button is shown.
                    composer.startReplaceGroup(374847935);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(374877942);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 1 and 2 break and return Unit at the end, while the other cases return
                // directly, so the result is Unit either way.
                CardComponents.ActionCards(this.primaryAction, this.secondaryAction, composer2, ComposerKt.T(1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.HeaderBar(this.primaryAction, this.secondaryAction, composer3, ComposerKt.T(1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Modifier modifier = SizeModifiers.e(Alignment2.g, 1.0f);
                    ColumnMeasure columnMeasure = LayoutCompute.a(Arrangement.c, AlignmentCompanion.s, composer4, 0);
                    // The composite key hash and the current composition locals are captured
                    // before the node starts, so they can be written into it below.
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer4, modifier);
                    ChangeFlags.d.getClass();
                    NodeApplier d = ComposeUiNode.b;
                    // createNode runs only while the composer is inserting, on the first pass;
                    // later passes reuse the existing node through useNode.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(d);
                    } else {
                        composer4.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written into the node
                    // before its children are emitted. The children then attach to this node until
                    // endNode.
                    ComposerKt.R(composer4, columnMeasure, ComposeUiNode.f);
                    ComposerKt.R(composer4, localMap, ComposeUiNode.e);
                    ComposerKt.R(composer4, hashCode, ComposeUiNode.g);
                    ComposerKt.N(composer4, ComposeUiNode.h);
                    ComposerKt.R(composer4, materializeModifierScoped, ComposeUiNode.d);
                    // The save option comes first and is bound to primaryAction; the save-a-copy
                    // option follows and is bound to secondaryAction.
                    CacheUtils.CaptionedOption(StringResources.d0(R.string.viewer_save, composer4), StringResources.d0(R.string.viewer_edit_destination_save_caption, composer4), this.primaryAction, composer4, 0);
                    CacheUtils.CaptionedOption(StringResources.d0(R.string.viewer_save_a_copy, composer4), StringResources.d0(R.string.viewer_edit_destination_save_as_caption, composer4), this.secondaryAction, composer4, 0);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any mode outside 0 to 3, including negative values, lands here.
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Uses the same node pattern as mode 3, but with a box measure policy and a
                    // modifier materialized from Alignment2.g alone.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = BoxLayoutFactory.a(Arrangement.a, AlignmentCompanion.p, composer5, 0);
                    int hashCode2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer5, Alignment2.g);
                    ChangeFlags.d.getClass();
                    NodeApplier d2 = ComposeUiNode.b;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(d2);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.R(composer5, boxMeasure, ComposeUiNode.f);
                    ComposerKt.R(composer5, localMap2, ComposeUiNode.e);
                    ComposerKt.R(composer5, hashCode2, ComposeUiNode.g);
                    ComposerKt.N(composer5, ComposeUiNode.h);
                    ComposerKt.R(composer5, materializeModifierScoped2, ComposeUiNode.d);
                    ComposableLambda lambda = ViewerUiKt.CachedLambdaUpperG;
                    // Both calls pass false as the third argument and a cached lambda from
                    // ViewerUiKt, with primary first.
                    ActionButtonRow.g(this.primaryAction, null, false, null, null, null, lambda, composer5, 805306368, 510);
                    ComposableLambda lambdaTwo = ViewerUiKt.CachedLambdaUpperH;
                    ActionButtonRow.g(this.secondaryAction, null, false, null, null, null, lambdaTwo, composer5, 805306368, 510);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
