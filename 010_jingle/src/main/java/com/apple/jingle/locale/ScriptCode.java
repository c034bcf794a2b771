/*
 * A marker interface for script codes that adds nothing to Code.
 */
package com.apple.jingle.locale;

public interface ScriptCode extends Code {
}
