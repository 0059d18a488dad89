/*
 * Runs one of two short coroutine bodies, chosen by stateIndex, that push Compose state into
 * callbacks. Variant 0 hands a WebView to a callback only when one is present, enabled is true and
 * isReady is true. When enabled is false, it also resets two boolean states and clears the
 * selection of a DocumentDjvuHelper view. Variant 1 builds a PdfViewerPrintSource from a Pair's
 * File when its conditions hold and passes it, or null, to a callback. The same fields hold
 * different value types in each variant.
 */
package app.viewer4;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document3.AccessLevel;
import kotlinx.coroutines.CoroutineScope;
import app.viewer3.PdfViewerPrintSource;
import kotlin.coroutines.Continuation;
import djvu.DjvuDocument;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kd.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;

import java.io.File;
import java.util.Set;

/**
 * The fields are read as different types depending on stateIndex: for example, webViewCallback
 * holds a Function1 in variant 0 and a Pair in variant 1.
 */
public final class WebViewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateIndex;
    public final MutableState webViewCallback;
    public final boolean enabled;
    public final MutableState webViewState;
    public final MutableState isReady;

    /**
     * Stores the continuation in the superclass with arity 2. The argument order is callback,
     * enabled, web view, ready, pending, result, continuation, then the variant index.
     */
    public WebViewLoader(MutableState mutateState, boolean z, MutableState mutateState2, MutableState state, MutableState mutateState3, MutableState mutateState4, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.webViewCallback = mutateState;
        this.enabled = z;
        this.webViewState = mutateState2;
        this.isReady = state;
        this.pendingState = mutateState3;
        this.resultState = mutateState4;
    }

    /**
     * Both branches are identical: each builds a fresh copy through create, runs its body once
     * with Unit and returns Unit, not the body's own result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.stateIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (index) {
            case 0: {
                WebViewLoader loader = (WebViewLoader) create(coroutineScope, continuation);
                kotlin.Unit instance = Unit.INSTANCE;
                loader.invokeSuspend(instance);
                return instance;
            }
            default: {
                WebViewLoader loader = (WebViewLoader) create(coroutineScope, continuation);
                kotlin.Unit instance = Unit.INSTANCE;
                loader.invokeSuspend(instance);
                return instance;
            }
        }
    }

    public final MutableState pendingState;

    public final MutableState resultState;

    /**
     * Copies every captured state into a new instance bound to the given continuation. Index 1 is
     * kept for any non-zero stateIndex, so only 0 and 1 ever reach invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (stateIndex != 0) {
            MutableState resultState = this.resultState;
            return new WebViewLoader(this.webViewCallback, this.enabled, this.webViewState, this.isReady, this.pendingState, resultState, continuation, 1);
        } else {
            MutableState resultState2 = this.resultState;
            return new WebViewLoader(this.webViewCallback, this.enabled, this.webViewState, this.isReady, this.pendingState, resultState2, continuation, 0);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.stateIndex;
        kotlin.Unit instance = Unit.INSTANCE;
        MutableState resultState = this.resultState;
        MutableState pendingState = this.pendingState;
        State isReady = this.isReady;
        boolean z2 = this.enabled;
        State webViewCallback = this.webViewCallback;
        MultiLambda multiLambda = null;
        DocumentDjvuHelper documentDjvuHelper = null;
        Object obj2 = null;
        State webViewState = this.webViewState;
        switch (index) {
            case 0: {
                // Rethrows if the resume value is a failure result, before any state is read.
                ResultUtils.throwOnFailure(obj);
                Function1 callback = (Function1) webViewCallback.getValue();
                Set types = WebViewFormats.TYPES;
                WebView webView = (WebView) webViewState.getValue();
                // The callback receives null unless all three hold: the view is non-null, enabled
                // is true and isReady is true.
                callback.invoke(webView == null || !z2 || !((Boolean) isReady.getValue()).booleanValue() ? null : webView);
                // Disabling resets both pending and result states to false, whatever their
                // previous values.
                if (!z2) {
                    pendingState.setValue(Boolean.FALSE);
                    resultState.setValue(Boolean.FALSE);
                    WebView currentWebView = (WebView) webViewState.getValue();
                    // Selection is cleared only when the current view is a DocumentDjvuHelper; any
                    // other view type, or null, is left alone.
                    if (currentWebView instanceof DocumentDjvuHelper) {
                        documentDjvuHelper = (DocumentDjvuHelper) currentWebView;
                        obj2 = documentDjvuHelper;
                    }
                    if (obj2 != null) {
                        documentDjvuHelper.clearSelection();
                    }
                }
                return instance;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                kotlin.Pair pair2 = (kotlin.Pair) webViewCallback.getValue();
                // The pair is kept only when it is non-null, enabled is true, the function held in
                // webViewState returns true and isReady is false; any other combination clears it.
                if (pair2 == null || !z2 || !(Boolean) ((Function0) webViewState.getValue()).invoke() || (Boolean) isReady.getValue()) {
                    pair2 = null;
                }
                DjvuDocument djvuDocument = (DjvuDocument) pendingState.getValue();
                Function1 oneArgFunction = (Function1) resultState.getValue();
                if (pair2 != null) {
                    File file = (File) pair2.getFirst();
                    // With no DjvuDocument, multiLambda stays null and the print source is built
                    // without it.
                    if (djvuDocument != null) {
                        multiLambda = new MultiLambda(22, djvuDocument, webViewState);
                        obj2 = multiLambda;
                    }
                    AccessLevel full = AccessLevel.Full;
                    obj2 = new PdfViewerPrintSource(file, full, multiLambda);
                }
                // The result callback is invoked on every run, with null when the pair was
                // cleared.
                oneArgFunction.invoke(obj2);
                return instance;
            }
        }
    }
}
