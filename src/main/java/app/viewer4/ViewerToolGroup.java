/*
 * Pairs a title with a list of actions as an immutable value. Both are passed to ae.l_2.g with
 * their names before they are stored.
 */
package app.viewer4;

import java.util.List;

public final class ViewerToolGroup {
    public final String title;
    public final List actions;

    public ViewerToolGroup(String str, List list) {
        ae.l_2.g(str, "title");
        ae.l_2.g(list, "actions");
        this.title = str;
        this.actions = list;
    }

    public final List getActions() {
        // Hands back the stored list reference itself.
        return this.actions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerToolGroup)) {
            return false;
        }
        ViewerToolGroup viewerToolGroup = (ViewerToolGroup) obj;
        return ae.l_2.c(this.title, viewerToolGroup.title) && ae.l_2.c(this.actions, viewerToolGroup.actions);
    }

    @Override
    public final int hashCode() {
        // Example: title "a" (hash 97) with an empty list (hash 1 under the List contract) gives 1
        // + 97·31 = 3008.
        return this.actions.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ViewerToolGroup(title=" + this.title + ", actions=" + this.actions + ")";
    }
}
