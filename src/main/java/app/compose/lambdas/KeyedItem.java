package app.compose.lambdas;

import app.dispatch.KeyedItemSource;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

/**
 * Holds the key and value functions exposed through the getters. content and state are plain
 * fields.
 */
public final class KeyedItem implements KeyedItemSource {
    public final OneArgFunction key;
    public final TwoArgFunction content;
    public final OneArgFunction value;
    public final androidx.compose.runtime.internal.ComposableLambda state;

    public KeyedItem(OneArgFunction oneArgFunction, TwoArgFunction twoArgFunction, OneArgFunction oneArgFunction2, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.key = oneArgFunction;
        this.content = twoArgFunction;
        this.value = oneArgFunction2;
        this.state = composableLambda;
    }

    @Override
    public final OneArgFunction getValue() {
        return this.value;
    }

    @Override
    public final OneArgFunction getKey() {
        return this.key;
    }
}
