/*
 * Collects page images and existing PDF files and turns them into one PDF, returned as a file or
 * as a byte array. Bitmaps are encoded into staging JPEG files by addBitmap and encodeImage, and
 * PDFs are read by loadPdf. Each source reaches entries through addEntry, which keeps running page
 * and byte totals against limits derived from the heap size. While every source is a list of photo
 * streams, writeTo and toBytes emit one PDF with writePdf. Once loadPdf meets a file it cannot
 * read back, streamed is set, and buildBytes instead writes photo runs to temporary PDFs and
 * merges them with the whole files. close deletes the staging JPEGs that photo entries point into,
 * so output must be produced before close.
 */
package app.scan2;

import android.graphics.Bitmap;

import app.browse.ActionTask;
import app.coroutine.jobs.HashUtil;
import app.document2.Decoder;
import app.document2.ListView;
import app.document2.PdfObjectParser;
import app.document6.FileOpenerFunctions;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.photo.PhotoPdfStore;
import app.viewer.BitmapDrawer;
import constants.ListUtils;
import document.render.DocxXmlUtils;
import files.FileExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.Pair;
import shared.reader.HashCombiner;
import text2.HashUtils;
import text3.Charsets;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils2;
import util.ExceptionUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdfBuilder implements AutoCloseable {
    public final File tempDir;
    public final String tempPrefix;
    /**
     * Invoked between units of work and its return value is ignored, so it can only stop a build
     * by throwing.
     */
    public final Function0 cancelCheck;
    /**
     * Cap on summed photo bytes and on single-PDF output while the builder is not streamed.
     */
    public final long memoryLimit;
    /**
     * Cap on the size of the byte array built by mergeFilesToBytes.
     */
    public final long mergeLimit;
    /**
     * Cap on summed source file bytes once streamed, and on each temporary PDF written by
     * flushPending or merged by mergeFilesInto.
     */
    public final long streamLimit;
    public final PhotoPdfStore tempStore;
    /**
     * Maps a photo's file to a Closeable that writePdf casts to RandomAccessFile to copy image
     * bytes.
     */
    public final Function1 photoOpener;
    /**
     * One Source per added input, in insertion order; a null photos list marks a whole PDF file to
     * be merged as is.
     */
    public final ArrayList entries;
    /**
     * Staging JPEGs owned by this builder, deleted in close.
     */
    public final ArrayList tempFiles;
    /**
     * Set by loadPdf on a file it cannot read back; nothing shown clears it.
     */
    public boolean streamed;
    /**
     * Counts photo pages only; whole-file sources add nothing.
     */
    public int pageCount;
    public long imageBytes;
    public long fileBytes;

    public PdfBuilder(File tempDir, String tempPrefix, Function0 cancelCheck, PhotoPdfStore tempStore, int flags) {
        long memory;
        // With flag 8, the limit is a quarter of the heap above 96 MiB, passed through coerceIn
        // with bounds 2 MiB and 96 MiB; a 512 MiB heap gives (512 − 96) / 4 = 104 MiB before the
        // bounds are applied.
        if ((flags & 8) != 0) {
            long maxMemory = Runtime.getRuntime().maxMemory();
            Regex uuidRegex = ScanLimits.uuidRegex;
            if (maxMemory < 0) {
                maxMemory = 0;
            }
            memory = MathUtils.coerceIn((maxMemory - 100663296) / 4, 2097152, 100663296);
        } else {
            memory = 100663296;
        }
        long memoryLimit = memory;
        Regex uuidRegex = ScanLimits.uuidRegex;
        long heapMax = Runtime.getRuntime().maxMemory();
        if (heapMax < 0) {
            heapMax = 0;
        }
        // One sixteenth of the heap above 96 MiB, passed through coerceIn with bounds 2 MiB and 32
        // MiB; a 256 MiB heap gives 160 / 16 = 10 MiB.
        long mergeLimit = MathUtils.coerceIn((heapMax - 100663296) / 16, 2097152, 33554432);
        long maxHeap = Runtime.getRuntime().maxMemory();
        // Always derived from the heap, whatever flag 8 says.
        long streamLimit = MathUtils.coerceIn(((maxHeap >= 0 ? maxHeap : 0L) - 100663296) / 4, 2097152, 100663296);
        FileOpenerFunctions photoOpener = new FileOpenerFunctions(24);
        // Flag 64 drops the store, so staging files go to tempDir and writeTo skips ensureSpace.
        PhotoPdfStore actualTempStore = (flags & 64) != 0 ? null : tempStore;
        this.tempDir = tempDir;
        this.tempPrefix = tempPrefix;
        this.cancelCheck = cancelCheck;
        this.memoryLimit = memoryLimit;
        this.mergeLimit = mergeLimit;
        this.streamLimit = streamLimit;
        this.tempStore = actualTempStore;
        this.photoOpener = photoOpener;
        this.entries = new ArrayList();
        this.tempFiles = new ArrayList();
    }

    // Writes the pending photos into a new temporary PDF and queues that file for merging.
    public static final void flushPending(ArrayList pending, PdfBuilder builder, ArrayList scratchFiles, ArrayList mergeFiles) throws IOException {
        if (pending.isEmpty()) {
            return;
        }
        // The file is added to scratchFiles before writing so that buildBytes deletes it even when
        // writePdf throws.
        File tempFile = File.createTempFile(builder.tempPrefix, ".pdf", builder.tempDir);
        scratchFiles.add(tempFile);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(tempFile), 8192);
        try {
            // writePdf needs 1 to 300 photos; the 300-page cap in addEntry keeps any run within
            // that.
            builder.writePdf(pending, bufferedOutputStream, builder.streamLimit);
        } catch (Throwable error) {
            ExceptionUtils.closeFinally(bufferedOutputStream, error);
            throw error;
        }
        ExceptionUtils.closeFinally(bufferedOutputStream, null);
        // The file is queued, and the run cleared, only after a complete write.
        mergeFiles.add(tempFile);
        pending.clear();
    }

    /**
     * In-memory fallback: reads each file and chains it onto the previous bytes with
     * appendIncrementalUpdate.
     */
    public final byte[] mergeFilesToBytes(ArrayList files) {
        long currentBytes = this.fileBytes;
        long limit = this.mergeLimit;
        OperationErrorCode tooLarge = OperationErrorCode.MergeTooLarge;
        // fileBytes covers every source, so an oversize set fails before any file is read.
        if (currentBytes > limit) {
            ScanLimits.throwFailureWithSize(tooLarge, limit);
            throw null;
        }
        Iterator it = files.iterator();
        byte[] merged = null;
        while (true) {
            if (it.hasNext()) {
                File file = (File) it.next();
                this.cancelCheck.invoke();
                // Checks the bytes merged so far plus the next file's length against mergeLimit
                // before reading that file.
                if (!ScanLimits.isRangeValid(merged != null ? merged.length : 0L, file.length(), this.mergeLimit)) {
                    ScanLimits.throwFailureWithSize(tooLarge, this.mergeLimit);
                    throw null;
                }
                byte[] fileContent = FileExtensions.readBytes(file);
                if (merged == null) {
                    merged = fileContent;
                } else {
                    merged = PdfObjectParser.INSTANCE.appendIncrementalUpdate(merged, fileContent);
                    // A null result from appendIncrementalUpdate is reported as MergeUnsupported.
                    if (merged == null) {
                        ScanLimits.throwFailureWithSize(OperationErrorCode.MergeUnsupported, 0L);
                        throw null;
                    }
                }
                if (merged.length > this.mergeLimit) {
                    ScanLimits.throwFailureWithSize(tooLarge, this.mergeLimit);
                    throw null;
                }
            } else {
                if (merged != null) {
                    return merged;
                }
                // An empty list leaves merged null and ends in IllegalArgumentException.
                throw new IllegalArgumentException("Required value was null.");
            }
        }
    }

    /**
     * Entries [photos A, file F, photos B, photos C] become merge files [temp(A), F, temp(B + C)];
     * adjacent photo runs share one temporary PDF.
     */
    public final byte[] buildBytes() throws IOException {
        ArrayList scratchFiles = new ArrayList();
        try {
            ArrayList mergeFiles = new ArrayList();
            ArrayList pending = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                Source source = (Source) it.next();
                this.cancelCheck.invoke();
                List photos = source.photos;
                if (photos != null) {
                    pending.addAll(photos);
                } else {
                    // A whole file breaks the photo run, so photos before it are written first to
                    // keep page order.
                    flushPending(pending, this, scratchFiles, mergeFiles);
                    mergeFiles.add(source.file);
                }
            }
            flushPending(pending, this, scratchFiles, mergeFiles);
            // A single merge file skips the streamed merge and is only read back through
            // mergeFilesToBytes.
            if (mergeFiles.size() > 1) {
                File mergedFile = File.createTempFile(this.tempPrefix, ".pdf", this.tempDir);
                scratchFiles.add(mergedFile);
                // A false result falls through to the in-memory merge below.
                if (BatchConvertKt.mergeFilesInto(mergeFiles, mergedFile, this.streamLimit, this.cancelCheck)) {
                    this.cancelCheck.invoke();
                    return FileExtensions.readBytes(mergedFile);
                }
            }
            return mergeFilesToBytes(mergeFiles);
        } finally {
            // Only files this method created are deleted; source PDFs stay.
            Iterator it2 = scratchFiles.iterator();
            while (it2.hasNext()) {
                ((File) it2.next()).delete();
            }
        }
    }

    public final boolean writeTo(File file) throws IOException {
        // Returns false with no entries, and toBytes and writeRange pass that on as null.
        if (this.entries.isEmpty()) {
            return false;
        }
        if (this.streamed) {
            FileExtensions.writeBytes(file, buildBytes());
            return true;
        }
        try {
            PhotoPdfStore photoPdfStore = this.tempStore;
            if (photoPdfStore != null) {
                // Reserves room for every photo's bytes plus 256 KiB for the PDF structure.
                photoPdfStore.ensureSpace(this.imageBytes + 262144);
            }
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file), 8192);
            try {
                ArrayList photos = new ArrayList();
                Iterator it = this.entries.iterator();
                while (it.hasNext()) {
                    Source source = (Source) it.next();
                    List sourcePhotos = source.photos;
                    // When not streamed, addEntry refuses null lists, so every entry reaching here
                    // has photos.
                    if (sourcePhotos == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    ListUtils.addAll(photos, sourcePhotos);
                }
                writePdf(photos, bufferedOutputStream, this.memoryLimit);
            } catch (Throwable error) {
                ExceptionUtils.closeFinally(bufferedOutputStream, error);
                throw error;
            }
            bufferedOutputStream.close();
            return true;
        } catch (OutOfMemoryError outOfMemory) {
            ScanLimits.throwFailureWithSize(OperationErrorCode.MergeTooLarge, this.memoryLimit);
            throw null;
        }
    }

    /**
     * Writes a minimal PDF: catalog as object 1, pages as object 2, then three objects per photo,
     * an xref table and a trailer; every write is checked against limit.
     */
    public final void writePdf(final ArrayList photos, BufferedOutputStream stream, long limit) throws IOException {
        byte[] header = PdfWriter.headerBytes;
        Function0 checkActive = this.cancelCheck;
        Function1 openPhoto = this.photoOpener;
        int size = photos.size();
        // Accepts 1 to 300 photos, matching the page cap.
        if (1 > size || size >= 301) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList offsets = new ArrayList();
        LongRef written = new LongRef();
        byte[] buffer = new byte[65536];
        byte[] headerBytes = PdfWriter.headerBytes;
        int length = headerBytes.length;
        long position = written.element;
        if (!ScanLimits.isRangeValid(position, length, limit)) {
            ScanLimits.throwFailureWithSize(OperationErrorCode.MergeTooLarge, limit);
            throw null;
        }
        stream.write(headerBytes, 0, length);
        // written tracks the byte position so far; writeObject records each object's start in
        // offsets for the xref table.
        written.element += length;
        PdfWriter.writeObject(offsets, written, limit, stream, 1, "<< /Type /Catalog /Pages 2 0 R >>");
        PdfWriter.writeBytes(written, limit, stream, "endobj\n");
        PdfWriter.writeObject(offsets, written, limit, stream, 2, PdfWriter.pagesObject(photos.size()));
        PdfWriter.writeBytes(written, limit, stream, "endobj\n");
        Iterator it = photos.iterator();
        int index = 0;
        int nextIndex = 0;
        while (it.hasNext()) {
            PdfPhoto pdfPhoto = (PdfPhoto) it.next();
            nextIndex++;
            checkActive.invoke();
            // Each page uses three objects: image, content stream and page.
            int imageObject = (index * 3) + 3;
            long remaining = pdfPhoto.length;
            StringBuilder imageHeader = HashCombiner.builderOf(pdfPhoto.width, pdfPhoto.height, "<< /Type /XObject /Subtype /Image /Width ", " /Height ", " /BitsPerComponent 8 /ColorSpace /DeviceRGB /Filter /DCTDecode /Length ");
            imageHeader.append(remaining);
            imageHeader.append(" >>");
            // For page index 2 this writes image object 9, content object 10 and page object 11,
            // and the page refers back to object 9.
            PdfWriter.writeObject(offsets, written, limit, stream, imageObject, imageHeader.toString());
            PdfWriter.writeBytes(written, limit, stream, "stream\n");
            Closeable closeable = (Closeable) openPhoto.invoke(pdfPhoto.file);
            try {
                RandomAccessFile randomAccessFile = (RandomAccessFile) closeable;
                // The photo may lie inside a larger file, such as a PDF read by loadPdf, so
                // copying starts at its offset.
                randomAccessFile.seek(pdfPhoto.offset);
                while (remaining > 0) {
                    checkActive.invoke();
                    // Chunks are at most 64 KiB, the size of buffer.
                    int chunk = (int) Math.min(remaining, 65536L);
                    randomAccessFile.readFully(buffer, 0, chunk);
                    long before = written.element;
                    long chunkLength = chunk;
                    if (!ScanLimits.isRangeValid(before, chunkLength, limit)) {
                        ScanLimits.throwFailureWithSize(OperationErrorCode.MergeTooLarge, limit);
                        throw null;
                    }
                    stream.write(buffer, 0, chunk);
                    written.element += chunkLength;
                    remaining -= chunkLength;
                }
            } catch (Throwable error) {
                ExceptionUtils.closeFinally(closeable, error);
                throw error;
            }
            ExceptionUtils.closeFinally(closeable, null);
            PdfWriter.writeBytes(written, limit, stream, "\nendstream\nendobj\n");
            // The content and page objects are built from the same scaled size that loadPdf
            // regenerates when it checks the file.
            kotlin.Pair scaledSize = PdfWriter.scaledSize(pdfPhoto);
            String content = PdfWriter.contentStream(scaledSize);
            PdfWriter.writeObject(offsets, written, limit, stream, imageObject + 1, HashUtil.wrap(content.length(), "<< /Length ", " >>"));
            PdfWriter.writeBytes(written, limit, stream, HashUtils.concat("stream\n", content, "\nendstream\nendobj\n"));
            PdfWriter.writeObject(offsets, written, limit, stream, imageObject + 2, PdfWriter.pageObject(imageObject, scaledSize));
            PdfWriter.writeBytes(written, limit, stream, "endobj\n");
            index = nextIndex;
        }
        // The byte count before the xref keyword is the xref offset the trailer records.
        long xrefOffset = written.element;
        // Object 0 is the free head entry, so a two-page file with 8 objects declares "0 9".
        PdfWriter.writeBytes(written, limit, stream, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        Iterator it2 = offsets.iterator();
        while (it2.hasNext()) {
            Object offset = it2.next();
            // Each offset is zero-padded to 10 digits, giving fixed-width xref lines.
            PdfWriter.writeBytes(written, limit, stream, DocxXmlUtils.concat(DocxXmlUtils.concat(Decoder.zeroPad(10, ((Number) offset).longValue()), " 00000 n "), "\n"));
        }
        PdfWriter.writeBytes(written, limit, stream, PdfWriter.trailer(offsets.size(), xrefOffset));
    }

    public final boolean encodeImage(int width, int height, BitmapDrawer bitmapDrawer) throws IOException {
        // Fails before encoding when 300 pages are already held.
        if (this.pageCount >= 300) {
            ScanLimits.throwFailureWithSize(OperationErrorCode.MergeTooLarge, this.memoryLimit);
            throw null;
        }
        PhotoPdfStore photoPdfStore = this.tempStore;
        File stagingFile = photoPdfStore != null ? photoPdfStore.createStagingFile(".jpg") : File.createTempFile(this.tempPrefix, ".jpg", this.tempDir);
        try {
            boolean written;
            if (photoPdfStore != null) {
                written = PhotoPdfStore.writeFile(photoPdfStore, stagingFile, bitmapDrawer);
            } else {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(stagingFile), 8192);
                Object result;
                try {
                    result = bitmapDrawer.invoke(bufferedOutputStream);
                } catch (Throwable error) {
                    ExceptionUtils.closeFinally(bufferedOutputStream, error);
                    throw error;
                }
                bufferedOutputStream.close();
                written = (Boolean) result;
            }
            long length = stagingFile.length();
            // A false result or an empty file counts as no page; the file is deleted and false
            // returned.
            if (written && length > 0) {
                addEntry(stagingFile, ComposeUtilsKt.singletonListOf(new PdfPhoto(stagingFile, 0L, length, width, height)));
                // The entry reads this file later, so it is deleted in close rather than here.
                this.tempFiles.add(stagingFile);
                return true;
            }
        } catch (Throwable error) {
            // Also covers a failure in addEntry, so a rejected page leaves no staging file behind.
            stagingFile.delete();
            throw error;
        }
        stagingFile.delete();
        return false;
    }

    @Override
    public final void close() {
        Iterator it = this.tempFiles.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    public final boolean addImageFile(File file) throws IOException {
        // The ActionTask built from the file serves as the bitmap source for addBitmap.
        return addBitmap(new ActionTask(27, file, this));
    }

    public final boolean addBitmap(Function0 bitmapSource) throws IOException {
        this.cancelCheck.invoke();
        OperationErrorCode tooLarge = OperationErrorCode.MergeTooLarge;
        long limit = this.memoryLimit;
        if (this.pageCount < 300) {
            try {
                // A null bitmap is a skipped page, not an error.
                Bitmap bitmap = (Bitmap) bitmapSource.invoke();
                if (bitmap == null) {
                    return false;
                }
                try {
                    return encodeImage(bitmap.getWidth(), bitmap.getHeight(), new BitmapDrawer(bitmap, 2));
                } finally {
                    // The bitmap is recycled once encodeImage has written it, whether or not
                    // encoding succeeded.
                    bitmap.recycle();
                }
            } catch (OutOfMemoryError outOfMemory) {
                ScanLimits.throwFailureWithSize(tooLarge, limit);
                throw null;
            }
        }
        ScanLimits.throwFailureWithSize(tooLarge, limit);
        throw null;
    }

    // Reads back a PDF laid out exactly as writePdf writes it; any other file switches the builder to whole-file merging.
    public final void loadPdf(File file) throws IOException {
        byte[] header = PdfWriter.headerBytes;
        Function0 checkActive = this.cancelCheck;
        // Each check below reads the next expected bytes; the first mismatch breaks out with list
        // still null.
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        List list = null;
        try {
            parse:
            {
                if (!PdfWriter.matchesBytes(randomAccessFile, PdfWriter.headerBytes)) {
                    break parse;
                }
                ArrayList offsets = new ArrayList();
                if (!PdfWriter.startObject(offsets, randomAccessFile, 1) || !PdfWriter.matchesLine(randomAccessFile, "<< /Type /Catalog /Pages 2 0 R >>") || !PdfWriter.matchesLine(randomAccessFile, "endobj") || !PdfWriter.startObject(offsets, randomAccessFile, 2)) {
                    break parse;
                }
                // Lines are read with a length cap, 5000 here and 256 for image headers.
                String line = PdfWriter.readLine(randomAccessFile, 5000);
                if (line == null) {
                    break parse;
                }
                MatchResult pagesMatch = PdfWriter.pagesRegex.matchEntire(line);
                if (pagesMatch == null) {
                    break parse;
                }
                String countText = (String) ((ListView) pagesMatch.getGroupValues()).get(1);
                if (countText == null) {
                    break parse;
                }
                Integer count = StringUtils2.toIntOrNull(countText);
                if (count == null) {
                    break parse;
                }
                int intValue = count.intValue();
                // The page count must be 1 to 300 and the whole line must equal pagesObject for
                // that count, so only writePdf's exact text passes.
                if (1 > intValue || intValue >= 301 || !line.equals(PdfWriter.pagesObject(intValue)) || !PdfWriter.matchesLine(randomAccessFile, "endobj")) {
                    break parse;
                }
                ArrayList pagePhotos = new ArrayList(intValue);
                for (int index = 0; index < intValue; index++) {
                    checkActive.invoke();
                    // Uses writePdf's numbering, so page index 0 expects objects 3, 4 and 5.
                    int imageObject = (index * 3) + 3;
                    if (!PdfWriter.startObject(offsets, randomAccessFile, imageObject)) {
                        break parse;
                    }
                    Regex regex = PdfWriter.imageRegex;
                    String imageLine = PdfWriter.readLine(randomAccessFile, 256);
                    if (imageLine == null) {
                        break parse;
                    }
                    MatchResult imageMatch = regex.matchEntire(imageLine);
                    if (imageMatch == null) {
                        break parse;
                    }
                    List groups = imageMatch.getGroupValues();
                    if (!PdfWriter.matchesLine(randomAccessFile, "stream")) {
                        break parse;
                    }
                    // Regex groups 1, 2 and 3 give width, height and stream length; the image data
                    // starts right after the "stream" line.
                    PdfPhoto pdfPhoto = new PdfPhoto(file, randomAccessFile.getFilePointer(), Long.parseLong((String) ((ListView) groups).get(3)), Integer.parseInt((String) ((ListView) groups).get(1)), Integer.parseInt((String) ((ListView) groups).get(2)));
                    // Rejects a declared length that runs past the end of the file, then jumps
                    // over the image bytes.
                    if (pdfPhoto.length > randomAccessFile.length() - pdfPhoto.offset) {
                        break parse;
                    }
                    randomAccessFile.seek(pdfPhoto.offset + pdfPhoto.length);
                    if (!PdfWriter.matchesLine(randomAccessFile, "") || !PdfWriter.matchesLine(randomAccessFile, "endstream") || !PdfWriter.matchesLine(randomAccessFile, "endobj")) {
                        break parse;
                    }
                    kotlin.Pair scaledSize = PdfWriter.scaledSize(pdfPhoto);
                    String content = PdfWriter.contentStream(scaledSize);
                    if (!PdfWriter.startObject(offsets, randomAccessFile, imageObject + 1) || !PdfWriter.matchesLine(randomAccessFile, "<< /Length " + content.length() + " >>") || !PdfWriter.matchesLine(randomAccessFile, "stream")) {
                        break parse;
                    }
                    byte[] bytes = content.getBytes(Charsets.e);
                    // The content stream is regenerated from the scaled size and compared byte for
                    // byte, as is the page object.
                    if (!PdfWriter.matchesBytes(randomAccessFile, bytes) || !PdfWriter.matchesLine(randomAccessFile, "") || !PdfWriter.matchesLine(randomAccessFile, "endstream") || !PdfWriter.matchesLine(randomAccessFile, "endobj") || !PdfWriter.startObject(offsets, randomAccessFile, imageObject + 2) || !PdfWriter.matchesLine(randomAccessFile, PdfWriter.pageObject(imageObject, scaledSize)) || !PdfWriter.matchesLine(randomAccessFile, "endobj")) {
                        break parse;
                    }
                    pagePhotos.add(pdfPhoto);
                }
                // The position before "xref" must be the offset the trailer names.
                long filePointer = randomAccessFile.getFilePointer();
                if (!PdfWriter.matchesLine(randomAccessFile, "xref") || !PdfWriter.matchesLine(randomAccessFile, "0 " + (offsets.size() + 1)) || !PdfWriter.matchesLine(randomAccessFile, "0000000000 65535 f ")) {
                    break parse;
                }
                Iterator it = offsets.iterator();
                while (it.hasNext()) {
                    Object offset = it.next();
                    if (!PdfWriter.matchesLine(randomAccessFile, Decoder.zeroPad(10, ((Number) offset).longValue()) + " 00000 n ")) {
                        break parse;
                    }
                }
                byte[] trailerBytes = PdfWriter.trailer(offsets.size(), filePointer).getBytes(Charsets.e);
                // The trailer must end exactly at end of file, so anything appended makes the file
                // whole-file only.
                if (!PdfWriter.matchesBytes(randomAccessFile, trailerBytes) || randomAccessFile.getFilePointer() != randomAccessFile.length()) {
                    break parse;
                }
                list = pagePhotos;
            }
        } catch (Throwable error) {
            ExceptionUtils.closeFinally(randomAccessFile, error);
            throw error;
        }
        randomAccessFile.close();
        // An unreadable layout switches the builder to streamed mode and adds the file as a whole.
        if (list == null) {
            this.streamed = true;
        }
        addEntry(file, list);
    }

    // Registers a source after checking the size and page limits.
    public final void addEntry(File file, List list) {
        long addedBytes;
        // Streamed mode measures file bytes against streamLimit; otherwise photo bytes are
        // measured against memoryLimit.
        long limit = this.streamed ? this.streamLimit : this.memoryLimit;
        if (this.streamed) {
            addedBytes = file.length();
        } else if (list != null) {
            Iterator it = list.iterator();
            long photoBytes = 0;
            while (it.hasNext()) {
                photoBytes += ((PdfPhoto) it.next()).length;
            }
            addedBytes = photoBytes;
        } else {
            // A whole file cannot be added while not streamed; loadPdf sets streamed before adding
            // one.
            throw new IllegalArgumentException("Required value was null.");
        }
        long currentImageBytes = this.imageBytes;
        if (!ScanLimits.isRangeValid(this.streamed ? this.fileBytes : currentImageBytes, addedBytes, limit)) {
            ScanLimits.throwFailureWithSize(OperationErrorCode.MergeTooLarge, limit);
            throw null;
        }
        // pageCount grows before the check, and anything over 300 is MergeUnsupported.
        this.pageCount += list != null ? list.size() : 0;
        if (this.pageCount > 300) {
            ScanLimits.throwFailureWithSize(OperationErrorCode.MergeUnsupported, 0L);
            throw null;
        }
        long previousImageBytes = this.imageBytes;
        long listBytes = 0;
        if (list != null) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                listBytes += ((PdfPhoto) it2.next()).length;
            }
        }
        this.imageBytes = previousImageBytes + listBytes;
        // fileBytes grows for every source, including staging JPEGs, so a later switch to streamed
        // mode already counts earlier inputs; a 2 MB photo then a 5 MB unreadable PDF gives 7 MB
        // against streamLimit.
        this.fileBytes += file.length();
        this.entries.add(new Source(file, list));
    }

    /**
     * Returns null when nothing was added or when writeTo writes nothing.
     */
    public final byte[] toBytes() throws IOException {
        if (this.entries.isEmpty()) {
            return null;
        }
        if (this.streamed) {
            return buildBytes();
        }
        // Non-streamed output goes through a temporary file that is deleted whether or not writing
        // succeeds.
        File tempFile = File.createTempFile(this.tempPrefix, ".pdf", this.tempDir);
        try {
            if (writeTo(tempFile)) {
                return FileExtensions.readBytes(tempFile);
            }
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Calls addPage with page indexes 0 to count − 1, then writes the builder's entries to file.
     */
    public final Integer writeRange(int count, File file, boolean strict, Function1 addPage) throws IOException {
        if (count <= 0) {
            return null;
        }
        // Strict mode refuses more than 300 pages before any work is done.
        if (strict && count > 300) {
            ScanLimits.throwFailureWithSize(OperationErrorCode.MergeTooLarge, this.memoryLimit);
            throw null;
        }
        for (int page = 0; page < count; page++) {
            this.cancelCheck.invoke();
            // In strict mode the first page that addPage reports as not added aborts with null;
            // otherwise such pages are skipped.
            if (!((Boolean) addPage.invoke(Integer.valueOf(page))).booleanValue() && strict) {
                return null;
            }
        }
        if (writeTo(file)) {
            // Returns the builder's total page count, which includes pages added before this call.
            return Integer.valueOf(this.pageCount);
        }
        return null;
    }
}
