package app.document2;

import constants.CollectionUtils;
import constants.EmptyLists;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 maps an index to a copy of its list in the drawing's primitive index (empty when absent);
 * any other kind maps an index to the drawing's primitive at that position.
 */
public final class IndexedLookup implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CadDrawing owner;

    public IndexedLookup(CadDrawing cadDrawing, int kind) {
        this.kind = kind;
        this.owner = cadDrawing;
    }

    @Override
    public final Object invoke(Object obj) {
        // poolSize only holds kind. 0 selects the list lookup, and any other value selects the
        // primitive lookup.
        int poolSize = this.kind;
        // obj must be an Integer. Other types fail this cast, and null fails in the default
        // branch.
        Integer num = (Integer) obj;
        switch (poolSize) {
            case 0: {
                List list = (List) ((Map) this.owner.primitiveIndex.getValue()).get(num);
                return CollectionUtils.toList(list == null ? EmptyLists.INSTANCE : list);
            }
            default:
                return (CadPrimitive) this.owner.primitives.get(num.intValue());
        }
    }
}
