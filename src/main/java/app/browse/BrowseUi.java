/*
 * Compose helpers for browsing storage folders, tied to one Context and one
 * StorageFolderViewModel: a back button, a document thumbnail and the main content wrapper, plus a
 * folder-name resolver and a toast helper. Each composable folds parameter-change bits into a
 * dirty mask, skips its body when every tracked argument is known unchanged, and registers a
 * lambda so the runtime can rerun it with the same arguments. Thumbnail asks the view model for a
 * document URI, loads it through a remembered producer, and picks what to draw from the loaded
 * value. Content reads the view model's display mode and trial state and wraps a remembered
 * content lambda in a provided local flag.
 */
package app.browse;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import app.data.TrialState;
import app.document2.UiLambda;
import app.document2.ValueHolder;
import app.media4.ToastHelper;
import app.pages.PageMapper;
import app.shortcut.ActionBar;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.toolbar.ActionButtonRow;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import app.ui.image.AsyncImageHost;
import app.ui.padding.PaddingValues;
import app.ui.shape.ContentNode;
import app.ui.unit.Dp;
import app.viewer.ComposableLambda;
import app.viewer.ComposeLambda6;
import app.viewer.ContentLambda6;
import app.viewer3.SharedDefaults;
import color.Color2;
import androidx.compose.ui.graphics.ImageBitmap;
import compose.util.ComposeUtils;
import errors.ComposeErrors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import image.request.ImageRequestBuilder;
import layout.FillModifier;
import layout.SizeModifiers;
import locale.LocalConfiguration;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.text.Regex;
import text3.StringUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import np.NPFog;

public final class BrowseUi {
    public final Context context;
    public final StorageFolderViewModel viewModel;
    /**
     * Locale-aware collator held in a ValueHolder, set up once in the constructor.
     */
    public final ValueHolder collator;

    public BrowseUi(Context context, StorageFolderViewModel viewModel, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.context = context;
        this.viewModel = viewModel;
        ValueHolder valueHolder = new ValueHolder();
        Collator instance = Collator.getInstance(locale);
        // Strength 0 is Collator.PRIMARY, so comparisons ignore differences such as case and
        // accents and treat those strings as equal.
        instance.setStrength(0);
        valueHolder.value = instance;
        this.collator = valueHolder;
    }

    public final void BackButton(int changed, Composer composer, Function0 onBack) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(975986445);
        // Bit value 4 means onBack changed and 2 means it is the same; the caller's bits are ORed
        // in.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        // The body is skipped only when the low bits equal 2, meaning onBack is known unchanged,
        // and the composer allows skipping.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Shifting left by 3 and masking with 0x70 moves onBack's change bits into the second
            // parameter slot of render$default.
            ActionBar.render$default(false, onBack, composer, dirty << 3 & 0x70, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a recompose callback that reruns BackButton with the same onBack and
            // changed bits; 15 selects that variant inside UiLambda.
            endRestartGroup.updateScope(new UiLambda(this, onBack, changed, 15));
        }
    }

    public final void Thumbnail(BrowseEntry browseEntry, String contentDescription, Composer composer, int changed) {
        composer.startRestartGroup(-1679565059);
        // Packs one two-bit flag per tracked argument: browseEntry at 4/2, contentDescription at
        // 32/16 and this at 256/128, where the higher value means changed.
        int dirty = changed | (composer.changed(browseEntry) ? 4 : 2) | (composer.changed(contentDescription) ? 32 : 16)
                | (composer.changedInstance(this) ? 256 : 128);
        // 0x93 masks the three argument flags plus the force bit; 146 is 2|16|128, so the body is
        // skipped only when all three are unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The URI is keyed on documentId alone, so it is rebuilt only when that id changes or
            // on first composition.
            boolean entryChanged = composer.changed(browseEntry.documentId);
            Object rememberedUri = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (entryChanged || rememberedUri == empty) {
                rememberedUri = this.viewModel.buildDocumentUri(browseEntry);
                composer.updateRememberedValue(rememberedUri);
            }
            Uri uri = (Uri) rememberedUri;
            // A null URI draws nothing; the two branches use different group keys so the slot
            // table stays aligned when the URI toggles between null and non-null.
            if (uri == null) {
                composer.startReplaceableGroup(446585419);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(446585420);
                Context localContext = (Context) composer.consume(LocalConfiguration.contextLocal);
                // The loader is rebuilt when the context, the URI or contentDescription changes;
                // (dirty & 0x70) == 32 is contentDescription's changed flag.
                boolean loaderChanged = composer.changedInstance(localContext) | composer.changedInstance(uri) | ((dirty & 0x70) == 32);
                Object rememberedLoader = composer.rememberedValue();
                if (loaderChanged || rememberedLoader == empty) {
                    rememberedLoader = new ThumbnailLoader(localContext, uri, contentDescription, null);
                    composer.updateRememberedValue(rememberedLoader);
                }
                Function2 producer = (Function2) rememberedLoader;
                BitmapLoader loading = BitmapLoader.Loading;
                // Produced state starts as Loading and is filled in by the remembered producer,
                // keyed on the URI.
                State result = ComposerKt.produceState(loading, uri, producer, composer, 6);
                FillModifier fill = SizeModifiers.fill;
                // The same 8 dp value is passed to the padding call and as the last box argument;
                // the box also gets 0.5 and the theme's primary colour at 12% alpha.
                float radius = 8;
                Modifier thumbModifier = LayoutFactory.createBox(PaddingValues.of(fill, Dp.of(radius)), (float) 0.5,
                        Color2.withAlpha(0.12F, ((Typography) composer.consume(LocalTypography.defaultValue)).primary), Dp.of(radius));
                IconStyle value = (IconStyle) result.getValue();
                // While still loading, an empty group is emitted and nothing is drawn.
                if (Intrinsics.areEqual(value, loading)) {
                    composer.startReplaceableGroup(-775559670);
                    composer.endReplaceGroup();
                } else if (value instanceof BitmapProvider) {
                    composer.startReplaceableGroup(-775483069);
                    Bitmap bitmap = ((BitmapProvider) value).bitmap;
                    LayoutFactory.renderImage(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, thumbModifier, ContentNode.rectangle, null, composer, 24624, 232);
                    composer.endReplaceGroup();
                } else {
                    // The only value left is EmptyImage; any other type throws a no-branch-matched
                    // error.
                    if (!Intrinsics.areEqual(value, EmptyImage.INSTANCE)) {
                        throw ComposeErrors.noWhenBranchMatched(2053191028, composer, false);
                    }
                    composer.startReplaceableGroup(-775203480);
                    ImageRequestBuilder request = new ImageRequestBuilder(localContext);
                    request.data = uri;
                    // The cache key is built from the URI, so the same document reuses one
                    // memory-cache entry across recompositions and list items.
                    request.memoryCacheKey("browse-thumb:" + uri);
                    PageMapper.applyDefaults(request);
                    AsyncImageHost.render(request.build(), thumbModifier, null, composer, 1572912, 4024);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a recompose callback that reruns Thumbnail with the same entry,
            // description and changed bits.
            endRestartGroup.updateScope(new ComposeLambda6(changed, this, browseEntry, contentDescription, 22));
        }
    }

    public final void Content(SelectionState selectionModifier, ResultLoader model, UiLambda onMore, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        composer.startRestartGroup(95357315);
        int dirty;
        // Caller bits of 0 mean the caller has no change information, so selectionModifier is
        // compared here; otherwise the caller's bits are used as they stand.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selectionModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onMore) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(this) ? 2048 : 1024;
        }
        // 0x483 masks the flags for selectionModifier, onMore and this plus the force bit; 1154 is
        // 2|128|1024, so the body is skipped only when all three are unchanged.
        if (composer.shouldExecute((dirty & 0x483) != 1154, dirty & 1)) {
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The coroutine scope is created once per slot and reused on every later
            // recomposition.
            if (rememberedScope == empty) {
                rememberedScope = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            LocalizedStrings2 strings = (LocalizedStrings2) composer.consume(LocalizedStrings.localStrings);
            Resources resources = this.context.getResources();
            StorageFolderViewModel folderViewModel = this.viewModel;
            // Both view-model flows are turned into Compose state, so a change in either one
            // triggers recomposition.
            MutableState displayMode = ActionButtonRow.rememberState(folderViewModel.displayMode, composer);
            State trialState = ActionButtonRow.rememberState(folderViewModel.trialState, composer);
            // The content lambda is rebuilt when onMore, selectionModifier, this, the scope, the
            // resources or the strings change.
            boolean invalid = (dirty & 0x380) == 256
                    | ((dirty & 0xe) == 4 | composer.changedInstance(this) | composer.changedInstance(scope) | composer.changedInstance(resources))
                    | composer.changedInstance(strings);
            Object rememberedContent = composer.rememberedValue();
            if (invalid || rememberedContent == empty) {
                ContentLambda6 contentLambda = new ContentLambda6(selectionModifier, this, scope, resources, onMore, strings, 4);
                composer.updateRememberedValue(contentLambda);
                rememberedContent = contentLambda;
            }
            Function3 content = (Function3) rememberedContent;
            // The provided flag is true only when the trial state has loaded and isPro is false;
            // the content is wrapped in a keyed remembered lambda together with the display mode.
            ComposerKt.provideLocal(
                    SharedDefaults.empty.provides(((TrialState) trialState.getValue()).loaded && !((TrialState) trialState.getValue()).isPro),
                    ComposeUtils.rememberKeyedState(-702284605, new ComposeLambda6(selectionModifier, content, displayMode, 23), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableLambda(changed, 18, this, selectionModifier, model, onMore));
        }
    }

    // Last path segment of the tree document id, else the volume name.
    public final String displayName(BrowseRoot root) {
        Intrinsics.checkNotNullParameter(root, "root");
        Regex diacritics = PdfThumbnails.DIACRITICS;
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        Uri uri = BrowseScreenKt.toUri(root);
        String rawId = null;
        try {
            // Any failure other than cancellation is swallowed here, which leaves rawId null and
            // falls back to the root's title.
            rawId = DocumentsContract.getTreeDocumentId(uri);
        } catch (CancellationException e) {
            // Cancellation is rethrown so that coroutine cancellation is not swallowed by the
            // catch below.
            throw e;
        } catch (Exception e) {
            // Falls back to the stored title below.
        }
        if (rawId == null) {
            return root.title;
        }
        // Example: rawId "primary:Documents/Scans" gives "Documents/Scans" after the first ':' and
        // trimming '/', so the title is "Documents".
        String path = StringUtils.trim(StringUtils.substringAfter(rawId, ':', rawId), '/');
        String title = StringUtils.substringBefore(path, '/', path);
        if (!StringUtils.isBlank(title)) {
            return title;
        }
        // When the path gives a blank title, the text after the last ':' is checked, with the
        // "primary" comparison ignoring case.
        String volume = StringUtils.substringAfterLast(rawId, ':', "");
        if (volume.equalsIgnoreCase("primary")) {
            // The resource id comes from NPFog.d and is used for the case where the volume is
            // "primary".
            String string = context2.getString(NPFog.d(2132452107));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (!StringUtils.isBlank(volume)) {
            return volume;
        }
        // Last fallback when both the title and the volume are blank.
        String string = context2.getString(NPFog.d(2132452116));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void showToast(String message, boolean shortDesc) {
        Intrinsics.checkNotNullParameter(message, "message");
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        // The previous toast is held in one static weak slot and is cancelled first, so successive
        // messages replace each other instead of queueing.
        Reference previous = ToastHelper.lastToast;
        if (previous != null) {
            Toast previousToast = (Toast) previous.get();
            if (previousToast != null) {
                previousToast.cancel();
            }
        }
        // Duration 1 is Toast.LENGTH_LONG and 0 is LENGTH_SHORT, so passing true shows the message
        // for longer.
        Toast toast = Toast.makeText(context2.getApplicationContext(), message, shortDesc ? 1 : 0);
        // A weak reference lets the toast be collected once it has been shown; the next call then
        // finds null and skips the cancel.
        ToastHelper.lastToast = new WeakReference<>(toast);
        toast.show();
    }
}
