/*
 * Renders the scan correction UI as a Compose lambda whose behaviour depends on mode. Several
 * fields are Compose state objects shared with the actions built here: processing, showHint,
 * cornerEdited, edgesNotFound, showCornerGuide and pagerState. They decide what is shown or
 * enabled, and they are also handed to EdgeDetectAction, PresenterResetAction, FlagSetter and
 * CornerValueUpdater. The action and semantics objects are cached in the composer's
 * remembered-value slots and rebuilt only when one of their inputs reports a change. The non-zero
 * mode reaches the mode-0 content by building a mode-0 copy of this class with the same field
 * values.
 */
package app.batch;

import android.graphics.Bitmap;

import b1.ea_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import b1.v9_2;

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
public final class ScanCorrectionScreen implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final float topOffset;
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * LambdaAction mode 23 wraps this together with the view model for the apply button.
     */
    public final kotlin.jvm.functions.Function1 onCornersChanged;
    /**
     * The quad's points supply the slider values; the apply, detect and action-row content all
     * capture this view model.
     */
    public final ScanCorrection viewModel;
    /**
     * A null bitmap makes the apply, detect and preview flags false, but not the reset flag.
     */
    public final Bitmap bitmap;
    /**
     * While this reads true, the flag computed for the apply, detect, reset and preview calls and
     * for both sliders becomes false.
     */
    public final androidx.compose.runtime.MutableState processing;
    /**
     * scrollState and selectedIndex are only forwarded to ScanLayoutContent.
     */
    public final androidx.compose.runtime.State scrollState;
    public final androidx.compose.runtime.MutableState selectedIndex;
    /**
     * Each CornerValueUpdater writes the moved quad's toKey() result into this state; it also
     * appears in most invalidation key lists below.
     */
    public final androidx.compose.runtime.MutableState cornerEdited;
    public final String title;
    /**
     * Selected corner index, shared with CornerTabsContent and every CornerValueUpdater.
     */
    public final androidx.compose.runtime.MutableIntState pagerState;
    /**
     * When true, the preview hint text is shown and both the corner-guide button and the sliders
     * are left out; FlagSetter mode 9 is built over this state.
     */
    public final androidx.compose.runtime.MutableState showHint;
    public final androidx.compose.runtime.MutableState showCornerGuide;
    /**
     * Entries are read as int values and passed in the slot where the other calls pass R.string
     * ids.
     */
    public final List cornerLabels;
    /**
     * When true, the edges-not-found line is added under the hint text.
     */
    public final androidx.compose.runtime.MutableState edgesNotFound;
    /**
     * Handed only to EdgeDetectAction.
     */
    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    public ScanCorrectionScreen(float topOffset, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onCornersChanged, ScanCorrection viewModel, Bitmap bitmap, androidx.compose.runtime.MutableState processing, androidx.compose.runtime.State scrollState, androidx.compose.runtime.MutableState selectedIndex, androidx.compose.runtime.MutableState cornerEdited, String title, androidx.compose.runtime.MutableIntState pagerState, androidx.compose.runtime.MutableState showHint, androidx.compose.runtime.MutableState showCornerGuide, List cornerLabels, androidx.compose.runtime.MutableState edgesNotFound, kotlinx.coroutines.CoroutineScope coroutineScope, int mode) {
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
    public final Object invoke(Object arg1, Object p2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) p2;
                // When the low two bits of changed equal 2, the whole layout is skipped through
                // composer.skipToGroupEnd(). The low bit alone goes to W as its first argument.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    androidx.compose.ui.Modifier rootModifier = y.x1_2.y(y.c_2.r(y.n2_2.c), 16, 0.0F, 2);
                    androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
                    androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(top, start, composer, 0);
                    // Long.hashCode folds the 64-bit composite key into the int that each node's
                    // key-hash setter takes.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rootModifier);
                    // This node constructor and the setters fetched below are reused for every
                    // layout node in this method.
                    v2.g_2 constructor = v2.h_2.b;
                    // Every layout node below repeats this sequence: j0, then m(constructor) when
                    // S is set or t0 otherwise, then the measure policy, local map, key hash and
                    // modifier setters. Each node is closed by a matching composer.endNode().
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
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
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
                    androidx.compose.ui.Modifier headerModifier = y.n2_2.e(modifierCompanion, 1.0F);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy headerPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier headerMaterialized = me.j_2.u0(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, headerPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, headerLocalMap, setLocalMap);
                    db.b3_2.r(headerKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
                    f1.t_2.R(composer, headerMaterialized, setModifier);
                    androidx.compose.runtime.internal.ComposableLambda backIcon = ScanCorrectionSingletons.backIcon;
                    // onBack is passed straight through, so it needs no remembered wrapper.
                    ce.b_2.j(this.onBack, null, false, null, null, null, backIcon, composer, 805306368, 510);
                    String titleText = b4.d_2.k0(R.string.scan_correct_title, composer);
                    // weight is the constant 1.0, so z.a_2.a is not reached here or at the editor
                    // check below.
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 titleWeight = new y.p1_2(1.0F, true);
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = jc_2.a;
                    // The title style is field h of the ic_2 read from composition local jc_2.a;
                    // the hint lines use field l and the slider labels use field o.
                    pb_2.b(titleText, titleWeight, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((ic_2) composer.consume(localTypography)).h, composer, 0, 0, 131068);
                    kotlin.jvm.functions.Function1 onCornersChanged = this.onCornersChanged;
                    boolean applyChanged = composer.changed(onCornersChanged);
                    ScanCorrection viewModel = this.viewModel;
                    boolean applyInvalid = applyChanged | composer.changedInstance(viewModel);
                    // rememberedValue reads the next slot by position, so the order of these
                    // remember blocks must stay the same on every composition; f1.m_2.a marks a
                    // slot that was never filled.
                    Object applyAction = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    // The apply action is rebuilt when onCornersChanged or the view model instance
                    // changes, or on first use.
                    if (applyInvalid || applyAction == empty) {
                        applyAction = new LambdaAction(23, onCornersChanged, viewModel);
                        composer.updateRememberedValue(applyAction);
                    }
                    kotlin.jvm.functions.Function0 onApply = (kotlin.jvm.functions.Function0) applyAction;
                    Bitmap bitmap = this.bitmap;
                    androidx.compose.runtime.MutableState processing = this.processing;
                    // The third argument is true only when a bitmap exists and processing reads
                    // false; the detect button uses the same rule.
                    ce.b_2.j(onApply, null, bitmap != null && !ScanPageKt.readBooleanState(processing), null, null, null,
                            ScanCorrectionSingletons.confirmIcon, composer, 805306368, 506);
                    // Closes the header row node opened above.
                    composer.endNode();

                    // Page editor
                    androidx.compose.ui.Modifier editorModifier = y.n2_2.e(modifierCompanion, 1.0F);
                    if (!(weight > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    androidx.compose.runtime.MutableState cornerEdited = this.cornerEdited;
                    androidx.compose.runtime.MutableIntState pagerState = this.pagerState;
                    androidx.compose.runtime.MutableState showHint = this.showHint;
                    // The box content is ScanLayoutContent in mode 1 under key 309705870, given
                    // the scroll and selection states, the title and the shared flags.
                    y.x1_2.a(y.x1_2.w(x0.a_2.c(1.0F, true, editorModifier), 12), androidx.compose.ui.Alignment.Companion.getCenter(),
                            p1.l_2.d(309705870,
                                    new ScanLayoutContent(scrollState, selectedIndex, viewModel, cornerEdited, this.title,
                                            pagerState, showHint, processing, 1), composer),
                            composer, 3120, 4);

                    // Hint column
                    androidx.compose.ui.Modifier hintModifier = q.o_2.v(y.n2_2.i(y.n2_2.e(modifierCompanion, 1.0F), 0.0F, topOffset, 1),
                            q.o_2.r(composer), 14);
                    androidx.compose.ui.layout.MeasurePolicy hintPolicy = y.y_2.a(top, start, composer, 0);
                    int hintKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap hintLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier hintMaterialized = me.j_2.u0(composer, hintModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, hintPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, hintLocalMap, setLocalMap);
                    db.b3_2.r(hintKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
                    f1.t_2.R(composer, hintMaterialized, setModifier);
                    // showHint chooses the preview hint over the corners hint.
                    pb_2.b(b4.d_2.k0(((Boolean) showHint.getValue()).booleanValue() ? R.string.scan_preview_hint
                            : R.string.scan_corners_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, ((ic_2) composer.consume(localTypography)).l, composer, 0, 0, 131070);
                    androidx.compose.runtime.MutableState edgesNotFound = this.edgesNotFound;
                    // Both branches open a replace group with its own key, so the slot table stays
                    // aligned whether or not the extra line is emitted.
                    if ((Boolean) edgesNotFound.getValue()) {
                        composer.startReplaceGroup(-1665661843);
                        pb_2.b(b4.d_2.k0(R.string.scan_edges_not_found, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(localTypography)).l, composer, 0,
                                0, 131070);
                    } else {
                        composer.startReplaceGroup(-95818284);
                    }
                    composer.endReplaceGroup();

                    // Action row
                    androidx.compose.ui.Modifier actionsModifier = y.n2_2.e(modifierCompanion, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.i2_2.a(y.k_2.f, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier actionsMaterialized = me.j_2.u0(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, actionsPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, actionsLocalMap, setLocalMap);
                    db.b3_2.r(actionsKeyHash, composer, setKeyHash, composer, setKeyHashBlock);
                    f1.t_2.R(composer, actionsMaterialized, setModifier);
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
                    // The detect action is rebuilt when the bitmap, the scope or the view model
                    // instance changes, or when edgesNotFound, cornerEdited or showHint report a
                    // change.
                    boolean detectInvalid = composer.changedInstance(bitmap) | composer.changedInstance(coroutineScope) | composer.changed(edgesNotFound)
                            | composer.changed(cornerEdited) | composer.changedInstance(viewModel) | composer.changed(showHint);
                    Object detectAction = composer.rememberedValue();
                    if (detectInvalid || detectAction == empty) {
                        // EdgeDetectAction receives processing, edgesNotFound, cornerEdited and
                        // showHint, so any writes it makes to those states are read back here on
                        // the next composition.
                        detectAction = new EdgeDetectAction(bitmap, coroutineScope, processing, viewModel, edgesNotFound,
                                cornerEdited, showHint);
                        composer.updateRememberedValue(detectAction);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) detectAction, null, bitmap != null && !ScanPageKt.readBooleanState(processing),
                            null, null, null, ScanCorrectionSingletons.detectEdgesIcon, composer, 805306368, 506);
                    boolean resetInvalid = composer.changed(cornerEdited) | composer.changed(showHint) | composer.changed(edgesNotFound);
                    Object resetAction = composer.rememberedValue();
                    if (resetInvalid || resetAction == empty) {
                        // PresenterResetAction mode 1 receives exactly the three states whose
                        // changes rebuild it.
                        resetAction = new PresenterResetAction(1, cornerEdited, showHint, edgesNotFound);
                        composer.updateRememberedValue(resetAction);
                    }
                    // Unlike apply and detect, this flag ignores the bitmap and depends only on
                    // processing.
                    ce.b_2.j((kotlin.jvm.functions.Function0) resetAction, null, !ScanPageKt.readBooleanState(processing), null, null, null,
                            ScanCorrectionSingletons.resetIcon, composer, 805306368, 506);
                    boolean toggleInvalid = composer.changed(showHint);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleInvalid || toggleAction == empty) {
                        // FlagSetter mode 9 over showHint backs the preview button, whose icon is
                        // PreviewToggleIcon mode 3 on the same state.
                        toggleAction = new FlagSetter(9, showHint);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // Same condition as apply, but processing is read through getValue instead of
                    // ScanPageKt.readBooleanState.
                    ce.b_2.j((kotlin.jvm.functions.Function0) toggleAction, null, bitmap != null && !(Boolean) processing.getValue(), null,
                            null, null, p1.l_2.d(-66828875, new PreviewToggleIcon(3, showHint), composer), composer,
                            805306368, 506);
                    // Closes the action row.
                    composer.endNode();

                    // showHint is read once here; the slider block below reads it again.
                    boolean hintShown = (Boolean) showHint.getValue();
                    androidx.compose.runtime.MutableState showCornerGuide = this.showCornerGuide;
                    if (!hintShown) {
                        composer.startReplaceGroup(-1665619488);
                        boolean guideInvalid = composer.changed(showCornerGuide);
                        Object guideAction = composer.rememberedValue();
                        if (guideInvalid || guideAction == empty) {
                            // FlagSetter mode 8 targets showCornerGuide, which the slider block
                            // checks.
                            guideAction = new FlagSetter(8, showCornerGuide);
                            composer.updateRememberedValue(guideAction);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) guideAction, null, false, null, null, null,
                                ScanCorrectionSingletons.cornerGuideIcon, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(-94487020);
                    }
                    composer.endReplaceGroup();

                    // Corner sliders for the selected corner
                    if (!(Boolean) showHint.getValue() && (Boolean) showCornerGuide.getValue()) {
                        composer.startReplaceGroup(-94387169);
                        List cornerLabels = this.cornerLabels;
                        // CornerTabsContent mode 11 gets cornerLabels and pagerState, the same
                        // index the sliders read below.
                        y.x1_2.e(y.n2_2.e(modifierCompanion, 1.0F), y.k_2.h(8), null, null, 0, 0,
                                p1.l_2.d(1135931254, new CornerTabsContent(11, cornerLabels, pagerState), composer),
                                composer, 1572918, 60);
                        // pagerState.getIntValue() indexes both viewModel.quad.points and cornerLabels, so
                        // both lists need an entry at that index.
                        ScanPoint corner = (ScanPoint) viewModel.quad.points.get(pagerState.getIntValue());
                        // The label at the selected index is resolved once and shared by the
                        // semantics of both sliders.
                        String cornerLabel = b4.d_2.k0(((Number) cornerLabels.get(pagerState.getIntValue())).intValue(), composer);
                        // Scales coordinates for display; for example, a corner.x of 0.375 becomes
                        // 37.5 before ce.b_2.L.
                        float percentScale = 100;
                        // Each format call gets a single argument: the scaled coordinate after
                        // ce.b_2.L.
                        String horizontalLabel = b4.d_2.l0(R.string.scan_corner_horizontal,
                                new Object[]{ce.b_2.L(corner.x * percentScale)}, composer);
                        String verticalLabel = b4.d_2.l0(R.string.scan_corner_vertical,
                                new Object[]{ce.b_2.L(corner.y * percentScale)}, composer);
                        pb_2.b(horizontalLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ic_2) composer.consume(localTypography)).o, composer, 0, 0, 131070);
                        float cornerX = corner.x;
                        // corner is part of the key because the updater keeps the other coordinate
                        // from its captured corner; a stale corner would put back an old y when x
                        // moves.
                        boolean horizontalInvalid = composer.changed(cornerEdited) | composer.changedInstance(viewModel)
                                | composer.changed(pagerState) | composer.changed(corner);
                        Object horizontalUpdate = composer.rememberedValue();
                        if (horizontalInvalid || horizontalUpdate == empty) {
                            horizontalUpdate = new CornerValueUpdater(viewModel, corner, pagerState, cornerEdited, 0);
                            composer.updateRememberedValue(horizontalUpdate);
                        }
                        // The semantics lambda is rebuilt when the corner label or the formatted
                        // value text changes.
                        boolean horizontalDescInvalid = composer.changed(cornerLabel) | composer.changed(horizontalLabel);
                        Object horizontalSemantics = composer.rememberedValue();
                        if (horizontalDescInvalid || horizontalSemantics == empty) {
                            horizontalSemantics = new ContentDescriptionSetter(5, cornerLabel, horizontalLabel);
                            composer.updateRememberedValue(horizontalSemantics);
                        }
                        // The slider starts at cornerX and reports through the updater; its flag
                        // is false while processing is true.
                        v9_2.e(cornerX, (kotlin.jvm.functions.Function1) horizontalUpdate,
                                d3.s_2.b(modifierCompanion, false, (kotlin.jvm.functions.Function1) horizontalSemantics),
                                !(Boolean) processing.getValue(), null, 0, null, null, null, composer, 0, 496);
                        pb_2.b(verticalLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ic_2) composer.consume(localTypography)).o, composer, 0, 0, 131070);
                        float cornerY = corner.y;
                        boolean verticalInvalid = composer.changed(cornerEdited) | composer.changedInstance(viewModel)
                                | composer.changed(pagerState) | composer.changed(corner);
                        Object verticalUpdate = composer.rememberedValue();
                        if (verticalInvalid || verticalUpdate == empty) {
                            // Mode 1 moves y and keeps the captured corner.x, which is why it uses
                            // the same keys as the horizontal updater.
                            verticalUpdate = new CornerValueUpdater(viewModel, corner, pagerState, cornerEdited, 1);
                            composer.updateRememberedValue(verticalUpdate);
                        }
                        boolean verticalDescInvalid = composer.changed(cornerLabel) | composer.changed(verticalLabel);
                        Object verticalSemantics = composer.rememberedValue();
                        if (verticalDescInvalid || verticalSemantics == empty) {
                            // ContentDescriptionSetter modes 5 and 6 keep the horizontal and
                            // vertical slider semantics apart.
                            verticalSemantics = new ContentDescriptionSetter(6, cornerLabel, verticalLabel);
                            composer.updateRememberedValue(verticalSemantics);
                        }
                        v9_2.e(cornerY, (kotlin.jvm.functions.Function1) verticalUpdate,
                                d3.s_2.b(modifierCompanion, false, (kotlin.jvm.functions.Function1) verticalSemantics),
                                !(Boolean) processing.getValue(), null, 0, null, null, null, composer, 0, 496);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group under its own key keeps the slot layout stable when the
                        // sliders are hidden.
                        composer.startReplaceGroup(-92921644);
                        composer.endReplaceGroup();
                    }
                    // ScanActionsContent mode 8 is emitted on every mode-0 composition, after the
                    // optional sliders.
                    y.x1_2.e(y.n2_2.e(modifierCompanion, 1.0F), y.k_2.h(8), null, null, 0, 0,
                            p1.l_2.d(1117357801, new ScanActionsContent(viewModel, cornerEdited, showHint, processing, 8),
                                    composer),
                            composer, 1572918, 60);
                    // These calls close the hint column and then the root column, in the reverse
                    // of the order in which the nodes were opened.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Nothing changed, so the composer keeps the previous output of this group.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) p2;
                // Same skip rule as mode 0: when the low two bits equal 2, this group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content is a new mode-0 ScanCorrectionScreen with the same field values
                    // under key -355514406; the string "scan-correction-dialog" is attached to the
                    // modifier through w2.x2.L.
                    ea_2.a(w2.x2.L(y.n2_2.c, "scan-correction-dialog"), null, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L,
                            0.0F, 0.0F, null,
                            p1.l_2.d(-355514406,
                                    new ScanCorrectionScreen(topOffset, this.onBack, this.onCornersChanged, this.viewModel,
                                            this.bitmap, this.processing, scrollState, selectedIndex, this.cornerEdited,
                                            this.title, this.pagerState, this.showHint, this.showCornerGuide,
                                            this.cornerLabels, this.edgesNotFound, coroutineScope, 0), composer),
                            composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
