/*
 * Dispatches a one-argument callback to the body picked by a kind code that is fixed at
 * construction, with up to six captured values held in untyped fields. What each field holds
 * depends on the kind. The dedicated constructors set kinds 0, 1, 2, 4, 6, 10, 13, 16, 17 and 21,
 * and each assigns its captures to the fields in its own order. Every other kind goes through the
 * generic constructor. invoke casts the fields back for the chosen case and then builds Word XML
 * fragments, scans the MediaStore, starts exports and render requests, wires player and lifecycle
 * listeners, or extracts archive entries. A kind with no case falls through to collectPageBlocks,
 * and every throwable escapes unchanged through sneakyThrow.
 */
package app.xml;

import app.batch.BatchFormat;
import app.batch.BatchOptions;
import app.batch.BatchSessionViewModel;

import app.billing.ParseBudget;

import app.decode.BoundedBinaryReader;

import app.dispatch.CallbackTask;

import app.docx.DocumentEditor;
import app.docx.OpenDocumentEditor;
import app.docx.PageApi;

import app.document3.ArchiveExtractionLimits;
import app.document3.ArchiveUtils;
import app.document3.Brush;
import app.document3.ExtractionState;
import app.document2.FileKind2;
import app.document3.ImageSourceSpec;
import app.document3.LicenseTier;
import app.document3.LoadResult;
import app.document3.MultiVolumeArchive;
import app.document3.NumberParser;
import app.document3.OrderingComparator;
import app.document3.OutputSink;
import app.document3.PathUtils;
import app.document3.Placement2;
import app.document3.RedactionRasterizer;
import app.document3.TextBlock2;
import app.document3.TextBounds;
import app.document3.TextConverter;
import app.document3.TextLine;
import app.document3.ToolActionsKt;
import app.document2.ViewerIntent;

import app.documents.LibraryAccess;
import app.documents.LibraryFile;

import app.encoding.ToastHelper;

import app.io.ProgressOutputStream;

import app.lists.LazyItemContent;

import app.opener.OpenFileViewModel;
import app.opener.StringHelper;

import app.support.FlagSetter;

import app.ui4.ComposeLambda;
import app.ui4.FileDetailSection;

import app.ui5.EditCoroutine;
import app.ui5.SemanticsLambda;

import app.viewer2.ViewerTasks;

import app.viewer3.ActionFlows;
import app.viewer3.CollectionRemover;
import app.viewer3.ComponentLabel;
import app.viewer3.DocumentActionsKt;
import app.viewer3.DocumentHelpersKt;
import app.viewer3.EditorHost;
import app.viewer3.FileStore;
import app.viewer3.ItemPickerState;
import app.viewer3.MediaKinds;
import app.viewer3.MediaMimeTypes;
import app.viewer3.MimeResolver;
import app.viewer3.Notice;
import app.viewer3.PrepareGate;
import app.viewer3.ReadyState2;
import app.viewer3.RenderTicket;
import app.viewer3.SafExportRequest;
import app.viewer3.SaveFlow;
import app.viewer3.TextMimeTypes;
import app.viewer3.VerifiedCopy;

import app.viewer4.ActionCallback;
import app.viewer4.ActionWrapper2;
import app.viewer4.ArchiveEntryItem;
import app.viewer4.ClearActions;
import app.viewer4.EditTool;
import app.viewer4.FormFieldMessages;
import app.viewer4.IndexedLayout;
import app.viewer4.JobSlot;
import app.viewer4.ListItemGetter;
import app.viewer4.MediaPauseObserver;
import app.viewer4.MemoryTrimCallbacks;
import app.viewer4.PdfFormWidget;
import app.viewer4.PdfHandle;
import app.viewer4.PlayerListener2;
import app.viewer4.PlayerReleaser;
import app.viewer4.ResetAction;
import app.viewer4.SeekableSource;
import app.viewer4.ShaderSpec;
import app.viewer4.Sheet;
import app.viewer4.SheetModel;
import app.viewer4.StateToggleAction2;
import app.viewer4.ToggleResetAction;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import database.HistoryStore;
import database.SaveCoroutine;

import docx.Annotation;
import docx.Closeables;

import androidx.compose.runtime.State;
import app.compose.runtime.d0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import np.NPFog;

import xlsx.HeaderFooter;

import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One-argument function shared by several callbacks; {@code kind} selects which body runs.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case in invoke: 0 through 21 each have an explicit case, and any other value
     * runs collectPageBlocks. The field is final, so one instance always performs the same kind of
     * work.
     */
    public final int kind;
    /**
     * The six slots are untyped, and the constructors do not fill them in parameter order. Kind
     * 10, for example, stores the media key in second and the lifecycle in third. Any change to a
     * constructor must therefore match the casts in its case, or invoke fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 16 captures the context and text to send, two callbacks that are later called with
     * null, and two states that are cleared after the send attempt.
     */
    public DispatchLambda(Context context, String text, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onItem, MutableState state, MutableState cancel) {
        this.kind = 16;
        this.first = context;
        this.second = text;
        this.third = onResult;
        this.fourth = onItem;
        this.fifth = state;
        this.sixth = cancel;
    }

    /**
     * Kind 10 stores the lifecycle in third and the media key in second, which is the layout case
     * 10 reads back.
     */
    public DispatchLambda(ExoPlayer player, androidx.lifecycle.Lifecycle lifecycle, HistoryStore historyStore, String mediaKey,
            MutableLongState lastMediaPosition, MutableState started) {
        this.kind = 10;
        this.first = player;
        this.third = lifecycle;
        this.fourth = historyStore;
        this.second = mediaKey;
        this.fifth = lastMediaPosition;
        this.sixth = started;
    }

    /**
     * Kind 1 stores the budget in second, the current holder in first and the counter in third.
     * Case 1 passes all of them with each feature map.
     */
    public DispatchLambda(ParseBudget budget, LinkedHashSet ids, ae.v_2 current, ae.x_2 featureRef, ae.v_2 counter,
            ArrayList collected) {
        this.kind = 1;
        this.second = budget;
        this.fourth = ids;
        this.first = current;
        this.fifth = featureRef;
        this.third = counter;
        this.sixth = collected;
    }

    /**
     * The argument order is second, first, third to sixth, then kind. Kinds 3, 5, 7, 8, 9, 11, 12,
     * 14, 15, 18, 19, 20, and any value that reaches collectPageBlocks, have no dedicated
     * constructor, so they can only be built here.
     */
    public DispatchLambda(Object second, Object first, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 0 keeps the element tag, two shared counter objects, the content callback and the style
     * and bounds maps. Case 0 hands all of these to the DicomStream helpers.
     */
    public DispatchLambda(String tag, ae.v_2 idCounter, kotlin.jvm.functions.Function0 onContent, ae.v_2 contentCounter, Map styles, Map bounds) {
        this.kind = 0;
        this.second = tag;
        this.first = idCounter;
        this.fourth = onContent;
        this.third = contentCounter;
        this.fifth = styles;
        this.sixth = bounds;
    }

    /**
     * Kind 2 takes the section list, which case 2 uses both for the header item and for one item
     * per section.
     */
    public DispatchLambda(List sections, String title, kotlin.jvm.functions.Function3 summary, String message, androidx.compose.ui.platform.ClipboardManager dismiss, kotlin.jvm.functions.Function2 onSection) {
        this.kind = 2;
        this.first = sections;
        this.second = title;
        this.third = summary;
        this.fourth = message;
        this.fifth = dismiss;
        this.sixth = onSection;
    }

    /**
     * Kind 17 stores the scope in first and the sheet name in second, and case 17 forwards the
     * name unchanged to the render request.
     */
    public DispatchLambda(kotlinx.coroutines.CoroutineScope scope, Context context, Sheet sheet, ViewerIntent intent, String name, MutableState delivery) {
        this.kind = 17;
        this.first = scope;
        this.third = context;
        this.fourth = sheet;
        this.fifth = intent;
        this.second = name;
        this.sixth = delivery;
    }

    /**
     * Kind 4 keeps the scanned and added counters, the seen set and the entry map that the limit
     * checks read. The complete holder is written once the scan ends.
     */
    public DispatchLambda(LibraryAccess library, ae.v_2 scanned, ae.s_2 complete, HashSet seen, LinkedHashMap entries,
            ae.v_2 added) {
        this.kind = 4;
        this.second = library;
        this.first = scanned;
        this.fourth = complete;
        this.fifth = seen;
        this.sixth = entries;
        this.third = added;
    }

    /**
     * Kind 13 keeps the undo and redo callbacks plus three states whose values decide whether the
     * callbacks are installed or cleared.
     */
    public DispatchLambda(ActionFlows actions, kotlin.jvm.functions.Function0 undo, MutableState layout, MutableState widget, MutableState blocked, kotlin.jvm.functions.Function0 redo) {
        this.kind = 13;
        this.second = actions;
        this.fourth = undo;
        this.first = layout;
        this.third = widget;
        this.fifth = blocked;
        this.sixth = redo;
    }

    /**
     * Kind 6 stores key in third. Case 6 uses that same object both as the map key for the
     * registered Notice and as the key handed to the returned CollectionRemover.
     */
    public DispatchLambda(ItemPickerState picker, Object key, String requestKey, String label, MutableState visible,
            MutableState selected) {
        this.kind = 6;
        this.first = picker;
        this.third = key;
        this.second = requestKey;
        this.fourth = label;
        this.fifth = visible;
        this.sixth = selected;
    }

    /**
     * Kind 21 keeps the extraction state, the cancel check, the output sink, an optional password,
     * the progress callback and the root that entry paths are resolved against.
     */
    public DispatchLambda(ExtractionState state, kotlin.jvm.functions.Function0 cancelCheck, OutputSink sink, String password,
            kotlin.jvm.functions.Function1 onProgress, String targetRoot) {
        this.kind = 21;
        this.first = state;
        this.fourth = cancelCheck;
        this.third = sink;
        this.second = password;
        this.fifth = onProgress;
        this.sixth = targetRoot;
    }

    /**
     * Returns whatever the chosen case produces: the XML string for kind 0, a disposal object for
     * the DisposableEffect kinds, the extraction result for kind 21, and kd.o_2.a for the rest.
     */
    @Override
    public final Object invoke(Object p0) {
        // The whole switch sits in one try, so a checked exception from any case, such as one
        // thrown by the archive extraction or the cursor close, leaves through sneakyThrow without
        // being wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    String tag = (String) this.second;
                    ae.v_2 withLookbackResult = (ae.v_2) this.first;
                    kotlin.jvm.functions.Function0 btn_allow = (kotlin.jvm.functions.Function0) this.fourth;
                    ae.v_2 contentCounter = (ae.v_2) this.third;
                    Map styles = (Map) this.fifth;
                    Map _BOUNDS = (Map) this.sixth;
                    Annotation it = (Annotation) p0;
                    ae.l_2.g(it, "it");
                    // The element id comes from DicomStream.nextId, using the shared counter
                    // object and the annotation's own id. The same counter then goes to
                    // renderContent, so nested content draws from the same source.
                    String id = DicomStream.nextId(withLookbackResult, it.id);
                    // The inner markup is rendered from the annotation part's content with the
                    // shared counters, style and bounds maps, and the content callback.
                    String cardContent = DicomStream.renderContent(0, contentCounter, withLookbackResult, it.part.content,
                            styles, _BOUNDS, btn_allow);
                    // Assembles the element around the rendered content. With tag "comment", id
                    // "3" and content "<w:p/>", the result is <w:comment
                    // w:id="3"><w:p/></w:comment>.
                    StringBuilder sb = new StringBuilder("<w:");
                    sb.append(tag);
                    sb.append(" w:id=\"");
                    sb.append(id);
                    sb.append("\">");
                    sb.append(cardContent);
                    sb.append("</w:");
                    sb.append(tag);
                    sb.append('>');
                    return sb.toString();
                }
                case 1: {
                    ParseBudget out = (ParseBudget) this.second;
                    LinkedHashSet obj = (LinkedHashSet) this.fourth;
                    ae.v_2 current = (ae.v_2) this.first;
                    ae.x_2 featureRef = (ae.x_2) this.fifth;
                    ae.v_2 onFeature = (ae.v_2) this.third;
                    ArrayList collected = (ArrayList) this.sixth;
                    Map feature = (Map) p0;
                    ae.l_2.g(feature, "feature");
                    // Each element of a feature collection must be a map whose "type" entry equals
                    // "Feature". Any other value, including a missing entry, throws and ends
                    // processing of the whole collection.
                    if (!ae.l_2.c(feature.get("type"), "Feature")) {
                        throw new IllegalArgumentException("Invalid GeoJSON feature collection.");
                    }
                    // The rest of the per-feature work is delegated. It receives the captured
                    // budget, id set, counters, feature holder and output list together with the
                    // validated feature, so state carries across features.
                    android.support.v4.media.session.b_2.v0(out, obj, current, featureRef, onFeature, collected, feature);
                    return kd.o_2.a;
                }
                case 2: {
                    List buttons = (List) this.first;
                    String cardContent = (String) this.second;
                    kotlin.jvm.functions.Function3 longSummaryText = (kotlin.jvm.functions.Function3) this.third;
                    String shareResultShownMessage = (String) this.fourth;
                    androidx.compose.ui.platform.ClipboardManager dismissShareResult = (androidx.compose.ui.platform.ClipboardManager) this.fifth;
                    kotlin.jvm.functions.Function2 dismissShareResult2 = (kotlin.jvm.functions.Function2) this.sixth;
                    androidx.compose.foundation.lazy.LazyListScope offloadImmature = (androidx.compose.foundation.lazy.LazyListScope) p0;
                    ae.l_2.g(offloadImmature, "$this$LazyColumn");
                    // The header item is given the title, summary, message, clipboard and the full
                    // section list, and it is added before the loop. The column therefore shows
                    // the header first, then the sections in list order.
                    ComposeLambda header = new ComposeLambda(cardContent, longSummaryText, shareResultShownMessage,
                            dismissShareResult, buttons);
                    a0.l_2.q(offloadImmature, null, p1.ComposableLambdas.of(header, true, -1291229071), 3);
                    // The list is cast unchecked, so an element that is not a FileDetailSection
                    // only fails here, with ClassCastException.
                    for (FileDetailSection section : (List<FileDetailSection>) buttons) {
                        // Each section item gets the per-section callback, so selecting a row
                        // reports that section.
                        LazyItemContent itemContent = new LazyItemContent(2, section, dismissShareResult2);
                        a0.l_2.q(offloadImmature, null, p1.ComposableLambdas.of(itemContent, true, 1243207826), 3);
                    }
                    return kd.o_2.a;
                }
                case 3: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                    MutableState state = (MutableState) this.first;
                    MutableState state2 = (MutableState) this.third;
                    Context context = (Context) this.fourth;
                    OpenFileViewModel vm = (OpenFileViewModel) this.fifth;
                    MutableState resultState = (MutableState) this.sixth;
                    Uri uri = (Uri) p0;
                    // A null result, such as a cancelled pick, clears both states and launches
                    // nothing.
                    if (uri == null) {
                        state.setValue(null);
                        state2.setValue(null);
                    } else {
                        String str = (String) state.getValue() != null ? uri.toString() : null;
                        state2.setValue(str);
                        // The actual open work is a ViewerTasks handed over with the captured
                        // scope. It receives both states and the result state, so it can update
                        // them when it finishes.
                        ke.a0_2.w(scope, null, null, new ViewerTasks(context, vm, uri, state, state2, resultState, null), 3);
                    }
                    return kd.o_2.a;
                }
                case 4: {
                    LibraryAccess library = (LibraryAccess) this.second;
                    ae.v_2 scanned = (ae.v_2) this.first;
                    ae.s_2 complete = (ae.s_2) this.fourth;
                    HashSet hashSet = (HashSet) this.fifth;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.sixth;
                    ae.v_2 added = (ae.v_2) this.third;
                    CancellationSignal signal = (CancellationSignal) p0;
                    // Reads the external MediaStore files table newest first, passing the
                    // cancellation signal so that the query itself can be cancelled.
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    Cursor query = library.context.getContentResolver().query(contentUri,
                            new String[]{"_id", "_display_name", "_size", "date_modified"}, null, null,
                            "date_modified DESC", signal);
                    // A null cursor is treated as an error rather than as an empty result.
                    if (query == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The cursor is closed on both paths: through closeFinally before rethrowing
                    // on failure, and through close after a normal finish.
                    try {
                        Cursor cursor = query;
                        // The id and display name columns are required, and a missing one throws.
                        // Size and modification time are looked up leniently, and a missing one
                        // yields index -1.
                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("_display_name");
                        int columnIndex = cursor.getColumnIndex("_size");
                        int columnIndex2 = cursor.getColumnIndex("date_modified");
                        // The limit check comes first, so once it fails no further row is read.
                        // The loop also ends when the cursor runs out of rows.
                        while (SaveCoroutine.isWithinLimits(hashSet, linkedHashMap, scanned, added) && cursor.moveToNext()) {
                            // Cancellation is checked on every row, so a cancelled scan stops
                            // partway through a large table with an exception instead of
                            // finishing.
                            signal.throwIfCanceled();
                            // Every visited row counts as scanned, including rows skipped below
                            // because they have no display name.
                            scanned.h++;
                            String string = cursor.getString(columnIndexOrThrow2);
                            if (string != null) {
                                String itemUri = ContentUris.withAppendedId(contentUri, cursor.getLong(columnIndexOrThrow))
                                        .toString();
                                ae.l_2.f(itemUri, "toString(...)");
                                // The size falls back to -1 when the column is absent or NULL, so
                                // an unknown size can be told apart from a zero-byte file.
                                long size = (columnIndex < 0 || cursor.isNull(columnIndex)) ? -1 : cursor.getLong(columnIndex);
                                // The modification time falls back to 0, and is otherwise
                                // multiplied by 1000 below, so a stored value of 5 becomes 5000.
                                long modified = (columnIndex2 < 0 || cursor.isNull(columnIndex2)) ? 0 : cursor.getLong(columnIndex2);
                                LibraryFile file = new LibraryFile(itemUri, string, size, modified * 1000, 0L, null, 112);
                                // The entry is added through a helper that also receives the added
                                // counter. That helper, together with isWithinLimits, decides how
                                // far the scan goes.
                                SaveCoroutine.addEntryWithinLimits(library, linkedHashMap, added, file);
                            }
                        }
                        // complete takes the result of the same limit check, evaluated once more
                        // after the loop ends.
                        complete.h = SaveCoroutine.isWithinLimits(hashSet, linkedHashMap, scanned, added);
                    } catch (Throwable e) {
                        Closeables.closeFinally(query, e);
                        throw e;
                    }
                    query.close();
                    return kd.o_2.a;
                }
                case 5: {
                    BatchSessionViewModel viewModel = (BatchSessionViewModel) this.second;
                    MutableState state3 = (MutableState) this.first;
                    MutableState state4 = (MutableState) this.third;
                    MutableIntState state5 = (MutableIntState) this.fourth;
                    State state6 = (MutableState) this.fifth;
                    State state7 = (MutableState) this.sixth;
                    Uri uri4 = (Uri) p0;
                    // The pending name is read before state3 is cleared below, so the upload
                    // decision still sees it.
                    String pendingName = (String) state3.getValue();
                    Iterable iterable = (List) state4.getValue();
                    ArrayList formats = new ArrayList<>();
                    // Maps each stored name to the BatchFormat entry with exactly that name, and
                    // drops names with no match. For example, ["PDF", "XYZ"] becomes [PDF] if only
                    // PDF is an entry.
                    for (String name : (Iterable<String>) iterable) {
                        Iterator formatIterator = BatchFormat.ENTRIES.iterator();
                        Object match;
                        while (true) {
                            if (!formatIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = formatIterator.next();
                            if (ae.l_2.c(((BatchFormat) match).name(), name)) {
                                break;
                            }
                        }
                        BatchFormat batchFormat = (BatchFormat) match;
                        if (batchFormat != null) {
                            formats.add(batchFormat);
                        }
                    }
                    // The options combine the chosen formats, an int state and two nullable
                    // Integer states, which are passed on without defaults.
                    BatchOptions batchOptions = new BatchOptions(formats, state5.getIntValue(), (Integer) state6.getValue(),
                            (Integer) state7.getValue());
                    // The pending name is cleared on every path, whether or not an upload starts.
                    state3.setValue(null);
                    // An upload starts only when there is a destination uri, a pending name and at
                    // least one recognised format. Otherwise the request is dropped without
                    // feedback.
                    if (!(uri4 == null || pendingName == null || formats.isEmpty())) {
                        viewModel.startUpload(uri4, batchOptions, pendingName, true);
                    }
                    // The format selection is reset after every call, including the ones that
                    // started nothing.
                    state4.setValue(ld.v_2.h);
                    return kd.o_2.a;
                }
                case 6: {
                    ItemPickerState picker = (ItemPickerState) this.first;
                    String requestKey = (String) this.second;
                    String label = (String) this.fourth;
                    MutableState visible = (MutableState) this.fifth;
                    MutableState selected = (MutableState) this.sixth;
                    ae.l_2.g((d0_2) p0, "$this$DisposableEffect");
                    // Registers a Notice under the captured key. The Notice carries the processed
                    // request key, the label, and FlagSetter callbacks bound to the visible and
                    // selected states.
                    picker.items.put(this.third, new Notice(ie.m_2.h2(2048, requestKey), label, new FlagSetter(17, visible),
                            new FlagSetter(18, selected)));
                    // The returned disposal object gets the same picker and key as the entry just
                    // registered.
                    return new CollectionRemover(picker, this.third, 4);
                }
                case 7: {
                    Context context2 = (Context) this.second;
                    ReadyState2 state8 = (ReadyState2) this.first;
                    PrepareGate prepareGate = (PrepareGate) this.third;
                    MutableState busy = (MutableState) this.fourth;
                    MutableState job = (MutableState) this.fifth;
                    State strings = (MutableState) this.sixth;
                    String body2 = (String) p0;
                    ae.l_2.g(body2, "body");
                    // While an export is already running, only a toast is shown and no new request
                    // is prepared.
                    if (SaveFlow.isExportRunning(prepareGate, busy, job)) {
                        String message = StringHelper.getString((Resources) strings.getValue(),
                                R.string.viewer_export_running, "getString(...)", context2, "context");
                        // The last toast is held weakly and cancelled before a new one is shown,
                        // so repeated taps replace the message instead of queueing toasts. A Toast
                        // duration of 0 is Toast.LENGTH_SHORT.
                        Reference lastToast = ToastHelper.lastToast;
                        if (lastToast != null) {
                            Toast previous = (Toast) lastToast.get();
                            if (previous != null) {
                                previous.cancel();
                            }
                        }
                        Toast toast = Toast.makeText(context2.getApplicationContext(), message, 0);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    } else {
                        // The base name stays "recognized" unless a ready state with an intent and
                        // display name exists and its processed form passes the ie.m_2.q1 test. In
                        // that fallback case the file is named "recognized-text.txt".
                        String baseName = "recognized";
                        if (state8 != null) {
                            ViewerIntent intent = state8.intent;
                            if (intent != null) {
                                String displayName = intent.displayName;
                                if (displayName != null) {
                                    String stripped = ie.m_2.d2(displayName, '.', "");
                                    if (!ie.m_2.q1(stripped)) {
                                        baseName = stripped;
                                    }
                                }
                            }
                        }
                        String fileName = baseName.concat("-text.txt");
                        // The picker accepts the text MIME types while the file itself is written
                        // as text/plain with a .txt suffix.
                        String safMimeTypes = FileStore.mimeTypeFor(TextMimeTypes.TYPES);
                        LicenseTier textExport = ToolActionsKt.textExport;
                        String title = ((Resources) strings.getValue()).getString(NPFog.d(2143493187));
                        ae.l_2.f(title, "getString(...)");
                        // Prepares a save-as request for the recognised text. The body travels in
                        // a SemanticsLambda and is written only after the request is granted.
                        prepareGate.prepareRequest(new SafExportRequest(".txt", "text/plain", fileName, safMimeTypes, title,
                                null, null, null, null, null, textExport, 992), new SemanticsLambda(body2, 9));
                    }
                    return kd.o_2.a;
                }
                case 8: {
                    Context context3 = (Context) this.second;
                    PrepareGate prepareGate2 = (PrepareGate) this.first;
                    State model = (MutableState) this.third;
                    State strings2 = (MutableState) this.fourth;
                    MutableState busy2 = (MutableState) this.fifth;
                    MutableState job2 = (MutableState) this.sixth;
                    ReadyState2 item = (ReadyState2) p0;
                    ae.l_2.g(item, "source");
                    ViewerIntent sourceIntent = item.intent;
                    // Non-media sources do nothing at all: no toast and no export.
                    if (MediaKinds.isMedia(sourceIntent.kind)) {
                        // The share proceeds only when the current model is a ReadyState2 for the
                        // same source URI, the same hash and the same local file path as the item.
                        // Any mismatch falls through to the "preparing" toast at the end.
                        EditorHost value = (EditorHost) model.getValue();
                        ReadyState2 readyState = value instanceof ReadyState2 ? (ReadyState2) value : null;
                        if (readyState != null && ae.l_2.c(readyState.intent.sourceUri, sourceIntent.sourceUri)
                                && ae.l_2.c(readyState.intent.hash, sourceIntent.hash)
                                && ae.l_2.c(readyState.file.getAbsolutePath(), item.file.getAbsolutePath())) {
                            ViewerIntent readyIntent = readyState.intent;
                            // A matching ready state still needs DocumentActionsKt.implies on
                            // exportAllowed and mediaDecodable to return true. Otherwise the same
                            // "preparing" toast is shown.
                            if (DocumentActionsKt.implies(readyState.exportAllowed, readyState.mediaDecodable)) {
                                // A running export blocks a second one. This branch shows its own
                                // toast and returns early, so the "preparing" toast is never
                                // reached from here.
                                if (SaveFlow.isExportRunning(prepareGate2, busy2, job2)) {
                                    String message = StringHelper.getString((Resources) strings2.getValue(),
                                            R.string.viewer_export_running, "getString(...)", context3, "context");
                                    Reference lastToast = ToastHelper.lastToast;
                                    if (lastToast != null) {
                                        Toast previous = (Toast) lastToast.get();
                                        if (previous != null) {
                                            previous.cancel();
                                        }
                                    }
                                    Toast toast = Toast.makeText(context3.getApplicationContext(), message, 0);
                                    ToastHelper.lastToast = new WeakReference<>(toast);
                                    toast.show();
                                    return kd.o_2.a;
                                }
                                // Keep the source extension only if it is short and purely alphanumeric.
                                String extension = PathUtils.extensionOf(readyIntent.displayName);
                                if (extension != null) {
                                    // An extension such as "mp4" passes and becomes ".mp4". One
                                    // longer than 24 characters, or one containing a
                                    // non-letter-or-digit such as "tar gz", is dropped.
                                    boolean allowed = extension.length() <= 24;
                                    for (int index = 0; allowed && index < extension.length(); index++) {
                                        allowed = Character.isLetterOrDigit(extension.charAt(index));
                                    }
                                    if (!allowed) {
                                        extension = null;
                                    }
                                }
                                String suffix;
                                if (extension != null) {
                                    suffix = ".".concat(extension);
                                } else {
                                    // Without a usable extension, the suffix comes from the file
                                    // kind: ".audio" for Audio and ".video" for every other media
                                    // kind.
                                    suffix = readyIntent.kind == FileKind2.Audio ? ".audio" : ".video";
                                }
                                // The MIME type is resolved from the display name together with
                                // the stored MIME type, while the picker filter covers all media
                                // types.
                                String exportMime = MimeResolver.resolve(readyIntent.displayName, readyIntent.mimeType);
                                String displayName2 = readyIntent.displayName;
                                String safAllTypesMime = FileStore.mimeTypeFor(MediaMimeTypes.TYPES);
                                LicenseTier toolMediaShare = ToolActionsKt.share;
                                String string4 = ((Resources) strings2.getValue()).getString(NPFog.d(2143488446));
                                ae.l_2.f(string4, "getString(...)");
                                String string5 = ((Resources) strings2.getValue()).getString(NPFog.d(2143488447));
                                ae.l_2.f(string5, "getString(...)");
                                // The copy is done by a VerifiedCopy bound to the matched ready
                                // state, not to the item passed in, so the file that passed the
                                // checks above is the one exported.
                                prepareGate2.prepareRequest(new SafExportRequest(suffix, exportMime, displayName2,
                                        safAllTypesMime, string4, string5, null, null, null, null, toolMediaShare, 960),
                                        new VerifiedCopy(readyState, 1));
                                return kd.o_2.a;
                            }
                        }
                        // Reached when the media has no matching ready state yet or fails the
                        // implies check, and tells the user it is still being prepared.
                        String message = StringHelper.getString((Resources) strings2.getValue(),
                                R.string.viewer_verified_media_preparing, "getString(...)", context3, "context");
                        Reference lastToast = ToastHelper.lastToast;
                        if (lastToast != null) {
                            Toast previous = (Toast) lastToast.get();
                            if (previous != null) {
                                previous.cancel();
                            }
                        }
                        Toast toast = Toast.makeText(context3.getApplicationContext(), message, 0);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                    return kd.o_2.a;
                }
                case 9: {
                    kotlin.jvm.functions.Function1 onDragAmount = (kotlin.jvm.functions.Function1) this.second;
                    ImageSourceSpec doc = (ImageSourceSpec) this.first;
                    EditTool tool = (EditTool) this.third;
                    ShaderSpec shape = (ShaderSpec) this.fourth;
                    kotlin.jvm.functions.Function2 onChange = (kotlin.jvm.functions.Function2) this.fifth;
                    MutableState edited = (MutableState) this.sixth;
                    Float amount = (Float) p0;
                    float floatValue = amount;
                    // The raw drag amount is always forwarded first, even when no layer is changed
                    // below.
                    onDragAmount.invoke(amount);
                    List layers = doc.layers;
                    // Index of the last layer that has an overlay, or -1.
                    int lastIndex = layers.size() - 1;
                    // Scans from the end, so layers [A with overlay, B without] give index 0. A
                    // list with no overlay layer ends at -1.
                    while (true) {
                        if (lastIndex < 0) {
                            lastIndex = -1;
                            break;
                        } else if (((RedactionRasterizer) layers.get(lastIndex)).overlay != null) {
                            break;
                        } else {
                            lastIndex--;
                        }
                    }
                    // The brush is rewritten only for the Selective tool with the Radial shape,
                    // and only when the target layer's brush holds exactly one point.
                    if (tool == EditTool.Selective && shape == ShaderSpec.Radial && lastIndex >= 0
                            && ((RedactionRasterizer) layers.get(lastIndex)).brush.points.size() == 1) {
                        ArrayList updated = ld.o_2.X1(layers);
                        RedactionRasterizer layer = (RedactionRasterizer) updated.get(lastIndex);
                        List points = ((RedactionRasterizer) updated.get(lastIndex)).brush.points;
                        // Only the target layer is replaced. Its new Brush keeps the existing
                        // points and takes the drag amount as the float value.
                        updated.set(lastIndex, RedactionRasterizer.copy(layer, new Brush(floatValue, points), null, 2));
                        // The boolean passed to onChange is true only while edited is still false.
                        // Since edited is then set true, only the first change in a series passes
                        // true.
                        onChange.invoke(ImageSourceSpec.copy(doc, null, updated, 63), !((Boolean) edited.getValue()));
                        edited.setValue(Boolean.TRUE);
                    }
                    return kd.o_2.a;
                }
                case 10: {
                    ExoPlayer player = (ExoPlayer) this.first;
                    androidx.lifecycle.Lifecycle lifecycleOwner = (androidx.lifecycle.Lifecycle) this.third;
                    HistoryStore historyStore = (HistoryStore) this.fourth;
                    String mediaKey = (String) this.second;
                    MutableLongState lastMediaPosition = (MutableLongState) this.fifth;
                    MutableState started = (MutableState) this.sixth;
                    // Runs as a DisposableEffect body. The returned PlayerReleaser receives the
                    // lifecycle, observer, player, listener, shared holder, store, key and
                    // position state, so it has everything needed to undo the registrations made
                    // here.
                    ae.l_2.g((d0_2) p0, "$this$DisposableEffect");
                    // One holder is shared by the listener, the observer and the releaser, so each
                    // of them reads and writes the same value.
                    ae.s_2 last = new ae.s_2(0);
                    PlayerListener2 listener = new PlayerListener2(last, player, historyStore, mediaKey, lastMediaPosition,
                            started);
                    MediaPauseObserver observer = new MediaPauseObserver(last, player, historyStore, lastMediaPosition,
                            mediaKey);
                    androidx.media3.exoplayer.ExoPlayer exoPlayer = (androidx.media3.exoplayer.ExoPlayer) player;
                    // The listener and lifecycle observer are attached before playback is
                    // prepared, so they observe the player from its first state change.
                    exoPlayer.addListener(listener);
                    lifecycleOwner.addObserver(observer);
                    // Seeks to the stored position before prepare and setPlayWhenReady, so
                    // playback resumes from the last saved point instead of the start.
                    long currentPosition = lastMediaPosition.getLongValue();
                    ((androidx.media3.common.BasePlayer) player).seekTo(currentPosition);
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(true);
                    return new PlayerReleaser(lifecycleOwner, observer, player, listener, last, historyStore, mediaKey,
                            lastMediaPosition);
                }
                case 11: {
                    kotlinx.coroutines.CoroutineScope docxScope = (kotlinx.coroutines.CoroutineScope) this.second;
                    Context context4 = (Context) this.first;
                    List input = (List) this.third;
                    ViewerIntent intent = (ViewerIntent) this.fourth;
                    SheetModel sheet = (SheetModel) this.fifth;
                    MutableState delivery = (MutableState) this.sixth;
                    RenderTicket request = (RenderTicket) p0;
                    ae.l_2.g(request, "request");
                    String displayName = intent.displayName;
                    // A missing sheet sends an empty name rather than null, and completion is
                    // routed through StateToggleAction2 on the delivery state.
                    String sheetName = sheet != null ? sheet.sheetName : null;
                    DocumentHelpersKt.launchRequest(docxScope, context4, request, input, displayName,
                            sheetName == null ? "" : sheetName, new StateToggleAction2(28, delivery));
                    return kd.o_2.a;
                }
                case 12: {
                    kotlinx.coroutines.CoroutineScope docxScope2 = (kotlinx.coroutines.CoroutineScope) this.second;
                    DocumentEditor xlsxEngine = (DocumentEditor) this.first;
                    OpenDocumentEditor editor = (OpenDocumentEditor) this.third;
                    PageApi page = (PageApi) this.fourth;
                    MutableState dialog = (MutableState) this.fifth;
                    MutableState result = (MutableState) this.sixth;
                    byte[] bytes = (byte[]) p0;
                    ae.l_2.g(bytes, "bytes");
                    // The edit runs as an EditCoroutine handed over with the captured scope. It
                    // gets the engine, editor, page, dialog and result states along with the
                    // bytes.
                    ke.a0_2.w(docxScope2, null, null, new EditCoroutine(xlsxEngine, editor, bytes, page, dialog, result, null),
                            3);
                    return kd.o_2.a;
                }
                case 13: {
                    ActionFlows docEditor = (ActionFlows) this.second;
                    kotlin.jvm.functions.Function0 undo = (kotlin.jvm.functions.Function0) this.fourth;
                    State model2 = (MutableState) this.first;
                    State buttons2 = (MutableState) this.third;
                    State needed = (MutableState) this.fifth;
                    kotlin.jvm.functions.Function0 redo = (kotlin.jvm.functions.Function0) this.sixth;
                    ae.l_2.g((d0_2) p0, "$this$DisposableEffect");
                    // Undo and redo are withdrawn while a layout value or a form widget is
                    // present, or while the blocked flag is true. They are installed only when all
                    // three are clear.
                    if (((IndexedLayout) model2.getValue()) != null || ((PdfFormWidget) buttons2.getValue()) != null
                            || ((Boolean) needed.getValue()).booleanValue()) {
                        if (docEditor != null) {
                            docEditor.setUndoAction(null);
                        }
                        if (docEditor != null) {
                            docEditor.setRedoAction(null);
                        }
                    } else {
                        if (docEditor != null) {
                            docEditor.setUndoAction(undo);
                        }
                        if (docEditor != null) {
                            docEditor.setRedoAction(new ActionWrapper2(13, redo));
                        }
                    }
                    // Every call removes or sets both actions together. The returned ClearActions
                    // receives the same editor, which may be null, for the dispose side.
                    return new ClearActions(docEditor, 8);
                }
                case 14: {
                    MutableState appContext1 = (MutableState) this.second;
                    MutableState offsetState = (MutableState) this.first;
                    MutableState requestSource = (MutableState) this.third;
                    MutableFloatState index = (MutableFloatState) this.fourth;
                    MutableState panState = (MutableState) this.fifth;
                    State boundsState = (State) this.sixth;
                    // The argument carries a single packed long, which is forwarded unchanged to
                    // the gesture handler together with the fixed values 1.0F and 0L.
                    long packedValue = ((b2.b_2) p0).a;
                    FormFieldMessages.applyZoomGesture(appContext1, offsetState, requestSource, index, panState, boundsState,
                            1.0F, packedValue, 0L);
                    return kd.o_2.a;
                }
                case 15: {
                    Context context5 = (Context) this.second;
                    androidx.compose.runtime.snapshots.SnapshotStateMap image = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.first;
                    androidx.compose.runtime.snapshots.SnapshotStateMap video = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.third;
                    kotlinx.coroutines.CoroutineScope displayMode = (kotlinx.coroutines.CoroutineScope) this.fourth;
                    State currentScale = (State) this.fifth;
                    PdfHandle pageZoomStale = (PdfHandle) this.sixth;
                    ae.l_2.g((d0_2) p0, "$this$DisposableEffect");
                    MemoryTrimCallbacks callback = new MemoryTrimCallbacks(image, video, displayMode, currentScale,
                            pageZoomStale);
                    // The memory-trim callback is registered on the captured context, and the
                    // returned CallbackTask receives that same context and callback for disposal.
                    context5.registerComponentCallbacks(callback);
                    return new CallbackTask(17, context5, callback);
                }
                case 16: {
                    Context context6 = (Context) this.first;
                    String text = (String) this.second;
                    kotlin.jvm.functions.Function1 result = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 item2 = (kotlin.jvm.functions.Function1) this.fourth;
                    MutableState state9 = (MutableState) this.fifth;
                    MutableState cancel = (MutableState) this.sixth;
                    ComponentLabel processor = (ComponentLabel) p0;
                    ae.l_2.g(processor, "processor");
                    ae.l_2.g(context6, "context");
                    ae.l_2.g(text, "text");
                    // Any failure while building or starting the intent goes to w7.u_2.H. The
                    // state clearing and callbacks after the try still run, so the UI resets
                    // either way.
                    try {
                        Intent intent2 = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
                        ae.l_2.f(intent2, "setType(...)");
                        // Targets the chosen processor's component directly, so no chooser is
                        // shown. The text is also marked read-only.
                        intent2.setComponent(processor.component);
                        // Cap the shared text without splitting a surrogate pair.
                        if (text.length() > 50000) {
                            // Caps the text at 50000 chars. If a 60000-char text has a high
                            // surrogate at index 49999, it is cut to 49999 instead.
                            text = text.substring(0, Character.isHighSurrogate(text.charAt(50000 - 1)) ? 50000 - 1 : 50000);
                            ae.l_2.f(text, "substring(...)");
                        }
                        Intent putExtra = intent2.putExtra("android.intent.extra.PROCESS_TEXT", text)
                                .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", true);
                        ae.l_2.f(putExtra, "putExtra(...)");
                        Context context7 = context6;
                        Activity activity;
                        // Unwraps ContextWrapper layers until an Activity is found, or until a
                        // context that is not a wrapper ends the search with null.
                        while (true) {
                            if (context7 instanceof Activity) {
                                activity = (Activity) context7;
                                break;
                            } else if (!(context7 instanceof ContextWrapper)) {
                                activity = null;
                                break;
                            } else {
                                context7 = ((ContextWrapper) context7).getBaseContext();
                                ae.l_2.f(context7, "getBaseContext(...)");
                            }
                        }
                        // Without an Activity in the chain, FLAG_ACTIVITY_NEW_TASK is required to
                        // start an activity from a plain context.
                        if (activity == null) {
                            putExtra.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context6.startActivity(putExtra);
                    } catch (Throwable e2) {
                        w7.u_2.H(e2);
                    }
                    // Both states are cleared and both callbacks are called with null, whether the
                    // launch succeeded or failed.
                    state9.setValue(null);
                    cancel.setValue(null);
                    result.invoke(null);
                    item2.invoke(null);
                    return kd.o_2.a;
                }
                case 17: {
                    kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) this.first;
                    Context context8 = (Context) this.third;
                    Sheet sheet2 = (Sheet) this.fourth;
                    ViewerIntent intent5 = (ViewerIntent) this.fifth;
                    String sheetName = (String) this.second;
                    MutableState onDispose = (MutableState) this.sixth;
                    RenderTicket request2 = (RenderTicket) p0;
                    ae.l_2.g(request2, "request");
                    // Uses the sheet's current rows as the render input and the captured name as
                    // given. Completion is routed through ResetAction on the delivery state.
                    DocumentHelpersKt.launchRequest(scope3, context8, request2, sheet2.getRows(), intent5.displayName,
                            sheetName, new ResetAction(24, onDispose));
                    return kd.o_2.a;
                }
                case 18: {
                    State files = (MutableState) this.second;
                    JobSlot start = (JobSlot) this.first;
                    JobSlot stop = (JobSlot) this.third;
                    JobSlot del = (JobSlot) this.fourth;
                    MutableIntState selectedIndex = (MutableIntState) this.fifth;
                    MutableState showRenameDialog = (MutableState) this.sixth;
                    androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) p0;
                    ae.l_2.g(lazyColumn, "$this$LazyColumn");
                    List rcnt = (List) files.getValue();
                    // The item count and the ListItemGetter both read the list captured at this
                    // moment, so a later change to the state rebuilds the column rather than
                    // shifting these items.
                    lazyColumn.items(rcnt.size(), null, new ListItemGetter(rcnt, 6), p1.ComposableLambdas.of(
                            new ArchiveEntryItem(rcnt, start, stop, del, selectedIndex, showRenameDialog), true, 2039820996));
                    return kd.o_2.a;
                }
                case 19: {
                    String contentDescription = (String) this.second;
                    State workProgress = (State) this.first;
                    kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) this.third;
                    MutableState data = (MutableState) this.fourth;
                    SeekableSource applier = (SeekableSource) this.fifth;
                    MutableState seekState = (MutableState) this.sixth;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0;
                    ae.l_2.g(semantics, "$this$semantics");
                    d3.b0_2.n(semantics, contentDescription);
                    // The progress state is read as a percentage and scaled to the 0..1 range,
                    // with 0 steps. A value of 45, for example, is reported as 0.45.
                    d3.b0_2.w(semantics, new androidx.compose.ui.semantics.ProgressBarRangeInfo(((Number) workProgress.getValue()).intValue() / 100.0f,
                            kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f), 0));
                    // The accessibility action is an ActionCallback built from the scope, the data
                    // state, the seekable source and the seek state.
                    d3.b0_2.v(semantics, new ActionCallback((Object) scope2, data, (Object) applier, (Object) seekState, 26));
                    return kd.o_2.a;
                }
                case 20: {
                    kotlinx.coroutines.CoroutineScope docxScope3 = (kotlinx.coroutines.CoroutineScope) this.second;
                    Context context9 = (Context) this.first;
                    List input2 = (List) this.third;
                    ViewerIntent intent6 = (ViewerIntent) this.fourth;
                    HeaderFooter headerFooter = (HeaderFooter) this.fifth;
                    MutableState delivery2 = (MutableState) this.sixth;
                    RenderTicket request3 = (RenderTicket) p0;
                    ae.l_2.g(request3, "request");
                    String displayName = intent6.displayName;
                    String headerName = headerFooter != null ? headerFooter.name : null;
                    // A missing header or footer sends an empty name, and completion is routed
                    // through ToggleResetAction on the delivery state.
                    DocumentHelpersKt.launchRequest(docxScope3, context9, request3, input2, displayName,
                            headerName == null ? "" : headerName, new ToggleResetAction(22, delivery2));
                    return kd.o_2.a;
                }
                case 21: {
                    ExtractionState state = (ExtractionState) this.first;
                    // The limits come from the shared state, and the same object is passed to
                    // extractRarEntry for each entry.
                    ArchiveExtractionLimits limits = (ArchiveExtractionLimits) state.limits;
                    kotlin.jvm.functions.Function0 cancelCheck = (kotlin.jvm.functions.Function0) this.fourth;
                    OutputSink sink = (OutputSink) this.third;
                    String password = (String) this.second;
                    kotlin.jvm.functions.Function1 onProgress = (kotlin.jvm.functions.Function1) this.fifth;
                    String targetRoot = (String) this.sixth;
                    MultiVolumeArchive archive = (MultiVolumeArchive) p0;
                    ae.l_2.g(archive, "archive");
                    // Each entry checks for cancellation and ticks the state before any work. A
                    // cancel request therefore ends the loop at the next entry.
                    for (o9.g_2 entry : (ArrayList<o9.g_2>) archive.getEntries()) {
                        ExtractionState.checkCancelled(cancelCheck);
                        state.tick();
                        String fileName = entry.f();
                        ae.l_2.f(fileName, "getFileName(...)");
                        String name = ArchiveUtils.normalizeEntryName(fileName);
                        // The relative path is computed only for a normalised name. A null from
                        // either step marks the entry as skipped below.
                        String relative = name != null ? ArchiveUtils.relativePath(name, targetRoot) : null;
                        // An entry must have a usable name and relative path, must not be a
                        // duplicate in the state, and must be accepted by the sink. Failing any of
                        // these counts it as skipped.
                        if (name != null && relative != null && !state.isDuplicate(name) && sink.canWrite(name)) {
                            if (archive.isUnsupported(entry)) {
                                state.skipped++;
                            } else if (entry.i() && password == null) {
                                state.skipped++;
                            } else if (!ie.m_2.q1(relative)) {
                                // Entries for which entry.h() is true only create a directory at
                                // the relative path, and no stream is opened for them.
                                if (entry.h()) {
                                    sink.createDirectory(relative);
                                    state.directories++;
                                } else if (entry.A <= limits.maxSingleEntryBytes) {
                                    try {
                                        OutputStream output = sink.openOutputStream(relative);
                                        try {
                                            ae.w_2 written = new ae.w_2(0);
                                            // Writes pass through a ProgressOutputStream whose
                                            // callback shares a fresh counter with the state and
                                            // the cancel check, so progress and cancellation are
                                            // seen during long entries.
                                            ActionCallback progress = new ActionCallback(state, cancelCheck, written, relative);
                                            ArchiveUtils.extractRarEntry(archive, entry, new ProgressOutputStream(output, progress),
                                                    entry.i() && password != null, cancelCheck, limits);
                                        } catch (Throwable failure) {
                                            // On a write failure the stream is closed through
                                            // closeFinally before rethrowing, so the inner failure
                                            // reaches the outer handler and the entry is aborted.
                                            Closeables.closeFinally(output, failure);
                                            throw failure;
                                        }
                                        // The stream is closed before commitEntry, so the sink
                                        // commits only fully flushed output.
                                        output.close();
                                        sink.commitEntry();
                                    } catch (Throwable failure) {
                                        // Discard the partial entry, then rethrow the original failure.
                                        try {
                                            // A CancellationException from abortEntry propagates
                                            // instead of the original failure. Any other exception
                                            // from abortEntry is ignored so that the original is
                                            // rethrown.
                                            sink.abortEntry();
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception ignored) {
                                        }
                                        throw failure;
                                    }
                                    // The extracted count rises only after a successful commit.
                                    state.extracted++;
                                } else {
                                    state.skipped++;
                                }
                            }
                        } else {
                            state.skipped++;
                        }
                        // Progress is reported once per entry, including skipped entries, where
                        // the relative path may be null.
                        onProgress.invoke(state.describe(relative));
                    }
                    return state.result();
                }
                default:
                    // Any kind without an explicit case is treated as the page-block collector.
                    return collectPageBlocks(p0);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. The throw here only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the block list for one page by merging its text lines, in order, with that page's
     * image placements, then appends the list to runs and the image flag to flags. Each call adds
     * one element to both lists, so their indexes stay aligned page by page.
     */
    private Object collectPageBlocks(Object p0) {
        List placementsByPage = (List) this.second;
        ArrayList runs = (ArrayList) this.first;
        ArrayList flags = (ArrayList) this.third;
        LinkedHashMap images = (LinkedHashMap) this.fourth;
        BoundedBinaryReader reader = (BoundedBinaryReader) this.fifth;
        byte[] data = (byte[]) this.sixth;
        LoadResult page = (LoadResult) p0;
        ae.l_2.g(page, "page");
        int rotation = page.rotation;
        float pageHeight = page.height;
        float pageWidth = page.width;
        ArrayList blocks = new ArrayList<>();
        // Passed to every image append. Whatever value it holds after the page is recorded in
        // flags.
        ae.s_2 renderImages = new ae.s_2(0);
        // Placements are looked up by page index. When the lookup yields null, ld.v_2.h is sorted
        // instead, so a page without placements adds text only.
        List placements = (List) ld.o_2.c1(page.pageIndex, placementsByPage);
        Iterator placementIterator = ld.o_2.J1(placements != null ? placements : ld.v_2.h, new OrderingComparator(12))
                .iterator();
        // Holds the next pending placement, or null once the iterator is exhausted.
        ae.x_2 nextPlacement = new ae.x_2(0);
        nextPlacement.h = placementIterator.hasNext() ? (Placement2) placementIterator.next() : null;
        TextBounds cropBox = page.cropBox;
        // The reference rectangle is the crop box, or the full page when none is set, transformed
        // with the page rotation so that it matches the transformed line bounds.
        TextBounds pageBounds = NumberParser.transform(
                cropBox == null ? new TextBounds(0.0F, 0.0F, pageWidth, pageHeight) : cropBox, 0, rotation, pageWidth,
                pageHeight);
        for (Iterator lines = ((List) page.lines).iterator(); lines.hasNext();) {
            TextLine textLine = (TextLine) lines.next();
            TextBounds lineBounds = NumberParser.transform(textLine.bounds, textLine.rotation, rotation, pageWidth,
                    pageHeight);
            float bottom = pageBounds.bottom;
            // Relative vertical position of the line from the page bottom.
            float offset = (bottom - lineBounds.bottom) / (bottom - pageBounds.top);
            while (true) {
                Object currentPlacement = nextPlacement.h;
                // Every pending placement whose top is at most the line's offset is emitted before
                // that line. A placement at 0.2 goes before the 0.25 line in the example above,
                // while one at 0.3 waits.
                if (currentPlacement == null || !(((Placement2) currentPlacement).bounds.top <= offset)) {
                    break;
                }
                // TextConverter.appendPdfImage must advance nextPlacement from the iterator or set
                // it to null. Otherwise this loop, and the one after the lines, never ends.
                TextConverter.appendPdfImage(images, nextPlacement, reader, renderImages, blocks, placementIterator, data);
            }
            String text = textLine.toText();
            // Each text line becomes its own TextBlock2, after any images placed above it.
            blocks.add(new TextBlock2(text, 0));
        }
        // Placements below the last text line, or on a page with no lines, are appended after all
        // the text.
        while (nextPlacement.h != null) {
            TextConverter.appendPdfImage(images, nextPlacement, reader, renderImages, blocks, placementIterator, data);
        }
        runs.add(blocks);
        flags.add(Boolean.valueOf(renderImages.h));
        return kd.o_2.a;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check and the throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
