/*
 * Runs one fixed action on a single MutableState each time it is invoked, chosen by caseId. An
 * action either reads the state and wraps or returns its value, or writes a constant, toggled or
 * cleared value. Write actions return the Unit value ud.o_2.a.
 */
package app.async;

import app.async.l_2;

import app.viewer.ArchiveEditor;
import app.viewer.StagedUpload;

import androidx.compose.runtime.MutableState;

import image.ImageLocation;

import app.document2.ConflictPolicy;

public final class StateUpdater implements kotlin.jvm.functions.Function0 {
    /**
     * This never changes after construction, so a given instance always runs the same branch of
     * invoke.
     */
    public final int caseId;
    /**
     * This is the only state every branch works on. Its value must have the type the chosen case
     * casts it to.
     */
    public final MutableState state;

    public StateUpdater(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                // Cases 0 and 1 read the Function1 at invoke time and wrap it in a new object on
                // every call, so the latest stored function is used.
                return new l_2((kotlin.jvm.functions.Function1) this.state.getValue());
            case 1:
                return new b0.k_2((kotlin.jvm.functions.Function1) this.state.getValue());
            case 2:
                return (ImageLocation) this.state.getValue();
            case 3:
                return (StagedUpload) this.state.getValue();
            case 4:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 10:
                // Cases 10, 12 and 17 go through ArchiveEditor.setExpanded instead of writing the
                // value directly.
                ArchiveEditor.setExpanded(this.state, true);
                return ud.o_2.a;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 12:
                ArchiveEditor.setExpanded(this.state, true);
                return ud.o_2.a;
            case 13:
                this.state.setValue(null);
                return ud.o_2.a;
            case 14:
                MutableState state = this.state;
                // Maps ordinal 0 to Replace and ordinal 1 to Rename. Any other ordinal throws
                // b3.e_2.
                int ordinal = ((ConflictPolicy) state.getValue()).ordinal();
                ConflictPolicy policy;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new b3.e_2(0);
                    }
                    policy = ConflictPolicy.Rename;
                } else {
                    policy = ConflictPolicy.Replace;
                }
                state.setValue(policy);
                return ud.o_2.a;
            case 15:
                this.state.setValue(null);
                return ud.o_2.a;
            case 16:
                this.state.setValue(null);
                return ud.o_2.a;
            case 17:
                ArchiveEditor.setExpanded(this.state, false);
                return ud.o_2.a;
            case 18:
                this.state.setValue(null);
                return ud.o_2.a;
            case 19:
                this.state.setValue(null);
                return ud.o_2.a;
            case 20:
                MutableState resourcesState = this.state;
                // Case 20 flips the value, using ArchiveEditor.isDirty to read the current one.
                // For example, false becomes true.
                resourcesState.setValue(!ArchiveEditor.isDirty(resourcesState));
                return ud.o_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 22:
                this.state.setValue(null);
                return ud.o_2.a;
            case 23:
                // The unboxing call throws NullPointerException if the state holds null. Otherwise
                // the Boolean is returned as is, not Unit.
                Boolean bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                return bool;
            case 24:
                this.state.setValue(null);
                return ud.o_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            default:
                // Any caseId outside 0 to 28 sets TRUE and returns that Boolean rather than Unit.
                Boolean result = Boolean.TRUE;
                this.state.setValue(result);
                return result;
        }
    }
}
