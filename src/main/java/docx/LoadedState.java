/*
 * LoadState variant carrying a positioned state, a required inventory token, an editable flag, a
 * set of editable placements and an optional restriction string. equals checks the five fields in
 * declaration order, and hashCode folds them in that same order through the HashMix, StringConcat
 * and ValueHelpers helpers. toString labels the text "Loaded".
 */
package docx;

import app.ripple.StringUtils;
import concat.StringConcat;
import database.ValueHelpers;
import hashing.HashMix;
import java.util.Set;

public final class LoadedState implements LoadState {

    /**
     * May be null; both equals and hashCode allow for that.
     */
    public final Positioned state;
    public final String inventoryToken;
    public final boolean editable;
    public final Set editablePlacements;
    public final String restriction;

    public LoadedState(Positioned state, String inventoryToken, boolean editable, Set editablePlacements, String restriction) {
        ae.l_2.g(inventoryToken, "inventoryToken");
        this.state = state;
        this.inventoryToken = inventoryToken;
        this.editable = editable;
        this.editablePlacements = editablePlacements;
        this.restriction = restriction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) other;
        if (!ae.l_2.c(this.state, loadedState.state)) {
            return false;
        }
        if (!ae.l_2.c(this.inventoryToken, loadedState.inventoryToken)) {
            return false;
        }
        if (this.editable != loadedState.editable) {
            return false;
        }
        if (!ae.l_2.c(this.editablePlacements, loadedState.editablePlacements)) {
            return false;
        }
        if (!ae.l_2.c(this.restriction, loadedState.restriction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Positioned state = this.state;
        // A null state starts the chain at 0. The token and the editable flag are then mixed in
        // with multiplier 31.
        int editableHash = HashMix.mixBoolean(StringConcat.hashAppend((state == null ? 0 : state.hashCode()) * 31, this.inventoryToken, 31), 31, this.editable);
        int placementsHash = ValueHelpers.mixHash(this.editablePlacements, editableHash, 31);
        String restriction = this.restriction;
        // The restriction is added last, counting 0 when null, on top of the value that already
        // includes the placements.
        return placementsHash + (restriction != null ? restriction.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Loaded(state=").append(this.state).append(", inventoryToken=").append(this.inventoryToken)
                .append(", editable=").append(this.editable).append(", editablePlacements=").append(this.editablePlacements).append(", restriction="), this.restriction,
                ")");
    }
}
