/*
 * Wraps a language-selector composable call as a two-argument callback that replays captured
 * arguments against a Composer. The constructor used fixes the variant. The five-argument one sets
 * variant 1, which calls LanguageSelectorList, and the six-argument one sets variant 0, which
 * calls LanguageSelector. Each call returns Unit.
 */
package app.viewer3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.util.List;

public final class ActionLambda2 implements Function2 {
    public final int variant;
    public final String label;
    public final Object languages;
    public final Function1 onSelect;
    public final boolean enabled;
    public final int flags;

    public ActionLambda2(String label, List languages, Function1 onSelect, boolean enabled, int flags) {
        // Variant 1 later passes the stored flags, with bit 1 set, as the changed mask to
        // LanguageSelectorList.
        this.variant = 1;
        this.label = label;
        this.languages = languages;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ActionLambda2(String label, List languages, Function1 onSelect, boolean enabled, int changed, int flags) {
        this.variant = 0;
        this.label = label;
        this.languages = languages;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed mask here is always built from 1, while the stored flags travel as
                // the separate last argument.
                int changed = ComposerKt.updateChangedFlags(1);
                OcrResultKt.LanguageSelector(this.label, (List) this.languages, this.onSelect, this.enabled, composer, changed, this.flags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                OcrResultKt.LanguageSelectorList(this.label, (List) this.languages, this.onSelect, this.enabled, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
