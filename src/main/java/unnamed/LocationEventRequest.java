/*
 * A Parcelable that writes only the request's priority and interval, followed by the tag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.LocationRequest;

public final class LocationEventRequest implements Parcelable {
    public final LocationRequest request;
    public final String tag;

    public LocationEventRequest(LocationRequest request, String tag) {
        this.request = request;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reader of this parcel must take the fields in this order: int, then long, then
        // string.
        dest.writeInt(request.priority);
        dest.writeLong(request.intervalMillis);
        dest.writeString(tag);
    }
}
