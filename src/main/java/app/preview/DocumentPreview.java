/*
 * Builds previews of office documents, either as HTML pages wrapped in FileEntry values or as
 * plain text strings. Both entry points first settle the format with detectFormat, which weighs
 * the display name's extension against the file's own signatures, containers and package metadata.
 * Each then runs the same early checks: bounded reading for large or streaming files, then
 * password protection. After that it dispatches through special-case formats to a switch on the
 * detected family. The Function0 arguments are invoked between stages and forwarded to readers,
 * and every catch rethrows CancellationException before it handles other failures.
 */
package app.preview;

import android.support.v4.media.session.TextLimits;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import kotlin.Pair;
import app.dispatch.MediaQueryCallback;
import app.docx.AppUtils;
import app.document3.ResourceLoader;
import app.emf.ImageCodec;
import app.emf.OfficeAssetConversionRequest;
import app.emf.OfficeAssetConversionResult;
import app.errors.IllegalStateError;
import app.export.html.OneNoteException;
import app.export.html.OneNoteFiles;
import app.export.html.Resources2;
import app.format.StringJoins;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.office2.OfficeDocument;
import app.opener.MappingLambda;
import app.opener.StringHelper;
import app.pages.VisioPageFormatter;
import app.results.ResultUtils;
import app.sequences.Sequences;
import app.spreadsheet.WorkbookReader;
import app.strings.StringConcat;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.text.TextCharsets;
import app.text.TextIndent;
import app.ui.DisplayOption;
import app.ui.XmlCheckpointCallback;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.viewer4.ConstantProvider;
import app.viewer4.TableRow;
import app.visio.VisioFiles;
import app.visio.VisioResult;
import app.ui.SwitchProvider;
import app.xml.XmlPathFilter;
import app.xml.XmlReadLimit;
import app.xps.MimeTypeHolder;
import app.xps.XpsResourceLoader;

import biff.ParseResult;
import biff.SuccessResult;
import biff.WorkbookOpener;

import docx.BodyRenderer;
import docx.Closeables;
import docx.Decoration;
import docx.DocumentHelpers;
import docx.DocxTextEditor;
import docx.OfficeIcons;
import docx.OfficeUtil;
import docx.XmlReaderKt;

import hwpx.ByteUtils;
import hwpx.Compound;
import hwpx.FormattableResult;
import hwpx.FormattedPresentation;
import hwpx.HangulDocumentReader;
import hwpx.LegacyFailureKind;
import hwpx.LegacyOfficeDecryptor;
import hwpx.LegacyParseFailure;
import hwpx.LegacyParseResult;
import hwpx.LegacyParseSuccess;
import hwpx.LegacyPptReader;
import hwpx.LegacyWordReader;
import hwpx.NotOle;
import hwpx.OfficePreview;
import hwpx.OfficeTextExtractor;
import hwpx.OleArchive;
import hwpx.OleFiles;
import hwpx.OleProbeResult;
import hwpx.ReadFailure;
import hwpx.RegionalFormats;
import hwpx.SpreadsheetOlePreview;
import hwpx.Statistics;
import hwpx.TooLargeLimit;
import hwpx.UnknownFormat;
import hwpx.WordPerfectReader;

import iwork.IWorkReader;
import iwork.IworkDocument;
import iwork.IworkLabels;

import odf.OdfHtmlConverter;
import odf.OdfPackagePreviewLabels;
import odf.OdfPreviewParser;
import odf.PageTextTransform;

import ooxml.AmbiguousAuthorityException;
import ooxml.EntryTooLargeException;
import ooxml.IncompletePackageException;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.ShapeSvg;

import postscript.PostScriptException;
import postscript.XpsHtmlRenderer;

import pptx.ChartRenderer;
import pptx.MainPartLocator;
import pptx.MainPartResult;
import pptx.PresenterLabels;

import publisher.PublisherFiles;

import xlsx.CellFormatter;
import xlsx.DispatchingFunction;
import xlsx.HtmlBuilders;
import xlsx.LimitExceededException;
import xlsx.LinkItem;
import xlsx.ReferenceMapper;
import xlsx.StepLambda;
import xlsx.TokenTextTransform;
import xlsx.WorkbookOps;
import xlsx.XlsxSheetDrawing;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipException;

import org.xml.sax.SAXException;

/**
 * Holds only static methods and no fields, so every result depends only on the arguments and on
 * what is read from the file at call time.
 */
public final class DocumentPreview {

    /**
     * Replaces a successful entry whose HTML is longer than 16,777,216 characters with a short
     * "too large" page built from the same two page arguments. Entries flagged as failures are
     * returned unchanged whatever their size, and an entry of exactly 16,777,216 characters also
     * passes.
     */
    public static FileEntry capPreviewSize(FileEntry entry, String str, String str2) {
        if (!entry.isFailure && entry.html.length() > 16777216) {
            return new FileEntry(28, PreviewFormats.wrapPage("<p>This document is too large or complex to preview on this device. Use Open with\u2026 for a dedicated viewer.</p>", str, str2), (String) null, (String) null, true);
        }
        return entry;
    }

    /**
     * Probes an OLE compound file, with 52,428,800 bytes (50 × 1,048,576) as the limit, and names
     * the legacy format from its stream names. It returns a (Legacy, extension) pair for pub, doc,
     * xls or ppt, in that order of preference, and null for encrypted packages, non-OLE files,
     * oversized files and compound files with none of the known streams.
     */
    public static kotlin.Pair detectLegacyFormat(File file, Function0 noArgFunction) {
        OleProbeResult probe = OleFiles.probe(52428800L, file, noArgFunction, true);
        if (probe instanceof Compound) {
            Set set = ((Compound) probe).entryNames;
            // Packages carrying encryption streams get no pair at all, so detectFormat keeps the
            // family and extension it guessed from the display name.
            if (!set.contains("encryptioninfo") && !set.contains("encryptedpackage")) {
                DocumentType documentType = DocumentType.Legacy;
                // A "contents" stream is not enough to call the file Publisher; the archive is
                // opened so the stream's header can be checked. If it does not match, the doc, xls
                // and ppt checks below still run.
                if (set.contains("contents")) {
                    boolean isPublisher = false;
                    // A null archive leaves isPublisher false and detection moves on to the other
                    // stream names.
                    OleArchive archive = OleFiles.open(4, 52428800L, file, noArgFunction);
                    if (archive != null) {
                        try {
                            // Publisher archives that report protection are not read here, so they
                            // fall through to the remaining stream-name checks.
                            if (archive.entries.containsKey(ResultUtils.entryPath("contents")) && !PublisherFiles.isProtected(archive)) {
                                // Reads at most 16,777,216 bytes of the stream, which is enough
                                // for the eight-byte minimum and the two-byte header test on the
                                // next line.
                                byte[] bytes = archive.read(16777216L, ResultUtils.entryPath("contents"));
                                // the contents stream has to start with the value 0xACE8
                                isPublisher = bytes.length >= 8 && PublisherFiles.readUInt16(0, bytes) == 44264;
                            }
                        } catch (Throwable th) {
                            // Closes the archive with the pending throwable attached before
                            // rethrowing it. Together with the close call after the block, this
                            // gives try-with-resources behaviour.
                            Closeables.closeFinally(archive, th);
                            throw th;
                        }
                        archive.close();
                    }
                    if (isPublisher) {
                        return new kotlin.Pair(documentType, "pub");
                    }
                }
                // Because of this order, a compound file that holds both "worddocument" and
                // "workbook" is reported as doc.
                if (set.contains("worddocument")) {
                    return new kotlin.Pair(documentType, "doc");
                }
                if (set.contains("workbook") || set.contains("book")) {
                    return new kotlin.Pair(documentType, "xls");
                }
                if (set.contains("powerpoint document")) {
                    return new kotlin.Pair(documentType, "ppt");
                }
            }
        } else if (!probe.equals(UnknownFormat.INSTANCE) && !probe.equals(NotOle.INSTANCE) && !(probe instanceof TooLargeLimit)) {
            // Only Compound, UnknownFormat, NotOle and TooLargeLimit are expected probe results;
            // any other kind aborts detection with this error.
            throw new IllegalStateError(0);
        }
        return null;
    }

    /**
     * Returns a user-facing message for a password-protected file, or null. Three checks run in
     * order: an encrypted OOXML package (only for Office extensions or xlsb), a password-protected
     * OpenDocument file, and an encrypted legacy Office file. The first and third checks return
     * the same Office wording.
     */
    public static String passwordProtectedMessage(File file, String ext) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(ext, "ext");
        if ((PreviewFormats.officeExtensions.contains(ext) || ext.equals("xlsb")) && OfficeTextExtractor.isEncryptedPackage(file)) {
            return "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.";
        }
        if (OfficeDocument.isPasswordProtected(file)) {
            return "This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.";
        }
        if (LegacyOfficeDecryptor.isEncrypted(file)) {
            return "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.";
        }
        return null;
    }

    /**
     * A limit of zero is accepted and a negative limit is rejected. The value is boxed so
     * readPreviewText treats it as present; passing null to readPreviewText directly means no
     * limit.
     */
    public static String extractTextLimited(int i, File file, String str, Function0 noArgFunction) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "displayName");
        if (i < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return readPreviewText(file, str, Integer.valueOf(i), noArgFunction);
    }

    /**
     * Returns the document's text. When num is non-null, TextLimits.limitText caps each string
     * right before it is returned. The checks run in this order: bounded reading, password,
     * regional formats, legacy Word variants, OLE spreadsheets, Visio, OneNote, Publisher, iWork,
     * listed ODF types, xlsb, ppt over 50 MiB, and finally the family switch. Some paths throw on
     * failure, while the switch turns failures into an empty string.
     */
    public static String readPreviewText(File file, String str, Integer num, Function0 noArgFunction) {
        noArgFunction.invoke();
        DocumentFormatHolder detectFormat = detectFormat(file, str, noArgFunction);
        DocumentType documentType2 = detectFormat.family;
        String str4 = detectFormat.extension;
        // Large or streaming files try readFallbackText first; when it returns null, the normal
        // path below runs on the full file.
        if (needsBoundedReading(file, str4)) {
            TextPreview preview = readFallbackText(file, str4, noArgFunction);
            if (preview != null) {
                // The partial-content notice is prepended before limiting, so the limit applies to
                // the combined string and the notice uses part of the budget.
                String str2 = "Only part of this file is shown. Remaining content and original formatting are not included.\n\n".concat(preview.text);
                return num != null ? TextLimits.limitText(num.intValue(), str2) : str2;
            }
        }
        noArgFunction.invoke();
        // A protected file yields its message as the returned text instead of an exception, so
        // callers get it where document text would be.
        String passwordProtectedMessage = passwordProtectedMessage(file, str4);
        if (passwordProtectedMessage != null) {
            return passwordProtectedMessage;
        }
        if (RegionalFormats.extensions.contains(str4)) {
            String str2 = RegionalFormats.read(file, str4, noArgFunction).text();
            return num != null ? TextLimits.limitText(num.intValue(), str2) : str2;
        }
        String d = ByteUtils.detectVariant(file, noArgFunction);
        // The legacy Word path is taken when the bytes name a variant, or when detection said doc
        // and the display name's own extension is in ByteUtils.extensions.
        if (d != null || (str4.equals("doc") && ByteUtils.extensions.contains(PreviewFormats.normalizeExtension(str)))) {
            LegacyParseResult j = LegacyWordReader.parse(file, noArgFunction);
            if (j instanceof LegacyParseSuccess) {
                String str5 = (String) LegacyWordReader.render((LegacyParseSuccess) j, new DisplayOption(1, str, noArgFunction));
                return num != null ? TextLimits.limitText(num.intValue(), str5) : str5;
            }
            // When the full parse fails, a saved preview's text is tried next, then recovered
            // text, and only then is an exception thrown. Blank text at each step moves on to the
            // next.
            ReadFailure n = ByteUtils.savedPreview(file, noArgFunction);
            if (n != null) {
                String str6 = n.text;
                if (!StringUtils.isBlank(str6)) {
                    return num != null ? TextLimits.limitText(num.intValue(), str6) : str6;
                }
            }
            String l = ByteUtils.recoverText(file, noArgFunction);
            if (!StringUtils.isBlank(l)) {
                return num != null ? TextLimits.limitText(num.intValue(), l) : l;
            }
            // The label comes from the byte-detected variant, or from the display name's extension
            // when no variant was found.
            String e = ByteUtils.formatLabel(d == null ? PreviewFormats.normalizeExtension(str) : d);
            LegacyParseFailure legacyParseFailure = j instanceof LegacyParseFailure ? (LegacyParseFailure) j : null;
            // The reason is null when the parse result is neither a success nor a
            // LegacyParseFailure, and the failure kind is derived from that reason.
            throw new PostScriptException(ByteUtils.failureKind(legacyParseFailure != null ? legacyParseFailure.reason : null).message(e));
        }
        if (str4.equals("xls")) {
            // This branch applies only when the bytes show an OLE spreadsheet or the display
            // name's extension is in that reader's set; other xls files continue to the later
            // checks and the switch.
            if (SpreadsheetOlePreview.detectExtension(file, noArgFunction) != null || SpreadsheetOlePreview.extensions.contains(PreviewFormats.normalizeExtension(str))) {
                ParseResult c = WorkbookOpener.open(file, noArgFunction);
                if (!(c instanceof SuccessResult)) {
                    // Any non-success open result aborts with ActionCategory instead of moving on
                    // to another reader.
                    throw new ActionCategory();
                }
                // sheetLimit turns the optional character limit into the bound handed to the
                // workbook's text method.
                String str2 = ((SuccessResult) c).workbook.text(sheetLimit(num), noArgFunction);
                return num != null ? TextLimits.limitText(num.intValue(), str2) : str2;
            }
        }
        if (VisioFiles.extensions.contains(str4)) {
            // Visio pages are joined with a blank line between them, with each page formatted by
            // VisioPageFormatter.
            String g2 = ListUtils.joinToString(VisioFiles.read(file, noArgFunction).pages, "\n\n", null, null, new VisioPageFormatter(27), 30);
            return num != null ? TextLimits.limitText(num.intValue(), g2) : g2;
        }
        if (OneNoteFiles.extensions.contains(str4)) {
            // OneNote pages are read with no label resources and joined with a blank line, each
            // through PageTextTransform.
            String g22 = ListUtils.joinToString(OneNoteFiles.read(file, (Resources2) null, noArgFunction, 2).pages, "\n\n", null, null, new PageTextTransform(17), 30);
            return num != null ? TextLimits.limitText(num.intValue(), g22) : g22;
        }
        if (str4.equals("pub")) {
            String g3 = ListUtils.joinToString(PublisherFiles.read(file, noArgFunction).pages, "\n\n", null, null, null, 62);
            return num != null ? TextLimits.limitText(num.intValue(), g3) : g3;
        }
        if (documentType2 == DocumentType.Iwork) {
            IworkDocument g4 = IWorkReader.read(4, file, str4, noArgFunction);
            // An iWork file that carries a saved PDF is refused here, so the caller has to extract
            // that PDF's text some other way.
            if (g4.pdf != null) {
                throw new IllegalArgumentException("Read the saved PDF with the platform PDF text reader.");
            }
            if (num != null) {
                return TextLimits.limitText(num.intValue(), g4.text());
            }
            return g4.text();
        }
        // Only ODF extensions listed by OdfPreviewParser take this path; other ODF files reach the
        // switch and OdfHtmlConverter.
        if (documentType2 == DocumentType.Odf && OdfPreviewParser.extensions.contains(str4)) {
            String b = OdfPreviewParser.parse(file, str4, noArgFunction).toText(new OdfPackagePreviewLabels());
            return num != null ? TextLimits.limitText(num.intValue(), b) : b;
        }
        if (str4.equals("xlsb")) {
            ParseResult a = WorkbookReader.open(file, noArgFunction);
            if (!(a instanceof SuccessResult)) {
                throw new ActionCategory();
            }
            String a2 = ((SuccessResult) a).workbook.text(sheetLimit(num), noArgFunction);
            return num != null ? TextLimits.limitText(num.intValue(), a2) : a2;
        }
        // Only ppt files larger than 52,428,800 bytes go to the legacy reader here. Smaller ones,
        // and large ones that do not parse as FormattedPresentation, reach the switch.
        if (str4.equals("ppt") && file.length() > 52428800L) {
            FormattableResult f = LegacyPptReader.parse(file, noArgFunction);
            if (f instanceof FormattedPresentation) {
                // The limit is not applied to this return; num is handed to the render callback
                // through DispatchingFunction instead.
                return (String) LegacyPptReader.render((FormattedPresentation) f, new DispatchingFunction(17, num, noArgFunction));
            }
        }
        // Inside this block, any Exception other than CancellationException is swallowed and the
        // method returns the empty string.
        try {
            noArgFunction.invoke();
            switch (documentType2.ordinal()) {
                // This branch uses the Word package extractor, picking its limited variant when
                // num is present.
                case 0:
                    if (num == null) {
                        return DocxTextEditor.docxText(file, str, noArgFunction);
                    }
                    return DocxTextEditor.docxTextLimited(num, file, str, noArgFunction);
                case 1:
                    // extractWorkbookText applies the limit itself.
                    return extractWorkbookText(file, noArgFunction, num);
                case 2:
                    if (num == null) {
                        return XmlReaderKt.pptxText(file, noArgFunction);
                    }
                    return XmlReaderKt.pptxTextLimited(num, file, noArgFunction);
                case 3:
                    if (num == null) {
                        return OdfHtmlConverter.text(file, noArgFunction);
                    }
                    return OdfHtmlConverter.textLimited(num, file, noArgFunction);
                case 4:
                    // For xls, a file is opened as a workbook when it is an encrypted package, raw
                    // BIFF, or an OLE spreadsheet. ConstantProvider(10) stands in for the caller's
                    // function in that last check.
                    if (str4.equals("xls")) {
                        if (OfficeTextExtractor.isEncryptedPackage(file) || WorkbookOpener.isBiff(file) || SpreadsheetOlePreview.detectExtension(file, new ConstantProvider(10)) != null) {
                            ParseResult c2 = WorkbookOpener.open(file, noArgFunction);
                            if (c2 instanceof SuccessResult) {
                                String str2 = ((SuccessResult) c2).workbook.text(sheetLimit(num), noArgFunction);
                                return num != null ? TextLimits.limitText(num.intValue(), str2) : str2;
                            }
                            // A failed workbook open leaves the switch and ends with the empty
                            // string; OfficePreview is not tried.
                            break;
                        }
                    }
                    if (num == null) {
                        return OfficePreview.INSTANCE.text(file, str4, noArgFunction);
                    }
                    return OfficePreview.INSTANCE.textLimited(num, file, str4, noArgFunction);
                case 5:
                    if (num == null) {
                        // Without a limit, a failure to read the pages gives an empty list instead
                        // of ending the method, and the joined result is trimmed.
                        Iterable iterable;
                        try {
                            iterable = XpsResourceLoader.pageTexts(file, noArgFunction);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception unused) {
                            iterable = EmptyList.INSTANCE;
                        }
                        return StringUtils.trim(ListUtils.joinToString(iterable, "\n\n", null, null, new TokenTextTransform(16), 30)).toString();
                    }
                    return AppUtils.xpsTextLimited(num, file, noArgFunction);
                case 6:
                    // IllegalStateException is an Exception, so the catch below turns this into an
                    // empty result instead of propagating it.
                    throw new IllegalStateException("iWork uses its bounded reader.");
                case 7:
                    break;
                default:
                    throw new IllegalStateError(0);
            }
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception unused2) {
        }
        // The empty string is the result for unsupported formats and for every swallowed failure.
        return "";
    }

    /**
     * Reads every sheet with WorkbookOps, then formats them through CellFormatter with the bound
     * from sheetLimit. The character limit is applied only to the finished text, and the function
     * is invoked between the read and the formatting.
     */
    public static String extractWorkbookText(File file, Function0 noArgFunction, Integer num) {
        noArgFunction.invoke();
        ArrayList arrayList = WorkbookOps.readWorkbook(file, 0, null, noArgFunction, 126).sheets;
        noArgFunction.invoke();
        String o = CellFormatter.sheetsText(sheetLimit(num), arrayList, noArgFunction, new XmlPathFilter(13));
        return num != null ? TextLimits.limitText(num.intValue(), o) : o;
    }

    /**
     * Picks which extension to report. It returns the name's extension str when it and the
     * detected extension str2 belong to the same group, and str2 otherwise. Example: name "ott"
     * with detected "odt" gives "ott", because both are in the odt/ott group; name "doc" with
     * detected "xls" shares no group and gives "xls".
     */
    public static String resolveFormatAlias(String str, String str2) {
        // A "vor" name survives against detected sdw, sdc, sda or shw, which have no shared group
        // with it below.
        if (str.equals("vor")) {
            Set n1 = ArrayUtils.setOf(new String[]{"sdw", "sdc", "sda", "shw"});
            if (n1.contains(str2)) {
                return str;
            }
        }
        Set n12 = ArrayUtils.setOf(new String[]{"odt", "ott"});
        Set n13 = ArrayUtils.setOf(new String[]{"ods", "ots"});
        Set n14 = ArrayUtils.setOf(new String[]{"odp", "otp"});
        Set n15 = ArrayUtils.setOf(new String[]{"odg", "otg"});
        Set n16 = ArrayUtils.setOf(new String[]{"vsd", "vss"});
        Set n17 = ArrayUtils.setOf(new String[]{"sda", "shw"});
        Set n18 = ArrayUtils.setOf(new String[]{"doc", "wps", "wpt"});
        Set n19 = ArrayUtils.setOf(new String[]{"xls", "et", "ett"});
        Set n110 = ArrayUtils.setOf(new String[]{"ppt", "dps", "dpt"});
        Set n111 = ArrayUtils.setOf(new String[]{"wpd", "wp"});
        // The groups are checked in list order and the first group holding both extensions
        // decides. The three PreviewFormats family sets are included alongside the literal pairs.
        List d0 = ResultUtils.listOf(new Set[]{PreviewFormats.wordExtensions, PreviewFormats.spreadsheetExtensions, PreviewFormats.presentationExtensions, n12, n13, n14, n15, n16, n17, n18, n19, n110, n111});
        if (!d0.isEmpty()) {
            Iterator it2 = d0.iterator();
            while (it2.hasNext()) {
                Set set = (Set) it2.next();
                if (set.contains(str) && set.contains(str2)) {
                    return str;
                }
            }
        }
        return str2;
    }

    /**
     * Inserts the notice as an escaped paragraph right after the opening body tag. Example:
     * "<html><body class=a>Hi" with notice "N" becomes "<html><body class=a><p>N</p>Hi".
     */
    public static String insertPreviewNotice(String str, String str2) {
        int str3;
        int m1;
        int n1 = StringUtils.indexOfString(str, "<body", 0, false, 6);
        // With no "<body" or no '>' after it, the insert position is 0 and the paragraph is placed
        // before the whole document.
        if (n1 < 0 || (m1 = StringUtils.indexOfChar(str, '>', n1, false, 4)) < 0) {
            str3 = 0;
        } else {
            str3 = m1 + 1;
        }
        String substring = str.substring(0, str3);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String q = OfficeUtil.escapeHtml(str2);
        String substring2 = str.substring(str3);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return StringJoins.appendAll(new StringBuilder().append(substring).append("<p>").append(q), "</p>", substring2);
    }

    /**
     * Returns a TextPreview for RTF files, for doc and dot files, and for packages that need a
     * streaming read, and null otherwise. Blank text and IOException or IllegalArgumentException
     * also give null, while other exceptions propagate.
     */
    public static TextPreview readFallbackText(File file, String str, Function0 noArgFunction) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "extension");
        String str2 = "";
        try {
            noArgFunction.invoke();
            if (str.equals("rtf")) {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    // Only the first 1,048,576 bytes of an RTF file are read, whatever its size.
                    byte[] bytes = OfficeIcons.readBytesLimited(fileInputStream, 1048576);
                    noArgFunction.invoke();
                    String str3 = new String(bytes, TextCharsets.defaultCharset);
                    // The text must start with "{\rtf" after leading whitespace. A file named .rtf
                    // without that marker keeps the empty string and ends as null.
                    if (StringUtils2.startsWith(StringUtils.trimStart(str3).toString(), "{\\rtf", false)) {
                        str2 = OfficePreview.rtfToText(OfficePreview.INSTANCE, str3, noArgFunction, 119999, null, 40);
                    }
                } catch (Throwable th) {
                    Closeables.closeFinally(fileInputStream, th);
                    throw th;
                }
                fileInputStream.close();
            } else if (str.equals("dot") || str.equals("doc")) {
                // doc and dot files are read by HangulDocumentReader here.
                str2 = HangulDocumentReader.readText(file, noArgFunction);
            } else if (PackageOpener.needsStreamingRead(file, noArgFunction)) {
                // Any other extension is read only when the package needs a streaming read;
                // otherwise str2 stays empty and the method returns null.
                TextPreview a = FormatDetector.readBounded(file, str, noArgFunction);
                String text = a != null ? a.text : null;
                if (text != null) {
                    str2 = text;
                }
            }
            // Blank text is turned into null so callers see "no preview" instead of an empty page.
            if (StringUtils.isBlank(str2)) {
                str2 = null;
            }
            if (str2 != null) {
                return new TextPreview(str2);
            }
            return null;
        } catch (CancellationException e) {
            throw e;
        } catch (IOException | IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Builds a centred failure box with a heading, the escaped message from failureMessage, and a
     * hint. trimIndent strips the shared indentation of the template before the page is wrapped
     * with the two page arguments.
     */
    public static String renderFailureHtml(String str, Throwable th, String str2, String str3) {
        return PreviewFormats.wrapPage(TextIndent.trimIndent("\n                <div style=\"max-width:520px;margin:18vh auto;text-align:center;\">\n                    <h2 style=\"margin-bottom:8px;\">Cannot preview this document</h2>\n                    <p style=\"opacity:0.72;\">" + OfficeUtil.escapeHtml(failureMessage(str, th)) + "</p>\n                    <p style=\"opacity:0.56;font-size:0.92em;\">Try opening the original file again, or use Open with\u2026 if another app can repair it.</p>\n                </div>\n            "), str2, str3);
    }

    /**
     * Turns an exception into a user message labelled with the upper-cased text after the
     * formatLabel's last '.', or "Office" when that is blank. Example: "report.docx" gives "DOCX",
     * and "report." gives "OFFICE". Checks run in order: incomplete package, FormatType, memory or
     * stack exhaustion, limit exceeded, ZIP problems, then a generic damaged-file message.
     */
    public static String failureMessage(String formatLabel, Throwable error) {
        Intrinsics.checkNotNullParameter(formatLabel, "formatLabel");
        Intrinsics.checkNotNullParameter(error, "error");
        String m2 = StringUtils.substringAfterLast(formatLabel, '.');
        String str2 = StringUtils.isBlank(m2) ? "Office" : m2;
        Locale locale = Locale.ROOT;
        String upperCase = str2.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        if (error instanceof IncompletePackageException) {
            // The label is upper-cased once more through StringHelper with the root locale before
            // the incomplete-package sentence is built.
            return StringConcat.concat("This ", StringHelper.toUpperCaseLocale(locale, "ROOT", upperCase, locale, "toUpperCase(...)"), " is incomplete. Download or copy the complete file, then try again.");
        }
        if (error instanceof FormatType) {
            return "This document is too large or complex to preview on this device. Use Open with\u2026 for a dedicated viewer.";
        }
        // These are Errors, not Exceptions, so they reach this check only from callers that catch
        // Throwable or the Error itself, as renderDocx does for OutOfMemoryError.
        if ((error instanceof OutOfMemoryError) || (error instanceof StackOverflowError)) {
            return "This " + upperCase + " file is too large or complex to preview on this device. Try opening it on a device with more memory, or use Open with\u2026 for a dedicated viewer.";
        }
        if (error instanceof LimitExceededException) {
            return "This " + upperCase + " file is too large or complex to preview safely. Use Open with\u2026 for a dedicated spreadsheet app.";
        }
        // Walks at most 16 throwables, starting with error itself, each produced from the one
        // before by MappingLambda(10).
        Iterator it2 = Sequences.take(Sequences.generateSequence(error, new MappingLambda(10)), 16).iterator();
        String str3 = "";
        // the message is only checked when no SAX error is found in the cause chain
        while (true) {
            if (!it2.hasNext()) {
                // Only error's own message is used, never a cause's. When a SAXException is found,
                // str3 stays empty, so only the ZipException type test below can still match.
                String message = error.getMessage();
                if (message != null) {
                    str3 = message;
                }
                break;
            }
            if (((Throwable) it2.next()) instanceof SAXException) {
                break;
            }
        }
        // Example: a ".docx" whose message mentions "zip END header" gives "This file is named
        // .DOCX, but it is not a valid DOCX package…".
        if ((error instanceof ZipException) || StringUtils.contains(str3, "zip END header", true) || StringUtils.contains(str3, "not a zip", true) || StringUtils.contains(str3, "zip file is empty", true)) {
            return StringJoins.concat("This file is named .", upperCase, ", but it is not a valid ", upperCase, " package. It may be incomplete, mislabeled, or a placeholder file.");
        }
        return "This " + upperCase + " file is damaged or uses features UFO cannot read.";
    }

    /**
     * Renders a Word package through BodyRenderer. str2 is used only to label failures, while str3
     * and str4 are the page arguments. OutOfMemoryError is caught on its own because it is not an
     * Exception. The diagnostic names the thrown class, for example "docx-render:ZipException".
     */
    public static FileEntry renderDocx(File file, String str, String str2, String str3, String str4, Decoration decoration, boolean z, boolean z2) {
        try {
            String str7 = BodyRenderer.renderHtml(file, str, str3, str4, decoration, z, z2);
            return new FileEntry(28, str7, (String) null, (String) null, false);
        } catch (CancellationException e) {
            throw e;
        } catch (OutOfMemoryError e2) {
            String str7 = renderFailureHtml(str2, e2, str3, str4);
            return new FileEntry(24, str7, "docx-render:".concat(e2.getClass().getSimpleName()), (String) null, true);
        } catch (Exception e3) {
            String str7 = renderFailureHtml(str2, e3, str3, str4);
            return new FileEntry(24, str7, "docx-render:".concat(e3.getClass().getSimpleName()), (String) null, true);
        }
    }

    /**
     * Builds the HTML preview entry for any supported file. Bits 0x40 through 0x40000000 of i each
     * swap one argument for its default, and the low bits are never read, so the first six
     * arguments are always used as given. The flow is: format detection, bounded reading, password
     * check, then regional, Visio, OneNote, Publisher and legacy Word variants, and finally the
     * switch on the detected family.
     */
    public static FileEntry renderDocumentPreview(File file, String displayName, String str2, String str3, Decoration docxRenderMode, DocumentFormatHolder documentFormatHolder, OdfPackagePreviewLabels odfLabels, IworkLabels iworkLabels, String wordPerfectFallbackNotice, String wordPerfectFailure, String publisherNotice, String publisherFailure, String visioNotice, String visioFailure, Resources2 oneNoteLabels, String regionalFailure, String firstKindFailure, String secondKindFailure, String thirdKindFailure, String regionalProtectedPreview, String regionalSavedDetails, String recoveredNotice, String noText, String wordPerfectNotDocumentFailure, String readingPreviewNotice, TableRow tableRow, String picturesOmittedNotice, PresenterLabels presenterLabels, String fieldsOmittedNotice, int i) {
        // A null holder makes the method detect the format itself below.
        if ((i & 0x40) != 0) {
            documentFormatHolder = null;
        }
        // z has no argument of its own; it is true exactly when bit 0x80 is set and is passed to
        // both Word renderers.
        boolean z = (i & 0x80) != 0;
        if ((i & 0x100) != 0) {
            odfLabels = new OdfPackagePreviewLabels();
        }
        if ((i & 0x200) != 0) {
            SwitchProvider switchProvider = new SwitchProvider(2);
            iworkLabels = new IworkLabels("Read only. Text, headers and footers are shown. Layout and pictures are not included.",
                    "Read only. Slide text is shown in order. Layout, pictures and animations are not included.",
                    "Read only. Saved cell values are shown. Number formats may differ. Charts and formula recalculation are not included.",
                    switchProvider, "This is the PDF copy saved inside the file. It may differ from the latest edits.",
                    "Saved preview",
                    "This iWork file could not be read safely. It may be damaged, protected or too large.");
        }
        if ((i & 0x400) != 0) {
            wordPerfectFallbackNotice = "Only recovered WordPerfect text is shown. Formatting and some content may be missing.";
        }
        if ((i & 0x800) != 0) {
            wordPerfectFailure = "This WordPerfect file could not be read safely. It may be encrypted, damaged, unsupported or too large.";
        }
        if ((i & 0x1000) != 0) {
            publisherNotice = "Read only. Some layout and font details may be missing.";
        }
        if ((i & 0x2000) != 0) {
            publisherFailure = "This Publisher file could not be read safely. It may be damaged, unsupported or too large.";
        }
        if ((i & 0x4000) != 0) {
            visioNotice = "Read only. Some Visio effects and formulas are approximated. Binary drawings show saved preview and page text.";
        }
        if ((i & 0x8000) != 0) {
            visioFailure = "This Visio file could not be read safely. It may be damaged, unsupported or too large.";
        }
        if ((i & 0x10000) != 0) {
            oneNoteLabels = new Resources2();
        }
        if ((i & 0x20000) != 0) {
            regionalFailure = "This document could not be read safely. It may be protected, damaged or unsupported.";
        }
        // The three kind-specific failure texts default to null, so kind.message supplies them
        // later.
        if ((i & 0x40000) != 0) {
            firstKindFailure = null;
        }
        if ((i & 0x80000) != 0) {
            secondKindFailure = null;
        }
        if ((i & 0x100000) != 0) {
            thirdKindFailure = null;
        }
        if ((i & 0x200000) != 0) {
            regionalProtectedPreview = "Saved preview. The full document is protected.";
        }
        if ((i & 0x400000) != 0) {
            regionalSavedDetails = "Saved document details. Body text is unavailable.";
        }
        if ((i & 0x800000) != 0) {
            recoveredNotice = "Recovered text and saved pictures are shown. Formatting and some objects are missing.";
        }
        if ((i & 0x1000000) != 0) {
            noText = "No text found in this file";
        }
        if ((i & 0x2000000) != 0) {
            wordPerfectNotDocumentFailure = "This file does not contain a supported WordPerfect document.";
        }
        if ((i & 0x4000000) != 0) {
            readingPreviewNotice = "Only part of this file is shown. Remaining content and original formatting are not included.";
        }
        if ((i & 0x8000000) != 0) {
            tableRow = null;
        }
        if ((i & 0x10000000) != 0) {
            picturesOmittedNotice = "Some pictures were left out. The text was kept.";
        }
        if ((i & 0x20000000) != 0) {
            presenterLabels = new PresenterLabels();
        }
        if ((i & 0x40000000) != 0) {
            fieldsOmittedNotice = "Some slide number, date, header or footer fields are unavailable.";
        }
        ImageCodec imageCodec = ImageCodec.INSTANCE;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(docxRenderMode, "docxRenderMode");
        Intrinsics.checkNotNullParameter(wordPerfectFallbackNotice, "wordPerfectFallbackNotice");
        Intrinsics.checkNotNullParameter(wordPerfectFailure, "wordPerfectFailure");
        Intrinsics.checkNotNullParameter(publisherNotice, "publisherNotice");
        Intrinsics.checkNotNullParameter(publisherFailure, "publisherFailure");
        Intrinsics.checkNotNullParameter(visioNotice, "visioNotice");
        Intrinsics.checkNotNullParameter(visioFailure, "visioFailure");
        Intrinsics.checkNotNullParameter(regionalFailure, "regionalFailure");
        Intrinsics.checkNotNullParameter(regionalProtectedPreview, "regionalProtectedPreview");
        Intrinsics.checkNotNullParameter(regionalSavedDetails, "regionalSavedDetails");
        Intrinsics.checkNotNullParameter(noText, "noText");
        Intrinsics.checkNotNullParameter(wordPerfectNotDocumentFailure, "wordPerfectNotDocumentFailure");
        Intrinsics.checkNotNullParameter(readingPreviewNotice, "readingPreviewNotice");
        Intrinsics.checkNotNullParameter(picturesOmittedNotice, "picturesOmittedNotice");
        Intrinsics.checkNotNullParameter(fieldsOmittedNotice, "fieldsOmittedNotice");
        // detectFormatQuick with 4 keeps the file, since bit 2 is clear, so detection reads the
        // file's bytes as well as the name.
        DocumentFormatHolder detected = documentFormatHolder == null ? detectFormatQuick(4, file, displayName) : documentFormatHolder;
        String str45 = detected.extension;
        if (needsBoundedReading(file, str45)) {
            // Bounded reading here uses an XmlCheckpointCallback in place of a caller function,
            // since this method receives none.
            TextPreview preview = readFallbackText(file, str45, new XmlCheckpointCallback(13));
            if (preview != null) {
                // The bounded-reading entry carries the "bounded-reading-preview" diagnostic, is
                // not marked as a failure, and does not go through capPreviewSize.
                return new FileEntry(24, PreviewFormats.wrapPage(preview.toHtml(readingPreviewNotice), str2, str3), "bounded-reading-preview", (String) null, false);
            }
        }
        String passwordProtectedMessage = passwordProtectedMessage(file, str45);
        if (passwordProtectedMessage != null) {
            // Unlike the reader failures below, the password entry leaves the fourth argument null
            // and keeps the message only in the page.
            return new FileEntry(28, PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(passwordProtectedMessage) + "</p>", str2, str3), (String) null, (String) null, true);
        }
        if (RegionalFormats.extensions.contains(str45)) {
            try {
                // Regional documents are rendered with the iWork HTML renderer, using the iWork
                // labels with recoveredNotice as their notice.
                return new FileEntry(28, PreviewFormats.wrapPage(IworkDocument.renderHtml(RegionalFormats.read(file, str45, new ConstantProvider(5)), IworkLabels.withNotice(iworkLabels, recoveredNotice), (String) null, 14), str2, str3), (String) null, (String) null, false);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception unused) {
                // Any reader failure becomes a page showing regionalFailure, which is also passed
                // as the entry's fourth argument.
                return new FileEntry(20, PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(regionalFailure) + "</p>", str2, str3), (String) null, regionalFailure, true);
            }
        }
        if (VisioFiles.extensions.contains(str45)) {
            try {
                VisioResult k = VisioFiles.read(file, new XmlPathFilter(7));
                // recoveredNotice replaces visioNotice when the reader's warnings include
                // "incomplete".
                String html = ChartRenderer.renderVisio(file, k, str2, str3, k.warnings.contains("incomplete") ? recoveredNotice : visioNotice);
                return capPreviewSize(new FileEntry(28, html, (String) null, (String) null, false), str2, str3);
            } catch (CancellationException e2) {
                throw e2;
            } catch (Exception unused2) {
                return new FileEntry(20, PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(visioFailure) + "</p>", str2, str3), (String) null, visioFailure, true);
            }
        }
        if (OneNoteFiles.extensions.contains(str45)) {
            try {
                // Only OneNoteException is handled below; any other non-cancellation exception
                // leaves this method.
                String html = PreviewFormats.wrapPage(OneNoteFiles.read(file, oneNoteLabels, (Function0) null, 4).toHtml(oneNoteLabels), str2, str3);
                return capPreviewSize(new FileEntry(28, html, (String) null, (String) null, false), str2, str3);
            } catch (CancellationException e3) {
                throw e3;
            } catch (OneNoteException e4) {
                // The failure text comes from the labels' failureMessage function, applied to the
                // exception's reason.
                String message = (String) oneNoteLabels.failureMessage.invoke(e4.reason);
                return new FileEntry(20, PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(message) + "</p>", str2, str3), (String) null, message, true);
            }
        }
        if (str45.equals("pub")) {
            try {
                IworkDocument a = PublisherFiles.read(file, new ResourceLoader(22)).toPreview();
                // recoveredNotice is shown instead of publisherNotice when the converted document
                // is marked as recovered.
                String html = PreviewFormats.wrapPage(IworkDocument.renderHtml(a, IworkLabels.withNotice(iworkLabels, a.recovered ? recoveredNotice : publisherNotice), "pub", 12), str2, str3);
                return capPreviewSize(new FileEntry(28, html, (String) null, (String) null, false), str2, str3);
            } catch (CancellationException e5) {
                throw e5;
            } catch (Exception unused3) {
                return new FileEntry(20, PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(publisherFailure) + "</p>", str2, str3), (String) null, publisherFailure, true);
            }
        }
        String variant;
        if (str45.equals("doc")) {
            // The variant comes from the bytes first, then from the display name's extension if
            // ByteUtils lists it. A doc file matching neither gets null and skips the block below.
            variant = ByteUtils.detectVariant(file, new ConstantProvider(11));
            if (variant == null) {
                variant = PreviewFormats.normalizeExtension(displayName);
                if (!ByteUtils.extensions.contains(variant)) {
                    variant = null;
                }
            }
        } else {
            variant = null;
        }
        // Only a failed parse is handled here. A successful parse falls through to the switch,
        // which parses the file again.
        if (variant != null) {
            LegacyParseResult j = LegacyWordReader.parse(file, new ConstantProvider(9));
            if (j instanceof LegacyParseFailure) {
                ReadFailure n = ByteUtils.savedPreview(file, new ConstantProvider(11));
                if (n != null) {
                    String str46 = n.text;
                    // A protected saved preview gets regionalProtectedPreview; otherwise a
                    // details-only preview gets regionalSavedDetails and any other gets
                    // recoveredNotice.
                    String previewNotice = regionalProtectedPreview;
                    if (!n.isProtected) {
                        previewNotice = n.detailsOnly ? regionalSavedDetails : recoveredNotice;
                    }
                    byte[] bArr = n.imageBytes;
                    OfficeAssetConversionResult converted;
                    if (bArr != null) {
                        String mimeType = n.imageMimeType;
                        // Image bytes without a MIME type fail this check and throw, because
                        // nothing in this block catches it.
                        Intrinsics.checkNotNull(mimeType);
                        // The saved preview image is passed through ImageCodec; a null result
                        // leaves a text-only page.
                        converted = imageCodec.convert(new OfficeAssetConversionRequest("PrvImage", mimeType, bArr, (String) null, 4000000, false));
                    } else {
                        converted = null;
                    }
                    String h5;
                    if (converted != null) {
                        byte[] bytes = converted.bytes;
                        // The converted image is embedded inline as a base64 data URI, so the page
                        // needs no separate file.
                        h5 = StringJoins.concat("<img alt=\"\" style=\"max-width:100%\" src=\"data:", converted.mimeType, ";base64,", Base64.getEncoder().encodeToString(bytes), "\"/>");
                    } else {
                        h5 = null;
                    }
                    if (h5 == null) {
                        h5 = "";
                    }
                    // The page is built when there is text or an image. A blank text with no image
                    // falls through to recovered text, and the <pre> block is emitted even when
                    // the text is blank.
                    if (!StringUtils.isBlank(str46) || converted != null) {
                        String html = PreviewFormats.wrapPage(StringConcat.builderOf2("<p>", OfficeUtil.escapeHtml(previewNotice), "</p>", h5, "<pre>").append(OfficeUtil.escapeHtml(str46)).append("</pre>").toString(), str2, str3);
                        return capPreviewSize(new FileEntry(28, html, (String) null, (String) null, false), str2, str3);
                    }
                }
                // Recovered text gets its own page with recoveredNotice; this entry does not go
                // through capPreviewSize.
                String l = ByteUtils.recoverText(file, new ConstantProvider(11));
                if (!StringUtils.isBlank(l)) {
                    return new FileEntry(28, PreviewFormats.wrapPage(StringJoins.concat("<p>", OfficeUtil.escapeHtml(recoveredNotice), "</p><pre>", OfficeUtil.escapeHtml(l), "</pre>"), str2, str3), (String) null, (String) null, false);
                }
                // Failure kinds with ordinals 0, 1 and 2 use the caller's texts. Other kinds use
                // regionalFailure unless it still equals its default wording.
                LegacyFailureKind kind = ByteUtils.failureKind(((LegacyParseFailure) j).reason);
                int ordinal = kind.ordinal();
                String failure;
                if (ordinal == 0) {
                    failure = firstKindFailure;
                } else if (ordinal == 1) {
                    failure = secondKindFailure;
                } else if (ordinal == 2) {
                    failure = thirdKindFailure;
                } else if (regionalFailure.equals("This document could not be read safely. It may be protected, damaged or unsupported.")) {
                    // the default text gives way to the kind-specific message
                    failure = null;
                } else {
                    failure = regionalFailure;
                }
                if (failure == null) {
                    // Example: with all defaults and a kind of ordinal 0, firstKindFailure is
                    // null, so the text comes from kind.message with the variant's label.
                    failure = kind.message(ByteUtils.formatLabel(variant));
                }
                return new FileEntry(20, PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(failure) + "</p>", str2, str3), (String) null, failure, true);
            }
        }
        FileEntry fileEntry;
        // Each branch below renders one family. Branches that return skip the shared return at the
        // end, and those that break return fileEntry.
        switch (detected.family.ordinal()) {
            case 0:
                // Word packages are rendered with z and false and then size-capped.
                return capPreviewSize(renderDocx(file, displayName, detected.extension, str2, str3, docxRenderMode, z, false), str2, str3);
            case 1: {
                Intrinsics.checkNotNullParameter(file, "file");
                // This branch draws only the sheets' artwork; the cell grid is not rendered into
                // this page.
                List sheets = WorkbookOps.readSheets(file, 1, 1, 0, 112);
                StringBuilder sb = new StringBuilder();
                int count = 0;
                for (LinkItem linkItem : (List<LinkItem>) sheets) {
                    if (!linkItem.artworks.isEmpty()) {
                        HtmlBuilders.appendHtml(sb, "<section><h2>" + OfficeUtil.escapeHtml(linkItem.name) + "</h2>");
                        for (XlsxSheetDrawing xlsxSheetDrawing : (List<XlsxSheetDrawing>) linkItem.artworks) {
                            // The count covers drawings across all sheets. The 129th throws
                            // IllegalArgumentException, which nothing in this method catches.
                            if (++count > 128) {
                                throw new IllegalArgumentException("Worksheet artwork count limit");
                            }
                            String str47 = ShapeSvg.render(xlsxSheetDrawing.shape, xlsxSheetDrawing.width, xlsxSheetDrawing.height, new ReferenceMapper(linkItem, 0), null, StringJoins.prefixed(count, "sheet-art-"), 16);
                            double width = xlsxSheetDrawing.width;
                            long height = xlsxSheetDrawing.height;
                            // The height is raised to at least 1 so the width-to-height ratio
                            // below never divides by zero.
                            if (height < 1L) {
                                height = 1L;
                            }
                            // The aspect ratio is clamped to 0.1–10. Example: width 3000 and
                            // height 100 give 30, which becomes 10; width 0 gives 0, which becomes
                            // 0.1.
                            HtmlBuilders.appendHtml(sb, "<div style=\"width:100%;max-width:1000px;aspect-ratio:" + ResultUtils.coerceIn(width / height, 0.1, 10.0) + "\">");
                            // When SVG rendering returns null, the drawing's plain text is shown
                            // in a <pre> block instead.
                            if (str47 == null) {
                                str47 = StringConcat.concat("<pre>", OfficeUtil.escapeHtml(xlsxSheetDrawing.shape.plainText(null)), "</pre>");
                            }
                            HtmlBuilders.appendHtml(sb, str47);
                            HtmlBuilders.appendHtml(sb, "</div>");
                        }
                        HtmlBuilders.appendHtml(sb, "</section>");
                    }
                }
                String body;
                if (sb.length() == 0) {
                    // A workbook with no artwork gets this fixed line, not an empty page.
                    body = "<p>Spreadsheets use the native grid viewer.</p>";
                } else {
                    body = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                }
                return new FileEntry(28, PreviewFormats.wrapPage(body, str2, str3), (String) null, (String) null, false);
            }
            case 2:
                return capPreviewSize(renderPptx(file, detected.extension, str2, str3, tableRow, presenterLabels), str2, str3);
            case 3: {
                FileEntry entry;
                try {
                    String html;
                    // Listed ODF extensions use OdfPreviewParser with odfLabels; other
                    // OpenDocument files go through DocumentHelpers with recoveredNotice.
                    if (OdfPreviewParser.extensions.contains(str45)) {
                        html = PreviewFormats.wrapPage(OdfPreviewParser.parse(file, str45, new ConstantProvider(15)).toHtml(odfLabels), str2, str3);
                    } else {
                        html = DocumentHelpers.odfToHtml(file, str2, str3, recoveredNotice);
                    }
                    entry = new FileEntry(28, html, (String) null, (String) null, false);
                } catch (CancellationException e6) {
                    throw e6;
                } catch (Exception e7) {
                    // Failures show odfLabels.failure for listed extensions and renderFailureHtml
                    // for the others, so only the latter explains the exception.
                    String html = OdfPreviewParser.extensions.contains(str45) ? PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(odfLabels.failure) + "</p>", str2, str3) : renderFailureHtml(str45, e7, str2, str3);
                    entry = new FileEntry(28, html, (String) null, (String) null, true);
                }
                fileEntry = capPreviewSize(entry, str2, str3);
                break;
            }
            case 4: {
                LegacyParseResult wordResult;
                // WordPerfect and doc files get a Word-style parse; for ppt, wordResult stays null
                // and only the presentation reader below runs.
                if (str45.equals("wp") || str45.equals("wpd")) {
                    wordResult = WordPerfectReader.parse(file);
                } else if (str45.equals("doc")) {
                    wordResult = LegacyWordReader.parse(file, new ConstantProvider(9));
                } else {
                    wordResult = null;
                }
                FormattableResult f = str45.equals("ppt") ? LegacyPptReader.parse(file, new ConstantProvider(8)) : null;
                boolean isFormatted = f instanceof FormattedPresentation;
                FormattedPresentation formattedPresentation = isFormatted ? (FormattedPresentation) f : null;
                String notice;
                // When fields are omitted, every applicable notice is joined with a space.
                // Example: fields and pictures omitted, not recovered, gives fieldsOmittedNotice
                // followed by picturesOmittedNotice. Without omitted fields, recovered wins over
                // picturesOmitted, and only one notice is used.
                if (formattedPresentation != null) {
                    Statistics statistics = formattedPresentation.stats;
                    boolean picturesOmitted = statistics.picturesOmitted;
                    boolean recovered = statistics.recovered;
                    if (statistics.fieldsOmitted) {
                        notice = ListUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{fieldsOmittedNotice, recovered ? recoveredNotice : null, picturesOmitted ? picturesOmittedNotice : null}), " ", null, null, null, 62);
                    } else if (recovered) {
                        notice = recoveredNotice;
                    } else if (picturesOmitted) {
                        notice = picturesOmittedNotice;
                    } else {
                        notice = null;
                    }
                } else {
                    notice = null;
                }
                FileEntry rendered;
                String diagnostic;
                // A presentation render failure sets rendered to null with no diagnostic, so the
                // OfficePreview path below takes over.
                if (isFormatted) {
                    try {
                        rendered = (FileEntry) LegacyPptReader.render((FormattedPresentation) f, new StepLambda(notice, tableRow, str2, str3, presenterLabels));
                    } catch (CancellationException e8) {
                        throw e8;
                    } catch (Exception e9) {
                        rendered = null;
                    }
                    diagnostic = null;
                } else if (wordResult instanceof LegacyParseSuccess) {
                    // A Word render failure keeps the exception's class name as a diagnostic for
                    // the doc entry built further down.
                    try {
                        LegacyParseSuccess success = (LegacyParseSuccess) wordResult;
                        rendered = (FileEntry) LegacyWordReader.render(success, new LegacyWordHtmlRenderer(detected, success, noText, str2, str3, displayName, docxRenderMode, z));
                        diagnostic = null;
                    } catch (CancellationException e10) {
                        throw e10;
                    } catch (Exception e11) {
                        diagnostic = "legacy-word-package:".concat(e11.getClass().getSimpleName());
                        rendered = null;
                    }
                } else {
                    rendered = null;
                    diagnostic = null;
                }
                // A successful render gets the notice inserted after its body tag. Its diagnostic
                // says ppt when a presentation parse was attempted and Word otherwise.
                if (rendered != null && !rendered.isFailure) {
                    String html = rendered.html;
                    FileEntry a2 = FileEntry.copy(rendered, notice != null ? insertPreviewNotice(html, notice) : html, f != null ? "legacy-ppt-formatted" : "legacy-word-formatted", 26);
                    fileEntry = capPreviewSize(a2, str2, str3);
                    break;
                }
                // WordPerfect files that were not rendered fall back to raw extracted text and
                // never reach OfficePreview.
                if (ArrayUtils.setOf(new String[]{"wpd", "wp"}).contains(str45)) {
                    String c = WordPerfectReader.extractText(file, new ConstantProvider(12));
                    LegacyParseFailure wordFailure = wordResult instanceof LegacyParseFailure ? (LegacyParseFailure) wordResult : null;
                    // This exact reason string switches the message to the "not a WordPerfect
                    // document" text.
                    if (Intrinsics.areEqual(wordFailure != null ? wordFailure.reason : null, "Not a WPC WordPerfect document")) {
                        wordPerfectFailure = wordPerfectNotDocumentFailure;
                    }
                    // Blank text gives a page with the failure message and an empty <pre>.
                    // Otherwise the fallback notice precedes the text, and the entry is not marked
                    // as a failure.
                    String wrapPage = PreviewFormats.wrapPage(StringJoins.concat("<p>", OfficeUtil.escapeHtml(StringUtils.isBlank(c) ? wordPerfectFailure : wordPerfectFallbackNotice), "</p><pre style=\"white-space:pre-wrap\">", OfficeUtil.escapeHtml(c), "</pre>"), str2, str3);
                    boolean q1 = StringUtils.isBlank(c);
                    String failureText = StringUtils.isBlank(c) ? wordPerfectFailure : null;
                    fileEntry = new FileEntry(20, wrapPage, (String) null, failureText, q1);
                    break;
                }
                String extension = detected.extension;
                try {
                    // Any other legacy format, or a doc or ppt that did not render, goes through
                    // OfficePreview, with failures turned into renderFailureHtml pages.
                    fileEntry = new FileEntry(28, OfficePreview.INSTANCE.renderHtml(file, extension, str2, str3, noText), (String) null, (String) null, false);
                } catch (CancellationException e12) {
                    throw e12;
                } catch (Exception e13) {
                    fileEntry = new FileEntry(28, renderFailureHtml(extension, e13, str2, str3), (String) null, (String) null, true);
                }
                // For doc files the diagnostic is chosen in this order: the parse failure reason,
                // then a render-exception diagnostic, then the rendered entry's own diagnostic,
                // then "legacy-word-render-failed".
                if (str45.equals("doc")) {
                    LegacyParseFailure legacyParseFailure = wordResult instanceof LegacyParseFailure ? (LegacyParseFailure) wordResult : null;
                    if (legacyParseFailure != null) {
                        diagnostic = legacyParseFailure.reason;
                    } else if (diagnostic == null) {
                        diagnostic = rendered != null ? rendered.diagnostic : null;
                        if (diagnostic == null) {
                            diagnostic = "legacy-word-render-failed";
                        }
                    }
                    fileEntry = FileEntry.copy(fileEntry, (String) null, diagnostic, 27);
                }
                break;
            }
            case 5: {
                FileEntry entry;
                try {
                    // XPS rendering failures become renderFailureHtml pages built from the
                    // extension, and both outcomes are size-capped.
                    entry = new FileEntry(28, XpsHtmlRenderer.render(file, str2, str3), (String) null, (String) null, false);
                } catch (CancellationException e14) {
                    throw e14;
                } catch (Exception e15) {
                    entry = new FileEntry(28, renderFailureHtml(str45, e15, str2, str3), (String) null, (String) null, true);
                }
                fileEntry = capPreviewSize(entry, str2, str3);
                break;
            }
            case 6:
                try {
                    // This branch receives no caller function, so it passes null to the iWork
                    // reader.
                    IworkDocument g = IWorkReader.read(12, file, str45, (Function0) null);
                    String html = PreviewFormats.wrapPage(IworkDocument.renderHtml(g, iworkLabels, str45, 12), str2, str3);
                    // hasPdf fills the last constructor argument, the position the failure entries
                    // fill with true.
                    boolean hasPdf = g.pdf != null;
                    fileEntry = capPreviewSize(new FileEntry(28, html, (String) null, (String) null, hasPdf), str2, str3);
                } catch (CancellationException e16) {
                    throw e16;
                } catch (Exception e17) {
                    String failure = iworkLabels.failure;
                    fileEntry = new FileEntry(20, PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(failure) + "</p>", str2, str3), (String) null, failure, true);
                }
                break;
            case 7:
                // The unknown extension is escaped before it goes into the page.
                return new FileEntry(28, PreviewFormats.wrapPage("<p>Unsupported office format: " + OfficeUtil.escapeHtml(str45) + "</p>", str2, str3), (String) null, (String) null, true);
            default:
                throw new IllegalStateError(0);
        }
        // Reached by the ODF, legacy, XPS and iWork branches, which break instead of returning.
        return fileEntry;
    }

    /**
     * Returns the extension, family, compose mode and reported extension. The family is first
     * guessed from the display name's extension, and when file is non-null, detectors then run in
     * priority order: regional, OneNote, Visio, Word variant, OLE spreadsheet, iWork, then a sniff
     * of the file's first 16 bytes. A sniffed result replaces the name's guess unless it adds
     * nothing. A null file skips every byte check.
     */
    public static DocumentFormatHolder detectFormat(File file, String displayName, Function0 noArgFunction) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        noArgFunction.invoke();
        String normalizeExtension = PreviewFormats.normalizeExtension(displayName);
        DocumentType documentType;
        if (RegionalFormats.extensions.contains(normalizeExtension)) {
            documentType = DocumentType.Legacy;
        } else if (PreviewFormats.wordExtensions.contains(normalizeExtension)) {
            documentType = DocumentType.Docx;
        } else if (PreviewFormats.spreadsheetExtensions.contains(normalizeExtension)) {
            documentType = DocumentType.Xlsx;
        } else if (PreviewFormats.presentationExtensions.contains(normalizeExtension)) {
            documentType = DocumentType.Pptx;
        } else if (IWorkReader.extensions.contains(normalizeExtension)) {
            documentType = DocumentType.Iwork;
        } else if (PreviewFormats.opendocumentExtensions.contains(normalizeExtension)) {
            documentType = DocumentType.Odf;
        } else if (PreviewFormats.xpsExtensions.contains(normalizeExtension)) {
            documentType = DocumentType.Xps;
        } else if (!VisioFiles.extensions.contains(normalizeExtension) && !normalizeExtension.equals("pub") && !normalizeExtension.equals("one") && !normalizeExtension.equals("onetoc2") && !PreviewFormats.oneNoteExtensions.contains(normalizeExtension)) {
            documentType = DocumentType.Unsupported;
        } else {
            documentType = DocumentType.Legacy;
        }
        ComposeMode composeMode = ComposeMode.WebViewHtml;
        if (file != null) {
            String regional = RegionalFormats.detect(file, noArgFunction);
            if (regional != null) {
                // The regional detector's result is the first field. The reported extension is
                // resolved against the name, so a name in the same alias group is kept.
                return new DocumentFormatHolder(regional, DocumentType.Legacy, composeMode, resolveFormatAlias(normalizeExtension, regional));
            }
        }
        String c = file != null ? OneNoteFiles.detect(file) : null;
        if (c != null) {
            // OneNote detection uses the detected id for both fields, with no alias resolution
            // against the name.
            return new DocumentFormatHolder(c, DocumentType.Legacy, composeMode, c);
        }
        String visio = file != null ? VisioFiles.detect(file, noArgFunction) : null;
        if (visio != null) {
            return new DocumentFormatHolder(visio, DocumentType.Legacy, composeMode, resolveFormatAlias(normalizeExtension, visio));
        }
        String str2 = "doc";
        if (file != null) {
            String variant = ByteUtils.detectVariant(file, noArgFunction);
            if (variant != null) {
                // A Word variant always reports the "doc" extension, with the variant itself as
                // the fourth field.
                return new DocumentFormatHolder("doc", DocumentType.Legacy, composeMode, variant);
            }
            String a2 = SpreadsheetOlePreview.detectExtension(file, new ConstantProvider(10));
            if (a2 != null) {
                // The name's own extension wins as the reported extension when the spreadsheet
                // reader lists it; otherwise the detected one is kept. The compose mode is always
                // native here.
                if (!SpreadsheetOlePreview.extensions.contains(normalizeExtension)) {
                    normalizeExtension = null;
                }
                if (normalizeExtension != null) {
                    a2 = normalizeExtension;
                }
                return new DocumentFormatHolder("xls", DocumentType.Legacy, ComposeMode.ComposeNative, a2);
            }
        }
        String a3 = file != null ? IWorkReader.detect(file, noArgFunction) : null;
        if (a3 != null) {
            return new DocumentFormatHolder(a3, DocumentType.Iwork, composeMode, a3);
        }
        kotlin.Pair readDocument = null;
        // Files over 52,428,800 bytes are not sniffed and rely on the name-based guess. Any
        // non-cancellation failure during the sniff also discards it.
        if (file != null && file.length() <= 52428800L) {
            try {
                // the first bytes tell which container the file uses
                byte[] bs = new byte[16];
                FileInputStream stream = new FileInputStream(file);
                int read;
                try {
                    read = stream.read(bs);
                } catch (Throwable th) {
                    Closeables.closeFinally(stream, th);
                    throw th;
                }
                stream.close();
                // A read shorter than 8 bytes, such as from a tiny or empty file, leaves
                // readDocument null.
                if (read >= 8) {
                    // 80 and 75 are the ASCII codes of 'P' and 'K', the two bytes a ZIP archive
                    // starts with.
                    boolean isZip = bs[0] == 80 && bs[1] == 75;
                    if (WordPerfectReader.hasSignature(bs)) {
                        readDocument = new kotlin.Pair(DocumentType.Legacy, "wpd");
                    } else if (LegacyWordReader.hasSignature(bs)) {
                        readDocument = new kotlin.Pair(DocumentType.Legacy, "doc");
                    } else if (isZip) {
                        // ZIP packages that need a streaming read skip package inspection and keep
                        // the name-based guess.
                        if (!PackageOpener.needsStreamingRead(file, noArgFunction)) {
                            DetectionResult result = detectOpcFormat(file, noArgFunction);
                            if (result instanceof DetectedType) {
                                DocumentType family = ((DetectedType) result).family;
                                String extension = ((DetectedType) result).extension;
                                readDocument = new kotlin.Pair(family, extension);
                                // A sniff that agrees with the name's family and compose mode is
                                // dropped, so the name's own extension survives. Example: a name
                                // from the Word set whose package sniffs as (Docx, "docx") keeps
                                // its original extension. xlsb and listed ODF types are exempt
                                // from this.
                                if (family == documentType && !extension.equals("xlsb")) {
                                    Set odf = OdfPreviewParser.extensions;
                                    if (!odf.contains(extension) && !odf.contains(normalizeExtension) && composeModeFor(family, extension) == composeModeFor(documentType, normalizeExtension)) {
                                        readDocument = null;
                                    }
                                }
                            } else if (Intrinsics.areEqual(result, NoMatchResult.INSTANCE)) {
                                // A ZIP that claims to be docx, xlsx or pptx by name but has no
                                // matching main part becomes Unsupported, keeping the name's
                                // extension.
                                if (ArrayUtils.setOf(new DocumentType[]{DocumentType.Docx, DocumentType.Xlsx, DocumentType.Pptx}).contains(documentType)) {
                                    readDocument = new kotlin.Pair(DocumentType.Unsupported, normalizeExtension);
                                }
                            } else if (!Intrinsics.areEqual(result, UnsupportedResult.INSTANCE)) {
                                // Only DetectedType, NoMatchResult and UnsupportedResult are
                                // expected; UnsupportedResult leaves the name-based guess in
                                // place.
                                throw new IllegalStateError(0);
                            }
                        }
                    } else if (OfficeTextExtractor.isEncryptedPackage(file)) {
                        // When the encrypted-package check is true, the OLE probe names the
                        // format. A result identical to the name's own guess is dropped just
                        // below.
                        readDocument = detectLegacyFormat(file, noArgFunction);
                        if (readDocument != null) {
                            Object second = readDocument.getSecond();
                            Object first = readDocument.getFirst();
                            if (first == documentType && Intrinsics.areEqual(second, normalizeExtension) && composeModeFor((DocumentType) first, (String) second) == composeModeFor(documentType, normalizeExtension)) {
                                readDocument = null;
                            }
                        }
                    } else if (WorkbookOpener.isBiff(file)) {
                        // Raw BIFF files are taken as legacy xls.
                        readDocument = new kotlin.Pair(DocumentType.Legacy, "xls");
                    }
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception unused) {
                readDocument = null;
            }
        }
        if (readDocument != null) {
            DocumentType documentType2 = (DocumentType) readDocument.getFirst();
            // A sniffed family replaces the name-based one only when it is non-null.
            if (documentType2 != null) {
                documentType = documentType2;
            }
        }
        String second;
        if (readDocument != null && (second = (String) readDocument.getSecond()) != null) {
            str2 = second;
        } else {
            // Without a sniffed extension, aliases map onto reader extensions. Example:
            // "budget.wk1" gives "xls", "slides.dps" gives "ppt", and "hwp", "wps", "wpt" and
            // "hwpx" keep the preset "doc".
            switch (normalizeExtension) {
                case "et":
                case "123":
                case "ett":
                case "wdb":
                case "wk1":
                case "wk3":
                case "wk4":
                case "wks":
                    str2 = "xls";
                    break;
                case "dps":
                case "dpt":
                    str2 = "ppt";
                    break;
                case "hwp":
                case "wps":
                case "wpt":
                case "hwpx":
                    // these are read as doc
                    break;
                default:
                    str2 = normalizeExtension;
                    break;
            }
        }
        // A legacy file named .xls and up to 50 MiB gets the native compose mode only when it is
        // an encrypted package or raw BIFF. Example: a text file renamed to .xls stays
        // WebViewHtml.
        if (documentType == DocumentType.Legacy && str2.equals("xls") && normalizeExtension.equals("xls") && file != null && file.length() <= 52428800L) {
            if (OfficeTextExtractor.isEncryptedPackage(file) || WorkbookOpener.isBiff(file)) {
                composeMode = composeModeFor(documentType, str2);
            }
        } else {
            composeMode = composeModeFor(documentType, str2);
        }
        // The fourth field is alias-resolved only when the bytes gave a result; otherwise it is
        // the name's extension as is.
        return new DocumentFormatHolder(str2, documentType, composeMode, readDocument != null ? resolveFormatAlias(normalizeExtension, str2) : normalizeExtension);
    }

    public static DocumentFormatHolder detectFormatQuick(int i, File file, String str) {
        // Bit 2 of i drops the file, leaving detection to the display name alone; the checkpoint
        // callback is used in place of a caller function.
        return detectFormat((i & 2) != 0 ? null : file, str, new XmlCheckpointCallback(13));
    }

    /**
     * First inspects the package's main part. When it has no slides, none skipped and no content,
     * the emptyPresentation entry is returned. An inspection error counts as non-empty, and
     * rendering is attempted anyway. On a render failure, whatever partial HTML the callback left
     * in objectRef is handed to pptxFallbackPreview.
     */
    public static FileEntry renderPptx(File file, String str, String str2, String str3, Function1 oneArgFunction, PresenterLabels presenterLabels) {
        boolean z;
        try {
            OoxmlPackage k = PackageOpener.openDefault(14, file, null, null);
            try {
                MainPartResult b = MainPartLocator.inspect(k);
                // All three conditions must hold; a single skipped slide or any content is enough
                // to render.
                z = b.slides.isEmpty() && b.skippedCount == 0 && !b.hasContent;
            } catch (Throwable th) {
                Closeables.closeFinally(k, th);
                throw th;
            }
            k.close();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            z = false;
        }
        if (z) {
            String html = PreviewFormats.wrapPage("<p>" + OfficeUtil.escapeHtml(presenterLabels.emptyPresentation) + "</p>", str2, str3);
            return new FileEntry(20, html, (String) null, presenterLabels.emptyPresentation, true);
        }
        // objectRef starts empty and is shared with the render callback; pptxFallbackPreview reads
        // its value as a String.
        ObjectRef objectRef = new ObjectRef(0);
        try {
            String U = ChartRenderer.renderPptx(file, str2, str3, new RequestPhase(objectRef, oneArgFunction, 0), presenterLabels);
            return new FileEntry(28, U, (String) null, (String) null, false);
        } catch (CancellationException e2) {
            throw e2;
        } catch (OutOfMemoryError e3) {
            // OutOfMemoryError is not an Exception, so it needs its own catch to reach the same
            // fallback.
            return pptxFallbackPreview(objectRef, str, str2, str3, presenterLabels, e3);
        } catch (Exception e4) {
            return pptxFallbackPreview(objectRef, str, str2, str3, presenterLabels, e4);
        }
    }

    /**
     * With partial HTML, it swaps the first loading-state paragraph, from its opening tag through
     * the next "</p>", for the failed-state markup. The result is returned as a non-failure entry
     * marked "pptx-first-slide-only". Without partial HTML it builds a failure page. A loading
     * paragraph with no closing tag is left as it is.
     */
    public static final FileEntry pptxFallbackPreview(ObjectRef objectRef, String str, String str2, String str3, PresenterLabels presenterLabels, Throwable th) {
        String str4 = (String) objectRef.value;
        if (str4 != null) {
            int n1 = StringUtils.indexOfString(str4, "<p data-pptx-load-state=\"loading\"", 0, false, 6);
            if (n1 >= 0) {
                int n12 = StringUtils.indexOfString(str4, "</p>", n1, false, 4);
                if (n12 >= 0) {
                    str4 = StringUtils.replaceRange(str4, n1, n12 + "</p>".length(), ChartRenderer.loadStateHtml(presenterLabels.loadStates, "failed")).toString();
                }
            }
            return new FileEntry(8, str4, "pptx-first-slide-only", (String) null, false);
        }
        return new FileEntry(28, renderFailureHtml(str, th, str2, str3), (String) null, (String) null, true);
    }

    public static boolean needsBoundedReading(File file, String str) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "extension");
        // RTF counts as large above 262,144 bytes and everything else above 8,388,608. Example: a
        // 300,000-byte RTF needs bounded reading, while a 300,000-byte docx depends on the
        // streaming check below.
        if (file.length() > (str.equals("rtf") ? 262144L : 8388608L)) {
            return true;
        }
        // Below the size threshold, only the listed OOXML and OpenDocument extensions can still
        // qualify, and only when the package needs a streaming read.
        if (!ArrayUtils.setOf(new String[]{"docx", "docm", "dotx", "dotm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm", "xlsx", "xlsm", "xltx", "xltm", "odt", "ott", "odp", "otp", "ods", "ots"}).contains(str) || !PackageOpener.needsStreamingRead(file, new XmlCheckpointCallback(13))) {
            return false;
        }
        return true;
    }

    /**
     * Maps the character limit to the workbook bound: null gives 120,000, and any other value adds
     * 2. Example: 100 gives 102. Values from 2,147,483,645 up give Integer.MAX_VALUE, because
     * 2,147,483,646 + 2 would overflow.
     */
    public static int sheetLimit(Integer num) {
        if (num == null) {
            return 120000;
        }
        if (num.intValue() >= 2147483645) {
            return Integer.MAX_VALUE;
        }
        return num.intValue() + 2;
    }

    public static ComposeMode composeModeFor(DocumentType documentType, String str) {
        Intrinsics.checkNotNullParameter(documentType, "family");
        Intrinsics.checkNotNullParameter(str, "extension");
        int ordinal = documentType.ordinal();
        // Ordinal 1 is always native. Ordinal 3 is native only for nativeExtensions, and ordinal 4
        // only for xls and xlsb; everything else renders as WebView HTML.
        if (ordinal == 1) {
            return ComposeMode.ComposeNative;
        }
        if (ordinal == 3) {
            if (PreviewFormats.nativeExtensions.contains(str)) {
                return ComposeMode.ComposeNative;
            }
        } else if (ordinal == 4) {
            Set n1 = ArrayUtils.setOf(new String[]{"xls", "xlsb"});
            if (n1.contains(str)) {
                return ComposeMode.ComposeNative;
            }
        }
        return ComposeMode.WebViewHtml;
    }

    /**
     * Classifies a ZIP package. It opens the archive with a 4,194,304-byte limit and reads the
     * "mimetype" entry to spot OpenDocument and older office packages. It then looks for a single
     * internal officeDocument relationship and matches its part's content type to Word, binary
     * workbook, spreadsheet or presentation. AmbiguousAuthorityException gives NoMatch, and other
     * exceptions propagate.
     */
    public static DetectionResult detectOpcFormat(File file, Function0 noArgFunction) {
        NoMatchResult noMatch = NoMatchResult.INSTANCE;
        noArgFunction.invoke();
        try {
            OoxmlPackage j = PackageOpener.openWithLimits(4000, file, 4194304L, new XmlReadLimit(11, noArgFunction));
            DetectionResult result;
            try {
                String obj2 = null;
                try {
                    // The mimetype entry is read with a 256-byte cap.
                    obj2 = (String) j.readEntry("mimetype", 256L, new MappingLambda(11));
                } catch (Exception e) {
                    // an oversized mimetype entry is ignored
                    if (!(e instanceof EntryTooLargeException)) {
                        // Any error other than an oversized entry ends detection.
                        throw e;
                    }
                }
                DetectionResult detected = null;
                if (obj2 != null) {
                    // The hash selects a case and equals confirms it, so a string that only shares
                    // a hash matches nothing. Templates map to their base extension, except
                    // graphics-template, which maps to "otg". The older office types and a few
                    // OpenDocument types map to the Legacy family.
                    switch (obj2.hashCode()) {
                        case -1747277413:
                            if (obj2.equals("application/vnd.sun.xml.writer.template")) {
                                detected = new DetectedType(DocumentType.Legacy, "stw");
                            }
                            break;
                        case -1720111914:
                            if (obj2.equals("application/vnd.oasis.opendocument.base")) {
                                detected = new DetectedType(DocumentType.Odf, "odb");
                            }
                            break;
                        case -1719571662:
                            if (obj2.equals("application/vnd.oasis.opendocument.text")) {
                                detected = new DetectedType(DocumentType.Odf, "odt");
                            }
                            break;
                        case -1628346451:
                            if (obj2.equals("application/vnd.sun.xml.writer")) {
                                detected = new DetectedType(DocumentType.Legacy, "sxw");
                            }
                            break;
                        case -1316922187:
                            if (obj2.equals("application/vnd.oasis.opendocument.text-template")) {
                                detected = new DetectedType(DocumentType.Odf, "odt");
                            }
                            break;
                        case -943935167:
                            if (obj2.equals("application/vnd.oasis.opendocument.formula")) {
                                detected = new DetectedType(DocumentType.Legacy, "odf");
                            }
                            break;
                        case -779988853:
                            if (obj2.equals("application/vnd.sun.xml.base")) {
                                detected = new DetectedType(DocumentType.Odf, "odb");
                            }
                            break;
                        case -779959281:
                            if (obj2.equals("application/vnd.sun.xml.calc")) {
                                detected = new DetectedType(DocumentType.Legacy, "sxc");
                            }
                            break;
                        case -779913474:
                            if (obj2.equals("application/vnd.sun.xml.draw")) {
                                detected = new DetectedType(DocumentType.Legacy, "sxd");
                            }
                            break;
                        case -676675015:
                            if (obj2.equals("application/vnd.oasis.opendocument.text-web")) {
                                detected = new DetectedType(DocumentType.Odf, "odt");
                            }
                            break;
                        case -291851672:
                            if (obj2.equals("application/vnd.oasis.opendocument.presentation-template")) {
                                detected = new DetectedType(DocumentType.Odf, "odp");
                            }
                            break;
                        case -109382304:
                            if (obj2.equals("application/vnd.oasis.opendocument.spreadsheet-template")) {
                                detected = new DetectedType(DocumentType.Odf, "ods");
                            }
                            break;
                        case 428819984:
                            if (obj2.equals("application/vnd.oasis.opendocument.graphics")) {
                                detected = new DetectedType(DocumentType.Odf, "odg");
                            }
                            break;
                        case 1377360791:
                            if (obj2.equals("application/vnd.oasis.opendocument.graphics-template")) {
                                detected = new DetectedType(DocumentType.Odf, "otg");
                            }
                            break;
                        case 1383977381:
                            if (obj2.equals("application/vnd.sun.xml.impress")) {
                                detected = new DetectedType(DocumentType.Legacy, "sxi");
                            }
                            break;
                        case 1436962847:
                            if (obj2.equals("application/vnd.oasis.opendocument.presentation")) {
                                detected = new DetectedType(DocumentType.Odf, "odp");
                            }
                            break;
                        case 1461751133:
                            if (obj2.equals("application/vnd.oasis.opendocument.text-master")) {
                                detected = new DetectedType(DocumentType.Legacy, "odm");
                            }
                            break;
                        case 1643664935:
                            if (obj2.equals("application/vnd.oasis.opendocument.spreadsheet")) {
                                detected = new DetectedType(DocumentType.Odf, "ods");
                            }
                            break;
                        case 2117577984:
                            if (obj2.equals("application/vnd.oasis.opendocument.database")) {
                                detected = new DetectedType(DocumentType.Odf, "odb");
                            }
                            break;
                    }
                }
                Iterable iterable = (Iterable) j.relationships().values();
                ArrayList arrayList = new ArrayList();
                for (Object value : iterable) {
                    OoxmlRelationship ooxmlRelationship = (OoxmlRelationship) value;
                    if (!ooxmlRelationship.isExternal()) {
                        String type = ooxmlRelationship.type;
                        // Only the last path segment of the relationship type is compared, so any
                        // type ending in "/officeDocument" qualifies, and so does a bare
                        // "officeDocument".
                        if (Intrinsics.areEqual(type != null ? StringUtils.substringAfterLastOr(type, '/', type) : null, "officeDocument")) {
                            arrayList.add(value);
                        }
                    }
                }
                // A mimetype match is kept only when the package has no officeDocument
                // relationship; a package carrying both gets NoMatch.
                if (detected != null) {
                    // an OpenDocument package must not also carry an Office main part
                    result = arrayList.isEmpty() ? detected : noMatch;
                } else {
                    boolean hasPackageParts = j.hasEntry("[Content_Types].xml") || j.hasEntry("_rels/.rels");
                    // Zero or several main parts give NoMatch when the package has Office parts,
                    // and UnsupportedResult when it has none.
                    if (arrayList.size() != 1) {
                        result = hasPackageParts ? noMatch : UnsupportedResult.INSTANCE;
                    } else {
                        String str3 = ((OoxmlRelationship) ListUtils.single(arrayList)).target;
                        // A relationship target missing from the archive gives NoMatch.
                        if (str3 == null || !j.hasEntry(str3)) {
                            result = noMatch;
                        } else {
                            MimeTypeHolder mimeTypeHolder = new MimeTypeHolder(1, j.contentTypes());
                            if (mimeTypeHolder.isExcluded(str3)) {
                                result = noMatch;
                            } else {
                                String str4 = null;
                                // The content type is lower-cased with the root locale so the
                                // comparisons below do not depend on the device language.
                                String a = mimeTypeHolder.contentType(str3);
                                if (a != null) {
                                    Locale locale = Locale.ROOT;
                                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    str4 = a.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(str4, "toLowerCase(...)");
                                }
                                if (ListUtils.contains((Iterable) PreviewFormats.docxMimeTypes, str4)) {
                                    result = new DetectedType(DocumentType.Docx, "docx");
                                } else if (Intrinsics.areEqual(str4, "application/vnd.ms-excel.sheet.binary.macroenabled.main")) {
                                    // A binary workbook main part is reported as the Legacy
                                    // family, which composeModeFor treats as native for "xlsb".
                                    result = new DetectedType(DocumentType.Legacy, "xlsb");
                                } else if (ListUtils.contains((Iterable) PreviewFormats.xlsxMimeTypes, str4)) {
                                    result = new DetectedType(DocumentType.Xlsx, "xlsx");
                                } else if (ListUtils.contains((Iterable) PreviewFormats.pptxMimeTypes, str4)) {
                                    result = new DetectedType(DocumentType.Pptx, "pptx");
                                } else {
                                    // With an unrecognised content type, the main part itself is
                                    // read, up to 16,777,216 bytes, and the callback stores its
                                    // verdict in objectRef, which starts as NoMatch.
                                    ObjectRef objectRef = new ObjectRef(0);
                                    objectRef.value = noMatch;
                                    try {
                                        j.readEntry(str3, 16777216L, new MediaQueryCallback(objectRef, 2));
                                        result = (DetectionResult) objectRef.value;
                                    } catch (CancellationException e2) {
                                        throw e2;
                                    } catch (Exception e3) {
                                        // NotFoundException keeps whatever the callback stored
                                        // before it was thrown; any other failure gives NoMatch.
                                        result = e3 instanceof NotFoundException ? (DetectionResult) objectRef.value : noMatch;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                Closeables.closeFinally(j, th);
                throw th;
            }
            j.close();
            return result;
        } catch (Exception e) {
            // Ambiguous package structure counts as no match instead of an error, so detectFormat
            // can mark the file as unsupported or keep its name-based guess.
            if (e instanceof AmbiguousAuthorityException) {
                return noMatch;
            }
            throw e;
        }
    }
}
