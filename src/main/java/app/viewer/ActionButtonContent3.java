/*
 * A Compose content lambda whose behaviour is fixed by `kind`, which each constructor sets. For
 * kind 0 it draws an optional leading button. When a menu builder is also given, it adds either an
 * anchored encoding picker or an inline labelled row, and `InviteDialogs.enabledLocal` decides
 * which. Kinds 1 and 2 pass the title, button action and menu builder on to the `CacheUtils`
 * toolbar or header actions. The composer and the change flags arrive as the two `invoke`
 * arguments, and every branch returns `ud.o_2.a`.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.InviteDialogs;
import app.alert.PromptKt;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.ViewerStrings;
import app.fileicon.FileColors;
import app.viewer3.CacheUtils;

public final class ActionButtonContent3 implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the `invoke` branch: 0 comes from the three-argument constructor, and 1 and 2 come
     * from the two four-argument overloads.
     */
    public final int kind;
    public final String title;
    public final kotlin.jvm.functions.Function1 menuContent;
    public final kotlin.jvm.functions.Function0 buttonContent;

    /**
     * This overload, with Function0 before Function1, always gives kind 1, which routes `invoke`
     * to `CacheUtils.ToolbarActions`.
     */
    public ActionButtonContent3(String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = 1;
        this.title = str;
        this.buttonContent = function0;
        this.menuContent = function1;
    }

    /**
     * This overload, with Function1 before Function0, always gives kind 2, which routes `invoke`
     * to `CacheUtils.HeaderActions`.
     */
    public ActionButtonContent3(String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 2;
        this.title = str;
        this.menuContent = function1;
        this.buttonContent = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // `shouldExecute` gets whether the low two change bits differ from 2, plus the
                // lowest bit. When it returns false, `skipToGroupEnd` keeps the earlier output
                // instead of composing again. For example, changed = 2 passes false as the first
                // argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    kotlin.jvm.functions.Function0 function0 = this.buttonContent;
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the layout with a button from the one without. The single `endReplaceGroup`
                    // below closes whichever group was opened.
                    if (function0 != null) {
                        composer.startReplaceGroup(611794380);
                        ButtonKt.PlainButton(function0, null, false, null, null, null, ArchiveFilesKt.leadingButtonContent, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(1785828673);
                    }
                    composer.endReplaceGroup();
                    final kotlin.jvm.functions.Function1 function1 = this.menuContent;
                    if (function1 != null) {
                        composer.startReplaceGroup(1785919038);
                        // The composition-local flag chooses between the anchored popup picker and
                        // the inline labelled row.
                        if (((Boolean) composer.consume(InviteDialogs.enabledLocal)).booleanValue()) {
                            composer.startReplaceGroup(1785990958);
                            // `rememberedValue` returns the `f1.l_2.a` sentinel on first
                            // composition. Only then is a new value built and stored; later
                            // recompositions reuse the stored object.
                            Object objT = composer.rememberedValue();
                            Object obj3 = f1.l_2.a;
                            if (objT == obj3) {
                                // Open flag for the picker, starting false. The button action and
                                // the picker's second action are both built over it.
                                objT = f1.r_2.F(Boolean.FALSE);
                                composer.updateRememberedValue(objT);
                            }
                            final androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) objT;
                            Object objT2 = composer.rememberedValue();
                            if (objT2 == obj3) {
                                // Later read as the picker's anchor Rect. It starts null, and the
                                // `StateUpdateLambda` handed to `anchorModifier` is built over it.
                                objT2 = f1.r_2.F(null);
                                composer.updateRememberedValue(objT2);
                            }
                            final androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) objT2;
                            Object objT3 = composer.rememberedValue();
                            if (objT3 == obj3) {
                                objT3 = new StateUpdateLambda(7, mutableState2);
                                composer.updateRememberedValue(objT3);
                            }
                            androidx.compose.ui.Modifier anchoredModifier = PromptKt.anchorModifier(v1.o_2.g, (kotlin.jvm.functions.Function1) objT3, composer, 54);
                            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier modifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer, anchoredModifier);
                            v2.i_2.d.getClass();
                            v2.g_2 nodeApplier = v2.h_2.b;
                            // Emits a layout node by hand. The node is created when inserting and
                            // reused otherwise. Its measure policy, local map, key hash and
                            // modifier are then set before the children compose, and `endNode`
                            // closes it after the picker.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeApplier);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.r_2.R(composer, compositionLocalMapN, v2.h_2.e);
                            f1.r_2.R(composer, Integer.valueOf(iHashCode), v2.h_2.g);
                            f1.r_2.N(composer, v2.h_2.h);
                            f1.r_2.R(composer, modifierScoped2, v2.h_2.d);
                            Object objT4 = composer.rememberedValue();
                            if (objT4 == obj3) {
                                // Kind 6 over the open flag serves as the button's click action,
                                // while kind 8 below serves as the picker's action. Both are
                                // remembered once so that recomposition keeps the same instances.
                                objT4 = new SearchToggleAction(6, mutableState);
                                composer.updateRememberedValue(objT4);
                            }
                            ButtonKt.PlainButton((kotlin.jvm.functions.Function0) objT4, null, false, null, null, null, ArchiveFilesKt.eighteenthFlag, composer, 805306374, 510);
                            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                            androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) mutableState2.getValue();
                            Object objT5 = composer.rememberedValue();
                            if (objT5 == obj3) {
                                objT5 = new SearchToggleAction(8, mutableState);
                                composer.updateRememberedValue(objT5);
                            }
                            // The picker gets the title, the current open flag, the anchor Rect
                            // (possibly null), the remembered action and the caller's menu
                            // builder. Because it is composed inside the node, it shares the
                            // anchored box.
                            EditorKt.EncodingPicker(this.title, zBooleanValue, rect, (kotlin.jvm.functions.Function0) objT5, function1, composer, 3072);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1786625900);
                            // Inline path: a padded localized label, then a full-width row whose
                            // content lambda closes over the title and the menu builder.
                            FileColors.drawLabel(LocalizedStrings.getString(ViewerStrings.INFO_LABEL_TEXT_ENCODING, new Object[0], composer), y.a2_2.z(v1.o_2.g, 16, 8, 16, 4), composer, 0, 0);
                            y.a2_2.d(y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0f), 4, 0.0f, 2), null, null, null, 0, 0, p1.k_2.d(-5360164, new UiLambda2(this.title, function1, 19), composer), composer, 1572870, 62);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // With no menu builder, an empty group still keeps the group structure the
                        // same from one composition to the next.
                        composer.startReplaceGroup(1787459521);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer cast only checks the flag's type. Its value is not forwarded;
                // `f1.r_2.T(49)` is passed instead, next to the composer and the three stored
                // fields.
                CacheUtils.ToolbarActions(f1.r_2.T(49), composer2, this.title, this.buttonContent, this.menuContent);
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Same pattern as kind 1, but it calls `HeaderActions` with `f1.r_2.T(433)` in
                // place of the flags.
                CacheUtils.HeaderActions(f1.r_2.T(433), composer3, this.title, this.buttonContent, this.menuContent);
                return ud.o_2.a;
        }
    }

    public ActionButtonContent3(String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1) {
        this.kind = 0;
        this.buttonContent = function0;
        this.menuContent = function1;
        this.title = str;
    }
}
