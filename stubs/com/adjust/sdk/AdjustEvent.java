// Stand-in for the Adjust SDK's AdjustEvent (com.adjust.sdk, not served here): an event token to track.
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    /**
     * Unlike the real one, this accepts any token without a check.
     */
    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
