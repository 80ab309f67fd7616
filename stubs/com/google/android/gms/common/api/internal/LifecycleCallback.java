// Stand-in for Play services' LifecycleCallback: only the members this library calls.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
    public final LifecycleFragment fragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        this.fragment = fragment;
        fragment.callbacks.add(this);
    }
}
