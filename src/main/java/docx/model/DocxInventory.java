/*
 * Immutable snapshot of an opened DOCX package. It holds the canonical entry names, the main
 * document DOM and root element, the word and relationship namespace strings, sections,
 * relationships with their raw XML, content types, parts keyed by path, references, effective
 * targets and a token. equals compares all thirteen fields in declaration order. hashCode folds
 * them in the same order with a factor of 31, partly through shared hashing helpers. Every field
 * except relationships and relationshipsXml is dereferenced directly in equals or hashCode, so
 * those eleven must be non-null.
 */
package docx.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import strings.BuilderAppender;
import text2.HashUtils;

public final class DocxInventory {

    public final Set canonicalEntries;
    public final Document mainDocument;
    public final Element mainRoot;
    public final String wordNamespace;
    public final String relationshipNamespace;
    public final ArrayList sections;
    public final List relationships;
    public final String relationshipsXml;
    public final Bounds contentTypes;
    /**
     * LinkedHashMap keeps insertion order, so iteration and toString list parts in the order they
     * were put in.
     */
    public final LinkedHashMap partsByPath;
    public final ArrayList references;
    /**
     * Also a LinkedHashMap, so its entry order is preserved the same way as in partsByPath.
     */
    public final LinkedHashMap effectiveTargets;
    public final String token;

    public DocxInventory(Set canonicalEntries, Document mainDocument, Element mainRoot, String wordNamespace, String relationshipNamespace, ArrayList sections, List relationships, String relationshipsXml, Bounds contentTypes, LinkedHashMap partsByPath, ArrayList references, LinkedHashMap effectiveTargets, String token) {
        le.k_2.g(relationships, "relationships");
        le.k_2.g(token, "token");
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

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocxInventory)) {
            return false;
        }
        DocxInventory other = (DocxInventory) o;
        // Fields are checked in declaration order and the first mismatch ends the check.
        // relationships, relationshipsXml and token go through le.k_2.c, while the rest call
        // equals on this instance's value.
        if (!this.canonicalEntries.equals(other.canonicalEntries) || !this.mainDocument.equals(other.mainDocument) || !this.mainRoot.equals(other.mainRoot) || !this.wordNamespace.equals(other.wordNamespace) || !this.relationshipNamespace.equals(other.relationshipNamespace) || !this.sections.equals(other.sections) || !le.k_2.c(this.relationships, other.relationships) || !le.k_2.c(this.relationshipsXml, other.relationshipsXml) || !this.contentTypes.equals(other.contentTypes) || !this.partsByPath.equals(other.partsByPath) || !this.references.equals(other.references) || !this.effectiveTargets.equals(other.effectiveTargets) || !le.k_2.c(this.token, other.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.canonicalEntries.hashCode() * 31;
        int h1 = (this.mainDocument.hashCode() + h) * 31;
        // mainRoot is added and multiplied by 31, then the two namespace strings are combined in
        // through HashUtils.hashCombine with the same multiplier.
        int h2 = HashUtils.hashCombine(HashUtils.hashCombine((this.mainRoot.hashCode() + h1) * 31, 31, this.wordNamespace), 31, this.relationshipNamespace);
        int h3 = BuilderAppender.mixList(ConcurrentHelpers.listHashMix(this.sections, h2, 31), 31, this.relationships);
        // relationshipsXml is the only field null-checked here, contributing 0 when absent.
        int h4 = (h3 + (this.relationshipsXml == null ? 0 : this.relationshipsXml.hashCode())) * 31;
        int h5 = DocxXmlUtils.hashCombineMap((this.contentTypes.hashCode() + h4) * 31, 31, this.partsByPath);
        int h6 = DocxXmlUtils.hashCombineMap(ConcurrentHelpers.listHashMix(this.references, h5, 31), 31, this.effectiveTargets);
        // token is added last, without a further multiplication by 31.
        return this.token.hashCode() + h6;
    }

    @Override
    public final String toString() {
        // The printed label is Inventory rather than the class name.
        StringBuilder sb = new StringBuilder("Inventory(canonicalEntries=");
        sb.append(this.canonicalEntries);
        sb.append(", mainDocument=");
        sb.append(this.mainDocument);
        sb.append(", mainRoot=");
        sb.append(this.mainRoot);
        sb.append(", wordNamespace=");
        sb.append(this.wordNamespace);
        sb.append(", relationshipNamespace=");
        sb.append(this.relationshipNamespace);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", relationships=");
        sb.append(this.relationships);
        sb.append(", relationshipsXml=");
        sb.append(this.relationshipsXml);
        sb.append(", contentTypes=");
        sb.append(this.contentTypes);
        sb.append(", partsByPath=");
        sb.append(this.partsByPath);
        sb.append(", references=");
        sb.append(this.references);
        sb.append(", effectiveTargets=");
        sb.append(this.effectiveTargets);
        sb.append(", token=");
        return HashUtil.appendTail(sb, this.token, ")");
    }
}
