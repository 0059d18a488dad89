/*
 * A Compose function object whose behaviour depends on the constructor used. The kind set by that
 * constructor picks one of two branches in invoke. One branch hands its stored values and the
 * composer to BatchActions.batchConvertContent. The other draws a scrollable column with a help
 * text and one text button per playback speed other than 1x; each button's click handler is a
 * remembered Mp4ExportTask built from the stored states, scope, file and launcher objects.
 */
package app.batch;

import android.content.Context;

import buttons.ButtonKt;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import graphics.Color3;
import lambdas.ComposableLambdaFactory;
import layout.Arrangement;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import app.viewer4.MediaUtils;
import app.viewer4.Mp4ExportTask;
import app.viewer4.TextButtonContent4;
import resources.StringResources;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import scroll.Brushes;
import scroll.ScrollState;
import text.TextStyle2;
import app.ui.AppColors;
import theme.AppTypography;
import theme.LocalAppTypography;
import app.ui.LocalColors;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.Modifier2;
import app.billing.upsell.ActivityLauncher;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import viewer.AppText;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SpeedHelpComposable implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke treats 0 as the batch-convert
     * branch and any other value as the speed-help branch.
     */
    public final int kind;
    /**
     * The untyped slots hold different types per kind. For example, items is a List for kind 0 but
     * a File for kind 1. The casts in each invoke branch must match the slot assignments in the
     * matching constructor, or a ClassCastException follows.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final Object content;
    public final Object items;
    public final Object lookup;
    public final String label;
    public final boolean reduceMotion;
    public final Object config;
    public final Object callback;
    public final Object leading;
    public final Object background;
    public final Object header;
    public final Object trailing;
    public final Object footer;

    public SpeedHelpComposable(String str, Function1 oneArgFunction, List list, Map map, ConvertMode convertMode, Function1 oneArgFunction2, Function1 oneArgFunction3, boolean z, Function0 noArgFunction, Function1 oneArgFunction4, Function1 oneArgFunction5, Function2 twoArgFunction, Function3 threeArgFunction, Function2 twoArgFunction2, Function0 noArgFunction2, Function0 noArgFunction3, int i) {
        // Kind 0 stores the batch-convert inputs. The label, boolean and ConvertMode go into the
        // typed or shared slots, and the functions are spread across the Object slots.
        this.kind = 0;
        this.label = str;
        this.primary = oneArgFunction;
        this.items = list;
        this.lookup = map;
        this.config = convertMode;
        this.secondary = oneArgFunction2;
        this.tertiary = oneArgFunction3;
        this.reduceMotion = z;
        this.callback = noArgFunction;
        this.extra = oneArgFunction4;
        this.content = oneArgFunction5;
        this.header = twoArgFunction;
        this.footer = threeArgFunction;
        this.trailing = twoArgFunction2;
        this.leading = noArgFunction2;
        this.background = noArgFunction3;
    }

    public SpeedHelpComposable(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, String str, File file, MutableState mutableState6, CoroutineScope coroutineScope, ActionRunner actionRunner, MutableState mutableState7, ViewerIntent viewerIntent, Context context, MutableState mutableState8, ActivityLauncher activityLauncher) {
        // Kind 1 stores the speed-help inputs. The MutableStates, File, CoroutineScope,
        // ActionRunner, ViewerIntent, Context and ActivityLauncher are later given to each
        // button's Mp4ExportTask.
        this.kind = 1;
        this.reduceMotion = z;
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.tertiary = mutableState3;
        this.extra = mutableState4;
        this.content = mutableState5;
        this.label = str;
        this.items = file;
        this.lookup = mutableState6;
        this.config = coroutineScope;
        this.callback = actionRunner;
        this.leading = mutableState7;
        this.background = viewerIntent;
        this.header = context;
        this.trailing = mutableState8;
        this.footer = activityLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return this single Unit instance.
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                Function1 oneArgFunction = (Function1) this.primary;
                List list = (List) this.items;
                Map map = (Map) this.lookup;
                ConvertMode convertMode = (ConvertMode) this.config;
                Function1 oneArgFunction2 = (Function1) this.secondary;
                Function1 oneArgFunction3 = (Function1) this.tertiary;
                Function0 noArgFunction = (Function0) this.callback;
                Function1 oneArgFunction4 = (Function1) this.extra;
                Function1 oneArgFunction5 = (Function1) this.content;
                Function2 twoArgFunction = (Function2) this.header;
                Function3 threeArgFunction = (Function3) this.footer;
                Function2 twoArgFunction2 = (Function2) this.trailing;
                Function0 noArgFunction2 = (Function0) this.leading;
                Function0 noArgFunction3 = (Function0) this.background;
                Composer composerImpl = (Composer) obj;
                // Only the composer is taken from the arguments; obj2 is unused in this branch.
                // The changed flags passed on are always derived from the constant 1 through
                // updateChangedFlags.
                BatchActions.batchConvertContent(this.label, oneArgFunction, list, map, convertMode, oneArgFunction2, oneArgFunction3, this.reduceMotion, noArgFunction, oneArgFunction4, oneArgFunction5, twoArgFunction, threeArgFunction, twoArgFunction2, noArgFunction2, noArgFunction3, composerImpl, ComposerKt.updateChangedFlags(1));
                return unit;
            default:
                MutableState mutableState = (MutableState) this.primary;
                MutableState mutableState2 = (MutableState) this.secondary;
                MutableState mutableState3 = (MutableState) this.tertiary;
                MutableState mutableState4 = (MutableState) this.extra;
                MutableState mutableState5 = (MutableState) this.content;
                File file = (File) this.items;
                MutableState mutableState6 = (MutableState) this.lookup;
                CoroutineScope coroutineScope = (CoroutineScope) this.config;
                ActionRunner actionRunner = (ActionRunner) this.callback;
                MutableState mutableState7 = (MutableState) this.leading;
                ViewerIntent viewerIntent = (ViewerIntent) this.background;
                Context context = (Context) this.header;
                MutableState mutableState8 = (MutableState) this.trailing;
                ActivityLauncher activityLauncher = (ActivityLauncher) this.footer;
                Composer composerImpl2 = (Composer) obj;
                // The second argument is unboxed as the changed-flag bits. A non-Integer argument
                // would throw here.
                int intValue2 = (Integer) obj2;
                int i5 = intValue2 & 3;
                // The low two bits of the flags feed shouldExecute. When they equal 2, the
                // composer may skip the body, and the else branch jumps to the group end.
                if (composerImpl2.shouldExecute(i5 != 2, intValue2 & 1)) {
                    // Scrollable column: help text followed by one button per playback speed other than 1x
                    ScrollState scrollState = Brushes.rememberScrollState(composerImpl2);
                    Modifier scrollModifier = Brushes.verticalScroll(Modifier2.INSTANCE, scrollState, 14);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl2, 0);
                    // The composer's long composite key hash is folded to an int so it can be
                    // stored on the node.
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier = BatchActions.materializeModifier(composerImpl2, scrollModifier);
                    NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                    // Starting the reusable node must pair with endNode after the buttons. The
                    // node is created while inserting for the first time and reused on later
                    // recompositions.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The layout node receives the column measure policy, composition locals, key
                    // hash and materialized scroll modifier before its children are emitted.
                    ComposerKt.setNodeValue(composerImpl2, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                    ComposerKt.setNodeValue(composerImpl2, localMap, ComposeNodeCompanion.SET_COMPOSITION_LOCALS);
                    ComposerKt.setNodeValue(composerImpl2, hashCode, ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH);
                    ComposerKt.applyNode(composerImpl2, ComposeNodeCompanion.APPLY_NODE);
                    ComposerKt.setNodeValue(composerImpl2, modifier, ComposeNodeCompanion.SET_MODIFIER);
                    String helpText = StringResources.stringResource(R.string.media_speed_help, composerImpl2);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((AppTypography) composerImpl2.consume(LocalAppTypography.LOCAL)).bodyStyle;
                    // The help text uses the body style from the app typography. Its colour is the
                    // theme text colour with alpha 0.62.
                    AppText.show(helpText, null, Color3.copyWithAlpha(0.62F, ((AppColors) composerImpl2.consume(LocalColors.LOCAL)).textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl2, 0, 0, 65530);
                    // The replace group wraps the loop, whose button count follows
                    // PLAYBACK_SPEEDS. Its end must come before endNode.
                    composerImpl2.startReplaceGroup(160787659);
                    // The speed list is rebuilt on every composition. It keeps the order of
                    // PLAYBACK_SPEEDS and drops only values exactly equal to 1.0f.
                    ArrayList arrayList = new ArrayList();
                    for (float f : MediaUtils.PLAYBACK_SPEEDS) {
                        if (f != 1.0f) {
                            arrayList.add(Float.valueOf(f));
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        float floatValue = ((Number) it2.next()).floatValue();
                        // The thresholds are checked in order, so the first match wins. For
                        // example, 0.0625 gives frame-by-frame analysis, 0.25 gives super slow
                        // motion, 0.5 gives slow motion and 2.0 gives time-lapse. A speed between
                        // 1 and 2, such as 1.5, gets null.
                        String str = floatValue <= 0.0625f ? "frame-by-frame analysis" : floatValue <= 0.125f ? "motion analysis" : floatValue <= 0.25f ? "super slow motion" : floatValue < 1.0f ? "slow motion" : floatValue >= 2.0f ? "time-lapse" : null;
                        // The non-short-circuit | runs every changed call, so each one records its
                        // current value in the composer. With || the calls after the first true
                        // result would not run.
                        boolean invalid = composerImpl2.changed(mutableState) | composerImpl2.changed(mutableState2) | composerImpl2.changed(mutableState3) | composerImpl2.changed(mutableState4) | composerImpl2.changed(mutableState5) | composerImpl2.changed(this.label) | composerImpl2.changedInstance(file) | composerImpl2.changed(mutableState6) | composerImpl2.changedInstance(coroutineScope) | composerImpl2.changedInstance(actionRunner) | composerImpl2.changed(mutableState7) | composerImpl2.changed(viewerIntent) | composerImpl2.changedInstance(context) | composerImpl2.changed(mutableState8) | composerImpl2.changed(activityLauncher) | composerImpl2.changed(floatValue);
                        Object onClick = composerImpl2.rememberedValue();
                        // The click handler is rebuilt when any input, including this button's
                        // speed, has changed, or when the slot is still empty. Otherwise the
                        // remembered Mp4ExportTask from the previous composition is reused.
                        if (invalid || onClick == ComposerEmpty.EMPTY) {
                            onClick = new Mp4ExportTask(floatValue, viewerIntent, this.label, file, coroutineScope, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, actionRunner, context, activityLauncher, mutableState7, mutableState8, mutableState6);
                            composerImpl2.updateRememberedValue(onClick);
                        }
                        // The third argument is the negation of the stored boolean. The button
                        // content is a remembered composable lambda that wraps TextButtonContent4
                        // with this speed and its derived label, which may be null.
                        ButtonKt.textButton((Function0) onClick, null, !this.reduceMotion, null, null, null, ComposableLambdaFactory.rememberLambda(-510889762, new TextButtonContent4(floatValue, str), composerImpl2), composerImpl2, 805306368, 506);
                    }
                    composerImpl2.endReplaceGroup();
                    composerImpl2.endNode();
                } else {
                    // When skipping, the composer jumps past the whole group, so the previously
                    // emitted column and buttons stay as they were.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
