/*
 * Bundles many small two-argument bodies behind one Function2 type and picks the body by the
 * integer passed to the constructor. Most bodies take a Composer and an Integer of changed flags.
 * They then either emit one label, icon or caption built from a string resource or skip the group.
 * A few bodies instead work on XML elements, turn a support request into a list of strings, or
 * join strings. Each body casts its arguments to the types it expects, so the caller must pair
 * every kind with matching argument types or a ClassCastException follows.
 */
package app.documents;

import androidx.compose.runtime.saveable.SaverScope;

import app.billing.upsell.UpsellComponents;

import app.support.SettingsComponents;

import app.support.SupportRequest;

import b1.ic_2;

import b1.jc_2;

import b1.m3_2;

import b1.pb_2;

import com.cynevex.universalfileopener.R;

import docx2.AspectRatio;

import docx.DocumentUtils2;

import docx.XmlNodes;

import androidx.compose.runtime.Composer;

import app.compose.runtime.t_2;

import g3.s0_2;

import k3.d0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.kotlin.collections.v_2;

import org.w3c.dom.Element;

import w7.u_2;

import y.n2_2;

/**
 * Shared two-argument function; {@link #kind} selects which body runs.
 */
public final class ScreenContent implements Function2 {
    /**
     * Set once at construction and never changed. Kinds 0 to 28 each have their own case, and
     * every other value, negatives included, runs the default body.
     */
    public final int kind;

    public ScreenContent(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is not stored, so an instance built with any marker behaves exactly like
     * one built with the same kind alone.
     */
    public ScreenContent(int marker, int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind. The composable bodies return Unit.INSTANCE, while kinds 7, 8, 25 and 28
     * return a computed value to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Kinds 0 and 2 make the same m3_2.b call, with the same n2_2.o(v1.o_2.h, 18) argument
            // and flags 432 and 8. They differ only in the first argument, z0.c_2.c() here versus
            // z0.f_2.f().
            case 0:
                Composer composer = (Composer) obj;
                // shouldExecute receives whether the low two bits of the flags differ from 2, plus
                // bit 0. The first value is false for flags 2 or 6 and true for 0, 1 or 3. When it
                // answers false, skipToGroupEnd keeps the group's earlier output instead of
                // emitting again.
                if (composer.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    m3_2.b(z0.c_2.c(), null, n2_2.o(v1.o_2.h, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 1 and 3 are identical. Both pass the library_folders string as the first
            // argument of pb_2.b, with null, zero or false in the remaining slots and the mask
            // 262142.
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label = b4.d_2.k0(R.string.library_folders, composer2);
                    pb_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    m3_2.b(z0.f_2.f(), null, n2_2.o(v1.o_2.h, 18), 0L, composer3, 432, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label2 = b4.d_2.k0(R.string.library_folders, composer4);
                    pb_2.b(label2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 4, 5, 19, 20, 21 and the default share this pb_2.b shape and differ only in
            // which string resource they read.
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label3 = b4.d_2.k0(R.string.library_title, composer5);
                    pb_2.b(label3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label4 = b4.d_2.k0(R.string.invite_title, composer6);
                    pb_2.b(label4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 6, 10, 12, 14, 16 and 24 are the same body. Each passes
            // DocumentUtils2.backIcon() with the settings_back string as the second argument of
            // m3_2.b, plus flags 0 and 12.
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    m3_2.b(DocumentUtils2.backIcon(), b4.d_2.k0(R.string.settings_back, composer7), null, 0L, composer7, 0, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Element element = (Element) obj;
                String name = (String) obj2;
                ae.l_2.g(element, "element");
                ae.l_2.g(name, "name");
                // The name is passed with ':' and an empty string to ie.m_2.a2 before reaching
                // AspectRatio.lookup. ld.o_2.S0 then receives AspectRatio.elements together with
                // the lookup result.
                return ld.o_2.S0(AspectRatio.elements, AspectRatio.lookup(ie.m_2.a2(name, ':', ""), element));
            case 8:
                Element element2 = (Element) obj;
                String name2 = (String) obj2;
                ae.l_2.g(element2, "element");
                ae.l_2.g(name2, "name");
                // Unlike kind 7, the name reaches XmlNodes.lookup unchanged, and the lookup result
                // is passed to XmlNodes.unwrap before being returned.
                return XmlNodes.unwrap(XmlNodes.lookup(name2, element2));
            // Kinds 9, 11, 13, 15 and 23 add a second-to-last argument to pb_2.b: the result of
            // s0_2.a, built from field h of the ic_2 value with d0_2.n in its fourth slot. Their
            // final mask is 131070 rather than 262142.
            case 9:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label5 = b4.d_2.k0(R.string.about_title, composer9);
                    // consume reads the current value of the composition local jc_2.a. The
                    // argument therefore follows whatever the enclosing composition provides for
                    // it at this point.
                    pb_2.b(label5, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.a(((ic_2) composer9.consume(jc_2.a)).h, 0L, 0L, d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    m3_2.b(DocumentUtils2.backIcon(), b4.d_2.k0(R.string.settings_back, composer10), null, 0L, composer10, 0, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label6 = b4.d_2.k0(R.string.licenses_title, composer11);
                    pb_2.b(label6, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.a(((ic_2) composer11.consume(jc_2.a)).h, 0L, 0L, d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    m3_2.b(DocumentUtils2.backIcon(), b4.d_2.k0(R.string.settings_back, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label7 = b4.d_2.k0(R.string.privacy_title, composer13);
                    pb_2.b(label7, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.a(((ic_2) composer13.consume(jc_2.a)).h, 0L, 0L, d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    m3_2.b(DocumentUtils2.backIcon(), b4.d_2.k0(R.string.settings_back, composer14), null, 0L, composer14, 0, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label8 = b4.d_2.k0(R.string.settings_title, composer15);
                    pb_2.b(label8, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.a(((ic_2) composer15.consume(jc_2.a)).h, 0L, 0L, d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    m3_2.b(DocumentUtils2.backIcon(), b4.d_2.k0(R.string.settings_back, composer16), null, 0L, composer16, 0, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 17, 18 and 22 hand their string to UpsellComponents.Caption, with a null
            // second argument and flags 0 and 2.
            case 17:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.settings_keyboard_shortcuts, composer17), null, composer17, 0, 2);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.support_composer_sent_title, composer18), null, composer18, 0, 2);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label9 = b4.d_2.k0(R.string.support_composer_few_words, composer19);
                    pb_2.b(label9, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label10 = b4.d_2.k0(R.string.support_composer_message, composer20);
                    pb_2.b(label10, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label11 = b4.d_2.k0(R.string.support_composer_prompt, composer21);
                    pb_2.b(label11, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.support_diagnostics_subject, composer22), null, composer22, 0, 2);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label12 = b4.d_2.k0(R.string.support_title, composer23);
                    pb_2.b(label12, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.a(((ic_2) composer23.consume(jc_2.a)).h, 0L, 0L, d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    m3_2.b(DocumentUtils2.backIcon(), b4.d_2.k0(R.string.settings_back, composer24), null, 0L, composer24, 0, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Turns a SupportRequest into a list of three strings: subject, details, and
            // diagnostics converted with String.valueOf. A null request yields v_2.h instead. The
            // entry order fixes what sits at each index, so reordering it changes the meaning of
            // each saved position.
            case 25:
                SaverScope listSaver = (SaverScope) obj;
                SupportRequest supportRequest = (SupportRequest) obj2;
                // Only the scope goes through ae.l_2.g; the request may be null and is handled by
                // the branch below.
                ae.l_2.g(listSaver, "$this$listSaver");
                return supportRequest == null ? v_2.h : u_2.d0(new String[]{supportRequest.subject, supportRequest.details, String.valueOf(supportRequest.diagnostics)});
            // Kinds 26 and 27 are the same body. The flags are unboxed and discarded, so unlike
            // the other composable kinds this body never skips. A second argument that is not an
            // Integer still fails at the cast.
            case 26:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsComponents.SupportScreenHost(t_2.T(1), composer25);
                return Unit.INSTANCE;
            case 27:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsComponents.SupportScreenHost(t_2.T(1), composer26);
                return Unit.INSTANCE;
            // Joins values with ", ". An empty accumulator yields the element's own string, so
            // folding A then B over "" gives "A" and then "A, B". An element whose string is empty
            // leaves the accumulator empty, so the next element starts fresh.
            case 28:
                String acc = (String) obj;
                pd.f_2 contextElement = (pd.f_2) obj2;
                ae.l_2.g(acc, "acc");
                ae.l_2.g(contextElement, "element");
                return acc.length() == 0 ? contextElement.toString() : acc + ", " + contextElement;
            // Reached for any kind not listed above, including values below 0 or above 28.
            default:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String label13 = b4.d_2.k0(R.string.batch_max_width, composer27);
                    pb_2.b(label13, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
