/*
 * Wraps a composable content lambda so that it renders under a fixed screen density inside a
 * single box layout node. The id field picks one of two bodies in invoke: id 0 provides the
 * density and composes a second instance with id 1 that shares the same content lambda and
 * BooleanRef. The id 1 instance emits the box node, attaches a positioning callback bound to the
 * BooleanRef, then composes the content as the node's children.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom2.Unit;
import layout.BoxLayout;
import locale.LocalAppTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.MeasureModifiers;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import modifier.ModifierPhase;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unit.ScreenDensity;

public final class NavigationContent implements Function2 {
    /**
     * Any value other than 0 selects the node-building body.
     */
    public final int $r8$classId;
    public final Function2 f$0;
    public final BooleanRef f$1;

    public NavigationContent(BooleanRef booleanRef, Function2 function2, int i) {
        this.$r8$classId = i;
        this.f$1 = booleanRef;
        this.f$0 = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed flags decide whether this group may be skipped;
                // when it is, the composer keeps what it emitted last time.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both density values are fixed at 1.0, and the inner id 1 instance is
                    // composed with that density in scope.
                    ComposerKt.provideLocal(LocalAppTheme.localDensity.provides(new ScreenDensity(1.0f, 1.0f)), ComposeUtils.rememberKeyedState(-272519838, new NavigationContent(this.f$1, this.f$0, 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    MeasurePolicy d = BoxLayout.boxMeasurePolicy(AlignmentCompanion.topStart, false);
                    int i = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap n = composer2.getCurrentCompositionLocalMap();
                    // The onPositioned callback is built from the shared BooleanRef, so
                    // positioning events reach the same flag the outer instance was given.
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, MeasureModifiers.onPositioned(ModifierPhase.empty, new BrowserEngine(this.f$1, 0)));
                    ChangeFlags.companion.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.constructor;
                    // A node must be started before the setters below, which write to the current
                    // node.
                    composer2.startReusableNode();
                    // On first composition a new node is created; on recomposition the existing
                    // one is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, d, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer2, n, ComposeUiNode.setLocalMap);
                    ComposerKt.set(composer2, Integer.valueOf(i), ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer2, ComposeUiNode.keyHashUpdate);
                    ComposerKt.set(composer2, materializeModifierScoped, ComposeUiNode.setModifier);
                    // The content is composed after the node's properties are set, so it becomes
                    // that node's children.
                    HashUtil.invokeContent(0, this.f$0, composer2, composer2, true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
