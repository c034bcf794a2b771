package com.apple.jingle.leghorn.subtitle.prerendered;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

/**
 * A container for all the available parameters that can be sent to the captions renderer
 */
public class Parameters implements Serializable {

    private static final long serialVersionUID = 5036084170243862726L;

    /**
     * Null means "not set". Null fields are left out of the JSON written by getAsJson.
     */
    private Integer textSize = null;

    private Integer textRelativeSize = null;

    /**
     * The three style flags start as false, not null. They are therefore always written to JSON
     * unless explicitly set to null.
     */
    private Boolean isBold = false;

    private Boolean isItalic = false;

    private Boolean isUnderline = false;

    private Color foregroundColor = null;

    private Color backgroudColor = null;

    private Color characterBackgroudColor = null;

    private EdgeStyle edgeStyle = null;

    private FontFamily fontFamily = null;

    public Integer getTextSize() {
        return textSize;
    }

    public Integer getTextRelativeSize() {
        return textRelativeSize;
    }

    public Boolean getBold() {
        return isBold;
    }

    public Boolean getItalic() {
        return isItalic;
    }

    public Boolean getUnderline() {
        return isUnderline;
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public Color getBackgroudColor() {
        return backgroudColor;
    }

    public Color getCharacterBackgroudColor() {
        return characterBackgroudColor;
    }

    public EdgeStyle getEdgeStyle() {
        return edgeStyle;
    }

    public FontFamily getFontFamily() {
        return fontFamily;
    }

    public Parameters setTextSize(Integer textSize) {
        this.textSize = textSize;
        return this;
    }

    public Parameters setTextRelativeSize(Integer textRelativeSize) {
        this.textRelativeSize = textRelativeSize;
        return this;
    }

    public Parameters setBold(Boolean bold) {
        isBold = bold;
        return this;
    }

    public Parameters setItalic(Boolean italic) {
        isItalic = italic;
        return this;
    }

    public Parameters setUnderline(Boolean underline) {
        isUnderline = underline;
        return this;
    }

    public Parameters setForegroundColor(Color foregroundColor) {
        this.foregroundColor = foregroundColor;
        return this;
    }

    public Parameters setBackgroudColor(Color backgroudColor) {
        this.backgroudColor = backgroudColor;
        return this;
    }

    public Parameters setCharacterBackgroudColor(Color characterBackgroudColor) {
        this.characterBackgroudColor = characterBackgroudColor;
        return this;
    }

    public Parameters setEdgeStyle(EdgeStyle edgeStyle) {
        this.edgeStyle = edgeStyle;
        return this;
    }

    public Parameters setFontFamily(FontFamily fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    /**
     * Returns a {@link Parameters} object parsed out of the given JSON string.
     *
     * <p>The given json value MUST match {@link Parameters.getAsJson()}.</p>
     *
     * @param  jsonString           The string to parse for parameters
     * @return Parameters           The {@link Parameters} object created from the given JSON string
     */
    public static Parameters fromJson(String jsonString) {
        JSONObject jsonObject = new JSONObject(jsonString);

        return fromJson(jsonObject);
    }

    /**
     * Returns a {@link Parameters} object parsed out of the given {@link JSONObject}.
     *
     * <p>The given json value MUST match {@link Parameters.getAsJson()}.</p>
     *
     * @param  jsonObject           The {@link JSONObject} to parse for parameters
     * @return Parameters           The {@link Parameters} object created from the given {@link JSONObject}
     */
    public static Parameters fromJson(JSONObject jsonObject) {
        // Keys that are absent leave the field defaults untouched. A present key with the wrong
        // type makes the org.json getters throw JSONException.
        Parameters parameters = new Parameters();
        if (jsonObject.has("text_size")) {
            parameters.setTextSize(jsonObject.getInt("text_size"));
        }
        if (jsonObject.has("text_rel_size")) {
            parameters.setTextRelativeSize(jsonObject.getInt("text_rel_size"));
        }
        if (jsonObject.has("bold")) {
            parameters.setBold(jsonObject.getBoolean("bold"));
        }
        if (jsonObject.has("italic")) {
            parameters.setItalic(jsonObject.getBoolean("italic"));
        }
        if (jsonObject.has("underline")) {
            parameters.setUnderline(jsonObject.getBoolean("underline"));
        }
        if (jsonObject.has("foreground_color")) {
            // Colour strings use the comma format written by toCaptionsRendererParam. Malformed or
            // out-of-range values throw from Color.fromCaptionsRendererParam.
            parameters.setForegroundColor(Color.fromCaptionsRendererParam(jsonObject.getString("foreground_color")));
        }
        if (jsonObject.has("background_color")) {
            parameters.setBackgroudColor(Color.fromCaptionsRendererParam(jsonObject.getString("background_color")));
        }
        if (jsonObject.has("character_background_color")) {
            parameters.setCharacterBackgroudColor(Color.fromCaptionsRendererParam(jsonObject.getString("character_background_color")));
        }
        if (jsonObject.has("edge_style")) {
            // Allow either string names or integer values for parsing
            Object edgeStyle = jsonObject.get("edge_style");
            // An unknown integer alias stores null, the same as an absent key. Strings must be an
            // exact constant name, or valueOf throws IllegalArgumentException. Any other value
            // type leaves edge style unset.
            if (edgeStyle instanceof Integer) {
                parameters.setEdgeStyle(EdgeStyle.forAlias((Integer)edgeStyle));
            } else if (edgeStyle instanceof String) {
                parameters.setEdgeStyle(EdgeStyle.valueOf((String)edgeStyle));
            }
        }
        if (jsonObject.has("generic_font_family")) {
            // Allow either string names or integer values for parsing
            Object genericFontFamily = jsonObject.get("generic_font_family");
            // Any value that is not an Integer is cast to String. A boolean or a non-Integer
            // number here throws ClassCastException instead of being ignored.
            if (genericFontFamily instanceof Integer) {
                parameters.setFontFamily(FontFamily.forAlias((Integer)genericFontFamily));
            } else {
                parameters.setFontFamily(FontFamily.valueOf((String)genericFontFamily));
            }
        }

        return parameters;
    }

    /**
     * @param  useEnumName      Whether to use the enum name or the command parameter value for exporting {@link EdgeStyle} and {@link FontFamily}
     * @return JSONObject       The {@link JSONObject} representation of this object
     */
    public JSONObject getAsJson(boolean useEnumName) {
        // Null fields are omitted, so fromJson on this output leaves them null. That keeps round
        // trips equal in both modes: enum names are read back by valueOf and aliases by forAlias.
        JSONObject jsonObject = new JSONObject();

        if (textSize != null) {
            jsonObject.put("text_size", textSize);
        }
        if (textRelativeSize != null) {
            jsonObject.put("text_rel_size", textRelativeSize);
        }
        if (isBold != null) {
            jsonObject.put("bold", isBold);
        }
        if (isItalic != null) {
            jsonObject.put("italic", isItalic);
        }
        if (isUnderline != null) {
            jsonObject.put("underline", isUnderline);
        }
        if (foregroundColor != null) {
            jsonObject.put("foreground_color", foregroundColor.toCaptionsRendererParam());
        }
        if (backgroudColor != null) {
            jsonObject.put("background_color", backgroudColor.toCaptionsRendererParam());
        }
        if (characterBackgroudColor != null) {
            jsonObject.put("character_background_color", characterBackgroudColor.toCaptionsRendererParam());
        }
        if (edgeStyle != null) {
            if (useEnumName) {
                jsonObject.put("edge_style", edgeStyle.name());
            } else {
                jsonObject.put("edge_style", edgeStyle.getCommandLineAlias());
            }
        }
        if (fontFamily != null) {
            if (useEnumName) {
                jsonObject.put("generic_font_family", fontFamily.name());
            } else {
                jsonObject.put("generic_font_family", fontFamily.getCommandLineAlias());
            }
        }

        return jsonObject;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Parameters) {
            Parameters otherParams = (Parameters) other;

            // The colours are compared through Color.equals, so components within the tolerance
            // count as equal.
            return  Objects.equals(otherParams.textSize, textSize) &&
                    Objects.equals(otherParams.textRelativeSize, textRelativeSize) &&
                    Objects.equals(otherParams.isBold, isBold) &&
                    Objects.equals(otherParams.isItalic, isItalic) &&
                    Objects.equals(otherParams.isUnderline, isUnderline) &&
                    Objects.equals(otherParams.foregroundColor, foregroundColor) &&
                    Objects.equals(otherParams.backgroudColor, backgroudColor) &&
                    Objects.equals(otherParams.characterBackgroudColor, characterBackgroudColor) &&
                    Objects.equals(otherParams.edgeStyle, edgeStyle) &&
                    Objects.equals(otherParams.fontFamily, fontFamily);
        }

        return false;
    }

    /**
     * @return  The JSON representation of this object
     */
    public JSONObject getAsJson() {
        // This export writes the enum names. getAsJsonForRenderer writes the integer aliases
        // instead, and fromJson accepts both forms.
        return getAsJson(true);
    }

    /**
     * @return  The JSON representation of this object specifically suited for exporting the renderer
     */
    public JSONObject getAsJsonForRenderer() {
        return getAsJson(false);
    }

    /**
     * @return  The JSON string representation of this object
     */
    public String toJSONString() {
        return getAsJson().toString();
    }

    /**
     * @return  The JSON representation of this object
     */
    public String toString() {
        return toJSONString();
    }
}
