package app.scan2;

import app.viewer.StateUpdater8;
import app.viewer.StringCallbackAction;

import app.ui.a8_2;
import app.ui.z7;

import parsing.SettingsParser;

import odf.RenderLambda;

import settings.ItemSettings;

import document.render.ComposeSlotLambda;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnswerList implements ke.g_2 {
    public final List items;
    public final ke.c_2 onCorrect;
    public final boolean selectable;
    public final Map labels;
    public final ShapeContext mode;
    public final Set selected;
    public final f1.d1_2 state;
    public final ke.c_2 onRemove;
    public final ke.c_2 onRotate;
    public final ke.e_2 onMove;
    public final f1.d1_2 hintState;

    public AnswerList(List items, ke.c_2 onCorrect, boolean selectable, Map labels, ShapeContext mode, Set selected, f1.d1_2 state, ke.c_2 onRemove, ke.c_2 onRotate, ke.e_2 onMove, f1.d1_2 hintState) {
        this.items = items;
        this.onCorrect = onCorrect;
        this.selectable = selectable;
        this.labels = labels;
        this.mode = mode;
        this.selected = selected;
        this.state = state;
        this.onRemove = onRemove;
        this.onRotate = onRotate;
        this.onMove = onMove;
        this.hintState = hintState;
    }

    @Override
    public final Object h(Object arg1, Object arg2, Object arg3, Object arg4) {
        p1.f_2 preview = BatchConvertKt.itemPreview;
        a0.c_2 scope = (a0.c_2) arg1;
        int index = (Integer) arg2;
        f1.i0_2 composer = (f1.i0_2) arg3;
        int changed = (Integer) arg4;
        le.k_2.g(scope, "$this$items");
        // If neither bit of 0x30 is set, the composer is queried about index and the answer is
        // recorded as 32 or 16.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.f(index) ? 32 : 16) : changed;
        // The body is skipped only when the masked bits are exactly 144 (0x80|0x10). Otherwise it
        // renders, and the else branch calls composer.Z().
        boolean shouldRender = (dirty & 0x91) != 144;
        int forceFlag = dirty & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceFlag, shouldRender)) {
            List itemList = this.items;
            // Items must be Strings, and an index outside the list throws here.
            String tag = (String) itemList.get(index);
            Set available = BatchConvertKt.availableActions(index, itemList.size());

            // Outer column
            v1.g_2 top = v1.b_2.t;
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, top, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.o_2 modifierCompanion = v1.o_2.g;
            // Every j0() node opened below is closed by r(true), innermost first. Breaking that
            // pairing or its order breaks the emitted tree.
            v1.r_2 columnModifier = o7.s_2.B(composer, modifierCompanion);
            v2.g_2 constructor = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 nodeUpdate = v2.h_2.h;
            f1.r_2.N(composer, nodeUpdate);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnModifier, setModifier);

            // Thumbnail box with its overlay buttons
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            int boxKeyHash = Long.hashCode(composer.T);
            f1.q1_2 boxLocalMap = composer.n();
            v1.r_2 boxModifier = o7.s_2.B(composer, modifierCompanion);
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, boxLocalMap, setLocalMap);
            ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
            f1.r_2.R(composer, boxModifier, setModifier);
            ItemSettings parsed = SettingsParser.parse((String) this.labels.get(tag));
            // A null parse result, including a missing label, falls back to default settings built
            // from mode.
            ItemSettings itemSettings = parsed == null ? new ItemSettings(this.mode, 1) : parsed;
            boolean hintsShown = BatchConvertKt.isHintShown(this.hintState);
            Set selectedTags = this.selected;
            // The hint shows only when hints are enabled and this tag is not selected.
            Boolean showHint = hintsShown && !selectedTags.contains(tag);
            f1.d1_2 selectionState = this.state;
            // The cached action is reused until the selection state or tag changes, or until none
            // has been stored yet.
            boolean selectionChanged = composer.h(selectionState) | composer.h(tag);
            Object toggleAction = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (selectionChanged || toggleAction == empty) {
                toggleAction = new StringCallbackAction(tag, selectionState, 10);
                composer.q0(toggleAction);
            }
            v1.r_2 clickable = q.o_2.l(modifierCompanion, false, null, null, (ke.a_2) toggleAction, 15);
            // The same 96 is the width of the move row below, so the row matches the thumbnail.
            float thumbnailSize = 96;
            preview.q(tag, itemSettings, showHint, z1.g_2.a(y.q2_2.p(clickable, thumbnailSize, thumbnailSize), ((z7) composer.l(a8_2.a)).b), 240, composer, 24576);
            int count = itemList.size();
            y.w_2 boxScope = y.w_2.a;
            v1.r_2 fillModifier = boxScope.b();
            // This keeps bits 0x10, 0x20 and 0x40 of dirty. The move callbacks compare it to 32
            // below.
            int indexFlags = dirty & 0x70;
            boolean enabled = this.selectable;
            ke.c_2 correct = this.onCorrect;
            ke.c_2 remove = this.onRemove;
            ke.c_2 rotate = this.onRotate;
            ke.e_2 move = this.onMove;
            boolean indexUnchanged = false;
            BatchConvertKt.itemControls(tag, index, count, enabled, correct, remove, rotate, move, fillModifier, composer, indexFlags);
            // Every button is disabled when the list is not selectable. Otherwise it depends on
            // the per-item set from availableActions(index, count).
            boolean canRemove = enabled && available.contains(ItemAction.Remove);
            v1.r_2 topEnd = boxScope.a(modifierCompanion, v1.b_2.i);
            float buttonSize = 48;
            v1.r_2 removeModifier = y.q2_2.o(topEnd, buttonSize);
            boolean removeChanged = composer.h(remove) | composer.h(tag);
            Object removeAction = composer.T();
            if (removeChanged || removeAction == empty) {
                removeAction = new StateUpdater8(remove, tag, 29);
                composer.q0(removeAction);
            }
            b4.d_2.c((ke.a_2) removeAction, removeModifier, canRemove, null, null, p1.k_2.d(-1951244742, new RenderLambda(index, 24, (byte) 0), composer), composer, 1572864, 56);
            boolean canRotate = enabled && available.contains(ItemAction.Rotate);
            v1.r_2 rotateModifier = y.q2_2.o(boxScope.a(modifierCompanion, v1.b_2.o), buttonSize);
            boolean rotateChanged = composer.h(rotate) | composer.h(tag);
            Object rotateAction = composer.T();
            if (rotateChanged || rotateAction == empty) {
                rotateAction = new CallbackInvoker(rotate, tag, 0);
                composer.q0(rotateAction);
            }
            b4.d_2.c((ke.a_2) rotateAction, rotateModifier, canRotate, null, null, p1.k_2.d(-796598557, new RenderLambda(index, 25, (byte) 0), composer), composer, 1572864, 56);
            // This closes the thumbnail box opened above.
            composer.r(true);
            boolean correctChanged = composer.h(correct) | composer.h(tag);
            Object correctAction = composer.T();
            if (correctChanged || correctAction == empty) {
                correctAction = new CallbackInvoker(correct, tag, 1);
                composer.q0(correctAction);
            }
            ib.n_2.f((ke.a_2) correctAction, null, enabled && available.contains(ItemAction.Correct), null, null, null, p1.k_2.d(-946635647, new ComposeSlotLambda(7, selectedTags, tag), composer), composer, 805306368, 506);

            // Row with the move buttons
            v1.r_2 rowWidth = y.q2_2.s(modifierCompanion, thumbnailSize);
            y.m2_2 rowPolicy = y.l2_2.a(y.k_2.g, v1.b_2.p, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            f1.q1_2 rowLocalMap = composer.n();
            v1.r_2 rowModifier = o7.s_2.B(composer, rowWidth);
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocalMap, setLocalMap);
            ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
            f1.r_2.R(composer, rowModifier, setModifier);
            boolean canMoveEarlier = enabled && available.contains(ItemAction.MoveEarlier);
            v1.r_2 earlierModifier = y.q2_2.o(modifierCompanion, buttonSize);
            // CounterStep captures index by value. Without the index-change check, a reordered
            // list would keep moving the old position.
            boolean earlierChanged = composer.h(move) | indexFlags == 32;
            Object earlierAction = composer.T();
            if (earlierChanged || earlierAction == empty) {
                earlierAction = new CounterStep(index, 0, move);
                composer.q0(earlierAction);
            }
            b4.d_2.c((ke.a_2) earlierAction, earlierModifier, canMoveEarlier, null, null, p1.k_2.d(2091393052, new RenderLambda(index, 26, (byte) 0), composer), composer, 1572912, 56);
            boolean canMoveLater = enabled && available.contains(ItemAction.MoveLater);
            v1.r_2 laterModifier = y.q2_2.o(modifierCompanion, buttonSize);
            // indexUnchanged is always false here, so this condition is the same as the one for
            // moving earlier.
            boolean laterChanged = composer.h(move) | (indexFlags == 32 ? true : indexUnchanged);
            Object laterAction = composer.T();
            if (laterChanged || laterAction == empty) {
                laterAction = new CounterStep(index, 1, move);
                composer.q0(laterAction);
            }
            b4.d_2.c((ke.a_2) laterAction, laterModifier, canMoveLater, null, null, p1.k_2.d(-1048928059, new RenderLambda(index, 23, (byte) 0), composer), composer, 1572912, 56);
            // These close the move row and then the outer column, in that order.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
