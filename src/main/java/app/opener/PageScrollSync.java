/*
 * Runs one of three reactions to four shared state holders, chosen by caseIndex. The holders carry
 * different types per case: navState holds a back-stack entry in case 0, a no-argument function in
 * case 1 and a WebView in case 2. n builds a fresh instance through r, which reuses the captured
 * holders and case, then runs t on it. Case 0 may clear a visibility flag on the home route, case
 * 1 calls one of two stored functions, and case 2 reports a WebView's scroll position as a
 * percentage.
 */
package app.opener;

import android.webkit.WebView;

import docx.AtomicCasUtils;
import locking.Lock;
import app.viewer4.DefaultScope;
import app.viewer4.DocumentViewerKt;

import java.util.List;

public final class PageScrollSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Any value other than 0 or 1 runs the last branch, and r then rebuilds the instance with 2.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState navState;
    public final androidx.compose.runtime.MutableState pendingAction;
    public final androidx.compose.runtime.MutableState visibleState;

    /**
     * The four holders are taken in the order visible, nav, loading, pending, which differs from
     * the field declaration order.
     */
    public PageScrollSync(boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.enabled = z;
        this.visibleState = mutableState;
        this.navState = mutableState2;
        this.loadingState = mutableState3;
        this.pendingAction = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Every case takes the same path: r makes a copy, then t runs on that copy rather
                // than on this instance.
                return ((PageScrollSync) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((PageScrollSync) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            default:
                return ((PageScrollSync) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // The obj argument is ignored; only the new continuation differs from the current
                // instance.
                return new PageScrollSync(this.enabled, this.visibleState, this.navState, this.loadingState, this.pendingAction, continuation, 0);
            case 1:
                return new PageScrollSync(this.enabled, this.visibleState, this.navState, this.loadingState, this.pendingAction, continuation, 1);
            default:
                return new PageScrollSync(this.enabled, this.visibleState, this.navState, this.loadingState, this.pendingAction, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                w7.u_2.u0(obj);
                SearchState searchState;
                androidx.navigation.NavDestination backstackEntry;
                String route;
                // Nothing happens while the flag is already false, so this branch can only clear
                // it, never set it.
                if ((Boolean) this.visibleState.getValue()) {
                    androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) this.navState.getValue();
                    // A missing entry or nested value leaves route null.
                    if (navBackStackEntry == null || (backstackEntry = navBackStackEntry.getDestination()) == null) {
                        route = null;
                    } else {
                        route = (String) backstackEntry.getRoute();
                    }

                    // On the home route, clear the visible flag unless the state allows it and nothing is pending
                    if (ae.l_2.c(route, "home")) {
                        searchState = (SearchState) this.loadingState.getValue();
                        // Because && binds tighter than ||, a non-empty pending list always clears
                        // the flag, and an ArrowHead state keeps it only when enabled is true.
                        if (!(searchState instanceof CommentNode) && !(searchState instanceof CellRegionMap) && (!(searchState instanceof ArrowHead) || !this.enabled) || !((List) this.pendingAction.getValue()).isEmpty()) {
                            this.visibleState.setValue(Boolean.FALSE);
                        }
                    }
                }
                return kd.o_2.a;
            case 1:
                w7.u_2.u0(obj);
                Lock lock = DefaultScope.lock;
                // The two calls are exclusive, so at most one stored function runs per call.
                if ((Boolean) this.visibleState.getValue()) {
                    kotlin.jvm.functions.Function0 onVisible = (kotlin.jvm.functions.Function0) this.navState.getValue();
                    onVisible.invoke();
                } else {
                    // Without enabled and a true loading flag, nothing runs when the flag is
                    // false.
                    if (this.enabled) {
                        if ((Boolean) this.loadingState.getValue()) {
                            androidx.compose.runtime.MutableState mutableState = this.pendingAction;
                            kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) mutableState.getValue();
                            noArgFunction.invoke();
                        }
                    }
                }
                return kd.o_2.a;
            default:
                w7.u_2.u0(obj);
                WebView webView = (WebView) this.navState.getValue();
                // A report needs a WebView, a true loading flag, a null pending Integer and
                // enabled; if any is missing, no percentage is computed.
                if (webView != null && ((Boolean) this.loadingState.getValue()).booleanValue() && ((Integer) this.pendingAction.getValue()) == null && this.enabled) {
                    // Report the scroll position as a percentage from 0 to 100
                    int remainingScrollHeight = DocumentViewerKt.getRemainingScrollHeight(webView);
                    int scrollY = webView.getScrollY();
                    int percent = 0;
                    // A height of zero or less leaves percent at 0 and also avoids dividing by
                    // zero.
                    if (remainingScrollHeight > 0) {
                        int clampedScrollY = w7.u_2.A(scrollY, 0, remainingScrollHeight);
                        double maxScroll = remainingScrollHeight;
                        // For example, scrollY 300 with remainingScrollHeight 1200 gives 100 * 300
                        // / 1200 = 25.0; double arithmetic keeps fractions such as 33.33 for 1 of
                        // 3.
                        double curScroll = (100.0d * clampedScrollY) / maxScroll;
                        percent = w7.u_2.A(ce.b_2.K(curScroll), 0, 100);
                    }
                    kotlin.jvm.functions.Function1 progressCallback = (kotlin.jvm.functions.Function1) this.visibleState.getValue();
                    // With no callback set, the computed percent is discarded.
                    if (progressCallback != null) {
                        AtomicCasUtils.invokeWithInt(percent, progressCallback);
                    }
                }
                return kd.o_2.a;
        }
    }
}
