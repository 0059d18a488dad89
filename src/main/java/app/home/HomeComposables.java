/*
 * Bundles the app context, activity, lifecycle owner, home view model and three shared
 * MutableState holders. It exposes composable helpers for a back handler, a rounded launcher icon,
 * a message dialog, a new-image dialog, an extension sheet, a cached image and a launch effect,
 * plus the plain method chooseFileType and the static check isShareable. Every composable follows
 * one pattern: open a restart group, record per argument whether it changed, skip the body when
 * the flags report nothing changed, cache derived objects in the composer's remembered slot, and
 * register a restart lambda that re-invokes the method with the original arguments.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

import com.cynevex.universalfileopener.R;

import app.async.RecomposeLambda;
import app.data.LocaleUtils;
import app.data.RecentEntry;
import app.docs.LaunchBlock;
import app.shortcut.ActionBar;
import app.ui.ComposeLambda;
import app.ui.ComposeLambda3;
import app.ui.core.LayoutFactory;
import app.viewer.ComposeLambda2;
import app.viewer.LambdaDispatcher;
import app.document2.FileClassifier;
import app.document2.FileKind2;
import app.document2.FileSignatures;
import app.document2.FileTraits;
import app.document2.PdfRepairer;
import app.document2.UiLambda;
import billing2.Helpers;
import color.BitmapImage;
import image.request.RequestBuilder;
import imageview.RemoteImage;
import iteration.ScriptIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import locale.AndroidLocals;
import modifier.ImagePlacement;
import androidx.compose.ui.Modifier;
import pages.PageMapper;
import runtime.ComposerCompanion;
import runtime.Effects;
import runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import script.ScriptSet;

public final class HomeComposables {
    public final Context appContext;
    public final Activity activity;
    public final LifecycleOwner owner;
    public final HomeViewModel viewModel;
    /**
     * Holds a Function2 that takes a title and an extension. chooseFileType reads its current
     * value at call time, so replacing the value changes which callback runs next.
     */
    public final MutableState pendingName;
    public final MutableState busyState;
    public final MutableState progressState;

    public HomeComposables(HomeViewModel homeViewModel, Context context, Activity activity, LifecycleOwner owner, MutableState pendingName, MutableState busyState, MutableState progressState) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.viewModel = homeViewModel;
        this.appContext = context;
        this.activity = activity;
        this.owner = owner;
        this.pendingName = pendingName;
        this.busyState = busyState;
        this.progressState = progressState;
    }

    /**
     * Resolves a file kind from the entry's extension, falling back to FileKind2.Hex when the
     * extension is unknown. It builds a file entry from that kind, the display name, the extension
     * and the MIME type, and returns whatever FileClassifier.isExecutable reports for it.
     */
    public static boolean isShareable(RecentEntry recentEntry) {
        Intrinsics.checkNotNullParameter(recentEntry, "entry");
        Set traits = FileTraits.all;
        Object signatures = FileSignatures.instance;
        FileKind2 kind = FileSignatures.kindForExtension(recentEntry.extension);
        if (kind == null) {
            kind = FileKind2.Hex;
        }
        String mime = recentEntry.mimeType;
        return FileClassifier.isExecutable(PdfRepairer.createFileEntry(kind, recentEntry.displayName, false, false, null, recentEntry.extension, mime, null, 156));
    }

    public final void addBackHandler(boolean enabled, Function0 onBack, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-1883574908);
        // Each argument gets a three-bit slot in which 4 means changed and 2 means unchanged;
        // enabled sits in bits 1-3 and onBack in bits 4-6. Example: with both unchanged and no
        // caller bits, flags = 2 | 16 = 18, and 18 & 19 == 18 makes the first shouldExecute
        // argument false. If enabled changed, flags = 20, 20 & 19 = 16, and the body runs.
        int flags = (composer.changed(enabled) ? 4 : 2) | changedFlags | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            ActionBar.backHandler(enabled, onBack, composer, flags & 126, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the group needs no restart. Otherwise SwitchableAction re-calls this
        // method with the original changedFlags, not the computed ones.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SwitchableAction(this, enabled, onBack, changedFlags, 1));
        }
    }

    public final void makeLauncherIcon(int size, int changedFlags, Composer composer, androidx.compose.ui.Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(181879771);
        int flags = changedFlags | (composer.changed(size) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        boolean enabled = true;
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Resources resources = (Resources) composer.consume(AndroidLocals.localResources);
            // The bitmap is rebuilt when the context or resources changed, or when size's slot
            // reads 4 (changed). Otherwise the bitmap remembered on an earlier pass is reused.
            boolean recompute = composer.changed(context) | composer.changed(resources) | ((flags & 14) != 4 ? false : enabled);
            Object remembered = composer.rememberedValue();
            if (recompute || remembered == ComposerCompanion.empty) {
                // Draws the launcher mipmap into a size-by-size ARGB bitmap clipped to a rounded
                // square whose corner radius is a quarter of the side; for example, size 96 gives
                // radius 24.
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmap);
                float f = size;
                Path path = new Path();
                float radius = f / 4.0f;
                path.addRoundRect(0.0f, 0.0f, f, f, radius, radius, Path.Direction.CW);
                canvas.clipPath(path);
                Drawable drawable = resources.getDrawable(R.mipmap.ic_launcher, context.getTheme());
                // A missing drawable aborts composition with IllegalArgumentException instead of
                // caching an empty bitmap.
                if (drawable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Drawable mutable = drawable.mutate();
                mutable.setBounds(0, 0, size, size);
                mutable.draw(canvas);
                BitmapImage bitmapImage = new BitmapImage(bitmap);
                composer.updateRememberedValue(bitmapImage);
                remembered = bitmapImage;
            }
            // (flags << 3) & 896 moves the modifier's change bits from slot 1 (bits 4-6) to slot 2
            // (bits 7-9), because modifier is the third argument of LayoutFactory.image.
            LayoutFactory.image((BitmapImage) remembered, null, modifier, null, null, composer, (flags << 3) & 896 | 48, 248);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeLambda(this, size, modifier, changedFlags, 23));
        }
    }

    public final void showMessage(int changedFlags, Composer composer, String message, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(628250434);
        int flags = (composer.changed(message) ? 4 : 2) | changedFlags;
        // If the caller already set slot 1 of changedFlags, that reports onDismiss's state.
        // onDismiss is compared here only when that slot is empty.
        if ((changedFlags & 48) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            ComposeHelpers.showTemplateDialog(flags & 126, composer, message, onDismiss);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LambdaDispatcher(changedFlags, this, message, onDismiss, 23));
        }
    }

    public final void showNewImagePicker(String initialExtension, boolean enabled, Function0 onDismiss, Function0 onNewImage, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(initialExtension, "initialExtension");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onNewImage, "onNewImage");
        composer.startRestartGroup(-1700863090);
        int flags = changedFlags | (composer.changed(initialExtension) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onNewImage) ? 2048 : 1024) | (composer.changedInstance(this) ? 16384 : 8192);
        // 9363 selects bit 0 and the low bit of all five slots (initialExtension, enabled,
        // onDismiss, onNewImage, this). 9362 is the value when every slot reports unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            // Both remembered callbacks capture enabled and this, so each is rebuilt when
            // enabled's slot reads 32 (changed) or when this changed. They read consecutive
            // remembered slots, so their order must stay the same across passes.
            boolean recompute = ((flags & 112) == 32) | composer.changedInstance(this);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (recompute || remembered == empty) {
                remembered = new ComposeLambda2(enabled, this, 7);
                composer.updateRememberedValue(remembered);
            }
            Function2 function2 = (Function2) remembered;
            boolean recompute2 = composer.changedInstance(this) | ((flags & 112) == 32);
            Object remembered2 = composer.rememberedValue();
            if (recompute2 || remembered2 == empty) {
                remembered2 = new RequestForwarder(enabled, this, 1);
                composer.updateRememberedValue(remembered2);
            }
            // The flag word is re-laid to match the dialog's argument order. (flags >> 6) & 14
            // moves onDismiss from slot 2 to slot 0, and flags & 7168 keeps onNewImage in slot 3.
            // (flags << 12) & 57344 moves initialExtension from slot 0 to slot 4, and (flags <<
            // 18) & 29360128 moves enabled from slot 1 to slot 7. 100663296 sets fixed bits in
            // slot 8 for the literal false there.
            CardComponents.createImageDialog(onDismiss, function2, (Function1) remembered2, onNewImage, initialExtension, null, false, enabled, false, composer, ((flags << 18) & 29360128) | ((flags >> 6) & 14 | 100663296 | (flags & 7168) | ((flags << 12) & 57344)), 96);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda3(this, initialExtension, enabled, onDismiss, onNewImage, changedFlags));
        }
    }

    public final void showExtensionSheet(boolean enabled, Function0 onDismiss, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(15602184);
        int flags = (composer.changed(enabled) ? 4 : 2) | changedFlags | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // 147 covers bit 0 and the low bit of slots 0 to 2 (enabled, onDismiss, this). 146 means
        // all three are unchanged with bit 0 clear.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            boolean recompute = composer.changedInstance(this) | ((flags & 14) == 4);
            Object remembered = composer.rememberedValue();
            if (recompute || remembered == ComposerCompanion.empty) {
                remembered = new RequestForwarder(enabled, this, 0);
                composer.updateRememberedValue(remembered);
            }
            // (flags << 6) & 896 moves enabled from slot 0 to slot 2, and (flags >> 3) & 14 moves
            // onDismiss from slot 1 to slot 0, matching extensionSheet's argument order.
            CardComponents.extensionSheet(onDismiss, (Function1) remembered, enabled, composer, (flags << 6) & 896 | ((flags >> 3) & 14));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SwitchableAction(this, enabled, onDismiss, changedFlags, 0));
        }
    }

    public final void showCachedImage(Object data, String cacheKey, ImagePlacement contentScale, androidx.compose.ui.Modifier modifier, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(1562899743);
        int flags = changedFlags | (composer.changedInstance(data) ? 4 : 2) | (composer.changed(cacheKey) ? 32 : 16) | (composer.changed(contentScale) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // 1171 checks bit 0 and slots 0 to 3 (data, cacheKey, contentScale, modifier). The request
        // below is not remembered, so it is rebuilt each time the body runs.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            // The builder takes the data and the cache key, then goes through PageMapper.configure
            // before build().
            RequestBuilder builder = new RequestBuilder((Context) composer.consume(AndroidLocals.localContext));
            builder.data = data;
            builder.cacheKey(cacheKey);
            PageMapper.configure(builder);
            RemoteImage.show(builder.build(), modifier, contentScale, composer, (flags >> 3) & 896 | 1572912 | ((flags << 9) & 458752), 3992);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(this, data, cacheKey, contentScale, modifier, changedFlags, 24));
        }
    }

    public final void runOnLaunch(Function1 block, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(block, "block");
        composer.startRestartGroup(-640255883);
        int flags = (composer.changedInstance(block) ? 32 : 16) | changedFlags | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The LaunchBlock is rebuilt when this or block changed, so the effect gets the latest
            // block. The effect itself is keyed on owner and the constant Unit.
            boolean recompute = composer.changedInstance(this) | composer.changedInstance(block);
            Object remembered = composer.rememberedValue();
            if (recompute || remembered == ComposerCompanion.empty) {
                remembered = new LaunchBlock(this, block, null, 8);
                composer.updateRememberedValue(remembered);
            }
            Function2 function2 = (Function2) remembered;
            Effects.launchedEffect(this.owner, Unit.INSTANCE, function2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new UiLambda(this, block, changedFlags, 25));
        }
    }

    /**
     * Searches FractionSlashToken.entries in order for the first token whose extension equals the
     * argument exactly, case included. With no match it returns false and changes nothing.
     */
    public final boolean chooseFileType(String extension) {
        Object found;
        ScriptSet entries = FractionSlashToken.entries;
        ScriptIterator iterator = Helpers.newOnceSlot(entries, entries);
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (((FractionSlashToken) found).extension.equals(extension)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        FractionSlashToken fractionSlashToken = (FractionSlashToken) found;
        if (fractionSlashToken == null) {
            return false;
        }
        // When a view model is set, the filter is applied to it before the name callback runs.
        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel != null) {
            homeViewModel.setFilterExtension(extension);
        }
        AtomicBoolean initialized = LocaleUtils.initialized;
        // Looks up the title through LocaleUtils' localized resources for the app context, using
        // the string resource that CardComponents.labelFor gives for the token. It then passes
        // that title and the extension to the current pendingName callback and returns true.
        Resources resources = LocaleUtils.localizedResources(this.appContext);
        Function2 function2 = (Function2) this.pendingName.getValue();
        String string = resources.getString(CardComponents.labelFor(fractionSlashToken).titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        function2.invoke(string, extension);
        return true;
    }
}
