/*
 * Handles the result of loading a picture for a document page. A null result shows a failure
 * toast. Otherwise the picture is sized to fit the canvas, centered, and wrapped as a PageImage.
 * The code then either places it through onPlace, which updates several shared compose states and
 * passes a completion handler, or appends it through onAdd. Both the mutable states and the
 * callbacks are supplied by the creator, and this class only writes to them.
 */
package app.viewer;

import app.document2.PageImage;
import app.document2.Rect2;
import app.strings.LocalizedStrings2;
import app.strings.ToolStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ImageLoadCallback implements Function1 {
    public final ToastPresenter toasts;
    public final LocalizedStrings2 strings;
    public final float canvasWidth;
    public final float canvasHeight;
    public final List images;
    public final int pageIndex;
    public final Function2 onPlace;
    /**
     * The number of images the list must hold before a placement is allowed. Any other count
     * produces a toast instead.
     */
    public final int expectedCount;
    public final Function1 onAdd;
    public final androidx.compose.runtime.MutableState insertIndexState;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState editingState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState resultState;

    public ImageLoadCallback(ToastPresenter toasts, LocalizedStrings2 strings, float canvasWidth, float canvasHeight,
                             List images, int pageIndex, Function2 onPlace, int expectedCount, Function1 onAdd,
                             androidx.compose.runtime.MutableState insertIndexState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState editingState,
                             androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState resultState) {
        this.toasts = toasts;
        this.strings = strings;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.images = images;
        this.pageIndex = pageIndex;
        this.onPlace = onPlace;
        this.expectedCount = expectedCount;
        this.onAdd = onAdd;
        this.insertIndexState = insertIndexState;
        this.modeState = modeState;
        this.editingState = editingState;
        this.busyState = busyState;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj) {
        JpegImage r = (JpegImage) obj;
        if (r == null) {
            toasts.showToast(strings.getString(ToolStrings.couldntAddImage));
        } else {
            byte[] bytes = r.bytes;
            int imageWidth = r.width;
            int imageHeight = r.height;
            double width = canvasWidth;
            // the image takes 40% of the canvas width, but at most 80% of its height
            double scaledWidth = 0.4 * width;
            // Height keeps the image's aspect ratio. For a 100 x 400 image on a 1000 x 800 canvas,
            // the width is 400 and the height is 400 * 400 / 100 = 1600.
            double scaledHeight = imageHeight * scaledWidth / imageWidth;
            double height = canvasHeight;
            double maxHeight = 0.8 * height;
            // Continuing the example: 1600 exceeds 0.8 * 800 = 640, so the width is scaled by 640
            // / 1600 to 160 and the height becomes 640.
            if (scaledHeight > maxHeight) {
                scaledWidth *= maxHeight / scaledHeight;
                scaledHeight = maxHeight;
            }

            // The picture is centered on both axes. In the example, x runs from 420 to 580 and y
            // from 80 to 720.
            double xPos = (width - scaledWidth) / 2.0d;
            double centerY = height / 2.0d;
            Integer posVal = images.size();
            // The index is set to the current list size before any branch runs. It stays set when
            // the toast path or the onAdd path is taken.
            insertIndexState.setValue(posVal);
            double halfHeight = scaledHeight / 2;
            Rect2 bounds = new Rect2(xPos, centerY - halfHeight, xPos + scaledWidth, centerY + halfHeight);
            PageImage pi = new PageImage(pageIndex, bounds, bytes, imageWidth, imageHeight);

            if (onPlace != null) {
                if (images.size() != expectedCount) {
                    toasts.showToast(strings.getString(ToolStrings.finishAnnotations));
                } else {
                    insertIndexState.setValue(null);
                    modeState.setValue(InteractionMode.Select);
                    Boolean on = Boolean.TRUE;
                    editingState.setValue(on);
                    busyState.setValue(on);
                    onPlace.invoke(pi, new PictureDoneHandler(busyState, pendingState, resultState, toasts, strings, 1));
                }
            } else {
                onAdd.invoke(pi);
            }
        }
        return Unit.INSTANCE;
    }
}
