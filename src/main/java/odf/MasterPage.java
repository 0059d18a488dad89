/*
 * Immutable master page record holding a name, a list of blocks and an optional style name, with
 * value-based equality, hashing and text form over those three fields.
 */
package odf;

import app.util.l_2;
import database.ValueHelpers;
import java.util.List;

public final class MasterPage {

    public final String name;
    public final List blocks;
    public final String styleName;

    public MasterPage(String name, String styleName, List blocks) {
        this.name = name;
        this.blocks = blocks;
        this.styleName = styleName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MasterPage)) return false;
        MasterPage o = (MasterPage) other;
        return l_2.c(this.name, o.name) && l_2.c(this.blocks, o.blocks) && l_2.c(this.styleName, o.styleName);
    }

    @Override
    public int hashCode() {
        // A null styleName adds 0, while name is dereferenced directly, so hashing needs a
        // non-null name.
        return ValueHelpers.b(name.hashCode() * 31, 31, blocks) + (styleName == null ? 0 : styleName.hashCode());
    }

    @Override
    public String toString() {
        return "OdfMasterPage(name=" + name + ", blocks=" + blocks + ", styleName=" + styleName + ")";
    }
}
