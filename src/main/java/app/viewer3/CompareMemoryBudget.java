/*
 * Holds a fixed set of size limits for one compare operation: a byte cap for the whole operation,
 * caps on staged sources and on each source format, caps on expanded text, and per-side caps on
 * raw bytes, extracted characters, lines and package entries. The value methods work over the
 * fifteen fields. Two constants, an expansion ratio of 200 and 65536 slack bytes, also enter
 * hashCode and toString. They play no part in equals, because they are the same for every
 * instance.
 */
package app.viewer3;

public final class CompareMemoryBudget {
    /**
     * The constructor stores every limit as given, with no range checks, so zero or negative
     * values reach callers unchanged.
     */
    public final long operationBytes;
    public final long maxStagedSourceBytes;
    public final long maxPdfSourceBytes;
    public final long maxOfficeSourceBytes;
    public final long maxWebSourceBytes;
    public final long maxRawWebSourceBytes;
    public final long maxMobiSourceBytes;
    public final long maxMhtmlSourceBytes;
    public final long maxPackageExpandedTextBytes;
    public final long maxWebPackageExpandedTextBytes;
    public final long maxMobiExpandedTextBytes;
    /**
     * The per-side and entry limits are int while the byte caps above are long, so no per-side
     * limit can exceed Integer.MAX_VALUE.
     */
    public final int maxRawBytesPerSide;
    public final int maxExtractedCharsPerSide;
    public final int maxLinesPerSide;
    public final int maxPackageEntries;

    public CompareMemoryBudget(long operationBytes, long maxStagedSourceBytes, long maxPdfSourceBytes, long maxOfficeSourceBytes, long maxWebSourceBytes, long maxRawWebSourceBytes, long maxMobiSourceBytes, long maxMhtmlSourceBytes, long maxPackageExpandedTextBytes, long maxWebPackageExpandedTextBytes, long maxMobiExpandedTextBytes, int maxRawBytesPerSide, int maxExtractedCharsPerSide, int maxLinesPerSide, int maxPackageEntries) {
        this.operationBytes = operationBytes;
        this.maxStagedSourceBytes = maxStagedSourceBytes;
        this.maxPdfSourceBytes = maxPdfSourceBytes;
        this.maxOfficeSourceBytes = maxOfficeSourceBytes;
        this.maxWebSourceBytes = maxWebSourceBytes;
        this.maxRawWebSourceBytes = maxRawWebSourceBytes;
        this.maxMobiSourceBytes = maxMobiSourceBytes;
        this.maxMhtmlSourceBytes = maxMhtmlSourceBytes;
        this.maxPackageExpandedTextBytes = maxPackageExpandedTextBytes;
        this.maxWebPackageExpandedTextBytes = maxWebPackageExpandedTextBytes;
        this.maxMobiExpandedTextBytes = maxMobiExpandedTextBytes;
        this.maxRawBytesPerSide = maxRawBytesPerSide;
        this.maxExtractedCharsPerSide = maxExtractedCharsPerSide;
        this.maxLinesPerSide = maxLinesPerSide;
        this.maxPackageEntries = maxPackageEntries;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, so equals never throws on a null
        // argument.
        if (!(obj instanceof CompareMemoryBudget)) {
            return false;
        }
        CompareMemoryBudget compareMemoryBudget = (CompareMemoryBudget) obj;
        // All fifteen fields are compared with ==, in declaration order, and every one must match;
        // a new field has to be added here and in hashCode to keep the two consistent.
        if (this.operationBytes == compareMemoryBudget.operationBytes && this.maxStagedSourceBytes == compareMemoryBudget.maxStagedSourceBytes && this.maxPdfSourceBytes == compareMemoryBudget.maxPdfSourceBytes && this.maxOfficeSourceBytes == compareMemoryBudget.maxOfficeSourceBytes && this.maxWebSourceBytes == compareMemoryBudget.maxWebSourceBytes && this.maxRawWebSourceBytes == compareMemoryBudget.maxRawWebSourceBytes && this.maxMobiSourceBytes == compareMemoryBudget.maxMobiSourceBytes && this.maxMhtmlSourceBytes == compareMemoryBudget.maxMhtmlSourceBytes && this.maxPackageExpandedTextBytes == compareMemoryBudget.maxPackageExpandedTextBytes && this.maxWebPackageExpandedTextBytes == compareMemoryBudget.maxWebPackageExpandedTextBytes && this.maxMobiExpandedTextBytes == compareMemoryBudget.maxMobiExpandedTextBytes && this.maxRawBytesPerSide == compareMemoryBudget.maxRawBytesPerSide && this.maxExtractedCharsPerSide == compareMemoryBudget.maxExtractedCharsPerSide && this.maxLinesPerSide == compareMemoryBudget.maxLinesPerSide && this.maxPackageEntries == compareMemoryBudget.maxPackageEntries) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The eleven long fields go through nested k5.e_2.f calls in declaration order, each call
        // given 31 and the next field. The chain starts from Long.hashCode(operationBytes) * 31.
        int hash = k5.e_2.f(k5.e_2.f(k5.e_2.f(k5.e_2.f(k5.e_2.f(k5.e_2.f(k5.e_2.f(k5.e_2.f(k5.e_2.f(k5.e_2.f(Long.hashCode(this.operationBytes) * 31, 31, this.maxStagedSourceBytes), 31, this.maxPdfSourceBytes), 31, this.maxOfficeSourceBytes), 31, this.maxWebSourceBytes), 31, this.maxRawWebSourceBytes), 31, this.maxMobiSourceBytes), 31, this.maxMhtmlSourceBytes), 31, this.maxPackageExpandedTextBytes), 31, this.maxWebPackageExpandedTextBytes), 31, this.maxMobiExpandedTextBytes);
        // The four int fields then pass through a1.j_2.b in declaration order, each call given the
        // running hash and 31.
        hash = a1.j_2.b(this.maxRawBytesPerSide, hash, 31);
        hash = a1.j_2.b(this.maxExtractedCharsPerSide, hash, 31);
        hash = a1.j_2.b(this.maxLinesPerSide, hash, 31);
        // the fixed package expansion ratio (200) and slack bytes (65536) are part of the hash
        hash = a1.j_2.b(200, a1.j_2.b(this.maxPackageEntries, hash, 31), 31);
        // Long.hashCode(65536L) is 65536, because the value has no bits above the low 32, so the
        // slack constant adds a plain 65536 to the result.
        return Long.hashCode(65536L) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label strings passed to the helper calls run in field order, so a new field needs
        // its label placed between its neighbours' labels in these calls.
        StringBuilder builder = q5.x_2.k(this.operationBytes, "CompareMemoryBudget(operationBytes=", ", maxStagedSourceBytes=");
        builder.append(this.maxStagedSourceBytes);
        q5.x_2.p(this.maxPdfSourceBytes, ", maxPdfSourceBytes=", ", maxOfficeSourceBytes=", builder);
        builder.append(this.maxOfficeSourceBytes);
        q5.x_2.p(this.maxWebSourceBytes, ", maxWebSourceBytes=", ", maxRawWebSourceBytes=", builder);
        builder.append(this.maxRawWebSourceBytes);
        q5.x_2.p(this.maxMobiSourceBytes, ", maxMobiSourceBytes=", ", maxMhtmlSourceBytes=", builder);
        builder.append(this.maxMhtmlSourceBytes);
        q5.x_2.p(this.maxPackageExpandedTextBytes, ", maxPackageExpandedTextBytes=", ", maxWebPackageExpandedTextBytes=", builder);
        builder.append(this.maxWebPackageExpandedTextBytes);
        q5.x_2.p(this.maxMobiExpandedTextBytes, ", maxMobiExpandedTextBytes=", ", maxRawBytesPerSide=", builder);
        ff.f_2.u(builder, this.maxRawBytesPerSide, ", maxExtractedCharsPerSide=", this.maxExtractedCharsPerSide, ", maxLinesPerSide=");
        // The closing text writes the fixed ratio 200 and slack 65536 directly, matching the
        // constants folded into hashCode.
        return ff.f_2.l(builder, this.maxLinesPerSide, ", maxPackageEntries=", this.maxPackageEntries, ", maxPackageExpansionRatio=200, packageExpansionSlackBytes=65536)");
    }
}
