/*
 * Immutable table cell border made of a color, a width in EMU, a dash preset and a compound line
 * type, compared and hashed by all four fields.
 */
package pptx;

import geom.Intrinsics;

public final class PptxTableCellBorder {
    public final ColorSpec color;
    public final String compound;
    public final String dashPreset;
    public final Long widthEmu;

    /**
     * Bits 1, 2 and 8 of i set the color, width and compound to null. The third argument str
     * becomes the compound and the dash preset is always null, so mask 1 keeps only the width and
     * compound.
     */
    public PptxTableCellBorder(ColorSpec colorSpec, Long l, String str, int i) {
        this((i & 1) != 0 ? null : colorSpec, (i & 2) != 0 ? null : l, null, (i & 8) != 0 ? null : str);
    }

    public PptxTableCellBorder(ColorSpec colorSpec, Long l, String str, String str2) {
        this.color = colorSpec;
        this.widthEmu = l;
        this.dashPreset = str;
        this.compound = str2;
    }

    /**
     * Each set bit in i keeps the original field: 1 color, 2 widthEmu, 4 dashPreset, 8 compound.
     * Mask 14 therefore replaces only the color.
     */
    public static PptxTableCellBorder copy$default(PptxTableCellBorder pptxTableCellBorder, ColorSpec colorSpec, Long l, String str, String str2, int i) {
        if ((i & 1) != 0) {
            colorSpec = pptxTableCellBorder.color;
        }
        ColorSpec colorSpec2 = colorSpec;
        Long l2 = (i & 2) != 0 ? pptxTableCellBorder.widthEmu : l;
        String str3 = (i & 4) != 0 ? pptxTableCellBorder.dashPreset : str;
        if ((i & 8) != 0) {
            str2 = pptxTableCellBorder.compound;
        }
        return new PptxTableCellBorder(colorSpec2, l2, str3, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxTableCellBorder)) {
            return false;
        }
        PptxTableCellBorder pptxTableCellBorder = (PptxTableCellBorder) obj;
        if (!Intrinsics.areEqual(this.color, pptxTableCellBorder.color) || !Intrinsics.areEqual(this.widthEmu, pptxTableCellBorder.widthEmu) || !Intrinsics.areEqual(this.dashPreset, pptxTableCellBorder.dashPreset) || !Intrinsics.areEqual(this.compound, pptxTableCellBorder.compound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0 and combine with factor 31 in the order color, width, dash,
        // compound, the same fields equals compares.
        ColorSpec colorSpec = this.color;
        int iHashCode2 = (colorSpec == null ? 0 : colorSpec.hashCode()) * 31;
        Long l = this.widthEmu;
        int iHashCode3 = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.dashPreset;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str = this.compound;
        return iHashCode4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PptxTableCellBorder(color=");
        sb.append(this.color);
        sb.append(", widthEmu=");
        sb.append(this.widthEmu);
        sb.append(", dashPreset=");
        sb.append(this.dashPreset);
        sb.append(", compound=");
        sb.append(this.compound);
        sb.append(")");
        return sb.toString();
    }
}
