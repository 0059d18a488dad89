/*
 * Packs many small composable bodies and list callbacks into one Function2, and the int index
 * chosen at construction decides which body invoke runs, so each instance acts as one fixed lambda
 * for its whole life. Most indexes take a Composer and an Integer of changed flags. They ask the
 * composer whether to run, and then either emit an icon, a text or a small row, or skip to the end
 * of the group. Index 20 flattens a HomeCreationRequest into a list for a SaverScope, and indexes
 * 21 to 25 return an ItemSize for a lazy list item. Three icon bodies build an ImageVector the
 * first time they run and store it in a static field, and every later call from any instance
 * reuses that field.
 */
package app.ui5;

import androidx.lifecycle.b_2;

import app.billing.upsell.UpsellComponents;
import app.comments.CommentIds;
import app.compose.lambdas.ItemSize;
import app.compose.lambdas.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.editor.FileIconDefaults;
import kotlin.jvm.functions.Function2;
import app.icons.EventAvailableCache;
import app.icons.Icons2;
import app.kotlin.Unit;
import app.kotlin.collections.EmptyList;
import app.ledger.FileEntry;
import app.opener.StringHelper;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.util3.ModifierUtils;
import app.util3.NavigationUtilKt;
import app.viewer.ViewerUtils;
import app.viewer4.PathHelpers;

import com.cynevex.universalfileopener.R;

import database.ItemKey;

import docx.Closeables;
import docx.DocumentUtils;
import app.icons.Icons;

import androidx.compose.ui.text.font.FontWeight;

import graphics.Color3;
import graphics.SolidColor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Padding;
import layout.RowLayout;
import layout.SizeKt;

import modifier.Alignment;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;


import node.ComposeNodeCompanion;
import node.NodeFactory;

import saveable.SaverScope;

import text.TextStyle2;

import util.ResultUtils;

import vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

/**
 * Callers pick the behaviour only through the index. invoke casts p1 and p2 to whatever the chosen
 * body expects, so passing arguments of another shape for that index fails the cast with a
 * ClassCastException before anything is drawn or returned.
 */
public final class ComposableLambdas implements Function2 {
    // Selects which lambda body invoke runs
    public final int index;

    public ComposableLambdas(int index) {
        this.index = index;
    }

    /**
     * Keeps only the index, so two instances built with the same index behave alike whichever
     * constructor made them.
     */
    public ComposableLambdas(ScreenScope scope, int index) {
        this.index = index;
    }

    /**
     * Body for index 27. It draws the refresh icon with the library_refresh string as its
     * description. The ImageVector is built from the path calls only while Closeables.refreshIcon
     * is still null, and is then stored there. Only the first execution pays the build cost, and
     * every later one, from any instance, reuses the same vector.
     */
    private final Object buildRefreshButton(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The composer gets two values: whether the low two bits of changed differ from 2, and the
        // lowest bit on its own. When it answers false, skipToGroupEnd keeps the output of the
        // previous run instead of emitting again. For example, changed = 2 gives (2 & 3) != 2 as
        // false and 2 & 1 as 0, while changed = 1 gives true and 1. Every composable body in this
        // class uses the same test.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon = Closeables.refreshIcon;
            if (icon == null) {
                // The builder is named Filled.Refresh with 24 by 24 for both size and viewport. It
                // passes false in the flag slot where the back-arrow builder passes true.
                i2.e_2 builder = new i2.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = IconDefaults.defaultFillType;
                SolidColor solidColor = new SolidColor(Color3.Black);
                b_2 path = PathHelpers.newPathAt(17.65f, 6.35f);
                path.t(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                path.u(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                path.J(3.57f, 8.0f, 7.99f, 8.0f);
                path.u(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                path.A(-2.08f);
                path.u(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                path.u(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                path.J(2.69f, -6.0f, 6.0f, -6.0f);
                path.u(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                path.C(13.0f, 11.0f);
                path.A(7.0f);
                path.P(4.0f);
                path.D(-2.35f, 2.35f);
                path.p();
                // The list collected in path.i is added to the builder as a single path filled
                // with the solid black brush made above. Only after this does build produce the
                // finished vector.
                ImageVectorBuilder.addPath$default(builder, (ArrayList) path.i, 0, solidColor, 1.0f, 2, 1.0f);
                ImageVector built = builder.build();
                // Storing the vector before using it means the next call finds a non-null field
                // and skips the whole build block.
                Closeables.refreshIcon = built;
                icon = built;
            }
            // This is the only call that emits UI. It runs on every execution, whether the vector
            // came from the cache or was just built.
            Icon2.icon(icon, ViewerUtils.getStringRes(R.string.library_refresh, composer), (Modifier) null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        // Stays null unless case 20 finds a request whose bytes are not omitted. Slot 4 of the
        // saved list is therefore null by default.
        byte[] bArr = null;
        // The empty modifier that the size and padding modifiers of indexes 0, 2, 4 and 6 start
        // from.
        androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    switch (i) {
                                        case 7:
                                            Composer composer40 = (Composer) p1;
                                            int changed23 = (Integer) p2;
                                            if (!composer40.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                                                composer40.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 8:
                                            Composer composer = (Composer) p1;
                                            int changed = (Integer) p2;
                                            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                                                composer.skipToGroupEnd();
                                            }
                                            return unit;
                                        // Indexes 9 to 19 emit one caption or one plain text each,
                                        // for the file and image creation forms. Every one of them
                                        // follows the same run-or-skip pattern, and they differ
                                        // only in the string resource. Index 13 is the exception,
                                        // showing a literal dot.
                                        case 9:
                                            Composer composer2 = (Composer) p1;
                                            int changed2 = (Integer) p2;
                                            if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                                                // Index 9 gives create_file_title to
                                                // UpsellComponents.Caption with no modifier. The
                                                // trailing 0 and 2 are passed as they stand, and
                                                // index 16 makes the same call.
                                                UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.create_file_title, composer2), (Modifier) null, composer2, 0, 2);
                                            } else {
                                                composer2.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 10:
                                            Composer composer3 = (Composer) p1;
                                            int changed3 = (Integer) p2;
                                            if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                                                String stringRes = ViewerUtils.getStringRes(R.string.create_file_name_label, composer3);
                                                // Apart from the string and the composer, every
                                                // argument is null, zero or false. The final 262142
                                                // is the same value given by each plain text body in
                                                // this method that passes no colour or style.
                                                AlertDialog2.Text(stringRes, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer3, 0, 0, 262142);
                                            } else {
                                                composer3.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 11:
                                            Composer composer4 = (Composer) p1;
                                            int changed4 = (Integer) p2;
                                            if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                                                String stringRes2 = ViewerUtils.getStringRes(R.string.create_file_custom_label, composer4);
                                                AlertDialog2.Text(stringRes2, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer4, 0, 0, 262142);
                                            } else {
                                                composer4.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 12:
                                            Composer composer5 = (Composer) p1;
                                            int changed5 = (Integer) p2;
                                            if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                                                String stringRes3 = ViewerUtils.getStringRes(R.string.create_file_custom_placeholder, composer5);
                                                AlertDialog2.Text(stringRes3, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer5, 0, 0, 262142);
                                            } else {
                                                composer5.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 13:
                                            Composer composer6 = (Composer) p1;
                                            int changed6 = (Integer) p2;
                                            if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                                                // The only text body that shows a literal string
                                                // instead of a resource. It is also the only one
                                                // that passes 6 rather than 0 as the first int after
                                                // the composer.
                                                AlertDialog2.Text(".", (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer6, 6, 0, 262142);
                                            } else {
                                                composer6.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 14:
                                            Composer composer7 = (Composer) p1;
                                            int changed7 = (Integer) p2;
                                            if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                                                String stringRes4 = ViewerUtils.getStringRes(R.string.create_file_custom_hint, composer7);
                                                AlertDialog2.Text(stringRes4, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer7, 0, 0, 262142);
                                            } else {
                                                composer7.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 15:
                                            Composer composer8 = (Composer) p1;
                                            int changed8 = (Integer) p2;
                                            if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                                                String stringRes5 = ViewerUtils.getStringRes(R.string.new_template_blank, composer8);
                                                AlertDialog2.Text(stringRes5, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer8, 0, 0, 262142);
                                            } else {
                                                composer8.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 16:
                                            Composer composer9 = (Composer) p1;
                                            int changed9 = (Integer) p2;
                                            if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                                                // Index 16 opens the image group with the same
                                                // Caption call as index 9, using create_image_title.
                                                UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.create_image_title, composer9), (Modifier) null, composer9, 0, 2);
                                            } else {
                                                composer9.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 17:
                                            Composer composer10 = (Composer) p1;
                                            int changed10 = (Integer) p2;
                                            if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                                                String stringRes6 = ViewerUtils.getStringRes(R.string.create_image_name, composer10);
                                                AlertDialog2.Text(stringRes6, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer10, 0, 0, 262142);
                                            } else {
                                                composer10.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 18:
                                            Composer composer11 = (Composer) p1;
                                            int changed11 = (Integer) p2;
                                            if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                                                // Indexes 18 and 19 are separate bodies with the
                                                // same call and differ only in the width and height
                                                // resources.
                                                String stringRes7 = ViewerUtils.getStringRes(R.string.create_image_width_px, composer11);
                                                AlertDialog2.Text(stringRes7, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer11, 0, 0, 262142);
                                            } else {
                                                composer11.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 19:
                                            Composer composer12 = (Composer) p1;
                                            int changed12 = (Integer) p2;
                                            if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                                                String stringRes8 = ViewerUtils.getStringRes(R.string.create_image_height_px, composer12);
                                                AlertDialog2.Text(stringRes8, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer12, 0, 0, 262142);
                                            } else {
                                                composer12.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 20:
                                            // Index 20 is the save side of a Saver. A request is
                                            // flattened into seven Serializable slots in a fixed
                                            // order: name, extension, omitBytes, mimeType, bytes,
                                            // targetUri and templateKey. Whatever reads the list
                                            // back must use these same positions, so inserting or
                                            // reordering a slot changes what slot 4 or slot 6
                                            // holds for that reader.
                                            SaverScope SaverScope = (SaverScope) p1;
                                            HomeCreationRequest it = (HomeCreationRequest) p2;
                                            // Only the scope is checked here. The request itself
                                            // may be null, and the if below handles that case.
                                            Intrinsics.checkNotNullParameter(SaverScope, "$this$Saver");
                                            if (it != null) {
                                                // omitBytes is stored in slot 2 as a Boolean next to
                                                // the possibly null bytes. A reader can then tell
                                                // bytes that were left out on purpose from a request
                                                // that simply had none.
                                                boolean z2 = it.omitBytes;
                                                Serializable[] objArr = new Serializable[7];
                                                objArr[0] = it.name;
                                                objArr[1] = it.extension;
                                                objArr[2] = Boolean.valueOf(z2);
                                                objArr[3] = it.mimeType;
                                                // The raw bytes are only saved when they are not omitted
                                                if (!z2) {
                                                    bArr = it.bytes;
                                                }
                                                // Worked case: with omitBytes true, slot 2 is true
                                                // and slot 4 is null even when it.bytes holds data.
                                                // With omitBytes false and a three-byte array, slot
                                                // 2 is false and slot 4 is that same array.
                                                objArr[4] = bArr;
                                                objArr[5] = it.targetUri;
                                                objArr[6] = it.templateKey;
                                                return ResultUtils.listOf(objArr);
                                            }
                                            // A null request is saved as EmptyList rather than as
                                            // seven slots, so an empty list means there was no
                                            // request to save.
                                            return EmptyList.INSTANCE;
                                        case 21:
                                            // Indexes 21 to 25 are size callbacks for lazy list
                                            // items. Each one runs checkNotNullParameter on its
                                            // scope and its item, does not use either afterwards,
                                            // and returns an ItemSize built from
                                            // requirePositiveSpan(1). Every item therefore gets
                                            // the same size whatever its contents.
                                            LazyItemScope items = (LazyItemScope) p1;
                                            ItemKey it2 = (ItemKey) p2;
                                            Intrinsics.checkNotNullParameter(items, "$this$items");
                                            Intrinsics.checkNotNullParameter(it2, "it");
                                            // The argument is always 1, and mainAxis holds
                                            // whatever requirePositiveSpan returns for it. That
                                            // value is the only thing the ItemSize carries.
                                            long mainAxis = CommentIds.requirePositiveSpan(1);
                                            return new ItemSize(mainAxis);
                                        case 22:
                                            LazyItemScope items2 = (LazyItemScope) p1;
                                            // Same body as index 21 except that the item type is
                                            // FileEntry. Indexes 24 and 25 repeat this body
                                            // unchanged.
                                            FileEntry it3 = (FileEntry) p2;
                                            Intrinsics.checkNotNullParameter(items2, "$this$items");
                                            Intrinsics.checkNotNullParameter(it3, "it");
                                            long mainAxis2 = CommentIds.requirePositiveSpan(1);
                                            return new ItemSize(mainAxis2);
                                        case 23:
                                            LazyItemScope items3 = (LazyItemScope) p1;
                                            // SearchHit items get the same ItemSize as the ItemKey
                                            // and FileEntry items.
                                            SearchHit it4 = (SearchHit) p2;
                                            Intrinsics.checkNotNullParameter(items3, "$this$items");
                                            Intrinsics.checkNotNullParameter(it4, "it");
                                            long mainAxis3 = CommentIds.requirePositiveSpan(1);
                                            return new ItemSize(mainAxis3);
                                        case 24:
                                            LazyItemScope items4 = (LazyItemScope) p1;
                                            FileEntry it5 = (FileEntry) p2;
                                            Intrinsics.checkNotNullParameter(items4, "$this$items");
                                            Intrinsics.checkNotNullParameter(it5, "it");
                                            long mainAxis4 = CommentIds.requirePositiveSpan(1);
                                            return new ItemSize(mainAxis4);
                                        case 25:
                                            LazyItemScope items5 = (LazyItemScope) p1;
                                            FileEntry it6 = (FileEntry) p2;
                                            Intrinsics.checkNotNullParameter(items5, "$this$items");
                                            Intrinsics.checkNotNullParameter(it6, "it");
                                            long mainAxis5 = CommentIds.requirePositiveSpan(1);
                                            return new ItemSize(mainAxis5);
                                        case 26:
                                            // Index 26 draws the back arrow with the common_back
                                            // description. It follows the same build-once pattern
                                            // as the refresh icon, but caches the vector in
                                            // DocumentUtils.backIcon.
                                            Composer composer13 = (Composer) p1;
                                            int changed13 = (Integer) p2;
                                            if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                                                ImageVector backIcon = DocumentUtils.backIcon;
                                                if (backIcon == null) {
                                                    // AutoMirrored.Filled.ArrowBack passes true in the
                                                    // flag slot where the refresh and settings builders
                                                    // pass false.
                                                    i2.e_2 backBuilder = new i2.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                                                    int i4 = IconDefaults.defaultFillType;
                                                    SolidColor backColor = new SolidColor(Color3.Black);
                                                    // Unlike the other two icons, the path object here
                                                    // comes from new b_2(9) and gets a separate first
                                                    // call on E, rather than coming from
                                                    // PathHelpers.newPathAt.
                                                    b_2 backPath = new b_2(9);
                                                    backPath.E(20.0f, 11.0f);
                                                    backPath.z(7.83f);
                                                    backPath.D(5.59f, -5.59f);
                                                    backPath.C(12.0f, 4.0f);
                                                    backPath.D(-8.0f, 8.0f);
                                                    backPath.D(8.0f, 8.0f);
                                                    backPath.D(1.41f, -1.41f);
                                                    backPath.C(7.83f, 13.0f);
                                                    backPath.z(20.0f);
                                                    backPath.Q(-2.0f);
                                                    backPath.p();
                                                    ImageVectorBuilder.addPath$default(backBuilder, (ArrayList) backPath.i, 0, backColor, 1.0f, 2, 1.0f);
                                                    ImageVector builtBack = backBuilder.build();
                                                    // From here on, every later execution of index 26
                                                    // takes the non-null branch and reuses this vector.
                                                    DocumentUtils.backIcon = builtBack;
                                                    backIcon = builtBack;
                                                }
                                                Icon2.icon(backIcon, ViewerUtils.getStringRes(R.string.common_back, composer13), (Modifier) null, 0L, composer13, 0, 12);
                                            } else {
                                                composer13.skipToGroupEnd();
                                            }
                                            return unit;
                                        case 27:
                                            // Index 27 has the same run-or-skip and cache
                                            // structure as the other icon cases, but in its own
                                            // method.
                                            return buildRefreshButton(p1, p2);
                                        case 28:
                                            Composer composer14 = (Composer) p1;
                                            int changed14 = (Integer) p2;
                                            if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                                                // Index 28 takes the sort icon ready-made from
                                                // Icons.getSort(), so this body has no build block
                                                // of its own.
                                                Icon2.icon(Icons.getSort(), ViewerUtils.getStringRes(R.string.library_sort, composer14), (Modifier) null, 0L, composer14, 0, 12);
                                            } else {
                                                composer14.skipToGroupEnd();
                                            }
                                            return unit;
                                        // Reached for index 29 and above and for any negative
                                        // index. It shows the library_add_folder text.
                                        default:
                                            Composer composer15 = (Composer) p1;
                                            int changed15 = (Integer) p2;
                                            if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                                                String stringRes9 = ViewerUtils.getStringRes(R.string.library_add_folder, composer15);
                                                AlertDialog2.Text(stringRes9, (Modifier) null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) null, composer15, 0, 0, 262142);
                                            } else {
                                                composer15.skipToGroupEnd();
                                            }
                                            return unit;
                                    }
                                } else {
                                    // Index 6 emits a row node by hand. The row has a padding
                                    // modifier, a start arrangement with vertical centring, and
                                    // then two children: a small icon and the bold trial text.
                                    Composer composer16 = (Composer) p1;
                                    int changed16 = (Integer) p2;
                                    if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                                        // f = 4 is used both as the second padding value and as an
                                        // argument to formatStyledString, so changing it affects
                                        // both the row's padding and the styled string.
                                        float f = 4;
                                        Modifier paddingModifier = Padding.padding(companion, 8, f);
                                        androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                                        // The measure policy lays out the children from
                                        // Arrangement.Start and CenterVertically. The 48 is passed
                                        // to it as it stands.
                                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.Start, verticalAlignment, composer16, 48);
                                        // Long.hashCode folds the 64-bit key to an int by XOR of
                                        // its upper and lower halves. For example,
                                        // 0x0000000100000002 gives 1 ^ 2 = 3, and that int is what
                                        // the key-hash setter below receives.
                                        int hashCode = Long.hashCode(composer16.getCompositeKeyHashCode());
                                        CompositionLocalMap currentCompositionLocalMap = composer16.getCurrentCompositionLocalMap();
                                        Modifier materializeModifier = ModifierUtils.materializeModifier(composer16, paddingModifier);
                                        NodeFactory nodeFactory = ComposeNodeCompanion.Constructor;
                                        // startNode has to be matched by the endNode further down.
                                        // Everything between the two configures and fills this one
                                        // row node.
                                        composer16.startNode();
                                        // While the composer is inserting, a new node is created
                                        // from the factory. Otherwise the existing node is reused,
                                        // so the setters below update it in place instead of
                                        // building a second node.
                                        if (composer16.getInserting()) {
                                            composer16.createNode(nodeFactory);
                                        } else {
                                            composer16.useNode();
                                        }
                                        // The setters run after the node is created or reused and
                                        // before any child is emitted. In order, they give the row
                                        // its measure policy, composition locals, key hash,
                                        // density and materialized modifier.
                                        ComposerKt.set(composer16, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                                        ComposerKt.set(composer16, currentCompositionLocalMap, ComposeNodeCompanion.SetLocalMap);
                                        ComposerKt.set(composer16, hashCode, ComposeNodeCompanion.SetCompositeKeyHash);
                                        ComposerKt.init(composer16, ComposeNodeCompanion.SetDensity);
                                        ComposerKt.set(composer16, materializeModifier, ComposeNodeCompanion.SetModifier);
                                        // First child: the painter from FileIconDefaults with no
                                        // description, a size of 16, and
                                        // FileIconDefaults.backgroundColor in the colour slot.
                                        Icon2.icon(FileIconDefaults.getPainter(), (String) null, SizeKt.size(companion, 16), FileIconDefaults.backgroundColor, composer16, 3504, 0);
                                        // formatStyledString receives the empty modifier, f and
                                        // the home_trial_pro resource. The string it returns is
                                        // the text shown next to the icon.
                                        String firstString = StringHelper.formatStyledString(companion, f, composer16, R.string.home_trial_pro, composer16);
                                        // The style is the theme's labelStyle with FontWeight.Bold
                                        // and a getSp(0) value. The theme is read from LocalTheme
                                        // each time the body runs, so the style follows theme
                                        // changes.
                                        androidx.compose.ui.text.TextStyle trialStyle = TextStyle2.create(((ThemeColors) composer16.consume(LocalTheme.key)).labelStyle, 0L, 0L, FontWeight.Bold, null, null, null, NavigationUtilKt.getSp(0), null, null, null, 0, 0L, null, null, 0, 16777083);
                                        // Second child, coloured with primaryText from
                                        // LocalColors. Because it is emitted before endNode, it
                                        // lands inside the row and is measured by the row's
                                        // policy.
                                        AlertDialog2.Text(firstString, (Modifier) null, ((AppColors) composer16.consume(LocalColors.key)).primaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trialStyle, composer16, 0, 0, 131066);
                                        composer16.endNode();
                                    } else {
                                        composer16.skipToGroupEnd();
                                    }
                                    return unit;
                                }
                            }
                            // Index 5 draws the outlined settings icon with the home_settings
                            // description. The built vector is cached in
                            // NavigationUtilKt.iconCache after the first run.
                            Composer composer28 = (Composer) p1;
                            int changed17 = (Integer) p2;
                            if (composer28.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                                ImageVector icon = NavigationUtilKt.iconCache;
                                if (icon == null) {
                                    i2.e_2 builder = new i2.e_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int i3 = IconDefaults.defaultFillType;
                                    SolidColor solidColor = new SolidColor(Color3.Black);
                                    // The path calls fall into four runs, separated by the E calls
                                    // at 17.45,11.27, at 12,8 and at 12,14. All four runs are
                                    // collected in the single list path.i, so they become one path
                                    // in the builder.
                                    b_2 path = PathHelpers.newPathAt(19.43f, 12.98f);
                                    path.u(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
                                    path.u(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
                                    path.D(2.11f, -1.65f);
                                    path.u(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
                                    path.D(-2.0f, -3.46f);
                                    path.u(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
                                    path.u(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
                                    path.D(-2.49f, 1.0f);
                                    path.u(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
                                    path.D(-0.38f, -2.65f);
                                    path.t(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
                                    path.A(-4.0f);
                                    path.u(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                                    path.D(-0.38f, 2.65f);
                                    path.u(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
                                    path.D(-2.49f, -1.0f);
                                    path.u(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
                                    path.u(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
                                    path.D(-2.0f, 3.46f);
                                    path.u(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
                                    path.D(2.11f, 1.65f);
                                    path.u(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
                                    path.u(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
                                    path.D(-2.11f, 1.65f);
                                    path.u(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
                                    path.D(2.0f, 3.46f);
                                    path.u(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
                                    path.u(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
                                    path.D(2.49f, -1.0f);
                                    path.u(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
                                    path.D(0.38f, 2.65f);
                                    path.u(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
                                    path.A(4.0f);
                                    path.u(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                                    path.D(0.38f, -2.65f);
                                    path.u(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
                                    path.D(2.49f, 1.0f);
                                    path.u(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
                                    path.u(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
                                    path.D(2.0f, -3.46f);
                                    path.u(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
                                    path.D(-2.11f, -1.65f);
                                    path.p();
                                    path.E(17.45f, 11.27f);
                                    path.u(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
                                    path.u(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
                                    path.D(-0.14f, 1.13f);
                                    path.D(0.89f, 0.7f);
                                    path.D(1.08f, 0.84f);
                                    path.D(-0.7f, 1.21f);
                                    path.D(-1.27f, -0.51f);
                                    path.D(-1.04f, -0.42f);
                                    path.D(-0.9f, 0.68f);
                                    path.u(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
                                    path.D(-1.06f, 0.43f);
                                    path.D(-0.16f, 1.13f);
                                    path.D(-0.2f, 1.35f);
                                    path.A(-1.4f);
                                    path.D(-0.19f, -1.35f);
                                    path.D(-0.16f, -1.13f);
                                    path.D(-1.06f, -0.43f);
                                    path.u(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
                                    path.D(-0.91f, -0.7f);
                                    path.D(-1.06f, 0.43f);
                                    path.D(-1.27f, 0.51f);
                                    path.D(-0.7f, -1.21f);
                                    path.D(1.08f, -0.84f);
                                    path.D(0.89f, -0.7f);
                                    path.D(-0.14f, -1.13f);
                                    path.u(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
                                    path.J(0.02f, -0.43f, 0.05f, -0.73f);
                                    path.D(0.14f, -1.13f);
                                    path.D(-0.89f, -0.7f);
                                    path.D(-1.08f, -0.84f);
                                    path.D(0.7f, -1.21f);
                                    path.D(1.27f, 0.51f);
                                    path.D(1.04f, 0.42f);
                                    path.D(0.9f, -0.68f);
                                    path.u(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
                                    path.D(1.06f, -0.43f);
                                    path.D(0.16f, -1.13f);
                                    path.D(0.2f, -1.35f);
                                    path.A(1.39f);
                                    path.D(0.19f, 1.35f);
                                    path.D(0.16f, 1.13f);
                                    path.D(1.06f, 0.43f);
                                    path.u(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
                                    path.D(0.91f, 0.7f);
                                    path.D(1.06f, -0.43f);
                                    path.D(1.27f, -0.51f);
                                    path.D(0.7f, 1.21f);
                                    path.D(-1.07f, 0.85f);
                                    PathHelpers.relativeLinesAndClose(path, -0.89f, 0.7f, 0.14f, 1.13f);
                                    path.E(12.0f, 8.0f);
                                    path.u(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                                    path.J(1.79f, 4.0f, 4.0f, 4.0f);
                                    path.J(4.0f, -1.79f, 4.0f, -4.0f);
                                    path.J(-1.79f, -4.0f, -4.0f, -4.0f);
                                    path.p();
                                    path.E(12.0f, 14.0f);
                                    path.u(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                                    path.J(0.9f, -2.0f, 2.0f, -2.0f);
                                    path.J(2.0f, 0.9f, 2.0f, 2.0f);
                                    path.J(-0.9f, 2.0f, -2.0f, 2.0f);
                                    path.p();
                                    // Same hand-off as for the refresh icon: one path filled with
                                    // a solid black brush, followed by build.
                                    ImageVectorBuilder.addPath$default(builder, (ArrayList) path.i, 0, solidColor, 1.0f, 2, 1.0f);
                                    ImageVector built = builder.build();
                                    NavigationUtilKt.iconCache = built;
                                    icon = built;
                                }
                                // Runs on every execution, whether the vector came from the cache
                                // or was just built.
                                Icon2.icon(icon, ViewerUtils.getStringRes(R.string.home_settings, composer28), (Modifier) null, 0L, composer28, 0, 12);
                            } else {
                                composer28.skipToGroupEnd();
                            }
                            return unit;
                        }
                        // Index 4 draws the close icon at size 18 with the feedback_dismiss
                        // description. It is tinted with secondaryText from LocalColors at 0.55
                        // alpha, so the tint is looked up again whenever the colours change.
                        Composer composer29 = (Composer) p1;
                        int changed18 = (Integer) p2;
                        if (composer29.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                            Icon2.icon(EventAvailableCache.close(), ViewerUtils.getStringRes(R.string.feedback_dismiss, composer29), SizeKt.size(companion, 18), Color3.withAlpha(0.55f, ((AppColors) composer29.consume(LocalColors.key)).secondaryText), composer29, 384, 0);
                        } else {
                            composer29.skipToGroupEnd();
                        }
                        return unit;
                    }
                    Composer composer34 = (Composer) p1;
                    int changed19 = (Integer) p2;
                    if (!composer34.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                        composer34.skipToGroupEnd();
                    }
                    return unit;
                }
                // Index 2 draws the search icon at size 20 with a null description. The values 432
                // and 8 are passed as they stand.
                Composer composer35 = (Composer) p1;
                int changed20 = (Integer) p2;
                if (composer35.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    Icon2.icon(Icons2.search(), (String) null, SizeKt.size(companion, 20), 0L, composer35, 432, 8);
                } else {
                    composer35.skipToGroupEnd();
                }
                return unit;
            }
            // Index 1 shows the search placeholder in primaryText at 0.62 alpha, using the theme's
            // textStyle. Both values are read from composition locals on each run, and this text
            // and index 6 are the two places that pass 131066 instead of 262142.
            Composer composer38 = (Composer) p1;
            int changed21 = (Integer) p2;
            if (composer38.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                String stringRes10 = ViewerUtils.getStringRes(R.string.capabilities_search_placeholder, composer38);
                AppColors appColors3 = (AppColors) composer38.consume(LocalColors.key);
                ThemeColors themeColors3 = (ThemeColors) composer38.consume(LocalTheme.key);
                AlertDialog2.Text(stringRes10, (Modifier) null, Color3.withAlpha(0.62f, appColors3.primaryText), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeColors3.textStyle, composer38, 0, 0, 131066);
            } else {
                composer38.skipToGroupEnd();
            }
            return unit;
        }
        // Index 0 draws the same close icon at size 18 as index 4. It uses the
        // capabilities_clear_search description and passes 0L instead of a tint colour, with 8 as
        // the last argument.
        Composer composer39 = (Composer) p1;
        int changed22 = (Integer) p2;
        if (composer39.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
            Icon2.icon(EventAvailableCache.close(), ViewerUtils.getStringRes(R.string.capabilities_clear_search, composer39), SizeKt.size(companion, 18), 0L, composer39, 384, 8);
        } else {
            composer39.skipToGroupEnd();
        }
        return unit;
    }
}
