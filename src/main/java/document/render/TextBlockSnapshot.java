/*
 * Holds a text block's marker, text, id and block list, with an optional number, label, detail and
 * reference, plus an order value.
 */
package document.render;

import check.Checks;

import java.util.List;

public final class TextBlockSnapshot {
    public final String marker;
    public final String text;
    public final String id;
    public final List blocks;
    public final Integer number;
    public final String label;
    public final String detail;
    public final int order;
    public final String reference;

    public TextBlockSnapshot(String marker2, String text2, String id2, List blocks2, Integer number, String label, String detail, int order, String reference) {
        // marker, text, id and blocks are checked for null before any field is set, while number,
        // label, detail and reference may be null.
        Checks.requireParam(marker2, "marker");
        Checks.requireParam(text2, "text");
        Checks.requireParam(id2, "id");
        Checks.requireParam(blocks2, "blocks");
        this.marker = marker2;
        this.text = text2;
        this.id = id2;
        this.blocks = blocks2;
        this.number = number;
        this.label = label;
        this.detail = detail;
        this.order = order;
        this.reference = reference;
    }
}
