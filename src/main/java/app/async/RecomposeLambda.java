/*
 * Packs many different restart and callback bodies into one Function2, with the kind field
 * choosing the branch in invoke. Each instance carries an owner object, an extra arg and an int
 * index, and their types and meaning depend on kind. Most branches cast arg1 to a Composer and
 * call one composable with owner, arg and a changed value; kinds 8 and 9 instead treat arg1 and
 * arg2 as Integers. ItemProvider.e registers a kind 0 instance through updateScope so Compose can
 * rerun that item. Every branch returns ud.o_2.a except kind 9, which returns the decoder's
 * result.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import app.alert.ComponentsKt;

import app.document2.CalendarQueryResult;
import app.document2.ContactQueryResult;
import app.document2.FileKind2;

import app.home.CardComponents;
import app.home.HomeComposables;

import app.review.PaywallKt;

import app.ui.icon.IconRenderer;

import app.viewer.AppUtils;
import app.viewer.AppUtilsKt;
import app.viewer.AppUtilsKt2;
import app.viewer.BitmapLoader;
import app.viewer.BitmapUtils;
import app.viewer.CoroutinePair;
import app.viewer.DocumentLoader;
import app.viewer.DocumentUtils2;
import app.viewer.DocumentUtils3;
import app.viewer.LayoutScope;
import app.viewer.MailComposables;
import app.viewer.PartInfo;
import app.viewer.PdfToolGroup;
import app.viewer.PdfUtils;
import app.viewer.RenderFailureKind;
import app.viewer.RowLayoutData;
import app.viewer.StateUpdateLambda;
import app.viewer.ViewerUtilsKt;

import document.render.ArticleComponents;
import document.render.CanvasPatternKey;
import document.render.ColorPalette2;
import document.render.DocumentEditor;
import docx.ParseLimiter;
import document.render.PptxCanvasLabels;

import support.SettingsScreens;
import support.SupportScreen;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import ocr.OcrModel;

import odf.RenderLambda;

import pptx.PptxDuotone;
import pptx.PptxShapePictureFill;
import pptx.PptxSlideContent;

import app.viewer3.FileInfoUi;
import app.viewer3.ViewerUiKt;

public final class RecomposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the FileKind2 branch.
     */
    public final int kind;
    /**
     * In kinds 2 to 6, 10, 13, 17, 18, 22, 24 to 27 and the default branch, index is OR-ed with 1
     * and passed through f1.r_2.T as the changed value; in the other kinds it reaches the callee
     * as an ordinary argument or, in kind 8, is compared with the state.
     */
    public final int index;
    /**
     * Second captured value; each branch casts it to the type its callee expects, so an arg that
     * does not fit the chosen kind throws ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object arg;
    /**
     * First captured value, cast per kind like arg; in kinds 0, 1, 19 and 20 it is the object
     * whose e method is called again with index and arg.
     */
    public final Object owner;

    public RecomposeLambda(Object owner, int index, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.arg = arg;
    }

    /**
     * The fourth int is accepted but not stored; ItemProvider.e passes its changed value here with
     * kind 0, and invoke builds that kind's flags without it.
     */
    public RecomposeLambda(Object owner, int index, Object arg, int p3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.arg = arg;
    }

    /**
     * Same fields as the first constructor, with arg placed before index in the parameter list.
     */
    public RecomposeLambda(Object owner, Object arg, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.index = index;
    }

    /**
     * Fixes kind at 8, storing the decoder as owner and the state as arg.
     */
    public RecomposeLambda(int index, kotlin.jvm.functions.Function2 decoder, androidx.compose.runtime.MutableIntState state) {
        this.kind = 8;
        this.index = index;
        this.owner = decoder;
        this.arg = state;
    }

    /**
     * p2 is not stored; the int after it becomes index.
     */
    public RecomposeLambda(Object owner, Object arg, int p2, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.index = index;
    }

    /**
     * p2 is not stored; owner and the Function arg are kept as plain objects and cast back in
     * invoke.
     */
    public RecomposeLambda(int index, int p2, int kind, Object owner, kotlin.Function arg) {
        this.kind = kind;
        this.index = index;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Read once before the switch and used only by kinds 11, 16 and 28, as the starting
        // Modifier handed to the y.q2_2 calls.
        androidx.compose.ui.Modifier.Companion alignment = v1.o_2.g;
        switch (this.kind) {
            case 0:
                ItemProvider provider = (ItemProvider) this.owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // Flags come from the constant T(1), not from index, because in this kind index is
                // the item position passed back to ItemProvider.e.
                int flags = f1.r_2.T(1);
                // Reruns the same item body with the index and key captured when the restart scope
                // was registered.
                provider.e(this.index, this.arg, composer, flags);
                break;

            case 1:
                b0.l_2 scope = (b0.l_2) this.owner;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                int flags2 = f1.r_2.T(1);
                // Follows the same restart pattern as kind 0, but calls e on the b0.l_2 owner.
                scope.e(this.index, this.arg, composer2, flags2);
                break;

            case 2:
                BitmapLoader loader = (BitmapLoader) this.owner;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.arg;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg1;
                // Here index carries the caller's recorded bits; for example, index 6 becomes 7
                // before going through f1.r_2.T.
                int flags3 = f1.r_2.T(this.index | 1);
                loader.IconContent(content, composer3, flags3);
                break;

            case 3:
                LayoutScope scope2 = (LayoutScope) this.owner;
                kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) this.arg;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg1;
                int flags4 = f1.r_2.T(this.index | 1);
                // Follows the same pattern as kind 2: owner and arg go to the composable
                // unchanged, with index | 1 as the flags.
                AppUtilsKt2.SortModeSelector(scope2, block, composer4, flags4);
                break;

            case 4:
                CalendarQueryResult result = (CalendarQueryResult) this.owner;
                String str = (String) this.arg;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) arg1;
                int flags5 = f1.r_2.T(this.index | 1);
                DocumentUtils2.CalendarResultItem(result, str, composer5, flags5);
                break;

            case 5:
                List list = (List) this.owner;
                kotlin.jvm.functions.Function2 block2 = (kotlin.jvm.functions.Function2) this.arg;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) arg1;
                int flags6 = f1.r_2.T(this.index | 1);
                AppUtils.MessageChain(list, block2, composer6, flags6);
                break;

            case 6:
                ContactQueryResult result2 = (ContactQueryResult) this.owner;
                String str2 = (String) this.arg;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) arg1;
                int flags7 = f1.r_2.T(this.index | 1);
                AppUtils.ContactActionRow(result2, str2, composer7, flags7);
                break;

            case 7:
                DocumentEditor editor = (DocumentEditor) this.owner;
                kotlin.jvm.functions.Function0 block3 = (kotlin.jvm.functions.Function0) this.arg;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) arg1;
                // Flags come from the constant 9 rather than index, which here is the second
                // argument to showWordSheet.
                int flags8 = f1.r_2.T(9);
                AppUtils.showWordSheet(editor, this.index, block3, composer8, flags8);
                break;

            case 8:
                kotlin.jvm.functions.Function2 decoder = (kotlin.jvm.functions.Function2) this.owner;
                androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) this.arg;
                // Both arguments are cast to Integer, so this kind must be invoked with two
                // Integers, not with a Composer and flags.
                Integer value1 = (Integer) arg1;
                Integer value2 = (Integer) arg2;
                // Forwards arg1 and arg2 only while state.getIntValue() equals index; any other value drops
                // the call without effect.
                if (state.getIntValue() == this.index) {
                    decoder.invoke(value1, value2);
                }
                break;

            case 9:
                // Returns the decoded result directly instead of ud.o_2.a. The caller's two
                // Integers, index, the Function0 in arg and a fixed long constant are all passed
                // to decodeOriented.
                return BitmapUtils.decodeOriented((File) this.owner, (Integer) arg1, (Integer) arg2, this.index, (kotlin.jvm.functions.Function0) this.arg, 32000000L);

            case 10:
                List items = (List) this.owner;
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) this.arg;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) arg1;
                int flags9 = f1.r_2.T(this.index | 1);
                ViewerUtilsKt.ArchiveDetails(items, mod, composer9, flags9);
                break;

            case 11:
                PartInfo part = (PartInfo) this.owner;
                RowLayoutData extras = (RowLayoutData) this.arg;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) arg1;
                // arg2 is the changed value; the first argument to shouldExecute is false only
                // when its low two bits equal 2. For example, changed 2 gives false and changed 3
                // gives true, while bit 0 goes as the second argument.
                int changed10 = ((Number) arg2).intValue();
                if (composer10.shouldExecute((changed10 & 3) != 2, 1 & changed10)) {
                    c2.v_2 color = part.layout;
                    // A null part.layout falls back to c2.v_2.d, so colorValue is always set
                    // before the contrast test below.
                    long colorValue = color != null ? color.a : c2.v_2.d;
                    PptxSlideContent content2 = part.header;
                    LinkedHashMap map = part.cache;
                    long totalWidth = extras.minWidth;
                    long gapWidth = extras.maxWidth;
                    ColorPalette2 scheme = part.borders;
                    kotlin.collections.builders.MapBuilder resolver = part.bounds;
                    // Picks c2.v_2.d when c2.e0_2.w(colorValue) is below 0.5f, and the fixed
                    // colour from c2.e0_2.d otherwise; a result of exactly 0.5f takes the fixed
                    // colour.
                    long contrastColor = c2.e0_2.w(colorValue) < 0.5f ? c2.v_2.d : c2.e0_2.d(4280295716L);
                    // In this kind index is the argument to rememberCadTheme, not a flags value.
                    PptxCanvasLabels theme = DocumentLoader.rememberCadTheme(this.index, composer10, 0);
                    androidx.compose.ui.Modifier mod2 = y.q2_2.e(alignment, 1.0f);
                    androidx.compose.ui.graphics.ImageBitmap measured = part.margins;
                    PptxDuotone fills = part.fills;
                    PptxShapePictureFill textRect = part.images;
                    ParseLimiter blipStore = part.fonts;
                    CanvasPatternKey masterPath = part.colors;
                    ColorPalette2 highlights = ColorPalette2.EMPTY;
                    // Values from part and extras are passed positionally, together with literal
                    // int flag words after composer10, so changing the parameter list of
                    // renderArticleContent means updating this call and those trailing ints
                    // together.
                    ArticleComponents.renderArticleContent(content2, totalWidth, gapWidth, colorValue, scheme, resolver, contrastColor, mod2, theme, blipStore, measured, fills, textRect, masterPath, false, null, map, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, composer10, 1086357504, 0, 2147401728, 3);
                } else {
                    // When shouldExecute returns false, the group is skipped and the article body
                    // is not run in this pass.
                    composer10.skipToGroupEnd();
                }
                break;

            case 12:
                RenderFailureKind failureKind = (RenderFailureKind) this.owner;
                kotlin.jvm.functions.Function0 block4 = (kotlin.jvm.functions.Function0) this.arg;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) arg1;
                int flags10 = f1.r_2.T(1);
                // index is the first argument to showPageRenderError, and the flags use the
                // constant T(1).
                AppUtilsKt.showPageRenderError(this.index, failureKind, block4, composer11, flags10);
                break;

            case 13:
                y.n2_2 scope3 = (y.n2_2) this.owner;
                PdfToolGroup group = (PdfToolGroup) this.arg;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) arg1;
                int flags11 = f1.r_2.T(this.index | 1);
                PdfUtils.showToolList(scope3, group, composer12, flags11);
                break;

            case 14:
                LazyListState state2 = (LazyListState) this.owner;
                kotlin.jvm.functions.Function1 block5 = (kotlin.jvm.functions.Function1) this.arg;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) arg1;
                int flags12 = f1.r_2.T(1);
                // index goes last to MailComposables.card, after the flags.
                MailComposables.card(state2, block5, composer13, flags12, this.index);
                break;

            case 15:
                kotlin.jvm.functions.Function0 block6 = (kotlin.jvm.functions.Function0) this.owner;
                kotlin.jvm.functions.Function2 block7 = (kotlin.jvm.functions.Function2) this.arg;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) arg1;
                int flags13 = f1.r_2.T(1);
                // index is the first argument here, ahead of both callbacks.
                DocumentUtils3.showSortDialog(this.index, block6, block7, composer14, flags13);
                break;

            case 16:
                Integer maxLength = (Integer) this.owner;
                androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) this.arg;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) arg1;
                int changed15 = ((Number) arg2).intValue();
                // Applies the same low-two-bits skip test as kind 11, using this call's arg2.
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    String text = (String) state3.getValue();
                    // suggest is true only when te.n_2.P0 returns false for the current text and
                    // maxLength is null; any non-null maxLength turns it off.
                    boolean suggest = !te.n_2.P0((String) state3.getValue()) && maxLength == null;
                    androidx.compose.foundation.text.KeyboardOptions opts = h0.KeyboardBridge.keyboardOptions(0, null, 3, 0, 123);
                    androidx.compose.ui.Modifier carousel = y.q2_2.e(alignment, 1.0f);
                    Object updateItem = composer15.rememberedValue();
                    // Creates the StateUpdateLambda only when the composer returns f1.l_2.a, then
                    // stores it, so later passes reuse the same Function1 object instead of
                    // handing textField a new callback each time.
                    if (updateItem == f1.l_2.a) {
                        updateItem = new StateUpdateLambda(8, state3);
                        composer15.updateRememberedValue(updateItem);
                    }
                    kotlin.jvm.functions.Function1 widget = (kotlin.jvm.functions.Function1) updateItem;
                    // index is forwarded into RenderLambda together with 16, so the error slot is
                    // built from the same index this instance holds.
                    androidx.compose.runtime.internal.ComposableLambda errorComposable = p1.k_2.d(1135274966, new RenderLambda(this.index, 16, (byte) 0), composer15);
                    int flags14 = 1573296;
                    int flags15 = 12779520;
                    // The int constants after composer15 are flag words for textField and are not
                    // derived from changed15.
                    ComponentsKt.textField(text, widget, carousel, false, null, errorComposable, null, null, null, null, suggest, null, opts, null, true, 0, 0, null, null, null, composer15, flags14, flags15, 0, 16605112);
                } else {
                    composer15.skipToGroupEnd();
                }
                break;

            case 17:
                CoroutinePair coroutinePair = (CoroutinePair) this.owner;
                kotlin.jvm.functions.Function1 block8 = (kotlin.jvm.functions.Function1) this.arg;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) arg1;
                int flags16 = f1.r_2.T(this.index | 1);
                app.viewer.ComposeUtils.ObserveSelection(coroutinePair, block8, composer16, flags16);
                break;

            case 18:
                y.n2_2 scope4 = (y.n2_2) this.owner;
                kotlin.jvm.functions.Function0 block9 = (kotlin.jvm.functions.Function0) this.arg;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) arg1;
                int flags17 = f1.r_2.T(this.index | 1);
                AppUtilsKt.ChartMenuItem(scope4, block9, composer17, flags17);
                break;

            case 19:
                c0.j0_2 accessor = (c0.j0_2) this.owner;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) arg1;
                int changed18 = ((Number) arg2).intValue();
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    // Passes 0 as the changed value rather than the incoming changed18, after
                    // doing its own shouldExecute check.
                    accessor.e(this.index, this.arg, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                // Returns ud.o_2.a explicitly, the same value the shared return at the bottom
                // gives.
                return ud.o_2.a;

            case 20:
                d0.l_2 layoutScope = (d0.l_2) this.owner;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) arg1;
                int flags18 = f1.r_2.T(1);
                // Follows the same restart pattern as kind 0, with a d0.l_2 owner and the constant
                // T(1) as flags.
                layoutScope.e(this.index, this.arg, composer19, flags18);
                break;

            case 21:
                String heading = (String) this.owner;
                r3.k_2 paint = (r3.k_2) this.arg;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) arg1;
                int flags19 = f1.r_2.T(1);
                // index is passed after the flags, as the last argument of Heading.
                PaywallKt.Heading(heading, paint, composer20, flags19, this.index);
                break;

            case 22:
                androidx.compose.ui.Modifier mod3 = (androidx.compose.ui.Modifier) this.owner;
                kotlin.jvm.functions.Function1 block10 = (kotlin.jvm.functions.Function1) this.arg;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) arg1;
                int flags20 = f1.r_2.T(this.index | 1);
                q.m0_2.a(mod3, block10, composer21, flags20);
                break;

            case 23:
                HomeComposables composables = (HomeComposables) this.owner;
                androidx.compose.ui.Modifier mod4 = (androidx.compose.ui.Modifier) this.arg;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) arg1;
                int flags21 = f1.r_2.T(1);
                // Argument order here is index, flags, composer, then the Modifier.
                composables.makeLauncherIcon(this.index, flags21, composer22, mod4);
                break;

            case 24:
                androidx.compose.foundation.layout.PaddingValues sink = (androidx.compose.foundation.layout.PaddingValues) this.owner;
                kotlin.jvm.functions.Function0 block11 = (kotlin.jvm.functions.Function0) this.arg;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) arg1;
                int flags22 = f1.r_2.T(this.index | 1);
                CardComponents.actionCard(sink, block11, composer23, flags22);
                break;

            case 25:
                SupportScreen screen = (SupportScreen) this.owner;
                androidx.compose.foundation.layout.ColumnScope list2 = (androidx.compose.foundation.layout.ColumnScope) this.arg;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) arg1;
                int flags23 = f1.r_2.T(this.index | 1);
                screen.renderLanguageSection(list2, composer24, flags23);
                break;

            case 26:
                String label = (String) this.owner;
                androidx.compose.ui.Modifier mod6 = (androidx.compose.ui.Modifier) this.arg;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) arg1;
                int flags24 = f1.r_2.T(this.index | 1);
                // Argument order differs from most kinds: flags and composer come before the label
                // and the modifier.
                SettingsScreens.OptionalLabel(flags24, composer25, label, mod6);
                break;

            case 27:
                String title = (String) this.owner;
                OcrModel fileInfo = (OcrModel) this.arg;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) arg1;
                int flags25 = f1.r_2.T(this.index | 1);
                ViewerUiKt.OcrTitle(title, fileInfo, composer26, flags25);
                break;

            case 28:
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.owner;
                String str3 = (String) this.arg;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) arg1;
                int changed27 = ((Number) arg2).intValue();
                if (composer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    // index is passed with alignment to y.q2_2.o to build the modifier given to
                    // drawIcon; the literals 0L, 0 and 8 are fixed.
                    androidx.compose.ui.Modifier detectorMod = y.q2_2.o(alignment, this.index);
                    IconRenderer.drawIcon(icon, str3, detectorMod, 0L, composer27, 0, 8);
                } else {
                    composer27.skipToGroupEnd();
                }
                break;

            // Catches every kind not matched above, so an unexpected kind lands here and throws
            // ClassCastException unless owner is a FileKind2.
            default:
                FileKind2 fileKind = (FileKind2) this.owner;
                androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) this.arg;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) arg1;
                int flags26 = f1.r_2.T(this.index | 1);
                FileInfoUi.showKindSpecificContent(fileKind, composable, composer28, flags26);
                break;
        }
        // Shared result for every branch that breaks; only kind 9 returns something else.
        return ud.o_2.a;
    }
}
