// Stand-in for Firebase In-App Messaging's message (not served here): what a campaign carries.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

/**
 * Concrete, holding only type, campaign and data; Firebase's is abstract, subclassed per kind.
 */
public class InAppMessage {
    private final MessageType messageType;
    private final CampaignMetadata campaignMetadata;
    private final Map<String, String> data;

    public InAppMessage(MessageType messageType, CampaignMetadata campaignMetadata, Map<String, String> data) {
        this.messageType = messageType;
        this.campaignMetadata = campaignMetadata;
        this.data = data;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }

    public Map<String, String> getData() {
        return data;
    }
}
