/*
 * Runs once as a coroutine body to check whether an image page can be edited where it is. It calls
 * `GifInspector.createImage` with the page index, the current page state and the path. A request
 * is acted on only when the item is a supported image that is not being edited and is not PNG. In
 * that case the request token becomes the new page state, the token is passed on through
 * `onResult`, and a long toast replaces the one recorded in `ToastHelper.currentToast`.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

import app.media4.ToastHelper;

public final class ImagePngCheckJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final boolean isImage;
    public final boolean isSupported;
    public final boolean isEditing;
    public final boolean isPng;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final String path;
    public final int pageIndex;
    public final kotlin.jvm.functions.Function1 onResult;

    public ImagePngCheckJob(String path, int pageIndex, boolean isImage, boolean isSupported, boolean isEditing, boolean isPng, kotlin.jvm.functions.Function1 onResult, Context context, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState resourcesState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.path = path;
        this.pageIndex = pageIndex;
        this.isImage = isImage;
        this.isSupported = isSupported;
        this.isEditing = isEditing;
        this.isPng = isPng;
        this.onResult = onResult;
        this.context = context;
        this.pageState = pageState;
        this.resourcesState = resourcesState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh copy through `create` and runs it at once, so no state carries
        // over between runs.
        return ((ImagePngCheckJob) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Copies every captured value into a new job and attaches only the new completion.
        androidx.compose.runtime.MutableState pageState = this.pageState;
        androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
        return new ImagePngCheckJob(path, pageIndex, isImage, isSupported, isEditing, isPng, onResult, context, pageState, resourcesState, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        o7.s_2.O($result);
        // Read only so that the class's static state is initialized.
        LinkedHashSet linkedHashSet = GifInspector.extraExtensions;
        androidx.compose.runtime.MutableState mutableState = this.pageState;
        // The current value of `pageState` is read when the job runs, not when the job is created.
        PendingViewerActionRequest request = GifInspector.createImage(pageIndex, ((Number) mutableState.getValue()).intValue(), path);
        // Every condition must hold. A null request or a PNG file leaves the state alone and shows
        // no toast.
        if (isImage && isSupported && !isEditing && !isPng && request != null) {
            int i = request.token;
            // The state is written before `a0.t_2.r` hands the token to `onResult`, so the
            // callback already sees the new page value.
            mutableState.setValue(i);
            a0.t_2.r(i, onResult);
            Resources resources = (Resources) resourcesState.getValue();
            // `isPng` is always false in this branch, so the message resolved here is
            // `image_cannot_edit_here`.
            String stringChecked = n2.a_2.j(resources, isPng ? R.string.image_needs_png_copy : R.string.image_cannot_edit_here, "getString(...)", context, "context");
            Reference reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) toast.cancel();
            }
            // Duration 1 is `Toast.LENGTH_LONG`. The weak reference stored afterwards lets the
            // next toast cancel this one.
            Toast toastMakeText = Toast.makeText(context.getApplicationContext(), stringChecked, 1);
            ToastHelper.currentToast = new WeakReference(toastMakeText);
            toastMakeText.show();
        }
        return ud.o_2.a;
    }
}
