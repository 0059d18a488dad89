package app.viewer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import app.browse.BrowseLocation;
import app.browse.BrowseScreenKt;
import app.browse.StorageFolderViewModel;
import app.callbacks.ClosureLambda;
import app.ui.SemanticsLambda;
import app.data.FileIdentity;
import app.data.SourceVersion;
import app.document.DocumentUtils;
import app.document2.AccessLevel;
import app.document2.AdmissionDigests;
import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveNaming;
import app.document2.ArchiveParser;
import app.document2.ByteReader2;
import app.document2.CacheFileOps;
import app.document2.DecodingLimitException;
import app.document2.DocumentFailureReason;
import app.document2.DocumentUtils2;
import app.document2.EditorReplayBase;
import app.document2.ExactOpenCoordinator;
import app.document2.FieldMapper;
import app.document2.FileHandle;
import app.document2.FileKind2;
import app.document2.FileSignatures;
import app.document2.FileSnapshot;
import app.document2.FileTypeDetector2;
import app.document2.HandoffLedger;
import app.document2.ImageTypeDetector;
import app.document2.MediaDescriptor;
import app.document2.MultiPartArchives;
import app.document2.ObjectTable;
import app.document2.OpenRequest;
import app.document2.PdfCrypto;
import app.document2.PdfDecryptionResult;
import app.document2.PdfSemanticWorkId;
import app.document2.Preparing;
import app.document2.PreviewKinds;
import app.document2.ArchiveCache;
import app.document2.RecordTransform;
import app.document2.SessionFiles;
import app.document2.Source2;
import app.document2.StableFileHash;
import app.document2.TextUtils2;
import app.document2.ViewerIntent;
import app.editing.Resolver;
import app.events.AnchorNavigation;
import app.events.SearchCleared;
import app.events.SearchPattern;
import app.events.SearchRequested;
import app.events.SearchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.files.FileExtensions;
import ze.FlowStates;
import app.focus.FocusHandle;
import app.gesture.GestureTarget;
import app.input.InputUtilsKt;
import app.io.PptxSlideEditorHelper;
import app.jobs.LoadJob;
import app.layout.LayoutInfo;
import app.logging.LogTag;
import app.maps.AliasHolder;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.passwords.LabeledValue;
import app.passwords.PasswordStore;
import app.pdf.PdfUnlocker;
import app.ranges.TextRanges;
import app.sequence.SequenceUtils;
import app.tasks.RefreshJob;
import color.Color2;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;
import app.coroutine.jobs.HashUtil;
import dicom.DicomParser;
import document.render.ColorSettings;
import document.render.DocxXmlUtils;
import document.render.FormattedText;
import document.render.LayoutUtils;
import document.render.PresentSession;
import document.render.SectionData;
import docx.model.DocxTextEditor;
import docx.model.PackageStore;
import shared.reader.HashCombiner;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import np.NPFog;
import pptx.PptxSlideEditor;
import pptx.TextBody;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


public final class FileOpsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the bundled suspend operations this instance runs.
    public final int stage;
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public FileOpsContinuation(Context context, File file, PdfSemanticWorkId workId, String documentKey, Ref.ObjectRef resultRef, Continuation completion) {
        super(2, completion);
        this.stage = 6;
        this.firstArg = context;
        this.secondArg = file;
        this.thirdArg = workId;
        this.fourthArg = documentKey;
        this.fifthArg = resultRef;
    }

    public FileOpsContinuation(Context context, File file, Object extra, Serializable payload, Object tail, Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.firstArg = context;
        this.secondArg = file;
        this.fifthArg = extra;
        this.thirdArg = payload;
        this.fourthArg = tail;
    }

    public FileOpsContinuation(Uri uri, ExactOpenCoordinator coordinator, Ref.ObjectRef sessionIdRef, FileIdentity identity, Continuation completion) {
        super(2, completion);
        this.stage = 27;
        this.secondArg = uri;
        this.thirdArg = coordinator;
        this.fifthArg = sessionIdRef;
        this.fourthArg = identity;
    }

    public FileOpsContinuation(PptxEditTarget target, String text, PresentationStore store, File file, Map edits, Continuation completion) {
        super(2, completion);
        this.stage = 15;
        this.firstArg = target;
        this.fifthArg = text;
        this.thirdArg = store;
        this.secondArg = file;
        this.fourthArg = edits;
    }

    public FileOpsContinuation(DocumentBuffer buffer, Context context, ObjectTable table, Function0 cancelCheck, Ref.ObjectRef resultRef, Continuation completion) {
        super(2, completion);
        this.stage = 12;
        this.secondArg = buffer;
        this.thirdArg = context;
        this.fourthArg = table;
        this.firstArg = cancelCheck;
        this.fifthArg = resultRef;
    }

    public FileOpsContinuation(File file, String source, ArchiveCache cache, String extension, Continuation completion) {
        super(2, completion);
        this.stage = 26;
        this.secondArg = file;
        this.fifthArg = source;
        this.thirdArg = cache;
        this.fourthArg = extension;
    }

    public FileOpsContinuation(File file, String name, ColorSettings colors, Resources resources, MutableState holder, Continuation completion) {
        super(2, completion);
        this.stage = 9;
        this.secondArg = file;
        this.firstArg = name;
        this.fifthArg = colors;
        this.thirdArg = resources;
        this.fourthArg = holder;
    }

    public FileOpsContinuation(File target, List entries, File source, EditorReplayBase editor, androidx.compose.runtime.MutableState state, Continuation completion) {
        super(2, completion);
        this.stage = 20;
        this.secondArg = target;
        this.firstArg = entries;
        this.thirdArg = source;
        this.fifthArg = editor;
        this.fourthArg = state;
    }

    public FileOpsContinuation(Object first, Object fifth, Object second, Object third, Object fourth, Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.firstArg = first;
        this.fifthArg = fifth;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    public FileOpsContinuation(Object fifth, Object second, Object third, Object fourth, Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.fifthArg = fifth;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    public FileOpsContinuation(Ref.IntRef messageRef, androidx.compose.runtime.MutableState passwordState, Context context, Function0 cancelCheck, String path, Continuation completion) {
        super(2, completion);
        this.stage = 28;
        this.fifthArg = messageRef;
        this.secondArg = passwordState;
        this.thirdArg = context;
        this.firstArg = cancelCheck;
        this.fourthArg = path;
    }

    public FileOpsContinuation(PresentSession session, Context context, Function0 onUnavailable, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState resourcesState, Continuation completion) {
        super(2, completion);
        this.stage = 4;
        this.fifthArg = session;
        this.secondArg = context;
        this.firstArg = onUnavailable;
        this.thirdArg = resultState;
        this.fourthArg = resourcesState;
    }

    public FileOpsContinuation(SectionData section, Function0 onDismiss, Function1 onEvent, String anchor, androidx.compose.runtime.MutableState documentState, Continuation completion) {
        super(2, completion);
        this.stage = 8;
        this.fifthArg = section;
        this.firstArg = onDismiss;
        this.secondArg = onEvent;
        this.thirdArg = anchor;
        this.fourthArg = documentState;
    }

    private final Object publishMergedFile(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        File file = CellEditor.chooseFile((File) this.thirdArg, (EditorReplayBase) this.fifthArg, (androidx.compose.runtime.MutableState) this.fourthArg);
        File target = (File) this.secondArg;
        Intrinsics.checkNotNull(target);
        ArchiveFilesKt.copyEntries(file, target, (List) this.firstArg);
        return Unit.INSTANCE;
    }

    private final Object applySearchQuery(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        Function1 value = (Function1) ((androidx.compose.runtime.MutableState) this.thirdArg).getValue();
        String query = (String) this.firstArg;
        value.invoke(query == null ? new SearchCleared((String) this.fifthArg)
                : new SearchRequested(new SearchPattern(new QueryText(query, (Locale) this.fourthArg, null)), (SearchScope) this.secondArg));
        return Unit.INSTANCE;
    }

    private final Object notifyValueChanged(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        if ((ReorderSession) this.firstArg != null && Intrinsics.areEqual((List) ((androidx.compose.runtime.MutableState) this.thirdArg).getValue(), (List) this.fifthArg)) {
            ((Function1) ((androidx.compose.runtime.MutableState) this.fourthArg).getValue()).invoke((Integer) this.secondArg);
        }
        return Unit.INSTANCE;
    }

    private final Object startLoadJobs(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.firstArg;
        GestureTarget target;
        Coroutines.launch(scope, null, null, new LoadJob(target = (GestureTarget) this.fifthArg, (LayoutInfo) this.secondArg, (FocusHandle) this.thirdArg, null, 9), 3);
        return Coroutines.launch(scope, null, null, new RefreshJob(target, (LoadRequest) this.fourthArg, null, 7), 3);
    }

    private final Object collectUniqueUris(Object result) throws IOException {
        Context context = (Context) this.fourthArg;
        Uri excludedUri = (Uri) this.thirdArg;
        List secondUris = (List) this.fifthArg;
        ComposeUtilsKt.throwIfFailure(result);
        List firstUris = (List) this.firstArg;
        if (firstUris.size() > 256 || secondUris.size() > 256) {
            throw new DecodingLimitException();
        }
        ArrayList filtered1 = new ArrayList();
        Iterator iterator = firstUris.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object value = item = iterator.next();
            if (!ArchiveParser.isSameDocumentId((Uri) item, excludedUri)) {
                filtered1.add(value);
            }
        }
        ArrayList resolved1 = new ArrayList();
        int size = filtered1.size();
        int index = 0;
        int index1 = 0;
        while (true) {
            Source2 source = null;
            if (index1 >= size) {
                break;
            }
            Object item = filtered1.get(index1);
            index1++;
            Uri uri = (Uri) item;
            try {
                source = queryDisplayInfo(context, uri);
            } catch (SecurityException | FileNotFoundException e) {}
            if (source != null) {
                resolved1.add(source);
            }
        }
        ArrayList filtered2 = new ArrayList();
        Iterator iterator1 = secondUris.iterator();
        while (iterator1.hasNext()) {
            Object item;
            Object value = item = iterator1.next();
            if (!ArchiveParser.isSameDocumentId((Uri) item, excludedUri)) {
                filtered2.add(value);
            }
        }
        ArrayList resolved2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filtered2, 10));
        int size1 = filtered2.size();
        int index2 = 0;
        while (index2 < size1) {
            Object item = filtered2.get(index2);
            index2++;
            resolved2.add(queryDisplayInfo(context, (Uri) item));
        }
        Regex rarPattern = MultiPartArchives.rarPartPattern;
        String openedName = (String) this.secondArg;
        Intrinsics.checkNotNullParameter(openedName, "openedName");
        if (resolved1.size() > 256 || resolved2.size() > 256) {
            throw new DecodingLimitException();
        }
        ArrayList matching2 = new ArrayList();
        int size2 = resolved2.size();
        int index3 = 0;
        while (index3 < size2) {
            Object item = resolved2.get(index3);
            index3++;
            if (MultiPartArchives.sameArchiveSet(openedName, ((Source2) item).name)) {
                matching2.add(item);
            }
        }
        ArrayList numbers2 = new ArrayList();
        int size3 = matching2.size();
        int index4 = 0;
        while (index4 < size3) {
            Object item = matching2.get(index4);
            index4++;
            Source2 source = (Source2) item;
            ArchiveNaming naming = MultiPartArchives.namingFor(source.name);
            Integer integer;
            if (naming != null) {
                integer = MultiPartArchives.partNumber(source.name, naming);
            } else {
                integer = null;
            }
            if (integer != null) {
                numbers2.add(integer);
            }
        }
        Set numberSet = CollectionUtils.toSet(numbers2);
        ArrayList matchingFirst = new ArrayList();
        int size4 = resolved1.size();
        int index5 = 0;
        while (index5 < size4) {
            Object item = resolved1.get(index5);
            index5++;
            if (MultiPartArchives.sameArchiveSet(openedName, ((Source2) item).name)) {
                Source2 source = (Source2) item;
                ArchiveNaming naming = MultiPartArchives.namingFor(source.name);
                Number number;
                if (naming != null) {
                    number = MultiPartArchives.partNumber(source.name, naming);
                } else {
                    number = null;
                }
                if (number != null) {
                    int intValue = number.intValue();
                    if (1 <= intValue && intValue < 257) {
                        matchingFirst.add(item);
                    }
                }
            }
        }
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(matchingFirst, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap numberMap = new LinkedHashMap(initialCapacity);
        int size5 = matchingFirst.size();
        int index6 = 0;
        while (index6 < size5) {
            Object item = matchingFirst.get(index6);
            index6++;
            Source2 source = (Source2) item;
            ArchiveNaming naming = MultiPartArchives.namingFor(source.name);
            Number number;
            if (naming != null) {
                number = MultiPartArchives.partNumber(source.name, naming);
            } else {
                number = null;
            }
            if (number == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            numberMap.put(number.intValue(), item);
        }
        LinkedHashMap filteredMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) numberMap.entrySet()) {
            if (!numberSet.contains(((Number) entry.getKey()).intValue())) {
                filteredMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList kept = CollectionUtils.plus(filteredMap.values(), resolved2);
        if (kept.size() > 256) {
            throw new DecodingLimitException();
        }
        ArrayList uris = new ArrayList(CollectionUtils2.collectionSizeOrDefault(kept, 10));
        int size6 = kept.size();
        while (index < size6) {
            Object item = kept.get(index);
            index++;
            Uri partUri = ((Source2) item).uri;
            if (partUri == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            uris.add(partUri);
        }
        return uris;
    }

    // Moves a freshly extracted archive entry into the protected cache, or reuses a verified copy.
    private final Object publishArchiveEntry(Object result) throws IOException {
        CoroutineScope scope = (CoroutineScope) this.firstArg;
        ComposeUtilsKt.throwIfFailure(result);
        Regex hashPattern = ArchiveCache.HASH_PATTERN;
        StableFileHash stableHash = CacheFileOps.snapshotIdentity((File) this.secondArg);
        if (stableHash == null) {
            throw new IOException("The extracted archive entry changed while it was being hashed");
        }
        FileIdentity identity = stableHash.identity.hashWithSource((String) this.fifthArg);
        File file = ((ArchiveCache) this.thirdArg).cacheFileFor(identity, (String) this.fourthArg);
        ArchiveCache cache = (ArchiveCache) this.thirdArg;
        Object lock = cache.registry.lock;
        int handled;
        File cleanupDir;
        l1: {
            FileHandle handle;
            l2: {
                synchronized (lock) {
                    boolean verified = cache.isVerified(file, identity);
                    handled = 1;
                    cleanupDir = null;
                    if (!verified) {
                        File stagingDir = cache.stagingDir();
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        FileHandle namedEntry = CacheFileOps.findNamedEntry(stagingDir, identity, name);
                        if (namedEntry != null && Intrinsics.areEqual(namedEntry.file, file.getAbsoluteFile())) {
                            handle = cache.retainFile(file, identity, true);
                            if (handle == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            break l2;
                        }
                    }
                    break l1;
                }
            }
            try {
                StableFileHash stableHash2 = CacheFileOps.snapshotIdentity(file);
                if (stableHash2 != null) {
                    FileIdentity existing = stableHash2.identity;
                    long existingSize = existing.size;
                    long expectedSize = identity.size;
                    if (existingSize != expectedSize || expectedSize != 0L && !Intrinsics.areEqual(existing.hash, identity.hash)) {
                        stableHash2 = null;
                    }
                    if (stableHash2 != null) {
                        synchronized (cache.registry.lock) {
                            Object digest;
                            try {
                                CacheFileOps.verifyContainment(cache.stagingDir(), identity, file);
                                digest = CacheFileOps.readFingerprint(file);
                            } catch (Throwable failure) {
                                digest = ComposeUtilsKt.wrapFailure(failure);
                            }
                            FileSnapshot snapshot = (FileSnapshot) (digest instanceof Result.Failure ? null : digest);
                            if (snapshot != null && snapshot.equals(stableHash2.snapshot)) {
                                cache.registry.published.put(ArchiveCache.canonicalPath(file), ArchiveCache.toFingerprint(snapshot));
                            }
                        }
                    }
                }
            } finally {
                handle.close();
            }
        }
        Regex hashPattern2 = ArchiveCache.HASH_PATTERN;
        ArchiveCache cache2 = (ArchiveCache) this.thirdArg;
        Object lock2 = cache2.registry.lock;
        File stagingDir2 = cache2.stagingDir();
        File target = (File) this.secondArg;
        ArchiveCache cache3 = (ArchiveCache) this.thirdArg;
        FileHandle retained;
        synchronized (lock2) {
            int handledFlag = 0;
            File published = null;
            try {
                published = null;
                Regex hashPattern3 = ArchiveCache.HASH_PATTERN;
                if (cache3.isVerified(file, identity)) {
                    CacheFileOps.verifyContainment(stagingDir2, identity, file);
                    target.delete();
                } else {
                    Object digest;
                    try {
                        digest = CacheFileOps.readFingerprint(target);
                    } catch (Throwable failure) {
                        published = null;
                        digest = ComposeUtilsKt.wrapFailure(failure);
                    }
                    if (!Intrinsics.areEqual(digest instanceof Result.Failure ? null : digest, stableHash.snapshot)) {
                        throw new IllegalStateException("Archive-entry extraction changed before cache publication");
                    }
                    File parentFile = file.getParentFile();
                    if (parentFile == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                        throw new IOException("Couldn't create archive-entry cache storage");
                    }
                    CacheFileOps.verifyContainment(stagingDir2, identity, file);
                    if (Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                        String key = ArchiveCache.canonicalPath(file);
                        if ((!cache3.registry.entries.containsKey(key) && !ArchiveCache.listCachedKeys(cache3).contains(key) ? 0 : 1) != 0) {
                            throw new IOException("A live viewer owns a different archive-entry cache object");
                        }
                        if (!file.delete()) {
                            throw new IOException("Couldn't retire a stale archive-entry cache object");
                        }
                    }
                    CacheFileOps.verifyContainment(stagingDir2, identity, file);
                    try {
                        Files.move(target.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE);
                    } catch (AtomicMoveNotSupportedException failure) {
                        published = null;
                        throw new IOException("Archive-entry cache publication requires an atomic move", failure);
                    }
                    published = file;
                    handledFlag = handled;
                    Regex hashPattern4 = ArchiveCache.HASH_PATTERN;
                    FileSnapshot snapshot = CacheFileOps.readFingerprint(file);
                    if (!snapshot.equals(stableHash.snapshot)) {
                        throw new IllegalArgumentException("Published archive-entry bytes changed during atomic publication");
                    }
                    cache3.registry.published.put(ArchiveCache.canonicalPath(file), ArchiveCache.toFingerprint(snapshot));
                    handledFlag = 1;
                }
                published = file;
                Regex hashPattern5 = ArchiveCache.HASH_PATTERN;
                retained = cache3.retainFile(file, identity, true);
                if (retained == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } catch (Throwable failure) {
                if (handledFlag != 0 && published != null) {
                    Regex hashPattern6 = ArchiveCache.HASH_PATTERN;
                    try {
                        cache3.registry.published.remove(ArchiveCache.canonicalPath(published));
                    } catch (Throwable failure2) {
                        ComposeUtilsKt.wrapFailure(failure2);
                    }
                    Regex hashPattern7 = ArchiveCache.HASH_PATTERN;
                    try {
                        published.delete();
                    } catch (Throwable failure3) {
                        ComposeUtilsKt.wrapFailure(failure3);
                    }
                    File parentFile = published.getParentFile();
                    if (parentFile != null) {
                        File[] files = parentFile.listFiles();
                        if (files != null && files.length == 0) {
                            cleanupDir = parentFile;
                        }
                        if (cleanupDir != null) {
                            cleanupDir.delete();
                        }
                    }
                }
                throw failure;
            }
        }
        return retained;
    }

    private final Object openUriStream(Object result) {
        try {
            Object coordinatorRef;
            Object coordinatorValue = coordinatorRef = this.thirdArg;
            ExactOpenCoordinator coordinator = (ExactOpenCoordinator) coordinatorRef;
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            ComposeUtilsKt.throwIfFailure(result);
            Object uriRef;
            Object uriValue = uriRef = this.secondArg;
            Uri uri = (Uri) uriRef;
            String uriText = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriText, "toString(...)");
            if (!DocumentUtils2.isArchiveEntryUri(uriText)) {
                String lastPathSegment = uri.getLastPathSegment();
                String displayName;
                if (lastPathSegment != null) {
                    displayName = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                } else {
                    displayName = null;
                }
                FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
                String extension = ByteReader2.extensionOf(displayName);
                Object containerTypes = FileSignatures.containerTypes;
                FileKind2 extensionKind = FileSignatures.kindForExtension(extension);
                if (extensionKind == null ? true : PreviewKinds.isPreviewable(extensionKind)) {
                    Context resolverContext = coordinator.appContext;
                    Context appContext = coordinator.appContext;
                    ContentResolver contentResolver = resolverContext.getContentResolver();
                    Object type;
                    try {
                        type = contentResolver.getType(uri);
                    } catch (Throwable failure) {
                        type = ComposeUtilsKt.wrapFailure(failure);
                    }
                    String mimeType = (String) (type instanceof Result.Failure ? null : type);
                    if (mimeType == null || StringsKt.isBlank(mimeType)) {
                        mimeType = null;
                    }
                    Uri queryUri = (Uri) uriValue;
                    Object queriedName;
                    l1: {
                        Throwable failure;
                        l2: {
                            Cursor cursor;
                            try {
                                cursor = appContext.getContentResolver().query(queryUri, new String[]{"_display_name"}, null, null, null);
                                if (cursor == null) {
                                    queriedName = null;
                                    break l1;
                                }
                            } catch (Throwable failure2) {
                                failure = failure2;
                                break l2;
                            }
                            try {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                if (columnIndex >= 0 && cursor.moveToFirst() && !cursor.isNull(columnIndex)) {
                                    queriedName = cursor.getString(columnIndex);
                                } else {
                                    queriedName = null;
                                }
                            } catch (Throwable failure2) {
                                try {
                                    throw failure2;
                                } catch (Throwable failure3) {
                                    try {
                                        DocumentUtils.closeFinally(cursor, failure2);
                                        throw failure3;
                                    } catch (Throwable failure4) {
                                        failure = failure4;
                                        break l2;
                                    }
                                }
                            }
                            try {
                                cursor.close();
                                break l1;
                            } catch (Throwable failure2) {
                                failure = failure2;
                            }
                        }
                        queriedName = ComposeUtilsKt.wrapFailure(failure);
                    }
                    String resolvedName = (String) (queriedName instanceof Result.Failure ? null : queriedName);
                    if (resolvedName == null) {
                        if (displayName == null) {
                            displayName = "file";
                        }
                    } else {
                        displayName = resolvedName;
                    }
                    FileKind2 kind = AdmissionDigests.detectKind(displayName, mimeType);
                    if (kind != null) {
                        if (kind == FileKind2.Text) {
                            CoroutineContext coroutineContext = this.getContext();
                            Intrinsics.checkNotNull(coroutineContext);
                            byte[] head;
                            try {
                                Intrinsics.checkNotNull(contentResolver);
                                head = (byte[]) TextUtils2.readHead(contentResolver, uri, coroutineContext, new FieldMapper(25));
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                return null;
                            }
                            if (head != null) {
                                Set longFormVrs = DicomParser.longFormVrs;
                                if (ImageTypeDetector.matches(head)) {
                                    return null;
                                }
                            }
                        }
                        Intrinsics.checkNotNull(contentResolver);
                        SourceVersion version = androidx.datastore.preferences.protobuf.k1_2.a0(contentResolver, uri);
                        Long size;
                        if (version != null) {
                            size = version.size;
                        } else {
                            size = null;
                        }
                        long defaultSize;
                        long longValue;
                        if (size != null) {
                            longValue = size;
                            defaultSize = -1L;
                        } else {
                            defaultSize = -1L;
                            longValue = -1L;
                        }
                        String sessionId = HashUtil.randomId("toString(...)");
                        HandoffLedger.register(coordinator.bootstrapGuard, sessionId);
                        ((Ref.ObjectRef) this.fifthArg).element = sessionId;
                        File sessionDir = coordinator.sessionRoot(sessionId);
                        sessionDir.mkdirs();
                        File pendingFile = new File(sessionDir, "stream.pending");
                        if (!pendingFile.exists()) {
                            pendingFile.createNewFile();
                        }
                        FileIdentity identity = (FileIdentity) this.fourthArg;
                        if (identity == null) {
                            String sourceText = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(sourceText, "toString(...)");
                            Long lastModified = version != null ? version.lastModified : null;
                            MessageDigest instance = MessageDigest.getInstance("SHA-256");
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = "stream-open-v1\u0000".getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            instance.update(bytes);
                            byte[] bytes1 = sourceText.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes1, "getBytes(...)");
                            instance.update(bytes1);
                            instance.update((byte) 0);
                            byte[] bytes2 = String.valueOf(longValue).getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                            instance.update(bytes2);
                            instance.update((byte) 0);
                            byte[] bytes3 = String.valueOf(lastModified != null ? lastModified.longValue() : defaultSize).getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                            instance.update(bytes3);
                            byte[] digest = instance.digest();
                            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                            String hash = ArrayUtils.joinToString(digest, "", null, null, new RecordTransform(11), 30);
                            long knownSize = longValue >= 0L ? longValue : 0L;
                            identity = new FileIdentity(knownSize, hash);
                        }
                        boolean persisted;
                        if (!Intrinsics.areEqual(uri.getScheme(), "content")) {
                            persisted = false;
                        } else {
                            Object granted;
                            try {
                                List<UriPermission> persistedUriPermissions = appContext.getContentResolver().getPersistedUriPermissions();
                                Intrinsics.checkNotNullExpressionValue(persistedUriPermissions, "getPersistedUriPermissions(...)");
                                boolean covered;
                                l3: {
                                    if (!persistedUriPermissions.isEmpty()) {
                                        for (UriPermission permission : persistedUriPermissions) {
                                            if (permission.isReadPermission()) {
                                                Uri permissionUri = permission.getUri();
                                                Intrinsics.checkNotNullExpressionValue(permissionUri, "getUri(...)");
                                                if (coordinator.grantCovers(permissionUri, uri)) {
                                                    covered = true;
                                                    break l3;
                                                }
                                            }
                                        }
                                    }
                                    covered = false;
                                }
                                granted = covered;
                            } catch (Throwable failure) {
                                granted = ComposeUtilsKt.wrapFailure(failure);
                            }
                            Boolean fallback = Boolean.FALSE;
                            persisted = (Boolean) (granted instanceof Result.Failure ? fallback : granted);
                        }
                        ExactOpenCoordinator digestOwner = (ExactOpenCoordinator) coordinatorValue;
                        String sourceText = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(sourceText, "toString(...)");
                        String identityDigest = ExactOpenCoordinator.computeIdentityDigest(digestOwner, sessionId, sourceText, displayName, mimeType, longValue, identity, kind, null, persisted, false);
                        String descriptorUri = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(descriptorUri, "toString(...)");
                        String absolutePath = pendingFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        MediaDescriptor descriptor = new MediaDescriptor(sessionId, descriptorUri, absolutePath, displayName, mimeType, longValue, identity, kind, null, persisted, null, identityDigest, false);
                        coordinator.writeDescriptor(descriptor);
                        coordinator.writeMaterializeMarker(descriptor);
                        coordinator.sessionStates.put(sessionId, FlowStates.mutableStateFlow(new Preparing(descriptor, 0L, longValue)));
                        coordinator.launchWorker(descriptor);
                        return descriptor;
                    }
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private final Object loadPdfDocument(Object result) {
        Ref.IntRef messageRef = (Ref.IntRef) this.fifthArg;
        ComposeUtilsKt.throwIfFailure(result);
        try {
            return PdfUnlocker.unlock((Context) this.thirdArg, (Function0) this.firstArg, (String) this.fourthArg, (String) ((androidx.compose.runtime.MutableState) this.secondArg).getValue());
        } catch (CancellationException e) {
            throw e;
        } catch (OutOfMemoryError e) {
            messageRef.element = R.string.pdf_unlock_out_of_memory;
        } catch (Exception e) {
            messageRef.element = R.string.pdf_msg_couldn_t_read_that_pdf;
        }
        return null;
    }

    // Picks a power-of-two sample size keeping both sides at most 2048 px and estimates the decoded pixel count.
    public static final Pair sampleBitmapSize(Function0 cancelCheck, byte[] bytes) {
        cancelCheck.invoke();
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            while (options.outWidth / sampleSize > 2048 || options.outHeight / sampleSize > 2048) {
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            long width = options.outWidth;
            long sample = sampleSize;
            long sampledWidth = HashCombiner.divideRoundingUp(width, sample, 1L, sample);
            Long pixels = (options.outHeight + sample - 1L) / sample * sampledWidth;
            return new Pair(decodeOptions, pixels);
        }
        return null;
    }

    public static final Source2 queryDisplayInfo(Context context, Uri uri) throws IOException {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
        String name = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DocumentUtils.closeFinally(cursor, e);
                }
            }
            cursor.close();
        }
        String displayName = name == null ? "" : name;
        return new Source2(displayName, uri, null, false, 12);
    }

    private final Object saveCsvToCache(Object result) throws IOException, NoSuchAlgorithmException {
        try {
            ComposeUtilsKt.throwIfFailure(result);
            Context context;
            File dir = new File((context = (Context) this.firstArg).getCacheDir(), "csv-save");
            dir.mkdirs();
            String fileName = DocxXmlUtils.concat(UUID.randomUUID().toString(), ".csv");
            File tempFile = new File(dir, fileName);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            Closeable closeable;
            CsvTable table;
            CoroutineContext coroutineContext;
            Throwable failure;
            try {
                FileOutputStream stream = new FileOutputStream(tempFile);
                closeable = new BufferedOutputStream(stream, 262144);
                table = (CsvTable) this.thirdArg;
                coroutineContext = (CoroutineContext) this.fourthArg;
            } catch (Throwable e2) {
                failure = e2;
                tempFile.delete();
                throw failure;
            }
            try {
                table.exporter.exportTo(new DigestingOutput(closeable, instance), new CancellationCheck(5, coroutineContext));
            } catch (Throwable e2) {
                try {
                    throw e2;
                } catch (Throwable e3) {
                    try {
                        DocumentUtils.closeFinally(closeable, e2);
                        throw e3;
                    } catch (Throwable e4) {
                        failure = e4;
                        tempFile.delete();
                        throw failure;
                    }
                }
            }
            String hash;
            try {
                closeable.close();
                ViewerIntent intent = (ViewerIntent) this.fifthArg;
                String sourceUri = intent.sourceUri;
                String destinationUri = intent.saveTargetUri;
                if (destinationUri == null) {
                    destinationUri = sourceUri;
                }
                File baseStagedFile = (File) this.secondArg;
                String baseHash = intent.hash;
                boolean forceOverwrite = intent.forceSourceOverwrite;
                Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
                Intrinsics.checkNotNullParameter(baseStagedFile, "baseStagedFile");
                Intrinsics.checkNotNullParameter(baseHash, "baseHash");
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                SessionFiles.commitSavedCopy(context, baseStagedFile, baseHash, sourceUri, destinationUri, tempFile, forceOverwrite);
                byte[] digest = instance.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                hash = ArrayUtils.joinToString(digest, "", null, null, new ColumnMapper(23), 30);
            } catch (Throwable e2) {
                failure = e2;
                tempFile.delete();
                throw failure;
            }
            tempFile.delete();
            return hash;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private final Object syncCellSelection(Object result) {
        androidx.compose.runtime.MutableState editingState = (androidx.compose.runtime.MutableState) this.thirdArg;
        List expectedCell = (List) this.secondArg;
        ComposeUtilsKt.throwIfFailure(result);
        SpreadsheetViewState viewState = (SpreadsheetViewState) this.firstArg;
        SheetSelection selection = viewState.getLoadResult();
        Unit unit = Unit.INSTANCE;
        if (selection != null) {
            int col = selection.col;
            int row = selection.row;
            if (selection.kind != SelectionUnit.Cell || selection.anchorRow != row || selection.anchorCol != col) {
                float rowSpacing = DocumentUtils4.ROW_SPACING;
                editingState.setValue(Boolean.FALSE);
                return unit;
            }
            ((EditTargetState) this.fifthArg).setPendingTarget(DocumentUtils4.describeSelection(viewState, row, col));
            if (expectedCell != null && (row != ((Number) expectedCell.get(0)).intValue() || col != ((Number) expectedCell.get(1)).intValue()
                    || !DocumentUtils4.isSelectionCurrent((androidx.compose.runtime.MutableState) this.fourthArg, viewState))) {
                editingState.setValue(Boolean.FALSE);
            }
        }
        return unit;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        switch (this.stage) {
            case 0: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 1: { FileOpsContinuation continuation = (FileOpsContinuation) create((File) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 2: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 3: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 4: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 5: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 6: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 7: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 8: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 9: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 10: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 11: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 12: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 13: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 14: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 15: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 16: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 17: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 18: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 19: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 20: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 21: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 22: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 23: { FileOpsContinuation continuation = (FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion);
                    Unit unit = Unit.INSTANCE; continuation.invokeSuspend(unit); return unit; }
            case 24: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 25: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 26: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 27: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            case 28: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
            default: return ((FileOpsContinuation) create((CoroutineScope) input, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.stage) {
            case 0: return new FileOpsContinuation((Function0) this.firstArg, (Ref.ObjectRef) this.fifthArg, (File) this.secondArg, (File) this.thirdArg, (Runtime) this.fourthArg, completion, 0);
            case 1: { FileOpsContinuation continuation = new FileOpsContinuation((Context) this.fifthArg, (File) this.secondArg, (ViewerIntent) this.thirdArg, (EditorReplayBase) this.fourthArg, completion, 1);
                    continuation.firstArg = value; return continuation; }
            case 2: return new FileOpsContinuation((List) this.firstArg, (String) this.fifthArg, (FileOperation) this.secondArg, (androidx.compose.runtime.MutableState) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 2);
            case 3: return new FileOpsContinuation((Context) this.firstArg, (OpenRequest) this.fifthArg, (Ref.IntRef) this.secondArg, (Function1) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 3);
            case 4: return new FileOpsContinuation((PresentSession) this.fifthArg, (Context) this.secondArg, (Function0) this.firstArg, (androidx.compose.runtime.MutableState) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion);
            case 5: return new FileOpsContinuation((Context) this.firstArg, (File) this.secondArg, (ViewerIntent) this.fifthArg, (byte[]) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 5);
            case 6: return new FileOpsContinuation((Context) this.firstArg, (File) this.secondArg, (PdfSemanticWorkId) this.thirdArg, (String) this.fourthArg, (Ref.ObjectRef) this.fifthArg, completion);
            case 7: { FileOpsContinuation continuation = new FileOpsContinuation((PresentationStore) this.fifthArg, (File) this.secondArg, (byte[]) this.thirdArg, (Function3) this.fourthArg, completion, 7);
                    continuation.firstArg = value; return continuation; }
            case 8: return new FileOpsContinuation((SectionData) this.fifthArg, (Function0) this.firstArg, (Function1) this.secondArg, (String) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion);
            case 9: return new FileOpsContinuation((File) this.secondArg, (String) this.firstArg, (ColorSettings) this.fifthArg, (Resources) this.thirdArg, (MutableState) this.fourthArg, completion);
            case 10: return new FileOpsContinuation((Function1) this.firstArg, (SnapshotStateList) this.fifthArg, (SnapshotStateList) this.secondArg, (SnapshotStateList) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 10);
            case 11: return new FileOpsContinuation((Function0) this.firstArg, (DocumentSerializationState) this.fifthArg, (File) this.secondArg, (File) this.thirdArg, (Context) this.fourthArg, completion, 11);
            case 12: return new FileOpsContinuation((DocumentBuffer) this.secondArg, (Context) this.thirdArg, (ObjectTable) this.fourthArg, (Function0) this.firstArg, (Ref.ObjectRef) this.fifthArg, completion);
            case 13: return new FileOpsContinuation((Context) this.firstArg, (Ref.BooleanRef) this.fifthArg, (EditorReplayBase) this.secondArg, (androidx.compose.runtime.MutableState) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 13);
            case 14: { FileOpsContinuation continuation = new FileOpsContinuation((Context) this.fifthArg, (EditorReplayBase) this.secondArg, (androidx.compose.runtime.MutableState) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 14);
                    continuation.firstArg = value; return continuation; }
            case 15: return new FileOpsContinuation((PptxEditTarget) this.firstArg, (String) this.fifthArg, (PresentationStore) this.thirdArg, (File) this.secondArg, (Map) this.fourthArg, completion);
            case 16: return new FileOpsContinuation((RowLayoutData) this.firstArg, (androidx.compose.runtime.MutableState) this.fifthArg, (MutableLongState) this.secondArg, (androidx.compose.runtime.MutableState) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 16);
            case 17: return new FileOpsContinuation((Context) this.firstArg, (ViewerIntent) this.fifthArg, (File) this.secondArg, (CsvTable) this.thirdArg, (CoroutineContext) this.fourthArg, completion, 17);
            case 18: return new FileOpsContinuation((Context) this.firstArg, (File) this.secondArg, (ViewerIntent) this.fifthArg, (String) this.thirdArg, (SpreadsheetViewState) this.fourthArg, completion, 18);
            case 19: return new FileOpsContinuation((SpreadsheetViewState) this.firstArg, (EditTargetState) this.fifthArg, (List) this.secondArg, (androidx.compose.runtime.MutableState) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 19);
            case 20: return new FileOpsContinuation((File) this.secondArg, (List) this.firstArg, (File) this.thirdArg, (EditorReplayBase) this.fifthArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion);
            case 21: return new FileOpsContinuation((String) this.firstArg, (String) this.fifthArg, (SearchScope) this.secondArg, (androidx.compose.runtime.MutableState) this.thirdArg, (Locale) this.fourthArg, completion, 21);
            case 22: return new FileOpsContinuation((Context) this.firstArg, (File) this.secondArg, (String) this.fifthArg, (String) this.thirdArg, (byte[]) this.fourthArg, completion, 22);
            case 23: return new FileOpsContinuation((ReorderSession) this.firstArg, (List) this.fifthArg, (Integer) this.secondArg, (androidx.compose.runtime.MutableState) this.thirdArg, (androidx.compose.runtime.MutableState) this.fourthArg, completion, 23);
            case 24: { FileOpsContinuation continuation = new FileOpsContinuation((GestureTarget) this.fifthArg, (LayoutInfo) this.secondArg, (FocusHandle) this.thirdArg, (LoadRequest) this.fourthArg, completion, 24);
                    continuation.firstArg = value; return continuation; }
            case 25: return new FileOpsContinuation((List) this.firstArg, (List) this.fifthArg, (String) this.secondArg, (Uri) this.thirdArg, (Context) this.fourthArg, completion, 25);
            case 26: { FileOpsContinuation continuation = new FileOpsContinuation((File) this.secondArg, (String) this.fifthArg, (ArchiveCache) this.thirdArg, (String) this.fourthArg, completion);
                    continuation.firstArg = value; return continuation; }
            case 27: { FileOpsContinuation continuation = new FileOpsContinuation((Uri) this.secondArg, (ExactOpenCoordinator) this.thirdArg, (Ref.ObjectRef) this.fifthArg, (FileIdentity) this.fourthArg, completion);
                    continuation.firstArg = value; return continuation; }
            case 28: return new FileOpsContinuation((Ref.IntRef) this.fifthArg, (androidx.compose.runtime.MutableState) this.secondArg, (Context) this.thirdArg, (Function0) this.firstArg, (String) this.fourthArg, completion);
            default: return new FileOpsContinuation((StorageFolderViewModel) this.firstArg, (BrowseLocation) this.fifthArg,
                    (String) this.secondArg, (String) this.thirdArg, (byte[]) this.fourthArg, completion, 29);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int currentStage = this.stage;
            List emptyList = EmptyList.INSTANCE;
            boolean ok = true;
            Unit unit = Unit.INSTANCE;
            Object resultValue = null;
            Object fourth = this.fourthArg;
            Object third = this.thirdArg;
            Object fifth = this.fifthArg;
            Object second = this.secondArg;
            switch (currentStage) {
                case 0: {
                    File sourceFile = (File) third;
                    ComposeUtilsKt.throwIfFailure(result);
                    Function0 cancelCheck = (Function0) this.firstArg;
                    cancelCheck.invoke();
                    Ref.ObjectRef storeRef = (Ref.ObjectRef) fifth;
                    File strippedFile = (File) second;
                    Intrinsics.checkNotNull(strippedFile);
                    FileOutputStream stream = new FileOutputStream(strippedFile);
                    BufferedOutputStream buffered = new BufferedOutputStream(stream, 8192);
                    PackageStore store;
                    try {
                        store = DocxTextEditor.extractMediaFiles(sourceFile, buffered);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DocumentUtils.closeFinally(buffered, e);
                        }
                    }
                    buffered.close();
                    storeRef.element = store;
                    File renderFile = store != null ? strippedFile : sourceFile;
                    ClosureLambda onProgress = new ClosureLambda(5, cancelCheck);
                    long paper;
                    ColorSettings colors = new ColorSettings(paper = Color2.PAPER, Color2.INK, Color2.MUTED, paper, Color2.ACCENT);
                    ClosureLambda onCancel = new ClosureLambda(6, cancelCheck);
                    long budget = ((Runtime) fourth).maxMemory() / 32;
                    return LayoutUtils.render(renderFile, onProgress, colors, onCancel, budget > 0x1000000L ? 0x1000000L : budget,
                            null, (PackageStore) storeRef.element,
                            new BoundFunctionAdapter(2, DocumentRenderer.INSTANCE, DocumentRenderer.class,
                                    "decodeAt", "decodeAt([BI)Landroidx/compose/ui/graphics/ImageBitmap;", 0, 0, 0),
                            64);
                }
                case 1: {
                    File preparedFile = (File) this.firstArg;
                    ComposeUtilsKt.throwIfFailure(result);
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    Context context = (Context) fifth;
                    File file = (File) second;
                    ViewerIntent intent = (ViewerIntent) third;
                    String hash = intent.hash;
                    String sourceUri = intent.sourceUri;
                    Intrinsics.checkNotNull(preparedFile);
                    if (SessionFiles.beginPreparedUpdate(context, file, hash, sourceUri, preparedFile) != null) {
                        ((EditorReplayBase) fourth).markDirty();
                    }
                    return unit;
                }
                case 2: {
                    FileOperation sortMode = (FileOperation) second;
                    String query = (String) fifth;
                    ComposeUtilsKt.throwIfFailure(result);
                    List entries = (List) this.firstArg;
                    ArrayList systemEntries = new ArrayList();
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object item;
                        Object value = item = iterator.next();
                        if (ArchiveEntryFilters.isSystemFile(((ArchiveEntryInfo) item).name)) {
                            systemEntries.add(value);
                        }
                    }
                    ArchiveSystemFiles systemFiles = new ArchiveSystemFiles(systemEntries);
                    if (!ArchiveEditor.isDirty((androidx.compose.runtime.MutableState) third)) {
                        ArrayList visibleEntries = new ArrayList();
                        Iterator iterator1 = entries.iterator();
                        while (iterator1.hasNext()) {
                            Object item;
                            Object value = item = iterator1.next();
                            if (!ArchiveEntryFilters.isSystemFile(((ArchiveEntryInfo) item).name)) {
                                visibleEntries.add(value);
                            }
                        }
                        entries = visibleEntries;
                    }
                    List listed;
                    if (StringsKt.isBlank(query)) {
                        listed = AppUtilsKt2.sortEntries(entries, (String) ((androidx.compose.runtime.MutableState) fourth).getValue(), sortMode);
                    } else {
                        Intrinsics.checkNotNullParameter(sortMode, "sortMode");
                        String lowered = query.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                        Iterable parts = new Regex("\\s+").split(lowered, 0);
                        ArrayList terms = new ArrayList();
                        for (Object part : parts) {
                            Object item;
                            Object value = item = part;
                            if (!StringsKt.isBlank((String) item)) {
                                terms.add(value);
                            }
                        }
                        listed = !terms.isEmpty()
                                ? SequenceUtils.toList(SequenceUtils.sortedWith(SequenceUtils.filter(
                                        SequenceUtils.map(CollectionUtils.asSequence(entries), new SemanticsLambda(23)),
                                        new ArchiveEntryMapper(0, terms)), AppUtilsKt2.comparatorFor(sortMode, new SemanticsLambda(24))))
                                : emptyList;
                    }
                    return new ArchiveListingNodes(listed, systemFiles);
                }
                case 3: {
                    ComposeUtilsKt.throwIfFailure(result);
                    Context context = (Context) this.firstArg;
                    OpenRequest request = (OpenRequest) fifth;
                    int count = ((Ref.IntRef) second).element;
                    State urisState = (androidx.compose.runtime.MutableState) fourth;
                    LogTag scope = ArchiveEditor.scope;
                    Iterable value = (List) urisState.getValue();
                    ArrayList uriStrings = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
                    for (Uri uri : (Iterable<Uri>) value) {
                        uriStrings.add(uri.toString());
                    }
                    boolean hasCallback = (Function1) third != null;
                    return ListUtils.buildOpenResult(context, request, count, PdfOperation.ArchiveFiles, uriStrings, hasCallback);
                }
                case 4:
                    ComposeUtilsKt.throwIfFailure(result);
                    if ((Result) ((androidx.compose.runtime.MutableState) third).getValue() != null && (PresentSession) fifth == null) {
                        Context context = (Context) second;
                        String message = InputUtilsKt.resolveString((Resources) ((androidx.compose.runtime.MutableState) fourth).getValue(),
                                R.string.deckandroid_present_unavailable, "getString(...)", context, "context");
                        Reference previous = ToastHelper.currentToast;
                        if (previous != null) {
                            Toast previousToast = (Toast) previous.get();
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                        }
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        ToastHelper.currentToast = new WeakReference<>(toast);
                        toast.show();
                        ((Function0) this.firstArg).invoke();
                    }
                    return unit;
                case 5: {
                    Context context = (Context) this.firstArg;
                    ViewerIntent intent = (ViewerIntent) fifth;
                    ComposeUtilsKt.throwIfFailure(result);
                    TempDocxExporter value = (TempDocxExporter) ((androidx.compose.runtime.MutableState) fourth).getValue();
                    if ((value != null ? value.exporter : null) == null) {
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        SessionFiles.snapshotDraftBytes((Context) this.firstArg, (File) second, intent.hash, intent.sourceUri, (byte[]) third, null);
                    } else {
                        File dir = new File(context.getCacheDir(), "docx-edit");
                        dir.mkdirs();
                        File recoveryFile = File.createTempFile("ufo-docx-recovery-", ".docx", dir);
                        try {
                            byte[] bytes = (byte[]) third;
                            Intrinsics.checkNotNull(recoveryFile);
                            value.writeDocx(bytes, dir, recoveryFile);
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            SessionFiles.beginPreparedUpdate(context, (File) second, intent.hash, intent.sourceUri, recoveryFile);
                        } finally {
                            recoveryFile.delete();
                        }
                    }
                    return unit;
                }
                case 6: {
                    DocumentFailureReason outOfMemory = DocumentFailureReason.OUT_OF_MEMORY;
                    DocumentFailureReason openFailed = DocumentFailureReason.OPEN_FAILED;
                    ComposeUtilsKt.throwIfFailure(result);
                    Context context = (Context) this.firstArg;
                    File file = (File) second;
                    PdfSemanticWorkId workId = (PdfSemanticWorkId) third;
                    String documentKey = (String) fourth;
                    LogTag renderScope = PdfViewerKt.renderScope;
                    SessionMarker outcome = PdfLoadStates.INITIAL;
                    l1: {
                        CancellationException cancellation;
                        l2: {
                            l3: {
                                l4: {
                                    l5: {
                                        l6: {
                                            byte[] bytes;
                                            SecurityException securityFailure;
                                            Exception genericFailure;
                                            OutOfMemoryError memoryFailure;
                                            IOException ioFailure;
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                System.nanoTime();
                                                try {
                                                    bytes = ArchiveParser.readDecryptedPdf(context, file);
                                                } catch (Throwable e6) {
                                                    throw e6;
                                                }
                                                if (bytes == null) {
                                                    System.nanoTime();
                                                    PdfHandle handle;
                                                    try {
                                                        handle = new PdfHandle(file);
                                                    } catch (Throwable e6) {
                                                        throw e6;
                                                    }
                                                    outcome = new DocumentOpened(new PreflightDocument(workId, handle, null, false,
                                                            AccessLevel.Full, null, null));
                                                    break l1;
                                                }
                                            } catch (CancellationException e6) {
                                                cancellation = e6;
                                                break l2;
                                            } catch (SecurityException e6) {
                                                securityFailure = e6;
                                                break l3;
                                            } catch (IOException e6) {
                                                ioFailure = e6;
                                                break l4;
                                            } catch (OutOfMemoryError e6) {
                                                memoryFailure = e6;
                                                break l5;
                                            } catch (Exception e6) {
                                                genericFailure = e6;
                                                break l6;
                                            }
                                            PdfDecryptionResult decrypted;
                                            String password;
                                            try {
                                                decrypted = PdfCrypto.INSTANCE.authenticate("", bytes);
                                                if (decrypted == null) {
                                                    LabeledValue saved = new PasswordStore(
                                                            new File(context.getNoBackupFilesDir(), "saved-passwords.bin"))
                                                            .findWithTimeout(1500L, 10000L, documentKey, null, null,
                                                                    new ByteWriteLambda(1, bytes));
                                                    password = saved != null ? saved.key : null;
                                                    decrypted = saved != null ? (PdfDecryptionResult) saved.value : null;
                                                } else {
                                                    password = null;
                                                }
                                                if (decrypted == null) {
                                                    break l1;
                                                }
                                            } catch (CancellationException e6) {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    throw e6;
                                                } catch (CancellationException e7) {
                                                    cancellation = e7;
                                                    break l2;
                                                } catch (SecurityException e7) {
                                                    securityFailure = e7;
                                                    break l3;
                                                } catch (IOException e7) {
                                                    ioFailure = e7;
                                                    break l4;
                                                } catch (OutOfMemoryError e7) {
                                                    memoryFailure = e7;
                                                    break l5;
                                                } catch (Exception e7) {
                                                    genericFailure = e7;
                                                    break l6;
                                                }
                                            } catch (OutOfMemoryError e6) {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    outcome = new FailedResult(outOfMemory);
                                                    break l1;
                                                } catch (CancellationException e7) {
                                                    cancellation = e7;
                                                    break l2;
                                                } catch (SecurityException e7) {
                                                    securityFailure = e7;
                                                    break l3;
                                                } catch (IOException e7) {
                                                    ioFailure = e7;
                                                    break l4;
                                                } catch (OutOfMemoryError e7) {
                                                    memoryFailure = e7;
                                                    break l5;
                                                } catch (Exception e7) {
                                                    genericFailure = e7;
                                                    break l6;
                                                }
                                            } catch (Exception e6) {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    outcome = new FailedResult(openFailed);
                                                    break l1;
                                                } catch (CancellationException e7) {
                                                    cancellation = e7;
                                                    break l2;
                                                } catch (SecurityException e7) {
                                                    securityFailure = e7;
                                                    break l3;
                                                } catch (IOException e7) {
                                                    ioFailure = e7;
                                                    break l4;
                                                } catch (OutOfMemoryError e7) {
                                                    memoryFailure = e7;
                                                    break l5;
                                                } catch (Exception e7) {
                                                    genericFailure = e7;
                                                    break l6;
                                                }
                                            }
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                outcome = PdfViewerKt.openExactPdf(context, workId, decrypted, password);
                                                break l1;
                                            } catch (CancellationException e6) {
                                                cancellation = e6;
                                                break l2;
                                            } catch (SecurityException e6) {
                                                securityFailure = e6;
                                                break l3;
                                            } catch (IOException e6) {
                                                ioFailure = e6;
                                                break l4;
                                            } catch (OutOfMemoryError e6) {
                                                memoryFailure = e6;
                                                break l5;
                                            } catch (Exception e6) {
                                                genericFailure = e6;
                                            }
                                        }
                                        outcome = new FailedResult(openFailed);
                                        break l1;
                                    }
                                    outcome = new FailedResult(outOfMemory);
                                    break l1;
                                }
                                outcome = new FailedResult(DocumentFailureReason.CORRUPT_DOCUMENT);
                            }
                            break l1;
                        }
                        throw cancellation;
                    }
                    ((Ref.ObjectRef) fifth).element = outcome;
                    return outcome;
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    ComposeUtilsKt.throwIfFailure(result);
                    PresentationStore store = (PresentationStore) fifth;
                    File file = (File) second;
                    byte[] bytes = (byte[]) third;
                    Function3 onReopen = (Function3) fourth;
                    Object reopened;
                    try {
                        store.write(file, ArchiveFilesKt.toPayload(bytes));
                        reopened = ArchiveFilesKt.reopen(store, onReopen, file);
                        if (reopened == null) {
                            throw new IOException("The restored presentation could not be reopened.");
                        }
                    } catch (Throwable e) {
                        reopened = ComposeUtilsKt.wrapFailure(e);
                    }
                    return reopened instanceof Result.Failure ? null : reopened;
                }
                case 8: {
                    ComposeUtilsKt.throwIfFailure(result);
                    SectionData section = (SectionData) fifth;
                    if (section != null) {
                        if (!section.hasEndnotes) {
                            ((Function0) this.firstArg).invoke();
                        }
                    } else if ((FormattedText) ((androidx.compose.runtime.MutableState) fourth).getValue() != null) {
                        ((Function1) second).invoke(new AnchorNavigation((String) third, null, false));
                    }
                    return unit;
                }
                case 9: {
                    ComposeUtilsKt.throwIfFailure(result);
                    CoroutineContext coroutineContext = this.getContext();
                    Intrinsics.checkNotNull(coroutineContext);
                    File file = (File) second;
                    String name = (String) this.firstArg;
                    ColorSettings colors = (ColorSettings) fifth;
                    Resources resources = (Resources) third;
                    String string = resources.getString(NPFog.d(2132455716));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string1 = resources.getString(NPFog.d(2132455710));
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                    String string2 = resources.getString(NPFog.d(2132455708));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    MutableState holder = (MutableState) fourth;
                    FormattedText loaded = DocumentLoader.readDocument(file, name, colors, string,
                            string1, string2, new ShapeDispatch(1, coroutineContext, holder));
                    SectionData section = loaded.style;
                    if (section == null) {
                        FormattedText value = (FormattedText) holder.state.getValue();
                        if (value != null) {
                            SectionData previous = value.style;
                            if (previous != null) {
                                section = new SectionData(previous.pages, previous.footnotes, previous.endnotes, previous.geometry, previous.columns,
                                        true, previous.evenAndOddHeaders, true, previous.continuous, 256);
                            } else {
                                section = null;
                            }
                        } else {
                            section = null;
                        }
                    }
                    return section != null ? new FormattedText(LayoutUtils.normalizeSection(section), null, null) : loaded;
                }
                case 10: {
                    ComposeUtilsKt.throwIfFailure(result);
                    ((Function1) this.firstArg).invoke(DocUtils.combine((SnapshotStateList) fifth, (SnapshotStateList) second,
                            (SnapshotStateList) third, (androidx.compose.runtime.MutableState) fourth));
                    return unit;
                }
                case 11: {
                    File target = (File) third;
                    ComposeUtilsKt.throwIfFailure(result);
                    Function0 cancelCheck = (Function0) this.firstArg;
                    cancelCheck.invoke();
                    DocumentSerializationState state = (DocumentSerializationState) fifth;
                    if (state == null) {
                        FileInputStream input = new FileInputStream((File) second);
                        Throwable failure;
                        l7: {
                            FileOutputStream output;
                            try {
                                output = new FileOutputStream(target);
                            } catch (Throwable e2) {
                                failure = e2;
                                break l7;
                            }
                            try {
                                byte[] buffer = new byte[65536];
                                while (true) {
                                    cancelCheck.invoke();
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                            } catch (Throwable e2) {
                                try {
                                    throw e2;
                                } catch (Throwable e3) {
                                    try {
                                        DocumentUtils.closeFinally(output, e2);
                                        throw e3;
                                    } catch (Throwable e4) {
                                        failure = e4;
                                        break l7;
                                    }
                                }
                            }
                            try {
                                output.close();
                            } catch (Throwable e2) {
                                failure = e2;
                                break l7;
                            }
                            input.close();
                            return unit;
                        }
                        try {
                            throw failure;
                        } finally {
                            DocumentUtils.closeFinally(input, failure);
                        }
                    }
                    File cacheDir = ((Context) fourth).getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                    FileExtensions.writeBytes(target, DocumentSerializer.serialize(state, cacheDir));
                    return unit;
                }
                case 12: {
                    ComposeUtilsKt.throwIfFailure(result);
                    OfficePagePreview preview = DocumentSerializer.buildPreview((DocumentBuffer) second, (Context) third,
                            (ObjectTable) fourth, 0, (Function0) this.firstArg);
                    ((Ref.ObjectRef) fifth).element = preview;
                    return preview;
                }
                case 13:
                    ComposeUtilsKt.throwIfFailure(result);
                    try {
                        return ArchiveParser.readDecryptedPdf((Context) this.firstArg,
                                EditedFileResolver.resolve((EditorReplayBase) second, (androidx.compose.runtime.MutableState) third, (androidx.compose.runtime.MutableState) fourth));
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OutOfMemoryError e) {
                        ((Ref.BooleanRef) fifth).element = true;
                    } catch (Exception e) {}
                    return null;
                case 14: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    ComposeUtilsKt.throwIfFailure(result);
                    Context context = (Context) fifth;
                    EditorReplayBase editor = (EditorReplayBase) second;
                    androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) fourth;
                    Object bytes;
                    try {
                        bytes = ArchiveParser.readBytesLimited(context,
                                EditedFileResolver.resolve(editor, firstState, secondState), 209715200L);
                    } catch (Throwable e) {
                        bytes = ComposeUtilsKt.wrapFailure(e);
                    }
                    return bytes instanceof Result.Failure ? null : bytes;
                }
                case 15: {
                    Map edits = (Map) fourth;
                    String text = (String) fifth;
                    File file = (File) second;
                    ComposeUtilsKt.throwIfFailure(result);
                    PptxEditTarget target = (PptxEditTarget) this.firstArg;
                    int delta;
                    if (target != null && text != null) {
                        int newlines = 0;
                        for (int pos = 0; pos < text.length(); pos++) {
                            if (text.charAt(pos) == '\n') {
                                newlines++;
                            }
                        }
                        delta = newlines + 1 - target.paragraphCount;
                    } else {
                        delta = 0;
                    }
                    Throwable failure;
                    File tempFile;
                    l9: {
                        l10: {
                            if (target != null) {
                                String partPath = target.partPath;
                                if (delta != 0) {
                                    byte[] editedBytes;
                                    try {
                                        int end = target.startIndex + target.paragraphCount;
                                        byte[] edited;
                                        if (delta > 0) {
                                            Regex pattern = PptxSlideEditor.pattern;
                                            int insertAt = end - 1;
                                            ArrayList blanks = new ArrayList<>(delta);
                                            for (int count = 0; count < delta; count++) {
                                                blanks.add("");
                                            }
                                            edited = PptxSlideEditor.insertParagraphs(file, partPath, insertAt, blanks);
                                        } else {
                                            Regex pattern = PptxSlideEditor.pattern;
                                            edited = PptxSlideEditor.removeParagraphs(file, partPath, MathUtils.rangeUntil(end + delta, end));
                                        }
                                        if (edited == null) {
                                            throw new IllegalStateException("Required value was null.");
                                        }
                                        editedBytes = ListUtils.toBytes(edited);
                                        tempFile = File.createTempFile("slide-print-", ".pptx");
                                        Intrinsics.checkNotNullExpressionValue(tempFile, "createTempFile(...)");
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        tempFile = null;
                                        break l9;
                                    }
                                    try {
                                        PptxSlideEditorHelper.writeBytes(tempFile, editedBytes);
                                        file = tempFile;
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        break l10;
                                    }
                                } else {
                                    tempFile = null;
                                }
                            } else {
                                tempFile = null;
                            }
                            byte[] bytes;
                            try {
                                List originals;
                                if (target != null) {
                                    originals = target.originalTexts;
                                } else {
                                    originals = null;
                                }
                                if (originals != null) {
                                    emptyList = originals;
                                }
                                if (target != null && delta != 0) {
                                    String shiftPath = target.partPath;
                                    edits = ListUtils.shiftIndices(target.startIndex + target.paragraphCount, delta, shiftPath, edits);
                                }
                                String editPath = target != null ? target.partPath : null;
                                int startIndex = target != null ? target.startIndex : 0;
                                int lineCount = emptyList.size() + delta;
                                ArrayList lines = new ArrayList<>(lineCount);
                                for (int line = 0; line < lineCount; line++) {
                                    lines.add((String) (line >= 0 && line < emptyList.size() ? emptyList.get(line) : ""));
                                }
                                LinkedHashMap replacements = ListUtils.buildReplacements(edits, editPath, startIndex, lines, text);
                                if (replacements == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                Map normalized = ListUtils.normalize(replacements);
                                bytes = normalized.isEmpty() ? ListUtils.readBytes(file)
                                        : ListUtils.toBytes(PptxSlideEditor.applyEdits(file, normalized));
                            } catch (Throwable e2) {
                                failure = e2;
                                break l10;
                            }
                            if (tempFile != null) {
                                tempFile.delete();
                            }
                            return bytes;
                        }
                    }
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    throw failure;
                }
                case 16: {
                    ArrayList cells = ((RowLayoutData) this.firstArg).cells;
                    MutableLongState versionState = (MutableLongState) second;
                    ComposeUtilsKt.throwIfFailure(result);
                    androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) fifth;
                    PendingEdit value = (PendingEdit) pendingState.getValue();
                    if (value != null) {
                        String text = value.text;
                        long version = value.version;
                        long current = versionState.getLongValue();
                        long next = version + 1L;
                        if (current > next) {
                            pendingState.setValue(null);
                        } else if (versionState.getLongValue() >= next) {
                            int size = cells.size();
                            int index = 0;
                            int cursor = 0;
                            while (true) {
                                if (cursor >= size) {
                                    index = -1;
                                    break;
                                }
                                Object item = cells.get(cursor);
                                cursor++;
                                if (Intrinsics.areEqual(((PartInfo) item).partPath, value.partPath)) {
                                    break;
                                }
                                index++;
                            }
                            PartInfo part = (PartInfo) CollectionUtils.getOrNull(index, cells);
                            if (part == null) {
                                return unit;
                            }
                            Iterable items = part.header.items;
                            ArrayList bodies = new ArrayList();
                            for (Object item : items) {
                                if (item instanceof TextBody) {
                                    bodies.add(item);
                                }
                            }
                            ArrayList candidates = new ArrayList();
                            int bodyCount = bodies.size();
                            int bodyIndex = 0;
                            while (bodyIndex < bodyCount) {
                                Object item = bodies.get(bodyIndex);
                                bodyIndex++;
                                Integer shapeId = ((TextBody) item).shapeId;
                                if (shapeId != null && !CollectionUtils.contains((Iterable) value.ignoredIds, shapeId)) {
                                    candidates.add(item);
                                }
                            }
                            TextBody body = (TextBody) CollectionUtils.firstOrNull(candidates);
                            if (body == null) {
                                return unit;
                            }
                            AliasHolder aliases = part.footer;
                            int order = body.elementOrder;
                            Integer integer = (Integer) aliases.get(new Integer(order));
                            if (integer != null) {
                                int paragraphIndex = integer;
                                pendingState.setValue(null);
                                ((androidx.compose.runtime.MutableState) third).setValue(new PptxEditTarget(index, body.elementOrder,
                                        body.shapeId, part.partPath, paragraphIndex, 1, text, ComposeUtilsKt.listOf(text),
                                        body.paragraphs));
                                ((androidx.compose.runtime.MutableState) fourth).setValue(new Resolver(4,
                                        TextRanges.of(0, text.length()), text));
                            }
                            return unit;
                        }
                    }
                    return unit;
                }
                case 17:
                    return saveCsvToCache(result);
                case 18: {
                    ComposeUtilsKt.throwIfFailure(result);
                    Context context = (Context) this.firstArg;
                    File file = (File) second;
                    ViewerIntent intent = (ViewerIntent) fifth;
                    String sourceUri = intent.sourceUri;
                    String text = (String) third;
                    SpreadsheetViewState viewState = (SpreadsheetViewState) fourth;
                    Charset charset = viewState.getCharset();
                    boolean skipBlankRows = viewState.isSkipBlankRows();
                    String saveTarget = intent.saveTargetUri;
                    return AdmissionDigests.commitTextEdit(context, file, sourceUri, text, charset, skipBlankRows,
                            saveTarget == null ? intent.sourceUri : saveTarget, intent.hash, intent.forceSourceOverwrite);
                }
                case 19:
                    return syncCellSelection(result);
                case 20:
                    return publishMergedFile(result);
                case 21:
                    return applySearchQuery(result);
                case 22: {
                    ComposeUtilsKt.throwIfFailure(result);
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    SessionFiles.snapshotDraftBytes((Context) this.firstArg, (File) second, (String) fifth,
                            (String) third, (byte[]) fourth, null);
                    return unit;
                }
                case 23:
                    return notifyValueChanged(result);
                case 24:
                    return startLoadJobs(result);
                case 25:
                    return collectUniqueUris(result);
                case 26:
                    return publishArchiveEntry(result);
                case 27:
                    return openUriStream(result);
                case 28:
                    return loadPdfDocument(result);
                default: {
                    ComposeUtilsKt.throwIfFailure(result);
                    Context context = ((StorageFolderViewModel) this.firstArg).appContext;
                    BrowseLocation location = (BrowseLocation) fifth;
                    Uri treeUri = BrowseScreenKt.toUri(location.root);
                    String parentId = location.currentName();
                    String displayName = (String) second;
                    String mimeType = (String) third;
                    byte[] bytes = (byte[]) fourth;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(parentId, "parentDocumentId");
                    Intrinsics.checkNotNullParameter(displayName, "displayName");
                    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                    Object created;
                    l12: {
                        CancellationException cancellation;
                        l13: {
                            Exception failure;
                            l14: {
                                Object written;
                                Uri documentUri;
                                l15: {
                                    CancellationException writeCancellation;
                                    l16: {
                                        Exception writeFailure;
                                        l17: {
                                            l18: {
                                                OutputStream stream;
                                                try {
                                                    Uri parentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, parentId);
                                                    documentUri = DocumentsContract.createDocument(context.getContentResolver(),
                                                            parentUri, mimeType, displayName);
                                                    created = documentUri;
                                                    if (created == null) {
                                                        return resultValue;
                                                    }
                                                    if (bytes == null || bytes.length == 0) {
                                                        break l12;
                                                    }
                                                    try {
                                                        stream = context.getContentResolver().openOutputStream(documentUri, "w");
                                                        if (stream == null) {
                                                            unit = null;
                                                            break l18;
                                                        }
                                                    } catch (CancellationException e5) {
                                                        writeCancellation = e5;
                                                        break l16;
                                                    } catch (Exception e5) {
                                                        writeFailure = e5;
                                                        break l17;
                                                    }
                                                } catch (CancellationException e5) {
                                                    cancellation = e5;
                                                    break l13;
                                                } catch (Exception e5) {
                                                    failure = e5;
                                                    break l14;
                                                }
                                                try {
                                                    stream.write(bytes);
                                                } catch (Throwable e5) {
                                                    try {
                                                        throw e5;
                                                    } catch (Throwable e6) {
                                                        try {
                                                            try {
                                                                DocumentUtils.closeFinally(stream, e5);
                                                                throw e6;
                                                            } catch (CancellationException e7) {
                                                                writeCancellation = e7;
                                                                break l16;
                                                            } catch (Exception e7) {
                                                                writeFailure = e7;
                                                                break l17;
                                                            }
                                                        } catch (CancellationException e7) {
                                                            cancellation = e7;
                                                            break l13;
                                                        } catch (Exception e7) {
                                                            failure = e7;
                                                            break l14;
                                                        }
                                                    }
                                                }
                                                try {
                                                    try {
                                                        stream.close();
                                                    } catch (CancellationException e5) {
                                                        writeCancellation = e5;
                                                        break l16;
                                                    } catch (Exception e5) {
                                                        writeFailure = e5;
                                                        break l17;
                                                    }
                                                } catch (CancellationException e5) {
                                                    cancellation = e5;
                                                    break l13;
                                                } catch (Exception e5) {
                                                    failure = e5;
                                                    break l14;
                                                }
                                            }
                                            try {
                                                try {
                                                    written = unit == null ? false : ok;
                                                    break l15;
                                                } catch (CancellationException e5) {
                                                    writeCancellation = e5;
                                                    break l16;
                                                } catch (Exception e5) {
                                                    writeFailure = e5;
                                                }
                                            } catch (CancellationException e5) {
                                                cancellation = e5;
                                                break l13;
                                            } catch (Exception e5) {
                                                failure = e5;
                                                break l14;
                                            }
                                        }
                                        try {
                                            written = ComposeUtilsKt.wrapFailure(writeFailure);
                                            break l15;
                                        } catch (CancellationException e5) {
                                            cancellation = e5;
                                            break l13;
                                        } catch (Exception e5) {
                                            failure = e5;
                                            break l14;
                                        }
                                    }
                                    try {
                                        throw writeCancellation;
                                    } catch (CancellationException e4) {
                                        cancellation = e4;
                                        break l13;
                                    } catch (Exception e4) {
                                        failure = e4;
                                        break l14;
                                    }
                                }
                                try {
                                    Boolean fallback = Boolean.FALSE;
                                    if (!(Boolean) (written instanceof Result.Failure ? fallback : written)) {
                                        try {
                                            DocumentsContract.deleteDocument(context.getContentResolver(), documentUri);
                                            return resultValue;
                                        } catch (CancellationException e3) {
                                            throw e3;
                                        } catch (Exception e3) {
                                            ComposeUtilsKt.wrapFailure(e3);
                                            return resultValue;
                                        }
                                    }
                                    break l12;
                                } catch (CancellationException e3) {
                                    cancellation = e3;
                                    break l13;
                                } catch (Exception e3) {
                                    failure = e3;
                                }
                            }
                            created = ComposeUtilsKt.wrapFailure(failure);
                            break l12;
                        }
                        throw cancellation;
                    }
                    if (!(created instanceof Result.Failure)) {
                        resultValue = created;
                    }
                    resultValue = (Uri) resultValue;
                    return resultValue;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
