/*
 * Holds one shared manager, created lazily by a synchronized accessor; setPlayer and release both
 * act on its single currentPlayer field.
 */
package app.video.player;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Keeps only one NiceVideoPlayer active: setting another player releases the current one.
 */
public class PlayerManager {

    public static PlayerManager instance;

    public NiceVideoPlayer currentPlayer;

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    public void setPlayer(NiceVideoPlayer player) {
        // Setting the player that is already current returns early, so that player is not
        // released.
        if (currentPlayer == player) return;
        release();
        currentPlayer = player;
    }

    public void release() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }

}
