/*
 * Value pairing a non-null title with a non-null action list, with equals, hashCode and toString
 * based on both fields.
 */
package app.viewer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerToolGroup {
    public final String title;
    public final List actions;

    public ViewerToolGroup(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(list, "actions");
        this.title = str;
        this.actions = list;
    }

    public final List getActions() {
        return this.actions;
    }

    @Override
    public final boolean equals(Object obj) {
        // Outside the identity shortcut, two groups are equal only when their titles and action
        // lists are both equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerToolGroup)) {
            return false;
        }
        ViewerToolGroup viewerToolGroup = (ViewerToolGroup) obj;
        if (!Intrinsics.areEqual(this.title, viewerToolGroup.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, viewerToolGroup.actions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash is multiplied by 31 and the list hash is added; for example, a title hash
        // of 2 and an actions hash of 5 give 67.
        return this.actions.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ViewerToolGroup(title=" + this.title + ", actions=" + this.actions + ")";
    }
}
