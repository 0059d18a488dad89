package app.document2;

import java.util.Objects;

/**
 * One PDF action found by PdfActionScanner: where it sits (location, page index when it belongs to a
 * page), the event that triggers it, its /S type and an optional cleaned detail (at most 240 chars).
 * Value class: equality covers all five fields.
 */
public final class ActionEntry {
    public final String location;
    public final Integer pageIndex;
    public final String trigger;
    public final String actionType;
    public final String detail;

    public ActionEntry(String location, Integer pageIndex, String trigger, String actionType, String detail) {
        this.location = location;
        this.pageIndex = pageIndex;
        this.trigger = trigger;
        this.actionType = actionType;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEntry)) {
            return false;
        }
        ActionEntry other = (ActionEntry) obj;
        return Objects.equals(this.location, other.location) && Objects.equals(this.pageIndex, other.pageIndex)
                && Objects.equals(this.trigger, other.trigger) && Objects.equals(this.actionType, other.actionType)
                && Objects.equals(this.detail, other.detail);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.location, this.pageIndex, this.trigger, this.actionType, this.detail);
    }

    @Override
    public final String toString() {
        return "ActionEntry(location=" + this.location + ", pageIndex=" + this.pageIndex + ", trigger=" + this.trigger
                + ", actionType=" + this.actionType + ", detail=" + this.detail + ")";
    }
}
