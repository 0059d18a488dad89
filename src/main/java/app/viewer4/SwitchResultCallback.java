/*
 * Adapts a WebView-style string result into a no-argument callback that fires only for one
 * specific answer.
 */
package app.viewer4;

import android.webkit.ValueCallback;
import app.util.l_2;
import kotlin.jvm.functions.Function0;

public final class SwitchResultCallback implements ValueCallback{
    public final Function0 callback;
    public SwitchResultCallback(final Function0 callback){
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(final Object result){
        // The result is cast to String and checked against "1" through l_2.c; the callback runs
        // only when that check returns true.
        if(l_2.c((String)result, "1"))
            this.callback.invoke();
    }
}
