/*
 * Supplies the content of a delete confirmation for a browse entry. Kind 0 composes a plain button
 * whose click runs a remembered ResetBrowseAction built with mode 1. The other kind builds and
 * returns an AppleAlert model with a delete action that runs a ResetBrowseAction with mode 0 and a
 * cancel action. Both branches keep their callbacks in composer slots and rebuild them only when
 * the scope, UI actions, strings, loader or entry change, so recomposition does not allocate new
 * callbacks each time.
 */
package app.browse;

import java.util.List;

import app.alert.AppleAlert;
import app.alert.AppleAlertAction;
import app.alert.ButtonKt;
import document.render.StateSetter2;
import app.strings.BrowseStrings;
import strings.Localization;
import app.strings.LocalizedStrings;
import app.strings.StringKey;

public final class StyleDialogContent implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects the button branch; any other value, 1 from the first constructor, selects the
     * alert branch.
     */
    public final int kind;
    public final BrowseEntry model;
    public final kotlinx.coroutines.CoroutineScope scrollState;
    public final BrowseUi actions;
    public final LocalizedStrings strings;
    public final ResultLoader colors;
    /**
     * Shared by the ResetBrowseAction and, in the alert branch, by the StateSetter2 that serves as
     * the cancel callback.
     */
    public final androidx.compose.runtime.MutableState navigation;

    /**
     * Constructor for the alert branch; kind is set to 1.
     */
    public StyleDialogContent(BrowseEntry model,
                              kotlinx.coroutines.CoroutineScope scrollState,
                              BrowseUi actions,
                              LocalizedStrings strings,
                              ResultLoader colors,
                              androidx.compose.runtime.MutableState navigation) {
        this.kind = 1;
        this.model = model;
        this.scrollState = scrollState;
        this.actions = actions;
        this.strings = strings;
        this.colors = colors;
        this.navigation = navigation;
    }

    /**
     * Constructor for the button branch, taking the same fields in another order; kind is set to
     * 0.
     */
    public StyleDialogContent(kotlinx.coroutines.CoroutineScope scrollState,
                              BrowseUi actions,
                              LocalizedStrings strings,
                              ResultLoader colors,
                              BrowseEntry model,
                              androidx.compose.runtime.MutableState navigation) {
        this.kind = 0;
        this.scrollState = scrollState;
        this.actions = actions;
        this.strings = strings;
        this.colors = colors;
        this.model = model;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    kotlinx.coroutines.CoroutineScope scrollState = this.scrollState;
                    // changedInstance compares by identity and changed compares by equals. OR-ing
                    // the results means a change in any of scope, actions, strings, loader or
                    // entry rebuilds the callback; navigation is not part of the check.
                    boolean changed2 = composer.changedInstance(scrollState);
                    BrowseUi actions = this.actions;
                    boolean changed3 = changed2 | composer.changedInstance(actions);
                    LocalizedStrings strings = this.strings;
                    boolean changed4 = changed3 | composer.changedInstance(strings);
                    ResultLoader colors = this.colors;
                    boolean changed5 = changed4 | composer.changedInstance(colors);
                    BrowseEntry model = this.model;
                    boolean changed6 = changed5 | composer.changed(model);
                    Object updateRemember = composer.rememberedValue();
                    // A fresh mode 1 ResetBrowseAction is stored when an input changed or when the
                    // slot still holds f1.l_2.a.
                    if (changed6 || updateRemember == f1.l_2.a) {
                        updateRemember = new ResetBrowseAction(scrollState, this.navigation, strings, colors, model, actions, 1);
                        composer.updateRememberedValue(updateRemember);
                    }
                    ButtonKt.PlainButton((kotlin.jvm.functions.Function0) updateRemember, null, false, null, null, null, BrowseScreenKt.buttonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The whole alert model is built inside one replace group, which is closed just
                // before the model is returned.
                composer.startReplaceGroup(-1465579041);
                StringKey titleKey = BrowseStrings.BROWSE_DELETE_NAMED_TITLE;
                Object[] titleArgs = new Object[1];
                BrowseEntry model = this.model;
                titleArgs[0] = model.name;
                String title = Localization.getString(titleKey, titleArgs, composer);
                String detail;
                // Separate keyed groups for folder and file text, as in the delete detail
                // elsewhere, so the two strings never share slots.
                if (model.isDirectory) {
                    composer.startReplaceGroup(1572407662);
                    detail = Localization.getString(BrowseStrings.BROWSE_DELETE_FOLDER_DETAIL, new Object[0], composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1572497872);
                    detail = Localization.getString(BrowseStrings.BROWSE_DELETE_FILE_DETAIL, new Object[0], composer);
                    composer.endReplaceGroup();
                }
                String actionTitle = Localization.getString(BrowseStrings.BROWSE_DELETE, new Object[0], composer);
                kotlinx.coroutines.CoroutineScope scrollState = this.scrollState;
                boolean changed7 = composer.changedInstance(scrollState);
                BrowseUi actions = this.actions;
                boolean changed8 = changed7 | composer.changedInstance(actions);
                LocalizedStrings strings = this.strings;
                boolean changed9 = changed8 | composer.changedInstance(strings);
                ResultLoader colors = this.colors;
                boolean changed10 = changed9 | composer.changedInstance(colors) | composer.changed(model);
                Object updateRemember = composer.rememberedValue();
                androidx.compose.runtime.MutableState navigation = this.navigation;
                Object empty = f1.l_2.a;
                Object result;
                // The cached action is reused only when no input changed and the slot is already
                // filled.
                if (!changed10 && updateRemember != empty) {
                    result = updateRemember;
                } else {
                    result = new ResetBrowseAction(scrollState, navigation, strings, colors, model, actions, 0);
                    composer.updateRememberedValue(result);
                }
                kotlin.jvm.functions.Function0 resetAction = (kotlin.jvm.functions.Function0) result;
                AppleAlertAction okAction = new AppleAlertAction(actionTitle, resetAction, false, true, true, false, 96);
                String cancelTitle = Localization.getString(BrowseStrings.BROWSE_CANCEL, new Object[0], composer);
                Object cancelRemember = composer.rememberedValue();
                // The cancel callback depends only on navigation and is checked only against an
                // empty slot, so it is created once. Its slot comes after the delete callback's,
                // so the two rememberedValue calls must keep this order.
                if (cancelRemember == empty) {
                    cancelRemember = new StateSetter2(20, navigation);
                    composer.updateRememberedValue(cancelRemember);
                }
                AppleAlertAction[] alertActions = new AppleAlertAction[2];
                // Index 0 holds delete and index 1 holds cancel, and the list passed to the alert
                // keeps that order.
                alertActions[0] = okAction;
                kotlin.jvm.functions.Function0 cancelCallback = (kotlin.jvm.functions.Function0) cancelRemember;
                alertActions[1] = new AppleAlertAction(cancelTitle, cancelCallback, true, false, true, false, 96);
                List actionsList = o7.s_2.x(alertActions);
                AppleAlert alertModel = new AppleAlert(title, detail, actionsList);
                composer.endReplaceGroup();
                // Unlike kind 0, this branch returns the built AppleAlert rather than ud.o_2.a, so
                // the caller must use the return value.
                return alertModel;
            }
        }
    }
}
