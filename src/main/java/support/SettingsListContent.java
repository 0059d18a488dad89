/*
 * Lays out the scrollable settings list inside a scaffold's inner padding. It emits one column
 * node, filled to the available size and tagged "settings-list", then draws a fixed sequence of
 * full-width surface cards in it. Each card's content is a remembered lambda under its own
 * constant key, built from the states and callbacks captured in the constructor. The order of the
 * drawSurface calls is the on-screen order of the cards.
 */
package support;

import app.browse.ComposeBlock;
import app.fileicon.FileColors;
import app.home.SubscriptionLambda;
import app.navigation.ComposeUtilsKt;
import app.ui2.RibbonKt;
import app.viewer.ComposeLambda7;
import app.viewer.ComposeLambdaContent;
import app.viewer2.ViewerComposables;
import compose.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxHelper;
import layout.LayoutCompute;
import layout.SizeModifiers;
import locale.StringResources;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import node.NodeApplier;
import androidx.compose.runtime.State;
import app.ui.core.LayoutFactory;

public final class SettingsListContent implements Function3 {
    public final State secondState;
    public final Function0 secondaryAction;
    public final ContentNode content;
    public final State purchaseState;
    public final Boolean subscribed;
    public final androidx.compose.runtime.MutableState choiceState;
    public final State darkModeState;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final androidx.compose.runtime.MutableState extraState;
    public final String title;
    public final androidx.compose.runtime.MutableState extraState3;
    public final SettingsActions actions;
    public final Function0 action5;
    public final State restoreState;
    public final State themeOptionState;
    public final State offerState;
    public final Function0 primaryAction;
    public final State thirdState;
    public final State planState;
    public final androidx.compose.runtime.MutableState extraState2;
    public final androidx.compose.runtime.MutableState languageState;
    public final State firstState;
    public final androidx.compose.runtime.internal.ComposableLambda icon;
    public final androidx.compose.runtime.MutableState toggleState;

    /**
     * Arguments are stored unchanged but not in field-name order. For example, state3 becomes
     * firstState and state2 becomes secondState, so callers must follow this parameter order
     * exactly.
     */
    public SettingsListContent(ContentNode content, SettingsActions actions, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state4, String titles, Function0 actionCallback, androidx.compose.runtime.internal.ComposableLambda componentsLambda, Function0 actionCallback2, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, androidx.compose.runtime.MutableState state9, androidx.compose.runtime.MutableState state10, Boolean boolean2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, Function0 actionCallback3, Function0 actionCallback4, Function0 actionCallback5, Function0 actionCallback6, Function0 actionCallback7, androidx.compose.runtime.MutableState mutableState6) {
        this.content = content;
        this.actions = actions;
        this.firstState = state3;
        this.secondState = state2;
        this.thirdState = state4;
        this.title = titles;
        this.primaryAction = actionCallback;
        this.icon = componentsLambda;
        this.secondaryAction = actionCallback2;
        this.planState = state5;
        this.offerState = state6;
        this.purchaseState = state7;
        this.restoreState = state8;
        this.themeOptionState = state9;
        this.darkModeState = state10;
        this.subscribed = boolean2;
        this.toggleState = mutableState;
        this.choiceState = mutableState2;
        this.extraState = mutableState3;
        this.extraState2 = mutableState4;
        this.extraState3 = mutableState5;
        this.action1 = actionCallback3;
        this.action2 = actionCallback4;
        this.action3 = actionCallback5;
        this.action4 = actionCallback6;
        this.action5 = actionCallback7;
        this.languageState = mutableState6;
    }

    @Override
    public final Object invoke(Object args, Object p2, Object args2) {
        Unit result = Unit.INSTANCE;
        androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) args;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int one = (Integer) args2;
        Intrinsics.checkNotNullParameter(inner, "inner");
        // When the caller has not said whether inner changed (bits 1–2 are zero), the composer is
        // asked: 4 is OR'd in if it changed and 2 if not. For example, one = 0 with unchanged
        // padding becomes 2.
        if((one&6)==0) {
            one = (composer.changed(inner) ? 4 : 2)|one;
        }
        // The list is drawn unless (one & 0x13) == 18. For example, one = 18 lets composition
        // skip, while one = 20 gives 16 and draws.
        if(composer.shouldExecute((one&0x13)!=18, one&1)) {
            // The modifier is built in order: fill the size within the insets, make it always
            // scrollable, tag it, then apply BoxHelper.applyModifier with 16. Changing that order
            // changes which steps wrap which.
            androidx.compose.ui.Modifier align = BoxHelper.alignInScope(SizeModifiers.fillMaxSize, inner);
            align = RibbonKt.ribbonScrollableAlways(align, LayoutFactory.rememberScrollState(composer), composer);
            align = StringResources.withTestTag(align,"settings-list");
            align = BoxHelper.applyModifier(align,16);
            // Children of the column are placed from the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = LayoutCompute.columnPolicy(y.k_2.g(12), AlignmentCompanion.start, composer, 6);
            // The key hash, composition locals and materialised modifier are captured before the
            // node is emitted, so they can be attached to it just below.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap k = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, align);
            NodeApplier composeEntryPoint2x = v2.h_2.b;
            // Emit the column node, creating it while inserting or reusing it otherwise
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(composeEntryPoint2x);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnMeasurePolicy, v2.h_2.f);
            f1.r_2.R(composer, k, v2.h_2.e);
            f1.r_2.R(composer, currentCompositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // Every card starts from this base modifier and takes the full width through
            // fillFraction(…, 1.0f).
            androidx.compose.ui.Modifier fillMax = Alignment2.INSTANCE;
            androidx.compose.ui.Modifier fillMaxWidth = SizeModifiers.fillFraction(fillMax, 1.0f);
            androidx.compose.runtime.internal.ComposableLambda componentsLambda;
            // The first card gets the content node, actions and the first three states. Every card
            // below uses the same padding arguments and flags 438, 0.
            FileColors.drawSurface(fillMaxWidth, BoxHelper.paddingValues(0, 0, 0, 8, 7), componentsLambda = ComposeUtils.rememberKeyedState(220147094, new ComposeLambda7(this.content, this.actions, this.firstState, this.secondState, this.thirdState), composer), composer, 438, 0);
            FileColors.drawSurface(SizeModifiers.fillFraction(fillMax, 1.0f), BoxHelper.paddingValues(0, 0, 0, 8, 7), ComposeUtils.rememberKeyedState(-1489267059, new ViewerComposables(9, this.content), composer), composer, 438, 0);
            // The subscription card receives the title, both primary and secondary actions, the
            // icon lambda and the plan, offer, purchase and restore states.
            FileColors.drawSurface(SizeModifiers.fillFraction(fillMax, 1.0f), BoxHelper.paddingValues(0, 0, 0, 8, 7), ComposeUtils.rememberKeyedState(-1718057010, new SubscriptionLambda(this.title, this.primaryAction, this.actions, this.content, this.icon, this.secondaryAction, this.planState, this.offerState, this.purchaseState, this.restoreState, 1), composer), composer, 438, 0);
            // The two toggle cards each sit in their own replace group. The field named
            // themeOptionState drives the viewing toggle, and darkModeState drives the editing
            // toggle.
            composer.startReplaceGroup(1045462905);
            FileColors.drawSurface(SizeModifiers.fillFraction(fillMax, 1.0f), BoxHelper.paddingValues(0, 0, 0, 8, 7), ComposeUtils.rememberKeyedState(1595773361, new OrbitCardContent(this.actions, this.themeOptionState, 0), composer), composer, 438, 0);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1046022362);
            FileColors.drawSurface(SizeModifiers.fillFraction(fillMax, 1.0f), BoxHelper.paddingValues(0, 0, 0, 8, 7), ComposeUtils.rememberKeyedState(1932615656, new OrbitCardContent(this.actions, this.darkModeState, 1), composer), composer, 438, 0);
            composer.endReplaceGroup();
            // This card carries the subscribed flag together with the five mutable states from
            // toggleState through extraState3.
            FileColors.drawSurface(SizeModifiers.fillFraction(fillMax, 1.0f), BoxHelper.paddingValues(0, 0, 0, 8, 7), ComposeUtils.rememberKeyedState(-1946846961, new ComposeBlock(this.subscribed, this.actions, this.content, this.toggleState, this.choiceState, this.extraState, this.extraState2, this.extraState3, 1), composer), composer, 438, 0);
            // The last card gets the five remaining callbacks plus languageState.
            FileColors.drawSurface(SizeModifiers.fillFraction(fillMax, 1.0f), BoxHelper.paddingValues(0, 0, 0, 8, 7), ComposeUtils.rememberKeyedState(2119330384, new ComposeLambdaContent(this.action1, this.content, this.action2, this.action3, this.action4, this.action5, this.languageState), composer), composer, 438, 0);
            composer.startReplaceGroup(1049331209);
            composer.endReplaceGroup();
            // This closes the column opened by startReusableNode, and it must stay paired with
            // that call.
            composer.endNode();
            return result;
        } else {
            // In the skip path, no node is emitted and the previous list stays on screen.
            composer.skipToGroupEnd();
            return result;
        }

    }
}
