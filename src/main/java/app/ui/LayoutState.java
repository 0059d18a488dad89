/*
 * Holds two int counters, remaining and available, which callers draw down through checked methods
 * that throw LimitException; a view's left and top edges can also be loaded into them.
 */
package app.ui;

import android.view.View;

import app.parse.LimitException;
import app.recycler.ItemHolder;

public final class LayoutState {
    public int remaining;
    public int available;

    public LayoutState(int remaining, int available) {
        this.remaining = remaining;
        this.available = available;
    }

    /**
     * Takes one from remaining; at 0 or below it throws and leaves the value as it was, so a count
     * of 1 allows one call and the next call throws.
     */
    public void decrementRemaining() throws LimitException {
        int i = this.remaining;
        if (i <= 0) {
            throw new LimitException(0);
        }
        this.remaining = i - 1;
    }

    /**
     * Subtracts cost from available when it fits; a cost equal to available leaves 0, and a larger
     * cost throws without changing the field.
     */
    public void consume(int cost) throws LimitException {
        int current = this.available;
        if (cost > current) {
            throw new LimitException(0);
        }
        this.available = current - cost;
    }

    /**
     * Maps six exact values of available to fixed codes and any other value to 0.
     */
    public int toCode() {
        int version = this.available;
        switch (version) {
            case 42:
                return 0x10;   // 16
            case 29:
                return 0xC;    // 12
            case 2:
                return 0xA;    // 10
            case 5:
                return 0xB;    // 11
            case 22:
                return 0x40000000; // Integer.MIN_VALUE >>> 1 = 1073741824
            case 23:
                return 0xF;    // 15
            default:
                return 0;
        }
    }

    public int getAvailable() {
        return this.available;
    }

    public int getRemaining() {
        return this.remaining;
    }

    public void checkLimit(int limit) throws LimitException {
        // Computed in long, so multiplying available by 4 cannot overflow int; available 10 gives
        // a maximum of 56, so a limit of 57 throws.
        long max = this.available * 4L + 0x10L;
        if (limit > max) {
            throw new LimitException(0);
        }
    }

    /**
     * Overwrites remaining with the view's left edge and available with its top edge.
     */
    public void readBounds(ItemHolder holder) {
        View view = holder.view;
        this.remaining = view.getLeft();
        this.available = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public LayoutState() {}
}
