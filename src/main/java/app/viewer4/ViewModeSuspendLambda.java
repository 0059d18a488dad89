/*
 * Two coroutine bodies share one class, and the order of the constructor's parameters chooses
 * between them: flag first gives case 0, callback first gives case 1. Case 0 updates a view-mode
 * state from the flag and may report through the callback. Case 1 reads the same state field as a
 * WebView and hands it to the callback. invoke always runs a fresh copy made by create and returns
 * Unit, whatever invokeSuspend returned.
 */
package app.viewer4;

import android.webkit.WebView;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import outcome.UnitValue;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Case 0 switches the view mode to Picture, or back to Home when the flag is off;
 * otherwise passes the web view on while the flag is set, else null.
 */
public final class ViewModeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed by whichever constructor ran; create keeps it by calling the matching constructor.
     */
    public final int caseIndex;
    public final Function1 onWebViewRef;
    /**
     * Case 0 reads and writes this state as a ViewMode, and case 1 reads it as a WebView.
     */
    public final MutableState webView;
    public final boolean isOfficeDocument;

    public ViewModeSuspendLambda(Function1 onWebViewRef, MutableState webView, boolean isOfficeDocument, Continuation completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.onWebViewRef = onWebViewRef;
        this.webView = webView;
        this.isOfficeDocument = isOfficeDocument;
    }

    public ViewModeSuspendLambda(boolean isOfficeDocument, Function1 onWebViewRef, MutableState webView, Continuation completion) {
        super(2, completion);
        this.caseIndex = 0;
        this.isOfficeDocument = isOfficeDocument;
        this.onWebViewRef = onWebViewRef;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (caseIndex) {
            case 0: {
                ViewModeSuspendLambda viewModeSuspendLambda = (ViewModeSuspendLambda) create(coroutineScope, completion);
                kotlin.Unit unit = UnitValue.INSTANCE;
                viewModeSuspendLambda.invokeSuspend(unit);
                // The body's own result is dropped, and callers always get Unit.
                return unit;
            }
            default: {
                ViewModeSuspendLambda viewModeSuspendLambda = (ViewModeSuspendLambda) create(coroutineScope, completion);
                kotlin.Unit unit = UnitValue.INSTANCE;
                viewModeSuspendLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.caseIndex) {
            case 0: {
                Function1 onWebViewRef = this.onWebViewRef;
                MutableState webView = this.webView;
                return new ViewModeSuspendLambda(this.isOfficeDocument, onWebViewRef, webView, completion);
            }
            default: {
                MutableState webView = this.webView;
                boolean isOfficeDocument = this.isOfficeDocument;
                return new ViewModeSuspendLambda(this.onWebViewRef, webView, isOfficeDocument, completion);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = UnitValue.INSTANCE;
        boolean isOfficeDocument = this.isOfficeDocument;
        MutableState webView = this.webView;
        Function1 onWebViewRef = this.onWebViewRef;
        switch (caseIndex) {
            case 0: {
                ResultUtils.throwOnFailure(p1);
                ViewMode picture = ViewMode.Picture;
                // With the flag set, the mode becomes Picture and the callback receives
                // Boolean.TRUE.
                if (isOfficeDocument) {
                    List entries = ViewModeCatalog.entries;
                    webView.setValue(picture);
                    onWebViewRef.invoke(Boolean.TRUE);
                } else {
                    List entries = ViewModeCatalog.entries;
                    // Without the flag, only Picture is reset to Home; any other mode is left
                    // unchanged, and the callback is not called.
                    if ((ViewMode) webView.getValue() == picture) {
                        webView.setValue(ViewMode.Home);
                    }
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(p1);
                Set officeExtensions = DocumentUtils.officeExtensions;
                WebView value = (WebView) webView.getValue();
                // The callback gets the stored WebView only when it is non-null and the flag is
                // set; otherwise it gets null, so it is called in every case.
                onWebViewRef.invoke(value == null || !isOfficeDocument ? null : value);
                return unit;
            }
        }
    }
}
