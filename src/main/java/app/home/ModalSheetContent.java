package app.home;

import app.document2.ActionDescriptor;
import app.document2.ActionId;
import app.document2.ActionRegistry;
import app.document2.DocumentAction;
import app.document2.FileFormats;
import app.document2.FormatCapabilityBreakdown;
import app.document2.FormatProfile;
import app.document2.LicenseTier;
import app.document2.TextUtils2;
import app.fileicon.Corners;
import app.fileicon.Spacing;
import app.sheet.SheetLambdas;
import app.strings.LocalizedStrings;
import app.strings.MiscStrings;
import app.strings.StringKey;
import app.tables.DuplicateTableRowAction;
import app.viewer.LabelSlot;
import app.viewer.ScreenActionLambda;

import app.ui.fa_2;
import app.ui.oc_2;
import app.ui.pc_2;
import app.ui.ub_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Sheet body describing one format: a header with a tinted badge, the format-kind label and, when
 * expanded, a dismiss control; then the profile's other extensions; then either an unavailable
 * note or the free and pro capability lists from the breakdown.
 */
public final class ModalSheetContent implements ke.f_2 {
    public final FormatCapabilityBreakdown $state;
    public final long $accentColor;
    public final boolean $expanded;
    public final String $subtitle;
    public final String $title;
    public final ke.a_2 $onDismiss;
    public final boolean $showUpsell;

    public ModalSheetContent(boolean expanded, FormatCapabilityBreakdown state, boolean showUpsell, ke.a_2 onDismiss,
            long accentColor, String title, String subtitle) {
        this.$expanded = expanded;
        this.$state = state;
        this.$showUpsell = showUpsell;
        this.$onDismiss = onDismiss;
        this.$accentColor = accentColor;
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        FormatCapabilityBreakdown formatCapabilityBreakdown = this.$state;
        FormatProfile formatProfile = formatCapabilityBreakdown.profile;
        f1.i0_2 composer = (f1.i0_2) o2;
        int changedFlags = (Integer) o3;
        // Bits 0 and 4 are tested together: flags 16 give false, while 0, 1 or 17 give true. Bit 0
        // alone is passed on as forceFlag.
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceFlag, shouldCompose)) {
            v1.o_2 modifier = v1.o_2.g;
            v1.r_2 scrollModifier = y.c_2.n(hb.a_2.e(y.q2_2.e(modifier, 1.0F), q.o_2.r(composer), composer));
            float spacingLarge = Spacing.LARGE;
            v1.r_2 horizontalPadding = y.a2_2.y(scrollModifier, spacingLarge, 0.0F, 2);
            boolean expanded = this.$expanded;
            // The inset passed here depends on expanded: Spacing.MEDIUM when expanded, 0
            // otherwise. The outer A call adds spacingLarge.
            v1.r_2 columnModifier = y.a2_2.A(y.a2_2.A(horizontalPadding, 0.0F, expanded ? Spacing.MEDIUM : 0, 0.0F, 0.0F, 13),
                    0.0F, 0.0F, 0.0F, spacingLarge, 7);
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            f1.q1_2 columnLocals = composer.n();
            v1.r_2 columnMaterialized = o7.s_2.B(composer, columnModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // The header row and title row repeat this same sequence: j0, then m or t0 chosen by
            // S, then policy, locals, key hash and modifier. Each such block is later matched by
            // one r(true).
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, columnKeyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnMaterialized, setModifier);

            // Header row
            v1.h_2 centerVertically = v1.b_2.q;
            y.f_2 startArrangement = y.k_2.a;
            y.m2_2 headerPolicy = y.l2_2.a(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            f1.q1_2 headerLocals = composer.n();
            v1.r_2 headerMaterialized = o7.s_2.B(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, headerPolicy, setMeasurePolicy);
            f1.r_2.R(composer, headerLocals, setLocals);
            ff.f_2.q(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, headerMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 titleRowWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // A new SheetLambdas is built only when T() returns the empty sentinel; any other
            // returned object is used as is.
            Object semanticsBlock = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (semanticsBlock == empty) {
                semanticsBlock = new SheetLambdas(27);
                composer.q0(semanticsBlock);
            }
            v1.r_2 titleRowModifier = d3.s_2.b(titleRowWeight, true, (ke.c_2) semanticsBlock);

            // Badge and title row
            y.m2_2 titleRowPolicy = y.l2_2.a(startArrangement, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.T);
            f1.q1_2 titleRowLocals = composer.n();
            v1.r_2 titleRowMaterialized = o7.s_2.B(composer, titleRowModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, titleRowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, titleRowLocals, setLocals);
            ff.f_2.q(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, titleRowMaterialized, setModifier);
            g0.d_2 badgeShape = g0.e_2.a(Corners.RADIUS);
            long accentColor = this.$accentColor;
            long badgeColor = c2.v_2.c(0.12F, accentColor);
            // title is assigned inside the badge call below and read again by the extension
            // filter.
            String title;
            fa_2.a(y.q2_2.g(modifier, 34), badgeShape, badgeColor, 0L, 0.0F, 0.0F, null,
                    p1.k_2.d(1605515187, new ScreenActionLambda(5, accentColor, title = this.$title), composer),
                    composer, 12582918, 120);
            y.a2_2.i(composer, y.q2_2.s(modifier, Spacing.TINY));
            List proActions = formatCapabilityBreakdown.proActions;
            List free = formatCapabilityBreakdown.free;
            LicenseTier savingTier = formatCapabilityBreakdown.savingTier;
            String kindLabel = LocalizedStrings.getString(TextUtils2.formatKind(formatProfile.fileKind), new Object[0],
                    composer);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 titleWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
            g3.p0_2 titleStyle = g3.p0_2.a(((oc_2) composer.l(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L,
                    null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            ub_2.b(kindLabel, titleWeight, ((b1.a2_2) composer.l(b1.c2_2.a)).q, null, 0L, null, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110584);
            composer.r(true);
            // Both branches pair f0 with r(false) under distinct keys, so the collapsed branch
            // keeps the pairing even though it draws nothing. The subtitle goes into the close
            // control's LabelSlot, not into a text line.
            if (expanded) {
                composer.f0(397448341);
                p1.f_2 closeContent = p1.k_2.d(464995129, new LabelSlot(this.$subtitle, 28, (byte) 0), composer);
                b4.d_2.c(this.$onDismiss, null, false, null, null, closeContent, composer, 1572864, 62);
                composer.r(false);
            } else {
                composer.f0(-563877424);
                composer.r(false);
            }
            composer.r(true);

            // Extensions other than the title's own
            Iterable extensions = formatProfile.extensions;
            ArrayList otherExtensions = new ArrayList<>();
            for (Object item : extensions) {
                String extension = (String) item;
                // Locale.ROOT keeps the lowercasing independent of the device locale; a Turkish
                // locale, for example, would map "I" to a dotless i.
                String lowerTitle = title.toLowerCase(Locale.ROOT);
                // Extensions for which le.k_2.c is false against the lowercased title are kept, in
                // profile order.
                if (!le.k_2.c(extension, lowerTitle)) {
                    otherExtensions.add(item);
                }
            }
            if (!otherExtensions.isEmpty()) {
                composer.f0(-272569476);
                y.a2_2.i(composer, y.q2_2.g(modifier, Spacing.SMALL));
                List shown = vd.o_2.h1(otherExtensions, 12);
                // With 15 other extensions and 12 in shown, hiddenCount is 3. The localized "more"
                // suffix is added only when hiddenCount is above zero.
                int hiddenCount = otherExtensions.size() - shown.size();
                Object transform = composer.T();
                if (transform == empty) {
                    transform = new SheetLambdas(26);
                    composer.q0(transform);
                }
                String joined = vd.o_2.A0(shown, " \u00b7 ", null, null, (ke.c_2) transform, 30);
                String more;
                if (hiddenCount > 0) {
                    composer.f0(-272059867);
                    more = "  ".concat(LocalizedStrings.getString(MiscStrings.FormatSheetMoreExtensions,
                            new Object[]{hiddenCount}, composer));
                    composer.r(false);
                } else {
                    composer.f0(-271953382);
                    composer.r(false);
                    // An empty suffix, so the concatenation below adds nothing.
                    more = "";
                }
                String extensionsText = DuplicateTableRowAction.concat(joined, more);
                g3.p0_2 extensionsStyle = ((oc_2) composer.l(pc_2.a)).o;
                ub_2.b(extensionsText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(b1.c2_2.a)).q), null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, extensionsStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else {
                composer.f0(-271723796);
                composer.r(false);
            }
            boolean showUpsell = this.$showUpsell;
            // Without upsell only the unavailable note is drawn; the free and pro sections below
            // are both skipped.
            if (!showUpsell) {
                composer.f0(-271688208);
                y.a2_2.i(composer, y.q2_2.g(modifier, Spacing.MEDIUM));
                String unavailableText = LocalizedStrings.getString(MiscStrings.FormatSheetUnavailable, new Object[0],
                        composer);
                g3.p0_2 unavailableStyle = ((oc_2) composer.l(pc_2.a)).k;
                ub_2.b(unavailableText, null, c2.v_2.c(0.86F, ((b1.a2_2) composer.l(b1.c2_2.a)).q), null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, unavailableStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else if (!free.isEmpty()) {
                composer.f0(-271310194);
                ComposeHelpers.showCaption(LocalizedStrings.getString(MiscStrings.FormatSheetFree, new Object[0],
                        composer), false, composer, 0, 2);
                LicenseTier freeTier = LicenseTier.Free;
                boolean savingIsFree = savingTier == freeTier;
                composer.f0(1930915162);
                Iterator it = free.iterator();
                while (it.hasNext()) {
                    StringKey stringKey;
                    // Labels are chosen by ordinal, so reordering or adding DocumentAction
                    // constants changes which label each action gets. Any ordinal above 9 throws
                    // b3.e_2.
                    switch (((DocumentAction) it.next()).ordinal()) {
                        case 0:
                            stringKey = MiscStrings.FormatCanView;
                            break;
                        case 1:
                            // Edit is labelled as full editing only when saving is also free;
                            // otherwise it is shown as a preview.
                            if (savingIsFree) {
                                stringKey = MiscStrings.FormatCanEdit;
                                break;
                            }
                            stringKey = MiscStrings.FormatCanEditPreview;
                            break;
                        case 2:
                        case 3:
                            // Ordinals 2 and 3 get no line.
                            stringKey = null;
                            break;
                        case 4:
                            stringKey = MiscStrings.FormatCanCopy;
                            break;
                        case 5:
                            stringKey = MiscStrings.FormatCanSearch;
                            break;
                        case 6:
                            stringKey = MiscStrings.FormatCanPrint;
                            break;
                        case 7:
                            stringKey = MiscStrings.FormatCanExtract;
                            break;
                        case 8:
                            stringKey = MiscStrings.FormatCanPlay;
                            break;
                        case 9:
                            stringKey = MiscStrings.FormatCanResume;
                            break;
                        default:
                            throw new b3.e_2(0);
                    }
                    if (stringKey == null) {
                        // A null key still takes its own f0 key and the shared r(false), so the
                        // calls stay balanced for every item.
                        composer.f0(-159996204);
                    } else {
                        composer.f0(-159996203);
                        ComposeHelpers.showSubtitle(LocalizedStrings.getString(stringKey, new Object[0], composer),
                                false, composer, 0, 2);
                    }
                    composer.r(false);
                }
                composer.r(false);
                // The saving line appears under the free caption only for LicenseTier.Free. The
                // Pro case is drawn in the pro section.
                if (savingTier == freeTier) {
                    composer.f0(-270981129);
                    ComposeHelpers.showSubtitle(LocalizedStrings.getString(MiscStrings.FormatSheetSaving,
                            new Object[0], composer), false, composer, 0, 2);
                    composer.r(false);
                } else {
                    composer.f0(-270899444);
                    composer.r(false);
                }
                for (ActionId actionId : (List<ActionId>) formatCapabilityBreakdown.freeActions) {
                    Set registered = ActionRegistry.registeredActions;
                    ActionDescriptor actionDescriptor = ActionRegistry.actionById(actionId);
                    // Ids with no descriptor from actionById are skipped, but each still takes its
                    // own f0 key and r(false).
                    if (actionDescriptor == null) {
                        composer.f0(-1300439320);
                        composer.r(false);
                        continue;
                    }
                    composer.f0(-1300439319);
                    ComposeHelpers.showSubtitle(LocalizedStrings.getString(FileFormats.labelKey(actionDescriptor.kind),
                            new Object[0], composer), false, composer, 0, 2);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(-270205044);
                composer.r(false);
            }
            if (!showUpsell) {
                composer.f0(-270176462);
                composer.r(false);
            } else {
                LicenseTier proTier = LicenseTier.Pro;
                // The pro section is drawn when saving is Pro or any pro action exists. Otherwise
                // the "not here" note appears only when savingTier is null; a Free saving tier
                // with no pro actions draws nothing here.
                if (savingTier != proTier && proActions.isEmpty()) {
                    if (savingTier == null) {
                        composer.f0(-269517712);
                        y.a2_2.i(composer, y.q2_2.g(modifier, Spacing.TINY));
                        String notHereText = LocalizedStrings.getString(MiscStrings.FormatSheetNotHere, new Object[0],
                                composer);
                        g3.p0_2 notHereStyle = ((oc_2) composer.l(pc_2.a)).l;
                        ub_2.b(notHereText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(b1.c2_2.a)).q), null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notHereStyle, composer, 0, 0,
                                131066);
                        composer.r(false);
                    } else {
                        composer.f0(-269214036);
                        composer.r(false);
                    }
                } else {
                    composer.f0(-270040000);
                    ComposeHelpers.showCaption(LocalizedStrings.getString(MiscStrings.FormatSheetPro, new Object[0],
                            composer), true, composer, 48, 0);
                    if (savingTier == proTier) {
                        composer.f0(-269917333);
                        ComposeHelpers.showSubtitle(LocalizedStrings.getString(MiscStrings.FormatSheetSaving,
                                new Object[0], composer), true, composer, 48, 0);
                        composer.r(false);
                    } else {
                        composer.f0(-269824116);
                        composer.r(false);
                    }
                    for (ActionId actionId : (List<ActionId>) proActions) {
                        Set registered = ActionRegistry.registeredActions;
                        ActionDescriptor actionDescriptor = ActionRegistry.actionById(actionId);
                        if (actionDescriptor == null) {
                            composer.f0(-336585626);
                            composer.r(false);
                            continue;
                        }
                        composer.f0(-336585625);
                        ComposeHelpers.showSubtitle(LocalizedStrings.getString(
                                FileFormats.labelKey(actionDescriptor.kind), new Object[0], composer), true, composer,
                                48, 0);
                        composer.r(false);
                    }
                    composer.r(false);
                }
            }
            // This is the last of the three r(true) calls and matches the column's j0.
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
