/*
 * Adapts a GroupBuilder table, a j1_2 store and a LazyListState to the c0.j0_2 item interface.
 * Lookups by index try the store first and fall back to the table, while keys always come from the
 * table. Method e composes one item inside a restart group and registers a kind 0 RecomposeLambda
 * so Compose can rerun that item. Equality and hashing depend on table alone.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import doc.cache.j1_2;

import androidx.compose.runtime.ScopeUpdateScope;

public final class ItemProvider implements c0.j0_2 {
    public final LazyListState slots;
    public final GroupBuilder table;
    public final AnimPair cursor;
    public final j1_2 store;

    public ItemProvider(LazyListState sz, GroupBuilder table, AnimPair cursor, j1_2 store) {
        this.slots = sz;
        this.table = table;
        this.cursor = cursor;
        this.store = store;
    }

    @Override
    public int a() {
        return this.table.getCache().h;
    }

    @Override
    public Object b(int index) {
        // A null from store.H counts as no entry, so the table's item at the same index is
        // returned instead.
        Object element = this.store.H(index);
        return element != null ? element : this.table.itemAt(index);
    }

    @Override
    public Object c(int index) {
        return this.table.keyAt(index);
    }

    @Override
    public int d(Object item) {
        return this.store.G(item);
    }

    @Override
    public void e(int index, Object key, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-462424778);
        // Builds Compose changed bits: 4 or 2 for index, 32 or 16 for key, 256 or 128 for this.
        // With changed 0 and nothing changed, flags is 2|16|128 = 146, and since 146 & 0x93 is
        // 146, shouldExecute gets false and the body is skipped unless bit 0 forces it.
        int flags = changed | (composer.changed(index) ? 4 : 2) | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);

        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            androidx.compose.runtime.internal.ComposableLambda block = p1.k_2.d(-824725566,
                    new ContentLambda2(this, index, 0), composer);

            // Swaps the index and key bit groups because c0.r_2.b takes key before index; with
            // flags 146 this gives 16|2 = 18, and OR-ing 0xC00 yields 3090.
            int flags2 = (flags << 3) & 0x70 | (flags >> 3 & 0x0e);
            int flags3 = flags2 | 0x0C00;

            c0.r_2.b(key, index, this.slots.count, block, composer, flags3);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, the lambda calls e again with the same index and key.
            scope.updateScope(new RecomposeLambda(this, index, key, changed, 0));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemProvider)) {
            return false;
        }
        GroupBuilder otherTable = ((ItemProvider) other).table;
        // Only table is compared, matching hashCode below; slots, cursor and store play no part.
        return le.k_2.c(this.table, otherTable);
    }

    @Override
    public int hashCode() {
        return this.table.hashCode();
    }
}
