package xlsx;

import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import app.office.format.CivilDates;
import app.office.format.OfficeCivilDate;
import app.office.format.OfficeDecimal;
import app.office.format.OfficeLocaleSymbols;
import app.viewer.DateMillis;
import app.viewer.ScaleFunction;
import biff.DefaultValues;
import icons.DateFormatter;
import icons.DecimalFactory;
import icons.DecimalMath;
import icons.LocaleUtils;
import mathutil.Interpolation;
import numfmt.FormatSection;
import ooxml.XmlAttributes;
import render.ValueContext;
import sections.SectionChoice;
import strings.BuilderAppender;
import styles.Checks;
import textutil.StringJoins;
import xml.XmlElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static constants and helpers. Being abstract, it cannot be instantiated directly.
 */
public abstract class CellFormatter {

    /**
     * Shared default style constant. The arguments are positional, so their meaning follows the
     * order of XlsxCellStyle's constructor parameters.
     */
    public static final XlsxCellStyle defaultStyle = new XlsxCellStyle(null, null, null, null, null, null, false, false, false,
            false, false, 0, 0, false, true, 131071);

    /**
     * The three namespace URIs collected into one Set constant.
     */
    public static final Set spreadsheetNamespaces = vd.l_2.a2(new String[]{
            "http://schemas.openxmlformats.org/spreadsheetml/2006/main",
            "http://purl.oclc.org/ooxml/spreadsheetml/main",
            "http://schemas.microsoft.com/office/excel/2006/2"});

    /**
     * Matches an optional '$', one to three letters (group 1), another optional '$', and a row of
     * one to seven digits without a leading zero (group 2). For example, "$AB$12" gives "AB" and
     * "12". The pattern admits ZZZ and 9999999, so parseCellRef applies the tighter column and row
     * bounds itself.
     */
    public static final kotlin.text.Regex cellRefPattern = new kotlin.text.Regex("\\$?([A-Za-z]{1,3})\\$?([1-9][0-9]{0,6})");
    /**
     * Accepts 1 through 9999999 with no leading zero. shortNumberPattern below allows up to five
     * digits, and nonNegativeIntPattern allows "0" or any digit run without a leading zero.
     */
    public static final kotlin.text.Regex rowNumberPattern = new kotlin.text.Regex("[1-9][0-9]{0,6}");
    public static final kotlin.text.Regex shortNumberPattern = new kotlin.text.Regex("[1-9][0-9]{0,4}");
    public static final kotlin.text.Regex nonNegativeIntPattern = new kotlin.text.Regex("0|[1-9][0-9]*");
    /**
     * The seven cell type strings collected into one Set constant.
     */
    public static final Set cellTypes = vd.l_2.a2(new String[]{"b", "d", "e", "inlineStr", "n", "s", "str"});

    // Parses "A1" or "A1:B2"; a missing or invalid end reference collapses to the start cell.
    public static final CellRange parseRange(String ref) {
        // Index 0 of parts is used as the start reference and index 1 as the optional end
        // reference.
        List parts = te.n_2.l1(ref, new char[]{':'}, 0, 6);
        String first = (String) vd.o_2.u0(parts);
        String empty = "";
        // A null start is replaced by "", which fails parseCellRef, so the method returns null
        // rather than a range.
        CellAddress address = parseCellRef(first == null ? "" : first);
        if (address == null) {
            return null;
        }
        int startColumn = address.column;
        int startRow = address.row;
        String second = (String) vd.o_2.v0(1, parts);
        // When the end reference is absent or invalid, address stays at the start cell, so the
        // range collapses to that single cell.
        CellAddress end = parseCellRef(second != null ? second : empty);
        if (end != null) {
            address = end;
        }
        int endColumn = address.column;
        int endRow = address.row;
        // Corners are normalized with min and max, so "C5:A2" (start row 4, column 2; end row 1,
        // column 0) becomes top-left (1, 0) and bottom-right (4, 2). CellAddress takes row first,
        // then column.
        return new CellRange(new CellAddress(Math.min(startRow, endRow), Math.min(startColumn, endColumn)),
                new CellAddress(Math.max(startRow, endRow), Math.max(startColumn, endColumn)));
    }

    /**
     * Only "1" or a case-insensitive "true" counts as true. "" and any other text are false, and a
     * null argument throws NullPointerException.
     */
    public static final boolean isTrue(String value) {
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    /**
     * The default is true: everything except "0" and a case-insensitive "false" passes, including
     * "" and unrecognized words.
     */
    public static final boolean isNotFalse(String value) {
        return !value.equals("0") && !value.equalsIgnoreCase("false");
    }

    /**
     * Tries the rgb attribute, then theme, then indexed, and returns the first that yields a
     * color, passed through applyTint. Returns null when none of the three resolves.
     */
    public static final String resolveColor(XmlElement element, ThemeColors theme) {
        String tintText = XmlAttributes.get(element, "tint");
        Double tint;
        // A tint of exactly 0.0 is dropped to null, so applyTint returns the color unchanged, just
        // as it does when no tint is given.
        if (tintText == null || (tint = te.t_2.W(tintText)) == null || tint.doubleValue() == 0.0) {
            tint = null;
        }
        String rgb = XmlAttributes.get(element, "rgb");
        rgbColor:
        {
            if (rgb != null) {
                String hex = te.n_2.c1("#", te.n_2.L1(rgb).toString());
                int length = hex.length();
                // Only 6- or 8-character values survive. Any other length sets hex to null and
                // falls through to the theme lookup.
                if (length != 6) {
                    if (length != 8) {
                        hex = null;
                    } else {
                        // ARGB: drop the alpha byte
                        hex = te.n_2.A0(2, hex);
                    }
                }
                if (hex != null) {
                    // Any character outside 0-9 and a-f (either case) leaves the labeled block.
                    // This skips to the theme attribute instead of returning null.
                    for (int i = 0; i < hex.length(); i++) {
                        char ch = hex.charAt(i);
                        if (!Character.isDigit(ch)) {
                            char lower = Character.toLowerCase(ch);
                            if ('a' > lower || lower >= 'g') {
                                break rgbColor;
                            }
                        }
                    }
                    // For example, "ff00aa" becomes "#FF00AA" before tinting.
                    String upper = hex.toUpperCase(Locale.ROOT);
                    return applyTint(tint, "#".concat(upper));
                }
            }
        }
        String themeText = XmlAttributes.get(element, "theme");
        if (themeText != null) {
            Integer themeIndex = te.u_2.t0(themeText);
            if (themeIndex != null) {
                // The theme number indexes ThemeColors.slotNames, and the slot name is then looked
                // up in theme.colors. An out-of-range index or an unmapped slot falls through to
                // the indexed attribute.
                String slot = (String) vd.o_2.v0(themeIndex.intValue(), ThemeColors.slotNames);
                String color;
                if (slot == null) {
                    color = null;
                } else {
                    color = (String) theme.colors.get(slot);
                }
                if (color != null) {
                    return applyTint(tint, color);
                }
            }
        }
        String indexedText = XmlAttributes.get(element, "indexed");
        if (indexedText != null) {
            Integer indexed = te.u_2.t0(indexedText);
            if (indexed != null) {
                String color;
                // legacy indexed palette
                switch (indexed.intValue()) {
                    case 0:
                    case 8:
                        color = "#000000";
                        break;
                    case 1:
                    case 9:
                        color = "#FFFFFF";
                        break;
                    case 2:
                    case 10:
                        color = "#FF0000";
                        break;
                    case 3:
                    case 11:
                        color = "#00FF00";
                        break;
                    case 4:
                    case 12:
                    case 39:
                        color = "#0000FF";
                        break;
                    case 5:
                    case 13:
                    case 34:
                        color = "#FFFF00";
                        break;
                    case 6:
                    case 14:
                    case 33:
                        color = "#FF00FF";
                        break;
                    case 7:
                    case 15:
                    case 35:
                        color = "#00FFFF";
                        break;
                    case 16:
                    case 37:
                        color = "#800000";
                        break;
                    case 17:
                        color = "#008000";
                        break;
                    case 18:
                    case 32:
                        color = "#000080";
                        break;
                    case 19:
                        color = "#808000";
                        break;
                    case 20:
                    case 36:
                        color = "#800080";
                        break;
                    case 21:
                    case 38:
                        color = "#008080";
                        break;
                    case 22:
                        color = "#C0C0C0";
                        break;
                    case 23:
                        color = "#808080";
                        break;
                    case 24:
                        color = "#9999FF";
                        break;
                    case 25:
                    case 61:
                        color = "#993366";
                        break;
                    case 26:
                        color = "#FFFFCC";
                        break;
                    case 27:
                    case 41:
                        color = "#CCFFFF";
                        break;
                    case 28:
                        color = "#660066";
                        break;
                    case 29:
                        color = "#FF8080";
                        break;
                    case 30:
                        color = "#0066CC";
                        break;
                    case 31:
                        color = "#CCCCFF";
                        break;
                    case 40:
                        color = "#00CCFF";
                        break;
                    case 42:
                        color = "#CCFFCC";
                        break;
                    case 43:
                        color = "#FFFF99";
                        break;
                    case 44:
                        color = "#99CCFF";
                        break;
                    case 45:
                        color = "#FF99CC";
                        break;
                    case 46:
                        color = "#CC99FF";
                        break;
                    case 47:
                        color = "#FFCC99";
                        break;
                    case 48:
                        color = "#3366FF";
                        break;
                    case 49:
                        color = "#33CCCC";
                        break;
                    case 50:
                        color = "#99CC00";
                        break;
                    case 51:
                        color = "#FFCC00";
                        break;
                    case 52:
                        color = "#FF9900";
                        break;
                    case 53:
                        color = "#FF6600";
                        break;
                    case 54:
                        color = "#666699";
                        break;
                    case 55:
                        color = "#969696";
                        break;
                    case 56:
                        color = "#003366";
                        break;
                    case 57:
                        color = "#339966";
                        break;
                    case 58:
                        color = "#003300";
                        break;
                    case 59:
                        color = "#333300";
                        break;
                    case 60:
                        color = "#993300";
                        break;
                    case 62:
                        color = "#333399";
                        break;
                    case 63:
                        color = "#333333";
                        break;
                    default:
                        color = null;
                        break;
                }
                if (color != null) {
                    return applyTint(tint, color);
                }
            }
        }
        return null;
    }

    /**
     * Unlike isTrue, matching is case-sensitive: "TRUE" returns null, not Boolean.TRUE. A null
     * argument throws NullPointerException from the string switch.
     */
    public static final Boolean parseBooleanOrNull(String value) {
        switch (value) {
            case "1":
            case "true":
                return Boolean.TRUE;
            case "0":
            case "false":
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    // Applies an OOXML tint by shifting the HSL lightness of the color.
    public static final String applyTint(Double tint, String color) {
        // Boxed zero used as the empty component of the hue-sextant triples below.
        Double zero = 0.0;
        if (tint == null) {
            return color;
        }

        // Entries of pairs are parsed as base-16 numbers. Entries that parse to null are skipped.
        ArrayList pairs = te.n_2.w0(2, te.n_2.c1("#", color));
        ArrayList channels = new ArrayList();
        int size = pairs.size();
        int index = 0;
        while (index < size) {
            Object pair = pairs.get(index);
            index++;
            Integer channel = te.u_2.s0(16, (String) pair);
            if (channel != null) {
                channels.add(channel);
            }
        }

        // Anything other than exactly three parsed channels returns the input unchanged, so
        // malformed colors pass through untinted.
        if (channels.size() != 3) {
            return color;
        }

        double amount = o7.t_2.r(tint, -1.0, 1.0);
        double red = ((Number) channels.get(0)).doubleValue() / 255.0;
        double green = ((Number) channels.get(1)).doubleValue() / 255.0;
        double blue = ((Number) channels.get(2)).doubleValue() / 255.0;
        double max = Math.max(red, Math.max(green, blue));
        double min = Math.min(red, Math.min(green, blue));
        // Standard RGB-to-HSL conversion. Lightness is the midpoint of the largest and smallest
        // channel, and a grey (delta 0) gets saturation and hue 0.
        double lightness = (max + min) / 2.0;
        double delta = max - min;
        double saturation = delta == 0.0 ? 0.0 : delta / (1.0 - Math.abs(lightness * 2.0 - 1.0));
        double hue;
        if (delta == 0.0) {
            hue = 0.0;
        } else if (max == red) {
            // Hue is in degrees. In the red-max case the expression can be negative, which the
            // adjustment below wraps into 0..360.
            hue = (green - blue) / delta % 6.0 * 60.0;
        } else if (max == green) {
            hue = ((blue - red) / delta + 2.0) * 60.0;
        } else {
            hue = ((red - green) / delta + 4.0) * 60.0;
        }

        if (hue < 0.0) {
            hue += 360.0;
        }

        // A negative tint scales lightness by (1 + tint): tint -0.25 on lightness 0.8 gives 0.6. A
        // positive tint goes through Interpolation.blend. Either result is passed through o7.t_2.r
        // with bounds 0.0 and 1.0.
        double tinted = o7.t_2.r(amount < 0.0 ? (amount + 1.0) * lightness : Interpolation.blend(1.0, amount, lightness, amount),
                0.0, 1.0);
        // HSL back to RGB. Chroma and the secondary component set the channel shape, and offset
        // lifts all three channels. For grey #808080, saturation is 0, so chroma and secondary are
        // 0 and every channel equals offset, which is the tinted lightness.
        double chroma = (1.0 - Math.abs(tinted * 2.0 - 1.0)) * saturation;
        double secondary = (1.0 - Math.abs(hue / 60.0 % 2.0 - 1.0)) * chroma;
        double offset = tinted - chroma / 2.0;
        kotlin.Triple rgb;
        // The 60-degree sextant of hue decides which channel gets chroma, which gets the secondary
        // value, and which gets zero.
        if (hue < 60.0) {
            rgb = new kotlin.Triple(chroma, secondary, zero);
        } else if (hue < 120.0) {
            rgb = new kotlin.Triple(secondary, chroma, zero);
        } else if (hue < 180.0) {
            rgb = new kotlin.Triple(zero, chroma, secondary);
        } else if (hue < 240.0) {
            rgb = new kotlin.Triple(zero, secondary, chroma);
        } else if (hue < 300.0) {
            rgb = new kotlin.Triple(secondary, zero, chroma);
        } else {
            rgb = new kotlin.Triple(chroma, zero, secondary);
        }

        Double[] values = new Double[3];
        double first = ((Number) rgb.getFirst()).doubleValue();
        double second = ((Number) rgb.getSecond()).doubleValue();
        double third = ((Number) rgb.getThird()).doubleValue();
        values[0] = first;
        values[1] = second;
        values[2] = third;
        String hex = vd.o_2.A0(o7.s_2.x(values), "", null, null, new ScaleFunction(offset, 10), 30).toUpperCase(Locale.ROOT);
        return "#".concat(hex);
    }

    public static final DateFormatKind classifyDateFormat(String code) {
        // Any elapsed token such as [h], [mm] or [ss] makes the code TIME, whatever other letters
        // it contains.
        boolean noElapsed = parseDateTokens(code).elapsed.isEmpty();
        DateFormatKind time = DateFormatKind.TIME;
        if (!noElapsed) {
            return time;
        }
        // Letters are checked in the output of NumberFormatter.stripLiterals, not in the raw code.
        // Only lowercase 'h', 's', 'y', 'd', 'e', 'g' and 'm' are compared.
        String stripped = NumberFormatter.stripLiterals(code);
        boolean hasTime = false;
        for (int i = 0; i < stripped.length(); i++) {
            char ch = stripped.charAt(i);
            if (ch == 'h' || ch == 's') {
                hasTime = true;
                break;
            }
        }
        boolean hasDate = false;
        for (int i = 0; i < stripped.length(); i++) {
            char ch = stripped.charAt(i);
            if (ch == 'y' || ch == 'd' || ch == 'e' || ch == 'g') {
                hasDate = true;
                break;
            }
        }
        // a lone 'm' means month unless hours or seconds are present
        if (!hasDate && te.n_2.y0(stripped, 'm') && !hasTime) {
            hasDate = true;
        }
        if (hasDate && hasTime) {
            return DateFormatKind.DATE_TIME;
        }
        if (hasDate) {
            return DateFormatKind.DATE;
        }
        if (hasTime) {
            return time;
        }
        return null;
    }

    /**
     * Returns rawValue unchanged in these cases: the code is rejected by te.n_2.P0 or is over 4096
     * characters, the value is not finite, no section is chosen, or formatting throws or yields
     * null.
     */
    public static final String formatWithPattern(String rawValue, double numValue, String formatCode, Locale locale) {
        if (!te.n_2.P0(formatCode) && formatCode.length() <= 4096) {
            ValueContext context = new ValueContext(rawValue, locale);
            double abs = Math.abs(numValue);
            String result = null;
            formatted:
            {
                // abs <= Double.MAX_VALUE is false for NaN and for both infinities, so those
                // values keep their raw text.
                if (abs <= Double.MAX_VALUE && formatCode.length() != 0 && formatCode.length() <= 4096) {
                    List sections = NumberFormatter.splitSections(formatCode);
                    if (!sections.isEmpty()) {
                        SectionChoice choice = NumberFormatter.selectSection(numValue, sections);
                        if (choice != null) {
                            FormatSection section = NumberFormatter.parseSection(choice.section, false);
                            // A chosen section with neither a number part nor a TextToken produces
                            // "" instead of falling back to the raw value.
                            if (!section.hasNumberPart()) {
                                boolean hasText = false;
                                for (Object token : section.tokens) {
                                    if (token instanceof TextToken) {
                                        hasText = true;
                                        break;
                                    }
                                }
                                if (!hasText) {
                                    result = "";
                                    break formatted;
                                }
                            }
                            String text;
                            try {
                                // The magnitude is formatted with locale symbols from
                                // OfficeLocaleSymbols. Any Throwable is caught and turned into a
                                // raw-value fallback.
                                text = NumberFormatter.formatNumber(Math.abs(numValue), section, context,
                                        OfficeLocaleSymbols.forTag(LocaleUtils.tagOf(locale)));
                            } catch (Throwable e) {
                                text = null;
                            }
                            if (text != null) {
                                // The "-" is restored only for negative values whose section has a
                                // number part and whose choice does not set signHandled.
                                result = te.n_2.H1(8192,
                                        (numValue < 0.0 && section.hasNumberPart() && !choice.signHandled ? "-" : "").concat(text));
                            }
                        }
                    }
                }
            }
            if (result != null) {
                rawValue = result;
            }
        }
        return rawValue;
    }

    /**
     * An explicit formatCode wins over the built-in code looked up by styleIndex. A code over 4096
     * characters returns rawValue untouched.
     */
    public static final String formatCellValue(String rawValue, double numValue, int styleIndex, String formatCode, boolean date1904, Locale locale) {
        String code;
        if (formatCode == null) {
            code = Checks.builtinFormatCode(styleIndex);
        } else {
            code = formatCode;
        }

        if (code != null && code.length() > 4096) {
            return rawValue;
        }

        String section = null;
        if (code != null) {
            if (code.length() <= 4096) {
                // Date detection looks only at the section selected for this value, not at the
                // whole code.
                SectionChoice choice = NumberFormatter.selectSection(numValue, NumberFormatter.splitSections(code));
                if (choice != null) {
                    section = choice.section;
                }
            }
        }

        // When no section was found, section is null and inferFormatType falls back to treating
        // styleIndex as a built-in format id.
        DateFormatKind kind = inferFormatType(styleIndex, section);
        if (kind != null) {
            return formatDateValue(numValue, kind, date1904, section, locale);
        }

        if (formatCode == null) {
            formatCode = Checks.builtinFormatCode(styleIndex);
        }
        // A missing code or a case-insensitive "General" goes to formatGeneralNumber, and the
        // result is then passed to LocalizedNumbers.localize.
        if (formatCode != null && !formatCode.equalsIgnoreCase("General")) {
            return formatWithPattern(rawValue, numValue, formatCode, locale);
        }
        return LocalizedNumbers.localize(formatGeneralNumber(numValue, rawValue), locale);
    }

    public static final String formatGeneralNumber(double value, String rawValue) {
        // NaN and infinities return rawValue.
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            // Zero and every magnitude of at least 1e-9 are handled by GeneralNumbers.format. Only
            // tiny nonzero values reach the scientific path below.
            if (value == 0.0 || !(Math.abs(value) < 1e-09)) {
                return GeneralNumbers.format(value);
            }
            if (!(Math.abs(value) <= Double.MAX_VALUE)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (value == 0.0) {
                return "0";
            }
            // tiny values: 11 significant digits in scientific notation
            OfficeDecimal rounded = DecimalFactory.roundSignificant(DecimalMath.exact(value), 11).stripTrailingZeros();
            BigDecimal digits = rounded.value;
            if (Math.abs(value) >= 1e-09 && Math.abs(value) < 1E11) {
                return rounded.toPlainString();
            }
            // The exponent comes from precision minus scale minus 1. For 1.2345e-12 the BigDecimal
            // has 5 digits and scale 16, so the exponent is 5 - 16 - 1 = -12, the mantissa is
            // 1.2345, and the output is "1.2345E-12".
            int exponent = digits.precision() - digits.scale() - 1;
            BigDecimal mantissa = digits.movePointLeft(exponent);
            return InputUtilsKt.concat(new OfficeDecimal(mantissa).stripTrailingZeros().toPlainString(), "E",
                    exponent >= 0 ? "+" : "-", te.n_2.Z0('0', 2, String.valueOf(Math.abs(exponent))));
        }
        return rawValue;
    }

    /**
     * Appends text to sb without letting it exceed totalLimit. Returns true only when something
     * more may still be appended. limitHit is invoked whenever output is cut or the limit is
     * reached.
     */
    public static final boolean appendLimited(le.u_2 counter, kotlin.jvm.functions.Function0 checkCancel, int totalLimit, StringBuilder sb, kotlin.jvm.functions.Function0 limitHit, String text) {
        // Every call bumps the counter that extractText shares. checkCancel runs when the previous
        // value has all low eight bits clear, so it fires on calls 1, 257, 513, and so on.
        if ((counter.g++ & 0xFF) == 0) {
            checkCancel.invoke();
        }

        // When the builder is already full, nothing is appended, limitHit fires, and the method
        // returns false.
        int remaining = totalLimit - sb.length();
        if (remaining <= 0) {
            limitHit.invoke();
            return false;
        }
        int truncLen = Math.min(remaining, text.length());
        // never cut a surrogate pair in half
        if (1 <= truncLen && truncLen < text.length() && InputUtilsKt.isHighSurrogateAt(truncLen, 1, text)
                && Character.isLowSurrogate(text.charAt(truncLen))) {
            --truncLen;
        }

        // limitHit also fires when text fits exactly. With limit 10, builder length 7 and text
        // "abc", truncLen is 3 and 7 + 3 >= 10, so the text is appended but the method returns
        // false.
        if (truncLen < text.length() || sb.length() + truncLen >= totalLimit) {
            limitHit.invoke();
        }

        // If truncLen dropped to 0 for nonempty text (one slot left before a surrogate pair),
        // nothing is appended and false is returned. Empty text appends nothing and returns true
        // while under the limit.
        if (truncLen != 0 || text.length() <= 0) {
            if (truncLen > 0) {
                sb.append(text, 0, truncLen);
            }
            if (sb.length() < totalLimit) {
                return true;
            }
        }
        return false;
    }

    public static String extractText(List sheets, int maxChars, kotlin.jvm.functions.Function0 checkCancel, BooleanFlagAction limitHit, int mask) {
        kotlin.jvm.functions.Function0 onLimit;
        // When mask bit 8 is set, the supplied limitHit is ignored and a DefaultValues(5) instance
        // is used instead.
        if ((mask & 8) != 0) {
            onLimit = new DefaultValues(5);
        } else {
            onLimit = limitHit;
        }

        // A negative maxChars throws IllegalArgumentException. Zero returns "" after a single
        // cancellation check.
        if (maxChars < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        checkCancel.invoke();
        if (maxChars == 0) {
            return "";
        }

        // Initial capacity is capped at 16384, so a huge limit does not preallocate a huge buffer.
        StringBuilder sb = new StringBuilder(Math.min(maxChars, 16384));
        le.u_2 counter = new le.u_2(0);
        boolean hasAnySheet = false;
        boolean truncated = false;
        Iterator sheetIter = sheets.iterator();

        sheetLoop:
        while (sheetIter.hasNext()) {
            XlsxSheet sheet = (XlsxSheet) sheetIter.next();
            checkCancel.invoke();
            List rows = sheet.rows;
            // Sheets whose state is not Visible are skipped entirely and contribute no separator.
            if (sheet.state != SheetState.Visible) {
                continue;
            }
            // Layout is a blank line ("\n\n") before every sheet after the first, then the sheet
            // name, then "\n" if it has rows. Two visible sheets A (one row "x","y") and B (no
            // rows) give "A\nx\ty\n\n\nB" before the final te.n_2.N1 step. Any failed append stops
            // all sheets.
            if (hasAnySheet && !appendLimited(counter, checkCancel, maxChars, sb, onLimit, "\n\n")
                    || !appendLimited(counter, checkCancel, maxChars, sb, onLimit, sheet.name)
                    || !rows.isEmpty() && !appendLimited(counter, checkCancel, maxChars, sb, onLimit, "\n")) {
                break;
            }

            Iterator rowIter = rows.iterator();
            int rowSlot = 0;
            while (rowIter.hasNext()) {
                int rowSlotIdx = rowSlot++;
                List row = (List) rowIter.next();
                if ((counter.g++ & 0xFF) == 0) {
                    checkCancel.invoke();
                }

                // The row number comes from sheet.rowIndices at this slot, or from
                // sheet.rowIndex(slot) when the list has no entry there. Hidden rows are matched
                // against that number, not against the slot.
                Integer storedIndex = (Integer) vd.o_2.v0(rowSlotIdx, sheet.rowIndices);
                int rowNumber = storedIndex != null ? storedIndex.intValue() : sheet.rowIndex(rowSlotIdx);
                if (sheet.hiddenRows.contains(rowNumber)) {
                    continue;
                }

                Iterator cellIter = row.iterator();
                int colSlot = 0;
                int outCells = 0;
                while (cellIter.hasNext()) {
                    int colSlotIdx = colSlot++;
                    String cellText = (String) cellIter.next();
                    if ((counter.g++ & 0xFF) == 0) {
                        checkCancel.invoke();
                    }

                    // Hidden columns, by contrast, are matched against the cell's position in the
                    // row list.
                    if (sheet.hiddenColumns.contains(colSlotIdx)) {
                        continue;
                    }

                    // Tabs go only between emitted cells, so hidden columns leave no empty field.
                    // A failed append marks the output truncated and leaves the cell loop.
                    if (outCells > 0 && !appendLimited(counter, checkCancel, maxChars, sb, onLimit, "\t")
                            || !appendLimited(counter, checkCancel, maxChars, sb, onLimit, cellText)) {
                        truncated = true;
                        break;
                    }
                    outCells++;
                }

                // A truncated row, or a failed row terminator, ends the whole extraction through
                // the labeled break.
                if (truncated || !appendLimited(counter, checkCancel, maxChars, sb, onLimit, "\n")) {
                    truncated = true;
                    break sheetLoop;
                }
            }

            // Set only after a visible sheet is fully written, so the first emitted sheet gets no
            // leading blank line.
            hasAnySheet = true;
        }

        // One last cancellation check before the builder is turned into the result.
        checkCancel.invoke();
        String text = sb.toString();
        return te.n_2.N1(text).toString();
    }

    /**
     * Counts consecutive delimiter characters starting at start. It gives 0 when start is at or
     * past the end or the character differs. For example, 'm' at index 2 of "h:mm:ss" gives 2.
     * Callers pass lowercased text.
     */
    public static final int countRepeats(char delimiter, int start, String pattern) {
        int count = 0;

        while (start + count < pattern.length() && pattern.charAt(start + count) == delimiter) {
            ++count;
        }

        return count;
    }

    /**
     * Returns a zero-based CellAddress (row, column), or null when the pattern, the column bound
     * or the row bound fails. For example, "$B$3" gives (2, 1).
     */
    public static final CellAddress parseCellRef(String ref) {
        kotlin.text.MatchResult match = cellRefPattern.matchEntire(ref);
        CellAddress result = null;
        if (match != null) {
            String letters = (String) ((List) match.getGroupValues()).get(1);
            Integer column = null;
            if (letters.length() != 0 && letters.length() <= 3) {
                int acc = 0;
                boolean valid = true;
                for (int i = 0; i < letters.length(); i++) {
                    char ch = letters.charAt(i);
                    // Rejects anything outside A-Z and a-z, since '[' follows 'Z' and '{' follows
                    // 'z'.
                    if (('A' > ch || ch >= '[') && ('a' > ch || ch >= '{')) {
                        valid = false;
                        break;
                    }
                    // Letters are read in base 26 with A=1: "AB" is 1*26 + 2 = 28, stored as
                    // column 27. "XFD" reaches exactly 16384, and anything larger is rejected as
                    // soon as it overflows.
                    acc = acc * 26 + (Character.toUpperCase(ch) - 64);
                    if (acc > 16384) {
                        valid = false;
                        break;
                    }
                }
                if (valid) {
                    column = acc - 1;
                }
            }
            if (column != null) {
                Integer row = te.u_2.t0((String) ((List) match.getGroupValues()).get(2));
                // Rows 1 through 1048576 are accepted and stored minus one.
                if (row != null && 1 <= row.intValue() && row.intValue() < 1048577) {
                    result = new CellAddress(row.intValue() - 1, column.intValue());
                }
            }
        }
        return result;
    }

    /**
     * Mask bit 4 forces the 1900 date system, and bit 8 forces Locale.US after
     * LocaleUtils.checkUsLocale. Returns null for non-finite values, codes over 4096 characters,
     * codes rejected by te.n_2.P0, "general" in any case, or when no section is chosen.
     */
    public static String formatNumberWithCode(double value, String formatCode, boolean date1904, Locale locale, int mask) {
        boolean use1904;
        if ((mask & 4) != 0) {
            use1904 = false;
        } else {
            use1904 = date1904;
        }

        if ((mask & 8) != 0) {
            LocaleUtils.checkUsLocale();
            locale = Locale.US;
        }

        if (Math.abs(value) <= Double.MAX_VALUE && formatCode.length() <= 4096 && !te.n_2.P0(formatCode)
                && !formatCode.equalsIgnoreCase("general")) {
            String dateExpr;
            SectionChoice choice;
            if (formatCode.length() <= 4096
                    && (choice = NumberFormatter.selectSection(value, NumberFormatter.splitSections(formatCode))) != null) {
                dateExpr = choice.section;
            } else {
                dateExpr = null;
            }

            if (dateExpr != null) {
                // Classification goes straight to classifyDateFormat, so unlike formatCellValue
                // there is no built-in format-id fallback here.
                DateFormatKind kind = classifyDateFormat(dateExpr);
                if (kind != null) {
                    return formatDateValue(value, kind, use1904, dateExpr, locale);
                }

                // Non-date codes format through formatWithPattern with String.valueOf(value) as
                // the raw fallback, so 1.5 falls back to "1.5".
                return formatWithPattern(String.valueOf(value), value, formatCode, locale);
            }
        }

        return null;
    }

    // Finds elapsed-time tokens ([h], [mm], [ss]) and the fractional-seconds precision after 's'.
    public static final XlsxTemporalFields parseDateTokens(String code) {
        String truncated = te.n_2.H1(120, code == null ? "" : code);
        ArrayList tokens = new ArrayList();
        Character lastToken = null;
        int pos = 0;
        int precision = 0;

        while (pos < truncated.length()) {
            char lower = Character.toLowerCase(truncated.charAt(pos));
            // Quoted text is skipped up to the next double quote. A negative position from the
            // search ends the scan. Otherwise pos lands on the closing quote and the pos++ below
            // steps past it.
            if (lower == '"') {
                pos++;
                pos = te.n_2.L0(truncated, '"', pos, false, 4);
                if (pos < 0) {
                    pos = truncated.length();
                    continue;
                }
            } else {
                // Escape, padding and fill markers consume the following character too, so it is
                // never read as a date letter.
                if (lower == '\\' || lower == '_' || lower == '*') {
                    pos += 2;
                    continue;
                }
                // A bracket holding one or two identical letters from h, m and s is recorded with
                // an inclusive range from '[' to ']'. "[hh]:mm" records range 0..3 with "hh".
                // "[hhh]" and other bracket contents are skipped, and an unclosed '[' stops the
                // scan.
                if (lower == '[') {
                    int openIdx = pos + 1;
                    int closeIdx = te.n_2.L0(truncated, ']', openIdx, false, 4);
                    if (closeIdx < 0) {
                        break;
                    }
                    String inner = truncated.substring(openIdx, closeIdx).toLowerCase(Locale.ROOT);
                    int length = inner.length();
                    if (1 <= length && length < 3) {
                        boolean sameChar = true;
                        for (int i = 0; i < inner.length(); i++) {
                            if (inner.charAt(i) != te.n_2.E0(inner)) {
                                sameChar = false;
                                break;
                            }
                        }
                        if (sameChar && te.n_2.y0("hms", te.n_2.E0(inner))) {
                            kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(pos, closeIdx);
                            tokens.add(new kotlin.Pair(range, inner));
                        }
                    }
                    pos = closeIdx + 1;
                    continue;
                }
                // Counts zeros after '.' only when the last plain date letter was 's', capped at
                // 9: "ss.000" gives 3. Brackets never update lastToken, so "[ss].00" leaves
                // precision at 0.
                if (lower == '.' && lastToken != null && lastToken.charValue() == 's') {
                    int end;
                    for (end = pos + 1; end < truncated.length() && truncated.charAt(end) == '0'; end++) {
                    }
                    precision = end - pos - 1;
                    if (precision > 9) {
                        precision = 9;
                    }
                    pos = end;
                    continue;
                }
                if (te.n_2.y0("ymdhs", lower)) {
                    lastToken = lower;
                }
            }
            pos++;
        }

        return new XlsxTemporalFields(precision, truncated, tokens);
    }

    /**
     * A non-null code is always classified by its text. Otherwise built-in ids 14-17, 27-36 and
     * 50-58 are DATE, ids 18-21 and 45-47 are TIME, id 22 is DATE_TIME, and all others are null.
     */
    public static final DateFormatKind inferFormatType(int formatId, String excelFormatCode) {
        if (excelFormatCode != null) {
            return classifyDateFormat(excelFormatCode);
        }

        if (formatId != 14 && formatId != 15 && formatId != 16 && formatId != 17 && (27 > formatId || formatId >= 37)
                && (50 > formatId || formatId >= 59)) {
            if (formatId != 18 && formatId != 19 && formatId != 20 && formatId != 21 && formatId != 45 && formatId != 46
                    && formatId != 47) {
                if (formatId == 22) {
                    return DateFormatKind.DATE_TIME;
                }
                return null;
            }
            return DateFormatKind.TIME;
        }
        return DateFormatKind.DATE;
    }

    // Converts an Excel serial date to text; 1900 system keeps Excel's fictitious 1900-02-29.
    public static final String formatDateValue(double numValue, DateFormatKind kind, boolean date1904, String formatCode, Locale locale) {
        if (Math.abs(numValue) <= Double.MAX_VALUE) {
            XlsxTemporalFields info = parseDateTokens(formatCode);
            String code = info.formatCode;
            ArrayList elapsed = info.elapsed;
            boolean noElapsedTokens = elapsed.isEmpty();
            double value;
            // With elapsed tokens, a negative value is formatted by magnitude, and the "-" is
            // prepended only on the localized path further down.
            if (!noElapsedTokens) {
                value = Math.abs(numValue);
            } else {
                value = numValue;
            }

            long wholeDays = (long) Math.floor(value);
            // Whole days outside -100000000..100000000 skip date formatting and print as a plain
            // number, without ".0" when whole.
            if (-100000000L <= wholeDays && wholeDays < 100000001L) {
                long scale = 1L;
                for (int digit = 0; digit < info.precision; digit++) {
                    scale *= 10L;
                }

                // The fraction of the day becomes seconds times 10^precision. With 0.5 and
                // precision 0 that is 43200. A result that reaches a full day carries into
                // wholeDays.
                long fractionUnits = ne.b_2.b0((value - wholeDays) * 86400 * scale);
                long secondsPerDay = 86400;
                long unitsPerDay = secondsPerDay * scale;
                if (fractionUnits >= unitsPerDay) {
                    wholeDays += 1L;
                    fractionUnits -= unitsPerDay;
                }
                if (fractionUnits < 0L) {
                    fractionUnits = 0L;
                }

                long secondsPart = fractionUnits / scale;
                long epochDay;
                if (date1904) {
                    epochDay = -24107L + wholeDays;
                } else {
                    // Serials from 60 upward are shifted back one day, so serial 61 maps to 60 -
                    // 25568 = -25508 and serial 60 lands on the same epoch day as 59. The
                    // fakeLeapDay branch below then prints 60 specially. In the 1904 system,
                    // serial 0 maps to epoch day -24107.
                    epochDay = (wholeDays >= 60L ? wholeDays - 1L : wholeDays) + -25568L;
                }

                // Each unit is 10^9 / scale nanoseconds, so precision 3 gives 1000000 ns per unit.
                // The value passes through o7.t_2.v with bounds 0 and the last nanosecond of a
                // day.
                long nanoOfDay = o7.t_2.v(1000000000L / scale * fractionUnits, 0L, 86399999999999L);
                boolean fakeLeapDay = !date1904 && wholeDays == 60L;
                // Marker 1 flags the 1900 system's serial 60, marker 2 its serial 0, and 0
                // everything else. DateMillis receives it together with the epoch day.
                int marker = fakeLeapDay ? 1 : (!date1904 && wholeDays == 0L) ? 2 : 0;
                DateMillis dateTime = new DateMillis(epochDay, nanoOfDay, marker);
                String datePart;
                if (fakeLeapDay) {
                    datePart = "1900-02-29";
                } else {
                    OfficeCivilDate civil = CivilDates.civilFromEpochDay(epochDay);
                    int year = civil.year;
                    // Fallback date text is year, month and day joined by '-'. Years above 9999 go
                    // through HashUtil.signedYear with "+", and negative years get a leading "-".
                    datePart = BuilderAppender.concat(year > 9999 ? HashUtil.signedYear(year, "+")
                                    : year < 0 ? StringJoins.concat("-", te.n_2.Z0('0', 4, String.valueOf(-year)))
                                    : te.n_2.Z0('0', 4, String.valueOf(year)), "-",
                            te.n_2.Z0('0', 2, String.valueOf(civil.month)), "-",
                            te.n_2.Z0('0', 2, String.valueOf(civil.day)));
                }

                String pattern;
                if (!noElapsedTokens) {
                    // replace elapsed tokens by quoted totals
                    StringBuilder builder = new StringBuilder();
                    int size = elapsed.size();
                    int index = 0;
                    int copied = 0;
                    while (index < size) {
                        kotlin.Pair token = (kotlin.Pair) elapsed.get(index);
                        index++;
                        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) token.getFirst();
                        String unit = (String) token.getSecond();
                        builder.append(code, copied, range.getFirst());
                        char unitChar = te.n_2.E0(unit);
                        long total;
                        // Only the first character of the unit picks the total. At 1.5 days, [h]
                        // gives 43200 / 3600 + 24 * 1 = 36, [m] gives 2160, and [s] gives 129600.
                        if (unitChar == 'h') {
                            total = secondsPart / 3600 + 24 * wholeDays;
                        } else if (unitChar == 'm') {
                            total = secondsPart / 60 + 1440 * wholeDays;
                        } else {
                            total = wholeDays * secondsPerDay + secondsPart;
                        }
                        builder.append('"');
                        builder.append(te.n_2.Z0('0', unit.length(), String.valueOf(total)));
                        builder.append('"');
                        // Copying resumes after ']', so the bracket is dropped and the total stays
                        // inside double quotes. buildDateFormat then sees literal text and does
                        // not reject the code for elapsed tokens.
                        copied = range.getLast() + 1;
                    }
                    pattern = builder.append(code, copied, code.length()).toString();
                } else {
                    pattern = formatCode;
                }

                kotlin.Pair built;
                try {
                    // The first elapsed unit is passed as buildDateFormat's starting last token.
                    // So "[h]:mm", rewritten to "\"36\":mm", still reads mm as minutes.
                    kotlin.Pair firstToken = (kotlin.Pair) vd.o_2.u0(elapsed);
                    String unit;
                    Character firstUnit;
                    if (firstToken != null && (unit = (String) firstToken.getSecond()) != null) {
                        firstUnit = te.n_2.E0(unit);
                    } else {
                        firstUnit = null;
                    }
                    built = buildDateFormat(pattern, firstUnit, epochDay, locale);
                } catch (Throwable e) {
                    built = null;
                }
                if (built != null) {
                    String javaPattern = (String) built.getFirst();
                    EraCalendar calendar = (EraCalendar) built.getSecond();
                    String localized = DateFormatter.formatDateTime(javaPattern, dateTime, calendar.locale, calendar.calendarType == 6);
                    if (localized != null) {
                        return (noElapsedTokens || !(numValue < 0.0) ? "" : "-").concat(localized);
                    }
                }

                // The fallback relies on DateFormatKind ordinals. Ordinal 0 keeps only the date, 1
                // gives hours, minutes and seconds, and 2 gives the date plus " HH:mm". Any other
                // ordinal throws, so reordering that enum changes this output.
                String fallbackH = te.n_2.Z0('0', 2, String.valueOf(nanoOfDay / 3600000000000L));
                String fallbackM = te.n_2.Z0('0', 2, String.valueOf(nanoOfDay / 60000000000L % 60L));
                int ordinal = kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new b3.e_2(0);
                        }
                        datePart = BuilderAppender.concat(datePart, " ", fallbackH, ":", fallbackM);
                    } else {
                        datePart = BuilderAppender.concat(fallbackH, ":", fallbackM, ":",
                                te.n_2.Z0('0', 2, String.valueOf(nanoOfDay / 1000000000L % 60L)));
                    }
                }
                return datePart;
            }

            // Reached only when whole days are out of range. A whole value prints without a
            // decimal part.
            if (numValue == Math.floor(numValue)) {
                return String.valueOf((long) Math.floor(numValue));
            }
            return String.valueOf(numValue);
        }

        return String.valueOf(numValue);
    }

    // Translates an Excel date/time format into a java.text pattern paired with its calendar.
    public static final kotlin.Pair buildDateFormat(String excelFormatCode, Character precisionPrefix, long epochDay, Locale locale) {
        // Gregorian fields are computed up front so that era-calendar years, months and days that
        // differ from them can be written as literals.
        OfficeCivilDate gregorian = CivilDates.civilFromEpochDay(epochDay);
        if (excelFormatCode == null) {
            return null;
        }
        String normalized = te.n_2.L1(excelFormatCode).toString();
        if (te.n_2.P0(normalized)) {
            return null;
        }
        normalized = te.n_2.H1(120, normalized);

        EraCalendar eraCalendar = new EraCalendar(normalized, locale);
        // Codes still holding elapsed tokens return null, so formatDateValue must substitute those
        // tokens first.
        if (!parseDateTokens(normalized).elapsed.isEmpty()) {
            return null;
        }

        StringBuilder out = new StringBuilder();
        Pattern amPmPattern = Pattern.compile("am/pm|a/p", androidx.lifecycle.u0_2.e(2));
        // When any am/pm or a/p marker is found, every hour token becomes 12-hour 'h'. Otherwise
        // hours use 'H'.
        boolean hasAmPm = amPmPattern.matcher(normalized).find();
        String formatChars = normalized.toLowerCase(Locale.ROOT);
        // sawToken starts true when a prefix is given. So a code made only of quoted totals, such
        // as "\"36\"" with prefix 'h', still returns a pattern ("'36'").
        boolean sawToken = precisionPrefix != null;
        // literal text waiting to be quoted into the pattern
        StringBuilder quotedHeap = new StringBuilder();
        int pos = 0;
        Character lastToken = precisionPrefix;

        while (pos < normalized.length()) {
            char ch = normalized.charAt(pos);
            char lowerCh = formatChars.charAt(pos);
            // Quoted text joins the literal buffer. An unclosed quote takes the rest of the code
            // and ends the loop.
            if (ch == '"') {
                int start = pos + 1;
                int closeIdx = te.n_2.L0(normalized, '"', start, false, 4);
                String quoted;
                if (closeIdx > pos) {
                    quoted = normalized.substring(start, closeIdx);
                } else {
                    quoted = normalized.substring(start);
                }
                quotedHeap.append(quoted);
                if (closeIdx > pos) {
                    pos = closeIdx + 1;
                    continue;
                }
                pos = normalized.length();
                continue;
            }
            // A backslash makes the next character literal. A trailing backslash adds nothing.
            if (ch == '\\') {
                int next = pos + 1;
                if (next < normalized.length()) {
                    quotedHeap.append(String.valueOf(normalized.charAt(next)));
                }
                pos += 2;
                continue;
            }
            // Bracketed sections are removed from the pattern. An unclosed '[' drops the rest of
            // the code. EraCalendar was built from the full text beforehand.
            if (ch == '[') {
                int closeIdx = te.n_2.L0(normalized, ']', pos + 1, false, 4);
                if (closeIdx > pos) {
                    pos = closeIdx + 1;
                } else {
                    pos = normalized.length();
                }
                continue;
            }

            if (lowerCh == 'a' && te.u_2.q0(formatChars, false, "am/pm", pos)) {
                flushQuoted(quotedHeap, out);
                out.append("a");
                pos += 5;
            } else if (lowerCh == 'a' && te.u_2.q0(formatChars, false, "a/p", pos)) {
                flushQuoted(quotedHeap, out);
                out.append("a");
                pos += 3;
            } else {
                // '_' turns into one space when a character follows it. '*' is dropped together
                // with the character after it.
                if (ch == '_') {
                    if (pos + 1 < normalized.length()) {
                        quotedHeap.append(" ");
                    }
                    pos += 2;
                    continue;
                }
                if (ch == '*') {
                    pos += 2;
                    continue;
                }
                int next;
                // 'b' followed by '1' or '2' is dropped as a pair and writes nothing to the
                // pattern.
                if (lowerCh == 'b' && (next = pos + 1) < normalized.length() && te.n_2.y0("12", normalized.charAt(next))) {
                    pos += 2;
                    continue;
                }

                int calendarType = eraCalendar.calendarType;
                // Era names and era years are written as literal text, not as pattern letters. 'g'
                // yields the era name and 'e' yields the era year.
                if (lowerCh == 'g' || lowerCh == 'e') {
                    int count = countRepeats(lowerCh, pos, formatChars);
                    Locale calendarLocale = eraCalendar.locale;
                    String text;
                    if (lowerCh == 'g') {
                        if (LocaleUtils.languageOf(calendarLocale).equals("ja") || calendarType == 3) {
                            Era era = null;
                            // The first era with a start at or before epochDay is taken, so
                            // EraCalendar.eras must be ordered from latest start to earliest.
                            for (Object candidate : EraCalendar.eras) {
                                if (epochDay >= ((Era) candidate).startEpochDay) {
                                    era = (Era) candidate;
                                    break;
                                }
                            }
                            if (era == null) {
                                text = "";
                            } else if (count == 1) {
                                text = era.initial;
                            } else if (count == 2) {
                                text = te.n_2.H1(1, era.name);
                            } else {
                                text = era.name;
                            }
                        } else if (calendarType == 4) {
                            text = "\u6c11\u570b";
                        } else if (calendarType == 5) {
                            text = "\ub2e8\uae30";
                        } else if (calendarType == 6) {
                            text = "\u0647\u0640";
                        } else if (calendarType == 7) {
                            text = "\u0e1e.\u0e28.";
                        } else if (calendarLocale.equals(LocaleUtils.localeOf("zh", "TW"))) {
                            text = "\u897f\u5143";
                        } else {
                            text = "AD";
                        }
                    } else {
                        int eraYear;
                        if (LocaleUtils.languageOf(calendarLocale).equals("ja") || calendarType == 3) {
                            Era era = null;
                            for (Object candidate : EraCalendar.eras) {
                                if (epochDay >= ((Era) candidate).startEpochDay) {
                                    era = (Era) candidate;
                                    break;
                                }
                            }
                            if (era != null) {
                                // The era year counts from 1 in the era's start year: start 2019
                                // and year 2024 give 6. Without a matching era, the Gregorian year
                                // is used.
                                eraYear = CivilDates.civilFromEpochDay(epochDay).year - era.startYear + 1;
                            } else {
                                eraYear = CivilDates.civilFromEpochDay(epochDay).year;
                            }
                        } else {
                            eraYear = eraCalendar.yearOf(epochDay);
                        }
                        // Era year 1 becomes a single literal character when useGannen is set.
                        // "ee" and longer use two-character width.
                        text = eraYear == 1 && eraCalendar.useGannen ? "\u5143"
                                : te.n_2.Z0('0', count >= 2 ? 2 : 1, String.valueOf(eraYear));
                    }
                    quotedHeap.append(text);
                    lastToken = lowerCh;
                    pos += count;
                    sawToken = true;
                    continue;
                }

                if (lowerCh == 'y') {
                    int count = countRepeats('y', pos, formatChars);
                    // When the era calendar's year differs from the Gregorian year, the digits are
                    // written literally. Two or fewer 'y' give the last two digits via floorMod
                    // (2567 gives "67"), more give the full year. Otherwise the pattern gets "yy",
                    // or "yyyy" for three or more.
                    if (eraCalendar.yearOf(epochDay) != gregorian.year) {
                        // non-Gregorian year is written out literally
                        int year = eraCalendar.yearOf(epochDay);
                        String text;
                        if (count <= 2) {
                            text = te.n_2.Z0('0', 2, String.valueOf(Math.floorMod(year, 100)));
                        } else {
                            text = String.valueOf(year);
                        }
                        quotedHeap.append(text);
                    } else {
                        String text = count >= 3 ? "yyyy" : "yy";
                        flushQuoted(quotedHeap, out);
                        out.append(text);
                    }
                    lastToken = 'y';
                    pos += count;
                } else if (lowerCh == 'm') {
                    int count = countRepeats('m', pos, formatChars);
                    // 'm' means minutes right after hours or right before seconds
                    boolean minutes;
                    if (lastToken != null && lastToken.charValue() == 'h') {
                        minutes = true;
                    } else {
                        // Looks ahead past quoted text, escapes and non-date characters to the
                        // next date letter. "mm:ss" reads as minutes and "mm/dd" as a month.
                        int scan = pos + count;
                        Character nextToken = null;
                        while (scan < formatChars.length()) {
                            char scanCh = formatChars.charAt(scan);
                            if (scanCh == '"') {
                                int closeIdx = te.n_2.L0(formatChars, '"', scan + 1, false, 4);
                                if (closeIdx > scan) {
                                    scan = closeIdx + 1;
                                } else {
                                    scan = formatChars.length();
                                }
                                continue;
                            }
                            if (scanCh == '\\') {
                                scan += 2;
                                continue;
                            }
                            if (!te.n_2.y0("ymdhs", scanCh)) {
                                scan++;
                                continue;
                            }
                            nextToken = scanCh;
                            break;
                        }
                        minutes = nextToken != null && nextToken.charValue() == 's';
                    }

                    boolean written = false;
                    // For months, when the calendar's month differs from the Gregorian one (as
                    // with the type-6 Hijri conversion) and at most two 'm' appear, the number is
                    // written literally.
                    if (!minutes) {
                        OfficeCivilDate calendarDate;
                        if (calendarType == 6) {
                            calendarDate = CivilDates.hijriFromEpochDay(epochDay);
                            if (calendarDate == null) {
                                throw new IllegalStateException("No Hijri date");
                            }
                        } else {
                            calendarDate = CivilDates.civilFromEpochDay(epochDay);
                        }
                        if (calendarDate.month != gregorian.month && count <= 2) {
                            quotedHeap.append(te.n_2.Z0('0', count, String.valueOf(calendarDate.month)));
                            written = true;
                        }
                    }
                    if (!written) {
                        // Minutes are capped at "mm". Month names scale from "M" up to "MMMMM"
                        // with the run length.
                        String text = minutes ? te.u_2.k0("m", count > 2 ? 2 : count)
                                : count >= 5 ? "MMMMM"
                                : count == 4 ? "MMMM" : count == 3 ? "MMM" : count == 2 ? "MM" : "M";
                        flushQuoted(quotedHeap, out);
                        out.append(text);
                    }
                    lastToken = 'm';
                    pos += count;
                } else if (lowerCh == 'd') {
                    int count = countRepeats('d', pos, formatChars);
                    OfficeCivilDate calendarDate;
                    if (calendarType == 6) {
                        calendarDate = CivilDates.hijriFromEpochDay(epochDay);
                        if (calendarDate == null) {
                            throw new IllegalStateException("No Hijri date");
                        }
                    } else {
                        calendarDate = CivilDates.civilFromEpochDay(epochDay);
                    }
                    // Differing calendar days with at most two 'd' are written literally. Three or
                    // more 'd' become weekday names "EEE" or "EEEE".
                    if (calendarDate.day != gregorian.day && count <= 2) {
                        quotedHeap.append(te.n_2.Z0('0', count, String.valueOf(calendarDate.day)));
                    } else {
                        String text = count >= 4 ? "EEEE" : count == 3 ? "EEE" : count == 2 ? "dd" : "d";
                        flushQuoted(quotedHeap, out);
                        out.append(text);
                    }
                    lastToken = 'd';
                    pos += count;
                } else if (lowerCh == 'h') {
                    int count = countRepeats('h', pos, formatChars);
                    // Hour and second runs are capped at two pattern letters.
                    String text = te.u_2.k0(String.valueOf(hasAmPm ? 'h' : 'H'), count > 2 ? 2 : count);
                    flushQuoted(quotedHeap, out);
                    out.append(text);
                    lastToken = 'h';
                    pos += count;
                } else if (lowerCh == 's') {
                    int count = countRepeats('s', pos, formatChars);
                    String text = te.u_2.k0("s", count > 2 ? 2 : count);
                    flushQuoted(quotedHeap, out);
                    out.append(text);
                    lastToken = 's';
                    pos += count;
                } else {
                    int zeroStart;
                    // A '.' that is not followed by '0' is a plain literal, as is every other
                    // unmatched character. Literals never set sawToken.
                    if (ch != '.' || (zeroStart = pos + 1) >= normalized.length() || normalized.charAt(zeroStart) != '0') {
                        quotedHeap.append(String.valueOf(ch));
                        pos++;
                        continue;
                    }
                    // fractional seconds, at most nine digits
                    int zeros = countRepeats('0', zeroStart, formatChars);
                    int digits = 9;
                    if (zeros <= 9) {
                        digits = zeros;
                    }
                    String text = "." + te.u_2.k0("S", digits);
                    flushQuoted(quotedHeap, out);
                    out.append(text);
                    pos += zeros + 1;
                }
            }
            // Reached only by the am/pm, y, m, d, h, s and fraction branches. So a code of only
            // literals returns null and formatDateValue uses its fallback.
            sawToken = true;
        }

        flushQuoted(quotedHeap, out);
        // Any literals still pending are flushed above before the result is built.
        if (sawToken) {
            return new kotlin.Pair(out.toString(), eraCalendar);
        }
        return null;
    }

    // Moves pending literal text into the pattern as a single-quoted run.
    public static final void flushQuoted(StringBuilder quotedHeap, StringBuilder out) {
        // An empty buffer writes nothing, because an empty pair of quotes would read as an
        // apostrophe in a java.text-style pattern.
        if (quotedHeap.length() == 0) {
            return;
        }
        out.append('\'');
        String s = quotedHeap.toString();
        out.append(te.u_2.l0(s, "'", "''", false));
        out.append('\'');
        quotedHeap.setLength(0);
    }
}
