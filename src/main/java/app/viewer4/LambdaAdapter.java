/*
 * Implements one two-argument Kotlin function whose behaviour is chosen by the integer kind fixed
 * at construction. The captured target is cast to whatever type that kind expects. Most kinds are
 * Compose content lambdas: they take a Composer and a changed-flags Number and emit one text label
 * built from the target, or skip when the composer allows it. Kinds 9 to 11 check a PDF text-stamp
 * request against the document bytes and page count, then return one PdfText per requested page.
 * Kinds 23 to 28 hand off to private helpers, and any kind without its own case reads a CHM entry.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import access.MenuItem2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import app.billing.upsell.UpsellComponents;
import app.document3.BrokenReferences;
import app.document3.ChmReader;
import app.document3.ConversionIssue;
import app.document3.ErrorCodeException2;
import app.document3.PdfText;
import app.document3.PdfUtils;
import app.document3.QualityLevel;
import app.document3.Rect2;
import app.document3.RgbColor;
import app.document3.SqliteBrokenReferenceGroup;
import app.document3.TableData;
import app.document3.TextTypeface;
import app.errors.IllegalStateError;
import app.opener.StringHelper;
import app.overlay.LayoutNode2;
import app.overlay.PositionedItem;
import app.overlay.ViewUtils;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.ResultUtils;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.viewer3.ComponentLabel;
import app.viewer3.SizeLimiter;
import biff.Biff8Workbook;
import biff.BiffSheet;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import odf.OdfParagraphStyle;
import odf.OdfTableCellStyle;
import pptx.Cell;
import xlsx.Exportable;
import xlsx.LinkItem;
import xlsx.RefusedOutcome;
import xlsx.SheetVisibility2;
import xlsx.ValueSheet;
import xlsx.ValueWorkbook;
import xlsx.WriteResult;
import xlsx.XlsxValueCell;
import xlsx.XlsxValueRow;
import xlsx.XlsxWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance has one fixed kind, and invoke branches on it at every call. The creator must pair
 * kind and target correctly, because every branch casts target unchecked and a mismatch fails with
 * ClassCastException.
 */
public final class LambdaAdapter implements Function2 {
    /**
     * Selects the branch taken by invoke. Values 0 to 28 have their own case, and every other
     * value, including negatives, falls through to the CHM entry read.
     */
    public final int kind;
    /**
     * The object captured by the lambda, typed by kind. For example it is a SizeLimiter for kind
     * 3, a Biff8Workbook for kind 23, or a Ref.LongRef for kind 24. No branch replaces it, though
     * kind 24 writes into the ref it holds.
     */
    public final Object target;

    /**
     * General constructor: the first argument becomes kind exactly as given, so the caller picks
     * the branch directly.
     */
    public LambdaAdapter(int declaredCount, Object argument) {
        this.kind = declaredCount;
        this.target = argument;
    }

    /**
     * Builds the kind 8 selection-effect lambda. The int parameter is accepted but never stored,
     * so kind is 8 whatever value is passed.
     */
    public LambdaAdapter(PdfTextSelection selection, int declaredCount) {
        kind = 8;
        this.target = selection;
    }

    /**
     * In Composable kinds firstArg is the Composer and secondArg the changed flags. In kinds 9 to
     * 11 they are the PDF bytes and the page count. Unit is returned except by kinds 9 to 11
     * (lists of PdfText), 26 (an Int comparison), 27 and 28 (merged styles) and the CHM read
     * (entry bytes).
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0:
                MediaSubtitleTrack track = (MediaSubtitleTrack) this.target;
                Composer composerImpl = (Composer) firstArg;
                // Compose skip test. When the two low bits of the changed flags equal 2, the
                // inputs are reported unchanged, and if the composer also permits skipping,
                // control goes to skipToGroupEnd instead of emitting text. Almost every Composable
                // kind below opens with this same test.
                if (composerImpl.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    String label = track.label;
                    // A selected track's label is wrapped in the formatted media_option_selected
                    // string. The unselected path opens and closes an empty group, so both
                    // branches leave the same group structure for the composer to match on
                    // recomposition.
                    if (track.selected) {
                        composerImpl.startReplaceableGroup(-1647408135);
                        String str = ViewerUtils.getFormattedString(R.string.media_option_selected, new Object[]{label}, composerImpl);
                        composerImpl.endReplaceableGroup();
                        label = str;
                    } else {
                        composerImpl.startReplaceableGroup(-1647249911);
                        composerImpl.endReplaceableGroup();
                    }
                    Button.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    // Skipping keeps whatever this lambda emitted in the previous composition;
                    // nothing is removed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Same flow as kind 0, applied to an audio track with its own pair of group keys.
                MediaAudioTrack track2 = (MediaAudioTrack) this.target;
                Composer composerImpl2 = (Composer) firstArg;
                if (composerImpl2.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    String label2 = track2.label;
                    if (track2.selected) {
                        composerImpl2.startReplaceableGroup(-992018519);
                        String str2 = ViewerUtils.getFormattedString(R.string.media_option_selected, new Object[]{label2}, composerImpl2);
                        composerImpl2.endReplaceableGroup();
                        label2 = str2;
                    } else {
                        composerImpl2.startReplaceableGroup(-991868231);
                        composerImpl2.endReplaceableGroup();
                    }
                    Button.Text(label2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // The sheet name is drawn with a style derived from the theme body text, with the
                // monospace font family set on it.
                SheetModel model = (SheetModel) this.target;
                Composer composerImpl3 = (Composer) firstArg;
                if (composerImpl3.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    Button.Text(model.sheetName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((ThemeColors) composerImpl3.consume(LocalTheme.INSTANCE)).bodyText, 0L, 0L, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null, null, 0, 0L, null, null, 0, 16777183), composerImpl3, 0, 0, 65534);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                SizeLimiter sizeLimiter = (SizeLimiter) this.target;
                // The first Number is the source size tested against the limit; the second is
                // unboxed and then ignored.
                long longValue = ((Number) firstArg).longValue();
                ((Number) secondArg).longValue();
                // The limiter's own check runs before the size comparison, so anything it throws
                // is raised before the size is examined.
                sizeLimiter.check();
                // Sources above 24 MiB are refused.
                if (longValue <= 25165824) {
                    return Unit.INSTANCE;
                }
                // Example: 25165824 returns Unit, while 25165825 reaches this throw with the
                // SourceLimit issue.
                throw new ErrorCodeException2(ConversionIssue.SourceLimit);
            case 4:
                PdfFormWidget widget = (PdfFormWidget) this.target;
                Composer composerImpl4 = (Composer) firstArg;
                if (composerImpl4.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    // The formatted count is the number of entries minus 80; for example 95
                    // entries show 15. It is drawn in the theme caption text style.
                    Button.Text(ViewerUtils.getFormattedString(R.string.pdf_more_in_fill_form, new Object[]{Integer.valueOf(((List) widget.field.entries).size() - 80)}, composerImpl4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composerImpl4.consume(LocalTheme.INSTANCE)).captionText, composerImpl4, 0, 0, 65534);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Boolean bool = (Boolean) this.target;
                Composer composerImpl5 = (Composer) firstArg;
                if (composerImpl5.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    int labelRes;
                    // Three-state label: TRUE picks the embedded text, FALSE the fallback text,
                    // and null the loading text.
                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        labelRes = R.string.pdf_font_preview_embedded;
                    } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                        labelRes = R.string.pdf_font_preview_fallback;
                    } else {
                        if (bool != null) {
                            throw new IllegalStateError(0);
                        }
                        labelRes = R.string.pdf_font_preview_loading;
                    }
                    Button.Text(ViewerUtils.getStringRes(labelRes, composerImpl5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 0, 0, 131070);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // The typeface family is shown through AlertDialog2.Text, which takes its own
                // default mask, unlike the Button.Text calls elsewhere.
                TextTypeface face = (TextTypeface) this.target;
                Composer composerImpl6 = (Composer) firstArg;
                if (composerImpl6.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    AlertDialog2.Text(face.family, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl6, 0, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ComponentLabel componentLabel = (ComponentLabel) this.target;
                Composer composerImpl7 = (Composer) firstArg;
                if (composerImpl7.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    String label3 = componentLabel.label;
                    // The label uses the accent colour from LocalColors, with a semibold variant
                    // of the body text style as its style.
                    long valueOf = ((AppColors) composerImpl7.consume(LocalColors.INSTANCE)).accent;
                    androidx.compose.ui.text.TextStyle of2 = g3.s0_2.a(((ThemeColors) composerImpl7.consume(LocalTheme.INSTANCE)).bodyText, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    Button.Text(label3, y.x1_2.x(y.n2_2.u(Modifier.Companion, 0.0F, 160, 1), 14, 7), valueOf, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, of2, composerImpl7, 48, 3120, 55288);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                PdfTextSelection textSelection = (PdfTextSelection) this.target;
                Composer composerImpl8 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                // Kind 8 never skips. The changed flags are unboxed but unused, and
                // SelectionEffect is called on every invocation with the target selection.
                PdfPageComposablesKt.SelectionEffect(textSelection, composerImpl8, f1.t_2.T(9));
                return Unit.INSTANCE;
            case 9:
                PdfWatermarkRequest request = (PdfWatermarkRequest) this.target;
                // The bytes are the whole PDF. The page count bounds every requested index and
                // also sets how many pages get a stamp built.
                byte[] bArr = (byte[]) firstArg;
                int intValue = ((Number) secondArg).intValue();
                Intrinsics.checkNotNullParameter(bArr, "base");
                List pages = request.pages;
                String str3 = request.text;
                // The text must be non-blank and accepted by PdfUtils.canDecodeBytes; otherwise
                // the request fails before any page geometry is read.
                if (StringsKt.isBlank(str3) || !PdfUtils.canDecodeBytes(str3)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Any ISO control character, such as a tab or newline, rejects the whole request.
                for (int i = 0; i < str3.length(); i++) {
                    if (Character.isISOControl(str3.charAt(i))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // pages must be non-empty, ascending and free of duplicates, which is tested by
                // comparing it with its sorted distinct copy. This rejects [2, 1] and [1, 1] but
                // accepts [0, 3, 7].
                if (pages.isEmpty() || !pages.equals(CollectionsKt.sorted(CollectionsKt.distinct(pages)))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!pages.isEmpty()) {
                    Iterator it = pages.iterator();
                    while (it.hasNext()) {
                        int pageIndex = ((Number) it.next()).intValue();
                        // Each index must lie in 0 until the page count; with 5 pages, index 5 or
                        // -1 is rejected.
                        if (pageIndex < 0 || pageIndex >= intValue) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                // Set of requested pages, used to filter the stamps that are built for every page.
                Set set = CollectionsKt.toSet(pages);
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                // The trimmed text is what gets measured and drawn, so leading or trailing spaces
                // never widen the box.
                String stoppedTooltip = StringsKt.trim(str3).toString();
                RgbColor rgbColor = request.color;
                Intrinsics.checkNotNullParameter(stoppedTooltip, "text");
                Intrinsics.checkNotNullParameter(rgbColor, "color");
                Iterable annotations = EmptyList.INSTANCE;
                if (!StringsKt.isBlank(stoppedTooltip)) {
                    // Boxes and rotations are both parsed from the bytes. Rotations are read from
                    // an ISO-8859-1 string, in which every byte maps to exactly one char.
                    List<Rect2> pageBoxes = pdfUtils.getPageBoxes(bArr);
                    List<Integer> pageRotations = pdfUtils.getPageRotations(new String(bArr, Charsets.ISO_8859_1));
                    ArrayList arrayList = new ArrayList();
                    // A stamp is built for every page of the document, not only the requested
                    // ones. A page with no parsed box is left out, and the final size check turns
                    // that into an error if the page was requested.
                    for (int i2 = 0; i2 < intValue; i2++) {
                        Rect2 rect2 = CollectionsKt.getOrNull(pageBoxes, i2);
                        if (rect2 != null) {
                            Integer num = CollectionsKt.getOrNull(pageRotations, i2);
                            // A page with no parsed rotation is normalised as if its rotation were
                            // 0.
                            Rect2 rect22 = PdfUtils.normalizeRectForRotation(num != null ? num.intValue() : 0, rect2);
                            // Font size fills 90% of the page width, kept between 24 and 120.
                            double coerceIn = ResultUtils.coerceIn(rect22.getWidth() * 0.9d / (stoppedTooltip.length() * 0.55d), 24.0d, 120.0d);
                            // Each character is assumed to be 0.55 of the font size wide. Example:
                            // a 612-wide page with "DRAFT" gives 612*0.9/(5*0.55) = 200.3, clamped
                            // to 120, so the box is 5*120*0.55 = 330 wide.
                            double length = stoppedTooltip.length() * coerceIn * 0.55d;
                            double minX = rect22.getMinX();
                            double xSum = rect22.getMaxX() + minX;
                            double minY = rect22.getMinY();
                            double centerY = (rect22.getMaxY() + minY) / 2.0d;
                            double centerX = xSum / 2.0d;
                            double d2 = length / 2.0d;
                            double d3 = 0.6d * coerceIn;
                            // The box is centred on the normalised page box. It spans half the
                            // text width either side of the centre x, and 0.6 of the font size
                            // above and below the centre y, for example 144 tall at size 120.
                            arrayList.add(new PdfText(i2, new Rect2(centerX - d2, centerY - d3, centerX + d2, centerY + d3), stoppedTooltip, coerceIn, rgbColor, null, false, false, 480, null));
                        }
                    }
                    annotations = arrayList;
                }
                // Only stamps on requested pages are kept.
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = annotations.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (set.contains(((PdfText) next).page)) {
                        arrayList3.add(next);
                    }
                }
                // Pages are distinct, so each requested page must yield exactly one stamp. A
                // shortfall means some requested page had no box, and the request fails.
                if (arrayList3.size() == pages.size()) {
                    return arrayList3;
                }
                throw new IllegalArgumentException("Page geometry is unavailable");
            case 10:
                PdfPageNumberRequest pageNumberRequest = (PdfPageNumberRequest) this.target;
                byte[] bArr2 = (byte[]) firstArg;
                // Same inputs as kind 9: the PDF bytes and the page count.
                int intValue2 = ((Number) secondArg).intValue();
                Intrinsics.checkNotNullParameter(bArr2, "base");
                List pages2 = pageNumberRequest.pages;
                // Same page-list rules as kind 9: non-empty, strictly ascending, and each index
                // within the page count.
                if (pages2.isEmpty() || !pages2.equals(CollectionsKt.sorted(CollectionsKt.distinct(pages2)))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!pages2.isEmpty()) {
                    Iterator it3 = pages2.iterator();
                    while (it3.hasNext()) {
                        int pageIndex = ((Number) it3.next()).intValue();
                        if (pageIndex < 0 || pageIndex >= intValue2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                // The first number must be non-negative, and its sum with all requested indices,
                // computed as a long, must fit in an int. Example: firstNumber 1 with pages [0, 1,
                // 2] gives 4, which passes.
                int i3 = pageNumberRequest.style.firstNumber;
                if (i3 < 0 || (long) i3 + ResultUtils.sumLong(pages2) > 2147483647L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Iterable indexed = CollectionsKt.withIndex(pages2);
                // When the iterable's size is unknown it defaults to 10. mapCapacity turns that
                // into 14, which is raised to the floor of 16; the LinkedHashMap grows past that
                // as needed.
                int capacityFor = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                if (capacityFor < 16) {
                    capacityFor = 16;
                }
                // Maps each page to its position in the request.
                Map linkedHashMap = new LinkedHashMap(capacityFor);
                Iterator it4 = indexed.iterator();
                while (it4.hasNext()) {
                    IndexedValue indexedValue = (IndexedValue) it4.next();
                    // Example: pages [2, 5, 9] become {2=0, 5=1, 9=2}, keeping the order of the
                    // request.
                    linkedHashMap.put(indexedValue.getValue(), indexedValue.getIndex());
                }
                // PdfUtils builds annotations for all pageCount pages, using the request's
                // position, font size and colour. The label object is given both the request and
                // this page-to-position map.
                ArrayList buildTextAnnotations = PdfUtils.INSTANCE.buildTextAnnotations(bArr2, intValue2, pageNumberRequest.position, pageNumberRequest.fontSizePt, pageNumberRequest.color, new TextLabelContent(14, pageNumberRequest, linkedHashMap));
                ArrayList arrayList2 = new ArrayList();
                Iterator it5 = buildTextAnnotations.iterator();
                while (it5.hasNext()) {
                    Object next3 = it5.next();
                    // Filtering on the map keys drops pages outside the request. The size check
                    // below then demands one annotation per requested page.
                    if (linkedHashMap.containsKey(((PdfText) next3).page)) {
                        arrayList2.add(next3);
                    }
                }
                if (arrayList2.size() == pages2.size()) {
                    return arrayList2;
                }
                throw new IllegalArgumentException("Page geometry is unavailable");
            case 11:
                PdfDocumentTextRequest spec = (PdfDocumentTextRequest) this.target;
                byte[] bArr3 = (byte[]) firstArg;
                int intValue4 = ((Number) secondArg).intValue();
                Intrinsics.checkNotNullParameter(bArr3, "base");
                double d4 = spec.fontSizePt;
                List pages3 = spec.pages;
                String str5 = spec.text;
                // The text must be non-blank and at most 96 chars after trimming, and the font
                // size must be finite and above zero. The abs test rejects both infinities, and
                // NaN fails both comparisons, so NaN is rejected too.
                if (StringsKt.isBlank(str5) || StringsKt.trim(str5).toString().length() > 96 || !(Math.abs(d4) <= Double.MAX_VALUE) || !(d4 > 0.0d)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (pages3.isEmpty() || !pages3.equals(CollectionsKt.sorted(CollectionsKt.distinct(pages3)))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!pages3.isEmpty()) {
                    Iterator it6 = pages3.iterator();
                    while (it6.hasNext()) {
                        int pageIndex = ((Number) it6.next()).intValue();
                        if (pageIndex < 0 || pageIndex >= intValue4) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                Set set2 = CollectionsKt.toSet(pages3);
                String take = StringsKt.take(StringsKt.trim(str5).toString(), 96);
                // The trimmed text, capped at 96 chars, becomes one constant label placed by
                // PdfUtils on every page, with the request's position, size and colour.
                Iterable buildTextAnnotations2 = !StringsKt.isBlank(take) ? PdfUtils.INSTANCE.buildTextAnnotations(bArr3, intValue4, spec.position, spec.fontSizePt, spec.color, new ConstantTextLabel(take, 4)) : EmptyList.INSTANCE;
                ArrayList arrayList4 = new ArrayList();
                Iterator it7 = buildTextAnnotations2.iterator();
                while (it7.hasNext()) {
                    Object next4 = it7.next();
                    if (set2.contains(((PdfText) next4).page)) {
                        arrayList4.add(next4);
                    }
                }
                // As in kinds 9 and 10, every requested page must have produced one annotation, or
                // the request fails with the geometry error.
                if (arrayList4.size() == pages3.size()) {
                    return arrayList4;
                }
                throw new IllegalArgumentException("Page geometry is unavailable");
            case 12:
                Cell cell = (Cell) this.target;
                Composer composerImpl9 = (Composer) firstArg;
                if (composerImpl9.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    // Row and column are shown 1-based; row 0, column 2 reads as row 1, column 3.
                    AlertDialog2.Text(ViewerUtils.getFormattedString(R.string.pptx_table_cell, new Object[]{Integer.valueOf(cell.row + 1), Integer.valueOf(cell.column + 1)}, composerImpl9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl9, 0, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                OsErrorCode errorCode = (OsErrorCode) this.target;
                Composer composerImpl10 = (Composer) firstArg;
                if (composerImpl10.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    // Ordinals 0 to 3 map to the layout picker, table, notes and link titles; any
                    // other ordinal throws IllegalStateError.
                    int ordinal = errorCode.kind.ordinal();
                    int titleRes;
                    if (ordinal == 0) {
                        titleRes = R.string.pptx_layout_picker;
                    } else if (ordinal == 1) {
                        titleRes = R.string.office_fmt_table;
                    } else if (ordinal == 2) {
                        titleRes = R.string.pptx_notes;
                    } else if (ordinal == 3) {
                        titleRes = R.string.office_fmt_link;
                    } else {
                        throw new IllegalStateError(0);
                    }
                    AlertDialog2.Text(ViewerUtils.getStringRes(titleRes, composerImpl10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 0, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Charset charset = (Charset) this.target;
                Composer composerImpl11 = (Composer) firstArg;
                if (composerImpl11.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    String stringRes;
                    // Latin-1 gets a localised label through StringHelper. Every other charset
                    // shows its canonical Java name, for example UTF-8.
                    if (Intrinsics.areEqual(charset, Charsets.ISO_8859_1)) {
                        stringRes = StringHelper.formatComposableString(composerImpl11, 1257297826, R.string.sheet_encoding_latin1, composerImpl11, false);
                    } else {
                        // The empty group keeps both branches structurally equal for the composer.
                        composerImpl11.startReplaceableGroup(1257299706);
                        composerImpl11.endReplaceableGroup();
                        stringRes = charset.name();
                    }
                    Intrinsics.checkNotNull(stringRes);
                    Button.Text(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl11, 0, 0, 131070);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // The menu item's label is shown with default styling.
                MenuItem2 menuItem2 = (MenuItem2) this.target;
                Composer composerImpl12 = (Composer) firstArg;
                if (composerImpl12.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    Button.Text(menuItem2.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl12, 0, 0, 131070);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                SqliteReferenceAlert alert = (SqliteReferenceAlert) this.target;
                Composer composerImpl13 = (Composer) firstArg;
                if (composerImpl13.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    // Builds a scrollable layout node by hand. The node is created only while the
                    // composer is inserting and reused otherwise. Its measure policy, composition
                    // locals, key hash and modifier are then written before any child text is
                    // emitted.
                    androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composerImpl13);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier scrollModifier = q.o_2.v(companion, scrollState, 14);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(4), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl13, 6);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl13.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl13.getCurrentCompositionLocalMap();
                    Modifier materialize = me.j_2.u0(composerImpl13, scrollModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode is paired with the endNode after the last child; dropping
                    // either one leaves the composer's node stack unbalanced.
                    composerImpl13.startReusableNode();
                    if (composerImpl13.getInserting()) {
                        composerImpl13.createNode(nodeFactory);
                    } else {
                        composerImpl13.useNode();
                    }
                    f1.t_2.R(composerImpl13, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composerImpl13, currentCompositionLocalMap, v2.h_2.e);
                    f1.t_2.R(composerImpl13, currentCompositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composerImpl13, v2.h_2.h);
                    f1.t_2.R(composerImpl13, materialize, v2.h_2.d);
                    BrokenReferences references = alert.references;
                    // At most four groups are listed; the rest are summed up in one line.
                    List refs = CollectionsKt.take(references.groups, 4);
                    composerImpl13.startReplaceableGroup(-753038488);
                    Iterator it8 = refs.iterator();
                    while (it8.hasNext()) {
                        SqliteBrokenReferenceGroup group = (SqliteBrokenReferenceGroup) it8.next();
                        // Each group line is a plural string chosen by the group's row count and
                        // filled with that count, the table and the parent.
                        Button.Text(ViewerUtils.getQuantityText(R.plurals.sqlite_references_group, group.rows, new Object[]{Integer.valueOf(group.rows), group.table, group.parent}, composerImpl13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composerImpl13.consume(LocalTheme.INSTANCE)).labelText, composerImpl13, 0, 0, 65534);
                    }
                    composerImpl13.endReplaceableGroup();
                    // The rows of every group past the first four are summed. Example: groups of
                    // 3, 1, 2, 5, 7 and 2 rows give four lines, then one line for 9 more rows.
                    Iterator it9 = CollectionsKt.drop(references.groups, refs.size()).iterator();
                    int hiddenRows = 0;
                    while (it9.hasNext()) {
                        hiddenRows += ((SqliteBrokenReferenceGroup) it9.next()).rows;
                    }
                    // No summary line appears when the sum is zero, either because there are four
                    // or fewer groups or because the extra groups have zero rows. The else branch
                    // still opens an empty group to keep the structure stable.
                    if (hiddenRows > 0) {
                        composerImpl13.startReplaceableGroup(-1868961830);
                        Button.Text(ViewerUtils.getQuantityText(R.plurals.sqlite_references_more, hiddenRows, new Object[]{Integer.valueOf(hiddenRows)}, composerImpl13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composerImpl13.consume(LocalTheme.INSTANCE)).labelText, composerImpl13, 0, 0, 65534);
                        composerImpl13.endReplaceableGroup();
                    } else {
                        composerImpl13.startReplaceableGroup(-1868810953);
                        composerImpl13.endReplaceableGroup();
                    }
                    boolean rulesFailed = alert.rulesFailed;
                    // Status priority: a failed rule run wins, then a fixable reference set, and
                    // otherwise the no-rule text.
                    String status = ViewerUtils.getStringRes(rulesFailed ? R.string.sqlite_references_rules_failed : (references.fixable && !rulesFailed) ? R.string.sqlite_references_fixable : R.string.sqlite_references_no_rule, composerImpl13);
                    androidx.compose.ui.text.TextStyle labelText = ((ThemeColors) composerImpl13.consume(LocalTheme.INSTANCE)).labelText;
                    Button.Text(status, y.x1_2.A(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelText, composerImpl13, 48, 0, 65532);
                    composerImpl13.endNode();
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                TableData tableData = (TableData) this.target;
                Composer composerImpl15 = (Composer) firstArg;
                if (composerImpl15.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    String str6 = tableData.name;
                    // The row count is appended only once the table is loaded, as in "orders
                    // (42)"; before that only the name is shown, in the theme monospace style.
                    String str4 = tableData.loaded ? str6 + " (" + tableData.rowCount + ")" : str6;
                    Button.Text(str4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composerImpl15.consume(LocalTheme.INSTANCE)).monoText, composerImpl15, 0, 0, 65534);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                QualityLevel transcodeQuality = (QualityLevel) this.target;
                Composer composerImpl16 = (Composer) firstArg;
                if (composerImpl16.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    // Ordinals 0 to 2 pick the smaller, balanced and clearer labels; any other
                    // ordinal throws IllegalStateError.
                    int qualityOrdinal = transcodeQuality.ordinal();
                    int qualityRes;
                    if (qualityOrdinal == 0) {
                        qualityRes = R.string.video_transcode_quality_smaller;
                    } else if (qualityOrdinal == 1) {
                        qualityRes = R.string.video_transcode_quality_balanced;
                    } else if (qualityOrdinal == 2) {
                        qualityRes = R.string.video_transcode_quality_clearer;
                    } else {
                        throw new IllegalStateError(0);
                    }
                    Button.Text(ViewerUtils.getStringRes(qualityRes, composerImpl16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl16, 0, 0, 131070);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                OperationType operation = (OperationType) this.target;
                Composer composerImpl17 = (Composer) firstArg;
                if (composerImpl17.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    // Only Compression shows the compress caption. Every other operation,
                    // including a null target, shows convert.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(operation != OperationType.Compression ? R.string.video_transcode_convert : R.string.video_transcode_compress, composerImpl17), null, composerImpl17, 0, 2);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ViewerToolGroup group2 = (ViewerToolGroup) this.target;
                Composer composerImpl18 = (Composer) firstArg;
                if (composerImpl18.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    Button.Text(group2.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl18, 0, 3120, 120830);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                XlsxFilterDialogState dialogState = (XlsxFilterDialogState) this.target;
                Composer composerImpl19 = (Composer) firstArg;
                if (composerImpl19.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    // The caption is the formatted filter title, filled with the column label held
                    // by the dialog state.
                    UpsellComponents.Caption(ViewerUtils.getFormattedString(R.string.xlsx_filter_column_title, new Object[]{dialogState.columnLabel}, composerImpl19), null, composerImpl19, 0, 2);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                LinkItem linkItem = (LinkItem) this.target;
                Composer composerImpl20 = (Composer) firstArg;
                if (composerImpl20.shouldExecute((((Number) secondArg).intValue() & 3) != 2, ((Number) secondArg).intValue() & 1)) {
                    // Link labels use the theme monospace text style.
                    Button.Text(linkItem.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composerImpl20.consume(LocalTheme.INSTANCE)).monoText, composerImpl20, 0, 0, 65534);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // Kinds 23 to 28 live in helper methods. Each helper receives the raw arguments
                // and does its own casts.
                return writeWorkbook(firstArg, secondArg);
            case 24:
                return applyValue(firstArg, secondArg);
            case 25:
                return attachContext(firstArg, secondArg);
            case 26:
                return chooseOverlapBounds(firstArg, secondArg);
            case 27:
                return mergeCellStyle(firstArg, secondArg);
            case 28:
                return mergeFontStyle(firstArg, secondArg);
            default:
                // Reached for every kind not matched above, including negative values.
                ChmReader reader = (ChmReader) this.target;
                String path = (String) firstArg;
                long longValue2 = ((Number) secondArg).longValue();
                Intrinsics.checkNotNullParameter(path, "path");
                // The argument order is swapped here: the long from the second argument goes
                // first, then the path.
                return reader.readEntryBytes(longValue2, path);
        }
    }

    // Writes the BIFF workbook as a value-only XLSX workbook.
    private final Object writeWorkbook(Object firstArg, Object secondArg) {
        // Everything in the body is wrapped so that any Throwable, including the IOException
        // below, is rethrown unchanged through sneakyThrow.
        try {
            Biff8Workbook biff8Workbook = (Biff8Workbook) this.target;
            OutputStream output = (OutputStream) firstArg;
            // checkActive is called at fixed points, so anything it throws ends the export there;
            // its return value is ignored.
            Function0 noArgFunction = (Function0) secondArg;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(noArgFunction, "checkActive");
            Intrinsics.checkNotNullParameter(biff8Workbook, "<this>");
            List<BiffSheet> list = biff8Workbook.sheets;
            // One ValueSheet is built per BIFF sheet, in the same order as the sheets.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (BiffSheet biffSheet : list) {
                noArgFunction.invoke();
                // Row number to the cell values of that row.
                MapBuilder map = new MapBuilder();
                int i = 0;
                // rowIndices and rows are paired by position: the i-th index gives the row number
                // of the i-th cell list. If rows is shorter, getOrNull stores null, and that row
                // later reads as empty.
                for (Object rowIndex : biffSheet.rowIndices) {
                    int rowNumber = ((Number) rowIndex).intValue();
                    // The check runs at i = 0, 256, 512 and so on, once per 256 rows rather than
                    // on every row; cells and output rows use the same spacing.
                    if ((i & 255) == 0) {
                        noArgFunction.invoke();
                    }
                    map.put(rowNumber, CollectionsKt.getOrNull(biffSheet.rows, i));
                    i++;
                }
                Map build = map.build();
                noArgFunction.invoke();
                // Output rows are the sorted union of data rows and hidden rows, so a hidden row
                // without cells still appears. Example: data rows {0, 4} and hidden {2} give 0, 2,
                // 4.
                Iterable sorted = CollectionsKt.sorted(SetsKt.plus(build.keySet(), (Iterable) biffSheet.hiddenRows));
                String str = biffSheet.name;
                ArrayList arrayList2 = new ArrayList();
                int i3 = 0;
                for (Object rowValue : sorted) {
                    int intValue = ((Number) rowValue).intValue();
                    // A hidden-only row number, or a stored null, falls back to an empty cell
                    // list.
                    Iterable list2 = (List) build.get(intValue);
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    if ((i3 & 255) == 0) {
                        noArgFunction.invoke();
                    }
                    ArrayList arrayList3 = new ArrayList();
                    int i4 = 0;
                    for (Object cellValue : list2) {
                        String str2 = (String) cellValue;
                        if ((i4 & 255) == 0) {
                            noArgFunction.invoke();
                        }
                        // Cells keep their column position i4, and empty strings are dropped, so
                        // ["a", "", "c"] becomes cells at columns 0 and 2.
                        XlsxValueCell obj = new XlsxValueCell(i4, str2);
                        if (!(str2.length() > 0)) {
                            obj = null;
                        }
                        if (obj != null) {
                            arrayList3.add(obj);
                        }
                        i4++;
                    }
                    boolean contains = biffSheet.hiddenRows.contains(intValue);
                    XlsxValueRow obj2 = new XlsxValueRow(intValue, arrayList3, contains);
                    // A row is written only if it has at least one cell or is hidden. Rows whose
                    // cells are all empty strings disappear from the output.
                    if (!arrayList3.isEmpty() || contains) {
                        arrayList2.add(obj2);
                    }
                    i3++;
                }
                // Visibility ordinals 0 to 2 map to Visible, Hidden and VeryHidden; any other
                // ordinal throws IllegalStateError.
                int ordinal = biffSheet.visibility.ordinal();
                SheetVisibility2 sheetVisibility2;
                if (ordinal == 0) {
                    sheetVisibility2 = SheetVisibility2.Visible;
                } else if (ordinal == 1) {
                    sheetVisibility2 = SheetVisibility2.Hidden;
                } else if (ordinal == 2) {
                    sheetVisibility2 = SheetVisibility2.VeryHidden;
                } else {
                    throw new IllegalStateError(0);
                }
                Set set = biffSheet.hiddenColumns;
                arrayList.add(new ValueSheet(str, arrayList2, sheetVisibility2, set));
            }
            // The export is complete only when every sheet was read in full.
            boolean z;
            // If the source is not complete, the loop is skipped. Otherwise the first sheet with
            // skipped cells, skipped records, or a different number of indices and row lists
            // clears the flag and stops the loop.
            if (biff8Workbook.sourceComplete) {
                z = true;
                for (BiffSheet sheet : list) {
                    noArgFunction.invoke();
                    if (sheet.skippedCells || sheet.skippedRecords || sheet.rowIndices.size() != sheet.rows.size()) {
                        z = false;
                        break;
                    }
                }
            } else {
                z = false;
            }
            ValueWorkbook valueWorkbook = new ValueWorkbook(arrayList, z);
            noArgFunction.invoke();
            // The writer reports a WriteResult on success or a RefusedOutcome with a reason, and
            // the refusal becomes an IOException. Any other outcome type throws IllegalStateError.
            Exportable write = XlsxWriter.write(output, valueWorkbook, noArgFunction);
            if (write instanceof WriteResult) {
                return Unit.INSTANCE;
            }
            if (write instanceof RefusedOutcome) {
                throw new IOException("Value-only workbook refused: " + ((RefusedOutcome) write).reason);
            }
            throw new IllegalStateError(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks the pointer change as consumed, then overwrites the shared LongRef with a value from
     * the second argument. Only the most recent call's value survives in the ref.
     */
    private final Object applyValue(Object firstArg, Object secondArg) {
        Ref.LongRef ref = (Ref.LongRef) this.target;
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) firstArg;
        b2.b_2 dragAmount = (b2.b_2) secondArg;
        change.consume();
        ref.element = dragAmount.a;
        return Unit.INSTANCE;
    }

    /**
     * Passes the node's optional text and style to ViewUtils.render at the node's width, with both
     * set to null when getTextAndStyle returns null. The kind 21 SwitchLambda handed to the
     * renderer captures the node and the context.
     */
    private final Object attachContext(Object firstArg, Object secondArg) {
        LayoutNode2 layoutNode2 = (LayoutNode2) this.target;
        j0.a_2 scope = (j0.a_2) firstArg;
        Context context = (Context) secondArg;
        Pair textAndStyle = layoutNode2.getTextAndStyle();
        ViewUtils.render(scope, context, false, textAndStyle != null ? (androidx.compose.ui.text.AnnotatedString) textAndStyle.getFirst() : null, textAndStyle != null ? (g3.r0_2) textAndStyle.getSecond() : null, layoutNode2.width, new SwitchLambda(21, layoutNode2, context));
        return Unit.INSTANCE;
    }

    // Items on the same line compare by left edge, all others by top edge.
    private final Object chooseOverlapBounds(Object firstArg, Object secondArg) {
        // Acts as a comparator: the Int from compareValues is negative, zero or positive, so the
        // first of two items sorts first when it is negative.
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) this.target;
        PositionedItem first = (PositionedItem) firstArg;
        PositionedItem second = (PositionedItem) secondArg;
        androidx.compose.ui.layout.LayoutCoordinates firstCoordinates = first.getCoordinates();
        androidx.compose.ui.layout.LayoutCoordinates secondCoordinates = second.getCoordinates();
        long secondPosition = 0L;
        long firstPosition;
        long firstEnd;
        // Each long packs two floats, x in the high 32 bits and y in the low 32 bits. The end
        // corner adds the size's high and low ints to those floats and packs the result the same
        // way.
        if (firstCoordinates != null) {
            firstPosition = coordinates.F(firstCoordinates, 0L);
            float endX = Float.intBitsToFloat((int) (firstPosition >> 32)) + (int) (e2.DensityBridge.size(firstCoordinates) >> 32);
            float endY = Float.intBitsToFloat((int) (firstPosition & 0xffffffffL)) + (int) (e2.DensityBridge.size(firstCoordinates) & 0xffffffffL);
            long endXBits = Float.floatToRawIntBits(endX);
            firstEnd = Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32;
        } else {
            // An item without coordinates is treated as a zero-size box at the origin, so it
            // compares as 0 on either axis.
            firstPosition = 0L;
            firstEnd = 0L;
        }
        long secondEnd;
        if (secondCoordinates != null) {
            secondPosition = coordinates.F(secondCoordinates, 0L);
            float endX = Float.intBitsToFloat((int) (secondPosition >> 32)) + (int) (e2.DensityBridge.size(secondCoordinates) >> 32);
            float endY = Float.intBitsToFloat((int) (secondPosition & 0xffffffffL)) + (int) (e2.DensityBridge.size(secondCoordinates) & 0xffffffffL);
            long endXBits = Float.floatToRawIntBits(endX);
            secondEnd = Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32;
        } else {
            secondEnd = 0L;
        }
        int firstBottomBits = (int) (firstEnd & 0xffffffffL);
        float firstBottom = Float.intBitsToFloat(firstBottomBits);
        int firstTopBits = (int) (firstPosition & 0xffffffffL);
        float firstHeight = firstBottom - Float.intBitsToFloat(firstTopBits);
        int firstRightBits = (int) (firstEnd >> 32);
        float firstRight = Float.intBitsToFloat(firstRightBits);
        int firstLeftBits = (int) (firstPosition >> 32);
        float firstWidth = firstRight - Float.intBitsToFloat(firstLeftBits);
        int secondBottomBits = (int) (secondEnd & 0xffffffffL);
        float secondBottom = Float.intBitsToFloat(secondBottomBits);
        int secondTopBits = (int) (secondPosition & 0xffffffffL);
        float secondHeight = secondBottom - Float.intBitsToFloat(secondTopBits);
        int secondRightBits = (int) (secondEnd >> 32);
        float secondRight = Float.intBitsToFloat(secondRightBits);
        int secondLeftBits = (int) (secondPosition >> 32);
        float secondWidth = secondRight - Float.intBitsToFloat(secondLeftBits);
        float maxTop = Math.max(Float.intBitsToFloat(firstTopBits), Float.intBitsToFloat(secondTopBits));
        float verticalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstBottomBits), Float.intBitsToFloat(secondBottomBits)) - maxTop);
        float maxLeft = Math.max(Float.intBitsToFloat(firstLeftBits), Float.intBitsToFloat(secondLeftBits));
        float horizontalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstRightBits), Float.intBitsToFloat(secondRightBits)) - maxLeft);
        // Items are on the same line if their vertical overlap covers at least half of either
        // height. They are apart if their horizontal overlap is under half of both widths.
        // Example: A spans x 0–50, y 0–20 and B spans x 100–150, y 5–25; the overlaps are 15 ≥ 10
        // and 0 < 25, so left edges decide and A comes first.
        boolean sameLine = verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F;
        boolean apart = horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F;
        // If B instead spans x 10–60, the horizontal overlap of 40 is not under 25, so the top
        // edges 0 and 5 decide instead; A still comes first.
        return sameLine && apart
                ? ComparisonsKt.compareValues(Float.valueOf(Float.intBitsToFloat(firstLeftBits)), Float.valueOf(Float.intBitsToFloat(secondLeftBits)))
                : ComparisonsKt.compareValues(Float.valueOf(Float.intBitsToFloat(firstTopBits)), Float.valueOf(Float.intBitsToFloat(secondTopBits)));
    }

    /**
     * Fills every null property of style from a parent: the second argument, or else the style
     * held in the shared ObjectRef. A value set on style always wins, and with no parent at all
     * the nulls stay null.
     */
    private final Object mergeCellStyle(Object firstArg, Object secondArg) {
        OdfParagraphStyle style = (OdfParagraphStyle) firstArg;
        Ref.ObjectRef objectRef = (Ref.ObjectRef) this.target;
        OdfParagraphStyle parent = (OdfParagraphStyle) secondArg;
        Intrinsics.checkNotNullParameter(style, "style");
        if (parent == null) {
            // The ObjectRef is read at call time, so whatever was last stored in it is the
            // fallback parent.
            parent = (OdfParagraphStyle) objectRef.element;
        }
        String str = style.textAlign;
        if (str == null) {
            str = parent != null ? parent.textAlign : null;
        }
        String str2 = style.textColor;
        if (str2 == null) {
            str2 = parent != null ? parent.textColor : null;
        }
        String str3 = style.fontSize;
        if (str3 == null) {
            str3 = parent != null ? parent.fontSize : null;
        }
        Boolean bool = style.bold;
        if (bool == null) {
            bool = parent != null ? parent.bold : null;
        }
        Boolean bool2 = style.italic;
        if (bool2 == null) {
            bool2 = parent != null ? parent.italic : null;
        }
        Boolean bool3 = style.underline;
        if (bool3 == null) {
            bool3 = parent != null ? parent.underline : null;
        }
        String str4 = style.marginTop;
        if (str4 == null) {
            str4 = parent != null ? parent.marginTop : null;
        }
        String str5 = style.marginBottom;
        if (str5 == null) {
            str5 = parent != null ? parent.marginBottom : null;
        }
        String str6 = style.fontFamily;
        if (str6 == null) {
            str6 = parent != null ? parent.fontFamily : null;
        }
        String str7 = style.lineHeight;
        if (str7 == null) {
            str7 = parent != null ? parent.lineHeight : null;
        }
        String str8 = style.minimumLineHeight;
        if (str8 == null) {
            str8 = parent != null ? parent.minimumLineHeight : null;
        }
        String str9 = style.extraLineSpacing;
        if (str9 == null) {
            str9 = parent != null ? parent.extraLineSpacing : null;
        }
        String str10 = style.marginLeft;
        if (str10 == null) {
            str10 = parent != null ? parent.marginLeft : null;
        }
        String str11 = style.marginRight;
        if (str11 == null) {
            str11 = parent != null ? parent.marginRight : null;
        }
        String str12 = style.textIndent;
        if (str12 == null) {
            str12 = parent != null ? parent.textIndent : null;
        }
        Boolean bool4 = style.keepTogether;
        if (bool4 == null) {
            bool4 = parent != null ? parent.keepTogether : null;
        }
        Boolean bool5 = style.keepWithNext;
        if (bool5 == null) {
            bool5 = parent != null ? parent.keepWithNext : null;
        }
        Boolean bool6 = style.widowControl;
        if (bool6 == null) {
            bool6 = parent != null ? parent.widowControl : null;
        }
        String str13 = style.breakBefore;
        if (str13 == null) {
            str13 = parent != null ? parent.breakBefore : null;
        }
        String str14 = style.masterPageName;
        if (str14 == null) {
            str14 = parent != null ? parent.masterPageName : null;
        }
        // All 20 merged values are passed to copyWith together with the original style.
        return OdfParagraphStyle.copyWith(style, str, str2, str3, bool, bool2, bool3, str4, str5, str6, str7, str8, str9, str10, str11, str12, bool4, bool5, bool6, str13, str14, 2);
    }

    /**
     * Same merge for table cell styles. Here the target is the default parent, and a non-null
     * second argument replaces it.
     */
    private final Object mergeFontStyle(Object firstArg, Object secondArg) {
        OdfTableCellStyle parent = (OdfTableCellStyle) this.target;
        OdfTableCellStyle style = (OdfTableCellStyle) firstArg;
        OdfTableCellStyle explicitParent = (OdfTableCellStyle) secondArg;
        Intrinsics.checkNotNullParameter(style, "style");
        if (explicitParent != null) {
            parent = explicitParent;
        }
        String str = style.padding;
        Boolean underline = null;
        if (str == null) {
            str = parent != null ? parent.padding : null;
        }
        String str2 = style.dataStyleName;
        if (str2 == null) {
            str2 = parent != null ? parent.dataStyleName : null;
        }
        List list = style.maps;
        // An empty map list counts as unset, so an empty list on style inherits the parent's maps.
        // With no parent the result is an empty list, never null.
        if (list.isEmpty()) {
            list = parent != null ? parent.maps : null;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        }
        // Incompleteness is inherited: true on either the style or the parent makes the result
        // true.
        boolean z = style.mapsIncomplete || parent != null && parent.mapsIncomplete;
        String str3 = style.backgroundColor;
        if (str3 == null) {
            str3 = parent != null ? parent.backgroundColor : null;
        }
        String str4 = style.textAlign;
        if (str4 == null) {
            str4 = parent != null ? parent.textAlign : null;
        }
        String str5 = style.textColor;
        if (str5 == null) {
            str5 = parent != null ? parent.textColor : null;
        }
        String str6 = style.fontFamily;
        if (str6 == null) {
            str6 = parent != null ? parent.fontFamily : null;
        }
        String str7 = style.fontSize;
        if (str7 == null) {
            str7 = parent != null ? parent.fontSize : null;
        }
        Boolean bool = style.bold;
        if (bool == null) {
            bool = parent != null ? parent.bold : null;
        }
        Boolean bool2 = style.italic;
        if (bool2 == null) {
            bool2 = parent != null ? parent.italic : null;
        }
        // Underline follows the same rule as the other fields: its own value, else the parent's,
        // else null.
        Boolean bool3 = style.underline;
        if (bool3 == null) {
            if (parent != null) {
                underline = parent.underline;
            }
        } else {
            underline = bool3;
        }
        return OdfTableCellStyle.copy(style, str6, str3, str4, str5, str7, bool, bool2, underline, str, str2, list, z, 256);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves unchanged and
        // the declared RuntimeException is never returned. Callers write throw sneakyThrow(x) only
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
