/*
 * Recomputes the crop rectangle when the user picks a new aspect ratio. The constructor captures
 * the image size and a set of shared Compose states, lists and caches. Each invoke first passes
 * those states to BitmapCacheKt.cutoutRedoState with a false flag. It then stores the ratio in
 * aspectRatio. Last, it writes cropRect as the largest centred area of that ratio, given as
 * fractions of the image size.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import paging.PageList;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

public final class ContentScaleUpdater implements Function1 {
    /**
     * The image width is in the high 32 bits and the height in the low 32 bits, and invoke unpacks
     * them in that order.
     */
    public final long size;
    public final CacheLock cacheLock;
    public final PageList firstList;
    public final PageList secondList;
    public final PageList thirdList;
    public final PageList fourthList;
    public final MutableState cropRect;
    public final MutableIntState firstIntState;
    public final MutableState aspectRatio;
    public final MutableState firstState;
    public final androidx.compose.runtime.MutableIntState intState;
    public final MutableIntState secondIntState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final BitmapPool bitmapPool;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;

    public ContentScaleUpdater(long size, BitmapPool bitmapPool, CacheLock cacheLock, MutableState cropRect, MutableState aspectRatio, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState,
            MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableIntState firstIntState, MutableIntState secondIntState, androidx.compose.runtime.MutableIntState intState, PageList firstList, PageList secondList,
            PageList thirdList, PageList fourthList) {
        this.size = size;
        this.cacheLock = cacheLock;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.cropRect = cropRect;
        this.firstIntState = firstIntState;
        this.aspectRatio = aspectRatio;
        this.firstState = firstState;
        this.intState = intState;
        this.secondIntState = secondIntState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.bitmapPool = bitmapPool;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
    }

    @Override
    public final Object invoke(Object object) {
        // A null ratio means no fixed aspect ratio, and it takes its own branch below.
        Float ratio = (Float) object;
        MutableState aspectRatio = this.aspectRatio;
        // This runs before the new ratio is stored, so at call time aspectRatio still holds the
        // previous value.
        BitmapCacheKt.cutoutRedoState(cacheLock, firstList, secondList, thirdList, fourthList, cropRect, firstIntState, aspectRatio, firstState, intState, secondIntState, secondState, thirdState, fourthState, fifthState, sixthState, bitmapPool, seventhState, eighthState, ninthState, false);
        aspectRatio.setValue(ratio);
        Rect rect;
        // With no ratio, the crop rectangle becomes the CropScreenKt.TEST constant instead of a
        // computed one.
        if (ratio == null) {
            rect = CropScreenKt.TEST;
        } else {
            long size = this.size;
            // The arithmetic shift and the mask split the packed long back into two ints, so width
            // is 400 and height is 300 for a size packed from 400 and 300.
            int width = (int) (size >> 32);
            int height = (int) (size & 0xFFFFFFFFL);
            // A non-positive ratio or an empty image would give a zero or negative crop size, so
            // those cases fall through to the whole-image rectangle.
            if (!(ratio <= 0f) && width > 0 && height > 0) {
                float fullWidth = width;
                float fullHeight = height;
                Rect crop = new Rect(0f, 0f, fullWidth, fullHeight);
                if (!(ratio <= 0f)) {
                    // Largest centered area with the requested aspect ratio
                    float availableWidth = fullWidth - 0f;
                    float availableHeight = fullHeight - 0f;
                    // The crop takes the full width unless that would be too tall. For a 400x300
                    // image at ratio 1, cropWidth is min(400, 300) = 300, cropHeight is 300 and
                    // left is 50. At ratio 2 it is min(400, 600) = 400, with height 200 and top
                    // 50.
                    float cropWidth = Math.min(availableWidth, ratio.floatValue() * availableHeight);
                    float cropHeight = cropWidth / ratio;
                    float left = (availableWidth - cropWidth) / 2f + 0f;
                    float top = (availableHeight - cropHeight) / 2f + 0f;
                    crop = new Rect(left, top, cropWidth + left, cropHeight + top);
                }
                // Dividing by the full size turns pixels into 0..1 fractions, so the 400x300
                // ratio-1 crop (50,0,350,300) becomes (0.125, 0, 0.875, 1).
                rect = new Rect(crop.getLeft() / fullWidth, crop.getTop() / fullHeight, crop.getRight() / fullWidth, crop.getBottom() / fullHeight);
            } else {
                // The fallback covers the whole image in normalized coordinates.
                rect = new Rect(0f, 0f, 1f, 1f);
            }
        }
        cropRect.setValue(rect);
        return Unit.INSTANCE;
    }
}
