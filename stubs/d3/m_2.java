package d3;

/** A semantics Role under a shrunk name (the boxed Role value). */
public final class m_2 {
    public final int a;

    public m_2(int value) {
        this.a = value;
    }

    public static m_2 a(int value) {
        return new m_2(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
