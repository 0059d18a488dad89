package app.document2;

/**
 * Recent admission: this open inserted the exact target into the recent list. Stored as recent admission tag 2.
 */
public final class RecentInserted implements Marker15 {
    public static final RecentInserted INSTANCE = new RecentInserted();

    private RecentInserted() {
    }

    @Override
    public String toString() {
        return "RecentInserted";
    }
}
