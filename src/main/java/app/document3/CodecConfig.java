/*
 * Keeps the seven decoder-setup values it is given: three lists, two parameter objects, a NAL
 * length size and a digest string. The lists are stored as the same objects the caller passed, so
 * later changes to them by the caller show through.
 */
package app.document3;

import java.util.List;

public final class CodecConfig {
    public final Placement ppsInfo;
    public final List sliceList;
    public final List seiList;
    public final DecoderSpec spsInfo;
    public final List vpsList;
    public final String annexBDigest;
    public final int nalLengthSize;

    public CodecConfig(List vpsList, DecoderSpec spsInfo, Placement ppsInfo, int nalLengthSize, List seiList, List sliceList, String annexBDigest) {
        ae.l_2.g(annexBDigest, "annexBSha256");

        this.vpsList = vpsList;
        this.spsInfo = spsInfo;
        this.ppsInfo = ppsInfo;
        this.nalLengthSize = nalLengthSize;
        this.seiList = seiList;
        this.sliceList = sliceList;
        this.annexBDigest = annexBDigest;
    }
}
