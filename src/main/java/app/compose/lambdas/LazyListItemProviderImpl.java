/*
 * Presents a LazyListBuilder and a separate PdfParser as an ItemSource. The item count comes from
 * the builder's intervals, items are looked up in the separate list with the builder as fallback,
 * and renderItem composes one item inside its own restart group. Equality and hashing use only the
 * builder, so two providers over the same builder are equal even when their content providers or
 * lists differ.
 */
package app.compose.lambdas;

import app.composable.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.dispatch.ItemSource;
import app.dispatch.PdfParser;
import app.dispatch.SlotTable;
import app.layout.ComposeLambda3;
import app.layout.ContentLambda;
import app.util.Intrinsics;

public final class LazyListItemProviderImpl implements ItemSource {
    public final ImageListCoroutine contentProvider;
    public final LazyListBuilder scope;
    public final PdfParser intervalList;

    public LazyListItemProviderImpl(ImageListCoroutine imageListCoroutine, LazyListBuilder lazyListBuilder, PdfParser pdfParser) {
        this.contentProvider = imageListCoroutine;
        this.scope = lazyListBuilder;
        this.intervalList = pdfParser;
    }

    @Override
    public final int getItemCount() {
        return this.scope.getIntervals().pos;
    }

    @Override
    public final Object getItem(int i) {
        // When the list yields null for index i, the builder's getKey result for that index is
        // returned instead.
        Object obj = this.intervalList.getAt(i);
        if (obj == null) {
            return this.scope.getKey(i);
        }
        return obj;
    }

    @Override
    public final Object getItemKey(int i) {
        return this.scope.getContentType(i);
    }

    @Override
    public final int getIndexOf(Object obj) {
        return this.intervalList.indexOf(obj);
    }

    @Override
    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(1493551140);
        // Change flags for the index, the item and this provider are ORed with the flags the
        // caller passed in i2.
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changed(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // When shouldExecute says there is nothing to redo, the body is skipped. Either way the
        // group is closed, and if a scope comes back it is given a ComposeLambda3 capturing this
        // provider, the index, the item and i2.
        if (composer.shouldExecute((i3 & 0x93) != 0x92, i3 & 1)) {
            SlotTable.composeItem(obj, i, this.contentProvider.itemState, ComposableLambdaFactory.create(726189336, new ContentLambda(this, i, 1), composer), composer,
                    i3 >> 3 & 0xe | 0xc00 | i3 << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda3(this, i, obj, i2, 1));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyListItemProviderImpl)) {
            return false;
        }
        return Intrinsics.areEqual(this.scope, ((LazyListItemProviderImpl) obj).scope);
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }
}
