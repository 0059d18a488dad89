/*
 * Coroutine body with three variants that reacts to a boolean flag by updating shared Compose
 * state or notifying a callback. invoke builds a fresh instance through create and runs
 * invokeSuspend on it at once, so the captured callback, state and flag carry over to each launch.
 * Variant 0 shows the Picture tab and reports true, or leaves Picture for Home. Variant 1 hands
 * the WebView held in the state to the callback only when the flag is set. Variant 2 hands over
 * either a SetStateAction2 wrapping the state or null. No branch suspends.
 */
package app.viewer;

import android.webkit.WebView;
import app.navigation.ComposeUtilsKt;
import java.util.List;
import java.util.Set;

public final class ModeSwitchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Holds an EditorTab in variant 0 and a WebView in variant 1. In variant 2 it is only wrapped,
     * so its content type depends on the caller.
     */
    public final androidx.compose.runtime.MutableState mode;
    public final boolean picture;

    /**
     * The three constructors differ only in parameter order, and that order alone picks the
     * variant: (callback, state, flag) gives 1, (callback, flag, state) gives 2, and (flag,
     * callback, state) gives 0.
     */
    public ModeSwitchCoroutine(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState mode, boolean picture, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        variant = 1;
        this.callback = callback;
        this.mode = mode;
        this.picture = picture;
    }

    public ModeSwitchCoroutine(kotlin.jvm.functions.Function1 callback, boolean picture, androidx.compose.runtime.MutableState mode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        variant = 2;
        this.callback = callback;
        this.picture = picture;
        this.mode = mode;
    }

    public ModeSwitchCoroutine(boolean picture, kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState mode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        variant = 0;
        this.picture = picture;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        // Each branch does the same thing: it builds a new instance for the given continuation,
        // runs its body with the Unit value, and returns that value.
        switch (mode) {
            case 0:
                ModeSwitchCoroutine next = (ModeSwitchCoroutine) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                next.invokeSuspend(unit);
                return unit;
            case 1:
                ModeSwitchCoroutine next2 = (ModeSwitchCoroutine) create(scope, continuation);
                kotlin.Unit unit2 = ud.o_2.a;
                next2.invokeSuspend(unit2);
                return unit2;
            default:
                ModeSwitchCoroutine next3 = (ModeSwitchCoroutine) create(scope, continuation);
                kotlin.Unit unit3 = ud.o_2.a;
                next3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation continuation) {
        // Each case calls the constructor whose parameter order yields the same variant, so a copy
        // keeps its branch. Swapping one of these calls would change the copy's behaviour.
        switch (variant) {
            case 0:
                kotlin.jvm.functions.Function1 callback = this.callback;
                androidx.compose.runtime.MutableState mode = this.mode;
                return new ModeSwitchCoroutine(picture, callback, mode, continuation);
            case 1:
                androidx.compose.runtime.MutableState mode2 = this.mode;
                boolean picture = this.picture;
                return new ModeSwitchCoroutine(this.callback, mode2, picture, continuation);
            default:
                boolean picture2 = this.picture;
                androidx.compose.runtime.MutableState mode3 = this.mode;
                return new ModeSwitchCoroutine(this.callback, picture2, mode3, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        int variant = this.variant;
        Object none = null;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableState mode = this.mode;
        boolean picture = this.picture;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (variant) {
            case 0:
                ComposeUtilsKt.throwIfFailure(p0);
                if (picture) {
                    EditorTab pictureTab = EditorTab.Picture;
                    List fontNames = EditorPanels.fontNames;
                    mode.setValue(pictureTab);
                    callback.invoke(Boolean.TRUE);
                } else {
                    List fontNames = EditorPanels.fontNames;
                    // With the flag off, the tab changes only when Picture is showing, and any
                    // other tab is left alone.
                    if ((EditorTab) mode.getValue() == EditorTab.Picture) {
                        mode.setValue(EditorTab.Home);
                    }
                }
                return unit;
            case 1:
                ComposeUtilsKt.throwIfFailure(p0);
                Set officeExtensions = SupportedFormats.officeExtensions;
                WebView value = (WebView) mode.getValue();
                // A missing WebView and a false flag both send null to the callback.
                callback.invoke(value != null && picture ? value : none);
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(p0);
                if (picture) {
                    callback.invoke(new SetStateAction2(4, mode));
                } else {
                    callback.invoke(none);
                }
                return unit;
        }
    }
}
