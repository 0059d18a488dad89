/*
 * Draws parts of a browse entry's UI as Compose content, with kind choosing the part: a title bar,
 * a delete title that names the entry, a delete detail that differs for folders and files, an info
 * column, and the entry name in a theme style. Every branch reads the same BrowseEntry. Each
 * branch except kind 0 first checks the changed bits and calls skipToGroupEnd when shouldExecute
 * says the work can be skipped. The info column opens a reusable layout node and adds labeled rows
 * for name, type, size and last modification, leaving out rows whose data are out of range.
 */
package app.browse;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import java.util.Locale;

import review.AppTexts;
import app.strings.BrowseStrings;
import strings.Localization;
import app.strings.LocalizedStrings;

public final class DocxPropertiesContent implements kotlin.jvm.functions.Function2 {

    /**
     * Cases 0 to 3 each have their own branch; 4 and every other value fall to the default branch,
     * which shows the styled name.
     */
    public final int kind;
    public final BrowseEntry model;

    /**
     * Always builds a kind 0 instance; the int argument is ignored.
     */
    public DocxPropertiesContent(BrowseEntry browseEntry, int unused) {
        this.kind = 0;
        this.model = browseEntry;
    }

    /**
     * The byte argument only tells this overload apart from the two-argument one; kind comes from
     * the int.
     */
    public DocxPropertiesContent(BrowseEntry browseEntry, int kind, byte marker) {
        this.kind = kind;
        this.model = browseEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The changed int is only unboxed, which throws if it is null, and is otherwise
                // ignored, so this branch never skips; the title bar gets a fixed flag value
                // instead.
                int updateFlags = f1.r_2.T(1);
                BrowseScreenKt.entryTitleBar(this.model, composer, updateFlags);
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is false only when the low two bits equal 2. For changed = 6
                // (binary 110) they do, so shouldExecute may return false and the group is
                // skipped; changed = 1 or 3 forces the text to render.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The entry name fills the single argument slot of the named delete title.
                    AppTexts.titleText(Localization.getString(BrowseStrings.BROWSE_DELETE_NAMED_TITLE,
                            new Object[]{this.model.name}, composer2), null, composer2, 0, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer3.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    String str2;
                    // The folder and file messages sit in separate replace groups with distinct
                    // keys, so Compose does not reuse one message's slots for the other when
                    // isDirectory flips.
                    if (this.model.isDirectory) {
                        composer3.startReplaceGroup(-553205897);
                        str2 = Localization.getString(BrowseStrings.BROWSE_DELETE_FOLDER_DETAIL, new Object[0], composer3);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-553115687);
                        str2 = Localization.getString(BrowseStrings.BROWSE_DELETE_FILE_DETAIL, new Object[0], composer3);
                        composer3.endReplaceGroup();
                    }
                    ub_2.b(str2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 3: {
                BrowseEntry model = this.model;
                long sizeBytes = model.sizeBytes;
                String name = model.name;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                // Same skip rule as the other branches: the column is rebuilt only when
                // shouldExecute allows it.
                if (composer4.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Column of labeled rows: name, type, size and last modification.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(8), v1.b_2.s, composer4, 6);
                    int compositeKeyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer4, v1.o_2.g);
                    v2.i_2.d.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    // Every startReusableNode must be matched by the endNode after the last row,
                    // or the composer's group structure becomes unbalanced.
                    composer4.startReusableNode();
                    // getInserting is true on the first composition at this spot, when there is no
                    // existing node to reuse, so a node is created; later passes call useNode.
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    f1.r_2.R(composer4, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer4, localMap, v2.h_2.e);
                    f1.r_2.R(composer4, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer4, v2.h_2.h);
                    f1.r_2.R(composer4, modifier, v2.h_2.d);
                    String str3 = Localization.getString(BrowseStrings.BROWSE_INFO_NAME, new Object[0], composer4);
                    long lastModified = model.lastModified;
                    BrowseScreenKt.labeledValue(str3, name, composer4, 0);
                    String str4 = Localization.getString(BrowseStrings.BROWSE_INFO_TYPE, new Object[0], composer4);
                    composer4.startReplaceGroup(2070452123);
                    // Locale.ROOT makes upper-casing independent of the device language, so an "i"
                    // in the extension is not changed by Turkish casing rules.
                    String extension = te.n_2.x1(name, '.', "").toUpperCase(Locale.ROOT);
                    le.k_2.f(extension, "toUpperCase(...)");
                    // The extension and the MIME type are each replaced by null when P0 holds for
                    // them. Both then go through n1 and A0 with a middle-dot separator to form one
                    // type line.
                    String extensionOrNull = te.n_2.P0(extension) ? null : extension;
                    String mimeType = model.mimeType;
                    String joinToString = vd.o_2.A0(vd.l_2.n1(new String[]{extensionOrNull,
                            mimeType != null && !te.n_2.P0(mimeType) ? mimeType : null}),
                            " \u00b7 ", null, null, null, 62);
                    // When the joined text meets the same P0 test, the localized unknown label is
                    // shown in its place.
                    String typeText = te.n_2.P0(joinToString)
                            ? Localization.getString(BrowseStrings.BROWSE_INFO_UNKNOWN, new Object[0], composer4)
                            : joinToString;
                    composer4.endReplaceGroup();
                    BrowseScreenKt.labeledValue(str4, typeText, composer4, 0);
                    // The size row needs sizeBytes of 0 or more, so a negative size hides it while
                    // 0 is still shown.
                    if (sizeBytes >= 0L) {
                        composer4.startReplaceGroup(-240386427);
                        BrowseScreenKt.labeledValue(
                                Localization.getString(BrowseStrings.BROWSE_INFO_SIZE, new Object[0], composer4),
                                LocalizedStrings.formatSize((LocalizedStrings) composer4.consume(Localization.localStrings), sizeBytes),
                                composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        // An empty replace group keeps the group sequence the same shape when the
                        // row is absent.
                        composer4.startReplaceGroup(-240191344);
                        composer4.endReplaceGroup();
                    }
                    // The modification row needs a strictly positive timestamp, so a value of 0
                    // hides it.
                    if (lastModified > 0L) {
                        composer4.startReplaceGroup(-240139977);
                        BrowseScreenKt.labeledValue(
                                Localization.getString(BrowseStrings.BROWSE_INFO_MODIFIED, new Object[0], composer4),
                                BrowseScreenKt.relativeTimeText((LocalizedStrings) composer4.consume(Localization.localStrings), lastModified),
                                composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-239931440);
                        composer4.endReplaceGroup();
                    }
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Serves kind 4 and any other kind not matched above.
            default: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    AppTexts.styledText(this.model.name,
                            g3.p0_2.a(((oc_2) composer5.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null,
                                    null, 0L, null, 0, 0L, null, null, 0, 16777211),
                            null, 0, composer5, 0, 28);
                } else {
                    composer5.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
