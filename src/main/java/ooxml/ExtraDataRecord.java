/*
 * An AgileKeyData built by copying fields a to g from base, plus a kind code and three byte arrays
 * stored without copying.
 */
package ooxml;

public final class ExtraDataRecord extends AgileKeyData {
    public final int kind;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public ExtraDataRecord(AgileKeyData base, int kind, byte[] first, byte[] second, byte[] third) {
        super(base.a, base.b, base.c, base.d, base.e, base.f, base.g);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
