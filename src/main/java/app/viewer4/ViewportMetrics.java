/*
 * Holds three packed long values, stage, pageBox and origin, as a value object. stage and pageBox
 * are compared and printed with s3.l_2 helpers, and origin with b2.b_2 helpers.
 */
package app.viewer4;

import app.hashing.HashMix;
import app.ripple.StringUtils;
import app.text.StringConcat;

public final class ViewportMetrics {
    public final long pageBox;
    public final long origin;
    public final long stage;

    /**
     * Arguments come as stage, pageBox, origin, not in field declaration order, so callers must
     * pass stage first.
     */
    public ViewportMetrics(long stage2, long pageBox2, long origin2) {
        this.stage = stage2;
        this.pageBox = pageBox2;
        this.origin = origin2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewportMetrics)) {
            return false;
        }
        ViewportMetrics viewportMetrics = (ViewportMetrics) obj;
        return s3.l_2.b(this.stage, viewportMetrics.stage) && s3.l_2.b(this.pageBox, viewportMetrics.pageBox) && b2.b_2.d(this.origin, viewportMetrics.origin);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the stage hash, mixes in pageBox through HashMix.combine with 31,
        // then adds the origin hash.
        int partial = HashMix.combine(Long.hashCode(this.stage) * 31, 31, this.pageBox);
        return Long.hashCode(this.origin) + partial;
    }

    @Override
    public final String toString() {
        String stageText = s3.l_2.c(this.stage);
        String pageBoxText = s3.l_2.c(this.pageBox);
        String originText = b2.b_2.j(this.origin);
        return StringConcat.finish(StringUtils.builderOf2("ViewportMetrics(stage=", stageText, ", pageBox=", pageBoxText, ", origin="), originText, ")");
    }
}
