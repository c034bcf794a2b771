package com.apple.jingle.leghorn.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple argument parser.
 *
 * Example:
 *      Step 1. Create parser object & call addArgument for each acceptable arguments
 *
 *          SimpleArgParse argParser = new SimpleArgParse();
 *          argParser.addArgument("string1","s");
 *          argParser.addArgument("number2","n");
 *
 *      Step 2. Call parser() to initialize the arguments, with string array passed as args
 *
 *          argParser.parse(args);
 *
 *      Step 3. Call argParser.getArgumentValue("arg name") to retrieve the actual strings user passed in
 *
 *          argParser.getArgumentValue("string1");
 */
public class SimpleArgParse {

    /**
     * One declared argument: its names, whether it is required or a flag, and its parsed and
     * default values. An empty value means it was not given.
     */
    static class ArgInfo {
        private String _name;
        private String  _shortName;
        private boolean _required;
        private boolean _isFlag;
        private String _value;
        private String _defaultValue;

        public String name() { return _name;  }
        public void setName(String name) {_name = name;}

        public String shortName() {return _shortName; }
        public void setShortName(String shortName) {_shortName = shortName;}

        public boolean required() {return _required; }
        public void setRequired(boolean required) {_required = required;}

        public String value() {return _value; }
        public void setValue(String value) {_value = value;}

        public String defaultValue() {return _defaultValue; }
        public void setDefaultValue(String value) {_defaultValue = value;}

        public boolean isFlag() {return _isFlag; }
        public void setIsFlag(boolean v) {_isFlag = v;}

        public ArgInfo(String name, String shortName, boolean required, String defaultValue) {
            _name = name;
            _shortName = shortName;
            _required = required;
            _value = "";
            _defaultValue = defaultValue;
            _isFlag = false;
        }

        public ArgInfo() {
            this("","",false,"");
        }

        public boolean isNamed(String name) {
            // Entries with an empty long or short name never match any name, so NULL_INFO is never
            // found by lookup.
            if(_name.isEmpty() || _shortName.isEmpty()) { return false; }
            if(name == null || name.isEmpty()) { return false; }
            return (_name.compareTo(name) == 0) || (_shortName.compareTo(name) == 0);
        }
    }

    private List<ArgInfo>      _argInfoList = new ArrayList<ArgInfo>();
    /**
     * Sentinel returned when a lookup finds nothing. It is compared by identity, never null.
     */
    private static final ArgInfo NULL_INFO = new ArgInfo();


    /**
     * Given command line arguments as argument, parse software arguments and stores them
     *
     * @param args
     */
    public void parse(String[] args) {
        boolean                 loadValue = false;
        ArgInfo info = NULL_INFO;

        for (int ii = 0; ii < args.length; ++ii) {
            if(args[ii] == null) { throw new IllegalArgumentException("Invalid command line"); }
            String s = args[ii];
            if(s.startsWith("-")) {
                // Every dash in the token is removed, so '-n' and '--n' both become 'n', and
                // 'my-name' becomes 'myname'.
                s = s.replaceAll("-", "");
                info = findArgByName(s);
                // Unknown options are ignored without an error.
                if( info != NULL_INFO ) {
                    //check for data
                    if( !info.value().isEmpty() ) { throw new IllegalArgumentException("Duplicated argument:"+info.name()); }
                    // A flag takes no value. Any other option takes the next token that does not
                    // start with '-'.
                    if (info.isFlag()) {
                        info.setValue("true");
                    } else
                        loadValue = true;
                }
            } else if(loadValue){
                if( info == NULL_INFO ) { throw new IllegalArgumentException("Invalid command line"); }
                info.setValue(s);
                loadValue = false;
            }
        }

        // Runs after all tokens are read. A default value does not satisfy a required argument.
        for (ArgInfo af : _argInfoList) {
            if(af.required() && af.value().isEmpty())
                throw new IllegalArgumentException("Missing required argument:" + af.name());
        }
    }

    /**
     * Declares a required argument with an empty default.
     */
    public SimpleArgParse addArgument(String name, String shortName) {
        return addArgument(name, shortName, true, "");
    }

    /**
     * Add a new argument to the argument list
     *
     * @param name - full name of argument
     * @param shortName - name of argument in short hand
     * @param required  - is true if user has to provide this argument; false if this argument is optional
     * @param defaultValue - what to reply if user did not provide you the name/value pair
     * @return this reference for chaining
     */
    public SimpleArgParse addArgument(String name, String shortName,
                                      boolean required, String defaultValue) {

        // Both names are checked against the long and short names of every entry, so a new short
        // name may not repeat an existing long name.
        if(findArgByName(name)!= NULL_INFO || findArgByName(shortName) != NULL_INFO)
            throw new IllegalArgumentException("Argument name " + name +" or "+ shortName +
                    " already defined:");

        _argInfoList.add(new ArgInfo(name, shortName, required, defaultValue));
        return this;
    }

    public void removeArgument(String name) {
        ArgInfo info = findArgByName(name);
        if( info != NULL_INFO )
            _argInfoList.remove(info);
    }
    /**
     * Add a Flag and their default's value to the argument list
     *
     * @param name - name of flag arg
     * @param shortName - short name of flag arg
     * @return this reference for chaining
     */
    public SimpleArgParse addFlag(String name, String shortName, boolean defaultValue) {

        if(findArgByName(name)!= NULL_INFO || findArgByName(shortName) != NULL_INFO)
            throw new IllegalArgumentException("Argument name " + name +" or "+ shortName +
                    " already defined:");

        // Flags are never required. Their default is kept as the text "true" or "false".
        ArgInfo info = new ArgInfo(name, shortName, false, (defaultValue ? "true" : "false"));
        info.setIsFlag(true);
        _argInfoList.add(info);

        return this;
    }

    /**
     * Attempt to lookup a given argument name and return its set value.  If no value is set, the default value
     * is returned.  If the default value is not provided, an empty string will be returned and further validation
     * will have to be performed by the caller
     * @param name - arg name or short name
     * @return value of a given argument
     */
    public String getArgumentValue(String name) {
        ArgInfo argInfo = findArgByName(name);
        // A value from the command line wins. Otherwise the default is returned, which is empty
        // for undeclared names.
        if (!argInfo.value().isEmpty())
            return argInfo.value();
        else { return argInfo.defaultValue(); }
    }

    public boolean isFlagSet(String name) {
        ArgInfo argInfo = findArgByName(name);
        // True only once the flag appeared on the command line; its default is not consulted.
        // Non-flags always give false.
        if (argInfo.isFlag() ) {
            return !argInfo.value().isEmpty();
        }
        return false;
    }

    /**
     * Null, empty or undeclared names give NULL_INFO, never null.
     */
    private ArgInfo findArgByName(String name) {
        if(name == null || name.isEmpty())
            return NULL_INFO;

        for (ArgInfo info : _argInfoList) {
            if(info.isNamed(name))
                return info;
        }
        return NULL_INFO;
    }

}
