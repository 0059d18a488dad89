/*
 * Implements a three-argument function with two unrelated bodies, chosen by variant, which the
 * constructor in use sets. Variant 0 builds action-row content: three action buttons over a list
 * of entries, plus a menu button whose remembered expanded flag is shared with the menu and its
 * content. Variant 1 takes a base name, an extension and a dialog result, wraps them in a
 * ResumableTask and passes it to RenameLauncher.launch with the stored scope, context and states.
 * Several fields hold different types per variant, so the casts in invoke only hold for the
 * constructor that matches the variant.
 */
package app.browse;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import app.layout.ResumableTask;
import app.ui5.DialogResult;
import app.ui5.RenameLauncher;

public final class BrowseScreenSection implements kotlin.jvm.functions.Function3 {
    // Selects which of the two bodies this instance runs
    public final int variant;
    /**
     * Holds the CoroutineScope in variant 1 and the entries List in variant 0; invoke casts it to
     * match.
     */
    public final Object owner;
    /**
     * Holds a Context in variant 1 and a FolderAccessViewModel in variant 0.
     */
    public final Object target;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    /**
     * Declared as State so that both a plain State (variant 0) and a MutableIntState (variant 1)
     * fit; variant 1 casts it back to MutableIntState.
     */
    public final androidx.compose.runtime.State sharedState;
    /**
     * Holds a Locale in variant 0 and a MutableIntState in variant 1.
     */
    public final Object extra;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.MutableState sixthState;

    /**
     * Selects variant 1, the rename launch body; the scope, context and the two int states go into
     * the shared owner, target, sharedState and extra fields.
     */
    public BrowseScreenSection(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, Context context, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableIntState sharedState, androidx.compose.runtime.MutableIntState extra, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState) {
        this.variant = 1;
        this.owner = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.target = context;
        this.fourthState = fourthState;
        this.sharedState = sharedState;
        this.extra = extra;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0: {
                List entries = (List) this.owner;
                FolderAccessViewModel viewModel = (FolderAccessViewModel) this.target;
                Locale locale = (Locale) this.extra;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                ae.l_2.g(rowScope, "$this$TopAppBar");
                // When nothing changed and skipping is allowed, the body is skipped through
                // composer.skipToGroupEnd().
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The first three buttons are enabled only while entries is non-empty, so an
                    // empty list disables all three together.
                    boolean firstEnabled = !entries.isEmpty();
                    // Bitwise | rather than || makes both changedInstance calls run on every pass,
                    // so the composer sees the same sequence of calls each time.
                    boolean firstInvalid = composer.changedInstance(viewModel) | composer.changedInstance(entries);
                    Object firstAction = composer.rememberedValue();
                    androidx.compose.runtime.MutableState selection = this.firstState;
                    Object empty = f1.m_2.a;
                    // The remembered action is rebuilt when the view model or list instance
                    // changes, or when the slot still equals f1.m_2.a.
                    if (firstInvalid || firstAction == empty) {
                        // SelectionAction gets the shared selection state; the trailing 0 here and
                        // 1 below are the only difference between the first two actions.
                        firstAction = new SelectionAction(viewModel, entries, selection, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    w7.u_2.b((kotlin.jvm.functions.Function0) firstAction, null, firstEnabled, null, null, StorageUtils.setting02, composer, 1572864, 58);
                    boolean secondEnabled = !entries.isEmpty();
                    boolean secondInvalid = composer.changedInstance(viewModel) | composer.changedInstance(entries);
                    Object secondAction = composer.rememberedValue();
                    if (secondInvalid || secondAction == empty) {
                        secondAction = new SelectionAction(viewModel, entries, selection, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    w7.u_2.b((kotlin.jvm.functions.Function0) secondAction, null, secondEnabled, null, null, StorageUtils.setting03, composer, 1572864, 58);
                    boolean thirdEnabled = !entries.isEmpty();
                    Object thirdAction = composer.rememberedValue();
                    // This slot is keyed on nothing, so its StateSetter is built once and then
                    // reused on every later pass.
                    if (thirdAction == empty) {
                        thirdAction = new StateSetter(3, this.secondState);
                        composer.updateRememberedValue(thirdAction);
                    }
                    w7.u_2.b((kotlin.jvm.functions.Function0) thirdAction, null, thirdEnabled, null, null, StorageUtils.setting04, composer, 1572870, 58);
                    // The expanded flag lives in a remembered MutableState created from
                    // Boolean.FALSE, so it survives recomposition and is shared by openMenu,
                    // closeMenu and the menu content.
                    Object menuStateSlot = composer.rememberedValue();
                    if (menuStateSlot == empty) {
                        menuStateSlot = f1.t_2.F(Boolean.FALSE);
                        composer.updateRememberedValue(menuStateSlot);
                    }
                    androidx.compose.runtime.MutableState menuExpanded = (androidx.compose.runtime.MutableState) menuStateSlot;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode must be closed by the endNode after the menu call;
                    // createNode runs only while inserting, and otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, composition locals, key hash and modifier to the
                    // node in this order; the openMenu button and the menu call below are emitted
                    // inside it.
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compoundKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);
                    // openMenu and closeMenu are both StateSetter objects over the same
                    // menuExpanded, told apart by 4 and 5, and each is remembered once.
                    Object openMenu = composer.rememberedValue();
                    if (openMenu == empty) {
                        openMenu = new StateSetter(4, menuExpanded);
                        composer.updateRememberedValue(openMenu);
                    }
                    w7.u_2.b((kotlin.jvm.functions.Function0) openMenu, null, false, null, null, StorageUtils.setting05, composer, 1572870, 62);
                    // The value is read during composition, so a change to menuExpanded recomposes
                    // this body with the new flag.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object closeMenu = composer.rememberedValue();
                    if (closeMenu == empty) {
                        closeMenu = new StateSetter(5, menuExpanded);
                        composer.updateRememberedValue(closeMenu);
                    }
                    // The content lambda built by p1.l_2.d receives the locale, the entries, the
                    // selection state, menuExpanded and the remaining stored states through
                    // ComposeLambdaWrapper.
                    b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, p1.l_2.d(-1426528358, new ComposeLambdaWrapper(this.thirdState, this.sharedState, locale, this.fourthState, this.fifthState, entries, menuExpanded, selection, this.sixthState), composer), composer, 48, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                // The variant 1 body has no composer and no skip check, so it runs its launch on
                // every call.
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.owner;
                Context context = (Context) this.target;
                androidx.compose.runtime.MutableIntState firstCount = (androidx.compose.runtime.MutableIntState) this.sharedState;
                androidx.compose.runtime.MutableIntState secondCount = (androidx.compose.runtime.MutableIntState) this.extra;
                String baseName = (String) first;
                String extension = (String) second;
                DialogResult dialogResult = (DialogResult) third;
                ae.l_2.g(baseName, "baseName");
                ae.l_2.g(extension, "extension");
                // The task bundles the three call arguments, and RenameLauncher.launch then
                // receives every stored state plus false and this task.
                ResumableTask task = new ResumableTask(baseName, extension, dialogResult, 17);
                RenameLauncher.launch(scope, this.firstState, this.secondState, this.thirdState, context, this.fourthState, firstCount, secondCount, this.fifthState, this.sixthState, false, task);
                return kd.o_2.a;
            }
        }
    }

    /**
     * Selects variant 0, the action-row body; entries, viewModel and locale go into the shared
     * owner, target and extra fields.
     */
    public BrowseScreenSection(List entries, FolderAccessViewModel viewModel, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.State sharedState, Locale locale, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState) {
        this.variant = 0;
        this.owner = entries;
        this.target = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.sharedState = sharedState;
        this.extra = locale;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }
}
