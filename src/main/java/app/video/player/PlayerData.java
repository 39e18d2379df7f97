/*
 * Carries a single public, mutable url string for a player.
 */
package app.video.player;

public class PlayerData {
    public String url;
}
