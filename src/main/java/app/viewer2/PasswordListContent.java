package app.viewer2;

import android.content.Context;

import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.SavedPasswordStore;

import app.ui.ComposeLambdaBlock;

import app.viewer4.FormLoadAction;

import app.document3.ViewerIntent;

import com.google.android.gms.internal.play_billing.x3_2;

import database.ValueHelpers;

import app.compose.runtime.h1_2;
import app.compose.runtime.l0_2;
import app.compose.runtime.u1_2;

import java.util.ArrayList;
import java.util.List;

import w2.x2;

import y.i2_2;
import y.j2_2;
import y.n2_2;
import y.p1_2;
import y.x1_2;

/**
 * Item content for a lazy list with two modes. The fields are shared slots. In mode 0, callbacks
 * is a SavedPasswordStore and context and owner are states. In mode 1, they hold a zd.c_2, a
 * Context and a ViewerIntent.
 */
public final class PasswordListContent implements zd.g_2 {
    // 0: saved password rows, 1: directory record buttons
    public final int mode;
    public final List items;
    public final h1_2 visibleState;
    public final h1_2 editState;
    public final ke.x_2 scope;
    public final Object callbacks;
    public final h1_2 deleteState;
    public final Object context;
    public final Object owner;

    /**
     * Mode 0 needs an ArrayList because rows are read through an ArrayList cast.
     */
    public PasswordListContent(ArrayList items, h1_2 visibleState, h1_2 editState, ke.x_2 scope, SavedPasswordStore store, h1_2 deleteState, h1_2 context, h1_2 owner) {
        mode = 0;

        this.items = items;
        this.visibleState = visibleState;
        this.editState = editState;
        this.scope = scope;
        this.callbacks = store;
        this.deleteState = deleteState;
        this.context = context;
        this.owner = owner;
    }

    public PasswordListContent(List items, ke.x_2 scope, Context context, ViewerIntent viewerIntent, h1_2 visibleState, zd.c_2 function, h1_2 editState, h1_2 deleteState) {
        mode = 1;

        this.items = items;
        this.scope = scope;
        this.context = context;
        this.owner = viewerIntent;
        this.visibleState = visibleState;
        this.callbacks = function;
        this.editState = editState;
        this.deleteState = deleteState;
    }

    @Override
    public final Object j(Object sizeRangeObj, Object indexObj, Object composerObj, Object flagsObj) {
        switch (mode) {
            case 0: {
                a0.c_2 sizeRange = (a0.c_2) sizeRangeObj;
                int index = ((Number) indexObj).intValue();
                l0_2 composer = (l0_2) composerObj;
                int flags = ((Number) flagsObj).intValue();

                // Bits under mask 6 describe sizeRange and bits under mask 0x30 describe index.
                // When the caller left them zero, they are filled with 4 or 2, and with 32 or 16,
                // from the composer comparisons.
                if ((flags & 6) == 0) {
                    flags |= composer.h(sizeRange) ? 4 : 2;
                }

                if ((flags & 0x30) == 0) {
                    flags |= composer.f(index) ? 32 : 16;
                }

                // Render only when the inputs changed or the composer cannot skip this item
                boolean changed = (flags & 0x93) != 0x92;
                int skipBit = flags & 1;
                x3_2 applier = composer.a;
                // changed is false only when bits 0x80, 0x10 and 0x02 are set and bit 0x01 is
                // clear. For example, flags 0x92 masks to 0x92 and counts as unchanged, while 0x94
                // masks to 0x90 and counts as changed.
                if (composer.W(skipBit, changed)) {
                    // index must lie within items, and every element must be a SavedPasswordLabel.
                    SavedPasswordLabel label = (SavedPasswordLabel) ((ArrayList) items).get(index);
                    composer.f0(-910295049);

                    v1.o_2 outerModifier = v1.o_2.h;
                    v1.r_2 fillWidth = n2_2.e(outerModifier, 1.0F);

                    h1_2 visibleState = this.visibleState;
                    // Row clicks, edit and delete are all disabled while visibleState is true.
                    boolean enabled = !SavedPasswordsKt.isEnabled(visibleState);

                    boolean labelChanged = composer.j(label);
                    Object clickHandler = composer.T();
                    h1_2 editState = this.editState;
                    // A new handler is built only when label changed or the slot holds f1.m_2.a.
                    // Otherwise the stored instance is reused, so the handler keeps its identity
                    // across recompositions.
                    if (labelChanged || clickHandler == f1.m_2.a) {
                        clickHandler = new StateSetterAction(label, editState, 0);
                        composer.q0(clickHandler);
                    }

                    v1.r_2 clickable = q.o_2.l(fillWidth, enabled, null, null, (zd.a_2) clickHandler, 14);

                    String labelId = label.id;
                    // The tag suffix is the label id, so each row's tag differs per label. The id
                    // must be non-null because String.concat throws on null. The edit and delete
                    // tags below rely on the same id.
                    v1.r_2 taggedModifier = x2.L(clickable, "saved-password-row-".concat(labelId));
                    v1.r_2 paddedModifier = x1_2.y(taggedModifier, 0.0F, 8, 1);

                    v1.h_2 alignCenterStart = v1.b_2.r;
                    j2_2 boxMeasure = i2_2.a(y.k_2.a, alignCenterStart, composer, 48);

                    int keyHash = Long.hashCode(composer.T);
                    u1_2 locals = composer.n();
                    v1.r_2 finalModifier = me.j_2.u0(composer, paddedModifier);

                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.j0();

                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }

                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, boxMeasure, setMeasurePolicy);

                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, locals, setLocals);

                    v2.f_2 setKeyHash = v2.h_2.g;
                    Integer hashObj = keyHash;
                    f1.t_2.R(composer, hashObj, setKeyHash);

                    v2.e_2 reconcile = v2.h_2.h;
                    f1.t_2.N(composer, reconcile);

                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, finalModifier, setModifier);

                    float weight = 1.0f;
                    if (!(weight > 0.0f)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    boolean fill = true;
                    p1_2 rowScopeWeight = new p1_2(weight, fill);

                    y.a0_2 rowMeasure = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.T);
                    u1_2 rowLocals = composer.n();
                    v1.r_2 rowFinalModifier = me.j_2.u0(composer, rowScopeWeight);

                    composer.j0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }

                    f1.t_2.R(composer, rowMeasure, setMeasurePolicy);
                    f1.t_2.R(composer, rowLocals, setLocals);

                    Integer rowHashObj = rowKeyHash;
                    ValueHelpers.setupBoth(rowHashObj, composer, setKeyHash, composer, reconcile);

                    f1.t_2.R(composer, rowFinalModifier, setModifier);

                    SavedPasswordsKt.SavedPasswordDetails(label, composer, 0);

                    composer.r(true);

                    boolean editEnabled = !(Boolean) visibleState.getValue();
                    v1.r_2 editTag = x2.L(outerModifier, "saved-password-edit-".concat(labelId));
                    boolean editLabelChanged = composer.j(label);
                    Object editRemembered = composer.T();
                    if (editLabelChanged || editRemembered == f1.m_2.a) {
                        editRemembered = new StateSetterAction(label, editState, 1);
                        composer.q0(editRemembered);
                    }

                    w7.u_2.b((zd.a_2) editRemembered, editTag, editEnabled, null, null, SavedPasswordsKt.composable05, composer, 1572864, 0x38);

                    boolean deleteEnabled = !(Boolean) visibleState.getValue();
                    v1.r_2 deleteTag = x2.L(outerModifier, "saved-password-delete-".concat(labelId));
                    boolean changedScope = composer.j(scope);
                    boolean changedCallbacks = composer.j((SavedPasswordStore) callbacks);
                    boolean changedLabel = composer.j(label);

                    Object deleteRemembered = composer.T();
                    // The | operator evaluates all three comparisons on every pass, so the
                    // sequence of comparison calls does not depend on which input changed.
                    if (changedScope | changedCallbacks | changedLabel || deleteRemembered == f1.m_2.a) {
                        SavedPasswordStore savedPasswordStore = (SavedPasswordStore) callbacks;
                        h1_2 contextState = (h1_2) context;
                        h1_2 ownerState = (h1_2) owner;

                        ke.x_2 scope = this.scope;
                        h1_2 deleteState = this.deleteState;
                        // Arguments map onto the mode-0 constructor: visibleState becomes
                        // passwordState, deleteState becomes editState, contextState becomes
                        // deleteState and ownerState becomes fourth. a() then hands them to
                        // startPasswordLoad in that order.
                        PasswordDeleteAction deleteAction = new PasswordDeleteAction(
                                savedPasswordStore, label, scope, visibleState, deleteState, contextState, ownerState
                        );
                        composer.q0(deleteAction);
                        deleteRemembered = deleteAction;
                    }

                    ce.b_2.j((zd.a_2) deleteRemembered, deleteTag, deleteEnabled, null, null,
                            null, SavedPasswordsKt.composable06, composer, 0x30000000, 0x1F8);

                    composer.r(true);
                    composer.r(false);
                } else {
                    composer.Z();
                }

                return kd.o_2.a;
            }
            default: {
                a0.c_2 sizeRange = (a0.c_2) sizeRangeObj;
                int index = ((Number) indexObj).intValue();
                l0_2 composer = (l0_2) composerObj;
                int flags = ((Number) flagsObj).intValue();

                if ((flags & 6) == 0) {
                    flags |= composer.h(sizeRange) ? 4 : 2;
                }

                if ((flags & 0x30) == 0) {
                    flags |= composer.f(index) ? 32 : 16;
                }

                // Render only when the inputs changed or the composer cannot skip this item
                if (composer.W(flags & 1, (flags & 0x93) != 0x92)) {
                    zc.k_2 record = (zc.k_2) items.get(index);

                    composer.f0(999369899);

                    boolean enabled = record.c != null;

                    // Same non-short-circuit pattern as in mode 0. All comparisons run each time,
                    // and the load action is rebuilt when any captured input or the record itself
                    // differs.
                    boolean changedScope = composer.j(this.scope) | composer.j(record);
                    boolean changedContext = composer.j((Context) this.context);
                    // The Context is compared with j, like scope and record, while the remaining
                    // inputs use h.
                    boolean changedOwner = composer.h((ViewerIntent) owner);

                    h1_2 visibleState = this.visibleState;
                    boolean changedVisible = composer.h(visibleState);
                    boolean changedCallbacks = composer.h((zd.c_2) this.callbacks);
                    boolean changedEdit = composer.h(this.editState);

                    h1_2 deleteState = this.deleteState;
                    boolean changedDelete = composer.h(deleteState);

                    boolean allChanged = changedScope | changedContext | changedOwner | changedVisible |
                            changedCallbacks | changedEdit | changedDelete;

                    Object rememberedValue = composer.T();

                    if (allChanged || rememberedValue == f1.m_2.a) {
                        Context context = (Context) this.context;
                        ViewerIntent viewerIntent = (ViewerIntent) owner;
                        h1_2 editState = this.editState;
                        ke.x_2 scope = this.scope;

                        Object callbacksObj = callbacks;
                        // Captures the record together with both the Context and the ViewerIntent,
                        // so a stale remembered action would load the wrong entry. This is why
                        // record is part of the change check above.
                        FormLoadAction loadAction = new FormLoadAction(scope, (zd.c_2) callbacksObj, record, context, viewerIntent, visibleState, deleteState, editState);
                        composer.q0(loadAction);
                        rememberedValue = loadAction;
                    }

                    ce.b_2.j(
                            (zd.a_2) rememberedValue,
                            null,
                            enabled,
                            null,
                            null,
                            null,
                            p1.l_2.d(957921443, new ComposeLambdaBlock(6, record), composer),
                            composer,
                            0x30000000,
                            0x1FA
                    );

                    composer.r(false);
                } else {
                    composer.Z();
                }

                return kd.o_2.a;
            }
        }
    }
}
