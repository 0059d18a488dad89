/*
 * Renders one of fourteen Compose bodies through the single Function2 entry point invoke(composer,
 * flags), picking the body by the kind number that each constructor writes. Each constructor
 * stores its arguments in the seven untyped slots first to seventh, plus enabled. The matching
 * case casts them back from the same positions, so a constructor and its case have to change
 * together. Most cases test composer.shouldExecute, remember their click callbacks keyed on the
 * inputs those callbacks capture, and then emit columns, rows, text and buttons. Kinds 3, 4, 10
 * and 13 hand their slots straight to another composable instead. Screen state lives in
 * MutableState objects owned by the caller and is only read or passed on here.
 */
package app.ui5;

import app.batch.ActionTask2;
import app.batch.BatchConverter;
import app.batch.IntValueSetter;
import app.batch.ScanMode;
import app.files.FileSettings;
import app.files.FileTarget;
import app.ledger.FileEntry;
import app.opener.StringHelper;
import app.opener.TableApplyAction;
import app.paywall.PaywallAction;
import app.preview.DocumentFormatHolder;
import app.ui4.AdjustValueAction;
import app.ui4.ComposeLambda;
import app.ui4.ViewModelCallback;
import app.viewer3.ActionRunner2;
import app.viewer3.Button;
import app.viewer3.ExportUtils;
import app.viewer3.PrepareGate;
import app.viewer4.ActionUtils;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ColumnScopeMarker;
import app.viewer4.DocumentInsertKt;
import app.viewer4.GridCellJumpTarget;
import app.viewer4.GridJumpAction;
import app.viewer4.ImageToolContent;
import app.viewer4.ImportPreview;
import docx.ItemCurrent;
import app.viewer4.PreviewUtils;
import app.viewer4.SelectOptionAction;

import b1.c7_2;
import b1.ic_2;
import b1.jc_2;
import b1.o6_2;
import b1.pb_2;
import app.ui.s8_2;
import b1.v9_2;

import codec.OutputOption;
import app.document3.Token2;

import com.cynevex.universalfileopener.R;

import database.XlsxGridScreen;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import postscript.SuspendTask;

public final class ViewerLambda2 implements kotlin.jvm.functions.Function2 {
    /** Selects the composable body that {@link #n} renders. */
    public final int kind;
    /**
     * The seven slots are typed Object because each kind stores different values in them. For
     * example, first is a MutableState for kind 0, a FileEntry for kind 1 and a File for kind 13.
     * A cast in invoke fails with ClassCastException if a constructor and its case disagree about
     * a slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Kinds read enabled in different ways. Kind 0 turns it into readOnly, kind 12 enables its
     * apply button only when it is false, kind 9 passes its negation to the second text field,
     * kind 8 uses it to add an extra notice line, and kind 1 uses it to show the open-with item.
     */
    public final boolean enabled;

    /**
     * Kind 0: the two-arg and one-arg callbacks go to fifth and sixth, and the view model goes to
     * fourth. Case 0 reads third back as a MutableState and seventh as a plain State whose value
     * is the fallback text.
     */
    public ViewerLambda2(boolean enabled, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, AppViewModel appViewModel, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = mutableState;
        this.second = mutableState2;
        this.fourth = appViewModel;
        this.fifth = twoArgFunction;
        this.sixth = oneArgFunction;
        this.third = mutableState3;
        this.seventh = state;
    }

    /**
     * Kind 2: the scan mode sits in third and its ordinal is one of the remember keys, so it must
     * not be null. Seventh holds the string that is later given to Button.isReady.
     */
    public ViewerLambda2(kotlin.jvm.functions.Function2 twoArgFunction, ScanMode scanMode, androidx.compose.runtime.MutableState mutableState, boolean z, List list, kotlin.jvm.functions.Function3 threeArgFunction, androidx.compose.runtime.MutableState mutableState2, String str) {
        this.kind = 2;
        this.fifth = twoArgFunction;
        this.third = scanMode;
        this.first = mutableState;
        this.enabled = z;
        this.fourth = list;
        this.sixth = threeArgFunction;
        this.second = mutableState2;
        this.seventh = str;
    }

    /**
     * Kind 3 stores two strings and five callbacks, which case 3 forwards in a fixed order to
     * ArchiveBrowser.Content. The one-arg callback sits in sixth even though it is the fourth
     * argument of that call.
     */
    public ViewerLambda2(String str, String str2, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function1 oneArgFunction, boolean z, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function0 noArgFunction3, int i) {
        this.kind = 3;
        this.first = str;
        this.second = str2;
        this.third = noArgFunction;
        this.sixth = oneArgFunction;
        this.enabled = z;
        this.fourth = noArgFunction2;
        this.fifth = twoArgFunction;
        this.seventh = noArgFunction3;
    }

    /**
     * Kind 4: the list, two strings and four callbacks are forwarded by case 4 to
     * DocumentInsertKt.SuggestionList. oneArgFunction goes to sixth and oneArgFunction2 to fourth,
     * and case 4 reads them back from those slots in the order that call takes them.
     */
    public ViewerLambda2(List list, String str, String str2, boolean z, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function0 noArgFunction, int i) {
        this.kind = 4;
        this.first = list;
        this.second = str;
        this.third = str2;
        this.enabled = z;
        this.sixth = oneArgFunction;
        this.fifth = twoArgFunction;
        this.fourth = oneArgFunction2;
        this.seventh = noArgFunction;
    }

    /**
     * Kind 1: the file entry drives the menu. The six no-arg callbacks in second to seventh become
     * the click handlers of the favorite, rename, info, share, open-with and remove-from-recents
     * items, in that order.
     */
    public ViewerLambda2(FileEntry fileEntry, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, kotlin.jvm.functions.Function0 noArgFunction4, boolean z, kotlin.jvm.functions.Function0 noArgFunction5, kotlin.jvm.functions.Function0 noArgFunction6) {
        this.kind = 1;
        this.first = fileEntry;
        this.second = noArgFunction;
        this.third = noArgFunction2;
        this.fourth = noArgFunction3;
        this.fifth = noArgFunction4;
        this.enabled = z;
        this.sixth = noArgFunction5;
        this.seventh = noArgFunction6;
    }

    /**
     * Kind 5: first and second hold the states handed to PaywallAction, third and fourth hold the
     * two Long values, and sixth holds the pb.s4 value. Case 5 disables the button while the state
     * in first holds true.
     */
    public ViewerLambda2(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Long l, Long l2, pb.s4 itemCurrent, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function2 twoArgFunction, boolean z) {
        this.kind = 5;
        this.enabled = z;
        this.fifth = twoArgFunction;
        this.third = l;
        this.fourth = l2;
        this.sixth = itemCurrent;
        this.seventh = noArgFunction;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Kind 6: the jump target in third may be null, and case 6 then disables the button. The focus
     * manager and keyboard controller are kept in fourth and fifth for GridJumpAction.
     */
    public ViewerLambda2(boolean z, GridCellJumpTarget gridCellJumpTarget, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.ui.focus.FocusManager manager, androidx.compose.ui.platform.SoftwareKeyboardController controller, kotlin.jvm.functions.Function0 noArgFunction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 6;
        this.enabled = z;
        this.third = gridCellJumpTarget;
        this.sixth = oneArgFunction;
        this.fourth = manager;
        this.fifth = controller;
        this.seventh = noArgFunction;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Kind 7: third is the list of label and value pairs, fourth is the quality MutableIntState
     * and fifth is the selected preset, which may be null. First is a state whose value case 7
     * casts to a Map from preset value to Long size.
     */
    public ViewerLambda2(List list, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableIntState mutableIntState, boolean z, Integer num, kotlin.jvm.functions.Function0 noArgFunction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 7;
        this.third = list;
        this.sixth = oneArgFunction;
        this.fourth = mutableIntState;
        this.enabled = z;
        this.fifth = num;
        this.seventh = noArgFunction;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Kind 8: second holds the PrepareGate whose busy flag gates the save button. Fourth to
     * seventh hold the strings and the file captured by SuspendTask, and first is a state holding
     * the detail text or null.
     */
    public ViewerLambda2(PrepareGate prepareGate, DocumentFormatHolder documentFormatHolder, String str, String str2, String str3, File file, boolean z, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 8;
        this.second = prepareGate;
        this.third = documentFormatHolder;
        this.fourth = str;
        this.fifth = str2;
        this.sixth = str3;
        this.seventh = file;
        this.enabled = z;
        this.first = mutableState;
    }

    /**
     * Kind 9 is drawn by renderBody. Fourth is the list of label-resource and option pairs and
     * fifth is the selected option. Sixth is a state whose true value disables the inputs, and
     * seventh is the Integer given to the second field's extra content.
     */
    public ViewerLambda2(List list, androidx.compose.runtime.MutableState mutableState, boolean z, androidx.compose.runtime.MutableState mutableState2, OutputOption outputOption, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState state, Integer num) {
        this.kind = 9;
        this.fourth = list;
        this.first = mutableState;
        this.enabled = z;
        this.second = mutableState2;
        this.fifth = outputOption;
        this.third = mutableState3;
        this.sixth = state;
        this.seventh = num;
    }

    /**
     * Kind 10: the name and the Token2 sit in first and second, and five callbacks fill third to
     * seventh. Case 10 forwards all of them, with enabled, to ActionUtils.TokenActions.
     */
    public ViewerLambda2(String str, Token2 token, boolean z, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function3 threeArgFunction, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function2 twoArgFunction2, kotlin.jvm.functions.Function2 twoArgFunction3, int i) {
        this.kind = 10;
        this.first = str;
        this.second = token;
        this.enabled = z;
        this.third = noArgFunction;
        this.fourth = threeArgFunction;
        this.fifth = twoArgFunction;
        this.sixth = twoArgFunction2;
        this.seventh = twoArgFunction3;
    }

    /**
     * Kind 11: the charset goes to sixth and the preview to fourth. Third is the state that
     * disables the button in case 11 while it holds true. The same PaywallAction class used by
     * kind 5 receives these values.
     */
    public ViewerLambda2(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Charset charset, ImportPreview importPreview, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function2 twoArgFunction, boolean z) {
        this.kind = 11;
        this.enabled = z;
        this.fourth = importPreview;
        this.first = mutableState;
        this.sixth = charset;
        this.second = mutableState2;
        this.fifth = twoArgFunction;
        this.seventh = noArgFunction;
        this.third = mutableState3;
    }

    /**
     * Kind 12: the Function7 in fourth and the six states are handed together to TableApplyAction.
     * Only the function is a remember key in case 12.
     */
    public ViewerLambda2(boolean z, kotlin.jvm.functions.Function7 sevenArgFunction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.kind = 12;
        this.enabled = z;
        this.fourth = sevenArgFunction;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fifth = mutableState4;
        this.sixth = mutableState5;
        this.seventh = mutableState6;
    }

    /**
     * Kind 13 has no case of its own and is served by the default branch. That branch forwards the
     * file, target, settings, Integer and three callbacks to ActionUtils.FileActions.
     */
    public ViewerLambda2(File file, FileTarget fileTarget, FileSettings fileSettings, boolean z, Integer num, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, int i) {
        this.kind = 13;
        this.first = file;
        this.second = fileTarget;
        this.third = fileSettings;
        this.enabled = z;
        this.fourth = num;
        this.fifth = noArgFunction;
        this.sixth = oneArgFunction;
        this.seventh = noArgFunction2;
    }

    /**
     * Draws the kind 9 form: a scrollable column with one selectable row per option pair, followed
     * by two text fields. Every row and both fields are disabled while the state in sixth holds
     * true. The row whose option is the same object as fifth is drawn as selected. It returns the
     * same kd.o_2.a value as the other rendering cases.
     */
    private final Object renderBody(Object obj, Object obj2) {
        Iterable list = (List) this.fourth;
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.first;
        androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.second;
        OutputOption selectedOption = (OutputOption) this.fifth;
        androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.third;
        androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) this.sixth;
        Integer num = (Integer) this.seventh;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // The body is skipped only when shouldExecute returns false. changedMask is false when the
        // low two bits of flags equal 2 (flags 2 or 6, for example) and true for 0, 1 or 3. Bit 0
        // is passed separately as forceMask.
        boolean changedMask = (flags & 3) != 2;
        int forceMask = flags & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(changedMask, forceMask)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, scrollModifier);
            v2.g_2 factory = v2.h_2.b;
            // The column node opened here stays open through the option loop and both text fields,
            // and the endNode just before the else branch closes it. Each option row opens and
            // closes its own node inside the loop, so start and end calls must stay paired when
            // items are added. On the first pass getInserting is true and a node is built from
            // factory; on later passes useNode reuses the existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each of the values computed above is paired with a v2.h_2 key in these calls, with
            // v2.h_2.h passed alone between the key hash and the modifier. The row, and the nested
            // layouts in other cases, repeat the same sequence right after createNode or useNode.
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The option rows sit in one replace group with a fixed key, closed right after the
            // loop. A change in the number of options then stays inside this group instead of
            // shifting the slots of the text fields that follow.
            composer.startReplaceGroup(-613595201);
            Iterator iterator = list.iterator();
            Object empty;
            // empty is reloaded on each pass, including the final hasNext check. The variable is
            // therefore set even when the list is empty, and the remember checks after the loop
            // can reuse it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = f1.m_2.a;
                if (!hasNext) {
                    break;
                }
                kotlin.Pair pair = (kotlin.Pair) iterator.next();
                // Each pair carries a number and the OutputOption it stands for. The number is
                // passed to the same b4.d_2.k0 call the file uses with R.string ids.
                // option.ordinal() is called below, so an option must not be null.
                int labelRes = ((Number) pair.getFirst()).intValue();
                OutputOption option = (OutputOption) pair.getSecond();
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.Modifier fillWidth = y.n2_2.e(modifier, 1.0F);
                // == compares references, so a row counts as selected only when its option is the
                // very object held in fifth. The row's enabled flag is the inverse of the state in
                // sixth and is read again for each row.
                boolean selected = selectedOption == option;
                boolean optionEnabled = !(Boolean) state.getValue();
                d3.m_2 role = new d3.m_2(3);
                // Because this remember call sits inside the loop, each row gets its own slot, in
                // list order. The SelectOptionAction is rebuilt when mutableState3 or the option's
                // ordinal changes, or when the slot still holds the value kept in empty. Otherwise
                // the remembered instance is reused.
                boolean stateChanged = composer.changed(mutableState3);
                boolean changed = composer.changed(option.ordinal()) | stateChanged;
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SelectOptionAction(23, option, mutableState3);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The row modifier wraps the full-width modifier with the row's selected and
                // enabled flags, the role built from 3 and the remembered callback, then applies
                // y.x1_2.y. The c7_2.a call below receives the same comparison and the same
                // inverted state, so the row and that control agree.
                androidx.compose.ui.Modifier rowModifier = y.x1_2.y(f0.c_2.b(fillWidth, selected, optionEnabled, role, (kotlin.jvm.functions.Function0) rememberedValue, 8), 0.0F, 2, 1);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                v2.g_2 rowFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
                f1.t_2.R(composer, rowHashCode, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, rowMaterialized, v2.h_2.d);
                c7_2.a(selectedOption == option, null, !(Boolean) state.getValue(), null, composer, 48, 52);
                // The row text comes from labelRes through b4.d_2.k0 and is drawn by
                // Button.render, with the remaining arguments null, zero or false. The endNode
                // below closes only this row.
                Button.render(b4.d_2.k0(labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The first field shows the String in first and is editable only while sixth holds
            // false. Its setter is an ItemCurrent built from 4 and the same state, remembered
            // against that state. It has a top padding of 6, the same value the second field uses.
            boolean firstEnabled = !(Boolean) state.getValue();
            String value = (String) mutableState.getValue();
            androidx.compose.ui.Modifier firstWidth = y.n2_2.e(modifier, 1.0F);
            float topPadding = 6;
            androidx.compose.ui.Modifier firstModifier = mf.d_2.n(y.x1_2.A(firstWidth, 0.0F, topPadding, 0.0F, 0.0F, 13));
            boolean firstChanged = composer.changed(mutableState);
            Object firstSetter = composer.rememberedValue();
            if (firstChanged || firstSetter == empty) {
                firstSetter = new ItemCurrent(4, mutableState);
                composer.updateRememberedValue(firstSetter);
            }
            // PreviewUtils.firstFieldLabel supplies the label, and the trailing true and the three
            // int masks are passed exactly as written.
            o6_2.a(value, (kotlin.jvm.functions.Function1) firstSetter, firstModifier, firstEnabled, null, PreviewUtils.firstFieldLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
            // The second field reads second and is disabled by the same sixth state. It also
            // passes !enabled as locked, so with enabled false the locked flag is true even when
            // sixth holds false. Its extra content is a ColumnScopeMarker built from the selected
            // option, the Integer in seventh, the first field's state and 17, wrapped by p1.l_2.d
            // under a fixed key.
            boolean secondEnabled = !(Boolean) state.getValue();
            String value1 = (String) mutableState2.getValue();
            androidx.compose.ui.Modifier secondModifier = y.x1_2.A(y.n2_2.e(modifier, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13);
            boolean locked = !this.enabled;
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(3, 7, 115);
            boolean secondChanged = composer.changed(mutableState2);
            Object secondSetter = composer.rememberedValue();
            if (secondChanged || secondSetter == empty) {
                secondSetter = new ItemCurrent(3, mutableState2);
                composer.updateRememberedValue(secondSetter);
            }
            o6_2.a(value1, (kotlin.jvm.functions.Function1) secondSetter, secondModifier, secondEnabled, null, PreviewUtils.secondFieldLabel, null, null, null, null, null,
                    p1.l_2.d(89176520, new ColumnScopeMarker(selectedOption, num, mutableState, 17), composer), locked, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    1573248, 12779904, 8212400);
            // Closes the column opened before the loop; it has to be the last node call in this
            // branch.
            composer.endNode();
        } else {
            // When shouldExecute returns false, skipToGroupEnd keeps the previous output of this
            // group and none of the emitting code above runs.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Dispatches on kind. Cases 3, 4, 10 and the default call another composable with flags built
     * by f1.t_2.T, then break to the shared return at the end; they neither consult shouldExecute
     * nor read obj2. Every other case returns from inside its block, and case 9 returns
     * renderBody's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.second;
                    AppViewModel appViewModel = (AppViewModel) this.fourth;
                    kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.fifth;
                    kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.sixth;
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    // Uses the same skip test as renderBody: the low two bits of flags are
                    // compared with 2, and bit 0 is passed on.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String value = (String) mutableState2.getValue();
                        // The text shown falls back to the State in seventh only when the
                        // MutableState in second holds null. For example, second null and seventh
                        // "abc" gives "abc", while second "x" gives "x" whatever seventh holds.
                        String text = value == null ? (String) state.getValue() : value;
                        boolean enabled = this.enabled;
                        boolean readOnly = !enabled;
                        // Four callbacks follow the same remember pattern. Each is rebuilt only on
                        // the first pass or when a value it captures changes by composer.changed
                        // or changedInstance, and is reused otherwise, so aboutContent sees stable
                        // instances across recompositions. enabled is a key for all four because
                        // each one captures it.
                        boolean changed = composer.changed(enabled) | composer.changed(mutableState) | composer.changed(mutableState2);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (changed || rememberedValue == empty) {
                            // The StateResetAction, built from tag 0, the two states and enabled,
                            // becomes the first argument of aboutContent.
                            rememberedValue = new StateResetAction(0, mutableState, mutableState2, enabled);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) rememberedValue;
                        // The view model is compared with changedInstance, which checks identity,
                        // while the callbacks use changed. A new model instance therefore rebuilds
                        // both the ViewModelCallback and the d0.q_2 callback that follows.
                        boolean changed2 = composer.changed(enabled) | composer.changedInstance(appViewModel) | composer.changed(twoArgFunction);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ViewModelCallback(enabled, appViewModel, twoArgFunction, 4);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        kotlin.jvm.functions.Function2 twoArgFunction2 = (kotlin.jvm.functions.Function2) rememberedValue2;
                        boolean changed3 = composer.changed(enabled) | composer.changedInstance(appViewModel) | composer.changed(oneArgFunction);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new d0.q_2(enabled, appViewModel, oneArgFunction, 6);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        kotlin.jvm.functions.Function1 oneArgFunction2 = (kotlin.jvm.functions.Function1) rememberedValue3;
                        // StateCommitAction is the only callback that also captures third. A
                        // change to that state alone rebuilds this callback but none of the other
                        // three.
                        boolean changed4 = composer.changed(enabled) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(mutableState3);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new StateCommitAction(enabled, mutableState, mutableState2, mutableState3, 0);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // aboutContent receives the four callbacks, the resolved text and
                        // readOnly, which is true when enabled is false. The null, the false and
                        // the trailing 0 and 96 are passed exactly as written.
                        AboutScreen.aboutContent(noArgFunction, twoArgFunction2, oneArgFunction2, (kotlin.jvm.functions.Function0) rememberedValue4, text, null, false, readOnly, composer, 0, 96);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    FileEntry fileEntry = (FileEntry) this.first;
                    kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) this.second;
                    kotlin.jvm.functions.Function0 noArgFunction3 = (kotlin.jvm.functions.Function0) this.third;
                    kotlin.jvm.functions.Function0 noArgFunction4 = (kotlin.jvm.functions.Function0) this.fourth;
                    kotlin.jvm.functions.Function0 noArgFunction5 = (kotlin.jvm.functions.Function0) this.fifth;
                    kotlin.jvm.functions.Function0 noArgFunction6 = (kotlin.jvm.functions.Function0) this.sixth;
                    kotlin.jvm.functions.Function0 noArgFunction7 = (kotlin.jvm.functions.Function0) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The column modifier chains, from the inside out: fill width, a y.n2_2.i
                        // call with 460, a scroll modifier built from q.o_2.r with 14, and two
                        // y.c_2 calls.
                        androidx.compose.ui.Modifier menuModifier = y.c_2.n(y.c_2.l(q.o_2.v(y.n2_2.i(y.n2_2.e(v1.o_2.h, 1.0F), 0.0F, 460, 1),
                                q.o_2.r(composer), 14)));
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, menuModifier);
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // favorite picks both the icon and the label of the first item. True gives
                        // the yc.t_2 icon with home_remove_from_favorites; false gives the yc.q_2
                        // icon with home_add_to_favorites. The callback in second handles the
                        // click in either case.
                        boolean favorite = fileEntry.favorite;
                        MenuItems.menuItem(0, 4, 0L, composer, favorite ? yc.t_2.e() : yc.q_2.n(),
                                b4.d_2.k0(favorite ? R.string.home_remove_from_favorites : R.string.home_add_to_favorites,
                                composer), noArgFunction2);
                        // Rename, file info and share are shown for every entry, in that order,
                        // with third, fourth and fifth as their handlers.
                        MenuItems.menuItem(0, 4, 0L, composer, z0.d_2.d(), b4.d_2.k0(R.string.recent_rename, composer), noArgFunction3);
                        MenuItems.menuItem(0, 4, 0L, composer, md.e_2.s(), b4.d_2.k0(R.string.home_file_info, composer), noArgFunction4);
                        MenuItems.menuItem(0, 4, 0L, composer, z0.d_2.f(), b4.d_2.k0(R.string.home_share, composer), noArgFunction5);
                        // Open with appears only when enabled is true. The else branch opens and
                        // closes an empty group with its own key, so either branch occupies one
                        // group and the items after it keep their slot positions when enabled
                        // flips.
                        if (this.enabled) {
                            composer.startReplaceGroup(97588698);
                            MenuItems.menuItem(0, 4, 0L, composer, pb.o5_2.t(), b4.d_2.k0(R.string.home_open_with, composer), noArgFunction6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(97845285);
                            composer.endReplaceGroup();
                        }
                        // Only entries that are not favorites offer remove-from-recents. Its color
                        // is taken from the `w` member of the value read through
                        // composer.consume(b1.b2_2.a).
                        if (!favorite) {
                            composer.startReplaceGroup(98143970);
                            androidx.compose.ui.graphics.vector.ImageVector deleteIcon = z0.h_2.b();
                            String removeLabel = b4.d_2.k0(R.string.home_remove_from_recents, composer);
                            MenuItems.menuItem(0, 0, ((b1.z1_2) composer.consume(b1.b2_2.a)).w, composer, deleteIcon, removeLabel, noArgFunction7);
                            composer.endReplaceGroup();
                        } else {
                            // Favorites skip the remove-from-recents item but still open an empty
                            // group with a distinct key, for the same reason as the open-with
                            // branch.
                            composer.startReplaceGroup(98454373);
                            composer.endReplaceGroup();
                        }
                        // Closes the menu column; all five or six items are its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.fifth;
                    ScanMode scanMode = (ScanMode) this.third;
                    androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.first;
                    Collection list = (List) this.fourth;
                    kotlin.jvm.functions.Function3 threeArgFunction = (kotlin.jvm.functions.Function3) this.sixth;
                    androidx.compose.runtime.State state2 = (androidx.compose.runtime.MutableState) this.second;
                    String str2 = (String) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, v1.o_2.h);
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // A help line from scan_images_help comes first, styled with the l member
                        // of the value read through composer.consume(jc_2.a).
                        pb_2.b(b4.d_2.k0(R.string.scan_images_help, composer), null, 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(jc_2.a)).l, composer, 0, 0, 131070);
                        // The scan callback is an ActionTask2 built from 1, the scan mode, first
                        // and fifth. It is rebuilt when the function, the mode's ordinal or the
                        // state changes.
                        boolean changed = composer.changed(twoArgFunction) | composer.changed(scanMode.ordinal()) | composer.changed(mutableState4);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionTask2(1, scanMode, mutableState4, twoArgFunction);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 scanAction = (kotlin.jvm.functions.Function0) rememberedValue;
                        boolean enabled = this.enabled;
                        boolean scanEnabled;
                        // The first button is enabled only when enabled is true and the list in
                        // fourth has at least one item. For example, enabled true with an empty
                        // list gives false.
                        if (enabled && !list.isEmpty()) {
                            scanEnabled = true;
                        } else {
                            scanEnabled = false;
                        }
                        ce.b_2.j(scanAction, null, scanEnabled, null, null, null, BatchConverter.keyFactory14, composer, 805306368, 506);
                        // The second callback is a b1.g5_2 built from the three-arg function, the
                        // scan mode, first, second and 22, and it is keyed on all four of those
                        // inputs. Both paths here set secondEnabled to false; only the checks
                        // below can turn it on.
                        boolean changed2 = composer.changed(threeArgFunction) | composer.changed(scanMode.ordinal()) | composer.changed(mutableState4) | composer.changed(state2);
                        Object rememberedValue2 = composer.rememberedValue();
                        boolean secondEnabled;
                        if (!changed2 && rememberedValue2 != empty) {
                            secondEnabled = false;
                        } else {
                            secondEnabled = false;
                            b1.g5_2 action = new b1.g5_2(threeArgFunction, scanMode, mutableState4, state2, 22);
                            composer.updateRememberedValue(action);
                            rememberedValue2 = action;
                        }
                        kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedValue2;
                        // The second button needs enabled and a non-empty list, plus either second
                        // holding false or Button.isReady(str2) returning true. With second true
                        // and isReady false it stays disabled; with second false it is enabled
                        // without calling isReady at all. The two replace groups have different
                        // keys, so the isReady call keeps its own group.
                        if (enabled && !list.isEmpty()) {
                            boolean ready;
                            if (!(Boolean) state2.getValue()) {
                                composer.startReplaceGroup(1293242367);
                                composer.endReplaceGroup();
                                ready = true;
                            } else {
                                composer.startReplaceGroup(41719495);
                                ready = Button.isReady(str2, composer);
                                composer.endReplaceGroup();
                            }
                            if (ready) {
                                secondEnabled = true;
                            }
                        }
                        // The second button uses BatchConverter.keyFactory15 as its content where
                        // the first used keyFactory14. The endNode after it closes the column.
                        ce.b_2.j(secondAction, null, secondEnabled, null, null, null, BatchConverter.keyFactory15, composer, 805306368, 506);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 3:
                {
                    String str = (String) this.first;
                    String str2 = (String) this.second;
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.third;
                    kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.sixth;
                    kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) this.fourth;
                    kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.fifth;
                    kotlin.jvm.functions.Function0 noArgFunction3 = (kotlin.jvm.functions.Function0) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // The flags passed on are built from the constant 1 by f1.t_2.T rather than
                    // taken from obj2, and enabled becomes the fifth argument of
                    // ArchiveBrowser.Content.
                    int updateChangedFlags = f1.t_2.T(1);
                    ArchiveBrowser.Content(str, str2, noArgFunction, oneArgFunction, this.enabled, noArgFunction2, twoArgFunction, noArgFunction3, composer, updateChangedFlags);
                    break;
                }
            case 4:
                {
                    List list = (List) this.first;
                    String str = (String) this.second;
                    String str2 = (String) this.third;
                    kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.sixth;
                    kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.fifth;
                    kotlin.jvm.functions.Function1 oneArgFunction2 = (kotlin.jvm.functions.Function1) this.fourth;
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Follows the same forwarding pattern as case 3, with enabled as the fourth
                    // argument of SuggestionList.
                    int updateChangedFlags = f1.t_2.T(1);
                    DocumentInsertKt.SuggestionList(list, str, str2, this.enabled, oneArgFunction, twoArgFunction, oneArgFunction2, noArgFunction, composer, updateChangedFlags);
                    break;
                }
            case 5:
                {
                    kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.fifth;
                    Long l = (Long) this.third;
                    Long l2 = (Long) this.fourth;
                    pb.s4 itemCurrent = (pb.s4) this.sixth;
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.seventh;
                    androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    // buttonEnabled starts false and is set true only when enabled is true and
                    // first holds false. With enabled true and first true, the button is drawn but
                    // disabled.
                    boolean buttonEnabled = false;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean enabled = this.enabled;
                        if (enabled && !(Boolean) mutableState5.getValue()) {
                            buttonEnabled = true;
                        }
                        // The PaywallAction is rebuilt when enabled, the function, either Long,
                        // the pb.s4 value (compared by identity) or the no-arg callback changes.
                        boolean changed = composer.changed(enabled) | composer.changed(twoArgFunction) | composer.changed(l) | composer.changed(l2) | composer.changedInstance(itemCurrent) | composer.changed(noArgFunction);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            PaywallAction action = new PaywallAction(mutableState5, mutableState6, l, l2, itemCurrent, noArgFunction, twoArgFunction, enabled);
                            composer.updateRememberedValue(action);
                            rememberedValue = action;
                        }
                        // The content is a ColorSpec built from 8 and the state in first, wrapped
                        // by p1.l_2.d under a fixed key.
                        ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, null, buttonEnabled, null, null, null, p1.l_2.d(-939820737, new ColorSpec(8, mutableState5), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 6:
                {
                    GridCellJumpTarget gridCellJumpTarget = (GridCellJumpTarget) this.third;
                    kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.sixth;
                    androidx.compose.ui.focus.FocusManager manager = (androidx.compose.ui.focus.FocusManager) this.fourth;
                    androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) this.fifth;
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.seventh;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    // Here buttonEnabled starts true and is cleared when enabled is false or the
                    // jump target is null. For example, enabled true with a null target gives a
                    // disabled button.
                    boolean buttonEnabled = true;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean enabled = this.enabled;
                        if (!enabled || gridCellJumpTarget == null) {
                            buttonEnabled = false;
                        }
                        // The focus manager is keyed with changedInstance and everything else with
                        // changed. A change in any of the six keys builds a new GridJumpAction,
                        // which also captures the two states in first and second.
                        boolean changed = composer.changed(enabled) | composer.changed(gridCellJumpTarget) | composer.changed(oneArgFunction) | composer.changedInstance(manager) | composer.changed(controller) | composer.changed(noArgFunction);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            GridJumpAction action = new GridJumpAction(enabled, gridCellJumpTarget, oneArgFunction, manager, controller, noArgFunction, mutableState, mutableState2);
                            composer.updateRememberedValue(action);
                            rememberedValue = action;
                        }
                        // The content is an s8_2 built from 24 and the jump target, and it
                        // receives the target even when it is null.
                        ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, null, buttonEnabled, null, null, null,
                                p1.l_2.d(-716313051, new s8_2(24, gridCellJumpTarget), composer), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 7:
                {
                    // first is read as a State whose value is cast to Map when the presets are
                    // drawn, so it has to hold a Map or the cast fails.
                    Iterable list2 = (List) this.third;
                    kotlin.jvm.functions.Function1 oneArgFunction4 = (kotlin.jvm.functions.Function1) this.sixth;
                    androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) this.fourth;
                    Integer num2 = (Integer) this.fifth;
                    kotlin.jvm.functions.Function0 noArgFunction12 = (kotlin.jvm.functions.Function0) this.seventh;
                    androidx.compose.runtime.State state3 = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    boolean changedMask = (flags & 3) != 2;
                    int forceMask = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(changedMask, forceMask)) {
                        androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                        androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                        androidx.compose.ui.Modifier scrollModifier = q.o_2.v(companion, scrollState, 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, scrollModifier);
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // The notice from viewer_image_edit_free_notice is drawn only when the
                        // composition local ExportUtils.exportSaver holds true. Its modifier is
                        // built by w2.x2.L with the string "image-tool-free-notice".
                        if ((Boolean) composer.consume(ExportUtils.exportSaver)) {
                            composer.startReplaceGroup(-606071733);
                            String stringRes = b4.d_2.k0(R.string.viewer_image_edit_free_notice, composer);
                            androidx.compose.ui.text.TextStyle noticeStyle = ((ic_2) composer.consume(jc_2.a)).l;
                            Button.render(stringRes, w2.x2.L(companion, "image-tool-free-notice"), 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, noticeStyle, composer, 48, 0, 65532);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-605843015);
                            composer.endReplaceGroup();
                        }
                        String stringRes2 = b4.d_2.k0(R.string.image_quality_help, composer);
                        androidx.compose.ui.text.TextStyle helpStyle = ((ic_2) composer.consume(jc_2.a)).o;
                        // The help text color comes from c2.v_2.c with 0.62 and the q member of
                        // the value read from b1.b2_2.a. The custom label further down uses the
                        // same member with 0.7.
                        Button.render(stringRes2, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
                        // Each preset pair gives a label and an int value. The size is looked up
                        // in the map from first with the boxed value, so a preset missing from the
                        // map passes null as its size. isSelected is true only when fifth is
                        // non-null and equals the value: fifth 80 marks the preset with value 80,
                        // and a null fifth marks none.
                        composer.startReplaceGroup(119013317);
                        Iterator iterator = list2.iterator();
                        boolean enabled;
                        Object empty;
                        // As in renderBody, enabled and empty are reloaded on each pass, so both
                        // are set after the loop even for an empty list.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            enabled = this.enabled;
                            empty = f1.m_2.a;
                            if (!hasNext) {
                                break;
                            }
                            kotlin.Pair pair = (kotlin.Pair) iterator.next();
                            String label = (String) pair.getFirst();
                            int presetValue = ((Number) pair.getSecond()).intValue();
                            Long size = (Long) ((Map) state3.getValue()).get(presetValue);
                            boolean isSelected = num2 != null && num2.intValue() == presetValue;
                            // Each preset's button remembers an AdjustValueAction built from its
                            // value, 6 and the callback in sixth, keyed on that callback and the
                            // value. Only a row whose value at that position changes gets a new
                            // action.
                            boolean changed = composer.changed(oneArgFunction4) | composer.changed(presetValue);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new AdjustValueAction(presetValue, 6, oneArgFunction4);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, null, enabled, null, null, null,
                                    p1.l_2.d(-497786651, new h0.f2_2(isSelected, label, size), composer), composer, 805306368, 506);
                        }
                        composer.endReplaceGroup();
                        // After the presets, a full-width row holds three children: the custom
                        // label (sized through y.n2_2.s with 52), the slider with a weight
                        // modifier, and the current number (y.n2_2.s with 28).
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier fillWidth = y.n2_2.e(companion, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, fillWidth);
                        v2.g_2 rowFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
                        f1.t_2.R(composer, rowHashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, rowMaterialized, v2.h_2.d);
                        String customLabel = b4.d_2.k0(R.string.image_quality_custom, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typography = jc_2.a;
                        androidx.compose.ui.text.TextStyle customStyle = ((ic_2) composer.consume(typography)).o;
                        long customColor = c2.v_2.c(0.7F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
                        Button.render(customLabel, y.n2_2.s(companion, 52), customColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, customStyle, composer, 48, 0, 65528);
                        // The slider starts from the state's int converted to float and is given
                        // the range 20 to 95. Changes go through a remembered IntValueSetter built
                        // from the same state and 5.
                        float h3 = mutableIntState2.getIntValue();
                        kotlin.ranges.ClosedFloatingPointRange<Float> range = kotlin.ranges.RangesKt.rangeTo(20.0F, 95.0F);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The slider's modifier is a y.p1_2 built from 1.0 and true.
                        y.p1_2 weight = new y.p1_2(1.0F, true);
                        boolean qualityChanged = composer.changed(mutableIntState2);
                        Object setter = composer.rememberedValue();
                        if (qualityChanged || setter == empty) {
                            setter = new IntValueSetter(mutableIntState2, 5);
                            composer.updateRememberedValue(setter);
                        }
                        v9_2.e(h3, (kotlin.jvm.functions.Function1) setter, weight, enabled, range, 0, null, null, null, composer, 0, 480);
                        // The number beside the slider is the state's current int as text; 75, for
                        // example, shows "75". The text also gets an r3.k_2 built from 6.
                        String qualityText = String.valueOf(mutableIntState2.getIntValue());
                        androidx.compose.ui.text.TextStyle qualityStyle = ((ic_2) composer.consume(typography)).n;
                        Button.render(qualityText, y.n2_2.s(companion, 28), 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0, false,
                                0, 0, null, qualityStyle, composer, 48, 0, 65020);
                        // This endNode closes only the row; the apply and clear buttons that
                        // follow are still children of the column.
                        composer.endNode();
                        // The apply button runs an ActionRunner2 built from 28, the callback in
                        // sixth and the quality state, so it shares its callback with the preset
                        // buttons.
                        boolean applyChanged = composer.changed(oneArgFunction4) | composer.changed(mutableIntState2);
                        Object applyAction = composer.rememberedValue();
                        if (applyChanged || applyAction == empty) {
                            applyAction = new ActionRunner2(28, oneArgFunction4, mutableIntState2);
                            composer.updateRememberedValue(applyAction);
                        }
                        // Its content is a ComposeLambda built from fifth, the quality state,
                        // second and 21, wrapped by p1.l_2.d under a fixed key.
                        ce.b_2.j((kotlin.jvm.functions.Function0) applyAction, null, enabled, null, null, null,
                                p1.l_2.d(1127603174, new ComposeLambda(num2, mutableIntState2, mutableState7, 21), composer), composer, 805306368, 506);
                        // The clear button, whose click runs seventh directly, is shown only while
                        // fifth is non-null. The else branch keeps an empty group with its own
                        // key.
                        if (num2 != null) {
                            composer.startReplaceGroup(-603729280);
                            ce.b_2.j(noArgFunction12, null, enabled, null, null, null, ImageToolContent.clearButtonContent, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-603582247);
                            composer.endReplaceGroup();
                        }
                        // Closes the scrolling column opened at the top of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 8:
                {
                    PrepareGate prepareGate = (PrepareGate) this.second;
                    DocumentFormatHolder documentFormatHolder = (DocumentFormatHolder) this.third;
                    String str4 = (String) this.fourth;
                    String str5 = (String) this.fifth;
                    String str6 = (String) this.sixth;
                    File file = (File) this.seventh;
                    androidx.compose.runtime.State state4 = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    boolean changedMask = (flags & 3) != 2;
                    int forceMask = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(changedMask, forceMask)) {
                        // One spacing value of 8 is used twice: with 16 in y.x1_2.x for the row
                        // modifier, and in y.k_2.h for the row's arrangement.
                        float spacing = 8;
                        androidx.compose.ui.Modifier paddingSymmetric = y.x1_2.x(v1.o_2.h, 16, spacing);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.h(spacing), centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, paddingSymmetric);
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The four setter keys and the initializer are kept in locals because the
                        // inner column below applies the same ones.
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.t_2.R(composer, localMap, setLocalMap);
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, hashCode, setKeyHash);
                        v2.e_2 initialize = v2.h_2.h;
                        f1.t_2.N(composer, initialize);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The inner column's modifier is a y.p1_2 built from 1.0 and true, the
                        // same kind of value case 7 gives its slider.
                        y.p1_2 weight = new y.p1_2(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, columnLocalMap, setLocalMap);
                        // For the inner column, the key hash, its setter and the initializer are
                        // handed to XlsxGridScreen.setKeyHash along with the composer, instead of
                        // the separate calls the outer row makes.
                        XlsxGridScreen.setKeyHash(columnHashCode, composer, setKeyHash, composer, initialize);
                        f1.t_2.R(composer, columnMaterialized, setModifier);
                        String unlockedText = b4.d_2.k0(R.string.viewer_office_session_unlocked, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typography = jc_2.a;
                        Button.render(unlockedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ic_2) composer.consume(typography)).m, composer, 0, 0, 65534);
                        // enabled adds the office_unlock_incomplete line under the unlocked text.
                        // Both branches start a group with a different key and share the
                        // endReplaceGroup below, so each path opens exactly one group.
                        if (this.enabled) {
                            composer.startReplaceGroup(94051999);
                            Button.render(b4.d_2.k0(R.string.office_unlock_incomplete, composer), null, 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(typography)).l, composer, 0, 0, 65534);
                        } else {
                            composer.startReplaceGroup(-1379260186);
                        }
                        composer.endReplaceGroup();
                        // The detail line shows the String in first when it is non-null. When it
                        // is null, the text comes from StringHelper.formatComposableString with
                        // viewer_office_save_copy_detail and a group key; the non-null path opens
                        // and closes an empty group with another key.
                        String str7 = (String) state4.getValue();
                        if (str7 == null) {
                            str7 = StringHelper.formatComposableString(composer, 94057267, R.string.viewer_office_save_copy_detail, composer, false);
                        } else {
                            composer.startReplaceGroup(94056771);
                            composer.endReplaceGroup();
                        }
                        Button.render(str7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ic_2) composer.consume(typography)).l, composer, 0, 0, 65534);
                        // Closes the inner column; the save button is then placed directly in the
                        // row.
                        composer.endNode();
                        // Save is enabled only while prepareGate.busy is false. The SuspendTask
                        // built from the gate, the format holder, three strings, the file and 16
                        // is rebuilt when any of them changes. The format holder and the file are
                        // compared by identity through changedInstance.
                        boolean saveEnabled = !prepareGate.busy;
                        boolean changed = composer.changed(prepareGate) | composer.changedInstance(documentFormatHolder) | composer.changed(str4) | composer.changed(str5) | composer.changed(str6) | composer.changedInstance(file);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            SuspendTask saveTask = new SuspendTask(prepareGate, documentFormatHolder, str4, str5, str6, file, 16);
                            composer.updateRememberedValue(saveTask);
                            rememberedValue = saveTask;
                        }
                        // The content is an s8_2 built from 29 and the gate, the same gate whose
                        // busy flag decides whether the button is enabled.
                        ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, null, saveEnabled, null, null, null, p1.l_2.d(-301542397, new s8_2(29, prepareGate), composer),
                                composer, 805306368, 506);
                        // Closes the outer row, which holds the text column and the save button.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 9:
                // Kind 9 is drawn in its own method, whose result is returned as is.
                return renderBody(obj, obj2);
            case 10:
                {
                    String str = (String) this.first;
                    Token2 token = (Token2) this.second;
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.third;
                    kotlin.jvm.functions.Function3 threeArgFunction = (kotlin.jvm.functions.Function3) this.fourth;
                    kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.fifth;
                    kotlin.jvm.functions.Function2 twoArgFunction2 = (kotlin.jvm.functions.Function2) this.sixth;
                    kotlin.jvm.functions.Function2 twoArgFunction3 = (kotlin.jvm.functions.Function2) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Kind 10 builds its forwarded flags from 3073 rather than the 1 used by the
                    // other forwarding cases.
                    int updateChangedFlags = f1.t_2.T(3073);
                    ActionUtils.TokenActions(str, token, this.enabled, noArgFunction, threeArgFunction, twoArgFunction, twoArgFunction2, twoArgFunction3, composer, updateChangedFlags);
                    break;
                }
            case 11:
                {
                    ImportPreview importPreview = (ImportPreview) this.fourth;
                    androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.first;
                    Charset charset = (Charset) this.sixth;
                    androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.second;
                    kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.fifth;
                    kotlin.jvm.functions.Function0 noArgFunction13 = (kotlin.jvm.functions.Function0) this.seventh;
                    androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    // The import button is enabled only when all four conditions hold: enabled is
                    // true, third holds false, a preview exists and the preview did not fail.
                    // Because && stops at the first false operand, importPreview.failed is read
                    // only for a non-null preview. A null preview disables the button without
                    // touching failed.
                    boolean buttonEnabled = false;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean enabled = this.enabled;
                        if (enabled && !(Boolean) mutableState10.getValue() && importPreview != null && !importPreview.failed) {
                            buttonEnabled = true;
                        }
                        // Seven keys can rebuild the action; the preview and the charset are
                        // compared by identity through changedInstance.
                        boolean changed = composer.changed(enabled) | composer.changedInstance(importPreview) | composer.changed(mutableState8) | composer.changedInstance(charset) | composer.changed(mutableState9) | composer.changed(twoArgFunction) | composer.changed(noArgFunction13);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            // The action captures third, first, second, the charset, the preview,
                            // the no-arg callback, the two-arg callback and enabled, in that
                            // order.
                            PaywallAction action = new PaywallAction(mutableState10, mutableState8, mutableState9, charset, importPreview, noArgFunction13, twoArgFunction, enabled);
                            composer.updateRememberedValue(action);
                            rememberedValue = action;
                        }
                        // The content is a ColorSpec built from 19 and the state in third, wrapped
                        // by p1.l_2.d under a fixed key.
                        ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, null, buttonEnabled, null, null, null, p1.l_2.d(-915040430, new ColorSpec(19, mutableState10), composer),
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 12:
                {
                    kotlin.jvm.functions.Function7 sevenArgFunction = (kotlin.jvm.functions.Function7) this.fourth;
                    androidx.compose.runtime.MutableState mutableState11 = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState mutableState12 = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableState mutableState13 = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.MutableState mutableState14 = (androidx.compose.runtime.MutableState) this.fifth;
                    androidx.compose.runtime.MutableState mutableState15 = (androidx.compose.runtime.MutableState) this.sixth;
                    androidx.compose.runtime.MutableState mutableState16 = (androidx.compose.runtime.MutableState) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The apply button is enabled when enabled is false, the reverse of most
                        // other kinds; with enabled true it is drawn disabled.
                        boolean applyEnabled = !this.enabled;
                        // This button's modifier is built by w2.x2.L with the string
                        // "xlsx-table-apply", where the other buttons here pass null.
                        androidx.compose.ui.Modifier tagged = w2.x2.L(v1.o_2.h, "xlsx-table-apply");
                        // Only the Function7 is a remember key. The six states are captured when
                        // the TableApplyAction is built with tag 16.
                        boolean changed = composer.changed(sevenArgFunction);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.m_2.a) {
                            TableApplyAction action = new TableApplyAction(sevenArgFunction, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, 16);
                            composer.updateRememberedValue(action);
                            rememberedValue = action;
                        }
                        // Because a modifier is passed here, the trailing int arguments differ
                        // from the 805306368 and 506 pair the other ce.b_2.j calls use. The
                        // content is PreviewUtils.applyButtonContent.
                        ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, tagged, applyEnabled, null, null, null, PreviewUtils.applyButtonContent, composer, 805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // Casts the slots the kind 13 constructor filled, then forwards them to
                    // ActionUtils.FileActions with enabled as the fourth argument and flags built
                    // from 1.
                    File file = (File) this.first;
                    FileTarget fileTarget = (FileTarget) this.second;
                    FileSettings fileSettings = (FileSettings) this.third;
                    Integer num = (Integer) this.fourth;
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.fifth;
                    kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.sixth;
                    kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int updateChangedFlags = f1.t_2.T(1);
                    ActionUtils.FileActions(file, fileTarget, fileSettings, this.enabled, num, noArgFunction, oneArgFunction, noArgFunction2, composer, updateChangedFlags);
                    break;
                }
        }
        // Only the forwarding cases reach this line, after breaking out of the switch; every other
        // case has already returned kd.o_2.a.
        return kd.o_2.a;
    }
}
