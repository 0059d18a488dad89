/*
 * Wraps a call to HomeScreenKt.rename as a zero-argument Kotlin function. The constructor captures
 * a recent entry, a coroutine scope, a home model and four MutableState holders. Each invoke
 * passes them on in a fixed order and returns Unit, and nothing runs until invoke is called.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import app.data.RecentEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RenameAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the switch branch in invoke; both branches make the same rename call, so any value
     * gives the same result.
     */
    public final int kind;

    public final MutableState $dialogState$inlined;

    public final RecentEntry $entry$inlined;

    public final HomeModel $homeModel$inlined;

    public final MutableState $nameState$inlined;

    public final MutableState $openState$inlined;

    public final MutableState $previewState$inlined;

    public final CoroutineScope $scope$inlined;

    public RenameAction(int kind, RecentEntry recentEntry, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, HomeModel homeModel, CoroutineScope coroutineScope) {
        // Registers this as a reference of arity 0 named rename, with a JVM signature string, so
        // the reference describes itself as a zero-argument function named rename.
        super(0, Intrinsics.Kotlin.class, "rename", "HomeScreen$lambda$87$rename(Lcom/example/universalfileopener/data/RecentEntry;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/home/HomeModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.$entry$inlined = recentEntry;
        this.$scope$inlined = coroutineScope;
        // Constructor arguments map by position: the first MutableState becomes the preview state,
        // the second open, the third name and the fourth dialog, so callers must pass them in that
        // order.
        this.$previewState$inlined = mutableState;
        this.$openState$inlined = mutableState2;
        this.$homeModel$inlined = homeModel;
        this.$nameState$inlined = mutableState3;
        this.$dialogState$inlined = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.$scope$inlined;
                MutableState mutableState = this.$previewState$inlined;
                MutableState mutableState2 = this.$openState$inlined;
                HomeModel homeModel = this.$homeModel$inlined;
                MutableState mutableState3 = this.$nameState$inlined;
                MutableState mutableState4 = this.$dialogState$inlined;
                // Argument order differs from the constructor: rename takes preview, open, the
                // home model, name and then dialog state.
                HomeScreenKt.rename(this.$entry$inlined, coroutineScope, mutableState, mutableState2, homeModel, mutableState3, mutableState4);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.$scope$inlined;
                MutableState mutableState5 = this.$previewState$inlined;
                MutableState mutableState6 = this.$openState$inlined;
                HomeModel homeModel2 = this.$homeModel$inlined;
                MutableState mutableState7 = this.$nameState$inlined;
                MutableState mutableState8 = this.$dialogState$inlined;
                HomeScreenKt.rename(this.$entry$inlined, coroutineScope2, mutableState5, mutableState6, homeModel2, mutableState7, mutableState8);
                return Unit.INSTANCE;
        }
    }
}
