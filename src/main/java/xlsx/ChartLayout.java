package xlsx;

import java.util.ArrayList;
import java.util.List;

import app.navigation.ComposeUtilsKt;
import hashing.HashCodes;
import text.StringBuilders;

public final class ChartLayout {
    public final ArrayList series;
    public final boolean stacked;
    public final double overlap;

    public ChartLayout(ArrayList arrayList, boolean z, double d) {
        this.series = arrayList;
        this.stacked = z;
        this.overlap = d;
    }

    public final ArrayList toDoubleArrays() {
        ArrayList arrayList = new ArrayList();
        for (Object item : this.series) {
            // Each series element must be a List whose items after vd.o_2.q0 are ChartPoint
            // instances, or the casts throw.
            ArrayList points = vd.o_2.q0((List) item);
            ArrayList arrayList2 = new ArrayList();
            for (Object point : points) {
                ChartPoint chartPoint = (ChartPoint) point;
                vd.t_2.V((List) arrayList2, (List) ComposeUtilsKt.listOfElements(new Double[]{chartPoint.start, chartPoint.end}));
            }
            vd.t_2.V((List) arrayList, (List) arrayList2);
        }
        return arrayList;
    }

    public final double offsetOf(int index) {
        // Together with barWidth this keeps every bar inside 0..1: three series at overlap 0.5
        // give width 0.5 and offsets 0, 0.25 and 0.5, so the last bar ends at 1.0.
        return (1 - this.overlap) * (barWidth() * ((double) index));
    }

    public final double barWidth() {
        // The series count is clamped to at least 1 and the gap count to at least 0, so an empty
        // list yields width 1; for overlap from 0 to 1 the divisor is at least 1.
        return 1.0d / (((double) (this.series.size() < 1 ? 1 : this.series.size())) - (((double) (this.series.size() - 1 < 0 ? 0 : this.series.size() - 1)) * this.overlap));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartLayout)) {
            return false;
        }
        ChartLayout chartLayout = (ChartLayout) obj;
        // Double.compare treats NaN overlaps as equal and 0.0 and -0.0 as different.
        if (this.series.equals(chartLayout.series) && this.stacked == chartLayout.stacked && Double.compare(this.overlap, chartLayout.overlap) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Double.hashCode(this.overlap) + HashCodes.combineBoolean(this.series.hashCode() * 31, 31, this.stacked);
    }

    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Layout(series=").append(this.series).append(", stacked=").append(this.stacked)
                .append(", overlap="), this.overlap, ")");
    }
}
