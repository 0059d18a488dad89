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

/**
 * Shows toasts and provides composable helpers for back handling, empty state and file picking.
 */
public final class ToastPresenter {
    public final Context context;
    public final DocumentProcessor dispatcher;

    public ToastPresenter(Context context) {
        le.k_2.g(context, "context");
        this.context = context;
        // The dispatcher receives this presenter and is created once per instance.
        this.dispatcher = new DocumentProcessor(this);
    }

    public final void bindBackHandler(boolean enabled, ke.a_2 onBack, f1.i0_2 composer, int i) {
        le.k_2.g(onBack, "onBack");
        composer.h0(-249381973);
        int dirty = (composer.i(enabled) ? 4 : 2) | i | (composer.j(onBack) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            b4.d_2.a(enabled, onBack, composer, dirty & 0x7e, 0);
        } else {
            composer.Z();
        }
        f1.x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            // Registers a lambda so the composer can re-run this call with the same arguments.
            scopeUpdate.d = new ScreenLambda(enabled, i, this, onBack, 1);
        }
    }

    public final void showEmptyState(int i, f1.i0_2 composer) {
        composer.h0(-1971210866);
        int forceFlag = i & 1;
        if (composer.W(forceFlag, forceFlag != 0)) {
            ViewerUiKt.EmptyState(0, composer);
        } else {
            composer.Z();
        }
        f1.x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new RenderCallback(this, i, 5);
        }
    }

    public final DocumentProcessor getDispatcher() {
        return this.dispatcher;
    }

    public final void showNothing(f1.i0_2 composer) {
        composer.f0(578324131);
        composer.r(false);
    }

    /**
     * The coroutine scope is created once and remembered. The result callback is rebuilt only when
     * the scope, this presenter or the onPicked state changes. The returned action changes only
     * when the launcher does.
     */
    public final ke.a_2 createPicker(f1.i0_2 composer, ke.c_2 onPicked) {
        le.k_2.g(onPicked, "onPicked");
        composer.f0(1410060809);
        Object objT = composer.T();
        f1.w0_2 emptyMarker = f1.l_2.a;
        if (objT == emptyMarker) {
            objT = f1.r_2.q(composer);
            composer.q0(objT);
        }
        we.x_2 coroutineScope = (we.x_2) objT;
        f1.d1_2 onPickedState = f1.r_2.P(onPicked, composer);
        h.b_2 pickerContract = new h.b_2(1, false);
        boolean invalidCallback = composer.j(coroutineScope) | composer.j(this) | composer.h(onPickedState);
        Object objT2 = composer.T();
        if (invalidCallback || objT2 == emptyMarker) {
            objT2 = new LambdaDispatcher(coroutineScope, onPickedState, this, 3);
            composer.q0(objT2);
        }
        pc.c_2 resultLauncher = pc.f0_2.H(pickerContract, (ke.c_2) objT2, composer);
        boolean launcherChanged = composer.h(resultLauncher);
        Object objT3 = composer.T();
        if (launcherChanged || objT3 == emptyMarker) {
            objT3 = new PickerLaunchAction(resultLauncher, 0);
            composer.q0(objT3);
        }
        ke.a_2 launchAction = (ke.a_2) objT3;
        composer.r(false);
        return launchAction;
    }

    public final void showToast(String message) {
        Context context = this.context;
        le.k_2.g(context, "context");
        // Any toast still alive from an earlier call is cancelled first, so rapid messages replace
        // one another instead of queuing.
        Reference reference = ToastHelper.currentToast;
        if (reference != null) {
            Toast toast = (Toast) reference.get();
            if (toast != null) {
                toast.cancel();
            }
        }
        // Uses the application context with duration 0 (Toast.LENGTH_SHORT). A weak reference is
        // kept, so the helper does not keep the toast alive.
        Toast toastMakeText = Toast.makeText(context.getApplicationContext(), message, 0);
        ToastHelper.currentToast = new WeakReference<>(toastMakeText);
        toastMakeText.show();
    }
}
