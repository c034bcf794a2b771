/*
 * Base language-tag implementation that keeps the tag text, a preferred form and a display name,
 * with subclasses filling the latter two through protected setters. Identity rests on the tag text
 * alone: equals, hashCode, toString and serialization all use getValue. Serialization writes and
 * reads only that string, so a deserialized tag reports its value as the preferred value and has
 * no display name. Matching goes to BCP47TagNaiveMatcher and locale conversion uses the preferred
 * value. Each is* test compares getTagAttribute() with one TagAttribute constant.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;
import com.apple.jingle.locale.impl.matching.BCP47TagNaiveMatcher;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Locale;

import javax.annotation.Nonnull;

public abstract class LanguageTagImpl implements LanguageTag,Externalizable {

   private String value;
   private String preferredValue;
   private String displayName;

   protected LanguageTagImpl() {
      //needed for java serialization;
   }

   /**
    * Starts with the preferred value equal to the tag; a subclass may replace it later through
    * setPreferredValue.
    */
   public LanguageTagImpl( @Nonnull String tag ) {
      if(tag==null) {
         throw new IllegalArgumentException( "Tag cannot be null" );
      }
      this.value = tag;
      this.preferredValue = this.value;
   }
    
    // interface implementation

   @Override
   public String getValue() {
       return this.value;
   }

    protected void setValue( String value ) {
        this.value = value;
    }

   @Override
   public String getPreferredValue() {
       // Falls back to the tag value when the preferred value was set to null or never set, as
       // after deserialization.
       return this.preferredValue!=null
              ? this.preferredValue
              : this.getValue();
   }

    protected void setPreferredValue( String value  ) {
        this.preferredValue = value;
    }

   @Override
   public String getDisplayName() {
      return this.displayName;
   }

    protected void setDisplayName( String value ) {
        this.displayName = value;
    }

   @Override
   public boolean equals( Object otherTag ) {
      // Compares tag text with case-sensitive String.equals against any LanguageTag
      // implementation; null and objects that aren't tags give false.
      boolean isEqual = !(otherTag instanceof LanguageTag)
            ? false
            : this.getValue().equals( ((LanguageTag)otherTag).getValue() );
      return isEqual;
   }
    
   @Override
   public int hashCode( ) {
      // Derived only from the value, in line with equals: for value v the result is 31*7 +
      // v.hashCode(), that is 217 + v.hashCode(), and 217 when v is null.
      int result = 7;
      String value = this.getValue();
      int valueHashCode = value==null?0:value.hashCode();
      result = 31 * result+ valueHashCode;
      return result;
   }
   

   	@Override
   	public LanguageTagMatch getBestMatch( LanguageTag otherTag ) {
      return BCP47TagNaiveMatcher.getBestMatch( this, otherTag );
   	}

   	@Override
   	public Locale getLocale() {
      // The preferred value is parsed as a BCP 47 tag, so its subtags fill the matching locale fields.
      return Locale.forLanguageTag( this.getPreferredValue() );
   	}

    @Override
    public boolean isMacrolanguage() {
      return LanguageTag.TagAttribute.Macrolanguage.equals( this.getTagAttribute() );
    }

    @Override
    public boolean isCollection() {
      return LanguageTag.TagAttribute.Collection.equals( this.getTagAttribute() );
    }

    @Override
    public boolean isRedundant() {
      return LanguageTag.TagAttribute.Redundant.equals( this.getTagAttribute() );
    }

    @Override
    public boolean isGrandfathered() {
      return LanguageTag.TagAttribute.Grandfathered.equals( this.getTagAttribute() );
    }

    @Override
    public boolean isValid() {
      return LanguageTag.TagAttribute.Valid.equals( this.getTagAttribute() );
    }

    @Override
    public boolean isPrivateUse() {
        return LanguageTag.TagAttribute.PrivateUse.equals( this.getTagAttribute() );
    }

    @Override
    public String toString() {
      return this.getValue();
    }

    @Override
    public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException {
        // Restores only the tag text; the preferred value and display name stay null.
        this.setValue( in.readUTF() );
    }

    @Override
    public void writeExternal( ObjectOutput out ) throws IOException {
        // writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException
        // beyond that.
        out.writeUTF( this.getValue() );
    }
}
