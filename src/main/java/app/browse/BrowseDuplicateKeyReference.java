/*
 * Wraps CellEvaluator.browseDuplicateKey as a one-argument Kotlin function object, so a
 * BrowseEntry can be mapped to its duplicate key wherever a Function1 is expected.
 */
package app.browse;

public final class BrowseDuplicateKeyReference extends ae.j_2 implements kotlin.jvm.functions.Function1 {

    /**
     * Shared singleton instance; its arity of 1 matches the single argument that invoke accepts.
     */
    public static final BrowseDuplicateKeyReference INSTANCE = new BrowseDuplicateKeyReference(1, CellEvaluator.class, "browseDuplicateKey", "browseDuplicateKey(Lcom/example/universalfileopener/ui/screens/browse/BrowseEntry;)Lcom/example/universalfileopener/ui/screens/browse/BrowseDuplicateKey;", 1);

    public BrowseDuplicateKeyReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        BrowseEntry entry = (BrowseEntry) obj;
        ae.l_2.g(entry, "p0");
        return CellEvaluator.browseDuplicateKey(entry);
    }
}
