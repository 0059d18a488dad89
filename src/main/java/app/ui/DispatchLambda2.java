/*
 * Replays one of four composable calls, or builds a delete-confirmation alert, depending on kind.
 * Each constructor fixes kind and stores its arguments in seven generic slots in its own order.
 * The matching switch case casts those slots back, so a constructor's slot layout and its case
 * must change together. Kinds 0 to 3 call their target with the Composer passed in and return
 * Unit. Kind 4 returns an AppleAlert built inside a replace group.
 */
package app.ui;

import app.alert.AppleAlert;
import app.alert.AppleAlertAction;
import app.browse.BrowseUi;
import app.browse.LoadFilesAction;
import app.browse.ResultLoader;
import app.document2.ChapterResult;
import app.navigation.ComposeUtilsKt;
import app.strings.BrowseStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.StringKey;
import app.ui.core.CoreHolder;
import app.viewer.ComposeHelpersKt;
import app.viewer.FastScrollUi;
import app.viewer.ScrollAnimator;
import app.viewer.ToggleState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import document.render.StateSetter2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda2 implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int kind;
    public final Object first;
    public final int changedFlags;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Sets kind 4. Here changedFlags is not a composer flag word: invoke only compares it with
     * zero to choose the alert message. The list goes into first and the scope into second, which
     * differs from the parameter order.
     */
    public DispatchLambda2(int changedFlags, MutableState sixth, MutableState seventh, List first, LocalizedStrings2 fourth, BrowseUi third, ResultLoader fifth, CoroutineScope second) {
        this.kind = 4;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Sets kind 0. The values fill first through seventh in parameter order, and i becomes
     * changedFlags.
     */
    public DispatchLambda2(Function0 function0, ComposableLambda composableLambda, Function2 binaryFunction, TextStyle textStyle, ColorSet colorSet, AutoFilterRange autoFilterRange, CoreHolder cor, int i) {
        this.kind = 0;
        this.first = function0;
        this.second = composableLambda;
        this.third = binaryFunction;
        this.fourth = textStyle;
        this.fifth = colorSet;
        this.sixth = autoFilterRange;
        this.seventh = cor;
        this.changedFlags = i;
    }
    /**
     * Sets kind 1. onDismiss goes into first, and file through widthList fill second through
     * seventh.
     */
    public DispatchLambda2(File file, String created, List positionModes, ArrayList pageModes, ArrayList noError, ChapterResult widthList, Function0 onDismiss, int i) {
        this.kind = 1;
        this.second = file;
        this.third = created;
        this.fourth = positionModes;
        this.fifth = pageModes;
        this.sixth = noError;
        this.seventh = widthList;
        this.first = onDismiss;
        this.changedFlags = i;
    }
    /**
     * Sets kind 2. onDragEnd is stored in first and onDragStart in seventh, and case 2 reads them
     * back from those same slots.
     */
    public DispatchLambda2(ScrollAnimator fastScrollState, Function1 onDragScroll, String str, Modifier modifier, ToggleState toggleState, Function0 onDragEnd, Function0 onDragStart, int i) {
        this.kind = 2;
        this.second = fastScrollState;
        this.third = onDragScroll;
        this.fourth = str;
        this.fifth = modifier;
        this.sixth = toggleState;
        this.first = onDragEnd;
        this.seventh = onDragStart;
        this.changedFlags = i;
    }

    /**
     * Sets kind 3. The lambda goes into second and obj into first, so case 3 must read first
     * before third when rebuilding the argument order.
     */
    public DispatchLambda2(ComposableLambda composableLambda, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = 3;
        this.second = composableLambda;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = obj5;
        this.seventh = obj6;
        this.changedFlags = i;
    }
    @Override
    public final Object invoke(Object object1, Object object2) {
        // Any kind other than 0 to 3 falls to the default branch. Only the first constructor
        // produces such a kind, with value 4.
        switch (this.kind) {
            case 0 -> {
                Function0 function0 = (Function0)this.first;
                ComposableLambda composableLambda = (ComposableLambda)this.second;
                Function2 binaryFunction = (Function2)this.third;
                TextStyle textStyle = (TextStyle)this.fourth;
                ColorSet colorSet = (ColorSet)this.fifth;
                AutoFilterRange autoFilterRange = (AutoFilterRange)this.sixth;
                CoreHolder coreHolder = (CoreHolder)this.seventh;
                ((Integer)object2).intValue();
                // As in cases 1 and 2, bit 1 is set before updateChangedFlags.
                ButtonRow.animateColorsInner(function0, composableLambda, binaryFunction, textStyle, colorSet, autoFilterRange, coreHolder, (androidx.compose.runtime.Composer)object1, ComposerKt.updateChangedFlags(this.changedFlags | 1));
            }
            case 1 -> {
                File file = (File)this.second;
                String str = (String)this.third;
                List positionModes = (List) this.fourth;
                ArrayList pageModes = (ArrayList)this.fifth;
                ArrayList noError = (ArrayList)this.sixth;
                ChapterResult widthList = (ChapterResult)this.seventh;
                Function0 onDismiss = (Function0)this.first;
                ((Integer)object2).intValue();
                ComposeHelpersKt.showMediaInfoDialog(file, str, positionModes, pageModes, noError, widthList, onDismiss, (Composer) object1, ComposerKt.updateChangedFlags(this.changedFlags | 1));
            }
            case 2 -> {
                ScrollAnimator composableLambda = (ScrollAnimator)this.second;
                Function1 position = (Function1)this.third;
                String format = (String)this.fourth;
                Modifier startPosition = (Modifier)this.fifth;
                ToggleState textStyle = (ToggleState)this.sixth;
                Function0 colorSet = (Function0)this.first;
                Function0 autoFilterRange = (Function0)this.seventh;
                ((Integer) object2).intValue();
                FastScrollUi.FastScrollTrack(composableLambda, position, format, startPosition, textStyle, colorSet, autoFilterRange, (androidx.compose.runtime.Composer) object1, ComposerKt.updateChangedFlags(this.changedFlags | 1));
            }
            case 3 -> {
                ComposableLambda composableLambda = (ComposableLambda)this.second;
                Object obj = (Object)this.first;
                Object obj2 = (Object)this.third;
                Object obj3 = (Object)this.fourth;
                Object obj4 = (Object)this.fifth;
                Object obj5 = (Object)this.sixth;
                Object obj6 = (Object)this.seventh;
                ((Integer)object2).intValue();
                // Here updateChangedFlags runs on the stored word first, and bit 1 is set on the
                // result afterwards.
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.changedFlags) | 1;
                // The six captured values are passed in slot order: first, then third through
                // seventh.
                composableLambda.render(obj, obj2, obj3, obj4, obj5, obj6, (Composer) object1, updateChangedFlags);
            }
            default -> {
                // The single element holds the item count as the format argument for the plural
                // string.
                Object[] args = new Object[1];
                List<?> selectedItems = (List<?>)this.first;
                CoroutineScope scope = (CoroutineScope)this.second;
                BrowseUi ui = (BrowseUi)this.third;
                LocalizedStrings2 localizer = (LocalizedStrings2)this.fourth;
                ResultLoader onSuccess = (ResultLoader)this.fifth;
                MutableState isDeleting = (MutableState)this.sixth;
                MutableState items = (MutableState)this.seventh;
                ((Integer)object2).intValue();
                ((androidx.compose.runtime.Composer) object1).startReplaceGroup(872997598);
                StringKey key = BrowseStrings.BROWSE_DELETE_ITEMS_TITLE;
                int size = selectedItems.size();
                args[0] = selectedItems.size();
                // The count picks the plural form and is also the inserted value. For example, 3
                // selected items gives getPluralString(key, 3, {3}).
                String title = LocalizedStrings.getPluralString(key, size, args, (androidx.compose.runtime.Composer) object1);
                String str2;
                // Each branch sits in its own replace group with a distinct key, so the composer
                // keeps their slots apart when the branch taken changes between compositions.
                if (this.changedFlags > 0) {
                    ((androidx.compose.runtime.Composer) object1).startReplaceGroup(1444654119);
                    StringKey key2 = BrowseStrings.BROWSE_DELETE_SELECTED_WITH_FOLDERS;
                    str2 = LocalizedStrings.getString(key2, new Object[0], (androidx.compose.runtime.Composer) object1);
                    ((androidx.compose.runtime.Composer) object1).endGroup(false);
                } else {
                    ((androidx.compose.runtime.Composer) object1).startReplaceGroup(1444752110);
                    StringKey key3 = BrowseStrings.BROWSE_DELETE_SELECTED_FILES;
                    str2 = LocalizedStrings.getString(key3, new Object[0], (androidx.compose.runtime.Composer) object1);
                    ((androidx.compose.runtime.Composer) object1).endGroup(false);
                }
                StringKey key4 = BrowseStrings.BROWSE_DELETE;
                String string = LocalizedStrings.getString(key4, new Object[0], (androidx.compose.runtime.Composer) object1);
                // The non-short-circuit | makes every changed() call run on every composition,
                // which keeps the composer's slot reads in the same positions. isDeleting and
                // items are not compared, so a remembered action keeps the state objects it first
                // received unless one of these five changes.
                boolean changed = ((androidx.compose.runtime.Composer) object1).changed(selectedItems) | ((androidx.compose.runtime.Composer) object1).changed(scope) | ((androidx.compose.runtime.Composer) object1).changed(ui) | ((androidx.compose.runtime.Composer) object1).changed(localizer) | ((androidx.compose.runtime.Composer) object1).changed(onSuccess);
                Object next = ((androidx.compose.runtime.Composer) object1).rememberedValue();
                // A new LoadFilesAction is created only on first composition or when a compared
                // input differs. Otherwise the remembered one is reused.
                if (changed || next == ComposerCompanion.Empty) {
                    next = new LoadFilesAction(0, isDeleting, items, selectedItems, localizer, ui, onSuccess, scope);
                    ((androidx.compose.runtime.Composer) object1).updateRememberedValue((Object) next);
                }
                Function0 onClick = (Function0)next;
                // The delete and cancel actions differ only in their first two flags: false, true
                // here and true, false for cancel.
                AppleAlertAction deleteAction = new AppleAlertAction(string, onClick, false, true, true, false, 96);
                StringKey key5 = BrowseStrings.BROWSE_CANCEL;
                String string2 = LocalizedStrings.getString(key5, new Object[0], (androidx.compose.runtime.Composer) object1);
                // This value has no change check, so the cancel handler is created once and keeps
                // the isDeleting passed on first composition.
                Object next2 = ((androidx.compose.runtime.Composer) object1).rememberedValue();
                if (next2 == ComposerCompanion.Empty) {
                    next2 = new StateSetter2(22, isDeleting);
                    ((androidx.compose.runtime.Composer) object1).updateRememberedValue((Object) next2);
                }
                Function0 onClick2 = (Function0)next2;
                // The delete action comes first in the list, followed by cancel.
                List<AppleAlertAction> listOfElements = ComposeUtilsKt.listOfElements(new AppleAlertAction[] { deleteAction, new AppleAlertAction(string2, onClick2, true, false, true, false, 96) });
                AppleAlert appleAlert1 = new AppleAlert(title, str2, listOfElements);
                ((androidx.compose.runtime.Composer) object1).endGroup(false);
                // For kind 4 the caller receives the AppleAlert instead of Unit. The group opened
                // before the title lookup has just been closed.
                return appleAlert1;
            }
        }
        // Only kinds 0 to 3 reach this point.
        return Unit.INSTANCE;
    }
}
