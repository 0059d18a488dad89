/*
 * Builds the settings screen frame at two nesting levels chosen by caseIndex. A non-zero instance
 * looks up a tonal palette from the contrast colour and calls radioGroup with CertFactory.title.
 * Its content is a remembered case-0 instance carrying the same back handler and content node. The
 * case-0 instance renders the ActionBar with onBack, and its body is a remembered Component
 * wrapping the content node.
 */
package support;

import app.alert.ComponentsKt;
import app.fileicon.BackgroundGradients;
import app.shortcut.ActionBar;
import app.ui.kc_2;
import app.ui.lc_2;
import compose.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final Function0 onBack;
    public final ContentNode content;
    public final int caseIndex;

    public SettingsContentLambda(Function0 onBackPress, ContentNode contentRef, int looperindex) {
        this.caseIndex = looperindex;
        this.onBack = onBackPress;
        this.content = contentRef;
    }

    @Override
    public final Object invoke(Object dispose, Object p2) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) dispose;
        int now = (Integer) p2;
        switch (this.caseIndex) {
            case 0:
                // The body runs unless (now & 3) == 2. With now = 2, composition may skip and keep
                // the earlier output; with now = 3, it draws.
                if(composer.shouldExecute((now&3)!=2?true:false, now&1)) {
                    // The fixed key keeps the same ComposableLambda across recompositions, so the
                    // bar body is not recreated each frame.
                    androidx.compose.runtime.internal.ComposableLambda content = ComposeUtils.rememberKeyedState(1467886360, new Component(this.content), composer);
                    ActionBar.render(this.onBack, null, false, null, null, content, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if(composer.shouldExecute((now&3)!=2?true:false, now&1)) {
                    {
                        long k = BackgroundGradients.contrastColor(composer);
                        float elevation = lc_2.a;
                        kc_2 tonalPalette = lc_2.c(k, composer);
                        // The inner frame reuses this instance's onBack and content, so both
                        // levels act on the same screen and back action.
                        androidx.compose.runtime.internal.ComposableLambda card = ComposeUtils.rememberKeyedState(1354158454, new SettingsContentLambda(this.onBack, this.content, 0), composer);
                        ComponentsKt.radioGroup(CertFactory.title, card, tonalPalette, composer, 54);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
