/*
 * Static helpers that derive results from an open document's ready state: its plain text, a PDF
 * byte array, an output file name, and flags that decide whether the file is shown directly or
 * through the native Office surface. extractText and renderToPdfBytes both branch on the ordinal
 * of the state's effective kind. isSupportedKind returns true for exactly the ordinals that
 * extractText has its own branch for. Readers that can only deliver part of a file make
 * extractText throw TextUnavailableException instead of returning truncated text, while plain read
 * failures give an empty string. The action helpers build maps of per-action blocks for image
 * formats, merge availability maps in which a block wins for Print and ExportPdf, and look up one
 * presented action.
 */
package app.viewer3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.cynevex.universalfileopener.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import access.AccessFormat;
import access.DatabaseSchema;

import builders.FontDescriptor;

import app.document3.ActionBlock;
import app.document3.ActionContext;
import app.document3.ActionId;
import app.document3.AppAction;
import app.document3.AppActions;
import app.document3.Availability;
import app.document3.ConversionResult2;
import app.document3.ConverterFunction;
import app.document3.DbaseTableException;
import app.document3.DbfParser;
import app.document3.ExtensionRegistry;
import app.document3.FileBytes;
import app.document2.FileKind2;
import app.document3.HeaderParser;
import app.document3.ImageDecoder2;
import app.document3.LicenseTier;
import app.document3.MailFileReader;
import app.document3.MboxParser;
import app.document3.Message2;
import app.document3.MimeParser;
import app.document3.PathUtils;
import app.document3.PresentedAppAction;
import app.document3.RawPreviewKt;
import app.document3.ResourceLoader;
import app.document3.Table2;
import app.document3.TextConverter;
import app.document2.ViewerIntent;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.SetOps;

import app.viewer4.ConstantProvider;
import app.viewer4.DimenUtils;
import app.viewer4.DocumentUtils;
import content.EmailFiles;
import content.EmailLoaded;
import content.EmailPdf;
import content.EmailReadResult;
import app.viewer4.FileTree;
import content.PdfUtils;
import content.TextDecoder;
import app.viewer4.TextFileReaderKt;
import content.TextFunctions;
import app.viewer4.ViewerComposablesKt;
import app.viewer4.WebTextResult;

import kotlin.Result.Failure;
import kotlin.Pair;

import app.coroutines.DelegatingFunction1;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.opener.StringHelper;

import locales.CaseHelper;

import np.NPFog;

import app.ocr.ContentSource;
import app.ocr.SearchablePdfKt;

import odf.MappingFunction;

import app.export.html.OneNoteFiles;
import app.export.html.Resources2;

import app.parquet.Column;
import app.parquet.Table;
import app.parquet.TableReader;

import preview.OfficeFamily;
import preview.OfficeFormats;
import preview.OfficeSurfaces;
import preview.OfficeViewerSurface;

import results.ResultUtils;

import app.util.Intrinsics;
import app.util.LongRef;

import stats.DataFileContent;
import app.stats.DataFiles;

import docx.Closeables;
import docx.OfficeIcons;

import kotlin.text.Regex;
import strings.StringUtils;

/**
 * Abstract, but every member is static, so nothing here is instantiated and each method takes all
 * of its state as parameters.
 */
public abstract class DocumentContent {
    /**
     * Lower-case vector extensions, and the base set for imageExtensions. isRasterFormat and
     * buildActionBlockers build their own inline svg/svgz set instead of reading this field, so
     * editing it does not change them.
     */
    public static final Set vectorExtensions = ArrayUtils.setOf(new String[]{"svg", "svgz"});
    // Formats that cannot be set as wallpaper.
    public static final LinkedHashSet imageExtensions = SetOps.plus(SetOps.plus(vectorExtensions, (Iterable) ArrayUtils.setOf(new String[]{"jp2", "j2k", "jpx", "jpf", "j2c", "jpc", "icns", "ico", "cur", "pbm", "pgm", "ppm", "pnm", "pam", "tga", "qoi", "ff", "pfm", "hdr", "pcx", "xbm", "xpm", "wbmp", "psd", "psb", "eps", "cdr", "emf", "wmf", "emz", "wmz"})), (Iterable) RawPreviewKt.SUPPORTED_RAW_EXTENSIONS);

    /**
     * Returns true for ordinals 0, 7, 8, 9 and 14 to 18, which are the same ordinals that
     * extractText has a branch for. Every other kind falls to extractText's default and gets an
     * empty string. Keep the two switches in step.
     */
    public static final boolean isSupportedKind(FileKind2 fileKind2) {
        Intrinsics.checkNotNullParameter(fileKind2, "<this>");
        switch (fileKind2.ordinal()) {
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
     * Builds plain text for the state's effective kind. The separate file argument is only
     * consulted for ordinal 8, where it takes priority over the state's own file. Partial readers
     * throw TextUnavailableException, so callers can tell incomplete text from an empty document.
     * Simple text reads that fail in any way return "". Anything that neither path catches, such
     * as an IOException from the dbf stream, propagates.
     */
    public static final String extractText(ReadyState documentState, ContentSource contentSource, File file, Resources resources) throws IOException {
        Intrinsics.checkNotNullParameter(documentState, "<this>");
        ViewerIntent intent = documentState.intent;
        File file2 = documentState.file;
        Intrinsics.checkNotNullParameter(resources, "resources");
        FileKind2 fileKind2 = documentState.effectiveKind;
        switch (fileKind2.ordinal()) {
            case 0: {
                // Text from the searchable content source wins when it is present and not blank.
                // Otherwise the text is extracted from the file itself.
                if (contentSource != null) {
                    String str = SearchablePdfKt.plainText(contentSource.document());
                    if (str != null && !StringUtils.isBlank(str)) {
                        return str;
                    }
                }
                return PdfUtils.extractText(file2);
            }
            case 7: {
                WebTextResult webTextResultA0 = ViewerComposablesKt.readWebText(file2, intent.displayName);
                // When the web reader could not finish, an exception is thrown rather than
                // returning the partial text.
                if (!webTextResultA0.complete) {
                    throw new TextUnavailableException();
                }
                return webTextResultA0.text;
            }
            case 8: {
                String str2;
                // OneNote extensions are read page by page, and the pages are joined with a blank
                // line between them.
                if (ListUtils.contains((Iterable) OneNoteFiles.supportedExtensions, documentState.officeExtension)) {
                    str2 = ListUtils.joinToString(OneNoteFiles.readPages(file2, FileTree.oneNoteResources(resources), null, 4).pages, "\n\n", null, null, new MappingFunction(17), 30);
                } else if (file != null && file.isFile()) {
                    str2 = DocumentUtils.extractOfficeText(file, intent.displayName);
                } else {
                    String str4 = documentState.editBlockedReason;
                    // These are exact string matches against the two password messages. If either
                    // message text changes here or where editBlockedReason is set, the match fails
                    // and extraction is attempted on the locked file.
                    if (Intrinsics.areEqual(str4, "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.") || Intrinsics.areEqual(str4, "This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.")) {
                        str2 = "";
                    } else {
                        str2 = DocumentUtils.extractOfficeText(file2, intent.displayName);
                    }
                }
                return str2;
            }
            case 9: {
                Object objH;
                // Catching Throwable and wrapping it with createFailure turns any error into a
                // Failure, which the next return maps to "".
                try {
                    objH = TextFileReaderKt.readText(file2);
                } catch (Throwable th) {
                    objH = ResultUtils.createFailure(th);
                }
                return objH instanceof Failure ? "" : (String) objH;
            }
            // Ordinals 14 and 15 share the plain-text read used for ordinal 9.
            case 14:
            case 15: {
                Object objH2;
                try {
                    objH2 = TextFileReaderKt.readText(file2);
                } catch (Throwable th) {
                    objH2 = ResultUtils.createFailure(th);
                }
                return objH2 instanceof Failure ? "" : (String) objH2;
            }
            case 16: {
                int[] iArr = MailFileReader.crc32Table;
                // Mail formats are probed in a fixed order: Outlook first, then mbox, then a MIME
                // parse, and finally a raw text read.
                if (MailFileReader.isOutlookFile(file2)) {
                    // The second element of the pair reports whether the read completed. When it
                    // is false, the call throws instead of returning the first element.
                    kotlin.Pair pair2F = MailFileReader.readText(file2, 8388608);
                    if (!(Boolean) pair2F.getSecond()) {
                        throw new TextUnavailableException();
                    }
                    return (String) pair2F.getFirst();
                }
                Regex regex = MboxParser.fromLinePattern;
                // A null pair from the mbox reader gives "", while an incomplete read throws.
                if (MboxParser.looksLikeMbox(file2)) {
                    kotlin.Pair pair2E = MboxParser.readText(file2, 8388608, null, 16);
                    if (pair2E == null) {
                        return "";
                    }
                    if (!(Boolean) pair2E.getSecond()) {
                        throw new TextUnavailableException();
                    }
                    return (String) pair2E.getFirst();
                }
                Object objG2;
                try {
                    // At most 25165824 bytes are read and parsed as MIME. Any throwable here
                    // leaves a Failure, which is treated as an unparsable message.
                    byte[] bytes = DimenUtils.readBytes(file2, 25165824);
                    objG2 = MimeParser.instance.parse(bytes, true);
                } catch (Throwable th) {
                    objG2 = ResultUtils.createFailure(th);
                }
                Message2 message2 = (Message2) (objG2 instanceof Failure ? null : objG2);
                // When parsing fails, the file is read as ordinary text rather than reported as
                // unavailable.
                if (message2 == null) {
                    Object objRH;
                    try {
                        objRH = TextFileReaderKt.readText(file2);
                    } catch (Throwable th) {
                        objRH = ResultUtils.createFailure(th);
                    }
                    return objRH instanceof Failure ? "" : (String) objRH;
                }
                // A message flagged as partial, or a file longer than the 25165824-byte read size,
                // counts as incomplete and throws.
                if (message2.partial || file2.length() > 25165824L) {
                    throw new TextUnavailableException();
                }
                MimeParser mimeParser = MimeParser.instance;
                return MimeParser.toPlainText(message2);
            }
            case 17: {
                // Data formats are tried in order: generic data files, Access databases,
                // TableReader formats, dBase, and then a decoded-text fallback. The first probe
                // that matches decides the result, even when a later reader would also accept the
                // file.
                Set set = DataFiles.fileExtensions;
                Iterable iterable = DataFiles.fileExtensions;
                ExtensionRegistry extensionRegistry = ExtensionRegistry.INSTANCE;
                String displayName = intent.displayName;
                // A match is either a known extension on the display name or a detected content
                // format. An incomplete read throws, and rows(true) is formatted as text.
                if (ListUtils.contains(iterable, PathUtils.extensionOf(displayName)) || DataFiles.detectFileFormat(file2) != null) {
                    DataFileContent part = DataFiles.readFile(file2, 0L, null, 10);
                    if (part.isIncomplete()) {
                        throw new TextUnavailableException();
                    }
                    return FileBytes.formatText(part.rows(true));
                }
                AccessFormat accessFormat = AccessFormat.INSTANCE;
                if (AccessFormat.matches(file2)) {
                    // The schema reader gets two helper objects, and the tables are joined with
                    // blank lines. One LongRef starting at zero is shared by the mapping function
                    // across all tables.
                    DatabaseSchema databaseSchema = (DatabaseSchema) accessFormat.readSchema(file2, new ResourceLoader(20), new ConverterFunction(19));
                    LongRef longRef = new LongRef(0);
                    return ListUtils.joinToString(databaseSchema.tables, "\n\n", null, null, new DocumentFunctions(2, documentState, longRef), 30);
                }
                if (ListUtils.contains((Iterable) TableReader.supportedFormats, PathUtils.extensionOf(displayName)) || TableReader.detectFormat(file2) != null) {
                    // Reads up to 5000 rows from offset 0. If more rows remain, or the reader left
                    // any notice, the table counts as incomplete.
                    Table tableReadTable = TableReader.readTable(5000, 0L, file2, new ResourceLoader(21));
                    if (tableReadTable.hasMore() || !tableReadTable.notices.isEmpty()) {
                        throw new TextUnavailableException();
                    }
                    ArrayList columns = tableReadTable.columns;
                    // The column names form a header row, which is prepended to the data rows
                    // before CSV output.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(columns, 10));
                    Iterator it = columns.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Column) it.next()).name);
                    }
                    // Example: columns [a, b] and rows [[1, 2]] become a CSV with comma separators
                    // and newline row ends, header first: "a,b" then "1,2".
                    return DimenUtils.toCsv(ListUtils.plus(ResultUtils.listOf(arrayList), tableReadTable.rows), ',', "\n", true);
                }
                // The dBase branch is taken either on a "dbf" extension or on a content check that
                // passes, so a misnamed file can still match.
                if (Intrinsics.areEqual(PathUtils.extensionOf(displayName), "dbf") || DbfParser.isValidFile(file2)) {
                    Table2 table2;
                    try {
                        Set dbfExtensions = DbfParser.extensions;
                        String string = resources.getString(NPFog.d(2143493754));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = resources.getString(NPFog.d(2143493702));
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        ConstantProvider constantProvider = new ConstantProvider(24);
                        Intrinsics.checkNotNullParameter(file2, "file");
                        // The file length must not exceed 8388608 bytes. The stream read below is
                        // allowed one byte more than that.
                        DbfParser.require(file2.length() <= 8388608L);
                        FileInputStream fileInputStream = new FileInputStream(file2);
                        byte[] bytes;
                        try {
                            // If the read throws, closeFinally closes the stream with the
                            // throwable before it is rethrown. On success, the stream is closed
                            // explicitly on the next line.
                            bytes = OfficeIcons.readBytes(fileInputStream, 8388609);
                        } catch (Throwable th) {
                            Closeables.closeFinally(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                        table2 = DbfParser.parse(bytes, string, string2, constantProvider);
                    } catch (DbaseTableException e) {
                        throw new TextUnavailableException();
                    }
                    return DimenUtils.toCsv(table2.mergedRows(), ',', "\n", true);
                }
                Object objRH3;
                try {
                    // For any other data file, the result of decoding it as text is used, and a
                    // failure gives "".
                    objRH3 = TextDecoder.decode(file2, null).text;
                } catch (Throwable th) {
                    objRH3 = ResultUtils.createFailure(th);
                }
                return objRH3 instanceof Failure ? "" : (String) objRH3;
            }
            case 18: {
                Object objRH4;
                try {
                    objRH4 = TextFileReaderKt.readText(file2);
                } catch (Throwable th) {
                    objRH4 = ResultUtils.createFailure(th);
                }
                return objRH4 instanceof Failure ? "" : (String) objRH4;
            }
            // Kinds outside the listed ordinals have no text.
            default:
                return "";
        }
    }

    /**
     * Image states saved as PNG get the display name with its last extension replaced by ".png".
     * All other states get the name chosen by DjvuPageDecoder.exportFileName.
     */
    public static final String outputFileName(ReadyState documentState) {
        Intrinsics.checkNotNullParameter(documentState, "<this>");
        ViewerIntent intent = documentState.intent;
        if (documentState.effectiveKind == FileKind2.Image) {
            if (documentState.imageEditAsPng) {
                String str = intent.displayName;
                // Example: "photo.heic" becomes "photo.png". A name without a dot, such as "scan",
                // is returned whole by substringBeforeLast, so it becomes "scan.png".
                return StringUtils.substringBeforeLast(str, '.', str).concat(".png");
            }
            // This covers an image that may not be edited in place but may be copied as PNG.
            // isDirectlyViewable uses the same test.
            if (!Intrinsics.areEqual(documentState.imageEditAllowed, Boolean.TRUE) && Intrinsics.areEqual(documentState.imagePngCopyAllowed, Boolean.TRUE)) {
                String str2 = intent.displayName;
                return StringUtils.substringBeforeLast(str2, '.', str2).concat(".png");
            }
        }
        return DjvuPageDecoder.exportFileName(intent.displayName);
    }

    /**
     * A read-only source always counts. A writable image counts when edits go to a PNG copy or to
     * a copy only, so the original is never written.
     */
    public static final boolean isDirectlyViewable(ReadyState documentState) {
        Intrinsics.checkNotNullParameter(documentState, "<this>");
        if (!documentState.sourceWritable) {
            return true;
        }
        if (documentState.effectiveKind == FileKind2.Image) {
            if (documentState.imageEditAsPng || documentState.imageEditCopyOnly) {
                return true;
            }
            if (!Intrinsics.areEqual(documentState.imageEditAllowed, Boolean.TRUE) && Intrinsics.areEqual(documentState.imagePngCopyAllowed, Boolean.TRUE)) {
                return true;
            }
        }
        return false;
    }

    public static final LicenseTier resolveEngine(ReadyState documentState) {
        // A PDF that has no unsaved changes resolves to the Pro tier. Any other kind, or a PDF
        // with changes, uses the state's editorCommitTier.
        return (documentState.effectiveKind != FileKind2.Pdf || documentState.isDirty) ? documentState.editorCommitTier : LicenseTier.Pro;
    }

    /**
     * Produces PDF bytes for the effective kind, or null where the kind has no PDF path. Ordinals
     * 7, 8, 9 and 18 go through TextConverter, and oneArgFunction receives the full conversion
     * result before its bytes are returned. Ordinal 2 returns whatever HeaderParser.toBytes makes
     * of the loaded bitmap. Ordinal 16 lays out an email with Android's PdfDocument. noArgFunction
     * is passed to the loaders and called between layout and pages.
     */
    public static final byte[] renderToPdfBytes(ReadyState documentState, Job job, Function0 noArgFunction, Function0 noArgFunction2, Function1 oneArgFunction, Resources resources) throws IOException {
        Intrinsics.checkNotNullParameter(documentState, "ready");
        File file = documentState.file;
        ViewerIntent intent = documentState.intent;
        FileKind2 fileKind2 = documentState.effectiveKind;
        int i = fileKind2.ordinal();
        if (i == 2) {
            // When no bitmap could be loaded, the result is null.
            Bitmap bitmapL = HeaderParser.loadBitmap(documentState.file, 0, job, noArgFunction, intent.hash, intent.sizeBytes, noArgFunction2, 0L, false, 898);
            byte[] bArrQ0;
            if (bitmapL != null) {
                try {
                    // The bitmap is recycled on both paths. The catch recycles it before
                    // rethrowing, and the check below recycles it after a successful encode.
                    bArrQ0 = HeaderParser.toBytes(bitmapL);
                } catch (Throwable th) {
                    bitmapL.recycle();
                    throw th;
                }
            } else {
                bArrQ0 = null;
            }
            if (bitmapL != null) {
                bitmapL.recycle();
            }
            return bArrQ0;
        }
        if (i == 7) {
            String str = intent.displayName;
            String strX1 = StringUtils.substringAfterLast(str, '.', str);
            Locale locale = Locale.ROOT;
            // The extension is taken after the last dot and lower-cased with the root locale, so
            // "NOTES.RTF" is checked as "rtf". A name without a dot is checked whole.
            String extension = StringHelper.toLowerCase(locale, "ROOT", strX1, locale, "toLowerCase(...)");
            TextConverter textConverter = TextConverter.INSTANCE;
            if (!TextConverter.SUPPORTED_FORMATS.contains(extension)) {
                return null;
            }
            ConversionResult2 conversionResult2BuildPdf2 = TextConverter.buildPdf(TextConverter.readAsText(file, extension, noArgFunction), intent.displayName, noArgFunction);
            oneArgFunction.invoke(conversionResult2BuildPdf2);
            return conversionResult2BuildPdf2.bytes;
        }
        if (i == 16) {
            // Email export needs resources for its labels, so null resources give null instead of
            // an exception.
            if (resources == null) {
                return null;
            }
            Set letterCountries = EmailPdf.letterSizeCountries;
            Intrinsics.checkNotNullParameter(file, "file");
            EmailReadResult readResult = EmailFiles.read(file);
            // Any read result other than EmailLoaded gives null.
            EmailLoaded loaded = readResult instanceof EmailLoaded ? (EmailLoaded) readResult : null;
            if (loaded == null) {
                return null;
            }
            Message2 message = loaded.message;
            int pageNumber = 0;
            // The notice is shown when the file read was truncated or the parsed message is
            // partial.
            boolean showNotice = loaded.truncated || message.partial;
            String body = message.body;
            // Bodies over 3,000,000 characters are rejected before layout, with the same message
            // as the page cap below.
            if (body.length() > 3000000) {
                throw new IllegalArgumentException("The email is longer than 500 pages.");
            }
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            Set countries = EmailPdf.letterSizeCountries;
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            Locale rootLocale = Locale.ROOT;
            // US Letter where that is the local paper size, A4 elsewhere.
            kotlin.Pair pageSize;
            // The country code is upper-cased with the root locale and looked up in
            // letterSizeCountries. Sizes are in PDF points, so 612 by 792 is 8.5 by 11 inches and
            // 595 by 842 is A4.
            if (countries.contains(CaseHelper.toUpperCase(rootLocale, "ROOT", country, rootLocale, "toUpperCase(...)"))) {
                pageSize = new kotlin.Pair(612.0F, 792.0F);
            } else {
                pageSize = new kotlin.Pair(595.0F, 842.0F);
            }
            float pageWidth = ((Number) pageSize.getFirst()).floatValue();
            float pageHeight = ((Number) pageSize.getSecond()).floatValue();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String subject = message.subject;
            if (subject == null || StringUtils.isBlank(subject)) {
                subject = resources.getString(NPFog.d(2143493993));
                Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
            }
            // StyleSpan(1) makes the subject bold. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // appended later does not inherit the span.
            builder.append(subject, new StyleSpan(1), 33);
            // The size span is set while the builder holds only the subject, so the subject alone
            // is drawn at 16.
            builder.setSpan(new AbsoluteSizeSpan(16), 0, builder.length(), 33);
            builder.append("\n");
            EmailPdf.appendHeader(builder, resources, R.string.email_header_from, message.from);
            EmailPdf.appendHeader(builder, resources, R.string.email_header_to, message.to);
            EmailPdf.appendHeader(builder, resources, R.string.email_header_cc, message.cc);
            EmailPdf.appendHeader(builder, resources, R.string.email_header_date, message.date);
            String attachments = ListUtils.joinToString(message.attachments, ", ", null, null, new TextFunctions(12), 30);
            // An empty attachment list is passed as null rather than as an empty string.
            EmailPdf.appendHeader(builder, resources, R.string.email_pdf_attachments, attachments.length() <= 0 ? null : attachments);
            if (showNotice) {
                builder.append("\n\n");
                int noticeStart = builder.length();
                builder.append(resources.getString(NPFog.d(2143493999)));
                // The colour span covers only the notice string, starting after the two newlines.
                builder.setSpan(new ForegroundColorSpan(-10525848), noticeStart, builder.length(), 33);
            }
            // headerEnd marks the end of the header text before the blank line. The divider
            // position is measured from this offset.
            int headerEnd = builder.length();
            builder.append("\n\n");
            if (body.length() == 0) {
                // An empty body is replaced with a resource string, so the page always has body
                // text.
                body = resources.getString(NPFog.d(2143494002));
                Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
            }
            builder.append(body);
            // Flag 1 is ANTI_ALIAS_FLAG, and the body is set at size 11.
            TextPaint paint = new TextPaint(1);
            paint.setTextSize(11.0F);
            paint.setColor(-16777216);
            // 108 is two 54-point margins. For Letter the text area is 504 wide and 684 high; for
            // A4 it is 487 by 734.
            int textWidth = (int) (pageWidth - 108.0F);
            float textHeight = pageHeight - 108.0F;
            noArgFunction.invoke();
            // The line spacing adds 2 points to each line at a multiplier of 1, and
            // setIncludePad(false) keeps the line boundaries tight for the page-break arithmetic.
            StaticLayout layout = StaticLayout.Builder.obtain(builder, 0, builder.length(), paint, textWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(2.0F, 1.0F)
                    .setIncludePad(false).build();
            Intrinsics.checkNotNullExpressionValue(layout, "build(...)");
            // Each page starts at the top of the first line that no longer fits on the previous one.
            ArrayList pageStarts = ResultUtils.arrayListOf(new Integer[]{0});
            int lineCount = layout.getLineCount();
            for (int line = 0; line < lineCount; line++) {
                if (layout.getLineBottom(line) - ((Number) ListUtils.last(pageStarts)).intValue() > textHeight) {
                    pageStarts.add(Integer.valueOf(layout.getLineTop(line)));
                }
                // The check runs after every line, so layout stops as soon as a 501st page start
                // is added.
                if (pageStarts.size() > 500) {
                    throw new IllegalArgumentException("The email is longer than 500 pages.");
                }
            }
            // Divider between the headers and the body.
            int lineForOffset = layout.getLineForOffset(headerEnd);
            int lineBottom = layout.getLineBottom(lineForOffset);
            // The divider sits halfway between the bottom of the last header line and the bottom
            // of the following blank line. The index is clamped to the last line, which covers a
            // layout that ends at the header.
            float separatorY = (layout.getLineBottom(Math.min(lineForOffset + 1, layout.getLineCount() - 1))
                    + lineBottom) / 2.0F;
            Paint linePaint = new Paint(1);
            linePaint.setColor(-2433824);
            linePaint.setStrokeWidth(0.75F);
            // The document is closed in the finally block, even when a page or the write fails.
            PdfDocument document = new PdfDocument();
            byte[] bytes;
            try {
                Iterator iterator = pageStarts.iterator();
                while (iterator.hasNext()) {
                    // pageNumber is 1-based after this increment, so getOrNull(pageNumber,
                    // pageStarts) below reads the next page's start.
                    pageNumber++;
                    int top = ((Number) iterator.next()).intValue();
                    noArgFunction.invoke();
                    PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder((int) pageWidth,
                            (int) pageHeight, pageNumber).create());
                    Integer nextStart = (Integer) ListUtils.getOrNull(pageNumber, pageStarts);
                    // The last page runs to the full layout height.
                    int bottom = nextStart != null ? nextStart.intValue() : layout.getHeight();
                    Canvas canvas = page.getCanvas();
                    Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
                    float bottomY = bottom;
                    float topY = top;
                    int save = canvas.save();
                    // The clip ends at 54 plus the page's slice height, so the top of the next
                    // page's first line, drawn just below, is hidden.
                    canvas.clipRect(54.0F, 54.0F, pageWidth - 54.0F, bottomY + 54.0F - topY);
                    // Translating by 54 minus the page start puts layout y equal to top at the
                    // 54-point margin.
                    float offsetY = 54.0F - topY;
                    try {
                        canvas.translate(54.0F, offsetY);
                        layout.draw(canvas);
                        // The divider is drawn only on the page whose range from top to bottom
                        // contains its y position.
                        if (separatorY <= bottomY && topY <= separatorY) {
                            canvas.drawLine(0.0F, separatorY, textWidth, separatorY, linePaint);
                        }
                    } finally {
                        // Restoring to the saved count undoes the clip and translation even if
                        // drawing throws.
                        canvas.restoreToCount(save);
                    }
                    document.finishPage(page);
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                document.writeTo(stream);
                bytes = stream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
            } finally {
                document.close();
            }
            return bytes;
        }
        // Ordinals 9 and 18 fall through to the generic text conversion at the end. Ordinal 8 is
        // handled only for OneNote extensions, and every other ordinal returns null.
        if (i != 18) {
            if (i == 8) {
                Set set = OneNoteFiles.supportedExtensions;
                if (!ListUtils.contains((Iterable) OneNoteFiles.supportedExtensions, documentState.officeExtension)) {
                    return null;
                }
                // Without resources, an empty Resources2 is used, so the section is still
                // converted.
                Resources2 resources22 = resources != null ? FileTree.oneNoteResources(resources) : new Resources2();
                TextConverter textConverter2 = TextConverter.INSTANCE;
                ConversionResult2 conversionResult2BuildPdf3 = TextConverter.buildPdf(TextConverter.convertOneNoteSection(OneNoteFiles.readSection(file, resources22, noArgFunction), noArgFunction), intent.displayName, noArgFunction);
                oneArgFunction.invoke(conversionResult2BuildPdf3);
                return conversionResult2BuildPdf3.bytes;
            }
            if (i != 9) {
                return null;
            }
        }
        TextConverter textConverter3 = TextConverter.INSTANCE;
        // extensionFor gives "md" for ordinal 9 and "txt" for ordinal 18, so those kinds are read
        // as Markdown and as plain text.
        ConversionResult2 conversionResult2BuildPdf4 = TextConverter.buildPdf(TextConverter.readAsText(file, extensionFor(intent.displayName, fileKind2), noArgFunction), intent.displayName, noArgFunction);
        oneArgFunction.invoke(conversionResult2BuildPdf4);
        return conversionResult2BuildPdf4.bytes;
    }

    /**
     * Maps image actions to blocks carrying user messages from delegatingFunction1. Actions left
     * out of the map are not blocked here.
     */
    public static final Map buildActionBlockers(DelegatingFunction1 delegatingFunction1, ExtensionResolution extensionResolution) {
        Intrinsics.checkNotNullParameter(extensionResolution, "extension");
        if (!extensionResolution.resolved) {
            ActionBlock checkingBlock = new ActionBlock((String) delegatingFunction1.invoke(R.string.msg_still_checking_image_format));
            // While the extension is unresolved, all four image actions share the same "still
            // checking" block.
            return MapFactory.mapOf(new kotlin.Pair[]{new kotlin.Pair(ActionId.ImageConvert, checkingBlock), new kotlin.Pair(ActionId.ImageRemoveMetadata, checkingBlock), new kotlin.Pair(ActionId.ImageOcr, checkingBlock), new kotlin.Pair(ActionId.SetWallpaper, checkingBlock)});
        }
        String str = extensionResolution.extension;
        if (str != null) {
            // The extension is lower-cased so that the set checks below match upper-case names.
            str = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
        }
        FontDescriptor fontDescriptor = new FontDescriptor();
        // A null extension is not raster, so conversion is blocked when the extension is unknown.
        if (!isRasterFormat(str)) {
            fontDescriptor.put(ActionId.ImageConvert, new ActionBlock((String) delegatingFunction1.invoke(R.string.msg_image_format_unconvertible)));
        }
        if (DimenUtils.metadataFormatFor(str) == null) {
            fontDescriptor.put(ActionId.ImageRemoveMetadata, new ActionBlock((String) delegatingFunction1.invoke(R.string.msg_no_removable_metadata)));
        }
        // Only vector files are blocked for OCR. Other formats in imageExtensions keep OCR unless
        // blocked elsewhere.
        if (ListUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"svg", "svgz"}), str)) {
            fontDescriptor.put(ActionId.ImageOcr, new ActionBlock((String) delegatingFunction1.invoke(R.string.msg_vector_has_no_pixels_for_ocr)));
        }
        // Wallpaper is blocked for every member of imageExtensions, including the vector and raw
        // extensions.
        if (ListUtils.contains(imageExtensions, str)) {
            fontDescriptor.put(ActionId.SetWallpaper, new ActionBlock((String) delegatingFunction1.invoke(R.string.msg_image_format_not_wallpaperable)));
        }
        return fontDescriptor.build();
    }

    /**
     * Treats any non-null extension other than svg or svgz as raster, regardless of case: "PNG"
     * and "txt" give true, "SVGZ" gives false, and null gives false.
     */
    public static final boolean isRasterFormat(String str) {
        if (str != null) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!ArrayUtils.setOf(new String[]{"svg", "svgz"}).contains(lowerCase)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSpecialImageFormat(String str) {
        // The union is rebuilt on every call, from the fixed list, the JPEG 2000 extensions and
        // the raw extensions.
        Set setN1 = ArrayUtils.setOf(new String[]{"heic", "heif", "avif", "ico", "cur", "psd", "psb", "eps", "cdr", "icns"});
        Set set = ImageDecoder2.jpeg2000Extensions;
        Set set2 = RawPreviewKt.SUPPORTED_RAW_EXTENSIONS;
        LinkedHashSet linkedHashSetG0 = SetOps.plus(SetOps.plus(setN1, (Iterable) set), (Iterable) set2);
        if (str != null) {
            str = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
        }
        // The match is on the lower-cased extension, so "HEIC" counts.
        return ListUtils.contains(linkedHashSetG0, str);
    }

    /**
     * Merges the four availability maps into one, in the order image, print, shellExport, viewer.
     * Print and ExportPdf are then set again by the rule below, so a block from the print or
     * shell-export map is never overridden by the viewer.
     */
    public static final FontDescriptor mergeActionMaps(Map map, Map map2, Map map3, Map map4) {
        Intrinsics.checkNotNullParameter(map, "image");
        Intrinsics.checkNotNullParameter(map2, "print");
        Intrinsics.checkNotNullParameter(map3, "shellExport");
        Intrinsics.checkNotNullParameter(map4, "viewer");
        Map mapD0 = MapFactory.plus(MapFactory.plus(MapFactory.plus(map, map2), map3), map4);
        FontDescriptor fontDescriptor = new FontDescriptor();
        fontDescriptor.putAll(mapD0);
        ActionId actionId = ActionId.Print;
        Availability availability = (Availability) map2.get(actionId);
        Availability availability2 = (Availability) map4.get(actionId);
        // When print's entry is a block, or viewer has no entry, print's entry is used; otherwise
        // viewer's is used. For example, print blocked and viewer enabled gives the block, and
        // print enabled and viewer blocked gives viewer's block. When both are null, nothing is
        // put and the merged value stays.
        if ((availability instanceof ActionBlock) || (!(availability2 instanceof ActionBlock) && availability2 == null)) {
            availability2 = availability;
        }
        if (availability2 != null) {
            fontDescriptor.put(actionId, availability2);
        }
        ActionId actionId2 = ActionId.ExportPdf;
        Availability availability3 = (Availability) map3.get(actionId2);
        Availability availability4 = (Availability) map4.get(actionId2);
        // The same rule is applied to ExportPdf, with shellExport in the role of print.
        if ((availability3 instanceof ActionBlock) || (!(availability4 instanceof ActionBlock) && availability4 == null)) {
            availability4 = availability3;
        }
        if (availability4 != null) {
            fontDescriptor.put(actionId2, availability4);
        }
        return fontDescriptor.build();
    }

    /**
     * Returns null when the action is PdfCompress without compression support, is unknown, or is
     * unavailable for the context. Otherwise the action is adapted to the export format and paired
     * with the provider's availability for its id.
     */
    public static final PresentedAppAction findAvailableAction(ActionId actionId, ActionContext actionContext, AvailabilityProvider availabilityProvider) {
        Intrinsics.checkNotNullParameter(actionId, "id");
        Intrinsics.checkNotNullParameter(availabilityProvider, "availabilityProvider");
        if (actionId == ActionId.PdfCompress && !actionContext.canCompressPdf) {
            return null;
        }
        AppAction actionFindAction = AppActions.findAction(actionId);
        if (actionFindAction == null || !actionFindAction.isAvailableFor(actionContext)) {
            actionFindAction = null;
        }
        if (actionFindAction == null) {
            return null;
        }
        // The list always has exactly one element, so firstOrNull returns that single presented
        // action.
        Iterable iterableC0 = ResultUtils.listOf(AppActions.withExportFormat(actionFindAction, actionContext));
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableC0, 10));
        Iterator it = iterableC0.iterator();
        while (it.hasNext()) {
            AppAction appAction = (AppAction) it.next();
            arrayList.add(new PresentedAppAction(appAction, availabilityProvider.availabilityOf(appAction.id)));
        }
        return (PresentedAppAction) ListUtils.firstOrNull(arrayList);
    }

    /**
     * Spreadsheets always count, and only OfficeText otherwise qualifies. A surface already stored
     * on the state is used as it is; without one, the surface is derived here.
     */
    public static final boolean isNativeOfficeCompose(ReadyState documentState) {
        Intrinsics.checkNotNullParameter(documentState, "<this>");
        if (documentState.effectiveKind == FileKind2.Spreadsheet) {
            return true;
        }
        if (documentState.effectiveKind != FileKind2.OfficeText) {
            return false;
        }
        OfficeFamily family = documentState.officeFamily;
        OfficeViewerSurface resolved = documentState.officeSurface;
        if (resolved == null) {
            if (family != null) {
                // A null extension is treated as "", which matches neither extension set.
                String extension = documentState.officeExtension != null ? documentState.officeExtension : "";
                int ordinal = family.ordinal();
                // Family ordinal 1 is always native. Ordinal 3 is native for composeExtensions,
                // ordinal 4 only for xls or xlsb, and every other family uses the WebView HTML
                // surface.
                if (ordinal == 1) {
                    resolved = OfficeViewerSurface.ComposeNative;
                } else if (ordinal != 3 ? ordinal == 4 && ArrayUtils.setOf(new String[]{"xls", "xlsb"}).contains(extension)
                        : OfficeFormats.composeExtensions.contains(extension)) {
                    resolved = OfficeViewerSurface.ComposeNative;
                } else {
                    resolved = OfficeViewerSurface.WebViewHtml;
                }
            } else {
                // With no family, the surface is resolved from the display name alone.
                resolved = OfficeSurfaces.resolve(6, null, documentState.intent.displayName).surface;
            }
        }
        return resolved == OfficeViewerSurface.ComposeNative;
    }

    public static final boolean canShowDirectly(ReadyState documentState) {
        Intrinsics.checkNotNullParameter(documentState, "<this>");
        ViewerIntent intent = documentState.intent;
        FileKind2 intentKind = intent.kind;
        FileKind2 effectiveKind = documentState.effectiveKind;
        boolean sourceWritable = documentState.sourceWritable;
        String displayName = intent.displayName;
        OfficeFamily officeFamily = documentState.officeFamily;
        String officeExtension = documentState.officeExtension;
        String editBlockedReason = documentState.editBlockedReason;
        Boolean imageEditAllowed = documentState.imageEditAllowed;
        Intrinsics.checkNotNullParameter(intentKind, "intentKind");
        Intrinsics.checkNotNullParameter(effectiveKind, "effectiveKind");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // All four conditions must hold: the intent kind does not block direct view, the source is
        // not writable, no edit block reason is set, and DjvuPageDecoder accepts the kind, name
        // and Office details.
        return !DocumentIntake.blocksDirectView(intentKind) && !sourceWritable && editBlockedReason == null && DjvuPageDecoder.canShowDirectly(effectiveKind, displayName, officeFamily, officeExtension, imageEditAllowed);
    }

    /**
     * Ordinals 0, 9 and 18 get fixed extensions. Every other kind takes the extension of the
     * display name.
     */
    public static final String extensionFor(String str, FileKind2 fileKind2) {
        String strB;
        Intrinsics.checkNotNullParameter(fileKind2, "kind");
        Intrinsics.checkNotNullParameter(str, "displayName");
        switch (fileKind2.ordinal()) {
            case 0:
                return "pdf";
            case 9:
                return "md";
            case 18:
                return "txt";
            default:
                ExtensionRegistry extensionRegistry = ExtensionRegistry.INSTANCE;
                // A name without an extension gives "" instead of null.
                strB = PathUtils.extensionOf(str);
                return strB == null ? "" : strB;
        }
    }
}
