/*
 * Builds the contents of an office editing toolbar as a composable body. It draws an edit item
 * wired to onDismiss, then Format and Paragraph buttons whose menus are built from the text and
 * paragraph callbacks. An Insert button appears only when showInsert is set, and a more/less item
 * appears only when count is positive. The callback fields are only handed on to the menu content
 * objects. The one state it reads is the expanded flag, which picks the icon, label and selected
 * look of the last item.
 */
package app.viewer;

import app.docs.DocUtils;
import app.docs2.DocumentUtils;
import com.cynevex.universalfileopener.R;
import compose.util.ComposeUtils;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import glyphs.IconUtils;
import modifier.ModifierCompanion;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class OfficeToolbarContent implements Function2 {
    public final Function0 onDismiss;
    /**
     * When false, the Insert button and its menu are left out.
     */
    public final boolean showInsert;
    /**
     * Only its sign is checked: a value above zero adds the more/less item.
     */
    public final int count;
    /**
     * Boolean state that chooses the more/less icon and label; the remembered action built on it
     * is given to that item.
     */
    public final MutableState expanded;
    /**
     * Current run formatting, passed to the Format menu content.
     */
    public final RunFormat toolbarState;
    public final Function0 onCopy;
    public final Function0 onPaste;
    public final Function0 onCut;
    public final Function0 onUndo;
    public final Function0 onRedo;
    public final Function0 onFind;
    public final Function1 onFontChange;
    public final Function2 fontPicker;
    public final Function1 onSizeChange;
    public final Function0 onBold;
    public final Function1 onItalic;
    public final Function1 onUnderline;
    public final Function1 onStrike;
    /**
     * Current paragraph formatting, passed to the Paragraph menu content.
     */
    public final ParagraphFormat paragraphState;
    public final Function1 onAlign;
    public final Function1 onIndent;
    public final Function1 onOutdent;
    public final Function1 onBullet;
    public final Function1 onNumbering;
    public final Function0 onLineSpacing;
    public final Function1 onStyle;
    public final Function1 onColor;
    public final Function0 onInsertTable;
    public final Function0 onInsertImage;
    public final Function0 onInsertLink;
    public final Function0 onInsertShape;
    public final Function1 onInsertField;
    public final Function0 onInsertDate;
    public final Function1 onInsertSymbol;
    public final Function0 onInsertComment;
    public final Function1 onInsertNote;
    public final Function0 onInsertBookmark;
    public final Function0 onInsertCrossRef;
    /**
     * Passed unchanged to the Insert menu content.
     */
    public final boolean compact;

    /**
     * Stores every argument as given, with no checks.
     */
    public OfficeToolbarContent(Function0 onDismiss, boolean showInsert, int count, MutableState expanded, RunFormat toolbarState, Function0 onCopy, Function0 onPaste, Function0 onCut, Function0 onUndo, Function0 onRedo, Function0 onFind, Function1 onFontChange, Function2 fontPicker, Function1 onSizeChange, Function0 onBold, Function1 onItalic, Function1 onUnderline, Function1 onStrike, ParagraphFormat paragraphState, Function1 onAlign, Function1 onIndent, Function1 onOutdent, Function1 onBullet, Function1 onNumbering, Function0 onLineSpacing, Function1 onStyle, Function1 onColor, Function0 onInsertTable, Function0 onInsertImage, Function0 onInsertLink, Function0 onInsertShape, Function1 onInsertField, Function0 onInsertDate, Function1 onInsertSymbol, Function0 onInsertComment, Function1 onInsertNote, Function0 onInsertBookmark, Function0 onInsertCrossRef, boolean compact) {
        this.onDismiss = onDismiss;
        this.showInsert = showInsert;
        this.count = count;
        this.expanded = expanded;
        this.toolbarState = toolbarState;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onFind = onFind;
        this.onFontChange = onFontChange;
        this.fontPicker = fontPicker;
        this.onSizeChange = onSizeChange;
        this.onBold = onBold;
        this.onItalic = onItalic;
        this.onUnderline = onUnderline;
        this.onStrike = onStrike;
        this.paragraphState = paragraphState;
        this.onAlign = onAlign;
        this.onIndent = onIndent;
        this.onOutdent = onOutdent;
        this.onBullet = onBullet;
        this.onNumbering = onNumbering;
        this.onLineSpacing = onLineSpacing;
        this.onStyle = onStyle;
        this.onColor = onColor;
        this.onInsertTable = onInsertTable;
        this.onInsertImage = onInsertImage;
        this.onInsertLink = onInsertLink;
        this.onInsertShape = onInsertShape;
        this.onInsertField = onInsertField;
        this.onInsertDate = onInsertDate;
        this.onInsertSymbol = onInsertSymbol;
        this.onInsertComment = onInsertComment;
        this.onInsertNote = onInsertNote;
        this.onInsertBookmark = onInsertBookmark;
        this.onInsertCrossRef = onInsertCrossRef;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Changed mask; its two low bits decide, through shouldExecute, whether the group is drawn
        // or skipped.
        int intValue = ((Number) second).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The edit item calls onDismiss when chosen.
            EventSectionKt.item(FileUtilsKt.getEditIcon(), StringResources.stringResource(R.string.ui_edit, composer), false, false, this.onDismiss, composer, 0, 12);
            // Each menu's content is wrapped by rememberKeyedState under its own fixed key, so the
            // Format, Paragraph and Insert menus each keep separate remembered content.
            OfficeFormatControls.toolbarButton(DocumentUtils.getFormatBoldIcon(), StringResources.stringResource(R.string.office_group_format, composer), ModifierCompanion.INSTANCE, ComposeUtils.rememberKeyedState(-214799641, new TextFormatContent(this.toolbarState, this.onCopy, this.onPaste, this.onCut, this.onUndo, this.onRedo, this.onFind, this.onFontChange, this.fontPicker, this.onSizeChange, this.onBold, this.onItalic, this.onUnderline, this.onStrike), composer), composer, 3456);
            OfficeFormatControls.toolbarButton(IconUtils.getFormatAlignLeftIcon(), StringResources.stringResource(R.string.office_group_paragraph, composer), ModifierCompanion.INSTANCE, ComposeUtils.rememberKeyedState(1108108382, new ParagraphMenu(this.paragraphState, this.onAlign, this.onIndent, this.onOutdent, this.onBullet, this.onNumbering, this.onLineSpacing, this.onStyle, this.onColor), composer), composer, 3456);
            // Separate replace groups for the shown and hidden Insert button keep the slot layout
            // stable when showInsert flips.
            if (this.showInsert) {
                composer.startReplaceGroup(-1637515007);
                OfficeFormatControls.toolbarButton(DocumentUtils.getAddIcon(), StringResources.stringResource(R.string.ui_insert, composer), ModifierCompanion.INSTANCE, ComposeUtils.rememberKeyedState(-91397758, new CategoryMenuContent(this.onInsertTable, this.onInsertImage, this.onInsertLink, this.onInsertShape, this.onInsertField, this.onInsertDate, this.onInsertSymbol, this.onInsertComment, this.onInsertNote, this.onInsertBookmark, this.onInsertCrossRef, this.compact), composer), composer, 3456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1634542634);
                composer.endReplaceGroup();
            }
            if (this.count > 0) {
                composer.startReplaceGroup(-1634490864);
                MutableState mutableState = this.expanded;
                // An expanded state shows the expand-more icon with the less label; a collapsed
                // state shows the expand-less icon with the more label.
                ImageVector icon = ((Boolean) mutableState.getValue()).booleanValue() ? IconUtils.getExpandMoreIcon() : DocUtils.getExpandLessIcon();
                String label = StringResources.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? R.string.office_group_less : R.string.viewer_more, composer);
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                boolean stateChanged = composer.changedInstance(mutableState);
                Object toggleAction = composer.rememberedValue();
                // The action over the expanded state is rebuilt only when the state instance
                // changes.
                if (stateChanged || toggleAction == ComposerCompanion.Empty) {
                    toggleAction = new FlagUpdateAction(23, mutableState);
                    composer.updateRememberedValue(toggleAction);
                }
                // The item's selected argument follows the expanded flag.
                EventSectionKt.item(icon, label, false, booleanValue, (Function0) toggleAction, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1634023818);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
