/*
 * Bundles sixteen unrelated one-argument callbacks into one Function1 class (kinds 0 to 14 plus a
 * default branch), chosen by the kind field. invoke casts the argument and the three Object slots
 * to the types its case expects and then runs that case. The constructors differ only in argument
 * order and in whether they fix the kind (10, 5, 3 and 9) or take it from the caller. The caller
 * must therefore pair each kind with slot contents of matching types, or a ClassCastException
 * follows. Most cases return Unit; cases 0 and 13 and the default branch return a computed value.
 */
package app.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.viewer.ChainedAction;
import app.viewer.ColumnMapper;
import app.viewer.EditHistory;
import app.viewer.HexBlockReader;
import features.HexEditorKt;
import app.viewer.IndexedLambda;
import app.viewer.ListIndexAccessor;
import app.viewer.MailListItem;
import app.viewer.PageItemContent;
import app.viewer.RowAccessor;
import app.viewer.StateUpdater7;
import app.viewer.TextEditing;
import app.viewer.TextLayout;
import app.viewer.XlsxFilterDialogState;

import app.document2.Entry2;
import app.document2.FolderInfo;
import app.document2.Listing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geom.Intrinsics;
import geom2.Unit;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import render.CellOptions;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.async.GroupBuilder;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.alert.ComponentsKt;

import classpath.CellClickCallback;
import classpath.InputFilter;

import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.runtime.internal.ComposableLambda;

import constants.ArrayUtils;
import app.coroutine.jobs.HashUtil;
import color.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import drawing.CanvasScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import textfield.Resolver;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import text3.StringUtils;
import text3.StringUtils2;
import androidx.compose.ui.text.AnnotatedString;
import timing.MonotonicClock;
import timing.TimeMark;
import app.viewer3.CopyController;
import app.viewer3.MapEntryRemover;
import support.SupportStateAction;
import androidx.compose.ui.geometry.Offset;
import player.PlayerBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.focus.FocusRequester;

public final class MultiCaseLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 14 falls into the default
     * disposable-effect branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Gates optional behaviour in every case that reads it; its meaning differs from case to case.
     */
    public final boolean flag;
    public final Object third;

    public MultiCaseLambda(XlsxFilterDialogState first, SnapshotStateList second, boolean flag, String third) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public MultiCaseLambda(Object first, String second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public MultiCaseLambda(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public MultiCaseLambda(String second, String third, boolean flag, Function0 first) {
        this.kind = 5;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.first = first;
    }

    public MultiCaseLambda(Function1 third, boolean flag, Function1 first, MutableState second) {
        this.kind = 3;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public MultiCaseLambda(boolean flag, TextLayout first, LayoutInfo layoutInfo, MutableState second, FocusRequester third) {
        this.kind = 9;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiCaseLambda(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiCaseLambda(boolean flag, Function1 third, Object first, InputFilter second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SheetValue sheetValue = (SheetValue) obj;
                // Builds a new SheetState for each sheet value it receives, passing the flag, the
                // two Function0 slots and the Function1 slot unchanged.
                return new SheetState(this.flag, (Function0) this.first, (Function0) this.second, sheetValue, (Function1) this.third);
            case 1:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawContentScope, "$this$drawWithContent");
                drawContentScope.drawContent();
                // The content is always drawn first. The third state is set to true only when the
                // flag is set, the first state's string is null and the second state's list is
                // non-null; this case never sets it back to false.
                if (this.flag && ((String) ((MutableState) this.first).getValue()) == null && ((List) ((State) this.second).getValue()) != null) {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 2:
                ExoPlayer player = (ExoPlayer) this.second;
                long longValue = ((Long) obj).longValue();
                // The seek and the state update happen only when the flag is set and the first
                // slot's predicate returns true. The same position is stored in the third state so
                // it matches the player.
                if (this.flag && ((Boolean) ((Function0) this.first).invoke()).booleanValue()) {
                    ((PlayerBase) player).seekToPosition(5, longValue);
                    ((MutableState) this.third).setValue(Long.valueOf(longValue));
                    break;
                }
                break;
            case 3:
                int intValue = ((Integer) obj).intValue();
                Function1 onSelect = (Function1) this.third;
                // The selected index is delivered before any state change. When the flag is set
                // the second state is marked true, and the first callback always receives true
                // last.
                onSelect.invoke(Integer.valueOf(intValue));
                if (this.flag) {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                }
                ((Function1) this.first).invoke(Boolean.TRUE);
                break;
            case 4:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$clearAndSetSemantics");
                SemanticsProperties.setContentDescription(semanticsScope, (String) this.first);
                // When the flag is set, the node exposes a click action labelled by the second
                // slot that updates the third state; otherwise the node is marked disabled and has
                // no click action.
                if (this.flag) {
                    SemanticsProperties.onClick(semanticsScope, (String) this.second, new StateUpdater7(23, (MutableState) this.third));
                    break;
                } else {
                    SemanticsProperties.disabled(semanticsScope);
                    break;
                }
            case 5:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$clearAndSetSemantics");
                // The description is the plain concatenation of the two strings. For example,
                // "Item" and "3" give "Item3", and a null string contributes the text "null"
                // through Java's string concatenation.
                SemanticsProperties.setContentDescription(semanticsScope2, ((String) this.second) + ((String) this.third));
                SemanticsProperties.setSelected(semanticsScope2, this.flag);
                Function0 onClickAction = (Function0) this.first;
                // A click action is attached only when a callback is present; the selected state
                // is set in every case.
                if (onClickAction != null) {
                    SemanticsProperties.setClickAction(semanticsScope2, new ChainedAction(17, onClickAction));
                    break;
                }
                break;
            case 6:
                int intValue2 = ((Integer) obj).intValue();
                EditHistory editHistory = (EditHistory) this.first;
                // The typed value is treated as a nibble from 0 to 15. Nothing is written when the
                // flag is clear or no byte is available at the cursor.
                Byte currentByte = HexEditorKt.readCurrentByte(editHistory, (State) this.second, (HexBlockReader) this.third);
                MutableIntState editCount = editHistory.editCount;
                MutableIntState nibbleIndex = editHistory.nibbleIndex;
                MutableLongState cursor = editHistory.cursor;
                if (this.flag && currentByte != null) {
                    // Replaces the high nibble when the first nibble is selected, the low nibble otherwise
                    int newByte = nibbleIndex.getIntValue() == 0 ? ((currentByte.byteValue() & 15) | (intValue2 << 4)) & 255 : intValue2 | (currentByte.byteValue() & 240);
                    // The old value is read from the byte map before the put below overwrites it,
                    // so the edit buffer keeps the value to restore.
                    editHistory.buffer.recordEdit(cursor.getLongValue(), (Byte) editHistory.bytes.get(cursor.getLongValue()), Byte.valueOf((byte) newByte));
                    editHistory.bytes.put(cursor.getLongValue(), (byte) newByte);
                    // The edit counter is bumped once for each nibble written.
                    editCount.setIntValue(editCount.getIntValue() + 1);
                    // After the high nibble the cursor stays put and editing moves to the low
                    // nibble. After the low nibble editing returns to the high nibble, and the
                    // cursor advances only while the next index is below maxBytes, so it stops on
                    // the last byte.
                    if (nibbleIndex.getIntValue() == 0) {
                        editHistory.setNibble(1);
                    } else {
                        editHistory.setNibble(0);
                        if (cursor.getLongValue() + 1 < editHistory.maxBytes) {
                            editHistory.moveCursor(cursor.getLongValue() + 1);
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 7:
                GroupBuilder groupBuilder = (GroupBuilder) obj;
                Intrinsics.checkNotNullParameter(groupBuilder, "$this$MailLazyColumn");
                String query = (String) this.second;
                ArrayList folders = ((Listing) this.first).folders;
                ArrayList filtered = new ArrayList();
                // Keeps folders whose name or any entry field contains the query
                for (Object obj2 : folders) {
                    FolderInfo folderInfo = (FolderInfo) obj2;
                    // A blank query matches every folder. Matching ignores case and checks the
                    // folder name before any entry.
                    boolean matches = StringUtils.isBlank(query) || StringUtils.contains(folderInfo.name, query, true);
                    if (!matches) {
                        List entries = folderInfo.entries;
                        if (!entries.isEmpty()) {
                            Iterator it = entries.iterator();
                            while (!matches && it.hasNext()) {
                                Entry2 entry2 = (Entry2) it.next();
                                // Null subject, sender or date fields are dropped before matching,
                                // so a missing field never counts as a match. The loop stops at
                                // the first entry that matches.
                                ArrayList fields = (ArrayList) ArrayUtils.filterNotNull(new String[]{entry2.subject, entry2.from, entry2.date});
                                for (Object field : fields) {
                                    if (StringUtils.contains((String) field, query, true)) {
                                        matches = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (matches) {
                        filtered.add(obj2);
                    }
                }
                ColumnMapper columnMapper = new ColumnMapper(18);
                int size = filtered.size();
                // The filtered list is shared by the key, content-type and item lambdas, so its
                // size and the indices they use stay consistent.
                IndexedLambda indexedLambda = new IndexedLambda(15, columnMapper, filtered);
                RowAccessor rowAccessor = new RowAccessor(9, filtered);
                PageItemContent pageItemContent = new PageItemContent(filtered, (MutableState) this.third, this.flag, 1);
                groupBuilder.insertGroup(size, indexedLambda, rowAccessor, p1.ComposableLambdas.of(pageItemContent, true, 802480018));
                return Unit.INSTANCE;
            case 8:
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                String contentDescription = (String) this.first;
                // Each of the three semantics properties is set only when its value is non-null;
                // selected is set only when true and never cleared here.
                if (contentDescription != null) {
                    SemanticsProperties.setContentDescription(semanticsScope3, contentDescription);
                }
                String stateDescription = (String) this.second;
                if (stateDescription != null) {
                    SemanticsProperties.setStateDescription(semanticsScope3, stateDescription);
                }
                CellOptions cellOptions = (CellOptions) this.third;
                if (cellOptions != null) {
                    SemanticsProperties.setRole(semanticsScope3, cellOptions.value);
                }
                if (this.flag) {
                    SemanticsProperties.setSelected(semanticsScope3, true);
                    break;
                }
                break;
            case 9:
                Offset offset = (Offset) obj;
                // Nothing happens unless the flag is set. When the layout is current, the
                // selection is collapsed to the end of the text, so for text of length 5 the range
                // is (5, 5).
                if (this.flag) {
                    TextLayout textLayout = (TextLayout) this.first;
                    if (textLayout.isCurrentVersion()) {
                        int statDefaults = TextEditing.STAT_DEFAULTS;
                        Resolver resolver = (Resolver) ((MutableState) this.second).getValue();
                        int length = ((Resolver) ((MutableState) this.second).getValue()).content.text.length();
                        // Moves the cursor to the end of the text
                        ((MutableState) this.second).setValue(Resolver.copy(resolver, null, ActionBar.textRange(length, length), 5));
                    }
                    // Any failure while requesting focus is handed to wrapFailure instead of
                    // propagating out of the tap handler.
                    try {
                        CellClickCallback.dispatch((FocusRequester) this.third);
                        break;
                    } catch (Throwable th) {
                        ComposeUtilsKt.wrapFailure(th);
                        break;
                    }
                }
                break;
            case 10:
                GroupBuilder groupBuilder2 = (GroupBuilder) obj;
                Intrinsics.checkNotNullParameter(groupBuilder2, "$this$LazyColumn");
                List list = ((XlsxFilterDialogState) this.first).values;
                // Passes no key factory, so items are identified by position; each row receives
                // the list, the selection list, the flag and the string slot.
                groupBuilder2.insertGroup(list.size(), null, new ListIndexAccessor(list, 24), p1.ComposableLambdas.of(new MailListItem(list, (SnapshotStateList) this.second, this.flag, (String) this.third), true, 802480018));
                break;
            case 11:
                Function1 onTextChange = (Function1) this.third;
                String current = (String) this.first;
                InputFilter inputFilter = (InputFilter) this.second;
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                // When the flag is set, the new input is filtered against the current text before
                // it reaches the callback; otherwise it is forwarded unchanged.
                onTextChange.invoke(this.flag ? ComponentsKt.stripTabs(current, input, inputFilter) : input);
                break;
            case 12:
                Function1 onValueChange = (Function1) this.third;
                Resolver previousValue = (Resolver) this.first;
                InputFilter inputFilter2 = (InputFilter) this.second;
                Resolver newValue = (Resolver) obj;
                Intrinsics.checkNotNullParameter(newValue, "it");
                if (this.flag) {
                    // When stripping changes the text, a new value replaces the incoming one with
                    // the cursor at its end; for example, a stripped result "ab" gives the range
                    // (2, 2). Otherwise the incoming value and its selection pass through
                    // untouched.
                    String stripped = ComponentsKt.stripTabs(previousValue.content.text, newValue.content.text, inputFilter2);
                    AnnotatedString textRun = newValue.content;
                    if (!stripped.equals(textRun.getText())) {
                        int length2 = stripped.length();
                        newValue = new Resolver(4, ActionBar.textRange(length2, length2), stripped);
                    }
                    onValueChange.invoke(newValue);
                    break;
                } else {
                    onValueChange.invoke(newValue);
                    break;
                }
            case 13:
                Function0 onTab = (Function0) this.first;
                String previous = (String) this.second;
                InputFilter filter = (InputFilter) this.third;
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                // A newly typed tab triggers the callback and is removed from the text
                if (this.flag && onTab != null && StringUtils.containsChar(text, '\t') && !StringUtils.containsChar(previous, '\t')) {
                    onTab.invoke();
                    // The time of the handled tab is stored in the shared static
                    // ComponentsKt.lastTabMark, where other code can read it.
                    long now = MonotonicClock.now();
                    ComponentsKt.lastTabMark = new TimeMark(now);
                    text = StringUtils2.replace(text, "\t", "", false);
                } else if (this.flag) {
                    text = ComponentsKt.stripTabs(previous, text, filter);
                }
                return text;
            case 14:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope2 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                drawContentScope2.drawContent();
                CanvasScope canvasScope = drawContentScope2.canvasScope;
                // The content is always drawn; the image is drawn over it only when the first
                // slot's predicate returns true.
                if (((Boolean) ((Function0) this.first).invoke()).booleanValue()) {
                    if (this.flag) {
                        long center = canvasScope.center();
                        androidx.compose.runtime.Applier drawContext = canvasScope.drawContext;
                        // The current transform state is saved before the scale. The finally block
                        // restores it even though break leaves the try, and also when drawImage
                        // throws.
                        long previousState = drawContext.r();
                        drawContext.l().f();
                        try {
                            // Mirrors the image horizontally around the center
                            ((androidx.lifecycle.b_2) drawContext.h).N(-1.0f, 1.0f, center);
                            DrawScope.drawImage(drawContentScope2, (ImageBitmap) this.second, 0L, (ColorFilter) this.third, 46);
                            break;
                        } finally {
                            HashUtil.restoreTransform(drawContext, previousState);
                        }
                    } else {
                        DrawScope.drawImage(drawContentScope2, (ImageBitmap) this.second, 0L, (ColorFilter) this.third, 46);
                        break;
                    }
                }
                break;
            default:
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                CopyController copyController = (CopyController) this.first;
                // When the flag is set, an action wrapping the third state is registered in the
                // controller's results under the second slot as key. The returned object, built
                // from the same controller and key, becomes the effect's dispose result.
                if (this.flag) {
                    copyController.results.put(this.second, new SupportStateAction(19, (MutableState) this.third));
                }
                return new MapEntryRemover(copyController, this.second, 6);
        }
        return Unit.INSTANCE;
    }
}
