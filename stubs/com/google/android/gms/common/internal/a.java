// Stand-in for Play services' base client, under the name `a` the code calls: only the members this library calls.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import java.util.HashSet;
import java.util.Set;
import unnamed.FailedListenerHolder;

public abstract class a {
    public final IBinder binder;
    public FailedListenerHolder o;
    public final Set<String> w = new HashSet<>();
    public Set<String> granted;
    public Object service;

    protected a(IBinder binder) {
        this.binder = binder;
    }

    protected abstract Object createService(IBinder binder);

    // Connects: builds the service interface over the binder and keeps the granted scopes.
    public void l(Object accessor, Set<String> scopes) {
        granted = new HashSet<>(scopes);
        service = createService(binder);
    }

    public Object q() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
