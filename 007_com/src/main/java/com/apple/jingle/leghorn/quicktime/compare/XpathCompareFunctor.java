/*
 * Deprecated callback that decides whether two XmlBeans XmlObject values match.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import org.apache.xmlbeans.XmlObject;

@Deprecated
public interface XpathCompareFunctor {
	public boolean compare( XmlObject o1, XmlObject o2);
}
