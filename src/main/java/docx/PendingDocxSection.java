/*
 * Accumulates the properties of one document section while its XML is read as a stream of SAX
 * elements, and afterwards serves as a value that describes the section. Parser callbacks such as
 * readPageNumbering, readSectionType, readTitlePage and the header and footer reference adders
 * each receive the element's namespace, its attributes and an order or depth number. Later calls
 * to resetOnStartOrder, resetOnValueOrder and advanceReference compare a new number with the
 * recorded one to reset or settle those earlier results. Header and footer references pass through
 * a pending list and a set of types before commitPendingReference records them. Repeated,
 * malformed or invalid input switches off headerAllowed, footerAllowed or titlePageEnabled.
 * Equality and hashing ignore all of this bookkeeping.
 */
package docx;

import app.format.Strings;
import app.hash.HashMix;
import app.lists.ListAppends;
import app.ripple.StringUtils;
import app.text.BuilderAppends;
import app.ui5.SemanticsLambda;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xml.sax.Attributes;

public final class PendingDocxSection {

    /**
     * Raw val attribute of the last section-type element read; it is set before any validation, so
     * it can hold a value that readSectionType then rejects.
     */
    @Nullable
    public String breakType;

    /**
     * Kind and element depth of the most recent header, footer or title-page element;
     * advanceReference compares a later depth against it.
     */
    @Nullable
    public SectionSurfaceKey currentReference;

    @NotNull
    public DocxNoteSettings endnoteSettings;

    @NotNull
    public DocxNoteSettings footnoteSettings;

    @Nullable
    public String gridType;
    /**
     * Both flags start true and are only ever cleared: by a reference that fails to parse, by a
     * type already accepted, by disableInherit or by the disallow methods.
     */
    public boolean headerAllowed;
    public boolean footerAllowed;
    /**
     * started, titlePageSeen and valueSeen mark that the page-numbering, title-page and
     * section-type elements were already read once; a repeat is treated as invalid input rather
     * than read again.
     */
    public boolean started;
    public boolean titlePageSeen;
    public boolean valueSeen;

    /**
     * Order numbers passed to readPageNumbering and readSectionType; resetOnStartOrder and
     * resetOnValueOrder act only on a strictly greater number.
     */
    @Nullable
    public Integer startOrder;

    @Nullable
    public Integer valueOrder;

    @Nullable
    public Integer columnCount;

    @Nullable
    public Integer columnGapTwips;

    /**
     * Pair of (isHeader, type) for the last reference passed to addReference, or null when that
     * reference failed to parse; commitPendingReference reads it.
     */
    @Nullable
    public kotlin.Pair pendingReference;

    @Nullable
    public String textDirection;

    /**
     * In this class it is only ever replaced through NumberingInfo.copy, never changed in place.
     */
    @NotNull
    public NumberingInfo pageNumbering;
    /**
     * Stays -1 until setColumnsDepth records a depth; it is part of equality.
     */
    public int columnsDepth = -1;

    /**
     * Starts as NextPage and becomes null when the break type is rejected or repeated.
     */
    @Nullable
    public SectionType sectionType = SectionType.NextPage;
    public boolean unequalColumns = false;
    public boolean columnSeparator = false;
    public boolean rightToLeft = false;
    public boolean rtlGutter = false;
    public boolean titlePg = false;
    /**
     * pageNumberPending starts true and is cleared only together with sectionType, in
     * clearSectionBreak; titlePageEnabled starts true and turns false on any invalid or repeated
     * title-page input.
     */
    public boolean pageNumberPending = true;
    public boolean titlePageEnabled = true;

    @Nullable
    public BarSpec pageBorders = null;

    @Nullable
    public Integer gridLinePitchTwips = null;

    @Nullable
    public Integer gridCharSpace = null;

    @Nullable
    public PageSize2 pageSize = null;

    @Nullable
    public PageMargins margins = null;

    @NotNull
    public final List columns = new ArrayList();

    /**
     * Accepted references, at most one per headerFooterType, because addHeaderReference and
     * addFooterReference skip a type that is already present.
     */
    @NotNull
    public final List<HeaderFooterReference> headerReferences = new ArrayList();

    @NotNull
    public final List<HeaderFooterReference> footerReferences = new ArrayList();

    /**
     * References awaiting commit; addReference appends a reference here only when its type is in
     * neither this list nor the matching type set.
     */
    @NotNull
    public final ArrayList pendingHeaders = new ArrayList();

    @NotNull
    public final ArrayList pendingFooters = new ArrayList();

    /**
     * Types that addReference found repeated or that commitPendingReference recorded; insertion
     * order is kept.
     */
    @NotNull
    public final LinkedHashSet headerTypes = new LinkedHashSet();

    @NotNull
    public final LinkedHashSet footerTypes = new LinkedHashSet();

    /**
     * Footnote and endnote settings are built with the same constructor argument, and both header
     * and footer start out allowed.
     */
    public PendingDocxSection() {
        this.footnoteSettings = new DocxNoteSettings(15);
        this.endnoteSettings = new DocxNoteSettings(15);
        this.pageNumbering = new NumberingInfo();
        this.headerAllowed = true;
        this.footerAllowed = true;
    }

    /**
     * Reads the relationship id and the type of a header or footer reference.
     * Returns null when the id is missing, repeated or padded, or the type is unknown.
     */
    public static HeaderFooterReference parseReference(String str, Attributes attributes) {
        Set knownSchemas = DocxFieldHelper.knownSchemas;
        WordAttributeLookup wordAttributeLookup;
        // The labelled block picks the relationships namespace that belongs to the given main
        // namespace; any other namespace builds a lookup with a null value, which the id check
        // below rejects in any case.
        lookup: {
            String relationshipsNamespace;
            if (ae.l_2.c(str, "http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
                relationshipsNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
            } else {
                if (!ae.l_2.c(str, "http://purl.oclc.org/ooxml/wordprocessingml/main")) {
                    wordAttributeLookup = new WordAttributeLookup(null, false, 7);
                    break lookup;
                }
                relationshipsNamespace = "http://purl.oclc.org/ooxml/officeDocument/relationships";
            }
            // Scans each attribute for one named id in the chosen relationships namespace; a
            // second match ends the scan early with a lookup that carries a null value.
            int length = attributes.getLength();
            int index = 0;
            boolean found = false;
            String foundValue = null;
            while (true) {
                if (index >= length) {
                    wordAttributeLookup = new WordAttributeLookup(foundValue, found, 4);
                    break;
                }
                String qName = attributes.getQName(index);
                // The local name is used unless the ie.m_2.q1 test holds for it, in which case a
                // name taken from the qualified name by ie.m_2.T1 around ':' replaces it.
                String name = "";
                if (qName == null) {
                    qName = "";
                }
                String localName = attributes.getLocalName(index);
                if (localName != null) {
                    name = localName;
                }
                if (ie.m_2.q1(name)) {
                    name = ie.m_2.T1(qName, ':', qName);
                }
                if (name.equals("id") && ae.l_2.c(attributes.getURI(index), relationshipsNamespace)) {
                    if (found) {
                        wordAttributeLookup = new WordAttributeLookup(null, false, 3);
                        break;
                    }
                    foundValue = attributes.getValue(index);
                    found = true;
                }
                index++;
            }
        }
        if (wordAttributeLookup.ambiguous || !wordAttributeLookup.present) {
            return null;
        }
        String id = wordAttributeLookup.value;
        // The id must be non-null, fail the ie.m_2.q1 test and equal its own ie.m_2.l2 form; the
        // type then comes from the shared attribute lookup.
        if (id == null || ie.m_2.q1(id) || !id.equals(ie.m_2.l2(id).toString())) {
            return null;
        }
        WordAttributeLookup findAttribute = DocxFieldHelper.findAttribute(str, "type", attributes);
        if (findAttribute.ambiguous || !findAttribute.present) {
            return null;
        }
        String type = findAttribute.value;
        if (type == null) {
            return null;
        }
        // Only the ie.m_2.l2 form of the type is checked against sectionTypes and stored, so the
        // returned reference carries that form rather than the raw attribute.
        String obj = ie.m_2.l2(type).toString();
        if (DocxFieldHelper.sectionTypes.contains(obj)) {
            return new HeaderFooterReference(obj, id);
        }
        return null;
    }

    /**
     * Records the footer element's depth as currentReference and registers the parsed reference as
     * pending. It then keeps the reference in footerReferences unless it failed to parse or its
     * type is already listed; in either of those cases footers are disallowed.
     */
    public final void addFooterReference(@NotNull Attributes attributes, @NotNull String str, int i) {
        this.currentReference = new SectionSurfaceKey(HeaderFooterKind.FooterReferences, i);
        HeaderFooterReference reference = parseReference(str, attributes);
        addReference(reference, false);
        if (reference == null) {
            this.footerAllowed = false;
            return;
        }
        // The first reference of a type wins; a later one with the same type is not stored.
        for (HeaderFooterReference existing : this.footerReferences) {
            if (existing.headerFooterType.equals(reference.headerFooterType)) {
                this.footerAllowed = false;
                return;
            }
        }
        this.footerReferences.add(reference);
    }

    /**
     * Same steps as addFooterReference, applied to the header list, the header flag and the
     * HeaderReferences kind.
     */
    public final void addHeaderReference(@NotNull Attributes attributes, @NotNull String str, int i) {
        this.currentReference = new SectionSurfaceKey(HeaderFooterKind.HeaderReferences, i);
        HeaderFooterReference reference = parseReference(str, attributes);
        addReference(reference, true);
        if (reference == null) {
            this.headerAllowed = false;
            return;
        }
        for (HeaderFooterReference existing : this.headerReferences) {
            if (existing.headerFooterType.equals(reference.headerFooterType)) {
                this.headerAllowed = false;
                return;
            }
        }
        this.headerReferences.add(reference);
    }

    /**
     * Passes the pending list of the reference's side and a SemanticsLambda built from its type to
     * ld.t_2.G0, then adds the type to that side's type set. pendingReference is left in place, so
     * a second call repeats both steps.
     */
    public final void commitPendingReference() {
        kotlin.Pair pair = this.pendingReference;
        if (pair == null) {
            return;
        }
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        String str = (String) pair.getSecond();
        ld.t_2.G0(booleanValue ? this.pendingHeaders : this.pendingFooters, new SemanticsLambda(str, 5));
        (booleanValue ? this.headerTypes : this.footerTypes).add(str);
    }

    @NotNull
    public final DocxNoteSettings getEndnoteSettings() {
        return this.endnoteSettings;
    }

    @NotNull
    public final DocxNoteSettings getFootnoteSettings() {
        return this.footnoteSettings;
    }

    public final void disallowFooter() {
        this.footerAllowed = false;
    }

    public final void disallowHeader() {
        this.headerAllowed = false;
    }

    /**
     * Replaces pageNumbering with a copy made with null start and format arguments.
     */
    public final void resetPageNumbering() {
        this.pageNumbering = NumberingInfo.copy(this.pageNumbering, null, null, 3);
    }

    /**
     * Used for a repeated section-type element, for a rejected one, and by resetOnValueOrder.
     */
    public final void clearSectionBreak() {
        this.pageNumberPending = false;
        this.sectionType = null;
    }

    /**
     * Maps the kind by ordinal: 0 clears headerAllowed, 1 clears footerAllowed, and 2 clears both
     * title-page flags; any other ordinal throws.
     */
    public final void disableInherit(@NotNull HeaderFooterKind headerFooterKind) {
        int ordinal = headerFooterKind.ordinal();
        if (ordinal == 0) {
            this.headerAllowed = false;
        } else if (ordinal == 1) {
            this.footerAllowed = false;
        } else {
            if (ordinal != 2) {
                throw new b3.e_2(0);
            }
            this.titlePageEnabled = false;
            this.titlePg = false;
        }
    }

    public final int getColumnsDepth() {
        return this.columnsDepth;
    }

    public final boolean isUnequalColumns() {
        return this.unequalColumns;
    }

    public final void setColumnCount(@Nullable Integer num) {
        this.columnCount = num;
    }

    public final void setColumnGapTwips(@Nullable Integer num) {
        this.columnGapTwips = num;
    }

    public final void setColumnSeparator(boolean z) {
        this.columnSeparator = z;
    }

    public final void setColumnsDepth(int i) {
        this.columnsDepth = i;
    }

    public final void setEndnoteSettings(@NotNull DocxNoteSettings docxNoteSettings) {
        this.endnoteSettings = docxNoteSettings;
    }

    public final void setFootnoteSettings(@NotNull DocxNoteSettings docxNoteSettings) {
        this.footnoteSettings = docxNoteSettings;
    }

    public final void setGridCharSpace(@Nullable Integer num) {
        this.gridCharSpace = num;
    }

    public final void setGridLinePitchTwips(@Nullable Integer num) {
        this.gridLinePitchTwips = num;
    }

    public final void setGridType(@Nullable String str) {
        this.gridType = str;
    }

    public final void setMargins(@Nullable PageMargins pageMargins) {
        this.margins = pageMargins;
    }

    public final void setPageBorders(@Nullable BarSpec barSpec) {
        this.pageBorders = barSpec;
    }

    public final void setPageSize(@Nullable PageSize2 pageSize2) {
        this.pageSize = pageSize2;
    }

    public final void setRightToLeft(boolean z) {
        this.rightToLeft = z;
    }

    public final void setRtlGutter(boolean z) {
        this.rtlGutter = z;
    }

    public final void setTextDirection(@Nullable String str) {
        this.textDirection = str;
    }

    public final void setUnequalColumns(boolean z) {
        this.unequalColumns = z;
    }

    /**
     * Takes effect only after readPageNumbering has set startOrder, and only for a strictly later
     * order; for example, startOrder 3 with i = 3 does nothing, while i = 4 resets the numbering.
     */
    public final void resetOnStartOrder(int i) {
        Integer num = this.startOrder;
        if (num == null || i <= num.intValue()) {
            return;
        }
        resetPageNumbering();
    }

    /**
     * Same rule against valueOrder: with valueOrder 2, i = 5 clears the section break, while i = 2
     * or i = 1 leaves it.
     */
    public final void resetOnValueOrder(int i) {
        Integer num = this.valueOrder;
        if (num == null || i <= num.intValue()) {
            return;
        }
        clearSectionBreak();
    }

    /**
     * When a depth greater than the recorded reference element's depth arrives, the pending
     * reference is committed and disableInherit clears the flag for that reference's kind.
     */
    public final void advanceReference(int i) {
        SectionSurfaceKey sectionSurfaceKey = this.currentReference;
        if (sectionSurfaceKey == null || i <= sectionSurfaceKey.elementDepth) {
            return;
        }
        commitPendingReference();
        disableInherit(sectionSurfaceKey.kind);
    }

    /**
     * Runs for every parse result, so a failed parse resets pendingReference to null.
     */
    public final void addReference(@Nullable HeaderFooterReference headerFooterReference, boolean z) {
        this.pendingReference = headerFooterReference == null ? null : new kotlin.Pair(Boolean.valueOf(z), headerFooterReference.headerFooterType);
        if (headerFooterReference == null) {
            return;
        }
        List list = z ? this.pendingHeaders : this.pendingFooters;
        LinkedHashSet linkedHashSet = z ? this.headerTypes : this.footerTypes;
        String str = headerFooterReference.headerFooterType;
        // For example, two headers of the same type: the first is appended to the pending list,
        // and the second finds it there and takes the branch below.
        if (!linkedHashSet.contains(str)) {
            boolean duplicate = false;
            for (Object pending : list) {
                if (((HeaderFooterReference) pending).headerFooterType.equals(str)) {
                    duplicate = true;
                    break;
                }
            }
            if (!duplicate) {
                list.add(headerFooterReference);
                return;
            }
        }
        // A type seen twice is dropped from the pending list and remembered as repeated
        linkedHashSet.add(str);
        ld.t_2.G0(list, new SemanticsLambda(str, 4));
    }

    /**
     * Reads start, fmt, chapStyle and chapSep from a page-numbering element, replacing
     * pageNumbering with a fresh copy after each step so that later copies build on earlier ones.
     */
    public final void readPageNumbering(@NotNull Attributes attributes, @NotNull String str, int i) {
        NumberingInfo numberingInfo;
        this.startOrder = Integer.valueOf(i);
        // On a repeated element, startOrder is still updated first, then numbering is reset and no
        // attributes are read.
        if (this.started) {
            resetPageNumbering();
            return;
        }
        this.started = true;
        WordAttributeLookup findAttribute = DocxFieldHelper.findAttribute(str, "start", attributes);
        if (findAttribute.ambiguous) {
            numberingInfo = NumberingInfo.copy(this.pageNumbering, null, null, 11);
        } else if (!findAttribute.present) {
            numberingInfo = this.pageNumbering;
        } else {
            String value = findAttribute.value;
            Long start = null;
            if (value != null) {
                int end = value.length();
                int begin;
                // Trims XML whitespace from both ends by index, and keeps the value only when its
                // trimmed length is from 1 to 64 characters.
                for (begin = 0; begin < end && DocxFieldHelper.isXmlWhitespace(value.charAt(begin)); begin++) {}
                for (; end > begin && DocxFieldHelper.isXmlWhitespace(value.charAt(end - 1)); end--) {}
                String trimmed = value.substring(begin, end);
                ae.l_2.f(trimmed, "substring(...)");
                int trimmedLength = trimmed.length();
                if (1 > trimmedLength || trimmedLength >= 65) {
                    trimmed = null;
                }
                // The value must fit the pattern of an optional plus sign followed by decimal
                // digits.
                if (trimmed != null && StringUtils.matchesRegex("\\+?[0-9]+", "compile(...)", trimmed)) {
                    String digits = ie.m_2.q2(ie.m_2.D1("+", trimmed), '0');
                    // An empty helper result becomes "0"; a digit string longer than ten
                    // characters is never parsed, so start stays null.
                    if (digits.length() == 0) {
                        digits = "0";
                    }
                    if (digits.length() <= 10) {
                        start = ie.t_2.W0(digits);
                        // Only values that fit an unsigned 32-bit integer are accepted
                        if (start != null && start.longValue() > 4294967295L) {
                            start = null;
                        }
                    }
                }
            }
            // A rejected start still replaces pageNumbering with a copy rather than keeping the
            // current value.
            numberingInfo = start == null ? NumberingInfo.copy(this.pageNumbering, null, null, 10) : NumberingInfo.copy(this.pageNumbering, start, null, 14);
        }
        this.pageNumbering = numberingInfo;
        WordAttributeLookup findAttribute2 = DocxFieldHelper.findAttribute(str, "fmt", attributes);
        if (findAttribute2.ambiguous) {
            numberingInfo = NumberingInfo.copy(this.pageNumbering, null, null, 7);
        } else if (!findAttribute2.present) {
            numberingInfo = this.pageNumbering;
        } else {
            String value2 = findAttribute2.value;
            NumberFormat2 numberFormat2 = null;
            if (value2 != null) {
                // The ie.m_2.l2 form is matched case-sensitively against five names; any other
                // value leaves numberFormat2 null and takes the same copy as an ambiguous
                // attribute.
                String obj = ie.m_2.l2(value2).toString();
                switch (obj) {
                    case "decimal":
                        numberFormat2 = NumberFormat2.Decimal;
                        break;
                    case "upperRoman":
                        numberFormat2 = NumberFormat2.UpperRoman;
                        break;
                    case "lowerRoman":
                        numberFormat2 = NumberFormat2.LowerRoman;
                        break;
                    case "upperLetter":
                        numberFormat2 = NumberFormat2.UpperLetter;
                        break;
                    case "lowerLetter":
                        numberFormat2 = NumberFormat2.LowerLetter;
                        break;
                }
            }
            numberingInfo = numberFormat2 == null ? NumberingInfo.copy(this.pageNumbering, null, null, 7) : NumberingInfo.copy(this.pageNumbering, null, numberFormat2, 13);
        }
        this.pageNumbering = numberingInfo;
        WordAttributeLookup findAttribute3 = DocxFieldHelper.findAttribute(str, "chapStyle", attributes);
        WordAttributeLookup findAttribute4 = DocxFieldHelper.findAttribute(str, "chapSep", attributes);
        // The mere presence or ambiguity of either chapter attribute, whatever its value, replaces
        // pageNumbering with the same copy used for an invalid format.
        if (!findAttribute3.present && !findAttribute3.ambiguous && !findAttribute4.present && !findAttribute4.ambiguous) {
            return;
        }
        this.pageNumbering = NumberingInfo.copy(this.pageNumbering, null, null, 7);
    }

    /**
     * Records the order and the raw val, then accepts the section type only on the first element
     * that has a single unambiguous val attribute in its own known namespace whose value equals a
     * SectionType value; every other case clears the section break.
     */
    public final void readSectionType(@NotNull Attributes attributes, @NotNull String str, int i) {
        this.valueOrder = Integer.valueOf(i);
        this.breakType = DocxFieldHelper.getUniqueAttribute(str, "val", attributes);
        if (this.valueSeen) {
            clearSectionBreak();
            return;
        }
        this.valueSeen = true;
        WordAttributeLookup findAttribute = DocxFieldHelper.findAttribute(str, "val", attributes);
        String value = findAttribute.value;
        SectionType matchedType = null;
        if (value != null) {
            // Matching is an exact, unnormalised string comparison against each entry's value,
            // taking the first hit.
            Iterator iterator = SectionType.entries.iterator();
            while (iterator.hasNext()) {
                SectionType candidate = (SectionType) iterator.next();
                if (candidate.value.equals(value)) {
                    matchedType = candidate;
                    break;
                }
            }
        }
        // Because exactly one attribute is required, any extra attribute rejects the element, even
        // one in another namespace.
        if (!findAttribute.ambiguous && findAttribute.present && StringHelper.isKnownNamespace(str) && attributes.getLength() == 1) {
            String qName = attributes.getQName(0);
            if (qName == null) {
                qName = "";
            }
            String localName = attributes.getLocalName(0);
            if (localName == null) {
                localName = "";
            }
            if (ie.m_2.q1(localName)) {
                localName = ie.m_2.T1(qName, ':', qName);
            }
            if (localName.equals("val") && ae.l_2.c(attributes.getURI(0), str) && matchedType != null) {
                this.sectionType = matchedType;
                return;
            }
        }
        clearSectionBreak();
    }

    /**
     * currentReference is set for the title-page kind before anything else, so advanceReference
     * can later act on it even for a repeated element.
     */
    public final void readTitlePage(@NotNull Attributes attributes, @NotNull String str, int i) {
        boolean z;
        this.currentReference = new SectionSurfaceKey(HeaderFooterKind.TitlePage, i);
        if (this.titlePageSeen) {
            this.titlePageEnabled = false;
            this.titlePg = false;
            return;
        }
        this.titlePageSeen = true;
        WordAttributeLookup findAttribute = DocxFieldHelper.findAttribute(str, "val", attributes);
        // An ambiguous val disables the title page, a missing val turns it on, and otherwise the
        // normalised text decides.
        if (findAttribute.ambiguous) {
            this.titlePageEnabled = false;
            z = false;
        } else if (!findAttribute.present) {
            z = true;
        } else {
            String value = findAttribute.value;
            String obj = value == null ? null : ie.m_2.l2(value).toString();
            z = false;
            if (obj != null) {
                // Dispatches on String.hashCode and then confirms with equals; for example, "on"
                // hashes to 3551. "1", "on" and "true" turn titlePg on, while "0", "off" and
                // "false" turn it off but keep titlePageEnabled. Any other text turns titlePg off
                // and disables the title page, including text that shares one of these hashes.
                switch (obj.hashCode()) {
                    case 48:
                        if (!obj.equals("0")) {
                            this.titlePageEnabled = false;
                        }
                        break;
                    case 49:
                        if (obj.equals("1")) {
                            z = true;
                        } else {
                            this.titlePageEnabled = false;
                        }
                        break;
                    case 3551:
                        if (obj.equals("on")) {
                            z = true;
                        } else {
                            this.titlePageEnabled = false;
                        }
                        break;
                    case 109935:
                        if (!obj.equals("off")) {
                            this.titlePageEnabled = false;
                        }
                        break;
                    case 3569038:
                        if (obj.equals("true")) {
                            z = true;
                        } else {
                            this.titlePageEnabled = false;
                        }
                        break;
                    case 97196323:
                        if (!obj.equals("false")) {
                            this.titlePageEnabled = false;
                        }
                        break;
                    default:
                        this.titlePageEnabled = false;
                        break;
                }
            } else {
                this.titlePageEnabled = false;
            }
        }
        // Every path except the early return for a repeat sets titlePg from z here.
        this.titlePg = z;
    }

    /**
     * Compares only the resolved section properties and the accepted references. Bookkeeping such
     * as sectionType, pageNumbering, the allowed flags, the order numbers and the pending lists is
     * ignored, so sections read with different histories can still be equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingDocxSection)) {
            return false;
        }
        PendingDocxSection other = (PendingDocxSection) o;
        return ae.l_2.c(this.footnoteSettings, other.footnoteSettings)
                && ae.l_2.c(this.endnoteSettings, other.endnoteSettings)
                && ae.l_2.c(this.pageBorders, other.pageBorders)
                && ae.l_2.c(this.gridLinePitchTwips, other.gridLinePitchTwips)
                && ae.l_2.c(this.gridCharSpace, other.gridCharSpace)
                && ae.l_2.c(this.gridType, other.gridType)
                && ae.l_2.c(this.textDirection, other.textDirection)
                && this.unequalColumns == other.unequalColumns
                && this.columnsDepth == other.columnsDepth
                && ae.l_2.c(this.columns, other.columns)
                && ae.l_2.c(this.pageSize, other.pageSize)
                && ae.l_2.c(this.margins, other.margins)
                && ae.l_2.c(this.columnCount, other.columnCount)
                && ae.l_2.c(this.columnGapTwips, other.columnGapTwips)
                && this.columnSeparator == other.columnSeparator
                && this.rightToLeft == other.rightToLeft
                && this.rtlGutter == other.rtlGutter
                && ae.l_2.c(this.breakType, other.breakType)
                && this.titlePg == other.titlePg
                && ae.l_2.c(this.headerReferences, other.headerReferences)
                && ae.l_2.c(this.footerReferences, other.footerReferences);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, in the same order, multiplying by 31 at each
        // step with nulls counting as 0; footerReferences is added last without a final multiply.
        int hash = this.footnoteSettings.hashCode() * 31;
        hash = (this.endnoteSettings.hashCode() + hash) * 31;
        BarSpec barSpec = this.pageBorders;
        hash = (hash + (barSpec == null ? 0 : barSpec.hashCode())) * 31;
        Integer num = this.gridLinePitchTwips;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.gridCharSpace;
        hash = (hash + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.gridType;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.textDirection;
        hash = HashMix.mixBoolean((hash + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.unequalColumns);
        hash = ValueHelpers.mixHash(StringUtils.mixInt(this.columnsDepth, hash, 31), 31, this.columns);
        PageSize2 pageSize2 = this.pageSize;
        hash = (hash + (pageSize2 == null ? 0 : pageSize2.hashCode())) * 31;
        PageMargins pageMargins = this.margins;
        hash = (hash + (pageMargins == null ? 0 : pageMargins.hashCode())) * 31;
        Integer num3 = this.columnCount;
        hash = (hash + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.columnGapTwips;
        hash = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((hash + (num4 == null ? 0 : num4.hashCode())) * 31, 31, this.columnSeparator), 31, this.rightToLeft), 31, this.rtlGutter);
        String str3 = this.breakType;
        hash = ValueHelpers.mixHash(HashMix.mixBoolean((hash + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.titlePg), 31, this.headerReferences);
        return this.footerReferences.hashCode() + hash;
    }

    @Override
    public final String toString() {
        DocxNoteSettings docxNoteSettings = this.footnoteSettings;
        DocxNoteSettings docxNoteSettings2 = this.endnoteSettings;
        BarSpec barSpec = this.pageBorders;
        Integer num = this.gridLinePitchTwips;
        Integer num2 = this.gridCharSpace;
        String str = this.gridType;
        String str2 = this.textDirection;
        boolean z = this.unequalColumns;
        int i = this.columnsDepth;
        PageSize2 pageSize2 = this.pageSize;
        PageMargins pageMargins = this.margins;
        Integer num3 = this.columnCount;
        Integer num4 = this.columnGapTwips;
        boolean z2 = this.columnSeparator;
        boolean z3 = this.rightToLeft;
        boolean z4 = this.rtlGutter;
        String str3 = this.breakType;
        boolean z5 = this.titlePg;
        // Prints the same fields that equals compares, in that order, and leaves out the
        // bookkeeping state.
        StringBuilder sb = new StringBuilder("PendingDocxSection(footnoteSettings=");
        sb.append(docxNoteSettings);
        sb.append(", endnoteSettings=");
        sb.append(docxNoteSettings2);
        sb.append(", pageBorders=");
        sb.append(barSpec);
        sb.append(", gridLinePitchTwips=");
        sb.append(num);
        sb.append(", gridCharSpace=");
        sb.append(num2);
        sb.append(", gridType=");
        sb.append(str);
        sb.append(", textDirection=");
        BuilderAppends.appendStringThenBoolean(sb, str2, ", unequalColumns=", z, ", columnsDepth=");
        sb.append(i);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append(", pageSize=");
        sb.append(pageSize2);
        sb.append(", margins=");
        sb.append(pageMargins);
        sb.append(", columnCount=");
        Strings.appendIntegers(sb, num3, ", columnGapTwips=", num4, ", columnSeparator=");
        BuilderAppends.appendBooleans(sb, z2, ", rightToLeft=", z3, ", rtlGutter=");
        BuilderAppends.appendBooleanThenString(sb, z4, ", breakType=", str3, ", titlePg=");
        ListAppends.appendBooleanThenList(sb, z5, ", headerReferences=", this.headerReferences, ", footerReferences=");
        return ValueHelpers.appendLast(")", sb, this.footerReferences);
    }
}
