/*
 * Pairs a fixed OneId with an insertion-ordered map, plus a mutable pending OneId that starts out
 * null.
 */
package app.onenote;

import java.util.LinkedHashMap;

public final class IdentityRegistry {
    public final OneId id;
    public final LinkedHashMap map;
    public OneId pending;

    public IdentityRegistry(OneId oneId) {
        le.k_2.g(oneId, "id");
        this.id = oneId;
        this.map = new LinkedHashMap();
    }
}
