/*
 * Renders one of four button variants when invoked with a Composer and the change flags. Each call
 * first asks the composer whether it must run, and skips to the group end if not. Kinds 0 to 2
 * keep a remembered ConditionalAction click handler, built from enabled, content and extra, and
 * pass it to b_2.j with fixed content. The default kind uses content directly as the click handler
 * and builds its content from a ButtonLabel.
 */
package app.viewer4;

import app.billing.upsell.ButtonLabel;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.core.Unit;
import app.documents.ConditionalAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.util2.ComposableLambdaFactory;
import ce.b_2;
import androidx.compose.ui.Modifier;
import v1.o_2;

public final class SlideComposable implements Function2 {

    // Selects which button variant n() renders; 3 is the labelled button.
    public final int kind;
    /**
     * selected, enabled and reverse feed the enabled state of the button, and each variant
     * combines them differently; enabled also goes into ConditionalAction, and all three go into
     * ButtonLabel.
     */
    public final boolean selected;
    public final boolean enabled;
    /**
     * In kinds 0 to 2 content is wrapped together with extra in a remembered ConditionalAction; in
     * the labelled kind it is itself the click handler.
     */
    public final Function0 content;
    public final boolean reverse;
    public final Object extra;

    /**
     * Builds the labelled variant: kind is fixed to 3, which reaches the default branch, and extra
     * holds the label text that is read back there as a String.
     */
    public SlideComposable(boolean selected, boolean enabled, Function0 content, boolean reverse, String extra) {
        this.kind = 3;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.reverse = reverse;
        this.extra = extra;
    }

    /**
     * Builds an icon variant, where kind 0, 1 or 2 selects the branch and extra carries a second
     * action that ConditionalAction receives after content.
     */
    public SlideComposable(boolean selected, boolean enabled, boolean reverse, Function0 content, Function0 extra, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.enabled = enabled;
        this.reverse = reverse;
        this.content = content;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 extraAction;
        Composer composer;
        switch (this.kind) {
            case 0: {
                extraAction = (Function0) extra;
                composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the low two bits of changed are exactly 2, false is passed and the composer
                // may skip the body; for example changed 2 gives false, while 0 or 3 gives true.
                if (composer.shouldExecute(true ^ ((changed & 3) == 2), changed & 1)) {
                    // The button is enabled when selected, or when enabled and not reversed; for
                    // example selected false, enabled true and reverse true gives false.
                    boolean buttonEnabled = selected || (enabled && !reverse);
                    boolean enabledChanged = composer.changed(enabled);
                    Function0 contentAction = content;
                    // The non-short-circuit | makes every changed() call run on each pass, so the
                    // composer sees the same sequence of comparisons in every recomposition.
                    boolean invalid = enabledChanged | composer.changed(contentAction) | composer.changed(extraAction);
                    Object onClick = composer.rememberedValue();
                    // The handler is rebuilt only when enabled, content or extra changed, or when
                    // nothing has been remembered yet; otherwise the stored instance is reused.
                    if (invalid || onClick == ComposerEmpty.a) {
                        // The last argument 1 tags this variant; kinds 1 and 2 pass 2 and 4.
                        onClick = new ConditionalAction(enabled, contentAction, extraAction, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // No modifier is passed, and the primary icon is the content.
                    b_2.j((Function0) onClick, null, buttonEnabled, null, null, null, FormatIcons.primaryIcon, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 1: {
                extraAction = (Function0) extra;
                composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(true ^ ((changed & 3) == 2), changed & 1)) {
                    boolean buttonEnabled = selected || (enabled && !reverse);
                    boolean enabledChanged = composer.changed(enabled);
                    Function0 contentAction = content;
                    boolean invalid = enabledChanged | composer.changed(contentAction) | composer.changed(extraAction);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerEmpty.a) {
                        onClick = new ConditionalAction(enabled, contentAction, extraAction, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // This matches kind 0 except for tag 2 and the secondary icon.
                    b_2.j((Function0) onClick, null, buttonEnabled, null, null, null, FormatIcons.secondaryIcon, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 2: {
                extraAction = (Function0) extra;
                composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(true ^ ((changed & 3) == 2), changed & 1)) {
                    // Here a selection disables the button unless enabled is also true, and
                    // reverse always disables it; for example selected true and enabled false
                    // gives false.
                    boolean buttonEnabled = (!selected || enabled) && !reverse;
                    // Minimum height of 48.
                    androidx.compose.ui.Modifier modifier2 = SizeKt.i(o_2.h, 48.0f, 0.0f, 2);
                    boolean enabledChanged = composer.changed(enabled);
                    Function0 contentAction = content;
                    boolean invalid = enabledChanged | composer.changed(contentAction) | composer.changed(extraAction);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerEmpty.a) {
                        onClick = new ConditionalAction(enabled, contentAction, extraAction, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    // Unlike kinds 0 and 1, this call passes the height modifier and different
                    // trailing integers.
                    b_2.j((Function0) onClick, modifier2, buttonEnabled, null, null, null, TextNormalizer.minHeightButtonContent, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            default: {
                String label = (String) extra;
                composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(true ^ ((changed & 3) == 2), changed & 1)) {
                    // The button is enabled only when both selected and enabled are true.
                    boolean buttonEnabled = selected && enabled;
                    // The label content is created afresh on each execution from the text and all
                    // three flags; nothing here is remembered.
                    ComposableLambda labelContent = ComposableLambdaFactory.d(253084747, new ButtonLabel(label, selected, enabled, reverse), composer);
                    // content is passed to b_2.j as the click action without a ConditionalAction
                    // around it.
                    b_2.j(content, null, buttonEnabled, null, null, null, labelContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }

}
