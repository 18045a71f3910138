// Stands in for the games service's saved games: a committed snapshot is kept in the app's
// SharedPreferences and is what is opened back.
package com.google.android.gms.games.snapshot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.games.GamesClient;

import java.util.ArrayList;
import java.util.List;

public final class Snapshots {

    private final SharedPreferences saved;

    public Snapshots(Context context) {
        saved = context.getSharedPreferences("games_snapshots", Context.MODE_PRIVATE);
    }

    /** The player's saved games. */
    public List<SnapshotMetadata> load(GamesClient client) {
        List<SnapshotMetadata> list = new ArrayList<>();
        // The client is ignored, so these are this device's saved games whoever is signed in,
        // whereas the games service keeps each signed-in player's own.
        for (String key : saved.getAll().keySet()) {
            if (key.startsWith("data:")) {
                String name = key.substring(5);
                list.add(new SnapshotMetadata(name, saved.getString("description:" + name, "")));
            }
        }
        return list;
    }

    public byte[] open(SnapshotMetadata metadata) {
        return Base64.decode(saved.getString("data:" + metadata.uniqueName, ""), Base64.NO_WRAP);
    }

    public void commit(String uniqueName, String description, byte[] data) {
        saved.edit()
                .putString("data:" + uniqueName, Base64.encodeToString(data, Base64.NO_WRAP))
                .putString("description:" + uniqueName, description)
                .apply();
    }

    /** The saved-games screen; allowCreate offers a new slot next to the saved games. */
    public Intent getSelectIntent(boolean allowCreate) {
        return new Intent("com.google.android.gms.games.SHOW_SNAPSHOTS").putExtra("allow_create", allowCreate);
    }
}
