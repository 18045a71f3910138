// Stands in for the games SDK's turn-based match: its id, game data and number among the
// matches of the same players.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Public fields here hold the match's values, but in Play Games services TurnBasedMatch is an
 * interface with getMatchId, getData and getMatchNumber.
 */
public final class TurnBasedMatch implements Parcelable {

    public final String matchId;
    public final byte[] data;
    public final int matchNumber;

    public TurnBasedMatch(String matchId, byte[] data, int matchNumber) {
        this.matchId = matchId;
        this.data = data;
        this.matchNumber = matchNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(matchId);
        out.writeByteArray(data);
        out.writeInt(matchNumber);
    }

    public static final Creator<TurnBasedMatch> CREATOR = new Creator<TurnBasedMatch>() {
        @Override
        public TurnBasedMatch createFromParcel(Parcel in) {
            return new TurnBasedMatch(in.readString(), in.createByteArray(), in.readInt());
        }

        @Override
        public TurnBasedMatch[] newArray(int size) {
            return new TurnBasedMatch[size];
        }
    };
}
