/*
 * Mutable holder for eleven placement values: a position (posX, posY), an extent (extCx, extCy),
 * chX and chY, chExtCx and chExtCy, a rotation in degrees, and horizontal and vertical flip flags.
 * The eight offset and size fields are nullable Longs, so a missing value stays apart from zero.
 * Every field is public and non-final, so it can be filled in one step at a time. equals, hashCode
 * and toString each use all eleven fields.
 */
package pptx;

import billing2.Helpers;
import shared.reader.HashCombiner;

public final class PendingGroup {
    public Long chExtCx;
    public Long chExtCy;
    public Long chX;
    public Long chY;
    public Long extCx;
    public Long extCy;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public Long posX;
    public Long posY;
    /**
     * Unlike the Long fields this cannot be null, so any rotation must be given as a number.
     */
    public double rotationDegrees;

    public PendingGroup(Long posX, Long posY, Long extCx, Long extCy, Long chX, Long chY, Long chExtCx, Long chExtCy, double rotationDegrees, boolean flipHorizontal, boolean flipVertical) {
        this.posX = posX;
        this.posY = posY;
        this.extCx = extCx;
        this.extCy = extCy;
        this.chX = chX;
        this.chY = chY;
        this.chExtCx = chExtCx;
        this.chExtCy = chExtCy;
        this.rotationDegrees = rotationDegrees;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingGroup)) {
            return false;
        }
        PendingGroup pendingGroup = (PendingGroup) obj;
        // Long fields are compared through le.k_2.c, the rotation with Double.compare and the two
        // flags with ==.
        return le.k_2.c(this.posX, pendingGroup.posX) && le.k_2.c(this.posY, pendingGroup.posY) && le.k_2.c(this.extCx, pendingGroup.extCx) && le.k_2.c(this.extCy, pendingGroup.extCy) && le.k_2.c(this.chX, pendingGroup.chX) && le.k_2.c(this.chY, pendingGroup.chY) && le.k_2.c(this.chExtCx, pendingGroup.chExtCx) && le.k_2.c(this.chExtCy, pendingGroup.chExtCy) && Double.compare(this.rotationDegrees, pendingGroup.rotationDegrees) == 0 && this.flipHorizontal == pendingGroup.flipHorizontal && this.flipVertical == pendingGroup.flipVertical;
    }

    /**
     * Every field is mutable and feeds the hash. Changing one after the object is stored in a
     * hash-based set or map leaves it filed under the old hash.
     */
    @Override
    public final int hashCode() {
        Long posX = this.posX;
        int i = 0;
        // Each Long adds its hash, or 0 when null, before the total is multiplied by 31. For
        // example, posX 5 and posY null give (5*31 + 0)*31 = 4805.
        int result = (posX != null ? posX.hashCode() : 0) * 31;
        Long posY = this.posY;
        result = (result + (posY != null ? posY.hashCode() : 0)) * 31;
        Long extCx = this.extCx;
        result = (result + (extCx != null ? extCx.hashCode() : 0)) * 31;
        Long extCy = this.extCy;
        result = (result + (extCy != null ? extCy.hashCode() : 0)) * 31;
        Long chX = this.chX;
        result = (result + (chX != null ? chX.hashCode() : 0)) * 31;
        Long chY = this.chY;
        result = (result + (chY != null ? chY.hashCode() : 0)) * 31;
        Long chExtCx = this.chExtCx;
        result = (result + (chExtCx != null ? chExtCx.hashCode() : 0)) * 31;
        Long chExtCy = this.chExtCy;
        // chExtCy's hash goes into i, which stays 0 when chExtCy is null.
        if (chExtCy != null) {
            i = chExtCy.hashCode();
        }
        // Rotation and flipHorizontal are folded in by helper mixers with factor 31, and
        // flipVertical's Boolean hash is added last.
        return Boolean.hashCode(this.flipVertical) + HashCombiner.hashBooleanMix(Helpers.hashDoubleMix(this.rotationDegrees, (result + i) * 31, 31), 31, this.flipHorizontal);
    }

    @Override
    public final String toString() {
        Long x = this.posX;
        Long y = this.posY;
        Long extCx = this.extCx;
        Long extCy = this.extCy;
        Long chX = this.chX;
        Long chY = this.chY;
        Long chExtCx = this.chExtCx;
        Long chExtCy = this.chExtCy;
        double rotationDegrees = this.rotationDegrees;
        boolean flipHorizontal = this.flipHorizontal;
        boolean flipVertical = this.flipVertical;
        // posX and posY are labelled x and y, while the other fields keep their own names.
        StringBuilder sb = new StringBuilder("PendingGroup(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", extCx=");
        Helpers.appendLongPairs(sb, extCx, ", extCy=", extCy, ", chX=");
        Helpers.appendLongPairs(sb, chX, ", chY=", chY, ", chExtCx=");
        Helpers.appendLongPairs(sb, chExtCx, ", chExtCy=", chExtCy, ", rotationDegrees=");
        sb.append(rotationDegrees);
        sb.append(", flipHorizontal=");
        sb.append(flipHorizontal);
        sb.append(", flipVertical=");
        sb.append(flipVertical);
        sb.append(")");
        return sb.toString();
    }
}
