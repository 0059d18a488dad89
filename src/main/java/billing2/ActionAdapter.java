/*
 * A single Function0 that switches on a stored kind code to run one of six zero-argument actions,
 * each casting the bound receiver to the type that action needs. The HomeActions constructor fixes
 * the kind at 3, while the general constructor takes the kind as its last argument, apart from the
 * arity passed to super. Any throwable from an action, checked ones included, leaves invoke
 * unchanged by way of rethrow.
 */
package billing2;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

import app.document2.StreamSessionManager;
import capture.ContentCaptureCompat;
import classpath.StateSnapshots;
import contentcapture.ContentCaptureHelper;
import database.ConnectionManager;
import database.TransactionTask;
import kotlinx.coroutines.flow.MutableStateFlow;
import home.HomeActions;
import app.home.HomeViewModel;
import logging.LogTag;
import node.NodeState;
import scope.Coroutines;
import viewcompat.ViewCompatApi30;

public final class ActionAdapter extends geom.FunctionReference implements kotlin.jvm.functions.Function0 {
    /**
     * Holds the kind code that invoke switches on, not the arity given to super.
     */
    public final int $arity;

    /**
     * The receiver must match the type that the chosen kind's case casts it to, or invoke throws
     * ClassCastException.
     */
    public ActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.$arity = kind;
    }

    public ActionAdapter(HomeActions actions) {
        super(0, actions, HomeActions.class, "dismissHistoryFailure", "dismissHistoryFailure()V", 0, 0);
        this.$arity = 3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.$arity) {
                case 0:
                    Boolean value = (Boolean) ((SubscriptionStateHolder) this.receiver).entitlementState.getValue();
                    // getClass() throws NullPointerException if the entitlement state holds null,
                    // so this case never returns null.
                    value.getClass();
                    return value;
                case 1:
                    return ((StreamSessionManager) this.receiver).listOpenHandles();
                case 2:
                    return StateSnapshots.snapshotOf(((NodeState) this.receiver).items);
                case 3:
                    MutableStateFlow historyFailure = ((HomeViewModel) (HomeActions) this.receiver).showHistoryFailure;
                    Boolean bool = Boolean.FALSE;
                    historyFailure.getClass();
                    historyFailure.compareAndSet(null, bool);
                    return geom2.Unit.INSTANCE;
                case 4:
                    View view = (View) this.receiver;
                    int i = Build.VERSION.SDK_INT;
                    // On API 30 and above the prepare step runs before the session lookup; on API
                    // 29 only the lookup runs, and below 29 the result is null.
                    if (i >= 30) {
                        ViewCompatApi30.prepare(view);
                    }
                    if (i >= 29) {
                        ContentCaptureSession session = ContentCaptureCompat.getSession(view);
                        // A view with no content-capture session yields null rather than a helper.
                        if (session != null) {
                            return ContentCaptureHelper.create(session, view);
                        }
                    }
                    return null;
                // Any kind other than 0 to 4 lands here and tears down the transaction task.
                default:
                    TransactionTask transactionTask = (TransactionTask) this.receiver;
                    LogTag logTag = transactionTask.coroutineScope;
                    // Teardown order is cancel the scope, shut down the task, then close
                    // connections; an unset scope throws before any of them run.
                    if (logTag == null) {
                        geom.Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    Coroutines.cancel(logTag, null);
                    transactionTask.shutdown();
                    ConnectionManager connectionManager = transactionTask.connectionManager;
                    if (connectionManager == null) {
                        geom.Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    // The primary connection is always closed, the secondary only when present; if
                    // the primary's close throws, the secondary stays open.
                    connectionManager.primaryConnection.close();
                    Closeable closeable = connectionManager.secondaryConnection;
                    if (closeable != null) {
                        closeable.close();
                    }
                    return geom2.Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException from close() pass through unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
