package app.viewer4;

import android.webkit.ValueCallback;
import app.util.l_2;
import app.functions.NoArgFunction;

public final class SwitchResultCallback implements ValueCallback{
    public final NoArgFunction callback;
    public SwitchResultCallback(final NoArgFunction callback){
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(final Object result){
        // A result that is not a String throws at this cast before any comparison with "1".
        if(l_2.c((String)result, "1"))
            this.callback.invoke();
    }
}
