/*
 * Holds one header or footer part as an immutable record of its path, kind, label, usage list,
 * paragraph list and inventory token, compared by value over all six fields. The constructor
 * passes the four non-list fields, each with its name, to ae.l_2.g before storing anything, and it
 * keeps both lists by reference.
 */
package docx;

import java.util.ArrayList;
import java.util.List;

import app.layout.LayoutMath;
import database.ValueHelpers;
import text.StringConcat;

public final class Part {
    public final String path;
    public final app.docx.HeaderFooterType kind;
    public final String label;
    public final List usages;
    public final ArrayList paragraphs;
    public final String inventoryToken;

    public Part(String path, app.docx.HeaderFooterType kind, String label, List usages, ArrayList paragraphs, String inventoryToken) {
        ae.l_2.g(path, "path");
        ae.l_2.g(kind, "kind");
        ae.l_2.g(label, "label");
        ae.l_2.g(inventoryToken, "inventoryToken");
        this.path = path;
        this.kind = kind;
        this.label = label;
        this.usages = usages;
        this.paragraphs = paragraphs;
        this.inventoryToken = inventoryToken;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Part) {
                Part part = (Part) other;
                // Every field must match: kind is compared with == and the two lists with their
                // own equals.
                if (ae.l_2.c(this.path, part.path) && this.kind == part.kind && ae.l_2.c(this.label, part.label) && this.usages.equals(part.usages) && this.paragraphs.equals(part.paragraphs) && ae.l_2.c(this.inventoryToken, part.inventoryToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, starting with the path hash
        // times 31 plus the kind hash. That sum is multiplied by 31, and the helpers then fold in
        // label, usages and paragraphs. The token's hash is added last without multiplying.
        return this.inventoryToken.hashCode() + ValueHelpers.combineHash(ValueHelpers.hashWithList(StringConcat.hashWithString((this.kind.hashCode() + (this.path.hashCode() * 31)) * 31, this.label, 31), 31, this.usages), 31, this.paragraphs);
    }

    public final String toString() {
        return "Part(path=" + this.path + ", kind=" + this.kind + ", label=" + this.label + ", usages=" + this.usages + ", paragraphs=" + this.paragraphs + ", inventoryToken=" + this.inventoryToken + ")";
    }
}
