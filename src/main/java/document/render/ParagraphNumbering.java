/*
 * Immutable document item carrying a paragraph's numbering, a level and a NumberingKind, both
 * fixed at construction and read through getters.
 */
package document.render;

import docx.model.NumberingKind;

public final class ParagraphNumbering extends DocumentItem {
    public final int level;
    public final NumberingKind numbering;

    public ParagraphNumbering(int level, NumberingKind numbering) {
        this.level = level;
        this.numbering = numbering;
    }

    public final int getLevel() {
        return this.level;
    }

    public final NumberingKind getNumbering() {
        return this.numbering;
    }
}
