/*
 * Adapts three PDF stamping actions (page numbers, header and footer text, and watermarks) to a
 * two-argument function that takes a request and a password callback. The kind value fixed at
 * construction picks both the request type invoke expects and the error message it passes on. Each
 * variant forwards the same captured session state, including the mutex, context, caches and UI
 * states, to ActionUtils.launchAnnotator. The three actions therefore share one code path and
 * differ only in the message resource and in the LambdaAdapter wrapped around the request.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.IdentityHashMap;
import java.util.WeakHashMap;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.util.FunctionReference;
import app.util.Intrinsics;
import codec.DraftReplayBase;

/**
 * Extends FunctionReference so an instance stands for a named session function; the name and
 * descriptor given to the superclass follow kind.
 */
public final class PdfStampRunner extends FunctionReference implements Function2 {
    /**
     * 0 selects page numbers, 1 selects header and footer text, and any other value selects the
     * watermark branch.
     */
    public final int kind;
    public final String documentPath;
    public final int pageIndex;
    public final int pageTotal;
    public final PdfOperationCoroutineScope scope;
    public final MutableState undoGroups;
    public final MutableState pageNumberEnabled;
    public final MutableState headerText;
    public final MutableState watermarkText;
    public final MutableState fontState;
    public final MutableState rotationState;
    public final MutableIntState zoomState;
    public final Mutex mutex;
    public final Context context;
    public final PdfStampUndoGroups viewerState;
    public final SnapshotStateList itemList;
    public final Function1 onError;
    public final MutableState progressState;
    public final MutableState dialogState;
    public final DraftReplayBase options;
    public final MutableState pageSelection;
    public final WeakHashMap weakCache;
    public final IdentityHashMap identityCache;
    public final MutableState busyState;
    public final MutableState visibleState;

    /**
     * Parameters are stored by position, and several names differ from the field they fill;
     * fontCache goes into undoGroups and documentPath into fontState, for example. When adding or
     * reordering a parameter, follow the assignments, not the names.
     */
    public PdfStampRunner(String flag, int numberStyle, int fontOption, PdfOperationCoroutineScope align, MutableState fontCache, MutableState cache, MutableState style, MutableState alias, MutableState documentPath, MutableState cancelPollInterval, MutableIntState pageNumberEnabled, Mutex text, Context context, PdfStampUndoGroups headerText, SnapshotStateList watermarkText, Function1 fontState, MutableState rotationState, MutableState zoomState, DraftReplayBase progressState, MutableState dialogState, WeakHashMap pageSelection, IdentityHashMap weakCache, MutableState identityCache, MutableState busyState, int kind) {
        // Arity is 2; kind picks the matching name and signature strings, which must agree with
        // the branch invoke takes for the same kind.
        super(2, kotlin.jvm.internal.Intrinsics.Kotlin.class, kind == 1 ? "stampDocumentText" : kind == 2 ? "stampWatermark" : "stampPageNumbers", kind == 1 ? "PdfViewerSession$stampDocumentText(Ljava/lang/String;IILcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfDocumentTextRequest;Lkotlin/jvm/functions/Function0;)V" : kind == 2 ? "PdfViewerSession$stampWatermark(Ljava/lang/String;IILcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfWatermarkRequest;Lkotlin/jvm/functions/Function0;)V" : "PdfViewerSession$stampPageNumbers(Ljava/lang/String;IILcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfPageNumberRequest;Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = kind;
        this.documentPath = flag;
        this.pageIndex = numberStyle;
        this.pageTotal = fontOption;
        this.scope = align;
        this.undoGroups = fontCache;
        this.pageNumberEnabled = cache;
        this.headerText = style;
        this.watermarkText = alias;
        this.fontState = documentPath;
        this.rotationState = cancelPollInterval;
        this.zoomState = pageNumberEnabled;
        this.mutex = text;
        this.context = context;
        this.viewerState = headerText;
        this.itemList = watermarkText;
        this.onError = fontState;
        this.progressState = rotationState;
        this.dialogState = zoomState;
        this.options = progressState;
        this.pageSelection = dialogState;
        this.weakCache = pageSelection;
        this.identityCache = weakCache;
        this.busyState = identityCache;
        this.visibleState = busyState;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The first argument must be the request type for this kind, or the cast throws
        // ClassCastException; the second is the callback handed on as onNeedsPassword.
        switch (this.kind) {
            case 0: {
                PdfPageNumberRequest request = (PdfPageNumberRequest) object0;
                Function0 onNeedsPassword = (Function0) object1;
                // A null request or callback is rejected before any work is launched.
                Intrinsics.checkNotNullParameter(request, "p0");
                Intrinsics.checkNotNullParameter(onNeedsPassword, "p1");
                // Adapter code 10 goes with the page number request; the other branches use 11 and
                // 9 with their own request types.
                LambdaAdapter lambdaAdapter = new LambdaAdapter(10, request);
                // All captured state is passed to launchAnnotator in one fixed order that every
                // branch repeats; the string resource is the message for a failed page number
                // stamp.
                ActionUtils.launchAnnotator(this.documentPath, this.pageIndex, this.pageTotal, this.scope, this.undoGroups, this.pageNumberEnabled, this.headerText, this.watermarkText, this.fontState, this.rotationState, this.zoomState, this.mutex, this.context, this.viewerState, this.itemList, this.onError, this.progressState, this.dialogState, this.options, this.pageSelection, this.weakCache, this.identityCache, this.busyState, this.visibleState, R.string.pdf_msg_couldn_t_add_page_numbers, onNeedsPassword, lambdaAdapter);
                return Unit.INSTANCE;
            }

            case 1: {
                PdfDocumentTextRequest request = (PdfDocumentTextRequest) object0;
                Function0 onNeedsPassword = (Function0) object1;
                Intrinsics.checkNotNullParameter(request, "p0");
                Intrinsics.checkNotNullParameter(onNeedsPassword, "p1");
                // Same forwarding as the page number branch, with the header and footer failure
                // message and adapter code 11.
                LambdaAdapter lambdaAdapter = new LambdaAdapter(11, request);
                ActionUtils.launchAnnotator(this.documentPath, this.pageIndex, this.pageTotal, this.scope, this.undoGroups, this.pageNumberEnabled, this.headerText, this.watermarkText, this.fontState, this.rotationState, this.zoomState, this.mutex, this.context, this.viewerState, this.itemList, this.onError, this.progressState, this.dialogState, this.options, this.pageSelection, this.weakCache, this.identityCache, this.busyState, this.visibleState, R.string.pdf_msg_couldn_t_add_the_header_footer, onNeedsPassword, lambdaAdapter);
                return Unit.INSTANCE;
            }

            // Any kind other than 0 or 1 lands here and treats the request as a watermark, so an
            // unexpected kind still takes this branch instead of failing.
            default: {
                PdfWatermarkRequest request = (PdfWatermarkRequest) object0;
                Function0 onNeedsPassword = (Function0) object1;
                Intrinsics.checkNotNullParameter(request, "p0");
                Intrinsics.checkNotNullParameter(onNeedsPassword, "p1");
                // Adapter code 9 goes with the watermark request; the launch arguments match the
                // other branches except for the message.
                LambdaAdapter lambdaAdapter = new LambdaAdapter(9, request);
                ActionUtils.launchAnnotator(this.documentPath, this.pageIndex, this.pageTotal, this.scope, this.undoGroups, this.pageNumberEnabled, this.headerText, this.watermarkText, this.fontState, this.rotationState, this.zoomState, this.mutex, this.context, this.viewerState, this.itemList, this.onError, this.progressState, this.dialogState, this.options, this.pageSelection, this.weakCache, this.identityCache, this.busyState, this.visibleState, R.string.pdf_msg_couldn_t_add_the_watermark, onNeedsPassword, lambdaAdapter);
                // Returns Unit after the launch call, so the caller gets no result from the
                // stamping itself.
                return Unit.INSTANCE;
            }
        }
    }
}
