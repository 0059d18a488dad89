/*
 * Starts an extraction for one archive preview, but only while that preview is still the pending
 * one, no request is active, the busy flag is false and both the enabled and ready flags are set.
 * It records the preview's prefix, publishes a new ExtractionRequest as the active request, then
 * calls the launcher. A true result clears the pending preview. A thrown exception clears the
 * request again and shows the error message as a toast. A false result leaves both the pending
 * preview and the active request set.
 */
package app.viewer4;

import android.content.Context;
import android.widget.Toast;
import app.util.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.billing.upsell.ActivityLauncher;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import kotlin.Result.Failure;

import kd.Unit;
import app.encoding.ToastHelper;
import w7.ResultUtils;
import app.document2.EditorReplayBase;
import kotlin.jvm.functions.Function0;

public final class ExtractionPreviewAction implements Function0 {
    public final ArchiveExtractionPreview $preview;
    public final boolean $enabled;
    public final boolean $ready;
    public final String $title;
    public final EditorReplayBase $replayBase;
    public final MutableState $pendingPreview;
    public final MutableState $activeRequest;
    public final MutableState $busy;
    public final MutableState $lastPrefix;
    public final ActivityLauncher $launcher;
    public final Context $context;
    public final String $errorMessage;

    public ExtractionPreviewAction(ArchiveExtractionPreview archiveExtractionPreview, boolean z, boolean z2, String str, EditorReplayBase replayBase, MutableState pendingPreview, MutableState activeRequest, MutableState busy, MutableState lastPrefix, ActivityLauncher activityLauncher, Context context, String str2) {
        this.$preview = archiveExtractionPreview;
        this.$enabled = z;
        this.$ready = z2;
        this.$title = str;
        this.$replayBase = replayBase;
        this.$pendingPreview = pendingPreview;
        this.$activeRequest = activeRequest;
        this.$busy = busy;
        this.$lastPrefix = lastPrefix;
        this.$launcher = activityLauncher;
        this.$context = context;
        this.$errorMessage = str2;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher activityLauncher = this.$launcher;
        MutableState pendingPreview = this.$pendingPreview;
        ArchiveExtractionPreview value = (ArchiveExtractionPreview) pendingPreview.getValue();
        ArchiveExtractionPreview preview = this.$preview;
        // Reference comparison: a callback built for an older preview does nothing once
        // pendingPreview holds a different object.
        if (value == preview) {
            MutableState activeRequest = this.$activeRequest;
            if ((ExtractionRequest) activeRequest.getValue() == null && !(Boolean) this.$busy.getValue() && this.$enabled && this.$ready) {
                String prefix = preview.prefix;
                this.$lastPrefix.setValue(prefix);
                ExtractionRequest request = new ExtractionRequest(this.$title, this.$replayBase);
                // Publishing the request before launching makes a repeat invocation during launch
                // see a non-null request and return early.
                activeRequest.setValue(request);
                Object obj;
                try {
                    // Any Throwable from launch is turned into a failure value, so the code below
                    // handles both outcomes through obj.
                    obj = activityLauncher.launch(null);
                } catch (Throwable th) {
                    obj = ResultUtils.createFailure(th);
                }
                // The pending preview is checked again because it may have been replaced while the
                // launcher ran.
                if (!(obj instanceof Failure) && (Boolean) obj && (ArchiveExtractionPreview) pendingPreview.getValue() == preview) {
                    pendingPreview.setValue(null);
                }
                if (Result.exceptionOrNull(obj) != null) {
                    // The request is cleared only if it is still this one, so a newer request is
                    // left in place.
                    if ((ExtractionRequest) activeRequest.getValue() == request) {
                        activeRequest.setValue(null);
                    }
                    Context context = this.$context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String message = this.$errorMessage;
                    Intrinsics.checkNotNullParameter(message, "message");
                    // Replace any toast still on screen with the new one.
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast previousToast = (Toast) previous.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    // Uses the application context so the toast does not hold the caller's
                    // context; duration 0 is Toast.LENGTH_SHORT.
                    Toast makeText = Toast.makeText(context.getApplicationContext(), message, 0);
                    // Held weakly so ToastHelper does not keep a finished toast alive while still
                    // being able to cancel it next time.
                    ToastHelper.lastToast = new WeakReference<>(makeText);
                    makeText.show();
                }
            }
        }
        // Returns Unit on every path, so the caller learns nothing about which branch ran.
        return Unit.INSTANCE;
    }
}
