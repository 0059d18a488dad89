package app.batch;

import android.graphics.Bitmap;

import app.ui.ea_2;
import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.pb_2;
import app.ui.v9_2;

import app.accessibility.ContentDescriptionSetter;
import app.browse.LambdaAction;
import app.browse.ScanLayoutContent;
import app.controls.ScanActionsContent;
import app.lambda.CornerTabsContent;
import app.opener.EdgeDetectAction;
import app.support.FlagSetter;
import app.ui5.PresenterResetAction;
import app.ui5.PreviewToggleIcon;

import com.cynevex.universalfileopener.R;

import java.util.List;

/**
 * Content of the scan correction dialog. Mode 0 lays out the header, the page
 * editor, the hint text and the action rows; any other mode wraps that content
 * in a full-size surface.
 */
public final class ScanCorrectionScreen implements zd.e_2 {
    /**
     * 0 lays out the content itself; any other value wraps a new mode-0 instance of this class in
     * ea_2.a, passing on every field.
     */
    public final int mode;
    public final float topOffset;
    public final zd.a_2 onBack;
    public final zd.c_2 onCornersChanged;
    public final ScanCorrection viewModel;
    public final Bitmap bitmap;
    public final f1.h1_2 processing;
    public final f1.a3_2 scrollState;
    public final f1.h1_2 selectedIndex;
    public final f1.h1_2 cornerEdited;
    public final String title;
    public final f1.n1_2 pagerState;
    public final f1.h1_2 showHint;
    public final f1.h1_2 showCornerGuide;
    public final List cornerLabels;
    public final f1.h1_2 edgesNotFound;
    public final ke.x_2 coroutineScope;

    /**
     * The argument order differs from the field order, and mode comes last, so positional calls
     * must keep this order.
     */
    public ScanCorrectionScreen(float topOffset, zd.a_2 onBack, zd.c_2 onCornersChanged, ScanCorrection viewModel, Bitmap bitmap, f1.h1_2 processing, f1.a3_2 scrollState, f1.h1_2 selectedIndex, f1.h1_2 cornerEdited, String title, f1.n1_2 pagerState, f1.h1_2 showHint, f1.h1_2 showCornerGuide, List cornerLabels, f1.h1_2 edgesNotFound, ke.x_2 coroutineScope, int mode) {
        this.mode = mode;
        this.topOffset = topOffset;
        this.onBack = onBack;
        this.onCornersChanged = onCornersChanged;
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.processing = processing;
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.cornerEdited = cornerEdited;
        this.title = title;
        this.pagerState = pagerState;
        this.showHint = showHint;
        this.showCornerGuide = showCornerGuide;
        this.cornerLabels = cornerLabels;
        this.edgesNotFound = edgesNotFound;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object n(Object arg1, Object p2) {
        switch (this.mode) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) arg1;
                int changed = (Integer) p2;
                // When the low two bits of changed equal 2, the whole layout is skipped through
                // composer.Z(). The low bit alone goes to W as its first argument.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
                if (composer.W(forceFlag, shouldRender)) {
                    v1.r_2 rootModifier = y.x1_2.y(y.c_2.r(y.n2_2.c), 16, 0.0F, 2);
                    y.d_2 top = y.k_2.c;
                    v1.g_2 start = v1.b_2.t;
                    y.a0_2 columnPolicy = y.y_2.a(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 materialized = me.j_2.u0(composer, rootModifier);
                    v2.g_2 constructor = v2.h_2.b;
                    // Every layout node below repeats this sequence: j0, then m(constructor) when
                    // S is set or t0 otherwise, then the measure policy, local map, key hash and
                    // modifier setters. Each node is closed by a matching composer.r(true).
                    composer.j0();
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.t0();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, keyHashValue, setKeyHash);
                    v2.e_2 setKeyHashBlock = v2.h_2.h;
                    f1.t_2.N(composer, setKeyHashBlock);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);

                    // Header row: back button, title and apply button
                    v1.o_2 modifierCompanion = v1.o_2.h;
                    v1.r_2 headerModifier = y.n2_2.e(modifierCompanion, 1.0F);
                    v1.h_2 centerVertically = v1.b_2.r;
                    y.j2_2 headerPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 headerLocalMap = composer.n();
                    v1.r_2 headerMaterialized = me.j_2.u0(composer, headerModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, headerPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, headerLocalMap, setLocalMap);
                    db.b3_2.r(headerKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
                    f1.t_2.R(composer, headerMaterialized, setModifier);
                    p1.g_2 backIcon = ScanCorrectionSingletons.backIcon;
                    ce.b_2.j(this.onBack, null, false, null, null, null, backIcon, composer, 805306368, 510);
                    String titleText = b4.d_2.k0(R.string.scan_correct_title, composer);
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 titleWeight = new y.p1_2(1.0F, true);
                    f1.b3_2 localTypography = jc_2.a;
                    pb_2.b(titleText, titleWeight, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((ic_2) composer.l(localTypography)).h, composer, 0, 0, 131068);
                    zd.c_2 onCornersChanged = this.onCornersChanged;
                    // The apply action is rebuilt when either check reports true or the stored
                    // slot holds the empty marker f1.m_2.a; otherwise the stored LambdaAction is
                    // reused. The same check-then-store pattern guards every action below, and
                    // each check must list every value the action captures.
                    boolean applyChanged = composer.h(onCornersChanged);
                    ScanCorrection viewModel = this.viewModel;
                    boolean applyInvalid = applyChanged | composer.j(viewModel);
                    Object applyAction = composer.T();
                    f1.z0_2 empty = f1.m_2.a;
                    if (applyInvalid || applyAction == empty) {
                        applyAction = new LambdaAction(23, onCornersChanged, viewModel);
                        composer.q0(applyAction);
                    }
                    zd.a_2 onApply = (zd.a_2) applyAction;
                    Bitmap bitmap = this.bitmap;
                    f1.h1_2 processing = this.processing;
                    // The third argument is true only when a bitmap exists and processing reads
                    // false.
                    ce.b_2.j(onApply, null, bitmap != null && !ScanPageKt.readBooleanState(processing), null, null, null,
                            ScanCorrectionSingletons.confirmIcon, composer, 805306368, 506);
                    // Closes the header row.
                    composer.r(true);

                    // Page editor
                    v1.r_2 editorModifier = y.n2_2.e(modifierCompanion, 1.0F);
                    if (!(weight > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    f1.h1_2 cornerEdited = this.cornerEdited;
                    f1.n1_2 pagerState = this.pagerState;
                    f1.h1_2 showHint = this.showHint;
                    y.x1_2.a(y.x1_2.w(x0.a_2.c(1.0F, true, editorModifier), 12), v1.b_2.l,
                            p1.l_2.d(309705870,
                                    new ScanLayoutContent(scrollState, selectedIndex, viewModel, cornerEdited, this.title,
                                            pagerState, showHint, processing, 1), composer),
                            composer, 3120, 4);

                    // Hint column
                    v1.r_2 hintModifier = q.o_2.v(y.n2_2.i(y.n2_2.e(modifierCompanion, 1.0F), 0.0F, topOffset, 1),
                            q.o_2.r(composer), 14);
                    // This column stays open through the action row, the guide button, the sliders
                    // and the tab row. It is closed by the first of the two final r(true) calls.
                    y.a0_2 hintPolicy = y.y_2.a(top, start, composer, 0);
                    int hintKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 hintLocalMap = composer.n();
                    v1.r_2 hintMaterialized = me.j_2.u0(composer, hintModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, hintPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, hintLocalMap, setLocalMap);
                    db.b3_2.r(hintKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
                    f1.t_2.R(composer, hintMaterialized, setModifier);
                    // The text switches between the preview hint and the corners hint on showHint.
                    pb_2.b(b4.d_2.k0(((Boolean) showHint.getValue()).booleanValue() ? R.string.scan_preview_hint
                            : R.string.scan_corners_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, ((ic_2) composer.l(localTypography)).l, composer, 0, 0, 131070);
                    f1.h1_2 edgesNotFound = this.edgesNotFound;
                    // The extra line is shown only while edgesNotFound is true. Each branch passes
                    // its own constant to f0, and both paths end at the shared r(false), so the
                    // calls stay paired either way.
                    if ((Boolean) edgesNotFound.getValue()) {
                        composer.f0(-1665661843);
                        pb_2.b(b4.d_2.k0(R.string.scan_edges_not_found, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.l(localTypography)).l, composer, 0,
                                0, 131070);
                    } else {
                        composer.f0(-95818284);
                    }
                    composer.r(false);

                    // Action row
                    v1.r_2 actionsModifier = y.n2_2.e(modifierCompanion, 1.0F);
                    y.j2_2 actionsPolicy = y.i2_2.a(y.k_2.f, v1.b_2.q, composer, 6);
                    int actionsKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 actionsLocalMap = composer.n();
                    v1.r_2 actionsMaterialized = me.j_2.u0(composer, actionsModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, actionsPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, actionsLocalMap, setLocalMap);
                    db.b3_2.r(actionsKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
                    f1.t_2.R(composer, actionsMaterialized, setModifier);
                    ke.x_2 coroutineScope = this.coroutineScope;
                    boolean detectInvalid = composer.j(bitmap) | composer.j(coroutineScope) | composer.h(edgesNotFound)
                            | composer.h(cornerEdited) | composer.j(viewModel) | composer.h(showHint);
                    Object detectAction = composer.T();
                    if (detectInvalid || detectAction == empty) {
                        detectAction = new EdgeDetectAction(bitmap, coroutineScope, processing, viewModel, edgesNotFound,
                                cornerEdited, showHint);
                        composer.q0(detectAction);
                    }
                    // This uses the same condition as apply: a bitmap must exist and processing
                    // must read false.
                    ce.b_2.j((zd.a_2) detectAction, null, bitmap != null && !ScanPageKt.readBooleanState(processing),
                            null, null, null, ScanCorrectionSingletons.detectEdgesIcon, composer, 805306368, 506);
                    boolean resetInvalid = composer.h(cornerEdited) | composer.h(showHint) | composer.h(edgesNotFound);
                    Object resetAction = composer.T();
                    if (resetInvalid || resetAction == empty) {
                        resetAction = new PresenterResetAction(1, cornerEdited, showHint, edgesNotFound);
                        composer.q0(resetAction);
                    }
                    // Reset depends only on processing, so it stays available even when bitmap is
                    // null.
                    ce.b_2.j((zd.a_2) resetAction, null, !ScanPageKt.readBooleanState(processing), null, null, null,
                            ScanCorrectionSingletons.resetIcon, composer, 805306368, 506);
                    boolean toggleInvalid = composer.h(showHint);
                    Object toggleAction = composer.T();
                    if (toggleInvalid || toggleAction == empty) {
                        toggleAction = new FlagSetter(9, showHint);
                        composer.q0(toggleAction);
                    }
                    ce.b_2.j((zd.a_2) toggleAction, null, bitmap != null && !(Boolean) processing.getValue(), null,
                            null, null, p1.l_2.d(-66828875, new PreviewToggleIcon(3, showHint), composer), composer,
                            805306368, 506);
                    // Closes only the action row; the hint column is still open.
                    composer.r(true);

                    boolean hintShown = (Boolean) showHint.getValue();
                    f1.h1_2 showCornerGuide = this.showCornerGuide;
                    // The corner guide button appears only while the hint is hidden.
                    if (!hintShown) {
                        composer.f0(-1665619488);
                        boolean guideInvalid = composer.h(showCornerGuide);
                        Object guideAction = composer.T();
                        if (guideInvalid || guideAction == empty) {
                            guideAction = new FlagSetter(8, showCornerGuide);
                            composer.q0(guideAction);
                        }
                        ce.b_2.j((zd.a_2) guideAction, null, false, null, null, null,
                                ScanCorrectionSingletons.cornerGuideIcon, composer, 805306368, 510);
                    } else {
                        composer.f0(-94487020);
                    }
                    composer.r(false);

                    // Corner sliders for the selected corner
                    if (!(Boolean) showHint.getValue() && (Boolean) showCornerGuide.getValue()) {
                        composer.f0(-94387169);
                        List cornerLabels = this.cornerLabels;
                        y.x1_2.e(y.n2_2.e(modifierCompanion, 1.0F), y.k_2.h(8), null, null, 0, 0,
                                p1.l_2.d(1135931254, new CornerTabsContent(11, cornerLabels, pagerState), composer),
                                composer, 1572918, 60);
                        // pagerState.h() indexes both viewModel.quad.points and cornerLabels, so
                        // both lists need an entry at that index.
                        ScanPoint corner = (ScanPoint) viewModel.quad.points.get(pagerState.h());
                        String cornerLabel = b4.d_2.k0(((Number) cornerLabels.get(pagerState.h())).intValue(), composer);
                        // Coordinates are scaled by 100 only for the labels; for example, x = 0.25
                        // gives 25.0 before ce.b_2.L.
                        float percentScale = 100;
                        String horizontalLabel = b4.d_2.l0(R.string.scan_corner_horizontal,
                                new Object[]{ce.b_2.L(corner.x * percentScale)}, composer);
                        String verticalLabel = b4.d_2.l0(R.string.scan_corner_vertical,
                                new Object[]{ce.b_2.L(corner.y * percentScale)}, composer);
                        pb_2.b(horizontalLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ic_2) composer.l(localTypography)).o, composer, 0, 0, 131070);
                        float cornerX = corner.x;
                        // The corner is included in the check because the updater keeps the other
                        // coordinate from the corner it was built with; a stale corner would write
                        // back an old value.
                        boolean horizontalInvalid = composer.h(cornerEdited) | composer.j(viewModel)
                                | composer.h(pagerState) | composer.h(corner);
                        Object horizontalUpdate = composer.T();
                        if (horizontalInvalid || horizontalUpdate == empty) {
                            // Mode 0 replaces x and keeps corner.y.
                            horizontalUpdate = new CornerValueUpdater(viewModel, corner, pagerState, cornerEdited, 0);
                            composer.q0(horizontalUpdate);
                        }
                        boolean horizontalDescInvalid = composer.h(cornerLabel) | composer.h(horizontalLabel);
                        Object horizontalSemantics = composer.T();
                        if (horizontalDescInvalid || horizontalSemantics == empty) {
                            horizontalSemantics = new ContentDescriptionSetter(5, cornerLabel, horizontalLabel);
                            composer.q0(horizontalSemantics);
                        }
                        // The slider gets the raw corner.x, not the scaled value. Its fourth
                        // argument is true only while processing is false.
                        v9_2.e(cornerX, (zd.c_2) horizontalUpdate,
                                d3.s_2.b(modifierCompanion, false, (zd.c_2) horizontalSemantics),
                                !(Boolean) processing.getValue(), null, 0, null, null, null, composer, 0, 496);
                        pb_2.b(verticalLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ic_2) composer.l(localTypography)).o, composer, 0, 0, 131070);
                        float cornerY = corner.y;
                        boolean verticalInvalid = composer.h(cornerEdited) | composer.j(viewModel)
                                | composer.h(pagerState) | composer.h(corner);
                        Object verticalUpdate = composer.T();
                        if (verticalInvalid || verticalUpdate == empty) {
                            // Mode 1 replaces y and keeps corner.x.
                            verticalUpdate = new CornerValueUpdater(viewModel, corner, pagerState, cornerEdited, 1);
                            composer.q0(verticalUpdate);
                        }
                        boolean verticalDescInvalid = composer.h(cornerLabel) | composer.h(verticalLabel);
                        Object verticalSemantics = composer.T();
                        if (verticalDescInvalid || verticalSemantics == empty) {
                            verticalSemantics = new ContentDescriptionSetter(6, cornerLabel, verticalLabel);
                            composer.q0(verticalSemantics);
                        }
                        v9_2.e(cornerY, (zd.c_2) verticalUpdate,
                                d3.s_2.b(modifierCompanion, false, (zd.c_2) verticalSemantics),
                                !(Boolean) processing.getValue(), null, 0, null, null, null, composer, 0, 496);
                        composer.r(false);
                    } else {
                        composer.f0(-92921644);
                        composer.r(false);
                    }
                    // This tab row is shown whether or not the hint is visible.
                    y.x1_2.e(y.n2_2.e(modifierCompanion, 1.0F), y.k_2.h(8), null, null, 0, 0,
                            p1.l_2.d(1117357801, new ScanActionsContent(viewModel, cornerEdited, showHint, processing, 8),
                                    composer),
                            composer, 1572918, 60);
                    // The first call closes the hint column and the second closes the root column.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) arg1;
                int changed = (Integer) p2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Every run of this branch builds a fresh mode-0 instance that copies every
                    // field.
                    ea_2.a(w2.x2.L(y.n2_2.c, "scan-correction-dialog"), null, ((b1.z1_2) composer.l(b1.b2_2.a)).p, 0L,
                            0.0F, 0.0F, null,
                            p1.l_2.d(-355514406,
                                    new ScanCorrectionScreen(topOffset, this.onBack, this.onCornersChanged, this.viewModel,
                                            this.bitmap, this.processing, scrollState, selectedIndex, this.cornerEdited,
                                            this.title, this.pagerState, this.showHint, this.showCornerGuide,
                                            this.cornerLabels, this.edgesNotFound, coroutineScope, 0), composer),
                            composer, 12582918, 122);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
