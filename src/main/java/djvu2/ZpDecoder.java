/*
 * Decodes bits from a byte range with an adaptive binary arithmetic coder. code holds the next 16
 * stream bits and interval a 16-bit bound compared against it, and renormalize shifts both left,
 * pulling new bits from data. decodeBit adapts per-context state bytes through tables held by a
 * DjvuPage, while decodeFixed uses a probability the caller gives. Every decision is counted, and
 * the stream callback runs at construction and then every 4096 decisions.
 */
package djvu2;

public final class ZpDecoder {
    public int bitsLeft;
    public int bufferedByte;
    public int code;
    public final byte[] data;
    public int decisionCount;
    public final int end;
    public int interval;
    public int overflowCount;
    public int position;
    public final kotlin.jvm.internal.FunctionReferenceImpl stream;

    public ZpDecoder(byte[] data, int start, int end, kotlin.jvm.functions.Function0 refillStream) {
        this.data = data;
        this.end = end;
        this.stream = (kotlin.jvm.internal.FunctionReferenceImpl) refillStream;
        this.position = start;
        // The range must hold at least one byte and lie inside data. The constructor then loads
        // two bytes into code, and readByte supplies 255 for any byte past end.
        if (start < 0 || start >= this.data.length || start + 1 > end || end > this.data.length) {
            throw new DjvuException(DjvuErrorKind.Invalid, "invalid ZP byte range");
        }
        refillStream.invoke();
        this.code = (readByte() << 8) | readByte();
    }

    public final int decodeBit(byte[] contexts, int contextIndex, DjvuPage table) {
        le.k_2.g(contexts, "contexts");
        le.k_2.g(table, "table");
        countDecision();
        if (contextIndex < 0 || contextIndex >= contexts.length) {
            throw new DjvuException(DjvuErrorKind.Invalid, "invalid ZP context");
        }
        // The state byte indexes all four DjvuPage tables. Its low bit is the value returned when
        // the decision takes the likely path.
        int contextValue = contexts[contextIndex] & 255;
        int lpsBit = contexts[contextIndex] & 1;
        int probability = ((int[]) table.document)[contextValue];
        int adaptedInterval = this.interval + probability;
        // Fast path: while interval plus the probability stays at or below both code and 32767,
        // the likely bit is returned with no renormalizing and no state change.
        if (adaptedInterval <= Math.min(this.code, 32767)) {
            this.interval = adaptedInterval;
            return lpsBit;
        }
        // Caps the new bound at 24576 plus a quarter of old plus new interval. If the bound
        // exceeds code, the unlikely bit is decoded: both registers rise by 65536 minus the bound
        // and the state moves through sharedDictCache.
        int lpsProbability = Math.min(adaptedInterval, 24576 + ((this.interval + adaptedInterval) >>> 2));
        if (lpsProbability > this.code) {
            this.interval += 65536 - lpsProbability;
            this.code += 65536 - lpsProbability;
            contexts[contextIndex] = ((byte[]) table.sharedDictCache)[contextValue];
            renormalize();
            return lpsBit ^ 1;
        }
        // On the likely path the state advances through platformJpeg only once interval has
        // reached that state's interruptCheck value.
        if (this.interval >= ((int[]) table.interruptCheck)[contextValue]) {
            contexts[contextIndex] = ((byte[]) table.platformJpeg)[contextValue];
        }
        this.interval = lpsProbability;
        renormalize();
        return lpsBit;
    }

    public final int readByte() {
        int position = this.position;
        if (position < this.end) {
            this.position = position + 1;
            return Byte.toUnsignedInt(this.data[position]);
        }
        this.overflowCount++;
        // Up to 16 reads past end return 255, and the 17th throws.
        if (this.overflowCount > 16) {
            throw new DjvuException(DjvuErrorKind.Invalid, "truncated ZP stream");
        }
        return 255;
    }

    public final int decodeFixed(int probability) {
        countDecision();
        if (probability > this.code) {
            this.interval += 65536 - probability;
            this.code += 65536 - probability;
            renormalize();
            return 1;
        }
        this.interval = probability;
        renormalize();
        return 0;
    }

    public final void renormalize() {
        // Counts the leading one bits of the 16-bit interval. For example, 49152 has two, giving
        // shift 2 and a new interval of 0. An interval above 65535 yields a negative shift and
        // throws.
        int shift = Integer.numberOfLeadingZeros(this.interval ^ 65535) - 16;
        if (shift < 0 || shift >= 17) {
            throw new DjvuException(DjvuErrorKind.Invalid, "invalid ZP interval");
        }
        this.interval = 65535 & (this.interval << shift);
        int shiftedCode = 65535 & (this.code << shift);
        int incomingBits = 0;
        for (int bitIndex = 0; bitIndex < shift; bitIndex++) {
            if (this.bitsLeft == 0) {
                this.bufferedByte = readByte();
                this.bitsLeft = 8;
            }
            int remaining = this.bitsLeft - 1;
            this.bitsLeft = remaining;
            incomingBits = (incomingBits << 1) | ((this.bufferedByte >>> remaining) & 1);
        }
        this.code = shiftedCode | incomingBits;
    }

    public final void countDecision() {
        int count = this.decisionCount + 1;
        this.decisionCount = count;
        // Decoding stops after 268435456 decisions.
        if (count >= 268435456) {
            throw new DjvuException(DjvuErrorKind.Limit, "ZP decision count limit");
        }
        if ((this.decisionCount & 4095) == 0) {
            ((kotlin.jvm.functions.Function0) this.stream).invoke();
        }
    }
}
