/*
 * Static one-line wrappers around Android calls for accessibility nodes, view shadows and pivots,
 * window cutout modes, text classification, ImageDecoder and MediaMetadataRetriever. Each forwards
 * its arguments straight through and returns the platform result, adding no checks. The decode
 * helpers differ only in the listener type they accept and in whether the checked IOException is
 * declared or rethrown unchecked through sneakyThrow. A Throwable confirmed by isDecodeException
 * can go through asDecodeException to getDecodeErrorCode.
 */
package app.viewer;

import android.app.RemoteAction;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaMetadataRetriever;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassification;

import app.document2.HeaderSizeListener;
import app.document2.PartialImageDecodeListener;
import graphics3.SubsampleDecodeListener;

import java.io.IOException;
import java.util.List;

public abstract class PlatformApi
{
    public static boolean isProcessIsolated() {
        // True only inside an isolated process, which runs without the app's own permissions.
        return android.os.Process.isIsolated();
    }
    
    public static void applyPaneTitle(final AccessibilityNodeInfo accessibilityNodeInfo, final CharSequence paneTitle) {
        accessibilityNodeInfo.setPaneTitle(paneTitle);
    }
    
    public static boolean shouldShowIcon(final RemoteAction remoteAction) {
        return remoteAction.shouldShowIcon();
    }
    
    public static void setOutlineAmbientShadowColor(final View view, final int n) {
        view.setOutlineAmbientShadowColor(n);
    }
    
    public static void setOutlineSpotShadowColor(final View view, final int n) {
        view.setOutlineSpotShadowColor(n);
    }
    
    // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
    public static void setCutoutModeAlways(final WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
    
    // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
    public static void setCutoutModeShortEdges(final WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
    
    public static void setScreenReaderFocusable(final AccessibilityNodeInfo accessibilityNodeInfo, final boolean screenReaderFocusable) {
        accessibilityNodeInfo.setScreenReaderFocusable(screenReaderFocusable);
    }
    
    public static AccessibilityNodeInfo.AccessibilityAction getActionShowTooltip() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }
    
    public static AccessibilityNodeInfo.AccessibilityAction getActionHideTooltip() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }
    
    public static CharSequence getTooltipText(final AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getTooltipText();
    }
    
    public static boolean isDisplayCutout(final Object o) {
        // Takes Object so callers need no DisplayCutout reference; null gives false because
        // instanceof is false for null.
        return o instanceof DisplayCutout;
    }
    
    public static List getActions(final TextClassification textClassification) {
        return textClassification.getActions();
    }
    
    // 1 is ImageDecoder.ALLOCATOR_SOFTWARE.
    public static void useSoftwareAllocator(final ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
    
    public static void setMutableRequired(final ImageDecoder imageDecoder) {
        // Passes false, so the decoder is not required to produce a mutable bitmap.
        imageDecoder.setMutableRequired(false);
    }
    
    public static void setTargetSampleSize(final ImageDecoder imageDecoder, final int targetSampleSize) {
        // The decoder scales down by this factor; for example, 4 turns a 4000x3000 image into
        // about 1000x750.
        imageDecoder.setTargetSampleSize(targetSampleSize);
    }
    
    public static void setHeadingState(final AccessibilityNodeInfo accessibilityNodeInfo, final boolean heading) {
        accessibilityNodeInfo.setHeading(heading);
    }
    
    // Rethrows the checked IOException without declaring it.
    public static Bitmap decodeBitmapUnchecked(final ImageDecoder.Source source, final ImageHeaderDecoder imageHeaderDecoder) {
        try {
            return ImageDecoder.decodeBitmap(source, imageHeaderDecoder);
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so the compiler accepts the throw. The
            // original Throwable, whether an IOException or an error, still propagates unchanged;
            // the outer throw only tells the compiler the branch ends.
            throw sneakyThrow(thrown);
        }
    }
    
    public static boolean isDecodeException(final Throwable t) {
        return t instanceof ImageDecoder.DecodeException;
    }
    
    public static ImageDecoder.DecodeException asDecodeException(final Throwable t) {
        // Throws ClassCastException unless isDecodeException returned true for the same object.
        return (ImageDecoder.DecodeException)t;
    }
    
    public static int getDecodeErrorCode(final ImageDecoder.DecodeException ex) {
        // Returns one of the ImageDecoder.DecodeException error constants, such as
        // ERROR_SOURCE_INCOMPLETE.
        return ex.getError();
    }
    
    public static int hashCodeOf(final DisplayCutout displayCutout) {
        return displayCutout.hashCode();
    }
    
    public static Bitmap decodeBitmapCancelable(final ImageDecoder.Source source, final DownsampleHeaderListener downsampleHeaderListener) throws IOException {
        // Same platform call as decodeBitmapDownsampled and the other decode helpers; only the
        // listener type differs, and IOException is declared rather than hidden.
        return ImageDecoder.decodeBitmap(source, downsampleHeaderListener);
    }
    
    public static Bitmap decodeBitmapDownsampled(final ImageDecoder.Source source, final DownsampleHeaderListener downsampleHeaderListener) throws IOException {
        return ImageDecoder.decodeBitmap(source, downsampleHeaderListener);
    }
    
    public static Bitmap decodeBitmapWithHeaderSize(final ImageDecoder.Source source, final HeaderSizeListener headerSizeListener) throws IOException {
        return ImageDecoder.decodeBitmap(source, headerSizeListener);
    }
    
    public static void setOnPartialImageListener(final ImageDecoder imageDecoder, final PartialImageDecodeListener partialImageDecodeListener) {
        // The listener's boolean answer decides whether a partly decoded image is returned instead
        // of an exception.
        imageDecoder.setOnPartialImageListener(partialImageDecodeListener);
    }
    
    public static Bitmap decodeBitmapSubsampled(final ImageDecoder.Source source, final SubsampleDecodeListener subsampleDecodeListener) throws IOException {
        return ImageDecoder.decodeBitmap(source, subsampleDecodeListener);
    }
    
    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }
    
    public static void setPreferredConfig(final MediaMetadataRetriever.BitmapParams bitmapParams, final Bitmap.Config preferredConfig) {
        // This is a request only: the retriever may return a different config when the preferred
        // one is unsupported.
        bitmapParams.setPreferredConfig(preferredConfig);
    }
    
    public static void resetPivot(final View view) {
        // Clears any explicit pivot, so the view pivots around its centre again.
        view.resetPivot();
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime and the same object
        // is thrown; no value is ever returned.
        throw (T) thrown;
    }
}
