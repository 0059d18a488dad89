/*
 * Orders records by one key picked by mode, compared through sh.h_2.n: the session id of
 * LedgerMarkerEntry by default, the createdAt of CleanupPlan for modes 0 and 1, and a recency time
 * of PackageInfo2 for mode 2.
 */
package app.document3;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    private final int mode;

    public KeyComparator(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final int compare(final Object b1, final Object b2) {
        switch (this.mode) {
            default: {
                return sh.h_2.n(((LedgerMarkerEntry)b1).getSessionId(), ((LedgerMarkerEntry)b2).getSessionId());
            }
            case 0: {
                return sh.h_2.n(((CleanupPlan)b1).getCreatedAt(), ((CleanupPlan)b2).getCreatedAt());
            }
            case 1: {
                return sh.h_2.n(((CleanupPlan)b1).getCreatedAt(), ((CleanupPlan)b2).getCreatedAt());
            }
            case 2: {
                // Newest first, by the later of the stored time and the file's modification time.
                final PackageInfo2 packageInfo1 = (PackageInfo2)b2;
                // The key of b2 is computed first and passed first, which reverses the order. For
                // example, updatedAt 100 and a file modified at 250 give a key of 250.
                final Long newest = Math.max(packageInfo1.getUpdatedAt(), packageInfo1.getFile().lastModified());
                final PackageInfo2 packageInfo2 = (PackageInfo2)b1;
                return sh.h_2.n(newest, Math.max(packageInfo2.getUpdatedAt(), packageInfo2.getFile().lastModified()));
            }
        }
    }
}
