/*
 * Immutable description of a placed picture: where it sits, which image part it uses, and its
 * transform, crop, adjustment and capability settings. copy produces a changed instance.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import geom.NullChecks;
import text2.HashUtils;

public final class Picture {
    public final DocxDrawingLocator locator;
    public final String imagePartPath;
    public final DocxProperties properties;
    public final Transform transform;
    public final Crop crop;
    public final Adjustments adjustments;
    /**
     * Copied unchanged by copy, as are properties and transformCapabilities.
     */
    public final int brightnessContrastStepUnits;
    public final TransformCapabilities transformCapabilities;

    /**
     * Only adjustments is checked for null here; the other references are stored as given.
     */
    public Picture(DocxDrawingLocator locator, String imagePartPath, DocxProperties properties, Transform transform, Crop crop, Adjustments adjustments, int brightnessContrastStepUnits, TransformCapabilities transformCapabilities) {
        NullChecks.checkNotNullParameter(adjustments, "adjustments");
        this.locator = locator;
        this.imagePartPath = imagePartPath;
        this.properties = properties;
        this.transform = transform;
        this.crop = crop;
        this.adjustments = adjustments;
        this.brightnessContrastStepUnits = brightnessContrastStepUnits;
        this.transformCapabilities = transformCapabilities;
    }

    /**
     * Copies picture. Each set bit in i keeps the source field and each clear bit takes the
     * argument: bit 1 is locator, bit 2 imagePartPath, bit 8 transform. Bits 16 and 32 keep crop
     * and adjustments, and clearing them yields null for that field. imagePartPath, transform,
     * crop and adjustments then go through NullChecks.checkNotNullParameter. Example: i = 57
     * (1+8+16+32) keeps everything except imagePartPath, which becomes str.
     */
    public static Picture copy(Picture picture, DocxDrawingLocator docxDrawingLocator, String str, Transform transform, int i) {
        DocxDrawingLocator locator = (i & 1) != 0 ? picture.locator : docxDrawingLocator;
        String imagePartPath = (i & 2) != 0 ? picture.imagePartPath : str;
        DocxProperties properties = picture.properties;
        Transform transform2 = (i & 8) != 0 ? picture.transform : transform;
        Crop crop = (i & 16) != 0 ? picture.crop : null;
        Adjustments adjustments = (i & 32) != 0 ? picture.adjustments : null;
        int brightnessContrastStepUnits = picture.brightnessContrastStepUnits;
        TransformCapabilities transformCapabilities = picture.transformCapabilities;
        picture.getClass();
        NullChecks.checkNotNullParameter(imagePartPath, "imagePartPath");
        NullChecks.checkNotNullParameter(transform2, "transform");
        NullChecks.checkNotNullParameter(crop, "crop");
        NullChecks.checkNotNullParameter(adjustments, "adjustments");
        return new Picture(locator, imagePartPath, properties, transform2, crop, adjustments, brightnessContrastStepUnits, transformCapabilities);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Picture)) {
            return false;
        }
        Picture picture = (Picture) obj;
        // Equality compares all eight fields.
        if (NullChecks.areEqual(this.locator, picture.locator) && NullChecks.areEqual(this.imagePartPath, picture.imagePartPath) && NullChecks.areEqual(this.properties, picture.properties) && NullChecks.areEqual(this.transform, picture.transform) && NullChecks.areEqual(this.crop, picture.crop) && NullChecks.areEqual(this.adjustments, picture.adjustments) && this.brightnessContrastStepUnits == picture.brightnessContrastStepUnits && NullChecks.areEqual(this.transformCapabilities, picture.transformCapabilities)) {
            return true;
        }
        return false;
    }

    /**
     * Hashing calls hashCode on locator, properties, transform, crop, adjustments and
     * transformCapabilities, so all of these must be non-null to hash a Picture; imagePartPath
     * goes through HashUtils.hashCombineString.
     */
    public final int hashCode() {
        return this.transformCapabilities.hashCode() + HashUtil.hashCombine(this.brightnessContrastStepUnits, (this.adjustments.hashCode() + ((this.crop.hashCode() + ((this.transform.hashCode() + ((this.properties.hashCode() + HashUtils.hashCombineString(this.locator.hashCode() * 31, 31, this.imagePartPath)) * 31)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "Picture(locator=" + this.locator + ", imagePartPath=" + this.imagePartPath + ", properties=" + this.properties + ", transform=" + this.transform + ", crop=" + this.crop + ", adjustments=" + this.adjustments + ", brightnessContrastStepUnits=" + this.brightnessContrastStepUnits + ", transformCapabilities=" + this.transformCapabilities + ")";
    }
}
