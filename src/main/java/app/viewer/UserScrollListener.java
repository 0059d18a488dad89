/*
 * Scroll listener that, while the enabled state holds true, calls the callback stored in
 * onUserScroll whenever the scroll position has changed. Both states are read on every event, so
 * new values apply from the next scroll without registering again.
 */
package app.viewer;

import android.view.View;

public final class UserScrollListener implements View.OnScrollChangeListener {
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState onUserScroll;

    public UserScrollListener(androidx.compose.runtime.MutableState enabled, androidx.compose.runtime.MutableState onUserScroll) {
        this.enabled = enabled;
        this.onUserScroll = onUserScroll;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldX, int oldY) {
        // enabled is cast to Boolean and unboxed, so a null value throws here. When it holds
        // false, the callback state is not read at all.
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.onUserScroll.getValue();
            le.k_2.g(callback, "onUserScroll");
            // Only a real position change triggers the callback. A move from (0, 100) to (0, 120)
            // calls it, while an event with (0, 100) both before and after does not.
            if (scrollX != oldX || scrollY != oldY) {
                callback.invoke();
            }
        }
    }
}
