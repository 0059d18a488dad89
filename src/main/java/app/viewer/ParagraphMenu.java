package app.viewer;

import com.cynevex.universalfileopener.R;
import ooxml.Alignment;
import ooxml.ParagraphFormat;

/**
 * Builds one of two menu layouts chosen by kind: 0 for paragraph entries, 1 for table entries.
 * Both layouts share the fields, so several are typed loosely. Each invoke method casts them back
 * to what its own constructor stored.
 */
public final class ParagraphMenu implements ke.g_2 {
    public final int kind;
    /**
     * Holds a ParagraphFormat when kind is 0 and a ke.a_2 when kind is 1.
     */
    public final Object styleState;
    public final ke.c_2 onAlign;
    public final ke.c_2 onBullet;
    public final ke.c_2 onLineSpacing;
    public final ke.c_2 onParagraphStyle;
    public final ud.c_2 onList;
    public final ke.a_2 onStyle;
    public final ud.c_2 spaceBefore;
    public final ud.c_2 spaceAfter;

    // Paragraph formatting entries
    public ParagraphMenu(
            ParagraphFormat styleState,
            ke.c_2 onAlign,
            ke.c_2 onBullet,
            ke.c_2 onLineSpacing,
            ke.c_2 onParagraphStyle,
            ke.c_2 onList,
            ke.a_2 onStyle,
            ke.c_2 spaceBefore,
            ke.c_2 spaceAfter) {
        // Kind 0 routes h to invokeA, which reads styleState as a ParagraphFormat.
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
            ke.c_2 onAlign,
            ke.c_2 onBullet,
            ke.a_2 onStyle,
            ke.a_2 styleState,
            ke.a_2 onList,
            ke.a_2 spaceBefore,
            ke.c_2 onLineSpacing,
            ke.c_2 onParagraphStyle,
            ke.a_2 spaceAfter) {
        // Kind 1 routes h to invokeB. Here styleState, onList, spaceBefore and spaceAfter hold
        // ke.a_2 values, and invokeB casts them back.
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
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any kind other than 0 takes the table path. obj4 is unboxed, so a null there throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return invokeA((y.c0_2) obj, (ke.a_2) obj2, (f1.i0_2) obj3, (Integer) obj4);
            default:
                return invokeB((y.c0_2) obj, (ke.a_2) obj2, (f1.i0_2) obj3, (Integer) obj4);
        }
    }

    /**
     * Emits the paragraph entries in a fixed order: four alignment buttons, bullet and numbered,
     * line spacing with space before and after, paragraph style, list, then style. Each optional
     * block opens with f0 under its own key and closes with exactly one r(false) on both branches.
     */
    private ud.o_2 invokeA(y.c0_2 CategoryMenu, ke.a_2 dismiss, f1.i0_2 $composer, int $changed) {
        final ParagraphFormat styleState = (ParagraphFormat) this.styleState;
        final Alignment alignment = styleState.alignment;
        final ke.c_2 onList = (ke.c_2) this.onList;
        final ke.c_2 spaceBefore = (ke.c_2) this.spaceBefore;
        final ke.c_2 spaceAfter = (ke.c_2) this.spaceAfter;
        le.k_2.g(CategoryMenu, "$this$CategoryMenu");
        le.k_2.g(dismiss, "dismiss");
        int $dirty = $changed;
        // Bits 0x30 carry the dismiss state. When the caller left them at zero, they are set here
        // to 32 if j(dismiss) is true, else 16.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.j(dismiss) ? 32 : 16;
        }
        // When W returns false, Z runs and nothing is emitted.
        if (!$composer.W($dirty & 1, ($dirty & 0x91) != 144)) {
            $composer.Z();
            return ud.o_2.a;
        }
        // Change bits of the dismiss argument
        int dismissChanged = $dirty & 0x70;
        // The alignment buttons run left, center, right, justify, with PropertyAccessors codes 16
        // to 19. Each button is marked selected when alignment equals its value.
        String p0 = ne.b_2.d0(R.string.office_fmt_align_left, $composer);
        boolean alignLeftSelected = alignment == Alignment.Left;
        ke.c_2 p2 = this.onAlign;
        // The action is rebuilt when h(p2) is true, when the dismiss bits equal 32, or when T
        // yields the aVar sentinel. Otherwise the object from T is reused. The same rule guards
        // every action below.
        boolean invalid = $composer.h(p2) | dismissChanged == 32;
        Object objT = $composer.T();
        f1.w0_2 aVar = f1.l_2.a;
        if (invalid || objT == aVar) {
            final ke.a_2 $onDismiss = dismiss;
            objT = new PropertyAccessors(16, $onDismiss, p2);
            $composer.q0(objT);
        }
        // Holds the align-left text from p0.
        String alignCenterLabel = p0;
        ke.a_2 alignLeftAction = (ke.a_2) objT;
        OfficeFormatControls.SecondaryActionButton(alignCenterLabel, alignLeftSelected, alignLeftAction, $composer, 0);
        String alignRightLabel = ne.b_2.d0(R.string.office_fmt_align_center, $composer);
        boolean p12 = alignment == Alignment.Center;
        boolean invalid$iv$iv = $composer.h(p2) | dismissChanged == 32;
        Object objT2 = $composer.T();
        if (invalid$iv$iv || objT2 == aVar) {
            final ke.a_2 $onDismiss2 = dismiss;
            objT2 = new PropertyAccessors(17, $onDismiss2, p2);
            $composer.q0(objT2);
        }
        // Holds the align-center text.
        String justifyLabel = alignRightLabel;
        ke.a_2 alignCenterAction = (ke.a_2) objT2;
        OfficeFormatControls.SecondaryActionButton(justifyLabel, p12, alignCenterAction, $composer, 0);
        String bulletOrNumbered = ne.b_2.d0(R.string.office_fmt_align_right, $composer);
        boolean p13 = alignment == Alignment.Right;
        boolean invalid$iv$iv2 = $composer.h(p2) | dismissChanged == 32;
        Object objT3 = $composer.T();
        if (invalid$iv$iv2 || objT3 == aVar) {
            final ke.a_2 $onDismiss3 = dismiss;
            objT3 = new PropertyAccessors(18, $onDismiss3, p2);
            $composer.q0(objT3);
        }
        // Holds the align-right text.
        String justifyLabel2 = bulletOrNumbered;
        ke.a_2 alignRightAction = (ke.a_2) objT3;
        OfficeFormatControls.SecondaryActionButton(justifyLabel2, p13, alignRightAction, $composer, 0);
        String numbered = ne.b_2.d0(R.string.office_fmt_justify, $composer);
        boolean p14 = alignment == Alignment.Justify;
        boolean invalid$iv$iv3 = $composer.h(p2) | dismissChanged == 32;
        Object objT4 = $composer.T();
        if (invalid$iv$iv3 || objT4 == aVar) {
            final ke.a_2 $onDismiss4 = dismiss;
            objT4 = new PropertyAccessors(19, $onDismiss4, p2);
            $composer.q0(objT4);
        }
        String str = numbered;
        ke.a_2 alignJustifyAction = (ke.a_2) objT4;
        OfficeFormatControls.SecondaryActionButton(str, p14, alignJustifyAction, $composer, 0);
        ke.c_2 onBullet = this.onBullet;
        // Bullet and numbered buttons appear only when onBullet is set. Both route through
        // onBullet, with PropertyAccessors codes 20 and 21.
        if (onBullet == null) {
            $composer.f0(538948339);
            $composer.r(false);
        } else {
            $composer.f0(538948340);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            p1.f_2 bullet = AppUtils.localDimensionLimit;
            boolean invalid$iv$iv4 = $composer.h(onBullet) | dismissChanged == 32;
            Object objT5 = $composer.T();
            if (invalid$iv$iv4 || objT5 == aVar) {
                final ke.a_2 $onDismiss5 = dismiss;
                final ke.c_2 onBullet2 = onBullet;
                objT5 = new PropertyAccessors(20, $onDismiss5, onBullet2);
                $composer.q0(objT5);
            }
            ke.a_2 onBulletClick = (ke.a_2) objT5;
            b1.r_2.b(bullet, onBulletClick, null, AppUtils.localTheme, null, false, null, null, $composer, 3078, 500);
            p1.f_2 numbered2 = AppUtils.localScale;
            boolean invalid$iv$iv5 = $composer.h(onBullet) | dismissChanged == 32;
            Object objT6 = $composer.T();
            if (invalid$iv$iv5 || objT6 == aVar) {
                final ke.a_2 $onDismiss6 = dismiss;
                final ke.c_2 onBullet3 = onBullet;
                objT6 = new PropertyAccessors(21, $onDismiss6, onBullet3);
                $composer.q0(objT6);
            }
            ke.a_2 onNumberedClick = (ke.a_2) objT6;
            b1.r_2.b(numbered2, onNumberedClick, null, AppUtils.localColor, null, false, null, null, $composer, 3078, 500);
            $composer.r(false);
        }
        ke.c_2 onLineSpacing = this.onLineSpacing;
        // spaceBefore and spaceAfter are emitted only inside this branch, so they stay hidden
        // while onLineSpacing is null even when they are set.
        if (onLineSpacing == null) {
            $composer.f0(539523141);
            $composer.r(false);
        } else {
            $composer.f0(539523142);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            String lineSpacingLabel = ne.b_2.d0(R.string.office_fmt_line_spacing, $composer);
            p1.f_2 item_category_side_layout = p1.k_2.d(1683292745, new CascadeMenuContent(12, onLineSpacing), $composer);
            // The dismiss bits are forwarded in the flags together with 0xc00, as in every
            // ActionButton call in this class.
            OfficeFormatControls.ActionButton(lineSpacingLabel, dismiss, null, item_category_side_layout, $composer, dismissChanged | 0xc00, 4);
            if (spaceBefore == null) {
                $composer.f0(-1265643379);
                $composer.r(false);
            } else {
                $composer.f0(-1265643378);
                String spaceBeforeText = ne.b_2.d0(R.string.office_fmt_space_before, $composer);
                p1.f_2 invoke_category_side_layout_1 = p1.k_2.d(-814963115, new CascadeMenuContent(13, spaceBefore), $composer);
                OfficeFormatControls.ActionButton(spaceBeforeText, dismiss, null, invoke_category_side_layout_1, $composer, dismissChanged | 0xc00, 4);
                $composer.r(false);
            }
            if (spaceAfter == null) {
                $composer.f0(-1265258576);
                $composer.r(false);
            } else {
                $composer.f0(-1265258575);
                String spaceAfterText = ne.b_2.d0(R.string.office_fmt_space_after, $composer);
                p1.f_2 invoke_category_side_layout_2 = p1.k_2.d(1019078334, new CascadeMenuContent(14, spaceAfter), $composer);
                OfficeFormatControls.ActionButton(spaceAfterText, dismiss, null, invoke_category_side_layout_2, $composer, dismissChanged | 0xc00, 4);
                $composer.r(false);
            }
            $composer.r(false);
        }
        ke.c_2 onParagraphStyle = this.onParagraphStyle;
        if (onParagraphStyle == null) {
            $composer.f0(540672590);
            $composer.r(false);
        } else {
            $composer.f0(540672591);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            String paragraphStyleLabel = ne.b_2.d0(R.string.office_fmt_paragraph_style, $composer);
            // Unlike the cascade entries, this content also receives the ParagraphFormat, not only
            // the callback.
            p1.f_2 onParagraphStyleClick = p1.k_2.d(924023208, new MenuContentLambda(0, styleState, onParagraphStyle), $composer);
            OfficeFormatControls.ActionButton(paragraphStyleLabel, dismiss, null, onParagraphStyleClick, $composer, dismissChanged | 0xc00, 4);
            $composer.r(false);
        }
        // onList was cast from the field set by the first constructor. The list entry shows only
        // when it is non-null.
        if (onList == null) {
            $composer.f0(541138830);
            $composer.r(false);
        } else {
            $composer.f0(541138831);
            String listStyleLabel = ne.b_2.d0(R.string.office_fmt_list, $composer);
            p1.f_2 invoke_category_side_layout_3 = p1.k_2.d(164753671, new CascadeMenuContent(11, onList), $composer);
            OfficeFormatControls.ActionButton(listStyleLabel, dismiss, null, invoke_category_side_layout_3, $composer, dismissChanged | 0xc00, 4);
            $composer.r(false);
        }
        ke.a_2 onStyle = this.onStyle;
        if (onStyle == null) {
            $composer.f0(541848544);
            $composer.r(false);
        } else {
            $composer.f0(541848545);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            p1.f_2 cellStyle = AppUtils.localLanguageName;
            boolean p110 = $composer.h(onStyle) | dismissChanged == 32;
            Object objT7 = $composer.T();
            if (p110 || objT7 == aVar) {
                final ke.a_2 $onDismiss7 = dismiss;
                final ke.a_2 onStyle2 = onStyle;
                // The style action uses Converter with code 25 and takes the callback before
                // dismiss.
                objT7 = new Converter(onStyle2, $onDismiss7, 25);
                $composer.q0(objT7);
            }
            ke.a_2 onStyleClick = (ke.a_2) objT7;
            b1.r_2.b(cellStyle, onStyleClick, null, AppUtils.ColorOnSurface, null, false, null, null, $composer, 3078, 500);
            $composer.r(false);
        }
        return ud.o_2.a;
    }

    /**
     * Emits the table entries: two fixed buttons on onAlign, then optional groups for onBullet,
     * onStyle, the spacing, languageCode and redoAction trio, onLineSpacing, cell shading and
     * cutAction. Each f0 is closed by exactly one r(false) on every path.
     */
    private ud.o_2 invokeB(y.c0_2 CategoryMenu, ke.a_2 dismiss, f1.i0_2 $composer, int $changed) {
        // These casts rely on the second constructor having stored ke.a_2 values in these fields.
        final ke.a_2 spacing = (ke.a_2) this.styleState;
        final ke.a_2 languageCode = (ke.a_2) this.onList;
        final ke.a_2 redoAction = (ke.a_2) this.spaceBefore;
        final ke.a_2 cutAction = (ke.a_2) this.spaceAfter;
        le.k_2.g(CategoryMenu, "$this$CategoryMenu");
        le.k_2.g(dismiss, "dismiss");
        int $dirty = $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.j(dismiss) ? 32 : 16;
        }
        if (!$composer.W($dirty & 1, ($dirty & 0x91) != 144)) {
            $composer.Z();
            return ud.o_2.a;
        }
        // Change bits of the dismiss argument
        int dismissChanged = $dirty & 0x70;
        p1.f_2 slotO0 = AppUtils.slotO0;
        // Both leading buttons always appear and share onAlign, with PropertyAccessors codes 9 and
        // 11.
        ke.c_2 align = this.onAlign;
        boolean p2 = $composer.h(align) | dismissChanged == 32;
        Object objT = $composer.T();
        f1.w0_2 aVar = f1.l_2.a;
        if (p2 || objT == aVar) {
            final ke.a_2 $onDismiss = dismiss;
            objT = new PropertyAccessors(9, $onDismiss, align);
            $composer.q0(objT);
        }
        ke.a_2 p3 = (ke.a_2) objT;
        b1.r_2.b(slotO0, p3, null, null, null, false, null, null, $composer, 6, 508);
        p1.f_2 onDismiss3 = AppUtils.slotP0;
        boolean p22 = $composer.h(align) | dismissChanged == 32;
        Object objT2 = $composer.T();
        if (p22 || objT2 == aVar) {
            final ke.a_2 $onDismiss2 = dismiss;
            objT2 = new PropertyAccessors(11, $onDismiss2, align);
            $composer.q0(objT2);
        }
        ke.a_2 p4 = (ke.a_2) objT2;
        b1.r_2.b(onDismiss3, p4, null, null, null, false, null, null, $composer, 6, 508);
        ke.c_2 p12 = this.onBullet;
        if (p12 == null) {
            $composer.f0(-269469279);
            $composer.r(false);
        } else {
            $composer.f0(-269469278);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            p1.f_2 onDismiss5 = AppUtils.slotQ0;
            boolean p23 = $composer.h(p12) | dismissChanged == 32;
            Object objT3 = $composer.T();
            if (p23 || objT3 == aVar) {
                final ke.a_2 $onDismiss3 = dismiss;
                objT3 = new PropertyAccessors(12, $onDismiss3, p12);
                $composer.q0(objT3);
            }
            ke.a_2 p5 = (ke.a_2) objT3;
            b1.r_2.b(onDismiss5, p5, null, null, null, false, null, null, $composer, 6, 508);
            p1.f_2 onDismiss7 = AppUtils.slotR0;
            boolean p24 = $composer.h(p12) | dismissChanged == 32;
            Object objT4 = $composer.T();
            if (p24 || objT4 == aVar) {
                final ke.a_2 $onDismiss4 = dismiss;
                objT4 = new PropertyAccessors(13, $onDismiss4, p12);
                $composer.q0(objT4);
            }
            ke.a_2 p6 = (ke.a_2) objT4;
            b1.r_2.b(onDismiss7, p6, null, null, null, false, null, null, $composer, 6, 508);
            $composer.r(false);
        }
        ke.a_2 p7 = this.onStyle;
        // The null branch has no r(false) of its own. The one after the if closes whichever f0
        // ran.
        if (p7 == null) {
            $composer.f0(-269038906);
        } else {
            $composer.f0(-269038905);
            p1.f_2 onDismiss8 = AppUtils.slotS0;
            boolean p25 = $composer.h(p7) | dismissChanged == 32;
            Object objT5 = $composer.T();
            if (p25 || objT5 == aVar) {
                final ke.a_2 $onDismiss5 = dismiss;
                objT5 = new Converter(p7, $onDismiss5, 14);
                $composer.q0(objT5);
            }
            ke.a_2 p8 = (ke.a_2) objT5;
            b1.r_2.b(onDismiss8, p8, null, null, null, false, null, null, $composer, 6, 508);
        }
        $composer.r(false);
        // b1.a0_2.c is emitted once for the trio, and only when at least one of spacing,
        // languageCode or redoAction is set. Each member then adds its own button.
        if (spacing != null || languageCode != null || redoAction != null) {
            $composer.f0(-268785883);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            if (spacing == null) {
                $composer.f0(-268705532);
            } else {
                $composer.f0(-268705531);
                p1.f_2 onDismiss9 = AppUtils.slotT0;
                boolean p26 = $composer.h(spacing) | dismissChanged == 32;
                Object objT6 = $composer.T();
                if (p26 || objT6 == aVar) {
                    final ke.a_2 $onDismiss6 = dismiss;
                    final ke.a_2 spacing2 = spacing;
                    objT6 = new Converter(spacing2, $onDismiss6, 15);
                    $composer.q0(objT6);
                }
                ke.a_2 p9 = (ke.a_2) objT6;
                b1.r_2.b(onDismiss9, p9, null, null, null, false, null, null, $composer, 6, 508);
            }
            $composer.r(false);
            if (languageCode == null) {
                $composer.f0(-268523996);
            } else {
                $composer.f0(-268523995);
                p1.f_2 invoke_language_name = AppUtils.slotU0;
                boolean p210 = $composer.h(languageCode) | dismissChanged == 32;
                Object objT7 = $composer.T();
                if (p210 || objT7 == aVar) {
                    final ke.a_2 $onDismiss7 = dismiss;
                    final ke.a_2 languageCode2 = languageCode;
                    objT7 = new Converter(languageCode2, $onDismiss7, 16);
                    $composer.q0(objT7);
                }
                ke.a_2 p10 = (ke.a_2) objT7;
                b1.r_2.b(invoke_language_name, p10, null, null, null, false, null, null, $composer, 6, 508);
            }
            $composer.r(false);
            if (redoAction == null) {
                $composer.f0(-268346552);
            } else {
                $composer.f0(-268346551);
                p1.f_2 onDismiss10 = AppUtils.slotV0;
                boolean p211 = $composer.h(redoAction) | dismissChanged == 32;
                Object objT8 = $composer.T();
                if (p211 || objT8 == aVar) {
                    final ke.a_2 $onDismiss8 = dismiss;
                    final ke.a_2 redoAction2 = redoAction;
                    objT8 = new Converter(redoAction2, $onDismiss8, 17);
                    $composer.q0(objT8);
                }
                ke.a_2 p11 = (ke.a_2) objT8;
                b1.r_2.b(onDismiss10, p11, null, null, null, false, null, null, $composer, 6, 508);
            }
            $composer.r(false);
            // Closes the outer group opened before the trio. The preceding r(false) closes the
            // redoAction group.
            $composer.r(false);
        } else {
            $composer.f0(-268192946);
            $composer.r(false);
        }
        ke.c_2 p13 = this.onLineSpacing;
        if (p13 == null) {
            $composer.f0(-268130234);
            $composer.r(false);
        } else {
            $composer.f0(-268130233);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            // Three buttons share onLineSpacing, with PropertyAccessors codes 14, 15 and 10 in
            // that order.
            p1.f_2 onDismiss12 = AppUtils.slotW03;
            boolean p27 = $composer.h(p13) | dismissChanged == 32;
            Object objT9 = $composer.T();
            if (p27 || objT9 == aVar) {
                final ke.a_2 $onDismiss9 = dismiss;
                objT9 = new PropertyAccessors(14, $onDismiss9, p13);
                $composer.q0(objT9);
            }
            ke.a_2 p12List = (ke.a_2) objT9;
            b1.r_2.b(onDismiss12, p12List, null, null, null, false, null, null, $composer, 6, 508);
            p1.f_2 onDismiss14 = AppUtils.slotX0;
            boolean p28 = $composer.h(p13) | dismissChanged == 32;
            Object objT10 = $composer.T();
            if (p28 || objT10 == aVar) {
                final ke.a_2 $onDismiss10 = dismiss;
                objT10 = new PropertyAccessors(15, $onDismiss10, p13);
                $composer.q0(objT10);
            }
            ke.a_2 p13Outline = (ke.a_2) objT10;
            b1.r_2.b(onDismiss14, p13Outline, null, null, null, false, null, null, $composer, 6, 508);
            p1.f_2 onDismiss16 = AppUtils.slotY0;
            boolean p29 = $composer.h(p13) | dismissChanged == 32;
            Object objT11 = $composer.T();
            if (p29 || objT11 == aVar) {
                final ke.a_2 $onDismiss11 = dismiss;
                objT11 = new PropertyAccessors(10, $onDismiss11, p13);
                $composer.q0(objT11);
            }
            ke.a_2 p14 = (ke.a_2) objT11;
            b1.r_2.b(onDismiss16, p14, null, null, null, false, null, null, $composer, 6, 508);
            $composer.r(false);
        }
        ke.c_2 p15 = this.onParagraphStyle;
        if (p15 == null) {
            $composer.f0(-267550410);
            $composer.r(false);
        } else {
            $composer.f0(-267550409);
            // In this layout onParagraphStyle drives the cell shading cascade.
            String shading = ne.b_2.d0(R.string.office_fmt_cell_shading, $composer);
            p1.f_2 shadingContent = p1.k_2.d(-107742197, new CascadeMenuContent(4, p15), $composer);
            OfficeFormatControls.ActionButton(shading, dismiss, null, shadingContent, $composer, dismissChanged | 0xc00, 4);
            $composer.r(false);
        }
        // cutAction comes from spaceAfter. Its button uses Converter code 13 and, like the onStyle
        // block, is closed by the shared r(false) after the if.
        ke.a_2 p16 = cutAction;
        if (p16 == null) {
            $composer.f0(-267114612);
        } else {
            $composer.f0(-267114611);
            b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
            p1.f_2 onDismiss15 = AppUtils.slotZ0;
            boolean p212 = $composer.h(p16) | dismissChanged == 32;
            Object objT12 = $composer.T();
            if (p212 || objT12 == aVar) {
                final ke.a_2 $onDismiss12 = dismiss;
                objT12 = new Converter(p16, $onDismiss12, 13);
                $composer.q0(objT12);
            }
            ke.a_2 p17 = (ke.a_2) objT12;
            b1.r_2.b(onDismiss15, p17, null, null, null, false, null, null, $composer, 6, 508);
        }
        $composer.r(false);
        return ud.o_2.a;
    }

}
