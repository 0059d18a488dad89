/*
 * Holds sixteen boolean flags and a note string as a value compared, hashed and printed over all
 * seventeen fields. equals, hashCode and toString each walk the fields in declaration order. A new
 * field must therefore be added to all three and to the constructor, so that equal objects still
 * hash alike and print completely.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;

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
     * Must be non-null, because equals and hashCode call methods on this object's note directly; a
     * null note makes them throw NullPointerException.
     */
    public final String unsupportedNote;

    /**
     * Stores every argument as given with no checks; the parameter order matches the field order.
     */
    public DocxEditCapabilities(boolean literalTabs, boolean softLineBreaks, boolean listsAndIndent, boolean paragraphFormatting, boolean paragraphStyles, boolean hyperlinks, boolean insertTable, boolean insertImage, boolean insertPageBreak, boolean pageNumbers, boolean headersAndFooters, boolean pageLayout, boolean review, boolean superSubscript, boolean highlight, boolean fontFamily, String unsupportedNote) {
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

    @Override
    public final boolean equals(Object obj) {
        // Identical references short-circuit to true and any other type gives false. Otherwise
        // every flag must match and the notes must be equal by String.equals, which is
        // case-sensitive.
        if (this != obj) {
            if (obj instanceof DocxEditCapabilities) {
                DocxEditCapabilities docxEditCapabilities = (DocxEditCapabilities) obj;
                return this.literalTabs == docxEditCapabilities.literalTabs && this.softLineBreaks == docxEditCapabilities.softLineBreaks && this.listsAndIndent == docxEditCapabilities.listsAndIndent && this.paragraphFormatting == docxEditCapabilities.paragraphFormatting && this.paragraphStyles == docxEditCapabilities.paragraphStyles && this.hyperlinks == docxEditCapabilities.hyperlinks && this.insertTable == docxEditCapabilities.insertTable && this.insertImage == docxEditCapabilities.insertImage && this.insertPageBreak == docxEditCapabilities.insertPageBreak && this.pageNumbers == docxEditCapabilities.pageNumbers && this.headersAndFooters == docxEditCapabilities.headersAndFooters && this.pageLayout == docxEditCapabilities.pageLayout && this.review == docxEditCapabilities.review && this.superSubscript == docxEditCapabilities.superSubscript && this.highlight == docxEditCapabilities.highlight && this.fontFamily == docxEditCapabilities.fontFamily && this.unsupportedNote.equals(docxEditCapabilities.unsupportedNote);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the literalTabs hash times 31. For each remaining flag in field order, it
        // passes the running value, 31 and that flag to HashCombiner.combine. The note's hash is
        // added at the end, outside that chain. Because every field that equals compares is used
        // here, equal objects get equal hashes.
        return this.unsupportedNote.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.literalTabs) * 31, 31, this.softLineBreaks), 31, this.listsAndIndent), 31, this.paragraphFormatting), 31, this.paragraphStyles), 31, this.hyperlinks), 31, this.insertTable), 31, this.insertImage), 31, this.insertPageBreak), 31, this.pageNumbers), 31, this.headersAndFooters), 31, this.pageLayout), 31, this.review), 31, this.superSubscript), 31, this.highlight), 31, this.fontFamily);
    }

    @Override
    public final String toString() {
        // Labels and values are interleaved across the calls. Each call begins with the value for
        // the label the previous call ended on and ends with the next label. Moving one call
        // shifts every later value onto the wrong label, and the closing parenthesis is appended
        // together with the note.
        StringBuilder newStringBuilder4 = Helpers.newStringBuilder4("DocxEditCapabilities(literalTabs=", ", softLineBreaks=", ", listsAndIndent=", this.literalTabs, this.softLineBreaks);
        Helpers.appendBoolPair2(newStringBuilder4, this.listsAndIndent, ", paragraphFormatting=", this.paragraphFormatting, ", paragraphStyles=");
        Helpers.appendBoolPair2(newStringBuilder4, this.paragraphStyles, ", hyperlinks=", this.hyperlinks, ", insertTable=");
        Helpers.appendBoolPair2(newStringBuilder4, this.insertTable, ", insertImage=", this.insertImage, ", insertPageBreak=");
        Helpers.appendBoolPair2(newStringBuilder4, this.insertPageBreak, ", pageNumbers=", this.pageNumbers, ", headersAndFooters=");
        Helpers.appendBoolPair2(newStringBuilder4, this.headersAndFooters, ", pageLayout=", this.pageLayout, ", review=");
        Helpers.appendBoolPair2(newStringBuilder4, this.review, ", superSubscript=", this.superSubscript, ", highlight=");
        Helpers.appendBoolPair2(newStringBuilder4, this.highlight, ", fontFamily=", this.fontFamily, ", unsupportedNote=");
        return HashUtil.appendAndBuild2(newStringBuilder4, this.unsupportedNote, ")");
    }
}
