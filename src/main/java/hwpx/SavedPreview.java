/*
 * Immutable preview of a saved document: extracted text, an optional image with its media type,
 * and the protected and detailsOnly flags. The constructor's flags mask decides which arguments
 * are kept. equals, hashCode and toString all treat image and mediaType as nullable.
 */
package hwpx;

import app.layout.LayoutMath;
import app.util.Checks;
import concat.StringConcat;
import hashing.HashMix;
import java.util.Arrays;

public final class SavedPreview {

    public final String text;
    public final byte[] image;
    public final String mediaType;
    public final boolean isProtected;
    public final boolean detailsOnly;

    /**
     * Bits 2, 4 and 8 of flags replace image, mediaType and isProtected with null, null and false.
     * detailsOnly has no argument and is true unless bit 16 is set. Example: flags 6 keeps
     * isProtected, drops image and mediaType and sets detailsOnly true; flags 16 keeps all three
     * arguments and sets detailsOnly false.
     */
    public SavedPreview(int flags, String text, String mediaType, boolean isProtected, byte[] image) {
        byte[] image2;
        String mediaType2;
        boolean isProtected2;
        boolean detailsOnly2;
        Checks.checkParameter(text, "text");
        if ((flags & 2) != 0) {
            image2 = null;
        } else {
            image2 = image;
        }
        if ((flags & 4) != 0) {
            mediaType2 = null;
        } else {
            mediaType2 = mediaType;
        }
        if ((flags & 8) != 0) {
            isProtected2 = false;
        } else {
            isProtected2 = isProtected;
        }
        detailsOnly2 = (flags & 16) == 0;
        this.text = text;
        this.image = image2;
        this.mediaType = mediaType2;
        this.isProtected = isProtected2;
        this.detailsOnly = detailsOnly2;
    }

    public final boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof SavedPreview)) return false;
        SavedPreview preview = (SavedPreview) value;
        if (!Checks.areEqual(this.text, preview.text)) return false;
        if (!Checks.areEqual(this.image, preview.image)) return false;
        if (!Checks.areEqual(this.mediaType, preview.mediaType)) return false;
        if (this.isProtected != preview.isProtected) return false;
        if (this.detailsOnly != preview.detailsOnly) return false;
        return true;
    }

    public final int hashCode() {
        int value = this.text.hashCode() * 31;
        byte[] image = this.image;
        // A null image or mediaType adds 0 to the hash.
        int imageHash = value + (image == null ? 0 : Arrays.hashCode(image));
        int imageHash2 = imageHash * 31;
        String mediaType = this.mediaType;
        int mediaHash = imageHash2 + (mediaType == null ? 0 : mediaType.hashCode());
        int mediaHash2 = HashMix.mixBoolean(mediaHash * 31, 31, this.isProtected);
        return Boolean.hashCode(this.detailsOnly) + mediaHash2;
    }

    public final String toString() {
        // Arrays.toString gives "null" for a missing image.
        String imageBytes = Arrays.toString(this.image);
        StringBuilder builder = StringConcat.startBuilder("SavedPreview(text=", this.text, ", image=", imageBytes, ", mediaType=");
        LayoutMath.appendMixedParts(builder, this.mediaType, ", protected=", this.isProtected, ", detailsOnly=");
        return LayoutMath.appendLast(")", builder, this.detailsOnly);
    }
}
