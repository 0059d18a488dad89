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

import app.ui.pb_2;
import app.ui.z6_2;

import com.google.android.gms.internal.play_billing.x3_2;
import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Content for a BoxWithConstraints that draws one of three layouts, chosen by mode: 0 is the
 * browse grid with a fast scrollbar, 1 is the scan page preview with corner handles, and any other
 * value is the action rows. The meaning of each field depends on mode, and every branch casts the
 * fields back to the types its constructor stored.
 */
public final class ScanLayoutContent implements zd.f_2 {
    public final int mode;
    public final Object input;
    public final Object primary;
    public final Object secondary;
    public final Object callback;
    public final Object extra;
    public final Object onAction;
    public final Object scope;
    public final Object onSelect;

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
     * Builds the action-row layout, so mode is always 2. onItem goes into callback and states into
     * extra. The default branch reads them back from those same fields, so this mapping and that
     * branch must change together.
     */
    public ScanLayoutContent(ArrayList items, zd.a_2 leadingAction, zd.a_2 trailingAction, Map states, ActionDescriber describer, ActionState actionState, zd.c_2 onItem, zd.a_2 onMore) {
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
    public final Object f(Object receiver, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    a0.n0_2 gridState = (a0.n0_2) this.input;
                    Set selected = (Set) this.primary;
                    List items = (List) this.secondary;
                    zd.c_2 clickHandler = (zd.c_2) this.callback;
                    zd.c_2 toggleHandler = (zd.c_2) this.extra;
                    zd.c_2 longClickHandler = (zd.c_2) this.onAction;
                    zd.e_2 menuHandler = (zd.e_2) this.scope;
                    BrowseGridSettings settings = (BrowseGridSettings) this.onSelect;
                    y.x_2 boxScope = (y.x_2) receiver;
                    f1.l0_2 composer = (f1.l0_2) composerObj;
                    int changed = (Integer) changedObj;
                    ae.l_2.g(boxScope, "$this$BoxWithConstraints");
                    // The bits under mask 6 describe the receiver. They are filled in only when
                    // the caller left them empty, so a value the caller supplied is never
                    // overwritten.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(boxScope) ? 4 : 2;
                    }
                    int useTwoColumns = 0;
                    // 0x13 keeps bits 1, 2 and 16. The second argument is false only when those
                    // bits equal 18 (2 | 16), for example when changed is 18 or 50.
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // Wide screens with a low density get two columns
                        if (s3.f_2.b(boxScope.c(), 840) >= 0) {
                            composer.f0(1795981591);
                            useTwoColumns = ((s3.c_2) composer.l(w2.r1_2.h)).d0() < 1.6F ? 1 : 0;
                            composer.r(false);
                        } else {
                            composer.f0(-159144290);
                            composer.r(false);
                        }
                        int columns;
                        if (useTwoColumns != 0) {
                            columns = 2;
                        } else {
                            columns = 1;
                        }
                        y.j0_2 fillModifier = y.n2_2.c;
                        float horizontal = 16;
                        float vertical = 8;
                        // 16 horizontal and 8 vertical padding. The item spacing reuses the
                        // vertical value of 8.
                        y.d2_2 padding = new y.d2_2(horizontal, vertical, horizontal, vertical);
                        y.h_2 spacing = y.k_2.h(vertical);
                        // The bitwise | runs every comparison even after one is true. The cached
                        // grid content is rebuilt whenever any of them reports a change, including
                        // a switch between 1 and 2 columns.
                        boolean invalid = composer.j(selected) | composer.j(items) | composer.f(columns) | composer.h(clickHandler) | composer.h(toggleHandler) | composer.h(longClickHandler) | composer.h(menuHandler)
                                | composer.j(settings);
                        Object content = composer.T();
                        f1.z0_2 empty = f1.m_2.a;
                        // A slot read back as f1.m_2.a has nothing remembered yet, so the content
                        // is created on first composition even when no input changed.
                        if (invalid || content == empty) {
                            content = new BrowseGridContent(selected, items, columns, settings, clickHandler, toggleHandler, longClickHandler, menuHandler);
                            composer.q0(content);
                        }
                        a.a_2.d(fillModifier, gridState, padding, spacing, null, null, false, null, (zd.c_2) content, composer, 24966, 488);
                        PageGridScrollState scrollState = FastScrollKt.rememberGridScrollState(gridState, composer);
                        String label = b4.d_2.k0(R.string.browse_scroll_folder, composer);
                        v1.i_2 alignment = v1.b_2.j;
                        v1.r_2 scrollbarModifier = y.v_2.a.a(v1.o_2.h, alignment);
                        // The scroll label lambda depends only on items, so it is rebuilt only
                        // when the list changes.
                        boolean itemsChanged = composer.j(items);
                        Object labelFor = composer.T();
                        if (itemsChanged || labelFor == empty) {
                            labelFor = new ScrollLabelLambda(items, 0);
                            composer.q0(labelFor);
                        }
                        FastScrollKt.FastScrollbar(scrollState, (zd.c_2) labelFor, scrollbarModifier, label, null, null, null, composer, 0, 112);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    f1.a3_2 previewState = (f1.a3_2) this.input;
                    f1.a3_2 loadState = (f1.h1_2) this.primary;
                    ScanCorrection correction = (ScanCorrection) this.secondary;
                    f1.h1_2 cornersState = (f1.h1_2) this.callback;
                    String pointerKeyName = (String) this.extra;
                    f1.n1_2 selectedCorner = (f1.n1_2) this.onAction;
                    f1.a3_2 hideHandles = (f1.h1_2) this.scope;
                    f1.h1_2 dragState = (f1.h1_2) this.onSelect;
                    y.x_2 boxScope = (y.x_2) receiver;
                    f1.l0_2 composer = (f1.l0_2) composerObj;
                    int changed = (Integer) changedObj;
                    ae.l_2.g(boxScope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.h(boxScope) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // Without a bitmap, the failed-preview text is shown only when the load
                        // state's h flag is true. Otherwise z6_2.a is shown.
                        Bitmap value = (Bitmap) previewState.getValue();
                        if (value == null) {
                            composer.f0(857906335);
                            if ((Boolean) ((kd.g_2) loadState.getValue()).h) {
                                composer.f0(1274601696);
                                pb_2.b(b4.d_2.k0(R.string.scan_preview_failed, composer), null, 0L, null, 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                composer.r(false);
                            } else {
                                composer.f0(1274603465);
                                z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                                composer.r(false);
                            }
                            composer.r(false);
                        } else {
                            composer.f0(858168812);
                            // Float division: a 1000 by 2000 bitmap gives 0.5. A zero-height
                            // bitmap would give an infinite or NaN ratio.
                            float aspectRatio = (float) value.getWidth() / value.getHeight();
                            float maxWidth = boxScope.c();
                            s3.f_2 maxWidthDp = new s3.f_2(maxWidth);
                            float widthForHeight = boxScope.b() * aspectRatio;
                            // Fit the preview into the box while keeping the bitmap's aspect ratio
                            float width = ((s3.f_2) sh.h_2.Q(new s3.f_2(widthForHeight), maxWidthDp)).h;
                            v1.r_2 sizeModifier = y.n2_2.p(v1.o_2.h, width, width / aspectRatio);
                            t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.h, false);
                            int compositeKey = Long.hashCode(composer.T);
                            f1.u1_2 locals = composer.n();
                            v1.r_2 materialized = me.j_2.u0(composer, sizeModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 factory = v2.h_2.b;
                            composer.j0();
                            if (composer.S) {
                                composer.m(factory);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.t_2.R(composer, locals, v2.h_2.e);
                            f1.t_2.R(composer, compositeKey, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, materialized, v2.h_2.d);
                            c2.g_2 painter = new c2.g_2(value);
                            String description = b4.d_2.k0(R.string.scan_page_preview, composer);
                            y.j0_2 fillModifier = y.n2_2.c;
                            q.o_2.c(painter, description, fillModifier, t2.l_2.b, null, composer, 24960, 232);
                            // Handles, drag input and the overlay are composed only while
                            // hideHandles is false.
                            if (!(Boolean) hideHandles.getValue()) {
                                composer.f0(-1088294741);
                                // The drag handler is keyed on correctionState rather than on
                                // correction, so a new correction alone does not rebuild it. The
                                // draw lambda below compares correction directly and is rebuilt in
                                // that case.
                                f1.h1_2 correctionState = f1.t_2.P(correction, composer);
                                boolean cornersInvalid = composer.h(cornersState) | composer.h(correctionState);
                                Object cornersLambda = composer.T();
                                f1.z0_2 empty = f1.m_2.a;
                                if (cornersInvalid || cornersLambda == empty) {
                                    cornersLambda = new PanelContent(1, correctionState, cornersState);
                                    composer.q0(cornersLambda);
                                }
                                f1.h1_2 cornersLambdaState = f1.t_2.P((zd.e_2) cornersLambda, composer);
                                // The radius comes from 40 and the current density local. A
                                // density change alters it and therefore rebuilds the drag
                                // handler.
                                float touchRadius = ((s3.c_2) composer.l(w2.r1_2.h)).m0(40);
                                Boolean key = ScanPageKt.pointerKey(dragState);
                                boolean handlerInvalid = composer.h(correctionState) | composer.e(touchRadius) | composer.h(selectedCorner) | composer.h(cornersLambdaState);
                                Object handler = composer.T();
                                if (handlerInvalid || handler == empty) {
                                    handler = new PointerDragHandler(correctionState, touchRadius, selectedCorner, dragState, cornersLambdaState);
                                    composer.q0(handler);
                                }
                                v1.r_2 pointerModifier = p2.k0_2.b(fillModifier, pointerKeyName, key, (PointerInputEventHandler) handler);
                                boolean drawInvalid = composer.j(correction) | composer.h(selectedCorner);
                                Object drawLambda = composer.T();
                                if (drawInvalid || drawLambda == empty) {
                                    drawLambda = new DispatchLambda(28, correction, selectedCorner);
                                    composer.q0(drawLambda);
                                }
                                q.n0_2.a(pointerModifier, (zd.c_2) drawLambda, composer, 0);
                                composer.r(false);
                            } else {
                                composer.f0(-1085293538);
                                composer.r(false);
                            }
                            composer.r(true);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    ArrayList items = (ArrayList) this.input;
                    zd.a_2 leadingAction = (zd.a_2) this.primary;
                    zd.a_2 trailingAction = (zd.a_2) this.secondary;
                    Map states = (Map) this.extra;
                    ActionDescriber describer = (ActionDescriber) this.onAction;
                    ActionState actionState = (ActionState) this.scope;
                    zd.c_2 onItem = (zd.c_2) this.callback;
                    zd.a_2 onMore = (zd.a_2) this.onSelect;
                    y.x_2 boxScope = (y.x_2) receiver;
                    f1.l0_2 composer = (f1.l0_2) composerObj;
                    int changed = (Integer) changedObj;
                    ae.l_2.g(boxScope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.h(boxScope) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    x3_2 applier = composer.a;
                    if (composer.W(forceFlag, shouldCompose)) {
                        int splitRows;
                        // Rows split two per slot only when the width is under 400 and the density
                        // local's d0 is at least 1.5. Otherwise all slots share one row.
                        if (s3.f_2.b(boxScope.c(), 400) < 0) {
                            composer.f0(-1558627013);
                            splitRows = ((s3.c_2) composer.l(w2.r1_2.h)).d0() >= 1.5F ? 1 : 0;
                            composer.r(false);
                        } else {
                            composer.f0(-1072795910);
                            composer.r(false);
                            splitRows = 0;
                        }
                        composer.f0(-1558623369);
                        md.d_2 builder = w7.u_2.N();
                        composer.f0(-1558621775);
                        // Slot order is fixed: one slot per item, then the optional leading
                        // action, then the more slot, then the optional trailing action. The
                        // weighting of the last slot depends on this order.
                        for (ActionItem item : (ArrayList<ActionItem>) items) {
                            builder.add(p1.l_2.d(-1623779076, new ContentLambda(item, states, describer, actionState, onItem, 3), composer));
                        }
                        composer.r(false);
                        if (leadingAction != null) {
                            composer.f0(-1041191602);
                            builder.add(p1.l_2.d(-716367454, new ButtonSlotLambda(6, leadingAction), composer));
                            composer.r(false);
                        } else {
                            composer.f0(2083048568);
                            composer.r(false);
                        }
                        builder.add(p1.l_2.d(-2050699363, new ActionSlotLambda(13, describer, onMore), composer));
                        if (trailingAction != null) {
                            composer.f0(-1041172940);
                            builder.add(p1.l_2.d(972616715, new ButtonSlotLambda(7, trailingAction), composer));
                            composer.r(false);
                        } else {
                            composer.f0(2083540600);
                            composer.r(false);
                        }
                        ld.h_2 slots = w7.u_2.p(builder);
                        composer.r(false);
                        v1.o_2 baseModifier = v1.o_2.h;
                        v1.r_2 columnModifier = y.x1_2.w(y.n2_2.e(baseModifier, 1.0F), 4);
                        y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        f1.u1_2 locals = composer.n();
                        v1.r_2 materialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, compositeKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        composer.f0(-1091874389);
                        // Two slots per row when split, otherwise all slots in one row
                        Iterator rows = ld.o_2.R0(slots, splitRows != 0 ? 2 : slots.a()).iterator();
                        while (rows.hasNext()) {
                            Iterable row = (List) rows.next();
                            v1.r_2 rowModifier = y.n2_2.e(baseModifier, 1.0F);
                            v1.h_2 verticalAlignment = v1.b_2.r;
                            y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                            int rowKey = Long.hashCode(composer.T);
                            f1.u1_2 rowLocals = composer.n();
                            v1.r_2 rowMaterialized = me.j_2.u0(composer, rowModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 rowFactory = v2.h_2.b;
                            composer.j0();
                            if (composer.S) {
                                composer.m(rowFactory);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                            f1.t_2.R(composer, rowLocals, v2.h_2.e);
                            f1.t_2.R(composer, rowKey, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, rowMaterialized, v2.h_2.d);
                            composer.f0(1461790216);
                            for (zd.f_2 slot : (Iterable<zd.f_2>) row) {
                                float weight;
                                // The last slot gets a larger weight when a trailing action is shown
                                if (slot == ld.o_2.j1(slots) && trailingAction != null) {
                                    weight = 1.6F;
                                } else {
                                    weight = 1.0F;
                                }
                                // weight here is only ever 1.0 or 1.6, so this check never fires
                                // and the clamp below never changes the value.
                                if (!(weight > 0.0)) {
                                    z.a_2.a("invalid weight; must be greater than zero");
                                }
                                slot.f(new y.p1_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 0);
                            }
                            composer.r(false);
                            composer.r(true);
                        }
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
