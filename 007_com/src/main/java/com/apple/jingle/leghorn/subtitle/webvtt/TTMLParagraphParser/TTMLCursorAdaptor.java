package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;

/**
 * Utility class that wrap and hide the hassles of dealing with
 * the xpath and namespace of the TTML paragraph nodes.
 */
@SuppressWarnings("javadoc")
public class TTMLCursorAdaptor
{

	/**
	 * Names of the currently open elements, used to match end tags to their start tags.
	 */
    Stack<String> _stateStack = new Stack<String>();

    /**
     * One trailing slash is stripped before the fragment is appended, so the name reads base#ruby
     * rather than base/#ruby.
     */
    private static String _rubyAttNameSpace        = "http://namespace.itunes.apple.com/itt/ttml-extension/".replaceFirst("/$","") + "#ruby";
    private static String _verticalAttNameSpace    = "http://namespace.itunes.apple.com/itt/ttml-extension/".replaceFirst("/$","") + "#vertical";
	private static String _ttmlStyleAttNameSpace    = "http://namespace.itunes.apple.com/itt/ttml-extension/".replaceFirst("/$","") + "#styling";

    /**
     * The wrapped cursor is shared with processStream, which moves it through get(), so every
     * accessor reads the current token.
     */
    private XmlCursor _cursor;

    /**
     * Static factory for construction of adaptor
     * 
     * @param cursor cursor to wrap the adaptor around
     * @return the newly constructed adaptor
     */
    public static TTMLCursorAdaptor factory(XmlCursor cursor)
    {
        return new TTMLCursorAdaptor(cursor);
    }

    /**
     * Each adaptor starts with an empty name stack. It must see every start and end token of the
     * paragraph in order for mapToState to pair them.
     */
    public TTMLCursorAdaptor(XmlCursor c)
    {
        _cursor = c;
        
        // should be empty, anyway
        _stateStack.removeAllElements();
    }
    
    // pass some field thru the adaptor layer
    
    
    public static String rubyAttNameSpace()
    {
        return _rubyAttNameSpace;
    }

    public static String verticalAttNameSpace()
    {
        return _verticalAttNameSpace;
    }

    public static String ttmlStyleAttNameSpace()
    {
        return _ttmlStyleAttNameSpace;
    }

    public int tokenValue()
    {
    	// The int form matches the XmlCursor.TokenType INT_ constants used in switch statements.
    	return _cursor.currentTokenType().intValue();
    }

    public XmlCursor get()
    {
    	return _cursor;
    }

    public String text()
    {
    	return _cursor.getTextValue();
    }

    public String name()
    {
    	// getName is null on text tokens, so this is only for element tokens.
    	return _cursor.getName().getLocalPart();
    }

    /**
     *  based on current cursor state, compute an equivalent ParaParserState value.
     * @return the state matching the current token
     * @throws TTMLException
     */
    public TTMLParState mapToState() throws TTMLException
    {
    	TTMLParState retState;
    	
		// Call once per processed token: start tokens push a name and end tokens pop one. Calling
		// twice or skipping a token breaks the pairing.
		if (_cursor.currentTokenType().intValue() == XmlCursor.TokenType.INT_TEXT)
		{
			retState = TTMLParState.TEXT;

		}
		else if (_cursor.currentTokenType() == XmlCursor.TokenType.START)
		{
			QName qq = _cursor.getName();
			String ss = qq.getLocalPart();

			if ("span".equalsIgnoreCase(ss))
			{
				String kind;

				// A span without the ruby kind attribute is a plain span. With it, the value must
				// be ruby, rb or rt in any case, or the tag is malformed.
				if ((kind = _cursor.getAttributeText(new QName(rubyAttNameSpace(), "kind"))) == null)
                {
                    retState = TTMLParState.SPAN;
                }
				else if ("ruby".equalsIgnoreCase(kind))
                {  
                	retState = TTMLParState.RUBY;
                	// The ruby kind is pushed instead of "span", so the end tag maps to the
                	// matching ruby end state.
                	ss = "ruby";
                }
				else if ("rb".equalsIgnoreCase(kind))
                {
                	retState = TTMLParState.RUBY_BASE;
                	ss = "rb";
                }
				else if ("rt".equalsIgnoreCase(kind))
                {
                	retState = TTMLParState.RUBY_TEXT;
                	ss = "rt";
                }
                else
                {
                    throw new TTMLException("Malformed paragraph tag");
                }
			}
			else if ("br".equalsIgnoreCase(ss))
			{
				retState = TTMLParState.BR;
			}
			else
            {
                // Any element other than span or br inside a paragraph is rejected.
                throw new TTMLException("Malformed paragraph tag");
            }

			// record the context for later, in reverse order for matching tags below...
			_stateStack.push(ss);
		}
		else
		{
			// End tokens pop the name their start pushed. An end with an empty stack throws
			// EmptyStackException rather than TTMLException.
			String ss = _stateStack.pop();

			if ("span".equalsIgnoreCase(ss))
            {
                retState = TTMLParState.SPAN_END;
            }
            else if ("br".equalsIgnoreCase(ss))
            {
                retState = TTMLParState.BR_END;
            }
            else if ("ruby".equalsIgnoreCase(ss))
            {
                retState = TTMLParState.RUBY_END;
            }
            else if ("rb".equalsIgnoreCase(ss))
            {
                retState = TTMLParState.RUBY_BASE_END;
            }
            else if ("rt".equalsIgnoreCase(ss))
            {
                retState = TTMLParState.RUBY_TEXT_END;
            }
			else
            {
                throw new TTMLException("Malformed paragraph tag");
            }
		}

		return retState;
    }
	
	public String style()
	{
		// The style attribute carries no namespace; the result is null when it is absent.
		return _cursor.getAttributeText(new QName("style"));
	}

	public String verticalCombine()
	{
		return _cursor.getAttributeText(new QName(verticalAttNameSpace(), "combine"));
	}

	public String rubyPosition()
	{
		return _cursor.getAttributeText(new QName(rubyAttNameSpace(), "position"));
	}

	public String rubyAlign()
	{
		return _cursor.getAttributeText(new QName(rubyAttNameSpace(), "align"));
	}
	
	public String rubyOffset()
	{
		return _cursor.getAttributeText(new QName(rubyAttNameSpace(), "offset"));
	}

	public Map<String, String> getRubyAttributes()
	{
		String val;
		// Only attributes present are put, keyed by local name. A span with only position and
		// align gives a two-entry map; no ruby attributes give an empty map.
		Map<String, String> ret = new HashMap<String, String>();

		// Uses the field directly, the same namespace rubyAttNameSpace() returns.
		if ((val = _cursor.getAttributeText(new QName(_rubyAttNameSpace, "position"))) != null)
		{
			ret.put("position", val);
		}

		if ((val = _cursor.getAttributeText(new QName(_rubyAttNameSpace, "align"))) != null)
		{
			ret.put("align", val);
		}

		if ((val = _cursor.getAttributeText(new QName(_rubyAttNameSpace, "offset"))) != null)
		{
			ret.put("offset", val);
		}

		return ret;
	}

	@Override
	public String toString()
	{
		QName qq;
		String name = "[N/A]";

		// Text tokens have no name, hence the placeholder.
		if ((qq = _cursor.getName()) != null)
		{
			name = qq.getLocalPart();			
		}
		// No separator follows super.toString, so the class and hash run straight into "Type:".
		return super.toString() + String.format("Type:%s Name:%s", _cursor.currentTokenType(), name);
	}

}
