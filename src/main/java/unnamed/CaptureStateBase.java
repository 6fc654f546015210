/*
 * Base class for camera2 capture work that keeps an int state and notifies registered listeners on
 * each change, with Integer.MAX_VALUE meaning finished. g attaches the session and runs
 * onConfigured at once when session.l(this) is non-null; otherwise it defers onConfigured to the
 * first c call. a runs onStart and then moves to the finished state, and setState then calls
 * owner.p(this) and onStop.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public abstract class CaptureStateBase implements ko {

  public final List<lo> listeners = new ArrayList<>();
  public boolean needsSync;
  public int state;

  public mo owner;

  @Override
  public void d(@NonNull lo listener) {
    // A listener already present is ignored. A new one receives the current state immediately, so
    // it need not wait for a change.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
      listener.a(this, getState());
    }
  }

  @Override
  public void e(@NonNull lo listener) {
    listeners.remove(listener);
  }


  @Override
  public final void g(@NonNull mo session) {
    owner = session;
    session.i(this);
    if (session.l(this) != null) {
      onConfigured(session);
    } else {
      needsSync = true;
    }
  }

  @Override
  public void f(
      @NonNull mo session,
      @NonNull CaptureRequest request,
      @NonNull CaptureResult partialResult) {
  }

  @Override
  public void b(
      @NonNull mo session,
      @NonNull CaptureRequest request,
      @NonNull TotalCaptureResult result) {
  }

  @Override
  @CallSuper
  public void c(@NonNull mo session,
      @NonNull CaptureRequest request) {
    if (needsSync) {
      // Configuration was deferred in g() until a request is submitted.
      onConfigured(session);
      needsSync = false;
    }
  }

  @Override
  public final void a(@NonNull mo session) {
    session.p(this);
    // If the state is already terminal, onStart is skipped. Otherwise setState(Integer.MAX_VALUE)
    // ends the run right after onStart, and it does nothing further if onStart already reached
    // that state.
    if (!isTerminal()) {
      onStart(session);
      setState(Integer.MAX_VALUE);
    }
    needsSync = false;
  }

  @NonNull
  public <T> T getCharacteristic(@NonNull CameraCharacteristics.Key<T> key,
      @NonNull T fallback) {
    // Reads through owner.h(this), so owner must first be set by g or onConfigured; a null value
    // returns fallback.
    Object value = owner.h(this).get(key);
    return value != null ? (T) value : fallback;
  }

  @NonNull
  public mo getOwner() {
    return owner;
  }

  public final int getState() {
    return state;
  }

  public boolean isTerminal() {
    return state == Integer.MAX_VALUE;
  }

  @CallSuper
  public void onConfigured(@NonNull mo session) {
    owner = session;
  }

  public void onStart(@NonNull mo session) {
  }

  public void onStop(@NonNull mo session) {
  }

  public final void setState(int state) {
    // Setting the current value again does nothing. Listeners therefore hear each change once, and
    // the stop path runs only when the state enters Integer.MAX_VALUE.
    if (state != this.state) {
      this.state = state;
      for (lo listener : listeners) {
        listener.a(this, this.state);
      }
      if (this.state == Integer.MAX_VALUE) {
        owner.p(this);
        onStop(owner);
      }
    }
  }
}
