// Stand-in for Play services' LocationRequest: only the members this library calls.
package com.google.android.gms.location;

public final class LocationRequest {
    public final int priority;
    public final long intervalMillis;

    public LocationRequest(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }
}
