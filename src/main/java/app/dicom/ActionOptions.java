/*
 * Value holder pairing an actions map with a cleanText map. Both fields are fixed to the shared
 * EmptyMap.INSTANCE at construction and can't be reassigned. equals, hashCode and toString are all
 * computed from just these two maps.
 */
package app.dicom;

import app.kotlin.collections.EmptyMap;

import java.util.Map;

public final class ActionOptions {
    public final Map actions = EmptyMap.INSTANCE;
    public final Map cleanText = EmptyMap.INSTANCE;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionOptions) {
                ActionOptions actionOptions = (ActionOptions) obj;
                if (this.actions.equals(actionOptions.actions) && this.cleanText.equals(actionOptions.cleanText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds actions first with the usual multiplier 31, matching the order in which equals
        // compares the two fields.
        return this.cleanText.hashCode() + (this.actions.hashCode() * 31);
    }

    public final String toString() {
        // The requirement part of the text is a constant null; no field backs it.
        return "Options(requirement=null, actions=" + this.actions + ", cleanText=" + this.cleanText + ")";
    }
}
