package org.w3.ns.ttml.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlIDREFS;
import org.apache.xmlbeans.XmlLanguage;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.BrEltype;
import org.w3.ns.ttml.MetadataEltype;
import org.w3.ns.ttml.RubyEltype;
import org.w3.ns.ttml.SetEltype;
import org.w3.ns.ttml.SpanEltype;
import org.w3.ns.ttmlDatatype.Agent;
import org.w3.ns.ttmlDatatype.Color;
import org.w3.ns.ttmlDatatype.Direction;
import org.w3.ns.ttmlDatatype.Display;
import org.w3.ns.ttmlDatatype.DisplayAlign;
import org.w3.ns.ttmlDatatype.Extent;
import org.w3.ns.ttmlDatatype.FontFamily;
import org.w3.ns.ttmlDatatype.FontSize;
import org.w3.ns.ttmlDatatype.FontStyle;
import org.w3.ns.ttmlDatatype.FontWeight;
import org.w3.ns.ttmlDatatype.LineHeight;
import org.w3.ns.ttmlDatatype.Opacity;
import org.w3.ns.ttmlDatatype.Origin;
import org.w3.ns.ttmlDatatype.Overflow;
import org.w3.ns.ttmlDatatype.Padding;
import org.w3.ns.ttmlDatatype.Role;
import org.w3.ns.ttmlDatatype.ShowBackground;
import org.w3.ns.ttmlDatatype.TextAlign;
import org.w3.ns.ttmlDatatype.TextDecoration;
import org.w3.ns.ttmlDatatype.TextOutline;
import org.w3.ns.ttmlDatatype.TimeContainer;
import org.w3.ns.ttmlDatatype.TimeCoordinate;
import org.w3.ns.ttmlDatatype.TimeDuration;
import org.w3.ns.ttmlDatatype.UnicodeBidi;
import org.w3.ns.ttmlDatatype.Visibility;
import org.w3.ns.ttmlDatatype.WrapOption;
import org.w3.ns.ttmlDatatype.WritingMode;
import org.w3.ns.ttmlDatatype.ZIndex;
import org.w3.ns.ttmlMetadata.AgentEltype;
import org.w3.ns.ttmlMetadata.CopyrightEltype;
import org.w3.ns.ttmlMetadata.DescEltype;
import org.w3.ns.ttmlMetadata.TitleEltype;
import org.w3.xml.x1998.namespace.SpaceAttribute;

/**
 * Span element view whose nested span children come back as SpanEltype, the interface this class
 * implements, so a tree of spans can be walked by calling the same accessors on each child.
 */
public class SpanEltypeImpl extends XmlComplexContentImpl implements SpanEltype {
   private static final long serialVersionUID = 1L;

   /**
    * Only hands the schema type to the superclass; the constructor itself creates no elements or
    * attributes, so every value read later comes from the store.
    */
   public SpanEltypeImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Element names in the TTML metadata namespace; the number after each dollar sign only keeps
    * the constant names distinct and has no meaning at run time.
    */
   private static final QName AGENT$0 = new QName("http://www.w3.org/ns/ttml#metadata", "agent");
   private static final QName COPYRIGHT$2 = new QName("http://www.w3.org/ns/ttml#metadata", "copyright");
   private static final QName DESC$4 = new QName("http://www.w3.org/ns/ttml#metadata", "desc");
   private static final QName TITLE$6 = new QName("http://www.w3.org/ns/ttml#metadata", "title");
   /**
    * Content element names in the core TTML namespace; SPAN$14 is used for nested span children,
    * which is how spans contain spans.
    */
   private static final QName METADATA$8 = new QName("http://www.w3.org/ns/ttml", "metadata");
   private static final QName SET$10 = new QName("http://www.w3.org/ns/ttml", "set");
   private static final QName BR$12 = new QName("http://www.w3.org/ns/ttml", "br");
   private static final QName SPAN$14 = new QName("http://www.w3.org/ns/ttml", "span");
   private static final QName RUBY$16 = new QName("http://www.w3.org/ns/ttml", "ruby");
   /**
    * An empty namespace URI makes id, begin, dur, end, timeContainer, region and style unqualified
    * attributes with no prefix, while lang and space below are the xml-prefixed attributes of the
    * XML namespace.
    */
   private static final QName ID$18 = new QName("", "id");
   private static final QName LANG$20 = new QName("http://www.w3.org/XML/1998/namespace", "lang");
   private static final QName SPACE$22 = new QName("http://www.w3.org/XML/1998/namespace", "space");
   /**
    * begin, dur and end are kept as three separate attributes; nothing in this class checks that
    * end follows begin or that dur agrees with them.
    */
   private static final QName BEGIN$24 = new QName("", "begin");
   private static final QName DUR$26 = new QName("", "dur");
   private static final QName END$28 = new QName("", "end");
   private static final QName TIMECONTAINER$30 = new QName("", "timeContainer");
   private static final QName REGION$32 = new QName("", "region");
   private static final QName STYLE$34 = new QName("", "style");
   /**
    * Styling attributes, all in the ttml#styling namespace; each is read and written on its own,
    * with no defaulting or inheritance from parent elements applied here.
    */
   private static final QName BACKGROUNDCOLOR$36 = new QName("http://www.w3.org/ns/ttml#styling", "backgroundColor");
   private static final QName COLOR$38 = new QName("http://www.w3.org/ns/ttml#styling", "color");
   private static final QName DIRECTION$40 = new QName("http://www.w3.org/ns/ttml#styling", "direction");
   private static final QName DISPLAY$42 = new QName("http://www.w3.org/ns/ttml#styling", "display");
   private static final QName DISPLAYALIGN$44 = new QName("http://www.w3.org/ns/ttml#styling", "displayAlign");
   private static final QName EXTENT$46 = new QName("http://www.w3.org/ns/ttml#styling", "extent");
   private static final QName FONTFAMILY$48 = new QName("http://www.w3.org/ns/ttml#styling", "fontFamily");
   private static final QName FONTSIZE$50 = new QName("http://www.w3.org/ns/ttml#styling", "fontSize");
   private static final QName FONTSTYLE$52 = new QName("http://www.w3.org/ns/ttml#styling", "fontStyle");
   private static final QName FONTWEIGHT$54 = new QName("http://www.w3.org/ns/ttml#styling", "fontWeight");
   private static final QName LINEHEIGHT$56 = new QName("http://www.w3.org/ns/ttml#styling", "lineHeight");
   private static final QName OPACITY$58 = new QName("http://www.w3.org/ns/ttml#styling", "opacity");
   private static final QName ORIGIN$60 = new QName("http://www.w3.org/ns/ttml#styling", "origin");
   private static final QName OVERFLOW$62 = new QName("http://www.w3.org/ns/ttml#styling", "overflow");
   private static final QName PADDING$64 = new QName("http://www.w3.org/ns/ttml#styling", "padding");
   private static final QName SHOWBACKGROUND$66 = new QName("http://www.w3.org/ns/ttml#styling", "showBackground");
   private static final QName TEXTALIGN$68 = new QName("http://www.w3.org/ns/ttml#styling", "textAlign");
   private static final QName TEXTDECORATION$70 = new QName("http://www.w3.org/ns/ttml#styling", "textDecoration");
   private static final QName TEXTOUTLINE$72 = new QName("http://www.w3.org/ns/ttml#styling", "textOutline");
   private static final QName UNICODEBIDI$74 = new QName("http://www.w3.org/ns/ttml#styling", "unicodeBidi");
   private static final QName VISIBILITY$76 = new QName("http://www.w3.org/ns/ttml#styling", "visibility");
   private static final QName WRAPOPTION$78 = new QName("http://www.w3.org/ns/ttml#styling", "wrapOption");
   private static final QName WRITINGMODE$80 = new QName("http://www.w3.org/ns/ttml#styling", "writingMode");
   private static final QName ZINDEX$82 = new QName("http://www.w3.org/ns/ttml#styling", "zIndex");
   /**
    * AGENT2$84 has the same namespace and local name as AGENT$0, yet they never collide: AGENT$0
    * is passed only to element lookups and AGENT2$84 only to attribute lookups, so a span can hold
    * agent child elements and an agent attribute at once.
    */
   private static final QName AGENT2$84 = new QName("http://www.w3.org/ns/ttml#metadata", "agent");
   private static final QName ROLE$86 = new QName("http://www.w3.org/ns/ttml#metadata", "role");

   /**
    * Asks the store for every agent child, collects them in a list and copies that list into an
    * array of exactly matching length; with no agent children the result is a zero-length array,
    * never null.
    */
   @Override
   public AgentEltype[] getAgentArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         // A raw list is filled by the store; the typed conversion two lines down is where each
         // entry must be an AgentEltype, as toArray throws ArrayStoreException for any entry of
         // another type.
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(AGENT$0, targetList);
         AgentEltype[] result = new AgentEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Returns the agent child at zero-based position i, counting agent children only and skipping
    * siblings of other names; with two agents, indices 0 and 1 succeed and index 2 fails.
    */
   @Override
   public AgentEltype getAgentArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         AgentEltype target = null;
         target = (AgentEltype)this.get_store().find_element_user(AGENT$0, i);
         // The store answers null when no agent exists at i; turning that into
         // IndexOutOfBoundsException means callers never receive null from this method.
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Counts only children named AGENT$0, which makes it the bound for getAgentArray(int) and
    * removeAgent: valid indices run from 0 to this count minus one.
    */
   @Override
   public int sizeOfAgentArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(AGENT$0);
      }
   }

   /**
    * Makes the agent children match the given array through the inherited arraySetterHelper;
    * check_orphaned runs first so the helper is only reached while this object is still attached
    * to its store.
    */
   @Override
   public void setAgentArray(AgentEltype[] agentArray) {
      this.check_orphaned();
      this.arraySetterHelper(agentArray, AGENT$0);
   }

   /**
    * Overwrites the agent child at position i with the content of agent through the inherited
    * generatedSetterHelperImpl; the short constant is passed through unchanged, and this method
    * takes no lock and makes no orphan check of its own.
    */
   @Override
   public void setAgentArray(int i, AgentEltype agent) {
      this.generatedSetterHelperImpl(agent, AGENT$0, i, (short)2);
   }

   /**
    * Creates a new agent element at index i among agent children and returns it; with agents at 0
    * and 1, inserting at 1 leaves the new one at 1 and moves the old second one to 2.
    */
   @Override
   public AgentEltype insertNewAgent(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         AgentEltype target = null;
         // The returned object is the live child in the store, so filling it in edits the document
         // directly with no further set call needed.
         target = (AgentEltype)this.get_store().insert_element_user(AGENT$0, i);
         return target;
      }
   }

   /**
    * Appends a new agent element after the existing agent children and returns it for filling in;
    * the next sizeOfAgentArray call reports one more.
    */
   @Override
   public AgentEltype addNewAgent() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         AgentEltype target = null;
         target = (AgentEltype)this.get_store().add_element_user(AGENT$0);
         return target;
      }
   }

   /**
    * Deletes the agent child at index i and shifts later agents down by one; removing index 0
    * twice from three agents leaves only what was the third.
    */
   @Override
   public void removeAgent(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(AGENT$0, i);
      }
   }

   @Override
   public CopyrightEltype[] getCopyrightArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(COPYRIGHT$2, targetList);
         CopyrightEltype[] result = new CopyrightEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   @Override
   public CopyrightEltype getCopyrightArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         CopyrightEltype target = null;
         target = (CopyrightEltype)this.get_store().find_element_user(COPYRIGHT$2, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   @Override
   public int sizeOfCopyrightArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(COPYRIGHT$2);
      }
   }

   @Override
   public void setCopyrightArray(CopyrightEltype[] copyrightArray) {
      this.check_orphaned();
      this.arraySetterHelper(copyrightArray, COPYRIGHT$2);
   }

   @Override
   public void setCopyrightArray(int i, CopyrightEltype copyright) {
      this.generatedSetterHelperImpl(copyright, COPYRIGHT$2, i, (short)2);
   }

   @Override
   public CopyrightEltype insertNewCopyright(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         CopyrightEltype target = null;
         target = (CopyrightEltype)this.get_store().insert_element_user(COPYRIGHT$2, i);
         return target;
      }
   }

   @Override
   public CopyrightEltype addNewCopyright() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         CopyrightEltype target = null;
         target = (CopyrightEltype)this.get_store().add_element_user(COPYRIGHT$2);
         return target;
      }
   }

   @Override
   public void removeCopyright(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(COPYRIGHT$2, i);
      }
   }

   /**
    * Returns desc children in a new array whose entries are the live objects from the store, so
    * editing an entry changes the document while reordering the array does not.
    */
   @Override
   public DescEltype[] getDescArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(DESC$4, targetList);
         DescEltype[] result = new DescEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Indexing counts desc children only; a desc at position 0 stays at 0 even when title or agent
    * children come before it.
    */
   @Override
   public DescEltype getDescArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         DescEltype target = null;
         target = (DescEltype)this.get_store().find_element_user(DESC$4, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Number of desc children; it matches getDescArray().length when nothing changes the store
    * between the two calls, since each call locks the monitor on its own.
    */
   @Override
   public int sizeOfDescArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(DESC$4);
      }
   }

   /**
    * Makes the desc children match the given array; the array is handed to the inherited helper
    * after the orphan check.
    */
   @Override
   public void setDescArray(DescEltype[] descArray) {
      this.check_orphaned();
      this.arraySetterHelper(descArray, DESC$4);
   }

   /**
    * Replaces the desc at position i; to add a desc rather than replace one, insertNewDesc and
    * addNewDesc create the element and return it.
    */
   @Override
   public void setDescArray(int i, DescEltype desc) {
      this.generatedSetterHelperImpl(desc, DESC$4, i, (short)2);
   }

   /**
    * Creates a desc at position i and returns it live; desc children that were at i or beyond move
    * up one place.
    */
   @Override
   public DescEltype insertNewDesc(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         DescEltype target = null;
         target = (DescEltype)this.get_store().insert_element_user(DESC$4, i);
         return target;
      }
   }

   @Override
   public DescEltype addNewDesc() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         DescEltype target = null;
         target = (DescEltype)this.get_store().add_element_user(DESC$4);
         return target;
      }
   }

   /**
    * Removes the desc at position i under the monitor, so a concurrent reader of this object sees
    * the list either before or after the removal.
    */
   @Override
   public void removeDesc(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(DESC$4, i);
      }
   }

   @Override
   public TitleEltype[] getTitleArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(TITLE$6, targetList);
         TitleEltype[] result = new TitleEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Reads the title at position i; an index equal to sizeOfTitleArray or above gets
    * IndexOutOfBoundsException.
    */
   @Override
   public TitleEltype getTitleArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TitleEltype target = null;
         target = (TitleEltype)this.get_store().find_element_user(TITLE$6, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Counts title children by name alone, whatever text they hold.
    */
   @Override
   public int sizeOfTitleArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(TITLE$6);
      }
   }

   /**
    * Replaces all title children at once through the inherited array helper after checking that
    * this object is still attached.
    */
   @Override
   public void setTitleArray(TitleEltype[] titleArray) {
      this.check_orphaned();
      this.arraySetterHelper(titleArray, TITLE$6);
   }

   @Override
   public void setTitleArray(int i, TitleEltype title) {
      this.generatedSetterHelperImpl(title, TITLE$6, i, (short)2);
   }

   /**
    * Returns the new title so callers can set its content; the element exists in the document as
    * soon as this returns, even if left empty.
    */
   @Override
   public TitleEltype insertNewTitle(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TitleEltype target = null;
         target = (TitleEltype)this.get_store().insert_element_user(TITLE$6, i);
         return target;
      }
   }

   @Override
   public TitleEltype addNewTitle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TitleEltype target = null;
         target = (TitleEltype)this.get_store().add_element_user(TITLE$6);
         return target;
      }
   }

   /**
    * Removes the title at position i; later titles each move down one index.
    */
   @Override
   public void removeTitle(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(TITLE$6, i);
      }
   }

   @Override
   public MetadataEltype[] getMetadataArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(METADATA$8, targetList);
         MetadataEltype[] result = new MetadataEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * With metadata children at positions 0 and 1, getMetadataArray(1) returns the second and
    * getMetadataArray(2) throws IndexOutOfBoundsException.
    */
   @Override
   public MetadataEltype getMetadataArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         MetadataEltype target = null;
         target = (MetadataEltype)this.get_store().find_element_user(METADATA$8, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Count of metadata children only; the other element lists do not change it.
    */
   @Override
   public int sizeOfMetadataArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(METADATA$8);
      }
   }

   /**
    * Whole-array replacement for metadata children; the orphan check runs here before the array is
    * handed to the helper.
    */
   @Override
   public void setMetadataArray(MetadataEltype[] metadataArray) {
      this.check_orphaned();
      this.arraySetterHelper(metadataArray, METADATA$8);
   }

   /**
    * Replaces the metadata child at position i through the shared setter helper, with no lock
    * taken in this method.
    */
   @Override
   public void setMetadataArray(int i, MetadataEltype metadata) {
      this.generatedSetterHelperImpl(metadata, METADATA$8, i, (short)2);
   }

   @Override
   public MetadataEltype insertNewMetadata(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         MetadataEltype target = null;
         target = (MetadataEltype)this.get_store().insert_element_user(METADATA$8, i);
         return target;
      }
   }

   /**
    * Placement among siblings of other names is decided by the store; this method only names the
    * element to append and returns it.
    */
   @Override
   public MetadataEltype addNewMetadata() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         MetadataEltype target = null;
         target = (MetadataEltype)this.get_store().add_element_user(METADATA$8);
         return target;
      }
   }

   /**
    * Deletes the metadata child at position i and everything inside it, since the element is
    * removed from the store as a whole.
    */
   @Override
   public void removeMetadata(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(METADATA$8, i);
      }
   }

   /**
    * set children are looked up under SET$10; the name getSetArray mirrors the element name set
    * and is not a setter.
    */
   @Override
   public SetEltype[] getSetArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(SET$10, targetList);
         SetEltype[] result = new SetEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Reads the set child at position i; a missing one raises IndexOutOfBoundsException rather than
    * returning null.
    */
   @Override
   public SetEltype getSetArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SetEltype target = null;
         target = (SetEltype)this.get_store().find_element_user(SET$10, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Number of set children, the upper bound, exclusive, for indexed reads, replacements and
    * removals of set.
    */
   @Override
   public int sizeOfSetArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(SET$10);
      }
   }

   /**
    * setSetArray replaces the set children; the doubled word is the element name set followed by
    * the usual setter prefix.
    */
   @Override
   public void setSetArray(SetEltype[] setArray) {
      this.check_orphaned();
      this.arraySetterHelper(setArray, SET$10);
   }

   @Override
   public void setSetArray(int i, SetEltype set) {
      this.generatedSetterHelperImpl(set, SET$10, i, (short)2);
   }

   /**
    * Creates a set child at position i and returns it live for the caller to fill in.
    */
   @Override
   public SetEltype insertNewSet(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SetEltype target = null;
         target = (SetEltype)this.get_store().insert_element_user(SET$10, i);
         return target;
      }
   }

   @Override
   public SetEltype addNewSet() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SetEltype target = null;
         target = (SetEltype)this.get_store().add_element_user(SET$10);
         return target;
      }
   }

   /**
    * Removes the set child at position i; the remaining set children keep their relative order.
    */
   @Override
   public void removeSet(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(SET$10, i);
      }
   }

   /**
    * Gathers br children the same way as the other lists; the returned BrEltype objects are the
    * stored elements themselves.
    */
   @Override
   public BrEltype[] getBrArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(BR$12, targetList);
         BrEltype[] result = new BrEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Returns the br at position i among br children, throwing IndexOutOfBoundsException when the
    * store finds none there.
    */
   @Override
   public BrEltype getBrArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         BrEltype target = null;
         target = (BrEltype)this.get_store().find_element_user(BR$12, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Counts br children only, however many spans or ruby elements sit between them.
    */
   @Override
   public int sizeOfBrArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(BR$12);
      }
   }

   /**
    * Makes the br children match the given array after the orphan check.
    */
   @Override
   public void setBrArray(BrEltype[] brArray) {
      this.check_orphaned();
      this.arraySetterHelper(brArray, BR$12);
   }

   @Override
   public void setBrArray(int i, BrEltype br) {
      this.generatedSetterHelperImpl(br, BR$12, i, (short)2);
   }

   @Override
   public BrEltype insertNewBr(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         BrEltype target = null;
         target = (BrEltype)this.get_store().insert_element_user(BR$12, i);
         return target;
      }
   }

   /**
    * Each call appends one more br element; two calls in a row add two, as no existing br is
    * reused.
    */
   @Override
   public BrEltype addNewBr() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         BrEltype target = null;
         target = (BrEltype)this.get_store().add_element_user(BR$12);
         return target;
      }
   }

   /**
    * Removes the br at position i; other kinds of children are untouched.
    */
   @Override
   public void removeBr(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(BR$12, i);
      }
   }

   /**
    * Nested span children come back as SpanEltype, so a caller can recurse by calling getSpanArray
    * on each result; the recursion ends at a span whose array is empty.
    */
   @Override
   public SpanEltype[] getSpanArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(SPAN$14, targetList);
         SpanEltype[] result = new SpanEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Index i counts spans directly under this one, not spans nested deeper inside them.
    */
   @Override
   public SpanEltype getSpanArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SpanEltype target = null;
         target = (SpanEltype)this.get_store().find_element_user(SPAN$14, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Count of direct span children; deeper descendants need sizeOfSpanArray on each child in turn.
    */
   @Override
   public int sizeOfSpanArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(SPAN$14);
      }
   }

   /**
    * Replaces the direct span children with the given array through the inherited helper.
    */
   @Override
   public void setSpanArray(SpanEltype[] spanArray) {
      this.check_orphaned();
      this.arraySetterHelper(spanArray, SPAN$14);
   }

   /**
    * Replaces the span at position i with the content of span, through the shared helper and
    * without a lock in this method.
    */
   @Override
   public void setSpanArray(int i, SpanEltype span) {
      this.generatedSetterHelperImpl(span, SPAN$14, i, (short)2);
   }

   /**
    * The returned SpanEltype is a new, empty nested span at position i; its own attributes and
    * children are set through the same accessors as this one.
    */
   @Override
   public SpanEltype insertNewSpan(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SpanEltype target = null;
         target = (SpanEltype)this.get_store().insert_element_user(SPAN$14, i);
         return target;
      }
   }

   /**
    * Appends a nested span after the existing span children and returns it for filling in.
    */
   @Override
   public SpanEltype addNewSpan() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SpanEltype target = null;
         target = (SpanEltype)this.get_store().add_element_user(SPAN$14);
         return target;
      }
   }

   /**
    * Removing a nested span removes everything inside it, because the child element is deleted
    * from the store as a whole.
    */
   @Override
   public void removeSpan(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(SPAN$14, i);
      }
   }

   /**
    * ruby children, the last repeated element kind, follow the same pattern; an empty array means
    * the span has no ruby children.
    */
   @Override
   public RubyEltype[] getRubyArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ArrayList targetList = new ArrayList();
         this.get_store().find_all_element_users(RUBY$16, targetList);
         RubyEltype[] result = new RubyEltype[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Reads the ruby at position i, with IndexOutOfBoundsException standing in for the store's null
    * when none exists.
    */
   @Override
   public RubyEltype getRubyArray(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         RubyEltype target = null;
         target = (RubyEltype)this.get_store().find_element_user(RUBY$16, i);
         if (target == null) {
            throw new IndexOutOfBoundsException();
         }
         return target;
      }
   }

   /**
    * Number of ruby children, the bound for the indexed ruby methods.
    */
   @Override
   public int sizeOfRubyArray() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(RUBY$16);
      }
   }

   @Override
   public void setRubyArray(RubyEltype[] rubyArray) {
      this.check_orphaned();
      this.arraySetterHelper(rubyArray, RUBY$16);
   }

   /**
    * Replaces the ruby at position i through the shared helper, without taking the monitor in this
    * method.
    */
   @Override
   public void setRubyArray(int i, RubyEltype ruby) {
      this.generatedSetterHelperImpl(ruby, RUBY$16, i, (short)2);
   }

   /**
    * Creates a ruby element at position i and returns it live; later ruby children move up by one.
    */
   @Override
   public RubyEltype insertNewRuby(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         RubyEltype target = null;
         target = (RubyEltype)this.get_store().insert_element_user(RUBY$16, i);
         return target;
      }
   }

   @Override
   public RubyEltype addNewRuby() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         RubyEltype target = null;
         target = (RubyEltype)this.get_store().add_element_user(RUBY$16);
         return target;
      }
   }

   /**
    * Removes the ruby at position i; callers holding later indices must subtract one.
    */
   @Override
   public void removeRuby(int i) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(RUBY$16, i);
      }
   }

   /**
    * Reads the id attribute as text; null means only that the attribute is absent, which isSetId
    * reports as false.
    */
   @Override
   public String getId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ID$18);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Returns the attribute as a typed XmlID object, or null when absent; the object is live, so
    * changing it changes the attribute.
    */
   @Override
   public XmlID xgetId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlID target = null;
         target = (XmlID)this.get_store().find_attribute_user(ID$18);
         return target;
      }
   }

   /**
    * Presence test only: it never reads the value, so an id holding any text counts as set.
    */
   @Override
   public boolean isSetId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(ID$18) != null;
      }
   }

   /**
    * Finds the existing id attribute or creates it, then writes the text; looking first means
    * repeated calls overwrite one attribute instead of adding a second.
    */
   @Override
   public void setId(String id) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ID$18);
         // Created only when absent, so from here on target is non-null for the write below.
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(ID$18);
         }

         target.setStringValue(id);
      }
   }

   /**
    * Same find-or-create step, then copies the value of the supplied XmlID into the stored
    * attribute with set.
    */
   @Override
   public void xsetId(XmlID id) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlID target = null;
         target = (XmlID)this.get_store().find_attribute_user(ID$18);
         if (target == null) {
            target = (XmlID)this.get_store().add_attribute_user(ID$18);
         }

         target.set(id);
      }
   }

   /**
    * Removes the attribute entirely; afterwards getId returns null and isSetId returns false.
    */
   @Override
   public void unsetId() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(ID$18);
      }
   }

   /**
    * Reads xml:lang from the XML namespace as text; only this span's own attribute is consulted,
    * and ancestors are not searched for an inherited language.
    */
   @Override
   public String getLang() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(LANG$20);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Typed view of xml:lang as XmlLanguage, or null when this span has no such attribute.
    */
   @Override
   public XmlLanguage xgetLang() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlLanguage target = null;
         target = (XmlLanguage)this.get_store().find_attribute_user(LANG$20);
         return target;
      }
   }

   /**
    * True when this span itself carries xml:lang, whatever its value.
    */
   @Override
   public boolean isSetLang() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(LANG$20) != null;
      }
   }

   /**
    * Same find-or-create write as setId, applied to the xml:lang attribute.
    */
   @Override
   public void setLang(String lang) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(LANG$20);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(LANG$20);
         }

         target.setStringValue(lang);
      }
   }

   /**
    * Copies the value of the given XmlLanguage into the stored xml:lang, creating the attribute
    * first when needed.
    */
   @Override
   public void xsetLang(XmlLanguage lang) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlLanguage target = null;
         target = (XmlLanguage)this.get_store().find_attribute_user(LANG$20);
         if (target == null) {
            target = (XmlLanguage)this.get_store().add_attribute_user(LANG$20);
         }

         target.set(lang);
      }
   }

   /**
    * Removes xml:lang from this span only.
    */
   @Override
   public void unsetLang() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(LANG$20);
      }
   }

   /**
    * xml:space is an enumeration, so the stored value is returned through getEnumValue cast to
    * SpaceAttribute.Space.Enum; null means absent.
    */
   @Override
   public SpaceAttribute.Space.Enum getSpace() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(SPACE$22);
         return target == null ? null : (SpaceAttribute.Space.Enum)target.getEnumValue();
      }
   }

   /**
    * Returns the typed xml:space attribute, or null when absent.
    */
   @Override
   public SpaceAttribute.Space xgetSpace() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SpaceAttribute.Space target = null;
         target = (SpaceAttribute.Space)this.get_store().find_attribute_user(SPACE$22);
         return target;
      }
   }

   @Override
   public boolean isSetSpace() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(SPACE$22) != null;
      }
   }

   /**
    * Writes by enum constant with setEnumValue rather than by text, so only values of
    * SpaceAttribute.Space.Enum can be passed here.
    */
   @Override
   public void setSpace(SpaceAttribute.Space.Enum space) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(SPACE$22);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(SPACE$22);
         }

         target.setEnumValue(space);
      }
   }

   /**
    * Copies a typed SpaceAttribute.Space value into the attribute, creating it first when missing.
    */
   @Override
   public void xsetSpace(SpaceAttribute.Space space) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SpaceAttribute.Space target = null;
         target = (SpaceAttribute.Space)this.get_store().find_attribute_user(SPACE$22);
         if (target == null) {
            target = (SpaceAttribute.Space)this.get_store().add_attribute_user(SPACE$22);
         }

         target.set(space);
      }
   }

   /**
    * Removes xml:space; getSpace then returns null.
    */
   @Override
   public void unsetSpace() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(SPACE$22);
      }
   }

   /**
    * begin is stored and returned as raw text; no parsing into a time value happens here, while
    * xgetBegin exposes the same attribute typed as TimeCoordinate.
    */
   @Override
   public String getBegin() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(BEGIN$24);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public TimeCoordinate xgetBegin() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TimeCoordinate target = null;
         target = (TimeCoordinate)this.get_store().find_attribute_user(BEGIN$24);
         return target;
      }
   }

   /**
    * True when begin is present; dur and end are tested by their own methods.
    */
   @Override
   public boolean isSetBegin() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(BEGIN$24) != null;
      }
   }

   /**
    * Stores the text as given, creating the attribute when missing; this method does not check
    * that the text is a valid time expression.
    */
   @Override
   public void setBegin(String begin) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(BEGIN$24);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(BEGIN$24);
         }

         target.setStringValue(begin);
      }
   }

   /**
    * Copies a typed TimeCoordinate into begin, after the usual find-or-create step.
    */
   @Override
   public void xsetBegin(TimeCoordinate begin) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TimeCoordinate target = null;
         target = (TimeCoordinate)this.get_store().find_attribute_user(BEGIN$24);
         if (target == null) {
            target = (TimeCoordinate)this.get_store().add_attribute_user(BEGIN$24);
         }

         target.set(begin);
      }
   }

   /**
    * Removing begin leaves dur and end as they were; each timing attribute is independent here.
    */
   @Override
   public void unsetBegin() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(BEGIN$24);
      }
   }

   /**
    * dur as text, or null when absent; the typed form from xgetDur is TimeDuration rather than
    * TimeCoordinate.
    */
   @Override
   public String getDur() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(DUR$26);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public TimeDuration xgetDur() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TimeDuration target = null;
         target = (TimeDuration)this.get_store().find_attribute_user(DUR$26);
         return target;
      }
   }

   /**
    * Presence test for dur alone.
    */
   @Override
   public boolean isSetDur() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(DUR$26) != null;
      }
   }

   /**
    * Writes dur text, creating the attribute only when it does not exist yet.
    */
   @Override
   public void setDur(String dur) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(DUR$26);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(DUR$26);
         }

         target.setStringValue(dur);
      }
   }

   /**
    * Copies a TimeDuration value into dur after the find-or-create step.
    */
   @Override
   public void xsetDur(TimeDuration dur) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TimeDuration target = null;
         target = (TimeDuration)this.get_store().find_attribute_user(DUR$26);
         if (target == null) {
            target = (TimeDuration)this.get_store().add_attribute_user(DUR$26);
         }

         target.set(dur);
      }
   }

   /**
    * Removes dur, leaving begin and end untouched.
    */
   @Override
   public void unsetDur() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(DUR$26);
      }
   }

   /**
    * end as text, typed by xgetEnd as TimeCoordinate just as begin is.
    */
   @Override
   public String getEnd() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(END$28);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public TimeCoordinate xgetEnd() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TimeCoordinate target = null;
         target = (TimeCoordinate)this.get_store().find_attribute_user(END$28);
         return target;
      }
   }

   @Override
   public boolean isSetEnd() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(END$28) != null;
      }
   }

   /**
    * Writes end text; no comparison with begin is made.
    */
   @Override
   public void setEnd(String end) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(END$28);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(END$28);
         }

         target.setStringValue(end);
      }
   }

   /**
    * Copies a typed TimeCoordinate into end, creating the attribute when needed.
    */
   @Override
   public void xsetEnd(TimeCoordinate end) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TimeCoordinate target = null;
         target = (TimeCoordinate)this.get_store().find_attribute_user(END$28);
         if (target == null) {
            target = (TimeCoordinate)this.get_store().add_attribute_user(END$28);
         }

         target.set(end);
      }
   }

   /**
    * Removes end; getEnd then returns null.
    */
   @Override
   public void unsetEnd() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(END$28);
      }
   }

   /**
    * Enumerated attribute: returns the TimeContainer.Enum constant for the stored value, or null
    * when absent.
    */
   @Override
   public TimeContainer.Enum getTimeContainer() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(TIMECONTAINER$30);
         return target == null ? null : (TimeContainer.Enum)target.getEnumValue();
      }
   }

   /**
    * Typed TimeContainer attribute, or null when absent.
    */
   @Override
   public TimeContainer xgetTimeContainer() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TimeContainer target = null;
         target = (TimeContainer)this.get_store().find_attribute_user(TIMECONTAINER$30);
         return target;
      }
   }

   @Override
   public boolean isSetTimeContainer() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(TIMECONTAINER$30) != null;
      }
   }

   /**
    * Writes by enum constant; the attribute is created first if missing.
    */
   @Override
   public void setTimeContainer(TimeContainer.Enum timeContainer) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(TIMECONTAINER$30);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(TIMECONTAINER$30);
         }

         target.setEnumValue(timeContainer);
      }
   }

   /**
    * Copies a typed TimeContainer value into the attribute.
    */
   @Override
   public void xsetTimeContainer(TimeContainer timeContainer) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TimeContainer target = null;
         target = (TimeContainer)this.get_store().find_attribute_user(TIMECONTAINER$30);
         if (target == null) {
            target = (TimeContainer)this.get_store().add_attribute_user(TIMECONTAINER$30);
         }

         target.set(timeContainer);
      }
   }

   /**
    * Removes timeContainer from this span.
    */
   @Override
   public void unsetTimeContainer() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(TIMECONTAINER$30);
      }
   }

   /**
    * region is an IDREF, returned here as text and as XmlIDREF by xgetRegion; the reference is not
    * resolved to the element it names.
    */
   @Override
   public String getRegion() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(REGION$32);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public XmlIDREF xgetRegion() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlIDREF target = null;
         target = (XmlIDREF)this.get_store().find_attribute_user(REGION$32);
         return target;
      }
   }

   @Override
   public boolean isSetRegion() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(REGION$32) != null;
      }
   }

   /**
    * Writes the referenced id as text; whether an element with that id exists is not checked here.
    */
   @Override
   public void setRegion(String region) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(REGION$32);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(REGION$32);
         }

         target.setStringValue(region);
      }
   }

   /**
    * Copies a typed XmlIDREF into region, creating the attribute first if needed.
    */
   @Override
   public void xsetRegion(XmlIDREF region) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlIDREF target = null;
         target = (XmlIDREF)this.get_store().find_attribute_user(REGION$32);
         if (target == null) {
            target = (XmlIDREF)this.get_store().add_attribute_user(REGION$32);
         }

         target.set(region);
      }
   }

   /**
    * Removes region from this span.
    */
   @Override
   public void unsetRegion() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(REGION$32);
      }
   }

   /**
    * style is a list-typed IDREFS attribute, so the getter returns getListValue rather than a
    * string; a value of s1 s2 yields a two-entry list, and null means absent rather than empty.
    */
   @Override
   public List getStyle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(STYLE$34);
         return target == null ? null : target.getListValue();
      }
   }

   /**
    * Typed XmlIDREFS view of style, or null when absent.
    */
   @Override
   public XmlIDREFS xgetStyle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlIDREFS target = null;
         target = (XmlIDREFS)this.get_store().find_attribute_user(STYLE$34);
         return target;
      }
   }

   @Override
   public boolean isSetStyle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(STYLE$34) != null;
      }
   }

   /**
    * setListValue writes the list entries back as one whitespace-separated attribute value; a list
    * of two names produces a value with two tokens.
    */
   @Override
   public void setStyle(List style) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(STYLE$34);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(STYLE$34);
         }

         target.setListValue(style);
      }
   }

   /**
    * Copies a typed XmlIDREFS into style, creating the attribute when missing.
    */
   @Override
   public void xsetStyle(XmlIDREFS style) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlIDREFS target = null;
         target = (XmlIDREFS)this.get_store().find_attribute_user(STYLE$34);
         if (target == null) {
            target = (XmlIDREFS)this.get_store().add_attribute_user(STYLE$34);
         }

         target.set(style);
      }
   }

   /**
    * Removes style; getStyle then returns null, not an empty list.
    */
   @Override
   public void unsetStyle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(STYLE$34);
      }
   }

   /**
    * backgroundColor is kept as text; the typed form from xgetBackgroundColor is Color, the same
    * type color uses.
    */
   @Override
   public String getBackgroundColor() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(BACKGROUNDCOLOR$36);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public Color xgetBackgroundColor() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Color target = null;
         target = (Color)this.get_store().find_attribute_user(BACKGROUNDCOLOR$36);
         return target;
      }
   }

   @Override
   public boolean isSetBackgroundColor() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(BACKGROUNDCOLOR$36) != null;
      }
   }

   /**
    * Writes backgroundColor text, creating the attribute only when it is absent.
    */
   @Override
   public void setBackgroundColor(String backgroundColor) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(BACKGROUNDCOLOR$36);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(BACKGROUNDCOLOR$36);
         }

         target.setStringValue(backgroundColor);
      }
   }

   /**
    * Copies a Color value into backgroundColor.
    */
   @Override
   public void xsetBackgroundColor(Color backgroundColor) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Color target = null;
         target = (Color)this.get_store().find_attribute_user(BACKGROUNDCOLOR$36);
         if (target == null) {
            target = (Color)this.get_store().add_attribute_user(BACKGROUNDCOLOR$36);
         }

         target.set(backgroundColor);
      }
   }

   /**
    * Removes backgroundColor; color is unaffected.
    */
   @Override
   public void unsetBackgroundColor() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(BACKGROUNDCOLOR$36);
      }
   }

   /**
    * Foreground color as text; independent of backgroundColor though both share the Color type.
    */
   @Override
   public String getColor() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(COLOR$38);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public Color xgetColor() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Color target = null;
         target = (Color)this.get_store().find_attribute_user(COLOR$38);
         return target;
      }
   }

   @Override
   public boolean isSetColor() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(COLOR$38) != null;
      }
   }

   /**
    * Writes color text after the find-or-create step.
    */
   @Override
   public void setColor(String color) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(COLOR$38);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(COLOR$38);
         }

         target.setStringValue(color);
      }
   }

   /**
    * Copies a Color value into color.
    */
   @Override
   public void xsetColor(Color color) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Color target = null;
         target = (Color)this.get_store().find_attribute_user(COLOR$38);
         if (target == null) {
            target = (Color)this.get_store().add_attribute_user(COLOR$38);
         }

         target.set(color);
      }
   }

   /**
    * Removes color from this span.
    */
   @Override
   public void unsetColor() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(COLOR$38);
      }
   }

   /**
    * Enumerated direction attribute, cast from getEnumValue to Direction.Enum; null when absent.
    */
   @Override
   public Direction.Enum getDirection() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(DIRECTION$40);
         return target == null ? null : (Direction.Enum)target.getEnumValue();
      }
   }

   @Override
   public Direction xgetDirection() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Direction target = null;
         target = (Direction)this.get_store().find_attribute_user(DIRECTION$40);
         return target;
      }
   }

   @Override
   public boolean isSetDirection() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(DIRECTION$40) != null;
      }
   }

   /**
    * Writes direction by enum constant.
    */
   @Override
   public void setDirection(Direction.Enum direction) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(DIRECTION$40);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(DIRECTION$40);
         }

         target.setEnumValue(direction);
      }
   }

   /**
    * Copies a typed Direction into the attribute.
    */
   @Override
   public void xsetDirection(Direction direction) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Direction target = null;
         target = (Direction)this.get_store().find_attribute_user(DIRECTION$40);
         if (target == null) {
            target = (Direction)this.get_store().add_attribute_user(DIRECTION$40);
         }

         target.set(direction);
      }
   }

   /**
    * Removes direction.
    */
   @Override
   public void unsetDirection() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(DIRECTION$40);
      }
   }

   /**
    * Enumerated display attribute returned as Display.Enum, or null when absent.
    */
   @Override
   public Display.Enum getDisplay() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(DISPLAY$42);
         return target == null ? null : (Display.Enum)target.getEnumValue();
      }
   }

   @Override
   public Display xgetDisplay() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Display target = null;
         target = (Display)this.get_store().find_attribute_user(DISPLAY$42);
         return target;
      }
   }

   @Override
   public boolean isSetDisplay() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(DISPLAY$42) != null;
      }
   }

   /**
    * Writes display by enum constant, creating the attribute when needed.
    */
   @Override
   public void setDisplay(Display.Enum display) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(DISPLAY$42);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(DISPLAY$42);
         }

         target.setEnumValue(display);
      }
   }

   @Override
   public void xsetDisplay(Display display) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Display target = null;
         target = (Display)this.get_store().find_attribute_user(DISPLAY$42);
         if (target == null) {
            target = (Display)this.get_store().add_attribute_user(DISPLAY$42);
         }

         target.set(display);
      }
   }

   /**
    * Removes display.
    */
   @Override
   public void unsetDisplay() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(DISPLAY$42);
      }
   }

   /**
    * Enumerated displayAlign attribute returned as DisplayAlign.Enum, or null when absent.
    */
   @Override
   public DisplayAlign.Enum getDisplayAlign() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(DISPLAYALIGN$44);
         return target == null ? null : (DisplayAlign.Enum)target.getEnumValue();
      }
   }

   @Override
   public DisplayAlign xgetDisplayAlign() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         DisplayAlign target = null;
         target = (DisplayAlign)this.get_store().find_attribute_user(DISPLAYALIGN$44);
         return target;
      }
   }

   @Override
   public boolean isSetDisplayAlign() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(DISPLAYALIGN$44) != null;
      }
   }

   /**
    * Writes displayAlign by enum constant.
    */
   @Override
   public void setDisplayAlign(DisplayAlign.Enum displayAlign) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(DISPLAYALIGN$44);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(DISPLAYALIGN$44);
         }

         target.setEnumValue(displayAlign);
      }
   }

   @Override
   public void xsetDisplayAlign(DisplayAlign displayAlign) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         DisplayAlign target = null;
         target = (DisplayAlign)this.get_store().find_attribute_user(DISPLAYALIGN$44);
         if (target == null) {
            target = (DisplayAlign)this.get_store().add_attribute_user(DISPLAYALIGN$44);
         }

         target.set(displayAlign);
      }
   }

   /**
    * Removes displayAlign.
    */
   @Override
   public void unsetDisplayAlign() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(DISPLAYALIGN$44);
      }
   }

   /**
    * extent as one text value; it is not split into separate parts here, and xgetExtent gives the
    * typed Extent.
    */
   @Override
   public String getExtent() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(EXTENT$46);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public Extent xgetExtent() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Extent target = null;
         target = (Extent)this.get_store().find_attribute_user(EXTENT$46);
         return target;
      }
   }

   @Override
   public boolean isSetExtent() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(EXTENT$46) != null;
      }
   }

   /**
    * Writes extent text, creating the attribute when missing.
    */
   @Override
   public void setExtent(String extent) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(EXTENT$46);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(EXTENT$46);
         }

         target.setStringValue(extent);
      }
   }

   @Override
   public void xsetExtent(Extent extent) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Extent target = null;
         target = (Extent)this.get_store().find_attribute_user(EXTENT$46);
         if (target == null) {
            target = (Extent)this.get_store().add_attribute_user(EXTENT$46);
         }

         target.set(extent);
      }
   }

   /**
    * Removes extent.
    */
   @Override
   public void unsetExtent() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(EXTENT$46);
      }
   }

   /**
    * fontFamily as one text value; xgetFontFamily gives the typed FontFamily.
    */
   @Override
   public String getFontFamily() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(FONTFAMILY$48);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public FontFamily xgetFontFamily() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FontFamily target = null;
         target = (FontFamily)this.get_store().find_attribute_user(FONTFAMILY$48);
         return target;
      }
   }

   @Override
   public boolean isSetFontFamily() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(FONTFAMILY$48) != null;
      }
   }

   /**
    * Writes fontFamily text after the find-or-create step.
    */
   @Override
   public void setFontFamily(String fontFamily) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(FONTFAMILY$48);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(FONTFAMILY$48);
         }

         target.setStringValue(fontFamily);
      }
   }

   @Override
   public void xsetFontFamily(FontFamily fontFamily) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FontFamily target = null;
         target = (FontFamily)this.get_store().find_attribute_user(FONTFAMILY$48);
         if (target == null) {
            target = (FontFamily)this.get_store().add_attribute_user(FONTFAMILY$48);
         }

         target.set(fontFamily);
      }
   }

   /**
    * Removes fontFamily.
    */
   @Override
   public void unsetFontFamily() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(FONTFAMILY$48);
      }
   }

   /**
    * fontSize as text, not a number; xgetFontSize gives the typed FontSize.
    */
   @Override
   public String getFontSize() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(FONTSIZE$50);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public FontSize xgetFontSize() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FontSize target = null;
         target = (FontSize)this.get_store().find_attribute_user(FONTSIZE$50);
         return target;
      }
   }

   @Override
   public boolean isSetFontSize() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(FONTSIZE$50) != null;
      }
   }

   /**
    * Writes fontSize text as given.
    */
   @Override
   public void setFontSize(String fontSize) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(FONTSIZE$50);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(FONTSIZE$50);
         }

         target.setStringValue(fontSize);
      }
   }

   @Override
   public void xsetFontSize(FontSize fontSize) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FontSize target = null;
         target = (FontSize)this.get_store().find_attribute_user(FONTSIZE$50);
         if (target == null) {
            target = (FontSize)this.get_store().add_attribute_user(FONTSIZE$50);
         }

         target.set(fontSize);
      }
   }

   /**
    * Removes fontSize.
    */
   @Override
   public void unsetFontSize() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(FONTSIZE$50);
      }
   }

   /**
    * Enumerated fontStyle returned as FontStyle.Enum, or null when absent.
    */
   @Override
   public FontStyle.Enum getFontStyle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(FONTSTYLE$52);
         return target == null ? null : (FontStyle.Enum)target.getEnumValue();
      }
   }

   @Override
   public FontStyle xgetFontStyle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FontStyle target = null;
         target = (FontStyle)this.get_store().find_attribute_user(FONTSTYLE$52);
         return target;
      }
   }

   @Override
   public boolean isSetFontStyle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(FONTSTYLE$52) != null;
      }
   }

   /**
    * Writes fontStyle by enum constant.
    */
   @Override
   public void setFontStyle(FontStyle.Enum fontStyle) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(FONTSTYLE$52);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(FONTSTYLE$52);
         }

         target.setEnumValue(fontStyle);
      }
   }

   @Override
   public void xsetFontStyle(FontStyle fontStyle) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FontStyle target = null;
         target = (FontStyle)this.get_store().find_attribute_user(FONTSTYLE$52);
         if (target == null) {
            target = (FontStyle)this.get_store().add_attribute_user(FONTSTYLE$52);
         }

         target.set(fontStyle);
      }
   }

   /**
    * Removes fontStyle.
    */
   @Override
   public void unsetFontStyle() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(FONTSTYLE$52);
      }
   }

   /**
    * Enumerated fontWeight returned as FontWeight.Enum, or null when absent.
    */
   @Override
   public FontWeight.Enum getFontWeight() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(FONTWEIGHT$54);
         return target == null ? null : (FontWeight.Enum)target.getEnumValue();
      }
   }

   @Override
   public FontWeight xgetFontWeight() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FontWeight target = null;
         target = (FontWeight)this.get_store().find_attribute_user(FONTWEIGHT$54);
         return target;
      }
   }

   @Override
   public boolean isSetFontWeight() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(FONTWEIGHT$54) != null;
      }
   }

   /**
    * Writes fontWeight by enum constant.
    */
   @Override
   public void setFontWeight(FontWeight.Enum fontWeight) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(FONTWEIGHT$54);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(FONTWEIGHT$54);
         }

         target.setEnumValue(fontWeight);
      }
   }

   @Override
   public void xsetFontWeight(FontWeight fontWeight) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FontWeight target = null;
         target = (FontWeight)this.get_store().find_attribute_user(FONTWEIGHT$54);
         if (target == null) {
            target = (FontWeight)this.get_store().add_attribute_user(FONTWEIGHT$54);
         }

         target.set(fontWeight);
      }
   }

   /**
    * Removes fontWeight.
    */
   @Override
   public void unsetFontWeight() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(FONTWEIGHT$54);
      }
   }

   /**
    * lineHeight as text; xgetLineHeight gives the typed LineHeight.
    */
   @Override
   public String getLineHeight() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(LINEHEIGHT$56);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public LineHeight xgetLineHeight() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         LineHeight target = null;
         target = (LineHeight)this.get_store().find_attribute_user(LINEHEIGHT$56);
         return target;
      }
   }

   @Override
   public boolean isSetLineHeight() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(LINEHEIGHT$56) != null;
      }
   }

   /**
    * Writes lineHeight text, creating the attribute when missing.
    */
   @Override
   public void setLineHeight(String lineHeight) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(LINEHEIGHT$56);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(LINEHEIGHT$56);
         }

         target.setStringValue(lineHeight);
      }
   }

   @Override
   public void xsetLineHeight(LineHeight lineHeight) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         LineHeight target = null;
         target = (LineHeight)this.get_store().find_attribute_user(LINEHEIGHT$56);
         if (target == null) {
            target = (LineHeight)this.get_store().add_attribute_user(LINEHEIGHT$56);
         }

         target.set(lineHeight);
      }
   }

   /**
    * Removes lineHeight.
    */
   @Override
   public void unsetLineHeight() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(LINEHEIGHT$56);
      }
   }

   /**
    * The only attribute here read as a float; an absent attribute yields 0.0F, the same as an
    * explicit 0, so isSetOpacity is the way to tell them apart.
    */
   @Override
   public float getOpacity() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(OPACITY$58);
         return target == null ? 0.0F : target.getFloatValue();
      }
   }

   /**
    * Typed Opacity attribute, or null when absent, which unlike getOpacity does tell absent from
    * zero.
    */
   @Override
   public Opacity xgetOpacity() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Opacity target = null;
         target = (Opacity)this.get_store().find_attribute_user(OPACITY$58);
         return target;
      }
   }

   @Override
   public boolean isSetOpacity() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(OPACITY$58) != null;
      }
   }

   /**
    * Writes a float with setFloatValue; for 0.5F the attribute is created if missing and then
    * holds that value.
    */
   @Override
   public void setOpacity(float opacity) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(OPACITY$58);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(OPACITY$58);
         }

         target.setFloatValue(opacity);
      }
   }

   /**
    * Copies a typed Opacity into the attribute.
    */
   @Override
   public void xsetOpacity(Opacity opacity) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Opacity target = null;
         target = (Opacity)this.get_store().find_attribute_user(OPACITY$58);
         if (target == null) {
            target = (Opacity)this.get_store().add_attribute_user(OPACITY$58);
         }

         target.set(opacity);
      }
   }

   /**
    * Removes opacity; getOpacity then returns 0.0F again.
    */
   @Override
   public void unsetOpacity() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(OPACITY$58);
      }
   }

   /**
    * origin as one text value; xgetOrigin gives the typed Origin.
    */
   @Override
   public String getOrigin() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ORIGIN$60);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public Origin xgetOrigin() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Origin target = null;
         target = (Origin)this.get_store().find_attribute_user(ORIGIN$60);
         return target;
      }
   }

   @Override
   public boolean isSetOrigin() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(ORIGIN$60) != null;
      }
   }

   /**
    * Writes origin text after the find-or-create step.
    */
   @Override
   public void setOrigin(String origin) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ORIGIN$60);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(ORIGIN$60);
         }

         target.setStringValue(origin);
      }
   }

   @Override
   public void xsetOrigin(Origin origin) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Origin target = null;
         target = (Origin)this.get_store().find_attribute_user(ORIGIN$60);
         if (target == null) {
            target = (Origin)this.get_store().add_attribute_user(ORIGIN$60);
         }

         target.set(origin);
      }
   }

   /**
    * Removes origin.
    */
   @Override
   public void unsetOrigin() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(ORIGIN$60);
      }
   }

   /**
    * Enumerated overflow returned as Overflow.Enum, or null when absent.
    */
   @Override
   public Overflow.Enum getOverflow() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(OVERFLOW$62);
         return target == null ? null : (Overflow.Enum)target.getEnumValue();
      }
   }

   @Override
   public Overflow xgetOverflow() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Overflow target = null;
         target = (Overflow)this.get_store().find_attribute_user(OVERFLOW$62);
         return target;
      }
   }

   @Override
   public boolean isSetOverflow() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(OVERFLOW$62) != null;
      }
   }

   /**
    * Writes overflow by enum constant.
    */
   @Override
   public void setOverflow(Overflow.Enum overflow) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(OVERFLOW$62);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(OVERFLOW$62);
         }

         target.setEnumValue(overflow);
      }
   }

   @Override
   public void xsetOverflow(Overflow overflow) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Overflow target = null;
         target = (Overflow)this.get_store().find_attribute_user(OVERFLOW$62);
         if (target == null) {
            target = (Overflow)this.get_store().add_attribute_user(OVERFLOW$62);
         }

         target.set(overflow);
      }
   }

   /**
    * Removes overflow.
    */
   @Override
   public void unsetOverflow() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(OVERFLOW$62);
      }
   }

   /**
    * padding as one text value, not split into sides here; xgetPadding gives the typed Padding.
    */
   @Override
   public String getPadding() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(PADDING$64);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public Padding xgetPadding() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Padding target = null;
         target = (Padding)this.get_store().find_attribute_user(PADDING$64);
         return target;
      }
   }

   @Override
   public boolean isSetPadding() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(PADDING$64) != null;
      }
   }

   /**
    * Writes padding text, creating the attribute when needed.
    */
   @Override
   public void setPadding(String padding) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(PADDING$64);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(PADDING$64);
         }

         target.setStringValue(padding);
      }
   }

   @Override
   public void xsetPadding(Padding padding) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Padding target = null;
         target = (Padding)this.get_store().find_attribute_user(PADDING$64);
         if (target == null) {
            target = (Padding)this.get_store().add_attribute_user(PADDING$64);
         }

         target.set(padding);
      }
   }

   /**
    * Removes padding.
    */
   @Override
   public void unsetPadding() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(PADDING$64);
      }
   }

   /**
    * Enumerated showBackground returned as ShowBackground.Enum, or null when absent.
    */
   @Override
   public ShowBackground.Enum getShowBackground() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(SHOWBACKGROUND$66);
         return target == null ? null : (ShowBackground.Enum)target.getEnumValue();
      }
   }

   @Override
   public ShowBackground xgetShowBackground() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ShowBackground target = null;
         target = (ShowBackground)this.get_store().find_attribute_user(SHOWBACKGROUND$66);
         return target;
      }
   }

   @Override
   public boolean isSetShowBackground() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(SHOWBACKGROUND$66) != null;
      }
   }

   /**
    * Writes showBackground by enum constant.
    */
   @Override
   public void setShowBackground(ShowBackground.Enum showBackground) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(SHOWBACKGROUND$66);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(SHOWBACKGROUND$66);
         }

         target.setEnumValue(showBackground);
      }
   }

   @Override
   public void xsetShowBackground(ShowBackground showBackground) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ShowBackground target = null;
         target = (ShowBackground)this.get_store().find_attribute_user(SHOWBACKGROUND$66);
         if (target == null) {
            target = (ShowBackground)this.get_store().add_attribute_user(SHOWBACKGROUND$66);
         }

         target.set(showBackground);
      }
   }

   /**
    * Removes showBackground.
    */
   @Override
   public void unsetShowBackground() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(SHOWBACKGROUND$66);
      }
   }

   /**
    * Enumerated textAlign returned as TextAlign.Enum, or null when absent.
    */
   @Override
   public TextAlign.Enum getTextAlign() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(TEXTALIGN$68);
         return target == null ? null : (TextAlign.Enum)target.getEnumValue();
      }
   }

   @Override
   public TextAlign xgetTextAlign() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TextAlign target = null;
         target = (TextAlign)this.get_store().find_attribute_user(TEXTALIGN$68);
         return target;
      }
   }

   @Override
   public boolean isSetTextAlign() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(TEXTALIGN$68) != null;
      }
   }

   /**
    * Writes textAlign by enum constant.
    */
   @Override
   public void setTextAlign(TextAlign.Enum textAlign) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(TEXTALIGN$68);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(TEXTALIGN$68);
         }

         target.setEnumValue(textAlign);
      }
   }

   @Override
   public void xsetTextAlign(TextAlign textAlign) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TextAlign target = null;
         target = (TextAlign)this.get_store().find_attribute_user(TEXTALIGN$68);
         if (target == null) {
            target = (TextAlign)this.get_store().add_attribute_user(TEXTALIGN$68);
         }

         target.set(textAlign);
      }
   }

   /**
    * Removes textAlign.
    */
   @Override
   public void unsetTextAlign() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(TEXTALIGN$68);
      }
   }

   /**
    * textDecoration read as a single TextDecoration.Enum constant through getEnumValue; null when
    * absent.
    */
   @Override
   public TextDecoration.Enum getTextDecoration() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(TEXTDECORATION$70);
         return target == null ? null : (TextDecoration.Enum)target.getEnumValue();
      }
   }

   @Override
   public TextDecoration xgetTextDecoration() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TextDecoration target = null;
         target = (TextDecoration)this.get_store().find_attribute_user(TEXTDECORATION$70);
         return target;
      }
   }

   @Override
   public boolean isSetTextDecoration() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(TEXTDECORATION$70) != null;
      }
   }

   /**
    * Writes textDecoration by enum constant.
    */
   @Override
   public void setTextDecoration(TextDecoration.Enum textDecoration) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(TEXTDECORATION$70);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(TEXTDECORATION$70);
         }

         target.setEnumValue(textDecoration);
      }
   }

   @Override
   public void xsetTextDecoration(TextDecoration textDecoration) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TextDecoration target = null;
         target = (TextDecoration)this.get_store().find_attribute_user(TEXTDECORATION$70);
         if (target == null) {
            target = (TextDecoration)this.get_store().add_attribute_user(TEXTDECORATION$70);
         }

         target.set(textDecoration);
      }
   }

   /**
    * Removes textDecoration.
    */
   @Override
   public void unsetTextDecoration() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(TEXTDECORATION$70);
      }
   }

   /**
    * textOutline as text; xgetTextOutline gives the typed TextOutline.
    */
   @Override
   public String getTextOutline() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(TEXTOUTLINE$72);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public TextOutline xgetTextOutline() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TextOutline target = null;
         target = (TextOutline)this.get_store().find_attribute_user(TEXTOUTLINE$72);
         return target;
      }
   }

   @Override
   public boolean isSetTextOutline() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(TEXTOUTLINE$72) != null;
      }
   }

   /**
    * Writes textOutline text as given.
    */
   @Override
   public void setTextOutline(String textOutline) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(TEXTOUTLINE$72);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(TEXTOUTLINE$72);
         }

         target.setStringValue(textOutline);
      }
   }

   @Override
   public void xsetTextOutline(TextOutline textOutline) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         TextOutline target = null;
         target = (TextOutline)this.get_store().find_attribute_user(TEXTOUTLINE$72);
         if (target == null) {
            target = (TextOutline)this.get_store().add_attribute_user(TEXTOUTLINE$72);
         }

         target.set(textOutline);
      }
   }

   /**
    * Removes textOutline.
    */
   @Override
   public void unsetTextOutline() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(TEXTOUTLINE$72);
      }
   }

   /**
    * Enumerated unicodeBidi returned as UnicodeBidi.Enum, or null when absent.
    */
   @Override
   public UnicodeBidi.Enum getUnicodeBidi() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(UNICODEBIDI$74);
         return target == null ? null : (UnicodeBidi.Enum)target.getEnumValue();
      }
   }

   @Override
   public UnicodeBidi xgetUnicodeBidi() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         UnicodeBidi target = null;
         target = (UnicodeBidi)this.get_store().find_attribute_user(UNICODEBIDI$74);
         return target;
      }
   }

   @Override
   public boolean isSetUnicodeBidi() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(UNICODEBIDI$74) != null;
      }
   }

   /**
    * Writes unicodeBidi by enum constant.
    */
   @Override
   public void setUnicodeBidi(UnicodeBidi.Enum unicodeBidi) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(UNICODEBIDI$74);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(UNICODEBIDI$74);
         }

         target.setEnumValue(unicodeBidi);
      }
   }

   @Override
   public void xsetUnicodeBidi(UnicodeBidi unicodeBidi) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         UnicodeBidi target = null;
         target = (UnicodeBidi)this.get_store().find_attribute_user(UNICODEBIDI$74);
         if (target == null) {
            target = (UnicodeBidi)this.get_store().add_attribute_user(UNICODEBIDI$74);
         }

         target.set(unicodeBidi);
      }
   }

   /**
    * Removes unicodeBidi.
    */
   @Override
   public void unsetUnicodeBidi() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(UNICODEBIDI$74);
      }
   }

   /**
    * Enumerated visibility returned as Visibility.Enum, or null when absent.
    */
   @Override
   public Visibility.Enum getVisibility() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(VISIBILITY$76);
         return target == null ? null : (Visibility.Enum)target.getEnumValue();
      }
   }

   @Override
   public Visibility xgetVisibility() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Visibility target = null;
         target = (Visibility)this.get_store().find_attribute_user(VISIBILITY$76);
         return target;
      }
   }

   @Override
   public boolean isSetVisibility() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(VISIBILITY$76) != null;
      }
   }

   /**
    * Writes visibility by enum constant.
    */
   @Override
   public void setVisibility(Visibility.Enum visibility) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(VISIBILITY$76);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(VISIBILITY$76);
         }

         target.setEnumValue(visibility);
      }
   }

   @Override
   public void xsetVisibility(Visibility visibility) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Visibility target = null;
         target = (Visibility)this.get_store().find_attribute_user(VISIBILITY$76);
         if (target == null) {
            target = (Visibility)this.get_store().add_attribute_user(VISIBILITY$76);
         }

         target.set(visibility);
      }
   }

   /**
    * Removes visibility.
    */
   @Override
   public void unsetVisibility() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(VISIBILITY$76);
      }
   }

   /**
    * Enumerated wrapOption returned as WrapOption.Enum, or null when absent.
    */
   @Override
   public WrapOption.Enum getWrapOption() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(WRAPOPTION$78);
         return target == null ? null : (WrapOption.Enum)target.getEnumValue();
      }
   }

   @Override
   public WrapOption xgetWrapOption() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         WrapOption target = null;
         target = (WrapOption)this.get_store().find_attribute_user(WRAPOPTION$78);
         return target;
      }
   }

   @Override
   public boolean isSetWrapOption() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(WRAPOPTION$78) != null;
      }
   }

   /**
    * Writes wrapOption by enum constant.
    */
   @Override
   public void setWrapOption(WrapOption.Enum wrapOption) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(WRAPOPTION$78);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(WRAPOPTION$78);
         }

         target.setEnumValue(wrapOption);
      }
   }

   @Override
   public void xsetWrapOption(WrapOption wrapOption) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         WrapOption target = null;
         target = (WrapOption)this.get_store().find_attribute_user(WRAPOPTION$78);
         if (target == null) {
            target = (WrapOption)this.get_store().add_attribute_user(WRAPOPTION$78);
         }

         target.set(wrapOption);
      }
   }

   /**
    * Removes wrapOption.
    */
   @Override
   public void unsetWrapOption() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(WRAPOPTION$78);
      }
   }

   /**
    * Enumerated writingMode returned as WritingMode.Enum, or null when absent.
    */
   @Override
   public WritingMode.Enum getWritingMode() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(WRITINGMODE$80);
         return target == null ? null : (WritingMode.Enum)target.getEnumValue();
      }
   }

   @Override
   public WritingMode xgetWritingMode() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         WritingMode target = null;
         target = (WritingMode)this.get_store().find_attribute_user(WRITINGMODE$80);
         return target;
      }
   }

   @Override
   public boolean isSetWritingMode() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(WRITINGMODE$80) != null;
      }
   }

   /**
    * Writes writingMode by enum constant.
    */
   @Override
   public void setWritingMode(WritingMode.Enum writingMode) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(WRITINGMODE$80);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(WRITINGMODE$80);
         }

         target.setEnumValue(writingMode);
      }
   }

   @Override
   public void xsetWritingMode(WritingMode writingMode) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         WritingMode target = null;
         target = (WritingMode)this.get_store().find_attribute_user(WRITINGMODE$80);
         if (target == null) {
            target = (WritingMode)this.get_store().add_attribute_user(WRITINGMODE$80);
         }

         target.set(writingMode);
      }
   }

   /**
    * Removes writingMode.
    */
   @Override
   public void unsetWritingMode() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(WRITINGMODE$80);
      }
   }

   /**
    * zIndex is handled as text here, not as an integer; xgetZIndex gives the typed ZIndex.
    */
   @Override
   public String getZIndex() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ZINDEX$82);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public ZIndex xgetZIndex() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ZIndex target = null;
         target = (ZIndex)this.get_store().find_attribute_user(ZINDEX$82);
         return target;
      }
   }

   @Override
   public boolean isSetZIndex() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(ZINDEX$82) != null;
      }
   }

   /**
    * Writes zIndex text, creating the attribute when missing.
    */
   @Override
   public void setZIndex(String zIndex) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ZINDEX$82);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(ZINDEX$82);
         }

         target.setStringValue(zIndex);
      }
   }

   @Override
   public void xsetZIndex(ZIndex zIndex) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ZIndex target = null;
         target = (ZIndex)this.get_store().find_attribute_user(ZINDEX$82);
         if (target == null) {
            target = (ZIndex)this.get_store().add_attribute_user(ZINDEX$82);
         }

         target.set(zIndex);
      }
   }

   /**
    * Removes zIndex.
    */
   @Override
   public void unsetZIndex() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(ZINDEX$82);
      }
   }

   /**
    * Attribute form of agent: AGENT2$84 goes only to attribute lookups, so this list is separate
    * from the agent child elements of getAgentArray; it is list-valued and null when absent.
    */
   @Override
   public List getAgent2() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(AGENT2$84);
         return target == null ? null : target.getListValue();
      }
   }

   /**
    * Typed Agent attribute, or null when absent; it does not include the agent child elements.
    */
   @Override
   public Agent xgetAgent2() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Agent target = null;
         target = (Agent)this.get_store().find_attribute_user(AGENT2$84);
         return target;
      }
   }

   @Override
   public boolean isSetAgent2() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(AGENT2$84) != null;
      }
   }

   /**
    * Writes the list as the agent attribute's value; agent child elements are not touched.
    */
   @Override
   public void setAgent2(List agent2) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(AGENT2$84);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(AGENT2$84);
         }

         target.setListValue(agent2);
      }
   }

   /**
    * Copies a typed Agent value into the agent attribute, creating it when missing.
    */
   @Override
   public void xsetAgent2(Agent agent2) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Agent target = null;
         target = (Agent)this.get_store().find_attribute_user(AGENT2$84);
         if (target == null) {
            target = (Agent)this.get_store().add_attribute_user(AGENT2$84);
         }

         target.set(agent2);
      }
   }

   /**
    * Removes the agent attribute only; agent child elements stay in place.
    */
   @Override
   public void unsetAgent2() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(AGENT2$84);
      }
   }

   /**
    * role is list-valued and read with getListValue; null when absent.
    */
   @Override
   public List getRole() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ROLE$86);
         return target == null ? null : target.getListValue();
      }
   }

   /**
    * Typed Role attribute, or null when absent.
    */
   @Override
   public Role xgetRole() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Role target = null;
         target = (Role)this.get_store().find_attribute_user(ROLE$86);
         return target;
      }
   }

   @Override
   public boolean isSetRole() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(ROLE$86) != null;
      }
   }

   /**
    * Writes the role list as one attribute value, creating the attribute when needed.
    */
   @Override
   public void setRole(List role) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ROLE$86);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(ROLE$86);
         }

         target.setListValue(role);
      }
   }

   /**
    * Copies a typed Role value into the attribute.
    */
   @Override
   public void xsetRole(Role role) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         Role target = null;
         target = (Role)this.get_store().find_attribute_user(ROLE$86);
         if (target == null) {
            target = (Role)this.get_store().add_attribute_user(ROLE$86);
         }

         target.set(role);
      }
   }

   /**
    * Removes role; getRole then returns null and isSetRole false.
    */
   @Override
   public void unsetRole() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(ROLE$86);
      }
   }
}
