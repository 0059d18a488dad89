/*
 * Implements one Compose body as a Function2 of (Composer, changed flags) and picks one of four
 * screens by $kind, which each constructor fixes. Every constructor packs its arguments into the
 * same set of untyped fields, and the matching case in invoke casts them back, so each
 * constructor's slot assignment and its case's casts form one contract. Cases 0 to 2 follow the
 * generated composable pattern: they skip when nothing changed, otherwise emit layout nodes and
 * remember callbacks keyed on the values those callbacks capture. The default case delegates
 * straight to toolActions. Mutable data lives only in the passed MutableState holders, never in
 * this object.
 */
package app.viewer;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import app.document2.LambdaDispatcher;
import app.document2.ViewerIntent;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.external.ExternalOpenHelper;
import app.navigation.ComposeUtilsKt;
import app.review.SafeLauncher;
import app.scan2.BackgroundPlate;
import app.scan2.CreateToolActionsKt;
import app.strings.LaunchFilePickerRef;
import app.strings.ProgressAndUriLambda;
import app.strings.StreamViewModel;
import app.ui.ColorScheme;
import app.ui.LocalColorScheme;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import app.viewer3.SuspendLoader;
import app.viewer3.TextKt;
import app.viewer3.ViewerUiKt;
import buttons.ActionButtonRow;
import color.Colors;
import color.SolidBrush;
import com.cynevex.universalfileopener.R;
import focus.FocusModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import geom2.Unit;
import input.KeyboardOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxKt;
import layout.BoxScopeImpl;
import layout.ColumnKt;

import layout.Padding;
import layout.RowKt;

import layout.SizeModifiers;
import layout.WeightModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

import modifier.Alignments;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import modifiers.ModifierExtensions;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeSetters;
import nodes.NodeUpdates;
import platform.TestTags;
import preconditions.Preconditions;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import text.TextStyle2;
import textfield.TextFields;
import ui.animation.AnimationSpec;
import widgets.ScrollModifiers;
import app.viewer.StateUpdateLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Composable lambda with four bodies selected by {@code $kind}: the media speed picker (0), a text
 * document field with page indicators (1), the task screen (2) and the tool actions content (3).
 */
public final class MediaSpeedContent implements Function2 {
    /**
     * These untyped slots are reused by every kind, and their names do not describe their
     * contents. For example, $context holds a MutableState in kinds 0 to 2 but a Map in kind 3.
     * Treat each kind's constructor together with its case in invoke as the only reliable mapping.
     */
    public final Object $actions;
    public final Object $bitmap;
    public final Object $callback;
    public final Object $context;
    public final Object $editState;
    /**
     * Only the constructors set $kind, to 0 through 3. In invoke, 0, 1 and 2 select their own
     * cases, and any other value runs the default tool-actions body.
     */
    public final int $kind;
    public final Object $locked;
    public final Object $onAction;
    public final Object $onBack;
    public final Object $onFailure;
    public final Object $onSuccess;
    /**
     * $value is a String in every kind: the row label in kind 1, the value captured by the click,
     * deferred and picker callbacks in kinds 0 and 2, and the first argument of toolActions in
     * kind 3.
     */
    public final String $value;
    /**
     * $onErrorAction is the only boolean slot. It disables the speed buttons in kind 0, removes
     * horizontal scrolling from the field in kind 1, turns on the optional deferred action and is
     * captured by the open-task action in kind 2, and is forwarded to toolActions in kind 3.
     */
    public final boolean $onErrorAction;
    public final Object $extension;
    public final Object $onBack2;
    public final Object $onAction2;
    public final Object $onErrorAction2;

    /**
     * Kind 1 constructor, for the text field row with a page indicator. The pager state lands in
     * $callback and the field's value holder in $actions.
     */
    public MediaSpeedContent(Modifier modifier, Modifier modifier2, androidx.compose.foundation.ScrollState horizontalScrollState, androidx.compose.foundation.ScrollState horizontalScrollState2, PagerProgressState pagerProgressState, MutableState mutableState, List list, MutableState mutableState2, String str, androidx.compose.ui.text.TextStyle textStyle2, MutableState mutableState3, MutableState mutableState4, String str2, androidx.compose.ui.text.TextStyle textStyle22, KeyboardOptions keyboardOptions, boolean z) {
        this.$kind = 1;
        this.$onAction = modifier;
        this.$editState = modifier2;
        this.$onFailure = horizontalScrollState;
        this.$extension = horizontalScrollState2;
        this.$callback = pagerProgressState;
        this.$onBack = mutableState;
        this.$locked = list;
        this.$onSuccess = mutableState2;
        this.$value = str;
        this.$bitmap = textStyle2;
        this.$context = mutableState3;
        this.$actions = mutableState4;
        this.$onBack2 = str2;
        this.$onAction2 = textStyle22;
        this.$onErrorAction2 = keyboardOptions;
        this.$onErrorAction = z;
    }

    /**
     * Kind 3 constructor. The default case hands its stored arguments to toolActions in exactly
     * this order, so the two parameter lists must stay in step.
     */
    public MediaSpeedContent(String str, Function1 function1, List list, Map map, BackgroundPlate backgroundPlate, Function1 function12, Function1 function13, boolean z, Function0 function0, Function1 function14, Function1 function15, Function2 function2, Function3 function3, Function2 function22, Function0 function02, Function0 function03, int i) {
        this.$kind = 3;
        this.$value = str;
        this.$onBack = function1;
        this.$onSuccess = list;
        this.$context = map;
        this.$actions = backgroundPlate;
        this.$onAction = function12;
        this.$editState = function13;
        this.$onErrorAction = z;
        this.$onFailure = function0;
        this.$extension = function14;
        this.$callback = function15;
        this.$locked = function2;
        this.$bitmap = function3;
        this.$onBack2 = function22;
        this.$onAction2 = function02;
        this.$onErrorAction2 = function03;
    }

    /**
     * Kind 2 constructor. The back stack entry supplies the task argument, and the six state
     * holders feed the remembered setters and the picker launcher.
     */
    public MediaSpeedContent(NavBackStackEntry hostFragment, boolean z, AnimationSpec animationSpec, SafeLauncher safeLauncher, Context context, String str, Activity activity, NavHostController navigationController, ExternalOpenHelper externalOpenHelper, StreamViewModel streamViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.$kind = 2;
        this.$onFailure = hostFragment;
        this.$onErrorAction = z;
        this.$extension = animationSpec;
        this.$onErrorAction2 = safeLauncher;
        this.$onAction2 = context;
        this.$value = str;
        this.$callback = activity;
        this.$locked = navigationController;
        this.$bitmap = externalOpenHelper;
        this.$onBack2 = streamViewModel;
        this.$onBack = mutableState;
        this.$onSuccess = mutableState2;
        this.$context = mutableState3;
        this.$actions = mutableState4;
        this.$onAction = mutableState5;
        this.$editState = mutableState6;
    }

    /**
     * Kind 0 constructor. Most arguments are only captured by the per-speed click handler built in
     * the button loop.
     */
    public MediaSpeedContent(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, String str, File file, MutableState mutableState6, CoroutineScope coroutineScope, SuspendLoader suspendLoader, MutableState mutableState7, ViewerIntent viewerIntent, Context context, MutableState mutableState8, SafeLauncher safeLauncher) {
        this.$kind = 0;
        this.$onErrorAction = z;
        this.$onBack = mutableState;
        this.$onSuccess = mutableState2;
        this.$context = mutableState3;
        this.$actions = mutableState4;
        this.$onAction = mutableState5;
        this.$value = str;
        this.$callback = file;
        this.$editState = mutableState6;
        this.$locked = coroutineScope;
        this.$bitmap = suspendLoader;
        this.$onFailure = mutableState7;
        this.$onBack2 = viewerIntent;
        this.$onAction2 = context;
        this.$extension = mutableState8;
        this.$onErrorAction2 = safeLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.$onBack;
                MutableState mutableState2 = (MutableState) this.$onSuccess;
                MutableState mutableState3 = (MutableState) this.$context;
                MutableState mutableState4 = (MutableState) this.$actions;
                MutableState mutableState5 = (MutableState) this.$onAction;
                File file = (File) this.$callback;
                MutableState mutableState6 = (MutableState) this.$editState;
                CoroutineScope coroutineScope = (CoroutineScope) this.$locked;
                SuspendLoader suspendLoader = (SuspendLoader) this.$bitmap;
                MutableState mutableState7 = (MutableState) this.$onFailure;
                ViewerIntent viewerIntent = (ViewerIntent) this.$onBack2;
                Context context = (Context) this.$onAction2;
                MutableState mutableState8 = (MutableState) this.$extension;
                SafeLauncher safeLauncher = (SafeLauncher) this.$onErrorAction2;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the flags equal 2, no parameter changed, and passing
                // false lets the composer skip the whole body and take the skipToGroupEnd path
                // below.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The column's scroll state is remembered, so the scroll position survives
                    // recomposition.
                    Modifier scrollModifier = LayoutFactory.verticalScroll(ModifierCompanion.INSTANCE, LayoutFactory.rememberScrollState(composer), false, 14);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.columnAlignment, composer, 0);
                    // The key hash and the current locals are read before the node is started and
                    // are then written into it along with the measure policy and modifier.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposeUtilsKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // Nodes follow a fixed protocol: startReusableNode, then createNode on first
                    // insertion or useNode when reusing, then the setters, then the children, and
                    // endNode last. Breaking this order desynchronises the emitted tree from the
                    // slot table.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                    ComposerKt.setNodeValue(composer, localMap, NodeSetters.setLocals);
                    ComposerKt.setNodeValue(composer, hashCode, NodeSetters.setCompositeKeyHash);
                    ComposerKt.runSetter(composer, NodeSetters.reuse);
                    ComposerKt.setNodeValue(composer, materializeModifier, NodeSetters.setModifier);
                    String helpText = StringResources.stringResource(R.string.media_speed_help, composer);
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(LocalTypography.key)).bodyStyle;
                    // The help text uses the theme content color at 62% alpha and the body
                    // typography style.
                    TextKt.text(helpText, null, Colors.withAlpha(0.62F, ((ColorScheme) composer.consume(LocalColorScheme.key)).contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    // The button loop sits in its own replace group, so its variable set of slots
                    // stays separate from the fixed node setup around it.
                    composer.startReplaceGroup(160787659);
                    float[] speeds = SpeedPicker.SPEEDS;
                    ArrayList list = new ArrayList<>();
                    // Reads exactly the first 14 entries of SPEEDS and drops 1.0, so normal speed
                    // never gets a button. The remaining speeds keep their array order.
                    for (int i = 0; i < 14; i++) {
                        float speed = speeds[i];
                        if (speed != 1.0F) {
                            list.add(Float.valueOf(speed));
                        }
                    }
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        float f = ((Number) item).floatValue();
                        // Tiers are checked from the slowest up. For example, 0.0625 gets
                        // frame-by-frame analysis, 0.1 gets motion analysis, 0.25 gets super slow
                        // motion, 0.5 gets slow motion, and 2.0 or more gets time-lapse. A speed
                        // strictly between 1 and 2, such as 1.5, gets a null label.
                        String label = f <= 0.0625f ? "frame-by-frame analysis" : f <= 0.125f ? "motion analysis" : f <= 0.25f ? "super slow motion" : f < 1.0f ? "slow motion" : f >= 2.0f ? "time-lapse" : null;
                        // Buttons are enabled only while $onErrorAction is false.
                        boolean z2 = !this.$onErrorAction;
                        boolean statesChanged = composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(mutableState3) | composer.changed(mutableState4) | composer.changed(mutableState5);
                        String str = this.$value;
                        // The click handler is rebuilt when any captured value changes, including
                        // this button's speed f; otherwise the remembered instance is reused. Each
                        // iteration consumes the next remembered slot, so handlers stay matched to
                        // their buttons only while the speed list keeps the same length and order.
                        boolean changed = statesChanged | composer.changed(str) | composer.changedInstance(file) | composer.changed(mutableState6) | composer.changedInstance(coroutineScope) | composer.changedInstance(suspendLoader) | composer.changed(mutableState7) | composer.changed(viewerIntent) | composer.changedInstance(context) | composer.changed(mutableState8) | composer.changed(safeLauncher) | composer.changed(f);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerCompanion.empty) {
                            remembered = new MediaSpeedClick(f, viewerIntent, str, file, coroutineScope, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, suspendLoader, context, safeLauncher, mutableState7, mutableState8, mutableState6);
                            composer.updateRememberedValue(remembered);
                        }
                        // The label content is a keyed composable lambda built in each iteration
                        // from this button's speed and label.
                        ActionButtonRow.button((Function0) remembered, null, z2, null, null, null, ComposableLambdas.create(-510889762, new MediaSpeedLabel(f, label), composer), composer, 805306368, 506);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node opened above, once every button has been emitted as
                    // its child.
                    composer.endNode();
                } else {
                    // On the skip path nothing is emitted and no callback is rebuilt; the previous
                    // output stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.$onAction;
                Modifier modifier2 = (Modifier) this.$editState;
                androidx.compose.foundation.ScrollState horizontalScrollState = (androidx.compose.foundation.ScrollState) this.$onFailure;
                androidx.compose.foundation.ScrollState horizontalScrollState2 = (androidx.compose.foundation.ScrollState) this.$extension;
                PagerState pagerState = (PagerState) this.$callback;
                MutableState mutableState = (MutableState) this.$onBack;
                List list = (List) this.$locked;
                MutableState mutableState2 = (MutableState) this.$onSuccess;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) this.$bitmap;
                MutableState mutableState3 = (MutableState) this.$context;
                MutableState mutableState4 = (MutableState) this.$actions;
                String str2 = (String) this.$onBack2;
                androidx.compose.ui.text.TextStyle textStyle22 = (androidx.compose.ui.text.TextStyle) this.$onAction2;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.$onErrorAction2;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Uses the same skip rule as case 0, with the two flag tests kept in locals.
                boolean mayExecute = (intValue & 3) != 2;
                int executeFlag = intValue & 1;
                androidx.compose.runtime.Applier applier = composer2.getApplier();
                if (composer2.shouldExecute(mayExecute, executeFlag)) {
                    // The outer Box fills the width of the caller's modifier and holds both the
                    // scrolling row and the page indicator drawn over it.
                    Modifier boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.boxAlignment, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposeUtilsKt.materializeModifier(composer2, boxModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // The setters are held in locals because the inner Row node reuses them.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposerKt.setNodeValue(composer2, boxPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    ComposerKt.setNodeValue(composer2, localMap, setLocals);
                    Integer integer = hashCode;
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    ComposerKt.setNodeValue(composer2, integer, setCompositeKeyHash);
                    NodeSetterNoValue reuse = NodeSetters.reuse;
                    ComposerKt.runSetter(composer2, reuse);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposerKt.setNodeValue(composer2, boxMaterialized, setModifier);
                    // The row fills its space, appends modifier2 and draws scrollbars from both
                    // scroll states. The first state also drives the field's horizontal scroll
                    // below.
                    Modifier rowModifier = ModifierExtensions.withScrollbars(SizeModifiers.fillElement.then(modifier2), horizontalScrollState, horizontalScrollState2, composer2);
                    androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.rowAlignment;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, rowAlignment, composer2, 48);
                    int rowHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeUtilsKt.materializeModifier(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.setNodeValue(composer2, rowPolicy, setMeasurePolicy);
                    ComposerKt.setNodeValue(composer2, rowLocalMap, setLocals);
                    // A single applyCompositeKeyHash call covers the row's key hash and reuse
                    // setter, in place of the two separate calls made for the box.
                    NodeUpdates.applyCompositeKeyHash(rowHashCode, composer2, setCompositeKeyHash, composer2, reuse);
                    ComposerKt.setNodeValue(composer2, rowMaterialized, setModifier);
                    // The label shows $value in the accent color at 62% alpha, padded 10
                    // horizontally and 2 vertically.
                    long labelColor = Colors.withAlpha(0.62F, ((ColorScheme) composer2.consume(LocalColorScheme.key)).accentColor);
                    float horizontalPadding = 10;
                    float verticalPadding = 2;
                    androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                    Modifier labelModifier = Padding.padding(companion, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    TextBlock.text(this.$value, labelModifier, labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 131064);
                    composer2.startReplaceGroup(-1421339161);
                    // The weight is the constant 1.0, so this check always passes.
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill gives the field all remaining row width. Its padding
                    // is 0 at the start, 12 at the end and 2 above and below.
                    Modifier fieldModifier = Padding.paddingDefaults(new WeightModifier(1.0F, true), 0.0F, verticalPadding, 12, verticalPadding, 1);
                    // Each branch opens a group with its own key, which keeps the slot table
                    // aligned when $onErrorAction flips. Only the false branch adds horizontal
                    // scrolling, and it shares the row's first scroll state.
                    if (this.$onErrorAction) {
                        composer2.startReplaceGroup(1809778316);
                    } else {
                        composer2.startReplaceGroup(1809778708);
                        fieldModifier = ScrollModifiers.horizontalScroll(fieldModifier, horizontalScrollState, false, composer2, 4);
                    }
                    composer2.endReplaceGroup();
                    // This second endReplaceGroup closes the outer group opened before the weight
                    // check.
                    composer2.endReplaceGroup();
                    // The field reads its value from mutableState4, and the remembered change
                    // lambda writes back into the same holder together with str2.
                    TextFieldValue value = (TextFieldValue) mutableState4.getValue();
                    SolidBrush cursorBrush = new SolidBrush(Colors.defaultColor);
                    // fieldStyle is applied first, and the text-document-read-field test tag then
                    // marks the styled field for UI tests.
                    Modifier taggedModifier = TestTags.testTag(ModifierExtensions.fieldStyle(fieldModifier), "text-document-read-field");
                    boolean focusChanged = composer2.changed(mutableState3);
                    Object focusValue = composer2.rememberedValue();
                    Object empty = ComposerCompanion.empty;
                    // Each callback here is rebuilt only when one of its keyed inputs changes. The
                    // remembered slots are read in a fixed order, so these blocks must not be
                    // reordered or made conditional.
                    if (focusChanged || focusValue == empty) {
                        focusValue = new StateLambda(9, mutableState3);
                        composer2.updateRememberedValue(focusValue);
                    }
                    Modifier textFieldModifier = FocusModifiers.onFocusChanged(taggedModifier, (Function1) focusValue);
                    boolean textChanged = composer2.changed(mutableState4) | composer2.changed(str2);
                    Object textValue = composer2.rememberedValue();
                    if (textChanged || textValue == empty) {
                        textValue = new TextChangeLambda(str2, mutableState4, 5);
                        composer2.updateRememberedValue(textValue);
                    }
                    Function1 onValueChange = (Function1) textValue;
                    boolean layoutChanged = composer2.changed(mutableState);
                    Object layoutValue = composer2.rememberedValue();
                    if (layoutChanged || layoutValue == empty) {
                        layoutValue = new StateLambda(10, mutableState);
                        composer2.updateRememberedValue(layoutValue);
                    }
                    // mutableState is captured both by the layout callback passed here and by the
                    // page-selection lambda below, so the field and the indicator work through one
                    // holder.
                    TextFields.basicTextField(value, onValueChange, textFieldModifier, false, true, textStyle22, null, null, false, 0, 0, keyboardOptions, (Function1) layoutValue, null, cursorBrush, null, composer2, 24576, 24576, 42952);
                    // Closes the Row. The indicator emitted next becomes a child of the Box and is
                    // placed by indicatorAlignment.
                    composer2.endNode();
                    boolean pageChanged = composer2.changed(mutableState) | composer2.changedInstance(list) | composer2.changed(mutableState2);
                    Object pageValue = composer2.rememberedValue();
                    if (pageChanged || pageValue == empty) {
                        // The page-selection lambda is keyed on the page list and both state
                        // holders it captures.
                        pageValue = new PageSelectLambda(list, mutableState, mutableState2);
                        composer2.updateRememberedValue(pageValue);
                    }
                    Function1 onPageSelected = (Function1) pageValue;
                    androidx.compose.ui.Modifier indicatorAlignment = Alignments.indicatorAlignment;
                    PagerIndicators.indicator(pagerState, onPageSelected, BoxScopeImpl.INSTANCE.align(companion, indicatorAlignment), null, null, null, null, composer2, 0, 120);
                    // Closes the outer Box node.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NavBackStackEntry hostFragment = (NavBackStackEntry) this.$onFailure;
                AnimationSpec animationSpec = (AnimationSpec) this.$extension;
                SafeLauncher safeLauncher = (SafeLauncher) this.$onErrorAction2;
                Context context2 = (Context) this.$onAction2;
                Activity activity = (Activity) this.$callback;
                NavHostController navigationController = (NavHostController) this.$locked;
                ExternalOpenHelper externalOpenHelper = (ExternalOpenHelper) this.$bitmap;
                StreamViewModel streamViewModel = (StreamViewModel) this.$onBack2;
                MutableState mutableState = (MutableState) this.$onBack;
                MutableState mutableState2 = (MutableState) this.$onSuccess;
                MutableState mutableState3 = (MutableState) this.$context;
                MutableState mutableState4 = (MutableState) this.$actions;
                MutableState mutableState5 = (MutableState) this.$onAction;
                MutableState mutableState6 = (MutableState) this.$editState;
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The task id is read from the back stack entry's arguments under the key
                    // task. With no arguments it is null and is passed to taskScreen as null.
                    BaseBundle bundle = hostFragment.entry.arguments();
                    String string = bundle != null ? bundle.getString("task") : null;
                    boolean z3 = this.$onErrorAction;
                    String str3 = this.$value;
                    Object empty = ComposerCompanion.empty;
                    Function0 function03;
                    // The optional deferred callback exists only when $onErrorAction is true. The
                    // false branch still opens an empty group under its own key, so the slot
                    // layout stays consistent.
                    if (z3) {
                        composer3.startReplaceGroup(-1997498838);
                        boolean deferredChanged = composer3.changedInstance(animationSpec) | composer3.changed(safeLauncher) | composer3.changedInstance(context2) | composer3.changed(str3);
                        Object deferredValue = composer3.rememberedValue();
                        if (deferredChanged || deferredValue == empty) {
                            deferredValue = new DeferredAction(animationSpec, safeLauncher, context2, str3, 27);
                            composer3.updateRememberedValue(deferredValue);
                        }
                        function03 = (Function0) deferredValue;
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1997250591);
                        composer3.endReplaceGroup();
                        function03 = null;
                    }
                    // OpenTaskAction is keyed on the host entry, the flag, the activity, the
                    // controller, the context and the open helper. mutableState3 is captured but
                    // is not among its keys.
                    boolean openChanged = composer3.changedInstance(hostFragment) | composer3.changed(z3) | composer3.changedInstance(activity) | composer3.changedInstance(navigationController) | composer3.changedInstance(context2) | composer3.changedInstance(externalOpenHelper);
                    Object openTaskValue = composer3.rememberedValue();
                    if (openChanged || openTaskValue == empty) {
                        openTaskValue = new OpenTaskAction(hostFragment, z3, context2, externalOpenHelper, navigationController, activity, mutableState3);
                        composer3.updateRememberedValue(openTaskValue);
                    }
                    Function0 openTaskAction = (Function0) openTaskValue;
                    // Each remembered callback from here on reads the next slot in turn, in the
                    // same fixed order on every composition.
                    boolean navigateChanged = composer3.changedInstance(hostFragment) | composer3.changedInstance(navigationController) | composer3.changedInstance(context2);
                    Object navigateValue = composer3.rememberedValue();
                    if (navigateChanged || navigateValue == empty) {
                        navigateValue = new DeferredAction(hostFragment, navigationController, context2, 28);
                        composer3.updateRememberedValue(navigateValue);
                    }
                    Function0 navigateAction = (Function0) navigateValue;
                    boolean dispatcherChanged = composer3.changedInstance(hostFragment) | composer3.changedInstance(navigationController);
                    Object dispatcherValue = composer3.rememberedValue();
                    if (dispatcherChanged || dispatcherValue == empty) {
                        dispatcherValue = new LambdaDispatcher(29, hostFragment, navigationController);
                        composer3.updateRememberedValue(dispatcherValue);
                    }
                    Function1 dispatcher = (Function1) dispatcherValue;
                    boolean streamChanged = composer3.changedInstance(streamViewModel);
                    Object streamValue = composer3.rememberedValue();
                    if (streamChanged || streamValue == empty) {
                        streamValue = new ProgressAndUriLambda(streamViewModel, 2);
                        composer3.updateRememberedValue(streamValue);
                    }
                    Function2 streamCallback = (Function2) streamValue;
                    // These three setters are remembered without keys. Each is created once on
                    // first composition and keeps the state holder it captured at that time.
                    Object firstSetterValue = composer3.rememberedValue();
                    if (firstSetterValue == empty) {
                        firstSetterValue = new StateUpdateLambda(16, mutableState4);
                        composer3.updateRememberedValue(firstSetterValue);
                    }
                    Function1 firstSetter = (Function1) firstSetterValue;
                    Object secondSetterValue = composer3.rememberedValue();
                    if (secondSetterValue == empty) {
                        secondSetterValue = new StateUpdateLambda(17, mutableState5);
                        composer3.updateRememberedValue(secondSetterValue);
                    }
                    Function1 secondSetter = (Function1) secondSetterValue;
                    Object thirdSetterValue = composer3.rememberedValue();
                    if (thirdSetterValue == empty) {
                        thirdSetterValue = new StateUpdateLambda(18, mutableState6);
                        composer3.updateRememberedValue(thirdSetterValue);
                    }
                    Function1 thirdSetter = (Function1) thirdSetterValue;
                    // The picker launcher is rebuilt when the first two states, the launcher, the
                    // context or $value changes.
                    boolean launchChanged = composer3.changed(mutableState) | composer3.changed(mutableState2) | composer3.changed(safeLauncher) | composer3.changedInstance(context2) | composer3.changed(str3);
                    Object launchValue = composer3.rememberedValue();
                    if (launchChanged || launchValue == empty) {
                        LaunchFilePickerRef launchRef = new LaunchFilePickerRef(mutableState, mutableState2, safeLauncher, context2, str3, 1);
                        composer3.updateRememberedValue(launchRef);
                        launchValue = launchRef;
                    }
                    // Every callback goes to taskScreen together with the task id; function03 is
                    // null when $onErrorAction is false.
                    ViewerUiKt.taskScreen(14352384, composer3, string, openTaskAction, navigateAction, (Function0) (FunctionReference) launchValue, function03, dispatcher, firstSetter, secondSetter, thirdSetter, streamCallback, null);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs when $kind is 3. There is no skip check and no remembered value: every
                // stored argument is forwarded straight to toolActions.
                Function1 function1 = (Function1) this.$onBack;
                List list = (List) this.$onSuccess;
                Map map = (Map) this.$context;
                BackgroundPlate backgroundPlate = (BackgroundPlate) this.$actions;
                Function1 function12 = (Function1) this.$onAction;
                Function1 function13 = (Function1) this.$editState;
                Function0 function0 = (Function0) this.$onFailure;
                Function1 function14 = (Function1) this.$extension;
                Function1 function15 = (Function1) this.$callback;
                Function2 function2 = (Function2) this.$locked;
                Function3 function3 = (Function3) this.$bitmap;
                Function2 function22 = (Function2) this.$onBack2;
                Function0 function02 = (Function0) this.$onAction2;
                Function0 function03 = (Function0) this.$onErrorAction2;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ComposerKt.updateChangedFlags(1);
                CreateToolActionsKt.toolActions(this.$value, function1, list, map, backgroundPlate, function12, function13, this.$onErrorAction, function0, function14, function15, function2, function3, function22, function02, function03, composer4, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
