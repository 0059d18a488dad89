/*
 * Builds one of two groupings over a CadDrawing's primitives, chosen by kind. Kind 0 maps each
 * index that resolveIndices returns for a primitive's referenceId to the positions of the
 * primitives that resolve to it. Any other kind splits the primitives, in order, into consecutive
 * batches. A new batch starts whenever a primitive cannot share stroke settings with the previous
 * one or would push the batch past 16384 points.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import strings.BuilderAppender;

public final class RunGrouper implements Function0 {
    public final int kind;
    public final CadDrawing source;
    public RunGrouper(CadDrawing cadDrawing, int kind) {
        this.kind = kind;
        this.source = cadDrawing;
    }


    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                // Maps each resolved index to the positions of the primitives that reference it.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                CadDrawing cadDrawing = this.source;
                Iterator<CadPrimitive> it = cadDrawing.primitives.iterator();
                int i = 0;
                while (it.hasNext()) {
                    CadPrimitive next = it.next();
                    int i2 = i + 1;
                    // Positions are ints counted up from 0, and this branch handles a counter that
                    // wrapped negative. throw null raises a NullPointerException should the
                    // preceding call return.
                    if (i < 0) {
                        // index overflow
                        ComposeUtilsKt.N();
                        throw null;
                    }
                    // Positions are added as the primitives are visited, so each list is in
                    // ascending order. For example, if primitive 0 resolves to [2, 5] and
                    // primitive 1 to [5], the map is {2=[0], 5=[0, 1]}.
                    Iterator it3 = cadDrawing.resolveIndices(next.referenceId, true).iterator();
                    while (it3.hasNext()) {
                        Integer key = Integer.valueOf(((Number) it3.next()).intValue());
                        Object positions = linkedHashMap.get(key);
                        // The first time a key is seen, its list comes from BuilderAppender.o with
                        // the map and key. A duplicate index from resolveIndices adds the same
                        // position again.
                        if (positions == null) {
                            positions = BuilderAppender.o(linkedHashMap, key);
                        }
                        ((List) positions).add(Integer.valueOf(i));
                    }
                    i = i2;
                }
                return linkedHashMap;
            default:
                // Batches consecutive compatible primitives, at most 16384 points per batch.
                ArrayList arrayList = new ArrayList();
                Iterator<CadPrimitive> it2 = this.source.primitives.iterator();
                int i3 = 0;
                while (it2.hasNext()) {
                    CadPrimitive next2 = it2.next();
                    // The last primitive of the last batch is what the next primitive must match
                    // to join it; it is null before the first batch exists.
                    List list = (List) CollectionUtils.E0(arrayList);
                    CadPrimitive cadPrimitive = list != null ? (CadPrimitive) CollectionUtils.E0(list) : null;
                    String str = next2.text;
                    ArrayList arrayList2 = next2.points;
                    // A new batch starts in several cases: either primitive has text or is filled,
                    // there is no previous primitive, either has at most one point, or either has
                    // a dash pattern. It also starts when rgb, width, lineweight or ownerLayers
                    // differ, or when the batch would exceed 16384 points. For example, a batch
                    // holding 16000 points and a 500-point primitive gives 16500, so a new batch
                    // starts.
                    if (str != null || (cadPrimitive != null && cadPrimitive.text != null) || next2.fill || cadPrimitive == null || cadPrimitive.fill || arrayList2.size() <= 1 || cadPrimitive.points.size() <= 1 || next2.rgb != cadPrimitive.rgb || next2.width != cadPrimitive.width || !next2.dash.isEmpty() || !cadPrimitive.dash.isEmpty() || next2.lineweight != cadPrimitive.lineweight || !next2.ownerLayers.equals(cadPrimitive.ownerLayers) || arrayList2.size() + i3 > 16384) {
                        arrayList.add(new ArrayList());
                        obj = CollectionUtils.C0(arrayList);
                        // The point counter resets with each new batch and then takes the new
                        // primitive's points, so it always counts the points in the batch being
                        // filled.
                        i3 = 0;
                    } else {
                        obj = CollectionUtils.C0(arrayList);
                    }
                    ((List) obj).add(next2);
                    i3 += arrayList2.size();
                }
                return arrayList;
        }
    }
}
