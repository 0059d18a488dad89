/*
 * Validates a workbook XML part as a stream of start and end events and collects its sheet
 * directory. startElement requires the first element to be a workbook root in an accepted
 * namespace and then tracks nesting depth. At depth 2 it reads the date system and calculation
 * flags and accepts a single sheets element. Each sheet element directly inside sheets is checked
 * for name, id, relationship and visibility, then appended as a RawSheet. endElement closes sheets
 * and the root. Both methods charge the shared ResourceBudget on every event and rethrow any
 * failure unchanged.
 */
package xlsx;

import geom.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;
import text3.StringUtils2;

public final class WorkbookHandler implements XmlHandler {
  /**
   * Shared budget: each event ticks it, each sheet raises its sheet count, and name storage is
   * reserved from it.
   */
  public final ResourceBudget limiter;
  /**
   * RawSheet entries in document order, added only after every check on that sheet passes.
   */
  public final ArrayList sheets = new ArrayList();
  public final HashSet relationshipIds = new HashSet();
  public final HashSet sheetIds = new HashSet();
  /**
   * Holds lower-cased names, so "Sheet1" and "SHEET1" count as duplicates.
   */
  public final HashSet sheetNames = new HashSet();
  /**
   * Count of open elements; it is incremented before dispatch, so the root is at depth 1 and its
   * children at depth 2.
   */
  public int depth;
  /**
   * Depth of the currently open sheets element, or null when none is open.
   */
  public Integer sheetsDepth;
  public String workbookNamespace;
  public boolean rootSeen;
  public boolean workbookEnded;
  public boolean sheetsStarted;
  public boolean sheetsEnded;
  public boolean date1904;
  public boolean fullCalcOnLoad;

  public WorkbookHandler(ResourceBudget limiter) {
    this.limiter = limiter;
  }

  @Override
  public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
    try {
      String workbookNs = name.namespaceUri;
      this.limiter.tick(false);
      String localName = name.localName;
      if (this.depth == 0) {
        if (!localName.equals("workbook") || (!CellFormatter.spreadsheetNamespaces.contains(workbookNs) && !workbookNs.equals("http://schemas.microsoft.com/office/excel/2005/8/workbook"))) {
          throw new XlsxException("Workbook XML root is invalid.", 0);
        }
        this.workbookNamespace = workbookNs;
        this.rootSeen = true;
      }
      // Must happen after the root check and before the switch, because every depth test below
      // assumes the current element is already counted.
      this.depth++;
      // Each case repeats the equals test, because a different name can share the same hash.
      switch (localName.hashCode()) {
        case -903459084:
          if (!localName.equals("sheets") || !workbookNs.equals(this.workbookNamespace)) {
            return;
          }
          // Rejects a nested sheets element or a second one.
          if (this.depth != 2 || this.sheetsStarted) {
            throw new XlsxException("Workbook sheet directory is malformed.", 0);
          }
          this.sheetsStarted = true;
          this.sheetsDepth = Integer.valueOf(this.depth);
          return;
        case -472144612:
          if (!localName.equals("workbookPr") || this.depth != 2 || !workbookNs.equals(this.workbookNamespace)) {
            return;
          }
          String it = IndexedAttributes.findFirstNamedValue(attributes, "date1904");
          // An absent attribute means false; a present value that parseBooleanStrict does not
          // accept yields null and fails below.
          Boolean parseBooleanStrict = it != null ? CellFormatter.parseBooleanStrict(it) : Boolean.FALSE;
          if (parseBooleanStrict != null) {
            this.date1904 = parseBooleanStrict.booleanValue();
            return;
          }
          throw new XlsxException("Workbook date system is invalid.", 0);
        case 109403487:
          if (!localName.equals("sheet") || !workbookNs.equals(this.workbookNamespace)) {
            return;
          }
          Integer sheetsLevel = this.sheetsDepth;
          // A sheet must be a direct child of the open sheets element; once sheets closes,
          // sheetsDepth is null and any later sheet fails.
          if (sheetsLevel == null || this.depth != sheetsLevel.intValue() + 1) {
            throw new XlsxException("Workbook sheet directory is malformed.", 0);
          }
          String rawName = IndexedAttributes.findFirstNamedValue(attributes, "name");
          if (rawName == null) {
            throw new XlsxException("Workbook sheet name is missing.", 0);
          }
          this.limiter.reserveProduct(rawName.length(), 2);
          String normalizedName = XlsxText.normalizeName(rawName);
          // A name that normalizes to empty is treated the same as a missing one.
          if (normalizedName.length() <= 0) {
            normalizedName = null;
          }
          String safeName = normalizedName;
          if (safeName == null) {
            throw new XlsxException("Workbook sheet name is missing.", 0);
          }
          int nameLength = safeName.length();
          long previousCount = this.limiter.sheetCount;
          LimitKind kind = LimitKind.Worksheets;
          // The incremented count is stored back before checkLimit runs, so the rejected sheet is
          // already counted.
          long sheetCount = this.limiter.sheetCount = this.limiter.addCount(previousCount, 1L, kind);
          ResourceBudget.checkLimit(128, sheetCount, kind);
          long size = nameLength;
          // 4611686018427387903 is Long.MAX_VALUE / 2, so the size * 2 below cannot overflow.
          if (size < 0L || size > 4611686018427387903L) {
            this.limiter.failLimit(null);
          }
          // Charges twice the normalized length plus a fixed 256; for a 10-character name that is
          // 276.
          this.limiter.reserve(size * 2L + 256L);
          // Locale.ROOT keeps the duplicate check independent of the default locale.
          String lowerName = safeName.toLowerCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
          if (!this.sheetNames.add(lowerName)) {
            throw new XlsxException("Workbook sheet name is duplicated.", 0);
          }
          // The 2005/8 namespace takes its id from tabId; every other accepted namespace uses
          // sheetId.
          String idText = Intrinsics.areEqual(this.workbookNamespace, "http://schemas.microsoft.com/office/excel/2005/8/workbook") ? IndexedAttributes.findFirstNamedValue(attributes, "tabId") : IndexedAttributes.findFirstNamedValue(attributes, "sheetId");
          Number number = idText != null ? StringUtils2.parseNumberOrNull(idText) : null;
          if (number == null) {
            throw new XlsxException("Workbook sheet id is invalid.", 0);
          }
          // Only positive ids pass; for example, 3 is kept, while 0 and -1 fail.
          Number id = number.intValue() <= 0 ? null : number;
          if (id == null) {
            throw new XlsxException("Workbook sheet id is invalid.", 0);
          }
          if (!this.sheetIds.add(id)) {
            throw new XlsxException("Workbook sheet id is duplicated.", 0);
          }
          // Accepts either the prefixed r:id or a plain id, and a blank value counts as missing.
          String rawRelationship = IndexedAttributes.findFirstNamedValue(attributes, "r:id", "id");
          String candidate = rawRelationship;
          String relationshipId = candidate == null ? null : StringUtils.isBlank(candidate) ? null : candidate;
          if (relationshipId == null) {
            throw new XlsxException("Workbook worksheet relationship is missing.", 0);
          }
          if (!this.relationshipIds.add(relationshipId)) {
            throw new XlsxException("Workbook worksheet relationship is duplicated.", 0);
          }
          String stateText = IndexedAttributes.findFirstNamedValue(attributes, "state");
          SheetState sheetState = SheetState.Visible;
          // A missing state means Visible; any other value, including an empty one, fails the
          // switch.
          if (stateText != null) {
            switch (stateText.hashCode()) {
              case -1217487446:
                if (!stateText.equals("hidden")) {
                  throw new XlsxException("Workbook sheet visibility is invalid.", 0);
                }
                sheetState = SheetState.Hidden;
                break;
              case -591038848:
                if (!stateText.equals("veryHidden")) {
                  throw new XlsxException("Workbook sheet visibility is invalid.", 0);
                }
                sheetState = SheetState.VeryHidden;
                break;
              case 466743410:
                if (!stateText.equals("visible")) {
                  throw new XlsxException("Workbook sheet visibility is invalid.", 0);
                }
                sheetState = SheetState.Visible;
                break;
              default:
                throw new XlsxException("Workbook sheet visibility is invalid.", 0);
            }
          }
          this.sheets.add(new RawSheet(safeName, relationshipId, sheetState));
          return;
        case -1367784649:
          // A true fullCalcOnLoad sets the flag; otherwise forceFullCalc decides, so
          // fullCalcOnLoad="0" with forceFullCalc="1" still gives true. A missing or unparseable
          // value counts as false.
          if (localName.equals("calcPr") && this.depth == 2 && workbookNs.equals(this.workbookNamespace)) {
            String fullCalcText = IndexedAttributes.findFirstNamedValue(attributes, "fullCalcOnLoad");
            if (Intrinsics.areEqual(CellFormatter.parseBooleanStrict(fullCalcText != null ? fullCalcText : ""), true)) {
              this.fullCalcOnLoad = true;
            } else {
              String forceCalcText = IndexedAttributes.findFirstNamedValue(attributes, "forceFullCalc");
              this.fullCalcOnLoad = Intrinsics.areEqual(CellFormatter.parseBooleanStrict(forceCalcText != null ? forceCalcText : ""), true);
            }
          }
          return;
        default:
          return;
      }
    } catch (Throwable thrown) {
      // Rethrows without wrapping, so callers receive the XlsxException or budget failure itself.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void endElement(OfficeXmlElementName name) {
    try {
      String workbookNs = name.namespaceUri;
      this.limiter.tick(false);
      String localName = name.localName;
      // The closing tag must be at the recorded depth, which is checked before the decrement
      // below.
      if (localName.equals("sheets") && workbookNs.equals(this.workbookNamespace)) {
        int i = this.depth;
        Integer sheetsLevel = this.sheetsDepth;
        if (sheetsLevel == null || i != sheetsLevel.intValue()) {
          throw new XlsxException("Workbook sheet directory is malformed.", 0);
        }
        // Clearing this makes any later sheet element fail its parent check.
        this.sheetsDepth = null;
        this.sheetsEnded = true;
      }
      // Only the root closing at depth 1 marks the workbook as ended.
      if (localName.equals("workbook") && this.depth == 1 && workbookNs.equals(this.workbookNamespace)) {
        this.workbookEnded = true;
      }
      this.depth--;
      // Clamping keeps an unmatched end event from driving depth negative.
      if (this.depth < 0) {
        this.depth = 0;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
