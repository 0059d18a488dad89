/*
 * Runs one of three deferred jobs, chosen by which constructor built the object, with the
 * arguments kept in the generic fields first to fourth and timestamp. The archive job first
 * normalizes the renames, additions, removals and addition times from Edits3, and expands folder
 * removals to the listed entries below them. It checks name clashes against the caller's list and
 * again against the archive's real entries. It then streams each kept source entry into an
 * ArchiveWriter under its old or new name, appends the added files with one shared LZMA2 coder,
 * and returns a ChangeSummary2 of copied, renamed, removed and added names. Any throwable leaves
 * invoke unchanged through rethrow, so checked IOExceptions surface without a throws clause.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import app.archive.ArchiveEntryStream;
import app.archive.ArchiveException;
import app.archive.LimitedEntryStream;
import app.document.DocumentUtils;
import app.document2.AdmissionDigests;
import app.document2.ArchiveKt;
import app.document2.ChangeSummary2;
import app.document2.EmptyTextStyle;
import app.document2.Edits3;
import app.document2.FileNameRules;
import app.document2.Lzma2Support;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.navigation.ComposeUtilsKt;
import app.strings.SwitchLambda;
import kotlin.jvm.functions.Function0;
import constants.ArrayMembership;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import constants.MapUtils2;
import geom.Intrinsics;
import geom2.Unit;
import hi.CompressionOptions;
import og.ArchiveWriter;
import og.CoderMethod;
import og.CoderSpec;
import og.SevenZipEntry;
import androidx.compose.runtime.MutableState;
import s3.TextDirection;
import sa.SevenZipSource;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Three tasks selected by kind: 0 forwards to DateToken, 1 rewrites a 7z archive with the edits applied,
// 2 navigates home once the pending entry is still the shown one.
public final class SevenZipEditTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the DateToken constructor, 1 for the File constructor, 2
     * for the navigation constructor. Any value other than 0 or 1 also lands in the navigation
     * branch through default.
     */
    public final int kind;
    /**
     * Generic slots whose real type depends on kind; invoke casts them back, so each slot must
     * hold the type its constructor stored there.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * In kind 1 this is the budget passed to copyEntryWithTimes and, less the largest entry data
     * size, to Lzma2Support.clampOptions. In kind 2 it is the value the pending-entry state must
     * equal, and kind 0 forwards it to DateToken.update.
     */
    public final long timestamp;
    /**
     * Archive job: first is the source 7z file, second the caller's list of entry names, third the
     * edits, and fourth the output file.
     */
    public SevenZipEditTask(File first, ArrayList second, Edits3 third, File fourth, long timestamp

        ) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.timestamp = timestamp;
    }

    /**
     * Navigation job: it acts only while the back-stack entry in second is still current and the
     * state in third still holds timestamp.
     */
    public SevenZipEditTask(long timestamp, NavHostController first, NavBackStackEntry second, MutableState third, MutableState fourth

        ) {
        this.kind = 2;
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Date job: the arguments are kept as given and handed to DateToken.update in invoke.
     */
    public SevenZipEditTask(DateToken first, Function0 second, final BorderStyle third, final long timestamp, final TextDirection fourth

        ) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.fourth = fourth;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast throws the
        // original throwable as is. The declared return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    kotlin.Unit unit = Unit.INSTANCE;
                    ((DateToken) this.first).update((Function0) this.second, (BorderStyle) this.third, this.timestamp, (TextDirection) this.fourth);
                    return unit;
                }
                case 1: {
                    final File file = (File) this.first;
                    final ArrayList list = (ArrayList) this.second;
                    final Edits3 edits = (Edits3) this.third;
                    File file2 = (File) this.fourth;
                    final long budget = this.timestamp;
                    // Bails out before any parsing if the thread is already interrupted;
                    // CancellationException is unchecked and passes straight through rethrow.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                    }
                    // Maps each normalized original name to its normalized new name. A non-null
                    // result from put means two renames normalize to the same original, which
                    // aborts the job.
                    LinkedHashMap renameCollector = new LinkedHashMap();
                    for (Object renameObject : edits.renames.entrySet()) {
                        Map.Entry rename = (Map.Entry) renameObject;
                        final String originalName = (String) rename.getKey();
                        String newName = (String) rename.getValue();
                        if (renameCollector.put(AdmissionDigests.normalizeNonEmpty(originalName), AdmissionDigests.normalizeNonEmpty(newName)) != null) {
                            throw new IOException("Two edits target the same original 7z entry.");
                        }
                    }
                    // Holds each normalized added name with its content bytes, in iteration order,
                    // which is also the order the additions are written. A clash after
                    // normalization aborts the job, just as a rename clash does.
                    final LinkedHashMap additionContentMap = new LinkedHashMap();
                    for (Object additionObject : edits.additions.entrySet()) {
                        Map.Entry addition = (Map.Entry) additionObject;
                        final String addedName = (String) addition.getKey();
                        byte[] content = (byte[]) addition.getValue();
                        if (additionContentMap.put(AdmissionDigests.normalizeNonEmpty(addedName), content) != null) {
                            throw new IOException("Two added files resolve to the same 7z entry name.");
                        }
                    }

                    Iterable collection = (Iterable) edits.fileRemovals;
                    // Unlike renames and additions, duplicate removals collapse silently into one
                    // set element.
                    LinkedHashSet fileRemovalSet = new LinkedHashSet();
                    Iterator fileRemovalIterator = collection.iterator();
                    while (fileRemovalIterator.hasNext()) {
                        fileRemovalSet.add(AdmissionDigests.normalizeNonEmpty((String) fileRemovalIterator.next()));
                    }

                    Iterable collection2 = (Iterable) edits.folderRemovals;
                    LinkedHashSet folderRemovalSet = new LinkedHashSet();
                    Iterator folderRemovalIterator = collection2.iterator();
                    while (folderRemovalIterator.hasNext()) {
                        folderRemovalSet.add(AdmissionDigests.normalizeNonEmpty((String) folderRemovalIterator.next()));
                    }

                    // Re-keys the addition times by normalized name, so the lookup by normalized
                    // addition name at write time matches; a later duplicate key overwrites an
                    // earlier one.
                    Map additionTimes = edits.additionTimes;
                    int capacity = MapUtils2.mapCapacity(additionTimes.size());
                    LinkedHashMap additionTimesNormalized = new LinkedHashMap(capacity);
                    for (Object timeObject : additionTimes.entrySet()) {
                        Map.Entry time = (Map.Entry) timeObject;
                        additionTimesNormalized.put(AdmissionDigests.normalizeNonEmpty((String) time.getKey()), time.getValue());
                    }

                    // Blank folder names are left out so they take no part in the prefix test
                    // below.
                    ArrayList folderRemovalsNormalized = new ArrayList();
                    for (Object folderObject : folderRemovalSet) {
                        String folder = (String) folderObject;
                        if (!StringUtils.isBlank(folder)) {
                            folderRemovalsNormalized.add(folder);
                        }
                    }

                    // Renames of entries inside removed folders are dropped.
                    LinkedHashMap renameCollector2 = new LinkedHashMap();
                    // The label lets a match on any removed folder skip straight to the next
                    // rename. A name matches a folder when it equals it or starts with the folder
                    // plus "/", so "a/b.txt" matches "a" but "ab/c.txt" does not.
                    nextRename:
                    for (Object renameObject : renameCollector.entrySet()) {
                        Map.Entry rename = (Map.Entry) renameObject;
                        final String originalNameNormalized = (String) rename.getKey();
                        for (Object folderObject : folderRemovalsNormalized) {
                            String s1 = (String) folderObject;
                            if (Intrinsics.areEqual(originalNameNormalized, s1) || StringUtils2.startsWith(originalNameNormalized, s1 + "/", false)) {
                                continue nextRename;
                            }
                        }
                        renameCollector2.put(rename.getKey(), rename.getValue());
                    }

                    // Collects every path to drop: explicit file removals first, then listed
                    // entries under removed folders, then the folders themselves.
                    final Collection removedPaths = new LinkedHashSet();
                    for (Object fileRemovalName : fileRemovalSet) {
                        removedPaths.add(AdmissionDigests.normalizeNonEmpty((String) fileRemovalName));
                    }

                    if (!folderRemovalSet.isEmpty()) {
                        ArrayList folderRemovalsNormalizedByRegex = new ArrayList(CollectionUtils2.collectionSizeOrDefault(folderRemovalSet, 10));
                        for (Object folderObject : folderRemovalSet) {
                            folderRemovalsNormalizedByRegex.add(AdmissionDigests.normalizeNonEmpty((String) folderObject));
                        }

                        ArrayList nonBlankFolderRemovals = new ArrayList();
                        for (Object folderObject : folderRemovalsNormalizedByRegex) {
                            String folder = (String) folderObject;
                            if (!StringUtils.isBlank(folder)) {
                                nonBlankFolderRemovals.add(folder);
                            }
                        }

                        // Existing entries under a removed folder are removed too.
                        for (Object pathObject : list) {
                            String originalEntryPath = (String) pathObject;
                            // Caller-listed entries are compared in their ArchiveKt.safeName form,
                            // not their normalizeNonEmpty form, and that safeName form is what
                            // gets recorded as removed.
                            String fixPathAtRoot = ArchiveKt.safeName(originalEntryPath);
                            if (!StringUtils.isBlank(fixPathAtRoot) && !nonBlankFolderRemovals.isEmpty()) {
                                for (Object folderObject : nonBlankFolderRemovals) {
                                    String folderRemove = (String) folderObject;
                                    if (fixPathAtRoot.equals(folderRemove) || StringUtils2.startsWith(fixPathAtRoot, folderRemove + "/", false)) {
                                        removedPaths.add(fixPathAtRoot);
                                        break;
                                    }
                                }
                            }
                        }

                        // The folder names are added as well, so a directory entry named exactly
                        // like a removed folder is skipped during the copy.
                        ListUtils.addAll(removedPaths, nonBlankFolderRemovals);
                    }

                    // A path that is both removed and renamed counts as a rename: it is taken out
                    // of the removal set, so the entry is written under its new name.
                    final Set allRemovals = CollectionUtils.toMutableSet(removedPaths);
                    ListUtils.removeAll(allRemovals, (Iterable) renameCollector2.keySet());
                    // Checks name clashes against the caller's list before the archive is opened,
                    // counting removed and renamed originals as freed names. The same check runs
                    // again below with the names actually in the archive.
                    AdmissionDigests.checkUniqueNames(list, ArrayMembership.plus(allRemovals, (Iterable) renameCollector2.keySet()), renameCollector2, additionContentMap);

                    ArrayList copiedNames = new ArrayList();
                    ArrayList renamedNames = new ArrayList();
                    ArrayList removedPathsList = new ArrayList();
                    // Starts with every rename source and loses each one as it is copied. Whatever
                    // remains after the loop is reported as no longer in the archive.
                    Collection missingEntryPaths = CollectionUtils.toMutableSet((Iterable) renameCollector2.keySet());
                    FileNameRules.checkNoDuplicates(list);
                    // Opened with 100663296 as its first argument, the same number later used as
                    // the cap on the running byte total.
                    final LimitedEntryStream source = SevenZipSource.open(100663296L, file, null);
                    ArchiveEntryStream archiveEntries = source.source;
                    try {
                        // Checked before the writer is constructed, so this case fails before any
                        // output writing begins.
                        if (archiveEntries.usesUnsupportedCompression()) {
                            throw new ArchiveException("Editing 7z archives with this compression is not supported.");
                        }
                        List sourceEntries = CollectionUtils.toList(archiveEntries.getEntries());
                        // Counts source entries plus additions. For example, 19990 entries and 11
                        // additions give 20001, which throws EmptyTextStyle before anything is
                        // written.
                        int totalEntryCount = sourceEntries.size() + additionContentMap.size();
                        if (totalEntryCount > 20000) throw new EmptyTextStyle();
                        ArrayList listCollector3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sourceEntries, 10));
                        for (Object item : sourceEntries) {
                            listCollector3.add(((SevenZipEntry) item).name);
                        }
                        // The archive's own entry names must also be free of duplicates, apart
                        // from the caller-supplied list checked earlier.
                        FileNameRules.checkNoDuplicates(listCollector3);
                        ArrayList listCollector4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sourceEntries, 10));
                        for (Object item : sourceEntries) {
                            listCollector4.add(((SevenZipEntry) item).name);
                        }
                        AdmissionDigests.checkUniqueNames(listCollector4, ArrayMembership.plus(allRemovals, (Iterable) renameCollector2.keySet()), renameCollector2, additionContentMap);
                        // Each entry follows the same order: its metadata is added to the writer's
                        // entries list, its data is written, and then closeArchiveEntry is called.
                        final ArchiveWriter writer = new ArchiveWriter(file2);
                        List writtenEntries = writer.entries;
                        try {
                            long budgetStart = System.nanoTime();
                            // Sets a deadline 120 seconds after start in System.nanoTime units. It
                            // is passed to checkLimits, with the output file, before each entry
                            // and each data chunk.
                            long budgetEnd = budgetStart + 120000000000L;
                            // data sums every byte copied and added across all entries.
                            // entryDataSize keeps the largest totalDataSize seen over the source
                            // entries, and later reduces the budget given to the LZMA2 options.
                            long data = 0L;
                            long entryDataSize = 0L;

                            // Entries arrive from source.nextEntry in archive order. Each one is
                            // removed, rejected as an anti-item, copied under a new name, copied
                            // as is, or copied as a directory.
                            for (SevenZipEntry archiveEntry = source.nextEntry(); archiveEntry != null; archiveEntry = source.nextEntry()) {
                                AdmissionDigests.checkLimits(budgetEnd, file2);

                                entryDataSize = Math.max(entryDataSize, AdmissionDigests.totalDataSize(archiveEntry.contentMethods));
                                final String entryNameNormalized = AdmissionDigests.normalizeNonEmpty(archiveEntry.name);
                                final String newPath = (String) renameCollector2.get(entryNameNormalized);
                                // Removal is tested first, so a removed entry is skipped even if
                                // it is a directory or an anti-item.
                                if (allRemovals.contains(entryNameNormalized)) {
                                    removedPathsList.add(entryNameNormalized);
                                } else if (archiveEntry.antiItem) {
                                    // The message names only the part after the last '/', so
                                    // "dir/x.bin" reports "x.bin"; a name without '/' is used
                                    // whole.
                                    throw new IOException("“" + StringUtils.substringAfterLast(entryNameNormalized, '/', entryNameNormalized) + "” is a 7z anti-item and can't be repacked on this device.");
                                } else if (!archiveEntry.directory) {
                                    if (newPath != null) {
                                        // The third argument is false here and true in the
                                        // directory branch, and budget is passed along for the
                                        // copied times.
                                        SevenZipEntry copiedEntry = AdmissionDigests.copyEntryWithTimes(archiveEntry, newPath, false, budget);
                                        writtenEntries.add(copiedEntry);
                                        // Copies the data in 8192-byte chunks until read returns a
                                        // negative count. The deadline is rechecked per chunk, and
                                        // the running total over all entries may not exceed
                                        // 100663296.
                                        byte[] buffer = new byte[8192];
                                        while (true) {
                                            AdmissionDigests.checkLimits(budgetEnd, file2);
                                            int byteCount = source.read(8192, buffer);
                                            if (byteCount < 0) break;
                                            data += byteCount;
                                            if (data > 100663296L) throw new EmptyTextStyle();
                                            writer.write(buffer, 0, byteCount);
                                        }
                                        writer.closeArchiveEntry();
                                        missingEntryPaths.remove(entryNameNormalized);
                                        renamedNames.add(newPath);
                                    } else {
                                        // Kept entries are written under their normalized name,
                                        // which may differ from the raw name stored in the source
                                        // archive.
                                        SevenZipEntry copiedEntry = AdmissionDigests.copyEntryWithTimes(archiveEntry, entryNameNormalized, false, budget);
                                        writtenEntries.add(copiedEntry);
                                        byte[] buffer = new byte[8192];
                                        while (true) {
                                            AdmissionDigests.checkLimits(budgetEnd, file2);
                                            int byteCount = source.read(8192, buffer);
                                            if (byteCount < 0) break;
                                            data += byteCount;
                                            if (data > 100663296L) throw new EmptyTextStyle();
                                            writer.write(buffer, 0, byteCount);
                                        }
                                        writer.closeArchiveEntry();
                                        copiedNames.add(entryNameNormalized);
                                    }
                                } else if (newPath != null) {
                                    // A rename that targets a directory entry aborts the whole job
                                    // instead of being skipped.
                                    throw new IOException("Folders inside 7z archives can't be renamed. Files inside them can.");
                                } else {
                                    // Directories carry no data, so the entry is closed right
                                    // after its metadata is added.
                                    SevenZipEntry copiedEntry = AdmissionDigests.copyEntryWithTimes(archiveEntry, entryNameNormalized, true, budget);
                                    writtenEntries.add(copiedEntry);
                                    writer.closeArchiveEntry();
                                    copiedNames.add(entryNameNormalized);
                                }
                            }
                            if (!missingEntryPaths.isEmpty()) {
                                // Only one missing rename source is reported, the first in
                                // iteration order, and only after every entry has been read.
                                String missingPath = (String) CollectionUtils.first(missingEntryPaths);
                                throw new IOException("“" + StringUtils.substringAfterLast(missingPath, '/', missingPath) + "” is no longer in the archive.");
                            }
                            // All additions share one LZMA2 coder whose options are clamped with
                            // the budget minus the largest source entry data size. For example, a
                            // budget of 1000 and a largest entry of 300 pass 700 to clampOptions.
                            final CoderSpec spec2 = new CoderSpec(CoderMethod.LZMA2, Lzma2Support.clampOptions(new CompressionOptions(), budget - entryDataSize));
                            final List coders = ComposeUtilsKt.singletonListOf(spec2);
                            for (Object additionObject : additionContentMap.entrySet()) {
                                Map.Entry addition = (Map.Entry) additionObject;
                                final String fileName = (String) addition.getKey();
                                final byte[] contentArray = (byte[]) addition.getValue();
                                final SevenZipEntry newEntry = new SevenZipEntry();
                                newEntry.name = fileName;
                                newEntry.directory = false;
                                newEntry.size = contentArray.length;
                                newEntry.setContentMethods(coders);
                                // Only additions with a recorded time get a modification date,
                                // keyed by the normalized name.
                                Long addedTime = (Long) additionTimesNormalized.get(fileName);
                                if (addedTime != null) {
                                    final long tsVal = addedTime.longValue();

                                    Date date = new Date(tsVal);
                                    FileTime modifiedTime = FileTime.fromMillis(date.getTime());
                                    boolean hasTime = modifiedTime != null;
                                    newEntry.hasLastModifiedDate = hasTime;
                                    if (newEntry.hasLastModifiedDate) {
                                        newEntry.lastModifiedDate = modifiedTime;
                                    }
                                }
                                AdmissionDigests.checkLimits(budgetEnd, file2);
                                // Added bytes count toward the same running total as copied data.
                                // A single addition over 67108864 bytes is refused even when the
                                // total fits, and this check runs before the entry reaches the
                                // writer.
                                data += contentArray.length;
                                if (contentArray.length > 67108864L || data > 100663296L) throw new EmptyTextStyle();
                                writtenEntries.add(newEntry);
                                int offset = 0;
                                // Writes the array in slices of at most 8192 bytes, so 20000 bytes
                                // go out as 8192, 8192 and 3616, with the deadline rechecked
                                // before each slice.
                                while (offset < contentArray.length) {
                                    AdmissionDigests.checkLimits(budgetEnd, file2);
                                    int byteCount3 = Math.min(8192, contentArray.length - offset);
                                    writer.write(contentArray, offset, byteCount3);
                                    offset += byteCount3;
                                }

                                writer.closeArchiveEntry();
                            }
                            // One more limit check follows finish, so a job that passes the
                            // deadline while finishing still fails.
                            writer.finish();
                            AdmissionDigests.checkLimits(budgetEnd, file2);
                        } catch (Throwable writeError) {
                            // On failure the writer is handed to closeFinally with the error, and
                            // the error is rethrown; on success, close is called after the try
                            // instead.
                            DocumentUtils.closeFinally(writer, writeError);
                            throw writeError;
                        }
                        writer.close();
                    } catch (Throwable readError) {
                        // The same pattern applies to the source: it goes to closeFinally on
                        // error, or is closed normally after the writer.
                        DocumentUtils.closeFinally(source, readError);
                        throw readError;
                    }
                    source.close();
                    // removedPathsList holds only removals actually met in the archive, and the
                    // added names are the normalized keys in insertion order.
                    return new ChangeSummary2(copiedNames, renamedNames, removedPathsList, CollectionUtils.toList((Iterable) additionContentMap.keySet()));
                }
                default: {
                    kotlin.Unit unit = Unit.INSTANCE;
                    final NavHostController controller = (NavHostController) this.first;
                    final NavBackStackEntry entriesLauncher = (NavBackStackEntry) this.second;
                    final MutableState pendingOpenEntry = (MutableState) this.third;
                    final MutableState open = (MutableState) this.fourth;
                    final long target = this.timestamp;
                    Long pending = (Long) pendingOpenEntry.getValue();
                    // The screen counts as shown only while the given entry is the current
                    // back-stack entry and its lifecycle has not reached DESTROYED.
                    boolean isEntriesScreenShown = controller.getCurrentBackStackEntry() == entriesLauncher && entriesLauncher.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;

                    // pending == target unboxes the Long, so values are compared. A null or
                    // different pending value leaves all state untouched.
                    if (pending != null && pending == target && isEntriesScreenShown) {
                        // Clearing the pending value before navigating means a second run with the
                        // same target does nothing.
                        pendingOpenEntry.setValue(null);
                        controller.navigate("home", new SwitchLambda(11));
                        // Increments the counter state by one, reading its current value as a
                        // Number.
                        open.setValue((Object) (((Number) open.getValue()).intValue() + 1));
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
