/*
 * Function1 whose behaviour is picked by an int. Variant 0 null-checks a List and returns Unit,
 * and variants 1 and 3 unbox a Boolean and return Unit. Variant 2 returns whether a
 * PendingVersionRetention's completion is complete, variant 4 accepts only ReadyState2 or
 * FailedOutcome, and every other value tests a MarkerB with ArtifactSupport.isLiveState.
 */
package app.viewer3;

import app.document2.FailedOutcome;
import app.document2.MarkerB;
import app.document2.ReadyState2;
import app.document2.Tagged2;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;

import java.util.List;

public final class PredicateFunction implements Function1 {
    public final int variant;

    public PredicateFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // A null list throws here instead of returning Unit.
                Intrinsics.checkNotNullParameter((List) obj, "<unused var>");
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                // Reading this static field makes sure ViewerViewModel is initialised; its value
                // is not used.
                ViewerViewModel.DEFAULT_REGEX.getClass();
                return unit;
            case 2:
                PendingVersionRetention it = (PendingVersionRetention) obj;
                ViewerViewModel.DEFAULT_REGEX.getClass();
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.completion.isComplete());
            case 3:
                ((Boolean) obj).booleanValue();
                ViewerViewModel.DEFAULT_REGEX.getClass();
                return unit;
            case 4:
                Tagged2 it2 = (Tagged2) obj;
                ViewerViewModel.DEFAULT_REGEX.getClass();
                Intrinsics.checkNotNullParameter(it2, "it");
                // Any other Tagged2 subtype yields false.
                return Boolean.valueOf((it2 instanceof ReadyState2) || (it2 instanceof FailedOutcome));
            // Covers variant 5 and any int outside 0 to 4.
            default:
                MarkerB it3 = (MarkerB) obj;
                ViewerViewModel.DEFAULT_REGEX.getClass();
                Intrinsics.checkNotNullParameter(it3, "it");
                return Boolean.valueOf(ArtifactSupport.isLiveState(it3));
        }
    }
}
