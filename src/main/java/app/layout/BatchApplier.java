/*
 * Applies two lists of layout entries to an ExtensionInfo in one pass, then reads a Compose State.
 * The busy flag on the ExtensionInfo is set while the entries are applied. Kind 0 treats the
 * entries as WindowEntry objects, and any other kind treats them as GridItemInfo objects. Both
 * lists receive the same enabled flag, and the call returns NoResult.INSTANCE.
 */
package app.layout;

import app.base.NoResult;

import androidx.compose.runtime.State;

import app.compose.lambdas.GridItemInfo;

import app.measure.ExtensionInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BatchApplier implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final State state;
    public final ArrayList entries;
    /**
     * Held as Object but cast to Collection and List when applied, so it must be a List of the
     * same element type as entries.
     */
    public final Object extraEntries;
    public final boolean enabled;

    public BatchApplier(State state, ArrayList entries, List extraEntries, boolean enabled, int kind) {
        this.kind = kind;
        this.state = state;
        this.entries = entries;
        this.extraEntries = extraEntries;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ExtensionInfo extensionInfo = (ExtensionInfo) obj;
        switch (this.kind) {
            case 0:
                // busy stays true while the main list and then the extra list are applied in
                // order. It is cleared before the state is read.
                extensionInfo.busy = true;
                ArrayList arrayList = this.entries;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((WindowEntry) arrayList.get(i)).applyTo(extensionInfo, this.enabled);
                }
                Object extra = this.extraEntries;
                int size2 = ((Collection) extra).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((WindowEntry) ((List) extra).get(i2)).applyTo(extensionInfo, this.enabled);
                }
                extensionInfo.busy = false;
                // Reads the state so that this pass observes it.
                this.state.getValue();
                break;
            default:
                // Same sequence as kind 0, with each entry treated as a GridItemInfo.
                extensionInfo.busy = true;
                ArrayList arrayList3 = this.entries;
                int size3 = arrayList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((GridItemInfo) arrayList3.get(i3)).applyTo(extensionInfo, this.enabled);
                }
                Object extra2 = this.extraEntries;
                int size4 = ((Collection) extra2).size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((GridItemInfo) ((List) extra2).get(i4)).applyTo(extensionInfo, this.enabled);
                }
                extensionInfo.busy = false;
                this.state.getValue();
                break;
        }
        return NoResult.INSTANCE;
    }
}
