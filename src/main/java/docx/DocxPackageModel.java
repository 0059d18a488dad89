/*
 * Gathers the pieces of a DOCX package into one value of final fields: the main document part,
 * lists of headers, footers, comments and notes, styles, numbering, theme, path lists,
 * relationship and bookmark maps, note settings and several layout flags. The full constructor
 * stores every argument as given. The shorter constructor fixes most fields to defaults and uses
 * bits of an int mask to swap selected arguments for defaults before delegating. equals, hashCode
 * and toString each cover the same 22 fields in declaration order, so adding or removing a field
 * means changing all three.
 */
package docx;

import java.util.List;
import java.util.Map;

import app.layout.LayoutMath;
import concat.StringConcat;
import database.ValueHelpers;
import hashing.HashMix;
import strings.Strings;

public final class DocxPackageModel {
    public final DocxDocumentPart document;
    public final List headers;
    public final List footers;
    public final List comments;
    public final List notes;
    public final DocxStyles styles;
    public final LayoutScope numbering;
    public final DocxTheme theme;
    public final List chartPaths;
    public final List headerPaths;
    public final List footerPaths;
    public final Map relationshipsByPart;
    public final DocxDocumentProperties documentProperties;
    public final Map bookmarkTexts;
    public final boolean evenAndOddHeaders;
    public final boolean displayBackgroundShape;
    public final boolean adjustLineHeightInTable;
    /**
     * The short constructor always sets this to "word/document.xml".
     */
    public final String mainPartPath;
    public final DocxNoteSettings footnoteSettings;
    public final DocxNoteSettings endnoteSettings;
    public final boolean legacyWordLayout;
    public final Map legacyWordFontAlternates;

    /**
     * Stores each reference as given, with no copying. Only comments, headerPaths, footerPaths,
     * relationshipsByPart, the two note settings and legacyWordFontAlternates are passed to
     * ae.l_2.g first. Nothing here checks the other object arguments, and hashCode allows
     * document, styles and numbering to be null.
     */
    public DocxPackageModel(DocxDocumentPart document, List headers, List footers, List comments, List notes, DocxStyles styles,
            LayoutScope numbering, DocxTheme theme, List chartPaths, List headerPaths, List footerPaths,
            Map relationshipsByPart, DocxDocumentProperties documentProperties,
            Map bookmarkTexts, boolean evenAndOddHeaders, boolean displayBackgroundShape,
            boolean adjustLineHeightInTable, String mainPartPath, DocxNoteSettings footnoteSettings,
            DocxNoteSettings endnoteSettings, boolean legacyWordLayout,
            Map legacyWordFontAlternates) {
        ae.l_2.g(comments, "comments");
        ae.l_2.g(headerPaths, "headerPaths");
        ae.l_2.g(footerPaths, "footerPaths");
        ae.l_2.g(relationshipsByPart, "relationshipsByPart");
        ae.l_2.g(footnoteSettings, "footnoteSettings");
        ae.l_2.g(endnoteSettings, "endnoteSettings");
        ae.l_2.g(legacyWordFontAlternates, "legacyWordFontAlternates");
        this.document = document;
        this.headers = headers;
        this.footers = footers;
        this.comments = comments;
        this.notes = notes;
        this.styles = styles;
        this.numbering = numbering;
        this.theme = theme;
        this.chartPaths = chartPaths;
        this.headerPaths = headerPaths;
        this.footerPaths = footerPaths;
        this.relationshipsByPart = relationshipsByPart;
        this.documentProperties = documentProperties;
        this.bookmarkTexts = bookmarkTexts;
        this.evenAndOddHeaders = evenAndOddHeaders;
        this.displayBackgroundShape = displayBackgroundShape;
        this.adjustLineHeightInTable = adjustLineHeightInTable;
        this.mainPartPath = mainPartPath;
        this.footnoteSettings = footnoteSettings;
        this.endnoteSettings = endnoteSettings;
        this.legacyWordLayout = legacyWordLayout;
        this.legacyWordFontAlternates = legacyWordFontAlternates;
    }

    /**
     * Delegates with fixed values for the fields it does not take. comments and chartPaths become
     * ld.v_2.h, and bookmarkTexts and legacyWordFontAlternates become ld.w_2.h. styles is null,
     * theme comes from DocumentUtils.buildDefaultTheme(), and documentProperties is a new
     * DocxDocumentProperties(). displayBackgroundShape, adjustLineHeightInTable and
     * legacyWordLayout are false.
     */
    public DocxPackageModel(DocxDocumentPart document, List headers, List footers, List notes, LayoutScope numbering,
            List headerPaths, List footerPaths, Map
            relationshipsByPart, boolean evenAndOddHeaders, DocxNoteSettings footnoteSettings,
            DocxNoteSettings endnoteSettings, int mask) {
        // A set mask bit replaces its argument whatever was passed. 512 replaces headerPaths, 1024
        // footerPaths and 2048 relationshipsByPart. 16384 forces evenAndOddHeaders to false, and
        // 262144 and 524288 give a new DocxNoteSettings(15) for footnotes and endnotes. For
        // example, mask 16896 is 16384 + 512, so headerPaths and the flag are replaced, while
        // footerPaths is kept because 16896 & 1024 is 0.
        this(document, headers, footers, ld.v_2.h, notes, null, numbering, DocumentUtils.buildDefaultTheme(),
                ld.v_2.h,
                (mask & 512) != 0 ? ld.v_2.h : headerPaths,
                (mask & 1024) != 0 ? ld.v_2.h : footerPaths,
                (mask & 2048) != 0 ? ld.w_2.h : relationshipsByPart,
                new DocxDocumentProperties(),
                ld.w_2.h,
                (mask & 16384) != 0 ? false : evenAndOddHeaders,
                false,
                false,
                "word/document.xml",
                (mask & 262144) != 0 ? new DocxNoteSettings(15) : footnoteSettings,
                (mask & 524288) != 0 ? new DocxNoteSettings(15) : endnoteSettings,
                false,
                ld.w_2.h);
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. The four boolean
     * flags are compared with != and every object field goes through ae.l_2.c. The class is final,
     * so the instanceof test cannot admit a subclass with different rules.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxPackageModel)) {
            return false;
        }
        DocxPackageModel model = (DocxPackageModel) other;
        if (!ae.l_2.c(this.document, model.document)) return false;
        if (!ae.l_2.c(this.headers, model.headers)) return false;
        if (!ae.l_2.c(this.footers, model.footers)) return false;
        if (!ae.l_2.c(this.comments, model.comments)) return false;
        if (!ae.l_2.c(this.notes, model.notes)) return false;
        if (!ae.l_2.c(this.styles, model.styles)) return false;
        if (!ae.l_2.c(this.numbering, model.numbering)) return false;
        if (!ae.l_2.c(this.theme, model.theme)) return false;
        if (!ae.l_2.c(this.chartPaths, model.chartPaths)) return false;
        if (!ae.l_2.c(this.headerPaths, model.headerPaths)) return false;
        if (!ae.l_2.c(this.footerPaths, model.footerPaths)) return false;
        if (!ae.l_2.c(this.relationshipsByPart, model.relationshipsByPart)) return false;
        if (!ae.l_2.c(this.documentProperties, model.documentProperties)) return false;
        if (!ae.l_2.c(this.bookmarkTexts, model.bookmarkTexts)) return false;
        if (this.evenAndOddHeaders != model.evenAndOddHeaders) return false;
        if (this.displayBackgroundShape != model.displayBackgroundShape) return false;
        if (this.adjustLineHeightInTable != model.adjustLineHeightInTable) return false;
        if (!ae.l_2.c(this.mainPartPath, model.mainPartPath)) return false;
        if (!ae.l_2.c(this.footnoteSettings, model.footnoteSettings)) return false;
        if (!ae.l_2.c(this.endnoteSettings, model.endnoteSettings)) return false;
        if (this.legacyWordLayout != model.legacyWordLayout) return false;
        if (!ae.l_2.c(this.legacyWordFontAlternates, model.legacyWordFontAlternates)) return false;

        return true;
    }

    /**
     * Folds all 22 fields into one int in the same order equals checks them, passing 31 to each
     * helper and multiplying by 31 in the steps written out here. Only document, styles and
     * numbering are tested for null and add 0 when absent. theme, documentProperties,
     * footnoteSettings, endnoteSettings and legacyWordFontAlternates have hashCode called
     * directly, so each must be non-null whenever a model is hashed.
     */
    @Override
    public final int hashCode() {
        DocxDocumentPart document = this.document;
        // Nested calls chain headers, footers, comments and notes: the innermost call starts from
        // the document hash times 31 and each outer call takes the previous result.
        int result = ValueHelpers.combineListHash(
                ValueHelpers.combineListHash(
                        ValueHelpers.combineListHash(
                                ValueHelpers.combineListHash((document == null ? 0 : document.hashCode()) * 31, 31, this.headers),
                                31, this.footers),
                        31, this.comments),
                31, this.notes);
        DocxStyles styles = this.styles;
        result = (result + (styles == null ? 0 : styles.hashCode())) * 31;
        LayoutScope numbering = this.numbering;
        result = (result + (numbering != null ? numbering.hashCode() : 0)) * 31;
        // theme through relationshipsByPart are chained the same way, with the map going through
        // LayoutMath.hashMapScaled instead of combineListHash.
        result = LayoutMath.hashMapScaled(
                ValueHelpers.combineListHash(
                        ValueHelpers.combineListHash(
                                ValueHelpers.combineListHash((this.theme.hashCode() + result) * 31, 31, this.chartPaths),
                                31, this.headerPaths),
                        31, this.footerPaths),
                31, this.relationshipsByPart);
        // Continues with documentProperties and bookmarkTexts, then the three layout flags through
        // HashMix.mix, and finally mainPartPath through StringConcat.hashWithString.
        result = StringConcat.hashWithString(
                HashMix.mix(
                        HashMix.mix(
                                HashMix.mix(
                                        LayoutMath.hashMapScaled((this.documentProperties.hashCode() + result) * 31, 31, this.bookmarkTexts),
                                        31, this.evenAndOddHeaders),
                                31, this.displayBackgroundShape),
                        31, this.adjustLineHeightInTable),
                this.mainPartPath, 31);
        result = (this.footnoteSettings.hashCode() + result) * 31;
        result = HashMix.mix((this.endnoteSettings.hashCode() + result) * 31, 31, this.legacyWordLayout);
        // The last field is added without a trailing multiply by 31.
        return this.legacyWordFontAlternates.hashCode() + result;
    }

    /**
     * Prints the class name and then each field as name=value in declaration order. The Strings
     * and LayoutMath helper calls receive field values interleaved with the labels of the fields
     * that follow. A renamed or reordered field must therefore be changed inside those argument
     * lists as well as in the plain appends.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocxPackageModel(document=");
        sb.append(this.document);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", footers=");
        Strings.appendPairs(sb, this.footers, ", comments=", this.comments, ", notes=");
        sb.append(this.notes);
        sb.append(", styles=");
        sb.append(this.styles);
        sb.append(", numbering=");
        sb.append(this.numbering);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", chartPaths=");
        Strings.appendPairs(sb, this.chartPaths, ", headerPaths=", this.headerPaths, ", footerPaths=");
        sb.append(this.footerPaths);
        sb.append(", relationshipsByPart=");
        sb.append(this.relationshipsByPart);
        sb.append(", documentProperties=");
        sb.append(this.documentProperties);
        sb.append(", bookmarkTexts=");
        sb.append(this.bookmarkTexts);
        sb.append(", evenAndOddHeaders=");
        LayoutMath.appendBoolPairs(sb,
                this.evenAndOddHeaders,
                ", displayBackgroundShape=",
                this.displayBackgroundShape,
                ", adjustLineHeightInTable=");
        LayoutMath.appendBoolParts(sb, this.adjustLineHeightInTable, ", mainPartPath=", this.mainPartPath, ", footnoteSettings=");
        sb.append(this.footnoteSettings);
        sb.append(", endnoteSettings=");
        sb.append(this.endnoteSettings);
        sb.append(", legacyWordLayout=");
        sb.append(this.legacyWordLayout);
        sb.append(", legacyWordFontAlternates=");
        sb.append(this.legacyWordFontAlternates);
        sb.append(")");
        return sb.toString();
    }
}
