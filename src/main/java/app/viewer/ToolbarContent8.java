/*
 * Compose content for an SQLite reference alert, chosen by kind: kind 0 draws a row of up to three
 * toolbar buttons, and kind 1 shows the alert dialog. Both read the same alert state and route
 * user actions through one onAction callback. Each button wraps that callback in a CallbackAction
 * with its own code.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.Alignment;
import layout.LayoutCompute;
import layout.RowColumnMeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.NodeConstructor;
import node.NodeUpdaters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.RuntimeUtils;
import widgets.ActionButtonRow;

public final class ToolbarContent8 implements Function2 {
    public final int kind;
    public final SqliteReferenceAlert state;
    public final Function1 onAction;

    public ToolbarContent8(SqliteReferenceAlert sqliteReferenceAlert, Function1 function1) {
        this.kind = 0;
        this.state = sqliteReferenceAlert;
        this.onAction = function1;
    }

    /**
     * The int argument is ignored; choosing this overload is what selects kind 1.
     */
    public ToolbarContent8(SqliteReferenceAlert sqliteReferenceAlert, Function1 function1, int i) {
        this.kind = 1;
        this.state = sqliteReferenceAlert;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute receives whether the low two changed bits differ from 2, plus the
                // force bit. When it returns false, the whole row is skipped via skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Row layout node holding the toolbar buttons.
                    androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                    RowColumnMeasurePolicy rowMeasurePolicy = LayoutCompute.rowMeasurePolicy(Alignment.horizontalAlignment, centerVertically, composer, 48);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposeUtilsKt.materializeModifier(composer, Alignment2.INSTANCE);
                    NodeConstructor constructor = NodeUpdaters.constructor;
                    // The reusable node is created on first insertion and reused on recomposition.
                    // The setters below then refresh its measure policy, composition locals, key
                    // hash and modifier, and endNode closes it after the buttons.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeUtils.setNodeProperty(composer, rowMeasurePolicy, NodeUpdaters.setMeasurePolicy);
                    RuntimeUtils.setNodeProperty(composer, currentCompositionLocalMap, NodeUpdaters.setResolvedCompositionLocals);
                    RuntimeUtils.setNodeProperty(composer, hash, NodeUpdaters.setCompositeKeyHash);
                    RuntimeUtils.applyToNode(composer, NodeUpdaters.nodeInitializer);
                    RuntimeUtils.setNodeProperty(composer, materializeModifier, NodeUpdaters.setModifier);
                    // Alert state is read on each composition, so enabled and rulesFailed are
                    // current every time the row runs.
                    SqliteReferenceAlert alert = this.state;
                    boolean enabled = alert.references.enabled;
                    Function1 function1 = this.onAction;
                    Object empty = EmptyMarker.EMPTY;
                    // The first button exists only when references are enabled and rules did not
                    // fail. Both branches open a replace group with distinct keys, so the empty
                    // branch still holds a group and the later buttons keep stable slots when the
                    // condition flips.
                    if (enabled && !alert.rulesFailed) {
                        composer.startReplaceGroup(1551724323);
                        boolean changed1 = composer.changed(function1);
                        Object rememberedValue = composer.rememberedValue();
                        // Each callback is remembered and rebuilt only when onAction changes or
                        // nothing is stored yet (EMPTY), so recompositions reuse the same
                        // Function0.
                        if (changed1 || rememberedValue == empty) {
                            rememberedValue = new CallbackAction(4, function1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ActionButtonRow.ToolbarButton((Function0) rememberedValue, null, false, null, null, null, BitmapCacheKt.cutoutOverlayState, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1551932860);
                        composer.endReplaceGroup();
                    }
                    // The second and third buttons are always drawn, with codes 5 and 6, each
                    // remembered the same way.
                    boolean changed2 = composer.changed(function1);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new CallbackAction(5, function1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ActionButtonRow.ToolbarButton((Function0) rememberedValue2, null, false, null, null, null, BitmapCacheKt.cutoutErrorState, composer, 805306368, 510);
                    boolean changed3 = composer.changed(function1);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new CallbackAction(6, function1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ActionButtonRow.ToolbarButton((Function0) rememberedValue3, null, false, null, null, null, BitmapCacheKt.cutoutProgressState, composer, 805306368, 510);
                    // Closes the row node opened above and must pair with startReusableNode on
                    // every executed path.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Recomposes the dialog with only the force bit in its changed flags, ignoring the
                // incoming flags.
                int changedFlags = RuntimeUtils.updateChangedFlags(1);
                ComposeHelpersKt.showAlertDialog(this.state, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
