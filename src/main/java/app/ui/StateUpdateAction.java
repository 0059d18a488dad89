/*
 * Acts as a one-argument callback that writes its argument, or a value derived from it, into one
 * MutableState, with the behavior chosen by the kind code given at construction. Most branches
 * store the argument directly or after ae.l_2.g. Several pass strings through HashMix.setLimited
 * with a size limit, and a few read the state as a function, a set or a registration instead.
 * Every branch returns kd.o_2.a except kind 17, which returns a dispose action.
 */
package app.ui;

import java.util.Set;

import app.browse.BrowseCategory;
import app.browse.BrowseEntry;
import app.opener.StateReleaseAction;
import app.outline.HashMix;
import app.ui4.ModelToolDraft;
import app.viewer3.FileStore;
import app.viewer3.ViewerRouteDepartureRegistration;

public final class StateUpdateAction implements kotlin.jvm.functions.Function1 {
    /**
     * Values outside 0 to 28 reach the default branch, which behaves like kinds 27 and 28.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.state.setValue((androidx.compose.ui.layout.LayoutCoordinates) obj);
                return kd.o_2.a;
            case 1:
                // Kind 1 passes 256 as the limit; kinds 2 and 7 pass 1024, and kinds 27, 28 and
                // the default pass 6.
                HashMix.setLimited((String) obj, "it", (String) obj, 256, this.state);
                return kd.o_2.a;
            case 2:
                HashMix.setLimited((String) obj, "it", (String) obj, 1024, this.state);
                return kd.o_2.a;
            case 3:
                ae.l_2.g((String) obj, "it");
                this.state.setValue((String) obj);
                return kd.o_2.a;
            case 4:
                this.state.setValue((String) obj);
                return kd.o_2.a;
            case 5:
                ae.l_2.g((String) obj, "it");
                this.state.setValue((String) obj);
                return kd.o_2.a;
            case 6:
                this.state.setValue((String) obj);
                return kd.o_2.a;
            case 7:
                HashMix.setLimited((String) obj, "it", (String) obj, 1024, this.state);
                return kd.o_2.a;
            case 8:
                this.state.setValue((String) obj);
                return kd.o_2.a;
            // Here the state holds a Function1, and the offset is forwarded to whichever function
            // is stored when this runs.
            case 9: {
                b2.b_2 offset = (b2.b_2) obj;
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(offset);
                return kd.o_2.a;
            }
            case 10:
                ae.l_2.g((String) obj, "it");
                // Strings longer than 16 characters are ignored and the draft stays as it was.
                // Kind 10 puts the text in the first string slot of ModelToolDraft.copy with an
                // empty second; kind 11 passes null first and the text second, and each uses its
                // own final int.
                if (((String) obj).length() <= 16) {
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    mutableState.setValue(ModelToolDraft.copy((ModelToolDraft) mutableState.getValue(), (String) obj, "", 0, 0, false, false, 0, 124));
                }
                return kd.o_2.a;
            case 11:
                ae.l_2.g((String) obj, "it");
                if (((String) obj).length() <= 16) {
                    androidx.compose.runtime.MutableState mutableState2 = this.state;
                    mutableState2.setValue(ModelToolDraft.copy((ModelToolDraft) mutableState2.getValue(), (String) null, (String) obj, 0, 0, false, false, 0, 125));
                }
                return kd.o_2.a;
            case 12: {
                // Keeps only the upper 32 bits of the packed value: a = (320L << 32) | 200 stores
                // 320.
                Integer integer = (int) (((s3.l_2) obj).a >> 32);
                this.state.setValue(integer);
                return kd.o_2.a;
            }
            case 13: {
                Integer integer = (int) (((s3.l_2) obj).a >> 32);
                this.state.setValue(integer);
                return kd.o_2.a;
            }
            case 14: {
                Boolean flag = (Boolean) obj;
                // Unboxing throws NullPointerException for a null argument before the state is
                // written.
                flag.booleanValue();
                this.state.setValue(flag);
                return kd.o_2.a;
            }
            case 15:
                this.state.setValue((kotlin.jvm.functions.Function1) obj);
                return kd.o_2.a;
            case 16: {
                ViewerRouteDepartureRegistration viewerRouteDepartureRegistration = (ViewerRouteDepartureRegistration) obj;
                // A null argument writes the current registration back unchanged.
                if (viewerRouteDepartureRegistration == null) {
                    viewerRouteDepartureRegistration = (ViewerRouteDepartureRegistration) this.state.getValue();
                } else if (viewerRouteDepartureRegistration.handler == FileStore.RELEASE) {
                    // For a release registration, the state is cleared only when nothing is stored
                    // or the stored registration has the same owner; a registration from another
                    // owner stays.
                    ViewerRouteDepartureRegistration value = (ViewerRouteDepartureRegistration) this.state.getValue();
                    Object owner = viewerRouteDepartureRegistration.owner;
                    ae.l_2.g(owner, "owner");
                    if (value != null && value.owner != owner) {
                        viewerRouteDepartureRegistration = value;
                    } else {
                        viewerRouteDepartureRegistration = null;
                    }
                } else {
                    // With any other handler, the new registration replaces the stored one.
                    ViewerRouteDepartureRegistration value2 = (ViewerRouteDepartureRegistration) this.state.getValue();
                }
                this.state.setValue(viewerRouteDepartureRegistration);
                return kd.o_2.a;
            }
            case 17:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // The returned StateReleaseAction is the effect's dispose handle, built around
                // this same state.
                return new StateReleaseAction(0, this.state);
            // Same forwarding as kind 9, but with the raw argument and no cast.
            case 18:
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(obj);
                return kd.o_2.a;
            case 19:
                ae.l_2.g((String) obj, "it");
                this.state.setValue((String) obj);
                return kd.o_2.a;
            case 20:
                ae.l_2.g((BrowseCategory) obj, "it");
                this.state.setValue((BrowseCategory) obj);
                return kd.o_2.a;
            case 21: {
                BrowseEntry entry = (BrowseEntry) obj;
                ae.l_2.g(entry, "entry");
                // The entry's id picks the branch: an id already present gives ld.h0_2.d0 of the
                // set and id, an absent one gives ld.h0_2.h0, and the result replaces the state.
                Set set = (Set) this.state.getValue();
                String str = entry.id;
                if (set.contains(str)) {
                    this.state.setValue(ld.h0_2.d0((Set) this.state.getValue(), str));
                } else {
                    this.state.setValue(ld.h0_2.h0((Set) this.state.getValue(), str));
                }
                return kd.o_2.a;
            }
            case 22:
                ae.l_2.g((String) obj, "it");
                this.state.setValue((String) obj);
                return kd.o_2.a;
            case 23:
                ae.l_2.g((String) obj, "it");
                this.state.setValue((String) obj);
                return kd.o_2.a;
            case 24:
                this.state.setValue((androidx.compose.ui.layout.LayoutCoordinates) obj);
                return kd.o_2.a;
            case 25:
                this.state.setValue((androidx.compose.ui.layout.LayoutCoordinates) obj);
                return kd.o_2.a;
            case 26: {
                long packed = ((s3.l_2) obj).a;
                // The packed long is wrapped in a new s3.l_2 instead of storing the argument
                // object.
                s3.l_2 size = new s3.l_2(packed);
                this.state.setValue(size);
                return kd.o_2.a;
            }
            case 27:
                HashMix.setLimited((String) obj, "it", (String) obj, 6, this.state);
                return kd.o_2.a;
            case 28:
                HashMix.setLimited((String) obj, "it", (String) obj, 6, this.state);
                return kd.o_2.a;
            default:
                HashMix.setLimited((String) obj, "it", (String) obj, 6, this.state);
                return kd.o_2.a;
        }
    }
}
