/*
 * Bundles three unrelated deferred actions behind one Function0, and the constructor used fixes
 * which one runs. Kind 0 forwards its four objects and number to EntryCollector.handle. Kind 1
 * navigates to the home route only while a pending value in MutableState still equals number and
 * the captured back-stack entry is still current and not destroyed. The remaining kind rewrites a
 * 7z archive into the output file: it drops deleted entries, renames others, streams kept data,
 * appends new LZMA2 entries and reports the outcome as an ArchiveEditResult. Any throwable,
 * checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import app.codec.CodecId;
import app.codec.CodecOption;
import app.codec.DigestTracker;
import app.codec.SevenZipEntry;
import app.docx.AppUtils;
import app.motion.MotionSpec;
import app.opener.MappingLambda;
import archive.sevenzip.EntryStream;
import archive.sevenzip.InvalidStreamException;
import archive.sevenzip.LimitedArchiveReader;
import codec.ArchiveEditResult;
import app.document3.ArchiveEdits;
import app.document3.ArchiveExtractor;
import app.document3.ArchiveUtils;
import codec.CodecSetup;
import app.document3.EmptyToken;
import app.document3.FormatUtils;
import app.document3.WindowsFileNames;
import docx.Closeables;
import java.io.File;
import java.io.IOException;
import java.math.MathContext;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mathutil.MathDefaults;
import results.ResultUtils;
import xz.LzmaOptions;

public final class ArchiveEditTask implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else for the archive rewrite. The types held
     * in first through fourth depend on it, and invoke casts them back to match.
     */
    public final int kind;
    /**
     * For kind 1 this is the token compared with the pending state, and for kind 0 it is only
     * forwarded. For the archive rewrite it goes to copyArchiveEntry and, minus the largest
     * memoryNeeded value seen, into the LZMA2 options for added files.
     */
    public final long number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ArchiveEditTask(long number, androidx.navigation.NavHostController navigator, NavBackStackEntry backStackEntry, MutableState pendingState, MutableState counterState) {
        this.kind = 1;
        this.number = number;
        this.first = navigator;
        this.second = backStackEntry;
        this.third = pendingState;
        this.fourth = counterState;
    }

    public ArchiveEditTask(EntryCollector entryCollector, Function0 callback, ParsedDocument2 parsedDocument2, long number, MotionSpec motionSpec) {
        this.kind = 0;
        this.first = entryCollector;
        this.second = callback;
        this.third = parsedDocument2;
        this.number = number;
        this.fourth = motionSpec;
    }

    public ArchiveEditTask(File file, ArrayList arrayList, ArchiveEdits archiveEdits, File file2, long number) {
        this.kind = 2;
        this.first = file;
        this.second = arrayList;
        this.third = archiveEdits;
        this.fourth = file2;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ((EntryCollector) this.first).handle((Function0) this.second, (ParsedDocument2) this.third, this.number, (MotionSpec) this.fourth);
                    return Unit.INSTANCE;
                case 1: {
                    androidx.navigation.NavHostController navigator = (androidx.navigation.NavHostController) this.first;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) this.second;
                    MutableState pendingState = (MutableState) this.third;
                    MutableState counterState = (MutableState) this.fourth;
                    Long pending = (Long) pendingState.getValue();
                    // Both checks must pass: the entry must still be the navigator's current entry
                    // and its lifecycle must not be DESTROYED. Otherwise a task queued for a
                    // screen that was popped or replaced does nothing.
                    boolean isCurrent = navigator.getCurrentBackStackEntry() == backStackEntry && backStackEntry.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
                    // The pending value is cleared before navigating, so a second task carrying
                    // the same number finds null and does nothing. The counter is raised by one
                    // per navigation, e.g. 3 becomes 4.
                    if (pending != null && pending.longValue() == this.number && isCurrent) {
                        pendingState.setValue(null);
                        navigator.navigate("home", new MappingLambda(7));
                        counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    File archive = (File) this.first;
                    ArrayList oldNames = (ArrayList) this.second;
                    ArchiveEdits edits = (ArchiveEdits) this.third;
                    File output = (File) this.fourth;
                    // Checked once, before any parsing or file access; while writing, only the
                    // deadline is enforced.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                    }
                    LinkedHashMap renames = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) edits.renames.entrySet()) {
                        String oldName = (String) entry.getKey();
                        String newName = (String) entry.getValue();
                        // Map.put returns the previous value, so a non-null result means two
                        // source keys gave the same requireNonBlank result. That is rejected
                        // instead of letting the later edit silently win.
                        if (renames.put(FormatUtils.requireNonBlank(oldName), FormatUtils.requireNonBlank(newName)) != null) {
                            throw new IOException("Two edits target the same original 7z entry.");
                        }
                    }
                    LinkedHashMap addedFiles = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) edits.addedFiles.entrySet()) {
                        String targetName = (String) entry.getKey();
                        byte[] value = (byte[]) entry.getValue();
                        // Same duplicate check for added files, keyed by the requireNonBlank
                        // result of the target name.
                        if (addedFiles.put(FormatUtils.requireNonBlank(targetName), value) != null) {
                            throw new IOException("Two added files resolve to the same 7z entry name.");
                        }
                    }
                    // Deletions are collected in sets, so repeated names merge without error,
                    // unlike renames and additions.
                    LinkedHashSet removedFiles = new LinkedHashSet<>();
                    for (String name : (Iterable<String>) edits.deletedFiles) {
                        removedFiles.add(FormatUtils.requireNonBlank(name));
                    }
                    LinkedHashSet removedFolders = new LinkedHashSet<>();
                    for (String name : (Iterable<String>) edits.deletedFolders) {
                        removedFolders.add(FormatUtils.requireNonBlank(name));
                    }
                    // Times are re-keyed by requireNonBlank so the added file's key finds them
                    // later. If two keys give the same result, the later one overwrites.
                    Map timestamps = edits.modifiedTimes;
                    LinkedHashMap modifiedTimes = new LinkedHashMap<>(MapsKt.mapCapacity(timestamps.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) timestamps.entrySet()) {
                        modifiedTimes.put(FormatUtils.requireNonBlank((String) entry.getKey()), entry.getValue());
                    }
                    // Only non-blank folder names take part in the containment test below.
                    ArrayList folderNames = new ArrayList<>();
                    for (Object folderName : removedFolders) {
                        if (!StringsKt.isBlank((String) folderName)) {
                            folderNames.add(folderName);
                        }
                    }
                    // Renames of entries that lie inside a deleted folder are dropped.
                    LinkedHashMap effectiveRenameMap = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) renames.entrySet()) {
                        String originalPath = (String) entry.getKey();
                        boolean insideRemovedFolder = false;
                        for (Object folder : folderNames) {
                            String folderName = (String) folder;
                            // Matching works on whole path segments. For folder "docs", both
                            // "docs" and "docs/a.txt" count as inside it, but "docsx/a.txt" does
                            // not, because the prefix tested is "docs/".
                            if (Intrinsics.areEqual(originalPath, folderName) || StringsKt.startsWith(originalPath, folderName + "/", false)) {
                                insideRemovedFolder = true;
                                break;
                            }
                        }
                        if (!insideRemovedFolder) {
                            effectiveRenameMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The delete set starts from the explicitly deleted files; folder contents are
                    // added only when at least one folder is deleted.
                    Collection toDelete = new LinkedHashSet<>();
                    for (Object name : removedFiles) {
                        toDelete.add(FormatUtils.requireNonBlank((String) name));
                    }
                    if (!removedFolders.isEmpty()) {
                        ArrayList normalizedFolders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedFolders, 10));
                        for (Object folder : removedFolders) {
                            normalizedFolders.add(FormatUtils.requireNonBlank((String) folder));
                        }
                        ArrayList nonBlankFolders = new ArrayList<>();
                        for (Object folder : normalizedFolders) {
                            if (!StringsKt.isBlank((String) folder)) {
                                nonBlankFolders.add(folder);
                            }
                        }
                        // Expands each deleted folder into its contents by scanning the
                        // caller-supplied old names, normalised with normalizeNameOrEmpty. A name
                        // is added once, at the first folder that contains it.
                        for (String oldName : (ArrayList<String>) oldNames) {
                            ArchiveUtils pathTools = ArchiveExtractor.pathTools;
                            String normalized = ArchiveExtractor.normalizeNameOrEmpty(oldName);
                            if (!StringsKt.isBlank(normalized) && !nonBlankFolders.isEmpty()) {
                                for (String folder : (ArrayList<String>) nonBlankFolders) {
                                    if (!normalized.equals(folder) && !StringsKt.startsWith(normalized, folder + "/", false)) {
                                        continue;
                                    }
                                    toDelete.add(normalized);
                                    break;
                                }
                            }
                        }
                        // The folder names themselves are added too, so the folder entries are
                        // skipped along with their contents.
                        CollectionsKt.addAll(toDelete, nonBlankFolders);
                    }
                    Set deleteSet = CollectionsKt.toMutableSet(toDelete);
                    // Rename keys are removed from the delete set, so a file that is explicitly
                    // deleted and also renamed keeps its rename. Renames under deleted folders
                    // were already dropped, so those entries stay deleted.
                    CollectionsKt.removeAll(deleteSet, (Iterable) effectiveRenameMap.keySet());
                    // Resulting names are validated against the caller's old-name list before the
                    // archive is opened, and again below against the names actually read from the
                    // archive.
                    FormatUtils.checkResultingNames(oldNames, SetsKt.plus(deleteSet, (Iterable) effectiveRenameMap.keySet()), effectiveRenameMap, addedFiles);
                    // generatedNames collects entries kept under their own name, files and folders
                    // alike. renamedNames collects the new names of renamed files.
                    // skippedDuringWrite collects entries dropped by deletion.
                    ArrayList generatedNames = new ArrayList<>();
                    ArrayList renamedNames = new ArrayList<>();
                    ArrayList skippedDuringWrite = new ArrayList<>();
                    // Each rename source leaves this set when its entry is written; anything left
                    // after the loop was not found in the archive.
                    Collection pendingRenames = CollectionsKt.toMutableSet((Iterable) effectiveRenameMap.keySet());
                    WindowsFileNames.checkNames(oldNames);
                    // At most 96 MiB of data, 64 MiB per added file, 20000 entries and two minutes.
                    LimitedArchiveReader reader = AppUtils.openArchive(100663296L, archive, null);
                    try {
                        EntryStream entryStream = reader.stream;
                        // Archives whose entry stream reports random access are rejected before
                        // anything is written.
                        if (entryStream.isRandomAccess()) {
                            throw new InvalidStreamException("Editing 7z archives with this compression is not supported.");
                        }
                        // The entry list is built once, both to count entries and to rerun the
                        // name checks on the archive's real contents.
                        List currentEntries = CollectionsKt.toList(entryStream.entries());
                        // The cap counts existing and added entries together, deleted ones
                        // included: 19,990 existing plus 11 added is 20,001, which throws
                        // EmptyToken.
                        if (currentEntries.size() + addedFiles.size() > 20000) {
                            throw new EmptyToken();
                        }
                        ArrayList currentNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEntries, 10));
                        for (Object entry : currentEntries) {
                            currentNames.add(((SevenZipEntry) entry).name);
                        }
                        WindowsFileNames.checkNames(currentNames);
                        ArrayList entryNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEntries, 10));
                        for (Object entry : currentEntries) {
                            entryNames.add(((SevenZipEntry) entry).name);
                        }
                        FormatUtils.checkResultingNames(entryNames, SetsKt.plus(deleteSet, (Iterable) effectiveRenameMap.keySet()), effectiveRenameMap, addedFiles);
                        // Each output entry is appended to writer.entries before its bytes are
                        // written, and closeEntry ends it afterwards. Folders get an entry and a
                        // closeEntry with no bytes.
                        DigestTracker writer = new DigestTracker(output);
                        ArrayList writerEntries = writer.entries;
                        try {
                            // Measured on System.nanoTime from this point. enforceDeadline is
                            // called with the output file before each entry, before each chunk
                            // read, for each added file and after finish.
                            long deadline = System.nanoTime() + 120000000000L;
                            SevenZipEntry current = reader.nextEntry();
                            // One running byte total covers copied and added data alike, so both
                            // draw on the same cap.
                            long written = 0L;
                            // Largest memoryNeeded value over every entry read, deleted ones
                            // included.
                            long memoryNeeded = 0L;
                            for (; current != null; current = reader.nextEntry()) {
                                FormatUtils.enforceDeadline(deadline, output);
                                memoryNeeded = Math.max(memoryNeeded, FormatUtils.memoryNeeded(current.contentMethods));
                                String name = FormatUtils.requireNonBlank(current.name);
                                String newName = (String) effectiveRenameMap.get(name);
                                // Deletion is tested on the requireNonBlank name. Deleted entries
                                // are never read, and they skip the anti-item and folder checks.
                                if (deleteSet.contains(name)) {
                                    skippedDuringWrite.add(name);
                                } else {
                                    // Anti-items are refused for any kept entry. The message
                                    // quotes only the text after the last "/", so "a/b/c.txt"
                                    // shows as "c.txt".
                                    if (current.antiItem) {
                                        throw new IOException("\u201c" + StringsKt.substringAfterLast(name, '/', name)
                                                + "\u201d is a 7z anti-item and can't be repacked on this device.");
                                    }
                                    if (!current.directory) {
                                        if (newName != null) {
                                            // A renamed file has its metadata copied under newName
                                            // with the directory flag false. Its data is then
                                            // pumped through in 8192-byte reads until read returns
                                            // a negative count.
                                            writerEntries.add(FormatUtils.copyArchiveEntry(current, newName, false, this.number));
                                            byte[] buffer = new byte[8192];
                                            while (true) {
                                                FormatUtils.enforceDeadline(deadline, output);
                                                int read = reader.read(8192, buffer);
                                                if (read < 0) {
                                                    break;
                                                }
                                                written += (long) read;
                                                // The check runs before the chunk is written. With
                                                // 96 MiB already copied, the next 1-byte read
                                                // throws, so nothing past the cap reaches the
                                                // output.
                                                if (written > 100663296L) {
                                                    throw new EmptyToken();
                                                }
                                                writer.write(buffer, 0, read);
                                            }
                                            writer.closeEntry();
                                            // Marks the rename as found; continue skips the folder
                                            // handling below.
                                            pendingRenames.remove(name);
                                            renamedNames.add(newName);
                                            continue;
                                        }
                                        // An unrenamed file goes through the same copy loop under
                                        // its original name and is recorded in generatedNames.
                                        writerEntries.add(FormatUtils.copyArchiveEntry(current, name, false, this.number));
                                        byte[] buffer = new byte[8192];
                                        while (true) {
                                            FormatUtils.enforceDeadline(deadline, output);
                                            int read = reader.read(8192, buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            written += (long) read;
                                            if (written > 100663296L) {
                                                throw new EmptyToken();
                                            }
                                            writer.write(buffer, 0, read);
                                        }
                                        writer.closeEntry();
                                        generatedNames.add(name);
                                        continue;
                                    }
                                    // A folder entry can only be kept as it is; a rename aimed at
                                    // a folder fails the whole edit.
                                    if (newName != null) {
                                        throw new IOException("Folders inside 7z archives can't be renamed. Files inside them can.");
                                    }
                                    writerEntries.add(FormatUtils.copyArchiveEntry(current, name, true, this.number));
                                    writer.closeEntry();
                                    generatedNames.add(name);
                                }
                            }
                            // Only the first rename still pending, in insertion order, is
                            // reported, by its last path segment.
                            if (!pendingRenames.isEmpty()) {
                                String missing = (String) CollectionsKt.first(pendingRenames);
                                throw new IOException("\u201c" + StringsKt.substringAfterLast(missing, '/', missing) + "\u201d is no longer in the archive.");
                            }
                            CodecId method = CodecId.LZMA2;
                            Lazy codecDefaults = CodecSetup.defaults;
                            // One LZMA2 option set, configured from number minus memoryNeeded, is
                            // shared by the content methods of every added entry.
                            LzmaOptions options = CodecSetup.configure(new LzmaOptions(), this.number - memoryNeeded);
                            List contentMethods = ResultUtils.listOf(new CodecOption(method, options));
                            for (Map.Entry entry : (Set<Map.Entry>) addedFiles.entrySet()) {
                                String key = (String) entry.getKey();
                                byte[] value = (byte[]) entry.getValue();
                                SevenZipEntry added = new SevenZipEntry();
                                added.name = key;
                                added.directory = false;
                                added.size = value.length;
                                added.setContentMethods(contentMethods);
                                // A modification time is set only for added files whose key
                                // appears in modifiedTimes.
                                Number time = (Long) modifiedTimes.get(key);
                                if (time != null) {
                                    long millis = time.longValue();
                                    Date date = new Date(millis);
                                    MathContext mathContext = MathDefaults.DEFAULT;
                                    FileTime fileTime = FileTime.fromMillis(date.getTime());
                                    boolean hasTime = fileTime != null;
                                    added.hasLastModifiedTime = hasTime;
                                    if (hasTime) {
                                        added.lastModifiedTime = fileTime;
                                    }
                                }
                                FormatUtils.enforceDeadline(deadline, output);
                                // Added bytes are counted before writing. A single file over 64
                                // MiB throws, and so does one that pushes the running total past
                                // 96 MiB: 40 MiB copied plus a 60 MiB addition is 100 MiB and
                                // fails.
                                written += (long) value.length;
                                if (value.length > 67108864L || written > 100663296L) {
                                    throw new EmptyToken();
                                }
                                writerEntries.add(added);
                                int chunk;
                                // Data goes out in slices of at most 8192 bytes, with the deadline
                                // checked between them. A 20,000-byte file is written as 8192,
                                // 8192 and 3616.
                                for (int offset = 0; offset < value.length; offset += chunk) {
                                    FormatUtils.enforceDeadline(deadline, output);
                                    chunk = Math.min(8192, value.length - offset);
                                    writer.write(value, offset, chunk);
                                }
                                writer.closeEntry();
                            }
                            // finish runs only after every entry is closed; the writer is closed
                            // after it on the success path.
                            writer.finish();
                            FormatUtils.enforceDeadline(deadline, output);
                        } catch (Throwable th) {
                            Closeables.closeFinally(writer, th);
                            throw th;
                        }
                        writer.close();
                    } catch (Throwable th) {
                        Closeables.closeFinally(reader, th);
                        throw th;
                    }
                    reader.close();
                    // Added names keep the order in which they were inserted into addedFiles
                    // above.
                    List addedNames = CollectionsKt.toList((Iterable) addedFiles.keySet());
                    return new ArchiveEditResult(generatedNames, renamedNames, skippedDuringWrite, addedNames);
                }
            }
        } catch (Throwable th) {
            // invoke cannot declare checked exceptions, so sneakyThrow lets an IOException and
            // others reach the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same exception object is thrown. The
        // RuntimeException return type exists only so call sites can write throw.
        throw (T) thrown;
    }
}
