package app.document2;

/**
 * Passes data through unchanged by copying the bytes that were read.
 */
public final class ByteCopyFilter extends Decoder
{
    /**
     * Returns read unchanged, so output length always equals input length.
     */
    @Override
    public final int decode(int read, byte[] inbuf, byte[] outbuf)
    {
        vd.l_2.V0(inbuf, 0, 0, outbuf, read);
        return read;
    }
}
