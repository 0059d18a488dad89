/*
 * One mutable holder of a kind code, an untyped delegate and a long, which play a different role
 * for each constructor. The roles are: a reader wrapper reporting positions relative to a start
 * offset; a 64-bit word of a bit vector that spills higher bits into a chained vector; a bounded
 * random-access file reader; a bit reader over a ByteReader; a header-line reader; an accumulator
 * of packed two-float offsets tested against an orientation; a counter over a token map; and
 * holders for a billing controller or a pending two-part operation. Each method casts delegate to
 * the type its role expects, so calling a method from another role throws ClassCastException.
 */
package media.extract;

import app.billing2.BillingActionCoroutine;
import app.billing2.BillingClientController;
import app.billing2.CellEvaluator;
import app.billing2.CombinedPurchaseQueryResult;
import app.billing2.DisposableHandle;
import app.billing2.ExportCancelStep;
import app.billing2.ExportRecord;
import app.billing2.ExportScope;
import app.billing2.ReconnectContinuation;
import app.billing2.StyleRef;
import app.billing2.SubscriptionType;
import app.billing2.TokenEntry;
import app.coroutines.CoroutineLauncher;
import app.document.util.DocumentUtils;
import app.model.ByteReader;
import app.model.DecodeException;
import app.util.NullChecks;
import app.util.StringBuilderList;
import app.util3.BatchActions;
import app.document3.ByteSource;
import errors.IllegalStateError;
import geometry.OffsetMath;
import media.source.SourceAccessException;
import media.source.SourceException;
import media.source.SourceFormatException;
import media.source.SourceOpenException;
import media.source.SourceReadException;
import media.source.SourceStateException;
import net.HeaderSet;
import stream.LineSource;
import text.CharSequences;
import ui.Orientation;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.io.EOFException;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;

public final class SparseBitVector implements SearchState, ContentHit, BillingClientStateListener, ByteSource {
    /**
     * Set by the constructors and consulted only by getLength and toString.
     */
    public int kind;
    public Object delegate;
    /**
     * Its meaning depends on the role: a start offset, a 64-bit word, a file length, a bit
     * position, a value handed to readLine, a packed offset, or a counter.
     */
    public long bits;

    /**
     * Kind 4 leaves delegate null and bits 0, and kind 10 makes an empty bit-vector word with no
     * chained delegate. Every other kind gets an empty LinkedHashMap for token use.
     */
    public SparseBitVector(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                return;
            case 10:
                this.bits = 0L;
                return;
            default:
                this.delegate = new LinkedHashMap<>();
                return;
        }
    }

    public SparseBitVector(long bits, Object delegate, int kind) {
        this.kind = kind;
        this.bits = bits;
        this.delegate = delegate;
    }

    public SparseBitVector(Object delegate, long bits, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.bits = bits;
    }

    /**
     * Requires the input to be at or past startOffset already, so relative positions start
     * non-negative.
     */
    public SparseBitVector(SearchState input, long startOffset) {
        this.kind = 0;
        this.delegate = input;
        BatchActions.checkArgument(input.getPosition() >= startOffset);
        this.bits = startOffset;
    }

    /**
     * Caches the file length as the read bound; an IOException from length() propagates through
     * rethrow.
     */
    public SparseBitVector(RandomAccessFile file) {
        try {
            this.kind = 11;
            this.delegate = file;
            this.bits = file.length();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SparseBitVector(ByteReader reader) {
        this.kind = 5;
        this.delegate = reader;
    }

    public SparseBitVector(LineSource source) {
        this.kind = 7;
        NullChecks.checkParameter(source, "source");
        this.delegate = source;
        this.bits = 262144L;
    }

    /**
     * Bit 0 of mask drops the orientation and leaves it null. That switches advanceWithThreshold
     * to distance-based checks and makes isWithinAngle return false.
     */
    public SparseBitVector(Orientation orientation, int mask) {
        this((mask & 1) != 0 ? null : orientation, 0L, 9);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void resetBits(SparseBitVector vector) {
        vector.bits = 0L;
    }

    public static long advance(SparseBitVector vector, long offset, float threshold) {
        return vector.advanceWithThreshold(threshold, offset, true);
    }

    /**
     * Zeroes this word and every chained word, but keeps the chain itself.
     */
    public void clearAll() {
        this.bits = 0L;
        SparseBitVector next = (SparseBitVector) this.delegate;
        if (next != null) {
            next.clearAll();
        }
    }

    @Override
    public boolean peekFullyOrEnd(int offset, int length, boolean allowEndOfInput, byte[] target) {
        return ((SearchState) this.delegate).peekFullyOrEnd(0, length, allowEndOfInput, target);
    }

    @Override
    public boolean advancePeekPositionOrEnd(int length, boolean allowEndOfInput) {
        return ((SearchState) this.delegate).advancePeekPositionOrEnd(length, true);
    }

    @Override
    public long getPeekPosition() {
        // Positions and length are reported relative to the start offset held in bits. For
        // example, a delegate position of 1500 with a start of 1000 reads as 500.
        return ((SearchState) this.delegate).getPeekPosition() - this.bits;
    }

    /**
     * Wraps the map so that seek positions, which are relative to this view, are shifted back by
     * the start offset before they reach the delegate.
     */
    @Override
    public void seekMap(BiffVersion seekMap) {
        ((ContentHit) this.delegate).seekMap(new OffsetSeekMap(this, seekMap, seekMap));
    }

    @Override
    public void skipFully(int length) {
        ((SearchState) this.delegate).skipFully(length);
    }

    @Override
    public long getLength() {
        // Kind 0 subtracts the start offset from the delegate's length. Other kinds return bits
        // directly, which is the file length for kind 11.
        switch (this.kind) {
            case 0:
                return ((SearchState) this.delegate).getLength() - this.bits;
            default:
                return this.bits;
        }
    }

    @Override
    public long getPosition() {
        return ((SearchState) this.delegate).getPosition() - this.bits;
    }

    /**
     * Increments the counter before use, so the first entry on a fresh map gets id 1. A token
     * already present is replaced by the new entry.
     */
    public TokenEntry putEntry(String token) {
        TokenEntry entry = new TokenEntry(this.bits += 1L, token);
        ((LinkedHashMap) this.delegate).put(token, entry);
        return entry;
    }

    /**
     * Also bumps the counter, even when the token was absent.
     */
    public void removeToken(String token) {
        NullChecks.checkParameter(token, "token");
        this.bits += 1L;
        ((LinkedHashMap) this.delegate).remove(token);
    }

    @Override
    public int skip(int length) {
        return ((SearchState) this.delegate).skip(length);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        return ((SearchState) this.delegate).peek(target, offset, length);
    }

    /**
     * Fills the first or second half of the pending operation according to the type's ordinal. A
     * missing or different operation gives StyleRef.INSTANCE, an ordinal above 1 throws, and a
     * pair that is still incomplete gives ExportRecord.INSTANCE. Setting the same half twice
     * overwrites it.
     */
    public ExportScope attachOperand(MemoryBudget operation, SubscriptionType type, DisposableHandle handle) {
        NullChecks.checkParameter(operation, "operation");
        ExportCancelStep pending = (ExportCancelStep) this.delegate;
        if (pending == null || !pending.operation.equals(operation)) {
            return StyleRef.INSTANCE;
        }
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalStateError(0);
            }
            pending.second = handle;
        } else {
            pending.first = handle;
        }
        DisposableHandle first = pending.first;
        if (first != null) {
            DisposableHandle second = pending.second;
            if (second != null) {
                // Both halves are present: the pending operation is complete.
                this.delegate = null;
                return new CellEvaluator(new CombinedPurchaseQueryResult(first, second));
            }
        }
        return ExportRecord.INSTANCE;
    }

    @Override
    public void resetPeekPosition() {
        ((SearchState) this.delegate).resetPeekPosition();
    }

    @Override
    public void advancePeekPosition(int length) {
        ((SearchState) this.delegate).advancePeekPosition(length);
    }

    @Override
    public boolean readFullyOrEnd(int offset, int length, boolean allowEndOfInput, byte[] target) {
        return ((SearchState) this.delegate).readFullyOrEnd(offset, length, allowEndOfInput, target);
    }

    /**
     * Both billing callbacks hand the current bits value and the controller to a coroutine
     * launched on the controller's scope.
     */
    @Override
    public void onBillingServiceDisconnected() {
        BillingClientController controller = (BillingClientController) this.delegate;
        CoroutineLauncher.launch(controller.scope, null, null, new ReconnectContinuation(this.bits, controller, null), 3);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        NullChecks.checkParameter(result, "result");
        BillingClientController controller = (BillingClientController) this.delegate;
        CoroutineLauncher.launch(controller.scope, null, null, new BillingActionCoroutine(0, this.bits, controller, result, null), 3);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        ((SearchState) this.delegate).peekFully(target, offset, length);
    }

    @Override
    public void endTracks() {
        ((ContentHit) this.delegate).endTracks();
    }

    @Override
    public TrackOutput track(int id, int type) {
        return ((ContentHit) this.delegate).track(id, type);
    }

    /**
     * Clearing beyond the existing chain does nothing, so no delegate is created here, unlike
     * setBit and getBit.
     */
    public void clearBit(int index) {
        if (index >= 64) {
            SparseBitVector next = (SparseBitVector) this.delegate;
            if (next != null) {
                next.clearBit(index - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << index);
    }

    /**
     * Drops any pending operation and bumps the counter, so ids from createOperation keep rising.
     */
    public void clearDelegate() {
        this.bits++;
        this.delegate = null;
    }

    /**
     * A new chained word starts with bits 0 and no delegate of its own.
     */
    public void ensureDelegate() {
        if (this.delegate == null) {
            this.delegate = new SparseBitVector(10);
        }
    }

    /**
     * Inserts a bit and shifts everything at and above index up by one across the chain, carrying
     * the old bit 63 into bit 0 of the next word. For example, bits 0b1011 with a 0 inserted at
     * index 1 become 0b10101.
     */
    public void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureDelegate();
            ((SparseBitVector) this.delegate).insertBit(index - 64, value);
            return;
        }
        long current = this.bits;
        boolean carry = ((Long.MIN_VALUE & current) != 0);
        long lowMask = (1L << index) - 1;
        // Shift the bits at and above the position up by one.
        this.bits = (current & lowMask) | ((current & (~lowMask)) << 1);
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // A zero carry is still inserted when a chain exists, because the next word's bits must
        // shift up too.
        if (carry || this.delegate != null) {
            ensureDelegate();
            ((SparseBitVector) this.delegate).insertBit(0, carry);
        }
    }

    /**
     * Removes a bit, shifts the higher bits down across the chain, and returns whether the bit was
     * set. For example, bits 0b1110 with index 1 removed become 0b110 and the call returns true.
     */
    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureDelegate();
            return ((SparseBitVector) this.delegate).removeBit(index - 64);
        }
        long mask = 1L << index;
        long current = this.bits;
        boolean wasSet = (current & mask) != 0L;
        long cleared = current & ~mask;
        this.bits = cleared;
        // rotateRight is safe from sign extension here because the operand's bit 0 is always zero,
        // so the bit wrapped into position 63 is zero.
        long lowMask = mask - 1L;
        // Shift the bits above the removed position down by one.
        this.bits = cleared & lowMask | Long.rotateRight(~lowMask & cleared, 1);
        // The next word's bit 0 moves into this word's bit 63 and is then removed from that word,
        // which recurses along the chain.
        SparseBitVector next = (SparseBitVector) this.delegate;
        if (next != null) {
            if (next.getBit(0)) {
                setBit(63);
            }
            ((SparseBitVector) this.delegate).removeBit(0);
        }
        return wasSet;
    }

    /**
     * Treats the high and low 32 bits of bits plus offset as two floats and takes the angle of the
     * low one against the high one, in degrees. Horizontal accepts angles under 30, vertical
     * accepts angles over 30, and a null orientation accepts nothing. For example, components 3
     * and 1 give about 18.4 degrees, which is accepted only for horizontal.
     */
    public boolean isWithinAngle(long offset) {
        long total = OffsetMath.plus(this.bits, offset);
        float abs = Math.abs(Float.intBitsToFloat((int) (total >> 32)));
        double angle = (float) Math.atan2(Math.abs(Float.intBitsToFloat((int) (total & 0xffffffffL))), abs) * 180 / Math.PI;
        Orientation orientation = (Orientation) this.delegate;
        if (orientation == null) {
            return false;
        }
        if (orientation == Orientation.Horizontal) {
            if (angle < 30.0d) {
                return true;
            }
            return false;
        } else if (orientation != Orientation.Vertical || angle <= 30.0d) {
            return false;
        } else {
            return true;
        }
    }

    // Returns the component of a packed offset along the current orientation.
    public float getComponent(long value) {
        // Horizontal picks the high 32 bits; any other value, including null, picks the low 32.
        return Float.intBitsToFloat((int) ((Orientation) this.delegate == Orientation.Horizontal ? value >> 32 : value & 0xffffffffL));
    }

    /**
     * Reads lines until an empty one and splits each at its colon. For example, "Host: x" gives
     * the name "Host" and the value " x", with the space kept. A line starting with a colon that
     * the search does not split is stored under an empty name with the colon dropped, and a line
     * with no colon is stored whole under an empty name.
     */
    public HeaderSet readHeaders() throws EOFException {
        StringBuilderList builder = new StringBuilderList((byte) 0, 2);
        while (true) {
            // The value handed to readLine shrinks by each line's length.
            String line = ((LineSource) this.delegate).readLine(this.bits);
            this.bits -= (long) line.length();
            if (line.length() == 0) {
                return builder.build();
            }
            int colon = CharSequences.indexOf(line, ':', 1, false, 4);
            if (colon != -1) {
                String name = line.substring(0, colon);
                NullChecks.checkResult(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String value = line.substring(colon + 1);
                NullChecks.checkResult(value, "this as java.lang.String).substring(startIndex)");
                builder.add(name, value);
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                NullChecks.checkResult(value, "this as java.lang.String).substring(startIndex)");
                builder.add("", value);
            } else {
                builder.add("", line);
            }
        }
    }

    /**
     * Reading past bit 63 creates chained words, so even a read can grow the chain.
     */
    public boolean getBit(int index) {
        if (index >= 64) {
            ensureDelegate();
            return ((SparseBitVector) this.delegate).getBit(index - 64);
        } else if ((this.bits & (1L << index)) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds offset to the stored value, storing the sum only when accumulate is true, and tests the
     * sum against threshold. Without an orientation it uses the OffsetMath distance; otherwise it
     * uses the absolute component along the orientation. On reaching the threshold it returns the
     * stored bits with a threshold amount removed, and below it returns the NaN pair. The result
     * is never written back.
     */
    public long advanceWithThreshold(float threshold, long offset, boolean accumulate) {
        long total;
        if (accumulate) {
            total = OffsetMath.plus(this.bits, offset);
            this.bits = total;
        } else {
            total = OffsetMath.plus(this.bits, offset);
        }
        if (((Orientation) this.delegate == null ? OffsetMath.getDistance(total) : Math.abs(getComponent(total))) >= threshold) {
            if ((Orientation) this.delegate == null) {
                long accumulated = this.bits;
                long overshoot = OffsetMath.times(threshold, OffsetMath.divide(OffsetMath.getDistance(accumulated), accumulated));
                return OffsetMath.minus(this.bits, overshoot);
            }
            // Reduces the main component's magnitude by threshold while keeping its sign, and
            // leaves the cross component unchanged. For example, a main of 50 with threshold 20
            // gives 30, and -50 gives -30.
            float main = getComponent(this.bits) - Math.signum(getComponent(this.bits)) * threshold;
            long accumulated = this.bits;
            Orientation orientation = (Orientation) this.delegate;
            float cross = Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? accumulated & 0xffffffffL : accumulated >> 32));
            if (orientation == Orientation.Horizontal) {
                // Repacks with the main component in the high half for horizontal and in the low
                // half otherwise, matching getComponent.
                return (long) Float.floatToRawIntBits(main) << 32 | Float.floatToRawIntBits(cross) & 0xffffffffL;
            }
            long crossBits = Float.floatToRawIntBits(cross);
            return Float.floatToRawIntBits(main) & 0xffffffffL | crossBits << 32;
        }
        // Packed offset with both components NaN.
        return 9205357640488583168L;
    }

    public void setBit(int index) {
        if (index >= 64) {
            ensureDelegate();
            ((SparseBitVector) this.delegate).setBit(index - 64);
            return;
        }
        this.bits |= 1L << index;
    }

    public void setBits(long bits) {
        this.bits = bits;
    }

    public void setOrientation(Orientation orientation) {
        this.delegate = orientation;
    }

    /**
     * Starts a new pending operation whose id is the incremented counter, replacing any pending
     * one; attachOperand then fills its two halves.
     */
    public MemoryBudget createOperation() {
        this.bits++;
        MemoryBudget operation = new MemoryBudget(0);
        operation.id = this.bits;
        this.delegate = new ExportCancelStep(operation);
        return operation;
    }

    /**
     * Reads only when the whole range lies within the cached file length, and otherwise returns
     * null. For example, a length of 100 allows position 90 with length 10 but not with length 11.
     */
    @Override
    public byte[] readBytes(int length, long position) {
        try {
            RandomAccessFile file = (RandomAccessFile) this.delegate;
            if (0 <= position && length >= 0 && length + position <= this.bits) {
                byte[] buffer = new byte[length];
                file.seek(position);
                file.readFully(buffer);
                return buffer;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int read(byte[] target, int offset, int length) throws SourceException, SourceStateException, SourceOpenException, SourceReadException, SourceFormatException, SourceAccessException {
        return ((SearchState) this.delegate).read(target, offset, length);
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        ((SearchState) this.delegate).readFully(target, offset, length);
    }

    /**
     * Counts set bits at positions below index across the chain. For example, bits 0b1011 with
     * index 3 count bits 0 and 1, giving 2; with no chain, an index of 64 or more counts the whole
     * word.
     */
    public int countBitsBelow(int index) {
        SparseBitVector next = (SparseBitVector) this.delegate;
        if (next == null) {
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << index) - 1));
        } else if (index < 64) {
            return Long.bitCount(this.bits & ((1L << index) - 1));
        } else {
            return next.countBitsBelow(index - 64) + Long.bitCount(this.bits);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                // Prints higher chained words first, separated by "xx", then this word;
                // toBinaryString drops each word's leading zeros.
                return this.delegate == null ? Long.toBinaryString(this.bits) : ((SparseBitVector) this.delegate).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    // Reads the given number of bits, least significant first, from the current bit position.
    public int readBitField(int count) {
        ByteReader reader = (ByteReader) this.delegate;
        // count must be 0 to 32, and every requested bit must lie between the reader's position
        // and its limit.
        DocumentUtils.requireValidModel(count >= 0 && count < 33);
        if (!(((long) count) + this.bits <= ((long) 8) * (reader.limit - reader.position))) {
            throw new DecodeException("Truncated Draco bit field.", 0);
        }
        int result = 0;
        for (int bitIndex = 0; bitIndex < count; bitIndex++) {
            long position = this.bits;
            this.bits = 1 + position;
            // bits is a bit offset from reader.position, with byte index bits/8 and bit bits%8.
            // For example, byte 0b110 at bit offset 1 with count 2 yields 3.
            result |= ((reader.data[reader.position + ((int) (position / ((long) 8)))] >>> ((int) (position % ((long) 8)))) & 1) << bitIndex;
        }
        return result;
    }
}
