/*
 * An immutable set of sixteen boolean editing flags plus a free-text note, compared and hashed by
 * value. Callers build it once through the positional constructor and then read the public final
 * fields directly, since nothing changes after construction. equals, hashCode and toString all
 * walk the same seventeen fields in declaration order. Adding a field therefore means touching the
 * constructor and all three methods together, or two equal objects could hash differently.
 */
package app.docx;

public final class DocxEditCapabilities {
    public final boolean literalTabs; 
    public final boolean softLineBreaks; 
    public final boolean listsAndIndent;
    public final boolean paragraphFormatting;
    public final boolean paragraphStyles;
    public final boolean hyperlinks;
    public final boolean insertTable;
    public final boolean insertImage;
    public final boolean insertPageBreak;
    public final boolean pageNumbers; 
    public final boolean headersAndFooters;
    public final boolean pageLayout; 
    public final boolean review;
    public final boolean superSubscript;
    public final boolean highlight;
    public final boolean fontFamily;  
    /**
     * Expected to be non-null: equals calls unsupportedNote.equals and hashCode calls
     * unsupportedNote.hashCode, so a null note on this object makes both throw
     * NullPointerException.
     */
    public final String unsupportedNote; 

    /**
     * Every flag is a positional boolean in field order, so two swapped arguments still compile
     * without complaint; the note is stored without any null check.
     */
    public DocxEditCapabilities(
            boolean literalTabs, boolean softLineBreaks, boolean listsAndIndent,
            boolean paragraphFormatting, boolean paragraphStyles, boolean hyperlinks,
            boolean insertTable, boolean insertImage, boolean insertPageBreak,
            boolean pageNumbers, boolean headersAndFooters, boolean pageLayout,
            boolean review, boolean superSubscript, boolean highlight,
            boolean fontFamily, String unsupportedNote) {
        super();
        this.literalTabs = literalTabs;
        this.softLineBreaks = softLineBreaks;
        this.listsAndIndent = listsAndIndent;
        this.paragraphFormatting = paragraphFormatting;
        this.paragraphStyles = paragraphStyles;
        this.hyperlinks = hyperlinks;
        this.insertTable = insertTable;
        this.insertImage = insertImage;
        this.insertPageBreak = insertPageBreak;
        this.pageNumbers = pageNumbers;
        this.headersAndFooters = headersAndFooters;
        this.pageLayout = pageLayout;
        this.review = review;
        this.superSubscript = superSubscript;
        this.highlight = highlight;
        this.fontFamily = fontFamily;
        this.unsupportedNote = unsupportedNote;
        }
        
        /**
         * Only another DocxEditCapabilities can match, and because the class is final the
         * instanceof test is an exact-type test. Flags are compared with ==, then the note with
         * String.equals, so by content; the && chain stops at the first field that differs.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DocxEditCapabilities)) {
                return false;
            }

            return literalTabs == ((DocxEditCapabilities) object).literalTabs &&
                    softLineBreaks == ((DocxEditCapabilities) object).softLineBreaks &&
                    listsAndIndent == ((DocxEditCapabilities) object).listsAndIndent &&
                    paragraphFormatting == ((DocxEditCapabilities) object).paragraphFormatting &&
                    paragraphStyles == ((DocxEditCapabilities) object).paragraphStyles &&
                    hyperlinks == ((DocxEditCapabilities) object).hyperlinks &&
                    insertTable == ((DocxEditCapabilities) object).insertTable &&
                    insertImage == ((DocxEditCapabilities) object).insertImage &&
                    insertPageBreak == ((DocxEditCapabilities) object).insertPageBreak &&
                    pageNumbers == ((DocxEditCapabilities) object).pageNumbers &&
                    headersAndFooters == ((DocxEditCapabilities) object).headersAndFooters &&
                    pageLayout == ((DocxEditCapabilities) object).pageLayout &&
                    review == ((DocxEditCapabilities) object).review &&
                    superSubscript == ((DocxEditCapabilities) object).superSubscript &&
                    highlight == ((DocxEditCapabilities) object).highlight &&
                    fontFamily == ((DocxEditCapabilities) object).fontFamily &&
                    unsupportedNote.equals(((DocxEditCapabilities) object).unsupportedNote);
        }

        /**
         * Standard 31-multiplier polynomial over the fields in declaration order, using the same
         * fields as equals so equal objects hash alike. Boolean.hashCode gives 1231 for true and
         * 1237 for false, so with literalTabs true and softLineBreaks false the first two steps
         * give 1231 * 31 + 1237 = 39398. Later multiplications overflow and wrap as ordinary int
         * arithmetic.
         */
        public int hashCode() {
            int hash;
            hash = Boolean.hashCode(literalTabs);
            hash *= 31;
            hash += Boolean.hashCode(softLineBreaks);
            hash *= 31;
            hash += Boolean.hashCode(listsAndIndent);
            hash *= 31;
            hash += Boolean.hashCode(paragraphFormatting);
            hash *= 31;
            hash += Boolean.hashCode(paragraphStyles);
            hash *= 31;
            hash += Boolean.hashCode(hyperlinks);
            hash *= 31;
            hash += Boolean.hashCode(insertTable);
            hash *= 31;
            hash += Boolean.hashCode(insertImage);
            hash *= 31;
            hash += Boolean.hashCode(insertPageBreak);
            hash *= 31;
            hash += Boolean.hashCode(pageNumbers);
            hash *= 31;
            hash += Boolean.hashCode(headersAndFooters);
            hash *= 31;
            hash += Boolean.hashCode(pageLayout);
            hash *= 31;
            hash += Boolean.hashCode(review);
            hash *= 31;
            hash += Boolean.hashCode(superSubscript);
            hash *= 31;
            hash += Boolean.hashCode(highlight);
            hash *= 31;
            hash += Boolean.hashCode(fontFamily);
            hash *= 31;
            hash += unsupportedNote.hashCode();
            return hash;
        }

        /**
         * Produces DocxEditCapabilities(literalTabs=true, softLineBreaks=false, ...) with every
         * field in declaration order; StringBuilder writes a null note as the text null rather
         * than failing.
         */
        public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("DocxEditCapabilities(literalTabs=");
                builder.append(literalTabs);
                builder.append(", softLineBreaks=");
                builder.append(softLineBreaks);
                builder.append(", listsAndIndent=");
                builder.append(listsAndIndent);
                builder.append(", paragraphFormatting=");
                builder.append(paragraphFormatting);
                builder.append(", paragraphStyles=");
                builder.append(paragraphStyles);
                builder.append(", hyperlinks=");
                builder.append(hyperlinks);
                builder.append(", insertTable=");
                builder.append(insertTable);
                builder.append(", insertImage=");
                builder.append(insertImage);
                builder.append(", insertPageBreak=");
                builder.append(insertPageBreak);
                builder.append(", pageNumbers=");
                builder.append(pageNumbers);
                builder.append(", headersAndFooters=");
                builder.append(headersAndFooters);
                builder.append(", pageLayout=");
                builder.append(pageLayout);
                builder.append(", review=");
                builder.append(review);
                builder.append(", superSubscript=");
                builder.append(superSubscript);
                builder.append(", highlight=");
                builder.append(highlight);
                builder.append(", fontFamily=");
                builder.append(fontFamily);
                builder.append(", unsupportedNote=");
                builder.append(unsupportedNote);
                builder.append(")");
                return builder.toString();
                }

}
