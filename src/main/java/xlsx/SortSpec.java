package xlsx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SortSpec {
    public final String customList;
    public final List order;
    public final Map values;

    /**
     * This form never takes values and always passes ld.w_2.h.
     */
    public SortSpec(int mask, String customList, ArrayList order) {
        // A set 0x2 bit in mask stands for an omitted order list.
        this(customList, (mask & 2) != 0 ? ld.v_2.h : order, ld.w_2.h);
    }

    /**
     * The given order and values are stored without copying.
     */
    public SortSpec(String customList, List order, Map values) {
        ae.l_2.g(order, "order");
        this.customList = customList;
        this.order = order;
        this.values = values;
    }
}
