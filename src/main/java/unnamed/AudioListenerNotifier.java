/*
 * Both methods have empty bodies and ignore their arguments, so calling them never touches the
 * listener, even when it is null.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioListener;

/** No-op defaults for {@code AudioListener} callbacks. */
public final class AudioListenerNotifier {

  public static void notifySkipSilenceChanged(AudioListener audioListener, boolean skipSilence) {}

  public static void notifyAudioSessionId(AudioListener audioListener, int audioSessionId) {}

}
