/*
 * Describes one leaf column of a Parquet schema from its decoded metadata map and turns raw cell
 * values into display text. The constructor rejects metadata whose physical type and annotations
 * do not fit together, so string-annotated columns are binary, dates are int32, and so on.
 * getPhysicalType, getConvertedType and getLogicalType read keys 1, 6 and 10 of the map, and
 * getTypeName and formatValue both test annotations in a fixed order where the first match wins.
 * Every formatted result is capped at 32,768 characters.
 */
package app.parquet;

import app.opener.StringHelper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;

import docx.AtomicCasUtils;
import docx.DocumentHelpers;
import docx.OfficeUtils;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.kotlin.collections.ArrayUtils;
import app.util.Intrinsics;
import djvu.ByteReader;
import kotlin.text.Regex;
import text.StringConcat;
import results.ResultUtils;

public final class LeafColumn {
    public final String name;
    /**
     * Decoded metadata keyed by integer field ids; a missing key reads as the default passed to
     * getLongOr, such as -1 for an absent converted type.
     */
    public final Map meta;
    public final int definition;
    public final int repetition;

    public LeafColumn(String name, Map map, int definition, int repetition) {
        this.name = name;
        this.meta = map;
        this.definition = definition;
        this.repetition = repetition;
        long physicalType = OfficeUtils.getLongOr(map, 1, -1L);
        // Physical types run from 0 to 7, indexing the names boolean, int32, int64, int96, float,
        // double, binary and fixed binary used by getTypeName.
        if (0 > physicalType || physicalType >= 8) {
            DocumentHelpers.failWith("Unsupported Parquet physical type.");
            throw null;
        }
        if (getPhysicalType() == 7) {
            long typeLength = OfficeUtils.getLongOr(map, 2, -1L);
            // Fixed binary needs a byte length in key 2 from 1 to 32,768; a missing length reads
            // as -1 and fails.
            DocumentHelpers.checkReaderLimit(1 <= typeLength && typeLength < 32769);
        }
        // String, enum and JSON annotations, logical or converted, require the binary physical
        // type (6).
        if ((getLogicalType().containsKey(1) || getLogicalType().containsKey(4) || getLogicalType().containsKey(12) || ArrayUtils.setOf(new Integer[]{0, 4, 19}).contains(getConvertedType())) && getPhysicalType() != 6) {
            DocumentHelpers.failWith("Invalid Parquet string column.");
            throw null;
        }
        // Dates must be stored as int32 (1).
        if ((getLogicalType().containsKey(6) || getConvertedType() == 6) && getPhysicalType() != 1) {
            DocumentHelpers.failWith("Invalid Parquet date column.");
            throw null;
        }
        // Decimals may be int32, int64, binary or fixed binary.
        if ((getLogicalType().containsKey(5) || getConvertedType() == 5) && !ArrayUtils.setOf(new Integer[]{1, 2, 6, 7}).contains(getPhysicalType())) {
            DocumentHelpers.failWith("Invalid Parquet decimal column.");
            throw null;
        }
        // float16 needs exactly 2 fixed bytes and UUID exactly 16; a missing length reads as 0 and
        // fails both.
        if (getLogicalType().containsKey(15) && (getPhysicalType() != 7 || (int) OfficeUtils.getLongOr(map, 2, 0L) != 2)) {
            DocumentHelpers.failWith("Invalid Parquet float16 column.");
            throw null;
        }
        if (getLogicalType().containsKey(14) && (getPhysicalType() != 7 || (int) OfficeUtils.getLongOr(map, 2, 0L) != 16)) {
            DocumentHelpers.failWith("Invalid Parquet UUID column.");
            throw null;
        }
        if (getLogicalType().containsKey(10)) {
            long bitWidth = OfficeUtils.getLongOr(OfficeUtils.getMapOrEmpty(getLogicalType(), 10), 1, -1L);
            // Integer annotations need a width of 8, 16, 32 or 64, stored as int64 for 64 bits and
            // int32 otherwise, so width 8 in an int64 column fails.
            if (!ArrayUtils.setOf(new Long[]{8L, 16L, 32L, 64L}).contains(Long.valueOf(bitWidth)) || getPhysicalType() != (bitWidth == 64 ? 2 : 1)) {
                DocumentHelpers.failWith("Invalid Parquet integer column.");
                throw null;
            }
        }
    }

    /**
     * Returns -1 when no converted type is present, which matches none of the converted-type
     * tests.
     */
    public final int getConvertedType() {
        return (int) OfficeUtils.getLongOr(this.meta, 6, -1L);
    }

    public final String getTypeName() {
        String str;
        // Branches are tried in order, so a string annotation wins over any later one; an int96
        // column with none of the annotations above is named timestamp.
        if (getLogicalType().containsKey(1) || getConvertedType() == 0) {
            str = "string";
        } else if (getLogicalType().containsKey(4) || getConvertedType() == 4) {
            str = "enum";
        } else if (getLogicalType().containsKey(5) || getConvertedType() == 5) {
            // The text is assembled from the "decimal(" prefix, precision, a comma, scale and ")";
            // each value prefers the schema's own field (8 for precision, 7 for scale) over the
            // decimal logical map (2 and 1), falling back to -1 for precision and 0 for scale.
            long defaultPrecision = OfficeUtils.getLongOr(OfficeUtils.getMapOrEmpty(getLogicalType(), 5), 2, -1L);
            Map map = this.meta;
            long precision = OfficeUtils.getLongOr(map, 8, defaultPrecision);
            str = LayoutMath.appendLongAndTrim(OfficeUtils.getLongOr(map, 7, OfficeUtils.getLongOr(OfficeUtils.getMapOrEmpty(getLogicalType(), 5), 1, 0L)), ")", StringConcat.wrapLong(precision, "decimal(", ","));
        } else if (getLogicalType().containsKey(6) || getConvertedType() == 6) {
            str = "date";
        } else if (getLogicalType().containsKey(7)) {
            str = "time";
        } else {
            int convertedType = getConvertedType();
            if (7 <= convertedType && convertedType < 9) {
                str = "time";
            } else if (getLogicalType().containsKey(8)) {
                str = "timestamp";
            } else {
                int convertedType2 = getConvertedType();
                if (9 <= convertedType2 && convertedType2 < 11) {
                    str = "timestamp";
                } else if (getPhysicalType() == 3) {
                    str = "timestamp";
                } else if (getLogicalType().containsKey(15)) {
                    str = "float16";
                } else if (getLogicalType().containsKey(14)) {
                    str = "UUID";
                } else if (getLogicalType().containsKey(12) || getConvertedType() == 19) {
                    str = "JSON";
                } else {
                    List typeNames = ResultUtils.listOf(new String[]{"boolean", "int32", "int64", "int96", "float", "double", "binary", "fixed binary"});
                    int physicalType = getPhysicalType();
                    // Out-of-range physical types fall back to "unknown", although the constructor
                    // already rejects them.
                    str = (String) ((physicalType < 0 || physicalType >= typeNames.size()) ? "unknown" : typeNames.get(physicalType));
                }
            }
        }
        // A positive repetition marks the column as repeated with a [] suffix, as in int32[].
        return AtomicCasUtils.concatText(str, this.repetition > 0 ? "[]" : "");
    }

    public final Map getLogicalType() {
        return OfficeUtils.getMapOrEmpty(this.meta, 10);
    }

    public final int getPhysicalType() {
        return (int) OfficeUtils.getLongOr(this.meta, 1, -1L);
    }

    public final String formatValue(Object value) {
        String result;
        // A value may be a Number, a byte array or something else; each branch takes the form it
        // needs and reports a damaged table when that form is absent.
        Number number = value instanceof Number ? (Number) value : null;
        Long longValue = number != null ? Long.valueOf(number.longValue()) : null;
        byte[] bytes = value instanceof byte[] ? (byte[]) value : null;
        if (getLogicalType().containsKey(1) || getLogicalType().containsKey(4) || getLogicalType().containsKey(12) || ArrayUtils.setOf(new Integer[]{0, 4, 19}).contains(getConvertedType())) {
            if (bytes == null) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            result = DocumentHelpers.bytesToCheckedString(bytes);
        } else if (getLogicalType().containsKey(5) || getConvertedType() == 5) {
            long logicalScale = OfficeUtils.getLongOr(OfficeUtils.getMapOrEmpty(getLogicalType(), 5), 1, 0L);
            long scale = OfficeUtils.getLongOr(this.meta, 7, logicalScale);
            // Scale is limited to -1000..1000; unscaled 12345 with scale 2 prints 123.45, and with
            // scale -2 prints 1234500 because toPlainString never uses exponent notation.
            DocumentHelpers.checkReaderLimit(-1000 <= scale && scale < 1001);
            BigInteger unscaled;
            if (bytes != null) {
                // Byte-array decimals are read as big-endian two's complement, as the
                // BigInteger(byte[]) constructor reads them.
                unscaled = new BigInteger(bytes);
            } else {
                if (longValue == null) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }
                unscaled = BigInteger.valueOf(longValue.longValue());
            }
            result = new BigDecimal(unscaled, (int) scale).toPlainString();
        } else if (getLogicalType().containsKey(6) || getConvertedType() == 6) {
            if (longValue == null) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            // The value counts days from the epoch day used by LocalDate.ofEpochDay, so 0 is the
            // epoch day itself and -1 the day before.
            result = LocalDate.ofEpochDay(longValue.longValue()).toString();
        } else if (getLogicalType().containsKey(7) || (7 <= getConvertedType() && getConvertedType() < 9)) {
            // Passes 1 as the fallback unit index for converted type 8 and 0 otherwise; indices 0,
            // 1 and 2 are ms, us and ns in the table below.
            int timeUnit = ParquetFileReader.readTimeUnit(OfficeUtils.getMapOrEmpty(getLogicalType(), 7), getConvertedType() == 8 ? 1 : 0);
            // Nanoseconds per unit: ms, us, ns
            long nanosPerUnit = (new long[]{1000000L, 1000L, 1L})[timeUnit];
            // The value must be non-null and lie within one day: in milliseconds it must be below
            // 86,400,000, so 3,600,000 ms prints 01:00.
            DocumentHelpers.checkReaderLimit(longValue != null && longValue.longValue() >= 0 && longValue.longValue() < 86400000000000L / nanosPerUnit);
            result = LocalTime.ofNanoOfDay(longValue.longValue() * nanosPerUnit).toString();
        } else if (getLogicalType().containsKey(8) || (9 <= getConvertedType() && getConvertedType() < 11)) {
            Map timestampType = OfficeUtils.getMapOrEmpty(getLogicalType(), 8);
            int timeUnit = ParquetFileReader.readTimeUnit(timestampType, getConvertedType() == 10 ? 1 : 0);
            if (bytes != null) {
                // Byte-array timestamps must be exactly 12 bytes wide.
                if (bytes.length != 12) {
                    DocumentHelpers.failWith("Invalid wide Parquet timestamp.");
                    throw null;
                }
                // Stored little-endian; BigInteger expects big-endian bytes
                BigInteger wideValue = new BigInteger(ArrayUtils.reversedArray(bytes));
                BigInteger unitsPerSecond = BigInteger.valueOf((new long[]{1000L, 1000000L, 1000000000L})[timeUnit]);
                // divideAndRemainder truncates toward zero, so negative values borrow a second:
                // -1,500 ms gives quotient -1 and remainder -500, which become -2 seconds plus 500
                // ms.
                BigInteger[] divideAndRemainder = wideValue.divideAndRemainder(unitsPerSecond);
                long remainder = divideAndRemainder[1].longValue();
                BigInteger quotient = divideAndRemainder[0];
                BigInteger seconds = quotient.subtract(remainder < 0L ? BigInteger.ONE : BigInteger.ZERO);
                // Seconds needing more than 54 bits are printed as the raw integer followed by ms,
                // us or ns instead of as an Instant.
                if (seconds.bitLength() > 54) {
                    result = wideValue + " " + ResultUtils.listOf(new String[]{"ms", "us", "ns"}).get(timeUnit);
                } else {
                    long fraction = remainder < 0L ? remainder + unitsPerSecond.longValue() : remainder;
                    Instant ofEpochSecond = Instant.ofEpochSecond(seconds.longValue(), 1000000000L / unitsPerSecond.longValue() * fraction);
                    // Only an explicit false in the timestamp map's key 1 yields a local date-time
                    // without zone; a missing key prints the UTC instant.
                    result = Intrinsics.areEqual(timestampType.get(1), Boolean.FALSE) ? ofEpochSecond.atOffset(ZoneOffset.UTC).toLocalDateTime().toString() : ofEpochSecond.toString();
                }
            } else {
                if (longValue == null) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }
                long epochValue = longValue.longValue();
                Object adjustedToUtc = timestampType.get(1);
                Boolean bool = adjustedToUtc instanceof Boolean ? (Boolean) adjustedToUtc : null;
                // formatTimestamp indexes units from seconds, hence timeUnit + 1; a missing or
                // non-Boolean key 1 counts as UTC.
                result = ParquetHelpers.formatTimestamp(timeUnit + 1, epochValue, bool != null ? bool.booleanValue() : true);
            }
        } else if (getLogicalType().containsKey(14)) {
            if (bytes == null || bytes.length != 16) {
                DocumentHelpers.failWith("Invalid Parquet UUID column.");
                throw null;
            }
            // Drops the first two characters of the helper's hex text, then joins the rest as
            // groups of 8, 4, 4 and 4 characters plus the remainder with hyphens.
            String hex = DocumentHelpers.toHexString(bytes).substring(2);
            result = hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-" + hex.substring(16, 20) + "-" + hex.substring(20);
        } else if (getLogicalType().containsKey(15)) {
            if (bytes == null) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            result = String.valueOf(Regex.halfToFloat((int) new ByteReader(bytes, 0, 10).readUnsignedLong(2)));
        } else if (getPhysicalType() == 3) {
            if (bytes == null || bytes.length != 12) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            // INT96: nanoseconds of the day, then the Julian day number
            long nanosOfDay = new ByteReader(bytes, 0, 10).readUnsignedLong(8);
            // Subtracting 2,440,588 turns the Julian day number into days on the scale
            // LocalDate.ofEpochDay uses.
            long epochDay = new ByteReader(bytes, 8, 10).readUnsignedLong(4) - 2440588;
            // floorDiv and floorMod carry whole days out of the nanosecond count, so one day plus
            // 5 ns lands on the following date at 00:00:00.000000005.
            result = LocalDate.ofEpochDay(Math.floorDiv(nanosOfDay, 86400000000000L) + epochDay).atTime(LocalTime.ofNanoOfDay(Math.floorMod(nanosOfDay, 86400000000000L))).toString();
        } else if (getLogicalType().containsKey(11)) {
            // Columns with logical key 11 always print "null", whatever the value.
            result = "null";
        } else {
            int convertedType = getConvertedType();
            // Converted types 11 to 14 print unsigned: 11, 12 and 13 mask to 8, 16 and 32 bits, so
            // -1 at type 11 prints 255, and 14 prints the full 64-bit unsigned value.
            if (11 <= convertedType && convertedType < 15 && longValue != null) {
                if (getConvertedType() == 14) {
                    result = Long.toUnsignedString(longValue.longValue());
                } else {
                    result = String.valueOf(longValue.longValue() & (1L << (8 << (getConvertedType() - 11))) - 1L);
                }
            } else if (bytes != null) {
                // Remaining byte arrays print as hex text.
                result = DocumentHelpers.toHexString(bytes);
            } else if (getLogicalType().containsKey(10) && Intrinsics.areEqual(OfficeUtils.getMapOrEmpty(getLogicalType(), 10).get(2), Boolean.FALSE) && longValue != null) {
                int bitWidth = (int) OfficeUtils.getLongOr(OfficeUtils.getMapOrEmpty(getLogicalType(), 10), 1, 64L);
                if (bitWidth == 64) {
                    result = Long.toUnsignedString(longValue.longValue());
                } else {
                    result = String.valueOf(longValue.longValue() & (1L << bitWidth) - 1L);
                }
            } else {
                result = value.toString();
            }
        }
        // The 32,768-character limit applies to every branch, including hex text of long byte
        // arrays.
        DocumentHelpers.checkReaderLimit(result.length() <= 32768);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeafColumn)) {
            return false;
        }
        LeafColumn leafColumn = (LeafColumn) obj;
        // Equality covers all four fields, with meta compared as a map.
        if (!Intrinsics.areEqual(this.name, leafColumn.name) || !Intrinsics.areEqual(this.meta, leafColumn.meta) || this.definition != leafColumn.definition || this.repetition != leafColumn.repetition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Draws on the same four fields that equals compares.
        return Integer.hashCode(this.repetition) + StringUtils.mixHash(this.definition, LayoutMath.hashMapScaled(this.name.hashCode() * 31, 31, this.meta), 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendIntStringInt(new StringBuilder("Leaf(name=").append(this.name).append(", meta=").append(this.meta).append(", definition="), this.definition, ", repetition=", this.repetition, ")");
    }
}
