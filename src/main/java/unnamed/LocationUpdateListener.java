package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationRequest;

import java.util.ArrayList;

/** Keeps the locations it is told, a null one meaning "no fix". */
public final class LocationUpdateListener implements LocationListener {
    public LocationRequest pendingRequest;
    public final ArrayList<Location> received = new ArrayList<>();

    @Override
    public void onLocationChanged(Location location) {
        received.add(location);
    }
}
