/*
 * SAX handler that validates a workbook part and collects its sheet directory. startElement checks
 * the root and tracks nesting depth. For elements in the root's namespace, it reads workbookPr,
 * calcPr and each sheet under the single sheets element, which become RawWorkbookSheet entries.
 * endElement checks that sheets closes at the depth where it opened, then steps depth back.
 * Structural or attribute errors throw SpreadsheetFormatException, and every event ticks the
 * ResourceBudget.
 */
package xlsx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import docx.DocumentUtils;
import docx.ElementNames;

public final class WorkbookParser extends DefaultHandler {
    /**
     * Stays false unless workbookPr gives date1904 a value that parses as true.
     */
    public boolean date1904;
    /**
     * Count of open elements: the root sits at 1, its children at 2 and sheet entries at 3.
     */
    public int depth;
    /**
     * Set from calcPr; it stays false until a calcPr is seen.
     */
    public boolean fullCalcOnLoad;
    /**
     * Depth of the open sheets element; null before it opens and after it closes.
     */
    public Integer sheetsDepth;
    /**
     * Set once the sheets element closes at its recorded depth.
     */
    public boolean sheetsFinished;
    public boolean rootSeen;
    public final ResourceBudget budget;
    public final ArrayList sheets = new ArrayList();
    /**
     * Relationship ids seen so far, compared exactly, so that two sheets cannot point at the same
     * part.
     */
    public final HashSet relationshipIds = new HashSet();
    /**
     * Sheet ids as returned by ie.t_2.U0, used to reject repeats.
     */
    public final HashSet sheetIds = new HashSet();
    /**
     * Lower-cased sheet names, so names that differ only in case count as duplicates.
     */
    public final HashSet sheetNames = new HashSet();
    /**
     * Marks that sheets has opened, so a second sheets element throws.
     */
    public boolean sheetsSeen;
    /**
     * Namespace of the root; sheets, sheet, workbookPr and calcPr are acted on only when their uri
     * is checked against it and passes.
     */
    public String workbookNamespace;
    /**
     * Set when the root closes at depth 1 in its own namespace.
     */
    public boolean workbookClosed;

    public WorkbookParser(ResourceBudget budget) {
        this.budget = budget;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) {
        try {
            ResourceBudget resourceBudget = this.budget;
            resourceBudget.tick(false);
            String elementName = ElementNames.resolvePrefixedName(localName, qName);
            // Depth has not been decremented yet, so a well-formed sheets element closing at depth
            // 2 equals the depth stored when it opened.
            if (elementName.equals("sheets") && ae.l_2.c(uri, this.workbookNamespace)) {
                int currentDepth = this.depth;
                Integer openDepth = this.sheetsDepth;
                if (openDepth == null || currentDepth != openDepth.intValue()) {
                    throw new SpreadsheetFormatException("Workbook sheet directory is malformed.", 0);
                }
                this.sheetsDepth = null;
                this.sheetsFinished = true;
            }
            // Depth 1 here means the root itself is closing.
            if (elementName.equals("workbook") && this.depth == 1 && ae.l_2.c(uri, this.workbookNamespace)) {
                this.workbookClosed = true;
            }
            // Flooring at zero keeps depth non-negative if end events outnumber start events.
            int newDepth = this.depth - 1;
            if (newDepth < 0) {
                newDepth = 0;
            }
            this.depth = newDepth;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the callback unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        try {
            boolean flag;
            String idAttributeName;
            ae.l_2.g(attrs, "attrs");
            ResourceBudget resourceBudget = this.budget;
            resourceBudget.tick(false);
            String elementName = ElementNames.resolvePrefixedName(localName, qName);
            // Depth 0 means this is the root. It must be workbook, with a uri accepted against
            // XlsxParser.mainNamespaces or equal to the 2005 Excel namespace; otherwise parsing
            // stops.
            if (this.depth == 0) {
                if (!elementName.equals("workbook") || (!ld.o_2.S0((Iterable) XlsxParser.mainNamespaces, uri) && !ae.l_2.c(uri, "http://schemas.microsoft.com/office/excel/2005/8/workbook"))) {
                    throw new SpreadsheetFormatException("Workbook XML root is invalid.", 0);
                }
                this.workbookNamespace = uri;
                this.rootSeen = true;
            }
            // Depth is raised before the switch, so a direct child of the root is seen at depth 2.
            this.depth++;
            // Each case re-checks the name with equals, so a different name that shares a hash
            // just returns.
            switch (elementName.hashCode()) {
                case -903459084:
                    if (!elementName.equals("sheets") || !ae.l_2.c(uri, this.workbookNamespace)) {
                        return;
                    }
                    int currentDepth = this.depth;
                    // sheets must be a direct child of the root and may occur only once.
                    if (currentDepth != 2 || this.sheetsSeen) {
                        throw new SpreadsheetFormatException("Workbook sheet directory is malformed.", 0);
                    }
                    this.sheetsSeen = true;
                    this.sheetsDepth = Integer.valueOf(currentDepth);
                    return;
                case -472144612:
                    if (!elementName.equals("workbookPr") || this.depth != 2 || !ae.l_2.c(uri, this.workbookNamespace)) {
                        return;
                    }
                    String dateSystem = DocumentUtils.getAttributeValue(attrs, "date1904");
                    // A missing date1904 attribute resets the flag to false; a value that
                    // parseBooleanValue rejects throws.
                    if (dateSystem != null) {
                        Boolean parsedDateSystem = XlsxParser.parseBooleanValue(dateSystem);
                        if (parsedDateSystem == null) {
                            throw new SpreadsheetFormatException("Workbook date system is invalid.", 0);
                        }
                        flag = parsedDateSystem.booleanValue();
                        this.date1904 = flag;
                        return;
                    }
                    flag = false;
                    this.date1904 = flag;
                    return;
                case 109403487:
                    if (!elementName.equals("sheet") || !ae.l_2.c(uri, this.workbookNamespace)) {
                        return;
                    }
                    Integer openDepth = this.sheetsDepth;
                    // A sheet must sit directly inside the open sheets element, which puts it at
                    // depth 3.
                    if (openDepth == null || this.depth != openDepth.intValue() + 1) {
                        throw new SpreadsheetFormatException("Workbook sheet directory is malformed.", 0);
                    }
                    String rawName = DocumentUtils.getAttributeValue(attrs, "name");
                    if (rawName == null) {
                        throw new SpreadsheetFormatException("Workbook sheet name is missing.", 0);
                    }
                    // Area for the raw name is reserved before normalisation, so even a name that
                    // normalises to empty is charged.
                    resourceBudget.reserveArea(rawName.length(), 2);
                    String normalizeName = AttributeParser.normalizeName(rawName);
                    // A name that normalises to empty is treated as missing.
                    if (normalizeName.length() <= 0) {
                        normalizeName = null;
                    }
                    if (normalizeName == null) {
                        throw new SpreadsheetFormatException("Workbook sheet name is missing.", 0);
                    }
                    int length = normalizeName.length();
                    LimitKind limitKind = LimitKind.Worksheets;
                    // The running worksheet count is kept in sharedStringBytes, one unit per
                    // sheet, and passed to checkLimit with 128.
                    long worksheetCount = resourceBudget.sharedStringBytes = resourceBudget.reserve(resourceBudget.sharedStringBytes, 1L, limitKind);
                    resourceBudget.limits.getClass();
                    ResourceBudget.checkLimit(128, worksheetCount, limitKind);
                    long nameLength = length;
                    // This bound keeps nameLength * 2 within long range before the charge.
                    if (nameLength < 0 || nameLength > 4611686018427387903L) {
                        resourceBudget.fail(null);
                        throw null;
                    }
                    // The charge is two per name character plus 256, so a name of "Sales" costs
                    // 266.
                    resourceBudget.charge((nameLength * 2) + 256);
                    Locale locale = Locale.ROOT;
                    String lowerCase = normalizeName.toLowerCase(locale);
                    ae.l_2.f(lowerCase, "toLowerCase(...)");
                    // Names are compared after lower-casing with Locale.ROOT, so "Sales" and
                    // "SALES" collide.
                    if (!this.sheetNames.add(lowerCase)) {
                        throw new SpreadsheetFormatException("Workbook sheet name is duplicated.", 0);
                    }
                    // The 2005 namespace carries the id in tabId; every other accepted namespace
                    // uses sheetId.
                    if (ae.l_2.c(this.workbookNamespace, "http://schemas.microsoft.com/office/excel/2005/8/workbook")) {
                        idAttributeName = "tabId";
                    } else {
                        idAttributeName = "sheetId";
                    }
                    String sheetIdText = DocumentUtils.getAttributeValue(attrs, idAttributeName);
                    if (sheetIdText == null) {
                        throw new SpreadsheetFormatException("Workbook sheet id is invalid.", 0);
                    }
                    Number sheetId = ie.t_2.U0(sheetIdText);
                    // The id text must give a U0 result above zero.
                    if (sheetId == null || sheetId.intValue() <= 0) {
                        throw new SpreadsheetFormatException("Workbook sheet id is invalid.", 0);
                    }
                    if (!this.sheetIds.add(sheetId)) {
                        throw new SpreadsheetFormatException("Workbook sheet id is duplicated.", 0);
                    }
                    // The relationship id is looked up under r:id and id; a value for which
                    // ie.m_2.q1 holds counts as absent.
                    String relationshipId = DocumentUtils.getAttributeValue(attrs, "r:id", "id");
                    if (relationshipId != null) {
                        if (ie.m_2.q1(relationshipId)) {
                            relationshipId = null;
                        }
                        if (relationshipId != null) {
                            // A relationship id already used by an earlier sheet throws rather
                            // than being shared.
                            if (this.relationshipIds.add(relationshipId)) {
                                String state = DocumentUtils.getAttributeValue(attrs, "state");
                                SheetVisibility sheetVisibility = SheetVisibility.Visible;
                                // No state means Visible. The accepted values hidden, veryHidden
                                // and visible are case-sensitive, and anything else throws.
                                if (state != null) {
                                    switch (state) {
                                        case "hidden":
                                            sheetVisibility = SheetVisibility.Hidden;
                                            break;
                                        case "veryHidden":
                                            sheetVisibility = SheetVisibility.VeryHidden;
                                            break;
                                        case "visible":
                                            break;
                                        default:
                                            throw new SpreadsheetFormatException("Workbook sheet visibility is invalid.", 0);
                                    }
                                }
                                // Entries are appended in document order, and only after every
                                // check has passed.
                                this.sheets.add(new RawWorkbookSheet(normalizeName, relationshipId, sheetVisibility));
                                return;
                            }
                            throw new SpreadsheetFormatException("Workbook worksheet relationship is duplicated.", 0);
                        }
                    }
                    // Reached when no relationship id survived the checks above.
                    throw new SpreadsheetFormatException("Workbook worksheet relationship is missing.", 0);
                case -1367784649:
                    // calcPr must be a direct child of the root. fullCalcOnLoad is set when either
                    // fullCalcOnLoad or forceFullCalc parses to true, and a later calcPr
                    // overwrites an earlier result.
                    if (elementName.equals("calcPr") && this.depth == 2 && ae.l_2.c(uri, this.workbookNamespace)) {
                        String fullCalcText = DocumentUtils.getAttributeValue(attrs, "fullCalcOnLoad");
                        // A missing attribute is parsed as the empty string; any result other than
                        // TRUE falls through to the next check.
                        Boolean fullCalc = XlsxParser.parseBooleanValue(fullCalcText != null ? fullCalcText : "");
                        if (ae.l_2.c(fullCalc, Boolean.TRUE)) {
                            flag = true;
                        } else {
                            String forceFullCalcText = DocumentUtils.getAttributeValue(attrs, "forceFullCalc");
                            Boolean forceFullCalc = XlsxParser.parseBooleanValue(forceFullCalcText != null ? forceFullCalcText : "");
                            if (ae.l_2.c(forceFullCalc != null ? Boolean.valueOf(forceFullCalc.booleanValue()) : null, Boolean.TRUE)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        }
                        this.fullCalcOnLoad = flag;
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden SAX callbacks do not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown as is; the declared
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
