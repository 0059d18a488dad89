package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.viewer3.ViewerUiKt;

// TextButton content: the tool action's localized label, falling back to its symbol.
public final class TextButtonLabel2 implements ke.f_2 {
    /**
     * Only 0 selects the first branch; any other value runs the default branch. The two branches
     * differ only in the numbers passed to f0.
     */
    public final int variant;
    public final ToolAction content;

    public TextButtonLabel2(ToolAction toolAction, int variant) {
        this.variant = variant;
        this.content = toolAction;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        String label;
        switch (variant) {
            case 0:
                y.n2_2 buttonScope = (y.n2_2) scopeArg;
                f1.i0_2 composer = (f1.i0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.W(changed & 1, (changed & 17) != 16)) {
                    composer.Z();
                    return ud.o_2.a;
                }
                // The label is resolved in this order: localized labelRes, then symbol, then the
                // empty string. ViewerText is therefore never handed null.
                ToolAction toolAction = this.content;
                StringKey stringKey = toolAction.labelRes;
                // A null labelRes gives a null label here, which defers to the symbol fallback
                // below.
                if (stringKey == null) {
                    composer.f0(-1618639723);
                    composer.r(false);
                    label = null;
                } else {
                    composer.f0(-1618639722);
                    label = LocalizedStrings.getString(stringKey, new Object[0], composer);
                    composer.r(false);
                }
                if (label == null) {
                    label = toolAction.symbol;
                    if (label == null) {
                        label = "";
                    }
                }
                ViewerUiKt.ViewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return ud.o_2.a;
            default:
                y.n2_2 otherButtonScope = (y.n2_2) scopeArg;
                f1.i0_2 otherComposer = (f1.i0_2) composerArg;
                int otherChanged = ((Integer) changedArg).intValue();
                le.k_2.g(otherButtonScope, "$this$TextButton");
                if (!otherComposer.W(otherChanged & 1, (otherChanged & 17) != 16)) {
                    otherComposer.Z();
                    return ud.o_2.a;
                }
                // This is the same fallback chain as variant 0, so keep both branches in step when
                // changing it.
                ToolAction otherToolAction = this.content;
                StringKey otherStringKey = otherToolAction.labelRes;
                if (otherStringKey == null) {
                    otherComposer.f0(-1910900404);
                    otherComposer.r(false);
                    label = null;
                } else {
                    otherComposer.f0(-1910900403);
                    label = LocalizedStrings.getString(otherStringKey, new Object[0], otherComposer);
                    otherComposer.r(false);
                }
                if (label == null) {
                    label = otherToolAction.symbol;
                    if (label == null) {
                        label = "";
                    }
                }
                ViewerUiKt.ViewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, otherComposer, 0, 0, 131070);
                return ud.o_2.a;
        }
    }
}
