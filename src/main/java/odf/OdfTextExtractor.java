/*
 * Collects preview content from an OpenDocument XML stream: in drawing mode the text of pages,
 * paragraphs and headings, and in database mode the names of tables, queries, forms and reports.
 * The parser drives startElement, text and endElement. depth counts open elements, bodyLevel marks
 * office:body directly under the root, and bodyDepth marks the single office:drawing or
 * office:database child of that body; everything outside that child is ignored. Text and name
 * totals are capped, so an oversize or malformed document fails with IllegalArgumentException.
 */
package odf;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;
import text3.StringUtils2;

public final class OdfTextExtractor implements XmlHandler
{
  public final boolean isDatabase;
  public final Function0 guard;
  /**
   * Accumulated drawing-mode output, capped by appendText at 1048576 characters.
   */
  public final StringBuilder drawingText = new StringBuilder();
  public final LinkedHashSet<String> tableNames = new LinkedHashSet<>();
  public final LinkedHashSet<String> queryNames = new LinkedHashSet<>();
  public final LinkedHashSet<String> formNames = new LinkedHashSet<>();
  public final LinkedHashSet<String> reportNames = new LinkedHashSet<>();
  /**
   * Stack of the enclosing tables, queries, forms or reports tags in database mode, pushed on
   * start and popped on end.
   */
  public final ArrayList<String> componentPath = new ArrayList<>();
  public int depth;
  public int bodyLevel;
  public boolean bodyFound;
  public int bodyDepth;
  public int objectCount;
  public int totalChars;
  /**
   * Number of open text:p or text:h elements; text, tabs, line breaks and spaces are kept only
   * while it is positive.
   */
  public int textDepth;
  public boolean mimetypeMatched;
  public OdfTextExtractor( boolean isDatabase, Function0 guard )
  {
    this.isDatabase = isDatabase;
    this.guard = guard;
  }
  @Override
  public final void startElement( OfficeXmlElementName name, IndexedAttributes attributes )
  {
    String ns = name.namespaceUri;
    String tag = name.localName;
    // guard runs on every start tag and text chunk, but not on end tags.
    this.guard.invoke();
    this.depth++;
    // The root must be office:document or office:document-content in the office namespace, and
    // anything else aborts the parse.
    if ( this.depth == 1 )
    {
      boolean matchesOfficeNs = ns.equals( "urn:oasis:names:tc:opendocument:xmlns:office:1.0" );
      if ( !matchesOfficeNs || !ArrayUtils.asList(
              new String[]{"document", "document-content"}
      ).contains( tag ) )
      {
        throw new IllegalArgumentException( "Not an OpenDocument XML document." );
      }
      boolean isDrawingOrImpress;
      if ( tag.equals( "document" ) )
      {
        String valueByUriAndName = attributes.getValueByUriAndName(
                "urn:oasis:names:tc:opendocument:xmlns:office:1.0",
                "mimetype"
        );
        // Only a full office:document carries the mimetype attribute checked here, and a
        // document-content root always leaves mimetypeMatched false.
        isDrawingOrImpress = CollectionUtils.contains( (Iterable) OdfPreview.drawingMimeTypes, valueByUriAndName );
      }
      else
      {
        isDrawingOrImpress = false;
      }
      this.mimetypeMatched = isDrawingOrImpress;
    }
    if ( ( ns.equals( "urn:oasis:names:tc:opendocument:xmlns:office:1.0" ) )
            && ( tag.equals( "body" ) ) )
    {
      // Only a body directly under the root counts, and a nested office:body is ignored.
      if ( this.depth == 2 )
      {
        this.bodyLevel = this.depth;
      }
    }
    if ( ( this.bodyLevel == 2 ) && ( this.depth == 3 ) )
    {
      if ( ( ns.equals( "urn:oasis:names:tc:opendocument:xmlns:office:1.0" ) )
              && ( tag.equals( this.isDatabase ? "database" : "drawing" ) ) )
      {
        // A second matching child of the body throws, so only one section is ever read.
        if ( this.bodyFound )
        {
          throw new IllegalArgumentException( "Ambiguous OpenDocument body." );
        }
        this.bodyFound = true;
        this.bodyDepth = this.depth;
      }
    }
    // Before the section opens and after it closes bodyDepth is 0, so such an element only changes
    // depth.
    if ( this.bodyDepth == 0 )
    {
      return;
    }
    if ( !this.isDatabase )
    {
      if ( ( ns.equals( "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0" ) )
              && ( tag.equals( "page" ) ) )
      {
        String pageName = attributes.getValueByUriAndName( "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "name" );
        if ( pageName != null )
        {
          // The page name is wrapped in newlines so it stands on its own line between pages' text.
          this.appendText( "\n" + pageName + "\n" );
        }
      }
      if ( !ns.equals( "urn:oasis:names:tc:opendocument:xmlns:text:1.0" ) )
      {
        return;
      }
      switch ( tag )
      {
        case "p":
        case "h":
        {
          this.textDepth++;
          break;
        }
        case "tab":
        {
          if ( this.textDepth > 0 )
          {
            this.appendText( "\t" );
          }
          break;
        }
        case "line-break":
        {
          if ( this.textDepth > 0 )
          {
            this.appendText( "\n" );
          }
          break;
        }
        case "s":
        {
          if ( this.textDepth <= 0 )
          {
            return;
          }
          String repeated = attributes.getValueByUriAndName(
                  "urn:oasis:names:tc:opendocument:xmlns:text:1.0",
                  "c"
          );
          Integer count;
          if ( repeated == null )
          {
            count = null;
          }
          else
          {
            count = StringUtils2.parseIntOrNull( repeated );
          }
          // A missing c attribute, or one that parseIntOrNull gives null for, means one space;
          // e.g. c="3" adds three spaces, while c="0" or c="20000" throws.
          int spaceCount = ( count != null ) ? count.intValue() : 1;
          boolean inRange = ( 1 <= spaceCount ) && ( spaceCount < 10001 );
          if ( inRange )
          {
            this.appendText( StringUtils2.repeat( " ", spaceCount ) );
          }
          else
          {
            throw new IllegalArgumentException( "Invalid repeated drawing spaces." );
          }
        }
      }
    }
    else
    {
      if ( !ns.equals( "urn:oasis:names:tc:opendocument:xmlns:database:1.0" ) )
      {
        return;
      }
      if ( ArrayUtils.asList(
              new String[]{"tables", "queries", "forms", "reports"}
      ).contains( tag ) )
      {
        // The container is pushed before its children arrive, so component elements below can read
        // it.
        this.componentPath.add( tag );
      }
      LinkedHashSet<String> target = null;
      switch ( tag )
      {
        case "table":
        case "table-representation":
        {
          target = this.tableNames;
          break;
        }
        case "query":
        {
          target = this.queryNames;
          break;
        }
        case "component":
        case "component-collection":
        {
          // Components are forms or reports depending on the enclosing collection.
          String container = (String) CollectionUtils.lastElement( this.componentPath );
          // A component whose nearest container is neither forms nor reports leaves target null,
          // and its name is skipped.
          if ( Intrinsics.areEqual( container, "forms" ) )
          {
            target = this.formNames;
          }
          else if ( Intrinsics.areEqual( container, "reports" ) )
          {
            target = this.reportNames;
          }
        }
      }
      if ( target != null )
      {
        this.addObjectName(
                attributes.getValueByUriAndName( "urn:oasis:names:tc:opendocument:xmlns:database:1.0", "name" ),
                target
        );
      }
    }
  }
  @Override
  public final void endElement( OfficeXmlElementName name )
  {
    String ns = name.namespaceUri;
    String tag = name.localName;
    if ( this.bodyDepth != 0 )
    {
      if ( !this.isDatabase )
      {
        if ( ( ns.equals( "urn:oasis:names:tc:opendocument:xmlns:text:1.0" ) )
                && ( ArrayUtils.asList( new String[]{"p", "h"} ).contains( tag ) ) )
        {
          // Closing a paragraph or heading ends it with a newline.
          this.textDepth--;
          this.appendText( "\n" );
        }
      }
      else if ( ( ns.equals( "urn:oasis:names:tc:opendocument:xmlns:database:1.0" ) )
              && ( ArrayUtils.asList(
              new String[]{"tables", "queries", "forms", "reports"}
      ).contains( tag ) ) )
      {
        this.componentPath.remove( ComposeUtilsKt.lastIndexOf( this.componentPath ) );
      }
      // Compared before depth is decremented below, while depth still equals the closing element's
      // own level.
      if ( this.depth == this.bodyDepth )
      {
        this.bodyDepth = 0;
      }
    }
    // bodyLevel is cleared when office:body closes, so a later element at depth 3 can't open a
    // section.
    if ( this.depth == this.bodyLevel )
    {
      this.bodyLevel = 0;
    }
    this.depth--;
  }
  @Override
  public final void text( char[] chars, int start, int length )
  {
    this.guard.invoke();
    // Character data counts only in drawing mode inside a paragraph or heading.
    if ( ( !this.isDatabase ) && ( this.textDepth > 0 ) )
    {
      this.appendText( StringUtils2.charsToString( chars, start, start + length ) );
    }
  }
  public final void addObjectName( String name, LinkedHashSet<String> target )
  {
    Intrinsics.checkNotNullParameter( target, "target" );
    // Null, blank and already-recorded names are skipped without counting toward the limits, but
    // duplicates are checked only within the target set.
    if ( ( name == null ) || ( StringUtils.isBlank( name ) ) || ( target.contains( name ) ) )
    {
      return;
    }
    this.objectCount++;
    // objectCount and totalChars are shared by all four sets and checked before adding, so the
    // failing name is not stored; the 10001st accepted name, or one that would push the name total
    // past 1048576 characters, throws.
    boolean validSizeConditions = ( this.objectCount > 10000 ) || ( this.totalChars + name.length() > 1048576 );
    if ( validSizeConditions )
    {
      throw new IllegalArgumentException( "Too many database objects to preview." );
    }
    this.totalChars += name.length();
    target.add( name );
  }
  public final void appendText( String text )
  {
    StringBuilder builder = this.drawingText;
    int length = builder.length();
    // A total of exactly 1048576 characters is still allowed.
    if ( length + text.length() > 1048576 )
    {
      throw new IllegalArgumentException( "Drawing text exceeds the preview limit." );
    }
    builder.append( text );
  }
}
