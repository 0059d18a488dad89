/*
 * Turns worksheet cells into pivot-cache items and writes the sharedItems XML for a cache field.
 * readSheetCells opens the package and reads the workbook's date system, the optional styles and
 * the sheet's sheetData. It then classifies each cell as a blank, date, number, boolean or string
 * ChoiceItem. ISO date text goes through parseIsoDate and date-formatted numbers through
 * excelToIsoDate_1904, so both directions share the 1900 leap-day adjustment. buildSharedItemsXml
 * derives type flags, numeric and date ranges and, when text, booleans or blanks occur, the item
 * list. formatNumber supplies the text of number items and of minValue and maxValue. Both entry
 * points cap their input at 2000 cells or items.
 */
package xlsx;

import app.document2.DispatchFunction;
import app.media.TimecodeBuffer;
import app.office.format.CivilDates;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/// Shared cache-builder helpers for XLSX pivot caches.
public abstract class PivotCacheSupport {
    /**
     * Accepts a date yyyy-mm-dd, optionally followed by T or t and hh:mm, optional seconds with up
     * to nine fraction digits, and an optional Z or signed hh:mm[:ss] offset. Groups 1–3 hold the
     * date, 4–7 the time and 8–10 the offset, and parseIsoDate reads them by these indexes.
     */
    public static final kotlin.text.Regex isoDatePattern = new kotlin.text.Regex("([0-9]{4})-([0-9]{2})-([0-9]{2})(?:[Tt]([0-9]{2}):([0-9]{2})(?::([0-9]{2})(?:\\.([0-9]{1,9}))?)?(?:[Zz]|[+-]([0-9]{2}):([0-9]{2})(?::([0-9]{2}))?)?)?");

    /// Converts an Excel serial number of the 1900 or 1904 date system to a date-time.
    public static TimecodeBuffer excelToIsoDate_1904(double serial, boolean date1904) {
        // First serial past Excel's last supported day in the respective date system.
        double maxSerial = date1904 ? 2.957004E06 : 2.958466E06;
        // Math.abs(serial) <= Double.MAX_VALUE is false for NaN and both infinities, so
        // non-finite, negative and too-large serials all reach the same exception.
        if (!(Math.abs(serial) <= Double.MAX_VALUE) || !(serial >= 0.0) || !(serial < maxSerial)) {
            throw new IllegalArgumentException("A pivot date is outside Excel's date range.");
        }
        long allDays = (long) Math.floor(serial);
        // The 1900 date system counts a 29 February 1900 that never existed.
        if (!date1904 && allDays == 60L) {
            throw new IllegalArgumentException("The fictitious Excel leap day cannot be put in an ISO pivot cache.");
        }
        long days;
        long time;
        // In the 1900 system, serials above 60 drop one day so that later serials line up with
        // real dates. Serial 61.5 gives allDays 61 and days 60, and 31 December 1899 plus 60 days
        // is 1 March 1900.
        days = !date1904 && allDays > 60L ? allDays - 1L : allDays;
        // The fractional day is scaled to nanoseconds at 86,400,000,000,000 per day before
        // ne.b_2.b0 is applied; for 61.5 the scaled fraction is 43,200,000,000,000.
        time = ne.b_2.b0((serial - allDays) * 86_400_000_000_000L);

        // Whole days contained in time carry into the day count and only the remainder stays as
        // time of day, so a time that reaches a full day moves the date forward.
        return new TimecodeBuffer(
                (date1904 ? CivilDates.toEpochDay2(1904, 1, 1) : CivilDates.toEpochDay2(1899, 12, 31)) + days
                        + time / 86_400_000_000_000L,
                time % 86_400_000_000_000L,
                3,
                (byte) 0
        );
    }

    /**
     * True when containsBlank is set or any item has type "s" or "b"; an empty list without blanks
     * gives false. buildSharedItemsXml uses the same condition to decide whether to write its item
     * list.
     */
    public static boolean containsTextOrBoolean(List<ChoiceItem> values, boolean containsBlank) {
        if (!containsBlank) {
            if (!values.isEmpty()) {
                for (ChoiceItem value : values) {
                    if (Objects.equals(value.type, "s") || Objects.equals(value.type, "b")) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    public static String formatNumber(double value) {
        // The value is wrapped in a NumberResult and shown through the formula display path. A
        // null display string becomes an IllegalArgumentException rather than being returned.
        String result = FormulaSupport.toDisplayString(new NumberResult(value));
        if (result == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        return result;
    }

    /// Parses an ISO date or date-time used as a pivot cache date.
    public static TimecodeBuffer parseIsoDate(String value) {
        // Inputs longer than 64 characters are rejected before the regular expression runs.
        if (!(value.length() <= 64)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TimecodeBuffer instant;
        long days;
        long time;
        kotlin.text.Regex matcher = isoDatePattern;
        kotlin.text.MatchResult matchResult = matcher.matchEntire(value);
        if (matchResult == null) {
            throw new IllegalArgumentException("A pivot date is not an ISO date.");
        }

        // Kotlin's groupValues gives an empty string for a group that took no part in the match,
        // which is why the optional parts below are tested by length instead of for null.
        List<String> groups = matchResult.getGroupValues();
        try {
            // Any RuntimeException thrown while turning year, month and day into a day count is
            // reported as one "not a real date" error; the digit groups are at most four digits,
            // so parseInt cannot overflow here.
            days = CivilDates.toEpochDay2(
                    Integer.parseInt(groups.get(1)),
                    Integer.parseInt(groups.get(2)),
                    Integer.parseInt(groups.get(3))
            );
        } catch (RuntimeException ignored) {
            throw new IllegalArgumentException("A pivot date is not a real date.");
        }

        // Without an hour group the value is date-only and starts at midnight.
        if (groups.get(4).length() <= 0) {
            time = 0L;
        }

        else {
            int hour = Integer.parseInt(groups.get(4));
            int minute = Integer.parseInt(groups.get(5));
            var secondText = groups.get(6);
            // Missing seconds count as 0, so "12:30" equals "12:30:00".
            int second = Integer.parseInt(secondText.length() == 0 ? "0" : secondText);
            // The regex only guarantees two digits, so each field is range-checked here: "24:00"
            // and "12:60" are rejected.
            if (!(hour < 24 && minute < 60 && second < 60)) {
                throw new IllegalArgumentException("A pivot date has a time that does not exist.");
            }

            // The clock time is converted to nanoseconds, so 01:02:03 gives 3,723 × 1,000,000,000.
            // The number parsed from group 7's text after te.n_2.Y0 is added to that.
            time = Long.parseLong(te.n_2.Y0('0', 9, groups.get(7)))
                    + ((((hour * 3600L) + (minute * 60L)) + second) * 1_000_000_000L);

            // The offset needs minutes below 60, seconds below 60 and a total of at most 18 hours
            // (64,800 seconds), whatever its sign: "+18:00" passes, while "+18:00:01" and "+05:60"
            // fail.
            if (groups.get(8).length() > 0) {
                int offsetSeconds = Integer.parseInt(groups.get(8)) * 3600
                        + Integer.parseInt(groups.get(9)) * 60;

                var secondOffsetText = groups.get(10);

                int secondOffset = Integer.parseInt(secondOffsetText.length() == 0 ? "0" : secondOffsetText);
                offsetSeconds += secondOffset;
                if (!(
                        Integer.parseInt(groups.get(9)) < 60
                        && secondOffset < 60
                        && offsetSeconds <= 18 * 3600
                )) {
                    throw new IllegalArgumentException("A pivot date has an offset that does not exist.");
                }
            }
        }

        instant = new TimecodeBuffer(days, time, 3, (byte) 0);
        // The year is checked on the day count after the instant is built, so only years 1900
        // through 9999 come back; "1899-12-31" parses but is still rejected.
        int year = CivilDates.civilFromEpochDay(days).year;
        if (!(1900 <= year && year < 10000)) {
            throw new IllegalArgumentException("A pivot date is outside Excel's date range.");
        }

        return instant;
    }

    /// Builds the `sharedItems` element of a pivot cache field from its items.
    public static String buildSharedItemsXml(List<ChoiceItem> values, boolean containsBlank, DispatchFunction formatSharedString) {
        var result = new StringBuilder();
        int length = values.size();
        // A field must have between 1 and 2000 items, so an empty list and a list of 2001 items
        // both fail.
        if (!(1 <= length && length < 2001)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        var mutableValues = new ArrayList<String>(vd.p_2.R(values, 10));
        for (var item : values) {
            mutableValues.add(item.type);
        }

        // types holds the item type codes collected from values through vd.o_2.t1. The branches
        // below test it for "n", "m", "d", "s" and "b".
        Set<String> types = vd.o_2.t1(mutableValues);
        var destination1 = new ArrayList<ChoiceItem>();
        for (var element1 : values) {
            if (Objects.equals(element1.type, "n")) {
                destination1.add(element1);
            }
        }

        // Every "n" item must carry a number, and a null one stops the build. These numbers feed
        // containsInteger and the minValue and maxValue attributes.
        var numbers = new ArrayList<Double>(vd.p_2.R(destination1, 10));
        for (var element2 : destination1) {
            Number number = element2.number;
            if (number == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            numbers.add(number.doubleValue());
        }

        List<Double> numberValues = numbers;
        var destination2 = new ArrayList<ChoiceItem>();
        for (var element3 : values) {
            if (Objects.equals(element3.type, "d")) {
                destination2.add(element3);
            }
        }

        // Date items contribute their text, not a serial, and minDate and maxDate are taken from
        // this text.
        var dates = new ArrayList<String>(vd.p_2.R(destination2, 10));
        for (var element4 : destination2) {
            dates.add(element4.text);
        }
        List<String> dateValues = dates;
        boolean hasText;
        // hasText repeats containsTextOrBoolean: the containsBlank argument, strings or booleans
        // each force the item list to be written.
        if (containsBlank) {
            hasText = true;
        }

        else if (types.contains("s")) {
            hasText = true;
        }

        else {
            hasText = types.contains("b");
        }

        result.append("<sharedItems");
        if (types.equals(o7.r_2.E0("m"))) {
            result.append(" containsString=\"0\"");
        }

        else {
            // allNumbers ends true when every type is "n" or "m"; the first other type stops the
            // scan.
            boolean allNumbers;
            var iterator = types.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    String type = iterator.next();
                    if (!(Objects.equals(type, "n") || Objects.equals(type, "m"))) {
                        allNumbers = false;
                        break;
                    }
                }
                else {
                    allNumbers = true;
                    break;
                }
            }
            // Fields whose types are all "d" or "m" get the date flags. Anything else falls to the
            // mixed branch, which writes only the flags whose types are present.
            if (!allNumbers) {
                boolean allDates;
                var iterator1 = types.iterator();

                while (true) {
                    if (iterator1.hasNext()) {
                        String type = iterator1.next();
                        if (!(Objects.equals(type, "d") || Objects.equals(type, "m"))) {
                            allDates = false;
                            break;
                        }
                    }
                    else {
                        allDates = true;
                        break;
                    }
                }
                if (allDates) {
                    result.append(" containsSemiMixedTypes=\"");
                    result.append(types.contains("m") ? 1 : 0);
                    result.append("\" containsNonDate=\"0\" containsString=\"0\" containsDate=\"1\"");
                }
                else {
                    // containsString="0" is written only when neither strings nor booleans occur.
                    if (!types.contains("s") && !types.contains("b")) {
                        result.append(" containsString=\"0\"");
                    }

                    if (types.contains("n")) {
                        result.append(" containsNumber=\"1\"");
                    }

                    if (types.contains("d")) {
                        result.append(" containsDate=\"1\"");
                    }

                    if (vd.g0_2.P0(types, "m").size() > 1) {
                        result.append(" containsMixedTypes=\"1\"");
                    }
                }
            }

            else {
                // For number-only fields, containsSemiMixedTypes is 1 only when blanks are
                // present. So types {n, m} give containsSemiMixedTypes="1" here and
                // containsBlank="1" below.
                result.append(" containsSemiMixedTypes=\"");
                result.append(types.contains("m") ? 1 : 0);
                result.append("\" containsString=\"0\" containsNumber=\"1\"");

            }
        }

        // containsBlank follows the "m" type alone; the containsBlank argument only affects
        // hasText.
        if (types.contains("m")) {
            result.append(" containsBlank=\"1\"");
        }

        if (!numberValues.isEmpty()) {
            // containsInteger is written only when no number has a fractional part: 1, 2 and 3
            // qualify, while adding 2.5 clears it.
            boolean integer = true;
            if (!numberValues.isEmpty()) {
                for (var numberValue : numberValues) {
                    double d = numberValue.doubleValue();
                    if (d != Math.floor(d)) {
                        integer = false;
                        break;
                    }
                }
            }

            if (integer) {
                result.append(" containsInteger=\"1\"");
            }

            // minValue and maxValue go through formatNumber, so they use the same text as the
            // numeric items that readSheetCells builds.
            result.append("" +
                    " minValue=\"" + formatNumber(vd.o_2.O0(numberValues))
                    + "\" maxValue=\"" + formatNumber(vd.o_2.I0(numberValues))
                    + '"'
            );
        }

        if (!dateValues.isEmpty()) {
            Comparable minimumDate = vd.o_2.P0(dateValues);
            Comparable maximumDate = vd.o_2.J0(dateValues);
            result.append(" minDate=\"" + minimumDate + "\" maxDate=\"" + maximumDate + "\"");
        }

        // With text present, items are written in input order: blanks as <m/> and the others as
        // <type v="…"/> with their text passed through formatSharedString, and count gives the
        // item total. Otherwise the element closes empty and carries only its attributes.
        if (hasText) {
            result.append(" count=\"" + values.size() + "\">");
            for (ChoiceItem item : values) {
                String type = item.type;
                result.append(Objects.equals(type, "m") ? "<m/>" : "<" + type + " v=\"" + formatSharedString.invoke(item.text) + "\"/>");

            }
            result.append("</sharedItems>");
        }

        else {
            result.append("/>");

        }

        return result.toString();
    }

    /// Reads the given cells of a worksheet in the package file as pivot cache items.
    public static RowSource readSheetCells(File path, String sheetPart, List<XlsxCell> refs, int headerRow) {
        // refs may hold at most 2000 cells, and headerRow must lie between 1 and refs.size().
        if (!(refs.size() <= 2000 && 1 <= headerRow && headerRow <= refs.size())) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // throwable records any failure so that the finally block can hand it to ne.b_2.s together
        // with the reader.
        Throwable throwable = null;
        OpcPackageReader packageReader = FileOpener.open(14, path, null, null);

        try {
            String workbookXml = packageReader.readPartText("xl/workbook.xml");

            if (workbookXml == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            Document document = OoxmlDom.parseStrict(workbookXml, "workbook");
            List<String> truthyBookPrValues = o7.s_2.x(new String[]{"1", "true"});
            Element documentElement = document.getDocumentElement();

            var workbookPr = OoxmlDom.firstChildNamed(documentElement, "workbookPr");
            String date1904Attribute = workbookPr != null ? workbookPr.getAttribute("date1904") : null;
            // The date-system flag comes from workbookPr's date1904 attribute, tested with
            // vd.o_2.l0 against "1" and "true". Without workbookPr the attribute is null.
            boolean date1904 = vd.o_2.l0(truthyBookPrValues, date1904Attribute);

            StyleSheetWriter styleSheetWriter;
            // styles.xml is optional: when it is absent, every style index gets a default format
            // built below with date1904. When it is present it must parse, or the read fails.
            String xmlString = packageReader.readPartText("xl/styles.xml");

            if (xmlString != null) {
                styleSheetWriter = SheetXml.parseStyleSheet(xmlString);
                if (styleSheetWriter == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
            else {
                styleSheetWriter = null;
            }

            // The requested sheet part and its sheetData element are both required; if either is
            // missing, the read aborts with an exception.
            String sheetXml = packageReader.readPartText(sheetPart);
            if (sheetXml == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            Document documentRoot = OoxmlDom.parseStrict(sheetXml, "worksheet");

            Element root = documentRoot.getDocumentElement();
            Element element = OoxmlDom.firstChildNamed(root, "sheetData");
            if (element == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            List<ElementEntry> entries = SheetDataIndex.entriesOf(element);
            int capacity = vd.c0_2.S(vd.p_2.R(entries, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            // Entries are keyed by name, so a later entry with the same name replaces an earlier
            // one. The map's capacity is never below 16.
            var entriesByRef = new LinkedHashMap<String, ElementEntry>(capacity);
            for (var entry : entries) {
                entriesByRef.put(entry.name, entry);
            }

            // Caches one number format per style index, so the stylesheet is asked at most once
            // per index in each call.
            var localStylesByPart = new HashMap<Integer, XlsxNumberFormat>();

            Iterable<XlsxCell> iterable = vd.o_2.o0(refs, headerRow);

            var result = new ArrayList<ChoiceItem>(vd.p_2.R(iterable, 10));
            for (XlsxCell cell : iterable) {

                String value = cell.value;
                String type = cell.type;

                if (value == null) {
                    value = "";
                }

                Element styleElement;
                XlsxNumberFormat format;
                Number explicitNumber;
                TimecodeBuffer instant;
                double amount;
                // The cell's own sheetData element is passed to WorksheetEditor.findStyleIndex
                // when its ref is found; otherwise null is passed along with the column, row and
                // sheet root.
                ElementEntry sheetData = entriesByRef.get(cell.ref);
                if (sheetData != null) {
                    styleElement = sheetData.element;
                }
                else {
                    styleElement = null;
                }

                int styleIndex = WorksheetEditor.findStyleIndex(cell.column, cell.row, root, styleElement);

                XlsxNumberFormat numberFormat = localStylesByPart.get(styleIndex);
                if (numberFormat == null) {
                    if (styleSheetWriter != null) {
                        numberFormat = styleSheetWriter.getNumberFormat(styleIndex, date1904);
                    }

                    else {
                        numberFormat = new XlsxNumberFormat(0, 2, null, date1904);
                    }
                    localStylesByPart.put(styleIndex, numberFormat);
                }

                format = numberFormat;
                int styleId = format.numFmtId;
                ChoiceItem choiceItem;
                // An empty or missing value becomes a blank item ("m", shown as "(blank)"),
                // whatever type the cell declares.
                if (value.length() == 0) {
                    choiceItem = new ChoiceItem("m", "", "(blank)", null, 24, 0);
                } else if (Objects.equals(type, "date")) {
                    instant = parseIsoDate(value);
                    // ISO text becomes an Excel serial: days since the date-system base, adjusted
                    // below, plus the time of day as a fraction. In the 1900 system,
                    // 1900-03-01T12:00 gives 60 + 1 + 0.5 = 61.5, which excelToIsoDate_1904 maps
                    // back to the same moment.
                    long excelIsoDate = instant.epochDay
                            - (date1904 ? CivilDates.toEpochDay2(1904, 1, 1) : CivilDates.toEpochDay2(1899, 12, 31));
                    // Serials from 1 March 1900 on also count Excel's fictitious 29 February 1900.
                    if (!date1904 && instant.epochDay >= CivilDates.toEpochDay2(1900, 3, 1)) {
                        excelIsoDate++;
                    }

                    double excelDate = excelIsoDate + instant.nanoOfDay / 8.64E13;
                    String dateTimeString = instant.formatTimestamp();
                    String value2 = instant.formatDate();
                    Double d2 = excelDate;
                    // A style id of 0 is replaced by 14 as the item's format.
                    Integer num2 = styleId != 0 ? styleId : null;
                    int styleFormat = ((num2 != null) ? num2.intValue() : 14);
                    choiceItem = new ChoiceItem("d", dateTimeString, value2, d2, styleFormat);
                }

                else if (Objects.equals(type, "number")) {
                    // The text must parse (a null result from te.t_2.W aborts) and be finite; NaN
                    // and the infinities fail the requirement.
                    explicitNumber = te.t_2.W(value);

                    if (explicitNumber == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    double number = explicitNumber.doubleValue();
                    if (!(Math.abs(number) <= Double.MAX_VALUE)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    amount = number;

                    int numericStyleId = styleId;

                    String customFormat = format.customFormat;
                    // When CellFormatter.inferFormatType returns non-null for the style, the
                    // number is read as a date serial. It must then lie in excelToIsoDate_1904's
                    // range, and its shown text comes from formatUs. Otherwise it becomes a number
                    // item whose text is formatNumber's output.
                    if (CellFormatter.inferFormatType(numericStyleId, customFormat) != null) {
                        instant = excelToIsoDate_1904(amount, date1904);

                        String str6 = instant.formatTimestamp();
                        String str7 = XlsxNumberFormat.formatUs(format, value);
                        choiceItem = new ChoiceItem("d", str6, str7, Double.valueOf(amount), format.numFmtId);

                    }
                    else {
                        choiceItem = new ChoiceItem("n", formatNumber(amount), null, Double.valueOf(amount), 20, 0);
                    }
                }

                else {
                    String str6;
                    // Matching is case-sensitive: only "TRUE" and "1" give "1", so "true" and
                    // "FALSE" both give "0".
                    if (Objects.equals(type, "boolean")) {
                        if (!value.equals("TRUE") && !value.equals("1")) {
                            str6 = "0";
                        }
                        else {
                            str6 = "1";
                        }

                        choiceItem = new ChoiceItem("b", str6, value, null, 24, 0);
                    }

                    else {
                        // Any other or missing type becomes a string item that carries the raw
                        // text.
                        choiceItem = new ChoiceItem("s", value, null, null, 28, 0);
                    }
                }

                result.add(choiceItem);
            }
            List columns = vd.o_2.k0(result, headerRow);

            return new RowSource(columns);
        } catch (Throwable thrown) {
            throwable = thrown;
            throw thrown;
        } finally {
            ne.b_2.s(packageReader, throwable);
        }
    }

}
