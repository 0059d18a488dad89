/*
 * Immutable value gathering a parsed DOM document and its root element, two namespace strings,
 * sections, relationships with their raw XML, content types, parts keyed by path, references,
 * effective targets and a token. Equality and hashing cover all thirteen fields, so two
 * inventories match only when every field compares equal. relationshipsXml is the one field that
 * hashCode lets be null.
 */
package docx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class Inventory {
    /**
     * Compared with set equality, so iteration order does not affect equals.
     */
    public final Set canonicalEntries;
    public final Document mainDocument;
    public final Element mainRoot;
    public final String wordNamespace;
    public final String relationshipNamespace;
    /**
     * Compared as a list, so equality depends on the order of sections as well as their contents.
     */
    public final ArrayList sections;
    public final List relationships;
    /**
     * May be null; hashCode maps a null value to 0 for this field only.
     */
    public final String relationshipsXml;
    public final ContentTypesInfo2 contentTypes;
    /**
     * Insertion order is kept for iteration, but map equality ignores it.
     */
    public final LinkedHashMap partsByPath;
    public final ArrayList references;
    public final LinkedHashMap effectiveTargets;
    /**
     * Must be non-null, because hashCode calls token.hashCode() directly.
     */
    public final String token;

    /**
     * Stores each argument as given without copying, so later changes to the passed collections
     * show through this object and also change its hash.
     */
    public Inventory(Set canonicalEntries, Document mainDocument, Element mainRoot, String wordNamespace, String relationshipNamespace, ArrayList sections, List relationships, String relationshipsXml, ContentTypesInfo2 contentTypes, LinkedHashMap partsByPath, ArrayList references, LinkedHashMap effectiveTargets, String token) {
        this.canonicalEntries = canonicalEntries;
        this.mainDocument = mainDocument;
        this.mainRoot = mainRoot;
        this.wordNamespace = wordNamespace;
        this.relationshipNamespace = relationshipNamespace;
        this.sections = sections;
        this.relationships = relationships;
        this.relationshipsXml = relationshipsXml;
        this.contentTypes = contentTypes;
        this.partsByPath = partsByPath;
        this.references = references;
        this.effectiveTargets = effectiveTargets;
        this.token = token;
    }

    public String toString() {
        return "Inventory(canonicalEntries=" + this.canonicalEntries + ", mainDocument=" + this.mainDocument + ", mainRoot=" + this.mainRoot + ", wordNamespace=" + this.wordNamespace + ", relationshipNamespace=" + this.relationshipNamespace + ", sections=" + this.sections + ", relationships=" + this.relationships + ", relationshipsXml=" + this.relationshipsXml + ", contentTypes=" + this.contentTypes + ", partsByPath=" + this.partsByPath + ", references=" + this.references + ", effectiveTargets=" + this.effectiveTargets + ", token=" + this.token + ')';
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 before each addition. For two
     * fields a and b the result is a*31 + b, so reordering fields changes every hash.
     */
    public int hashCode() {
        int result = this.canonicalEntries.hashCode();
        result = (result * 31 + this.mainDocument.hashCode()) * 31 + this.mainRoot.hashCode();
        result = (result * 31 + this.wordNamespace.hashCode()) * 31 + this.relationshipNamespace.hashCode();
        result = (result * 31 + this.sections.hashCode()) * 31 + this.relationships.hashCode();
        String string = this.relationshipsXml;
        result = (result * 31 + (string == null ? 0 : string.hashCode())) * 31 + this.contentTypes.hashCode();
        result = (result * 31 + this.partsByPath.hashCode()) * 31 + this.references.hashCode();
        result = (result * 31 + this.effectiveTargets.hashCode()) * 31 + this.token.hashCode();
        return result;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Inventory)) {
            return false;
        }
        Inventory inventory = (Inventory)other;
        if (!this.canonicalEntries.equals(inventory.canonicalEntries)) {
            return false;
        }
        if (!this.mainDocument.equals(inventory.mainDocument)) {
            return false;
        }
        if (!this.mainRoot.equals(inventory.mainRoot)) {
            return false;
        }
        if (!this.wordNamespace.equals(inventory.wordNamespace)) {
            return false;
        }
        if (!this.relationshipNamespace.equals(inventory.relationshipNamespace)) {
            return false;
        }
        if (!this.sections.equals(inventory.sections)) {
            return false;
        }
        if (!ae.l_2.c(this.relationships, inventory.relationships)) {
            return false;
        }
        if (!ae.l_2.c(this.relationshipsXml, inventory.relationshipsXml)) {
            return false;
        }
        if (!this.contentTypes.equals(inventory.contentTypes)) {
            return false;
        }
        if (!this.partsByPath.equals(inventory.partsByPath)) {
            return false;
        }
        if (!this.references.equals(inventory.references)) {
            return false;
        }
        if (!this.effectiveTargets.equals(inventory.effectiveTargets)) {
            return false;
        }
        return ae.l_2.c(this.token, inventory.token);
    }
}
