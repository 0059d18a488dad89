/*
 * Immutable value holding three integer image adjustment amounts, with a range check and
 * field-by-field equality.
 */
package docx;

public final class DocxImageAdjustments {
    public final int brightnessUnits;
    public final int contrastUnits;
    public final int transparencyUnits;

    /**
     * Arguments come in the order transparency, brightness, contrast, which differs from the order
     * the fields are declared.
     */
    public DocxImageAdjustments(int i, int i2, int i3) {
        this.transparencyUnits = i;
        this.brightnessUnits = i2;
        this.contrastUnits = i3;
    }

    /**
     * Each set bit in i4 keeps the source's value instead of the argument: 1 keeps transparency, 2
     * keeps brightness, 4 keeps contrast. For example, mask 6 with i=30000 gives transparency
     * 30000 and the source's brightness and contrast.
     */
    public static DocxImageAdjustments copy(DocxImageAdjustments docxImageAdjustments, int i, int i2, int i3, int i4) {
        if ((i4 & 1) != 0) {
            i = docxImageAdjustments.transparencyUnits;
        }
        if ((i4 & 2) != 0) {
            i2 = docxImageAdjustments.brightnessUnits;
        }
        if ((i4 & 4) != 0) {
            i3 = docxImageAdjustments.contrastUnits;
        }
        return new DocxImageAdjustments(i, i2, i3);
    }

    /**
     * Transparency must lie in 0..100000, and brightness and contrast in -100000..100000, all
     * inclusive. (50000, -20000, 0) passes, while a transparency of -1 fails.
     */
    public final boolean isValid() {
        return this.transparencyUnits >= 0 && this.transparencyUnits <= 100000 && this.brightnessUnits >= -100000 && this.brightnessUnits <= 100000 && this.contrastUnits >= -100000 && this.contrastUnits <= 100000;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxImageAdjustments)) {
            return false;
        }
        DocxImageAdjustments docxImageAdjustments = (DocxImageAdjustments) obj;
        if (this.transparencyUnits != docxImageAdjustments.transparencyUnits || this.brightnessUnits != docxImageAdjustments.brightnessUnits || this.contrastUnits != docxImageAdjustments.contrastUnits) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (((Integer.hashCode(this.transparencyUnits) * 31) + Integer.hashCode(this.brightnessUnits)) * 31) + Integer.hashCode(this.contrastUnits);
    }

    public final String toString() {
        return "DocxImageAdjustments(transparencyUnits=" + this.transparencyUnits + ", brightnessUnits=" + this.brightnessUnits + ", contrastUnits=" + this.contrastUnits + ")";
    }
}
