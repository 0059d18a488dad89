package app.viewer;

import android.webkit.WebView;
import app.navigation.ComposeUtilsKt;
import java.util.List;
import java.util.Set;

/**
 * Three coroutine bodies. The constructor's parameter order fixes the variant: (callback, mode,
 * picture) is 1, (callback, picture, mode) is 2, and (picture, callback, mode) is 0.
 */
public final class ModeSwitchCoroutine extends be.i_2 implements ke.e_2 {
    public final int variant;
    public final ke.c_2 callback;
    public final f1.d1_2 mode;
    public final boolean picture;

    public ModeSwitchCoroutine(ke.c_2 callback, f1.d1_2 mode, boolean picture, zd.c_2 continuation) {
        super(2, continuation);
        variant = 1;
        this.callback = callback;
        this.mode = mode;
        this.picture = picture;
    }

    public ModeSwitchCoroutine(ke.c_2 callback, boolean picture, f1.d1_2 mode, zd.c_2 continuation) {
        super(2, continuation);
        variant = 2;
        this.callback = callback;
        this.picture = picture;
        this.mode = mode;
    }

    public ModeSwitchCoroutine(boolean picture, ke.c_2 callback, f1.d1_2 mode, zd.c_2 continuation) {
        super(2, continuation);
        variant = 0;
        this.picture = picture;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object m(Object p0, Object p1) {
        int mode = this.variant;
        we.x_2 scope = (we.x_2) p0;
        zd.c_2 continuation = (zd.c_2) p1;
        switch (mode) {
            case 0:
                // Every call works on a fresh copy made by s and then runs v with Unit.
                ModeSwitchCoroutine next = (ModeSwitchCoroutine) s(scope, continuation);
                ud.o_2 unit = ud.o_2.a;
                next.v(unit);
                return unit;
            case 1:
                ModeSwitchCoroutine next2 = (ModeSwitchCoroutine) s(scope, continuation);
                ud.o_2 unit2 = ud.o_2.a;
                next2.v(unit2);
                return unit2;
            default:
                ModeSwitchCoroutine next3 = (ModeSwitchCoroutine) s(scope, continuation);
                ud.o_2 unit3 = ud.o_2.a;
                next3.v(unit3);
                return unit3;
        }
    }

    @Override
    public final zd.c_2 s(Object p0, zd.c_2 continuation) {
        // Each case must call the constructor with the matching parameter order, or the copy would
        // run a different variant.
        switch (variant) {
            case 0:
                ke.c_2 callback = this.callback;
                f1.d1_2 mode = this.mode;
                return new ModeSwitchCoroutine(picture, callback, mode, continuation);
            case 1:
                f1.d1_2 mode2 = this.mode;
                boolean picture = this.picture;
                return new ModeSwitchCoroutine(this.callback, mode2, picture, continuation);
            default:
                boolean picture2 = this.picture;
                f1.d1_2 mode3 = this.mode;
                return new ModeSwitchCoroutine(this.callback, picture2, mode3, continuation);
        }
    }

    @Override
    public final Object v(Object p0) {
        int variant = this.variant;
        Object none = null;
        ud.o_2 unit = ud.o_2.a;
        f1.d1_2 mode = this.mode;
        boolean picture = this.picture;
        ke.c_2 callback = this.callback;
        switch (variant) {
            case 0:
                // A failure result is rethrown before any state changes.
                ComposeUtilsKt.throwIfFailure(p0);
                // With picture set, switch to the Picture tab and report true. Otherwise fall back
                // to Home only if Picture is showing, and do not call the callback.
                if (picture) {
                    EditorTab pictureTab = EditorTab.Picture;
                    List fontNames = EditorPanels.fontNames;
                    mode.setValue(pictureTab);
                    callback.invoke(Boolean.TRUE);
                } else {
                    List fontNames = EditorPanels.fontNames;
                    if ((EditorTab) mode.getValue() == EditorTab.Picture) {
                        mode.setValue(EditorTab.Home);
                    }
                }
                return unit;
            case 1:
                ComposeUtilsKt.throwIfFailure(p0);
                Set officeExtensions = SupportedFormats.officeExtensions;
                WebView value = (WebView) mode.getValue();
                // The callback gets the WebView only when picture is set and a view exists, and
                // null otherwise.
                callback.invoke(value != null && picture ? value : none);
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(p0);
                if (picture) {
                    callback.invoke(new SetStateAction2(4, mode));
                } else {
                    callback.invoke(none);
                }
                return unit;
        }
    }
}
