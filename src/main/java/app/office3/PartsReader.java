/*
 * Collects declared parts from the root part of a presentation or a workbook as elements stream
 * past. Kind 0 checks that the first element is presentation in a known presentation namespace and
 * adds an ErrorCode holding the relationship id for each matching element, up to 500. Other kinds
 * check for a workbook root and add a DeclaredSheet for each sheet element, up to 128, with a
 * numbered name and the state visible filled in when missing. The depth counter, root flag, result
 * list and limit flag are all owned by the caller and updated in place.
 */
package app.office3;

import app.coroutine.jobs.HashUtil;
import geom.BooleanRef;
import geom.IntRef;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

import java.util.ArrayList;

import docx.OfficeUtil;

public final class PartsReader implements XmlHandler {
    // 0 reads the slide list of a presentation, any other kind the sheets of a workbook
    public final int kind;
    /**
     * A value of 0 means the next start element is the root.
     */
    public final IntRef depthState;
    public final BooleanRef matchFlag;
    public final ArrayList results;
    public final BooleanRef limitFlag;

    public PartsReader(IntRef depthState, BooleanRef rootOk, ArrayList results, BooleanRef tooMany, int kind) {
        this.kind = kind;
        this.depthState = depthState;
        this.matchFlag = rootOk;
        this.results = results;
        this.limitFlag = tooMany;
    }

    @Override
    public void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        if (this.kind == 0) {
            String ns = name.namespaceUri;
            String tag = OfficeUtil.resolvePrefixedName(name.localName, name.qualifiedName);
            IntRef depth = this.depthState;
            // The root test runs only at depth 0, so the flag reflects the first element alone.
            if (depth.element == 0) {
                boolean ok = tag.equals("presentation");
                boolean inDeck = ok && OfficeParts.presentationNamespaces.contains(ns);
                this.matchFlag.element = inDeck;
            }
            // Matching elements are taken at any depth, as long as their namespace is a
            // presentation namespace.
            if (tag.equals("")) {
                boolean inDeck = OfficeParts.presentationNamespaces.contains(ns);
                if (inDeck) {
                    ArrayList slideParts2 = this.results;
                    // Once 500 entries exist, further matches set the limit flag instead of
                    // adding, so this handler never grows the list past 500.
                    if (slideParts2.size() >= 500) {
                        this.limitFlag.element = true;
                    } else {
                        String rid = OfficeParts.findIdAttribute(attributes, OfficeParts.relationshipNamespaces);
                        slideParts2.add(new ErrorCode(rid));
                    }
                }
            }
            // Depth is raised only after the checks, so the root test sees 0 for the first
            // element.
            depth.element++;
        } else {
            String ns = name.namespaceUri;
            String tag = OfficeUtil.resolvePrefixedName(name.localName, name.qualifiedName);
            IntRef depth = this.depthState;
            if (depth.element == 0) {
                boolean ok = tag.equals("workbook");
                boolean inDeck = ok && OfficeParts.spreadsheetNamespaces.contains(ns);
                this.matchFlag.element = inDeck;
            }
            if (tag.equals("sheet")) {
                boolean inDeck = OfficeParts.spreadsheetNamespaces.contains(ns);
                if (inDeck) {
                    ArrayList sheets = this.results;
                    // Sheets stop at 128 entries; later matches set the limit flag instead.
                    if (sheets.size() >= 128) {
                        this.limitFlag.element = true;
                    } else {
                        String name2 = OfficeParts.findAttributeValue(attributes, "name");
                        if (name2 == null) {
                            // An unnamed sheet is named from its position: with two sheets already
                            // collected, the third gets index 3, passed to HashUtil.indexedName
                            // with the prefix "Sheet ".
                            int index = sheets.size() + 1;
                            name2 = HashUtil.indexedName(index, "Sheet ");
                        }
                        String rid2 = OfficeParts.findIdAttribute(attributes, OfficeParts.relationshipNamespaces);
                        String state = OfficeParts.findAttributeValue(attributes, "state");
                        if (state == null) state = "visible";
                        sheets.add(new DeclaredSheet(name2, rid2, state));
                    }
                }
            }
            depth.element++;
        }
    }

    @Override
    public void endElement(OfficeXmlElementName name) {
        IntRef depth = this.depthState;
        if (this.kind == 0) {
            int next = depth.element - 1;
            // Both kinds step depth back the same way, floored at 0.
            depth.element = next < 0 ? 0 : next;
        } else {
            int next = depth.element - 1;
            depth.element = next < 0 ? 0 : next;
        }
    }
}
