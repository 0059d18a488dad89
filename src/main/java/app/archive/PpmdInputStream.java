/*
 * Decodes a PPMd-compressed byte stream as an InputStream. A range decoder reads the source, and
 * an adaptive context model, held entirely inside one byte array, supplies the symbol frequencies.
 * The constructor parses the five property bytes, builds the size-class tables, lays out the root
 * context through restartModel and primes the range coder. Each read call runs decodeSymbol once
 * per output byte, which either resolves the symbol in the current context or escapes down the
 * suffix chain; nextContext or updateModel then advances the model by creating successor contexts
 * and adding the symbol to higher contexts. Contexts, state arrays and history text share the
 * memory array, carved by a unit allocator that resets the whole model when it runs out. Output
 * length is fixed by inputSize, and reaching it triggers a check for a zero code or an end marker.
 */
package app.archive;

import compress.SeeContext;
import app.document2.Lzma2Support;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import util.HashUtils;

public final class PpmdInputStream extends InputStream
{
    /**
     * Indexed by newProb >>> 10 (0..15) after a binary-context miss; the chosen value is kept in
     * initEsc.
     */
    public static final int[] EXP_ESCAPE = { 25, 14, 9, 7, 5, 5, 4, 4, 4, 3, 3, 3, 2, 2, 2, 2 };

    /**
     * Eight seeds, one per binSumm column group; restartModel stores 16384 - seed / (row + 2).
     */
    public static final int[] INIT_BIN_ESC = { 15581, 7999, 22975, 18675,
            25761, 23228, 26162, 24657, };

    /**
     * 1 after a symbol took a large share of its context or hit a binary context, 0 after a miss
     * or escape; it is added into the binSumm index.
     */
    public int prevSuccess;

    /**
     * Either 0 or 8, and 8 when the previously found symbol is 0x40 or above; it shifts both
     * binSumm and SEE indices.
     */
    public int hiBitsFlag;

    /**
     * Run counter raised on confident hits and reset to initOrderFall when a symbol is found only
     * by escaping; while negative it adds 32 to the binSumm index.
     */
    public int orderFall;

    public int initOrderFall;

    /**
     * Counts down the fallbacks to the text area in allocUnitsRare; at 0 the next rare allocation
     * first glues free blocks together.
     */
    public int restartCount;

    /**
     * Units are bumped upward from loUnit by allocUnits and downward from hiUnit by
     * createSuccessors; the gap between them is unallocated.
     */
    public int loUnit;

    public int hiUnit;

    /**
     * History bytes are appended at textPos, below textLimit; a successor pointer at or below
     * textPos refers to this text rather than to a context.
     */
    public int textPos;

    public int textLimit;

    public boolean endChecked;

    public boolean closed;

    public int escapeFreq;

    /**
     * Addresses in memory of the context being decoded and of the highest context that still has
     * to receive the found symbol in updateModel.
     */
    public int minContext;

    public int maxContext;

    public int foundState;

    /**
     * Starts at maxOrder, grows by one per suffix step during escapes and shrinks as successors
     * are followed; 0 marks decoding at the top order.
     */
    public int orderCounter;

    public int initEsc;

    /**
     * indx2Units maps class 0..37 to 1,2,3,4,6,8,...,128 units of 12 bytes; units2Indx maps a unit
     * count minus one to the smallest class that holds it.
     */
    public final int[] indx2Units = new int[38];

    public final int[] units2Indx = new int[128];

    /**
     * One singly linked free list per size class; a free block keeps its next link in its first
     * four bytes.
     */
    public final int[] freeList = new int[38];

    public final int[] ns2BsIndx = new int[256];

    /**
     * Maps an unmasked count minus one to a SEE row: 0,1,2, then each value m from 3 upward
     * repeated m-2 times (3,4,4,5,5,5,...).
     */
    public final int[] ns2Indx = new int[256];

    /**
     * 14-bit hit probabilities for one-state contexts: 128 frequency rows of 64 columns.
     */
    public final short[] binSumm = new short[8192];

    public final SeeContext[] see = new SeeContext[400];

    public final SeeContext dummySee = new SeeContext(6);

    /**
     * Stack of states whose successors createSuccessors rewrites; its length caps a chain at 64.
     */
    public final int[] ps = new int[64];

    /**
     * true for symbols still eligible during an escape; each tried context clears all of its
     * symbols.
     */
    public final boolean[] charMask = new boolean[256];

    public final BufferedInputStream source;

    public final int memSize;

    public final int alignOffset;

    public final int maxOrder;

    public long remaining;

    /**
     * Model heap holding the text area, then 12-byte units. A context is numStats U16, summFreq
     * U16, stats pointer, suffix pointer; a state is 6 bytes: symbol, freq, successor pointer. A
     * one-state context stores its state inline at offset 2.
     */
    public byte[] memory;

    /**
     * 32-bit range decoder registers held in longs and masked back to 32 bits after each update.
     */
    public long range;

    public long code;

    public PpmdInputStream(InputStream in, byte[] props, long inputSize) throws IOException
    {
        if (in == null)
        {
            throw new NullPointerException("input");
        }
        if (props.length != 5 || inputSize < 0)
        {
            throw invalidDataError();
        }

        // Byte 0 is the model order and bytes 1..4 the memory size, little-endian; props {6, 0, 0,
        // 0, 1} give order 6 and 16777216 bytes.
        int order = props[0] & 0xFF;

        long memSize = 0;
        for (int i2 = 0; i2 < 4; i2++)
        {
            memSize |= (long)(props[1 + i2] & 0xFF) << (8 * i2);
        }
        if (order < 2 || order > 64 || memSize < 2048)
        {
            throw invalidDataError();
        }
        // The size is checked in 1024-byte blocks before anything is allocated; 16777216 bytes
        // count as 16384 + 64 = 16448 blocks.
        long allowedBlocks = Lzma2Support.defaultDictSize();
        if (memoryBlocks(memSize) > allowedBlocks)
        {
            throw new ArchiveTooLargeException(memoryBlocks(memSize), allowedBlocks);
        }
        checkInterrupted();
        source = new BufferedInputStream(in, 8192);
        this.memSize = (int) memSize;
        // Pads so that memSize + alignOffset is a multiple of 4: memSize 2049 gives 3, for 2052
        // bytes in total.
        alignOffset = (4 - this.memSize) & 3;
        maxOrder = order;

        remaining = inputSize;
        memory = new byte[this.memSize + alignOffset];

        final int[] ns2BsIndex = this.ns2BsIndx;
        final int[] ns2Index = this.ns2Indx;

        // Class sizes grow by 1 unit for the first four classes, by 2 for the next four, by 3 for
        // the next four and by 4 after that, ending at indx2Units[37] = 128 with all 128
        // units2Indx slots filled.
        for (int i2 = 0, m = 0; i2 < 38; i2++)
        {
            final int step = i2 >= 12 ? 4 : (i2 >>> 2) + 1;

            for (int k = 0; k < step; k++)
            {
                units2Indx[m++] = i2;
            }
            indx2Units[i2] = m;
        }
        ns2BsIndex[0] = 0;
        ns2BsIndex[1] = 2;
        Arrays.fill(ns2BsIndex, 2, 11, 4);
        Arrays.fill(ns2BsIndex, 11, 256, 6);
        for (int i2 = 0; i2 < 3; i2++)
        {
            ns2Index[i2] = i2;
        }
        for (int i2 = 3, m = 3, k = 1; i2 < 256; i2++)
        {
            ns2Index[i2] = m;
            if (--k == 0)
            {
                k = ++m - 2;
            }
        }

        for (int i2 = 0; i2 < see.length; i2++)
        {
            see[i2] = new SeeContext(6);
        }
        // restartModel reads these tables and the SEE array, so it runs only after they are
        // filled.
        restartModel();

        range = 0xFFFFFFFFL;
        code = 0;
        // The range stream starts with a zero byte followed by four big-endian code bytes; an
        // all-ones code is rejected.
        if (readInputByte() != 0)
        {
            throw invalidDataError();
        }
        for (int i2 = 0; i2 < 4; i2++)
        {
            code = (code << 8) | readInputByte();
        }
        if (code == 0xFFFFFFFFL)
        {
            throw invalidDataError();
        }
    }

    /**
     * Delegates with a fresh one-byte buffer, so single-byte reads follow the same cancellation
     * and end-marker rules.
     */
    public final int read() throws IOException
    {
        byte[] b = new byte[1];
        if (read(b, 0, 1) < 0)
        {
            return -1;
        }
        return b[0] & 0xFF;
    }

    public final int read(byte[] dst, int offset, int length) throws IOException
    {
        // Written as offset > dst.length - length so the sum cannot overflow int.
        if (offset < 0 || length < 0 || offset > dst.length - length)
        {
            throw new IndexOutOfBoundsException();
        }
        else if (closed)
        {
            throw new IOException("PPMd stream is closed");
        }
        else
        {
            checkInterrupted();

            if (length == 0)
            {
                return 0;
            }
            else if (remaining == 0)
            {
                checkEndMarker();
                return -1;
            }
        }

        final int toRead = (int)Math.min(length, remaining);
        try
        {
            for (int i2 = 0; i2 < toRead; i2++)
            {
                // Cancellation is polled every 4096 symbols (i2 = 0, 4096, 8192, ...).
                if ((i2 & 0xFFF) == 0)
                {
                    checkInterrupted();
                }
                int symbol = decodeSymbol();
                // -1 means the end marker came before the declared size.
                if (symbol < 0)
                {
                    throw new EOFException("Truncated PPMd output");
                }
                dst[offset + i2] = (byte) symbol;
            }
            // remaining drops only after the whole batch decodes.
            remaining -= toRead;
            if (remaining == 0)
            {
                checkEndMarker();
            }

            return toRead;
        }
        catch (final IndexOutOfBoundsException | ArithmeticException ex)
        {
            throw new IOException("Invalid PPMd model", ex);
        }
    }

    @Override
    public final void close() throws IOException
    {
        if (!closed)
        {
            // Repeated close calls do nothing; later reads fail on the closed flag.
            closed = true;
            memory = null;
            source.close();
        }
    }

    public final int decodeSymbol() throws IOException
    {
        // Normal contexts ask the range coder for a cumulative frequency and
        // then decode the corresponding state. Binary contexts use a shared
        // probability table instead.
        int numStats = readU16(minContext);
        boolean[] charMask = this.charMask;
        if (numStats != 1)
        {
            // After range /= freqSum, range is the width of one frequency count and scaledCode is
            // the cumulative count the code falls on.
            int statePtr = getStats(minContext);
            int freqSum = getSummFreq(minContext);
            if (freqSum <= 0)
            {
                throw invalidDataError();
            }
            range /= freqSum;
            if (range == 0)
            {
                throw invalidDataError();
            }
            long scaledCode = code / range;
            int freq = getFreq(statePtr);
            long countOfSliceStart = scaledCode - freq;
            // Fast path for the first state; prevSuccess becomes 1 when it holds over half of
            // summFreq, e.g. freq 60 of summFreq 100.
            if (countOfSliceStart < 0)
            {
                decodeUpdate(freq, 0);
                normalizeRange();
                foundState = statePtr;
                int symbol = readByte(statePtr);
                int sumStats = getFreq(foundState);
                int summFreq = getSummFreq(minContext);
                prevSuccess = (sumStats * 2 > summFreq) ? 1 : 0;
                orderFall += prevSuccess;
                summFreq += 4;
                setSummFreq(minContext, summFreq);
                sumStats += 4;
                setFreq(foundState, sumStats);
                if (sumStats > 124)
                {
                    rescale();
                }
                nextContext();
                return symbol;
            }

            prevSuccess = 0;

            // Subtract each state's freq until the count goes negative; with freqs 10,5,3 and
            // scaledCode 12 the count is 2 then -3, so the second state wins with start 12 + 3 - 5
            // = 10 and size 5.
            for (int i2 = 1; i2 < numStats; i2++)
            {
                statePtr += 6;
                freq = getFreq(statePtr);
                if ((countOfSliceStart -= freq) < 0)
                {
                    decodeUpdate(freq, scaledCode - countOfSliceStart - freq);
                    normalizeRange();
                    foundState = statePtr;
                    int symbol = readByte(foundState);
                    int sumStats = getFreq(foundState) + 4;
                    setSummFreq(minContext, getSummFreq(minContext) + 4);
                    setFreq(foundState, sumStats);
                    final int p2 = statePtr - 6;
                    // A state that now outweighs its predecessor swaps with it, keeping frequent
                    // symbols near the front where the fast path finds them.
                    if (sumStats > getFreq(p2))
                    {
                        int sym = readByte(statePtr);

                        final int fr = getFreq(statePtr);

                        final int succ = getSuccessor(statePtr);

                        System.arraycopy(memory, p2, memory, statePtr, 6);

                        writeByte(p2, sym);
                        setFreq(p2, fr);
                        setSuccessor(p2, succ);

                        foundState = p2;

                        if (sumStats > 124)
                        {
                            rescale();
                        }
                    }
                    nextContext();
                    return symbol;
                }
            }

            // Escape: the code lies in [sum of state freqs, freqSum), and value is that sum.
            if (scaledCode >= freqSum)
            {
                throw invalidDataError();
            }

            long value = scaledCode - countOfSliceStart;

            decodeUpdate(freqSum - (int) value, value);

            // ((sym + 0xC0) >>> 5) & 8 is 8 exactly for previous symbols 0x40..0xFF: 'A' (0x41)
            // gives 8, '0' (0x30) gives 0.
            hiBitsFlag = readByte(foundState) + 0xC0 >>> 5 & 8;

            Arrays.fill(charMask, true);

            for (int pos = getStats(minContext); pos < numStats * 6 + getStats(minContext); pos += 6)
            {
                charMask[readByte(pos)] = false;
            }
        }
        else
        {
            // Binary context: its only state sits inline at minContext + 2.
            final int leaf = minContext + 2;

            hiBitsFlag = readByte(foundState) + 0xC0 >>> 5 & 8;

            // Index = (freq-1)*64 + prevSuccess, plus 32 while orderFall is in -2^26..-1 (the
            // shift yields -1), plus ns2BsIndx of the suffix count, plus 16 for an inline symbol
            // of 0x40 or above, plus hiBitsFlag; at most 127*64+1+32+6+16+8 = 8191, the last slot.
            int binIndex = (getFreq(leaf) - 1) * 64 + prevSuccess + (orderFall >> 26 & 0x20);

            int suffixStats = readU16(getSuffix(minContext)) - 1;

            int probIndex = binIndex + ns2BsIndx[suffixStats] + (readByte(leaf) + 0xC0 >>> 4 & 0x10) + hiBitsFlag;

            short[] binSumm = this.binSumm;

            int prob = binSumm[probIndex] & 0xFFFF;

            long oldRange = range;

            // bound splits range in the ratio prob/16384; newProb decays prob by about 1/128, so
            // prob 8192 gives 8128, stored as 8256 on a hit and 8128 on a miss.
            long bound = (oldRange >>> 14) * prob;

            int newProb = prob - (prob + 32 >>> 7);

            long oldCode = code;

            if (oldCode < bound)
            {
                binSumm[probIndex] = (short) (newProb + 128);
                range = bound;
                if (bound < 16777216L)
                {
                    code = (oldCode << 8 | readInputByte()) & 0xFFFFFFFFL;
                    range = range << 8 & 0xFFFFFFFFL;
                }
                int symbol = readByte(leaf);
                int freq = getFreq(leaf);
                foundState = leaf;
                prevSuccess = 1;
                orderFall++;
                // Capping freq at 128 keeps the binSumm row within 127.
                setFreq(leaf, freq + (freq < 128 ? 1 : 0));
                nextContext();
                return symbol;
            }

            binSumm[probIndex] = (short) newProb;
            initEsc = EXP_ESCAPE[newProb >>> 10];
            // A miss moves code and range to the upper part [bound, range).
            code = oldCode - bound & 0xFFFFFFFFL;
            range = oldRange - bound;

            Arrays.fill(charMask, true);

            charMask[readByte(leaf)] = false;

            prevSuccess = 0;
        }

        // Escape: walk down the suffix chain until a context with unmasked symbols is found.
        while (true)
        {
            normalizeRange();

            int i2 = minContext;

            // Every symbol of the context just left is masked, so a suffix with the same count
            // adds nothing and is skipped without decoding.
            int numMasked2 = readU16(i2);

            int depth = 0;

            while (true)
            {
                orderCounter++;
                if (getSuffix(i2) == 0)
                {
                    // Escaping past the root, whose suffix is 0, is the end marker.
                    return -1;
                }
                i2 = getSuffix(i2);
                depth++;
                // Bounds the walk so a corrupt cyclic suffix chain cannot loop forever.
                if (depth > maxOrder)
                {
                    throw invalidDataError();
                }
                if (readU16(i2) != numMasked2)
                {
                    minContext = i2;
                    int stats = getStats(i2);
                    int end2 = readU16(i2) * 6 + stats;

                    int summ = 0;
                    for (int num = getStats(i2); num < end2; num += 6)
                    {
                        if (charMask[readByte(num)])
                        {
                            summ += getFreq(num);
                        }
                    }

                    int context = minContext;
                    int count2 = readU16(context);
                    SeeContext seeContext;
                    // The full 256-symbol root uses escape count 1 and the fixed dummySee.
                    if (count2 == 256)
                    {
                        escapeFreq = 1;
                        seeContext = dummySee;
                    }
                    else
                    {
                        int nonMasked = count2 - numMasked2;
                        // Row ns2Indx[nonMasked-1] times 16, plus 1, 2 and 4 for the three
                        // comparisons, plus hiBitsFlag; nonMasked is at most 254, which maps to
                        // row 24, so the index stays within 399.
                        int index = ns2Indx[nonMasked - 1] * 16
                                + (nonMasked < readU16(getSuffix(context)) - count2 ? 1 : 0);
                        index = (numMasked2 > nonMasked ? 1 : 0) * 4
                                + ((getSummFreq(context) < count2 * 11 ? 1 : 0) * 2 + index) + hiBitsFlag;
                        seeContext = see[index];
                        // The estimator gives up summ >>> shift as the escape count, e.g. summ 80
                        // and shift 3 give 10 and leave 70.
                        int r2 = seeContext.summ;
                        int r = r2 >>> seeContext.shift;
                        seeContext.summ = r2 - r & 0xFFFF;
                        escapeFreq = r + (r == 0 ? 1 : 0);
                    }

                    int freqSum = escapeFreq + summ;
                    if (freqSum > 0)
                    {
                        range /= freqSum;

                        if (range != 0)
                        {
                            long scaledCode = code / range;

                            if (scaledCode < summ)
                            {
                                int statePtr = getStats(i2);
                                long freqCount = scaledCode;
                                for (; statePtr < end2; statePtr += 6)
                                {
                                    if (charMask[readByte(statePtr)])
                                    {
                                        freqCount -= getFreq(statePtr);
                                        if (freqCount < 0)
                                        {
                                            break;
                                        }
                                    }
                                }
                                if (statePtr == end2)
                                {
                                    throw invalidDataError();
                                }

                                decodeUpdate(getFreq(statePtr), scaledCode - freqCount - getFreq(statePtr));

                                normalizeRange();

                                // After count successes the estimator doubles summ and raises
                                // shift, stopping at 7; count restarts at 3 << oldShift, e.g. 24
                                // when leaving shift 3.
                                int shift = seeContext.shift;
                                if (shift < 7 && --seeContext.count == 0)
                                {
                                    seeContext.summ = seeContext.summ << 1 & 0xFFFF;
                                    seeContext.shift = shift + 1;
                                    seeContext.count = 3 << shift;
                                }
                                foundState = statePtr;
                                int symbol = readByte(statePtr);
                                int freq = getFreq(foundState) + 4;

                                // A symbol found only by escaping resets the run counter.
                                orderFall = initOrderFall;

                                setSummFreq(minContext, getSummFreq(minContext) + 4);

                                setFreq(foundState, freq);

                                if (freq > 124)
                                {
                                    rescale();
                                }
                                // updateModel, not nextContext, so the symbol is added to every
                                // higher context that escaped.
                                updateModel();
                                return symbol;
                            }
                            if (scaledCode >= freqSum)
                            {
                                throw invalidDataError();
                            }

                            // Another escape covers [summ, freqSum); the estimator is credited
                            // with freqSum, this context's symbols are masked, and the outer loop
                            // continues from minContext = i2.
                            decodeUpdate(freqSum - summ, summ);

                            seeContext.summ = seeContext.summ + freqSum & 0xFFFF;

                            for (int ii = getStats(i2); ii < end2; ii += 6)
                            {
                                charMask[readByte(ii)] = false;
                            }
                            break;
                        }
                    }
                    // Reached when freqSum or the divided range is 0.
                    throw invalidDataError();
                }
            }
        }
    }

    /**
     * A state's successor pointer occupies bytes 2..5 of its 6 bytes.
     */
    public final int getSuccessor(int p)
    {
        return readPointer(p + 2);
    }

    public final void setSuccessor(int p, int v)
    {
        writePointer(p + 2, v);
    }

    /**
     * Returns the address of the state with this symbol, the inline state for a one-state context;
     * absence is treated as corrupt data.
     */
    public final int findState(int context, int symbol) throws IOException
    {
        if (readU16(context) != 1)
        {
            int p = getStats(context);
            for (int stateIndex = p, end = stateIndex + readU16(context) * 6; stateIndex < end; stateIndex += 6)
            {
                if (readByte(stateIndex) == symbol)
                {
                    return stateIndex;
                }
            }
            throw invalidDataError();
        }
        final int found = context + 2;
        if (readByte(found) != symbol)
        {
            throw invalidDataError();
        }
        return found;
    }

    /**
     * Raises the symbol's count in the suffix context, then either builds successors at the top
     * order or appends the symbol to history and adds it to each context from maxContext down to
     * minContext.
     */
    public final void updateModel() throws IOException
    {
        // Raise the found symbol's frequency in the suffix context first.
        if (getFreq(foundState) < 31 && getSuffix(minContext) != 0)
        {
            int suffix = getSuffix(minContext);

            if (readU16(suffix) == 1)
            {
                int ns1 = suffix + 2;

                // One-state suffix counts stop at 32.
                if (getFreq(ns1) < 32)
                {
                    setFreq(ns1, getFreq(ns1) + 1);
                }
            }
            else
            {
                int statePtr = findState(suffix, readByte(foundState));

                // A suffix state that is not first swaps with its predecessor once its freq
                // reaches that of the predecessor.
                if (statePtr != getStats(suffix))
                {
                    int wc = getFreq(statePtr);

                    final int p = statePtr - 6;

                    if (wc >= getFreq(p))
                    {
                        final int t = readByte(statePtr);

                        final int memPtr = getFreq(statePtr);

                        final int ptr = getSuccessor(statePtr);

                        System.arraycopy(memory, p, memory, statePtr, 6);

                        writeByte(p, t);
                        setFreq(p, memPtr);
                        setSuccessor(p, ptr);

                        statePtr -= 6;
                    }
                }
                // Suffix counts grow by 2 until 115, with summFreq kept in step.
                if (getFreq(statePtr) < 115)
                {
                    setFreq(statePtr, getFreq(statePtr) + 2);
                    setSummFreq(suffix, getSummFreq(suffix) + 2);
                }
            }
        }
        // At the top order successors are built at once; a 0 result means memory ran out and the
        // model restarts.
        if (orderCounter == 0)
        {
            int context = createSuccessors();

            minContext = context;

            maxContext = context;

            if (context == 0)
            {
                restartModel();
                return;
            }

            setSuccessor(foundState, context);
            return;
        }

        // minContextSuccessor is the text position just past the appended byte, used as a
        // placeholder successor.
        writeByte(textPos++, readByte(foundState));

        int minContextSuccessor = textPos;

        // A full text area forces a restart.
        if (minContextSuccessor >= textLimit)
        {
            restartModel();
            return;
        }

        int context = getSuccessor(foundState);

        if (context != 0)
        {
            // A successor at or below textPos is still a text placeholder, so createSuccessors
            // turns it into real contexts.
            if (context <= minContextSuccessor)
            {
                if ((context = createSuccessors()) == 0)
                {
                    restartModel();
                    return;
                }
            }
            if (--orderCounter == 0)
            {
                minContextSuccessor = context;
                if (maxContext != minContext)
                {
                    // On reaching the top order with higher contexts still to update, the byte
                    // just appended is taken back.
                    textPos--;
                }
            }
        }
        else
        {
            // No successor yet: point it at the text and keep minContext as the next context.
            setSuccessor(foundState, minContextSuccessor);

            context = minContext;
        }

        int minContext1 = this.minContext;
        int maxContext1 = this.maxContext;
        this.minContext = context;
        this.maxContext = context;
        if (maxContext1 != minContext1)
        {
            // Add the found symbol to every context between the old maximum and minimum context.
            int ns = readU16(minContext1);
            // totalP is the weight of the other symbols in minContext, used below to size the new
            // state's count.
            int totalP = getSummFreq(minContext1) - ns - (getFreq(foundState) - 1);
            int depth = 0;
            do
            {
                int ns1 = readU16(maxContext1);
                int cf;
                if (ns1 != 1)
                {
                    // ns1 states fill ceil(ns1/2) units, so only an even ns1 can outgrow its
                    // block: 8 states use 4 units and 9 need 5, and units2Indx[3]=3 differs from
                    // units2Indx[4]=4, so the array moves to class 4; at 10 states both map to 4
                    // and nothing moves.
                    if ((ns1 & 1) == 0)
                    {
                        final int oldNS = ns1 >>> 1;

                        int i2 = units2Indx[oldNS - 1];

                        if (i2 != units2Indx[oldNS])
                        {
                            int ptr = allocUnits(i2 + 1);
                            if (ptr == 0)
                            {
                                restartModel();
                                return;
                            }
                            int s = getStats(maxContext1);

                            System.arraycopy(memory, s, memory, ptr, oldNS * 12);

                            insertFreeNode(s, i2);

                            writePointer(maxContext1 + 4, ptr);
                        }
                    }

                    int ssf = getSummFreq(maxContext1);

                    // cf comes from HashUtils.mulAdd applied to two comparisons of ns1 with ns and
                    // to the current summFreq.
                    cf = HashUtils.mulAdd(2, ns1 * 4 <= ns && ssf <= ns1 * 8 ? 1 : 0, ns1 * 2 < ns ? 1 : 0, ssf);
                }
                else
                {
                    // A one-state context turns into an array: the inline state moves to a new
                    // unit, its freq doubled below 30 and set to 120 otherwise, so 12 becomes 24.
                    int s = allocUnits(0);
                    if (s == 0)
                    {
                        restartModel();
                        return;
                    }
                    int oneState = maxContext1 + 2;

                    int freq = getFreq(oneState);

                    System.arraycopy(memory, oneState, memory, s, 6);

                    writePointer(maxContext1 + 4, s);

                    int newFreq = freq < 30 ? freq * 2 : 120;

                    setFreq(s, newFreq);

                    cf = (ns > 3 ? 1 : 0) + (newFreq + initEsc);
                }

                final int l = ns1 * 6 + getStats(maxContext1);

                int weight = getFreq(foundState) * ((cf + 6) * 2);

                int sf = totalP + cf;

                writeByte(l, readByte(foundState));
                writeU16(maxContext1, ns1 + 1);

                setSuccessor(l, minContextSuccessor);

                int freq;
                if (weight < sf * 6)
                {
                    // Example: found freq 4 and cf 10 give weight 128; with totalP 20, sf is 30,
                    // 128 < 180, so freq = 1 + 1 + 1 = 3 and cf becomes 13.
                    freq = 1 + (weight > sf ? 1 : 0) + (weight >= sf * 4 ? 1 : 0);
                    cf += 3;
                }
                else
                {
                    freq = 4 + (weight >= sf * 9 ? 1 : 0)
                            + (weight >= sf * 12 ? 1 : 0)
                            + (weight >= sf * 15 ? 1 : 0);
                    cf += freq;
                }

                setSummFreq(maxContext1, cf);
                setFreq(l, freq);

                maxContext1 = getSuffix(maxContext1);

                if (++depth > maxOrder)
                {
                    throw invalidDataError();
                }
            } while (maxContext1 != minContext1);
        }
    }

    /**
     * Returns the context foundState should lead to, or 0 when no unit can be allocated.
     */
    public final int createSuccessors() throws IOException
    {
        int context = minContext;

        int upBranch = getSuccessor(foundState);

        int[] ps = this.ps;

        int numPs;

        // Below the top order foundState itself also needs a new successor.
        if (orderCounter != 0)
        {
            ps[0] = foundState;
            numPs = 1;
        }
        else
        {
            numPs = 0;
        }

        // Collect the suffix states that still point at the same text position,
        // then give each of them a new one-state context.

        while (getSuffix(context) != 0)
        {
            context = getSuffix(context);

            int statePtr = findState(context, readByte(foundState));

            int successor = getSuccessor(statePtr);
            // Suffix states sharing the same text placeholder are collected; the first one with
            // another successor supplies an existing context, returned directly when nothing was
            // collected.
            if (successor == upBranch)
            {
                if (numPs == ps.length)
                {
                    throw invalidDataError();
                }
                ps[numPs] = statePtr;
                numPs++;
                continue;
            }
            if (numPs == 0)
            {
                return successor;
            }
            context = successor;
            break;
        }
        // The new states point one text byte further, and sym is the history byte that followed
        // the found symbol.
        int newSuccessor = upBranch + 1;

        int sym = readByte(upBranch);

        int freq;

        if (readU16(context) == 1)
        {
            freq = getFreq(context + 2);
        }
        else
        {
            int cf = getFreq(findState(context, sym)) - 1;

            int s0 = getSummFreq(context) - readU16(context) - cf;

            int cf2 = cf * 2;

            // With cf 3 and s0 10, 6 <= 10 and 15 > 10 give freq 2; with cf 10 and s0 4, (20+3)/8
            // + 1 = 3 gives freq 4.
            freq = 1 + (cf2 <= s0 ? (cf * 5 > s0 ? 1 : 0) : (cf2 + s0 - 1) / (s0 * 2) + 1);
        }

        while (true)
        {
            int successor;
            int hi = hiUnit;
            // Units come from hiUnit downward, then free class 0, then allocUnitsRare.
            if (hi != loUnit)
            {
                hi -= 12;
                hiUnit = hi;
                successor = hi;
            }
            else
            {
                successor = freeList[0];
                if (successor != 0)
                {
                    freeList[0] = readPointer(successor);
                }
                else
                {
                    successor = allocUnitsRare(0);
                    if (successor == 0)
                    {
                        return 0;
                    }
                }
            }

            writeU16(successor, 1);

            int oneState = successor + 2;

            writeByte(oneState, sym);

            setFreq(oneState, freq);

            setSuccessor(oneState, newSuccessor);

            writePointer(successor + 8, context);

            // Popping in reverse builds contexts from the lowest order upward, each the suffix of
            // the next, and links each collected state to its new context.
            numPs--;

            setSuccessor(ps[numPs], successor);

            if (numPs == 0)
            {
                return successor;
            }

            context = successor;
        }
    }

    /**
     * Halves the counts of minContext, keeps states ordered by descending freq, drops zeroed
     * states and shrinks the stats block to match.
     */
    public final void rescale()
    {
        int t = getStats(minContext);

        int p = foundState;
        // foundState moves to the front while the states before it shift back one slot.
        if (p != t)
        {
            int sym = readByte(p);

            int freq = getFreq(p);

            int succ = getSuccessor(p);

            do
            {
                int lp = p - 6;

                System.arraycopy(memory, lp, memory, p, 6);
                p -= 6;
            } while (p != t);
            writeByte(p, sym);
            setFreq(p, freq);
            setSuccessor(p, succ);
        }
        int escFreq = getFreq(p);
        int s0 = getSummFreq(minContext) - escFreq;
        // adder is 1 below the top order, rounding halves up so no count reaches 0; at the top
        // order a freq of 1 halves to 0.
        int adder = (orderCounter != 0 ? 1 : 0);
        int numZeros = 0;
        // The first state gets +4 before halving, so 40 becomes 22.
        escFreq += 4;
        int summFreq = (escFreq + adder) >>> 1;
        setFreq(p, summFreq);

        for (int ns = readU16(minContext) - 1; ns > 0; ns--)
        {
            int next = p + 6;
            int freq = getFreq(next);
            s0 -= freq;
            freq = (freq + adder) >>> 1;
            summFreq += freq;
            setFreq(next, freq);
            // Insertion step keeps the halved counts descending.
            if (freq > getFreq(p))
            {
                int sym = readByte(next);
                int succ = getSuccessor(next);
                int t2 = next;
                int target;
                while (true)
                {
                    System.arraycopy(memory, t2 - 6, memory, t2, 6);
                    target = t2 - 6;
                    if (target == t)
                    {
                        break;
                    }
                    t2 -= 12;
                    if (freq <= getFreq(t2))
                    {
                        break;
                    }
                    t2 = target;
                }
                writeByte(target, sym);
                setFreq(target, freq);
                setSuccessor(target, succ);
            }
            p = next;
        }
        // Sorted order puts all zero counts at the tail, where they are counted and cut off.
        if (getFreq(p) == 0)
        {
            do
            {
                numZeros++;
                p -= 6;
            } while (getFreq(p) == 0);
            s0 += numZeros;

            int oldNumStats = readU16(minContext);
            int numStats = oldNumStats - numZeros;
            writeU16(minContext, numStats);

            int n0 = (oldNumStats + 1) >>> 1;
            // One surviving state goes inline: s0 and freq halve together, e.g. s0 4 and freq 20
            // end at s0 1 and freq 5, and the old block returns to its free list.
            if (numStats == 1)
            {
                int freq = getFreq(t);

                do
                {
                    s0 >>>= 1;
                    freq = (freq + 1) >>> 1;
                } while (s0 > 1);
                int oneState = minContext + 2;

                System.arraycopy(memory, t, memory, oneState, 6);

                setFreq(oneState, freq);

                foundState = oneState;

                insertFreeNode(t, units2Indx[n0 - 1]);

                return;
            }
            int n1 = (numStats + 1) >>> 1;
            // A shrunken array moves to a free block of the smaller class if one exists, otherwise
            // splitBlock frees the old block's tail.
            if (n0 != n1)
            {
                int i0 = units2Indx[n0 - 1];
                int i1 = units2Indx[n1 - 1];
                if (i0 != i1)
                {
                    int ptr = freeList[i1];
                    if (ptr != 0)
                    {
                        freeList[i1] = readPointer(ptr);

                        writePointer(minContext + 4, ptr);

                        System.arraycopy(memory, t, memory, ptr, n1 * 12);

                        insertFreeNode(t, i0);
                    }
                    else
                    {
                        splitBlock(t, i0, i1);
                    }
                }
            }
        }

        // The escape share is halved rounding up, so s0 11 adds 6.
        setSummFreq(minContext, summFreq + s0 - (s0 >>> 1));

        foundState = getStats(minContext);
    }

    /**
     * Narrows to the decoded interval; range has already been divided by the total, so code drops
     * by start*range and range becomes size*range.
     */
    public final void decodeUpdate(int size, long start)
    {
        code -= start * range;
        code &= 0xFFFFFFFFL;

        range *= size;
        range &= 0xFFFFFFFFL;
    }

    /**
     * Shifts in input bytes, at most two per call, while range is below 2^24.
     */
    public final void normalizeRange() throws IOException
    {
        for (int i = 0; i < 2 && range < 16777216L; i++)
        {
            code = ((code << 8) | readInputByte()) & 0xFFFFFFFFL;

            range = range << 8 & 0xFFFFFFFFL;
        }
    }

    public final void nextContext() throws IOException
    {
        // At the top order, a successor above textPos is a real context and is entered without
        // updating the model.
        int succ = getSuccessor(foundState);

        if (orderCounter == 0 && succ > textPos)
        {
            minContext = succ;
            maxContext = succ;
            return;
        }
        updateModel();
    }

    public final int getSuffix(int p)
    {
        return readPointer(p + 8);
    }

    public final int getStats(int p)
    {
        return readPointer(p + 4);
    }

    public final int getFreq(int p)
    {
        return readByte(p + 1);
    }

    /**
     * In a one-state context these two bytes are the inline state's symbol and freq.
     */
    public final int getSummFreq(int p)
    {
        return readU16(p + 2);
    }

    public final void setFreq(int p, int v)
    {
        writeByte(p + 1, v);
    }

    public final void setSummFreq(int p, int v)
    {
        writeU16(p + 2, v);
    }

    public final int allocUnitsRare(int indx)
    {
        int[] indx2Units = this.indx2Units;
        int[] freeList = this.freeList;

        // Gluing runs only when restartCount has run down to 0.
        if (restartCount == 0)
        {
            // Merge adjacent free blocks and redistribute them over the free lists.
            restartCount = 255;
            int lo = loUnit;
            if (lo != hiUnit)
            {
                // Marking loUnit as used stops merging into the unallocated gap.
                writeU16(lo, 1);
            }

            int head = 0;
            // Every free block is rewritten with marker 0 at offset 0, its unit count at +2 and a
            // link at +4, forming one list.
            for (int i = 0; i < 38; i++)
            {
                int units = indx2Units[i];
                int node = freeList[i];

                freeList[i] = 0;
                int next;
                for (; node != 0; node = next)
                {
                    next = readPointer(node);
                    writeU16(node, 0);
                    writeU16(node + 2, units);
                    writePointer(node + 4, head);
                    head = node;
                }
            }

            int prevLink = -1;
            glue:
            while (true)
            {
                int start = head;
                int next;
                for (; head != 0; head = next)
                {
                    int unitsPtr = head + 2;
                    int units = readU16(unitsPtr);
                    int linkPtr = head + 4;
                    next = readPointer(linkPtr);
                    if (units != 0)
                    {
                        while (true)
                        {
                            // Absorbs following blocks whose marker is 0, as long as the total
                            // stays below 65536 units; absorbed blocks keep a count of 0.
                            int neighbour = units * 12 + head;
                            int neighbourUnits = neighbour + 2;
                            units = readU16(neighbourUnits) + units;
                            if (readU16(neighbour) != 0 || units >= 65536)
                            {
                                break;
                            }
                            writeU16(unitsPtr, units);
                            writeU16(neighbourUnits, 0);
                        }
                        prevLink = linkPtr;
                    }
                    else
                    {
                        // Absorbed nodes are unlinked; one at the list head restarts the scan from
                        // the next node.
                        if (prevLink == -1)
                        {
                            head = next;
                            continue glue;
                        }
                        writePointer(prevLink, next);
                    }
                }

                int nextNode;
                for (; start != 0; start = nextNode)
                {
                    int units = readU16(start + 2);
                    nextNode = readPointer(start + 4);
                    if (units != 0)
                    {
                        // Runs over 128 units go back as 128-unit (1536-byte) pieces into class
                        // 37.
                        while (units > 128)
                        {
                            insertFreeNode(start, 37);
                            units -= 128;
                            start += 1536;
                        }
                        int i = units2Indx[units - 1];
                        // An inexact size splits into the next smaller class plus a remainder of
                        // at most 3 units: 5 units give a 4-unit block in class 3 and 1 unit at
                        // +48 in class 0.
                        if (indx2Units[i] != units)
                        {
                            i--;
                            int k = indx2Units[i];
                            insertFreeNode(k * 12 + start, units - k - 1);
                        }
                        insertFreeNode(start, i);
                    }
                }
                if (freeList[indx] != 0)
                {
                    int node = freeList[indx];
                    freeList[indx] = readPointer(node);
                    return node;
                }
                break;
            }
        }

        int i2 = indx;
        do
        {
            // With no larger free class, memory is taken from the top of the text area by lowering
            // textLimit, if it stays above textPos.
            if (++i2 == 38)
            {
                int numBytes = indx2Units[indx] * 12;

                restartCount--;

                int limit = textLimit;
                if (limit - textPos > numBytes)
                {
                    return textLimit = limit - numBytes;
                }
                return 0;
            }
        } while (freeList[i2] == 0);

        int node = freeList[i2];

        freeList[i2] = readPointer(node);

        splitBlock(node, i2, indx);

        return node;
    }

    /**
     * Serves a block from the class's free list, else bumps loUnit toward hiUnit, else falls back
     * to allocUnitsRare.
     */
    public final int allocUnits(int indx)
    {
        int[] freeList = this.freeList;

        int i2 = freeList[indx];

        if (i2 != 0)
        {
            freeList[indx] = readPointer(i2);

            return i2;
        }
        int numBytes = indx2Units[indx] * 12;
        int res = loUnit;
        if (hiUnit - res >= numBytes)
        {
            loUnit = numBytes + res;

            return res;
        }
        return allocUnitsRare(indx);
    }

    /**
     * Keeps the first indx2Units[newIndx] units and frees the rest: class 4 (6 units) to class 1
     * (2 units) frees 4 units at pv+24 into class 3.
     */
    public final void splitBlock(int pv, int oldIndx, int newIndx)
    {
        int[] indx2Units = this.indx2Units;

        int i0 = indx2Units[oldIndx];

        int i = indx2Units[newIndx];

        int diff = i0 - i;

        int p = i * 12 + pv;
        int i2 = units2Indx[diff - 1];
        if (indx2Units[i2] != diff)
        {
            i2--;
            int k = indx2Units[i2];
            insertFreeNode(k * 12 + p, diff - k - 1);
        }
        insertFreeNode(p, i2);
    }

    public final void restartModel()
    {
        Arrays.fill(freeList, 0);

        int text = textPos = alignOffset;
        int size = memSize;
        // The top part of memory holds units and the rest holds text; for memSize 2048,
        // 2048/8/12*84 = 1764, so text takes 284 bytes.
        loUnit = textLimit = (hiUnit = text + size) - size / 8 / 12 * 84;

        restartCount = 0;

        // orderFall starts at -min(maxOrder, 12) - 1, e.g. -7 for order 6.
        orderFall = initOrderFall = -Math.min(orderCounter = maxOrder, 12) - 1;

        prevSuccess = 0;
        {
            // The root takes the top unit, and its 256 states take 1536 bytes at loUnit.
            int oldHiUnit = hiUnit;

            int rootContext = oldHiUnit - 12;

            hiUnit = rootContext;

            int rootStats = loUnit;

            loUnit = rootStats + 1536;

            minContext = rootContext;

            maxContext = rootContext;

            foundState = rootStats;

            writeU16(rootContext, 256);

            setSummFreq(rootContext, 256 + 1);

            writePointer(oldHiUnit - 8, rootStats);

            writePointer(oldHiUnit - 4, 0);

            for (int i = 0, n = rootStats; i < 256; i++, n += 6)
            {
                writeByte(n, i);
                setFreq(n, 1);
                setSuccessor(n, 0);
            }
            for (int i = 0; i < 128; i++)
            {
                for (int k2 = 0; k2 < 8; k2++)
                {
                    // Row 0 with seed 15581 gives 16384 - 7790 = 8594.
                    final int v = 16384 - INIT_BIN_ESC[k2] / (i + 2);

                    for (int m = 0; m < 64; m += 8)
                    {
                        binSumm[HashUtils.mulAdd(i, 64, k2, m)] = (short) v;
                    }
                }
            }
            for (int i = 0; i < 25; i++)
            {
                for (int k2 = 0; k2 < 16; k2++)
                {
                    SeeContext seeContext = see[i * 16 + k2];
                    // Parsed as (i*5+10) << 3, so row 0 starts at 80 and row 24 at 1040.
                    seeContext.summ = i * 5 + 10 << 3;
                    seeContext.shift = 3;
                    seeContext.count = 4;
                }
            }
            // With shift 7 the adaptation test in decodeSymbol never fires for dummySee.
            SeeContext ccc = dummySee;
            ccc.summ = 0;
            ccc.shift = 7;
            ccc.count = 64;
        }
    }

    public final int readInputByte() throws IOException
    {
        int b = source.read();
        if (b < 0)
        {
            throw new EOFException("Truncated PPMd range stream");
        }
        return b;
    }

    public static long memoryBlocks(long memSize)
    {
        // Rounds up to whole 1024-byte blocks and adds 64: 2048 bytes give 66.
        return (memSize + 1023L) / 1024L + 64L;
    }

    public static void checkInterrupted()
    {
        if (Thread.currentThread().isInterrupted())
        {
            throw new CancellationException("7z decoding cancelled");
        }
    }

    public static IOException invalidDataError()
    {
        return new IOException("Invalid PPMd compressed data");
    }

    public final void checkEndMarker() throws IOException
    {
        // The marker is decoded at most once, even if read is called again after the end.
        if (endChecked)
        {
            return;
        }
        // Data that does not end on a zero code must be followed by an end marker.
        if (code != 0 && (decodeSymbol() != -1 || code != 0))
        {
            throw invalidDataError();
        }
        endChecked = true;
    }

    /**
     * Pushes the block onto the front of its class list.
     */
    public final void insertFreeNode(int node, int indx)
    {
        int[] freeList = this.freeList;
        writePointer(node, freeList[indx]);
        freeList[indx] = node;
    }

    /**
     * Values are little-endian; pointers are two such halves, low half first.
     */
    public final int readU16(int p)
    {
        int lo = readByte(p);
        return readByte(p + 1) << 8 | lo;
    }

    public final void writeU16(int p, int v)
    {
        writeByte(p, v);
        writeByte(p + 1, v >>> 8);
    }

    public final int readByte(int p)
    {
        return memory[p] & 0xFF;
    }

    public final void writeByte(int p, int v)
    {
        memory[p] = (byte) v;
    }

    public final int readPointer(int p)
    {
        int lo = readU16(p);
        return readU16(p + 2) << 16 | lo;
    }

    public final void writePointer(int p, int v)
    {
        writeU16(p, v);
        writeU16(p + 2, v >>> 16);
    }

}
