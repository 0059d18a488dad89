/*
 * Immutable description of one schema field: its name, numeric type id with parameters, timezone,
 * dictionary encoding and child fields. describeType renders a readable type name, used in error
 * messages, and recurses into list children. equals, hashCode and toString cover all nine fields.
 */
package app.arrow;

import app.async.ConcurrentHelpers;
import app.input.InputUtilsKt;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Field2 {
    public final String name;

    public final int typeId;

    /**
     * Per-type numbers read by position: integers keep the bit width at 0 and signedness at 1,
     * floats keep a precision at 0, and decimals keep the scale at 1 and the bit width at 2.
     */
    public final List typeParams;

    /**
     * Must be non-null, because describeType reads its length for type 10; an empty value leaves
     * the zone out.
     */
    public final String timezone;

    /**
     * A non-null value marks the field as dictionary encoded, and ColumnBuilder then ignores the
     * type id and uses indexWidth.
     */
    public final Long dictionaryId;

    /**
     * Index width in bits, accepted as 8, 16, 32 or 64.
     */
    public final int indexWidth;

    public final boolean indexSigned;

    /**
     * Child fields; list-like, struct and union types build their columns from these.
     */
    public final List children;

    public final Map metadata;

    public Field2(String name, int typeId, List typeParams, String timezone, Long dictionaryId, int indexWidth, boolean indexSigned, List children, Map metadata) {
        this.name = name;
        this.typeId = typeId;
        this.typeParams = typeParams;
        this.timezone = timezone;
        this.dictionaryId = dictionaryId;
        this.indexWidth = indexWidth;
        this.indexSigned = indexSigned;
        this.children = children;
        this.metadata = metadata;
    }

    /**
     * Builds a short type name such as decimal(10,2) or binary[16] from typeId, typeParams,
     * timezone and children only.
     */
    public final String describeType() {
        String str = "";
        List list = this.typeParams;
        switch (this.typeId) {
            case 1:
                return "null";
            case 2:
                // A missing signedness parameter counts as 1, so [32] gives int32, [32, 0] gives
                // uint32 and [8, 1] gives int8.
                return ((((Number) (1 >= list.size() ? 1L : list.get(1))).longValue() > 0L ? 1 : (((Number) (1 >= list.size() ? 1L : list.get(1))).longValue() == 0L ? 0 : -1)) == 0 ? "uint" : "int") + list.get(0);
            case 3:
                List floatNames = o7.s_2.x(new String[]{"float16", "float32", "float64"});
                int precision = (int) ((Number) list.get(0)).longValue();
                // Precision indexes float16, float32 and float64; any other value falls back to
                // float.
                return (precision < 0 || precision >= floatNames.size()) ? "float" : (String) floatNames.get(precision);
            case 4:
            case 19:
                return "binary";
            case 5:
            case 20:
                return "string";
            case 6:
                return "boolean";
            case 7:
                return "decimal(" + list.get(0) + "," + list.get(1) + ")";
            case 8:
                return "date";
            case 9:
                return HashUtils.concat("time(", ArrowReader.timeUnitName(((Number) list.get(0)).longValue()), ")");
            case 10:
                String unitName = ArrowReader.timeUnitName(((Number) list.get(0)).longValue());
                String zone = this.timezone;
                // An empty zone yields timestamp(unit) and a non-empty one yields timestamp(unit,
                // zone).
                if (zone.length() != 0) {
                    str = ", ".concat(zone);
                }
                return HashCombiner.concat2("timestamp(", unitName, str, ")");
            case 11:
                return "interval";
            case 12:
            case 16:
            case 21:
                Field2 child = (Field2) vd.o_2.Z0(this.children);
                String childType = null;
                if (child != null) {
                    childType = child.describeType();
                }
                // A list without a child renders as list<>.
                return HashUtils.concat("list<", childType == null ? str : childType, ">");
            case 13:
                return "struct";
            case 14:
                return "union";
            case 15:
                return HashUtil.wrapValue(list.get(0), "binary[", "]");
            case 17:
                // Type 17 is named map here, while ColumnBuilder decodes it with the list
                // formatter.
                return "map";
            case 18:
                return HashUtils.concat("duration(", ArrowReader.timeUnitName(((Number) list.get(0)).longValue()), ")");
            default:
                return HashUtil.wrapInt(this.typeId, "unsupported(", ")");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Field2)) {
            return false;
        }
        Field2 field2 = (Field2) obj;
        return Objects.equals(this.name, field2.name) && this.typeId == field2.typeId && Objects.equals(this.typeParams, field2.typeParams) && Objects.equals(this.timezone, field2.timezone) && Objects.equals(this.dictionaryId, field2.dictionaryId) && this.indexWidth == field2.indexWidth && this.indexSigned == field2.indexSigned && Objects.equals(this.children, field2.children) && Objects.equals(this.metadata, field2.metadata);
    }

    @Override
    public final int hashCode() {
        // name and metadata are dereferenced directly, so hashCode needs them non-null even though
        // equals tolerates nulls.
        int hash = HashUtils.addHash(BuilderAppender.addHash(HashUtil.addHash(this.typeId, this.name.hashCode() * 31, 31), 31, this.typeParams), 31, this.timezone);
        Long id = this.dictionaryId;
        return this.metadata.hashCode() + BuilderAppender.addHash(HashCombiner.addHash(HashUtil.addHash(this.indexWidth, (hash + (id == null ? 0 : id.hashCode())) * 31, 31), 31, this.indexSigned), 31, this.children);
    }

    @Override
    public final String toString() {
        StringBuilder sbBuildString = ConcurrentHelpers.buildString(this.typeId, "Field(name=", this.name, ", type=", ", params=");
        sbBuildString.append(this.typeParams);
        sbBuildString.append(", zone=");
        sbBuildString.append(this.timezone);
        sbBuildString.append(", dictionary=");
        sbBuildString.append(this.dictionaryId);
        sbBuildString.append(", indexWidth=");
        sbBuildString.append(this.indexWidth);
        sbBuildString.append(", indexSigned=");
        InputUtilsKt.appendMixedValues(sbBuildString, this.indexSigned, ", children=", this.children, ", metadata=");
        sbBuildString.append(this.metadata);
        sbBuildString.append(")");
        return sbBuildString.toString();
    }
}
