/*
 * Caps the work of one parse. Each addBytes call may add at most 8 MiB, with 64 MiB in total. List
 * items and string characters may add at most 20000 and 4096 per call, each with 500000 in total,
 * and tick allows 100000 steps. Every method throws a limit error when its cap would be passed.
 */
package app.onenote;

public final class ParseBudget {
    public final kotlin.jvm.functions.Function0 active;
    public int listItems;
    public int stringChars;
    public long totalBytes;
    public int steps = 0;

    public ParseBudget(kotlin.jvm.functions.Function0 active) {
        le.k_2.g(active, "active");
        this.active = active;
    }

    public final void addBytes(int i) {
        OneNoteChecks.checkLimit(i >= 0 && i < 8388609);
        long j = this.totalBytes + i;
        this.totalBytes = j;
        // totalBytes is a long, so the running sum cannot overflow before it is checked against 64
        // MiB.
        OneNoteChecks.checkLimit(j <= 67108864L);
    }

    public final void addList(int i) {
        // Comparing i with 500000 - listItems avoids int overflow; with 499990 items already
        // counted, adding 11 fails.
        OneNoteChecks.checkLimit(i >= 0 && i < 20001 && i <= 500000 - this.listItems);
        this.listItems += i;
    }

    public final void addString(int i) {
        OneNoteChecks.checkLimit(i >= 0 && i < 4097 && i <= 500000 - this.stringChars);
        this.stringChars += i;
    }

    public final void tick() {
        // active is invoked on every step before the step is counted.
        this.active.invoke();
        int i = this.steps + 1;
        this.steps = i;
        OneNoteChecks.checkLimit(i <= 100000);
    }
}
