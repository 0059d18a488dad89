/*
 * Two-argument Compose lambda that shows ExternalLinkPrompt for the held ViewerStateHolder and
 * returns Unit. Both caseId branches make the same call, passing changed flags that
 * ComposerKt.updateChangedFlags derives from 7. The Integer argument is only null-checked through
 * getClass.
 */
package app.viewer3;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kd.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarRowLambda implements Function2 {
    public final int caseId;
    /**
     * The ViewerStateHolder passed to showPrompt on every invocation.
     */
    public final ViewerStateHolder effectiveKind;

    public ToolbarRowLambda(ViewerStateHolder viewerStateHolder, int flags, int caseId) {
        this.caseId = caseId;
        this.effectiveKind = viewerStateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseId = this.caseId;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (caseId) {
            case 0:
                {
                    int changed = ComposerKt.updateChangedFlags(7);
                    ExternalLinkPrompt.showPrompt(this.effectiveKind, composer, changed);
                    break;
                }
            default:
                {
                    int changed2 = ComposerKt.updateChangedFlags(7);
                    ExternalLinkPrompt.showPrompt(this.effectiveKind, composer, changed2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
