/*
 * Wraps a JSON checkout string. The constructor parses it, reads two required string values and
 * one optional value of any type under keys produced by decodeString, and keeps the parsed object
 * for later lookups by caller-supplied keys. The static counters sequence and lastSequence are
 * shared by every instance and are stepped modulo 128 by decodeString and by the accessors.
 * Parceling writes and restores only the raw JSON text.
 */
package com.pelvinex.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckoutPayload implements Parcelable {
    

/**
 * Byte table read by decodeString; the constructor's offsets index into it once decodeOffset is
 * added.
 */
public static byte[] encodedBytes;

    /**
     * Added to charBase to form the first character of each decoded string.
     */
    public static int charBias;

    public static int sequence;

    public static int lastSequence;

    public static int decodeOffset;

    public static int decodeShift;
static {
        // decodeOffset cancels the large negative offsets the constructor passes, so -183597742,
        // -183597740 and -183597736 land at indices 0, 2 and 6.
        decodeOffset = 183597742;
        decodeShift = 36;
        charBias = -1135869087;
        sequence = 1;
        encodedBytes = new byte[]{-34, 12, -32, -49, -93, -56, -32, -21, -79, -37};
        int seed = 1 + 13;
        lastSequence = seed % 128;
        int parity = seed % 2;
    }

    // Rebuilds a string from the encoded byte table, walking it backwards from the given offset.
    public static String decodeString(int charBase, int offset, int lengthBase, byte xorMask, short addend) {
        StringBuilder src = new StringBuilder();
        int shift = decodeShift;
        // The length is lengthBase + decodeShift. The constructor passes -37, so -37 + 36 = -1
        // selects the table branch, where the real length is the byte at decodeOffset + offset
        // plus decodeShift.
        int len = lengthBase + shift;
        int fromTable;
        if (len == -1) {
            int step = lastSequence + 95;
            sequence = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 31 : 25) != 25) {
            byte[] table = encodedBytes;
            if (table != null) {
                len = (byte) (table[decodeOffset + offset] + shift);
            } else {
                len = (short) (((short[]) null)[decodeOffset + offset] + shift);
            }
        }
        // A zero or negative length yields an empty string.
        if (len > 0) {
            int start = offset + len - 2 + decodeOffset;
            int adjust;
            if (fromTable != 0) {
                int current = sequence;
                int step = current + 19;
                lastSequence = step % 128;
                int parity = step % 2;
                int nextStep = current + 85;
                lastSequence = nextStep % 128;
                int nextParity = nextStep % 2;
                adjust = 1;
            } else {
                adjust = 0;
            }
            // In the table branch adjust is 1, so reading begins at index + len - 1 and moves down
            // to index + 1. The byte at index holds the length and is never added.
            int position = start + adjust;
            // The first character comes from charBase and charBias alone; no table byte is used
            // for it.
            char c = (char) (charBase + charBias);
            src.append(c);
            // Each of the remaining len - 1 characters is the previous one plus the byte-truncated
            // (table byte + addend) XORed with xorMask. The branches below do the same whenever
            // the table is present.
            for (int counter = 1; counter < len; counter++) {
                int step = sequence + 117;
                lastSequence = step % 128;
                int next;
                if (step % 2 != 0) {
                    byte[] table = encodedBytes;
                    int length = ((Object[]) null).length;
                    if ((table != null ? 1 : 0) == 1) {
                        c += (byte) (encodedBytes[position] + addend) ^ xorMask;
                        position--;
                    } else {
                        next = position - 1;
                        c += (short) (((short[]) null)[position] + addend) ^ xorMask;
                        position = next;
                    }
                } else if ((encodedBytes != null ? 7 : 59) == 7) {
                    c += (byte) (encodedBytes[position] + addend) ^ xorMask;
                    position--;
                } else {
                    next = position - 1;
                    c += (short) (((short[]) null)[position] + addend) ^ xorMask;
                    position = next;
                }
                src.append(c);
            }
        }
        return src.toString();
    }

    /**
     * The JSON text exactly as passed in or read from a Parcel, and the only state that is
     * parceled.
     */
    private String rawJson;

    private String primaryValue;

    private String secondaryValue;

    private Object extraValue;

    private JSONObject jsonObject;

    public CheckoutPayload(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getString throws JSONException when either required key is missing, so construction
        // fails as a whole.
        this.primaryValue = jsonObject.getString(decodeString(1135869192, -183597742, -37, (byte) -62, (short) 45).intern());
        this.secondaryValue = jsonObject.getString(decodeString(1135869197, -183597740, -37, (byte) 97, (short) -54).intern());
        // The third key is optional. It is checked with has and read with get, so extraValue stays
        // null when the key is absent and can be any JSON type.
        if (jsonObject.has(decodeString(1135869187, -183597736, -37, (byte) -16, (short) 50).intern())) {
            this.extraValue = jsonObject.get(decodeString(1135869187, -183597736, -37, (byte) -16, (short) 50).intern());
        }

        // Kept so getNestedObject, optNestedObject and getStringField can look up arbitrary keys
        // later.
        this.jsonObject = jsonObject;
        this.rawJson = jsonString;
    }

    @Override
    public final int describeContents() {
        int step = sequence + 49;
        int current = lastSequence = step % 128;
        int parity = step % 2;
        int next = current + 73;
        sequence = next % 128;
        if ((next % 2 == 0 ? 93 : 36) != 93) {
            return 0;
        }
        int length = ((Object[]) null).length;
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int step = sequence + 49;
        lastSequence = step % 128;
        if ((step % 2 != 0 ? 16 : 78) != 78) {
            dest.writeString(this.rawJson);
            int length = ((Object[]) null).length;
        } else {
            // Only rawJson is written; the parsed fields are not, and the Parcel constructor
            // mirrors this.
            dest.writeString(this.rawJson);
        }
        int next = lastSequence + 87;
        sequence = next % 128;
        int parity = next % 2;
    }

    public final String getRawJson() {
        // Each getter first steps the shared counters, then returns its field unchanged.
        int step = sequence + 95;
        lastSequence = step % 128;
        String string;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            string = this.rawJson;
        } else {
            string = this.rawJson;
            ((CheckoutPayload) null).superHashCode();
        }
        return string;
    }

    public final String getPrimaryValue() {
        int step = sequence + 115;
        lastSequence = step % 128;
        String string;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            string = this.primaryValue;
        } else {
            string = this.primaryValue;
            ((CheckoutPayload) null).superHashCode();
        }
        return string;
    }

    public final String getSecondaryValue() {
        int step = sequence + 47;
        int current = lastSequence = step % 128;
        int parity = step % 2;
        String string = this.secondaryValue;
        int next = current + 121;
        sequence = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return string;
        }
        ((CheckoutPayload) null).superHashCode();
        return string;
    }

    public final Object getExtraValue() {
        int step = lastSequence + 33;
        sequence = step % 128;
        Object object;
        if ((step % 2 == 0 ? 57 : 85) != 85) {
            object = this.extraValue;
            int length = ((Object[]) null).length;
        } else {
            object = this.extraValue;
        }
        return object;
    }

    public final JSONObject getNestedObject(String key) throws Exception {
        int step = lastSequence + 9;
        sequence = step % 128;
        int parity = step % 2;
        // JSONObject.getJSONObject throws when the key is missing or not an object;
        // optNestedObject returns null instead.
        JSONObject nested = this.jsonObject.getJSONObject(key);
        int next = lastSequence + 79;
        sequence = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            ((CheckoutPayload) null).superHashCode();
        }
        return nested;
    }

    public final JSONObject optNestedObject(String key) {
        int step = sequence + 35;
        lastSequence = step % 128;
        JSONObject optJSONObject;
        if ((step % 2 != 0 ? 71 : 12) != 71) {
            optJSONObject = this.jsonObject.optJSONObject(key);
        } else {
            optJSONObject = this.jsonObject.optJSONObject(key);
            int length = ((Object[]) null).length;
        }
        int next = lastSequence + 61;
        sequence = next % 128;
        int parity = next % 2;
        return optJSONObject;
    }

    public final String getStringField(String key) throws Exception {
        int step = lastSequence + 49;
        sequence = step % 128;
        int parity = step % 2;
        // getString throws JSONException if the key is absent.
        String string = this.jsonObject.getString(key);
        int next = sequence + 77;
        lastSequence = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int quotient = 19 / 0;
        }
        return string;
    }

    /**
     * Restores only the raw text; primaryValue, secondaryValue, extraValue and jsonObject stay
     * null after unparceling.
     */
    public CheckoutPayload(Parcel in) {
        this.rawJson = in.readString();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Used by Parcel to rebuild instances through the Parcel constructor.
     */
    public static final Creator<CheckoutPayload> CREATOR = new Creator<CheckoutPayload>() {
        @Override
        public CheckoutPayload createFromParcel(Parcel in) {
            return new CheckoutPayload(in);
        }

        @Override
        public CheckoutPayload[] newArray(int size) {
            return new CheckoutPayload[size];
        }
    };
}
