package app.document2;

/**
 * The action catalog under the name its callers use: the tier of every action key is the one
 * TierLookup gives (actionsByKey, tierOf); nothing is added or changed here.
 */
public final class ActionCatalog2 extends TierLookup {
    public static final ActionCatalog2 INSTANCE = new ActionCatalog2();

    private ActionCatalog2() {
    }
}
