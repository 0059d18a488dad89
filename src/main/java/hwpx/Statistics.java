/*
 * Immutable summary holding slide, shape and picture counts and five flags: omitted pictures,
 * shapes and fields, recovered damage, and incomplete content. copy$default derives a variant, and
 * equality, hashing and text output cover all eight values.
 */
package hwpx;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import hashing.HashMix;

public final class Statistics {
    public final int shapes;
    public final int pictures;
    public final boolean contentIncomplete;

    public final boolean fieldsOmitted;
    public final boolean shapesOmitted;
    public final boolean damageRecovered;
    public final boolean picturesOmitted;
    public final int slides;

    /**
     * The parameter order is the one that equals, hashCode and toString follow; the field
     * declarations above use a different order.
     */
    public Statistics(int slides, int shapes, int pictures, boolean picturesOmitted, boolean shapesOmitted, boolean fieldsOmitted, boolean damageRecovered, boolean contentIncomplete) {
        this.slides = slides;
        this.shapes = shapes;
        this.pictures = pictures;
        this.picturesOmitted = picturesOmitted;
        this.shapesOmitted = shapesOmitted;
        this.fieldsOmitted = fieldsOmitted;
        this.damageRecovered = damageRecovered;
        this.contentIncomplete = contentIncomplete;
    }
    
    // Without bit 0x80 in the mask, contentIncomplete is set to true.
    public static Statistics copy$default(Statistics statistics, boolean picturesOmitted, boolean damageRecovered, int mask) {
        // picturesOmitted and damageRecovered always come from the arguments, whatever the mask,
        // while the counts, shapesOmitted and fieldsOmitted always come from the source. Example:
        // copy$default(s, true, false, 0) keeps the counts and sets picturesOmitted true,
        // damageRecovered false and contentIncomplete true.
        return new Statistics(statistics.slides, statistics.shapes, statistics.pictures, picturesOmitted, statistics.shapesOmitted, statistics.fieldsOmitted, damageRecovered, (mask & 128) != 0 ? statistics.contentIncomplete : true);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Statistics)) {
            return false;
        }
        Statistics statistics = (Statistics) obj;
        if (this.slides != statistics.slides) {
            return false;
        }
        if (this.shapes != statistics.shapes) {
            return false;
        }
        if (this.pictures != statistics.pictures) {
            return false;
        }
        if (this.picturesOmitted != statistics.picturesOmitted) {
            return false;
        }
        if (this.shapesOmitted != statistics.shapesOmitted) {
            return false;
        }
        if (this.fieldsOmitted != statistics.fieldsOmitted) {
            return false;
        }
        if (this.damageRecovered != statistics.damageRecovered) {
            return false;
        }
        return this.contentIncomplete == statistics.contentIncomplete;
    }
    
    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.slides) * 31;
        // Folds slides, shapes and pictures, then the flags from picturesOmitted to
        // damageRecovered, with multiplier 31, and adds contentIncomplete last; these are the same
        // eight values equals compares.
        return Boolean.hashCode(this.contentIncomplete) + HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(StringUtils.combineInt(this.pictures, StringUtils.combineInt(this.shapes, hashCode, 31), 31), 31, this.picturesOmitted), 31, this.shapesOmitted), 31, this.fieldsOmitted), 31, this.damageRecovered);
    }
    
    @Override
    public String toString() {
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.slides, this.shapes, "Statistics(slides=", ", shapes=", ", pictures=");
        StringHelper.appendIntStringBoolVoid(buildIntPair, this.pictures, ", picturesOmitted=", this.picturesOmitted, ", shapesOmitted=");
        LayoutMath.appendBoolPairs(buildIntPair, this.shapesOmitted, ", fieldsOmitted=", this.fieldsOmitted, ", damageRecovered=");
        return StringHelper.appendBooleanPair(buildIntPair, this.damageRecovered, ", contentIncomplete=", this.contentIncomplete, ")");
    }
}
