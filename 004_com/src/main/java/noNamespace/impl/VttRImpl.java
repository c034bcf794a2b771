/*
 * Binds a schema complex type whose content is one "resource" element. Reads, replacements and
 * additions go through the backing store under the shared monitor, after a check_orphaned call.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.VttR;
import noNamespace.VttResource;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class VttRImpl extends XmlComplexContentImpl implements VttR
{
	private static final long serialVersionUID = 1L;
	
	private static final QName RESOURCE$0 = new QName("", "resource");
	
	/**
	 * Gets the "resource" element
	 */
	public VttResource getResource()
	{
		synchronized (monitor())
		{
			check_orphaned();
			VttResource target = null;
			// Index 0 selects the first "resource" child, and an absent one yields null instead of
			// an exception.
			target = (VttResource)get_store().find_element_user(RESOURCE$0, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}
	
	/**
	 * Sets the "resource" element
	 */
	public void setResource(VttResource resource)
	{
		// Passes the fixed index 0, so the library helper replaces or creates that first element.
		generatedSetterHelperImpl(resource, RESOURCE$0, 0, (short) 1);
	}
	
	/**
	 * Appends and returns a new empty "resource" element
	 */
	public VttResource addNewResource()
	{
		synchronized (monitor())
		{
			check_orphaned();
			VttResource target = null;
			// Appends a new element without first checking whether one exists.
			target = (VttResource)get_store().add_element_user(RESOURCE$0);
			return target;
		}
	}
	
	public VttRImpl(SchemaType sType)
	{
		super(sType);
	}
}
