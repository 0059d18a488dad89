/*
 * Serves as two Function2 bodies chosen by variant. Variant 0 handles a folder grant with its
 * message: it sets dialogVisible to false, then forwards both values to callback. Any other
 * variant is composable content that emits one reusable layout node holding two ce.b_2.j calls.
 * Each call gets a GrantButtonAction (variants 0 and 1) over the same callback and dialogVisible,
 * remembered across recompositions.
 */
package app.viewer4;

import app.encoding.FolderGrant;

public final class GrantDialogContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 callback;
    public final androidx.compose.runtime.MutableState dialogVisible;

    public GrantDialogContent(kotlin.jvm.functions.Function2 callback, androidx.compose.runtime.MutableState dialogVisible, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object grantResult, Object message) {
        switch (this.variant) {
            case 0:
                {
                    FolderGrant folderGrant = (FolderGrant) grantResult;
                    String errorMessage = (String) message;
                    ae.l_2.g(folderGrant, "grant");
                    ae.l_2.g(errorMessage, "message");
                    Boolean falseValue = Boolean.FALSE;
                    // Setting the state first means it is already false when the callback runs,
                    // and stays false if the callback throws.
                    this.dialogVisible.setValue(falseValue);
                    this.callback.invoke(folderGrant, errorMessage);
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) grantResult;
                    int changedFlags = (Integer) message;
                    // Bits 0-1 of changedFlags carry this group's change state; a value of 2
                    // there, as in flags 2 or 6, means nothing changed, so the composer may skip
                    // to the group end.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.h(4), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierChain = me.j_2.u0(composer, v1.o_2.h);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // startReusableNode, then createNode on first insertion or useNode when
                        // recomposing, must be paired with endNode below; every property and child
                        // call in between applies to this node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowMeasurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, compositeHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, modifierChain, v2.h_2.d);
                        kotlin.jvm.functions.Function2 callback = this.callback;
                        boolean changed = composer.changed(callback);
                        Object cached = composer.rememberedValue();
                        androidx.compose.runtime.MutableState visibleState = this.dialogVisible;
                        Object emptyMarker = f1.m_2.a;
                        // The action is rebuilt only when callback changed or the slot still holds
                        // the f1.m_2.a marker, as on first composition; otherwise the remembered
                        // instance is reused, so the child keeps the same lambda.
                        if (changed || cached == emptyMarker) {
                            cached = new GrantButtonAction(callback, visibleState, 0);
                            composer.updateRememberedValue(cached);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) cached, null, false, null, null, null,
                                OfficeComposables.leadingButtonContent, composer, 805306368, 510);
                        // This second remember reads the next slot in order, so the two remember
                        // blocks must keep their order relative to each other and to the first
                        // child call.
                        boolean changed2 = composer.changed(callback);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == emptyMarker) {
                            cached2 = new GrantButtonAction(callback, visibleState, 1);
                            composer.updateRememberedValue(cached2);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) cached2, null, false, null, null, null,
                                OfficeComposables.trailingButtonContent, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        // Skipping leaves the node and both remembered actions from the previous
                        // composition in place.
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
