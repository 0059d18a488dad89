package app.viewer4;

import java.util.List;

/**
 * Value holder pairing a document title with the list of blocks parsed from it.
 */
public final class ParsedDocument {

    public final String title;
    public final List blocks;

    public ParsedDocument(String title, List blocks) {
        ae.l_2.g(blocks, "blocks");
        this.title = title;
        this.blocks = blocks;
    }
}
