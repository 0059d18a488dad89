/*
 * Acts as a single one-argument callback whose behaviour is picked by kind, and each constructor
 * fixes that kind. Kind 0 fills a lazy column with a header and one row per list entry. Kind 1
 * shows a long toast for a message. Kind 2 starts a conversion in a chosen format. Kind 3 saves
 * picked files into an archive directory. The constructors put their arguments into the same
 * shared fields with different meanings, and invoke casts each field back to the type its own
 * constructor stored, so a field must only be read in the branch of the constructor that filled
 * it.
 */
package app.documents;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.batch.ExportLambda;
import app.docx.DocxPanelContent;
import app.encoding.ToastHelper;
import app.ui.editor.Span;
import app.ui4.ListGetAction;
import app.ui5.KeyedItemLambdas;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState;
import app.viewer3.PrepareGate;
import app.viewer3.SaveFilesCoroutine;
import app.viewer3.SaveFlow;
import app.viewer4.ArchiveAddFilesPickerOwner;
import app.viewer4.ArchivePickerOwner;
import app.viewer4.SizeBoundedCache;
import codec.Analytics;
import app.document3.AppPlatform;
import codec.DocumentType;
import app.document3.LicenseTier;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import ie.t_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import app.coroutines.a0_2;
import kotlinx.coroutines.CoroutineScope;

import np.NPFog;

public final class DocumentActions implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the invoke branch and is set once per constructor to 1, 2, 0 or 3; any value other
     * than 0, 1 and 2 falls to the picker branch.
     */
    public final int kind;
    public final Object source;

    /**
     * Its meaning depends on kind: kind 1 checks its nullable string before the toast, kind 2
     * reads Resources from it, and kind 3 keeps a pending ArchiveAddFilesPickerOwner in it and
     * clears it on each call.
     */
    public final MutableState messageState;

    public final MutableState second;

    public final MutableState third;

    public final MutableState fourth;

    public final MutableState fifth;

    public final Object extra;

    public final Object options;

    public final Object handler;

    public final Object context;

    public final State launchState;

    public final Object store;

    public final Object uriState;

    /**
     * Kind 1 keeps every state in the field of the same name; apart from messageState, the states
     * are only handed to SaveFlow.resetEditorState when the message state matches.
     */
    public DocumentActions(Context source, MutableState messageState, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState extra, MutableState options, MutableState handler, MutableState context, MutableState launchState, MutableState store, MutableState uriState) {
        this.kind = 1;
        this.source = source;
        this.messageState = messageState;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
        this.options = options;
        this.handler = handler;
        this.context = context;
        this.launchState = launchState;
        this.store = store;
        this.uriState = uriState;
    }

    /**
     * Kind 2 starts a conversion. Note that source holds the ReadyState and extra holds the
     * Context here.
     */
    public DocumentActions(Context source, MutableState messageState, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState context, MutableState launchState, MutableState store, CoroutineScope uriState, PrepareGate options, ReadyState state, ViewerViewModel handler) {
        this.kind = 2;
        this.messageState = messageState;
        this.source = state;
        this.extra = source;
        this.options = options;
        this.second = second;
        this.third = third;
        this.handler = handler;
        this.fourth = fourth;
        this.context = context;
        this.fifth = fifth;
        this.launchState = launchState;
        this.store = store;
        this.uriState = uriState;
    }

    /**
     * Kind 0 moves several arguments into fields of other names: the dataset goes into extra,
     * fourth into third, the jc.f_2 launcher into options, extra into fourth and options into
     * fifth. Invoke reads them back under this same mapping.
     */
    public DocumentActions(List source, MutableState messageState, MutableState second, DicomDataset third, MutableState fourth, jc.f_2 fifth, MutableState extra, MutableState options, kotlin.jvm.functions.Function1 handler, State launchState, State store, kotlin.jvm.functions.Function1 context, State uriState) {
        this.kind = 0;
        this.source = source;
        this.messageState = messageState;
        this.second = second;
        this.extra = third;
        this.third = fourth;
        this.options = fifth;
        this.fourth = extra;
        this.fifth = options;
        this.handler = handler;
        this.launchState = launchState;
        this.store = store;
        this.context = context;
        this.uriState = uriState;
    }

    /**
     * Kind 3 keeps an int state in launchState and the cache in store; source and extra hold the
     * document type and the session key that a picker result must match before any file is saved.
     */
    public DocumentActions(DocumentType source, String extra, CoroutineScope options, MutableState messageState, Context context, MutableState second, MutableState third, MutableState fourth, MutableIntState launchState, MutableState fifth, SizeBoundedCache store, kotlin.jvm.functions.Function1 handler, MutableState uriState) {
        this.kind = 3;
        this.source = source;
        this.extra = extra;
        this.options = options;
        this.messageState = messageState;
        this.context = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.launchState = launchState;
        this.fifth = fifth;
        this.store = store;
        this.handler = handler;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // Kind 0 receives the LazyListScope as p0 and builds both the header and the rows
                // from the same items list.
                List items = (List) this.source;
                DicomDataset dataset = (DicomDataset) this.extra;
                jc.f_2 launcher = (jc.f_2) this.options;
                kotlin.jvm.functions.Function1 headerAction = (kotlin.jvm.functions.Function1) this.handler;
                State storeState = (State) this.store;
                kotlin.jvm.functions.Function1 itemAction = (kotlin.jvm.functions.Function1) this.context;
                State itemState = (State) this.uriState;
                androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) p0;
                ae.l_2.g(lazyColumn, "$this$LazyColumn");
                LibraryListHeader header = new LibraryListHeader(this.messageState, this.second, dataset, items, this.third, launcher, this.fourth, this.fifth, headerAction, this.launchState, storeState);
                a0.l_2.q(lazyColumn, null, p1.ComposableLambdas.of(header, true, -2128481696), 3);
                KeyedItemLambdas keyOf = new KeyedItemLambdas(17);
                // The count is taken once here, while the key, contentType and itemContent objects
                // below keep their own reference to items, so the list must keep this size for as
                // long as the column uses them.
                int size = items.size();
                Span key = new Span(22, keyOf, items);
                ListGetAction contentType = new ListGetAction(items, 10);
                DocxPanelContent itemContent = new DocxPanelContent(items, itemAction, this.fifth, itemState, 2);
                lazyColumn.r(size, key, contentType, p1.ComposableLambdas.of(itemContent, true, 802480018));
                return kd.o_2.a;
            case 1:
                String message = (String) p0;
                ae.l_2.g(message, "message");
                String str = (String) this.messageState.getValue();
                Context context2 = (Context) this.source;
                // When messageState holds a value that t_2.R0 matches against "image.", the twelve
                // states are passed to SaveFlow.resetEditorState before the toast is shown; a null
                // value skips the reset.
                if (str != null && t_2.R0(str, "image.", false)) {
                    SaveFlow.resetEditorState(this.second, this.messageState, this.third, this.fourth, this.fifth, (MutableState) this.extra, (MutableState) this.options, (MutableState) this.handler, (MutableState) this.context, (MutableState) this.launchState, (MutableState) this.store, (MutableState) this.uriState);
                }
                ae.l_2.g(context2, "context");
                // Replaces any toast that is still showing
                Reference reference = ToastHelper.lastToast;
                if (reference != null) {
                    Toast toast2 = (Toast) reference.get();
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                }
                // Uses the application context with duration 1 (Toast.LENGTH_LONG). ToastHelper
                // keeps only a weak reference, so a toast that has already been collected yields
                // null above and is not cancelled.
                Toast toast = Toast.makeText(context2.getApplicationContext(), message, 1);
                ToastHelper.lastToast = new WeakReference(toast);
                toast.show();
                return kd.o_2.a;
            case 2:
                String format = (String) p0;
                ae.l_2.g(format, "format");
                ReadyState documentState = (ReadyState) this.source;
                Context context3 = (Context) this.extra;
                PrepareGate prepareGate = (PrepareGate) this.options;
                ViewerViewModel source = (ViewerViewModel) this.handler;
                MutableState sourceState = (MutableState) this.context;
                MutableState mutableState = (MutableState) this.launchState;
                MutableState allExportsFree = (MutableState) this.store;
                CoroutineScope launch = (CoroutineScope) this.uriState;
                Object analytics = Analytics.INSTANCE;
                // The tier for the "legacy.convert" feature on the Android app platform is looked
                // up on every call, so startConversion receives the tier in force when the format
                // was picked.
                LicenseTier result = Analytics.featureTier("legacy.convert", AppPlatform.AndroidApp);
                // In this kind messageState holds Resources; the name read here is passed to
                // startConversion as its source name.
                String sourceName = ((Resources) this.messageState.getValue()).getString(NPFog.d(2143492223));
                ae.l_2.f(sourceName, "getString(...)");
                // ExportLambda captures the ready document state, the chosen format and
                // messageState for the conversion to use.
                SaveFlow.startConversion(context3, prepareGate, this.second, this.third, this.messageState, this.fourth, source, this.fifth, sourceState, mutableState, allExportsFree, launch, sourceName, result, new ExportLambda(documentState, format, this.messageState, null), 24576);
                return kd.o_2.a;
            default:
                List uris2 = (List) p0;
                ae.l_2.g(uris2, "uris");
                // The pending owner is read and cleared before any check, so each picker result
                // uses up the owner even when the list is empty or the owner does not match; a
                // later result with no new owner does nothing.
                ArchiveAddFilesPickerOwner owner2 = (ArchiveAddFilesPickerOwner) this.messageState.getValue();
                this.messageState.setValue(null);
                if (!uris2.isEmpty() && owner2 != null) {
                    ArchivePickerOwner value2 = owner2.document;
                    DocumentType documentType = (DocumentType) this.source;
                    // Files are saved only when the owner's document still has a replayBase equal
                    // to this kind's document type and its sessionKey passes ae.l_2.c against
                    // extra; a result from a picker opened for another document or session is
                    // dropped.
                    if (value2.replayBase == documentType && ae.l_2.c(value2.sessionKey, (String) this.extra)) {
                        String str2 = owner2.directoryPath;
                        // Saving runs in a coroutine launched on the scope held in options and
                        // targets the owner's directoryPath; the states, the int state, the cache
                        // and the handler all go to SaveFilesCoroutine.
                        a0_2.w((CoroutineScope) this.options, null, null, new SaveFilesCoroutine(owner2, str2, (Context) this.context, uris2, this.second, this.third, this.fourth, (MutableIntState) this.launchState, this.fifth, (SizeBoundedCache) this.store, (kotlin.jvm.functions.Function1) this.handler, (MutableState) this.uriState, null), 3);
                    }
                }
                return kd.o_2.a;
        }
    }
}
