/*
 * The Android activity that boots the game. onCreate builds the dependency component and copies
 * the listed assets into private storage. It then counts and logs launches, may start the StartApp
 * SDK, and fills the ActivityHolder. Next it lays out the game view above a banner and shows a
 * feedback dialog, then passes any launch URI to the link listener. The presenter and gameServices
 * fields are set there, and the later lifecycle callbacks forward to them.
 */
package com.rensalix;

import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.feedback.dialog.FeedbackDialog;
import com.rensalix.ads.BannerPresenter;
import com.rensalix.ads.LabelText;
import com.rensalix.analytics.ScreenListener;
import com.rensalix.di.ActivityHolder;
import com.rensalix.di.ActivityModule;
import com.rensalix.di.AppModule;
import com.rensalix.di.ApplicationComponent;
import com.rensalix.di.DaggerAppComponent;
import com.rensalix.di.ServiceModule;
import com.rensalix.di.SettingsModule;
import com.rensalix.di.TrackingModule;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.NewGameEvent;
import com.rensalix.game.GameModule;
import com.rensalix.services.GameServices;
import com.rensalix.storage.AssetList;
import com.rensalix.util.Probability;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import dagger.internal.Preconditions;

import java.io.FileOutputStream;
import java.io.InputStream;

public class AndroidLauncher extends AndroidApplication {

    /**
     * Banner presenter from the component, set in onCreate; onResume, onPause and onDestroy check
     * it for null before use.
     */
    BannerPresenter presenter;
    /**
     * Set in onCreate; onStart, onStop and onActivityResult call through it without a check.
     */
    private GameServices gameServices;
    /**
     * Preloaded in onCreate and then handed to the ActivityHolder, so the interstitial can be
     * fetched before anything asks to show it.
     */
    private InterstitialBuilder interstitialBuilder;

    /**
     * Copies each named asset from the APK into app-private internal storage under the same name.
     * The first exception ends the loop and is only logged, so the names after the failing one are
     * not copied.
     */
    private void copyAssets(AssetList list) {
        AssetManager assetManager = getAssets();

        String filename;
        InputStream in;
        FileOutputStream out;
        try {
            for (int i = 0; i < list.names.length; i++) {
                filename = list.names[i];

                //open file within the assets folder
                in = assetManager.open(filename);

                //create or open file to write in internal storage
                Log.d("Asset", "Save asset " + filename + " to internal storage");
                // MODE_PRIVATE without append replaces any existing file of that name, so each
                // launch rewrites the copy.
                out = openFileOutput(filename, MODE_PRIVATE);

                // Transfer bytes from in to out
                byte[] buffer = new byte[1024];
                // read returns -1 at end of stream, and only the bytes it reports are written; a
                // 2500-byte asset is written as 1024, 1024 and 452 bytes.
                int read = in.read(buffer);
                while (read != -1) {
                    out.write(buffer, 0, read);
                    read = in.read(buffer);
                }
                out.close();
                in.close();
            }
        } catch(Exception e) {
            Log.e("Asset", "Cannot copy the assets to internal storage", e);
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        AppBrain.init(this);
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.e)
                .setFinishOnExit(this)
                .preload(this);

        // Android requires window features to be requested before content is set, which happens
        // later with setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing this flag keeps it from overriding the fullscreen flag set just above.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // The activity module wraps this activity; each other module gets a default only when the
        // builder has none.
        DaggerAppComponent.Builder builder = new DaggerAppComponent.Builder();
        builder.activityModule = Preconditions.checkNotNull(new ActivityModule(this));
        if (builder.appModule == null) {
            builder.appModule = new AppModule();
        }
        if (builder.activityModule == null) {
            throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
        }
        if (builder.serviceModule == null) {
            builder.serviceModule = new ServiceModule.Default();
        }
        if (builder.settingsModule == null) {
            builder.settingsModule = new SettingsModule();
        }
        if (builder.gameModule == null) {
            builder.gameModule = new GameModule();
        }
        if (builder.trackingModule == null) {
            builder.trackingModule = new TrackingModule();
        }
        ApplicationComponent component = new DaggerAppComponent(builder);

        // Runs on every launch, before the game is created, on the UI thread.
        copyAssets(component.getAssetList());

        final ScreenListener screenListener = component.getScreenListener();

        // The count starts at 0 when unset, so the first launch stores 1 and the third stores 3;
        // flush writes it out at once.
        Preferences pref = getPreferences("launchCount");
        final int launchCount = pref.getInteger("launchCount", 0) + 1;
        pref.putInteger("launchCount", launchCount);
        pref.flush();
        screenListener.logValue("appCommon", "appLaunched", launchCount);

        final LabelText startApp = component.getLabelText();
        if (startApp.isEnabled()) {
            // StartApp is initialised only when its app id is given.
            StartAppSDK.init(this, startApp.appId, true);
            // skip the StartApp splash on the first two launches and when the chance check fails
            if (launchCount <= 2 || !Probability.chance(30)) {
                StartAppAd.disableSplash();
            }
        }

        // The holder is filled before getGame, so anything built afterwards that reads it finds
        // the activity and interstitial already set.
        gameServices = component.getGameServices();
        final ActivityHolder activityHolder = component.getActivityHolder();
        activityHolder.activity = this;
        activityHolder.interstitial = interstitialBuilder;
        final ApplicationAdapter app = component.getGame();

        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(relativeParams);

        // When bannerDisabled is true, the banner view is never added and new games do not refresh
        // it. load() still runs.
        final boolean bannerDisabled = component.getAdSettings().isDisabled();
        presenter = component.getBannerPresenter();

        // Android views may only be changed on the UI thread, so the banner refresh for each
        // NewGameEvent is posted there with runOnUiThread.
        final EventBus eventBus = component.getEventBus();
        if (!bannerDisabled) {
            eventBus.subscribe(EventHandlers.runOnEvent(NewGameEvent.class,
                    () -> runOnUiThread(() -> presenter.refresh())));
        }

        // Creates the libGDX view that runs the game adapter with the default configuration.
        final View gameView = initializeForView(app, cfg);
        RelativeLayout.LayoutParams gameViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        gameViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        gameViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // The game view spans the width, starts at the top and ends above the banner's view id.
        gameViewParams.addRule(RelativeLayout.ABOVE, presenter.getViewId());
        gameView.setLayoutParams(gameViewParams);
        layout.addView(gameView);

        if (!bannerDisabled) {
            layout.addView(presenter.getView());
        }
        // All views are added before setContentView, and the banner load is started only after the
        // layout is shown.
        setContentView(layout);
        presenter.load();

        // show() is called on every onCreate; feedback text is logged under appCommon/feedback.
        new FeedbackDialog.Builder(this)
                .enableRating()
                .enableFeedback()
                .onFeedback(feedbackText -> screenListener.logText("appCommon", "feedback", feedbackText))
                .build()
                .show();

        // When the activity is started with a data URI, its string form goes to the link listener.
        final Uri data = getIntent().getData();
        if (data != null) {
            component.getLinkListener().onLink(data.toString());
        }
	}

    @Override
    protected void onStart() {
        super.onStart();
        // gameServices is set in onCreate, which always runs before onStart and onStop, so there is
        // no null check here.
        final GameServices services = gameServices;
        // The start call is not made directly but handed to the services runner under the label
        // "onStart"; onStop and onActivityResult hand their work over the same way.
        services.runner.run("onStart", () -> services.start());
    }

    @Override
    protected void onStop() {
        super.onStop();
        final GameServices services = gameServices;
        services.runner.run("onStop", services.client::disconnect);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded unchanged to the game services.
        super.onActivityResult(requestCode, resultCode, data);
        final GameServices services = gameServices;
        services.runner.run("onActivityResult",
                () -> services.handleActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks let onResume run even when the fields were never set; services resume only
        // once their state has a listener.
        if (presenter != null) {
            presenter.onResume();
        }
        if (gameServices != null) {
            final GameServices services = gameServices;
            if (services.state.listener != null) {
                services.runner.run("onResume", () -> services.resume());
            }
        }
    }

    @Override
    public void onPause() {
        // The presenter is paused and destroyed before the superclass call in each case.
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
