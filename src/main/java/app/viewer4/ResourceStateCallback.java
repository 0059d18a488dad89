package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

public final class ResourceStateCallback implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState state;
    /**
     * Values 0 to 22 have their own cases; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;

    public ResourceStateCallback(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 3, 9 to 13, 15, 17 and 18 all cast the argument to String, pass it
            // through ae.l_2.g with the name it, and store it unchanged.
            case 0:
                String str = (String) obj;
                ae.l_2.g(str, "it");
                this.state.setValue(str);
                return kd.o_2.a;
            case 1:
                String str1 = (String) obj;
                ae.l_2.g(str1, "it");
                this.state.setValue(str1);
                return kd.o_2.a;
            case 2:
                String str2 = (String) obj;
                ae.l_2.g(str2, "it");
                this.state.setValue(str2);
                return kd.o_2.a;
            case 3:
                String str3 = (String) obj;
                ae.l_2.g(str3, "it");
                this.state.setValue(str3);
                return kd.o_2.a;
            case 4:
                String str4 = (String) obj;
                ae.l_2.g(str4, "it");
                // Here the state holds Resources and the argument fills the resource's format
                // placeholder, as it also does in kinds 5 and 8.
                String string = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_column_label, str4);
                ae.l_2.f(string, "getString(...)");
                return string;
            case 5:
                String str5 = (String) obj;
                ae.l_2.g(str5, "it");
                String string2 = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_a11y_resizable_column, str5);
                ae.l_2.f(string2, "getString(...)");
                return string2;
            case 6:
                // Kinds 6 and 7 take an Integer argument instead of a String and wrap it in the
                // format-argument array themselves.
                String string3 = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_row_label, new Object[]{(Integer) obj});
                ae.l_2.f(string3, "getString(...)");
                return string3;
            case 7:
                String string4 = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_a11y_hidden_row, new Object[]{(Integer) obj});
                ae.l_2.f(string4, "getString(...)");
                return string4;
            case 8:
                String str6 = (String) obj;
                ae.l_2.g(str6, "it");
                String string5 = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_copied_selection, str6);
                ae.l_2.f(string5, "getString(...)");
                return string5;
            case 9:
                String str7 = (String) obj;
                ae.l_2.g(str7, "it");
                this.state.setValue(str7);
                return kd.o_2.a;
            case 10:
                String str8 = (String) obj;
                ae.l_2.g(str8, "it");
                this.state.setValue(str8);
                return kd.o_2.a;
            case 11:
                String str9 = (String) obj;
                ae.l_2.g(str9, "it");
                this.state.setValue(str9);
                return kd.o_2.a;
            case 12:
                String str10 = (String) obj;
                ae.l_2.g(str10, "it");
                this.state.setValue(str10);
                return kd.o_2.a;
            case 13:
                String str11 = (String) obj;
                ae.l_2.g(str11, "it");
                this.state.setValue(str11);
                return kd.o_2.a;
            case 14:
                // Stores the Boolean returned by the argument's b() call, not the argument itself.
                a2.b0_2 toggleState = (a2.b0_2) obj;
                ae.l_2.g(toggleState, "it");
                Boolean boolValue = toggleState.b();
                this.state.setValue(boolValue);
                return kd.o_2.a;
            case 15:
                String str12 = (String) obj;
                ae.l_2.g(str12, "it");
                this.state.setValue(str12);
                return kd.o_2.a;
            case 16:
                Boolean bool = (Boolean) obj;
                // Unboxing a null argument here throws NullPointerException before the state is
                // written; kind 19 behaves the same.
                bool.booleanValue();
                this.state.setValue(bool);
                return kd.o_2.a;
            case 17:
                String str13 = (String) obj;
                ae.l_2.g(str13, "it");
                this.state.setValue(str13);
                return kd.o_2.a;
            case 18:
                String str14 = (String) obj;
                ae.l_2.g(str14, "it");
                this.state.setValue(str14);
                return kd.o_2.a;
            case 19:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.state.setValue(bool2);
                return kd.o_2.a;
            case 20:
                OfficeRenderMarker officeRenderMarker = (OfficeRenderMarker) obj;
                ae.l_2.g(officeRenderMarker, "it");
                // Delegates to ColumnNames.describe with Resources taken from the state and
                // returns its result.
                return ColumnNames.describe(officeRenderMarker, (Resources) this.state.getValue());
            case 21:
                b2.b_2 offset = (b2.b_2) obj;
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(offset);
                return kd.o_2.a;
            case 22:
                Float value = (Float) obj;
                // The held function's result must be a Number; it is narrowed to float and boxed
                // again as a Float.
                return Float.valueOf(((Number) ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(value)).floatValue());
            default:
                // Kind 23 and any unmatched value store the argument cast to v0.w_2.
                this.state.setValue((v0.w_2) obj);
                return kd.o_2.a;
        }
    }
}
