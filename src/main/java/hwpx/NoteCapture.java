/*
 * Mutable record of one note being collected: an id, a nesting depth, a body list, a blocks list
 * that starts empty and grows later, and a flag that setEndnote raises. Equality and hashing cover
 * all five, the mutable ones included.
 */
package hwpx;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.List;
import strings.Strings;

public final class NoteCapture {
    public final String id;
    public final int depth;
    public final List body;
    /**
     * Created empty here and never replaced; only its contents change after construction.
     */
    public final List blocks;
    public boolean endnote;

    public NoteCapture(int depth, String id, List body) {
        ae.l_2.g(id, "id");
        this.id = id;
        this.depth = depth;
        this.body = body;
        this.blocks = new ArrayList();
        // Starts false; setEndnote only raises it, and nothing here lowers it again.
        this.endnote = false;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final void setEndnote() {
        this.endnote = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoteCapture) {
                NoteCapture noteCapture = (NoteCapture) obj;
                if (!ae.l_2.c(this.id, noteCapture.id) || this.depth != noteCapture.depth
                        || !ae.l_2.c(this.body, noteCapture.body)
                        || !ae.l_2.c(this.blocks, noteCapture.blocks)
                        || this.endnote != noteCapture.endnote) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // blocks and endnote change after construction, so an instance's hash changes when blocks
        // are added or setEndnote runs. Do not mutate an instance while it is a key in a
        // hash-based collection.
        return Boolean.hashCode(this.endnote) +
                ValueHelpers.combineListHash(ValueHelpers.combineListHash(
                        StringUtils.combineInt(this.depth, this.id.hashCode() * 31, 31), 31, this.body), 31, this.blocks);
    }

    @Override
    public String toString() {
        boolean endnote = this.endnote;
        StringBuilder buildStringBuilder = LayoutMath.buildStringBuilder(this.depth, "NoteCapture(id=", this.id,
                ", depth=", ", body=");
        Strings.appendTwoLists(buildStringBuilder, this.body, ", blocks=", this.blocks, ", endnote=");
        return LayoutMath.appendBoolAndTrim(")", buildStringBuilder, endnote);
    }
}
