package a2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.jvm.functions.Function1;

/** Focus modifiers under their shrunk names: k is focusRequester, A onFocusChanged. */
public final class d_2 {
    private d_2() {
    }

    public static Modifier k(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /**
     * This takes a raw Function1, so the FocusState argument type goes unchecked.
     */
    public static Modifier A(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
