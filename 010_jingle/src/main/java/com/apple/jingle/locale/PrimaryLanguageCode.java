/*
 * Describes a primary language code with its suppressed script, scope and macrolanguage. Scope
 * maps scope strings such as private-use to constants and adds boolean helpers.
 */
package com.apple.jingle.locale;

public interface PrimaryLanguageCode extends Code {
    String getSuppressScript();

    Scope getScope();

    LanguageTag getMacrolanguage();

    enum Scope {
        Macrolanguage("macrolanguage"),
        Collection("collection"),
        Special("special"),
        PrivateUse("private-use");

        private String value;

        Scope(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }

        /**
         * Scans the constants by their string, so private-use gives PrivateUse. An unknown or null
         * value returns null, so callers must check the result before using the helpers.
         */
        public static Scope fromValue(String value) {
            for ( Scope s : values() ) {
                if ( s.value().equals(value) )
                    return s;
            }
            return null;
        }

        public boolean isMacrolanguage(){
            return Macrolanguage.equals(this);
        }

        public boolean isSpecial(){
            return Special.equals(this);
        }

        public boolean isCollection(){
            return Collection.equals(this);
        }

        public boolean isPrivateUse(){
            return PrivateUse.equals(this);
        }
    }
}
