/*
 * Packs many small callbacks into one function class. The kind value, fixed at construction, picks
 * a branch from cases 0 to 28 or the default, and every branch works on the single MutableState it
 * was given. Most branches check the argument and store it as the new state value. Others add the
 * argument to a stored point, return the stored point rounded to integer offsets, toggle an id in
 * a stored set, forward the argument to a stored function, append a stored layout result to a
 * list, or store an extension only when the format catalog knows it.
 */
package document.render;

import app.browse.BrowseEntry;
import app.browse.FileCategory;
import app.data.RecentEntry;
import app.document2.FormatCatalog;
import app.home.HomeItem;
import app.input.InputUtilsKt;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class StateSetterAction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The kind must match both the argument type and the value type held in state, because each
     * branch casts them; a mismatched pair fails with ClassCastException only when invoke runs.
     */
    public StateSetterAction(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 28, negatives included, falls to the default branch, which treats
        // the argument as a String.
        switch (this.kind) {
            case 0:
                // Kind 0 stores a new s3.l_2 rebuilt from the packed long rather than the argument
                // object itself.
                long j = ((s3.l_2) obj).a;
                this.state.setValue(new s3.l_2(j));
                return ud.o_2.a;
            case 1:
                // Kinds 1 and 4 only check the receiver. They return the stored b2.b_2 point
                // rounded per axis with Math.rint and packed as two ints, x high and y low; (2.5,
                // -1.6) becomes (2, -2) because rint rounds halves to even.
                s3.c_2 offset = (s3.c_2) obj;
                le.k_2.g(offset, "$this$offset");
                float fRint = (float) Math.rint(Float.intBitsToFloat((int) (((b2.b_2) this.state.getValue()).a >> 32)));
                float fRint2 = (float) Math.rint(Float.intBitsToFloat((int) (((b2.b_2) this.state.getValue()).a & 4294967295L)));
                // Masking the low int with 4294967295L keeps a negative y from sign-extending over
                // the x half.
                return new s3.j_2((((long) ((int) fRint)) << 32) | (((long) ((int) fRint2)) & 4294967295L));
            case 2:
                // Kinds 2, 3, 5 and 6 share one body: they combine the stored point with the
                // argument through b2.b_2.h and write the result back via
                // InputUtilsKt.setLongValue.
                long j2 = ((b2.b_2) obj).a;
                androidx.compose.runtime.MutableState mutableState = this.state;
                InputUtilsKt.setLongValue(b2.b_2.h(((b2.b_2) mutableState.getValue()).a, j2), mutableState);
                return ud.o_2.a;
            case 3:
                long j3 = ((b2.b_2) obj).a;
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                InputUtilsKt.setLongValue(b2.b_2.h(((b2.b_2) mutableState2.getValue()).a, j3), mutableState2);
                return ud.o_2.a;
            case 4:
                s3.c_2 offset2 = (s3.c_2) obj;
                le.k_2.g(offset2, "$this$offset");
                float fRint3 = (float) Math.rint(Float.intBitsToFloat((int) (((b2.b_2) this.state.getValue()).a >> 32)));
                float fRint4 = (float) Math.rint(Float.intBitsToFloat((int) (((b2.b_2) this.state.getValue()).a & 4294967295L)));
                return new s3.j_2((((long) ((int) fRint3)) << 32) | (((long) ((int) fRint4)) & 4294967295L));
            case 5:
                long j4 = ((b2.b_2) obj).a;
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                InputUtilsKt.setLongValue(b2.b_2.h(((b2.b_2) mutableState3.getValue()).a, j4), mutableState3);
                return ud.o_2.a;
            case 6:
                long j5 = ((b2.b_2) obj).a;
                androidx.compose.runtime.MutableState mutableState4 = this.state;
                InputUtilsKt.setLongValue(b2.b_2.h(((b2.b_2) mutableState4.getValue()).a, j5), mutableState4);
                return ud.o_2.a;
            // Kind 7 needs a Function1 held in state and forwards the argument to it unchanged.
            case 7:
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(obj);
                return ud.o_2.a;
            case 8:
                // Kinds 8, 10 to 13, 15 to 18, 20 to 23, 25 to 28 and the default all follow this
                // pattern: check the argument with le.k_2.g, then store it as the new state value.
                androidx.compose.ui.text.TextLayoutResult it2 = (androidx.compose.ui.text.TextLayoutResult) obj;
                le.k_2.g(it2, "it");
                this.state.setValue(it2);
                return ud.o_2.a;
            case 9:
                List list = (List) obj;
                le.k_2.g(list, "results");
                // Kind 9 appends the stored layout result to the given list and returns what add
                // reports. With nothing stored, it returns Boolean.FALSE and leaves the list as it
                // was.
                androidx.compose.ui.text.TextLayoutResult paragraph = (androidx.compose.ui.text.TextLayoutResult) this.state.getValue();
                return paragraph != null ? Boolean.valueOf(list.add(paragraph)) : Boolean.FALSE;
            case 10:
                androidx.compose.ui.geometry.Rect it3 = (androidx.compose.ui.geometry.Rect) obj;
                le.k_2.g(it3, "it");
                this.state.setValue(it3);
                return ud.o_2.a;
            case 11:
                androidx.compose.ui.geometry.Rect it4 = (androidx.compose.ui.geometry.Rect) obj;
                le.k_2.g(it4, "it");
                this.state.setValue(it4);
                return ud.o_2.a;
            case 12:
                String it5 = (String) obj;
                le.k_2.g(it5, "it");
                this.state.setValue(it5);
                return ud.o_2.a;
            case 13:
                FileCategory it6 = (FileCategory) obj;
                le.k_2.g(it6, "it");
                this.state.setValue(it6);
                return ud.o_2.a;
            case 14:
                BrowseEntry entry = (BrowseEntry) obj;
                le.k_2.g(entry, "entry");
                androidx.compose.runtime.MutableState mutableState5 = this.state;
                Set set = (Set) mutableState5.getValue();
                String str = entry.documentId;
                // Kind 14 toggles the entry's documentId: an id already in the set goes to
                // vd.g0_2.P0, a missing one to vd.g0_2.T0, and the returned set becomes the new
                // state value.
                mutableState5.setValue(set.contains(str) ? vd.g0_2.P0((Set) mutableState5.getValue(), str) : vd.g0_2.T0((Set) mutableState5.getValue(), str));
                return ud.o_2.a;
            case 15:
                androidx.compose.ui.geometry.Rect it7 = (androidx.compose.ui.geometry.Rect) obj;
                le.k_2.g(it7, "it");
                this.state.setValue(it7);
                return ud.o_2.a;
            case 16:
                String it8 = (String) obj;
                le.k_2.g(it8, "it");
                this.state.setValue(it8);
                return ud.o_2.a;
            case 17:
                String it9 = (String) obj;
                le.k_2.g(it9, "it");
                this.state.setValue(it9);
                return ud.o_2.a;
            case 18:
                String it10 = (String) obj;
                le.k_2.g(it10, "it");
                this.state.setValue(it10);
                return ud.o_2.a;
            case 19:
                String ext = (String) obj;
                le.k_2.g(ext, "ext");
                // Kind 19 looks up the extension lower-cased with Locale.ROOT, so the result does
                // not depend on the device locale, but it stores the argument with its original
                // casing.
                String strToLowerCase = ext.toLowerCase(Locale.ROOT);
                le.k_2.f(strToLowerCase, "toLowerCase(...)");
                // An extension the catalog does not know leaves the state unchanged.
                if (FormatCatalog.profilesByExtension.get(strToLowerCase) != null) {
                    this.state.setValue(ext);
                }
                return ud.o_2.a;
            case 20:
                HomeItem it11 = (HomeItem) obj;
                le.k_2.g(it11, "it");
                this.state.setValue(it11);
                return ud.o_2.a;
            case 21:
                androidx.compose.ui.geometry.Rect it12 = (androidx.compose.ui.geometry.Rect) obj;
                le.k_2.g(it12, "it");
                this.state.setValue(it12);
                return ud.o_2.a;
            case 22:
                String it13 = (String) obj;
                le.k_2.g(it13, "it");
                this.state.setValue(it13);
                return ud.o_2.a;
            case 23:
                String it14 = (String) obj;
                le.k_2.g(it14, "it");
                this.state.setValue(it14);
                return ud.o_2.a;
            case 24:
                Boolean it15 = (Boolean) obj;
                // Unboxing makes a null argument fail here, before anything is stored; the boxed
                // value is what goes into state.
                it15.booleanValue();
                this.state.setValue(it15);
                return ud.o_2.a;
            case 25:
                androidx.compose.ui.geometry.Rect it16 = (androidx.compose.ui.geometry.Rect) obj;
                le.k_2.g(it16, "it");
                this.state.setValue(it16);
                return ud.o_2.a;
            case 26:
                androidx.compose.ui.geometry.Rect it17 = (androidx.compose.ui.geometry.Rect) obj;
                le.k_2.g(it17, "it");
                this.state.setValue(it17);
                return ud.o_2.a;
            case 27:
                String it18 = (String) obj;
                le.k_2.g(it18, "it");
                this.state.setValue(it18);
                return ud.o_2.a;
            case 28:
                RecentEntry it19 = (RecentEntry) obj;
                le.k_2.g(it19, "it");
                this.state.setValue(it19);
                return ud.o_2.a;
            default:
                String it20 = (String) obj;
                le.k_2.g(it20, "it");
                this.state.setValue(it20);
                return ud.o_2.a;
        }
    }
}
