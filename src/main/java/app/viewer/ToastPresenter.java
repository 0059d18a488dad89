/*
 * Keeps a context and a `DocumentProcessor` built with this presenter. It offers composable
 * helpers that bind a back handler, show an empty state, emit an empty group and build a
 * remembered picker-launch action. It also has a plain method that shows a toast after cancelling
 * the previous one. Each restartable helper registers a restart callback so the composer can call
 * it again with the same arguments.
 */
package app.viewer;

import android.content.Context;
import android.widget.Toast;

import app.async.DocumentProcessor;
import app.media4.ToastHelper;
import app.ui.ScreenLambda;
import app.viewer3.ViewerUiKt;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import odf.LambdaDispatcher;
import odf.RenderCallback;

public final class ToastPresenter {
    public final Context context;
    public final DocumentProcessor dispatcher;

    public ToastPresenter(Context context) {
        le.k_2.g(context, "context");
        this.context = context;
        // The processor gets `this`, so it is created after `context` is assigned.
        this.dispatcher = new DocumentProcessor(this);
    }

    public final void bindBackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int i) {
        le.k_2.g(onBack, "onBack");
        composer.startRestartGroup(-249381973);
        // `enabled` contributes 4 or 2 and `onBack` contributes 32 or 16, combined with the
        // caller's bits. The body is skipped when the masked value is 18.
        int dirty = (composer.changed(enabled) ? 4 : 2) | i | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            b4.d_2.a(enabled, onBack, composer, dirty & 0x7e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // `ScreenLambda` keeps `enabled`, `i`, this presenter and `onBack` so the composer can
            // re-run this call on its own.
            scopeUpdate.updateScope(new ScreenLambda(enabled, i, this, onBack, 1));
        }
    }

    public final void showEmptyState(int i, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(-1971210866);
        int forceFlag = i & 1;
        // Bit 0 of `i` is the only input to the execute-or-skip decision here.
        if (composer.shouldExecute(forceFlag != 0, forceFlag)) {
            ViewerUiKt.EmptyState(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RenderCallback(this, i, 5));
        }
    }

    public final DocumentProcessor getDispatcher() {
        return this.dispatcher;
    }

    public final void showNothing(androidx.compose.runtime.Composer composer) {
        // Emits an empty replace group keyed 578324131 and nothing else.
        composer.startReplaceGroup(578324131);
        composer.endReplaceGroup();
    }

    public final kotlin.jvm.functions.Function0 createPicker(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 onPicked) {
        le.k_2.g(onPicked, "onPicked");
        composer.startReplaceGroup(1410060809);
        Object objT = composer.rememberedValue();
        Object emptyMarker = f1.l_2.a;
        // The coroutine scope is created once, on first composition, and reused on later
        // recompositions.
        if (objT == emptyMarker) {
            objT = f1.r_2.q(composer);
            composer.updateRememberedValue(objT);
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) objT;
        androidx.compose.runtime.MutableState onPickedState = f1.r_2.P(onPicked, composer);
        h.b_2 pickerContract = new h.b_2(1, false);
        boolean invalidCallback = composer.changedInstance(coroutineScope) | composer.changedInstance(this) | composer.changed(onPickedState);
        Object objT2 = composer.rememberedValue();
        // The result handler is rebuilt when the scope, this presenter or the `onPicked` state
        // changes. The launcher receives the current handler.
        if (invalidCallback || objT2 == emptyMarker) {
            objT2 = new LambdaDispatcher(coroutineScope, onPickedState, this, 3);
            composer.updateRememberedValue(objT2);
        }
        app.review.SafeLauncher resultLauncher = app.review.PaywallKt.rememberLauncher(pickerContract, (kotlin.jvm.functions.Function1) objT2, composer);
        boolean launcherChanged = composer.changed(resultLauncher);
        Object objT3 = composer.rememberedValue();
        if (launcherChanged || objT3 == emptyMarker) {
            // The returned action is rebuilt only when the launcher changes, so callers keep the
            // same function across recompositions otherwise.
            objT3 = new PickerLaunchAction(resultLauncher, 0);
            composer.updateRememberedValue(objT3);
        }
        kotlin.jvm.functions.Function0 launchAction = (kotlin.jvm.functions.Function0) objT3;
        composer.endReplaceGroup();
        return launchAction;
    }

    public final void showToast(String message) {
        Context context = this.context;
        le.k_2.g(context, "context");
        // A toast still held by the shared weak reference is cancelled first, so a new message
        // replaces one still on screen.
        Reference reference = ToastHelper.currentToast;
        if (reference != null) {
            Toast toast = (Toast) reference.get();
            if (toast != null) {
                toast.cancel();
            }
        }
        // Uses the application context and duration 0, which is `Toast.LENGTH_SHORT`.
        Toast toastMakeText = Toast.makeText(context.getApplicationContext(), message, 0);
        // Only a weak reference is stored, so the shared holder does not itself keep the toast
        // alive.
        ToastHelper.currentToast = new WeakReference<>(toastMakeText);
        toastMakeText.show();
    }
}
