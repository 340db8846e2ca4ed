/*
 * Immutable pair of a device id and an invite id, with value equality, a readable string form and
 * a one-entry map form. Both fields are never null: the checked constructor rejects null, and the
 * defaulting constructors put "-" in any field that is left out.
 */
package com.talsania.chat.master.realtime;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class InviteInfo {
    public final String deviceId;
    public final String inviteId;

    public InviteInfo(String deviceId, String inviteId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(inviteId, "inviteId");
        this.deviceId = deviceId;
        this.inviteId = inviteId;
    }

    public InviteInfo(String deviceId, String inviteId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask replaces deviceId with "-", and bit 2 replaces inviteId; the
        // no-argument constructor passes 3, so both fields become "-".
        this((mask & 1) != 0 ? "-" : deviceId, (mask & 2) != 0 ? "-" : inviteId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteInfo)) {
            return false;
        }
        InviteInfo info = (InviteInfo) other;
        return Intrinsics.areEqual(this.deviceId, info.deviceId) && Intrinsics.areEqual(this.inviteId, info.inviteId);
    }

    @Override
    public int hashCode() {
        return (this.deviceId.hashCode() * 31) + this.inviteId.hashCode();
    }

    @Override
    public String toString() {
        return "InviteInfo(deviceId=" + this.deviceId + ", inviteId=" + this.inviteId + ")";
    }

    public final Map<String, Object> toMap() {
        // The map's key is the deviceId value and its value is the inviteId, not the field names;
        // for example ("d1", "i9") gives {d1=i9}.
        return MapsKt.mapOf(TuplesKt.to(this.deviceId, this.inviteId));
    }

    public InviteInfo() {
        this(null, null, 3, null);
    }
}
