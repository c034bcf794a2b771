package com.apple.jingle.leghorn.subtitle.prerendered;

/**
 * Each constant carries the integer used for it on the command line and in renderer JSON. The
 * aliases are distinct, so a lookup matches at most one constant.
 */
public enum EdgeStyle {
    NONE(0),
    RAISED(1),
    DEPRESSED(2),
    UNIFORM(3),
    DROP_SHADOW(4);

    private int commandLineAlias;

    EdgeStyle(int commandLineAlias) {
        this.commandLineAlias = commandLineAlias;
    }

    /**
     * @return  The corresponding command line alias for the current {@link EdgeStyle}
    */
    public int getCommandLineAlias() {
        return commandLineAlias;
    }

    /**
     * Returns the {@link EdgeStyle} that corresponds to the given command line alias.
     *
     * @param  commandLineAlias         The command line alias to get the corresponding {@link EdgeStyle} for
     * @return EdgeStyle                The corresponding {@link EdgeStyle} for the given command line alias
     */
    public static EdgeStyle forAlias(int commandLineAlias) {
        // This is a linear scan over the constants, returning the first one whose alias matches.
        for (EdgeStyle edgeStyle : values()) {
            if (edgeStyle.commandLineAlias == commandLineAlias) {
                return edgeStyle;
            }
        }

        // An unknown alias, such as 5 or -1, yields null rather than an exception.
        return null;
    }

    /**
     * Returns the {@link EdgeStyle} that corresponds to the given command line alias or the given default value if no match is found.
     *
     * @param  commandLineAlias             The command line alias to get the corresponding {@link EdgeStyle} for
     * @param  defaultEdgeStyle             The default {@link EdgeStyle} to return if no matches are found
     * @return EdgeStyle                    The corresponding {@link EdgeStyle} for the given command line alias, or the default if not matches
     */
    public static EdgeStyle forAliasOrDefault(int commandLineAlias, EdgeStyle defaultEdgeStyle) {
        EdgeStyle edgeStyle = forAlias(commandLineAlias);
        if (edgeStyle != null) {
            return edgeStyle;
        } else {
            // The supplied default is returned as given, even if it is null.
            return defaultEdgeStyle;
        }
    }

    /**
     * Returns the {@link EdgeStyle} that corresponds to the given command line alias or {@link NONE} if no match is found.
     *
     * @param  commandLineAlias             The command line alias to get the corresponding {@link EdgeStyle} for
     * @return EdgeStyle                    The corresponding {@link EdgeStyle} for the given command line alias, or NONE if no match is found
     */
    public static EdgeStyle forAliasOrDefault(int commandLineAlias) {
        // Unknown aliases fall back to NONE, alias 0.
        return forAliasOrDefault(commandLineAlias, NONE);
    }
}
