/*
 * Runs one of three background jobs when invoked as a Kotlin Function0, and each constructor fixes
 * which one. Mode 0 measures free space on the storage volume behind a document-tree URI and
 * splits the archive entries into junk and regular ones. It aborts with a localized message when
 * the estimated size of the regular entries exceeds that space; otherwise it extracts through a
 * SafTreeWriter and returns the result with the created URIs and the junk list. Modes 1 and 2 pass
 * captured Compose state to DocumentViewerKt.commitEdits and act on its boolean result.
 */
package app.viewer4;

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

import app.docx.ExtractionLambda;
import app.opener.BooleanFlagAction;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveExtractionResult;
import app.document3.ArchiveExtractor;
import app.document3.ArchiveUtils;
import app.document3.ConflictPolicy;
import codec.ExtractListener;
import app.document3.MutexBlockRunner;
import database.ValueHelpers;
import docx.DocumentUtils2;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import np.NPFog;
import o3.SingleArgLambda;

public final class ExportWorker implements kotlin.jvm.functions.Function0 {
    // 0: extracts an archive into a SAF tree, 1 and 2: commit edits and report the outcome.
    public final int mode;
    /**
     * These slots are shared by the three modes. Each constructor stores its arguments in its own
     * slot order, and invoke casts them back in the matching order, so the type in a slot depends
     * on the mode. For example, target holds the entry List in mode 0, a SnapshotStateMap in mode
     * 1 and a CoroutineScope in mode 2. Changing a constructor's assignments without changing the
     * matching cast in invoke causes a ClassCastException.
     */
    public final Object target;
    public final Object listener;
    public final Object handlerArg;
    public final Object callbackArg;
    public final Object activeFlag;
    public final Object sizeArg;
    public final Object resultArg;
    public final Object source;
    public final Object request;
    public final Object prefix;
    public final Object uriArg;
    public final Object nameArg;
    public final Context context;
    /**
     * In mode 0 its value must be a Resources, read only to format the out-of-space error; modes 1
     * and 2 hand the state itself to commitEdits.
     */
    public final androidx.compose.runtime.MutableState storageState;
    /**
     * In mode 0 this is the File passed first to ArchiveExtractor.extract; modes 1 and 2 pass it
     * to commitEdits.
     */
    public final File outputFile;
    public final androidx.compose.runtime.MutableState extraState;
    public final androidx.compose.runtime.MutableState limitState;
    public final androidx.compose.runtime.MutableState bufferState;
    /**
     * Parameter names do not match where the values go. baseDir becomes the ExtractListener for
     * SafTreeWriter, resultArg becomes outputFile, and outputFileArg and listenerArg are the two
     * strings given to ArchiveExtractor.extract. root is the AtomicBoolean shared by the progress
     * lambda and BooleanFlagAction.
     */
    public ExportWorker(Context context, Uri uri, List indexArg, String headerArg, ConflictPolicy writerArg, ExtractListener baseDir, File resultArg, String outputFileArg, String listenerArg, androidx.compose.runtime.MutableState outputSinkArg, ae.x_2 renderer, ae.v_2 dims, Handler search, AtomicBoolean root, ArchivePickerOwner owner, androidx.compose.runtime.MutableState mirror, androidx.compose.runtime.MutableState options, androidx.compose.runtime.MutableState child) {
        this.mode = 0;
        this.context = context;
        this.source = uri;
        this.target = indexArg;
        this.prefix = headerArg;
        this.request = writerArg;
        this.listener = baseDir;
        this.outputFile = resultArg;
        this.uriArg = outputFileArg;
        this.nameArg = listenerArg;
        this.storageState = outputSinkArg;
        this.handlerArg = renderer;
        this.callbackArg = dims;
        this.activeFlag = search;
        this.sizeArg = root;
        this.resultArg = owner;
        this.extraState = mirror;
        this.limitState = options;
        this.bufferState = child;
    }
    /**
     * doneArg may be null and is called only after a successful commit; the other arguments are
     * forwarded to commitEdits.
     */
    public ExportWorker(kotlin.jvm.functions.Function0 doneArg, androidx.compose.runtime.snapshots.SnapshotStateMap renderer, Context root, androidx.compose.runtime.MutableState dims, androidx.compose.runtime.MutableState search, androidx.compose.runtime.MutableState limitArg, File mirror, kotlinx.coroutines.CoroutineScope options, MutexBlockRunner child, androidx.compose.runtime.MutableState interactor, androidx.compose.runtime.MutableState copyTarget, androidx.compose.runtime.State changeListener, androidx.compose.runtime.MutableState listenerState, androidx.compose.runtime.snapshots.SnapshotStateList handlerList, androidx.compose.runtime.snapshots.SnapshotStateList callbackList, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableLongState sizeSource, androidx.compose.runtime.MutableState resultState) {
        this.mode = 1;
        this.source = doneArg;
        this.target = renderer;
        this.context = root;
        this.storageState = dims;
        this.extraState = search;
        this.limitState = limitArg;
        this.outputFile = mirror;
        this.prefix = options;
        this.uriArg = child;
        this.bufferState = interactor;
        this.nameArg = copyTarget;
        this.request = changeListener;
        this.listener = listenerState;
        this.handlerArg = handlerList;
        this.callbackArg = callbackList;
        this.activeFlag = activeState;
        this.sizeArg = sizeSource;
        this.resultArg = resultState;
    }
    /**
     * Takes the same commit inputs as mode 1 but no callback, and resultState receives TRUE when
     * the commit succeeds.
     */
    public ExportWorker(androidx.compose.runtime.snapshots.SnapshotStateMap renderer, Context root, androidx.compose.runtime.MutableState dims, androidx.compose.runtime.MutableState search, androidx.compose.runtime.MutableState limitArg, File mirror, kotlinx.coroutines.CoroutineScope options, MutexBlockRunner child, androidx.compose.runtime.MutableState interactor, androidx.compose.runtime.MutableState copyTarget, androidx.compose.runtime.MutableState changeListener, androidx.compose.runtime.MutableState state, androidx.compose.runtime.snapshots.SnapshotStateList valueList, androidx.compose.runtime.snapshots.SnapshotStateList handlerList, androidx.compose.runtime.MutableState callbackState, androidx.compose.runtime.MutableLongState sizeSource, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState resultState) {
        this.mode = 2;
        this.source = renderer;
        this.context = root;
        this.storageState = dims;
        this.extraState = search;
        this.limitState = limitArg;
        this.outputFile = mirror;
        this.target = options;
        this.prefix = child;
        this.bufferState = interactor;
        this.uriArg = copyTarget;
        this.nameArg = changeListener;
        this.request = state;
        this.listener = valueList;
        this.handlerArg = handlerList;
        this.callbackArg = callbackState;
        this.activeFlag = sizeSource;
        this.sizeArg = sizeState;
        this.resultArg = resultState;
    }
    @Override
    public final Object invoke() {
        // Every field is copied into a local first; each case then casts the locals according to
        // its own constructor's slot mapping.
        int i = this.mode;
        // The Unit returned by modes 1 and 2; mode 0 returns an ArchiveUiExtractionResult instead.
        kotlin.Unit unit = kd.o_2.a;
        Object resultValue = this.resultArg;
        Object sizeValue = this.sizeArg;
        Object activeValue = this.activeFlag;
        Object callbackValue = this.callbackArg;
        Object handlerValue = this.handlerArg;
        Object listenerValue = this.listener;
        Object requestValue = this.request;
        Object nameValue = this.nameArg;
        Object uriValue = this.uriArg;
        Object prefixValue = this.prefix;
        Object targetValue = this.target;
        Object sourceValue = this.source;
        switch (i) {
            case 0:
                Uri uri = (Uri) sourceValue;
                List entries = (List) targetValue;
                String prefixPath = (String) prefixValue;
                ConflictPolicy conflictPolicy = (ConflictPolicy) requestValue;
                ExtractListener extractListener = (ExtractListener) listenerValue;
                String uriString = (String) uriValue;
                String nameString = (String) nameValue;
                ae.x_2 writerRef = (ae.x_2) handlerValue;
                ae.v_2 progressRef = (ae.v_2) callbackValue;
                Handler handler = (Handler) activeValue;
                AtomicBoolean atomicBoolean = (AtomicBoolean) sizeValue;
                ArchivePickerOwner archivePickerOwner = (ArchivePickerOwner) resultValue;
                kotlinx.coroutines.sync.Mutex lock = ArchiveBrowser.sharedStore;
                // Free bytes on the volume behind the tree URI, or null when unknown.
                Long l = null;
                // Only tree URIs served by the external storage documents provider are measured.
                // For any other URI l stays null, and the space check before writing is skipped.
                if (DocumentsContract.isTreeUri(uri) && ae.l_2.c(uri.getAuthority(), "com.android.externalstorage.documents")) {
                    Object treeDocumentId;
                    try {
                        // getTreeDocumentId throws for a URI that is not a valid tree URI. The
                        // catch stores whatever w7.u_2.H returns, and the next step turns any
                        // kotlin.Result.Failure into null, so the job continues without a
                        // free-space figure.
                        treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                    } catch (Throwable th) {
                        treeDocumentId = w7.u_2.H(th);
                    }
                    String documentId = (String) (treeDocumentId instanceof kotlin.Result.Failure ? null : treeDocumentId);
                    if (documentId != null) {
                        String volumeName = ie.m_2.a2(documentId, ':', documentId);
                        Locale locale = Locale.ROOT;
                        // Lowercasing with Locale.ROOT keeps the comparison with "primary"
                        // independent of the device locale; a Turkish locale, for example, cannot
                        // change how the letter i is lowered.
                        String volumeId = ValueHelpers.toLowerCaseChecked(locale, "ROOT", volumeName, locale, "toLowerCase(...)");
                        String relativePath = ie.m_2.T1(documentId, ':', "");
                        // The primary volume maps straight to the external storage directory. Any
                        // other volume needs the StorageVolume lookup below, which runs only on
                        // API level 30 and above, so on older devices rootDir stays null and no
                        // free space is reported.
                        boolean primary = volumeId.equals("primary");
                        File rootDir;
                        if (primary) {
                            rootDir = Environment.getExternalStorageDirectory();
                        } else {
                            rootDir = null;
                            if (Build.VERSION.SDK_INT >= 30) {
                                StorageManager storageManager = this.context.getSystemService(StorageManager.class);
                                if (storageManager != null) {
                                    Object directory;
                                    try {
                                        Iterable<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
                                        ae.l_2.f(storageVolumes, "getStorageVolumes(...)");
                                        Iterator<StorageVolume> iterator = storageVolumes.iterator();
                                        StorageVolume volume = null;
                                        while (iterator.hasNext()) {
                                            StorageVolume candidate = iterator.next();
                                            String uuid = candidate.getUuid();
                                            // equalsIgnoreCase is needed because volumeId was
                                            // lowercased. The loop keeps the first volume whose
                                            // UUID matches and skips volumes whose getUuid returns
                                            // null.
                                            if (uuid != null && uuid.equalsIgnoreCase(volumeId)) {
                                                volume = candidate;
                                                break;
                                            }
                                        }
                                        directory = volume != null ? k4.c_2.h(volume) : null;
                                    } catch (Throwable th2) {
                                        directory = w7.u_2.H(th2);
                                    }
                                    // If no volume matches, or the lookup throws, rootDir is left
                                    // null.
                                    rootDir = (File) (directory instanceof kotlin.Result.Failure ? null : directory);
                                }
                            }
                        }
                        if (primary || rootDir != null) {
                            File file = !ie.m_2.q1(relativePath) ? new File(rootDir, relativePath) : rootDir;
                            Object availableBytes;
                            try {
                                // The StatFs constructor throws IllegalArgumentException for a
                                // path it cannot read; that error, like any other, leaves l null
                                // instead of failing the job.
                                availableBytes = new StatFs(file.getPath()).getAvailableBytes();
                            } catch (Throwable th3) {
                                availableBytes = w7.u_2.H(th3);
                            }
                            l = (Long) (availableBytes instanceof kotlin.Result.Failure ? null : availableBytes);
                        }
                    }
                }
                // Junk entries are gathered from the full entry list. They are returned in
                // ArchiveSystemFiles and left out of the size estimate, which uses only the
                // complementary list built below.
                ArrayList junkEntries = new ArrayList();
                for (Object entry : entries) {
                    if (CertificateViewer.isJunkFile(((ArchiveEntryInfo) entry).name)) {
                        junkEntries.add(entry);
                    }
                }
                ArchiveSystemFiles archiveSystemFiles = new ArchiveSystemFiles(junkEntries);
                ae.l_2.g(prefixPath, "prefix");
                // Unless ie.m_2.q1 accepts the prefix, the junk list is narrowed. Each entry name
                // is run through ArchiveExtractor.normalizePath and tested against the normalized
                // prefix with "/" appended, so entry names and prefix are compared under the same
                // normalization.
                if (!ie.m_2.q1(prefixPath)) {
                    ArchiveUtils archiveUtils = ArchiveExtractor.pathTools;
                    String normalizedPrefix = ArchiveExtractor.normalizePath(prefixPath);
                    ArrayList prefixedEntries = new ArrayList();
                    for (Object entry : junkEntries) {
                        ArchiveEntryInfo archiveEntryHeader = (ArchiveEntryInfo) entry;
                        ArchiveUtils entryPathTools = ArchiveExtractor.pathTools;
                        if (ie.t_2.R0(ArchiveExtractor.normalizePath(archiveEntryHeader.name), normalizedPrefix.concat("/"), false)) {
                            prefixedEntries.add(entry);
                        }
                    }
                    archiveSystemFiles = new ArchiveSystemFiles(prefixedEntries);
                }
                ArchiveUtils extractorPathTools = ArchiveExtractor.pathTools;
                ArrayList regularEntries = new ArrayList();
                for (Object entry : entries) {
                    if (!CertificateViewer.isJunkFile(((ArchiveEntryInfo) entry).name)) {
                        regularEntries.add(entry);
                    }
                }
                // The check throws only when three things hold: free space is known, the estimate
                // is positive, and the estimate exceeds free space. An estimate of 5,000,000,000
                // bytes against l = 3,000,000,000 throws; l = null or an estimate of 0 lets
                // extraction start.
                long requiredBytes = ArchiveExtractor.estimate(regularEntries, prefixPath, l).totalBytes;
                if (l != null && requiredBytes > 0L && requiredBytes > l) {
                    Resources resources = (Resources) this.storageState.getValue();
                    Object[] formatArgs = {DocumentUtils2.formatSize(requiredBytes, null, 6), DocumentUtils2.formatSize(l.longValue(), null, 6)};
                    String string = resources.getString(NPFog.d(2143492986), formatArgs);
                    ae.l_2.f(string, "getString(...)");
                    // This is thrown before SafTreeWriter is created, so nothing is written to the
                    // tree when space runs short. The message, built from the resource with both
                    // sizes formatted, becomes the failure text for whoever runs this Function0.
                    throw new IllegalStateException(string.toString());
                }
                SafTreeWriter safTreeWriter = new SafTreeWriter(this.context, uri, conflictPolicy, extractListener);
                // Storing the writer in writerRef before extraction begins lets anyone holding
                // that same object reach the writer while extraction runs.
                writerRef.h = safTreeWriter;
                SingleArgLambda writerLambda = new SingleArgLambda(17, safTreeWriter);
                ExtractionLambda extractionLambda = new ExtractionLambda(progressRef, handler, atomicBoolean, archivePickerOwner, this.extraState, this.limitState, this.bufferState, 3);
                // ExtractionLambda and BooleanFlagAction receive the same AtomicBoolean, so both
                // act on one shared flag.
                BooleanFlagAction flagAction = new BooleanFlagAction(atomicBoolean, 3);
                ArchiveExtractionResult extractionResult = ArchiveExtractor.extract(this.outputFile, uriString, writerLambda, prefixPath, null, extractionLambda, flagAction, nameString, 16);
                // createdUris is read after extract returns, so it holds every URI the writer
                // recorded during the run. The junk list is the prefix-filtered one when a prefix
                // was given.
                return new ArchiveUiExtractionResult(extractionResult, ld.o_2.W1(safTreeWriter.createdUris), archiveSystemFiles);
            case 1:
                kotlin.jvm.functions.Function0 doneCallback = (kotlin.jvm.functions.Function0) sourceValue;
                // The locals go to commitEdits in the mode-1 slot order. doneCallback may be null
                // and runs only when commitEdits returns true, so after a failed commit the
                // follow-up action does not run.
                if (DocumentViewerKt.commitEdits((androidx.compose.runtime.snapshots.SnapshotStateMap) targetValue, this.context, this.storageState, this.extraState, this.limitState, this.outputFile, (kotlinx.coroutines.CoroutineScope) prefixValue, (MutexBlockRunner) uriValue, this.bufferState, (androidx.compose.runtime.MutableState) nameValue, (androidx.compose.runtime.State) requestValue, (androidx.compose.runtime.MutableState) listenerValue, (androidx.compose.runtime.snapshots.SnapshotStateList) handlerValue, (androidx.compose.runtime.snapshots.SnapshotStateList) callbackValue, (androidx.compose.runtime.MutableState) activeValue, (androidx.compose.runtime.MutableLongState) sizeValue, (androidx.compose.runtime.MutableState) resultValue, null, 131072) && doneCallback != null) {
                    doneCallback.invoke();
                }
                return unit;
            default:
                // This is the same commit using the mode-2 slot order. On success resultValue is
                // set to TRUE; a false result leaves it untouched, so this job never resets it to
                // false.
                if (DocumentViewerKt.commitEdits((androidx.compose.runtime.snapshots.SnapshotStateMap) sourceValue, this.context, this.storageState, this.extraState, this.limitState, this.outputFile, (kotlinx.coroutines.CoroutineScope) targetValue, (MutexBlockRunner) prefixValue, this.bufferState, (androidx.compose.runtime.MutableState) uriValue, (androidx.compose.runtime.MutableState) nameValue, (androidx.compose.runtime.MutableState) requestValue, (androidx.compose.runtime.snapshots.SnapshotStateList) listenerValue, (androidx.compose.runtime.snapshots.SnapshotStateList) handlerValue, (androidx.compose.runtime.MutableState) callbackValue, (androidx.compose.runtime.MutableLongState) activeValue, (androidx.compose.runtime.MutableState) sizeValue, null, 393216)) {
                    ((androidx.compose.runtime.MutableState) resultValue).setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
