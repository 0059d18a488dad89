/*
 * Immutable value holding two rotation angles in degrees and two scale factors. It provides value
 * equality, a hash built from all four fields and a text form listing them.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class CanvasAffineLayers {
    public final float leftDegrees;
    public final float rightDegrees;
    public final float scaleX;
    public final float scaleY;

    public CanvasAffineLayers(float leftDegrees, float rightDegrees, float scaleX, float scaleY) {
        this.leftDegrees = leftDegrees;
        this.rightDegrees = rightDegrees;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasAffineLayers)) {
            return false;
        }
        CanvasAffineLayers canvasAffineLayers = (CanvasAffineLayers) obj;
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, which
        // matches how Float.hashCode behaves. So any two objects that are equal here also hash the
        // same.
        return Float.compare(this.leftDegrees, canvasAffineLayers.leftDegrees) == 0 && Float.compare(this.rightDegrees, canvasAffineLayers.rightDegrees) == 0 && Float.compare(this.scaleX, canvasAffineLayers.scaleX) == 0 && Float.compare(this.scaleY, canvasAffineLayers.scaleY) == 0;
    }

    public final int hashCode() {
        // Folds the fields in order: the leftDegrees hash times 31 goes into combine2 with
        // rightDegrees, that result goes into combine2 with scaleX, and then the scaleY hash is
        // added.
        return Float.hashCode(this.scaleY) + HashCombiner.combine2(this.scaleX, HashCombiner.combine2(this.rightDegrees, Float.hashCode(this.leftDegrees) * 31, 31), 31);
    }

    public final String toString() {
        // The printed label is a fixed string literal, so it does not follow the class name.
        return HashUtil.concat("PptxCanvasAffineLayers(leftDegrees=", this.leftDegrees, ", rightDegrees=", this.rightDegrees, ", scaleX=").append(this.scaleX).append(", scaleY=").append(this.scaleY).append(")").toString();
    }
}
