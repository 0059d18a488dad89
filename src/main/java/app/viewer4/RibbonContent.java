/*
 * Renders one group of spreadsheet ribbon controls as a Compose content lambda. The `$cat` tag
 * picks the group. Case 0 is table, pivot, chart, link, note and dropdown. Case 1 is clipboard,
 * case 2 is font and cell formatting, and case 3 is alignment, indent, rotation, wrap, shrink and
 * merge. Any other value gives a single cells menu. Each branch reads the selection's formatting
 * from the `RibbonState` to decide what is enabled or highlighted, and passes the callbacks held
 * by the `ViewerTheme` to the `ToolbarButtons` helpers. Icons not yet present in shared static
 * fields are built on first use and stored there, and click handlers are kept in the composer's
 * remembered slots.
 */
package app.viewer4;

import androidx.lifecycle.b_2;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import app.kotlin.Unit;
import app.kotlin.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.office2.OfficeDocument;
import app.opener.ComposeLambda;
import app.opener.StringHelper;
import app.ui4.UiContentLambda;
import app.util.Intrinsics;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdaFactory;
import docx.Closeables;
import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.DocumentUtils2;
import docx.OfficeIcons;
import docx.OfficeUtil;
import docx.OfficeUtils;
import docx.OfficeXmlUtils;
import docx.XmlReaderKt;
import graphics.Color3;
import graphics.SolidColor;
import graphics.vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import graphics.vector.ImageVectorBuilder;
import icons.ListUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import lists.ResultUtils;
import pairs.HashMix;
import paths.StringConcat;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import resources.StringResources;
import shapes.FileNames;
import xlsx.AlignmentSide;
import xlsx.VerticalAlignment;

/**
 * Instances capture four values at construction and are later invoked by Compose with a `Composer`
 * and an int of change flags. All state is final, so one instance always renders the same group
 * for the same `formatState` and `actions`.
 */
public final class RibbonContent implements Function2 {
  /**
   * Branch selector read by `invoke`: 0, 1, 2 and 3 pick a group, and every other value falls to
   * the cells-menu branch.
   */
  public final int $cat;
  /**
   * Gate passed to most buttons as their enabled flag; the chart button and the merge menu compute
   * their own enabled state instead.
   */
  public final boolean $enabled;
  /**
   * Current selection's formatting (font, size, alignment, flags like bold or `canCut`), used for
   * enabled and selected states.
   */
  public final RibbonState $formatState;
  /**
   * Holder of the callbacks wired to each control; a different instance on recomposition forces
   * the remembered runners to be rebuilt.
   */
  public final ViewerTheme $actions;

  /**
   * Boolean-first constructor with the state before the theme; the caller supplies the branch tag.
   */
  public RibbonContent(boolean z, RibbonState RibbonState, ViewerTheme ViewerTheme, int i) {
    this.$cat = i;
    this.$enabled = z;
    this.$formatState = RibbonState;
    this.$actions = ViewerTheme;
  }

  /**
   * State-first constructor that fixes the tag at 2, so instances made here always render the font
   * and formatting group.
   */
  public RibbonContent(RibbonState RibbonState, boolean z, ViewerTheme ViewerTheme) {
    this.$cat = 2;
    this.$formatState = RibbonState;
    this.$enabled = z;
    this.$actions = ViewerTheme;
  }

  /**
   * Same argument types as the first constructor but with theme and state swapped; callers must
   * match this order, since the two overloads differ only by parameter position.
   */
  public RibbonContent(boolean z, ViewerTheme ViewerTheme, RibbonState RibbonState, int i) {
    this.$cat = i;
    this.$enabled = z;
    this.$actions = ViewerTheme;
    this.$formatState = RibbonState;
  }

  @Override
  public final Object invoke(Object objE, Object objD) {
    // Sentinel that `rememberedValue` returns for an unfilled slot; comparing against it detects
    // the first composition of a remembered block.
    Object emptyMarker = ComposerEmpty.EMPTY;
    RibbonState formatState = this.$formatState;
    ViewerTheme actions = this.$actions;
    kotlin.Unit unit = Unit.INSTANCE;
    Composer composer = (Composer) objE;
    int cat = this.$cat;
    // A tag outside 0 to 3, for example 7, lands in the default branch rather than failing.
    switch (cat) {
      case 0:
        int iIntValue = (Integer) objD;
        // The flags decide whether the body runs. For flags 2 the two arguments are `false` and 0.
        // When `shouldExecute` returns false, the else path calls `skipToGroupEnd` so the group's
        // prior output is kept instead of emitting nothing.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
          String stringRes26 = StringResources.getStringRes(R.string.xlsx_depth_table, composer);
          StateResetter stateSwitcher11 = actions.onDepthTable;
          boolean z = this.$enabled;
          // Table and pivot text buttons use only `$enabled`; the trailing 0 and 12 are flag
          // arguments passed through unchanged to `textButton`.
          ToolbarButtons.textButton(stringRes26, z, null, null, stateSwitcher11, composer, 0, 12);
          ToolbarButtons.textButton(StringResources.getStringRes(R.string.xlsx_depth_pivot, composer), z, null, null, actions.onDepthPivot, composer, 0, 12);
          // The chart icon lives in a static field shared by all instances. It is built only when
          // that field is still null, and the result is stored back, so later recompositions reuse
          // the same vector.
          ImageVector imageVector = OfficeDocument.insertChartIcon;
          if (imageVector == null) {
            i2.e_2 imageVectorBuilder = new i2.e_2("Filled.InsertChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i = IconDefaults.defaultFillType;
            SolidColor solidColor = new SolidColor(Color3.BLACK);
            b_2 pathBuilderE = StringConcat.startPath(19.0f, 3.0f, 5.0f, 3.0f);
            pathBuilderE.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilderE.Q(14.0f);
            pathBuilderE.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilderE.A(14.0f);
            pathBuilderE.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilderE.C(21.0f, 5.0f);
            pathBuilderE.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            StringConcat.closeAndMoveHorizontal(pathBuilderE, 9.0f, 17.0f, 7.0f, 17.0f);
            pathBuilderE.Q(-7.0f);
            pathBuilderE.A(2.0f);
            pathBuilderE.Q(7.0f);
            pathBuilderE.p();
            pathBuilderE.E(13.0f, 17.0f);
            FileNames.appendRelativeBox(pathBuilderE, -2.0f, 11.0f, 7.0f, 2.0f);
            pathBuilderE.Q(10.0f);
            pathBuilderE.p();
            pathBuilderE.E(17.0f, 17.0f);
            pathBuilderE.A(-2.0f);
            pathBuilderE.Q(-4.0f);
            pathBuilderE.A(2.0f);
            pathBuilderE.Q(4.0f);
            pathBuilderE.p();
            // The finished path goes into the builder with a solid black fill. `build()` then
            // yields the vector that is cached for future calls.
            ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilderE.i, 0, solidColor, 1.0f, 2, 1.0f);
            imageVector = imageVectorBuilder.build();
            OfficeDocument.insertChartIcon = imageVector;
          }
          // The chart button ignores `$enabled` and is enabled only when the selection spans rows
          // or columns. With a single cell where both flags are false it is disabled, even in an
          // enabled ribbon.
          ToolbarButtons.iconButton(imageVector, StringResources.getStringRes(R.string.xlsx_ribbon_chart, composer), formatState.spansRows || formatState.spansCols, false, actions.onChart, composer, 0, 8);
          // Link, note and dropdown menus each get their body from `rememberComposableLambda`,
          // with a fixed integer key and a `SpreadsheetMenuBuilder` variant (0, 1, 2). The keys
          // must stay distinct and unchanged for each menu to keep its remembered lambda.
          ToolbarButtons.menuButton(DocumentUtils.getLinkIcon(), StringResources.getStringRes(R.string.ui_link, composer), z, ComposableLambdaFactory.rememberComposableLambda(823767335, new SpreadsheetMenuBuilder(actions, 0), composer), composer, 3072);
          ToolbarButtons.menuButton(ListUtils.noteIcon(), StringResources.getStringRes(R.string.xlsx_note, composer), z, ComposableLambdaFactory.rememberComposableLambda(626952350, new SpreadsheetMenuBuilder(actions, 1), composer), composer, 3072);
          // Same build-once pattern as the chart icon, cached on `DocumentHelpers.cachedIconF`.
          ImageVector imageVector2 = DocumentHelpers.cachedIconF;
          if (imageVector2 == null) {
            i2.e_2 imageVectorBuilder2 = new i2.e_2("Filled.ArrowDropDownCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i2 = IconDefaults.defaultFillType;
            SolidColor solidColor2 = new SolidColor(Color3.BLACK);
            b_2 pathBuilderE2 = ViewerUtils.newPathAt(12.0f, 2.0f);
            pathBuilderE2.t(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathBuilderE2.J(4.48f, 10.0f, 10.0f, 10.0f);
            pathBuilderE2.J(10.0f, -4.48f, 10.0f, -10.0f);
            pathBuilderE2.I(17.52f, 2.0f, 12.0f, 2.0f);
            pathBuilderE2.p();
            pathBuilderE2.E(12.0f, 14.0f);
            pathBuilderE2.D(-4.0f, -4.0f);
            pathBuilderE2.A(8.0f);
            pathBuilderE2.D(-4.0f, 4.0f);
            pathBuilderE2.p();
            ImageVectorBuilder.addPath(imageVectorBuilder2, (ArrayList) pathBuilderE2.i, 0, solidColor2, 1.0f, 2, 1.0f);
            imageVector2 = imageVectorBuilder2.build();
            DocumentHelpers.cachedIconF = imageVector2;
          }
          ToolbarButtons.menuButton(imageVector2, StringResources.getStringRes(R.string.xlsx_ribbon_dropdown, composer), z, ComposableLambdaFactory.rememberComposableLambda(1633875039, new SpreadsheetMenuBuilder(actions, 2), composer), composer, 3072);
          return unit;
        }
        composer.skipToGroupEnd();
        return unit;
      case 1:
        int iIntValue2 = (Integer) objD;
        // Same execute-or-skip check as the first branch, keyed on this branch's own flags.
        if (composer.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
          ImageVector imageVectorContentCopyIcon = OfficeXmlUtils.contentCopyIcon();
          String stringRes22 = StringResources.getStringRes(R.string.action_dock_copy, composer);
          boolean z2 = this.$enabled;
          // Copy is disabled while `clipboardBusy` is set, even when the ribbon is enabled; cut
          // and paste do not check that flag.
          ToolbarButtons.toggleButton(imageVectorContentCopyIcon, stringRes22, z2 && !formatState.clipboardBusy, null, false, actions.onCopy, composer, 0, 24);
          // Cut icon, built once and cached in a static field like the other icons.
          ImageVector imageVector3 = OfficeDocument.contentCutIcon;
          if (imageVector3 == null) {
            i2.e_2 imageVectorBuilder3 = new i2.e_2("Filled.ContentCut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i3 = IconDefaults.defaultFillType;
            SolidColor solidColor3 = new SolidColor(Color3.BLACK);
            b_2 pathBuilderE3 = ViewerUtils.newPathAt(9.64f, 7.64f);
            pathBuilderE3.u(0.23f, -0.5f, 0.36f, -1.05f, 0.36f, -1.64f);
            pathBuilderE3.u(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
            pathBuilderE3.I(2.0f, 3.79f, 2.0f, 6.0f);
            pathBuilderE3.J(1.79f, 4.0f, 4.0f, 4.0f);
            pathBuilderE3.u(0.59f, 0.0f, 1.14f, -0.13f, 1.64f, -0.36f);
            pathBuilderE3.C(10.0f, 12.0f);
            pathBuilderE3.D(-2.36f, 2.36f);
            pathBuilderE3.t(7.14f, 14.13f, 6.59f, 14.0f, 6.0f, 14.0f);
            pathBuilderE3.u(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
            pathBuilderE3.J(1.79f, 4.0f, 4.0f, 4.0f);
            pathBuilderE3.J(4.0f, -1.79f, 4.0f, -4.0f);
            pathBuilderE3.u(0.0f, -0.59f, -0.13f, -1.14f, -0.36f, -1.64f);
            pathBuilderE3.C(12.0f, 14.0f);
            pathBuilderE3.D(7.0f, 7.0f);
            pathBuilderE3.A(3.0f);
            pathBuilderE3.Q(-1.0f);
            ViewerUtils.appendCloseCurve(pathBuilderE3, 9.64f, 7.64f, 6.0f, 8.0f);
            pathBuilderE3.u(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f);
            pathBuilderE3.J(0.9f, -2.0f, 2.0f, -2.0f);
            pathBuilderE3.J(2.0f, 0.89f, 2.0f, 2.0f);
            pathBuilderE3.J(-0.9f, 2.0f, -2.0f, 2.0f);
            pathBuilderE3.p();
            pathBuilderE3.E(6.0f, 20.0f);
            pathBuilderE3.u(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f);
            pathBuilderE3.J(0.9f, -2.0f, 2.0f, -2.0f);
            pathBuilderE3.J(2.0f, 0.89f, 2.0f, 2.0f);
            pathBuilderE3.J(-0.9f, 2.0f, -2.0f, 2.0f);
            pathBuilderE3.p();
            pathBuilderE3.E(12.0f, 12.5f);
            pathBuilderE3.u(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
            pathBuilderE3.J(0.22f, -0.5f, 0.5f, -0.5f);
            pathBuilderE3.J(0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilderE3.J(-0.22f, 0.5f, -0.5f, 0.5f);
            pathBuilderE3.p();
            pathBuilderE3.E(19.0f, 3.0f);
            pathBuilderE3.D(-6.0f, 6.0f);
            pathBuilderE3.D(2.0f, 2.0f);
            FileNames.appendLineClose(pathBuilderE3, 7.0f, -7.0f, 22.0f, 3.0f);
            ImageVectorBuilder.addPath(imageVectorBuilder3, (ArrayList) pathBuilderE3.i, 0, solidColor3, 1.0f, 2, 1.0f);
            imageVector3 = imageVectorBuilder3.build();
            OfficeDocument.contentCutIcon = imageVector3;
          }
          // Cut additionally requires `formatState.canCut`, so it can be off while copy and paste
          // stay on.
          ToolbarButtons.toggleButton(imageVector3, StringResources.getStringRes(R.string.csv_cut, composer), z2 && formatState.canCut, null, false, actions.onCut, composer, 0, 24);
          ToolbarButtons.toggleButton(OfficeUtil.contentPasteIcon(), StringResources.getStringRes(R.string.xlsx_menu_paste, composer), z2, null, false, actions.onPaste, composer, 0, 24);
          // Paste and paste-transposed depend only on `$enabled`.
          ToolbarButtons.textButton(StringResources.getStringRes(R.string.xlsx_menu_paste_transposed, composer), z2, null, null, actions.onPasteTransposed, composer, 0, 12);
          return unit;
        }
        composer.skipToGroupEnd();
        return unit;
      case 2:
        int iIntValue3 = (Integer) objD;
        if (composer.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
          // With no known font family, the field label comes from `formatComposableString`.
          // Otherwise an empty replace group is opened and closed, so both paths emit a group and
          // the composer's slot structure lines up whichever branch runs.
          String strD = formatState.fontFamily;
          if (strD == null) {
            strD = StringHelper.formatComposableString(composer, -170225801, R.string.office_fmt_font, composer, false);
          } else {
            composer.startReplaceGroup(-170226421);
            composer.endReplaceGroup();
          }
          // `rememberItems` supplies the font list across recompositions. The output list is
          // presized with `collectionSizeOrDefault`, which uses the collection's size or 10 when
          // the size is unknown.
          Iterable list = ToolbarButtons.rememberItems(RibbonGroups.FONT_NAMES, composer);
          ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
          Iterator it = list.iterator();
          while (it.hasNext()) {
            String fontName = (String) it.next();
            // Each name is passed as both leading arguments to `HashMix.addPair` together with
            // `arrayList`, which then becomes the option list of the font field.
            HashMix.addPair(fontName, fontName, arrayList);
          }
          String str = formatState.fontFamily;
          FormatSettingHandler formatSettingHandler = actions.onFontFamily;
          boolean z3 = this.$enabled;
          // The current family goes in as the selection; when it is null, no option is marked and
          // the placeholder label shows.
          ToolbarButtons.selectField(strD, z3, arrayList, str, null, formatSettingHandler, composer, 0, 16);
          String stringRes = StringResources.getStringRes(R.string.xlsx_fmt_points_value, composer);
          Number number = formatState.sizePoints;
          // The points value is truncated to an int before formatting, so 10.5 and 10.0 both
          // render with 10. A null size leaves `strA` null, and no size option is selected.
          String strA = number != null ? String.format(stringRes, Arrays.copyOf(new Object[]{Integer.valueOf((int) number.doubleValue())}, 1)) : null;
          // The label falls back to "Size" while no selection is passed on.
          String strSize;
          if (strA == null) {
            strSize = StringHelper.formatComposableString(composer, -170200617, R.string.office_fmt_size, composer, false);
          } else {
            composer.startReplaceGroup(-170201020);
            composer.endReplaceGroup();
            strSize = strA;
          }
          Iterable list2 = CellStyleUtils.FONT_SIZES;
          ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
          Iterator it2 = list2.iterator();
          while (it2.hasNext()) {
            double dDoubleValue = ((Number) it2.next()).doubleValue();
            // Each option keeps the exact `Double` as its value while the label is truncated, so
            // two sizes differing only in their fraction would share a label.
            arrayList2.add(new kotlin.Pair(String.format(stringRes, Arrays.copyOf(new Object[]{Integer.valueOf((int) dDoubleValue)}, 1)), Double.valueOf(dDoubleValue)));
          }
          // Selection is matched by the formatted label `strA`, not by the numeric size.
          ToolbarButtons.selectField(strSize, z3, arrayList2, strA, null, actions.onFontSize, composer, 0, 16);
          String stringResSmaller = StringResources.getStringRes(R.string.a11y_smaller_text, composer);
          // Remember pattern: a new `SheetCommandRunner` is created on first composition (slot
          // equals the sentinel) or when `actions` is a different instance, then stored. Each
          // `rememberedValue` call reads the next slot in order, so reordering these blocks or
          // putting them behind a condition would hand runners to the wrong buttons.
          boolean zH = composer.changedInstance(actions);
          Object objT = composer.rememberedValue();
          if (zH || objT == emptyMarker) {
            objT = new SheetCommandRunner(actions, 2);
            composer.updateRememberedValue(objT);
          }
          Function0 sheetCommandRunner = (Function0) objT;
          // Literal "A−" is the visible text, and the localized string is passed as the separate
          // description argument.
          ToolbarButtons.textButton("A−", z3, null, stringResSmaller, sheetCommandRunner, composer, 6, 4);
          String stringResLarger = StringResources.getStringRes(R.string.a11y_larger_text, composer);
          boolean zH2 = composer.changedInstance(actions);
          Object objT2 = composer.rememberedValue();
          if (zH2 || objT2 == emptyMarker) {
            objT2 = new SheetCommandRunner(actions, 3);
            composer.updateRememberedValue(objT2);
          }
          ToolbarButtons.textButton("A+", z3, null, stringResLarger, (Function0) objT2, composer, 6, 4);
          // Bold, italic, underline and strike toggles show their state from `formatState` and
          // call `spacing1` to `spacing4` in that order.
          DimenUtils.toggleFormatButton(OfficeIcons.formatBoldIcon(), StringResources.getStringRes(R.string.ui_bold, composer), formatState.bold, z3, actions.spacing1, composer, 0);
          DimenUtils.toggleFormatButton(OfficeDocument.getFormatItalicIcon(), StringResources.getStringRes(R.string.ui_italic, composer), formatState.italic, z3, actions.spacing2, composer, 0);
          DimenUtils.toggleFormatButton(Closeables.formatUnderlinedIcon(), StringResources.getStringRes(R.string.ui_underline, composer), formatState.underline, z3, actions.spacing3, composer, 0);
          DimenUtils.toggleFormatButton(OfficeUtils.formatStrikethrough(), StringResources.getStringRes(R.string.ui_strikethrough, composer), formatState.strike, z3, actions.spacing4, composer, 0);
          ImageVector imageVectorColorText = OfficeXmlUtils.formatColorTextIcon();
          String stringResTextColor = StringResources.getStringRes(R.string.ui_text_color, composer);
          // The text-colour picker gets the theme colour list, an Automatic label and the runner
          // built with code 4 passed next to that label. Colour picks go to `onTextColor`.
          List textColors = CellStyleUtils.buildTextColors(composer);
          String stringResAutomatic = StringResources.getStringRes(R.string.xlsx_fmt_automatic, composer);
          boolean zH3 = composer.changedInstance(actions);
          Object objT3 = composer.rememberedValue();
          if (zH3 || objT3 == emptyMarker) {
            objT3 = new SheetCommandRunner(actions, 4);
            composer.updateRememberedValue(objT3);
          }
          ToolbarButtons.colorPickerButton(imageVectorColorText, stringResTextColor, z3, textColors, stringResAutomatic, (Function0) objT3, actions.onTextColor, composer, 0);
          // Fill picker mirrors the text-colour one, with the standard colours, a No fill label,
          // the runner with code 5 and `fades2` for picks.
          ImageVector imageVectorFill = DocumentUtils2.filledFormatColorFillIcon();
          String stringResFill = StringResources.getStringRes(R.string.office_fmt_fill, composer);
          List fillColors = CellStyleUtils.buildStandardColors(composer);
          String stringResNoFill = StringResources.getStringRes(R.string.xlsx_fmt_no_fill, composer);
          boolean zH4 = composer.changedInstance(actions);
          Object objT4 = composer.rememberedValue();
          if (zH4 || objT4 == emptyMarker) {
            objT4 = new SheetCommandRunner(actions, 5);
            composer.updateRememberedValue(objT4);
          }
          ToolbarButtons.colorPickerButton(imageVectorFill, stringResFill, z3, fillColors, stringResNoFill, (Function0) objT4, actions.fades2, composer, 0);
          // Border choices pair each localized label with an `AlignmentSide`; list order is the
          // order shown, and `None` comes last.
          List listBorders = ResultUtils.listOf(new kotlin.Pair[]{new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_fmt_all_borders, composer), AlignmentSide.All), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_fmt_bottom_border, composer), AlignmentSide.Bottom), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_fmt_top_border, composer), AlignmentSide.Top), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_fmt_left_border, composer), AlignmentSide.Left), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_fmt_right_border, composer), AlignmentSide.Right), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_fmt_no_borders, composer), AlignmentSide.None)});
          // Border icon, built only while its static cache field is null.
          ImageVector imageVector4 = OfficeXmlUtils.unusedIconCache2;
          if (imageVector4 == null) {
            i2.e_2 imageVectorBuilder4 = new i2.e_2("Filled.BorderAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i5 = IconDefaults.defaultFillType;
            SolidColor solidColor4 = new SolidColor(Color3.BLACK);
            b_2 pathBuilder = new b_2(9);
            pathBuilder.E(3.0f, 3.0f);
            pathBuilder.Q(18.0f);
            pathBuilder.A(18.0f);
            StringConcat.appendEdges(pathBuilder, 21.0f, 3.0f, 3.0f, 3.0f);
            pathBuilder.E(11.0f, 19.0f);
            ViewerUtils.appendTwoStep(pathBuilder, 5.0f, 19.0f, -6.0f, 6.0f);
            pathBuilder.Q(6.0f);
            pathBuilder.p();
            pathBuilder.E(11.0f, 11.0f);
            pathBuilder.C(5.0f, 11.0f);
            StringConcat.appendOffsets(pathBuilder, 5.0f, 5.0f, 6.0f, 6.0f);
            StringConcat.appendRelativeEdges(pathBuilder, 19.0f, 19.0f, -6.0f, -6.0f);
            pathBuilder.A(6.0f);
            pathBuilder.Q(6.0f);
            pathBuilder.p();
            pathBuilder.E(19.0f, 11.0f);
            FileNames.appendRelativeBox(pathBuilder, -6.0f, 13.0f, 5.0f, 6.0f);
            pathBuilder.Q(6.0f);
            pathBuilder.p();
            ImageVectorBuilder.addPath(imageVectorBuilder4, (ArrayList) pathBuilder.i, 0, solidColor4, 1.0f, 2, 1.0f);
            imageVector4 = imageVectorBuilder4.build();
            OfficeXmlUtils.unusedIconCache2 = imageVector4;
          }
          // The borders dropdown passes null for both the highlight flag and the selection, so no
          // border option is shown as current.
          ToolbarButtons.optionsDropdown(imageVector4, StringResources.getStringRes(R.string.ui_borders, composer), z3, listBorders, null, null, actions.fades3, composer, 0, 48);
          String stringRes2 = StringResources.getStringRes(R.string.office_fmt_clear_formatting, composer);
          String stringRes3 = StringResources.getStringRes(R.string.xlsx_menu_clear_contents, composer);
          ImageVector imageVectorE = ListUtils.clearIcon();
          String stringRes4 = StringResources.getStringRes(R.string.ui_clear, composer);
          // Clear menu content receives the clear-contents and clear-formatting labels plus
          // `actions`, as `UiContentLambda` variant 6, under a fixed remember key.
          ComposableLambda composableLambdaD = ComposableLambdaFactory.rememberComposableLambda(1725522488, new UiContentLambda(stringRes3, actions, stringRes2, 6), composer);
          ToolbarButtons.menuButton(imageVectorE, stringRes4, z3, composableLambdaD, composer, 3072);
          return unit;
        }
        composer.skipToGroupEnd();
        return unit;
      case 3:
        int iIntValue4 = (Integer) objD;
        if (composer.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
          ImageVector imageVectorAlignLeft = DocumentUtils2.autoMirroredFormatAlignLeftIcon();
          String stringResAlignLeft = StringResources.getStringRes(R.string.office_fmt_align_left, composer);
          String str2 = formatState.align;
          // Left is selected only for an exact "left". A null alignment or any other value, for
          // example "justify", leaves all three toggles unselected.
          Boolean boolLeft = Boolean.valueOf(Intrinsics.areEqual(str2, "left"));
          boolean zH5 = composer.changedInstance(actions);
          Object objT5 = composer.rememberedValue();
          if (zH5 || objT5 == emptyMarker) {
            // Runner codes 11, 12 and 13 follow the same remember rules as above and occupy
            // consecutive slots.
            objT5 = new SheetCommandRunner(actions, 11);
            composer.updateRememberedValue(objT5);
          }
          boolean z5 = this.$enabled;
          ToolbarButtons.toggleButton(imageVectorAlignLeft, stringResAlignLeft, z5, boolLeft, false, (Function0) objT5, composer, 0, 16);
          ImageVector imageVectorAlignCenter = DocumentUtils.getFormatAlignCenterIcon();
          String stringResAlignCenter = StringResources.getStringRes(R.string.office_fmt_align_center, composer);
          // Center counts as selected for both "center" and "centercontinuous", so either value
          // highlights the same toggle.
          Boolean boolCenter = Boolean.valueOf(Intrinsics.areEqual(str2, "center") || Intrinsics.areEqual(str2, "centercontinuous"));
          boolean zH6 = composer.changedInstance(actions);
          Object objT6 = composer.rememberedValue();
          if (zH6 || objT6 == emptyMarker) {
            objT6 = new SheetCommandRunner(actions, 12);
            composer.updateRememberedValue(objT6);
          }
          ToolbarButtons.toggleButton(imageVectorAlignCenter, stringResAlignCenter, z5, boolCenter, false, (Function0) objT6, composer, 0, 16);
          ImageVector imageVectorAlignRight = OfficeXmlUtils.formatAlignRightIcon();
          String stringResAlignRight = StringResources.getStringRes(R.string.office_fmt_align_right, composer);
          Boolean boolRight = Boolean.valueOf(Intrinsics.areEqual(str2, "right"));
          boolean zH7 = composer.changedInstance(actions);
          Object objT7 = composer.rememberedValue();
          if (zH7 || objT7 == emptyMarker) {
            objT7 = new SheetCommandRunner(actions, 13);
            composer.updateRememberedValue(objT7);
          }
          ToolbarButtons.toggleButton(imageVectorAlignRight, stringResAlignRight, z5, boolRight, false, (Function0) objT7, composer, 0, 16);
          String stringRes5 = StringResources.getStringRes(R.string.xlsx_fmt_top, composer);
          String stringRes6 = StringResources.getStringRes(R.string.xlsx_fmt_middle, composer);
          String stringRes7 = StringResources.getStringRes(R.string.xlsx_fmt_bottom, composer);
          // Vertical-align icon, cached in a static field after its first build.
          ImageVector imageVectorL = XmlReaderKt.verticalAlignCenterIcon;
          if (imageVectorL == null) {
            i2.e_2 imageVectorBuilder5 = new i2.e_2("Filled.VerticalAlignCenter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i6 = IconDefaults.defaultFillType;
            SolidColor solidColor5 = new SolidColor(Color3.BLACK);
            b_2 pathBuilderF = StringConcat.startSteppedPath(8.0f, 19.0f, 3.0f, 4.0f, 2.0f);
            pathBuilderF.Q(-4.0f);
            pathBuilderF.A(3.0f);
            pathBuilderF.D(-4.0f, -4.0f);
            pathBuilderF.D(-4.0f, 4.0f);
            pathBuilderF.p();
            pathBuilderF.E(16.0f, 5.0f);
            FileNames.appendRelativeBox(pathBuilderF, -3.0f, 13.0f, 1.0f, -2.0f);
            pathBuilderF.Q(4.0f);
            pathBuilderF.C(8.0f, 5.0f);
            ViewerUtils.appendLinePair(pathBuilderF, 4.0f, 4.0f, 4.0f, -4.0f);
            ViewerUtils.appendMoveAndStep(pathBuilderF, 4.0f, 11.0f, 2.0f, 16.0f);
            pathBuilderF.Q(-2.0f);
            pathBuilderF.C(4.0f, 11.0f);
            pathBuilderF.p();
            ImageVectorBuilder.addPath(imageVectorBuilder5, (ArrayList) pathBuilderF.i, 0, solidColor5, 1.0f, 2, 1.0f);
            imageVectorL = imageVectorBuilder5.build();
            XmlReaderKt.verticalAlignCenterIcon = imageVectorL;
          }
          ImageVector imageVector5 = imageVectorL;
          String stringRes8 = StringResources.getStringRes(R.string.office_fmt_text_vertical_align, composer);
          String str3 = formatState.verticalAlign;
          // `z4` marks that some vertical alignment is set, even one that matches none of the
          // three labels.
          boolean z4 = str3 != null;
          String str4;
          if (str3 != null) {
            // The switch on `hashCode` narrows the candidates, and the `equals` check rules out
            // another string with the same hash. For "center" this yields the Middle label. An
            // unknown value gives a null label while `z4` stays true.
            int hashCode = str3.hashCode();
            if (hashCode != -1383228885) {
              if (hashCode != -1364013995) {
                if (hashCode == 115029 && str3.equals("top")) {
                  str4 = stringRes5;
                } else {
                  str4 = null;
                }
              } else if (str3.equals("center")) {
                str4 = stringRes6;
              } else {
                str4 = null;
              }
            } else if (str3.equals("bottom")) {
              str4 = stringRes7;
            } else {
              str4 = null;
            }
          } else {
            str4 = null;
          }
          // Option order Top, Middle, Bottom is the displayed order; each option carries its
          // `VerticalAlignment` value.
          List listD0 = ResultUtils.listOf(new kotlin.Pair[]{new kotlin.Pair(stringRes5, VerticalAlignment.Top), new kotlin.Pair(stringRes6, VerticalAlignment.Middle), new kotlin.Pair(stringRes7, VerticalAlignment.Bottom)});
          FormatSettingHandler formatSettingHandler2 = actions.fades7;
          ToolbarButtons.optionsDropdown(imageVector5, stringRes8, z5, listD0, z4, str4, formatSettingHandler2, composer, 0, 0);
          String stringRes9 = StringResources.getStringRes(R.string.xlsx_indent_none, composer);
          String stringRes10 = StringResources.getStringRes(R.string.xlsx_indent_level, composer);
          ImageVector imageVectorIndent = OfficeUtil.formatIndentIncrementIcon();
          String stringResIndent = StringResources.getStringRes(R.string.xlsx_ribbon_indent, composer);
          int i7 = formatState.indent;
          // Level 0 shows the none label, and others format the level, so an indent of 3 fills the
          // level string with 3.
          String indentSelection = i7 == 0 ? stringRes9 : String.format(stringRes10, Arrays.copyOf(new Object[]{Integer.valueOf(i7)}, 1));
          // Indent levels 0 to 4.
          IntProgression intRange = new IntProgression(0, 4, 1);
          ArrayList listIndents = new ArrayList(CollectionUtils.collectionSizeOrDefault(intRange, 10));
          Iterator it3 = intRange.iterator();
          // The iterator is used through `nextInt`, avoiding boxing each level. A stored indent
          // above 4 still gets its label as the selection but has no matching option.
          while (((IntProgressionIterator) it3).hasNext()) {
            int nextInt = ((IntIterator) it3).nextInt();
            String indentLabel = nextInt == 0 ? stringRes9 : String.format(stringRes10, Arrays.copyOf(new Object[]{Integer.valueOf(nextInt)}, 1));
            listIndents.add(new kotlin.Pair(indentLabel, Integer.valueOf(nextInt)));
          }
          FormatSettingHandler formatSettingHandler3 = actions.fades8;
          // The indent dropdown is highlighted only when the indent is above zero.
          ToolbarButtons.optionsDropdown(imageVectorIndent, stringResIndent, z5, listIndents, i7 > 0, indentSelection, formatSettingHandler3, composer, 0, 0);
          // Rotation choices pass their integer values unchanged to the handler. No selection
          // label is given, and the dropdown is highlighted whenever the rotation is non-zero.
          List listRotations = ResultUtils.listOf(new kotlin.Pair[]{new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_rot_horizontal, composer), 0), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_rot_up_45, composer), 45), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_rot_up_90, composer), 90), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_rot_down_45, composer), 135), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_rot_down_90, composer), 180), new kotlin.Pair(StringResources.getStringRes(R.string.xlsx_rot_vertical, composer), 255)});
          ToolbarButtons.optionsDropdown(ListUtils.rotateIcon(), StringResources.getStringRes(R.string.ui_rotate, composer), z5, listRotations, formatState.rotation != 0, (String) null, actions.fades9, composer, 0, 32);
          // Wrap-text icon, cached on `DocumentHelpers.cachedIconB` after its first build; its
          // builder receives `true` where the other icons pass `false`.
          ImageVector imageVector6 = DocumentHelpers.cachedIconB;
          if (imageVector6 == null) {
            i2.e_2 imageVectorBuilder6 = new i2.e_2("AutoMirrored.Filled.WrapText", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int i8 = IconDefaults.defaultFillType;
            SolidColor solidColor6 = new SolidColor(Color3.BLACK);
            b_2 pathBuilder2 = new b_2(9);
            pathBuilder2.E(4.0f, 19.0f);
            pathBuilder2.A(6.0f);
            pathBuilder2.Q(-2.0f);
            ViewerUtils.appendArcStep(pathBuilder2, 4.0f, 17.0f, 2.0f);
            pathBuilder2.E(20.0f, 5.0f);
            ViewerUtils.appendTwoStep(pathBuilder2, 4.0f, 5.0f, 2.0f, 16.0f);
            ViewerUtils.appendCloseCurve(pathBuilder2, 20.0f, 5.0f, 17.0f, 11.0f);
            ViewerUtils.appendTwoStep(pathBuilder2, 4.0f, 11.0f, 2.0f, 13.25f);
            pathBuilder2.u(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
            pathBuilder2.J(-0.9f, 2.0f, -2.0f, 2.0f);
            pathBuilder2.C(15.0f, 17.0f);
            pathBuilder2.Q(-2.0f);
            pathBuilder2.D(-3.0f, 3.0f);
            pathBuilder2.D(3.0f, 3.0f);
            pathBuilder2.Q(-2.0f);
            pathBuilder2.A(2.0f);
            pathBuilder2.u(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
            pathBuilder2.J(-1.79f, -4.0f, -4.0f, -4.0f);
            pathBuilder2.p();
            ImageVectorBuilder.addPath(imageVectorBuilder6, (ArrayList) pathBuilder2.i, 0, solidColor6, 1.0f, 2, 1.0f);
            imageVector6 = imageVectorBuilder6.build();
            DocumentHelpers.cachedIconB = imageVector6;
          }
          // Wrap and shrink toggles show `formatState.wrap` and `formatState.shrink`, and call
          // `textStyles1` and `textStyles2`.
          ToolbarButtons.toggleButton(imageVector6, StringResources.getStringRes(R.string.xlsx_ribbon_wrap_text, composer), z5, formatState.wrap, false, actions.textStyles1, composer, 0, 16);
          ImageVector imageVectorS = DocumentUtils2.filledCompressIcon();
          ToolbarButtons.toggleButton(imageVectorS, StringResources.getStringRes(R.string.xlsx_ribbon_shrink_to_fit, composer), z5, formatState.shrink, false, actions.textStyles2, composer, 0, 16);
          String stringRes11 = StringResources.getStringRes(R.string.xlsx_menu_merge_cells, composer);
          String stringRes12 = StringResources.getStringRes(R.string.xlsx_menu_unmerge, composer);
          ImageVector imageVector7 = ListUtils.mergeCellsIcon();
          String stringRes13 = StringResources.getStringRes(R.string.xlsx_ribbon_merge, composer);
          // The merge menu ignores `$enabled` and is enabled when the selection can be merged or
          // unmerged. Its content receives both labels and `formatState` via `ComposeLambda`
          // variant 5.
          boolean z6 = formatState.canMerge || formatState.canUnmerge;
          ComposableLambda composableLambdaD2 = ComposableLambdaFactory.rememberComposableLambda(277515641, new ComposeLambda(stringRes11, formatState, actions, stringRes12, 5), composer);
          ToolbarButtons.menuButton(imageVector7, stringRes13, z6, composableLambdaD2, composer, 3072);
          return unit;
        }
        composer.skipToGroupEnd();
        return unit;
      default:
        int iIntValue5 = (Integer) objD;
        // Default branch: for every tag other than 0 to 3, a single cells menu is emitted, gated
        // by `$enabled`. Its body is built by `RibbonActionMenuContent` from `actions` and
        // `formatState`.
        if (composer.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
          ToolbarButtons.menuButton(OfficeIcons.cellsMenuIcon(), StringResources.getStringRes(R.string.xlsx_menu_cells, composer), this.$enabled, ComposableLambdaFactory.rememberComposableLambda(1676469243, new RibbonActionMenuContent(0, actions, formatState), composer), composer, 3072);
          return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
  }
}
