/*
 * Supplies the per-item content for a lazily composed list in one of two modes fixed by the
 * constructor. Mode 0 reads SavedPasswordLabel rows from an ArrayList and emits a clickable
 * details row with edit and delete buttons. Mode 1 reads records from a List and emits one button
 * per record. Both modes first fold the composer's change checks into the flags argument, then
 * either emit the item inside a replace group or skip to that group's end. Click callbacks are
 * kept with rememberedValue and rebuilt only when their keyed inputs change, so the same callback
 * object survives recompositions.
 */
package app.viewer2;

import android.content.Context;

import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.SavedPasswordStore;

import app.ui.ComposeLambdaBlock;

import app.viewer4.FormLoadAction;

import app.document2.ViewerIntent;

import androidx.compose.runtime.Applier;

import database.ValueHelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.List;

import w2.x2;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.n2_2;
import y.p1_2;
import y.x1_2;

public final class PasswordListContent implements kotlin.jvm.functions.Function4 {
    // 0: saved password rows, 1: directory record buttons
    public final int mode;
    public final List items;
    public final MutableState visibleState;
    public final MutableState editState;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a SavedPasswordStore in mode 0 and a Function1 in mode 1; invoke casts it according to
     * mode.
     */
    public final Object callbacks;
    public final MutableState deleteState;
    /**
     * context and owner hold MutableState values in mode 0 but a Context and a ViewerIntent in
     * mode 1.
     */
    public final Object context;
    public final Object owner;

    public PasswordListContent(ArrayList items, MutableState visibleState, MutableState editState, kotlinx.coroutines.CoroutineScope scope, SavedPasswordStore store, MutableState deleteState, MutableState context, MutableState owner) {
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

    public PasswordListContent(List items, kotlinx.coroutines.CoroutineScope scope, Context context, ViewerIntent viewerIntent, MutableState visibleState, kotlin.jvm.functions.Function1 function, MutableState editState, MutableState deleteState) {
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
    public final Object invoke(Object sizeRangeObj, Object indexObj, Object composerObj, Object flagsObj) {
        switch (mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope sizeRange = (androidx.compose.foundation.lazy.LazyItemScope) sizeRangeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();

                // Bits 1-2 record whether the item scope changed, 4 when it did and 2 when it did
                // not; they are filled in only when the caller left both bits clear.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(sizeRange) ? 4 : 2;
                }

                // Bits 4-5 do the same for the index: 32 when it changed and 16 when it did not.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }

                // Render only when the inputs changed or the composer cannot skip this item
                boolean changed = (flags & 0x93) != 0x92;
                // Worked example: flags 0x80 with an unchanged scope and index becomes 0x92, so
                // changed is false. A changed index gives 0xA2, which masks to 0x82, so changed is
                // true.
                int skipBit = flags & 1;
                Applier applier = composer.getApplier();
                if (composer.shouldExecute(changed, skipBit)) {
                    // items must be an ArrayList because it is cast here, and index is used
                    // directly, so it must be within the list's size.
                    SavedPasswordLabel label = (SavedPasswordLabel) ((ArrayList) items).get(index);
                    // Each mode uses its own fixed group key, so the two item shapes are kept in
                    // separate groups.
                    composer.startReplaceGroup(-910295049);

                    androidx.compose.ui.Modifier.Companion outerModifier = v1.o_2.h;
                    androidx.compose.ui.Modifier fillWidth = n2_2.e(outerModifier, 1.0F);

                    MutableState visibleState = this.visibleState;
                    // The row is clickable only while SavedPasswordsKt.isEnabled(visibleState) is
                    // false.
                    boolean enabled = !SavedPasswordsKt.isEnabled(visibleState);

                    boolean labelChanged = composer.changedInstance(label);
                    Object clickHandler = composer.rememberedValue();
                    MutableState editState = this.editState;
                    // The click handler is rebuilt only when the label instance changed or the
                    // remembered value equals f1.m_2.a; otherwise the stored StateSetterAction
                    // with mode 0 is reused.
                    if (labelChanged || clickHandler == f1.m_2.a) {
                        clickHandler = new StateSetterAction(label, editState, 0);
                        composer.updateRememberedValue(clickHandler);
                    }

                    androidx.compose.ui.Modifier clickable = q.o_2.l(fillWidth, enabled, null, null, (kotlin.jvm.functions.Function0) clickHandler, 14);

                    String labelId = label.id;
                    // The label id makes each row's string unique per label; the edit and delete
                    // buttons below use the same id with their own prefixes.
                    androidx.compose.ui.Modifier taggedModifier = x2.L(clickable, "saved-password-row-".concat(labelId));
                    androidx.compose.ui.Modifier paddedModifier = x1_2.y(taggedModifier, 0.0F, 8, 1);

                    androidx.compose.ui.Alignment.Vertical alignCenterStart = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = i2_2.a(y.k_2.a, alignCenterStart, composer, 48);

                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier finalModifier = me.j_2.u0(composer, paddedModifier);

                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    // Outer node: it is created when the composer is inserting and reused
                    // otherwise. Its measure policy, locals, key hash, reconcile step and modifier
                    // are then applied in this order, before any children are emitted.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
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
                    // weight is fixed at 1.0, so this check never reports here; it enforces the
                    // rule that a weight must be above zero.
                    if (!(weight > 0.0f)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    boolean fill = true;
                    // This value, built from the weight and the fill flag, is what the inner
                    // node's modifier is derived from.
                    p1_2 rowScopeWeight = new p1_2(weight, fill);

                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowFinalModifier = me.j_2.u0(composer, rowScopeWeight);

                    // The inner node, nested in the outer one, is set up the same way; setupBoth
                    // applies the key hash and the reconcile step together.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    f1.t_2.R(composer, rowMeasure, setMeasurePolicy);
                    f1.t_2.R(composer, rowLocals, setLocals);

                    Integer rowHashObj = rowKeyHash;
                    ValueHelpers.setupBoth(rowHashObj, composer, setKeyHash, composer, reconcile);

                    f1.t_2.R(composer, rowFinalModifier, setModifier);

                    SavedPasswordsKt.SavedPasswordDetails(label, composer, 0);

                    // Closes the inner node, so the edit and delete buttons that follow are
                    // emitted as its siblings inside the outer node.
                    composer.endNode();

                    // visibleState is unboxed here, so it must hold a non-null Boolean; both
                    // buttons are enabled only while it is false.
                    boolean editEnabled = !(Boolean) visibleState.getValue();
                    androidx.compose.ui.Modifier editTag = x2.L(outerModifier, "saved-password-edit-".concat(labelId));
                    boolean editLabelChanged = composer.changedInstance(label);
                    Object editRemembered = composer.rememberedValue();
                    if (editLabelChanged || editRemembered == f1.m_2.a) {
                        // The edit handler is a StateSetterAction in mode 1 with the same label
                        // and editState, and it is keyed only on the label instance.
                        editRemembered = new StateSetterAction(label, editState, 1);
                        composer.updateRememberedValue(editRemembered);
                    }

                    w7.u_2.b((kotlin.jvm.functions.Function0) editRemembered, editTag, editEnabled, null, null, SavedPasswordsKt.composable05, composer, 1572864, 0x38);

                    boolean deleteEnabled = !(Boolean) visibleState.getValue();
                    androidx.compose.ui.Modifier deleteTag = x2.L(outerModifier, "saved-password-delete-".concat(labelId));
                    boolean changedScope = composer.changedInstance(scope);
                    boolean changedCallbacks = composer.changedInstance((SavedPasswordStore) callbacks);
                    boolean changedLabel = composer.changedInstance(label);

                    Object deleteRemembered = composer.rememberedValue();
                    // The delete action is rebuilt when the scope, the store or the label instance
                    // changed, or when the remembered value equals f1.m_2.a.
                    if (changedScope | changedCallbacks | changedLabel || deleteRemembered == f1.m_2.a) {
                        SavedPasswordStore savedPasswordStore = (SavedPasswordStore) callbacks;
                        MutableState contextState = (MutableState) context;
                        MutableState ownerState = (MutableState) owner;

                        kotlinx.coroutines.CoroutineScope scope = this.scope;
                        MutableState deleteState = this.deleteState;
                        // The argument order maps onto PasswordDeleteAction's fields: visibleState
                        // becomes its passwordState, this deleteState its editState, the context
                        // state its deleteState, and the owner state becomes the loading state it
                        // passes to startPasswordLoad.
                        PasswordDeleteAction deleteAction = new PasswordDeleteAction(
                                savedPasswordStore, label, scope, visibleState, deleteState, contextState, ownerState
                        );
                        composer.updateRememberedValue(deleteAction);
                        deleteRemembered = deleteAction;
                    }

                    ce.b_2.j((kotlin.jvm.functions.Function0) deleteRemembered, deleteTag, deleteEnabled, null, null,
                            null, SavedPasswordsKt.composable06, composer, 0x30000000, 0x1F8);

                    // Closes the outer node that was opened before the inner one; node starts and
                    // ends must stay paired.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves the previously emitted row and its remembered callbacks in
                    // place.
                    composer.skipToGroupEnd();
                }

                return kd.o_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope sizeRange = (androidx.compose.foundation.lazy.LazyItemScope) sizeRangeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();

                if ((flags & 6) == 0) {
                    flags |= composer.changed(sizeRange) ? 4 : 2;
                }

                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }

                // Render only when the inputs changed or the composer cannot skip this item
                if (composer.shouldExecute((flags & 0x93) != 0x92, flags & 1)) {
                    // Mode 1 reads items without casting to ArrayList, so any List works; index
                    // must still be within its size.
                    zc.k_2 record = (zc.k_2) items.get(index);

                    composer.startReplaceGroup(999369899);

                    // The record's button is enabled only when its c field is non-null.
                    boolean enabled = record.c != null;

                    // Unlike mode 0, this load action is keyed on every captured input, so a
                    // change to any state object, the callback, the context, the intent, the scope
                    // or the record rebuilds it.
                    boolean changedScope = composer.changedInstance(this.scope) | composer.changedInstance(record);
                    boolean changedContext = composer.changedInstance((Context) this.context);
                    boolean changedOwner = composer.changed((ViewerIntent) owner);

                    MutableState visibleState = this.visibleState;
                    boolean changedVisible = composer.changed(visibleState);
                    boolean changedCallbacks = composer.changed((kotlin.jvm.functions.Function1) this.callbacks);
                    boolean changedEdit = composer.changed(this.editState);

                    MutableState deleteState = this.deleteState;
                    boolean changedDelete = composer.changed(deleteState);

                    boolean allChanged = changedScope | changedContext | changedOwner | changedVisible |
                            changedCallbacks | changedEdit | changedDelete;

                    Object rememberedValue = composer.rememberedValue();

                    if (allChanged || rememberedValue == f1.m_2.a) {
                        Context context = (Context) this.context;
                        ViewerIntent viewerIntent = (ViewerIntent) owner;
                        MutableState editState = this.editState;
                        kotlinx.coroutines.CoroutineScope scope = this.scope;

                        Object callbacksObj = callbacks;
                        // FormLoadAction receives all captured inputs, and the remembered instance
                        // becomes the button's click callback.
                        FormLoadAction loadAction = new FormLoadAction(scope, (kotlin.jvm.functions.Function1) callbacksObj, record, context, viewerIntent, visibleState, deleteState, editState);
                        composer.updateRememberedValue(loadAction);
                        rememberedValue = loadAction;
                    }

                    // The button content is a composable lambda built with a fixed key from
                    // ComposeLambdaBlock mode 6 and the record.
                    ce.b_2.j(
                            (kotlin.jvm.functions.Function0) rememberedValue,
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

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return kd.o_2.a;
            }
        }
    }
}
