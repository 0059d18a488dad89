/*
 * Holds a text together with its list of blocks; it has no behavior beyond storing them.
 */
package app.viewer;

import java.util.List;

public final class BlockGroup {
    public final String text;
    public final List blocks;

    public BlockGroup(String text, List blocks) {
        le.k_2.g(blocks, "blocks");
        this.text = text;
        this.blocks = blocks;
    }
}
