/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.velvenia.neets.model.event;

public class ChangeToDiscoveryEvent {
    public ChangeToDiscoveryEvent() {
    }
}
