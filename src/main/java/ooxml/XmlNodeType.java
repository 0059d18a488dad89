/*
 * Seven XML node kinds as enum constants, ending with Other.
 */
package ooxml;

public enum XmlNodeType {
  Document,
  Element,
  Text,
  Cdata,
  Comment,
  ProcessingInstruction,
  Other
}
