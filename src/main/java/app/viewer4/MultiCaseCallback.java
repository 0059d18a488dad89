/*
 * Maps one argument to one result under a case number fixed at construction, so one class can
 * stand in for many small Kotlin lambdas. invoke switches on kind. Some cases turn OCR words into
 * rectangles, number a zero-based index, hex-format a byte or lowercase a normalized path. Cases
 * 19 to 28 pair up: each pair has a builder of a toggling RunFormat and a reader of the matching
 * PptxTextRun flag, for subscript, strikethrough, superscript, italic and underline. Many other
 * cases return Unit with no further work. Calls are independent; kind is the only state.
 */
package app.viewer4;

import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import app.kotlin.Unit;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.ocr.ContentSource;
import app.ocr.OcrWord;
import app.viewer3.PdfViewerPrintSource;
import app.drawer.DrawerState;
import app.drawer.DrawerUtils;
import app.document3.LicenseTier;
import app.document3.LoadResult;
import app.document3.NumberParser;
import app.text.StringUtils;
import database.FileLocation;
import database.PdfAppearance;
import database.ValueHelpers;
import docx.DocumentHelpers;
import ooxml.RunFormat;
import ooxml.VertAlign;
import pptx.PptxTextRun;

public final class MultiCaseCallback implements Function1 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28 falls to the default branch, which
     * expects a PptxTextRun and returns false.
     */
    public final int kind;

    public MultiCaseCallback(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                List words = (List) p0;
                Intrinsics.checkNotNullParameter(words, "words");
                // Only the first 64 words become rectangles; a shorter list is converted whole and
                // an empty list gives an empty result.
                Iterable firstWords = ListUtils.take(words, 64);
                ArrayList rects = new ArrayList(CollectionUtils.collectionSizeOrDefault(firstWords, 10));
                for (OcrWord word : (Iterable<OcrWord>) firstWords) {
                    // Each rectangle copies the word's left, top, right and bottom edges in the
                    // order RectF's constructor expects them.
                    rects.add(new RectF(word.left, word.top, word.right, word.bottom));
                }
                return rects;
            case 1:
                Uri uri = (Uri) p0;
                Intrinsics.checkNotNullParameter(uri, "it");
                return Unit.INSTANCE;
            case 2:
                Uri targetUri = (Uri) p0;
                Intrinsics.checkNotNullParameter(targetUri, "it");
                return Unit.INSTANCE;
            case 3:
                PdfAppearance appearance = (PdfAppearance) p0;
                Intrinsics.checkNotNullParameter(appearance, "it");
                return Unit.INSTANCE;
            case 4:
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                return Unit.INSTANCE;
            case 5:
                FileLocation location = (FileLocation) p0;
                return Unit.INSTANCE;
            case 6:
                PdfViewerPrintSource printSource = (PdfViewerPrintSource) p0;
                return Unit.INSTANCE;
            case 7:
                String label = (String) p0;
                return Unit.INSTANCE;
            case 8:
                ContentSource contentSource = (ContentSource) p0;
                return Unit.INSTANCE;
            case 9:
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "it");
                return Unit.INSTANCE;
            case 10:
                LicenseTier tier = (LicenseTier) p0;
                Intrinsics.checkNotNullParameter(tier, "it");
                return Unit.INSTANCE;
            case 11:
                // Turns a zero-based index into a one-based label: 0 gives "1", 4 gives "5".
                int index = ((Integer) p0).intValue();
                return String.valueOf(index + 1);
            case 12:
                byte byteValue = ((Byte) p0).byteValue();
                // Masking with 255 reads the signed byte as 0 to 255 before formatting, so -1
                // becomes "ff" instead of "ffffffff", and 10 is zero-padded to "0a".
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue & 255)}, 1));
                return format;
            case 13:
                byte octet = ((Byte) p0).byteValue();
                // Produces the same two-digit lowercase hex as case 12, under its own case number.
                String digestHex = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(octet & 255)}, 1));
                return digestHex;
            case 14:
                DrawerState semantics = (DrawerState) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                DrawerUtils.setRole(semantics, 0);
                return Unit.INSTANCE;
            case 15:
                Number isLoading = ((Double) p0).doubleValue();
                return Unit.INSTANCE;
            case 16:
                LoadResult model = (LoadResult) p0;
                Intrinsics.checkNotNullParameter(model, "model");
                List dates = NumberParser.findDates(model);
                // When no dates are found the result is null rather than a formatted value;
                // otherwise the found dates are formatted against the same model.
                return dates.isEmpty() ? null : NumberParser.formatDates(model, dates);
            case 17:
                PptxTextRun run = (PptxTextRun) p0;
                Intrinsics.checkNotNullParameter(run, "it");
                return false;
            case 18:
                String path = (String) p0;
                Intrinsics.checkNotNullParameter(path, "path");
                String string = DocumentHelpers.normalizePath(path);
                // A blank normalized path is treated like no path, so the caller gets null in both
                // cases.
                if (StringUtils.isBlank(string)) {
                    string = null;
                }
                if (string == null) {
                    return null;
                }
                Locale root = Locale.ROOT;
                // Lowercasing with Locale.ROOT keeps the result independent of the device
                // language; for example, "I" becomes "i" and not a dotless i as under a Turkish
                // locale.
                String lowerCase = ValueHelpers.toLowerCaseLocalized(root, "ROOT", string, root, "toLowerCase(...)");
                return lowerCase;
            case 19:
                boolean isSubscript = ((Boolean) p0).booleanValue();
                // True yields Baseline and false yields Subscript, so passing in the current
                // subscript state, as case 20 reports it, toggles it.
                VertAlign verticalAlign = isSubscript ? VertAlign.Baseline : VertAlign.Subscript;
                // Only the vertical-align slot is set and the other slots stay null; the last
                // argument differs in each formatting case.
                return new RunFormat(null, null, null, null, null, null, null, null, verticalAlign, 1791);
            case 20:
                PptxTextRun subscriptRun = (PptxTextRun) p0;
                Intrinsics.checkNotNullParameter(subscriptRun, "it");
                Integer num = subscriptRun.baselinePercentThousandths;
                // A missing baseline offset counts as 0, which is neither subscript nor
                // superscript; only a negative offset reports true here.
                return (num != null ? num.intValue() : 0) < 0;
            case 21:
                boolean struck = ((Boolean) p0).booleanValue();
                // Passes the inverse of the current strike state, so true clears strikethrough and
                // false sets it.
                return new RunFormat(null, null, null, Boolean.valueOf(!struck), null, null, null, null, null, 2039);
            case 22:
                PptxTextRun strikeRun = (PptxTextRun) p0;
                Intrinsics.checkNotNullParameter(strikeRun, "it");
                return strikeRun.strike;
            case 23:
                boolean isSuperscript = ((Boolean) p0).booleanValue();
                // True yields Baseline and false yields Superscript, toggling the state that case
                // 24 reports.
                VertAlign superscriptAlign = isSuperscript ? VertAlign.Baseline : VertAlign.Superscript;
                return new RunFormat(null, null, null, null, null, null, null, null, superscriptAlign, 1791);
            case 24:
                PptxTextRun superscriptRun = (PptxTextRun) p0;
                Intrinsics.checkNotNullParameter(superscriptRun, "it");
                Integer offset = superscriptRun.baselinePercentThousandths;
                // Only a positive offset reports superscript; null or 0 gives false.
                return (offset != null ? offset.intValue() : 0) > 0;
            case 25:
                boolean italic = ((Boolean) p0).booleanValue();
                // Sets italic to the inverse of the incoming flag, so it toggles the state that
                // case 26 reads.
                return new RunFormat(null, Boolean.valueOf(!italic), null, null, null, null, null, null, null, 2045);
            case 26:
                PptxTextRun italicRun = (PptxTextRun) p0;
                Intrinsics.checkNotNullParameter(italicRun, "it");
                return italicRun.italic;
            case 27:
                boolean underlined = ((Boolean) p0).booleanValue();
                // Sets underline to the inverse of the incoming flag, so it toggles the state that
                // case 28 reads.
                return new RunFormat(null, null, Boolean.valueOf(!underlined), null, null, null, null, null, null, 2043);
            case 28:
                PptxTextRun underlineRun = (PptxTextRun) p0;
                Intrinsics.checkNotNullParameter(underlineRun, "it");
                return underlineRun.underline;
            default:
                PptxTextRun otherRun = (PptxTextRun) p0;
                Intrinsics.checkNotNullParameter(otherRun, "it");
                return false;
        }
    }
}
