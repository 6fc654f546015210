/*
 * Recognizes a gesture of a set number of taps made with at least a set number of pointers. It
 * fails when the touch travels beyond the configured slop, or when a press or the gap between taps
 * outlasts its timeout. onTouchEvent tracks positions, banking travel whenever pointers join or
 * leave, then checks slop and drives the state: it begins on the first down and counts taps on
 * each up. A lazily created Handler holds one pending timeout that runs fail(), and every
 * reschedule, cancel and reset clears it first.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;

public class MultiTapGestureDetector extends BaseGestureDetector<MultiTapGestureDetector> {
  /**
   * Float.MIN_VALUE marks a slop field as not set, and hasMovedBeyondSlop skips any check whose
   * field still holds it.
   */
  public static float UNSET_VALUE = Float.MIN_VALUE;
  public long pressTimeout = 500;
  public long tapTimeout = 500;
  public int tapCount;
  public int requiredTaps = 1;
  public int requiredPointers = 1;
  public int maxPointers = 1;
  public float slopX = UNSET_VALUE;
  public float slopY = UNSET_VALUE;
  public float slopSquared = UNSET_VALUE;

  public float downX;
  public float downY;
  public float currentX;
  public float currentY;

  public float accumulatedDx;
  public float accumulatedDy;

  public Handler handler;
  public final Runnable timeoutRunnable = new Runnable() {
    @Override
    public void run() {
      fail();
    }
  };

  public MultiTapGestureDetector() {
    setShouldCancelWhenOutside(true);
  }

  @Override
  public void cancel() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public void onTouchEvent(MotionEvent event) {
    final int state = getState();
    final int action = event.getActionMasked();

    if (state == 0) {
      accumulatedDx = 0;
      accumulatedDy = 0;
      downX = event.getRawX();
      downY = event.getRawY();
    }

    // When a pointer joins or leaves, travel so far is added to the accumulated offsets and the
    // origin moves to the new position, so the jump in reported position is not counted as travel.
    // For example, down at x 100, a move to 110, then a second pointer down at 200 makes
    // accumulatedDx 10; a later move to 205 gives a total dx of 15.
    if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN) {
      accumulatedDx += currentX - downX;
      accumulatedDy += currentY - downY;
      currentX = downX = PointerUtils.getLastPointerX(event, true);
      currentY = downY = PointerUtils.getLastPointerY(event, true);
    } else {
      currentX = PointerUtils.getLastPointerX(event, true);
      currentY = PointerUtils.getLastPointerY(event, true);
    }

    if (maxPointers < event.getPointerCount()) {
      maxPointers = event.getPointerCount();
    }

    if (hasMovedBeyondSlop()) {
      fail();
    } else if (state == 0) {
      if (action == MotionEvent.ACTION_DOWN) {
        begin();
      }
      schedulePressTimeout();
    } else if (state == 2) {
      if (action == MotionEvent.ACTION_UP) {
        handleTapUp();
      } else if (action == MotionEvent.ACTION_DOWN) {
        schedulePressTimeout();
      }
    }
  }

  @Override
  public void reset() {
    tapCount = 0;
    maxPointers = 0;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }

  public final void handleTapUp() {
    if (handler == null) {
      handler = new Handler();
    } else {
      handler.removeCallbacksAndMessages(null);
    }
    tapCount++;
    // With requiredTaps 2, the first up posts the tap timeout. A down in time swaps it for the
    // press timeout, and the second up activates.
    if (tapCount == requiredTaps && maxPointers >= requiredPointers) {
      activate();
      end();
    } else {
      handler.postDelayed(timeoutRunnable, tapTimeout);
    }
  }

  public MultiTapGestureDetector setTapTimeout(long tapTimeout) {
    this.tapTimeout = tapTimeout;
    return this;
  }

  public MultiTapGestureDetector setSlopSquared(float slop) {
    this.slopSquared = slop * slop;
    return this;
  }

  public MultiTapGestureDetector setPressTimeout(long pressTimeout) {
    this.pressTimeout = pressTimeout;
    return this;
  }

  public MultiTapGestureDetector setSlopX(float slopX) {
    this.slopX = slopX;

    return this;
  }

  public MultiTapGestureDetector setSlopY(float slopY) {
    this.slopY = slopY;

    return this;
  }

  public MultiTapGestureDetector setRequiredPointers(int requiredPointers) {
    this.requiredPointers = requiredPointers;
    return this;
  }

  public MultiTapGestureDetector setRequiredTaps(int requiredTaps) {
    this.requiredTaps = requiredTaps;
    return this;
  }

  public final boolean hasMovedBeyondSlop() {
    float dx = (currentX - downX) + accumulatedDx;
    if (slopX != UNSET_VALUE && Math.abs(dx) > slopX) {
      return true;
    } else {
      float dy = (currentY - downY) + accumulatedDy;
      if (slopY != UNSET_VALUE && Math.abs(dy) > slopY) {
        return true;
      } else {
        return slopSquared != UNSET_VALUE && ((dx * dx) + (dy * dy)) > slopSquared;
      }
    }
  }

  public final void schedulePressTimeout() {
    if (handler == null) {
      handler = new Handler();
    } else {
      handler.removeCallbacksAndMessages(null);
    }
    handler.postDelayed(timeoutRunnable, pressTimeout);
  }
}
