/*
 * Builds a Jetpack Compose screen for editing a scan correction: the class is a Function2 over a
 * Composer and its changed flags, and it serves as two composable bodies chosen by $variant. The
 * outer body (variant 0) emits one container call and passes it, as content, a variant-1 instance
 * built from the same sixteen fields. The inner body emits an outer column holding a header row, a
 * page preview and a scrollable details column. The details column holds status labels, a button
 * row, optional x/y sliders for one point of scanState.shape.points and a closing list. All
 * instances read and write the same MutableState objects, so a change made through one action or
 * slider recomposes every reader. Each action object is remembered and rebuilt only when one of
 * its keyed inputs changes.
 */
package app.scan2;

import app.scan.ScanCorrection;
import app.scan.ScanPoint;

import b1.fa_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;
import b1.w9_2;

import editor.ApplyCorrectionAction;
import editor.EditorActions;
import editor.EditorContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lists.ListContent;

import res.ScanStrings;

import screens.CorrectionPreview;
import screens.ScreenActions;

import semantics.TextSemantics;

import state.StateToggles;

/**
 * Both invoke branches return Unit.INSTANCE, as Function2 requires. The outer branch never runs
 * the inner layout itself; it only builds a second instance and hands it on as content.
 */
public final class ScanCorrectionContent implements Function2 {
    public final androidx.compose.runtime.MutableState $errorState$inlined;
    public final androidx.compose.runtime.MutableState $flagState;
    public final androidx.compose.ui.graphics.ImageBitmap $pageRef;
    /**
     * Fixed by the constructor: 0 for the outer body and 1 for the inner one. invoke treats any
     * value other than 0 as the inner body.
     */
    public final int $variant;
    public final float $padding;
    public final Function0 $onDismiss;
    public final Function1 $onPageSelected;
    public final ScanCorrection $scanState;
    /**
     * Read in two ways. The confirm, apply and reset buttons go through ScanTools.isLoading, while
     * the toggle button and both sliders cast getValue() to Boolean directly.
     */
    public final androidx.compose.runtime.MutableState $isLoading;
    public final kotlinx.coroutines.CoroutineScope $stateHolder$inlined;
    /**
     * Holds the index of the selected point. The same int indexes both scanState.shape.points and
     * $itemsA$inlined, and it is handed to ListContent and to each PointValueChange.
     */
    public final androidx.compose.runtime.MutableIntState $itemsList$inlined;
    /**
     * Drives the status label text, whether the show button appears, and whether the sliders can
     * appear. It is also a key of the apply, reset and toggle actions.
     */
    public final androidx.compose.runtime.MutableState $expandedState$inlined;
    /**
     * Declared as State, not MutableState, so passing this field into a constructor call always
     * selects the variant-1 constructor.
     */
    public final androidx.compose.runtime.State $titleState;
    public final androidx.compose.runtime.MutableState $showWarning;
    /**
     * The sliders are shown only when this holds true and $expandedState$inlined holds false. It
     * is flipped through StateToggles(5, ...).
     */
    public final androidx.compose.runtime.MutableState $visibleState$inlined;
    public final String $fileName;
    /**
     * Labels read with the selected index; each element is cast to app.strings.LocalizedString
     * before formatting.
     */
    public final List $itemsA$inlined;

    /**
     * Selected when the title state is typed androidx.compose.runtime.MutableState; sets variant 0.
     */
    public ScanCorrectionContent(float padding1, Function0 onDismiss1, Function1 onPageSelected, ScanCorrection scanState1,
            androidx.compose.ui.graphics.ImageBitmap pageRef1, androidx.compose.runtime.MutableState isLoading1, androidx.compose.runtime.MutableState titleState1, androidx.compose.runtime.MutableState showWarning1, androidx.compose.runtime.MutableState flagState,
            String fileName1, androidx.compose.runtime.MutableIntState itemsList1, androidx.compose.runtime.MutableState expandedState1, androidx.compose.runtime.MutableState visibleState1, List itemsA1,
            androidx.compose.runtime.MutableState errorState1, kotlinx.coroutines.CoroutineScope stateHolder1) {
        // Both constructors copy the same sixteen arguments into the same fields; the stored
        // variant is the only difference between them.
        this.$variant = 0;
        this.$padding = padding1;
        this.$onDismiss = onDismiss1;
        this.$onPageSelected = onPageSelected;
        this.$scanState = scanState1;
        this.$pageRef = pageRef1;
        this.$isLoading = isLoading1;
        this.$titleState = titleState1;
        this.$showWarning = showWarning1;
        this.$flagState = flagState;
        this.$fileName = fileName1;
        this.$itemsList$inlined = itemsList1;
        this.$expandedState$inlined = expandedState1;
        this.$visibleState$inlined = visibleState1;
        this.$itemsA$inlined = itemsA1;
        this.$errorState$inlined = errorState1;
        this.$stateHolder$inlined = stateHolder1;
    }

    /**
     * Selected when the title state is typed androidx.compose.runtime.State, as the $titleState field is; sets variant 1.
     */
    public ScanCorrectionContent(float padding1, Function0 onDismiss1, Function1 onPageSelected, ScanCorrection scanState1,
            androidx.compose.ui.graphics.ImageBitmap pageRef1, androidx.compose.runtime.MutableState isLoading1, androidx.compose.runtime.State titleState1, androidx.compose.runtime.MutableState showWarning1, androidx.compose.runtime.MutableState flagState,
            String fileName1, androidx.compose.runtime.MutableIntState itemsList1, androidx.compose.runtime.MutableState expandedState1, androidx.compose.runtime.MutableState visibleState1, List itemsA1,
            androidx.compose.runtime.MutableState errorState1, kotlinx.coroutines.CoroutineScope stateHolder1) {
        this.$variant = 1;
        this.$padding = padding1;
        this.$onDismiss = onDismiss1;
        this.$onPageSelected = onPageSelected;
        this.$scanState = scanState1;
        this.$pageRef = pageRef1;
        this.$isLoading = isLoading1;
        this.$titleState = titleState1;
        this.$showWarning = showWarning1;
        this.$flagState = flagState;
        this.$fileName = fileName1;
        this.$itemsList$inlined = itemsList1;
        this.$expandedState$inlined = expandedState1;
        this.$visibleState$inlined = visibleState1;
        this.$itemsA$inlined = itemsA1;
        this.$errorState$inlined = errorState1;
        this.$stateHolder$inlined = stateHolder1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 falls to the default branch, so the inner body also runs for
        // unexpected values.
        switch (this.$variant) {
            case 0:
                {
                    // Outer dialog; its content is the variant-1 instance of this class.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Unboxing the Integer would throw NullPointerException if null were passed as
                    // the changed argument.
                    int changed = (Integer) changedArg;
                    // Worked bits: changed = 2 gives (2 & 3) == 2, so the first argument is false
                    // and the force bit is 0; the composer may then skip. changed = 3 gives 3 & 3
                    // = 3, so the first argument is true and the force bit is 1.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Passing the $titleState field, typed androidx.compose.runtime.State, resolves to the second
                        // constructor and so builds the variant-1 body. A value typed androidx.compose.runtime.MutableState in
                        // that position would build another outer dialog instead.
                        fa_2.a(w2.x2.M(y.q2_2.c, "scan-correction-dialog"), null,
                                ((b1.a2_2) composer.consume(b1.c2_2.a)).p, 0L, 0.0F, 0.0F, null,
                                p1.k_2.d(-1984883090,
                                new ScanCorrectionContent(this.$padding, this.$onDismiss, this.$onPageSelected,
                                this.$scanState, this.$pageRef, this.$isLoading, this.$titleState, this.$showWarning,
                                this.$flagState, this.$fileName, this.$itemsList$inlined,
                                this.$expandedState$inlined, this.$visibleState$inlined, this.$itemsA$inlined,
                                this.$errorState$inlined, this.$stateHolder$inlined), composer),
                                composer, 12582918, 122);
                    } else {
                        // On a skip the group keeps what it emitted in the previous composition,
                        // and no field of this instance is read.
                        composer.skipToGroupEnd();
                    }
                    // Unit.INSTANCE is the value a Kotlin Function2 returning Unit must produce.
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same test as the outer branch. Split into locals so both values can be
                    // passed to shouldExecute.
                    boolean notSkipped = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(notSkipped, forceFlag)) {
                        androidx.compose.ui.Modifier columnModifier = y.a2_2.y(y.c_2.r(y.q2_2.c), 16, 0.0F, 2);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
                        androidx.compose.ui.Alignment.Horizontal start = v1.b_2.s;
                        // Policy, locals and the materialized modifier are all computed before the
                        // node is started. They are then written in the fixed order policy,
                        // locals, key hash, modifier.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit composite key hash into an int by XORing
                        // its high and low 32-bit halves.
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // Opens the outer column node. Nodes close in reverse order with endNode:
                        // the header row, then the buttons row, then the details column, and last
                        // the outer column at the end of this branch.
                        composer.startReusableNode();
                        // While inserting, in the first composition of this group, a fresh node is
                        // built with nodeConstructor; on later compositions the existing node is
                        // reused. In both cases the property values below are written with their
                        // matching v2.h_2 setter objects.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setPolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setPolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, columnLocals, setLocals);
                        // Boxed to Integer because it is passed as an Object value alongside the
                        // other node properties.
                        Integer keyHash = columnKeyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, keyHash, setKeyHash);
                        v2.e_2 keyHashUpdate = v2.h_2.h;
                        f1.r_2.N(composer, keyHashUpdate);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, columnMaterialized, setModifier);

                        // Header row: close button, title and confirm button.
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifier, 1.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, setPolicy);
                        f1.r_2.R(composer, rowLocals, setLocals);
                        ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        f1.r_2.R(composer, rowMaterialized, setModifier);
                        androidx.compose.runtime.internal.ComposableLambda closeContent = ScanTools.closeButtonContent;
                        // The close button's action is $onDismiss itself, passed without
                        // remembering, so each composition hands over the current field value.
                        ib.n_2.f(this.$onDismiss, null, false, null, null, null, closeContent, composer, 805306368, 510);
                        // Resolved with an empty argument array because the header title takes no
                        // format arguments.
                        String headerTitle = oc.c3_2.c(ScanStrings.headerTitle, new Object[0], composer);
                        // With weight 1.0 the test 1.0 > 0.0 passes, so the guard call is not
                        // reached. The same constant backs the later guard and the y.s1_2
                        // modifier.
                        double weight = 1.0F;
                        if (!(weight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 weightModifier = new y.s1_2(1.0F, true);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = pc_2.a;
                        // The text style is read from the typography composition local where it is
                        // used, so it follows whatever value the enclosing tree provides.
                        ub_2.b(headerTitle, weightModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((oc_2) composer.consume(typographyLocal)).h, composer, 0, 0, 131068);
                        Function1 onPageSelected = this.$onPageSelected;
                        // Combined with the non-short-circuit |, so every changed/changedInstance
                        // call runs on each composition. These calls use positional slots, and
                        // skipping one with || would shift the slots read afterwards.
                        boolean callbackChanged = composer.changed(onPageSelected);
                        ScanCorrection scanState = this.$scanState;
                        boolean confirmInvalid = callbackChanged | composer.changedInstance(scanState);
                        // rememberedValue reads the next positional slot, so these remember steps
                        // must run in the same order on every composition of this group.
                        Object confirmAction = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        // The action is rebuilt when a key changed or the slot still holds the
                        // empty marker f1.l_2.a. For example, on first composition the slot is
                        // empty, so a ScreenActions is built and stored even though no key
                        // changed.
                        if (confirmInvalid || confirmAction == empty) {
                            confirmAction = new ScreenActions(25, onPageSelected, scanState);
                            composer.updateRememberedValue(confirmAction);
                        }
                        androidx.compose.ui.graphics.ImageBitmap pageRef = this.$pageRef;
                        androidx.compose.runtime.MutableState isLoading = this.$isLoading;
                        // Third argument example: a null pageRef gives false whatever the loading
                        // state, and a non-null pageRef gives true only while ScanTools.isLoading
                        // returns false.
                        ib.n_2.f((Function0) confirmAction, null, pageRef != null && !ScanTools.isLoading(isLoading),
                                null, null, null, ScanTools.confirmButtonContent, composer, 805306368, 506);
                        // Closes the header row; the preview that follows is a child of the outer
                        // column.
                        composer.endNode();

                        // Page preview.
                        androidx.compose.ui.Modifier previewModifier = y.q2_2.e(modifier, 1.0F);
                        // The same 1.0 weight is checked again and passes, so the guard call is
                        // skipped here as well.
                        if (!(weight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.runtime.MutableState flagState = this.$flagState;
                        androidx.compose.runtime.MutableIntState itemsList = this.$itemsList$inlined;
                        androidx.compose.runtime.MutableState expandedState = this.$expandedState$inlined;
                        // The CorrectionPreview content is built anew on each run of this body
                        // rather than remembered. Its eight inputs are read from the fields at
                        // that moment.
                        y.a2_2.a(y.a2_2.w(w0.a_2.h(1.0F, previewModifier, true), 12), v1.b_2.k,
                                p1.k_2.d(124897058,
                                new CorrectionPreview(this.$titleState, this.$showWarning, scanState, flagState,
                                this.$fileName, itemsList, expandedState, isLoading), composer),
                                composer, 3120, 4);

                        // Scrollable details column, limited in height.
                        androidx.compose.ui.Modifier detailsModifier = app.ui2.RibbonKt.ribbonScrollableAlways(y.q2_2.i(y.q2_2.e(modifier, 1.0F), 0.0F, this.$padding, 1),
                                q.o_2.r(composer), composer);
                        // detailsModifier, built just above, is the only place the inner body
                        // reads $padding. It also wraps the column with
                        // RibbonKt.ribbonScrollableAlways, using the value returned by
                        // q.o_2.r(composer).
                        androidx.compose.ui.layout.MeasurePolicy detailsPolicy = y.z_2.a(top, start, composer, 0);
                        int detailsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier detailsMaterialized = o7.s_2.B(composer, detailsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, detailsPolicy, setPolicy);
                        f1.r_2.R(composer, detailsLocals, setLocals);
                        ff.f_2.q(detailsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        f1.r_2.R(composer, detailsMaterialized, setModifier);
                        // Picks expandedLabel when expandedState holds true and collapsedLabel
                        // otherwise, so the text flips on the next composition after the toggle
                        // action changes the state.
                        ub_2.b(oc.c3_2.c(((Boolean) expandedState.getValue()).booleanValue()
                                ? ScanStrings.expandedLabel : ScanStrings.collapsedLabel,
                                new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((oc_2) composer.consume(typographyLocal)).l, composer, 0, 0, 131070);
                        androidx.compose.runtime.MutableState errorState = this.$errorState$inlined;
                        // The two branches open replace groups with different keys. Switching
                        // between showing and hiding the notice therefore discards the old group's
                        // slots instead of reading them in the wrong shape.
                        if ((Boolean) errorState.getValue()) {
                            composer.startReplaceGroup(137647986);
                            ub_2.b(oc.c3_2.c(ScanStrings.noticeLabel, new Object[0], composer), null, 0L, null, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((oc_2) composer.consume(typographyLocal)).l, composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(-27802848);
                        }
                        // Closes whichever replace group was opened above; both branches need
                        // exactly one open group for this call to balance.
                        composer.endReplaceGroup();

                        // Button row.
                        androidx.compose.ui.Modifier buttonsModifier = y.q2_2.e(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = y.l2_2.a(y.k_2.g, v1.b_2.p, composer, 6);
                        int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier buttonsMaterialized = o7.s_2.B(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, buttonsPolicy, setPolicy);
                        f1.r_2.R(composer, buttonsLocals, setLocals);
                        ff.f_2.q(buttonsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        f1.r_2.R(composer, buttonsMaterialized, setModifier);
                        // changedInstance compares by identity, for pageRef, stateHolder and
                        // scanState, while changed compares by equality, for the state objects.
                        // Any difference makes applyInvalid true and rebuilds the action.
                        boolean pageRefChanged = composer.changedInstance(pageRef);
                        kotlinx.coroutines.CoroutineScope stateHolder = this.$stateHolder$inlined;
                        boolean applyInvalid = pageRefChanged | composer.changedInstance(stateHolder) | composer.changed(errorState)
                                | composer.changed(flagState) | composer.changedInstance(scanState) | composer.changed(expandedState);
                        Object applyAction = composer.rememberedValue();
                        if (applyInvalid || applyAction == empty) {
                            // Captures the page, the coroutine scope and five state objects. The
                            // remembered instance keeps these references until a keyed input
                            // changes.
                            applyAction = new ApplyCorrectionAction(pageRef, stateHolder, isLoading, scanState,
                                    errorState, flagState, expandedState);
                            composer.updateRememberedValue(applyAction);
                        }
                        boolean applyEnabled;
                        // Same condition as the confirm button: a page must be present and
                        // ScanTools.isLoading must report false.
                        if (pageRef != null && !ScanTools.isLoading(isLoading)) {
                            applyEnabled = true;
                        } else {
                            applyEnabled = false;
                        }
                        ib.n_2.f((Function0) applyAction, null, applyEnabled, null, null, null,
                                ScanTools.applyButtonContent, composer, 805306368, 506);
                        // Keyed only on the three state objects the reset action captures, so a
                        // new scanState or pageRef alone does not rebuild it.
                        boolean resetInvalid = composer.changed(flagState) | composer.changed(expandedState) | composer.changed(errorState);
                        Object resetAction = composer.rememberedValue();
                        if (resetInvalid || resetAction == empty) {
                            resetAction = new EditorActions(6, flagState, expandedState, errorState);
                            composer.updateRememberedValue(resetAction);
                        }
                        // Depends only on loading, so the reset button's third argument can be
                        // true even when pageRef is null.
                        ib.n_2.f((Function0) resetAction, null, !ScanTools.isLoading(isLoading), null, null, null,
                                ScanTools.resetButtonContent, composer, 805306368, 506);
                        // Rebuilt only when the expandedState object itself changes. Flipping its
                        // value does not need a new action, because the action reads the state
                        // when it runs.
                        boolean toggleInvalid = composer.changed(expandedState);
                        Object toggleAction = composer.rememberedValue();
                        if (toggleInvalid || toggleAction == empty) {
                            toggleAction = new StateToggles(4, expandedState);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // Reads isLoading by unboxing getValue() directly, which throws
                        // NullPointerException if the state holds null. The ExpandLabelContent is
                        // built anew on each run.
                        ib.n_2.f((Function0) toggleAction, null, pageRef != null && !(Boolean) isLoading.getValue(),
                                null, null, null,
                                p1.k_2.d(-295051959, new ExpandLabelContent(0, expandedState), composer), composer,
                                805306368, 506);
                        // Closes the buttons row; the show button, the sliders and the final list
                        // become children of the details column.
                        composer.endNode();
                        // Read once for the show-button branch; the slider condition below reads
                        // expandedState again.
                        boolean expanded = (Boolean) expandedState.getValue();
                        androidx.compose.runtime.MutableState visibleState = this.$visibleState$inlined;
                        // The show button exists only while collapsed. When expanded, an empty
                        // replace group with its own key keeps the slot layout distinct.
                        if (!expanded) {
                            composer.startReplaceGroup(137688261);
                            boolean showInvalid = composer.changed(visibleState);
                            Object showAction = composer.rememberedValue();
                            if (showInvalid || showAction == empty) {
                                // Keyed on visibleState alone, so one toggle instance is reused
                                // while the same state object is passed in.
                                showAction = new StateToggles(5, visibleState);
                                composer.updateRememberedValue(showAction);
                            }
                            ib.n_2.f((Function0) showAction, null, false, null, null, null,
                                    ScanTools.showButtonContent, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(-26536064);
                        }
                        composer.endReplaceGroup();

                        // Sliders for the selected point, in percent.
                        if (!(Boolean) expandedState.getValue() && (Boolean) visibleState.getValue()) {
                            composer.startReplaceGroup(-26437763);
                            androidx.compose.ui.Modifier listModifier = y.q2_2.e(modifier, 1.0F);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.g(8);
                            List itemsA = this.$itemsA$inlined;
                            // The list content receives both the labels and the index state, so it
                            // works from the same selection as the sliders below.
                            androidx.compose.runtime.internal.ComposableLambda listContent = p1.k_2.d(-2025983478, new ListContent(6, itemsA, itemsList), composer);
                            // Each array has one slot and is filled just before its format call.
                            // Both are allocated on every run of this branch.
                            Object[] yArgs = new Object[1];
                            Object[] xArgs = new Object[1];
                            // The list is emitted before the selected point is read, so an
                            // out-of-range index throws only after the list call has been made.
                            y.a2_2.d(listModifier, spacing, null, null, 0, 0, listContent, composer, 1572918, 60);
                            // itemsList.getIntValue() must be a valid index into both scanState.shape.points
                            // and itemsA; List.get throws IndexOutOfBoundsException otherwise.
                            ScanPoint point = (ScanPoint) scanState.shape.points.get(itemsList.getIntValue());
                            // The same index also reads the label list, and this one label feeds
                            // the semantics of both sliders.
                            String itemLabel = oc.c3_2.c((app.strings.LocalizedString) itemsA.get(itemsList.getIntValue()), new Object[0], composer);
                            app.strings.LocalizedString xLabel = ScanStrings.xPercent;
                            float pointX = point.x;
                            float percent = 100;
                            // Worked example: point.x = 0.25 gives 0.25 * 100 = 25.0, which is
                            // passed through ne.b_2.a0 and becomes the single format argument for
                            // xPercent.
                            xArgs[0] = ne.b_2.a0(pointX * percent);
                            String xText = oc.c3_2.c(xLabel, xArgs, composer);
                            app.strings.LocalizedString yLabel = ScanStrings.yPercent;
                            yArgs[0] = ne.b_2.a0(point.y * percent);
                            String yText = oc.c3_2.c(yLabel, yArgs, composer);
                            ub_2.b(xText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((oc_2) composer.consume(typographyLocal)).o, composer, 0, 0, 131070);
                            float xValue = point.x;
                            // Keyed on the point instance as well as the index state. Selecting
                            // another point, or replacing the point object, builds a new handler
                            // bound to it.
                            boolean xChangeInvalid = composer.changed(flagState) | composer.changedInstance(scanState)
                                    | composer.changed(itemsList) | composer.changedInstance(point);
                            Object xChange = composer.rememberedValue();
                            if (xChangeInvalid || xChange == empty) {
                                // The x and y handlers differ only in the last constructor
                                // argument, 0 here and 1 in the y handler.
                                xChange = new PointValueChange(scanState, point, itemsList, flagState, 0);
                                composer.updateRememberedValue(xChange);
                            }
                            // The semantics are rebuilt when the displayed text changes. For
                            // example, moving x from 25 to 30 percent changes xText and replaces
                            // the TextSemantics.
                            boolean xSemanticsInvalid = composer.changed(itemLabel) | composer.changed(xText);
                            Object xSemantics = composer.rememberedValue();
                            if (xSemanticsInvalid || xSemantics == empty) {
                                // Uses the selector 16 here and 15 for the y slider; both take the
                                // shared point label and their own percentage text.
                                xSemantics = new TextSemantics(16, itemLabel, xText);
                                composer.updateRememberedValue(xSemantics);
                            }
                            // The last state argument is true only while loading is false, which
                            // is the same direct unboxing of isLoading used by the toggle button.
                            w9_2.f(xValue, (Function1) xChange, d3.s_2.b(modifier, false, (Function1) xSemantics),
                                    !(Boolean) isLoading.getValue(), null, 0, null, null, null, composer, 0, 496);
                            ub_2.b(yText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((oc_2) composer.consume(typographyLocal)).o, composer, 0, 0, 131070);
                            // Reads point.y again rather than reusing the percentage, so the
                            // slider gets the raw value while the text shows it times 100.
                            float yValue = point.y;
                            boolean yChangeInvalid = composer.changed(flagState) | composer.changedInstance(scanState)
                                    | composer.changed(itemsList) | composer.changedInstance(point);
                            Object yChange = composer.rememberedValue();
                            if (yChangeInvalid || yChange == empty) {
                                yChange = new PointValueChange(scanState, point, itemsList, flagState, 1);
                                composer.updateRememberedValue(yChange);
                            }
                            boolean ySemanticsInvalid = composer.changed(itemLabel) | composer.changed(yText);
                            Object ySemantics = composer.rememberedValue();
                            if (ySemanticsInvalid || ySemantics == empty) {
                                ySemantics = new TextSemantics(15, itemLabel, yText);
                                composer.updateRememberedValue(ySemantics);
                            }
                            w9_2.f(yValue, (Function1) yChange, d3.s_2.b(modifier, false, (Function1) ySemantics),
                                    !(Boolean) isLoading.getValue(), null, 0, null, null, null, composer, 0, 496);
                            // Closes the slider group opened for the visible case; the hidden case
                            // pairs its own empty group below.
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with a distinct key keeps the slot structure apart
                            // from the slider branch when visibility or expansion flips.
                            composer.startReplaceGroup(-25020288);
                            composer.endReplaceGroup();
                        }
                        // Emitted in every state of the details column after the sliders. It
                        // receives scanState, flagState, expandedState and isLoading through
                        // EditorContent with selector 22.
                        y.a2_2.d(y.q2_2.e(modifier, 1.0F), y.k_2.g(8), null, null, 0, 0,
                                p1.k_2.d(2004015741, new EditorContent(scanState, flagState, expandedState, isLoading, 22),
                                composer), composer, 1572918, 60);
                        // Closes the details column.
                        composer.endNode();
                        // Closes the outer column opened at the start of this branch, balancing
                        // the first startReusableNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
