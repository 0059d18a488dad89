/*
 * Holds captured values for one of two composable bodies, selected by variant. Variant 0 fills a
 * category menu for a text run with four toggles that are always present and size, text-color and
 * highlight submenus. Superscript and subscript toggles and font, font-caps, change-case and
 * trailing entries appear only when their callbacks are non-null. Each toggle's click is a
 * remembered SequenceAction pairing the format callback with dismiss, and each submenu gets
 * dismiss directly. Variant 1 is a navigation destination body: it reads the entry's "outside"
 * argument. For an outside open it starts work tied to the entry and remembers a StoreBundle, then
 * provides OpenWithTip.tipKey with that bundle or null around a MediaSpeedContent holding the
 * captured values.
 */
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

public final class TextFormatContent implements kotlin.jvm.functions.Function4 {
    /**
     * 0 for the menu body, 1 for the navigation destination; neither constructor sets any other
     * value.
     */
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
     * Variant 0 constructor: runFormat supplies the checked states. Superscript, subscript, font,
     * font caps, change case and the trailing item may be null, since invoke tests them; the other
     * callbacks are passed on without a null test.
     */
    public TextFormatContent(RunFormat runFormat, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15) {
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
     * Variant 1 constructor. Assignments do not follow parameter order: streamViewModel goes to
     * onTrailingItemClick and mutableState7 to onFontCaps. The default branch of invoke casts each
     * field back under this same mapping, so the two must change together.
     */
    public TextFormatContent(ExternalOpenHelper externalOpenHelper, androidx.compose.runtime.MutableState mutableState, SafeLauncher safeLauncher, Context context, String str, Activity activity, androidx.navigation.NavHostController navigationController, StreamViewModel streamViewModel, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                RunFormat runFormat = (RunFormat) this.format;
                // vertAlign is read once and compared by identity with the enum constants below; a
                // null value leaves both superscript and subscript unchecked.
                VertAlign vertAlign = runFormat.vertAlign;
                kotlin.jvm.functions.Function0 bold = (kotlin.jvm.functions.Function0) this.onBold;
                kotlin.jvm.functions.Function0 italic = (kotlin.jvm.functions.Function0) this.onItalic;
                kotlin.jvm.functions.Function0 underline = (kotlin.jvm.functions.Function0) this.onUnderline;
                kotlin.jvm.functions.Function0 strikethrough = (kotlin.jvm.functions.Function0) this.onStrikethrough;
                kotlin.jvm.functions.Function0 superscript = (kotlin.jvm.functions.Function0) this.onSuperscript;
                kotlin.jvm.functions.Function0 subscript = (kotlin.jvm.functions.Function0) this.onSubscript;
                kotlin.jvm.functions.Function1 fontChange = (kotlin.jvm.functions.Function1) this.onFontChange;
                kotlin.jvm.functions.Function2 fontCaps = (kotlin.jvm.functions.Function2) this.onFontCaps;
                kotlin.jvm.functions.Function1 changeCase = (kotlin.jvm.functions.Function1) this.onChangeCase;
                kotlin.jvm.functions.Function0 trailingItemClick = (kotlin.jvm.functions.Function0) this.onTrailingItemClick;
                kotlin.jvm.functions.Function1 sizeChange = (kotlin.jvm.functions.Function1) this.onSizeChange;
                kotlin.jvm.functions.Function1 textColor = (kotlin.jvm.functions.Function1) this.onTextColor;
                kotlin.jvm.functions.Function1 highlight = (kotlin.jvm.functions.Function1) this.onHighlight;
                // The receiver scope and dismiss arrive as the first two arguments, the composer
                // and caller flags as the last two; unboxing the flags fails on null.
                androidx.compose.foundation.layout.ColumnScope menuScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue = (Integer) obj4;
                le.k_2.g(menuScope, "$this$CategoryMenu");
                le.k_2.g(dismiss, "dismiss");
                // Bits 0x30 describe dismiss. If the caller left them clear, this sets 32 when
                // composer.changedInstance(dismiss) is true and 16 otherwise. For example, intValue 0 with j
                // true gives dirty 32.
                int dirty = (intValue & 0x30) == 0 ? intValue | (composer.changedInstance(dismiss) ? 32 : 16) : intValue;
                // The second argument is false only when dirty & 0x91 equals 144 (0x80 plus 0x10,
                // with bit 0 clear). In that case the else branch calls composer.skipToGroupEnd() instead of
                // emitting the items.
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    String string = ne.b_2.d0(R.string.office_fmt_bold, composer);
                    Boolean trueValue = Boolean.TRUE;
                    // The bold toggle is on only when le.k_2.c reports runFormat.bold equal to
                    // Boolean.TRUE; the same test drives italic, underline and strike.
                    boolean areEqual = le.k_2.c(runFormat.bold, trueValue);
                    // dismissFlags keeps bits 4 to 6 of dirty and equals 32 only when bit 5 is set
                    // and bits 4 and 6 are clear; then every remembered toggle action is rebuilt
                    // even if its own callback is unchanged.
                    int dismissFlags = dirty & 0x70;
                    boolean invalid = composer.changed(bold) | dismissFlags == 32;
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // The action is rebuilt when bold is flagged changed, when dismissFlags is 32,
                    // or when the slot holds empty. SequenceAction takes the callback, dismiss and
                    // a per-item number, 6 here, and the toggles below use 8, 9, 10, 11, 12 and 7
                    // for the trailing item.
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new SequenceAction(bold, dismiss, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // rememberedValue reads slots by position, so each toggle's stored action is
                    // tied to its place in this fixed sequence of calls.
                    OfficeFormatControls.ToggleItem(string, areEqual, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                    String italicLabel = ne.b_2.d0(R.string.office_fmt_italic, composer);
                    boolean isItalic = le.k_2.c(runFormat.italic, trueValue);
                    boolean italicInvalid = composer.changed(italic) | dismissFlags == 32;
                    Object italicAction = composer.rememberedValue();
                    if (italicInvalid || italicAction == empty) {
                        italicAction = new SequenceAction(italic, dismiss, 8);
                        composer.updateRememberedValue(italicAction);
                    }
                    OfficeFormatControls.ToggleItem(italicLabel, isItalic, (kotlin.jvm.functions.Function0) italicAction, composer, 0);
                    String underlineLabel = ne.b_2.d0(R.string.office_fmt_underline, composer);
                    boolean isUnderline = le.k_2.c(runFormat.underline, trueValue);
                    boolean underlineInvalid = composer.changed(underline) | dismissFlags == 32;
                    Object underlineAction = composer.rememberedValue();
                    if (underlineInvalid || underlineAction == empty) {
                        underlineAction = new SequenceAction(underline, dismiss, 9);
                        composer.updateRememberedValue(underlineAction);
                    }
                    OfficeFormatControls.ToggleItem(underlineLabel, isUnderline, (kotlin.jvm.functions.Function0) underlineAction, composer, 0);
                    String strikethroughLabel = ne.b_2.d0(R.string.office_fmt_strikethrough, composer);
                    boolean isStrike = le.k_2.c(runFormat.strike, trueValue);
                    boolean strikeInvalid = composer.changed(strikethrough) | dismissFlags == 32;
                    Object strikeAction = composer.rememberedValue();
                    if (strikeInvalid || strikeAction == empty) {
                        strikeAction = new SequenceAction(strikethrough, dismiss, 10);
                        composer.updateRememberedValue(strikeAction);
                    }
                    OfficeFormatControls.ToggleItem(strikethroughLabel, isStrike, (kotlin.jvm.functions.Function0) strikeAction, composer, 0);
                    // A null superscript callback still opens and closes a group, keyed one below
                    // the populated branch's key, so the two cases stay structurally distinct
                    // while the toggle is omitted.
                    if (superscript == null) {
                        composer.startReplaceGroup(405757304);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(405757305);
                        String superscriptLabel = ne.b_2.d0(R.string.office_fmt_superscript, composer);
                        boolean isSuperscript = vertAlign == VertAlign.Superscript;
                        boolean superscriptInvalid = composer.changed(superscript) | dismissFlags == 32;
                        Object superscriptAction = composer.rememberedValue();
                        if (superscriptInvalid || superscriptAction == empty) {
                            superscriptAction = new SequenceAction(superscript, dismiss, 11);
                            composer.updateRememberedValue(superscriptAction);
                        }
                        OfficeFormatControls.ToggleItem(superscriptLabel, isSuperscript, (kotlin.jvm.functions.Function0) superscriptAction, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Same pattern for subscript; its toggle is checked only when vertAlign is
                    // Subscript.
                    if (subscript == null) {
                        composer.startReplaceGroup(405979388);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(405979389);
                        String subscriptLabel = ne.b_2.d0(R.string.office_fmt_subscript, composer);
                        boolean isSubscript = vertAlign == VertAlign.Subscript;
                        boolean subscriptInvalid = composer.changed(subscript) | dismissFlags == 32;
                        Object subscriptAction = composer.rememberedValue();
                        if (subscriptInvalid || subscriptAction == empty) {
                            subscriptAction = new SequenceAction(subscript, dismiss, 12);
                            composer.updateRememberedValue(subscriptAction);
                        }
                        OfficeFormatControls.ToggleItem(subscriptLabel, isSubscript, (kotlin.jvm.functions.Function0) subscriptAction, composer, 0);
                        composer.endReplaceGroup();
                    }
                    b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                    String sizeLabel = ne.b_2.d0(R.string.office_fmt_size, composer);
                    // The size submenu is always shown; its content is a CascadeMenuItemContent
                    // built from the run and sizeChange with variant 0, wrapped by p1.k_2.d under
                    // a fixed key.
                    androidx.compose.runtime.internal.ComposableLambda sizeContent = p1.k_2.d(-1510097507, new CascadeMenuItemContent(runFormat, sizeChange, 0), composer);
                    // Submenu flags keep the dismiss bits and add 0xc00: a dismissFlags of 32
                    // gives 0xc20 (3104), and 16 gives 0xc10 (3088).
                    int itemFlags = dismissFlags | 0xc00;
                    OfficeFormatControls.SubmenuItem(sizeLabel, dismiss, null, sizeContent, composer, itemFlags, 4);
                    // The font submenu appears only with a non-null fontChange and reuses
                    // CascadeMenuItemContent with variant 1; like every submenu, it receives
                    // dismiss directly rather than through a remembered action.
                    if (fontChange == null) {
                        composer.startReplaceGroup(406563118);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(406563119);
                        OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_font, composer), dismiss, null,
                                p1.k_2.d(1219644081, new CascadeMenuItemContent(runFormat, fontChange, 1), composer), composer, itemFlags, 4);
                        composer.endReplaceGroup();
                    }
                    // The text color and highlight submenus are unconditional and use
                    // CascadeMenuContent variants 2 and 3 with their callbacks.
                    OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_text_color, composer), dismiss, null,
                            p1.k_2.d(-1025917818, new CascadeMenuContent(2, textColor), composer), composer, itemFlags, 4);
                    OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_highlight, composer), dismiss, null,
                            p1.k_2.d(591167397, new CascadeMenuContent(3, highlight), composer), composer, itemFlags, 4);
                    // Font caps uses CascadeMenuContent2 with the two-argument callback; change
                    // case below uses CascadeMenuContent variant 1.
                    if (fontCaps == null) {
                        composer.startReplaceGroup(407673600);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(407673601);
                        OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_font_caps, composer), dismiss, null,
                                p1.k_2.d(-1832151825, new CascadeMenuContent2(0, fontCaps), composer), composer, itemFlags, 4);
                        composer.endReplaceGroup();
                    }
                    if (changeCase == null) {
                        composer.startReplaceGroup(408340193);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(408340194);
                        OfficeFormatControls.SubmenuItem(ne.b_2.d0(R.string.office_fmt_change_case, composer), dismiss, null,
                                p1.k_2.d(158847215, new CascadeMenuContent(1, changeCase), composer), composer, itemFlags, 4);
                        composer.endReplaceGroup();
                    }
                    if (trailingItemClick == null) {
                        composer.startReplaceGroup(409207666);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(409207667);
                        // The trailing entry adds another b1.a0_2.c call, then a b1.r_2.b entry
                        // with AppUtils.localFileEntry and AppUtils.localFileEntryIcon, whose
                        // click is a SequenceAction of the callback and dismiss with number 7.
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        androidx.compose.runtime.internal.ComposableLambda itemText = AppUtils.localFileEntry;
                        boolean trailingInvalid = composer.changed(trailingItemClick) | dismissFlags == 32;
                        Object trailingAction = composer.rememberedValue();
                        if (trailingInvalid || trailingAction == empty) {
                            trailingAction = new SequenceAction(trailingItemClick, dismiss, 7);
                            composer.updateRememberedValue(trailingAction);
                        }
                        b1.r_2.b(itemText, (kotlin.jvm.functions.Function0) trailingAction, null, AppUtils.localFileEntryIcon, null, false, null, null, composer, 3078, 500);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                ExternalOpenHelper externalOpenHelper = (ExternalOpenHelper) this.format;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.onBold;
                SafeLauncher safeLauncher = (SafeLauncher) this.onItalic;
                Context context = (Context) this.onUnderline;
                String str = (String) this.onStrikethrough;
                Activity activity = (Activity) this.onSuperscript;
                androidx.navigation.NavHostController navigationController = (androidx.navigation.NavHostController) this.onSubscript;
                StreamViewModel streamViewModel = (StreamViewModel) this.onTrailingItemClick;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.onFontChange;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.onChangeCase;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.onSizeChange;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.onTextColor;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.onHighlight;
                androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.onFontCaps;
                n.m_2 composable = (n.m_2) obj;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                ((Integer) obj4).getClass();
                // The flag argument above is only null-checked and otherwise unused in this
                // branch; le.k_2.g is then called on the receiver and the entry with their names.
                le.k_2.g(composable, "$this$composable");
                le.k_2.g(entry, "entry");
                BaseBundle arguments = entry.getArguments();
                // outside is false when the entry has no arguments or the "outside" key is absent,
                // since Bundle.getBoolean defaults to false.
                final boolean outside = arguments != null && arguments.getBoolean("outside");
                Object empty = f1.l_2.a;
                if (outside) {
                    composer.startReplaceGroup(1969334682);
                    // For an outside open, a CoroutineWorker built from the entry and helper, with
                    // null and 19 as extra arguments, is remembered and passed with the entry to
                    // f1.r_2.g; it is rebuilt only when the entry or helper instance changes.
                    boolean ready = composer.changedInstance(entry) | composer.changedInstance(externalOpenHelper);
                    Object rememberedValue = composer.rememberedValue();
                    if (ready || rememberedValue == empty) {
                        rememberedValue = new CoroutineWorker(entry, externalOpenHelper, null, 19);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    f1.r_2.g(composer, entry, (kotlin.jvm.functions.Function2) rememberedValue);
                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps the inside case structurally distinct from the outside
                    // case.
                    composer.startReplaceGroup(1969561478);
                    composer.endReplaceGroup();
                }
                // The bundle is recomputed when entry or outside changes; for an inside open null
                // is stored, and because null differs from empty, later passes reuse it without
                // rebuilding.
                boolean changed = composer.changed(entry) | composer.changed(outside);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    StoreBundle storeBundle;
                    if (!outside) {
                        storeBundle = null;
                    } else {
                        storeBundle = new StoreBundle(entry, externalOpenHelper, mutableState);
                    }
                    composer.updateRememberedValue(storeBundle);
                    rememberedValue = storeBundle;
                }
                // The cast accepts null, the stored value for inside opens.
                StoreBundle storeBundle = (StoreBundle) rememberedValue;
                // The bundle, or null, goes through OpenWithTip.tipKey.a and is handed to f1.r_2.a
                // with the content. MediaSpeedContent receives the entry, the outside flag, the
                // receiver scope and every captured value except the onBold state, which reaches
                // it only through the StoreBundle.
                f1.r_2.a(OpenWithTip.tipKey.a(storeBundle),
                        p1.k_2.d(400437020, new MediaSpeedContent(entry, outside, composable, safeLauncher, context, str, activity, navigationController, externalOpenHelper, streamViewModel, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7), composer), composer,
                        56);
                return ud.o_2.a;
            }
        }
    }
}
