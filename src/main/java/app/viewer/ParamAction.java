/*
 * Compose lambda that renders one icon-and-label action by forwarding its stored image, name,
 * click callback, modifier and flags to either DeckUi.describedButton or DocumentUtils.ActionCard.
 * The constructor used fixes which one through variant, since the two constructors differ only in
 * the order of the callback and modifier parameters.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ParamAction implements Function2 {
    public final ImageVector container;
    public final int flags;
    public final kotlin.jvm.functions.Function0 listener;
    public final String name;
    public final int variant;
    public final androidx.compose.ui.Modifier provider;

    public ParamAction(ImageVector iconSpec, String name, kotlin.jvm.functions.Function0 listener, androidx.compose.ui.Modifier modifier, int flags) {
        this.variant = 0;
        this.container = iconSpec;
        this.name = name;
        this.listener = listener;
        this.provider = modifier;
        this.flags = flags;
    }

    public ParamAction(ImageVector iconSpec, String name, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 listener, int flags) {
        this.variant = 1;
        this.container = iconSpec;
        this.name = name;
        this.provider = modifier;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The low bit is always set before f1.r_2.T, e.g. flags 6 becomes 7 and 7 stays 7.
                int changedFlags = f1.r_2.T(this.flags | 1);
                DeckUi.describedButton(changedFlags, composer, this.container, this.name, this.listener, this.provider);
                break;
            default:
                ((Integer) obj2).intValue();
                // Variant 1 gets the same arguments in the same order as variant 0.
                DocumentUtils.ActionCard(f1.r_2.T(this.flags | 1), composer, this.container, this.name, this.listener, this.provider);
                break;
        }
        return Unit.INSTANCE;
    }
}
