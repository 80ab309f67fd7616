// Stand-in for React Native's bridgeless ReactInstance: only the members this library calls.
// It loads the JS bundles it is given and keeps them by source URL.
package com.facebook.react.runtime;

import android.content.res.AssetManager;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ReactInstance {
    public final Context a = new Context();
    public final TurboModuleManager b;
    public final Map<String, String> bundles = new LinkedHashMap<>();

    public ReactInstance(TurboModuleManager turboModuleManager) {
        this.b = turboModuleManager;
    }

    /** From the app's assets; an "assets://" prefix is dropped. */
    public static void a(ReactInstance instance, AssetManager assets, String assetUrl) {
        try {
            instance.load(assetUrl, assets.open(assetUrl.replaceFirst("^assets://", "")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void b(ReactInstance instance, String fileName, String sourceUrl) {
        try {
            instance.load(sourceUrl, new FileInputStream(fileName));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized void load(String sourceUrl, InputStream in) throws IOException {
        try (in) {
            bundles.put(sourceUrl, new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /** The instance's context: holds the source URL. */
    public static final class Context {
        public final AtomicReference<String> b = new AtomicReference<>();
    }
}
