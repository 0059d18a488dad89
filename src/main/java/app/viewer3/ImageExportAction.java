/*
 * Turns one file held by a ReadyState job into an ExportRequest, where mode picks one of eleven
 * operations. Modes 0 to 5 edit a GIF: boomerang, first frame as PNG, every frame zipped with a
 * CSV, half the frames, merged frames, or reversed order. Mode 6 tiles the GIF into a PNG sprite
 * sheet, mode 7 zips icon frames, mode 8 converts legacy office files to PPTX or DOCX, mode 9
 * gzips SVG into SVGZ, and any other mode unpacks a gzip file as SVG. invoke copies the lambda for
 * a new continuation and runs invokeSuspend at once. Each branch reads the job's file under a size
 * cap, builds the bytes, then wraps them with a message, a resource string, a MIME type, an output
 * name and a license tier.
 */
package app.viewer3;

import android.content.res.Resources;

import app.coroutine.jobs.HashUtil;
import app.document.DocumentUtils;
import app.document2.ActionCatalog2;
import app.document2.AdmissionDigests;
import app.document2.AnimationFrame2;
import app.document2.ArchiveParser;
import app.document2.BackgroundTask;
import app.document2.ByteReader2;
import app.document2.CompressedData;
import app.document2.ConvertedFrame;
import app.document2.DecodeResult;
import app.document2.DecodeResult3;
import app.document2.DecodedResult;
import app.document2.Decoder;
import app.document2.ExportedFrame;
import app.document2.FileFormats;
import app.document2.FileParsers;
import app.document2.Frame2;
import app.document2.FrameCsv;
import app.document2.LicenseTier;
import app.document2.LimitedByteArrayStream;
import app.document2.MediaUtils;
import app.document2.NamedValue;
import app.document2.TargetPlatform;
import app.document2.TextUtils2;
import app.document2.ToolRouter;
import app.document2.ViewerIntent;
import app.math.MathHelpers;
import app.navigation.ComposeUtilsKt;
import app.rtf.DefaultSupplier;
import app.rtf.ExportOutcome;
import app.rtf.FormattedResult;
import app.rtf.LegacyOfficePreview;
import app.rtf.LegacyWordImporter;
import app.rtf.WordPerfectReader;
import app.scan2.ScanLimits;
import app.strings.BuilderUtils;
import app.viewer.BytesSupplier;
import app.viewer.DocumentViewerKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import docwriter.FileUtilsKt;
import document.render.DocxXmlUtils;
import np.NPFog;
import odf.Holder;
import odf.PackageException;
import postscript.JpxBoxParser;
import text3.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * A one-argument suspend lambda whose body depends only on the mode chosen at construction, so one
 * class serves every export operation. A null result means that mode produced nothing to save;
 * some failures in modes 8 and 10 are thrown instead of turned into null.
 */
public final class ImageExportAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Source of the input file, the viewer intent whose displayName seeds every output name, and
     * the office extension that mode 8 routes on.
     */
    public final ReadyState job;
    /**
     * Operation selector; values 0 to 9 pick their own branch and every other value runs the final
     * default branch, the SVGZ decompression.
     */
    public final int mode;
    /**
     * Holds the Android Resources; it is read only after an operation has succeeded, to fetch the
     * second text placed in each Holder.
     */
    public final androidx.compose.runtime.MutableState resourcesLazy;

    public ImageExportAction(ReadyState job, androidx.compose.runtime.MutableState resourcesLazy, kotlin.coroutines.Continuation completion, int mode) {
        // Arity 1 matches the Function1 interface; completion is the continuation this lambda
        // resumes.
        super(1, completion);
        this.mode = mode;
        this.job = job;
        this.resourcesLazy = resourcesLazy;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the continuation for this run; job, resourcesLazy and mode pass
        // unchanged to a fresh instance, so the receiving instance is never reused.
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        switch (this.mode) {
            case 0:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 0).invokeSuspend(ud.o_2.a);
            case 1:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 1).invokeSuspend(ud.o_2.a);
            case 2:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 2).invokeSuspend(ud.o_2.a);
            case 3:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 3).invokeSuspend(ud.o_2.a);
            case 4:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 4).invokeSuspend(ud.o_2.a);
            case 5:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 5).invokeSuspend(ud.o_2.a);
            case 6:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 6).invokeSuspend(ud.o_2.a);
            case 7:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 7).invokeSuspend(ud.o_2.a);
            case 8:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 8).invokeSuspend(ud.o_2.a);
            case 9:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 9).invokeSuspend(ud.o_2.a);
            // Any mode outside 0 to 9 is rebuilt as 10, which invokeSuspend also handles in its
            // default branch, so the work done stays the same.
            default:
                return new ImageExportAction(this.job, this.resourcesLazy, completion, 10).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * Reads the whole file as SVG and gzips it into an SVGZ export. Any exception inside the try
     * becomes a failure value and then null, so callers see null for unreadable, empty, oversized
     * or non-SVG files alike.
     */
    private final Object compressSvgz(Object obj) {
        ExportRequest request;
        // Rethrows if the value passed to this resumption is a failure, before any file work
        // starts.
        ComposeUtilsKt.throwIfFailure(obj);
        File file = this.job.file;
        le.k_2.g(file, "file");
        Object result;
        try {
            long length = file.length();
            // 16777216 bytes is 16 MiB; empty files and files above it are rejected from their
            // reported length without being opened.
            if (length <= 0 || length > 16777216) {
                result = null;
            } else {
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] byteArray;
                try {
                    // The stream carries its own 16 MiB limit as well, which still bounds the read
                    // if the file grows after length() was checked.
                    LimitedByteArrayStream limitedByteArrayStream = new LimitedByteArrayStream(16777216L);
                    byte[] buffer = new byte[8192];
                    while (true) {
                        // Reads in 8 KiB chunks until read returns -1, the end of the stream.
                        int read = fileInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        limitedByteArrayStream.write(buffer, 0, read);
                    }
                    byteArray = limitedByteArrayStream.toByteArray();
                    le.k_2.f(byteArray, "toByteArray(...)");
                } catch (Throwable th) {
                    // Closes the input while keeping the original exception, then rethrows; the
                    // outer catch turns it into a failure value.
                    DocumentUtils.closeFinally(fileInputStream, th);
                    throw th;
                }
                fileInputStream.close();
                // A file that was non-empty by length but yields no bytes, for example one
                // truncated in the meantime, gives null rather than an empty archive.
                if (byteArray.length == 0) {
                    result = null;
                } else {
                    // Only the first 64 KiB are checked before compressing
                    int prefixLength = byteArray.length;
                    if (prefixLength > 65536) {
                        prefixLength = 65536;
                    }
                    // Example: a 200,000 byte file is checked only over bytes 0 to 65,535, so a
                    // file that becomes non-SVG past that point is still compressed.
                    if (!AdmissionDigests.looksLikeSvg(prefixLength, byteArray)) {
                        result = null;
                    } else {
                        // Compressed output is capped at 32 MiB, twice the input cap, so data that
                        // gzip expands still has room.
                        ByteArrayOutputStream compressed = new LimitedByteArrayStream(33554432L);
                        GZIPOutputStream gzipStream = new GZIPOutputStream(compressed);
                        try {
                            gzipStream.write(byteArray);
                        } catch (Throwable th) {
                            DocumentUtils.closeFinally(gzipStream, th);
                            throw th;
                        }
                        // Closing the gzip stream writes the gzip trailer, so the bytes must be
                        // read only after this call; reading them earlier would give a truncated
                        // archive.
                        gzipStream.close();
                        byte[] gzipBytes = compressed.toByteArray();
                        le.k_2.f(gzipBytes, "toByteArray(...)");
                        result = new CompressedData(gzipBytes);
                    }
                }
            }
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        // A failure from the try block and a plain null both lead to no request.
        CompressedData compressedData = (CompressedData) (result instanceof kotlin.Result.Failure ? null : result);
        if (compressedData == null) {
            request = null;
        } else {
            Object actions = ActionCatalog2.actionsByKey;
            // The tier comes from the catalog entry for image.compress on the Android app
            // platform.
            LicenseTier tier = ActionCatalog2.tierOf("image.compress", TargetPlatform.AndroidApp);
            byte[] bytes = compressedData.bytes;
            Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
            String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453321));
            le.k_2.f(string, "getString(...)");
            // The output name is built from the source display name with a -compressed suffix and
            // an svgz extension, with "Output" also passed to buildOutputName.
            request = new ExportRequest(new Holder("Saved compressed SVGZ", string, null, bytes), "image/svg+xml", ScanLimits.buildOutputName(this.job.intent.displayName, "-compressed", "svgz", "Output"), tier, null, 48);
        }
        return request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch from 0 to 7 follows one pattern: read the file with a cap, transform it
        // inside a try so that any throw becomes a failure value, map failure or null to no
        // request, and otherwise build the ExportRequest.
        switch (this.mode) {
            case 0: {
                // Stops at once if this resumption was handed a failure value.
                ComposeUtilsKt.throwIfFailure(obj);
                File file = this.job.file;
                le.k_2.g(file, "file");
                Object result;
                try {
                    // Reads at most 8388608 bytes, which is 8 MiB; null means nothing usable was
                    // read, and the boomerang step is then skipped.
                    byte[] data = FileFormats.readFileBounded(file, 8388608L, 1L);
                    result = data == null ? null : ByteReader2.boomerang(data);
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                // DecodeResult3 carries the new GIF bytes, the frame count written and a truncated
                // flag, which these GIF edit modes share.
                DecodeResult3 decoded = (DecodeResult3) (result instanceof kotlin.Result.Failure ? null : result);
                ExportRequest request;
                if (decoded == null) {
                    request = null;
                } else {
                    Object actions = ActionCatalog2.actionsByKey;
                    // GIF edits, like reverse, halve and merge, take their tier from the
                    // image.adjust entry, while format conversions use image.convert.
                    LicenseTier tier = ActionCatalog2.tierOf("image.adjust", TargetPlatform.AndroidApp);
                    byte[] bytes = decoded.bytes;
                    int frameCount = decoded.frameCount;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // One frame gets singular wording and other counts get the plural form; the
                    // note about dropped frames is appended only when the result was truncated.
                    String message = DocxXmlUtils.concat2(frameCount == 1 ? "Saved boomerang GIF with 1 frame" : HashUtil.surround(frameCount, "Saved boomerang GIF with ", " frames"), decoded.truncated ? " (some frames were dropped to stay within the size limit)" : "");
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453339));
                    le.k_2.f(string, "getString(...)");
                    // The output keeps the source display name with a -boomerang suffix and a gif
                    // extension.
                    request = new ExportRequest(new Holder(message, string, null, bytes), "image/gif", ScanLimits.buildOutputName(this.job.intent.displayName, "-boomerang", "gif", "Output"), tier, null, 48);
                }
                return request;
            }
            case 1: {
                ComposeUtilsKt.throwIfFailure(obj);
                File file = this.job.file;
                le.k_2.g(file, "file");
                Object result;
                try {
                    FileParsers fileParsers = FileParsers.SEEKABLE;
                    // Same 8 MiB cap as the other GIF modes.
                    byte[] data = FileFormats.readFileBounded(file, 8388608L, 1L);
                    if (data == null) {
                        result = null;
                    } else {
                        // Only the first decoded frame is used below; a null list or an empty list
                        // both end in a null result.
                        List frames = fileParsers.decodeFrames(1000000L, 1, data);
                        if (frames == null) {
                            result = null;
                        } else {
                            AnimationFrame2 frame = (AnimationFrame2) CollectionUtils.firstOrNull(frames);
                            if (frame == null) {
                                result = null;
                            } else {
                                // Encodes the frame's pixel array as PNG using its stored width
                                // and height.
                                byte[] png = TextUtils2.encodePng(frame.width, frame.height, frame.pixels);
                                // A PNG over 100663296 bytes, which is 96 MiB, is dropped instead
                                // of exported; the count of 1 records the single frame.
                                result = png.length > 100663296 ? null : new DecodeResult(1, png);
                            }
                        }
                    }
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                DecodeResult decoded = (DecodeResult) (result instanceof kotlin.Result.Failure ? null : result);
                ExportRequest request;
                if (decoded == null) {
                    request = null;
                } else {
                    Object actions = ActionCatalog2.actionsByKey;
                    LicenseTier tier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                    byte[] bytes = decoded.bytes;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453343));
                    le.k_2.f(string, "getString(...)");
                    // Exported as image/png with a -first-frame suffix.
                    request = new ExportRequest(new Holder("Saved first GIF frame", string, null, bytes), "image/png", ScanLimits.buildOutputName(this.job.intent.displayName, "-first-frame", "png", "Output"), tier, null, 48);
                }
                return request;
            }
            case 2: {
                ComposeUtilsKt.throwIfFailure(obj);
                File file = this.job.file;
                le.k_2.g(file, "file");
                Object result;
                try {
                    FileParsers fileParsers = FileParsers.SEEKABLE;
                    // The minimum of 64 MiB and 8 MiB is always 8 MiB, so this read has the same
                    // cap as the other GIF modes.
                    byte[] data = FileFormats.readFileBounded(file, Math.min(67108864L, 8388608L), 1L);
                    List frames;
                    if (data == null) {
                        frames = null;
                    } else {
                        // 128 is passed to readCountedList along with the bytes; a null return
                        // means the frames could not be read.
                        frames = fileParsers.readCountedList(128, data);
                    }
                    if (frames == null) {
                        result = null;
                    } else {
                        // An empty frame list counts as nothing to export, like a failed read.
                        if (frames.isEmpty()) {
                            frames = null;
                        }
                        if (frames == null) {
                            result = null;
                        } else {
                            ArrayList converted = new ArrayList(frames.size());
                            long totalBytes = 0;
                            int index = 0;
                            for (Object item : frames) {
                                int nextIndex = index + 1;
                                // Guards the running index against int overflow;
                                // throwIndexOverflow throws, so the throw null after it never
                                // runs.
                                if (index < 0) {
                                    ComposeUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                AnimationFrame2 frame = (AnimationFrame2) item;
                                // Each frame's zip entry name comes from its zero-based index and
                                // its delay in milliseconds.
                                String name = TextUtils2.frameName(index, frame.delayMs);
                                byte[] png = TextUtils2.encodePng(frame.width, frame.height, frame.pixels);
                                // Total PNG size is summed as frames are encoded; passing 96 MiB
                                // throws PackageException(3) at once, which the catch turns into a
                                // null request instead of encoding the remaining frames.
                                totalBytes += (long) png.length;
                                if (totalBytes > 100663296) {
                                    throw new PackageException(3);
                                }
                                converted.add(new ConvertedFrame(frame.delayMs, name, png));
                                index = nextIndex;
                            }
                            // The CSV is built from the converted frames, so it lists the same
                            // entries, in the same order, as the zip.
                            byte[] csvBytes = TextUtils2.toCsvBytes(converted);
                            // The CSV counts against the same 96 MiB budget as the PNGs.
                            if (totalBytes + csvBytes.length > 100663296) {
                                throw new PackageException(3);
                            }
                            // Receives the whole zip in memory; its toByteArray result becomes the
                            // exported bytes.
                            ByteArrayOutputStream zipStream = new LimitedByteArrayStream(0);
                            ArrayList entries = new ArrayList(CollectionUtils2.collectionSizeOrDefault(converted, 10));
                            Iterator iterator = converted.iterator();
                            while (iterator.hasNext()) {
                                ConvertedFrame convertedFrame = (ConvertedFrame) iterator.next();
                                // Each zip entry gets its name, its size as a Long and a
                                // BackgroundTask of kind 0 wrapping the converted frame, which
                                // writeZipTo uses to obtain the entry's data.
                                entries.add(new NamedValue(convertedFrame.name, Long.valueOf(convertedFrame.bytes.length), new BackgroundTask(0, convertedFrame)));
                            }
                            // frames.csv is appended after all frame entries, so it is the last
                            // entry in the archive.
                            ArchiveParser.writeZipTo(CollectionUtils.plus(entries, new NamedValue("frames.csv", Long.valueOf(csvBytes.length), new BytesSupplier(5, csvBytes))), zipStream);
                            byte[] zipBytes = zipStream.toByteArray();
                            le.k_2.f(zipBytes, "toByteArray(...)");
                            // The frame count stored is the number of input frames, which equals
                            // the number of PNG entries since every frame is converted or the
                            // whole step fails.
                            result = new DecodeResult(frames.size(), zipBytes);
                        }
                    }
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                DecodeResult decoded = (DecodeResult) (result instanceof kotlin.Result.Failure ? null : result);
                ExportRequest request;
                if (decoded == null) {
                    request = null;
                } else {
                    Object actions = ActionCatalog2.actionsByKey;
                    LicenseTier tier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                    byte[] bytes = decoded.bytes;
                    int frameCount = decoded.frameCount;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // Singular text for one frame, plural text built from the count otherwise.
                    String message = frameCount == 1 ? "Saved 1 GIF frame" : HashUtil.surround(frameCount, "Saved ", " GIF frames");
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453351));
                    le.k_2.f(string, "getString(...)");
                    // Exported as application/zip; mode 7 also uses the -frames suffix, so both
                    // zip exports share a naming pattern.
                    request = new ExportRequest(new Holder(message, string, null, bytes), "application/zip", ScanLimits.buildOutputName(this.job.intent.displayName, "-frames", "zip", "Output"), tier, null, 48);
                }
                return request;
            }
            case 3: {
                ComposeUtilsKt.throwIfFailure(obj);
                File file = this.job.file;
                le.k_2.g(file, "file");
                Object result;
                try {
                    byte[] data = FileFormats.readFileBounded(file, 8388608L, 1L);
                    // halveFrames builds the reduced GIF; its DecodeResult3 reports how many
                    // frames were kept.
                    result = data == null ? null : ByteReader2.halveFrames(data);
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                DecodeResult3 decoded = (DecodeResult3) (result instanceof kotlin.Result.Failure ? null : result);
                ExportRequest request;
                if (decoded == null) {
                    request = null;
                } else {
                    Object actions = ActionCatalog2.actionsByKey;
                    LicenseTier tier = ActionCatalog2.tierOf("image.adjust", TargetPlatform.AndroidApp);
                    byte[] bytes = decoded.bytes;
                    int frameCount = decoded.frameCount;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // The message counts retained frames, which is the frame count of the output
                    // and not of the source.
                    String message = DocxXmlUtils.concat2(frameCount == 1 ? "Saved GIF with 1 retained frame" : HashUtil.surround(frameCount, "Saved GIF with ", " retained frames"), decoded.truncated ? " (some frames were dropped to stay within the size limit)" : "");
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453333));
                    le.k_2.f(string, "getString(...)");
                    // Exported as a GIF with a -half-frames suffix.
                    request = new ExportRequest(new Holder(message, string, null, bytes), "image/gif", ScanLimits.buildOutputName(this.job.intent.displayName, "-half-frames", "gif", "Output"), tier, null, 48);
                }
                return request;
            }
            case 4: {
                ComposeUtilsKt.throwIfFailure(obj);
                File file = this.job.file;
                le.k_2.g(file, "file");
                Object result;
                try {
                    byte[] data = FileFormats.readFileBounded(file, 8388608L, 1L);
                    // mergeFrames returns both the source frame count and the merged frame count.
                    result = data == null ? null : ByteReader2.mergeFrames(data);
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                DecodeResult3 decoded = (DecodeResult3) (result instanceof kotlin.Result.Failure ? null : result);
                ExportRequest request;
                if (decoded == null) {
                    request = null;
                } else {
                    Object actions = ActionCatalog2.actionsByKey;
                    LicenseTier tier = ActionCatalog2.tierOf("image.adjust", TargetPlatform.AndroidApp);
                    byte[] bytes = decoded.bytes;
                    int sourceFrameCount = decoded.sourceFrameCount;
                    int frameCount = decoded.frameCount;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // The message gives the source count first and then the merged count, followed
                    // by the truncation note when frames were dropped.
                    String message = DocxXmlUtils.concat2(HashUtil.surroundPair(sourceFrameCount, frameCount, "Merged ", " GIF frames down to "), decoded.truncated ? " (some frames were dropped to stay within the size limit)" : "");
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453331));
                    le.k_2.f(string, "getString(...)");
                    // Exported as a GIF with a -merged-frames suffix.
                    request = new ExportRequest(new Holder(message, string, null, bytes), "image/gif", ScanLimits.buildOutputName(this.job.intent.displayName, "-merged-frames", "gif", "Output"), tier, null, 48);
                }
                return request;
            }
            case 5: {
                ComposeUtilsKt.throwIfFailure(obj);
                File file = this.job.file;
                le.k_2.g(file, "file");
                Object result;
                try {
                    byte[] data = FileFormats.readFileBounded(file, 8388608L, 1L);
                    // reverseFrames gives the same GIF frames in reverse order, under the same 8
                    // MiB input cap.
                    result = data == null ? null : ByteReader2.reverseFrames(data);
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                DecodeResult3 decoded = (DecodeResult3) (result instanceof kotlin.Result.Failure ? null : result);
                ExportRequest request;
                if (decoded == null) {
                    request = null;
                } else {
                    Object actions = ActionCatalog2.actionsByKey;
                    LicenseTier tier = ActionCatalog2.tierOf("image.adjust", TargetPlatform.AndroidApp);
                    byte[] bytes = decoded.bytes;
                    int frameCount = decoded.frameCount;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // Singular or plural wording by frame count, plus the truncation note when it
                    // applies.
                    String message = DocxXmlUtils.concat2(frameCount == 1 ? "Reversed 1 GIF frame" : HashUtil.surround(frameCount, "Reversed ", " GIF frames"), decoded.truncated ? " (some frames were dropped to stay within the size limit)" : "");
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453332));
                    le.k_2.f(string, "getString(...)");
                    // Exported as a GIF with a -reversed suffix.
                    request = new ExportRequest(new Holder(message, string, null, bytes), "image/gif", ScanLimits.buildOutputName(this.job.intent.displayName, "-reversed", "gif", "Output"), tier, null, 48);
                }
                return request;
            }
            case 6: {
                ComposeUtilsKt.throwIfFailure(obj);
                File file = this.job.file;
                le.k_2.g(file, "file");
                Object result;
                try {
                    FileParsers fileParsers = FileParsers.SEEKABLE;
                    // Same 8 MiB cap as mode 2, since the minimum always picks 8388608.
                    byte[] data = FileFormats.readFileBounded(file, Math.min(67108864L, 8388608L), 1L);
                    List frames;
                    if (data == null) {
                        frames = null;
                    } else {
                        frames = fileParsers.readCountedList(128, data);
                    }
                    if (frames == null) {
                        result = null;
                    } else {
                        if (frames.isEmpty()) {
                            frames = null;
                        }
                        if (frames == null) {
                            result = null;
                        } else {
                            // Every cell in the sheet is sized from the first frame's width and
                            // height, and each frame is copied as if it had those dimensions.
                            AnimationFrame2 firstFrame = (AnimationFrame2) CollectionUtils.first(frames);
                            int size = frames.size();
                            // Smallest square grid whose side holds every frame
                            int columns = 1;
                            long side;
                            while (true) {
                                // Example: 10 frames give columns 4, because 3 times 3 is 9, which
                                // is less than 10, while 4 times 4 is 16. With a single frame the
                                // loop stops at once with columns 1.
                                side = columns;
                                if (side * side >= size) {
                                    break;
                                }
                                columns++;
                            }
                            // rows comes from dividing the frame count by columns through
                            // MathHelpers.divideUp.
                            int rows = MathHelpers.divideUp(frames.size(), columns, 1, columns);
                            int width = firstFrame.width;
                            int height = firstFrame.height;
                            // side is a long, so width times side is computed in 64 bits; the
                            // checks below can then catch sizes that would not fit in an int.
                            long sheetWidth = width * side;
                            long sheetHeight = (long) height * rows;
                            long pixelCount = sheetWidth * sheetHeight;
                            // The sheet must have positive sides that fit in an int and at most
                            // 1,000,000 pixels. Example: 100 frames of 64 by 64 give 10 columns,
                            // so the width is 640, and 10 rows give 409,600 pixels, which passes.
                            if (sheetWidth > 0L && sheetHeight > 0L && sheetWidth <= 2147483647L && sheetHeight <= 2147483647L && pixelCount <= 1000000L && pixelCount <= 2147483647L) {
                                // Raw RGBA rows plus one filter byte per row
                                long rawSize = (4 * sheetWidth + 1L) * sheetHeight;
                                // Example: a 640 pixel wide sheet needs 4 times 640 plus 1, which
                                // is 2,561 bytes per row, and 640 rows make 1,639,040 bytes, well
                                // under the 96 MiB limit.
                                if (rawSize <= 100663296L && rawSize <= 2147483647L) {
                                    // Passes the bound checks, so the sheet width fits in an int
                                    // and serves as the row stride of the flat sheet array.
                                    int stride = (int) sheetWidth;
                                    // The sheet starts with every pixel at zero, so cells left
                                    // without a frame in the last row stay zero.
                                    int[] sheet = new int[(int) pixelCount];
                                    Iterator iterator = frames.iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        Object item = iterator.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            ComposeUtilsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        AnimationFrame2 frame = (AnimationFrame2) item;
                                        // Frames fill the grid row by row. Example: with 4
                                        // columns, frame 5 sits in column 1 of row 1, so its cell
                                        // starts one frame width from the left and one frame
                                        // height from the top.
                                        int left = index % columns * width;
                                        int top = index / columns * height;
                                        int nextRow;
                                        for (int row = 0; row < height; row = nextRow) {
                                            int[] pixels = frame.pixels;
                                            // The destination offset for this source row comes
                                            // from the cell's top, the row inside the frame, the
                                            // stride and the cell's left edge.
                                            int offset = HashUtil.gridOffset(top, row, stride, left);
                                            nextRow = row + 1;
                                            // Copies one row of width pixels, from index row times
                                            // width up to the next row's start, into the sheet at
                                            // that offset.
                                            ArrayUtils.copyInto(offset, row * width, nextRow * width, pixels, sheet);
                                        }
                                        index = nextIndex;
                                    }
                                    byte[] png = TextUtils2.encodePng(stride, (int) sheetHeight, sheet);
                                    // Even a sheet that passed the pixel and raw-size checks is
                                    // dropped if its PNG goes over 96 MiB.
                                    if (png.length <= 100663296L) {
                                        result = new DecodeResult(frames.size(), png);
                                    } else {
                                        result = null;
                                    }
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        }
                    }
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                DecodeResult decoded = (DecodeResult) (result instanceof kotlin.Result.Failure ? null : result);
                ExportRequest request;
                if (decoded == null) {
                    request = null;
                } else {
                    Object actions = ActionCatalog2.actionsByKey;
                    LicenseTier tier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                    byte[] bytes = decoded.bytes;
                    int frameCount = decoded.frameCount;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    String message = frameCount == 1 ? "Saved sprite sheet with 1 GIF frame" : HashUtil.surround(frameCount, "Saved sprite sheet with ", " GIF frames");
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453342));
                    le.k_2.f(string, "getString(...)");
                    // Exported as a PNG with a -sprite-sheet suffix.
                    request = new ExportRequest(new Holder(message, string, null, bytes), "image/png", ScanLimits.buildOutputName(this.job.intent.displayName, "-sprite-sheet", "png", "Output"), tier, null, 48);
                }
                return request;
            }
            case 7: {
                ComposeUtilsKt.throwIfFailure(obj);
                File file = this.job.file;
                le.k_2.g(file, "file");
                Object result;
                try {
                    // Icon input may be up to 16777216 bytes, which is 16 MiB, twice the GIF cap;
                    // 22 is passed as the third argument here, while the other reads pass 1.
                    byte[] data = FileFormats.readFileBounded(file, 16777216L, 22L);
                    // Decoder.readFrames gives the icon frames as Frame2 values; null data skips
                    // decoding.
                    ArrayList frames = data == null ? null : Decoder.readFrames(data);
                    if (frames == null) {
                        result = null;
                    } else {
                        if (frames.isEmpty()) {
                            frames = null;
                        }
                        if (frames == null) {
                            result = null;
                        } else {
                            ArrayList namedFrames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(frames, 10));
                            int size = frames.size();
                            int index = 0;
                            int position = 0;
                            while (position < size) {
                                Object item = frames.get(position);
                                position++;
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ComposeUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Frame2 frame = (Frame2) item;
                                // Numbers start at 1 and are zero-padded to three digits, so the
                                // first frame is 001. A frame of 32 by 32 gets a name like
                                // frame-001-32x32 followed by a dot and its extension.
                                String number = StringUtils.padStart('0', 3, String.valueOf(nextIndex));
                                String name = BuilderUtils.startBuilder(frame.width, "frame-", number, "-", "x").append(frame.height).append(".").append(frame.extension).toString();
                                namedFrames.add(new ExportedFrame(name, frame));
                                index = nextIndex;
                            }
                            // The CSV is built from the named frames, so its rows match the zip
                            // entry names.
                            byte[] csvBytes = FrameCsv.toCsvBytes(namedFrames);
                            long totalBytes = 0;
                            Iterator sizeIterator = namedFrames.iterator();
                            while (sizeIterator.hasNext()) {
                                // Frames keep their existing encoded bytes and are not re-encoded,
                                // so the budget sums those lengths directly.
                                totalBytes += (long) ((ExportedFrame) sizeIterator.next()).frame.bytes.length;
                            }
                            // Frames plus CSV above 96 MiB throw PackageException(4), which the
                            // catch turns into a null request.
                            if (totalBytes + csvBytes.length > 100663296L) {
                                throw new PackageException(4);
                            }
                            ByteArrayOutputStream zipStream = new LimitedByteArrayStream(1);
                            ArrayList entries = new ArrayList(CollectionUtils2.collectionSizeOrDefault(namedFrames, 10));
                            Iterator iterator = namedFrames.iterator();
                            while (iterator.hasNext()) {
                                ExportedFrame exportedFrame = (ExportedFrame) iterator.next();
                                // Each entry wraps its exported frame in a BackgroundTask of kind
                                // 1, while mode 2 uses kind 0 with converted frames.
                                entries.add(new NamedValue(exportedFrame.name, Long.valueOf(exportedFrame.frame.bytes.length), new BackgroundTask(1, exportedFrame)));
                            }
                            // As in mode 2, frames.csv is the final entry of the archive.
                            ArchiveParser.writeZipTo(CollectionUtils.plus(entries, new NamedValue("frames.csv", Long.valueOf(csvBytes.length), new BytesSupplier(6, csvBytes))), zipStream);
                            byte[] zipBytes = zipStream.toByteArray();
                            le.k_2.f(zipBytes, "toByteArray(...)");
                            result = new DecodedResult(frames.size(), zipBytes);
                        }
                    }
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                DecodedResult decoded = (DecodedResult) (result instanceof kotlin.Result.Failure ? null : result);
                ExportRequest request;
                if (decoded == null) {
                    request = null;
                } else {
                    Object actions = ActionCatalog2.actionsByKey;
                    LicenseTier tier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                    byte[] bytes = decoded.bytes;
                    int frameCount = decoded.frameCount;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // Singular text for one icon frame, plural text otherwise.
                    String message = frameCount == 1 ? "Saved 1 icon frame" : HashUtil.surround(frameCount, "Saved ", " icon frames");
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453350));
                    le.k_2.f(string, "getString(...)");
                    request = new ExportRequest(new Holder(message, string, null, bytes), "application/zip", ScanLimits.buildOutputName(this.job.intent.displayName, "-frames", "zip", "Output"), tier, null, 48);
                }
                return request;
            }
            case 8: {
                ComposeUtilsKt.throwIfFailure(obj);
                // This branch has no try block, so exceptions from the parsers and builders below
                // leave invokeSuspend instead of becoming a null request.
                String officeExtension = this.job.officeExtension;
                ViewerIntent viewerIntent = this.job.intent;
                File file = this.job.file;
                // For ppt files, paragraphs are extracted and written into a new PPTX.
                if (le.k_2.c(officeExtension, "ppt")) {
                    LegacyOfficePreview legacyOfficePreview = LegacyOfficePreview.INSTANCE;
                    ArrayList paragraphs = LegacyOfficePreview.extractParagraphs(file);
                    // If extraction returns null, control falls past this block; the switch below
                    // has no case for ppt, so the file ends up on the plain text DOCX fallback.
                    if (paragraphs != null) {
                        byte[] pptxBytes = JpxBoxParser.buildPptx(paragraphs);
                        String message = ViewerMessagesKt.describeResult(PresentationConverted.INSTANCE);
                        String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453330));
                        le.k_2.f(string, "getString(...)");
                        // Both the PPTX result here and the DOCX result below pass
                        // "open-edited-doc" in the Holder and use the fixed legacy convert tier
                        // instead of a catalog lookup.
                        return new ExportRequest(new Holder(message, string, "open-edited-doc", pptxBytes), "application/vnd.openxmlformats-officedocument.presentationml.presentation", ScanLimits.buildOutputName(viewerIntent.displayName, "-converted", "pptx", "Output"), ToolRouter.legacyConvertTier, null, 48);
                    }
                }
                String extension = this.job.officeExtension;
                ExportOutcome outcome = null;
                if (extension != null) {
                    // The case values are the String.hashCode of "doc", "wp" and "wpd", and each
                    // case checks equals as well, so a different string with the same hash leaves
                    // outcome null.
                    switch (extension.hashCode()) {
                        case 99640:
                            if (extension.equals("doc")) {
                                Set recoverableErrors = LegacyWordImporter.recoverableErrors;
                                // Word files go through the legacy Word importer, given a
                                // DefaultSupplier of kind 3.
                                outcome = LegacyWordImporter.importWordFile(file, new DefaultSupplier(3));
                            }
                            break;
                        case 3801:
                            if (extension.equals("wp")) {
                                Object symbolMap = WordPerfectReader.symbolMap;
                                // wp and wpd files both go through the same WordPerfect parser.
                                outcome = WordPerfectReader.parseFile(file);
                            }
                            break;
                        case 117931:
                            if (extension.equals("wpd")) {
                                Object symbolMap = WordPerfectReader.symbolMap;
                                outcome = WordPerfectReader.parseFile(file);
                            }
                            break;
                    }
                }
                // Only a FormattedResult supplies DOCX bytes directly; a null or any other outcome
                // takes the text fallback.
                FormattedResult formattedResult = outcome instanceof FormattedResult ? (FormattedResult) outcome : null;
                byte[] docxBytes;
                if (formattedResult != null) {
                    docxBytes = formattedResult.docxBytes;
                } else {
                    // Fall back to the plain text recovered from the file
                    String summary = DocumentViewerKt.createFileSummary(file, viewerIntent.displayName);
                    if (StringUtils.isBlank(summary)) {
                        // A null or blank summary throws here; with no catch in this branch, the
                        // exception propagates to the caller.
                        throw new IllegalStateException("No recoverable text");
                    }
                    // The summary is split on newlines and each line is trimmed; empty lines stay
                    // in the list, so the DOCX keeps the same number of paragraphs.
                    Iterable lines = StringUtils.split(summary, new char[]{'\n'}, 0, 6);
                    ArrayList trimmedLines = new ArrayList(CollectionUtils2.collectionSizeOrDefault(lines, 10));
                    Iterator iterator = lines.iterator();
                    while (iterator.hasNext()) {
                        trimmedLines.add(StringUtils.trim((String) iterator.next()).toString());
                    }
                    docxBytes = FileUtilsKt.buildDocx(trimmedLines);
                }
                // The message shows which path was taken: one object for a formatted conversion
                // and another for the text fallback.
                String message = ViewerMessagesKt.describeResult(formattedResult != null ? OperationBudget.INSTANCE : NumberFormat2.INSTANCE);
                String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453327));
                le.k_2.f(string, "getString(...)");
                // The DOCX is named from the display name with a -converted suffix and a docx
                // extension.
                return new ExportRequest(new Holder(message, string, "open-edited-doc", docxBytes), "application/vnd.openxmlformats-officedocument.wordprocessingml.document", ScanLimits.buildOutputName(viewerIntent.displayName, "-converted", "docx", "Output"), ToolRouter.legacyConvertTier, null, 48);
            }
            case 9:
                // SVG compression lives in its own method; it checks the incoming value for
                // failure itself.
                return compressSvgz(obj);
            default: {
                ComposeUtilsKt.throwIfFailure(obj);
                // The file is passed with the same 16 MiB and 32 MiB values that compressSvgz
                // uses. There is no try here, so anything loadGzipFile throws propagates, while a
                // null return simply means no request.
                CompressedData compressedData = MediaUtils.loadGzipFile(this.job.file, 16777216L, 33554432L);
                ExportRequest request = null;
                if (compressedData != null) {
                    Object actions = ActionCatalog2.actionsByKey;
                    // Decompression uses the image.convert tier, while compression uses
                    // image.compress.
                    LicenseTier tier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                    byte[] bytes = compressedData.bytes;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    String string = ((Resources) this.resourcesLazy.getValue()).getString(NPFog.d(2132453322));
                    le.k_2.f(string, "getString(...)");
                    // Exported as image/svg+xml with a -decompressed suffix and an svg extension.
                    request = new ExportRequest(new Holder("Saved decompressed SVG", string, null, bytes), "image/svg+xml", ScanLimits.buildOutputName(this.job.intent.displayName, "-decompressed", "svg", "Output"), tier, null, 48);
                }
                return request;
            }
        }
    }
}
