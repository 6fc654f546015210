/*
 * Validates a 10-character Taiwan ID number with a weighted checksum. Each constant maps a leading
 * letter to a two-digit number. isTaiWanIdCard uppercases the input and finds the constant for its
 * first letter through getEnumByCode. It then adds that number's tens digit, nine times its ones
 * digit, and the second character times 8. Characters three to nine are weighted 7 down to 1, the
 * last digit is added, and the ID passes when the total is a multiple of 10.
 */
package com.ixviria.android.module.usercenter.addressv2.add.manager;

import android.text.TextUtils;

public enum TaiWanIdCardEnum {
    /**
     * The numbers run from 10 to 35, but not in letter order: I, O and W take 34, 35 and 32.
     */
    台北市("A", 10),
    台中市("B", 11),
    基隆市("C", 12),
    台南市("D", 13),
    高雄市("E", 14),
    新北市("F", 15),
    宜兰县("G", 16),
    桃园市("H", 17),
    嘉义市("I", 34),
    新竹县("J", 18),
    苗栗县("K", 19),
    台中县("L", 20),
    南投县("M", 21),
    彰化县("N", 22),
    新竹市("O", 35),
    云林县("P", 23),
    嘉义县("Q", 24),
    台南县("R", 25),
    高雄县("S", 26),
    屏东县("T", 27),
    花莲县("U", 28),
    台东县("V", 29),
    金门县("W", 32),
    澎湖县("X", 30),
    阳明山("Y", 31),
    连江县("Z", 33);

    private String code;
    private int number;

    TaiWanIdCardEnum(String code, int number) {
        this.code = code;
        this.number = number;
    }

    public String getCode() {
        return code;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The match is exact and case-sensitive, so a lowercase letter finds nothing; null or empty
     * input, or an unknown letter, returns null.
     */
    public static TaiWanIdCardEnum getEnumByCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            for (TaiWanIdCardEnum e: TaiWanIdCardEnum.values()) {
                if (e.getCode().equals(code)) {
                    return e;
                }
            }
        }

        return null;
    }

    public static boolean isTaiWanIdCard(String taiWanIdCard) {
        if (TextUtils.isEmpty(taiWanIdCard) || taiWanIdCard.length() != 10) {
            return false;
        }

        // Uppercasing is needed because getEnumByCode compares letters case-sensitively.
        taiWanIdCard = taiWanIdCard.toUpperCase();
        //1.首位为城市的固定字母编码

        //(1)A~Z依次代表如下数字：台北市:10 台中市:11  基隆市:12 台南市:13 高雄市:14
        // 新北市:15 宜兰县:16 桃园市:17 嘉义市:34 新竹县:18 苗栗县:19 台中县:20
        // 南投县:21 彰化县:22 新竹市:35 云林县:23 嘉义县:24 台南县:25 高雄县:26 屏东县:27
        // 花莲县:28 台东县:29 金门县:32 澎湖县:30 阳明山:31 连江县:33
        String firstWord = taiWanIdCard.substring(0, 1);

        TaiWanIdCardEnum taiWanIdCardEnum = getEnumByCode(firstWord);
        if (taiWanIdCardEnum == null){
            return false;
        }

        // A non-digit anywhere in positions two to ten makes parseInt throw; the catch logs it and
        // the method returns false.
        try {
            //第二位乘以8
            int secondWord = Integer.parseInt(taiWanIdCard.substring(1, 2)) * 8;

            //首字母对应数字的十位 + 个位乘以9, 再加上第二位
            int x = taiWanIdCardEnum.getNumber() / 10 % 10 + taiWanIdCardEnum.getNumber() % 10 * 9 + secondWord;

            //加上其他位数乘以7~1的和
            for (int i = 2, j = 7; i < 9 && j >= 1; i++, j--) {
                x += Integer.parseInt(taiWanIdCard.substring(i, i + 1)) * j;
            }
            // Prints the partial sum, taken before the check digit is added, to standard output.
            System.out.println("第三位~第九位计算和为：" + x);

            //加上校验码
            int y = Integer.parseInt(taiWanIdCard.substring(taiWanIdCard.length() - 1));

            //总和 %10 结果为 0 说明通过，否则不通过
            x += + y;
            // Example "A123456789": A is 10, so 1 + 0*9 + 1*8 = 9; 2*7+3*6+4*5+5*4+6*3+7*2+8*1 =
            // 112 gives 121; adding the last digit 9 gives 130, and 130 % 10 == 0 passes.
            if (x % 10 == 0) {
                return true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return false;
    }
}
