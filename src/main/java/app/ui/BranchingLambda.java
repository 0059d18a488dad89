/*
 * Runs one of nine behaviours chosen by caseIndex: accessibility semantics, a disposable effect
 * that installs dismiss and confirm actions, two render requests through PrintHelpers, lazy-list
 * content, subtitle retiming, a draw-time state flag, and a confirmation handler. Each constructor
 * packs its arguments into the shared slots capturedI to capturedN plus flag, and either takes
 * caseIndex from the caller or fixes it to 3, 4, 5 or 8. invoke casts the slots back to the types
 * its branch expects, so a constructor must be paired with the case it fills; any other pairing
 * fails with ClassCastException when invoke runs. Case 1 returns a StateClearer and case 5 returns
 * a Boolean; every other branch returns the shared unit value.
 */
package app.ui;

import android.content.Context;

import app.document2.ContactQueryResult;
import app.document2.SizeLimitedDeque;
import app.document2.SubtitleShifter;
import app.document2.TimeMapping;
import app.document2.ViewerIntent;
import app.viewer.ArchiveEditAction;
import app.viewer.BooleanStateAction;
import app.viewer.ComposeLambda7;
import app.viewer.EditorScreenKt;
import app.viewer.FlagResetAction;
import app.viewer.HandoffAvailability;
import app.viewer.IntentSupport;
import app.viewer.ItemsContent;
import app.viewer.OdsSheetModel;
import app.viewer.SizeBoundedCache;
import app.viewer.SlideCard;
import app.viewer.StateClearer;
import app.viewer.ViewerUtilsKt;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DeferredCallbacks;
import app.viewer3.PrintHelpers;
import app.viewer3.SingleShotResult;
import app.viewer3.UiStateHolder;
import odf.DeferredTask;
import odf.TaskAction;
import compose.util.f_2;
import xlsx.XlsxSheet;

import java.util.List;

public final class BranchingLambda implements kotlin.jvm.functions.Function1 {

    /**
     * The six captured slots are typed Object because their meaning changes with caseIndex; the
     * same slot holds a scope in one case and a String or list in another.
     */
    public final Object capturedN;
    public final Object capturedI;
    public final Object capturedL;
    public final Object capturedM;
    public final Object capturedJ;
    public final Object capturedK;
    /**
     * Boolean input read by every branch, as an enable switch, a semantics value or a pass-through
     * argument.
     */
    public final boolean flag;
    /**
     * Picks the branch in invoke; 8 and any value outside 0 to 7 land in the default branch.
     */
    public final int caseIndex;

    /**
     * General constructor for callers that supply the case themselves; arguments go straight into
     * the slots of the same letter.
     */
    public BranchingLambda(boolean flag, Object capturedI, Object capturedJ, Object capturedK, Object capturedL, Object capturedM, Object capturedN, int i) {
        this.caseIndex = i;
        this.flag = flag;
        this.capturedI = capturedI;
        this.capturedJ = capturedJ;
        this.capturedK = capturedK;
        this.capturedL = capturedL;
        this.capturedM = capturedM;
        this.capturedN = capturedN;
    }

    /**
     * Layout used by cases 2 and 7: scope in N, context in I, list in J, intent in K, the sheet
     * model read back in L, and dialog state in M.
     */
    public BranchingLambda(kotlinx.coroutines.CoroutineScope coroutineScope, Context context, List list, ViewerIntent viewerIntent, Object displayName, boolean z, androidx.compose.runtime.MutableState dialogShown, int i) {
        this.caseIndex = i;
        this.capturedN = coroutineScope;
        this.capturedI = context;
        this.capturedJ = list;
        this.capturedK = viewerIntent;
        this.capturedL = displayName;
        this.flag = z;
        this.capturedM = dialogShown;
    }

    /**
     * Fixes case 4; the slots are not filled in parameter order, phone goes to L and email to J,
     * which is where case 4 reads them.
     */
    public BranchingLambda(List list, ContactQueryResult phone, String email, String subject, IntentSupport callback, boolean z, HandoffAvailability pageModel) {
        this.caseIndex = 4;
        this.capturedI = list;
        this.capturedL = phone;
        this.capturedJ = email;
        this.capturedK = subject;
        this.capturedM = callback;
        this.flag = z;
        this.capturedN = pageModel;
    }

    /**
     * Fixes case 3; toolbarHeight lands in J and bottomToolbar in I, matching the casts in that
     * branch rather than the parameter order.
     */
    public BranchingLambda(boolean isEditing, String toolbarHeight, List bottomToolbar, SlideCard horizontalPadding, String contentDescription, String onClick, String navigationAction) {
        this.caseIndex = 3;
        this.flag = isEditing;
        this.capturedJ = toolbarHeight;
        this.capturedI = bottomToolbar;
        this.capturedM = horizontalPadding;
        this.capturedK = contentDescription;
        this.capturedL = onClick;
        this.capturedN = navigationAction;
    }

    /**
     * Fixes caseIndex 8, which has no case label and so is served by the default branch.
     */
    public BranchingLambda(androidx.compose.runtime.MutableState state, Object callback, kotlin.jvm.functions.Function0 floatingActionButton, kotlin.jvm.functions.Function1 snackbarHost, DeferredCallbacks floatingActionButtonPosition, ViewerViewModel resetToSheetLines, boolean z) {
        this.caseIndex = 8;
        this.capturedI = resetToSheetLines;
        this.capturedM = floatingActionButton;
        this.flag = z;
        this.capturedJ = floatingActionButtonPosition;
        this.capturedK = state;
        this.capturedL = snackbarHost;
        this.capturedN = callback;
    }

    /**
     * Fixes case 5; sheetData is the original text the retiming works against, and charset is the
     * text state that gets rewritten.
     */
    public BranchingLambda(String sheetData, androidx.compose.runtime.MutableState charset, boolean z, SizeLimitedDeque flags, androidx.compose.runtime.MutableState flagFilter, androidx.compose.runtime.MutableState filename, androidx.compose.runtime.MutableState confirmCallback) {
        this.caseIndex = 5;
        this.capturedJ = sheetData;
        this.capturedI = charset;
        this.flag = z;
        this.capturedK = flags;
        this.capturedL = flagFilter;
        this.capturedM = filename;
        this.capturedN = confirmCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        // One shared unit value returned by most branches.
        kotlin.Unit unit = ud.o_2.a;
        // Stays false unless case 5 produces a retimed string.
        boolean z = false;
        switch (this.caseIndex) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p1;

                boolean enabled = this.flag;
                // When flag is false no actions are added; when true the first action is always
                // added and at most one of the two state-dependent actions follows.
                if (enabled) {
                    $this$semantics.a(
                            d3.p_2.v,
                            new androidx.compose.ui.semantics.AccessibilityAction((String) this.capturedJ, new DeferredTask(4, (kotlin.jvm.functions.Function0) this.capturedM)));

                    // Compares the current value of the state held in capturedI; PartiallyExpanded
                    // gets the action labelled by capturedK, otherwise c() decides whether the
                    // capturedL action is added.
                    if (((b1.l8_2) ((b1.k8_2) this.capturedI).d.g.getValue()) == b1.l8_2.PartiallyExpanded) {
                        a0.q_2 pressAction = new a0.q_2((b1.k8_2) this.capturedI, (kotlinx.coroutines.CoroutineScope) this.capturedN, (b1.k8_2) this.capturedI, 1);
                        $this$semantics.a(d3.p_2.t, new androidx.compose.ui.semantics.AccessibilityAction((String) this.capturedK, pressAction));
                    } else if (((b1.k8_2) this.capturedI).c()) {
                        TaskAction pressAction = new TaskAction(2, (b1.k8_2) this.capturedI, (kotlinx.coroutines.CoroutineScope) this.capturedN);
                        $this$semantics.a(
                                d3.p_2.u,
                                new androidx.compose.ui.semantics.AccessibilityAction((String) this.capturedL, pressAction));
                    }
                }

                return unit;
            case 1:
                androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) p1;
                UiStateHolder uiState = (UiStateHolder) this.capturedI;
                // Actions are installed only when flag is set and hasNoFlaggedEntries holds for
                // the list in capturedJ; each null check guards a holder that may be absent.
                if (this.flag && ViewerUtilsKt.hasNoFlaggedEntries((List) ((androidx.compose.runtime.MutableState) this.capturedJ).getValue())) {
                    if (uiState != null) {
                        // Both ArchiveEditAction objects share the same five captures and differ
                        // only in the final argument, 0 for dismiss and 1 for confirm.
                        uiState.setDismissAction(
                                new ArchiveEditAction(
                                        (SizeBoundedCache) this.capturedK,
                                        (kotlin.jvm.functions.Function1) this.capturedL,
                                        (androidx.compose.runtime.MutableState) this.capturedJ,
                                        (androidx.compose.runtime.MutableState) this.capturedM,
                                        (androidx.compose.runtime.MutableIntState) this.capturedN,
                                        0));
                    }

                    if (uiState != null) {
                        uiState.setConfirmAction(
                                new ArchiveEditAction(
                                        (SizeBoundedCache) this.capturedK,
                                        (kotlin.jvm.functions.Function1) this.capturedL,
                                        (androidx.compose.runtime.MutableState) this.capturedJ,
                                        (androidx.compose.runtime.MutableState) this.capturedM,
                                        (androidx.compose.runtime.MutableIntState) this.capturedN,
                                        1));
                    }
                }

                // Returned on every call, even when uiState is null or no actions were set, as the
                // result the disposable effect hands back.
                return new StateClearer(uiState, 1);
            case 2:
                SingleShotResult it = (SingleShotResult) p1;
                le.k_2.g(it, "request");

                // The sheet name falls back to "" when the model or its name is null, so a missing
                // model renders with an empty name instead of failing.
                PrintHelpers.renderRows(
                        (kotlinx.coroutines.CoroutineScope) this.capturedN,
                        (Context) this.capturedI,
                        it,
                        (List) this.capturedJ,
                        ((ViewerIntent) this.capturedK).displayName,
                        ((OdsSheetModel) this.capturedL) != null && ((OdsSheetModel) this.capturedL).name != null ? ((OdsSheetModel) this.capturedL).name : "",
                        new BooleanStateAction(1, (androidx.compose.runtime.MutableState) this.capturedM),
                        this.flag,
                        null);

                return unit;
            case 3:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p1;
                le.k_2.g($this$semantics3, "$this$semantics");
                // Copies flag, the String in capturedJ and the list in capturedI onto the
                // semantics receiver before the description is chosen.
                d3.b0_2.z($this$semantics3, this.flag);
                d3.b0_2.o($this$semantics3, (String) this.capturedJ);
                d3.b0_2.q($this$semantics3, (List) this.capturedI);

                String desc;
                // A hidden card wins over flag: hidden gives capturedK; visible with flag true
                // gives capturedL; visible with flag false gives capturedN.
                if (((SlideCard) this.capturedM).hidden) {
                    desc = ((String) this.capturedK);
                } else {
                    desc = this.flag ? (String) this.capturedL : (String) this.capturedN;
                }

                d3.b0_2.C($this$semantics3, desc);
                return unit;
            case 4:
                List plans = (List) this.capturedI;
                ContactQueryResult phone = (ContactQueryResult) this.capturedL;
                String email = (String) this.capturedJ;
                String subject = (String) this.capturedK;
                IntentSupport intentSupport = (IntentSupport) this.capturedM;
                boolean itemsFlag = this.flag;
                HandoffAvailability pageModel = (HandoffAvailability) this.capturedN;
                androidx.compose.foundation.lazy.LazyListScope $this$CardLazyColumn = (androidx.compose.foundation.lazy.LazyListScope) p1;

                {
                    // Adds one header item built from phone, email, plans and subject before the
                    // per-plan items.
                    ComposeLambda7 highlightLine = new ComposeLambda7(phone, email, plans, subject, 5);
                    a0.l_2.r($this$CardLazyColumn, (Object) null, new f_2(highlightLine, true, 692626013), 3);
                }
                // One item per plan; an empty list leaves only the header.
                final int n = plans.size();
                {
                    // Each row is produced by ItemsContent, which receives the plan list, the
                    // intent support, flag and the page model.
                    ItemsContent wrapUnicode = new ItemsContent(plans, intentSupport, itemsFlag, pageModel);
                    f_2 highlightLine = new f_2(wrapUnicode, true, 735574772);
                    a0.l_2.t($this$CardLazyColumn, n, null, highlightLine, 6);
                    return unit;
                }
            case 5:
                String original = (String) this.capturedJ;
                TimeMapping mapping = (TimeMapping) p1;
                le.k_2.g(mapping, "mapping");
                Object result;

                {
                    Object resultValue;
                    try {
                        // Retimes the current text of the state in capturedI against the original
                        // text using the supplied mapping; any Throwable is turned into a value by
                        // o7.s_2.h instead of escaping.
                        resultValue = SubtitleShifter.retimeAnchored(l3.z_2.annotated(((androidx.compose.runtime.MutableState) this.capturedI).getValue()).getText(), original, mapping);
                    } catch (Throwable e) {
                        resultValue = o7.s_2.h(e);
                    }
                    result = resultValue;
                }
                // A Result.Failure becomes null, so a failed retime updates nothing and the branch
                // returns false.
                if (result instanceof kotlin.Result.Failure) {
                    result = null;
                }

                String retimed = (String) result;
                if (retimed != null) {
                    // On success the text state is rebuilt from the retimed string, capturedN is
                    // set to false, and true is returned.
                    EditorScreenKt.updateTextState(this.flag, (SizeLimitedDeque) this.capturedK, (androidx.compose.runtime.MutableState) this.capturedI, (androidx.compose.runtime.MutableState) this.capturedL, (androidx.compose.runtime.MutableState) this.capturedM, l3.z_2.create(4, b4.d_2.l(0, 0), retimed));
                    ((androidx.compose.runtime.MutableState) this.capturedN).setValue(Boolean.FALSE);
                    z = true;
                }

                return z;
            case 6:
                v2.l0_2 $this$drawWithContent = (v2.l0_2) p1;
                le.k_2.g($this$drawWithContent, "$this$drawWithContent");
                // a() is called before the condition, so it runs on every pass whether or not the
                // flag is raised.
                $this$drawWithContent.a();

                // The state in capturedN is set to true only when all five checks pass; this
                // branch never sets it back to false.
                if (this.flag
                        && le.k_2.c((List) ((androidx.compose.runtime.MutableState) this.capturedL).getValue(), this.capturedI)
                        && (String) ((androidx.compose.runtime.MutableState) this.capturedM).getValue() == null
                        && this.capturedJ != null
                        && this.capturedK != null) {
                    ((androidx.compose.runtime.MutableState) this.capturedN).setValue(Boolean.TRUE);
                }

                return unit;
            case 7:
                SingleShotResult it7 = (SingleShotResult) p1;
                le.k_2.g(it7, "request");

                // Same request as case 2, but the name comes from an XlsxSheet and the callback is
                // FlagResetAction(9, …) on the dialog state.
                PrintHelpers.renderRows(
                        (kotlinx.coroutines.CoroutineScope) this.capturedN,
                        (Context) this.capturedI,
                        it7,
                        (List) this.capturedJ,
                        ((ViewerIntent) this.capturedK).displayName,
                        ((XlsxSheet) this.capturedL) != null && ((XlsxSheet) this.capturedL).name != null ? ((XlsxSheet) this.capturedL).name : "",
                        new FlagResetAction(9, (androidx.compose.runtime.MutableState) this.capturedM),
                        this.flag,
                        null);

                return unit;
            default:
                // Serves caseIndex 8; p1 is the Boolean answer, and applyConfirmed runs only when
                // it is true, while false changes nothing.
                ViewerViewModel it2 = (ViewerViewModel) this.capturedI;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.capturedM;

                if (((Boolean) p1).booleanValue()) {
                    CacheUtils.applyConfirmed((androidx.compose.runtime.MutableState) this.capturedK, this.capturedN, callback, (kotlin.jvm.functions.Function1) this.capturedL,
                            (DeferredCallbacks) this.capturedJ, it2, this.flag);
                }

                return unit;
        }
    }
}
