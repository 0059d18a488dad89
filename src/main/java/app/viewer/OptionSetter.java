/*
 * Maps a numeric kind to one fixed call on a FormulaBarMode's setters, so each menu option can be
 * a separate Function0 over the same settings object. Fifteen explicit kinds cover wrap,
 * direction, width and height modes, aggregate, alignment and sort direction.
 */
package app.viewer;

import ooxml.Alignment;

public final class OptionSetter implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final FormulaBarMode settings;

    public OptionSetter(FormulaBarMode formulaBarMode, int kind) {
        this.kind = kind;
        this.settings = formulaBarMode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.settings.setWrap.invoke(Boolean.TRUE);
                break;
            case 1:
                this.settings.setWrap.invoke(Boolean.FALSE);
                break;
            // Direction and sort direction use -1 and 1 as their two values.
            case 2:
                this.settings.setDirection.invoke(-1);
                break;
            case 3:
                this.settings.setDirection.invoke(1);
                break;
            case 4:
                this.settings.setWidthMode.invoke("auto");
                break;
            case 5:
                this.settings.setHeightMode.invoke("none");
                break;
            // Aggregate names are passed as plain strings, so the receiver must accept these exact
            // spellings.
            case 6:
                this.settings.setAggregate.invoke("SUM");
                break;
            case 7:
                this.settings.setAggregate.invoke("AVERAGE");
                break;
            case 8:
                this.settings.setAggregate.invoke("COUNT");
                break;
            case 9:
                this.settings.setAggregate.invoke("MAX");
                break;
            case 10:
                this.settings.setAggregate.invoke("MIN");
                break;
            case 11:
                this.settings.setAlignment.invoke(Alignment.Left);
                break;
            case 12:
                this.settings.setAlignment.invoke(Alignment.Center);
                break;
            case 13:
                this.settings.setAlignment.invoke(Alignment.Right);
                break;
            case 14:
                this.settings.setSortDirection.invoke(1);
                break;
            // Kind 15 and any out-of-range kind land here and set sort direction -1 instead of
            // throwing.
            default:
                this.settings.setSortDirection.invoke(-1);
                break;
        }
        // Unit is returned whichever setter ran.
        return ud.o_2.a;
    }
}
