/*
 * Body for a Compose DisposableEffect. It registers a composable under a key in one of four
 * snapshot maps on the owning CopyController, then returns the disposal handle. The variant picks
 * the map, the ViewerLambda number and the MapEntryRemover number: 0 uses openers, 1 uses
 * warnings, 2 uses starts and any other value uses skips. The same MutableState is handed to every
 * ViewerLambda built here.
 */
package app.viewer3;

import app.viewer.ViewerLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class DisposableEffectHandler implements Function1 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final CopyController owner;
    public final Object key;
    public final MutableState state;

    /**
     * The variant arrives as the last argument, although it is the first field set.
     */
    public DisposableEffectHandler(CopyController copyController, Object obj, MutableState mutableState, int i) {
        this.variant = i;
        this.owner = copyController;
        this.key = obj;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The scope argument must be non-null; checkNotNullParameter throws before any map
                // is touched.
                DisposableEffectScope DisposableEffect = (DisposableEffectScope)obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                SnapshotStateMap itemList = this.owner.openers;
                ViewerLambda viewerLambda = new ViewerLambda(24, this.state);
                final ComposableLambda composableImpl2 = new ComposableLambdaImpl(viewerLambda, true, 967474280);
                Object object = this.key;
                // Writing to a SnapshotStateMap changes observable state, so composables reading
                // the map see the new entry. A second put with the same key replaces the earlier
                // composable instead of adding another.
                itemList.put(object, composableImpl2);
                // DisposableEffect calls dispose on the returned object when the effect leaves
                // composition or its keys change. The remover is built from the same owner and key
                // used for the put above.
                return new MapEntryRemover(this.owner, object, 7);
            }
            case 1: {
                DisposableEffectScope DisposableEffect = (DisposableEffectScope)obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                SnapshotStateMap itemList = this.owner.warnings;
                ViewerLambda viewerLambda = new ViewerLambda(25, this.state);
                final ComposableLambda composableImpl3 = new ComposableLambdaImpl(viewerLambda, true, 832399359);
                Object object = this.key;
                itemList.put(object, composableImpl3);
                return new MapEntryRemover(this.owner, object, 3);
            }
            case 2: {
                DisposableEffectScope DisposableEffect = (DisposableEffectScope)obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                SnapshotStateMap itemList = this.owner.starts;
                ViewerLambda viewerLambda = new ViewerLambda(23, this.state);
                final ComposableLambda composableImpl4 = new ComposableLambdaImpl(viewerLambda, true, -1537036820);
                Object object = this.key;
                itemList.put(object, composableImpl4);
                return new MapEntryRemover(this.owner, object, 8);
            }
            // Any variant above 2 lands here and uses the skips map with remover number 0.
            default: {
                DisposableEffectScope DisposableEffect = (DisposableEffectScope)obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                SnapshotStateMap itemList = this.owner.skips;
                ViewerLambda viewerLambda = new ViewerLambda(26, this.state);
                final ComposableLambda composableImpl = new ComposableLambdaImpl(viewerLambda, true, 1780330330);
                Object object = this.key;
                itemList.put(object, composableImpl);
                return new MapEntryRemover(this.owner, object, 0);
            }
        }
    }
}
