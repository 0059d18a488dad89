/*
 * Draws content inside a BoxWithConstraints scope in one of three layouts chosen by mode, reading
 * its captured inputs back out of untyped fields. Mode 0 builds a scrolling browse list with one
 * or two columns plus a fast scrollbar whose label comes from the items; mode 1 shows a scan page
 * preview fitted to the box, with corner handles that react to dragging unless hidden; any other
 * mode, set by the second constructor, lays out action slots in one row or in rows of two. Each
 * branch first settles the receiver's change bits, then either composes or skips to the group end,
 * and caches lambdas with rememberedValue so they are rebuilt only when their inputs change.
 */
package app.browse;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.ActionState;
import app.batch.PointerDragHandler;
import app.batch.ScanCorrection;
import app.batch.ScanPageKt;
import app.docx.DispatchLambda;
import app.document3.ActionDescriber;
import app.document3.ActionItem;
import app.panels.ButtonSlotLambda;
import app.rows.ActionSlotLambda;
import app.ui5.PanelContent;
import app.viewer2.ContentLambda;
import app.viewer4.FastScrollKt;
import app.viewer4.PageGridScrollState;

import b1.pb_2;
import b1.z6_2;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScanLayoutContent implements kotlin.jvm.functions.Function3 {
    public final int mode;
    /**
     * The eight Object fields hold different things per mode; each branch casts them back to what
     * it expects, so a value of the wrong type for the mode fails with ClassCastException on the
     * first invoke.
     */
    public final Object input;
    public final Object primary;
    public final Object secondary;
    public final Object callback;
    public final Object extra;
    public final Object onAction;
    public final Object scope;
    public final Object onSelect;

    /**
     * Stores the eight arguments in declaration order; modes 0 and 1 read them back in that order.
     */
    public ScanLayoutContent(Object input, Object primary, Object secondary, Object callback, Object extra, Object onAction, Object scope, Object onSelect, int mode) {
        this.mode = mode;
        this.input = input;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.extra = extra;
        this.onAction = onAction;
        this.scope = scope;
        this.onSelect = onSelect;
    }

    /**
     * Always sets mode 2; onItem goes into callback and states into extra, not in parameter order,
     * and the default branch reads them back from those same fields.
     */
    public ScanLayoutContent(ArrayList items, kotlin.jvm.functions.Function0 leadingAction, kotlin.jvm.functions.Function0 trailingAction, Map states, ActionDescriber describer, ActionState actionState, kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function0 onMore) {
        this.mode = 2;
        this.input = items;
        this.primary = leadingAction;
        this.secondary = trailingAction;
        this.extra = states;
        this.onAction = describer;
        this.scope = actionState;
        this.callback = onItem;
        this.onSelect = onMore;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyListState gridState = (androidx.compose.foundation.lazy.LazyListState) this.input;
                    Set selected = (Set) this.primary;
                    List items = (List) this.secondary;
                    kotlin.jvm.functions.Function1 clickHandler = (kotlin.jvm.functions.Function1) this.callback;
                    kotlin.jvm.functions.Function1 toggleHandler = (kotlin.jvm.functions.Function1) this.extra;
                    kotlin.jvm.functions.Function1 longClickHandler = (kotlin.jvm.functions.Function1) this.onAction;
                    kotlin.jvm.functions.Function2 menuHandler = (kotlin.jvm.functions.Function2) this.scope;
                    BrowseGridSettings settings = (BrowseGridSettings) this.onSelect;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ae.l_2.g(boxScope, "$this$BoxWithConstraints");
                    // Bits 0x2 and 0x4 of changed describe the receiver; when the caller left them
                    // at 0, the receiver is compared now and 4 (changed) or 2 (same) is merged in.
                    // Example: changed 0 with an unchanged scope becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    int useTwoColumns = 0;
                    // Masked with 0x13, the flags equal 18 only when bits 0x2 and 0x10 are set and
                    // bit 0x1 is clear; only then does shouldExecute receive false. Example: 2 &
                    // 0x13 is 2, so work proceeds, while 0x12 & 0x13 is 18.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Wide screens with a low density get two columns
                        if (s3.f_2.b(y.BoxBridge.maxWidth(boxScope), 840) >= 0) {
                            // The local at w2.r1_2.h is read only when s3.f_2.b(maxWidth, 840) is
                            // not negative; a d0() below 1.6 then selects two columns, otherwise
                            // columns stays 1.
                            composer.startReplaceGroup(1795981591);
                            useTwoColumns = ((s3.c_2) composer.consume(w2.r1_2.h)).d0() < 1.6F ? 1 : 0;
                            composer.endReplaceGroup();
                        } else {
                            // The empty group under its own key keeps both branches' group
                            // structure matching, so the composer can tell which branch ran on the
                            // previous pass.
                            composer.startReplaceGroup(-159144290);
                            composer.endReplaceGroup();
                        }
                        int columns;
                        if (useTwoColumns != 0) {
                            columns = 2;
                        } else {
                            columns = 1;
                        }
                        androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
                        float horizontal = 16;
                        float vertical = 8;
                        // 16 on the left and right and 8 on the top and bottom; the same 8 is
                        // reused as the spacing between entries.
                        androidx.compose.foundation.layout.PaddingValues padding = new y.d2_2(horizontal, vertical, horizontal, vertical);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.h(vertical);
                        // Every input captured by BrowseGridContent is a key here, so the cached
                        // content lambda is replaced whenever the selection, items, column count,
                        // settings or any handler changes.
                        boolean invalid = composer.changedInstance(selected) | composer.changedInstance(items) | composer.changed(columns) | composer.changed(clickHandler) | composer.changed(toggleHandler) | composer.changed(longClickHandler) | composer.changed(menuHandler)
                                | composer.changedInstance(settings);
                        Object content = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        // On first composition the remembered slot holds f1.m_2.a, which forces
                        // the first build.
                        if (invalid || content == empty) {
                            content = new BrowseGridContent(selected, items, columns, settings, clickHandler, toggleHandler, longClickHandler, menuHandler);
                            composer.updateRememberedValue(content);
                        }
                        // The list is driven by gridState, and the scrollbar state below is built
                        // from that same gridState.
                        a.a_2.d(fillModifier, gridState, padding, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 24966, 488);
                        PageGridScrollState scrollState = FastScrollKt.rememberGridScrollState(gridState, composer);
                        String label = b4.d_2.k0(R.string.browse_scroll_folder, composer);
                        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
                        androidx.compose.ui.Modifier scrollbarModifier = y.v_2.a.a(v1.o_2.h, alignment);
                        // The label lambda captures only items, so it is rebuilt only when the
                        // items list instance changes.
                        boolean itemsChanged = composer.changedInstance(items);
                        Object labelFor = composer.rememberedValue();
                        if (itemsChanged || labelFor == empty) {
                            labelFor = new ScrollLabelLambda(items, 0);
                            composer.updateRememberedValue(labelFor);
                        }
                        FastScrollKt.FastScrollbar(scrollState, (kotlin.jvm.functions.Function1) labelFor, scrollbarModifier, label, null, null, null, composer, 0, 112);
                    } else {
                        // When execution is not needed, the previous output of this branch is kept
                        // as is.
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.State previewState = (androidx.compose.runtime.State) this.input;
                    // loadState's value is read as a kotlin.Pair; its first component picks
                    // between the failure text and z6_2.a while no bitmap exists.
                    androidx.compose.runtime.State loadState = (androidx.compose.runtime.MutableState) this.primary;
                    ScanCorrection correction = (ScanCorrection) this.secondary;
                    androidx.compose.runtime.MutableState cornersState = (androidx.compose.runtime.MutableState) this.callback;
                    String pointerKeyName = (String) this.extra;
                    androidx.compose.runtime.MutableIntState selectedCorner = (androidx.compose.runtime.MutableIntState) this.onAction;
                    androidx.compose.runtime.State hideHandles = (androidx.compose.runtime.MutableState) this.scope;
                    androidx.compose.runtime.MutableState dragState = (androidx.compose.runtime.MutableState) this.onSelect;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ae.l_2.g(boxScope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Bitmap value = (Bitmap) previewState.getValue();
                        // Until previewState holds a Bitmap, no preview node or handle layer is
                        // created at all.
                        if (value == null) {
                            composer.startReplaceGroup(857906335);
                            if ((Boolean) ((kotlin.Pair) loadState.getValue()).getFirst()) {
                                composer.startReplaceGroup(1274601696);
                                pb_2.b(b4.d_2.k0(R.string.scan_preview_failed, composer), null, 0L, null, 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1274603465);
                                z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(858168812);
                            // Example: a 1000x2000 bitmap gives aspectRatio 0.5; in a box 600
                            // high, widthForHeight is 300. Whatever width is picked, the height
                            // set below is width / aspectRatio, so at 300 wide the preview is 600
                            // high and keeps the bitmap's shape.
                            float aspectRatio = (float) value.getWidth() / value.getHeight();
                            float maxWidth = y.BoxBridge.maxWidth(boxScope);
                            s3.f_2 maxWidthDp = new s3.f_2(maxWidth);
                            float widthForHeight = y.BoxBridge.maxHeight(boxScope) * aspectRatio;
                            // Fit the preview into the box while keeping the bitmap's aspect ratio
                            float width = ((s3.f_2) sh.h_2.Q(new s3.f_2(widthForHeight), maxWidthDp)).h;
                            androidx.compose.ui.Modifier sizeModifier = y.n2_2.p(v1.o_2.h, width, width / aspectRatio);
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            // The node below uses the measure policy from y.r_2.d with top-start
                            // alignment; it is created only while inserting and reused on later
                            // recompositions, then given the measure policy, composition locals,
                            // composite key hash and materialized modifier through f1.t_2.R.
                            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, sizeModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 factory = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.t_2.R(composer, locals, v2.h_2.e);
                            f1.t_2.R(composer, compositeKey, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, materialized, v2.h_2.d);
                            androidx.compose.ui.graphics.ImageBitmap painter = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(value);
                            String description = b4.d_2.k0(R.string.scan_page_preview, composer);
                            androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
                            // The bitmap is drawn with fillModifier, so it takes the full size of
                            // the node sized above.
                            q.o_2.c(painter, description, fillModifier, t2.l_2.b, null, composer, 24960, 232);
                            // When hideHandles is true an empty group replaces the handle layer,
                            // so neither pointer input nor corner drawing is attached.
                            if (!(Boolean) hideHandles.getValue()) {
                                composer.startReplaceGroup(-1088294741);
                                // correction is put into a state holder so the remembered lambdas
                                // below can be keyed on that holder and reach correction through
                                // it.
                                androidx.compose.runtime.MutableState correctionState = f1.t_2.P(correction, composer);
                                boolean cornersInvalid = composer.changed(cornersState) | composer.changed(correctionState);
                                Object cornersLambda = composer.rememberedValue();
                                Object empty = f1.m_2.a;
                                if (cornersInvalid || cornersLambda == empty) {
                                    // PanelContent mode 1 receives the correction holder and
                                    // cornersState; it is rebuilt only when either holder changes.
                                    cornersLambda = new PanelContent(1, correctionState, cornersState);
                                    composer.updateRememberedValue(cornersLambda);
                                }
                                androidx.compose.runtime.MutableState cornersLambdaState = f1.t_2.P((kotlin.jvm.functions.Function2) cornersLambda, composer);
                                // The constant 40 passed through m0 of the local at w2.r1_2.h
                                // gives the touch radius, which is one of the drag handler's keys.
                                float touchRadius = ((s3.c_2) composer.consume(w2.r1_2.h)).m0(40);
                                Boolean key = ScanPageKt.pointerKey(dragState);
                                // The handler is keyed on the correction holder, touch radius,
                                // selected corner and the wrapped corners lambda; dragState is
                                // handed to it but is not a key.
                                boolean handlerInvalid = composer.changed(correctionState) | composer.changed(touchRadius) | composer.changed(selectedCorner) | composer.changed(cornersLambdaState);
                                Object handler = composer.rememberedValue();
                                if (handlerInvalid || handler == empty) {
                                    handler = new PointerDragHandler(correctionState, touchRadius, selectedCorner, dragState, cornersLambdaState);
                                    composer.updateRememberedValue(handler);
                                }
                                // pointerKeyName and the Boolean from
                                // ScanPageKt.pointerKey(dragState) go to p2.k0_2.b together with
                                // the handler, on top of fillModifier.
                                androidx.compose.ui.Modifier pointerModifier = p2.k0_2.b(fillModifier, pointerKeyName, key, (PointerInputEventHandler) handler);
                                // The drawing lambda is keyed on the correction instance itself
                                // rather than its holder, plus the selected corner.
                                boolean drawInvalid = composer.changedInstance(correction) | composer.changed(selectedCorner);
                                Object drawLambda = composer.rememberedValue();
                                if (drawInvalid || drawLambda == empty) {
                                    drawLambda = new DispatchLambda(28, correction, selectedCorner);
                                    composer.updateRememberedValue(drawLambda);
                                }
                                q.n0_2.a(pointerModifier, (kotlin.jvm.functions.Function1) drawLambda, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1085293538);
                                composer.endReplaceGroup();
                            }
                            // Closes the preview node after its image and optional handle layer,
                            // before the outer replace group ends.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    ArrayList items = (ArrayList) this.input;
                    kotlin.jvm.functions.Function0 leadingAction = (kotlin.jvm.functions.Function0) this.primary;
                    kotlin.jvm.functions.Function0 trailingAction = (kotlin.jvm.functions.Function0) this.secondary;
                    Map states = (Map) this.extra;
                    ActionDescriber describer = (ActionDescriber) this.onAction;
                    ActionState actionState = (ActionState) this.scope;
                    kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) this.callback;
                    kotlin.jvm.functions.Function0 onMore = (kotlin.jvm.functions.Function0) this.onSelect;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ae.l_2.g(boxScope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        int splitRows;
                        // The local at w2.r1_2.h is read only when s3.f_2.b(maxWidth, 400) is
                        // negative, and a d0() of 1.5 or more sets splitRows; otherwise splitRows
                        // is 0 and the local is not read.
                        if (s3.f_2.b(y.BoxBridge.maxWidth(boxScope), 400) < 0) {
                            composer.startReplaceGroup(-1558627013);
                            splitRows = ((s3.c_2) composer.consume(w2.r1_2.h)).d0() >= 1.5F ? 1 : 0;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1072795910);
                            composer.endReplaceGroup();
                            splitRows = 0;
                        }
                        composer.startReplaceGroup(-1558623369);
                        // Slots are added in a fixed order: one per ActionItem, then leadingAction
                        // if present, then the onMore slot, then trailingAction if present. The
                        // onMore slot is always added, so the list is never empty. Example: three
                        // items with both actions give six slots.
                        java.util.List builder = w7.u_2.N();
                        composer.startReplaceGroup(-1558621775);
                        for (ActionItem item : (ArrayList<ActionItem>) items) {
                            // Each item's slot is made through p1.l_2.d under the same key,
                            // capturing the item with states, describer, actionState and onItem.
                            builder.add(p1.l_2.d(-1623779076, new ContentLambda(item, states, describer, actionState, onItem, 3), composer));
                        }
                        composer.endReplaceGroup();
                        if (leadingAction != null) {
                            composer.startReplaceGroup(-1041191602);
                            builder.add(p1.l_2.d(-716367454, new ButtonSlotLambda(6, leadingAction), composer));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2083048568);
                            composer.endReplaceGroup();
                        }
                        builder.add(p1.l_2.d(-2050699363, new ActionSlotLambda(13, describer, onMore), composer));
                        if (trailingAction != null) {
                            composer.startReplaceGroup(-1041172940);
                            builder.add(p1.l_2.d(972616715, new ButtonSlotLambda(7, trailingAction), composer));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2083540600);
                            composer.endReplaceGroup();
                        }
                        // slots feeds both the row splitting and the last-slot weight check below.
                        ld.h_2 slots = w7.u_2.p(builder);
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                        // The outer column fills the width and passes 4 to y.x1_2.w; its rows
                        // become child nodes before the final endNode.
                        androidx.compose.ui.Modifier columnModifier = y.x1_2.w(y.n2_2.e(baseModifier, 1.0F), 4);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, compositeKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        composer.startReplaceGroup(-1091874389);
                        // Two slots per row when split, otherwise all slots in one row
                        Iterator rows = ld.o_2.R0(slots, splitRows != 0 ? 2 : slots.a()).iterator();
                        while (rows.hasNext()) {
                            Iterable row = (List) rows.next();
                            // Each row fills the width and centres its slots vertically, with its
                            // own node created or reused the same way as the outer column.
                            androidx.compose.ui.Modifier rowModifier = y.n2_2.e(baseModifier, 1.0F);
                            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 rowFactory = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                            f1.t_2.R(composer, rowLocals, v2.h_2.e);
                            f1.t_2.R(composer, rowKey, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, rowMaterialized, v2.h_2.d);
                            composer.startReplaceGroup(1461790216);
                            for (kotlin.jvm.functions.Function3 slot : (Iterable<kotlin.jvm.functions.Function3>) row) {
                                float weight;
                                // The last slot gets a larger weight when a trailing action is shown
                                if (slot == ld.o_2.j1(slots) && trailingAction != null) {
                                    weight = 1.6F;
                                } else {
                                    weight = 1.0F;
                                }
                                // Weight is only ever 1.0 or 1.6 here, so this guard and the
                                // Float.MAX_VALUE clamp below never change it.
                                if (!(weight > 0.0)) {
                                    z.a_2.a("invalid weight; must be greater than zero");
                                }
                                // Each slot is invoked with a y.p1_2 built from its weight and
                                // true as its receiver, and with change flags 0.
                                slot.invoke(new y.p1_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 0);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column only after every row node has been closed.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
