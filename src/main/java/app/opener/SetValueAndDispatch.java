/*
 * Zero-argument action that empties a list-holding state and then passes the stored Intent to a
 * callback; both modes do the same thing.
 */
package app.opener;

import android.content.Intent;
import androidx.compose.runtime.MutableState;
import app.kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class SetValueAndDispatch implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final Intent intent;
    public final MutableState flag;

    public SetValueAndDispatch(Function1 oneArgFunction, Intent intent, MutableState mutableState, int i) {
        this.mode = i;
        this.callback = oneArgFunction;
        this.intent = intent;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is set to the empty list before the callback runs, so anything the
                // callback reads from it already sees no items.
                this.flag.setValue(EmptyList.INSTANCE);
                this.callback.invoke(this.intent);
                break;
            default:
                this.flag.setValue(EmptyList.INSTANCE);
                this.callback.invoke(this.intent);
                break;
        }
        return Unit.INSTANCE;
    }
}
