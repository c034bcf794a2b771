package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.SampleDescription;
import noNamespace.SubtitleTrack;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML Subtitletrack.
 *
 * This is a complex type.
 */
public class SubtitleTrackImpl extends OnScreenDisplayTrackImpl implements SubtitleTrack {
    private static final long serialVersionUID = 1L;

    public SubtitleTrackImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * sample_description may repeat. Indexes are zero-based and count only these children, in
     * document order.
     */
    private static final QName SAMPLEDESCRIPTION = new QName("", "sample_description");

    /**
     * Gets array of all "sample_description" elements
     */
    public SampleDescription[] getSampleDescriptionArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SAMPLEDESCRIPTION, targetList);
            // The array is sized to the list, so toArray fills it instead of allocating another.
            // The result is a fresh array, and later adds or removes do not change its length.
            SampleDescription[] result = new SampleDescription[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "sample_description" element
     */
    public SampleDescription getSampleDescriptionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SampleDescription target = null;
            target = (SampleDescription)get_store().find_element_user(SAMPLEDESCRIPTION, i);
            // find_element_user gives null past the last element, and this turns that into
            // IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "sample_description" element
     */
    public int sizeOfSampleDescriptionArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SAMPLEDESCRIPTION);
        }
    }

    /**
     * Sets array of all "sample_description" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSampleDescriptionArray(SampleDescription[] sampleDescriptionArray) {
        check_orphaned();
        arraySetterHelper(sampleDescriptionArray, SAMPLEDESCRIPTION);
    }

    /**
     * Sets ith "sample_description" element
     */
    public void setSampleDescriptionArray(int i, SampleDescription sampleDescription) {
        // Index i with the array-item kind addresses an existing element, and this runs outside
        // this method's own lock.
        generatedSetterHelperImpl(sampleDescription, SAMPLEDESCRIPTION, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "sample_description" element
     */
    public SampleDescription insertNewSampleDescription(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SampleDescription target = null;
            // Inserts before the current ith element and shifts it and later ones up by one. For
            // example, inserting at 1 into [a, b] gives [a, new, b].
            target = (SampleDescription)get_store().insert_element_user(SAMPLEDESCRIPTION, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "sample_description" element
     */
    public SampleDescription addNewSampleDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SampleDescription target = null;
            target = (SampleDescription)get_store().add_element_user(SAMPLEDESCRIPTION);
            return target;
        }
    }

    /**
     * Removes the ith "sample_description" element
     */
    public void removeSampleDescription(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SAMPLEDESCRIPTION, i);
        }
    }
}
