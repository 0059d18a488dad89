/*
 * Packs about thirty unrelated one-argument callbacks into one Kotlin Function1. Each instance
 * holds a kind code and up to four captured values, and invoke uses the kind to pick one body.
 * That body casts the captured values and the single argument to the types it expects. The bodies
 * cover clipboard copying, activity and navigation hooks, byte accounting during archive
 * extraction, predicates over sessions and ledger records, worksheet and chart lookup, image
 * conversion, lazy list building, canvas drawing and accessibility semantics. Any throwable raised
 * inside a body leaves invoke unchanged, even a checked one.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import np.NPFog;

import org.w3c.dom.Element;

import app.coroutine.jobs.FloatSuspendLambda;
import app.systembars.HostActivity;
import app.core2.LeaveHintListener;
import app.data.FileIdentity;
import app.document2.ArchiveExtractionCancelledException;
import app.document3.ArchiveExtractionLimits;
import app.document2.ArchiveFormat;
import app.document2.ArchiveSupport;
import app.document2.ClosableSession;
import app.document2.ColorSpace2;
import app.document2.CleanupPlanScan;
import app.document2.CommitPhase;
import app.document2.CountingOutputStream;
import app.document2.DecodingLimitException;
import app.document2.ExactDescriptor;
import app.document2.FileFormats;
import app.document2.FileWriteTask;
import app.document2.FormatMarker;
import app.document2.IndexedTextReader2;
import app.document2.ItemSession;
import app.document2.LimitViolation;
import app.document2.OggStreamReader;
import app.document2.ParserStateException;
import app.document2.RecoverableIoException;
import app.document2.Session2;
import app.document2.StreamLedgerManager;
import app.document2.StreamOpenLedgerRecord;
import app.docs2.OfficeUtils;
import app.home.HomeItem;
import app.ledger.TaskDispatcher;
import app.media4.ToastHelper;
import app.strings.SwitchLambda;
import app.zip.ColumnNames;
import document.render.HyperlinkOverlayController;
import document.render.ListItemMapper;
import document.render.ListRowContent;
import document.render.DocumentEditor;
import document.render.GeoMapLabels;
import document.render.LambdaDispatch;
import document.render.PictureAdjustment;
import document.render.PictureContentKt;
import document.render.PictureCropGeometry;
import document.render.SceneState;
import document.render.ShapeRenderer2;
import document.render.ShiftedRun;
import document.render.TextLayoutInfo;
import document.render.TextLayoutProjection;
import document.render.ColorPalette2;
import docx.model.BlockHtml;
import docx.model.DocxWordDrawing;
import geo.FeatureSet;
import xlsx.CallbackAdapter;
import xlsx.ColumnLabel;
import xlsx.PartEntry;
import xlsx.ResourceBudget;
import xlsx.XlsxSheet;
import ooxml.ChartData;
import ooxml.ChartParser;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.XmlParseLimits;
import graphics3.AssetLoadResult;
import graphics3.AssetRequest;
import graphics3.Cacheable;
import graphics3.ConversionRequest;
import graphics3.ConversionResult;
import graphics3.EmbeddedDataUri;
import graphics3.ImageConverter;
import graphics3.PixelSize;
import pptx.BytesLoader;
import docx.Crop;
import pptx.PictureFill;
import pptx.PptxDuotone;
import pptx.PptxShapePictureFill;

/**
 * A single class stands in for many closures, so one instance can serve wherever a Function1 is
 * expected. The kind chosen at construction fixes both the meaning of the four slots and the type
 * invoke expects as its argument.
 */
public final class DispatchLambda2 implements kotlin.jvm.functions.Function1 {
    // Selects which of the captured lambda bodies invoke runs.
    public final int kind;
    /**
     * The four slots have no fixed meaning; each case of invoke casts them to its own types. The
     * fixed-kind constructors do not always fill them in parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller must pair the kind with values of exactly the types that case casts to. A
     * mismatch only shows up at invoke time, as a ClassCastException that reaches the caller
     * unchanged.
     */
    public DispatchLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Sets kind 19. The intent goes into the second slot and the selection callback into the
     * third, because case 19 reads them from those slots.
     */
    public DispatchLambda2(List items, kotlin.jvm.functions.Function1 onSelect, Intent intent, androidx.compose.runtime.MutableState state) {
        this.kind = 19;
        this.first = items;
        this.third = onSelect;
        this.second = intent;
        this.fourth = state;
    }

    /**
     * Sets kind 15. The callback goes into the third slot, the checked state into the first, the
     * text state into the second and the fallback into the fourth, matching what case 15 reads.
     */
    public DispatchLambda2(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState checkedState, androidx.compose.runtime.MutableState textState, String fallback) {
        this.kind = 15;
        this.third = callback;
        this.first = checkedState;
        this.second = textState;
        this.fourth = fallback;
    }

    /**
     * Sets kind 18. The launcherHolder parameter is not stored. The context goes into the first
     * slot, ahead of the state and launcher, because case 18 reads it from there.
     */
    public DispatchLambda2(n.m_2 launcherHolder, androidx.compose.runtime.MutableState formatState, app.review.SafeLauncher launcher, Context context, String message) {
        this.kind = 18;
        this.second = formatState;
        this.third = launcher;
        this.first = context;
        this.fourth = message;
    }

    /**
     * Runs the body chosen by kind on the one argument. Cases 0 to 28 are listed explicitly, and
     * every other value, negative ones included, falls to the semantics body under default.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            // Shared boolean result for the cases that answer true or false (6, 7, 8 and 10). It
            // stays false unless a case finds a match.
            boolean z = false;
            // Shared nullable result for cases 12, 14 and 15. It stays null unless that case finds
            // something to return.
            Object obj2 = null;
            switch (i) {
                case 0:
                    // Kind 0 takes the text to copy as its argument. It copies that text together
                    // with a label and a summary of the spreadsheet selection, both formatted with
                    // the current Resources.
                    Context context = (Context) this.first;
                    SpreadsheetClipboardCopyRequest spreadsheetClipboardCopyRequest = (SpreadsheetClipboardCopyRequest) this.second;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.third;
                    // The Resources are read from a State on each call rather than captured once,
                    // so a configuration change is picked up the next time the callback runs.
                    androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.State) this.fourth;
                    String str = (String) obj;
                    le.k_2.g(str, "text");
                    // Reads the resources state twice: once to resolve the clipboard label and
                    // once to format the selection through the captured formatter function.
                    return BitmapCacheKt.copyToClipboard(context, ((Resources) resourcesState.getValue()).getString(NPFog.d(2132455450)), str, R.string.msg_copied_label, DocumentHelpers.formatWithResources(spreadsheetClipboardCopyRequest.selection, (Resources) resourcesState.getValue(), function1));
                case 1:
                    // Kind 1 is a DisposableEffect body. It builds one LeaveHintListener over the
                    // activity, the effect scope and the three hint states.
                    HostActivity hostActivity = (HostActivity) this.first;
                    androidx.compose.runtime.MutableState hintState1 = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableState hintState2 = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.MutableState hintState3 = (androidx.compose.runtime.MutableState) this.fourth;
                    androidx.compose.runtime.DisposableEffectScope disposableScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                    le.k_2.g(disposableScope, "$this$DisposableEffect");
                    LeaveHintListener leaveHintListener = new LeaveHintListener(hostActivity, disposableScope, hintState1, hintState2, hintState3);
                    // The listener is registered before the cleanup object is built. The cleanup
                    // object is the effect's return value and holds the same activity and listener
                    // instances.
                    hostActivity.addOnUserLeaveHintListener(leaveHintListener);
                    return new CleanupTask3(8, hostActivity, leaveHintListener);
                case 2:
                    // Kind 2 takes a float argument. It first runs the current Function0 held in
                    // the state, then hands a FloatSuspendLambda carrying the toggle state, the
                    // float and the second state to the captured coroutine scope.
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                    androidx.compose.runtime.State mutableState = (androidx.compose.runtime.MutableState) this.second;
                    ToggleState toggleState = (ToggleState) this.third;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.fourth;
                    float floatValue = ((Float) obj).floatValue();
                    ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
                    we.z_2.w(coroutineScope, null, null, new FloatSuspendLambda(toggleState, floatValue, mutableState2, null, 1), 3);
                    // Kind 2 always returns TRUE, whatever the coroutine later does.
                    return Boolean.TRUE;
                case 3:
                    // Kind 3 copies the toggle state's maximum scroll offset into the float state
                    // and switches the fast scroll bar's enabled state on. It then runs the
                    // current callback held in the fourth slot.
                    ToggleState toggleState2 = (ToggleState) this.first;
                    FastScrollBarState fastScrollBarState = (FastScrollBarState) this.second;
                    androidx.compose.runtime.MutableFloatState floatState = (androidx.compose.runtime.MutableFloatState) this.third;
                    androidx.compose.runtime.State mutableState3 = (androidx.compose.runtime.MutableState) this.fourth;
                    b2.b_2 offset = (b2.b_2) obj;
                    float floatValue2 = toggleState2.getMaxScrollOffset();
                    float bubbleSize = FastScrollUi.BubbleSizeDp;
                    floatState.setFloatValue(floatValue2);
                    fastScrollBarState.enabledState.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function0) mutableState3.getValue()).invoke();
                    return ud.o_2.a;
                case 4:
                    // Kind 4 accounts for a chunk of bytes while an archive entry expands. The
                    // argument is the size of the chunk just produced, and the running total lives
                    // in the captured long reference.
                    OggStreamReader oggStreamReader = (OggStreamReader) this.first;
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.second;
                    le.v_2 longRef = (le.v_2) this.third;
                    String str2 = (String) this.fourth;
                    int intValue = ((Integer) obj).intValue();
                    // The cancellation check runs before any counting, so a cancelled extraction
                    // stops even on a chunk that would still fit.
                    OggStreamReader.checkCancelled(function02);
                    long j = longRef.g;
                    long j2 = intValue;
                    // The total is updated before the limit test, so after a throw the reference
                    // already holds the exceeded value. For example, with a limit of 100, a total
                    // of 90 and a chunk of 20, the reference becomes 110 and the exception
                    // follows.
                    longRef.g = j + j2;
                    // The limit comes from the reader's lacingValues cast to
                    // ArchiveExtractionLimits. Only the single-entry cap is checked here, and the
                    // sum is compared in long arithmetic so a large int chunk cannot wrap.
                    if (j + j2 > ((ArchiveExtractionLimits) oggStreamReader.lacingValues).maxSingleEntryBytes) {
                        throw new ParserStateException("Archive entry expands beyond the safe extraction limit: ".concat(str2));
                    }
                    // The reader's own byte count is told about the chunk only after the per-entry
                    // test passes.
                    oggStreamReader.countBytes(j2, str2);
                    return ud.o_2.a;
                case 5:
                    // Kind 5 enforces two caps at once: bytes for the current entry and bytes for
                    // the whole extraction. Both running totals live in captured long references.
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.first;
                    le.v_2 longRef2 = (le.v_2) this.second;
                    le.v_2 longRef3 = (le.v_2) this.third;
                    ArchiveExtractionLimits archiveExtractionLimits = (ArchiveExtractionLimits) this.fourth;
                    int intValue2 = ((Integer) obj).intValue();
                    // Cancellation is seen either through the supplied flag function or through
                    // the thread's interrupt status. Reading isInterrupted leaves that status set
                    // for outer code.
                    if (((Boolean) function03.invoke()).booleanValue() || Thread.currentThread().isInterrupted()) {
                        throw new ArchiveExtractionCancelledException();
                    }
                    long j3 = longRef2.g;
                    long j4 = intValue2;
                    longRef2.g = j3 + j4;
                    long j5 = longRef3.g + j4;
                    longRef3.g = j5;
                    // Both totals grow before the check, so either cap can fire. For example, with
                    // an entry cap of 50, a total cap of 200, an entry total of 40, an overall
                    // total of 190 and a chunk of 15, the entry reaches 55 and the limit exception
                    // is thrown.
                    if (longRef2.g > archiveExtractionLimits.maxSingleEntryBytes || j5 > archiveExtractionLimits.maxTotalBytes) {
                        throw new DecodingLimitException();
                    }
                    return ud.o_2.a;
                case 6:
                    // Kind 6 scans an archive stream for the entry whose normalized path equals
                    // the target in the first slot. It streams that entry into the counting output
                    // and returns whether it was found.
                    String str3 = (String) this.first;
                    CountingOutputStream countingOutputStream = (CountingOutputStream) this.second;
                    File file = (File) this.third;
                    String str4 = (String) this.fourth;
                    qd.l_2 archiveEntryStream = (qd.l_2) obj;
                    le.k_2.g(archiveEntryStream, "archive");
                    og.k_2 entry = archiveEntryStream.W();
                    // The loop keeps calling W until it returns null. Only the first matching
                    // entry is copied; the loop breaks right after it.
                    while (true) {
                        if (entry == null) {
                            break;
                        } else if (Thread.currentThread().isInterrupted()) {
                            throw new CancellationException();
                        } else if (!entry.i && !entry.j) {
                            ArchiveSupport archiveSupport = ArchiveSupport.instance;
                            String name = entry.g;
                            le.k_2.f(name, "getName(...)");
                            // Names are normalized before the comparison, so the target must
                            // already be in normalized form or it will never match.
                            if (le.k_2.c(FileFormats.normalizeArchivePath(name), str3)) {
                                long j6 = entry.v;
                                // The entry's v value is passed as the size argument, and the
                                // target path as the label for the copy.
                                ArchiveSupport.copyWithDefaultBuffer(new FileWriteTask(file, entry, str4, archiveEntryStream, 1), countingOutputStream, j6, str3);
                                z = true;
                                break;
                            }
                        }
                        entry = archiveEntryStream.W();
                    }
                    return Boolean.valueOf(z);
                case 7:
                    // Kind 7 works like kind 6 but writes the matching entry to the file in the
                    // second slot. It returns true once the file is written and closed.
                    String str5 = (String) this.first;
                    File file2 = (File) this.second;
                    File file3 = (File) this.third;
                    String str6 = (String) this.fourth;
                    qd.l_2 archiveEntryStream2 = (qd.l_2) obj;
                    le.k_2.g(archiveEntryStream2, "archive");
                    og.k_2 entry2 = archiveEntryStream2.W();
                    // One 8192-byte buffer is allocated per invocation and handed to the limited
                    // copy. The scan stops after the first match, so it serves that one entry.
                    byte[] bArr = new byte[8192];
                    while (true) {
                        if (entry2 == null) {
                            break;
                        } else if (!entry2.j && !entry2.i) {
                            ArchiveSupport archiveSupport2 = ArchiveSupport.instance;
                            String name2 = entry2.g;
                            le.k_2.f(name2, "getName(...)");
                            if (le.k_2.c(FileFormats.normalizeArchivePath(name2), str5)) {
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                                    try {
                                        long j7 = entry2.v;
                                        // The copy respects a size limit; the entry's v value and
                                        // the target path are passed along with the task and the
                                        // buffer.
                                        ArchiveSupport.copyWithLimit(new FileWriteTask(file3, entry2, str6, archiveEntryStream2, 2), fileOutputStream, j7, str5, bArr);
                                    } catch (Throwable th) {
                                        // On a copy failure, the stream and the original throwable
                                        // go to a.a_2.q before the error is rethrown to the outer
                                        // handler.
                                        try {
                                            throw th;
                                        } catch (Throwable th2) {
                                            a.a_2.q(fileOutputStream, th);
                                            throw th2;
                                        }
                                    }
                                    // The stream is closed before the success flag is set, so an
                                    // error while closing also goes through the delete path below.
                                    fileOutputStream.close();
                                    z = true;
                                    break;
                                } catch (Throwable th3) {
                                    // Any failure, whether in opening, copying or closing, removes
                                    // the partly written file before the throwable propagates. A
                                    // caller that sees an exception therefore finds no output
                                    // file.
                                    file2.delete();
                                    throw th3;
                                }
                            }
                        }
                        entry2 = archiveEntryStream2.W();
                    }
                    return Boolean.valueOf(z);
                case 8:
                    // Kind 8 is a predicate over a Session2. It is true only for a promoted, live
                    // session that matches the captured source URI, destination URI and base hash
                    // and is not already part of the cleanup plan.
                    String str7 = (String) this.first;
                    String str8 = (String) this.second;
                    String str9 = (String) this.third;
                    CleanupPlanScan cleanupPlanScan = (CleanupPlanScan) this.fourth;
                    Session2 session2 = (Session2) obj;
                    le.k_2.g(session2, "session");
                    // All conditions must hold together. The phase must be CACHE_PROMOTED, the
                    // session must be neither quarantined nor in terminal cleanup, and all three
                    // strings must be equal.
                    if (session2.getPhase() == CommitPhase.CACHE_PROMOTED && !session2.isQuarantined() && !session2.isTerminalCleanup() && le.k_2.c(session2.getSourceUri(), str7) && le.k_2.c(session2.getDestinationUri(), str8) && le.k_2.c(session2.getBaseHash(), str9)) {
                        Integer journalSchemaVersion = session2.getJournalSchemaVersion();
                        // A null schema version fails the test, and only version 2 passes. A
                        // save-as trial commit mode is accepted only when consumes-ancestors is
                        // also set.
                        if ((journalSchemaVersion != null && journalSchemaVersion.intValue() == 2) && (session2.getSaveAsTrialCommitMode() == null || session2.getSaveAsConsumesAncestors() != null)) {
                            // A session already listed in the cleanup plan scan is excluded even
                            // when everything else matches.
                            if (!cleanupPlanScan.containsSession(session2.getId())) {
                                z = true;
                            }
                        }
                    }
                    return Boolean.valueOf(z);
                case 9:
                    // Kind 9 writes one decoded char to the data stream. The captured long
                    // reference counts the chars written so far.
                    le.v_2 longRef4 = (le.v_2) this.first;
                    IndexedTextReader2 indexedTextReader2 = (IndexedTextReader2) this.second;
                    TaskResultLambda taskResultLambda = (TaskResultLambda) this.third;
                    DataOutputStream dataOutputStream = (DataOutputStream) this.fourth;
                    char charValue = ((Character) obj).charValue();
                    long j8 = longRef4.g;
                    // The limit is checked before writing, so at most createdAt chars are ever
                    // written. When the count reaches the limit the next char raises a recoverable
                    // error instead.
                    if (j8 >= indexedTextReader2.createdAt) {
                        throw new RecoverableIoException(LimitViolation.DECODED_LIMIT);
                    }
                    // Every 32768 chars, starting with the very first at count 0 and then at
                    // 32768, 65536 and so on, the reader is checked for retirement and the task
                    // callback's a() is run.
                    if (j8 % 32768 == 0) {
                        indexedTextReader2.checkNotRetired();
                        taskResultLambda.a();
                    }
                    // writeChar emits two bytes per char, high byte first. The stream therefore
                    // grows by twice the counted chars.
                    dataOutputStream.writeChar(charValue);
                    longRef4.g++;
                    return ud.o_2.a;
                case 10:
                    // Kind 10 maps a stream-open ledger record. It returns a copy with one flag
                    // turned on when the record belongs to the current render attempt and is fully
                    // authorized; otherwise it returns the record unchanged.
                    StreamLedgerManager streamLedgerManager = (StreamLedgerManager) this.first;
                    String str10 = (String) this.second;
                    String str11 = (String) this.third;
                    ClosableSession closableSession = (ClosableSession) this.fourth;
                    StreamOpenLedgerRecord streamOpenLedgerRecord = (StreamOpenLedgerRecord) obj;
                    le.k_2.g(streamOpenLedgerRecord, "record");
                    FileIdentity fileIdentity = streamOpenLedgerRecord.exactTargetIdentity;
                    ExactDescriptor exactDescriptor;
                    // Under the manager's lock, the session for the key in the third slot is
                    // looked up. Its snapshot value counts as an exact descriptor only when it is
                    // of type ExactDescriptor; anything else, or a missing session or snapshot,
                    // gives null.
                    synchronized (streamLedgerManager.lock) {
                        ItemSession itemSession = (ItemSession) streamLedgerManager.sessions.get(str11);
                        kotlinx.coroutines.flow.StateFlow snapshot;
                        FormatMarker formatMarker;
                        if (itemSession != null && (snapshot = itemSession.snapshot) != null) {
                            formatMarker = (FormatMarker) snapshot.getValue();
                        } else {
                            formatMarker = null;
                        }
                        exactDescriptor = formatMarker instanceof ExactDescriptor ? (ExactDescriptor) formatMarker : null;
                    }
                    // The lock is taken a second time to compare the closable session's pending
                    // trial with its own descriptor. The two reads are separate critical sections,
                    // so the state may change between them.
                    synchronized (streamLedgerManager.lock) {
                        ItemSession itemSession2 = (ItemSession) streamLedgerManager.sessions.get(closableSession.getSessionId());
                        z = le.k_2.c(itemSession2 != null ? itemSession2.getPendingTrial() : null, StreamLedgerManager.descriptorOf(closableSession));
                    }
                    // Every clause must hold. The attempt id must match, and the record must not
                    // be rendered, cancelled or asked for release. The exact target identity must
                    // exist and equal the observed one, authorization must accept the descriptor,
                    // and the pending trial must match. Only then is the copy made.
                    return le.k_2.c(streamOpenLedgerRecord.renderAttemptId, str10) && !streamOpenLedgerRecord.rendered && streamOpenLedgerRecord.cancellationReason == null && !streamOpenLedgerRecord.releaseRequested && fileIdentity != null && le.k_2.c(streamOpenLedgerRecord.observedExactIdentity, fileIdentity) && StreamLedgerManager.matchesAuthorization(streamOpenLedgerRecord, exactDescriptor) && z ? StreamOpenLedgerRecord.copy(streamOpenLedgerRecord, 0L, null, null, 0L, true, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554303) : streamOpenLedgerRecord;
                case 11:
                    // Kind 11 is a DisposableEffect body. When the holder's b() reports true, it
                    // builds and registers a subscription; in every case it returns a new h0.o0_2.
                    h0.f1_2 dispatchHolder = (h0.f1_2) this.first;
                    l3.a0_2 resolverHolder = (l3.a0_2) this.second;
                    androidx.compose.ui.text.input.TextFieldValue resolver = (androidx.compose.ui.text.input.TextFieldValue) this.third;
                    l3.l_2 resolverKey = (l3.l_2) this.fourth;
                    androidx.compose.runtime.DisposableEffectScope disposableScope2 = (androidx.compose.runtime.DisposableEffectScope) obj;
                    if (dispatchHolder.b()) {
                        ColorSpace2 colorSpace2 = dispatchHolder.d;
                        h0.j0_2 dispatchSlot = dispatchHolder.v;
                        h0.j0_2 dispatchSlot2 = dispatchHolder.w;
                        // The object reference starts empty and is filled only after the
                        // subscription exists. The dispatcher built just below can see the
                        // subscription only through this reference.
                        le.w_2 objectRef = new le.w_2(0);
                        TaskDispatcher taskDispatcher = new TaskDispatcher(colorSpace2, dispatchSlot, objectRef, 13);
                        l3.u_2 blockEntry = resolverHolder.a;
                        // The entry receives the value, the key, the dispatcher and the second
                        // slot before the subscription object is created around the holder and the
                        // entry.
                        blockEntry.h(resolver, resolverKey, taskDispatcher, dispatchSlot2);
                        l3.f0_2 resolverSubscription = new l3.f0_2(resolverHolder, blockEntry);
                        // The same subscription is stored in three places: the resolver holder's
                        // b, the shared object reference and the dispatch holder's e.
                        resolverHolder.b.set(resolverSubscription);
                        objectRef.g = resolverSubscription;
                        dispatchHolder.e = resolverSubscription;
                    }
                    return new h0.o0_2();
                case 12:
                    // Kind 12 finds the sheetData element for a sheet name. It tries the loaded
                    // parts first, then a cache, and only then reads and parses the worksheet
                    // part.
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.first;
                    HashMap hashMap = (HashMap) this.second;
                    LinkedHashMap linkedHashMap2 = (LinkedHashMap) this.third;
                    OpcPackageReader opcPackageReader = (OpcPackageReader) this.fourth;
                    String str12 = (String) obj;
                    le.k_2.g(str12, "name");
                    // Locale.ROOT keeps lowercasing independent of the device locale, for instance
                    // avoiding dotted and dotless i mapping. All three maps must therefore be
                    // keyed by names lowercased the same way.
                    Locale locale = Locale.ROOT;
                    String lowerCase = str12.toLowerCase(locale);
                    le.k_2.f(lowerCase, "toLowerCase(...)");
                    PartEntry partEntry = (PartEntry) linkedHashMap.get(lowerCase);
                    if (partEntry != null) {
                        // A part that has already been loaded wins, and its element is returned
                        // directly without touching the cache.
                        return partEntry.element;
                    }
                    String lowerCase2 = str12.toLowerCase(locale);
                    le.k_2.f(lowerCase2, "toLowerCase(...)");
                    Object obj3 = hashMap.get(lowerCase2);
                    if (obj3 == null) {
                        String lowerCase3 = str12.toLowerCase(locale);
                        le.k_2.f(lowerCase3, "toLowerCase(...)");
                        // The lowercased name is mapped to a part path. A missing path or
                        // unreadable part text leaves the result null.
                        String str13 = (String) linkedHashMap2.get(lowerCase3);
                        if (str13 != null) {
                            String readPartText = opcPackageReader.readPartText(str13);
                            if (readPartText != null) {
                                XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
                                // The part is parsed strictly, with a label naming the part path
                                // for error messages, and the first sheetData child of the
                                // document root is taken.
                                obj2 = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(OoxmlDom.parseStrict(readPartText, "worksheet part ".concat(str13))), "sheetData");
                            }
                        }
                        // The result, possibly null, is put in the cache under the lowercased
                        // name, so a found sheetData element is parsed only once per name.
                        hashMap.put(lowerCase2, obj2);
                        obj3 = obj2;
                    }
                    return (Element) obj3;
                case 13:
                    // Kind 13 turns a chart part path into a built chart for the captured sheet.
                    // It returns null when the part cannot be read or does not parse as a chart.
                    ResourceBudget resourceBudget = (ResourceBudget) this.first;
                    OpcPackageReader opcPackageReader2 = (OpcPackageReader) this.second;
                    XlsxSheet xlsxSheet = (XlsxSheet) this.third;
                    LinkedHashMap linkedHashMap3 = (LinkedHashMap) this.fourth;
                    String str14 = (String) obj;
                    le.k_2.g(str14, "path");
                    // The budget is ticked before any reading, so each chart attempt counts
                    // against it even when it ends in null.
                    resourceBudget.tick(true);
                    String readPartText2 = opcPackageReader2.readPartText(str14);
                    if (readPartText2 != null) {
                        ChartData parseChartWithSeries = ChartParser.parseChartWithSeries(readPartText2);
                        if (parseChartWithSeries != null) {
                            ChartData resolvedChart = ColumnNames.resolveChartData(opcPackageReader2, str14, parseChartWithSeries);
                            String sheetName = xlsxSheet.name;
                            // Chart building is given two callback adapters over the same budget,
                            // plus a dispatcher holding the sheet name, the captured map and the
                            // budget.
                            return ColumnLabel.buildChart(resolvedChart, str14, new ColorSpace2(21, new CallbackAdapter(resourceBudget, 3), new CallbackAdapter(resourceBudget, 0)), new TaskDispatcher(sheetName, linkedHashMap3, resourceBudget, 18));
                        }
                    }
                    return null;
                case 14:
                    // Kind 14 converts embedded image bytes at the size code passed as the
                    // argument. It returns the conversion result only when the output is non-empty
                    // and of an accepted image type.
                    ImageConverter imageConverter = (ImageConverter) this.first;
                    AssetRequest assetRequest = (AssetRequest) this.second;
                    String str15 = (String) this.third;
                    byte[] bArr2 = (byte[]) this.fourth;
                    int intValue3 = ((Integer) obj).intValue();
                    Object converted;
                    // A null converter gives null directly. A converter that throws is turned into
                    // a Result failure, which the next test also maps to null.
                    if (imageConverter != null) {
                        try {
                            converted = imageConverter.convert(new ConversionRequest(assetRequest.packagePath, str15, bArr2, assetRequest.targetBox, intValue3, assetRequest.requireDecodedRaster));
                        } catch (Throwable th4) {
                            converted = o7.s_2.h(th4);
                        }
                    } else {
                        converted = null;
                    }
                    ConversionResult conversionResult = (ConversionResult) (converted instanceof kotlin.Result.Failure ? null : converted);
                    if (conversionResult != null && conversionResult.bytes.length != 0) {
                        // Only six media types are accepted: PNG, JPEG, GIF, BMP, SVG and WebP. A
                        // result typed image/tiff, for example, is dropped and null is returned.
                        if (vd.l_2.a2(new String[]{"image/png", "image/jpeg", "image/gif", "image/bmp", "image/svg+xml", "image/webp"}).contains(conversionResult.mediaType)) {
                            obj2 = conversionResult;
                        }
                    }
                    return obj2;
                case 15:
                    // Kind 15 stores the new checked flag, then reports a value to the callback.
                    // When the flag is on it reports the current text, or the fallback when the P0
                    // check holds for that text; when the flag is off it reports null.
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.State mutableState5 = (androidx.compose.runtime.MutableState) this.second;
                    String str16 = (String) this.fourth;
                    Boolean bool = (Boolean) obj;
                    boolean booleanValue = bool.booleanValue();
                    // The flag is stored before the callback runs, so the callback already sees
                    // the updated checked state.
                    mutableState4.setValue(bool);
                    if (booleanValue) {
                        String str17 = (String) mutableState5.getValue();
                        obj2 = te.n_2.P0(str17) ? str16 : str17;
                    }
                    function12.invoke(obj2);
                    return ud.o_2.a;
                case 16:
                    // Kind 16 drives a set of animations from one frame time. The first slot may
                    // hold a State whose long value replaces the argument as the current time.
                    androidx.compose.runtime.State startTimeState = (androidx.compose.runtime.MutableState) this.first;
                    o.e0_2 frameState = (o.e0_2) this.second;
                    le.t_2 floatRef = (le.t_2) this.third;
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.fourth;
                    long longValue = ((Long) obj).longValue();
                    androidx.compose.runtime.State playTimeState = (androidx.compose.runtime.State) startTimeState.getValue();
                    long longValue2 = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : longValue;
                    long j9 = frameState.c;
                    g1.e_2 callbackList = frameState.a;
                    // The start time is reset to this frame when it has never been set, marked by
                    // Long.MIN_VALUE, or when the scale read from the coroutine context differs
                    // from the stored one. Every entry's l flag is then set, and the new scale is
                    // remembered.
                    if (j9 == Long.MIN_VALUE || floatRef.g != o.d_2.o(coroutineScope2.getCoroutineContext())) {
                        frameState.c = longValue;
                        Object[] objArr = callbackList.g;
                        int i3 = callbackList.i;
                        for (int i4 = 0; i4 < i3; i4++) {
                            ((o.c0_2) objArr[i4]).l = true;
                        }
                        floatRef.g = o.d_2.o(coroutineScope2.getCoroutineContext());
                    }
                    float f = floatRef.g;
                    // A scale of exactly zero skips timing altogether. Each entry's value is set
                    // straight to its j.c value and its l flag is set.
                    if (f == 0.0f) {
                        Object[] objArr2 = callbackList.g;
                        int i5 = callbackList.i;
                        for (int i6 = 0; i6 < i5; i6++) {
                            o.c0_2 animatedValue = (o.c0_2) objArr2[i6];
                            Object obj4 = animatedValue.j.c;
                            animatedValue.i.setValue(obj4);
                            animatedValue.l = true;
                        }
                    } else {
                        // Play time is the elapsed time divided by the scale. With a start of
                        // 1000, a current time of 5000 and a scale of 2.0, j10 is 2000.
                        long j10 = (long) ((longValue2 - frameState.c) / f);
                        Object[] objArr3 = callbackList.g;
                        int i7 = callbackList.i;
                        boolean z3 = true;
                        for (int i8 = 0; i8 < i7; i8++) {
                            o.c0_2 animatedValue2 = (o.c0_2) objArr3[i8];
                            // Only entries whose k flag is clear are advanced. One whose l flag is
                            // set takes the current play time into m first, so its own clock
                            // starts at zero on this frame.
                            if (!animatedValue2.k) {
                                animatedValue2.n.b.setValue(Boolean.FALSE);
                                if (animatedValue2.l) {
                                    animatedValue2.l = false;
                                    animatedValue2.m = j10;
                                }
                                long j11 = j10 - animatedValue2.m;
                                // Each entry's value is recomputed from its own elapsed time, and
                                // its k flag is refreshed from j.e at that time.
                                animatedValue2.i.setValue(animatedValue2.j.f(j11));
                                animatedValue2.k = animatedValue2.j.e(j11);
                            }
                            if (!animatedValue2.k) {
                                z3 = false;
                            }
                        }
                        // The shared d state is set true while at least one entry still has k
                        // clear, and false once every entry has it set.
                        frameState.d.setValue(!z3);
                    }
                    return ud.o_2.a;
                case 17:
                    // Kind 17 receives picked URIs. It acts only while the back stack entry is
                    // RESUMED: it stores the URIs as strings, clears the flag in the fourth slot
                    // and navigates to the batch route.
                    androidx.navigation.NavBackStackEntry hostFragment = (androidx.navigation.NavBackStackEntry) this.first;
                    androidx.navigation.NavHostController navigationController = (androidx.navigation.NavHostController) this.second;
                    androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.fourth;
                    Iterable iterable = (List) obj;
                    le.k_2.g(iterable, "uris");
                    // A result arriving while the entry is not resumed is ignored entirely;
                    // nothing is stored and no navigation happens.
                    if (hostFragment.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        ArrayList uriStrings = new ArrayList<>(vd.p_2.R(iterable, 10));
                        for (Uri uri : (Iterable<Uri>) iterable) {
                            uriStrings.add(uri.toString());
                        }
                        mutableState6.setValue(uriStrings);
                        mutableState7.setValue(Boolean.FALSE);
                        navigationController.navigate("batch");
                    }
                    return ud.o_2.a;
                case 18:
                    // Kind 18 records the chosen archive format by its enum name, then asks the
                    // launcher to open a document of any type.
                    androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.second;
                    app.review.SafeLauncher launcher = (app.review.SafeLauncher) this.third;
                    Context context2 = (Context) this.first;
                    String str18 = (String) this.fourth;
                    ArchiveFormat archiveFormat = (ArchiveFormat) obj;
                    le.k_2.g(archiveFormat, "format");
                    mutableState8.setValue(archiveFormat.name());
                    Object launchResult;
                    try {
                        // A throw from launch is captured as a Result failure instead of escaping,
                        // so the format choice stays recorded either way.
                        launchResult = launcher.launch(new String[]{"*/*"});
                    } catch (Throwable th5) {
                        launchResult = o7.s_2.h(th5);
                    }
                    // On failure, any toast still referenced is cancelled first so messages do not
                    // queue up. A short toast is then built on the application context and shown.
                    if (ud.j_2.a(launchResult) != null) {
                        le.k_2.g(context2, "context");
                        le.k_2.g(str18, "message");
                        Reference reference = ToastHelper.currentToast;
                        if (reference != null) {
                            Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        Toast makeText = Toast.makeText(context2.getApplicationContext(), str18, 0);
                        // The new toast is kept only weakly, so it can still be collected once the
                        // system is done with it.
                        ToastHelper.currentToast = new WeakReference<>(makeText);
                        makeText.show();
                    }
                    return ud.o_2.a;
                case 19:
                    // Kind 19 adds one lazy column item per entry in the list. Each item is
                    // rendered by an IntentTargetItem sharing the list, the selection callback,
                    // the intent and the state.
                    List list2 = (List) this.first;
                    kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.third;
                    Intent intent = (Intent) this.second;
                    androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.fourth;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    le.k_2.g(lazyListScope, "$this$LazyColumn");
                    // The size is read once per build, so the item count reflects the list as it
                    // is when the column content is built.
                    int size = list2.size();
                    IntentTargetItem intentTargetItem = new IntentTargetItem(list2, function13, false, intent, mutableState9, 7);
                    a0.l_2.t(lazyListScope, size, null, p1.ComposableLambdas.of(intentTargetItem, true, 1544468808), 6);
                    return ud.o_2.a;
                case 20:
                    // Kind 20 adds one keyed item per projected text entry. Keys come from an
                    // ItemKeyMapper over SwitchLambda 20, and a trailing note item is added only
                    // when some entries were omitted.
                    TextLayoutProjection textLayoutProjection = (TextLayoutProjection) this.first;
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                    androidx.compose.ui.text.AnnotatedString textRun = (androidx.compose.ui.text.AnnotatedString) this.third;
                    androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    le.k_2.g(lazyListScope2, "$this$LazyColumn");
                    ArrayList arrayList = textLayoutProjection.items;
                    SwitchLambda switchLambda = new SwitchLambda(20);
                    int size2 = arrayList.size();
                    lazyListScope2.s(size2, new ItemKeyMapper(28, switchLambda, arrayList), new ListIndexAccessor(13, arrayList), p1.ComposableLambdas.of(new ContentLambda7(6, composableLambda, textRun, arrayList), true, 802480018));
                    // The extra item appears only when the omitted collection is non-empty, and it
                    // renders the composable lambda from the fourth slot.
                    if (!textLayoutProjection.omitted.isEmpty()) {
                        a0.l_2.r(lazyListScope2, null, p1.ComposableLambdas.of(new ComposeLambda5(composableLambda2, 11), true, -1393972412), 3);
                    }
                    return ud.o_2.a;
                case 21:
                    // Kind 21 draws a cropped part of the bitmap into a sub-rectangle of the
                    // canvas. The crop geometry gives fractional edges, which are turned into
                    // pixel index ranges.
                    PictureCropGeometry pictureCropGeometry = (PictureCropGeometry) this.first;
                    androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) this.second;
                    PictureAdjustment pictureAdjustment = (PictureAdjustment) this.third;
                    c2.w_2 colorFilter = (c2.w_2) this.fourth;
                    e2.d_2 drawScope = (e2.d_2) obj;
                    le.k_2.g(drawScope, "$this$Canvas");
                    Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap);
                    kotlin.Pair srcXRange = PictureContentKt.indexRange(pictureCropGeometry.srcLeft, pictureCropGeometry.srcRight, bitmap.getWidth());
                    Object srcXStart = srcXRange.getFirst();
                    kotlin.Pair srcYRange = PictureContentKt.indexRange(pictureCropGeometry.srcTop, pictureCropGeometry.srcBottom, bitmap.getHeight());
                    Object srcYStart = srcYRange.getFirst();
                    // The canvas size comes from g(), whose high 32 bits hold the width float and
                    // whose low 32 bits hold the height float. Each side is rounded by ne.b_2.a0
                    // and raised to at least 1, so an empty canvas still gives a valid range.
                    int roundedWidth = ne.b_2.a0(Float.intBitsToFloat((int) (drawScope.g() >> 32)));
                    int dstWidth = roundedWidth < 1 ? 1 : roundedWidth;
                    int roundedHeight = ne.b_2.a0(Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)));
                    int dstHeight = roundedHeight < 1 ? 1 : roundedHeight;
                    kotlin.Pair dstXRange = PictureContentKt.indexRange(pictureCropGeometry.dstLeft, pictureCropGeometry.dstRight, dstWidth);
                    Object dstXStart = dstXRange.getFirst();
                    kotlin.Pair dstYRange = PictureContentKt.indexRange(pictureCropGeometry.dstTop, pictureCropGeometry.dstBottom, dstHeight);
                    Object dstYStart = dstYRange.getFirst();
                    Number srcXNumber = (Number) srcXStart;
                    int intValue4 = srcXNumber.intValue();
                    Number srcYNumber = (Number) srcYStart;
                    int intValue5 = srcYNumber.intValue();
                    // Integer pairs are packed with the first value in the high 32 bits and the
                    // second in the low 32 bits. The mask stops a negative second value from
                    // spilling into the first. For example, width 3 and height 5 pack to
                    // 0x0000000300000005.
                    long srcSize = (long) (((Number) srcXRange.getSecond()).intValue() - srcXNumber.intValue()) << 32
                            | ((Number) srcYRange.getSecond()).intValue() - srcYNumber.intValue() & 0xffffffffL;
                    Number dstXNumber = (Number) dstXStart;
                    int intValue6 = dstXNumber.intValue();
                    Number dstYNumber = (Number) dstYStart;
                    long dstOffset = dstYNumber.intValue() & 0xffffffffL | (long) intValue6 << 32;
                    int dstWidthPx = ((Number) dstXRange.getSecond()).intValue() - dstXNumber.intValue();
                    // The source offset, source size, destination offset and destination size are
                    // passed packed this way, along with the adjustment's alpha and the colour
                    // filter.
                    e2.d_2.O0(drawScope, imageBitmap, (long) intValue4 << 32 | intValue5 & 0xffffffffL, srcSize, dstOffset,
                            ((Number) dstYRange.getSecond()).intValue() - dstYNumber.intValue() & 0xffffffffL | (long) dstWidthPx << 32,
                            pictureAdjustment.drawAlpha, colorFilter, 0, 832);
                    return ud.o_2.a;
                case 22:
                    // Kind 22 receives a text layout result. It stores the result in the state and
                    // indexes it by the text's start offset in the controller's run map before
                    // refreshing the highlight.
                    HyperlinkOverlayController hyperlinkOverlayController = (HyperlinkOverlayController) this.first;
                    TextLayoutInfo textLayoutInfo = (TextLayoutInfo) this.second;
                    DocumentEditor documentEditor = (DocumentEditor) this.third;
                    androidx.compose.runtime.MutableState layoutState = (androidx.compose.runtime.MutableState) this.fourth;
                    androidx.compose.ui.text.TextLayoutResult layoutEntry = (androidx.compose.ui.text.TextLayoutResult) obj;
                    le.k_2.g(layoutEntry, "result");
                    layoutState.setValue(layoutEntry);
                    // The map is updated before updateHighlight runs, so the refresh already sees
                    // this run's layout.
                    hyperlinkOverlayController.runsByIndex.put(textLayoutInfo.startOffset, layoutEntry);
                    hyperlinkOverlayController.updateHighlight(documentEditor);
                    return ud.o_2.a;
                case 23:
                    // Kind 23 adds one row per list element, with no keys. Each row is rendered by
                    // ListRowContent variant 0 using the scene state, the labels and the text
                    // style.
                    List list3 = (List) this.first;
                    SceneState sceneState = (SceneState) this.second;
                    GeoMapLabels geoMapLabels = (GeoMapLabels) this.third;
                    androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) this.fourth;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope3 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    le.k_2.g(lazyListScope3, "$this$LazyColumn");
                    lazyListScope3.s(list3.size(), null, new RowAccessor(list3, 27), p1.ComposableLambdas.of(new ListRowContent(list3, sceneState, geoMapLabels, textStyle2, 0), true, 802480018));
                    return ud.o_2.a;
                case 24:
                    // Kind 24 matches kind 23 but supplies keys through a ListItemMapper over
                    // LambdaDispatch 21. Rows render with variant 1 and the feature set in place
                    // of the labels.
                    List list4 = (List) this.first;
                    SceneState sceneState2 = (SceneState) this.second;
                    FeatureSet featureSet = (FeatureSet) this.third;
                    androidx.compose.ui.text.TextStyle textStyle22 = (androidx.compose.ui.text.TextStyle) this.fourth;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope4 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                    le.k_2.g(lazyListScope4, "$this$LazyColumn");
                    LambdaDispatch lambdaDispatch2 = new LambdaDispatch(21);
                    int size3 = list4.size();
                    lazyListScope4.s(size3, new ListItemMapper(1, lambdaDispatch2, list4), new RowAccessor(list4, 28), p1.ComposableLambdas.of(new ListRowContent(list4, sceneState2, featureSet, textStyle22, 1), true, 802480018));
                    return ud.o_2.a;
                case 25:
                    // Kind 25 draws the normal content first, then overdraws each shifted run at
                    // its own baseline. It uses the layout stored in the array's first slot and
                    // draws nothing extra while that slot is null.
                    androidx.compose.ui.text.TextLayoutResult[] layoutEntryArr = (androidx.compose.ui.text.TextLayoutResult[]) this.first;
                    androidx.compose.ui.text.AnnotatedString textRun2 = (androidx.compose.ui.text.AnnotatedString) this.second;
                    ArrayList arrayList2 = (ArrayList) this.third;
                    androidx.compose.ui.text.TextMeasurer textMeasurer = (androidx.compose.ui.text.TextMeasurer) this.fourth;
                    v2.l0_2 drawContentScope = (v2.l0_2) obj;
                    le.k_2.g(drawContentScope, "$this$drawWithContent");
                    drawContentScope.a();
                    androidx.compose.ui.text.TextLayoutResult layoutEntry2 = layoutEntryArr[0];
                    if (layoutEntry2 != null) {
                        g3.o_2 paragraphLayout = layoutEntry2.getMultiParagraph();
                        String str19 = textRun2.getText();
                        int size4 = arrayList2.size();
                        for (int i9 = 0; i9 < size4; i9++) {
                            ShiftedRun shiftedRun = (ShiftedRun) arrayList2.get(i9);
                            // Run bounds are clamped to the text length, and the end is clamped to
                            // at least the start. Out-of-range or reversed runs therefore shrink
                            // to empty instead of throwing in substring.
                            int t = o7.t_2.t(shiftedRun.start, 0, str19.length());
                            int t2 = o7.t_2.t(shiftedRun.end, t, str19.length());
                            while (t < t2) {
                                // The run is cut into pieces that share one value of d(t), and
                                // that value is used as the line for getLineBaseline. A run that
                                // wraps onto two lines is therefore measured and placed per line.
                                int d = paragraphLayout.d(t);
                                int i10 = t + 1;
                                while (i10 < t2 && paragraphLayout.d(i10) == d) {
                                    i10++;
                                }
                                String substring = str19.substring(t, i10);
                                le.k_2.f(substring, "substring(...)");
                                // Pieces for which P0 holds are skipped, but t still moves past
                                // them.
                                if (!te.n_2.P0(substring)) {
                                    androidx.compose.ui.text.TextLayoutResult b = g3.n0_2.b(textMeasurer, g3.h_2.a(substring, shiftedRun.style), null, false, 1, null, 0L, null, null, null, false, 2022);
                                    float f2 = layoutEntry2.getHorizontalPosition(t, true);
                                    // The vertical position is the line baseline minus the run's
                                    // baseline offset minus the measured piece's own first
                                    // baseline. For example, with a baseline of 40, an offset of 6
                                    // and a first baseline of 12, the piece is drawn at y = 22.
                                    float g7 = (layoutEntry2.getLineBaseline(d) - shiftedRun.baselineOffset) - b.getFirstBaseline();
                                    // Both tests fail for NaN and for infinities, so a piece with
                                    // a non-finite position is not drawn.
                                    if (Math.abs(f2) <= Float.MAX_VALUE) {
                                        if (Math.abs(g7) <= Float.MAX_VALUE) {
                                            g3.f0_2.a(drawContentScope, b, 0L, (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(g7) & 0xffffffffL, 250);
                                        }
                                    }
                                }
                                // The next piece starts where this one ended, so every character
                                // of the clamped run is visited exactly once.
                                t = i10;
                            }
                        }
                    }
                    return ud.o_2.a;
                case 26:
                    // Kind 26 draws a picture shape. A missing crop becomes a zero crop, a missing
                    // fill becomes a default PictureFill, and missing blip effects become
                    // vd.v_2.g, so the draw call always gets non-null values.
                    androidx.compose.ui.graphics.ImageBitmap imageBitmap2 = (androidx.compose.ui.graphics.ImageBitmap) this.first;
                    PptxShapePictureFill pptxShapePictureFill = (PptxShapePictureFill) this.second;
                    PptxDuotone pptxDuotone = (PptxDuotone) this.third;
                    ColorPalette2 colorPalette2 = (ColorPalette2) this.fourth;
                    e2.d_2 drawScope2 = (e2.d_2) obj;
                    le.k_2.g(drawScope2, "$this$Canvas");
                    Crop cropRect = pptxShapePictureFill != null ? pptxShapePictureFill.crop : null;
                    if (cropRect == null) {
                        cropRect = new Crop(0, 0, 0, 0);
                    }
                    PictureFill pictureFill = pptxShapePictureFill != null ? pptxShapePictureFill.fill : null;
                    if (pictureFill == null) {
                        pictureFill = new PictureFill(null, null, null, null, 15);
                    }
                    // The duotone filter is recomputed from the duotone and palette on every draw.
                    androidx.compose.ui.graphics.ColorFilter h = ShapeRenderer2.duotoneFilter(pptxDuotone, colorPalette2);
                    List list5 = pptxShapePictureFill != null ? pptxShapePictureFill.blipEffects : null;
                    if (list5 == null) {
                        list5 = vd.v_2.g;
                    }
                    ShapeRenderer2.drawPicture(drawScope2, imageBitmap2, cropRect, pictureFill, h, list5, colorPalette2, 40);
                    return ud.o_2.a;
                case 27:
                    // Kind 27 runs the first callback, then closes the argument unless the
                    // optional predicate returns false; a missing predicate counts as true.
                    // Finally it passes the handle to the update action.
                    kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.first;
                    kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) this.second;
                    s0.u_2 updateAction = (s0.u_2) this.third;
                    s0.y_2 updateHandle = (s0.y_2) this.fourth;
                    k0.g_2 closeableStream = (k0.g_2) obj;
                    function04.invoke();
                    if (function05 != null ? ((Boolean) function05.invoke()).booleanValue() : true) {
                        closeableStream.close();
                    }
                    // The update action runs after any close. If the callback or the close throws,
                    // it is not reached.
                    updateAction.x(updateHandle);
                    return ud.o_2.a;
                case 28:
                    // Kind 28 maps a relationship id to a data URI for a drawing's image. It
                    // returns null for an unknown id, an unresolved target or any load result that
                    // is not an embedded data URI.
                    Map map = (Map) this.first;
                    DocxWordDrawing docxWordDrawing = (DocxWordDrawing) this.second;
                    OpcPackageReader opcPackageReader3 = (OpcPackageReader) this.third;
                    MemoryBudget2 memoryBudget2 = (MemoryBudget2) this.fourth;
                    ImageConverter imageConverter2 = ImageConverter.instance;
                    String str20 = (String) obj;
                    le.k_2.g(str20, "id");
                    Relationship relationship = (Relationship) map.get(str20);
                    if (relationship != null) {
                        String str21 = relationship.resolvedTarget;
                        if (str21 != null) {
                            long widthEmu = docxWordDrawing.widthEmu;
                            long heightEmu = docxWordDrawing.heightEmu;
                            Set blockTags = BlockHtml.BLOCK_TAGS;
                            String mimeType = Cacheable.getMimeType(str21);
                            // Both the width and the height are converted with emuToWidth and fed
                            // into the pixel size of the asset request, together with a MIME type
                            // derived from the target path.
                            Integer widthPx = BlockHtml.emuToWidth(widthEmu);
                            Integer heightPx = BlockHtml.emuToWidth(heightEmu);
                            PixelSize pixelSize = new PixelSize(widthPx, heightPx);
                            // Image bytes are read from the package through a BytesLoader over the
                            // reader. Loading is governed by the memory budget and the shared
                            // image converter.
                            AssetLoadResult assetLoadResult = Cacheable.loadAsset(new AssetRequest(str21, mimeType, pixelSize, 0L, 0L, 0L, false, 248), memoryBudget2, imageConverter2, new BytesLoader(opcPackageReader3, 3));
                            EmbeddedDataUri embeddedDataUri = assetLoadResult instanceof EmbeddedDataUri ? (EmbeddedDataUri) assetLoadResult : null;
                            if (embeddedDataUri != null) {
                                return embeddedDataUri.dataUri;
                            }
                        }
                    }
                    return null;
                default:
                    // The default case sets semantics for a home item. Whether the two items are
                    // the same reference goes to d3.b0_2.z, and that same comparison picks the
                    // third or the fourth string for d3.b0_2.C.
                    HomeItem homeItem = (HomeItem) this.first;
                    HomeItem homeItem2 = (HomeItem) this.second;
                    String str22 = (String) this.third;
                    String str23 = (String) this.fourth;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    le.k_2.g(semanticsScope, "$this$semantics");
                    d3.b0_2.z(semanticsScope, homeItem == homeItem2);
                    d3.b0_2.C(semanticsScope, homeItem == homeItem2 ? str22 : str23);
                    return ud.o_2.a;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a case raised, unchanged. sneakyThrow never returns; the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs. A checked
        // exception passes through invoke even though Function1.invoke declares none.
        throw (T) thrown;
    }
}
