package app.viewer3;

import compose.util.ComposeUtils;

/**
 * Composes the language sheet in one of four ways chosen by kind; all kinds carry the same fields.
 */
public final class LanguageSheetContent implements ke.e_2 {
    public final int kind;
    public final String language;
    public final ke.a_2 isEnabled;
    public final ke.a_2 action;
    public final ke.c_2 onChange;
    public final ke.e_2 content;
    public final ke.c_2 onSelect;
    public final ke.c_2 onDismiss;
    public final ke.c_2 onDone;
    public final ke.a_2 label;
    public final ke.a_2 icon;
    public final AppContainer viewModel;

    public LanguageSheetContent(String language, ke.a_2 isEnabled, ke.a_2 action, ke.c_2 onChange, ke.e_2 content, ke.c_2 onSelect, ke.c_2 onDismiss, ke.c_2 onDone, ke.a_2 label, ke.a_2 icon, AppContainer viewModel) {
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
     * The trailing int is never stored; its presence, together with the argument order, picks kind
     * 3 over kind 2.
     */
    public LanguageSheetContent(String language, ke.a_2 isEnabled, ke.a_2 action, ke.c_2 onChange, ke.e_2 content, ke.c_2 onSelect, ke.c_2 onDismiss, ke.c_2 onDone, ke.a_2 label, ke.a_2 icon, AppContainer viewModel, int i) {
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
     * Putting isEnabled first picks kind 1; the trailing int is again unused.
     */
    public LanguageSheetContent(ke.a_2 isEnabled, ke.a_2 action, String language, ke.c_2 onChange, ke.e_2 content, ke.c_2 onSelect, ke.c_2 onDismiss, ke.c_2 onDone, ke.a_2 label, ke.a_2 icon, AppContainer viewModel, int i) {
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

    public LanguageSheetContent(AppContainer viewModel, String language, ke.a_2 isEnabled, ke.a_2 action, ke.c_2 onChange, ke.e_2 content, ke.c_2 onSelect, ke.c_2 onDismiss, ke.c_2 onDone, ke.a_2 label, ke.a_2 icon) {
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
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Wraps a new kind-2 instance built from the same fields, so the host composes
                    // the body through that instance.
                    CacheUtils.ViewerHost(this.viewModel, ComposeUtils.composableLambda(-1568053065, new LanguageSheetContent(this.language, this.isEnabled, this.action, this.onChange, this.content, this.onSelect, this.onDismiss, this.onDone, this.label, this.icon, this.viewModel), composer), composer, 48);
                    break;
                } else {
                    composer.Z();
                    break;
                }
            case 1:
                f1.i0_2 composer2 = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                // The incoming int is ignored and a fixed value is passed instead.
                CacheUtils.LanguageSheetHost(f1.r_2.T(14352385), composer2, this.language, this.isEnabled, this.action, this.label, this.icon, this.onChange, this.onSelect, this.onDismiss, this.onDone, this.content, this.viewModel);
                break;
            case 2:
                f1.i0_2 composer3 = (f1.i0_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer3.W(changed2 & 1, (changed2 & 3) != 2)) {
                    CacheUtils.LanguageSheetBody(0, composer3, this.language, this.isEnabled, this.action, this.label, this.icon, this.onChange, this.onSelect, this.onDismiss, this.onDone, this.content, this.viewModel);
                    break;
                } else {
                    composer3.Z();
                    break;
                }
            default:
                f1.i0_2 composer4 = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                // Like kind 1, this ignores the incoming int and passes a fixed value to the body
                // kind 2 also uses.
                CacheUtils.LanguageSheetBody(f1.r_2.T(1), composer4, this.language, this.isEnabled, this.action, this.label, this.icon, this.onChange, this.onSelect, this.onDismiss, this.onDone, this.content, this.viewModel);
                break;
        }
        return ud.o_2.a;
    }
}
