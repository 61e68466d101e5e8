/*
 * Declares the contract for a releasable video player whose transitions are reported through
 * VideoPlayerListener callbacks: prepared, started, paused, stopped, reset, completed, released,
 * seek done and errors, plus buffering, size and volume changes.
 */
package ads.sdk.component;

import android.net.Uri;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.SurfaceView;

/**
 * An interface for a video player.
 * <p>
 * Controlling a video player is done by loading a video source, setting the surface for display
 * and then calling the prepare() method.
 */
public
interface VideoPlayer extends Releasable {
  interface VideoPlayerListener {
    void onPrepared(VideoPlayer videoPlayer);

    void onStarted(VideoPlayer videoPlayer);

    void onPaused(VideoPlayer videoPlayer);

    void onReset(VideoPlayer videoPlayer);

    void onStopped(VideoPlayer videoPlayer);

    void onCompletion(VideoPlayer videoPlayer);

    /**
     * Unlike the other callbacks, this one gets no player argument, so a listener shared by
     * several players cannot tell which one changed size.
     */
    void onVideoSizeChanged(int width, int height);

    void onReleased(VideoPlayer videoPlayer);

    void onSeekComplete(VideoPlayer videoPlayer);

    void onError(VideoPlayer videoPlayer);

    void onBufferingUpdate(VideoPlayer videoPlayer, int percent);

    void onVolumeChanged(VideoPlayer player, float volume);
  }

  void addListener(VideoPlayerListener listener);

  void setListener(VideoPlayerListener listener);

  void setSource(Uri source);

  void setDisplay(SurfaceView surface);

  void prepare();

  void start();

  void play();

  void pause();

  void stop();

  void reset();

  void seekTo(int timeInMillis);

  float getVolume();

  void setVolume(float volume);

  int getDuration();

  int getCurrentPosition();

  int getPosition();

  int getState();

  int getBufferPercentage();

  /**
   * Takes the caller's parent Parcelable state so the returned AbsSavedState can carry it;
   * restoreState takes such an object back.
   */
  AbsSavedState saveState(final Parcelable superState);

  void restoreState(final AbsSavedState state);
}
