/*
 * Immutable name and value of one parsed tag attribute. Two attributes are equal only when both
 * the name and the value match exactly, and either one may be null.
 */
package com.apple.itunes.epubtoolkit.html;

/**
 * A name and its value, which is null for an attribute written without one.
 */
class Attribute {
    private final String name;
    private final String value;

    Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return 31 * (name == null ? 0 : name.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Attribute)) {
            return false;
        }
        Attribute other = (Attribute) obj;
        // Names are compared with case, so "HREF" and "href" are different attributes.
        return (name == null ? other.name == null : name.equals(other.name))
            && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public String toString() {
        // An attribute without a value prints as "name=null".
        return name + "=" + value;
    }
}
