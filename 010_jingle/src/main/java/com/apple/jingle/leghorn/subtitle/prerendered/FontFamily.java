package com.apple.jingle.leghorn.subtitle.prerendered;

/**
 * Each constant carries its command-line integer. The aliases 0 through 11 are distinct, so a
 * lookup matches at most one constant.
 */
public enum FontFamily {
    DEFAULT(0),
    SERIF(1),
    SANS_SERIF(2),
    MONOSPACE(3),
    PROPORTIONAL_SERIF(4),
    PROPORTIONAL_SANS_SERIF(5),
    MONOSPACE_SERIF(6),
    MONOSPACE_SANS_SERIF(7),
    CASUAL(8),
    CURSIVE(9),
    FANTASY(10),
    SMALL_CAPITAL(11);

    private int commandLineAlias;

    FontFamily(int commandLineAlias) {
        this.commandLineAlias = commandLineAlias;
    }

    /**
     * @return  The corresponding command line alias for the current {@link FontFamily}
     */
    public int getCommandLineAlias() {
        return commandLineAlias;
    }

    /**
     * Returns the {@link FontFamily} that corresponds to the given command line alias.
     *
     * @param  commandLineAlias         The command line alias to get the corresponding {@link FontFamily} for
     * @return FontFamily               The corresponding {@link FontFamily} for the given command line alias
     */
    public static FontFamily forAlias(int commandLineAlias) {
        // This is a linear scan over the constants, returning the first one whose alias matches.
        for (FontFamily fontFamily : values()) {
            if (fontFamily.commandLineAlias == commandLineAlias) {
                return fontFamily;
            }
        }

        // An unknown alias, such as 12 or -1, yields null rather than an exception.
        return null;
    }

    /**
     * Returns the {@link FontFamily} that corresponds to the given command line alias or the given default value if no match is found.
     *
     * @param  commandLineAlias             The command line alias to get the corresponding {@link FontFamily} for
     * @param  defaultFontFamily            The default {@link FontFamily} to return if no matches are found
     * @return FontFamily                   The corresponding {@link FontFamily} for the given command line alias, or the default if not matches
     */
    public static FontFamily forAliasOrDefault(int commandLineAlias, FontFamily defaultFontFamily) {
        FontFamily fontFamily = forAlias(commandLineAlias);
        if (fontFamily != null) {
            return fontFamily;
        } else {
            // The supplied default is returned as given, even if it is null.
            return defaultFontFamily;
        }
    }

    /**
     * Returns the {@link FontFamily} that corresponds to the given command line alias or {@link DEFAULT} if no match is found.
     *
     * @param  commandLineAlias             The command line alias to get the corresponding {@link FontFamily} for
     * @return FontFamily                   The corresponding {@link FontFamily} for the given command line alias, or DEFAULT if no match is found
     */
    public static FontFamily forAliasOrDefault(int commandLineAlias) {
        // Unknown aliases fall back to DEFAULT, alias 0.
        return forAliasOrDefault(commandLineAlias, DEFAULT);
    }

}
