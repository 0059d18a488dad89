/*
 * Compose UI for an image editor: ShowImageEditor loads the image list of a file in the background
 * and shows it in a dismissible container, while ShowImageCard loads one image part as a bitmap
 * and draws it as a card with a caption. Both start a restart group, fold change flags into a
 * dirty mask, skip their body when nothing changed, and end by registering a restart callback
 * built from the same arguments. The editor's loading state comes from comparing the loaded
 * result's path and revision with the current file and cacheVersion. The replace, resize and
 * remove callbacks are passed through to the content lambdas; this code never calls them itself.
 */
package app.viewer4;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ooxml.ImageRef;
import ooxml.OoxmlPartEditor;

import java.io.File;
import java.util.List;
import java.util.Locale;

public abstract class ImageDialogs {
    // Scale presets as label and factor pairs.
    public static final List scaleOptions = w7.u_2.d0(new Pair[] {
            new Pair("50%", 0.5),
            new Pair("75%", 0.75),
            new Pair("90%", 0.9),
            new Pair("110%", 1.1),
            new Pair("125%", 1.25),
            new Pair("150%", 1.5),
            new Pair("200%", 2.0)
    });

    public static final void ShowImageEditor(
            final File file,
            int cacheVersion,
            final Function1 onReplaceImage,
            final Function2 onResizeImage,
            final Function1 onRemoveImage,
            final Function0 onClose,
            boolean externalLoading,
            androidx.compose.runtime.Composer composer,
            final int changed) {
        // These fail fast, naming the parameter, when Java code passes null; cacheVersion and
        // externalLoading are primitives and need no check.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(onReplaceImage, "onReplaceImage");
        Intrinsics.checkNotNullParameter(onResizeImage, "onResizeImage");
        Intrinsics.checkNotNullParameter(onRemoveImage, "onRemoveImage");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(-1117961804);
        // Change flags of all parameters for the skip check.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(cacheVersion) ? 32 : 16)
                | (composer.changedInstance(onReplaceImage) ? 256 : 128) | (composer.changedInstance(onResizeImage) ? 2048 : 1024)
                | (composer.changedInstance(onRemoveImage) ? 16384 : 8192) | (composer.changedInstance(onClose) ? 131072 : 65536)
                | (composer.changed(externalLoading) ? 1048576 : 524288);
        // The body is skipped only when every parameter has its unchanged bit (2, 16, 128, 1024,
        // 8192, 65536, 524288) and bit 0 is clear; the masked sum of those bits is exactly 599186.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Integer version = cacheVersion;
            // dirty & 0x70 isolates the three flag bits of cacheVersion, so a new file instance or
            // a changed revision rebuilds the loader.
            boolean invalid = composer.changedInstance(file) | (dirty & 0x70) == 32;
            Object loader = composer.rememberedValue();
            List images = null;
            // A loader is also created on first composition, when the remembered slot still holds
            // the marker f1.m_2.a.
            if (invalid || loader == f1.m_2.a) {
                loader = new AsyncLoader(cacheVersion, file, null);
                composer.updateRememberedValue(loader);
            }
            Function2 producer = (Function2) loader;
            // Shifting by three moves the flags of file and cacheVersion into the slots of the
            // producer's second and third arguments; 6 marks the leading null as static.
            int shifted = dirty << 3;
            androidx.compose.runtime.State stateProduceState = f1.t_2.J(null, file, version, producer, composer,
                    shifted & 0x70 | 6 | shifted & 0x380);
            ImageManagerLoad imageManagerLoad = (ImageManagerLoad) stateProduceState.getValue();
            // A reload is pending while the loaded images belong to another file or revision.
            final boolean reloadRequested = imageManagerLoad == null || !Intrinsics.areEqual(imageManagerLoad.path, file.getAbsolutePath()) || ((ImageManagerLoad) stateProduceState.getValue()).revision != cacheVersion;
            // Old images stay visible during a reload. For example, after cacheVersion goes from 3
            // to 4, the revision 3 result is still shown while loading is true.
            final boolean loading = externalLoading || reloadRequested;
            ImageManagerLoad imageManagerLoad2 = (ImageManagerLoad) stateProduceState.getValue();
            if (imageManagerLoad2 != null) {
                images = imageManagerLoad2.images;
            }
            // Before the first result arrives the state is null, so an empty list is shown.
            final List list = images == null ? EmptyList.INSTANCE : images;
            // dirty >> 15 & 0xe moves onClose's flags into the first argument slot; 0x1b0 marks
            // the second and third arguments as static.
            pb.o7_2.a(onClose, w3.u_2.create(3, false, false),
                    p1.l_2.d(453437451,
                    new ImageSectionContent(loading, reloadRequested, list, file, cacheVersion, onReplaceImage, onResizeImage, onRemoveImage, onClose, 0), composer),
                    composer, dirty >> 15 & 0xe | 0x1b0, 0);
        } else {
            // Nothing changed, so the previously emitted content is kept as is.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the incoming changed value rather than dirty, so a restart
            // recomputes the flags itself.
            scope.updateScope(new b1.b1_2(file, cacheVersion, onReplaceImage, onResizeImage, onRemoveImage, onClose, externalLoading, changed));
        }
    }

    public static final void ShowImageCard(final File file, final ImageRef ref, final int version, final boolean isEditSession, final Function0 onClick, final Function1 onRemove, final Function0 onReplaceImage, androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(748742722);
        // Change flags of all parameters for the skip check.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changedInstance(ref) ? 32 : 16) | (composer.changed(version) ? 256 : 128)
                | (composer.changed(isEditSession) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changedInstance(onRemove) ? 131072 : 65536) | (composer.changedInstance(onReplaceImage) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // A remembered Boolean state, starting false, is created once and passed to the card
            // content.
            Object remembered = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (remembered == empty) {
                remembered = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) remembered;
            final String part = ref.part;
            String ext = ref.ext;
            Integer versionKey = version;
            // version is not part of the key, so a new revision reuses the loader; the version
            // still keys the produced state below.
            boolean invalid = composer.changedInstance(file) | composer.changedInstance(ref);
            Object loader = composer.rememberedValue();
            if (invalid || loader == empty) {
                loader = new ActionContinuation(file, ref, null, 12);
                composer.updateRememberedValue(loader);
            }
            Function2 producer = (Function2) loader;
            int shifted = dirty << 3;
            // The flags of file and version move into the second and fourth argument slots; part
            // gets no flags and is compared by the state call itself.
            androidx.compose.runtime.MutableState stateProduceState = f1.t_2.I(null, file, part, versionKey, producer, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 6));
            Bitmap bitmap = (Bitmap) stateProduceState.getValue();
            boolean stateChanged = composer.changed(stateProduceState);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt whenever the produced state object differs, so it never
            // holds an earlier state.
            if (stateChanged || callback == empty) {
                callback = new StateCallback(29, stateProduceState);
                composer.updateRememberedValue(callback);
            }
            f1.t_2.e(bitmap, (Function1) callback, composer);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only its measure policy, locals, key hash and modifier are updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedModifier, v2.h_2.d);
            // Only editable image types react to a tap in an edit session.
            androidx.compose.ui.Modifier cardModifier = q.o_2.l(y.c_2.i(y.n2_2.e(modifier, 1.0F), 1.0F), isEditSession && OoxmlPartEditor.webImageExtensions.contains(ext), null, null, onClick, 14);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(6);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            // The 12582912 flag marks the content lambda, the eighth argument, as static.
            b1.ea_2.a(cardModifier, shape, ((b1.z1_2) composer.consume(localColors)).G, 0L, 0.0F, 0.0F,
                    q.o_2.a(1, c2.v_2.c(0.3F, ((b1.z1_2) composer.consume(localColors)).A)),
                    p1.l_2.d(1386725649, new b1.e9_2(ref, isEditSession, onReplaceImage, stateProduceState, mutableState, onRemove), composer),
                    composer, 12582912, 56);
            String label;
            // The caption uses the same extension test as the click handling. A format outside the
            // set, such as "tif", is shown upper-cased in the read-only text as "TIF".
            if (OoxmlPartEditor.webImageExtensions.contains(ext)) {
                label = a1.j_2.j(composer, 1366838770, R.string.office_image_tap_to_replace, composer, false);
            } else {
                composer.startReplaceGroup(1366944635);
                Object[] formatArgs = new Object[1];
                // Locale.ROOT keeps the upper-casing independent of the device locale.
                Intrinsics.checkNotNullExpressionValue(formatArgs[0] = ext.toUpperCase(Locale.ROOT), "toUpperCase(...)");
                label = b4.d_2.l0(R.string.office_image_read_only_format, formatArgs, composer);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            long textColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q);
            sc.x_2.a(label, y.x1_2.A(modifier, 0.0F, 2, 0.0F, 0.0F, 13), textColor, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0,
                    false, 0, 0, null, textStyle, composer, 48, 0, 65016);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in the editor, the restart callback captures the original arguments together with
            // changed.
            scope.updateScope(new b1.b1_2(file, ref, version, isEditSession, onClick, onRemove, onReplaceImage, changed));
        }
    }
}
