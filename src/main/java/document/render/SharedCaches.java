/*
 * Static holder that exposes one i_2 instance, built with 256, shared by all users.
 */
package document.render;

import a9.i_2;

public final class SharedCaches {
    public static final SharedCaches INSTANCE = new SharedCaches();
    public static final i_2 cache = new i_2(256);
}
