/*
 * Immutable paragraph record holding a marker, text, id, nested block list, boxed index, style,
 * language, link and an int depth.
 */
package app.docx;

import java.util.List;

public final class ParagraphNode {
    public final List blocks;
    public final int depth;
    public final String id;
    public final Integer index;
    public final String language;
    public final String link;
    public final String marker;
    public final String style;
    public final String text;

    /**
     * The blocks list is stored by reference, so later changes to the caller's list show through
     * this node.
     */
    public ParagraphNode(String marker, String text, String id, List blocks, Integer index, String style, String language, int depth, String link) {
        ae.l_2.g(marker, "marker");
        ae.l_2.g(text, "text");
        ae.l_2.g(id, "id");
        ae.l_2.g(blocks, "blocks");
        this.marker = marker;
        this.text = text;
        this.id = id;
        this.blocks = blocks;
        this.index = index;
        this.style = style;
        this.language = language;
        this.depth = depth;
        this.link = link;
    }
}
