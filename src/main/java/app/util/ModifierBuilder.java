package app.util;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ModifierBuilder {

    private ModifierBuilder() {
    }

    public static <E> List<E> build(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }
}
