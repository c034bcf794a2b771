package noNamespace.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import noNamespace.SampleDescription;
import noNamespace.VttTrack;

import org.apache.xmlbeans.SchemaType;

/**
 * Each accessor reaches the "sample_description" children through the store under the single name
 * SAMPLEDESCRIPTION$0, so every read and write sees the same list.
 */
public class VttTrackImpl extends TrackImpl implements VttTrack {
	private static final long serialVersionUID = 1L;

	public VttTrackImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The empty namespace URI matches only unqualified "sample_description" elements, so changing
	 * either part stops every accessor from finding stored elements.
	 */
	private static final QName SAMPLEDESCRIPTION$0 = new QName("",
			"sample_description");

	/**
	 * Gets array of all "sample_description" elements
	 */
	@Override
	public SampleDescription[] getSampleDescriptionArray() {
		// Reads take the monitor() lock so the store is not seen halfway through a change made by
		// another thread.
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(SAMPLEDESCRIPTION$0, targetList);
			// The array is sized from the list so toArray fills it in place; with no matching
			// elements the result is an empty array, never null.
			SampleDescription[] result = new SampleDescription[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "sample_description" element
	 */
	@Override
	public SampleDescription getSampleDescriptionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SampleDescription target = null;
			target = (SampleDescription) get_store().find_element_user(SAMPLEDESCRIPTION$0, i);
			// A null lookup means there is no element at index i, which is reported as an
			// out-of-range index instead of returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "sample_description" element
	 */
	@Override
	public int sizeOfSampleDescriptionArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SAMPLEDESCRIPTION$0);
		}
	}

	/**
	 * Sets array of all "sample_description" element
	 */
	@Override
	public void setSampleDescriptionArray(SampleDescription[] sampleDescriptionArray) {
		check_orphaned();
		arraySetterHelper(sampleDescriptionArray, SAMPLEDESCRIPTION$0);
	}

	/**
	 * Sets ith "sample_description" element
	 */
	@Override
	public void setSampleDescriptionArray(int i, SampleDescription sampleDescription) {
		generatedSetterHelperImpl(sampleDescription, SAMPLEDESCRIPTION$0, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "sample_description"
	 * element
	 */
	@Override
	public SampleDescription insertNewSampleDescription(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SampleDescription target = null;
			// The new empty element takes position i, and the ones from i onward move up by one.
			target = (SampleDescription) get_store().insert_element_user(SAMPLEDESCRIPTION$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "sample_description"
	 * element
	 */
	@Override
	public SampleDescription addNewSampleDescription() {
		synchronized (monitor()) {
			check_orphaned();
			SampleDescription target = null;
			target = (SampleDescription) get_store().add_element_user(SAMPLEDESCRIPTION$0);
			return target;
		}
	}

	/**
	 * Removes the ith "sample_description" element
	 */
	@Override
	public void removeSampleDescription(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SAMPLEDESCRIPTION$0, i);
		}
	}


}
