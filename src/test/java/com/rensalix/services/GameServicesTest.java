/*
 * Runs GooglePlayServices through its OperationRunner against a SignInHost whose platform host
 * runs commands synchronously and records the request code of every screen it is asked to open.
 * Failures never reach the test as exceptions: they arrive as GameExceptionEvent on the bus and
 * are collected in failures. Tests add a Robolectric Google account when sign-in must succeed, and
 * leave it out to force the sign-in path.
 */
package com.rensalix.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.common.collect.ImmutableMap;
import com.rensalix.client.PlatformHost;
import com.rensalix.error.EventErrorReporter;
import com.rensalix.error.OperationRunner;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.GameExceptionEvent;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.DefaultLoggerFactory;
import com.rensalix.play.SaveGameData;
import com.rensalix.play.SignInHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

    final List<GameExceptionEvent> failures = new ArrayList<>();
    final List<Integer> opened = new ArrayList<>();
    /**
     * Declared after failures and opened, because field initializers run in order and newServices
     * wires both lists into the services.
     */
    final GameServices services = newServices();

    GameServices newServices() {
        SimpleEventBus<TypedEvent> bus = new SimpleEventBus<>();
        // Collects every reported failure, so a test can assert both that an error was reported
        // and that nothing else went wrong.
        bus.subscribe(EventHandlers.callOnEvent(GameExceptionEvent.class, failures::add));
        DefaultLoggerFactory loggers = new DefaultLoggerFactory();
        SignInHost state = new SignInHost(loggers, RuntimeEnvironment.getApplication(), new PlatformHost() {
            @Override public void execute(Runnable command) { command.run(); }
            // Records each launch instead of opening anything, so tests can assert which screens
            // were requested and in what order.
            @Override public void startForResult(Intent intent, int requestCode) { opened.add(requestCode); }
        });
        // The leaderboards have an empty mapping, so none of these tests depend on leaderboard
        // ids.
        return new GooglePlayServices(new OperationRunner(loggers, new EventErrorReporter(bus)), state,
                new MappedDifficultyLeaderboards(ImmutableMap.of(), null));
    }

    void addAccount() {
        Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("player@example.com", "com.google"));
    }

    @Test
    public void startSignsIn() {
        addAccount();
        // The operation name passed to run is the label a failure would be reported under.
        services.runner.run("onStart", services::start);
        assertTrue(services.client.isSignedIn());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void failingResultIsReportedNotThrown() {
        // A 9022 result with null data fails, and the runner turns the failure into one event
        // whose message is the operation name, "onActivityResult", instead of letting it throw.
        services.runner.run("onActivityResult", () -> services.handleActivityResult(9022, Activity.RESULT_OK, null));
        assertEquals(1, failures.size());
        assertEquals("onActivityResult", failures.get(0).message);
    }

    @Test
    public void saveAsksForSignInFirst() {
        SaveGameData data = new SaveGameData("", new byte[0], null);
        // With no account the save cannot proceed and requests sign-in (9001); once the account
        // exists, the same call opens the snapshot screen (9009), which gives [9001, 9009].
        services.save(data, () -> { }, loaded -> { }, false);
        addAccount();
        services.save(data, () -> { }, loaded -> { }, false);
        assertEquals(List.of(9001, 9009), opened);
    }
}
