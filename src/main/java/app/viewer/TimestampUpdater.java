/*
 * Callback that takes a packed long, wraps it as a Compose Color and stores it in one of two
 * states depending on the panel role. For the Primary role it also updates an entry in the page
 * list through BitmapCacheKt.updateItemAtIndex, using startFlag and a lambda that carries the
 * value and the elapsed counter. Any other role only writes resetFlag.
 */
package app.viewer;

import app.ui.MultiActionLambda2;
import color.Color2;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import snapshot.PageList;

public final class TimestampUpdater implements Function1 {
    public final PanelRole source;
    public final MutableState timestampState;
    public final MutableIntState elapsedState;
    public final PageList scope;
    public final MutableState startFlag;
    public final MutableState resetFlag;
    public final MutableState busyFlag;

    public TimestampUpdater(PanelRole source, MutableState timestampState, MutableIntState elapsedState, PageList item, MutableState startFlag, MutableState resetFlag, MutableState busyFlag) {
        this.source = source;
        this.timestampState = timestampState;
        this.elapsedState = elapsedState;
        this.scope = item;
        this.startFlag = startFlag;
        this.resetFlag = resetFlag;
        this.busyFlag = busyFlag;
    }

    @Override
    public final Object invoke(Object input) {
        // The input arrives boxed and is unboxed to its raw long before being boxed again as a
        // Color.
        long offsetUs = Color2.unbox(input);
        kotlin.Unit unit = Unit.INSTANCE;
        PanelRole source = this.source;
        if (source == PanelRole.Primary) {
            androidx.compose.ui.graphics.Color colorValue = Color2.box(offsetUs);
            this.timestampState.setValue(colorValue);
            MultiActionLambda2 lC = new MultiActionLambda2(offsetUs, this.elapsedState, 1);
            BitmapCacheKt.updateItemAtIndex(this.scope, this.startFlag, lC);

        } else {
            androidx.compose.ui.graphics.Color colorValue = Color2.box(offsetUs);
            this.resetFlag.setValue(colorValue);
        }
        // This runs after both branches, so busyFlag ends false whatever the role.
        this.busyFlag.setValue(Boolean.FALSE);
        return unit;
    }
}
