/*
 * Composable two-argument lambdas, taking a composer and change flags, that carry the same eleven
 * captured values into the language sheet's host and body. Kind chooses which stage runs. Kind 0
 * wraps ViewerHost around a nested kind-2 instance, so the host's content composes
 * LanguageSheetBody. Kind 1 calls LanguageSheetHost and kind 3 calls LanguageSheetBody directly,
 * each with fixed flags and no skip check. The four constructors differ only in parameter order
 * and in the kind they set.
 */
package app.viewer3;

import compose.util.ComposeUtils;

public final class LanguageSheetContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set by the constructor to 0, 1, 2 or 3. Kind 3 reaches invoke's default branch.
     */
    public final int kind;
    public final String language;
    public final kotlin.jvm.functions.Function0 isEnabled;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onDone;
    public final kotlin.jvm.functions.Function0 label;
    public final kotlin.jvm.functions.Function0 icon;
    public final ViewerViewModel viewModel;

    /**
     * Builds kind 2, the skippable body stage that kind 0 nests inside its host.
     */
    public LanguageSheetContent(String language, kotlin.jvm.functions.Function0 isEnabled, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 icon, ViewerViewModel viewModel) {
        this.kind = 2;
        this.language = language;
        this.isEnabled = isEnabled;
        this.action = action;
        this.onChange = onChange;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onDone = onDone;
        this.label = label;
        this.icon = icon;
        this.viewModel = viewModel;
    }

    /**
     * Uses the same parameter order as the kind-2 constructor. The extra int only selects this
     * overload for kind 3 and is not stored.
     */
    public LanguageSheetContent(String language, kotlin.jvm.functions.Function0 isEnabled, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 icon, ViewerViewModel viewModel, int i) {
        this.kind = 3;
        this.language = language;
        this.isEnabled = isEnabled;
        this.action = action;
        this.onChange = onChange;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onDone = onDone;
        this.label = label;
        this.icon = icon;
        this.viewModel = viewModel;
    }

    /**
     * Builds kind 1. Here isEnabled and action come before language, and the trailing int is not
     * stored.
     */
    public LanguageSheetContent(kotlin.jvm.functions.Function0 isEnabled, kotlin.jvm.functions.Function0 action, String language, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 icon, ViewerViewModel viewModel, int i) {
        this.kind = 1;
        this.isEnabled = isEnabled;
        this.action = action;
        this.language = language;
        this.onChange = onChange;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onDone = onDone;
        this.label = label;
        this.icon = icon;
        this.viewModel = viewModel;
    }

    /**
     * Builds kind 0, the only constructor that takes the view model first.
     */
    public LanguageSheetContent(ViewerViewModel viewModel, String language, kotlin.jvm.functions.Function0 isEnabled, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 icon) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.language = language;
        this.isEnabled = isEnabled;
        this.action = action;
        this.onChange = onChange;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onDone = onDone;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of changed are exactly 2,
                // for example changed = 2, which allows the composer to skip. Values such as 3 or
                // 0 ask it to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The host receives a new kind-2 instance holding the same captured values as
                    // its content, so the body is composed inside ViewerHost.
                    CacheUtils.ViewerHost(this.viewModel, ComposeUtils.composableLambda(-1568053065, new LanguageSheetContent(this.language, this.isEnabled, this.action, this.onChange, this.content, this.onSelect, this.onDismiss, this.onDone, this.label, this.icon, this.viewModel), composer), composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CacheUtils.LanguageSheetHost(f1.r_2.T(14352385), composer2, this.language, this.isEnabled, this.action, this.label, this.icon, this.onChange, this.onSelect, this.onDismiss, this.onDone, this.content, this.viewModel);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Passes 0 as the flags rather than the incoming changed value.
                    CacheUtils.LanguageSheetBody(0, composer3, this.language, this.isEnabled, this.action, this.label, this.icon, this.onChange, this.onSelect, this.onDismiss, this.onDone, this.content, this.viewModel);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kind 2, there is no skip check, so every invoke of this kind calls the
                // body.
                CacheUtils.LanguageSheetBody(f1.r_2.T(1), composer4, this.language, this.isEnabled, this.action, this.label, this.icon, this.onChange, this.onSelect, this.onDismiss, this.onDone, this.content, this.viewModel);
                break;
        }
        return ud.o_2.a;
    }
}
