/*
 * Lists seven XML node kinds, with Other catching anything else.
 */
package ooxml;

public enum NodeType {
    Document,
    Element,
    Text,
    Cdata,
    Comment,
    ProcessingInstruction,
    Other
}
