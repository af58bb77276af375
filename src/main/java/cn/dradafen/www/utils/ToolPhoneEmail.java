/*
 * Validates form input and converts money between yuan and whole thousandths of a yuan. Each check
 * trims its input and matches one precompiled Pattern. number() calls isrealNumber() first, so it
 * returns 0 instead of throwing. printset() attaches a watcher to the cost field that, only while
 * that field has focus, passes the cost through retailPrice() and writes the result into the
 * retail field.
 */
package cn.dradafen.www.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.dradafen.www.view.modle.PriceSet;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 输入校验（手机号、数字、货号）与金额换算（元 <-> 千分之一元的整数）。
 */
public class ToolPhoneEmail {

    /**
     * A 1 followed by exactly ten digits; separators and country codes do not match.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");
    /**
     * An optional sign, then digits with an optional fraction, or a fraction alone: "5.", ".5" and
     * "-3.5" match, while "." and "1e3" do not.
     */
    private static final Pattern REAL = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");
    /**
     * Only ASCII letters, digits and the listed symbols are allowed, so spaces and Chinese
     * characters fail.
     */
    private static final Pattern ITEMNO = Pattern.compile("^[A-Za-z0-9\\-_#/.*+]+$");

    private static ToolPhoneEmail mInstance;

    private ToolPhoneEmail() {
    }

    public static ToolPhoneEmail getInstance() {
        if (mInstance == null) {
            mInstance = new ToolPhoneEmail();
        }
        return mInstance;
    }

    /**
     * 11 位、以 1 开头的手机号。
     */
    public boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles.trim()).matches();
    }

    /**
     * 全部是数字。
     */
    public boolean isNumber(String str) {
        return str != null && DIGITS.matcher(str.trim()).matches();
    }

    /**
     * 是否是实数（可带正负号、小数点，千分位逗号忽略），如 "12"、"-3.5"、"1,200.00"。
     */
    public boolean isrealNumber(String str) {
        if (str == null) {
            return false;
        }
        // Commas are removed wherever they appear, so "1,2,3" counts as 123.
        return REAL.matcher(str.trim().replace(",", "")).matches();
    }

    /**
     * 文本转数字，千分位逗号忽略；不是数字时为 0。
     */
    public double number(String str) {
        if (!isrealNumber(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 货号：字母、数字和常用符号，不含汉字和空格。
     */
    public boolean isItemNo(String str) {
        return !TextUtils.isEmpty(str) && ITEMNO.matcher(str.trim()).matches();
    }

    /**
     * 元转成千分之一元（四舍五入），如 12.345 -> 12345。
     */
    public long doubleToLong(double value) {
        // Double.toString gives the shortest decimal form of the double, so half-up rounding acts
        // on the digits the user entered: 0.0005 gives 1, and -0.0005 gives -1 because HALF_UP
        // rounds away from zero.
        return new BigDecimal(Double.toString(value)).multiply(BigDecimal.valueOf(1000))
                .setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * 同 doubleToLong，结果为 int。
     */
    public int doubleToInt(double value) {
        // The narrowing cast wraps values beyond the int range, that is beyond about 2147483.647
        // yuan.
        return (int) doubleToLong(value);
    }

    /**
     * 按价格设置（零售价 = 成本价 × tprice%，再按尾数规则处理），成本价输入时自动算出零售价。
     * pricetype：0 四舍五入到分，1 抹零到角，2 抹零到元；
     * pricemantissa："0" 不处理尾数；"50" 整元后接 .5；"99" 整元减一后接 .99；其它数字：整元后接该数字作为小数。
     */
    public void printset(final PriceSet priceSet, final EditText costprice, final EditText retailprice) {
        if (priceSet == null || costprice == null || retailprice == null) {
            return;
        }
        costprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a change made while the cost field has focus recalculates; a setText on the
                // cost from code while focus is elsewhere leaves the retail price as it is.
                if (!costprice.hasFocus()) {
                    return;
                }
                String text = s.toString();
                // Partial input such as "-" does not match REAL, so the retail field keeps its
                // value while the user types.
                if (!isrealNumber(text)) {
                    return;
                }
                double retail = retailPrice(priceSet, number(text));
                // stripTrailingZeros and toPlainString show 120.0 as 120 and avoid scientific
                // notation.
                retailprice.setText(new BigDecimal(Double.toString(retail)).stripTrailingZeros().toPlainString());
            }
        });
    }

    /**
     * Worked example: cost 80 with tprice 150 gives 120.0; pricetype 1 keeps 120.0; mantissa "99"
     * then gives 119.99.
     */
    double retailPrice(PriceSet priceSet, double cost) {
        double value = cost * priceSet.tprice / 100.0;
        BigDecimal bd = new BigDecimal(Double.toString(value));
        // Types 1 and 2 truncate toward zero to the jiao or the yuan; any other type rounds half
        // up to the fen.
        switch (priceSet.pricetype) {
            case 1:
                bd = bd.setScale(1, BigDecimal.ROUND_DOWN);
                break;
            case 2:
                bd = bd.setScale(0, BigDecimal.ROUND_DOWN);
                break;
            default:
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
        }
        value = bd.doubleValue();
        String mantissa = priceSet.pricemantissa == null ? "" : priceSet.pricemantissa.trim();
        if (mantissa.isEmpty() || mantissa.equals("0")) {
            return value;
        }
        // The whole-yuan part of the rounded price, e.g. 37.8 becomes 37.
        long yuan = (long) Math.floor(value);
        if (mantissa.equals("50")) {
            // E.g. 37.8 becomes 37.5, so this can lower the price.
            return yuan + 0.5;
        }
        if (mantissa.equals("99")) {
            // max(0, ...) keeps a price under 1 yuan from going negative; it becomes 0.99.
            return Math.max(0, yuan - 1) + 0.99;
        }
        if (isNumber(mantissa)) {
            // The digits are appended as fraction text: "8" gives 37.8 and "05" gives 37.05.
            return Double.parseDouble(yuan + "." + mantissa);
        }
        // A mantissa that is not all digits leaves the rounded price unchanged.
        return value;
    }
}
