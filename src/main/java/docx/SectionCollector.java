/*
 * Checks elements of a parsed Word main document one at a time and appends those that pass to a
 * caller-supplied list, rejecting malformed structure through a fail helper. The mode picks the
 * rule set: modes 1, 2 and 4 collect the body element, while mode 0, mode 3 and every other value
 * collect section property (sectPr) elements. Each mode reports through its own helper:
 * ColumnEntry, HeaderFooter or SectionXml. The bodyElement field means different things per mode:
 * it is the expected parent of body in the body modes and the body itself in the sectPr modes.
 * Apart from the shared output list the instance holds only final fields, so the list order
 * follows the order in which elements are passed in.
 */
package docx;

import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import app.util.Intrinsics;
import core.Unit;
import counting.ResultUtils;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import strings.Strings;
import textops.StringUtils;
import textops.StringUtils2;

/**
 * Validates visited elements according to the selected mode and collects the accepted ones.
 */
public final class SectionCollector implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 each have their own rules, and any other value takes
     * the default branch.
     */
    public final int mode;
    /**
     * Namespace URI that accepted elements and the containers checked around them must carry,
     * compared with the result of XmlNodes.elementNamespace using Intrinsics.areEqual.
     */
    public final String namespace;
    /**
     * Compared by identity, never by value: in modes 1, 2 and 4 it must be the parent of the
     * accepted body element, while in mode 0, mode 3 and the default it must be the body that owns
     * a sectPr directly or through its paragraph.
     */
    public final Element bodyElement;
    /**
     * Output list owned by the caller and appended to in call order; nothing here clears it or
     * reads it back, so reusing one list across runs keeps the earlier entries.
     */
    public final ArrayList sections;

    public SectionCollector(String namespace, Element bodyElement, ArrayList sections, int mode) {
        this.mode = mode;
        this.namespace = namespace;
        this.bodyElement = bodyElement;
        this.sections = sections;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every accepted or ignored element yields Unit; a rejection never returns normally, since
        // each fail call is followed by a throw.
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        ArrayList sectionElements = this.sections;
        Node body = this.bodyElement;
        String namespace = this.namespace;
        // The cast assumes only Element nodes are passed in; any other object raises
        // ClassCastException here, before any mode check.
        Element element = (Element) obj;
        switch (mode) {
            case 0: {
                Set knownTags = ColumnEntry.knownTags;
                Intrinsics.checkNotNullParameter(element, "element");
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                // Mode 0: only sectPr tags are examined; every other element returns Unit
                // untouched.
                if (StringHelper.matchesTagName(element, "getTagName(...)", ':', "sectPr")) {
                    // A sectPr in another namespace fails before the skip check, so
                    // ColumnEntry.shouldSkip only ever sees sectPr elements in the expected
                    // namespace.
                    if (!Intrinsics.areEqual(XmlNodes.elementNamespace(element), namespace)) {
                        ColumnEntry.fail("A section property node has the wrong namespace.");
                        throw null;
                    }
                    // When ColumnEntry.shouldSkip returns true the element is ignored without
                    // error and is not collected.
                    if (!ColumnEntry.shouldSkip(namespace, element)) {
                        Node parentNode = element.getParentNode();
                        Element owner;
                        if (parentNode instanceof Element) {
                            owner = (Element) parentNode;
                        } else {
                            owner = null;
                        }
                        // A detached sectPr, or one whose parent is the Document node rather than
                        // an Element, has no owner and fails.
                        if (owner == null) {
                            ColumnEntry.fail("A section property node has no owner.");
                            throw null;
                        }
                        String ownerName = Strings.localName(owner, "getTagName(...)", ':');
                        if (ownerName.equals("body")) {
                            // Identity check: any body element other than the one passed in, such
                            // as one from another tree, is rejected.
                            if (owner != body) {
                                ColumnEntry.fail("A section property node is outside the live main-body section model.");
                                throw null;
                            }
                            // Walks backwards past text, comment and other non-element nodes to
                            // find the last element child of body, so trailing whitespace after
                            // the sectPr does not break the check.
                            Node lastChild = body.getLastChild();
                            Element lastElement = null;
                            while (lastChild != null) {
                                if (!(lastChild instanceof Element)) {
                                    lastChild = lastChild.getPreviousSibling();
                                } else {
                                    lastElement = (Element) lastChild;
                                    break;
                                }
                            }
                            // Only the final element child of body counts as the body-level
                            // section; a sectPr that is followed by a paragraph inside body fails.
                            if (lastElement == element) {
                                sectionElements.add(element);
                            } else {
                                ColumnEntry.fail("A section property node is outside the live main-body section model.");
                                throw null;
                            }
                        } else if (ownerName.equals("pPr")) {
                            Node ownerParent = owner.getParentNode();
                            Element paragraph;
                            if (ownerParent instanceof Element) {
                                paragraph = (Element) ownerParent;
                            } else {
                                paragraph = null;
                            }
                            if (paragraph != null && StringHelper.matchesTagName(paragraph, "getTagName(...)", ':', "p") && Intrinsics.areEqual(XmlNodes.elementNamespace(paragraph), namespace) && paragraph.getParentNode() == body) {
                                ArrayList properties = new ArrayList();
                                // Gathers every pPr child regardless of namespace, so a
                                // foreign-namespace pPr is reported below instead of being passed
                                // over.
                                for (Node child = paragraph.getFirstChild(); child != null; child = child.getNextSibling()) {
                                    if (child instanceof Element) {
                                        OfficeXmlParseLimits childLimits = XmlDom.defaultLimits;
                                        if (StringHelper.matchesTagName((Element) child, "getTagName(...)", ':', "pPr")) {
                                            properties.add(child);
                                        }
                                    }
                                }
                                if (!properties.isEmpty()) {
                                    Iterator it = properties.iterator();
                                    while (it.hasNext()) {
                                        if (!Intrinsics.areEqual(XmlNodes.elementNamespace((Element) it.next()), namespace)) {
                                            ColumnEntry.fail("A section paragraph has a wrong-namespace property container.");
                                            throw null;
                                        }
                                    }
                                }
                                // singleOrNull yields null for zero or several items, so this
                                // passes only when the owner is the paragraph's one and only pPr;
                                // two pPr children fail even when the sectPr sits in the first.
                                if (ListUtils.singleOrNull(properties) != owner) {
                                    ColumnEntry.fail("A section property node is outside the live main-body section model.");
                                    throw null;
                                }
                                sectionElements.add(element);
                            } else {
                                ColumnEntry.fail("A section property node is outside the live main-body section model.");
                                throw null;
                            }
                        } else {
                            // Any owner other than body or pPr, for example a run or a table cell,
                            // fails.
                            ColumnEntry.fail("A section property node is outside the live main-body section model.");
                            throw null;
                        }
                    } else {
                        return unit;
                    }
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(element, "element");
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                // Mode 1: collects body elements whose namespace matches and whose parent is the
                // stored bodyElement; a body failing either test makes the structure ambiguous,
                // and non-body elements pass through.
                if (StringHelper.matchesTagName(element, "getTagName(...)", ':', "body")) {
                    if (Intrinsics.areEqual(XmlNodes.elementNamespace(element), namespace) && element.getParentNode() == body) {
                        sectionElements.add(element);
                    } else {
                        Set knownTags = ColumnEntry.knownTags;
                        ColumnEntry.fail("The main document has an ambiguous body structure.");
                        throw null;
                    }
                }
                return unit;
            }
            case 2: {
                Set knownTags = HeaderFooter.knownTags;
                Intrinsics.checkNotNullParameter(element, "element");
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                // Mode 2 rejects a sectPrChange in the namespace wherever it is met, before any
                // body check; a sectPrChange in another namespace is not rejected by this test.
                if (StringHelper.matchesTagName(element, "getTagName(...)", ':', "sectPrChange") && Intrinsics.areEqual(XmlNodes.elementNamespace(element), namespace)) {
                    HeaderFooter.fail("Tracked section-property history makes page-number mutation ambiguous.");
                    throw null;
                }
                // Same body rule as mode 1, reported through HeaderFooter.fail.
                if (StringHelper.matchesTagName(element, "getTagName(...)", ':', "body")) {
                    if (Intrinsics.areEqual(XmlNodes.elementNamespace(element), namespace) && element.getParentNode() == body) {
                        sectionElements.add(element);
                    } else {
                        HeaderFooter.fail("The Word main part has an ambiguous body structure.");
                        throw null;
                    }
                }
                return unit;
            }
            case 3: {
                Set knownTags = HeaderFooter.knownTags;
                Intrinsics.checkNotNullParameter(element, "element");
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                if (StringHelper.matchesTagName(element, "getTagName(...)", ':', "sectPr")) {
                    // Mode 3 has no shouldSkip hook, so every sectPr in the namespace goes through
                    // the full ancestor and owner checks.
                    if (Intrinsics.areEqual(XmlNodes.elementNamespace(element), namespace)) {
                        // A section inside any tracked-change container is not a live section.
                        Node ancestorNode = element.getParentNode();
                        while (ancestorNode instanceof Element) {
                            OfficeXmlParseLimits ancestorLimits = XmlDom.defaultLimits;
                            Element ancestor = (Element) ancestorNode;
                            String tagName = ancestor.getTagName();
                            Intrinsics.checkNotNullExpressionValue(tagName, "getTagName(...)");
                            // The suffix test runs on the text after the last colon, or on the
                            // whole tag when there is none, so both w:pPrChange and an unprefixed
                            // sectPrChange match; the walk ends at the first non-Element parent.
                            if (StringUtils2.endsWith(StringUtils.substringAfterLast(tagName, ':', tagName), "Change", false)) {
                                HeaderFooter.fail("A section-property node is not a live Word section.");
                                throw null;
                            }
                            ancestorNode = ancestor.getParentNode();
                        }
                        Node parentNode = element.getParentNode();
                        Element owner;
                        if (parentNode instanceof Element) {
                            owner = (Element) parentNode;
                        } else {
                            owner = null;
                        }
                        if (owner == null) {
                            HeaderFooter.fail("A section-property node has no owner.");
                            throw null;
                        }
                        OfficeXmlParseLimits ownerLimits = XmlDom.defaultLimits;
                        String ownerName = Strings.localName(owner, "getTagName(...)", ':');
                        // valid is only cleared by the owner checks below, and every such case is
                        // reported once, with one message, after the checks finish.
                        boolean valid = true;
                        if (ownerName.equals("body")) {
                            if (owner == body) {
                                Node lastChild = body.getLastChild();
                                Element lastElement = null;
                                while (lastChild != null) {
                                    if (!(lastChild instanceof Element)) {
                                        lastChild = lastChild.getPreviousSibling();
                                    } else {
                                        lastElement = (Element) lastChild;
                                        break;
                                    }
                                }
                                if (lastElement == element) {
                                    valid = true;
                                } else {
                                    valid = false;
                                }
                            } else {
                                valid = false;
                            }
                        } else if (!ownerName.equals("pPr")) {
                            valid = false;
                        } else {
                            Node ownerParent = owner.getParentNode();
                            Element paragraph;
                            if (ownerParent instanceof Element) {
                                paragraph = (Element) ownerParent;
                            } else {
                                paragraph = null;
                            }
                            // Here the paragraph test goes through XmlNodes.getWordLocalName, with
                            // no separate namespace comparison as in mode 0.
                            if (paragraph != null && Intrinsics.areEqual(XmlNodes.getWordLocalName(paragraph), "p") && paragraph.getParentNode() == body) {
                                ArrayList children = HeaderFooter.childElements(paragraph);
                                int count;
                                // Counts pPr children instead of testing identity: since the owner
                                // is itself a pPr child of this paragraph, a count of exactly 1
                                // means the owner is the only one.
                                if (children.isEmpty()) {
                                    count = 0;
                                } else {
                                    count = 0;
                                    for (Object child : children) {
                                        if (Intrinsics.areEqual(XmlNodes.getWordLocalName((Element) child), "pPr")) {
                                            count++;
                                            // count only turns negative after passing
                                            // Integer.MAX_VALUE, and then the loop ends through
                                            // throwCountOverflow.
                                            if (count < 0) {
                                                ResultUtils.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                }
                                if (count != 1) {
                                    valid = false;
                                }
                            } else {
                                valid = false;
                            }
                        }
                        // Example: a sectPr that is the last element child of the live body keeps
                        // valid true and is collected; the same node placed before a trailing
                        // paragraph sets valid false and fails here.
                        if (!valid) {
                            HeaderFooter.fail("A section-property node is outside the live main-body section model.");
                            throw null;
                        }
                        sectionElements.add(element);
                    } else {
                        // A sectPr from another namespace fails here rather than being ignored.
                        HeaderFooter.fail("A section-property node is not a live Word section.");
                        throw null;
                    }
                }
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(element, "element");
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                // Mode 4: the same body rule as mode 1, with SectionXml.fail taking no message.
                if (StringHelper.matchesTagName(element, "getTagName(...)", ':', "body")) {
                    if (Intrinsics.areEqual(XmlNodes.elementNamespace(element), namespace) && element.getParentNode() == body) {
                        sectionElements.add(element);
                    } else {
                        SectionXml.fail();
                        throw null;
                    }
                }
                return unit;
            }
            default: {
                List childOrder = SectionXml.sectionChildOrder;
                Intrinsics.checkNotNullParameter(element, "element");
                OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                // Default mode: examines both sectPr and sectPrChange, but only sectPr is ever
                // collected; a sectPrChange in the namespace passes after its namespace check
                // alone.
                String localName = Strings.localName(element, "getTagName(...)", ':');
                if (localName.equals("sectPr") || localName.equals("sectPrChange")) {
                    if (Intrinsics.areEqual(XmlNodes.elementNamespace(element), namespace)) {
                        if (!localName.equals("sectPrChange")) {
                            // A sectPr nested anywhere under a sectPrChange in the namespace is
                            // skipped without error; a sectPrChange ancestor from another
                            // namespace fails instead.
                            for (Node ancestor = element.getParentNode(); ancestor instanceof Element; ancestor = ancestor.getParentNode()) {
                                OfficeXmlParseLimits ancestorLimits = XmlDom.defaultLimits;
                                if (StringHelper.matchesTagName((Element) ancestor, "getTagName(...)", ':', "sectPrChange")) {
                                    if (Intrinsics.areEqual(XmlNodes.elementNamespace((Element) ancestor), namespace)) {
                                        return unit;
                                    }
                                    SectionXml.fail();
                                    throw null;
                                }
                            }
                            Node parentNode = element.getParentNode();
                            if (!(parentNode instanceof Element)) {
                                SectionXml.fail();
                                throw null;
                            }
                            Element owner = (Element) parentNode;
                            // Unlike mode 0 and mode 3, the owner itself must also be in the
                            // namespace.
                            if (Intrinsics.areEqual(XmlNodes.elementNamespace(owner), namespace)) {
                                OfficeXmlParseLimits ownerLimits = XmlDom.defaultLimits;
                                String ownerName = Strings.localName(owner, "getTagName(...)", ':');
                                // For a body owner only identity with the live body is required;
                                // this branch does not demand that the sectPr be the last element
                                // child, as modes 0 and 3 do.
                                if (ownerName.equals("body")) {
                                    if (owner != body) {
                                        SectionXml.fail();
                                        throw null;
                                    }
                                } else {
                                    if (!ownerName.equals("pPr")) {
                                        SectionXml.fail();
                                        throw null;
                                    }
                                    Node ownerParent = owner.getParentNode();
                                    Element paragraph;
                                    if (ownerParent instanceof Element) {
                                        paragraph = (Element) ownerParent;
                                    } else {
                                        paragraph = null;
                                    }
                                    if (paragraph == null || !StringHelper.matchesTagName(paragraph, "getTagName(...)", ':', "p") || !Intrinsics.areEqual(XmlNodes.elementNamespace(paragraph), namespace) || paragraph.getParentNode() != body) {
                                        SectionXml.fail();
                                        throw null;
                                    }
                                    ArrayList properties = new ArrayList();
                                    // A foreign-namespace pPr fails during this scan, so the list
                                    // holds only namespace pPr children when singleOrNull is
                                    // applied.
                                    for (Node child = paragraph.getFirstChild(); child != null; child = child.getNextSibling()) {
                                        if (child instanceof Element) {
                                            OfficeXmlParseLimits childLimits = XmlDom.defaultLimits;
                                            if (StringHelper.matchesTagName((Element) child, "getTagName(...)", ':', "pPr")) {
                                                if (Intrinsics.areEqual(XmlNodes.elementNamespace((Element) child), namespace)) {
                                                    properties.add(child);
                                                } else {
                                                    SectionXml.fail();
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                    // Two pPr children, or one that is not the owner, fail.
                                    if (ListUtils.singleOrNull(properties) != owner) {
                                        SectionXml.fail();
                                        throw null;
                                    }
                                }
                            } else {
                                SectionXml.fail();
                                throw null;
                            }
                            // Checks direct children of the sectPr: a child whose local name
                            // appears in sectionChildOrder must be in the namespace, while
                            // unlisted children are not checked; for example a pgSz child from
                            // another namespace fails.
                            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                                if (child instanceof Element) {
                                    OfficeXmlParseLimits childLimits = XmlDom.defaultLimits;
                                    Element childElement = (Element) child;
                                    String tagName = childElement.getTagName();
                                    Intrinsics.checkNotNullExpressionValue(tagName, "getTagName(...)");
                                    if (SectionXml.sectionChildOrder.contains(StringUtils.substringAfterLast(tagName, ':', tagName)) && !Intrinsics.areEqual(XmlNodes.elementNamespace(childElement), namespace)) {
                                        SectionXml.fail();
                                        throw null;
                                    }
                                }
                            }
                            // pgSz and pgMar are looked up in the namespace before the sectPr is
                            // added, so any failure raised by findChildElement stops collection.
                            SectionXml.findChildElement(element, "pgSz", namespace);
                            SectionXml.findChildElement(element, "pgMar", namespace);
                            sectionElements.add(element);
                        }
                    } else {
                        SectionXml.fail();
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
