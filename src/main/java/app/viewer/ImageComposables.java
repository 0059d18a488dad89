/*
 * Shows Compose UI for images embedded in an office document: a dialog for managing a file's
 * images and a card for one image reference. Each function opens a restart group and builds a
 * bitmask of which arguments changed. It skips its body when nothing changed, and otherwise
 * rebuilds remembered loaders only when their inputs differ. The dialog compares its load result
 * with the current file path and revision to decide whether to show loading. Both functions
 * register a restart lambda carrying their original arguments so the runtime can call them again.
 */
package app.viewer;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;
import document.render.DocxXmlUtils;
import java.io.File;
import java.util.List;
import java.util.Locale;
import ooxml.DrawingXml;
import ooxml.ImageRef;

public abstract class ImageComposables {
    /**
     * Seven label and factor pairs running from 50% to 200%, with 100% absent; each label matches
     * its factor, e.g. "125%" pairs with 1.25.
     */
    public static final List scaleOptions = o7.s_2.x(new kotlin.Pair[] {new kotlin.Pair("50%", Double.valueOf(0.5d)), new kotlin.Pair("75%", Double.valueOf(0.75d)), new kotlin.Pair("90%", Double.valueOf(0.9d)), new kotlin.Pair("110%", Double.valueOf(1.1d)), new kotlin.Pair("125%", Double.valueOf(1.25d)), new kotlin.Pair("150%", Double.valueOf(1.5d)), new kotlin.Pair("200%", Double.valueOf(2.0d))});

    public static final void ImageEditorDialog(File file, int i, kotlin.jvm.functions.Function1 onReplaceImage, kotlin.jvm.functions.Function2 onResizeImage, kotlin.jvm.functions.Function1 onRemoveImage, kotlin.jvm.functions.Function0 onClose, boolean isLoading, androidx.compose.runtime.Composer composer, int changed) {
        // Every reference parameter except composer is passed with its own name to le.k_2.g before
        // any composition work starts.
        le.k_2.g(file, "file");
        le.k_2.g(onReplaceImage, "onReplaceImage");
        le.k_2.g(onResizeImage, "onResizeImage");
        le.k_2.g(onRemoveImage, "onRemoveImage");
        le.k_2.g(onClose, "onClose");
        // This key opens the group that endRestartGroup closes below, so every path through the
        // body must reach that call.
        composer.startRestartGroup(-1117961804);
        // Each parameter owns a slot of bits, set to the higher value when it changed and the
        // lower when not. For example, file changed gives 4 and unchanged gives 2; onClose gives
        // 131072 or 65536.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(onReplaceImage) ? 256 : 128)
                | (composer.changedInstance(onResizeImage) ? 2048 : 1024) | (composer.changedInstance(onRemoveImage) ? 16384 : 8192)
                | (composer.changedInstance(onClose) ? 131072 : 65536) | (composer.changed(isLoading) ? 1048576 : 524288);
        // The masked value equals 599186 only when every slot holds its "unchanged" bit and bit 0
        // is clear. If file changed, bit 1 is missing, so the comparison is true and the body
        // runs.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            Integer revisionKey = i;
            // Bits 4 to 6 hold the slot for i, and 32 means it changed. So the loader is rebuilt
            // when the file instance or the revision changes.
            boolean invalid = composer.changedInstance(file) | (dirty & 112) == 32;
            Object loader = composer.rememberedValue();
            List images = null;
            if (invalid || loader == f1.l_2.a) {
                loader = new b0.z_2(file, i, null, 4);
                composer.updateRememberedValue(loader);
            }
            // Shifting by 3 moves the file and i flags into the slots of the second and third
            // arguments of the f1.r_2.J call, picked out by 112 and 896.
            int shifted = dirty << 3;
            androidx.compose.runtime.State loadState = f1.r_2.J(null, file, revisionKey, (kotlin.jvm.functions.Function2) loader, composer, shifted & 112 | 6 | shifted & 896);
            OfficeImageLoad officeImageLoad = (OfficeImageLoad) loadState.getValue();
            OfficeImageLoad currentLoad;
            boolean stale;
            // The result counts as current only when its path equals the file's absolute path and
            // its revision equals i. With i = 3 and a stored revision of 2, stale becomes true and
            // loading is shown.
            if (le.k_2.c(officeImageLoad != null ? officeImageLoad.path : null, file.getAbsolutePath())
                    && (currentLoad = (OfficeImageLoad) loadState.getValue()) != null && currentLoad.revision == i) {
                stale = false;
            } else {
                stale = true;
            }
            boolean showLoading = isLoading || stale;
            // Images are still taken from a stale result, so earlier content stays visible while
            // showLoading is on; with no result at all, vd.v_2.g is used instead.
            OfficeImageLoad officeImageLoad2 = (OfficeImageLoad) loadState.getValue();
            if (officeImageLoad2 != null) {
                images = officeImageLoad2.images;
            }
            List list = images == null ? vd.v_2.g : images;
            // Shifting right by 15 and masking with 14 moves onClose's change bits into the
            // first-argument slot, because onClose is passed first here.
            rb.k_2.d(onClose, w3.u_2.create(3, false, false), p1.k_2.d(453437451, new ImageManagerContent(showLoading, stale, list, file, i, onReplaceImage, onResizeImage, onRemoveImage, onClose, 0), composer), composer, (dirty >> 15) & 14 | 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when no restart lambda is needed. Otherwise the lambda re-invokes this
        // function with the same arguments and the original changed flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b1.a1_2(file, i, onReplaceImage, onResizeImage, onRemoveImage, onClose, isLoading, changed));
        }
    }

    public static final void ImageCard(File file, ImageRef imageRef, int i, boolean editable, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(748742722);
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changedInstance(imageRef) ? 32 : 16) | (composer.changed(i) ? 256 : 128)
                | (composer.changed(editable) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changedInstance(onAction) ? 131072 : 65536) | (composer.changedInstance(onDismiss) ? 1048576 : 524288);
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Cast below to MutableState, this value is created once from Boolean.FALSE and then
            // reused. It is handed only to the card content.
            Object cached = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (cached == empty) {
                cached = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) cached;
            String str = imageRef.part;
            String str2 = imageRef.ext;
            Integer revisionKey = i;
            // Only the file and imageRef instances invalidate the loader; i is passed to f1.r_2.I
            // separately as a key.
            boolean invalid = composer.changedInstance(file) | composer.changedInstance(imageRef);
            Object loader = composer.rememberedValue();
            if (invalid || loader == empty) {
                loader = new b1.s9_2(file, imageRef, null, 16);
                composer.updateRememberedValue(loader);
            }
            int shifted = dirty << 3;
            // After the shift, 112 selects file's flags and 7168 selects i's flags, placed in the
            // slots of the call's second and fourth arguments.
            androidx.compose.runtime.MutableState bitmapState = f1.r_2.I(null, file, str, revisionKey, (kotlin.jvm.functions.Function2) loader, composer, shifted & 7168 | (shifted & 112 | 6));
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // StateUpdater is rebuilt whenever bitmapState differs from the one seen last time,
            // and is passed along with the current bitmap.
            boolean stateChanged = composer.changed(bitmapState);
            Object disposer = composer.rememberedValue();
            if (stateChanged || disposer == empty) {
                disposer = new StateUpdater(20, bitmapState);
                composer.updateRememberedValue(disposer);
            }
            f1.r_2.e(bitmap, (kotlin.jvm.functions.Function1) disposer, composer);
            androidx.compose.ui.Alignment.Horizontal alignment = v1.b_2.t;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused. Its measure policy, locals, key hash and modifier are then
            // written in that order.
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
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // The flag given with onClick is true only for an editable card whose extension is
            // replaceable. An editable card with any other extension gets false.
            androidx.compose.ui.Modifier cardModifier = q.o_2.l(y.c_2.i(1.0f, y.q2_2.e(modifier, 1.0f), false), editable && DrawingXml.replaceableExtensions.contains(str2), null, null, onClick, 14);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(6);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = b1.c2_2.a;
            b1.fa_2.a(cardModifier, shape, ((b1.a2_2) composer.consume(colorSchemeKey)).G, 0L, 0.0f, 0.0f,
                    q.o_2.a(1, c2.v_2.c(0.3f, ((b1.a2_2) composer.consume(colorSchemeKey)).A)),
                    p1.k_2.d(1386725649, new b1.f9_2(imageRef, editable, onDismiss, bitmapState, mutableState, onAction), composer), composer, 12582912, 56);
            String caption;
            // Replaceable extensions get the tap-to-replace text. Others get the read-only format
            // with the extension uppercased under Locale.ROOT, e.g. "emf" becomes "EMF" whatever
            // the device locale.
            if (DrawingXml.replaceableExtensions.contains(str2)) {
                caption = DocxXmlUtils.formatWithIndent(composer, 1366838770, R.string.office_image_tap_to_replace, composer, false);
            } else {
                // This separate replace group keeps the read-only branch's slots apart from the
                // other branch when the extension changes between compositions.
                composer.startReplaceGroup(1366944635);
                Object[] formatArgs = new Object[1];
                formatArgs[0] = str2.toUpperCase(Locale.ROOT);
                caption = ne.b_2.e0(R.string.office_image_read_only_format, formatArgs, composer);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            long captionColor = c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(colorSchemeKey)).q);
            zc.x_2.b(caption, y.a2_2.A(modifier, 0.0f, 2, 0.0f, 0.0f, 13), captionColor, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
            // This closes the layout node opened by startReusableNode, after both the card and the
            // caption have been emitted inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b1.a1_2(file, imageRef, i, editable, onClick, onAction, onDismiss, changed));
        }
    }
}
