/*
 * Composable FlowRow content with five actions: back, a history action, a page-stack reset, and
 * two actions that launch a page reference through $resolvePageRef. Each action goes to ce.b_2.j
 * with a boolean that is false whenever $canGoForward is true, plus a label. Every click lambda
 * except $arrowBack is cached with remember and rebuilt only when its inputs change.
 */
package app.viewer4;

import java.util.ArrayList;

public final class FlowRowContent2 implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 $arrowBack;
    public final boolean $canGoForward;
    public final PptxSlideManagerModel $canNavigatePrevious;
    public final int $currentStep;
    public final ArrayList $history;
    public final kotlin.jvm.functions.Function1 $navigateTo;
    public final int $pageCount;
    public final androidx.compose.runtime.MutableState $pageStack;
    public final PptxSlideMove $prevPageRef;
    public final kotlin.jvm.functions.Function2 $resolvePageRef;
    public final PptxSlideMove $visiblePageRef;
    /**
     * The twelfth constructor argument goes to $visibleTime and the thirteenth to
     * $visiblePageChapterKey, which is the reverse of the order the fields are declared in.
     */
    public final String $visiblePageChapterKey;
    public final String $visibleTime;

    public FlowRowContent2(kotlin.jvm.functions.Function0 arrowBack, boolean z, PptxSlideManagerModel pptxSlideManagerModel, int i, ArrayList arrayList, kotlin.jvm.functions.Function1 navigateTo, int i2, androidx.compose.runtime.MutableState mutableState, PptxSlideMove pptxSlideMove, kotlin.jvm.functions.Function2 resolvePageRef, PptxSlideMove pptxSlideMove2, String str, String str2) {
        this.$arrowBack = arrowBack;
        this.$canGoForward = z;
        this.$canNavigatePrevious = pptxSlideManagerModel;
        this.$currentStep = i;
        this.$history = arrayList;
        this.$navigateTo = navigateTo;
        this.$pageCount = i2;
        this.$pageStack = mutableState;
        this.$prevPageRef = pptxSlideMove;
        this.$resolvePageRef = resolvePageRef;
        this.$visiblePageRef = pptxSlideMove2;
        this.$visibleTime = str;
        this.$visiblePageChapterKey = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope FlowRow = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        ae.l_2.g(FlowRow, "$this$FlowRow");
        // When the change bits show no changed input and skipping is allowed, the whole row is
        // skipped with skipToGroupEnd.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The back action's flag needs $canNavigatePrevious to be present as well as
            // $canGoForward to be false.
            ce.b_2.j(this.$arrowBack, null, !this.$canGoForward && this.$canNavigatePrevious != null, null, null, null, ComposeActions.firstButtonLabel, composer, 805306368, 506);
            int i = this.$currentStep;
            ArrayList arrayList = this.$history;
            kotlin.jvm.functions.Function1 oneArgFunction = this.$navigateTo;
            boolean changed2 = composer.changedInstance(arrayList);
            boolean zH = composer.changed(oneArgFunction) | changed2;
            Object objT = composer.rememberedValue();
            // The cached lambda is rebuilt when the history list instance or $navigateTo changed,
            // or when the slot still holds f1.m_2.a. Otherwise the same ActionRunner4 is reused
            // across recompositions.
            if (zH || objT == f1.m_2.a) {
                objT = new ActionRunner4(13, arrayList, oneArgFunction);
                composer.updateRememberedValue(objT);
            }
            // This action's flag is true only at step 1: $currentStep 1 gives true and 2 gives
            // false.
            ce.b_2.j((kotlin.jvm.functions.Function0) objT, null, !this.$canGoForward && i == 1, null, null, null, ComposeActions.secondButtonLabel, composer, 805306368, 506);
            // True when not going forward and 1 <= $currentStep < $pageCount; with 5 pages, steps
            // 1 to 4 give true while 0 and 5 give false.
            boolean z = (this.$canGoForward || 1 > i || i >= this.$pageCount) ? false : true;
            androidx.compose.runtime.MutableState mutableState = this.$pageStack;
            boolean zH2 = composer.changed(mutableState);
            Object objT2 = composer.rememberedValue();
            if (zH2 || objT2 == f1.m_2.a) {
                objT2 = new ResetAction(18, mutableState);
                composer.updateRememberedValue(objT2);
            }
            // The label is built from the current step through PageActionFunction under its own
            // fixed group key.
            ce.b_2.j((kotlin.jvm.functions.Function0) objT2, null, z, null, null, null, p1.l_2.d(-1585518261, new PageActionFunction(i, 5), composer), composer, 805306368, 506);
            PptxSlideMove pptxSlideMove = this.$prevPageRef;
            boolean z2 = !this.$canGoForward && pptxSlideMove != null;
            kotlin.jvm.functions.Function2 twoArgFunction = this.$resolvePageRef;
            boolean changed3 = composer.changed(this.$canGoForward);
            // $canGoForward is part of the key because DeferredLaunchAction captures it; without
            // it the cached action would keep an old value.
            boolean zH3 = changed3 | composer.changed(twoArgFunction) | composer.changed(pptxSlideMove);
            Object objT3 = composer.rememberedValue();
            if (zH3 || objT3 == f1.m_2.a) {
                // Variant 0 is used for the previous reference and variant 1 for the visible one,
                // and both share $resolvePageRef.
                objT3 = new DeferredLaunchAction(pptxSlideMove, this.$canGoForward, twoArgFunction, 0);
                composer.updateRememberedValue(objT3);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) objT3, null, z2, null, null, null, p1.l_2.d(-682302422, new app.ui4.Files4(this.$visibleTime, 26), composer), composer, 805306368, 506);
            PptxSlideMove pptxSlideMove2 = this.$visiblePageRef;
            // Same rule as the previous action: it needs a non-null reference and $canGoForward
            // false.
            boolean z3 = !this.$canGoForward && pptxSlideMove2 != null;
            boolean changed4 = composer.changed(this.$canGoForward) | composer.changed(twoArgFunction) | composer.changed(pptxSlideMove2);
            Object objT4 = composer.rememberedValue();
            if (changed4 || objT4 == f1.m_2.a) {
                objT4 = new DeferredLaunchAction(pptxSlideMove2, this.$canGoForward, twoArgFunction, 1);
                composer.updateRememberedValue(objT4);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) objT4, null, z3, null, null, null, p1.l_2.d(220913417, new app.ui4.Files4(this.$visiblePageChapterKey, 27), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
