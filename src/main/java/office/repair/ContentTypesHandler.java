/*
 * SAX handler with two modes, chosen by which constructor is used. In mode 0 it validates a
 * content-types document. It needs a namespaced Types root with no attributes, then Default and
 * Override children at depth 2, each with exactly two attributes. It fills lowercased extension
 * and part-name maps and throws on duplicates, on unknown parts, or on text that fails r_2.o0. In
 * mode 1 it wraps another handler: it runs a callback before each event, checks depth and the
 * element total against XmlRecovery.parserLimits, and caps attributes at 256. Both modes depend on
 * the u_2 depth counter rising in startElement and falling in endElement.
 */
package office.repair;

import billing2.Helpers;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import le.k_2;
import le.u_2;

import app.navigation.r_2;
import app.navigation.t_2;

import ooxml.XmlParseLimits;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import te.n_2;

import kotlin.collections.IntIterator;

public final class ContentTypesHandler extends DefaultHandler {
   // 0 validates a [Content_Types].xml part, 1 forwards events to a delegate under budgets
   public final int mode;
   /**
    * Mode 0 uses the HashMap of default content types keyed by lowercased extension, and mode 1
    * uses the Function0 callback run before each forwarded event.
    */
   public final Object context;
   /**
    * Open-element depth is kept in field g in both modes, and mode 0 treats a start seen while g
    * is 0 as the root.
    */
   public final u_2 budget;
   /**
    * Mode 0 uses the HashMap of override content types keyed by lowercased part name, and mode 1
    * uses the u_2 counter of all elements started so far.
    */
   public final Serializable overrides;
   /**
    * Mode 0 uses the LinkedHashMap whose keys are the part names an Override may name, and mode 1
    * uses the DefaultHandler that receives forwarded events.
    */
   public final Object delegate;

   /**
    * Builds the forwarding handler, mode 1. Both counters are used as the references passed in, so
    * their totals stay visible to the caller.
    */
   public ContentTypesHandler(kotlin.jvm.functions.Function0 callback, u_2 budget, u_2 elementCount, DefaultHandler delegate) {
	      this.mode = 1;

	      this.context = callback;
	      this.budget = budget;
	      this.overrides = elementCount;
	      this.delegate = delegate;
	   
   }

   /**
    * Builds the validating handler, mode 0. The defaults and overrides maps are filled in place as
    * elements are read, and parts is only read.
    */
   public ContentTypesHandler(u_2 budget, HashMap defaults, LinkedHashMap parts, HashMap overrides) {
	      super();
	      this.mode = 0;
	      this.budget = budget;
	      this.context = defaults;
	      this.delegate = parts;
	      this.overrides = overrides;
	   }
	   
   public final void characters(char[] ch, int start, int length) throws SAXException {
      switch (this.mode) {
      case 0:
    	  k_2.g(ch, "ch");
          // Checks each index of the text chunk, and any char failing r_2.o0 aborts the parse; an
          // empty chunk passes.
          Iterable range = t_2.O(start, start + length);
          boolean allWhitespace;
          if(range instanceof Collection && ((Collection)range).isEmpty()) {
          	allWhitespace = true;
          } else {
          	Iterator iterator = range.iterator();

          	while(true) {
          		if(!iterator.hasNext()) {
          			allWhitespace = true;
          			break;
          		}

          		start = ((IntIterator)iterator).nextInt();
          		if(!r_2.o0(ch[start])) {
          			allWhitespace = false;
          			break;
          		}
          	}
          }

          if(!(allWhitespace)) {
          	throw new IllegalArgumentException("Failed requirement.");
          }
          break;
          
	// The callback runs first, so if it throws, the delegate never sees the event.
	case 1:{
     k_2.g(ch, "ch");
     ((kotlin.jvm.functions.Function0)this.context).invoke();
     ((DefaultHandler)this.delegate).characters(ch, start, length);
     break;
	}
     }
   }

   public final void endElement(String uri, String local, String name) throws SAXException {
      switch (this.mode) {
      case 0:
          k_2.g(uri, "uri");
          k_2.g(local, "local");
          k_2.g(name, "name");
          u_2 openElements = this.budget;
          // This balances the increment in startElement, so the next sibling again reaches depth
          // 2.
          --openElements.g;		
		break;
	case 1:
        k_2.g(uri, "uri");
        k_2.g(local, "local");
        k_2.g(name, "name");
        ((kotlin.jvm.functions.Function0)this.context).invoke();
        ((DefaultHandler)this.delegate).endElement(uri, local, name);
        u_2 depthCounter = this.budget;
        // Depth drops after the delegate returns, but the element total is never lowered, so
        // maxCount caps elements across the whole document.
        --depthCounter.g;
	}
   }

   public final void startElement(String uri, String local, String name, Attributes attributes) throws SAXException {
	   
      k_2.g(uri, "uri");
      k_2.g(local, "local");
      k_2.g(name, "name");
      switch (this.mode) {
      case 0:
	      k_2.g(attributes, "a");
	      boolean contentTypesNamespace;
	      // Every element, the root included, must be in the content-types namespace.
	      if(!uri.equals("http://schemas.openxmlformats.org/package/2006/content-types")) {
	    	  contentTypesNamespace = false;
	      } else {
	    	  contentTypesNamespace = true;
	      }

	      if(!(contentTypesNamespace)) {
	    	  throw new IllegalArgumentException("Failed requirement.");
	      }

	      u_2 depthRef = this.budget;
	      int previousDepth = depthRef.g;
	      depthRef.g = previousDepth + 1;
	      int depth = depthRef.g;
	      // A previous depth of 0 means the root, which the final else-if checks. For example,
	      // Types goes from 0 to 1, a Default child from 1 to 2, and a grandchild reaching 3
	      // throws here.
	      if(previousDepth != 0) {
	    	  if(depth != 2 || attributes.getLength() != 2) {
	    		  throw new IllegalArgumentException("Failed requirement.");
	    	  }

	          // name is reused to hold the ContentType value, which must be present and must get
	          // past the n_2.P0 and n_2.y0 checks; otherwise it counts as missing.
	          name = attributes.getValue("ContentType");
	          if(name == null) {
	          	throw new IllegalStateException("Content type schema");
	          }

	          if(n_2.P0((CharSequence)name) || !n_2.y0((CharSequence)name, '/')) {
	          	name = null;
	          }

	          if(name == null) {
	          	throw new IllegalStateException("Content type schema");
	          }

	          if(local.equals("Default")) {
	          	local = attributes.getValue("Extension");
	          	if(local == null) {
	          		throw new IllegalArgumentException("Required value was null.");
	          	}

	            boolean invalidExtension = false;
	          	// The extension is rejected when it is empty or when n_2.y0 returns true for '.'
	          	// or for '/'.
	          	if(local.length() <= 0 || n_2.y0((CharSequence)local, '.')) {
	          		invalidExtension = true;
	          	}

	          	if(invalidExtension || n_2.y0((CharSequence)local, '/')) {
	          		throw new IllegalArgumentException("Failed requirement.");
	          	}

	          	HashMap defaults = (HashMap)this.context;
	          	Locale rootLocale = Locale.ROOT;
	          	// The key is lowercased with Locale.ROOT, so Extension values XML and xml collide
	          	// and the second put throws as a duplicate.
	          	String extensionKey = Helpers.toLowerLocalized(rootLocale, "ROOT", local, rootLocale, "toLowerCase(...)");
	          	if(!(defaults.put(extensionKey, name) == null)) {
	          		throw new IllegalArgumentException("Failed requirement.");
	          	}
	          } else {
	          	// Any depth-2 element other than Default or Override is a schema error.
	          	if(!local.equals("Override")) {
	          		throw new IllegalStateException("Content type schema");
	          	}

	      uri = attributes.getValue("PartName");
	      if(uri == null) {
	      	throw new IllegalArgumentException("Required value was null.");
	      }

	      // PartName must pass n_2.o1 with '/', and the result of n_2.c1 with "/" must be a key of
	      // the parts map, so an Override for an unlisted part fails.
	      if(!n_2.o1((CharSequence)uri, '/') || !((LinkedHashMap)this.delegate).containsKey(n_2.c1("/", uri))) {
	  		throw new IllegalArgumentException("Failed requirement.");
	  	}

	  	HashMap overrideTypes = (HashMap)this.overrides;
	  	local = n_2.c1("/", uri);
	  	Locale partLocale = Locale.ROOT;
	  	// The same derived name, lowercased with Locale.ROOT, keys the override map, and a
	  	// repeated part name throws.
	  	String partKey = Helpers.toLowerLocalized(partLocale, "ROOT", local, partLocale, "toLowerCase(...)");
	  	if(!(overrideTypes.put(partKey, name) == null)) {
	  		throw new IllegalArgumentException("Failed requirement.");
	  	}
	  }
	} else if(!local.equals("Types") || attributes.getLength() != 0) {
		// The root must be named Types and have no attributes.
		throw new IllegalArgumentException("Failed requirement.");
	}
	      break;
	case 1:{   	
	      k_2.g(attributes, "attrs");
	      ((kotlin.jvm.functions.Function0)this.context).invoke();
	      u_2 counter = this.budget;
	      // Depth is checked first, and the element total rises only when depth fits. Exceeding
	      // either limit throws the same error; for example, with maxDepth 3 a fourth nested
	      // element throws without being counted.
	      int nextDepth = counter.g + 1;
	      counter.g = nextDepth;
	      label55: {
	         counter = (u_2)this.overrides;
	         XmlParseLimits limits = XmlRecovery.parserLimits;
	         if(nextDepth <= limits.maxDepth) {
	            ++counter.g;
	            if(counter.g <= limits.maxCount) {
	               break label55;
	            }
	         }

	         throw new IllegalArgumentException("XML repair budget");
	      }

	      // More than 256 attributes on one element throws, while exactly 256 is still forwarded.
	      if(attributes.getLength() > 256) {
	         throw new IllegalArgumentException("XML attribute budget");
	      } else {
	         ((DefaultHandler)this.delegate).startElement(uri, local, name, attributes);
	      }
	      break;
	}
      
         }
   }
}
