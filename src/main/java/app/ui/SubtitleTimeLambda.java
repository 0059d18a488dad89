/*
 * Bundles several one-argument callbacks into one Function1 whose kind picks the behavior: drawing
 * a rectangle from clamped progress, advancing a coroutine, drawing a scaled pattern, recoloring a
 * markup label, placing a measured item, or remapping a subtitle time between two ranges. Each
 * instance holds one source object and one long, and the chosen branch interprets both.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Set;

import animation.AnimatedValue;
import app.compose.runtime.IntValueHolder;
import app.compose.runtime.ValueHolder;
import app.dispatch.ImageListCoroutine;
import app.document.util.BitmapUtils;
import app.docx.PptxCanvasPattern;
import app.motion.Progress;
import app.util.Intrinsics;
import app.document3.Mapping;
import draw.DrawArea;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import app.viewer4.BitmapUtilsKt;
import app.viewer4.MarkupLabel;
import mathutil.ResultUtils;
import measure.LayoutPlacer;
import measure.MeasuredItem;

public final class SubtitleTimeLambda implements Function1 {
    public final int kind;
    /**
     * Its meaning depends on kind: a long passed to drawRect in kind 0, a factor in kinds 1 and 2,
     * a color argument in kind 3, a packed x and y in kind 4, and the rounding step in the time
     * mapping.
     */
    public final long scale;
    public final Object source;

    public SubtitleTimeLambda(long scale, ValueHolder animatedProgress, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.source = animatedProgress;
    }

    /**
     * Sets the same fields as the other constructor, with the first two arguments swapped, for
     * sources that are not value holders.
     */
    public SubtitleTimeLambda(Object source, long scale, int kind) {
        this.kind = kind;
        this.source = source;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ValueHolder progress = (ValueHolder) source;
                DrawArea drawArea = (DrawArea) arg;
                // The progress value is clamped into 0..1 before drawing, so an overshoot such as
                // 1.2 is drawn as 1.
                DrawArea.drawRect(
                        drawArea, scale,
                        0L, 0L,
                        ResultUtils.clamp(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f),
                        null, 118);
                return Unit.INSTANCE;
            }
            case 1: {
                ImageListCoroutine coroutine = (ImageListCoroutine) source;
                long offset = Progress.scaleBy(((Progress) ((AnimatedValue) arg).getValue()).value, scale);
                int counter = ImageListCoroutine.counter;
                coroutine.tick(offset);
                coroutine.scope.cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                PptxCanvasPattern pattern = (PptxCanvasPattern) source;
                DrawArea drawArea = (DrawArea) arg;
                Intrinsics.checkNotNullParameter(drawArea, "$this$drawBehind");
                BitmapUtils.draw(drawArea, pattern,
                        (Float.intBitsToFloat((int) (drawArea.packedSize() >> 32))) * 9525.0f
                                / (float) scale, null);
                return Unit.INSTANCE;
            }
            case 3: {
                IntValueHolder color = (IntValueHolder) source;
                MarkupLabel label = (MarkupLabel) arg;
                Intrinsics.checkNotNullParameter(label, "l");
                Set editorTools = BitmapUtilsKt.editorTools;
                // Returns a copy of the label whose color blends the holder's current int with
                // scale, rather than Unit.
                return MarkupLabel.copy$default(
                        label, null, 0L,
                        BitmapUtilsKt.blendColorWithAlpha(color.getIntValue(), scale, false),
                        0.0f, false, 27);
            }
            case 4: {
                MeasuredItem placeable = (MeasuredItem) source;
                LayoutPlacer placer = (LayoutPlacer) arg;
                Intrinsics.checkNotNullParameter(placer, "$this$layout");
                // scale packs x in its upper 32 bits and y in its lower 32; for example (5L << 32)
                // | 7 places the item at 5, 7.
                placer.place(placeable,
                        (int) (scale >> 32),
                        (int) (scale & 0xFFFFFFFFL), 0.0f);
                return Unit.INSTANCE;
            }
            default: {
                Mapping mapping = (Mapping) source;
                long time = (Long) arg;
                // Maps the time linearly from the source range onto the target range,
                // rounded half-up to a multiple of scale.
                long sourceSecond = mapping.sourceSecond;
                long sourceFirst = mapping.sourceFirst;
                BigDecimal sourceSpan = BigDecimal.valueOf(sourceSecond - sourceFirst);
                BigDecimal offset = BigDecimal.valueOf(time - sourceFirst);
                long targetSecond = mapping.targetSecond;
                long targetFirst = mapping.targetFirst;
                // With source 0..1000, target 0..2000, time 500 and scale 10: mapped is 500 * 2000
                // + 0 = 1000000, the divisor is 1000 * 10 = 10000, the quotient is 100, and the
                // result is 100 * 10 = 1000.
                BigDecimal mapped = offset.multiply(BigDecimal.valueOf(targetSecond - targetFirst))
                        .add(BigDecimal.valueOf(targetFirst).multiply(sourceSpan));
                // mapped is still multiplied by the source span, so the upper bound is multiplied
                // by it too; for a positive span this keeps the mapped time between 0 and
                // 359999999.
                if (mapped.signum() < 0
                        || mapped.compareTo(BigDecimal.valueOf(359999999L).multiply(sourceSpan)) > 0) {
                    throw new IllegalArgumentException
                            ("Corrected subtitle time is outside the supported range.");
                }

                // If reached with a zero source span or zero scale, the divide throws
                // ArithmeticException, as does longValueExact when the quotient does not fit in a
                // long.
                return mapped.divide(sourceSpan.multiply(BigDecimal.valueOf(scale)), 0, RoundingMode.HALF_UP)
                        .longValueExact() * scale;
            }
        }
    }
}
