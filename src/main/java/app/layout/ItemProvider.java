/*
 * Adapts a ComposeBuilder's intervals to ItemSource for a grid. Item count and content types come
 * from the builder. Keys prefer an entry from the PdfParser table and otherwise fall back to the
 * builder, while indexOf consults only that table. renderItem wraps each item in a keyed group
 * tied to the owner's pinned items, and it registers a ComposeLambda3 so that item can recompose
 * on its own.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.runtime.internal.ComposableLambdaFactory;
import app.dispatch.ItemSource;
import app.dispatch.PdfParser;
import app.dispatch.SlotTable;
import app.util.Intrinsics;

public final class ItemProvider implements ItemSource {
    public final GridState owner;
    public final ComposeBuilder itemProvider;
    public final SizeRange lookup;
    public final PdfParser slotTable;

    public ItemProvider(GridState owner, ComposeBuilder itemProvider, SizeRange lookup, PdfParser slotTable) {
        this.owner = owner;
        this.itemProvider = itemProvider;
        this.lookup = lookup;
        this.slotTable = slotTable;
    }

    @Override
    public final int getItemCount() {
        return itemProvider.getIntervals().size;
    }

    @Override
    public final Object getKey(int index) {
        // A null entry means the table has no key for this index, so the builder's key is used
        // instead.
        Object explicitKey = slotTable.getAt(index);
        if (explicitKey != null) {
            return explicitKey;
        }
        return itemProvider.getKey(index);
    }

    @Override
    public final Object getContentType(int index) {
        return itemProvider.getContentType(index);
    }

    @Override
    public final int indexOf(Object key) {
        return slotTable.indexOf(key);
    }

    @Override
    public final void renderItem(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(-462424778);
        // Builds the dirty mask from the incoming flags: 4 or 2 for index, 32 or 16 for key, and
        // 256 or 128 for this instance. For example, when only the key changed and the incoming
        // flags are 0, the mask is 2|32|128 = 162.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // When nothing changed and bit 0 is clear, the masked value is 2|16|128 = 146 and the
        // group may be skipped. 162 & 0x93 = 130, so a changed key renders.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The final flags swap the first two slots: dirty << 3 & 112 moves the index bits up
            // one slot, and (dirty >> 3) & 14 moves the key bits down, matching keyedItem's
            // key-then-index order, with 3072 added.
            SlotTable.keyedItem(
                    key,
                    index,
                    owner.pinnedItems,
                    ComposableLambdaFactory.composableLambda(-824725566, new ContentLambda(this, index, 0), composer),
                    composer,
                    (dirty << 3 & 112) | ((dirty >> 3) & 14) | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope w = composer.endRestartGroup();
        // When a restart scope exists, it re-enters renderItem through ComposeLambda3 kind 0 with
        // the same index and key.
        if (w != null) {
            w.updateScope(new ComposeLambda3(this, index, key, changed, 0));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemProvider)) {
            return false;
        }
        ItemProvider that = (ItemProvider) other;
        // Equality and hash depend only on itemProvider, so instances with different owners,
        // lookups or slot tables compare equal.
        return Intrinsics.areEqual(itemProvider, that.itemProvider);
    }

    @Override
    public final int hashCode() {
        return itemProvider.hashCode();
    }
}
