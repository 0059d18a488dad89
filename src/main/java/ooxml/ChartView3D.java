/*
 * Holds a chart's 3D view settings, compared field by field as an immutable value: X and Y
 * rotation, depth percent, whether axes stay at right angles, and perspective.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ChartView3D {
    public final int rotX;
    public final boolean rightAngleAxes;
    public final int depthPercent;
    public final int rotY;
    public final int perspective;

    /**
     * Takes rightAngleAxes first, unlike the field order. Positional callers must follow it with
     * rotX, rotY, depthPercent and perspective in that order.
     */
    public ChartView3D(boolean rightAngleAxes, int rotX, int rotY, int depthPercent, int perspective) {
        this.rotX = rotX;
        this.rotY = rotY;
        this.depthPercent = depthPercent;
        this.rightAngleAxes = rightAngleAxes;
        this.perspective = perspective;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartView3D)) {
            return false;
        }
        ChartView3D chartView3D = (ChartView3D)obj;
        if (this.rotX != chartView3D.rotX) {
            return false;
        }
        if (this.rotY != chartView3D.rotY) {
            return false;
        }
        if (this.depthPercent != chartView3D.depthPercent) {
            return false;
        }
        if (this.rightAngleAxes != chartView3D.rightAngleAxes) {
            return false;
        }
        return this.perspective == chartView3D.perspective;
    }

    public final int hashCode() {
        // Combines rotX, rotY, depthPercent, rightAngleAxes and then perspective with multiplier
        // 31, the same fields equals compares.
        return Integer.hashCode(this.perspective) + HashCombiner.combineBoolean(HashUtil.combineHash(this.depthPercent, HashUtil.combineHash(this.rotY, Integer.hashCode(this.rotX) * 31, 31), 31), 31, this.rightAngleAxes);
    }

    public final String toString() {
        // The label reads OoxmlChartView3D rather than the class name.
        StringBuilder sb = HashCombiner.newStringBuilder(this.rotX, this.rotY, "OoxmlChartView3D(rotX=", ", rotY=", ", depthPercent=");
        HashCombiner.appendIntAndBoolean(sb, this.depthPercent, ", rightAngleAxes=", this.rightAngleAxes, ", perspective=");
        return HashUtils.finishWithInt(this.perspective, ")", sb);
    }
}
