/*
 * Holds the parsed contents of one word-processing package as an immutable value. It carries the
 * main document part, the header, footer, comment and note lists, styles, numbering, theme, part
 * paths, relationship and bookmark maps, note settings, and several layout and compatibility
 * flags. Callers build it either through the full constructor or through the short one, which
 * fills fixed defaults and uses a bit mask to swap some arguments for empty or default values.
 * equals, hashCode and toString each cover all 24 fields in declaration order, so any new field
 * must go into all three and into both constructors, or equal objects may hash or print
 * differently.
 */
package docx.model;

import app.docs.CommonUtils;
import billing2.Helpers;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import shared.reader.HashCombiner;
import app.async.ConcurrentHelpers;
import support.BuilderAppender;
import util.HashUtils;

/**
 * DocxPackageModel data class.
 */
public final class DocxPackageModel {
    
    /**
     * May be null: equals treats two null parts as equal, and hashCode starts from 0 when it is
     * null.
     */
    public final DocxDocumentPart document;
    public final List headers;
    public final List footers;
    /**
     * Required non-null by the full constructor; the short constructor always passes an empty list
     * here.
     */
    public final List comments;
    public final List notes;
    /**
     * Both styles and numbering may be null, and hashCode counts a null one as 0; the short
     * constructor always passes null styles.
     */
    public final Styles styles;
    public final NumberingDefinitions numbering;
    /**
     * Not null-checked in the constructor, yet hashCode calls theme.hashCode() directly, so a null
     * theme makes hashCode throw; the short constructor always supplies
     * CommonUtils.defaultColorScheme().
     */
    public final DocxTheme theme;
    public final List chartPaths;
    public final List headerPaths;
    public final List footerPaths;
    public final Map relationshipsByPart;
    /**
     * Like theme, this is hashed without a null guard, so hashCode needs it non-null; the short
     * constructor always creates a fresh DocumentProperties.
     */
    public final DocumentProperties documentProperties;
    public final Map bookmarkTexts;
    public final boolean evenAndOddHeaders;
    public final boolean displayBackgroundShape;
    public final boolean adjustLineHeightInTable;
    /**
     * The short constructor fixes this to "word/document.xml" whatever the flags are.
     */
    public final String mainPartPath;
    /**
     * Both note settings must be non-null, because the constructor checks them and hashCode
     * dereferences them directly.
     */
    public final NoteSettings footnoteSettings;
    public final NoteSettings endnoteSettings;
    public final boolean legacyWordLayout;
    public final Map legacyWordFontAlternates;
    public final boolean compatibilityMode15;

    public final boolean allowTextAfterFloatingTableBreak;

    public DocxPackageModel(DocxDocumentPart document, List headers, List footers, List comments, List notes, Styles styles,
                            NumberingDefinitions numbering, DocxTheme theme, List chartPaths, List headerPaths,
                            List footerPaths, Map relationshipsByPart, DocumentProperties documentProperties,
                            Map bookmarkTexts, boolean evenAndOddHeaders, boolean displayBackgroundShape,
                            boolean adjustLineHeightInTable, String mainPartPath, NoteSettings footnoteSettings,
                            NoteSettings endnoteSettings, boolean legacyWordLayout, Map legacyWordFontAlternates,
                            boolean compatibilityMode15, boolean allowTextAfterFloatingTableBreak) {
        // Only these seven parameters are rejected when null, and the check fails before any field
        // is assigned; every other reference parameter is stored as given, even if null.
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(headerPaths, "headerPaths");
        Intrinsics.checkNotNullParameter(footerPaths, "footerPaths");
        Intrinsics.checkNotNullParameter(relationshipsByPart, "relationshipsByPart");
        Intrinsics.checkNotNullParameter(footnoteSettings, "footnoteSettings");
        Intrinsics.checkNotNullParameter(endnoteSettings, "endnoteSettings");
        Intrinsics.checkNotNullParameter(legacyWordFontAlternates, "legacyWordFontAlternates");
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
        this.compatibilityMode15 = compatibilityMode15;
        this.allowTextAfterFloatingTableBreak = allowTextAfterFloatingTableBreak;
    }

    /**
     * Short form: the flags decide which arguments survive. Bit 0x200 empties headerPaths, 0x400
     * empties footerPaths, 0x800 empties relationshipsByPart, 0x4000 forces evenAndOddHeaders to
     * false, and 0x40000 and 0x80000 replace the footnote and endnote settings with new
     * NoteSettings(15). For example, flags 0x600 yields empty header and footer paths but keeps
     * the given relationships map. No other bit changes the result.
     */
    public DocxPackageModel(DocxDocumentPart document, List headers, List footers, List notes, NumberingDefinitions numbering,
                            List headerPaths, List footerPaths, Map relationshipsByPart, boolean evenAndOddHeaders,
                            NoteSettings footnoteSettings, NoteSettings endnoteSettings, int flags) {
        // The parameters this form doesn't take always get fixed values: an empty comments list,
        // null styles, the default color scheme, empty chart paths, new DocumentProperties, empty
        // bookmark and font-alternate maps, the fixed main part path, and false for every other
        // boolean.
        this(document,
             headers,
             footers,
             EmptyList.INSTANCE,
             notes,
             null,
             numbering,
             CommonUtils.defaultColorScheme(),
             EmptyList.INSTANCE,
             (flags & 0x200) != 0 ? EmptyList.INSTANCE : headerPaths,
             (flags & 0x400) != 0 ? EmptyList.INSTANCE : footerPaths,
             (flags & 0x800) != 0 ? EmptyMap.INSTANCE : relationshipsByPart,
             new DocumentProperties(),
             EmptyMap.INSTANCE,
             (flags & 0x4000) != 0 ? false : evenAndOddHeaders,
             false,
             false,
             "word/document.xml",
             (0x40000 & flags) != 0 ? new NoteSettings(15) : footnoteSettings,
             (flags & 0x80000) != 0 ? new NoteSettings(15) : endnoteSettings,
             false,
             EmptyMap.INSTANCE,
             false,
             false);
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early, and the instanceof test rejects null and other types.
        // The fields are then compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (this == obj) return true;
        if (!(obj instanceof DocxPackageModel)) return false;
        DocxPackageModel other = (DocxPackageModel) obj;
        if (!Intrinsics.areEqual(this.document, other.document)) return false;
        if (!Intrinsics.areEqual(this.headers, other.headers)) return false;
        if (!Intrinsics.areEqual(this.footers, other.footers)) return false;
        if (!Intrinsics.areEqual(this.comments, other.comments)) return false;
        if (!Intrinsics.areEqual(this.notes, other.notes)) return false;
        if (!Intrinsics.areEqual(this.styles, other.styles)) return false;
        if (!Intrinsics.areEqual(this.numbering, other.numbering)) return false;
        if (!Intrinsics.areEqual(this.theme, other.theme)) return false;
        if (!Intrinsics.areEqual(this.chartPaths, other.chartPaths)) return false;
        if (!Intrinsics.areEqual(this.headerPaths, other.headerPaths)) return false;
        if (!Intrinsics.areEqual(this.footerPaths, other.footerPaths)) return false;
        if (!Intrinsics.areEqual(this.relationshipsByPart, other.relationshipsByPart)) return false;
        if (!Intrinsics.areEqual(this.documentProperties, other.documentProperties)) return false;
        if (!Intrinsics.areEqual(this.bookmarkTexts, other.bookmarkTexts)) return false;
        // Boolean fields are compared with != rather than areEqual.
        if (this.evenAndOddHeaders != other.evenAndOddHeaders) return false;
        if (this.displayBackgroundShape != other.displayBackgroundShape) return false;
        if (this.adjustLineHeightInTable != other.adjustLineHeightInTable) return false;
        if (!Intrinsics.areEqual(this.mainPartPath, other.mainPartPath)) return false;
        if (!Intrinsics.areEqual(this.footnoteSettings, other.footnoteSettings)) return false;
        if (!Intrinsics.areEqual(this.endnoteSettings, other.endnoteSettings)) return false;
        if (this.legacyWordLayout != other.legacyWordLayout) return false;
        if (!Intrinsics.areEqual(this.legacyWordFontAlternates, other.legacyWordFontAlternates)) return false;
        if (this.compatibilityMode15 != other.compatibilityMode15) return false;
        return this.allowTextAfterFloatingTableBreak == other.allowTextAfterFloatingTableBreak;
    }

    @Override
    public int hashCode() {
        // The hash is built as one running value, starting from the document's hash, or 0 when the
        // document is null. Each later step folds the next field in with the multiplier 31, so
        // reordering the steps changes every hash, even though equality would be unaffected.
        DocxDocumentPart documentValue = this.document;
        int documentHash = documentValue == null ? 0 : documentValue.hashCode();
        int headersHash = BuilderAppender.combineHash(documentHash * 31, 31, this.headers);
        int footersHash = BuilderAppender.combineHash(headersHash, 31, this.footers);
        int commentsHash = BuilderAppender.combineHash(footersHash, 31, this.comments);
        int notesHash = BuilderAppender.combineHash(commentsHash, 31, this.notes);
        Styles stylesValue = this.styles;
        int stylesHash = stylesValue == null ? 0 : stylesValue.hashCode();
        // Styles and numbering are folded in by hand, with null counting as 0. For example, with
        // notesHash 1 and both fields null, withStyles is 31, withNumbering is 31, and
        // shiftedNumbering is 961 before the theme hash is added.
        int withStyles = (notesHash + stylesHash) * 31;
        NumberingDefinitions numberingValue = this.numbering;
        int numberingHash = numberingValue != null ? numberingValue.hashCode() : 0;
        int withNumbering = withStyles + numberingHash;
        int themeHash = this.theme.hashCode();
        int shiftedNumbering = withNumbering * 31;
        int chartPathsHash = BuilderAppender.combineHash((themeHash + shiftedNumbering) * 31, 31, this.chartPaths);
        int headerPathsHash = BuilderAppender.combineHash(chartPathsHash, 31, this.headerPaths);
        int footerPathsHash = BuilderAppender.combineHash(headerPathsHash, 31, this.footerPaths);
        // Map fields go through ConcurrentHelpers.hashMix, list fields through
        // BuilderAppender.combineHash, booleans through HashCombiner.combineBoolean, and the path
        // string through HashUtils.hashString; a new field should use the helper for its kind.
        int relationshipsHash = ConcurrentHelpers.hashMix(footerPathsHash, 31, this.relationshipsByPart);
        int propertiesHash = this.documentProperties.hashCode();
        int withProperties = (relationshipsHash + propertiesHash) * 31;
        int bookmarksHash = ConcurrentHelpers.hashMix(withProperties, 31, this.bookmarkTexts);
        int evenAndOddHash = HashCombiner.combineBoolean(bookmarksHash, 31, this.evenAndOddHeaders);
        int backgroundHash = HashCombiner.combineBoolean(evenAndOddHash, 31, this.displayBackgroundShape);
        int lineHeightHash = HashCombiner.combineBoolean(backgroundHash, 31, this.adjustLineHeightInTable);
        int mainPartHash = HashUtils.hashString(lineHeightHash, 31, this.mainPartPath);
        int footnoteHash = this.footnoteSettings.hashCode();
        // The note settings are added to the running value before multiplying, the same pattern
        // used for styles and document properties.
        int withFootnotes = (footnoteHash + mainPartHash) * 31;
        int endnoteHash = this.endnoteSettings.hashCode();
        int legacyLayoutHash = HashCombiner.combineBoolean((endnoteHash + withFootnotes) * 31, 31, this.legacyWordLayout);
        int fontAlternatesHash = ConcurrentHelpers.hashMix(legacyLayoutHash, 31, this.legacyWordFontAlternates);
        int compatibilityHash = HashCombiner.combineBoolean(fontAlternatesHash, 31, this.compatibilityMode15);
        // The last boolean's hash is added with no further multiply, which ends the chain.
        return Boolean.hashCode(this.allowTextAfterFloatingTableBreak) + compatibilityHash;
    }

    @Override
    public String toString() {
        // Produces "DocxPackageModel(" followed by label=value pairs in field order. Some labels
        // are appended directly, and others are handed to helper calls that sit between the values
        // they separate.
        StringBuilder builder = new StringBuilder();
        builder.append("DocxPackageModel(document=");
        builder.append(this.document);
        builder.append(", headers=");
        builder.append(this.headers);
        builder.append(", footers=");
        // The helper gets footers, the comments label, comments and the notes label; the next line
        // appends the notes value. Together they print three fields, so the labels and values must
        // stay in this order.
        ShapeHelpers.appendLists(builder, this.footers, ", comments=", this.comments, ", notes=");
        builder.append(this.notes);
        builder.append(", styles=");
        builder.append(this.styles);
        builder.append(", numbering=");
        builder.append(this.numbering);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", chartPaths=");
        // Same pattern as above, covering chartPaths and headerPaths and then leading into
        // footerPaths.
        ShapeHelpers.appendLists(builder, this.chartPaths, ", headerPaths=", this.headerPaths, ", footerPaths=");
        builder.append(this.footerPaths);
        builder.append(", relationshipsByPart=");
        builder.append(this.relationshipsByPart);
        builder.append(", documentProperties=");
        builder.append(this.documentProperties);
        builder.append(", bookmarkTexts=");
        builder.append(this.bookmarkTexts);
        builder.append(", evenAndOddHeaders=");
        String separator = ", displayBackgroundShape=";
        // This call covers evenAndOddHeaders and displayBackgroundShape and supplies the next
        // label; adjustLineHeightInTable's value follows directly.
        Helpers.appendBoolPair(builder, this.evenAndOddHeaders, separator, this.displayBackgroundShape, ", adjustLineHeightInTable=");
        builder.append(this.adjustLineHeightInTable);
        builder.append(", mainPartPath=");
        builder.append(this.mainPartPath);
        builder.append(", footnoteSettings=");
        builder.append(this.footnoteSettings);
        builder.append(", endnoteSettings=");
        builder.append(this.endnoteSettings);
        builder.append(", legacyWordLayout=");
        builder.append(this.legacyWordLayout);
        builder.append(", legacyWordFontAlternates=");
        builder.append(this.legacyWordFontAlternates);
        builder.append(", compatibilityMode15=");
        // The closing parenthesis of the whole string comes from this call's final argument, after
        // the last two boolean fields.
        Helpers.appendBoolPair(builder, this.compatibilityMode15, ", allowTextAfterFloatingTableBreak=", this.allowTextAfterFloatingTableBreak, ")");
        return builder.toString();
    }
}
