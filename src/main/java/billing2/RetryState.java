/*
 * Mutable holder of one int counter, attempts, whose meaning depends on the caller. For retries,
 * nextDelay hands out growing delays and counts them, while reset, stepDown, escalate and relax
 * move the counter between fixed levels. For byte streams, d rewrites relative branch targets,
 * choosing ARM64 or RISC-V by mode and using attempts as the running stream position.
 */
package billing2;

import java.util.ArrayList;
import java.util.List;

public final class RetryState implements o.z1_2, pi.b_2, va.g_2 {
    /**
     * In d, 6 selects the ARM64 path and any other value selects the RISC-V path.
     */
    public final int mode;
    public int attempts;

    public RetryState(int mode) {
        this.mode = mode;
    }

    public RetryState(int attempts, int mode) {
        this.mode = mode;
        this.attempts = attempts;
    }

    public final boolean hasRetries() {
        return this.attempts > 0;
    }

    @Override
    public final int f() {
        return this.attempts;
    }

    @Override
    public final o.p_2 g(long time, o.p_2 start, o.p_2 end, o.p_2 fallback) {
        // Chooses start while time is below attempts times 1,000,000, and end otherwise. With
        // attempts 3, time 2,999,999 gives start and 3,000,000 gives end. The long cast keeps the
        // product from overflowing int.
        return time < ((long) this.attempts) * 1000000 ? start : end;
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final o.p_2 c(long time, o.p_2 start, o.p_2 end, o.p_2 fallback) {
        return fallback;
    }

    @Override
    public final sa.d_2 i(sa.d_2 record) {
        int current = this.attempts;
        int constant = va.a_2.p;
        // A null record gives null. Otherwise a new record carries the same ordinal and times, the
        // fixed value 6, the current attempts, and fresh list copies, with a missing list becoming
        // empty.
        if (record == null) {
            return null;
        }
        int ordinal = record.a;
        long startTime = record.d;
        long endTime = record.e;
        List firstList = record.f;
        ArrayList firstCopy = firstList != null ? new ArrayList(firstList) : new ArrayList();
        List secondList = record.g;
        return sa.d_2.a(ordinal, 6, current, startTime, endTime, firstCopy, secondList != null ? new ArrayList(secondList) : new ArrayList());
    }

    @Override
    public final int d(byte[] buf, int off, int len) {
        // Rewrites buf in place from off and returns the bytes consumed. It also adds them to
        // attempts, so a later call continues from the same stream position.
        switch (this.mode) {
            case 6: {
                // Adjusts the relative targets of ARM64 branch and page-address instructions
                int end = off + len - 4;
                int pos;
                for (pos = off; pos <= end; pos += 4) {
                    byte top = buf[pos + 3];
                    if ((top & 0xfc) == 148) {
                        // The position from stream start is attempts plus pos minus off. Its word
                        // count is subtracted from the target field, and the result is masked to
                        // 26 bits with the top bits forced to the branch pattern.
                        lb.o_2.e0(buf, pos, lb.o_2.F(pos, buf) + -(this.attempts + pos - off >>> 2) & 0x3ffffff | 0x94000000);
                    } else if ((top & 0x9f) == 144) {
                        int instr = lb.o_2.F(pos, buf);
                        int address = instr >>> 29 & 3 | instr >>> 3 & 0x1ffffc;
                        // Only values that pass this range test are rewritten; others are left as
                        // they are.
                        if ((address + 131072 & 0x1c0000) == 0) {
                            int relocated = address + -(this.attempts + pos - off >>> 12);
                            lb.o_2.e0(buf, pos,
                                    instr & 0x9000001f | (relocated & 3) << 29 | (0x3fffc & relocated) << 3
                                    | -(relocated & 0x20000) & 0xe00000);
                        }
                    }
                }
                // A tail shorter than one word is not consumed. With len 10, the loop visits off
                // and off+4, so 8 is returned.
                int processed = pos - off;
                this.attempts += processed;
                return processed;
            }
            default: {
                // Adjusts the relative targets of RISC-V jump and upper-immediate instruction pairs
                int end = off + len - 8;
                int pos;
                for (pos = off; pos <= end; pos += 2) {
                    byte firstByte = buf[pos];
                    int opcode = firstByte & 0xff;
                    if (opcode == 239) {
                        int secondIndex = pos + 1;
                        byte secondByte = buf[secondIndex];
                        if ((secondByte & 0xd) == 0) {
                            int thirdIndex = pos + 2;
                            int thirdByte = buf[thirdIndex] & 0xff;
                            int fourthIndex = pos + 3;
                            int address = ((secondByte & 0xf0) << 13 | thirdByte << 9 | (buf[fourthIndex] & 0xff) << 1) - (this.attempts + pos - off);
                            buf[secondIndex] = (byte) (secondByte & 0xf | address >>> 8 & 0xf0);
                            buf[thirdIndex] = (byte) (address >>> 16 & 0xf | address >>> 7 & 0x10 | address << 4 & 0xe0);
                            buf[fourthIndex] = (byte) (address >>> 13 & 0x80 | address >>> 4 & 0x7f);
                            // With the loop's step of 2, pos moves 4 bytes on, past the rewritten
                            // jump.
                            pos = thirdIndex;
                        }
                    } else if ((firstByte & 0x7f) == 23) {
                        int lowHalf = (buf[pos + 1] & 0xff) << 8 | opcode;
                        int next = pos + 2;
                        int instr = lowHalf | (buf[next] & 0xff) << 16 | (buf[pos + 3] & 0xff) << 24;
                        int secondWord;
                        int firstWord;
                        if ((instr & 0xe80) != 0) {
                            next = pos + 4;
                            int instr2 = lb.o_2.F(next, buf);
                            // If the following word does not pair with this one, the scan resumes
                            // 6 bytes on without rewriting.
                            if (((instr << 8 ^ instr2) & 0xf8003) != 3) {
                                pos = next;
                                continue;
                            }
                            secondWord = (instr & ~0xfff) + (instr2 >>> 20);
                            firstWord = instr2 << 12 | 0x117;
                        } else {
                            int register = instr >>> 27;
                            if ((instr - 12544 & 0x3f80) >= (register & 0x1d)) {
                                pos = next;
                                continue;
                            }
                            int address = lb.o_2.E(pos + 4, buf) - (this.attempts + pos - off);
                            secondWord = instr >>> 12 | address << 20;
                            firstWord = address + 2048 & ~0xfff | (0x17 | register << 7);
                        }
                        lb.o_2.e0(buf, pos, firstWord);
                        lb.o_2.e0(buf, pos + 4, secondWord);
                        // Together with the loop step, this advances 8 bytes, past both rewritten
                        // words.
                        pos += 6;
                    }
                }
                int processed = pos - off;
                this.attempts += processed;
                return processed;
            }
        }
    }

    public final Long nextDelay() {
        Long delay = null;
        int current = this.attempts;
        if (current >= 0) {
            // Attempts 0, 1 and 2 give 2000, 4000 and 6000 and bump the counter. A count of 3 or
            // more, or a negative count, gives null and leaves the counter unchanged.
            if (current < 3) {
                long multiplier = current + 1;
                if (2000 <= Long.MAX_VALUE / multiplier) {
                    delay = Long.valueOf(2000 * multiplier);
                }
            }
        }
        if (delay == null) {
            return null;
        }
        this.attempts++;
        return delay;
    }

    public final void reset() {
        this.attempts = 0;
    }

    public final void stepDown() {
        int current = this.attempts;
        // A count of 3 or less drops to 0, 4 to 9 loses 3, and higher counts lose 6. For example,
        // 11 becomes 5 and 8 becomes 5.
        if (current <= 3) {
            this.attempts = 0;
            return;
        }
        if (current <= 9) {
            this.attempts = current - 3;
        } else {
            this.attempts = current - 6;
        }
    }

    public final void escalate() {
        // A count below 7 jumps to 8, and anything else goes to 11.
        this.attempts = this.attempts < 7 ? 8 : 11;
    }

    public final void relax() {
        // A count of 7 or above becomes 10, and anything lower becomes 7.
        this.attempts = this.attempts >= 7 ? 10 : 7;
    }
}
