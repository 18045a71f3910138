/*
 * Sets up libGDX for JVM tests: install fills Gdx.graphics with an 800-pixel square mock screen,
 * Gdx.files with headless files, Gdx.gl and Gdx.gl20 with one GL20 proxy, and Gdx.app with a proxy
 * that only answers getPreferences. Every proxy is built by proxy, which handles Object methods
 * and turns a null answer into a primitive zero or false, so the handlers return only what
 * matters. install must run before texture, since a Texture uploads through Gdx.gl; each install
 * starts an empty preferences map, while the GL id counter carries on.
 */
package com.rensalix;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/** libGDX stand-ins for tests: a no-op GL20, a square mock screen, files, an app with in-memory preferences. */
public final class TestGdx {
    /**
     * getLogger returns a logger that ignores every call; any other factory method answers null or
     * zero.
     */
    public static final LoggerFactory LOGS = proxy(LoggerFactory.class, (p, m, a) -> m.getName().equals("getLogger") ? (Logger) (format, args) -> { } : null);
    /** Width and height of the screen, in pixels. */
    public static final int SIZE = 800;
    /**
     * Shared by every GL proxy, so each int-returning call gives a number not handed out before,
     * even across installs.
     */
    private static int ids;

    public static void install() {
        // Loads the native libraries that Pixmap needs for texture.
        GdxNativesLoader.load();
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return SIZE; }
            @Override public int getHeight() { return SIZE; }
        };
        Gdx.files = new HeadlessFiles();
        // Shaders compile and link, gen calls give fresh ids, and nothing else happens.
        Gdx.gl = Gdx.gl20 = proxy(GL20.class, (p, m, a) -> {
            // For glGetShaderiv and glGetProgramiv, a[1] is the parameter and a[2] the buffer:
            // compile and link status read 1, any other parameter 0.
            if (m.getName().matches("glGet(Shader|Program)iv")) {
                ((IntBuffer) a[2]).put(0, (int) a[1] == GL20.GL_COMPILE_STATUS || (int) a[1] == GL20.GL_LINK_STATUS ? 1 : 0);
            }
            return m.getName().equals("glGetError") ? 0 : m.getReturnType() == int.class ? ++ids
                : m.getReturnType() == String.class ? "" : null;
        });
        // Keyed by preference name, so getPreferences calls with the same name share values until
        // the next install.
        Map<Object, Preferences> preferences = new HashMap<>();
        Gdx.app = proxy(Application.class, (p, m, a) ->
            m.getName().equals("getPreferences") ? preferences.computeIfAbsent(a[0], name -> preferences()) : null);
    }

    public static Preferences preferences() {
        Map<Object, Object> values = new HashMap<>();
        return proxy(Preferences.class, (p, m, a) -> {
            String name = m.getName();
            // put methods store the value and return the proxy itself, so putString(...).flush()
            // chains.
            if (name.startsWith("put")) {
                values.put(a[0], a[1]);
                return p;
            }
            // Getters return the stored value or the default argument, e.g. getLong("k", -1) on an
            // empty store gives -1.
            return name.equals("contains") ? values.containsKey(a[0])
                : name.startsWith("get") ? values.getOrDefault(a[0], a.length > 1 ? a[1] : null) : null;
        });
    }

    /** An asset manager that already holds the given (name, type, asset) triples. */
    public static AssetManager assets(Object... nameTypeAsset) {
        return new AssetManager() {
            {
                // Reads the arguments three at a time as name, type and asset, and adds each to
                // the manager directly.
                for (int i = 0; i < nameTypeAsset.length; i += 3) {
                    addAsset((String) nameTypeAsset[i], (Class<Object>) nameTypeAsset[i + 1], nameTypeAsset[i + 2]);
                }
            }
        };
    }

    public static Texture texture() {
        return new Texture(new Pixmap(1, 1, Pixmap.Format.RGBA8888));
    }

    /** Answers calls through the handler; Object methods go by identity, a primitive null is 0/false. */
    public static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : type.getName();
            }
            Object result = handler.invoke(p, m, a);
            // A new one-element array of the primitive type holds its default, e.g. 0 for int or
            // false for boolean; void is left out since no array of it exists.
            return result == null && m.getReturnType().isPrimitive() && m.getReturnType() != void.class
                ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : result;
        }));
    }
}
