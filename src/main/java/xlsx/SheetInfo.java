package xlsx;

import geom.Intrinsics;

/**
 * A worksheet's metadata: position, name, package part, visibility and
 * dimension information.
 *
 * @property index sheet index
 * @property name display name
 * @property part XLSX package part name
 * @property visibility sheet visibility
 * @property dimension worksheet range
 * @property dimensionSource where the dimension came from
 * @property storedDimension dimension stored in the sheet part
 * @property formattingRowsSkipped true when formatting rows were skipped
 */
public final class SheetInfo {
    public final int index;
    public final String name;
    public final String part;
    public final String visibility;
    public final String dimension;
    public final String dimensionSource;
    public final String storedDimension;
    public final boolean formattingRowsSkipped;

    /**
     * All eight fields take part, matching equals. The three dimension fields may be null and hash
     * as 0.
     */
    @Override
    public final int hashCode() {
        int result = Integer.valueOf(index).hashCode();
        result *= 31;
        result = (result + name.hashCode());
        result *= 31;
        result = (result + part.hashCode());
        result *= 31;
        result = (result + visibility.hashCode());
        result *= 31;
        result = (result + ((dimension == null) ? 0 : dimension.hashCode()));
        result *= 31;
        result = (result + ((dimensionSource == null) ? 0 : dimensionSource.hashCode()));
        result *= 31;
        result = (result + ((storedDimension == null) ? 0 : storedDimension.hashCode()));
        result *= 31;
        return result + Boolean.valueOf(formattingRowsSkipped).hashCode();
    }

    /**
     * @param index sheet index
     * @param name display name
     * @param part XLSX package part name
     * @param visibility sheet visibility
     * @param dimension worksheet range
     * @param dimensionSource where the dimension came from
     * @param storedDimension dimension stored in the sheet part
     * @param formattingRowsSkipped true when formatting rows were skipped
     */
    public SheetInfo(int index, String name, String part, String visibility, String dimension,
                     String dimensionSource, String storedDimension, boolean formattingRowsSkipped) {
        super();
        // Only name and part are checked. visibility and the three dimension fields are stored as
        // given.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(part, "part");
        this.index = index;
        this.name = name;
        this.part = part;
        this.visibility = visibility;
        // dimension and storedDimension are kept separately, and dimensionSource records where
        // dimension came from, so the two can differ.
        this.dimension = dimension;
        this.dimensionSource = dimensionSource;
        this.storedDimension = storedDimension;
        this.formattingRowsSkipped = formattingRowsSkipped;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof SheetInfo)) {
            return false;
        }
        SheetInfo other = (SheetInfo) p0;
        // Every field is compared, so two infos with the same name but a different part are not
        // equal.
        if (index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(part, other.part)) {
            return false;
        }
        if (!Intrinsics.areEqual(visibility, other.visibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(dimension, other.dimension)) {
            return false;
        }
        if (!Intrinsics.areEqual(dimensionSource, other.dimensionSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(storedDimension, other.storedDimension)) {
            return false;
        }
        return formattingRowsSkipped == other.formattingRowsSkipped;
    }

    @Override
    public final String toString() {
        return (((((((("Sheet(index=" + index) + ", name=") + name) + ", part=") + part) + ", visibility=") + visibility) + ", dimension=") + dimension + ", dimensionSource=" + (dimensionSource + ", storedDimension=") + storedDimension + ", formattingRowsSkipped=" + formattingRowsSkipped + ")";
    }
}
