/*
 * Compose content lambda that hands its owner, page list, start and result callbacks and options
 * to BatchActions.content, together with a Function1 built from payload. The constructor that is
 * used sets kind. With a MutableState payload, the lambda remembers one StateSetterFunction per
 * composition slot and honours the skip flags. With a Function1 payload, it passes that function
 * straight through with a fixed flags value.
 */
package app.batch;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.ui3.StateSetterFunction;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ScanScreenContent implements Function2 {
    public final ToolKind owner;
    /**
     * Holds a MutableState when kind is 0 and a Function1 when kind is 1, and invoke casts it
     * according to kind.
     */
    public final Object payload;
    public final Function0 onStart;
    public final Function1 onResult;
    public final List pages;
    public final ActionRunner options;
    public final int kind;

    public ScanScreenContent(ToolKind toolKind, List list, Function0 noArgFunction, Function1 oneArgFunction, ActionRunner actionRunner, MutableState mutableState) {
        this.kind = 0;
        this.owner = toolKind;
        this.pages = list;
        this.onStart = noArgFunction;
        this.onResult = oneArgFunction;
        this.options = actionRunner;
        this.payload = mutableState;
    }

    public ScanScreenContent(ToolKind toolKind, List list, Function0 noArgFunction, Function1 oneArgFunction, ActionRunner actionRunner, Function1 oneArgFunction2, int i) {
        this.kind = 1;
        this.owner = toolKind;
        this.pages = list;
        this.onStart = noArgFunction;
        this.onResult = oneArgFunction;
        this.options = actionRunner;
        this.payload = oneArgFunction2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute decides from whether the low two bits of the change flags differ
                // from 2 and from bit 0. When it returns false, skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableState mutableState = (MutableState) this.payload;
                    Object rememberedValue = composer.rememberedValue();
                    // EMPTY means nothing has been remembered yet, so the setter is made once and
                    // stored. Later recompositions reuse that same instance instead of passing a
                    // new function each time.
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new StateSetterFunction(2, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    BatchActions.content(this.owner, this.pages, this.onStart, this.onResult, this.options, (Function1) rememberedValue, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function1 oneArgFunction = (Function1) this.payload;
                int compositeKey = ComposerKt.compositeKey(196609);
                BatchActions.content(this.owner, this.pages, this.onStart, this.onResult, this.options, oneArgFunction, composer2, compositeKey);
                return Unit.INSTANCE;
        }
    }
}
