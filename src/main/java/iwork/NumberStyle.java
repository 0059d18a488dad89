package iwork;

/**
 * Number format of an iWork cell style.
 * @param pattern iWork number-format pattern; null when it is inherited.
 * @param currency Currency code when present.
 * @param parent Parent cell-style identifier (for inheritance).
 */
public final class NumberStyle {

    /**
     * Null means this style sets no pattern of its own, so build() keeps walking up through
     * parent.
     */
    public final String pattern;

    public final String currency;

    /**
     * Style identifier that build() moves to next when this style has no pattern.
     */
    public final String parent;

    public NumberStyle(String pattern, String currency, String parent) {
        this.pattern = pattern;
        this.currency = currency;
        this.parent = parent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NumberStyle)) return false;
        NumberStyle that = (NumberStyle) o;
        if (!ae.l_2.c(pattern, that.pattern)) return false;
        if (!ae.l_2.c(currency, that.currency)) return false;
        return ae.l_2.c(parent, that.parent);
    }

    @Override
    public int hashCode() {
        // Every field may be null; a null field adds 0 to the hash, so equal styles hash equally.
        int result = pattern != null ? pattern.hashCode() : 0;
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NumberStyle(pattern=" + pattern + ", currency=" + currency + ", parent=" + parent + ")";
    }
}
