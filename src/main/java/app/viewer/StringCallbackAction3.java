package app.viewer;

import app.document2.TextHolder;

/**
 * Both variants pass the holder's text as it is at call time, not at construction.
 */
public final class StringCallbackAction3 implements ke.a_2 {

    public final int variant;

    public final ke.c_2 callback;

    public final TextHolder textHolder;

    public StringCallbackAction3(ke.c_2 callback, TextHolder textHolder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.textHolder = textHolder;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.textHolder.text);
                break;
            default:
                this.callback.invoke(this.textHolder.text);
                break;
        }
        return ud.o_2.a;
    }
}
