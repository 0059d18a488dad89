/*
 * Growable int stack with a hard size limit. Every push is checked against limit and reported to
 * meter, and get, set and pop are checked against the current size.
 */
package app.model;

import app.billing.FeatureTransform;
import app.document.util.DocumentUtils;
import java.util.Arrays;

public final class IntStack {
    public final int limit;
    public final kotlin.jvm.functions.Function1 meter;
    public int[] data;
    public int size;

    // Bit 0 of flags selects the default limit.
    public IntStack(int limit, int flags) {
        // The default limit is 16,000,000. With bit 0 clear the given limit is used, and a limit
        // of 0 rejects every push.
        this((flags & 1) != 0 ? 16000000 : limit, new FeatureTransform(22));
    }

    public IntStack(int limit, kotlin.jvm.functions.Function1 meter) {
        super();
        this.limit = limit;
        this.meter = meter;
        this.data = new int[64];
    }

    public final void push(int value) {
        DocumentUtils.require(("Draco symbol or output limit exceeded."), this.size < this.limit);
        this.meter.invoke(1);
        // Capacity doubles but never past limit: with limit 100 and 64 full slots the array grows
        // to 100, not 128.
        if(this.size == this.data.length) {
            int[] copy = Arrays.copyOf(this.data, Math.min(this.limit, this.data.length * 2));
            ae.l_2.f(copy, "copyOf(...)");
            this.data = copy;
        }

        int[] data = this.data;
        int size = this.size;
        this.size = size + 1;
        data[size] = value;
    }

    public final int get(int index) {
        DocumentUtils.require("Draco index is out of range.", index >= 0 && index < this.size);
        return this.data[index];
    }

    public final int pop() {
        DocumentUtils.require("Draco traversal stack is empty.", this.size > 0);
        this.size--;
        return this.data[this.size];
    }

    public final void set(int index, int value) {
        DocumentUtils.requireValidModel(index >= 0 && index < this.size);
        this.data[index] = value;
    }
}
