/*
 * Composable menu body that builds a character-formatting menu from a RunFormat and a set of
 * callbacks. invoke first renders toggle items whose checked state comes from the format, then a
 * divider and cascading submenus for size, font, text colour, highlight, font caps and case, and
 * finally an optional "more options" item. Each item's click handler is a DismissingAction that
 * pairs the item's callback with the shared dismiss function. That handler is cached in the
 * composer's remembered slots and rebuilt only when the callback or dismiss changes. An optional
 * callback that is null still opens and closes an empty replace group under its own key, so the
 * composition's group structure stays aligned whether or not the item appears.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.ui.MenuItems;
import app.ui.ProgressIndicators;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import kd.Unit;
import app.ui5.DismissingAction;
import androidx.compose.runtime.internal.ComposableLambda;
import p1.ComposableLambdaFactory;
import ooxml.RunFormat;
import ooxml.VertAlign;
import y.CascadeMenuItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function4 so an instance can be passed as menu content and called with (scope,
 * dismiss, composer, changed flags). All callbacks are captured once at construction and read on
 * each invocation.
 */
public final class FontFormatMenu implements Function4 {
    /**
     * When null, no Font caps submenu is shown. Otherwise it is wrapped in a CascadeMenuContent
     * and used as that submenu's content.
     */
    public final Function2 fontCapsContent;
    /**
     * Source of every checked state. The Boolean flags count as on only when they equal TRUE, so
     * null means unchecked. vertAlign selects between superscript and subscript.
     */
    public final RunFormat format;
    public final Function1 onCaseChanged;
    public final Function0 onBold;
    public final Function0 onItalic;
    public final Function0 onUnderline;
    public final Function0 onStrikethrough;
    /**
     * When null, the superscript toggle is left out. The same rule holds for onSubscript below.
     */
    public final Function0 onSuperscript;
    public final Function0 onSubscript;
    /**
     * When null, the Font submenu is left out. onSizeChanged, onTextColorChanged and
     * onHighlightChanged have no such check, so those submenus always appear.
     */
    public final Function1 onFontChanged;
    /**
     * When null, both the trailing divider and the "more options" item are left out.
     */
    public final Function0 onMoreOptions;
    public final Function1 onSizeChanged;
    public final Function1 onTextColorChanged;
    public final Function1 onHighlightChanged;

    /**
     * Only stores the arguments and performs no null checks; each optional callback's null case is
     * handled inside invoke.
     */
    public FontFormatMenu(RunFormat format, Function0 onBold, Function0 onItalic, Function0 onUnderline, Function0 onStrikethrough, Function0 onSuperscript, Function0 onSubscript, Function1 onFontChanged, Function2 fontCapsContent, Function1 onCaseChanged, Function0 onMoreOptions, Function1 onSizeChanged, Function1 onTextColorChanged, Function1 onHighlightChanged) {
        this.format = format;
        this.onBold = onBold;
        this.onItalic = onItalic;
        this.onUnderline = onUnderline;
        this.onStrikethrough = onStrikethrough;
        this.onSuperscript = onSuperscript;
        this.onSubscript = onSubscript;
        this.onFontChanged = onFontChanged;
        this.fontCapsContent = fontCapsContent;
        this.onCaseChanged = onCaseChanged;
        this.onMoreOptions = onMoreOptions;
        this.onSizeChanged = onSizeChanged;
        this.onTextColorChanged = onTextColorChanged;
        this.onHighlightChanged = onHighlightChanged;
    }

    /**
     * Reads format.vertAlign once at the start, so both the superscript and subscript checks see
     * the same value.
     */
    @Override
    public final Object invoke(Object scopeArg, Object dismissArg, Object composerArg, Object changedArg) {
        RunFormat format = this.format;
        VertAlign verticalAlign = format.vertAlign;
        CascadeMenuItemScope scope = (CascadeMenuItemScope) scopeArg;
        Function0 dismiss = (Function0) dismissArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // scope and dismiss are validated before anything is composed.
        Intrinsics.checkNotNullParameter(scope, "$this$CategoryMenu");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        // When the caller left bits 0x30 clear, the dismiss state is unknown, so it is computed
        // here: 32 if the composer reports a new dismiss instance, 16 otherwise. For example,
        // changed=0 with a new dismiss gives changed=32.
        if ((changed & 0x30) == 0) {
            changed |= composer.changedInstance(dismiss) ? 32 : 16;
        }
        // The body may be skipped only when changed & 0x91 equals 144. For example, changed=0x90
        // gives 0x90 & 0x91 = 144, so a skip is allowed. changed=0x20 gives 0, so the body runs.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            String boldLabel = ViewerUtils.getStringRes(R.string.office_fmt_bold, composer);
            Boolean bold = format.bold;
            Boolean on = Boolean.TRUE;
            // Uses areEqual against TRUE so that a null bold value renders as unchecked rather
            // than failing.
            boolean boldChecked = Intrinsics.areEqual(bold, on);
            Function0 onBold = this.onBold;
            boolean boldChanged = composer.changed(onBold);
            // Bits 0x70 hold the change state of the dismiss argument; 32 means it changed.
            int dismissBits = changed & 0x70;
            // Uses the non-short-circuit | so composer.changed always runs and consumes its slot.
            // The cached action is invalid if either onBold or dismiss changed; otherwise a stale
            // callback pair would be kept.
            boolean boldInvalid = boldChanged | dismissBits == 32;
            // Remembered values are read positionally. Each toggle consumes its slots in a fixed
            // order, so items must not be reordered or skipped conditionally outside their replace
            // groups.
            Object boldAction = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (boldInvalid || boldAction == empty) {
                // Wraps onBold together with dismiss. The trailing integer differs for every item
                // here and travels with that item.
                boldAction = new DismissingAction(onBold, dismiss, 8);
                composer.updateRememberedValue(boldAction);
            }
            EditorComponents.toggleItem(boldLabel, boldChecked, (Function0) boldAction, composer, 0);
            String italicLabel = ViewerUtils.getStringRes(R.string.office_fmt_italic, composer);
            boolean italicChecked = Intrinsics.areEqual(format.italic, on);
            Function0 onItalic = this.onItalic;
            boolean italicInvalid = composer.changed(onItalic) | dismissBits == 32;
            Object italicAction = composer.rememberedValue();
            if (italicInvalid || italicAction == empty) {
                italicAction = new DismissingAction(onItalic, dismiss, 10);
                composer.updateRememberedValue(italicAction);
            }
            EditorComponents.toggleItem(italicLabel, italicChecked, (Function0) italicAction, composer, 0);
            String underlineLabel = ViewerUtils.getStringRes(R.string.office_fmt_underline, composer);
            boolean underlineChecked = Intrinsics.areEqual(format.underline, on);
            Function0 onUnderline = this.onUnderline;
            boolean underlineInvalid = composer.changed(onUnderline) | dismissBits == 32;
            Object underlineAction = composer.rememberedValue();
            if (underlineInvalid || underlineAction == empty) {
                underlineAction = new DismissingAction(onUnderline, dismiss, 11);
                composer.updateRememberedValue(underlineAction);
            }
            EditorComponents.toggleItem(underlineLabel, underlineChecked, (Function0) underlineAction, composer, 0);
            String strikethroughLabel = ViewerUtils.getStringRes(R.string.office_fmt_strikethrough, composer);
            boolean strikethroughChecked = Intrinsics.areEqual(format.strikethrough, on);
            Function0 onStrikethrough = this.onStrikethrough;
            boolean strikethroughInvalid = composer.changed(onStrikethrough) | dismissBits == 32;
            Object strikethroughAction = composer.rememberedValue();
            if (strikethroughInvalid || strikethroughAction == empty) {
                strikethroughAction = new DismissingAction(onStrikethrough, dismiss, 12);
                composer.updateRememberedValue(strikethroughAction);
            }
            EditorComponents.toggleItem(strikethroughLabel, strikethroughChecked, (Function0) strikethroughAction, composer, 0);
            Function0 onSuperscript = this.onSuperscript;
            // The null and non-null branches use different group keys (…304 vs …305). Switching
            // between them then replaces the group instead of misreading its slots.
            if (onSuperscript == null) {
                composer.startReplaceGroup(405757304);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(405757305);
                String superscriptLabel = ViewerUtils.getStringRes(R.string.office_fmt_superscript, composer);
                // Checked only when vertAlign is exactly Superscript. A null vertAlign leaves both
                // superscript and subscript unchecked.
                boolean superscriptChecked = verticalAlign == VertAlign.Superscript;
                boolean superscriptInvalid = composer.changed(onSuperscript) | dismissBits == 32;
                Object superscriptAction = composer.rememberedValue();
                if (superscriptInvalid || superscriptAction == empty) {
                    superscriptAction = new DismissingAction(onSuperscript, dismiss, 13);
                    composer.updateRememberedValue(superscriptAction);
                }
                EditorComponents.toggleItem(superscriptLabel, superscriptChecked, (Function0) superscriptAction, composer, 0);
                composer.endReplaceGroup();
            }
            Function0 onSubscript = this.onSubscript;
            if (onSubscript == null) {
                composer.startReplaceGroup(405979388);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(405979389);
                String subscriptLabel = ViewerUtils.getStringRes(R.string.office_fmt_subscript, composer);
                boolean subscriptChecked = verticalAlign == VertAlign.Subscript;
                boolean subscriptInvalid = composer.changed(onSubscript) | dismissBits == 32;
                Object subscriptAction = composer.rememberedValue();
                if (subscriptInvalid || subscriptAction == empty) {
                    subscriptAction = new DismissingAction(onSubscript, dismiss, 14);
                    composer.updateRememberedValue(subscriptAction);
                }
                EditorComponents.toggleItem(subscriptLabel, subscriptChecked, (Function0) subscriptAction, composer, 0);
                composer.endReplaceGroup();
            }
            // Separates the toggle items above from the submenus below.
            ProgressIndicators.divider(null, 0.0F, 0L, composer, 0, 7);
            String sizeLabel = ViewerUtils.getStringRes(R.string.office_fmt_size, composer);
            // Submenu content is a composable lambda under a fixed key. CascadeMenuItemContent
            // receives the format and the size callback with selector 0; the font submenu uses
            // selector 1 with the same format.
            ComposableLambda sizeContent = ComposableLambdaFactory.composableLambda(-1510097507, new CascadeMenuItemContent(format, this.onSizeChanged, 0), composer);
            // Passes the dismiss change bits through to every subMenu call, together with the
            // constant 0xc00. For example, dismissBits=32 gives 0xc20.
            int subMenuFlags = dismissBits | 0xc00;
            EditorComponents.subMenu(sizeLabel, dismiss, null, sizeContent, composer, subMenuFlags, 4);
            Function1 onFontChanged = this.onFontChanged;
            if (onFontChanged == null) {
                composer.startReplaceGroup(406563118);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(406563119);
                EditorComponents.subMenu(ViewerUtils.getStringRes(R.string.office_fmt_font, composer), dismiss, null,
                        ComposableLambdaFactory.composableLambda(1219644081, new CascadeMenuItemContent(format, onFontChanged, 1), composer), composer, subMenuFlags, 4);
                composer.endReplaceGroup();
            }
            // Text colour and highlight submenus are always added, using CascadeMenuItemLambda
            // with selectors 2 and 3. Change case below uses selector 1.
            EditorComponents.subMenu(ViewerUtils.getStringRes(R.string.office_fmt_text_color, composer), dismiss, null,
                    ComposableLambdaFactory.composableLambda(-1025917818, new CascadeMenuItemLambda(2, onTextColorChanged), composer), composer, subMenuFlags, 4);
            EditorComponents.subMenu(ViewerUtils.getStringRes(R.string.office_fmt_highlight, composer), dismiss, null,
                    ComposableLambdaFactory.composableLambda(591167397, new CascadeMenuItemLambda(3, onHighlightChanged), composer), composer, subMenuFlags, 4);
            Function2 fontCapsContent = this.fontCapsContent;
            if (fontCapsContent == null) {
                composer.startReplaceGroup(407673600);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(407673601);
                EditorComponents.subMenu(ViewerUtils.getStringRes(R.string.office_fmt_font_caps, composer), dismiss, null,
                        ComposableLambdaFactory.composableLambda(-1832151825, new CascadeMenuContent(0, fontCapsContent), composer), composer, subMenuFlags, 4);
                composer.endReplaceGroup();
            }
            Function1 onCaseChanged = this.onCaseChanged;
            if (onCaseChanged == null) {
                composer.startReplaceGroup(408340193);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(408340194);
                EditorComponents.subMenu(ViewerUtils.getStringRes(R.string.office_fmt_change_case, composer), dismiss, null,
                        ComposableLambdaFactory.composableLambda(158847215, new CascadeMenuItemLambda(1, onCaseChanged), composer), composer, subMenuFlags, 4);
                composer.endReplaceGroup();
            }
            Function0 onMoreOptions = this.onMoreOptions;
            if (onMoreOptions == null) {
                composer.startReplaceGroup(409207666);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(409207667);
                // This divider is drawn only together with the "more options" item.
                ProgressIndicators.divider(null, 0.0F, 0L, composer, 0, 7);
                ComposableLambda moreOptionsLabel = FormatIcons.moreOptionsLabel;
                // Same invalidation rule as the toggles: rebuild when onMoreOptions or dismiss
                // changed.
                boolean moreOptionsInvalid = composer.changed(onMoreOptions) | dismissBits == 32;
                Object moreOptionsAction = composer.rememberedValue();
                if (moreOptionsInvalid || moreOptionsAction == empty) {
                    moreOptionsAction = new DismissingAction(onMoreOptions, dismiss, 9);
                    composer.updateRememberedValue(moreOptionsAction);
                }
                // The label and icon come from shared FormatIcons lambdas, so only the click
                // handler varies between compositions.
                MenuItems.menuItem(moreOptionsLabel, (Function0) moreOptionsAction, null, FormatIcons.moreOptionsIcon, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed that this body depends on, so the previously composed output is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
