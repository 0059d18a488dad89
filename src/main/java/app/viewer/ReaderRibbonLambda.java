package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document2.StorageState;
import app.document2.ViewerIntent;
import app.home.CardComponents;
import app.home.ImageFormat;
import app.home.ImageFormats;
import app.home.StateSetter;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import postscript.ActionDispatcher;
import support.SupportScreensKt;
import widgets.VersionsWhenMappings;
import app.viewer3.ViewerUiKt;

/**
 * Composable bodies chosen by variant. The fields are untyped slots, and b() casts them according
 * to variant, so a constructor and its case must agree on what each slot holds.
 */
public final class ReaderRibbonLambda implements ke.f_2 {
    // Selects which of the composable bodies below runs.
    public final int variant;
    public final boolean firstFlag;
    public final Object first;
    public final Object second;
    public final boolean secondFlag;
    public final Object third;

    /**
     * General constructor. It is the only way to build variants 0 and 2, which have no dedicated
     * constructor.
     */
    public ReaderRibbonLambda(int variant, Object first, Object second, Object third, boolean firstFlag, boolean secondFlag) {
        this.variant = variant;
        this.firstFlag = firstFlag;
        this.first = first;
        this.second = second;
        this.secondFlag = secondFlag;
        this.third = third;
    }

    /**
     * Variant 4 (the default case). Slots: first = versions, second = onCompare, third =
     * pausedReason, firstFlag = canEdit, secondFlag = compareUnsaved.
     */
    public ReaderRibbonLambda(List versions, boolean canEdit, boolean compareUnsaved, ke.c_2 onCompare, StorageState pausedReason) {
        this.variant = 4;
        this.first = versions;
        this.firstFlag = canEdit;
        this.secondFlag = compareUnsaved;
        this.second = onCompare;
        this.third = pausedReason;
    }

    /**
     * Variant 3. Slots: first, second and third are actions; firstFlag enables the first two and
     * secondFlag enables the third.
     */
    public ReaderRibbonLambda(ke.a_2 firstAction, boolean enabled, ke.a_2 secondAction, ke.a_2 thirdAction, boolean thirdEnabled) {
        this.variant = 3;
        this.first = firstAction;
        this.firstFlag = enabled;
        this.second = secondAction;
        this.third = thirdAction;
        this.secondFlag = thirdEnabled;
    }

    /**
     * Variant 1. The header draws only when hideHeader is false. The toggle's visibility depends
     * on both expanded and toggleEnabled.
     */
    public ReaderRibbonLambda(boolean hideHeader, ke.f_2 header, boolean toggleEnabled, f1.d1_2 expanded, ke.c_2 onToggle) {
        this.variant = 1;
        this.firstFlag = hideHeader;
        this.first = header;
        this.secondFlag = toggleEnabled;
        this.second = expanded;
        this.third = onToggle;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0:
                {
                    // Variant 0. exportArchiveCopy is called only when firstFlag is set, with
                    // secondFlag passed through. When firstFlag is clear, nothing is drawn.
                    File file = (File) first;
                    ViewerIntent viewerIntent = (ViewerIntent) second;
                    ke.e_2 content = (ke.e_2) third;
                    y.c0_2 scope = (y.c0_2) o1;
                    f1.i0_2 composer = (f1.i0_2) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(scope, "$this$EbookReaderBody");
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        if (firstFlag) {
                            // Each path calls f0 once and then r(false). Keep this pairing if you
                            // add branches.
                            composer.f0(-1194562989);
                            ArchiveExportUtils.exportArchiveCopy(file, viewerIntent, true, secondFlag, null, content, composer, 384, 16);
                        } else {
                            composer.f0(1623355834);
                        }
                        composer.r(false);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    ke.f_2 header = (ke.f_2) first;
                    f1.d1_2 expanded = (f1.d1_2) second;
                    ke.c_2 onToggle = (ke.c_2) third;
                    y.n2_2 scope = (y.n2_2) o1;
                    f1.i0_2 composer = (f1.i0_2) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(scope, "$this$PhoneRibbonHeader");
                    // changed is widened here only when bits 1 and 2 are both clear. For example,
                    // changed 0 becomes 4 or 2 depending on h(scope), and 0x13 is then applied to
                    // the widened value: 2 & 0x13 = 2, which is not 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(scope) ? 4 : 2;
                    }
                    boolean visible = true;
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        if (!firstFlag) {
                            composer.f0(1911752912);
                            header.b(scope, composer, changed & 0xe);
                        } else {
                            composer.f0(-865188416);
                        }
                        composer.r(false);
                        // visible stays true only when expanded holds true and toggleEnabled is
                        // set. Either one being false hides the toggle.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        boolean toggleEnabled = secondFlag;
                        if (!isExpanded || !toggleEnabled) {
                            visible = false;
                        }
                        // The cached action is rebuilt whenever expanded, toggleEnabled or
                        // onToggle change, so it never keeps a stale callback.
                        boolean invalid = composer.h(expanded) | composer.i(toggleEnabled) | composer.h(onToggle);
                        Object action = composer.T();
                        if (invalid || action == f1.l_2.a) {
                            action = new ToggleFlagAction(toggleEnabled, onToggle, expanded, 1);
                            composer.q0(action);
                        }
                        EventSectionKt.ribbonToggle(visible, (ke.a_2) action, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    // first is cast as f1.d1_2 but kept as f1.w2_2 here. It is only read through
                    // getValue().
                    f1.w2_2 selectedFormat = (f1.d1_2) first;
                    f1.d1_2 selectionState = (f1.d1_2) second;
                    f1.d1_2 menuExpanded = (f1.d1_2) third;
                    y.b1_2 scope = (y.b1_2) o1;
                    f1.i0_2 composer = (f1.i0_2) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(scope, "$this$FlowRow");
                    boolean menuVisible = false;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        composer.f0(-459053064);
                        // One chip is drawn per entry in ImageFormats.imageFormats, in that list's
                        // order. An empty list draws no format chips, but the menu chip below is
                        // still drawn.
                        Iterator iterator = ImageFormats.imageFormats.iterator();
                        boolean enabled;
                        f1.w0_2 empty;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            enabled = firstFlag;
                            empty = f1.l_2.a;
                            if (!hasNext) {
                                break;
                            }
                            ImageFormat format = (ImageFormat) iterator.next();
                            String label = format.label.text;
                            // Selection is compared by identity against the state's current
                            // format.
                            boolean isSelected = (ImageFormat) selectedFormat.getValue() == format;
                            // The ordinal is part of the invalidation key, so each loop iteration
                            // gets its own click handler instead of reusing the previous format's.
                            boolean invalid = composer.h(selectedFormat) | composer.f(format.ordinal()) | composer.h(selectionState);
                            Object onClick = composer.T();
                            if (invalid || onClick == empty) {
                                onClick = new ActionDispatcher(format, selectedFormat, selectionState, 16);
                                composer.q0(onClick);
                            }
                            CardComponents.formatChip(0, composer, label, (ke.a_2) onClick, isSelected, enabled);
                        }
                        composer.r(false);
                        t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                        int keyHash = Long.hashCode(composer.T);
                        f1.q1_2 locals = composer.n();
                        v1.r_2 modifier = o7.s_2.B(composer, v1.o_2.g);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, modifier, v2.h_2.d);
                        boolean moreFormats = secondFlag;
                        String menuLabel;
                        // With more formats offered, the menu chip shows a fixed label and is not
                        // marked selected. Otherwise it shows the selected format's label and is
                        // marked selected.
                        if (moreFormats) {
                            menuLabel = n2.a_2.k(composer, -1739727364, R.string.create_image_more_formats, composer, false);
                        } else {
                            composer.f0(-1739725393);
                            composer.r(false);
                            // This reads selectedFormat's value without a null check, so the state
                            // must always hold a format here.
                            menuLabel = ((ImageFormat) selectedFormat.getValue()).label.text;
                        }
                        boolean menuChipSelected = !moreFormats;
                        // This handler is cached only on first use and has no other keys, so it
                        // keeps the menuExpanded instance captured first.
                        Object onOpenMenu = composer.T();
                        if (onOpenMenu == empty) {
                            onOpenMenu = new StateSetter(4, menuExpanded);
                            composer.q0(onOpenMenu);
                        }
                        CardComponents.formatChip(3072, composer, menuLabel, (ke.a_2) onOpenMenu, menuChipSelected, enabled);
                        // The menu shows only when menuExpanded is true and chips are enabled.
                        // Disabling chips therefore also hides an open menu.
                        if ((Boolean) menuExpanded.getValue() && enabled) {
                            menuVisible = true;
                        }
                        Object onDismiss = composer.T();
                        if (onDismiss == empty) {
                            onDismiss = new StateSetter(5, menuExpanded);
                            composer.q0(onDismiss);
                        }
                        b1.r_2.a(menuVisible, (ke.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.k_2.d(932140463, new RowContentLambda(selectedFormat, selectionState, enabled, menuExpanded, 10), composer), composer, 48, 48);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    // Variant 3. Three buttons in a flow row; the first two share firstFlag and
                    // the third follows secondFlag alone.
                    ke.a_2 firstAction = (ke.a_2) first;
                    ke.a_2 secondAction = (ke.a_2) second;
                    ke.a_2 thirdAction = (ke.a_2) third;
                    y.b1_2 scope = (y.b1_2) o1;
                    f1.i0_2 composer = (f1.i0_2) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(scope, "$this$FlowRow");
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        p1.f_2 firstLabel = SupportScreensKt.SupportLambda26;
                        boolean enabled = firstFlag;
                        w7.u_2.g(firstAction, null, enabled, null, null, null, firstLabel, composer, 805306368, 506);
                        w7.u_2.g(secondAction, null, enabled, null, null, null, SupportScreensKt.SupportLambda27, composer, 805306368, 506);
                        p1.f_2 thirdLabel = SupportScreensKt.SupportLambda28;
                        w7.u_2.g(thirdAction, null, secondFlag, null, null, null, thirdLabel, composer, 805306368, 506);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Default case, variant 4. Draws the versions header: title, explainer, an
                    // optional unsaved-compare note, the kept count and any paused warning.
                    List versions = (List) first;
                    ke.c_2 onCompare = (ke.c_2) second;
                    StorageState pausedReason = (StorageState) third;
                    a0.c_2 item = (a0.c_2) o1;
                    f1.i0_2 composer = (f1.i0_2) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(item, "$this$item");
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String title = ne.b_2.d0(R.string.versions_title, composer);
                        f1.x2 typographyKey = b1.pc_2.a;
                        g3.p0_2 titleStyle = ((b1.oc_2) composer.l(typographyKey)).h;
                        v1.o_2 modifier = v1.o_2.g;
                        ViewerUiKt.CachedLambdaB(title, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, 4, 7), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                        // The text depends on the list: a non-empty list gives the general
                        // explainer; an empty list gives the editable message when canEdit is set,
                        // and the read-only message otherwise.
                        String explainer = ne.b_2.d0(!versions.isEmpty() ? R.string.versions_explainer
                                : firstFlag ? R.string.versions_empty : R.string.versions_empty_read_only, composer);
                        g3.p0_2 bodyStyle = ((b1.oc_2) composer.l(typographyKey)).l;
                        f1.x2 colorsKey = b1.c2_2.a;
                        // The explainer and kept-count lines use the q colour at 0.62 alpha.
                        long mutedColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorsKey)).q);
                        // 12 is passed for the explainer, note and paused lines; the title uses 4
                        // and the kept-count line uses 8.
                        float spacing = 12;
                        ViewerUiKt.CachedLambdaB(explainer, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), mutedColor, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                        // The note appears only when compareUnsaved is set and a compare callback
                        // exists.
                        if (secondFlag && onCompare != null) {
                            composer.f0(-673423238);
                            String note = ne.b_2.d0(R.string.versions_compare_unsaved_excluded, composer);
                            g3.p0_2 noteStyle = ((b1.oc_2) composer.l(typographyKey)).l;
                            long noteColor = ((b1.a2_2) composer.l(colorsKey)).s;
                            ViewerUiKt.CachedLambdaB(note, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), noteColor, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
                            composer.r(false);
                        } else {
                            composer.f0(-673094018);
                            composer.r(false);
                        }
                        if (!versions.isEmpty()) {
                            composer.f0(-672833091);
                            // The size is passed both as the plural quantity and as the format
                            // argument. For example, 3 versions selects the "other" form with the
                            // value 3.
                            String keptText = ne.b_2.R(R.plurals.versions_kept, versions.size(), new Object[]{versions.size()}, composer);
                            g3.p0_2 keptStyle = ((b1.oc_2) composer.l(typographyKey)).l;
                            long keptColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorsKey)).q);
                            ViewerUiKt.CachedLambdaB(keptText, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, 8, 7), keptColor, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, keptStyle, composer, 48, 0, 65528);
                            composer.r(false);
                        } else {
                            composer.f0(-672476002);
                            composer.r(false);
                        }
                        if (pausedReason != null) {
                            composer.f0(-672387125);
                            int messageId;
                            // Only the constant mapped to 1 shows the low-storage message. Every
                            // other state, including constants absent from the map (which read as
                            // 0), falls to the store-full message.
                            switch (VersionsWhenMappings.$SwitchMap$app$document2$StorageState[pausedReason.ordinal()]) {
                                case 1:
                                    messageId = R.string.versions_paused_low_storage;
                                    break;
                                default:
                                    messageId = R.string.versions_paused_store_full;
                                    break;
                            }
                            String pausedText = ne.b_2.d0(messageId, composer);
                            g3.p0_2 pausedStyle = ((b1.oc_2) composer.l(typographyKey)).l;
                            long warningColor = ((b1.a2_2) composer.l(colorsKey)).w;
                            ViewerUiKt.CachedLambdaB(pausedText, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), warningColor, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, pausedStyle, composer, 48, 0, 65528);
                            composer.r(false);
                        } else {
                            composer.f0(-671705218);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
