/*
 * Plain holder for sectors, a nullable start and a chain list; without equals it compares by
 * identity.
 */
package app.rtf;

import java.util.List;

public final class SectorChain {
    public final int[] sectors;
    public final Integer start;
    public final List chain;

    public SectorChain(int[] sectors, Integer start, List chain) {
        this.sectors = sectors;
        this.start = start;
        this.chain = chain;
    }
}
