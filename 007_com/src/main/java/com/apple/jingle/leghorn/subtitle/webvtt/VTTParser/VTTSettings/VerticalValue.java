package com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings;

public enum VerticalValue {
    rl("rl"),
    lr("lr"),
    none("none");
    private String _value;
    private VerticalValue(String value){
        _value = value;
    }
    /**
     * Matching ignores case. Null or any other text gives none, which the region builder treats as
     * horizontal text.
     */
    public static VerticalValue fromString(String parameterName){
        if (parameterName != null) {
            for(VerticalValue objType : values()){
                if(parameterName.equalsIgnoreCase(objType._value)){
                    return objType;
                }
            }
        }
        return VerticalValue.none;
    }
}
