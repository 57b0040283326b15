package com.selvaro.app.tkgj.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    /**
     * 整数位数
     */
    private final int integerDigits;
    /**
     * 小数位数
     */
    private final int decimalDigits;

    /**
     * To limit input of edittext when card a float number
     * to check how much integer digits and decimal digits the edittext allow
     * @param integerDigits integerDigits
     * @param decimalDigits decimalDigits
     */
    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;

        // Only decimalDigits is checked. A negative integerDigits switches off the integer-part
        // limit, since those checks need integerDigits >= 0.
        if (decimalDigits <= 0) {
            throw new RuntimeException("Decimal digits must > 0");
        }
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // On any exception null is returned, which InputFilter treats as accepting the input
        // unchanged.
        CharSequence rs = null;
        try {
            rs = computeFilteredText(source, start, end, dest, dstart, dend);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e, "");
        }
        return rs;
    }

    /**
     * 核心方法
     * @return  需要删除的字符串 或者 特殊需要插入的字符串
     */
    private CharSequence computeFilteredText(CharSequence source, int start, int end,Spanned dest, int dstart, int dend) {
        CharSequence rs = null; //返回值
        String rawText = dest.toString();  // 旧的源字符串

        // Empty source means a deletion. Returning "." puts the dot back, so it can't be deleted
        // unless it is the last character.
        if ("".equals(source.toString())) {
            /*
             * 即分析如果是删除动作 判断是否字符串中含有小数点，
             */
            if (rawText.contains(".")) {  //已存在 字符串中含有 "."
                if (!rawText.endsWith(".") && dstart == rawText.indexOf(".")) {  //删除 "."
                    rs = ".";
                } else {
                    // Deleting the single digit before the dot, as in "5.25", leaves "0" in its
                    // place and gives "0.25".
                    if (rawText.indexOf(".") == 1 && dstart == 0) {  //第一位 只有 一个 .ff 情况
                        rs = "0";
                    }
                }


            }
        } else if ("".equals(dest.toString()) && ".".equals(source.toString())) {  //空白字符串 且 当前为填入‘.’
            // A dot typed into an empty field becomes "0.".
            rs = "0.";
        } else if ("0".equals(source.toString()) && dstart == 0) {
            // A "0" typed at the start is dropped.
            rs = "";
        } else {//缺省情况

            //step 直接按照"." 分割
            String[] ss = rawText.split("\\.");

            if (ss.length == 1) {
                if (!rawText.endsWith(".")) {
                    //整数位
                    if (integerDigits == 0 && ".".equals(source.toString())) { // ""  + "."
                        rs = "0.";
                    } else {
                        if (integerDigits >= 0) {
                            // With integerDigits 3 and "123", needDel = 3 + 1 - 3 = 1. One typed
                            // character is cut, so a single digit is rejected.
                            int needDel = ss[0].length() - (dend - dstart) + (end - start) - integerDigits;
                            if (needDel > 0 && !source.toString().contains(".")) {
                                rs = source.subSequence(start, Math.max(start, end - needDel));
                            }
                        }
                    }
                } else {//f.结尾的情况 源字符串以"."结尾
                    // After a trailing dot only the typed text is measured. With 2 decimals,
                    // pasting "345" after "1." keeps "34".
                    int needDel = source.length() - decimalDigits;
                    if (needDel > 0) {
                        rs = source.subSequence(start, end - needDel);
                    }
                }
            } else {
                //因为有点的存在，可以有权断定 这个源字符串已经满足大格式
                //找到"." 在源字符串中的位置 , 根据"." 所在位置 锁定 小数点前面 和小数点后面
                int indexOfDest = rawText.indexOf(".");  //"." 在源字符串的位置
                String intStr = ss[0];  //源字符 小数点前面
                String decimalStr = ss[1];  //源字符 小数点后面
                if (dstart <= indexOfDest) {  //插入点在 小数点前面 或 小数点
                    // In "0.2", a digit typed before the dot is rejected so "05.2" can't form.
                    if (intStr.equals("0") && dstart == indexOfDest) { //插入到小数点前面 且整数位为 “0” 使用场景 "forexample (0).2"
                        rs = "";
                    } else {  //找到 source 需要删除的字符数组
                        if (integerDigits >= 0) {
                            int needDel = intStr.length() - (dend - dstart) + (end - start) - integerDigits;
                            if (needDel > 0) {
                                //需要删除多少位
                                rs = source.subSequence(start, Math.max(start, end - needDel)); //删除开始索引 、 截止位置
                            }
                        }
                    }
                } else {
                    // With 2 decimals and "1.25", needDel = 2 + 1 - 2 = 1, so the typed digit is
                    // dropped.
                    int needDel = decimalStr.length() - (dend - dstart) + (end - start) - decimalDigits;
                    if (needDel > 0) {
                        rs = source.subSequence(start, Math.max(start, end - needDel)); //删除开始索引 、 截止位置
                    }
                }
            }
        }
        return rs;
    }
}
