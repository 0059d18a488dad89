/*
 * Holds the captured values of one of two Compose content lambdas. When the composer calls invoke
 * with a Composer and a changed-flags integer, it runs the body picked by variant. Each
 * constructor fixes variant and stores its arguments in the twelve shared Object slots plus flag,
 * and invoke casts those slots back to the types that constructor stored, so a slot's meaning
 * depends on variant. Variant 0 builds a padded modifier, with optional focus and key handling,
 * and passes everything to StreamInfo.display. Variant 1 works out whether an export button is
 * enabled and renders it with a remembered ExportTask. Both bodies skip and keep the prior output
 * when the composer reports nothing to recompose.
 */
package app.viewer;

import actions.PlayerCallback;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import builders.BuilderAppender;
import buttons.ActionButtonRow;
import app.document2.ActionDescriber;
import app.document2.FileTraits;
import app.document2.ViewerIntent;
import focus.FocusHandle;
import focus.FocusModifiers;
import foundation.ModifierHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.input.KeyEventKt;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposeUtils;
import lang.Unit;
import layout.BoxHelper;
import layout.InsetModifiers;
import layout.SizeModifiers;
import app.review.ReviewCaches;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import app.viewer3.PlayerActionLambda;
import app.viewer3.RecorderHandle;
import app.viewer3.ResourceIndex;
import kotlin.jvm.internal.FunctionReference;
import support.Intrinsics;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import units.ColumnWidth;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Composable lambda bodies, the one run being chosen by {@code variant}. */
public final class ContentLambda5 implements Function2 {
    /**
     * Selects the body run by invoke: the callbacks constructor sets 0 and the export constructor
     * sets 1; invoke treats any value other than 0 as the export body.
     */
    public final int variant;
    /**
     * The twelve Object slots are typed only by the constructor that filled them: first holds the
     * header action in variant 0 but the RecorderHandle in variant 1. invoke must cast each slot
     * exactly as the matching constructor wrote it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * In variant 0 it switches on focus and key-event handling; in variant 1 it is passed into
     * ExportTask and is one of the inputs that decide when that task is rebuilt.
     */
    public final boolean flag;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;

    /**
     * Export-button constructor, which sets variant 1. Slot order differs from argument order
     * (recorderHandle goes to first, context to eleventh), so the default branch of invoke reads
     * values back by slot, not by argument position.
     */
    public ContentLambda5(Context context, Resources resources, ViewerIntent viewerIntent, MutableState firstState, MutableState currentValues,
            MutableState initialValues, MutableState selectedUri, MutableState extraState, File file, String str, String str2,
            RecorderHandle recorderHandle, boolean flag) {
        this.variant = 1;
        this.first = recorderHandle;
        this.second = firstState;
        this.third = currentValues;
        this.fourth = initialValues;
        this.fifth = selectedUri;
        this.flag = flag;
        this.sixth = viewerIntent;
        this.seventh = resources;
        this.eighth = str;
        this.ninth = file;
        this.tenth = extraState;
        this.eleventh = context;
        this.twelfth = str2;
    }

    /**
     * Content constructor, which sets variant 0 and stores the arguments in declaration order,
     * with flag kept apart from the Object slots.
     */
    public ContentLambda5(Function0 headerAction, boolean flag, Function0 mainAction, FileTraits fileTraits, ActionDescriber actionDescriber,
            PlayerActionLambda playerActionLambda, ResourceIndex resourceIndex, List list, Set set, Function1 firstCallback,
            Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback) {
        this.variant = 0;
        this.first = headerAction;
        this.flag = flag;
        this.second = mainAction;
        this.third = fileTraits;
        this.fourth = actionDescriber;
        this.fifth = playerActionLambda;
        this.sixth = resourceIndex;
        this.seventh = list;
        this.eighth = set;
        this.ninth = firstCallback;
        this.tenth = secondCallback;
        this.eleventh = thirdCallback;
        this.twelfth = fourthCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Function0 headerAction = (Function0) this.first;
                    Function0 mainAction = (Function0) this.second;
                    FileTraits fileTraits = (FileTraits) this.third;
                    ActionDescriber actionDescriber = (ActionDescriber) this.fourth;
                    PlayerActionLambda playerActionLambda = (PlayerActionLambda) this.fifth;
                    ResourceIndex resourceIndex = (ResourceIndex) this.sixth;
                    List list = (List) this.seventh;
                    Set set = (Set) this.eighth;
                    Function1 firstCallback = (Function1) this.ninth;
                    Function1 secondCallback = (Function1) this.tenth;
                    Function1 thirdCallback = (Function1) this.eleventh;
                    Function1 fourthCallback = (Function1) this.twelfth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // When the low two bits of the changed mask equal 2 and the composer allows
                    // skipping, the body is skipped and skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // A null value from this composition local means no bottom width is
                        // supplied; the modifier chain below then adds inset padding and keeps the
                        // last spacing value at 8.
                        ColumnWidth bottomWidth = (ColumnWidth) composer.consume(ReviewCaches.secondCache);
                        ComposableLambda header;
                        // The header slot lambda is built only when a header action was given;
                        // otherwise header stays null and StreamInfo.display gets no header
                        // content.
                        if (headerAction != null) {
                            composer.startReplaceGroup(-1340962082);
                            header = ComposeUtils.rememberKeyedState(-1986361149, new ViewerComposables(headerAction, mainAction, 0), composer);
                            composer.endReplaceGroup();
                        } else {
                            // Both branches open and close a replace group under distinct keys, so
                            // the slot table stays aligned when headerAction switches between null
                            // and non-null.
                            composer.startReplaceGroup(1380325416);
                            composer.endReplaceGroup();
                            header = null;
                        }
                        Modifier base = EmptyModifier.INSTANCE;
                        Modifier filled = SizeModifiers.fillMaxSize(base, 1.0F);
                        boolean flag = this.flag;
                        Object empty = ComposerConstants.EMPTY;
                        Modifier keyEventModifier;
                        // Key handling is attached only when flag is set; otherwise the base
                        // modifier is used unchanged.
                        if (flag) {
                            composer.startReplaceGroup(-1340942831);
                            Object rememberedValue = composer.rememberedValue();
                            // After the first composition the focus handle is read back from the
                            // slot table; on the first pass the slot is empty and a new handle is
                            // created.
                            FocusHandle focusHandle = (FocusHandle) (rememberedValue == empty ? BuilderAppender.create(composer) : rememberedValue);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (rememberedValue2 == empty) {
                                // The effect body is stored once and reused; the launched effect
                                // is keyed on the focus handle, so it restarts only if that handle
                                // changes.
                                rememberedValue2 = new StorageState(focusHandle, null, 0);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            ComposeRuntime.launchedEffect(composer, focusHandle, (Function2) rememberedValue2);
                            boolean changed = composer.changed(mainAction);
                            Object rememberedValue3 = composer.rememberedValue();
                            // The key-event callback is rebuilt whenever mainAction changes, so
                            // key presses always reach the current action.
                            if (changed || rememberedValue3 == empty) {
                                rememberedValue3 = new HtmlBuilder(0, mainAction);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            keyEventModifier = ModifierHelpers.applyModifier(FocusModifiers.attach(KeyEventKt.keyEventModifier(base, (Function1) rememberedValue3), focusHandle), false, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1340941763);
                            composer.endReplaceGroup();
                            keyEventModifier = base;
                        }
                        // Chains full size, the optional key handling and, only when bottomWidth
                        // is null, inset padding, then adds padding of 20 through
                        // BoxHelper.padding; the order of the chain decides which padding sits
                        // inside which.
                        Modifier padded = BoxHelper.padding(filled.then(keyEventModifier).then(bottomWidth == null ? InsetModifiers.insetPadding(base) : base), 20, 0.0F, 2);
                        float spacing = 8;
                        // Only the last spacing value depends on bottomWidth. With no width it is
                        // 8, the same as the second value; with a width it is 0.
                        Modifier m = BoxHelper.paddingEach(padded, 0.0F, spacing, 0.0F, bottomWidth == null ? spacing : 0, 5);
                        // Bitwise | makes both changed calls run every time, so each records its
                        // current value in the slot table; a short-circuit || would skip the
                        // second comparison.
                        boolean changed2 = composer.changed(playerActionLambda) | composer.changed(mainAction);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed2 || rememberedValue4 == empty) {
                            // The row callback is rebuilt whenever the player action or mainAction
                            // changes.
                            rememberedValue4 = new PlayerCallback(9, playerActionLambda, mainAction);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        StreamInfo.display(fileTraits, actionDescriber, (Function1) rememberedValue4, m, resourceIndex, list, set, firstCallback, secondCallback,
                                thirdCallback, fourthCallback, header, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RecorderHandle recorderHandle = (RecorderHandle) this.first;
                    MutableState firstState = (MutableState) this.second;
                    MutableState currentValues = (MutableState) this.third;
                    MutableState initialValues = (MutableState) this.fourth;
                    MutableState selectedUri = (MutableState) this.fifth;
                    ViewerIntent viewerIntent = (ViewerIntent) this.sixth;
                    Resources resources = (Resources) this.seventh;
                    String str = (String) this.eighth;
                    File file = (File) this.ninth;
                    MutableState extraState = (MutableState) this.tenth;
                    Context context = (Context) this.eleventh;
                    String str2 = (String) this.twelfth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean enabled = true;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The button is disabled when no current values are loaded, while
                        // recording, or when the values still equal the initial ones and no URI is
                        // selected. For example, values equal to the initial ones with a URI
                        // picked leave enabled true.
                        if ((Map) currentValues.getValue() == null || recorderHandle.recording
                                || Intrinsics.areEqual((Map) currentValues.getValue(), (Map) initialValues.getValue()) && (Uri) selectedUri.getValue() == null) {
                            enabled = false;
                        }
                        // Every input of ExportTask is compared with non-short-circuit |, so each
                        // changed call runs and stores its new value; the task is rebuilt if any
                        // one of the thirteen inputs differs.
                        boolean changed = composer.changed(firstState) | composer.changed(currentValues) | composer.changed(initialValues)
                                | composer.changed(selectedUri) | composer.changed(recorderHandle);
                        boolean flag = this.flag;
                        // resources, file and context go through changedInstance, which compares
                        // by reference; the other inputs use changed.
                        boolean changedAll = changed | composer.changed(flag) | composer.changed(viewerIntent) | composer.changedInstance(resources)
                                | composer.changed(str) | composer.changedInstance(file) | composer.changed(extraState) | composer.changedInstance(context)
                                | composer.changed(str2);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedAll || rememberedValue == ComposerConstants.EMPTY) {
                            rememberedValue = new ExportTask(context, resources, viewerIntent, firstState, currentValues, initialValues, selectedUri, extraState,
                                    file, str, str2, recorderHandle, flag);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered ExportTask is cast to both FunctionReference and
                        // Function0 and used as the button's click handler, while enabled decides
                        // whether the button can be pressed.
                        ActionButtonRow.Render((Function0) (FunctionReference) rememberedValue, null, enabled, null, null, null, ChartDialogSingletons.buttonContent,
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
