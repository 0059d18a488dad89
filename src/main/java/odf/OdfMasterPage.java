/*
 * Immutable value holding a master page's name, its list of blocks and an optional style name,
 * with value equality over all three fields and a readable string form.
 */
package odf;

import java.util.List;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import strings.BuilderAppender;

public final class OdfMasterPage {
    public final String name;
    public final List blocks;
    public final String styleName;

    /**
     * The arguments come in a different order from the fields: the second argument becomes
     * styleName and the list comes last.
     */
    public OdfMasterPage(String str, String str2, List list) {
        this.name = str;
        this.blocks = list;
        this.styleName = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfMasterPage)) {
            return false;
        }
        OdfMasterPage odfMasterPage = (OdfMasterPage) obj;
        if (!Intrinsics.areEqual(this.name, odfMasterPage.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blocks, odfMasterPage.blocks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleName, odfMasterPage.styleName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme: name's hash times 31 is folded together with the blocks
        // list, and then the style name adds its hash, or 0 when it is null.
        int iCombineList = BuilderAppender.combineList(this.name.hashCode() * 31, 31, this.blocks);
        String str = this.styleName;
        return iCombineList + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return HashUtil.appendSuffix(BuilderAppender.appendFields3("OdfMasterPage(name=", this.name, ", blocks=", this.blocks, ", styleName="), this.styleName, ")");
    }
}
