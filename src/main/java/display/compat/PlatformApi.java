/*
 * Static one-line pass-throughs to platform APIs for image decoding, animated drawables, display
 * cutouts, package versions, text classification and locale digits. None checks the platform
 * version, so each works only where the wrapped API exists. Helpers that take an ImageDecoder
 * configure it and are meant for use inside its header callback.
 */
package display.compat;

import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.LocaleList;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import image.anim.AnimationCallback;

public abstract class PlatformApi {

    public static void closeDecoder(ImageDecoder imageDecoder) {
        imageDecoder.close();
    }

    /**
     * policy is one of ImageDecoder's memory-policy constants, default or low-RAM.
     */
    public static void setMemorySizePolicy(ImageDecoder imageDecoder, int policy) {
        imageDecoder.setMemorySizePolicy(policy);
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    /**
     * The long value combines the major version code in the high 32 bits with the plain version
     * code in the low 32 bits.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    /**
     * Creating a source does no decoding; work starts only when decodeDrawable is called.
     */
    public static ImageDecoder.Source createSource(ContentResolver contentResolver, Uri uri) {
        return ImageDecoder.createSource(contentResolver, uri);
    }

    public static ImageDecoder.Source createAssetSource(AssetManager assetManager, String fileName) {
        return ImageDecoder.createSource(assetManager, fileName);
    }

    public static ImageDecoder.Source createResourceSource(Resources resources, int resId) {
        return ImageDecoder.createSource(resources, resId);
    }

    public static ImageDecoder.Source createFileSource(File file) {
        return ImageDecoder.createSource(file);
    }

    /**
     * Decoding reads the buffer from its position to its limit.
     */
    public static ImageDecoder.Source createByteBufferSource(ByteBuffer byteBuffer) {
        return ImageDecoder.createSource(byteBuffer);
    }

    /**
     * These casts throw ClassCastException when the object has another type.
     */
    public static ImageDecoder castToImageDecoder(Object obj) {
        return (ImageDecoder) obj;
    }

    public static AnimatedImageDrawable castToAnimatedImageDrawable(Drawable drawable) {
        return (AnimatedImageDrawable) drawable;
    }

    public static AnimatedImageDrawable castObjectToAnimatedImageDrawable(Object obj) {
        return (AnimatedImageDrawable) obj;
    }

    /**
     * The listener is called once the header is read and before pixels are decoded, which is where
     * the setters below take effect.
     */
    public static Drawable decodeDrawable(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener onHeaderDecodedListener) throws IOException {
        return ImageDecoder.decodeDrawable(source, onHeaderDecodedListener);
    }

    public static Size getImageSize(ImageDecoder.ImageInfo imageInfo) {
        return imageInfo.getSize();
    }

    public static DisplayCutout castToDisplayCutout(Object obj) {
        return (DisplayCutout) obj;
    }

    public static TextClassification.Request.Builder setDefaultLocales(TextClassification.Request.Builder builder, LocaleList localeList) {
        return builder.setDefaultLocales(localeList);
    }

    public static TextClassification.Request.Builder newRequestBuilder(CharSequence charSequence, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(charSequence, startIndex, endIndex);
    }

    /**
     * Does nothing and returns immediately.
     */
    public static void noOp() {
    }

    /**
     * Passing null removes any post-processor set earlier.
     */
    public static void clearPostProcessor(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }

    /**
     * allocator is one of ImageDecoder's allocator constants, such as software or hardware.
     */
    public static void setAllocator(ImageDecoder imageDecoder, int allocator) {
        imageDecoder.setAllocator(allocator);
    }

    /**
     * The image is scaled to this size while decoding, rather than afterwards.
     */
    public static void setTargetSize(ImageDecoder imageDecoder, int width, int height) {
        imageDecoder.setTargetSize(width, height);
    }

    public static void setTargetColorSpace(ImageDecoder imageDecoder, ColorSpace colorSpace) {
        imageDecoder.setTargetColorSpace(colorSpace);
    }

    public static void setUnpremultipliedRequired(ImageDecoder imageDecoder, boolean required) {
        imageDecoder.setUnpremultipliedRequired(required);
    }

    /**
     * REPEAT_INFINITE, -1, loops forever; 0 plays the animation once.
     */
    public static void setRepeatCount(AnimatedImageDrawable animatedImageDrawable, int repeatCount) {
        animatedImageDrawable.setRepeatCount(repeatCount);
    }

    public static void registerAnimationCallback(AnimatedImageDrawable animatedImageDrawable, AnimationCallback animationCallback) {
        animatedImageDrawable.registerAnimationCallback(animationCallback);
    }

    /**
     * Returns false for null, because instanceof fails on null.
     */
    public static boolean isAnimatedImageDrawable(Drawable drawable) {
        return drawable instanceof AnimatedImageDrawable;
    }

    /**
     * Returns the ten strings used for the digits zero through nine in this locale.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }
}
