/*
 * Bundles the viewer's Context and ViewerIntent with helpers the viewer calls: file writes through
 * SessionFiles, either blocking or on the IO scheduler, a memory budget derived from the heap
 * limit, a composable image preview and a toast presenter that shows one toast at a time. Each
 * instance creates its own EditorStateHolder, and the intent's source string feeds both getSource
 * and createFilePreview.
 */
package app.viewer;

import android.content.Context;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.document2.SessionFiles;
import app.document2.ViewerIntent;
import app.media4.ToastHelper;
import odf.RenderCallback;
import kotlin.coroutines.Continuation;
import core.Unit;
import dispatchers.IoScheduler;
import dispatchers.SchedulerDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import intrinsics.SuspendState;
import model2.CoroutineHelpers;
import model2.DispatcherHolder;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionSink {

    public final Context context;
    public final ViewerIntent intent;
    public final EditorStateHolder loader;

    public ActionSink(Context context, ViewerIntent intent, File file) {
        this.context = context;
        this.intent = intent;
        this.loader = new EditorStateHolder();
    }

    /**
     * Blocks the calling thread for the whole write; coroutine callers use writeFileAsync, which
     * runs a WriteFileTask on the IO scheduler instead.
     */
    public final void writeFile(File file, byte[] bytes) {
        SessionFiles instance = SessionFiles.INSTANCE;
        SessionFiles.write(file, bytes);
    }

    public final MemoryBudget memoryBudget() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // A negative limit is clamped to zero so neither budget goes negative; a 256 MiB heap
        // gives 64 MiB and 32 MiB, a 128 MiB heap gives 32 MiB and 16 MiB.
        if (maxMemory < 0L) {
            maxMemory = 0L;
        }
        // A quarter of the heap capped at 64 MiB, an eighth capped at 32 MiB
        return new MemoryBudget(Math.min(67108864L, maxMemory / 4L), Math.min(33554432L, maxMemory / 8L));
    }

    public final String getSource() {
        return this.intent.source;
    }

    public final Object writeFileAsync(File file, byte[] bytes, Continuation continuation) {
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // withContext returns the COROUTINE_SUSPENDED marker while the write is still pending, and
        // that marker must be passed up unchanged so the caller suspends; any other result means
        // the write finished and is reported as Unit.
        Object result = CoroutineHelpers.withContext(IoScheduler.instance, new WriteFileTask(this, file, bytes, null, 0), continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final ByteBufferReader createFilePreview(Function0 captureOwner, Function1 ownerIsCurrent, Function2 onPrepared, Composer composer, int i) {
        composer.startReplaceGroup(1258377566);
        String source = this.intent.source;
        boolean editMode = composer.changedInstance(this);
        Object callback = composer.rememberedValue();
        Object empty = ComposerCompanion.empty;
        // The RenderCallback is rebuilt only on first composition or when this ActionSink instance
        // changes, so recompositions reuse the same callback object.
        if (editMode || callback == empty) {
            callback = new RenderCallback(6, this);
            composer.updateRememberedValue(callback);
        }
        Pair0 actHandler = ImageUtilsKt.buildImageSection(source, captureOwner, ownerIsCurrent, (Function2) callback, onPrepared, R.string.office_msg_couldn_t_use_that_image_here, composer, (i << 3) & 0x3f0 | (i << 6) & 0xe000);
        ByteBufferReader tf = new ByteBufferReader(actHandler.first, actHandler.second);
        composer.endReplaceGroup();
        return tf;
    }

    public final void showToast(String message) {
        Context context = this.context;
        // Cancel the previous toast before showing a new one
        Reference weakReference = ToastHelper.currentToast;
        if (weakReference != null) {
            Toast rectShrinked = (Toast) weakReference.get();
            if (rectShrinked != null) {
                rectShrinked.cancel();
            }
        }
        // Built on the application context rather than the stored one; duration 0 is
        // Toast.LENGTH_SHORT.
        Toast rectShrinked2 = Toast.makeText(context.getApplicationContext(), message, 0);
        ToastHelper.currentToast = new WeakReference<>(rectShrinked2);
        rectShrinked2.show();
    }
}
