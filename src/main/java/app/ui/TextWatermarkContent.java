/*
 * Holds the arguments for one of six calls in four Object slots plus two ints, with the kind fixed
 * by whichever constructor is used. Each constructor places its values in a kind-specific slot
 * order, and invoke casts them back in that same order, so a constructor and its case have to
 * change together. For composable kinds the first argument is the Composer and the ints become
 * call flags. Kind 4 instead draws text onto the CanvasPainter passed as the second argument,
 * sizing and placing it from the bitmap's dimensions.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import app.imaging.ShapeClipper;
import app.viewer.Bitmap2;
import app.viewer.BitmapCacheKt;
import app.viewer.CanvasPainter;
import app.viewer.FilterDialogs;
import app.viewer.MarkdownEditAction;
import app.viewer.TitledSlotKt;
import app.viewer3.HostComposables;
import app.vector.ContextException;
import app.navigation.MathUtils;
import app.window.Placement;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import paint.Alignment;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.util.List;

/**
 * Two-argument lambda selected by {@link #kind}: most kinds call a composable with
 * the captured arguments, kind 4 draws a text watermark onto a canvas honouring
 * {@code opacity} (20..100) and {@code color} (RGB).
 */
public final class TextWatermarkContent implements Function2 {

    public final int kind;
    public final Object first, second, third, fourth;
    /**
     * opacity and color carry those meanings only for kind 4. Other kinds use them as call flags,
     * and kind 1 passes opacity as an ordinary argument.
     */
    public final int opacity, color;

    public TextWatermarkContent(Function0 function0, Modifier modifier, Placement placement,
                                ComposableLambda composableLambda, int i, int i2) {
        this.kind = 0;
        this.first = function0;
        this.second = modifier;
        this.third = placement;
        this.fourth = composableLambda;
        this.opacity = i;
        this.color = i2;
    }

    public TextWatermarkContent(String str, Function0 function0,
            Function2 function2, ComposableLambda composableLambda,
            int opacity, int color) {
        this.kind = 2;
        this.second = str;
        this.first = function0;
        this.third = function2;
        this.fourth = composableLambda;
        this.opacity = opacity;
        this.color = color;
    }

    /**
     * Kind 3 puts the modifier in second and the list in third, and invoke reads them back from
     * those same slots.
     */
    public TextWatermarkContent(String str, List list, Modifier modifier,
            Function1 function1, int i, int i2) {
        this.kind = 3;
        this.first = str;
        this.third = list;
        this.second = modifier;
        this.fourth = function1;
        this.opacity = i;
        this.color = i2;
    }

    /**
     * Kind 4 keeps the bitmap in second, the text in third and the alignment in fourth. The
     * clipper stored in first is not read by invoke.
     */
    public TextWatermarkContent(ShapeClipper shapeClipper, Bitmap bitmap,
                                int i, String str, Alignment alignment, int i2) {
        this.kind = 4;
        this.first = shapeClipper;
        this.second = bitmap;
        this.opacity = i;
        this.third = str;
        this.fourth = alignment;
        this.color = i2;
    }

    /**
     * For kind 1, i is passed through as an ordinary argument and i2 becomes the flags.
     */
    public TextWatermarkContent(Bitmap2 bitmap2, int i, Function1 function1,
            Function0 function0, MarkdownEditAction markdownEditAction, int i2) {
        this.kind = 1;
        this.second = bitmap2;
        this.opacity = i;
        this.third = function1;
        this.first = function0;
        this.fourth = markdownEditAction;
        this.color = i2;
    }

    public TextWatermarkContent(String str, String str2, Function0 function0,
            Function0 function02, int i, int i2) {
        this.kind = 5;
        this.second = str;
        this.third = str2;
        this.first = function0;
        this.fourth = function02;
        this.opacity = i;
        this.color = i2;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                // The first int goes through updateChangedFlags with bit 0 set, and the second int
                // is passed unchanged. Kinds 2, 3 and 5 follow the same pattern.
                PlacementContentKt.PlacementContent(
                        (Function0) first, (Modifier) second,
                        (Placement) third, (ComposableLambda) fourth,
                        (Composer) arg1,
                        ComposerKt.updateChangedFlags(opacity | 1),
                        color);
                return Unit.INSTANCE;
            case 1:
                Bitmap2 bitmap2 = (Bitmap2) second;
                Function1 function1 = (Function1) third;
                Function0 function03 = (Function0) first;
                MarkdownEditAction markdownEditAction = (MarkdownEditAction) fourth;
                Composer composer2 = (Composer) arg1;
                // Unlike the other composable kinds, opacity is a plain argument here and color
                // supplies the flags.
                BitmapCacheKt.DeckContent(
                        bitmap2, opacity, function1, function03, markdownEditAction,
                        composer2,
                        ComposerKt.updateChangedFlags(color | 1));
                return Unit.INSTANCE;
            case 2:
                TitledSlotKt.TitledSlot(
                        (String) second, (Function0) first,
                        (Function2) third, (ComposableLambda) fourth,
                        (Composer) arg1,
                        ComposerKt.updateChangedFlags(opacity | 1),
                        color);
                return Unit.INSTANCE;
            case 3:
                FilterDialogs.valueSelector(
                        (String) first, (List) third, (Modifier) second,
                        (Function1) fourth,
                        (Composer) arg1,
                        ComposerKt.updateChangedFlags(opacity | 1),
                        color);
                return Unit.INSTANCE;
            case 4: // text watermark
                Bitmap bitmap = (Bitmap) second;
                String text = (String) third;
                Alignment position = (Alignment) fourth;
                CanvasPainter target = (CanvasPainter) arg2;
    
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
    
                int alpha = opacity;
                // Opacity is clamped to 20..100 percent and scaled to 0..255. For example, 50
                // gives 127.5 before rounding, and 10 is raised to 20, which gives about 51.
                int clampedAlpha = MathUtils.clampInt((int) StringResources.roundToInt((MathUtils.clampInt(alpha, 20, 100) / 100.0f) * 255.0f), 0, 255);
                // Text size is 6.5% of the shorter side, limited to 18..180. A 1000x800 bitmap
                // gives 52.
                float textSize = MathUtils.clamp(Math.min(width, height) * 0.065f, 18.0f, 180.0f);
    
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. This paint only measures the text; drawing uses
                // the painter's own textPaint.
                Paint p = new Paint(1);
                p.setTextSize(textSize);
                p.setTypeface(Typeface.DEFAULT_BOLD);
                Rect rect = new Rect();
                p.getTextBounds(text, 0, text.length(), rect);
                float textWidth = p.measureText(text);
                // Width comes from measureText (the advance), while height comes from the ink
                // bounds filled in by getTextBounds.
                float textHeight = rect.height();
    
                // The margin is 3.5% of the shorter side with a minimum of 12, so an 800 px side
                // gives 28.
                float margin = Math.max(12.0f, Math.min(width, height) * 0.035f);
    
                kotlin.Pair positionPair;
                // Ordinal 0 places the text bottom-right, 1 bottom-left and 2 centred, and any
                // other ordinal throws. y is the baseline, so centring adds half the text height.
                // With width 1000, height 800, text width 200 and margin 28, ordinal 0 gives x 772
                // and y 772.
                int ordinal = position.ordinal();
                if (ordinal == 0) {
                    positionPair = new kotlin.Pair(Float.valueOf((width - margin) - textWidth), Float.valueOf(height - margin));
                } else if (ordinal == 1) {
                    positionPair = new kotlin.Pair(Float.valueOf(margin), Float.valueOf(height - margin));
                } else if (ordinal == 2) {
                    positionPair = new kotlin.Pair(Float.valueOf((width - textWidth) / 2.0f), Float.valueOf((height + textHeight) / 2.0f));
                } else {
                    throw new ContextException(0);
                }
    
                float x = ((Number) positionPair.getFirst()).floatValue();
                float y = ((Number) positionPair.getSecond()).floatValue();
                // The outline stroke is textSize / 18 with a minimum of 2, so size 52 gives about
                // 2.89.
                float shadowRadius = Math.max(2.0f, textSize / 18.0f);
    
                Canvas canvas = target.canvas;
                Paint textPaint2 = target.textPaint;
                // First pass: a translucent black stroke drawn as an outline, which the fill below
                // then covers.
                textPaint2.setColor(0x66000000);
                textPaint2.setTextSize(textSize);
                textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
                textPaint2.setStyle(Paint.Style.STROKE);
                textPaint2.setStrokeWidth(shadowRadius);
                canvas.drawText(text, x, y, textPaint2);
    
                // The computed alpha fills the top byte over color's RGB. Alpha 128 with color
                // 0xFFFFFF gives 0x80FFFFFF.
                textPaint2.setColor((clampedAlpha << 24) | (color & 0x00FFFFFF));
                textPaint2.setTextSize(textSize);
                textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
                textPaint2.setStyle(Paint.Style.FILL);
                canvas.drawText(text, x, y, textPaint2);
                return Unit.INSTANCE;
            default:
                // Only kind 5 reaches this branch, since kinds 0 through 4 each have their own
                // case.
                String str6 = (String) second;
                String str7 = (String) third;
                Function0 function06 = (Function0) first;
                Function0 function07 = (Function0) fourth;
                Composer composer5 = (Composer) arg1;
                HostComposables.HostActionRow(str6, str7, function06, function07,
                        composer5,
                        ComposerKt.updateChangedFlags(opacity | 1),
                        color);
                return Unit.INSTANCE;
        }
    }
}
