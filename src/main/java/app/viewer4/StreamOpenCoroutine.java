/*
 * Runs one of seven coroutine bodies, chosen by classId: writing an edited package to a resolved
 * save target, saving bytes through CacheStore, firing a stored callback when a list state still
 * matches, loading spreadsheet sheets and counts from a workbook file, collecting the URIs of
 * sibling archive volumes, publishing an extracted archive entry into a DurableCache, and
 * registering a streamed document open with an ExactOpenCoordinator. Each constructor fixes
 * classId and spreads its arguments over the L$0 to L$4 slots. invoke calls create, which builds a
 * fresh instance with the same slots for the new continuation, and then runs invokeSuspend on it.
 * invokeSuspend switches on classId, and each body returns its result directly from that call. The
 * archive and stream bodies share outside state: the cache lock and its hash and viewer maps, and
 * the coordinator's pendingOpens map.
 */
package app.viewer4;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;

import biff.Biff8Workbook;
import biff.BiffSheet;
import biff.ParseResult;
import biff.SuccessResult;
import biff.WorkbookOpener;
import app.document3.ArchiveVolumes;
import app.document3.BinaryDecoders;
import codec.ByteFormatters;
import codec.BytesReadLimit;
import codec.CacheFiles;
import codec.CacheLease;
import app.document3.CacheStore;
import codec.ContentHash;
import app.document3.DocumentSource;
import app.document3.DurableCache;
import app.document3.ExactOpenCoordinator;
import app.document3.ExtensionRegistry;
import app.document2.FileKind2;
import codec.FileKindSupport;
import app.document3.FileSource;
import app.document3.FormatUtils;
import app.document3.PathUtils;
import app.document3.Progress;
import codec.SessionIds;
import app.document3.UploadDescriptor;
import codec.UriComparisons;
import app.document3.VerificationSnapshot;
import app.document3.VolumeLimitException;
import app.document3.VolumeName;
import database.Identity;
import database.SourceVersion;
import app.dicom.DicomParser;
import app.emf.ImageCodec;
import app.viewer4.WorkbookGridDocument;
import iwork.IWorkReader;
import iwork.IworkTable;
import app.mapping.MediaUtils;
import text.StringConcat;
import xlsb.Biff12Reader;
import xlsx.LinkItem;
import xlsx.ParsedWorkbook;
import xlsx.SheetArtwork;
import xlsx.SheetNormalizer;
import xlsx.WorkbookOps;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * A two-argument SuspendLambda, so invoke(scope, continuation) is the entry point; one class
 * carries every body, and classId decides which switch branch in invoke, create and invokeSuspend
 * applies.
 */
public final class StreamOpenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int classId;
    /**
     * The slots mean different things per classId, as each constructor shows. L$0 and L$1 are not
     * final because create stores the scope object in whichever of them the constructor left
     * empty, L$0 for classId 5 and L$1 for classId 6.
     */
    public Object L$0;
    public Object L$1;
    public final Object L$2;
    public final Object L$3;
    public final Object L$4;

    /**
     * Builds the stream-open body, classId 6, which every switch reaches through its default
     * branch. L$1 stays empty until create fills it; L$3 is the caller's object whose field h
     * receives the new session id.
     */
    public StreamOpenCoroutine(Uri uri, ExactOpenCoordinator exactOpenCoordinator, ae.x_2 objectRef, Identity identity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 6;
        this.L$0 = uri;
        this.L$2 = exactOpenCoordinator;
        this.L$3 = objectRef;
        this.L$4 = identity;
    }

    /**
     * Builds the cache-save body, classId 1: context, destination file, two strings and the byte
     * array are handed to CacheStore.save in this order.
     */
    public StreamOpenCoroutine(Context context, File file, String str, String str2, byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.L$0 = context;
        this.L$1 = file;
        this.L$2 = str;
        this.L$3 = str2;
        this.L$4 = bArr;
    }

    /**
     * Builds the archive-entry publication body, classId 5: the extracted file in L$1, the entry
     * name in L$2, the target cache in L$3 and the cache file name in L$4. L$0 is left for create.
     */
    public StreamOpenCoroutine(File file, String str, DurableCache durableCache, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 5;
        this.L$1 = file;
        this.L$2 = str;
        this.L$3 = durableCache;
        this.L$4 = str2;
    }

    /**
     * Builds the save body, classId 0. The second File goes to L$0 and is the first argument to
     * SaveTargets.resolveTarget; the first File in L$1 is the source handed to
     * EditedPackageWriter.
     */
    public StreamOpenCoroutine(File file, List list, File file2, DocumentSource documentSource, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 0;
        this.L$1 = file;
        this.L$2 = list;
        this.L$0 = file2;
        this.L$3 = documentSource;
        this.L$4 = mutableState;
    }

    /**
     * Builds the workbook-loading body, classId 3. L$3 supplies the first row to read and L$4 the
     * row limit; both int states are read once when the body runs, so later changes to them do not
     * affect a running load.
     */
    public StreamOpenCoroutine(File file, WorkbookFormat workbookFormat, Locale locale, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 3;
        this.L$1 = file;
        this.L$0 = workbookFormat;
        this.L$2 = locale;
        this.L$3 = mutableIntState;
        this.L$4 = mutableIntState2;
    }

    /**
     * Builds the volume-collection body, classId 4: requested URIs in L$2, other URIs in L$1, the
     * opened file's name in L$0, the opened URI in L$3 and the context in L$4.
     */
    public StreamOpenCoroutine(List list, List list2, String str, Uri uri, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 4;
        this.L$2 = list;
        this.L$1 = list2;
        this.L$0 = str;
        this.L$3 = uri;
        this.L$4 = context;
    }

    /**
     * Builds the callback body, classId 2. The two MutableState arguments are stored crosswise:
     * the list state goes to L$4 and the callback state to L$3, matching how invokeSuspend and
     * create read them back.
     */
    public StreamOpenCoroutine(TextLoad textLoad, List list, Integer num, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 2;
        this.L$1 = textLoad;
        this.L$2 = list;
        this.L$0 = num;
        this.L$4 = mutableState;
        this.L$3 = mutableState2;
    }

    /**
     * Reads only the first row's _display_name column. A null cursor, an empty result or a null
     * value all leave the name as an empty string rather than failing; exceptions thrown by query
     * itself propagate to the caller.
     */
    public static final FileSource queryFileInfo(Context context, Uri uri) throws IOException {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
        String str = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    str = cursor.getString(0);
                }
            } catch (Throwable th) {
                pb.jb_2.d(cursor, th);
                throw th;
            }
            // Reached only when reading the cursor succeeded; on failure the cursor goes to
            // pb.jb_2.d together with the throwable before it is rethrown.
            cursor.close();
        }
        if (str == null) {
            str = "";
        }
        return new FileSource(str, uri, null, false, 12);
    }

    /**
     * Backs classId 5. It snapshots the extracted file, derives the entry identity and target
     * file, then works in two locked phases: first it refreshes the verified-hash record of a
     * target that a lease already names, then it either reuses an already published target or
     * verifies and atomically moves the extracted file into place. It returns the lease from
     * cache.acquire.
     */
    private final Object publishArchiveEntry(Object result) throws IOException {
        w7.u_2.u0(result);
        VerificationSnapshot snapshot = CacheFiles.snapshot((File) this.L$1);
        // A null snapshot stops publication with an IOException before the cache is touched; the
        // extracted file stays where it is.
        if (snapshot == null) {
            throw new IOException("The extracted archive entry changed while it was being hashed");
        }
        // forEntry scopes the snapshot identity to the entry name in L$2, and entryFile turns that
        // identity plus the name in L$4 into the cache path that every later step works on.
        Identity identity = snapshot.identity.forEntry((String) this.L$2);
        DurableCache cache = (DurableCache) this.L$3;
        File target = cache.entryFile(identity, (String) this.L$4);
        // When a lease already points at the target, re-record its hash if the file still matches.
        CacheLease existingLease = null;
        // The lease search runs only when the target is not yet published, and a lease is acquired
        // only when the found lease's file and the target's absolute file pass ae.l_2.c.
        synchronized (cache.state.lock) {
            if (!cache.isPublished(target, identity)) {
                File root = cache.root();
                String name = target.getName();
                CacheLease found = CacheFiles.findLease(root, identity, name);
                if (found != null && ae.l_2.c(found.file, target.getAbsoluteFile())) {
                    existingLease = cache.acquire(target, identity, true);
                    if (existingLease == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }
            }
        }
        // The existing lease is held only while the target is checked; the finally block releases
        // it even when snapshotting or hashing throws.
        if (existingLease != null) {
            try {
                VerificationSnapshot current = CacheFiles.snapshot(target);
                if (current != null) {
                    Identity currentIdentity = current.identity;
                    long size = currentIdentity.size;
                    long expectedSize = identity.size;
                    // Sizes must match; digests are compared only when the expected size is
                    // nonzero. Example: expected 100 bytes, found 100 bytes with another digest,
                    // so current becomes null and no hash is recorded; expected 0 and found 0, so
                    // digests are not compared.
                    if (size != expectedSize || expectedSize != 0L && !ae.l_2.c(currentIdentity.digest, identity.digest)) {
                        current = null;
                    }
                    if (current != null) {
                        // Containment check and hash run under the cache lock. When either throws,
                        // hashResult is a kotlin.Result.Failure, hash becomes null and the record
                        // is simply not written, without failing the publication.
                        synchronized (cache.state.lock) {
                            Object hashResult;
                            try {
                                CacheFiles.checkContainment(cache.root(), identity, target);
                                hashResult = CacheFiles.hash(target);
                            } catch (Throwable th) {
                                hashResult = w7.u_2.H(th);
                            }
                            ContentHash hash = (ContentHash) (hashResult instanceof kotlin.Result.Failure ? null : hashResult);
                            // The stored record is written only when a fresh hash of the target
                            // equals the hash in the snapshot taken just before.
                            if (hash != null && hash.equals(current.hash)) {
                                cache.state.verifiedHashes.put(DurableCache.keyOf(target), DurableCache.hashRecord(hash));
                            }
                        }
                    }
                }
            } finally {
                existingLease.close();
            }
        }
        File root = cache.root();
        File extracted = (File) this.L$1;
        CacheLease lease;
        // The whole second phase holds the cache lock, so the published check, stale-object
        // removal, move, verification and acquire run as one step with respect to other holders of
        // that lock.
        synchronized (cache.state.lock) {
            boolean moved = false;
            File publishedFile = null;
            try {
                // When the target is already published, the extracted copy is deleted and the
                // existing object is leased; the result of delete is not checked.
                if (cache.isPublished(target, identity)) {
                    CacheFiles.checkContainment(root, identity, target);
                    extracted.delete();
                } else {
                    Object hashResult;
                    try {
                        hashResult = CacheFiles.hash(extracted);
                    } catch (Throwable th) {
                        hashResult = w7.u_2.H(th);
                    }
                    // The extracted bytes are hashed again and compared with the snapshot hash, so
                    // a file changed after snapshotting is rejected before anything moves; a
                    // failed hash yields null for the comparison.
                    if (!ae.l_2.c(hashResult instanceof kotlin.Result.Failure ? null : hashResult, snapshot.hash)) {
                        throw new IllegalStateException("Archive-entry extraction changed before cache publication");
                    }
                    File parentFile = target.getParentFile();
                    if (parentFile == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                        throw new IOException("Couldn't create archive-entry cache storage");
                    }
                    // Containment is checked before the stale-object removal and again just before
                    // the move, so both the delete and the move act on a path that passed the
                    // check.
                    CacheFiles.checkContainment(root, identity, target);
                    // NOFOLLOW_LINKS makes a symbolic link at the target count as present, so the
                    // link itself is removed rather than whatever it points to.
                    if (Files.exists(target.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                        String key = DurableCache.keyOf(target);
                        // A stale object is retired only when no open viewer or live viewer key
                        // refers to that path; otherwise publication fails rather than replace a
                        // file a viewer may be reading.
                        if (cache.state.openViewers.containsKey(key) || DurableCache.liveViewerKeys(cache).contains(key)) {
                            throw new IOException("A live viewer owns a different archive-entry cache object");
                        }
                        if (!target.delete()) {
                            throw new IOException("Couldn't retire a stale archive-entry cache object");
                        }
                    }
                    CacheFiles.checkContainment(root, identity, target);
                    try {
                        // Only an atomic move is accepted; on a filesystem without one,
                        // publication fails with an IOException instead of falling back to a copy.
                        Files.move(extracted.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
                    } catch (AtomicMoveNotSupportedException e) {
                        throw new IOException("Archive-entry cache publication requires an atomic move", e);
                    }
                    // moved and publishedFile are set right after the move so the catch block can
                    // undo it if the post-move hash check or acquire fails.
                    publishedFile = target;
                    moved = true;
                    ContentHash hash = CacheFiles.hash(target);
                    if (!hash.equals(snapshot.hash)) {
                        throw new IllegalArgumentException("Published archive-entry bytes changed during atomic publication");
                    }
                    cache.state.verifiedHashes.put(DurableCache.keyOf(target), DurableCache.hashRecord(hash));
                    moved = true;
                }
                // Reached from both branches; on the already-published branch moved stays false,
                // so a failing acquire there rethrows without deleting the earlier published
                // object.
                publishedFile = target;
                lease = cache.acquire(target, identity, true);
                if (lease == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } catch (Throwable th) {
                // Roll back a publication that was moved into place but could not be completed.
                if (moved && publishedFile != null) {
                    // Each rollback step has its own try so a failure in one does not skip the
                    // rest; the original throwable is rethrown afterwards.
                    try {
                        cache.state.verifiedHashes.remove(DurableCache.keyOf(publishedFile));
                    } catch (Throwable th2) {
                        w7.u_2.H(th2);
                    }
                    try {
                        publishedFile.delete();
                    } catch (Throwable th2) {
                        w7.u_2.H(th2);
                    }
                    File parentFile = publishedFile.getParentFile();
                    if (parentFile != null) {
                        File emptyDirectory = null;
                        // The parent directory is removed only when listFiles returns an empty
                        // array; a null listing leaves it alone.
                        File[] files = parentFile.listFiles();
                        if (files != null && files.length == 0) {
                            emptyDirectory = parentFile;
                        }
                        if (emptyDirectory != null) {
                            emptyDirectory.delete();
                        }
                    }
                }
                throw th;
            }
        }
        return lease;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.classId) {
            case 0: {
                StreamOpenCoroutine streamOpenCoroutine = (StreamOpenCoroutine) create(scope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                streamOpenCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StreamOpenCoroutine streamOpenCoroutine2 = (StreamOpenCoroutine) create(scope, continuation);
                kotlin.Unit unit2 = kd.o_2.a;
                streamOpenCoroutine2.invokeSuspend(unit2);
                return unit2;
            }
            case 2: {
                StreamOpenCoroutine streamOpenCoroutine3 = (StreamOpenCoroutine) create(scope, continuation);
                kotlin.Unit unit3 = kd.o_2.a;
                streamOpenCoroutine3.invokeSuspend(unit3);
                return unit3;
            }
            case 3:
                return ((StreamOpenCoroutine) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 4:
                return ((StreamOpenCoroutine) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 5:
                return ((StreamOpenCoroutine) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((StreamOpenCoroutine) create(scope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new StreamOpenCoroutine((File) this.L$1, (List) this.L$2, (File) this.L$0, (DocumentSource) this.L$3, (androidx.compose.runtime.MutableState) this.L$4, continuation);
            case 1:
                return new StreamOpenCoroutine((Context) this.L$0, (File) this.L$1, (String) this.L$2, (String) this.L$3, (byte[]) this.L$4, continuation);
            case 2:
                return new StreamOpenCoroutine((TextLoad) this.L$1, (List) this.L$2, (Integer) this.L$0, (androidx.compose.runtime.MutableState) this.L$4, (androidx.compose.runtime.MutableState) this.L$3, continuation);
            case 3:
                return new StreamOpenCoroutine((File) this.L$1, (WorkbookFormat) this.L$0, (Locale) this.L$2, (androidx.compose.runtime.MutableIntState) this.L$3, (androidx.compose.runtime.MutableIntState) this.L$4, continuation);
            case 4:
                return new StreamOpenCoroutine((List) this.L$2, (List) this.L$1, (String) this.L$0, (Uri) this.L$3, (Context) this.L$4, continuation);
            case 5: {
                StreamOpenCoroutine streamOpenCoroutine = new StreamOpenCoroutine((File) this.L$1, (String) this.L$2, (DurableCache) this.L$3, (String) this.L$4, continuation);
                streamOpenCoroutine.L$0 = obj;
                return streamOpenCoroutine;
            }
            default: {
                StreamOpenCoroutine streamOpenCoroutine2 = new StreamOpenCoroutine((Uri) this.L$0, (ExactOpenCoordinator) this.L$2, (ae.x_2) this.L$3, (Identity) this.L$4, continuation);
                streamOpenCoroutine2.L$1 = obj;
                return streamOpenCoroutine2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // The context is passed to StreamOpenResultHolder in case 3 and to
            // PathUtils.readBytesLimited in the stream-open body.
            kotlin.coroutines.CoroutineContext coroutineContext = this.i;
            kotlin.Unit unit = kd.o_2.a;
            switch (this.classId) {
                case 0: {
                    w7.u_2.u0(obj);
                    // The save target is resolved from L$0, the document source and the state
                    // before anything is written; EditedPackageWriter then writes the L$1 file and
                    // the L$2 list into it.
                    File target = SaveTargets.resolveTarget((File) this.L$0, (DocumentSource) this.L$3, (androidx.compose.runtime.MutableState) this.L$4);
                    File file = (File) this.L$1;
                    EditedPackageWriter.write(target, file, (List) this.L$2);
                    return unit;
                }
                case 1: {
                    w7.u_2.u0(obj);
                    CacheStore.save((Context) this.L$0, (File) this.L$1, (String) this.L$2, (String) this.L$3, (byte[]) this.L$4, null);
                    return unit;
                }
                // The callback held in the L$3 state is called with the Integer in L$0 only when
                // L$1 is non-null and ae.l_2.c accepts the list state's current value against the
                // captured list in L$2.
                case 2:
                    w7.u_2.u0(obj);
                    if (this.L$1 != null) {
                        androidx.compose.runtime.State valueState = (androidx.compose.runtime.MutableState) this.L$4;
                        if (ae.l_2.c((List) valueState.getValue(), (List) this.L$2)) {
                            ((kotlin.jvm.functions.Function1) ((androidx.compose.runtime.MutableState) this.L$3).getValue()).invoke((Integer) this.L$0);
                        }
                    }
                    return unit;
                // Builds SpreadsheetMetadata from the file in one of four ways by format ordinal:
                // 0 uses WorkbookOps, 1 or 2 uses the Biff12 or BIFF8 readers, and 3 reads an
                // iWork numbers document. Any other ordinal throws b3.e_2. observer.elapsedMs is
                // called between stages.
                case 3: {
                    w7.u_2.u0(obj);
                    File file = (File) this.L$1;
                    WorkbookFormat format = (WorkbookFormat) this.L$0;
                    int startRow = ((androidx.compose.runtime.MutableIntState) this.L$3).getIntValue();
                    Locale locale = (Locale) this.L$2;
                    int rowLimit = ((androidx.compose.runtime.MutableIntState) this.L$4).getIntValue();
                    StreamOpenResultHolder observer = new StreamOpenResultHolder(22, coroutineContext);
                    // Content sniffing overrides the requested format: a file that passes
                    // looksLikeBiff8 is read as Biff8 whatever format was passed in.
                    if (WorkbookOpener.looksLikeBiff8(file)) {
                        format = WorkbookFormat.Biff8;
                    }
                    int ordinal = format.ordinal();
                    SpreadsheetMetadata metadata;
                    if (ordinal == 0) {
                        observer.elapsedMs();
                        ParsedWorkbook parsedWorkbook = WorkbookOps.readWorkbookOrFallback(file, startRow, ImageCodec.INSTANCE, observer, 76);
                        ArrayList sheets = parsedWorkbook.sheets;
                        xlsx.SheetVisibility visibleState = xlsx.SheetVisibility.Visible;
                        ArrayList visibleSheets = new ArrayList<>();
                        for (Object sheet : sheets) {
                            if (((LinkItem) sheet).visibility == visibleState) {
                                visibleSheets.add(sheet);
                            }
                        }
                        ArrayList normalizedSheets = new ArrayList<>(ld.p_2.y0(visibleSheets, 10));
                        for (LinkItem sheet : (ArrayList<LinkItem>) visibleSheets) {
                            normalizedSheets.add(SheetNormalizer.normalize(sheet, observer, 1));
                        }
                        // Omitted sheets come from the parser; hidden sheets are all parsed sheets
                        // whose visibility is not Visible. The negative test can only fire if the
                        // counter overflows int.
                        int omittedCount = parsedWorkbook.omittedSheets.size();
                        int hiddenCount = 0;
                        for (LinkItem sheet : (ArrayList<LinkItem>) sheets) {
                            if (sheet.visibility != visibleState && ++hiddenCount < 0) {
                                w7.u_2.s0();
                                throw null;
                            }
                        }
                        metadata = new SpreadsheetMetadata(omittedCount, hiddenCount, 78, normalizedSheets);
                        observer.elapsedMs();
                        return metadata;
                    }
                    if (ordinal == 1 || ordinal == 2) {
                        ParseResult parseResult;
                        if (format == WorkbookFormat.Biff12) {
                            parseResult = Biff12Reader.read(file, observer);
                        } else {
                            long length = file.length();
                            // Small files from the first row are read whole; others are read as a row window.
                            if (length <= 16777216L && startRow <= 0) {
                                parseResult = WorkbookOpener.open(file, observer);
                            } else {
                                parseResult = WorkbookOpener.openWindowed(file, startRow, null, rowLimit, observer, 26);
                            }
                        }
                        if (!(parseResult instanceof SuccessResult)) {
                            // Any result other than SuccessResult is wrapped in
                            // WorkbookOpenException, so callers see the parser's result rather
                            // than a partial workbook.
                            throw new WorkbookOpenException(parseResult);
                        }
                        Biff8Workbook workbook = ((SuccessResult) parseResult).workbook;
                        boolean fullyLoaded = workbook.fullyLoaded;
                        List sheets = workbook.sheets;
                        observer.elapsedMs();
                        // The window spans 10000 row numbers from startRow, computed in long and
                        // clamped to Integer.MAX_VALUE. Example: startRow 2147480000 gives
                        // 2147490000, clamped to 2147483647.
                        long windowEnd = startRow + 10000L;
                        int endRow = (int) (windowEnd > 2147483647L ? 2147483647L : windowEnd);
                        biff.SheetVisibility visibleState = biff.SheetVisibility.Visible;
                        ArrayList visibleSheets = new ArrayList<>();
                        for (Object sheet : sheets) {
                            if (((BiffSheet) sheet).visibility == visibleState) {
                                visibleSheets.add(sheet);
                            }
                        }
                        // For each visible sheet, the positions of the rows that fall inside the window.
                        ArrayList keptRows = new ArrayList<>(ld.p_2.y0(visibleSheets, 10));
                        for (BiffSheet sheet : (ArrayList<BiffSheet>) visibleSheets) {
                            // The range bound is the smaller of the rowNumbers and rows sizes, so
                            // a sheet whose two lists differ in length is never indexed past the
                            // shorter one.
                            kotlin.ranges.IntProgression range = w7.u_2.v0(0, Math.min(sheet.rowNumbers.size(), sheet.rows.size()));
                            ArrayList positions = new ArrayList<>();
                            Iterator rangeIterator = range.iterator();
                            while (((kotlin.ranges.IntProgressionIterator) rangeIterator).hasNext()) {
                                Object index = ((kotlin.collections.IntIterator) rangeIterator).next();
                                int position = ((Number) index).intValue();
                                // The progress call runs at positions 0, 256, 512 and so on, not
                                // on every row.
                                if ((position & 0xff) == 0) {
                                    observer.elapsedMs();
                                }
                                int rowNumber = ((Number) sheet.rowNumbers.get(position)).intValue();
                                // A row is kept when its row number, not its position, lies in
                                // startRow inclusive to endRow exclusive. Example: startRow 100
                                // keeps row numbers 100 through 10099.
                                if (startRow <= rowNumber && rowNumber < endRow) {
                                    positions.add(index);
                                }
                            }
                            keptRows.add(positions);
                        }
                        ArrayList sheetItems = new ArrayList<>(ld.p_2.y0(visibleSheets, 10));
                        int sheetIndex = 0;
                        for (Object element : visibleSheets) {
                            int nextIndex = sheetIndex + 1;
                            if (sheetIndex < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            BiffSheet sheet = (BiffSheet) element;
                            observer.elapsedMs();
                            // keptRows was built in the same order as visibleSheets, so sheetIndex
                            // selects the positions computed for this sheet.
                            Iterable positions = (List) keptRows.get(sheetIndex);
                            List sourceRows = sheet.rows;
                            ArrayList rows = new ArrayList<>(ld.p_2.y0(positions, 10));
                            for (Number position : (Iterable<Number>) positions) {
                                rows.add((List) sourceRows.get(position.intValue()));
                            }
                            List sourceRowNumbers = sheet.rowNumbers;
                            ArrayList rowNumbers = new ArrayList<>(ld.p_2.y0(positions, 10));
                            for (Number position : (Iterable<Number>) positions) {
                                rowNumbers.add(Integer.valueOf(((Number) sourceRowNumbers.get(position.intValue())).intValue()));
                            }
                            boolean windowed = sheet.windowed;
                            // A windowed sheet reports its own windowStart and a source key of
                            // "biff:" plus its name; a sheet read whole reports the requested
                            // startRow and an empty key.
                            int firstRow = windowed ? sheet.windowStart : startRow;
                            String sourceKey;
                            if (windowed) {
                                sourceKey = StringConcat.concat("biff:", sheet.name);
                            } else {
                                sourceKey = "";
                            }
                            Integer columnWidth = sheet.defaultColumnWidth;
                            // The sheet's default column width and row height are used when
                            // present; otherwise 64 and 20 are passed.
                            Integer defaultColumnWidth = columnWidth != null ? columnWidth.intValue() : 64;
                            Integer rowHeight = sheet.defaultRowHeight;
                            Integer defaultRowHeight = rowHeight != null ? rowHeight.intValue() : 20;
                            java.util.List empty = ld.v_2.h;
                            ArrayList rowStyles = new ArrayList<>(ld.p_2.y0(positions, 10));
                            for (Number position : (Iterable<Number>) positions) {
                                // Styles and spans are looked up by the same kept positions as the
                                // rows, so the three lists stay aligned; a null lookup from
                                // ld.o_2.c1 is replaced by ld.v_2.h.
                                List style = (List) ld.o_2.c1(position.intValue(), sheet.rowStyles);
                                if (style == null) {
                                    style = empty;
                                }
                                rowStyles.add(style);
                            }
                            ArrayList rowSpans = new ArrayList<>(ld.p_2.y0(positions, 10));
                            for (Number position : (Iterable<Number>) positions) {
                                List spans = (List) ld.o_2.c1(position.intValue(), sheet.rowSpans);
                                if (spans == null) {
                                    spans = empty;
                                }
                                rowSpans.add(spans);
                            }
                            SheetArtwork artwork = sheet.artwork;
                            LinkItem item = new LinkItem(sheet.name, rows, rowNumbers, sheet.columnCount, sourceKey, firstRow,
                                    sheet.totalRows, sheet.columnWidths, sheet.rowHeights, defaultColumnWidth, defaultRowHeight,
                                    sheet.frozenRows, sheet.hasMoreRows, rowStyles, rowSpans, sheet.mergedCells,
                                    sheet.hiddenColumns, sheet.hiddenRows, sheet.frozenColumns, sheet.activeRow,
                                    artwork.charts, artwork.images, artwork.clipped, null, sheet.rightToLeft, -28950496, 491491);
                            // Normalization is skipped for sheets with no entries, which are added
                            // as built.
                            if (!item.entries.isEmpty()) {
                                item = SheetNormalizer.normalize(item, observer, 1);
                            }
                            sheetItems.add(item);
                            sheetIndex = nextIndex;
                        }
                        // A visible sheet is left out of partialIndices only when the workbook is
                        // fully loaded, the sheet is neither truncated nor has more rows, and the
                        // window kept all its rows. Example: a fully loaded 12000-row sheet read
                        // from row 0 keeps 10000 rows and is marked partial.
                        ArrayList partialIndices = new ArrayList<>();
                        int position = 0;
                        for (Object element : visibleSheets) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            BiffSheet sheet = (BiffSheet) element;
                            observer.elapsedMs();
                            int keptCount = ((List) keptRows.get(position)).size();
                            Integer partial = position;
                            if (fullyLoaded && !sheet.truncated && !sheet.hasMoreRows && keptCount == sheet.rows.size()) {
                                partial = null;
                            }
                            if (partial != null) {
                                partialIndices.add(partial);
                            }
                            position = nextPosition;
                        }
                        // The indices are positions within the visible sheets, matching
                        // sheetItems, not positions among all parsed sheets.
                        Set partialSheets = ld.o_2.a2(partialIndices);
                        boolean complete = false;
                        // complete covers every parsed sheet, hidden ones included, and checks
                        // only truncation, more rows and matching list sizes; the row window
                        // affects partialSheets but not this flag.
                        if (fullyLoaded) {
                            complete = true;
                            for (BiffSheet sheet : (List<BiffSheet>) sheets) {
                                if (sheet.truncated || sheet.hasMoreRows || sheet.rowNumbers.size() != sheet.rows.size()) {
                                    complete = false;
                                    break;
                                }
                            }
                        }
                        int omittedCount = workbook.omittedSheets.size();
                        int hiddenCount = 0;
                        for (BiffSheet sheet : (List<BiffSheet>) sheets) {
                            if (sheet.visibility != visibleState && ++hiddenCount < 0) {
                                w7.u_2.s0();
                                throw null;
                            }
                        }
                        metadata = new SpreadsheetMetadata(sheetItems, partialSheets, workbook, complete, omittedCount, hiddenCount, workbook.notices);
                        observer.elapsedMs();
                        return metadata;
                    }
                    if (ordinal != 3) {
                        throw new b3.e_2(0);
                    }
                    // Each table in the numbers document becomes one item. Its title comes from
                    // the sheet name and table name, filtered through ie.m_2.q1 and passed with "
                    // / " to ld.o_2.h1.
                    Iterable tables = IWorkReader.readDocument(file, "numbers", locale, observer).tables;
                    ArrayList sheetItems = new ArrayList<>(ld.p_2.y0(tables, 10));
                    Iterator iterator = tables.iterator();
                    while (iterator.hasNext()) {
                        IworkTable table = (IworkTable) iterator.next();
                        String[] nameParts = new String[2];
                        nameParts[0] = table.sheet;
                        nameParts[1] = table.name;
                        Iterable parts = w7.u_2.d0(nameParts);
                        ArrayList nonBlankParts = new ArrayList<>();
                        for (Object part : parts) {
                            if (!ie.m_2.q1((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        String title = ld.o_2.h1(nonBlankParts, " / ", null, null, null, 62);
                        List rows = table.rows;
                        int rowCount = rows.size();
                        sheetItems.add(new LinkItem(title, rows, null, rowCount, null, 0, null, null, null, null, null, 0, false,
                                null, null, null, null, null, 0, 0, null, null, false, null, false, -12, 524287));
                    }
                    metadata = new SpreadsheetMetadata(0, 0, 126, sheetItems);
                    return metadata;
                }
                // Returns the URIs of archive volumes to open alongside the opened file. Requested
                // siblings of the opened name with part numbers 1 to 256 are kept unless another
                // source already supplies that part number; they are then combined with all other
                // sources by ld.o_2.A1.
                case 4: {
                    Context context = (Context) this.L$4;
                    Uri openedUri = (Uri) this.L$3;
                    List others = (List) this.L$1;
                    w7.u_2.u0(obj);
                    List requested = (List) this.L$2;
                    // Both input lists are capped at 256 before any provider query runs.
                    if (requested.size() > 256 || others.size() > 256) {
                        throw new VolumeLimitException();
                    }
                    ArrayList requestedUris = new ArrayList<>();
                    for (Object candidate : requested) {
                        // URIs for the already opened document are dropped from both lists, so it
                        // is never returned as its own volume.
                        if (!UriComparisons.sameDocument((Uri) candidate, openedUri)) {
                            requestedUris.add(candidate);
                        }
                    }
                    // Requested volumes that can no longer be read are skipped.
                    ArrayList requestedSources = new ArrayList<>();
                    for (Uri uri : (ArrayList<Uri>) requestedUris) {
                        FileSource source = null;
                        try {
                            // A requested URI that raises SecurityException or
                            // FileNotFoundException is skipped; for the other URIs at 653 the same
                            // exceptions propagate and fail the whole collection.
                            source = queryFileInfo(context, uri);
                        } catch (SecurityException | FileNotFoundException e) {
                        }
                        if (source != null) {
                            requestedSources.add(source);
                        }
                    }
                    ArrayList otherUris = new ArrayList<>();
                    for (Object candidate : others) {
                        if (!UriComparisons.sameDocument((Uri) candidate, openedUri)) {
                            otherUris.add(candidate);
                        }
                    }
                    ArrayList otherSources = new ArrayList<>(ld.p_2.y0(otherUris, 10));
                    for (Uri uri : (ArrayList<Uri>) otherUris) {
                        otherSources.add(queryFileInfo(context, uri));
                    }
                    String openedName = (String) this.L$0;
                    if (requestedSources.size() > 256 || otherSources.size() > 256) {
                        throw new VolumeLimitException();
                    }
                    ArrayList otherSiblings = new ArrayList<>();
                    for (Object source : otherSources) {
                        if (ArchiveVolumes.isSibling(openedName, ((FileSource) source).name)) {
                            otherSiblings.add(source);
                        }
                    }
                    // Part numbers already present among the other sources' siblings; a name whose
                    // parse or part number is null adds nothing here.
                    ArrayList takenParts = new ArrayList<>();
                    for (FileSource source : (ArrayList<FileSource>) otherSiblings) {
                        VolumeName volumeName = ArchiveVolumes.parse(source.name);
                        Integer part;
                        if (volumeName != null) {
                            part = ArchiveVolumes.partNumber(source.name, volumeName);
                        } else {
                            part = null;
                        }
                        if (part != null) {
                            takenParts.add(part);
                        }
                    }
                    Set takenPartSet = ld.o_2.a2(takenParts);
                    ArrayList requestedSiblings = new ArrayList<>();
                    for (Object element : requestedSources) {
                        if (ArchiveVolumes.isSibling(openedName, ((FileSource) element).name)) {
                            FileSource source = (FileSource) element;
                            VolumeName volumeName = ArchiveVolumes.parse(source.name);
                            Number part;
                            if (volumeName != null) {
                                part = ArchiveVolumes.partNumber(source.name, volumeName);
                            } else {
                                part = null;
                            }
                            if (part != null) {
                                int partValue = part.intValue();
                                // Only parts 1 to 256 inclusive are kept; part 0 or 257 is
                                // dropped.
                                if (1 <= partValue && partValue < 257) {
                                    requestedSiblings.add(element);
                                }
                            }
                        }
                    }
                    int capacity = ld.c0_2.u0(ld.p_2.y0(requestedSiblings, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    // Keyed by part number in insertion order; a second source with the same part
                    // replaces the first one's value but keeps the first one's position.
                    LinkedHashMap byPart = new LinkedHashMap<>(capacity);
                    for (Object element : requestedSiblings) {
                        FileSource source = (FileSource) element;
                        VolumeName volumeName = ArchiveVolumes.parse(source.name);
                        Number part;
                        if (volumeName != null) {
                            part = ArchiveVolumes.partNumber(source.name, volumeName);
                        } else {
                            part = null;
                        }
                        // Every source here passed the part-number filter above, so a null part
                        // makes the call fail with IllegalArgumentException instead of being
                        // skipped.
                        if (part == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        byPart.put(part.intValue(), element);
                    }
                    LinkedHashMap missingParts = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byPart.entrySet()) {
                        if (!takenPartSet.contains(((Number) entry.getKey()).intValue())) {
                            missingParts.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList volumes = ld.o_2.A1(missingParts.values(), otherSources);
                    // The merged list is capped again because it joins two lists that were each
                    // bounded only separately.
                    if (volumes.size() > 256) {
                        throw new VolumeLimitException();
                    }
                    ArrayList volumeUris = new ArrayList<>(ld.p_2.y0(volumes, 10));
                    for (FileSource source : (ArrayList<FileSource>) volumes) {
                        Uri uri = source.uri;
                        // Each returned volume must carry a URI; a source without one fails the
                        // call instead of being dropped.
                        if (uri == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        volumeUris.add(uri);
                    }
                    return volumeUris;
                }
                case 5:
                    return publishArchiveEntry(obj);
                // Registers a streamed open and returns its UploadDescriptor, or null when it is
                // not opened here: archive-entry URIs, paths of unsupported kind, an unresolved
                // media type, and text streams that start with a DICOM preamble or whose head
                // cannot be read.
                default: {
                    ExactOpenCoordinator coordinator = (ExactOpenCoordinator) this.L$2;
                    w7.u_2.u0(obj);
                    Uri uri = (Uri) this.L$0;
                    String uriString = uri.toString();
                    if (!BinaryDecoders.isArchiveEntryUri(uriString)) {
                        String lastPathSegment = uri.getLastPathSegment();
                        String pathName;
                        if (lastPathSegment != null) {
                            pathName = ie.m_2.X1(lastPathSegment, '/', lastPathSegment);
                        } else {
                            pathName = null;
                        }
                        FileKind2 pathKind = ExtensionRegistry.kindOf(PathUtils.safeName(pathName));
                        // A path with no recognised kind still proceeds; only a recognised but
                        // unsupported kind stops here.
                        if (pathKind == null || FileKindSupport.isSupported(pathKind)) {
                            Context context = coordinator.context;
                            ContentResolver contentResolver = context.getContentResolver();
                            Object typeResult;
                            // A failing getType is treated as no MIME type rather than failing the
                            // open, and ie.m_2.q1 decides whether a returned type is cleared.
                            try {
                                typeResult = contentResolver.getType(uri);
                            } catch (Throwable th) {
                                typeResult = w7.u_2.H(th);
                            }
                            String mimeType = (String) (typeResult instanceof kotlin.Result.Failure ? null : typeResult);
                            if (mimeType == null || ie.m_2.q1(mimeType)) {
                                mimeType = null;
                            }
                            Object nameResult;
                            try {
                                Cursor cursor = context.getContentResolver()
                                        .query(uri, new String[]{"_display_name"}, null, null, null);
                                if (cursor == null) {
                                    nameResult = null;
                                } else {
                                    try {
                                        int columnIndex = cursor.getColumnIndex("_display_name");
                                        if (columnIndex >= 0 && cursor.moveToFirst() && !cursor.isNull(columnIndex)) {
                                            nameResult = cursor.getString(columnIndex);
                                        } else {
                                            nameResult = null;
                                        }
                                    } catch (Throwable th) {
                                        pb.jb_2.d(cursor, th);
                                        throw th;
                                    }
                                    cursor.close();
                                }
                            } catch (Throwable th) {
                                nameResult = w7.u_2.H(th);
                            }
                            String queriedName = (String) (nameResult instanceof kotlin.Result.Failure ? null : nameResult);
                            // The provider's display name wins, then the URI path name, then the
                            // literal "file".
                            String displayName = "file";
                            if (queriedName == null) {
                                if (pathName != null) {
                                    displayName = pathName;
                                }
                            } else {
                                displayName = queriedName;
                            }
                            FileKind2 fileKind = FormatUtils.resolveMediaType(displayName, mimeType);
                            if (fileKind != null) {
                                if (fileKind == FileKind2.Text) {
                                    // Text-typed streams that are really DICOM files are not opened here.
                                    byte[] head;
                                    try {
                                        head = (byte[]) PathUtils.readBytesLimited(contentResolver, uri, coroutineContext, new BytesReadLimit(25));
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        return null;
                                    }
                                    if (head != null && DicomParser.hasDicomPreamble(head)) {
                                        return null;
                                    }
                                }
                                SourceVersion sourceVersion = MediaUtils.queryFileInfo(contentResolver, uri);
                                Long reportedSize;
                                if (sourceVersion != null) {
                                    reportedSize = sourceVersion.size;
                                } else {
                                    reportedSize = null;
                                }
                                // -1 stands for an unknown size and an unknown modification time
                                // in the identity digest and the descriptor.
                                long missing = -1L;
                                long size;
                                if (reportedSize != null) {
                                    size = reportedSize;
                                } else {
                                    size = -1L;
                                }
                                String id = WorkbookGridDocument.fileId("toString(...)");
                                SessionIds.register(coordinator.bootstrapGuard, id);
                                ((ae.x_2) this.L$3).h = id;
                                File sessionRoot = coordinator.sessionRoot(id);
                                sessionRoot.mkdirs();
                                File pendingFile = new File(sessionRoot, "stream.pending");
                                // An existing pending file is kept as it is; only a missing one is
                                // created empty.
                                if (!pendingFile.exists()) {
                                    pendingFile.createNewFile();
                                }
                                Identity identity = (Identity) this.L$4;
                                if (identity == null) {
                                    // Derive a stable identity from the URI, size and modification time.
                                    String sourceUri = uri.toString();
                                    Long lastModified = sourceVersion != null ? sourceVersion.lastModified : null;
                                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                    Charset charset = ie.a_2.a;
                                    byte[] bytes = "stream-open-v1\0".getBytes(charset);
                                    digest.update(bytes);
                                    byte[] bytes2 = sourceUri.getBytes(charset);
                                    digest.update(bytes2);
                                    digest.update((byte) 0);
                                    byte[] bytes3 = String.valueOf(size).getBytes(charset);
                                    digest.update(bytes3);
                                    digest.update((byte) 0);
                                    byte[] bytes4 = String.valueOf(lastModified != null ? lastModified.longValue() : missing).getBytes(charset);
                                    digest.update(bytes4);
                                    byte[] digestBytes = digest.digest();
                                    // The digest bytes are rendered by ld.m_2.R0 with
                                    // ByteFormatters(11) into the identity string.
                                    String hex = ld.m_2.R0(digestBytes, "", null, null, new ByteFormatters(11), 30);
                                    long identitySize = size < 0L ? 0L : size;
                                    identity = new Identity(identitySize, hex);
                                }
                                boolean persisted;
                                // Only content-scheme URIs can count as persisted; any failure
                                // while listing grants gives false, and only read grants that
                                // coordinator.covers matches count.
                                if (!ae.l_2.c(uri.getScheme(), "content")) {
                                    persisted = false;
                                } else {
                                    Object permissionResult;
                                    try {
                                        List<UriPermission> persistedUriPermissions = context.getContentResolver()
                                                .getPersistedUriPermissions();
                                        boolean found = false;
                                        for (UriPermission permission : persistedUriPermissions) {
                                            if (permission.isReadPermission()) {
                                                Uri permissionUri = permission.getUri();
                                                if (coordinator.covers(permissionUri, uri)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                        }
                                        permissionResult = found;
                                    } catch (Throwable th) {
                                        permissionResult = w7.u_2.H(th);
                                    }
                                    persisted = (Boolean) (permissionResult instanceof kotlin.Result.Failure ? Boolean.FALSE : permissionResult);
                                }
                                String requestUri = uri.toString();
                                // The request digest is computed from the same id, URI, name,
                                // type, size, identity, kind and persisted flag that go into the
                                // descriptor.
                                String requestDigest = ExactOpenCoordinator.digestRequest(coordinator, id, requestUri, displayName, mimeType, size, identity, fileKind, null, persisted, false);
                                String descriptorUri = uri.toString();
                                String absolutePath = pendingFile.getAbsolutePath();
                                UploadDescriptor uploadDescriptor = new UploadDescriptor(id, descriptorUri, absolutePath, displayName, mimeType, size, identity, fileKind, null, persisted,
                                        null, requestDigest, false);
                                // Descriptor, marker and the pendingOpens entry with progress 0 of
                                // size are all recorded before startWorker runs, so the worker
                                // starts with that state already in place.
                                coordinator.writeDescriptor(uploadDescriptor);
                                coordinator.writeMaterializeMarker(uploadDescriptor);
                                coordinator.pendingOpens.put(id, ne.h_2.b(new Progress(uploadDescriptor, 0L, size)));
                                coordinator.startWorker(uploadDescriptor);
                                return uploadDescriptor;
                            }
                        }
                    }
                    // Reached for archive-entry URIs and for path names whose recognised kind is
                    // unsupported.
                    return null;
                }
            }
        } catch (Throwable th) {
            // Every throwable leaves invokeSuspend unchanged through rethrow, checked exceptions
            // included.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(th), because the method never returns
        // normally.
        throw (T) thrown;
    }
}
