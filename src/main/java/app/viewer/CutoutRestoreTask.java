/*
 * Finds the pixels of source whose centres lie within radius of a polyline through the given
 * points. It reports them row by row as merged inclusive column ranges to a ComposeLambda, which
 * also receives the row buffer, original, pixels and the changed callback. restore validates the
 * image size and radius, maps the points into bitmap coordinates, and turns each consecutive pair
 * into a clipped bounding span. It then checks a work budget, sorts the spans, and sweeps rows
 * while keeping a list of active spans. checkActive is invoked before the work, inside every loop
 * and at the end.
 */
package app.viewer;

import android.graphics.Bitmap;
import app.document2.AdmissionDigests;
import app.document2.RasterPoint;
import app.document2.RestoreSpan;
import app.document2.SortComparator;
import app.ui.ComposeLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CutoutRestoreTask implements kotlin.jvm.functions.Function2 {
    public final Bitmap source;
    public final List points;
    public final double radius;
    public final kotlin.jvm.functions.Function0 checkActive;
    public final Bitmap original;
    public final int[] pixels;

    public CutoutRestoreTask(Bitmap bitmap, List list, double d, kotlin.jvm.functions.Function0 checkActive, Bitmap original, int[] iArr) {
        this.source = bitmap;
        this.points = list;
        this.radius = d;
        this.checkActive = checkActive;
        this.original = original;
        this.pixels = iArr;
    }

    /**
     * Adapts the two-argument function interface to restore by casting its arguments, then returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        restore((int[]) obj, (kotlin.jvm.functions.Function2) obj2);
        return ud.o_2.a;
    }

    public final void restore(int[] row, kotlin.jvm.functions.Function2 changed) {
        le.k_2.g(row, "row");
        le.k_2.g(changed, "changed");
        int width = this.source.getWidth();
        int height = this.source.getHeight();
        List listMapPointsToBitmap = DocumentUtils2.mapPointsToBitmap(this.source, this.points);
        double d = this.radius;
        ComposeLambda composeLambda = new ComposeLambda(this.source, row, this.original, this.pixels, changed);
        kotlin.jvm.functions.Function0 function0 = this.checkActive;
        le.k_2.g(function0, "checkActive");
        function0.invoke();
        // The budget is 80,000,000 pixels, so a 10000x8000 image is exactly at the limit and still
        // accepted.
        if (width <= 0 || height <= 0 || (long) width * (long) height > 80000000L) {
            throw new IllegalArgumentException("Image exceeds the cutout pixel budget");
        }
        // The radius must be finite, positive and no larger than the longer image side. The abs
        // test rejects NaN and both infinities.
        if (!((Math.abs(d) <= Double.MAX_VALUE) && d > 0.0d && d <= ((double) Math.max(width, height)))) {
            throw new IllegalArgumentException("Restore brush radius is invalid");
        }
        RasterPoint[] array = AdmissionDigests.toCutoutArray(width, height, listMapPointsToBitmap, function0);
        if (array.length == 0) {
            function0.invoke();
            return;
        }
        ArrayList arrayList = new ArrayList(Math.max(1, array.length - 1));
        // The work counter starts at 2*width*height, and each span's box area is added to it.
        long j = (long) width * 2L * (long) height;
        int length = array.length;
        // With a single point the loop runs once, and point2 falls back to the same point, so the
        // brush becomes a disc.
        int iMax = Math.max(1, length - 1);
        long j2 = 0;
        for (int i2 = 0; i2 < iMax; i2++) {
            function0.invoke();
            RasterPoint point = array[i2];
            int i3 = i2 + 1;
            boolean z = 0 <= i3 && i3 < length;
            RasterPoint point2 = z ? array[i3] : point;
            // Pixel centres sit at col+0.5. Left is inclusive and right is exclusive, both clamped
            // to the image. For x=10 and d=2 this gives columns 8..11, whose centres 8.5..11.5 are
            // all within 2 of 10.
            int iClampInt = o7.t_2.t((int) Math.ceil((Math.min(point.x, point2.x) - d) - 0.5d), 0, width);
            int iClampInt2 = o7.t_2.t(((int) Math.floor((Math.max(point.x, point2.x) + d) - 0.5d)) + 1, iClampInt, width);
            int iClampInt3 = o7.t_2.t((int) Math.ceil((Math.min(point.y, point2.y) - d) - 0.5d), 0, height);
            int iClampInt4 = o7.t_2.t(((int) Math.floor((Math.max(point.y, point2.y) + d) - 0.5d)) + 1, iClampInt3, height);
            long j3 = iClampInt4 - iClampInt3;
            j += (iClampInt2 - iClampInt) * j3;
            if (j > 256000000) {
                throw new IllegalArgumentException("This outline or brush exceeds the cutout work budget");
            }
            // Spans clipped to zero width or height are dropped. j2 sums the rows of the spans
            // that remain.
            if (iClampInt < iClampInt2 && iClampInt3 < iClampInt4) {
                arrayList.add(new RestoreSpan(point, point2, iClampInt, iClampInt3, iClampInt2, iClampInt4));
                j2 += j3;
            }
        }
        if (arrayList.isEmpty()) {
            function0.invoke();
            return;
        }
        // estimated sort and scan cost over all covered rows
        if (((arrayList.size() < 2 ? 1 : 32 - Integer.numberOfLeadingZeros(arrayList.size() - 1)) + 2L) * j2 + j > 256000000L) {
            throw new IllegalArgumentException("This outline or brush exceeds the cutout work budget");
        }
        if (arrayList.size() > 1) {
            // The sweep starts at the first span's top and admits spans while their top is at or
            // above the current row, so it needs this list ascending by top.
            vd.s_2.U(arrayList, new SortComparator(26));
        }
        final ArrayList arrayList2 = new ArrayList(arrayList.size());
        // Holds the current row. It is kept in a ref so the removal predicate below reads the live
        // value.
        final le.u_2 intRef = new le.u_2(0);
        intRef.g = ((RestoreSpan) vd.o_2.s0(arrayList)).top;
        double d3 = d * d;
        int i4 = 0;
        while (i4 < arrayList.size() || !arrayList2.isEmpty()) {
            function0.invoke();
            // Spans store an exclusive bottom, so they retire once the current row reaches it.
            vd.t_2.Z(arrayList2, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object obj) {
                    return Boolean.valueOf(((RestoreSpan) obj).bottom <= intRef.g);
                }
            });
            // When no span is active, the sweep jumps straight to the next span's top instead of
            // stepping through empty rows.
            if (arrayList2.isEmpty() && i4 < arrayList.size()) {
                intRef.g = Math.max(intRef.g, ((RestoreSpan) arrayList.get(i4)).top);
            }
            while (i4 < arrayList.size() && ((RestoreSpan) arrayList.get(i4)).top <= intRef.g) {
                arrayList2.add(arrayList.get(i4));
                i4++;
            }
            ArrayList arrayList3 = new ArrayList(arrayList2.size());
            double d4 = intRef.g + 0.5d;
            Iterator<RestoreSpan> it = arrayList2.iterator();
            le.k_2.f(it, "iterator(...)");
            while (it.hasNext()) {
                RestoreSpan next = it.next();
                le.k_2.f(next, "next(...)");
                RestoreSpan restoreSpan = next;
                int i5 = restoreSpan.left;
                RasterPoint point3 = restoreSpan.first;
                function0.invoke();
                RasterPoint point4 = restoreSpan.second;
                double d5 = point4.x;
                double d6 = point3.x;
                double d7 = point3.y;
                double d8 = d5 - d6;
                double d9 = point4.y - d7;
                // This is the squared segment length. When both endpoints coincide it is zero, the
                // projection is fixed at 0, and the test becomes plain distance to that point.
                double d10 = (d9 * d9) + (d8 * d8);
                int i7 = restoreSpan.right;
                int iA = -1;
                int iA2 = -1;
                for (int col = i5; col < i7; col++) {
                    // poll for cancellation every 4096 columns
                    if (((col - i5) & 4095) == 0) {
                        function0.invoke();
                    }
                    double d11 = col + 0.5d;
                    // Projects the pixel centre onto the segment, clamps the parameter to [0,1] to
                    // get the nearest point, and compares squared distances against radius
                    // squared.
                    double dClampDouble = d10 == 0.0d ? 0.0d : o7.t_2.r((((d11 - d6) * d8) + ((d4 - d7) * d9)) / d10, 0.0d, 1.0d);
                    double d12 = d11 - ((dClampDouble * d8) + d6);
                    double d13 = d4 - ((dClampDouble * d9) + d7);
                    if ((d13 * d13) + (d12 * d12) <= d3) {
                        // A row crosses a capsule, which is convex, in one interval, so only the
                        // first and last hit columns are kept.
                        if (iA < 0) {
                            iA = col;
                        }
                        iA2 = col;
                    }
                }
                if (iA >= 0) {
                    arrayList3.add(new kotlin.ranges.IntRange(iA, iA2));
                }
            }
            if (!arrayList3.isEmpty()) {
                final Integer numValueOf = Integer.valueOf(intRef.g);
                if (arrayList3.size() > 1) {
                    // The merge below assumes ranges ascending by first column.
                    vd.s_2.U(arrayList3, new SortComparator(24));
                }
                ArrayList arrayList4 = new ArrayList(arrayList3.size());
                kotlin.ranges.IntRange intRange = (kotlin.ranges.IntRange) vd.o_2.s0(arrayList3);
                int i9 = intRange.getFirst();
                int i10 = intRange.getLast();
                int size = arrayList3.size();
                int i11 = 1;
                while (i11 < size) {
                    kotlin.ranges.IntProgression intRange2 = (kotlin.ranges.IntRange) arrayList3.get(i11);
                    int i12 = intRange2.getFirst();
                    int i13 = intRange2.getLast();
                    // Overlapping or touching ranges merge. [2,5] and [6,9] become [2,9] because 6
                    // <= 5+1.
                    if (i12 <= i10 + 1) {
                        i10 = Math.max(i10, i13);
                    } else {
                        arrayList4.add(new kotlin.ranges.IntRange(i9, i10));
                        i10 = i13;
                        i9 = i12;
                    }
                    i11++;
                }
                arrayList4.add(new kotlin.ranges.IntRange(i9, i10));
                // Receives the row index and the merged ranges, whose ends are inclusive.
                composeLambda.m(numValueOf, arrayList4);
            }
            intRef.g++;
        }
        function0.invoke();
    }
}
