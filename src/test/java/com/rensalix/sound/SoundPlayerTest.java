/*
 * Checks that a UiClickEvent posted on the bus makes SoundPlayer play the sound mapped to it, and
 * that setting "mute" in the preferences that SoundManager reads silences later clicks.
 */
package com.rensalix.sound;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.rensalix.TestGdx;
import com.rensalix.event.EventBus;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.event.UiClickEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SoundPlayerTest {
    @Test
    public void playsTheMappedSoundUnlessMuted() {
        List<String> played = new ArrayList<>();
        // A proxy Sound that records a name and returns 1L when play is called, and returns null
        // from every other method.
        Sound tap = TestGdx.proxy(Sound.class, (p, m, a) -> m.getName().equals("play") && played.add("tapMenu.mp3") ? 1L : null);
        Preferences preferences = TestGdx.preferences();
        EventBus<TypedEvent> bus = new SimpleEventBus<>();
        bus.subscribe(new SoundPlayer(TestGdx.LOGS, new SoundManager(preferences),
            TestGdx.assets("tapMenu.mp3", Sound.class, tap), new SimpleEventBus<>()));
        bus.post(new UiClickEvent());
        // Stored in the same Preferences object that SoundManager was built with, so the second
        // click must play nothing, and played keeps a single entry.
        preferences.putBoolean("mute", true);
        bus.post(new UiClickEvent());
        assertEquals(List.of("tapMenu.mp3"), played);
    }
}
