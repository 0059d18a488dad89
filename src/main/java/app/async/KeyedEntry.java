/*
 * Holds the key function, value function and composable content of one slot entry, exposing the
 * two functions through SlotSpec; all three are fixed at construction.
 */
package app.async;

import doc.cache.SlotSpec;
import kotlin.jvm.functions.Function1;

public final class KeyedEntry implements SlotSpec {
    public final Function1 key;
    public final Function1 value;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public KeyedEntry(Function1 keySaver, Function1 valueSaver, androidx.compose.runtime.internal.ComposableLambda content) {
        this.key = keySaver;
        this.value = valueSaver;
        this.content = content;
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
