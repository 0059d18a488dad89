/*
 * Edits a delimited text file through a DelimitedEditDocument and treats row 0 as the header in
 * every page it reads or writes. readPage returns the header followed by a block of rows. toTable
 * turns such a page into an empty-celled table window sized to the file, and applyChanges writes
 * an edited page back. loadFile restores a saved draft only while the buffer holds no edits, and
 * deletes the draft when it cannot be applied; close releases the cache.
 */
package app.viewer;

import android.content.Context;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.document2.Column;
import app.document2.ReadOnlyTableWindow;
import app.document2.TableCell;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import fileio.FileExtensions;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Triple;

public final class CsvSession implements Closeable {
    public final DelimitedEditDocument buffer;
    public final MultiSource cache;

    public CsvSession(DelimitedEditDocument buffer, Charset charset, MultiSource cache) {
        super();
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.buffer = buffer;
        this.cache = cache;
    }

    public final void applyChanges(long offset, List baseline, List next) {
        Intrinsics.checkNotNullParameter(baseline, "baseline");
        Intrinsics.checkNotNullParameter(next, "next");
        if (baseline.equals(next)) {
            return;
        }
        List fields = (List) CollectionUtils.firstOrNull(next);
        if (fields == null) {
            fields = ComposeUtilsKt.listOf("");
        }
        boolean isHeader = Intrinsics.areEqual(CollectionUtils.firstOrNull(baseline), fields);
        DelimitedEditDocument delimitedEditDocument = buffer;
        if (!isHeader) {
            delimitedEditDocument.replaceLines(0L, CollectionUtils.take(baseline, 1), ComposeUtilsKt.listOf(fields));
        }
        // Body rows are replaced even when only the header differed, with the header row dropped
        // from both lists.
        delimitedEditDocument.replaceLines(offset, CollectionUtils.drop(baseline, 1), CollectionUtils.drop(next, 1));
    }

    @Override
    public final void close() {
        this.cache.close();
    }

    public final DelimitedEditDocument getBuffer() {
        return this.buffer;
    }

    public final ArrayList readPage(long offset) {
        DelimitedEditDocument delimitedEditDocument = buffer;
        List header = (List) CollectionUtils.firstOrNull(delimitedEditDocument.readRange(1, 0L));
        if (header == null) {
            header = ComposeUtilsKt.listOf("");
        }
        return CollectionUtils.plus(ComposeUtilsKt.listOf(header), delimitedEditDocument.readRange(200, offset));
    }

    /**
     * Returns quietly, leaving the draft on disk, when the draft is missing, larger than 64 MiB or
     * unreadable. Any error while reading is caught and treated as having no bytes.
     */
    public final void loadFile(Context context, String sourceUri, String hash) throws EOFException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Triple loaded = null;
        Object result$iv;
        try {
            File file = CsvDraftFiles.draftFile(context, sourceUri);
            File file2 = (file.isFile() && file.length() <= 67108864L) ? file : null;
            result$iv = file2 != null ? FileExtensions.readBytes(file2) : null;
        } catch (Throwable th) {
            result$iv = ComposeUtilsKt.createFailure(th);
        }
        byte[] bytes = (byte[]) (result$iv instanceof Failure ? null : result$iv);
        if (bytes == null) {
            return;
        }
        DelimitedEditDocument delimitedEditDocument2 = buffer;
        // The draft identity joins the hash and the source URI with a newline and is passed to
        // readVersion with the bytes.
        String identity = hash + "\n" + sourceUri;
        Intrinsics.checkNotNullParameter(identity, "identity");
        // A draft is applied only to an untouched buffer (not modified, zero edit count, no edited
        // rows) and only for bytes within 64 MiB. Otherwise control falls through to deleting the
        // draft.
        if (!delimitedEditDocument2.isModified() && delimitedEditDocument2.editCount == 0 && delimitedEditDocument2.editedRows.isEmpty() && bytes.length <= 67108864) {
            int index = 0;
            try {
                // A ViewerException leaves loaded null, which also ends in the draft being
                // deleted.
                loaded = delimitedEditDocument2.readVersion(new ByteStream(bytes, 0, '\0'), identity);
            } catch (ViewerException ignored) {
            }
            if (loaded != null) {
                List groups = (List) loaded.getFirst();
                List flags = (List) loaded.getSecond();
                Iterable pending = (List) loaded.getThird();
                long baseRows = 0L;
                // Counts only the rows the restored groups actually map: groups with data, and
                // within them only positions whose mapOffset is non-negative.
                for (OffsetMapping mapping : (List<OffsetMapping>) groups) {
                    if (mapping.data != null) {
                        long size = mapping.size;
                        for (long position = 0L; position < size; position += 1L) {
                            if (mapping.mapOffset(position) >= 0L) {
                                baseRows += 1L;
                            }
                        }
                    }
                }
                // Large files get their row offsets indexed up front.
                if (baseRows > 65536L && delimitedEditDocument2.layout.rowCount <= 2147483647L) {
                    // Only reached when more than 65536 rows are mapped and the row count fits in
                    // an int, because the offsets go into an int-indexed array.
                    int rowCount = (int) delimitedEditDocument2.layout.rowCount;
                    long[] positions = new long[rowCount];
                    ChunkedByteReader reader = new ChunkedByteReader(delimitedEditDocument2.source, delimitedEditDocument2.header, delimitedEditDocument2.header.start, 24);
                    // Walks the source from the header start and records one position per row.
                    // Stopping early means the file no longer has layout.rowCount rows, which
                    // raises IllegalStateException.
                    while (index < rowCount && reader.advance()) {
                        if ((index & 0xfff) == 0) {
                            byte[] scratch = DelimitedEditDocument.scratch;
                        }
                        positions[index] = reader.position;
                        index++;
                    }
                    if (index != rowCount) {
                        throw new IllegalStateException("The file changed while it was open.");
                    }
                    delimitedEditDocument2.cachedOffsets = positions;
                }
                // Pending edited rows are replayed after indexing and before setVersion installs
                // the restored groups and flags.
                for (ChunkInfo element$iv : (Iterable<ChunkInfo>) pending) {
                    List items = element$iv.items;
                    delimitedEditDocument2.addEditedRow(element$iv.index, element$iv.timestamp, items);
                }
                delimitedEditDocument2.setVersion(new PieceOffsets(groups, flags));
                return;
            }
        }
        CsvDraftFiles.deleteDraft(context, sourceUri);
    }

    /**
     * Builds a table window for a page from readPage. Columns come from the header row, capped at
     * 256. Every body row becomes a row of empty cells, so no cell text from the page is copied.
     */
    public final ReadOnlyTableWindow toTable(long offset, List page) {
        Intrinsics.checkNotNullParameter(page, "page");
        List first = (List) CollectionUtils.firstOrNull(page);
        List names = CollectionUtils.take(first == null ? EmptyLists.INSTANCE : first, 256);
        if (names.isEmpty()) {
            names = ComposeUtilsKt.listOf("");
        }
        // The body row count leaves out the header and never drops below zero for an empty page.
        int rows = page.size() - 1;
        if (rows < 0) {
            rows = 0;
        }
        // The last row index is the larger of the file's final line and the page's end. Example:
        // offset 1, a 201-entry page and 150 lines give rows 200, start 0 and page end 200, so
        // last is 200 rather than 149.
        long last = buffer.version.lineCount() - 1L;
        long offset2 = offset - 1L;
        long offset3 = rows + offset2;
        if (last < offset3) {
            last = offset3;
        }
        ArrayList columns = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(names, 10));
        for (String name : (List<String>) names) {
            columns.add(new Column(name, false, null, 6));
        }
        ArrayList arrayList = new ArrayList<>(rows);
        for (int i2 = 0; i2 < rows; i2++) {
            int size = names.size();
            ArrayList arrayList2 = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                arrayList2.add(new TableCell(14, "", null, null, false));
            }
            arrayList.add(arrayList2);
        }
        return new ReadOnlyTableWindow("csv", columns, arrayList, offset2, last, null, null, false, 480);
    }
}
