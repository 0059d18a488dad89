/*
 * Turns OpenDocument data-style XML into spreadsheet number-format codes such as "#,##0.00" or "dd
 * mmm yyyy", stored in styleMap by style name. startElement opens a style on one of
 * STYLE_ELEMENTS, then turns each child element into a format token passed to appendToken.
 * Characters of text and currency-symbol children are collected in text() and written as quoted
 * literals by endElement. When the style element ends, the buffered format and its conditional map
 * entries are stored as an OdsNumberStyle, with a null format if anything unsupported or over a
 * limit was seen. One ContentBudget is shared across styles, and all per-style state is reset when
 * the next style opens.
 */
package odf;

import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import formatting.BoxFormatter;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text2.HashUtils;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;

public final class DataStyleHandler implements XmlHandler {

    /* Local names of the data style elements that open a number format. */
    public static final Set STYLE_ELEMENTS = ArrayUtils.setOf(new String[]{"number-style", "currency-style", "percentage-style",
            "date-style", "time-style", "boolean-style", "text-style"});

    /**
     * Shared budget: tryReserveStyle must succeed for each new style name and each map entry,
     * cellRecords counts the format characters stored so far, and truncated is set whenever
     * content is dropped.
     */
    public final ContentBudget context;

    /**
     * Maps a style name to its OdsNumberStyle in insertion order; a later style with an existing
     * name replaces the entry without reserving budget again.
     */
    public final LinkedHashMap styleMap;

    /**
     * Tokens of the style being read; cleared when each style element opens.
     */
    public final StringBuilder styleBuffer;

    /**
     * Characters of the open text or currency-symbol element, capped at 1024 by text().
     */
    public final StringBuilder textBuffer;

    /**
     * Conditions from style:map children of the current style, at most 8.
     */
    public final ArrayList mapConditions;

    /**
     * Cleared by any unsupported element, attribute or exceeded limit, and reset to true when a
     * style opens; when false, the stored format is null.
     */
    public boolean supported;

    /**
     * Null when the style has no name, its length is outside 1..256, or the budget refused it;
     * children are then ignored and nothing is stored.
     */
    public String currentStyleName;

    /**
     * Local name of the open style element; non-null means a style is open, which is how nesting
     * is detected and the matching end tag is found.
     */
    public String currentStyleType;

    /**
     * Non-null only inside a text or currency-symbol element, which is the only time text() keeps
     * characters.
     */
    public String textElementName;

    /**
     * Tokens appended to the current style; appendToken refuses more than 256.
     */
    public int tokenCount;

    /**
     * True for a time-style with truncate-on-overflow "false", so its first time unit is wrapped
     * in brackets.
     */
    public boolean bracketElapsed;

    /**
     * Set after the first hours, minutes or seconds token, so only that first token gets brackets.
     */
    public boolean elapsedWritten;

    public DataStyleHandler(ContentBudget context) {
        this.context = context;
        this.styleMap = new LinkedHashMap();
        this.styleBuffer = new StringBuilder();
        this.textBuffer = new StringBuilder();
        this.mapConditions = new ArrayList();
        this.supported = true;
    }

    /**
     * Builds the digit pattern from decimal-places, min-integer-digits, min-decimal-places and
     * grouping. For example, decimal-places 2, min-decimal-places 1 and grouping "true" give
     * "#,##" + "0" + ".0#" = "#,##0.0#"; with no attributes at all the result is "General".
     */
    public static final String buildNumberFormat(IndexedAttributes attributes) {
        String decimalPlacesValue = IndexedAttributes.findFirstNamedValue(attributes, "number:decimal-places", "decimal-places");
        Integer parsedDecimals = decimalPlacesValue != null ? StringUtils2.toIntOrNull(decimalPlacesValue) : null;
        Integer decimalPlaces = parsedDecimals != null ? InputUtilsKt.clampInteger(0, 30, parsedDecimals) : null;
        // A missing value gives 1 and a zero is raised to 1, so the integer part always holds at
        // least one "0".
        int minIntegerDigits = readIntAttribute(1, 30, attributes, "min-integer-digits");
        if (minIntegerDigits < 1) {
            minIntegerDigits = 1;
        }
        // Only the fully default case (no decimals, one integer digit, no grouping) maps to
        // "General".
        if (decimalPlaces == null && minIntegerDigits == 1) {
            if (!Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(attributes, "number:grouping", "grouping"), "true")) {
                return "General";
            }
        }
        String minDecimalsValue = IndexedAttributes.findFirstNamedValue(attributes, "loext:min-decimal-places", "min-decimal-places");
        Integer parsedMinDecimals = minDecimalsValue != null ? StringUtils2.toIntOrNull(minDecimalsValue) : null;
        int minDecimals;
        if (parsedMinDecimals != null) {
            // Clamping to 0..decimalPlaces keeps the count of optional "#" digits from going
            // negative; without decimal-places the minimum is 0.
            minDecimals = MathUtils.coerceIn(parsedMinDecimals, 0, decimalPlaces != null ? decimalPlaces.intValue() : 0);
        } else if (decimalPlaces != null) {
            minDecimals = decimalPlaces;
        } else {
            minDecimals = 0;
        }
        String grouping = Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(attributes, "number:grouping", "grouping"), "true") ? "#,##" : "";
        String integerPart = StringUtils2.repeat("0", minIntegerDigits);
        String fractionPart = "";
        // With zero or no decimal places no decimal point is written at all.
        if ((decimalPlaces != null ? decimalPlaces.intValue() : 0) > 0) {
            // Required decimals are written as 0, the optional rest as #.
            fractionPart = HashUtils.concatenate(".", StringUtils2.repeat("0", minDecimals), StringUtils2.repeat("#", decimalPlaces.intValue() - minDecimals));
        }
        return BoxFormatter.concat2(grouping, integerPart, fractionPart);
    }

    /**
     * Looks up the "number:" attribute, then the bare one; an integer value is clamped to 0..max,
     * while a missing or non-integer value returns the fallback unclamped.
     */
    public static final int readIntAttribute(int fallback, int max, IndexedAttributes attributes, String attr) {
        String value = IndexedAttributes.findFirstNamedValue(attributes, "number:" + attr, attr);
        Integer parsed = value != null ? StringUtils2.toIntOrNull(value) : null;
        return parsed != null ? MathUtils.coerceIn(parsed, 0, max) : fallback;
    }

    /**
     * Handles a style element by resetting state, and a child element by adding tokens or map
     * entries; elements outside a named style are ignored.
     */
    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        String namespaceUri = name.namespaceUri;
        String localName = name.localName;
        boolean isDataStyle = namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
        if (isDataStyle && STYLE_ELEMENTS.contains(localName)) {
            // Nested style elements are not supported.
            if (this.currentStyleType != null) {
                this.supported = false;
                return;
            }
            String acceptedName = null;
            // A name already in styleMap is reused without a reservation; a new one needs
            // tryReserveStyle, otherwise the style is read but never stored.
            String styleName = IndexedAttributes.findFirstNamedValue(attributes, "style:name", "name");
            if (styleName != null) {
                int length = styleName.length();
                if (1 > length || length >= 257) {
                    styleName = null;
                }
                if (styleName != null && (this.styleMap.containsKey(styleName) || this.context.tryReserveStyle())) {
                    acceptedName = styleName;
                }
            }
            this.currentStyleName = acceptedName;
            this.currentStyleType = localName;
            // Resetting here keeps tokens, conditions and flags from a previous style out of this
            // one.
            this.styleBuffer.setLength(0);
            this.mapConditions.clear();
            this.tokenCount = 0;
            this.supported = true;
            // Time styles that do not truncate on overflow show elapsed time, e.g. [h].
            this.bracketElapsed = localName.equals("time-style")
                    && Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(attributes, "number:truncate-on-overflow", "truncate-on-overflow"), "false");
            this.elapsedWritten = false;
            return;
        }
        // Children count only inside an accepted style; other namespaces apart from style:map are
        // ignored.
        if (this.currentStyleName != null) {
            if (namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:style:1.0") && localName.equals("map")) {
                String condition = IndexedAttributes.findFirstNamedValue(attributes, "style:condition", "condition");
                // A condition over 256 characters and an apply-style-name outside 1..256
                // characters are both rejected.
                if (condition == null || condition.length() > 256) {
                    condition = null;
                }
                String target = null;
                String applyStyleName = IndexedAttributes.findFirstNamedValue(attributes, "style:apply-style-name", "apply-style-name");
                if (applyStyleName != null) {
                    int length = applyStyleName.length();
                    if (1 <= length && length < 257) {
                        target = applyStyleName;
                    }
                }
                // Each of up to 8 entries reserves budget; a ninth, an invalid one, or a refused
                // reservation marks the whole style unsupported and truncated.
                if (this.mapConditions.size() < 8 && condition != null && target != null && this.context.tryReserveStyle()) {
                    this.mapConditions.add(new StyleMapEntry(condition, target));
                    return;
                }
                this.supported = false;
                this.context.truncated = true;
                return;
            }
            // A non-Gregorian calendar, a display factor that does not parse as 1.0, or any
            // decimal-replacement makes the style unsupported, though the element's token is still
            // appended below.
            if (isDataStyle) {
                String calendar = IndexedAttributes.findFirstNamedValue(attributes, "number:calendar", "calendar");
                if (calendar == null || calendar.equals("gregorian")) {
                    String displayFactor = IndexedAttributes.findFirstNamedValue(attributes, "number:display-factor", "display-factor");
                    if (displayFactor != null && !Intrinsics.areEqual(NumberParser.toDoubleOrNull(displayFactor), 1.0)
                            || IndexedAttributes.findFirstNamedValue(attributes, "number:decimal-replacement", "decimal-replacement") != null) {
                        this.supported = false;
                    }
                } else {
                    this.supported = false;
                }
                boolean isLong = Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(attributes, "number:style", "style"), "long");
                // Default unit "m" serves both a short numeric month and minutes.
                String unit = "m";
                switch (localName) {
                    // Example: min-integer-digits 1, min-numerator-digits 2 and denominator-value
                    // 8 give "# ??/8"; without a fixed denominator (allowed range 1..1000000),
                    // min-denominator-digits sets the number of "?" placeholders instead.
                    case "fraction": {
                        Integer denominator = null;
                        String denominatorValue = IndexedAttributes.findFirstNamedValue(attributes, "number:denominator-value", "denominator-value");
                        if (denominatorValue != null) {
                            Integer parsed = StringUtils2.toIntOrNull(denominatorValue);
                            if (parsed != null) {
                                int value = parsed.intValue();
                                if (1 <= value && value < 1000001) {
                                    denominator = parsed;
                                }
                            }
                        }
                        String wholePart = readIntAttribute(0, 30, attributes, "min-integer-digits") > 0 ? "# " : "";
                        int numeratorDigits = readIntAttribute(1, 7, attributes, "min-numerator-digits");
                        String numerator = StringUtils2.repeat("?", numeratorDigits < 1 ? 1 : numeratorDigits);
                        String denominatorPart;
                        if (denominator == null) {
                            int denominatorDigits = readIntAttribute(1, 7, attributes, "min-denominator-digits");
                            denominatorPart = StringUtils2.repeat("?", denominatorDigits >= 1 ? denominatorDigits : 1);
                        } else {
                            denominatorPart = String.valueOf(denominator.intValue());
                        }
                        appendToken(wholePart + numerator + "/" + denominatorPart);
                        return;
                    }
                    case "day-of-week":
                        appendToken(isLong ? "dddd" : "ddd");
                        return;
                    case "number":
                        appendToken(buildNumberFormat(attributes));
                        return;
                    case "scientific-number": {
                        // "General" becomes "0" so the mantissa always has a digit; decimal-places
                        // 2 with min-exponent-digits 2 gives "0.00E+00".
                        String mantissa = StringUtils2.replace(buildNumberFormat(attributes), "General", "0", false);
                        int exponentDigits = readIntAttribute(1, 30, attributes, "min-exponent-digits");
                        appendToken(mantissa + "E+" + StringUtils2.repeat("0", exponentDigits >= 1 ? exponentDigits : 1));
                        return;
                    }
                    // No token yet: the symbol text is collected and written as a quoted literal
                    // when the element ends.
                    case "currency-symbol":
                        this.textElementName = localName;
                        this.textBuffer.setLength(0);
                        return;
                    case "day":
                        appendToken(isLong ? "dd" : "d");
                        return;
                    case "text":
                        this.textElementName = localName;
                        this.textBuffer.setLength(0);
                        return;
                    case "year":
                        appendToken(isLong ? "yyyy" : "yy");
                        return;
                    // Boolean elements add no token and do not mark the style unsupported.
                    case "boolean":
                        return;
                    case "am-pm":
                        appendToken("AM/PM");
                        return;
                    // Hours, minutes and seconds leave the switch and share the unit code below.
                    case "hours":
                        break;
                    case "month":
                        // Textual months give "mmm" or, with number:style "long", "mmmm"; numeric
                        // months give "m" or "mm".
                        if (Intrinsics.areEqual(IndexedAttributes.findFirstNamedValue(attributes, "number:textual", "textual"), "true")) {
                            if (isLong) {
                                unit = "mmmm";
                            } else {
                                unit = "mmm";
                            }
                        } else if (isLong) {
                            unit = "mm";
                        }
                        appendToken(unit);
                        return;
                    case "minutes":
                        break;
                    case "text-content":
                        appendToken("@");
                        return;
                    case "seconds":
                        break;
                    // Any other data-style child makes the format unsupported.
                    default:
                        this.supported = false;
                        return;
                }
                // Hours use "h", minutes keep "m", all others (only seconds reach here) use "s";
                // the long style doubles the letter, e.g. "hh".
                if (localName.equals("hours")) {
                    unit = "h";
                } else if (!localName.equals("minutes")) {
                    unit = "s";
                }
                if (isLong) {
                    unit = unit.concat(unit);
                }
                // Only the first time unit of an elapsed-time style is bracketed.
                appendToken(this.bracketElapsed && !this.elapsedWritten ? HashUtils.concatenate("[", unit, "]") : unit);
                this.elapsedWritten = true;
                // Seconds may carry a fraction: decimal-places 3 adds ".000" as a separate token.
                if (localName.equals("seconds")) {
                    int decimals = readIntAttribute(0, 30, attributes, "decimal-places");
                    if (decimals > 0) {
                        appendToken("." + StringUtils2.repeat("0", decimals));
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Flushes collected literal text when its element ends, and stores the finished format when
     * the style element ends.
     */
    @Override
    public final void endElement(OfficeXmlElementName name) {
        List conditions;
        String namespaceUri = name.namespaceUri;
        String localName = name.localName;
        if (namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") && localName.equals(this.textElementName)) {
            // Literal text is quoted; percent signs in percentage styles stay unquoted.
            Iterator iterator = (Intrinsics.areEqual(this.currentStyleType, "percentage-style") ? StringUtils.split(this.textBuffer.toString(), new char[]{'%'}, 0, 6) : ComposeUtilsKt.singletonListOf(this.textBuffer.toString())).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int next = index + 1;
                String part = (String) iterator.next();
                if (index > 0) {
                    appendToken("%");
                }
                if (part.length() > 0) {
                    // Embedded quotes are doubled, so He said "x" becomes "He said ""x""" inside
                    // the literal; empty parts add nothing.
                    appendToken("\"" + StringUtils2.replace(part, "\"", "\"\"", false) + "\"");
                }
                index = next;
            }
            this.textElementName = null;
        }
        if (namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") && localName.equals(this.currentStyleType)) {
            String styleName = this.currentStyleName;
            // An unnamed or refused style stores nothing, but its type and name are still reset
            // below.
            if (styleName != null) {
                String format = this.styleBuffer.toString();
                Intrinsics.checkNotNullExpressionValue(format, "toString(...)");
                // All formats share one character budget.
                int limit = Math.min(512000, 4000000);
                // Exceeding the remaining budget drops this format and flags truncation; an
                // accepted format is counted even if it is later nulled as unsupported.
                if (format.length() > limit - this.context.cellRecords) {
                    this.context.truncated = true;
                    format = null;
                } else {
                    this.context.cellRecords = format.length() + this.context.cellRecords;
                }
                // An unsupported style is still stored, with a null format and its conditions.
                if (!this.supported) {
                    format = null;
                }
                conditions = CollectionUtils.toList(this.mapConditions);
                this.styleMap.put(styleName, new OdsNumberStyle(format, conditions));
            }
            this.currentStyleType = null;
            this.currentStyleName = null;
        }
    }

    /* A format is limited to 4096 characters and 256 tokens. */
    public final void appendToken(String format) {
        // A token that would take the buffer past 4096 characters, or a 257th token, is dropped
        // and the style marked unsupported and truncated.
        StringBuilder builder = this.styleBuffer;
        if (builder.length() + format.length() > 4096 || (this.tokenCount + 1) - 1 >= 256) {
            this.supported = false;
            this.context.truncated = true;
        } else {
            int count = this.tokenCount;
            this.tokenCount = 1 + count;
            builder.append(format);
        }
    }

    /**
     * Keeps characters only inside a text or currency-symbol element, up to 1024 per element.
     */
    @Override
    public final void text(char[] array, int start, int len) {
        if (this.textElementName != null) {
            // Literal text is capped at 1024 characters.
            int remaining = 1024 - this.textBuffer.length();
            // Example: with 1000 characters buffered and len 50, 24 are appended and the other 26
            // are dropped; a negative remainder is treated as 0.
            int count = Math.min(len, remaining >= 0 ? remaining : 0);
            StringBuilder builder = this.textBuffer;
            builder.append(array, start, count);
            // Any dropped characters make the style unsupported and mark the budget truncated.
            if (count < len) {
                this.supported = false;
                this.context.truncated = true;
            }
        }
    }
}
