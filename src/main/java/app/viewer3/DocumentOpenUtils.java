/*
 * Reads, converts and describes an opened document. Most helpers read a ReadyState: its effective
 * kind, its intent (display name, hash, size), its office family, extension and surface, its image
 * PNG flags, whether the source is writable, and any edit-block reason. extractText and
 * renderPreviewBytes switch on the ordinal of the effective kind and send each kind to its own
 * reader, returning plain text or PDF/JPEG bytes. The action helpers build maps from ActionId to
 * availability: per-format image warnings, a merge of four such maps with Print and ExportPdf
 * resolved last, and a lookup that pairs one registered action with its availability.
 */
package app.viewer3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.viewer.AppUtilsKt;
import app.viewer.AppUtilsKt2;
import app.viewer.ComposeUtils;
import app.viewer.DocumentUtils;
import app.viewer.DocumentUtils3;
import app.viewer.DocumentUtils4;
import app.viewer.DocumentViewerKt;
import app.viewer.EmailPdfWriter;
import app.viewer.LambdaDispatcher5;
import app.viewer.MailLoadResult;
import app.viewer.MailLoaded;
import app.viewer.MailLoader;
import app.viewer.SectionRenderer;
import app.viewer.WebTextResult;

import app.document2.ActionAvailability;
import app.document2.ActionId;
import app.document2.ActionRegistry;
import app.document2.AdmissionDigests;
import app.document2.AppAction;
import app.document2.ArchiveReader;
import app.document2.BitmapLoader;
import app.document2.ByteReader2;
import app.document2.ByteReader4;
import app.document2.CallbackSwitch;
import app.document2.Converted;
import app.document2.DbaseTableException;
import app.document2.DbfReader;
import app.document2.EpubBuilder;
import app.document2.FileKind2;
import app.document2.FileParsers;
import app.document2.FileTraits;
import app.document2.ImageExtensions;
import app.document2.ImageUtils;
import app.document2.MailParser;
import app.document2.Message;
import app.document2.PresentedAppAction;
import app.document2.RawPreviews;
import app.document2.ResultMapper;
import app.document2.SwitchProvider;
import app.document2.Table4;
import app.document2.TextUtils2;
import app.document2.Unavailable2;
import app.document2.ViewerIntent;

import app.navigation.ComposeUtilsKt;
import app.onenote.OneNoteFiles;
import app.onenote.OneNoteLabels;
import app.onenote.OneNotePage;
import app.office2.DocumentPreviews;
import app.office2.OfficeFamily;
import app.office2.OfficeFileTypes;
import app.office2.RenderSurface;
import app.arrow.Column;
import app.arrow.Table;
import app.arrow.TableReader;
import app.zip.FileByteSource;
import app.ui.SemanticsLambda;

import ocr.OcrLayer;
import ocr.OcrResult;

import access.Catalog;
import access.JetDatabase;
import autoclose.AutoCloseables;
import closeables.Closeables;
import config.SupportConfig;
import dataset.DataFileReader;
import dataset.DataFileResult;
import document.render.DocxXmlUtils;
import factory.IntFactory;
import geom.LongRef;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import support.ViewModelCallbackAdapter;
import streams.StreamReads;
import text3.StringUtils;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import mapbuilder.AliasHolder;

import com.cynevex.universalfileopener.R;

import np.NPFog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every member is static and the class is abstract, so it is used only through its static methods
 * and is not instantiated directly.
 */
public abstract class DocumentOpenUtils {
    /**
     * Lower-case vector extensions; buildFormatWarnings and isConvertibleFormat build the same
     * two-element set inline instead of reading this field.
     */
    public static final Set VECTOR_EXTENSIONS = ArrayUtils.arrayToSet(new String[]{"svg", "svgz"});

    /**
     * The accepted ordinals (0, 7, 8, 9 and 14 to 18) are exactly the ones extractText handles
     * with a dedicated branch, so a kind that passes here has a text path there; every other
     * ordinal falls to extractText's default and yields "".
     */
    public static final boolean isPreviewable(FileKind2 kind) {
        switch (kind.ordinal()) {
            case 0:
            case 7:
            case 8:
            case 9:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the document's plain text, or "" for kinds without a branch and for several read
     * failures. When the content is cut short or exceeds a size limit, it throws
     * IllegalRecordingStateException rather than returning partial text. Every throwable from the
     * body is rethrown unchanged through sneakyThrow, so checked exceptions escape without being
     * declared.
     */
    public static final String extractText(ReadyState ready, OcrResult ocrResult, File fileSummary, Resources resources) {
        try {
            ViewerIntent viewerIntent = ready.intent;
            File file = ready.file;
            switch (ready.effectiveKind.ordinal()) {
                case 0: {
                    // Prefer recognised OCR text over the embedded PDF text.
                    if (ocrResult != null) {
                        // Page texts are joined first; a null or blank join (for example when OCR
                        // found nothing) falls through to the embedded-text path below.
                        String data = OcrLayer.joinPageTexts(ocrResult.getTexts());
                        if (data != null && !StringUtils.isBlank(data)) {
                            return data;
                        }
                    }
                    // For this kind the text is whatever detectPdfKind returns for the file.
                    return DocumentUtils3.detectPdfKind(file);
                }
                case 7: {
                    WebTextResult readFileText = ComposeUtils.readFileText(file, viewerIntent.displayName);
                    // A failed read is raised as an error instead of returning an empty string,
                    // unlike the plain-text branches below that map failure to "".
                    if (!readFileText.success) {
                        throw new IllegalRecordingStateException();
                    }
                    return readFileText.text;
                }
                case 8: {
                    // OneNote sections are parsed with the localised dialog strings and their
                    // pages joined with a blank line between them.
                    if (CollectionUtils.contains((Iterable) OneNoteFiles.VALID_EXTENSIONS, ready.officeExtension)) {
                        return CollectionUtils.joinToString(OneNoteFiles.parseSectionWithDefaults(file, AppUtilsKt.loadDialogStrings(resources), null, 4).items, "\n\n", null, null, new SemanticsLambda(10), 30);
                    }
                    // A separate summary file is used only when it exists and is a regular file;
                    // otherwise the summary is built from the document itself.
                    if (fileSummary != null && fileSummary.isFile()) {
                        return DocumentViewerKt.createFileSummary(fileSummary, viewerIntent.displayName);
                    }
                    String editBlockedReason = ready.editBlockedReason;
                    // For the two exact password-protected reasons the result is "", so no summary
                    // is produced for a locked file. The check is an exact string comparison, so
                    // changing the wording of either reason elsewhere makes locked files fall
                    // through to createFileSummary.
                    return !(Objects.equals(editBlockedReason, "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.") ? true : Objects.equals(editBlockedReason, "This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.")) ? DocumentViewerKt.createFileSummary(file, viewerIntent.displayName) : "";
                }
                case 9:
                case 14:
                case 15:
                case 18: {
                    Object text;
                    try {
                        text = DocumentUtils.readFileText(file);
                    } catch (Throwable th) {
                        // A read failure is wrapped as kotlin.Result.Failure, and the return below
                        // maps it to "" instead of propagating it.
                        text = ComposeUtilsKt.wrapFailure(th);
                    }
                    return text instanceof kotlin.Result.Failure ? "" : (String) text;
                }
                case 16: {
                    int[] crcTable = ByteReader4.crcTable;
                    // Three routes are tried in order: an archive-style media file, a message file
                    // FileParsers accepts, and finally a parse as a mail message with raw text as
                    // the last fallback.
                    if (AdmissionDigests.isMediaFile(file)) {
                        ArchiveReader archiveReader = AdmissionDigests.openArchive(file);
                        kotlin.Pair pairExtractTextWithTruncation;
                        try {
                            // Text is capped at 8388608 (8 × 1024 × 1024); the pair carries the
                            // text and a flag, and a false flag throws below instead of returning
                            // the text.
                            pairExtractTextWithTruncation = ByteReader4.extractText(archiveReader, 8388608);
                        } catch (Throwable th) {
                            // The reader is closed on both paths: here with the pending throwable
                            // before rethrowing, and with a plain close after success.
                            AutoCloseables.closeFinally(archiveReader, th);
                            throw th;
                        }
                        archiveReader.close();
                        String data2 = (String) pairExtractTextWithTruncation.getFirst();
                        if (!(Boolean) pairExtractTextWithTruncation.getSecond()) {
                            throw new IllegalRecordingStateException();
                        }
                        return data2;
                    }
                    if (FileParsers.isValidFile(file)) {
                        // A null result means no text could be taken, which maps to "" rather than
                        // an error.
                        kotlin.Pair jsonText = FileParsers.readMessageText(file, 8388608, null, 16);
                        if (jsonText == null) {
                            return "";
                        }
                        String data3 = (String) jsonText.getFirst();
                        if (!(Boolean) jsonText.getSecond()) {
                            throw new IllegalRecordingStateException();
                        }
                        return data3;
                    }
                    Object parsed;
                    try {
                        // At most 25165824 bytes (24 × 1024 × 1024) are read; any read or parse
                        // failure becomes a Failure and leads to the raw-text fallback.
                        byte[] bytes = SectionRenderer.readBytes(file, 25165824);
                        parsed = MailParser.INSTANCE.parse(bytes, true);
                    } catch (Throwable th) {
                        parsed = ComposeUtilsKt.wrapFailure(th);
                    }
                    Message message = (Message) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null);
                    if (message == null) {
                        // Not a parsable message: fall back to the raw text.
                        Object text;
                        try {
                            text = DocumentUtils.readFileText(file);
                        } catch (Throwable th) {
                            text = ComposeUtilsKt.wrapFailure(th);
                        }
                        return text instanceof kotlin.Result.Failure ? "" : (String) text;
                    }
                    // A message that parsed but is flagged truncated, or whose file is over the 24
                    // MiB read cap, throws, since the text would be incomplete.
                    if (message.truncated || file.length() > 25165824L) {
                        throw new IllegalRecordingStateException();
                    }
                    MailParser mailParser = MailParser.INSTANCE;
                    return MailParser.toText(message);
                }
                case 17: {
                    Set extensions = DataFileReader.extensions;
                    TextUtils2 textUtils = TextUtils2.INSTANCE;
                    String displayName = viewerIntent.displayName;
                    // Detection order: a known data-file extension or DataFileReader detection
                    // goes to the reader at the end of this branch; otherwise an Access database,
                    // then an Arrow-style table by extension or detection, then dBASE, then plain
                    // text.
                    if (!CollectionUtils.contains((Iterable) DataFileReader.extensions, ByteReader2.extensionOf(displayName)) && DataFileReader.detect(file) == null) {
                        JetDatabase jetDatabase = JetDatabase.INSTANCE;
                        if (JetDatabase.isAccessFile(file)) {
                            Catalog catalog = (Catalog) jetDatabase.readCatalog(file, new SwitchProvider(6), new CallbackSwitch(18));
                            // The counter starts at 0 and is shared with the formatter across
                            // every table; tables are joined with a blank line between them.
                            LongRef tableIndex = new LongRef(0);
                            return CollectionUtils.joinToString(catalog.tables, "\n\n", null, null, new CatalogTableFormatter(2, ready, tableIndex), 30);
                        }
                        boolean isArrowTable = CollectionUtils.contains((Iterable) TableReader.extensions, ByteReader2.extensionOf(displayName));
                        // index serves twice: it is still 0 when passed to checkSize, so that
                        // check passes only when the source size is at most 8388608, and it later
                        // walks the column list.
                        int index = 0;
                        if (!isArrowTable && TableReader.detect(file) == null) {
                            // A name ending in "dbf" goes straight to DbfReader; any other name
                            // reaches it only if the content is a readable dBASE file, otherwise
                            // the file is read as text.
                            if (!Objects.equals(ByteReader2.extensionOf(displayName), "dbf")) {
                                Set validVersions = DbfReader.validVersions;
                                if (!DbfReader.isReadableFile(file)) {
                                    Object contentText;
                                    try {
                                        contentText = DocumentUtils4.readFileTextOrDefault(file, null, 6).contentText;
                                    } catch (Throwable th) {
                                        contentText = ComposeUtilsKt.wrapFailure(th);
                                    }
                                    return contentText instanceof kotlin.Result.Failure ? "" : (String) contentText;
                                }
                            }
                            Table4 dbaseTable;
                            try {
                                Set validVersions = DbfReader.validVersions;
                                String primaryLabel = resources.getString(NPFog.d(2132452830));
                                String secondaryLabel = resources.getString(NPFog.d(2132452826));
                                IntFactory intFactory = new IntFactory(11);
                                FileByteSource source = new FileByteSource(file);
                                byte[] bytes;
                                try {
                                    DbfReader.checkSize(source.getSize() <= 8388608L ? true : index != 0);
                                    // Reads up to 8388609 bytes, one more than the 8388608 limit
                                    // checked just above.
                                    bytes = StreamReads.readUpTo(source, 8388609);
                                } catch (Throwable th) {
                                    Closeables.closeFinally(source, th);
                                    throw th;
                                }
                                // The source is closed once the bytes are in memory, before the
                                // table is parsed.
                                Closeables.closeFinally(source, null);
                                dbaseTable = DbfReader.readTable(bytes, primaryLabel, secondaryLabel, intFactory);
                            } catch (DbaseTableException e) {
                                throw new IllegalRecordingStateException();
                            }
                            // Rows become CSV with comma separators and newline line breaks.
                            return SectionRenderer.toCsv(dbaseTable.toRows(), ',', "\n", true);
                        }
                        // A table with rows still unread or with any notices throws, so the CSV
                        // below is produced only for a table read in full.
                        Table tableReadTable = TableReader.readTable(5000, 0L, file, new SwitchProvider(7));
                        if (tableReadTable.hasMoreRows() || !tableReadTable.notices.isEmpty()) {
                            throw new IllegalRecordingStateException();
                        }
                        ArrayList columns = tableReadTable.columns;
                        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(columns, 10));
                        int size = columns.size();
                        while (index < size) {
                            Object column = columns.get(index);
                            index++;
                            arrayList.add(((Column) column).name);
                        }
                        // The column names form the header row, placed before the data rows.
                        return SectionRenderer.toCsv(CollectionUtils.concatLists(ComposeUtilsKt.singletonListOf(arrayList), tableReadTable.rows), ',', "\n", true);
                    }
                    DataFileResult dataFileResult = DataFileReader.read(file, 0L, null, 10);
                    // A truncated result throws; otherwise the rendered result is turned into
                    // text.
                    if (dataFileResult.isTruncated()) {
                        throw new IllegalRecordingStateException();
                    }
                    return ResultMapper.toText(dataFileResult.render(true));
                }
                default:
                    return "";
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; its RuntimeException return type only lets it appear
            // after throw so the compiler accepts this catch as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Images saved as PNG get their last extension replaced with ".png": "a.b.jpg" becomes
     * "a.b.png", and a name with no dot, such as "scan", becomes "scan.png" because the whole name
     * is the fallback. Every other file keeps its normalised display name.
     */
    public static final String outputFileName(ReadyState ready) {
        ViewerIntent intent = ready.intent;
        // imageRequiresPng and imagePngCopyAllowed are nullable Booleans compared with
        // Boolean.TRUE, so null counts as false for both.
        if (ready.effectiveKind == FileKind2.Image && (ready.imageEditAsPng || (!Objects.equals(ready.imageRequiresPng, Boolean.TRUE) && Objects.equals(ready.imagePngCopyAllowed, Boolean.TRUE)))) {
            return StringUtils.substringBeforeLast(intent.displayName, '.', intent.displayName).concat(".png");
        }
        return CacheUtils.normalizedFileName(intent.displayName);
    }

    /**
     * True when the source cannot be written, or for an image edited as PNG, edited only as a
     * copy, or allowed a PNG copy while PNG is not required; null flags count as false.
     */
    public static final boolean canOpenDirectly(ReadyState ready) {
        return !ready.sourceWritable || (ready.effectiveKind == FileKind2.Image && (ready.imageEditAsPng || ready.imageEditCopyOnly || (!Objects.equals(ready.imageRequiresPng, Boolean.TRUE) && Objects.equals(ready.imagePngCopyAllowed, Boolean.TRUE))));
    }

    /**
     * Produces preview bytes for the ready file, or null when its kind has no preview path.
     * function0 and function02 are passed through to the loaders unchanged. The Function1 named
     * resources receives each Converted result before its bytes are returned. resources2 supplies
     * strings; without it the email branch returns null and OneNote uses default labels.
     */
    public static final byte[] renderPreviewBytes(ReadyState ready, Job errorState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 resources, Resources resources2) {
        File file = ready.file;
        ViewerIntent intent = ready.intent;
        FileKind2 effectiveKind = ready.effectiveKind;
        switch (effectiveKind.ordinal()) {
            case 2: {
                // Only the file, the error job, the two callbacks and the intent's hash and size
                // vary here; the rest are fixed arguments.
                Bitmap bitmap_default1LoadBitmap$default = BitmapLoader.loadBitmap_default1(ready.file, 0, errorState, function0, intent.hash, intent.sizeBytes, function02, false, 898);
                if (bitmap_default1LoadBitmap$default == null) {
                    return null;
                }
                // The bitmap is recycled in finally so its pixels are released even when JPEG
                // encoding throws.
                try {
                    return BitmapLoader.toJpegBytes(bitmap_default1LoadBitmap$default);
                } finally {
                    bitmap_default1LoadBitmap$default.recycle();
                }
            }
            case 7: {
                String displayName = intent.displayName;
                // The extension is everything after the last dot, or the whole name when there is
                // none; Locale.ROOT keeps the lower-casing independent of the device language.
                String extension = StringUtils.substringAfterLast(displayName, '.', displayName);
                String lowerExtension = extension.toLowerCase(Locale.ROOT);
                EpubBuilder epubBuilder = EpubBuilder.INSTANCE;
                if (EpubBuilder.SUPPORTED_EXTENSIONS.contains(lowerExtension)) {
                    List entriesByExtension = ByteReader2.listEntriesByExtension(file, lowerExtension, function0);
                    Converted converted = EpubBuilder.createPdf(intent.displayName, entriesByExtension, function0);
                    resources.invoke(converted);
                    return converted.bytes;
                }
                return null;
            }
            case 8: {
                // Office files outside the OneNote extensions have no preview bytes here.
                if (!CollectionUtils.contains((Iterable) OneNoteFiles.VALID_EXTENSIONS, ready.officeExtension)) {
                    return null;
                }
                OneNoteLabels labels = resources2 != null ? AppUtilsKt.loadDialogStrings(resources2) : new OneNoteLabels();
                EpubBuilder epubBuilder = EpubBuilder.INSTANCE;
                Iterable items = OneNoteFiles.parseSection(file, labels, function0).items;
                ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
                for (OneNotePage oneNotePage : (Iterable<OneNotePage>) items) {
                    // Each page becomes a title/HTML pair; the pages are converted and then
                    // combined into one PDF named after the document.
                    DocxXmlUtils.addPair(oneNotePage.title, oneNotePage.html, arrayList);
                }
                ArrayList arrayListConvertPages = EpubBuilder.convertPages(arrayList, function0);
                Converted converted2 = EpubBuilder.createPdf(intent.displayName, arrayListConvertPages, function0);
                resources.invoke(converted2);
                return converted2.bytes;
            }
            case 16: {
                // Email is rendered only when string resources are available; a load result that
                // is not MailLoaded gives null.
                if (resources2 != null) {
                    MailLoadResult loadResult = MailLoader.load(file);
                    Set emailExtensions = EmailPdfWriter.EXTENSIONS;
                    MailLoaded loaded;
                    if (loadResult instanceof MailLoaded) {
                        loaded = (MailLoaded) loadResult;
                    } else {
                        loaded = null;
                    }
                    if (loaded != null) {
                        Message message = loaded.message;
                        // The notice is shown if either the loader or the parsed message reports
                        // truncation.
                        boolean truncated = loaded.truncated || message.truncated;
                        String body = message.body;
                        // Bodies longer than 3,000,000 characters are rejected before any layout
                        // work starts.
                        if (body.length() > 3000000) {
                            throw new IllegalArgumentException("The email is longer than 500 pages.");
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        String subject = message.subject;
                        if (subject == null || StringUtils.isBlank(subject)) {
                            subject = resources2.getString(NPFog.d(2132452539));
                        }
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and style 1 is
                        // Typeface.BOLD; the builder was empty before the subject, so the 16-pixel
                        // size span set next covers only the subject.
                        builder.append(subject, new StyleSpan(1), 33);
                        builder.setSpan(new AbsoluteSizeSpan(16), 0, builder.length(), 33);
                        builder.append("\n");
                        EmailPdfWriter.appendHeader(builder, resources2, R.string.email_header_from, message.from);
                        EmailPdfWriter.appendHeader(builder, resources2, R.string.email_header_to, message.to);
                        EmailPdfWriter.appendHeader(builder, resources2, R.string.email_header_cc, message.cc);
                        EmailPdfWriter.appendHeader(builder, resources2, R.string.email_header_date, message.date);
                        String attachments = CollectionUtils.joinToString(message.attachments, ", ", null, null, new LambdaDispatcher5(24), 30);
                        // An empty attachment list is passed as null rather than "".
                        EmailPdfWriter.appendHeader(builder, resources2, R.string.email_pdf_attachments, attachments.length() > 0 ? attachments : null);
                        if (truncated) {
                            builder.append("\n\n");
                            int noticeStart = builder.length();
                            // The notice range is coloured separately from the body.
                            builder.append(resources2.getString(NPFog.d(2132452537)));
                            builder.setSpan(new ForegroundColorSpan(-10525848), noticeStart, builder.length(), 33);
                        }
                        // bodyStart is recorded before the blank-line separator and handed to the
                        // writer along with the finished text.
                        int bodyStart = builder.length();
                        builder.append("\n\n");
                        if (body.length() == 0) {
                            // An empty body is replaced by a resource string so the PDF has some
                            // body text.
                            body = resources2.getString(NPFog.d(2132452557));
                        }
                        builder.append(body);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        EmailPdfWriter.write(builder, stream, Locale.getDefault(), function0, bodyStart);
                        return stream.toByteArray();
                    }
                }
                return null;
            }
            case 9:
            case 18: {
                EpubBuilder epubBuilder2 = EpubBuilder.INSTANCE;
                // Entries are listed by the kind's fixed extension, "md" for ordinal 9 and "txt"
                // for ordinal 18, not by the file's own name.
                List entriesByExtension2 = ByteReader2.listEntriesByExtension(file, extensionFor(effectiveKind, intent.displayName), function0);
                Converted converted3 = EpubBuilder.createPdf(intent.displayName, entriesByExtension2, function0);
                resources.invoke(converted3);
                return converted3.bytes;
            }
            default:
                return null;
        }
    }

    /**
     * Returns only the image actions that are unavailable, each with a localised reason; an action
     * with no entry is not blocked by its format. Until the extension is resolved, all four image
     * actions share one "still checking" value.
     */
    public static final Map buildFormatWarnings(ViewModelCallbackAdapter resolveString, ImageExtensionResolution extension) {
        if (!extension.resolved) {
            Unavailable2 stillChecking = new Unavailable2((String) resolveString.invoke(R.string.msg_still_checking_image_format));
            return MapUtils.mapOfPairs(new kotlin.Pair[]{new kotlin.Pair(ActionId.ImageConvert, stillChecking), new kotlin.Pair(ActionId.ImageRemoveMetadata, stillChecking), new kotlin.Pair(ActionId.ImageOcr, stillChecking), new kotlin.Pair(ActionId.ImageToDevice, stillChecking)});
        }
        String mime = extension.mime;
        // The value compared below comes from extension.mime, lower-cased once; a null value stays
        // null through every check.
        String lowerCase = mime != null ? mime.toLowerCase(Locale.ROOT) : null;
        AliasHolder aliasHolder = new AliasHolder();
        // Null, svg and svgz cannot be converted.
        if (!isConvertibleFormat(lowerCase)) {
            aliasHolder.put(ActionId.ImageConvert, new Unavailable2((String) resolveString.invoke(R.string.msg_image_format_unconvertible)));
        }
        // No known metadata format for the value means there is nothing to strip.
        if (AppUtilsKt2.formatForExtension(lowerCase) == null) {
            aliasHolder.put(ActionId.ImageRemoveMetadata, new Unavailable2((String) resolveString.invoke(R.string.msg_no_removable_metadata)));
        }
        // Vector formats have no pixels, so OCR is blocked for svg and svgz.
        if (CollectionUtils.contains((Iterable) ArrayUtils.arrayToSet(new String[]{"svg", "svgz"}), lowerCase)) {
            aliasHolder.put(ActionId.ImageOcr, new Unavailable2((String) resolveString.invoke(R.string.msg_vector_has_no_pixels_for_ocr)));
        }
        LinkedHashSet set = ImageExtensions.extensions;
        String lowerCase2 = null;
        if (lowerCase != null) {
            lowerCase2 = lowerCase.toLowerCase(Locale.ROOT);
        }
        // Membership in ImageExtensions.extensions blocks ImageToDevice.
        if (CollectionUtils.contains(set, lowerCase2)) {
            aliasHolder.put(ActionId.ImageToDevice, new Unavailable2((String) resolveString.invoke(R.string.msg_image_format_not_wallpaperable)));
        }
        return aliasHolder.build();
    }

    public static final boolean isConvertibleFormat(String str) {
        // Returns true only for a non-null value that is neither svg nor svgz, ignoring case, for
        // example "PNG" gives true and "SVG" gives false.
        return ((str == null || ArrayUtils.arrayToSet(new String[]{"svg", "svgz"}).contains(str.toLowerCase(Locale.ROOT))) ? 0 : 1) != 0;
    }

    public static final boolean isUnsupportedImageFormat(String str) {
        // The blocked set joins ten fixed extensions with the JPEG 2000 and raw extension sets;
        // the input is lower-cased first, so "HEIC" matches "heic".
        LinkedHashSet unsupported = ArrayMembership.union(ArrayMembership.union(ArrayUtils.arrayToSet(new String[]{"heic", "heif", "avif", "ico", "cur", "psd", "psb", "eps", "cdr", "icns"}), (Iterable) ImageUtils.JPEG2000_EXTENSIONS), (Iterable) RawPreviews.SUPPORTED_RAW_EXTENSIONS);
        return CollectionUtils.contains(unsupported, str != null ? str.toLowerCase(Locale.ROOT) : null);
    }

    /**
     * Combines four availability maps in the order image, print, shellExport, viewer, then
     * resolves Print from the print and viewer maps and ExportPdf from the shellExport and viewer
     * maps.
     */
    public static final AliasHolder mergeActions(Map image, Map print, Map shellExport, Map viewer) {
        LinkedHashMap linkedHashMapMergeMaps = MapUtils.mergeMaps(MapUtils.mergeMaps(MapUtils.mergeMaps(image, print), shellExport), viewer);
        AliasHolder aliasHolder = new AliasHolder();
        aliasHolder.putAll(linkedHashMapMergeMaps);
        // Print and PDF export take the viewer's availability unless the shell already marked them unavailable.
        ActionId actionId = ActionId.Print;
        ActionAvailability actionAvailability = (ActionAvailability) print.get(actionId);
        ActionAvailability actionAvailability2 = (ActionAvailability) viewer.get(actionId);
        // Since any Unavailable2 is non-null, the test reduces to whether the viewer has an entry
        // at all. A print-side Unavailable2 is kept even if the viewer offers Print; any other
        // print value, or none, is replaced by the viewer's value whenever one exists.
        if (!(actionAvailability instanceof Unavailable2) && ((actionAvailability2 instanceof Unavailable2) || actionAvailability2 != null)) {
            actionAvailability = actionAvailability2;
        }
        // When neither side has a value, the key keeps whatever the merged map already held.
        if (actionAvailability != null) {
            aliasHolder.put(actionId, actionAvailability);
        }
        ActionId actionId2 = ActionId.ExportPdf;
        ActionAvailability actionAvailability3 = (ActionAvailability) shellExport.get(actionId2);
        ActionAvailability actionAvailability4 = (ActionAvailability) viewer.get(actionId2);
        // Same rule as Print: a shell-side Unavailable2 for ExportPdf is kept, otherwise the
        // viewer's value wins whenever it has one.
        if (!(actionAvailability3 instanceof Unavailable2) && ((actionAvailability4 instanceof Unavailable2) || actionAvailability4 != null)) {
            actionAvailability3 = actionAvailability4;
        }
        if (actionAvailability3 != null) {
            aliasHolder.put(actionId2, actionAvailability3);
        }
        return aliasHolder.build();
    }

    /**
     * Returns null for PdfCompress on a non-editable file, for an id with no registered action,
     * and for an action that does not apply to the traits. Otherwise it localises the export
     * action for these traits and pairs it with the availability looked up by the action's id.
     */
    public static final PresentedAppAction findAvailableAction(ActionId id, FileTraits traits, ResourceIndex availabilityProvider) {
        if (id == ActionId.PdfCompress && !traits.editable) {
            return null;
        }
        Set set = ActionRegistry.viewableKinds;
        AppAction appActionActionById = ActionRegistry.actionById(id);
        AppAction appAction = appActionActionById;
        if (appActionActionById == null) {
            return null;
        }
        if (!appAction.isApplicableTo(traits)) {
            appAction = null;
        }
        if (appAction == null) {
            return null;
        }
        Iterable iterableSingletonListOf = ComposeUtilsKt.singletonListOf(ActionRegistry.localizeExportAction(appAction, traits));
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterableSingletonListOf, 10));
        for (AppAction appAction2 : (Iterable<AppAction>) iterableSingletonListOf) {
            arrayList.add(new PresentedAppAction(appAction2, availabilityProvider.findResource(appAction2.id)));
        }
        // The list holds exactly one element at this point, so the result is non-null on this
        // path.
        return (PresentedAppAction) CollectionUtils.firstOrNull(arrayList);
    }

    /**
     * Returns true for Spreadsheet, and for OfficeText only when the resolved render surface is
     * ComposeNative; every other kind gives false.
     */
    public static final boolean usesWebView(ReadyState ready) {
        FileKind2 effectiveKind = ready.effectiveKind;
        if (effectiveKind == FileKind2.Spreadsheet) {
            return true;
        }
        if (effectiveKind == FileKind2.OfficeText) {
            OfficeFamily officeFamily = ready.officeFamily;
            RenderSurface officeSurface = ready.officeSurface;
            RenderSurface renderSurface = RenderSurface.ComposeNative;
            // An explicit surface on the ready state is used as is. Without one, the office family
            // decides, and when the family is unknown the surface is detected from the display
            // name.
            if (officeSurface == null) {
                if (officeFamily != null) {
                    String strOrEmpty = ready.officeExtension;
                    // A missing extension is treated as "", which matches neither extension set
                    // below.
                    if (strOrEmpty == null) {
                        strOrEmpty = "";
                    }
                    int ordinal = officeFamily.ordinal();
                    if (ordinal != 1) {
                        officeSurface = RenderSurface.WebViewHtml;
                        // Family ordinal 1 is always ComposeNative. Ordinal 3 is ComposeNative
                        // only for extensions in COMPOSE_EXTENSIONS, ordinal 4 only for "xls" and
                        // "xlsb", and every other family is WebViewHtml.
                        if (ordinal != 3 ? ordinal == 4 && ArrayUtils.arrayToSet(new String[]{"xls", "xlsb"}).contains(strOrEmpty)
                                : OfficeFileTypes.COMPOSE_EXTENSIONS.contains(strOrEmpty)) {
                            officeSurface = renderSurface;
                        }
                    } else {
                        officeSurface = renderSurface;
                    }
                } else {
                    officeSurface = DocumentPreviews.detectFormatDefault(6, null, ready.intent.displayName).surface;
                }
            }
            return officeSurface == renderSurface;
        }
        return false;
    }

    /**
     * True only for a non-media intent whose source is not writable, with no edit-block reason and
     * a format FormatSupport accepts; every other case gives false.
     */
    public static final boolean shouldOpenInPlace(ReadyState ready) {
        ViewerIntent intent = ready.intent;
        if (!ArtifactSupport.isMediaKind(intent.kind)) {
            SupportConfig defaultConfig = FormatSupport.defaultConfig;
            if (!ready.sourceWritable && ready.editBlockedReason == null && FormatSupport.isSupportedFormat(ready.effectiveKind, intent.displayName, ready.officeFamily, ready.officeExtension, ready.imageRequiresPng)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ordinals 0, 9 and 18 get fixed extensions; any other kind takes the extension parsed from
     * the display name, or "" when there is none.
     */
    public static final String extensionFor(FileKind2 kind, String displayName) {
        switch (kind.ordinal()) {
            case 0:
                return "pdf";
            case 9:
                return "md";
            case 18:
                return "txt";
            default:
                TextUtils2 textUtils = TextUtils2.INSTANCE;
                String strExtensionOf = ByteReader2.extensionOf(displayName);
                return strExtensionOf == null ? "" : strExtensionOf;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so any throwable, checked or not,
        // is thrown as it is without a ClassCastException.
        throw (T) thrown;
    }
}
