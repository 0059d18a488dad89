package app.docx;

public final class SuspendContinuation extends rd.c_2 {
    public Object result;
    public int label;
    public final DecodedImage decodedImage;

    public SuspendContinuation(DecodedImage decodedImage, rd.c_2 completion) {
        super(completion);
        this.decodedImage = decodedImage;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering the suspend function
        this.label = this.label | -2147483648;
        return this.decodedImage.load(0.0, 0, 0, false, false, null, this);
    }
}
