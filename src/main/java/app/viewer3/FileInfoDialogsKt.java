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
import app.document3.FileKind2;
import app.document3.PassportDetail;
import codec.ShareSection;
import app.document3.ShareTarget;
import app.document3.StorageMode;
import app.document3.ViewerIntent;
import invite.InviteFriendsLambda;
import np.NPFog;
import app.viewer3.x_2;

public abstract class FileInfoDialogsKt {
    /**
     * Entries are lowercase with no leading dot, so a lookup must use the same form.
     */
    public static final Set openDocExtensions = ld.m_2.n1(new String[]{"odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "fodg", "odb"});

    public static final void showDetailsSheet(final zd.a_2 onDismiss, final p1.g_2 content, f1.l0_2 $composer, final int $changed) {
        $composer.h0(-1642311848);
        // content gets no bits here, so only the caller's $changed decides whether it counts as
        // changed. With onDismiss unchanged (2) and the caller's content bits at 16, dirty & 19 is
        // 18 and the body may be skipped.
        int dirty = $changed | ($composer.j(onDismiss) ? 4 : 2);
        if ($composer.W(dirty & 1, (dirty & 19) != 18)) {
            // wide screens get a dialog, narrow ones a bottom sheet
            if (((Configuration) $composer.l(w2.m0_2.a)).screenWidthDp >= 840) {
                $composer.f0(-2008680563);
                pb.o7_2.a(onDismiss, new w3.u_2(3, false, false), p1.l_2.d(-917853722, new b1.e_2(content, 12, (byte) 0), $composer), $composer, (dirty & 14) | 432, 0);
                $composer.r(false);
            } else {
                $composer.f0(-2008658683);
                b1.t5_2.a(onDismiss, null, b1.t5_2.f(6, 2, $composer, true), 0.0F, false, null, ((b1.z1_2) $composer.l(b1.b2_2.a)).n, 0L, 0.0F, 0L, null, null, null, p1.l_2.d(1029879062, new HomeScreenContent(content, 4), $composer), $composer, dirty & 14, 8122);
                $composer.r(false);
            }
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's $changed, not dirty, so it gets the bits as
            // they were before the comparisons above.
            endRestartGroup.d = new ViewerLambda(onDismiss, content, $changed, 10);
        }
    }

    public static final void showBookmarks(final List bookmarks, final zd.c_2 onJump, final zd.c_2 onRemove, final zd.a_2 onDismiss, f1.l0_2 $composer, final int $changed) {
        $composer.h0(1744428322);
        // Only bookmarks and onRemove are compared. onJump and onDismiss count as changed only
        // through $changed. 1170 is 2 + 16 + 128 + 1024, the sum of every unchanged bit.
        int dirty = $changed | ($composer.j(bookmarks) ? 4 : 2) | ($composer.j(onRemove) ? 256 : 128);
        if ($composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            b1.t5_2.a(onDismiss, null, b1.t5_2.f(6, 2, $composer, true), 0.0F, false, null, ((b1.z1_2) $composer.l(b1.b2_2.a)).n, 0L, 0.0F, 0L, null, null, null, p1.l_2.d(-967998720, new BookmarkSheetContent(bookmarks, onJump, onRemove, 1), $composer), $composer, 6, 8122);
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchLambda(bookmarks, onJump, onRemove, onDismiss, $changed, 19);
        }
    }

    public static final void showFileActions(final List items, final zd.c_2 onSaveCopy, final zd.c_2 onOpen, final boolean isClaimable, final zd.c_2 onExport, final boolean isPaid, final zd.a_2 onClearThisFile, final StorageMode storageMode, final zd.a_2 onDismiss, f1.l0_2 $composer, final int $changed) {
        $composer.h0(-852665061);
        // Each parameter owns three bits of dirty, starting at bit 1. The higher bit is set when
        // the argument counts as changed and the lower bit when it does not: items uses 4/2,
        // onSaveCopy 32/16, and so on up to onDismiss at 67108864/33554432. A null storageMode is
        // compared as ordinal -1.
        int dirty = $changed | ($composer.j(items) ? 4 : 2) | ($composer.j(onSaveCopy) ? 32 : 16) | ($composer.j(onOpen) ? 256 : 128) | ($composer.i(isClaimable) ? 2048 : 1024) | ($composer.j(onExport) ? 16384 : 8192) | ($composer.i(isPaid) ? 131072 : 65536) | ($composer.j(onClearThisFile) ? 1048576 : 524288) | ($composer.f(storageMode == null ? -1 : storageMode.ordinal()) ? 8388608 : 4194304) | ($composer.j(onDismiss) ? 67108864 : 33554432);
        // 38347922 is the sum of every "unchanged" bit, and the mask adds bit 0. So the test fails
        // only when all nine arguments are reported unchanged and bit 0 is clear.
        if ($composer.W(dirty & 1, (38347923 & dirty) != 38347922)) {
            // onDismiss is the first argument of this call, so its bits are shifted down from bit
            // 24 into the lowest slot: (dirty >> 24) & 14.
            b1.t5_2.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, p1.l_2.d(-1201647239, new InviteFriendsLambda(items, isPaid, isClaimable, onOpen, storageMode, onSaveCopy, onExport, onClearThisFile), $composer), $composer, (dirty >> 24) & 14, 8190);
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentLambda(items, onSaveCopy, onOpen, isClaimable, onExport, isPaid, onClearThisFile, storageMode, onDismiss, $changed);
        }
    }

    public static final void showNonEmptySections(final ShareTarget target, final zd.a_2 onDismiss, final zd.c_2 onAction, f1.l0_2 $composer, final int $changed) {
        $composer.h0(-2110221513);
        int dirty = $changed | ($composer.j(target) ? 4 : 2) | ($composer.j(onAction) ? 256 : 128);
        if ($composer.W(dirty & 1, (dirty & 147) != 146)) {
            Context context = (Context) $composer.l(w2.m0_2.b);
            // Only sections with at least one row are passed on, in their original order. If every
            // section is empty the list is empty, not null. A null rows list throws here.
            Iterable sections = target.sections;
            // The filtered list is rebuilt each time the body runs.
            ArrayList filled = new ArrayList<>();
            for (Object section : sections) {
                if (!((ShareSection) section).rows.isEmpty()) {
                    filled.add(section);
                }
            }
            b1.t5_2.a(onDismiss, null, b1.t5_2.f(6, 2, $composer, true), 0.0F, false, null, ((b1.z1_2) $composer.l(b1.b2_2.a)).n, 0L, 0.0F, 0L, null, null, null, p1.l_2.d(-1603659243, new ComposeLambda(filled, onAction, onDismiss, context, 9), $composer), $composer, 6, 8122);
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LambdaContent(target, onDismiss, onAction, $changed, 25);
        }
    }

    public static final void showCachedFileActions(final File file, final ViewerIntent intent, final FileKind2 effectiveKind, final ShareTarget target, final zd.a_2 onDeleteCachedCopy, final zd.a_2 onDismiss, final zd.e_2 onExport, final List items, final zd.a_2 onClearCache, final zd.c_2 onOpen, f1.l0_2 $composer, final int $changed) {
        $composer.h0(1771590711);
        // effectiveKind is compared by ordinal with no null check, so a null kind throws here.
        // onDismiss gets no bits of its own and counts as changed only through the caller's
        // $changed.
        int dirty = $changed | ($composer.j(file) ? 4 : 2) | ($composer.h(intent) ? 32 : 16) | ($composer.f(effectiveKind.ordinal()) ? 256 : 128) | ($composer.j(target) ? 2048 : 1024) | ($composer.j(onDeleteCachedCopy) ? 16384 : 8192) | ($composer.j(onExport) ? 1048576 : 524288) | ($composer.j(items) ? 8388608 : 4194304) | ($composer.j(onClearCache) ? 67108864 : 33554432) | ($composer.j(onOpen) ? 536870912 : 268435456);
        if ($composer.W(dirty & 1, (306783379 & dirty) != 306783378)) {
            // 48 sets both bits of the second slot, which makes showKindContent skip its own
            // comparison of the content. (dirty >> 6) & 14 moves effectiveKind's bits into the
            // first slot.
            showKindContent(effectiveKind, p1.l_2.d(-1378230913, new FileDetailsSheet(file, intent, effectiveKind, target, onOpen, onDismiss, items, onExport, onClearCache, onDeleteCachedCopy), $composer), $composer, ((dirty >> 6) & 14) | 48);
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            // This FileDetailsSheet takes the arguments in parameter order plus $changed. The one
            // passed to showKindContent puts onOpen fifth instead, so keep each call matched to
            // its own argument order.
            endRestartGroup.d = new FileDetailsSheet(file, intent, effectiveKind, target, onDeleteCachedCopy, onDismiss, onExport, items, onClearCache, onOpen, $changed);
        }
    }

    /**
     * Keeps only chars for which Character.isLetterOrDigit holds, so chars from surrogate pairs
     * are dropped. It then lowercases with Locale.ROOT, so the result does not depend on the
     * device language. "Date taken" becomes "datetaken" and "SHA-256" becomes "sha256". A null str
     * throws.
     */
    public static final String normalizeKey(String str) {
        StringBuilder buf = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                buf.append(c);
            }
        }
        String lowerCase = buf.toString().toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Rules are tried in order and the first match wins. Any entry with hasContainer lands in
     * General before the label lists are consulted. "Created" falls under File while "Created by"
     * falls under Authorship, and "Track" falls under Overview while "Tracks" falls under
     * Contents. Anything unmatched becomes Technical.
     */
    public static final BiffRecord2 categoryOf(String key, String name, LinkedHashMap explicit, boolean hasContainer) {
        // an explicit category for this entry wins; otherwise it is derived from the label
        BiffRecord2 it = (BiffRecord2) explicit.get(new kd.g_2(key, name));
        if (it != null) {
            return it;
        }
        if (hasContainer) {
            return BiffRecord2.General;
        }
        if (ld.m_2.n1(new String[]{"Name", "Title", "Type", "Format", "Duration", "Dimensions", "Artist", "Album", "Genre", "Year", "Track", "Date taken", "Captured"}).contains(key)) {
            return BiffRecord2.Overview;
        }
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
        return BiffRecord2.Technical;
    }

    public static final void showInfoRow(final String label, final PassportDetail detail, final Context context, final zd.a_2 onAction, f1.l0_2 $composer, final int $changed) {
        $composer.h0(1694204057);
        int dirty = $changed | ($composer.h(label) ? 4 : 2) | ($composer.j(detail) ? 32 : 16) | ($composer.j(context) ? 256 : 128) | ($composer.j(onAction) ? 2048 : 1024);
        if ($composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            // The copy action is rebuilt when context, label or detail changes; label counts as
            // changed when its dirty bits equal 4. onAction is left out of this check because it
            // is handed to the row separately on every run.
            boolean contextOrLabelChanged = $composer.j(context) | (dirty & 14) == 4;
            boolean invalid = ((dirty & 112) == 32 || $composer.j(detail)) | contextOrLabelChanged;
            Object remembered = $composer.T();
            if (invalid || remembered == f1.m_2.a) {
                remembered = new CopyInfoAction(context, label, detail, 4);
                $composer.q0(remembered);
            }
            final zd.a_2 activate = (zd.a_2) remembered;
            v1.h_2 alignment = v1.b_2.r;
            v1.o_2 companion = v1.o_2.h;
            v1.r_2 clipped = z1.g_2.a(y.n2_2.e(companion, 1.0F), g0.e_2.a(8));
            v1.r_2 clickable;
            // With onAction, the row receives both activate and onAction, each with its own label.
            // Without it, only activate is attached and the trailing element below is left out as
            // well.
            if (onAction != null) {
                String actionLabel = context.getString(NPFog.d(2143492417));
                String copyLabel = context.getString(R.string.a11y_copy_info_value, label);
                clickable = q.o_2.n(companion, false, actionLabel, new d3.m_2(0), copyLabel, activate, null, onAction, 225);
            } else {
                clickable = q.o_2.l(companion, false, context.getString(R.string.a11y_copy_info_value, label), new d3.m_2(0), activate, 9);
            }
            v1.r_2 paddingVertical = y.x1_2.y(clipped.B(clickable), 0.0F, 4, 1);
            y.j2_2 rowMeasurePolicy = y.i2_2.a(y.k_2.a, alignment, $composer, 48);
            int compositeKey = Long.hashCode($composer.T);
            f1.u1_2 currentCompositionLocalMap = $composer.n();
            v1.r_2 materializedModifier = me.j_2.u0($composer, paddingVertical);
            v2.g_2 nodeFactory = v2.h_2.b;
            $composer.j0();
            if ($composer.S) {
                $composer.m(nodeFactory);
            } else {
                $composer.t0();
            }
            f1.t_2.R($composer, rowMeasurePolicy, v2.h_2.f);
            f1.t_2.R($composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKey, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, materializedModifier, v2.h_2.d);
            String text = detail.text;
            g3.s0_2 style = g3.s0_2.a(((b1.ic_2) $composer.l(b1.jc_2.a)).k, 0L, me.u_2.C(13), null, null, k3.r_2.k, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777181);
            f1.b3_2 localColors = b1.b2_2.a;
            long textColor = ((b1.z1_2) $composer.l(localColors)).o;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            x_2.a(text, new y.p1_2(1.0F, false), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65528);
            // This uses the same condition as the clickable choice above, so the trailing element
            // appears only when a second action exists.
            if (onAction != null) {
                $composer.f0(1729439999);
                b1.m3_2.b(pb.o5_2.t(), null, y.n2_2.o(y.x1_2.A(companion, 6, 0.0F, 0.0F, 0.0F, 14), 14), ((b1.z1_2) $composer.l(localColors)).a, $composer, 432, 0);
                $composer.r(false);
            } else {
                $composer.f0(1729699469);
                $composer.r(false);
            }
            $composer.r(true);
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchLambda(label, detail, context, onAction, $changed, 18);
        }
    }

    public static final void showInfoSections(final ShareTarget target, final zd.a_2 onCopy, final zd.a_2 onDismiss, final boolean isWarning, f1.l0_2 $composer, final int $changed) {
        v1.g_2 horizontal = v1.b_2.t;
        $composer.h0(1281686979);
        int dirty = $changed | ($composer.j(target) ? 4 : 2) | ($composer.j(onCopy) ? 32 : 16) | ($composer.j(onDismiss) ? 256 : 128) | ($composer.i(isWarning) ? 2048 : 1024);
        if ($composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            // The copy button appears only when both this section and onCopy are non-null. The
            // title appears only when isWarning is set, and the dismiss button only when onDismiss
            // is non-null.
            ShareSection recovery = target.getSection();
            v1.o_2 companion = v1.o_2.h;
            v1.r_2 modifierPadding = y.x1_2.A(z1.g_2.a(y.n2_2.e(companion, 1.0F), g0.e_2.a(14)), 0.0F, 0.0F, 0.0F, 4, 7);
            y.a0_2 columnMeasurePolicy = y.y_2.a(y.k_2.c, horizontal, $composer, 0);
            int compositeKey = Long.hashCode($composer.T);
            f1.u1_2 currentCompositionLocalMap = $composer.n();
            v1.r_2 materializedModifier = me.j_2.u0($composer, modifierPadding);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Each $composer.j0() in this method is balanced by one $composer.r(true) further
            // down: the two inside the loop close the value column and the row, and the last one
            // closes this column.
            $composer.j0();
            if ($composer.S) {
                $composer.m(nodeFactory);
            } else {
                $composer.t0();
            }
            f1.t_2.R($composer, columnMeasurePolicy, v2.h_2.f);
            f1.t_2.R($composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKey, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, materializedModifier, v2.h_2.d);
            if (isWarning) {
                $composer.f0(1884133422);
                x_2.a(target.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((b1.ic_2) $composer.l(b1.jc_2.a)).j, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), $composer, 0, 0, 65534);
                y.x1_2.i($composer, y.n2_2.g(companion, 8));
                $composer.r(false);
            } else {
                $composer.f0(1884343881);
                $composer.r(false);
            }
            $composer.f0(-1463233641);
            // Unlike showNonEmptySections, this draws every section, including ones with no rows.
            // Each label is 84 wide, and the value column takes the remaining width through weight
            // 1.
            for (ShareSection section : (List<ShareSection>) target.sections) {
                v1.r_2 modifierPaddingVertical = y.x1_2.y(y.n2_2.e(companion, 1.0F), 0.0F, 3, 1);
                y.j2_2 rowMeasurePolicy = y.i2_2.a(y.k_2.a, v1.b_2.q, $composer, 0);
                int rowKey = Long.hashCode($composer.T);
                f1.u1_2 rowLocalMap = $composer.n();
                v1.r_2 rowModifier = me.j_2.u0($composer, modifierPaddingVertical);
                v2.g_2 rowFactory = v2.h_2.b;
                $composer.j0();
                if ($composer.S) {
                    $composer.m(rowFactory);
                } else {
                    $composer.t0();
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
                String sectionLabel = section.label;
                f1.b3_2 localTypography = b1.jc_2.a;
                g3.s0_2 captionStyle = ((b1.ic_2) $composer.l(localTypography)).l;
                f1.b3_2 localColors = b1.b2_2.a;
                long labelColor = c2.v_2.c(0.62F, ((b1.z1_2) $composer.l(localColors)).o);
                x_2.a(sectionLabel, y.n2_2.s(companion, 84), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer, 48, 0, 65528);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 modifierWeight = new y.p1_2(1.0F, true);
                y.a0_2 valueMeasurePolicy = y.y_2.a(y.k_2.c, horizontal, $composer, 0);
                int valueKey = Long.hashCode($composer.T);
                f1.u1_2 valueLocalMap = $composer.n();
                v1.r_2 valueModifier = me.j_2.u0($composer, modifierWeight);
                $composer.j0();
                if ($composer.S) {
                    $composer.m(rowFactory);
                } else {
                    $composer.t0();
                }
                f1.t_2.R($composer, valueMeasurePolicy, setMeasurePolicy);
                f1.t_2.R($composer, valueLocalMap, setLocals);
                pb.g8_2.l(valueKey, $composer, setKey, $composer, setNode);
                f1.t_2.R($composer, valueModifier, setModifier);
                x_2.a(section.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.s0_2.a(((b1.ic_2) $composer.l(localTypography)).k, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), $composer, 0, 0, 65534);
                String subtitle = section.subtitle;
                // A null subtitle adds nothing under the value.
                if (subtitle == null) {
                    $composer.f0(-1491151318);
                    $composer.r(false);
                } else {
                    $composer.f0(-1491151317);
                    g3.s0_2 subtitleStyle = ((b1.ic_2) $composer.l(localTypography)).l;
                    x_2.a(subtitle, null, c2.v_2.c(0.62F, ((b1.z1_2) $composer.l(localColors)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65530);
                    $composer.r(false);
                }
                $composer.r(true);
                $composer.r(true);
            }
            $composer.r(false);
            if (onDismiss != null) {
                $composer.f0(1885368741);
                // (dirty >> 6) & 14 moves onDismiss's bits from its third slot into the first.
                ce.b_2.j(onDismiss, null, false, null, null, null, x_2.N, $composer, ((dirty >> 6) & 14) | 805306368, 510);
                $composer.r(false);
            } else {
                $composer.f0(1885741609);
                $composer.r(false);
            }
            if (recovery != null && onCopy != null) {
                $composer.f0(1885817621);
                // (dirty >> 3) & 14 moves onCopy's bits into the first slot.
                ce.b_2.j(onCopy, null, false, null, null, null, p1.l_2.d(33812745, new RowContent(recovery, 0), $composer), $composer, 805306368 | ((dirty >> 3) & 14), 510);
                $composer.r(false);
            } else {
                $composer.f0(1886205865);
                $composer.r(false);
            }
            long dividerColor = c2.v_2.c(0.08F, ((b1.z1_2) $composer.l(b1.b2_2.a)).o);
            b1.a0_2.c(y.x1_2.A(companion, 0.0F, 8, 0.0F, 6, 5), 0.0F, dividerColor, $composer, 6, 2);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda2(target, onCopy, onDismiss, isWarning, $changed, 4);
        }
    }

    public static final void showKindContent(final FileKind2 effectiveKind, final p1.g_2 inner, f1.l0_2 $composer, final int $changed) {
        int dirty;
        $composer.h0(-246942329);
        // Nonzero caller bits in a slot skip the comparison for that argument.
        // effectiveKind.ordinal() is evaluated only when the slot is zero, so a null kind throws
        // only in that case.
        if (($changed & 6) == 0) {
            dirty = ($composer.f(effectiveKind.ordinal()) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.j(inner) ? 32 : 16;
        }
        if ($composer.W(dirty & 1, (dirty & 19) != 18)) {
            // audio and video content is wrapped in the preview theme
            if (effectiveKind != FileKind2.Audio && effectiveKind != FileKind2.Video) {
                $composer.f0(-1088369200);
                inner.n($composer, (dirty >> 3) & 14);
                $composer.r(false);
            } else {
                $composer.f0(620193722);
                PreviewTheme.previewTheme(inner, $composer, (dirty >> 3) & 14);
                $composer.r(false);
            }
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambda3(effectiveKind, inner, $changed, 9);
        }
    }

    public static final void showCountRow(final String label, final int count, f1.l0_2 $composer, final int $changed) {
        $composer.h0(407739167);
        int dirty = $changed | ($composer.h(label) ? 4 : 2) | ($composer.f(count) ? 32 : 16);
        if ($composer.W(dirty & 1, (dirty & 19) != 18)) {
            v1.r_2 modifierPaddingVertical = y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0F), 0.0F, 6, 1);
            y.j2_2 rowMeasurePolicy = y.i2_2.a(y.k_2.f, v1.b_2.q, $composer, 6);
            int compositeKey = Long.hashCode($composer.T);
            f1.u1_2 currentCompositionLocalMap = $composer.n();
            v1.r_2 materializedModifier = me.j_2.u0($composer, modifierPaddingVertical);
            v2.g_2 nodeFactory = v2.h_2.b;
            $composer.j0();
            if ($composer.S) {
                $composer.m(nodeFactory);
            } else {
                $composer.t0();
            }
            f1.t_2.R($composer, rowMeasurePolicy, v2.h_2.f);
            f1.t_2.R($composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKey, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, materializedModifier, v2.h_2.d);
            f1.b3_2 localTypography = b1.jc_2.a;
            g3.s0_2 bodyStyle = ((b1.ic_2) $composer.l(localTypography)).k;
            f1.b3_2 localColors = b1.b2_2.a;
            x_2.a(label, null, c2.v_2.c(0.7F, ((b1.z1_2) $composer.l(localColors)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, dirty & 14, 0, 65530);
            // No Locale is passed, so grouping follows the default locale. For example, 1234567
            // shows as "1,234,567" under US English and "1.234.567" under German. Negative counts
            // keep their minus sign.
            String formatted = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            g3.s0_2 style = g3.s0_2.a(((b1.ic_2) $composer.l(localTypography)).k, 0L, 0L, k3.d0_2.n, null, k3.r_2.k, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777179);
            x_2.a(formatted, null, ((b1.z1_2) $composer.l(localColors)).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        f1.b2_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            // ScreenContent2 takes count before $changed and label last, so keep that order if the
            // parameters change.
            endRestartGroup.d = new ScreenContent2(count, $changed, 3, label);
        }
    }
}
