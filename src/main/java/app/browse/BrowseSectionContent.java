/*
 * Holds the bodies of four unrelated three-argument callbacks, picked by a variant that each
 * constructor fixes. Variant 0 starts a save into the current browse folder from a base name,
 * extension and save options. Variant 1 draws the data section of a settings card, variant 2 fills
 * a review bottom sheet for a document editor, and variant 3 fills a subtitle dropdown for a media
 * player. Captured values sit in the untyped slots first to sixth plus state, and each branch
 * casts them back to the types its constructor took. Branches 1 to 3 are composable content that
 * honour the skip flags and keep their click handlers in composer slots, while branch 0 launches
 * coroutines on each call.
 */
package app.browse;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.Arrangement;
import app.compose.layout.ArrangementSpacing;
import app.compose.layout.CascadeMenuItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.Padding;
import app.compose.layout.RowKt;
import app.compose.layout.SizeKt;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.NodeUpdater;
import androidx.compose.runtime.State;
import app.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.document.DocumentUtils;
import app.docx.DocumentEditor;
import app.docx.ReviewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.opener.ImportActions;
import app.opener.StringHelper;
import app.ripple.SuspendBlock;
import database.SaveCoroutine;
import app.support.SettingsComponents;
import app.support.SupportViewModel2;
import app.support.ToggleHandler;
import app.ui.ProgressIndicatorKt;
import app.ui.ProgressIndicators;
import app.ui.ToggleGroupKt;
import app.ui5.SaveOptions;
import app.ui5.StateSetter;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.SuspendLambdaTask;
import app.viewer4.DeferredAction2;
import app.viewer4.LambdaAdapter;
import app.viewer4.MediaSubtitleTrack;
import app.viewer4.SubtitleMenuTexts;

import com.cynevex.universalfileopener.R;

import docx.Library;
import docx.LoadResult;
import docx.LoadResult2;
import docx.LoadedComments;
import docx.LoadedSummary;
import docx.RevisionSummary;

import java.util.List;

public final class BrowseSectionContent implements Function3 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. invoke sends 3, and any other value, to the
     * subtitle-menu branch.
     */
    public final int variant;
    public final MutableState state;
    /**
     * What each slot holds differs by variant, and parameter order does not always match slot
     * order. For example, the review constructor takes the context third but stores it in sixth,
     * so check the matching constructor before changing a cast in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Subtitle menu: state is the menu's own state, and first to sixth hold the selected track,
     * the player, the picker state, the picker type, the launcher and the track list.
     */
    public BrowseSectionContent(MutableState state, MutableState first, ExoPlayer second, MutableState third, String fourth, ActivityLauncher fifth, MutableState sixth) {
        this.variant = 3;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Save: first is the folder view model, second the scope the save runs in, third the holder
     * whose enabled flag gates saving and fourth the holder whose pending flag blocks a second
     * save. fifth, sixth and state are handed on unchanged to SaveCoroutine.
     */
    public BrowseSectionContent(FolderAccessViewModel first, CoroutineScope second, BrowseStateHolder third, BrowseStateHolder fourth, Function2 fifth, Context sixth, MutableState state) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.state = state;
    }

    /**
     * Review sheet: second holds the ReviewState, third to fifth are the selection, status and
     * progress states, sixth is the context, and state is passed on to ImportActions.
     */
    public BrowseSectionContent(DocumentEditor first, MutableState state, Context sixth, MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
        this.variant = 2;
        this.first = first;
        this.state = state;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Settings section: second is the show-recents value and state backs clear-recents. third to
     * sixth back clear-cached, the versions size, clear-versions and saved passwords, in that
     * order.
     */
    public BrowseSectionContent(SupportViewModel2 first, State second, MutableState state, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                String baseName = (String) p1;
                String extension = (String) p2;
                SaveOptions result = (SaveOptions) p3;
                // Only the two strings are checked. result is passed on as it is.
                Intrinsics.checkNotNullParameter(baseName, "baseName");
                Intrinsics.checkNotNullParameter(extension, "extension");
                FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) this.first;
                BrowseStateHolder browseStateHolder = (BrowseStateHolder) this.third;
                // A save starts only when saving is enabled on the third holder and none is
                // pending on the fourth. Otherwise the call does nothing, so a repeated call while
                // pending is ignored.
                if (((Boolean) browseStateHolder.enabled.getValue()).booleanValue() && !((Boolean) ((BrowseStateHolder) this.fourth).pending.getValue()).booleanValue()) {
                    // The folder is read before either coroutine starts, so the save targets the
                    // location current at the moment of the call.
                    BrowseLocation browseLocation = (BrowseLocation) folderAccessViewModel.currentRoot.flow.getValue();
                    ((BrowseStateHolder) this.fourth).pending.setValue(Boolean.TRUE);
                    // This job runs in the view model's scope with the extension. It is
                    // independent of the save job below, and neither waits for the other.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(folderAccessViewModel), null, null, new SuspendBlock(folderAccessViewModel, extension, null, 17), 3);
                    // UNDISPATCHED runs the save coroutine on the calling thread up to its first
                    // suspension before launch returns. Nothing in this method clears pending;
                    // both holders go to SaveCoroutine.
                    BuildersKt.launch((CoroutineScope) this.second, null, CoroutineStart.UNDISPATCHED, new SaveCoroutine(folderAccessViewModel, browseLocation, baseName, extension, (Function2) this.fifth, (Context) this.sixth, result, this.state, browseStateHolder, (BrowseStateHolder) this.fourth, null), 1);
                }
                return unit;
            }
            case 1: {
                SupportViewModel2 viewModel = (SupportViewModel2) this.first;
                State showRecents = (State) this.second;
                MutableState clearCachedState = (MutableState) this.third;
                State versionsSize = (MutableState) this.fourth;
                MutableState clearVersionsState = (MutableState) this.fifth;
                MutableState savedPasswordsState = (MutableState) this.sixth;
                CascadeMenuItemScope orbitCard = (CascadeMenuItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(orbitCard, "$this$OrbitCard");
                // The change flags masked with 0x11 and compared with 16 decide whether the whole
                // section may be skipped, which leaves the earlier output in place.
                if (!composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComponents.SectionHeader(ViewerUtils.getStringRes(R.string.settings_section_data, composer), composer, 0);
                    String recentsTitle = ViewerUtils.getStringRes(R.string.settings_show_recent_files, composer);
                    String recentsSummary = ViewerUtils.getStringRes(R.string.settings_show_recent_files_summary, composer);
                    boolean checked = ((Boolean) showRecents.getValue()).booleanValue();
                    // The change checks are joined with | rather than ||, so each one runs on
                    // every pass and keeps its slot. The handler is rebuilt when the view model
                    // instance or showRecents changes, or on first composition when the slot still
                    // holds the empty marker.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(showRecents);
                    Object onToggle = composer.rememberedValue();
                    Object emptyMarker = ComposerEmpty.EMPTY;
                    if (invalid || onToggle == emptyMarker) {
                        onToggle = new ToggleHandler(viewModel, showRecents, 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    SettingsComponents.SwitchRow(recentsTitle, recentsSummary, checked, (Function0) onToggle, composer, 0);
                    String clearRecentsTitle = ViewerUtils.getStringRes(R.string.settings_clear_recents, composer);
                    // The four action handlers below are created only while their slot is empty,
                    // that is on first composition, and are kept with no keys after that. Each
                    // rememberedValue reads the next slot in turn, so adding, removing or
                    // reordering these calls shifts every later slot.
                    Object onClearRecents = composer.rememberedValue();
                    if (onClearRecents == emptyMarker) {
                        onClearRecents = new StateSetter(24, this.state);
                        composer.updateRememberedValue(onClearRecents);
                    }
                    SettingsComponents.ActionRow(clearRecentsTitle, false, false, null, (Function0) onClearRecents, composer, 24624, 12);
                    String clearCachedTitle = ViewerUtils.getStringRes(R.string.settings_clear_cached_files, composer);
                    Object onClearCached = composer.rememberedValue();
                    if (onClearCached == emptyMarker) {
                        onClearCached = new StateSetter(25, clearCachedState);
                        composer.updateRememberedValue(onClearCached);
                    }
                    SettingsComponents.ActionRow(clearCachedTitle, false, false, null, (Function0) onClearCached, composer, 24624, 12);
                    String clearVersionsTitle;
                    // The size is shown in the title only when it is above zero; 0 gives the plain
                    // title. The value is read twice, once for the test and once for formatting.
                    if (((Number) versionsSize.getValue()).longValue() > 0L) {
                        composer.startReplaceGroup(1809445711);
                        clearVersionsTitle = ViewerUtils.getFormattedString(R.string.settings_clear_versions_with_size, new Object[]{Library.formatSize(((Number) versionsSize.getValue()).longValue(), null, 6)}, composer);
                        composer.endReplaceGroup();
                    } else {
                        clearVersionsTitle = StringHelper.formatComposableString(composer, 1809704499, R.string.settings_clear_versions, composer, false);
                    }
                    Object onClearVersions = composer.rememberedValue();
                    if (onClearVersions == emptyMarker) {
                        onClearVersions = new StateSetter(26, clearVersionsState);
                        composer.updateRememberedValue(onClearVersions);
                    }
                    SettingsComponents.ActionRow(clearVersionsTitle, false, false, null, (Function0) onClearVersions, composer, 24624, 12);
                    String savedPasswordsTitle = ViewerUtils.getStringRes(R.string.password_saved, composer);
                    Object onSavedPasswords = composer.rememberedValue();
                    if (onSavedPasswords == emptyMarker) {
                        onSavedPasswords = new StateSetter(27, savedPasswordsState);
                        composer.updateRememberedValue(onSavedPasswords);
                    }
                    SettingsComponents.ActionRow(savedPasswordsTitle, false, false, null, (Function0) onSavedPasswords, composer, 24576, 14);
                }
                return unit;
            }
            case 2: {
                DocumentEditor editor = (DocumentEditor) this.first;
                Context context = (Context) this.sixth;
                State reviewStateHolder = (MutableState) this.second;
                MutableState selectionState = (MutableState) this.third;
                MutableState statusState = (MutableState) this.fourth;
                MutableState progressState = (MutableState) this.fifth;
                CascadeMenuItemScope bottomSheet = (CascadeMenuItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$ModalBottomSheet");
                if (!composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ReviewState reviewState = (ReviewState) reviewStateHolder.getValue();
                    androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                    // Until a ReviewState exists, the sheet shows only a centred progress
                    // indicator in a full-width row padded by 32.
                    if (reviewState == null) {
                        composer.startReplaceGroup(-1551565568);
                        Modifier modifier = Padding.padding(SizeKt.fillMaxWidth(companion, 1.0f), 32);
                        androidx.compose.ui.Alignment.Horizontal alignment = Alignment.CENTER_HORIZONTALLY;
                        MeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.CENTER, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BatchActions.materializeModifier(composer, modifier);
                        ComposeNodeCompanion.COMPANION.getClass();
                        NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, localMap, ComposeNode.SET_COMPOSITION_LOCALS);
                        NodeUpdater.set(composer, keyHash, ComposeNode.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.init(composer, ComposeNode.INIT);
                        NodeUpdater.set(composer, materialized, ComposeNode.SET_MODIFIER);
                        ProgressIndicatorKt.Indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Each branch opens a group with its own key, so switching between loading
                        // and loaded replaces one group with the other.
                        composer.startReplaceGroup(-1551327240);
                        composer.endReplaceGroup();
                        LoadResult loadResult = reviewState.revisions;
                        // Revisions count only when they are a LoadedSummary, and comments only
                        // when they are LoadedComments. Any other load result is passed on as
                        // null.
                        LoadedSummary loadedSummary = loadResult instanceof LoadedSummary ? (LoadedSummary) loadResult : null;
                        RevisionSummary summary = loadedSummary != null ? loadedSummary.summary : null;
                        LoadResult2 loadResult2 = reviewState.comments;
                        LoadedComments loadedComments = loadResult2 instanceof LoadedComments ? (LoadedComments) loadResult2 : null;
                        Modifier modifier = Padding.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 16, 0.0f, 2);
                        ArrangementSpacing spacing = Arrangement.spacedBy(4);
                        boolean editorChanged = composer.changedInstance(editor);
                        MutableState state = this.state;
                        // The content lambda is rebuilt when the editor, state, context, summary,
                        // review state or comments change. The three MutableState values it also
                        // captures are not among these checks.
                        boolean invalid = editorChanged | composer.changed(state) | composer.changedInstance(context) | composer.changedInstance(summary) | composer.changedInstance(reviewState) | composer.changedInstance(loadedComments);
                        Object content = composer.rememberedValue();
                        if (invalid || content == ComposerEmpty.EMPTY) {
                            ImportActions importActions = new ImportActions(reviewState, summary, loadedComments, state, editor, context, selectionState, statusState, progressState);
                            composer.updateRememberedValue(importActions);
                            content = importActions;
                        }
                        // The remembered ImportActions supplies the content of a full-width block
                        // with 16 of horizontal padding and 4 of spacing between children.
                        DocumentUtils.RenderImageBlock(modifier, null, null, spacing, null, null, false, null, (Function1) content, composer, 24582, 494);
                    }
                }
                return unit;
            }
            default: {
                MutableState trackState = (MutableState) this.first;
                ExoPlayer player = (ExoPlayer) this.second;
                MutableState pickerState = (MutableState) this.third;
                String pickerType = (String) this.fourth;
                ActivityLauncher launcher = (ActivityLauncher) this.fifth;
                State tracks = (MutableState) this.sixth;
                CascadeMenuItemScope dropdownMenu = (CascadeMenuItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
                if (!composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // With no tracks, the leading item, the per-track items and the divider are
                    // all left out, and only the picker item at the end is shown. The empty group
                    // keeps the slot layout parallel with the other branch.
                    boolean empty = ((List) tracks.getValue()).isEmpty();
                    MutableState menuState = this.state;
                    Object emptyMarker = ComposerEmpty.EMPTY;
                    if (empty) {
                        composer.startReplaceGroup(248566573);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(247054920);
                        ComposableLambda leadingText = SubtitleMenuTexts.LEADING_ITEM;
                        // The leading item's handler is rebuilt when the menu state, the
                        // selected-track state or the player changes.
                        boolean invalid = composer.changed(menuState) | composer.changed(trackState) | composer.changedInstance(player);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new DeferredAction2(player, menuState, trackState, 7);
                            composer.updateRememberedValue(onClick);
                        }
                        ToggleGroupKt.SwitchThumb(leadingText, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        // Each track's text lambda and click slot are read in order inside this
                        // group, so the number of slots follows the list length. Because each
                        // handler is also keyed on its own track, a position now holding a
                        // different track gets a new handler.
                        composer.startReplaceGroup(562174857);
                        for (MediaSubtitleTrack track : (List<MediaSubtitleTrack>) tracks.getValue()) {
                            ComposableLambda trackText = ComposableLambdaFactory.remember(736220686, new LambdaAdapter(0, track), composer);
                            boolean trackInvalid = composer.changed(menuState) | composer.changed(trackState) | composer.changedInstance(track) | composer.changedInstance(player);
                            Object onTrackClick = composer.rememberedValue();
                            if (trackInvalid || onTrackClick == emptyMarker) {
                                onTrackClick = new SuspendLambdaTask(track, player, menuState, trackState, 14);
                                composer.updateRememberedValue(onTrackClick);
                            }
                            ToggleGroupKt.SwitchThumb(trackText, (Function0) onTrackClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                        composer.endReplaceGroup();
                        // The divider separates the track items from the picker item below, and
                        // appears only when tracks exist.
                        ProgressIndicators.Divider(null, 0.0f, 0L, composer, 0, 7);
                        composer.endReplaceGroup();
                    }
                    // The picker item is shown in both branches. Its handler is rebuilt when the
                    // menu state, picker state, picker type or launcher changes.
                    ComposableLambda trailingText = SubtitleMenuTexts.TRAILING_ITEM;
                    boolean pickerInvalid = composer.changed(menuState) | composer.changed(pickerState) | composer.changed(pickerType) | composer.changed(launcher);
                    Object onPickerClick = composer.rememberedValue();
                    if (pickerInvalid || onPickerClick == emptyMarker) {
                        SuspendLambdaTask pickerAction = new SuspendLambdaTask(pickerType, launcher, menuState, pickerState, 15);
                        composer.updateRememberedValue(pickerAction);
                        onPickerClick = pickerAction;
                    }
                    ToggleGroupKt.SwitchThumb(trailingText, (Function0) onPickerClick, null, null, null, false, null, null, composer, 6, 508);
                }
                return unit;
            }
        }
    }
}
