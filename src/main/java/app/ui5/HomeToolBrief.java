/*
 * Pairs a HomeAction with the StateSetterAction2 that starts it, as a value compared by both
 * parts. equals and hashCode both call methods on start, so they need it to be non-null.
 */
package app.ui5;

import app.viewer2.StateSetterAction2;

public final class HomeToolBrief {
    public final HomeAction action;
    public final StateSetterAction2 start;

    public HomeToolBrief(HomeAction homeAction, StateSetterAction2 start) {
        ae.l_2.g(homeAction, "action");
        this.action = homeAction;
        this.start = start;
    }

    public final HomeAction getAction() {
        return this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeToolBrief) {
                HomeToolBrief homeToolBrief = (HomeToolBrief) obj;
                // action is compared by reference, while start uses its own equals.
                if (this.action == homeToolBrief.action && this.start.equals(homeToolBrief.start)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 × action's hash + start's hash: hashes 2 and 5 give 67.
        return this.start.hashCode() + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeToolBrief(action=" + this.action + ", start=" + this.start + ")";
    }
}
