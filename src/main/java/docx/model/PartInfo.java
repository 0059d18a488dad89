/*
 * Holds one document part as loaded: its path, placement, raw XML, parsed DOM document and root,
 * the app-owned blocks found in it, and whether it has a page field outside those blocks.
 * findProblem turns that state into a user-facing error message or null. equals, hashCode and
 * toString cover all seven fields in declaration order.
 */
package docx.model;

import java.util.ArrayList;

import helpers.DataClassHelpers;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import text2.HashUtils;

public final class PartInfo {
    public final String path;
    public final Placement placement;
    public final String xml;
    public final Document document;
    public final Element root;
    public final ArrayList ownedBlocks;
    public final boolean hasUnownedPageField;

    public PartInfo(String path, Placement placement, String xml, Document document, Element root, ArrayList ownedBlocks, boolean hasUnownedPageField) {
        this.path = path;
        this.placement = placement;
        this.xml = xml;
        this.document = document;
        this.root = root;
        this.ownedBlocks = ownedBlocks;
        this.hasUnownedPageField = hasUnownedPageField;
    }

    /**
     * Checks the unowned page field before the blocks and returns the first problem it finds; null
     * means the part passes. For example, a part with the flag clear and two blocks, the second
     * with a null specification, yields the unsupported-markup message.
     */
    public final String findProblem() {
        if (this.hasUnownedPageField) {
            return "A relationship-owned header or footer contains a PAGE or NUMPAGES field not owned by this app.";
        }
        ArrayList<OwnedBlock> arrayList = this.ownedBlocks;
        if (!arrayList.isEmpty()) {
            for (OwnedBlock block : arrayList) {
                if (block.specification == null) {
                    return "An app-owned page-number block was changed into unsupported Word markup.";
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PartInfo)) return false;
        PartInfo o = (PartInfo) other;
        return this.path.equals(o.path) && this.placement == o.placement && this.xml.equals(o.xml)
                && this.document.equals(o.document) && this.root.equals(o.root)
                && this.ownedBlocks.equals(o.ownedBlocks) && this.hasUnownedPageField == o.hasUnownedPageField;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31 and adds the boolean last, so
        // the hash covers the same fields that equals compares.
        int pathHash = this.path.hashCode() * 31;
        int xmlHash = HashUtils.hashString((this.placement.hashCode() + pathHash) * 31, 31, this.xml);
        int documentHash = (this.document.hashCode() + xmlHash) * 31;
        int rootHash = (this.root.hashCode() + documentHash) * 31;
        int blocksHash = DataClassHelpers.hashWith(this.ownedBlocks, rootHash, 31);
        return Boolean.hashCode(this.hasUnownedPageField) + blocksHash;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.finishWithBoolean(")",
                new StringBuilder("PartInfo(path=").append(this.path).append(", placement=").append(this.placement)
                .append(", xml=").append(this.xml).append(", document=").append(this.document).append(", root=")
                .append(this.root).append(", ownedBlocks=").append(this.ownedBlocks)
                .append(", hasUnownedPageField="), this.hasUnownedPageField);
    }
}
