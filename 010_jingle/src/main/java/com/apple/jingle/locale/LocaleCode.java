/*
 * An Externalizable locale identifier with a settable name. It reports tag parts under RFC 4646
 * names, country and language codes under ISO and UN names, the macrolanguage, a description and a
 * java.util.Locale.
 */
package com.apple.jingle.locale;

import java.io.Externalizable;
import java.util.Locale;

public interface LocaleCode extends Externalizable {
    @Override
    String toString();

    String getRFC4646Tag();

    String getName();

    void setName(String name);

    String getRFC4646Language();

    String getRFC4646Script();

    String getRFC4646Extension();

    String getRFC4646Irregular();

    String getRFC4646Variant();

    String getRFC4646Region();

    Locale getLocale();

    String getISO2Country();

    String getISO3166Country2A();

    String getISO3166Country3A();

    String getISO3Country();

    String getUNRegion();

    String getM39Region3N();

    String getISO3Language();

    String getISO6392TLanguage3A();

    String getISO6392Language2A();

    String getISO2Language();

    String getISO6393Description();

    String getMacroLanguage();

}
