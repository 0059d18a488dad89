/*
 * Each invocation writes the captured char, boxed as a Character, into the captured MutableState
 * and returns Unit, so readers of that state see it; repeated calls store the same value again.
 */
package app.viewer4;

import kd.Unit;
import kotlin.jvm.functions.Function0;

public final class CharSetAction implements Function0 {
    public final char charSet$delegate;
    public final androidx.compose.runtime.MutableState codeSlidesJob;

    public CharSetAction(char charSet, androidx.compose.runtime.MutableState state) {
        this.charSet$delegate = charSet;
        this.codeSlidesJob = state;
    }

    @Override
    public final Object invoke() {
        this.codeSlidesJob.setValue(Character.valueOf(this.charSet$delegate));
        return Unit.INSTANCE;
    }
}
