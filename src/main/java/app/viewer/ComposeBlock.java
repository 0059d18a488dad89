/*
 * Wraps one of four save-related composables as a Function2 of composer and changed flags, chosen
 * by kind. Kind 0 shows saveMenu, 1 shows showImageSaveDialog, 2 shows ImagesSavePanel and any
 * other value shows SaveAllPanel, each with the same items, onSelect and three Function0
 * callbacks. The first two branches run a skip check and supply a remembered ValueMapper as an
 * extra Function1. The last two pass flags from f1.r_2.T(1) and always call through.
 */
package app.viewer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {

    public final int kind;
    public final List items;
    public final Function1 onSelect;

    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;

    public ComposeBlock(List items, Function1 onSelect, Function0 onA, Function0 onB, Function0 onC, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
    }

    /**
     * This overload ignores i. Both constructors store the same fields.
     */
    public ComposeBlock(List items, Function1 onSelect, Function0 onA, Function0 onB, Function0 onC, int i, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = ((Integer) o2).intValue();
                // Only bit values 1 and 2 are tested, and the first argument is false just when
                // they equal 2. For example, intValue 2 may skip to the group end, while 0 or 3
                // always runs the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object o3 = composer.rememberedValue();
                    // The ValueMapper is created once, while the slot holds the empty marker, and
                    // reused on later compositions so saveMenu gets the same instance. Case 1 does
                    // the same with ValueMapper(5).
                    if (o3 == f1.l_2.a) {
                        o3 = new ValueMapper(6);
                        composer.updateRememberedValue(o3);
                    }
                    Function1 block = (Function1) o3;
                    DocumentViewKt.saveMenu(items, onSelect, onA, onB, onC, block, composer, 196608);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = ((Integer) o2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object o3 = composer.rememberedValue();
                    if (o3 == f1.l_2.a) {
                        o3 = new ValueMapper(5);
                        composer.updateRememberedValue(o3);
                    }
                    Function1 block = (Function1) o3;
                    DocumentViewKt.showImageSaveDialog(items, onSelect, onA, onB, onC, block, composer, 196608);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changedFlags = f1.r_2.T(1);
                ComposeUtils.ImagesSavePanel(items, onSelect, onA, onB, onC, composer, changedFlags);
                break;
            }
            // Any kind other than 0, 1 and 2 lands here, including negative values.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changedFlags = f1.r_2.T(1);
                ComposeUtils.SaveAllPanel(items, onSelect, onA, onB, onC, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
