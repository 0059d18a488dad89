/*
 * Enumerates the kinds of Word story parts, each with a fixed xmlName string.
 */
package docx;

public enum WordPart {
    Main("document"),
    Header("hdr"),
    Footer("ftr"),
    Footnotes("footnotes"),
    Endnotes("endnotes"),
    Glossary("glossaryDocument"),
    Comments("comments");

    public final String xmlName;

    WordPart(String xmlName) {
        this.xmlName = xmlName;
    }
}
