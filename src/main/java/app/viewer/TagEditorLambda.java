/*
 * Bundles five viewer callbacks into one Function2, with the variant number fixed by each
 * constructor choosing which body runs. Variant 0 takes a page number and an Attachment2. It
 * claims a shared page-load state and launches a PageLoadJob4 coroutine, at most once while that
 * state stays non-null. Variants 1 to 4 are composable bodies called with a Composer and a
 * changed-flags integer: a scrollable tag form bound to MutableState values, a pass-through to
 * DocumentUtils.CompressDialog, a button whose click handler is a remembered BoardSyncAction, and
 * a find bar row with a search field and match navigation. The shared fields change meaning and
 * type per variant, so each branch of invoke casts them back in the layout its constructor wrote.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import accessibility.ModifierKt;
import app.shortcut.ActionBar;
import base.Unit;
import app.billing.PaywallCallbacks;
import app.alert.ButtonKt;
import app.alert.UpdateHolder;
import document.render.DispatchLambda2;
import checks.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;
import app.document2.Attachment2;
import app.document2.ColorSpace2;
import app.document2.FrameId;
import app.document2.Tags;
import app.document2.ViewerIntent;
import kotlinx.coroutines.flow.Flow;
import focus.TestTagKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import graphics.Color2;
import graphics.PathBuilder;
import app.ui.icon.IconRenderer;
import icons.FileUtilsKt;
import input.Resolver;
import lambdas.RememberKt;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnMeasure;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import material.TextFieldKt;
import app.ui.Typography;
import app.navigation.ComposeUtilsKt;

import modifier.AlignmentCompanion;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import nodes.NodeUpdater;
import app.review.PaywallKt;
import precond.Preconditions;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.scan2.ShowMoreButtonContent;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import semantics.SemanticsKt;
import sizing.Checks;
import text.TextStyle2;
import textfield.DispatchList;
import textfield.PlanCounter;
import textfield.RowConfig;
import ui.ComposeStrings;
import app.input.KeyEventKt;
import app.viewer3.ViewerUiKt;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Several viewer lambdas sharing one class; {@link #variant} selects the body that runs and
 * what the captured values hold.
 */
public final class TagEditorLambda implements Function2 {
    /**
     * Chooses the branch of invoke: 0 page loading, 1 tag form, 2 dialog pass-through, 3 action
     * button, 4 find bar. The switch sends any value other than 0 to 3 to the find bar branch,
     * though the constructors only store 0 to 4.
     */
    public final int variant;
    /**
     * The ten Object slots hold different captures per variant, for example a CoroutineScope in
     * first for variant 0 but a Tags value for variant 1. Each constructor and its matching case
     * must agree on which slot holds what, because invoke casts without checking and a mismatch
     * fails with ClassCastException.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object tenth;
    public final Object ninth;
    /**
     * The single boolean capture means something different in each variant. It enables page
     * loading in 0, form editing in 1, and is the dialog's enabled argument in 2. In 3 it is the
     * disabled switch, in the opposite sense, and in 4 it enables the navigation buttons.
     */
    public final boolean flag;
    public final Object second;

    /**
     * Builds the find bar variant (4). A null matchText hides the match text and the previous and
     * next buttons, while the close button stays.
     */
    public TagEditorLambda(ColorSpace2 findState, UpdateHolder queryHolder, Function1 onSearch, Function0 onNext,
            FocusRequester focusRequester, Function3 onKeyEvent, Function0 onClose, String matchText,
            Function0 onPrevious, boolean buttonsEnabled, MutableState focusedState) {
        variant = 4;
        this.first = findState;
        this.third = queryHolder;
        this.fourth = onSearch;
        this.fifth = onNext;
        this.sixth = focusRequester;
        seventh = onKeyEvent;
        this.eighth = onClose;
        this.tenth = matchText;
        this.ninth = onPrevious;
        this.flag = buttonsEnabled;
        second = focusedState;
    }

    /**
     * Builds the tag form variant (1). Every field state is read with a String cast in invoke, and
     * edited is captured by each field's change callback next to that field's own state.
     */
    public TagEditorLambda(Tags tags, MutableState title, MutableState edited, MutableState artist,
            MutableState album, MutableState albumArtist, MutableState genre, MutableState comment,
            boolean editable, MutableState year, MutableState track) {
        variant = 1;
        this.first = tags;
        second = title;
        this.third = edited;
        this.fourth = artist;
        this.fifth = album;
        this.sixth = albumArtist;
        seventh = genre;
        this.eighth = comment;
        this.flag = editable;
        this.ninth = year;
        this.tenth = track;
    }

    /**
     * Builds the action button variant (3). busyState must hold a Boolean, since invoke unboxes
     * it, and the other values reach BoardSyncAction in the same order they arrive here.
     */
    public TagEditorLambda(MutableState busyState, List entries, Map selections, Function0 onDone,
            Function2 onResult, SnapshotStateMap firstItems, SnapshotStateMap secondItems, SnapshotStateMap thirdItems,
            SnapshotStateMap fourthItems, SnapshotStateMap fifthItems, boolean disabled) {
        variant = 3;
        this.flag = disabled;
        this.first = entries;
        this.third = selections;
        this.fourth = firstItems;
        this.fifth = secondItems;
        this.sixth = thirdItems;
        seventh = fourthItems;
        this.eighth = fifthItems;
        this.ninth = onResult;
        this.tenth = onDone;
        second = busyState;
    }

    /**
     * Builds the dialog pass-through variant (2). The trailing int is not stored, so it has no
     * effect on invoke.
     */
    public TagEditorLambda(Function4 renderer, Function1 onFirstChange, Function0 onDismiss,
            Function1 onSecondChange, Function1 onThirdChange, Function1 onFourthChange, boolean enabled,
            Function0 onConfirm, Flow flow, Function1 onFifthChange, Function1 onSixthChange, int ignored) {
        variant = 2;
        this.first = renderer;
        second = onFirstChange;
        this.third = onDismiss;
        this.fourth = onSecondChange;
        this.fifth = onThirdChange;
        this.sixth = onFourthChange;
        this.flag = enabled;
        seventh = onConfirm;
        this.eighth = flow;
        this.ninth = onFifthChange;
        this.tenth = onSixthChange;
    }

    /**
     * Builds the page-loading variant (0). pageLoadConfigMut doubles as the guard against a second
     * launch, so it must start as null for any load to happen.
     */
    public TagEditorLambda(boolean enabled, CoroutineScope coroutineScope, MutableState pageLoadConfigMut,
            Context context, File scanRoot, ViewerIntent passwordId, String savedChangesMsg,
            MutableState pageLoadJobState, MutableState sizeTextState, MutableState scannedSizeClosedState,
            MutableState tagEditorQueueState) {
        variant = 0;
        this.flag = enabled;
        this.first = coroutineScope;
        second = pageLoadConfigMut;
        seventh = context;
        this.eighth = scanRoot;
        this.ninth = passwordId;
        this.tenth = savedChangesMsg;
        this.third = pageLoadJobState;
        this.fourth = sizeTextState;
        this.fifth = scannedSizeClosedState;
        this.sixth = tagEditorQueueState;
    }

    @Override
    public final Object invoke(Object argument, Object secondArgument) {
        switch (variant) {
            case 0:
                {
                    // Starts loading the page of the first available attachment once.
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    MutableState pageLoadConfigMut = (MutableState) second;
                    Context context = (Context) seventh;
                    File scanRoot = (File) this.eighth;
                    ViewerIntent passwordId = (ViewerIntent) this.ninth;
                    String savedChangesMsg = (String) this.tenth;
                    MutableState pageLoadJobState = (MutableState) this.third;
                    MutableState sizeTextState = (MutableState) this.fourth;
                    MutableState scannedSizeClosedState = (MutableState) this.fifth;
                    MutableState tagEditorQueueState = (MutableState) this.sixth;
                    // The page number is kept boxed, to store into the guard state, and unboxed,
                    // to pass to the job.
                    Integer pageNumber = (Integer) argument;
                    int pageIndex = pageNumber;
                    Attachment2 attachment = (Attachment2) secondArgument;
                    Intrinsics.checkParameter(attachment, "attachment");
                    // All three conditions must hold: loading enabled, the attachment not
                    // unavailable, and no page claimed yet. The page number is written into
                    // pageLoadConfigMut before the launch, so a repeat call sees a non-null value
                    // and starts nothing. For example, a call for page 3 after page 2 was taken
                    // does nothing.
                    if (this.flag && !attachment.unavailable && (Integer) pageLoadConfigMut.getValue() == null) {
                        pageLoadConfigMut.setValue(pageNumber);
                        // The job receives the same pageLoadConfigMut along with the result
                        // states, so clearing the guard again, if it happens, is left to the job
                        // rather than this branch.
                        Coroutines.launch(coroutineScope, null, null, new PageLoadJob4(context, scanRoot, passwordId,
                                pageIndex, attachment, savedChangesMsg, pageLoadJobState, sizeTextState,
                                scannedSizeClosedState, tagEditorQueueState, pageLoadConfigMut, null), 3);
                    }
                    return Unit.instance;
                }
            case 1:
                {
                    // Tag editor form.
                    Tags tags = (Tags) this.first;
                    MutableState title = (MutableState) second;
                    MutableState edited = (MutableState) this.third;
                    MutableState artist = (MutableState) this.fourth;
                    MutableState album = (MutableState) this.fifth;
                    MutableState albumArtist = (MutableState) this.sixth;
                    MutableState genre = (MutableState) seventh;
                    MutableState comment = (MutableState) this.eighth;
                    MutableState year = (MutableState) this.ninth;
                    MutableState track = (MutableState) this.tenth;
                    Composer composer = (Composer) argument;
                    int changedFlags;
                    // When the low two bits equal 2, the caller reports this lambda's inputs as
                    // unchanged and the composer may skip. For example, flags 2 give needsUpdate
                    // false, while flags 0 or 1 give true. Bit 0 is passed as the force flag.
                    boolean needsUpdate = ((changedFlags = ((Integer) secondArgument).intValue()) & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    // When the composer declines to run, the else branch calls skipToGroupEnd,
                    // which keeps the previous output for this whole group.
                    if (composer.shouldExecute(needsUpdate, forceFlag)) {
                        androidx.compose.foundation.ScrollState scrollState = LayoutFactory.rememberScrollState(composer);
                        androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
                        // The scroll state is remembered, so the scroll position survives
                        // recomposition. The column scrolls vertically because the form can be
                        // taller than its container.
                        Modifier scrollModifier = LayoutFactory.verticalScroll(emptyModifier, scrollState, false, 14);
                        // The column node is built by hand. startNode runs, then the node is
                        // created on first insertion or reused on recomposition, then setters
                        // apply the measure policy, composition locals, key hash and modifier. The
                        // matching endNode comes after every field, so all form children belong to
                        // this column.
                        ColumnMeasure columnMeasure = LayoutCompute.columnMeasure(Alignment.VERTICAL_DEFAULT,
                                AlignmentCompanion.START, composer, 0);
                        // The composite key hash is folded to an int, stored on the node and then
                        // applied, so the node records its position in the composition.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(composer, scrollModifier);
                        ChangeFlags.INSTANCE.getClass();
                        NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
                        ComposerKt.updateNode(composer, columnMeasure, setMeasurePolicy);
                        NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
                        ComposerKt.updateNode(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
                        ComposerKt.updateNode(composer, keyHashValue, setKeyHash);
                        NodeSetterNoValue applyKeyHash = ComposeUiNode.APPLY_KEY_HASH;
                        ComposerKt.applyKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
                        ComposerKt.updateNode(composer, columnModifier, setModifier);
                        // A null tag version is replaced with the no-tag-yet string, so the notice
                        // always has a value to format into its placeholder.
                        String tagName = tags.version;
                        Set readOnlyFields = tags.readOnlyFields;
                        if (tagName == null) {
                            // Each branch opens its own replace group, and the non-null branch
                            // opens an empty one. This keeps the two paths in distinct slot-table
                            // groups, so the remembered values that follow stay aligned whichever
                            // branch ran.
                            tagName = ComposeStrings.groupedString(composer, 1665686825,
                                    R.string.media_tools_no_tag_yet, composer, false);
                        } else {
                            composer.startReplaceGroup(1665686422);
                            composer.endReplaceGroup();
                        }
                        String notice = StringResources.formatted(R.string.media_tools_tag_notice,
                                new Object[]{tagName}, composer);
                        // The local read through ContentColorKey.LOCAL is cast to AppSettings and
                        // supplies text styles. The one read through LocalTypography.LOCAL is cast
                        // to Typography and supplies colours.
                        ProvidableCompositionLocal typographyKey = ContentColorKey.LOCAL;
                        androidx.compose.ui.text.TextStyle noticeStyle = ((AppSettings) composer.consume(typographyKey)).smallStyle;
                        ProvidableCompositionLocal colorsKey = LocalTypography.LOCAL;
                        // The notice uses the muted colour at 62 percent alpha with the small
                        // style.
                        ViewerUiKt.text(notice, null,
                                Color2.withAlpha(0.62F, ((Typography) composer.consume(colorsKey)).mutedColor), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0,
                                0, 65530);
                        // A non-null editBlockReason replaces all fields with the refused message
                        // in the error colour, so a blocked tag shows no inputs. Only its nullness
                        // is tested; the reason itself is never displayed.
                        if (tags.editBlockReason != null) {
                            composer.startReplaceGroup(97030729);
                            BoxHelper.spacer(composer, SizeModifiers.height(emptyModifier, 8));
                            String refused = StringResources.string(R.string.media_tags_refused, composer);
                            androidx.compose.ui.text.TextStyle captionStyle = ((AppSettings) composer.consume(typographyKey)).captionStyle;
                            ViewerUiKt.text(refused, null, ((Typography) composer.consume(colorsKey)).errorColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                    0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(97446191);
                            // A non-empty readOnlyFields set adds a caption above the fields. The
                            // same set later makes each listed field non-editable on its own.
                            if (!((Collection) readOnlyFields).isEmpty()) {
                                composer.startReplaceGroup(1665710038);
                                ViewerUiKt.text(StringResources.string(R.string.media_tags_complex_notice, composer),
                                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((AppSettings) composer.consume(typographyKey)).captionStyle, composer, 0, 0,
                                        65534);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(97522792);
                                composer.endReplaceGroup();
                            }
                            // Each field follows one pattern: read the current value, then rebuild
                            // its change callback only on first composition (rememberedValue
                            // returns EMPTY) or when its own state or the shared edited state
                            // differs from the last pass. Reusing the stored callback keeps its
                            // identity stable, so the field can skip work. The remember calls must
                            // keep the same order on every pass, because the composer matches them
                            // by position.
                            String titleValue = (String) title.getValue();
                            boolean titleChanged = composer.changed(title) | composer.changed(edited);
                            Object titleCallback = composer.rememberedValue();
                            Object empty = ComposerCompanion.EMPTY;
                            if (titleChanged || titleCallback == empty) {
                                titleCallback = new ViewCallback(11, title, edited);
                                composer.updateRememberedValue(titleCallback);
                            }
                            Function1 onTitleChange = (Function1) titleCallback;
                            String titleLabel = StringResources.string(R.string.media_tools_title, composer);
                            // A field accepts input only when the form flag allows editing and its
                            // frame id is absent from readOnlyFields. TagEditField receives both
                            // booleans separately, while year and track below combine them into
                            // one before passing.
                            boolean titleEditable = !readOnlyFields.contains(FrameId.Title);
                            boolean editable = this.flag;
                            TagEditField.render(editable, titleValue, onTitleChange, titleLabel, titleEditable,
                                    composer);
                            String artistValue = (String) artist.getValue();
                            boolean artistChanged = composer.changed(artist) | composer.changed(edited);
                            Object artistCallback = composer.rememberedValue();
                            if (artistChanged || artistCallback == empty) {
                                artistCallback = new ViewCallback(12, artist, edited);
                                composer.updateRememberedValue(artistCallback);
                            }
                            TagEditField.render(editable, artistValue, (Function1) artistCallback,
                                    StringResources.string(R.string.media_tools_artist, composer),
                                    !readOnlyFields.contains(FrameId.Artist), composer);
                            String albumValue = (String) album.getValue();
                            boolean albumChanged = composer.changed(album) | composer.changed(edited);
                            Object albumCallback = composer.rememberedValue();
                            if (albumChanged || albumCallback == empty) {
                                albumCallback = new ViewCallback(13, album, edited);
                                composer.updateRememberedValue(albumCallback);
                            }
                            TagEditField.render(editable, albumValue, (Function1) albumCallback,
                                    StringResources.string(R.string.media_tools_album, composer),
                                    !readOnlyFields.contains(FrameId.Album), composer);
                            String albumArtistValue = (String) albumArtist.getValue();
                            boolean albumArtistChanged = composer.changed(albumArtist) | composer.changed(edited);
                            Object albumArtistCallback = composer.rememberedValue();
                            if (albumArtistChanged || albumArtistCallback == empty) {
                                albumArtistCallback = new ViewCallback(14, albumArtist, edited);
                                composer.updateRememberedValue(albumArtistCallback);
                            }
                            TagEditField.render(editable, albumArtistValue, (Function1) albumArtistCallback,
                                    StringResources.string(R.string.media_tools_album_artist, composer),
                                    !readOnlyFields.contains(FrameId.AlbumArtist), composer);
                            // Year and track share one row.
                            androidx.compose.ui.layout.MeasurePolicy rowMeasure = BoxLayoutFactory.rowMeasure(Alignment.HORIZONTAL_DEFAULT,
                                    AlignmentCompanion.TOP, composer, 0);
                            // The row node opens inside the column and closes after the track
                            // field, so genre and comment return to the column below the row.
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, emptyModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.updateNode(composer, rowMeasure, setMeasurePolicy);
                            ComposerKt.updateNode(composer, rowLocals, setLocals);
                            // NodeUpdater.setKeyHash receives both the key-hash setter and the
                            // apply step, in place of the two separate calls used for the column
                            // above.
                            NodeUpdater.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerKt.updateNode(composer, rowModifier, setModifier);
                            String yearValue = (String) year.getValue();
                            boolean yearEditable = editable && !readOnlyFields.contains(FrameId.Year);
                            // Both row fields get weight 1, so they split the row width evenly.
                            // The guard that follows cannot throw for this constant, and the clamp
                            // to Float.MAX_VALUE leaves 1 unchanged.
                            float fullWeight = 1.0F;
                            if (!(1.0F > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            float yearWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            WeightModifier yearWeightModifier = new WeightModifier(yearWeight, true);
                            // The same topPadding and gapPadding values reach the year and track
                            // modifiers in different argument positions, so the two fields in the
                            // row are padded as mirror images.
                            float topPadding = 8;
                            float gapPadding = 6;
                            Modifier yearModifier = BoxHelper.paddingWithMask(yearWeightModifier, 0.0F, topPadding,
                                    gapPadding, 0.0F, 9);
                            boolean yearChanged = composer.changed(year) | composer.changed(edited);
                            Object yearCallback = composer.rememberedValue();
                            if (yearChanged || yearCallback == empty) {
                                yearCallback = new ViewCallback(15, year, edited);
                                composer.updateRememberedValue(yearCallback);
                            }
                            // Year uses the outlined field directly, not TagEditField, and passes
                            // the combined yearEditable flag with the weighted, padded modifier
                            // built above.
                            TextFieldKt.outlinedField(yearValue, (Function1) yearCallback, yearModifier, yearEditable,
                                    null, ChartDialogs.fourteenthFlag, null, null, null, null, null, null, false, null,
                                    null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 0, 8257456);
                            String trackValue = (String) track.getValue();
                            boolean trackEditable = editable && !readOnlyFields.contains(FrameId.Track);
                            if (!(1.0F > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            // The track weight goes through the same guard and clamp as year and
                            // also comes out as 1.
                            float trackWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight;
                            Modifier trackModifier = BoxHelper.paddingWithMask(new WeightModifier(trackWeight, true),
                                    gapPadding, topPadding, 0.0F, 0.0F, 12);
                            boolean trackChanged = composer.changed(track) | composer.changed(edited);
                            Object trackCallback = composer.rememberedValue();
                            if (trackChanged || trackCallback == empty) {
                                trackCallback = new ViewCallback(16, track, edited);
                                composer.updateRememberedValue(trackCallback);
                            }
                            // Track is drawn like year, with its own combined flag and mirrored
                            // padding.
                            TextFieldKt.outlinedField(trackValue, (Function1) trackCallback, trackModifier,
                                    trackEditable, null, ChartDialogs.fifteenthFlag, null, null, null, null, null,
                                    null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912,
                                    0, 8257456);
                            // Closes the year and track row; the fields after it land in the
                            // column again.
                            composer.endNode();
                            String genreValue = (String) genre.getValue();
                            boolean genreChanged = composer.changed(genre) | composer.changed(edited);
                            Object genreCallback = composer.rememberedValue();
                            if (genreChanged || genreCallback == empty) {
                                genreCallback = new ViewCallback(17, genre, edited);
                                composer.updateRememberedValue(genreCallback);
                            }
                            TagEditField.render(editable, genreValue, (Function1) genreCallback,
                                    StringResources.string(R.string.media_tools_genre, composer),
                                    !readOnlyFields.contains(FrameId.Genre), composer);
                            String commentValue = (String) comment.getValue();
                            boolean commentChanged = composer.changed(comment) | composer.changed(edited);
                            Object commentCallback = composer.rememberedValue();
                            if (commentChanged || commentCallback == empty) {
                                commentCallback = new ViewCallback(18, comment, edited);
                                composer.updateRememberedValue(commentCallback);
                            }
                            TagEditField.render(editable, commentValue, (Function1) commentCallback,
                                    StringResources.string(R.string.media_tools_comment, composer),
                                    !readOnlyFields.contains(FrameId.Comment), composer);
                            // Closes the group of the editable-fields branch; the endNode after it
                            // closes the column.
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.instance;
                }
            case 2:
                {
                    Function4 renderer = (Function4) this.first;
                    Function1 onFirstChange = (Function1) second;
                    Function0 onDismiss = (Function0) this.third;
                    Function1 onSecondChange = (Function1) this.fourth;
                    Function1 onThirdChange = (Function1) this.fifth;
                    Function1 onFourthChange = (Function1) this.sixth;
                    Function0 onConfirm = (Function0) seventh;
                    Flow flow = (Flow) this.eighth;
                    Function1 onFifthChange = (Function1) this.ninth;
                    Function1 onSixthChange = (Function1) this.tenth;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).getClass();
                    // The incoming flags are only type-checked by the cast above and then dropped.
                    // CompressDialog always receives flags derived from the fixed value, so this
                    // branch has no skip check of its own.
                    int flags = ComposerKt.updateChangedFlags(25009);
                    // Every captured value passes through unchanged, with flag as the dialog's
                    // enabled argument.
                    DocumentUtils.CompressDialog(renderer, onFirstChange, onDismiss, onSecondChange, onThirdChange,
                            onFourthChange, this.flag, onConfirm, flow, onFifthChange, onSixthChange, composer, flags);
                    return Unit.instance;
                }
            case 3:
                {
                    // Action button, enabled only while idle and not disabled.
                    List entries = (List) this.first;
                    Map selections = (Map) this.third;
                    SnapshotStateMap firstItems = (SnapshotStateMap) this.fourth;
                    SnapshotStateMap secondItems = (SnapshotStateMap) this.fifth;
                    SnapshotStateMap thirdItems = (SnapshotStateMap) this.sixth;
                    SnapshotStateMap fourthItems = (SnapshotStateMap) seventh;
                    SnapshotStateMap fifthItems = (SnapshotStateMap) this.eighth;
                    Function2 onResult = (Function2) this.ninth;
                    Function0 onDone = (Function0) this.tenth;
                    MutableState busyState = (MutableState) second;
                    Composer composer = (Composer) argument;
                    int changedFlags = (Integer) secondArgument;
                    // Enabled only when both inputs are false. Busy false and disabled false give
                    // true; either one true leaves enabled false.
                    boolean enabled = false;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        boolean busy = (Boolean) busyState.getValue();
                        boolean disabled = this.flag;
                        if (!busy && !disabled) {
                            enabled = true;
                        }
                        // The click action is rebuilt when the disabled flag or any captured list,
                        // map, state map or callback differs from the last composition. entries
                        // and selections are compared with changedInstance, the rest with changed.
                        boolean inputsChanged = composer.changed(disabled) | composer.changedInstance(entries)
                                | composer.changedInstance(selections) | composer.changed(firstItems)
                                | composer.changed(secondItems) | composer.changed(thirdItems)
                                | composer.changed(fourthItems) | composer.changed(fifthItems)
                                | composer.changed(onResult) | composer.changed(onDone);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
                            // BoardSyncAction receives busyState and every captured value in the
                            // constructor's argument order, and is stored as the new remembered
                            // click handler.
                            BoardSyncAction action = new BoardSyncAction(busyState, entries, selections, onDone,
                                    onResult, firstItems, secondItems, thirdItems, fourthItems, fifthItems, disabled);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        // The content lambda captures busyState. Wrapping it as a remembered
                        // restartable composition under a fixed key keeps the same instance across
                        // recompositions.
                        ButtonKt.PlainButton((Function0) onClick, null, enabled, null, null, null,
                                RememberKt.rememberRestartableComposition(-578294994, new ContentSlot2(7, busyState),
                                        composer),
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.instance;
                }
            default:
                {
                    // Find bar: search field, match text and navigation buttons.
                    ColorSpace2 findState = (ColorSpace2) this.first;
                    UpdateHolder queryHolder = (UpdateHolder) this.third;
                    Function1 onSearch = (Function1) this.fourth;
                    Function0 onNext = (Function0) this.fifth;
                    FocusRequester focusRequester = (FocusRequester) this.sixth;
                    Function3 onKeyEvent = (Function3) seventh;
                    Function0 onClose = (Function0) this.eighth;
                    String matchText = (String) this.tenth;
                    Function0 onPrevious = (Function0) this.ninth;
                    MutableState focusedState = (MutableState) second;
                    Composer composer = (Composer) argument;
                    int changedFlags = (Integer) secondArgument;
                    // Same skip test as the other composable branches: flags whose low two bits
                    // equal 2 let the composer jump to the group end.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
                        // The row fills the available width, is padded with the 8 and 6 values,
                        // and centres its children vertically.
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        float edgePadding = 8;
                        float innerPadding = 6;
                        Modifier rowPadding = BoxHelper.padding(fullWidth, edgePadding, innerPadding);
                        androidx.compose.ui.Modifier centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                        androidx.compose.ui.layout.MeasurePolicy rowMeasure = BoxLayoutFactory.rowMeasure(Alignment.HORIZONTAL_DEFAULT,
                                centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, rowPadding);
                        ChangeFlags.INSTANCE.getClass();
                        NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.updateNode(composer, rowMeasure, ComposeUiNode.SET_MEASURE_POLICY);
                        ComposerKt.updateNode(composer, locals, ComposeUiNode.SET_LOCALS);
                        ComposerKt.updateNode(composer, keyHash, ComposeUiNode.SET_KEY_HASH);
                        ComposerKt.applyKeyHash(composer, ComposeUiNode.APPLY_KEY_HASH);
                        ComposerKt.updateNode(composer, rowModifier, ComposeUiNode.SET_MODIFIER);
                        // The leading search icon is 18 in size at 40 percent of the content
                        // colour, followed by an 8 spacer before the field.
                        ImageVector searchIcon = FileUtilsKt.findIcon();
                        Modifier iconSize = SizeModifiers.size(emptyModifier, 18);
                        ProvidableCompositionLocal colorsKey = LocalTypography.LOCAL;
                        IconRenderer.drawIcon(searchIcon, null, iconSize,
                                Color2.withAlpha(0.4F, ((Typography) composer.consume(colorsKey)).contentColor),
                                composer, 432, 0);
                        BoxHelper.spacer(composer, SizeModifiers.size(emptyModifier, edgePadding));
                        // The field's text comes from findState.query and edits go to
                        // queryHolder.update. The query therefore lives outside this lambda, and
                        // the field only displays and reports it.
                        Resolver query = (Resolver) findState.query;
                        Function1 onQueryChange = queryHolder.update;
                        PlanCounter planCounter = PaywallKt.newPlanCounter(3);
                        boolean searchChanged = composer.changed(onSearch) | composer.changed(onNext);
                        Object searchCallback = composer.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (searchChanged || searchCallback == empty) {
                            // The done callback captures onSearch, onNext and focusedState. Only
                            // onSearch and onNext are keys, so a new focusedState instance alone
                            // does not replace the stored callback.
                            searchCallback = new DispatchLambda2(onSearch, onNext, focusedState, 27);
                            composer.updateRememberedValue(searchCallback);
                        }
                        Function1 onDone = (Function1) searchCallback;
                        RowConfig rowConfig = new RowConfig(null, null, null, onDone, 47);
                        ProvidableCompositionLocal typographyKey = ContentColorKey.LOCAL;
                        // The body style is copied with its colour set to the content colour, and
                        // the cursor brush uses that same colour, so the text and caret match.
                        androidx.compose.ui.text.TextStyle fieldStyle = TextStyle2.copy(
                                ((AppSettings) composer.consume(typographyKey)).bodyStyle,
                                ((Typography) composer.consume(colorsKey)).contentColor, 0L, null, null, null, null,
                                0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
                        long cursorColor = ((Typography) composer.consume(colorsKey)).contentColor;
                        PathBuilder cursorBrush = new PathBuilder(cursorColor);
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 gives the field the row width left after the icon, spacer and
                        // buttons. The captured FocusRequester is attached so focus can be
                        // requested from outside, and the test tag gives tests a fixed handle on
                        // the field.
                        Modifier fieldModifier = SemanticsKt.testTag(TestTagKt.focusRequester(
                                Checks.constrain(new WeightModifier(1.0F, true)), focusRequester),
                                "viewer-find-field");
                        // The key handler is rebuilt when onKeyEvent, findState or onClose
                        // changes. keyEventModifier installs it ahead of the rest of the field
                        // modifier.
                        boolean keyChanged = composer.changed(onKeyEvent) | composer.changedInstance(findState)
                                | composer.changed(onClose);
                        Object keyHandler = composer.rememberedValue();
                        if (keyChanged || keyHandler == empty) {
                            keyHandler = new KeyEventHandler(onKeyEvent, findState, onClose, 3);
                            composer.updateRememberedValue(keyHandler);
                        }
                        // The decoration content captures focusedState and is remembered as a
                        // restartable composition under a fixed key, like the other slot contents
                        // in this class.
                        DispatchList.basicField(query, onQueryChange,
                                KeyEventKt.keyEventModifier(fieldModifier, (Function1) keyHandler).then(emptyModifier),
                                false, false, fieldStyle, planCounter, rowConfig, true, 0, 0, null, null, null,
                                cursorBrush,
                                RememberKt.rememberRestartableComposition(271940495,
                                        new ShowMoreButtonContent(2, focusedState), composer),
                                composer, 100663296, 196608, 15896);
                        // Match text and the previous and next buttons appear only when matchText
                        // is non-null. The else branch opens an empty group under a different key,
                        // so the slots of the two cases stay apart.
                        if (matchText != null) {
                            composer.startReplaceGroup(1364584636);
                            androidx.compose.ui.text.TextStyle hintStyle = ((AppSettings) composer.consume(typographyKey)).hintStyle;
                            long matchColor = Color2.withAlpha(0.7F,
                                    ((Typography) composer.consume(colorsKey)).contentColor);
                            Modifier matchPadding = BoxHelper.paddingHorizontal(emptyModifier, innerPadding, 0.0F, 2);
                            // This semantics block has no keys. It is created on the first
                            // composition of this branch and reused afterwards.
                            Object semanticsBlock = composer.rememberedValue();
                            if (semanticsBlock == empty) {
                                semanticsBlock = new PaywallCallbacks(13);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            // The match text uses the hint style at 70 percent of the content
                            // colour, with padding built from the 6 value.
                            TextBlock.text(matchText,
                                    ModifierKt.semantics(matchPadding, false, (Function1) semanticsBlock), matchColor,
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, hintStyle,
                                    composer, 0, 24576, 114680);
                            float buttonSize = 40;
                            Modifier previousSize = SizeModifiers.size(emptyModifier, buttonSize);
                            // Both navigation buttons are 40 in size and use the flag as their
                            // enabled state. The flag is also captured by each button's icon
                            // content.
                            boolean buttonsEnabled = this.flag;
                            ActionBar.iconButton(onPrevious, previousSize, buttonsEnabled, null, null,
                                    RememberKt.rememberRestartableComposition(-231834997,
                                            new ToolbarContent3(17, buttonsEnabled), composer),
                                    composer, 1572912, 56);
                            ActionBar.iconButton(onNext, SizeModifiers.size(emptyModifier, buttonSize),
                                    buttonsEnabled, null, null,
                                    RememberKt.rememberRestartableComposition(363068098,
                                            new ToolbarContent3(18, buttonsEnabled), composer),
                                    composer, 1572912, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1365741680);
                            composer.endReplaceGroup();
                        }
                        // The close button appears whatever matchText holds, is 48 in size, and
                        // uses the shared END_BUTTON_CONTENT.
                        ActionBar.iconButton(onClose, SizeModifiers.size(emptyModifier, 48), false, null, null,
                                ViewerUiKt.END_BUTTON_CONTENT, composer, 1572912, 60);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.instance;
                }
        }
    }
}
