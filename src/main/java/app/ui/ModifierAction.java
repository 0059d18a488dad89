/*
 * Shares one three-argument callback type among three singletons chosen by mode. Mode 0 is a
 * ButtonScope content lambda that only lets the composer skip its group. Every other mode,
 * including 1 and 2, unboxes an offset and a color and draws a marker of Span2.MARKER_SIZE there.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import b2.Offset;
import c2.Color3;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kd.Unit;
import y.ButtonScope;

public final class ModifierAction implements Function3 {
    public static final ModifierAction VALIDATOR = new ModifierAction(0);
    public static final ModifierAction DRAWER = new ModifierAction(1);
    public static final ModifierAction MEASURER = new ModifierAction(2);
    public final int mode;

    public ModifierAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0:
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();
                // Skipping is allowed only when (i & 17) equals 16; when the group does run,
                // nothing is emitted.
                if (!composer.shouldExecute(((i & 17) != 16), (i & 1))) {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                DrawScope drawScope0 = (DrawScope) p1;
                // The position and color arrive boxed as Objects and are unboxed to their packed
                // long form before drawing.
                long off0 = Offset.unbox(p2);
                long col0 = Color3.unbox(p3);
                Span2 span2 = Span2.INSTANCE;
                Span2.drawMarker(drawScope0, off0, Span2.MARKER_SIZE, col0);
                break;
            case 2:
            default:
                DrawScope drawScope1 = (DrawScope) p1;
                long off1 = Offset.unbox(p2);
                long col1 = Color3.unbox(p3);
                Span2 span2Def = Span2.INSTANCE;
                Span2.drawMarker(drawScope1, off1, Span2.MARKER_SIZE, col1);
                break;
        }
        return Unit.INSTANCE;
    }
}
