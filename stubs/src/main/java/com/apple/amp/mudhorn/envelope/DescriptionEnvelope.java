/*
 * Stands in for the Mudhorn media-inspection service (com.apple.amp.mudhorn), which is not
 * available: the result of one describe run, a description document and the notifications
 * raised while making it.
 */
package com.apple.amp.mudhorn.envelope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The description XML of a file (null when none could be made) and its notifications.
 */
public class DescriptionEnvelope {

	private String description;
	private final List<Notification> notifications = new ArrayList<>();

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<Notification> getNotifications() {
		return notifications;
	}

	/**
	 * One finding: a validation code, a level named as the validation levels are (INFO, WARNING,
	 * ERROR, FATAL...) and the parameters of its message, which may be null.
	 */
	public static class Notification {

		private final String code;
		private final String level;
		private final Map<String, String> parameters;

		public Notification(String code, String level, Map<String, String> parameters) {
			this.code = code;
			this.level = level;
			this.parameters = parameters;
		}

		public String getCode() {
			return code;
		}

		public String getLevel() {
			return level;
		}

		public Map<String, String> getParameters() {
			return parameters;
		}
	}
}
