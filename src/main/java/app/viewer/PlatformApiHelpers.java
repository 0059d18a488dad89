/*
 * Static pass-through wrappers around Android platform APIs: PDF page text and selection, loudness
 * control for media codecs, window inset bounding rectangles, picture-in-picture state and codec
 * output surfaces. Each method makes one call on its argument and hands back the platform result
 * unchanged, with no shared state between methods. The PDF helpers chain together: a Point becomes
 * a SelectionBoundary, two boundaries select content on a page, and the selection yields text
 * contents.
 */
package app.viewer;

import android.app.PictureInPictureUiState;
import android.graphics.Point;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.view.WindowInsets;

import java.util.List;

public abstract class PlatformApiHelpers {
    /**
     * A non-null object of another type makes the cast throw ClassCastException, while null passes
     * through as null.
     */
    public static PdfPageTextContent asPdfTextContent(Object o) {
        return (PdfPageTextContent) o;
    }

    /**
     * The two boundaries are forwarded in the order given to Page.selectContent.
     */
    public static PageSelection selectPageContent(PdfRenderer.Page page, SelectionBoundary boundary, SelectionBoundary boundary1) {
        return page.selectContent(boundary, boundary1);
    }

    public static SelectionBoundary newSelectionBoundary(Point point) {
        return new SelectionBoundary(point);
    }

    /**
     * i is handed to LoudnessCodecController.create as the audio session id. Listener callbacks
     * run on the direct executor.
     */
    public static LoudnessCodecController createLoudnessController(int i, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        return LoudnessCodecController.create(i, com.google.common.util.concurrent.MoreExecutors.directExecutor(), listener);
    }

    public static String getPageText(PdfPageTextContent content) {
        return content.getText();
    }

    /**
     * The list is raw, so callers must cast its elements themselves.
     */
    public static List getPageTextContents(PdfRenderer.Page page) {
        return page.getTextContents();
    }

    public static List getTextBounds(PdfPageTextContent content) {
        return content.getBounds();
    }

    public static List getSelectedTextContents(PageSelection pageSelection) {
        return pageSelection.getSelectedTextContents();
    }

    public static List getBoundingRects(WindowInsets windowInsets, int type) {
        return windowInsets.getBoundingRects(type);
    }

    /**
     * Unlike getBoundingRects, this also returns rectangles for inset types that are currently
     * hidden.
     */
    public static List getBoundingRectsAll(WindowInsets windowInsets, int type) {
        return windowInsets.getBoundingRectsIgnoringVisibility(type);
    }

    public static void noOp() {
    }

    public static void checkTransitioningToPip(PictureInPictureUiState pipUiState) {
        pipUiState.isTransitioningToPip();
    }

    public static void closeLoudnessController(LoudnessCodecController controller) {
        controller.close();
    }

    /**
     * The boolean from addMediaCodec is returned as is, so callers can tell whether the codec was
     * accepted.
     */
    public static boolean addCodecToLoudness(LoudnessCodecController controller, MediaCodec codec) {
        return controller.addMediaCodec(codec);
    }

    public static void removeCodecFromLoudness(LoudnessCodecController controller, MediaCodec codec) {
        controller.removeMediaCodec(codec);
    }

    public static void detachCodecOutputSurface(MediaCodec codec) {
        codec.detachOutputSurface();
    }
}
