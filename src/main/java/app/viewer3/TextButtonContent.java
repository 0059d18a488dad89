/*
 * Row content for a text button that shows the current speed, formatted by MediaUtils.formatSpeed,
 * followed by a speed dropdown. The dropdown gets the shared enabled state,
 * TtsPlayer.PLAYBACK_SPEEDS and the same speed value. It also receives a FlagSetter over that
 * state, created once and remembered, and onClick as given.
 */
package app.viewer3;

import app.support.FlagSetter;
import app.viewer4.FileTree;
import app.viewer4.MediaUtils;
import app.document3.TtsPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TextButtonContent implements Function3 {
    /**
     * Its current Boolean value is read on each composition and passed as the dropdown's first
     * argument; the remembered FlagSetter wraps the same state.
     */
    public final androidx.compose.runtime.MutableState enabled;
    public final Function1 onClick;
    public final float size;

    public TextButtonContent(float f, Function1 onClick, androidx.compose.runtime.MutableState mutableState) {
        this.size = f;
        this.onClick = onClick;
        this.enabled = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = (Integer) obj3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            float s = this.size;
            // The text style is copied from a value read through composer.consume, with one field
            // replaced by k3.d0_2.n.
            Button.Text(MediaUtils.formatSpeed(s), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).n, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
            boolean isEnabled = ((Boolean) this.enabled.getValue()).booleanValue();
            List playbackSpeeds = TtsPlayer.PLAYBACK_SPEEDS;
            Float size = s;
            Object objT = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (objT == empty) {
                objT = new FlagSetter(16, this.enabled);
                composer.updateRememberedValue(objT);
            }
            FileTree.SpeedDropdown(isEnabled, playbackSpeeds, size, (Function0) objT, this.onClick, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
