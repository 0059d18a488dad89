/*
 * Emits one small piece of Compose content, chosen by the variant fixed at construction: a text
 * label, a heading, an icon with a localized description, or, for variant 23, a padded row holding
 * an icon and a label. The composition runtime calls invoke with a Composer and an Integer of
 * change flags. Every drawing branch first asks composer.shouldExecute and otherwise calls
 * skipToGroupEnd. Variants 23 and 26 build their vector icons on first use and store them in
 * static fields of FootnoteReader and NameListUtils, which later calls read back. Variants 14, 15
 * and any number outside 0 to 28 emit nothing.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.docs.DocUtils;
import app.docs.FootnoteReader;
import app.docs2.AppUtilsKt;
import app.docs2.DocumentSupport;
import app.docs2.NameListUtils;
import app.review.PaywallKt;
import app.strings.AccessibilityStrings;
import app.strings.DocumentStrings;
import app.strings.DocxStrings;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ViewerMiscStrings;
import app.strings.ViewerStrings2;
import app.ui.TextBlock;
import app.ui.icon.IconRenderer;
import app.util.MiscUtils;
import app.viewer3.ViewerUiKt;
import files.FileUtilsKt;
import java.util.ArrayList;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import vector.IconBuilder;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke and stays fixed for the life of the instance, so one object
     * always emits the same content. Values 0 to 28 have their own cases, and anything else,
     * including negative numbers, reaches the default branch.
     */
    public final int variant;

    /**
     * Stores the variant without checking its range; an out-of-range value only shows up later as
     * the empty default branch.
     */
    public IconContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns ud.o_2.a. obj must be an androidx.compose.runtime.Composer and obj2 a non-null Integer;
        // otherwise the cast or the unboxing throws before anything is drawn.
        kotlin.Unit unit;
        // The switch is on the int field, and each case reads obj and obj2 itself; no case falls
        // through, because each ends in its own return.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // shouldExecute gets true as its first argument unless the low two bits of the
                // flags equal 2, and it gets the flags' lowest bit as its second argument. With
                // flags 2, 2 & 3 is 2, so the first argument is false and the composer may
                // decline, sending control to skipToGroupEnd. With flags 3, 3 & 3 is 3, so the
                // text is emitted. The same test guards every other case.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The label comes from LocalizedStrings.getString with the DOCX_HEIGHT_IN key
                    // and an empty argument array; the remaining TextBlock.Text parameters are
                    // left at null, zero or false, with 262142 as the last argument.
                    TextBlock.Text(LocalizedStrings.getString(DocxStrings.DOCX_HEIGHT_IN, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Taken only when shouldExecute returns false; the composer then skips this
                    // group's content and keeps what it emitted before.
                    composer.skipToGroupEnd();
                }
                // The local unit is assigned and returned at once in each case; nothing computed
                // inside the branch is passed back.
                unit = ud.o_2.a;
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Same shape as case 0, differing only in the DOCX_ALT_TEXT_ACCESSIBILITY key.
                    TextBlock.Text(LocalizedStrings.getString(DocxStrings.DOCX_ALT_TEXT_ACCESSIBILITY, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Pairs FootnoteReader.getPreviousIcon with the epubPreviousChapter string as
                    // drawIcon's second argument; the null third argument, the 0L fourth and the
                    // trailing 0, 12 match cases 3, 4, 26, 27 and 28.
                    IconRenderer.drawIcon(FootnoteReader.getPreviousIcon(), LocalizedStrings.getString(DocumentStrings.epubPreviousChapter, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Mirrors case 2 for the forward direction, using DocUtils.getArrowForwardIcon
                    // and the epubNextChapter string.
                    IconRenderer.drawIcon(DocUtils.getArrowForwardIcon(), LocalizedStrings.getString(DocumentStrings.epubNextChapter, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // MiscUtils.getCloseIcon serves cases 4, 6 and 9; only the description key and
                    // the extra arguments differ, and here the key is clearSearch.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(AccessibilityStrings.clearSearch, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Uses ViewerUiKt.ViewerText. Its call has the same count of arguments as
                    // TextBlock.Text, but with 0L in both the third and fourth positions and
                    // 131070 last; the key is commonFind.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonFind, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Unlike cases 4 and 9, the fourth argument is not 0L but c2.v_2.c(0.5f, ...)
                    // of field o from composer.consume(b1.c2_2.a), so that value is read during
                    // this branch's composition. The icon is sized with
                    // SizeModifiers.size(v1.o_2.g, 18) and described by the clearPreviewText key.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(AccessibilityStrings.clearPreviewText, new Object[0], composer), SizeModifiers.size(v1.o_2.g, 18), c2.v_2.c(0.5f, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Cases 7, 16, 17, 18, 20 and 21 take their text from ne.b_2.d0 with an
                    // R.string id and the composer, instead of from LocalizedStrings.getString
                    // with a key.
                    TextBlock.Text(ne.b_2.d0(R.string.map_search, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Passes null as the second argument, where cases 17 and 18 pass a string from
                    // R.string.a11y_undo or R.string.a11y_redo, and uses 48 instead of 0 after the
                    // composer; case 19 repeats this with FileUtilsKt.getFolderIcon.
                    b1.r3_2.b(FileUtilsKt.getFileIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The cancelCellEdit description shares the close icon with cases 4 and 6; it
                    // is sized at 20 rather than 18, and its fourth argument is 0L.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(AccessibilityStrings.cancelCellEdit, new Object[0], composer), SizeModifiers.size(v1.o_2.g, 20), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // PaywallKt.Heading gets only the text, null, the composer, 0 and 2; cases 13
                    // and 16 use the same call with other strings.
                    PaywallKt.Heading(LocalizedStrings.getString(ViewerStrings2.gridGoToCell, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Cases 11 and 12 differ only in the key passed: gridCellReference here and
                    // xlsxB12 in the next case.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(ViewerStrings2.gridCellReference, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(ViewerMiscStrings.xlsxB12, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(HomeToolStrings.imageConvertTitle, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Cases 14 and 15 emit nothing: the guard is inverted, so their only call is
                // skipToGroupEnd, made when shouldExecute returns false.
                if (!composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (!composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    PaywallKt.Heading(ne.b_2.d0(R.string.image_dialog_compress, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // DocumentSupport.getUndoIcon here and AppUtilsKt.getRedo in case 18 feed the
                    // same b1.r3_2.b call shape, each with its own R.string description.
                    b1.r3_2.b(DocumentSupport.getUndoIcon(), ne.b_2.d0(R.string.a11y_undo, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    b1.r3_2.b(AppUtilsKt.getRedo(), ne.b_2.d0(R.string.a11y_redo, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    b1.r3_2.b(FileUtilsKt.getFolderIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Cases 20 and 21 route ne.b_2.d0 strings through ViewerText, the same call
                    // that cases 5, 11, 12, 24 and 25 use with LocalizedStrings keys.
                    ViewerUiKt.ViewerText(ne.b_2.d0(R.string.photo_mode_all, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ViewerUiKt.ViewerText(ne.b_2.d0(R.string.photo_workspace_selective, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ImageVector flipIcon = DocUtils.getFlipIcon();
                    String string = LocalizedStrings.getString(AccessibilityStrings.flipVertical, new Object[0], composer);
                    // composer.rememberedValue returns what this call site stored on an earlier
                    // composition. When it equals f1.l_2.a, a new LambdaDispatcher5(8) is made and
                    // stored with updateRememberedValue, so later compositions pass the same
                    // Function1 instance to c2.e0_2.r rather than a fresh one each time.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == f1.l_2.a) {
                        rememberedValue = new LambdaDispatcher5(8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Uses DocUtils.getFlipIcon with the flipVertical key; case 28 draws the same
                    // icon with flipHorizontal and no modifier, so only this case passes the
                    // remembered Function1.
                    IconRenderer.drawIcon(flipIcon, string, c2.e0_2.r(v1.o_2.g, (kotlin.jvm.functions.Function1) rememberedValue), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Case 23 emits a layout node by hand in this order: startReusableNode, then
                    // createNode or useNode, then the f1.r_2 calls with v2.h_2 keys, then the icon
                    // and text children, and finally endNode.
                    androidx.compose.ui.Modifier paddedModifier = BoxHelper.padding(v1.o_2.g, 10, 8);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                    // The measure policy is built from y.k_2.g(7) and the vertical alignment
                    // v1.b_2.q, with flag 54, before the node is started.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(y.k_2.g(7), verticalAlignment, composer, 54);
                    // Long.hashCode narrows the composite key hash from long to int by XOR-ing its
                    // upper and lower 32 bits; for 4294967298 (2^32 + 2) that gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, paddedModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    // Create the row node when inserting, otherwise reuse the existing one
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition-local map, key hash and materialized
                    // modifier are each passed to f1.r_2.R with their own v2.h_2 field, with
                    // f1.r_2.N and v2.h_2.h called between the hash and the modifier. These calls
                    // run whether the node was created or reused.
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, keyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                    // FootnoteReader.autoAwesomeIcon is assigned only after build returns; once it
                    // is non-null, the building block below is skipped on every later composition
                    // in the process.
                    ImageVector icon = FootnoteReader.autoAwesomeIcon;
                    // Build the icon once and cache it
                    if (icon == null) {
                        // All three fills wrap the same value c2.v_2.b, kept in the local black.
                        // Each path's commands are taken from its h field, cast to ArrayList, when
                        // passed to IconBuilder.addPath.
                        IconBuilder builder = new IconBuilder("Outlined.AutoAwesome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long black;
                        c2.w0_2 firstFill = new c2.w0_2(black = c2.v_2.b);
                        androidx.lifecycle.b_2 firstPath = w0.a_2.b(19.0F, 9.0F, 1.25F, -2.75F);
                        firstPath.C(2.75F, -1.25F);
                        firstPath.C(-2.75F, -1.25F);
                        firstPath.C(-1.25F, -2.75F);
                        firstPath.C(-1.25F, 2.75F);
                        w0.a_2.j(firstPath, -2.75F, 1.25F, 2.75F, 1.25F);
                        IconBuilder.addPath(builder, (ArrayList) firstPath.h, 0, firstFill, 1.0F, 2, 1.0F);
                        c2.w0_2 secondFill = new c2.w0_2(black);
                        androidx.lifecycle.b_2 secondPath = w0.a_2.b(19.0F, 15.0F, -1.25F, 2.75F);
                        secondPath.C(-2.75F, 1.25F);
                        secondPath.C(2.75F, 1.25F);
                        secondPath.C(1.25F, 2.75F);
                        secondPath.C(1.25F, -2.75F);
                        w0.a_2.j(secondPath, 2.75F, -1.25F, -2.75F, -1.25F);
                        IconBuilder.addPath(builder, (ArrayList) secondPath.h, 0, secondFill, 1.0F, 2, 1.0F);
                        c2.w0_2 thirdFill = new c2.w0_2(black);
                        // The third path is started through q5.x_2.d rather than w0.a_2.b and
                        // ended through q5.x_2.q. It also has a second run of coordinates starting
                        // at 9.99F, 12.99F, which the last q5.x_2.q call returns to.
                        androidx.lifecycle.b_2 thirdPath = q5.x_2.d(11.5F, 9.5F, 9.0F, 4.0F);
                        thirdPath.B(6.5F, 9.5F);
                        thirdPath.B(1.0F, 12.0F);
                        thirdPath.C(5.5F, 2.5F);
                        thirdPath.B(9.0F, 20.0F);
                        thirdPath.C(2.5F, -5.5F);
                        q5.x_2.q(thirdPath, 17.0F, 12.0F, 11.5F, 9.5F);
                        thirdPath.E(9.99F, 12.99F);
                        thirdPath.B(9.0F, 15.17F);
                        thirdPath.C(-0.99F, -2.18F);
                        thirdPath.B(5.83F, 12.0F);
                        thirdPath.C(2.18F, -0.99F);
                        thirdPath.B(9.0F, 8.83F);
                        thirdPath.C(0.99F, 2.18F);
                        q5.x_2.q(thirdPath, 12.17F, 12.0F, 9.99F, 12.99F);
                        IconBuilder.addPath(builder, (ArrayList) thirdPath.h, 0, thirdFill, 1.0F, 2, 1.0F);
                        // build runs only on this first pass; the result goes to both the local
                        // icon and the static field, so this composition and later ones use the
                        // same ImageVector.
                        icon = builder.build();
                        FootnoteReader.autoAwesomeIcon = icon;
                    }
                    androidx.compose.runtime.ProvidableCompositionLocal themeLocal = b1.c2_2.a;
                    // Two fields of the same consumed b1.c2_2.a value are used: a for the icon's
                    // fourth argument and q for the label's third.
                    long iconTint = ((b1.a2_2) composer.consume(themeLocal)).a;
                    // Unlike every other drawIcon call here, this one passes a null description;
                    // it uses size 18 and flag 432.
                    IconRenderer.drawIcon(icon, null, SizeModifiers.size(v1.o_2.g, 18), iconTint, composer, 432, 0);
                    String label = LocalizedStrings.getString(HomeToolStrings.autoAwesomeLabel, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                    // The label uses text style n from composer.consume(b1.pc_2.a). It passes 1 in
                    // the fourteenth position, where the other ViewerText calls pass 0, and ends
                    // with 3072 and 57338.
                    ViewerUiKt.ViewerText(label, null, ((b1.a2_2) composer.consume(themeLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57338);
                    // Closes the node opened by startReusableNode; the icon and label above become
                    // its children only because they are emitted before this call.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Cases 24 and 25 repeat case 5's ViewerText call with the imageEditorWidthPx
                    // and imageEditorHeightPx keys.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorWidthPx, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorHeightPx, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Case 26 caches its icon in NameListUtils.rotate90DegreesCcwIcon the same way
                    // case 23 uses FootnoteReader.autoAwesomeIcon. The single path gets one
                    // c2.w0_2 fill of c2.v_2.b and is finished with the n call before addPath.
                    ImageVector icon = NameListUtils.rotate90DegreesCcwIcon;
                    // Build the icon once and cache it
                    if (icon == null) {
                        IconBuilder builder = new IconBuilder("Outlined.Rotate90DegreesCcw", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                        androidx.lifecycle.b_2 path = q5.x_2.d(7.34F, 6.41F, 0.86F, 12.9F);
                        path.C(6.49F, 6.48F);
                        w0.a_2.j(path, 6.49F, -6.48F, -6.5F, -6.49F);
                        path.E(3.69F, 12.9F);
                        path.C(3.66F, -3.66F);
                        path.B(11.0F, 12.9F);
                        w0.a_2.j(path, -3.66F, 3.66F, -3.65F, -3.66F);
                        path.E(19.36F, 6.64F);
                        path.r(17.61F, 4.88F, 15.3F, 4.0F, 13.0F, 4.0F);
                        path.B(13.0F, 0.76F);
                        path.B(8.76F, 5.0F);
                        path.B(13.0F, 9.24F);
                        path.B(13.0F, 6.0F);
                        path.s(1.79F, 0.0F, 3.58F, 0.68F, 4.95F, 2.05F);
                        path.s(2.73F, 2.73F, 2.73F, 7.17F, 0.0F, 9.9F);
                        path.r(16.58F, 19.32F, 14.79F, 20.0F, 13.0F, 20.0F);
                        path.s(-0.97F, 0.0F, -1.94F, -0.21F, -2.84F, -0.61F);
                        path.C(-1.49F, 1.49F);
                        path.r(10.02F, 21.62F, 11.51F, 22.0F, 13.0F, 22.0F);
                        path.s(2.3F, 0.0F, 4.61F, -0.88F, 6.36F, -2.64F);
                        path.s(3.52F, -3.51F, 3.52F, -9.21F, 0.0F, -12.72F);
                        path.n();
                        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        // The field is written only after build returns, so an exception while
                        // building leaves it null and the next composition builds again.
                        icon = builder.build();
                        NameListUtils.rotate90DegreesCcwIcon = icon;
                    }
                    // The description comes from rotateLeft; case 27 pairs
                    // DocumentSupport.getRotate90DegreesCw with rotateRight and builds no icon
                    // itself.
                    IconRenderer.drawIcon(icon, LocalizedStrings.getString(AccessibilityStrings.rotateLeft, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    IconRenderer.drawIcon(DocumentSupport.getRotate90DegreesCw(), LocalizedStrings.getString(AccessibilityStrings.rotateRight, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    IconRenderer.drawIcon(DocUtils.getFlipIcon(), LocalizedStrings.getString(AccessibilityStrings.flipHorizontal, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
            default: {
                // Reached for 29 and above and for any negative variant; like cases 14 and 15, it
                // emits nothing and calls skipToGroupEnd only when shouldExecute returns false.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if (!composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    composer.skipToGroupEnd();
                }
                unit = ud.o_2.a;
                return unit;
            }
        }
    }
}
