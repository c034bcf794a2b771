/*
 * Wraps one XML element that can hold twenty kinds of child element, and keeps every child in the
 * node's XmlBeans store rather than in Java fields. Each child has an accessor group keyed by one
 * QName constant. Get reads the first match or a default when none exists, isSet counts matches,
 * set writes the first, addNew appends another, and unset removes the first. Thirteen children
 * come back as live typed objects, while gama, uuid, display_flags, forced_subtitle,
 * background_color, vtt_configuration and vtt_label are simple values with plain and x-prefixed
 * typed accessors. Store access runs under monitor() after check_orphaned(), so callers on several
 * threads see each step whole.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.AvcC;
import noNamespace.Clap;
import noNamespace.Clli;
import noNamespace.Colr;
import noNamespace.DefaultTextBox;
import noNamespace.Fiel;
import noNamespace.FontStyle;
import noNamespace.ForcedSubtitle;
import noNamespace.Ftab;
import noNamespace.Hex32;
import noNamespace.Justification;
import noNamespace.Mdcv;
import noNamespace.Pasp;
import noNamespace.Rqdf;
import noNamespace.SampleDescription;
import noNamespace.VttR;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds no child data of its own: every accessor goes through get_store(), so two wrappers for the
 * same node see each other's changes at once.
 */
public class SampleDescriptionImpl extends XmlComplexContentImpl implements SampleDescription
{
    /**
     * Pins the serialization version, so serialized forms stay compatible as long as this value is
     * left unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this element and hands it to the base class, which uses
     * it when it builds typed children.
     */
    public SampleDescriptionImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName is the lookup key for one accessor group and must match the XML element name
     * exactly and case-sensitively, e.g. "avcC" with a capital C.
     */
    private static final QName COLR$0 = new QName("", "colr");
    private static final QName PASP$2 = new QName("", "pasp");
    private static final QName FIEL$4 = new QName("", "fiel");
    private static final QName CLAP$6 = new QName("", "clap");
    private static final QName GAMA$8 = new QName("", "gama");
    private static final QName AVCC$10 = new QName("", "avcC");
    private static final QName FTAB$12 = new QName("", "ftab");
    private static final QName UUID$14 = new QName("", "uuid");
    /**
     * The XML names use underscores where the Java accessors use camel case, e.g. display_flags is
     * reached through getDisplayFlags and setDisplayFlags.
     */
    private static final QName DISPLAYFLAGS$16 = new QName("", "display_flags");
    private static final QName FORCEDSUBTITLE$18 = new QName("", "forced_subtitle");
    private static final QName DEFAULTTEXTBOX$20 = new QName("", "default_text_box");
    private static final QName JUSTIFICATION$22 = new QName("", "justification");
    private static final QName BACKGROUNDCOLOR$24 = new QName("", "background_color");
    private static final QName DEFAULTSTYLE$26 = new QName("", "default_style");
    private static final QName VTTCONFIGURATION$28 = new QName("", "vtt_configuration");
    private static final QName VTTLABEL$30 = new QName("", "vtt_label");
    private static final QName VTTFEATURES$32 = new QName("", "vtt_features");
    private static final QName VTTRESOURCES$34 = new QName("", "vtt_resources");
    private static final QName MDCV$36 = new QName("", "mdcv");
    private static final QName CLLI$38 = new QName("", "clli");
    
    /**
     * Returns the first colr child as a live object, so edits made to it change the document
     * directly; returns null when isSetColr() would be false.
     */
    public Colr getColr()
    {
        // Every store read and write in this class runs inside this lock, so a concurrent setter
        // cannot replace the child between the lookup and the return.
        synchronized (monitor())
        {
            // Runs before the store is touched, so a node that has been detached from its document
            // fails here and not partway through an update.
            check_orphaned();
            Colr target = null;
            // Index 0 picks the first colr child. Every accessor in this class uses index 0, so
            // any later duplicates are never read or written.
            target = (Colr)get_store().find_element_user(COLR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Compares the count with zero, so one colr child or several all give true; e.g. two calls to
     * addNewColr give a count of 2 and true.
     */
    public boolean isSetColr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COLR$0) != 0;
        }
    }
    
    /**
     * Hands index 0 to the library's singleton setter helper, which covers both replacing an
     * existing colr child and creating one when absent; this method has no synchronized block of
     * its own.
     */
    public void setColr(Colr colr)
    {
        generatedSetterHelperImpl(colr, COLR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a new, empty colr child and returns it for the caller to fill in. It does not check
     * isSetColr first, so calling it while a colr child exists leaves two, and getColr keeps
     * returning the first.
     */
    public Colr addNewColr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Colr target = null;
            target = (Colr)get_store().add_element_user(COLR$0);
            return target;
        }
    }
    
    /**
     * Removes only the first colr child; if duplicates were appended, the next one then becomes
     * what getColr returns.
     */
    public void unsetColr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COLR$0, 0);
        }
    }
    
    /**
     * Same first-match lookup as getColr, keyed by PASP$2: the first pasp child, or null when
     * there is none.
     */
    public Pasp getPasp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Pasp target = null;
            target = (Pasp)get_store().find_element_user(PASP$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True for any non-zero count of pasp children.
     */
    public boolean isSetPasp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PASP$2) != 0;
        }
    }
    
    /**
     * Replaces or creates the first pasp child through the singleton helper.
     */
    public void setPasp(Pasp pasp)
    {
        generatedSetterHelperImpl(pasp, PASP$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends on every call; use setPasp, or check isSetPasp first, to keep a single pasp child.
     */
    public Pasp addNewPasp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Pasp target = null;
            target = (Pasp)get_store().add_element_user(PASP$2);
            return target;
        }
    }
    
    /**
     * Drops the first pasp child only.
     */
    public void unsetPasp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PASP$2, 0);
        }
    }
    
    /**
     * First fiel child as a live Fiel, or null when absent.
     */
    public Fiel getFiel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Fiel target = null;
            target = (Fiel)get_store().find_element_user(FIEL$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True when at least one fiel child exists.
     */
    public boolean isSetFiel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FIEL$4) != 0;
        }
    }
    
    /**
     * Writes index 0 of fiel through the singleton helper, creating the child if needed.
     */
    public void setFiel(Fiel fiel)
    {
        generatedSetterHelperImpl(fiel, FIEL$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Adds another fiel child even when one is present; getFiel still reads only the first.
     */
    public Fiel addNewFiel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Fiel target = null;
            target = (Fiel)get_store().add_element_user(FIEL$4);
            return target;
        }
    }
    
    /**
     * Removes the first fiel child, leaving any later ones.
     */
    public void unsetFiel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FIEL$4, 0);
        }
    }
    
    /**
     * First clap child as a live Clap, or null when absent.
     */
    public Clap getClap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Clap target = null;
            target = (Clap)get_store().find_element_user(CLAP$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Non-zero clap count means set.
     */
    public boolean isSetClap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLAP$6) != 0;
        }
    }
    
    /**
     * Replaces or creates the first clap child.
     */
    public void setClap(Clap clap)
    {
        generatedSetterHelperImpl(clap, CLAP$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a fresh clap child without checking for an existing one.
     */
    public Clap addNewClap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Clap target = null;
            target = (Clap)get_store().add_element_user(CLAP$6);
            return target;
        }
    }
    
    /**
     * Removes the clap child at index 0.
     */
    public void unsetClap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLAP$6, 0);
        }
    }
    
    /**
     * Unlike the object getters, an absent gama gives 0.0f rather than null, so a missing gama and
     * an explicit 0 read the same; isSetGama tells the two apart.
     */
    public float getGama()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GAMA$8, 0);
            if (target == null)
            {
                // A primitive float cannot carry null, so 0.0f stands in for an absent element.
                return 0.0f;
            }
            // Reads the element's content as a float; e.g. content 2.2 gives 2.2f.
            return target.getFloatValue();
        }
    }
    
    /**
     * Returns the typed XmlFloat node itself, or null when absent, so callers can inspect or
     * validate it instead of getting a parsed number.
     */
    public org.apache.xmlbeans.XmlFloat xgetGama()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(GAMA$8, 0);
            return target;
        }
    }
    
    /**
     * Use this rather than comparing getGama with 0.0f to learn whether gama exists.
     */
    public boolean isSetGama()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(GAMA$8) != 0;
        }
    }
    
    /**
     * Find-then-add keeps a single gama child: the first one is updated in place, and one is
     * appended only when none exists.
     */
    public void setGama(float gama)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GAMA$8, 0);
            if (target == null)
            {
                // Reached only when no gama child exists yet; the new one then receives the value
                // below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GAMA$8);
            }
            // Writes the float as the element's content, replacing whatever was there.
            target.setFloatValue(gama);
        }
    }
    
    /**
     * Same find-or-create as setGama, but the value comes from another XmlFloat through set() and
     * not from a Java float.
     */
    public void xsetGama(org.apache.xmlbeans.XmlFloat gama)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(GAMA$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(GAMA$8);
            }
            target.set(gama);
        }
    }
    
    /**
     * Removes the first gama child; getGama then reads 0.0f unless a later duplicate remains.
     */
    public void unsetGama()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(GAMA$8, 0);
        }
    }
    
    /**
     * First avcC child as a live AvcC, or null when absent.
     */
    public AvcC getAvcC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AvcC target = null;
            target = (AvcC)get_store().find_element_user(AVCC$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True for one or more avcC children.
     */
    public boolean isSetAvcC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AVCC$10) != 0;
        }
    }
    
    /**
     * Replaces or creates the first avcC child through the singleton helper.
     */
    public void setAvcC(AvcC avcC)
    {
        generatedSetterHelperImpl(avcC, AVCC$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Always appends an avcC child; pair it with isSetAvcC to avoid duplicates.
     */
    public AvcC addNewAvcC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AvcC target = null;
            target = (AvcC)get_store().add_element_user(AVCC$10);
            return target;
        }
    }
    
    /**
     * Removes the first avcC child.
     */
    public void unsetAvcC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(AVCC$10, 0);
        }
    }
    
    /**
     * First ftab child as a live Ftab, or null when absent.
     */
    public Ftab getFtab()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Ftab target = null;
            target = (Ftab)get_store().find_element_user(FTAB$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Non-zero ftab count means set.
     */
    public boolean isSetFtab()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FTAB$12) != 0;
        }
    }
    
    /**
     * Writes index 0 of ftab, creating the child if needed.
     */
    public void setFtab(Ftab ftab)
    {
        generatedSetterHelperImpl(ftab, FTAB$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a fresh ftab child and returns it for filling in.
     */
    public Ftab addNewFtab()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Ftab target = null;
            target = (Ftab)get_store().add_element_user(FTAB$12);
            return target;
        }
    }
    
    /**
     * Removes the ftab child at index 0.
     */
    public void unsetFtab()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FTAB$12, 0);
        }
    }
    
    /**
     * String children give null when absent, like the object getters, and otherwise the element's
     * content through getStringValue.
     */
    public java.lang.String getUuid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UUID$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed view of the same uuid node as an XmlString, or null when absent.
     */
    public org.apache.xmlbeans.XmlString xgetUuid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(UUID$14, 0);
            return target;
        }
    }
    
    /**
     * True when at least one uuid child exists.
     */
    public boolean isSetUuid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UUID$14) != 0;
        }
    }
    
    /**
     * Updates the first uuid child, appending one only when none exists, then stores the string as
     * its content.
     */
    public void setUuid(java.lang.String uuid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UUID$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UUID$14);
            }
            target.setStringValue(uuid);
        }
    }
    
    /**
     * Same find-or-create as setUuid, but copies the value from another XmlString through set().
     */
    public void xsetUuid(org.apache.xmlbeans.XmlString uuid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(UUID$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(UUID$14);
            }
            target.set(uuid);
        }
    }
    
    /**
     * Removes the first uuid child; getUuid then returns null unless a duplicate remains.
     */
    public void unsetUuid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UUID$14, 0);
        }
    }
    
    /**
     * Reads display_flags as plain text; the Hex32-typed view comes from xgetDisplayFlags.
     */
    public java.lang.String getDisplayFlags()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYFLAGS$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * The cast expects the stored node to be a Hex32, the type this child is given, and returns
     * null when absent.
     */
    public Hex32 xgetDisplayFlags()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hex32 target = null;
            target = (Hex32)get_store().find_element_user(DISPLAYFLAGS$16, 0);
            return target;
        }
    }
    
    /**
     * True for any non-zero count of display_flags children.
     */
    public boolean isSetDisplayFlags()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISPLAYFLAGS$16) != 0;
        }
    }
    
    /**
     * Writes raw text through SimpleValue; no Hex32-specific check appears in this method itself.
     */
    public void setDisplayFlags(java.lang.String displayFlags)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYFLAGS$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPLAYFLAGS$16);
            }
            target.setStringValue(displayFlags);
        }
    }
    
    /**
     * Find-or-create as in setDisplayFlags, taking the value from a Hex32 through set().
     */
    public void xsetDisplayFlags(Hex32 displayFlags)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hex32 target = null;
            target = (Hex32)get_store().find_element_user(DISPLAYFLAGS$16, 0);
            if (target == null)
            {
                target = (Hex32)get_store().add_element_user(DISPLAYFLAGS$16);
            }
            target.set(displayFlags);
        }
    }
    
    /**
     * Removes the first display_flags child.
     */
    public void unsetDisplayFlags()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DISPLAYFLAGS$16, 0);
        }
    }
    
    /**
     * Maps the element content to a ForcedSubtitle.Enum constant through getEnumValue; null when
     * the element is absent.
     */
    public ForcedSubtitle.Enum getForcedSubtitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORCEDSUBTITLE$18, 0);
            if (target == null)
            {
                return null;
            }
            // The cast relies on the node being of the ForcedSubtitle type, whose enum values are
            // ForcedSubtitle.Enum constants.
            return (ForcedSubtitle.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the ForcedSubtitle node itself and not its enum constant, or null when absent.
     */
    public ForcedSubtitle xgetForcedSubtitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForcedSubtitle target = null;
            target = (ForcedSubtitle)get_store().find_element_user(FORCEDSUBTITLE$18, 0);
            return target;
        }
    }
    
    /**
     * Non-zero forced_subtitle count means set.
     */
    public boolean isSetForcedSubtitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FORCEDSUBTITLE$18) != 0;
        }
    }
    
    /**
     * Find-or-create the first forced_subtitle child, then store the given enum constant as its
     * value.
     */
    public void setForcedSubtitle(ForcedSubtitle.Enum forcedSubtitle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORCEDSUBTITLE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FORCEDSUBTITLE$18);
            }
            target.setEnumValue(forcedSubtitle);
        }
    }
    
    /**
     * Same find-or-create, copying the value from another ForcedSubtitle node through set().
     */
    public void xsetForcedSubtitle(ForcedSubtitle forcedSubtitle)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForcedSubtitle target = null;
            target = (ForcedSubtitle)get_store().find_element_user(FORCEDSUBTITLE$18, 0);
            if (target == null)
            {
                target = (ForcedSubtitle)get_store().add_element_user(FORCEDSUBTITLE$18);
            }
            target.set(forcedSubtitle);
        }
    }
    
    /**
     * Removes the first forced_subtitle child.
     */
    public void unsetForcedSubtitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FORCEDSUBTITLE$18, 0);
        }
    }
    
    /**
     * First default_text_box child as a live DefaultTextBox, or null when absent.
     */
    public DefaultTextBox getDefaultTextBox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultTextBox target = null;
            target = (DefaultTextBox)get_store().find_element_user(DEFAULTTEXTBOX$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True when at least one default_text_box child exists.
     */
    public boolean isSetDefaultTextBox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEFAULTTEXTBOX$20) != 0;
        }
    }
    
    /**
     * Replaces or creates the first default_text_box child through the singleton helper.
     */
    public void setDefaultTextBox(DefaultTextBox defaultTextBox)
    {
        generatedSetterHelperImpl(defaultTextBox, DEFAULTTEXTBOX$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a default_text_box child even when one exists; only the first is read back.
     */
    public DefaultTextBox addNewDefaultTextBox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultTextBox target = null;
            target = (DefaultTextBox)get_store().add_element_user(DEFAULTTEXTBOX$20);
            return target;
        }
    }
    
    /**
     * Removes the default_text_box child at index 0.
     */
    public void unsetDefaultTextBox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DEFAULTTEXTBOX$20, 0);
        }
    }
    
    /**
     * First justification child as a live Justification object, or null when absent.
     */
    public Justification getJustification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Justification target = null;
            target = (Justification)get_store().find_element_user(JUSTIFICATION$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Non-zero justification count means set.
     */
    public boolean isSetJustification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JUSTIFICATION$22) != 0;
        }
    }
    
    /**
     * Writes index 0 of justification, creating the child when missing.
     */
    public void setJustification(Justification justification)
    {
        generatedSetterHelperImpl(justification, JUSTIFICATION$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a fresh justification child without checking for an existing one.
     */
    public Justification addNewJustification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Justification target = null;
            target = (Justification)get_store().add_element_user(JUSTIFICATION$22);
            return target;
        }
    }
    
    /**
     * Removes the first justification child.
     */
    public void unsetJustification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JUSTIFICATION$22, 0);
        }
    }
    
    /**
     * Reads background_color as plain text, or null when absent; the typed form comes from
     * xgetBackgroundColor.
     */
    public java.lang.String getBackgroundColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BACKGROUNDCOLOR$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the background_color node as a Hex32, or null when absent.
     */
    public Hex32 xgetBackgroundColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hex32 target = null;
            target = (Hex32)get_store().find_element_user(BACKGROUNDCOLOR$24, 0);
            return target;
        }
    }
    
    /**
     * True for one or more background_color children.
     */
    public boolean isSetBackgroundColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BACKGROUNDCOLOR$24) != 0;
        }
    }
    
    /**
     * Updates the first background_color child, appending one when none exists, and stores the
     * string as its content.
     */
    public void setBackgroundColor(java.lang.String backgroundColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BACKGROUNDCOLOR$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BACKGROUNDCOLOR$24);
            }
            target.setStringValue(backgroundColor);
        }
    }
    
    /**
     * Same find-or-create, taking the value from a Hex32 through set().
     */
    public void xsetBackgroundColor(Hex32 backgroundColor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hex32 target = null;
            target = (Hex32)get_store().find_element_user(BACKGROUNDCOLOR$24, 0);
            if (target == null)
            {
                target = (Hex32)get_store().add_element_user(BACKGROUNDCOLOR$24);
            }
            target.set(backgroundColor);
        }
    }
    
    /**
     * Removes the first background_color child.
     */
    public void unsetBackgroundColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(BACKGROUNDCOLOR$24, 0);
        }
    }
    
    /**
     * The default_style element is read as a FontStyle object, so the XML name and the Java type
     * differ; null when absent.
     */
    public FontStyle getDefaultStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FontStyle target = null;
            target = (FontStyle)get_store().find_element_user(DEFAULTSTYLE$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Non-zero default_style count means set.
     */
    public boolean isSetDefaultStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEFAULTSTYLE$26) != 0;
        }
    }
    
    /**
     * Replaces or creates the first default_style child through the singleton helper.
     */
    public void setDefaultStyle(FontStyle defaultStyle)
    {
        generatedSetterHelperImpl(defaultStyle, DEFAULTSTYLE$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a new FontStyle under default_style; getDefaultStyle still reads only the first.
     */
    public FontStyle addNewDefaultStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FontStyle target = null;
            target = (FontStyle)get_store().add_element_user(DEFAULTSTYLE$26);
            return target;
        }
    }
    
    /**
     * Removes the first default_style child.
     */
    public void unsetDefaultStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DEFAULTSTYLE$26, 0);
        }
    }
    
    /**
     * Content of the first vtt_configuration child, or null when absent.
     */
    public java.lang.String getVttConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VTTCONFIGURATION$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed XmlString view of vtt_configuration, or null when absent.
     */
    public org.apache.xmlbeans.XmlString xgetVttConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VTTCONFIGURATION$28, 0);
            return target;
        }
    }
    
    /**
     * True when at least one vtt_configuration child exists.
     */
    public boolean isSetVttConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VTTCONFIGURATION$28) != 0;
        }
    }
    
    /**
     * Find-or-create the first vtt_configuration child, then store the string as its content.
     */
    public void setVttConfiguration(java.lang.String vttConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VTTCONFIGURATION$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VTTCONFIGURATION$28);
            }
            target.setStringValue(vttConfiguration);
        }
    }
    
    /**
     * Same find-or-create, copying from another XmlString through set().
     */
    public void xsetVttConfiguration(org.apache.xmlbeans.XmlString vttConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VTTCONFIGURATION$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VTTCONFIGURATION$28);
            }
            target.set(vttConfiguration);
        }
    }
    
    /**
     * Removes the first vtt_configuration child.
     */
    public void unsetVttConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VTTCONFIGURATION$28, 0);
        }
    }
    
    /**
     * Content of the first vtt_label child, or null when absent.
     */
    public java.lang.String getVttLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VTTLABEL$30, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed XmlString view of vtt_label, or null when absent.
     */
    public org.apache.xmlbeans.XmlString xgetVttLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VTTLABEL$30, 0);
            return target;
        }
    }
    
    /**
     * Non-zero vtt_label count means set.
     */
    public boolean isSetVttLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VTTLABEL$30) != 0;
        }
    }
    
    /**
     * Updates the first vtt_label child, adding one only when none exists.
     */
    public void setVttLabel(java.lang.String vttLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VTTLABEL$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VTTLABEL$30);
            }
            target.setStringValue(vttLabel);
        }
    }
    
    /**
     * Same find-or-create, taking the value from an XmlString through set().
     */
    public void xsetVttLabel(org.apache.xmlbeans.XmlString vttLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VTTLABEL$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VTTLABEL$30);
            }
            target.set(vttLabel);
        }
    }
    
    /**
     * Removes the first vtt_label child.
     */
    public void unsetVttLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VTTLABEL$30, 0);
        }
    }
    
    /**
     * The vtt_features element is read as an Rqdf object; null when absent.
     */
    public Rqdf getVttFeatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Rqdf target = null;
            target = (Rqdf)get_store().find_element_user(VTTFEATURES$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True for one or more vtt_features children.
     */
    public boolean isSetVttFeatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VTTFEATURES$32) != 0;
        }
    }
    
    /**
     * Writes index 0 of vtt_features through the singleton helper.
     */
    public void setVttFeatures(Rqdf vttFeatures)
    {
        generatedSetterHelperImpl(vttFeatures, VTTFEATURES$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a new Rqdf under vtt_features without checking for an existing one.
     */
    public Rqdf addNewVttFeatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Rqdf target = null;
            target = (Rqdf)get_store().add_element_user(VTTFEATURES$32);
            return target;
        }
    }
    
    /**
     * Removes the first vtt_features child.
     */
    public void unsetVttFeatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VTTFEATURES$32, 0);
        }
    }
    
    /**
     * The vtt_resources element is read as a VttR object; null when absent.
     */
    public VttR getVttResources()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VttR target = null;
            target = (VttR)get_store().find_element_user(VTTRESOURCES$34, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Non-zero vtt_resources count means set.
     */
    public boolean isSetVttResources()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VTTRESOURCES$34) != 0;
        }
    }
    
    /**
     * Replaces or creates the first vtt_resources child.
     */
    public void setVttResources(VttR vttResources)
    {
        generatedSetterHelperImpl(vttResources, VTTRESOURCES$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a fresh VttR under vtt_resources and returns it.
     */
    public VttR addNewVttResources()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VttR target = null;
            target = (VttR)get_store().add_element_user(VTTRESOURCES$34);
            return target;
        }
    }
    
    /**
     * Removes the vtt_resources child at index 0.
     */
    public void unsetVttResources()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VTTRESOURCES$34, 0);
        }
    }
    
    /**
     * First mdcv child as a live Mdcv, or null when absent.
     */
    public Mdcv getMdcv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Mdcv target = null;
            target = (Mdcv)get_store().find_element_user(MDCV$36, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True when at least one mdcv child exists.
     */
    public boolean isSetMdcv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MDCV$36) != 0;
        }
    }
    
    /**
     * Replaces or creates the first mdcv child through the singleton helper.
     */
    public void setMdcv(Mdcv mdcv)
    {
        generatedSetterHelperImpl(mdcv, MDCV$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends an mdcv child even when one is present; getMdcv keeps returning the first.
     */
    public Mdcv addNewMdcv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Mdcv target = null;
            target = (Mdcv)get_store().add_element_user(MDCV$36);
            return target;
        }
    }
    
    /**
     * Removes the first mdcv child.
     */
    public void unsetMdcv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MDCV$36, 0);
        }
    }
    
    /**
     * First clli child as a live Clli, or null when absent; the last accessor group, following the
     * same pattern.
     */
    public Clli getClli()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Clli target = null;
            target = (Clli)get_store().find_element_user(CLLI$38, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Non-zero clli count means set.
     */
    public boolean isSetClli()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLLI$38) != 0;
        }
    }
    
    /**
     * Writes index 0 of clli, creating the child when needed.
     */
    public void setClli(Clli clli)
    {
        generatedSetterHelperImpl(clli, CLLI$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a fresh clli child and returns it for filling in.
     */
    public Clli addNewClli()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Clli target = null;
            target = (Clli)get_store().add_element_user(CLLI$38);
            return target;
        }
    }
    
    /**
     * Removes the first clli child; with duplicates, the next one becomes what getClli returns.
     */
    public void unsetClli()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLLI$38, 0);
        }
    }
}
