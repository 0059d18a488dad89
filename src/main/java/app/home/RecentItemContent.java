/*
 * Composes one row of a lazy list of recent items. From the index it fetches a RecentItem and
 * works out the name, relative time and a status line. It then remembers click, delete, key,
 * scroll and multitask callbacks and emits a card inside its own layout node, with border and
 * colours taken from the local colour scheme. FileItem and VideoItem are unwrapped into their
 * entries, and a FileItem's RecentEntry also supplies the extension and an ActionDialog. Each
 * remembered callback is rebuilt only when a value it captures changes, and rememberedValue slots
 * are read in the same order on every composition.
 */
package app.home;

import app.data.RecentEntry;
import app.data.VideoEntry;
import app.strings.HomeStrings;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.UiStringKeys;
import app.viewer.ActionSupplier;
import app.viewer.KeyEventHandler;
import app.viewer.MultiTaskAction;
import b1.fa_2;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecentItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed by the list position received in invoke; its elements are cast to RecentItem.
     */
    public final List items;

    /**
     * Reference time handed to HomeScreenKt.formatRelativeTime together with each item's
     * lastModified.
     */
    public final long now;

    /**
     * Keys of entries that get the unsaved-changes status instead of any continue-at text.
     */
    public final Set pinnedKeys;

    public final kotlin.jvm.functions.Function1 onOpen;

    public final kotlin.jvm.functions.Function2 onLongClick;

    public final kotlin.jvm.functions.Function1 onDelete;

    public final androidx.compose.runtime.MutableState selected;

    public final boolean expanded;

    /**
     * Looked up by item key to get the row's FocusRequester, and also captured by
     * ItemScrollAction.
     */
    public final Map keyedStates;

    public final androidx.compose.runtime.MutableState hovered;

    public final List suggestions;

    public final kotlinx.coroutines.CoroutineScope padding;

    public final androidx.compose.foundation.lazy.LazyListState theme;

    public final float elevation;

    public final androidx.compose.runtime.MutableState focus;

    public final float alpha;

    public final boolean isCompact;

    public final String title;

    public final String subtitle;

    public final kotlin.jvm.functions.Function2 content;

    public final kotlin.jvm.functions.Function1 onRemove;

    public final kotlin.jvm.functions.Function1 onShare;

    public RecentItemContent(List items, long now, Set pinnedKeys, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function2 onLongClick, kotlin.jvm.functions.Function1 onDelete, androidx.compose.runtime.MutableState selected, boolean expanded, Map keyedStates, androidx.compose.runtime.MutableState hovered, List suggestions, kotlinx.coroutines.CoroutineScope padding, androidx.compose.foundation.lazy.LazyListState theme, float elevation, androidx.compose.runtime.MutableState focus, float alpha, boolean isCompact, String title, String subtitle, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function1 onShare) {
        this.items = items;
        this.now = now;
        this.pinnedKeys = pinnedKeys;
        this.onOpen = onOpen;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.selected = selected;
        this.expanded = expanded;
        this.keyedStates = keyedStates;
        this.hovered = hovered;
        this.suggestions = suggestions;
        this.padding = padding;
        this.theme = theme;
        this.elevation = elevation;
        this.focus = focus;
        this.alpha = alpha;
        this.isCompact = isCompact;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.onRemove = onRemove;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
        int index = ((Number) o2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
        int changed = ((Number) o4).intValue();
        // Boxed 0 reused as the flags argument when invoking the navigator and action locals
        // below.
        Integer zero = 0;
        int dirty;
        // Bits 1–2 describe the item scope: if the caller left them clear, changed decides 4
        // (different) or 2 (same). Bits 4–5 do the same for index with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when dirty masked with 0x93 equals 146 (bits 1, 4 and 7 set,
        // bit 0 clear). A changed scope or index sets 4 or 32 instead of 2 or 16, so the row
        // recomposes.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Items that are neither FileItem nor VideoItem still render, but with entry and video
            // null they get no status line, an extension taken from the name, and no action
            // dialog.
            RecentItem item = (RecentItem) items.get(index);
            composer.startReplaceGroup(678324931);
            boolean isFile = item instanceof FileItem;
            String status = null;
            FileItem fileItem;
            if (isFile) {
                fileItem = (FileItem) item;
            } else {
                fileItem = null;
            }
            RecentEntry entry;
            if (fileItem != null) {
                entry = fileItem.entry;
            } else {
                entry = null;
            }
            VideoItem videoItem;
            if (item instanceof VideoItem) {
                videoItem = (VideoItem) item;
            } else {
                videoItem = null;
            }
            VideoEntry video;
            if (videoItem != null) {
                video = videoItem.entry;
            } else {
                video = null;
            }
            // The name comes from item.getName() passed through te.n_2.H1 with 512; the extension
            // fallback below is derived from this value.
            String name = te.n_2.H1(512, item.getName());
            String relativeTime = HomeScreenKt.formatRelativeTime(item.lastModified(), now, composer);
            // The status is chosen in priority order. A pinned entry shows homeUnsavedChanges; any
            // other entry shows homeContinueAt only if its displayName is non-null; a video shows
            // videoResumeAt; anything else leaves status null.
            if (entry != null && pinnedKeys.contains(entry.key)) {
                composer.startReplaceGroup(-1363586771);
                status = LocalizedStrings.getString(HomeToolStrings.homeUnsavedChanges, new Object[0], composer);
                composer.endReplaceGroup();
            } else if (entry != null) {
                composer.startReplaceGroup(678582509);
                String displayName = RecentEntryInfo.of(entry).displayName;
                // The null and non-null outcomes open differently keyed inner groups. The first
                // endReplaceGroup below closes whichever was opened, and the second closes the
                // outer group.
                if (displayName == null) {
                    composer.startReplaceGroup(678582508);
                } else {
                    composer.startReplaceGroup(678582509);
                    status = LocalizedStrings.getString(HomeStrings.homeContinueAt, new Object[]{displayName}, composer);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (video != null) {
                long position = video.position;
                // Negative positions are clamped to 0 before dividing. For example, 125000 gives 2
                // and 5, 3599999 gives 59 and 59, and -500 gives 0 and 0.
                composer.startReplaceGroup(-1363581032);
                // Position in milliseconds, shown as minutes and seconds
                status = LocalizedStrings.getString(UiStringKeys.videoResumeAt,
                        new Object[]{(position < 0L ? 0L : position) / 60000, (position < 0L ? 0L : position) / 1000 % 60},
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(678821518);
                composer.endReplaceGroup();
            }
            boolean itemChanged = composer.changedInstance(item);
            kotlin.jvm.functions.Function1 onOpen = this.onOpen;
            // Uses | rather than || so that every changed call runs on each composition. changed
            // records its argument in the slot table, and skipping one would shift the slots read
            // after it.
            boolean openInvalid = itemChanged | composer.changed(onOpen);
            kotlin.jvm.functions.Function2 onLongClick = this.onLongClick;
            boolean openInvalid1 = openInvalid | composer.changed(onLongClick);
            Object openAction = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Built when item, onOpen or onLongClick changed, or when the slot still equals empty
            // as on the first composition; otherwise the earlier ActionSupplier is reused.
            if (openInvalid1 || openAction == empty) {
                openAction = new ActionSupplier(item, onOpen, onLongClick, 6);
                composer.updateRememberedValue(openAction);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) openAction;
            boolean itemChanged1 = composer.changedInstance(item);
            kotlin.jvm.functions.Function1 onDelete = this.onDelete;
            boolean deleteInvalid = itemChanged1 | composer.changed(onDelete);
            androidx.compose.runtime.MutableState selected = this.selected;
            boolean deleteInvalid1 = deleteInvalid | composer.changed(selected);
            Object deleteAction = composer.rememberedValue();
            if (deleteInvalid1 || deleteAction == empty) {
                // The delete action also captures selected, so replacing that state object
                // rebuilds it even when item and onDelete are unchanged.
                deleteAction = new ActionSupplier(5, selected, item, onDelete);
                composer.updateRememberedValue(deleteAction);
            }
            kotlin.jvm.functions.Function0 onDeleteClick = (kotlin.jvm.functions.Function0) deleteAction;
            String extension;
            // A non-null extension on the entry wins; otherwise the extension is taken from name
            // through te.n_2.x1 with '.', which means videos and other items always use the
            // fallback. The result then goes through te.n_2.H1 with 16 before reaching the card.
            if (entry == null || (extension = entry.extension) == null) {
                extension = te.n_2.x1(name, '.', "");
            }
            String shortExtension = te.n_2.H1(16, extension);
            Object menuState = composer.rememberedValue();
            // Created once with false and never invalidated, so menuExpanded keeps its value
            // across recompositions of this row.
            if (menuState == empty) {
                menuState = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(menuState);
            }
            androidx.compose.runtime.State menuExpanded = (androidx.compose.runtime.MutableState) menuState;
            String key = item.getKey();
            Map keyedStates = this.keyedStates;
            // The FocusRequester is fetched from keyedStates by item.getKey() through vd.b0_2.V on
            // every composition rather than remembered, so it follows whatever the map holds for
            // that key.
            androidx.compose.ui.focus.FocusRequester itemState = (androidx.compose.ui.focus.FocusRequester) vd.b0_2.V(key, keyedStates);
            boolean isMenuExpanded = (Boolean) menuExpanded.getValue();
            androidx.compose.runtime.MutableState hovered = this.hovered;
            boolean keyInvalid = composer.changed(hovered) | composer.changedInstance(item);
            Object keyHandler = composer.rememberedValue();
            // Rebuilt when the hovered state object or the item changes; menuExpanded, which it
            // also captures, is the same remembered object on every composition.
            if (keyInvalid || keyHandler == empty) {
                keyHandler = new KeyEventHandler(item, menuExpanded, hovered, 2);
                composer.updateRememberedValue(keyHandler);
            }
            kotlin.jvm.functions.Function1 onKeyEvent = (kotlin.jvm.functions.Function1) keyHandler;
            // Five captured values guard the scroll action: keyedStates, suggestions, item and
            // padding by instance, and theme by changed. Any one of them changing forces a new
            // ItemScrollAction.
            boolean scrollInvalid = composer.changedInstance(this.suggestions) | composer.changedInstance(item) | composer.changedInstance(this.padding) | composer.changed(this.theme);
            boolean scrollInvalid1 = composer.changedInstance(keyedStates) | scrollInvalid;
            Object scrollAction = composer.rememberedValue();
            if (scrollInvalid1 || scrollAction == empty) {
                Map states = this.keyedStates;
                List suggestions = this.suggestions;
                kotlinx.coroutines.CoroutineScope padding = this.padding;
                androidx.compose.foundation.lazy.LazyListState theme = this.theme;
                scrollAction = new ItemScrollAction(suggestions, item, padding, theme, states, 1);
                composer.updateRememberedValue(scrollAction);
            }
            kotlin.jvm.functions.Function1 onScroll = (kotlin.jvm.functions.Function1) scrollAction;
            boolean entryChanged = composer.changed(entry);
            Object multiTask = composer.rememberedValue();
            androidx.compose.runtime.MutableState focus = this.focus;
            // Keyed only on entry, so a new focus state object does not rebuild the
            // MultiTaskAction; the earlier focus reference stays captured until entry changes.
            if (entryChanged || multiTask == empty) {
                multiTask = new MultiTaskAction(11, entry, focus);
                composer.updateRememberedValue(multiTask);
            }
            kotlin.jvm.functions.Function0 onMultiTask = (kotlin.jvm.functions.Function0) multiTask;
            // Combines expanded, the focus requester, the current menu flag and the key, scroll,
            // multitask and click callbacks. The result reaches SearchBarContent as cardModifier
            // and is not applied to the outer node.
            androidx.compose.ui.Modifier cardModifier = HomeScreenKt.buildDragModifier(this.expanded, itemState, isMenuExpanded, onKeyEvent, onScroll, onMultiTask, onClick);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            float elevation = this.elevation;
            // elevation is the size argument to y.q2_2.s for both the outer node here and the
            // card's own modifier below.
            androidx.compose.ui.Modifier sizedModifier = y.q2_2.s(modifier, elevation);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, sizedModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The outer node opened here is closed by endNode only after both the card and the
            // optional dialog, so both are emitted inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(16);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
            long containerColor = ((b1.a2_2) composer.consume(localColors)).I;
            androidx.compose.foundation.BorderStroke border;
            // A border with width argument 3 in colour a appears only when expanded and
            // menuExpanded are both true; otherwise the width is 1 and colour B is passed through
            // c2.v_2.c with 0.55.
            if (this.expanded && (Boolean) menuExpanded.getValue()) {
                composer.startReplaceGroup(417757278);
                border = q.o_2.a(3, ((b1.a2_2) composer.consume(localColors)).a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(417760089);
                border = q.o_2.a(1, c2.v_2.c(0.55F, ((b1.a2_2) composer.consume(localColors)).B));
                composer.endReplaceGroup();
            }
            // The tag string joins a fixed prefix with item.id(); for example, id 42 gives
            // "home-recent-card-42".
            androidx.compose.ui.Modifier taggedModifier = w2.x2.M(y.q2_2.s(modifier, elevation), "home-recent-card-" + item.id());
            androidx.compose.runtime.MutableState selectedState = this.selected;
            kotlin.jvm.functions.Function1 onShare = this.onShare;
            boolean isCompact = this.isCompact;
            String title = this.title;
            String subtitle = this.subtitle;
            boolean expanded = this.expanded;
            kotlin.jvm.functions.Function2 content = this.content;
            kotlin.jvm.functions.Function1 onRemove = this.onRemove;
            float alpha = this.alpha;
            // The card body is a SearchBarContent lambda. The computed name, relative time,
            // status, extension, entry, video and both remembered click callbacks reach the card
            // only through it.
            fa_2.a(taggedModifier, shape, containerColor, 0L, 0.0F, 0.0F, border,
                    p1.k_2.d(-846569522,
                    new SearchBarContent(isCompact, onDeleteClick, cardModifier, title, subtitle, expanded, onClick, name,
                    relativeTime, status, focus, entry, shortExtension, video, content, onRemove, alpha, item,
                    selectedState, onShare), composer), composer,
                    12582912, 56);
            // Only FileItem rows reach this branch. The navigator local is called with the entry
            // to produce the action list, and the action local receives an ActionDialog with the
            // entry title, that list and the same onClick the card uses.
            if (entry != null) {
                composer.startReplaceGroup(68941107);
                kotlin.jvm.functions.Function4 showAction = (kotlin.jvm.functions.Function4) composer.consume(CompositionLocalsKt.LocalAction);
                String entryTitle = entry.title;
                List actions = (List) ((kotlin.jvm.functions.Function3) composer.consume(CompositionLocalsKt.LocalNavigator2)).invoke(entry, composer, zero);
                showAction.invoke(new ActionDialog(entryTitle, actions, onClick), y.w_2.a.b(), composer, zero);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(69254393);
                composer.endReplaceGroup();
            }
            // endNode has to come before endReplaceGroup because the node was opened inside the
            // group started at the top of the body.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
