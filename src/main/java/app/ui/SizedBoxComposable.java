/*
 * Draws an empty Box whose size is fixed by the width and height captured at construction. When
 * invoked with a composer and a changed flag word, it emits the Box unless the composer reports
 * that the group can be skipped.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.BoxLayout;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class SizedBoxComposable implements Function2 {
    public final float width;
    public final float height;

    public SizedBoxComposable(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int changedValue = ((Number) changed).intValue();
        // Low bits of changed decide: a value of 2 (bits 0b10) passes false and 0 as bit 0,
        // letting the composer skip when it allows; any other pattern asks it to run.
        if (currentComposer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
            float width = this.width;
            float height = this.height;
            Modifier modif = SizeModifiers.size(Alignment2.companion, width, height);
            BoxLayout.Box(modif, currentComposer, 0);
        } else {
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
