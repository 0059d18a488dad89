/*
 * Holds the four functions that describe one keyed item group; only the key and value functions
 * are exposed through KeyedItemSource, while content and state are read straight from the public
 * fields.
 */
package app.compose.lambdas;

import app.dispatch.KeyedItemSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyedItem implements KeyedItemSource {
    public final Function1 key;
    public final Function2 content;
    public final Function1 value;
    public final androidx.compose.runtime.internal.ComposableLambda state;

    public KeyedItem(Function1 oneArgFunction, Function2 twoArgFunction, Function1 oneArgFunction2, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.key = oneArgFunction;
        this.content = twoArgFunction;
        this.value = oneArgFunction2;
        this.state = composableLambda;
    }

    @Override
    public final Function1 getValue() {
        return this.value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
