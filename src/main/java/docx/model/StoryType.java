/*
 * Lists the story kinds, each carrying the XML name string given beside it in xmlName.
 */
package docx.model;

public enum StoryType {
    Main("document"),
    Header("hdr"),
    Footer("ftr"),
    Footnotes("footnotes"),
    Endnotes("endnotes"),
    Glossary("glossaryDocument"),
    Comments("comments");

    public final String xmlName;

    StoryType(String xmlName) {
        this.xmlName = xmlName;
    }
}
