// Stand-in for React Native's TurboModuleManager: only the members this library calls.
// getModule creates a module from its provider once and keeps it.
package com.facebook.react.internal.turbomodule.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class TurboModuleManager {
    public final Map<String, Supplier<?>> providers;
    public final List<String> eagerInitModuleNames;
    public final Map<String, Object> modules = new HashMap<>();

    public TurboModuleManager(Map<String, Supplier<?>> providers, List<String> eagerInitModuleNames) {
        this.providers = providers;
        this.eagerInitModuleNames = eagerInitModuleNames;
    }

    public List<String> getEagerInitModuleNames() {
        return eagerInitModuleNames;
    }

    public synchronized Object getModule(String name) {
        Supplier<?> provider = providers.get(name);
        return provider == null ? modules.get(name) : modules.computeIfAbsent(name, n -> provider.get());
    }
}
