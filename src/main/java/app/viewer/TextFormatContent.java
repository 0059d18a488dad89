package app.viewer;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import app.billing.OpenWithTip;
import app.coroutines.CoroutineWorker;
import app.external.ExternalOpenHelper;
import app.review.SafeLauncher;
import app.strings.StoreBundle;
import app.strings.StreamViewModel;
import com.cynevex.universalfileopener.R;
import ooxml.RunFormat;
import ooxml.VertAlign;

/**
 * One callback object with two unrelated bodies picked by variant. The fields are untyped, so each
 * constructor fixes what they hold. h casts them back, so a field filled by one constructor must
 * only be read in the matching case.
 */
public final class TextFormatContent implements ke.g_2 {
    public final int variant;
    // Variant 0 holds the text format menu's captures; variant 1 reuses the same fields for the viewer destination.
    public final Object format;
    public final Object onBold;
    public final Object onItalic;
    public final Object onUnderline;
    public final Object onStrikethrough;
    public final Object onSuperscript;
    public final Object onSubscript;
    public final Object onFontChange;
    public final Object onFontCaps;
    public final Object onChangeCase;
    public final Object onTrailingItemClick;
    public final Object onSizeChange;
    public final Object onTextColor;
    public final Object onHighlight;

    /**
     * The argument order does not follow the field order: function2 (ke.e_2) lands in onFontCaps
     * and function07 in onTrailingItemClick. The fields are Object, so a swapped argument still
     * compiles and only fails at the cast in h.
     */
    public TextFormatContent(RunFormat runFormat, ke.a_2 function0, ke.a_2 function02, ke.a_2 function03, ke.a_2 function04, ke.a_2 function05, ke.a_2 function06, ke.c_2 function1, ke.e_2 function2, ke.c_2 function12, ke.a_2 function07, ke.c_2 function13, ke.c_2 function14, ke.c_2 function15) {
        this.variant = 0;
        this.format = runFormat;
        this.onBold = function0;
        this.onItalic = function02;
        this.onUnderline = function03;
        this.onStrikethrough = function04;
        this.onSuperscript = function05;
        this.onSubscript = function06;
        this.onFontChange = function1;
        this.onFontCaps = function2;
        this.onChangeCase = function12;
        this.onTrailingItemClick = function07;
        this.onSizeChange = function13;
        this.onTextColor = function14;
        this.onHighlight = function15;
    }

    /**
     * Field names mean nothing for this variant. For example, onBold holds mutableState,
     * onTrailingItemClick holds the StreamViewModel and onFontCaps holds mutableState7. The
     * default case must read them back with exactly this mapping.
     */
    public TextFormatContent(ExternalOpenHelper externalOpenHelper, f1.d1_2 mutableState, SafeLauncher safeLauncher, Context context, String str, Activity activity, n7.z_2 navigationController, StreamViewModel streamViewModel, f1.d1_2 mutableState2, f1.d1_2 mutableState3, f1.d1_2 mutableState4, f1.d1_2 mutableState5, f1.d1_2 mutableState6, f1.d1_2 mutableState7) {
        this.variant = 1;
        this.format = externalOpenHelper;
        this.onBold = mutableState;
        this.onItalic = safeLauncher;
        this.onUnderline = context;
        this.onStrikethrough = str;
        this.onSuperscript = activity;
        this.onSubscript = navigationController;
        this.onTrailingItemClick = streamViewModel;
        this.onFontChange = mutableState2;
        this.onChangeCase = mutableState3;
        this.onSizeChange = mutableState4;
        this.onTextColor = mutableState5;
        this.onHighlight = mutableState6;
        this.onFontCaps = mutableState7;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only 0 selects the menu body; every other value falls to default.
        switch (this.variant) {
            case 0: {
                RunFormat runFormat = (RunFormat) this.format;
                VertAlign vertAlign = runFormat.vertAlign;
                ke.a_2 bold = (ke.a_2) this.onBold;
                ke.a_2 italic = (ke.a_2) this.onItalic;
                ke.a_2 underline = (ke.a_2) this.onUnderline;
                ke.a_2 strikethrough = (ke.a_2) this.onStrikethrough;
                ke.a_2 superscript = (ke.a_2) this.onSuperscript;
                ke.a_2 subscript = (ke.a_2) this.onSubscript;
                ke.c_2 fontChange = (ke.c_2) this.onFontChange;
                ke.e_2 fontCaps = (ke.e_2) this.onFontCaps;
                ke.c_2 changeCase = (ke.c_2) this.onChangeCase;
                ke.a_2 trailingItemClick = (ke.a_2) this.onTrailingItemClick;
                ke.c_2 sizeChange = (ke.c_2) this.onSizeChange;
                ke.c_2 textColor = (ke.c_2) this.onTextColor;
                ke.c_2 highlight = (ke.c_2) this.onHighlight;
                y.c0_2 menuScope = (y.c0_2) obj;
                ke.a_2 dismiss = (ke.a_2) obj2;
                f1.i0_2 composer = (f1.i0_2) obj3;
                int intValue = (Integer) obj4;
                le.k_2.g(menuScope, "$this$CategoryMenu");
                le.k_2.g(dismiss, "dismiss");
                // Bits 0x30 describe dismiss. If the caller left them clear, this sets 32 when
                // composer.j(dismiss) is true and 16 otherwise. For example, intValue 0 with j
                // true gives dirty 32.
                int dirty = (intValue & 0x30) == 0 ? intValue | (composer.j(dismiss) ? 32 : 16) : intValue;
                // The second argument is false only when dirty & 0x91 equals 144 (0x80 plus 0x10,
                // with bit 0 clear). In that case the else branch calls composer.Z() instead of
                // emitting the items.
                if (composer.W(dirty & 1, (dirty & 0x91) != 144)) {
                    String string = ne.b_2.d0(R.string.office_fmt_bold, composer);
                    Boolean trueValue = Boolean.TRUE;
                    boolean areEqual = le.k_2.c(runFormat.bold, trueValue);
                    // dismissFlags == 32 means dismiss was marked changed. Every cached action
                    // below includes this test, so a new dismiss rebuilds all of them.
                    int dismissFlags = dirty & 0x70;
                    boolean invalid = composer.h(bold) | dismissFlags == 32;
                    Object rememberedValue = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    // The action is rebuilt when invalid is set or the stored value is still the
                    // empty marker; otherwise the earlier SequenceAction is reused. Each item
                    // passes a different third argument (6, 8, 9, 10, 11, 12, 7).
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new SequenceAction(bold, dismiss, 6);
                        composer.q0(rememberedValue);
                    }
                    OfficeFormatControls.ToggleItem(string, areEqual, (ke.a_2) rememberedValue, composer, 0);
                    String italicLabel = ne.b_2.d0(R.string.office_fmt_italic, composer);
                    boolean isItalic = le.k_2.c(runFormat.italic, trueValue);
                    boolean italicInvalid = composer.h(italic) | dismissFlags == 32;
                    Object italicAction = composer.T();
                    if (italicInvalid || italicAction == empty) {
                        italicAction = new SequenceAction(italic, dismiss, 8);
                        composer.q0(italicAction);
                    }
                    OfficeFormatControls.ToggleItem(italicLabel, isItalic, (ke.a_2) italicAction, composer, 0);
                    String underlineLabel = ne.b_2.d0(R.string.office_fmt_underline, composer);
                    boolean isUnderline = le.k_2.c(runFormat.underline, trueValue);
                    boolean underlineInvalid = composer.h(underline) | dismissFlags == 32;
                    Object underlineAction = composer.T();
                    if (underlineInvalid || underlineAction == empty) {
                        underlineAction = new SequenceAction(underline, dismiss, 9);
                        composer.q0(underlineAction);
                    }
                    OfficeFormatControls.ToggleItem(underlineLabel, isUnderline, (ke.a_2) underlineAction, composer, 0);
                    String strikethroughLabel = ne.b_2.d0(R.string.office_fmt_strikethrough, composer);
                    boolean isStrike = le.k_2.c(runFormat.strike, trueValue);
                    boolean strikeInvalid = composer.h(strikethrough) | dismissFlags == 32;
                    Object strikeAction = composer.T();
                    if (strikeInvalid || strikeAction == empty) {
                        strikeAction = new SequenceAction(strikethrough, dismiss, 10);
                        composer.q0(strikeAction);
                    }
                    OfficeFormatControls.ToggleItem(strikethroughLabel, isStrike, (ke.a_2) strikeAction, composer, 0);
                    // A null superscript callback hides the item. Both branches open with their
                    // own f0 key and close with r(false), and that pairing must stay balanced.
                    if (superscript == null) {
                        composer.f0(405757304);
                        composer.r(false);
                    } else {
                        composer.f0(405757305);
                        String superscriptLabel = ne.b_2.d0(R.string.office_fmt_superscript, composer);
                        // The checked state comes from vertAlign, not from a flag, so a null
                        // vertAlign leaves both superscript and subscript unchecked.
                        boolean isSuperscript = vertAlign == VertAlign.Superscript;
                        boolean superscriptInvalid = composer.h(superscript) | dismissFlags == 32;
                        Object superscriptAction = composer.T();
                        if (superscriptInvalid || superscriptAction == empty) {
                            superscriptAction = new SequenceAction(superscript, dismiss, 11);
                            composer.q0(superscriptAction);
                        }
                        OfficeFormatControls.ToggleItem(superscriptLabel, isSuperscript, (ke.a_2) superscriptAction, composer, 0);
                        composer.r(false);
                    }
                    if (subscript == null) {
                        composer.f0(405979388);
                        composer.r(false);
                    } else {
                        composer.f0(405979389);
                        String subscriptLabel = ne.b_2.d0(R.string.office_fmt_subscript, composer);
                        boolean isSubscript = vertAlign == VertAlign.Subscript;
                        boolean subscriptInvalid = composer.h(subscript) | dismissFlags == 32;
                        Object subscriptAction = composer.T();
                        if (subscriptInvalid || subscriptAction == empty) {
                            subscriptAction = new SequenceAction(subscript, dismiss, 12);
                            composer.q0(subscriptAction);
                        }
                        OfficeFormatControls.ToggleItem(subscriptLabel, isSubscript, (ke.a_2) subscriptAction, composer, 0);
                        composer.r(false);
                    }
                    b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                    String sizeLabel = ne.b_2.d0(R.string.office_fmt_size, composer);
                    // The size submenu is always shown, as are text color and highlight. Font,
                    // font caps and change case are skipped when their callback is null.
                    p1.f_2 sizeContent = p1.k_2.d(-1510097507, new CascadeMenuItemContent(runFormat, sizeChange, 0), composer);
                    // This keeps the dismiss bits and adds 0xc00. For example, dismissFlags 32
                    // gives 0xc20 (3104).
                    int itemFlags = dismissFlags | 0xc00;
                    OfficeFormatControls.SubmenuItem(sizeLabel, dismiss, null, sizeContent, composer, itemFlags, 4);
                    if (fontChange == null) {
                        composer.f0(406563118);
                        composer.r(false);
                    } else {
                        composer.f0(406563119);
                        OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_font, composer), dismiss, null,
                                p1.k_2.d(1219644081, new CascadeMenuItemContent(runFormat, fontChange, 1), composer), composer, itemFlags, 4);
                        composer.r(false);
                    }
                    OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_text_color, composer), dismiss, null,
                            p1.k_2.d(-1025917818, new CascadeMenuContent(2, textColor), composer), composer, itemFlags, 4);
                    OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_highlight, composer), dismiss, null,
                            p1.k_2.d(591167397, new CascadeMenuContent(3, highlight), composer), composer, itemFlags, 4);
                    if (fontCaps == null) {
                        composer.f0(407673600);
                        composer.r(false);
                    } else {
                        composer.f0(407673601);
                        OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_font_caps, composer), dismiss, null,
                                p1.k_2.d(-1832151825, new CascadeMenuContent2(0, fontCaps), composer), composer, itemFlags, 4);
                        composer.r(false);
                    }
                    if (changeCase == null) {
                        composer.f0(408340193);
                        composer.r(false);
                    } else {
                        composer.f0(408340194);
                        OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_change_case, composer), dismiss, null,
                                p1.k_2.d(158847215, new CascadeMenuContent(1, changeCase), composer), composer, itemFlags, 4);
                        composer.r(false);
                    }
                    // The trailing entry and the a0_2.c call before it appear only when
                    // trailingItemClick is non-null.
                    if (trailingItemClick == null) {
                        composer.f0(409207666);
                        composer.r(false);
                    } else {
                        composer.f0(409207667);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        p1.f_2 itemText = AppUtils.localFileEntry;
                        boolean trailingInvalid = composer.h(trailingItemClick) | dismissFlags == 32;
                        Object trailingAction = composer.T();
                        if (trailingInvalid || trailingAction == empty) {
                            trailingAction = new SequenceAction(trailingItemClick, dismiss, 7);
                            composer.q0(trailingAction);
                        }
                        b1.r_2.b(itemText, (ke.a_2) trailingAction, null, AppUtils.localFileEntryIcon, null, false, null, null, composer, 3078, 500);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                ExternalOpenHelper externalOpenHelper = (ExternalOpenHelper) this.format;
                f1.d1_2 mutableState = (f1.d1_2) this.onBold;
                SafeLauncher safeLauncher = (SafeLauncher) this.onItalic;
                Context context = (Context) this.onUnderline;
                String str = (String) this.onStrikethrough;
                Activity activity = (Activity) this.onSuperscript;
                n7.z_2 navigationController = (n7.z_2) this.onSubscript;
                StreamViewModel streamViewModel = (StreamViewModel) this.onTrailingItemClick;
                f1.d1_2 mutableState2 = (f1.d1_2) this.onFontChange;
                f1.d1_2 mutableState3 = (f1.d1_2) this.onChangeCase;
                f1.d1_2 mutableState4 = (f1.d1_2) this.onSizeChange;
                f1.d1_2 mutableState5 = (f1.d1_2) this.onTextColor;
                f1.d1_2 mutableState6 = (f1.d1_2) this.onHighlight;
                f1.d1_2 mutableState7 = (f1.d1_2) this.onFontCaps;
                // Only obj4 goes unused, but it is still cast to Integer, so a null or another
                // type fails here.
                n.m_2 composable = (n.m_2) obj;
                n7.j_2 entry = (n7.j_2) obj2;
                f1.i0_2 composer = (f1.i0_2) obj3;
                ((Integer) obj4).getClass();
                le.k_2.g(composable, "$this$composable");
                le.k_2.g(entry, "entry");
                // Missing arguments count as not outside; BaseBundle.getBoolean also returns false
                // when the key is absent.
                BaseBundle arguments = entry.n.a();
                final boolean outside = arguments != null && arguments.getBoolean("outside");
                f1.w0_2 empty = f1.l_2.a;
                // Only the outside case builds a CoroutineWorker. It is rebuilt when composer.j
                // reports a change in entry or the helper.
                if (outside) {
                    composer.f0(1969334682);
                    boolean ready = composer.j(entry) | composer.j(externalOpenHelper);
                    Object rememberedValue = composer.T();
                    if (ready || rememberedValue == empty) {
                        rememberedValue = new CoroutineWorker(entry, externalOpenHelper, null, 19);
                        composer.q0(rememberedValue);
                    }
                    f1.r_2.g(composer, entry, (ke.e_2) rememberedValue);
                    composer.r(false);
                } else {
                    composer.f0(1969561478);
                    composer.r(false);
                }
                // The bundle is keyed only on entry and outside. A different mutableState object
                // does not rebuild it.
                boolean changed = composer.h(entry) | composer.i(outside);
                Object rememberedValue = composer.T();
                if (changed || rememberedValue == empty) {
                    StoreBundle storeBundle;
                    if (!outside) {
                        // When the entry is not outside, the stored value stays null, and null is
                        // what gets passed to tipKey.a below.
                        storeBundle = null;
                    } else {
                        storeBundle = new StoreBundle(entry, externalOpenHelper, mutableState);
                    }
                    composer.q0(storeBundle);
                    rememberedValue = storeBundle;
                }
                StoreBundle storeBundle = (StoreBundle) rememberedValue;
                f1.r_2.a(OpenWithTip.tipKey.a(storeBundle),
                        p1.k_2.d(400437020, new MediaSpeedContent(entry, outside, composable, safeLauncher, context, str, activity, navigationController, externalOpenHelper, streamViewModel, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7), composer), composer,
                        56);
                return ud.o_2.a;
            }
        }
    }
}
