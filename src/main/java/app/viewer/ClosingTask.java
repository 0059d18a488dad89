package app.viewer;

public final class ClosingTask implements f1.a0_2 {
    public final int mode;
    public final DocumentHolder holder;

    public ClosingTask(DocumentHolder documentHolder, int i) {
        this.mode = i;
        this.holder = documentHolder;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                this.holder.close();
                return;
            default:
                this.holder.close();
                return;
        }
    }
}
