/*
 * Value class of thirteen longs whose equality and hashing cover every field in declaration order.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import util.HashMix;

public final class ThirteenLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;
    public final long ninth;
    public final long tenth;
    public final long eleventh;
    public final long twelfth;
    public final long thirteenth;

    public ThirteenLongKey(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth, long ninth, long tenth, long eleventh, long twelfth, long thirteenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ThirteenLongKey)) {
            return false;
        }
        ThirteenLongKey other = (ThirteenLongKey) obj;
        // Fields are compared pairwise with Color.d, in order, and && stops at the first pair for
        // which it returns false.
        return Color.d(this.first, other.first) && Color.d(this.second, other.second) && Color.d(this.third, other.third) && Color.d(this.fourth, other.fourth) && Color.d(this.fifth, other.fifth) && Color.d(this.sixth, other.sixth) && Color.d(this.seventh, other.seventh) && Color.d(this.eighth, other.eighth) && Color.d(this.ninth, other.ninth) && Color.d(this.tenth, other.tenth) && Color.d(this.eleventh, other.eleventh) && Color.d(this.twelfth, other.twelfth) && Color.d(this.thirteenth, other.thirteenth);
    }

    @Override
    public final int hashCode() {
        int colorInit = Color.k;
        // The hash starts from Long.hashCode(first) * 31 and folds in the fields second to twelfth
        // through HashMix.combine, each call receiving 31. Long.hashCode(thirteenth) is added at
        // the end, so all thirteen fields affect the result.
        return Long.hashCode(this.thirteenth) + HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth), 31, this.sixth), 31, this.seventh), 31, this.eighth), 31, this.ninth), 31, this.tenth), 31, this.eleventh), 31, this.twelfth);
    }
}
