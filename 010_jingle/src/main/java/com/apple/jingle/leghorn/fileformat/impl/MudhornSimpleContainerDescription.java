/*
 * Holds a parsed description document, kept by the superclass, together with an optional list of
 * envelope notifications, and turns the document into XML text on request. The notifications are
 * only stored and handed back; serialization reads the document alone.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.amp.mudhorn.envelope.DescriptionEnvelope;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.util.List;

import javax.annotation.Nullable;

import org.w3c.dom.Node;

/**
 * A ContainerDescription concrete class that extends SimpleContainerDescription and knows how 
 * to handle Mudhorn's description documents.
 * 
 */
public class MudhornSimpleContainerDescription extends SimpleContainerDescription {
    /**
     * Stays null until the setter is called, which is why the getter is marked nullable.
     */
    private List<DescriptionEnvelope.Notification> notifications;
    
    @Override
    @Nullable
    public Node getDescriptionDocument() {
        return super.getDescriptionDocument();
    }

    @Nullable
    public List<DescriptionEnvelope.Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<DescriptionEnvelope.Notification> notifications) {
        this.notifications = notifications;
    }

    @Override
    @Nullable
    public String serializeToString() throws Exception {
        // Returns null instead of throwing when the superclass holds no document; otherwise the
        // whole node tree is converted to a string.
        Node descriptionDocument = super.getDescriptionDocument();
        if (descriptionDocument != null) {
            return XMLUtil.nodeToString(descriptionDocument);
        }
        return null;
    }
}
