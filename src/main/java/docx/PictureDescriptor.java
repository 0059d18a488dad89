/*
 * Immutable description of a picture: its FileIndexKey locator, image part path, properties,
 * transform, crop, adjustments, brightness and contrast step units, and transform capabilities.
 * copy$default builds a new descriptor in which a bit mask chooses, per field, between the
 * source's value and a new one. The path, properties, step units and capabilities always come from
 * the source. equals, hashCode and toString cover all eight fields.
 */
package docx;

import app.util.l_2;
import app.ripple.StringUtils;
import textutil.StringConcat;

public final class PictureDescriptor {
    public final FileIndexKey locator;
    public final String imagePartPath;
    public final ItemCurrent properties;
    public final Transform transform;
    public final Crop crop;
    public final Adjustments adjustments;
    public final int brightnessContrastStepUnits;
    public final TransformCapabilities transformCapabilities;

    public PictureDescriptor(FileIndexKey locator, String imagePartPath, ItemCurrent properties, Transform transform, Crop crop, Adjustments adjustments, int brightnessContrastStepUnits, TransformCapabilities transformCapabilities) {
        // Only adjustments goes through l_2.g here; the other references are stored as given.
        l_2.g(adjustments, "adjustments");
        this.locator = locator;
        this.imagePartPath = imagePartPath;
        this.properties = properties;
        this.transform = transform;
        this.crop = crop;
        this.adjustments = adjustments;
        this.brightnessContrastStepUnits = brightnessContrastStepUnits;
        this.transformCapabilities = transformCapabilities;
    }

    // bits of the mask select which values are taken from the source picture
    public static PictureDescriptor copy$default(PictureDescriptor pictureDescriptor, FileIndexKey fileIndexKey, Transform transform, int i) {
        Adjustments adjustments;
        Crop crop;
        Adjustments defaultAdjustments = null;
        // Bit 1 takes the source locator over fileIndexKey, bit 8 the source transform over
        // transform, bit 16 the source crop and bit 32 the source adjustments. For example, mask
        // 56 (8+16+32) with a new key replaces only the locator, and mask 57 copies all eight
        // fields from the source.
        if ((i & 1) != 0) {
            fileIndexKey = pictureDescriptor.locator;
        }
        FileIndexKey newLocator = fileIndexKey;
        String imagePartPath = pictureDescriptor.imagePartPath;
        ItemCurrent itemCurrent = pictureDescriptor.properties;
        Transform newTransform = (i & 8) != 0 ? pictureDescriptor.transform : transform;
        if ((i & 16) != 0) {
            adjustments = null;
            crop = pictureDescriptor.crop;
        } else {
            adjustments = null;
            crop = null;
        }
        if ((i & 32) != 0) {
            adjustments = pictureDescriptor.adjustments;
        }
        Adjustments newAdjustments = adjustments == null ? defaultAdjustments : adjustments;
        int stepUnits = pictureDescriptor.brightnessContrastStepUnits;
        TransformCapabilities transformCapabilities = pictureDescriptor.transformCapabilities;
        pictureDescriptor.getClass();
        l_2.g(newTransform, "transform");
        l_2.g(crop, "crop");
        l_2.g(newAdjustments, "adjustments");
        return new PictureDescriptor(newLocator, imagePartPath, itemCurrent, newTransform, crop, newAdjustments, stepUnits, transformCapabilities);
    }

    /**
     * Checks the fields in declaration order, with the step units compared as an int; the first
     * failed check returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureDescriptor)) {
            return false;
        }
        PictureDescriptor that = (PictureDescriptor) obj;
        if (!l_2.c(this.locator, that.locator)) {
            return false;
        }
        if (!l_2.c(this.imagePartPath, that.imagePartPath)) {
            return false;
        }
        if (!l_2.c(this.properties, that.properties)) {
            return false;
        }
        if (!l_2.c(this.transform, that.transform)) {
            return false;
        }
        if (!l_2.c(this.crop, that.crop)) {
            return false;
        }
        if (!l_2.c(this.adjustments, that.adjustments)) {
            return false;
        }
        if (this.brightnessContrastStepUnits != that.brightnessContrastStepUnits) {
            return false;
        }
        if (l_2.c(this.transformCapabilities, that.transformCapabilities)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = StringConcat.mixString(this.locator.hashCode() * 31, this.imagePartPath, 31);
        // Calls hashCode directly on every object field except imagePartPath, which goes through
        // StringConcat.mixString. The step units are mixed in with StringUtils.mixInt before the
        // capabilities are added last.
        return this.transformCapabilities.hashCode() + StringUtils.mixInt(this.brightnessContrastStepUnits, (this.adjustments.hashCode() + ((this.crop.hashCode() + ((this.transform.hashCode() + ((this.properties.hashCode() + hash) * 31)) * 31)) * 31)) * 31, 31);
    }

    /**
     * The output is labeled Picture rather than PictureDescriptor, so its log lines start like
     * those of the separate Picture class, whose fields differ.
     */
    public final String toString() {
        return "Picture(locator=" + this.locator + ", imagePartPath=" + this.imagePartPath + ", properties=" + this.properties + ", transform=" + this.transform + ", crop="
                + this.crop + ", adjustments=" + this.adjustments + ", brightnessContrastStepUnits=" + this.brightnessContrastStepUnits + ", transformCapabilities=" + this.transformCapabilities + ")";
    }
}
