package app.document2;

/**
 * Recent admission: the exact target was not added to the recent list. Stored as recent admission tag 3.
 */
public final class RecentNotAdmitted implements Marker15 {
    public static final RecentNotAdmitted INSTANCE = new RecentNotAdmitted();

    private RecentNotAdmitted() {
    }

    @Override
    public String toString() {
        return "RecentNotAdmitted";
    }
}
