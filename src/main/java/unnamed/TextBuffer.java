/*
 * Collects text in one of three forms and turns it into a String or char array on demand. The
 * forms are a slice of a shared input array, used while inputStart is 0 or more; a list of earlier
 * segments plus a current segment being written; or a cached String or array. Results stay cached
 * in resultString and resultArray until a reset. The current segment can come from a
 * BufferRecycler and be handed back to it so the arrays can be reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TextBuffer {
    public static final char[] EMPTY_CHARS = new char[0];
    public final BufferRecycler allocator;
    public ArrayList<char[]> segments;
    /**
     * Set when expandCurrentSegment pushes a segment, which lets resets skip clearing an untouched
     * list.
     */
    public boolean hasSegments;
    /**
     * Holds the total chars in the pushed segments, not counting currentSegment.
     */
    public int segmentsLength;
    public char[] currentSegment;
    /**
     * Holds the number of chars of currentSegment that contain text, as set by setCurrentLength.
     */
    public int currentSize;
    public char[] inputBuffer;
    /**
     * Holds the start of the input slice; it is -1 once the text lives in segments.
     */
    public int inputStart;
    public int inputLength;
    public String resultString;
    public char[] resultArray;

    public TextBuffer(BufferRecycler allocator) {
        this.allocator = allocator;
    }

    /**
     * Builds the array from contentsAsArray on the first call and caches it. The same array is
     * then returned until a reset clears resultArray.
     */
    public char[] getTextBuffer() {
        char[] textCharArray = this.resultArray;
        if (textCharArray == null) {
            textCharArray = contentsAsArray();
            this.resultArray = textCharArray;
        }
        return textCharArray;
    }

    public final char[] allocateCharSegment(int arraySize) {
        BufferRecycler allocator = this.allocator;
        // With a recycler the array is requested with index 2, the same index releaseBuffers
        // returns it under. Without one, at least 1000 chars are allocated, so a request for 0
        // gives 1000.
        return allocator != null ? allocator.allocCharBuffer(2, arraySize)
                : new char[Math.max(arraySize,1000)];
    }

    public String contentsAsString() {
        // The String is built once and cached. It checks the cached array first, then the input
        // slice, then the segments.
        if (this.resultString == null) {
            if (this.resultArray != null) {
                this.resultString = new String(this.resultArray);
            } else {
                int start = this.inputStart;
                if (start >= 0) {
                    // An empty slice gives "" without reading inputBuffer.
                    if (this.inputLength < 1) {
                        this.resultString = "";
                        return "";
                    }
                    this.resultString = new String(this.inputBuffer, this.inputStart, this.inputLength);
                } else {
                    int segLen = this.segmentsLength;
                    int currLen = this.currentSize;
                    // With no pushed segments, only the first currentSize chars of currentSegment
                    // are used. Example: currentSize 5 gives a 5-char string.
                    if (segLen == 0) {
                        this.resultString = currLen != 0 ? new String(this.currentSegment, 0, currLen) : "";
                    } else {
                        // The capacity is the total length. Each pushed segment is appended whole,
                        // which matches how expandCurrentSegment adds its full length to
                        // segmentsLength.
                        StringBuilder sb = new StringBuilder(segLen + currLen);
                        ArrayList<char[]> segments = this.segments;
                        if (segments != null) {
                            int len = segments.size();
                            for (int i = 0; i < len; ++i) {
                                char[] cur = this.segments.get(i);
                                sb.append(cur, 0, cur.length);
                            }
                        }
                        sb.append(this.currentSegment, 0, this.currentSize);
                        this.resultString = sb.toString();
                    }
                }
            }
        }
        return this.resultString;
    }

    /**
     * Clears all content and caches and returns a segment to write into. A new one is allocated
     * only if none exists, and without a recycler it has 1000 chars. Setting inputStart to -1
     * switches to segment mode.
     */
    public char[] resetWithEmpty() {
        this.inputStart = -1;
        this.currentSize = 0;
        this.inputLength = 0;
        this.inputBuffer = null;
        this.resultString = null;
        this.resultArray = null;
        if (this.hasSegments) {
            clearSegments();
        }
        char[] curr = this.currentSegment;
        if (curr == null) {
            this.currentSegment = curr = this.allocateCharSegment(0);
        }
        return curr;
    }

    public final char[] contentsAsArray() {
        // A cached String is copied into a new array rather than shared.
        String str = this.resultString;
        if (str != null) {
            return str.toCharArray();
        }
        int start = this.inputStart;
        if (start >= 0) {
            int len = this.inputLength;
            if (len < 1) {
                // A zero length returns the shared EMPTY_CHARS instead of a new array.
                return EMPTY_CHARS;
            }
            // Example: start 4 and length 3 copy chars 4 to 6 into a new array.
            return start == 0 ? Arrays.copyOf(this.inputBuffer, len)
                    : Arrays.copyOfRange(this.inputBuffer, start, start + len);
        } else {
            // The total is segmentsLength plus currentSize. Example: segments of 1000 and 1500
            // chars with currentSize 200 give 2700 chars, copied in order.
            int totalLen = this.currentLength();
            if (totalLen < 1) {
                return EMPTY_CHARS;
            } else {
                char[] result = this.newCharArray(totalLen);
                int offset = 0;
                if (this.segments != null) {
                    int len = this.segments.size();

                    for (int i = 0; i < len; ++i) {
                        char[] curr = this.segments.get(i);
                        int currLen = curr.length;
                        System.arraycopy(curr, 0, result, offset, currLen);
                        offset += currLen;
                    }
                }

                System.arraycopy(this.currentSegment, 0, result, offset, this.currentSize);
                return result;
            }
        }
    }

    public final char[] newCharArray(int size) {
        return new char[size];
    }

    /**
     * Needs a non-null current segment, for example from resetWithEmpty. The whole old array
     * counts toward segmentsLength, so call this only once it is full. The new segment is 1.5
     * times as long, kept between 1000 and 262144: 1000 gives 1500, and 200000 gives 262144
     * instead of 300000. currentSize restarts at 0.
     */
    public char[] expandCurrentSegment() {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }

        this.hasSegments = true;
        this.segments.add(this.currentSegment);
        char[] curr = this.currentSegment;
        int oldLen = curr.length;
        this.segmentsLength += oldLen;
        this.currentSize = 0;
        int newLen = oldLen + (oldLen >> 1);
        if (newLen < 1000) {
            newLen = 1000;
        } else if (newLen > 262144) {
            newLen = 262144;
        }
        return this.currentSegment = this.newCharArray(newLen);
    }

    public void releaseBuffers() {
        // Without a recycler only the state is reset and currentSegment is kept. With one, the
        // current segment goes back under index 2 and is set to null, so the next resetWithEmpty
        // allocates a new one.
        if (this.allocator == null) {
            this.resetBuffers();
        } else if (this.currentSegment != null) {
            this.resetBuffers();
            char[] buf = this.currentSegment;
            this.currentSegment = null;
            this.allocator.releaseCharBuffer(2, buf);
        }

    }

    public void resetBuffers() {
        this.inputStart = -1;
        this.currentSize = 0;
        this.inputLength = 0;
        this.inputBuffer = null;
        this.resultString = null;
        this.resultArray = null;
        if (this.hasSegments) {
            this.clearSegments();
        }

    }

    /**
     * Empties the list but keeps the list object. segments is non-null whenever hasSegments is
     * true, which is the only case where this is called.
     */
    public final void clearSegments() {
        this.hasSegments = false;
        this.segments.clear();
        this.segmentsLength =
                0;
        this.currentSize = 0;
    }

    /**
     * Does not clear resultString or resultArray, so text cached before this call is still
     * returned.
     */
    public void setCurrentLength(int len) {
        this.currentSize = len;
    }

    /**
     * Reads the length from the input slice first, then the cached array, then the cached String,
     * and finally the segments.
     */
    public int currentLength() {
        if (this.inputStart >= 0) {
            return this.inputLength;
        } else if (this.resultArray != null) {
            return this.resultArray.length;
        } else {
            return this.resultString != null ? this.resultString.length()
                    : this.segmentsLength + this.currentSize;
        }
    }

    @Override
    public String toString() {
        // Builds and caches the String the same way contentsAsString does.
        return this.contentsAsString();
    }
}
