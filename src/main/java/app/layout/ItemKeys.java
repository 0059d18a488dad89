/*
 * Bundles three lambdas given at construction. The key and content-type providers are returned
 * unchanged by the KeyedItemSource getters, and the span lambda is reachable only through its
 * public field.
 */
package app.layout;

import app.dispatch.KeyedItemSource;

import kotlin.jvm.functions.Function1;

public final class ItemKeys implements KeyedItemSource {

    public final Function1 keyProvider;

    public final Function1 contentTypeProvider;

    public final androidx.compose.runtime.internal.ComposableLambda itemSpan;

    public ItemKeys(Function1 keyProvider, Function1 contentTypeProvider, androidx.compose.runtime.internal.ComposableLambda itemSpan) {
        this.keyProvider = keyProvider;
        this.contentTypeProvider = contentTypeProvider;
        this.itemSpan = itemSpan;
    }

    @Override
    public final Function1 getContentType() {
        return this.contentTypeProvider;
    }

    @Override
    public final Function1 getKey() {
        return this.keyProvider;
    }
}
