/*
 * Draws a page-stepping ribbon: a previous button, a page counter label, a next button and up to
 * two optional extra buttons. invoke is a Function3 whose second argument is the Composer and
 * third the change mask, while the first is ignored. Back and next are enabled from index and
 * total, and their callbacks are wrapped in remembered ChainedAction objects rebuilt only when the
 * callback changes.
 */
package app.viewer;

import app.docs2.DocumentUtils;
import app.docs2.NameListUtils;
import app.files.FileUtilsKt;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.PdfMarkupStrings;
import app.strings.StringKey;
import app.ui.style.StyleResolver;
import app.ui2.ComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RibbonGroupContent4 implements Function3 {
    public final int index;
    public final Function0 onBack;
    public final int total;
    public final Function0 onNext;
    public final Function0 onSkip;
    public final Function0 onFinish;

    public RibbonGroupContent4(int index, int total, Function0 onBack, Function0 onNext, Function0 onSkip, Function0 onFinish) {
        this.index = index;
        this.onBack = onBack;
        this.total = total;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onFinish = onFinish;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // changed & 17 equal to 16 means nothing changed and the group is skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String string = LocalizedStrings.getString(AccessibilityStrings.previousPage, new Object[0], composer);
            ImageVector previousIcon = DocumentUtils.p();
            int i = this.index;
            // With index 0 and total 5, back is disabled, the counter gets 1 and 5, and next is
            // enabled; at index 4 next is disabled, and with total 0 both are.
            boolean canGoBack = i > 0;
            boolean backChanged = composer.changed(this.onBack);
            Object backAction = composer.rememberedValue();
            // Rebuilt only for a new onBack or an empty slot, so recompositions reuse the same
            // action object.
            if (backChanged || backAction == ComposerCompanion.a) {
                backAction = new ChainedAction(3, this.onBack);
                composer.updateRememberedValue(backAction);
            }
            ComponentsKt.RibbonButton(string, null, previousIcon, false, canGoBack, null, null, false, (Function0) backAction, composer, 0, 0, 2026);
            StringKey stringKey = PdfMarkupStrings.pageCounter;
            int count = this.total;
            // The counter gets a 1-based page number, index + 1, followed by total.
            ComponentsKt.RibbonLabel(0, composer, LocalizedStrings.getString(stringKey, new Object[]{Integer.valueOf(i + 1), Integer.valueOf(count)}, composer), null);
            String string2 = LocalizedStrings.getString(AccessibilityStrings.nextPage, new Object[0], composer);
            ImageVector nextIcon = NameListUtils.t();
            boolean canGoForward = i < count - 1;
            boolean nextChanged = composer.changed(this.onNext);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == ComposerCompanion.a) {
                nextAction = new ChainedAction(4, this.onNext);
                composer.updateRememberedValue(nextAction);
            }
            ComponentsKt.RibbonButton(string2, null, nextIcon, false, canGoForward, null, null, false, (Function0) nextAction, composer, 0, 0, 2026);
            // Each optional button is left out when its callback is null, and the empty replace
            // groups with distinct keys keep slots stable when a callback appears or disappears;
            // unlike back and next, these buttons receive the callback directly.
            Function0 function0 = this.onSkip;
            if (function0 != null) {
                composer.startReplaceGroup(-1235761633);
                ComponentsKt.RibbonButton(LocalizedStrings.getString(AccessibilityStrings.rotateRight, new Object[0], composer), null, StyleResolver.r(), false, false, null, null, false, function0, composer, 0, 0, 2042);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1235761634);
                composer.endReplaceGroup();
            }
            Function0 function02 = this.onFinish;
            if (function02 != null) {
                composer.startReplaceGroup(-1235592931);
                ComponentsKt.RibbonButton(LocalizedStrings.getString(AccessibilityStrings.rotateLeft, new Object[0], composer), null, FileUtilsKt.s(), false, false, null, null, false, function02, composer, 0, 0, 2042);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1235592932);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
