/*
 * Holds one decoded protobuf field as an immutable value: its field number, its wire type, and
 * either a varint value or a raw byte payload. The constructor's flag bits force the unused one of
 * these to a default, and IwaMessage builds one field per tag it reads.
 */
package iwork;

import database.ValueHelpers;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashMix;

import java.util.Arrays;

public final class IwaField {

    public final int number;

    public final int wire;

    /**
     * Carries a value only for varint fields, because IwaMessage passes flag 4 for every other
     * wire type, so those fields store zero here.
     */
    public final long integer;

    /**
     * Never null once IwaMessage has built the field: varints get flag 8 and so an empty array,
     * while other wire types keep the 8, 4 or length-prefixed bytes that were read.
     */
    public final byte[] bytes;

    public IwaField(int number, int wire, int defaults, long integer, byte[] bytes) {
        // Bit 8 replaces the bytes with an empty array, bit 4 replaces the integer with zero.
        byte[] bytesValue = (defaults & 8) != 0 ? new byte[0] : bytes;
        long integerValue = (defaults & 4) != 0 ? 0L : integer;
        this.number = number;
        this.wire = wire;
        this.integer = integerValue;
        this.bytes = bytesValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IwaField)) {
            return false;
        }
        IwaField iwaField = (IwaField) obj;
        if (this.number != iwaField.number || this.wire != iwaField.wire || this.integer != iwaField.integer || !Intrinsics.areEqual(this.bytes, iwaField.bytes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int wireValue = this.wire;
        int numberValue = this.number;
        return Arrays.hashCode(this.bytes) + HashMix.mixLong(StringUtils.mixInt(wireValue, Integer.hashCode(numberValue) * 31, 31), 31, this.integer);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        StringBuilder builder = StringHelper.startBuilder(this.number, this.wire, "IwaField(number=", ", wire=", ", integer=");
        ValueHelpers.appendValues(this.integer, ", bytes=", arrays, builder);
        builder.append(")");
        return builder.toString();
    }
}
