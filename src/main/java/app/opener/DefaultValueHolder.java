/*
 * Shares one volatile value across threads; it starts as the empty list and reset() sets it back
 * to the empty list.
 */
package app.opener;

import app.kotlin.collections.EmptyList;

public abstract class DefaultValueHolder {
    public static volatile Object value = EmptyList.INSTANCE;

    public static void reset() {
        value = EmptyList.INSTANCE;
    }
}
