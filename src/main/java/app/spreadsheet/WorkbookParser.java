/*
 * Converts a macro-enabled binary workbook package into a Biff8Workbook. parseWorkbook locates and
 * validates the workbook part, reads its sheet directory, then the optional shared-strings and
 * styles parts, then each worksheet, through parsePart callbacks that write into this parser's
 * fields and into small Ref holders. formatNumber reads cellStyles, customFormats and date1904, so
 * it gives format-aware text only once those have been filled. Estimated memory is summed through
 * charge and checked against a 48 MiB ceiling, and grid cells are checked against a 300000-slot
 * ceiling across all sheets; exceeding either throws WorkbookException.
 */
package app.spreadsheet;

import djvu.ComposeLambda;

import app.util.BooleanRef;
import app.util.Intrinsics;
import app.util.IntRef;

import app.ui.UiLambda;

import biff.Biff8Limits;
import biff.Biff8Workbook;
import biff.BiffErrorType;
import biff.BiffSheet;
import biff.BiffUtils2;
import biff.LimitKind;
import biff.ObjectKind;
import biff.OmittedSheet;
import biff.ParseWarning;
import biff.SheetVisibility;
import biff.TooLargeResult;

import database.ValueHelpers;

import xlsx.AttributeParser;
import xlsx.CellFormatter;
import xlsx.SheetArtwork;

import app.text.StringUtils;
import app.text.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.SetOps;

import app.document.util.BitmapUtils;

import app.viewer4.RecordReader;

import app.ranges.ResultUtils;

import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;

import app.xps.FontFileIndex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import app.ui2.BoundCallback;

import app.math.ButtonKt;

/**
 * Holds the state shared by one parse; the callbacks handed to parsePart receive this instance and
 * its Ref holders, so a parser is meant for a single parseWorkbook run.
 */
public final class WorkbookParser {
    public long bytesCredited;
    public long cellCount;
    public final OoxmlPackage archive;
    public final Function0 progressTracker;
    public final boolean lenient;
    public final ArrayList pendingItems;
    public final LinkedHashMap customFormats;
    public final ArrayList defaultFontMetrics;
    public final ArrayList cellStyles;
    /**
     * Collected warnings end up in the returned Biff8Workbook, so anything added during the parse
     * is reported to the caller.
     */
    public final Set warnings;
    /**
     * Passed both to CellFormatter for date conversion and to the resulting workbook.
     */
    public boolean date1904;
    public boolean recalcOnLoad;
    /**
     * Running total of dense grid cells over every worksheet read so far; it is never reset
     * between sheets.
     */
    public long gridSlots;
    /**
     * Running estimate of retained bytes that charge adds to; it only grows.
     */
    public long estimatedHeap;
    public long sheetBytes;
    public long sharedStringBytes;
    public long cellBytes;
    public long formulaBytes;

    /**
     * Charges the caller's starting heap plus a fixed 131072 bytes at once, so a starting value
     * already above the 50331648-byte ceiling throws before any part is read.
     */
    public WorkbookParser(OoxmlPackage ooxmlPackage, Biff8Limits biff8Limits, long startingHeapBytes, Function0 progressTracker, boolean lenient) {
        this.archive = ooxmlPackage;
        this.progressTracker = progressTracker;
        this.lenient = lenient;
        this.pendingItems = new ArrayList();
        this.customFormats = new LinkedHashMap();
        this.defaultFontMetrics = new ArrayList();
        this.cellStyles = new ArrayList();
        // These three warnings are always reported, even for a workbook that loads without other
        // issues.
        this.warnings = SetOps.mutableSetOf(new ParseWarning[]{ParseWarning.ValueFocusedPreview, ParseWarning.UnsupportedFormattingOmitted, ParseWarning.DrawingObjectsOmitted});
        charge(startingHeapBytes + 131072L);
    }

    /**
     * Takes the name and point size from the first entry of defaultFontMetrics, measures with
     * fontMetrics at 2048 units, and turns size times width into pixels with the 4/3
     * point-to-pixel factor; for example a size of 11 and a width of 0.6 give 8.8, which rounds to
     * 9. The result is clamped to 1..512.
     */
    public final int defaultColumnWidth() {
        ArrayList arrayList = this.defaultFontMetrics;
        Font font = (Font) ListUtils.firstOrNull(arrayList);
        String str = font != null ? font.name : null;
        Font font2 = (Font) ListUtils.firstOrNull(arrayList);
        Double points = font2 != null ? Double.valueOf(font2.points) : null;
        double width = AttributeParser.fontMetrics(2048.0d, str, false, false).width;
        return ResultUtils.coerceIn(ButtonKt.roundToInt(AttributeParser.fontSizeOrDefault(points) * width * 4 / 3), 1, 512);
    }

    public final String formatNumber(double value, int styleIndex) {
        // Math.abs(NaN) <= MAX_VALUE is false and infinity exceeds MAX_VALUE, so both NaN and
        // infinities fail here; fail throws, and the throw null after it is never reached.
        if (!(Math.abs(value) <= Double.MAX_VALUE)) {
            BitmapUtils.fail(BiffErrorType.InvalidCell);
            throw null;
        }
        // A style index outside cellStyles yields null and falls back to format id 0.
        CellStyle cellStyle = (CellStyle) ListUtils.getOrNull(styleIndex, this.cellStyles);
        int formatId;
        if (cellStyle != null) {
            formatId = cellStyle.formatId;
        } else {
            formatId = 0;
        }
        // A custom format registered under an id takes precedence over the built-in code for that
        // same id.
        String customFormat = (String) this.customFormats.get(formatId);
        String formatCode = customFormat == null ? BiffUtils2.builtinFormat(formatId) : customFormat;
        // A "General" code in any letter case skips CellFormatter and goes straight to
        // formatGeneral.
        if (formatCode != null && !formatCode.equalsIgnoreCase("General")) {
            // A null result from CellFormatter means the code could not be applied, and control
            // falls through to general formatting.
            String formatted = CellFormatter.format(value, formatCode, this.date1904, null, 8);
            if (formatted != null) {
                return formatted;
            }
        }
        // The warning fires only when a non-zero id has no code at all; a code that exists but
        // cannot be applied falls back silently.
        if (formatId != 0 && formatCode == null) {
            this.warnings.add(ParseWarning.UnsupportedNumberFormat);
        }
        return AttributeParser.formatGeneral(value);
    }

    /**
     * The order matters: the workbook part must yield the sheet directory before worksheets are
     * read, and the styles part is read before any worksheet.
     */
    public final Biff8Workbook parseWorkbook() {
        Map<String, OoxmlRelationship> rootRelationships = this.archive.getRootRelationships();
        Iterable iterable = (Iterable) rootRelationships.values();
        ArrayList arrayList2 = new ArrayList();
        // Keeps only internal relationships whose type ends in the segment "officeDocument"; a
        // type without '/' is compared whole.
        for (Object next : iterable) {
            OoxmlRelationship ooxmlRelationship = (OoxmlRelationship) next;
            if (!ooxmlRelationship.isExternal()) {
                String type = ooxmlRelationship.type;
                String strType = type != null ? StringUtils.substringAfterLast(type, '/', type) : null;
                if (Intrinsics.areEqual(strType, "officeDocument")) {
                    arrayList2.add(next);
                }
            }
        }
        // Zero or several main documents both reject the package.
        if (arrayList2.size() != 1) {
            BitmapUtils.fail(BiffErrorType.InvalidWorkbookGlobals);
            throw null;
        }
        OoxmlRelationship ooxmlRelationship2 = (OoxmlRelationship) ListUtils.single(arrayList2);
        String resolvedTarget = ooxmlRelationship2.resolvedTarget;
        if (resolvedTarget == null) {
            BitmapUtils.fail(BiffErrorType.InvalidWorkbookGlobals);
            throw null;
        }
        FontFileIndex fontFileIndex = new FontFileIndex(1, this.archive.getContentTypes());
        // The content type must resolve unambiguously and match the macro-enabled binary main type
        // ignoring case.
        if (fontFileIndex.hasMultipleMatches(resolvedTarget) || !StringUtils2.equals(fontFileIndex.lookup(resolvedTarget), "application/vnd.ms-excel.sheet.binary.macroenabled.main", true)) {
            BitmapUtils.fail(BiffErrorType.InvalidWorkbookGlobals);
            throw null;
        }
        Map<String, OoxmlRelationship> partRelationships = this.archive.getPartRelationships(resolvedTarget);
        long j = 0;
        // Each part name is charged 2 bytes per character plus 192 bytes; a 15-character name
        // costs 222 bytes.
        for (String str : (ArrayList<String>) OoxmlPackage.listParts(this.archive, null, null, 3)) {
            j += str.length() * 2L + 192L;
        }
        charge(j);
        long relationshipBytes = 0;
        // Each relationship is charged 2 bytes per character of id, target and type plus 256
        // bytes; a null type counts as zero characters.
        for (OoxmlRelationship ooxmlRelationship3 : partRelationships.values()) {
            String type = ooxmlRelationship3.type;
            relationshipBytes += ((ooxmlRelationship3.id.length() + ooxmlRelationship3.target.length()) + (type != null ? type.length() : 0)) * 2L + 256L;
        }
        charge(relationshipBytes);
        ArrayList arrayList3 = new ArrayList();
        BooleanRef booleanRef = new BooleanRef(0);
        BooleanRef booleanRef2 = new BooleanRef(0);
        BooleanRef booleanRef3 = new BooleanRef(0);
        // The callback collects SheetTab entries into arrayList3 and sets the three flags while
        // the workbook part's records are dispatched.
        parsePart(resolvedTarget, 131, 132, new UiLambda(booleanRef3, this, booleanRef2, booleanRef, arrayList3, new LinkedHashSet(), 1));
        // The directory is accepted only if the second flag was set, the first stayed clear, and
        // at least one sheet tab was collected.
        if (!booleanRef2.value || booleanRef.value || arrayList3.isEmpty()) {
            BitmapUtils.fail(BiffErrorType.InvalidSheetDirectory);
            throw null;
        }
        // Shared strings are optional; a missing relationship skips the part, while duplicates or
        // external targets fail inside findPartByName.
        String strFindPartByName = findPartByName("sharedStrings", partRelationships);
        if (strFindPartByName != null) {
            parsePart(strFindPartByName, 159, 160, new ComposeLambda(4, this));
        }
        String strFindPartByName2 = findPartByName("styles", partRelationships);
        if (strFindPartByName2 != null) {
            BooleanRef booleanRef4 = new BooleanRef(0);
            BooleanRef booleanRef5 = new BooleanRef(0);
            parsePart(strFindPartByName2, 278, 279, new LambdaContent(booleanRef5, booleanRef4, this, 0));
            // The styles callback sets this flag to reject the styles part as a whole.
            if (booleanRef4.value) {
                BitmapUtils.fail(BiffErrorType.InvalidWorkbookGlobals);
                throw null;
            }
        }
        // arrayList4 receives loaded worksheets, arrayList5 the listed-only sheets, and the set
        // holds lower-cased targets so two tabs naming the same part in different case are
        // rejected.
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        Set linkedHashSet = new LinkedHashSet();
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            SheetTab sheetTab = (SheetTab) it2.next();
            // Called once per sheet tab here and once per row further down.
            this.progressTracker.invoke();
            String relationship = sheetTab.relationship;
            SheetVisibility visibility = sheetTab.visibility;
            String name = sheetTab.name;
            OoxmlRelationship ooxmlRelationship4 = partRelationships.get(relationship);
            if (ooxmlRelationship4 == null) {
                BitmapUtils.fail(BiffErrorType.InvalidSheetDirectory);
                throw null;
            }
            String type2 = ooxmlRelationship4.type;
            String target = ooxmlRelationship4.resolvedTarget;
            // An external target is treated like a missing one and fails the check below.
            if (target != null && ooxmlRelationship4.isExternal()) {
                target = null;
            }
            Locale locale = Locale.ROOT;
            // The target must exist, be unique across tabs under ROOT-locale lower-casing, and be
            // present in the package.
            if (target == null || !linkedHashSet.add(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", target, locale, "toLowerCase(...)")) || !this.archive.hasPart(target)) {
                BitmapUtils.fail(BiffErrorType.InvalidSheetDirectory);
                throw null;
            }
            String strType = type2 != null ? StringUtils.substringAfterLast(type2, '/', type2) : null;
            if (strType != null) {
                boolean otherSheet = false;
                // The hash switch is confirmed by equals in every case, so only exact type
                // segments match.
                switch (strType.hashCode()) {
                    case -1840248025:
                        otherSheet = strType.equals("xlMacrosheet");
                        break;
                    case -49966236:
                        otherSheet = strType.equals("xlIntlMacrosheet");
                        break;
                    case 41839895:
                        otherSheet = strType.equals("dialogsheet");
                        break;
                    case 1108629742:
                        if (strType.equals("worksheet")) {
                            // rows maps a row index to a map of column index to Cell; being a
                            // TreeMap, it keeps rows in ascending order, so the grids and
                            // rowIndexes built below line up.
                            TreeMap rows = new TreeMap();
                            MapFactory.putAll(rows, new kotlin.Pair[0]);
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            ArrayList arrayList6 = new ArrayList();
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                            IntRef intRef = new IntRef(0);
                            // These starting values, 64 and 20, are what reach BiffSheet unless
                            // the record reader changes them.
                            intRef.value = 64;
                            IntRef intRef2 = new IntRef(0);
                            intRef2.value = 20;
                            Set linkedHashSet2 = new LinkedHashSet();
                            Set linkedHashSet3 = new LinkedHashSet();
                            IntRef intRef3 = new IntRef(0);
                            intRef3.value = -1;
                            IntRef intRef4 = new IntRef(0);
                            intRef4.value = -1;
                            IntRef intRef5 = new IntRef(0);
                            IntRef intRef6 = new IntRef(0);
                            BooleanRef booleanRef6 = new BooleanRef(0);
                            BooleanRef booleanRef7 = new BooleanRef(0);
                            BooleanRef booleanRef8 = new BooleanRef(0);
                            // RecordReader fills rows and the other holders while the worksheet's
                            // records are dispatched.
                            parsePart(target, 129, 130, new RecordReader(intRef5, intRef6, booleanRef7, booleanRef6, intRef3, intRef4, this, linkedHashMap3, linkedHashSet2, booleanRef8, rows, linkedHashMap, arrayList6, intRef, intRef2, linkedHashMap2, linkedHashSet3));
                            // The worksheet is rejected unless the reader set the first flag and
                            // left the second clear.
                            if (!booleanRef7.value || booleanRef6.value) {
                                BitmapUtils.failMalformed();
                                throw null;
                            }
                            Collection collectionValues = rows.values();
                            Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
                            long jM = 0;
                            // Each row counts its highest column index plus one, so a row with
                            // cells in columns 0 and 5 counts 6 slots and a row with no cells
                            // counts 0.
                            for (Object row : collectionValues) {
                                Integer num = (Integer) ListUtils.maxOrNull((Iterable) ((Map) row).keySet());
                                jM += (num != null ? num.intValue() : -1) + 1L;
                            }
                            long j2 = this.gridSlots + jM;
                            this.gridSlots = j2;
                            // Because gridSlots carries over between sheets, the 300000 limit
                            // applies to the whole workbook.
                            checkLimit(LimitKind.GridSlots, 300000L, j2);
                            // Each dense grid slot is charged 32 bytes.
                            charge(jM * 32);
                            ArrayList arrayList7 = new ArrayList();
                            ArrayList arrayList8 = new ArrayList();
                            ArrayList arrayList9 = new ArrayList();
                            Collection collectionValues2 = rows.values();
                            Intrinsics.checkNotNullExpressionValue(collectionValues2, "<get-values>(...)");
                            Iterator it3 = collectionValues2.iterator();
                            // Builds three parallel dense grids per row (text, numeric flag,
                            // style), padding absent cells with "", false and null so every row's
                            // lists have equal length.
                            while (true) {
                                String strText = null;
                                if (!it3.hasNext()) {
                                    break;
                                }
                                Function0 noArgFunction = this.progressTracker;
                                Map map = (Map) it3.next();
                                noArgFunction.invoke();
                                Integer num2 = (Integer) ListUtils.maxOrNull((Iterable) map.keySet());
                                int iIntValue = (num2 != null ? num2.intValue() : -1) + 1;
                                ArrayList arrayList10 = new ArrayList(iIntValue);
                                for (int i = 0; i < iIntValue; i++) {
                                    Cell cell = (Cell) map.get(Integer.valueOf(i));
                                    arrayList10.add((cell == null || (strText = cell.text) == null) ? "" : strText);
                                }
                                arrayList7.add(arrayList10);
                                ArrayList arrayList11 = new ArrayList(iIntValue);
                                for (int i2 = 0; i2 < iIntValue; i2++) {
                                    Cell cell2 = (Cell) map.get(Integer.valueOf(i2));
                                    arrayList11.add(Boolean.valueOf(cell2 != null ? cell2.numeric : false));
                                }
                                arrayList8.add(arrayList11);
                                ArrayList arrayList12 = new ArrayList(iIntValue);
                                for (int i3 = 0; i3 < iIntValue; i3++) {
                                    Cell cell3 = (Cell) map.get(Integer.valueOf(i3));
                                    arrayList12.add(cell3 != null ? cell3.style : null);
                                }
                                arrayList9.add(arrayList12);
                            }
                            // The flag set by the reader marks that formulas were met; their
                            // displayed values are cached ones.
                            if (booleanRef8.value) {
                                this.warnings.add(ParseWarning.FormulaValuesAreCached);
                            }
                            SheetArtwork sheetArtwork;
                            try {
                                // The bound callback routes artwork memory through charge, so
                                // drawings count toward the same heap ceiling.
                                sheetArtwork = AttributeParser.loadArtwork(this.archive, target, this.progressTracker, new BoundCallback(1, this, WorkbookParser.class, "charge", "charge(J)V", 0, 0, 1));
                            } catch (CancellationException e) {
                                // Cancellation is rethrown so that stopping a parse is never
                                // mistaken for a failed drawing.
                                throw e;
                            } catch (Exception e) {
                                // Drawings are optional; a failure leaves the sheet without artwork.
                                sheetArtwork = new SheetArtwork(3, null, null);
                            }
                            Set setKeySet = rows.keySet();
                            Intrinsics.checkNotNullExpressionValue(setKeySet, "<get-keys>(...)");
                            // Row keys are copied in ascending order, matching the order of the
                            // grid lists.
                            List rowIndexes = ListUtils.toList((Iterable) setKeySet);
                            int i4 = intRef5.value;
                            int i5 = intRef6.value;
                            Integer numValueOf = Integer.valueOf(intRef.value);
                            Integer numValueOf2 = Integer.valueOf(intRef2.value);
                            boolean z = booleanRef8.value;
                            arrayList4.add(new BiffSheet(name, visibility, arrayList7, rowIndexes, i4, i5, false, false, arrayList8, arrayList9, linkedHashMap2, linkedHashMap3, numValueOf, numValueOf2, 0, arrayList6, linkedHashSet2, linkedHashSet3, 0, 0, z, false, 0, null, false, sheetArtwork, 65814528));
                            continue;
                        }
                        break;
                    case 1803796545:
                        otherSheet = strType.equals("chartsheet");
                        break;
                    default:
                        break;
                }
                if (otherSheet) {
                    // Chart, dialog and macro sheets are listed but not loaded.
                    String kindName = StringUtils.substringAfterLast(type2, '/', type2);
                    // Both macro sheet variants map to Macro, since only chart and dialog sheets
                    // are singled out.
                    ObjectKind objectKind = kindName.equals("chartsheet") ? ObjectKind.Chart
                            : kindName.equals("dialogsheet") ? ObjectKind.Dialog : ObjectKind.Macro;
                    arrayList5.add(new OmittedSheet(name, objectKind, visibility));
                    this.warnings.add(ParseWarning.NonWorksheetSheetsOmitted);
                    continue;
                }
            }
            // Reached for a null type, an unrecognised type, or a string whose hash matched a case
            // but whose text did not.
            BitmapUtils.fail(BiffErrorType.InvalidSheetDirectory);
            throw null;
        }
        // The flag passed is the negation of recalcOnLoad.
        return new Biff8Workbook(arrayList4, this.date1904, null, !this.recalcOnLoad, this.warnings, arrayList5);
    }

    // Reads a binary part of at most 16 MiB; fails unless the reader reports success.
    public final void parsePart(String partPath, int startId, int stopId, Function2 block) {
        // readPart's result is compared with Boolean.TRUE, so both false and null fail;
        // DispatchLambda receives the start and stop ids along with block.
        if (!Intrinsics.areEqual(this.archive.readPart(partPath, 16777216L, new DispatchLambda(startId, stopId, 0, this, block)), Boolean.TRUE)) {
            BitmapUtils.fail(BiffErrorType.InvalidWorkbookGlobals);
            throw null;
        }
    }

    /**
     * Adds to the running estimate before checking, so the total that crossed the ceiling is what
     * gets reported.
     */
    public final void charge(long bytes) {
        long j = this.estimatedHeap + bytes;
        this.estimatedHeap = j;
        checkLimit(LimitKind.EstimatedRetainedHeap, 50331648L, j);
    }

    public static void checkLimit(LimitKind kind, long limit, long observed) {
        // Only a strictly greater value fails; a value equal to the limit passes.
        if (observed > limit) {
            throw new WorkbookException(new TooLargeResult(kind, limit, observed));
        }
    }

    /**
     * Finds the relationship whose type's last segment equals ending exactly; several matches or
     * an external target fail, no match returns null, and a match without a resolved target also
     * returns null.
     */
    public static final String findPartByName(String ending, Map relationships) {
        Iterable iterable = (Iterable) relationships.values();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            OoxmlRelationship ooxmlRelationship = (OoxmlRelationship) next;
            String type = ooxmlRelationship.type;
            if (Intrinsics.areEqual(type != null ? StringUtils.substringAfterLast(type, '/', type) : null, ending)) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() > 1) {
            BitmapUtils.fail(BiffErrorType.InvalidWorkbookGlobals);
            throw null;
        }
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (((OoxmlRelationship) it2.next()).isExternal()) {
                    BitmapUtils.fail(BiffErrorType.InvalidWorkbookGlobals);
                    throw null;
                }
            }
        }
        OoxmlRelationship ooxmlRelationship2 = (OoxmlRelationship) ListUtils.singleOrNull(arrayList);
        if (ooxmlRelationship2 != null) {
            return ooxmlRelationship2.resolvedTarget;
        }
        return null;
    }
}
