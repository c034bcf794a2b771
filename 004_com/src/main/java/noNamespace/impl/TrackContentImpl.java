package noNamespace.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * This is a complex type.
 */
public class TrackContentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements noNamespace.TrackContent
{
	/**
	 * Held fixed so serialized instances stay readable across rebuilds of this class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * An empty namespace URI makes every child an unqualified element. Store lookups match on this
	 * exact QName, so changing a local part means elements already in documents are no longer
	 * found.
	 */
	private static final javax.xml.namespace.QName NAME$0 = new javax.xml.namespace.QName("", "name");
	private static final javax.xml.namespace.QName TRACKDIMENSIONS$2 = new javax.xml.namespace.QName("", "track_dimensions");
	private static final javax.xml.namespace.QName ANNOTATION$4 = new javax.xml.namespace.QName("", "annotation");
	private static final javax.xml.namespace.QName FEATURE$6 = new javax.xml.namespace.QName("", "feature");
	private static final javax.xml.namespace.QName DISPLAYDIMENSIONS$8 = new javax.xml.namespace.QName("", "display_dimensions");
	private static final javax.xml.namespace.QName OFFSET$10 = new javax.xml.namespace.QName("", "offset");
	private static final javax.xml.namespace.QName REFERENCE$12 = new javax.xml.namespace.QName("", "reference");
	private static final javax.xml.namespace.QName SAMPLE$14 = new javax.xml.namespace.QName("", "sample");
	
	/**
	 * sType is handed to the base class, which keeps the schema type of this complex content.
	 */
	public TrackContentImpl(SchemaType sType)
	{
		super(sType);
	}
	
	/**
	 * Gets array of all "name" elements
	 */
	public java.lang.String[] getNameArray()
	{
		// Every accessor locks the monitor shared with the underlying store, so a read or edit
		// does not interleave with another thread's change to the same document.
		synchronized (monitor())
		{
			// Fails fast, before the store is touched, when this object has been detached from its
			// document.
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(NAME$0, targetList);
			// Copies the text of each element into a fresh array, so later edits to the document
			// do not change the returned strings. With no "name" elements the result is an empty
			// array, never null.
			java.lang.String[] result = new java.lang.String[targetList.size()];
			for (int i = 0, len = targetList.size() ; i < len ; i++)
				result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
			return result;
		}
	}
	
	/**
	 * Gets ith "name" element
	 */
	public java.lang.String getNameArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, i);
			// The store returns null when fewer than i+1 "name" elements exist, and that is
			// reported as IndexOutOfBoundsException rather than as a null result. With two names,
			// i = 2 throws.
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}
	
	/**
	 * Gets (as xml) array of all "name" elements
	 */
	public org.apache.xmlbeans.XmlString[] xgetNameArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(NAME$0, targetList);
			org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
			// toArray fills the presized array. Its entries are the element objects themselves
			// rather than copies of their text.
			targetList.toArray(result);
			return result;
		}
	}
	
	/**
	 * Gets (as xml) ith "name" element
	 */
	public org.apache.xmlbeans.XmlString xgetNameArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	/**
	 * Returns number of "name" element
	 */
	public int sizeOfNameArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Counts only "name" children, not the other element kinds held by this type.
			return get_store().count_elements(NAME$0);
		}
	}
	
	/**
	 * Sets array of all "name" element
	 */
	public void setNameArray(java.lang.String[] nameArray)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Replaces every existing "name" element with the array contents, in order.
			arraySetterHelper(nameArray, NAME$0);
		}
	}
	
	/**
	 * Sets ith "name" element
	 */
	public void setNameArray(int i, java.lang.String name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the text of an existing element and never creates one, hence the bounds
			// check above.
			target.setStringValue(name);
		}
	}
	
	/**
	 * Sets (as xml) array of all "name" element
	 */
	public void xsetNameArray(org.apache.xmlbeans.XmlString[] nameArray)
	{
		synchronized (monitor())
		{
			check_orphaned();
			arraySetterHelper(nameArray, NAME$0);
		}
	}
	
	/**
	 * Sets (as xml) ith "name" element
	 */
	public void xsetNameArray(int i, org.apache.xmlbeans.XmlString name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the ith element with the value of name, and the element keeps its
			// position.
			target.set(name);
		}
	}
	
	/**
	 * Inserts the value as the ith "name" element
	 */
	public void insertName(int i, java.lang.String name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "name" elements shift up by one: inserting at 1 into [a, b] gives [a, name,
			// b].
			org.apache.xmlbeans.SimpleValue target = 
					(org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(NAME$0, i);
			// The new element is created empty and given its text inside the same locked block, so
			// no other thread holding the monitor sees it without its value.
			target.setStringValue(name);
		}
	}
	
	/**
	 * Appends the value as the last "name" element
	 */
	public void addName(java.lang.String name)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Added after the last existing "name" element, then given its text under the same
			// lock.
			target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
			target.setStringValue(name);
		}
	}
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "name" element
	 */
	public org.apache.xmlbeans.XmlString insertNewName(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// The new element is already part of the document when returned. It stays there empty
			// unless the caller fills it.
			target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(NAME$0, i);
			return target;
		}
	}
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "name" element
	 */
	public org.apache.xmlbeans.XmlString addNewName()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Appended empty after the last "name" element, so the caller must fill it in place.
			target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
			return target;
		}
	}
	
	/**
	 * Removes the ith "name" element
	 */
	public void removeName(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "name" elements shift down by one, so any index a caller kept for a position
			// after i now refers to the next element along.
			get_store().remove_element(NAME$0, i);
		}
	}
	
	/**
	 * Gets array of all "track_dimensions" elements
	 */
	public noNamespace.TrackDimensionsDocument.TrackDimensions[] getTrackDimensionsArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(TRACKDIMENSIONS$2, targetList);
			// Same pattern as getNameArray, but the entries are the typed element objects, not
			// their text. No elements gives an empty array.
			noNamespace.TrackDimensionsDocument.TrackDimensions[] result = new noNamespace.TrackDimensionsDocument.TrackDimensions[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	/**
	 * Gets ith "track_dimensions" element
	 */
	public noNamespace.TrackDimensionsDocument.TrackDimensions getTrackDimensionsArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.TrackDimensionsDocument.TrackDimensions target = null;
			// Null from the store means there is no element at index i, reported as
			// IndexOutOfBoundsException.
			target = (noNamespace.TrackDimensionsDocument.TrackDimensions)get_store().find_element_user(TRACKDIMENSIONS$2, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	/**
	 * Returns number of "track_dimensions" element
	 */
	public int sizeOfTrackDimensionsArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(TRACKDIMENSIONS$2);
		}
	}
	
	/**
	 * Sets array of all "track_dimensions" element
	 */
	public void setTrackDimensionsArray(noNamespace.TrackDimensionsDocument.TrackDimensions[] trackDimensionsArray)
	{
		// Replaces all existing "track_dimensions" elements with the array contents, in the order
		// given.
		check_orphaned();
		arraySetterHelper(trackDimensionsArray, TRACKDIMENSIONS$2);
	}
	
	/**
	 * Sets ith "track_dimensions" element
	 */
	public void setTrackDimensionsArray(int i, noNamespace.TrackDimensionsDocument.TrackDimensions trackDimensions)
	{
		// Kind 2 is the array-item mode: the ith "track_dimensions" element must already exist and
		// is overwritten. An index past the end throws IndexOutOfBoundsException instead of
		// appending.
		generatedSetterHelperImpl(trackDimensions, TRACKDIMENSIONS$2, i, (short) 2);
	}
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "track_dimensions" element
	 */
	public noNamespace.TrackDimensionsDocument.TrackDimensions insertNewTrackDimensions(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.TrackDimensionsDocument.TrackDimensions target = null;
			// Inserts an empty element at i and shifts later "track_dimensions" elements up. The
			// caller fills it in place.
			target = (noNamespace.TrackDimensionsDocument.TrackDimensions)get_store().insert_element_user(TRACKDIMENSIONS$2, i);
			return target;
		}
	}
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "track_dimensions" element
	 */
	public noNamespace.TrackDimensionsDocument.TrackDimensions addNewTrackDimensions()
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.TrackDimensionsDocument.TrackDimensions target = null;
			// Appended empty after the last "track_dimensions" element.
			target = (noNamespace.TrackDimensionsDocument.TrackDimensions)get_store().add_element_user(TRACKDIMENSIONS$2);
			return target;
		}
	}
	
	/**
	 * Removes the ith "track_dimensions" element
	 */
	public void removeTrackDimensions(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "track_dimensions" elements shift down by one.
			get_store().remove_element(TRACKDIMENSIONS$2, i);
		}
	}
	
	/**
	 * Gets array of all "annotation" elements
	 */
	public noNamespace.AnnotationDocument.Annotation[] getAnnotationArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(ANNOTATION$4, targetList);
			noNamespace.AnnotationDocument.Annotation[] result = new noNamespace.AnnotationDocument.Annotation[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	/**
	 * Gets ith "annotation" element
	 */
	public noNamespace.AnnotationDocument.Annotation getAnnotationArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.AnnotationDocument.Annotation target = null;
			target = (noNamespace.AnnotationDocument.Annotation)get_store().find_element_user(ANNOTATION$4, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	/**
	 * Returns number of "annotation" element
	 */
	public int sizeOfAnnotationArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(ANNOTATION$4);
		}
	}
	
	/**
	 * Sets array of all "annotation" element
	 */
	public void setAnnotationArray(noNamespace.AnnotationDocument.Annotation[] annotationArray)
	{
		check_orphaned();
		// Replaces all existing "annotation" elements with the array contents, in order.
		arraySetterHelper(annotationArray, ANNOTATION$4);
	}
	
	/**
	 * Sets ith "annotation" element
	 */
	public void setAnnotationArray(int i, noNamespace.AnnotationDocument.Annotation annotation)
	{
		// Same array-item mode as setTrackDimensionsArray: the ith "annotation" must already
		// exist.
		generatedSetterHelperImpl(annotation, ANNOTATION$4, i, (short) 2);
	}
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "annotation" element
	 */
	public noNamespace.AnnotationDocument.Annotation insertNewAnnotation(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.AnnotationDocument.Annotation target = null;
			// Later "annotation" elements shift up by one.
			target = (noNamespace.AnnotationDocument.Annotation)get_store().insert_element_user(ANNOTATION$4, i);
			return target;
		}
	}
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "annotation" element
	 */
	public noNamespace.AnnotationDocument.Annotation addNewAnnotation()
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.AnnotationDocument.Annotation target = null;
			target = (noNamespace.AnnotationDocument.Annotation)get_store().add_element_user(ANNOTATION$4);
			return target;
		}
	}
	
	/**
	 * Removes the ith "annotation" element
	 */
	public void removeAnnotation(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "annotation" elements shift down by one.
			get_store().remove_element(ANNOTATION$4, i);
		}
	}
	
	/**
	 * Gets array of all "feature" elements
	 */
	public noNamespace.FeatureDocument.Feature[] getFeatureArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(FEATURE$6, targetList);
			noNamespace.FeatureDocument.Feature[] result = new noNamespace.FeatureDocument.Feature[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	/**
	 * Gets ith "feature" element
	 */
	public noNamespace.FeatureDocument.Feature getFeatureArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.FeatureDocument.Feature target = null;
			target = (noNamespace.FeatureDocument.Feature)get_store().find_element_user(FEATURE$6, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	/**
	 * Returns number of "feature" element
	 */
	public int sizeOfFeatureArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(FEATURE$6);
		}
	}
	
	/**
	 * Sets array of all "feature" element
	 */
	public void setFeatureArray(noNamespace.FeatureDocument.Feature[] featureArray)
	{
		check_orphaned();
		// Replaces all existing "feature" elements with the array contents, in order.
		arraySetterHelper(featureArray, FEATURE$6);
	}
	
	/**
	 * Sets ith "feature" element
	 */
	public void setFeatureArray(int i, noNamespace.FeatureDocument.Feature feature)
	{
		// Array-item mode: the ith "feature" must already exist, otherwise
		// IndexOutOfBoundsException.
		generatedSetterHelperImpl(feature, FEATURE$6, i, (short) 2);
	}
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "feature" element
	 */
	public noNamespace.FeatureDocument.Feature insertNewFeature(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.FeatureDocument.Feature target = null;
			// Later "feature" elements shift up by one.
			target = (noNamespace.FeatureDocument.Feature)get_store().insert_element_user(FEATURE$6, i);
			return target;
		}
	}
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "feature" element
	 */
	public noNamespace.FeatureDocument.Feature addNewFeature()
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.FeatureDocument.Feature target = null;
			target = (noNamespace.FeatureDocument.Feature)get_store().add_element_user(FEATURE$6);
			return target;
		}
	}
	
	/**
	 * Removes the ith "feature" element
	 */
	public void removeFeature(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "feature" elements shift down by one.
			get_store().remove_element(FEATURE$6, i);
		}
	}
	
	/**
	 * Gets array of all "display_dimensions" elements
	 */
	public noNamespace.DisplayDimensionsDocument.DisplayDimensions[] getDisplayDimensionsArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(DISPLAYDIMENSIONS$8, targetList);
			noNamespace.DisplayDimensionsDocument.DisplayDimensions[] result = new noNamespace.DisplayDimensionsDocument.DisplayDimensions[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	/**
	 * Gets ith "display_dimensions" element
	 */
	public noNamespace.DisplayDimensionsDocument.DisplayDimensions getDisplayDimensionsArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.DisplayDimensionsDocument.DisplayDimensions target = null;
			target = (noNamespace.DisplayDimensionsDocument.DisplayDimensions)get_store().find_element_user(DISPLAYDIMENSIONS$8, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	/**
	 * Returns number of "display_dimensions" element
	 */
	public int sizeOfDisplayDimensionsArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(DISPLAYDIMENSIONS$8);
		}
	}
	
	/**
	 * Sets array of all "display_dimensions" element
	 */
	public void setDisplayDimensionsArray(noNamespace.DisplayDimensionsDocument.DisplayDimensions[] displayDimensionsArray)
	{
		check_orphaned();
		// Replaces all existing "display_dimensions" elements with the array contents, in order.
		arraySetterHelper(displayDimensionsArray, DISPLAYDIMENSIONS$8);
	}
	
	/**
	 * Sets ith "display_dimensions" element
	 */
	public void setDisplayDimensionsArray(int i, noNamespace.DisplayDimensionsDocument.DisplayDimensions displayDimensions)
	{
		// Array-item mode: the ith "display_dimensions" must already exist.
		generatedSetterHelperImpl(displayDimensions, DISPLAYDIMENSIONS$8, i, (short) 2);
	}
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "display_dimensions" element
	 */
	public noNamespace.DisplayDimensionsDocument.DisplayDimensions insertNewDisplayDimensions(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.DisplayDimensionsDocument.DisplayDimensions target = null;
			target = (noNamespace.DisplayDimensionsDocument.DisplayDimensions)get_store().insert_element_user(DISPLAYDIMENSIONS$8, i);
			return target;
		}
	}
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "display_dimensions" element
	 */
	public noNamespace.DisplayDimensionsDocument.DisplayDimensions addNewDisplayDimensions()
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.DisplayDimensionsDocument.DisplayDimensions target = null;
			target = (noNamespace.DisplayDimensionsDocument.DisplayDimensions)get_store().add_element_user(DISPLAYDIMENSIONS$8);
			return target;
		}
	}
	
	/**
	 * Removes the ith "display_dimensions" element
	 */
	public void removeDisplayDimensions(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "display_dimensions" elements shift down by one.
			get_store().remove_element(DISPLAYDIMENSIONS$8, i);
		}
	}
	
	/**
	 * Gets array of all "offset" elements
	 */
	public noNamespace.OffsetDocument.Offset[] getOffsetArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(OFFSET$10, targetList);
			noNamespace.OffsetDocument.Offset[] result = new noNamespace.OffsetDocument.Offset[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	/**
	 * Gets ith "offset" element
	 */
	public noNamespace.OffsetDocument.Offset getOffsetArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.OffsetDocument.Offset target = null;
			target = (noNamespace.OffsetDocument.Offset)get_store().find_element_user(OFFSET$10, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	/**
	 * Returns number of "offset" element
	 */
	public int sizeOfOffsetArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(OFFSET$10);
		}
	}
	
	/**
	 * Sets array of all "offset" element
	 */
	public void setOffsetArray(noNamespace.OffsetDocument.Offset[] offsetArray)
	{
		check_orphaned();
		// Replaces all existing "offset" elements with the array contents, in order.
		arraySetterHelper(offsetArray, OFFSET$10);
	}
	
	/**
	 * Sets ith "offset" element
	 */
	public void setOffsetArray(int i, noNamespace.OffsetDocument.Offset offset)
	{
		// Array-item mode: the ith "offset" must already exist.
		generatedSetterHelperImpl(offset, OFFSET$10, i, (short) 2);
	}
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "offset" element
	 */
	public noNamespace.OffsetDocument.Offset insertNewOffset(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.OffsetDocument.Offset target = null;
			target = (noNamespace.OffsetDocument.Offset)get_store().insert_element_user(OFFSET$10, i);
			return target;
		}
	}
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "offset" element
	 */
	public noNamespace.OffsetDocument.Offset addNewOffset()
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.OffsetDocument.Offset target = null;
			target = (noNamespace.OffsetDocument.Offset)get_store().add_element_user(OFFSET$10);
			return target;
		}
	}
	
	/**
	 * Removes the ith "offset" element
	 */
	public void removeOffset(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "offset" elements shift down by one.
			get_store().remove_element(OFFSET$10, i);
		}
	}
	
	/**
	 * Gets array of all "reference" elements
	 */
	public noNamespace.ReferenceDocument.Reference[] getReferenceArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(REFERENCE$12, targetList);
			noNamespace.ReferenceDocument.Reference[] result = new noNamespace.ReferenceDocument.Reference[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	/**
	 * Gets ith "reference" element
	 */
	public noNamespace.ReferenceDocument.Reference getReferenceArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.ReferenceDocument.Reference target = null;
			target = (noNamespace.ReferenceDocument.Reference)get_store().find_element_user(REFERENCE$12, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	/**
	 * Returns number of "reference" element
	 */
	public int sizeOfReferenceArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(REFERENCE$12);
		}
	}
	
	/**
	 * Sets array of all "reference" element
	 */
	public void setReferenceArray(noNamespace.ReferenceDocument.Reference[] referenceArray)
	{
		check_orphaned();
		// Replaces all existing "reference" elements with the array contents, in order.
		arraySetterHelper(referenceArray, REFERENCE$12);
	}
	
	/**
	 * Sets ith "reference" element
	 */
	public void setReferenceArray(int i, noNamespace.ReferenceDocument.Reference reference)
	{
		// Array-item mode: the ith "reference" must already exist.
		generatedSetterHelperImpl(reference, REFERENCE$12, i, (short) 2);
	}
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "reference" element
	 */
	public noNamespace.ReferenceDocument.Reference insertNewReference(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.ReferenceDocument.Reference target = null;
			target = (noNamespace.ReferenceDocument.Reference)get_store().insert_element_user(REFERENCE$12, i);
			return target;
		}
	}
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "reference" element
	 */
	public noNamespace.ReferenceDocument.Reference addNewReference()
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.ReferenceDocument.Reference target = null;
			target = (noNamespace.ReferenceDocument.Reference)get_store().add_element_user(REFERENCE$12);
			return target;
		}
	}
	
	/**
	 * Removes the ith "reference" element
	 */
	public void removeReference(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "reference" elements shift down by one.
			get_store().remove_element(REFERENCE$12, i);
		}
	}
	
	/**
	 * Gets array of all "sample" elements
	 */
	public noNamespace.SampleDocument.Sample[] getSampleArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(SAMPLE$14, targetList);
			noNamespace.SampleDocument.Sample[] result = new noNamespace.SampleDocument.Sample[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}
	
	/**
	 * Gets ith "sample" element
	 */
	public noNamespace.SampleDocument.Sample getSampleArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.SampleDocument.Sample target = null;
			target = (noNamespace.SampleDocument.Sample)get_store().find_element_user(SAMPLE$14, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}
	
	/**
	 * Returns number of "sample" element
	 */
	public int sizeOfSampleArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(SAMPLE$14);
		}
	}
	
	/**
	 * Sets array of all "sample" element
	 */
	public void setSampleArray(noNamespace.SampleDocument.Sample[] sampleArray)
	{
		check_orphaned();
		// Replaces all existing "sample" elements with the array contents, in order.
		arraySetterHelper(sampleArray, SAMPLE$14);
	}
	
	/**
	 * Sets ith "sample" element
	 */
	public void setSampleArray(int i, noNamespace.SampleDocument.Sample sample)
	{
		// Array-item mode: the ith "sample" must already exist.
		generatedSetterHelperImpl(sample, SAMPLE$14, i, (short) 2);
	}
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "sample" element
	 */
	public noNamespace.SampleDocument.Sample insertNewSample(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.SampleDocument.Sample target = null;
			target = (noNamespace.SampleDocument.Sample)get_store().insert_element_user(SAMPLE$14, i);
			return target;
		}
	}
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "sample" element
	 */
	public noNamespace.SampleDocument.Sample addNewSample()
	{
		synchronized (monitor())
		{
			check_orphaned();
			noNamespace.SampleDocument.Sample target = null;
			target = (noNamespace.SampleDocument.Sample)get_store().add_element_user(SAMPLE$14);
			return target;
		}
	}
	
	/**
	 * Removes the ith "sample" element
	 */
	public void removeSample(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Later "sample" elements shift down by one.
			get_store().remove_element(SAMPLE$14, i);
		}
	}
}
