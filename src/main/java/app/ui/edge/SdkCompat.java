/*
 * Static wrappers that forward directly to a single newer Android platform call, constant, cast or
 * field write, with no checks of their own. They cover accessibility headings, pane titles and
 * tooltips, display cutout insets and modes, ImageDecoder decoding and its settings, bitmap
 * retrieval params, view pivots and shadow colors, and isolated-process detection. Callers must
 * only reach them on SDK levels that have these APIs.
 */
package app.ui.edge;

import android.app.RemoteAction;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormatSymbols;
import android.media.MediaMetadataRetriever;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassification;

import app.emf.SampleSizeListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class SdkCompat {
    public static void setHeading(AccessibilityNodeInfo info, boolean heading) {
        info.setHeading(heading);
    }

    public static int getCutoutInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getCutoutInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getCutoutInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int cutoutHash(DisplayCutout cutout) {
        return cutout.hashCode();
    }

    /**
     * The SampleSizeListener is passed as the header-decoded listener, so it can adjust the
     * decoder, for example through setSampleSize below, before any pixels are decoded.
     */
    public static Bitmap decodeBitmap(ImageDecoder.Source source, SampleSizeListener listener) throws IOException {
        return ImageDecoder.decodeBitmap(source, listener);
    }

    public static ImageDecoder.Source createSource(ByteBuffer buffer) {
        return ImageDecoder.createSource(buffer);
    }

    public static Drawable decodeDrawable(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener listener)
            throws IOException {
        return ImageDecoder.decodeDrawable(source, listener);
    }

    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    /**
     * Throws ClassCastException for anything that is not a DisplayCutout; isDisplayCutout tells
     * the two cases apart.
     */
    public static DisplayCutout asDisplayCutout(Object o) {
        return (DisplayCutout) o;
    }

    public static AccessibilityNodeInfo.AccessibilityAction tooltipShowAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static CharSequence getTooltipText(AccessibilityNodeInfo info) {
        return info.getTooltipText();
    }

    public static List getActions(TextClassification classification) {
        return classification.getActions();
    }

    public static void setAllocatorFlag(ImageDecoder decoder) {
        // Allocator 1 is ImageDecoder.ALLOCATOR_SOFTWARE, which gives a bitmap whose pixels stay
        // readable on the CPU, unlike a hardware bitmap.
        decoder.setAllocator(1);
    }

    /**
     * The sample size acts as a divisor: 4 decodes a 4000x3000 image at about 1000x750.
     */
    public static void setSampleSize(ImageDecoder decoder, int sampleSize) {
        decoder.setTargetSampleSize(sampleSize);
    }

    public static void setPreferredConfig(MediaMetadataRetriever.BitmapParams params, Bitmap.Config config) {
        params.setPreferredConfig(config);
    }

    public static void resetPivot(View view) {
        // Returns the pivot to the view's centre, dropping any pivot that was set explicitly.
        view.resetPivot();
    }

    public static void setOutlineSpotShadowColor(View view, int color) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
        // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, so content may extend into cutouts
        // on the short edges only.
        params.layoutInDisplayCutoutMode = 1;
    }

    public static void setPaneTitle(AccessibilityNodeInfo info, CharSequence title) {
        info.setPaneTitle(title);
    }

    public static void setScreenReaderFocusable(AccessibilityNodeInfo info, boolean focusable) {
        info.setScreenReaderFocusable(focusable);
    }

    public static boolean isIsolatedProcess() {
        // True when the process runs isolated, without the permissions of the app it belongs to.
        return android.os.Process.isIsolated();
    }

    public static boolean shouldShowIcon(RemoteAction action) {
        return action.shouldShowIcon();
    }

    public static boolean isDisplayCutout(Object o) {
        return o instanceof DisplayCutout;
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        // Returns the ten digit strings of the symbols' numbering system, in order from zero to
        // nine.
        return symbols.getDigitStrings();
    }

    public static int getCutoutInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static AccessibilityNodeInfo.AccessibilityAction tooltipHideAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    /**
     * Like setAllocatorFlag, but with an allocator constant chosen by the caller.
     */
    public static void setAllocator(ImageDecoder decoder, int allocator) {
        decoder.setAllocator(allocator);
    }

    public static void setOutlineAmbientShadowColor(View view, int color) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
        // Mode 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, which lets content reach cutouts on
        // every edge, long edges included.
        params.layoutInDisplayCutoutMode = 3;
    }
}
