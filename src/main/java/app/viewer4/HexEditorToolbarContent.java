/*
 * Renders a hex editor toolbar in Compose as a two-argument function of a Composer and a
 * changed-flags Integer. With mode 0, invoke emits one column that holds, in order,
 * DefaultScope.ByteOffsetInfo, a row of undo and redo buttons, two rows of hex digits (0–7 and
 * 8–F) wired to onByteSelected, and a row with previous, revert and next buttons. With mode 1,
 * invoke passes every stored field back to DefaultScope.HexEditorToolbar. The two constructors
 * differ in parameter order and in the mode they fix. The editable flag gates each button and both
 * digit rows, and it is combined with canUndo, canRedo and canRevert for those three actions.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class HexEditorToolbarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set by the constructor. A value of 0, from the first constructor, selects the rendering
     * branch of invoke. A value of 1, from the second, selects the call of
     * DefaultScope.HexEditorToolbar. invoke treats any value other than 0 like 1.
     */
    public final int mode;
    public final long byteOffset;
    public final int bytesPerRow;
    /**
     * Master switch for the toolbar. When it is false, undo, redo, revert, previous, next and both
     * digit rows are disabled, whatever the can* flags say.
     */
    public final boolean editable;
    /**
     * Reaches the digit rows only through the remembered b1.f9_2 wrappers built in invoke, never
     * directly.
     */
    public final kotlin.jvm.functions.Function1 onByteSelected;
    public final boolean canUndo;
    public final kotlin.jvm.functions.Function0 onUndo;
    public final boolean canRedo;
    public final kotlin.jvm.functions.Function0 onRedo;
    public final kotlin.jvm.functions.Function0 onPrevious;
    public final boolean canRevert;
    public final kotlin.jvm.functions.Function0 onRevert;
    public final kotlin.jvm.functions.Function0 onNext;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // Tests the low two bits of changed. For changed = 2, 2 & 3 is 2, so
                    // shouldRender is false and the composer may skip. For changed = 3 or 0 it is
                    // true. The lowest bit is passed on separately as forceFlag.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    // When execution is declined, the else branch calls skipToGroupEnd, so the
                    // content emitted by an earlier composition stays in place.
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(modifier, 12, 10);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The key hash, local map and modifier are read before startReusableNode,
                        // so they belong to the position of the column about to be opened.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, paddedModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Opens the outer column node, which stays open through all rows and is
                        // closed by the final endNode of this branch. While inserting, a new node
                        // is created from nodeFactory; otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written
                        // into the node in this order before any child is emitted. The same four
                        // setters are reused for both nested rows below.
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.t_2.R(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.t_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, columnModifier, setModifier);
                        // First child of the column: the offset display, given bytesPerRow, a
                        // literal 0 and byteOffset.
                        DefaultScope.ByteOffsetInfo(this.bytesPerRow, 0, this.byteOffset, composer);
                        y.x1_2.i(composer, y.n2_2.o(modifier, 8));
                        androidx.compose.ui.Modifier actionsWidth = y.n2_2.e(modifier, 1.0F);
                        float gap = 6;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.h(gap);
                        // The vertical alignment actually used by both button rows is top.
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
                        androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.i2_2.a(spacing, centerVertically, composer, 6);
                        int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier actionsModifier = me.j_2.u0(composer, actionsWidth);
                        // Opens the undo/redo row inside the column. The endNode after the redo
                        // button closes it, so the digit rows that follow are children of the
                        // column, not of this row.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, actionsPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, actionsLocalMap, setLocalMap);
                        db.b3_2.r(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.t_2.R(composer, actionsModifier, setModifier);
                        String undoLabel = b4.d_2.k0(R.string.common_undo, composer);
                        boolean isEditable = this.editable;
                        // Undo needs both flags. Example: editable true with canUndo false gives a
                        // disabled button, and editable false disables it whatever canUndo is.
                        boolean undoEnabled = isEditable && this.canUndo;
                        androidx.compose.foundation.layout.RowScope rowScope = y.l2_2.a;
                        // Each button gets weight 1.0 within the row, so the two buttons share its
                        // width equally. The null passes no separate content description.
                        DefaultScope.ToolbarButton(undoLabel, y.y0.weight(rowScope, modifier, 1.0F), undoEnabled, null, this.onUndo, composer, 0, 8);
                        String redoLabel = b4.d_2.k0(R.string.common_redo, composer);
                        boolean redoEnabled = isEditable && this.canRedo;
                        DefaultScope.ToolbarButton(redoLabel, y.y0.weight(rowScope, modifier, 1.0F), redoEnabled, null, this.onRedo, composer, 0, 8);
                        composer.endNode();
                        y.x1_2.i(composer, y.n2_2.o(modifier, gap));
                        // The digits 0 to 7. The second row carries 8 to F, so the two rows
                        // together cover the sixteen hex digits.
                        List lowDigits = w7.u_2.d0(new String[]{"0", "1", "2", "3", "4", "5", "6", "7"});
                        kotlin.jvm.functions.Function1 selectCallback = this.onByteSelected;
                        // The wrapper is rebuilt only when onByteSelected has changed or the slot
                        // still holds the f1.m_2.a value kept in emptyMarker. Otherwise the
                        // instance from the previous composition is reused, so HexDigitRow keeps
                        // receiving the same function object.
                        boolean lowCallbackChanged = composer.changed(selectCallback);
                        Object lowDigitClick = composer.rememberedValue();
                        Object emptyMarker = f1.m_2.a;
                        if (lowCallbackChanged || lowDigitClick == emptyMarker) {
                            // The leading constant, 10 here and 11 for the second row, is the only
                            // difference between the two wrappers around the same callback.
                            lowDigitClick = new b1.f9_2(10, selectCallback);
                            composer.updateRememberedValue(lowDigitClick);
                        }
                        DefaultScope.HexDigitRow(lowDigits, isEditable, (kotlin.jvm.functions.Function1) lowDigitClick, composer, 6);
                        y.x1_2.i(composer, y.n2_2.o(modifier, gap));
                        List highDigits = w7.u_2.d0(new String[]{"8", "9", "A", "B", "C", "D", "E", "F"});
                        // This remember reads the next slot after the first one. The two lookups
                        // must run in the same order on every composition, or they would read each
                        // other's cached wrapper.
                        boolean highCallbackChanged = composer.changed(selectCallback);
                        Object highDigitClick = composer.rememberedValue();
                        if (highCallbackChanged || highDigitClick == emptyMarker) {
                            highDigitClick = new b1.f9_2(11, selectCallback);
                            composer.updateRememberedValue(highDigitClick);
                        }
                        DefaultScope.HexDigitRow(highDigits, isEditable, (kotlin.jvm.functions.Function1) highDigitClick, composer, 6);
                        y.x1_2.i(composer, y.n2_2.o(modifier, gap));
                        androidx.compose.ui.Modifier navigationWidth = y.n2_2.e(modifier, 1.0F);
                        // Built like the actions row, with the same spacing of 6 and top
                        // alignment.
                        androidx.compose.ui.layout.MeasurePolicy navigationPolicy = y.i2_2.a(y.k_2.h(gap), centerVertically, composer, 6);
                        int navigationKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap navigationLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier navigationModifier = me.j_2.u0(composer, navigationWidth);
                        // Opens the navigation row as another child of the column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, navigationPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, navigationLocalMap, setLocalMap);
                        db.b3_2.r(navigationKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.t_2.R(composer, navigationModifier, setModifier);
                        String previousDescription = b4.d_2.k0(R.string.a11y_previous_byte, composer);
                        // The arrow buttons use a glyph as their label plus a localized content
                        // description. They are enabled whenever editable is true, with no further
                        // condition.
                        DefaultScope.ToolbarButton("◀", y.y0.weight(rowScope, modifier, 1.0F), isEditable, previousDescription, this.onPrevious, composer, 6, 0);
                        String revertLabel = b4.d_2.k0(R.string.hex_action_revert, composer);
                        // Revert needs both editable and canRevert.
                        boolean revertEnabled = isEditable && this.canRevert;
                        DefaultScope.ToolbarButton(revertLabel, y.y0.weight(rowScope, modifier, 1.0F), revertEnabled, null, this.onRevert, composer, 0, 8);
                        String nextDescription = b4.d_2.k0(R.string.a11y_next_byte, composer);
                        DefaultScope.ToolbarButton("▶", y.y0.weight(rowScope, modifier, 1.0F), isEditable, nextDescription, this.onNext, composer, 6, 0);
                        // The first endNode closes the navigation row and the second closes the
                        // outer column. Both are needed to balance the two nodes still open.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The Integer argument is only null-checked by getClass, which throws
                    // NullPointerException on null. The flags passed on are the value returned by
                    // f1.t_2.T(1).
                    int changedFlags = f1.t_2.T(1);
                    // Passes the stored fields in DefaultScope.HexEditorToolbar's parameter order,
                    // which is also the order of the second constructor.
                    DefaultScope.HexEditorToolbar(this.editable, this.byteOffset, this.bytesPerRow, this.canUndo, this.canRedo,
                            this.canRevert, this.onByteSelected, this.onUndo, this.onRedo, this.onPrevious, this.onRevert,
                            this.onNext, composer, changedFlags);
                    return kd.o_2.a;
                }
        }
    }

    /**
     * Creates a mode 0 instance, the one that renders the toolbar body.
     */
    public HexEditorToolbarContent(long byteOffset, int bytesPerRow, boolean editable, kotlin.jvm.functions.Function1 onByteSelected, boolean canUndo,
            kotlin.jvm.functions.Function0 onUndo, boolean canRedo, kotlin.jvm.functions.Function0 onRedo, kotlin.jvm.functions.Function0 onPrevious, boolean canRevert, kotlin.jvm.functions.Function0 onRevert,
            kotlin.jvm.functions.Function0 onNext) {
        this.mode = 0;
        this.byteOffset = byteOffset;
        this.bytesPerRow = bytesPerRow;
        this.editable = editable;
        this.onByteSelected = onByteSelected;
        this.canUndo = canUndo;
        this.onUndo = onUndo;
        this.canRedo = canRedo;
        this.onRedo = onRedo;
        this.onPrevious = onPrevious;
        this.canRevert = canRevert;
        this.onRevert = onRevert;
        this.onNext = onNext;
    }

    /**
     * Creates a mode 1 instance whose parameters follow DefaultScope.HexEditorToolbar's order.
     */
    public HexEditorToolbarContent(boolean editable, long byteOffset, int bytesPerRow, boolean canUndo, boolean canRedo,
            boolean canRevert, kotlin.jvm.functions.Function1 onByteSelected, kotlin.jvm.functions.Function0 onUndo, kotlin.jvm.functions.Function0 onRedo, kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onRevert,
            kotlin.jvm.functions.Function0 onNext, int changed) {
        this.mode = 1;
        this.editable = editable;
        this.byteOffset = byteOffset;
        this.bytesPerRow = bytesPerRow;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.canRevert = canRevert;
        this.onByteSelected = onByteSelected;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onPrevious = onPrevious;
        this.onRevert = onRevert;
        this.onNext = onNext;
    }
}
