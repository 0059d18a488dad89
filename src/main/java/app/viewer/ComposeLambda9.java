/*
 * Restart callback for three composables, chosen by kind at construction: a page navigator, a
 * track row or a small text label. Each constructor stores its arguments in the shared generic
 * fields. invoke casts them back and re-calls the matching composable with the composer it
 * receives.
 */
package app.viewer;

import app.review.PaywallKt;
import document.render.ArchiveEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.RuntimeUtils;
import text.TextStyle2;

public final class ComposeLambda9 implements Function2 {
    /**
     * 0 = page navigator, 1 = track row, any other value = small text; the constructor used fixes
     * the kind.
     */
    public final int kind;
    public final int first;
    public final int second;
    public final Object target;
    public final Object extra;
    public final Modifier modifier;
    /**
     * Kind 0 keeps its changed-flags here. Kinds 1 and 2 keep their changed-flags in second and
     * store the trailing default mask here instead.
     */
    public final int flags;

    public ComposeLambda9(int i, int i2, Function0 function0, Function0 function02, Modifier modifier, int i3) {
        this.kind = 0;
        this.first = i;
        this.second = i2;
        this.target = function0;
        this.extra = function02;
        this.modifier = modifier;
        this.flags = i3;
    }

    public ComposeLambda9(String str, androidx.compose.ui.text.TextStyle textStyle2, Modifier modifier, int i, int i2, int i3) {
        this.kind = 2;
        this.target = str;
        this.extra = textStyle2;
        this.modifier = modifier;
        this.first = i;
        this.second = i2;
        this.flags = i3;
    }

    public ComposeLambda9(ArchiveEntry archiveEntry, int i, Modifier modifier, String str, int i2, int i3) {
        this.kind = 1;
        this.target = archiveEntry;
        this.first = i;
        this.modifier = modifier;
        this.extra = str;
        this.second = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = RuntimeUtils.updateChangedFlags(this.flags | 1);
                AppUtils.drawPageNavigator(this.first, this.second, (Function0) this.target, (Function0) this.extra, this.modifier, composer, changedFlags);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RuntimeUtils.updateChangedFlags(this.second | 1);
                AppUtils.TrackRow((ArchiveEntry) this.target, this.first, this.modifier, (String) this.extra, composer2, changedFlags2, this.flags);
                break;
            }
            // Reached by the String/TextStyle constructor, which sets kind 2.
            default: {
                Composer composer3 = (Composer) obj;
                int changedFlags3 = RuntimeUtils.updateChangedFlags(this.second | 1);
                PaywallKt.SmallText((String) this.target, (androidx.compose.ui.text.TextStyle) this.extra, this.modifier, this.first, composer3, changedFlags3, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
