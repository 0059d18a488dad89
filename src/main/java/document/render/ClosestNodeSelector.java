/*
 * Turns a tap offset into a toggle of one candidate index in a selection set. It builds a square
 * area from the measured node's size and the packed scale factor, and scores every candidate point
 * against the tap. The lowest score wins, and the updater gets a copy of the base draft whose
 * selected ids gain or lose that index.
 */
package document.render;

import app.navigation.ComposeUtilsKt;
import constants.ArrayMembership;
import constants.IndexIterator;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import nodes.MeasuredNode;
import nodes.NodeInfo;
import kotlin.ranges.IntProgressionIterator;

public final class ClosestNodeSelector implements Function1 {
    public final NodeInfo node;
    /**
     * Two floats packed as raw bits, x in the high 32 bits and y in the low 32, used to size the
     * square inside the node.
     */
    public final long scaleFactor;
    /**
     * Offsets read by index; a candidate's position in this list is the id stored in the selection
     * set.
     */
    public final List candidates;
    public final SelectionHistory updater;
    public final Draft baseState;
    public final Set selectedIds;

    public ClosestNodeSelector(NodeInfo node, long scaleFactor, List candidates, SelectionHistory updater, Draft baseState, Set selectedIds) {
        this.node = node;
        this.scaleFactor = scaleFactor;
        this.candidates = candidates;
        this.updater = updater;
        this.baseState = baseState;
        this.selectedIds = selectedIds;
    }

    // Toggles the selection of the candidate nearest to the tapped position.
    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        // The node must be a MeasuredNode or the cast throws; its measured size packs width as an
        // int in the high half and height in the low half.
        MeasuredNode measuredNode = (MeasuredNode) this.node;
        long size = measuredNode.measuredSize;
        // Side of the square is the smaller dimension minus 24, e.g. 300 by 200 gives 176.
        float fMin = Math.min((int) (size >> 32), (int) (size & 4294967295L)) - 24.0f;
        float width = (int) (measuredNode.measuredSize >> 32);
        long j3 = this.scaleFactor;
        // Horizontal inset that centres the scaled square: width 300, side 176 and x scale 1 give
        // (300 - 176) / 2 = 62; the next line does the same vertically, 12 for height 200.
        float f3 = (width - Float.intBitsToFloat((int) (j3 >> 32)) * fMin) / 2.0f;
        float fIntBitsToFloat = ((int) (measuredNode.measuredSize & 4294967295L) - Float.intBitsToFloat((int) (j3 & 4294967295L)) * fMin) / 2.0f;
        // Packs both insets back as raw float bits, x high and y low.
        long origin = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L;
        List list = this.candidates;
        Iterator it = ComposeUtilsKt.indicesOf(list).iterator();
        IntProgressionIterator rangeIterator = (IntProgressionIterator) it;
        Object next;
        // An empty candidate list leaves next null, so nothing is toggled.
        if (!rangeIterator.hasNext()) {
            next = null;
        } else {
            IndexIterator indexIterator = (IndexIterator) it;
            next = indexIterator.next();
            // A single candidate is chosen without being scored.
            if (rangeIterator.hasNext()) {
                float fF = geometry.Offset.f(geometry.Offset.g(geometry.Offset.h(geometry.Offset.i(fMin, ((Offset) list.get(((Number) next).intValue())).getPackedValue()), origin), offset.getPackedValue()));
                do {
                    Object next2 = indexIterator.next();
                    float fF2 = geometry.Offset.f(geometry.Offset.g(geometry.Offset.h(geometry.Offset.i(fMin, ((Offset) list.get(((Number) next2).intValue())).getPackedValue()), origin), offset.getPackedValue()));
                    // Strict comparison keeps the earlier index when two scores tie.
                    if (Float.compare(fF, fF2) > 0) {
                        next = next2;
                        fF = fF2;
                    }
                } while (rangeIterator.hasNext());
            }
        }
        Number num = (Integer) next;
        if (num != null) {
            int iIntValue = num.intValue();
            Integer boxed = iIntValue;
            Set set = this.selectedIds;
            boolean contains = set.contains(boxed);
            Integer element = iIntValue;
            // Removes the index when it is already selected and adds it otherwise, giving a new
            // set.
            LinkedHashSet updated = contains ? ArrayMembership.minus(set, element) : ArrayMembership.plus(set, element);
            Draft draft = Draft.copy(this.baseState, null, null, updated, null, null, 55);
            // Only the new draft is handed on; baseState and selectedIds keep the values captured
            // at construction.
            this.updater.update(draft);
        }
        return Unit.a;
    }
}
