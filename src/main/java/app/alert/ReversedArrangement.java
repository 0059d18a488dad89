/*
 * Places items along one axis by handing all sizes except the first to the standard y.k_2.a
 * arrangement, then shifting those results one slot to the right. The first item is pinned to the
 * far end in left-to-right layout and to 0 otherwise.
 */
package app.alert;

public final class ReversedArrangement implements y.g_2 {
    public static final ReversedArrangement INSTANCE = new ReversedArrangement();

    @Override
    public final void r(s3.c_2 density, int i, int[] iArr, androidx.compose.ui.unit.LayoutDirection textDirection, int[] iArr2) {
        le.k_2.g(density, "<this>");
        le.k_2.g(textDirection, "layoutDirection");
        // An empty size array returns at once, leaving the output array untouched.
        if (iArr.length == 0) {
            return;
        }
        int[] intArray = vd.o_2.o1(vd.o_2.T0(vd.l_2.f1(iArr), iArr[0]));
        int[] iArr3 = new int[iArr.length];
        y.k_2.a.r(density, i, intArray, textDirection, iArr3);
        int length = iArr.length;
        for (int i2 = 1; i2 < length; i2++) {
            // Output i takes the delegate's position i - 1, so delegate results fill slots 1
            // onward.
            iArr2[i2] = iArr3[i2 - 1];
        }
        // In Ltr with total 300 and first size 50, the first item starts at 250; in Rtl it starts
        // at 0.
        iArr2[0] = textDirection == androidx.compose.ui.unit.LayoutDirection.Ltr ? i - iArr[0] : 0;
    }
}
