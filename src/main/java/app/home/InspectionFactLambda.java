package app.home;

import app.data.RecentEntry;

/**
 * Both kinds render the same file card, so kind has no visible effect.
 */
public final class InspectionFactLambda implements ke.e_2 {
    public final int kind;
    public final RecentEntry entry;
    public final ke.e_2 onAction;
    public final ke.c_2 onSelect;

    public InspectionFactLambda(RecentEntry entry, ke.e_2 onAction, ke.c_2 onSelect, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.onAction = onAction;
        this.onSelect = onSelect;
    }

    @Override
    public final Object m(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    f1.i0_2 composer = (f1.i0_2) o1;
                    int changed = (Integer) o2;
                    // The card is composed only when composer.W returns true; otherwise
                    // composer.Z() is called.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        RecentEntry entry = this.entry;
                        String extension = entry.extension;
                        // A null extension shows as an empty label, never as "null".
                        String label = extension == null ? "" : extension;
                        // The card fills the available width at a height of 180, and the third
                        // FileCard argument is always false.
                        v1.r_2 cardModifier = y.q2_2.g(y.q2_2.e(v1.o_2.g, 1.0F), 180);
                        HomeScreenKt.FileCard(entry, label, false, onAction, onSelect, cardModifier, composer, 196992);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    f1.i0_2 composer = (f1.i0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        RecentEntry entry = this.entry;
                        String extension = entry.extension;
                        String label = extension == null ? "" : extension;
                        v1.r_2 cardModifier = y.q2_2.g(y.q2_2.e(v1.o_2.g, 1.0F), 180);
                        HomeScreenKt.FileCard(entry, label, false, onAction, onSelect, cardModifier, composer, 196992);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
