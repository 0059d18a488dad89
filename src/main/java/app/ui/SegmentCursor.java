/*
 * Keeps two counters that parsing steps draw down. consumeOne takes one from remaining and skip
 * takes n from size, and each throws DocumentParseException(0) instead of going below zero.
 * checkLimit tests a bound against size, resolveCode maps certain size values to codes, and
 * loadBounds refills both counters from a view's left and top edges.
 */
package app.ui;

import android.view.View;

import app.document2.DocumentParseException;

import app.photo.ItemViewHolder;

public final class SegmentCursor {
    public int remaining;
    public int size;

    public SegmentCursor(int remaining, int size) {
        this.remaining = remaining;
        this.size = size;
    }

    public void consumeOne() throws DocumentParseException {
        int i = this.remaining;
        if (i > 0) {
            this.remaining = i - 1;
            return;
        }
        throw new DocumentParseException(0);
    }

    public void skip(int n) throws DocumentParseException {
        int i = this.size;
        // An n equal to size is allowed and leaves size at 0.
        if (n <= i) {
            this.size = i - n;
        } else {
            throw new DocumentParseException(0);
        }
    }

    public int resolveCode() {
        // Any size outside the listed values resolves to 0.
        switch (size) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 29:
                return 12;
            case 42:
                return 16;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            default:
                return 0;
        }
    }

    public int getSize() {
        return size;
    }

    public int getRemaining() {
        return remaining;
    }

    public void checkLimit(int bound) throws DocumentParseException {
        // Computes the limit in long arithmetic, so 4 * size cannot overflow int. For example,
        // size 10 allows bounds up to 56, and a bound of 57 throws.
        if (bound <= 4L * size + 16) return;
        throw new DocumentParseException(0);
    }

    public void loadBounds(ItemViewHolder c) {
        View view = c.itemView;
        this.remaining = view.getLeft();
        this.size = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public SegmentCursor() {}
}
