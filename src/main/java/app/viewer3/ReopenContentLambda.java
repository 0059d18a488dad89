/*
 * A composable lambda with four bodies, all of which draw the save flow from the same path, view
 * model and seven callbacks. Case 0 calls SaveFlow.renderContent behind a skip check, and case 1
 * shows a case 0 lambda inside AlertHost.showAlert, so the alert hosts the regular content. Cases
 * 2 and 3 call SaveFlow's fallback renderer or its regular renderer without a skip check, each
 * with fixed flags. Which case runs depends only on the constructor called, and the constructors
 * differ only in argument order and whether they take a trailing int.
 */
package app.viewer3;

public final class ReopenContentLambda implements kotlin.jvm.functions.Function2 {

    // selects which composable body this instance runs
    public final int caseIndex;

    public final String path;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function1 onCancel;
    /**
     * The view model is passed to every renderer; in case 1 it is also the first argument to
     * showAlert.
     */
    public final ViewerViewModel state;

    /**
     * Case 0: path first, state last, no trailing int.
     */
    public ReopenContentLambda(String path, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onCancel, ViewerViewModel state) {
        this.caseIndex = 0;
        this.path = path;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onError = onError;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.state = state;
    }

    /**
     * Case 1: the state comes first.
     */
    public ReopenContentLambda(ViewerViewModel state, String path, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onCancel) {
        this.caseIndex = 1;
        this.state = state;
        this.path = path;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onError = onError;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    /**
     * Case 2: onOpen and onClose come before the path.
     */
    public ReopenContentLambda(kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, String path, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onCancel, ViewerViewModel state, int i) {
        this.caseIndex = 2;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.path = path;
        this.onError = onError;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.state = state;
    }

    /**
     * Case 3: same order as case 0 plus a trailing int, which is what separates these two
     * overloads.
     */
    public ReopenContentLambda(String path, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onCancel, ViewerViewModel state, int i) {
        this.caseIndex = 3;
        this.path = path;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onError = onError;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int changed = (Integer) arg1;
                // When the low two change bits equal 2 and skipping is allowed, composition jumps
                // to the group end instead of redrawing.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // renderContent receives 0 as its flag argument, then the composer, path and
                    // state, then the callbacks in the order open, close, error, dismiss, retry,
                    // cancel, content.
                    SaveFlow.renderContent(0, composer, this.path, this.state, this.onOpen, this.onClose, this.onError, this.onDismiss, this.onRetry, this.onCancel, this.content);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes a fresh case 0 lambda built from the same fields, through p1.l_2.d,
                    // as the alert content, with 48 as showAlert's flag argument.
                    AlertHost.showAlert(this.state, p1.l_2.d(-565788385, new ReopenContentLambda(this.path, this.onOpen, this.onClose, this.onError, this.content, this.onDismiss, this.onRetry, this.onCancel, this.state), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                // The fallback renderer gets its flags from f1.t_2.T(14352385), not from the
                // caller.
                SaveFlow.renderContentFallback(f1.t_2.T(14352385), composer, this.path, this.state, this.onOpen, this.onClose, this.onError, this.onDismiss, this.onRetry, this.onCancel, this.content);
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                // Same call as case 0, but without the skip check and with flags from f1.t_2.T(1).
                SaveFlow.renderContent(f1.t_2.T(1), composer, this.path, this.state, this.onOpen, this.onClose, this.onError, this.onDismiss, this.onRetry, this.onCancel, this.content);
                return kd.o_2.a;
            }
        }
    }
}
