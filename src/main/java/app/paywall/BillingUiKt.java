/*
 * Renders paywall-related Compose UI: an upsell strip with an offer dialog under an opened file, a
 * padded label surface, an icon box, the full paywall screen, and the Pro screen that feeds it.
 * showProScreen reads billing and trial state from its view model and derives the plan list,
 * selected plan, purchase action, button text and switch labels. It passes all of them to
 * showPaywall, which forwards them into r7_2.a with a PaywallContent body. showFileUpsell reads
 * the same SubscriptionManager fields to classify the file, decide whether a lifetime-plus-trial
 * offer applies, and drive hint, offer and note effects keyed on the document. Every function here
 * opens a restart group, must open and close its inner groups in a fixed pattern on every run, and
 * registers a restart lambda that replays it with the same arguments.
 */
package app.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import app.util.y_2;

import app.ui.e7_2;
import b1.ea_2;
import b1.pb_2;
import b1.r7_2;
import app.ui.t5_2;
import b1.z1_2;

import c2.v_2;

import app.actions.ActionContents;
import app.actions.StateActions;
import app.batch.ButtonLabelRenderer;
import app.batch.UiContentRenderer;
import app.billing.upsell.ProPlanSelectionState;
import app.billing.upsell.ProPurchaseActionState;
import app.billing.upsell.ProScreenState;
import app.billing.upsell.UpsellComponents;
import app.billing2.AvailabilityState;
import app.billing2.BillingMessage;
import app.billing2.BillingPeriod;
import app.billing2.FileKindSwitchMap;
import app.billing2.LifetimeOfferProjection;
import app.billing2.LifetimeOffers;
import app.billing2.LoadState;
import app.billing2.OfferAction;
import app.billing2.PeriodUnit;
import app.billing2.ProPlan;
import app.billing2.ProPlanPresentation;
import app.billing2.PurchaseOfferFingerprint;
import app.billing2.SubscriptionManager;
import app.billing2.UpsellFileType;
import app.billing2.UpsellHintStore;
import app.branches.BranchErrors;
import app.dialogs.DialogContents;
import app.docx.AppUtils;
import app.document2.FileKind2;
import app.editor.FileIconRenderer;
import app.editor.Motion;
import app.editor.ScreenModifiers;
import app.editor.Spacing;
import app.labels.LabelBoxRestart;
import app.screens.ProScreenDispatcher;
import app.strings.GroupedStrings;
import app.widgets.ComposableRestarts;

import com.android.billingclient.api.ProductDetails;
import com.cynevex.universalfileopener.R;

import database.TrialState;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.z0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import w7.u_2;

import androidx.compose.foundation.layout.PaddingValues;
import y.n2_2;

/**
 * Abstract and holding only static members, so it serves as a container for the composables and
 * prebuilt lambdas below rather than as something to instantiate.
 */
public abstract class BillingUiKt {
    public static final int stable = 0;
    public static final int stableSingletons = 0;
    /**
     * These lambdas are built once when the class loads and reused on every composition instead of
     * being allocated per call; purchaseLambda is the one drawn inside showPaywallIcon.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda billingIconLambda = p1.ComposableLambdas.of(new UiContentRenderer(5), false, 1435415646);
    public static final androidx.compose.runtime.internal.ComposableLambda billingTextLambda = p1.ComposableLambdas.of(new UiContentRenderer(6), false, -639750210);
    public static final androidx.compose.runtime.internal.ComposableLambda upsellLambda = p1.ComposableLambdas.of(new ButtonLabelRenderer(24), false, -1048878758);
    public static final androidx.compose.runtime.internal.ComposableLambda upsellButtonLambda = p1.ComposableLambdas.of(new ButtonLabelRenderer(25), false, -1273863933);
    public static final androidx.compose.runtime.internal.ComposableLambda purchaseLambda = p1.ComposableLambdas.of(new UiContentRenderer(7), false, -1636342370);

    /**
     * documentUri keys the per-document dialog and note flags. fileKind and fileName choose the
     * UpsellFileType. isLoaded, hasText and canOffer gate which messages and effects apply. A null
     * documentUri suppresses the access-not-saved line, and a null fileKind or fileName yields
     * UpsellFileType.Other.
     */
    public static final void showFileUpsell(String documentUri, FileKind2 fileKind, String fileName, boolean isLoaded,
            boolean hasText, boolean canOffer, PaywallViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1354959351);
        // Each argument gets a three-bit slot in dirty. The higher value (4, 32, 256, 2048, 16384,
        // 131072) means composer.changed reported a difference, and the lower one (2, 16, 128,
        // 1024, 8192, 65536) means it did not. fileKind is compared by ordinal, with -1 for null,
        // so two null kinds compare equal. The viewModel slot is always set to 0x80000, so it
        // counts as unchanged.
        int dirty = changed | (composer.changed(documentUri) ? 4 : 2)
                | (composer.changed(fileKind == null ? -1 : fileKind.ordinal()) ? 32 : 16)
                | (composer.changed(fileName) ? 256 : 128) | (composer.changed(isLoaded) ? 2048 : 1024)
                | (composer.changed(hasText) ? 16384 : 8192) | (composer.changed(canOffer) ? 131072 : 65536) | 0x80000;
        PaywallViewModel restartModel;
        // 0x92493 keeps bit 0 plus the low bit of each slot, and the body is skipped only when the
        // result is 0x92492: every argument unchanged and no forced run. For example, if only
        // fileName changed, its slot holds 256 instead of 128, bit 7 drops out, and the masked
        // value becomes 0x92412, so the body runs.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            int flags;
            PaywallViewModel model;
            // With bit 0 of changed set and defaults still valid, the defaults section was already
            // computed on an earlier pass, so it is skipped and the passed viewModel is reused. In
            // every other case the viewModel argument is ignored and the model is looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x380000;
                model = viewModel;
            } else {
                // Without a ViewModelStoreOwner the lookup fails with IllegalStateException.
                // Creation extras come from the owner's default factory when the owner has one,
                // and from e5.a_2.b otherwise.
                ViewModelStoreOwner owner = f5.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = b4.d_2.A(owner, composer);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : e5.a_2.b;
                model = (PaywallViewModel) u_2.x0(y_2.a(PaywallViewModel.class), owner, factory, extras, composer);
                // Both branches clear the viewModel slot (bits 19 to 21) from flags, so flags
                // keeps only the slots of the other arguments.
                flags = dirty & ~0x380000;
            }
            composer.endDefaults();
            int kindBits = flags & 0x70;
            // The category is recomputed only when fileKind's slot reads 32 or fileName's slot
            // reads 256 (both "changed"), or when the remembered slot still equals f1.m_2.a, the
            // marker every remember block here compares against. Otherwise the stored
            // UpsellFileType is reused.
            int kindChanged = (kindBits == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
            Object categorySlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (kindChanged != 0 || categorySlot == empty) {
                int kindIndex;
                if (fileKind == null) {
                    kindIndex = -1;
                } else {
                    // Cases 1 and 2 map to Pdf and Video, and cases 3 and 4 fall through to
                    // extension matching. Any other number, including -1 for a null kind, stays
                    // Other.
                    kindIndex = FileKindSwitchMap.$SwitchMap$app$document3$FileKind2[fileKind.ordinal()];
                }
                UpsellFileType resolved;
                if (kindIndex == 1) {
                    resolved = UpsellFileType.Pdf;
                } else if (kindIndex == 2) {
                    resolved = UpsellFileType.Video;
                } else {
                    resolved = UpsellFileType.Other;
                    if (kindIndex == 3 || kindIndex == 4) {
                        // Office documents are told apart by their file extension.
                        String extension;
                        if (fileName != null) {
                            // Lowercasing with Locale.ROOT keeps matching independent of the
                            // device language; for example, "XLSX" becomes "xlsx" and selects
                            // Sheets. A null fileName, or an extension not listed below, leaves
                            // the type as Other.
                            extension = ie.m_2.X1(fileName, '.', "").toLowerCase(Locale.ROOT);
                        } else {
                            extension = null;
                        }
                        if (extension != null) {
                            // Word covers text-document extensions, Slides covers presentation
                            // extensions and Sheets covers spreadsheet extensions. The default
                            // branch keeps Other, so an extension must be added to one of these
                            // lists to change its category.
                            switch (extension) {
                                case "doc":
                                case "dot":
                                case "odt":
                                case "ott":
                                case "docm":
                                case "docx":
                                case "dotm":
                                case "dotx":
                                    resolved = UpsellFileType.Word;
                                    break;
                                case "odp":
                                case "otp":
                                case "pot":
                                case "pps":
                                case "ppt":
                                case "potm":
                                case "potx":
                                case "ppsm":
                                case "ppsx":
                                case "pptm":
                                case "pptx":
                                    resolved = UpsellFileType.Slides;
                                    break;
                                case "ods":
                                case "ots":
                                case "xls":
                                case "xlt":
                                case "xlsb":
                                case "xlsm":
                                case "xlsx":
                                case "xltm":
                                case "xltx":
                                    resolved = UpsellFileType.Sheets;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                categorySlot = resolved;
                // Storing the result lets later recompositions skip the switch until fileKind or
                // fileName changes.
                composer.updateRememberedValue(categorySlot);
            }
            UpsellFileType category = (UpsellFileType) categorySlot;
            UpsellHintStore hintStore = model.hintStore;
            SubscriptionManager billing = model.billing;
            // Each hint or billing field below is read through b4.d_2.s or b4.d_2.u into a State
            // whose value this composition reads. The offer, the OCR note and the dialog all
            // require hintShown's value to be false.
            androidx.compose.runtime.MutableState hintShown = b4.d_2.s(hintStore.hintShown, Boolean.TRUE, composer);
            androidx.compose.runtime.MutableState purchaseState = b4.d_2.u(billing.purchaseState, composer);
            androidx.compose.runtime.MutableState pendingState = b4.d_2.u(billing.purchasePending, composer);
            androidx.compose.runtime.MutableState inProgressState = b4.d_2.u(billing.purchaseInProgress, composer);
            androidx.compose.runtime.State subscriptionProduct = b4.d_2.u(billing.subscriptionProduct, composer);
            androidx.compose.runtime.State lifetimeProduct = b4.d_2.u(billing.lifetimeProduct, composer);
            androidx.compose.runtime.State connected = b4.d_2.u(billing.billingConnected, composer);
            androidx.compose.runtime.State lifetimeAvailability = b4.d_2.u(billing.lifetimeAvailability, composer);
            androidx.compose.runtime.State subscriptionAvailability = b4.d_2.u(billing.subscriptionAvailability, composer);
            // hasLifetimeOffer is true only when a lifetime product exists and
            // LifetimeOffers.project returns non-null for it. It is recomputed only when the
            // lifetime ProductDetails compares as changed.
            boolean lifetimeChanged = composer.changed((ProductDetails) lifetimeProduct.getValue());
            Object lifetimeSlot = composer.rememberedValue();
            if (lifetimeChanged || lifetimeSlot == empty) {
                ProductDetails value = (ProductDetails) lifetimeProduct.getValue();
                lifetimeSlot = (value != null ? LifetimeOffers.project(value) : null) != null;
                composer.updateRememberedValue(lifetimeSlot);
            }
            boolean hasLifetimeOffer = (Boolean) lifetimeSlot;
            Boolean initial = Boolean.FALSE;
            androidx.compose.runtime.State accessNotSaved = b4.d_2.s(billing.accessNotSaved, initial, composer);
            // uriBits == 4 means documentUri changed, so both flag holders are rebuilt from FALSE.
            // A flag left true for one document therefore does not carry over to the next.
            int uriBits = flags & 0xe;
            Object offerSlot = composer.rememberedValue();
            if (uriBits == 4 || offerSlot == empty) {
                offerSlot = t_2.F(initial);
                composer.updateRememberedValue(offerSlot);
            }
            androidx.compose.runtime.MutableState offerDialogVisible = (androidx.compose.runtime.MutableState) offerSlot;
            Object noteSlot = composer.rememberedValue();
            if (uriBits == 4 || noteSlot == empty) {
                noteSlot = t_2.F(initial);
                composer.updateRememberedValue(noteSlot);
            }
            androidx.compose.runtime.MutableState ocrNoteVisible = (androidx.compose.runtime.MutableState) noteSlot;
            boolean productChanged = composer.changed((ProductDetails) subscriptionProduct.getValue());
            Object trialSlot = composer.rememberedValue();
            if (productChanged || trialSlot == empty) {
                ProductDetails value = (ProductDetails) subscriptionProduct.getValue();
                // A subscription offer with a 14-day free trial.
                boolean foundTrial = false;
                if (value != null) {
                    // Any single matching plan is enough, and the match relies on
                    // BillingPeriod.equals against 14 days. A product whose only trial is 7 days,
                    // or a null subscription product, leaves foundTrial false.
                    ArrayList plans = SubscriptionManager.buildPlanPrices(value);
                    for (Object plan : plans) {
                        if (Objects.equals(((ProPlanPresentation) plan).trialPeriod, new BillingPeriod(14, PeriodUnit.Day))) {
                            foundTrial = true;
                            break;
                        }
                    }
                }
                trialSlot = foundTrial;
                composer.updateRememberedValue(trialSlot);
            }
            boolean hasTrial = (Boolean) trialSlot;
            boolean showOffer;
            // The offer needs five conditions together: billing connected, a lifetime projection,
            // a 14-day trial plan, and both lifetime and subscription availability equal to
            // Available. Any other availability value keeps showOffer false.
            if ((Boolean) connected.getValue() && hasLifetimeOffer && hasTrial) {
                AvailabilityState lifetimeStatus = (AvailabilityState) lifetimeAvailability.getValue();
                AvailabilityState available = AvailabilityState.Available;
                if (lifetimeStatus == available && (AvailabilityState) subscriptionAvailability.getValue() == available) {
                    showOffer = true;
                } else {
                    showOffer = false;
                }
            } else {
                showOffer = false;
            }
            Boolean hintValue = ((Boolean) hintShown.getValue()).booleanValue();
            int loadedBits = flags & 0x1c00;
            // The hint effect is rebuilt when isLoaded changed (slot value 2048), when a different
            // hintShown state object is in place, or when the model instance differs. It is then
            // passed to t_2.h with documentUri, isLoaded and the current hint value.
            boolean hintEffectChanged = loadedBits == 2048 | composer.changed(hintShown) | composer.changedInstance(model);
            Object hintEffect = composer.rememberedValue();
            if (hintEffectChanged || hintEffect == empty) {
                hintEffect = new e7_2(hintShown, model, isLoaded, null, 2);
                composer.updateRememberedValue(hintEffect);
            }
            t_2.h(documentUri, isLoaded, hintValue, (kotlin.jvm.functions.Function2) hintEffect, composer);
            int canOfferBits = flags & 0x70000;
            // FileUpsellEffects captures isLoaded, canOffer and the model, so it is replaced when
            // isLoaded (2048) or canOffer (131072) changed, or when a different model instance
            // arrives.
            boolean offerEffectChanged = loadedBits == 2048 | canOfferBits == 131072 | composer.changedInstance(model);
            Object offerEffect = composer.rememberedValue();
            if (offerEffectChanged || offerEffect == empty) {
                offerEffect = new FileUpsellEffects(isLoaded, canOffer, model, null, 0);
                composer.updateRememberedValue(offerEffect);
            }
            t_2.i(isLoaded, canOffer, (kotlin.jvm.functions.Function2) offerEffect, composer);
            // offerKeys lists every value the offer-dialog effect depends on, including the
            // category, showOffer and the current purchase values, and is passed to t_2.j together
            // with the effect.
            Object[] offerKeys = new Object[] {documentUri, category, isLoaded, canOffer, (Boolean) hintShown.getValue(),
                    purchaseState.getValue(), (Boolean) pendingState.getValue(), (Boolean) inProgressState.getValue(),
                    showOffer};
            // The effect lambda is rebuilt when one of the State objects it holds is a different
            // object, not when their values change; changes in those values reach t_2.j through
            // offerKeys instead.
            boolean offerStateChanged = loadedBits == 2048 | canOfferBits == 131072 | composer.changed(hintShown)
                    | composer.changed(pendingState) | composer.changed(inProgressState) | composer.changed(purchaseState)
                    | composer.changedInstance(model) | composer.changed(showOffer) | composer.changed(offerDialogVisible);
            Object offerStateEffect = composer.rememberedValue();
            if (offerStateChanged || offerStateEffect == empty) {
                offerStateEffect = new OfferDialogEffect(isLoaded, canOffer, hintShown, pendingState, inProgressState,
                        purchaseState, model, showOffer, offerDialogVisible, null);
                composer.updateRememberedValue(offerStateEffect);
            }
            t_2.j(offerKeys, (kotlin.jvm.functions.Function2) offerStateEffect, composer);
            // The note effect also takes fileKind, so kindBits == 32 joins the rebuild check even
            // though fileKind is not in noteKeys. hasText is tracked through the 0xe000 slot
            // reading 16384.
            Object[] noteKeys = new Object[] {documentUri, hasText, isLoaded, (Boolean) hintShown.getValue()};
            boolean noteChanged = kindBits == 32 | (loadedBits == 2048 | (flags & 0xe000) == 16384
                    | composer.changed(hintShown) | composer.changed(ocrNoteVisible) | composer.changedInstance(model));
            Object noteEffect = composer.rememberedValue();
            if (noteChanged || noteEffect == empty) {
                noteEffect = new OcrNoteEffect(isLoaded, hasText, hintShown, model, fileKind, ocrNoteVisible, null);
                composer.updateRememberedValue(noteEffect);
            }
            // The restart lambda must capture the model actually used, which may be the one looked
            // up above rather than the viewModel argument.
            restartModel = model;
            t_2.j(noteKeys, (kotlin.jvm.functions.Function2) noteEffect, composer);
            // inset is 1 exactly when at least one of the two message lines below will be drawn.
            // One is the access-not-saved line (flag set and a document present); the other is the
            // OCR note (offerable, loaded, hint not shown, note visible). Java binds && tighter
            // than ||, so each half is its own condition.
            int inset = ((Boolean) accessNotSaved.getValue()).booleanValue() && documentUri != null || canOffer && isLoaded
                    && !((Boolean) hintShown.getValue()).booleanValue() && ((Boolean) ocrNoteVisible.getValue()).booleanValue()
                    ? 1 : 0;
            androidx.compose.ui.Modifier.Companion base = v1.o_2.h;
            // n2_2.e(base, 1.0F) is always applied, and y.c_2.n(base) is appended only when inset
            // is set. Chaining the Modifier companion itself returns the modifier unchanged.
            androidx.compose.ui.Modifier modifier = n2_2.e(base, 1.0F).then(inset != 0 ? y.c_2.n(base) : base);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // getInserting is true on the first composition of this node, so the node is created
            // then and only reused on later passes. The measure policy, composition locals, key
            // hash and materialized modifier are each passed to t_2.R afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.R(composer, measurePolicy, v2.h_2.f);
            t_2.R(composer, locals, v2.h_2.e);
            t_2.R(composer, keyHash, v2.h_2.g);
            t_2.N(composer, v2.h_2.h);
            t_2.R(composer, materialized, v2.h_2.d);
            // Both branches open a replace group with a distinct key, even when a branch draws
            // nothing. This keeps one group per branch point in the slot table whichever way the
            // condition goes.
            if ((Boolean) accessNotSaved.getValue() && documentUri != null) {
                composer.startReplaceGroup(1277226125);
                // The access-not-saved text is drawn with y.x1_2.w(base, 12) as its modifier, and
                // the OCR note below uses the same call.
                pb_2.b(b4.d_2.k0(R.string.billing_access_not_saved, composer), y.x1_2.w(base, 12), 0L, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1277326069);
                composer.endReplaceGroup();
            }
            if (canOffer && isLoaded && !(Boolean) hintShown.getValue()) {
                composer.startReplaceGroup(1277373158);
                // The inner group (key -1759908905 or 1277469909) is closed by the first
                // endReplaceGroup below, and the outer 1277373158 group by the second. Both pairs
                // must stay matched if these branches are edited.
                if ((Boolean) ocrNoteVisible.getValue()) {
                    composer.startReplaceGroup(-1759908905);
                    pb_2.b(b4.d_2.k0(R.string.pro_offer_ocr_note, composer), y.x1_2.w(base, 12), 0L, null, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                } else {
                    composer.startReplaceGroup(1277469909);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1277479829);
                composer.endReplaceGroup();
            }
            // The node closes before the dialog, so the dialog is emitted as a sibling of the
            // column, not one of its children.
            composer.endNode();
            // Besides its flag, the dialog needs the same offer gates, and it is hidden while a
            // purchase is pending or in progress. When inProgress turns true the dialog
            // disappears, but this code leaves offerDialogVisible set.
            if ((Boolean) offerDialogVisible.getValue() && canOffer && isLoaded && !(Boolean) hintShown.getValue()
                    && !(Boolean) pendingState.getValue() && !(Boolean) inProgressState.getValue()) {
                composer.startReplaceGroup(1494756928);
                boolean dialogChanged = composer.changed(offerDialogVisible);
                Object onDismiss = composer.rememberedValue();
                if (dialogChanged || onDismiss == empty) {
                    // The dismiss action is kept across recompositions and rebuilt only when a
                    // different offerDialogVisible holder is in place, such as after documentUri
                    // changed.
                    onDismiss = new StateActions(10, offerDialogVisible);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dialog body is DialogContents built from the category resolved above and the
                // same visibility holder, so the body and the dismiss action act on one flag.
                t5_2.a((kotlin.jvm.functions.Function0) onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        p1.l_2.d(-1555053008, new DialogContents(12, category, offerDialogVisible), composer), composer, 0,
                        8190);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1495351787);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            restartModel = viewModel;
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the scope replays showFileUpsell with the same arguments, the model actually used, and
        // the original changed word.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileUpsellRestart(documentUri, fileKind, fileName, isLoaded, hasText, canOffer, restartModel,
                    changed));
        }
    }

    /**
     * Draws a surface whose body is ArrowHead(image, description, 0). The four padding values
     * passed alternate Spacing.cardHorizontal and Spacing.cardVertical.
     */
    public static final void showLabelBox(androidx.compose.ui.graphics.vector.ImageVector image, String description, Composer composer, int changed) {
        composer.startRestartGroup(-459126315);
        int dirty = (composer.changed(image) ? 4 : 2) | changed | (composer.changed(description) ? 32 : 16);
        // 0x13 keeps bit 0 plus the low bits of the image (2) and description (16) slots. The body
        // is skipped only when the result is 18: both arguments unchanged and no forced run.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = n2_2.e(v1.o_2.h, 1.0F);
            float horizontal = Spacing.cardHorizontal;
            float vertical = Spacing.cardVertical;
            FileIconRenderer.drawSurface(modifier, new y.g2_2(horizontal, vertical, horizontal, vertical),
                    p1.l_2.d(663473234, new ArrowHead(image, description, 0), composer), composer, 390, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelBoxRestart(image, description, changed));
        }
    }

    /**
     * Places purchaseLambda inside ea_2.a, whose modifier uses n2_2.o with 92, inside an outer box
     * whose modifier uses n2_2.o with 102 and whose measure policy is built with center alignment.
     */
    public static final void showPaywallIcon(int changed, Composer composer, androidx.compose.ui.Modifier modifier) {
        composer.startRestartGroup(-1226393411);
        // OR-ing 6 fills the modifier slot, so (dirty & 3) reduces to 2 plus bit 0 of changed. The
        // argument check is therefore true only on a forced run, and otherwise shouldExecute
        // decides from the composer's own state.
        int dirty = changed | 6;
        androidx.compose.ui.Modifier usedModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            usedModifier = v1.o_2.h;
            androidx.compose.ui.Modifier boxModifier = n2_2.o(usedModifier, 102);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, boxModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.R(composer, measurePolicy, v2.h_2.f);
            t_2.R(composer, locals, v2.h_2.e);
            t_2.R(composer, keyHash, v2.h_2.g);
            t_2.N(composer, v2.h_2.h);
            t_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(24);
            // consume reads the current value of the b1.b2_2.a composition local, and field p of
            // that value becomes the inner element's color.
            long color = ((z1_2) composer.consume(b1.b2_2.a)).p;
            androidx.compose.foundation.BorderStroke animation = q.o_2.a(2, Motion.easing);
            ea_2.a(n2_2.o(usedModifier, 92), shape, color, 0L, 0, 8, animation, purchaseLambda, composer, 12804102, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart replays with usedModifier, the value chosen in whichever branch ran
            // above.
            scope.updateScope(new ComposableRestarts(usedModifier, changed, 1));
        }
    }

    /**
     * All values and callbacks come from the caller; in this file that is showProScreen. They are
     * forwarded into r7_2.a and PaywallContent without any change, and this function's own logic
     * is only the change tracking that lets Compose skip the screen. The 19 value arguments are
     * split across two flag words: changed covers the first ten and changed1 the remaining nine.
     */
    public static final void showPaywall(String price, String cta, boolean ctaEnabled, boolean restoreEnabled,
            String message, kotlin.jvm.functions.Function0 onBuy, kotlin.jvm.functions.Function0 onRestore, kotlin.jvm.functions.Function0 onBack, List plans, boolean lifetimeAvailable,
            boolean billingConnected, Set offeredPlans, ProPlan selectedPlan, kotlin.jvm.functions.Function1 onSelectPlan, String ctaSubtitle,
            String entryPoint, String lifetimePrice, String lifetimeCtaPrice, Map switchLabels, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(-893095458);
        int dirty;
        // A slot the caller already filled is trusted as is; composer.changed runs only for slots
        // the caller left at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(price) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(cta) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(ctaEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(restoreEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(message) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // Callbacks and collections go through changedInstance, so a new object with equal
            // contents still counts as changed. The plans list and onBuy from showProScreen come
            // from remembered slots, so they compare equal while their keys hold.
            dirty |= composer.changedInstance(onBuy) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onRestore) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(plans) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(lifetimeAvailable) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(billingConnected) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(offeredPlans) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // selectedPlan is compared by ordinal, with -1 for null.
            dirty1 |= composer.changed(selectedPlan == null ? -1 : selectedPlan.ordinal()) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onSelectPlan) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(ctaSubtitle) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(entryPoint) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(lifetimePrice) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(lifetimeCtaPrice) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(switchLabels) ? 67108864 : 33554432;
        }
        // Both words must show every slot unchanged (0x12492492 for changed, 0x2492492 for
        // changed1) with bit 0 clear for the screen to be skipped. Any single changed argument
        // reruns the whole layout.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = ScreenModifiers.screen(composer);
            long containerColor = v_2.i;
            // onBack goes both to ActionContents in the first lambda and to PaywallContent in the
            // second, so both act on the same callback.
            r7_2.a(modifier, p1.l_2.d(863867042, new ActionContents(8, onBack), composer), null, null, null, 0,
                    containerColor, 0L, null,
                    p1.l_2.d(-797584659,
                    new PaywallContent(entryPoint, ctaSubtitle, onBuy, ctaEnabled, message, onRestore, restoreEnabled,
                            onBack, lifetimeAvailable, plans, offeredPlans, billingConnected, price, selectedPlan,
                            onSelectPlan, lifetimePrice, switchLabels, cta, lifetimeCtaPrice), composer), composer,
                    806879280, 444);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps both original flag words, so a replay builds dirty and
            // dirty1 the same way.
            scope.updateScope(new PaywallRestart(price, cta, ctaEnabled, restoreEnabled, message, onBuy, onRestore, onBack, plans,
                    lifetimeAvailable, billingConnected, offeredPlans, selectedPlan, onSelectPlan, ctaSubtitle, entryPoint,
                    lifetimePrice, lifetimeCtaPrice, switchLabels, changed, changed1));
        }
    }

    /**
     * Reads billing and trial state from PaywallViewModel2 and derives everything showPaywall
     * needs. Bit 4 of defaults means entryPoint was omitted; entry then becomes null whenever the
     * defaults are computed. onBack goes both to the access effect and to showPaywall.
     */
    public static final void showProScreen(kotlin.jvm.functions.Function0 onBack, PaywallViewModel2 viewModel, String entryPoint,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-816058399);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        // withModel marks the viewModel slot (0x10) unchanged. With a defaulted entryPoint, 0x190
        // marks the viewModel slot unchanged and sets both bits 7 and 8 of the entryPoint slot, so
        // that slot never counts as changed.
        int withModel = dirty | 0x10;
        int entryDefault = defaults & 4;
        int flags;
        String entry;
        if (entryDefault != 0) {
            flags = dirty | 0x190;
            entry = entryPoint;
        } else {
            entry = entryPoint;
            flags = withModel | (composer.changed(entryPoint) ? 256 : 128);
        }
        PaywallViewModel2 model;
        // 0x93 takes bit 0 plus the low bits of the onBack (2), viewModel (16) and entryPoint
        // (128) slots. A result of 146 (0x92) means all three are unchanged and no run was forced.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            composer.startDefaults();
            int dirtyFlags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
                dirtyFlags = flags & ~0x70;
            } else {
                ViewModelStoreOwner owner = f5.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = b4.d_2.A(owner, composer);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : e5.a_2.b;
                model = (PaywallViewModel2) u_2.x0(y_2.a(PaywallViewModel2.class), owner, factory, extras, composer);
                dirtyFlags = flags & ~0x70;
                // A defaulted entryPoint becomes null only on this branch; on the branch above,
                // entry keeps whatever value was passed.
                if (entryDefault != 0) {
                    entry = null;
                }
            }
            composer.endDefaults();
            // Every billing value the screen uses is read here, before any decision below depends
            // on it.
            SubscriptionManager billing = model.billing;
            androidx.compose.runtime.MutableState trial = b4.d_2.u(model.trialStatus, composer);
            androidx.compose.runtime.State lifetimeProduct = b4.d_2.u(billing.lifetimeProduct, composer);
            androidx.compose.runtime.State subscriptionProduct = b4.d_2.u(billing.subscriptionProduct, composer);
            androidx.compose.runtime.State connected = b4.d_2.u(billing.billingConnected, composer);
            androidx.compose.runtime.State lifetimeAvailability = b4.d_2.u(billing.lifetimeAvailability, composer);
            androidx.compose.runtime.State subscriptionAvailability = b4.d_2.u(billing.subscriptionAvailability, composer);
            androidx.compose.runtime.MutableState purchaseState = b4.d_2.u(billing.purchaseState, composer);
            androidx.compose.runtime.State inProgress = b4.d_2.u(billing.purchaseInProgress, composer);
            androidx.compose.runtime.State pending = b4.d_2.u(billing.purchasePending, composer);
            androidx.compose.runtime.State verification = b4.d_2.u(billing.verificationRequired, composer);
            androidx.compose.runtime.State restoring = b4.d_2.u(billing.restoring, composer);
            // message starts from the billing message mapped through UpsellComponents.messageText,
            // and is replaced further down when access was not saved.
            String message = UpsellComponents.messageText(
                    (BillingMessage) b4.d_2.u(billing.billingMessage, composer).getValue(), composer);
            androidx.compose.runtime.MutableState accessNotSaved = b4.d_2.s(billing.accessNotSaved, Boolean.FALSE, composer);
            androidx.compose.runtime.State subscribed = b4.d_2.u(billing.hasSubscription, composer);
            androidx.compose.runtime.State activePlan = b4.d_2.u(billing.activePlan, composer);
            androidx.compose.runtime.MutableState accessConfirmed = b4.d_2.u(billing.accessConfirmed, composer);
            boolean hasPro;
            // hasPro requires the trial state to be loaded as well as isPro. An unloaded state
            // reads as not Pro even if its isPro flag is set.
            if (((TrialState) trial.getValue()).loaded && ((TrialState) trial.getValue()).isPro) {
                hasPro = true;
            } else {
                hasPro = false;
            }
            Object[] noKeys = new Object[0];
            boolean modelChanged = composer.changedInstance(model);
            Object accessCheck = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (modelChanged || accessCheck == empty) {
                // accessCheck captures the model and is rebuilt only when a different model
                // instance arrives.
                accessCheck = new ProScreenActions(model, 0);
                composer.updateRememberedValue(accessCheck);
            }
            Object[] accessKeys = new Object[5];
            // Whether Pro access was already granted when the screen was first shown; survives recreation.
            Boolean hadAccess = (Boolean) s1.j_2.f(noKeys, (kotlin.jvm.functions.Function0) accessCheck, composer, 0);
            boolean hadProAccess = hadAccess;
            accessKeys[0] = ((TrialState) trial.getValue()).loaded;
            accessKeys[1] = hasPro;
            accessKeys[2] = (Boolean) accessNotSaved.getValue();
            accessKeys[3] = (Boolean) accessConfirmed.getValue();
            accessKeys[4] = hadAccess;
            // The access effect is rebuilt when onBack changed (slot value 4), when hadProAccess
            // or hasPro differ, or when one of the three State objects it holds differs. The
            // values it reacts to are the five entries of accessKeys.
            boolean accessChanged = (dirtyFlags & 0xe) == 4 | (composer.changed(hadProAccess) | composer.changed(accessConfirmed)
                    | composer.changed(hasPro) | composer.changed(trial) | composer.changed(accessNotSaved));
            Object accessEffect = composer.rememberedValue();
            if (accessChanged || accessEffect == empty) {
                accessEffect = new ProScreenAccessEffect(hadProAccess, hasPro, onBack, accessConfirmed, trial,
                        accessNotSaved, null);
                composer.updateRememberedValue(accessEffect);
            }
            t_2.j(accessKeys, (kotlin.jvm.functions.Function2) accessEffect, composer);
            // activity is null when the composition local holds none; hasActivity passes that fact
            // to resolvePurchaseAction.
            Activity activity = (Activity) composer.consume(d.n_2.a);
            Context context = (Context) composer.consume(w2.m0_2.b);
            boolean subscriptionChanged = composer.changed((ProductDetails) subscriptionProduct.getValue());
            Object planSlot = composer.rememberedValue();
            // ld.v_2.h is the fallback list. It is stored when no subscription product is loaded,
            // and plans keeps it whenever subscription availability is anything but Available,
            // even when built plans exist.
            List plans = ld.v_2.h;
            if (subscriptionChanged || planSlot == empty) {
                ProductDetails value = (ProductDetails) subscriptionProduct.getValue();
                ArrayList built;
                if (value != null) {
                    built = SubscriptionManager.buildPlanPrices(value);
                } else {
                    built = null;
                }
                if (built == null) {
                    planSlot = plans;
                } else {
                    planSlot = built;
                }
                composer.updateRememberedValue(planSlot);
            }
            List builtPlans = (List) planSlot;
            AvailabilityState subscriptionStatus = (AvailabilityState) subscriptionAvailability.getValue();
            AvailabilityState available = AvailabilityState.Available;
            if (subscriptionStatus == available) {
                plans = builtPlans;
            }
            boolean lifetimeChanged = composer.changed((ProductDetails) lifetimeProduct.getValue());
            Object lifetimeSlot = composer.rememberedValue();
            if (lifetimeChanged || lifetimeSlot == empty) {
                ProductDetails value = (ProductDetails) lifetimeProduct.getValue();
                if (value != null) {
                    lifetimeSlot = LifetimeOffers.project(value);
                } else {
                    lifetimeSlot = null;
                }
                composer.updateRememberedValue(lifetimeSlot);
            }
            LifetimeOfferProjection lifetimeOffer = (LifetimeOfferProjection) lifetimeSlot;
            // Price formatting uses the first configured locale, and priceChanged includes that
            // locale, so a language change reformats lifetimePrice on the next composition.
            Locale locale = ((Configuration) composer.consume(w2.m0_2.a)).getLocales().get(0);
            boolean priceChanged = composer.changed((ProductDetails) lifetimeProduct.getValue()) | composer.changed(lifetimeOffer)
                    | composer.changed(locale);
            Object priceSlot = composer.rememberedValue();
            if (priceChanged || priceSlot == empty) {
                ProductDetails value = (ProductDetails) lifetimeProduct.getValue();
                if (value != null) {
                    priceSlot = LifetimeOffers.formatPrice(value, lifetimeOffer, locale);
                } else {
                    priceSlot = null;
                }
                composer.updateRememberedValue(priceSlot);
            }
            String lifetimePrice = (String) priceSlot;
            boolean lifetimeAvailable;
            // lifetimeAvailable needs both an Available lifetime status and a projection. If a
            // product projects but reports another availability, Lifetime stays off and hasOffers
            // depends on plans alone.
            if ((AvailabilityState) lifetimeAvailability.getValue() == available && lifetimeOffer != null) {
                lifetimeAvailable = true;
            } else {
                lifetimeAvailable = false;
            }
            boolean hasOffers = lifetimeAvailable || !plans.isEmpty();
            // offeredPlans.h is looked up by ProPlan below. Its emptiness, combined with a live
            // billing connection, forms the third argument of rememberPlanSelection.
            md.l_2 offeredPlans = UpsellComponents.availablePlans((AvailabilityState) lifetimeAvailability.getValue(),
                    (AvailabilityState) subscriptionAvailability.getValue());
            ProPlanSelectionState selection = UpsellComponents.rememberPlanSelection(plans, lifetimeAvailable,
                    (Boolean) connected.getValue() && offeredPlans.h.isEmpty(), offeredPlans, composer);
            ProPlan lifetime = ProPlan.Lifetime;
            ProPlan selectedPlan;
            // When Pro access was already present at first show and the user has not chosen a
            // plan, Lifetime is preselected if available. For example, an existing subscriber
            // opening the screen sees Lifetime selected until tapping another plan.
            if (hadProAccess) {
                if (!selection.hasUserSelection && lifetimeAvailable) {
                    selectedPlan = lifetime;
                } else {
                    selectedPlan = selection.selectedPlan;
                }
            } else {
                selectedPlan = selection.selectedPlan;
            }
            // planOffered checks the availability map, while canPurchase below checks the plan
            // list actually shown; both go into resolvePurchaseAction.
            boolean planOffered = offeredPlans.h.containsKey(selectedPlan);
            ProductDetails lifetimeDetails = (ProductDetails) lifetimeProduct.getValue();
            ProductDetails subscriptionDetails = (ProductDetails) subscriptionProduct.getValue();
            boolean lifetimeDetailsChanged = composer.changed(lifetimeDetails);
            boolean offerChanged = composer.changed(subscriptionDetails) | lifetimeDetailsChanged
                    | composer.changed(selectedPlan.ordinal());
            Object offerSlot = composer.rememberedValue();
            // The offer is looked up in the lifetime product for Lifetime, and in the subscription
            // product for every other plan. A missing product gives null, which keeps canPurchase
            // false.
            if (offerChanged || offerSlot == empty) {
                ProductDetails source;
                if (selectedPlan == lifetime) {
                    source = (ProductDetails) lifetimeProduct.getValue();
                } else {
                    source = (ProductDetails) subscriptionProduct.getValue();
                }
                if (source != null) {
                    offerSlot = SubscriptionManager.findPlanOffer(source, selectedPlan);
                } else {
                    offerSlot = null;
                }
                composer.updateRememberedValue(offerSlot);
            }
            PurchaseOfferFingerprint offer = (PurchaseOfferFingerprint) offerSlot;
            // The selected plan can be bought if it has an offer and is actually listed.
            boolean canPurchase = false;
            if (offer != null) {
                if (selectedPlan == lifetime && lifetimeAvailable) {
                    canPurchase = true;
                } else {
                    // A subscription plan must appear in plans. Because plans falls back when
                    // subscription availability is not Available, an Annual offer found in the
                    // product still leaves canPurchase false in that case.
                    for (Object item : plans) {
                        if (((ProPlanPresentation) item).plan == selectedPlan) {
                            canPurchase = true;
                            break;
                        }
                    }
                }
            }
            String price;
            // price is the lifetime projection's price whatever plan is selected. purchaseLabel
            // receives it alongside selectedPlan, and lifetimeCtaPrice below is set only when it
            // is non-null.
            if (lifetimeOffer != null) {
                price = lifetimeOffer.price;
            } else {
                price = null;
            }
            boolean loaded = ((TrialState) trial.getValue()).loaded;
            boolean hasActivity = activity != null;
            // The last argument is true when AppUtils.findBillingTransition finds a transition
            // from the active plan to the selected one. The returned action's state picks the
            // button label, and its enabled flag becomes ctaEnabled.
            ProPurchaseActionState action = UpsellComponents.resolvePurchaseAction(loaded, hasPro, hasActivity,
                    (LoadState) purchaseState.getValue(), (Boolean) inProgress.getValue(), (Boolean) pending.getValue(),
                    (Boolean) verification.getValue(), (Boolean) connected.getValue(), planOffered, canPurchase,
                    hasOffers, (Boolean) subscribed.getValue(), selectedPlan,
                    AppUtils.findBillingTransition((ProPlan) activePlan.getValue(), selectedPlan) != null);
            ProScreenState state = action.state;
            String ctaLabel;
            // The switch runs on the enum ordinal, so reordering or inserting ProScreenState
            // constants changes which label each state gets. Ordinals 0 to 9 are all handled, and
            // any other ordinal throws through BranchErrors.unexpected.
            switch (state.ordinal()) {
                case 0:
                case 5:
                    ctaLabel = GroupedStrings.inGroup(composer, 1747060852, R.string.billing_checking_purchases, composer,
                            false);
                    break;
                case 1:
                    composer.startReplaceGroup(1747066957);
                    // For state 1, subscribers see settings_pro_subscribed and everyone else sees
                    // settings_pro_unlocked.
                    ctaLabel = b4.d_2.k0(((Boolean) subscribed.getValue()).booleanValue() ? R.string.settings_pro_subscribed
                            : R.string.settings_pro_unlocked, composer);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    ctaLabel = GroupedStrings.inGroup(composer, 1747072557, R.string.billing_pending_cta, composer, false);
                    break;
                case 3:
                    ctaLabel = GroupedStrings.inGroup(composer, 1747075542, R.string.settings_manage_subscription, composer,
                            false);
                    break;
                case 4:
                    ctaLabel = GroupedStrings.inGroup(composer, 1747079259, R.string.billing_verification_required_cta,
                            composer, false);
                    break;
                case 6:
                    ctaLabel = GroupedStrings.inGroup(composer, 1747063957, R.string.upsell_checking_google_play, composer,
                            false);
                    break;
                case 7:
                case 8:
                    ctaLabel = GroupedStrings.inGroup(composer, 1747083826, R.string.upsell_retry_google_play, composer,
                            false);
                    break;
                case 9:
                    composer.startReplaceGroup(1747086640);
                    // The purchase label combines the selected plan, the shown plans and the
                    // lifetime price.
                    ctaLabel = UpsellComponents.purchaseLabel(selectedPlan, plans, price, composer);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw BranchErrors.unexpected(1747057785, composer, false);
            }
            boolean restoreEnabled;
            // Restore is enabled only once trial state has loaded, for users without Pro, and not
            // while restoring is true.
            if (((TrialState) trial.getValue()).loaded && !hasPro && !(Boolean) restoring.getValue()) {
                restoreEnabled = true;
            } else {
                restoreEnabled = false;
            }
            ProScreenState purchase = ProScreenState.Purchase;
            // With state Purchase, Lifetime selected and a projected price, lifetimeCtaPrice is
            // the locale-formatted lifetimePrice; in every other case it is null.
            String lifetimeCtaPrice = state == purchase && selectedPlan == lifetime && price != null ? lifetimePrice : null;
            boolean ctaEnabled = action.enabled;
            // An unsaved-access flag replaces whatever billing message was computed above.
            if ((Boolean) accessNotSaved.getValue()) {
                message = GroupedStrings.inGroup(composer, 1747104882, R.string.billing_access_not_saved, composer, false);
            } else {
                composer.startReplaceGroup(1747106605);
                composer.endReplaceGroup();
            }
            boolean billingConnected = (Boolean) connected.getValue();
            kotlin.jvm.functions.Function1 onSelectPlan = selection.onSelect;
            String ctaSubtitle;
            if (state == purchase) {
                composer.startReplaceGroup(-1672701305);
                // The subtitle exists only in the Purchase state, and is derived from the selected
                // plan and the shown plans.
                ctaSubtitle = UpsellComponents.purchaseSubtitle(selectedPlan, plans, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1672638747);
                composer.endReplaceGroup();
                ctaSubtitle = null;
            }
            Map switchLabels;
            // Only subscribers get switch labels. Monthly and Annual each get one when a
            // transition from the active plan exists, and a plan with no transition is left out of
            // the map.
            if ((Boolean) subscribed.getValue()) {
                composer.startReplaceGroup(-1672541159);
                ProPlan currentPlan = (ProPlan) activePlan.getValue();
                // A new LinkedHashMap is built on every composition while subscribed, so
                // showPaywall's changedInstance check sees a new switchLabels each time.
                switchLabels = new LinkedHashMap<>();
                composer.startReplaceGroup(-61499862);
                for (ProPlan plan : (List<ProPlan>) u_2.d0(new ProPlan[] {ProPlan.Monthly, ProPlan.Annual})) {
                    OfferAction transition = AppUtils.findBillingTransition(currentPlan, plan);
                    int transitionIndex;
                    if (transition == null) {
                        transitionIndex = -1;
                    } else {
                        // The switch map is indexed by the OfferAction ordinal. Index 1 yields
                        // upsell_switch_now and 2 yields upsell_switch_at_renewal; any other value
                        // except -1 throws.
                        transitionIndex = ProScreenSwitchMap.$SwitchMap$app$billing$upsell$ProScreenState[transition.ordinal()];
                    }
                    String label;
                    if (transitionIndex != -1) {
                        if (transitionIndex != 1) {
                            if (transitionIndex != 2) {
                                throw BranchErrors.unexpected(-61497528, composer, false);
                            }
                            label = GroupedStrings.inGroup(composer, -61491487, R.string.upsell_switch_at_renewal, composer,
                                    false);
                        } else {
                            label = GroupedStrings.inGroup(composer, -61494662, R.string.upsell_switch_now, composer, false);
                        }
                    } else {
                        composer.startReplaceGroup(-1906168051);
                        composer.endReplaceGroup();
                        label = null;
                    }
                    if (label != null) {
                        switchLabels.put(plan, label);
                    }
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1672464961);
                composer.endReplaceGroup();
                switchLabels = ld.w_2.h;
            }
            // onBuy is rebuilt when the action, activity, offer, model, selected plan,
            // planOffered, purchaseState holder or context changes. A tap therefore acts on the
            // values current at the last recomposition.
            boolean buyChanged = composer.changed(action) | composer.changedInstance(activity) | composer.changedInstance(offer) | composer.changedInstance(model)
                    | composer.changed(selectedPlan.ordinal()) | composer.changed(planOffered) | composer.changed(purchaseState)
                    | composer.changedInstance(context);
            Object buySlot = composer.rememberedValue();
            if (buyChanged || buySlot == empty) {
                buySlot = new PaywallAction(action, activity, model, planOffered, context, offer, selectedPlan,
                        purchaseState);
                composer.updateRememberedValue(buySlot);
            }
            kotlin.jvm.functions.Function0 onBuy = (kotlin.jvm.functions.Function0) buySlot;
            boolean restoreChanged = composer.changedInstance(model);
            Object restoreSlot = composer.rememberedValue();
            if (restoreChanged || restoreSlot == empty) {
                // The restore callback depends only on the model, so it is kept until a different
                // model instance arrives.
                restoreSlot = new ProScreenActions(model, 1);
                composer.updateRememberedValue(restoreSlot);
            }
            // onBack's slot moves from bits 1 to 3 here to bits 22 to 24 of changed (shift 21,
            // mask 0x1c00000). For example, a changed onBack value of 4 becomes 8388608, the
            // changed value showPaywall uses for that slot. entry's slot moves from bits 7 to 9 to
            // bits 16 to 18 of changed1 (shift 9, mask 0x70000). Every other slot stays 0 and is
            // compared inside showPaywall.
            showPaywall(price, ctaLabel, ctaEnabled, restoreEnabled, message, onBuy, (kotlin.jvm.functions.Function0) restoreSlot, onBack, plans,
                    lifetimeAvailable, billingConnected, offeredPlans, selectedPlan, onSelectPlan, ctaSubtitle, entry,
                    lifetimePrice, lifetimeCtaPrice, switchLabels, composer, dirtyFlags << 21 & 0x1c00000,
                    dirtyFlags << 9 & 0x70000);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the resolved model and entry together with the original
            // changed and defaults words, so a replay resolves defaults the same way.
            scope.updateScope(new ProScreenDispatcher(onBack, model, entry, changed, defaults, 12));
        }
    }
}
