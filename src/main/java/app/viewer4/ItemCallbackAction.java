/*
 * A no-argument callback that, unless skip is set, passes the image reference's part to the stored
 * one-argument callback. Mode 0, from the first constructor, passes the part only when the
 * reference's ext is in OoxmlPartEditor.webImageExtensions. Mode 1 passes it with no extension
 * check.
 */
package app.viewer4;

import ooxml.ImageRef;
import ooxml.OoxmlPartEditor;

public final class ItemCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final boolean skip;
    public final ImageRef item;
    public final kotlin.jvm.functions.Function1 callback;

    public ItemCallbackAction(boolean skip, ImageRef item, kotlin.jvm.functions.Function1 callback) {
        this.mode = 0;
        this.skip = skip;
        this.item = item;
        this.callback = callback;
    }

    /**
     * Both constructors take the same three types, so only their parameter order tells them apart
     * and picks the mode.
     */
    public ItemCallbackAction(boolean skip, kotlin.jvm.functions.Function1 callback, ImageRef item) {
        this.mode = 1;
        this.skip = skip;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (!this.skip) {
                    ImageRef imageRef = this.item;
                    if (OoxmlPartEditor.webImageExtensions.contains(imageRef.ext)) {
                        this.callback.invoke(imageRef.part);
                    }
                }
                break;
            default:
                if (!this.skip) {
                    this.callback.invoke(this.item.part);
                }
                break;
        }
        return kd.o_2.a;
    }
}
