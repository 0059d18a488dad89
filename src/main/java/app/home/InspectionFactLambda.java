/*
 * Composable content for one RecentEntry: when composition runs, it draws a HomeScreenKt.FileCard
 * for the entry, labelled with its extension and wired to the given action and select callbacks.
 * The kind field picks a switch branch, but both branches compose the same card with the same
 * arguments, so kind does not change the output.
 */
package app.home;

import app.data.RecentEntry;

public final class InspectionFactLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final RecentEntry entry;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;

    /**
     * Arguments are stored without checks; a null entry fails only when composition reads
     * entry.extension.
     */
    public InspectionFactLambda(RecentEntry entry, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function1 onSelect, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.onAction = onAction;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    // o2 must be an Integer; (changed & 3) != 2 is false only when the low two
                    // bits are exactly 10, so 2 allows skipping while 3 runs the body.
                    int changed = (Integer) o2;
                    // The card is composed only when composer.W returns true; otherwise
                    // composer.skipToGroupEnd() is called.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        RecentEntry entry = this.entry;
                        String extension = entry.extension;
                        // A null extension becomes an empty label rather than passing null to
                        // FileCard.
                        String label = extension == null ? "" : extension;
                        // The modifier applies y.q2_2.e with 1.0F and then y.q2_2.g with 180 to
                        // v1.o_2.g; the third FileCard argument is fixed to false.
                        androidx.compose.ui.Modifier cardModifier = y.q2_2.g(y.q2_2.e(v1.o_2.g, 1.0F), 180);
                        HomeScreenKt.FileCard(entry, label, false, onAction, onSelect, cardModifier, composer, 196992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // Same check and body as case 0.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        RecentEntry entry = this.entry;
                        String extension = entry.extension;
                        String label = extension == null ? "" : extension;
                        androidx.compose.ui.Modifier cardModifier = y.q2_2.g(y.q2_2.e(v1.o_2.g, 1.0F), 180);
                        HomeScreenKt.FileCard(entry, label, false, onAction, onSelect, cardModifier, composer, 196992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
