/*
 * Implements a Kotlin single-argument callback whose behaviour is chosen by mode, with each branch
 * reading or replacing the value held in a shared Compose MutableState. Mode 0 forwards a float to
 * a callback stored in the state. Mode 1 turns layout coordinates into a tile-aligned
 * PdfDetailRequest, or null. Mode 2 replaces one string in a list, mode 3 updates a set of
 * integers, and any other mode updates a map from integers to AggregateKind. The index is fixed at
 * construction and serves each branch as its position, key or tile-size input.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import xlsx.AggregateKind;

public final class StateUpdater4 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and every other value
     * falls to the map branch.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState state;
    /**
     * Its meaning depends on mode: it is the fractionToIndex argument in mode 0, the tile-size
     * input in mode 1, the list position in mode 2 and the set or map key in the other modes.
     */
    public final int index;

    /**
     * Defaults mode to 2, so callers get the string-list branch.
     */
    public StateUpdater4(int index, androidx.compose.runtime.MutableState state) {
        this.mode = 2;
        this.state = state;
        this.index = index;
    }

    public StateUpdater4(int index, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kd.o_2.a;
        // The default case catches any mode outside 0 to 3, including negative values.
        switch (this.mode) {
            case 0:
                {
                    // Unboxing a null argument would throw NullPointerException.
                    float floatValue = (Float) obj;
                    ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(ViewerComposablesKt.fractionToIndex(floatValue, this.index));
                    // Returns Boolean.TRUE, unlike the other branches, which return Unit.
                    return Boolean.TRUE;
                }
            case 1:
                {
                    // Turns the visible part of the page into a tile-aligned detail request, or clears it
                    androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                    ae.l_2.g(coordinates, "coordinates");
                    androidx.compose.ui.geometry.Rect bounds = t2.h0_2.e(coordinates, true);
                    long topLeft = coordinates.y(bounds.h());
                    long bottomRight = coordinates.y(bounds.e());
                    // The packed size holds the width in the high 32 bits and the height in the
                    // low 32 bits.
                    int width = (int) (e2.DensityBridge.size(coordinates) >> 32);
                    int height = (int) (e2.DensityBridge.size(coordinates) & 0xffffffffL);
                    // Each packed offset carries the float bits of x in its high half and of y in
                    // its low half.
                    float left = Float.intBitsToFloat((int) (topLeft >> 32));
                    float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                    float right = Float.intBitsToFloat((int) (bottomRight >> 32));
                    float bottom = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
                    PdfDetailRequest detailRequest = null;
                    // A width outside 1 to 65536, or a height of zero or less, leaves the request
                    // null.
                    if (1 <= width && width < 65537 && height > 0) {
                        List values = w7.u_2.d0(new Float[]{left, top, right, bottom});
                        if (!values.isEmpty()) {
                            Iterator iterator = values.iterator();
                            while (iterator.hasNext()) {
                                // Any non-finite edge clears the request
                                if (!(Math.abs(((Number) iterator.next()).floatValue()) <= Float.MAX_VALUE)) {
                                    this.state.setValue(detailRequest);
                                    return unit;
                                }
                            }
                        }
                        // An empty or inverted visible region keeps the request null.
                        if (!(right <= left) && !(bottom <= top)) {
                            float fullWidth = width;
                            float clampedLeft = w7.u_2.z(left, 0.0F, fullWidth);
                            float fullHeight = height;
                            float clampedTop = w7.u_2.z(top, 0.0F, fullHeight);
                            float clampedRight = w7.u_2.z(right, clampedLeft, fullWidth);
                            float clampedBottom = w7.u_2.z(bottom, clampedTop, fullHeight);
                            // The region is tested again with the clamped* values, since they can
                            // collapse to zero width or height.
                            if (!(clampedRight <= clampedLeft) && !(clampedBottom <= clampedTop)) {
                                int maxTile = w7.u_2.A(this.index, 512, 2048);
                                // Keeping 256 pixels in reserve, which is two 128-pixel steps,
                                // leaves room for tile alignment to widen the span on both edges.
                                float usable = maxTile - 256;
                                // For example, with maxTile 1024 and usable 768, a 1536 by 768
                                // visible region gives min(0.5, 1.0) = 0.5, so on a 2000-wide page
                                // scaledWidth comes from 1000. The outer min with 1.0 keeps the
                                // scale from ever exceeding one.
                                int scaledWidth = ce.b_2.L(Math.min(1.0F, Math.min(usable / (clampedRight - clampedLeft),
                                        usable / (clampedBottom - clampedTop))) * fullWidth);
                                // A floor of 1 keeps scale above zero.
                                if (scaledWidth < 1) {
                                    scaledWidth = 1;
                                }
                                float scale = scaledWidth / fullWidth;
                                float tileStep = 128;
                                // The start is floored to a multiple of 128: a clampedLeft of 300
                                // at scale 0.5 gives 150, then floor(1.17) * 128 = 128.
                                int startX = (int) ((float) Math.floor(clampedLeft * scale / tileStep) * tileStep);
                                if (startX < 0) {
                                    startX = 0;
                                }
                                int startY = (int) ((float) Math.floor(clampedTop * scale / tileStep) * tileStep);
                                if (startY < 0) {
                                    startY = 0;
                                }
                                // The end is rounded up to the next multiple of 128 and capped at
                                // scaledWidth; 918 becomes 1024, or less when scaledWidth is
                                // smaller.
                                int endX = (int) ((float) Math.ceil(clampedRight * scale / tileStep) * tileStep);
                                if (endX > scaledWidth) {
                                    endX = scaledWidth;
                                }
                                int endY = (int) ((float) Math.ceil(clampedBottom * scale / tileStep) * tileStep);
                                // The scaled page height is rounded up so that the last row of
                                // pixels stays inside the cap.
                                int scaledHeight = (int) (float) Math.ceil(fullHeight * scale);
                                if (endY > scaledHeight) {
                                    endY = scaledHeight;
                                }
                                if (endX > startX && endY > startY) {
                                    int spanX = endX - startX;
                                    int spanY = endY - startY;
                                    // The arguments are passed as the scaled width, the start x
                                    // and y, and then the spans, each span capped at maxTile.
                                    detailRequest = new PdfDetailRequest(scaledWidth, startX, startY,
                                            spanX > maxTile ? maxTile : spanX, spanY > maxTile ? maxTile : spanY);
                                }
                            }
                        }
                    }
                    // Every path that does not build a request reaches here with null.
                    this.state.setValue(detailRequest);
                    return unit;
                }
            case 2:
                {
                    String string = (String) obj;
                    ae.l_2.g(string, "value");
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    // Storing a new list through setValue is what makes the state change. A set on
                    // an index outside the list throws IndexOutOfBoundsException.
                    ArrayList values = ld.o_2.X1((List) mutableState.getValue());
                    values.set(this.index, ie.m_2.h2(3, string));
                    mutableState.setValue(values);
                    return unit;
                }
            case 3:
                {
                    boolean checked = (Boolean) obj;
                    int selectedIndex = this.index;
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    // Checking recomputes the set from the current set, the index and the constant
                    // 8. Unchecking recomputes it from the set and the index only.
                    if (checked) {
                        mutableState.setValue(ld.o_2.a2(ld.o_2.O1(ld.h0_2.h0((Set) mutableState.getValue(), Integer.valueOf(selectedIndex)), 8)));
                    } else {
                        mutableState.setValue(ld.h0_2.d0((Set) mutableState.getValue(), Integer.valueOf(selectedIndex)));
                    }
                    return unit;
                }
            default:
                {
                    boolean checked = (Boolean) obj;
                    int selectedIndex = this.index;
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    // A checked index is paired with AggregateKind.Sum only while the map holds
                    // fewer than 16 entries. An unchecked index, or a checked one when the map
                    // already holds 16, goes through B0 instead.
                    Map updated = (!checked || ((Map) mutableState.getValue()).size() >= 16) ? ld.b0_2.B0(selectedIndex, (Map) mutableState.getValue()) : ld.b0_2.E0((Map) mutableState.getValue(), new kotlin.Pair(Integer.valueOf(selectedIndex), AggregateKind.Sum));
                    mutableState.setValue(updated);
                    return unit;
                }
        }
    }
}
