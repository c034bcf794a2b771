/*
 * Derives a script code for a locale name by parsing it as a validated tag, and builds the Latin
 * check and the script comparison on that result. A null result means no script was found, and
 * that includes a name that fails to parse.
 */
package com.apple.jingle.locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocaleUtility {
    private static final Logger log = LoggerFactory.getLogger(LocaleUtility.class);
    private static final String LATN_SCRIPT_CODE = "Latn";

    public static String determineScriptForLocaleName(String localeName) {
        String scriptCodeString = null;
        try {
            LanguageTag languageTag = BCP47TagSupport.createTag(localeName);
            // A null result, or a tag that is not a BCP47Tag, yields no script.
            if(!(languageTag instanceof BCP47Tag)){
                return null;
            }
            ScriptCode scriptCode = ((BCP47Tag)languageTag).getScriptCode();

            if (scriptCode != null) {
                scriptCodeString = scriptCode.getValue();
            } else { //no script code so now look for a suppressed script code from the
                     //primary language code
                PrimaryLanguageCode primaryLanguageCode = ((BCP47Tag)languageTag).getPrimaryLanguageCode();
                // This may itself be null when the language carries no suppressed script.
                scriptCodeString = primaryLanguageCode.getSuppressScript();
            }
        }
        catch (Exception e) {
            // Any failure, such as an invalid name, is logged and leaves the result null.
            log.error("error determining script code",e);
        }
        return scriptCodeString;
    }

    public static boolean isLatnScriptLocale(String localeName) {
        String script = determineScriptForLocaleName(localeName);
        if (LATN_SCRIPT_CODE.equals(script)) {
            return true;
        }
        return false;
    }

    public static String latinScriptCode() {
        return LATN_SCRIPT_CODE;
    }

    public static boolean isEqualByScript(String localeName1, String localeName2) {
        String script1 = determineScriptForLocaleName(localeName1);
        String script2 = determineScriptForLocaleName(localeName2);
        // Two names whose scripts are both unknown do not count as equal.
        if (script1 != null && script2 != null) {
            return script1.equals(script2);
        }
        else {
            return false;
        }
    }

}
