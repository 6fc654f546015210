/*
 * Recognizes a swipe from touch events. onHandle updates the pointer position and velocity on each
 * event and begins once minPointers fingers are down. In state 2 it checks shouldFail before
 * shouldActivate to fail or activate the gesture. Each threshold is set by a chained setter and
 * stays off while it holds its disabled sentinel, and pointer changes fold the travel so far into
 * an offset so deltas stay continuous.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class SwipeGestureDetector extends BaseGestureDetector<SwipeGestureDetector> {
    public boolean averageCoords;
    public float maxX;
    public float maxY;
    public float minDistanceSq;
    public float minVelocitySq;
    public float minVelocityX;
    public float minVelocityY;
    public float minX;
    public float minY;
    public float rawX;
    public float rawY;
    public float startMaxX;
    public float startMaxY;
    public float startMinX;
    public float startMinY;
    /**
     * These are the point that deltas count from. They are rebased on begin, on activation and at
     * every pointer change.
     */
    public float startRawX;
    public float startRawY;
    public VelocityTracker velocityTracker;
    public float velocityX;
    public float velocityY;
    public float offsetX;
    public float offsetY;
    /**
     * Both are off markers matched by exact equality. Float.MIN_VALUE is the smallest positive
     * float, not a negative one.
     */
    public static float disabledMin = Float.MIN_VALUE;
    public static float disabledMax = Float.MAX_VALUE;
    public static int defaultMinPointers = 1;
    public static int defaultMaxPointers = 10;
    public int minPointers = defaultMinPointers;
    public int maxPointers = defaultMaxPointers;

    /**
     * Each threshold starts at the marker its check treats as off. That is disabledMax for minX,
     * minY, startMaxX/Y and the velocity limits, and disabledMin for maxX, maxY and startMinX/Y.
     */
    public SwipeGestureDetector(Context context) {
        float f = disabledMin;
        this.minDistanceSq = f;
        float f2 = disabledMax;
        this.minX = f2;
        this.maxX = f;
        this.startMinX = f;
        this.startMaxX = f2;
        this.minY = f2;
        this.maxY = f;
        this.startMinY = f;
        this.startMaxY = f2;
        this.minVelocityX = f2;
        this.minVelocityY = f2;
        this.minVelocitySq = f2;
        int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Replaces the disabledMin set above with the squared touch slop, so distance is the only
        // check on by default. For example, a slop of 8 px gives 64.
        this.minDistanceSq = scaledTouchSlop * scaledTouchSlop;
    }

    // Feeds the event to the tracker in screen coordinates, then restores its location.
    public static void addMovement(VelocityTracker velocityTracker, MotionEvent motionEvent) {
        float rawX = motionEvent.getRawX() - motionEvent.getX();
        float rawY = motionEvent.getRawY() - motionEvent.getY();
        motionEvent.offsetLocation(rawX, rawY);
        velocityTracker.addMovement(motionEvent);
        // Undoes the shift so the event keeps its view-local coordinates for whoever reads it
        // next.
        motionEvent.offsetLocation(-rawX, -rawY);
    }

    /**
     * Returns true at the first enabled threshold that is met, checked in this order: x bounds, y
     * bounds, distance, axis velocity, speed. With minDistanceSq 64, deltaX 6 and deltaY 6
     * activate, since 36 + 36 = 72.
     */
    public final boolean shouldActivate() {
        float deltaX = (this.rawX - this.startRawX) + this.offsetX;
        float f = this.minX;
        float f2 = disabledMax;
        if (f != f2 && deltaX < f) {
            return true;
        }
        float f3 = this.maxX;
        float f4 = disabledMin;
        if (f3 != f4 && deltaX > f3) {
            return true;
        }
        float deltaY = (this.rawY - this.startRawY) + this.offsetY;
        float f5 = this.minY;
        if (f5 != f2 && deltaY < f5) {
            return true;
        }
        float f6 = this.maxY;
        if (f6 != f4 && deltaY > f6) {
            return true;
        }
        float f7 = this.minDistanceSq;
        if (f7 != f2 && (deltaX * deltaX) + (deltaY * deltaY) >= f7) {
            return true;
        }
        float f8 = this.velocityX;
        float f9 = this.minVelocityX;
        // A negative minVelocityX asks for at least that speed toward negative x, and a
        // non-negative one asks for it toward positive x. So -1000 is met by -1200 but not by
        // 1200.
        if (f9 != f2 && ((f9 < 0.0f && f8 <= f9) || (f9 >= 0.0f && f8 >= f9))) {
            return true;
        }
        float f10 = this.velocityY;
        float f11 = this.minVelocityY;
        if (f11 != f2 && ((f11 < 0.0f && f10 <= f11) || (f11 >= 0.0f && f10 >= f11))) {
            return true;
        }
        float f12 = this.minVelocitySq;
        // velocityX and velocityY are in pixels per second from computeCurrentVelocity(1000).
        // Speed is compared squared, matching setMinVelocity.
        return f12 != f2 && (f8 * f8) + (f10 * f10) >= f12;
    }

    /**
     * onHandle calls this before shouldActivate, so leaving the start window fails even a move
     * that also meets an activation threshold. With startMaxX = 20, moving 25 px right fails.
     */
    public final boolean shouldFail() {
        float deltaX = (this.rawX - this.startRawX) + this.offsetX;
        float f = this.startMinX;
        float f2 = disabledMin;
        if (f != f2 && deltaX < f) {
            return true;
        }
        float f3 = this.startMaxX;
        float f4 = disabledMax;
        if (f3 != f4 && deltaX > f3) {
            return true;
        }
        float deltaY = (this.rawY - this.startRawY) + this.offsetY;
        float f5 = this.startMinY;
        if (f5 != f2 && deltaY < f5) {
            return true;
        }
        float f6 = this.startMaxY;
        return f6 != f4 && deltaY > f6;
    }

    @Override
    public void onReset() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }

    public float getDeltaX() {
        return (this.rawX - this.startRawX) + this.offsetX;
    }

    public float getDeltaY() {
        return (this.rawY - this.startRawY) + this.offsetY;
    }

    public float getVelocityX() {
        return this.velocityX;
    }

    public float getVelocityY() {
        return this.velocityY;
    }

    @Override
    public void onHandle(MotionEvent motionEvent) {
        // The state is captured before begin() may change it, so every branch below uses the state
        // the event arrived in. As a result, the event that begins the gesture cannot also
        // activate it.
        int state = getState();
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_POINTER_UP && actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
            this.rawX = GestureUtils.getPointerX(motionEvent, this.averageCoords);
            this.rawY = GestureUtils.getPointerY(motionEvent, this.averageCoords);
        } else {
            // Folds the travel so far into the offset and rebases the start, so a jump in position
            // is not counted. For example, rawX 100 and startRawX 40 add 60 to offsetX, and at a
            // new position of 150 deltaX still reads 60.
            this.offsetX += this.rawX - this.startRawX;
            this.offsetY += this.rawY - this.startRawY;
            this.rawX = GestureUtils.getPointerX(motionEvent, this.averageCoords);
            this.rawY = GestureUtils.getPointerY(motionEvent, this.averageCoords);
            this.startRawX = this.rawX;
            this.startRawY = this.rawY;
        }
        // Begins only with at least minPointers fingers down. Beginning clears the offset and
        // seeds a new tracker with this event.
        if (state == 0 && motionEvent.getPointerCount() >= this.minPointers) {
            this.startRawX = this.rawX;
            this.startRawY = this.rawY;
            this.offsetX = 0.0f;
            this.offsetY = 0.0f;
            VelocityTracker obtain = VelocityTracker.obtain();
            this.velocityTracker = obtain;
            addMovement(obtain, motionEvent);
            begin();
        } else {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                addMovement(velocityTracker, motionEvent);
                this.velocityTracker.computeCurrentVelocity(1000);
                this.velocityX = this.velocityTracker.getXVelocity();
                this.velocityY = this.velocityTracker.getYVelocity();
            }
        }
        // ACTION_UP is the last finger leaving. The gesture ends from state 2 or 4 and fails from
        // any other state.
        if (actionMasked == MotionEvent.ACTION_UP) {
            if (state != 4 && state != 2) {
                fail();
                return;
            } else {
                end();
                return;
            }
        } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN && motionEvent.getPointerCount() > this.maxPointers) {
            // More than maxPointers fingers cancels from state 4 and fails from any other state.
            if (state != 4) {
                fail();
                return;
            } else {
                cancel();
                return;
            }
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP && state == 4 && motionEvent.getPointerCount() < this.minPointers) {
            // Dropping below minPointers fingers fails the gesture only in state 4; in other
            // states it carries on.
            fail();
            return;
        } else if (state == 2) {
            if (shouldFail()) {
                fail();
                return;
            } else if (shouldActivate()) {
                // Rebasing here makes getDeltaX/Y count travel from the activation point instead
                // of from the first touch.
                this.startRawX = this.rawX;
                this.startRawY = this.rawY;
                activate();
                return;
            } else {
                return;
            }
        } else {
            return;
        }
    }

    public SwipeGestureDetector setAverageCoords(boolean averageCoords) {
        this.averageCoords = averageCoords;
        return this;
    }

    public SwipeGestureDetector setMaxPointers(int maxPointers) {
        this.maxPointers = maxPointers;
        return this;
    }

    /**
     * Stored squared to suit shouldActivate, so 10 is stored as 100 and -10 gives the same result.
     */
    public SwipeGestureDetector setMinDistance(float minDistance) {
        this.minDistanceSq = minDistance * minDistance;
        return this;
    }

    public SwipeGestureDetector setMinPointers(int minPointers) {
        this.minPointers = minPointers;
        return this;
    }

    /**
     * Also squared, so it bounds overall speed in any direction, unlike the signed
     * setMinVelocityX/Y.
     */
    public SwipeGestureDetector setMinVelocity(float minVelocity) {
        this.minVelocitySq = minVelocity * minVelocity;
        return this;
    }

    public SwipeGestureDetector setMinVelocityX(float minVelocityX) {
        this.minVelocityX = minVelocityX;
        return this;
    }

    public SwipeGestureDetector setMinVelocityY(float minVelocityY) {
        this.minVelocityY = minVelocityY;
        return this;
    }

    public SwipeGestureDetector setMaxX(float maxX) {
        this.maxX = maxX;
        return this;
    }

    public SwipeGestureDetector setMinX(float minX) {
        this.minX = minX;
        return this;
    }

    public SwipeGestureDetector setMaxY(float maxY) {
        this.maxY = maxY;
        return this;
    }

    public SwipeGestureDetector setMinY(float minY) {
        this.minY = minY;
        return this;
    }

    public SwipeGestureDetector setStartMaxX(float startMaxX) {
        this.startMaxX = startMaxX;
        return this;
    }

    public SwipeGestureDetector setStartMinX(float startMinX) {
        this.startMinX = startMinX;
        return this;
    }

    public SwipeGestureDetector setStartMaxY(float startMaxY) {
        this.startMaxY = startMaxY;
        return this;
    }

    public SwipeGestureDetector setStartMinY(float startMinY) {
        this.startMinY = startMinY;
        return this;
    }
}
