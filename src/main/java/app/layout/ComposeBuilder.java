/*
 * Collects entries into a PdfParser slot list by wrapping content lambdas in ItemKeys triples of
 * key function, type function and composable. The constructor hands the builder to a configuration
 * block, which calls the static helpers, addLambda or record. addLambda always passes 1 to
 * slots.add, while record passes the caller's count. registerComposable also remembers, in state,
 * the slot position of each entry it adds.
 */
package app.layout;

import app.dispatch.PdfParser;
import app.dispatch.SlotTable;
import ints.IntList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import blocks.ComposableBlock;

public final class ComposeBuilder extends SlotTable {
    /**
     * Created lazily on the first registerComposable call, so it stays null if that helper is
     * never used.
     */
    public IntList state;
    public final PdfParser slots = new PdfParser(0);

    /**
     * Runs after the slots initializer, so the block can add entries right away.
     */
    public ComposeBuilder(Function1 block) {
        block.invoke(this);
    }

    public static void addWithName(ComposeBuilder builder, String s, Function3 f, int i) {
        // Bit 0 of i set drops the name, so i = 1 adds an unnamed entry.
        builder.addLambda((i & 1) != 0 ? null : s, f);
    }

    public static void addGroup(ComposeBuilder builder, int i, Function1 block, ComposableBlock composable, int i1) {
        // Bit 1 of i1 set drops block, leaving the key function null.
        builder.record(i, (i1 & 2) != 0 ? null : block, DiscardIntFunction.INSTANCE, composable);
    }

    public static void registerComposable(ComposeBuilder builder, ComposableBlock composable) {
        PdfParser slots = builder.slots;
        IntList state = builder.state;
        if (state == null) {
            state = new IntList();
            builder.state = state;
        }
        state.add(slots.pos);

        // Read before addLambda adds the entry, so the key passed to the wrapper matches the
        // position just stored in state.
        int pos = slots.pos;
        ComposeLambda2 lambda = new ComposeLambda2(composable, pos, 0);
        ComposableBlock wrapped = new ComposableBlock(lambda, true, -1588696110);

        builder.addLambda(null, wrapped);
    }

    @Override
    public final PdfParser getIntervals() {
        return this.slots;
    }

    public final void addLambda(Object type, Function3 func) {
        DispatchFunction dispatch = type != null ? new DispatchFunction(0, type) : null;
        ManifestFunction manifest = new ManifestFunction(0);
        SceneFunction scene = new SceneFunction(0, func);
        ComposableBlock composable = new ComposableBlock(scene, true, -857469575);
        ItemKeys keys = new ItemKeys(dispatch, manifest, composable);
        this.slots.add(1, keys);
    }

    public final void record(int i, Function1 oneArgFunction, Function1 oneArgFunction2, ComposableBlock composableBlock) {
        ItemKeys keys = new ItemKeys(oneArgFunction, oneArgFunction2, composableBlock);
        this.slots.add(i, keys);
    }
}
