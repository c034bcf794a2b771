/*
 * Runs a describer on a URI and turns its output into either a parsed XML description or
 * validation errors. describe parses the returned description into a DOM document and may refine
 * the declared type from it. verifyContainerType only checks the describer's notifications, and
 * each of the two calls runs the describer again. Both pass a trace key, which getTraceKey
 * produces only for http or https URIs by loading a trace class reflectively. The static helpers
 * treat notifications as errors by level and build ValidationErrors whose message falls back from
 * the notification parameters to the code's default message and then to the raw code.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.amp.mudhorn.MudhornDescriber;
import com.apple.amp.mudhorn.MudhornExecutionException;
import com.apple.amp.mudhorn.envelope.DescriptionEnvelope;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Generic implementation of describing any file using Mudhorn describer.
 * Allows to verify the declared U.T.I. type with the actual binary present
 * in the file.
 */
public class MudhornContainerDescriberVerifier implements ContainerDescriber<Node>, ContainerVerifier {
	
	/**
	 * Passed along with the validation error when describe gets no description back.
	 */
	static final String ERROR_MESSAGE_PREFIX = "Failed to describe the asset: ";
	
	/**
	 * Both describe and verifyContainerType call this describer, and setMudhornDescriber can
	 * replace it.
	 */
	private MudhornDescriber mudhornDescriber = new MudhornDescriber();
	
	/**
	 * The notifications are always stored on the result. The declared type is set first and may be
	 * replaced by confirmContainerType once the document is parsed.
	 */
	@Override
	public ContainerDescription<Node> describe(URI uri, ContainerType type)
			throws IOException, DescriptionException {
		try {
			DescriptionEnvelope envelope = mudhornDescriber.describe(uri, getTraceKey(uri));
			MudhornSimpleContainerDescription containerDescription = new MudhornSimpleContainerDescription();
			containerDescription.setType(type);
			containerDescription.setNotifications(envelope.getNotifications());
			
			String description = envelope.getDescription();
			if (description == null) {
				// Takes the first ERROR or FATAL notification. If none exists, the
				// MudhornExecutionException thrown here is caught below and wrapped into a
				// DescriptionException like the other failures.
				DescriptionEnvelope.Notification errorNotification = envelope.getNotifications().stream()
					.filter(n -> isErrorNotification(n))
					.findFirst()
					.orElseThrow(() -> new MudhornExecutionException(0, "No description, no error notification."));
				throw new DescriptionException(ERROR_MESSAGE_PREFIX, getValidationError(errorNotification));
			}
			
			Document document = XMLUtil.parseXML(description);
			containerDescription.setDescriptionDocument(document);
			containerDescription.setType(confirmContainerType(type, document));
			return containerDescription;
			
		} catch (MudhornExecutionException | SAXException | ParserConfigurationException e) {
			throw new DescriptionException(e);
		} catch (InterruptedException e) {
			// Catching InterruptedException clears the interrupt flag, so it is set again here for
			// callers to see.
			Thread.currentThread().interrupt(); //restoring the interrupted flag
			throw new DescriptionException(e);
		}
	}
	
	@Override
	public ContainerDescription<Node> describe(Verifier.Describable describable, ContainerType type) throws IOException, DescriptionException {
		return describe(describable.getUri(), type);
	}
	
	

	/**
	 * Every ERROR or FATAL notification is reported to the listener rather than stopping at the
	 * first. The result is true only when none is found, including when there are no notifications
	 * at all.
	 */
	@Override
	public boolean verifyContainerType(URI uri, ContainerType type, ValidationListener listener)
			throws IOException {
		try {
			DescriptionEnvelope envelope = mudhornDescriber.describe(uri, getTraceKey(uri));
			boolean verified = true;
			for (DescriptionEnvelope.Notification notification : envelope.getNotifications()) {
				if (isErrorNotification(notification)) {
					verified = false;
					listener.error(getValidationError(notification));
				}
			}
			return verified;
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException from the describer is rethrown as
			// UnsupportedOperationException.
			throw new UnsupportedOperationException("Does not support describing of non-local files", e);
		} catch (InterruptedException e) {
			// Unlike describe, an interruption here is reported to the listener and returns false
			// instead of throwing, after the interrupt flag is restored.
			Thread.currentThread().interrupt(); //restoring the interrupted flag
			listener.error(new ValidationError("Failed to describe the asset: " + e.getMessage()));
			return false;
		} catch (MudhornExecutionException e) {
			throw new IOException(e);
		}
	}
	
	@Override
	public String getToolName() {
		return "Mudhorn describer";
	}
	
	@Override
	public String getToolVersion() {
		return mudhornDescriber.mudhornVersion;
	}

	/**
	 * Set a new MudhornDescriber.
	 * 
	 * @param mudhornDescriber the new {@link MudhornDescriber}.
	 */
	public void setMudhornDescriber(MudhornDescriber mudhornDescriber) {
		this.mudhornDescriber = mudhornDescriber;
	}
	
	/**
	 * The scheme check ignores case. A relative URI has a null scheme, so it gets null without any
	 * reflective lookup.
	 */
	String getTraceKey(URI uri) {
		// Trace key is only used for http(s) URIs
		String scheme  = uri.getScheme();
		if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
			return null;
		}
		
		// Trace key is looked up reflectively via the ServiceTrace utility,
		// which may be absent from the classpath.
		try {
			String traceKey = getTraceKeyFromServiceTrace();
			// A key made only of whitespace becomes null, and a null key stays null. Any Throwable
			// from the lookup, including a linkage error when the class is absent, also gives
			// null.
			return (traceKey != null && traceKey.trim().isEmpty()) ? null : traceKey;
		} catch (Throwable t) {
			// NoClassDefFoundError, ClassNotFoundException, etc.
			return null;
		}
	}
	
	/**
	 * Looks up the current trace key via ServiceTrace by reflection.
	 */
	String getTraceKeyFromServiceTrace() throws Exception {
		// com.apple.cie.rio.servicetrace.ServiceTrace.getCurrentTraceKeyString()
		Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass("com.apple.cie.rio.servicetrace.ServiceTrace");
		// The class is loaded through the thread's context class loader, so it only has to be
		// visible to that loader.
		Method method = clazz.getMethod("getCurrentTraceKeyString");
		// The method is static, so Method.invoke ignores the receiver passed here.
		return (String) method.invoke(clazz);
	}
	
	/**
	 * Corrects a declared AAC audio type when the parsed root element is "movie". The result is
	 * QuickTime movie when the root's type attribute is "quicktime", and MPEG-4 audio otherwise.
	 * Any other declared type, or another root, returns the declared type unchanged.
	 */
	static ContainerType confirmContainerType(ContainerType type, Document document) {
		if ("public.aac-audio".equals(type.getUTITypeName())) {
			Element root = document.getDocumentElement();
			if ("movie".equals(root.getNodeName())) {
				UniformTypeIdentifier uti = UniformTypeIdentifier.PUBLIC_MPEG_4_AUDIO;
				if ("quicktime".equals(root.getAttribute("type"))) {
					uti = UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE;
				}
				return new UniformTypeIdentiferContainerTypeAdaptor(uti);
			}
		}
		return type;
	}
		
	
	static ValidationError getValidationError(DescriptionEnvelope.Notification notification) {
		// The notification's code string is turned into a MediaValidationCode through
		// valueOfStringCode, and the text comes from getNotificationMessage.
		return new ValidationError(getNotificationMessage(notification),  
				MediaValidationCode.valueOfStringCode(notification.getCode()));
	}
	
	/**
	 * Picks the text in three steps: the "message" parameter, then the default message of the
	 * matching MediaValidationCode, then the raw code string.
	 */
	static String getNotificationMessage(DescriptionEnvelope.Notification notification) {
		String message = null;
		Map<String, String> parameters = notification.getParameters();
		if (parameters != null) {
			message = parameters.get("message");
			// When other parameters sit beside "message", the text is replaced by the default
			// message of a ValidationResult that carries all the parameters. A lone "message"
			// parameter is used unchanged.
			if (message != null && parameters.size() > 1) {
				ValidationResult validationResult = new ValidationResult(ValidationLevel.ERROR,
						MediaValidationCode.ASSET_VALIDATOR_ERROR, "asset", message,
						new SimpleDictionary(parameters));
				message = validationResult.getDefaultMessage();
			}
		}
		if (message == null) {
			MediaValidationCode code = MediaValidationCode.valueOfStringCode(notification.getCode());
			if (code != null) {
				message = code.getDefaultMessage();
			}
		}
		if (message == null) {
			message = notification.getCode();
		}
		return message;
	}
	
	/**
	 * Checks if the notification has ERROR or FATAL level.
	 */
	static boolean isErrorNotification(DescriptionEnvelope.Notification notification) {
		// The level string must match the enum names "ERROR" or "FATAL" exactly, so a null or
		// differently cased level is not an error.
		return ValidationLevel.ERROR.name().equals(notification.getLevel()) 
				|| ValidationLevel.FATAL.name().equals(notification.getLevel());
	}
	

}
