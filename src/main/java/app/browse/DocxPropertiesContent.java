package app.browse;

import app.ui.oc_2;
import app.ui.pc_2;
import app.ui.ub_2;

import java.util.Locale;

import review.AppTexts;
import app.strings.BrowseStrings;
import strings.Localization;
import app.strings.LocalizedStrings;

/**
 * Content selected by kind: 0 is the entry title bar, 1 the delete title with the entry name, 2
 * the delete detail by folder or file, 3 the info column, and any other value the styled name.
 */
public final class DocxPropertiesContent implements ke.e_2 {

    public final int kind;
    public final BrowseEntry model;

    /**
     * The int argument is ignored, so this overload always yields kind 0. The byte marker only
     * tells the other overload apart.
     */
    public DocxPropertiesContent(BrowseEntry browseEntry, int unused) {
        this.kind = 0;
        this.model = browseEntry;
    }

    public DocxPropertiesContent(BrowseEntry browseEntry, int kind, byte marker) {
        this.kind = kind;
        this.model = browseEntry;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                int updateFlags = f1.r_2.T(1);
                BrowseScreenKt.entryTitleBar(this.model, composer, updateFlags);
                return ud.o_2.a;
            }
            case 1: {
                f1.i0_2 composer2 = (f1.i0_2) obj;
                int changed = (Integer) obj2;
                // (changed & 3) != 2 is false only when the low two bits are exactly binary 10.
                // For example, changed 2 or 6 gives false, while 0, 1 and 3 give true.
                if (composer2.W(changed & 1, (changed & 3) != 2)) {
                    AppTexts.titleText(Localization.getString(BrowseStrings.BROWSE_DELETE_NAMED_TITLE,
                            new Object[]{this.model.name}, composer2), null, composer2, 0, 2);
                } else {
                    composer2.Z();
                }
                return ud.o_2.a;
            }
            case 2: {
                f1.i0_2 composer3 = (f1.i0_2) obj;
                int changed2 = (Integer) obj2;
                if (composer3.W(changed2 & 1, (changed2 & 3) != 2)) {
                    String str2;
                    if (this.model.isDirectory) {
                        // Both branches pair f0 with r(false) under distinct keys, so each side
                        // makes a balanced call sequence.
                        composer3.f0(-553205897);
                        str2 = Localization.getString(BrowseStrings.BROWSE_DELETE_FOLDER_DETAIL, new Object[0], composer3);
                        composer3.r(false);
                    } else {
                        composer3.f0(-553115687);
                        str2 = Localization.getString(BrowseStrings.BROWSE_DELETE_FILE_DETAIL, new Object[0], composer3);
                        composer3.r(false);
                    }
                    ub_2.b(str2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer3, 0, 0, 262142);
                } else {
                    composer3.Z();
                }
                return ud.o_2.a;
            }
            case 3: {
                BrowseEntry model = this.model;
                long sizeBytes = model.sizeBytes;
                String name = model.name;
                f1.i0_2 composer4 = (f1.i0_2) obj;
                int changed3 = (Integer) obj2;
                if (composer4.W(changed3 & 1, (changed3 & 3) != 2)) {
                    // Column of labeled rows: name, type, size and last modification.
                    y.b0_2 measurePolicy = y.z_2.a(y.k_2.g(8), v1.b_2.s, composer4, 6);
                    int compositeKeyHash = Long.hashCode(composer4.T);
                    f1.q1_2 localMap = composer4.n();
                    v1.r_2 modifier = o7.s_2.B(composer4, v1.o_2.g);
                    v2.i_2.d.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    composer4.j0();
                    if (composer4.S) {
                        composer4.m(constructor);
                    } else {
                        composer4.t0();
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
                    composer4.f0(2070452123);
                    // Locale.ROOT keeps the uppercasing independent of the device language.
                    String extension = te.n_2.x1(name, '.', "").toUpperCase(Locale.ROOT);
                    le.k_2.f(extension, "toUpperCase(...)");
                    // A blank extension or MIME type becomes null before joining. When the joined
                    // text is blank, the unknown label is shown instead.
                    String extensionOrNull = te.n_2.P0(extension) ? null : extension;
                    String mimeType = model.mimeType;
                    String joinToString = vd.o_2.A0(vd.l_2.n1(new String[]{extensionOrNull,
                            mimeType != null && !te.n_2.P0(mimeType) ? mimeType : null}),
                            " \u00b7 ", null, null, null, 62);
                    String typeText = te.n_2.P0(joinToString)
                            ? Localization.getString(BrowseStrings.BROWSE_INFO_UNKNOWN, new Object[0], composer4)
                            : joinToString;
                    composer4.r(false);
                    BrowseScreenKt.labeledValue(str4, typeText, composer4, 0);
                    // A negative size leaves the row out. A size of 0 is still shown.
                    if (sizeBytes >= 0L) {
                        composer4.f0(-240386427);
                        BrowseScreenKt.labeledValue(
                                Localization.getString(BrowseStrings.BROWSE_INFO_SIZE, new Object[0], composer4),
                                LocalizedStrings.formatSize((LocalizedStrings) composer4.l(Localization.localStrings), sizeBytes),
                                composer4, 0);
                        composer4.r(false);
                    } else {
                        // The empty branch still makes the paired f0 and r(false) calls, with its
                        // own key.
                        composer4.f0(-240191344);
                        composer4.r(false);
                    }
                    // A timestamp of 0 or less hides the modified row.
                    if (lastModified > 0L) {
                        composer4.f0(-240139977);
                        BrowseScreenKt.labeledValue(
                                Localization.getString(BrowseStrings.BROWSE_INFO_MODIFIED, new Object[0], composer4),
                                BrowseScreenKt.relativeTimeText((LocalizedStrings) composer4.l(Localization.localStrings), lastModified),
                                composer4, 0);
                        composer4.r(false);
                    } else {
                        composer4.f0(-239931440);
                        composer4.r(false);
                    }
                    // This must come after the last row, and it pairs with the j0 call above.
                    composer4.r(true);
                } else {
                    composer4.Z();
                }
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer5 = (f1.i0_2) obj;
                int changed5 = (Integer) obj2;
                if (composer5.W(changed5 & 1, (changed5 & 3) != 2)) {
                    AppTexts.styledText(this.model.name,
                            g3.p0_2.a(((oc_2) composer5.l(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null,
                                    null, 0L, null, 0, 0L, null, null, 0, 16777211),
                            null, 0, composer5, 0, 28);
                } else {
                    composer5.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
