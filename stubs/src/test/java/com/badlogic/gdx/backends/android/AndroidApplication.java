// Stands in for libGDX's Android backend activity (gdx-backend-android AndroidApplication), whose
// GL surface cannot start under Robolectric. Test class path only: it drives the listener on the
// main looper with libGDX's headless graphics, audio and input, a no-op GL20, files read from the
// app's assets and preferences kept in SharedPreferences.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

public class AndroidApplication extends Activity implements Application {
    /** Milliseconds between two rendered frames (on the looper's clock). */
    public static final long FRAME_MILLIS = 16;

    protected ApplicationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Array<Runnable> runnables = new Array<>();
    private final Array<LifecycleListener> lifecycleListeners = new Array<>();
    private final GL20 gl = NoOpGL20.create();
    private final HostGraphics graphics = new HostGraphics();
    private final Audio audio = new MockAudio();
    private final Input input = new MockInput() {
        InputProcessor processor;

        @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
        @Override public InputProcessor getInputProcessor() { return processor; }
    };
    private final Net net = new HeadlessNet(new HeadlessApplicationConfiguration());
    private Files files;
    private ApplicationLogger logger = new AndroidApplicationLogger();
    private int logLevel = LOG_INFO;
    private boolean paused;
    private final Runnable frame = this::frame;

    /**
     * The config is ignored and a plain View with no GL surface is returned; libGDX's backend
     * builds a GLSurfaceView from the config and calls create and resize from its GL thread once
     * that surface exists.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();
        this.listener = listener;
        files = new DefaultAndroidFiles(getAssets(), this, false);
        setGdx();
        handler.post(() -> {
            listener.create();
            listener.resize(graphics.getWidth(), graphics.getHeight());
        });
        return new View(this);
    }

    private void setGdx() {
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.audio = audio;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.net = net;
        Gdx.gl = Gdx.gl20 = gl;
    }

    private void frame() {
        graphics.tick();
        Array<Runnable> run;
        synchronized (runnables) {
            run = new Array<>(runnables);
            runnables.clear();
        }
        for (Runnable r : run) r.run();
        listener.render();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setGdx();
        if (paused) {
            paused = false;
            for (LifecycleListener l : new Array<>(lifecycleListeners)) l.resume();
            listener.resume();
        }
        graphics.last = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        for (LifecycleListener l : new Array<>(lifecycleListeners)) l.pause();
        listener.pause();
        paused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (LifecycleListener l : new Array<>(lifecycleListeners)) l.dispose();
        listener.dispose();
        super.onDestroy();
    }

    @Override public ApplicationListener getApplicationListener() { return listener; }
    @Override public Graphics getGraphics() { return graphics; }
    @Override public Audio getAudio() { return audio; }
    @Override public Input getInput() { return input; }
    @Override public Files getFiles() { return files; }
    @Override public Net getNet() { return net; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return Build.VERSION.SDK_INT; }
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    @Override public long getNativeHeap() { return Debug.getNativeHeapAllocatedSize(); }
    /**
     * A new clipboard is made on each call, whereas libGDX's backend makes one when it initializes
     * and returns that one every time.
     */
    @Override public Clipboard getClipboard() { return new AndroidClipboard(this); }
    @Override public void exit() { handler.post(this::finish); }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override public void addLifecycleListener(LifecycleListener l) { lifecycleListeners.add(l); }
    @Override public void removeLifecycleListener(LifecycleListener l) { lifecycleListeners.removeValue(l, true); }

    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) logger.log(tag, message); }
    @Override public void log(String tag, String message, Throwable e) { if (logLevel >= LOG_INFO) logger.log(tag, message, e); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) logger.error(tag, message); }
    @Override public void error(String tag, String message, Throwable e) { if (logLevel >= LOG_ERROR) logger.error(tag, message, e); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) logger.debug(tag, message); }
    @Override public void debug(String tag, String message, Throwable e) { if (logLevel >= LOG_DEBUG) logger.debug(tag, message, e); }
    @Override public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setApplicationLogger(ApplicationLogger logger) { this.logger = logger; }
    @Override public ApplicationLogger getApplicationLogger() { return logger; }

    /** Headless graphics sized from the display, timed by the looper's clock, with the no-op GL. */
    private class HostGraphics extends MockGraphics {
        long last, frameId;
        float delta;

        void tick() {
            long now = SystemClock.uptimeMillis();
            delta = (now - last) / 1000f;
            last = now;
            frameId++;
        }

        @Override public GL20 getGL20() { return gl; }
        @Override public int getWidth() { return getResources().getDisplayMetrics().widthPixels; }
        @Override public int getHeight() { return getResources().getDisplayMetrics().heightPixels; }
        @Override public int getBackBufferWidth() { return getWidth(); }
        @Override public int getBackBufferHeight() { return getHeight(); }
        @Override public float getDeltaTime() { return delta; }
        @Override public long getFrameId() { return frameId; }
    }
}
