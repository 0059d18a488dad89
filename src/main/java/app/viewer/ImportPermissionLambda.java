/*
 * Implements two callbacks that share onGrant and visibleState, chosen by classId. Case 0 receives
 * a completed export grant and a message, sets visibleState to false, and then passes both to
 * onGrant. Any other id is a composable body that emits one layout node holding two plain buttons.
 * Their click actions are BooleanSetterAction instances built from the same onGrant and
 * visibleState with ids 0 and 1.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.media4.CompletedSafExportGrant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImportPermissionLambda implements Function2 {
    public final int classId;
    public final Function2 onGrant;
    public final androidx.compose.runtime.MutableState visibleState;

    public ImportPermissionLambda(Function2 onGrant, androidx.compose.runtime.MutableState visibleState, int classId) {
        this.classId = classId;
        this.onGrant = onGrant;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                CompletedSafExportGrant completedSafExportGrant = (CompletedSafExportGrant) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(completedSafExportGrant, "grant");
                Intrinsics.checkNotNullParameter(str, "message");
                // visibleState is already false by the time onGrant runs.
                this.visibleState.setValue(Boolean.FALSE);
                this.onGrant.invoke(completedSafExportGrant, str);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Flag bits 0–1 equal to 2 mean the parameters are unchanged. In that case, if the
                // composer allows skipping, the else branch skips the whole group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Box node holding the two action buttons
                    androidx.compose.ui.layout.MeasurePolicy measure = y.l2_2.a(y.k_2.g(4), v1.b_2.p, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                    v2.i_2.d.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. endNode below must close whichever was started.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, measure, v2.h_2.f);
                    f1.r_2.R(composer, locals, v2.h_2.e);
                    f1.r_2.R(composer, hashCode, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifier, v2.h_2.d);
                    Function2 function2 = this.onGrant;
                    // A change in onGrant invalidates the cached click action, since the action
                    // captures it.
                    boolean changed = composer.changed(function2);
                    androidx.compose.runtime.MutableState mutableState = this.visibleState;
                    Object lambda = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // The action is rebuilt only when onGrant changed or nothing was remembered
                    // yet, so recompositions keep passing the same instance to the button.
                    if (changed || lambda == empty) {
                        lambda = new BooleanSetterAction(function2, mutableState, 0);
                        composer.updateRememberedValue(lambda);
                    }
                    ButtonKt.PlainButton((Function0) lambda, null, false, null, null, null, JsonArrayParser.slotVc, composer, 805306368, 510);
                    boolean changed2 = composer.changed(function2);
                    Object lambda2 = composer.rememberedValue();
                    // The second button uses the same caching, but its action is built with id 1.
                    if (changed2 || lambda2 == empty) {
                        lambda2 = new BooleanSetterAction(function2, mutableState, 1);
                        composer.updateRememberedValue(lambda2);
                    }
                    ButtonKt.PlainButton((Function0) lambda2, null, false, null, null, null, JsonArrayParser.slotWc, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    // Without this skip, the group's slots would not be consumed when the body
                    // does not execute.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
