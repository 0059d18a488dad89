/*
 * Runs one of many small deferred actions for the viewer, chosen by an integer task id fixed at
 * construction, with two untyped arguments whose real types depend on that id. Each call to invoke
 * casts the two arguments to the types its branch expects, does that branch's work and returns its
 * result. The work covers state updates, toasts, file bundling and copying, archive and PDF
 * scanning, SQLite row edits and bounded reads. Results are Unit, a Boolean, a collection, bytes,
 * a row id or null. Any exception a branch throws, checked or not, leaves invoke unchanged through
 * sneakyThrow, so callers must expect IOException and similar even though invoke declares none.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.MainActivity;
import com.cynevex.universalfileopener.R;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.archive.LimitedEntryStream;
import app.zip.ArchiveEntry;
import archives.ArchiveReader;
import app.zip.ClosableDataReader;
import doc.cache.DocumentCache;
import cache.IntSource;
import doc.cache.MapProvider;
import checks.Preconditions;
import concat.ConcatUtils;
import constants.ArrayMembership;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.document2.BlockChainReader;
import app.document2.ContentStreamProcessor;
import app.document2.DocumentUtils2;
import app.document2.EmbeddedImage2;
import app.document2.EntryCollector;
import app.document2.ExactOpenCoordinator;
import app.document2.ExportFormat;
import app.document2.ExportRequest;
import app.document2.FieldMapper;
import app.document2.FileFormats;
import app.document2.FileParsers;
import app.document2.FlateImageEncoder;
import app.document2.ImageCodecMode;
import app.document2.ImageMetadataReader;
import app.document2.ImageXObject;
import app.document2.ListView;
import app.document2.MediaUtils;
import app.document2.MetadataSource;
import document2.MetadataValue;
import app.document2.MultiPartArchives;
import app.document2.ObjectTable2;
import app.document2.ParseLimitKind;
import app.document2.ParsedPdfObject;
import app.document2.Part;
import app.document2.PdfDocumentParser;
import app.document2.PdfObjectParser;
import app.document2.PdfRegexMatch;
import app.document2.PstFile;
import app.document2.ScanScope;
import app.document2.Session2;
import app.document2.SessionFiles;
import app.document2.Settings;
import app.document2.SqliteCellEdit;
import app.document2.StagedFile;
import app.document2.StagedResource;
import app.document2.ViewerActionSwitchMap;
import app.vector.ContextException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import app.input.InputUtilsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import layout.PageLayout;
import viewer.layout.PagerScrollController;
import layout.PagerState;
import app.media4.ToastHelper;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import kotlinx.coroutines.Job;
import motion.StateBlock;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import orc.LongValue;
import app.arrow.OrcStream;
import progress.StringResources;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.scan2.BufferedFileReader;
import app.sequence.GeneratorIterator;
import sequence.SequenceIterator;
import sheets.SheetPatterns;
import source.Scope;
import source.Source;
import app.media.TaggedHolder;
import app.document.DocumentUtils;
import strings.StringResources2;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils2;
import app.ui.AnimationStateHolder;
import app.viewer3.ViewerCallback;

/**
 * Implements Function0 so one object can be stored as a no-argument callback; the branch and both
 * of its inputs live in the three final fields.
 */
public final class ActionDispatcher4 implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value
     * falls to the default branch, which expects a LongValue and an OrcStream.
     */
    public final int taskId;
    /**
     * Its type is fixed only by the cast in the branch for taskId, so a mismatched argument fails
     * with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the inputs unchecked; all casting and validation is deferred to invoke, so one
     * instance can be invoked more than once with the same inputs.
     */
    public ActionDispatcher4(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Dispatches on taskId and returns the branch's result; side-effect branches return
     * Unit.INSTANCE, so callers must know which type to expect for the id they built.
     */
    @Override
    public final Object invoke() {
        // Catches every Throwable and hands it to sneakyThrow, which rethrows the same object; its
        // RuntimeException return type only lets the catch block end in a throw statement.
        try {
            switch (taskId) {
                // Publishes the pending target into the state holder, so observers of that
                // MutableState see the new value.
                case 0:
                    Object target = firstArg;
                    ((MutableState) secondArg).setValue((PendingTarget) target);
                    return Unit.INSTANCE;
                // Like branch 0, but the value must be a PendingSheet; another type fails at the
                // cast before the state changes.
                case 1:
                    Object sheet = firstArg;
                    ((MutableState) secondArg).setValue((PendingSheet) sheet);
                    return Unit.INSTANCE;
                // Shows a short toast asking the user to save or discard edits first, replacing
                // any toast this helper is already showing.
                case 2:
                    Context context = (Context) firstArg;
                    // Resolves the message from the Resources currently held in the State; the
                    // extra strings are the labels the checked lookup uses when it reports a null.
                    String string = InputUtilsKt.getStringChecked((Resources) ((State) secondArg).getValue(), R.string.xlsx_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                    // Cancels the previous toast only if the weak reference still reaches it, so
                    // messages replace each other instead of queuing.
                    Reference previousToast = ToastHelper.currentToast;
                    if (previousToast != null) {
                        Toast toast = (Toast) previousToast.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT; the application context is used rather
                    // than the passed context.
                    Toast makeText = Toast.makeText(context.getApplicationContext(), string, 0);
                    // Kept weakly so the helper does not keep a finished toast alive; the next run
                    // of this branch cancels it if it is still reachable.
                    ToastHelper.currentToast = new WeakReference<>(makeText);
                    makeText.show();
                    return Unit.INSTANCE;
                case 3:
                    SnapshotStateList firstConfig = (SnapshotStateList) firstArg;
                    SnapshotStateList secondConfig = (SnapshotStateList) secondArg;
                    // True when at least one list has items; false only when both are empty.
                    return Boolean.valueOf((firstConfig.isEmpty() && secondConfig.isEmpty()) ? false : true);
                case 4:
                    Source source = (Source) firstArg;
                    Scope scope = (Scope) secondArg;
                    java.util.Map emptyMap = EmptyMap.INSTANCE;
                    // Starts the provider from an empty map, so it holds no entries until source
                    // and scope supply them.
                    return new MapProvider(source, emptyMap, scope);
                case 5:
                    // Starts the StateBlock coroutine on the given scope and returns true at once,
                    // without waiting for the coroutine.
                    Coroutines.launch((CoroutineScope) firstArg, null, null, new StateBlock((AnimationStateHolder) secondArg, null, 0), 3);
                    return Boolean.TRUE;
                case 6:
                    MainActivity mainActivity = (MainActivity) firstArg;
                    Object value = ((State) secondArg).getValue();
                    int stableFlags = MainActivity.stableFlags;
                    // Reference equality: the pending action runs only if the state holds the very
                    // same Intent object as the activity's pending intent, so an equal but
                    // distinct Intent does not trigger it.
                    if (((Intent) value) == mainActivity.pendingIntent) {
                        mainActivity.pendingIntentAction.run();
                    }
                    return Unit.INSTANCE;
                case 7:
                    ((BooleanRef) firstArg).element = (Boolean) ((Function0) secondArg).invoke();
                    return Unit.INSTANCE;
                case 8:
                    androidx.compose.runtime.MutableState stateHolder = (androidx.compose.runtime.MutableState) firstArg;
                    PagerScrollController pagerScrollController = (PagerScrollController) secondArg;
                    PageLayout pageLayout = (PageLayout) stateHolder.getValue();
                    // Builds pager state from the layout held in state now and a DocumentCache
                    // over the controller's visible page range at this moment.
                    return new PagerState(pagerScrollController, pageLayout, new DocumentCache((IntRange) ((IntSource) pagerScrollController.layoutState.visibleRange).getValue(), pageLayout));
                // Collects each distinct group-1 capture of SheetPatterns.REFERENCE_PATTERN across
                // the text of the named package parts.
                case 9:
                    File xlsxToMdFile = (File) firstArg;
                    ArrayList xlsxToMdArgs = (ArrayList) secondArg;
                    // A set removes duplicates: two parts that both yield the same capture add one
                    // entry.
                    HashSet hashSet = new HashSet();
                    try {
                        OpcPackageReader openArchive = FileOpener.open(14, xlsxToMdFile, null, null);
                        try {
                            for (Object part : xlsxToMdArgs) {
                                Object readResult;
                                try {
                                    // Each part read is wrapped so one unreadable part becomes a
                                    // Failure and is skipped instead of ending the scan.
                                    readResult = openArchive.readPartText((String) part);
                                } catch (Throwable th) {
                                    readResult = ComposeUtilsKt.wrapFailure(th);
                                }
                                // A Failure becomes null and the part is skipped; parts with text
                                // have all their matches added.
                                String partText = (String) (readResult instanceof Failure ? null : readResult);
                                if (partText == null) {
                                    continue;
                                } else {
                                    GeneratorIterator matches = new GeneratorIterator(SheetPatterns.REFERENCE_PATTERN.findAll(partText, 0));
                                    while (matches.hasNext()) {
                                        hashSet.add(((ListView) ((MatchResult) matches.next()).getGroupValues()).get(1));
                                    }
                                }
                            }
                        } catch (Throwable th2) {
                            // Closes the package with the original error attached and rethrows it,
                            // which the outer catch then absorbs.
                            try {
                                throw th2;
                            } catch (Throwable th3) {
                                StringResources.closeFinally(openArchive, th2);
                                throw th3;
                            }
                        }
                        StringResources.closeFinally(openArchive, null);
                        return hashSet;
                    } catch (Throwable th4) {
                        ComposeUtilsKt.wrapFailure(th4);
                        return hashSet;
                    }
                // Writes a bundle file: header bytes, the part count as an int, then for each part
                // its name, its length and its raw bytes, in list order.
                case 10:
                    ExportRequest exportRequest = (ExportRequest) firstArg;
                    File destination = (File) secondArg;
                    ArrayList arrayList = exportRequest.partList.parts;
                    int partCount = arrayList.size();
                    // Accepts 1 to 256 parts: an empty list or 257 parts throws before the
                    // destination file is created.
                    if (1 > partCount || partCount >= 257) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(destination);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                    DataOutputStream dataOutputStream = new DataOutputStream(bufferedOutputStream);
                    try {
                        // Writes the fixed header bytes held in FileFormats.EMPTY_BYTES_A before
                        // any count or part.
                        dataOutputStream.write(FileFormats.EMPTY_BYTES_A);
                        dataOutputStream.writeInt(arrayList.size());
                        int count = arrayList.size();
                        for (int index = 0; index < count; index++) {
                            File file = ((Part) arrayList.get(index)).file;
                            // writeUTF writes a two-byte length and modified UTF-8, so a name
                            // whose encoding exceeds 65535 bytes throws UTFDataFormatException.
                            dataOutputStream.writeUTF(file.getName());
                            // The length is written as an 8-byte big-endian long before the
                            // content and passed again as the copy limit, so a reader can find
                            // where each part ends.
                            dataOutputStream.writeLong(file.length());
                            FileInputStream fileInputStream = new FileInputStream(file);
                            try {
                                MultiPartArchives.copyBytes(fileInputStream, dataOutputStream, file.length());
                            } catch (Throwable th) {
                                // Closes the part's input with the error attached, then rethrows
                                // so the output is closed too.
                                DocumentUtils.closeFinally(fileInputStream, th);
                                throw th;
                            }
                            fileInputStream.close();
                        }
                    } catch (Throwable th5) {
                        try {
                            throw th5;
                        } finally {
                            DocumentUtils.closeFinally(dataOutputStream, th5);
                        }
                    }
                    // Closing the DataOutputStream flushes the 8192-byte buffer and closes the
                    // file stream; the bundle is complete only after this.
                    dataOutputStream.close();
                    return Unit.INSTANCE;
                // Copies a staged resource into the destination file.
                case 11:
                    StagedResource stagedResource = (StagedResource) firstArg;
                    File destination2 = (File) secondArg;
                    StagedFile stagedFile = stagedResource.stagedFile;
                    File stagedSource = stagedFile.file;
                    FileInputStream fileInputStream2 = new FileInputStream(stagedSource);
                    try {
                        FileOutputStream fileOutputStream2 = new FileOutputStream(destination2);
                        try {
                            // The copy limit is the length recorded in the StagedFile, not read
                            // again from the file on disk.
                            MultiPartArchives.copyBytes(fileInputStream2, fileOutputStream2, stagedFile.length);
                        } catch (Throwable th) {
                            DocumentUtils.closeFinally(fileOutputStream2, th);
                            throw th;
                        }
                        // The output is closed before the input; on an error each stream is closed
                        // with that error attached before it is rethrown.
                        fileOutputStream2.close();
                    } catch (Throwable th6) {
                        try {
                            throw th6;
                        } finally {
                            DocumentUtils.closeFinally(fileInputStream2, th6);
                        }
                    }
                    fileInputStream2.close();
                    return Unit.INSTANCE;
                case 12:
                    // Cleanup step: deletes the temporary file if one was set, then closes the
                    // random access file.
                    ObjectRef objectRef = (ObjectRef) firstArg;
                    RandomAccessFile randomAccessFile = (RandomAccessFile) secondArg;
                    File tempFile = (File) objectRef.element;
                    if (tempFile != null) {
                        // The boolean result of delete is ignored.
                        tempFile.delete();
                    }
                    randomAccessFile.close();
                    return Unit.INSTANCE;
                case 13:
                    // Reads the next chunk of at most 8192 bytes into the caller's buffer and
                    // returns what readChunk reports.
                    return ((LimitedEntryStream) firstArg).readChunk(8192, (byte[]) secondArg);
                case 14:
                    Context context2 = (Context) firstArg;
                    kotlin.Pair pair2 = (kotlin.Pair) secondArg;
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    // Only the session in the pair's first slot is used; the second slot is
                    // ignored.
                    return SessionFiles.loadFiles(context2, (Session2) pair2.getFirst());
                case 15:
                    Context context3 = (Context) firstArg;
                    Session2 session2 = (Session2) secondArg;
                    SessionFiles sessionFiles2 = SessionFiles.INSTANCE;
                    // Same load as branch 14, with the session passed directly.
                    return SessionFiles.loadFiles(context3, session2);
                case 16:
                    // Extracts the bytes of one embedded PDF image, returning null whenever a size
                    // limit, lookup or format step fails.
                    EmbeddedImage2 embeddedImage2 = (EmbeddedImage2) firstArg;
                    byte[] bytes = (byte[]) secondArg;
                    // Gates on the image metadata: encoded size at most 2097152 bytes (2 MiB) and
                    // at most 4,000,000 pixels; the product is taken in long because, for example,
                    // 50000 by 50000 is 2.5 billion, beyond int.
                    if (embeddedImage2 != null && embeddedImage2.encodedSize <= 2097152 && (long) embeddedImage2.width * embeddedImage2.height <= 4000000L) {
                        // Refuses documents over 50331648 bytes (48 MiB) before any parsing.
                        if (embeddedImage2 == null || bytes.length > 50331648L) {
                            return null;
                        }
                        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                        // Uses the unwrapped stream when unwrapStream returns one, otherwise
                        // parses the raw bytes.
                        byte[] unwrapped = PdfObjectParser.unwrapStream(bytes);
                        if (unwrapped == null) {
                            unwrapped = bytes;
                        }
                        // Linear search for the first image object whose number and generation
                        // both match the requested one.
                        Iterator it = pdfObjectParser.findImageObjects(unwrapped).iterator();
                        Object foundImage;
                        while (true) {
                            if (!it.hasNext()) {
                                foundImage = null;
                                break;
                            }
                            foundImage = it.next();
                            ImageXObject imageXObject = (ImageXObject) foundImage;
                            if (imageXObject.objectNumber == embeddedImage2.objectNumber && imageXObject.generation == embeddedImage2.generation) {
                                break;
                            }
                        }
                        ImageXObject imageXObject2 = (ImageXObject) foundImage;
                        if (imageXObject2 == null) {
                            return null;
                        }
                        // Image data over 33554432 bytes (32 MiB) is refused.
                        if (imageXObject2.data.length > 33554432) {
                            return null;
                        }
                        byte[] imageData = imageXObject2.data;
                        int height = imageXObject2.height;
                        int width = imageXObject2.width;
                        String colorSpace = imageXObject2.colorSpace;
                        ExportFormat format = FlateImageEncoder.formatFor(imageXObject2);
                        ImageCodecMode imageCodecMode = format != null ? format.codecMode : null;
                        // Maps the export codec mode to a switch index; no format or no mode gives
                        // -1 and a null result.
                        int codecIndex = imageCodecMode == null ? -1 : ViewerActionSwitchMap.$SwitchMap$ed$i60[imageCodecMode.ordinal()];
                        if (codecIndex == -1) {
                            return null;
                        }
                        // Index 1 returns the stored image data unchanged, after the same 32 MiB
                        // check.
                        if (codecIndex == 1) {
                            if (imageData.length > 33554432) {
                                return null;
                            }
                            return imageData;
                        }
                        // Only indices 1 and 2 are handled; any other index throws
                        // ContextException.
                        if (codecIndex != 2) {
                            throw new ContextException(0);
                        }
                        // Index 2 re-encodes through FlateImageEncoder and first needs a component
                        // count for the colour space; an unknown colour space yields null.
                        Integer components = FlateImageEncoder.componentCount(colorSpace);
                        if (components == null) {
                            return null;
                        }
                        Long decodedSize = FlateImageEncoder.decodedSize(width, height, components);
                        // Rejects images whose computed decoded size is unknown or over 32 MiB, so
                        // a decodedSize of 40,000,000 bytes returns null.
                        if (decodedSize == null || decodedSize.longValue() > 33554432) {
                            return null;
                        }
                        // A second scan finds the parsed object with the same number and
                        // generation, because the encoder needs its dictionary text.
                        Iterator it2 = PdfObjectParser.INSTANCE.findObjects(unwrapped).iterator();
                        Object foundObject;
                        while (true) {
                            if (!it2.hasNext()) {
                                foundObject = null;
                                break;
                            }
                            foundObject = it2.next();
                            ParsedPdfObject parsedPdfObject = (ParsedPdfObject) foundObject;
                            if (parsedPdfObject.objectNumber == imageXObject2.objectNumber && parsedPdfObject.generation == imageXObject2.generation) {
                                break;
                            }
                        }
                        ParsedPdfObject parsedPdfObject2 = (ParsedPdfObject) foundObject;
                        if (parsedPdfObject2 != null) {
                            String dictionary = parsedPdfObject2.dictionary;
                            if (dictionary != null) {
                                Integer components2 = FlateImageEncoder.componentCount(colorSpace);
                                if (components2 != null) {
                                    // Encodes the stored data with its dimensions, component count
                                    // and dictionary; a missing object or dictionary returns null.
                                    return FlateImageEncoder.encode(width, height, components2, dictionary, imageData);
                                }
                                return null;
                            }
                        }
                        return null;
                    }
                    return null;
                case 17:
                    // Copies EXIF metadata read from the media bytes into the collector, one entry
                    // per key.
                    byte[] mediaBytes = (byte[]) firstArg;
                    EntryCollector entryCollector = (EntryCollector) secondArg;
                    byte[] signature = ImageMetadataReader.SIGNATURE;
                    Settings settings = ImageMetadataReader.read(mediaBytes);
                    if (settings != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) settings.entries.entrySet()) {
                            String key = (String) entry.getKey();
                            // Each key gets its label and an EXIF source; only preview_dimensions
                            // is scoped to the preview, every other key to the whole file.
                            EntryCollector.addEntry(entryCollector, key, (MetadataValue) entry.getValue(), FileParsers.labelFor(key), new MetadataSource(6, "EXIF", null), key.equals("preview_dimensions") ? ScanScope.Preview : ScanScope.WholeFile, null, 32);
                        }
                        // When the reader stopped early, the collector records a count limit
                        // against the EXIF IFD source.
                        if (settings.truncated) {
                            entryCollector.markLimit(ParseLimitKind.CountLimit, new MetadataSource(4, "EXIF", "IFD"));
                        }
                    }
                    return Unit.INSTANCE;
                case 18:
                    // Cancels the running job when one exists, then completes the callback;
                    // completion happens even when the job is null.
                    Job state = (Job) firstArg;
                    ViewerCallback activity = (ViewerCallback) secondArg;
                    if (state != null) {
                        Coroutines.cancel(state);
                    }
                    activity.complete();
                    return Unit.INSTANCE;
                case 19:
                    Function0 emitProgress = (Function0) firstArg;
                    ObjectTable2 objectTable = (ObjectTable2) secondArg;
                    // Progress is emitted before and after reading the rows, so a caller can react
                    // on both sides of the read.
                    emitProgress.invoke();
                    List list = (List) objectTable.rows.getValue();
                    emitProgress.invoke();
                    return list;
                case 20:
                    // Reads the given range through the buffered reader and returns its result.
                    return ((BufferedFileReader) firstArg).readRange((IntRange) secondArg);
                case 21:
                    // Returns true only when the supplier allows the check and the block returns
                    // true; any Exception from the block counts as false.
                    BooleanSupplier booleanSupplier = (BooleanSupplier) firstArg;
                    Function0 block2 = (Function0) secondArg;
                    if (!((Boolean) booleanSupplier.invoke()).booleanValue()) {
                        return false;
                    }
                    Boolean bool;
                    try {
                        bool = (Boolean) block2.invoke();
                    } catch (Exception unused2) {
                        bool = null;
                    }
                    if (bool != null && bool.booleanValue()) {
                        return true;
                    }
                    return false;
                case 22:
                    // Builds a reverse reference map: each object number found by the reference
                    // pattern maps to the numbers of the objects whose text contains it.
                    PdfDocumentParser parser = (PdfDocumentParser) firstArg;
                    Function0 emitProgress2 = (Function0) secondArg;
                    HashMap hashMap = new HashMap();
                    Map objectIndex = parser.objectIndex;
                    // Uses the object index keys when present, otherwise the union of the xref
                    // table keys and the stream index keys.
                    Set objectNumbers = objectIndex != null ? objectIndex.keySet() : ArrayMembership.union(parser.xrefTable().keySet(), (Iterable) ((Map) parser.streamIndex.getValue()).keySet());
                    Iterator it3 = objectNumbers.iterator();
                    while (it3.hasNext()) {
                        int intValue = ((Number) it3.next()).intValue();
                        // Progress is emitted once per object and once per match, so long objects
                        // still report progress.
                        emitProgress2.invoke();
                        String objectText = parser.objectText(intValue);
                        if (objectText == null) {
                            continue;
                        } else {
                            SequenceIterator matches = ViewerHelpers.sequenceIterator((Function2) (ContinuationImpl) DocumentUtils2.findMatches(objectText, ContentStreamProcessor.REFERENCE_PATTERN).block);
                            while (matches.hasNext()) {
                                PdfRegexMatch pdfRegexMatch = (PdfRegexMatch) matches.next();
                                emitProgress2.invoke();
                                // A capture that is not an integer is skipped.
                                Integer referenced = StringUtils2.toIntOrNull((String) pdfRegexMatch.groups.get(1));
                                if (referenced != null) {
                                    int referencedNumber = referenced.intValue();
                                    List referrers = (List) hashMap.get(Integer.valueOf(referencedNumber));
                                    if (referrers == null) {
                                        referrers = new ArrayList();
                                        hashMap.put(Integer.valueOf(referencedNumber), referrers);
                                    }
                                    // Example: if objects 3 and 8 both reference 5, the map holds
                                    // 5 to [3, 8] in iteration order; an object that references 5
                                    // twice is listed twice.
                                    referrers.add(Integer.valueOf(intValue));
                                }
                            }
                        }
                    }
                    return hashMap;
                case 23:
                    PstFile pstFile = (PstFile) firstArg;
                    long rootOffset = ((BlockChainReader) secondArg).header.rootOffset;
                    HashMap hashMap2 = new HashMap();
                    HashSet hashSet2 = new HashSet();
                    // A root offset of zero means there is no tree to walk, so the empty map is
                    // returned.
                    if (rootOffset == 0) {
                        return hashMap2;
                    }
                    // The fresh set and map are handed to collectNodes starting at the root at
                    // depth 0; the result is whatever it puts into the map.
                    PstFile.collectNodes(pstFile, hashSet2, hashMap2, rootOffset, 0);
                    return hashMap2;
                case 24:
                    // Saves SQLite cell edits with one UPDATE per row, grouping edits by table and
                    // row id.
                    List edits = (List) firstArg;
                    TaggedHolder taggedHolder = (TaggedHolder) secondArg;
                    // A LinkedHashMap keeps rows in the order their first edit appears, so
                    // statements run in edit order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it4 = edits.iterator();
                    while (it4.hasNext()) {
                        Object next = it4.next();
                        SqliteCellEdit sqliteCellEdit = (SqliteCellEdit) next;
                        // Pair equality groups edits to the same table and row: edits A and B on
                        // table t, row 5 and C on table u, row 7 give two groups.
                        kotlin.Pair rowKey = new kotlin.Pair(sqliteCellEdit.table, sqliteCellEdit.rowId);
                        Object obj = linkedHashMap.get(rowKey);
                        if (obj == null) {
                            obj = new ArrayList();
                            linkedHashMap.put(rowKey, obj);
                        }
                        ((List) obj).add(next);
                    }
                    Iterator it5 = linkedHashMap.entrySet().iterator();
                    while (it5.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it5.next();
                        kotlin.Pair rowKey2 = (kotlin.Pair) entry2.getKey();
                        List changes = (List) entry2.getValue();
                        // Joins the assignment text that FieldMapper(18) produces for each edit
                        // with commas, one per changed cell.
                        String assignments = CollectionUtils.joinToString(changes, ", ", null, null, new FieldMapper(18), 30);
                        // The table name is quoted as an identifier while values and the row id
                        // are bound as parameters.
                        String updateSql = StringResources2.concat("UPDATE ", MediaUtils.quoteIdentifier((String) rowKey2.getFirst()), " SET ", assignments, " WHERE rowid = ?");
                        ArrayList arguments = new ArrayList(CollectionUtils2.collectionSizeOrDefault(changes, 10));
                        Iterator it6 = changes.iterator();
                        while (it6.hasNext()) {
                            SqliteCellEdit sqliteCellEdit2 = (SqliteCellEdit) it6.next();
                            arguments.add(MediaUtils.bindValue(sqliteCellEdit2.value, sqliteCellEdit2.valueType));
                        }
                        // Arguments are the bound values in edit order followed by the row id,
                        // matching the placeholders; for the A and B group above that is [A, B,
                        // 5].
                        if (taggedHolder.execute(updateSql, CollectionUtils.plus(arguments, rowKey2.getSecond())) != 1) {
                            // Anything other than exactly one changed row throws; rows updated
                            // earlier in the loop have already been executed.
                            throw new IllegalStateException("The edited row changed or was removed before it could be saved.");
                        }
                    }
                    return Unit.INSTANCE;
                case 25:
                    TaggedHolder taggedHolder2 = (TaggedHolder) firstArg;
                    // Inserts a row of column defaults into the quoted table, binding no
                    // arguments.
                    taggedHolder2.execute(ConcatUtils.concat("INSERT INTO ", MediaUtils.quoteIdentifier((String) secondArg), " DEFAULT VALUES"), EmptyLists.INSTANCE);
                    // changes() and last_insert_rowid() are SQLite functions giving the row count
                    // of the last statement and the rowid of the last insert.
                    ArrayList rows = taggedHolder2.query(1, "SELECT changes(), last_insert_rowid()");
                    List firstRow = rows != null ? (List) CollectionUtils.firstOrNull(rows) : null;
                    Long insertedRowId;
                    if (firstRow == null) {
                        insertedRowId = null;
                    } else {
                        String changesText = (String) CollectionUtils.getOrNull(0, firstRow);
                        Long changed;
                        // The row id is used only if changes() parses to exactly 1; missing,
                        // unparsable or other counts give no id.
                        if (changesText == null || (changed = StringUtils2.toLongOrNull(changesText)) == null || changed.longValue() != 1) {
                            insertedRowId = null;
                        } else {
                            String rowIdText = (String) CollectionUtils.getOrNull(1, firstRow);
                            Long rowId;
                            if (rowIdText == null || (rowId = StringUtils2.toLongOrNull(rowIdText)) == null) {
                                insertedRowId = null;
                            } else {
                                insertedRowId = rowId;
                            }
                        }
                    }
                    if (insertedRowId != null) {
                        return insertedRowId;
                    }
                    // Throws instead of returning a guessed id when the insert cannot be
                    // confirmed.
                    throw new IllegalStateException("The new row could not be identified.");
                case 26:
                    ((ExactOpenCoordinator) firstArg).open((String) secondArg);
                    return Unit.INSTANCE;
                case 27:
                    // Previews an archive entry by decoding at most its first 256 bytes as text.
                    ArchiveReader archiveReader = (ArchiveReader) firstArg;
                    ArchiveEntry archiveEntry = (ArchiveEntry) secondArg;
                    byte[] buffer = new byte[256];
                    ClosableDataReader reader = archiveReader.openEntry(archiveEntry);
                    int bytesRead = 0;
                    try {
                        int read;
                        // Keeps reading until the buffer is full or a read returns zero or less,
                        // since one read may return fewer bytes than asked.
                        while (bytesRead < 256 && (read = reader.read(buffer, bytesRead, 256 - bytesRead)) > 0) {
                            bytesRead += read;
                        }
                    } catch (Throwable th7) {
                        try {
                            throw th7;
                        } finally {
                            // Closes the entry reader with the error attached, then rethrows.
                            StringResources.closeFinally(reader, th7);
                        }
                    }
                    StringResources.closeFinally(reader, null);
                    // An empty entry yields an empty string; otherwise only the bytes read are
                    // decoded.
                    return bytesRead == 0 ? "" : StringUtils2.decodeToString(0, bytesRead, 4, buffer);
                case 28:
                    LongValue longValue = (LongValue) firstArg;
                    ArrayList arrayList3 = (ArrayList) secondArg;
                    // Returns the list element at the position read from the LongValue.
                    long position = longValue.read();
                    // The position must lie in 0 to size minus 1; anything else fails the check
                    // before the cast to int.
                    Preconditions.check(0L > position || position >= arrayList3.size() ? false : true);
                    Object obj2 = arrayList3.get((int) position);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    return obj2;
                default:
                    // Default branch for every other task id: reads a position and returns that
                    // element of the stream.
                    LongValue longValue2 = (LongValue) firstArg;
                    OrcStream orcStream = (OrcStream) secondArg;
                    long position2 = longValue2.read();
                    // Accepts positions 0 to 32768 inclusive; a negative or larger value fails the
                    // check before the cast to int.
                    Preconditions.check(0L > position2 || position2 >= 32769L ? false : true);
                    return orcStream.get((int) position2);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
