/*
 * Keeps only count and items; sourceSha256 and errors are taken by the constructor but not stored.
 */
package app.document3;

import java.util.List;

public final class SourceReport {

    public final List items;

    public final int count;

    public SourceReport(int count, String sourceSha256, List items, List errors) {
        ae.l_2.g(sourceSha256, "sourceSha256");
        this.items = items;
        this.count = count;
    }
}
