package app.dispatch;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import xlsx.FormulaParser;

import billing2.ProPlan;

import ooxml.IndexedAttributes;
import ooxml.OpcPackageReader;

import pptx.TextBody;

import document.ArchiveItem;
import app.document2.Block3;
import app.document2.CalendarParser;
import app.document2.ChunkedOutputStream;
import app.document2.DecodedPayload;
import app.document2.FileFormatUtils;
import app.document2.GeoPoint;
import app.document2.GpxTrackChange;
import app.document2.IntTable;
import app.document2.NodeSpan;
import app.document2.PackageXmlHandler;
import app.document2.SourcePatch;
import app.document2.SourceSpan;
import app.document2.SpannedLine;
import app.document2.TextUtils2;
import app.document2.Track2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import xlsx.CallbackAdapter;
import xlsx.CellAddress;
import xlsx.CellFormatter;
import xlsx.CellState;
import xlsx.CellStyle;
import xlsx.CellValue;
import xlsx.ColumnLabel;
import xlsx.EvalLimiter;
import xlsx.FormulaUtils;
import xlsx.Marker;
import xlsx.MetadataHandler;
import xlsx.NumberFormatter;
import xlsx.ParseStep;
import xlsx.PathResult;
import xlsx.ReferenceShifter;
import xlsx.ResetDisplayAction;
import xlsx.ResourceBudget;
import xlsx.RichValueHandler;
import xlsx.RichValueHandler2;
import xlsx.SharedValueLookup;
import xlsx.SheetEvaluator;
import xlsx.TextValue;
import xlsx.WorkbookException;
import xlsx.XlsxColumn;
import xlsx.XlsxException;
import xlsx.XlsxNumberFormat;
import xlsx.XlsxStyles;
import xlsx.XlsxWorksheet;

import document.render.DocxSelectionKt;
import document.render.EditCommand;
import document.render.LazyCountAndMap;
import document.render.MenuItem2;


import support.ContentHolder;
import support.SupportScreensKt;

import app.passwords.PasswordEntry;

import app.strings.MainDispatchers;
import app.strings.ReadyState;
import app.strings.StreamViewModel;

import postscript.PsArray;
import postscript.PsDictionary;
import postscript.PsString;

import app.review.BillingViewModel;

public final class TaskRunner implements kotlin.jvm.functions.Function0 {
	public final int kind;

	public final Object target;
	public final Object argument;
	public TaskRunner(ActionSink sink, androidx.compose.ui.text.AnnotatedString.Range link, androidx.compose.ui.platform.UriHandler uriHandler) {
		kind = 0;

		target = link;
		this.argument = uriHandler;
	}
	public TaskRunner(n7.m_2 navigatorState, androidx.navigation.NavBackStackEntry popUpTo, boolean saveState) {
		kind = 9;

		target = navigatorState;
		this.argument = popUpTo;
	}
	public TaskRunner(int kind, Object target, Object argument) {
		this.kind = kind;

		this.target = target;
		this.argument = argument;
	}

	/**
	 * Keeps the chosen point range of a track without the removed points and, when a split point
	 * is given, starts a copy of the track with a new segment at that point.
	 */
	private Object splitTrack() {
		GpxTrackChange change = (GpxTrackChange) this.target;
		DecodedPayload editor = (DecodedPayload) this.argument;

		int trackIndex = change.track;
		int first = change.first;
		int last = change.last;
		Set removed = change.removed;
		Integer splitAt = change.splitAt;
		ArrayList tracks = editor.tracks;
		byte[] data = editor.data;
		ArrayList nodes = editor.nodes;
		if (trackIndex < 0 || trackIndex >= tracks.size()) {
			throw new IllegalArgumentException("Unknown track.");
		}
		Track2 track = (Track2) tracks.get(trackIndex);
		ArrayList points = track.points;
		if (first < 0 || first >= points.size() || first > last || last > o7.s_2.u(points) || removed.size() > 100000) {
			throw new IllegalArgumentException("Invalid point range.");
		}
		for (Object item : removed) {
			int index = ((Number) item).intValue();
			if (index < 0 || index >= points.size()) {
				throw new IllegalArgumentException("Invalid point range.");
			}
		}
		ArrayList kept = new ArrayList<>();
		for (int index = first; index <= last; index++) {
			if (!removed.contains(index)) {
				kept.add(index);
			}
		}
		if (kept.size() < 2) {
			throw new IllegalArgumentException("Keep at least two points.");
		}
		// Every point outside the kept range, and every removed one, is cut out of the source.
		ArrayList removals = new ArrayList<>();
		for (int index = 0; index < points.size(); index++) {
			GeoPoint point = (GeoPoint) points.get(index);
			if (!(index >= first && index <= last && !removed.contains(index))) {
				removals.add(new SourcePatch(point.span, new byte[0]));
			}
		}
		ArrayList replacements = vd.o_2.q1(removals);
		if (splitAt != null) {
			boolean splittable = false;
			if (kept.contains(splitAt)) {
				int before = 0;
				for (Object item : kept) {
					if (((Number) item).intValue() < splitAt.intValue()) {
						before++;
					}
				}
				if (before >= 2) {
					int after = 0;
					for (Object item : kept) {
						if (((Number) item).intValue() >= splitAt.intValue()) {
							after++;
						}
					}
					splittable = after >= 2;
				}
			}
			if (!splittable) {
				throw new IllegalArgumentException("Each split track must retain at least two points.");
			}
			GeoPoint splitPoint = (GeoPoint) points.get(splitAt);
			NodeSpan segment = null;
			for (Object item : nodes) {
				NodeSpan node = (NodeSpan) item;
				String name = node.name;
				int pointStart = splitPoint.span.start;
				if (te.n_2.t1(name, ':', name).equals("trkseg") && node.openEnd <= pointStart && pointStart < node.closeStart) {
					segment = node;
					break;
				}
			}
			if (segment == null) {
				throw new NoSuchElementException("Collection contains no element matching the predicate.");
			}
			NodeSpan trackNode = (NodeSpan) nodes.get(segment.parent);
			int segmentCount = 0;
			for (Object item : nodes) {
				NodeSpan node = (NodeSpan) item;
				String name = node.name;
				if (node.parent == segment.parent && te.n_2.t1(name, ':', name).equals("trkseg")) {
					segmentCount++;
				}
			}
			boolean plainSegment = false;
			if (segmentCount == 1) {
				plainSegment = true;
				for (Object item : nodes) {
					NodeSpan node = (NodeSpan) item;
					String name = node.name;
					if (node.parent == nodes.indexOf(segment) && !te.n_2.t1(name, ':', name).equals("trkpt")) {
						plainSegment = false;
						break;
					}
				}
			}
			if (!plainSegment) {
				throw new IllegalArgumentException("Splitting needs a track with one plain segment. Trimming still preserves extensions.");
			}
			String segmentTag = te.u_2.c0(vd.l_2.c1(data, segment.start, segment.openEnd));
			String segmentPattern = "<" + Pattern.quote(segment.name) + "[ \\t\\n\\u000B\\u000C\\r]*>";
			if (!Pattern.compile(segmentPattern).matcher(segmentTag).matches()) {
				throw new IllegalArgumentException("Segment attributes cannot be duplicated safely.");
			}
			String trackTag = te.u_2.d0(trackNode.start, trackNode.openEnd, 4, data);
			String trackPattern = "<" + Pattern.quote(trackNode.name) + "[ \\t\\n\\u000B\\u000C\\r]*>";
			if (!Pattern.compile(trackPattern).matcher(trackTag).matches()) {
				throw new IllegalArgumentException("Track attributes cannot be duplicated safely.");
			}
			// Closes the current segment and track, then reopens both before the split point.
			byte[] opening = vd.l_2.c1(data, trackNode.start, segment.openEnd);
			byte[] closing = vd.l_2.c1(data, segment.closeStart, trackNode.end);
			int splitOffset = splitPoint.span.start;
			replacements.add(new SourcePatch(new SourceSpan(splitOffset, splitOffset), vd.l_2.M1(closing, opening)));
		}
		byte[] result = FileFormatUtils.applyPatches(data, replacements);
		ArrayList newTracks = TextUtils2.parse(result).tracks;
		int newCount = 0;
		for (int index = 0; index < newTracks.size(); index++) {
			newCount += ((Track2) newTracks.get(index)).points.size();
		}
		int oldCount = 0;
		for (int index = 0; index < tracks.size(); index++) {
			oldCount += ((Track2) tracks.get(index)).points.size();
		}
		int otherPoints = oldCount - points.size();
		if (newCount != kept.size() + otherPoints) {
			throw new IllegalArgumentException("Track copy failed point verification.");
		}
		return result;
	}

	@Override
	public final Object invoke() {
		try {
			switch (this.kind) {
				case 0: {
					androidx.compose.ui.text.AnnotatedString.Range hyperlinkValue = (androidx.compose.ui.text.AnnotatedString.Range) this.target;
					androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) this.argument;

					g3.n_2 link = (g3.n_2) hyperlinkValue.a;
					if (link instanceof g3.m_2) {
						ContentHolder listener = ((g3.m_2) link).c;
						if (listener != null) {
							listener.onClick.a();
						} else {
							try {
								uriHandler.a(((g3.m_2) link).a);
							} catch (IllegalArgumentException ignored) {
								// A link the handler cannot open is ignored.
							}
						}
					} else if (link instanceof g3.l_2) {
						ContentHolder listener = ((g3.l_2) link).c;
						if (listener != null) {
							listener.onClick.a();
						}
					}
					return ud.o_2.a;
				}
				case 1: {
					XlsxWorksheet worksheet = (XlsxWorksheet) this.target;
					IndexedAttributes attributes = (IndexedAttributes) this.argument;

					worksheet.budget.charge(40L);
					worksheet.textBuffer = new StringBuilder();
					worksheet.preserveSpace = le.k_2.c(IndexedAttributes.findFirstNamedValue(attributes, "xml:space", "space"), "preserve");
					worksheet.inText = true;
					return ud.o_2.a;
				}
				case 2: {
					XlsxWorksheet worksheet = (XlsxWorksheet) this.target;
					CellState cellState = (CellState) this.argument;

					ResourceBudget quotaBudget = worksheet.budget;
					LinkedHashMap metadataCells = worksheet.valueMetadata;
					Object sharedStrings = worksheet.sharedStrings;
					XlsxStyles xlsxStyles = worksheet.styles;
					StringBuilder valueText = cellState.value;
					String metadataAttr = cellState.valueMetadata;
					StringBuilder formulaText = cellState.formula;
					StringBuilder inlineText = cellState.inlineText;
					Integer styleIndex = cellState.styleIndex;
					int columnIndex = cellState.column;
					quotaBudget.chargeText(valueText.length(), 1);
					String type = cellState.type;
					int valueLength;
					if (le.k_2.c(type, "s")) {
						Number sharedIndex = te.u_2.t0(te.n_2.L1(valueText.toString()).toString());
						if (sharedIndex != null) {
							Integer sharedLength = ((SharedValueLookup) sharedStrings).length(sharedIndex.intValue());
							if (sharedLength != null) {
								valueLength = sharedLength;
							} else {
								valueLength = valueText.length();
							}
						} else {
							valueLength = valueText.length();
						}
					} else if (le.k_2.c(type, "inlineStr")) {
						valueLength = inlineText.length();
					} else {
						valueLength = Math.max(valueText.length(), 64);
					}
					long baseCost = valueLength * 2L + 96L;
					quotaBudget.charge(formulaText.length() * 4L + baseCost);
					if (metadataAttr != null) {
						if (metadataCells.size() < 128) {
							quotaBudget.chargeEntries(1, 128L);
							CellAddress ref = new CellAddress(worksheet.row, columnIndex);
							Number metadataIndex = te.u_2.t0(metadataAttr);
							metadataCells.put(ref, metadataIndex == null || metadataIndex.intValue() <= 0 ? null : metadataIndex);
						} else {
							worksheet.valueMetadataTruncated = true;
						}
					}
					boolean date1904 = xlsxStyles.date1904;
					Map formatCodes = xlsxStyles.formatCodes;
					List numberFormatIds = xlsxStyles.numberFormatIds;
					String rawValue = valueText.toString();
					String displayValue = te.n_2.L1(rawValue).toString();
					formatting: {
						if (type != null) {
							switch (type) {
								case "d":
								case "e":
									break formatting;
								case "inlineStr":
									displayValue = inlineText.toString();
									break formatting;
								case "str":
									displayValue = ColumnLabel.unescape(rawValue);
									break formatting;
								case "s": {
									if (displayValue.length() == 0) {
										displayValue = "";
										break formatting;
									}
									String shared = null;
									if (CellFormatter.INDEX.f(displayValue)) {
										Number sharedIndex = te.u_2.t0(displayValue);
										if (sharedIndex != null) {
											shared = ((SharedValueLookup) sharedStrings).get(sharedIndex.intValue());
										}
									}
									if (shared == null) {
										throw new XlsxException("Worksheet shared-string index is invalid.", 0);
									}
									displayValue = shared;
									break formatting;
								}
								case "b": {
									switch (displayValue.toLowerCase(Locale.ROOT)) {
										case "1":
										case "true":
											displayValue = "TRUE";
											break formatting;
										case "0":
										case "false":
											displayValue = "FALSE";
											break formatting;
										default:
											throw new XlsxException("Worksheet boolean value is invalid.", 0);
									}
								}
								default:
									break;
							}
						}
						if (displayValue.length() > 0) {
							Double parsed = te.t_2.W(displayValue);
							if (parsed == null || !(Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE)) {
								throw new XlsxException("Worksheet numeric value is invalid.", 0);
							}
						}
						CellStyle defaultStyle = CellFormatter.DEFAULT_STYLE;
						Double number = te.t_2.W(displayValue);
						if (number != null) {
							double doubleValue = number;
							Integer formatId = (Integer) vd.o_2.v0(styleIndex != null ? styleIndex.intValue() : 0, numberFormatIds);
							if (formatId != null) {
								int numberFormatId = formatId;
								String formatCode = (String) formatCodes.get(formatId);
								boolean styles1904 = xlsxStyles.date1904;
								z0.b_2.c();
								displayValue = CellFormatter.format(displayValue, doubleValue, numberFormatId, formatCode, styles1904, Locale.US);
							} else {
								displayValue = CellFormatter.formatGeneral(doubleValue, displayValue);
							}
						}
					}
					String formatted;
					if (vd.o_2.l0((Iterable) vd.l_2.a2(new String[]{"s", "inlineStr", "str"}), type)) {
						Number textFormatId = (Integer) vd.o_2.v0(styleIndex != null ? styleIndex.intValue() : 0, numberFormatIds);
						if (textFormatId != null) {
							String textFormat = (String) formatCodes.get(textFormatId.intValue());
							if (textFormat != null) {
								kotlin.text.Regex textPattern = NumberFormatter.PATTERN;
								formatted = NumberFormatter.formatText(displayValue, textFormat);
								if (formatted == null) {
									formatted = displayValue;
								}
							} else {
								formatted = displayValue;
							}
						} else {
							formatted = displayValue;
						}
					} else {
						formatted = displayValue;
					}
					String formula = n2.a_2.m("toString(...)", formulaText);
					HashMap sharedFormulas = worksheet.sharedFormulas;
					Integer sharedFormulaIndex = worksheet.sharedIndex;
					String formulaType = worksheet.formulaType;
					if (le.k_2.c(formulaType, "shared") && sharedFormulaIndex != null) {
						if (formula.length() > 0) {
							quotaBudget.charge(formula.length() * 2L + 96L);
							sharedFormulas.put(sharedFormulaIndex, new XlsxColumn(formula, worksheet.row, columnIndex));
						} else {
							XlsxColumn master = (XlsxColumn) sharedFormulas.get(sharedFormulaIndex);
							if (master != null) {
								String masterFormula = master.formula;
								quotaBudget.charge(masterFormula.length() * 6L + 64L);
								kotlin.text.Regex referencePattern = ReferenceShifter.PATTERN;
								formula = ReferenceShifter.shift(worksheet.row - master.row, columnIndex - master.column, masterFormula);
							} else {
								formula = null;
							}
						}
					} else if (te.n_2.P0(formula)) {
						formula = null;
					}
					if (worksheet.collectFormats && ((type == null || type.equals("n")) && (formatted.length() > 0 || formula != null))) {
						Integer formatIdValue = (Integer) vd.o_2.v0(styleIndex != null ? styleIndex.intValue() : 0, numberFormatIds);
						int numberFormatId;
						if (formatIdValue != null) {
							numberFormatId = formatIdValue;
						} else {
							numberFormatId = 0;
						}
						if (numberFormatId != 0) {
							quotaBudget.charge(96L);
							worksheet.valueFormats.put(columnIndex, new XlsxNumberFormat((String) formatCodes.get(Integer.valueOf(numberFormatId)), date1904, numberFormatId));
						}
					}
					ArrayList cells = worksheet.cells;
					if (cells != null) {
						int cellColumn = cellState.column;
						String rawText;
						if (type == null) {
							rawText = n2.a_2.m("toString(...)", valueText);
						} else {
							switch (type) {
								case "b":
								case "d":
								case "e":
									rawText = formatted;
									break;
								case "s":
								case "str":
								case "inlineStr":
									rawText = q5.x_2.i("'", displayValue);
									break;
								default:
									rawText = n2.a_2.m("toString(...)", valueText);
									break;
							}
						}
						String normalizedFormula;
						if (formula != null) {
							Set functionNames = FormulaUtils.FUNCTIONS;
							normalizedFormula = !te.n_2.x0(formula, "_xlfn.", true) ? formula : FormulaUtils.stripPrefixes(formula, new k3.h0_2(19));
						} else {
							normalizedFormula = null;
						}
						List cellStyles = xlsxStyles.cellStyles;
						CellStyle style = (CellStyle) vd.o_2.v0(styleIndex != null ? styleIndex.intValue() : 0, cellStyles);
						CellStyle cellStyle = style == null ? CellFormatter.DEFAULT_STYLE : style;
						boolean cacheValue = (type == null || type.equals("n") || type.equals("d")) && !te.n_2.P0(formatted);
						cells.add(new CellValue(cellColumn, formatted, normalizedFormula, cellStyle, cacheValue, rawText));
					}
					if (formula != null) {
						if (cellState.hasCachedValue && (!te.n_2.P0(valueText) || le.k_2.c(type, "str"))) {
							quotaBudget.charge(96L);
							worksheet.cachedFormulaCells.add(new CellAddress(worksheet.row, columnIndex));
						}
						Number formulaFormatId = (Integer) vd.o_2.v0(styleIndex != null ? styleIndex.intValue() : 0, numberFormatIds);
						if (formulaFormatId != null && formulaFormatId.intValue() != 0) {
							int numberFormatId = formulaFormatId.intValue();
							quotaBudget.charge(64L);
							worksheet.formulaFormats.put(columnIndex, new XlsxNumberFormat((String) formatCodes.get(Integer.valueOf(numberFormatId)), date1904, numberFormatId));
						}
					}
					return ud.o_2.a;
				}
				case 3: {
					SheetEvaluator evaluator = (SheetEvaluator) this.target;
					EvalLimiter limiter = evaluator.limiter;
					CellAddress cellAddress = (CellAddress) this.argument;

					Set forced = evaluator.dirtyCells;
					Set active = evaluator.active;
					LinkedHashMap cache = evaluator.cache;
					Object result = null;
					if (cache.containsKey(cellAddress)) {
						if (forced.contains(cellAddress)) {
							evaluator.dirty = true;
						}
						result = (Marker) cache.get(cellAddress);
					} else {
						String text = evaluator.formulaAt(cellAddress);
						if (text != null && active.add(cellAddress)) {
							boolean skipCalcOutput = evaluator.dirty;
							evaluator.dirty = false;
							try {
								FormulaParser parser = new FormulaParser(text, evaluator, cellAddress);
								try {
									Marker value = (Marker) limiter.run(new ParseStep(parser, 0));
									parser.skipSpaces();
									if (value != null && parser.position == text.length()) {
										result = value;
									}
								} catch (WorkbookException workbookException) {
									SheetEvaluator seed = (SheetEvaluator) parser.owner;
									if (seed.limiter.markDirtyOnError) {
										seed.dirty = true;
									}
								}
							} finally {
								active.remove(cellAddress);
							}
							if (result instanceof TextValue) {
								limiter.chargeText(((TextValue) result).text.length());
							}
							boolean resultSkipCalcOutput = evaluator.dirty;
							if (resultSkipCalcOutput) {
								forced.add(cellAddress);
							}
							evaluator.dirty = skipCalcOutput || resultSkipCalcOutput;
							active.remove(cellAddress);
							cache.put(cellAddress, result);
						}
					}
					return result;
				}
				case 4: {
					OpcPackageReader reader = (OpcPackageReader) this.target;
					ResourceBudget resourceBudget = (ResourceBudget) this.argument;
					CallbackAdapter callbackAdapter = new CallbackAdapter(resourceBudget, 2);
					ResetDisplayAction resetDisplayAction = new ResetDisplayAction(resourceBudget, 1);
					Map localRelationships = vd.w_2.g;
					le.r_2 partial = new le.r_2(0);

					Map workbook;
					try {
						workbook = reader.readRelationships("xl/workbook.xml");
					} catch (CancellationException throwable) {
						throw throwable;
					} catch (Exception workbookError) {
						return new PathResult(localRelationships, true);
					}
					ArrayList indexesToTypes = new ArrayList<>();
					ArrayList typesToBlocks = new ArrayList<>();
					ArrayList blockIndexes = new ArrayList<>();
					ColumnLabel.readPart(partial, reader, ColumnLabel.partPath("sheetMetadata", workbook), new MetadataHandler(resetDisplayAction, indexesToTypes, callbackAdapter, blockIndexes, typesToBlocks));
					ArrayList structures = new ArrayList<>();
					ColumnLabel.readPart(partial, reader, ColumnLabel.partPath("rdRichValueStructure", workbook), new RichValueHandler(resetDisplayAction, structures, callbackAdapter));
					ArrayList values = new ArrayList<>();
					ColumnLabel.readPart(partial, reader, ColumnLabel.partPath("rdRichValue", workbook), new RichValueHandler2(resetDisplayAction, structures, values, callbackAdapter));
					String relPath = ColumnLabel.partPath("richValueRel", workbook);
					if (relPath != null) {
						try {
							localRelationships = reader.readRelationships(relPath);
						} catch (CancellationException throwable) {
							throw throwable;
						} catch (Exception localRelationshipsError) {
							partial.g = true;
						}
					}
					ArrayList localRelIds = new ArrayList<>();
					ColumnLabel.readPart(partial, reader, relPath, new PackageXmlHandler(resetDisplayAction, localRelIds, localRelationships, reader, callbackAdapter));
					Map valueMap = new LinkedHashMap<>();
					Iterator valueIndex = blockIndexes.iterator();
					int valueLoopIndex = 0;
					// Keys are the 1-based positions of the value-metadata blocks.
					while (valueIndex.hasNext()) {
						valueLoopIndex++;
						kotlin.Pair pair = (kotlin.Pair) valueIndex.next();
						resetDisplayAction.tick();
						if (pair == null) continue;

						Integer typeIndex = (Integer) pair.getFirst();
						if (!le.k_2.c(vd.o_2.v0((typeIndex != null ? typeIndex.intValue() : 0) - 1, indexesToTypes), "XLRICHVALUE")) continue;

						Number blockIndex = (Integer) pair.getSecond();
						if (blockIndex == null) continue;
						Integer structureIndex = (Integer) vd.o_2.v0(blockIndex.intValue(), typesToBlocks);
						if (structureIndex == null) continue;
						Number relIndex = (Integer) vd.o_2.v0(structureIndex, values);
						if (relIndex == null) continue;

						String localId = (String) vd.o_2.v0(relIndex.intValue(), localRelIds);
						if (localId == null) continue;
						valueMap.put(valueLoopIndex, localId);
					}
					PathResult path = new PathResult(valueMap, partial.g);
					return path;
				}
				case 5: {
					le.w_2 obj = (le.w_2) this.target;
					kotlin.jvm.functions.Function0 optimizationMode = (kotlin.jvm.functions.Function0) this.argument;

					obj.g = optimizationMode.invoke();
					return ud.o_2.a;
				}
				case 6: {
					o0.d_2 host = (o0.d_2) this.target;
					kotlin.jvm.functions.Function0 function01 = (kotlin.jvm.functions.Function0) this.argument;

					long position = o7.s_2.J(host.b0((androidx.compose.ui.layout.LayoutCoordinates) function01.invoke()));
					return new s3.j_2(position);
				}
				case 7: {
					k0.d_2 host = (k0.d_2) this.target;
					k0.g_2 value = (k0.g_2) this.argument;

					host.d.invoke(value);
					return ud.o_2.a;
				}
				case 8: {
					Context context = (Context) this.target;
					TextClassification textClassification = (TextClassification) this.argument;

					String text = textClassification.getText();
					int requestCode = text != null ? text.hashCode() : 0;
					PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, textClassification.getIntent(), 201326592);
					if (Build.VERSION.SDK_INT >= 34) {
						try {
							c2.a0_2.j(pendingIntent, c2.a0_2.w(ActivityOptions.makeBasic()).toBundle());
						} catch (PendingIntent.CanceledException canceledException) {
							Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + canceledException);
						}
					} else {
						pendingIntent.send();
					}
					return ud.o_2.a;
				}
				case 9: {
					n7.m_2 navigatorState = (n7.m_2) this.target;
					androidx.navigation.NavBackStackEntry popUpTo = (androidx.navigation.NavBackStackEntry) this.argument;

					synchronized (navigatorState.a) {
						kotlinx.coroutines.flow.MutableStateFlow backStack = navigatorState.b;
						Iterable entries = (Iterable) backStack.getValue();
						ArrayList kept = new ArrayList<>();
						for (Object entry : entries) {
							if (le.k_2.c((androidx.navigation.NavBackStackEntry) entry, popUpTo)) {
								break;
							}
							kept.add(entry);
						}
						backStack.setValue(kept);
					}
					return ud.o_2.a;
				}
				case 10: {
					kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
					String password = ((PasswordEntry) this.argument).password;

					return function1.invoke(password);
				}
				case 11: {
					kotlinx.coroutines.Deferred job = (kotlinx.coroutines.Deferred) this.target;
					androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.argument;

					dialogState.setValue(null);
					Boolean result = Boolean.FALSE;
					((kotlinx.coroutines.CompletableDeferred) job).complete(result);
					return ud.o_2.a;
				}
				case 12: {
					kotlin.jvm.functions.Function0 onPrivacyClicked = (kotlin.jvm.functions.Function0) this.target;
					androidx.navigation.NavHostController nav = (androidx.navigation.NavHostController) this.argument;

					onPrivacyClicked.invoke();
					androidx.navigation.NavDestination currentEntry = nav.getCurrentDestination();
					String currentRoute = currentEntry != null ? (String) currentEntry.getRoute() : null;
					if (!le.k_2.c(currentRoute, "support")) {
						nav.navigate("support", new n7.v_2(24));
					}
					return ud.o_2.a;
				}
				case 13: {
					Long value = (Long) this.target;
					androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.argument;

					dialogState.setValue(value);
					return ud.o_2.a;
				}
				case 14: {
					StreamViewModel viewModel = (StreamViewModel) this.target;
					ReadyState readyState = (ReadyState) this.argument;

					ArchiveItem item = readyState.item;
					kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
					boolean isSelected = state.getValue() == readyState;
					if (isSelected) {
						String url = item.streamUrl;
						if (url != null) {
							viewModel.streamLoader.load(url);
						}
						String thumbnail = item.thumbnailUrl;
						if (thumbnail != null) {
							viewModel.thumbnailLoader.load(thumbnail);
						}
						state.setValue(MainDispatchers.INSTANCE);
					}
					return isSelected;
				}
				case 15: {
					PsDictionary psDictionary = (PsDictionary) this.target;
					LinkedHashMap map = (LinkedHashMap) this.argument;

					psDictionary.entries.clear();
					psDictionary.entries.putAll(map);
					return ud.o_2.a;
				}
				case 16: {
					List source = (List) this.target;
					PsArray array = (PsArray) this.argument;

					int index = 0;
					for (int n = source.size(); index < n; ++index) {
						array.items.set(index, source.get(index));
					}
					return ud.o_2.a;
				}
				case 17: {
					byte[] bytes = (byte[]) this.target;
					PsString psString = (PsString) this.argument;

					byte[] raw = psString.bytes;
					vd.l_2.Y0(0, 0, 0, 14, bytes, raw);
					return ud.o_2.a;
				}
				case 18: {
					Map entries = (LinkedHashMap) this.target;
					PsDictionary dictionary = (PsDictionary) this.argument;

					for (Object object : entries.entrySet()) {
						Map.Entry entry = (Map.Entry) object;
						String key = (String) entry.getKey();
						Object value = entry.getValue();
						if (value == null) {
							dictionary.entries.remove(key);
							continue;
						}
						dictionary.entries.put(key, value);
					}
					return ud.o_2.a;
				}
				case 19: {
					androidx.compose.runtime.MutableState expandedParents = (androidx.compose.runtime.MutableState) this.target;
					LazyCountAndMap commit = (LazyCountAndMap) this.argument;

					boolean expanded = ((Set) expandedParents.getValue()).contains(Integer.valueOf(commit.id()));
					Object expandedAfter = expanded
							? vd.g0_2.P0((Set) expandedParents.getValue(), Integer.valueOf(commit.id()))
							: vd.g0_2.T0((Set) expandedParents.getValue(), Integer.valueOf(commit.id()));
					expandedParents.setValue(expandedAfter);
					return ud.o_2.a;
				}
				case 20: {
					CalendarParser extractor = (CalendarParser) this.target;
					Set selectedSet = (Set) this.argument;

					ArrayList lines = extractor.lines;
					ArrayList contacts = extractor.contacts;
					if (extractor.truncated || selectedSet.isEmpty() || selectedSet.size() > contacts.size()) {
						throw new IllegalArgumentException("Select valid contacts to export.");
					}
					for (Object item : selectedSet) {
						int index = ((Number) item).intValue();
						if (index >= 0 && index < contacts.size()) continue;
						throw new IllegalArgumentException("Select valid contacts to export.");
					}
					ChunkedOutputStream out = new ChunkedOutputStream((byte) 0, 1);
					int contactIndex = 0;
					for (int n = contacts.size(); contactIndex < n; ++contactIndex) {
						if (!selectedSet.contains(contactIndex)) continue;
						Block3 span = (Block3) contacts.get(contactIndex);
						int startLineIndex = span.firstLine;
						int endLineIndex = span.lastLine;
						int start = ((SpannedLine) lines.get(startLineIndex)).span.start;
						int end = ((SpannedLine) lines.get(endLineIndex)).span.end;
						out.write(extractor.data, start, end - start);
						if (((SpannedLine) lines.get(endLineIndex)).lineBreak.length() != 0) continue;
						out.write(te.u_2.e0("\r\n"));
					}
					return out.toBytes();
				}
				case 21: {
					return splitTrack();
				}
				case 22: {
					androidx.compose.runtime.State menuItems = (androidx.compose.runtime.MutableState) this.target;
					EditCommand targetCommand = (EditCommand) this.argument;

					int selectionMode = DocxSelectionKt.selectionMode;
					Object found = null;
					Iterator iterator = ((List) menuItems.getValue()).iterator();
					while (iterator.hasNext()) {
						Object item = iterator.next();
						if (((MenuItem2) item).command == targetCommand) {
							found = item;
							break;
						}
					}
					MenuItem2 action = (MenuItem2) found;
					if (action != null) {
						kotlin.jvm.functions.Function0 use = action.onClick;
						if (use != null) {
							use.invoke();
						}
					}
					return ud.o_2.a;
				}
				case 23: {
					((kotlin.jvm.functions.Function1) this.target).invoke((TextBody) this.argument);
					return ud.o_2.a;
				}
				case 24: {
					((kotlin.jvm.functions.Function1) this.target).invoke((ProPlan) this.argument);
					return ud.o_2.a;
				}
				case 25: {
					BillingViewModel billingViewModel = (BillingViewModel) this.target;
					Context context = (Context) this.argument;

					kotlinx.coroutines.flow.MutableStateFlow supportOpened = billingViewModel.state.supportOpened;
					Boolean opened = Boolean.TRUE;
					supportOpened.setValue(opened);
					SupportScreensKt.openSupport(context);
					return ud.o_2.a;
				}
				case 26: {
					le.w_2 retainedValue = (le.w_2) this.target;
					q.p0_2 node = (q.p0_2) this.argument;

					retainedValue.g = v2.m_2.e(node, t2.l1_2.a);
					return ud.o_2.a;
				}
				case 27: {
					r0.q0_2 comparator = (r0.q0_2) this.target;
					le.u_2 direction = (le.u_2) this.argument;

					comparator.z.d();
					int result = comparator.t && ((w2.f2_2) v2.m_2.e(comparator, w2.r1_2.u)).b() ? 1 : 2;
					int current = direction.g;
					direction.g = current * -1;
					return result * current;
				}
				case 28: {
					s0.u_2 action = (s0.u_2) this.target;
					r0.y0 sourceHolder = (r0.y0) this.argument;

					if (!action.d) {
						q.p0_2 node = sourceHolder.F;
						if (node.t) {
							a2.e0_2.p1(node.B);
						}
					}
					return ud.o_2.a;
				}
				default: {
					r0.j1_2 viewModel = (r0.j1_2) this.target;

					q0.b_2 sourceText = viewModel.a_3.b();
					r0.j0_2 lineScratch = (r0.j0_2) viewModel.e.getValue();
					IntTable mapping = new IntTable(2, false);
					StringBuilder sanitized = new StringBuilder();
					boolean changed = false;
					int index = 0;
					// Line breaks become spaces and carriage returns become zero-width no-break spaces.
					while (index < sourceText.i.length()) {
						int codePoint = Character.codePointAt(sourceText, index);
						int replacement = codePoint == 10 ? 32 : (codePoint == 13 ? 65279 : codePoint);
						int nChars = Character.charCount(codePoint);
						if (replacement != codePoint) {
							int replacementChars = Character.charCount(replacement);
							mapping.record(sanitized.length(), sanitized.length() + nChars, replacementChars);
							changed = true;
						}
						sanitized.appendCodePoint(replacement);
						index += nChars;
					}
					String scratch = sanitized.toString();

					CharSequence nextText = changed ? scratch : sourceText;
					Object replacementLine = null;
					if (nextText != sourceText) {
						long selection = r0.k0_2.b(sourceText.j, mapping, lineScratch);
						g3.o0_2 composition = sourceText.k;
						g3.o0_2 mappedComposition = composition != null ? new g3.o0_2(r0.k0_2.b(composition.a, mapping, lineScratch)) : null;
						q0.b_2 nextValue = new q0.b_2(nextText, selection, mappedComposition, null, null, null, 56);
						replacementLine = new r0.h1_2(nextValue, mapping);
					}
					return replacementLine;
				}
			}
		} catch (Throwable thrown) {
			// Checked exceptions of the tasks are rethrown unchanged.
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
