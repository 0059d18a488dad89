/*
 * Holds an alert's title, optional message and actions, and rejects invalid action lists at
 * construction. equals, hashCode and toString cover all three fields. The list must hold one to
 * three AppleAlertAction items with at most one marked cancel.
 */
package app.alert;

import java.util.List;
import strings.BuilderAppender;
import text2.HashUtils;

public final class AppleAlert {
    public final String title;
    public final String message;
    public final List actions;

    /**
     * Title must be non-null via le.k_2.g while message may be null. With four actions, or with
     * two actions that both have cancel set, the constructor throws IllegalArgumentException.
     */
    public AppleAlert(String str, String str2, List list) {
        le.k_2.g(str, "title");
        this.title = str;
        this.message = str2;
        this.actions = list;
        boolean z = false;
        // An alert has between one and three actions
        if (!(1 <= list.size() && list.size() < 4)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i = 0;
        // Each element is cast to AppleAlertAction, so a list holding any other type fails here
        // with ClassCastException.
        for (Object obj : list) {
            i += ((AppleAlertAction) obj).cancel ? 1 : 0;
            if (i < 0) {
                o7.s_2.M();
                throw null;
            }
        }
        // At most one of the actions may be the cancel action
        if (i <= 1) {
            z = true;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppleAlert)) {
            return false;
        }
        AppleAlert appleAlert = (AppleAlert) obj;
        return le.k_2.c(this.title, appleAlert.title) && le.k_2.c(this.message, appleAlert.message) && le.k_2.c(this.actions, appleAlert.actions);
    }

    /**
     * A null message contributes 0; title and message are folded with factor 31 before the actions
     * list is combined.
     */
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String str = this.message;
        return BuilderAppender.hashCombineList((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.actions);
    }

    /**
     * The closing ", documentClose=null)" is fixed text and reflects no field.
     */
    public final String toString() {
        return BuilderAppender.appendListSuffix(", documentClose=null)", HashUtils.concatFields("AppleAlert(title=", this.title, ", message=", this.message, ", actions="), this.actions);
    }
}
