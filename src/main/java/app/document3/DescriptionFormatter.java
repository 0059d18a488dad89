/*
 * Turns single values from the document model into display strings or parsed values, with one
 * formatting rule per kind code. The values are attachments, image headers, link and action
 * descriptors, outline entries, form fields, object references, bytes, regex matches and tokens.
 * Each instance is a Function1 fixed to one rule when it is built, so it can be handed to the
 * joining and mapping helpers. Case 20 creates instances of kinds 24 and 25 to format a field's
 * rectangle numbers and option labels inside its own line.
 */
package app.document3;

import java.lang.Number;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ListUtils;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import errors.UnmatchedBranchException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import listbuilder.MutableStringList;
import lists.ResultUtils;
import strings.StringConcat;
import text.GroupValueList;
import text.NumberParser;
import kotlin.text.MatchResult;
import text.StringUtils2;
import text.TextConverter;

public final class DescriptionFormatter implements Function1 {
 /**
  * Selects the branch of invoke: codes 0 to 28 each have their own branch, and any other value
  * falls to the object-reference rule of the default branch.
  */
 public final int kind;

public DescriptionFormatter(int kind) {
  this.kind = kind;
}

 @Override
 public Object invoke(Object obj) {
  switch (this.kind) {
   case 0: {
    Attachment attachment = (Attachment) obj;
    Intrinsics.checkNotNullParameter(attachment, "it");
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(attachment.name);
    // Detail parts are collected only when present, so a missing MIME type, size or description
    // leaves no empty slot between the commas.
    MutableStringList stringList = ResultUtils.newListBuilder();
    String mimeType = attachment.mimeType;
    if (mimeType != null) {
     stringList.add(mimeType);
    }
    Number declaredSize = attachment.declaredSize;
    if (declaredSize != null) {
     stringList.add(declaredSize.longValue() + " bytes");
    }
    String description = attachment.description;
    if (description != null) {
     stringList.add(description);
    }
    String str = ListUtils.joinToString(ResultUtils.build(stringList), ", ", null, null, null, 62);
    // With no details the joined text is blank and only the name is returned; name a.pdf with type
    // application/pdf and size 10 gives "a.pdf: application/pdf, 10 bytes".
    if (!StringUtils2.isBlank(str)) {
     stringBuilder.append(": ");
     stringBuilder.append(str);
    }
    return stringBuilder.toString();
   }
   case 1: {
    Object[] objArr = new Object[1];
    // Formatter renders a negative Byte under %x as its unsigned 8-bit value, so -1 gives "ff",
    // the same result as the masked form in kinds 8 and 28.
    objArr[0] = (Byte) obj;
    return String.format("%02x", Arrays.copyOf(objArr, 1));
   }
   case 2: {
    Object[] objArr = new Object[1];
    objArr[0] = (Byte) obj;
    return String.format("%02x", Arrays.copyOf(objArr, 1));
   }
   case 3: {
    ImageHeader imageHeader = (ImageHeader) obj;
    Intrinsics.checkNotNullParameter(imageHeader, "it");
    StringBuilder stringBuilder3 = new StringBuilder("Image object ");
    stringBuilder3.append(imageHeader.objectNumber);
    stringBuilder3.append(": ");
    stringBuilder3.append(imageHeader.width);
    stringBuilder3.append("x");
    stringBuilder3.append(imageHeader.height);
    Number bitsPerComponent = imageHeader.bitsPerComponent;
    if (bitsPerComponent != null) {
     int intValue = bitsPerComponent.intValue();
     stringBuilder3.append(", ");
     stringBuilder3.append(intValue);
     stringBuilder3.append(" bpc");
    }
    String colorSpace = imageHeader.colorSpace;
    if (colorSpace != null) {
     stringBuilder3.append(", ");
     stringBuilder3.append(colorSpace);
    }
    StringBuilder stringBuilder2 = stringBuilder3.append(", ");
    String filter = imageHeader.filter;
    // The filter is lowered in Locale.ROOT so that matching does not depend on the device locale.
    Locale locale = Locale.ROOT;
    String toLowerCase2 = ValueHelpers.toLowerCaseChecked(locale, "ROOT", filter, locale, "toLowerCase(...)");
    // The string switch compares hash codes first and confirms with equals: dct and dctdecode
    // become JPEG, fl and flatedecode become PNG from Flate, and any other filter is kept in its
    // original case.
    int hashCode = toLowerCase2.hashCode();
    if (hashCode != -1081794045) {
     if (hashCode != 3270) {
      if (hashCode == 99285) {
       if (toLowerCase2.equals("dct")) {
        filter = "JPEG";
       }
      } else if (hashCode == 826886394 && toLowerCase2.equals("flatedecode")) {
       filter = "PNG from Flate";
      }
     } else if (toLowerCase2.equals("fl")) {
      filter = "PNG from Flate";
     }
    } else if (toLowerCase2.equals("dctdecode")) {
     filter = "JPEG";
    }
    // A full result reads like "Image object 5: 100x50, 8 bpc, DeviceRGB, JPEG, 1234 bytes"; bpc
    // and colour space are left out when null.
    return StringConcat.appendAndBuild(stringBuilder2.append(filter).append(", "), imageHeader.bytes, " bytes");
   }
   case 4: {
    ActionDescriptor actionDescriptor = (ActionDescriptor) obj;
    Intrinsics.checkNotNullParameter(actionDescriptor, "it");
    MutableStringList mutableStringList = ResultUtils.newListBuilder();
    mutableStringList.add(actionDescriptor.name);
    String defaultState;
    // The default state is mapped by enum ordinal, and an ordinal beyond the three known states
    // throws rather than printing a label.
    switch (actionDescriptor.defaultState.ordinal()) {
     case 0: {
      defaultState = "On";
      break;
     }
     case 1: {
      defaultState = "Off";
      break;
     }
     case 2: {
      defaultState = "Unspecified";
      break;
     }
     default:
      throw new UnmatchedBranchException(0);
    } // end inner
    mutableStringList.add(defaultState);
    if (actionDescriptor.locked) {
     mutableStringList.add("Locked");
    }
    // Intent and usage parts appear only when their lists are non-empty, so a plain unlocked
    // descriptor yields "Name | On".
    if (!((Collection) actionDescriptor.intents).isEmpty()) {
     mutableStringList.add("Intent: " + ListUtils.joinToString((Iterable) actionDescriptor.intents, ", ", null, null, null, 62));
    }
    if (!((Collection) actionDescriptor.usage).isEmpty()) {
     mutableStringList.add("Usage: " + ListUtils.joinToString((Iterable) actionDescriptor.usage, ", ", null, null, null, 62));
    }
    return ListUtils.joinToString(ResultUtils.build(mutableStringList), " | ", null, null, null, 62);
   }
   case 5: {
    LinkAnnotation link = (LinkAnnotation) obj;
    Intrinsics.checkNotNullParameter(link, "it");
    Number pageTarget = link.pageTarget;
    MutableStringList mutableStringList2 = ResultUtils.newListBuilder();
    // Pages are zero-based in the model and shown one-based, and a web target wins the label over
    // a page target; page 0 with page target 4 gives "Page 1 | Page link | Target page 5".
    mutableStringList2.add("Page " + (link.page + 1));
    String webTarget = link.webTarget;
    mutableStringList2.add(webTarget != null ? "Web link" : pageTarget != null ? "Page link" : "Link");
    if (pageTarget != null) {
     mutableStringList2.add("Target page " + (pageTarget.intValue() + 1));
    }
    if (webTarget != null) {
     mutableStringList2.add(webTarget);
    }
    String title = link.title;
    if (title != null) {
     mutableStringList2.add("Title: ".concat(title));
    }
    return ListUtils.joinToString(ResultUtils.build(mutableStringList2), " | ", null, null, null, 62);
   }
   case 6: {
    ContentToken token = (ContentToken) obj;
    Intrinsics.checkNotNullParameter(token, "it");
    return TextConverter.convert(token.value());
   }
   case 7: {
    MatchResult matchResult = (MatchResult) obj;
    Intrinsics.checkNotNullParameter(matchResult, "it");
    // Group 1 is the first capture group, lowered in Locale.ROOT.
    String toLowerCase3 = ((String) ((GroupValueList) matchResult.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(toLowerCase3, "toLowerCase(...)");
    return toLowerCase3;
   }
   case 8: {
    // Masking with 0xFF turns the signed byte into 0..255 before formatting, so -1 becomes "ff".
    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xFF)}, 1));
   }
   case 9: {
    SortKey sortKey = (SortKey) obj;
    Intrinsics.checkNotNullParameter(sortKey, "it");
    StringBuilder stringBuilder4 = new StringBuilder();
    int depth = sortKey.depth;
    // Negative depth is treated as top level, and each level adds two spaces; depth 2, title Intro
    // and page 3 give "    Intro, page 4".
    if (depth < 0) {
     depth = 0;
    }
    int i = 0;
    while (i < depth) {
     stringBuilder4.append("  ");
     i++;
    }
    stringBuilder4.append(sortKey.title);
    Number page = sortKey.page;
    if (page != null) {
     int intValue2 = page.intValue();
     stringBuilder4.append(", page ");
     stringBuilder4.append(intValue2 + 1);
    }
    return stringBuilder4.toString();
   }
   case 10: {
    ContentToken token2 = (ContentToken) obj;
    Intrinsics.checkNotNullParameter(token2, "it");
    // Capture groups 1 and 2 hold the object and generation numbers; text that is not an integer
    // makes parseInt throw NumberFormatException.
    return new ObjectRef(Integer.parseInt((String) token2.groups.get(1)), Integer.parseInt((String) token2.groups.get(2)));
   }
   case 11: {
    Map.Entry entry = (Map.Entry) obj;
    Intrinsics.checkNotNullParameter(entry, "it");
    // Builds a dictionary entry such as "/F1 12 0 R" from the key and the referenced object.
    return StringConcat.appendAndBuild2(new StringBuilder("/").append(entry.getKey()).append(" ").append(((ObjectRef) entry.getValue()).number).append(" "), ((ObjectRef) entry.getValue()).generation, " R");
   }
   case 12: {
    ObjectRef objectRef = (ObjectRef) obj;
    Intrinsics.checkNotNullParameter(objectRef, "it");
    return objectRef.number + " " + objectRef.generation + " R";
   }
   case 13: {
    MatchResult matchResult2 = (MatchResult) obj;
    Intrinsics.checkNotNullParameter(matchResult2, "it");
    return NumberParser.parse(matchResult2.getValue());
   }
   case 14: {
    Object[] objArr3 = new Object[1];
    byte byteValue = (Byte) obj;
    Locale locale2 = Locale.ROOT;
    objArr3[0] = byteValue & 0xFF;
    // Same unsigned byte value as kind 8, but with uppercase hex digits and a fixed locale, so -1
    // gives "FF".
    return String.format(locale2, "%02X", Arrays.copyOf(objArr3, 1));
   }
   case 15: {
    // A bare object number becomes an indirect reference with generation 0, so 7 gives "7 0 R".
    return ValueHelpers.concatIntString((Integer) obj, " 0 R");
   }
   case 16: {
    ObjectRef objectRef2 = (ObjectRef) obj;
    Intrinsics.checkNotNullParameter(objectRef2, "it");
    return objectRef2.number + " " + objectRef2.generation + " R";
   }
   case 17: {
    ObjectRef objectRef3 = (ObjectRef) obj;
    Intrinsics.checkNotNullParameter(objectRef3, "it");
    return objectRef3.number + " " + objectRef3.generation + " R";
   }
   case 18: {
    return ValueHelpers.concatIntString((Integer) obj, " 0 R");
   }
   case 19: {
    ContentToken token3 = (ContentToken) obj;
    Intrinsics.checkNotNullParameter(token3, "it");
    return NumberParser.parse(token3.value());
   }
   case 20: {
    FormField2 formField = (FormField2) obj;
    Intrinsics.checkNotNullParameter(formField, "it");
    PdfUtils pdfUtils = PdfUtils.INSTANCE;
    int objectNumber = formField.objectNumber;
    Object choiceOptions = formField.choiceOptions;
    StringBuilder builder = new StringBuilder();
    String name = formField.name;
    List list = null;
    // A null or blank name falls back to a label built from "Field " and the object number, so
    // every line starts with a usable name.
    if (name != null) {
     if (StringUtils2.isBlank(name)) {
      name = null;
     }
     if (name == null) {
      name = StringUtils.prefixedInt(objectNumber, "Field ");
     }
    } else {
     name = StringUtils.prefixedInt(objectNumber, "Field ");
    }
    builder.append(name);
    builder.append(" - ");
    builder.append(PdfUtils.fieldTypeLabel(formField));
    builder.append(" - ");
    builder.append(PdfUtils.fieldValueLabel(formField));
    Collection flags = PdfUtils.fieldFlagLabels(formField);
    // Flag labels are added in parentheses only when there are any.
    if (!flags.isEmpty()) {
     builder.append(" (");
     builder.append(ListUtils.joinToString(flags, ", ", null, null, null, 62));
     builder.append(")");
    }
    List rect = formField.rect;
    if (rect != null) {
     // Only a complete rectangle is shown
     if (rect.size() >= 4) {
      list = rect;
     }
     if (list != null) {
      builder.append(" - rect ");
      // Only the first four numbers are printed, each through the kind 24 number format.
      builder.append(ListUtils.joinToString(ListUtils.take(list, 4), ", ", null, null, new DescriptionFormatter(24), 30));
     }
    }
    if (!((Collection) choiceOptions).isEmpty()) {
     builder.append(" - options ");
     // At most 12 option labels are printed through kind 25, and the rest are only counted, so 15
     // options end with " (+3 more)".
     builder.append(ListUtils.joinToString(ListUtils.take((Iterable) choiceOptions, 12), ", ", null, null, new DescriptionFormatter(25), 30));
     if (((List) choiceOptions).size() > 12) {
      builder.append(" (+");
      builder.append(((List) choiceOptions).size() - 12);
      builder.append(" more)");
     }
    }
    // The line ends with the field's own reference, such as " - object 9 0 R".
    return StringConcat.appendAndBuild(builder.append(" - object ").append(objectNumber).append(' '), formField.generation, " R");
   }
   case 21: {
    OcrTextWord word = (OcrTextWord) obj;
    Intrinsics.checkNotNullParameter(word, "it");
    return word.text;
   }
   case 22: {
    ObjectRef objectRef4 = (ObjectRef) obj;
    Intrinsics.checkNotNullParameter(objectRef4, "it");
    return objectRef4.number + " " + objectRef4.generation + " R";
   }
   case 23: {
    EmbeddedFont embeddedFont = (EmbeddedFont) obj;
    Intrinsics.checkNotNullParameter(embeddedFont, "it");
    return embeddedFont.baseName;
   }
   case 24: {
    double value = (Double) obj;
    PdfUtils pdfUtils = PdfUtils.INSTANCE;
    return PdfUtils.formatNumber2(value);
   }
   case 25: {
    ChoiceOption choiceOption = (ChoiceOption) obj;
    Intrinsics.checkNotNullParameter(choiceOption, "it");
    return choiceOption.label;
   }
   case 26: {
    Map.Entry entry2 = (Map.Entry) obj;
    Intrinsics.checkNotNullParameter(entry2, "<destruct>");
    String str3 = (String) entry2.getKey();
    // Writes a Type1 font resource entry with WinAnsiEncoding, using the map key as the resource
    // name and the value as the base font.
    return "/" + str3 + " << /Type /Font /Subtype /Type1 /BaseFont /" + ((String) entry2.getValue()) + " /Encoding /WinAnsiEncoding >>";
   }
   case 27: {
    Map.Entry entry3 = (Map.Entry) obj;
    Intrinsics.checkNotNullParameter(entry3, "<destruct>");
    Object component1 = entry3.getKey();
    // Both the key and the value must be non-null, or these checks throw before the reference
    // "/Name N 0 R" is built.
    Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
    String name = (String) component1;
    Object component2 = entry3.getValue();
    Intrinsics.checkNotNullExpressionValue(component2, "component2(...)");
    return "/" + name + " " + (Integer) component2 + " 0 R";
   }
   case 28: {
    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xFF)}, 1));
   }
   default: {
    ObjectRef objectRef5 = (ObjectRef) obj;
    Intrinsics.checkNotNullParameter(objectRef5, "it");
    return objectRef5.number + " " + objectRef5.generation + " R";
   }
  } // end switch
 } // end method
} // end class
