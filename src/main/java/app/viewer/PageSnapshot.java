/*
 * Groups an OdpDeck with two lists, pages and signatures, in one value whose fields are set once
 * by the constructor.
 */
package app.viewer;

import java.util.ArrayList;

import odf.OdpDeck;

public final class PageSnapshot {
    public final OdpDeck source;
    public final ArrayList pages;
    public final ArrayList signatures;

    public PageSnapshot(OdpDeck source, ArrayList pages, ArrayList signatures) {
        this.source = source;
        this.pages = pages;
        this.signatures = signatures;
    }
}
