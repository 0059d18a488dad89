/*
 * Counts decompressed bytes across every stream that shares this object and caps each read request
 * against an optional limit. BoundedInputStream.countBytes adds to used and maxRequest reads it,
 * both while holding this object's lock.
 */
package odf;

public final class InspectionBudget {
    public final int kind;
    public long used;
    /**
     * Null means no limit: used still grows, but maxRequest leaves requests unchanged.
     */
    public final Long limit;

    public InspectionBudget(Long limit, int kind) {
        this.kind = kind;
        this.limit = limit;
    }

    // Caps a request so that at most one byte past the remaining budget is asked for.
    public final int maxRequest(int requested) {
        int kind = this.kind;
        synchronized (this) {
            switch (kind) {
                case 0: {
                    Long limit = this.limit;
                    if (limit != null) {
                        // Example: limit 100, used 90 and requested 4096 give remaining 10, so the
                        // request becomes 11. A remaining of Integer.MAX_VALUE or more leaves the
                        // request as it is.
                        long remaining = limit - this.used;
                        if (remaining < 0L) {
                            requested = 1;
                        } else if (remaining < requested && remaining < 2147483647L) {
                            requested = Math.min(requested, (int) remaining + 1);
                        }
                    }
                    return requested;
                }
                default: {
                    Long limit = this.limit;
                    if (limit != null) {
                        long remaining = limit - this.used;
                        if (remaining < 0L) {
                            requested = 1;
                        } else if (remaining < requested && remaining < 2147483647L) {
                            requested = Math.min(requested, (int) remaining + 1);
                        }
                    }
                    break;
                }
            }
        }
        return requested;
    }
}
