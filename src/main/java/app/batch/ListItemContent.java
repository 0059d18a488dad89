/*
 * Compose content for one item of a lazy list of named pages. The index argument selects a name. A
 * column is then laid out with three parts: a box with a preview plus action and delete buttons in
 * its corners, a selection control, and a row of two move buttons. Each click handler is
 * remembered in the composer and rebuilt only when its callback or its key (the name, or the index
 * for the move buttons) changes. The enabled flag goes to every button, and the move buttons are
 * further limited at the list ends.
 */
package app.batch;

import app.ui.SelectionButtonContent;
import app.ui4.PageActionContent;
import app.ui4.StringCallbackAction;
import app.viewer2.StateSetter;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The four invoke arguments are the lazy item scope, the item index, the composer and the changed
 * bit flags. The captured fields are read on every recomposition of the item.
 */
public final class ListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Names by item position. The index passed to invoke must be a valid position in this list,
     * and w7.u_2.U(names) bounds the move-down button.
     */
    public final List names;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final boolean enabled;
    /**
     * Maps a name to a crop spec string for BatchConverter.parseCropSpec. When parsing yields
     * null, a ScanCorrection built from theme and 1 is used instead.
     */
    public final Map labels;
    public final ConvertMode theme;
    public final Set selected;
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onDelete;
    /**
     * While its value is true, names absent from selected are passed to the preview with
     * markUnselected set.
     */
    public final androidx.compose.runtime.MutableState expanded;
    public final kotlin.jvm.functions.Function2 onMove;

    public ListItemContent(List list, kotlin.jvm.functions.Function1 onItemClick, boolean z, Map map, ConvertMode r5, Set set, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onDelete, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function2 onMove) {
        super();
        this.names = list;
        this.onItemClick = onItemClick;
        this.enabled = z;
        this.labels = map;
        this.theme = r5;
        this.selected = set;
        this.state = mutableState;
        this.onAction = onAction;
        this.onDelete = onDelete;
        this.expanded = mutableState2;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) object;
        int index = (Integer) object2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object3;
        int changed = (Integer) object4;
        ae.l_2.g(itemScope, "$this$items");
        // Bits 0x30 carry the index's change state. When the caller left them zero, they are
        // filled with 32 or 16 from composer.changed(index).
        int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed;
        // Work is skipped only when dirty & 0x91 equals 144 and the composer agrees. For example,
        // changed 0 with an unchanged index gives dirty 16, and 16 & 0x91 is 16, so shouldRender
        // is true and shouldExecute gets forceFlag 0.
        boolean shouldRender = (dirty & 0x91) != 144;
        int forceFlag = dirty & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            List names = this.names;
            // names.get throws when index is outside the list, so the item count given to the lazy
            // list must match this list.
            String name = (String) names.get(index);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // The column's measure policy centers its children horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Each of the three nodes (column, box, row) follows the same order. The node is
            // started, created when inserting or reused otherwise, and then given its measure
            // policy, composition locals, key hash and modifier. Every start is matched by an
            // endNode further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, columnKey, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);
            // The box places its children at top start by default; the buttons below override this
            // with their own corner alignment.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.t_2.R(composer, boxLocals, setLocals);
            db.b3_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, boxModifier, setModifier);
            // Crop settings for this name come from labels, with a theme-based ScanCorrection used
            // when parsing returns null, so the preview always receives a correction.
            ScanCorrection scanCorrection = BatchConverter.parseCropSpec((String) labels.get(name));
            if (scanCorrection == null) {
                scanCorrection = new ScanCorrection(theme, 1);
            }
            boolean showMarks = (Boolean) expanded.getValue();
            Set selected = this.selected;
            boolean markUnselected;
            // markUnselected is true only while expanded is true and the name is missing from
            // selected.
            if (showMarks && !selected.contains(name)) {
                markUnselected = true;
            } else {
                markUnselected = false;
            }
            androidx.compose.runtime.MutableState state = this.state;
            // The preview handler is remembered in the composer. It is rebuilt only when state or
            // name changed, or when the remembered slot still holds f1.m_2.a, as on first
            // composition. The same remember-or-rebuild pattern repeats for every handler below.
            boolean stateChanged = composer.changed(state) | composer.changed(name);
            Object onPreviewClick = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (stateChanged || onPreviewClick == empty) {
                onPreviewClick = new StateSetter(name, state, 3);
                composer.updateRememberedValue(onPreviewClick);
            }
            androidx.compose.ui.Modifier previewModifier = q.o_2.l(modifier, false, null, null, (kotlin.jvm.functions.Function0) onPreviewClick, 15);
            // The value 96 is used here with 72 for the preview modifier and again for the row
            // modifier below, so the row of move buttons gets the same size value as the preview.
            float previewHeight = 96;
            BatchItemPreview.render(name, scanCorrection, markUnselected, z1.g_2.a(y.n2_2.p(previewModifier, 72, previewHeight), ((b1.y7_2) composer.consume(b1.z7.a)).b), 240, composer, 24640, 0);
            // The action button is placed at the box's top-end corner, whatever the variable name
            // says.
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopEnd();
            y.v_2 boxScope = y.v_2.a;
            androidx.compose.ui.Modifier alignedStart = boxScope.a(modifier, topStart);
            float iconSize = 48;
            androidx.compose.ui.Modifier startButtonModifier = y.n2_2.o(alignedStart, iconSize);
            kotlin.jvm.functions.Function1 onAction = this.onAction;
            // The action handler is keyed by onAction and name and is built as
            // StringCallbackAction with 9. The delete and select handlers below use 10 and 11 with
            // their own callbacks.
            boolean actionChanged = composer.changed(onAction) | composer.changed(name);
            Object onActionClick = composer.rememberedValue();
            if (actionChanged || onActionClick == empty) {
                onActionClick = new StringCallbackAction(onAction, name, 9);
                composer.updateRememberedValue(onActionClick);
            }
            kotlin.jvm.functions.Function0 actionClick = (kotlin.jvm.functions.Function0) onActionClick;
            androidx.compose.runtime.internal.ComposableLambda actionIcon = p1.l_2.d(-1394901786, new PageActionContent(index, 6, (byte) 0), composer);
            boolean enabled = this.enabled;
            w7.u_2.b(actionClick, startButtonModifier, enabled, null, null, actionIcon, composer, 1572864, 56);
            // The delete button sits at the bottom-end corner and uses the same size value, 48.
            androidx.compose.ui.Modifier endButtonModifier = y.n2_2.o(boxScope.a(modifier, androidx.compose.ui.Alignment.Companion.getBottomEnd()), iconSize);
            kotlin.jvm.functions.Function1 onDelete = this.onDelete;
            boolean deleteChanged = composer.changed(onDelete) | composer.changed(name);
            Object onDeleteClick = composer.rememberedValue();
            if (deleteChanged || onDeleteClick == empty) {
                onDeleteClick = new StringCallbackAction(onDelete, name, 10);
                composer.updateRememberedValue(onDeleteClick);
            }
            w7.u_2.b((kotlin.jvm.functions.Function0) onDeleteClick, endButtonModifier, enabled, null, null, p1.l_2.d(576074909, new PageActionContent(index, 7, (byte) 0), composer), composer,
                    1572864, 56);
            // Closes the box, so the selection control that follows is a direct child of the
            // column.
            composer.endNode();
            kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
            boolean itemChanged = composer.changed(onItemClick) | composer.changed(name);
            Object onSelectClick = composer.rememberedValue();
            if (itemChanged || onSelectClick == empty) {
                onSelectClick = new StringCallbackAction(onItemClick, name, 11);
                composer.updateRememberedValue(onSelectClick);
            }
            // The selection control's content gets selected and name, and its click handler
            // carries the same name.
            ce.b_2.j((kotlin.jvm.functions.Function0) onSelectClick, null, enabled, null, null, null, p1.l_2.d(974827583, new SelectionButtonContent(10, selected, name), composer), composer,
                    805306368, 506);
            androidx.compose.ui.Modifier rowModifier = y.n2_2.s(modifier, previewHeight);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.f, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, rowLocals, setLocals);
            db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, rowMaterialized, setModifier);
            // Moving up is disabled at index 0 even when enabled is true.
            boolean canMoveUp = enabled && index > 0;
            androidx.compose.ui.Modifier upModifier = y.n2_2.o(modifier, iconSize);
            kotlin.jvm.functions.Function2 onMove = this.onMove;
            boolean moveChanged = composer.changed(onMove);
            // indexBits equal to 32 means the index was reported as changed (the 32 case in the
            // dirty computation). The move handlers capture index, so they are rebuilt then, or
            // when onMove changes; name is not part of their key.
            int indexBits = dirty & 0x70;
            boolean upChanged = moveChanged | indexBits == 32;
            Object onMoveUp = composer.rememberedValue();
            if (upChanged || onMoveUp == empty) {
                // Both move handlers carry index and onMove. This one passes 0 as the second
                // argument, and the down handler passes 1.
                onMoveUp = new MoveAction(index, 0, onMove);
                composer.updateRememberedValue(onMoveUp);
            }
            w7.u_2.b((kotlin.jvm.functions.Function0) onMoveUp, upModifier, canMoveUp, null, null, p1.l_2.d(321778116, new PageActionContent(index, 8, (byte) 0), composer),
                    composer, 1572912, 56);
            // Moving down also needs enabled, and index must be below w7.u_2.U(names).
            boolean canMoveDown = enabled && index < w7.u_2.U(names);
            androidx.compose.ui.Modifier downModifier = y.n2_2.o(modifier, iconSize);
            boolean downChanged = indexBits == 32 | composer.changed(onMove);
            Object onMoveDown = composer.rememberedValue();
            if (downChanged || onMoveDown == empty) {
                onMoveDown = new MoveAction(index, 1, onMove);
                composer.updateRememberedValue(onMoveDown);
            }
            w7.u_2.b((kotlin.jvm.functions.Function0) onMoveDown, downModifier, canMoveDown, null, null, p1.l_2.d(-2002212485, new PageActionContent(index, 5, (byte) 0), composer),
                    composer, 1572912, 56);
            // The two endNode calls close the row and then the column, the reverse of the order
            // they were started.
            composer.endNode();
            composer.endNode();
        } else {
            // When the item is skipped, the remembered handlers and nodes from the previous
            // composition stay in place.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
