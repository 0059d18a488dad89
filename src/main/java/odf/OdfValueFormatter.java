/*
 * Turns an ODF cell's stored value and value type into display text, applying the cell's number
 * style when there is one. Whenever something cannot be resolved, it keeps the saved text instead.
 * formatCellValue is the entry point: it resolves the cell style's data style, follows conditional
 * style maps through evaluateCondition, converts the raw value with parseValueByType, and passes
 * the number to the general formatter or to the format-code formatters. parseValueByType turns
 * dates and durations into day-based serial numbers through parseDateTime and parseDuration. The
 * compiled patterns are final shared statics, and the logFailure callback runs on unresolvable
 * style data before the saved text is returned.
 */
package odf;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.DispatchAction;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office.format.CivilDates;
import app.office.format.OfficeDecimal;
import app.office.format.OfficeRoundingMode;
import constants.ArrayUtils;
import constants.CollectionUtils;
import app.document2.ListView;
import geom.Intrinsics;
import kotlin.Result.Failure;
import icons.DecimalFactory;
import icons.LocaleUtils;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import text3.NumberParser;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.text.RegexOption;
import text3.StringUtils;
import text3.StringUtils2;
import xlsx.CellFormatter;
import xlsx.ColumnLabel;
import xlsx.NumberFormatter;

public abstract class OdfValueFormatter {
    /**
     * Group 1 is the comparison operator and group 2 the number literal, with optional fraction
     * and exponent, that follows value() or cell-content().
     */
    public static final Regex numericConditionPattern = new Regex("(?:value\\(\\)|cell-content\\(\\))\\s*(<=|>=|!=|<>|=|<|>)\\s*([+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[Ee][+-]?[0-9]+)?)");

    /**
     * Matched against the whole trimmed saved text. After the first digit it allows dots, commas,
     * spaces and no-break spaces as separators, plus an optional exponent.
     */
    public static final Regex numberPattern = new Regex("[+-]?[0-9][0-9., \\u00a0\\u202f]*(?:[Ee][+-]?[0-9]+)?");

    /**
     * Only equality operators apply to text. Group 2 is the quoted literal, in which a doubled
     * quote stands for one quote.
     */
    public static final Regex stringConditionPattern = new Regex("(?:value\\(\\)|cell-content\\(\\))\\s*(!=|<>|=)\\s*\"((?:[^\"]|\"\")*)\"");

    /**
     * Groups 1 to 3 are year, month and day; 4 to 6 are the optional hour, minute and second; 7
     * holds up to nine fraction digits. The pattern is used with find, so the match need not span
     * the whole string.
     */
    public static final Regex dateTimePattern = new Regex("([0-9]{4})-([0-9]{2})-([0-9]{2})(?:T([0-9]{2}):([0-9]{2})(?::([0-9]{2})(?:\\.([0-9]{1,9}))?)?)?");

    /**
     * Group 1 is the overall sign, 2 days, 3 hours, 4 minutes, 5 seconds, and 6 the fraction of a
     * second after a dot or comma. Letters match in either case.
     */
    public static final Regex durationPattern = new Regex("([-+]?)P(?:([-+]?[0-9]+)D)?(?:T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?", RegexOption.IGNORE_CASE);

    public static String formatGeneral(double value, int maxDigits, OdfTableCellStyle cellStyle) {
        // The digit limit is clamped to 1..4096 before use.
        int i = MathUtils.clamp(maxDigits, 1, 4096);
        Double fontSizePt = null;
        String fontFamily = cellStyle != null ? cellStyle.fontFamily : null;

        if (cellStyle != null) {
            String fontSize = cellStyle.fontSize;
            if (fontSize != null) {
                // The pt suffix is dropped before parsing; an unparsable size leaves fontSizePt
                // null.
                fontSizePt = NumberParser.parseDoubleOrNull(StringUtils.removeSuffix(fontSize, "pt"));
            }
        }

        // Bold and italic count only when explicitly TRUE; a null flag or a missing style means
        // false.
        return ColumnLabel.formatNumberGeneral(value, i, fontFamily, fontSizePt, cellStyle != null ? Intrinsics.areEqual(cellStyle.bold, Boolean.TRUE) : false, cellStyle != null ? Intrinsics.areEqual(cellStyle.italic, Boolean.TRUE) : false, 0, 144);
    }

    public static Double parseDateTime(String value) {
        MatchResult match = dateTimePattern.find(value);
        if (match != null) {
            ListView groups = (ListView)match.getGroups();
            // Missing time parts come through as empty groups and default to 0.
            String hours = (((String)groups.get(4)).length() == 0) ? "0" : (String)groups.get(4);
            int hour = Integer.parseInt(hours);

            String minutes = (((String)groups.get(5)).length() == 0) ? "0" : (String)groups.get(5);
            int minute = Integer.parseInt(minutes);

            String secs = (((String)groups.get(6)).length() == 0) ? "0" : (String)groups.get(6);
            int second = Integer.parseInt(secs);
			
			// Out-of-range clock values give null instead of rolling over, so an hour of 24 is
			// rejected.
			int check = hour;
            if (check > 23) return null;
            check = minute;
            if (check > 59) return null;
            check = second;
            if (check > 59) return null;

            long totalSeconds = hour * 3600L + minute * 60L + second;
            // The fraction is right-padded to nine digits, so .5 means 500000000 ns and no
            // fraction means 0.
            String nanos = StringUtils.padEnd('0', 9, (String)groups.get(7));
            long fractionalNanos = totalSeconds * 1_000_000_000L + Long.parseLong(nanos);
            // Divides nanoseconds since midnight by nanoseconds per day. For example, 06:00:00
            // gives 21600e9 / 86400e9 = 0.25.
            double timeFraction = fractionalNanos / 86400000000000.0;

            // Spreadsheet serial date: days since 1899-12-30 plus the fraction of the day
            long epochDay = CivilDates.toEpochDay2(
                    Integer.parseInt((String)groups.get(1)), 
                    Integer.parseInt((String)groups.get(2)), 
                    Integer.parseInt((String)groups.get(3))
            );
            long baseEpochDay = CivilDates.toEpochDay2(1899, 12, 30);
            // Whole days from the base date plus the day fraction, so the base date at midnight
            // yields 0.0.
            return (epochDay - baseEpochDay) + timeFraction;
        }
        return null;
    }

    public static Double parseDuration(String value) {
        MatchResult match = durationPattern.find(value);
        if (match != null) {
            ListView groups = (ListView)match.getGroups();
            // At least one numeric component must be present, so a bare P yields null.
            if (((String)groups.get(2)).length() != 0 || ((String)groups.get(3)).length() != 0 || ((String)groups.get(4)).length() != 0 || ((String)groups.get(5)).length() != 0) {
                boolean hasTimePart = StringUtils.containsChar(value.toUpperCase(Locale.ROOT), 'T');
                // If a T appears anywhere in the input, an hour, minute or second value must also
                // be present. Because of this, P1DT yields null.
                if (!hasTimePart || ((String)groups.get(3)).length() != 0 || ((String)groups.get(4)).length() != 0 || ((String)groups.get(5)).length() != 0) {
                    // The component limits keep the sum inside long range: even 1e15 minutes is
                    // only 6e16 seconds.
                    Long days = parseBoundedLong(1000000000L, (String)groups.get(2));
                    if (days != null) {
                        long durationDays = days.longValue();
                        Long hours = parseBoundedLong(1000000000000L, (String)groups.get(3));
                        if (hours != null) {
                            long durationHours = hours.longValue();
                            Long minutes = parseBoundedLong(1000000000000000L, (String)groups.get(4));
                            if (minutes != null) {
                                long durationMinutes = minutes.longValue();
                                Long seconds = parseBoundedLong(1000000000000000L, (String)groups.get(5));
                                if (seconds != null) {
                                    long durationSeconds = seconds.longValue();
                                    long fractionalNanos = Long.parseLong(StringUtils.padEnd('0', 9, (String)groups.get(6)));
                                    // A negative seconds value carries its sign into the fraction.
                                    if (StringUtils2.startsWith((String)groups.get(5), "-", false)) {
                                        fractionalNanos = -fractionalNanos;
                                    }

                                    long totalSeconds = InputUtilsKt.multiplyAdd(durationMinutes, 60L, durationHours * 3600L + durationDays * 86400L, durationSeconds);
                                    // A leading minus negates the whole duration, fraction
                                    // included.
                                    if (Intrinsics.areEqual(groups.get(1), "-")) {
                                        totalSeconds = -totalSeconds;
                                        fractionalNanos = -fractionalNanos;
                                    }

                                    // Normalizes so the leftover nanoseconds lie in [0, 1e9). For
                                    // -PT1.5S: total -1, nanos -500000000, carry -1, remainder
                                    // 500000000, giving -2/86400 + 0.5/86400 days, which is -1.5
                                    // seconds.
                                    long carrySeconds = (long)Math.floor(fractionalNanos / 1000000000.0);
                                    double remainingNanos = fractionalNanos - carrySeconds * 1000000000L;
                                    return (totalSeconds + carrySeconds) / 86400.0 + remainingNanos / 86400000000000.0;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final Long parseBoundedLong(long limit, String segment) {
		// An absent component counts as zero. Otherwise the result is null when the text does not
		// parse or falls outside -limit..limit.
		if (segment.length() == 0) return 0L;
        Long parsed = StringUtils2.parseLongOrNull(StringUtils.addPrefixIfMissing("+", segment));
        if (parsed != null) {
            long value = parsed.longValue();
            if (-limit <= value && value <= limit) {
                return parsed;
            }
        }
        return null;
    }

    public static Boolean evaluateCondition(String condition, String cellValue) {
        // Null means the condition is unusable, and the caller treats that as a failure. FALSE
        // only means the condition does not hold. Conditions over 256 characters are not examined.
        if (condition.length() > 256) return null;

        MatchResult stringMatch = ConcurrentHelpers.parseAndConvert(condition, stringConditionPattern);
        if (stringMatch != null) {
            // Text comparison ignores case, and doubled quotes in the literal are reduced to one
            // before comparing.
            boolean isEqual = cellValue.equalsIgnoreCase(StringUtils2.replace((String)((ListView)stringMatch.getGroups()).get(2), "\"\"", "\"", false));
            // Operator = yields the equality result; != and <> yield its negation.
            return (Intrinsics.areEqual(((ListView)stringMatch.getGroups()).get(1), "=")) ? Boolean.valueOf(isEqual) : Boolean.valueOf(!isEqual);
        }

        MatchResult numericMatch = ConcurrentHelpers.parseAndConvert(condition, numericConditionPattern);
        if (numericMatch != null) {
            Double cellNumber = NumberParser.parseDoubleOrNull(cellValue);
            // A non-numeric or infinite cell value simply fails the test rather than making the
            // condition unusable.
            if (cellNumber == null || !Double.isFinite(cellNumber.doubleValue())) {
                return Boolean.FALSE;
            }
            double cellNum = cellNumber.doubleValue();

            Double condNumber = NumberParser.parseDoubleOrNull((String)((ListView)numericMatch.getGroups()).get(2));
            // An unparsable or infinite threshold, unlike a bad cell value, makes the whole
            // condition unusable.
            if (condNumber == null || !Double.isFinite(condNumber.doubleValue())) {
                return null;
            }
            double condNum = condNumber.doubleValue();

            return switch ((String)((ListView)numericMatch.getGroups()).get(1)) {
                case "=" -> cellNum == condNum;
                case "!=", "<>" -> cellNum != condNum;
                case ">" -> cellNum > condNum;
                case "<" -> cellNum < condNum;
                case "<=" -> cellNum <= condNum;
                // Only >= remains once the other operators are handled.
                default -> cellNum >= condNum;
            };
        }
        return null;
    }

    public static Double parseValueByType(String rawValue, String valueType) { 
        // Returns null for over-long input, a missing type, and any type not handled below, such
        // as boolean or string.
        if (rawValue.length() > 256 || valueType == null) return null; 

        switch (valueType) {
            case "float", "currency", "percentage" -> {
                return NumberParser.parseDoubleOrNull(rawValue);
            }
            case "date" -> {
                Object result;
				try {
					result = parseDateTime(rawValue);
				} catch (Throwable e) {
					result = ComposeUtilsKt.wrapFailure(e);
				}
				// Anything thrown while parsing is caught and turned into null, the same result as
				// an unmatched value.
				return (result instanceof Failure) ? null : (Double)result;
            }
            case "time" -> {
                Object result;
				try {
					result = parseDuration(rawValue);
				} catch (Throwable e) {
					result = ComposeUtilsKt.wrapFailure(e);
				}
				return (result instanceof Failure) ? null : (Double)result;
			}
        }
        return null;
    }

    /**
     * fallback is the text saved in the document. It is returned whenever the value cannot be
     * formatted. maxDigits reaches formatGeneral, where it is clamped.
     */
    public static String formatCellValue(OdfStyles styles, String styleName, String value, String valueType, String fallback, int maxDigits, DispatchAction logFailure) {
        Intrinsics.checkNotNullParameter(styles, "styles");
        Map map = styles.numberStyles;
        Intrinsics.checkNotNullParameter(fallback, "saved");
        // A null or over-long value, or the error type, keeps the saved text without calling
        // logFailure.
        if (value == null) return fallback;
        if (value.length() > 32768) return fallback;
        if (Intrinsics.areEqual(valueType, "error")) return fallback;

        OdfTableCellStyle tableCellStyle = styles.getTableCellStyle(styleName);
        String currentStyle = (tableCellStyle != null) ? tableCellStyle.dataStyleName : null;
        if (currentStyle == null) {
            // Without a data style, a number is shown in general format only when the saved text denotes the same value
            if (CollectionUtils.contains((Iterable)ArrayUtils.listOf(new String[]{"float", "percentage", "currency"}), valueType) && fallback.length() <= 256) {
                if (!StringUtils.isBlank(fallback)) {
                    String trimmed = StringUtils.trim(fallback).toString();
                    // Saved text that is not shaped like a number is kept as is.
                    if (!numberPattern.matches(trimmed)) return fallback;
                }
                String unsigned = StringUtils.addPrefixIfMissing("-", StringUtils.addPrefixIfMissing("+", StringUtils.trim(fallback).toString()));
                // The saved text is also kept when the string built above starts with 0 followed
                // by another digit.
                if (unsigned.length() <= 1 || unsigned.charAt(0) != '0' || !Character.isDigit(unsigned.charAt(1))) {
                    Double plainParsed = parseValueByType(value, valueType);
                    if (plainParsed != null && Double.isFinite(plainParsed.doubleValue())) {
                        double plainValue = plainParsed.doubleValue();
                        if (!StringUtils.isBlank(fallback)) {
                            Object result;
                            try {
                                // Reads the trimmed saved text as a decimal, treating a comma as
                                // the decimal point, so it can be compared with the stored value
                                // at the saved precision.
                                result = DecimalFactory.parse(StringUtils2.replaceChar(StringUtils.trim(fallback).toString(), ',', '.'));
                            } catch (Throwable e) {
                                result = ComposeUtilsKt.wrapFailure(e);
                            }
                            OfficeDecimal savedDecimal = (OfficeDecimal)((result instanceof Failure) ? null : result);
                            if (savedDecimal == null) return fallback;
                            BigDecimal savedValue = savedDecimal.value;
                            int scale = savedValue.scale();
                            // Scales outside -324..324 are refused before rescaling.
                            if (-324 > scale || scale >= 325) return fallback;
                            // The stored value, rounded half-up to the saved scale, must equal the
                            // saved number. 3.14159 with saved 3.14 passes; with saved 3.15 the
                            // saved text is kept.
                            if (DecimalFactory.fromDouble(plainValue).setScale(savedValue.scale(), OfficeRoundingMode.HalfUp).compareTo(savedDecimal) != 0) return fallback;
                        }
                        // When the saved text is blank, no comparison is made and general format
                        // is used directly.
                        return formatGeneral(plainValue, maxDigits, styles.getTableCellStyle(styleName));
                    }
                }
            }
            return fallback;
        }

        OdsNumberStyle numberStyle = (OdsNumberStyle)map.get(currentStyle);
        // An unknown data style name is logged, and the saved text is kept.
        if (numberStyle == null) {
			logFailure.run();
			return fallback;
		}

        Double parsed = parseValueByType(value, valueType);
        String parsedString = parsed != null ? parsed.toString() : null;
        // Conditions see the parsed number in Double.toString form, so 1e3 becomes 1000.0 and a
        // date becomes its serial number. When the value cannot be parsed, they see the raw text.
        String comparisonValue = (parsedString != null) ? parsedString : value;

        // Style names already visited in this chain, used to detect cycles.
        HashSet seenStyles = new HashSet();
		
        // Follows conditional style maps, at most 8 levels deep
        OdsNumberStyle currentNumberStyle = numberStyle;
        // Each pass either follows one map to another style or formats with the current style.
        for (int i = 0; i < 8; i++) {
            // Revisiting a style ends in failure. If A maps to B and B maps back to A, the third
            // pass sees A again and returns the saved text.
            if (!seenStyles.add(currentStyle)) {
                logFailure.run();
                return fallback;
            }
			
            String matchedStyle = null;
            Iterator it = currentNumberStyle.maps.iterator();
            while (it.hasNext()) {
                OdfStyleMap odfStyleMap = (OdfStyleMap)it.next();
				// Maps are tried in order, and the first condition that holds wins. An unusable
				// condition aborts formatting.
				var evalCondition = evaluateCondition(odfStyleMap.condition, comparisonValue);
				
                if (evalCondition == null) {
					logFailure.run();
					return fallback;
				}
				if (!evalCondition) continue;
				
				matchedStyle = odfStyleMap.styleName;
				break;
            }
            
            if (matchedStyle != null) {
                Object nextStyle = map.get(matchedStyle);
                // A map that names an unknown style is treated as a failure.
                if (nextStyle == null) {
                    logFailure.run();
					return fallback;
                }
                currentNumberStyle = (OdsNumberStyle)nextStyle;
				currentStyle = matchedStyle;
                continue;
            }

            OdsNumberStyle finalNumberStyle = currentNumberStyle;
            OdfTableCellStyle cellStyle = styles.getTableCellStyle(styleName);
            String code = finalNumberStyle.code;
            if (code == null) {
                logFailure.run();
				return fallback;
			}

            // Boolean cells ignore the format code: 0 and false show FALSE, 1 and true show TRUE,
            // and anything else keeps the saved text. The numbers below are the String.hashCode
            // values of 0, 1, true and false, each confirmed with equals.
            if (Intrinsics.areEqual(valueType, "boolean")) {
				int hash = value.hashCode();
				if (hash != 48) {
					if (hash != 49) {
						if (hash != 3569038) {
							if (hash != 97196323 || !value.equals("false")) return fallback;
								return "FALSE";
						} else if (!value.equals("true")) return fallback;
							return "TRUE";
					} else if (!value.equals("1")) return fallback;
						return "TRUE";
				} else if (!value.equals("0")) return fallback;
					return "FALSE";
			}

            Double boundedParsedValue = parseValueByType(value, valueType);
            if (boundedParsedValue == null) return fallback;
			// Rejects infinity and NaN, since both fail this comparison.
			if (!(Math.abs(boundedParsedValue.doubleValue()) <= Double.MAX_VALUE)) return fallback;
			double numericValue = boundedParsedValue.doubleValue();

            // An empty format code shows nothing at all.
            if (code.length() == 0) return "";

			// General, matched in any letter case, uses the same general formatter as cells
			// without a data style.
			if (code.equalsIgnoreCase("General")) return formatGeneral(numericValue, maxDigits, cellStyle);

            // A code that writes its own sign gets the magnitude only
            double absoluteValue = numericValue;
            if (absoluteValue < 0.0d) {
				// Example: -5 with a code that opens with a quoted minus or parenthesis is
				// formatted from 5.0.
				if (StringUtils2.startsWith(code, "\"-", false) || StringUtils2.startsWith(code, "\"(", false)) absoluteValue = Math.abs(numericValue);
			}

            Regex regex = NumberFormatter.CONDITION_PATTERN;
            // The formatters receive the number as its Double.toString text, such as 5.0,
            // alongside the value parsed back from it.
            String string = String.valueOf(absoluteValue);
            LocaleUtils.checkUsLocale();
            Double parsedDouble = NumberParser.parseDoubleOrNull(string);
            String formatted = string;
			
			if (parsedDouble != null) {
				if (!Double.isFinite(parsedDouble.doubleValue())) parsedDouble = null;
				if (parsedDouble != null) {
					// A finite value goes through the numeric formatter with the code and the US
					// locale. Otherwise the code is applied as a text format, falling back to the
					// plain number string.
					formatted = CellFormatter.formatCellValue(string, parsedDouble, 164, code, false, Locale.US);
				} else if (code != null) {
					String formatString = NumberFormatter.formatText(string, code);
					formatted = formatString != null ? formatString : string;
				}
			} else if (code != null) {
				String formatString = NumberFormatter.formatText(string, code);
				formatted = formatString != null ? formatString : string;
			}
			// A result over 32768 characters is dropped in favour of the saved text.
			if (formatted.length() > 32768) return fallback;
            return formatted;
        }
		
        // Reached only when all eight passes followed a map without settling on a style.
        logFailure.run();
        return fallback;
    }
}
