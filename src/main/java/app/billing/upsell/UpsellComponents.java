/*
 * Builds the Compose UI and the strings for the Pro upsell dialog and for the cancellation notice
 * prompt. UpsellDialog collects the billing controller's flows from a view model and derives plan
 * presentations, the lifetime offer, failed plans, the saved selection (rememberPlanSelection) and
 * a purchase-flow state (resolvePurchaseFlow). It turns these into labels, a disclosure and a
 * remembered confirm action, and passes them to UpsellDialogBody, which wraps them in a dialog.
 * The text helpers pricePerPeriod, periodSpan, ctaLabel and subscriptionDisclosure map billing
 * periods and offers to plural and format resources. The cancel path runs from CancelNoticePrompt
 * through CancelNoticeDialog to cancelNoticeMessage. Every composable opens a restart group, folds
 * per-parameter change bits, skips when nothing changed and registers a restart lambda with the
 * same arguments; remembered values are read back in call order, so reordering rememberedValue
 * calls changes which cached value each one gets.
 */
package app.billing.upsell;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityLocals;
import app.activity.ResultLauncher;
import app.activity.contract.ResultContract;

import app.billing.dialog.ConfirmButtonContent;
import app.billing.format.PriceFormatter;

import app.billing2.AnnualPlanComparison;
import app.billing2.BillingController;
import app.billing2.BillingMessage;
import app.billing2.BillingPeriod;
import app.billing2.CancelNotice;
import app.billing2.InventoryStatus;
import app.billing2.LifetimeOfferProjection;
import app.billing2.LifetimeOffers;
import app.billing2.LoadState;
import app.billing2.PlanSkus;
import app.billing2.PlanType;
import app.billing2.ProPlanPresentation;
import app.billing2.PurchaseOfferFingerprint;
import app.billing2.UpsellDialogRestart;

import app.compose.actions.BoundAction;
import app.compose.draw.DrawModifiers;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.modifier.Modifiers;
import node.NodeFactory;
import app.compose.node.NodeSetters;
import app.compose.outline.ContractHolder;
import app.compose.outline.GroupedStrings;
import app.compose.refs.MethodReference;
import app.compose.res.ComposeSupport;
import app.compose.restart.TextRestartLambda;
import app.compose.restart.TripleRestartLambda;
import app.compose.runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import app.compose.runtime.Compositions;
import app.compose.runtime.EmptyValue;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.ObservedState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.compose.saveable.Saveables;
import app.compose.selection.Selectables;
import app.compose.semantics.SemanticRole;
import app.compose.semantics.SemanticsModifiers;
import app.compose.shape.RoundedShape;
import app.compose.shape.RoundedShapes;
import app.compose.support.GroupErrors;
import app.compose.support.LaunchAction;
import app.compose.support.RestartLambda;
import app.compose.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierRoot;
import app.compose.window.DialogOptions;

import app.database.ContextAction;
import database.ValueHelpers;

import app.dialog.DialogTextContent;
import app.dialogs.CancelDialogRestart;

import app.foundation.BorderStroke;
import app.foundation.Borders;
import app.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.graphics.ColorValue;
import app.graphics.GraphicsLayers;

import kotlin.Pair;
import app.kotlin.builders.SetBuilder;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.ReadOnlyList;
import app.kotlin.errors.NoBranchError;
import app.kotlin.iter.EntryIterator;
import app.kotlin.misc.CharsAndSets;
import app.kotlin.text.TextFunctions;

import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.Layouts;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.Sizing;
import app.layout.VerticalArrangement;

import app.lifecycle.extras.CreationExtras;
import app.lifecycle.extras.EmptyExtras;
import app.lifecycle.owner.ViewModelOwnerLocals;

import app.opener.DefaultContentLambdas;
import app.opener.InitialValueLambdas;
import app.opener.ModifierLambdas;
import app.opener.TextCase;
import app.opener.UpsellViewModel;

import app.overlay.OverlayRestart;

import app.platform.PlatformLocals;

import app.semantics.DescriptionSetter;

import app.state.SelectionUpdater;

import app.support.ViewModels;

import androidx.compose.ui.text.AnnotatedString;
import app.text.AnnotatedStringBuilder;
import app.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import app.text.concat.Concat3;
import app.text.font.FontWeights;
import app.text.layout.LineMeasurer;
import app.text.slice.Substrings;
import app.text.style.TextAlignment;
import app.text.style.TextDecorations;

import app.theme.Dimens;
import app.theme.ExtensionColors;

import app.ui.AlertDialogs;
import app.ui.ColorPalette;
import app.ui.ColorPaletteLocals;
import app.ui.ContentColorLocals;
import app.ui.Dialogs;
import app.ui.OverlayContent;
import app.ui.PlanOptionsRestart;
import app.ui.ProgressIndicators;
import app.ui.StateLambdas;
import app.ui.SurfaceContent;
import app.ui.Surfaces;
import app.ui.Texts;
import app.ui.TypeScale;
import app.ui.TypeScaleLocals;
import app.ui.restart.TextRestart;
import app.ui.text.AnnotatedTextContent;

import app.util.Reflection;
import app.util.SpreadBuilder;

import com.android.billingclient.api.ProductDetails;
import com.cynevex.universalfileopener.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Every member shown is static, so the class works only as a holder for shared composable lambdas
 * and for helper and composable functions.
 */
public abstract class UpsellComponents {
    public static final int ZeroFlag = 0;
    public static final int InitialFlag;
    /**
     * ExtensionBadge falls back to this lambda when bit 4 of its defaults mask says the content
     * argument was left out.
     */
    public static final ComposableLambda DefaultBadgeContent;
    public static final ComposableLambda ExtraContent;
    public static final ComposableLambda AccessoryContent;

    static {
        InitialFlag = 0;
        // Each lambda wraps a DefaultContentLambdas instance and is registered under a fixed key,
        // so all three are built once when the class loads and shared by every composition.
        DefaultContentLambdas badgeLambda = new DefaultContentLambdas(8);
        DefaultBadgeContent = p1.ComposableLambdas.of(badgeLambda, false, -146056657);
        DefaultContentLambdas extraLambda = new DefaultContentLambdas(9);
        ExtraContent = p1.ComposableLambdas.of(extraLambda, false, -95739440);
        DefaultContentLambdas accessoryLambda = new DefaultContentLambdas(10);
        AccessoryContent = p1.ComposableLambdas.of(accessoryLambda, false, 1078979577);
    }

    /**
     * Picks the plural resource from the unit's ordinal and passes the period count both as the
     * plural quantity and as the second format argument. For example, price "2.99" with a period
     * of count 3 and unit ordinal 1 resolves upsell_price_per_week with quantity 3 and arguments
     * ("2.99", 3).
     */
    public static final String pricePerPeriod(String price, BillingPeriod period, Composer composer) {
        int ordinal = period.unit.ordinal();
        int pluralRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Only unit ordinals 0 to 3 have a resource; any other ordinal throws
                        // rather than choosing a resource for the wrong unit.
                        throw new NoBranchError(0);
                    }
                    pluralRes = R.plurals.upsell_price_per_year;
                } else {
                    pluralRes = R.plurals.upsell_price_per_month;
                }
            } else {
                pluralRes = R.plurals.upsell_price_per_week;
            }
        } else {
            pluralRes = R.plurals.upsell_price_per_day;
        }
        Object[] formatArgs = new Object[2];
        formatArgs[0] = price;
        // The count picks the plural form as well as filling the text, so a count of 1 and a count
        // of 3 can produce differently worded strings.
        int count = period.count;
        formatArgs[1] = count;
        return ComposeSupport.pluralString(pluralRes, count, formatArgs, composer);
    }

    /**
     * Uses the same ordinal mapping as pricePerPeriod but with the span resources and the count as
     * the only argument. Trial lengths and total intro durations go through here; a 7-day trial,
     * for example, is count 7 with unit ordinal 0 and resolves upsell_span_days with quantity 7.
     */
    public static final String periodSpan(BillingPeriod period, Composer composer) {
        int ordinal = period.unit.ordinal();
        int pluralRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoBranchError(0);
                    }
                    pluralRes = R.plurals.upsell_span_years;
                } else {
                    pluralRes = R.plurals.upsell_span_months;
                }
            } else {
                pluralRes = R.plurals.upsell_span_weeks;
            }
        } else {
            pluralRes = R.plurals.upsell_span_days;
        }
        Object[] formatArgs = new Object[1];
        int count = period.count;
        formatArgs[0] = count;
        return ComposeSupport.pluralString(pluralRes, count, formatArgs, composer);
    }

    /**
     * Glues the trailing characters together with word joiners and then looks for a break point
     * before the measured line break where a newline can be inserted.
     */
    public static final String wrapWithSoftBreaks(String candidate, int leadingPrefixLength, LineMeasurer measureLeading) {
        // splitAt is where the joined tail begins, that is, the length minus leadingPrefixLength:
        // 10 − 4 = 6 for a 10-character name with a 4-character tail. A non-positive tail length,
        // or a tail that covers the whole string, leaves splitAt null and the text is measured
        // unchanged.
        Integer splitAt;
        if (leadingPrefixLength > 0) {
            int prefixLength = candidate.length() - leadingPrefixLength;
            splitAt = prefixLength;
            if (prefixLength <= 0) {
                splitAt = null;
            }
        } else {
            splitAt = null;
        }
        if (splitAt != null) {
            int prefixEnd = splitAt;
            // The boundaries come from grapheme clusters, so a joiner is never placed inside a
            // surrogate pair or a combining sequence.
            int[] boundaries = characterBreakOffsets(candidate);
            ArrayList<Integer> unbreakable = new ArrayList<>();
            // Only the boundaries from the tail start onward are kept; consecutive pairs of them
            // delimit the clusters that get glued together.
            for (int boundary : boundaries) {
                if (boundary >= prefixEnd) {
                    unbreakable.add(Integer.valueOf(boundary));
                }
            }
            int length = candidate.length();
            // The capacity allows one extra character per boundary, which covers the joiners;
            // there is always one joiner fewer than there are cluster pairs.
            int capacity = unbreakable.size() + length;
            StringBuilder builder = new StringBuilder(capacity);
            builder.append(candidate, 0, prefixEnd);
            // Trace for "report.pdf" with a tail of 4: the boundaries are 6, 7, 8, 9 and 10, the
            // pairs are (6,7), (7,8), (8,9) and (9,10), and the result is "report" + "." WJ "p" WJ
            // "d" WJ "f". WJ is U+2060 WORD JOINER, which forbids a line break between its
            // neighbours.
            Iterator iterator = ListUtils.zipWithNext(unbreakable).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                Pair range = (Pair) next;
                int start = ((Number) range.getFirst()).intValue();
                int end = ((Number) range.getSecond()).intValue();
                // No joiner goes before the first pair, so the boundary between the head and the
                // tail can still break.
                if (index > 0) {
                    builder.append('\u2060');
                }
                builder.append(candidate, start, end);
                index = nextIndex;
            }
            candidate = builder.toString();
        }
        // The measurer returns whether the text fits and where its first line break falls. A
        // result that does not fit ends with null below; a null break offset means the text fits
        // on one line.
        ProFlowState measured = (ProFlowState) measureLeading.invoke(candidate);
        if (measured.fits) {
            Integer breakOffset = measured.lineBreak;
            if (breakOffset == null) {
                return candidate;
            }
            int breakAt = breakOffset;
            // If the measured break already follows whitespace, '-' or '_', the layout broke at a
            // natural point, so the text is returned unchanged.
            if (breakAt > 0) {
                char before = candidate.charAt(breakAt - 1);
                if (CharsAndSets.isWhitespace(before) || before == '-' || before == '_') {
                    return candidate;
                }
            }
            // The scan starts at the last character and walks back, so the rightmost separator
            // before the break is tried first and the first line stays as long as it can.
            int index = candidate.length() - 1;
            if (index >= 0) {
                while (true) {
                    // previous is taken before index is raised by 2 further down, so that raise
                    // only feeds the comparison and the scan still steps back one character per
                    // pass.
                    int previous = index - 1;
                    if (index < breakAt) {
                        char current = candidate.charAt(index);
                        if (CharsAndSets.isWhitespace(current) || current == '-' || current == '_') {
                            // The newline goes after the separator, so the separator stays at the
                            // end of the first line. For example, "my file.pdf" with a space at
                            // index 2 becomes "my \nfile.pdf".
                            int cut = index + 1;
                            String leading = candidate.substring(0, cut);
                            String withBreak = Concat3.join(leading, "\n",
                                    Substrings.checkedTail(cut, leading, "substring(...)", candidate, "substring(...)"));
                            ProFlowState separableResult = (ProFlowState) measureLeading.invoke(withBreak);
                            if (separableResult.fits) {
                                Integer resultBreak = separableResult.lineBreak;
                                // With the newline at cut (index + 1), the second line starts at
                                // index + 2. The candidate is accepted only when the measurer's
                                // first break falls exactly there, meaning nothing wraps before
                                // the inserted newline.
                                index += 2;
                                if (resultBreak != null && resultBreak.intValue() == index) {
                                    return withBreak;
                                }
                            }
                        }
                    }
                    // When no separator before the break gives an accepted layout, the method
                    // returns null and the caller has to handle the text some other way.
                    if (previous < 0) {
                        return null;
                    }
                    index = previous;
                }
            }
        }
        return null;
    }

    /**
     * Builds the confirm-button label. For Lifetime it is the unlock text, with the price when one
     * is known. For a subscription plan it takes the first presentation for that plan: a trial
     * gives "try free for <span>"; otherwise it subscribes at the intro price when one applies, or
     * at the regular price. A plan with no presentation falls back to the plain unlock label.
     */
    public static final String ctaLabel(PlanType plan, List presentations, String lifetimePrice, Composer composer) {
        composer.startReplaceGroup(-754939400);
        String label;
        if (plan != PlanType.Lifetime) {
            // An empty group keeps this branch's slot layout parallel to the Lifetime branch, so
            // the composer can tell the two apart when the plan changes.
            composer.startReplaceGroup(-1950727958);
            composer.endReplaceGroup();
            Iterator iterator = presentations.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((ProPlanPresentation) candidate).plan != plan);
            // This is the first presentation whose plan matches, or null when the list has none
            // for the plan.
            ProPlanPresentation presentation = (ProPlanPresentation) candidate;
            if (presentation != null) {
                BillingPeriod introPeriod = presentation.introPeriod;
                String introPrice = presentation.introPrice;
                composer.startReplaceGroup(352715931);
                composer.endReplaceGroup();
                BillingPeriod trialPeriod = presentation.trialPeriod;
                String ctaText;
                if (trialPeriod != null) {
                    composer.startReplaceGroup(-1950551723);
                    ctaText = ComposeSupport.formattedString(R.string.billing_cta_try_free,
                            new Object[]{periodSpan(trialPeriod, composer)}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1950452895);
                    String priceText;
                    // The intro price is used only when the price, the period and a positive cycle
                    // count are all present; otherwise the regular price per period is shown.
                    if (introPrice != null && introPeriod != null && presentation.introCycles > 0) {
                        composer.startReplaceGroup(-1950304963);
                        priceText = pricePerPeriod(introPrice, introPeriod, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1950223588);
                        priceText = pricePerPeriod(presentation.price, presentation.period, composer);
                        composer.endReplaceGroup();
                    }
                    ctaText = ComposeSupport.formattedString(R.string.billing_cta_subscribe, new Object[]{priceText},
                            composer);
                    composer.endReplaceGroup();
                }
                // This early return has to close the outer group opened on entry, because it
                // bypasses the final endReplaceGroup.
                composer.endReplaceGroup();
                return ctaText;
            }
            label = GroupedStrings.groupedString(composer, -1950660936, R.string.billing_unlock_cta, composer, false);
        } else {
            composer.startReplaceGroup(-1950766398);
            // A null or blank lifetime price falls back to the label without a price, so the
            // button never shows an empty price slot.
            if (lifetimePrice != null && !TextFunctions.isBlank(lifetimePrice)) {
                composer.startReplaceGroup(2143727010);
                label = ComposeSupport.formattedString(R.string.billing_unlock_cta_price, new Object[]{lifetimePrice},
                        composer);
                composer.endReplaceGroup();
            } else {
                label = GroupedStrings.groupedString(composer, 2143661848, R.string.billing_unlock_cta, composer, false);
            }
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Returns the legal text shown under the purchase button. Lifetime gets only the scope
     * sentence. A subscription plan with no presentation gets null. Otherwise one of four
     * disclosures (trial plus intro, trial, intro, or plain) is built, followed by the
     * reverification notice and the scope sentence.
     */
    public static final String subscriptionDisclosure(PlanType plan, List presentations, Composer composer) {
        composer.startReplaceGroup(1037085298);
        // The scope string is read before the Lifetime check, so it is the whole Lifetime text and
        // the tail of every subscription disclosure.
        String scope = ComposeSupport.string(R.string.upsell_android_scope, composer);
        if (plan == PlanType.Lifetime) {
            composer.endReplaceGroup();
            return scope;
        }
        Iterator iterator = presentations.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((ProPlanPresentation) candidate).plan != plan);
        ProPlanPresentation presentation = (ProPlanPresentation) candidate;
        if (presentation == null) {
            composer.endReplaceGroup();
            // With no presentation for the plan, the caller shows no disclosure at all.
            return null;
        }
        int introCycles = presentation.introCycles;
        String regularPrice = pricePerPeriod(presentation.price, presentation.period, composer);
        BillingPeriod trialPeriod = presentation.trialPeriod;
        String introPrice = presentation.introPrice;
        BillingPeriod introPeriod = presentation.introPeriod;
        int hasIntro;
        // An intro offer counts only with a price, a period and at least one cycle, the same test
        // ctaLabel uses.
        if (introPrice != null && introPeriod != null && introCycles > 0) {
            hasIntro = 1;
        } else {
            hasIntro = 0;
        }
        String disclosure;
        if (trialPeriod != null && hasIntro != 0) {
            composer.startReplaceGroup(206577582);
            String trialSpan = periodSpan(trialPeriod, composer);
            // These null checks repeat what hasIntro already required, so they cannot fail on this
            // path; they only narrow the values for the calls below.
            if (introPrice == null) {
                throw new IllegalStateException("Required value was null.");
            }
            if (introPeriod == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // The intro duration is the period count times the cycle count: a 1-month intro over 3
            // cycles becomes BillingPeriod(3, month), so the span reads in months with quantity 3.
            disclosure = ComposeSupport.formattedString(R.string.upsell_subscription_disclosure_trial_intro,
                    new Object[]{trialSpan, pricePerPeriod(introPrice, introPeriod, composer),
                            periodSpan(new BillingPeriod(introPeriod.count * introCycles, introPeriod.unit), composer),
                            regularPrice},
                    composer);
            composer.endReplaceGroup();
        } else if (trialPeriod != null) {
            composer.startReplaceGroup(206592321);
            disclosure = ComposeSupport.formattedString(R.string.upsell_subscription_disclosure_trial,
                    new Object[]{periodSpan(trialPeriod, composer), regularPrice}, composer);
            composer.endReplaceGroup();
        } else if (hasIntro != 0) {
            composer.startReplaceGroup(206597828);
            if (introPrice == null) {
                throw new IllegalStateException("Required value was null.");
            }
            if (introPeriod == null) {
                throw new IllegalStateException("Required value was null.");
            }
            disclosure = ComposeSupport.formattedString(R.string.upsell_subscription_disclosure_intro,
                    new Object[]{pricePerPeriod(introPrice, introPeriod, composer),
                            periodSpan(new BillingPeriod(introPeriod.count * introCycles, introPeriod.unit), composer),
                            regularPrice},
                    composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(206610900);
            disclosure = ComposeSupport.formattedString(R.string.upsell_subscription_disclosure,
                    new Object[]{regularPrice}, composer);
            composer.endReplaceGroup();
        }
        // The disclosure, the reverification notice and the scope are joined with single spaces
        // into one paragraph.
        String fullText = ValueHelpers.join(disclosure, " ",
                ComposeSupport.string(R.string.upsell_subscription_reverification, composer), " ", scope);
        composer.endReplaceGroup();
        return fullText;
    }

    /**
     * Reduces the billing flags to a single state through a first-match ladder, then decides
     * whether the button's action is enabled for that state. The order of the checks is the
     * priority: for example, a pending purchase wins over manage-subscription, and an inventory
     * failure wins over missing pricing.
     */
    public static final PurchaseFlow resolvePurchaseFlow(boolean entitlementKnown, boolean entitled, boolean canLaunch,
            InventoryStatus purchaseInventoryStatus, boolean pending, boolean verificationRequired,
            boolean manageSubscription, boolean pricingLoaded, boolean planFailed, boolean planPurchasable,
            boolean hasOffers, boolean forcePurchase, PlanType requestedPlan, boolean allowSubscriptionUpgrade) {
        int purchaseOverride;
        // A forced purchase overrides only when Lifetime is requested or a subscription upgrade is
        // allowed. The override skips the Entitled and VerificationRequired states so that the
        // purchase path stays reachable.
        if (forcePurchase && (requestedPlan == PlanType.Lifetime || allowSubscriptionUpgrade)) {
            purchaseOverride = 1;
        } else {
            purchaseOverride = 0;
        }
        PurchaseFlowState state;
        // Until entitlement is known, nothing else is considered. UpsellDialog always passes true
        // here and entitled as false, so from there the ladder starts at the pending check.
        if (!entitlementKnown) {
            state = PurchaseFlowState.CheckingEntitlement;
        } else if (entitled && purchaseOverride == 0) {
            state = PurchaseFlowState.Entitled;
        } else if (pending) {
            state = PurchaseFlowState.Pending;
        } else if (manageSubscription) {
            state = PurchaseFlowState.ManageSubscription;
        } else if (verificationRequired && purchaseOverride == 0) {
            state = PurchaseFlowState.VerificationRequired;
        } else if (purchaseInventoryStatus == InventoryStatus.Failed) {
            state = PurchaseFlowState.RetryInventory;
        } else if (purchaseInventoryStatus != InventoryStatus.Ready) {
            state = PurchaseFlowState.CheckingInventory;
        } else if (!pricingLoaded) {
            state = PurchaseFlowState.CheckingPricing;
        } else {
            state = PurchaseFlowState.RetryPricing;
            // pricingLoaded is already true at this point, so the middle test reduces to
            // hasOffers. Purchase needs a plan that did not fail, at least one offer and a
            // purchasable selection; anything else becomes RetryPricing.
            if (!planFailed && (!pricingLoaded || hasOffers) && planPurchasable) {
                state = PurchaseFlowState.Purchase;
            }
        }
        int ordinal = state.ordinal();
        // The incoming canLaunch is replaced for every state: ordinals 3, 7 and 8 always enable
        // the action, ordinal 9 keeps canLaunch, and every other ordinal disables it.
        if (ordinal != 3 && ordinal != 7 && ordinal != 8) {
            if (ordinal != 9) {
                canLaunch = false;
            }
        } else {
            canLaunch = true;
        }
        return new PurchaseFlow(state, canLaunch);
    }

    /**
     * Remembers one launcher bundle per contract, launcher and context. The result callback is
     * read through updated state, so a new onResult lambda does not rebuild the bundle.
     */
    public static final ContractLauncher rememberContractLauncher(ResultContract contract, Function1 onResult,
            Composer composer, int changed) {
        Context context = (Context) composer.consume(PlatformLocals.context);
        MutableState latestOnResult = ComposeFunctions.rememberUpdatedState(onResult, composer);
        // The mask 0x7e keeps the change bits of the first two parameters (contract and onResult),
        // which are the ones the launcher helper shares.
        ResultLauncher launcher = ComposeSupport.rememberLauncher(contract, onResult, composer, changed & 0x7e);
        // The plain | makes all three changed() calls run on every composition. Each call advances
        // the composer's slot cursor, so short-circuiting with || would shift later reads onto the
        // wrong slots.
        boolean inputsChanged = composer.changed(launcher) | composer.changed(contract) | composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == Compositions.EMPTY) {
            remembered = new ContractLauncher(new LaunchAction(26, launcher), new ContractHolder(21, contract),
                    new ContextAction(context, 1), new StateLambdas(18, latestOnResult));
            composer.updateRememberedValue(remembered);
        }
        return (ContractLauncher) remembered;
    }

    /**
     * Chooses the plan to highlight from a saved choice, the loaded plans and the failed plans,
     * then starts an effect with the outcome and returns the plan together with an onSelect
     * callback built over the saved state.
     */
    public static final PlanList rememberPlanSelection(List plans, boolean lifetimeAvailable, boolean selectionSettled,
            SetBuilder failedPlans, Composer composer) {
        // Two saveable states survive recreation: the saved plan name (a String) and whether the
        // user picked it explicitly (a Boolean). Each initializer is remembered once, so
        // rememberSaveable sees the same lambda object on every pass.
        Object[] savedInputs = new Object[0];
        Object savedInit = composer.rememberedValue();
        Object empty = Compositions.EMPTY;
        if (savedInit == empty) {
            savedInit = new InitialValueLambdas(10);
            composer.updateRememberedValue(savedInit);
        }
        MutableState savedPlanState = (MutableState) Saveables.rememberSaveable(savedInputs, (Function0) savedInit,
                composer, 48);
        Object[] explicitInputs = new Object[0];
        Object explicitInit = composer.rememberedValue();
        if (explicitInit == empty) {
            explicitInit = new InitialValueLambdas(11);
            composer.updateRememberedValue(explicitInit);
        }
        MutableState explicitState = (MutableState) Saveables.rememberSaveable(explicitInputs,
                (Function0) explicitInit, composer, 48);
        String savedName = (String) savedPlanState.getValue();
        boolean explicitSelection = (Boolean) explicitState.getValue();
        // The saved name is matched against every PlanType by name; an unknown or renamed name
        // yields null, as if nothing had been saved.
        ReadOnlyList allPlans = PlanType.allEntries;
        Object firstAvailable = null;
        PlanType savedPlan;
        if (savedName != null) {
            Iterator iterator = allPlans.iterator();
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    if (!((PlanType) candidate).name().equals(savedName)) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                savedPlan = (PlanType) candidate;
                break;
            }
        } else {
            savedPlan = null;
        }
        PlanType plan = PlanType.Lifetime;
        keepSaved: {
            // The saved plan is considered only if the user chose it explicitly or nothing failed.
            // Lifetime is kept when lifetime is available; any other plan is kept when a
            // presentation exists for it.
            if (savedPlan != null && (explicitSelection || failedPlans.isEmpty())) {
                if (savedPlan != plan || !lifetimeAvailable) {
                    checkOffers: {
                        if (!plans.isEmpty()) {
                            Iterator iterator = plans.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break checkOffers;
                                }
                            } while (((ProPlanPresentation) iterator.next()).plan != savedPlan);
                            break keepSaved;
                        }
                    }
                    // A saved plan with no presentation survives only if it is in failedPlans, so
                    // its failure row stays selected; otherwise the saved choice is dropped.
                    if (!failedPlans.contains(savedPlan)) {
                        savedPlan = null;
                    }
                }
            } else {
                savedPlan = null;
            }
        }
        chooseDefault: {
            if (savedPlan == null) {
                // With failures and no usable saved plan, the first failed plan in display order
                // is chosen, so the error row is highlighted. This throws if display order holds
                // none of the failed plans.
                if (!((Collection) failedPlans).isEmpty()) {
                    Iterator iterator = PlanSkus.displayOrder.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        plan = (PlanType) iterator.next();
                    } while (!failedPlans.contains(plan));
                } else {
                    trialCheck: {
                        // Otherwise a Monthly presentation with a free trial is preferred, e.g.
                        // when monthly offers a 7-day trial it is preselected over annual.
                        if (!plans.isEmpty()) {
                            Iterator iterator = plans.iterator();
                            ProPlanPresentation presentation;
                            PlanType presentationPlan;
                            PlanType monthly;
                            do {
                                if (!iterator.hasNext()) {
                                    break trialCheck;
                                }
                                presentation = (ProPlanPresentation) iterator.next();
                                presentationPlan = presentation.plan;
                                monthly = PlanType.Monthly;
                            } while (presentationPlan != monthly || presentation.trialPeriod == null);
                            plan = monthly;
                            break chooseDefault;
                        }
                    }
                    // When lifetime cannot be bought, the first plan in display order other than
                    // Lifetime that has a presentation is chosen; if none exists the plan stays
                    // Lifetime.
                    if (!lifetimeAvailable) {
                        Iterator iterator = PlanSkus.displayOrder.iterator();
                        search: while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            PlanType candidatePlan = (PlanType) candidate;
                            // plan still holds Lifetime at this point, so this comparison skips
                            // the Lifetime entry.
                            if (candidatePlan == plan || plans.isEmpty()) {
                                continue;
                            }
                            Iterator offers = plans.iterator();
                            do {
                                if (!offers.hasNext()) {
                                    continue search;
                                }
                            } while (((ProPlanPresentation) offers.next()).plan != candidatePlan);
                            firstAvailable = candidate;
                            break;
                        }
                        PlanType availablePlan = (PlanType) firstAvailable;
                        if (availablePlan != null) {
                            plan = availablePlan;
                        }
                    }
                }
            } else {
                plan = savedPlan;
            }
        }
        String planName = plan.name();
        // The effect restarts whenever the settled flag, the plans, lifetime availability, the
        // failures or the saved name change.
        Object[] effectKeys = {selectionSettled, plans, lifetimeAvailable, failedPlans,
                (String) savedPlanState.getValue()};
        // As with all changed() calls here, the non-short-circuit | keeps the composer's slot
        // reads aligned.
        boolean effectChanged = composer.changed(selectionSettled) | composer.changedInstance(failedPlans)
                | composer.changed(savedPlanState) | composer.changed(planName) | composer.changed(explicitState);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            // The effect object is rebuilt when the failures, the chosen name or either state
            // object changes, so a restarted effect never works with stale captures.
            effect = new PlanPreferenceSync(0, failedPlans, planName, savedPlanState, explicitState, null,
                    selectionSettled);
            composer.updateRememberedValue(effect);
        }
        ComposeFunctions.launchedEffect(effectKeys, (Function2) effect, composer);
        // This looks up the PlanType whose name equals planName among all entries; the exception
        // after the loop is thrown only if no entry has that name.
        EntryIterator entries = new EntryIterator(2, allPlans);
        while (entries.hasNext()) {
            PlanType entry = (PlanType) entries.next();
            if (entry.name().equals(planName)) {
                boolean explicitValue = (Boolean) explicitState.getValue();
                boolean updaterChanged = composer.changed(savedPlanState) | composer.changed(explicitState);
                Object updater = composer.rememberedValue();
                if (updaterChanged || updater == empty) {
                    // The selection callback is built over both saveable states and is rebuilt
                    // only when one of those state objects changes.
                    updater = new SelectionUpdater(3, savedPlanState, explicitState);
                    composer.updateRememberedValue(updater);
                }
                Function1 onSelect = (Function1) updater;
                return new PlanList(entry, explicitValue, onSelect);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Builds the cancel notice text: a plan-specific message, a space, then the question
     * emphasized in the highlight color.
     */
    public static final AnnotatedString cancelNoticeMessage(CancelNotice notice, long highlightColor, Composer composer) {
        PlanType plan = notice.plan;
        int messageRes;
        // A null plan uses the generic message, the same one Lifetime gets.
        if (plan == null) {
            messageRes = R.string.billing_cancel_notice_plan;
        } else {
            switch (plan) {
                case Monthly:
                    messageRes = R.string.billing_cancel_notice_monthly;
                    break;
                case Annual:
                    messageRes = R.string.billing_cancel_notice_yearly;
                    break;
                case Lifetime:
                    messageRes = R.string.billing_cancel_notice_plan;
                    break;
                default:
                    throw new NoBranchError(0);
            }
        }
        String message = ComposeSupport.string(messageRes, composer);
        String ask = ComposeSupport.string(R.string.billing_cancel_notice_ask, composer);
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        builder.append(message);
        builder.appendChar(' ');
        // The pushed style sets the highlight color and emphasized weight; the returned index
        // identifies which style pop closes.
        int styleIndex = builder.pushStyle(new SpanStyle(highlightColor, 0L, FontWeights.emphasized, null, null, null,
                null, 0L, null, null, null, 0L, null, null, 65530));
        // Popping in finally keeps the builder's style stack balanced even if the append throws.
        try {
            builder.append(ask);
        } finally {
            builder.pop(styleIndex);
        }
        return builder.toAnnotatedString();
    }

    /**
     * Shows a confirm/dismiss alert. Each parameter owns two bits in the changed and dirty masks,
     * with 2 meaning unchanged and 4 changed in slot 0 (shifted by three bits per slot). The
     * defaults mask marks omitted arguments: bit 5 is inProgress, bit 7 enabled and bit 8
     * confirmEnabled.
     */
    public static final void ConfirmDialog(String title, String message, String confirmLabel, Function0 onConfirm,
            Function0 onDismiss, boolean inProgress, boolean enabled, boolean confirmEnabled, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-128864826);
        int dirty;
        // When the caller's bits for a slot are zero it did not know whether the value changed, so
        // the composer compares the value itself.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(confirmLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // A defaulted argument gets both bits of its slot set, which the skip test below counts as
        // unchanged.
        int inProgressDefault = defaults & 0x20;
        if (inProgressDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(inProgress) ? 131072 : 65536;
        }
        // The 0x180000 bits are always set, so that slot never counts as a change.
        int dirtyAll = 0x180000 | dirty;
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirtyAll = 0xd80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            int confirmBits;
            if ((defaults & 0x100) == 0 && composer.changed(confirmEnabled)) {
                confirmBits = 67108864;
            } else {
                confirmBits = 33554432;
            }
            dirtyAll |= confirmBits;
        }
        int noChange = 0;
        // The dialog recomposes only if some slot reports a change or bit 0 forces it; 38347922 is
        // the pattern where all nine slots read unchanged.
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            composer.startDefaults();
            // When only defaults would be recomputed and they are still valid, the previous values
            // stand. confirmEnabled's slot bits (0xe000000) are cleared because its value came
            // from a default rather than from the caller.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) != 0) {
                    dirtyAll &= 0xf1ffffff;
                }
            } else {
                // Omitted arguments resolve to inProgress false and enabled true.
                if (inProgressDefault != 0) {
                    inProgress = false;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x100) != 0) {
                    dirtyAll &= 0xf1ffffff;
                    // A defaulted confirmEnabled follows enabled, which is resolved first, so a
                    // dialog disabled by the caller also disables its confirm button.
                    confirmEnabled = enabled;
                }
            }
            composer.endDefaults();
            DialogOptions options = new DialogOptions(4, enabled, enabled);
            // The guard is rebuilt when the enabled slot reads changed (0x800000 in mask
            // 0x1c00000) or the onDismiss slot reads changed (0x4000 in mask 0xe000).
            int guardChanged = ((0x1c00000 & dirtyAll) == 8388608 ? 1 : 0)
                    | ((dirtyAll & 0xe000) == 16384 ? 1 : noChange);
            Object guard = composer.rememberedValue();
            if (guardChanged != 0 || guard == Compositions.EMPTY) {
                // The guard captures enabled together with onDismiss and is passed as the dialog's
                // dismiss request instead of onDismiss itself.
                guard = new DismissGuard(enabled, onDismiss, 0);
                composer.updateRememberedValue(guard);
            }
            AlertDialogs.alertDialog((Function0) guard,
                    ComposableLambdas.remember(613104142,
                            new ConfirmButtonContent(enabled, confirmEnabled, onConfirm, inProgress, confirmLabel),
                            composer),
                    null, ComposableLambdas.remember(-202943088, new DismissButtonContent(onDismiss, enabled, 0), composer),
                    null, ComposableLambdas.remember(-1018990318, new DialogTextContent(title, 10), composer),
                    ComposableLambdas.remember(-1427013933, new DialogTextContent(message, 11), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, options, composer, 1772592, 0, 8084);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda replays this call with the resolved values and the original masks
        // when only this scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogRestart(title, message, confirmLabel, onConfirm, onDismiss, inProgress,
                    enabled, confirmEnabled, changed, defaults));
        }
    }

    /**
     * Draws heading text in the type scale's heading style with an emphasized weight. Bit 2 of
     * defaults means align was omitted, and it then resolves to null.
     */
    public static final void SectionHeading(String text, TextAlignment align, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(681356165);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int alignDefault = defaults & 2;
        int dirtyAll;
        TextAlignment resolvedAlign;
        if (alignDefault != 0) {
            dirtyAll = dirty | 0x30;
            resolvedAlign = align;
        } else {
            resolvedAlign = align;
            dirtyAll = dirty | (composer.changed(align) ? 32 : 16);
        }
        if (composer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            if (alignDefault != 0) {
                resolvedAlign = null;
            }
            // Only the font weight is replaced; everything else in the heading style is kept.
            TextStyle style = TextStyle.copyDefault(((TypeScale) composer.consume(TypeScaleLocals.local)).headingStyle,
                    0L, 0L, FontWeights.emphasized, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0,
                    16777211);
            // The semantics lambda captures no arguments, so it is remembered once with no key.
            Object headingSemantics = composer.rememberedValue();
            if (headingSemantics == Compositions.EMPTY) {
                headingSemantics = new ModifierLambdas(14);
                composer.updateRememberedValue(headingSemantics);
            }
            Function1 semantics = (Function1) headingSemantics;
            // The low slot bits (dirtyAll & 0xe) forward the text's change state, so Texts.text
            // does not compare the text again.
            Texts.text(text, SemanticsModifiers.semantics(ModifierRoot.INSTANCE, false, semantics), 0L, null, 0L, null,
                    null, 0L, null, resolvedAlign, 0L, 0, false, 0, 0, null, style, composer, dirtyAll & 0xe,
                    dirtyAll >> 3 & 0xe, 130044);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart records the resolved alignment, which is null when the caller omitted
            // it.
            scope.updateScope(new RestartLambda(text, resolvedAlign, changed, defaults, 4));
        }
    }

    /**
     * Draws a square, rounded badge showing an upper-cased file extension, tinted by a color
     * looked up for that extension. Defaults bit 2 means size was omitted (34 is used) and bit 4
     * means content was omitted (DefaultBadgeContent is used).
     */
    public static final void ExtensionBadge(String extension, float size, Function3 content, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1740535738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(extension) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        Function3 resolvedContent;
        if (contentDefault != 0) {
            dirty |= 0x180;
            resolvedContent = content;
        } else if ((changed & 0x180) == 0) {
            resolvedContent = content;
            dirty |= composer.changedInstance(content) ? 256 : 128;
        } else {
            resolvedContent = content;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (sizeDefault != 0) {
                size = 34;
            }
            if (contentDefault != 0) {
                resolvedContent = DefaultBadgeContent;
            }
            Locale locale = Locale.ROOT;
            // Upper-casing with Locale.ROOT gives the same label on every device; under a Turkish
            // locale, for example, "i" would otherwise become a dotted capital I.
            String label = TextCase.uppercase(locale, "ROOT", extension, locale, "toUpperCase(...)");
            // The color is looked up from the upper-cased label, so "pdf" and "PDF" get the same
            // tint.
            long color = ExtensionColors.colorFor(label);
            RoundedShape shape = RoundedShapes.rounded(8);
            // The background is the extension color at 10% alpha, and the label color passes
            // unchanged to the surface content.
            long background = ColorValue.withAlpha(0.1F, color);
            Surfaces.surface(Sizing.size(ModifierRoot.INSTANCE, size), shape, background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(1063292555, new SurfaceContent(label, color, resolvedContent, 1),
                            composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExtensionBadgeRestart(extension, size, resolvedContent, changed, defaults, 0));
        }
    }

    /**
     * Draws text in the given style with fixed wrapping and line arguments. Defaults bit 4 means
     * modifier was omitted and the empty root modifier is used.
     */
    public static final void SingleLineText(String text, TextStyle style, Modifier modifier, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(735016061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierRoot.INSTANCE;
            }
            // The text and style slot bits are forwarded together with fixed flags so the callee
            // can reuse this function's comparisons.
            Texts.text(text, resolvedModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 5, false, 1, 0, null,
                    style, composer, dirty & 0xe | dirty >> 3 & 0x70, dirty << 18 & 0x1c00000 | 0x6d80, 102396);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestartLambda(text, style, resolvedModifier, changed, defaults, 1));
        }
    }

    /**
     * Draws one selectable plan card whose look depends on selection. Ten parameters fill ten
     * slots of dirty, and all of them are tested by the 0x12492493 skip mask.
     */
    public static final void PlanOption(boolean selected, boolean failed, String title, String badge, String priceLine,
            String detail, String extraNote, boolean compact, Function0 onClick, String footnote,
            Composer composer, int changed) {
        composer.startRestartGroup(47195251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(failed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(badge) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(priceLine) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(detail) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(extraNote) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(compact) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(footnote) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            ProvidableCompositionLocal paletteLocal = ColorPaletteLocals.local;
            long primary = ((ColorPalette) composer.consume(paletteLocal)).primary;
            long content = ((ColorPalette) composer.consume(paletteLocal)).content;
            RoundedShape shape = RoundedShapes.rounded(Dimens.cardCorner);
            long containerColor;
            // Selected cards use the primary color at 8% alpha as the container; unselected cards
            // use the palette container. Each branch has its own replace group because only one of
            // them reads the palette.
            if (selected) {
                composer.startReplaceGroup(-1889989146);
                composer.endReplaceGroup();
                containerColor = ColorValue.withAlpha(0.08F, primary);
            } else {
                composer.startReplaceGroup(-1889987526);
                containerColor = ((ColorPalette) composer.consume(paletteLocal)).container;
                composer.endReplaceGroup();
            }
            // The border is 2 wide in the primary color when selected, or 1 wide in the content
            // color at 12% alpha otherwise.
            float borderWidth = selected ? 2 : 1;
            long borderColor;
            if (selected) {
                borderColor = primary;
            } else {
                borderColor = ColorValue.withAlpha(0.12F, content);
            }
            BorderStroke border = Borders.border(borderWidth, borderColor);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The full-width selectable modifier exposes the selected state and routes taps to
            // onClick.
            Modifier selectable = Selectables.selectable(Sizing.fillMaxWidth(root, 1.0F), selected, false,
                    new SemanticRole(3), onClick, 10);
            Modifier failedModifier;
            // Failed plans add a remembered semantics block on top; others add the empty root, so
            // the modifier chain keeps the same shape.
            if (failed) {
                composer.startReplaceGroup(1540300654);
                Object failedSemantics = composer.rememberedValue();
                if (failedSemantics == Compositions.EMPTY) {
                    failedSemantics = new ModifierLambdas(17);
                    composer.updateRememberedValue(failedSemantics);
                }
                failedModifier = SemanticsModifiers.semantics(root, false, (Function1) failedSemantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1540401311);
                composer.endReplaceGroup();
                failedModifier = root;
            }
            // The card content lambda is remembered under a fixed key and receives the colors
            // computed here, so text inside follows the same selection state.
            Surfaces.surface(selectable.then(failedModifier), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    ComposableLambdas.remember(-1502968712, new PlanOptionContent(compact, selected, priceLine, detail,
                            footnote, title, content, badge, primary, extraNote), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanOptionRestart(selected, failed, title, badge, priceLine, detail, extraNote, compact,
                    onClick, footnote, changed));
        }
    }

    /**
     * Draws caption-style text in the palette's muted content color at 72% alpha, with a
     * remembered semantics block applied to the given modifier. Only the text's change is tracked
     * in dirty.
     */
    public static final void CaptionText(int changed, Composer composer, String text, Modifier modifier) {
        composer.startRestartGroup(-536752448);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TextStyle captionStyle = ((TypeScale) composer.consume(TypeScaleLocals.local)).captionStyle;
            long color = ColorValue.withAlpha(0.72F,
                    ((ColorPalette) composer.consume(ColorPaletteLocals.local)).mutedContent);
            Object captionSemantics = composer.rememberedValue();
            if (captionSemantics == Compositions.EMPTY) {
                captionSemantics = new ModifierLambdas(16);
                composer.updateRememberedValue(captionSemantics);
            }
            Texts.text(text, SemanticsModifiers.semantics(modifier, false, (Function1) captionSemantics), color,
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                    dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestart(text, modifier, changed, 1));
        }
    }

    /**
     * Wraps the dialog content, sized 280 to 560 wide, around the values UpsellDialog computed.
     * Nineteen parameters need two masks: dirtyFirst comes from the caller's changed bits, and
     * dirtySecond is always filled by asking the composer.
     */
    public static final void UpsellDialogBody(Function0 onDismiss, String dismissLabel, String body,
            List presentations, String lifetimePrice, boolean lifetimeAvailable, SetBuilder failedPlans,
            boolean pricingReady, PlanType selected, Function1 onSelect, String disclosure, String statusMessage,
            String confirmLabel, boolean confirmEnabled, Function0 onConfirm, String regularPrice,
            String strikePrice, Composer composer, int changed) {
        composer.startRestartGroup(351575396);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dismissLabel) ? 32 : 16;
        }
        // These locals hold the unchanged-bit values of slots 3, 4, 5 and 7 so the second mask can
        // reuse them.
        int missBit3 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(body) ? 256 : 128;
        }
        int missBit4 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(presentations) ? 2048 : 1024;
        }
        int missBit5 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(lifetimePrice) ? 16384 : 8192;
        }
        int hitBit6 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(lifetimeAvailable) ? 131072 : 65536;
        }
        int missBit7 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(failedPlans) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(pricingReady) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(selected.ordinal()) ? 67108864 : 33554432;
        }
        // onSelect sits in slot 9, the last slot of the first mask (bits 0x30000000).
        int dirtyFirst = (0x30000000 & changed) == 0
                ? dirty | (composer.changedInstance(onSelect) ? 536870912 : 268435456) : dirty;
        // The last seven parameters always ask the composer, because no changed bits are passed
        // for them.
        int dirtySecond = (composer.changed(disclosure) ? 4 : 2) | (composer.changed(statusMessage) ? 32 : 16)
                | (composer.changed(confirmLabel) ? 256 : missBit3) | (composer.changed(confirmEnabled) ? 2048 : missBit4)
                | (composer.changedInstance(onConfirm) ? 16384 : missBit5) | (!composer.changed(regularPrice) ? 65536 : hitBit6)
                | (composer.changed(strikePrice) ? 1048576 : missBit7);
        boolean noPlans = false;
        // The dialog recomposes if any slot in either mask reports a change: 306783378 and 599186
        // are the all-unchanged patterns for ten and seven slots.
        if (composer.shouldExecute((dirtyFirst & 0x12492493) != 306783378 || (0x92493 & dirtySecond) != 599186, dirtyFirst & 1)) {
            // There is content to show when lifetime can be bought, any subscription presentation
            // exists, or some plan failed; the content lambda receives this flag.
            boolean hasContent = lifetimeAvailable || !presentations.isEmpty() || !failedPlans.isEmpty() ? true : noPlans;
            float minWidth = 280;
            float maxWidth = 560;
            Dialogs.basicDialog(onDismiss, Sizing.sizeRange(ModifierRoot.INSTANCE, minWidth, maxWidth), null,
                    ComposableLambdas.remember(-1650488546,
                            new UpsellDialogContent(statusMessage, disclosure, body, pricingReady, hasContent,
                                    presentations, lifetimePrice, lifetimeAvailable, failedPlans, selected, onSelect,
                                    regularPrice, onDismiss, onConfirm, confirmEnabled, dismissLabel, confirmLabel,
                                    strikePrice, 0),
                            composer),
                    composer, dirtyFirst & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpsellDialogBodyRestart(onDismiss, dismissLabel, body, presentations, lifetimePrice,
                    lifetimeAvailable, failedPlans, pricingReady, selected, onSelect, disclosure, statusMessage,
                    confirmLabel, confirmEnabled, onConfirm, regularPrice, strikePrice, changed));
        }
    }

    /**
     * Runs the whole upsell: collects billing state from the view model's controller, derives the
     * selection and purchase state, picks the button label and the enabled flag, remembers the
     * confirm action and hands everything to UpsellDialogBody.
     */
    public static final void UpsellDialog(Function0 onDismiss, String dismissLabel, String body,
            Function0 onUnlocked, Composer composer, int changed) {
        composer.startRestartGroup(1092083623);
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changed(dismissLabel) ? 32 : 16)
                | (composer.changed(body) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The view model comes from the nearest store owner; without one the call throws
            // instead of creating an unscoped instance.
            ViewModelStoreOwner owner = ViewModelOwnerLocals.current(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = ComposeSupport.viewModelFactory(owner, composer);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : EmptyExtras.INSTANCE;
            // The view model is scoped to that owner, so the same instance, and the same billing
            // controller, is returned across recompositions and configuration changes.
            UpsellViewModel viewModel = (UpsellViewModel) ViewModels.viewModel(
                    Reflection.getOrCreateKotlinClass(UpsellViewModel.class), owner, factory, extras, composer);
            BillingController billing = viewModel.billing;
            // Each collected flow becomes state, so an emission from the billing controller
            // recomposes this function.
            ObservedState lifetimeProduct = ComposeSupport.collectAsState(billing.lifetimeProduct, composer);
            ObservedState subscriptionProduct = ComposeSupport.collectAsState(billing.subscriptionProduct, composer);
            ObservedState pricingReady = ComposeSupport.collectAsState(billing.pricingReady, composer);
            ObservedState lifetimeStatus = ComposeSupport.collectAsState(billing.lifetimeStatus, composer);
            ObservedState subscriptionStatus = ComposeSupport.collectAsState(billing.subscriptionStatus, composer);
            MutableState inventoryStatus = ComposeSupport.collectAsState(billing.inventoryStatus, composer);
            ObservedState purchasePending = ComposeSupport.collectAsState(billing.purchasePending, composer);
            ObservedState verificationRequired = ComposeSupport.collectAsState(billing.verificationRequired, composer);
            ObservedState subscriptionActive = ComposeSupport.collectAsState(billing.subscriptionActive, composer);
            ObservedState restoring = ComposeSupport.collectAsState(billing.restoring, composer);
            String statusMessage = billingMessageText(
                    (BillingMessage) ComposeSupport.collectAsState(billing.billingMessage, composer).getValue(),
                    composer);
            // The presentation list is recomputed only when the subscription product changes, or
            // on the first composition; a missing product gives the empty list.
            boolean subscriptionChanged = composer.changed((ProductDetails) subscriptionProduct.getValue());
            Object rememberedPresentations = composer.rememberedValue();
            java.util.List emptyList = EmptyList.INSTANCE;
            Object empty = Compositions.EMPTY;
            String strikePrice = null;
            if (subscriptionChanged || rememberedPresentations == empty) {
                ProductDetails details = (ProductDetails) subscriptionProduct.getValue();
                if (details != null) {
                    rememberedPresentations = BillingController.presentations(details);
                } else {
                    rememberedPresentations = null;
                }
                if (rememberedPresentations == null) {
                    rememberedPresentations = emptyList;
                }
                composer.updateRememberedValue(rememberedPresentations);
            }
            List presentations = (List) rememberedPresentations;
            LoadState subscriptionLoad = (LoadState) subscriptionStatus.getValue();
            LoadState available = LoadState.Available;
            // Subscription plans are hidden unless the subscription status is Available, even if
            // older presentations are still remembered.
            if (subscriptionLoad != available) {
                presentations = emptyList;
            }
            // The lifetime offer is projected from the lifetime product and cached on that
            // product; a missing product caches null.
            boolean lifetimeChanged = composer.changed((ProductDetails) lifetimeProduct.getValue());
            Object rememberedOffer = composer.rememberedValue();
            if (lifetimeChanged || rememberedOffer == empty) {
                ProductDetails details = (ProductDetails) lifetimeProduct.getValue();
                if (details != null) {
                    rememberedOffer = LifetimeOffers.project(details);
                } else {
                    rememberedOffer = null;
                }
                composer.updateRememberedValue(rememberedOffer);
            }
            LifetimeOfferProjection lifetimeOffer = (LifetimeOfferProjection) rememberedOffer;
            // Only the first configured locale formats the regular price, and a locale change
            // recomputes it.
            Locale locale = ((Configuration) composer.consume(PlatformLocals.configuration)).getLocales().get(0);
            boolean regularPriceChanged = composer.changed((ProductDetails) lifetimeProduct.getValue())
                    | composer.changed(lifetimeOffer) | composer.changed(locale);
            Object rememberedRegularPrice = composer.rememberedValue();
            if (regularPriceChanged || rememberedRegularPrice == empty) {
                ProductDetails details = (ProductDetails) lifetimeProduct.getValue();
                if (details != null) {
                    rememberedRegularPrice = LifetimeOffers.regularPrice(details, lifetimeOffer, locale);
                } else {
                    rememberedRegularPrice = null;
                }
                composer.updateRememberedValue(rememberedRegularPrice);
            }
            String regularPrice = (String) rememberedRegularPrice;
            boolean lifetimeAvailable;
            // Lifetime counts as available only with an Available status and a projected offer.
            if ((LoadState) lifetimeStatus.getValue() == available && lifetimeOffer != null) {
                lifetimeAvailable = true;
            } else {
                lifetimeAvailable = false;
            }
            boolean hasPlans = lifetimeAvailable || !presentations.isEmpty();
            SetBuilder failedPlans = failedPlans((LoadState) lifetimeStatus.getValue(),
                    (LoadState) subscriptionStatus.getValue());
            // The selection counts as settled once pricing is ready and no plan failed; this flag
            // is one of the keys of the effect inside rememberPlanSelection.
            PlanList selection = rememberPlanSelection(presentations, lifetimeAvailable,
                    (Boolean) pricingReady.getValue() && failedPlans.backing.isEmpty(), failedPlans, composer);
            PlanType selectedPlan = selection.plan;
            // The selected plan counts as failed when the failure set contains it;
            // resolvePurchaseFlow then turns that into RetryPricing.
            boolean selectedFailed = failedPlans.backing.containsKey(selectedPlan);
            ProductDetails lifetimeDetails = (ProductDetails) lifetimeProduct.getValue();
            ProductDetails subscriptionDetails = (ProductDetails) subscriptionProduct.getValue();
            boolean offerChanged = composer.changed(lifetimeDetails) | composer.changed(subscriptionDetails)
                    | composer.changed(selectedPlan.ordinal());
            Object rememberedPurchaseOffer = composer.rememberedValue();
            PlanType lifetime = PlanType.Lifetime;
            if (offerChanged || rememberedPurchaseOffer == empty) {
                ProductDetails planDetails;
                // The purchase offer comes from the lifetime product for Lifetime and from the
                // subscription product otherwise, and is recomputed when either product or the
                // selected plan changes.
                if (selectedPlan == lifetime) {
                    planDetails = (ProductDetails) lifetimeProduct.getValue();
                } else {
                    planDetails = (ProductDetails) subscriptionProduct.getValue();
                }
                if (planDetails != null) {
                    rememberedPurchaseOffer = BillingController.offerFor(planDetails, selectedPlan);
                } else {
                    rememberedPurchaseOffer = null;
                }
                composer.updateRememberedValue(rememberedPurchaseOffer);
            }
            PurchaseOfferFingerprint offer = (PurchaseOfferFingerprint) rememberedPurchaseOffer;
            boolean purchasable;
            resolved: {
                unavailable: {
                    // A selection is purchasable only with an offer and either Lifetime with
                    // lifetime available, or a presentation for the selected plan.
                    if (offer != null) {
                        if (selectedPlan != lifetime || !lifetimeAvailable) {
                            if (presentations.isEmpty()) {
                                break unavailable;
                            }
                            Iterator iterator = presentations.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    break unavailable;
                                }
                                candidate = iterator.next();
                            } while (((ProPlanPresentation) candidate).plan != selectedPlan);
                        }
                        purchasable = true;
                        break resolved;
                    }
                }
                purchasable = false;
            }
            String lifetimePrice;
            if (lifetimeOffer != null) {
                lifetimePrice = lifetimeOffer.price;
            } else {
                lifetimePrice = null;
            }
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            Context context = (Context) composer.consume(PlatformLocals.context);
            // Passing entitlementKnown true and entitled false means this dialog never shows the
            // checking-entitlement or entitled states through the ladder. A missing activity makes
            // canLaunch false, which disables the action in the purchase state.
            PurchaseFlow flow = resolvePurchaseFlow(true, false, activity != null,
                    (InventoryStatus) inventoryStatus.getValue(), (Boolean) purchasePending.getValue(),
                    (Boolean) verificationRequired.getValue(), (Boolean) subscriptionActive.getValue(),
                    (Boolean) pricingReady.getValue(), selectedFailed, purchasable, hasPlans, false, null, false);
            PurchaseFlowState flowState = flow.state;
            PurchaseFlowState purchase = PurchaseFlowState.Purchase;
            String disclosure;
            // The legal disclosure is built only in the Purchase state; every other state shows
            // none.
            if (flowState == purchase) {
                composer.startReplaceGroup(-109941976);
                disclosure = subscriptionDisclosure(selectedPlan, presentations, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-109886393);
                composer.endReplaceGroup();
                disclosure = null;
            }
            boolean restoringValue = (Boolean) restoring.getValue();
            boolean needsRestore;
            // A required verification that is not already restoring enables the button later, so
            // the user can start a restore.
            if (flowState == PurchaseFlowState.VerificationRequired && !restoringValue) {
                needsRestore = true;
            } else {
                needsRestore = false;
            }
            // Every branch sets confirmEnabled false; the real flag is decided after the switch
            // from the flow and needsRestore.
            int ordinal = flowState.ordinal();
            int labelRes = R.string.billing_checking_purchases;
            String confirmLabel;
            boolean confirmEnabled;
            int groupKey;
            switch (ordinal) {
                case 0:
                case 5:
                    confirmEnabled = false;
                    groupKey = 1520484730;
                    confirmLabel = GroupedStrings.groupedString(composer, groupKey, labelRes, composer, false);
                    break;
                case 1:
                    confirmEnabled = false;
                    groupKey = 1520490741;
                    labelRes = R.string.settings_pro_unlocked;
                    confirmLabel = GroupedStrings.groupedString(composer, groupKey, labelRes, composer, false);
                    break;
                case 2:
                    confirmEnabled = false;
                    groupKey = 1520493427;
                    labelRes = R.string.billing_pending_cta;
                    confirmLabel = GroupedStrings.groupedString(composer, groupKey, labelRes, composer, false);
                    break;
                case 3:
                    confirmEnabled = false;
                    groupKey = 1520496412;
                    labelRes = R.string.settings_manage_subscription;
                    confirmLabel = GroupedStrings.groupedString(composer, groupKey, labelRes, composer, false);
                    break;
                case 4:
                    {
                        confirmEnabled = false;
                        composer.startReplaceGroup(1520499865);
                        int restoreKey;
                        // While restoring, the label stays on the checking text; otherwise it
                        // offers to restore a purchase.
                        if ((Boolean) restoring.getValue()) {
                            restoreKey = -109124816;
                        } else {
                            restoreKey = -109044495;
                            labelRes = R.string.settings_restore_purchase;
                        }
                        confirmLabel = GroupedStrings.groupedString(composer, restoreKey, labelRes, composer, false);
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    confirmEnabled = false;
                    groupKey = 1520487835;
                    labelRes = R.string.upsell_checking_google_play;
                    confirmLabel = GroupedStrings.groupedString(composer, groupKey, labelRes, composer, false);
                    break;
                case 7:
                case 8:
                    confirmEnabled = false;
                    confirmLabel = GroupedStrings.groupedString(composer, 1520508152, R.string.upsell_retry_google_play,
                            composer, false);
                    break;
                case 9:
                    composer.startReplaceGroup(1520510967);
                    // Ordinal 9 is the only case that prices the button, through ctaLabel for the
                    // selected plan.
                    confirmLabel = ctaLabel(selectedPlan, presentations, lifetimePrice, composer);
                    confirmEnabled = false;
                    composer.endReplaceGroup();
                    break;
                default:
                    throw GroupErrors.noBranch(1520481678, composer, false);
            }
            // The regular price is struck through only when buying Lifetime with a known lifetime
            // price.
            if (flowState == purchase && selectedPlan == lifetime && lifetimePrice != null) {
                strikePrice = regularPrice;
            }
            boolean pricingReadyValue = (Boolean) pricingReady.getValue();
            Function1 onSelect = selection.onSelect;
            // The button is enabled when the flow allows its action or a restore is needed, e.g.
            // VerificationRequired with no restore running.
            if (flow.actionEnabled || needsRestore) {
                confirmEnabled = true;
            }
            // The confirm action is rebuilt whenever any input it captures changes, including the
            // inventory state object and the selected plan's ordinal.
            boolean actionChanged = composer.changed(flow) | composer.changedInstance(viewModel)
                    | composer.changed(selectedFailed) | composer.changed(inventoryStatus)
                    | composer.changed(needsRestore) | composer.changedInstance(context)
                    | composer.changedInstance(activity) | composer.changedInstance(offer)
                    | composer.changed(selectedPlan.ordinal());
            Object confirmAction = composer.rememberedValue();
            PlanType actionPlan;
            if (!actionChanged && confirmAction != empty) {
                actionPlan = selectedPlan;
            } else {
                UpsellConfirmAction action = new UpsellConfirmAction(flow, viewModel, selectedFailed, needsRestore,
                        context, activity, offer, actionPlan = selectedPlan, onUnlocked, inventoryStatus);
                composer.updateRememberedValue(action);
                confirmAction = action;
            }
            // dirty & 0x3fe forwards the change bits of onDismiss, dismissLabel and body, the
            // three values passed straight through from this call.
            UpsellDialogBody(onDismiss, dismissLabel, body, presentations, lifetimePrice, lifetimeAvailable,
                    failedPlans, pricingReadyValue, actionPlan, onSelect, disclosure, statusMessage, confirmLabel,
                    confirmEnabled, (Function0) confirmAction, regularPrice, strikePrice, composer, dirty & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpsellDialogRestart(onDismiss, dismissLabel, body, onUnlocked, changed));
        }
    }

    /**
     * Lays out one card per plan in display order within a selectable column. Defaults bit 7 omits
     * compact (false) and bit 9 omits footnotes (an empty map). An annual-versus-monthly
     * comparison is computed once for the annual card's detail.
     */
    public static final void PlanOptions(List presentations, String lifetimePrice, boolean lifetimeAvailable,
            Set failedPlans, PlanType selected, Function1 onSelect, Modifier modifier, boolean compact,
            String lifetimeNote, Map footnotes, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-954691911);
        int dirty = changed | (composer.changedInstance(presentations) ? 4 : 2);
        String priceLine = lifetimePrice;
        int dirtyMain = dirty | (composer.changed(lifetimePrice) ? 32 : 16)
                | (composer.changed(lifetimeAvailable) ? 256 : 128)
                | (composer.changedInstance(failedPlans) ? 2048 : 1024)
                | (composer.changed(selected.ordinal()) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536);
        // The 0x180000 bits mark one slot as always unchanged, so it never triggers recomposition.
        int dirtyWithModifier = 0x180000 | dirtyMain;
        int compactDefault = defaults & 0x80;
        if (compactDefault != 0) {
            dirtyWithModifier = 0xd80000 | dirtyMain;
        } else if ((changed & 0xc00000) == 0) {
            dirtyWithModifier |= composer.changed(compact) ? 8388608 : 4194304;
        }
        int dirtyWithNote = dirtyWithModifier | (composer.changed(lifetimeNote) ? 67108864 : 33554432);
        int footnotesDefault = defaults & 0x200;
        int dirtyAll;
        Map footnotesValue;
        if (footnotesDefault != 0) {
            dirtyAll = dirtyWithNote | 0x30000000;
            footnotesValue = footnotes;
        } else {
            footnotesValue = footnotes;
            dirtyAll = dirtyWithNote | (composer.changedInstance(footnotes) ? 536870912 : 268435456);
        }
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            if (footnotesDefault != 0) {
                footnotesValue = EmptyMap.INSTANCE;
            }
            Locale locale = ((Configuration) composer.consume(PlatformLocals.configuration)).getLocales().get(0);
            // Single annual offer, if exactly one exists.
            Iterator iterator = presentations.iterator();
            // The annual offer is kept only if exactly one Annual presentation exists; zero or two
            // or more leave annualMatch null and skip the comparison.
            int annualFound = 0;
            Object annualMatch = null;
            PlanType annual;
            while (true) {
                boolean hasNext = iterator.hasNext();
                annual = PlanType.Annual;
                if (hasNext) {
                    Object candidate = iterator.next();
                    if (((ProPlanPresentation) candidate).plan != annual) {
                        continue;
                    }
                    if (annualFound == 0) {
                        annualMatch = candidate;
                        annualFound = 1;
                        continue;
                    }
                } else if (annualFound != 0) {
                    break;
                }
                annualMatch = null;
                break;
            }
            ProPlanPresentation annualPresentation = (ProPlanPresentation) annualMatch;
            AnnualPlanComparison comparison;
            compare: {
                if (annualPresentation != null) {
                    // The comparison also needs exactly one Monthly presentation in the same
                    // currency; mixed currencies cannot be compared.
                    String currency = annualPresentation.currencyCode;
                    Iterator monthlyIterator = presentations.iterator();
                    Object monthlyMatch = null;
                    int monthlyFound = 0;
                    while (true) {
                        if (monthlyIterator.hasNext()) {
                            Object candidate = monthlyIterator.next();
                            if (((ProPlanPresentation) candidate).plan != PlanType.Monthly) {
                                continue;
                            }
                            if (monthlyFound == 0) {
                                monthlyFound = 1;
                                monthlyMatch = candidate;
                                continue;
                            }
                            monthlyMatch = null;
                        } else if (monthlyFound == 0) {
                            monthlyMatch = null;
                        }
                        ProPlanPresentation monthly = (ProPlanPresentation) monthlyMatch;
                        if (monthly == null || !currency.equals(monthly.currencyCode)) {
                            break;
                        }
                        Long annualMicros = annualPresentation.priceMicros;
                        // A negative annual price disables the comparison; a monthly price must be
                        // strictly positive because it becomes the divisor.
                        if (annualMicros.longValue() < 0L) {
                            annualMicros = null;
                        }
                        if (annualMicros != null) {
                            long annualValue = annualMicros;
                            Long monthlyMicros = monthly.priceMicros;
                            if (monthlyMicros.longValue() <= 0L) {
                                monthlyMicros = null;
                            }
                            if (monthlyMicros != null) {
                                long monthlyValue = monthlyMicros;
                                // Micros use scale 6, so 39_990_000 becomes 39.990000; the monthly
                                // price is multiplied by 12 to compare like with like.
                                BigDecimal annualPrice = BigDecimal.valueOf(annualValue, 6);
                                BigDecimal monthlyYear = BigDecimal.valueOf(monthlyValue, 6).multiply(new BigDecimal(12));
                                // An annual price at or above twelve months of monthly gives no
                                // comparison, so the card never shows zero or negative savings.
                                if (annualPrice.compareTo(monthlyYear) >= 0) {
                                    break;
                                }
                                // Savings are rounded down: with monthly 4.99 (59.88 a year) and
                                // annual 39.99, (59.88 − 39.99) × 100 / 59.88 = 33.2, which shows
                                // as 33.
                                int savingsPercent = monthlyYear.subtract(annualPrice).multiply(new BigDecimal(100))
                                        .divide(monthlyYear, 0, RoundingMode.DOWN).intValue();
                                // The per-month figure keeps 12 decimals with half-up rounding:
                                // 39.99 / 12 = 3.3325 here, and the formatter decides the
                                // displayed precision.
                                BigDecimal perMonth = annualPrice.divide(new BigDecimal(12), 12, RoundingMode.HALF_UP);
                                String monthlyPrice = PriceFormatter.format(perMonth, currency, locale);
                                // If the formatter cannot format the amount for the currency and
                                // locale, no comparison is shown.
                                if (monthlyPrice == null) {
                                    break;
                                }
                                comparison = new AnnualPlanComparison(monthlyPrice, savingsPercent);
                                break compare;
                            }
                        }
                        break;
                    }
                }
                comparison = null;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            // selectableGroup marks the column as one group, so the cards' selection semantics
            // read as a single choice.
            Modifier groupModifier = Selectables.selectableGroup(root);
            VerticalArrangement top = Arrangements.top;
            // Cards are spaced 6 apart in compact mode and 8 otherwise.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(compact ? 6 : 8),
                    Alignments.columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, groupModifier);
            NodeFactory factory = NodeSetters.create;
            // The layout node is created on the first composition and reused afterwards; its
            // measure policy, locals, key hash and modifier are then set in this order before any
            // child is emitted, and endNode closes it after the loop.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeFunctions.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            ComposeFunctions.setNodeValue(composer, localMap, NodeSetters.setLocalMap);
            ComposeFunctions.setNodeValue(composer, keyHash, NodeSetters.setKeyHash);
            ComposeFunctions.applyNodeUpdate(composer, NodeSetters.applyNode);
            ComposeFunctions.setNodeValue(composer, materialized, NodeSetters.setModifier);
            composer.startReplaceGroup(-1465088436);
            // Each plan in display order looks up its first presentation, which may be null.
            for (PlanType plan : (List<PlanType>) PlanSkus.displayOrder) {
                Iterator offers = presentations.iterator();
                Object match;
                do {
                    if (!offers.hasNext()) {
                        match = null;
                        break;
                    }
                    match = offers.next();
                } while (((ProPlanPresentation) match).plan != plan);
                ProPlanPresentation presentation = (ProPlanPresentation) match;
                boolean failed = failedPlans.contains(plan);
                PlanType lifetime = PlanType.Lifetime;
                // Lifetime is shown when it is available; subscription plans are shown when they
                // have a presentation; any failed plan is shown anyway so that its error appears.
                if ((plan != lifetime || lifetimeAvailable) && (plan == lifetime || presentation != null) || failed) {
                    boolean isSelected = selected == plan;
                    // Ordinal 0 takes the lifetime title, 1 the monthly title and 2 the annual
                    // title; any other ordinal throws.
                    int ordinal = plan.ordinal();
                    String title;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw GroupErrors.noBranch(-1251402667, composer, false);
                            }
                            title = GroupedStrings.groupedString(composer, -1251399515, R.string.upsell_plan_annual,
                                    composer, false);
                        } else {
                            title = GroupedStrings.groupedString(composer, -1251401658, R.string.upsell_plan_monthly,
                                    composer, false);
                        }
                    } else {
                        title = GroupedStrings.groupedString(composer, -1251397337, R.string.upsell_plan_lifetime,
                                composer, false);
                    }
                    String badge;
                    // Failed cards get no badge. Otherwise ordinal 0 shows pay-once, ordinal 1
                    // shows free-trial only when a trial exists, and ordinal 2 shows none.
                    if (failed) {
                        composer.startReplaceGroup(-1001794631);
                        composer.endReplaceGroup();
                        badge = null;
                    } else {
                        composer.startReplaceGroup(-170862950);
                        int badgeOrdinal = plan.ordinal();
                        if (badgeOrdinal != 0) {
                            if (badgeOrdinal != 1) {
                                if (badgeOrdinal != 2) {
                                    throw GroupErrors.noBranch(-1102594760, composer, false);
                                }
                                composer.startReplaceGroup(179423476);
                                composer.endReplaceGroup();
                                badge = null;
                            } else {
                                composer.startReplaceGroup(179346721);
                                if ((presentation != null ? presentation.trialPeriod : null) == null) {
                                    composer.startReplaceGroup(179346720);
                                    composer.endReplaceGroup();
                                    badge = null;
                                } else {
                                    badge = GroupedStrings.groupedString(composer, 179346721,
                                            R.string.upsell_badge_free_trial, composer, false);
                                }
                                composer.endReplaceGroup();
                            }
                        } else {
                            badge = GroupedStrings.groupedString(composer, -1102589833, R.string.upsell_badge_pay_once,
                                    composer, false);
                        }
                        composer.endReplaceGroup();
                    }
                    // Failed cards show the load-failed line. Lifetime keeps priceLine as
                    // lifetimePrice. A subscription shows, in order of preference, the trial, the
                    // intro price or the regular price per period.
                    if (failed) {
                        priceLine = GroupedStrings.groupedString(composer, -1001719734, R.string.billing_load_failed,
                                composer, false);
                    } else if (plan == lifetime) {
                        composer.startReplaceGroup(-1001601655);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1001515692);
                        if (presentation == null) {
                            composer.startReplaceGroup(-1001515693);
                            composer.endReplaceGroup();
                            priceLine = null;
                        } else {
                            composer.startReplaceGroup(-170854290);
                            BillingPeriod introPeriod = presentation.introPeriod;
                            String introPrice = presentation.introPrice;
                            BillingPeriod trialPeriod = presentation.trialPeriod;
                            if (trialPeriod != null) {
                                composer.startReplaceGroup(-116982507);
                                priceLine = ComposeSupport.formattedString(R.string.upsell_trial_free,
                                        new Object[]{periodSpan(trialPeriod, composer)}, composer);
                                composer.endReplaceGroup();
                            } else if (introPrice != null && introPeriod != null) {
                                composer.startReplaceGroup(-116978820);
                                priceLine = pricePerPeriod(introPrice, introPeriod, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-116977117);
                                priceLine = pricePerPeriod(presentation.price, presentation.period, composer);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // Failed cards show price-unavailable and Lifetime the price subline. Annual
                    // shows the savings comparison when there is one. Subscriptions with an intro
                    // of at least one cycle show the intro text, worded by whether a trial
                    // precedes it; a trial alone shows the price after the trial; anything else
                    // has no detail.
                    String detail;
                    if (failed) {
                        detail = GroupedStrings.groupedString(composer, -1001447771, R.string.upsell_price_unavailable,
                                composer, false);
                    } else if (plan == lifetime) {
                        detail = GroupedStrings.groupedString(composer, -1001323864, R.string.billing_price_subline,
                                composer, false);
                    } else if (plan == annual && comparison != null) {
                        composer.startReplaceGroup(-1001175002);
                        detail = ComposeSupport.formattedString(R.string.upsell_annual_comparison,
                                new Object[]{comparison.monthlyPrice, comparison.savingsPercent}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1000993869);
                        if (presentation == null) {
                            composer.startReplaceGroup(-1000993870);
                            composer.endReplaceGroup();
                            detail = null;
                        } else {
                            composer.startReplaceGroup(-170837457);
                            BillingPeriod trialPeriod = presentation.trialPeriod;
                            int introCycles = presentation.introCycles;
                            String regularPrice = pricePerPeriod(presentation.price, presentation.period, composer);
                            String introPrice = presentation.introPrice;
                            BillingPeriod introPeriod = presentation.introPeriod;
                            if (introPrice != null && introPeriod != null && introCycles > 0) {
                                composer.startReplaceGroup(796162409);
                                detail = ComposeSupport.formattedString(
                                        trialPeriod != null ? R.string.upsell_intro_then : R.string.upsell_intro_first,
                                        new Object[]{pricePerPeriod(introPrice, introPeriod, composer),
                                                periodSpan(new BillingPeriod(introPeriod.count * introCycles,
                                                        introPeriod.unit), composer),
                                                regularPrice},
                                        composer);
                                composer.endReplaceGroup();
                            } else if (trialPeriod != null) {
                                composer.startReplaceGroup(-1359777217);
                                detail = ComposeSupport.formattedString(R.string.upsell_after_trial_then,
                                        new Object[]{regularPrice}, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(796652921);
                                composer.endReplaceGroup();
                                detail = null;
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // The lifetime note appears only on a Lifetime card that did not fail, and
                    // footnotes only on cards that did not fail.
                    String note = !failed && plan == lifetime ? lifetimeNote : null;
                    String footnote = !failed ? (String) footnotesValue.get(plan) : null;
                    // The click action is rebuilt when onSelect's slot reads changed (0x20000 in
                    // mask 0x70000) or the plan's ordinal differs, so each card keeps its own
                    // bound callback.
                    boolean onClickChanged = (dirtyAll & 0x70000) == 131072 | composer.changed(plan.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (onClickChanged || onClick == Compositions.EMPTY) {
                        onClick = new BoundAction(23, onSelect, plan);
                        composer.updateRememberedValue(onClick);
                    }
                    // dirtyAll & 0x1c00000 passes compact's slot, which is slot 7 here and in
                    // PlanOption, so the bits line up without shifting.
                    PlanOption(isSelected, failed, title, badge, priceLine, detail, note, compact,
                            (Function0) onClick, footnote, composer, dirtyAll & 0x1c00000);
                }
                // priceLine is reset each iteration because it starts as lifetimePrice and the
                // Lifetime branch relies on that starting value.
                priceLine = lifetimePrice;
            }
            modifier = root;
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanOptionsRestart(presentations, lifetimePrice, lifetimeAvailable, failedPlans,
                    selected, onSelect, restartModifier, compact, lifetimeNote, footnotesValue, changed, defaults));
        }
    }

    /**
     * Shows a centered spinner and a "checking" message as one accessible element. The modifier
     * slot is always marked unchanged (6); defaults bit 2 omits compact, which then becomes false.
     */
    public static final void CheckingPricingRow(Modifier modifier, boolean compact, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(797712852);
        int dirty = changed | 6;
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            String message = ComposeSupport.string(R.string.upsell_checking_google_play, composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier fillWidth = Sizing.fillMaxWidth(root, 1.0F);
            boolean messageChanged = composer.changed(message);
            Object described = composer.rememberedValue();
            // The description setter is remembered per message, so a language change rebuilds it.
            if (messageChanged || described == Compositions.EMPTY) {
                described = new DescriptionSetter(message, 15);
                composer.updateRememberedValue(described);
            }
            // clearAndSetSemantics replaces the children's semantics with the single message, so
            // the spinner and the text are announced once. The padding is 10 by 12 in compact mode
            // and 14 by 18 otherwise.
            Modifier rowModifier = Layouts.padding(
                    SemanticsModifiers.clearAndSetSemantics(fillWidth, (Function1) described),
                    compact ? (float) 10 : 14, compact ? (float) 12 : 18);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.center, Alignments.rowAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, rowModifier);
            NodeFactory factory = NodeSetters.create;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeFunctions.setNodeValue(composer, rowPolicy, NodeSetters.setMeasurePolicy);
            ComposeFunctions.setNodeValue(composer, localMap, NodeSetters.setLocalMap);
            ComposeFunctions.setNodeValue(composer, keyHash, NodeSetters.setKeyHash);
            ComposeFunctions.applyNodeUpdate(composer, NodeSetters.applyNode);
            ComposeFunctions.setNodeValue(composer, materialized, NodeSetters.setModifier);
            // The spinner is 18 in compact mode and 22 otherwise, followed by a gap of 10 before
            // the text.
            ProgressIndicators.circular(Sizing.size(root, compact ? (float) 18 : 22), 0L, 2, 0L, 0, 0.0F, composer, 384,
                    58);
            Layouts.spacer(composer, Sizing.width(root, 10));
            TextStyle bodyStyle = ((TypeScale) composer.consume(TypeScaleLocals.local)).bodyStyle;
            Texts.text(message, null,
                    ColorValue.withAlpha(0.72F, ((ColorPalette) composer.consume(ColorPaletteLocals.local)).content),
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            composer.endNode();
            // The restart receives the root modifier, not the caller's, after this branch has run.
            resolvedModifier = root;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusLineRestart(resolvedModifier, compact, changed, defaults, 0));
        }
    }

    /**
     * Shows the Pro-unavailable message with the same padding, semantics and default rules as
     * CheckingPricingRow, but with no spinner.
     */
    public static final void ProUnavailableText(Modifier modifier, boolean compact, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(2077108456);
        int dirty = changed | 6;
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        int regularVertical = 18;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            String message = ComposeSupport.string(R.string.billing_pro_unavailable, composer);
            TextStyle bodyStyle = ((TypeScale) composer.consume(TypeScaleLocals.local)).bodyStyle;
            long color = ColorValue.withAlpha(0.72F, ((ColorPalette) composer.consume(ColorPaletteLocals.local)).content);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier fillWidth = Sizing.fillMaxWidth(root, 1.0F);
            boolean messageChanged = composer.changed(message);
            Object described = composer.rememberedValue();
            if (messageChanged || described == Compositions.EMPTY) {
                // The description is remembered per message, and the semantics it sets replace the
                // text's own, so screen readers hear exactly this string.
                described = new DescriptionSetter(message, 16);
                composer.updateRememberedValue(described);
            }
            Texts.text(message, Layouts.padding(
                    SemanticsModifiers.clearAndSetSemantics(fillWidth, (Function1) described), compact ? 10 : 14,
                    compact ? 12 : regularVertical), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 131064);
            resolvedModifier = root;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusLineRestart(resolvedModifier, compact, changed, defaults, 1));
        }
    }

    /**
     * Shows a label alone, or a label and a value in a wrapping row. Defaults bit 4 omits style
     * (the local text style is used) and bit 8 omits color (the local content color is used).
     */
    public static final void LabeledText(String label, String value, TextStyle style, long color, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1929935967);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        int styleBits;
        TextStyle resolvedStyle;
        if ((defaults & 4) == 0) {
            resolvedStyle = style;
            if (composer.changed(style)) {
                styleBits = 256;
            } else {
                styleBits = 128;
            }
        } else {
            resolvedStyle = style;
            styleBits = 128;
        }
        int dirtyWithStyle = dirty | styleBits;
        int colorBits;
        if ((defaults & 8) == 0 && composer.changed(color)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        int dirtyAll = dirtyWithStyle | colorBits;
        ScopeUpdateScope scope;
        LabeledTextRestart restart;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            composer.startDefaults();
            // When defaults need not be recomputed, the style and color slot bits are cleared,
            // because those values came from defaults rather than from the caller.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
            } else {
                if ((defaults & 4) != 0) {
                    resolvedStyle = (TextStyle) composer.consume(Texts.localStyle);
                    dirtyAll &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    color = ColorValue.unbox(composer.consume(ContentColorLocals.local));
                    dirtyAll &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // With no value only the label is drawn, and this branch closes the restart group
            // itself before returning, so the shared tail below does not end it a second time.
            if (value == null) {
                composer.startReplaceGroup(-2004602981);
                Texts.text(label, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        resolvedStyle, composer, dirtyAll & 0xe | dirtyAll >> 3 & 0x380, dirtyAll << 15 & 0x1c00000,
                        131066);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new LabeledTextRestart(label, value, resolvedStyle, color, changed, defaults, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-2004533789);
            composer.endReplaceGroup();
            VerticalArrangement top = Arrangements.top;
            // The label and the value sit in a flow row spaced 8 apart, so a long value wraps
            // below the label.
            Layouts.flowRow(null, Arrangements.spacedByAligned(8, Alignments.flowAlignment), null, null, 0, 0,
                    ComposableLambdas.remember(-524552806, new LabeledTextContent(label, color, resolvedStyle, value),
                            composer),
                    composer, 1572912, 61);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new LabeledTextRestart(label, value, resolvedStyle, color, changed, defaults, 0);
        scope.updateScope(restart);
    }

    /**
     * Draws a price with a line through it, but gives it the formatted regular-price description,
     * so screen readers announce its meaning instead of just the number.
     */
    public static final void RegularPriceText(int changed, Composer composer, String price, Modifier modifier) {
        composer.startRestartGroup(1826072724);
        int dirty = (composer.changed(price) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String description = ComposeSupport.formattedString(R.string.upsell_lifetime_regular_price,
                    new Object[]{price}, composer);
            TextStyle captionStyle = ((TypeScale) composer.consume(TypeScaleLocals.local)).captionStyle;
            long color = ColorValue.withAlpha(0.72F, ColorValue.unbox(composer.consume(ContentColorLocals.local)));
            boolean descriptionChanged = composer.changed(description);
            Object described = composer.rememberedValue();
            if (descriptionChanged || described == Compositions.EMPTY) {
                described = new DescriptionSetter(description, 14);
                composer.updateRememberedValue(described);
            }
            // clearAndSetSemantics drops the text's own semantics, so only the description is
            // read.
            Texts.text(price, SemanticsModifiers.clearAndSetSemantics(modifier, (Function1) described), color,
                    null, 0L, null, null, 0L, TextDecorations.lineThrough, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, dirty & 0xe | 0x30000000, 0, 130552);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestart(price, modifier, changed, 2));
        }
    }

    /**
     * Draws the cancel notice as a full-width warning card: the warning color at 8% alpha as
     * background, with a border of width 1 in the warning color at 40% alpha.
     */
    public static final void CancelNoticeCard(CancelNotice notice, Function0 onOpenPlay, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(2145254811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(notice) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenPlay) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long warning = ((ColorPalette) composer.consume(ColorPaletteLocals.local)).warning;
            RoundedShape shape = RoundedShapes.rounded(Dimens.cardCorner);
            long background = ColorValue.withAlpha(0.08F, warning);
            BorderStroke border = Borders.border(1, ColorValue.withAlpha(0.4F, warning));
            Surfaces.surface(Sizing.fillMaxWidth(modifier, 1.0F), shape, background, 0L, 0.0F, 0.0F, border,
                    ComposableLambdas.remember(-2061170442, new SurfaceContent(notice, warning, onOpenPlay, 2),
                            composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleRestartLambda(notice, onOpenPlay, modifier, changed, 6));
        }
    }

    /**
     * Shows the cancel notice as an alert: the action button calls onOpenPlay, "not now" and
     * outside dismissal call onDismiss, with a warning icon, a title and the emphasized message.
     */
    public static final void CancelNoticeDialog(CancelNotice notice, Function0 onOpenPlay, Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(1929480808);
        int dirty = changed | (composer.changed(notice) ? 4 : 2) | (composer.changedInstance(onOpenPlay) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long warning = ((ColorPalette) composer.consume(ColorPaletteLocals.local)).warning;
            String title = ComposeSupport.string(R.string.billing_cancel_notice_title, composer);
            AnnotatedString message = cancelNoticeMessage(notice, warning, composer);
            String actionLabel = ComposeSupport.string(R.string.billing_cancel_notice_action, composer);
            String notNowLabel = ComposeSupport.string(R.string.upsell_not_now, composer);
            // onDismiss's slot bits (dirty >> 6 & 0xe) move to the front for alertDialog, whose
            // first argument is onDismiss.
            AlertDialogs.alertDialog(onDismiss,
                    ComposableLambdas.remember(-1717387088, new TextButtonContent(0, actionLabel, onOpenPlay), composer),
                    null,
                    ComposableLambdas.remember(-1725386062, new TextButtonContent(1, notNowLabel, onDismiss), composer),
                    ComposableLambdas.remember(418098099, new WarningIconContent(warning, 0, (byte) 0), composer),
                    ComposableLambdas.remember(-1733385036, new DialogTextContent(title, 12), composer),
                    ComposableLambdas.remember(410099125, new AnnotatedTextContent(18, message), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, dirty >> 6 & 0xe | 0x1b6c30, 0, 16260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CancelDialogRestart(notice, onOpenPlay, onDismiss, changed, 9));
        }
    }

    /**
     * Shows CancelNoticeDialog whenever the view model currently has a notice. When defaults are
     * recomputed, the view model argument is replaced by one scoped to the nearest store owner.
     */
    public static final void CancelNoticePrompt(CancelNoticeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1638562592);
        // The view model's slot is always marked unchanged (2), so only forced recomposition or
        // changes inside the composition can rerun this.
        int dirty = changed | 2;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocals.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ComposeSupport.viewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                viewModel = (CancelNoticeViewModel) ViewModels.viewModel(
                        Reflection.getOrCreateKotlinClass(CancelNoticeViewModel.class), owner, factory, extras,
                        composer);
            }
            CancelNoticeViewModel resolvedViewModel = viewModel;
            composer.endDefaults();
            CancelNotice notice = (CancelNotice) ComposeSupport.collectAsState(resolvedViewModel.notice, composer)
                    .getValue();
            // With no notice nothing is drawn; this branch closes the restart group itself before
            // returning.
            if (notice == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CancelPromptRestart(resolvedViewModel, changed, 0));
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(PlatformLocals.context);
            // The open action is rebuilt when the view model or the context changes, because it
            // captures both.
            boolean openChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(context);
            Object openPlay = composer.rememberedValue();
            Object empty = Compositions.EMPTY;
            if (openChanged || openPlay == empty) {
                openPlay = new BoundAction(24, resolvedViewModel, context);
                composer.updateRememberedValue(openPlay);
            }
            Function0 onOpenPlay = (Function0) openPlay;
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object answerRef = composer.rememberedValue();
            if (viewModelChanged || answerRef == empty) {
                // Dismissing calls the view model's answer() through a remembered method
                // reference, rebuilt only when the view model instance changes.
                MethodReference reference = new MethodReference(0, resolvedViewModel, CancelNoticeViewModel.class,
                        "answer", "answer()V", 0, 0, 11);
                composer.updateRememberedValue(reference);
                answerRef = reference;
            }
            // A changed mask of 0 makes the dialog compare all of its arguments itself.
            CancelNoticeDialog(notice, onOpenPlay, (Function0) answerRef, composer, 0);
            viewModel = resolvedViewModel;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CancelPromptRestart(viewModel, changed, 1));
        }
    }

    /**
     * Places the text inside a constrained box whose content lambda receives the text and the
     * style. Defaults bit 4 omits the modifier; the 0xc00 bits mark one extra slot as always
     * unchanged.
     */
    public static final void MeasuredText(String text, TextStyle style, Modifier modifier, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(444527171);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyAll = (modifierDefault != 0 ? dirty | 0x180 : dirty | (composer.changed(modifier) ? 256 : 128)) | 0xc00;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            resolvedModifier = modifierDefault != 0 ? ModifierRoot.INSTANCE : modifier;
            Layouts.constrainedBox(resolvedModifier, null,
                    ComposableLambdas.remember(-1312203859, new MeasuredTextContent(text, style, 0), composer),
                    composer, dirtyAll >> 6 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleRestartLambda(text, style, resolvedModifier, changed, defaults, 7));
        }
    }

    /**
     * Covers the whole area with the backdrop color at 82% alpha and shows the message, an
     * optional action, optional progress and optional detail. Defaults bits 2, 4 and 8 make the
     * action, progress and detail null.
     */
    public static final void ProgressOverlay(String message, Function0 action, Float progress, String detail,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-119941613);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        int actionDefault = defaults & 2;
        int dirtyWithAction;
        Function0 resolvedAction;
        if (actionDefault != 0) {
            dirtyWithAction = dirty | 0x30;
            resolvedAction = action;
        } else {
            resolvedAction = action;
            dirtyWithAction = dirty | (composer.changedInstance(action) ? 32 : 16);
        }
        int progressDefault = defaults & 4;
        int dirtyWithProgress;
        if (progressDefault != 0) {
            dirtyWithProgress = dirtyWithAction | 0x180;
        } else {
            dirtyWithProgress = dirtyWithAction | (composer.changed(progress) ? 256 : 128);
        }
        int detailDefault = defaults & 8;
        int dirtyAll;
        String resolvedDetail;
        if (detailDefault != 0) {
            dirtyAll = dirtyWithProgress | 0xc00;
            resolvedDetail = detail;
        } else {
            resolvedDetail = detail;
            dirtyAll = dirtyWithProgress | (composer.changed(detail) ? 2048 : 1024);
        }
        Float resolvedProgress;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (actionDefault != 0) {
                resolvedAction = null;
            }
            if (progressDefault != 0) {
                resolvedProgress = null;
            } else {
                resolvedProgress = progress;
            }
            if (detailDefault != 0) {
                resolvedDetail = null;
            }
            // The locale is passed to the overlay content with the other values.
            Locale locale = ComposeSupport.currentLocale(composer);
            long backdrop = ColorValue.withAlpha(0.82F,
                    ((ColorPalette) composer.consume(ColorPaletteLocals.local)).backdrop);
            Surfaces.surface(Sizing.fillMaxSize, null, backdrop, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(1414553368,
                            new OverlayContent(resolvedDetail, resolvedProgress, message, resolvedAction, locale, 5),
                            composer),
                    composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
            resolvedProgress = progress;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayRestart(message, resolvedAction, resolvedProgress, resolvedDetail, changed,
                    defaults));
        }
    }

    /**
     * Adds a content description from a string resource; the setter is remembered per resolved
     * string, so it is rebuilt only when the text changes.
     */
    public static final Modifier withDescription(int resId, Composer composer, Modifier modifier) {
        String description = ComposeSupport.string(resId, composer);
        boolean descriptionChanged = composer.changed(description);
        Object described = composer.rememberedValue();
        if (descriptionChanged || described == Compositions.EMPTY) {
            described = new DescriptionSetter(description, 13);
            composer.updateRememberedValue(described);
        }
        return SemanticsModifiers.semantics(modifier, false, (Function1) described);
    }

    /**
     * Builds the format arguments as formatArg followed by every element of extraArgs, then
     * attaches the formatted text as the description, remembered per resulting string.
     */
    public static final Modifier withFormattedDescription(Modifier modifier, int resId, Object formatArg,
            Object[] extraArgs, Composer composer, int changed) {
        SpreadBuilder spread = new SpreadBuilder(2);
        spread.add(formatArg);
        spread.addSpread(extraArgs);
        ArrayList args = spread.list;
        String description = ComposeSupport.formattedString(resId, args.toArray(new Object[args.size()]), composer);
        boolean descriptionChanged = composer.changed(description);
        Object described = composer.rememberedValue();
        if (descriptionChanged || described == Compositions.EMPTY) {
            described = new DescriptionSetter(description, 12);
            composer.updateRememberedValue(described);
        }
        return SemanticsModifiers.semantics(modifier, false, (Function1) described);
    }

    /** Index of the extension dot, or -1 when there is none or the extension is longer than nine characters. */
    public static final int extensionDotIndex(String name) {
        // A dot at index 0 (a name such as ".profile") counts as no extension. length − dot ≤ 10
        // allows up to nine characters after the dot: "a.tar" gives 5 − 1 = 4, so it returns 1.
        int dot = TextFunctions.lastIndexOf(name, '.', 0, 6);
        if (dot > 0 && name.length() - dot <= 10) {
            return dot;
        }
        return -1;
    }

    /**
     * A failed lifetime load marks Lifetime, and a failed subscription load marks both Monthly and
     * Annual, because both come from the one subscription status.
     */
    public static final SetBuilder failedPlans(LoadState lifetimeStatus, LoadState subscriptionStatus) {
        SetBuilder builder = new SetBuilder();
        LoadState failed = LoadState.Failed;
        if (lifetimeStatus == failed) {
            builder.add(PlanType.Lifetime);
        }
        if (subscriptionStatus == failed) {
            builder.add(PlanType.Monthly);
            builder.add(PlanType.Annual);
        }
        return CharsAndSets.buildSet(builder);
    }

    /**
     * Cuts the text at the boundary chosen by index, then appends an ellipsis and the suffix:
     * boundaries {0,1,2,3,4}, index 3 and suffix ".pdf" turn "abcdef" into "abc…pdf" after the
     * dot, i.e. "abc….pdf".
     */
    public static final String ellipsizeAt(String text, int[] boundaries, String suffix, int index) {
        String head = text.substring(0, boundaries[index]);
        return head + "\u2026" + suffix;
    }

    /**
     * Returns every grapheme-cluster boundary, including 0 and the length, so an empty string
     * gives [0] and "ab" gives [0, 1, 2]. The loop stops at BreakIterator.DONE, which is −1.
     */
    public static final int[] characterBreakOffsets(String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        ArrayList<Integer> boundaries = new ArrayList<>(text.length() + 1);
        for (int boundary = iterator.first(); boundary != -1; boundary = iterator.next()) {
            boundaries.add(Integer.valueOf(boundary));
        }
        return ListUtils.toIntArray(boundaries);
    }

    /**
     * Wraps the modifier in a graphics layer and then draws the content through a fading-edge
     * drawer that reads the given scroll state.
     */
    public static Modifier horizontalFadingEdges(Modifier modifier, ScrollState state) {
        return DrawModifiers.drawWithContent(GraphicsLayers.graphicsLayer(modifier, new ModifierLambdas(15)),
                new FadingEdgeDraw(28, state));
    }

    /**
     * Maps each message ordinal from 0 to 16 to its string resource and returns null for no
     * message. The null and non-null paths use separate replace groups, so appearing and clearing
     * messages keep the slot layout stable.
     */
    public static final String billingMessageText(BillingMessage message, Composer composer) {
        if (message == null) {
            composer.startReplaceGroup(-1314786106);
            composer.endReplaceGroup();
            return null;
        }
        composer.startReplaceGroup(-1314786105);
        int messageRes;
        switch (message.ordinal()) {
            case 0:
                messageRes = R.string.billing_restore_found;
                break;
            case 1:
                messageRes = R.string.billing_restore_missing;
                break;
            case 2:
                messageRes = R.string.billing_restore_check_failed;
                break;
            case 3:
                messageRes = R.string.billing_pending_purchase;
                break;
            case 4:
                messageRes = R.string.billing_subscription_suspended;
                break;
            case 5:
                messageRes = R.string.billing_verification_failed;
                break;
            case 6:
                messageRes = R.string.billing_unavailable;
                break;
            case 7:
                messageRes = R.string.billing_reconnecting;
                break;
            case 8:
                messageRes = R.string.billing_disconnected;
                break;
            case 9:
                messageRes = R.string.billing_checking_purchases;
                break;
            case 10:
                messageRes = R.string.billing_subscription_check_required;
                break;
            case 11:
                messageRes = R.string.billing_pro_unavailable;
                break;
            case 12:
                messageRes = R.string.billing_load_failed;
                break;
            case 13:
                messageRes = R.string.billing_connecting;
                break;
            case 14:
                messageRes = R.string.billing_start_failed;
                break;
            case 15:
                messageRes = R.string.billing_purchase_failed;
                break;
            case 16:
                messageRes = R.string.billing_offer_changed;
                break;
            default:
                // An ordinal past 16 throws rather than showing the wrong message.
                throw new NoBranchError(0);
        }
        String text = ComposeSupport.string(messageRes, composer);
        composer.endReplaceGroup();
        return text;
    }
}
