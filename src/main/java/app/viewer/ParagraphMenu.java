/*
 * Supplies the content of a category menu as a Compose function of a column scope, a dismiss
 * callback, the composer and change flags, laying out one of two entry sets chosen by the
 * constructor's kind. Kind 0 reads a ParagraphFormat to mark the current alignment, then adds
 * optional bullet, line spacing, paragraph style, list and style entries; kind 1 lays out the
 * table entries. Each click action is remembered in the composition together with dismiss and is
 * rebuilt only when its handler or dismiss changes. Every optional entry sits behind a null check,
 * and its keyed replace group is emitted even when the entry is absent.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;
import ooxml.Alignment;
import ooxml.ParagraphFormat;

public final class ParagraphMenu implements kotlin.jvm.functions.Function4 {
    /**
     * 0 selects the paragraph layout and 1 the table layout; invoke sends any value other than 0
     * to the table layout, and the casts in each layout hold only for fields stored by the
     * matching constructor.
     */
    public final int kind;
    /**
     * Holds a ParagraphFormat under kind 0, whose alignment and full value invokeA reads, and a
     * Function0 under kind 1, which invokeB treats as one more optional action.
     */
    public final Object styleState;
    public final kotlin.jvm.functions.Function1 onAlign;
    public final kotlin.jvm.functions.Function1 onBullet;
    public final kotlin.jvm.functions.Function1 onLineSpacing;
    public final kotlin.jvm.functions.Function1 onParagraphStyle;
    /**
     * onList, spaceBefore and spaceAfter store Function1 values under kind 0 and Function0 values
     * under kind 1, so they are declared as kotlin.Function and cast to the expected type inside
     * each layout method.
     */
    public final kotlin.Function onList;
    public final kotlin.jvm.functions.Function0 onStyle;
    public final kotlin.Function spaceBefore;
    public final kotlin.Function spaceAfter;

    // Paragraph formatting entries
    public ParagraphMenu(
            ParagraphFormat styleState,
            kotlin.jvm.functions.Function1 onAlign,
            kotlin.jvm.functions.Function1 onBullet,
            kotlin.jvm.functions.Function1 onLineSpacing,
            kotlin.jvm.functions.Function1 onParagraphStyle,
            kotlin.jvm.functions.Function1 onList,
            kotlin.jvm.functions.Function0 onStyle,
            kotlin.jvm.functions.Function1 spaceBefore,
            kotlin.jvm.functions.Function1 spaceAfter) {
        this.kind = 0;
        this.styleState = styleState;
        this.onAlign = onAlign;
        this.onBullet = onBullet;
        this.onLineSpacing = onLineSpacing;
        this.onParagraphStyle = onParagraphStyle;
        this.onList = onList;
        this.onStyle = onStyle;
        this.spaceBefore = spaceBefore;
        this.spaceAfter = spaceAfter;
    }

    // Table formatting entries (cell shading and related actions)
    public ParagraphMenu(
            kotlin.jvm.functions.Function1 onAlign,
            kotlin.jvm.functions.Function1 onBullet,
            kotlin.jvm.functions.Function0 onStyle,
            kotlin.jvm.functions.Function0 styleState,
            kotlin.jvm.functions.Function0 onList,
            kotlin.jvm.functions.Function0 spaceBefore,
            kotlin.jvm.functions.Function1 onLineSpacing,
            kotlin.jvm.functions.Function1 onParagraphStyle,
            kotlin.jvm.functions.Function0 spaceAfter) {
        this.kind = 1;
        this.onAlign = onAlign;
        this.onBullet = onBullet;
        this.onStyle = onStyle;
        this.styleState = styleState;
        this.onList = onList;
        this.spaceBefore = spaceBefore;
        this.onLineSpacing = onLineSpacing;
        this.onParagraphStyle = onParagraphStyle;
        this.spaceAfter = spaceAfter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as column scope, dismiss, composer and change flags in that order; a
        // value of another type fails its cast, and a null flag fails when it is unboxed to int.
        switch (this.kind) {
            case 0:
                return invokeA((androidx.compose.foundation.layout.ColumnScope) obj, (kotlin.jvm.functions.Function0) obj2, (androidx.compose.runtime.Composer) obj3, (Integer) obj4);
            default:
                return invokeB((androidx.compose.foundation.layout.ColumnScope) obj, (kotlin.jvm.functions.Function0) obj2, (androidx.compose.runtime.Composer) obj3, (Integer) obj4);
        }
    }

    private kotlin.Unit invokeA(androidx.compose.foundation.layout.ColumnScope CategoryMenu, kotlin.jvm.functions.Function0 dismiss, androidx.compose.runtime.Composer $composer, int $changed) {
        // These casts fail with ClassCastException if the instance came from the table
        // constructor. The alignment is read once here and compared against each of the four
        // alignment buttons below.
        final ParagraphFormat styleState = (ParagraphFormat) this.styleState;
        final Alignment alignment = styleState.alignment;
        final kotlin.jvm.functions.Function1 onList = (kotlin.jvm.functions.Function1) this.onList;
        final kotlin.jvm.functions.Function1 spaceBefore = (kotlin.jvm.functions.Function1) this.spaceBefore;
        final kotlin.jvm.functions.Function1 spaceAfter = (kotlin.jvm.functions.Function1) this.spaceAfter;
        le.k_2.g(CategoryMenu, "$this$CategoryMenu");
        le.k_2.g(dismiss, "dismiss");
        // Builds the dirty mask: when the caller left dismiss's bits (0x30) unset, changedInstance
        // decides between 32 (changed) and 16 (unchanged).
        int $dirty = $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(dismiss) ? 32 : 16;
        }
        // shouldExecute receives false only when the masked bits equal 144 (16 and 128 set, bit 0
        // clear). For example, $changed = 128 with an unchanged dismiss gives dirty 144 and the
        // body may be skipped, while a changed dismiss gives 160, masked 128, so the body runs.
        // When skipped, skipToGroupEnd keeps the previous output.
        if (!$composer.shouldExecute(($dirty & 0x91) != 144, $dirty & 1)) {
            $composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        // Change bits of the dismiss argument
        int dismissChanged = $dirty & 0x70;
        // Each alignment button takes its label from a string resource, a selected flag from
        // comparing the current alignment, and a remembered action.
        String p0 = ne.b_2.d0(R.string.office_fmt_align_left, $composer);
        boolean alignLeftSelected = alignment == Alignment.Left;
        kotlin.jvm.functions.Function1 p2 = this.onAlign;
        // The action is rebuilt when onAlign changed or dismiss was marked changed (value 32);
        // otherwise the cached slot value is reused unless it still holds aVar. The same rule is
        // used for every remembered action in both layouts.
        boolean invalid = $composer.changed(p2) | dismissChanged == 32;
        Object objT = $composer.rememberedValue();
        Object aVar = f1.l_2.a;
        if (invalid || objT == aVar) {
            final kotlin.jvm.functions.Function0 $onDismiss = dismiss;
            // Code 16 builds the action for the button labelled with the left-alignment string;
            // codes 17, 18 and 19 below serve the center, right and justify buttons with the same
            // dismiss and onAlign.
            objT = new PropertyAccessors(16, $onDismiss, p2);
            $composer.updateRememberedValue(objT);
        }
        String alignCenterLabel = p0;
        kotlin.jvm.functions.Function0 alignLeftAction = (kotlin.jvm.functions.Function0) objT;
        // Only the button whose alignment matches receives true. With alignment Center, only the
        // second call gets true; a null alignment marks none of them.
        OfficeFormatControls.SecondaryActionButton(alignCenterLabel, alignLeftSelected, alignLeftAction, $composer, 0);
        String alignRightLabel = ne.b_2.d0(R.string.office_fmt_align_center, $composer);
        boolean p12 = alignment == Alignment.Center;
        boolean invalid$iv$iv = $composer.changed(p2) | dismissChanged == 32;
        Object objT2 = $composer.rememberedValue();
        if (invalid$iv$iv || objT2 == aVar) {
            final kotlin.jvm.functions.Function0 $onDismiss2 = dismiss;
            objT2 = new PropertyAccessors(17, $onDismiss2, p2);
            $composer.updateRememberedValue(objT2);
        }
        String justifyLabel = alignRightLabel;
        kotlin.jvm.functions.Function0 alignCenterAction = (kotlin.jvm.functions.Function0) objT2;
        OfficeFormatControls.SecondaryActionButton(justifyLabel, p12, alignCenterAction, $composer, 0);
        String bulletOrNumbered = ne.b_2.d0(R.string.office_fmt_align_right, $composer);
        boolean p13 = alignment == Alignment.Right;
        boolean invalid$iv$iv2 = $composer.changed(p2) | dismissChanged == 32;
        Object objT3 = $composer.rememberedValue();
        if (invalid$iv$iv2 || objT3 == aVar) {
            final kotlin.jvm.functions.Function0 $onDismiss3 = dismiss;
            objT3 = new PropertyAccessors(18, $onDismiss3, p2);
            $composer.updateRememberedValue(objT3);
        }
        String justifyLabel2 = bulletOrNumbered;
        kotlin.jvm.functions.Function0 alignRightAction = (kotlin.jvm.functions.Function0) objT3;
        OfficeFormatControls.SecondaryActionButton(justifyLabel2, p13, alignRightAction, $composer, 0);
        String numbered = ne.b_2.d0(R.string.office_fmt_justify, $composer);
        boolean p14 = alignment == Alignment.Justify;
        boolean invalid$iv$iv3 = $composer.changed(p2) | dismissChanged == 32;
        Object objT4 = $composer.rememberedValue();
        if (invalid$iv$iv3 || objT4 == aVar) {
            final kotlin.jvm.functions.Function0 $onDismiss4 = dismiss;
            objT4 = new PropertyAccessors(19, $onDismiss4, p2);
            $composer.updateRememberedValue(objT4);
        }
        String str = numbered;
        kotlin.jvm.functions.Function0 alignJustifyAction = (kotlin.jvm.functions.Function0) objT4;
        OfficeFormatControls.SecondaryActionButton(str, p14, alignJustifyAction, $composer, 0);
        kotlin.jvm.functions.Function1 onBullet = this.onBullet;
        // A null onBullet still opens and closes an empty group under its own key. This keeps the
        // group structure of the later entries the same whether or not bullets are offered; the
        // other optional sections follow the same pattern.
        if (onBullet == null) {
            $composer.startReplaceGroup(538948339);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(538948340);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            androidx.compose.runtime.internal.ComposableLambda bullet = AppUtils.localDimensionLimit;
            boolean invalid$iv$iv4 = $composer.changed(onBullet) | dismissChanged == 32;
            Object objT5 = $composer.rememberedValue();
            if (invalid$iv$iv4 || objT5 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss5 = dismiss;
                final kotlin.jvm.functions.Function1 onBullet2 = onBullet;
                // Codes 20 and 21 pair dismiss with onBullet for two buttons, whose content comes
                // from AppUtils.localDimensionLimit and AppUtils.localScale.
                objT5 = new PropertyAccessors(20, $onDismiss5, onBullet2);
                $composer.updateRememberedValue(objT5);
            }
            kotlin.jvm.functions.Function0 onBulletClick = (kotlin.jvm.functions.Function0) objT5;
            b1.r_2.b(bullet, onBulletClick, null, AppUtils.localTheme, null, false, null, null, $composer, 3078, 500);
            androidx.compose.runtime.internal.ComposableLambda numbered2 = AppUtils.localScale;
            boolean invalid$iv$iv5 = $composer.changed(onBullet) | dismissChanged == 32;
            Object objT6 = $composer.rememberedValue();
            if (invalid$iv$iv5 || objT6 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss6 = dismiss;
                final kotlin.jvm.functions.Function1 onBullet3 = onBullet;
                objT6 = new PropertyAccessors(21, $onDismiss6, onBullet3);
                $composer.updateRememberedValue(objT6);
            }
            kotlin.jvm.functions.Function0 onNumberedClick = (kotlin.jvm.functions.Function0) objT6;
            b1.r_2.b(numbered2, onNumberedClick, null, AppUtils.localColor, null, false, null, null, $composer, 3078, 500);
            $composer.endReplaceGroup();
        }
        kotlin.jvm.functions.Function1 onLineSpacing = this.onLineSpacing;
        // Line spacing, space before and space after form one section. The two spacing entries are
        // checked only when onLineSpacing is non-null, so a non-null spaceBefore on its own shows
        // nothing.
        if (onLineSpacing == null) {
            $composer.startReplaceGroup(539523141);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(539523142);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            String lineSpacingLabel = ne.b_2.d0(R.string.office_fmt_line_spacing, $composer);
            // The submenu content is the ComposableLambda returned by p1.k_2.d for fixed key
            // 1683292745 around CascadeMenuContent code 12 and onLineSpacing; each submenu below
            // uses its own key.
            androidx.compose.runtime.internal.ComposableLambda item_category_side_layout = p1.k_2.d(1683292745, new CascadeMenuContent(12, onLineSpacing), $composer);
            // ActionButton receives dismiss itself plus dismissChanged | 0xc00 as its flags, so
            // dismiss's change bits pass through; for example, a changed dismiss gives 0xc20 and
            // an unchanged one 0xc10.
            OfficeFormatControls.ActionButton(lineSpacingLabel, dismiss, null, item_category_side_layout, $composer, dismissChanged | 0xc00, 4);
            if (spaceBefore == null) {
                $composer.startReplaceGroup(-1265643379);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1265643378);
                String spaceBeforeText = ne.b_2.d0(R.string.office_fmt_space_before, $composer);
                androidx.compose.runtime.internal.ComposableLambda invoke_category_side_layout_1 = p1.k_2.d(-814963115, new CascadeMenuContent(13, spaceBefore), $composer);
                OfficeFormatControls.ActionButton(spaceBeforeText, dismiss, null, invoke_category_side_layout_1, $composer, dismissChanged | 0xc00, 4);
                $composer.endReplaceGroup();
            }
            if (spaceAfter == null) {
                $composer.startReplaceGroup(-1265258576);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1265258575);
                String spaceAfterText = ne.b_2.d0(R.string.office_fmt_space_after, $composer);
                androidx.compose.runtime.internal.ComposableLambda invoke_category_side_layout_2 = p1.k_2.d(1019078334, new CascadeMenuContent(14, spaceAfter), $composer);
                OfficeFormatControls.ActionButton(spaceAfterText, dismiss, null, invoke_category_side_layout_2, $composer, dismissChanged | 0xc00, 4);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
        }
        kotlin.jvm.functions.Function1 onParagraphStyle = this.onParagraphStyle;
        if (onParagraphStyle == null) {
            $composer.startReplaceGroup(540672590);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(540672591);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            String paragraphStyleLabel = ne.b_2.d0(R.string.office_fmt_paragraph_style, $composer);
            // The paragraph style submenu is built by MenuContentLambda code 0 from the whole
            // ParagraphFormat and the handler, not just the alignment.
            androidx.compose.runtime.internal.ComposableLambda onParagraphStyleClick = p1.k_2.d(924023208, new MenuContentLambda(0, styleState, onParagraphStyle), $composer);
            OfficeFormatControls.ActionButton(paragraphStyleLabel, dismiss, null, onParagraphStyleClick, $composer, dismissChanged | 0xc00, 4);
            $composer.endReplaceGroup();
        }
        // Unlike the bullet, line spacing, paragraph style and style sections, the list entry has
        // no leading b1.a0_2.c call.
        if (onList == null) {
            $composer.startReplaceGroup(541138830);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(541138831);
            String listStyleLabel = ne.b_2.d0(R.string.office_fmt_list, $composer);
            androidx.compose.runtime.internal.ComposableLambda invoke_category_side_layout_3 = p1.k_2.d(164753671, new CascadeMenuContent(11, onList), $composer);
            OfficeFormatControls.ActionButton(listStyleLabel, dismiss, null, invoke_category_side_layout_3, $composer, dismissChanged | 0xc00, 4);
            $composer.endReplaceGroup();
        }
        kotlin.jvm.functions.Function0 onStyle = this.onStyle;
        if (onStyle == null) {
            $composer.startReplaceGroup(541848544);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(541848545);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            androidx.compose.runtime.internal.ComposableLambda cellStyle = AppUtils.localLanguageName;
            boolean p110 = $composer.changed(onStyle) | dismissChanged == 32;
            Object objT7 = $composer.rememberedValue();
            if (p110 || objT7 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss7 = dismiss;
                final kotlin.jvm.functions.Function0 onStyle2 = onStyle;
                // Converter takes the handler first and dismiss second, the reverse argument order
                // of PropertyAccessors, here with code 25.
                objT7 = new Converter(onStyle2, $onDismiss7, 25);
                $composer.updateRememberedValue(objT7);
            }
            kotlin.jvm.functions.Function0 onStyleClick = (kotlin.jvm.functions.Function0) objT7;
            b1.r_2.b(cellStyle, onStyleClick, null, AppUtils.ColorOnSurface, null, false, null, null, $composer, 3078, 500);
            $composer.endReplaceGroup();
        }
        return ud.o_2.a;
    }

    private kotlin.Unit invokeB(androidx.compose.foundation.layout.ColumnScope CategoryMenu, kotlin.jvm.functions.Function0 dismiss, androidx.compose.runtime.Composer $composer, int $changed) {
        // The table layout reads the shared fields as Function0 actions, each optional and shown
        // only when non-null; these casts fail if the instance came from the paragraph
        // constructor.
        final kotlin.jvm.functions.Function0 spacing = (kotlin.jvm.functions.Function0) this.styleState;
        final kotlin.jvm.functions.Function0 languageCode = (kotlin.jvm.functions.Function0) this.onList;
        final kotlin.jvm.functions.Function0 redoAction = (kotlin.jvm.functions.Function0) this.spaceBefore;
        final kotlin.jvm.functions.Function0 cutAction = (kotlin.jvm.functions.Function0) this.spaceAfter;
        le.k_2.g(CategoryMenu, "$this$CategoryMenu");
        le.k_2.g(dismiss, "dismiss");
        int $dirty = $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(dismiss) ? 32 : 16;
        }
        if (!$composer.shouldExecute(($dirty & 0x91) != 144, $dirty & 1)) {
            $composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        // Change bits of the dismiss argument
        int dismissChanged = $dirty & 0x70;
        // The first two entries are always emitted, and both bind onAlign, with PropertyAccessors
        // codes 9 and 11; onAlign is not null-checked here.
        androidx.compose.runtime.internal.ComposableLambda slotO0 = AppUtils.slotO0;
        kotlin.jvm.functions.Function1 align = this.onAlign;
        boolean p2 = $composer.changed(align) | dismissChanged == 32;
        Object objT = $composer.rememberedValue();
        Object aVar = f1.l_2.a;
        if (p2 || objT == aVar) {
            final kotlin.jvm.functions.Function0 $onDismiss = dismiss;
            objT = new PropertyAccessors(9, $onDismiss, align);
            $composer.updateRememberedValue(objT);
        }
        kotlin.jvm.functions.Function0 p3 = (kotlin.jvm.functions.Function0) objT;
        b1.r_2.b(slotO0, p3, null, null, null, false, null, null, $composer, 6, 508);
        androidx.compose.runtime.internal.ComposableLambda onDismiss3 = AppUtils.slotP0;
        boolean p22 = $composer.changed(align) | dismissChanged == 32;
        Object objT2 = $composer.rememberedValue();
        if (p22 || objT2 == aVar) {
            final kotlin.jvm.functions.Function0 $onDismiss2 = dismiss;
            objT2 = new PropertyAccessors(11, $onDismiss2, align);
            $composer.updateRememberedValue(objT2);
        }
        kotlin.jvm.functions.Function0 p4 = (kotlin.jvm.functions.Function0) objT2;
        b1.r_2.b(onDismiss3, p4, null, null, null, false, null, null, $composer, 6, 508);
        // When onBullet is set, it adds two entries, codes 12 and 13, each in the same keyed group
        // after the b1.a0_2.c call.
        kotlin.jvm.functions.Function1 p12 = this.onBullet;
        if (p12 == null) {
            $composer.startReplaceGroup(-269469279);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-269469278);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            androidx.compose.runtime.internal.ComposableLambda onDismiss5 = AppUtils.slotQ0;
            boolean p23 = $composer.changed(p12) | dismissChanged == 32;
            Object objT3 = $composer.rememberedValue();
            if (p23 || objT3 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss3 = dismiss;
                objT3 = new PropertyAccessors(12, $onDismiss3, p12);
                $composer.updateRememberedValue(objT3);
            }
            kotlin.jvm.functions.Function0 p5 = (kotlin.jvm.functions.Function0) objT3;
            b1.r_2.b(onDismiss5, p5, null, null, null, false, null, null, $composer, 6, 508);
            androidx.compose.runtime.internal.ComposableLambda onDismiss7 = AppUtils.slotR0;
            boolean p24 = $composer.changed(p12) | dismissChanged == 32;
            Object objT4 = $composer.rememberedValue();
            if (p24 || objT4 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss4 = dismiss;
                objT4 = new PropertyAccessors(13, $onDismiss4, p12);
                $composer.updateRememberedValue(objT4);
            }
            kotlin.jvm.functions.Function0 p6 = (kotlin.jvm.functions.Function0) objT4;
            b1.r_2.b(onDismiss7, p6, null, null, null, false, null, null, $composer, 6, 508);
            $composer.endReplaceGroup();
        }
        kotlin.jvm.functions.Function0 p7 = this.onStyle;
        // Here the group is opened in either branch and closed once after the if, unlike the
        // paired start and end in invokeA; any edit must keep exactly one endReplaceGroup for the
        // single start.
        if (p7 == null) {
            $composer.startReplaceGroup(-269038906);
        } else {
            $composer.startReplaceGroup(-269038905);
            androidx.compose.runtime.internal.ComposableLambda onDismiss8 = AppUtils.slotS0;
            boolean p25 = $composer.changed(p7) | dismissChanged == 32;
            Object objT5 = $composer.rememberedValue();
            if (p25 || objT5 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss5 = dismiss;
                objT5 = new Converter(p7, $onDismiss5, 14);
                $composer.updateRememberedValue(objT5);
            }
            kotlin.jvm.functions.Function0 p8 = (kotlin.jvm.functions.Function0) objT5;
            b1.r_2.b(onDismiss8, p8, null, null, null, false, null, null, $composer, 6, 508);
        }
        $composer.endReplaceGroup();
        // The outer group opens only if at least one of styleState, onList and spaceBefore is set,
        // and each then gets its own keyed inner group. With only onList set, the output is the
        // b1.a0_2.c call plus one entry inside three inner groups, two of them empty.
        if (spacing != null || languageCode != null || redoAction != null) {
            $composer.startReplaceGroup(-268785883);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            if (spacing == null) {
                $composer.startReplaceGroup(-268705532);
            } else {
                $composer.startReplaceGroup(-268705531);
                androidx.compose.runtime.internal.ComposableLambda onDismiss9 = AppUtils.slotT0;
                boolean p26 = $composer.changed(spacing) | dismissChanged == 32;
                Object objT6 = $composer.rememberedValue();
                if (p26 || objT6 == aVar) {
                    final kotlin.jvm.functions.Function0 $onDismiss6 = dismiss;
                    final kotlin.jvm.functions.Function0 spacing2 = spacing;
                    // Converter codes 15, 16 and 17 pair styleState, onList and spaceBefore with
                    // dismiss in turn.
                    objT6 = new Converter(spacing2, $onDismiss6, 15);
                    $composer.updateRememberedValue(objT6);
                }
                kotlin.jvm.functions.Function0 p9 = (kotlin.jvm.functions.Function0) objT6;
                b1.r_2.b(onDismiss9, p9, null, null, null, false, null, null, $composer, 6, 508);
            }
            $composer.endReplaceGroup();
            if (languageCode == null) {
                $composer.startReplaceGroup(-268523996);
            } else {
                $composer.startReplaceGroup(-268523995);
                androidx.compose.runtime.internal.ComposableLambda invoke_language_name = AppUtils.slotU0;
                boolean p210 = $composer.changed(languageCode) | dismissChanged == 32;
                Object objT7 = $composer.rememberedValue();
                if (p210 || objT7 == aVar) {
                    final kotlin.jvm.functions.Function0 $onDismiss7 = dismiss;
                    final kotlin.jvm.functions.Function0 languageCode2 = languageCode;
                    objT7 = new Converter(languageCode2, $onDismiss7, 16);
                    $composer.updateRememberedValue(objT7);
                }
                kotlin.jvm.functions.Function0 p10 = (kotlin.jvm.functions.Function0) objT7;
                b1.r_2.b(invoke_language_name, p10, null, null, null, false, null, null, $composer, 6, 508);
            }
            $composer.endReplaceGroup();
            if (redoAction == null) {
                $composer.startReplaceGroup(-268346552);
            } else {
                $composer.startReplaceGroup(-268346551);
                androidx.compose.runtime.internal.ComposableLambda onDismiss10 = AppUtils.slotV0;
                boolean p211 = $composer.changed(redoAction) | dismissChanged == 32;
                Object objT8 = $composer.rememberedValue();
                if (p211 || objT8 == aVar) {
                    final kotlin.jvm.functions.Function0 $onDismiss8 = dismiss;
                    final kotlin.jvm.functions.Function0 redoAction2 = redoAction;
                    objT8 = new Converter(redoAction2, $onDismiss8, 17);
                    $composer.updateRememberedValue(objT8);
                }
                kotlin.jvm.functions.Function0 p11 = (kotlin.jvm.functions.Function0) objT8;
                b1.r_2.b(onDismiss10, p11, null, null, null, false, null, null, $composer, 6, 508);
            }
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
        } else {
            // With all three null, a separate empty group under a different key replaces the
            // populated block.
            $composer.startReplaceGroup(-268192946);
            $composer.endReplaceGroup();
        }
        // onLineSpacing yields three entries, codes 14, 15 and 10, all bound to the same handler
        // and the same dismiss.
        kotlin.jvm.functions.Function1 p13 = this.onLineSpacing;
        if (p13 == null) {
            $composer.startReplaceGroup(-268130234);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-268130233);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            androidx.compose.runtime.internal.ComposableLambda onDismiss12 = AppUtils.slotW03;
            boolean p27 = $composer.changed(p13) | dismissChanged == 32;
            Object objT9 = $composer.rememberedValue();
            if (p27 || objT9 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss9 = dismiss;
                objT9 = new PropertyAccessors(14, $onDismiss9, p13);
                $composer.updateRememberedValue(objT9);
            }
            kotlin.jvm.functions.Function0 p12List = (kotlin.jvm.functions.Function0) objT9;
            b1.r_2.b(onDismiss12, p12List, null, null, null, false, null, null, $composer, 6, 508);
            androidx.compose.runtime.internal.ComposableLambda onDismiss14 = AppUtils.slotX0;
            boolean p28 = $composer.changed(p13) | dismissChanged == 32;
            Object objT10 = $composer.rememberedValue();
            if (p28 || objT10 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss10 = dismiss;
                objT10 = new PropertyAccessors(15, $onDismiss10, p13);
                $composer.updateRememberedValue(objT10);
            }
            kotlin.jvm.functions.Function0 p13Outline = (kotlin.jvm.functions.Function0) objT10;
            b1.r_2.b(onDismiss14, p13Outline, null, null, null, false, null, null, $composer, 6, 508);
            androidx.compose.runtime.internal.ComposableLambda onDismiss16 = AppUtils.slotY0;
            boolean p29 = $composer.changed(p13) | dismissChanged == 32;
            Object objT11 = $composer.rememberedValue();
            if (p29 || objT11 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss11 = dismiss;
                objT11 = new PropertyAccessors(10, $onDismiss11, p13);
                $composer.updateRememberedValue(objT11);
            }
            kotlin.jvm.functions.Function0 p14 = (kotlin.jvm.functions.Function0) objT11;
            b1.r_2.b(onDismiss16, p14, null, null, null, false, null, null, $composer, 6, 508);
            $composer.endReplaceGroup();
        }
        kotlin.jvm.functions.Function1 p15 = this.onParagraphStyle;
        if (p15 == null) {
            $composer.startReplaceGroup(-267550410);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-267550409);
            // The cell shading submenu feeds onParagraphStyle to CascadeMenuContent code 4, so
            // under kind 1 that field serves shading rather than a paragraph style.
            String shading = ne.b_2.d0(R.string.office_fmt_cell_shading, $composer);
            androidx.compose.runtime.internal.ComposableLambda shadingContent = p1.k_2.d(-107742197, new CascadeMenuContent(4, p15), $composer);
            OfficeFormatControls.ActionButton(shading, dismiss, null, shadingContent, $composer, dismissChanged | 0xc00, 4);
            $composer.endReplaceGroup();
        }
        // The last entry comes from the spaceAfter field via Converter code 13; as with the style
        // entry, its group is closed after the if.
        kotlin.jvm.functions.Function0 p16 = cutAction;
        if (p16 == null) {
            $composer.startReplaceGroup(-267114612);
        } else {
            $composer.startReplaceGroup(-267114611);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            androidx.compose.runtime.internal.ComposableLambda onDismiss15 = AppUtils.slotZ0;
            boolean p212 = $composer.changed(p16) | dismissChanged == 32;
            Object objT12 = $composer.rememberedValue();
            if (p212 || objT12 == aVar) {
                final kotlin.jvm.functions.Function0 $onDismiss12 = dismiss;
                objT12 = new Converter(p16, $onDismiss12, 13);
                $composer.updateRememberedValue(objT12);
            }
            kotlin.jvm.functions.Function0 p17 = (kotlin.jvm.functions.Function0) objT12;
            b1.r_2.b(onDismiss15, p17, null, null, null, false, null, null, $composer, 6, 508);
        }
        $composer.endReplaceGroup();
        return ud.o_2.a;
    }

}
