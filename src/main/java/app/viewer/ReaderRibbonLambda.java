/*
 * Bundles five composable bodies behind one three-argument function and picks the body by variant:
 * a gated call to ArchiveExportUtils.exportArchiveCopy, a ribbon header with an expand toggle, a
 * row of image-format chips plus a menu chip, three action buttons, and the heading text of a
 * versions list. Each constructor fixes the variant and stores its arguments in the generic first,
 * second, third, firstFlag and secondFlag fields, and invoke casts them back to the types that
 * variant expects. In every body, o1 is the layout scope, o2 the Composer and o3 the change mask.
 * When shouldExecute returns false, a body calls skipToGroupEnd instead of composing.
 */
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

public final class ReaderRibbonLambda implements kotlin.jvm.functions.Function3 {
    // Selects which of the composable bodies below runs.
    public final int variant;
    /**
     * Meaning per variant: export gate (0), hide header (1), enabled state of every chip (2),
     * enabled state of the first two buttons (3), and the flag choosing between the two empty-list
     * texts (default).
     */
    public final boolean firstFlag;
    public final Object first;
    public final Object second;
    /**
     * Meaning per variant: forwarded to exportArchiveCopy (0), toggle enabled (1), show the
     * more-formats label (2), third button enabled (3), and, together with a non-null onCompare,
     * show the unsaved-comparison note (default).
     */
    public final boolean secondFlag;
    public final Object third;

    /**
     * Takes the variant explicitly. invoke casts first, second and third to the types its branch
     * expects, so objects of the wrong type fail with ClassCastException only when invoke runs,
     * not here.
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
     * Fixes variant 4, which invoke reaches through its default branch; versions feeds the
     * explainer choice and the kept count, and a non-null pausedReason adds the paused line.
     */
    public ReaderRibbonLambda(List versions, boolean canEdit, boolean compareUnsaved, kotlin.jvm.functions.Function1 onCompare, StorageState pausedReason) {
        this.variant = 4;
        this.first = versions;
        this.firstFlag = canEdit;
        this.secondFlag = compareUnsaved;
        this.second = onCompare;
        this.third = pausedReason;
    }

    /**
     * Fixes variant 3: the first and second actions share the enabled flag, while the third has
     * its own flag, thirdEnabled.
     */
    public ReaderRibbonLambda(kotlin.jvm.functions.Function0 firstAction, boolean enabled, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, boolean thirdEnabled) {
        this.variant = 3;
        this.first = firstAction;
        this.firstFlag = enabled;
        this.second = secondAction;
        this.third = thirdAction;
        this.secondFlag = thirdEnabled;
    }

    /**
     * Fixes variant 1; setting hideHeader to true suppresses only the header body, and the toggle
     * is still composed.
     */
    public ReaderRibbonLambda(boolean hideHeader, kotlin.jvm.functions.Function3 header, boolean toggleEnabled, androidx.compose.runtime.MutableState expanded, kotlin.jvm.functions.Function1 onToggle) {
        this.variant = 1;
        this.firstFlag = hideHeader;
        this.first = header;
        this.secondFlag = toggleEnabled;
        this.second = expanded;
        this.third = onToggle;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Any variant above 3, not only 4, falls to the default branch, which casts first to List.
        switch (variant) {
            case 0:
                {
                    File file = (File) first;
                    ViewerIntent viewerIntent = (ViewerIntent) second;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) third;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(scope, "$this$EbookReaderBody");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Both branches open a replace group with their own key and close it
                        // through the shared endReplaceGroup, so flipping firstFlag swaps the
                        // whole group instead of misaligning the composer's stored slots.
                        if (firstFlag) {
                            composer.startReplaceGroup(-1194562989);
                            ArchiveExportUtils.exportArchiveCopy(file, viewerIntent, true, secondFlag, null, content, composer, 384, 16);
                        } else {
                            composer.startReplaceGroup(1623355834);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function3 header = (kotlin.jvm.functions.Function3) first;
                    androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) second;
                    kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) third;
                    y.n2_2 scope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(scope, "$this$PhoneRibbonHeader");
                    // When the bits masked by 6 are unset, they are filled from
                    // composer.changed(scope): 4 if the scope changed, 2 if not. For example,
                    // changed 1 with an unchanged scope becomes 3.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    boolean visible = true;
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The header renders only when firstFlag is false, and it receives only
                        // the bits of changed masked by 0xe.
                        if (!firstFlag) {
                            composer.startReplaceGroup(1911752912);
                            header.invoke(scope, composer, changed & 0xe);
                        } else {
                            composer.startReplaceGroup(-865188416);
                        }
                        composer.endReplaceGroup();
                        // The toggle is visible only when expanded holds true and toggleEnabled is
                        // true; expanded true with toggleEnabled false hides it. expanded must
                        // hold a non-null Boolean for the unboxing to succeed.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        boolean toggleEnabled = secondFlag;
                        if (!isExpanded || !toggleEnabled) {
                            visible = false;
                        }
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so the number of compared slots stays fixed. The ToggleFlagAction is
                        // rebuilt when any of them reports a change or when the slot still equals
                        // f1.l_2.a; otherwise the stored instance is reused.
                        boolean invalid = composer.changed(expanded) | composer.changed(toggleEnabled) | composer.changed(onToggle);
                        Object action = composer.rememberedValue();
                        if (invalid || action == f1.l_2.a) {
                            action = new ToggleFlagAction(toggleEnabled, onToggle, expanded, 1);
                            composer.updateRememberedValue(action);
                        }
                        EventSectionKt.ribbonToggle(visible, (kotlin.jvm.functions.Function0) action, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    // first is cast as androidx.compose.runtime.MutableState but kept as androidx.compose.runtime.State here. It is only read through
                    // getValue().
                    androidx.compose.runtime.State selectedFormat = (androidx.compose.runtime.MutableState) first;
                    androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState menuExpanded = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(scope, "$this$FlowRow");
                    // Starts false and is set to true only on the composing path, once the menu
                    // chip has been laid out.
                    boolean menuVisible = false;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        composer.startReplaceGroup(-459053064);
                        // One chip per entry of ImageFormats.imageFormats, in iteration order.
                        // Each iteration takes its own remembered slot for the click handler, so
                        // slots are matched to formats by position.
                        Iterator iterator = ImageFormats.imageFormats.iterator();
                        boolean enabled;
                        Object empty;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            enabled = firstFlag;
                            empty = f1.l_2.a;
                            if (!hasNext) {
                                break;
                            }
                            ImageFormat format = (ImageFormat) iterator.next();
                            String label = format.label.text;
                            // Selection compares references with selectedFormat's current value,
                            // which the cast requires to be an ImageFormat.
                            boolean isSelected = (ImageFormat) selectedFormat.getValue() == format;
                            // The handler is rebuilt when selectedFormat, this format's ordinal or
                            // selectionState reports a change, or when the slot still equals
                            // f1.l_2.a; the format itself is compared through ordinal().
                            boolean invalid = composer.changed(selectedFormat) | composer.changed(format.ordinal()) | composer.changed(selectionState);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ActionDispatcher(format, selectedFormat, selectionState, 16);
                                composer.updateRememberedValue(onClick);
                            }
                            CardComponents.formatChip(0, composer, label, (kotlin.jvm.functions.Function0) onClick, isSelected, enabled);
                        }
                        composer.endReplaceGroup();
                        // Builds a reusable layout node around the menu chip and its popup.
                        // createNode runs while inserting and useNode on recomposition; the
                        // measure policy, composition locals, key hash and modifier are then
                        // written into the node before its children, and endNode closes it.
                        t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, modifier, v2.h_2.d);
                        boolean moreFormats = secondFlag;
                        String menuLabel;
                        // With secondFlag, the chip shows the more-formats string. Otherwise an
                        // empty replace group is opened and closed, and the chip shows the
                        // selected format's label.
                        if (moreFormats) {
                            menuLabel = n2.a_2.k(composer, -1739727364, R.string.create_image_more_formats, composer, false);
                        } else {
                            composer.startReplaceGroup(-1739725393);
                            composer.endReplaceGroup();
                            menuLabel = ((ImageFormat) selectedFormat.getValue()).label.text;
                        }
                        // The menu chip appears selected only when it shows the selected format's
                        // label, that is, when secondFlag is false.
                        boolean menuChipSelected = !moreFormats;
                        // The open and dismiss handlers capture only menuExpanded, so each is
                        // created only when its slot still equals f1.l_2.a and is never rebuilt.
                        Object onOpenMenu = composer.rememberedValue();
                        if (onOpenMenu == empty) {
                            onOpenMenu = new StateSetter(4, menuExpanded);
                            composer.updateRememberedValue(onOpenMenu);
                        }
                        CardComponents.formatChip(3072, composer, menuLabel, (kotlin.jvm.functions.Function0) onOpenMenu, menuChipSelected, enabled);
                        // The popup shows only while menuExpanded holds true and firstFlag enables
                        // the chips. Disabling the chips hides it without resetting menuExpanded,
                        // so it reappears when they are enabled again.
                        if ((Boolean) menuExpanded.getValue() && enabled) {
                            menuVisible = true;
                        }
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateSetter(5, menuExpanded);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The popup content is a RowContentLambda with tag 10 over selectedFormat,
                        // selectionState, the enabled flag and menuExpanded, so menu picks write
                        // to the same state as the chips.
                        b1.r_2.a(menuVisible, (kotlin.jvm.functions.Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.k_2.d(932140463, new RowContentLambda(selectedFormat, selectionState, enabled, menuExpanded, 10), composer), composer, 48, 48);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) first;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(scope, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.runtime.internal.ComposableLambda firstLabel = SupportScreensKt.SupportLambda26;
                        // The first two buttons share firstFlag as their enabled state, while the
                        // third uses secondFlag and can stay enabled when the others are not;
                        // their labels are SupportLambda26, 27 and 28 in that order.
                        boolean enabled = firstFlag;
                        w7.u_2.g(firstAction, null, enabled, null, null, null, firstLabel, composer, 805306368, 506);
                        w7.u_2.g(secondAction, null, enabled, null, null, null, SupportScreensKt.SupportLambda27, composer, 805306368, 506);
                        androidx.compose.runtime.internal.ComposableLambda thirdLabel = SupportScreensKt.SupportLambda28;
                        w7.u_2.g(thirdAction, null, secondFlag, null, null, null, thirdLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    List versions = (List) first;
                    kotlin.jvm.functions.Function1 onCompare = (kotlin.jvm.functions.Function1) second;
                    StorageState pausedReason = (StorageState) third;
                    androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    le.k_2.g(item, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = ne.b_2.d0(R.string.versions_title, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(typographyKey)).h;
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        ViewerUiKt.CachedLambdaB(title, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, 4, 7), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                        // A non-empty list gives versions_explainer. An empty list gives
                        // versions_empty when firstFlag is true and versions_empty_read_only
                        // otherwise.
                        String explainer = ne.b_2.d0(!versions.isEmpty() ? R.string.versions_explainer
                                : firstFlag ? R.string.versions_empty : R.string.versions_empty_read_only, composer);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(typographyKey)).l;
                        androidx.compose.runtime.ProvidableCompositionLocal colorsKey = b1.c2_2.a;
                        // mutedColor is derived by c2.v_2.c from 0.62F and the q colour of the
                        // consumed colour set; the kept-count line repeats the same derivation.
                        long mutedColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorsKey)).q);
                        // Bottom padding shared by the explainer, note and paused lines; the
                        // kept-count line uses 8 instead.
                        float spacing = 12;
                        ViewerUiKt.CachedLambdaB(explainer, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), mutedColor, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                        // The unsaved-comparison note needs both secondFlag and a non-null
                        // onCompare. Otherwise an empty group with its own key is emitted, so both
                        // paths contribute one group.
                        if (secondFlag && onCompare != null) {
                            composer.startReplaceGroup(-673423238);
                            String note = ne.b_2.d0(R.string.versions_compare_unsaved_excluded, composer);
                            androidx.compose.ui.text.TextStyle noteStyle = ((b1.oc_2) composer.consume(typographyKey)).l;
                            long noteColor = ((b1.a2_2) composer.consume(colorsKey)).s;
                            ViewerUiKt.CachedLambdaB(note, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), noteColor, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-673094018);
                            composer.endReplaceGroup();
                        }
                        if (!versions.isEmpty()) {
                            composer.startReplaceGroup(-672833091);
                            // The size is passed both as the plural quantity and as the format
                            // argument; for 3 versions, the plural form for 3 is chosen and filled
                            // with 3.
                            String keptText = ne.b_2.R(R.plurals.versions_kept, versions.size(), new Object[]{versions.size()}, composer);
                            androidx.compose.ui.text.TextStyle keptStyle = ((b1.oc_2) composer.consume(typographyKey)).l;
                            long keptColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorsKey)).q);
                            ViewerUiKt.CachedLambdaB(keptText, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, 8, 7), keptColor, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, keptStyle, composer, 48, 0, 65528);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-672476002);
                            composer.endReplaceGroup();
                        }
                        // A null pausedReason emits only an empty group. Otherwise the switch-map
                        // value 1 picks the low-storage text, and every other value picks the
                        // store-full text.
                        if (pausedReason != null) {
                            composer.startReplaceGroup(-672387125);
                            int messageId;
                            switch (VersionsWhenMappings.$SwitchMap$app$document2$StorageState[pausedReason.ordinal()]) {
                                case 1:
                                    messageId = R.string.versions_paused_low_storage;
                                    break;
                                default:
                                    messageId = R.string.versions_paused_store_full;
                                    break;
                            }
                            String pausedText = ne.b_2.d0(messageId, composer);
                            androidx.compose.ui.text.TextStyle pausedStyle = ((b1.oc_2) composer.consume(typographyKey)).l;
                            // Unlike the other secondary lines, the paused line uses the w colour
                            // from the colour set directly, without the 0.62F derivation.
                            long warningColor = ((b1.a2_2) composer.consume(colorsKey)).w;
                            ViewerUiKt.CachedLambdaB(pausedText, y.a2_2.A(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), warningColor, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, pausedStyle, composer, 48, 0, 65528);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-671705218);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
