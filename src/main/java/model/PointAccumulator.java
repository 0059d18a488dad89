/*
 * Mutable pair of a Vec3 sum and a long count, both reassignable.
 */
package model;

public final class PointAccumulator {
    public long count;
    public Vec3 sum;

    public PointAccumulator(Vec3 sum, long count) {
        this.sum = sum;
        this.count = count;
    }
}
