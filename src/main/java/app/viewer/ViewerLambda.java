/*
 * A Function2 that acts as a Compose content block, a formatter of two values or an event handler,
 * depending on the integer variant fixed at construction. Every branch reads or writes the one
 * MutableState the instance holds. Composable branches take the Composer and its change-flags
 * integer, run their body only when the composer requires it, and otherwise skip to the group end.
 * The callbacks they hand to child components are stored in composition slots through
 * rememberedValue and updateRememberedValue; some are kept for good and some are rebuilt when the
 * state holder changes. Most branches return Unit, but the formatting branches return a String and
 * two composable branches return built data instead of emitting UI.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

import app.alert.AppleAlert;
import app.alert.AppleAlertAction;
import app.alert.AppleAlertButton;
import app.alert.ComponentsKt;
import app.browse.ActionTask;
import app.browse.BrowseScreenKt;
import app.buttons.ActionButtonRow;
import app.cache.CacheLambda;
import app.docs2.AppUtilsKt;
import app.docs2.DocumentUtils;
import app.document6.DocumentMode;
import app.document6.LibraryScreens;
import app.glyphs.AppleAlertIcons;
import app.home.CardComponents;
import app.home.HomeModel;
import app.home.HomeToolBrief;
import app.home.StateAction;
import app.home.StateSetter;
import app.home.ToolEntry;
import app.home.ToolKind;
import app.strings.BrowseStrings;
import app.strings.GridStrings;
import app.strings.LocalizedStrings;
import app.strings.Localizer;
import app.strings.MainMessageKeys;
import app.strings.ViewerStrings2;
import app.text.Strings;
import app.ui.icon.IconRenderer;
import app.viewer2.SavedPasswordsKt;
import app.viewer3.PresentationControl;
import app.viewer3.ViewerUiKt;
import app.navigation.ComposeUtilsKt;
import document.render.ArticleComponents;
import document.render.StateSetter2;
import document.render.StateSetterAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import support.SupportDraft;
import support.SupportScreensKt;

/**
 * Several small composable and event callbacks bound to one state holder; {@code variant} selects the body.
 */
public final class ViewerLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke; values 0 through 28 have their own case, and every
     * other value, 29 included, goes to the default branch.
     */
    public final int variant;
    /**
     * The holder that every branch reads or writes; its value type depends on the variant, for
     * example Localizer for 0 and 1, String for 2 and 15, Resources for 3, Boolean for 4 and 8,
     * Function1 for 6 and 7, List for 22 and Function2 for 23 to 26, and a value of the wrong type
     * fails with ClassCastException at the cast.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * Stores both values as given; one holder can back several instances, as case 21 shows when it
     * builds a variant 19 instance around its own state.
     */
    public ViewerLambda(int i, androidx.compose.runtime.MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    /**
     * The two arguments mean different things per variant: two Integers, a Composer with its
     * change flags, two Strings, a pointer change with an offset, or a tool kind with a start
     * callback; an argument of the wrong type throws at that branch's cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These locals are read once before the switch, so every branch works from the same
        // values.
        int i = this.variant;
        androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
        Object empty = f1.l_2.a;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Both Integers go into the argument array handed to the localizer held in state,
                // and the formatted String is returned in place of Unit.
                Object[] cellArgs = new Object[]{(Integer) obj, (Integer) obj2};
                androidx.compose.ui.text.AnnotatedString labelSource = GridLabels.labelSource;
                return ((Localizer) mutableState.getValue()).format(GridStrings.cellPosition, cellArgs);
            // Same body as case 0, under a separate variant number.
            case 1:
                Object[] cellArgs2 = new Object[]{(Integer) obj, (Integer) obj2};
                androidx.compose.ui.text.AnnotatedString labelSource2 = GridLabels.labelSource;
                return ((Localizer) mutableState.getValue()).format(GridStrings.cellPosition, cellArgs2);
            case 2:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed equal 2 when the caller reports nothing changed,
                // which lets the composer skip; changed 2 gives false and 0 as the two arguments,
                // while changed 0 or 3 gives true and forces the body to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = (String) mutableState.getValue();
                    androidx.compose.ui.Modifier modifier = w2.x2.M(companion, "word-page-input");
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, null, 3, 0, 123);
                    // The change callback is built only when the slot returns the empty sentinel,
                    // so later recompositions reuse the same instance and textField keeps getting
                    // the same lambda.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateUpdateLambda(26, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The text is read from state on every run, so a write through the remembered
                    // callback recomposes this group with the new text.
                    ComponentsKt.textField(text, (Function1) rememberedValue, modifier, false, null, JsonArrayParser.labelContent, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 16613304);
                } else {
                    // Skipping keeps the UI emitted by the last run of this group.
                    composer.skipToGroupEnd();
                }
                // Composable branches return Unit whether they ran or skipped.
                return unit;
            case 3:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both arguments must be non-null; a null throws before the resource lookup.
                Intrinsics.checkNotNullParameter(str, "address");
                Intrinsics.checkNotNullParameter(str2, "value");
                // The address and the value fill the resource's format arguments in that order,
                // and the Resources instance comes from state.
                String string = ((Resources) mutableState.getValue()).getString(R.string.viewer_grid_a11y_cell, str, str2);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 4:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The same Boolean picks both the icon and the label so they match: true gives
                    // the hide icon with the hide label, false gives the show pair.
                    b1.r3_2.b(((Boolean) mutableState.getValue()).booleanValue() ? DocumentUtils.hideToolsIcon() : AppUtilsKt.showToolsIcon(),
                            ne.b_2.d0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.viewer_grid_hide_tools : R.string.viewer_grid_show_tools, composer2),
                            y.q2_2.o(companion, 20), 0L, composer2, 384, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    androidx.compose.ui.Modifier modifier2 = w2.x2.M(companion, "saved-password-cancel-all");
                    // Created once per slot; unlike cases 13, 17, 18 and 20, it is not rebuilt
                    // when the holder changes.
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new CacheLambda(14, mutableState);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ActionButtonRow.render((Function0) rememberedValue2, modifier2, false, null, null, null, SavedPasswordsKt.cancelAllContent, composer3, 805306422, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                b2.b_2 offset = (b2.b_2) obj2;
                Intrinsics.checkNotNullParameter(change, "change");
                // The change is consumed before the offset is forwarded, so other pointer handlers
                // treat this event as handled.
                change.consume();
                androidx.compose.runtime.ProvidableCompositionLocal local = ArticleComponents.compositionLocal;
                ((Function1) mutableState.getValue()).invoke(offset);
                return unit;
            // Same handling as case 6, under its own variant number.
            case 7:
                androidx.compose.ui.input.pointer.PointerInputChange change2 = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                b2.b_2 offset2 = (b2.b_2) obj2;
                Intrinsics.checkNotNullParameter(change2, "change");
                change2.consume();
                androidx.compose.runtime.ProvidableCompositionLocal local2 = ArticleComponents.compositionLocal;
                ((Function1) mutableState.getValue()).invoke(offset2);
                return unit;
            case 8:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // The icon follows the same Boolean as the label chosen below.
                    androidx.compose.ui.graphics.vector.ImageVector icon = ((Boolean) mutableState.getValue()).booleanValue() ? ComposeUtilsKt.activeIcon() : AppleAlertIcons.inactiveIcon();
                    String label;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // Each branch has its own replace-group key, so flipping the Boolean swaps
                        // whole groups instead of mixing up the slots of the two resolve calls.
                        composer4.startReplaceGroup(998784196);
                        label = LocalizedStrings.resolve(BrowseStrings.activeLabel, new Object[0], composer4);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(998890371);
                        label = LocalizedStrings.resolve(BrowseStrings.inactiveLabel, new Object[0], composer4);
                        composer4.endReplaceGroup();
                    }
                    IconRenderer.render(icon, label, null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // Remembered without a key, as in cases 10 and 11, so the StateSetter2 built
                    // on the first run stays in use.
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new StateSetter2(24, mutableState);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    AppleAlertButton.render((Function0) rememberedValue3, null, false, null, null, null, BrowseScreenKt.primaryButtonContent, composer5, 805306374, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 10:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    // Same pattern, but with StateSetter2 variant 29 passed to a different button
                    // call.
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new StateSetter2(29, mutableState);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    b4.d_2.c((Function0) rememberedValue4, null, false, null, null, BrowseScreenKt.iconButtonContent, composer6, 1572870, 62);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 11:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // StateSetter2 variant 23 with content different from case 9's.
                    Object rememberedValue5 = composer7.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new StateSetter2(23, mutableState);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    AppleAlertButton.render((Function0) rememberedValue5, null, false, null, null, null, BrowseScreenKt.secondaryButtonContent, composer7, 805306374, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 12:
                ToolKind toolKind = (ToolKind) obj;
                Function0 function0 = (Function0) obj2;
                Intrinsics.checkNotNullParameter(toolKind, "action");
                Intrinsics.checkNotNullParameter(function0, "start");
                // A kind without a prompt starts at once; otherwise nothing runs now, and a
                // HomeToolBrief holding the kind and a GuardedCallback around start is stored, so
                // start can run only later through that callback.
                if (toolKind.prompt == null) {
                    function0.invoke();
                } else {
                    mutableState.setValue(new HomeToolBrief(toolKind, new GuardedCallback(function0, mutableState, 27)));
                }
                return unit;
            case 13:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int changed8 = (Integer) obj2;
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    HomeModel homeModel = (HomeModel) mutableState.getValue();
                    // composer.changed records the holder in this group's slots; when a different
                    // holder arrives, the callback is rebuilt around it instead of writing to the
                    // previous one.
                    boolean zChanged = composer8.changed(mutableState);
                    Object rememberedValue6 = composer8.rememberedValue();
                    if (zChanged || rememberedValue6 == empty) {
                        rememberedValue6 = new StateSetterAction(20, mutableState);
                        composer8.updateRememberedValue(rememberedValue6);
                    }
                    // The model passed here is the value read on this run; a new value in state
                    // recomposes the group and passes the new model.
                    CardComponents.cards(homeModel, (Function1) rememberedValue6, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 14:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                // Builds data inside a replace group instead of emitting UI, and returns the
                // alert; there are no change flags to check, so the body runs on every call.
                composer9.startReplaceGroup(2135245555);
                // All three strings are resolved through the composer during this group.
                String title = LocalizedStrings.resolve(MainMessageKeys.alertTitle, new Object[0], composer9);
                String message = LocalizedStrings.resolve(MainMessageKeys.alertMessage, new Object[0], composer9);
                String actionLabel = LocalizedStrings.resolve(ViewerStrings2.actionLabel, new Object[0], composer9);
                Object rememberedValue7 = composer9.rememberedValue();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new StateAction(26, mutableState);
                    composer9.updateRememberedValue(rememberedValue7);
                }
                Function0 onAction = (Function0) rememberedValue7;
                // The alert gets exactly one action; the third argument true and the value 120 are
                // passed as they stand.
                List listW = o7.s_2.w(new AppleAlertAction(actionLabel, onAction, true, false, false, false, 120));
                AppleAlert appleAlert = new AppleAlert(title, message, listW);
                composer9.endReplaceGroup();
                // The group opened above is closed before the return, so it is balanced on every
                // call.
                return appleAlert;
            case 15:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int changed10 = (Integer) obj2;
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // The text is the state string passed with "." to Strings.prefixed, and its
                    // color is built from 0.62f and a value consumed through the composer.
                    b1.ub_2.b(Strings.prefixed(".", (String) mutableState.getValue()), null, c2.v_2.c(0.62f, ((b1.a2_2) composer10.consume(b1.c2_2.a)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 16:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int changed11 = (Integer) obj2;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    // The suffix is built from the entry's file type extension, so "pdf" is shown
                    // as ".pdf"; a null entry throws at the field access.
                    b1.ub_2.b(".".concat(((ToolEntry) mutableState.getValue()).fileType.extension), null, c2.v_2.c(0.62f, ((b1.a2_2) composer11.consume(b1.c2_2.a)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 17:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int changed12 = (Integer) obj2;
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    // Keyed on the holder as in case 13, so StateSetter variant 7 is rebuilt when
                    // the holder changes.
                    boolean zChanged2 = composer12.changed(mutableState);
                    Object rememberedValue8 = composer12.rememberedValue();
                    if (zChanged2 || rememberedValue8 == empty) {
                        rememberedValue8 = new StateSetter(7, mutableState);
                        composer12.updateRememberedValue(rememberedValue8);
                    }
                    AppleAlertButton.render((Function0) rememberedValue8, null, false, null, null, null, LibraryScreens.buttonContent, composer12, 805306368, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 18:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                // Returns a list of actions instead of emitting UI; the group keeps the loop's
                // slots together.
                composer13.startReplaceGroup(-851283328);
                kotlin.enums.EnumEntries entryList = DocumentMode.ENTRIES;
                ArrayList arrayList = new ArrayList<>(vd.p_2.R(entryList, 10));
                // One action per DocumentMode entry, in declaration order; because the entry count
                // is fixed, each pass lands on the same slot on every run.
                for (DocumentMode documentMode : (Iterable<DocumentMode>) entryList) {
                    String strC = LocalizedStrings.resolve(documentMode.label, new Object[0], composer13);
                    // The bitwise OR evaluates both changed calls, so the holder and the mode
                    // ordinal are both recorded even when the first call already returns true.
                    boolean zChanged7 = composer13.changed(mutableState) | composer13.changed(documentMode.ordinal());
                    Object rememberedValue9 = composer13.rememberedValue();
                    if (zChanged7 || rememberedValue9 == empty) {
                        // Each ActionTask captures its own mode together with the holder, so
                        // choosing an item acts on that mode.
                        rememberedValue9 = new ActionTask(18, documentMode, mutableState);
                        composer13.updateRememberedValue(rememberedValue9);
                    }
                    Function0 onSelect = (Function0) rememberedValue9;
                    // Only the entry equal to the state value is marked selected, so a state
                    // outside the entries, such as null, marks none.
                    boolean selected = documentMode == (DocumentMode) mutableState.getValue();
                    arrayList.add(new AppleAlertAction(strC, onSelect, false, false, false, selected, 92));
                }
                composer13.endReplaceGroup();
                // A new ArrayList is built on every call and returned after the group closes.
                return arrayList;
            case 19:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int changed14 = (Integer) obj2;
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    SupportDraft supportDraft = (SupportDraft) mutableState.getValue();
                    // A null draft and a null body both show the empty string.
                    String body = supportDraft != null ? supportDraft.body : null;
                    b1.ub_2.b(body == null ? "" : body, q.o_2.v(y.q2_2.i(companion, 0.0f, 400, 1), q.o_2.r(composer14), false, 14), 0L, null, 0L, null, k3.r_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262012);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 20:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int changed15 = (Integer) obj2;
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    boolean zChanged3 = composer15.changed(mutableState);
                    Object rememberedValue10 = composer15.rememberedValue();
                    if (zChanged3 || rememberedValue10 == empty) {
                        rememberedValue10 = new StateSetter(27, mutableState);
                        composer15.updateRememberedValue(rememberedValue10);
                    }
                    ActionButtonRow.render((Function0) rememberedValue10, null, false, null, null, null, SupportScreensKt.buttonContent, composer15, 805306368, 510);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 21:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                int changed16 = (Integer) obj2;
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    // The inner content is a new ViewerLambda with variant 19 on the same holder,
                    // so it shows case 19's draft text; 1548474882 is passed as it stands.
                    v0.t0_2.b(null, p1.k_2.d(1548474882, new ViewerLambda(19, mutableState), composer16), composer16, 48, 1);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 22:
                // Moves the item at index obj to index obj2 in the list held in state.
                int iIntValue = (Integer) obj;
                int iIntValue2 = (Integer) obj2;
                // A null list in state throws at the check below, before any index is tested.
                List list = (List) mutableState.getValue();
                Intrinsics.checkNotNullParameter(list, "items");
                // Out-of-range or equal indices leave list as it is, yet setValue below still runs
                // with that same list. For example, [A,B,C,D] with from 0 and to 2 removes A to
                // give [B,C,D], then inserts it at 2 to give [B,C,A,D]; from 1 to 3 gives
                // [A,C,D,B].
                if (iIntValue >= 0 && iIntValue < list.size() && iIntValue2 >= 0 && iIntValue2 < list.size() && iIntValue != iIntValue2) {
                    ArrayList listQ1 = vd.o_2.q1(list);
                    // Removal happens first, so the target index counts in the shortened list; a
                    // target equal to the original size minus one equals the new size and add
                    // appends.
                    listQ1.add(iIntValue2, listQ1.remove(iIntValue));
                    list = listQ1;
                }
                mutableState.setValue(list);
                return unit;
            case 23:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                int changed17 = (Integer) obj2;
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    ((Function2) mutableState.getValue()).invoke(composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Cases 24 to 26 repeat case 23 under their own variant numbers, each invoking the
            // stored composable with flags 0.
            case 24:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                int changed18 = (Integer) obj2;
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    ((Function2) mutableState.getValue()).invoke(composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 25:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                int changed19 = (Integer) obj2;
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    ((Function2) mutableState.getValue()).invoke(composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 26:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                int changed20 = (Integer) obj2;
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    ((Function2) mutableState.getValue()).invoke(composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 27:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                int changed21 = (Integer) obj2;
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    // PresentationControl variant 9 is remembered without a key; case 28 and the
                    // default branch use variants 8 and 26 in the same way.
                    Object rememberedValue11 = composer21.rememberedValue();
                    if (rememberedValue11 == empty) {
                        rememberedValue11 = new PresentationControl(9, mutableState);
                        composer21.updateRememberedValue(rememberedValue11);
                    }
                    ActionButtonRow.render((Function0) rememberedValue11, null, false, null, null, null, ViewerUiKt.leadingButtonContent, composer21, 805306374, 510);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 28:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                int changed22 = (Integer) obj2;
                if (composer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    Object rememberedValue12 = composer22.rememberedValue();
                    if (rememberedValue12 == empty) {
                        rememberedValue12 = new PresentationControl(8, mutableState);
                        composer22.updateRememberedValue(rememberedValue12);
                    }
                    ActionButtonRow.render((Function0) rememberedValue12, null, false, null, null, null, ViewerUiKt.trailingButtonContent, composer22, 805306374, 510);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Reached by every variant outside 0 to 28, not only 29, so any other value renders
            // this button.
            default:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                int changed23 = (Integer) obj2;
                if (composer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    Object rememberedValue13 = composer23.rememberedValue();
                    if (rememberedValue13 == empty) {
                        rememberedValue13 = new PresentationControl(26, mutableState);
                        composer23.updateRememberedValue(rememberedValue13);
                    }
                    ActionButtonRow.render((Function0) rememberedValue13, null, false, null, null, null, ViewerUiKt.extraButtonContent, composer23, 805306374, 510);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
        }
    }
}
