/*
 * Bundles three unrelated no-argument tasks in one class, chosen by variant, which each
 * constructor fixes. Each constructor stores its arguments into the same Object-typed fields, and
 * invoke casts them back per branch, so the field names fit only variant 0. Variant 0 extracts
 * archive entries into a document tree Uri. It estimates free space on the destination volume,
 * gathers system entries (narrowed by prefix when one is set) and fails fast when the size
 * estimate exceeds the free space. It then extracts through a TreeDocumentSink and returns an
 * ArchiveExtractionResult. Variant 1 parses and dispatches a presentation record, and variant 2
 * tries to apply drawing edits and reports success through a callback.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import app.async.DispatchFunction;
import app.async.DocumentProcessor;
import app.document.DocumentUtils;
import app.document2.ArchiveDestinationRecovery;
import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveKt;
import app.document2.ArchiveSupport;
import app.document2.BusyGuard;
import app.document2.ConflictPolicy;
import app.document2.ExtractionOutcome;
import app.media.StorageVolumeHelper;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings2;
import billing2.Helpers;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import logging.LogTag;
import np.NPFog;

public final class DocumentLoadTask implements kotlin.jvm.functions.Function0 {
    /**
     * 0 means archive extraction, 1 means record dispatch; the third constructor stores 2, which
     * takes the default branch.
     */
    public final int variant;
    /**
     * This and the other Object slots are reused across variants. For example, context holds an
     * EditorSession in variant 1 and the onApplied callback in variant 2.
     */
    public final Object context;
    public final Object destinationTreeUri;
    public final Object entries;
    public final Object prefix;
    public final Object conflictPolicy;
    public final Object destinationRecovery;
    /**
     * Holds the archive to read in variant 0 and the editor's document file in variants 1 and 2.
     */
    public final File archiveFile;
    public final Object archivePath;
    public final Object password;
    /**
     * Holds Resources in variant 0, used for the out-of-space message. In variants 1 and 2 it
     * carries the edit target state instead.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    public final Object sinkRef;
    public final Object counterRef;
    public final Object handler;
    public final Object cancelToken;
    public final Object pickerOwner;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState countState;

    /**
     * Extraction form. invoke writes the sink it creates into sinkRef.g. cancelToken is read by
     * both the dispatcher and the cancel check, so setting it from another thread can stop the
     * extraction.
     */
    public DocumentLoadTask(Context context, Uri destinationTreeUri, List entries, String prefix,
            ConflictPolicy conflictPolicy, ArchiveDestinationRecovery destinationRecovery, File archiveFile,
            String archivePath, String password, androidx.compose.runtime.MutableState resourcesState, le.w_2 sinkRef, le.u_2 counterRef,
            Handler handler, AtomicBoolean cancelToken, ArchivePickerOwner pickerOwner, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState countState) {
        this.variant = 0;
        this.context = context;
        this.destinationTreeUri = destinationTreeUri;
        this.entries = entries;
        this.prefix = prefix;
        this.conflictPolicy = conflictPolicy;
        this.destinationRecovery = destinationRecovery;
        this.archiveFile = archiveFile;
        this.archivePath = archivePath;
        this.password = password;
        this.resourcesState = resourcesState;
        this.sinkRef = sinkRef;
        this.counterRef = counterRef;
        this.handler = handler;
        this.cancelToken = cancelToken;
        this.pickerOwner = pickerOwner;
        this.progressState = progressState;
        this.statusState = statusState;
        this.countState = countState;
    }

    /**
     * Record-dispatch form; the arguments are spread across the Object slots and recovered by the
     * casts in case 1.
     */
    public DocumentLoadTask(EditorSession session, LocalizedStrings2 strings, OdpEditTarget target,
            androidx.compose.runtime.MutableState targetState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.snapshots.SnapshotStateMap slides, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState modeState,
            androidx.compose.runtime.MutableState toolState, androidx.compose.runtime.snapshots.SnapshotStateList mainDocPages, androidx.compose.runtime.snapshots.SnapshotStateList slidePanelPages, File file, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState dirtyState, BusyGuard busyGate, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableLongState versionState, kotlin.jvm.functions.Function3 onDispatch) {
        this.variant = 1;
        this.context = session;
        this.destinationTreeUri = strings;
        this.entries = target;
        this.resourcesState = targetState;
        this.progressState = editState;
        this.prefix = slides;
        this.statusState = selectionState;
        this.countState = modeState;
        this.archivePath = toolState;
        this.password = mainDocPages;
        this.conflictPolicy = slidePanelPages;
        this.archiveFile = file;
        this.destinationRecovery = scope;
        this.sinkRef = dirtyState;
        this.counterRef = busyGate;
        this.handler = historyState;
        this.cancelToken = versionState;
        this.pickerOwner = onDispatch;
    }

    /**
     * Drawing-edit form. onApplied may be null, and is then simply not called.
     */
    public DocumentLoadTask(kotlin.jvm.functions.Function0 onApplied, androidx.compose.runtime.snapshots.SnapshotStateMap slides, EditorSession session, LocalizedStrings2 strings,
            androidx.compose.runtime.MutableState targetState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState selectionState, File file, kotlinx.coroutines.CoroutineScope scope, BusyGuard busy,
            androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState toolState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.snapshots.SnapshotStateList mainDocPages, androidx.compose.runtime.snapshots.SnapshotStateList slidePanelPages,
            androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableLongState versionState, androidx.compose.runtime.MutableState settingsState) {
        this.variant = 2;
        this.context = onApplied;
        this.destinationTreeUri = slides;
        this.entries = session;
        this.prefix = strings;
        this.resourcesState = targetState;
        this.progressState = editState;
        this.statusState = selectionState;
        this.archiveFile = file;
        this.archivePath = scope;
        this.password = busy;
        this.countState = modeState;
        this.conflictPolicy = toolState;
        this.destinationRecovery = dirtyState;
        this.sinkRef = mainDocPages;
        this.counterRef = slidePanelPages;
        this.handler = historyState;
        this.cancelToken = versionState;
        this.pickerOwner = settingsState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) this.context;
                    Uri uri = (Uri) this.destinationTreeUri;
                    Iterable entries = (List) this.entries;
                    String prefix = (String) this.prefix;
                    ConflictPolicy conflictPolicy = (ConflictPolicy) this.conflictPolicy;
                    ArchiveDestinationRecovery destinationRecovery = (ArchiveDestinationRecovery) this.destinationRecovery;
                    String archivePath = (String) this.archivePath;
                    String password = (String) this.password;
                    le.w_2 sinkRef = (le.w_2) this.sinkRef;
                    le.u_2 counterRef = (le.u_2) this.counterRef;
                    Handler handler = (Handler) this.handler;
                    AtomicBoolean cancelToken = (AtomicBoolean) this.cancelToken;
                    ArchivePickerOwner pickerOwner = (ArchivePickerOwner) this.pickerOwner;
                    LogTag logTag = ArchiveEditor.scope;
                    // Free space on the destination volume, or null when it cannot be determined
                    Long freeBytes;
                    // The labelled block lets each failed lookup jump out with freeBytes null. A
                    // null value turns off the free-space check below instead of failing the
                    // extraction.
                    lookup: {
                        // Free space is only worked out for tree Uris from the external storage
                        // documents provider. Every other destination leaves freeBytes null.
                        if (DocumentsContract.isTreeUri(uri)
                                && le.k_2.c(uri.getAuthority(), "com.android.externalstorage.documents")) {
                            Object treeDocumentId;
                            try {
                                // Failures are wrapped by wrapFailure into a Result.Failure and
                                // turned into null on the next step. A malformed Uri therefore
                                // just skips the space check.
                                treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                            } catch (Throwable e) {
                                treeDocumentId = ComposeUtilsKt.wrapFailure(e);
                            }
                            String documentId = (String) (treeDocumentId instanceof kotlin.Result.Failure ? null : treeDocumentId);
                            if (documentId != null) {
                                // The volume part is taken from the document id around ':' and
                                // lowercased with Locale.ROOT, so the comparison with "primary"
                                // and with volume UUIDs does not depend on the device locale.
                                String volumeId = te.n_2.A1(documentId, ':', documentId);
                                Locale locale = Locale.ROOT;
                                String volumeKey = Helpers.toLowerLocalized(locale, "ROOT", volumeId, locale,
                                        "toLowerCase(...)");
                                String relativePath = te.n_2.t1(documentId, ':', "");
                                File externalStorageDirectory;
                                if (volumeKey.equals("primary")) {
                                    externalStorageDirectory = Environment.getExternalStorageDirectory();
                                } else {
                                    StorageManager storageManager;
                                    // Secondary volumes are resolved only on API 30 or later,
                                    // through StorageVolume directories. On older systems, or
                                    // without a StorageManager, freeBytes stays null.
                                    if (Build.VERSION.SDK_INT >= 30
                                            && (storageManager = context.getSystemService(StorageManager.class)) != null) {
                                        Object directory;
                                        try {
                                            Iterable storageVolumes = storageManager.getStorageVolumes();
                                            le.k_2.f(storageVolumes, "getStorageVolumes(...)");
                                            Iterator iterator = storageVolumes.iterator();
                                            Object candidate;
                                            String uuid;
                                            // Scans the volumes for one whose non-null UUID
                                            // matches the volume key, ignoring case. When none
                                            // matches, candidate ends as null and no directory is
                                            // found.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                                uuid = ((StorageVolume) candidate).getUuid();
                                            } while (uuid == null || !uuid.equalsIgnoreCase(volumeKey));
                                            StorageVolume volume = (StorageVolume) candidate;
                                            if (volume != null) {
                                                directory = StorageVolumeHelper.getDirectory(volume);
                                            } else {
                                                directory = null;
                                            }
                                        } catch (Throwable e) {
                                            directory = ComposeUtilsKt.wrapFailure(e);
                                        }
                                        externalStorageDirectory = (File) (directory instanceof kotlin.Result.Failure ? null : directory);
                                    } else {
                                        externalStorageDirectory = null;
                                    }
                                    if (externalStorageDirectory == null) {
                                        freeBytes = null;
                                        break lookup;
                                    }
                                }
                                // The relative path from the document id selects a subfolder under
                                // the volume root when it passes te.n_2.P0; otherwise the volume
                                // root itself is measured.
                                File folder = !te.n_2.P0(relativePath) ? new File(externalStorageDirectory, relativePath)
                                        : externalStorageDirectory;
                                Object available;
                                try {
                                    // StatFs reports bytes available to the app on the filesystem
                                    // holding that folder. Any exception, such as a missing
                                    // folder, gives null and skips the check.
                                    available = new StatFs(folder.getPath()).getAvailableBytes();
                                } catch (Throwable e) {
                                    available = ComposeUtilsKt.wrapFailure(e);
                                }
                                freeBytes = (Long) (available instanceof kotlin.Result.Failure ? null : available);
                            } else {
                                freeBytes = null;
                            }
                        } else {
                            freeBytes = null;
                        }
                    }
                    // System entries are collected separately and returned in the result alongside
                    // the extraction outcome. They are not counted in the space estimate.
                    ArrayList systemEntries = new ArrayList<>();
                    for (Object entry : entries) {
                        if (AppUtils.isSystemEntry(((ArchiveEntryInfo) entry).name)) {
                            systemEntries.add(entry);
                        }
                    }
                    ArchiveSystemFiles systemFiles = new ArchiveSystemFiles(systemEntries);
                    le.k_2.g(prefix, "prefix");
                    // With a prefix set, only system entries under that prefix are kept. The
                    // comparison uses the normalized prefix with "/" appended, so for prefix
                    // "docs" the test is against "docs/" on each normalized entry name.
                    if (!te.n_2.P0(prefix)) {
                        ArchiveSupport.Companion archiveSupport = ArchiveKt.INSTANCE;
                        String safePrefix = ArchiveKt.normalizePath(prefix);
                        ArrayList prefixedEntries = new ArrayList<>();
                        int size = systemEntries.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = systemEntries.get(index);
                            index++;
                            ArchiveEntryInfo info = (ArchiveEntryInfo) entry;
                            ArchiveSupport.Companion entrySupport = ArchiveKt.INSTANCE;
                            if (te.u_2.p0(ArchiveKt.normalizePath(info.name), safePrefix.concat("/"), false)) {
                                prefixedEntries.add(entry);
                            }
                        }
                        systemFiles = new ArchiveSystemFiles(prefixedEntries);
                    }
                    ArchiveSupport.Companion archiveSupport = ArchiveKt.INSTANCE;
                    // Only non-system entries feed the size estimate.
                    ArrayList otherEntries = new ArrayList<>();
                    for (Object entry : entries) {
                        if (!AppUtils.isSystemEntry(((ArchiveEntryInfo) entry).name)) {
                            otherEntries.add(entry);
                        }
                    }
                    // The bytesWritten field of the estimate is taken as the number of bytes the
                    // extraction needs; freeBytes, possibly null, is passed along to the
                    // estimator.
                    long requiredBytes = ArchiveKt.estimateSize(otherEntries, prefix, freeBytes).bytesWritten;
                    // Fails only when free space is known and the need is positive and larger. For
                    // example, requiredBytes 3000 with freeBytes 1000 throws an
                    // IllegalStateException whose message has both sizes formatted by
                    // DocumentUtils.formatSize. The exception reaches the caller before any file
                    // is written.
                    if (freeBytes != null && requiredBytes > 0L && requiredBytes > freeBytes) {
                        Resources resources = (Resources) this.resourcesState.getValue();
                        Object[] formatArgs = {DocumentUtils.formatSize(requiredBytes, null, 6),
                                DocumentUtils.formatSize(freeBytes, null, 6)};
                        String string = resources.getString(NPFog.d(2132451335), formatArgs);
                        le.k_2.f(string, "getString(...)");
                        throw new IllegalStateException(string.toString());
                    }
                    // Every write goes through this sink, which applies the conflict policy and
                    // destination recovery and records the Uris it creates.
                    TreeDocumentSink sink = new TreeDocumentSink(context, uri, conflictPolicy, destinationRecovery);
                    // The sink is published before extraction begins, so it is already reachable
                    // through sinkRef while entries are being written.
                    sinkRef.g = sink;
                    DocumentProcessor processor = new DocumentProcessor(sink);
                    // Progress, status and counts from the extraction are passed into the three
                    // Compose states, together with counterRef, the handler, cancelToken and
                    // pickerOwner.
                    ContinuationDispatcher dispatcher = new ContinuationDispatcher(counterRef, handler, cancelToken,
                            pickerOwner, this.progressState, this.statusState, this.countState, 0);
                    // The extraction polls this check, which reads cancelToken, to know when to
                    // stop.
                    BooleanFlagAction cancelCheck = new BooleanFlagAction(cancelToken, 0);
                    ExtractionOutcome outcome = ArchiveKt.extractEntries(this.archiveFile, archivePath, processor, prefix,
                            null, dispatcher, cancelCheck, password, 16);
                    // createdUris is read only after extraction returns, so the result lists every
                    // document the sink created during this run.
                    return new ArchiveExtractionResult(outcome, vd.o_2.p1(sink.createdUris), systemFiles);
                }
            case 1:
                {
                    EditorSession session = (EditorSession) this.context;
                    LocalizedStrings2 strings = (LocalizedStrings2) this.destinationTreeUri;
                    OdpEditTarget target = (OdpEditTarget) this.entries;
                    androidx.compose.runtime.snapshots.SnapshotStateMap slides = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.prefix;
                    androidx.compose.runtime.MutableState toolState = (androidx.compose.runtime.MutableState) this.archivePath;
                    androidx.compose.runtime.snapshots.SnapshotStateList mainDocPages = (androidx.compose.runtime.snapshots.SnapshotStateList) this.password;
                    androidx.compose.runtime.snapshots.SnapshotStateList slidePanelPages = (androidx.compose.runtime.snapshots.SnapshotStateList) this.conflictPolicy;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.destinationRecovery;
                    androidx.compose.runtime.MutableState dirtyState = (androidx.compose.runtime.MutableState) this.sinkRef;
                    BusyGuard busyGate = (BusyGuard) this.counterRef;
                    androidx.compose.runtime.MutableState historyState = (androidx.compose.runtime.MutableState) this.handler;
                    androidx.compose.runtime.MutableLongState versionState = (androidx.compose.runtime.MutableLongState) this.cancelToken;
                    kotlin.jvm.functions.Function3 onDispatch = (kotlin.jvm.functions.Function3) this.pickerOwner;
                    androidx.compose.runtime.MutableState targetState = this.resourcesState;
                    // A null record means nothing to dispatch, and the task returns without
                    // touching any state.
                    RecordInfo record = ArchiveFilesKt.parseRecordInfo(session, strings, target, targetState);
                    if (record != null) {
                        // The record is wrapped in DispatchFunction kind 28 and passed with all
                        // editor states to dispatchIfPresent.
                        DispatchFunction dispatch = new DispatchFunction(28, record);
                        ArchiveFilesKt.dispatchIfPresent(this.progressState, session, strings, slides,
                                this.statusState, targetState, this.countState, toolState, mainDocPages,
                                slidePanelPages, this.archiveFile, scope, dirtyState, busyGate, historyState,
                                versionState, onDispatch, record, dispatch);
                    }
                    return unit;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 onApplied = (kotlin.jvm.functions.Function0) this.context;
                    androidx.compose.runtime.snapshots.SnapshotStateMap slides = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.destinationTreeUri;
                    EditorSession session = (EditorSession) this.entries;
                    LocalizedStrings2 strings = (LocalizedStrings2) this.prefix;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.archivePath;
                    BusyGuard busy = (BusyGuard) this.password;
                    androidx.compose.runtime.MutableState toolState = (androidx.compose.runtime.MutableState) this.conflictPolicy;
                    androidx.compose.runtime.MutableState dirtyState = (androidx.compose.runtime.MutableState) this.destinationRecovery;
                    androidx.compose.runtime.snapshots.SnapshotStateList mainDocPages = (androidx.compose.runtime.snapshots.SnapshotStateList) this.sinkRef;
                    androidx.compose.runtime.snapshots.SnapshotStateList slidePanelPages = (androidx.compose.runtime.snapshots.SnapshotStateList) this.counterRef;
                    androidx.compose.runtime.MutableState historyState = (androidx.compose.runtime.MutableState) this.handler;
                    androidx.compose.runtime.MutableLongState versionState = (androidx.compose.runtime.MutableLongState) this.cancelToken;
                    androidx.compose.runtime.MutableState settingsState = (androidx.compose.runtime.MutableState) this.pickerOwner;
                    // onApplied runs only when tryApplyEdits returns true and a callback was
                    // supplied. A failed apply leaves it uncalled.
                    if (DrawingDialogsKt.tryApplyEdits(slides, session, strings, this.resourcesState,
                            this.progressState, this.statusState, this.archiveFile, scope, busy, this.countState,
                            toolState, dirtyState, mainDocPages, slidePanelPages, historyState, versionState,
                            settingsState, null, 131072) && onApplied != null) {
                        onApplied.invoke();
                    }
                    return unit;
                }
        }
    }
}
