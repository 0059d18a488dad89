package document.render;

public final class DelegateHolder {
    public final w2.j1_2 delegate;

    /**
     * The delegate is fixed at construction; the field is final.
     */
    public DelegateHolder(w2.j1_2 delegate) {
        le.k_2.g(delegate, "delegate");
        this.delegate = delegate;
    }
}
