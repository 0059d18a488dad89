/*
 * Builds a list of groups in a DocumentCache, which getRoot exposes to SlotWriter. The constructor
 * passes the builder to a configuration function, so any add calls that function makes run during
 * construction. Each group is appended as a KeyedEntry made of an optional key function, a second
 * function and a content lambda.
 */
package app.async;

import doc.cache.DocumentCache;
import doc.cache.SlotWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import store.Memo;

public final class GroupBuilder extends SlotWriter {
    /**
     * Null until addComposable first runs, which creates it.
     */
    public Memo keys;
    public DocumentCache slots = new DocumentCache(0);

    /**
     * Field initialisers run before this body, so slots already exists when the block adds groups.
     */
    public GroupBuilder(Function1 function1) {
        function1.invoke(this);
    }

    /**
     * Bit 0 of i selects the default: with i = 1, str becomes null and the group gets no key.
     */
    public static void addItem$default(GroupBuilder groupBuilder, String str, Function3 function3, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        groupBuilder.addGroup(str, function3);
    }

    /**
     * Bit 1 of i2 selects the default: with i2 = 2, the key function becomes null.
     */
    public static void addSection$default(GroupBuilder groupBuilder, int i, Function1 function1, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i2) {
        if ((i2 & 2) != 0) {
            function1 = null;
        }
        groupBuilder.insertGroup(i, function1, NullIntFunction.INSTANCE, composableLambda);
    }

    public static void addComposable$default(GroupBuilder groupBuilder, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        DocumentCache slots = groupBuilder.slots;
        Memo trackedGroups = groupBuilder.keys;
        if (trackedGroups == null) {
            trackedGroups = new Memo();
            groupBuilder.keys = trackedGroups;
        }
        // The index is read before anything is appended, so the tracked value matches the one
        // captured by ContentLambda.
        trackedGroups.add(slots.index);
        groupBuilder.addGroup((Object) null, p1.ComposableLambdas.of(new ContentLambda(composableLambda, slots.index, 0), true, -1588696110));
    }

    @Override
    public final DocumentCache getRoot() {
        return this.slots;
    }

    public final void addGroup(Object obj, Function3 function3) {
        SwitchLambda switchLambda;
        // A null key leaves the entry without a key function.
        if (obj != null) {
            switchLambda = new SwitchLambda(0, obj);
        } else {
            switchLambda = null;
        }
        DocumentCache documentCache = this.slots;
        // Passes 1 as the first argument of appendSegment, whereas insertGroup takes that value
        // from the caller.
        documentCache.appendSegment(1, new KeyedEntry(switchLambda, new MapperLambda(0), p1.ComposableLambdas.of(new ContentBlock(0, function3), true, -857469575)));
    }

    public final void insertGroup(int i, Function1 function1, Function1 function12, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.slots.appendSegment(i, new KeyedEntry(function1, function12, composableLambda));
    }
}
