/*
 * Decodes text compressed with a HUFF code table plus one or more CDIC phrase dictionaries. The
 * constructor validates both formats and builds three things: the 256-entry prefix table, the
 * left-aligned code bounds for each length, and the full phrase list. decodeBits turns a bit
 * stream into phrase indices, and expandPhrase decodes a non-literal phrase body through
 * decodeBits and caches the result. stepCount, decodedCache and inProgress are shared by every
 * call on one reader, so step budgets accumulate and re-entering the same phrase is caught as a
 * cycle.
 */
package app.document2;

import app.input.InputUtilsKt;
import kotlin.jvm.functions.Function1;
import app.ui.MixedActionLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class HuffCdicReader {
    /**
     * Indexed by the top 8 bits of the 32-bit lookahead window; each entry gives a code length
     * and, when terminal, the left-aligned maximum code for that length.
     */
    public final CodeSpec[] prefixTable;
    /**
     * Both bound arrays are indexed by code length 1..32, with slot 0 unused, and hold values
     * shifted left so they compare directly with the 32-bit window.
     */
    public final long[] lowerBounds = new long[33];
    public final long[] upperBounds = new long[33];
    /**
     * Phrase objects in dictionary order across all CDIC records; a phrase index produced by
     * decodeBits indexes this list.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * decodedCache and inProgress run parallel to entries: the first caches the expanded bytes of
     * each non-literal phrase, the second marks phrases whose expansion is currently running.
     */
    public final byte[][] decodedCache;
    public final boolean[] inProgress;
    /**
     * Counts decoded codes over the reader's whole lifetime; it is never reset and is capped at
     * 12,000,000.
     */
    public long stepCount;
    /**
     * Sum of the lengths of all expansions stored in decodedCache.
     */
    public long totalBytes;
    public long activeBytes;

    public HuffCdicReader(byte[] huff, ArrayList cdicRecords) {
        // The HUFF header needs at least 24 bytes, the magic at offset 0 and the value 24 at
        // offset 4; offsets 8 and 12 then locate the two tables.
        if (huff.length < 24 || !matchesMagic("HUFF", huff) || readBigEndian(4, huff) != 24) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        long cacheOffsetValue = readBigEndian(8, huff);
        // The cache table is 256 four-byte entries, 1024 bytes, and must fit inside the record;
        // once it fits, the cast to int below is exact.
        if (1024 + cacheOffsetValue > ((long) huff.length)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int cacheOffset = (int) cacheOffsetValue;
        long baseOffsetValue = readBigEndian(12, huff);
        if (256 + baseOffsetValue > ((long) huff.length)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int baseOffset = (int) baseOffsetValue;
        // Both tables must start after the header and must not overlap; the second part is an
        // interval overlap test between [cacheOffset, cacheOffset+1024) and [baseOffset,
        // baseOffset+256).
        if (cacheOffset < 24 || baseOffset < 24 || (cacheOffset + 1024 > baseOffset && baseOffset + 256 > cacheOffset)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        CodeSpec[] codeSpecs = new CodeSpec[256];
        for (int i = 0; i < 256; i++) {
            long entry = readBigEndian((i * 4) + cacheOffset, huff);
            // Entry layout: bits 0-4 hold the code length, bit 7 the terminal flag and bits 8-31
            // the maximum code. Codes of 8 bits or fewer lie wholly within the lookup byte, so
            // they must be terminal.
            int codeLength = (int) (entry & 31);
            boolean terminal = (entry & 128) != 0;
            if (1 > codeLength || codeLength >= 32 || (codeLength <= 8 && !terminal)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            long maxCode = entry >>> 8;
            if (maxCode >= (1L << codeLength)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // Left-aligns the maximum and fills the unused low bits with ones. For example, length
            // 3 with maximum code 5 gives (6 << 29) - 1 = 0xBFFFFFFF, the largest window whose
            // first 3 bits are 5 or less.
            codeSpecs[i] = new CodeSpec(codeLength, ((maxCode + 1) << (32 - codeLength)) - 1, terminal);
        }
        this.prefixTable = codeSpecs;
        // The base table has one eight-byte (low, high) pair per length 1 through 32, read from
        // baseOffset + (length - 1) * 8; both values are left-aligned the same way as the prefix
        // maxima.
        for (int length = 1; length < 33; length++) {
            int offset = ((length - 1) * 8) + baseOffset;
            long low = readBigEndian(offset, huff);
            long high = readBigEndian(offset + 4, huff);
            if (low > high || high >= (1L << length)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            this.lowerBounds[length] = low << (32 - length);
            this.upperBounds[length] = ((high + 1) << (32 - length)) - 1;
        }
        if (cdicRecords.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        long totalPhraseBytes = 0;
        int phraseCount = -1;
        int indexBits = -1;
        Iterator it = cdicRecords.iterator();
        while (it.hasNext()) {
            byte[] record = (byte[]) it.next();
            // Each CDIC record needs 16 header bytes: the magic, the value 16 at offset 4, the
            // phrase count at offset 8 and the index bit width at offset 12.
            if (record.length < 16 || !matchesMagic("CDIC", record) || readBigEndian(4, record) != 16) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            long recordPhraseCount = readBigEndian(8, record);
            long recordIndexBits = readBigEndian(12, record);
            // A count above 65536 or a width above 16 raises MobiBudgetException rather than the
            // generic requirement failure.
            if (1 > recordPhraseCount || recordPhraseCount >= 65537 || 0 > recordIndexBits || recordIndexBits >= 17) {
                throw new MobiBudgetException();
            }
            // The first record fixes phraseCount and indexBits; every later record must repeat
            // them and is accepted only while phrases are still missing.
            if (phraseCount < 0) {
                phraseCount = (int) recordPhraseCount;
                indexBits = (int) recordIndexBits;
            }
            if (recordPhraseCount != phraseCount || recordIndexBits != indexBits || this.entries.size() >= phraseCount) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // A record holds at most 2^indexBits phrases, and the last holds only the remainder:
            // 300 phrases with indexBits 8 give 256 in the first record and 44 in the second.
            int count = Math.min(1 << indexBits, phraseCount - this.entries.size());
            if ((count * 2) + 16 > record.length) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            int pointerTableSize = count * 2;
            for (int i = 0; i < count; i++) {
                int pointerPos = (i * 2) + 16;
                // Each two-byte big-endian pointer is relative to the byte after the 16-byte
                // header and must point past the pointer table itself.
                int phraseOffset = ((record[pointerPos] & 255) << 8) | (record[pointerPos + 1] & 255);
                if (phraseOffset < pointerTableSize) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                int headerPos = phraseOffset + 16;
                int dataStart = phraseOffset + 18;
                // Keeping dataStart within the record guarantees that the two header bytes at
                // headerPos and headerPos + 1 are readable.
                if (dataStart > record.length) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                int header = ((record[headerPos] & 255) << 8) | (record[phraseOffset + 17] & 255);
                // The low 15 bits give the phrase length; bit 15 becomes the Phrase flag that
                // expandPhrase treats as literal.
                int phraseLength = header & 32767;
                if (headerPos + 2 + phraseLength > record.length) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                totalPhraseBytes += phraseLength;
                // All phrase bodies together are capped at 16 MiB.
                if (totalPhraseBytes > 16777216) {
                    throw new MobiBudgetException();
                }
                // The range passed runs from dataStart to dataStart + phraseLength, both already
                // checked against the record length.
                this.entries.add(new Phrase(vd.l_2.c1(record, dataStart, phraseLength + dataStart), (header & 32768) != 0));
            }
        }
        // Rejects dictionaries with too few phrases, so that every index below phraseCount maps to
        // a phrase.
        if (this.entries.size() != phraseCount) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.decodedCache = new byte[this.entries.size()][];
        this.inProgress = new boolean[this.entries.size()];
    }

    /**
     * True only when the first four bytes equal the first four characters of str, compared as char
     * values; fewer than four bytes gives false.
     */
    public static boolean matchesMagic(String str, byte[] bytes) {
        if (bytes.length < 4) {
            return false;
        }
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, 3);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator it = range.iterator();
            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                int index = ((kotlin.collections.IntIterator) it).nextInt();
                if (bytes[index] != str.charAt(index)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads four bytes starting at offset as an unsigned big-endian value in 0..2^32-1; for
     * example, 00 00 00 18 gives 24. An offset closer than four bytes to the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static long readBigEndian(int offset, byte[] bytes) {
        Iterator it = InputUtilsKt.intRangeIterator(0, 3, 1);
        long value = 0;
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            value = (value << 8) | (bytes[((kotlin.collections.IntIterator) it).nextInt() + offset] & 255);
        }
        return value;
    }

    /**
     * Returns the bytes a phrase expands to; nesting is limited to depth 63, and depth 64 throws
     * MobiBudgetException.
     */
    public final byte[] expandPhrase(int index, int depth) {
        if (index < 0 || index >= this.entries.size()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (depth >= 64) {
            throw new MobiBudgetException();
        }
        Phrase phrase = (Phrase) this.entries.get(index);
        byte[] body = phrase.body;
        // Literal phrases are returned as stored, without caching.
        if (phrase.literal) {
            return body;
        }
        byte[] cached = this.decodedCache[index];
        if (cached != null) {
            return cached;
        }
        boolean[] inProgress = this.inProgress;
        // Meeting a phrase that is already being expanded further up the stack means the
        // dictionary refers back to itself.
        if (inProgress[index]) {
            throw new IllegalArgumentException("The MOBI phrase dictionary contains a cycle.");
        }
        inProgress[index] = true;
        ByteBuilder byteBuilder = new ByteBuilder();
        le.v_2 expandedBytes = new le.v_2(0);
        try {
            // Each phrase index decoded from the body goes to a MixedActionLambda built from this
            // reader, the depth, expandedBytes and byteBuilder; afterwards the contents of
            // byteBuilder become the cached expansion.
            decodeBits(body, new MixedActionLambda(this, depth, expandedBytes, byteBuilder, 7));
            byte[] byteArray = byteBuilder.toByteArray();
            this.decodedCache[index] = byteArray;
            this.totalBytes += byteArray.length;
            return byteArray;
        } finally {
            // Runs on success and failure alike: activeBytes is reduced by the value held in
            // expandedBytes, and the inProgress mark is cleared so a later attempt is not mistaken
            // for a cycle.
            this.activeBytes -= expandedBytes.g;
            this.inProgress[index] = false;
        }
    }

    // Walks the Huffman-coded bit stream and hands each phrase index to the callback
    public final boolean decodeBits(byte[] data, Function1 onCode) {
        // Bits are consumed most significant first. A code that would run past totalBits ends
        // decoding with true, so trailing padding bits are ignored.
        long totalBits = ((long) data.length) * 8;
        long bitPos = 0;
        while (bitPos < totalBits) {
            long steps = this.stepCount + 1;
            this.stepCount = steps;
            // The step budget counts codes across every decodeBits call on this reader, nested
            // expansions included.
            if (steps > 12000000) {
                throw new MobiBudgetException();
            }
            int byteIndex = (int) (bitPos / 8);
            int bitOffset = (int) (bitPos % 8);
            long bits = 0;
            // Builds a 40-bit window from five bytes at byteIndex; a null result past the end
            // counts as zero.
            for (int k = 0; k < 5; k++) {
                Byte next = vd.l_2.w1(byteIndex + k, data);
                bits = (next != null ? next.byteValue() & 255 : 0L) | (bits << 8);
            }
            // Drops the bitOffset bits already consumed at the top and keeps the next 32; with
            // bitOffset 3, the shift removes the low 5 bits and the mask removes the top 3.
            long code = (bits >>> (8 - bitOffset)) & 4294967295L;
            CodeSpec codeSpec = this.prefixTable[(int) (code >>> 24)];
            int codeLength = codeSpec.length;
            long bitsLeft = totalBits - bitPos;
            if (bitsLeft < codeLength) {
                return true;
            }
            long maximum = codeSpec.maximum;
            if (!codeSpec.terminal) {
                // For non-terminal entries the length grows until the window reaches that length's
                // lower bound; testing the length first keeps the index inside the 33-slot array.
                while (codeLength <= 32 && code < this.lowerBounds[codeLength]) {
                    codeLength++;
                }
                if (codeLength > 32) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                if (bitsLeft < codeLength) {
                    return true;
                }
                maximum = this.upperBounds[codeLength];
            }
            if (code > maximum) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // Codes count down from the maximum: with length 3 and maximum 0xBFFFFFFF, window
            // 0xA0000000 gives index 0 and window 0x80000000 gives index 1.
            long phraseIndex = (maximum - code) >>> (32 - codeLength);
            if (phraseIndex >= this.entries.size()) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            bitPos += codeLength;
            // A false answer from the callback stops decoding early and is passed back as false.
            if (!((Boolean) onCode.invoke(Integer.valueOf((int) phraseIndex))).booleanValue()) {
                return false;
            }
        }
        return true;
    }
}
