/*
 * Forwards a view's scroll changes to a callback held in Compose state, but only while a Boolean
 * state allows it. Both states are read on each scroll event, so later updates to either take
 * effect without a new listener.
 */
package app.viewer4;

import android.view.View;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class UserScrollListener implements View.OnScrollChangeListener{
    public final MutableState enabledState, callbackState;
    public UserScrollListener(final MutableState enabledState, final MutableState callbackState){
        this.enabledState = enabledState;
        this.callbackState = callbackState;
    }

    @Override
    public final void onScrollChange(final View v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY){
        // enabledState must hold a Boolean; a null value would fail on unboxing.
        if((Boolean)this.enabledState.getValue()){
            final Function0 onUserScroll = (Function0)this.callbackState.getValue();

            // Events where neither coordinate moved, for example (0, 40) to (0, 40), are dropped.
            if(scrollX == oldScrollX && scrollY == oldScrollY)
                return;

            onUserScroll.invoke();
        }
    }
}
