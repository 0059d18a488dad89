/*
 * Describes one leaf column of a Parquet schema, checks its metadata map once at construction, and
 * turns raw column values into display text. The metadata map is keyed by integer field ids: 1
 * holds the physical type, 2 the fixed length, 6 the converted type, 7 the decimal scale, 8 a
 * further decimal parameter, and 10 a nested map whose keys mark the logical type. The constructor
 * rejects logical or converted types that do not fit the physical type, so typeName and
 * formatValue can rely on those pairings. Both methods test string-like markers first, then
 * decimal, date, time and timestamp, so a column matching several takes the first.
 */
package app.arrow;

import app.viewer.ByteStream;

import java.util.List;
import java.util.Map;

import postscript.JpxBoxParser;

import document.render.ArchiveHelpers;
import document.render.DocxXmlUtils;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;
import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import icons.DecimalFactory;
import app.office.format.OfficeDecimal;
import app.office.format.OfficeRoundingMode;
import office.util.OfficeUtilsKt;
import boxes.BoxFormatter;
import checks.Assertions;
import geom.Intrinsics;
import strings.BuilderAppender;
import textcheck.SubstringChecks;

public final class ParquetLeaf {
    public final String name;
    /**
     * Integer-keyed field map; physicalType, getConvertedType and logicalTypeParams all read from
     * it, and equals and hashCode include it.
     */
    public final Map metadata;
    public final int definitionLevel;
    /**
     * Only this level affects rendering: typeName appends "[]" when it is above zero, while the
     * definition level is used only by equals, hashCode and toString.
     */
    public final int repetitionLevel;

    public ParquetLeaf(int definitionLevel, int repetitionLevel, String name, Map meta) {
        // The fields are assigned before any check because physicalType and logicalTypeParams read
        // this.metadata.
        this.name = name;
        this.metadata = meta;
        this.definitionLevel = definitionLevel;
        this.repetitionLevel = repetitionLevel;
        // A missing field 1 reads as -1 and fails the range test, so a physical type is required;
        // 0..7 matches the eight names listed in typeName.
        long phys = ArchiveHelpers.getLongOr(meta, 1, -1L);
        if (!(0 <= phys && phys < 8)) {
            OfficeUtilsKt.failColumnar("Unsupported Parquet physical type.");
            throw null;
        }
        if (physicalType() == 7) {
            long tyLen = ArchiveHelpers.getLongOr(meta, 2, -1L);
            // Fixed binary (physical 7) needs a length in field 2 from 1 to 32768 inclusive; a
            // missing length reads as -1 and fails.
            OfficeUtilsKt.require(1 <= tyLen && tyLen < 32769);
        }
        // String, enum and JSON markers (logical keys 1, 4, 12 or converted 0, 4, 19) require
        // binary, physical type 6.
        if ((logicalTypeParams().containsKey(1) || logicalTypeParams().containsKey(4) || logicalTypeParams().containsKey(12) || ArrayUtils.asList(new Integer[]{0, 4, 19}).contains(getConvertedType())) && physicalType() != 6) {
            OfficeUtilsKt.failColumnar("Invalid Parquet string column.");
            throw null;
        }
        // Dates must be stored as int32, physical type 1.
        if ((logicalTypeParams().containsKey(6) || getConvertedType() == 6) && physicalType() != 1) {
            OfficeUtilsKt.failColumnar("Invalid Parquet date column.");
            throw null;
        }
        // Decimals may be stored as int32, int64, binary or fixed binary (physical 1, 2, 6, 7).
        if ((logicalTypeParams().containsKey(5) || getConvertedType() == 5) && !ArrayUtils.asList(new Integer[]{1, 2, 6, 7}).contains(physicalType())) {
            OfficeUtilsKt.failColumnar("Invalid Parquet decimal column.");
            throw null;
        }
        // A missing length reads as 0 here, so a float16 column needs fixed binary with a declared
        // length of exactly 2.
        if (logicalTypeParams().containsKey(15) && (physicalType() != 7 || ((int) ArchiveHelpers.getLongOr(meta, 2, 0L)) != 2)) {
            OfficeUtilsKt.failColumnar("Invalid Parquet float16 column.");
            throw null;
        }
        if (logicalTypeParams().containsKey(14) && (physicalType() != 7 || ((int) ArchiveHelpers.getLongOr(meta, 2, 0L)) != 16)) {
            OfficeUtilsKt.failColumnar("Invalid Parquet UUID column.");
            throw null;
        }
        if (logicalTypeParams().containsKey(10)) {
            long bits = ArchiveHelpers.getLongOr(ArchiveHelpers.getMapOrEmpty(10, logicalTypeParams()), 1, -1L);
            // The width under key 1 must be 8, 16, 32 or 64, and only 64 may use int64 (physical
            // 2); every other width needs int32 (physical 1).
            if (!ArrayUtils.asList(new Long[]{8L, 16L, 32L, 64L}).contains(bits) || physicalType() != (bits == 64 ? 2 : 1)) {
                OfficeUtilsKt.failColumnar("Invalid Parquet integer column.");
                throw null;
            }
        }
    }

    public final int getConvertedType() {
        // Returns -1 when field 6 is absent; -1 matches none of the converted codes tested
        // elsewhere.
        return (int) ArchiveHelpers.getLongOr(this.metadata, 6, -1L);
    }

    public final String typeName() {
        String tail;
        // Branches are tried in order and the first match picks the label.
        if (logicalTypeParams().containsKey(1) || getConvertedType() == 0) {
            tail = "string";
        } else if (logicalTypeParams().containsKey(4) || getConvertedType() == 4) {
            tail = "enum";
        } else if (logicalTypeParams().containsKey(5) || getConvertedType() == 5) {
            // The decimal label uses field 8 if present, else logical parameter 2, and the scale
            // from field 7, else logical parameter 1, else 0.
            long cp = ArchiveHelpers.getLongOr(ArchiveHelpers.getMapOrEmpty(5, logicalTypeParams()), 2, -1L);
            long cs = ArchiveHelpers.getLongOr(this.metadata, 8, cp);
            tail = ConcurrentHelpers.combineParts(ArchiveHelpers.getLongOr(this.metadata, 7, ArchiveHelpers.getLongOr(ArchiveHelpers.getMapOrEmpty(5, logicalTypeParams()), 1, 0L)), ")", HashUtils.formatParams(cs, "decimal(", ","));
        } else if (logicalTypeParams().containsKey(6) || getConvertedType() == 6) {
            tail = "date";
        } else if (logicalTypeParams().containsKey(7) || (7 <= getConvertedType() && getConvertedType() < 9)) {
            tail = "time";
        } else if (logicalTypeParams().containsKey(8) || (9 <= getConvertedType() && getConvertedType() < 11)) {
            tail = "timestamp";
        } else if (physicalType() == 3) {
            tail = "timestamp";
        } else if (logicalTypeParams().containsKey(15)) {
            tail = "float16";
        } else if (logicalTypeParams().containsKey(14)) {
            tail = "UUID";
        } else if (logicalTypeParams().containsKey(12) || getConvertedType() == 19) {
            tail = "JSON";
        } else {
            List names = ComposeUtilsKt.listOfElements(new String[]{"boolean", "int32", "int64", "int96", "float", "double", "binary", "fixed binary"});
            int physical = physicalType();
            // The constructor already limits the type to 0..7, so "unknown" only covers a metadata
            // map changed after construction.
            tail = (String) (physical >= 0 && physical < names.size() ? names.get(physical) : "unknown");
        }
        // For example, an int32 column with repetition level 1 is named "int32[]".
        return DocxXmlUtils.concat2(tail, this.repetitionLevel > 0 ? "[]" : "");
    }

    public final Map logicalTypeParams() {
        return ArchiveHelpers.getMapOrEmpty(10, this.metadata);
    }

    public final int physicalType() {
        return (int) ArchiveHelpers.getLongOr(this.metadata, 1, -1L);
    }

    /** Renders one column value as text according to the column's logical, converted and physical type. */
    public final String formatValue(Object value) {
        // Both views are taken up front; at most one is non-null, and each branch below insists on
        // the one it needs.
        Long num = value instanceof Number ? Long.valueOf(((Number) value).longValue()) : null;
        byte[] bytes = value instanceof byte[] ? (byte[]) value : null;
        String text;
        // Same test as the constructor's string check, so these columns hold binary and are
        // decoded as UTF-8.
        if (logicalTypeParams().containsKey(1) || logicalTypeParams().containsKey(4) || logicalTypeParams().containsKey(12) || ArrayUtils.asList(new Integer[]{0, 4, 19}).contains(getConvertedType())) {
            if (bytes == null) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            text = OfficeUtilsKt.decodeUtf8(bytes);
        } else if (logicalTypeParams().containsKey(5) || getConvertedType() == 5) {
            long scale = ArchiveHelpers.getLongOr(this.metadata, 7, ArchiveHelpers.getLongOr(ArchiveHelpers.getMapOrEmpty(5, logicalTypeParams()), 1, 0L));
            // The scale must lie in -1000..1000; the cast to int below relies on that bound.
            OfficeUtilsKt.require(-1000L <= scale && scale < 1001L);
            // Binary and fixed-binary decimals arrive as bytes and are converted to a big-integer
            // string; int32 and int64 decimals arrive as numbers.
            if (bytes != null) {
                text = JpxBoxParser.formatDecimal((int) scale, JpxBoxParser.bytesToBigIntegerString(bytes));
            } else {
                if (num == null) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                text = JpxBoxParser.formatDecimal((int) scale, String.valueOf(num.longValue()));
            }
        } else if (logicalTypeParams().containsKey(6) || getConvertedType() == 6) {
            if (num == null) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            text = JpxBoxParser.formatDate(num.longValue());
        } else if (logicalTypeParams().containsKey(7) || (7 <= getConvertedType() && getConvertedType() < 9)) {
            Map unitParams = ArchiveHelpers.getMapOrEmpty(7, logicalTypeParams());
            // Converted code 8 defaults the unit index to 1, others to 0, before the logical
            // parameters are consulted.
            int unit = ParquetTimeUnit.indexFor(getConvertedType() == 8 ? 1 : 0, unitParams);
            // Index 0, 1, 2 give nanoseconds per unit of 1000000, 1000 and 1; for example index 0
            // with value 3600000 becomes 3600000000000 nanoseconds.
            long nanosPerUnit = (new long[]{1000000L, 1000L, 1L})[unit];
            // The value must fall within one day, e.g. below 86400000 for index 0; a null value
            // makes the condition false without unboxing.
            OfficeUtilsKt.require(num != null && num >= 0L && num < 86400000000000L / nanosPerUnit);
            Intrinsics.checkNotNull(num);
            text = JpxBoxParser.formatTimeOfDay(num * nanosPerUnit);
        } else if (logicalTypeParams().containsKey(8) || (9 <= getConvertedType() && getConvertedType() < 11)) {
            Map unitParams = ArchiveHelpers.getMapOrEmpty(8, logicalTypeParams());
            int unit = ParquetTimeUnit.indexFor(getConvertedType() == 10 ? 1 : 0, unitParams);
            if (bytes != null) {
                if (bytes.length != 12) {
                    OfficeUtilsKt.failColumnar("Invalid wide Parquet timestamp.");
                    throw null;
                }
                // Units per second for the same index order: 1000, 1000000, 1000000000.
                long unitsPerSecond = (new long[]{1000L, 1000000L, 1000000000L})[unit];
                // Only an explicit FALSE under key 1 selects local time; a missing flag gives UTC.
                boolean local = Intrinsics.areEqual(unitParams.get(1), Boolean.FALSE);
                String unitName = (String) ComposeUtilsKt.listOfElements(new String[]{"ms", "us", "ns"}).get(unit);
                // The byte order is reversed before the bytes become a big-integer string.
                OfficeDecimal raw = DecimalFactory.parse(JpxBoxParser.bytesToBigIntegerString(ArrayUtils.reversedCopy(bytes)));
                OfficeDecimal divisor = DecimalFactory.fromLong(unitsPerSecond);
                // Division rounds toward zero; for example raw -1500 with 1000 units per second
                // gives seconds -1 and remainder -500, which the next step turns into seconds -2.
                OfficeDecimal seconds = raw.divide(divisor, 0, OfficeRoundingMode.Down);
                long remainder = Long.parseLong(raw.subtract(seconds.multiply(divisor)).toPlainString());
                // Round the seconds toward negative infinity.
                if (remainder < 0L) {
                    seconds = seconds.subtract(OfficeDecimal.ONE);
                }
                OfficeDecimal limit = DecimalFactory.parse("18014398509481984");
                // Seconds must lie in [-18014398509481984, 18014398509481984) before being parsed
                // into a long and formatted.
                if (seconds.compareTo(limit) < 0 && seconds.compareTo(new OfficeDecimal(limit.value.negate())) >= 0) {
                    long fraction = remainder < 0L ? remainder + unitsPerSecond : remainder;
                    // A negative remainder is shifted back into range; with remainder -500 at 1000
                    // units per second, fraction is 500 and nanos is 1000000 times 500, i.e.
                    // 500000000.
                    long nanos = 1000000000L / unitsPerSecond * fraction;
                    long epochSeconds = Long.parseLong(seconds.toPlainString());
                    if (!local) {
                        text = JpxBoxParser.formatUtcTimestamp(epochSeconds, nanos);
                    } else {
                        text = JpxBoxParser.formatLocalTimestamp(epochSeconds, nanos);
                    }
                } else {
                    // Out of the representable range: show the raw count with its unit.
                    text = BoxFormatter.concat(raw.format(), " ", unitName);
                }
            } else {
                if (num == null) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                long longValue = num;
                Object utcFlag = unitParams.get(1);
                Boolean adjustedToUtc = utcFlag instanceof Boolean ? (Boolean) utcFlag : null;
                // Here a non-Boolean or missing flag counts as true, and the unit index is passed
                // plus one.
                text = Assertions.formatEpoch(unit + 1, longValue, adjustedToUtc != null ? adjustedToUtc.booleanValue() : true);
            }
        } else if (logicalTypeParams().containsKey(14)) {
            if (bytes == null || bytes.length != 16) {
                OfficeUtilsKt.failColumnar("Invalid Parquet UUID column.");
                throw null;
            }
            // The first two characters of the toHex text are dropped, and the rest is cut at
            // offsets 8, 12, 16 and 20 into five dash-separated groups.
            String hex = OfficeUtilsKt.toHex(bytes).substring(2);
            String part1 = hex.substring(0, 8);
            String part2 = hex.substring(8, 12);
            String part3 = hex.substring(12, 16);
            String part4 = hex.substring(16, 20);
            String part5 = SubstringChecks.checkedSubstring(20, part4, "substring(...)", hex, "substring(...)");
            text = HashUtil.appendJoined(HashUtil.startBuilder4(part1, "-", part2, "-", part3), "-", part4, "-", part5);
        } else if (logicalTypeParams().containsKey(15)) {
            if (bytes == null) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            // The two leading bytes are read as a half-precision pattern and widened to float.
            text = String.valueOf(ArrowReader.halfToFloat((int) new ByteStream(0, bytes).readLong(2)));
        } else if (physicalType() == 3) {
            if (bytes == null || bytes.length != 12) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            // Bytes 0..7 carry the nanoseconds within the day and bytes 8..11 the Julian day
            // number.
            long nanosOfDay = new ByteStream(0, bytes).readLong(8);
            // Julian day number relative to the Unix epoch.
            long julianDay = new ByteStream(8, bytes).readLong(4) - 2440588;
            // Floor division and modulo by the nanoseconds in a day.
            long dayCarry = nanosOfDay / 86400000000000L;
            // The XOR with the per-day constant is negative exactly when nanosOfDay is negative;
            // in that case, if the division left a remainder, the truncated quotient is lowered by
            // one so the day is floored.
            long epochDay = julianDay + ((nanosOfDay ^ 0x4e94914f0000L) < 0L && dayCarry * 86400000000000L != nanosOfDay ? dayCarry + -1L : dayCarry);
            long rest = nanosOfDay % 86400000000000L;
            // The bit expression adds one day of nanoseconds only when rest is negative and
            // non-zero; for example nanosOfDay -1 gives epochDay julianDay - 1 and rest
            // 86399999999999.
            text = JpxBoxParser.formatInt96Timestamp(epochDay, rest + (((rest ^ 0x4e94914f0000L) & (-rest | rest)) >> 63 & 0x4e94914f0000L));
        } else if (logicalTypeParams().containsKey(11)) {
            // Logical key 11 renders as "null" whatever the stored value.
            text = "null";
        } else if (11 <= getConvertedType() && getConvertedType() < 15 && num != null) {
            // Converted codes 11..14 are unsigned ints; 14 prints the 64-bit value unsigned.
            if (getConvertedType() == 14) {
                text = Long.toUnsignedString(num.longValue());
            } else {
                // The mask width is 8 shifted by (code - 11): 8, 16 or 32 bits, so code 11 with -1
                // prints 255.
                text = String.valueOf(num.longValue() & (1L << (8 << getConvertedType() - 11)) - 1L);
            }
        } else if (bytes != null) {
            // Any other byte value without a matching annotation is shown as hex.
            text = OfficeUtilsKt.toHex(bytes);
        } else if (logicalTypeParams().containsKey(10) && Intrinsics.areEqual(ArchiveHelpers.getMapOrEmpty(10, logicalTypeParams()).get(2), Boolean.FALSE) && num != null) {
            // Unsigned logical ints (key 2 FALSE) default to 64 bits; a 32-bit -1 prints
            // 4294967295.
            int bitWidth = (int) ArchiveHelpers.getLongOr(ArchiveHelpers.getMapOrEmpty(10, logicalTypeParams()), 1, 64L);
            if (bitWidth == 64) {
                text = Long.toUnsignedString(num.longValue());
            } else {
                text = String.valueOf(num.longValue() & (1L << bitWidth) - 1L);
            }
        } else {
            // Remaining values, including plain numbers and booleans, use their own toString.
            text = value.toString();
        }
        // Every rendered text must be at most 32768 characters.
        OfficeUtilsKt.require(text.length() <= 32768);
        return text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParquetLeaf)) {
            return false;
        }
        ParquetLeaf o = (ParquetLeaf) other;
        // Two leaves are equal only when name, metadata and both levels all match.
        return !(Intrinsics.areEqual(this.name, o.name) ^ true) && !(Intrinsics.areEqual(this.metadata, o.metadata) ^ true) && this.definitionLevel == o.definitionLevel && this.repetitionLevel == o.repetitionLevel;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same four fields that equals compares, in declaration order.
        int i = this.name.hashCode() * 31;
        int mixed = ConcurrentHelpers.hashMix(i, 31, this.metadata);
        int combined = HashUtil.combineHash(this.definitionLevel, mixed, 31);
        return Integer.hashCode(this.repetitionLevel) + combined;
    }

    @Override // java.lang.Object
    public final String toString() {
        return BuilderAppender.appendTail(new StringBuilder("Leaf(name=").append(this.name).append(", meta=").append(this.metadata).append(", definition="), this.definitionLevel, ", repetition=", this.repetitionLevel, ")");
    }
}
