/*
 * Single no-argument callback signalling readiness; it carries no data back.
 */
package app.cache.listener;

public interface OnReadyListener {

    void onReady();

}
