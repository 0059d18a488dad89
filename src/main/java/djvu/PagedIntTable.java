/*
 * Stores ints in 16-entry pages addressed by y >>> 4 and y & 15 (y = 37 gives page 2, slot 5); a
 * missing table or page reads as 0.
 */
package djvu;

public final class PagedIntTable {
    public int[][] pages;

    public final int get(int y) {
        int[][] arr = this.pages;
        int i;
        if (arr == null || arr[i = y >>> 4] == null) {
            return 0;
        }
        return pages[i][y & 15];
    }
}
