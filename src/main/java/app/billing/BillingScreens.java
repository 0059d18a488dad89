/*
 * Builds the Compose UI for Pro upselling and the paywall. PurchaseSection shows inline purchase
 * notes, a gate notice and an offer bottom sheet for a document, while InfoCard and LoadingBox are
 * small visual pieces. PaywallScreen works out the full paywall state and hands it to
 * PaywallContent. Both screen functions get their view models from the current
 * ViewModelStoreOwner, collect the billing flows with lifecycle awareness, and cache derived
 * values in the composer's remember slots. Each composable tracks per-parameter change bits to
 * skip unchanged recompositions and registers a restart object when its group ends. The order of
 * remember and group calls inside a function must stay fixed, because the composer matches cached
 * values by position.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import activity.ActivityLocals;

import billing2.BillingManager;
import billing.BillingMessage;
import billing2.DocumentType;
import billing.LifetimeOffer;
import billing2.LifetimeOffers;
import billing2.LoadState;
import billing2.Period;
import billing.PeriodUnit;
import billing.PlanOffer;
import billing2.ProPlan;
import billing.ProductState;
import billing.PurchaseOffer;
import billing2.SubscriptionStateHolder;
import billing2.SwitchMode;

import collections.EmptyList;
import collections.EmptyMap;

import com.android.billingclient.api.ProductDetails;
import com.cynevex.universalfileopener.R;

import compose.ComposeUtils;
import compose.Locales;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;

import content.DismissAction;
import content.ProcessLambda;
import support.ScreenContent;

import kotlinx.coroutines.flow.StateFlow;

import app.data.TrialState;

import documents.DocumentClassifier;

import support.SupportStateAction;

import app.viewer.ActionTask;
import app.viewer.CaptionedContent;
import app.viewer.CardSlotContent;
import effects.ModifierRestart;
import effects.OfferEffect;
import effects.PaywallExitEffect;
import effects.PaywallScreenRestart;
import effects.PaywallSheetHolder;
import effects.ProGateEffect;
import effects.PurchaseAction;

import errors.WhenErrors;

import extras.CreationExtras;
import extras.EmptyExtras;

import factory.ViewModelFactories;

import files.FileKind;

import flows.FlowState;

import foundation.BorderStroke;
import foundation.BorderStrokeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Colors;

import helpers.UiSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import jvm.Intrinsics;
import jvm.Reflection;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;

import layout.LayoutModifiers;
import layout.PaddingKt;
import layout.PaddingValues;
import layout.SizeKt;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.ModalBottomSheetKt;
import material.ScaffoldKt;
import material.SurfaceKt;
import app.ui.SuspendWork;
import material.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import navigation.SideEffectAction;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeUpdaters;

import plans.PlanSwitches;

import platform.AndroidLocals;

import purchase.CtaAction;
import app.review.PaywallKt;
import purchase.PlanSelection;
import purchase.PurchaseActionState;

import runtime.ComposeRuntime;
import runtime.ComposerCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import saveable.RememberSaveable;

import sets.MapBackedSet;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;

import state.BillingState;

import app.fileicon.BackgroundGradients;
import theme.Cards;
import theme.Palette;
import theme.Spacing;

import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.ui.graphics.vector.ImageVector;

import viewmodel.LocalViewModelStoreOwner;

import widgets.SheetContent;
import widgets.StringGroups;

/**
 * Declared abstract with only static members, so it is used without instances.
 */
public abstract class BillingScreens {

    public static final int defaultFlags = 0;
    public static final int defaultFlagsExtra = 0;

    /**
     * These composable lambdas are created once, at class load; lambdaSix is the content of
     * LoadingBox's surface.
     */
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaFour;
    public static final ComposableLambda lambdaFive;
    public static final ComposableLambda lambdaSix;

    static {
        // Each content object is wrapped exactly once here, so every use shares one lambda
        // instance instead of allocating a new one per composition.
        ScreenContent screenContent = new ScreenContent(29);
        lambdaOne = p1.ComposableLambdas.of(screenContent, false, 1435415646);
        ContentLambda contentLambda = new ContentLambda((byte) 0, 0);
        lambdaTwo = p1.ComposableLambdas.of(contentLambda, false, -639750210);
        ContentLambda contentLambda1 = new ContentLambda((byte) 0, 1);
        lambdaThree = p1.ComposableLambdas.of(contentLambda1, false, 1282279605);
        SupportStateAction supportStateAction = new SupportStateAction(10);
        lambdaFour = p1.ComposableLambdas.of(supportStateAction, false, 26309134);
        SupportStateAction supportStateAction1 = new SupportStateAction(11);
        lambdaFive = p1.ComposableLambdas.of(supportStateAction1, false, 507830711);
        ContentLambda contentLambda2 = new ContentLambda((byte) 0, 2);
        lambdaSix = p1.ComposableLambdas.of(contentLambda2, false, -1636342370);
    }

    /**
     * Shows the inline Pro notes, the gate notice and the offer sheet for one document, and
     * launches four effects that react to billing and input changes. cta keys the per-document
     * state: when it changes, the sheet and OCR note flags reset to hidden. upsell is used as
     * passed only when bit 0 of $changed is set and defaults are valid; otherwise the view model
     * is fetched from the current ViewModelStoreOwner, and the call throws IllegalStateException
     * if there is none.
     */
    public static final void PurchaseSection(String cta, FileKind kind, String label, boolean enabled, boolean visible,
            boolean loading, Function0 onBuy, UpsellViewModel upsell, Composer $composer, int $changed) {
        $composer.startRestartGroup(470616707);
        // Packs each parameter's change state into three bits after bit 0. For cta, 4 means
        // changed and 2 means same; for kind the values are 32 and 16, and each later slot sits
        // three bits higher. kind is compared by ordinal, with -1 for null, and onBuy is compared
        // by instance. The upsell slot is always ORed in as 0x400000, its same bit, so the view
        // model alone never forces the body to run.
        int $dirty = $changed | ($composer.changed(cta) ? 4 : 2)
                | ($composer.changed(kind == null ? -1 : kind.ordinal()) ? 32 : 16)
                | ($composer.changed(label) ? 256 : 128) | ($composer.changed(enabled) ? 2048 : 1024)
                | ($composer.changed(visible) ? 16384 : 8192) | ($composer.changed(loading) ? 131072 : 65536)
                | ($composer.changedInstance(onBuy) ? 1048576 : 524288) | 0x400000;
        UpsellViewModel upsellModel;
        // The mask picks bit 0 plus every slot's same bit, and 0x492492 means all eight slots
        // report same with bit 0 clear; only then is the body skipped. Example: if label changed,
        // its slot holds 256 instead of 128, bit 7 drops out of the masked value, and the body
        // runs.
        if ($composer.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1)) {
            $composer.startDefaults();
            int dirtyAfterDefaults;
            // When bit 0 of $changed is set and the composer reports valid defaults, the default
            // block is skipped and the passed upsell is used as it is.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clears the upsell slot (bits 22 to 24), so later checks never treat the view
                // model argument as changed.
                dirtyAfterDefaults = $dirty & 0xfe3fffff;
                upsellModel = upsell;
            } else {
                // Resolves the view model from the composition's ViewModelStoreOwner. It uses the
                // owner's default creation extras when the owner implements
                // HasDefaultViewModelProviderFactory, and empty extras otherwise.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(owner, $composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                upsellModel = (UpsellViewModel) UiSupport.viewModel(
                        Reflection.getOrCreateKotlinClass(UpsellViewModel.class), owner, factory, extras, $composer);
                dirtyAfterDefaults = $dirty & 0xfe3fffff;
            }
            $composer.endDefaults();
            // Slot masks for kind (0x70) and label (0x380). A value of 32 or 256 means that
            // argument changed, which forces the document type to be classified again.
            int kindBits = dirtyAfterDefaults & 0x70;
            int labelBits = dirtyAfterDefaults & 0x380;
            int documentChanged = (kindBits == 32 ? 1 : 0) | (labelBits == 256 ? 1 : 0);
            // Every rememberedValue call reads the next slot in order, so the sequence of remember
            // blocks below must not vary between compositions. A value equal to
            // ComposerCompanion.Empty means the slot is fresh.
            Object rememberedDocument = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (documentChanged != 0 || rememberedDocument == empty) {
                // Classification is cached and redone only when kind or label changes; for
                // example, the same kind with a new label runs classifyDocument again.
                rememberedDocument = DocumentClassifier.classifyDocument(kind, label);
                $composer.updateRememberedValue(rememberedDocument);
            }
            DocumentType documentType = (DocumentType) rememberedDocument;
            // Subscription status comes from upsellModel.subscription, and every product and
            // purchase flow comes from upsellModel.billing.
            SubscriptionStateHolder subscription = upsellModel.subscription;
            BillingManager billing = upsellModel.billing;
            // Until the isPro flow yields, this state holds Boolean.TRUE. The user is therefore
            // treated as Pro, and every Pro-only note, effect condition and sheet below stays off.
            MutableState proState = FlowState.collectAsStateWithLifecycle(subscription.isPro, Boolean.TRUE, $composer);
            MutableState loadState = FlowState.collectAsStateWithLifecycle(billing.loadState, $composer);
            MutableState purchasePending = FlowState.collectAsStateWithLifecycle(billing.purchasePending, $composer);
            MutableState purchaseInProgress = FlowState.collectAsStateWithLifecycle(billing.purchaseInProgress,
                    $composer);
            State subscriptionProduct = FlowState.collectAsStateWithLifecycle(billing.subscriptionProduct, $composer);
            State lifetimeProduct = FlowState.collectAsStateWithLifecycle(billing.lifetimeProduct, $composer);
            State offersReady = FlowState.collectAsStateWithLifecycle(billing.offersReady, $composer);
            State lifetimeState = FlowState.collectAsStateWithLifecycle(billing.lifetimeState, $composer);
            State subscriptionState = FlowState.collectAsStateWithLifecycle(billing.subscriptionState, $composer);
            // hasLifetimeOffer is recomputed only when the lifetime ProductDetails instance
            // changes; a null product yields false.
            boolean lifetimeChanged = $composer.changed((ProductDetails) lifetimeProduct.getValue());
            Object rememberedHasLifetimeOffer = $composer.rememberedValue();
            if (lifetimeChanged || rememberedHasLifetimeOffer == empty) {
                ProductDetails product = (ProductDetails) lifetimeProduct.getValue();
                rememberedHasLifetimeOffer = (product != null ? LifetimeOffers.findOffer(product) : null) != null;
                $composer.updateRememberedValue(rememberedHasLifetimeOffer);
            }
            boolean hasLifetimeOffer = (Boolean) rememberedHasLifetimeOffer;
            Boolean initiallyHidden = Boolean.FALSE;
            // accessNotSaved starts as FALSE, and the same FALSE object seeds both visibility
            // flags below.
            State accessNotSaved = FlowState.collectAsStateWithLifecycle(billing.accessNotSaved, initiallyHidden,
                    $composer);
            // Both flags below are reset to a fresh hidden state whenever the cta slot reports
            // changed (value 4). For example, a cta that goes from one string to another closes an
            // open sheet and hides the OCR note.
            int ctaBits = dirtyAfterDefaults & 0xe;
            int sheetKeyChanged = ctaBits == 4 ? 1 : 0;
            Object rememberedSheetVisible = $composer.rememberedValue();
            if (sheetKeyChanged != 0 || rememberedSheetVisible == empty) {
                rememberedSheetVisible = ComposeRuntime.mutableStateOf(initiallyHidden);
                $composer.updateRememberedValue(rememberedSheetVisible);
            }
            MutableState sheetVisible = (MutableState) rememberedSheetVisible;
            int noteKeyChanged = ctaBits == 4 ? 1 : 0;
            Object rememberedNoteVisible = $composer.rememberedValue();
            if (noteKeyChanged != 0 || rememberedNoteVisible == empty) {
                rememberedNoteVisible = ComposeRuntime.mutableStateOf(initiallyHidden);
                $composer.updateRememberedValue(rememberedNoteVisible);
            }
            MutableState ocrNoteVisible = (MutableState) rememberedNoteVisible;
            // Scans the subscription product's plan offers for a trial equal to 14 days, relying
            // on Period's equals. A null product or no match leaves false, and the result is
            // cached until the product instance changes.
            boolean subscriptionChanged = $composer.changed((ProductDetails) subscriptionProduct.getValue());
            Object rememberedHasTrial = $composer.rememberedValue();
            if (subscriptionChanged || rememberedHasTrial == empty) {
                ProductDetails product = (ProductDetails) subscriptionProduct.getValue();
                // A subscription plan with a 14-day trial period.
                boolean hasTwoWeekTrial = false;
                if (product != null) {
                    ArrayList offers = BillingManager.planOffers(product);
                    for (int index = 0; index < offers.size(); index++) {
                        Period trialPeriod = ((PlanOffer) offers.get(index)).trialPeriod;
                        if (Intrinsics.areEqual(trialPeriod, new Period(14, PeriodUnit.Day))) {
                            hasTwoWeekTrial = true;
                            break;
                        }
                    }
                }
                rememberedHasTrial = hasTwoWeekTrial;
                $composer.updateRememberedValue(rememberedHasTrial);
            }
            boolean hasTrial = (Boolean) rememberedHasTrial;
            boolean showTrialOffer;
            // The trial offer needs all of these: offers ready, a lifetime offer, a 14-day trial
            // plan, and both the lifetime and subscription products in the Available state.
            // Failing any one gives false.
            if ((Boolean) offersReady.getValue() && hasLifetimeOffer && hasTrial) {
                ProductState lifetimeValue = (ProductState) lifetimeState.getValue();
                ProductState available = ProductState.Available;
                if (lifetimeValue == available && (ProductState) subscriptionState.getValue() == available) {
                    showTrialOffer = true;
                } else {
                    showTrialOffer = false;
                }
            } else {
                showTrialOffer = false;
            }
            // The first effect is keyed on cta, enabled and the current Pro value, so it restarts
            // whenever any of them changes. Its SuspendWork block is rebuilt when enabled, the
            // proState object or the view model changes.
            Boolean enabledKey = enabled;
            Boolean proKey = ((Boolean) proState.getValue()).booleanValue();
            int enabledBits = dirtyAfterDefaults & 0x1c00;
            boolean proEffectChanged = enabledBits == 2048 | $composer.changed(proState)
                    | $composer.changedInstance(upsellModel);
            Object rememberedProEffect = $composer.rememberedValue();
            if (proEffectChanged || rememberedProEffect == empty) {
                rememberedProEffect = new SuspendWork(enabled, proState, upsellModel, null, 5);
                $composer.updateRememberedValue(rememberedProEffect);
            }
            ComposeRuntime.LaunchedEffect(cta, enabledKey, proKey, (Function2) rememberedProEffect, $composer);
            // The second effect restarts when enabled or loading changes. ActionTask is rebuilt
            // when the loading or enabled slot reports changed, or when the view model instance
            // differs.
            Boolean enabledKey2 = enabled;
            Boolean loadingKey = loading;
            int loadingBits = dirtyAfterDefaults & 0x70000;
            boolean loadingEffectChanged = loadingBits == 131072 | enabledBits == 2048
                    | $composer.changedInstance(upsellModel);
            Object rememberedLoadingEffect = $composer.rememberedValue();
            if (loadingEffectChanged || rememberedLoadingEffect == empty) {
                ActionTask task = new ActionTask(enabled, loading, upsellModel, null, 1);
                $composer.updateRememberedValue(task);
                rememberedLoadingEffect = task;
            }
            ComposeRuntime.LaunchedEffect(enabledKey2, loadingKey, (Function2) rememberedLoadingEffect, $composer);
            // Nine keys restart the offer effect: cta, document type, enabled, loading, Pro, load
            // state, pending, in-progress and the trial flag. Reading each state value here also
            // subscribes this composition to it.
            Object[] offerKeys = new Object[9];
            offerKeys[0] = cta;
            Boolean enabledKey3 = enabled;
            Boolean loadingKey2 = loading;
            Boolean proValue = (Boolean) proState.getValue();
            // getClass() throws NullPointerException if the state holds null, before the value is
            // used as a key.
            proValue.getClass();
            LoadState loadValue = (LoadState) loadState.getValue();
            Boolean pendingValue = (Boolean) purchasePending.getValue();
            pendingValue.getClass();
            Boolean inProgressValue = (Boolean) purchaseInProgress.getValue();
            inProgressValue.getClass();
            Boolean trialKey = showTrialOffer;
            offerKeys[1] = documentType;
            offerKeys[2] = enabledKey3;
            offerKeys[3] = loadingKey2;
            offerKeys[4] = proValue;
            offerKeys[5] = loadValue;
            offerKeys[6] = pendingValue;
            offerKeys[7] = inProgressValue;
            offerKeys[8] = trialKey;
            // The effect body is rebuilt on a wider set than its keys. It also depends on the
            // sheetVisible state object and on onBuy, whose slot value 1048576 means the caller
            // passed a new instance.
            boolean offerEffectChanged = loadingBits == 131072 | enabledBits == 2048 | $composer.changed(proState)
                    | $composer.changed(purchasePending) | $composer.changed(purchaseInProgress)
                    | $composer.changed(loadState) | $composer.changedInstance(upsellModel)
                    | $composer.changed(showTrialOffer) | $composer.changed(documentType.ordinal())
                    | $composer.changed(sheetVisible) | (dirtyAfterDefaults & 0x380000) == 1048576;
            Object rememberedOfferEffect = $composer.rememberedValue();
            if (offerEffectChanged || rememberedOfferEffect == empty) {
                rememberedOfferEffect = new ScreenContentBuilder(enabled, loading, onBuy, proState, purchasePending,
                        purchaseInProgress, loadState, upsellModel, showTrialOffer, documentType, sheetVisible, null);
                $composer.updateRememberedValue(rememberedOfferEffect);
            }
            ComposeRuntime.LaunchedEffect(offerKeys, (Function2) rememberedOfferEffect, $composer);
            // The fourth effect is keyed on cta, visible, enabled and Pro. OfferEffect also
            // receives kind and the OCR note state, and it is rebuilt when visible (16384),
            // enabled, kind or those state objects change.
            Object[] visibilityKeys = new Object[4];
            visibilityKeys[0] = cta;
            visibilityKeys[1] = visible;
            visibilityKeys[2] = enabled;
            (visibilityKeys[3] = (Boolean) proState.getValue()).getClass();
            boolean visibilityChanged = (dirtyAfterDefaults & 0xe000) == 16384 | enabledBits == 2048
                    | $composer.changed(proState) | $composer.changed(ocrNoteVisible)
                    | $composer.changedInstance(upsellModel) | kindBits == 32;
            Object rememberedVisibilityEffect = $composer.rememberedValue();
            if (visibilityChanged || rememberedVisibilityEffect == empty) {
                rememberedVisibilityEffect = new OfferEffect(enabled, visible, proState, upsellModel, kind,
                        ocrNoteVisible, null);
                $composer.updateRememberedValue(rememberedVisibilityEffect);
            }
            ComposeRuntime.LaunchedEffect(visibilityKeys, (Function2) rememberedVisibilityEffect, $composer);
            boolean proGateActive;
            // The gate is active only when enabled and loading are both true, and its effect uses
            // the BillingState supplied through ActionBarBoxHolder.LocalBillingState.
            if (enabled && loading) {
                proGateActive = true;
            } else {
                proGateActive = false;
            }
            BillingState billingState = (BillingState) $composer.consume(ActionBarBoxHolder.LocalBillingState);
            // gateShown is recreated as false when cta changed. If the cta slot already holds 4,
            // that counts directly; if the slot holds neither same nor changed (value 0),
            // composer.changed(cta) decides.
            int gateKeyChanged = (ctaBits ^ 6) > 4 && $composer.changed(cta)
                    || (dirtyAfterDefaults & 6) == 4 ? 1 : 0;
            Object rememberedGateShown = $composer.rememberedValue();
            if (gateKeyChanged != 0 || rememberedGateShown == empty) {
                rememberedGateShown = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedGateShown);
            }
            MutableState gateShown = (MutableState) rememberedGateShown;
            Boolean gateKey = proGateActive;
            // kind and label use the same two-step test as cta: a slot that already says changed
            // counts directly, otherwise the composer compares the argument. kind is compared by
            // ordinal, with -1 for null.
            boolean gateEffectChanged = $composer.changedInstance(billingState) | $composer.changed(gateShown)
                    | $composer.changed(proGateActive)
                    | ((kindBits ^ 0x30) > 32 && $composer.changed(kind != null ? kind.ordinal() : -1)
                            || (dirtyAfterDefaults & 0x30) == 32)
                    | ((labelBits ^ 0x180) > 256 && $composer.changed(label) || (dirtyAfterDefaults & 0x180) == 256);
            Object rememberedGateEffect = $composer.rememberedValue();
            if (gateEffectChanged || rememberedGateEffect == empty) {
                ProGateEffect gateEffect = new ProGateEffect(billingState, proGateActive, kind, label, gateShown, null);
                $composer.updateRememberedValue(gateEffect);
                rememberedGateEffect = gateEffect;
            }
            // Keyed on cta, the gate flag and the BillingState instance; ProGateEffect also
            // receives kind, label and gateShown.
            ComposeRuntime.LaunchedEffect(cta, gateKey, billingState, (Function2) rememberedGateEffect, $composer);
            boolean showNotice;
            // The gate notice shows only while gateShown is true and the offer sheet is hidden, so
            // the two never appear together.
            if ((Boolean) gateShown.getValue() && !(Boolean) sheetVisible.getValue()) {
                showNotice = true;
            } else {
                showNotice = false;
            }
            // Extra inset padding is applied when any of the three notes below is visible. These
            // are the access-not-saved text with a non-null cta, the OCR note for a non-Pro user
            // with loading and enabled true, and the gate notice. Each term mirrors the matching
            // display condition inside the column.
            boolean addInsetPadding = ((Boolean) accessNotSaved.getValue()).booleanValue() && cta != null
                    || loading && enabled && !((Boolean) proState.getValue()).booleanValue()
                            && ((Boolean) ocrNoteVisible.getValue()).booleanValue()
                    || showNotice;
            androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F)
                    .then(addInsetPadding ? LayoutModifiers.insetPadding(modifierCompanion) : modifierCompanion);
            // Lays out a top-aligned, start-aligned column by emitting a layout node directly. The
            // node is created on first insertion and reused afterwards; then its measure policy,
            // composition locals, key hash, deactivation hook and modifier are applied in that
            // order.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                    $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeUpdaters.Constructor;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, measurePolicy, NodeUpdaters.SetMeasurePolicy);
            ComposeRuntime.set($composer, localMap, NodeUpdaters.SetResolvedCompositionLocals);
            ComposeRuntime.set($composer, compositeKeyHash, NodeUpdaters.SetCompositeKeyHash);
            ComposeRuntime.init($composer, NodeUpdaters.ApplyOnDeactivated);
            ComposeRuntime.set($composer, materialized, NodeUpdaters.SetModifier);
            // Conditional content sits in replace groups. Each else branch opens and closes an
            // empty group, so the composer sees a matching group in both cases.
            if ((Boolean) accessNotSaved.getValue() && cta != null) {
                $composer.startReplaceGroup(-2103256063);
                TextKt.Text(UiSupport.stringResource(R.string.billing_access_not_saved, $composer),
                        PaddingKt.padding(modifierCompanion, 12), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 48, 0, 262140);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2103156119);
                $composer.endReplaceGroup();
            }
            if (loading && enabled && !(Boolean) proState.getValue()) {
                $composer.startReplaceGroup(-2103109030);
                // The inner group is opened in both branches and closed by the first
                // endReplaceGroup after the if; the second call closes the outer group.
                if ((Boolean) ocrNoteVisible.getValue()) {
                    $composer.startReplaceGroup(-1314767389);
                    TextKt.Text(UiSupport.stringResource(R.string.pro_offer_ocr_note, $composer),
                            PaddingKt.padding(modifierCompanion, 12), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 48, 0, 262140);
                } else {
                    $composer.startReplaceGroup(-2103012279);
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2103002359);
                $composer.endReplaceGroup();
            }
            // Here both branches open a group, and the single endReplaceGroup after them closes
            // whichever one was opened.
            if (showNotice) {
                $composer.startReplaceGroup(-1314763926);
                ActionBarBoxHolder.Content(0, $composer);
            } else {
                $composer.startReplaceGroup(-2102959703);
            }
            $composer.endReplaceGroup();
            // The node closes here, so the sheet below is emitted outside the column.
            $composer.endNode();
            // The sheet needs sheetVisible, loading and enabled all true, the user not Pro, and no
            // purchase pending or in progress. A purchase that starts while the sheet is open
            // removes the sheet from the composition.
            if ((Boolean) sheetVisible.getValue() && loading && enabled && !(Boolean) proState.getValue()
                    && !(Boolean) purchasePending.getValue() && !(Boolean) purchaseInProgress.getValue()) {
                $composer.startReplaceGroup(1372793364);
                // DismissAction holds sheetVisible and is rebuilt only when that state object
                // changes. The sheet content is built from the document type and the same state.
                boolean sheetChanged = $composer.changed(sheetVisible);
                Object rememberedDismiss = $composer.rememberedValue();
                if (sheetChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(6, sheetVisible);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                ModalBottomSheetKt.ModalBottomSheet((Function0) rememberedDismiss, null, null, 0.0F, false, null, 0L,
                        0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.rememberComposableLambda(-909470852,
                                new SheetContent(8, documentType, sheetVisible), $composer),
                        $composer, 0, 3072, 8190);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1373388223);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
            upsellModel = upsell;
        }
        // A non-null scope means the body read state and may be restarted on its own. The restart
        // holder gets upsellModel rather than the raw upsell argument, together with the original
        // $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PaywallSheetHolder(cta, kind, label, enabled, visible, loading, onBuy,
                    upsellModel, $changed));
        }
    }

    /**
     * Shows an icon and text in a full-width card, padded by Spacing.horizontal at the sides and
     * Spacing.vertical at top and bottom.
     */
    public static final void InfoCard(ImageVector icon, String text, Composer $composer, int $changed) {
        $composer.startRestartGroup(-459126315);
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed | ($composer.changed(text) ? 32 : 16);
        // Skips only when icon (2) and text (16) both report same and bit 0 is clear, which makes
        // the masked value equal 18.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier modifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            float horizontal = Spacing.horizontal;
            float vertical = Spacing.vertical;
            Cards.Card(modifier, new PaddingValues(horizontal, vertical, horizontal, vertical),
                    ComposableLambdas.rememberComposableLambda(663473234, new CardSlotContent(icon, text, 1),
                            $composer),
                    $composer, 438, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CaptionedContent(icon, text, $changed));
        }
    }

    /**
     * Draws a fixed-size placeholder: a box of size 102 centring a surface of size 92 with 24
     * rounded corners, the theme's surfaceVariant color, a 2-wide outline border and lambdaSix as
     * its content.
     */
    public static final void LoadingBox(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1226393411);
        // ORing in 6 fills the modifier slot, so the skip test on bits 0 and 1 depends only on bit
        // 0. With bit 0 clear the masked value is 2, and the body is skipped.
        int $dirty = $changed | 6;
        Modifier resolvedModifier;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The executed path builds its chain from the empty Modifier, and that same value is
            // what the restart holder receives. The incoming modifier is passed on only when the
            // body is skipped.
            resolvedModifier = ModifierCompanion.INSTANCE;
            Modifier boxModifier = SizeKt.size(resolvedModifier, 102);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeUpdaters.Constructor;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, measurePolicy, NodeUpdaters.SetMeasurePolicy);
            ComposeRuntime.set($composer, localMap, NodeUpdaters.SetResolvedCompositionLocals);
            ComposeRuntime.set($composer, compositeKeyHash, NodeUpdaters.SetCompositeKeyHash);
            ComposeRuntime.init($composer, NodeUpdaters.ApplyOnDeactivated);
            ComposeRuntime.set($composer, materialized, NodeUpdaters.SetModifier);
            RoundedCornerShape shape = RoundedCornerShapes.roundedCornerShape(24);
            // surfaceVariant is read from the LocalColorScheme composition local, so the color
            // follows the current theme.
            long color = ((ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme)).surfaceVariant;
            BorderStroke border = BorderStrokeKt.borderStroke(2, Palette.outline);
            // A surface of 92 inside a box of 102 leaves a margin of 5 on each side, and the box's
            // Center alignment places it there.
            SurfaceKt.Surface(SizeKt.size(resolvedModifier, 92), shape, color, 0L, 0, 8, border, lambdaSix, $composer,
                    14376966, 8);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierRestart(resolvedModifier, $changed, 2));
        }
    }

    /**
     * Lays out the paywall from fully resolved values in a Scaffold with a transparent container
     * over the background gradient. It reads no view model itself, so every piece of state comes
     * from the caller.
     */
    public static final void PaywallContent(String offerId, String cta, boolean ctaEnabled, boolean proActive,
            String statusMessage, Function0 onBuy, Function0 onRestore, Function0 onBack, List planOffers,
            boolean lifetimeAvailable, boolean offersReady, Set availablePlans, ProPlan selectedPlan,
            Function1 onSelectPlan, String planNote, String highlightedPlan, String lifetimePrice,
            String lifetimeCtaPrice, Map switchLabels, Composer $composer, int $changed, int $changed1) {
        // cta, onBuy, onRestore and onBack are checked against null before the restart group
        // opens.
        Intrinsics.checkNotNullParameter(cta, "cta");
        Intrinsics.checkNotNullParameter(onBuy, "onBuy");
        Intrinsics.checkNotNullParameter(onRestore, "onRestore");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.startRestartGroup(-893095458);
        // With 19 parameters, the change bits need two words: $dirty holds the first ten slots and
        // $dirty1 the last nine. The composer is asked about a slot only when the caller left it
        // at zero; a 4 or 2 supplied by the caller is kept as it is.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(offerId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(cta) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(ctaEnabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(proActive) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(statusMessage) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changedInstance(onBuy) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(onRestore) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            // planOffers, availablePlans and switchLabels are compared by instance, so a new
            // collection with equal content still counts as changed.
            $dirty |= $composer.changedInstance(planOffers) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(lifetimeAvailable) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changed(offersReady) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changedInstance(availablePlans) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            // selectedPlan is compared by ordinal, with -1 standing for null.
            $dirty1 |= $composer.changed(selectedPlan == null ? -1 : selectedPlan.ordinal()) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.changedInstance(onSelectPlan) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.changed(planNote) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.changed(highlightedPlan) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.changed(lifetimePrice) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer.changed(lifetimeCtaPrice) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer.changedInstance(switchLabels) ? 67108864 : 33554432;
        }
        // Skips only when every slot in both words reports same and bit 0 of $dirty is clear; a
        // change in either word runs the body.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x2492493) != 38347922, $dirty & 1)) {
            Modifier background = BackgroundGradients.background($composer);
            long containerColor = Colors.Transparent;
            // The first slot lambda wraps onBack, and the PaywallBody content lambda receives
            // every other value, in its own argument order.
            ScaffoldKt.Scaffold(background,
                    ComposableLambdas.rememberComposableLambda(863867042, new ProcessLambda(16, onBack), $composer),
                    null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberComposableLambda(-797584659,
                            new PaywallBody(planNote, highlightedPlan, onBuy, ctaEnabled, statusMessage, cta,
                                    lifetimeCtaPrice, onRestore, proActive, onBack, lifetimeAvailable, planOffers,
                                    availablePlans, offersReady, offerId, selectedPlan, onSelectPlan, lifetimePrice,
                                    switchLabels),
                            $composer),
                    $composer, 806879280, 444);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart holder receives every argument plus both original change words.
            endRestartGroup.updateScope(new PaywallContentRestart(offerId, cta, ctaEnabled, proActive, statusMessage,
                    onBuy, onRestore, onBack, planOffers, lifetimeAvailable, offersReady, availablePlans, selectedPlan,
                    onSelectPlan, planNote, highlightedPlan, lifetimePrice, lifetimeCtaPrice, switchLabels, $changed,
                    $changed1));
        }
    }

    /**
     * Entry point for the full paywall. It resolves the view model, collects billing and trial
     * state, picks a plan and CTA text, and then delegates drawing to PaywallContent.
     * highlightedPlan is optional: bit 2 (value 4) of $default marks it as not supplied, and it
     * then becomes null.
     */
    public static final void PaywallScreen(Function0 onBack, PaywallViewModel viewModel, String highlightedPlan,
            Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.startRestartGroup(-816058399);
        // onBack occupies slot bits 1 to 3 and highlightedPlan bits 7 to 9. The viewModel slot is
        // always marked same (0x10), so a different view model argument alone never runs the body.
        int $dirty = $changed | ($composer.changedInstance(onBack) ? 4 : 2);
        int dirtyWithViewModel = $dirty | 0x10;
        int highlightDefault = $default & 4;
        int dirtyAll;
        String highlight;
        if (highlightDefault != 0) {
            // For a defaulted highlightedPlan, 0x190 writes the viewModel same bit plus both
            // highlight bits (0x180). The skip test then treats the highlight as same without
            // asking the composer.
            dirtyAll = $dirty | 0x190;
            highlight = highlightedPlan;
        } else {
            highlight = highlightedPlan;
            dirtyAll = dirtyWithViewModel | ($composer.changed(highlightedPlan) ? 256 : 128);
        }
        PaywallViewModel model;
        // Masked with 0x93 (bit 0 and the three same bits), the value must equal 146 for a skip.
        // For example, a new onBack instance puts 4 in its slot, and the body runs.
        if ($composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            $composer.startDefaults();
            int dirtyAfterDefaults;
            // If bit 0 of $changed is set and defaults are valid, the passed view model and
            // highlight are kept. Otherwise the view model is resolved from the current owner, and
            // a defaulted highlight becomes null.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                model = viewModel;
                dirtyAfterDefaults = dirtyAll & ~0x70;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(owner, $composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                model = (PaywallViewModel) UiSupport.viewModel(
                        Reflection.getOrCreateKotlinClass(PaywallViewModel.class), owner, factory, extras, $composer);
                dirtyAfterDefaults = dirtyAll & ~0x70;
                if (highlightDefault != 0) {
                    highlight = null;
                }
            }
            $composer.endDefaults();
            // The action is remembered once, with no keys, and the same instance is handed to
            // SideEffect on every composition.
            Object rememberedSideEffect = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (rememberedSideEffect == empty) {
                rememberedSideEffect = new SideEffectAction(8);
                $composer.updateRememberedValue(rememberedSideEffect);
            }
            ComposeRuntime.SideEffect((Function0) rememberedSideEffect, $composer);
            StateFlow trialStateFlow = model.trialState;
            BillingManager billing = model.billing;
            // Every billing flow is collected into a State object, and reading their values below
            // ties this composable's recomposition to each of them.
            MutableState trialState = FlowState.collectAsStateWithLifecycle(trialStateFlow, $composer);
            State lifetimeProduct = FlowState.collectAsStateWithLifecycle(billing.lifetimeProduct, $composer);
            State subscriptionProduct = FlowState.collectAsStateWithLifecycle(billing.subscriptionProduct, $composer);
            State offersReady = FlowState.collectAsStateWithLifecycle(billing.offersReady, $composer);
            State lifetimeState = FlowState.collectAsStateWithLifecycle(billing.lifetimeState, $composer);
            State subscriptionState = FlowState.collectAsStateWithLifecycle(billing.subscriptionState, $composer);
            MutableState loadState = FlowState.collectAsStateWithLifecycle(billing.loadState, $composer);
            State purchaseInProgress = FlowState.collectAsStateWithLifecycle(billing.purchaseInProgress, $composer);
            State purchasePending = FlowState.collectAsStateWithLifecycle(billing.purchasePending, $composer);
            State restoring = FlowState.collectAsStateWithLifecycle(billing.restoring, $composer);
            State cachedPro = FlowState.collectAsStateWithLifecycle(billing.cachedPro, $composer);
            // The message is the current BillingMessage turned into text; the access-not-saved
            // string can replace it further down.
            String message = PaywallKt.messageText(
                    (BillingMessage) FlowState.collectAsStateWithLifecycle(billing.message, $composer).getValue(),
                    $composer);
            MutableState accessNotSaved = FlowState.collectAsStateWithLifecycle(billing.accessNotSaved, Boolean.FALSE,
                    $composer);
            State hasSubscription = FlowState.collectAsStateWithLifecycle(billing.hasSubscription, $composer);
            State currentPlan = FlowState.collectAsStateWithLifecycle(billing.currentPlan, $composer);
            MutableState purchaseCompleted = FlowState.collectAsStateWithLifecycle(billing.purchaseCompleted,
                    $composer);
            boolean isTrialPro;
            // Trial Pro means the trial state is both Pro and trial at the same time.
            if (((TrialState) trialState.getValue()).isPro && ((TrialState) trialState.getValue()).isTrial) {
                isTrialPro = true;
            } else {
                isTrialPro = false;
            }
            // startedAsPro is saved with no inputs, so its initializer, PaywallAction(model, 0),
            // runs only when no saved value exists. The result then stays fixed for later
            // compositions, even when the Pro state changes.
            Object[] noInputs = new Object[0];
            boolean modelChanged = $composer.changedInstance(model);
            Object rememberedInitialPro = $composer.rememberedValue();
            if (modelChanged || rememberedInitialPro == empty) {
                rememberedInitialPro = new PaywallAction(model, 0);
                $composer.updateRememberedValue(rememberedInitialPro);
            }
            // The exit effect restarts when Pro, trial Pro, access-not-saved, purchase completed
            // or startedAsPro changes. PaywallExitEffect also gets onBack, and it is rebuilt when
            // the onBack slot reports changed; getClass() on the boxed keys throws if a flow holds
            // null.
            Object[] exitKeys = new Object[5];
            Boolean startedAsProValue = (Boolean) RememberSaveable.rememberSaveable(noInputs,
                    (Function0) rememberedInitialPro, $composer, 0);
            boolean startedAsPro = startedAsProValue;
            exitKeys[0] = ((TrialState) trialState.getValue()).isPro;
            exitKeys[1] = isTrialPro;
            (exitKeys[2] = (Boolean) accessNotSaved.getValue()).getClass();
            Boolean completedKey = (Boolean) (exitKeys[3] = (Boolean) purchaseCompleted.getValue());
            exitKeys[4] = startedAsProValue;
            completedKey.getClass();
            boolean exitChanged = (dirtyAfterDefaults & 0xe) == 4 | ($composer.changed(startedAsPro)
                    | $composer.changed(purchaseCompleted) | $composer.changed(isTrialPro)
                    | $composer.changed(trialState) | $composer.changed(accessNotSaved));
            Object rememberedExitEffect = $composer.rememberedValue();
            if (exitChanged || rememberedExitEffect == empty) {
                PaywallExitEffect exitEffect = new PaywallExitEffect(startedAsPro, isTrialPro, onBack,
                        purchaseCompleted, trialState, accessNotSaved, null);
                $composer.updateRememberedValue(exitEffect);
                rememberedExitEffect = exitEffect;
            }
            ComposeRuntime.LaunchedEffect(exitKeys, (Function2) rememberedExitEffect, $composer);
            // The activity may be null; that is passed to resolveAction as hasActivity.
            Activity activity = (Activity) $composer.consume(ActivityLocals.LocalActivity);
            Context context = (Context) $composer.consume(AndroidLocals.LocalContext);
            // The full plan list is cached per subscription product instance and falls back to the
            // shared empty list when there is no product. shownPlans itself stays empty unless the
            // subscription state is Available, so an unavailable product hides every subscription
            // plan.
            boolean subscriptionChanged = $composer.changed((ProductDetails) subscriptionProduct.getValue());
            Object rememberedPlans = $composer.rememberedValue();
            List shownPlans = EmptyList.INSTANCE;
            if (subscriptionChanged || rememberedPlans == empty) {
                ProductDetails product = (ProductDetails) subscriptionProduct.getValue();
                ArrayList offers;
                if (product != null) {
                    offers = BillingManager.planOffers(product);
                } else {
                    offers = null;
                }
                if (offers == null) {
                    rememberedPlans = shownPlans;
                } else {
                    rememberedPlans = offers;
                }
                $composer.updateRememberedValue(rememberedPlans);
            }
            List allPlans = (List) rememberedPlans;
            ProductState subscriptionValue = (ProductState) subscriptionState.getValue();
            ProductState available = ProductState.Available;
            if (subscriptionValue == available) {
                shownPlans = allPlans;
            }
            // The lifetime offer and its price are cached separately, and both are null without a
            // product. The price is formatted again when the product, the offer or the current
            // locale changes.
            boolean lifetimeChanged = $composer.changed((ProductDetails) lifetimeProduct.getValue());
            Object rememberedLifetimeOffer = $composer.rememberedValue();
            if (lifetimeChanged || rememberedLifetimeOffer == empty) {
                ProductDetails product = (ProductDetails) lifetimeProduct.getValue();
                if (product != null) {
                    rememberedLifetimeOffer = LifetimeOffers.findOffer(product);
                } else {
                    rememberedLifetimeOffer = null;
                }
                $composer.updateRememberedValue(rememberedLifetimeOffer);
            }
            LifetimeOffer lifetimeOffer = (LifetimeOffer) rememberedLifetimeOffer;
            Locale locale = Locales.current($composer);
            boolean priceChanged = $composer.changed((ProductDetails) lifetimeProduct.getValue())
                    | $composer.changed(lifetimeOffer) | $composer.changed(locale);
            Object rememberedPrice = $composer.rememberedValue();
            if (priceChanged || rememberedPrice == empty) {
                ProductDetails product = (ProductDetails) lifetimeProduct.getValue();
                if (product != null) {
                    rememberedPrice = LifetimeOffers.formatPrice(product, lifetimeOffer, locale);
                } else {
                    rememberedPrice = null;
                }
                $composer.updateRememberedValue(rememberedPrice);
            }
            String lifetimePrice = (String) rememberedPrice;
            boolean lifetimeAvailable;
            // Lifetime counts as available only with an Available state and a found offer.
            // hasOffers is then true if lifetime or any shown subscription plan can be offered.
            if ((ProductState) lifetimeState.getValue() == available && lifetimeOffer != null) {
                lifetimeAvailable = true;
            } else {
                lifetimeAvailable = false;
            }
            boolean hasOffers = lifetimeAvailable || !shownPlans.isEmpty();
            // selectPlan's third argument is true only when offers are ready and no plan is
            // available.
            MapBackedSet planSet = PaywallKt.availablePlans((ProductState) lifetimeState.getValue(),
                    (ProductState) subscriptionState.getValue());
            PlanSelection selection = PaywallKt.selectPlan(shownPlans, lifetimeAvailable,
                    (Boolean) offersReady.getValue() && planSet.map.isEmpty(), planSet, $composer);
            ProPlan lifetime = ProPlan.Lifetime;
            ProPlan plan;
            // Users who opened the paywall as pro fall back to the lifetime plan unless they picked one.
            if (startedAsPro) {
                if (!selection.userChosen && lifetimeAvailable) {
                    plan = lifetime;
                } else {
                    plan = selection.plan;
                }
            } else {
                plan = selection.plan;
            }
            // planAvailable tests the final plan, including a lifetime fallback, against the
            // available set's backing map.
            boolean planAvailable = planSet.map.containsKey(plan);
            ProductDetails lifetimeDetails = (ProductDetails) lifetimeProduct.getValue();
            ProductDetails subscriptionDetails = (ProductDetails) subscriptionProduct.getValue();
            // The purchase offer comes from the lifetime product for the lifetime plan and from
            // the subscription product otherwise; for example, Annual reads subscriptionProduct.
            // It is null when that product is null, and it is recomputed when either product or
            // the plan changes.
            boolean lifetimeDetailsChanged = $composer.changed(lifetimeDetails);
            boolean purchaseOfferChanged = $composer.changed(subscriptionDetails) | lifetimeDetailsChanged
                    | $composer.changed(plan.ordinal());
            Object rememberedPurchaseOffer = $composer.rememberedValue();
            if (purchaseOfferChanged || rememberedPurchaseOffer == empty) {
                ProductDetails details;
                if (plan == lifetime) {
                    details = (ProductDetails) lifetimeProduct.getValue();
                } else {
                    details = (ProductDetails) subscriptionProduct.getValue();
                }
                if (details != null) {
                    rememberedPurchaseOffer = BillingManager.purchaseOffer(details, plan);
                } else {
                    rememberedPurchaseOffer = null;
                }
                $composer.updateRememberedValue(rememberedPurchaseOffer);
            }
            PurchaseOffer purchaseOffer = (PurchaseOffer) rememberedPurchaseOffer;
            // A plan is offerable only when a purchase offer exists and either the lifetime plan
            // is available or the plan has an entry in shownPlans. With shownPlans empty, no
            // subscription plan can be offerable.
            boolean planOfferable = false;
            if (purchaseOffer != null) {
                if (plan == lifetime && lifetimeAvailable) {
                    planOfferable = true;
                } else {
                    Iterator iterator = shownPlans.iterator();
                    while (iterator.hasNext()) {
                        if (((PlanOffer) iterator.next()).plan == plan) {
                            planOfferable = true;
                            break;
                        }
                    }
                }
            }
            // offerId is the lifetime offer's id, and it is also handed to ctaLabel and
            // PaywallContent when a subscription plan is selected.
            String offerId;
            if (lifetimeOffer != null) {
                offerId = lifetimeOffer.offerId;
            } else {
                offerId = null;
            }
            boolean isPro = ((TrialState) trialState.getValue()).isPro;
            boolean hasActivity = activity != null;
            // The last argument is true when PlanSwitches finds a switch mode from the current
            // plan to the chosen one.
            PurchaseActionState actionState = PaywallKt.resolveAction(isPro, isTrialPro, hasActivity,
                    (LoadState) loadState.getValue(), (Boolean) purchaseInProgress.getValue(),
                    (Boolean) purchasePending.getValue(), (Boolean) restoring.getValue(),
                    (Boolean) offersReady.getValue(), planAvailable, planOfferable, hasOffers,
                    (Boolean) hasSubscription.getValue(), plan,
                    PlanSwitches.switchModeFor((ProPlan) currentPlan.getValue(), plan) != null);
            CtaAction action = actionState.action;
            String ctaText;
            // Maps the action's ordinal to the button text. Ordinals 0 and 5 share the
            // checking-purchases text, 7 and 8 share the retry text, 1 picks subscribed or
            // unlocked by hasSubscription, and 9 builds a label for the chosen plan; any other
            // ordinal throws.
            switch (action.ordinal()) {
                case 0:
                case 5:
                    ctaText = StringGroups.stringResource($composer, 1747067188, R.string.billing_checking_purchases,
                            $composer, false);
                    break;
                case 1:
                    $composer.startReplaceGroup(1747073293);
                    ctaText = UiSupport.stringResource(((Boolean) hasSubscription.getValue()).booleanValue()
                            ? R.string.settings_pro_subscribed : R.string.settings_pro_unlocked, $composer);
                    $composer.endReplaceGroup();
                    break;
                case 2:
                    ctaText = StringGroups.stringResource($composer, 1747078893, R.string.billing_pending_cta,
                            $composer, false);
                    break;
                case 3:
                    ctaText = StringGroups.stringResource($composer, 1747081878, R.string.settings_manage_subscription,
                            $composer, false);
                    break;
                case 4:
                    ctaText = StringGroups.stringResource($composer, 1747085595,
                            R.string.billing_verification_required_cta, $composer, false);
                    break;
                case 6:
                    ctaText = StringGroups.stringResource($composer, 1747070293, R.string.upsell_checking_google_play,
                            $composer, false);
                    break;
                case 7:
                case 8:
                    ctaText = StringGroups.stringResource($composer, 1747090162, R.string.upsell_retry_google_play,
                            $composer, false);
                    break;
                case 9:
                    $composer.startReplaceGroup(1747092976);
                    ctaText = PaywallKt.ctaLabel(plan, shownPlans, offerId, $composer);
                    $composer.endReplaceGroup();
                    break;
                default:
                    throw WhenErrors.noBranchMatched(1747064121, $composer, false);
            }
            boolean proActive;
            // True only when the trial state is Pro, the user is not trial Pro, and cachedPro is
            // false.
            if (((TrialState) trialState.getValue()).isPro && !isTrialPro && !(Boolean) cachedPro.getValue()) {
                proActive = true;
            } else {
                proActive = false;
            }
            CtaAction purchaseAction = CtaAction.Purchase;
            // The lifetime price appears in the CTA only for a Purchase of the lifetime plan with
            // a known offer id; Purchase with Monthly, for example, gives null.
            String lifetimeCtaPrice = action == purchaseAction && plan == lifetime && offerId != null
                    ? lifetimePrice : null;
            boolean ctaEnabled = actionState.enabled;
            // An access-not-saved warning replaces whatever billing message was worked out above.
            if ((Boolean) accessNotSaved.getValue()) {
                message = StringGroups.stringResource($composer, 1747111218, R.string.billing_access_not_saved,
                        $composer, false);
            } else {
                $composer.startReplaceGroup(1747112941);
                $composer.endReplaceGroup();
            }
            boolean ready = (Boolean) offersReady.getValue();
            Function1 onSelectPlan = selection.onSelect;
            String planNote;
            // A plan note is produced only when the action is Purchase; any other action passes
            // null.
            if (action == purchaseAction) {
                $composer.startReplaceGroup(-1672504889);
                planNote = PaywallKt.planNote(plan, shownPlans, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1672442331);
                $composer.endReplaceGroup();
                planNote = null;
            }
            Map switchLabels;
            // Switch labels exist only for subscribers. The LinkedHashMap keeps Monthly before
            // Annual, and a target with no switch mode from the current plan gets no entry.
            if ((Boolean) hasSubscription.getValue()) {
                $composer.startReplaceGroup(-1672344743);
                ProPlan current = (ProPlan) currentPlan.getValue();
                switchLabels = new LinkedHashMap<>();
                $composer.startReplaceGroup(-61499862);
                // Label each subscription plan with how switching to it from the current plan takes effect.
                for (ProPlan target : (List<ProPlan>) ComposeUtils.listOf(
                        new ProPlan[]{ProPlan.Monthly, ProPlan.Annual})) {
                    SwitchMode mode = PlanSwitches.switchModeFor(current, target);
                    int mapping;
                    if (mode == null) {
                        mapping = -1;
                    } else {
                        // Mapping 1 selects the switch-now text and 2 the switch-at-renewal text;
                        // any other mapped value throws.
                        mapping = WhenMappings.$SwitchMap$SwitchMode[mode.ordinal()];
                    }
                    String switchLabel;
                    if (mapping != -1) {
                        if (mapping != 1) {
                            if (mapping != 2) {
                                throw WhenErrors.noBranchMatched(-61497528, $composer, false);
                            }
                            switchLabel = StringGroups.stringResource($composer, -61491487,
                                    R.string.upsell_switch_at_renewal, $composer, false);
                        } else {
                            switchLabel = StringGroups.stringResource($composer, -61494662,
                                    R.string.upsell_switch_now, $composer, false);
                        }
                    } else {
                        $composer.startReplaceGroup(-1906168051);
                        $composer.endReplaceGroup();
                        switchLabel = null;
                    }
                    if (switchLabel != null) {
                        switchLabels.put(target, switchLabel);
                    }
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1672268545);
                $composer.endReplaceGroup();
                switchLabels = EmptyMap.INSTANCE;
            }
            // The purchase action is rebuilt whenever the action state, activity, offer, model,
            // plan, plan availability, load state object or context changes.
            boolean buyChanged = $composer.changed(actionState) | $composer.changedInstance(activity)
                    | $composer.changedInstance(purchaseOffer) | $composer.changedInstance(model)
                    | $composer.changed(plan.ordinal()) | $composer.changed(planAvailable)
                    | $composer.changed(loadState) | $composer.changedInstance(context);
            Object rememberedBuy = $composer.rememberedValue();
            if (buyChanged || rememberedBuy == empty) {
                PurchaseAction buy = new PurchaseAction(actionState, activity, model, planAvailable, context,
                        purchaseOffer, plan, loadState);
                $composer.updateRememberedValue(buy);
                rememberedBuy = buy;
            }
            // onBuy and onRestore are remembered, so PaywallContent receives the same instances,
            // and its instance checks report same, until their inputs change.
            Function0 onBuy = (Function0) rememberedBuy;
            boolean restoreChanged = $composer.changedInstance(model);
            Object rememberedRestore = $composer.rememberedValue();
            if (restoreChanged || rememberedRestore == empty) {
                rememberedRestore = new PaywallAction(model, 1);
                $composer.updateRememberedValue(rememberedRestore);
            }
            // Forwards two change slots. Shifting left by 21 moves the onBack slot (bits 1 to 3)
            // to PaywallContent's onBack slot at bits 22 to 24, so a changed value of 4 becomes
            // 8388608. Shifting by 9 moves the highlight slot (bits 7 to 9) to highlightedPlan at
            // bits 16 to 18 of the second word. Every other argument is left at zero for
            // PaywallContent to check itself.
            PaywallContent(offerId, ctaText, ctaEnabled, proActive, message, onBuy, (Function0) rememberedRestore,
                    onBack, shownPlans, lifetimeAvailable, ready, planSet, plan, onSelectPlan, planNote, highlight,
                    lifetimePrice, lifetimeCtaPrice, switchLabels, $composer,
                    dirtyAfterDefaults << 21 & 0x1c00000, dirtyAfterDefaults << 9 & 0x70000);
        } else {
            $composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart holder gets the resolved model and highlight, along with the original
            // $changed and $default, so a restarted call reuses them.
            endRestartGroup.updateScope(new PaywallScreenRestart(onBack, model, highlight, $changed, $default, 27));
        }
    }
}
