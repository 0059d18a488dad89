package app.document2;

import java.util.ArrayList;

/** Only the entries and count are kept; the hash is only null-checked and slices are ignored. */
public final class ObjectTable {
  public final ArrayList entries;
  public final int count;

  /**
   * entries is stored as given; count is never checked against entries.size().
   */
  public ObjectTable(ArrayList entries, String sourceSha256,
      int count, ArrayList slices) {
    le.k_2.g(sourceSha256, "sourceSha256");
    this.entries = entries;
    this.count = count;
  }
}
