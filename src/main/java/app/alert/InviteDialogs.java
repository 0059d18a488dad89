/*
 * Renders an alert dialog and an ordered list of alert actions as Compose composables, with
 * composition locals steering how the dialog is drawn. AlertDialogContent resolves omitted
 * arguments and then reads enabledLocal. When that is false, the whole call goes to b1.a0_2.a.
 * Otherwise it either feeds platformContent through the Function3 found in wrapperLocal, or builds
 * its own dialog body and passes it to rb.k_2.d. ActionList puts actions without isCancel before
 * those with it, finds the first non-cancel action, and hands both to its content lambda, while
 * ActionRow draws a single action as a PlainButton. The two restartable composables bracket their
 * work in a restart group and register an object with updateScope so the runtime can recompose
 * them.
 */
package app.alert;

import app.document2.SwitchProvider;

import b1.a8_2;
import b1.c2_2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextMeasurer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import viewer.FourArgLambda;
import viewer.RestartLambda;
import viewer.TwoArgLambda;

import w2.r1_2;

import y.a2_2;
import y.q2_2;

public abstract class InviteDialogs {
    /**
     * AlertDialogContent reads this as a Boolean, and false sends the dialog to b1.a0_2.a.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal enabledLocal;
    /**
     * AlertDialogContent reads this as a Function3 and uses it only when both it and
     * platformContent are non-null.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal wrapperLocal;
    /**
     * Within this class it is only exposed, through getTonalLocal.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal tonalLocal;

    static {
        // Each local gets its own SwitchProvider instance, so the three never share one default
        // object.
        SwitchProvider enabledDefault = new SwitchProvider(22);
        enabledLocal = new x2(enabledDefault);
        SwitchProvider wrapperDefault = new SwitchProvider(23);
        wrapperLocal = new x2(wrapperDefault);
        SwitchProvider tonalDefault = new SwitchProvider(23);
        tonalLocal = new x2(tonalDefault);
    }

    /**
     * changed and changed1 carry the caller's per-argument state, three bits per slot after a
     * force bit 0. Bit n of defaults marks slot n as omitted, for example 0x4 for modifier and
     * 0x8000 for icon.
     */
    public static final void AlertDialogContent(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, androidx.compose.ui.graphics.Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties,
            kotlin.jvm.functions.Function2 platformContent, kotlin.jvm.functions.Function2 icon, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        le.k_2.g(onDismissRequest, "onDismissRequest");
        le.k_2.g(confirmButton, "confirmButton");
        composer.startRestartGroup(-1703372882);
        int dirty;
        // When the caller left a slot at zero, the composer is asked. For slot 0 that gives 4 when
        // changed and 2 when the same, and each later slot uses the same values shifted left three
        // bits per slot, so confirmButton gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(confirmButton) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier modifierValue;
        // An omitted argument gets 0x180, both state bits of its slot set, so it never counts as
        // changed.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int dismissDefault = defaults & 8;
        kotlin.jvm.functions.Function2 dismissButtonValue;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
            dismissButtonValue = dismissButton;
        } else if ((changed & 0xc00) == 0) {
            dismissButtonValue = dismissButton;
            dirty |= composer.changedInstance(dismissButton) ? 2048 : 1024;
        } else {
            dismissButtonValue = dismissButton;
        }
        // Slot 4 (0x6000) is marked the same way unconditionally, and b1.a0_2.a later receives
        // null in its fifth argument.
        int dirtyAll = dirty | 0x6000;
        int titleDefault = defaults & 0x20;
        // 131072 is 0x20000, the changed value for slot 5 of dirty1, which icon uses below.
        int iconChangedFlag = 131072;
        kotlin.jvm.functions.Function2 titleValue;
        if (titleDefault != 0) {
            dirtyAll = 0x36000 | dirty;
            titleValue = title;
        } else if ((changed & 0x30000) == 0) {
            titleValue = title;
            dirtyAll |= composer.changedInstance(title) ? 131072 : 65536;
        } else {
            titleValue = title;
        }
        int textDefault = defaults & 0x40;
        kotlin.jvm.functions.Function2 textValue;
        if (textDefault != 0) {
            dirtyAll |= 0x180000;
            textValue = text;
        } else {
            textValue = text;
            if ((changed & 0x180000) == 0) {
                dirtyAll |= composer.changedInstance(text) ? 1048576 : 524288;
            }
        }
        // Slots 7 to 9 are recorded as unchanged without consulting the composer. changed1 below
        // does the same for its slots 0 to 2, so the six arguments from shape to tonalElevation
        // are never compared.
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= 0x2000000;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= 0x10000000;
        }
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | 2;
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirty1Base | 0x10 : dirty1Base;
        if ((changed1 & 0x180) == 0) {
            dirty1 |= 0x80;
        }
        // properties, platformContent and icon occupy slots 3, 4 and 5 of dirty1.
        int propertiesDefault = defaults & 0x2000;
        if (propertiesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(properties) ? 2048 : 1024;
        }
        int platformContentDefault = defaults & 0x4000;
        if (platformContentDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(platformContent) ? 16384 : 8192;
        }
        int iconDefault = defaults & 0x8000;
        if (iconDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= !composer.changedInstance(icon) ? 65536 : iconChangedFlag;
        }
        ActionDuration restart;
        ScopeUpdateScope scope;
        kotlin.jvm.functions.Function2 iconValue;
        kotlin.jvm.functions.Function2 platformContentValue;
        androidx.compose.ui.graphics.Shape shapeValue;
        androidx.compose.ui.window.DialogProperties propertiesValue;
        // The body runs unless every slot in both masks has its low state bit set and force bit 0
        // is clear. 306783378 is 0x12492492, that low bit in each of the ten slots of dirtyAll,
        // and 74898 is 0x12492 for the six slots of dirty1.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898, dirtyAll & 1)) {
            composer.startDefaults();
            int dirtyMasked;
            androidx.compose.ui.window.DialogProperties propertiesResolved;
            int dirty1Masked;
            // Bit 0 of changed, with defaults still valid, means defaults were already resolved,
            // so the passed values are kept unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyMasked = dirtyAll & 0x803fffff;
                shapeValue = shape;
                propertiesResolved = properties;
                platformContentValue = platformContent;
                iconValue = icon;
                dirty1Masked = dirty1 & ~0x3fe;
            } else {
                // Omitted lambdas become null and an omitted modifier becomes v1.o_2.g. Shape, the
                // four colors and tonalElevation are set below whatever the caller passed.
                modifierValue = modifierDefault != 0 ? v1.o_2.g : modifierValue;
                dismissButtonValue = dismissDefault != 0 ? null : dismissButtonValue;
                titleValue = titleDefault != 0 ? null : titleValue;
                textValue = textDefault != 0 ? null : textValue;
                float defaultElevation = b1.a_2.a;
                shapeValue = a8_2.b(e1.k_2.d, composer);
                containerColor = c2_2.e(e1.k_2.c, composer);
                iconContentColor = c2_2.e(e1.k_2.i, composer);
                // Masking with 0x803fffff clears bits 22 to 30, dropping the state of slots 7 to
                // 9, and ~0x3fe clears slots 0 to 2 of dirty1, because those values were just
                // replaced.
                dirtyMasked = 0x803fffff & dirtyAll;
                titleContentColor = c2_2.e(e1.k_2.e, composer);
                textContentColor = c2_2.e(e1.k_2.g, composer);
                tonalElevation = b1.a_2.a;
                dirty1Masked = dirty1 & ~0x3fe;
                // An omitted properties argument becomes the default DialogProperties.
                propertiesResolved = propertiesDefault != 0 ? w3.u_2.create(7, false, false) : properties;
                platformContentValue = platformContentDefault != 0 ? null : platformContent;
                if (iconDefault != 0) {
                    iconValue = null;
                } else {
                    iconValue = icon;
                }
            }
            composer.endDefaults();
            // The trimmed masks drop force bit 0 (& 0x7ffffffe) and keep only slots 0 to 3 of
            // dirty1 (& 0x1ffe).
            if (!(Boolean) composer.consume(enabledLocal)) {
                composer.startReplaceGroup(-141985345);
                b1.a0_2.a(onDismissRequest, confirmButton, modifierValue, dismissButtonValue, null, titleValue,
                        textValue, shapeValue, containerColor, iconContentColor, titleContentColor, textContentColor,
                        tonalElevation, propertiesResolved, composer, dirtyMasked & 0x7ffffffe, dirty1Masked & 0x1ffe,
                        0);
                composer.endReplaceGroup();
                // Each early exit closes the restart group itself and returns, so the closing call
                // at the end runs only on the last path. The final ActionDuration argument is 0, 1
                // or 2 depending on which exit registered it.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ActionDuration(onDismissRequest, confirmButton, modifierValue, dismissButtonValue,
                            titleValue, textValue, shapeValue, containerColor, iconContentColor, titleContentColor,
                            textContentColor, tonalElevation, propertiesResolved, platformContentValue, iconValue,
                            changed, changed1, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The empty replace groups record which branch ran, so the composer's group structure
            // stays aligned across recompositions.
            composer.startReplaceGroup(-141749900);
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function3 wrapper = (kotlin.jvm.functions.Function3) composer.consume(wrapperLocal);
            // platformContent is invoked first and its result is handed to the wrapper.
            // dirty1Masked >> 12 & 0xe moves platformContent's slot 4 state, bits 13 to 15, down
            // to bits 1 to 3 for that call.
            if (platformContentValue != null && wrapper != null) {
                composer.startReplaceGroup(-141660000);
                wrapper.invoke(platformContentValue.invoke(composer, dirty1Masked >> 12 & 0xe), composer, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ActionDuration(onDismissRequest, confirmButton, modifierValue, dismissButtonValue,
                            titleValue, textValue, shapeValue, containerColor, iconContentColor, titleContentColor,
                            textContentColor, tonalElevation, propertiesResolved, platformContentValue, iconValue,
                            changed, changed1, defaults, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-141610028);
            composer.endReplaceGroup();
            // The body lambda captures the resolved arguments. confirmButton is captured as
            // passed, since it has no default.
            androidx.compose.runtime.internal.ComposableLambda dialogContent = p1.k_2.d(769045325,
                    new ComposeFieldKt(modifierValue, containerColor, textContentColor, iconValue, iconContentColor,
                            textValue, titleContentColor, titleValue, dismissButtonValue, confirmButton, 0),
                    composer);
            // The flags pass onDismissRequest's slot 0 state through, mark the wrapped lambda
            // static with 0x180, and move properties from slot 3 to slot 1, for example 0xc00 >> 6
            // & 0x70 = 0x30.
            rb.k_2.d(onDismissRequest, propertiesValue = propertiesResolved,
                    p1.k_2.d(-408362633, new b1.e_2(dialogContent, 20, (byte) 0), composer), composer,
                    dirtyMasked & 0xe | 0x180 | dirty1Masked >> 6 & 0x70, 0);
        } else {
            // When skipped, the caller's values are kept so the restart below recomposes with them
            // unchanged.
            composer.skipToGroupEnd();
            shapeValue = shape;
            propertiesValue = properties;
            platformContentValue = platformContent;
            iconValue = icon;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ActionDuration(onDismissRequest, confirmButton, modifierValue, dismissButtonValue, titleValue,
                textValue, shapeValue, containerColor, iconContentColor, titleContentColor, textContentColor,
                tonalElevation, propertiesValue, platformContentValue, iconValue, changed, changed1, defaults, 2);
        scope.updateScope(restart);
    }

    public static final void ActionList(List actions, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(actions, "actions");
        composer.startRestartGroup(1517571787);
        // Only one slot is tracked, and (dirty & 3) != 2 runs the body when the list may have
        // changed or the force bit is set.
        int dirty = (composer.changedInstance(actions) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Regular actions first, cancel actions last.
            ArrayList regularActions = new ArrayList<>();
            // Both passes keep the list's relative order: [Cancel, Delete, Save] gives
            // regularActions [Delete, Save] and cancelActions [Cancel]. Every element is cast to
            // AppleAlertAction.
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                Object action = iterator.next();
                if (!((AppleAlertAction) action).isCancel) {
                    regularActions.add(action);
                }
            }
            ArrayList cancelActions = new ArrayList<>();
            Iterator cancelIterator = actions.iterator();
            while (cancelIterator.hasNext()) {
                Object action = cancelIterator.next();
                if (((AppleAlertAction) action).isCancel) {
                    cancelActions.add(action);
                }
            }
            ArrayList orderedActions = vd.o_2.S0(regularActions, cancelActions);
            // Finds the first action whose isCancel is false, which is Delete for the example
            // above. For an empty or all-cancel list, found ends as null, and the cast lets it
            // through.
            Iterator searchIterator = actions.iterator();
            Object found;
            do {
                if (!searchIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = searchIterator.next();
            } while (((AppleAlertAction) found).isCancel);
            AppleAlertAction firstRegular = (AppleAlertAction) found;
            TextMeasurer scrollState = g3.f0_2.h(0, composer, 0, 1);
            s3.c_2 density = (s3.c_2) composer.consume(r1_2.h);
            // The lambda captures orderedActions, scrollState, firstRegular and density as
            // computed on this pass.
            a2_2.a(q2_2.e(v1.o_2.g, 1.0F), null, p1.k_2.d(517869877,
                    new FourArgLambda(orderedActions, scrollState, firstRegular, density, 13), composer), composer,
                    3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object holds the original changed value and list, so recomposition uses
            // the same actions.
            scope.updateScope(new RestartLambda(changed, 6, actions));
        }
    }

    /**
     * action must be non-null because it is dereferenced at once. Both action and firstAction go
     * to the label lambda. Unlike the composables above, this opens no restart group of its own.
     */
    public static final void ActionRow(AppleAlertAction firstAction, AppleAlertAction action, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer) {
        kotlin.jvm.functions.Function0 onClick = action.onClick;
        boolean enabled = action.enabled;
        ButtonKt.PlainButton(onClick, q2_2.i(modifier, 48, 0.0F, 2), enabled, null, null, null,
                p1.k_2.d(640080765, new TwoArgLambda(27, action, firstAction), composer), composer, 805306368, 504);
    }

    /**
     * AlertDialogContent casts and unboxes this local's value, so whatever is provided for it must
     * be a non-null Boolean.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal getEnabledLocal() {
        return enabledLocal;
    }

    /**
     * tonalLocal is reachable through this getter and the public field, while wrapperLocal has no
     * getter.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal getTonalLocal() {
        return tonalLocal;
    }
}
