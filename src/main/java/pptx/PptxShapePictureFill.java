/*
 * Holds a fixed picture-fill description: a relationship id, crop, PictureFill, optional duotone
 * and list of blip effects. All fields are final, so changes go through copy$default, which builds
 * a new instance reusing the source's references. The three-argument constructor takes an int
 * whose bits choose defaults, and copy$default reads its own int flags the same way.
 */
package pptx;

import docx.Crop;
import java.util.List;
import le.k_2;

public final class PptxShapePictureFill {

    public final String relationshipId;
    public final Crop crop;
    public final PictureFill fill;
    public final PptxDuotone duotone;
    public final List blipEffects;

    /**
     * Bit 2 of i replaces the given crop with an all-zero Crop; otherwise the argument is kept.
     * For example, i = 2 ignores crop and i = 0 uses it. Every instance made here gets a new
     * PictureFill with four nulls and 15, a null duotone and vd.v_2.g as its effects list.
     */
    public PptxShapePictureFill(String relationshipId, Crop crop, int i) {
        this(relationshipId, (i & 2) != 0 ? new Crop(0, 0, 0, 0) : crop, new PictureFill(null, null, null, null, 15), (PptxDuotone) null, vd.v_2.g);
    }

    /**
     * Only relationshipId and crop are passed through k_2.g here; hashCode later calls
     * fill.hashCode() and blipEffects.hashCode() directly, so both must be non-null.
     */
    public PptxShapePictureFill(String relationshipId, Crop crop, PictureFill fill, PptxDuotone duotone, List blipEffects) {
        k_2.g(relationshipId, "relationshipId");
        k_2.g(crop, "crop");
        this.relationshipId = relationshipId;
        this.crop = crop;
        this.fill = fill;
        this.duotone = duotone;
        this.blipEffects = blipEffects;
    }

    /**
     * Bit 1 of i keeps the source relationshipId instead of str, and bit 8 keeps the source
     * duotone instead of pptxDuotone; no other bit is read. For example, i = 9 yields an equal
     * copy, while i = 1 with a null pptxDuotone clears the duotone. Crop, fill and blipEffects are
     * always the source's same objects.
     */
    public static PptxShapePictureFill copy$default(PptxShapePictureFill pptxShapePictureFill, String str, PptxDuotone pptxDuotone, int i) {
        if ((i & 1) != 0) {
            str = pptxShapePictureFill.relationshipId;
        }
        String relationshipId = str;
        Crop crop = pptxShapePictureFill.crop;
        PictureFill fill = pptxShapePictureFill.fill;
        if ((i & 8) != 0) {
            pptxDuotone = pptxShapePictureFill.duotone;
        }
        PptxDuotone duotone = pptxDuotone;
        List blipEffects = pptxShapePictureFill.blipEffects;
        k_2.g(relationshipId, "relationshipId");
        k_2.g(crop, "crop");
        k_2.g(fill, "fill");
        k_2.g(blipEffects, "blipEffects");
        return new PptxShapePictureFill(relationshipId, crop, fill, duotone, blipEffects);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PptxShapePictureFill)) return false;
        PptxShapePictureFill that = (PptxShapePictureFill) o;
        if (!k_2.c(relationshipId, that.relationshipId)) return false;
        if (!k_2.c(crop, that.crop)) return false;
        if (!k_2.c(fill, that.fill)) return false;
        if (!k_2.c(duotone, that.duotone)) return false;
        if (!k_2.c(blipEffects, that.blipEffects)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // relationshipId is hashed without a null check, matching the constructor's k_2.g call on
        // it; only duotone is allowed to be null here.
        int result = relationshipId.hashCode();
        result = 31 * result + crop.hashCode();
        result = 31 * result + fill.hashCode();
        result = 31 * result + (duotone == null ? 0 : duotone.hashCode());
        result = 31 * result + blipEffects.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PptxShapePictureFill(relationshipId=").append(relationshipId).append(", crop=").append(crop).append(", fill=").append(fill);
        sb.append(", duotone=").append(duotone).append(", blipEffects=").append(blipEffects);
        sb.append(")");
        return sb.toString();
    }
}
