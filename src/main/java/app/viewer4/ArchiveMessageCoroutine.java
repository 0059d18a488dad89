/*
 * Coroutine body that asks ActionsPage for the action bound to an archive, then either reports why
 * it can't proceed or hands on the pending path. Nothing happens unless shouldExtract is set and
 * the lookup returns a result. When the body goes on, the result's token becomes the new session
 * id and is passed to onStarted. Then one of three long toasts is shown, or onSelected is called
 * with pendingPathState's value. Each toast first cancels the one kept in ToastHelper.lastToast,
 * so a new message replaces the previous one instead of waiting behind it.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.opener.StringHelper;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import docx.AtomicCasUtils;
import app.encoding.ToastHelper;
import app.document3.ActionId;

public final class ArchiveMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * When false, invokeSuspend skips all work and only returns.
     */
    public final boolean shouldExtract;
    public final String archivePath;
    public final int archiveId;
    public final kotlin.jvm.functions.Function1 onStarted;
    public final boolean isPreview;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onSelected;
    /**
     * Its current value is sent with the lookup, and the returned token overwrites it.
     */
    public final androidx.compose.runtime.MutableIntState sessionIdState;
    /**
     * Together with pathState, gates the work. When both are null, the result is dropped before
     * the session id changes.
     */
    public final androidx.compose.runtime.MutableState itemsState;
    public final androidx.compose.runtime.MutableState pathState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState busyState;
    /**
     * Read only on the path where no toast is shown, and its value is handed to onSelected as is.
     */
    public final androidx.compose.runtime.MutableState pendingPathState;

    public ArchiveMessageCoroutine(boolean shouldExtract, String archivePath, int archiveId, kotlin.jvm.functions.Function1 onStarted,
                                   boolean isPreview, Context context, kotlin.jvm.functions.Function1 onSelected,
                                   androidx.compose.runtime.MutableIntState sessionIdState, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState pathState,
                                   androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState pendingPathState,
                                   kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.shouldExtract = shouldExtract;
        this.archivePath = archivePath;
        this.archiveId = archiveId;
        this.onStarted = onStarted;
        this.isPreview = isPreview;
        this.context = context;
        this.onSelected = onSelected;
        this.sessionIdState = sessionIdState;
        this.itemsState = itemsState;
        this.pathState = pathState;
        this.resourcesState = resourcesState;
        this.busyState = busyState;
        this.pendingPathState = pendingPathState;
    }

    /**
     * obj must be a CoroutineScope and obj2 a Continuation. create makes a fresh instance and its
     * body runs at once. invokeSuspend runs straight through, so the whole body has finished when
     * invoke returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArchiveMessageCoroutine coroutine = (ArchiveMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kd.o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies every captured value into a new instance bound to the given continuation. The first
     * argument is not used.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ArchiveMessageCoroutine(this.shouldExtract, this.archivePath, this.archiveId, this.onStarted,
                this.isPreview, this.context, this.onSelected, this.sessionIdState, this.itemsState, this.pathState,
                this.resourcesState, this.busyState, this.pendingPathState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w7.u_2.u0(obj);
        if (this.shouldExtract) {
            // Reading the field makes sure ArchiveBrowser is initialised.
            kotlinx.coroutines.sync.Mutex lock = ArchiveBrowser.lock;
            ExportResult actionResult = ActionsPage.asyncAwait$default(
                    this.archiveId, this.archivePath, this.sessionIdState.getIntValue());
            // A null result ends the coroutine with no state change and no message.
            if (actionResult != null) {
                int token = actionResult.token;
                // Example: items null and path null returns here, leaving sessionIdState and
                // onStarted untouched. If either is non-null, the flow continues.
                if (this.itemsState.getValue() == null) {
                    if (((String) this.pathState.getValue()) == null) {
                        return kd.o_2.a;
                    }
                }
                // The new id is stored before onStarted receives the same token.
                this.sessionIdState.setIntValue(token);
                AtomicCasUtils.invokeWithInt(token, this.onStarted);
                // Checks run in order and the first match wins: preview or a non-extract action,
                // then a non-null path, then busyState true. Only when all three fail is
                // onSelected called.
                if (this.isPreview || actionResult.action != ActionId.ArchiveExtract) {
                    String resourceString = StringHelper.getResourceString(
                            (Resources) this.resourcesState.getValue(),
                            R.string.archive_msg_that_action_isn_t_available_for_this_archive,
                            "getString(...)", this.context, "context");
                    // The previous toast is held through a weak reference, so it may already be
                    // gone, and then there is nothing to cancel.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // Duration 1 is Toast.LENGTH_LONG. The toast is built on the application
                    // context and stored weakly for the next replacement.
                    Toast toast = Toast.makeText(this.context.getApplicationContext(), resourceString, 1);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                } else if (((String) this.pathState.getValue()) != null) {
                    String resourceString2 = StringHelper.getResourceString(
                            (Resources) this.resourcesState.getValue(),
                            R.string.archive_msg_this_archive_couldn_t_be_read_so_it_can_t_be_extract,
                            "getString(...)", this.context, "context");
                    Reference lastToast2 = ToastHelper.lastToast;
                    if (lastToast2 != null) {
                        Toast previous2 = (Toast) lastToast2.get();
                        if (previous2 != null) {
                            previous2.cancel();
                        }
                    }
                    Toast toast2 = Toast.makeText(this.context.getApplicationContext(), resourceString2, 1);
                    ToastHelper.lastToast = new WeakReference<>(toast2);
                    toast2.show();
                } else if (((Boolean) this.busyState.getValue()).booleanValue()) {
                    String resourceString3 = StringHelper.getResourceString(
                            (Resources) this.resourcesState.getValue(),
                            R.string.archive_msg_archive_extraction_is_already_in_progress,
                            "getString(...)", this.context, "context");
                    Reference lastToast3 = ToastHelper.lastToast;
                    if (lastToast3 != null) {
                        Toast previous3 = (Toast) lastToast3.get();
                        if (previous3 != null) {
                            previous3.cancel();
                        }
                    }
                    Toast toast3 = Toast.makeText(this.context.getApplicationContext(), resourceString3, 1);
                    ToastHelper.lastToast = new WeakReference<>(toast3);
                    toast3.show();
                } else {
                    Object value = this.pendingPathState.getValue();
                    this.onSelected.invoke(value);
                }
            }
        }
        return kd.o_2.a;
    }
}
