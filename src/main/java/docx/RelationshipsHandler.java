/*
 * SAX handler whose behaviour the constructor fixes. The single-argument form tracks element
 * depth, checks the root against the package relationships namespace, and counts each Relationship
 * Id at depth 2. It stores those whose attributes pass validation as OoxmlRelationship objects,
 * with targets resolved against ownerPartPath, and getUniqueRelationships later filters them by
 * count. The three-argument form forwards start, end and character events to another handler and
 * notes whether the depth-1 element matches.
 */
package docx;

import app.util.l_2;
import ie.m_2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import ooxml.OoxmlRelationship;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Mode 0 collects the relationships of a relationships part; mode 1 forwards all events to a
 * delegate handler and records whether the root element has the expected name and namespace.
 */
public final class RelationshipsHandler extends DefaultHandler {
    public final int mode;
    // mode 0: relationship id to occurrence count; mode 1: the delegate handler
    public final Object idCountsOrDelegate;
    // mode 0: the parsed relationships; mode 1: the expected root namespace
    public final Serializable relationshipsOrNamespace;
    // mode 1: the expected root element name
    public final String ownerPartPath;
    /**
     * Set only when an element starts at depth 1, so it reflects the most recent depth-1 element,
     * which in a well-formed document is the root.
     */
    public boolean inRelationships;
    /**
     * Incremented on each start and decremented on each end, clamped at 0, so the root is depth 1
     * and its children are depth 2.
     */
    public int depth;

    /**
     * Delegating form; the delegate and both expected values are stored without checks, and no id
     * map or relationship list is created.
     */
    public RelationshipsHandler(DefaultHandler delegate, String rootName, String rootNamespace) {
        super();
        this.mode = 1;
        this.idCountsOrDelegate = delegate;
        this.ownerPartPath = rootName;
        this.relationshipsOrNamespace = rootNamespace;
    }

    /**
     * Collecting form; ownerPartPath goes through l_2.g and later serves as the base for resolving
     * each target.
     */
    public RelationshipsHandler(String ownerPartPath) {
        super();
        this.mode = 0;
        l_2.g(ownerPartPath, "ownerPartPath");
        this.ownerPartPath = ownerPartPath;
        this.idCountsOrDelegate = new LinkedHashMap();
        this.relationshipsOrNamespace = new ArrayList();
    }

    // Only relationships whose id occurs exactly once are returned.
    public Map getUniqueRelationships() {
        // If the root did not match, the collected list is ignored and ld.w_2.h is returned
        // instead.
        if (!this.inRelationships) {
            return ld.w_2.h;
        } else {
            // Walks the list in document order, so the LinkedHashMap keeps that order; for
            // example, ids rId1, rId2, rId1 give counts 2 and 1, so only the rId2 entry is
            // returned.
            Map unique = new LinkedHashMap();
            for (OoxmlRelationship relationship : (ArrayList<OoxmlRelationship>) this.relationshipsOrNamespace) {
                Integer count = (Integer) ((LinkedHashMap) this.idCountsOrDelegate).get(relationship.id);
                if (count == null || count.intValue() != 1) {
                    continue;
                }

                unique.put(relationship.id, relationship);
            }

            return unique;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        switch (this.mode) {
            case 1:
                l_2.g(ch, "ch");
                ((DefaultHandler)this.idCountsOrDelegate).characters(ch, start, length);
                return;
        }

        // In collecting mode, text is handed to the DefaultHandler base and otherwise unused.
        super.characters(ch, start, length);
    }

    @Override
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        switch (this.mode) {
            case 1:
                ((DefaultHandler)this.idCountsOrDelegate).endElement(uri, localName, qName);
                this.depth = this.depth - 1;
                if (this.depth < 0) {
                    this.depth = 0;
                }

                return;
        }

        // Collecting mode has no delegate, so only the depth is maintained.
        this.depth = this.depth - 1;
        if (this.depth < 0) {
            this.depth = 0;
        }

    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        switch (this.mode) {
            case 1:
                l_2.g(attributes, "attrs");
                this.depth = this.depth + 1;
                if (this.depth == 1) {
                    // A null uri is treated as an empty string before the namespace comparison.
                    String namespace = uri == null ? "" : uri;
                    this.inRelationships = XmlNames.localName(localName, qName).equals(this.ownerPartPath)
                            && namespace.equals((String)this.relationshipsOrNamespace);
                }

                ((DefaultHandler)this.idCountsOrDelegate).startElement(uri, localName, qName, attributes);
                return;
        }

        l_2.g(attributes, "attrs");
        this.depth = this.depth + 1;
        String name = XmlNames.localName(localName, qName);
        if (this.depth == 1) {
            this.inRelationships = name.equals("Relationships")
                    && l_2.c(uri, "http://schemas.openxmlformats.org/package/2006/relationships");
        } else if (this.inRelationships && this.depth == 2 && name.equals("Relationship")
                && l_2.c(uri, "http://schemas.openxmlformats.org/package/2006/relationships")) {
            // Blank values and values with surrounding whitespace are rejected.
            String id = AttributeReader.findUniqueAttribute("Id", attributes);
            if (id != null) {
                if (m_2.q1(id) || !id.equals(m_2.l2(id).toString())) {
                    id = null;
                }

                if (id != null) {
                    LinkedHashMap idCounts = (LinkedHashMap)this.idCountsOrDelegate;
                    Integer count = (Integer)idCounts.get(id);
                    // The count rises as soon as a usable Id is seen, before Type and Target are
                    // checked, so a repeated Id disqualifies that id even when only one of its
                    // elements yields a stored relationship.
                    idCounts.put(id, (count != null ? count.intValue() : 0) + 1);
                    String type = AttributeReader.findUniqueAttribute("Type", attributes);
                    if (type != null) {
                        if (m_2.q1(type) || !type.equals(m_2.l2(type).toString())) {
                            type = null;
                        }

                        if (type != null) {
                            String target = AttributeReader.findUniqueAttribute("Target", attributes);
                            if (target != null) {
                                if (m_2.q1(target) || !target.equals(m_2.l2(target).toString())) {
                                    target = null;
                                }

                                if (target != null) {
                                    String targetMode = AttributeReader.findUniqueAttribute("TargetMode", attributes);
                                    // Any TargetMode value other than the two accepted ones drops
                                    // the whole relationship, although its Id has already been
                                    // counted.
                                    if (targetMode == null || targetMode.equals("Internal") || targetMode.equals("External")) {
                                        ((ArrayList)this.relationshipsOrNamespace).add(new OoxmlRelationship(id, type, target, targetMode,
                                                DocumentHelpers.resolveRelationshipTarget(this.ownerPartPath, target, targetMode)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
