/*
 * Runs one of eleven export operations on the file carried by a ReadyState2 request, picked by
 * classId. The operations are GIF edits (boomerang, first frame as PNG, frames as a zip, every
 * other frame, merged duplicate frames, reversed, sprite sheet), an icon-container frame zip,
 * legacy document conversion to DOCX or PPTX, SVG to SVGZ compression and SVGZ decompression.
 * invoke builds a fresh job with the same classId and the given continuation, then runs
 * invokeSuspend, which dispatches on classId. Each branch reads the file under fixed size caps,
 * builds output bytes, and packs them into an OutputSpec with a title, a string resource read
 * through resourcesHolder$delegate, a MIME type, a derived file name and an analytics event. Most
 * branches turn unsuitable input or any thrown exception into a null result. convertDocument and
 * the decompression branch catch nothing, so their exceptions reach the caller.
 */
package app.viewer3;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.zip.GZIPOutputStream;

import app.batch.ScanUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.document3.Analytics;
import app.document3.AnalyticsEvent;
import app.document3.AnimationFrame;
import app.document3.AppPlatform;
import app.document3.BoundedByteStream;
import app.document3.ByteStreamHolder;
import app.document3.CompressedSvg;
import app.document3.ContentParser;
import app.document3.DecodedFrame;
import app.document3.DeflateResult;
import app.document3.DocumentEvents;
import app.document3.DocumentIntent;
import app.document3.FormatUtils;
import app.document3.GifDecoder;
import app.document3.GifEditResult;
import app.document3.GifEncoder;
import app.document3.GifInfo;
import app.document3.IconContainer;
import app.document3.IconEntry;
import app.document3.IconExportResult;
import app.document3.ImageCodecs;
import app.document3.NamedIconEntry;
import app.document3.NamedValue;
import kotlin.jvm.functions.Function1;
import app.kotlin.ResultUtils;
import app.kotlin.builders.GrowableList;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.BaseMutableList;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.IterableUtils;
import app.kotlin.collections.ReversedListIterator;
import kotlin.Result.Failure;
import app.kotlin.result.Unit;
import app.layout.LayoutMath;
import app.pptx.PptxWriter;
import app.strings.builders.StringBuilders;
import app.strings.concat.StringConcat;
import app.strings.numbers.NumberText;
import app.text.ReversedListView;
import app.text.StringUtils;
import app.ui.StateHolder2;
import app.util.Intrinsics;
import app.viewer4.BytesProvider;
import app.viewer4.ConstantProvider;
import app.viewer4.DocumentUtils;
import app.viewer4.TaskDispatcher;
import kotlin.coroutines.Continuation;
import docx.Closeables;
import docx.TextJoin;
import hwpx.DocReadResult;
import hwpx.DocReadSuccess;
import hwpx.LegacyWordReader;
import hwpx.PptReader;
import hwpx.WordPerfectReader;
import np.NPFog;

public final class ImageExportJob extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Picks the branch that invokeSuspend runs. invoke copies it into the new job, except that any
     * value outside 0 to 9 becomes 10, which falls to the decompression default.
     */
    public final int classId;
    /**
     * Supplies the input file, its extension and the intent whose display name becomes the base of
     * every output file name.
     */
    public final ReadyState2 $request;
    /**
     * Its current value is cast to Resources each time a branch looks up its message string. This
     * happens only after the work has produced bytes, so a failed branch never reads it.
     */
    public final MutableState resourcesHolder$delegate;

    /**
     * The arity of 1 passed to super matches Function1. The integer argument becomes classId and
     * decides which operation this instance performs.
     */
    public ImageExportJob(ReadyState2 readyState2, MutableState mutableState, Continuation continuation, int i) {
        super(1, continuation);
        this.classId = i;
        this.$request = readyState2;
        this.resourcesHolder$delegate = mutableState;
    }

    /**
     * Reads a plain SVG file and gzips it into SVGZ bytes. It returns null for an empty or
     * oversized file, for content that does not look like SVG, or when reading or compressing
     * throws.
     */
    private final Object compressSvgz(Object obj) {
        // Rethrows when the value the coroutine resumed with is a failure, so no file work starts
        // after an upstream error.
        ResultUtils.throwOnFailure(obj);
        ReadyState2 request = this.$request;
        File file = request.file;
        Object object;
        try {
            long length = file.length();
            // Files of zero bytes or over 16 MiB (16,777,216 bytes) are skipped without opening
            // them. A 20 MiB file therefore yields null.
            if (length <= 0L || length > 16777216L) {
                object = null;
            } else {
                FileInputStream input = new FileInputStream(file);
                byte[] content;
                try {
                    // The buffer is built with the same 16 MiB figure as the length check, tying
                    // the in-memory copy to that limit.
                    BoundedByteStream buffer = new BoundedByteStream(16777216L);
                    // Reads in 8 KiB chunks until read returns a negative count, which marks end
                    // of stream. A zero-length read simply loops again.
                    byte[] chunk = new byte[8192];
                    while (true) {
                        int read = input.read(chunk);
                        if (read < 0) {
                            break;
                        }
                        buffer.write(chunk, 0, read);
                    }
                    content = buffer.toByteArray();
                } catch (Throwable th) {
                    Closeables.closeFinally(input, th);
                    throw th;
                }
                input.close();
                // Guards against the file having shrunk to nothing between the length check and
                // the read.
                if (content.length == 0) {
                    object = null;
                } else {
                    int size = content.length;
                    // Only the leading 64 KiB are inspected to decide whether the content is SVG
                    if (!FormatUtils.looksLikeSvg(size > 65536 ? 65536 : size, content)) {
                        object = null;
                    } else {
                        // The compressed output is capped at 32 MiB (33,554,432 bytes), twice the
                        // input cap.
                        ByteArrayOutputStream output = new BoundedByteStream(33554432L);
                        GZIPOutputStream gzip = new GZIPOutputStream(output);
                        try {
                            gzip.write(content);
                        } catch (Throwable th) {
                            // As with the input stream, a failed write closes the gzip stream with
                            // the throwable attached before rethrowing.
                            Closeables.closeFinally(gzip, th);
                            throw th;
                        }
                        // Closing the gzip stream finishes deflation and writes the gzip trailer.
                        // Reading the buffer before this would give an incomplete archive.
                        gzip.close();
                        byte[] compressed = output.toByteArray();
                        object = new CompressedSvg(compressed);
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable, including I/O errors and limit violations, becomes a failure value
            // instead of propagating.
            object = ResultUtils.createFailure(th);
        }
        // A failure and a null are both reduced to null, so the caller cannot tell a read error
        // from non-SVG input.
        CompressedSvg compressedSvg = (CompressedSvg) (object instanceof Failure ? null : object);
        if (compressedSvg == null) {
            return null;
        }
        // The analytics event is created only once compression has succeeded.
        AnalyticsEvent event = Analytics.event("image.compress", AppPlatform.AndroidApp);
        byte[] bytes = compressedSvg.bytes;
        String string = ((Resources) this.resourcesHolder$delegate.getValue()).getString(NPFog.d(2143493189));
        StateHolder2 holder = new StateHolder2("Saved compressed SVGZ", string, null, bytes);
        // The output name combines the intent's display name with the "-compressed" suffix and the
        // "svgz" extension.
        String name = ScanUtils.buildOutputName(request.intent.displayName, "-compressed", "svgz", "Output");
        return new OutputSpec(holder, "image/svg+xml", name, event, null, 48);
    }

    /**
     * Parses an icon container into its image entries and zips them, one file per entry, plus a
     * frames.csv index. It returns null when the file cannot be read within limits, holds no
     * entries, exceeds the 96 MiB payload cap, or throws.
     */
    private final Object buildFrameZip(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ReadyState2 request = this.$request;
        File file = request.file;
        Object object;
        try {
            // Reads at most 16 MiB of the file. A null result means no usable bytes and leads to a
            // null return.
            byte[] bytes = ImageCodecs.readLimited(file, 16777216L, 22L);
            ArrayList entries;
            if (bytes == null) {
                entries = null;
            } else {
                entries = IconContainer.parseEntries(bytes);
            }
            // An empty entry list is treated like a parse failure, so a container with no images
            // produces no zip.
            if (entries != null && entries.isEmpty()) {
                entries = null;
            }
            if (entries == null) {
                object = null;
            } else {
                // Sizes the list from the entry count, falling back to 10 when the collection size
                // is not known.
                ArrayList named = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries, 10));
                Iterator iterator = entries.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Stops if the running index has wrapped negative past Integer.MAX_VALUE, so
                    // names never get negative numbers.
                    if (index < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    IconEntry entry = (IconEntry) next;
                    // Frame numbers are 1-based and zero-padded to three digits
                    String number = StringUtils.padStart(String.valueOf(nextIndex), 3, '0');
                    // The name joins the padded number with the entry's width, height and
                    // extension. For example, the second entry gets the number 002.
                    String name = StringBuilders.start(entry.width, "frame-", number, "-", "x").append(entry.height)
                            .append(".").append(entry.extension).toString();
                    named.add(new NamedIconEntry(name, entry));
                    index = nextIndex;
                }
                // The CSV is built from the named list, so the names it lists match the zip entry
                // names exactly.
                byte[] csv = IconContainer.entriesCsv(named);
                Iterator namedIterator = named.iterator();
                long total = 0L;
                // Sums the entry sizes in a long so that many large entries cannot overflow an
                // int.
                while (namedIterator.hasNext()) {
                    total += (long) ((NamedIconEntry) namedIterator.next()).entry.bytes.length;
                }
                // The raw payload of entries plus CSV must not exceed 96 MiB (100,663,296 bytes).
                // Going over throws, and the catch below turns that into a null result before any
                // zip is written.
                if (total + csv.length > 100663296L) {
                    throw new androidx.datastore.preferences.protobuf.l_2(7);
                }
                ByteArrayOutputStream stream = new BoundedByteStream(1);
                ArrayList zipEntries = new ArrayList<>(IterableUtils.collectionSizeOrDefault(named, 10));
                for (NamedIconEntry namedEntry : (ArrayList<NamedIconEntry>) named) {
                    String entryName = namedEntry.name;
                    Long size = (long) namedEntry.entry.bytes.length;
                    // Each zip entry carries its name, its declared byte length and a
                    // TaskDispatcher wrapping the entry, which the zip writer draws the bytes
                    // from.
                    TaskDispatcher source = new TaskDispatcher(15, namedEntry);
                    zipEntries.add(new NamedValue(entryName, size, source));
                }
                Long csvSize = (long) csv.length;
                BytesProvider csvSource = new BytesProvider(6, csv);
                // frames.csv is appended after all frame entries, so it is the last entry in the
                // archive.
                ContentParser.writeZipArchiveDefault(
                        CollectionUtils.plus(zipEntries, new NamedValue("frames.csv", csvSize, csvSource)), stream);
                byte[] zip = stream.toByteArray();
                // The count recorded is the number of parsed entries, which drives the singular or
                // plural title below.
                object = new IconExportResult(entries.size(), zip);
            }
        } catch (Throwable th) {
            object = ResultUtils.createFailure(th);
        }
        IconExportResult result = (IconExportResult) (object instanceof Failure ? null : object);
        if (result == null) {
            return null;
        }
        AnalyticsEvent event = Analytics.event("image.convert", AppPlatform.AndroidApp);
        byte[] bytes = result.bytes;
        int count = result.count;
        // A single entry gets the fixed singular title. Any other count is formatted by
        // NumberText.wrap, for example "Saved 5 icon frames".
        String title = count == 1 ? "Saved 1 icon frame" : NumberText.wrap(count, "Saved ", " icon frames");
        String string = ((Resources) this.resourcesHolder$delegate.getValue()).getString(NPFog.d(2143493202));
        StateHolder2 holder = new StateHolder2(title, string, null, bytes);
        String name = ScanUtils.buildOutputName(request.intent.displayName, "-frames", "zip", "Output");
        return new OutputSpec(holder, "application/zip", name, event, null, 48);
    }

    /**
     * Converts a legacy document into an Office Open XML file. A .ppt file becomes PPTX when its
     * slides can be read; otherwise the file is read as .doc or WordPerfect into DOCX. When that
     * also fails, recovered plain text becomes a simple DOCX. Nothing here is caught, so reader
     * errors and the "No recoverable text" exception reach the caller.
     */
    private final Object convertDocument(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ReadyState2 request = this.$request;
        String extension = request.extension;
        DocumentIntent intent = request.intent;
        File file = request.file;
        // The extension comparison handles a null extension and yields false for it.
        boolean isPpt = Intrinsics.areEqual(extension, "ppt");
        State state = this.resourcesHolder$delegate;
        if (isPpt) {
            ArrayList slides = PptReader.readSlides(file);
            // When slide reading returns null, control falls through to the document path. There
            // "ppt" matches no case, so the file ends up in text recovery.
            if (slides != null) {
                byte[] pptx = PptxWriter.write(slides);
                // The title comes from ConversionMessages for the PPT conversion kind.
                String title = ConversionMessages.summary(PptConversion.INSTANCE);
                String string = ((Resources) state.getValue()).getString(NPFog.d(2143493198));
                // The "open-edited-doc" value is passed along for both PPTX and DOCX results, but
                // not for the image branches.
                StateHolder2 holder = new StateHolder2(title, string, "open-edited-doc", pptx);
                String name = ScanUtils.buildOutputName(intent.displayName, "-converted", "pptx", "Output");
                AnalyticsEvent event = DocumentEvents.convert;
                return new OutputSpec(holder,
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation", name, event,
                        null, 48);
            }
        }
        String format = request.extension;
        DocReadSuccess success = null;
        DocReadResult readResult;
        // With no extension there is no reader to try, so the result stays null and text recovery
        // follows.
        if (format != null) {
            switch (format) {
                case "doc":
                    readResult = LegacyWordReader.read(file, new ConstantProvider(9));
                    break;
                // "wp" and "wpd" share the WordPerfect reader.
                case "wp":
                case "wpd":
                    readResult = WordPerfectReader.read(file);
                    break;
                default:
                    readResult = null;
                    break;
            }
        } else {
            readResult = null;
        }
        // Only a DocReadSuccess is used. Any other result, including null, sends the file to text
        // recovery.
        if (readResult instanceof DocReadSuccess) {
            success = (DocReadSuccess) readResult;
        }
        byte[] docx;
        if (success != null) {
            docx = success.bytes;
        } else {
            // Fall back to the plain text that can be recovered from the file
            String text = DocumentUtils.recoverText(file, intent.displayName);
            // Blank recovered text throws IllegalStateException. This method has no catch, so the
            // exception propagates instead of producing a null result.
            if (StringUtils.isBlank(text)) {
                throw new IllegalStateException("No recoverable text");
            }
            // Splits on newline only, then passes each line through StringUtils.trim before
            // handing the list to the DOCX builder, one entry per line.
            Iterable lines = StringUtils.split(text, new char[]{'\n'}, 0, 6);
            ArrayList trimmed = new ArrayList<>(IterableUtils.collectionSizeOrDefault(lines, 10));
            for (String line : (Iterable<String>) lines) {
                trimmed.add(StringUtils.trim(line).toString());
            }
            docx = Closeables.buildDocx(trimmed);
        }
        // The title tells whether the DOCX came from a real reader or from recovered text.
        String title = ConversionMessages.summary(success != null ? DocConversion.INSTANCE : TextRecovery.INSTANCE);
        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493243));
        StateHolder2 holder = new StateHolder2(title, string, "open-edited-doc", docx);
        // The DOCX and PPTX outputs both use the "-converted" suffix and differ only in extension.
        String name = ScanUtils.buildOutputName(intent.displayName, "-converted", "docx", "Output");
        AnalyticsEvent event = DocumentEvents.convert;
        return new OutputSpec(holder, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", name,
                event, null, 48);
    }

    /**
     * Starts a run by creating a new job that shares the request and state holder but has its own
     * continuation, so no run state carries over between calls. Ids 0 to 9 are kept, and every
     * other id maps to 10.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                MutableState mutableState = this.resourcesHolder$delegate;
                // Unit is passed as the resume value, so throwOnFailure in the chosen branch does
                // not throw on a first run.
                return new ImageExportJob(this.$request, mutableState, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                MutableState mutableState2 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState2, continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                MutableState mutableState3 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState3, continuation, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                MutableState mutableState4 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState4, continuation, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                MutableState mutableState5 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState5, continuation, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                MutableState mutableState6 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState6, continuation, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                MutableState mutableState7 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState7, continuation, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                MutableState mutableState8 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState8, continuation, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                MutableState mutableState9 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState9, continuation, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                MutableState mutableState10 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState10, continuation, 9).invokeSuspend(Unit.INSTANCE);
            default:
                MutableState mutableState11 = this.resourcesHolder$delegate;
                return new ImageExportJob(this.$request, mutableState11, continuation, 10).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Dispatches on classId to the operation body. Each branch returns an OutputSpec, or null when
     * the input is unsuitable or the work failed. Branches 7 to 9 delegate to the private methods
     * above.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.classId;
        State state = this.resourcesHolder$delegate;
        AppPlatform platform = AppPlatform.AndroidApp;
        ReadyState2 request = this.$request;
        // Only the default decompression branch assigns this. The other branches return their own
        // local result.
        OutputSpec output = null;
        switch (classId) {
            // Boomerang GIF: plays the frames forward, then back, so the animation loops without a
            // jump.
            case 0:
                {
                    ResultUtils.throwOnFailure(obj);
                    File file = request.file;
                    Object object;
                    try {
                        GifDecoder decoder = GifDecoder.INSTANCE;
                        // Reads at most 8 MiB (8,388,608 bytes) of the GIF. Null means the file is
                        // missing, too large or unreadable.
                        byte[] bytes = GifDecoder.readBytes(8388608L, file);
                        if (bytes != null) {
                            // Decodes at most 256 frames, passing 1,000,000 as the other decoder
                            // limit.
                            List frames = decoder.decodeFrames(1000000L, 256, bytes);
                            if (frames != null) {
                                // With fewer than 3 frames there is no middle frame to play
                                // backward, so the branch yields null.
                                if (frames.size() < 3) {
                                    frames = null;
                                }
                                if (frames != null) {
                                    // Play forward, then backward without repeating the end frames
                                    ArrayList sequence = CollectionUtils.plusAll(frames, CollectionUtils.asReversed(
                                            CollectionUtils.dropLast(CollectionUtils.drop(frames, 1))));
                                    // For frames A, B, C and D the sequence is A, B, C, D, C, B,
                                    // that is, 2n − 2 frames. The 256 cap therefore admits at most
                                    // 129 source frames; more gives null.
                                    if (sequence.size() <= 256) {
                                        // Output dimensions come from the first frame, and every
                                        // frame is encoded at that size.
                                        DecodedFrame first = (DecodedFrame) CollectionUtils.first(frames);
                                        int width = first.width;
                                        int height = first.height;
                                        ArrayList animationFrames = new ArrayList<>(
                                                IterableUtils.collectionSizeOrDefault(sequence, 10));
                                        for (DecodedFrame frame : (ArrayList<DecodedFrame>) sequence) {
                                            animationFrames.add(new AnimationFrame(frame.delay, frame.pixels));
                                        }
                                        // The loop count read from the source GIF is carried into
                                        // the new animation.
                                        byte[] gif = GifEncoder.encode(width, height, animationFrames,
                                                GifInfo.loopCount(bytes));
                                        // An encoded result over 96 MiB is dropped and the branch
                                        // yields null.
                                        if (gif.length <= 100663296L) {
                                            int count = sequence.size();
                                            // Reports whether the decoder kept fewer frames than
                                            // the source holds, judged from the source bytes and
                                            // the decoded count, not the boomerang length.
                                            boolean dropped = GifInfo.framesDropped(frames.size(), bytes);
                                            // For this edit the output and source counts are both
                                            // the boomerang length.
                                            object = new GifEditResult(count, count, dropped, gif);
                                        } else {
                                            object = null;
                                        }
                                    } else {
                                        object = null;
                                    }
                                } else {
                                    object = null;
                                }
                            } else {
                                object = null;
                            }
                        } else {
                            object = null;
                        }
                    } catch (Throwable th) {
                        object = ResultUtils.createFailure(th);
                    }
                    GifEditResult result = (GifEditResult) (object instanceof Failure ? null : object);
                    OutputSpec spec;
                    if (result == null) {
                        spec = null;
                    } else {
                        AnalyticsEvent event = Analytics.event("image.adjust", platform);
                        byte[] bytes = result.bytes;
                        int count = result.frameCount;
                        // The dropped-frames note is appended only when the decoder reported
                        // dropped frames; otherwise an empty string is added.
                        String title = TextJoin.concat(count == 1 ? "Saved boomerang GIF with 1 frame"
                                : NumberText.wrap(count, "Saved boomerang GIF with ", " frames"),
                                result.framesDropped ? " (some frames were dropped to stay within the size limit)" : "");
                        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493207));
                        StateHolder2 holder = new StateHolder2(title, string, null, bytes);
                        String name = ScanUtils.buildOutputName(request.intent.displayName, "-boomerang", "gif", "Output");
                        spec = new OutputSpec(holder, "image/gif", name, event, null, 48);
                    }
                    return spec;
                }
            // First frame of a GIF as a PNG.
            case 1:
                {
                    ResultUtils.throwOnFailure(obj);
                    File file = request.file;
                    Object object;
                    try {
                        GifDecoder decoder = GifDecoder.INSTANCE;
                        byte[] bytes = GifDecoder.readBytes(8388608L, file);
                        if (bytes != null) {
                            // Decodes only the first frame, under the same 1,000,000 limit,
                            // instead of the whole animation.
                            List frames = decoder.decodeFirstFrames(1000000L, 1, bytes);
                            if (frames != null) {
                                // An empty frame list yields null rather than failing on first().
                                DecodedFrame first = (DecodedFrame) CollectionUtils.firstOrNull(frames);
                                if (first != null) {
                                    byte[] png = ImageCodecs.encodePng(first.width, first.height, first.pixels);
                                    // PNG output over 96 MiB yields null.
                                    if (png.length <= 100663296L) {
                                        // Recorded as one frame, since only the first is exported.
                                        object = new DeflateResult(1, png);
                                    } else {
                                        object = null;
                                    }
                                } else {
                                    object = null;
                                }
                            } else {
                                object = null;
                            }
                        } else {
                            object = null;
                        }
                    } catch (Throwable th) {
                        object = ResultUtils.createFailure(th);
                    }
                    DeflateResult result = (DeflateResult) (object instanceof Failure ? null : object);
                    OutputSpec spec;
                    if (result == null) {
                        spec = null;
                    } else {
                        AnalyticsEvent event = Analytics.event("image.convert", platform);
                        byte[] bytes = result.bytes;
                        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493195));
                        StateHolder2 holder = new StateHolder2("Saved first GIF frame", string, null, bytes);
                        String name = ScanUtils.buildOutputName(request.intent.displayName, "-first-frame", "png", "Output");
                        spec = new OutputSpec(holder, "image/png", name, event, null, 48);
                    }
                    return spec;
                }
            // Every GIF frame as a separate PNG in a zip, with a frames.csv index.
            case 2:
                {
                    ResultUtils.throwOnFailure(obj);
                    File file = request.file;
                    Object object;
                    try {
                        GifDecoder decoder = GifDecoder.INSTANCE;
                        // The minimum of 64 MiB and 8 MiB is 8 MiB, the same read cap as the other
                        // GIF branches.
                        byte[] bytes = GifDecoder.readBytes(Math.min(67108864L, 8388608L), file);
                        List frames;
                        if (bytes == null) {
                            frames = null;
                        } else {
                            // Decodes at most 128 frames here, half the cap the edit branches use.
                            frames = decoder.decodeFrames(1000000L, 128, bytes);
                        }
                        if (frames != null) {
                            // A GIF that decodes to no frames yields null rather than an empty
                            // zip.
                            if (frames.isEmpty()) {
                                frames = null;
                            }
                            if (frames != null) {
                                int frameCount = frames.size();
                                ArrayList exported = new ArrayList<>(frameCount);
                                Iterator iterator = frames.iterator();
                                long total = 0L;
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    // Stops if the frame index has wrapped negative past
                                    // Integer.MAX_VALUE.
                                    if (index < 0) {
                                        ResultUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    DecodedFrame frame = (DecodedFrame) next;
                                    // Names come from the 0-based index and the frame delay,
                                    // unlike the 1-based numbering in the icon zip.
                                    String name = ImageCodecs.frameFileName(index, frame.delay);
                                    byte[] png = ImageCodecs.encodePng(frame.width, frame.height, frame.pixels);
                                    // The running PNG total is checked after each frame, so
                                    // encoding stops as soon as it passes 96 MiB. The throw is
                                    // caught below and gives null.
                                    total += (long) png.length;
                                    if (total > 100663296L) {
                                        throw new androidx.datastore.preferences.protobuf.l_2(6);
                                    }
                                    int delay = frame.delay;
                                    exported.add(new ByteStreamHolder(delay, name, png));
                                    index = nextIndex;
                                }
                                byte[] csv = ImageCodecs.framesCsv(exported);
                                // The limit is checked again with the CSV added, since the CSV can
                                // tip a total that was just under 96 MiB.
                                if (total + csv.length > 100663296L) {
                                    throw new androidx.datastore.preferences.protobuf.l_2(6);
                                }
                                ByteArrayOutputStream stream = new BoundedByteStream(0);
                                ArrayList zipEntries = new ArrayList<>(IterableUtils.collectionSizeOrDefault(exported, 10));
                                for (ByteStreamHolder holder : (ArrayList<ByteStreamHolder>) exported) {
                                    String entryName = holder.name;
                                    Long size = (long) holder.bytes.length;
                                    // Each entry's bytes are supplied through a TaskDispatcher
                                    // wrapping the holder, while its size is given up front.
                                    TaskDispatcher source = new TaskDispatcher(14, holder);
                                    zipEntries.add(new NamedValue(entryName, size, source));
                                }
                                Long csvSize = (long) csv.length;
                                BytesProvider csvSource = new BytesProvider(5, csv);
                                // As in the icon zip, frames.csv is appended as the last entry.
                                ContentParser.writeZipArchiveDefault(CollectionUtils.plus(zipEntries,
                                        new NamedValue("frames.csv", csvSize, csvSource)), stream);
                                byte[] zip = stream.toByteArray();
                                // The count is the number of decoded frames, which equals the
                                // number of PNG entries.
                                object = new DeflateResult(frames.size(), zip);
                            } else {
                                object = null;
                            }
                        } else {
                            object = null;
                        }
                    } catch (Throwable th) {
                        object = ResultUtils.createFailure(th);
                    }
                    DeflateResult result = (DeflateResult) (object instanceof Failure ? null : object);
                    OutputSpec spec;
                    if (result == null) {
                        spec = null;
                    } else {
                        AnalyticsEvent event = Analytics.event("image.convert", platform);
                        byte[] bytes = result.bytes;
                        int count = result.count;
                        // One frame gets the fixed singular title; any other count is formatted by
                        // NumberText.wrap.
                        String title = count == 1 ? "Saved 1 GIF frame" : NumberText.wrap(count, "Saved ", " GIF frames");
                        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493203));
                        StateHolder2 holder = new StateHolder2(title, string, null, bytes);
                        String name = ScanUtils.buildOutputName(request.intent.displayName, "-frames", "zip", "Output");
                        spec = new OutputSpec(holder, "application/zip", name, event, null, 48);
                    }
                    return spec;
                }
            // Halves the frame count by keeping frames 0, 2, 4 and so on.
            case 3:
                {
                    ResultUtils.throwOnFailure(obj);
                    File file = request.file;
                    Object object;
                    try {
                        GifDecoder decoder = GifDecoder.INSTANCE;
                        byte[] bytes = GifDecoder.readBytes(8388608L, file);
                        if (bytes != null) {
                            List frames = decoder.decodeFrames(1000000L, 256, bytes);
                            if (frames != null) {
                                // Fewer than 3 frames cannot be halved into a useful animation, so
                                // the branch yields null.
                                if (frames.size() < 3) {
                                    frames = null;
                                }
                                if (frames != null) {
                                    // Keep every other frame and give it the delay of the dropped one as well
                                    GrowableList halved = ResultUtils.newListBuilder();
                                    // Delays 10, 20, 30, 40 and 50 give three frames: 10+20=30,
                                    // 30+40=70, and 50+0=50 for the last odd frame, which has no
                                    // partner. Total playing time stays 150.
                                    for (int i = 0; i < frames.size(); i += 2) {
                                        DecodedFrame frame = (DecodedFrame) frames.get(i);
                                        int[] pixels = frame.pixels;
                                        int delay = frame.delay;
                                        DecodedFrame following = (DecodedFrame) CollectionUtils.getOrNull(i + 1, frames);
                                        int followingDelay;
                                        if (following != null) {
                                            followingDelay = following.delay;
                                        } else {
                                            followingDelay = 0;
                                        }
                                        // Negative delays count as 0 before adding, so a bad delay
                                        // cannot shorten its partner.
                                        if (delay < 0) {
                                            delay = 0;
                                        }
                                        long combined = delay;
                                        if (followingDelay < 0) {
                                            followingDelay = 0;
                                        }
                                        long total = combined + followingDelay;
                                        // The sum is done in a long and capped at
                                        // Integer.MAX_VALUE, so two huge delays cannot wrap
                                        // negative when cast back to int.
                                        if (total > 2147483647L) {
                                            total = 2147483647L;
                                        }
                                        halved.add(new AnimationFrame((int) total, pixels));
                                    }
                                    BaseMutableList built = ResultUtils.buildList(halved);
                                    // Fewer than two kept frames yields null, so the output is
                                    // always an animation.
                                    if (built.getSize() < 2) {
                                        built = null;
                                    }
                                    if (built != null) {
                                        DecodedFrame first = (DecodedFrame) CollectionUtils.first(frames);
                                        byte[] gif = GifEncoder.encode(first.width, first.height, built,
                                                GifInfo.loopCount(bytes));
                                        if (gif.length <= 100663296L) {
                                            // The output and source counts are both set to the
                                            // kept count, which the title reports.
                                            int count = built.getSize();
                                            boolean dropped = GifInfo.framesDropped(frames.size(), bytes);
                                            object = new GifEditResult(count, count, dropped, gif);
                                        } else {
                                            object = null;
                                        }
                                    } else {
                                        object = null;
                                    }
                                } else {
                                    object = null;
                                }
                            } else {
                                object = null;
                            }
                        } else {
                            object = null;
                        }
                    } catch (Throwable th) {
                        object = ResultUtils.createFailure(th);
                    }
                    GifEditResult result = (GifEditResult) (object instanceof Failure ? null : object);
                    OutputSpec spec;
                    if (result == null) {
                        spec = null;
                    } else {
                        AnalyticsEvent event = Analytics.event("image.adjust", platform);
                        byte[] bytes = result.bytes;
                        int count = result.frameCount;
                        String title = TextJoin.concat(count == 1 ? "Saved GIF with 1 retained frame"
                                : NumberText.wrap(count, "Saved GIF with ", " retained frames"),
                                result.framesDropped ? " (some frames were dropped to stay within the size limit)" : "");
                        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493185));
                        StateHolder2 holder = new StateHolder2(title, string, null, bytes);
                        String name = ScanUtils.buildOutputName(request.intent.displayName, "-half-frames", "gif", "Output");
                        spec = new OutputSpec(holder, "image/gif", name, event, null, 48);
                    }
                    return spec;
                }
            // Merges consecutive identical frames into one frame whose delay is the sum of theirs.
            case 4:
                {
                    ResultUtils.throwOnFailure(obj);
                    File file = request.file;
                    Object object;
                    try {
                        GifDecoder decoder = GifDecoder.INSTANCE;
                        byte[] bytes = GifDecoder.readBytes(8388608L, file);
                        if (bytes != null) {
                            List frames = decoder.decodeFrames(1000000L, 256, bytes);
                            if (frames != null) {
                                // A single frame has nothing to merge with, so fewer than 2 frames
                                // yields null.
                                if (frames.size() < 2) {
                                    frames = null;
                                }
                                if (frames != null) {
                                    // Merge consecutive identical frames, adding up their delays
                                    GrowableList mergedFrames = ResultUtils.newListBuilder();
                                    Iterator iterator = frames.iterator();
                                    boolean mergedAny = false;
                                    while (iterator.hasNext()) {
                                        DecodedFrame frame = (DecodedFrame) iterator.next();
                                        // Each decoded frame is compared with the last kept frame,
                                        // so a run of equal frames collapses into one.
                                        AnimationFrame last = (AnimationFrame) CollectionUtils.lastOrNull(mergedFrames);
                                        if (last != null) {
                                            int[] pixels = last.pixels;
                                            // Compares pixel arrays element by element. Frames A,
                                            // A, B with delays 10, 10, 20 become A at 20 and B at
                                            // 20.
                                            if (Arrays.equals(pixels, frame.pixels)) {
                                                int lastIndex = ResultUtils.lastIndex(mergedFrames);
                                                int delay = last.delay;
                                                int frameDelay = frame.delay;
                                                if (delay < 0) {
                                                    delay = 0;
                                                }
                                                // Negative delays count as 0 only when frames are
                                                // merged. A frame kept on its own keeps its delay as
                                                // decoded.
                                                long total = (long) delay + (frameDelay < 0 ? 0 : frameDelay);
                                                if (total > 2147483647L) {
                                                    total = 2147483647L;
                                                }
                                                // The last kept frame is replaced rather than added
                                                // to, keeping the pixels of the run's first frame.
                                                mergedFrames.set(lastIndex, new AnimationFrame((int) total, pixels));
                                                mergedAny = true;
                                                continue;
                                            }
                                        }
                                        int[] pixels = frame.pixels;
                                        int delay = frame.delay;
                                        mergedFrames.add(new AnimationFrame(delay, pixels));
                                    }
                                    BaseMutableList built = ResultUtils.buildList(mergedFrames);
                                    // When no frames were merged the GIF would be unchanged, so
                                    // the branch yields null rather than re-encoding.
                                    if (mergedAny) {
                                        DecodedFrame first = (DecodedFrame) CollectionUtils.first(frames);
                                        byte[] gif = GifEncoder.encode(first.width, first.height, built,
                                                GifInfo.loopCount(bytes));
                                        if (gif.length <= 100663296L) {
                                            int count = built.getSize();
                                            int sourceCount = frames.size();
                                            boolean dropped = GifInfo.framesDropped(frames.size(), bytes);
                                            // Unlike the other edits, the result stores the merged
                                            // count and the source count separately, so the title
                                            // can show both.
                                            object = new GifEditResult(count, sourceCount, dropped, gif);
                                        } else {
                                            object = null;
                                        }
                                    } else {
                                        object = null;
                                    }
                                } else {
                                    object = null;
                                }
                            } else {
                                object = null;
                            }
                        } else {
                            object = null;
                        }
                    } catch (Throwable th) {
                        object = ResultUtils.createFailure(th);
                    }
                    GifEditResult result = (GifEditResult) (object instanceof Failure ? null : object);
                    OutputSpec spec;
                    if (result == null) {
                        spec = null;
                    } else {
                        AnalyticsEvent event = Analytics.event("image.adjust", platform);
                        byte[] bytes = result.bytes;
                        int sourceCount = result.sourceFrameCount;
                        int count = result.frameCount;
                        // The title shows both counts, for example merging 10 source frames down
                        // to 7.
                        String title = TextJoin.concat(
                                StringConcat.joinCounts(sourceCount, count, "Merged ", " GIF frames down to "),
                                result.framesDropped ? " (some frames were dropped to stay within the size limit)" : "");
                        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493199));
                        StateHolder2 holder = new StateHolder2(title, string, null, bytes);
                        String name = ScanUtils.buildOutputName(request.intent.displayName, "-merged-frames", "gif", "Output");
                        spec = new OutputSpec(holder, "image/gif", name, event, null, 48);
                    }
                    return spec;
                }
            // Reverses the frame order of a GIF, keeping each frame's own delay.
            case 5:
                {
                    ResultUtils.throwOnFailure(obj);
                    File file = request.file;
                    Object object;
                    try {
                        GifDecoder decoder = GifDecoder.INSTANCE;
                        byte[] bytes = GifDecoder.readBytes(8388608L, file);
                        if (bytes != null) {
                            List frames = decoder.decodeFrames(1000000L, 256, bytes);
                            if (frames != null) {
                                // A single frame reversed is unchanged, so fewer than 2 frames
                                // yields null.
                                if (frames.size() < 2) {
                                    frames = null;
                                }
                                if (frames != null) {
                                    DecodedFrame first = (DecodedFrame) CollectionUtils.first(frames);
                                    int width = first.width;
                                    int height = first.height;
                                    ReversedListView reversed = CollectionUtils.asReversed(frames);
                                    ArrayList animationFrames = new ArrayList<>(
                                            IterableUtils.collectionSizeOrDefault(reversed, 10));
                                    Iterator iterator = reversed.iterator();
                                    while (true) {
                                        // Walks the reversed view's underlying list iterator
                                        // backwards with hasPrevious and previous, so frames come
                                        // out last first.
                                        ListIterator delegate = (ListIterator) ((ReversedListIterator) iterator).delegate;
                                        if (!delegate.hasPrevious()) {
                                            break;
                                        }
                                        DecodedFrame frame = (DecodedFrame) delegate.previous();
                                        int[] pixels = frame.pixels;
                                        int delay = frame.delay;
                                        animationFrames.add(new AnimationFrame(delay, pixels));
                                    }
                                    byte[] gif = GifEncoder.encode(width, height, animationFrames,
                                            GifInfo.loopCount(bytes));
                                    if (gif.length <= 100663296L) {
                                        // Reversing keeps every frame, so output and source counts
                                        // match.
                                        int count = frames.size();
                                        boolean dropped = GifInfo.framesDropped(frames.size(), bytes);
                                        object = new GifEditResult(count, count, dropped, gif);
                                    } else {
                                        object = null;
                                    }
                                } else {
                                    object = null;
                                }
                            } else {
                                object = null;
                            }
                        } else {
                            object = null;
                        }
                    } catch (Throwable th) {
                        object = ResultUtils.createFailure(th);
                    }
                    GifEditResult result = (GifEditResult) (object instanceof Failure ? null : object);
                    OutputSpec spec;
                    if (result == null) {
                        spec = null;
                    } else {
                        AnalyticsEvent event = Analytics.event("image.adjust", platform);
                        byte[] bytes = result.bytes;
                        int count = result.frameCount;
                        String title = TextJoin.concat(
                                count == 1 ? "Reversed 1 GIF frame" : NumberText.wrap(count, "Reversed ", " GIF frames"),
                                result.framesDropped ? " (some frames were dropped to stay within the size limit)" : "");
                        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493184));
                        StateHolder2 holder = new StateHolder2(title, string, null, bytes);
                        String name = ScanUtils.buildOutputName(request.intent.displayName, "-reversed", "gif", "Output");
                        spec = new OutputSpec(holder, "image/gif", name, event, null, 48);
                    }
                    return spec;
                }
            // Sprite sheet: all frames tiled into one PNG in a square-ish grid.
            case 6:
                {
                    ResultUtils.throwOnFailure(obj);
                    File file = request.file;
                    Object object;
                    try {
                        GifDecoder decoder = GifDecoder.INSTANCE;
                        // As in the zip branch, the read cap resolves to 8 MiB, and at most 128
                        // frames are decoded.
                        byte[] bytes = GifDecoder.readBytes(Math.min(67108864L, 8388608L), file);
                        List frames;
                        if (bytes == null) {
                            frames = null;
                        } else {
                            frames = decoder.decodeFrames(1000000L, 128, bytes);
                        }
                        if (frames != null) {
                            if (frames.isEmpty()) {
                                frames = null;
                            }
                            if (frames != null) {
                                DecodedFrame first = (DecodedFrame) CollectionUtils.first(frames);
                                int count = frames.size();
                                // Smallest square grid that holds every frame
                                int columns = 1;
                                long columnsLong;
                                // Increases the column count until its square covers the frame
                                // count. For 10 frames: 1, 2 and 3 fall short (1, 4, 9), and 4
                                // gives 16, so 4 columns.
                                while (true) {
                                    columnsLong = columns;
                                    if (columnsLong * columnsLong >= count) {
                                        break;
                                    }
                                    columns++;
                                }
                                // The row count comes from LayoutMath.ceilDivide applied to the
                                // frame count and column count.
                                int rows = LayoutMath.ceilDivide(frames.size(), columns, 1, columns);
                                int width = first.width;
                                int height = first.height;
                                // The width is multiplied by a long, so the product cannot
                                // overflow int before the range checks.
                                long sheetWidth = width * columnsLong;
                                long sheetHeight = (long) height * rows;
                                long pixelCount = sheetWidth * sheetHeight;
                                // Both sides must be positive and fit in an int, and the sheet
                                // must hold at most 1,000,000 pixels. For example, 100×100 frames
                                // in 4 columns and 3 rows give 400×300, or 120,000 pixels, which
                                // passes.
                                if (sheetWidth > 0L && sheetHeight > 0L && sheetWidth <= 2147483647L
                                        && sheetHeight <= 2147483647L && pixelCount <= 1000000L
                                        && pixelCount <= 2147483647L) {
                                    // Estimates raw image data as 4 bytes per pixel plus one byte
                                    // per row. For 400×300 that is 1,601 × 300 = 480,300 bytes,
                                    // well under the 96 MiB cap.
                                    long rawSize = (4 * sheetWidth + 1L) * sheetHeight;
                                    if (rawSize <= 100663296L && rawSize <= 2147483647L) {
                                        int sheetWidthInt = (int) sheetWidth;
                                        // A new int array starts zero-filled, so grid cells left
                                        // over after the last frame stay 0.
                                        int[] sheet = new int[(int) pixelCount];
                                        Iterator iterator = frames.iterator();
                                        int index = 0;
                                        while (iterator.hasNext()) {
                                            Object next = iterator.next();
                                            int nextIndex = index + 1;
                                            // Stops if the frame index has wrapped negative past
                                            // Integer.MAX_VALUE.
                                            if (index < 0) {
                                                ResultUtils.throwIndexOverflow();
                                                throw null;
                                            }
                                            DecodedFrame frame = (DecodedFrame) next;
                                            // For index 5 with 4 columns and 100×100 frames: left
                                            // = (5 % 4) × 100 = 100 and top = (5 / 4) × 100 = 100,
                                            // so the frame goes in the second column of the second
                                            // row.
                                            int left = index % columns * width;
                                            int top = index / columns * height;
                                            int nextRow;
                                            // Copies the frame one row at a time: source pixels
                                            // from row × width up to the next row's start go to
                                            // the sheet offset given by NumberText.gridOffset.
                                            // Every frame is placed using the first frame's width
                                            // and height.
                                            for (int row = 0; row < height; row = nextRow) {
                                                int[] pixels = frame.pixels;
                                                int offset = NumberText.gridOffset(top, row, sheetWidthInt, left);
                                                nextRow = row + 1;
                                                ArrayUtils.copyInto(offset, row * width, nextRow * width, pixels, sheet);
                                            }
                                            index = nextIndex;
                                        }
                                        // The sheet is encoded at its full grid size, even when
                                        // the last row is only partly filled.
                                        byte[] png = ImageCodecs.encodePng(sheetWidthInt, (int) sheetHeight, sheet);
                                        if (png.length <= 100663296L) {
                                            // The count reported is the number of frames placed,
                                            // not the number of grid cells.
                                            object = new DeflateResult(frames.size(), png);
                                        } else {
                                            object = null;
                                        }
                                    } else {
                                        object = null;
                                    }
                                } else {
                                    object = null;
                                }
                            } else {
                                object = null;
                            }
                        } else {
                            object = null;
                        }
                    } catch (Throwable th) {
                        object = ResultUtils.createFailure(th);
                    }
                    DeflateResult result = (DeflateResult) (object instanceof Failure ? null : object);
                    OutputSpec spec;
                    if (result == null) {
                        spec = null;
                    } else {
                        AnalyticsEvent event = Analytics.event("image.convert", platform);
                        byte[] bytes = result.bytes;
                        int count = result.count;
                        String title = count == 1 ? "Saved sprite sheet with 1 GIF frame"
                                : NumberText.wrap(count, "Saved sprite sheet with ", " GIF frames");
                        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493194));
                        StateHolder2 holder = new StateHolder2(title, string, null, bytes);
                        String name = ScanUtils.buildOutputName(request.intent.displayName, "-sprite-sheet", "png", "Output");
                        spec = new OutputSpec(holder, "image/png", name, event, null, 48);
                    }
                    return spec;
                }
            case 7:
                // Icon container frames as a zip.
                return buildFrameZip(obj);
            case 8:
                // Legacy document conversion. Exceptions from this call are not caught here.
                return convertDocument(obj);
            case 9:
                // SVG to SVGZ compression.
                return compressSvgz(obj);
            default:
                {
                    ResultUtils.throwOnFailure(obj);
                    // Decompresses with a 16 MiB input limit and a 32 MiB output limit, the
                    // reverse of the compression caps. Nothing here is caught, so exceptions reach
                    // the caller.
                    CompressedSvg decompressed = FormatUtils.decompressSvgz(request.file, 16777216L, 33554432L);
                    // A null result leaves the output null, and the branch returns it as is.
                    if (decompressed != null) {
                        AnalyticsEvent event = Analytics.event("image.convert", platform);
                        byte[] bytes = decompressed.bytes;
                        String string = ((Resources) state.getValue()).getString(NPFog.d(2143493190));
                        StateHolder2 holder = new StateHolder2("Saved decompressed SVG", string, null, bytes);
                        String name = ScanUtils.buildOutputName(request.intent.displayName, "-decompressed", "svg", "Output");
                        output = new OutputSpec(holder, "image/svg+xml", name, event, null, 48);
                    }
                    return output;
                }
        }
    }
}
