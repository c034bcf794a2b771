/*
 * Binds a Notification: optional asset and parameters child elements, a required code attribute
 * and an optional level attribute.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="Notification", namespace="http://beans.media.leghorn.jingle.apple.com", propOrder={"asset", "parameters"})
public class Notification {
	protected String asset;
	// Extra detail carried as a Dictionary element; null when absent.
	protected Dictionary parameters;

	// Required in the schema, though nothing here checks that it is set before writing.
	@XmlAttribute(name="code", required=true)
	protected String code;
	@XmlAttribute(name="level")
	protected String level;
	
	public String getAsset() {return asset;}
	
	public void setAsset(String value) {this.asset = value;}
	
	public Dictionary getParameters() {return parameters;}
	
	public void setParameters(Dictionary value) {this.parameters = value;}
	
	public String getCode() {return code;}
	
	public void setCode(String value) {this.code = value;}
	
	public String getLevel() {return level;}
	
	public void setLevel(String value) {this.level = value;}
}
