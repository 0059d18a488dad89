/*
 * Captures every argument of one BitmapUtilsKt.drawImageStage call so that Compose can run it
 * again later with a composer. The constructor copies fifty-seven values into final fields. invoke
 * forwards them in exactly their declaration order, followed by the composer and a changed-flags
 * value. No field is read anywhere else in the class, so the object is only a frozen argument
 * list. Adding or reordering a parameter means editing the field list, the constructor and the
 * call together.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.Paint;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Rect;
import app.document3.FilterSpec;
import app.document3.ImageSourceSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * Instances do not change once built, and each invoke replays the same arguments, so any change to
 * the image or the callbacks needs a new instance.
 */
public final class BitmapDrawTask implements Function2 {

    /**
     * The mask and the four edge bitmaps below are separate references, and this class accepts
     * null for any of them.
     */
    public final Bitmap image;
    public final Bitmap maskImage;
    public final boolean inverted;
    public final EditTool pipeline;
    public final ImageSourceSpec imageSource;
    public final float opacity;
    public final ShaderSpec shader;
    public final FilterSpec filterSpec;
    public final Function2 contentLambda;
    public final boolean clipToBounds;
    public final Function0 onLayout;
    public final ContentScale decoration;
    public final Bitmap topImage;
    public final Bitmap bottomImage;
    public final Bitmap leftImage;
    public final Bitmap rightImage;
    public final boolean mirrored;
    /**
     * The array is stored by reference, so writes the caller makes to it after construction are
     * seen by later invocations.
     */
    public final float[] matrixValues;
    public final float rotation;
    public final androidx.compose.ui.geometry.Rect outline;
    /**
     * threshold, like tint below, is boxed so that null can reach drawImageStage unchanged; invoke
     * never unboxes it.
     */
    public final Float threshold;
    public final Function0 onMeasure;
    public final Function1 onDraw;
    public final SnapshotStateList textStyle;
    public final DrawingTool animator;
    /**
     * startTime, endTime and duration are raw longs passed straight through; nothing here checks
     * that endTime comes after startTime.
     */
    public final long startTime;
    public final long endTime;
    public final int repeatCount;
    public final float speed;
    public final boolean autoPlay;
    public final Function0 onComplete;
    public final boolean looping;
    public final boolean reversed;
    public final float delay;
    public final String label;
    public final boolean visible;
    public final Function1 onToggle;
    public final Integer tint;
    public final Function0 onLongPress;
    public final Function2 overlay;
    public final Function1 onScroll;
    public final FreeSelection layoutParams;
    public final int density;
    public final Function1 onResize;
    public final Function0 onFocus;
    public final Function1 onBlur;
    public final Function0 onKey;
    public final Function1 onDrag;
    public final Function1 onDrop;
    public final Function2 headerLambda;
    public final Function2 footerLambda;
    /**
     * The Paint is shared by reference with whoever built this task, so changes made to it
     * elsewhere reach drawImageStage on later replays.
     */
    public final Paint paint;
    public final Function1 onPaint;
    public final float elevation;
    public final long duration;
    public final Function3 transform;
    public final Function0 onFinish;

    /**
     * Each argument is assigned to the field of the same name with no checks or copying, so null
     * references are kept as given.
     */
    public BitmapDrawTask(Bitmap image, Bitmap maskImage, boolean inverted, EditTool pipeline,
                          ImageSourceSpec imageSource, float opacity, ShaderSpec shader, FilterSpec filterSpec,
                          Function2 contentLambda, boolean clipToBounds, Function0 onLayout, ContentScale decoration,
                          Bitmap topImage, Bitmap bottomImage, Bitmap leftImage, Bitmap rightImage,
                          boolean mirrored, float[] matrixValues, float rotation, androidx.compose.ui.geometry.Rect outline,
                          Float threshold, Function0 onMeasure, Function1 onDraw, SnapshotStateList textStyle, DrawingTool animator,
                          long startTime, long endTime, int repeatCount, float speed,
                          boolean autoPlay, Function0 onComplete, boolean looping, boolean reversed,
                          float delay, String label, boolean visible, Function1 onToggle,
                          Integer tint, Function0 onLongPress, Function2 overlay, Function1 onScroll,
                          FreeSelection layoutParams, int density, Function1 onResize, Function0 onFocus,
                          Function1 onBlur, Function0 onKey, Function1 onDrag, Function1 onDrop,
                          Function2 headerLambda, Function2 footerLambda, Paint paint,
                          Function1 onPaint, float elevation, long duration,
                          Function3 transform, Function0 onFinish, int flags) {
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
        this.matrixValues = matrixValues;
        this.rotation = rotation;
        this.outline = outline;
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

    /**
     * Compose calls this with a composer and an Integer of changed bits. The first argument must
     * be a Composer or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // changedParam is derived from the constant 1 alone, so every replay passes drawImageStage
        // the same flags whatever changed holds.
        int changedParam = f1.t_2.T(1);
        // The arguments mirror the field declarations exactly, from image through onFinish, with
        // the composer and flags last. They are positional, so swapping two parameters of the same
        // type, such as the four edge bitmaps or the many Function1 callbacks, would compile and
        // send values to the wrong place.
        BitmapUtilsKt.drawImageStage(
                image, maskImage, inverted, pipeline, imageSource, opacity, shader, filterSpec,
                contentLambda, clipToBounds, onLayout, decoration, topImage, bottomImage, leftImage, rightImage,
                mirrored, matrixValues, rotation, outline, threshold, onMeasure, onDraw, textStyle, animator,
                startTime, endTime, repeatCount, speed, autoPlay, onComplete, looping, reversed,
                delay, label, visible, onToggle, tint, onLongPress, overlay, onScroll,
                layoutParams, density, onResize, onFocus, onBlur, onKey, onDrag, onDrop,
                headerLambda, footerLambda, paint, onPaint, elevation, duration, transform, onFinish,
                comp, changedParam);
        // The return value is the fixed object kd.o_2.a, whatever was drawn.
        return kd.o_2.a;
    }
}
