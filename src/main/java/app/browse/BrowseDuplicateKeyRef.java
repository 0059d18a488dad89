/*
 * Wraps FileCategoryStats.browseDuplicateKey as a one-argument function object, so it can be
 * passed wherever a Function1 taking a BrowseEntry is expected.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.Intrinsics;

public final class BrowseDuplicateKeyRef extends FunctionReference implements Function1 {
    /**
     * One shared instance; the constructor arguments name the target method and its single
     * parameter.
     */
    public static final BrowseDuplicateKeyRef INSTANCE = new BrowseDuplicateKeyRef(1, FileCategoryStats.class, "browseDuplicateKey", "browseDuplicateKey(Lcom/cynevex/universalfileopener/ui/screens/browse/BrowseEntry;)Lcom/cynevex/universalfileopener/ui/screens/browse/BrowseDuplicateKey;", 1);

    public BrowseDuplicateKeyRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        BrowseEntry entry = (BrowseEntry) p1;
        // A null entry fails here, before browseDuplicateKey runs.
        Intrinsics.checkNotNullParameter(entry, "p0");
        return FileCategoryStats.browseDuplicateKey(entry);
    }
}
