package app.home;

import actions.CopyHashAction;
import actions.FocusRequestEffect;

import app.data.RecentEntry;

import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;

import java.util.Locale;

/**
 * Renders the info column for one RecentEntry: name, type, size, last and first opened, open
 * count, and a SHA-256 row when te.n_2.P0 does not hold for the hash. All inputs are fixed at
 * construction.
 */
public final class DocumentInfoPanel implements ke.e_2 {
    public final ke.e_2 leadingContent;
    public final a2.x_2 focusRequester;
    public final HomeDetailState detailState;
    public final RecentEntry entry;
    public final LocalizedStrings2 sizeFormatter;
    public final long now;
    public final String copiedMessage;
    public final String unknownTypeLabel;

    public DocumentInfoPanel(ke.e_2 leadingContent, a2.x_2 focusRequester, HomeDetailState detailState, RecentEntry entry,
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

    @Override
    public final Object m(Object o1, Object o2) {
        RecentEntry entry = this.entry;
        String sha256 = entry.sha256;
        f1.i0_2 composer = (f1.i0_2) o1;
        int flags = (Integer) o2;
        // Only the low two bits of flags matter: flags 2 gives changed = false, while 0, 1 and 3
        // give true. skipBit is bit 0 alone, so flags 3 passes 1 and true to W.
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        boolean shouldRender = composer.W(skipBit, changed);
        ud.o_2 unit = ud.o_2.a;
        if (shouldRender) {
            v1.o_2 modifier = v1.o_2.g;
            v1.r_2 scrollModifier = y.c_2.n(hb.a_2.e(y.q2_2.i(y.q2_2.e(modifier, 1.0F), 0.0F, 460, 1), q.o_2.r(composer), composer));
            ke.e_2 leadingContent = this.leadingContent;
            a2.x_2 focusRequester = this.focusRequester;
            // Only focusable when there is leading content to show
            v1.r_2 columnModifier = scrollModifier.B(leadingContent != null ? q.m0_2.e(a2.d_2.k(modifier, focusRequester), false, 3) : modifier);
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.g(8), v1.b_2.s, composer, 6);
            // Long.hashCode folds composer.T into an int as (int)(x ^ (x >>> 32)), so two
            // different longs can give the same keyHash.
            int keyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 materializedModifier = o7.s_2.B(composer, columnModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Emits the column node and applies its measure policy, locals and modifier
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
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
            f1.w0_2 empty = f1.l_2.a;
            // Each branch opens its own f0 group with a distinct key. The else branch closes its
            // group at once with r(false), so the group calls stay paired whichever branch runs.
            if (leadingContent != null) {
                composer.f0(-451718463);
                Object focusEffect = composer.T();
                // A FocusRequestEffect is built and stored only when T() returns the f1.l_2.a
                // sentinel. Otherwise whatever T() returns is passed on as the effect.
                if (focusEffect == empty) {
                    focusEffect = new FocusRequestEffect(focusRequester, null, 10);
                    composer.q0(focusEffect);
                }
                f1.r_2.g(composer, unit, (ke.e_2) focusEffect);
                a1.j_2.x(0, leadingContent, composer, composer, false);
            } else {
                composer.f0(-451601221);
                composer.r(false);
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
                // Locale.ROOT keeps the result independent of the device locale. Under a Turkish
                // locale, "gif" would otherwise become "GİF" with a dotted capital I.
                upperExtension = extension.toUpperCase(Locale.ROOT);
                le.k_2.f(upperExtension, "toUpperCase(...)");
                // An extension for which te.n_2.P0 holds is dropped. The same rule is applied to
                // mimeType below.
                if (te.n_2.P0(upperExtension)) {
                    upperExtension = null;
                }
            } else {
                upperExtension = null;
            }
            String mimeType = entry.mimeType;
            // Extension comes first and mime type second, joined with " · ". A part that is absent
            // is null in the array.
            String typeText = vd.o_2.A0(vd.l_2.n1(new String[]{upperExtension, mimeType != null && !te.n_2.P0(mimeType) ? mimeType : null}), " \u00b7 ",
                    null, null, null, 62);
            // When te.n_2.P0 holds for the joined text, unknownTypeLabel is shown instead.
            HomeScreenKt.TitleSubtitle(typeLabel, te.n_2.P0(typeText) ? unknownTypeLabel : typeText, composer, 0);
            String sizeLabel = LocalizedStrings.getString(HomeStrings.homeFileInfoSize, new Object[0], composer);
            long size = entry.size;
            HomeScreenKt.TitleSubtitle(sizeLabel, LocalizedStrings2.formatSize(sizeFormatter, size), composer, 0);
            String lastOpenedLabel = LocalizedStrings.getString(HomeStrings.homeFileInfoLastOpened, new Object[0], composer);
            long lastOpenedAt = entry.lastOpenedAt;
            long now = this.now;
            // Both relative times are measured against the same captured now, so the two rows
            // agree with each other.
            HomeScreenKt.TitleSubtitle(lastOpenedLabel, HomeScreenKt.formatRelativeTime(lastOpenedAt, now, composer), composer, 0);
            HomeScreenKt.TitleSubtitle(LocalizedStrings.getString(HomeStrings.homeFileInfoFirstOpened, new Object[0], composer), HomeScreenKt.formatRelativeTime(entry.firstOpenedAt, now, composer), composer, 0);
            // openCount is the single format argument of homeFileInfoTimesOpenedValue.
            HomeScreenKt.TitleSubtitle(LocalizedStrings.getString(HomeStrings.homeFileInfoTimesOpened, new Object[0], composer), LocalizedStrings.getString(HomeStrings.homeFileInfoTimesOpenedValue, new Object[]{entry.openCount}, composer), composer, 0);
            if (!te.n_2.P0(sha256)) {
                composer.f0(-449835926);
                ActionSafety actionSafety = (ActionSafety) composer.l(LocalAppTheme.LocalActionSafety);
                String hashLabel = LocalizedStrings.getString(HomeStrings.homeFileInfoSha256, new Object[0], composer);
                // The non-short-circuit | makes every j/h call run on each pass. The
                // CopyHashAction is rebuilt when any of them returns true or when T() yields the
                // sentinel.
                boolean inputsChanged = composer.j(actionSafety) | composer.h(hashLabel) | composer.h(entry);
                String copiedMessage = this.copiedMessage;
                boolean anyChanged = inputsChanged | composer.h(copiedMessage);
                Object onClick = composer.T();
                if (anyChanged || onClick == empty) {
                    onClick = new CopyHashAction(actionSafety, hashLabel, entry, copiedMessage, 20);
                    composer.q0(onClick);
                }
                // The whole hash row is the click target.
                v1.r_2 clickableModifier = q.o_2.l(modifier, false, null, null, (ke.a_2) onClick, 15);
                t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                int boxKeyHash = Long.hashCode(composer.T);
                f1.q1_2 boxLocalMap = composer.n();
                v1.r_2 boxModifier = o7.s_2.B(composer, clickableModifier);
                // Clickable box holding the SHA-256 row
                composer.j0();
                if (composer.S) {
                    composer.m(nodeConstructor);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                f1.r_2.R(composer, boxLocalMap, setLocals);
                ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.r_2.R(composer, boxModifier, setModifier);
                HomeScreenKt.TitleSubtitle(hashLabel, sha256, composer, 0);
                // r(true) pairs with the j0() above, and r(false) closes group -449835926.
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-449419813);
                composer.r(false);
            }
            // Closes the column node opened by the first j0().
            composer.r(true);
            return unit;
        }
        // On this path nothing is emitted, and unit is still returned.
        composer.Z();
        return unit;
    }
}
