/*
 * Packs several unrelated function bodies into one two-argument function object and picks one by
 * the kind field that each constructor sets. The constructors spread their arguments over the same
 * ten untyped slot fields, and invoke casts them back to the types that kind expects, so a slot's
 * meaning depends on the kind. Most kinds are composable bodies that take a Composer and change
 * flags. Those bodies remember click lambdas keyed on their inputs and draw buttons, columns or
 * screens. Kind 1 parses one XCF property into shared Ref holders, and the default branch takes
 * two strings and may launch a file-open coroutine.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;

import com.cynevex.universalfileopener.R;

import app.async.ContentBlock;
import app.document.DocumentUtils;
import app.document2.BusyGuard;
import app.document2.XcfReader;
import androidx.navigation.NavHostController;
import app.navigation.ComposeUtilsKt;
import app.player.ChapterSheetContent;
import app.scan2.ToolAction;
import app.strings.KeyRegistry;
import app.strings.MergeJoinTask;
import app.strings.ResetAction;
import app.strings.StreamEntry;
import app.strings.StreamViewModel;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import app.ui.core.LayoutFactory;
import app.viewer2.SavedPasswordsKt;
import app.viewer3.ViewerViewModel;
import app.viewer3.PlayerActionLambda;
import app.viewer3.ReadyState;
import app.viewer3.SalvageOwnerKey;
import app.viewer3.ViewerActionSupport;
import button.ActionButtonRow;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import support.SettingsActions;
import support.SettingsScreens;
import support.SettingsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.IntRef;
import kotlin.Pair;
import geom2.Unit;
import java.io.File;
import java.util.List;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnMeasure;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.Spacing;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import modifier.AlignmentCompanion;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeConstructor;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.sync.Mutex;

/**
 * Every constructor fixes kind once, and invoke switches on it. The slot fields are declared
 * Object so that all constructors can share them. A caller must therefore pair each kind with
 * argument objects of the exact types that kind's branch casts to, or invoke throws
 * ClassCastException.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 7 each have their own case, and every other value,
     * including the 8 set by the view-model constructor, runs the default branch.
     */
    public final int kind;
    /**
     * The ten slots below hold different objects per kind. For example, config is a CoroutineScope
     * for kinds 0, 2 and 8, a StreamViewModel for kind 3, a List for kind 4, a Function0 for kinds
     * 5 and 6, an IntRef for kind 1 and a PlayerActionLambda for kind 7.
     */
    public final Object config;
    public final Object context;
    public final Object viewModel;
    public final Object callback;
    public final Object extra;
    public final Object extraOther;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;

    /**
     * Builds the kind 2 save-button body. Here viewModel holds the Function0, callback and extra
     * hold the two Strings, and extraOther holds the Function2, matching the casts in case 2.
     */
    public ScreenLambda(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, String str, String str2, Function0 function0, Function2 function2, CoroutineScope coroutineScope) {
        this.kind = 2;
        this.config = coroutineScope;
        this.context = context;
        this.viewModel = function0;
        this.callback = str;
        this.extra = str2;
        this.extraOther = function2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
    }

    /**
     * Builds the kind 0 export-button body. The BusyGuard goes in callback, the Mutex in extra and
     * the MutableIntState in extraOther, while the six MutableStates fill stateA to stateD,
     * context and viewModel in argument order.
     */
    public ScreenLambda(BusyGuard busyGuard, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, Mutex mutex, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.config = coroutineScope;
        this.callback = busyGuard;
        this.extra = mutex;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.context = mutableState5;
        this.viewModel = mutableState6;
        this.extraOther = mutableIntState2;
    }

    /**
     * Builds the kind 3 reset-and-confirm row. The StreamViewModel goes in config, the Function1
     * in callback, the StreamEntry in extra and the NavHostController in extraOther. The six
     * states fill stateA to stateD, context and viewModel.
     */
    public ScreenLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Function1 function1, NavHostController navigationController, StreamEntry streamEntry, StreamViewModel streamViewModel) {
        this.kind = 3;
        this.config = streamViewModel;
        this.callback = function1;
        this.extra = streamEntry;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.extraOther = navigationController;
        this.stateD = mutableState4;
        this.context = mutableState5;
        this.viewModel = mutableState6;
    }

    /**
     * Generic constructor that stores ten values in slot order stateA, stateB, stateC, stateD,
     * context, viewModel, config, callback, extra, extraOther and takes kind from the last
     * argument. Kinds 1, 5 and 7 have no typed constructor, so they can only be built this way.
     * The objects passed must already have the types their case casts to.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, int i) {
        this.kind = i;
        this.stateA = obj;
        this.stateB = obj2;
        this.stateC = obj3;
        this.stateD = obj4;
        this.context = obj5;
        this.viewModel = obj6;
        this.config = obj7;
        this.callback = obj8;
        this.extra = obj9;
        this.extraOther = obj10;
    }

    /**
     * Builds the kind 4 incoming-files column. The List goes in config, the first Function1 in
     * callback, the Intent in extra and the second Function1 in extraOther, followed by six states
     * in slot order.
     */
    public ScreenLambda(List list, Function1 function1, Intent intent, Function1 function12, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 4;
        this.config = list;
        this.callback = function1;
        this.extra = intent;
        this.extraOther = function12;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.context = mutableState5;
        this.viewModel = mutableState6;
    }

    /**
     * Builds the kind 6 settings body. The trailing int is not stored, and the other ten values
     * land in the same slot order as the generic constructor uses, ending with the
     * ComposableLambda in extraOther.
     */
    public ScreenLambda(SettingsActions settingsActions, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, ComposableLambda composableLambda, int i) {
        this.kind = 6;
        this.stateA = settingsActions;
        this.stateB = function0;
        this.stateC = function02;
        this.stateD = function03;
        this.context = function04;
        this.viewModel = function05;
        this.config = function06;
        this.callback = function07;
        this.extra = function08;
        this.extraOther = composableLambda;
    }

    /**
     * Builds the body that the default branch runs. The view model goes in viewModel, the key in
     * callback, the File in extra and the Context in extraOther. The last two states go in stateD
     * and context.
     */
    public ScreenLambda(ViewerViewModel appContainer, SalvageOwnerKey tab, CoroutineScope coroutineScope, MutableState mutableState, MutableState showUngrantedConfirm, MutableState pdfOpenSuppressed, File extractDir, Context context, MutableState snackbar, MutableState debugExpanded) {
        this.kind = 8;
        this.viewModel = appContainer;
        this.callback = tab;
        this.config = coroutineScope;
        this.stateA = mutableState;
        this.stateB = showUngrantedConfirm;
        this.stateC = pdfOpenSuppressed;
        this.extra = extractDir;
        this.extraOther = context;
        this.stateD = snackbar;
        this.context = debugExpanded;
    }

    /**
     * For the composable kinds, obj is the Composer and obj2 is the boxed Integer of change flags.
     * For kind 1, both arguments are boxed Integers, and for the default branch both are Strings.
     * Every branch either returns Unit.INSTANCE or throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Unpacks the slots in the same pairing the kind 0 constructor used to fill them.
                MutableState mutableState = (MutableState) this.stateA;
                MutableState mutableState2 = (MutableState) this.stateB;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.config;
                BusyGuard busyGuard = (BusyGuard) this.callback;
                Mutex mutex = (Mutex) this.extra;
                MutableState mutableState3 = (MutableState) this.stateC;
                MutableState mutableState4 = (MutableState) this.stateD;
                MutableState mutableState5 = (MutableState) this.context;
                MutableState mutableState6 = (MutableState) this.viewModel;
                MutableIntState mutableIntState2 = (MutableIntState) this.extraOther;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute uses the low bits of the flags to decide whether this body must
                // run. When it need not run, skipToGroupEnd jumps over the group the body would
                // have written, which keeps the composer's slot table in step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The export button is clickable only while the Boolean in mutableState2 is
                    // false. For example, a stored false gives enabled = true.
                    boolean enabled = !((Boolean) mutableState2.getValue()).booleanValue();
                    // The non-short-circuit | is used so that every changed call runs and records
                    // its argument in the composer, even after an earlier one has already reported
                    // a change.
                    boolean changed = composer.changed(mutableState) | composer.changed(mutableState2) | composer.changedInstance(coroutineScope2) | composer.changedInstance(busyGuard) | composer.changedInstance(mutex) | composer.changed(mutableState3) | composer.changed(mutableState4) | composer.changed(mutableState5) | composer.changed(mutableState6);
                    Object remembered = composer.rememberedValue();
                    // The click lambda is rebuilt only on first composition, while the slot still
                    // holds the Empty marker, or when a keyed input changed. Otherwise the stored
                    // instance is reused, so the button receives the same callback object across
                    // recompositions.
                    if (changed || remembered == ComposerCompanion.Empty) {
                        remembered = new ViewerSessionFunction(busyGuard, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableIntState2, mutex, coroutineScope2);
                        composer.updateRememberedValue(remembered);
                    }
                    // Passes the remembered action, the computed enabled flag and the export label
                    // to the shared button helper.
                    ActionButtonRow.button((Function0) remembered, null, enabled, null, null, null, ArchiveExportUtils.exportButtonLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Reads one XCF layer property, given its id and payload length.
                IntRef intRef = (IntRef) this.stateA;
                XcfReader xcfReader = (XcfReader) this.stateB;
                IntRef intRef2 = (IntRef) this.stateC;
                BooleanRef booleanRef = (BooleanRef) this.stateD;
                BooleanRef booleanRef2 = (BooleanRef) this.context;
                IntRef intRef3 = (IntRef) this.viewModel;
                IntRef intRef4 = (IntRef) this.config;
                BooleanRef booleanRef3 = (BooleanRef) this.callback;
                IntRef intRef5 = (IntRef) this.extra;
                BooleanRef booleanRef4 = (BooleanRef) this.extraOther;
                // obj is the property id and obj2 is its payload length in bytes. Results are
                // written into the Ref holders instead of being returned, so they stay visible to
                // any code that holds the same Refs.
                int intValue2 = ((Integer) obj).intValue();
                int intValue3 = ((Integer) obj2).intValue();
                // Id 5 is rejected outright, before its length is checked.
                if (intValue2 == 5) {
                    throw new IllegalStateException("XCF floating selection unsupported");
                }
                if (intValue2 == 6) {
                    // Most handled ids require a 4-byte payload read as one int. A different
                    // length throws IllegalArgumentException before any bytes are read.
                    if (intValue3 != 4) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int j1 = xcfReader.readInt();
                    // The value is stored in intRef before the range check, so when the check
                    // throws, intRef already holds the rejected value. The accepted range is 0 to
                    // 255: for example, 255 passes and 300 throws.
                    intRef.element = j1;
                    if (j1 < 0 || j1 >= 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Only this id returns early, and the other handled ids reach the single
                    // return at the end of the case.
                    return Unit.INSTANCE;
                }
                if (intValue2 == 7) {
                    if (intValue3 != 4) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The int is stored exactly as read, with no range check.
                    intRef2.element = xcfReader.readInt();
                } else if (intValue2 != 8) {
                    if (intValue2 == 11) {
                        if (intValue3 != 4) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int j = xcfReader.readInt();
                        // Only 0 or 1 is accepted, and 1 maps to true. For example, a 2 throws.
                        if (j < 0 || j >= 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        booleanRef2.element = j == 1;
                    } else if (intValue2 != 15) {
                        // Ids 29 and 30 only set booleanRef3 to true and read none of their
                        // payload bytes, whatever length obj2 gives.
                        if (intValue2 != 29 && intValue2 != 30) {
                            if (intValue2 != 33) {
                                if (intValue2 == 35) {
                                    if (intValue3 != 4) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // Any int value is kept for this id.
                                    intRef5.element = xcfReader.readInt();
                                } else if (intValue2 == 36) {
                                    if (intValue3 != 4) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    int j2 = xcfReader.readInt();
                                    // Id 36 accepts -2 through 2. The flag is true only for 1 and
                                    // -1, so 2, 0 and -2 all give false, and 3 or -3 throws.
                                    if (-2 > j2 || j2 >= 3) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    booleanRef4.element = j2 == 1 || j2 == -1;
                                }
                            } else {
                                if (intValue3 != 4) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Reinterprets the four bytes of the int as an IEEE float, without
                                // any numeric conversion.
                                float fIntBitsToFloat = Float.intBitsToFloat(xcfReader.readInt());
                                // The abs test rejects NaN and both infinities, because NaN
                                // compares false and an infinity exceeds Float.MAX_VALUE. The
                                // value must then lie in 0.0 to 1.0.
                                if (!(Math.abs(fIntBitsToFloat) <= Float.MAX_VALUE) || !(0.0f <= fIntBitsToFloat) || !(fIntBitsToFloat <= 1.0f)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Scales to the same 0 to 255 range that id 6 uses and writes the
                                // same intRef, so whichever of ids 6 and 33 is read later wins.
                                // For example, 1.0 gives 255 and 0.0 gives 0.
                                intRef.element = StringResources.roundToInt(fIntBitsToFloat * 255);
                            }
                        } else {
                            booleanRef3.element = true;
                        }
                    } else {
                        // This id carries two ints in 8 bytes, read in order into intRef3 and then
                        // intRef4.
                        if (intValue3 != 8) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        intRef3.element = xcfReader.readInt();
                        intRef4.element = xcfReader.readInt();
                    }
                } else {
                    if (intValue3 != 4) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Same rule as the 0-or-1 check above, but the result is stored into
                    // booleanRef.
                    int j3 = xcfReader.readInt();
                    if (j3 < 0 || j3 >= 2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    booleanRef.element = j3 == 1;
                }
                // Reached by every handled id except 5 and 6, and by any unmatched id such as 9,
                // which reads nothing and changes no Ref.
                return Unit.INSTANCE;
            case 2:
                // Unpacks the kind 2 slots. Here callback and extra hold Strings rather than
                // callbacks.
                CoroutineScope coroutineScope3 = (CoroutineScope) this.config;
                Context context = (Context) this.context;
                Function0 function0 = (Function0) this.viewModel;
                String str = (String) this.callback;
                String str2 = (String) this.extra;
                Function2 function2 = (Function2) this.extraOther;
                MutableState mutableState7 = (MutableState) this.stateA;
                MutableState mutableState8 = (MutableState) this.stateB;
                MutableState mutableState9 = (MutableState) this.stateC;
                MutableState mutableState10 = (MutableState) this.stateD;
                Composer composer2 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Enabled only when the Boolean in mutableState7 is false and the String in
                    // mutableState8 is non-empty. For example, false with "abc" enables the
                    // button, while true, or an empty string, disables it.
                    boolean enabled2 = (((Boolean) mutableState7.getValue()).booleanValue() || ((String) mutableState8.getValue()).length() <= 0) ? false : true;
                    // The key covers the scope, context, callbacks and strings only. The four
                    // MutableState objects are captured as they are and are not compared.
                    boolean changed2 = composer2.changedInstance(coroutineScope3) | composer2.changedInstance(context) | composer2.changed(function0) | composer2.changed(str) | composer2.changed(str2) | composer2.changed(function2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == ComposerCompanion.Empty) {
                        remembered2 = new DocumentTaskLambda(context, mutableState7, mutableState8, mutableState9, mutableState10, str, str2, function0, function2, coroutineScope3);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // Same button helper as kind 0, with the save label and the enabled flag
                    // computed above.
                    ActionButtonRow.button((Function0) remembered2, null, enabled2, null, null, null, SavedPasswordsKt.saveButtonLabel, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Unpacks the kind 3 slots, where extraOther holds the NavHostController that is
                // handed to the confirm action.
                StreamViewModel streamViewModel = (StreamViewModel) this.config;
                Function1 function1 = (Function1) this.callback;
                StreamEntry streamEntry = (StreamEntry) this.extra;
                MutableState mutableState11 = (MutableState) this.stateA;
                MutableState mutableState12 = (MutableState) this.stateB;
                MutableState mutableState13 = (MutableState) this.stateC;
                NavHostController navigationController = (NavHostController) this.extraOther;
                MutableState mutableState14 = (MutableState) this.stateD;
                MutableState mutableState15 = (MutableState) this.context;
                MutableState mutableState16 = (MutableState) this.viewModel;
                Composer composer3 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Lays the children out from the start edge with top alignment.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = BoxLayoutFactory.measurePolicy(Spacing.start, AlignmentCompanion.top, composer3, 0);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are gathered before the node starts, because the setters below need
                    // them.
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer3, EmptyModifier.instance);
                    NodeConstructor constructor = ComposeUiNode.constructor;
                    // startReusableNode and endNode must stay paired. The node is created only
                    // while inserting, on first composition, and is reused afterwards, and its
                    // measure policy, locals, key hash and modifier are then applied in this fixed
                    // order.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.set(composer3, rowMeasure, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer3, localMap, ComposeUiNode.setCompositionLocals);
                    ComposerKt.set(composer3, Integer.valueOf(keyHash), ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.init(composer3, ComposeUiNode.initNode);
                    ComposerKt.set(composer3, materializedModifier, ComposeUiNode.setModifier);
                    // The reset action is keyed on the view model, callback and entry, and
                    // mutableState14 is captured without being part of the key.
                    boolean changed3 = composer3.changedInstance(streamViewModel) | composer3.changed(function1) | composer3.changedInstance(streamEntry);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == ComposerCompanion.Empty) {
                        remembered3 = new ResetAction(streamEntry, mutableState14, function1, streamViewModel, 1);
                        composer3.updateRememberedValue(remembered3);
                    }
                    ActionButtonRow.button((Function0) remembered3, null, false, null, null, null, KeyRegistry.resetButtonLabel, composer3, 805306368, 510);
                    // The confirm key adds the three states and the navigation controller, but
                    // states 14 to 16 are left out of it.
                    boolean changed4 = composer3.changedInstance(streamViewModel) | composer3.changed(mutableState11) | composer3.changed(mutableState12) | composer3.changed(mutableState13) | composer3.changedInstance(navigationController) | composer3.changed(function1) | composer3.changedInstance(streamEntry);
                    Object remembered4 = composer3.rememberedValue();
                    if (changed4 || remembered4 == ComposerCompanion.Empty) {
                        // The constructor argument order differs from the slot order: it starts
                        // with mutableState14 to mutableState16, then mutableState11 to
                        // mutableState13.
                        remembered4 = new DocumentTaskLambda(mutableState14, mutableState15, mutableState16, mutableState11, mutableState12, mutableState13, function1, navigationController, streamEntry, streamViewModel);
                        composer3.updateRememberedValue(remembered4);
                    }
                    ActionButtonRow.button((Function0) remembered4, null, false, null, null, null, KeyRegistry.confirmButtonLabel, composer3, 805306368, 510);
                    // Closes the node opened by startReusableNode, so both buttons above become
                    // its children.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Unpacks the kind 4 slots. callback and extraOther are two different Function1
                // values: the first feeds the list renderer and the second feeds the action
                // buttons.
                List list = (List) this.config;
                Function1 function12 = (Function1) this.callback;
                Intent intent = (Intent) this.extra;
                Function1 function13 = (Function1) this.extraOther;
                MutableState mutableState17 = (MutableState) this.stateA;
                MutableState mutableState18 = (MutableState) this.stateB;
                MutableState mutableState19 = (MutableState) this.stateC;
                MutableState mutableState20 = (MutableState) this.stateD;
                MutableState mutableState21 = (MutableState) this.context;
                MutableState mutableState22 = (MutableState) this.viewModel;
                Composer composer4 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Fills the width, bounds the height with heightIn and scrolls vertically with
                    // a remembered ScrollState, so a long set of actions scrolls inside a bounded
                    // area.
                    Modifier scrollModifier = LayoutFactory.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), 0.0f, 360, 1), LayoutFactory.rememberScrollState(composer4), false, 14);
                    // Stacks the children in a column spaced 4 apart and aligned to the start.
                    ColumnMeasure columnMeasure = LayoutCompute.measurePolicy(Spacing.spacedBy(4), AlignmentCompanion.start, composer4, 6);
                    int keyHash2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposeUtilsKt.materializeModifierScoped(composer4, scrollModifier);
                    NodeConstructor constructor2 = ComposeUiNode.constructor;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.set(composer4, columnMeasure, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer4, localMap2, ComposeUiNode.setCompositionLocals);
                    ComposerKt.set(composer4, Integer.valueOf(keyHash2), ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.init(composer4, ComposeUiNode.initNode);
                    ComposerKt.set(composer4, materializedModifier2, ComposeUiNode.setModifier);
                    String detailText = StringResources.stringResource(R.string.viewer_incoming_files_detail, composer4);
                    // Shows the incoming-files detail string with padding, using the text style
                    // read from the AppSettings consumed through ContentColorKey.
                    TextBlock.text(detailText, BoxHelper.padding(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 8, 7), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer4.consume(ContentColorKey.key)).textStyle, composer4, 48, 0, 131068);
                    // The overlay content gets its own height bound, separate from the outer
                    // scrolling column.
                    Modifier overlayModifier = SizeModifiers.heightIn(EmptyModifier.instance, 0.0f, 180, 1);
                    // The renderer callback is keyed on the list, callback and intent.
                    // mutableState17 is captured here and is shared with every action built below.
                    boolean changed5 = composer4.changedInstance(list) | composer4.changed(function12) | composer4.changedInstance(intent);
                    Object remembered5 = composer4.rememberedValue();
                    if (changed5 || remembered5 == ComposerCompanion.Empty) {
                        remembered5 = new DispatchLambda2(list, function12, intent, mutableState17);
                        composer4.updateRememberedValue(remembered5);
                    }
                    DocumentUtils.RenderOverlayContent(overlayModifier, null, null, null, null, null, false, null, (Function1) remembered5, composer4, 6, 510);
                    // Each optional button sits in a replace group with a distinct key in both
                    // branches. This way, toggling mutableState18, 21 or 22 between recompositions
                    // swaps that group instead of shifting the remembered slots that follow it.
                    if (((Boolean) mutableState18.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-1608855116);
                        boolean changed6 = composer4.changed(function13) | composer4.changedInstance(intent) | composer4.changedInstance(list);
                        Object remembered6 = composer4.rememberedValue();
                        if (changed6 || remembered6 == ComposerCompanion.Empty) {
                            // Merge and join each build a MergeJoinTask from the same inputs and
                            // states, differing only in the trailing 0 or 1, and each is shown
                            // with its own label.
                            remembered6 = new MergeJoinTask(function13, intent, list, mutableState17, mutableState19, mutableState20, 0);
                            composer4.updateRememberedValue(remembered6);
                        }
                        ActionButtonRow.button((Function0) remembered6, SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), false, null, null, null, KeyRegistry.mergeButtonLabel, composer4, 805306416, 508);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1608297736);
                        composer4.endReplaceGroup();
                    }
                    if (((Boolean) mutableState21.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-1608236046);
                        boolean changed7 = composer4.changed(function13) | composer4.changedInstance(intent) | composer4.changedInstance(list);
                        Object remembered7 = composer4.rememberedValue();
                        if (changed7 || remembered7 == ComposerCompanion.Empty) {
                            remembered7 = new MergeJoinTask(function13, intent, list, mutableState17, mutableState19, mutableState20, 1);
                            composer4.updateRememberedValue(remembered7);
                        }
                        ActionButtonRow.button((Function0) remembered7, SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), false, null, null, null, KeyRegistry.joinButtonLabel, composer4, 805306416, 508);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1607676744);
                        composer4.endReplaceGroup();
                    }
                    if (((Boolean) mutableState22.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-1607604328);
                        // Builds three label and action pairs on each recomposition, resolving
                        // their string resources for PDF, GIF and batch image conversion.
                        List listOfElements = ComposeUtilsKt.listOfElements(new kotlin.Pair(StringResources.stringResource(R.string.viewer_images_to_pdf, composer4), ToolAction.ImagesToPdf), new kotlin.Pair(StringResources.stringResource(R.string.viewer_images_to_gif, composer4), ToolAction.ImagesToGif), new kotlin.Pair(StringResources.stringResource(R.string.viewer_convert_images, composer4), ToolAction.BatchImageConvert));
                        int size = listOfElements.size();
                        for (int i = 0; i < size; i++) {
                            kotlin.Pair pair2 = (kotlin.Pair) listOfElements.get(i);
                            String str3 = (String) pair2.getFirst();
                            ToolAction toolAction = (ToolAction) pair2.getSecond();
                            // The same remember call is walked once per pair, so the loop uses
                            // three remembered slots. Keying on the ordinal rebuilds a slot's
                            // lambda if a different ToolAction ever lands in that position.
                            boolean changed8 = composer4.changed(function13) | composer4.changedInstance(intent) | composer4.changedInstance(list) | composer4.changed(toolAction.ordinal());
                            Object remembered8 = composer4.rememberedValue();
                            if (changed8 || remembered8 == ComposerCompanion.Empty) {
                                remembered8 = new MailActionTask(function13, intent, list, toolAction, mutableState17, mutableState19, mutableState20);
                                composer4.updateRememberedValue(remembered8);
                            }
                            // Each label is a remembered keyed composable built from the pair's
                            // text.
                            ActionButtonRow.button((Function0) remembered8, SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), false, null, null, null, ComposeUtils.rememberKeyedState(-2032583815, new ButtonContent3(str3, 2), composer4), composer4, 805306416, 508);
                        }
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1606712520);
                        composer4.endReplaceGroup();
                    }
                    // Ends the scrolling column node after all optional groups, so their buttons
                    // are its children.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // Unpacks the kind 5 slots: the view model, eight callbacks and a State that feeds
                // the content block.
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.stateA;
                Function0 function04 = (Function0) this.stateB;
                Function0 function05 = (Function0) this.stateC;
                Function0 function06 = (Function0) this.stateD;
                Function0 function07 = (Function0) this.context;
                Function0 function08 = (Function0) this.viewModel;
                Function0 function09 = (Function0) this.config;
                Function0 function010 = (Function0) this.callback;
                Function0 function011 = (Function0) this.extra;
                State contentState = (State) this.extraOther;
                Composer composer5 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Hands the view model and eight callbacks straight through. Only the content
                    // argument is wrapped, as a remembered keyed lambda built from ContentBlock
                    // with the State.
                    SettingsScreens.screen(settingsViewModel, function04, function05, function06, function07, function08, function09, function010, function011, ComposeUtils.rememberKeyedState(-2038182454, new ContentBlock(5, contentState), composer5), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Unpacks the kind 6 slots, which the typed constructor filled with a
                // SettingsActions, eight Function0 callbacks and a ComposableLambda.
                SettingsActions settingsActions = (SettingsActions) this.stateA;
                Function0 function012 = (Function0) this.stateB;
                Function0 function013 = (Function0) this.stateC;
                Function0 function014 = (Function0) this.stateD;
                Function0 function015 = (Function0) this.context;
                Function0 function016 = (Function0) this.viewModel;
                Function0 function017 = (Function0) this.config;
                Function0 function018 = (Function0) this.callback;
                Function0 function019 = (Function0) this.extra;
                ComposableLambda composableLambda = (ComposableLambda) this.extraOther;
                // This kind ignores obj2 and has no skip check. It always calls the screen with
                // flags from updateChangedFlags(1).
                SettingsScreens.screen(settingsActions, function012, function013, function014, function015, function016, function017, function018, function019, composableLambda, (Composer) obj, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                // In kind 7, stateC, stateD, viewModel and extra are Strings, and the remaining
                // slots hold the list, callbacks, action and modifier.
                List data = (List) this.stateA;
                Function0 onSelectChapter = (Function0) this.stateB;
                String progressSubtitle = (String) this.stateC;
                String currentTitle = (String) this.stateD;
                Function0 onBack = (Function0) this.context;
                String title = (String) this.viewModel;
                PlayerActionLambda playerActionLambda = (PlayerActionLambda) this.config;
                Modifier modifier = (Modifier) this.callback;
                String timerSubtitle = (String) this.extra;
                Function0 onDismiss = (Function0) this.extraOther;
                Composer composer6 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // All ten slots, plus a trailing 2, go into ChapterSheetContent. That content
                    // is wrapped in a remembered keyed lambda and placed in a container, after the
                    // same skip check as the other composable kinds.
                    BoxHelper.container(null, null, ComposeUtils.rememberKeyedState(-1330201802, new ChapterSheetContent(data, onSelectChapter, progressSubtitle, currentTitle, onBack, title, playerActionLambda, modifier, timerSubtitle, onDismiss, 2), composer6), composer6, 3072, 7);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for kind 8 and for any kind without its own case. Here obj is the stream
                // string and obj2 is the name.
                ViewerViewModel appContainer = (ViewerViewModel) this.viewModel;
                SalvageOwnerKey salvageOwnerKey = (SalvageOwnerKey) this.callback;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.config;
                MutableState mutableState23 = (MutableState) this.stateA;
                MutableState mutableState24 = (MutableState) this.stateB;
                MutableState mutableState25 = (MutableState) this.stateC;
                File file = (File) this.extra;
                Context context2 = (Context) this.extraOther;
                MutableState mutableState26 = (MutableState) this.stateD;
                MutableState mutableState27 = (MutableState) this.context;
                String stream = (String) obj;
                String name = (String) obj2;
                // Only a ReadyState yields an owner key and a readiness flag. Any other state
                // value leaves the key null and the flag false.
                Object value = appContainer.viewer.state.getValue();
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                SalvageOwnerKey currentKey = readyState != null ? ViewerActionSupport.ownerKeyOf(readyState) : null;
                boolean z = readyState != null && ViewerActionSupport.isReady(readyState.source, readyState.capabilities);
                // shouldOpen compares this body's SalvageOwnerKey with the current owner key and
                // the readiness flag. When it returns false, no state changes and no coroutine
                // starts.
                if (ViewerActionSupport.shouldOpen(salvageOwnerKey, currentKey, z)) {
                    // The three states are cleared before the coroutine is launched, so they
                    // already read null by the time launch is called.
                    mutableState23.setValue(null);
                    mutableState24.setValue(null);
                    mutableState25.setValue(null);
                    // FileOpenTask runs on the stored scope. It receives the file, view model, key
                    // and context, then the two strings in name-then-stream order, then the last
                    // two states.
                    Coroutines.launch(coroutineScope4, null, null, new FileOpenTask(file, appContainer, salvageOwnerKey, context2, name, stream, mutableState26, mutableState27, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
