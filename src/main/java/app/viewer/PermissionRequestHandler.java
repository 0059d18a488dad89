/*
 * Receives an export grant and a message and routes them one of two ways, decided by
 * DocumentUtils.isSameRenderState over the ten captured values: nine MutableState holders and the
 * PdfOfficeRoute. Those captured values are passed to that call only; neither branch reads or
 * writes them directly. Returns Unit on both paths.
 */
package app.viewer;

import android.content.Context;
import app.media4.CompletedSafExportGrant;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestHandler implements Function2 {
    public final Function2 $onGranted;
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final androidx.compose.runtime.MutableState $hasPermission;
    public final PdfOfficeRoute $permissionHelper;
    public final androidx.compose.runtime.MutableState $denied;
    public final androidx.compose.runtime.MutableState $rationaleShown;
    public final androidx.compose.runtime.MutableState $permanentlyDenied;
    public final androidx.compose.runtime.MutableState $requestCount;
    public final androidx.compose.runtime.MutableState $lastRequest;
    public final androidx.compose.runtime.MutableState $pendingGrant;
    public final androidx.compose.runtime.MutableState $deniedCount;
    public final androidx.compose.runtime.MutableState $retryCount;
    public final Context $context;

    public PermissionRequestHandler(Function2 onGranted, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState hasPermission,
            PdfOfficeRoute permissionHelper, androidx.compose.runtime.MutableState denied, androidx.compose.runtime.MutableState rationaleShown, androidx.compose.runtime.MutableState permanentlyDenied,
            androidx.compose.runtime.MutableState requestCount, androidx.compose.runtime.MutableState lastRequest, androidx.compose.runtime.MutableState pendingGrant, androidx.compose.runtime.MutableState deniedCount,
            androidx.compose.runtime.MutableState retryCount, Context context) {
        this.$onGranted = onGranted;
        this.$coroutineScope = coroutineScope;
        this.$hasPermission = hasPermission;
        this.$permissionHelper = permissionHelper;
        this.$denied = denied;
        this.$rationaleShown = rationaleShown;
        this.$permanentlyDenied = permanentlyDenied;
        this.$requestCount = requestCount;
        this.$lastRequest = lastRequest;
        this.$pendingGrant = pendingGrant;
        this.$deniedCount = deniedCount;
        this.$retryCount = retryCount;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object grantArg, Object messageArg) {
        CompletedSafExportGrant grant = (CompletedSafExportGrant) grantArg;
        String message = (String) messageArg;
        // A null grant or message makes Intrinsics throw before any state is consulted; the
        // exception names the parameter as grant or message.
        Intrinsics.checkNotNullParameter(grant, "grant");
        Intrinsics.checkNotNullParameter(message, "message");
        // When the state check passes, the grant and message go straight to onGranted. Otherwise
        // only the grant is used: it is loaded in a coroutine on coroutineScope with a context
        // built from kotlinx.coroutines.NonCancellable.INSTANCE and kotlinx.coroutines.Dispatchers.getIO(), and the message is dropped.
        if (DocumentUtils.isSameRenderState(this.$hasPermission, this.$permissionHelper, this.$denied,
                this.$rationaleShown, this.$permanentlyDenied, this.$requestCount, this.$lastRequest,
                this.$pendingGrant, this.$deniedCount, this.$retryCount)) {
            this.$onGranted.invoke(grant, message);
        } else {
            kotlinx.coroutines.NonCancellable baseContext = kotlinx.coroutines.NonCancellable.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher sharedDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            baseContext.getClass();
            kotlin.coroutines.CoroutineContext launchContext = o7.r_2.z0(baseContext, dispatcher);
            // ContextLoadCoroutine receives the captured context and the grant, with null and 1 as
            // its remaining arguments, so the loading work depends only on those two captured
            // values.
            ContextLoadCoroutine loadTask = new ContextLoadCoroutine(this.$context, grant, null, 1);
            // The task is handed to we.z_2.w together with the captured scope and the combined
            // context built just above; the trailing 2 is passed unchanged.
            we.z_2.w(this.$coroutineScope, launchContext, null, loadTask, 2);
        }
        return Unit.INSTANCE;
    }
}
