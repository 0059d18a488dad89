/*
 * Bundles one header or footer part: its path, placement, raw XML, parsed DOM, root and the
 * page-number blocks found in it. validationError reports why the part cannot be handled. Equality
 * compares every field, including the DOM objects.
 */
package docx;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class PartInfo {
    public final String path;
    public final Placement placement;
    public final String xml;
    public final Document document;
    public final Element root;
    public final ArrayList<OwnedBlock> ownedBlocks;
    public final boolean hasUnownedPageField;

    /**
     * All values are stored as given, and the constructor does no checking.
     */
    public PartInfo(String str, Placement headerFooterPlacement, String str2, Document document, Element root, ArrayList<OwnedBlock> ownedBlocks, boolean hasUnownedPageField) {
        this.path = str;
        this.placement = headerFooterPlacement;
        this.xml = str2;
        this.document = document;
        this.root = root;
        this.ownedBlocks = ownedBlocks;
        this.hasUnownedPageField = hasUnownedPageField;
    }

    /**
     * Returns null when the part is acceptable; otherwise it returns a message for the first
     * problem found. An unowned page field is reported before any owned block. A single owned
     * block with a null specification is enough to trigger the unsupported-markup message.
     */
    public final String validationError() {
        if (this.hasUnownedPageField) {
            return "A relationship-owned header or footer contains a PAGE or NUMPAGES field not owned by this app.";
        }
        if (!this.ownedBlocks.isEmpty()) {
            Iterator it = ((Iterable) this.ownedBlocks).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((OwnedBlock) it.next()).specification == null) {
                    return "An app-owned page-number block was changed into unsupported Word markup.";
                }
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Document and Element are compared with their own equals, so two separate parses of the
        // same XML are not necessarily equal.
        if (!(obj instanceof PartInfo) || !this.path.equals(((PartInfo) obj).path) || this.placement != ((PartInfo) obj).placement || !this.xml.equals(((PartInfo) obj).xml) || !this.document.equals(((PartInfo) obj).document) || !this.root.equals(((PartInfo) obj).root) || !this.ownedBlocks.equals(((PartInfo) obj).ownedBlocks) || this.hasUnownedPageField != ((PartInfo) obj).hasUnownedPageField) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (((((((((((this.path.hashCode() * 31) + this.placement.hashCode()) * 31) + this.xml.hashCode()) * 31) + this.document.hashCode()) * 31) + this.root.hashCode()) * 31) + this.ownedBlocks.hashCode()) * 31) + Boolean.hashCode(this.hasUnownedPageField);
    }

    public final String toString() {
        return "PartInfo(path=" + this.path + ", placement=" + this.placement + ", xml=" + this.xml + ", document=" + this.document + ", root=" + this.root + ", ownedBlocks=" + this.ownedBlocks + ", hasUnownedPageField=" + this.hasUnownedPageField + ")";
    }
}
