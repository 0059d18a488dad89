package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.Paint;
import app.cache3.ItemList;
import b2.FloatRect;
import app.document3.FilterSpec;
import app.document3.ImageSourceSpec;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;

/**
 * Captures every value for drawImageStage so the call can be repeated unchanged. Fields are
 * declared in the same order as that call's parameters.
 */
public final class BitmapDrawTask implements TwoArgFunction {

    public final Bitmap image;
    public final Bitmap maskImage;
    public final boolean inverted;
    public final EditTool pipeline;
    public final ImageSourceSpec imageSource;
    public final float opacity;
    public final ShaderSpec shader;
    public final FilterSpec filterSpec;
    public final TwoArgFunction contentLambda;
    public final boolean clipToBounds;
    public final NoArgFunction onLayout;
    public final ContentScale decoration;
    public final Bitmap topImage;
    public final Bitmap bottomImage;
    public final Bitmap leftImage;
    public final Bitmap rightImage;
    public final boolean mirrored;
    public final float[] matrixValues;
    public final float rotation;
    public final FloatRect outline;
    public final Float threshold;
    public final NoArgFunction onMeasure;
    public final OneArgFunction onDraw;
    public final ItemList textStyle;
    public final DrawingTool animator;
    public final long startTime;
    public final long endTime;
    public final int repeatCount;
    public final float speed;
    public final boolean autoPlay;
    public final NoArgFunction onComplete;
    public final boolean looping;
    public final boolean reversed;
    public final float delay;
    public final String label;
    public final boolean visible;
    public final OneArgFunction onToggle;
    public final Integer tint;
    public final NoArgFunction onLongPress;
    public final TwoArgFunction overlay;
    public final OneArgFunction onScroll;
    public final FreeSelection layoutParams;
    public final int density;
    public final OneArgFunction onResize;
    public final NoArgFunction onFocus;
    public final OneArgFunction onBlur;
    public final NoArgFunction onKey;
    public final OneArgFunction onDrag;
    public final OneArgFunction onDrop;
    public final TwoArgFunction headerLambda;
    public final TwoArgFunction footerLambda;
    public final Paint paint;
    public final OneArgFunction onPaint;
    public final float elevation;
    public final long duration;
    public final ThreeArgFunction transform;
    public final NoArgFunction onFinish;

    /**
     * Arguments are positional, and many neighbours share a type: four Bitmaps, several long
     * times, several floats and many callbacks of the same arity. Swapping two of them still
     * compiles but changes behaviour.
     */
    public BitmapDrawTask(Bitmap image, Bitmap maskImage, boolean inverted, EditTool pipeline,
                          ImageSourceSpec imageSource, float opacity, ShaderSpec shader, FilterSpec filterSpec,
                          TwoArgFunction contentLambda, boolean clipToBounds, NoArgFunction onLayout, ContentScale decoration,
                          Bitmap topImage, Bitmap bottomImage, Bitmap leftImage, Bitmap rightImage,
                          boolean mirrored, float[] matrixValues, float rotation, FloatRect outline,
                          Float threshold, NoArgFunction onMeasure, OneArgFunction onDraw, ItemList textStyle, DrawingTool animator,
                          long startTime, long endTime, int repeatCount, float speed,
                          boolean autoPlay, NoArgFunction onComplete, boolean looping, boolean reversed,
                          float delay, String label, boolean visible, OneArgFunction onToggle,
                          Integer tint, NoArgFunction onLongPress, TwoArgFunction overlay, OneArgFunction onScroll,
                          FreeSelection layoutParams, int density, OneArgFunction onResize, NoArgFunction onFocus,
                          OneArgFunction onBlur, NoArgFunction onKey, OneArgFunction onDrag, OneArgFunction onDrop,
                          TwoArgFunction headerLambda, TwoArgFunction footerLambda, Paint paint,
                          OneArgFunction onPaint, float elevation, long duration,
                          ThreeArgFunction transform, NoArgFunction onFinish, int flags) {
        this.image = image;
        this.maskImage = maskImage;
        this.inverted = inverted;
        this.pipeline = pipeline;
        this.imageSource = imageSource;
        this.opacity = opacity;
        this.shader = shader;
        this.filterSpec = filterSpec;
        this.contentLambda = contentLambda;
        this.clipToBounds = clipToBounds;
        this.onLayout = onLayout;
        this.decoration = decoration;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.mirrored = mirrored;
        // The array reference is stored without a copy. Later writes by the caller show up in the
        // next draw.
        this.matrixValues = matrixValues;
        this.rotation = rotation;
        this.outline = outline;
        // threshold (Float) and tint (Integer) are boxed, so either one may be null.
        this.threshold = threshold;
        this.onMeasure = onMeasure;
        this.onDraw = onDraw;
        this.textStyle = textStyle;
        this.animator = animator;
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeatCount = repeatCount;
        this.speed = speed;
        this.autoPlay = autoPlay;
        this.onComplete = onComplete;
        this.looping = looping;
        this.reversed = reversed;
        this.delay = delay;
        this.label = label;
        this.visible = visible;
        this.onToggle = onToggle;
        this.tint = tint;
        this.onLongPress = onLongPress;
        this.overlay = overlay;
        this.onScroll = onScroll;
        this.layoutParams = layoutParams;
        this.density = density;
        this.onResize = onResize;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onKey = onKey;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.headerLambda = headerLambda;
        this.footerLambda = footerLambda;
        this.paint = paint;
        this.onPaint = onPaint;
        this.elevation = elevation;
        this.duration = duration;
        this.transform = transform;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The flags are always built from 1, independent of anything captured. changed is only
        // unboxed.
        int changedParam = f1.t_2.T(1);
        // comp and the flags follow the captured values as the last two arguments.
        BitmapUtilsKt.drawImageStage(
                image, maskImage, inverted, pipeline, imageSource, opacity, shader, filterSpec,
                contentLambda, clipToBounds, onLayout, decoration, topImage, bottomImage, leftImage, rightImage,
                mirrored, matrixValues, rotation, outline, threshold, onMeasure, onDraw, textStyle, animator,
                startTime, endTime, repeatCount, speed, autoPlay, onComplete, looping, reversed,
                delay, label, visible, onToggle, tint, onLongPress, overlay, onScroll,
                layoutParams, density, onResize, onFocus, onBlur, onKey, onDrag, onDrop,
                headerLambda, footerLambda, paint, onPaint, elevation, duration, transform, onFinish,
                comp, changedParam);
        return kd.o_2.a;
    }
}
