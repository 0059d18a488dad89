/*
 * Immutable progression entry of six ints: starting resolution and component, a layer count,
 * ending resolution and component, and an order code, with field-by-field equality, hashing and
 * text.
 */
package app.traversal;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class ProgressionOrder {
    public final int startResolution;
    public final int startComponent;
    public final int layers;
    public final int endResolution;
    public final int endComponent;
    public final int order;

    /**
     * Values are stored unchecked, so no relation between the start and end bounds is enforced
     * here.
     */
    public ProgressionOrder(int startResolution, int startComponent, int layers, int endResolution, int endComponent, int order) {
        this.startResolution = startResolution;
        this.startComponent = startComponent;
        this.layers = layers;
        this.endResolution = endResolution;
        this.endComponent = endComponent;
        this.order = order;
    }

    /**
     * All six fields must match, so two entries that differ only in order are distinct.
     */
    @Override public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ProgressionOrder)) return false;
        ProgressionOrder progressionOrder = (ProgressionOrder) object;
        if (this.startResolution != progressionOrder.startResolution) return false;
        if (this.startComponent != progressionOrder.startComponent) return false;
        if (this.layers != progressionOrder.layers) return false;
        if (this.endResolution != progressionOrder.endResolution) return false;
        if (this.endComponent != progressionOrder.endComponent) return false;
        return this.order == progressionOrder.order;
    }

    @Override public int hashCode() {
        int startResolution = Integer.hashCode(this.startResolution) * 31;
        int startComponent = HashCombiner.mixInt(this.startComponent, startResolution, 31);
        int layers = HashCombiner.mixInt(this.layers, startComponent, 31);
        int endResolution = HashCombiner.mixInt(this.endResolution, layers, 31);
        int endComponent = HashCombiner.mixInt(this.endComponent, endResolution, 31);
        // The first five fields are chained with multiplier 31 through the helpers, and the
        // order's hash is added last without a multiply.
        return endComponent + Integer.hashCode(this.order);
    }

    @Override public String toString() {
        // The text names the type JpxProgression and uses the short labels r0, c0, r1 and c1 for
        // the start and end resolution and component.
        StringBuilder stringBuilder = HashUtil.startBuilder(startResolution, startComponent, "JpxProgression(r0=", ", c0=", ", layers=");
        BuilderAppender.appendTwoInts(stringBuilder, layers, ", r1=", endResolution, ", c1=");
        return BuilderAppender.appendTwoIntsAndFinish(stringBuilder, endComponent, ", order=", order, ")");
    }
}
