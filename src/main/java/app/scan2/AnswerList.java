/*
 * Renders one entry of a lazy list of string tags as a Compose item. invoke receives the item
 * scope, the entry's index, the Composer and the change bits, and looks up the tag at that index.
 * It then builds a column holding three parts: a thumbnail box, a button wired to onCorrect, and a
 * row of two move buttons. The box holds the preview, itemControls and two overlay buttons for
 * onRemove and onRotate. Each button is enabled only when selectable is true and availableActions
 * for the index and list size contains the matching ItemAction. Click actions live in remembered
 * slots and are rebuilt only when a value they capture changes.
 */
package app.scan2;

import app.viewer.StateUpdater8;
import app.viewer.StringCallbackAction;

import b1.a8_2;
import app.ui.z7;

import parsing.SettingsParser;

import odf.RenderLambda;

import settings.ItemSettings;

import document.render.ComposeSlotLambda;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnswerList implements kotlin.jvm.functions.Function4 {
    /**
     * Tags in display order; the index passed to invoke selects one, so it must be a valid
     * position in this list.
     */
    public final List items;
    public final kotlin.jvm.functions.Function1 onCorrect;
    public final boolean selectable;
    /**
     * Maps a tag to a string that SettingsParser.parse turns into the ItemSettings for its
     * preview.
     */
    public final Map labels;
    /**
     * Used only to build default ItemSettings when parsing yields null.
     */
    public final ShapeContext mode;
    /**
     * A tag in this set gets no hint on its preview, and the set is handed to the content of the
     * correct button.
     */
    public final Set selected;
    /**
     * Captured together with the tag by the thumbnail's click action.
     */
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function1 onRemove;
    public final kotlin.jvm.functions.Function1 onRotate;
    public final kotlin.jvm.functions.Function2 onMove;
    /**
     * Read through isHintShown to decide whether hints show at all.
     */
    public final androidx.compose.runtime.MutableState hintState;

    public AnswerList(List items, kotlin.jvm.functions.Function1 onCorrect, boolean selectable, Map labels, ShapeContext mode, Set selected, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function1 onRotate, kotlin.jvm.functions.Function2 onMove, androidx.compose.runtime.MutableState hintState) {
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
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        androidx.compose.runtime.internal.ComposableLambda preview = BatchConvertKt.itemPreview;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
        int index = (Integer) arg2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg3;
        int changed = (Integer) arg4;
        le.k_2.g(scope, "$this$items");
        // Bits 0x30 carry what the caller already knows about index. When they are 0 the composer
        // is asked directly, giving 32 if index changed and 16 if not. For example, changed=0 with
        // a new index yields dirty=32, which later marks both move actions as stale.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed;
        // The body is skipped only when the masked bits are exactly 144 (0x80|0x10). Otherwise it
        // renders, and the else branch calls composer.skipToGroupEnd().
        boolean shouldRender = (dirty & 0x91) != 144;
        int forceFlag = dirty & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            List itemList = this.items;
            String tag = (String) itemList.get(index);
            // Depends only on the index and the list size, so every button's enabled state below
            // follows from the item's position.
            Set available = BatchConvertKt.availableActions(index, itemList.size());

            // Outer column
            androidx.compose.ui.Alignment.Horizontal top = v1.b_2.t;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, top, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, modifierCompanion);
            v2.g_2 constructor = v2.h_2.b;
            // Each startReusableNode is closed by an endNode further down: the box after the
            // rotate button, the row just before the last endNode, and this column at the last
            // one. Removing or moving any of them unbalances the node tree.
            composer.startReusableNode();
            // When inserting, a new node is created; otherwise the existing node is reused, and
            // the values below are applied to it either way.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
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
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, boxLocalMap, setLocalMap);
            ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
            f1.r_2.R(composer, boxModifier, setModifier);
            ItemSettings parsed = SettingsParser.parse((String) this.labels.get(tag));
            // When parsing yields null, the preview falls back to settings built from mode with 1.
            ItemSettings itemSettings = parsed == null ? new ItemSettings(this.mode, 1) : parsed;
            boolean hintsShown = BatchConvertKt.isHintShown(this.hintState);
            Set selectedTags = this.selected;
            // True only when hints are on and the tag is not selected, so a selected tag never
            // shows a hint.
            Boolean showHint = hintsShown && !selectedTags.contains(tag);
            androidx.compose.runtime.MutableState selectionState = this.state;
            boolean selectionChanged = composer.changed(selectionState) | composer.changed(tag);
            // Remembered slots are read in a fixed order on every composition: toggle, remove,
            // rotate, correct, earlier, later. Adding a slot or reordering these blocks would make
            // each block read another block's stored action.
            Object toggleAction = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The action is rebuilt when selectionState or the tag changed, or when the slot still
            // holds the value in empty.
            if (selectionChanged || toggleAction == empty) {
                toggleAction = new StringCallbackAction(tag, selectionState, 10);
                composer.updateRememberedValue(toggleAction);
            }
            androidx.compose.ui.Modifier clickable = q.o_2.l(modifierCompanion, false, null, null, (kotlin.jvm.functions.Function0) toggleAction, 15);
            // Used for both thumbnail dimensions and again as the width of the move row, so the
            // row matches the thumbnail's width.
            float thumbnailSize = 96;
            preview.invoke(tag, itemSettings, showHint, z1.g_2.a(y.q2_2.p(clickable, thumbnailSize, thumbnailSize), ((z7) composer.consume(a8_2.a)).b), 240, composer, 24576);
            int count = itemList.size();
            y.w_2 boxScope = y.w_2.a;
            androidx.compose.ui.Modifier fillModifier = boxScope.b();
            // Keeps only the index bits of dirty; they are passed to itemControls and compared
            // with 32 to tell whether the index changed.
            int indexFlags = dirty & 0x70;
            boolean enabled = this.selectable;
            kotlin.jvm.functions.Function1 correct = this.onCorrect;
            kotlin.jvm.functions.Function1 remove = this.onRemove;
            kotlin.jvm.functions.Function1 rotate = this.onRotate;
            kotlin.jvm.functions.Function2 move = this.onMove;
            // Never changes, so laterChanged below reduces to the same test as earlierChanged.
            boolean indexUnchanged = false;
            BatchConvertKt.itemControls(tag, index, count, enabled, correct, remove, rotate, move, fillModifier, composer, indexFlags);
            // A non-selectable list disables this button whatever actions are available; rotate,
            // correct and both move buttons follow the same rule.
            boolean canRemove = enabled && available.contains(ItemAction.Remove);
            androidx.compose.ui.Modifier topEnd = boxScope.a(modifierCompanion, v1.b_2.i);
            float buttonSize = 48;
            androidx.compose.ui.Modifier removeModifier = y.q2_2.o(topEnd, buttonSize);
            // The remembered action captures both onRemove and the tag, so it is rebuilt when
            // either changes.
            boolean removeChanged = composer.changed(remove) | composer.changed(tag);
            Object removeAction = composer.rememberedValue();
            if (removeChanged || removeAction == empty) {
                removeAction = new StateUpdater8(remove, tag, 29);
                composer.updateRememberedValue(removeAction);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) removeAction, removeModifier, canRemove, null, null, p1.k_2.d(-1951244742, new RenderLambda(index, 24, (byte) 0), composer), composer, 1572864, 56);
            boolean canRotate = enabled && available.contains(ItemAction.Rotate);
            androidx.compose.ui.Modifier rotateModifier = y.q2_2.o(boxScope.a(modifierCompanion, v1.b_2.o), buttonSize);
            boolean rotateChanged = composer.changed(rotate) | composer.changed(tag);
            Object rotateAction = composer.rememberedValue();
            if (rotateChanged || rotateAction == empty) {
                rotateAction = new CallbackInvoker(rotate, tag, 0);
                composer.updateRememberedValue(rotateAction);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) rotateAction, rotateModifier, canRotate, null, null, p1.k_2.d(-796598557, new RenderLambda(index, 25, (byte) 0), composer), composer, 1572864, 56);
            // Closes the thumbnail box; the correct button and the move row that follow sit
            // directly in the outer column.
            composer.endNode();
            boolean correctChanged = composer.changed(correct) | composer.changed(tag);
            Object correctAction = composer.rememberedValue();
            if (correctChanged || correctAction == empty) {
                correctAction = new CallbackInvoker(correct, tag, 1);
                composer.updateRememberedValue(correctAction);
            }
            // Enabled when Correct is among the available actions; its content receives
            // selectedTags and the tag.
            ib.n_2.f((kotlin.jvm.functions.Function0) correctAction, null, enabled && available.contains(ItemAction.Correct), null, null, null, p1.k_2.d(-946635647, new ComposeSlotLambda(7, selectedTags, tag), composer), composer, 805306368, 506);

            // Row with the move buttons
            androidx.compose.ui.Modifier rowWidth = y.q2_2.s(modifierCompanion, thumbnailSize);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g, v1.b_2.p, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, rowWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocalMap, setLocalMap);
            ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
            f1.r_2.R(composer, rowModifier, setModifier);
            boolean canMoveEarlier = enabled && available.contains(ItemAction.MoveEarlier);
            androidx.compose.ui.Modifier earlierModifier = y.q2_2.o(modifierCompanion, buttonSize);
            // Unlike the tag-based actions, the move actions capture index. They are rebuilt when
            // onMove changes or when the index bits equal 32, the value set above when the
            // composer reports a changed index.
            boolean earlierChanged = composer.changed(move) | indexFlags == 32;
            Object earlierAction = composer.rememberedValue();
            if (earlierChanged || earlierAction == empty) {
                // Differs from the later action only in its second argument: 0 here and 1 below.
                earlierAction = new CounterStep(index, 0, move);
                composer.updateRememberedValue(earlierAction);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) earlierAction, earlierModifier, canMoveEarlier, null, null, p1.k_2.d(2091393052, new RenderLambda(index, 26, (byte) 0), composer), composer, 1572912, 56);
            boolean canMoveLater = enabled && available.contains(ItemAction.MoveLater);
            androidx.compose.ui.Modifier laterModifier = y.q2_2.o(modifierCompanion, buttonSize);
            boolean laterChanged = composer.changed(move) | (indexFlags == 32 ? true : indexUnchanged);
            Object laterAction = composer.rememberedValue();
            if (laterChanged || laterAction == empty) {
                laterAction = new CounterStep(index, 1, move);
                composer.updateRememberedValue(laterAction);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) laterAction, laterModifier, canMoveLater, null, null, p1.k_2.d(-1048928059, new RenderLambda(index, 23, (byte) 0), composer), composer, 1572912, 56);
            // Closes the row; the next endNode closes the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
