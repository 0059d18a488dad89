/*
 * Immutable value holding Netpbm header numbers: magic number, width, height, maxValue, the
 * dataStart position, depth and an optional tupleType. equals compares all seven fields, and
 * hashCode and toString visit them in declaration order.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class NetpbmHeader {
    public final int magicNumber;
    public final int width;
    public final int height;
    public final int maxValue;
    public final int dataStart;
    public final int depth;
    public final String tupleType;

    public NetpbmHeader(int magicNumber, int width, int height, int maxValue, int dataStart, int depth, String tupleType) {
        this.magicNumber = magicNumber;
        this.width = width;
        this.height = height;
        this.maxValue = maxValue;
        this.dataStart = dataStart;
        this.depth = depth;
        this.tupleType = tupleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetpbmHeader)) {
            return false;
        }
        NetpbmHeader netpbmHeader = (NetpbmHeader) obj;
        if (this.magicNumber != netpbmHeader.magicNumber || this.width != netpbmHeader.width || this.height != netpbmHeader.height || this.maxValue != netpbmHeader.maxValue || this.dataStart != netpbmHeader.dataStart || this.depth != netpbmHeader.depth || !le.k_2.c(this.tupleType, netpbmHeader.tupleType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts from magicNumber times 31, then passes width, height, maxValue,
        // dataStart and depth in turn through combineHash with multiplier 31. tupleType is added
        // last and contributes 0 when it is null.
        int hash = Integer.hashCode(this.magicNumber) * 31;
        int withWidth = ConcurrentHelpers.combineHash(this.width, hash, 31);
        int withHeight = ConcurrentHelpers.combineHash(this.height, withWidth, 31);
        int withMaxValue = ConcurrentHelpers.combineHash(this.maxValue, withHeight, 31);
        int withDataStart = ConcurrentHelpers.combineHash(this.dataStart, withMaxValue, 31);
        int withDepth = ConcurrentHelpers.combineHash(this.depth, withDataStart, 31);
        String str = this.tupleType;
        return withDepth + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text is built across four helper calls in field order, ending with tupleType and the
        // closing parenthesis.
        StringBuilder sb = HashCombiner.startBuilder(this.magicNumber, this.width, "NetpbmHeader(magic=", ", width=", ", height=");
        BuilderAppender.appendFields(sb, this.height, ", maxValue=", this.maxValue, ", dataStart=");
        BuilderAppender.appendFields(sb, this.dataStart, ", depth=", this.depth, ", tupleType=");
        return ConcurrentHelpers.appendSuffix(sb, this.tupleType, ")");
    }
}
