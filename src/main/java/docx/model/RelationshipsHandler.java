/*
 * Streaming XML handler that collects the entries of a package relationships part. startElement
 * tracks depth, checks that the root is Relationships in the package relationships namespace, and
 * reads Id, Type, Target and TargetMode from each direct Relationship child through
 * WordDocumentLoader.findRelationshipTarget. Each accepted id is counted in idCounts. Each
 * complete entry is stored with its target resolved against ownerPartPath. getUniqueRelationships
 * reads both collections and keeps only ids seen once.
 */
package docx.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import app.office.OfficeDocumentUtils;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.Relationship;
import ooxml.XmlHandler;

public final class RelationshipsHandler implements XmlHandler {
    public final String ownerPartPath;
    /**
     * Counts every id that passes the checks, including ids on elements that are later dropped for
     * a bad Type, Target or TargetMode.
     */
    public final LinkedHashMap<String, Integer> idCounts = new LinkedHashMap();
    /**
     * Holds accepted entries in document order, and may hold several entries with the same id.
     */
    public final ArrayList<Relationship> relationships = new ArrayList();
    public int depth;
    public boolean inRelationships;

    public RelationshipsHandler(String ownerPartPath) {
        le.k_2.g(ownerPartPath, "ownerPartPath");
        this.ownerPartPath = ownerPartPath;
    }

    @Override
    public void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        int i = this.depth + 1;
        this.depth = i;
        String elementName = name.localName;
        String elementNamespace = name.namespaceUri;
        if (i == 1) {
            this.inRelationships = elementName.equals("Relationships") && elementNamespace.equals("http://schemas.openxmlformats.org/package/2006/relationships");
        } else if (this.inRelationships && i == 2 && elementName.equals("Relationship") && elementNamespace.equals("http://schemas.openxmlformats.org/package/2006/relationships")) {
            String rawId = WordDocumentLoader.findRelationshipTarget(attrs, "Id");
            if (rawId != null) {
                // Blank values and values with surrounding whitespace are rejected.
                String id = te.n_2.P0(rawId) ? null : !rawId.equals(te.n_2.L1(rawId).toString()) ? null : rawId;
                if (id != null) {
                    // The id is counted before Type and Target are checked. Example: two elements
                    // with Id rId1, the first complete and the second lacking Target, leave a
                    // count of 2, so getUniqueRelationships returns neither.
                    Integer count = this.idCounts.get(id);
                    this.idCounts.put(id, (count != null ? count.intValue() : 0) + 1);
                    String rawType = WordDocumentLoader.findRelationshipTarget(attrs, "Type");
                    if (rawType != null) {
                        String type = te.n_2.P0(rawType) ? null : !rawType.equals(te.n_2.L1(rawType).toString()) ? null : rawType;
                        if (type != null) {
                            String rawTarget = WordDocumentLoader.findRelationshipTarget(attrs, "Target");
                            if (rawTarget != null) {
                                String target = te.n_2.P0(rawTarget) ? null : !rawTarget.equals(te.n_2.L1(rawTarget).toString()) ? null : rawTarget;
                                if (target != null) {
                                    String targetMode = WordDocumentLoader.findRelationshipTarget(attrs, "TargetMode");
                                    // TargetMode is optional. When present it must equal Internal
                                    // or External exactly, case included, or the entry is skipped
                                    // while its id stays counted.
                                    if (targetMode == null || targetMode.equals("Internal") || targetMode.equals("External")) {
                                        this.relationships.add(new Relationship(id, type, target, targetMode, OfficeDocumentUtils.resolveRelativePath(this.ownerPartPath, target, targetMode)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void endElement(OfficeXmlElementName name) {
        this.depth = this.depth > 0 ? this.depth - 1 : 0;
    }

    // Only relationships whose id occurs exactly once are returned.
    public final Map<String, Relationship> getUniqueRelationships() {
        // inRelationships reflects the last element opened at depth 1, so a part whose root is
        // anything else yields vd.w_2.g.
        if (this.inRelationships) {
            Map<String, Relationship> result = new LinkedHashMap();
            for (Relationship relationship : this.relationships) {
                Integer count = (Integer) this.idCounts.get(relationship.id);
                // Each listed entry's id was counted before the entry was added, so its count is
                // at least 1. A count of exactly 1 keeps it, in document order.
                if (count != null && count.intValue() == 1) {
                    result.put(relationship.id, relationship);
                }
            }
            return result;
        }
        return (Map) vd.w_2.g;
    }
}
