package noNamespace.impl;

import com.apple.jingle.leghorn.media.beans.DescriberInformation;
import com.apple.jingle.leghorn.media.beans.NotificationList;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import noNamespace.AlertListQT;
import noNamespace.ChapterImageTrack;
import noNamespace.ChapterTrack;
import noNamespace.Clock;
import noNamespace.Duration;
import noNamespace.ItunesMetadataAtoms;
import noNamespace.Matrix;
import noNamespace.MetadataAtoms;
import noNamespace.MovieDocument;
import noNamespace.OnScreenDisplayTrack;
import noNamespace.SoundTrack;
import noNamespace.SubtitleTrack;
import noNamespace.TimecodeTrack;
import noNamespace.Track;
import noNamespace.UserDataAtoms;
import noNamespace.VideoTrack;
import noNamespace.VttTrack;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * <tt>MovieDocumentImpl.java</tt>
 *
 * <pre>
 * MovieDocument XmlBeans implementation.
 * </pre>
 */
public class MovieDocumentImpl extends XmlComplexContentImpl implements MovieDocument {
	
	/**
	 * Instances are serializable through the XmlBeans base class. Changing this value makes
	 * objects serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type passed in decides which children and attributes the backing store accepts;
	 * this class only adds typed access on top of that store.
	 */
	public MovieDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Xml Element: <tt>{@value}</tt>.
     */
    private static final QName MOVIE = new QName("", "movie");

    /**
     * Getter for field <tt>{@value noNamespace.Movie}
     *
     * @return {@value noNamespace.Movie}
     */
    @Override
	public MovieDocument.Movie getMovie() {
        // Each accessor holds the store's monitor for the whole read or edit, so threads sharing
        // one document never see a half-made change. It calls check_orphaned first, so an object
        // detached from its document fails at once rather than reading a store it no longer
        // belongs to.
        synchronized (monitor()) {
            check_orphaned();
            MovieDocument.Movie target = null;
            // Index 0 reads only the first movie element. When the document has none the method
            // returns null, not an exception, so callers check before dereferencing.
            target = (MovieDocument.Movie) get_store().find_element_user(MOVIE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Setter for field <tt>{@value noNamespace.Movie}</tt>
     *
     * @param movie The new value for the element.
     */
    @Override
	public void setMovie(MovieDocument.Movie movie) {
        // Kind 1 is the setter helper's singleton mode. It overwrites the first movie element, or
        // creates one when there is none, so repeated calls still leave a single movie. The helper
        // takes the monitor and checks orphaning itself, which is why no synchronized block wraps
        // this call.
        generatedSetterHelperImpl(movie, MOVIE, 0, (short) 1);
    }

    /**
     * AddNew for field <tt>{@value noNamespace.Movie}</tt>
     *
     * @return {@value noNamespace.Movie}
     */
    @Override
	public MovieDocument.Movie addNewMovie() {
        synchronized (monitor()) {
            check_orphaned();
            MovieDocument.Movie target = null;
            // Appends a new empty movie element without looking for an existing one. When a movie
            // is already present this leaves two, and getMovie keeps returning the first; setMovie
            // keeps a single element instead.
            target = (MovieDocument.Movie) get_store().add_element_user(MOVIE);
            return target;
        }
    }

    /**
     * An XML movie(@).
     * <p/>
     * This is a complex type.
     */
    public static class MovieImpl
	extends XmlComplexContentImpl
	implements MovieDocument.Movie {
    	
		/**
		 * Kept at 1L like the document class; changing it breaks deserialization of MovieImpl
		 * objects serialized earlier.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * MovieImpl is a static nested class, so it holds no reference to a MovieDocumentImpl; its
		 * place in the tree is known only through its store.
		 */
		public MovieImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName DESCRIBER = new QName("", "describer");

        /**
         * Getter for field <tt>{@value noNamespace.Describer}
         *
         * @return {@value noNamespace.Describer}
         */
        @Override
		public DescriberInformation getDescriber() {
            synchronized (monitor()) {
                check_orphaned();
                DescriberInformation target = null;
                // The cast relies on the schema binding describer to a type that implements
                // DescriberInformation. If it does not, this line throws ClassCastException
                // instead of returning.
                target = (DescriberInformation) get_store().find_element_user(DESCRIBER, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.Describer}</tt>
         * @return true if element describer is present, false otherwise.
         */
        @Override
		public boolean isSetDescriber() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts occurrences, so one or more describer elements give true; it does not
                // tell a single element from several.
                return get_store().count_elements(DESCRIBER) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.Describer}</tt>
         *
         * @param describer The new value for the element.
         */
        @Override
		public void setDescriber(DescriberInformation describer) {
            // Singleton mode overwrites the first describer or creates one when absent. Unlike
            // addNewDescriber, it never leaves two.
            generatedSetterHelperImpl(describer, DESCRIBER, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.Describer}</tt>
         *
         * @return {@value noNamespace.Describer}
         */
        @Override
		public DescriberInformation addNewDescriber() {
            synchronized (monitor()) {
                check_orphaned();
                DescriberInformation target = null;
                // Always adds a fresh empty describer after any existing one. Check isSetDescriber
                // first, or use setDescriber, when only one may exist.
                target = (DescriberInformation) get_store().add_element_user(DESCRIBER);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.Describer}</tt>
         */
        @Override
		public void unsetDescriber() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first describer. If several were present, the next one becomes
                // index 0, so getDescriber still returns a value and isSetDescriber stays true.
                get_store().remove_element(DESCRIBER, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName CLOCK = new QName("", "clock");

        /**
         * Getter for field <tt>{@value noNamespace.Clock}
         *
         * @return {@value noNamespace.Clock}
         */
        @Override
		public Clock getClock() {
            synchronized (monitor()) {
                check_orphaned();
                Clock target = null;
                // Returns the first clock element, or null when there is none; isSetClock gives
                // the same answer without fetching the object.
                target = (Clock) get_store().find_element_user(CLOCK, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.Clock}</tt>
         * @return true if element clock is present, false otherwise.
         */
        @Override
		public boolean isSetClock() {
            synchronized (monitor()) {
                check_orphaned();
                // This count is nonzero exactly when getClock returns non-null.
                return get_store().count_elements(CLOCK) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.Clock}</tt>
         *
         * @param clock The new value for the element.
         */
        @Override
		public void setClock(Clock clock) {
            // Singleton mode, as for the other optional children of movie: the first clock is
            // overwritten, or created when absent.
            generatedSetterHelperImpl(clock, CLOCK, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.Clock}</tt>
         *
         * @return {@value noNamespace.Clock}
         */
        @Override
		public Clock addNewClock() {
            synchronized (monitor()) {
                check_orphaned();
                Clock target = null;
                // The returned clock is empty and already attached, so its content is set through
                // the returned object. Repeated calls add further clock elements.
                target = (Clock) get_store().add_element_user(CLOCK);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.Clock}</tt>
         */
        @Override
		public void unsetClock() {
            synchronized (monitor()) {
                check_orphaned();
                // Only index 0 is removed. Afterwards getClock returns null only if no second
                // clock existed.
                get_store().remove_element(CLOCK, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName TRACKS = new QName("", "tracks");

        /**
         * Getter for field <tt>{@value noNamespace.Tracks}
         *
         * @return {@value noNamespace.Tracks}
         */
        @Override
		public MovieDocument.Movie.Tracks getTracks() {
            synchronized (monitor()) {
                check_orphaned();
                MovieDocument.Movie.Tracks target = null;
                // Returns the tracks container, not the tracks themselves. A present but empty
                // tracks element is different from a missing one, for which isSetTracks returns
                // false.
                target = (MovieDocument.Movie.Tracks) get_store().find_element_user(TRACKS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.Tracks}</tt>
         * @return true if element tracks is present, false otherwise.
         */
        @Override
		public boolean isSetTracks() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TRACKS) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.Tracks}</tt>
         *
         * @param tracks The new value for the element.
         */
        @Override
		public void setTracks(MovieDocument.Movie.Tracks tracks) {
            // Replaces the first tracks element in full, including every track list below it. To
            // change one list, edit the object returned by getTracks instead.
            generatedSetterHelperImpl(tracks, TRACKS, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.Tracks}</tt>
         *
         * @return {@value noNamespace.Tracks}
         */
        @Override
		public MovieDocument.Movie.Tracks addNewTracks() {
            synchronized (monitor()) {
                check_orphaned();
                MovieDocument.Movie.Tracks target = null;
                // Adds an empty tracks container; individual tracks are then added through its
                // addNew and insertNew methods.
                target = (MovieDocument.Movie.Tracks) get_store().add_element_user(TRACKS);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.Tracks}</tt>
         */
        @Override
		public void unsetTracks() {
            synchronized (monitor()) {
                check_orphaned();
                // Removing tracks drops every track list beneath it in one step.
                get_store().remove_element(TRACKS, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName DURATION = new QName("", "duration");

        /**
         * Getter for field <tt>{@value noNamespace.Duration}
         *
         * @return {@value noNamespace.Duration}
         */
        @Override
		public Duration getDuration() {
            synchronized (monitor()) {
                check_orphaned();
                Duration target = null;
                // Returns null when there is no duration element; no default duration is produced
                // here.
                target = (Duration) get_store().find_element_user(DURATION, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.Duration}</tt>
         * @return true if element duration is present, false otherwise.
         */
        @Override
		public boolean isSetDuration() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DURATION) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.Duration}</tt>
         *
         * @param duration The new value for the element.
         */
        @Override
		public void setDuration(Duration duration) {
            // Singleton mode: the first duration is overwritten, or created when absent.
            generatedSetterHelperImpl(duration, DURATION, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.Duration}</tt>
         *
         * @return {@value noNamespace.Duration}
         */
        @Override
		public Duration addNewDuration() {
            synchronized (monitor()) {
                check_orphaned();
                Duration target = null;
                target = (Duration) get_store().add_element_user(DURATION);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.Duration}</tt>
         */
        @Override
		public void unsetDuration() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DURATION, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName MATRIX = new QName("", "matrix");

        /**
         * Getter for field <tt>{@value noNamespace.Matrix}
         *
         * @return {@value noNamespace.Matrix}
         */
        @Override
		public Matrix getMatrix() {
            synchronized (monitor()) {
                check_orphaned();
                Matrix target = null;
                // Returns null when there is no matrix element; no default matrix is produced
                // here.
                target = (Matrix) get_store().find_element_user(MATRIX, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.Matrix}</tt>
         * @return true if element matrix is present, false otherwise.
         */
        @Override
		public boolean isSetMatrix() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MATRIX) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.Matrix}</tt>
         *
         * @param matrix The new value for the element.
         */
        @Override
		public void setMatrix(Matrix matrix) {
            generatedSetterHelperImpl(matrix, MATRIX, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.Matrix}</tt>
         *
         * @return {@value noNamespace.Matrix}
         */
        @Override
		public Matrix addNewMatrix() {
            synchronized (monitor()) {
                check_orphaned();
                Matrix target = null;
                target = (Matrix) get_store().add_element_user(MATRIX);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.Matrix}</tt>
         */
        @Override
		public void unsetMatrix() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MATRIX, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName USERDATAATOMS = new QName("", "user_data_atoms");

        /**
         * Getter for field <tt>{@value noNamespace.UserDataAtoms}
         *
         * @return {@value noNamespace.UserDataAtoms}
         */
        @Override
		public UserDataAtoms getUserDataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                UserDataAtoms target = null;
                // At movie level, user_data_atoms is a single optional child. The repeating
                // user_data_atoms lists under tracks are different elements and are not seen here.
                target = (UserDataAtoms) get_store().find_element_user(USERDATAATOMS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.UserDataAtoms}</tt>
         * @return true if element user_data_atoms is present, false otherwise.
         */
        @Override
		public boolean isSetUserDataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(USERDATAATOMS) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.UserDataAtoms}</tt>
         *
         * @param userDataAtoms The new value for the element.
         */
        @Override
		public void setUserDataAtoms(UserDataAtoms userDataAtoms) {
            generatedSetterHelperImpl(userDataAtoms, USERDATAATOMS, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.UserDataAtoms}</tt>
         *
         * @return {@value noNamespace.UserDataAtoms}
         */
        @Override
		public UserDataAtoms addNewUserDataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                UserDataAtoms target = null;
                target = (UserDataAtoms) get_store().add_element_user(USERDATAATOMS);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.UserDataAtoms}</tt>
         */
        @Override
		public void unsetUserDataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(USERDATAATOMS, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName ITUNESMETADATAATOMS = new QName("", "itunes_metadata_atoms");

        /**
         * Getter for field <tt>{@value noNamespace.ItunesMetadataAtoms}
         *
         * @return {@value noNamespace.ItunesMetadataAtoms}
         */
        @Override
		public ItunesMetadataAtoms getItunesMetadataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                ItunesMetadataAtoms target = null;
                // At movie level this is a single optional child. The itunes_metadata_atoms list
                // under tracks is separate and is not read here.
                target = (ItunesMetadataAtoms) get_store().find_element_user(ITUNESMETADATAATOMS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.ItunesMetadataAtoms}</tt>
         * @return true if element itunes_metadata_atoms is present, false otherwise.
         */
        @Override
		public boolean isSetItunesMetadataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ITUNESMETADATAATOMS) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.ItunesMetadataAtoms}</tt>
         *
         * @param itunesMetadataAtoms The new value for the element.
         */
        @Override
		public void setItunesMetadataAtoms(ItunesMetadataAtoms itunesMetadataAtoms) {
            generatedSetterHelperImpl(itunesMetadataAtoms, ITUNESMETADATAATOMS, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.ItunesMetadataAtoms}</tt>
         *
         * @return {@value noNamespace.ItunesMetadataAtoms}
         */
        @Override
		public ItunesMetadataAtoms addNewItunesMetadataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                ItunesMetadataAtoms target = null;
                target = (ItunesMetadataAtoms) get_store().add_element_user(ITUNESMETADATAATOMS);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.ItunesMetadataAtoms}</tt>
         */
        @Override
		public void unsetItunesMetadataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ITUNESMETADATAATOMS, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName METADATAATOMS = new QName("", "metadata_atoms");

        /**
         * Getter for field <tt>{@value noNamespace.MetadataAtoms}
         *
         * @return {@value noNamespace.MetadataAtoms}
         */
        @Override
		public MetadataAtoms getMetadataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                MetadataAtoms target = null;
                // At movie level this is a single optional child. The metadata_atoms list under
                // tracks is separate and is not read here.
                target = (MetadataAtoms) get_store().find_element_user(METADATAATOMS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.MetadataAtoms}</tt>
         * @return true if element metadata_atoms is present, false otherwise.
         */
        @Override
		public boolean isSetMetadataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(METADATAATOMS) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.MetadataAtoms}</tt>
         *
         * @param metadataAtoms The new value for the element.
         */
        @Override
		public void setMetadataAtoms(MetadataAtoms metadataAtoms) {
            generatedSetterHelperImpl(metadataAtoms, METADATAATOMS, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.MetadataAtoms}</tt>
         *
         * @return {@value noNamespace.MetadataAtoms}
         */
        @Override
		public MetadataAtoms addNewMetadataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                MetadataAtoms target = null;
                target = (MetadataAtoms) get_store().add_element_user(METADATAATOMS);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.MetadataAtoms}</tt>
         */
        @Override
		public void unsetMetadataAtoms() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(METADATAATOMS, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName PARSEALERTS = new QName("", "parse_alerts");

        /**
         * Getter for field <tt>{@value noNamespace.ParseAlerts}
         *
         * @return {@value noNamespace.ParseAlerts}
         */
        @Override
		public AlertListQT getParseAlerts() {
            synchronized (monitor()) {
                check_orphaned();
                AlertListQT target = null;
                // parse_alerts and validation_alerts share the type AlertListQT, so only the QName
                // keeps them apart. Swapping the two constants would still compile and would mix
                // up the two lists.
                target = (AlertListQT) get_store().find_element_user(PARSEALERTS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.ParseAlerts}</tt>
         * @return true if element parse_alerts is present, false otherwise.
         */
        @Override
		public boolean isSetParseAlerts() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PARSEALERTS) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.ParseAlerts}</tt>
         *
         * @param parseAlerts The new value for the element.
         */
        @Override
		public void setParseAlerts(AlertListQT parseAlerts) {
            // Singleton mode, so at most the first parse_alerts element is overwritten and none is
            // duplicated.
            generatedSetterHelperImpl(parseAlerts, PARSEALERTS, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.ParseAlerts}</tt>
         *
         * @return {@value noNamespace.ParseAlerts}
         */
        @Override
		public AlertListQT addNewParseAlerts() {
            synchronized (monitor()) {
                check_orphaned();
                AlertListQT target = null;
                target = (AlertListQT) get_store().add_element_user(PARSEALERTS);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.ParseAlerts}</tt>
         */
        @Override
		public void unsetParseAlerts() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PARSEALERTS, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName VALIDATIONALERTS = new QName("", "validation_alerts");

        /**
         * Getter for field <tt>{@value noNamespace.ValidationAlerts}
         *
         * @return {@value noNamespace.ValidationAlerts}
         */
        @Override
		public AlertListQT getValidationAlerts() {
            synchronized (monitor()) {
                check_orphaned();
                AlertListQT target = null;
                // Reads validation_alerts, which shares AlertListQT with parse_alerts; only the
                // element name tells the two apart.
                target = (AlertListQT) get_store().find_element_user(VALIDATIONALERTS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.ValidationAlerts}</tt>
         * @return true if element validation_alerts is present, false otherwise.
         */
        @Override
		public boolean isSetValidationAlerts() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(VALIDATIONALERTS) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.ValidationAlerts}</tt>
         *
         * @param validationAlerts The new value for the element.
         */
        @Override
		public void setValidationAlerts(AlertListQT validationAlerts) {
            generatedSetterHelperImpl(validationAlerts, VALIDATIONALERTS, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.ValidationAlerts}</tt>
         *
         * @return {@value noNamespace.ValidationAlerts}
         */
        @Override
		public AlertListQT addNewValidationAlerts() {
            synchronized (monitor()) {
                check_orphaned();
                AlertListQT target = null;
                target = (AlertListQT) get_store().add_element_user(VALIDATIONALERTS);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.ValidationAlerts}</tt>
         */
        @Override
		public void unsetValidationAlerts() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(VALIDATIONALERTS, 0);
            }
        }

        /**
         * Xml Element: <tt>{@value}</tt>.
         */
        private static final QName NOTIFICATIONS = new QName("", "notifications");

        /**
         * Getter for field <tt>{@value noNamespace.Notifications}
         *
         * @return {@value noNamespace.Notifications}
         */
        @Override
		public NotificationList getNotifications() {
            synchronized (monitor()) {
                check_orphaned();
                NotificationList target = null;
                // NotificationList comes from the media beans package rather than noNamespace. The
                // cast depends on the schema binding notifications to that type.
                target = (NotificationList) get_store().find_element_user(NOTIFICATIONS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Check presence for optional field<tt>{@value noNamespace.Notifications}</tt>
         * @return true if element notifications is present, false otherwise.
         */
        @Override
		public boolean isSetNotifications() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(NOTIFICATIONS) != 0;
            }
        }

        /**
         * Setter for field <tt>{@value noNamespace.Notifications}</tt>
         *
         * @param notifications The new value for the element.
         */
        @Override
		public void setNotifications(NotificationList notifications) {
            generatedSetterHelperImpl(notifications, NOTIFICATIONS, 0, (short) 1);
        }

        /**
         * AddNew for field <tt>{@value noNamespace.Notifications}</tt>
         *
         * @return {@value noNamespace.Notifications}
         */
        @Override
		public NotificationList addNewNotifications() {
            synchronized (monitor()) {
                check_orphaned();
                NotificationList target = null;
                target = (NotificationList) get_store().add_element_user(NOTIFICATIONS);
                return target;
            }
        }

        /**
         * Unset field <tt>{@value noNamespace.Notifications}</tt>
         */
        @Override
		public void unsetNotifications() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(NOTIFICATIONS, 0);
            }
        }

        /**
         * Xml Attribute: <tt>{@value}</tt>.
         */
        private static final QName TYPE = new QName("", "type");

        /**
         * Getter for attribute field <tt>{@value noNamespace.Type}.
         *
         * @return {@value noNamespace.Type}
         */
        @Override
		public String getType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Returns the lexical text of the attribute, or null when it is absent; xgetType
                // gives the typed form.
                target = (SimpleValue) get_store().find_attribute_user(TYPE);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();

            }
        }

        /**
         * Getter for attribute field <tt>{@value noNamespace.Type}</tt>.
         *
         * @return {@value noNamespace.Type}
         */
        @Override
		public XmlNCName xgetType() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNCName target = null;
                // Returns the attribute as XmlNCName, or null when it is absent, since nothing
                // stands between the lookup and the return.
                target = (XmlNCName) get_store().find_attribute_user(TYPE);
                return target;
            }
        }

        /**
         * Check for presence of optional attribute <tt>{@value noNamespace.Type}</tt>.
         *
         * @return true if attribute <tt>{@value noNamespace.Type}</tt> is present, false otherwise.
         */
        @Override
		public boolean isSetType() {
            synchronized (monitor()) {
                check_orphaned();
                // An attribute cannot repeat on one element, so presence is tested by a single
                // lookup rather than by count as the child elements are.
                return get_store().find_attribute_user(TYPE) != null;
            }
        }

        /**
         * Setter for attribute field <tt>{@value noNamespace.Type}</tt>.
         *
         * @param type The new value for the attribute.
         */
        @Override
		public void setType(String type) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Finds the attribute or creates it on first use, so setType works whether or not
                // type was set before.
                target = (SimpleValue) get_store().find_attribute_user(TYPE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TYPE);
                }
                target.setStringValue(type);
            }
        }

        /**
         * Setter for attribute field <tt>{@value noNamespace.Type}</tt>.
         *
         * @param type The new value for the attribute.
         */
        @Override
		public void xsetType(XmlNCName type) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNCName target = null;
                // The same find-or-create step as setType, but the value comes from an XmlNCName
                // instead of a plain string.
                target = (XmlNCName) get_store().find_attribute_user(TYPE);
                if (target == null) {
                    target = (XmlNCName) get_store().add_attribute_user(TYPE);
                }
                target.set(type);
            }
        }

        /**
         * Unset attribute <tt>{@value noNamespace.Type}</tt>
         */
        @Override
		public void unsetType() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getType and xgetType return null and isSetType returns false.
                get_store().remove_attribute(TYPE);
            }
        }

        /**
         * Xml Attribute: <tt>{@value}</tt>.
         */
        private static final QName CODECS = new QName("", "codecs");

        /**
         * Getter for attribute field <tt>{@value noNamespace.Codecs}.
         *
         * @return {@value noNamespace.Codecs}
         */
        @Override
		public String getCodecs() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // codecs is read as plain text, or null when the attribute is absent.
                target = (SimpleValue) get_store().find_attribute_user(CODECS);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();

            }
        }

        /**
         * Getter for attribute field <tt>{@value noNamespace.Codecs}</tt>.
         *
         * @return {@value noNamespace.Codecs}
         */
        @Override
		public XmlString xgetCodecs() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // The typed form here is XmlString, so unlike type any text is lexically valid; no
                // NCName rule applies.
                target = (XmlString) get_store().find_attribute_user(CODECS);
                return target;
            }
        }

        /**
         * Check for presence of optional attribute <tt>{@value noNamespace.Codecs}</tt>.
         *
         * @return true if attribute <tt>{@value noNamespace.Codecs}</tt> is present, false otherwise.
         */
        @Override
		public boolean isSetCodecs() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CODECS) != null;
            }
        }

        /**
         * Setter for attribute field <tt>{@value noNamespace.Codecs}</tt>.
         *
         * @param codecs The new value for the attribute.
         */
        @Override
		public void setCodecs(String codecs) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create, as in setType: the first call adds the codecs attribute and
                // later calls overwrite it.
                target = (SimpleValue) get_store().find_attribute_user(CODECS);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CODECS);
                }
                target.setStringValue(codecs);
            }
        }

        /**
         * Setter for attribute field <tt>{@value noNamespace.Codecs}</tt>.
         *
         * @param codecs The new value for the attribute.
         */
        @Override
		public void xsetCodecs(XmlString codecs) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CODECS);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(CODECS);
                }
                target.set(codecs);
            }
        }

        /**
         * Unset attribute <tt>{@value noNamespace.Codecs}</tt>
         */
        @Override
		public void unsetCodecs() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(CODECS);
            }
        }
        
        /**
         * An XML tracks(@).
         * <p/>
         * This is a complex type.
         */
        public static class TracksImpl
		extends XmlComplexContentImpl
		implements MovieDocument.Movie.Tracks {
        	
			/**
			 * Kept at 1L like the enclosing classes; changing it breaks deserialization of
			 * TracksImpl objects serialized earlier.
			 */
			private static final long serialVersionUID = 1L;

			/**
			 * TracksImpl is static and holds no reference to a MovieImpl. Being nested, it can see
			 * MovieImpl's private static constants, and its own USERDATAATOMS, ITUNESMETADATAATOMS
			 * and METADATAATOMS hide those of the same names.
			 */
			public TracksImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName TIMECODE = new QName("", "timecode");

            /**
             * Getter for array field <tt>{@value noNamespace.TimecodeTrack}
             *
             * @return {@value noNamespace.TimecodeTrack}
             */
            @Override
			public TimecodeTrack[] getTimecodeArray() {
            	
                // The array is a snapshot taken under the monitor, so later adds or removes do not
                // change its length. Its entries are the live element objects, so edits made
                // through them change this document.
                synchronized (monitor()) {
                    check_orphaned();
                    // The store fills this raw List. toArray then puts each entry into a
                    // TimecodeTrack[] and throws ArrayStoreException if an entry does not
                    // implement TimecodeTrack.
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(TIMECODE, targetList);
                    // The array is sized from the list, so toArray fills it exactly with no
                    // trailing null. Three timecode elements give length 3; none gives an empty
                    // array, never null.
                    TimecodeTrack[] result = new TimecodeTrack[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.TimecodeTrack}
             *
             * @return {@value noNamespace.TimecodeTrack}
             */
            @Override
			public TimecodeTrack getTimecodeArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    TimecodeTrack target = null;
                    // The index counts only timecode children. With children sound, timecode,
                    // video, timecode, index 0 is the first timecode and index 1 the second; the
                    // sound and video elements take up no positions.
                    target = (TimecodeTrack) get_store().find_element_user(TIMECODE, i);
                    // The single-element getters return null when their element is missing, but an
                    // index with no element throws here. With two timecode elements, index 2
                    // throws IndexOutOfBoundsException.
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.TimecodeTrack}</tt> in
             * list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfTimecodeArray() {
                // Counts timecode children only; valid indexes for the indexed methods run from 0
                // to this value minus one.
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(TIMECODE);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.TimecodeTrack}</tt>
             *
             * @param timecodeArray The new value for the list.
             */
            @Override
			public void setTimecodeArray(TimecodeTrack[] timecodeArray) {
                // Replaces every timecode child with the items of the given array; children of
                // other names under tracks are left as they are. check_orphaned runs first, so a
                // detached Tracks object fails before any element is touched.
                check_orphaned();
                arraySetterHelper(timecodeArray, TIMECODE);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.TimecodeTrack}</tt>
             *
             * @param timecode The new value for the element.
             */
            @Override
			public void setTimecodeArray(int i, TimecodeTrack timecode) {
                // Kind 2 is the setter helper's array-item mode. It overwrites the timecode
                // element already at index i and throws IndexOutOfBoundsException when there is
                // none, so it never grows the list; use insertNewTimecode or addNewTimecode to add
                // one. The helper takes the monitor and checks orphaning itself.
                generatedSetterHelperImpl(timecode, TIMECODE, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.TimecodeTrack}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.TimecodeTrack} element
             */
            @Override
			public TimecodeTrack insertNewTimecode(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    TimecodeTrack target = null;
                    // The new empty element takes index i, and the timecode elements formerly at i
                    // and after move up by one. With two elements, inserting at 0 puts the old
                    // first element at index 1.
                    target = (TimecodeTrack) get_store().insert_element_user(TIMECODE, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.TimecodeTrack}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.TimecodeTrack} element
             */
            @Override
			public TimecodeTrack addNewTimecode() {
                synchronized (monitor()) {
                    check_orphaned();
                    TimecodeTrack target = null;
                    // Appends after the existing timecode elements, so the new element's index
                    // equals the old size: with three present it lands at index 3.
                    target = (TimecodeTrack) get_store().add_element_user(TIMECODE);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.TimecodeTrack</tt> element at index i from the list.
             */
            @Override
			public void removeTimecode(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Later timecode elements move down one index. Removing index 0 of three puts
                    // the old indexes 1 and 2 at 0 and 1, so a loop that removes by rising index
                    // skips every other element; remove from the highest index down.
                    get_store().remove_element(TIMECODE, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName SOUND = new QName("", "sound");

            /**
             * Getter for array field <tt>{@value noNamespace.SoundTrack}
             *
             * @return {@value noNamespace.SoundTrack}
             */
            @Override
			public SoundTrack[] getSoundArray() {
            	
                // Each track getter reads only elements of its own name, so one movie's tracks are
                // split across several arrays. A total across kinds needs every sizeOf method for
                // the track lists.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(SOUND, targetList);
                    SoundTrack[] result = new SoundTrack[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.SoundTrack}
             *
             * @return {@value noNamespace.SoundTrack}
             */
            @Override
			public SoundTrack getSoundArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SoundTrack target = null;
                    // The index counts sound elements only; the same number in another list refers
                    // to a different element.
                    target = (SoundTrack) get_store().find_element_user(SOUND, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.SoundTrack}</tt> in list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfSoundArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(SOUND);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.SoundTrack}</tt>
             *
             * @param soundArray The new value for the list.
             */
            @Override
			public void setSoundArray(SoundTrack[] soundArray) {
                check_orphaned();
                // Replaces every sound child with the given array's items; the other track lists
                // are left as they are.
                arraySetterHelper(soundArray, SOUND);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.SoundTrack}</tt>
             *
             * @param sound The new value for the element.
             */
            @Override
			public void setSoundArray(int i, SoundTrack sound) {
                // Array-item mode: overwrites the sound at index i and throws
                // IndexOutOfBoundsException when i is not below sizeOfSoundArray.
                generatedSetterHelperImpl(sound, SOUND, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.SoundTrack}</tt> element and inserts it into
             * this list
             *
             * @return inserted {@value noNamespace.SoundTrack} element
             */
            @Override
			public SoundTrack insertNewSound(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SoundTrack target = null;
                    // The new sound takes index i, and the later sound elements move up by one.
                    target = (SoundTrack) get_store().insert_element_user(SOUND, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.SoundTrack}</tt> element at the end of the
             * list and returns it
             *
             * @return added {@value noNamespace.SoundTrack} element
             */
            @Override
			public SoundTrack addNewSound() {
                synchronized (monitor()) {
                    check_orphaned();
                    SoundTrack target = null;
                    target = (SoundTrack) get_store().add_element_user(SOUND);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.SoundTrack</tt> element at index i from the list.
             */
            @Override
			public void removeSound(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Later sound elements move down one index, so remove from the highest index
                    // when clearing in a loop.
                    get_store().remove_element(SOUND, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName VIDEO = new QName("", "video");

            /**
             * Getter for array field <tt>{@value noNamespace.VideoTrack}
             *
             * @return {@value noNamespace.VideoTrack}
             */
            @Override
			public VideoTrack[] getVideoArray() {
            	
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(VIDEO, targetList);
                    VideoTrack[] result = new VideoTrack[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.VideoTrack}
             *
             * @return {@value noNamespace.VideoTrack}
             */
            @Override
			public VideoTrack getVideoArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    VideoTrack target = null;
                    target = (VideoTrack) get_store().find_element_user(VIDEO, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.VideoTrack}</tt> in list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfVideoArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(VIDEO);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.VideoTrack}</tt>
             *
             * @param videoArray The new value for the list.
             */
            @Override
			public void setVideoArray(VideoTrack[] videoArray) {
                check_orphaned();
                // Replaces every video child; the other track lists under tracks are left as they
                // are.
                arraySetterHelper(videoArray, VIDEO);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.VideoTrack}</tt>
             *
             * @param video The new value for the element.
             */
            @Override
			public void setVideoArray(int i, VideoTrack video) {
                generatedSetterHelperImpl(video, VIDEO, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.VideoTrack}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.VideoTrack} element
             */
            @Override
			public VideoTrack insertNewVideo(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    VideoTrack target = null;
                    target = (VideoTrack) get_store().insert_element_user(VIDEO, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.VideoTrack}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.VideoTrack} element
             */
            @Override
			public VideoTrack addNewVideo() {
                synchronized (monitor()) {
                    check_orphaned();
                    VideoTrack target = null;
                    target = (VideoTrack) get_store().add_element_user(VIDEO);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.VideoTrack</tt> element at index i from the list.
             */
            @Override
			public void removeVideo(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(VIDEO, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName THUMBNAIL = new QName("", "thumbnail");

            /**
             * Getter for array field <tt>{@value noNamespace.Track}
             *
             * @return {@value noNamespace.Track}
             */
            @Override
			public Track[] getThumbnailArray() {
            	
                // thumbnail and unknown both hold Track, so the element name alone decides which
                // list an element belongs to. A Track taken from one list can be set into the
                // other without any type error.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(THUMBNAIL, targetList);
                    Track[] result = new Track[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.Track}
             *
             * @return {@value noNamespace.Track}
             */
            @Override
			public Track getThumbnailArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Track target = null;
                    target = (Track) get_store().find_element_user(THUMBNAIL, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.Track}</tt> in
             * list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfThumbnailArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(THUMBNAIL);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.Track}</tt>
             *
             * @param thumbnailArray The new value for the list.
             */
            @Override
			public void setThumbnailArray(Track[] thumbnailArray) {
                // Replaces only the thumbnail list; unknown elements, which share the Track type,
                // are left as they are.
                check_orphaned();
                arraySetterHelper(thumbnailArray, THUMBNAIL);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.Track}</tt>
             *
             * @param thumbnail The new value for the element.
             */
            @Override
			public void setThumbnailArray(int i, Track thumbnail) {
                generatedSetterHelperImpl(thumbnail, THUMBNAIL, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.Track}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.Track} element
             */
            @Override
			public Track insertNewThumbnail(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Track target = null;
                    target = (Track) get_store().insert_element_user(THUMBNAIL, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.Track}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.Track} element
             */
            @Override
			public Track addNewThumbnail() {
                synchronized (monitor()) {
                    check_orphaned();
                    Track target = null;
                    target = (Track) get_store().add_element_user(THUMBNAIL);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.Track</tt> element at index i from the list.
             */
            @Override
			public void removeThumbnail(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(THUMBNAIL, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName CHAPTER = new QName("", "chapter");

            /**
             * Getter for array field <tt>{@value noNamespace.ChapterTrack}
             *
             * @return {@value noNamespace.ChapterTrack}
             */
            @Override
			public ChapterTrack[] getChapterArray() {
            	
                // chapter elements form their own list. Nothing here links chapter index i to
                // chapter_image index i; the two are kept and indexed separately.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(CHAPTER, targetList);
                    ChapterTrack[] result = new ChapterTrack[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.ChapterTrack}
             *
             * @return {@value noNamespace.ChapterTrack}
             */
            @Override
			public ChapterTrack getChapterArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    ChapterTrack target = null;
                    target = (ChapterTrack) get_store().find_element_user(CHAPTER, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.ChapterTrack}</tt> in list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfChapterArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(CHAPTER);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.ChapterTrack}</tt>
             *
             * @param chapterArray The new value for the list.
             */
            @Override
			public void setChapterArray(ChapterTrack[] chapterArray) {
                check_orphaned();
                arraySetterHelper(chapterArray, CHAPTER);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.ChapterTrack}</tt>
             *
             * @param chapter The new value for the element.
             */
            @Override
			public void setChapterArray(int i, ChapterTrack chapter) {
                generatedSetterHelperImpl(chapter, CHAPTER, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.ChapterTrack}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.ChapterTrack} element
             */
            @Override
			public ChapterTrack insertNewChapter(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    ChapterTrack target = null;
                    target = (ChapterTrack) get_store().insert_element_user(CHAPTER, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.ChapterTrack}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.ChapterTrack} element
             */
            @Override
			public ChapterTrack addNewChapter() {
                synchronized (monitor()) {
                    check_orphaned();
                    ChapterTrack target = null;
                    target = (ChapterTrack) get_store().add_element_user(CHAPTER);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.ChapterTrack</tt> element at index i from the list.
             */
            @Override
			public void removeChapter(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(CHAPTER, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName CHAPTERIMAGE = new QName("", "chapter_image");

            /**
             * Getter for array field <tt>{@value noNamespace.ChapterImageTrack}
             *
             * @return {@value noNamespace.ChapterImageTrack}
             */
            @Override
			public ChapterImageTrack[] getChapterImageArray() {
            	
                // chapter_image elements form their own list, indexed apart from chapter.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(CHAPTERIMAGE, targetList);
                    ChapterImageTrack[] result = new ChapterImageTrack[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.ChapterImageTrack}
             *
             * @return {@value noNamespace.ChapterImageTrack}
             */
            @Override
			public ChapterImageTrack getChapterImageArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    ChapterImageTrack target = null;
                    target = (ChapterImageTrack) get_store().find_element_user(CHAPTERIMAGE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.ChapterImageTrack}</tt> in list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfChapterImageArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(CHAPTERIMAGE);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.ChapterImageTrack}</tt>
             *
             * @param chapterImageArray The new value for the list.
             */
            @Override
			public void setChapterImageArray(ChapterImageTrack[] chapterImageArray) {
                check_orphaned();
                arraySetterHelper(chapterImageArray, CHAPTERIMAGE);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.ChapterImageTrack}</tt>
             *
             * @param chapterImage The new value for the element.
             */
            @Override
			public void setChapterImageArray(int i, ChapterImageTrack chapterImage) {
                generatedSetterHelperImpl(chapterImage, CHAPTERIMAGE, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.ChapterImageTrack}</tt> element and inserts
             * it into this list
             *
             * @return inserted {@value noNamespace.ChapterImageTrack} element
             */
            @Override
			public ChapterImageTrack insertNewChapterImage(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    ChapterImageTrack target = null;
                    target = (ChapterImageTrack) get_store().insert_element_user(CHAPTERIMAGE, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.ChapterImageTrack}</tt> element at the end
             * of the list and returns it
             *
             * @return added {@value noNamespace.ChapterImageTrack} element
             */
            @Override
			public ChapterImageTrack addNewChapterImage() {
                synchronized (monitor()) {
                    check_orphaned();
                    ChapterImageTrack target = null;
                    target = (ChapterImageTrack) get_store().add_element_user(CHAPTERIMAGE);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.ChapterImageTrack</tt> element at index i from the list.
             */
            @Override
			public void removeChapterImage(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(CHAPTERIMAGE, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName SUBTITLE = new QName("", "subtitle");

            /**
             * Getter for array field <tt>{@value noNamespace.SubtitleTrack}
             *
             * @return {@value noNamespace.SubtitleTrack}
             */
            @Override
			public SubtitleTrack[] getSubtitleArray() {
            	
                // subtitle elements form a list separate from webvtt_subtitle and caption; a track
                // in one does not appear in the others.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(SUBTITLE, targetList);
                    SubtitleTrack[] result = new SubtitleTrack[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.SubtitleTrack}
             *
             * @return {@value noNamespace.SubtitleTrack}
             */
            @Override
			public SubtitleTrack getSubtitleArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SubtitleTrack target = null;
                    target = (SubtitleTrack) get_store().find_element_user(SUBTITLE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.SubtitleTrack}</tt> in list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfSubtitleArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(SUBTITLE);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.SubtitleTrack}</tt>
             *
             * @param subtitleArray The new value for the list.
             */
            @Override
			public void setSubtitleArray(SubtitleTrack[] subtitleArray) {
                check_orphaned();
                arraySetterHelper(subtitleArray, SUBTITLE);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.SubtitleTrack}</tt>
             *
             * @param subtitle The new value for the element.
             */
            @Override
			public void setSubtitleArray(int i, SubtitleTrack subtitle) {
                generatedSetterHelperImpl(subtitle, SUBTITLE, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.SubtitleTrack}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.SubtitleTrack} element
             */
            @Override
			public SubtitleTrack insertNewSubtitle(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SubtitleTrack target = null;
                    target = (SubtitleTrack) get_store().insert_element_user(SUBTITLE, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.SubtitleTrack}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.SubtitleTrack} element
             */
            @Override
			public SubtitleTrack addNewSubtitle() {
                synchronized (monitor()) {
                    check_orphaned();
                    SubtitleTrack target = null;
                    target = (SubtitleTrack) get_store().add_element_user(SUBTITLE);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.SubtitleTrack</tt> element at index i from the list.
             */
            @Override
			public void removeSubtitle(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(SUBTITLE, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName CAPTION = new QName("", "caption");

            /**
             * Getter for array field <tt>{@value noNamespace.OnScreenDisplayTrack}
             *
             * @return {@value noNamespace.OnScreenDisplayTrack}
             */
            @Override
			public OnScreenDisplayTrack[] getCaptionArray() {
            	
                // The caption list is typed OnScreenDisplayTrack, and the store matches its
                // elements by the name caption, not by the type.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(CAPTION, targetList);
                    OnScreenDisplayTrack[] result = new OnScreenDisplayTrack[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.OnScreenDisplayTrack}
             *
             * @return {@value noNamespace.OnScreenDisplayTrack}
             */
            @Override
			public OnScreenDisplayTrack getCaptionArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    OnScreenDisplayTrack target = null;
                    target = (OnScreenDisplayTrack) get_store().find_element_user(CAPTION, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.OnScreenDisplayTrack}</tt> in list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfCaptionArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(CAPTION);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.OnScreenDisplayTrack}</tt>
             *
             * @param captionArray The new value for the list.
             */
            @Override
			public void setCaptionArray(OnScreenDisplayTrack[] captionArray) {
                check_orphaned();
                arraySetterHelper(captionArray, CAPTION);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.OnScreenDisplayTrack}</tt>
             *
             * @param caption The new value for the element.
             */
            @Override
			public void setCaptionArray(int i, OnScreenDisplayTrack caption) {
                generatedSetterHelperImpl(caption, CAPTION, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.OnScreenDisplayTrack}</tt> element and
             * inserts it into this list
             *
             * @return inserted {@value noNamespace.OnScreenDisplayTrack} element
             */
            @Override
			public OnScreenDisplayTrack insertNewCaption(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    OnScreenDisplayTrack target = null;
                    target = (OnScreenDisplayTrack) get_store().insert_element_user(CAPTION, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.OnScreenDisplayTrack}</tt> element at the end
             * of the list and returns it
             *
             * @return added {@value noNamespace.OnScreenDisplayTrack} element
             */
            @Override
			public OnScreenDisplayTrack addNewCaption() {
                synchronized (monitor()) {
                    check_orphaned();
                    OnScreenDisplayTrack target = null;
                    target = (OnScreenDisplayTrack) get_store().add_element_user(CAPTION);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.OnScreenDisplayTrack</tt> element at index i from the list.
             */
            @Override
			public void removeCaption(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(CAPTION, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName WEBVTTSUBTITLE = new QName("", "webvtt_subtitle");

            /**
             * Getter for array field <tt>{@value noNamespace.VttTrack}
             *
             * @return {@value noNamespace.VttTrack}
             */
            @Override
			public VttTrack[] getWebvttSubtitleArray() {
            	
                // webvtt_subtitle elements form their own list, separate from subtitle.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(WEBVTTSUBTITLE, targetList);
                    VttTrack[] result = new VttTrack[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.VttTrack}
             *
             * @return {@value noNamespace.VttTrack}
             */
            @Override
			public VttTrack getWebvttSubtitleArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    VttTrack target = null;
                    target = (VttTrack) get_store().find_element_user(WEBVTTSUBTITLE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.VttTrack}</tt> in list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfWebvttSubtitleArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(WEBVTTSUBTITLE);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.VttTrack}</tt>
             *
             * @param webvttSubtitleArray The new value for the list.
             */
            @Override
			public void setWebvttSubtitleArray(VttTrack[] webvttSubtitleArray) {
                check_orphaned();
                arraySetterHelper(webvttSubtitleArray, WEBVTTSUBTITLE);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.VttTrack}</tt>
             *
             * @param webvttSubtitle The new value for the element.
             */
            @Override
			public void setWebvttSubtitleArray(int i, VttTrack webvttSubtitle) {
                generatedSetterHelperImpl(webvttSubtitle, WEBVTTSUBTITLE, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.VttTrack}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.VttTrack} element
             */
            @Override
			public VttTrack insertNewWebvttSubtitle(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    VttTrack target = null;
                    target = (VttTrack) get_store().insert_element_user(WEBVTTSUBTITLE, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.VttTrack}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.VttTrack} element
             */
            @Override
			public VttTrack addNewWebvttSubtitle() {
                synchronized (monitor()) {
                    check_orphaned();
                    VttTrack target = null;
                    target = (VttTrack) get_store().add_element_user(WEBVTTSUBTITLE);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.VttTrack</tt> element at index i from the list.
             */
            @Override
			public void removeWebvttSubtitle(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(WEBVTTSUBTITLE, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName UNKNOWN = new QName("", "unknown");

            /**
             * Getter for array field <tt>{@value noNamespace.Track}
             *
             * @return {@value noNamespace.Track}
             */
            @Override
			public Track[] getUnknownArray() {
            	
                // unknown holds the same Track type as thumbnail; this list and the thumbnail list
                // are kept and indexed separately.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(UNKNOWN, targetList);
                    Track[] result = new Track[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.Track}
             *
             * @return {@value noNamespace.Track}
             */
            @Override
			public Track getUnknownArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Track target = null;
                    target = (Track) get_store().find_element_user(UNKNOWN, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.Track}</tt> in
             * list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfUnknownArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(UNKNOWN);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.Track}</tt>
             *
             * @param unknownArray The new value for the list.
             */
            @Override
			public void setUnknownArray(Track[] unknownArray) {
                check_orphaned();
                arraySetterHelper(unknownArray, UNKNOWN);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.Track}</tt>
             *
             * @param unknown The new value for the element.
             */
            @Override
			public void setUnknownArray(int i, Track unknown) {
                generatedSetterHelperImpl(unknown, UNKNOWN, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.Track}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.Track} element
             */
            @Override
			public Track insertNewUnknown(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    Track target = null;
                    target = (Track) get_store().insert_element_user(UNKNOWN, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.Track}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.Track} element
             */
            @Override
			public Track addNewUnknown() {
                synchronized (monitor()) {
                    check_orphaned();
                    Track target = null;
                    target = (Track) get_store().add_element_user(UNKNOWN);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.Track</tt> element at index i from the list.
             */
            @Override
			public void removeUnknown(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(UNKNOWN, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName USERDATAATOMS = new QName("", "user_data_atoms");

            /**
             * Getter for array field <tt>{@value noNamespace.UserDataAtoms}
             *
             * @return {@value noNamespace.UserDataAtoms}
             */
            @Override
			public UserDataAtoms[] getUserDataAtomsArray() {
            	
                // This USERDATAATOMS is TracksImpl's own constant and hides the one in MovieImpl.
                // Both hold the same local name, but here the element sits under tracks and may
                // repeat, while under movie it is a single optional child. Renaming one does not
                // rename the other.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(USERDATAATOMS, targetList);
                    UserDataAtoms[] result = new UserDataAtoms[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.UserDataAtoms}
             *
             * @return {@value noNamespace.UserDataAtoms}
             */
            @Override
			public UserDataAtoms getUserDataAtomsArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    UserDataAtoms target = null;
                    target = (UserDataAtoms) get_store().find_element_user(USERDATAATOMS, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.UserDataAtoms}</tt> in
             * list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfUserDataAtomsArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(USERDATAATOMS);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.UserDataAtoms}</tt>
             *
             * @param userDataAtomsArray The new value for the list.
             */
            @Override
			public void setUserDataAtomsArray(UserDataAtoms[] userDataAtomsArray) {
                // Replaces only the user_data_atoms under tracks; the movie-level element of the
                // same name is untouched.
                check_orphaned();
                arraySetterHelper(userDataAtomsArray, USERDATAATOMS);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.UserDataAtoms}</tt>
             *
             * @param userDataAtoms The new value for the element.
             */
            @Override
			public void setUserDataAtomsArray(int i, UserDataAtoms userDataAtoms) {
                // The index counts user_data_atoms under tracks only; the movie-level element is
                // not part of this list.
                generatedSetterHelperImpl(userDataAtoms, USERDATAATOMS, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.UserDataAtoms}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.UserDataAtoms} element
             */
            @Override
			public UserDataAtoms insertNewUserDataAtoms(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    UserDataAtoms target = null;
                    target = (UserDataAtoms) get_store().insert_element_user(USERDATAATOMS, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.UserDataAtoms}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.UserDataAtoms} element
             */
            @Override
			public UserDataAtoms addNewUserDataAtoms() {
                synchronized (monitor()) {
                    check_orphaned();
                    UserDataAtoms target = null;
                    target = (UserDataAtoms) get_store().add_element_user(USERDATAATOMS);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.UserDataAtoms</tt> element at index i from the list.
             */
            @Override
			public void removeUserDataAtoms(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(USERDATAATOMS, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName ITUNESMETADATAATOMS = new QName("", "itunes_metadata_atoms");

            /**
             * Getter for array field <tt>{@value noNamespace.ItunesMetadataAtoms}
             *
             * @return {@value noNamespace.ItunesMetadataAtoms}
             */
            @Override
			public ItunesMetadataAtoms[] getItunesMetadataAtomsArray() {
            	
                // This ITUNESMETADATAATOMS hides MovieImpl's constant of the same name. Here the
                // element repeats under tracks, and the movie-level one is not counted.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(ITUNESMETADATAATOMS, targetList);
                    ItunesMetadataAtoms[] result = new ItunesMetadataAtoms[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.ItunesMetadataAtoms}
             *
             * @return {@value noNamespace.ItunesMetadataAtoms}
             */
            @Override
			public ItunesMetadataAtoms getItunesMetadataAtomsArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    ItunesMetadataAtoms target = null;
                    target = (ItunesMetadataAtoms) get_store().find_element_user(ITUNESMETADATAATOMS, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.ItunesMetadataAtoms}</tt> in
             * list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfItunesMetadataAtomsArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(ITUNESMETADATAATOMS);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.ItunesMetadataAtoms}</tt>
             *
             * @param itunesMetadataAtomsArray The new value for the list.
             */
            @Override
			public void setItunesMetadataAtomsArray(ItunesMetadataAtoms[] itunesMetadataAtomsArray) {
                check_orphaned();
                arraySetterHelper(itunesMetadataAtomsArray, ITUNESMETADATAATOMS);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.ItunesMetadataAtoms}</tt>
             *
             * @param itunesMetadataAtoms The new value for the element.
             */
            @Override
			public void setItunesMetadataAtomsArray(int i, ItunesMetadataAtoms itunesMetadataAtoms) {
                generatedSetterHelperImpl(itunesMetadataAtoms, ITUNESMETADATAATOMS, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.ItunesMetadataAtoms}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.ItunesMetadataAtoms} element
             */
            @Override
			public ItunesMetadataAtoms insertNewItunesMetadataAtoms(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    ItunesMetadataAtoms target = null;
                    target = (ItunesMetadataAtoms) get_store().insert_element_user(ITUNESMETADATAATOMS, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.ItunesMetadataAtoms}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.ItunesMetadataAtoms} element
             */
            @Override
			public ItunesMetadataAtoms addNewItunesMetadataAtoms() {
                synchronized (monitor()) {
                    check_orphaned();
                    ItunesMetadataAtoms target = null;
                    target = (ItunesMetadataAtoms) get_store().add_element_user(ITUNESMETADATAATOMS);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.ItunesMetadataAtoms</tt> element at index i from the list.
             */
            @Override
			public void removeItunesMetadataAtoms(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(ITUNESMETADATAATOMS, i);
                }
            }

            /**
             * Xml Element: <tt>{@value}</tt>.
             */
            private static final QName METADATAATOMS = new QName("", "metadata_atoms");

            /**
             * Getter for array field <tt>{@value noNamespace.MetadataAtoms}
             *
             * @return {@value noNamespace.MetadataAtoms}
             */
            @Override
			public MetadataAtoms[] getMetadataAtomsArray() {
            	
                // This METADATAATOMS hides MovieImpl's constant of the same name. Here the element
                // repeats under tracks, and the movie-level one is not counted.
                synchronized (monitor()) {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(METADATAATOMS, targetList);
                    MetadataAtoms[] result = new MetadataAtoms[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Getter for array field <tt>{@value noNamespace.MetadataAtoms}
             *
             * @return {@value noNamespace.MetadataAtoms}
             */
            @Override
			public MetadataAtoms getMetadataAtomsArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    MetadataAtoms target = null;
                    target = (MetadataAtoms) get_store().find_element_user(METADATAATOMS, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of occurrences of <tt>{@value noNamespace.MetadataAtoms}</tt> in
             * list.
             *
             * @return number of elements
             */
            @Override
			public int sizeOfMetadataAtomsArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(METADATAATOMS);
                }
            }

            /**
             * <p/>
             * Setter for array field<tt>{@value noNamespace.MetadataAtoms}</tt>
             *
             * @param metadataAtomsArray The new value for the list.
             */
            @Override
			public void setMetadataAtomsArray(MetadataAtoms[] metadataAtomsArray) {
                check_orphaned();
                arraySetterHelper(metadataAtomsArray, METADATAATOMS);
            }

            /**
             * <p/>
             * Setter for field <tt>{@value noNamespace.MetadataAtoms}</tt>
             *
             * @param metadataAtoms The new value for the element.
             */
            @Override
			public void setMetadataAtomsArray(int i, MetadataAtoms metadataAtoms) {
                generatedSetterHelperImpl(metadataAtoms, METADATAATOMS, i, (short) 2);
            }

            /**
             * Creates a new <tt>{@value noNamespace.MetadataAtoms}</tt> element and inserts it
             * into this list
             *
             * @return inserted {@value noNamespace.MetadataAtoms} element
             */
            @Override
			public MetadataAtoms insertNewMetadataAtoms(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    MetadataAtoms target = null;
                    target = (MetadataAtoms) get_store().insert_element_user(METADATAATOMS, i);
                    return target;
                }
            }

            /**
             * Creates a new <tt>{@value noNamespace.MetadataAtoms}</tt> element at the end of
             * the list and returns it
             *
             * @return added {@value noNamespace.MetadataAtoms} element
             */
            @Override
			public MetadataAtoms addNewMetadataAtoms() {
                synchronized (monitor()) {
                    check_orphaned();
                    MetadataAtoms target = null;
                    target = (MetadataAtoms) get_store().add_element_user(METADATAATOMS);
                    return target;
                }
            }

            /**
             * Remove the <tt>noNamespace.MetadataAtoms</tt> element at index i from the list.
             */
            @Override
			public void removeMetadataAtoms(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(METADATAATOMS, i);
                }
            }
        }

    }

}
