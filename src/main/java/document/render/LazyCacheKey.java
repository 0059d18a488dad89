/*
 * Groups an id, a width and height, a count, three strings and a derived value into one object.
 * The compute callback is not kept in a field of its own, only inside the wrapper built in the
 * constructor.
 */
package document.render;

import callbacks.ActionLambda;
import lambdas.ProviderLambda;

public final class LazyCacheKey {
    public final long id;
    public final int width;
    public final int height;
    public final int count;
    public final String title;
    public final String path;
    public final String key;
    /** Thread-safe lazy value created from the given callback. */
    public final Object lazyValue;

    public LazyCacheKey(long id, int width, int height, int count,
                        String title, String path, String key, ActionLambda compute) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.count = count;
        this.title = title;
        this.path = path;
        this.key = key;
        // The callback is wrapped in ProviderLambda kind 3 and passed with the SYNCHRONIZED mode
        // to o7.r_2.q0, whose result lazyValue holds.
        this.lazyValue = o7.r_2.q0(ud.e_2.SYNCHRONIZED, new ProviderLambda(3, compute));
    }
}
