/*
 * ResultGroup that adds a complete flag and two string lists, pending and entries2, both of which
 * start empty.
 */
package app.document3;

import java.util.ArrayList;

public final class TextAccumulator extends ResultGroup {
    public boolean complete;
    public final ArrayList<String> pending = new ArrayList<>();
    public final ArrayList<String> entries2 = new ArrayList<>();

    public TextAccumulator(String str) {
        super(str);
    }
}
