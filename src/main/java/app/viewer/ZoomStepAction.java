/*
 * Applies one stored double to a DocumentEditor when invoked, with kind choosing how. Kind 0
 * clamps the value and updates the selection, kind 1 applies it as a paragraph format, and kind 2
 * and the default call applyValue with false and true respectively.
 */
package app.viewer;

import document.render.DocumentEditor;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import ooxml.ParagraphFormat;
import app.navigation.MathUtils;

public final class ZoomStepAction implements Function0 {
    public final int kind;
    public final DocumentEditor target;
    public final double value;

    public ZoomStepAction(DocumentEditor target, double value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /** Applies the stored value to the editor; the kind selects how it is applied. */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Bounds of 6 and 96 are applied through MathUtils.clamp before the ScaleFunction
                // is built around the result.
                double clamped = MathUtils.clamp(this.value, (double)6.0F, (double)96.0F);
                target.updateSelection(new ScaleFunction(clamped, 13));
                break;
            }
            case 1: {
                double current;
                // The value fills the fourth slot of ParagraphFormat and also feeds the
                // ScaleFunction passed alongside it to applyFormat.
                ParagraphFormat format = new ParagraphFormat(null, null, null, Double.valueOf(current = this.value), null, null, null, 119);
                ScaleFunction scaleFunction = new ScaleFunction(current, 14);
                target.applyFormat(format, scaleFunction);
                break;
            }
            case 2: {
                double current = this.value;
                target.applyValue(current, false);
                break;
            }
            default: {
                double current = this.value;
                target.applyValue(current, true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
