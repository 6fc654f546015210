/*
 * Blowfish block cipher core: blowfishF mixes a 32-bit word through the four S-boxes of
 * BlowfishTables.defaultTables, and processBlock runs 16 Feistel rounds on one 64-bit block stored
 * as four 16-bit chars. Decryption reverses pArr for the call and restores it before returning.
 */
package unnamed;

public final class BlowfishCipher {

    public static void reverseInPlace(int[] intArray) {
        int halfLength = intArray.length / 2;
        for (int i = 0; i < halfLength; i++) {

            int temp1     = intArray[i];
            int endIndex  = intArray.length - i - 1;
            intArray[i]   = intArray[endIndex];
            intArray[endIndex] = temp1;
        }
    }

    public static int blowfishF(int value) {
        int a = (value >>> 24);
        int b = ((value >>> 16) & 255);
        int c = ((value >>> 8)  & 255);
        int d = (value & 255);


        // Computes ((S0[a] + S1[b]) ^ S2[c]) + S3[d], with int addition wrapping modulo 2^32.
        int result = BlowfishTables.defaultTables.sBoxes[0][a] + BlowfishTables.defaultTables.sBoxes[1][b];
        result ^= BlowfishTables.defaultTables.sBoxes[2][c];
        result += BlowfishTables.defaultTables.sBoxes[3][d];

        return result;
    }

    public static int[] processBlock(char[] input, int[] pArr, boolean encrypt) {

        // Chars are unsigned, so {0x0001, 0x0002} packs to 0x00010002. input needs four chars and
        // pArr needs eighteen entries.
        int left = (input[0] << 16) + input[1];
        int right = (input[2] << 16) + input[3];


        if(!encrypt) {
            reverseInPlace(pArr);
        }

        // 16 Feistel rounds, swapping the halves after each round
        for (int i = 0; i < 16; i++) {
            int mixed = left ^ pArr[i];
            right ^= blowfishF(mixed);
            int newLeft = right;
            int newRight = mixed;
            left = newLeft;
            right = newRight;
        }

        // Undoes the last round's swap by pairing left with pArr[16] and right with pArr[17].
        int outRight = left ^ pArr[16];
        int outLeft = right ^ pArr[17];

        int[] output = new int[]{outLeft, outRight};


        // Overwrites input with the result as well as returning it.
        input[0] = (char)(outLeft >>> 16);
        input[1] = (char)outLeft;
        input[2] = (char)(outRight >>> 16);
        input[3] = (char)outRight;

        if(!encrypt) {
            reverseInPlace(pArr);
        }

        return output;
    }
}
