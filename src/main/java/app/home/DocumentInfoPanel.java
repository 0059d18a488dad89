/*
 * Shows one recent document's details as a scrollable, vertically spaced column built directly on
 * the Compose runtime. When invoked with a composer and change flags, it either skips, which
 * reuses the previous output, or emits the column node. It then fills the column with optional
 * leading content and a processing status, followed by name, type, size, last and first opened,
 * and open-count rows. A clickable SHA-256 row is added only when the hash passes its check. Each
 * child sits between the column's startReusableNode and its final endNode, and each optional part
 * opens its own replace group, so the group structure matches across recompositions.
 */
package app.home;

import actions.CopyHashAction;
import actions.FocusRequestEffect;

import app.data.RecentEntry;

import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;

import java.util.Locale;

/**
 * Function2 whose invoke(composer, flags) renders the panel; every input is captured at
 * construction, so a changed entry, state or label needs a new instance.
 */
public final class DocumentInfoPanel implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final HomeDetailState detailState;
    public final RecentEntry entry;
    public final LocalizedStrings2 sizeFormatter;
    /**
     * Reference instant passed to both relative-time rows, so last-opened and first-opened are
     * measured against the same moment.
     */
    public final long now;
    public final String copiedMessage;
    public final String unknownTypeLabel;

    public DocumentInfoPanel(kotlin.jvm.functions.Function2 leadingContent, androidx.compose.ui.focus.FocusRequester focusRequester, HomeDetailState detailState, RecentEntry entry,
            LocalizedStrings2 sizeFormatter, long now, String copiedMessage, String unknownTypeLabel) {
        this.leadingContent = leadingContent;
        this.focusRequester = focusRequester;
        this.detailState = detailState;
        this.entry = entry;
        this.sizeFormatter = sizeFormatter;
        this.now = now;
        this.copiedMessage = copiedMessage;
        this.unknownTypeLabel = unknownTypeLabel;
    }

    /**
     * The first argument must be a Composer and the second an Integer; any other types fail the
     * casts.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        RecentEntry entry = this.entry;
        String sha256 = entry.sha256;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int flags = (Integer) o2;
        // The changed bit is false only when the low two bits equal 2, for example flags 2 gives
        // changed false and skipBit 0, while flags 3 gives changed true and skipBit 1.
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        boolean shouldRender = composer.shouldExecute(changed, skipBit);
        kotlin.Unit unit = ud.o_2.a;
        if (shouldRender) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier scrollModifier = y.c_2.n(app.ui2.RibbonKt.ribbonScrollableAlways(y.q2_2.i(y.q2_2.e(modifier, 1.0F), 0.0F, 460, 1), q.o_2.r(composer), composer));
            kotlin.jvm.functions.Function2 leadingContent = this.leadingContent;
            androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
            // Only focusable when there is leading content to show
            androidx.compose.ui.Modifier columnModifier = scrollModifier.then(leadingContent != null ? q.m0_2.e(a2.d_2.k(modifier, focusRequester), false, 3) : modifier);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.g(8), v1.b_2.s, composer, 6);
            // Long.hashCode folds composer.getCompositeKeyHashCode() into an int as (int)(x ^ (x >>> 32)), so two
            // different longs can give the same keyHash.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, columnModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Emits the column node and applies its measure policy, locals and modifier
            composer.startReusableNode();
            // When inserting, a new node is built from nodeConstructor; otherwise the existing
            // node is reused, so the setters below always apply to the current node.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, boxedKeyHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materializedModifier, setModifier);
            // Remembered slots are compared with this marker to tell a never-filled slot from a
            // stored value.
            Object empty = f1.l_2.a;
            if (leadingContent != null) {
                // Each branch opens a replace group with its own key, so the runtime can tell the
                // two shapes apart when leadingContent appears or disappears.
                composer.startReplaceGroup(-451718463);
                Object focusEffect = composer.rememberedValue();
                // The focus effect is created on first composition only and reused afterwards,
                // because it depends only on the focusRequester captured with this instance.
                if (focusEffect == empty) {
                    focusEffect = new FocusRequestEffect(focusRequester, null, 10);
                    composer.updateRememberedValue(focusEffect);
                }
                f1.r_2.g(composer, unit, (kotlin.jvm.functions.Function2) focusEffect);
                a1.j_2.x(0, leadingContent, composer, composer, false);
            } else {
                // An empty group still keeps the group sequence balanced when there is no leading
                // content.
                composer.startReplaceGroup(-451601221);
                composer.endReplaceGroup();
            }
            long entryId = entry.id;
            HomeDetailState detailState = this.detailState;
            // Detail state is only shown when it belongs to this entry
            HomeScreenKt.ProcessingStatus(detailState == null || detailState.entryId() != entryId ? null : detailState, composer, 0);
            HomeScreenKt.TitleSubtitle(LocalizedStrings.getString(HomeStrings.homeFileInfoName, new Object[0], composer), entry.name, composer, 0);
            String typeLabel = LocalizedStrings.getString(HomeStrings.homeFileInfoType, new Object[0], composer);
            String extension = entry.extension;
            String upperExtension;
            if (extension != null) {
                // Locale.ROOT keeps the casing independent of the device locale, for example "pdf"
                // becomes "PDF" even under a Turkish locale.
                upperExtension = extension.toUpperCase(Locale.ROOT);
                le.k_2.f(upperExtension, "toUpperCase(...)");
                // An extension that fails this check is treated as absent, so only the mime type
                // can reach the type text.
                if (te.n_2.P0(upperExtension)) {
                    upperExtension = null;
                }
            } else {
                upperExtension = null;
            }
            String mimeType = entry.mimeType;
            // Each slot holds either a value or null: the upper-case extension and the mime type,
            // with a failing mime type passed as null, plus " · " as the separator.
            String typeText = vd.o_2.A0(vd.l_2.n1(new String[]{upperExtension, mimeType != null && !te.n_2.P0(mimeType) ? mimeType : null}), " \u00b7 ",
                    null, null, null, 62);
            // If the combined text fails the same check, for example when both parts were null,
            // the caller's unknownTypeLabel is shown instead.
            HomeScreenKt.TitleSubtitle(typeLabel, te.n_2.P0(typeText) ? unknownTypeLabel : typeText, composer, 0);
            String sizeLabel = LocalizedStrings.getString(HomeStrings.homeFileInfoSize, new Object[0], composer);
            long size = entry.size;
            HomeScreenKt.TitleSubtitle(sizeLabel, LocalizedStrings2.formatSize(sizeFormatter, size), composer, 0);
            String lastOpenedLabel = LocalizedStrings.getString(HomeStrings.homeFileInfoLastOpened, new Object[0], composer);
            long lastOpenedAt = entry.lastOpenedAt;
            long now = this.now;
            HomeScreenKt.TitleSubtitle(lastOpenedLabel, HomeScreenKt.formatRelativeTime(lastOpenedAt, now, composer), composer, 0);
            HomeScreenKt.TitleSubtitle(LocalizedStrings.getString(HomeStrings.homeFileInfoFirstOpened, new Object[0], composer), HomeScreenKt.formatRelativeTime(entry.firstOpenedAt, now, composer), composer, 0);
            // The open count is passed as the format argument of the times-opened value string.
            HomeScreenKt.TitleSubtitle(LocalizedStrings.getString(HomeStrings.homeFileInfoTimesOpened, new Object[0], composer), LocalizedStrings.getString(HomeStrings.homeFileInfoTimesOpenedValue, new Object[]{entry.openCount}, composer), composer, 0);
            // The clickable hash row is emitted only when sha256 passes this check; otherwise an
            // empty group keeps the structure balanced.
            if (!te.n_2.P0(sha256)) {
                composer.startReplaceGroup(-449835926);
                // Reads the current ActionSafety from the composition local, so the action follows
                // whatever value the surrounding theme provides.
                ActionSafety actionSafety = (ActionSafety) composer.consume(LocalAppTheme.LocalActionSafety);
                String hashLabel = LocalizedStrings.getString(HomeStrings.homeFileInfoSha256, new Object[0], composer);
                // The non-short-circuit | makes every changed call run on each pass, so each
                // input's stored value is compared and updated even when an earlier one already
                // changed.
                boolean inputsChanged = composer.changedInstance(actionSafety) | composer.changed(hashLabel) | composer.changed(entry);
                String copiedMessage = this.copiedMessage;
                boolean anyChanged = inputsChanged | composer.changed(copiedMessage);
                Object onClick = composer.rememberedValue();
                // The click action is rebuilt when any of its four inputs changed, or on first
                // composition, so a stale entry or label is never used.
                if (anyChanged || onClick == empty) {
                    onClick = new CopyHashAction(actionSafety, hashLabel, entry, copiedMessage, 20);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.ui.Modifier clickableModifier = q.o_2.l(modifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 15);
                t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, clickableModifier);
                // Clickable box holding the SHA-256 row
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // The box reuses the column's node constructor and setters, with its own
                    // measure policy, locals, key hash and clickable modifier.
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                f1.r_2.R(composer, boxLocalMap, setLocals);
                ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.r_2.R(composer, boxModifier, setModifier);
                HomeScreenKt.TitleSubtitle(hashLabel, sha256, composer, 0);
                // Closes the box node and then its replace group, in that order, because both were
                // opened inside the group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-449419813);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by the first startReusableNode, after every child row.
            composer.endNode();
            return unit;
        }
        // When execution is not needed, the previously composed content of this group is kept as
        // it was.
        composer.skipToGroupEnd();
        return unit;
    }
}
