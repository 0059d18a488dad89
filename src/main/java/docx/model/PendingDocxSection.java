/*
 * Accumulates one section's properties from attribute callbacks and keeps bookkeeping that records
 * repeated or malformed input. Each parse method takes the element's attributes, its namespace and
 * a nesting depth. It stores that depth in startValue, numValue or lastReference, so a later check
 * method given a deeper depth can reset numbering, clear the section type or flush a pending
 * header or footer reference. The flags startSet, valSet and titlePageSet make a second occurrence
 * of an element discard the result instead of merging it. Header and footer references are kept
 * twice: the first per type in the reference lists, and in entry lists that drop repeated types.
 */
package docx.model;

import app.ui2.SemanticsLambda;
import app.vector.ContextException;
import constants.ListUtils;
import app.coroutine.jobs.HashUtil;
import kotlin.Pair;
import shared.reader.HashCombiner;
import le.k_2;
import ooxml.IndexedAttributes;
import org.jetbrains.annotations.Nullable;
import strings.BuilderAppender;
import text3.StringUtils;
import text3.StringUtils2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Mutable state collected while the properties of a section are parsed.
 */
public final class PendingDocxSection {
  /**
   * Both note settings start as new NoteSettings(15) instances and are replaced through their
   * setters.
   */
  public @Nullable NoteSettings footnoteSettings = new NoteSettings(15);
  public @Nullable NoteSettings endnoteSettings = new NoteSettings(15);
  public @Nullable PageBorders pageBorders;
  public @Nullable Integer gridLinePitch;
  public @Nullable Integer gridCharSpace;
  public @Nullable String gridType;
  public @Nullable String textDirection;
  public boolean unequalColumns;
  /**
   * Starts at -1, changes through setColumnsDepth, and takes part in equality and hashing.
   */
  public int columnsDepth = -1;
  public final @Nullable List columns = new ArrayList();
  public @Nullable PageSize pageSize;
  public @Nullable DocxPageMargins margins;
  public @Nullable Integer columnCount;
  public @Nullable Integer columnGapTwips;
  public boolean columnSeparator;
  public boolean rightToLeft;
  public boolean rtlGutter;
  public @Nullable String breakType;
  public boolean titlePg;
  public boolean titlePageSet;
  /**
   * Kind and depth of the latest header reference, footer reference or title-page element;
   * checkReferenceRange compares later depths against it.
   */
  public @Nullable SectionSurfaceProperty lastReference;
  /**
   * Pair of (is header, reference type) written by addReference, or null after an unparsable
   * reference; flushPendingReference reads it but never clears it.
   */
  public @Nullable kotlin.Pair pendingReference;
  /**
   * Holds the first reference for each type, in arrival order; a later reference of the same type
   * is not added and instead clears headersPending or footersPending.
   */
  public final @Nullable List headerReferences = new ArrayList();
  public final @Nullable List footerReferences = new ArrayList();
  /**
   * Entries added by addReference; once a type is in headerIds or footerIds, addReference never
   * adds it again and runs the removal predicate built from it.
   */
  public final ArrayList headerEntries = new ArrayList();
  public final ArrayList footerEntries = new ArrayList();
  public final LinkedHashSet headerIds = new LinkedHashSet();
  public final LinkedHashSet footerIds = new LinkedHashSet();
  /**
   * Depth passed to parsePgNumStart; checkStartPage resets numbering for any deeper element.
   */
  public @Nullable Integer startValue;
  /**
   * Set by the first parsePgNumStart call; a second call resets numbering instead of parsing.
   */
  public boolean startSet;
  public @Nullable DocxPageNumberingSettings pageNumbering = new DocxPageNumberingSettings();
  /**
   * Depth passed to parseSectionType, used by checkNumberValue; valSet makes a repeated section
   * type clear its result.
   */
  public @Nullable Integer numValue;
  public boolean valSet;
  /**
   * fmtPending and sectionBreak are cleared together by clearPageNumbering; here sectionBreak
   * leaves NextPage only when parseSectionType fully accepts a val.
   */
  public boolean fmtPending = true;
  public @Nullable SectionBreakType sectionBreak = SectionBreakType.NextPage;
  /**
   * These three flags start true, and nothing in this class sets them back to true once cleared.
   */
  public boolean hasFirstPage = true;
  public boolean headersPending = true;
  public boolean footersPending = true;

  /**
   * Builds a reference from a header or footer reference element, or returns null. The
   * relationship id must appear exactly once in the relationships namespace paired with the given
   * main namespace (transitional or strict), and it must equal its own trimmed form. The type
   * attribute, after trimming, must be in DEFAULT_HEADER_TYPES. Example: r:id=" rId3" is rejected
   * because trimming changes it.
   */
  public static @Nullable HeaderFooterReference parseReference(IndexedAttributes attributes, String uri) {
    Set falseValues = DocxFieldText.FALSE_VALUES;
    SaxWordAttributeLookup lookup;
    String relationshipsUri = null;
    // Only these two main namespaces map to a relationships namespace; any other uri skips the
    // attribute scan entirely.
    if (k_2.c(uri, "http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
      relationshipsUri = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
    } else if (k_2.c(uri, "http://purl.oclc.org/ooxml/wordprocessingml/main")) {
      relationshipsUri = "http://purl.oclc.org/ooxml/officeDocument/relationships";
    }

    if (relationshipsUri == null) {
      lookup = new SaxWordAttributeLookup(null, false, 7);
    } else {
      int size = attributes.getSize();
      int i = 0;
      boolean present = false;
      String attribute = null;
      while (true) {
        if (i >= size) {
          lookup = new SaxWordAttributeLookup(attribute, present, 4);
          break;
        }

        String qName = attributes.getQName(i);
        String local = attributes.getLocalName(i);
        // Falls back to the text after the colon in the qualified name when no local name is
        // supplied: qName r:id gives id, and a qName without a colon is used whole.
        if (StringUtils.isBlank(local)) {
          local = StringUtils.substringAfter(qName, ':', qName);
        }

        if (local.equals("id") && k_2.c(attributes.getUri(i), relationshipsUri)) {
          // A second relationship id makes the reference ambiguous.
          if (present) {
            lookup = new SaxWordAttributeLookup(null, false, 3);
            break;
          }

          attribute = attributes.getValue(i);
          present = true;
        }
        i++;
      }
    }

    // An ambiguous lookup is handled like an absent one, so the method ends with null.
    if (lookup.ambiguous) {
      lookup = null;
    }

    if (lookup != null && lookup.present) {
      String id = lookup.value;
      // Blank ids and ids with leading or trailing whitespace are rejected rather than trimmed.
      if (id != null && (StringUtils.isBlank(id) || !id.equals(StringUtils.trim(id).toString()))) {
        id = null;
      }

      if (id != null) {
        SaxWordAttributeLookup typeLookup = DocxFieldText.findAttributeSetting(attributes, uri, "type");
        if (typeLookup.ambiguous) {
          typeLookup = null;
        }

        if (typeLookup != null && typeLookup.present) {
          String attribute = typeLookup.value;
          if (attribute != null) {
            // Unlike the id, the type is trimmed before the set lookup, so surrounding spaces in
            // it are tolerated.
            String type = StringUtils.trim(attribute).toString();
            if (type != null && DocxFieldText.DEFAULT_HEADER_TYPES.contains(type)) {
              return new HeaderFooterReference(type, id);
            }
          }
        }
      }
    }

    return null;
  }

  public final void setGridCharSpace(@Nullable Integer gridCharSpace) {
    this.gridCharSpace = gridCharSpace;
  }

  public final void setGridLinePitch(@Nullable Integer gridLinePitch) {
    this.gridLinePitch = gridLinePitch;
  }

  public final void setGridType(@Nullable String gridType) {
    this.gridType = gridType;
  }

  public final void setMargins(@Nullable DocxPageMargins margins) {
    this.margins = margins;
  }

  public final void setPageBorders(@Nullable PageBorders pageBorders) {
    this.pageBorders = pageBorders;
  }

  public final void setPageSize(@Nullable PageSize pageSize) {
    this.pageSize = pageSize;
  }

  public final void setRightToLeft(boolean rightToLeft) {
    this.rightToLeft = rightToLeft;
  }

  public final void setRtlGutter(boolean rtlGutter) {
    this.rtlGutter = rtlGutter;
  }

  public final void setTextDirection(@Nullable String textDirection) {
    this.textDirection = textDirection;
  }

  public final void setUnequalColumns(boolean unequalColumns) {
    this.unequalColumns = unequalColumns;
  }

  /**
   * Records this element as the latest footer reference before parsing, so even an unparsable
   * element moves the checkReferenceRange threshold. It then updates the entry lists through
   * addReference and keeps the reference in footerReferences only if its type is new. An
   * unparsable or duplicate reference clears footersPending instead. Example: two footers of the
   * same type leave the first in footerReferences and footersPending false.
   */
  public final void addFooterReference(IndexedAttributes attributes, String uri, int element) {
    this.lastReference = new SectionSurfaceProperty(SectionPartKind.FooterReferences, element);
    HeaderFooterReference reference = parseReference(attributes, uri);
    this.addReference(reference, false);
    if (reference != null) {
      List references = this.footerReferences;
      boolean duplicate = false;
      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
        HeaderFooterReference existing = (HeaderFooterReference)iterator.next();
        if (existing.type.equals(reference.type)) {
          duplicate = true;
          break;
        }
      }

      if (duplicate) {
        this.footersPending = false;
      } else {
        references.add(reference);
      }
    } else {
      this.footersPending = false;
    }
  }

  /**
   * Header counterpart of addFooterReference, with the same order of steps; headersPending is the
   * flag it clears.
   */
  public final void addHeaderReference(IndexedAttributes attributes, String uri, int element) {
    this.lastReference = new SectionSurfaceProperty(SectionPartKind.HeaderReferences, element);
    HeaderFooterReference reference = parseReference(attributes, uri);
    this.addReference(reference, true);
    if (reference != null) {
      List references = this.headerReferences;
      boolean duplicate = false;
      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
        HeaderFooterReference existing = (HeaderFooterReference)iterator.next();
        if (existing.type.equals(reference.type)) {
          duplicate = true;
          break;
        }
      }

      if (duplicate) {
        this.headersPending = false;
      } else {
        references.add(reference);
      }
    } else {
      this.headersPending = false;
    }
  }

  public final int getColumnsDepth() {
    return this.columnsDepth;
  }

  @Nullable
  public final NoteSettings getEndnoteSettings() {
    return this.endnoteSettings;
  }

  @Nullable
  public final NoteSettings getFootnoteSettings() {
    return this.footnoteSettings;
  }

  /**
   * Compares the section's property fields and the two reference lists in a fixed order. Parse
   * bookkeeping takes no part: pending flags, entry and id collections, stored depths,
   * lastReference, pendingReference, pageNumbering, sectionBreak and hasFirstPage. Two sections
   * reached through different input can therefore be equal.
   */
  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PendingDocxSection)) {
      return false;
    } else {
      PendingDocxSection other = (PendingDocxSection)o;
      if (!k_2.c(this.footnoteSettings, other.footnoteSettings)) {
        return false;
      } else if (!k_2.c(this.endnoteSettings, other.endnoteSettings)) {
        return false;
      } else if (!k_2.c(this.pageBorders, other.pageBorders)) {
        return false;
      } else if (!k_2.c(this.gridLinePitch, other.gridLinePitch)) {
        return false;
      } else if (!k_2.c(this.gridCharSpace, other.gridCharSpace)) {
        return false;
      } else if (!k_2.c(this.gridType, other.gridType)) {
        return false;
      } else if (!k_2.c(this.textDirection, other.textDirection)) {
        return false;
      } else if (this.unequalColumns != other.unequalColumns) {
        return false;
      } else if (this.columnsDepth != other.columnsDepth) {
        return false;
      } else if (!k_2.c(this.columns, other.columns)) {
        return false;
      } else if (!k_2.c(this.pageSize, other.pageSize)) {
        return false;
      } else if (!k_2.c(this.margins, other.margins)) {
        return false;
      } else if (!k_2.c(this.columnCount, other.columnCount)) {
        return false;
      } else if (!k_2.c(this.columnGapTwips, other.columnGapTwips)) {
        return false;
      } else if (this.columnSeparator != other.columnSeparator) {
        return false;
      } else if (this.rightToLeft != other.rightToLeft) {
        return false;
      } else if (this.rtlGutter != other.rtlGutter) {
        return false;
      } else if (!k_2.c(this.breakType, other.breakType)) {
        return false;
      } else if (this.titlePg != other.titlePg) {
        return false;
      } else if (!k_2.c(this.headerReferences, other.headerReferences)) {
        return false;
      } else {
        return k_2.c(this.footerReferences, other.footerReferences);
      }
    }
  }

  public final boolean isUnequalColumns() {
    return this.unequalColumns;
  }

  public final void disableFooters() {
    this.footersPending = false;
  }

  public final void disableHeaders() {
    this.headersPending = false;
  }

  /**
   * Folds the same fields that equals compares, in the same order, multiplying by 31 at each step,
   * so equal sections hash alike; nullable values read into locals contribute 0 when null.
   */
  @Override
  public final int hashCode() {
    int result = this.footnoteSettings.hashCode() * 31;
    result = (this.endnoteSettings.hashCode() + result) * 31;
    PageBorders borders = this.pageBorders;
    result = (result + (borders == null ? 0 : borders.hashCode())) * 31;
    Integer pitch = this.gridLinePitch;
    result = (result + (pitch == null ? 0 : pitch.hashCode())) * 31;
    Integer charSpace = this.gridCharSpace;
    result = (result + (charSpace == null ? 0 : charSpace.hashCode())) * 31;
    String type = this.gridType;
    result = (result + (type == null ? 0 : type.hashCode())) * 31;
    String direction = this.textDirection;
    result = HashCombiner.mixBoolean((result + (direction == null ? 0 : direction.hashCode())) * 31, 31, this.unequalColumns);
    result = BuilderAppender.mixHash(HashUtil.mixInt(this.columnsDepth, result, 31), 31, this.columns);
    PageSize size = this.pageSize;
    result = (result + (size == null ? 0 : size.hashCode())) * 31;
    DocxPageMargins pageMargins = this.margins;
    result = (result + (pageMargins == null ? 0 : pageMargins.hashCode())) * 31;
    Integer count = this.columnCount;
    result = (result + (count == null ? 0 : count.hashCode())) * 31;
    Integer gap = this.columnGapTwips;
    result = HashCombiner.mixBoolean(
       HashCombiner.mixBoolean(
          HashCombiner.mixBoolean((result + (gap == null ? 0 : gap.hashCode())) * 31, 31, this.columnSeparator),
          31,
          this.rightToLeft
       ),
       31,
       this.rtlGutter
    );
    String breakTypeValue = this.breakType;
    result = BuilderAppender.mixHash(
       HashCombiner.mixBoolean((result + (breakTypeValue != null ? breakTypeValue.hashCode() : 0)) * 31, 31, this.titlePg),
       31,
       this.headerReferences
    );
    return this.footerReferences.hashCode() + result;
  }

  /**
   * Does nothing when no reference is pending. Otherwise it puts the pending type into the header
   * or footer id set and runs the removal predicate built from that type over the same side's
   * entries.
   */
  public final void flushPendingReference() {
    kotlin.Pair pending = this.pendingReference;
    if (pending != null) {
      boolean isHeader = (Boolean)pending.getFirst();
      String id = (String)pending.getSecond();
      ArrayList target;
      if (isHeader) {
        target = this.headerEntries;
      } else {
        target = this.footerEntries;
      }

      LinkedHashSet ids;
      if (isHeader) {
        ids = this.headerIds;
      } else {
        ids = this.footerIds;
      }

      ids.add(id);
      ListUtils.removeAll(target, new SemanticsLambda(id, 20));
    }
  }

  /**
   * Replaces the numbering settings with a copyWith result that is given no start value and no
   * format.
   */
  public final void resetPageNumbering() {
    this.pageNumbering = DocxPageNumberingSettings.copyWith(this.pageNumbering, null, null, 3);
  }

  /**
   * Drops the section-type result: fmtPending becomes false and sectionBreak null, whatever
   * parseSectionType had set.
   */
  public final void clearPageNumbering() {
    this.fmtPending = false;
    this.sectionBreak = null;
  }

  /**
   * Chooses by ordinal: the first constant clears headersPending, the second footersPending, and
   * the third both hasFirstPage and titlePg; any further constant throws ContextException.
   * checkReferenceRange passes the kind stored in lastReference.
   */
  public final void applyBreakType(SectionPartKind kind) {
    int ordinal = kind.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          throw new ContextException(0);
        }

        this.hasFirstPage = false;
        this.titlePg = false;
      } else {
        this.footersPending = false;
      }
    } else {
      this.headersPending = false;
    }
  }

  /**
   * Example: parsePgNumStart at depth 3 stores 3; a call with 4 resets numbering, while a call
   * with 3 or less does nothing. Before parsePgNumStart runs, startValue is null and nothing
   * happens.
   */
  public final void checkStartPage(int element) {
    Integer limit = this.startValue;
    if (limit != null && element > limit) {
      this.resetPageNumbering();
    }
  }

  /**
   * Same depth test against the depth saved by parseSectionType, but it clears the section-type
   * result instead of resetting numbering.
   */
  public final void checkNumberValue(int element) {
    Integer limit = this.numValue;
    if (limit != null && element > limit) {
      this.clearPageNumbering();
    }
  }

  /**
   * An element deeper than the latest reference or title-page element first flushes the pending
   * reference, then applies that kind's flag changes; equal or shallower depths are ignored.
   */
  public final void checkReferenceRange(int element) {
    SectionSurfaceProperty reference = this.lastReference;
    if (reference != null && element > reference.elementDepth) {
      this.flushPendingReference();
      this.applyBreakType(reference.kind);
    }
  }

  /**
   * Parses start, then fmt, then chapStyle and chapSep. Each step builds on the copy from the step
   * before, because every step reads this.pageNumbering. The depth is saved before the repeat
   * check, so a rejected second element still moves the checkStartPage threshold.
   */
  public final void parsePgNumStart(IndexedAttributes attributes, String uri, int element) {
    this.startValue = element;
    if (this.startSet) {
      this.resetPageNumbering();
      return;
    }

    this.startSet = true;
    SaxWordAttributeLookup startLookup = DocxFieldText.findAttributeSetting(attributes, uri, "start");
    DocxPageNumberingSettings page;
    if (startLookup.ambiguous) {
      page = DocxPageNumberingSettings.copyWith(this.pageNumbering, null, null, 11);
    } else if (!startLookup.present) {
      page = this.pageNumbering;
    } else {
      String textValue = startLookup.value;
      Long number = null;
      if (textValue != null) {
        int end = textValue.length();
        int start;
        // Trims with DocxFieldText.isWhitespaceChar rather than String.trim, so which characters
        // are skipped depends on that helper.
        for (start = 0; start < end && DocxFieldText.isWhitespaceChar(textValue.charAt(start)); start++) {
        }

        for (; end > start && DocxFieldText.isWhitespaceChar(textValue.charAt(end - 1)); end--) {
        }

        String trimmed = textValue.substring(start, end);
        int length = trimmed.length();
        // Values that trim to nothing, or to 65 or more characters, are dropped before the pattern
        // test.
        if (1 > length || length >= 65) {
          trimmed = null;
        }

        // Accepts an optional plus sign followed only by digits; leading zeros are stripped, and
        // an all-zero value becomes "0". Example: " +0042 " trims to "+0042", then becomes "0042",
        // then "42", giving 42.
        if (trimmed != null && HashUtil.matchesRegex("\\+?[0-9]+", "compile(...)", trimmed)) {
          String value = StringUtils.trimStart(StringUtils.removePrefix("+", trimmed), '0');
          if (value.length() == 0) {
            value = "0";
          }

          // Start values are limited to the unsigned 32-bit range.
          if (value.length() <= 10) {
            number = StringUtils2.toLongOrNull(value);
            // Example: 4294967295 is kept; 4294967296 has 10 digits but exceeds the bound and
            // becomes null; 12345678901 has 11 digits and is never parsed.
            if (number == null || number > 4294967295L) {
              number = null;
            }
          }
        }
      }

      // A start that is present but unusable still produces a copyWith result, unlike the absent
      // case, which leaves pageNumbering unchanged.
      if (number == null) {
        page = DocxPageNumberingSettings.copyWith(this.pageNumbering, null, null, 10);
      } else {
        page = DocxPageNumberingSettings.copyWith(this.pageNumbering, number, null, 14);
      }
    }

    this.pageNumbering = page;
    SaxWordAttributeLookup formatLookup = DocxFieldText.findAttributeSetting(attributes, uri, "fmt");
    if (formatLookup.ambiguous) {
      page = DocxPageNumberingSettings.copyWith(this.pageNumbering, null, null, 7);
    } else if (!formatLookup.present) {
      page = this.pageNumbering;
    } else {
      String formatValue = formatLookup.value;
      ListNumberFormat format;
      if (formatValue != null) {
        // Only these five names set a format, compared after trimming and with case intact; any
        // other value takes the same copyWith path as an ambiguous fmt.
        format = switch (StringUtils.trim(formatValue).toString()) {
          case "decimal" -> ListNumberFormat.Decimal;
          case "upperRoman" -> ListNumberFormat.UpperRoman;
          case "lowerRoman" -> ListNumberFormat.LowerRoman;
          case "upperLetter" -> ListNumberFormat.UpperLetter;
          case "lowerLetter" -> ListNumberFormat.LowerLetter;
          default -> null;
        };
      } else {
        format = null;
      }

      if (format != null) {
        page = DocxPageNumberingSettings.copyWith(this.pageNumbering, null, format, 13);
      } else {
        page = DocxPageNumberingSettings.copyWith(this.pageNumbering, null, null, 7);
      }
    }

    this.pageNumbering = page;
    SaxWordAttributeLookup chapStyleLookup = DocxFieldText.findAttributeSetting(attributes, uri, "chapStyle");
    SaxWordAttributeLookup chapSepLookup = DocxFieldText.findAttributeSetting(attributes, uri, "chapSep");
    // Any chapStyle or chapSep, present or ambiguous, triggers the same copyWith call as an
    // invalid fmt.
    if (chapStyleLookup.present || chapStyleLookup.ambiguous || chapSepLookup.present || chapSepLookup.ambiguous) {
      this.pageNumbering = DocxPageNumberingSettings.copyWith(this.pageNumbering, null, null, 7);
    }
  }

  /**
   * Saves the depth for checkNumberValue and stores breakType from findEnabledValue on every call,
   * before the repeat check. On the first call it accepts a val only when val is the element's
   * single attribute, lies in a known namespace and exactly equals some SectionBreakType.xmlValue.
   * Any other shape, or a second call, runs clearPageNumbering.
   */
  public final void parseSectionType(IndexedAttributes attributes, String uri, int element) {
    this.numValue = element;
    this.breakType = DocxFieldText.findEnabledValue(attributes, uri, "val");
    if (this.valSet) {
      this.clearPageNumbering();
    } else {
      this.valSet = true;
      SaxWordAttributeLookup typeLookup = DocxFieldText.findAttributeSetting(attributes, uri, "val");
      String value = typeLookup.value;
      SectionBreakType breakType = null;
      if (value != null) {
        // Matching is exact and untrimmed, so a value with surrounding spaces finds no constant.
        Iterator iterator = SectionBreakType.allValues.iterator();
        while (iterator.hasNext()) {
          SectionBreakType candidate = (SectionBreakType)iterator.next();
          if (candidate.xmlValue.equals(value)) {
            breakType = candidate;
            break;
          }
        }
      }

      // Example: a val plus any second attribute gives size 2 and clears the result even when val
      // matches.
      if (typeLookup.ambiguous || !typeLookup.present || !Names.isKnownNamespace(uri) || attributes.getSize() != 1) {
        this.clearPageNumbering();
        return;
      }

      // With exactly one attribute, that attribute must itself be val in the element's namespace;
      // a val in any other namespace is rejected here.
      String qName = attributes.getQName(0);
      String local = attributes.getLocalName(0);
      String name = local;
      if (StringUtils.isBlank(local)) {
        name = StringUtils.substringAfter(qName, ':', qName);
      }

      if (name.equals("val") && k_2.c(attributes.getUri(0), uri) && breakType != null) {
        this.sectionBreak = breakType;
      } else {
        this.clearPageNumbering();
      }
    }
  }

  /**
   * Records the element as the latest title-page element, then on the first call sets titlePg from
   * val. A missing val, or 1, on or true, gives true; 0, off or false gives false. Ambiguous, null
   * or unrecognised values leave titlePg false and also clear hasFirstPage. A second call clears
   * both flags.
   */
  public final void parseTitlePage(IndexedAttributes attributes, String uri, int element) {
    this.lastReference = new SectionSurfaceProperty(SectionPartKind.TitlePage, element);
    boolean enabled = false;
    if (this.titlePageSet) {
      this.hasFirstPage = false;
      this.titlePg = false;
      return;
    }

    this.titlePageSet = true;
    SaxWordAttributeLookup valueLookup = DocxFieldText.findAttributeSetting(attributes, uri, "val");
    if (valueLookup.ambiguous) {
      this.hasFirstPage = false;
    } else if (valueLookup.present) {
      String value = valueLookup.value;
      String trimmed = null;
      if (value != null) {
        trimmed = StringUtils.trim(value).toString();
      }

      if (trimmed == null) {
        this.hasFirstPage = false;
      } else {
        switch (trimmed) {
          case "1":
          case "on":
          case "true":
            enabled = true;
            break;
          case "0":
          case "off":
          case "false":
            break;
          default:
            this.hasFirstPage = false;
            break;
        }
      }
    } else {
      enabled = true;
    }

    this.titlePg = enabled;
  }

  /**
   * Sets pendingReference from the reference, or to null. It adds the reference to that side's
   * entries only if its type is neither in the id set nor already among the entries. Otherwise it
   * puts the type in the id set and runs the removal predicate. Example: header types A, A, A: the
   * first is added; the second marks A and removes; the third is skipped because A is already in
   * headerIds.
   */
  public final void addReference(@Nullable HeaderFooterReference reference, boolean header) {
    kotlin.Pair pending;
    if (reference != null) {
      pending = new kotlin.Pair(header, reference.type);
    } else {
      pending = null;
    }

    this.pendingReference = pending;
    if (reference != null) {
      ArrayList target;
      if (header) {
        target = this.headerEntries;
      } else {
        target = this.footerEntries;
      }

      LinkedHashSet ids;
      if (header) {
        ids = this.headerIds;
      } else {
        ids = this.footerIds;
      }

      String type = reference.type;
      if (!ids.contains(type)) {
        boolean duplicate = false;
        for (int i = 0; i < target.size(); i++) {
          if (((HeaderFooterReference)target.get(i)).type.equals(type)) {
            duplicate = true;
            break;
          }
        }

        if (!duplicate) {
          target.add(reference);
          return;
        }
      }

      // A repeated type is remembered and its earlier entries are dropped.
      ids.add(type);
      ListUtils.removeAll(target, new SemanticsLambda(type, 19));
    }
  }

  /**
   * Prints the same fields that equals compares, in the same order; the grid pitch appears under
   * the label gridLinePitchTwips.
   */
  @Override
  public final String toString() {
    return "PendingDocxSection(footnoteSettings="
       + this.footnoteSettings
       + ", endnoteSettings="
       + this.endnoteSettings
       + ", pageBorders="
       + this.pageBorders
       + ", gridLinePitchTwips="
       + this.gridLinePitch
       + ", gridCharSpace="
       + this.gridCharSpace
       + ", gridType="
       + this.gridType
       + ", textDirection="
       + this.textDirection
       + ", unequalColumns="
       + this.unequalColumns
       + ", columnsDepth="
       + this.columnsDepth
       + ", columns="
       + this.columns
       + ", pageSize="
       + this.pageSize
       + ", margins="
       + this.margins
       + ", columnCount="
       + this.columnCount
       + ", columnGapTwips="
       + this.columnGapTwips
       + ", columnSeparator="
       + this.columnSeparator
       + ", rightToLeft="
       + this.rightToLeft
       + ", rtlGutter="
       + this.rtlGutter
       + ", breakType="
       + this.breakType
       + ", titlePg="
       + this.titlePg
       + ", headerReferences="
       + this.headerReferences
       + ", footerReferences="
       + this.footerReferences
       + ")";
  }

  public final void setColumnCount(@Nullable Integer columnCount) {
    this.columnCount = columnCount;
  }

  public final void setColumnGapTwips(@Nullable Integer columnGapTwips) {
    this.columnGapTwips = columnGapTwips;
  }

  public final void setColumnSeparator(boolean columnSeparator) {
    this.columnSeparator = columnSeparator;
  }

  public final void setColumnsDepth(int columnsDepth) {
    this.columnsDepth = columnsDepth;
  }

  public final void setEndnoteSettings(@Nullable NoteSettings endnoteSettings) {
    this.endnoteSettings = endnoteSettings;
  }

  public final void setFootnoteSettings(@Nullable NoteSettings footnoteSettings) {
    this.footnoteSettings = footnoteSettings;
  }
}
