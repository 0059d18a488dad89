/*
 * Builds the Compose screens for file details: sheet and dialog hosts, bookmark and file-action
 * lists, grouped info sections, copyable value rows and count rows, plus two plain helpers that
 * turn metadata keys into a normalised form and into a category. Every composable here follows the
 * same runtime protocol: open a restart group, fold each argument's change state into a dirty bit
 * mask, skip the body when each checked slot reads unchanged and no recomposition is forced, then
 * register a restart object holding the same arguments. showCachedFileActions passes its content
 * through showKindContent, which chooses a theme by file kind. showNonEmptySections drops empty
 * sections before handing the rest to its content lambda.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Configuration;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.billing2.DispatchLambda;
import app.browse.BookmarkSheetContent;
import app.details.CopyInfoAction;
import app.ui4.ContentLambda2;
import app.ui4.HomeScreenContent;
import app.layout.ComposeLambda3;
import app.paywall.ComposeContentLambda;
import app.ui3.ComposeLambda;
import app.spreadsheet.LambdaContent;
import app.support.ScreenContent2;
import app.ui5.ViewerLambda;
import app.viewer4.PreviewTheme;
import app.document2.FileKind2;
import app.document3.PassportDetail;
import codec.ShareSection;
import app.document3.ShareTarget;
import app.document3.StorageMode;
import app.document2.ViewerIntent;
import invite.InviteFriendsLambda;
import np.NPFog;
import app.viewer3.x_2;

public abstract class FileInfoDialogsKt {
    /**
     * Holds ten lower-case extensions without a leading dot, so a lookup with "ODT" or ".odt"
     * would not match unless the caller strips the dot and lower-cases first.
     */
    public static final Set openDocExtensions = ld.m_2.n1(new String[]{"odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "fodg", "odb"});

    public static final void showDetailsSheet(final kotlin.jvm.functions.Function0 onDismiss, final androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1642311848);
        // Each parameter owns a 3-bit slot starting at bit 1; changedInstance yields 4 (different)
        // or 2 (same) in slot 0 for onDismiss, while content's slot comes only from the caller's
        // $changed.
        int dirty = $changed | ($composer.changedInstance(onDismiss) ? 4 : 2);
        // The body is skipped only when dirty & 19 equals 18: both slots read "same" (2 and 16)
        // and bit 0, which forces recomposition, is clear.
        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // wide screens get a dialog, narrow ones a bottom sheet
            if (((Configuration) $composer.consume(w2.m0_2.a)).screenWidthDp >= 840) {
                // The two branches use distinct replace-group keys, so when the width crosses 840
                // dp on a configuration change the old subtree is disposed and the other is built
                // fresh instead of reusing its slots.
                $composer.startReplaceGroup(-2008680563);
                // (dirty & 14) forwards onDismiss's change state into the callee's first slot; 432
                // is 6 << 3 plus 6 << 6, marking the second and third arguments static because
                // they are rebuilt here on each pass.
                pb.o7_2.a(onDismiss, new w3.u_2(3, false, false), p1.l_2.d(-917853722, new b1.e_2(content, 12, (byte) 0), $composer), $composer, (dirty & 14) | 432, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2008658683);
                b1.t5_2.a(onDismiss, null, b1.t5_2.f(6, 2, $composer, true), 0.0F, false, null, ((b1.z1_2) $composer.consume(b1.b2_2.a)).n, 0L, 0.0F, 0L, null, null, null, p1.l_2.d(1029879062, new HomeScreenContent(content, 4), $composer), $composer, dirty & 14, 8122);
                $composer.endReplaceGroup();
            }
        } else {
            // Nothing read by this call changed, so the previously emitted UI is kept as is.
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives the same arguments and $changed so the runtime can rerun
            // just this function when state it read is invalidated; a null scope means nothing
            // here can be invalidated.
            endRestartGroup.updateScope(new ViewerLambda(onDismiss, content, $changed, 10));
        }
    }

    public static final void showBookmarks(final List bookmarks, final kotlin.jvm.functions.Function1 onJump, final kotlin.jvm.functions.Function1 onRemove, final kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(1744428322);
        // Only bookmarks and onRemove are probed here; the slots for onJump and onDismiss rely on
        // what the caller encoded in $changed, and 1170 on the next line is the all-"same" pattern
        // for slots 0 to 3.
        int dirty = $changed | ($composer.changedInstance(bookmarks) ? 4 : 2) | ($composer.changedInstance(onRemove) ? 256 : 128);
        if ($composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The content lambda captures bookmarks, onJump and onRemove; onDismiss goes to the
            // host as its first argument.
            b1.t5_2.a(onDismiss, null, b1.t5_2.f(6, 2, $composer, true), 0.0F, false, null, ((b1.z1_2) $composer.consume(b1.b2_2.a)).n, 0L, 0.0F, 0L, null, null, null, p1.l_2.d(-967998720, new BookmarkSheetContent(bookmarks, onJump, onRemove, 1), $composer), $composer, 6, 8122);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchLambda(bookmarks, onJump, onRemove, onDismiss, $changed, 19));
        }
    }

    public static final void showFileActions(final List items, final kotlin.jvm.functions.Function1 onSaveCopy, final kotlin.jvm.functions.Function1 onOpen, final boolean isClaimable, final kotlin.jvm.functions.Function1 onExport, final boolean isPaid, final kotlin.jvm.functions.Function0 onClearThisFile, final StorageMode storageMode, final kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-852665061);
        // A null storageMode is compared as -1, so null is an accepted value and switching between
        // null and any mode counts as a change.
        int dirty = $changed | ($composer.changedInstance(items) ? 4 : 2) | ($composer.changedInstance(onSaveCopy) ? 32 : 16) | ($composer.changedInstance(onOpen) ? 256 : 128) | ($composer.changed(isClaimable) ? 2048 : 1024) | ($composer.changedInstance(onExport) ? 16384 : 8192) | ($composer.changed(isPaid) ? 131072 : 65536) | ($composer.changedInstance(onClearThisFile) ? 1048576 : 524288) | ($composer.changed(storageMode == null ? -1 : storageMode.ordinal()) ? 8388608 : 4194304) | ($composer.changedInstance(onDismiss) ? 67108864 : 33554432);
        // 38347922 is the sum of 2 << 3i for slots 0 to 8, so the body runs if any of the nine
        // arguments reads as changed or uncertain, or a recomposition is forced.
        if ($composer.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            // (dirty >> 24) & 14 moves onDismiss's slot down to the callee's first slot; for
            // example, a changed onDismiss sets 67108864, which shifts to 4.
            b1.t5_2.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, p1.l_2.d(-1201647239, new InviteFriendsLambda(items, isPaid, isClaimable, onOpen, storageMode, onSaveCopy, onExport, onClearThisFile), $composer), $composer, (dirty >> 24) & 14, 8190);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda(items, onSaveCopy, onOpen, isClaimable, onExport, isPaid, onClearThisFile, storageMode, onDismiss, $changed));
        }
    }

    public static final void showNonEmptySections(final ShareTarget target, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-2110221513);
        int dirty = $changed | ($composer.changedInstance(target) ? 4 : 2) | ($composer.changedInstance(onAction) ? 256 : 128);
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The Context is read from a composition local on every pass and captured by the
            // content lambda for its own use.
            Context context = (Context) $composer.consume(w2.m0_2.b);
            Iterable sections = target.sections;
            // Keeps sections in their original order but only those with at least one row; for row
            // counts 2, 0 and 5 the first and third survive, and if all are empty an empty list is
            // passed on.
            ArrayList filled = new ArrayList<>();
            for (Object section : sections) {
                if (!((ShareSection) section).rows.isEmpty()) {
                    filled.add(section);
                }
            }
            // filled is rebuilt each time this body runs rather than remembered, so the content
            // lambda sees a new list instance whenever target, onAction or the forced bit causes a
            // rerun.
            b1.t5_2.a(onDismiss, null, b1.t5_2.f(6, 2, $composer, true), 0.0F, false, null, ((b1.z1_2) $composer.consume(b1.b2_2.a)).n, 0L, 0.0F, 0L, null, null, null, p1.l_2.d(-1603659243, new ComposeLambda(filled, onAction, onDismiss, context, 9), $composer), $composer, 6, 8122);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaContent(target, onDismiss, onAction, $changed, 25));
        }
    }

    public static final void showCachedFileActions(final File file, final ViewerIntent intent, final FileKind2 effectiveKind, final ShareTarget target, final kotlin.jvm.functions.Function0 onDeleteCachedCopy, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function2 onExport, final List items, final kotlin.jvm.functions.Function0 onClearCache, final kotlin.jvm.functions.Function1 onOpen, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(1771590711);
        // effectiveKind is compared by ordinal, so it must not be null; onDismiss's slot is not
        // probed here and keeps whatever the caller passed.
        int dirty = $changed | ($composer.changedInstance(file) ? 4 : 2) | ($composer.changed(intent) ? 32 : 16) | ($composer.changed(effectiveKind.ordinal()) ? 256 : 128) | ($composer.changedInstance(target) ? 2048 : 1024) | ($composer.changedInstance(onDeleteCachedCopy) ? 16384 : 8192) | ($composer.changedInstance(onExport) ? 1048576 : 524288) | ($composer.changedInstance(items) ? 8388608 : 4194304) | ($composer.changedInstance(onClearCache) ? 67108864 : 33554432) | ($composer.changedInstance(onOpen) ? 536870912 : 268435456);
        // 306783378 is the all-"same" pattern for ten slots, 0 through 9.
        if ($composer.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            // ((dirty >> 6) & 14) moves effectiveKind's slot 2 into showKindContent's first slot,
            // and 48 marks the freshly built content lambda as static in its second slot.
            showKindContent(effectiveKind, p1.l_2.d(-1378230913, new FileDetailsSheet(file, intent, effectiveKind, target, onOpen, onDismiss, items, onExport, onClearCache, onDeleteCachedCopy), $composer), $composer, ((dirty >> 6) & 14) | 48);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // FileDetailsSheet is built here with eleven arguments in a different order from the
            // content call above, so each call's argument order must stay in step with the
            // constructor it targets.
            endRestartGroup.updateScope(new FileDetailsSheet(file, intent, effectiveKind, target, onDeleteCachedCopy, onDismiss, onExport, items, onClearCache, onOpen, $changed));
        }
    }

    /**
     * Drops every character that is not a letter or digit and lower-cases the rest, e.g. "Date
     * taken" becomes "datetaken" and "SHA-256" becomes "sha256"; an empty or all-punctuation input
     * returns "", and a null input throws on length().
     */
    public static final String normalizeKey(String str) {
        StringBuilder buf = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            // Characters are tested one UTF-16 unit at a time, so a letter outside the Basic
            // Multilingual Plane, stored as two surrogate halves, is dropped.
            if (Character.isLetterOrDigit(c)) {
                buf.append(c);
            }
        }
        // Locale.ROOT keeps the lowering independent of the device locale, avoiding cases such as
        // the Turkish dotless i.
        String lowerCase = buf.toString().toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Checks run in a fixed order and the first hit wins: explicit map, container flag, then the
     * Overview, File, Location, Security, Authorship and Contents tests, with Technical as the
     * fallback; keys are matched as given, not through normalizeKey.
     */
    public static final BiffRecord2 categoryOf(String key, String name, LinkedHashMap explicit, boolean hasContainer) {
        // an explicit category for this entry wins; otherwise it is derived from the label
        BiffRecord2 it = (BiffRecord2) explicit.get(new kotlin.Pair(key, name));
        if (it != null) {
            return it;
        }
        // When hasContainer is set, every key without an explicit entry lands in General and none
        // of the label lists below are consulted.
        if (hasContainer) {
            return BiffRecord2.General;
        }
        // Each list is a fresh set built per call and matched against the raw key, so "Duration"
        // gives Overview while "duration" falls through to the later tests.
        if (ld.m_2.n1(new String[]{"Name", "Title", "Type", "Format", "Duration", "Dimensions", "Artist", "Album", "Genre", "Year", "Track", "Date taken", "Captured"}).contains(key)) {
            return BiffRecord2.Overview;
        }
        // "Created" is matched here as File, while "Created by" is a different string and is only
        // caught by the Authorship list further down.
        if (ld.m_2.n1(new String[]{"Source", "Size", "Bytes", "MIME", "Modified", "Created"}).contains(key) || ie.t_2.R0(key, "SHA-", false) || key.equals("MD5") || ie.m_2.Y0(key, "hash", true)) {
            return BiffRecord2.File;
        }
        if (ie.m_2.Y0(key, "Location", true) || ld.m_2.n1(new String[]{"GPS", "Latitude", "Longitude", "Altitude"}).contains(key)) {
            return BiffRecord2.Location;
        }
        if (ie.m_2.Y0(key, "permission", true) || ie.m_2.Y0(key, "signature", true) || ld.m_2.n1(new String[]{"Protection", "Encryption", "Password", "Issuer", "Subject", "Serial", "Public key", "Valid from", "Valid until"}).contains(key)) {
            return BiffRecord2.Security;
        }
        if (ld.m_2.n1(new String[]{"Author", "Album artist", "Composer", "Writer", "Creator", "Created by", "Producer", "Publisher", "Copyright", "Rights", "Software", "Application", "Company", "Contributor", "Description", "Comment", "Keywords"}).contains(key)) {
            return BiffRecord2.Authorship;
        }
        if (ld.m_2.n1(new String[]{"Files", "Folders", "Explicit folders", "Implicit folders", "Entries", "Tracks", "Track names", "Instruments", "Chapters", "Lyrics", "Pages", "Slides", "Tables", "Worksheets", "Layers", "Nested archives", "Unknown-size files", "Unsafe entries"}).contains(key)) {
            return BiffRecord2.Contents;
        }
        // Any key that none of the earlier tests accept ends up here, so new labels default to
        // Technical until they are added to a list.
        return BiffRecord2.Technical;
    }

    public static final void showInfoRow(final String label, final PassportDetail detail, final Context context, final kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(1694204057);
        int dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changedInstance(detail) ? 32 : 16) | ($composer.changedInstance(context) ? 256 : 128) | ($composer.changedInstance(onAction) ? 2048 : 1024);
        if ($composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The non-short-circuit | makes sure changedInstance(context) is called on every pass,
            // keeping the composer's recorded comparisons in the same order each time.
            boolean contextOrLabelChanged = $composer.changedInstance(context) | (dirty & 14) == 4;
            boolean invalid = ((dirty & 112) == 32 || $composer.changedInstance(detail)) | contextOrLabelChanged;
            Object remembered = $composer.rememberedValue();
            // The copy action is rebuilt only when context, label or detail changed; otherwise the
            // instance stored on an earlier pass is reused, so the click modifiers below keep a
            // stable callback.
            if (invalid || remembered == f1.m_2.a) {
                remembered = new CopyInfoAction(context, label, detail, 4);
                $composer.updateRememberedValue(remembered);
            }
            final kotlin.jvm.functions.Function0 activate = (kotlin.jvm.functions.Function0) remembered;
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier clipped = z1.g_2.a(y.n2_2.e(companion, 1.0F), g0.e_2.a(8));
            androidx.compose.ui.Modifier clickable;
            // With onAction the row gets a second handler, onAction, and an extra action label
            // from a string resource; without it only the copy action and its accessibility label
            // are wired.
            if (onAction != null) {
                String actionLabel = context.getString(NPFog.d(2143492417));
                String copyLabel = context.getString(R.string.a11y_copy_info_value, label);
                clickable = q.o_2.n(companion, false, actionLabel, new d3.m_2(0), copyLabel, activate, null, onAction, 225);
            } else {
                clickable = q.o_2.l(companion, false, context.getString(R.string.a11y_copy_info_value, label), new d3.m_2(0), activate, 9);
            }
            // The click modifier is chained after clipped, so its touch area and feedback follow
            // the earlier modifier's bounds, and the vertical padding wraps both.
            androidx.compose.ui.Modifier paddingVertical = y.x1_2.y(clipped.then(clickable), 0.0F, 4, 1);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, alignment, $composer, 48);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0($composer, paddingVertical);
            v2.g_2 nodeFactory = v2.h_2.b;
            // On the first composition getInserting() is true and a new layout node is created;
            // later passes reuse that node, and the calls that follow push the measure policy,
            // locals, key and modifier onto it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, rowMeasurePolicy, v2.h_2.f);
            f1.t_2.R($composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKey, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, materializedModifier, v2.h_2.d);
            // Only the detail's text is displayed; the whole detail object is what the copy action
            // captures.
            String text = detail.text;
            androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((b1.ic_2) $composer.consume(b1.jc_2.a)).k, 0L, me.u_2.C(13), null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null, null, 0, 0L, null, null, 0, 16777181);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            long textColor = ((b1.z1_2) $composer.consume(localColors)).o;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            x_2.a(text, new y.p1_2(1.0F, false), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65528);
            // The trailing icon appears only when onAction exists; the empty replace group in the
            // other branch keeps the group structure aligned across both cases.
            if (onAction != null) {
                $composer.startReplaceGroup(1729439999);
                b1.m3_2.b(pb.o5_2.t(), null, y.n2_2.o(y.x1_2.A(companion, 6, 0.0F, 0.0F, 0.0F, 14), 14), ((b1.z1_2) $composer.consume(localColors)).a, $composer, 432, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1729699469);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchLambda(label, detail, context, onAction, $changed, 18));
        }
    }

    public static final void showInfoSections(final ShareTarget target, final kotlin.jvm.functions.Function0 onCopy, final kotlin.jvm.functions.Function0 onDismiss, final boolean isWarning, androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
        $composer.startRestartGroup(1281686979);
        int dirty = $changed | ($composer.changedInstance(target) ? 4 : 2) | ($composer.changedInstance(onCopy) ? 32 : 16) | ($composer.changedInstance(onDismiss) ? 256 : 128) | ($composer.changed(isWarning) ? 2048 : 1024);
        if ($composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // recovery may be null, in which case the copy button further down is never shown.
            ShareSection recovery = target.getSection();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier modifierPadding = y.x1_2.A(z1.g_2.a(y.n2_2.e(companion, 1.0F), g0.e_2.a(14)), 0.0F, 0.0F, 0.0F, 4, 7);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.c, horizontal, $composer, 0);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0($composer, modifierPadding);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Each $composer.startReusableNode() in this method is balanced by one $composer.endNode() further
            // down: the two inside the loop close the value column and the row, and the last one
            // closes this column.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, columnMeasurePolicy, v2.h_2.f);
            f1.t_2.R($composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKey, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, materializedModifier, v2.h_2.d);
            // In warning mode the target's title is drawn in semi-bold with an 8 dp gap beneath it
            // before the sections.
            if (isWarning) {
                $composer.startReplaceGroup(1884133422);
                x_2.a(target.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((b1.ic_2) $composer.consume(b1.jc_2.a)).j, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), $composer, 0, 0, 65534);
                y.x1_2.i($composer, y.n2_2.g(companion, 8));
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1884343881);
                $composer.endReplaceGroup();
            }
            // All rows share one replace group with no per-section key, so the runtime matches
            // rows to sections by position; reordering sections re-binds rows by index.
            $composer.startReplaceGroup(-1463233641);
            for (ShareSection section : (List<ShareSection>) target.sections) {
                androidx.compose.ui.Modifier modifierPaddingVertical = y.x1_2.y(y.n2_2.e(companion, 1.0F), 0.0F, 3, 1);
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 0);
                int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = me.j_2.u0($composer, modifierPaddingVertical);
                v2.g_2 rowFactory = v2.h_2.b;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R($composer, rowMeasurePolicy, setMeasurePolicy);
                v2.f_2 setLocals = v2.h_2.e;
                f1.t_2.R($composer, rowLocalMap, setLocals);
                v2.f_2 setKey = v2.h_2.g;
                f1.t_2.R($composer, rowKey, setKey);
                v2.e_2 setNode = v2.h_2.h;
                f1.t_2.N($composer, setNode);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R($composer, rowModifier, setModifier);
                // The section label is drawn at 84 dp in the caption style with a 0.62 colour
                // factor, giving every row the same label column.
                String sectionLabel = section.label;
                androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                androidx.compose.ui.text.TextStyle captionStyle = ((b1.ic_2) $composer.consume(localTypography)).l;
                androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                long labelColor = c2.v_2.c(0.62F, ((b1.z1_2) $composer.consume(localColors)).o);
                x_2.a(sectionLabel, y.n2_2.s(companion, 84), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer, 48, 0, 65528);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 modifierWeight = new y.p1_2(1.0F, true);
                androidx.compose.ui.layout.MeasurePolicy valueMeasurePolicy = y.y_2.a(y.k_2.c, horizontal, $composer, 0);
                int valueKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap valueLocalMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier valueModifier = me.j_2.u0($composer, modifierWeight);
                // A second node nests inside the row to stack the value and optional subtitle
                // vertically, using the weight modifier built above.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                f1.t_2.R($composer, valueMeasurePolicy, setMeasurePolicy);
                f1.t_2.R($composer, valueLocalMap, setLocals);
                pb.g8_2.l(valueKey, $composer, setKey, $composer, setNode);
                f1.t_2.R($composer, valueModifier, setModifier);
                x_2.a(section.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((b1.ic_2) $composer.consume(localTypography)).k, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), $composer, 0, 0, 65534);
                String subtitle = section.subtitle;
                // A missing subtitle leaves an empty group, so rows with and without one keep the
                // same group shape.
                if (subtitle == null) {
                    $composer.startReplaceGroup(-1491151318);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1491151317);
                    androidx.compose.ui.text.TextStyle subtitleStyle = ((b1.ic_2) $composer.consume(localTypography)).l;
                    x_2.a(subtitle, null, c2.v_2.c(0.62F, ((b1.z1_2) $composer.consume(localColors)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65530);
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endNode();
            }
            // Closes the loop's group; the outer endNode further down then closes the column
            // opened at the top.
            $composer.endReplaceGroup();
            // ((dirty >> 6) & 14) moves onDismiss's slot 2 into the button's first slot; e.g. a
            // changed onDismiss set 256, which shifts to 4.
            if (onDismiss != null) {
                $composer.startReplaceGroup(1885368741);
                ce.b_2.j(onDismiss, null, false, null, null, null, x_2.N, $composer, ((dirty >> 6) & 14) | 805306368, 510);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1885741609);
                $composer.endReplaceGroup();
            }
            // The copy button needs both a recovery section and onCopy; ((dirty >> 3) & 14) moves
            // onCopy's slot 1 into the button's first slot.
            if (recovery != null && onCopy != null) {
                $composer.startReplaceGroup(1885817621);
                ce.b_2.j(onCopy, null, false, null, null, null, p1.l_2.d(33812745, new RowContent(recovery, 0), $composer), $composer, 805306368 | ((dirty >> 3) & 14), 510);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1886205865);
                $composer.endReplaceGroup();
            }
            // The line colour uses a 0.08 factor applied to the same base colour as the text,
            // drawn after a top padding of 8.
            long dividerColor = c2.v_2.c(0.08F, ((b1.z1_2) $composer.consume(b1.b2_2.a)).o);
            b1.a0_2.c(y.x1_2.A(companion, 0.0F, 8, 0.0F, 6, 5), 0.0F, dividerColor, $composer, 6, 2);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda2(target, onCopy, onDismiss, isWarning, $changed, 4));
        }
    }

    public static final void showKindContent(final FileKind2 effectiveKind, final androidx.compose.runtime.internal.ComposableLambda inner, androidx.compose.runtime.Composer $composer, final int $changed) {
        int dirty;
        $composer.startRestartGroup(-246942329);
        // The ordinal is compared only when the caller left slot 0 uncertain; a caller that
        // already knows the state (bits 2 or 4 set) avoids the extra comparison.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(effectiveKind.ordinal()) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Likewise inner is probed only when its slot arrived as 0, which is why the test on the
        // next line can use the same 19 and 18 masks.
        if (($changed & 48) == 0) {
            dirty |= $composer.changedInstance(inner) ? 32 : 16;
        }
        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // audio and video content is wrapped in the preview theme
            if (effectiveKind != FileKind2.Audio && effectiveKind != FileKind2.Video) {
                $composer.startReplaceGroup(-1088369200);
                // (dirty >> 3) & 14 moves inner's slot 1 into slot 0, the first slot of the
                // lambda's own change flags, in both branches.
                inner.invoke($composer, (dirty >> 3) & 14);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(620193722);
                PreviewTheme.previewTheme(inner, $composer, (dirty >> 3) & 14);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda3(effectiveKind, inner, $changed, 9));
        }
    }

    public static final void showCountRow(final String label, final int count, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(407739167);
        // label and count are both compared by value, so equal strings or numbers let the whole
        // row skip.
        int dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(count) ? 32 : 16);
        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier modifierPaddingVertical = y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0F), 0.0F, 6, 1);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.f, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0($composer, modifierPaddingVertical);
            v2.g_2 nodeFactory = v2.h_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, rowMeasurePolicy, v2.h_2.f);
            f1.t_2.R($composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKey, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, materializedModifier, v2.h_2.d);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.ic_2) $composer.consume(localTypography)).k;
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            x_2.a(label, null, c2.v_2.c(0.7F, ((b1.z1_2) $composer.consume(localColors)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, dirty & 14, 0, 65530);
            // Formats with the default locale's grouping, so 1234567 reads "1,234,567" under an
            // English locale but may use a different separator elsewhere.
            String formatted = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((b1.ic_2) $composer.consume(localTypography)).k, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null, null, 0, 0L, null, null, 0, 16777179);
            // The number uses the full text colour while the label above uses a 0.7 factor, so the
            // value reads stronger than its label.
            x_2.a(formatted, null, ((b1.z1_2) $composer.consume(localColors)).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenContent2 takes count first and label last, unlike this function's parameter
            // order; keep that order if either side changes.
            endRestartGroup.updateScope(new ScreenContent2(count, $changed, 3, label));
        }
    }
}
