/*
 * Composable content that draws SliderDefaults.SliderThumbs with the captured flags, task context,
 * click handler and density, passing fixed constants for the remaining arguments. When the
 * composer says the group may be skipped, it skips the group instead.
 */
package app.ui;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import app.kotlin.Unit;
import app.tasks.TaskContext;
import kotlin.jvm.functions.Function2;

public final class ConditionalBoxLambda implements Function2 {

    public final boolean checked;

    public final boolean enabled;

    public final TaskContext taskContext;

    public final ClickHandler clickHandler;

    public final Density density;

    public ConditionalBoxLambda(boolean z, boolean z2, TaskContext taskContext, ClickHandler clickHandler, Density density) {
        this.checked = z;
        this.enabled = z2;
        this.taskContext = taskContext;
        this.clickHandler = clickHandler;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the flags and the lowest bit decide whether to run. When
        // shouldExecute returns false, skipCurrentGroup keeps the previously composed output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            SliderDefaults.INSTANCE.SliderThumbs(this.checked, this.enabled, this.taskContext, null, this.clickHandler, this.density, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
