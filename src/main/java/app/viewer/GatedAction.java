/*
 * A no-argument action whose kind selects one of three calls, each gated on the boolean callback
 * field: two pass an image's legend to a one-argument action, the third runs a stored no-argument
 * action unless a state already holds a value. The fields are untyped and reinterpreted per kind
 * by invoke.
 */
package app.viewer;

import app.data.RecentEntry;
import app.home.HomeScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import ooxml.ImageRef;
import ooxml.XlsxCache;
import androidx.compose.runtime.MutableState;

import java.util.Set;

public final class GatedAction implements Function0 {
    public final int kind;
    public final Object action;
    public final boolean callback;
    public final Object isLoading;

    /**
     * General constructor: for kind 0 isLoading must hold an ImageRef and action a one-argument
     * function; for any kind other than 0 and 1, action is the state checked when the flag is set
     * and isLoading is the action to run.
     */
    public GatedAction(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.callback = z;
        this.isLoading = obj;
        this.action = obj2;
    }

    public GatedAction(boolean z, Function1 function1, ImageRef imageRef) {
        this.kind = 1;
        this.callback = z;
        this.action = function1;
        this.isLoading = imageRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ImageRef image = (ImageRef) this.isLoading;
                if (!this.callback) {
                    // Kind 0 adds a format check, so the legend is sent only when the image format
                    // is in WEBP_COMPATIBLE_EXTENSIONS, whereas kind 1 sends it for any format.
                    if (XlsxCache.WEBP_COMPATIBLE_EXTENSIONS.contains(image.format)) {
                        ((Function1) this.action).invoke(image.legend);
                    }
                }
                return unit;
            }
            case 1:
                if (!this.callback) {
                    ((Function1) this.action).invoke(((ImageRef) this.isLoading).legend);
                }
                return unit;
            default: {
                if (this.callback) {
                    MutableState mutableState = (MutableState) this.action;
                    Set documentExtensions = HomeScreenKt.documentExtensions;
                    // With the flag set, a non-null current value in the state suppresses the
                    // action; with the flag clear the action always runs.
                    if (((RecentEntry) mutableState.getValue()) != null) {
                        return unit;
                    }
                }
                ((Function0) this.isLoading).invoke();
                return unit;
            }
        }
    }
}
