/*
 * Draws one card of the recent-items row as a four-argument composable callback. It takes a
 * SizeRange receiver, an index, a Composer and a changed mask. For the item at that index it works
 * out a display name, a relative time, an optional status message and badge text. It also
 * remembers open-menu and remove actions. All of these, with the captured callbacks, go into a
 * HomeCreationContent inside a fixed-width bordered card.
 */
package app.ui5;

import app.color.Colors;
import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.docx.DispatchAction;
import androidx.compose.ui.graphics.Brush;
import app.draw.Brushes;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.layout.SizeRange;
import app.layouts.SizeKt;
import app.ledger.FileEntry;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierChain;
import app.opener.StringHelper;
import app.semantics.TestTags;
import app.shape.RoundedCornerShape;
import app.shape.RoundedCornerShapes;
import app.text.StringUtils;
import app.ui.AppColors;
import app.ui.CardKt;
import app.ui.LocalColors;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import database.ItemKey;
import java.util.List;
import java.util.Set;

public final class RecentCardItem implements Function4 {
    public final List $items;
    public final long $nowMillis;
    /**
     * Compared against a FileEntry's sourceUri to decide whether the unsaved-changes message takes
     * priority.
     */
    public final Set $unsavedIds;
    public final Function1 $onOpen;
    public final Function2 $onMenu;
    public final Function1 $onRemove;
    public final MutableState $modifier;
    public final float $spacingDp;
    public final String $name;
    public final String $subtitle;
    public final Function2 $thumbnail;
    public final Function1 $onContextMenu;
    public final Function1 $onRename;

    public RecentCardItem(List items, long nowMillis, Set unsavedIds, Function1 onOpen, Function2 onMenu, Function1 onRemove, MutableState modifier, float spacingDp, String name, String subtitle, Function2 thumbnail, Function1 onContextMenu, Function1 onRename) {
        this.$items = items;
        this.$nowMillis = nowMillis;
        this.$unsavedIds = unsavedIds;
        this.$onOpen = onOpen;
        this.$onMenu = onMenu;
        this.$onRemove = onRemove;
        this.$modifier = modifier;
        this.$spacingDp = spacingDp;
        this.$name = name;
        this.$subtitle = subtitle;
        this.$thumbnail = thumbnail;
        this.$onContextMenu = onContextMenu;
        this.$onRename = onRename;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SizeRange $this$Card = (SizeRange) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty;
        // A receiver bit pair of 0 means the caller did not report its state, so the composer is
        // asked directly: 4 marks it changed and 2 unchanged. The index uses 32 and 16 the same
        // way.
        if ((6 & $changed) == 0) {
            $dirty = ($composer.changed($this$Card) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Masking with 147 keeps the bits 1, 2, 16 and 128, and only the value 146 lets the
        // composer skip. For example, $changed = 128 with receiver and index unchanged gives 128 |
        // 2 | 16 = 146. A changed index gives 162, which masks to 130, so the card is redrawn.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            LazyKeyed item = (LazyKeyed) this.$items.get(index);
            $composer.startReplaceGroup(-2022668400);
            String message = null;
            FileItem fileItem = item instanceof FileItem ? (FileItem) item : null;
            FileEntry fileEntry = fileItem != null ? fileItem.entry : null;
            VideoItem videoItem = item instanceof VideoItem ? (VideoItem) item : null;
            ItemKey videoEntry = videoItem != null ? videoItem.entry : null;
            String displayName = StringUtils.take(512, item.getName());
            // Relative time is computed against $nowMillis, which is fixed for this instance
            // rather than read from a clock here.
            String subtitle = HomeScreenKt.formatRelativeTime(item.getTimestamp(), this.$nowMillis, $composer);
            // Message priority runs as follows. First, unsaved changes for a file whose sourceUri
            // is in $unsavedIds. Then the file's resume label. Then a video resume position. Any
            // other item gets no message, and message stays null.
            if (fileEntry != null && this.$unsavedIds.contains(fileEntry.sourceUri)) {
                message = StringHelper.formatComposableString($composer, -1312166279, R.string.home_unsaved_changes, $composer, false);
            } else if (fileEntry != null) {
                $composer.startReplaceGroup(-2022334655);
                String continueAt = FileUriHelper.fromEntry(fileEntry).resumeLabel;
                // A missing label and a present label open inner groups with different keys. Both
                // paths then close the inner and the outer group.
                if (continueAt == null) {
                    $composer.startReplaceGroup(-2022334656);
                } else {
                    $composer.startReplaceGroup(-2022334655);
                    message = ViewerUtils.getFormattedString(R.string.home_continue_at, new Object[]{continueAt}, $composer);
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            } else if (videoEntry != null) {
                long positionMs = videoEntry.positionMs;
                $composer.startReplaceGroup(-1312159580);
                // Negative positions are clamped to 0 before the split into whole minutes and
                // leftover seconds. For example, 125000 ms gives 2 and 5, and -4000 gives 0 and 0.
                message = ViewerUtils.getFormattedString(R.string.video_resume_at, new Object[]{Long.valueOf((positionMs < 0 ? 0L : positionMs) / 60000), Long.valueOf((positionMs < 0 ? 0L : positionMs) / 1000 % 60)}, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2022066351);
                $composer.endReplaceGroup();
            }
            // The checks are joined with | rather than || so every changed call runs each time.
            // The DispatchAction is rebuilt only when the item or a callback differs, or when
            // nothing was remembered yet.
            boolean invalid$iv = $composer.changedInstance(item) | $composer.changed(this.$onOpen) | $composer.changed(this.$onMenu);
            Object it$iv = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (invalid$iv || it$iv == empty) {
                it$iv = new DispatchAction(item, this.$onOpen, this.$onMenu, 3);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 onOpenMenu = (Function0) it$iv;
            boolean invalid$iv2 = $composer.changedInstance(item) | $composer.changed(this.$onRemove) | $composer.changed(this.$modifier);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new DispatchAction(item, this.$onRemove, this.$modifier, 2);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 onRemoveAction = (Function0) it$iv2;
            String extension;
            // The badge prefers the entry's own extension. Items without a FileEntry, or with a
            // null extension, fall back to StringUtils.substringAfterLast on displayName with '.'
            // and an empty default.
            if (fileEntry == null || (extension = fileEntry.extension) == null) {
                extension = StringUtils.substringAfterLast(displayName, '.', "");
            }
            String badgeLabel = StringUtils.take(16, extension);
            RoundedCornerShape shape = RoundedCornerShapes.percent(16);
            ProvidableCompositionLocal colorsLocal = LocalColors.KEY;
            long containerColor = ((AppColors) $composer.consume(colorsLocal)).cardContainer;
            Brush borderBrush = Brushes.stroke(1, Colors.withAlpha(0.55F, ((AppColors) $composer.consume(colorsLocal)).border));
            // The card's width comes from $spacingDp, and its test tag is home-recent-card-
            // followed by item.getLabel().
            ModifierChain modifier = TestTags.testTag(SizeKt.width(Modifier.Companion, this.$spacingDp), "home-recent-card-" + item.getLabel());
            CardKt.card(modifier, shape, containerColor, 0L, 0.0F, 0.0F, borderBrush,
                    ComposableLambdaFactory.create(-1077537305, new HomeCreationContent(this.$name, this.$subtitle, onRemoveAction, onOpenMenu, displayName, subtitle, message, fileEntry, badgeLabel, videoEntry, this.$thumbnail, this.$onContextMenu, item, this.$modifier, this.$onRename), $composer),
                    $composer, 12582912, 56);
            // Closes the replace group opened right after the item lookup, so each path through
            // the body ends balanced.
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
