/*
 * Declares four deck sections as enum constants: Layout, Tables, Notes and Link.
 */
package app.viewer;

public enum DeckSection {

    Layout,

    Tables,

    Notes,

    Link;
}
