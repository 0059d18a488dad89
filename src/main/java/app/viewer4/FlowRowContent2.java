package app.viewer4;

import java.util.ArrayList;

/**
 * Row of navigation buttons. Every button is disabled while $canGoForward is true.
 */
public final class FlowRowContent2 implements zd.f_2 {
    public final zd.a_2 $arrowBack;
    public final boolean $canGoForward;
    public final PptxSlideManagerModel $canNavigatePrevious;
    public final int $currentStep;
    public final ArrayList $history;
    public final zd.c_2 $navigateTo;
    public final int $pageCount;
    public final f1.h1_2 $pageStack;
    public final PptxSlideMove $prevPageRef;
    public final zd.e_2 $resolvePageRef;
    public final PptxSlideMove $visiblePageRef;
    public final String $visiblePageChapterKey;
    public final String $visibleTime;

    public FlowRowContent2(zd.a_2 arrowBack, boolean z, PptxSlideManagerModel pptxSlideManagerModel, int i, ArrayList arrayList, zd.c_2 navigateTo, int i2, f1.h1_2 mutableState, PptxSlideMove pptxSlideMove, zd.e_2 resolvePageRef, PptxSlideMove pptxSlideMove2, String str, String str2) {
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
    public final Object f(Object obj, Object obj2, Object obj3) {
        y.y0 FlowRow = (y.y0) obj;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int changed = (Integer) obj3;
        ae.l_2.g(FlowRow, "$this$FlowRow");
        if (composer.W(changed & 1, (changed & 17) != 16)) {
            // The first button is enabled only when $canNavigatePrevious is non-null.
            ce.b_2.j(this.$arrowBack, null, !this.$canGoForward && this.$canNavigatePrevious != null, null, null, null, ComposeActions.firstButtonLabel, composer, 805306368, 506);
            int i = this.$currentStep;
            ArrayList arrayList = this.$history;
            zd.c_2 oneArgFunction = this.$navigateTo;
            // Each action is cached in composition and rebuilt only when one of its captured
            // inputs changes, so the buttons see stable lambdas.
            boolean changed2 = composer.j(arrayList);
            boolean zH = composer.h(oneArgFunction) | changed2;
            Object objT = composer.T();
            if (zH || objT == f1.m_2.a) {
                objT = new ActionRunner4(13, arrayList, oneArgFunction);
                composer.q0(objT);
            }
            // The second button is enabled only at step 1.
            ce.b_2.j((zd.a_2) objT, null, !this.$canGoForward && i == 1, null, null, null, ComposeActions.secondButtonLabel, composer, 805306368, 506);
            // Enabled for steps 1 through pageCount - 1. With pageCount 5 that is steps 1 to 4.
            boolean z = (this.$canGoForward || 1 > i || i >= this.$pageCount) ? false : true;
            f1.h1_2 mutableState = this.$pageStack;
            boolean zH2 = composer.h(mutableState);
            Object objT2 = composer.T();
            if (zH2 || objT2 == f1.m_2.a) {
                objT2 = new ResetAction(18, mutableState);
                composer.q0(objT2);
            }
            ce.b_2.j((zd.a_2) objT2, null, z, null, null, null, p1.l_2.d(-1585518261, new PageActionFunction(i, 5), composer), composer, 805306368, 506);
            PptxSlideMove pptxSlideMove = this.$prevPageRef;
            // The last two buttons each need their page ref to be non-null. They share one
            // resolver and are tagged 0 and 1.
            boolean z2 = !this.$canGoForward && pptxSlideMove != null;
            zd.e_2 twoArgFunction = this.$resolvePageRef;
            // $canGoForward is part of the key because the action captures it.
            boolean changed3 = composer.i(this.$canGoForward);
            boolean zH3 = changed3 | composer.h(twoArgFunction) | composer.h(pptxSlideMove);
            Object objT3 = composer.T();
            if (zH3 || objT3 == f1.m_2.a) {
                objT3 = new DeferredLaunchAction(pptxSlideMove, this.$canGoForward, twoArgFunction, 0);
                composer.q0(objT3);
            }
            ce.b_2.j((zd.a_2) objT3, null, z2, null, null, null, p1.l_2.d(-682302422, new app.ui4.Files4(this.$visibleTime, 26), composer), composer, 805306368, 506);
            PptxSlideMove pptxSlideMove2 = this.$visiblePageRef;
            boolean z3 = !this.$canGoForward && pptxSlideMove2 != null;
            boolean changed4 = composer.i(this.$canGoForward) | composer.h(twoArgFunction) | composer.h(pptxSlideMove2);
            Object objT4 = composer.T();
            if (changed4 || objT4 == f1.m_2.a) {
                objT4 = new DeferredLaunchAction(pptxSlideMove2, this.$canGoForward, twoArgFunction, 1);
                composer.q0(objT4);
            }
            ce.b_2.j((zd.a_2) objT4, null, z3, null, null, null, p1.l_2.d(220913417, new app.ui4.Files4(this.$visiblePageChapterKey, 27), composer), composer, 805306368, 506);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
