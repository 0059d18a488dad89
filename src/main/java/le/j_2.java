/*
 * Converts a collection to an array through Kotlin's CollectionToArray, into either a new Object
 * array or an array the caller supplies.
 */
package le;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/** Collection toArray helpers, handing on to kotlin.jvm.internal.CollectionToArray. */
public final class j_2 {

    private j_2() {
    }

    public static Object[] a(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    /**
     * Follows the Collection.toArray(T[]) contract: a large enough array is filled and returned,
     * otherwise a new one of its type is made.
     */
    public static Object[] b(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
