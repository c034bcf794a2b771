/*
 * Maps a string-valued XML simple type onto a fixed table of 71 text-decoration keywords and
 * keyword sequences. Each entry is a shared Enum instance with an int code from 1 to 71. The
 * schema type handle is resolved once, when the interface is initialized, through this interface's
 * class loader. The Factory methods hand that type to XmlBeans to create, convert, parse or
 * validate instances. Enum.forString, Enum.forInt and deserialization all read the same Table, so
 * the string constants, the INT_ codes and restored values all lead to the same objects. Values
 * can therefore be compared with == or switched on by intValue().
 */
package org.w3.ns.ttmlDatatype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * Extends XmlString, so an instance holds its content as text. enumValue and set let code read and
 * write that content as one of the Enum constants declared below instead of as a raw string.
 */
public interface TextDecoration extends XmlString {

    /**
     * Returns the underlying {@link StringEnumAbstractBase} being manipulated
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the underlying {@link StringEnumAbstractBase} to the given value
     */
    void set(StringEnumAbstractBase e);

    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when
     * TextDecoration is first initialized, and every Factory method reuses the result. The type
     * system is found by name through the class loader that loaded this interface. resolveHandle
     * then picks this one type out of it by its handle. Both strings must match names in the
     * compiled schema resources visible to that loader, because every constant and factory here
     * depends on this field.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TextDecoration.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle(
            "textdecoration944ctype");

    /**
     * Each constant is looked up, not created. Calling Enum.forString initializes Enum, whose
     * static table is built before the lookup returns, so NONE is the very object the table holds
     * for "none". A string that is not in the table would leave the constant null without any
     * error, because forString returns null for unknown strings.
     */
    public static final Enum NONE = Enum.forString("none");

    public static final Enum UNDERLINE = Enum.forString("underline");

    public static final Enum NO_UNDERLINE = Enum.forString("noUnderline");

    public static final Enum LINE_THROUGH = Enum.forString("lineThrough");

    public static final Enum NO_LINE_THROUGH = Enum.forString("noLineThrough");

    public static final Enum OVERLINE = Enum.forString("overline");

    public static final Enum NO_OVERLINE = Enum.forString("noOverline");

    /**
     * Multi-keyword values are matched as whole strings, so word order counts. "noUnderline
     * noLineThrough" here and "noLineThrough noUnderline" on the next constant are separate
     * entries with codes 8 and 9. A value written with a doubled or trailing space matches neither
     * in forString.
     */
    public static final Enum NO_UNDERLINE_NO_LINE_THROUGH = Enum.forString("noUnderline noLineThrough");

    public static final Enum NO_LINE_THROUGH_NO_UNDERLINE = Enum.forString("noLineThrough noUnderline");

    public static final Enum NO_UNDERLINE_LINE_THROUGH = Enum.forString("noUnderline lineThrough");

    public static final Enum LINE_THROUGH_NO_UNDERLINE = Enum.forString("lineThrough noUnderline");

    public static final Enum UNDERLINE_NO_LINE_THROUGH = Enum.forString("underline noLineThrough");

    public static final Enum NO_LINE_THROUGH_UNDERLINE = Enum.forString("noLineThrough underline");

    /**
     * UNDERLINE_LINE_THROUGH and LINE_THROUGH_UNDERLINE name the same two decorations, yet they
     * are distinct objects with codes 14 and 15. Code that compares values by == or by intValue
     * has to handle both orders to treat them alike.
     */
    public static final Enum UNDERLINE_LINE_THROUGH = Enum.forString("underline lineThrough");

    public static final Enum LINE_THROUGH_UNDERLINE = Enum.forString("lineThrough underline");

    /**
     * Two-keyword entries pair an underline keyword only with a line-through keyword or an
     * overline keyword. No two-keyword entry pairs a line-through keyword with an overline
     * keyword, so forString("lineThrough overline") returns null.
     */
    public static final Enum NO_UNDERLINE_NO_OVERLINE = Enum.forString("noUnderline noOverline");

    public static final Enum NO_OVERLINE_NO_UNDERLINE = Enum.forString("noOverline noUnderline");

    public static final Enum NO_UNDERLINE_OVERLINE = Enum.forString("noUnderline overline");

    public static final Enum OVERLINE_NO_UNDERLINE = Enum.forString("overline noUnderline");

    public static final Enum UNDERLINE_NO_OVERLINE = Enum.forString("underline noOverline");

    public static final Enum NO_OVERLINE_UNDERLINE = Enum.forString("noOverline underline");

    public static final Enum UNDERLINE_OVERLINE = Enum.forString("underline overline");

    public static final Enum OVERLINE_UNDERLINE = Enum.forString("overline underline");

    /**
     * Three-keyword entries cover every on/off choice for the three decorations, each in all six
     * word orders. That gives 8 × 6 = 48 constants, running from here to
     * OVERLINE_LINE_THROUGH_UNDERLINE.
     */
    public static final Enum NO_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE = Enum.forString("noUnderline noLineThrough noOverline");

    public static final Enum NO_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH = Enum.forString("noUnderline noOverline noLineThrough");

    public static final Enum NO_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE = Enum.forString("noLineThrough noUnderline noOverline");

    public static final Enum NO_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE = Enum.forString("noLineThrough noOverline noUnderline");

    public static final Enum NO_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH = Enum.forString("noOverline noUnderline noLineThrough");

    public static final Enum NO_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE = Enum.forString("noOverline noLineThrough noUnderline");

    public static final Enum NO_UNDERLINE_NO_LINE_THROUGH_OVERLINE = Enum.forString("noUnderline noLineThrough overline");

    public static final Enum NO_UNDERLINE_OVERLINE_NO_LINE_THROUGH = Enum.forString("noUnderline overline noLineThrough");

    public static final Enum NO_LINE_THROUGH_NO_UNDERLINE_OVERLINE = Enum.forString("noLineThrough noUnderline overline");

    public static final Enum NO_LINE_THROUGH_OVERLINE_NO_UNDERLINE = Enum.forString("noLineThrough overline noUnderline");

    public static final Enum OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH = Enum.forString("overline noUnderline noLineThrough");

    public static final Enum OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE = Enum.forString("overline noLineThrough noUnderline");

    public static final Enum NO_UNDERLINE_LINE_THROUGH_NO_OVERLINE = Enum.forString("noUnderline lineThrough noOverline");

    public static final Enum NO_UNDERLINE_NO_OVERLINE_LINE_THROUGH = Enum.forString("noUnderline noOverline lineThrough");

    public static final Enum LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE = Enum.forString("lineThrough noUnderline noOverline");

    public static final Enum LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE = Enum.forString("lineThrough noOverline noUnderline");

    public static final Enum NO_OVERLINE_NO_UNDERLINE_LINE_THROUGH = Enum.forString("noOverline noUnderline lineThrough");

    public static final Enum NO_OVERLINE_LINE_THROUGH_NO_UNDERLINE = Enum.forString("noOverline lineThrough noUnderline");

    public static final Enum NO_UNDERLINE_LINE_THROUGH_OVERLINE = Enum.forString("noUnderline lineThrough overline");

    public static final Enum NO_UNDERLINE_OVERLINE_LINE_THROUGH = Enum.forString("noUnderline overline lineThrough");

    public static final Enum LINE_THROUGH_NO_UNDERLINE_OVERLINE = Enum.forString("lineThrough noUnderline overline");

    public static final Enum LINE_THROUGH_OVERLINE_NO_UNDERLINE = Enum.forString("lineThrough overline noUnderline");

    public static final Enum OVERLINE_NO_UNDERLINE_LINE_THROUGH = Enum.forString("overline noUnderline lineThrough");

    public static final Enum OVERLINE_LINE_THROUGH_NO_UNDERLINE = Enum.forString("overline lineThrough noUnderline");

    public static final Enum UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE = Enum.forString("underline noLineThrough noOverline");

    public static final Enum UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH = Enum.forString("underline noOverline noLineThrough");

    public static final Enum NO_LINE_THROUGH_UNDERLINE_NO_OVERLINE = Enum.forString("noLineThrough underline noOverline");

    public static final Enum NO_LINE_THROUGH_NO_OVERLINE_UNDERLINE = Enum.forString("noLineThrough noOverline underline");

    public static final Enum NO_OVERLINE_UNDERLINE_NO_LINE_THROUGH = Enum.forString("noOverline underline noLineThrough");

    public static final Enum NO_OVERLINE_NO_LINE_THROUGH_UNDERLINE = Enum.forString("noOverline noLineThrough underline");

    public static final Enum UNDERLINE_NO_LINE_THROUGH_OVERLINE = Enum.forString("underline noLineThrough overline");

    public static final Enum UNDERLINE_OVERLINE_NO_LINE_THROUGH = Enum.forString("underline overline noLineThrough");

    public static final Enum NO_LINE_THROUGH_UNDERLINE_OVERLINE = Enum.forString("noLineThrough underline overline");

    public static final Enum NO_LINE_THROUGH_OVERLINE_UNDERLINE = Enum.forString("noLineThrough overline underline");

    public static final Enum OVERLINE_UNDERLINE_NO_LINE_THROUGH = Enum.forString("overline underline noLineThrough");

    public static final Enum OVERLINE_NO_LINE_THROUGH_UNDERLINE = Enum.forString("overline noLineThrough underline");

    public static final Enum UNDERLINE_LINE_THROUGH_NO_OVERLINE = Enum.forString("underline lineThrough noOverline");

    public static final Enum UNDERLINE_NO_OVERLINE_LINE_THROUGH = Enum.forString("underline noOverline lineThrough");

    public static final Enum LINE_THROUGH_UNDERLINE_NO_OVERLINE = Enum.forString("lineThrough underline noOverline");

    public static final Enum LINE_THROUGH_NO_OVERLINE_UNDERLINE = Enum.forString("lineThrough noOverline underline");

    public static final Enum NO_OVERLINE_UNDERLINE_LINE_THROUGH = Enum.forString("noOverline underline lineThrough");

    public static final Enum NO_OVERLINE_LINE_THROUGH_UNDERLINE = Enum.forString("noOverline lineThrough underline");

    public static final Enum UNDERLINE_LINE_THROUGH_OVERLINE = Enum.forString("underline lineThrough overline");

    public static final Enum UNDERLINE_OVERLINE_LINE_THROUGH = Enum.forString("underline overline lineThrough");

    public static final Enum LINE_THROUGH_UNDERLINE_OVERLINE = Enum.forString("lineThrough underline overline");

    public static final Enum LINE_THROUGH_OVERLINE_UNDERLINE = Enum.forString("lineThrough overline underline");

    public static final Enum OVERLINE_UNDERLINE_LINE_THROUGH = Enum.forString("overline underline lineThrough");

    public static final Enum OVERLINE_LINE_THROUGH_UNDERLINE = Enum.forString("overline lineThrough underline");

    /**
     * Each INT_ field copies a compile-time constant from Enum, so it is a constant itself and can
     * be used as a case label when switching on enumValue().intValue(). Interface fields are
     * implicitly public, so these codes are visible to callers even though the modifier is not
     * written.
     */
    static final int INT_NONE = Enum.INT_NONE;

    static final int INT_UNDERLINE = Enum.INT_UNDERLINE;

    static final int INT_NO_UNDERLINE = Enum.INT_NO_UNDERLINE;

    static final int INT_LINE_THROUGH = Enum.INT_LINE_THROUGH;

    static final int INT_NO_LINE_THROUGH = Enum.INT_NO_LINE_THROUGH;

    static final int INT_OVERLINE = Enum.INT_OVERLINE;

    static final int INT_NO_OVERLINE = Enum.INT_NO_OVERLINE;

    /**
     * Multi-keyword codes mirror the constants above one for one. INT_NO_UNDERLINE_NO_LINE_THROUGH
     * is 8 and its reversed twin INT_NO_LINE_THROUGH_NO_UNDERLINE is 9.
     */
    static final int INT_NO_UNDERLINE_NO_LINE_THROUGH = Enum.INT_NO_UNDERLINE_NO_LINE_THROUGH;

    static final int INT_NO_LINE_THROUGH_NO_UNDERLINE = Enum.INT_NO_LINE_THROUGH_NO_UNDERLINE;

    static final int INT_NO_UNDERLINE_LINE_THROUGH = Enum.INT_NO_UNDERLINE_LINE_THROUGH;

    static final int INT_LINE_THROUGH_NO_UNDERLINE = Enum.INT_LINE_THROUGH_NO_UNDERLINE;

    static final int INT_UNDERLINE_NO_LINE_THROUGH = Enum.INT_UNDERLINE_NO_LINE_THROUGH;

    static final int INT_NO_LINE_THROUGH_UNDERLINE = Enum.INT_NO_LINE_THROUGH_UNDERLINE;

    static final int INT_UNDERLINE_LINE_THROUGH = Enum.INT_UNDERLINE_LINE_THROUGH;

    static final int INT_LINE_THROUGH_UNDERLINE = Enum.INT_LINE_THROUGH_UNDERLINE;

    static final int INT_NO_UNDERLINE_NO_OVERLINE = Enum.INT_NO_UNDERLINE_NO_OVERLINE;

    static final int INT_NO_OVERLINE_NO_UNDERLINE = Enum.INT_NO_OVERLINE_NO_UNDERLINE;

    static final int INT_NO_UNDERLINE_OVERLINE = Enum.INT_NO_UNDERLINE_OVERLINE;

    static final int INT_OVERLINE_NO_UNDERLINE = Enum.INT_OVERLINE_NO_UNDERLINE;

    static final int INT_UNDERLINE_NO_OVERLINE = Enum.INT_UNDERLINE_NO_OVERLINE;

    static final int INT_NO_OVERLINE_UNDERLINE = Enum.INT_NO_OVERLINE_UNDERLINE;

    static final int INT_UNDERLINE_OVERLINE = Enum.INT_UNDERLINE_OVERLINE;

    static final int INT_OVERLINE_UNDERLINE = Enum.INT_OVERLINE_UNDERLINE;

    /**
     * The three-keyword codes start here at 24 and end with INT_OVERLINE_LINE_THROUGH_UNDERLINE at
     * 71.
     */
    static final int INT_NO_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE = Enum.INT_NO_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE;

    static final int INT_NO_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH = Enum.INT_NO_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH;

    static final int INT_NO_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE = Enum.INT_NO_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE;

    static final int INT_NO_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE = Enum.INT_NO_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE;

    static final int INT_NO_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH = Enum.INT_NO_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH;

    static final int INT_NO_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE = Enum.INT_NO_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE;

    static final int INT_NO_UNDERLINE_NO_LINE_THROUGH_OVERLINE = Enum.INT_NO_UNDERLINE_NO_LINE_THROUGH_OVERLINE;

    static final int INT_NO_UNDERLINE_OVERLINE_NO_LINE_THROUGH = Enum.INT_NO_UNDERLINE_OVERLINE_NO_LINE_THROUGH;

    static final int INT_NO_LINE_THROUGH_NO_UNDERLINE_OVERLINE = Enum.INT_NO_LINE_THROUGH_NO_UNDERLINE_OVERLINE;

    static final int INT_NO_LINE_THROUGH_OVERLINE_NO_UNDERLINE = Enum.INT_NO_LINE_THROUGH_OVERLINE_NO_UNDERLINE;

    static final int INT_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH = Enum.INT_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH;

    static final int INT_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE = Enum.INT_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE;

    static final int INT_NO_UNDERLINE_LINE_THROUGH_NO_OVERLINE = Enum.INT_NO_UNDERLINE_LINE_THROUGH_NO_OVERLINE;

    static final int INT_NO_UNDERLINE_NO_OVERLINE_LINE_THROUGH = Enum.INT_NO_UNDERLINE_NO_OVERLINE_LINE_THROUGH;

    static final int INT_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE = Enum.INT_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE;

    static final int INT_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE = Enum.INT_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE;

    static final int INT_NO_OVERLINE_NO_UNDERLINE_LINE_THROUGH = Enum.INT_NO_OVERLINE_NO_UNDERLINE_LINE_THROUGH;

    static final int INT_NO_OVERLINE_LINE_THROUGH_NO_UNDERLINE = Enum.INT_NO_OVERLINE_LINE_THROUGH_NO_UNDERLINE;

    static final int INT_NO_UNDERLINE_LINE_THROUGH_OVERLINE = Enum.INT_NO_UNDERLINE_LINE_THROUGH_OVERLINE;

    static final int INT_NO_UNDERLINE_OVERLINE_LINE_THROUGH = Enum.INT_NO_UNDERLINE_OVERLINE_LINE_THROUGH;

    static final int INT_LINE_THROUGH_NO_UNDERLINE_OVERLINE = Enum.INT_LINE_THROUGH_NO_UNDERLINE_OVERLINE;

    static final int INT_LINE_THROUGH_OVERLINE_NO_UNDERLINE = Enum.INT_LINE_THROUGH_OVERLINE_NO_UNDERLINE;

    static final int INT_OVERLINE_NO_UNDERLINE_LINE_THROUGH = Enum.INT_OVERLINE_NO_UNDERLINE_LINE_THROUGH;

    static final int INT_OVERLINE_LINE_THROUGH_NO_UNDERLINE = Enum.INT_OVERLINE_LINE_THROUGH_NO_UNDERLINE;

    static final int INT_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE = Enum.INT_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE;

    static final int INT_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH = Enum.INT_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH;

    static final int INT_NO_LINE_THROUGH_UNDERLINE_NO_OVERLINE = Enum.INT_NO_LINE_THROUGH_UNDERLINE_NO_OVERLINE;

    static final int INT_NO_LINE_THROUGH_NO_OVERLINE_UNDERLINE = Enum.INT_NO_LINE_THROUGH_NO_OVERLINE_UNDERLINE;

    static final int INT_NO_OVERLINE_UNDERLINE_NO_LINE_THROUGH = Enum.INT_NO_OVERLINE_UNDERLINE_NO_LINE_THROUGH;

    static final int INT_NO_OVERLINE_NO_LINE_THROUGH_UNDERLINE = Enum.INT_NO_OVERLINE_NO_LINE_THROUGH_UNDERLINE;

    static final int INT_UNDERLINE_NO_LINE_THROUGH_OVERLINE = Enum.INT_UNDERLINE_NO_LINE_THROUGH_OVERLINE;

    static final int INT_UNDERLINE_OVERLINE_NO_LINE_THROUGH = Enum.INT_UNDERLINE_OVERLINE_NO_LINE_THROUGH;

    static final int INT_NO_LINE_THROUGH_UNDERLINE_OVERLINE = Enum.INT_NO_LINE_THROUGH_UNDERLINE_OVERLINE;

    static final int INT_NO_LINE_THROUGH_OVERLINE_UNDERLINE = Enum.INT_NO_LINE_THROUGH_OVERLINE_UNDERLINE;

    static final int INT_OVERLINE_UNDERLINE_NO_LINE_THROUGH = Enum.INT_OVERLINE_UNDERLINE_NO_LINE_THROUGH;

    static final int INT_OVERLINE_NO_LINE_THROUGH_UNDERLINE = Enum.INT_OVERLINE_NO_LINE_THROUGH_UNDERLINE;

    static final int INT_UNDERLINE_LINE_THROUGH_NO_OVERLINE = Enum.INT_UNDERLINE_LINE_THROUGH_NO_OVERLINE;

    static final int INT_UNDERLINE_NO_OVERLINE_LINE_THROUGH = Enum.INT_UNDERLINE_NO_OVERLINE_LINE_THROUGH;

    static final int INT_LINE_THROUGH_UNDERLINE_NO_OVERLINE = Enum.INT_LINE_THROUGH_UNDERLINE_NO_OVERLINE;

    static final int INT_LINE_THROUGH_NO_OVERLINE_UNDERLINE = Enum.INT_LINE_THROUGH_NO_OVERLINE_UNDERLINE;

    static final int INT_NO_OVERLINE_UNDERLINE_LINE_THROUGH = Enum.INT_NO_OVERLINE_UNDERLINE_LINE_THROUGH;

    static final int INT_NO_OVERLINE_LINE_THROUGH_UNDERLINE = Enum.INT_NO_OVERLINE_LINE_THROUGH_UNDERLINE;

    static final int INT_UNDERLINE_LINE_THROUGH_OVERLINE = Enum.INT_UNDERLINE_LINE_THROUGH_OVERLINE;

    static final int INT_UNDERLINE_OVERLINE_LINE_THROUGH = Enum.INT_UNDERLINE_OVERLINE_LINE_THROUGH;

    static final int INT_LINE_THROUGH_UNDERLINE_OVERLINE = Enum.INT_LINE_THROUGH_UNDERLINE_OVERLINE;

    static final int INT_LINE_THROUGH_OVERLINE_UNDERLINE = Enum.INT_LINE_THROUGH_OVERLINE_UNDERLINE;

    static final int INT_OVERLINE_UNDERLINE_LINE_THROUGH = Enum.INT_OVERLINE_UNDERLINE_LINE_THROUGH;

    static final int INT_OVERLINE_LINE_THROUGH_UNDERLINE = Enum.INT_OVERLINE_LINE_THROUGH_UNDERLINE;

    /**
     * 枚举值
     */
    public static final class Enum extends StringEnumAbstractBase {

        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Lookup is an exact, case-sensitive match on the whole string against the table built
            // below. For example, forString("overline underline") yields the instance whose
            // intValue is 23, while "Overline" yields null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Returns the shared instance registered under code i, so forInt(23) and
            // forString("overline underline") give the same object. Codes run from 1 to 71, and a
            // value outside that range has no entry.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so only the table below creates instances. Each string and each code therefore
         * has one Enum object, which is what lets == stand in for equals.
         */
        private Enum(String s, int i) {
            // The superclass keeps both the string and the code; callers get them back through
            // toString() and intValue().
            super(s, i);
        }

        /**
         * Codes start at 1 and rise by one in the order the table lists its entries. The seven
         * single keywords take codes 1 to 7.
         */
        static final int INT_NONE = 1;

        static final int INT_UNDERLINE = 2;

        static final int INT_NO_UNDERLINE = 3;

        static final int INT_LINE_THROUGH = 4;

        static final int INT_NO_LINE_THROUGH = 5;

        static final int INT_OVERLINE = 6;

        static final int INT_NO_OVERLINE = 7;

        /**
         * Two-keyword values take codes 8 to 23, and each ordered pair is directly followed by its
         * reverse. For example, "noUnderline lineThrough" is 10 and "lineThrough noUnderline" is
         * 11.
         */
        static final int INT_NO_UNDERLINE_NO_LINE_THROUGH = 8;

        static final int INT_NO_LINE_THROUGH_NO_UNDERLINE = 9;

        static final int INT_NO_UNDERLINE_LINE_THROUGH = 10;

        static final int INT_LINE_THROUGH_NO_UNDERLINE = 11;

        static final int INT_UNDERLINE_NO_LINE_THROUGH = 12;

        static final int INT_NO_LINE_THROUGH_UNDERLINE = 13;

        static final int INT_UNDERLINE_LINE_THROUGH = 14;

        static final int INT_LINE_THROUGH_UNDERLINE = 15;

        static final int INT_NO_UNDERLINE_NO_OVERLINE = 16;

        static final int INT_NO_OVERLINE_NO_UNDERLINE = 17;

        static final int INT_NO_UNDERLINE_OVERLINE = 18;

        static final int INT_OVERLINE_NO_UNDERLINE = 19;

        static final int INT_UNDERLINE_NO_OVERLINE = 20;

        static final int INT_NO_OVERLINE_UNDERLINE = 21;

        static final int INT_UNDERLINE_OVERLINE = 22;

        static final int INT_OVERLINE_UNDERLINE = 23;

        /**
         * Three-keyword values take codes 24 to 71 in blocks of six. Each block holds one on/off
         * combination of the three decorations, with its six word orders inside. Codes 24 to 29
         * are the six orders of the three negative keywords.
         */
        static final int INT_NO_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE = 24;

        static final int INT_NO_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH = 25;

        static final int INT_NO_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE = 26;

        static final int INT_NO_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE = 27;

        static final int INT_NO_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH = 28;

        static final int INT_NO_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE = 29;

        static final int INT_NO_UNDERLINE_NO_LINE_THROUGH_OVERLINE = 30;

        static final int INT_NO_UNDERLINE_OVERLINE_NO_LINE_THROUGH = 31;

        static final int INT_NO_LINE_THROUGH_NO_UNDERLINE_OVERLINE = 32;

        static final int INT_NO_LINE_THROUGH_OVERLINE_NO_UNDERLINE = 33;

        static final int INT_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH = 34;

        static final int INT_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE = 35;

        static final int INT_NO_UNDERLINE_LINE_THROUGH_NO_OVERLINE = 36;

        static final int INT_NO_UNDERLINE_NO_OVERLINE_LINE_THROUGH = 37;

        static final int INT_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE = 38;

        static final int INT_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE = 39;

        static final int INT_NO_OVERLINE_NO_UNDERLINE_LINE_THROUGH = 40;

        static final int INT_NO_OVERLINE_LINE_THROUGH_NO_UNDERLINE = 41;

        static final int INT_NO_UNDERLINE_LINE_THROUGH_OVERLINE = 42;

        static final int INT_NO_UNDERLINE_OVERLINE_LINE_THROUGH = 43;

        static final int INT_LINE_THROUGH_NO_UNDERLINE_OVERLINE = 44;

        static final int INT_LINE_THROUGH_OVERLINE_NO_UNDERLINE = 45;

        static final int INT_OVERLINE_NO_UNDERLINE_LINE_THROUGH = 46;

        static final int INT_OVERLINE_LINE_THROUGH_NO_UNDERLINE = 47;

        static final int INT_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE = 48;

        static final int INT_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH = 49;

        static final int INT_NO_LINE_THROUGH_UNDERLINE_NO_OVERLINE = 50;

        static final int INT_NO_LINE_THROUGH_NO_OVERLINE_UNDERLINE = 51;

        static final int INT_NO_OVERLINE_UNDERLINE_NO_LINE_THROUGH = 52;

        static final int INT_NO_OVERLINE_NO_LINE_THROUGH_UNDERLINE = 53;

        static final int INT_UNDERLINE_NO_LINE_THROUGH_OVERLINE = 54;

        static final int INT_UNDERLINE_OVERLINE_NO_LINE_THROUGH = 55;

        static final int INT_NO_LINE_THROUGH_UNDERLINE_OVERLINE = 56;

        static final int INT_NO_LINE_THROUGH_OVERLINE_UNDERLINE = 57;

        static final int INT_OVERLINE_UNDERLINE_NO_LINE_THROUGH = 58;

        static final int INT_OVERLINE_NO_LINE_THROUGH_UNDERLINE = 59;

        static final int INT_UNDERLINE_LINE_THROUGH_NO_OVERLINE = 60;

        static final int INT_UNDERLINE_NO_OVERLINE_LINE_THROUGH = 61;

        static final int INT_LINE_THROUGH_UNDERLINE_NO_OVERLINE = 62;

        static final int INT_LINE_THROUGH_NO_OVERLINE_UNDERLINE = 63;

        static final int INT_NO_OVERLINE_UNDERLINE_LINE_THROUGH = 64;

        static final int INT_NO_OVERLINE_LINE_THROUGH_UNDERLINE = 65;

        static final int INT_UNDERLINE_LINE_THROUGH_OVERLINE = 66;

        static final int INT_UNDERLINE_OVERLINE_LINE_THROUGH = 67;

        static final int INT_LINE_THROUGH_UNDERLINE_OVERLINE = 68;

        static final int INT_LINE_THROUGH_OVERLINE_UNDERLINE = 69;

        static final int INT_OVERLINE_UNDERLINE_LINE_THROUGH = 70;

        static final int INT_OVERLINE_LINE_THROUGH_UNDERLINE = 71;

        /**
         * Table indexes these 71 instances both by string and by int code, and forString, forInt
         * and readResolve all read it. A new keyword therefore needs an entry here whose string
         * matches exactly, a code not used by any other entry, and matching constants on the
         * interface. Because the interface constants are filled by lookups into this table, an
         * entry missing here shows up only as a null constant.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", INT_NONE), new Enum("underline", INT_UNDERLINE), new Enum("noUnderline", INT_NO_UNDERLINE), new Enum("lineThrough", INT_LINE_THROUGH), new Enum("noLineThrough", INT_NO_LINE_THROUGH), new Enum("overline", INT_OVERLINE), new Enum("noOverline", INT_NO_OVERLINE), new Enum("noUnderline noLineThrough", INT_NO_UNDERLINE_NO_LINE_THROUGH), new Enum("noLineThrough noUnderline", INT_NO_LINE_THROUGH_NO_UNDERLINE), new Enum("noUnderline lineThrough", INT_NO_UNDERLINE_LINE_THROUGH), new Enum("lineThrough noUnderline", INT_LINE_THROUGH_NO_UNDERLINE), new Enum("underline noLineThrough", INT_UNDERLINE_NO_LINE_THROUGH), new Enum("noLineThrough underline", INT_NO_LINE_THROUGH_UNDERLINE), new Enum("underline lineThrough", INT_UNDERLINE_LINE_THROUGH), new Enum("lineThrough underline", INT_LINE_THROUGH_UNDERLINE), new Enum("noUnderline noOverline", INT_NO_UNDERLINE_NO_OVERLINE), new Enum("noOverline noUnderline", INT_NO_OVERLINE_NO_UNDERLINE), new Enum("noUnderline overline", INT_NO_UNDERLINE_OVERLINE), new Enum("overline noUnderline", INT_OVERLINE_NO_UNDERLINE), new Enum("underline noOverline", INT_UNDERLINE_NO_OVERLINE), new Enum("noOverline underline", INT_NO_OVERLINE_UNDERLINE), new Enum("underline overline", INT_UNDERLINE_OVERLINE), new Enum("overline underline", INT_OVERLINE_UNDERLINE), new Enum("noUnderline noLineThrough noOverline", INT_NO_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE), new Enum("noUnderline noOverline noLineThrough", INT_NO_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH), new Enum("noLineThrough noUnderline noOverline", INT_NO_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE), new Enum("noLineThrough noOverline noUnderline", INT_NO_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE), new Enum("noOverline noUnderline noLineThrough", INT_NO_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH), new Enum("noOverline noLineThrough noUnderline", INT_NO_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE), new Enum("noUnderline noLineThrough overline", INT_NO_UNDERLINE_NO_LINE_THROUGH_OVERLINE), new Enum("noUnderline overline noLineThrough", INT_NO_UNDERLINE_OVERLINE_NO_LINE_THROUGH), new Enum("noLineThrough noUnderline overline", INT_NO_LINE_THROUGH_NO_UNDERLINE_OVERLINE), new Enum("noLineThrough overline noUnderline", INT_NO_LINE_THROUGH_OVERLINE_NO_UNDERLINE), new Enum("overline noUnderline noLineThrough", INT_OVERLINE_NO_UNDERLINE_NO_LINE_THROUGH), new Enum("overline noLineThrough noUnderline", INT_OVERLINE_NO_LINE_THROUGH_NO_UNDERLINE), new Enum("noUnderline lineThrough noOverline", INT_NO_UNDERLINE_LINE_THROUGH_NO_OVERLINE), new Enum("noUnderline noOverline lineThrough", INT_NO_UNDERLINE_NO_OVERLINE_LINE_THROUGH), new Enum("lineThrough noUnderline noOverline", INT_LINE_THROUGH_NO_UNDERLINE_NO_OVERLINE), new Enum("lineThrough noOverline noUnderline", INT_LINE_THROUGH_NO_OVERLINE_NO_UNDERLINE), new Enum("noOverline noUnderline lineThrough", INT_NO_OVERLINE_NO_UNDERLINE_LINE_THROUGH), new Enum("noOverline lineThrough noUnderline", INT_NO_OVERLINE_LINE_THROUGH_NO_UNDERLINE), new Enum("noUnderline lineThrough overline", INT_NO_UNDERLINE_LINE_THROUGH_OVERLINE), new Enum("noUnderline overline lineThrough", INT_NO_UNDERLINE_OVERLINE_LINE_THROUGH), new Enum("lineThrough noUnderline overline", INT_LINE_THROUGH_NO_UNDERLINE_OVERLINE), new Enum("lineThrough overline noUnderline", INT_LINE_THROUGH_OVERLINE_NO_UNDERLINE), new Enum("overline noUnderline lineThrough", INT_OVERLINE_NO_UNDERLINE_LINE_THROUGH), new Enum("overline lineThrough noUnderline", INT_OVERLINE_LINE_THROUGH_NO_UNDERLINE), new Enum("underline noLineThrough noOverline", INT_UNDERLINE_NO_LINE_THROUGH_NO_OVERLINE), new Enum("underline noOverline noLineThrough", INT_UNDERLINE_NO_OVERLINE_NO_LINE_THROUGH), new Enum("noLineThrough underline noOverline", INT_NO_LINE_THROUGH_UNDERLINE_NO_OVERLINE), new Enum("noLineThrough noOverline underline", INT_NO_LINE_THROUGH_NO_OVERLINE_UNDERLINE), new Enum("noOverline underline noLineThrough", INT_NO_OVERLINE_UNDERLINE_NO_LINE_THROUGH), new Enum("noOverline noLineThrough underline", INT_NO_OVERLINE_NO_LINE_THROUGH_UNDERLINE), new Enum("underline noLineThrough overline", INT_UNDERLINE_NO_LINE_THROUGH_OVERLINE), new Enum("underline overline noLineThrough", INT_UNDERLINE_OVERLINE_NO_LINE_THROUGH), new Enum("noLineThrough underline overline", INT_NO_LINE_THROUGH_UNDERLINE_OVERLINE), new Enum("noLineThrough overline underline", INT_NO_LINE_THROUGH_OVERLINE_UNDERLINE), new Enum("overline underline noLineThrough", INT_OVERLINE_UNDERLINE_NO_LINE_THROUGH), new Enum("overline noLineThrough underline", INT_OVERLINE_NO_LINE_THROUGH_UNDERLINE), new Enum("underline lineThrough noOverline", INT_UNDERLINE_LINE_THROUGH_NO_OVERLINE), new Enum("underline noOverline lineThrough", INT_UNDERLINE_NO_OVERLINE_LINE_THROUGH), new Enum("lineThrough underline noOverline", INT_LINE_THROUGH_UNDERLINE_NO_OVERLINE), new Enum("lineThrough noOverline underline", INT_LINE_THROUGH_NO_OVERLINE_UNDERLINE), new Enum("noOverline underline lineThrough", INT_NO_OVERLINE_UNDERLINE_LINE_THROUGH), new Enum("noOverline lineThrough underline", INT_NO_OVERLINE_LINE_THROUGH_UNDERLINE), new Enum("underline lineThrough overline", INT_UNDERLINE_LINE_THROUGH_OVERLINE), new Enum("underline overline lineThrough", INT_UNDERLINE_OVERLINE_LINE_THROUGH), new Enum("lineThrough underline overline", INT_LINE_THROUGH_UNDERLINE_OVERLINE), new Enum("lineThrough overline underline", INT_LINE_THROUGH_OVERLINE_UNDERLINE), new Enum("overline underline lineThrough", INT_OVERLINE_UNDERLINE_LINE_THROUGH), new Enum("overline lineThrough underline", INT_OVERLINE_LINE_THROUGH_UNDERLINE),});

        /**
         * A fixed serialVersionUID keeps serialized Enum values readable across recompilations.
         * Changing it makes previously written streams fail to deserialize with
         * InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this private method after reading an Enum and uses its return
         * value in place of the freshly read object. A deserialized value is thus swapped for the
         * shared instance with the same code, and == comparisons keep working.
         */
        private Object readResolve() {
            // The swap goes by intValue, so the stored code, not the stored string, decides which
            // instance comes back. If the code has no entry, forInt returns null and the
            // deserialized reference becomes null.
            return forInt(intValue());
        }
    }

    /**
     * 工厂类
     */
    public static final class Factory {

        /**
         * Converts obj into a value of this schema type through type.newValue rather than through
         * a type loader. The result is cast to TextDecoration, so the cast depends on the schema
         * type yielding objects that implement this interface.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration newValue(Object obj) {
            return (org.w3.ns.ttmlDatatype.TextDecoration) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the type loader for the current thread's context class
         * loader. Passing null options means that loader's defaults apply.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration newInstance() {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options are handed straight to the
         * loader's newInstance.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration newInstance(XmlOptions options) {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the given XML text as this type with default options. An XmlException from
            // malformed or unsuitable input propagates unchanged to the caller.
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Same parse as the single-argument form, with the caller's options passed through, for
         * example to change how the text is loaded.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads and parses the document from the file. Failures reading the file surface as
            // IOException, and failures in its content surface as XmlException.
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * File variant that forwards the caller's options to the loader.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the document from the URL through the loader, so the I/O errors of opening and
         * reading it surface as IOException.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * URL variant that forwards the caller's options to the loader.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses from a byte stream, so the loader has to work out the character encoding from the
         * bytes themselves.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Byte-stream variant that forwards the caller's options to the loader.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses from a Reader that already supplies characters, so no byte-encoding detection is
         * involved, unlike the InputStream overload.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Reader variant that forwards the caller's options to the loader.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the instance from the events of a standard StAX reader instead of from raw text.
         * Only XmlException is declared for this form.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * StAX variant that forwards the caller's options to the loader.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of reparsing text.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(Node node) throws org.apache.xmlbeans.XmlException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * DOM variant that forwards the caller's options to the loader.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans stream type imported above. Errors in that stream are declared
         * separately, as its own XMLStreamException, next to XmlException.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * XMLInputStream variant that forwards the caller's options to the loader.
         */
        public static org.w3.ns.ttmlDatatype.TextDecoration parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.w3.ns.ttmlDatatype.TextDecoration) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks the events it reads from xis against this schema type. The
         * caller then reads from the returned stream instead of from xis.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Validating variant that forwards the caller's options to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so Factory serves only as a holder for its static methods and cannot be
         * instantiated.
         */
        private Factory() {
        }
    }
}
