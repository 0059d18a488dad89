/*
 * Wraps a two-argument function bound to a receiver and uses the kind field to route each invoke
 * call to one of many targets: image decoding, archive risk scanning, PDF object lookup,
 * coordinate transforms, ledger and stream calls, browse and home screen work, and a node state
 * handler. The receiver, owner class, name and signature go to the le.i_2 constructor. Each branch
 * reads the receiver back from this.h and casts it to the type it needs. The typed constructors
 * fix kind at 8, 9, 10 or 17, while the general one takes kind from the caller, who must pair it
 * with a receiver of the matching type or the cast throws ClassCastException.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.data.RecentEntry;
import app.ledger.SavedCopyWorkflow;
import app.ledger.TrialLedgerDao;
import app.ledger.SourceDocument;
import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveExtractionPreflight;
import app.document2.ArchiveInspector;
import app.document2.ArchiveKt;
import app.document2.ArchiveWarning;
import app.document2.FileExtensions;
import app.document2.FileHandle;
import app.document2.FileNames;
import app.document2.Finding;
import app.document2.MediaDescriptor;
import app.document2.PdfDocumentParser;
import app.document2.ProbeResult;
import app.document2.ProbedEntry;
import app.document2.ArchiveCache;
import app.document2.SharedInstance;
import app.document2.StreamLedgerManager;
import app.document2.SuspiciousExpansion;
import app.document2.UnsafeEntries;
import dicom.BitmapDecoder;
import graphics3.DrawingState;
import graphics3.DrawingState2;
import app.strings.StreamViewModel;
import app.browse.BrowseEntry;
import app.browse.BrowseLocation;
import app.browse.BrowseOpCaps;
import app.browse.DocumentOperation;
import app.browse.ResultLoader;
import app.browse.StorageFolderViewModel;
import app.home.CoroutineTask;
import app.home.DocumentFileLoader;
import app.home.EmptySearchResults;
import app.home.HomeRepository;
import app.home.HomeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BoundFunctionAdapter extends le.i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;

    public BoundFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    public BoundFunctionAdapter(Object receiver) {
        super(2, receiver, StreamLedgerManager.class, "requestAdmission",
                "requestAdmission(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
        kind = 10;
    }

    public BoundFunctionAdapter(DrawingState drawingState) {
        super(2, drawingState, DrawingState.class, "transform", "transform(FF)[F", 0, 0);
        kind = 8;
    }

    public BoundFunctionAdapter(DrawingState2 drawingState) {
        super(2, drawingState, DrawingState2.class, "transform", "transform(FF)[F", 0, 0);
        kind = 9;
    }

    /**
     * No case handles kind 17, so calls from this adapter go to the default branch, which passes
     * both arguments and the receiver to o7.s_2.f.
     */
    public BoundFunctionAdapter(w7.s_2 database) {
        super(2, database, w7.u_2.class, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                1, 0);
        kind = 17;
    }

    // Dispatches to the bound function selected by kind
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Object result;
                androidx.compose.ui.graphics.ImageBitmap imageBitmap;
                byte[] bytes = (byte[]) first;
                int maxSize = ((Number) second).intValue();
                le.k_2.g(bytes, "p0");
                DocumentRenderer documentRenderer = (DocumentRenderer) this.h;
                documentRenderer.getClass();
                try {
                    // This first decode only fills outWidth and outHeight and allocates no pixels,
                    // so the size is known before any large bitmap is built.
                    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                    boundsOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, boundsOptions);
                    int width = boundsOptions.outWidth;
                    // Bytes that are not a readable image leave the bounds at zero or below, and
                    // the result is null rather than an exception.
                    if (width <= 0 || boundsOptions.outHeight <= 0) {
                        imageBitmap = null;
                    } else {
                        int max = Math.max(width, boundsOptions.outHeight);
                        int target = o7.t_2.t(maxSize, 1, 2048);
                        // Worked example with a 4000 px longest side and target 500: 4000/2 ≥ 500
                        // gives 2, 4000/4 ≥ 500 gives 4, 4000/8 ≥ 500 gives 8, then 4000/16 = 250
                        // < 500 and 4000/8 = 500 ≤ 2048 end the loop, so the image decodes at
                        // about 500 px. With target 2048 and 5000 px, the cap test alone pushes
                        // the size from 2 to 4, giving 1250 px.
                        int sampleSize = 1;
                        // Double the sample size until the image fits the requested size and the 2048 px cap
                        while (max / (sampleSize * 2) >= target || max / sampleSize > 2048) {
                            sampleSize *= 2;
                        }
                        int length = bytes.length;
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inSampleSize = sampleSize;
                        // decodeByteArray returns null when it cannot decode, and that also makes
                        // the result null.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, decodeOptions);
                        imageBitmap = bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
                    }
                    result = imageBitmap;
                } catch (Throwable th) {
                    // Any throwable is caught here, including OutOfMemoryError from the full
                    // decode. The value o7.s_2.h builds from it is dropped below when it is a
                    // kotlin.Result.Failure, so the caller sees null.
                    result = o7.s_2.h(th);
                }
                if (result instanceof kotlin.Result.Failure) {
                    result = null;
                }
                return (androidx.compose.ui.graphics.ImageBitmap) result;
            }
            case 1:
                // Both casts must succeed, so the receiver has to be a TrialLedgerDao that is also
                // a SavedCopyWorkflow.
                return ((TrialLedgerDao) (SavedCopyWorkflow) this.h).updateLedgerState((SourceDocument) first,
                        (kotlin.jvm.functions.Function1) second);
            case 2:
                return ((ArchiveCache) this.h).recordCandidate((FileHandle) first, (kotlin.jvm.functions.Function1) second);
            // Builds the archive risk findings for file, opened with password. Once listing
            // succeeds, each later analysis step that throws is caught on its own, so it drops
            // only its own findings and the other checks still run.
            case 3: {
                File file = (File) first;
                String password = (String) second;
                le.k_2.g(file, "p0");
                le.k_2.g(password, "p1");
                SharedInstance sharedInstance = (SharedInstance) this.h;
                sharedInstance.getClass();
                Object entriesResult;
                try {
                    entriesResult = ArchiveKt.listEntries(file, password, null);
                } catch (Throwable th) {
                    entriesResult = o7.s_2.h(th);
                }
                // If listing fails or throws, entries is null and the method returns vd.v_2.g with
                // no findings at all.
                List entries = (List) (entriesResult instanceof kotlin.Result.Failure ? null : entriesResult);
                List result = vd.v_2.g;
                if (entries != null) {
                    ArrayList findings = new ArrayList();
                    Object summaryResult;
                    try {
                        // buildSummary gets the entries and an empty string. If it fails, only the
                        // warning-based findings below are skipped.
                        summaryResult = ArchiveKt.buildSummary(entries, "", null);
                    } catch (Throwable th) {
                        summaryResult = o7.s_2.h(th);
                    }
                    ArchiveExtractionPreflight preflight =
                            (ArchiveExtractionPreflight) (summaryResult instanceof kotlin.Result.Failure ? null : summaryResult);
                    if (preflight != null) {
                        // Only UnsafeEntries and SuspiciousExpansion warnings become findings,
                        // using their count and files values as the counts. Other warning types
                        // are ignored, and a repeated warning adds a repeated finding.
                        Iterable warnings = preflight.warnings;
                        if (warnings != null) {
                            for (ArchiveWarning warning : (Iterable<ArchiveWarning>) warnings) {
                                if (warning instanceof UnsafeEntries) {
                                    findings.add(new Finding("archive_unsafe_paths", ((UnsafeEntries) warning).count,
                                            null, null, null, false, 60));
                                } else if (warning instanceof SuspiciousExpansion) {
                                    findings.add(new Finding("archive_suspicious_expansion",
                                            ((SuspiciousExpansion) warning).files, null, null, null, false, 60));
                                }
                            }
                        }
                    }
                    Object probeOutcome;
                    try {
                        probeOutcome = ArchiveInspector.inspect(file, password, entries);
                    } catch (Throwable th) {
                        probeOutcome = o7.s_2.h(th);
                    }
                    // When inspect throws, the ProbedEntry loops below read the entries of this
                    // ProbeResult, built from 0 and vd.v_2.g, instead of failing.
                    ProbeResult fallback = new ProbeResult(0, result, result);
                    Object probedEntries =
                            ((ProbeResult) (probeOutcome instanceof kotlin.Result.Failure ? fallback : probeOutcome)).entries;
                    ArrayList nestedArchives = new ArrayList();
                    // Nested archives come only from top-level non-directory entries, matched by
                    // FileNames.extension against FileExtensions.archiveExtensions. The finding
                    // lists their names and is added only when at least one matches.
                    for (Object next : entries) {
                        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) next;
                        if (!archiveEntryInfo.isDir) {
                            String name = archiveEntryInfo.name;
                            le.k_2.g(name, "name");
                            if (vd.o_2.l0((Iterable) FileExtensions.archiveExtensions, FileNames.extension(name))) {
                                nestedArchives.add(next);
                            }
                        }
                    }
                    if (!nestedArchives.isEmpty()) {
                        int size = nestedArchives.size();
                        ArrayList nestedNames = new ArrayList(vd.p_2.R(nestedArchives, 10));
                        for (Object next : nestedArchives) {
                            nestedNames.add(((ArchiveEntryInfo) next).name);
                        }
                        findings.add(new Finding("archive_nested_archives", size, null, null, nestedNames, false, 44));
                    }
                    // Executable names come from two sources: top-level non-directory entries
                    // tested by name, and probed entries flagged nested, whose path is passed
                    // through te.n_2.x1 on '/' before the same name test.
                    ArrayList executableEntries = new ArrayList();
                    for (Object next : entries) {
                        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) next;
                        if (!archiveEntryInfo.isDir) {
                            if (FileExtensions.isExecutable(archiveEntryInfo.name)) {
                                executableEntries.add(next);
                            }
                        }
                    }
                    ArrayList executableNames = new ArrayList(vd.p_2.R(executableEntries, 10));
                    for (Object next : executableEntries) {
                        executableNames.add(((ArchiveEntryInfo) next).name);
                    }
                    ArrayList nestedExecutables = new ArrayList();
                    for (Object next : (Iterable) probedEntries) {
                        ProbedEntry probedEntry = (ProbedEntry) next;
                        if (probedEntry.nested) {
                            String path = probedEntry.path;
                            if (FileExtensions.isExecutable(te.n_2.x1(path, '/', path))) {
                                nestedExecutables.add(next);
                            }
                        }
                    }
                    ArrayList nestedExecutablePaths = new ArrayList(vd.p_2.R(nestedExecutables, 10));
                    for (Object next : nestedExecutables) {
                        nestedExecutablePaths.add(((ProbedEntry) next).path);
                    }
                    // The two name lists are combined through vd.o_2.S0 and vd.o_2.n0. The finding
                    // is added only when the combined list is non-empty, with its size as the
                    // count.
                    List executables = vd.o_2.n0(vd.o_2.S0(executableNames, nestedExecutablePaths));
                    if (!executables.isEmpty()) {
                        findings.add(new Finding("archive_executables", executables.size(), null, null, executables,
                                false, 44));
                    }
                    // This check looks at content rather than names: any probed entry with a
                    // non-null executableKind counts, and each label is the path followed by the
                    // kind in parentheses, such as "dir/a.bin (K)" for kind K.
                    ArrayList executableBytes = new ArrayList();
                    for (Object next : (Iterable) probedEntries) {
                        if (((ProbedEntry) next).executableKind != null) {
                            executableBytes.add(next);
                        }
                    }
                    if (!executableBytes.isEmpty()) {
                        int size = executableBytes.size();
                        ArrayList executableLabels = new ArrayList(vd.p_2.R(executableBytes, 10));
                        for (Object next : executableBytes) {
                            ProbedEntry probedEntry = (ProbedEntry) next;
                            executableLabels.add(probedEntry.path + " (" + probedEntry.executableKind + ")");
                        }
                        findings.add(new Finding("archive_executable_bytes", size, null, null, executableLabels, false,
                                44));
                    }
                    // Renamed executables are the content matches whose name, taken through
                    // te.n_2.x1 on '/', fails isExecutable, for example executable bytes stored
                    // under a document-style name.
                    ArrayList renamedExecutables = new ArrayList();
                    for (Object next : executableBytes) {
                        ProbedEntry probedEntry = (ProbedEntry) next;
                        String path = probedEntry.path;
                        if (!FileExtensions.isExecutable(te.n_2.x1(path, '/', path))) {
                            renamedExecutables.add(next);
                        }
                    }
                    if (!renamedExecutables.isEmpty()) {
                        int size = renamedExecutables.size();
                        ArrayList renamedLabels = new ArrayList(vd.p_2.R(renamedExecutables, 10));
                        for (Object next : renamedExecutables) {
                            ProbedEntry probedEntry = (ProbedEntry) next;
                            renamedLabels.add(probedEntry.path + " (" + probedEntry.executableKind + ")");
                        }
                        findings.add(new Finding("archive_renamed_executable", size, null, null, renamedLabels, false,
                                44));
                    }
                    ArrayList encryptedEntries = new ArrayList();
                    for (Object next : entries) {
                        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) next;
                        // isEncrypted is compared with Boolean.TRUE through le.k_2.c, and
                        // directories are skipped as in the other checks.
                        if (!archiveEntryInfo.isDir && le.k_2.c(archiveEntryInfo.isEncrypted, Boolean.TRUE)) {
                            encryptedEntries.add(next);
                        }
                    }
                    if (!encryptedEntries.isEmpty()) {
                        int size = encryptedEntries.size();
                        ArrayList encryptedNames = new ArrayList(vd.p_2.R(encryptedEntries, 10));
                        for (Object next : encryptedEntries) {
                            encryptedNames.add(((ArchiveEntryInfo) next).name);
                        }
                        findings.add(new Finding("archive_encrypted_entries", size, null, null, encryptedNames, false,
                                44));
                    }
                    // Findings are appended in the order of the checks above, so warning-based
                    // findings always come before entry-based ones.
                    result = findings;
                }
                return result;
            }
            case 4:
                // Both arguments are narrowed to int through Number, so any boxed numeric type is
                // accepted.
                return ((PdfDocumentParser) this.h).getObject(((Number) first).intValue(), ((Number) second).intValue());
            case 5:
                // Kind 5 does not use the receiver and calls BitmapDecoder.decode statically, with
                // 0 as the third argument.
                return BitmapDecoder.decode((byte[]) first, ((Number) second).intValue(), 0);
            case 6:
                // Kinds 6, 7 and 8 make the same transform call on a DrawingState receiver. Of the
                // typed constructors, only the DrawingState one sets kind 8 itself.
                return ((DrawingState) this.h).transform((float) ((Number) first).floatValue(), ((Number) second).floatValue());
            case 7:
                return ((DrawingState) this.h).transform((float) ((Number) first).floatValue(), ((Number) second).floatValue());
            case 8:
                return ((DrawingState) this.h).transform((float) ((Number) first).floatValue(), ((Number) second).floatValue());
            case 9:
                return ((DrawingState2) this.h).transform((float) ((Number) first).floatValue(), ((Number) second).floatValue());
            case 10:
                // The receiver given to the one-argument constructor must be a
                // StreamLedgerManager, or this cast fails.
                return ((StreamLedgerManager) this.h).requestAdmission((String) first, (kotlin.jvm.functions.Function1) second);
            case 11:
                return ((StreamViewModel) this.h).handleResult((MediaDescriptor) first, (kotlin.jvm.functions.Function1) second);
            case 12: {
                String uriString = (String) first;
                String extra = (String) second;
                le.k_2.g(uriString, "p0");
                le.k_2.g(extra, "p1");
                StreamViewModel streamViewModel = (StreamViewModel) this.h;
                streamViewModel.getClass();
                // Only URIs with the content scheme are opened. Any other scheme, or a string
                // without one, is ignored, and the call still returns ud.o_2.a.
                if (le.k_2.c(Uri.parse(uriString).getScheme(), "content")) {
                    Uri parse = Uri.parse(uriString);
                    le.k_2.f(parse, "parse(...)");
                    StreamViewModel.open$default(streamViewModel, parse, false, null, 6);
                }
                return ud.o_2.a;
            }
            case 13: {
                BrowseEntry browseEntry = (BrowseEntry) first;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
                StorageFolderViewModel storageFolderViewModel = (StorageFolderViewModel) (ResultLoader) this.h;
                // With no selected location, the call returns BrowseOpCaps.NONE at once and starts
                // no IO work. Otherwise DocumentOperation runs through we.z_2.F on Dispatchers.IO
                // with the caller's continuation.
                BrowseLocation browseLocation = (BrowseLocation) storageFolderViewModel.selectionState.getValue();
                return browseLocation == null ? BrowseOpCaps.NONE : we.z_2.F(kotlinx.coroutines.Dispatchers.getIO(),
                        new DocumentOperation(storageFolderViewModel, browseLocation, browseEntry, null, 1), continuation);
            }
            case 14: {
                RecentEntry recentEntry = (RecentEntry) first;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
                HomeViewModel homeViewModel = (HomeViewModel) (HomeRepository) this.h;
                homeViewModel.getClass();
                // The recent entry is loaded through we.z_2.F on Dispatchers.IO, and the caller's
                // continuation is passed along.
                return we.z_2.F(kotlinx.coroutines.Dispatchers.getIO(), new DocumentFileLoader(recentEntry, homeViewModel, null), continuation);
            }
            case 15: {
                List recentEntries = (List) first;
                String query = (String) second;
                le.k_2.g(recentEntries, "p0");
                le.k_2.g(query, "p1");
                HomeViewModel homeViewModel = (HomeViewModel) (HomeRepository) this.h;
                homeViewModel.getClass();
                // Cancelling first means each new query replaces the job stored in pendingJob
                // instead of running beside it.
                kotlinx.coroutines.Job pendingJob = homeViewModel.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                // The counter goes up even for blank queries, and the new value is handed to
                // CoroutineTask. Starting from 0, three calls in a row give the values 1, 2 and 3.
                int generation = ++homeViewModel.refreshCounterValue;
                String trim = te.n_2.L1(query).toString();
                // A query that is empty after te.n_2.L1 sets EmptySearchResults and starts no job,
                // and pendingJob keeps the cancelled job rather than null.
                if (trim.length() == 0) {
                    kotlinx.coroutines.flow.MutableStateFlow uiState = homeViewModel.uiState;
                    uiState.getClass();
                    uiState.setValue(EmptySearchResults.INSTANCE);
                } else {
                    // The task gets the list returned by vd.o_2.h1 with 80 and is launched on
                    // Dispatchers.IO in the scope from androidx.lifecycle.v0_2.g. Its Job is
                    // stored so the next call can cancel it.
                    List limited = vd.o_2.h1(recentEntries, 80);
                    g5.a_2 scope = androidx.lifecycle.v0_2.g(homeViewModel);
                    homeViewModel.pendingJob = we.z_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null,
                            new CoroutineTask(limited, trim, generation, homeViewModel, null), 2);
                }
                return ud.o_2.a;
            }
            case 16: {
                a2.b0_2 oldState = (a2.b0_2) first;
                a2.b0_2 newState = (a2.b0_2) second;
                v3.u_2 node = (v3.u_2) this.h;
                // Nothing changes unless node.t is set and b() differs between the old and new
                // state. Equal values return with node.x untouched.
                if (node.t) {
                    boolean b = newState.b();
                    if (b != oldState.b()) {
                        if (b) {
                            // When b() becomes true, v2.m_2.l receives the node and a lambda
                            // holding objectRef. Whatever that call leaves in objectRef.g gets a()
                            // and becomes node.x, which may be null.
                            le.w_2 objectRef = new le.w_2(0);
                            v2.m_2.l(node, new a2.d0_2(3, objectRef, node));
                            c0.t0_2 pinned = (c0.t0_2) objectRef.g;
                            if (pinned != null) {
                                pinned.a();
                            }
                            node.x = pinned;
                            return ud.o_2.a;
                        }
                        // When b() becomes false, the value in node.x gets b() and the field is
                        // cleared, so a later false change finds null and does nothing.
                        c0.t0_2 previous = node.x;
                        if (previous != null) {
                            previous.b();
                        }
                        node.x = null;
                    }
                }
                return ud.o_2.a;
            }
            default:
                // Any kind without a case of its own lands here, including 17.
                return o7.s_2.f((kotlin.jvm.functions.Function1) first, (w7.s_2) this.h, (kotlin.jvm.functions.Function1) second);
        }
    }
}
