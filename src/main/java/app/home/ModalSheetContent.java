/*
 * Composes the content that describes what the app can do with one file format, as a
 * three-argument lambda called with a scope, a `Composer` and changed-flags. It builds one column.
 * The column holds a header row with a tinted badge and the localized file-kind label, plus a
 * close control when expanded. Under the header come an optional line of the format's other
 * extensions, then either an unavailable message or free and pro capability lists taken from the
 * `FormatCapabilityBreakdown`. Each layout node is opened with `startReusableNode`, configured
 * through setters and closed with `endNode` in strict nesting order. Every conditional piece sits
 * in a replace group, even when that group is empty, so both branches keep the slot table aligned.
 */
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

import b1.fa_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ModalSheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Supplies the format profile, the free and pro action lists and the tier at which saving is
     * allowed; every section below reads from it.
     */
    public final FormatCapabilityBreakdown $state;
    /**
     * Packed colour used at 12% alpha as the badge background and passed whole into the badge
     * content lambda.
     */
    public final long $accentColor;
    /**
     * When true, adds `Spacing.MEDIUM` in the column's second padding slot and shows the dismiss
     * control beside the title row.
     */
    public final boolean $expanded;
    /**
     * Only used as the label content of the dismiss control, so it has no effect when `$expanded`
     * is false.
     */
    public final String $subtitle;
    /**
     * Drawn inside the badge and also lowercased to filter the extension list, so the format's own
     * extension is not repeated.
     */
    public final String $title;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    /**
     * When false, the unavailable message replaces both the free and the pro sections.
     */
    public final boolean $showUpsell;

    public ModalSheetContent(boolean expanded, FormatCapabilityBreakdown state, boolean showUpsell, kotlin.jvm.functions.Function0 onDismiss,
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
    public final Object invoke(Object o1, Object o2, Object o3) {
        FormatCapabilityBreakdown formatCapabilityBreakdown = this.$state;
        FormatProfile formatProfile = formatCapabilityBreakdown.profile;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changedFlags = (Integer) o3;
        // Bits 0 and 4 are tested together. Flags 16 give `16 & 0x11 == 16`, so `shouldCompose` is
        // false and the composer may skip. Flags 17 give 17, so it composes.
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier scrollModifier = y.c_2.n(app.ui2.RibbonKt.ribbonScrollableAlways(y.q2_2.e(modifier, 1.0F), q.o_2.r(composer), composer));
            float spacingLarge = Spacing.LARGE;
            androidx.compose.ui.Modifier horizontalPadding = y.a2_2.y(scrollModifier, spacingLarge, 0.0F, 2);
            boolean expanded = this.$expanded;
            // Nested padding calls: the expanded state only changes the second argument of the
            // inner call (`Spacing.MEDIUM` versus 0), while the outer call always adds
            // `Spacing.LARGE`.
            androidx.compose.ui.Modifier columnModifier = y.a2_2.A(y.a2_2.A(horizontalPadding, 0.0F, expanded ? Spacing.MEDIUM : 0, 0.0F, 0.0F, 13),
                    0.0F, 0.0F, 0.0F, spacingLarge, 7);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // On first composition a fresh node is created; on recomposition the existing node is
            // reused. The setters that follow must run in this same order for every node so the
            // applier stays consistent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            // Measure policy, composition locals, key hash and modifier are pushed into the node
            // in a fixed sequence. The header and title rows repeat it with their own values.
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
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = y.l2_2.a(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            // The header row uses the bare modifier, while its inner title row gets a weight, so
            // the title row takes the width left over after the close control.
            androidx.compose.ui.Modifier headerMaterialized = o7.s_2.B(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, headerPolicy, setMeasurePolicy);
            f1.r_2.R(composer, headerLocals, setLocals);
            ff.f_2.q(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, headerMaterialized, setModifier);
            // The weight is the literal 1.0, so this guard never fires. It is kept with the clamp
            // below as the standard weight-validation shape.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 titleRowWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The semantics lambda is created once and cached in the slot table. A later call
            // reads it back instead of allocating, because the stored value no longer equals the
            // empty sentinel.
            Object semanticsBlock = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (semanticsBlock == empty) {
                semanticsBlock = new SheetLambdas(27);
                composer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier titleRowModifier = d3.s_2.b(titleRowWeight, true, (kotlin.jvm.functions.Function1) semanticsBlock);

            // Badge and title row
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = y.l2_2.a(startArrangement, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleRowMaterialized = o7.s_2.B(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, titleRowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, titleRowLocals, setLocals);
            ff.f_2.q(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, titleRowMaterialized, setModifier);
            androidx.compose.foundation.shape.RoundedCornerShape badgeShape = g0.e_2.a(Corners.RADIUS);
            long accentColor = this.$accentColor;
            // Badge background is the accent colour at 12% alpha. The 34-unit size and
            // `Corners.RADIUS` shape fix its footprint independently of the title length.
            long badgeColor = c2.v_2.c(0.12F, accentColor);
            String title;
            // `title` is assigned inside the argument list. That assignment is what makes it
            // available to the extension filter after the header closes.
            fa_2.a(y.q2_2.g(modifier, 34), badgeShape, badgeColor, 0L, 0.0F, 0.0F, null,
                    p1.k_2.d(1605515187, new ScreenActionLambda(5, accentColor, title = this.$title), composer),
                    composer, 12582918, 120);
            y.a2_2.i(composer, y.q2_2.s(modifier, Spacing.TINY));
            // All three breakdown fields are read once here. `savingTier` may be null, which later
            // selects the "not here" message.
            List proActions = formatCapabilityBreakdown.proActions;
            List free = formatCapabilityBreakdown.free;
            LicenseTier savingTier = formatCapabilityBreakdown.savingTier;
            // The label comes from the profile's file kind rather than from `$title`, so the badge
            // and the text can differ.
            String kindLabel = LocalizedStrings.getString(TextUtils2.formatKind(formatProfile.fileKind), new Object[0],
                    composer);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // A second full weight lets the kind label fill the remaining width of the title row
            // after the badge and the tiny spacer.
            y.s1_2 titleWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
            androidx.compose.ui.text.TextStyle titleStyle = g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L,
                    null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            ub_2.b(kindLabel, titleWeight, ((b1.a2_2) composer.consume(b1.c2_2.a)).q, null, 0L, null, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110584);
            // Closes the title row. The close control below is therefore a sibling inside the
            // header row, not part of the weighted title row.
            composer.endNode();
            // The empty else group with its own key keeps the group structure identical whether or
            // not the control was shown last time.
            if (expanded) {
                composer.startReplaceGroup(397448341);
                androidx.compose.runtime.internal.ComposableLambda closeContent = p1.k_2.d(464995129, new LabelSlot(this.$subtitle, 28, (byte) 0), composer);
                b4.d_2.c(this.$onDismiss, null, false, null, null, closeContent, composer, 1572864, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-563877424);
                composer.endReplaceGroup();
            }
            // Closes the header row; everything after this is a direct child of the column.
            composer.endNode();

            // Extensions other than the title's own
            Iterable extensions = formatProfile.extensions;
            // Collects extensions that fail the check against the lowercased title, preserving
            // their original order.
            ArrayList otherExtensions = new ArrayList<>();
            for (Object item : extensions) {
                String extension = (String) item;
                // `Locale.ROOT` makes the lowercasing independent of the device language, so a
                // title like "PDF" always becomes "pdf".
                String lowerTitle = title.toLowerCase(Locale.ROOT);
                if (!le.k_2.c(extension, lowerTitle)) {
                    otherExtensions.add(item);
                }
            }
            // The whole extensions line, including its `Spacing.SMALL` gap, is omitted when
            // filtering leaves nothing.
            if (!otherExtensions.isEmpty()) {
                composer.startReplaceGroup(-272569476);
                y.a2_2.i(composer, y.q2_2.g(modifier, Spacing.SMALL));
                List shown = vd.o_2.h1(otherExtensions, 12);
                // Counts what did not make it into `shown`. For example, if 15 extensions remain
                // and 12 are shown, `hiddenCount` is 3 and that number is passed to the "more
                // extensions" string.
                int hiddenCount = otherExtensions.size() - shown.size();
                Object transform = composer.rememberedValue();
                if (transform == empty) {
                    transform = new SheetLambdas(26);
                    composer.updateRememberedValue(transform);
                }
                // Shown extensions are joined with a middle-dot separator; each item first goes
                // through the remembered transform lambda.
                String joined = vd.o_2.A0(shown, " \u00b7 ", null, null, (kotlin.jvm.functions.Function1) transform, 30);
                String more;
                if (hiddenCount > 0) {
                    composer.startReplaceGroup(-272059867);
                    // Two leading spaces separate the count suffix from the joined list. When
                    // nothing is hidden, the suffix is the empty string and the join result stands
                    // alone.
                    more = "  ".concat(LocalizedStrings.getString(MiscStrings.FormatSheetMoreExtensions,
                            new Object[]{hiddenCount}, composer));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-271953382);
                    composer.endReplaceGroup();
                    more = "";
                }
                String extensionsText = DuplicateTableRowAction.concat(joined, more);
                androidx.compose.ui.text.TextStyle extensionsStyle = ((oc_2) composer.consume(pc_2.a)).o;
                // Extension text uses the theme's content colour at 62% alpha, which mutes it
                // against the title.
                ub_2.b(extensionsText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, extensionsStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-271723796);
                composer.endReplaceGroup();
            }
            boolean showUpsell = this.$showUpsell;
            // Without upsell, only the unavailable message is shown at 86% alpha. The free section
            // is skipped even when `free` is non-empty.
            if (!showUpsell) {
                composer.startReplaceGroup(-271688208);
                y.a2_2.i(composer, y.q2_2.g(modifier, Spacing.MEDIUM));
                String unavailableText = LocalizedStrings.getString(MiscStrings.FormatSheetUnavailable, new Object[0],
                        composer);
                androidx.compose.ui.text.TextStyle unavailableStyle = ((oc_2) composer.consume(pc_2.a)).k;
                ub_2.b(unavailableText, null, c2.v_2.c(0.86F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, unavailableStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else if (!free.isEmpty()) {
                composer.startReplaceGroup(-271310194);
                ComposeHelpers.showCaption(LocalizedStrings.getString(MiscStrings.FormatSheetFree, new Object[0],
                        composer), false, composer, 0, 2);
                LicenseTier freeTier = LicenseTier.Free;
                // Decides the edit wording for ordinal 1: plain edit when saving is free,
                // edit-preview when saving needs another tier or is null.
                boolean savingIsFree = savingTier == freeTier;
                composer.startReplaceGroup(1930915162);
                Iterator it = free.iterator();
                while (it.hasNext()) {
                    StringKey stringKey;
                    // Maps each action by enum position to a caption key. Positions 2 and 3 yield
                    // no line. Any position above 9 reaches the default and throws, so adding an
                    // enum constant requires a new case here.
                    switch (((DocumentAction) it.next()).ordinal()) {
                        case 0:
                            stringKey = MiscStrings.FormatCanView;
                            break;
                        case 1:
                            if (savingIsFree) {
                                stringKey = MiscStrings.FormatCanEdit;
                                break;
                            }
                            stringKey = MiscStrings.FormatCanEditPreview;
                            break;
                        case 2:
                        case 3:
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
                    // The two group keys differ by one, so a null key and a real caption occupy
                    // distinguishable groups when an item's mapping changes.
                    if (stringKey == null) {
                        composer.startReplaceGroup(-159996204);
                    } else {
                        composer.startReplaceGroup(-159996203);
                        ComposeHelpers.showSubtitle(LocalizedStrings.getString(stringKey, new Object[0], composer),
                                false, composer, 0, 2);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // The saving line appears in the free section only when the saving tier is exactly
                // Free.
                if (savingTier == freeTier) {
                    composer.startReplaceGroup(-270981129);
                    ComposeHelpers.showSubtitle(LocalizedStrings.getString(MiscStrings.FormatSheetSaving,
                            new Object[0], composer), false, composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-270899444);
                    composer.endReplaceGroup();
                }
                // Each free action id is resolved through the registry. Ids with no descriptor
                // produce an empty group instead of a line, so unknown ids are silently dropped.
                for (ActionId actionId : (List<ActionId>) formatCapabilityBreakdown.freeActions) {
                    Set registered = ActionRegistry.registeredActions;
                    ActionDescriptor actionDescriptor = ActionRegistry.actionById(actionId);
                    if (actionDescriptor == null) {
                        composer.startReplaceGroup(-1300439320);
                        composer.endReplaceGroup();
                        continue;
                    }
                    composer.startReplaceGroup(-1300439319);
                    // The caption comes from the descriptor's kind via `FileFormats.labelKey`, not
                    // from the id itself.
                    ComposeHelpers.showSubtitle(LocalizedStrings.getString(FileFormats.labelKey(actionDescriptor.kind),
                            new Object[0], composer), false, composer, 0, 2);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-270205044);
                composer.endReplaceGroup();
            }
            // Without upsell the pro area is an empty group, matching the unavailable message
            // shown above.
            if (!showUpsell) {
                composer.startReplaceGroup(-270176462);
                composer.endReplaceGroup();
            } else {
                LicenseTier proTier = LicenseTier.Pro;
                // The pro section is shown when saving needs Pro or any pro action exists. With no
                // pro actions and a non-Pro tier, only a null tier adds the "not here" hint; a
                // Free tier adds nothing.
                if (savingTier != proTier && proActions.isEmpty()) {
                    if (savingTier == null) {
                        composer.startReplaceGroup(-269517712);
                        y.a2_2.i(composer, y.q2_2.g(modifier, Spacing.TINY));
                        String notHereText = LocalizedStrings.getString(MiscStrings.FormatSheetNotHere, new Object[0],
                                composer);
                        // The hint uses the theme's content colour at 62% alpha, like the
                        // extension line.
                        androidx.compose.ui.text.TextStyle notHereStyle = ((oc_2) composer.consume(pc_2.a)).l;
                        ub_2.b(notHereText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notHereStyle, composer, 0, 0,
                                131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-269214036);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-270040000);
                    // Pro captions and lines pass `true` as the flag argument with 48 as the
                    // changed mask, unlike the free section's `false`.
                    ComposeHelpers.showCaption(LocalizedStrings.getString(MiscStrings.FormatSheetPro, new Object[0],
                            composer), true, composer, 48, 0);
                    // In the pro section, the saving line is added only when the saving tier is
                    // exactly Pro.
                    if (savingTier == proTier) {
                        composer.startReplaceGroup(-269917333);
                        ComposeHelpers.showSubtitle(LocalizedStrings.getString(MiscStrings.FormatSheetSaving,
                                new Object[0], composer), true, composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-269824116);
                        composer.endReplaceGroup();
                    }
                    // Same registry lookup as the free list: pro ids without a descriptor are
                    // skipped inside empty groups.
                    for (ActionId actionId : (List<ActionId>) proActions) {
                        Set registered = ActionRegistry.registeredActions;
                        ActionDescriptor actionDescriptor = ActionRegistry.actionById(actionId);
                        if (actionDescriptor == null) {
                            composer.startReplaceGroup(-336585626);
                            composer.endReplaceGroup();
                            continue;
                        }
                        composer.startReplaceGroup(-336585625);
                        ComposeHelpers.showSubtitle(LocalizedStrings.getString(
                                FileFormats.labelKey(actionDescriptor.kind), new Object[0], composer), true, composer,
                                48, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            }
            // Closes the outer column opened before the header.
            composer.endNode();
        } else {
            // Reached when the flags allow skipping and the composer agrees; the previously
            // emitted content is left untouched.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
