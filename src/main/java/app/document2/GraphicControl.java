/*
 * Per-frame settings for graphics: a delay in milliseconds, a disposal method and an optional
 * transparent colour index. The no-argument constructor gives zero delay, disposal method 0 and no
 * transparent index.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class GraphicControl {
    public final int delayMs;
    public final int disposalMethod;
    /**
     * Null means no transparent index; equals uses areEqual for it and hashCode maps null to 0.
     */
    public final Integer transparentIndex;

    public GraphicControl() {
        this(0, 0, (Integer) null);
    }

    /**
     * The arguments run delay, disposal, transparent index, while equals, hashCode and toString
     * use delay, transparent index, disposal.
     */
    public GraphicControl(int i, int i2, Integer num) {
        this.delayMs = i;
        this.transparentIndex = num;
        this.disposalMethod = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphicControl)) {
            return false;
        }
        GraphicControl graphicControl = (GraphicControl) obj;
        if (this.delayMs != graphicControl.delayMs || !Intrinsics.areEqual(this.transparentIndex, graphicControl.transparentIndex) || this.disposalMethod != graphicControl.disposalMethod) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.delayMs) * 31;
        Integer num = this.transparentIndex;
        // Example: delay 10, no transparent index, disposal 2 gives (10*31 + 0)*31 + 2 = 9612.
        return Integer.hashCode(this.disposalMethod) + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        int i = this.delayMs;
        Integer num = this.transparentIndex;
        int i2 = this.disposalMethod;
        StringBuilder sb = new StringBuilder("GraphicControl(delayMs=");
        sb.append(i);
        sb.append(", transparentIndex=");
        sb.append(num);
        sb.append(", disposalMethod=");
        return HashUtils.finishWithInt(i2, ")", sb);
    }
}
