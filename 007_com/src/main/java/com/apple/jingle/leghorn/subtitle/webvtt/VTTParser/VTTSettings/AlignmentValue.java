package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings;

public enum AlignmentValue {
    start("start"),
    center("center"),
    middle("middle"),
    end("end"),
    left("left"),
    right("right"),
    none("none");
    private String _value;
    private AlignmentValue(String value){
        _value = value;
    }
    /**
     * Matching ignores case. Null or unknown text gives none instead of an error.
     */
    public static AlignmentValue fromString(String parameterName){
        if (parameterName != null) {
            for(AlignmentValue objType : values()){
                if(parameterName.equalsIgnoreCase(objType._value)){
                    return objType;
                }
            }
        }
        return AlignmentValue.none;
    }
    public String getValue(){
        return _value;
    }
}
