/*
 * Holds one shared lock object and one insertion-ordered map as static state.
 */
package app.document2;

import java.util.LinkedHashMap;

public abstract class RegistryHolder {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap CACHE = new LinkedHashMap();
}
