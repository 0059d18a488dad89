/*
 * Handles one callback per kind, with each kind writing its outcome into the shared MutableState
 * and using index as its per-instance parameter. Kind 0 maps a float to a page index and hands it
 * to the function stored in the state. Kind 1 turns layout coordinates into a block-aligned
 * PdfDetailRequest, or null. Kind 2 rewrites one list entry, kind 3 toggles index in a set kept to
 * its last eight entries, and other kinds add or remove index in a map limited to sixteen entries.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayMembership;
import constants.CollectionUtils;
import constants.MapUtils;
import coordinates.CoordinateHelper;
import coordinates.ImageLocation;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import progress.StringResources;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;
import xlsx.Summary;

public final class CropRectUpdater implements Function1 {
    public final int kind;
    /**
     * The stored type depends on kind: a Function1 for kind 0, a nullable PdfDetailRequest for
     * kind 1, a List for kind 2, a Set for kind 3 and a Map otherwise; a mismatched pair fails at
     * the cast.
     */
    public final MutableState state;
    /**
     * Second argument to toPageIndex in kind 0; in kind 1 the target edge, clamped to 512..2048;
     * in the other kinds the list position or the set or map key.
     */
    public final int index;

    /**
     * The two-argument constructor always makes kind 2, the list-entry editor.
     */
    public CropRectUpdater(int i, MutableState mutableState) {
        this.kind = 2;
        this.state = mutableState;
        this.index = i;
    }

    public CropRectUpdater(int i, MutableState mutableState, int i2) {
        this.kind = i2;
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState state = this.state;
        switch (i) {
            case 0: {
                float floatValue = ((Float) obj).floatValue();
                ((Function1) state.getValue()).invoke(DocumentUtils2.toPageIndex(floatValue, this.index));
                // Kind 0 returns Boolean.TRUE instead of Unit, so a caller that reads the result
                // gets true.
                return Boolean.TRUE;
            }
            case 1: {
                ImageLocation coordinates = (ImageLocation) obj;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                androidx.compose.ui.geometry.Rect bounds = CoordinateHelper.boundsOf(coordinates, true);
                long topLeft = coordinates.localToWindow(bounds.topLeft());
                long bottomRight = coordinates.localToWindow(bounds.bottomRight());
                // size() packs the width in the upper 32 bits and the height in the lower 32, and
                // each window position is likewise two float bit patterns packed into a long.
                int sourceWidth = (int) (coordinates.size() >> 32);
                int sourceHeight = (int) (coordinates.size() & 0xffffffffL);
                float visibleLeft = Float.intBitsToFloat((int) (topLeft >> 32));
                float visibleTop = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                float visibleRight = Float.intBitsToFloat((int) (bottomRight >> 32));
                float visibleBottom = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
                // result stays null unless every check below passes, so a bad size, an empty or
                // inverted area, or an empty aligned crop all store null.
                PdfDetailRequest result = null;
                // A width of 0 or above 65536, or a non-positive height, skips straight to storing
                // null.
                if (1 <= sourceWidth && sourceWidth < 65537 && sourceHeight > 0) {
                    List corners = ComposeUtilsKt.listOfElements(new Float[]{visibleLeft, visibleTop, visibleRight, visibleBottom});
                    if (!corners.isEmpty()) {
                        Iterator iterator = corners.iterator();
                        while (iterator.hasNext()) {
                            // The comparison is false for NaN and for both infinities, so any such
                            // corner stores null and returns early.
                            if (!(Math.abs(((Number) iterator.next()).floatValue()) <= Float.MAX_VALUE)) {
                                state.setValue(result);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    if (!(visibleRight <= visibleLeft) && !(visibleBottom <= visibleTop)) {
                        float width = sourceWidth;
                        // Left and top are clamped into 0..width and 0..height, then right and
                        // bottom to at least those values; an area fully past the right or bottom
                        // edge collapses to zero size and fails the next check.
                        float clampedLeft = MathUtils.clamp(visibleLeft, 0.0f, width);
                        float height = sourceHeight;
                        float clampedTop = MathUtils.clamp(visibleTop, 0.0f, height);
                        float clampedRight = MathUtils.clamp(visibleRight, clampedLeft, width);
                        float clampedBottom = MathUtils.clamp(visibleBottom, clampedTop, height);
                        if (!(clampedRight <= clampedLeft) && !(clampedBottom <= clampedTop)) {
                            // Scale the visible region to fit the target edge and align the crop to 128-px blocks.
                            int targetShortEdge = MathUtils.clampInt(this.index, 512, 2048);
                            float budget = targetShortEdge - 256;
                            // The factor shrinks the whole width until the visible area fits the
                            // budget on both axes, and it never enlarges because it is capped at
                            // 1. Example: index 512 gives a budget of 256; a 500 by 700 area in a
                            // 1000-wide source gives factors 0.512 and about 0.366, so scaledWidth
                            // is round(365.7) = 366.
                            int scaledWidth = StringResources.roundToInt(Math.min(1.0f, Math.min(budget / (clampedRight - clampedLeft), budget / (clampedBottom - clampedTop))) * width);
                            // At least one pixel is kept so the scale computed next is never zero.
                            if (scaledWidth < 1) {
                                scaledWidth = 1;
                            }
                            float scale = scaledWidth / width;
                            float alignBlock = 128;
                            // Left and top snap down, and right and bottom snap up, to multiples
                            // of 128 in scaled space, so before the caps the crop covers the whole
                            // visible area.
                            int cropLeft = (int) ((float) Math.floor(clampedLeft * scale / alignBlock) * alignBlock);
                            if (cropLeft < 0) {
                                cropLeft = 0;
                            }
                            int cropTop = (int) ((float) Math.floor(clampedTop * scale / alignBlock) * alignBlock);
                            if (cropTop < 0) {
                                cropTop = 0;
                            }
                            // Example: index 1024 gives a budget of 768; a 1000 by 1400 source
                            // with the area 100,200 to 600,900 keeps factor 1, so the crop runs
                            // from 0,128 to 640,1024 and the request is (1000, 0, 128, 640, 896).
                            int cropRight = (int) ((float) Math.ceil(clampedRight * scale / alignBlock) * alignBlock);
                            if (cropRight > scaledWidth) {
                                cropRight = scaledWidth;
                            }
                            int cropBottom = (int) ((float) Math.ceil(clampedBottom * scale / alignBlock) * alignBlock);
                            // The scaled height is rounded up, so the bottom limit can exceed
                            // height times scale by less than one pixel.
                            int scaledHeight = (int) (float) Math.ceil(height * scale);
                            if (cropBottom > scaledHeight) {
                                cropBottom = scaledHeight;
                            }
                            if (cropRight > cropLeft && cropBottom > cropTop) {
                                int cropWidth = cropRight - cropLeft;
                                int cropHeight = cropBottom - cropTop;
                                // Width and height are each capped at targetShortEdge while the
                                // left and top offsets stay, so a capped crop keeps its top-left
                                // corner.
                                result = new PdfDetailRequest(scaledWidth, cropLeft, cropTop, cropWidth > targetShortEdge ? targetShortEdge : cropWidth, cropHeight > targetShortEdge ? targetShortEdge : cropHeight);
                            }
                        }
                    }
                }
                // Every path except the non-finite early return stores here, which replaces any
                // earlier request with this one or with null.
                state.setValue(result);
                return Unit.INSTANCE;
            }
            case 2: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "value");
                // Works on a copy so the state receives a new list instead of a mutated one; set
                // throws if index lies outside the list.
                ArrayList entries = CollectionUtils.toMutableList((List) state.getValue());
                String trimmed = StringUtils.take(3, it);
                entries.set(this.index, trimmed);
                state.setValue(entries);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean checked = ((Boolean) obj).booleanValue();
                if (checked) {
                    // Adding appends index and then keeps only the last eight elements in
                    // iteration order, so with eight already present the first one is dropped.
                    state.setValue(CollectionUtils.toSet(CollectionUtils.takeLast(ArrayMembership.plus((Set) state.getValue(), Integer.valueOf(this.index)), 8)));
                } else {
                    state.setValue(ArrayMembership.minus((Set) state.getValue(), Integer.valueOf(this.index)));
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = ((Boolean) obj).booleanValue();
                if (enabled) {
                    // Below sixteen entries, index is mapped to Summary.Sum; at sixteen or more,
                    // an enable request removes index instead of adding it.
                    if (((Map) state.getValue()).size() < 16) {
                        state.setValue(MapUtils.plus((Map) state.getValue(), new kotlin.Pair(Integer.valueOf(this.index), Summary.Sum)));
                    } else {
                        state.setValue(MapUtils.minus(this.index, (Map) state.getValue()));
                    }
                    return Unit.INSTANCE;
                }
                state.setValue(MapUtils.minus(this.index, (Map) state.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
