/*
 * Supplies the content of a TextButton for a ToolAction by picking a label and drawing it with
 * ViewerUiKt.ViewerText. Both variant branches follow the same steps and differ only in the group
 * keys they open and in local names.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.viewer3.ViewerUiKt;

// TextButton content: the tool action's localized label, falling back to its symbol.
public final class TextButtonLabel2 implements kotlin.jvm.functions.Function3 {
    /**
     * 0 takes the first branch; any other value takes the default branch with its own group keys.
     */
    public final int variant;
    public final ToolAction content;

    public TextButtonLabel2(ToolAction toolAction, int variant) {
        this.variant = variant;
        this.content = toolAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String label;
        switch (variant) {
            case 0:
                y.n2_2 buttonScope = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                // When shouldExecute reports nothing to redo, the earlier label stays on screen
                // and no string lookup happens.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return ud.o_2.a;
                }
                ToolAction toolAction = this.content;
                StringKey stringKey = toolAction.labelRes;
                // The label comes from the localized labelRes, then symbol, then an empty string:
                // labelRes null with symbol "B" shows "B", and both null show empty text.
                if (stringKey == null) {
                    // This empty group's key differs from the lookup branch's key, which lets the
                    // composer follow labelRes switching between null and set.
                    composer.startReplaceGroup(-1618639723);
                    composer.endReplaceGroup();
                    label = null;
                } else {
                    composer.startReplaceGroup(-1618639722);
                    // Resolved with no format arguments; the null check below also covers a null
                    // result here.
                    label = LocalizedStrings.getString(stringKey, new Object[0], composer);
                    composer.endReplaceGroup();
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
                androidx.compose.runtime.Composer otherComposer = (androidx.compose.runtime.Composer) composerArg;
                int otherChanged = ((Integer) changedArg).intValue();
                le.k_2.g(otherButtonScope, "$this$TextButton");
                if (!otherComposer.shouldExecute((otherChanged & 17) != 16, otherChanged & 1)) {
                    otherComposer.skipToGroupEnd();
                    return ud.o_2.a;
                }
                ToolAction otherToolAction = this.content;
                StringKey otherStringKey = otherToolAction.labelRes;
                if (otherStringKey == null) {
                    // Same flow as variant 0 with its own pair of group keys, so any change to the
                    // label rules must be made in both branches.
                    otherComposer.startReplaceGroup(-1910900404);
                    otherComposer.endReplaceGroup();
                    label = null;
                } else {
                    otherComposer.startReplaceGroup(-1910900403);
                    label = LocalizedStrings.getString(otherStringKey, new Object[0], otherComposer);
                    otherComposer.endReplaceGroup();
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
