/*
 * Writes a copy of a source file through ArchiveParser.writeReordered with an entry order that
 * differs from the identity order by one swap.
 */
package app.viewer;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import constants.ListUtils;
import app.document2.ArchiveParser;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import app.navigation.MathUtils;

public final class ShuffledCopyWriter implements Function2 {
    public final int count;
    public final int targetIndex;
    public final int swapOffset;

    public ShuffledCopyWriter(int i, int i2, int i3) {
        this.count = i;
        this.targetIndex = i2;
        this.swapOffset = i3;
    }

    // Writes a copy whose entry order has targetIndex and targetIndex + swapOffset exchanged.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        File file = (File) obj;
        OutputStream outputStream = (OutputStream) obj2;
        Intrinsics.checkParameter(file, "src");
        Intrinsics.checkParameter(outputStream, "out");
        // Example: count 5, targetIndex 1 and swapOffset 2 give [0, 3, 2, 1, 4]. Both indices must
        // lie inside the list or ArrayList.set throws; swapOffset 0 leaves the order unchanged.
        List listR1 = ListUtils.toMutableList(MathUtils.rangeUntil(0, this.count));
        int targetIndex = this.targetIndex;
        int toSwap = this.swapOffset + targetIndex;
        Integer numValueOf = Integer.valueOf(toSwap);
        // The cast assumes toMutableList returns an ArrayList.
        ArrayList arrayList = (ArrayList) listR1;
        arrayList.set(targetIndex, numValueOf);
        arrayList.set(toSwap, Integer.valueOf(targetIndex));
        return ArchiveParser.writeReordered(file, outputStream, listR1);
    }
}
