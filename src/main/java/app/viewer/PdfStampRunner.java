/*
 * Wraps one of three PDF stamping operations as a two-argument function reference, so that a
 * request and a completion callback can start it with the viewer's state already bound. The
 * constructor captures the document URI, the page range, many Compose states, two maps, a mutex
 * and a context. It also reports a function name and descriptor to FunctionReferenceImpl according
 * to $method. invoke casts the first argument to the request type for that method and wraps it in
 * a callback object. It then passes every captured value, a failure-message resource, the
 * completion callback and the wrapped request to DocumentUtils.startPdfAnnotation. No field
 * changes after construction, so every call hands the same state objects onward.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.cynevex.universalfileopener.R;

import actions.RequestCallback;
import app.document2.EditorReplayBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

import java.util.IdentityHashMap;
import java.util.WeakHashMap;

public final class PdfStampRunner extends FunctionReferenceImpl implements Function2 {
    /**
     * Every field except $method is passed to startPdfAnnotation unchanged, in the same order the
     * constructor receives them.
     */
    public final WeakHashMap $bitmap;
    public final MutableState $bitmapCache;
    public final Context $context;
    public final SnapshotStateList $draft;
    public final EditorReplayBase $draftHost;
    public final int $endPage;
    public final IdentityHashMap $giftPageWrapper;
    public final MutableState $hasContent;
    public final MutableState $input;
    public final PdfOperationCoroutineScope $inputStream;
    /**
     * The same Mutex object goes into every startPdfAnnotation call, so all operations started
     * from one runner receive one shared instance.
     */
    public final Mutex $ioMutex;
    public final MutableState $overlay;
    public final PdfStampUndoGroups $pageSnapshots;
    public final MutableState $progress;
    public final MutableState $result;
    public final MutableState $selection;
    public final MutableState $sheet;
    public final MutableState $stampLayer;
    public final MutableState $stampRevision;
    public final int $startPage;
    public final MutableIntState $stampUndoGroups;
    public final MutableState $stampUserEdited;
    /**
     * Stored as given and only forwarded; this class never invokes it.
     */
    public final Function1 $undoHandler;
    public final String $uri;
    public final MutableState $progress2;
    public final MutableState $result2;
    /**
     * Selects the operation. In the reported name, 0 is page numbers, 1 is document text and 2 is
     * watermark; invoke treats every value other than 0 and 1 as watermark.
     */
    public final int $method;

    /**
     * Takes twenty-six values plus method; each is stored by reference, with no checks.
     */
    public PdfStampRunner(String uri, int startPage, int endPage, PdfOperationCoroutineScope inputStream, MutableState input, MutableState result, MutableState progress, MutableState sheet, MutableState overlay, MutableState selection, MutableIntState stampUndoGroups, Mutex ioMutex, Context context, PdfStampUndoGroups pageSnapshots, SnapshotStateList draft, Function1 undoHandler, MutableState hasContent, MutableState stampLayer, EditorReplayBase draftHost, MutableState stampRevision, MutableState stampUserEdited, MutableState bitmapCache, WeakHashMap bitmap, IdentityHashMap giftPageWrapper, MutableState progress2, MutableState result2, int method) {
        // Arity 2 matches invoke. The name and descriptor chosen by method describe the referenced
        // function to FunctionReferenceImpl, and a method above 2 falls back to the page-number
        // name.
        super(2, Intrinsics.Kotlin.class, String.valueOf(method != 0 ? method != 1 ? method != 2 ? "stampPageNumbers" : "stampWatermark" : "stampDocumentText" : "stampPageNumbers"), method != 0 ? method != 1 ? method != 2 ? "PdfViewerSession$stampPageNumbers(Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfPageNumberRequest;Lkotlin/jvm/functions/Function0;)V" : "PdfViewerSession$stampWatermark(Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfWatermarkRequest;Lkotlin/jvm/functions/Function0;)V" : "PdfViewerSession$stampDocumentText(Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfDocumentTextRequest;Lkotlin/jvm/functions/Function0;)V" : "PdfViewerSession$stampPageNumbers(Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfPageNumberRequest;Lkotlin/jvm/functions/Function0;)V", 0);
        this.$method = method;
        this.$uri = uri;
        this.$startPage = startPage;
        this.$endPage = endPage;
        this.$inputStream = inputStream;
        this.$input = input;
        this.$result = result;
        this.$progress = progress;
        this.$sheet = sheet;
        this.$overlay = overlay;
        this.$selection = selection;
        this.$stampUndoGroups = stampUndoGroups;
        this.$ioMutex = ioMutex;
        this.$context = context;
        this.$pageSnapshots = pageSnapshots;
        this.$draft = draft;
        this.$undoHandler = undoHandler;
        this.$hasContent = hasContent;
        this.$stampLayer = stampLayer;
        this.$draftHost = draftHost;
        this.$stampRevision = stampRevision;
        this.$stampUserEdited = stampUserEdited;
        this.$bitmapCache = bitmapCache;
        this.$bitmap = bitmap;
        this.$giftPageWrapper = giftPageWrapper;
        this.$progress2 = progress2;
        this.$result2 = result2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Callers must pass the request type that matches $method; a request of the wrong kind
        // throws ClassCastException before any work starts.
        switch (this.$method) {
            case 0: {
                PdfPageNumberRequest request = (PdfPageNumberRequest) obj;
                Function0 done = (Function0) obj2;
                // The null checks name the arguments p0 and p1 and throw before startPdfAnnotation
                // is reached.
                Intrinsics.checkNotNullParameter(request, "p0");
                Intrinsics.checkNotNullParameter(done, "p1");
                // Page-number requests are wrapped with selector 0 in a PdfRequestCallback, which
                // startPdfAnnotation receives as its last argument.
                PdfRequestCallback task = new PdfRequestCallback(0, request);
                // Passes the page-number failure message; the other branches differ only in
                // request type, wrapper and message resource.
                DocumentUtils.startPdfAnnotation(this.$uri, this.$startPage, this.$endPage, this.$inputStream, this.$input, this.$result, this.$progress, this.$sheet, this.$overlay, this.$selection, this.$stampUndoGroups, this.$ioMutex, this.$context, this.$pageSnapshots, this.$draft, this.$undoHandler, this.$hasContent, this.$stampLayer, this.$draftHost, this.$stampRevision, this.$stampUserEdited, this.$bitmapCache, this.$bitmap, this.$giftPageWrapper, this.$progress2, this.$result2, R.string.pdf_msg_couldn_t_add_page_numbers, done, task);
                // Returns Unit as soon as startPdfAnnotation returns; any outcome of the operation
                // is not reported through this return value.
                return Unit.INSTANCE;
            }
            case 1: {
                PdfDocumentTextRequest request = (PdfDocumentTextRequest) obj;
                Function0 done = (Function0) obj2;
                Intrinsics.checkNotNullParameter(request, "p0");
                Intrinsics.checkNotNullParameter(done, "p1");
                // Document-text requests use RequestCallback with selector 29 rather than a
                // PdfRequestCallback.
                RequestCallback task = new RequestCallback(29, request);
                // The header/footer failure message is the resource this document-text branch
                // supplies.
                DocumentUtils.startPdfAnnotation(this.$uri, this.$startPage, this.$endPage, this.$inputStream, this.$input, this.$result, this.$progress, this.$sheet, this.$overlay, this.$selection, this.$stampUndoGroups, this.$ioMutex, this.$context, this.$pageSnapshots, this.$draft, this.$undoHandler, this.$hasContent, this.$stampLayer, this.$draftHost, this.$stampRevision, this.$stampUserEdited, this.$bitmapCache, this.$bitmap, this.$giftPageWrapper, this.$progress2, this.$result2, R.string.pdf_msg_couldn_t_add_the_header_footer, done, task);
                return Unit.INSTANCE;
            }
            // Method 2 and any value not handled above end up here.
            default: {
                PdfWatermarkRequest request = (PdfWatermarkRequest) obj;
                Function0 done = (Function0) obj2;
                Intrinsics.checkNotNullParameter(request, "p0");
                Intrinsics.checkNotNullParameter(done, "p1");
                // Selector 28 separates the watermark wrapper from the document-text one built
                // with 29.
                RequestCallback task = new RequestCallback(28, request);
                DocumentUtils.startPdfAnnotation(this.$uri, this.$startPage, this.$endPage, this.$inputStream, this.$input, this.$result, this.$progress, this.$sheet, this.$overlay, this.$selection, this.$stampUndoGroups, this.$ioMutex, this.$context, this.$pageSnapshots, this.$draft, this.$undoHandler, this.$hasContent, this.$stampLayer, this.$draftHost, this.$stampRevision, this.$stampUserEdited, this.$bitmapCache, this.$bitmap, this.$giftPageWrapper, this.$progress2, this.$result2, R.string.pdf_msg_couldn_t_add_the_watermark, done, task);
                return Unit.INSTANCE;
            }
        }
    }
}
