/*
 * Immutable value describing a loaded state: an optional marker, an inventory token, an editable
 * flag, a set of editable placements and an optional restriction. equals compares all five fields
 * one by one, hashCode folds them in the same order with multiplier 31, and toString lists them as
 * "Loaded(state=…)".
 */
package docx.model;

import java.util.Set;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class LoadedState implements ContentMarker {

    /**
     * May be null; hashCode treats a null marker as 0.
     */
    public final Marker state;

    public final String inventoryToken;

    public final boolean editable;

    public final Set editablePlacements;

    /**
     * May be null; it then adds 0 to the hash and prints as null.
     */
    public final String restriction;

    public LoadedState(Marker marker, String inventoryToken, boolean editable, Set editablePlacements, String restriction) {
        le.k_2.g(inventoryToken, "inventoryToken");
        this.state = marker;
        this.inventoryToken = inventoryToken;
        this.editable = editable;
        this.editablePlacements = editablePlacements;
        this.restriction = restriction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        // Fields are compared in declaration order and the first mismatch returns false. The last
        // comparison decides the result directly.
        if (!le.k_2.c(this.state, loadedState.state)) {
            return false;
        }
        if (!le.k_2.c(this.inventoryToken, loadedState.inventoryToken)) {
            return false;
        }
        if (this.editable != loadedState.editable) {
            return false;
        }
        if (!le.k_2.c(this.editablePlacements, loadedState.editablePlacements)) {
            return false;
        }
        if (le.k_2.c(this.restriction, loadedState.restriction)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Marker marker = this.state;
        // Each helper takes the running hash, the multiplier 31 and the next field, so the result
        // depends on field order as well as on the values.
        int tokenHash = HashUtils.hashString((marker == null ? 0 : marker.hashCode()) * 31, 31, this.inventoryToken);
        int editableHash = HashCombiner.hashBoolean(tokenHash, 31, this.editable);
        Set set = this.editablePlacements;
        int hashSetMix = Helpers.hashSetMix(set, editableHash, 31);
        String restriction = this.restriction;
        return hashSetMix + (restriction != null ? restriction.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Loaded(state=");
        builder.append(this.state);
        builder.append(", inventoryToken=");
        builder.append(this.inventoryToken);
        builder.append(", editable=");
        builder.append(this.editable);
        builder.append(", editablePlacements=");
        builder.append(this.editablePlacements);
        builder.append(", restriction=");
        // The restriction and the closing parenthesis are both passed to HashUtil.finish, which
        // ends the text.
        return HashUtil.finish(builder, this.restriction, ")");
    }
}
