package app.viewer;

import app.browse.BrowseScreenKt;
import java.util.ArrayList;
import java.util.List;
import ooxml.ParagraphFormat;
import pptx.MenuItemKind;
import app.document2.Todo;
import app.strings.ActionHandler;
import app.strings.NavigationTask;
import app.strings.StreamViewModel;
import viewmodel.ViewModelCallback;

// Composable content lambdas; kind selects which body runs.
public final class MenuContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the branch in invoke; 0, 1 and 2 have their own bodies, and every other value falls
     * to the navigation body.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    ParagraphFormat paragraphFormat = (ParagraphFormat) this.first;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.second;
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) obj2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int flags = a0.t_2.d((Integer) obj4, columnScope, "$this$CascadeMenuItem", closeAll, "closeAll");
                    // Bits 0x30 describe closeAll; when the caller left them zero, the composer is
                    // asked, and 32 is recorded for a changed instance or 16 for the same one.
                    if ((flags & 0x30) == 0) {
                        flags |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    // With closeAll unchanged (16), bit 0x80 set and bit 1 clear, flags & 0x91 is
                    // 144, so the composer may skip this body, and the else branch jumps to the
                    // group end.
                    if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                        for (kotlin.Pair pair : (List<kotlin.Pair>) CascadeMenuLists.menuItems) {
                            String label = (String) pair.getFirst();
                            String styleId = (String) pair.getSecond();
                            boolean selected = le.k_2.c(paragraphFormat.styleId, styleId);
                            // The non-short-circuit | makes every changed call run on each pass,
                            // so the composer's slots are read in the same order each time; (flags
                            // & 0x70) == 32 holds only when closeAll was marked changed.
                            boolean changed = composer.changed(onSelect) | composer.changed(styleId) | (flags & 0x70) == 32;
                            Object onClick = composer.rememberedValue();
                            // The handler is rebuilt and stored only when a key changed or the
                            // slot holds the constant compared here, so an unchanged row keeps the
                            // same click object.
                            if (changed || onClick == f1.l_2.a) {
                                onClick = new ItemClickHandler2(styleId, closeAll, onSelect, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each menu entry becomes one selectable row with its label, the
                            // selected flag and the remembered click handler.
                            CascadeMenuLists.selectable(label, selected, (kotlin.jvm.functions.Function0) onClick, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    ArrayList arrayList = (ArrayList) this.first;
                    SlideToolbarActions slideToolbarActions = (SlideToolbarActions) this.second;
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) obj2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int flags = a0.t_2.d((Integer) obj4, columnScope, "$this$RibbonActionMenu", dismiss, "dismiss");
                    if ((flags & 0x30) == 0) {
                        flags |= composer.changedInstance(dismiss) ? 32 : 16;
                    }
                    int index = 0;
                    if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                        int size = arrayList.size();
                        while (index < size) {
                            Object item = arrayList.get(index);
                            index++;
                            kotlin.Pair pair = (kotlin.Pair) item;
                            MenuItemKind menuItemKind = (MenuItemKind) pair.getFirst();
                            String label = (String) pair.getSecond();
                            // Keyed on the kind's ordinal rather than the object, so a row's
                            // handler is rebuilt when its kind or slideToolbarActions changes.
                            boolean changed = composer.changed(slideToolbarActions) | composer.changed(menuItemKind.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == f1.l_2.a) {
                                onClick = new BackgroundTask4(7, slideToolbarActions, menuItemKind);
                                composer.updateRememberedValue(onClick);
                            }
                            // flags & 0x70 passes dismiss's change bits on to the row so it can
                            // make the same skip decision.
                            MenuKindLabels.TextButtonRow(label, dismiss, (kotlin.jvm.functions.Function0) onClick, composer, flags & 0x70);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    List list = (List) this.first;
                    TodoActions todoActions = (TodoActions) this.second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int index = (Integer) obj2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int flags = (Integer) obj4;
                    le.k_2.g(itemScope, "$this$items");
                    // Here bits 0x30 track the item index, so a row whose index is unchanged can
                    // be skipped.
                    if ((flags & 0x30) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                        // List.get throws IndexOutOfBoundsException when index is not below
                        // list.size().
                        CsvUtils.renderTodo((Todo) list.get(index), todoActions, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.first;
                    StreamViewModel streamViewModel = (StreamViewModel) this.second;
                    n.m_2 animationScope = (n.m_2) obj;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    le.k_2.g(animationScope, "$this$composable");
                    le.k_2.g(entry, "entry");
                    // This navigation handler depends on both the back-stack entry and the
                    // controller, so a change to either rebuilds it.
                    boolean navChanged = composer.changedInstance(entry) | composer.changedInstance(navController);
                    Object navigateRemembered = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    if (navChanged || navigateRemembered == empty) {
                        navigateRemembered = new NavigationTask(entry, navController, 6);
                        composer.updateRememberedValue(navigateRemembered);
                    }
                    kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) navigateRemembered;
                    // The action handler depends only on streamViewModel, so it survives changes
                    // of entry or controller.
                    boolean actionChanged = composer.changedInstance(streamViewModel);
                    Object actionRemembered = composer.rememberedValue();
                    if (actionChanged || actionRemembered == empty) {
                        actionRemembered = new ActionHandler(streamViewModel, 1);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) actionRemembered;
                    // A second navigation handler with kind 7 instead of 6, built from the same
                    // keys; the four remembered slots are read in a fixed order on every pass.
                    boolean secondNavChanged = composer.changedInstance(entry) | composer.changedInstance(navController);
                    Object secondNavigateRemembered = composer.rememberedValue();
                    if (secondNavChanged || secondNavigateRemembered == empty) {
                        secondNavigateRemembered = new NavigationTask(entry, navController, 7);
                        composer.updateRememberedValue(secondNavigateRemembered);
                    }
                    kotlin.jvm.functions.Function0 onSecondNavigate = (kotlin.jvm.functions.Function0) secondNavigateRemembered;
                    boolean callbackChanged = composer.changedInstance(streamViewModel);
                    Object callbackRemembered = composer.rememberedValue();
                    if (callbackChanged || callbackRemembered == empty) {
                        callbackRemembered = new ViewModelCallback(streamViewModel, 1);
                        composer.updateRememberedValue(callbackRemembered);
                    }
                    // The four remembered handlers become BrowseScreen's callbacks; the fifth
                    // argument is passed as null and the flags as 0.
                    BrowseScreenKt.BrowseScreen(onNavigate, onAction, onSecondNavigate, (kotlin.jvm.functions.Function2) callbackRemembered, null, composer, 0);
                    return ud.o_2.a;
                }
        }
    }
}
