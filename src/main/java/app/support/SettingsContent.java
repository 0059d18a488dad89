/*
 * Lays out the whole settings screen as the content of a slot that receives the inner padding
 * insets. It emits one layout node that fills the available size, is offset by those insets,
 * scrolls vertically and stacks seven full-width surfaces 12 apart. Each surface's content is a
 * remembered lambda built from the states and callbacks held here: a card fed by the view model
 * with the keep-screen-on, edits and summary states; a context card; a section card with report
 * sharing; the viewing and editing toggle cards; an about card; and an actions card. The
 * constructor only stores references, and all the work happens in invoke during composition.
 */
package app.support;

import android.content.Context;

import app.browse.BrowseSectionContent;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.NodeUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.documents.ScreenContent2;

import app.editor.FileIconRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.ui.UiContentLambda;
import app.ui3.ComposeLambda;
import app.ui5.ContentLambda;

import app.util.NullChecks;
import app.util3.BatchActions;

import graphics.Brushes;

import lambdas.ComposableLambdaFactory;

import lang.UnitValue;

import layout.ContentInsets;
import layout.LayoutPolicy;
import layout.Padding;
import layout.Sizing;
import layout.Spacing;
import layout.StackLayouts;

import layoutnode.ComposeNode;
import layoutnode.ComposeNodeCompanion;
import layoutnode.NodeFactory;

import modifiers.Alignments;
import androidx.compose.ui.Modifier;
import modifiers.ModifierRoot;

public final class SettingsContent implements Function3 {
    /**
     * State holders and callbacks captured for the card lambdas. invoke passes each one unchanged
     * into the card that reads it, and this class never writes them.
     */
    public final SupportViewModel2 viewModel;
    public final State keepScreenOnState;
    public final State editsState;
    public final State summaryState;
    public final Context context;
    public final String sectionKey;
    public final Function0 onOpenSection;
    public final Function0 onShareReport;
    public final State showDiagnosticsState;
    public final State themeState;
    public final State localeState;
    public final State cacheState;
    public final State versionState;
    public final State permissionState;
    public final State viewingSection;
    public final State editingSection;
    public final State aboutState;
    public final MutableState licenseState;
    public final MutableState privacyState;
    public final MutableState supportState;
    public final MutableState feedbackState;
    public final MutableState resetState;
    public final Function0 onBack;
    public final Function0 onClearCache;
    public final Function0 onResetSettings;
    public final Function0 onOpenLicenses;
    public final Function0 onOpenPrivacy;
    public final MutableState exportState;

    public SettingsContent(SupportViewModel2 viewModel, MutableState keepScreenOnState, MutableState editsState,
            MutableState summaryState, Context context, String sectionKey, Function0 onOpenSection,
            Function0 onShareReport, MutableState showDiagnosticsState, MutableState themeState,
            MutableState localeState, MutableState cacheState, MutableState versionState,
            MutableState permissionState, MutableState viewingSection, MutableState editingSection,
            MutableState aboutState, MutableState licenseState, MutableState privacyState,
            MutableState supportState, MutableState feedbackState, MutableState resetState,
            Function0 onBack, Function0 onClearCache, Function0 onResetSettings,
            Function0 onOpenLicenses, Function0 onOpenPrivacy, MutableState exportState,
            MutableState unusedState) {
        this.viewModel = viewModel;
        this.keepScreenOnState = keepScreenOnState;
        this.editsState = editsState;
        this.summaryState = summaryState;
        this.context = context;
        this.sectionKey = sectionKey;
        this.onOpenSection = onOpenSection;
        this.onShareReport = onShareReport;
        this.showDiagnosticsState = showDiagnosticsState;
        this.themeState = themeState;
        this.localeState = localeState;
        this.cacheState = cacheState;
        this.versionState = versionState;
        this.permissionState = permissionState;
        this.viewingSection = viewingSection;
        this.editingSection = editingSection;
        this.aboutState = aboutState;
        this.licenseState = licenseState;
        this.privacyState = privacyState;
        this.supportState = supportState;
        this.feedbackState = feedbackState;
        this.resetState = resetState;
        this.onBack = onBack;
        this.onClearCache = onClearCache;
        this.onResetSettings = onResetSettings;
        this.onOpenLicenses = onOpenLicenses;
        this.onOpenPrivacy = onOpenPrivacy;
        this.exportState = exportState;
    }

    @Override
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        ContentInsets inner = (ContentInsets) innerArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        NullChecks.checkParameter(inner, "inner");
        // If the caller has not already reported whether inner changed (bits 2 and 4 both clear),
        // it is compared now: 4 means changed and 2 means the same. For example, changed 16 with
        // an unchanged inner becomes 18.
        if ((changed & 6) == 0) {
            changed |= composer.changed(inner) ? 4 : 2;
        }
        // Under mask 0x13 the value 18 means inner is unchanged and the body may be skipped. Any
        // other combination, such as 20 after inner changed, runs it.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Modifiers are chained in this order: fill the maximum size, pad by the incoming
            // insets, scroll vertically with a remembered scroll state, then paddingAll with 16.
            androidx.compose.ui.Modifier padded = Padding.paddingAll(Brushes.verticalScroll(Padding.paddingInsets(Sizing.FILL_MAX_SIZE, inner), Brushes.rememberScrollState(composer), 14), 16);
            // Children are stacked with 12 between them and aligned to the start edge.
            LayoutPolicy measurePolicy = StackLayouts.measurePolicy(Spacing.spacedBy(12), Alignments.START, composer, 6);
            // The key hash, current composition locals and materialized modifier are captured
            // before the node starts, because they are written into it right after it is created
            // or reused.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = BatchActions.materializeModifier(composer, padded);
            ComposeNodeCompanion.COMPANION.getClass();
            NodeFactory factory = ComposeNode.CONSTRUCTOR;
            // startReusableNode must be matched by the endNode at the end. Between them a new node
            // is created while inserting, and the existing one is reused otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, composition locals and key hash into the node, runs the
            // verify step, then writes the modifier.
            NodeUpdater.set(composer, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, ComposeNode.SET_LOCALS);
            NodeUpdater.set(composer, hashCode, ComposeNode.SET_KEY_HASH);
            NodeUpdater.update(composer, ComposeNode.VERIFY_NODE);
            NodeUpdater.set(composer, modifier, ComposeNode.SET_MODIFIER);
            ModifierRoot base = ModifierRoot.INSTANCE;
            androidx.compose.ui.Modifier filled = Sizing.fillMaxWidth(base, 1.0F);
            // cornerDp is the fourth value passed to Padding.insets for every card. All seven
            // surfaces share the same fill-width base and inset values.
            float cornerDp = 8;
            SupportViewModel2 localViewModel;
            // Each rememberLambda key is a fixed integer unique to its card. A stable key lets the
            // composer keep that card's lambda across recompositions, and changing or swapping
            // keys would reset it. localViewModel and localContext are assigned inline here and
            // reused by later cards.
            FileIconRenderer.drawSurface(filled, Padding.insets(0.0F, 0.0F, 0.0F, cornerDp, 7),
                    ComposableLambdaFactory.rememberLambda(1616088052, new ComposeLambda(localViewModel = viewModel, keepScreenOnState, editsState, summaryState, 7), composer),
                    composer, 438, 0);
            Context localContext;
            FileIconRenderer.drawSurface(Sizing.fillMaxWidth(base, 1.0F), Padding.insets(0.0F, 0.0F, 0.0F, cornerDp, 7),
                    ComposableLambdaFactory.rememberLambda(-635919253, new UiContentLambda(9, localContext = context), composer), composer, 438, 0);
            // The third card receives the section key, the open-section and share-report
            // callbacks, and the diagnostics, theme, locale, cache, version and permission states.
            FileIconRenderer.drawSurface(Sizing.fillMaxWidth(base, 1.0F), Padding.insets(0.0F, 0.0F, 0.0F, cornerDp, 7),
                    ComposableLambdaFactory.rememberLambda(1189716524, new ScreenContent2(sectionKey, onOpenSection, localViewModel, localContext, onShareReport, showDiagnosticsState, themeState, localeState, cacheState, versionState, permissionState), composer), composer, 438, 0);
            // The viewing and editing cards are the same SettingsCardSection class, told apart by
            // caseIndex 0 and 1, and each is given its own toggle state.
            FileIconRenderer.drawSurface(Sizing.fillMaxWidth(base, 1.0F), Padding.insets(0.0F, 0.0F, 0.0F, cornerDp, 7),
                    ComposableLambdaFactory.rememberLambda(-1279614995, new SettingsCardSection(localViewModel, viewingSection, 0), composer), composer, 438, 0);
            FileIconRenderer.drawSurface(Sizing.fillMaxWidth(base, 1.0F), Padding.insets(0.0F, 0.0F, 0.0F, cornerDp, 7),
                    ComposableLambdaFactory.rememberLambda(546020782, new SettingsCardSection(localViewModel, editingSection, 1), composer), composer, 438, 0);
            FileIconRenderer.drawSurface(Sizing.fillMaxWidth(base, 1.0F), Padding.insets(0.0F, 0.0F, 0.0F, cornerDp, 7),
                    ComposableLambdaFactory.rememberLambda(-1923310737, new BrowseSectionContent(localViewModel, aboutState, licenseState, privacyState, supportState, feedbackState, resetState), composer), composer, 438, 0);
            // The last card gets the back, clear-cache, reset, licenses and privacy callbacks plus
            // exportState, using ContentLambda case 3.
            FileIconRenderer.drawSurface(Sizing.fillMaxWidth(base, 1.0F), Padding.insets(0.0F, 0.0F, 0.0F, cornerDp, 7),
                    ComposableLambdaFactory.rememberLambda(-97674960, new ContentLambda(onBack, onClearCache, onResetSettings, onOpenLicenses, onOpenPrivacy, exportState, 3), composer), composer, 438, 0);
            // An empty replace group is opened and closed before the node ends. Its key and
            // position are part of this composition's group structure, so keep them when editing
            // around it.
            composer.startReplaceGroup(217256843);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When skipped, the whole column and its cards stay as previously composed.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
