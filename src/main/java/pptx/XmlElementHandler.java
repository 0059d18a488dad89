/*
 * Drives one of three streaming XML scans, chosen by the constructor. The untyped slots hold
 * mode-specific collaborators, and Ref holders are shared with the caller so it can read the
 * counters and flags afterwards. Every mode raises a depth counter in startElement and lowers it
 * in endElement, so both calls must be made for every element in document order. Mode 0 forwards
 * each child of a recognised container to its own DrawingMlParser and appends the built
 * ShapeProperties. Mode 1 turns sheet entries into SheetTab objects. Mode 2 checks that each
 * referenced note appears once and holds only allowed content.
 */
package pptx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Pair;
import constants.ArrayUtils;
import constants.CollectionUtils;
import docx.model.NoteKind;
import docx.model.NoteStoryValidator;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.XmlHandler;
import xlsx.ColumnLabel;
import xlsx.SheetState;
import xlsx.SheetTab;
import xlsx.WorkbookReader;
import text3.StringUtils;
import format.BoxFormatter;

/**
 * Shared XML handler with three modes: 0 collects DrawingML style lists,
 * 1 reads the sheet list of a workbook, 2 validates the notes part of a Word document.
 */
public final class XmlElementHandler implements XmlHandler {
	/**
	 * Mode 0: holder of the active list, null outside a container. Modes 1 and 2: callback invoked
	 * at the start of every element.
	 */
	public final Object context;
	/**
	 * Depth counter shared across callbacks. In mode 0 it counts only levels inside the active
	 * container.
	 */
	public final IntRef depth;
	/**
	 * Mode 0: holder of the current DrawingMlParser. Mode 1: flag raised once a valid root is
	 * seen. Mode 2: set of referenced notes.
	 */
	public final Object sink;
	/**
	 * Mode 0: map from container local name to the list that collects its entries. Mode 1: depth
	 * of the sheets element. Mode 2: the note kind.
	 */
	public final Object tracker;
	/**
	 * Mode 0: parse context for new parsers. Mode 1: collected sheet tabs. Mode 2: note ids
	 * already seen.
	 */
	public final Object entries;
	/**
	 * Mode 0: package reader used to resolve relationships. Mode 1: lower-cased sheet names seen.
	 * Mode 2: depth of the referenced note being checked, 0 when none.
	 */
	public final Object noteIds;
	/**
	 * Mode 0: part name for relationship lookup. Mode 1: relationship ids seen. Mode 2: part name
	 * that fixes the expected root.
	 */
	public final Serializable partName;
	public final int mode;

	public XmlElementHandler(ObjectRef context, Map tracker, IntRef depth, ObjectRef sink, ParseContext entries, OpcPackageReader noteIds, String partName) {
		this.mode = 0;
		this.context = context;
		this.tracker = tracker;
		this.depth = depth;
		this.sink = sink;
		this.entries = entries;
		this.noteIds = noteIds;
		this.partName = partName;
	}

	public XmlElementHandler(Function0<Unit> context, IntRef depth, BooleanRef sink, IntRef tracker, ArrayList<SheetTab> entries, HashSet<String> noteIds, HashSet<String> partName) {
		this.mode = 1;
		this.context = context;
		this.depth = depth;
		this.sink = sink;
		this.tracker = tracker;
		this.entries = entries;
		this.noteIds = noteIds;
		this.partName = partName;
	}

	public XmlElementHandler(Function0<Unit> context, IntRef depth, String partName, Set listTypes, NoteKind tracker, HashSet refs, IntRef entries) {
		this.mode = 2;
		this.context = context;
		this.depth = depth;
		this.partName = partName;
		this.sink = listTypes;
		this.tracker = tracker;
		this.entries = refs;
		this.noteIds = entries;
	}

	@Override
	public void endElement(OfficeXmlElementName element) {
		switch (mode) {
			case 0: {
				ObjectRef sinkRef = (ObjectRef) this.sink;
				
				ObjectRef activeRef = (ObjectRef) this.context;
				
				List<ShapeProperties> active = (List<ShapeProperties>) activeRef.element;
				if (active == null) {
					break;
				}
				int namespaceDepth = depth.element;
				// Depth 0 with an active list means the container itself is closing, so collection
				// stops until another known name opens.
				if (namespaceDepth == 0) {
					activeRef.element = null;
					break;
				}
				DrawingMlParser parser = (DrawingMlParser) sinkRef.element;
				if (parser != null) {
					parser.endElement(element);
				}
				// The parser sees the end tag before the depth drops; reaching 0 means one direct
				// child entry has just closed.
				--depth.element;
				
				namespaceDepth = depth.element;
				if (namespaceDepth != 0) {
					break;
				}
				
				DrawingMlParser parser2 = (DrawingMlParser) sinkRef.element;
				
				ShapeProperties parsed;
				if (parser2 != null) {
					parsed = parser2.build();
				} else {
					// Used when no parser exists for the entry.
					parsed = new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, 2097151);
				}
				PptxShapePictureFill sourcePictureFill = parsed.pictureFill;
				ShapeProperties shape;
				if (sourcePictureFill == null) {
					shape = parsed;
				} else {
					String relationshipId = sourcePictureFill.relationshipId;
					OpcPackageReader packageReader = (OpcPackageReader) this.noteIds;
					String partName = (String) this.partName;
					
					Map rels = packageReader.getRelationshipsFor(partName);
					Relationship relationship = (Relationship) rels.get(relationshipId);
					
					String resolvedTarget;
					// External relationships are treated like missing ones, so they never yield a
					// resolved package target.
					if (relationship == null || relationship.isExternal()) {
						resolvedTarget = null;
					} else {
						resolvedTarget = relationship.resolvedTarget;
					}
					
					// Unresolved or external targets fall back to "<part>#<relationship id>"
					String sourceUri;
					if (resolvedTarget == null) {
						sourceUri = BoxFormatter.format(partName, "#", relationshipId);
					} else {
						sourceUri = resolvedTarget;
					}
					// The copy carries a picture fill copied from the original with sourceUri
					// passed in.
					shape = ShapeProperties.copyWith(parsed, null, null, null, null, null, null, null, null, null, null, null, PptxShapePictureFill.copy(sourcePictureFill, sourceUri, null, 30), null, null, null, false, null, 2093055);
				}
				
				List<ShapeProperties> shapes = (List<ShapeProperties>) activeRef.element;
				if (shapes != null) {
					shapes.add(shape);
				}
				
				// Cleared so the next direct child gets a fresh parser.
				sinkRef.element = null;
				break;
			}
			case 1: {
				
				int namespaceDepth = depth.element;
				int activeDepth = ((IntRef) this.tracker).element;
				// Compared before the decrement because startElement stores the sheets depth after
				// incrementing.
				if (namespaceDepth == activeDepth) {
					((IntRef) this.tracker).element = -1;
				}
				--depth.element;
				break;
			}
			case 2: {
				
				int namespaceDepth = depth.element;
				IntRef activeDepthRef = (IntRef) this.noteIds;
				if (namespaceDepth == activeDepthRef.element) {
					// Leaving the checked note turns off the content checks below.
					activeDepthRef.element = 0;
				}
				--depth.element;
				break;
			}
		}
	}

	@Override
	public void startElement(OfficeXmlElementName element, IndexedAttributes attrs) {
		switch (mode) {
			case 0: {
				ObjectRef parser = (ObjectRef) this.sink;
				
				String localName = element.localName;
				
				ObjectRef activeRef = (ObjectRef) this.context;
				Object active = activeRef.element;

				// A name with no entry in the map leaves the list null, so the element and its
				// subtree are ignored; the container's own start does not move depth.
				if (active == null) {
					Map knownNames = (Map) this.tracker;
					
					activeRef.element = knownNames.get(localName);
					break;
				}
				int depth = this.depth.element;
				this.depth.element = depth + 1;
				if (depth + 1 == 1) {
					// At most 64 entries per list; the 65th direct child throws before any parser
					// is made.
					if (((List) active).size() >= 64) {
						throw new IllegalArgumentException("DrawingML style list exceeds the rendering limit");

					}

					DrawingMlParser createdParser = new DrawingMlParser((ParseContext) this.entries, null);
					createdParser.init();
					parser.element = createdParser;
				}
				// Every element in the entry, the child itself included, is forwarded to that
				// entry's parser.
				DrawingMlParser parserVal2 = (DrawingMlParser) parser.element;
				if (parserVal2 != null) {
					parserVal2.startElement(element, attrs);
				}
				break;
			}
			case 1: {
				
				ArrayList entries = (ArrayList) this.entries;
				
				IntRef depthRef = (IntRef) this.tracker;
				
				String namespaceUri = element.namespaceUri;
				((Function0) this.context).invoke();
				
				String localName = element.localName;
				
				IntRef depth = this.depth;
				int currentDepth = depth.element;
				depth.element = currentDepth + 1;
				// Depth 0 before the increment marks the root, which must be "workbook" in a
				// spreadsheet namespace.
				if (currentDepth == 0) {
					if (!WorkbookReader.SPREADSHEET_NAMESPACES.contains(namespaceUri) || !localName.equals("workbook")) {
						WorkbookReader.throwUnrecoverable();
						throw null;
					}
					((BooleanRef) this.sink).element = true;
				}
				if (WorkbookReader.SPREADSHEET_NAMESPACES.contains(namespaceUri)) {
					if (localName.equals("sheets")) {
						int activeDepth = depth.element;
						
						// Only a sheets element directly under the root, at depth 2, is recorded.
						if (activeDepth == 2) {
							depthRef.element = activeDepth;
						}
					}
					// Collects only direct children of the recorded sheets element, at depth 3.
					if (localName.equals("sheet") && depth.element == depthRef.element + 1) {
						// At most 128 sheets; the 129th fails the whole read.
						if (entries.size() >= 128) {
							WorkbookReader.throwUnrecoverable();
							throw null;
						}
						String name = IndexedAttributes.findFirstNamedValue(attrs, "name");
						if (name != null) {
							// A missing or blank name, or one longer than 255 characters, is
							// unrecoverable (the failure after this block).
							if (StringUtils.isBlank(name) || name.length() > 255) {
								name = null;
							}
							if (name != null) {
								HashSet namesSet = (HashSet) this.noteIds;
								String lowerCaseName = name.toLowerCase(Locale.ROOT);
								
								// Sheet names must be unique regardless of case
								if (!namesSet.add(lowerCaseName)) {
									WorkbookReader.throwUnrecoverable();
									throw null;
								}
								// A missing or blank relationship id is allowed and stored as
								// null; only a repeated non-null id fails.
								String relId = IndexedAttributes.findFirstNamedValue(attrs, "r:id", "id");
								if (relId == null || StringUtils.isBlank(relId)) {
									relId = null;
								}
								if (relId != null && !((HashSet) this.partName).add(relId)) {
									WorkbookReader.throwUnrecoverable();
									throw null;
								}
								String stateValue = IndexedAttributes.findFirstNamedValue(attrs, "state");
								
								SheetState sheetState;
								if (stateValue != null) {
									// Both "show" and "visible" map to Visible, an absent state
									// also means Visible, and any other value is unrecoverable.
									switch (stateValue) {
										case "hidden":
											sheetState = SheetState.Hidden;
											break;
										case "veryHidden":
											sheetState = SheetState.VeryHidden;
											break;
										case "show":
											sheetState = SheetState.Visible;
											break;
										case "visible":
											sheetState = SheetState.Visible;
											break;
										default:
											WorkbookReader.throwUnrecoverable();
											throw null;
									}
								} else {
									sheetState = SheetState.Visible;
								}
								SheetTab newTab = new SheetTab(ColumnLabel.parse(name), relId, sheetState);
								entries.add(newTab);
								return;
							}
						}
						WorkbookReader.throwUnrecoverable();
						throw null;
					}
				}
				break;
			}
			case 2: {
				IntRef noteDepth = (IntRef) this.noteIds;
				((Function0) this.context).invoke();
				
				IntRef depth = this.depth;
				// The depth is raised first, so the root is seen at 1 and note elements at 2.
				int value = depth.element + 1;
				depth.element = value;
				
				String namespaceUri = element.namespaceUri;
				String localName = element.localName;
				if (value == 1) {
					// The root element must be named after the part's file name without extension
					boolean isWordNamespace = NoteStoryValidator.WORD_NAMESPACES.contains(namespaceUri);
					if (!isWordNamespace) {
						throw new IllegalArgumentException("Failed requirement.");
					}
					String partName = (String) this.partName;
					// For part "word/footnotes.xml" the file name is "footnotes.xml" and the
					// expected root is "footnotes".
					String fileName = StringUtils.substringAfterLast(partName, '/', partName);
					String expectedRoot = StringUtils.substringBeforeLast(fileName, '.', fileName);
					
					if (!localName.equals(expectedRoot)) {
						throw new IllegalArgumentException("Failed requirement.");

					}
				}
				if (depth.element == 2 && 
					NoteStoryValidator.WORD_NAMESPACES.contains(namespaceUri) && 
					ArrayUtils.asList(new String[]{"footnote", "endnote"}).contains(localName)) {
					// The id is read in the element's own namespace.
					String noteId = attrs.getValueByUriAndName(namespaceUri, "id");
					
					Iterable iter = (Iterable) (Set) this.sink;
					NoteKind kind = (NoteKind) this.tracker;
					kotlin.Pair pair = new kotlin.Pair(kind, noteId);
					
					// Only notes whose (kind, id) pair matches the referenced set are checked.
					// Others are skipped along with their content, since noteDepth stays 0.
					if (CollectionUtils.anyMatch(iter, pair)) {
						// A referenced note needs a non-null id that has not been seen before in
						// this part.
						if (noteId == null || !((HashSet) this.entries).add(noteId)) {
							throw new IllegalArgumentException("Duplicate referenced Word note.");

						}
						noteDepth.element = depth.element;
					}
				} else if (noteDepth.element > 0) {
					// Within a checked note, every descendant must be a listed Word element in a
					// Word namespace.
					if (!NoteStoryValidator.WORD_NAMESPACES.contains(namespaceUri) || 
						!NoteStoryValidator.WORD_ELEMENT_NAMES.contains(localName)) {
						throw new IllegalArgumentException("A Word note contains an unsupported item.");
					}
					// A br is allowed only with no type or type "textWrapping".
					if (localName.equals("br") && 
						!ArrayUtils.asList(new String[]{null, "textWrapping"}).contains(
							attrs.getValueByUriAndName(namespaceUri, "type"))) {
						throw new IllegalArgumentException("A Word note contains an unsupported break.");

					}
				}
				break;
			}
		}
	}
}
