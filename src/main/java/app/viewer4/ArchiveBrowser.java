package app.viewer4;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.cynevex.universalfileopener.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.ui.SelectorLambdas;
import app.ui.SevenZipEditJob;
import app.billing2.NumberTextArrayAdapter;
import app.savedpassword.EntryComparator;
import np.NPFog;
import docx.FileSizes;
import q.StringConcat;
import app.viewer3.DefaultValueProvider2;
import app.viewer3.LambdaDispatch2;
import sh.ComparisonUtils;
import app.document3.ArchiveEdits;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveExtractionResult;
import app.document3.ArchiveExtractor;
import app.document3.ArchiveJobs;
import app.document3.ArchiveOptions;
import app.document3.ArchiveWriter;
import app.document3.ConflictPolicy;
import app.document3.ContentException;
import app.document3.EditRequest;
import app.document3.Edits;
import app.document3.EntryViewer;
import app.document3.PasswordRequiredException;
import app.document3.PasswordRequiredException2;
import app.document3.RarPasswordException;
import app.document3.RollbackRecoveryException;
import app.document3.SalvageFailedException;
import app.document3.TarCompression;
import app.document3.TarRewriteJob;
import app.document3.ZipEditor;
import x0.FileNames;
import androidx.compose.runtime.MutableState;

/**
 * Static helpers behind an archive browser screen: typed reads and writes of Compose state
 * holders, opening one entry, undo and redo of pending edits, listing one folder level,
 * summarizing an extraction, and writing an edited archive. Methods keep no state of their own
 * between calls; every piece of screen state is passed in as a state holder.
 */
public abstract class ArchiveBrowser {
    /**
     * Built once by the static initializer from a job and the IO dispatcher, then shared as a
     * single static instance by every caller of this class.
     */
    public static final kotlinx.coroutines.sync.Mutex sharedStore;

    static {
        kotlinx.coroutines.CompletableJob job = ke.a0_2.c();
        sharedStore = ke.a0_2.b(me.j_2.A0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    /**
     * Each reader below casts the held value, so a holder that contains another type throws
     * ClassCastException at the call site.
     */
    public static final String readString(androidx.compose.runtime.MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final boolean isReady(androidx.compose.runtime.MutableState mutableState) {
        // Unboxing means a holder whose value is null throws NullPointerException here rather than
        // reading as false.
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isLoading(androidx.compose.runtime.MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final void setLoading(androidx.compose.runtime.MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final void setReady(androidx.compose.runtime.MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final ArchiveWriter readConfig(androidx.compose.runtime.MutableState mutableState) {
        return (ArchiveWriter) mutableState.getValue();
    }

    public static final int getCount(androidx.compose.runtime.MutableIntState mutableIntState) {
        return mutableIntState.getIntValue();
    }

    public static final String readPath(androidx.compose.runtime.MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String readName(androidx.compose.runtime.MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final ArchiveExtractionPreview readDialog(androidx.compose.runtime.MutableState mutableState) {
        return (ArchiveExtractionPreview) mutableState.getValue();
    }

    public static final ConflictPolicy readSelection(androidx.compose.runtime.MutableState mutableState) {
        return (ConflictPolicy) mutableState.getValue();
    }

    /**
     * Opens one entry when the screen is idle, loaded and editable, and no other entry is opening;
     * otherwise it returns without changing anything. It rejects entries that exist only as
     * pending additions, maps a renamed entry back to its stored name, and passes the state
     * holders on to an OpenEntryTask.
     */
    public static void openEntry(boolean busy, boolean loaded, boolean editable, String archiveUri,
            ArchiveOptions options, EntryViewer viewer, String archiveName, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState openingEntry,
            androidx.compose.runtime.MutableState pendingEdits, androidx.compose.runtime.State resourcesState, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState writerState,
            Context context, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.State taskConfig, androidx.compose.runtime.State taskSettings, androidx.compose.runtime.MutableState taskProgress,
            androidx.compose.runtime.MutableState taskResult, String openingLabel, String targetName, String entryName, OpenCallback onFinished,
            int mask) {
        // The requested name is kept as the read key for when no pending rename produced it.
        String fallbackName = entryName;
        // Bit 0x400000 of mask turns autoOpen off; with mask 0, autoOpen is true and the caller's
        // onFinished is used as is.
        boolean autoOpen = (mask & 0x400000) == 0;
        // When bit 0x800000 is set, the supplied onFinished is ignored and
        // DefaultValueProvider2(13) is passed in its place.
        kotlin.jvm.functions.Function0 finishAction = (mask & 0x800000) != 0 ? new DefaultValueProvider2(13) : onFinished;
        // Checking that openingEntry is null stops a second open from starting while one is still
        // in flight.
        if (!busy && loaded && editable && (String) openingEntry.getValue() == null) {
            // Pending additions are not inside the archive yet, so they cannot be opened from it.
            for (PendingArchiveAdd addition : (List<PendingArchiveAdd>) ((ArchivePendingEdits) pendingEdits.getValue()).additions) {
                if (addition.entryName.equals(entryName)) {
                    errorMessage.setValue(((Resources) resourcesState.getValue()).getString(NPFog.d(2143493181)));
                    return;
                }
            }
            // A renamed entry is read under its original name.
            Map.Entry match = null;
            // Renames map an original name to its new name, so the search runs over values; with
            // {"a/old.txt" to "a/new.txt"} and entryName "a/new.txt", key becomes "a/old.txt". The
            // first match found in the map's iteration order wins.
            for (Object item : ((ArchivePendingEdits) pendingEdits.getValue()).renames.entrySet()) {
                Map.Entry candidate = (Map.Entry) item;
                if (Objects.equals(candidate.getValue(), entryName)) {
                    match = candidate;
                    break;
                }
            }
            String key;
            // A match whose original name is null also falls back to the requested name.
            if (match == null || (key = (String) match.getKey()) == null) {
                key = fallbackName;
            }
            ArchiveRef ref = new ArchiveRef(archiveUri, options);
            ArchiveWriter writer = (ArchiveWriter) writerState.getValue();
            // The label is set before the task is handed to the scope, so a repeated call in the
            // meantime fails the guard above; any earlier error is cleared.
            openingEntry.setValue(openingLabel);
            errorMessage.setValue(null);
            // The task receives openingEntry and errorMessage along with the resources, so it has
            // what it needs to report a failure and to reset the opening label.
            ke.a0_2.w(scope, null, null,
                    new OpenEntryTask(ref, archiveName, targetName, autoOpen, context, onResult, finishAction, writer,
                            key, viewer, taskConfig, taskSettings, taskProgress, taskResult, resourcesState,
                            errorMessage, openingEntry, null),
                    3);
        }
    }

    /**
     * Redo: when FileNameUtils.isIdle accepts the list, it swaps in the newest redo snapshot and
     * pushes the current edits onto the undo stack, so a later undo returns to them. An empty redo
     * stack leaves everything unchanged.
     */
    public static final void navigateNext(SizeBoundedCache wrapper, kotlin.jvm.functions.Function1 interceptor, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState) {
        if (FileNameUtils.isIdle((List) mutableState.getValue())) {
            ArchivePendingEdits current = (ArchivePendingEdits) mutableState2.getValue();
            ArchivePendingEdits restored = wrapper.pop(wrapper.redoStack);
            if (restored != null) {
                wrapper.push(wrapper.undoStack, current);
                wrapper.trim();
                mutableState2.setValue(restored);
                // The revision counter rises on every applied step, even when the snapshot equals
                // the current edits, giving observers a value that always changes.
                setRevision(mutableIntState, mutableIntState.getIntValue() + 1);
                // The callback is told whether any edits remain after the step.
                interceptor.invoke(!restored.isEmpty());
            }
        }
    }

    /**
     * Undo, the mirror of navigateNext: the popped snapshot comes from the undo stack and the
     * current edits go onto the redo stack before the swap.
     */
    public static final void navigatePrevious(SizeBoundedCache wrapper, kotlin.jvm.functions.Function1 writer, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState) {
        if (FileNameUtils.isIdle((List) mutableState.getValue())) {
            ArchivePendingEdits current = (ArchivePendingEdits) mutableState2.getValue();
            ArchivePendingEdits restored = wrapper.pop(wrapper.undoStack);
            if (restored != null) {
                wrapper.push(wrapper.redoStack, current);
                wrapper.trim();
                mutableState2.setValue(restored);
                setRevision(mutableIntState, mutableIntState.getIntValue() + 1);
                writer.invoke(!restored.isEmpty());
            }
        }
    }

    /**
     * Builds the message shown after an extraction: a name taken from the path, a resource string
     * chosen by the counts, and an optional plural sentence about skipped system files.
     */
    public static final String summarize(Resources resources, ArchiveExtractionResult archiveExtractionResult, String path, ArchiveSystemFiles archiveSystemFiles) {
        String archiveName;
        String summary;
        // A path that passes this check is labelled with a resource string rather than a name
        // derived from it.
        if (ie.m_2.q1(path)) {
            archiveName = resources.getString(NPFog.d(2143493021));
        }
        else
            archiveName = ie.m_2.X1(path, '/', path);
        // The two-argument form is used only when nothing was extracted and more entries were
        // skipped than the system-file list holds; with 0 extracted, 5 skipped and 3 system
        // entries it applies, but with 3 skipped (3 is not greater than 3) the four-argument form
        // is used.
        if (archiveExtractionResult.filesExtracted == 0 && archiveExtractionResult.entriesSkipped > ((List) archiveSystemFiles.entries).size()) {
            Object[] objArray = {archiveName, archiveExtractionResult.entriesSkipped};
            summary = resources.getString(NPFog.d(2143492980), objArray);
        }
        else {
            Object[] objArray2 = new Object[4];
            objArray2[0] = archiveExtractionResult.filesExtracted;
            objArray2[1] = archiveName;
            // The byte count is formatted as a readable size before it is placed in the message.
            objArray2[2] = FileSizes.formatSize(archiveExtractionResult.bytesWritten, null, 6);
            objArray2[3] = archiveExtractionResult.entriesSkipped;
            summary = resources.getString(NPFog.d(2143492946), objArray2);
        }

        // A zero system-file count returns the message alone, so no plural sentence is appended.
        int fileCount = archiveSystemFiles.fileCount;
        if (fileCount == 0) {
            return summary;
        }

        return FileNames.join3(summary, " ",
                resources.getQuantityString(R.plurals.archive_system_files_skipped, fileCount, fileCount));
    }

    /**
     * Maps an archive type to the file extension used for its output; a null type yields "tmp",
     * and an ordinal with no case throws.
     */
    public static final String archiveExtension(DualColor dualColor) {
        switch (dualColor == null ? -1 : WhenMappings.$EnumSwitchMapping$0[dualColor.ordinal()]) {
            case -1:
                return "tmp";
            case 1:
                return "zip";
            case 2:
                return "tar";
            case 3:
                return "tar.gz";
            case 4:
                return "tar.bz2";
            case 5:
                return "tar.xz";
            case 6:
                return "7z";
            default:
                throw new b3.e_2(0);
        }
    }

    /**
     * Lists the direct children of one folder as nodes: files below the folder become file nodes,
     * and anything deeper collapses into a single node for its first subfolder. The result is
     * sorted by the comparator chosen from toolbarAction4.
     */
    public static final List listChildren(List list, String folder, ToolbarAction4 toolbarAction4) {
        String folderPrefix;
        // The folder prefix carries a trailing slash so that only whole path segments line up with
        // entry names below the folder.
        if (ie.m_2.q1(folder)) {
            folderPrefix = "";
        }
        else
            folderPrefix = folder.concat("/");

        LinkedHashMap map = new LinkedHashMap();
        for (ArchiveEntryInfo header : (List<ArchiveEntryInfo>) list) {
            String name = header.name;
            boolean ends = header.isDir;
            // Entry names are normalized first, and names that normalize to a value passing the q1
            // check are skipped.
            String s = ArchiveExtractor.normalizeNameOrEmpty(name);
            if (ie.m_2.q1(s)) {
                continue;
            }
            // For a non-root folder, the folder's own directory entry is skipped so it does not
            // list itself, and other names must pass the R0 check against folderPrefix.
            if (!ie.m_2.q1(folder) &&
                    !(!(s.equals(folder) && ends) && ie.t_2.R0(s, folderPrefix, false))) {
                continue;
            }
            String relative;
            if (ie.m_2.q1(folderPrefix))
                relative = s;
            else
                relative = ie.m_2.D1(folderPrefix, s);

            String value = relative;
            if (ie.m_2.q1(value)) {
                continue;
            }
            // A non-negative index b marks a slash in the relative name, meaning the entry lies
            // below a subfolder.
            int b = ie.m_2.m1(value, '/', 0, false, 6);
            if (b >= 0) {
                // Deeper entries collapse into a node for their first subfolder.
                String nextName = value.substring(0, b);
                String prefix = folderPrefix.concat(nextName);
                // The "d:" and "f:" key prefixes keep a folder and a file with the same path as
                // separate nodes.
                String key = StringConcat.join("d:", prefix);
                // putIfAbsent keeps the first node made for a folder, whether it was implied by a
                // deeper entry or came from an explicit directory entry.
                map.putIfAbsent(key, new ArchiveNode(nextName, prefix, -1L, true, null, false, 112));
            }
            else if (ends) {
                String key = "d:".concat(s);
                map.putIfAbsent(key, new ArchiveNode(value, s, -1L, true, null, header.isEncrypted, 48));
            }
            else {
                String key = "f:".concat(s);
                // A file uses put, so a later entry with the same normalized name replaces the
                // earlier one.
                map.put(key, new ArchiveNode(value, s, header.size, false, s, header.isEncrypted, 32));
            }
        }

        Collection values = map.values();
        // The LinkedHashMap keeps first-seen order, but the final order comes from the comparator.
        return ld.o_2.J1((Iterable) values, createComparator(toolbarAction4, new LambdaDispatch2(14)));
    }

    /**
     * Only the thrown object itself is tested; causes and suppressed exceptions are not examined
     * here.
     */
    public static final boolean isRarOrSecurityError(Throwable th) {
        return th instanceof RarPasswordException || th instanceof PasswordRequiredException2 || th instanceof PasswordRequiredException || th instanceof SalvageFailedException;
    }

    /**
     * Writes source plus the pending edits to output. Every pending addition is read fully into
     * memory first; then 7z goes through a file-based job, while ZIP and the TAR variants stream
     * through an 8192-byte buffer.
     */
    public static final void writeArchive(Context context, File source, String archiveName, ArchivePendingEdits archivePendingEdits, ArrayList entries, File output) {
        try {
            LinkedHashMap map = new LinkedHashMap();
            long j = 0L;
            for (PendingArchiveAdd rkt : (List<PendingArchiveAdd>) archivePendingEdits.additions) {
                ContentResolver contentResolver = context.getContentResolver();
                String uri = rkt.uri;
                String entryName = rkt.entryName;
                // Each addition is reopened from its stored content URI; a null stream becomes an
                // IOException naming the file by its last path segment.
                InputStream stream = contentResolver.openInputStream(Uri.parse(uri));
                if (stream == null)
                    throw new IOException(StringConcat.join3("Couldn't read “", ie.m_2.X1(entryName, '/', entryName), "”. Pick it again."));

                byte[] bArray;
                try (InputStream input = stream) {
                    // The running byte total of the additions already read is passed with each
                    // stream, so each read is made knowing what has been buffered so far.
                    bArray = ZipEditor.readLimitedBytes(j, input, entryName);
                }
                j += (long) bArray.length;
                // Two additions with the same entry name leave only the later bytes in the map.
                map.put(entryName, bArray);
            }

            DualColor archiveType = FileNameUtils.detectArchiveType(archiveName);
            int ordinal = archiveType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[archiveType.ordinal()];
            java.util.Map emptyMap = ld.w_2.h;
            // 7z is handled before the output stream is opened: its job receives the output File
            // itself and returns from this method directly.
            if (ordinal == 6) {
                ArchiveEdits archiveEdits = new ArchiveEdits(archivePendingEdits.fileRemovals, archivePendingEdits.folderRemovals, archivePendingEdits.renames, map, emptyMap);
                long jobId = ArchiveJobs.newJobId();
                ArchiveJobs.run(new SevenZipEditJob(source, entries, archiveEdits, output, jobId));
                return;
            }

            // The output file is opened before the type switch, so an unsupported type still
            // creates or truncates output before the IOException is thrown.
            FileOutputStream fileOutputStream = new FileOutputStream(output);
            try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192)) {
                switch (ordinal) {
                    case -1:
                        throw new IOException("Only ZIP, TAR, and 7z archives can be edited.");
                    case 1:
                        ZipEditor.rewriteArchive(source, entries, new EditRequest(archivePendingEdits.fileRemovals, archivePendingEdits.folderRemovals, archivePendingEdits.renames, map), bufferedOutputStream);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5: {
                        Edits edits = new Edits(archivePendingEdits.fileRemovals, archivePendingEdits.folderRemovals, archivePendingEdits.renames, map, emptyMap);
                        // TAR ordinals 2 to 5 share one job and differ only in compression: 2
                        // none, 3 gzip, 4 bzip2, 5 xz.
                        TarCompression compression = TarCompression.None;
                        if (ordinal == 3)
                            compression = TarCompression.Gzip;
                        else if (ordinal == 4)
                            compression = TarCompression.Bzip2;
                        else if (ordinal == 5)
                            compression = TarCompression.Xz;
                        ArchiveJobs.run(new TarRewriteJob(source, compression, bufferedOutputStream, entries, edits, 0));
                        break;
                    }
                    case 6:
                        throw new IOException("7z edits need a seekable destination.");
                    default:
                        throw new b3.e_2(0);
                }
                // The flush is explicit so buffered bytes reach the file while the job's writes
                // are still inside this try.
                bufferedOutputStream.flush();
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is passed to rethrow, and whatever rethrow returns is
            // thrown.
            throw rethrow(thrown);
        }
    }

    /**
     * Turns an entry path into a file name: it takes the segment after the last slash, replaces \
     * / : * ? " < > | with underscores, falls back to "archive-entry", and caps the result at 120
     * characters.
     */
    public static final String sanitizeEntryName(String entryName) {
        String text = ie.m_2.X1(entryName, '/', entryName);
        String fallback = "archive-entry";
        if (ie.m_2.q1(text))
            text = "archive-entry";
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("[\\\\/:*?\"<>|]");
        String replaceAll = pattern.matcher(text).replaceAll("_");
        String result = ie.m_2.q1(replaceAll) ? fallback : replaceAll;
        // Names of 120 characters or fewer are returned without shortening.
        if (result.length() <= 120)
            return result;

        // Keep a short extension when shortening long names.
        int dot = ie.m_2.t1(result, '.', 0, 6);
        String extension;
        // The dot must be at index 1 or later and not be the last character, so ".bashrc" or
        // "name." keep no separate extension; the extension is limited to 16 characters.
        if (1 <= dot && dot < result.length() - 1) {
            extension = ie.m_2.h2(16, result.substring(dot));
        } else {
            extension = "";
        }
        // The remaining budget is 120 minus the extension length; a 200-character name ending
        // ".pdf" gets 116 characters of stem followed by ".pdf".
        return ie.m_2.h2(120 - extension.length(), result).concat(extension);
    }

    /**
     * Chooses the node ordering from the toolbar action's ordinal: 0 uses compareBy with two
     * selectors, 1 uses an EntryComparator around a key comparator, and any other ordinal throws.
     */
    public static final Comparator createComparator(ToolbarAction4 toolbarAction4, kotlin.jvm.functions.Function1 oneArgFunction) {
        int ordinal = toolbarAction4.ordinal();
        if (ordinal == 0) {
            return ComparisonUtils.compareBy(new LambdaDispatch2(15), new SelectorLambdas(8, oneArgFunction));
        }

        if (ordinal == 1) {
            SortComparator sortComparator = new SortComparator(0);
            NumberTextArrayAdapter keyComparator = new NumberTextArrayAdapter(28, sortComparator);
            ie.t_2.J0();
            return new EntryComparator(1, keyComparator, oneArgFunction);
        }

        throw new b3.e_2(0);
    }

    /**
     * Walks the whole exception graph breadth first, following each cause and each suppressed
     * exception, and returns false as soon as a ContentException or RollbackRecoveryException
     * appears. An IOException whose cause is a ContentException gives false.
     */
    public static final boolean isNotCancelled(Throwable th) {
        ArrayDeque arrayDeque = new ArrayDeque();
        arrayDeque.add(th);
        // The identity-based seen set makes cyclic cause chains end instead of looping forever.
        Set seen = Collections.newSetFromMap(new IdentityHashMap());
        while (!arrayDeque.isEmpty()) {
            Throwable current = (Throwable) arrayDeque.removeFirst();
            if (seen.add(current)) {
                if (current instanceof ContentException || current instanceof RollbackRecoveryException)
                    return false;

                Throwable cause = current.getCause();
                if (cause != null)
                    arrayDeque.addLast(cause);

                for (Throwable suppressed : current.getSuppressed()) {
                    arrayDeque.addLast(suppressed);
                }
            }
        }
        return true;
    }

    public static final void setEnabled(MutableState mutableState, final boolean b) {
        mutableState.setValue(b);
    }

    public static final void setVisible(MutableState mutableState, final boolean b) {
        mutableState.setValue(b);
    }

    public static final boolean isSelected(MutableState state) {
        // The cast unboxes the held Boolean, so a null value throws NullPointerException.
        return (boolean)state.getValue();
    }

    public static final boolean isEnabled(MutableState draftIndex) {
        return (boolean)draftIndex.getValue();
    }
}
