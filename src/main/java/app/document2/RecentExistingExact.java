package app.document2;

/**
 * Recent admission: the exact target was already in the recent list. Stored as recent admission tag 1.
 */
public final class RecentExistingExact implements Marker15 {
    public static final RecentExistingExact INSTANCE = new RecentExistingExact();

    private RecentExistingExact() {
    }

    @Override
    public String toString() {
        return "RecentExistingExact";
    }
}
