/*
 * Immutable record of slide, shape and picture counts plus five flags. copyWithOmissionFlags
 * derives a variant that swaps in new picturesOmitted and damageRecovered values and may force
 * contentIncomplete on. equals, hashCode and toString cover the same eight fields, so equal
 * instances hash alike.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PresentationStatistics {
    public final boolean contentIncomplete;
    public final boolean damageRecovered;
    public final boolean fieldsOmitted;
    public final int pictures;
    public final boolean picturesOmitted;
    public final int shapes;
    public final boolean shapesOmitted;
    public final int slides;

    public PresentationStatistics(int slides, int shapes, int pictures, boolean picturesOmitted, boolean shapesOmitted, boolean fieldsOmitted, boolean damageRecovered, boolean contentIncomplete) {
        this.slides = slides;
        this.shapes = shapes;
        this.pictures = pictures;
        this.picturesOmitted = picturesOmitted;
        this.shapesOmitted = shapesOmitted;
        this.fieldsOmitted = fieldsOmitted;
        this.damageRecovered = damageRecovered;
        this.contentIncomplete = contentIncomplete;
    }

    // Bit 128 of the mask keeps the current contentIncomplete flag; without it the copy is marked incomplete.
    public static PresentationStatistics copyWithOmissionFlags(PresentationStatistics statistics, boolean picturesOmitted, boolean damageRecovered, int mask) {
        // The counts, shapesOmitted and fieldsOmitted carry over. picturesOmitted and
        // damageRecovered always come from the arguments, never from the source.
        int slides = statistics.slides;
        int shapes = statistics.shapes;
        int pictures = statistics.pictures;
        boolean shapesOmitted = statistics.shapesOmitted;
        boolean fieldsOmitted = statistics.fieldsOmitted;
        // Only bit 128 is tested: mask 128 or 192 keeps the source value, while mask 0 or 64
        // yields true regardless of the source.
        boolean contentIncomplete = (mask & 128) != 0 ? statistics.contentIncomplete : true;
        return new PresentationStatistics(slides, shapes, pictures, picturesOmitted, shapesOmitted, fieldsOmitted, damageRecovered, contentIncomplete);
    }

    public final boolean equals(Object other) {
        PresentationStatistics presentationStatistics;
        if (this != other) {
            presentationStatistics = other instanceof PresentationStatistics ? (PresentationStatistics) other : null;
            // The same object short-circuits to true; null, another type or any differing field
            // among the eight gives false.
            if (presentationStatistics == null || this.slides != presentationStatistics.slides || this.shapes != presentationStatistics.shapes || this.pictures != presentationStatistics.pictures || this.picturesOmitted != presentationStatistics.picturesOmitted || this.shapesOmitted != presentationStatistics.shapesOmitted || this.fieldsOmitted != presentationStatistics.fieldsOmitted || this.damageRecovered != presentationStatistics.damageRecovered || this.contentIncomplete != presentationStatistics.contentIncomplete) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with slides*31. shapes and pictures, then the four flags from
        // picturesOmitted to damageRecovered, are folded in with multiplier 31, and
        // contentIncomplete's 1231 or 1237 is added last without a multiply.
        return Boolean.hashCode(this.contentIncomplete) + HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashUtil.mixInt(this.pictures, HashUtil.mixInt(this.shapes, Integer.hashCode(this.slides) * 31, 31), 31), 31, this.picturesOmitted), 31, this.shapesOmitted), 31, this.fieldsOmitted), 31, this.damageRecovered);
    }

    public final String toString() {
        // Labels run one field ahead of values: each call appends its values and ends with the
        // label of the next field, and the last call closes with ).
        StringBuilder builder = HashCombiner.startIntPairBuilder(this.slides, this.shapes, "Statistics(slides=", ", shapes=", ", pictures=");
        HashCombiner.appendIntAndBoolean(builder, this.pictures, ", picturesOmitted=", this.picturesOmitted, ", shapesOmitted=");
        Helpers.appendBoolPair(builder, this.shapesOmitted, ", fieldsOmitted=", this.fieldsOmitted, ", damageRecovered=");
        return BuilderAppender.appendBooleanPairAndFinish(builder, this.damageRecovered, ", contentIncomplete=", this.contentIncomplete, ")");
    }
}
