/*
 * Immutable triple of a sample value, a width and a height, compared, hashed and printed field by
 * field.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text.text2.HashUtils;

public final class RasterPreviewPlan {
    public final int sample;
    public final int width;
    public final int height;

    public RasterPreviewPlan(int sample, int width, int height) {
        this.sample = sample;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RasterPreviewPlan)) {
            return false;
        }
        RasterPreviewPlan rasterPreviewPlan = (RasterPreviewPlan) obj;
        if (this.sample == rasterPreviewPlan.sample && this.width == rasterPreviewPlan.width && this.height == rasterPreviewPlan.height) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // sample and width are folded in with multiplier 31 and height is added last, which stays
        // consistent with equals comparing all three ints.
        return Integer.hashCode(this.height) + HashUtil.combineInt(this.width, Integer.hashCode(this.sample) * 31, 31);
    }

    public final String toString() {
        // The printed label is OfficeRasterPreviewPlan rather than the class name.
        StringBuilder builder = HashCombiner.startIntsBuilder(this.sample, this.width, "OfficeRasterPreviewPlan(sample=", ", width=", ", height=");
        return HashUtils.appendIntAndFinish(this.height, ")", builder);
    }
}
