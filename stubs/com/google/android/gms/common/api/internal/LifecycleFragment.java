// Stand-in for Play services' LifecycleFragment: only the members this library calls.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;

public class LifecycleFragment {
    public final List<LifecycleCallback> callbacks = new ArrayList<>();
}
