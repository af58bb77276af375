/*
 * Shared helpers for a sales and stock app. They format money to the configured decimal scale,
 * hide amounts as *** when a permission flag is off, pull one field out of JSON text, and map
 * numeric codes to Chinese labels. They also style TextViews and spans and open the phone dialer.
 * Several formatters take amounts as whole thousandths, divide by 1000 and pass the result through
 * newScale(), which every formatter uses to choose how many decimals to show. Settings are read
 * lazily from ToolConfigid, or from a per-user print configuration stored through ToolFile, and
 * cached in instance fields. init() and print() clear those caches so the next getter reads them
 * again. All access goes through the single instance returned by getInstance().
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.modle.BirthdaySave;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.modle.ZdyDate;
import cn.dradafen.www.view.modle.daoarea.AreaCode;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.LocalDate;

public class ToolString {

    /**
     * Cached precision setting text. newScale() loads it from config 12 when null and maps 厘, 分, 角
     * and 元 to 3, 2, 1 and 0 decimals. It is public, so a caller can also set it directly.
     */
    public String scale = null;
    /**
     * Cached 批发/零售 mode. getPayType() queries the config again whenever this is null or 批发, so
     * only other values stay cached between calls.
     */
    public String payType = null;
    public String numberAdd = null;
    public String productUnit = null;
    private String packageUnit = null;
    public String colorNameShow = null;
    private String sizeNameShow = null;
    /**
     * Starts at "0", which getIntegralget() treats the same as not loaded, so the first call
     * always reads config 27.
     */
    private String integralget = "0";
    public String saomiao = null;
    public String time = null;
    public String pricedeafault = null;
    public String rolestring = null;
    public String value = null;
    public String printmode = null;
    public String showShop = null;// 是否显示分店

    public Customer customer = null;

    public Customer supplier = null;

    public GoodDefaultSave goodDefaultSave = null;

    /**
     * Each int cache starts at -1, meaning not loaded. If its source yields -1 or nothing, the
     * getter tries again on every call.
     */
    private int printorder = -1;
    private int saleordertemp = -1;//零售单模板
    private int ordersticker = -1;
    private int deliversticker = -1;
    private int printcustomer = -1;
    private int printSupplier = -1;
    private int printBalance = -1;
    private int printAddRecede = -1;
    private int printPrice = -1;
    private int packcount = -1;
    private int printReserverOrder = -1;
    private int supplierName = -1;
    private int jiaquan = -1;
    private int autoLoadDefaultCustomer = -1;
    private int autoLoadDefaultSupplier = -1;
    private int commodity = -1;
    private int printdeliverorder = -1;
    private int bu = -1;
    private int rebackNum = -1;
    private int zero = -1;

    /**
     * Private, so the only instance is the one getInstance() creates.
     */
    private ToolString() {

    }

    /**
     * Collects each user's sguid in list order. Null or empty input gives a new empty list, not
     * null.
     */
    public ArrayList<String> getArrayUserbeanguidString(ArrayList<UsersBean> list) {
        ArrayList<String> source = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (UsersBean searchBean : list) {
                source.add(searchBean.getSguid());
            }
            if (source.size() != 0) {
                // Only the first entry is checked. A single null id, or a first id equal to the
                // all-zero GUID string, empties the whole result even when later ids are set.
                if ((source.size() == 1 && source.get(0) == null)
                        || "00000000-0000-0000-0000-000000000000".equals(source.get(0))) {
                    source = new ArrayList<>();
                }
            }
        }
        return source;
    }

    /**
     * Maps a SearchBean to 1, 2 or 3. Null gives 1. For grouptype 2, orderkind 2 gives 3,
     * orderkind 3 gives 1 and any other gives 2. For other grouptypes, orderkind 1 gives 2 and
     * anything else gives 1. For example, grouptype 2 with orderkind 5 returns 2.
     */
    public int getKing(SearchBean selectBean) {
        if (selectBean == null) {
            return 1;
        } else {
            int orderkind = selectBean.getOrderkind();
            if (selectBean.getGrouptype() == 2) {
                if (orderkind == 2) {
                    return 3;
                } else if (orderkind == 3) {
                    return 1;
                } else {
                    return 2;
                }
            } else {
                if (orderkind == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        }
    }

    /**
     * Accepts an optional sign, digits, and an optional fraction that has at least one digit.
     * "-12.5" passes, while "12.", ".5" and "" fail. The pattern is compiled again on each call,
     * and null input throws from matcher().
     */
    public boolean isrealNumber(String number) {
        String regEx = "^[-+]?\\d+(\\.\\d+)?$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    /**
     * A leading minus is stripped, the rest is parsed, and the value is negated and rounded
     * half-up to the configured scale. At scale 2, "-3.456" becomes -3.456 and then -3.46. An
     * empty string throws from substring, and text that is not a number throws
     * NumberFormatException.
     */
    public double number(String number) {
        if (number == null)
            return 0.0;
        double number2 = 0.0;
        if (number.substring(0, 1).equals("-")) {
            number2 = Double.parseDouble(number.substring(1, number.length()));
            number2 = 0 - number2;
        } else
            number2 = Double.parseDouble(number);
        return getInstance().format(number2).doubleValue();
    }

    /**
     * Lazily created shared instance that holds every cached setting below.
     */
    private static ToolString mInstance;

    /**
     * Creates the instance on first call and returns that same object afterwards.
     */
    public static ToolString getInstance() {
        if (mInstance == null)
            mInstance = new ToolString();
        return mInstance;
    }

    /**
     * When the flag is false this returns "***". Otherwise zero gives the scale's zero text and
     * other values go through owingAll, which never shortens to 万. At scale 2, 123456.7 gives
     * "123456.70".
     */
    public String getCPriceFromPermosstionStockall(boolean rolestring2, double CPrice) {
        String object = null;
        if (rolestring2) {
            if (CPrice == 0)
                object = "" + doudefalt();
            else
                object = "" + owingAll(CPrice);
        } else {
            object = "***";
        }
        return object;
    }

    /**
     * Zero is tested before formatting so the result matches doudefalt() for the current scale.
     * Other values go to formatString(double).
     */
    public String owingAll(double CPrice) {
        if (CPrice == 0)
            return "" + doudefalt();
        else {
            return "" + formatString(CPrice);

        }
    }

    /**
     * Returns the position of the first entry whose type equals id, or -1 if none matches. A null
     * or empty list returns 1, not -1.
     */
    public int index(ArrayList<ZdyDate> timelist, int id) {
        if (timelist == null || timelist.size() == 0) {
            return 1;
        }
        int size1 = timelist.size();
        for (int n = 0; n < size1; n++) {
            if (timelist.get(n).type == id)
                return n;
        }
        return -1;
    }

    /**
     * Returns the position of the first config whose field name equals fieldname. Null or empty
     * lists and a null fieldname return -1. An entry with a null field name throws when it is
     * reached.
     */
    public int index(ArrayList<ConfigsBean> configsBeans, String fieldname) {
        if (configsBeans == null || configsBeans.size() == 0 || fieldname == null) {
            return -1;
        }
        int size1 = configsBeans.size();
        for (int n = 0; n < size1; n++) {
            if (configsBeans.get(n).getFieldname().equals(fieldname))
                return n;
        }
        return -1;
    }

    /**
     * Returns the label for a grouping kind. Kinds not listed, such as 1 and 8, keep the default
     * 产品.
     */
    public String getname(int sourcetype, int kind) {
        String name = "产品";
        switch (kind) {
            case 2:
                name = "日期";
                break;
            case 3:
                name = "会员";
                // payType may still be unloaded here, so it is fetched through getPayType(), which
                // can query the config.
                if (payType == null)
                    payType = getPayType();
                // Source types 1, 11 and 6 show 客户 in 批发 mode and 会员 otherwise. Every other source
                // type shows 供应商.
                if (sourcetype == 1 || sourcetype == 11 || sourcetype == 6) {
                    if (payType.equals("批发"))
                        name = "客户";
                } else
                    name = "供应商";
                break;
            case 4:
                name = "门店";
                break;
            case 5:
                name = "开单员";
                break;
            case 6:
                name = "业务员";
                break;
            case 7:
                name = "明细";
                break;
            case 9:
                name = "产品供应商";
                break;
            case 10:
                name = "明细扩展";
                break;
            case 11:
                name = "颜色";
                break;
            case 12:
                name = "尺码";
                break;
            case 13:
                name = "颜色尺码";
                break;
        }
        return name;
    }

    /**
     * Appends a list suffix to other. For example, kind 1 with other "u1" gives "u1goodlist".
     * Unlisted kinds return "" whatever other holds.
     */
    public String getKey(int kind, String other) {
        String key = "";
        switch (kind) {
            case 10:
                key = other + "saleordershow";
                break;
            case 1:
                key = other + "goodlist";
                break;
            case 2:
                key = other + "customerlist";
                break;
            case 3:
                key = other + "salelist";
                break;
            case 4:
                key = other + "buylist";
                break;
            case 5:
                key = other + "checklist";
                break;
            case 6:
                key = other + "buyorderlist";
                break;
        }
        return key;
    }


    /**
     * One or more ASCII digits with no sign or point, so "" is false. Null input throws.
     */
    public boolean isNumber(String number) {
        String regEx = "[0-9]+";
        return number.matches(regEx);
    }

    // 判断是否为货号
    public boolean isItemNo(String itemNo) {
        // Accepts ASCII letters, digits and hyphens only, with at least one character.
        String regEx = "^[a-zA-Z0-9\\-]+$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(itemNo);
        return m.matches();
    }

    /**
     * 读取数据
     */
    public String read(ConfigsBean configsBean, String strString) {
        // Uses the config's fieldvalue as the JSON key and its fieldtype as the format. An empty
        // key returns "" without parsing, and a null key throws. A fresh StringReader is built
        // each call because a lookup consumes the reader.
        String result = "";
        StringReader sr = new StringReader(strString);
        String filedname = configsBean.getFieldvalue();
        if (filedname.equals(""))
            return result;
        else {
            return read(filedname, configsBean.getFieldtype(), sr);
        }
    }

    /**
     * The raw value is found with readString and then formatted. A null type is treated as 金额.
     */
    public String read(String filedname, String type, StringReader sr) {
        if (type == null)
            type = "金额";
        String str = readString(filedname, sr);
        if (str.equals(""))
            return "";
        if (type.equals("金额")) {
            long num = 0;
            // These two keys are shown with the sign flipped. For example, "500" becomes -500
            // thousandths, which is -0.5, and then "-0.50" at scale 2.
            if (filedname.equals("duecustamount") || filedname.equals("duesuppamount")) {
                // The text is parsed as a double and truncated toward zero to whole thousandths
                // before dividing by 1000.
                num = -new Double(str).longValue();
            } else
                num = new Double(str).longValue();

            // At scale 2, "1234567" becomes 1234.567, then "1234.57" from getCPriceformatString,
            // then "1,234.57" after insertComma.
            return getInstance().insertComma(getInstance().getCPriceformatString(true, (double) num / 1000).toString(), 3);
        } else if (type.equals("整型")) {
            // 整型 truncates toward zero, so "12.9" gives "12".
            return "" + new Double(str).intValue();
        } else
            return str;
    }

    /**
     * Returns the string value of a top-level key, or "" if the key is absent or parsing fails. A
     * null or boolean value met before the wanted key makes nextName() throw, and the catch block
     * then returns "", so keys after such a value are not reached.
     */
    public String readOtherString(String other, StringReader sr) {
        if (other.equals(""))
            return "";
        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(sr);
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Values of keys that did not match are consumed here by type. Nested arrays and
                // objects are skipped whole, so only top-level keys are compared.
                if ((jsonReader.peek() == JsonToken.NUMBER)) {
                    jsonReader.nextDouble();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.STRING)) {
                    jsonReader.nextString();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.BEGIN_ARRAY)) {
                    jsonReader.skipValue();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.END_ARRAY)) {

                    jsonReader.skipValue();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.BEGIN_OBJECT)) {
                    jsonReader.skipValue();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.END_OBJECT)) {
                    jsonReader.skipValue();
                    continue;
                }
                String name = jsonReader.nextName().trim();
                // Both names are trimmed, so keys that differ only by surrounding spaces still
                // match. The first match wins.
                if (other.trim().equals(name.trim())) {
                    return jsonReader.nextString();
                }
            }

            if (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            jsonReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Same lookup as readOtherString, but null and boolean values are consumed as well, so any
     * top-level key can be reached. It reads the reader to the end, so each lookup needs its own
     * StringReader. A null key throws before the try block.
     */
    public String readString(String other, StringReader sr) {
        if (other.equals(""))
            return "";
        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(sr);
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if ((jsonReader.peek() == JsonToken.NULL)) {
                    jsonReader.nextNull();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.BOOLEAN)) {
                    jsonReader.nextBoolean();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.NUMBER)) {
                    jsonReader.nextDouble();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.STRING)) {
                    jsonReader.nextString();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.BEGIN_ARRAY)) {
                    jsonReader.skipValue();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.END_ARRAY)) {

                    jsonReader.skipValue();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.BEGIN_OBJECT)) {
                    jsonReader.skipValue();
                    continue;
                }
                if ((jsonReader.peek() == JsonToken.END_OBJECT)) {
                    jsonReader.skipValue();
                    continue;
                }
                String name = jsonReader.nextName().trim();
                if (other.trim().equals(name.trim())) {
                    // nextString() returns a number value as its text. An object or array value
                    // throws instead, and the catch block turns that into "".
                    return jsonReader.nextString();
                }
            }

            if (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            jsonReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * filedType must not be null, because switching on a null String throws. 金额 expects an integer
     * text in thousandths, and parseLong throws on anything else. 时间 keeps the first 10
     * characters. Other types return the text unchanged. A 金额 field whose key (fieldkey) names a
     * buy price or a gain shows *** when save is false.
     */
    public String readType(String fieldvalue, boolean save, String filedType, String fieldkey) {
        // Null and empty values short-circuit before the switch, so the parse below never sees "".
        if (fieldvalue == null || fieldvalue.equals("")) {
            return "";
        }

        switch (filedType) {
            case "金额":
                long money = Long.parseLong(fieldvalue);
                if (fieldkey.indexOf("buy") != -1 || fieldkey.indexOf("gain") != -1) {
                    return getInstance().insertComma(getInstance().getCPriceformatString(save, (double) money / 1000).toString(), 3);
                } else
                    return getInstance().insertComma(getInstance().getCPriceformatString(true, (double) money / 1000).toString(), 3);
            case "时间":
                // Keeps the date part, turning text shaped like yyyy-MM-ddTHH:mm:ss into
                // yyyy-MM-dd.
                return geTime3(fieldvalue);
        }
        return fieldvalue;
    }

    /**
     * Active style for header tabs. unselectHd restores it with the same unselected background and
     * black text.
     */
    public void selectHd(TextView ly) {
        ly.setBackgroundResource(R.drawable.bg_line_2hd);
        ly.setTextColor(ly.getContext().getResources().getColor(
                R.color.color1577FF));
    }

    /**
     * Active style that pairs with unselectHd2, which uses grey text instead of black.
     */
    public void selectHd2(TextView ly) {
        ly.setBackgroundResource(R.drawable.bg58899d);
        ly.setTextColor(ly.getContext().getResources().getColor(
                R.color.color1577FF));
    }

    public void unselectHd2(TextView ly) {
        ly.setBackgroundResource(R.drawable.bg_line_2hdun);
        ly.setTextColor(ly.getContext().getResources().getColor(
                R.color.colorBC));
    }

    public void unselectHd(TextView ly) {
        ly.setBackgroundResource(R.drawable.bg_line_2hdun);
        ly.setTextColor(ly.getContext().getResources().getColor(
                R.color.black));
    }

    /**
     * select and unselect swap between the checked and unchecked background, each with its own
     * text color.
     */
    public void select(TextView v) {
        v.setBackgroundResource(R.drawable.bg58899d);
        v.setTextColor(v.getContext().getResources().getColor(
                R.color.bg58899d));
    }

    public void unselect(TextView v) {
        v.setBackgroundResource(R.drawable.bg_unchecked);
        v.setTextColor(v.getContext().getResources().getColor(R.color.color66));
    }

    /**
     * Returns the position of the first element equal to id, or -1. Each Integer is unboxed for
     * the comparison, so a null element throws.
     */
    public int isArrays(ArrayList<Integer> list, int id) {
        if (list == null)
            return -1;
        int size = list.size();
        for (int n = 0; n < size; n++) {
            if (list.get(n) == id)
                return n;
        }
        return -1;
    }

    /**
     * Joins with commas and no spaces. An element only gets a separator once the text so far is
     * non-empty, so ["", "a"] gives "a" while ["a", ""] gives "a,". A null element adds the text
     * "null".
     */
    public String setSource(ArrayList<String> srcList) {
        if (srcList == null || srcList.size() == 0) {
            return "";
        }
        String str = "";
        for (String text : srcList) {
            if (str.equals("")) {
                str += text;
            } else
                str += "," + text;
        }
        return str;
    }

    /**
     * Same comma joining as setSource, applied to user names.
     */
    public String setSourceBeanUsersBean(ArrayList<UsersBean> srcList) {
        if (srcList == null || srcList.size() == 0) {
            return "";
        }
        String str = "";
        for (UsersBean text : srcList) {
            if (str.equals("")) {
                str += text.getName();
            } else
                str += "," + text.getName();
        }
        return str;
    }

    /**
     * Builds one PicDictSave per item, passing the item's name and then its guid twice. Null input
     * gives an empty list.
     */
    public ArrayList<PicDictSave> getType(List<SearchItemBean> list1) {
        ArrayList<PicDictSave> types = new ArrayList<>();
        if (list1 != null) {
            int size2 = list1.size();
            for (int i = 0; i < size2; i++) {
                PicDictSave picDictSave = new PicDictSave(list1.get(i)
                        .getName(), list1.get(i).getGuid(), list1.get(i)
                        .getGuid());
                types.add(picDictSave);
            }
        }
        return types;
    }

    /**
     * Writes the comma-joined names into the view. An empty or null list clears the text.
     */
    public void setSource(TextView price, ArrayList<SearchItemBean> srcList) {

        if (srcList == null || srcList.size() == 0) {
            price.setText("");
            return;
        }
        String str = "";

        for (SearchItemBean text : srcList) {
            if (str.equals("")) {
                str += text.getName();
            } else
                str += "," + text.getName();
        }
        price.setText(str);

    }

    /**
     * Same joining as setSource(TextView, ...), but it returns the text instead of setting it.
     */
    public String setSourceBean(ArrayList<SearchItemBean> srcList) {

        if (srcList == null || srcList.size() == 0) {
            return "";
        }
        String str = "";
        for (SearchItemBean text : srcList) {
            if (str.equals("")) {
                str += text.getName();
            } else
                str += "," + text.getName();
        }
        return str;
    }

    /**
     * True for null, whitespace-only text, or text that equals the all-zero GUID string after
     * trimming.
     */
    public boolean isEmpty(String str) {
        if (str == null || str.trim().equals("") || str.trim().equals("00000000-0000-0000-0000-000000000000")) {
            return true;
        }

        return false;
    }

    /**
     * Applies form URL encoding with UTF-8, so "a b&c" becomes "a+b%26c". The bytes are turned
     * back into a String with Android's default charset, which is UTF-8, so the text is unchanged
     * before encoding. Null input is appended to the buffer as the text "null".
     */
    public String getUTF8XMLString(String xml) {
        StringBuffer sb = new StringBuffer();
        sb.append(xml);
        try {
            // URL编码
            xml = URLEncoder.encode(new String(sb.toString().getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            xml = "";

        }

        return xml;

    }

    /**
     * Reverses getUTF8XMLString, turning "+" into a space. Only UnsupportedEncodingException is
     * caught, so a malformed percent escape throws IllegalArgumentException to the caller.
     */
    public String getUTF8XMLdecodeString(String xml) {
        StringBuffer sb = new StringBuffer();
        sb.append(xml);
        try {
            // URL解码
            xml = URLDecoder.decode(new String(sb.toString().getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            xml = "";

        }

        return xml;

    }

    /**
     * Replaces the clipboard with plain text through the older text API of ClipboardManager.
     */
    public void CopyToClipboard(Context context, String data) {
// 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(data);
    }

    /**
     * Returns the text of the first clip item, or "". An empty clipboard makes getPrimaryClip()
     * return null, and the resulting exception is caught here and gives "".
     */
    public String CopyToClipboardCopy(Context context) {
        Log.e("-----", "CopyToClipboardCopy");
        try {
// 得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            Log.e("----开始i显示数据-", ToolGson.getInstance().toJson(cmb));
            ClipData clipData = cmb.getPrimaryClip();
            Log.e("----开始i显示数据-", ToolGson.getInstance().toJson(clipData));
            CharSequence text = clipData.getItemAt(0).getText();

            if (text != null) {
                Log.e("-----", text.toString());
                return text.toString();
            } else
                return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字符串截取改变颜色
     *
     * @param tv_content
     * @param str
     * @return
     */

    public SpannableStringBuilder StringInterceptionChangeRed(String tv_content, String str) {
        // Colors the first occurrence of str in red. For example, "abcde" with "cd" colors
        // characters 2 to 3. A null, empty or missing str leaves a zero-length span at 0, so
        // nothing is colored. EXCLUSIVE_INCLUSIVE makes text inserted right after the match red
        // too.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tv_content);
        int i = 0;
        int i2 = 0;
        if (!"".equals(str) && str != null) {
            i2 = tv_content.indexOf(str);
            i = i2 + str.length();
            if (i2 == -1) {
                i2 = 0;
                i = 0;
            }
        }
        stringBuilder.setSpan(new ForegroundColorSpan(0xFFFF0000), i2, i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }

    /**
     * Copies area codes in order. Null or empty input gives an empty list.
     */
    public ArrayList<String> stringSource2(ArrayList<AreaCode> sourceList) {
        ArrayList<String> source = new ArrayList<>();
        if (sourceList == null || sourceList.size() == 0) {
            return source;
        }
        for (AreaCode searchBean : sourceList) {
            source.add(searchBean.getAreaCode());
        }
        return source;
    }

    /**
     * Copies guids in order with no filtering, so null guids are kept.
     */
    public ArrayList<String> getArrayStringSupplier(ArrayList<SearchItemBean> list) {
        ArrayList<String> source = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return source;
        }
        for (SearchItemBean searchBean : list) {
            source.add(searchBean.getGuid());
        }
        return source;
    }

    /**
     * Only a single null guid is dropped. Unlike getArrayString, a first guid equal to the
     * all-zero GUID string is kept.
     */
    public ArrayList<String> getArrayStringPguid(ArrayList<SearchItemBean> list) {
        ArrayList<String> source = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return source;
        }
        for (SearchItemBean searchBean : list) {
            source.add(searchBean.getGuid());
        }
        if (source.size() == 0)
            return source;
        if (source.size() == 1 && source.get(0) == null) {
            source = new ArrayList<>();
        }
        return source;
    }

    /**
     * Same guid collection as getArrayStringPguid, but the result is also emptied when the first
     * guid is the all-zero GUID string.
     */
    public ArrayList<String> getArrayString(ArrayList<SearchItemBean> list) {
        ArrayList<String> source = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return source;
        } else {
            for (SearchItemBean searchBean : list) {
                source.add(searchBean.getGuid());
            }
            if (source.size() != 0) {
                if ((source.size() == 1 && source.get(0) == null)
                        || "00000000-0000-0000-0000-000000000000".equals(source.get(0))) {
                    source = new ArrayList<>();
                }
            }
            return source;
        }

    }

    /**
     * Same filtering as getArrayUserbeanguidString, returning early on null or empty input.
     */
    public ArrayList<String> getArrayUsersBeanString(ArrayList<UsersBean> list) {
        ArrayList<String> str = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return str;
        }
        for (UsersBean user : list) {
            str.add(user.getSguid());
        }
        if (str.size() != 0) {
            if ((str.size() == 1 && str.get(0) == null)
                    || "00000000-0000-0000-0000-000000000000".equals(str.get(0))) {
                str = new ArrayList<>();
            }
        }
        return str;
    }

    /**
     * Shows a confirm dialog with the given title and the buttons 拨打 and 取消. Confirming dismisses
     * the dialog and then dials through call(). Exceptions while building the dialog are
     * swallowed, so nothing appears. call() runs later from the click handler, outside this try
     * block.
     */
    public void call2(final Activity mActivity, final String titile, final String mobile) {
        try {

            final DialogShowCancle dialogShowcancle = new DialogShowCancle(mActivity);
            dialogShowcancle.setCanceledOnTouchOutside(true);
            dialogShowcancle.setTitleText(titile, "拨打", "取消");
            dialogShowcancle.setCancerClickListener(
                    new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {

                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    call(mActivity, mobile);

                }
            });
            dialogShowcancle.show();
        } catch (Exception e) {

        }

    }

    /**
     * @param mActivity
     * @param mobile
     */

    public void call2(final Activity mActivity, final String mobile) {
        // Same dialog as the three-argument call2, using the number itself as the title.
        try {
            final DialogShowCancle dialogShowcancle = new DialogShowCancle(mActivity);
            dialogShowcancle.setCanceledOnTouchOutside(true);
            dialogShowcancle.setTitleText(mobile, "拨打", "取消");
            dialogShowcancle.setCancerClickListener(
                    new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {

                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    call(mActivity, mobile);

                }
            });
            dialogShowcancle.show();
        } catch (Exception e) {

        }
    }

    /**
     * ACTION_CALL starts the call right away. It needs the CALL_PHONE permission, and without it
     * startActivity throws SecurityException, which is not caught here.
     */
    public void call(Activity mActivity, String mobile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The number is appended as is, so a null mobile gives "tel:null".
        String url = "tel:" + mobile;
        intent.setData(Uri.parse(url));
        mActivity.startActivity(intent);
    }

    /**
     * The argument is in thousandths. Zero gives the scale's zero text. For example,
     * 1234567 becomes owing(1234.567), which gives "1234.57" at scale 2.
     */
    public String owing2(long CPrice) {
        if (CPrice == 0) {
            return doudefalt();
        } else {
            return owing(CPrice / 1000.0);
        }
    }

    /**
     * Values greater than 100000 in absolute size are shown in 万 with grouping. At scale 2, 250000
     * becomes format(25.0), which is "25.00", and then "25.00万". Exactly 100000 gives a quotient
     * of 1.0, which is not greater than 1, so it prints "100000.00".
     */
    public String owing(double CPrice) {
        String sssString = "";
        if (CPrice == 0)
            return "" + doudefalt();
        else {
            double num = CPrice / 100000;
            if (num < -1.0 || num > 1.0) {
                sssString = insertComma("" + format(CPrice / 10000), 3) + "万";
            } else {
                sssString = "" + formatString(CPrice);
            }
        }
        return sssString;
    }

    // 权限 库存
    public String getCPriceFromPermosstionStock(boolean rolestring2, double CPrice) {
        // Masks with *** when the flag is false. Otherwise it formats through owing, so large
        // amounts are shortened to 万.
        String object = null;
        if (rolestring2) {
            if (CPrice == 0)
                object = "" + doudefalt();
            else
                object = "" + owing(CPrice);
        } else {
            object = "***";
        }
        return object;
    }

    // 权限 库存
    public String getCPriceFromPermosstionStockHd(boolean rolestring2, double CPrice) {
        // Same masking as getCPriceFromPermosstionStock, but always plain formatString(double),
        // never 万.
        String object = null;
        if (rolestring2) {
            if (CPrice == 0)
                object = "" + doudefalt();
            else
                object = "" + formatString(CPrice);
        } else {
            object = "***";
        }
        return object;
    }

    /**
     * Returns the same text as getCPriceFromPermosstion. read and readType pass its result to
     * insertComma, which leaves "***" unchanged.
     */
    public String getCPriceformatString(boolean rolestring2, double CPrice) {
        String object = "";
        if (rolestring2) {
            if (CPrice == 0)
                object = doudefalt();
            else {
                object = "" + formatString(CPrice);
            }
        } else {
            object = "***";
        }
        return object;
    }

    /**
     * Masks with *** when the flag is false. Otherwise it returns the zero text or
     * formatString(double).
     */
    public String getCPriceFromPermosstion(boolean rolestring2, double CPrice) {
        String object = null;
        if (rolestring2) {
            if (CPrice == 0)
                object = "" + doudefalt();
            else
                object = "" + formatString(CPrice);
        } else {
            object = "***";
        }
        return object;
    }

    // 权限
    public String getCPriceFromPermosstion2Show(int resolveuser, boolean rolestring2, double CPrice) {
        // Masks only when the flag is false and the last decimal digit of resolveuser is 2, 3, 4,
        // 5 or 7. For example, 13 has remainder 3 and is masked, while 11 is shown. Java's % keeps
        // the sign, so -3 has remainder -3 and is not masked.
        String object = null;
        int rem = resolveuser % 10;
        if (rolestring2 == false && (rem == 3 || rem == 2 || rem == 4 || rem == 5 || rem == 7)) {
            object = "***";
        } else {
            if (CPrice == 0)
                object = "" + doudefalt();
            else
                object = "" + formatString(CPrice);
        }
        return object;
    }

    // 权限 拖欠金额
    public String getCPriceFromPermosstionOwing(int resolveuser, boolean rolestring2, double CPrice) {
        // Masks when the flag is false and resolveuser is not 1. Shown amounts go through owing,
        // so they can be shortened to 万.
        String object = null;
        if (rolestring2 == false && resolveuser != 1) {
            object = "***";
        } else {
            if (CPrice == 0)
                object = "" + doudefalt();
            else
                object = "" + owing(CPrice);
        }
        return object;
    }

    // 权限 拖欠金额
    public String getCPriceFromPermosstionOwingShow2(int resolveuser, boolean rolestring2, long CPrice) {
        // Takes thousandths. It masks unless the flag is set or resolveuser is 1, 6 or 9. A
        // nonzero amount is divided by 1000 and passed to getCPriceFromPermosstionOwingShow, which
        // turns it back into thousandths for owing2.
        String object = null;
        if (rolestring2 == false && resolveuser != 1 && resolveuser != 6 && resolveuser != 9) {
            object = "***";
        } else {
            if (CPrice == 0)
                object = "" + doudefalt();
            else
                return getCPriceFromPermosstionOwingShow(resolveuser, rolestring2, (double) CPrice / 1000);
        }
        return object;
    }

    // 权限 拖欠金额
    public String getCPriceFromPermosstionOwingShow(int resolveuser, boolean rolestring2, double CPrice) {
        // Takes units. It converts to thousandths with a truncating long cast, so 0.0004 becomes 0
        // and prints the zero text. Other amounts go through owing2 to owing.
        String object = null;
        if (rolestring2 == false && resolveuser != 1 && resolveuser != 6 && resolveuser != 9) {
            object = "***";
        } else {
            if (CPrice == 0)
                object = "" + doudefalt();
            else
                return owing2((long) (CPrice * 1000));
        }
        return object;
    }

    /**
     * @param time
     * @return
     */
    public LocalDate getLocalDate(TextView time) {
        // Reads the view's text as yyyy-MM-dd. Empty or unparsable text gives today.
        // DateFormat.parse reads only from the start, so trailing time text is ignored.
        LocalDate toDate = null;
        if (!"".equals(time.getText().toString())) {
            SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dat = sim.parse(time.getText().toString());
                toDate = new LocalDate(dat.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                toDate = LocalDate.now();
            }

        } else {

            toDate = LocalDate.now();
        }
        return toDate;
    }

    // 字符产转data

    public LocalDate getLocalDate(String str_time) {
        // Null gives today, and so does text whose first ten characters equal the year-one literal
        // checked here. Any other text is parsed from its start as yyyy-MM-dd, and if that fails
        // the result is also today.
        LocalDate toDate = null;
        if (str_time != null && !geTime3(str_time).trim().equals("0001-01-01")) {
            SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dat = sim.parse(str_time);
                toDate = new LocalDate(dat.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                toDate = LocalDate.now();
            }

        } else {

            toDate = LocalDate.now();
        }
        return toDate;
    }

    /**
     * 随机数
     *
     * @return
     */
    public String gainUUID() {
        // A random UUID with its hyphens removed, giving 32 lowercase hex characters. Compare
        // uuid(), which keeps the hyphens.
        return UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
    }

    public boolean isNoBlankAndNoNull(String str) {
        // Unlike isEmpty, whitespace-only text counts as present and the all-zero GUID is not
        // treated specially.
        return (str != null && !str.equals(""));
    }

    /**
     * @param currentCodeRate
     * @return
     */
    public double getdoubl2(double currentCodeRate) {
        //格式化数字
        DecimalFormat g1 = new DecimalFormat("###.00");
        // DecimalFormat rounds half-even by default, so 1.125 gives 1.12. The "###.00" pattern has
        // no grouping, so 1234.5 parses back from "1234.50".
        return Double.parseDouble(g1.format(currentCodeRate));
    }

    /**
     * 2位小数
     *
     * @param str
     * @return
     */
    public String getDoubleString(String str) {
        // new BigDecimal(double) keeps the exact binary value before rounding half-up to 2 places.
        // The result then goes through insertComma, so at scale 2 "1234.5" gives "1,234.50".
        BigDecimal bg = new BigDecimal(Double.parseDouble(str));
        double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return insertComma(f1 + "", 2)
                ;
    }

    // 控制返回数字的精度
    public String insertComma(double money, int cweishu) {
        // Works the same way as insertComma(String) on the double's text. A value of 1e7 or more
        // prints in exponent form, which parseDouble still accepts.
        String temp = money + "";
        if (temp == null || temp.length() < 1)
            return "";
        if (temp.indexOf("万") != -1)
            return temp;
        if (temp.equals("***"))
            return temp;
        double hmoney = Double.parseDouble(temp);
        NumberFormat nf = null;
        String result = "";
        int cc = newScale();
        if (cweishu == 0) {
            // nf创建
            nf = new DecimalFormat("###,###");
        } else {
            StringBuffer cs = new StringBuffer();
            if (cc == 2) {
                cs.append("###,###.00");
            } else if (cc == 1) {
                cs.append("###,###.0");
            } else if (cc == 3) {
                cs.append("###,###.000");
            } else {
                cs.append("###,###.0");
            }

            for (int i = 0; i < cweishu; i++) {
                cs.append("#");
            }
            nf = new DecimalFormat(cs.toString());

        }
        result = nf.format(hmoney);
        int len = result.length();
        if (result.equals("") || (len > 1 && result.substring(0, 1).equals("."))) {
            result = "0" + result;
        }
        if (len > 2 && result.substring(0, 2).equals("-.")) {
            result = "-0" + result.substring(1);
        }

        if (newScale() == 0) {
            if (result.equals("0.") || result.equals("0.0")) {
                result = "0";
                return result;
            } else {
                int dot = result.indexOf(".");
                return dot == -1 ? result : result.substring(0, dot);
            }
        }
        return result;
    }
// 金额转大写

    public String convertToChineseAmount(double amount) {
        // Converts to formal Chinese numerals working from the lowest digit. The amount is rounded
        // to whole cents, and each pass takes cents % 10, with its position choosing the unit (0
        // 分, 1 角, 2 元, 3 拾...). For example, 12.5 gives 1250 cents: a zero at position 0 adds
        // nothing, then 伍角, then 贰元, then 壹拾, which builds 壹拾贰元伍角.
        String[] digits = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] units = new String[]{"分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿"};
        // A negative amount gives negative cents, so the loop never runs and the result is "". The
        // units array has 19 entries, so a 20th digit position would index past its end.
        long cents = Math.round(amount * 100);
        if (cents == 0) return "零元整";
        StringBuilder chineseAmount = new StringBuilder();
        int digitPosition = 0;
        while (cents > 0) {
            int digit = (int) (cents % 10);
            if (digit > 0) {
                chineseAmount.insert(0, digits[digit] + units[digitPosition]);
            } else {
                // A zero digit at the 元, 万 and 亿 positions adds 零 only after a nonzero digit has
                // already been emitted, and keeps the unit: 元 and 亿 always, 万 when a higher digit
                // of its group is nonzero. Zero digits at other positions produce nothing.
                if (digitPosition % 4 == 2) {
                    if (!chineseAmount.toString().matches("[元万亿]*") && !chineseAmount.toString().endsWith("零")) {
                        chineseAmount.insert(0, "零");
                    }
                    if (digitPosition % 8 == 2 || (cents / 10) % 1000 > 0) {
                        chineseAmount.insert(0, units[digitPosition]);
                    }
                }
            }
            cents /= 10;
            digitPosition++;
        }
        if (chineseAmount.toString().endsWith("零元")) {
            chineseAmount.append("整");
        }else if(chineseAmount.toString().endsWith("零分")){
            chineseAmount.deleteCharAt(chineseAmount.length() -1);
        }

        return chineseAmount.toString();
    }

    // 控制返回数字的精度
    public String insertComma(String temp, int cweishu) {
        // The main formatter. It adds thousands grouping and shows the configured number of
        // decimals. Text containing 万, and the text "***", are returned untouched. Any other input
        // must be a plain number without commas, or parseDouble throws, so output from this method
        // cannot be passed back in.
        if (temp == null || temp.length() < 1)
            return "";
        if (temp.indexOf("万") != -1)
            return temp;
        if (temp.equals("***"))
            return temp;
        double hmoney = Double.parseDouble(temp);
        NumberFormat nf = null;
        String result = "";
        int cc = newScale();
        // cweishu 0 drops all decimals through DecimalFormat's default half-even rounding, so
        // "2.5" gives "2".
        if (cweishu == 0) {
            // nf创建
            nf = new DecimalFormat("###,###");
        } else {
            // Builds the required decimals from the scale, then adds cweishu optional digits. At
            // scale 2 with cweishu 3 the pattern is "###,###.00###", so "1234567.8912" gives
            // "1,234,567.8912".
            StringBuffer cs = new StringBuffer();
            if (cc == 2) {
                cs.append("###,###.00");
            } else if (cc == 1) {
                cs.append("###,###.0");
            } else if (cc == 3) {
                cs.append("###,###.000");
            } else {
                cs.append("###,###.0");
            }

            for (int i = 0; i < cweishu; i++) {
                cs.append("#");
            }
            nf = new DecimalFormat(cs.toString());

        }
        result = nf.format(hmoney);

        int len = result.length();
        // These patterns have no required integer digit, so 0 formats as ".00" and becomes "0.00"
        // here. The "-." check below turns -0.5 into "-0.50".
        if (result.equals("") || (len > 1 && result.substring(0, 1).equals("."))) {
            result = "0" + result;
        }
        if (len > 2 && result.substring(0, 2).equals("-.")) {
            result = "-0" + result.substring(1);
        }

        // At scale 0 the ".0" pattern runs first and everything from the point on is then cut off
        // without rounding. With cweishu 3, "12.7" formats as "12.7" and returns "12". Zero
        // returns "0".
        if (newScale() == 0) {
            if (result.equals("0.") || result.equals("0.0")) {
                result = "0";
                return result;
            } else {
                int dot = result.indexOf(".");
                return dot == -1 ? result : result.substring(0, dot);
            }
        }
        return result;
    }

    //　double 转　BigDecimal
    public BigDecimal formatYuan(double price) {
        // Rounds the exact binary value of the double half-up to a whole number.
        BigDecimal bg = new BigDecimal(price);
        bg = bg.setScale(0, BigDecimal.ROUND_HALF_UP);
        return bg;
    }

    // 截位
    public BigDecimal format(String price) {
        // Parses decimal text exactly and rounds to the scale with mode 4, which is ROUND_HALF_UP.
        // At scale 2, "1.005" gives 1.01. Text that is not a number throws NumberFormatException.
        BigDecimal bg = new BigDecimal(price + "");
        bg = bg.setScale(newScale(), 4);
        return bg;
    }

    // 截位
    public long formatLong(long longa) {
        // Rounds a thousandths amount to the scale, keeping thousandths. It removes the sign,
        // looks only at the first digit being dropped, rounds half-up, and then restores the sign.
        // At scale 1, 1249 gives 1200 and 1250 gives 1300, so -1250 gives -1300. At scale 2, 1235
        // gives 1240. Scale 3 returns the input unchanged.
        long new_price = 0;
        boolean isUp = false;
        if (longa < 0) {
            longa = longa * -1;
            isUp = true;
        }
        int newScale = newScale();
        if (longa == 0) {
            return longa;
        }
        if (newScale == 0) {
            long makesure = longa / 1000;
            int f = (int) (longa % 1000) / 100;
            if (f >= 5) {
                makesure = makesure + 1;
            }
            new_price = makesure * 1000;
        } else if (newScale == 1) {
            long makesure = longa / 100;
            int f = (int) (longa % 100) / 10;
            if (f >= 5) {
                makesure = makesure + 1;
            }
            new_price = makesure * 100;
        } else if (newScale == 2) {
            long makesure = longa / 10;
            int f = (int) (longa % 10) / 1;
            if (f >= 5) {
                makesure = makesure + 1;
            }
            new_price = makesure * 10;
        } else if (newScale == 3) {
            new_price = longa;
        }
        if (isUp) {
            new_price = new_price * -1;
        }
        return new_price;
    }

    // 截位
    public BigDecimal format(double price) {
        // Goes through the double's shortest decimal text, so 1.005 rounds to 1.01.
        // formatString(double) uses the exact binary value instead, and gives "1.00".
        return format(price + "");
    }

    /**
     * Zero written with as many decimals as the scale. newScale() only returns 0 to 3, so one
     * branch always replaces the initial value.
     */
    public String doudefalt() {
        String doudefalt = "0.00";
        int newScale = newScale();
        if (newScale == 0)
            doudefalt = "0";
        else if (newScale == 1)
            doudefalt = "0.0";
        else if (newScale == 2)
            doudefalt = "0.00";
        else if (newScale == 3)
            doudefalt = "0.000";

        return doudefalt;

    }

    /**
     * Converts thousandths to units first. At scale 2, 1234567 becomes 1234.567 and then
     * "1234.57".
     */
    public String formatString(long price) {
        if (price == 0) {
            return doudefalt();
        } else {
            BigDecimal bg = new BigDecimal((double) price / 1000);
            bg = bg.setScale(newScale(), 4);
            return "" + bg;
        }
    }

    /**
     * Same rounding as formatString(double), but zero gives "--" instead of the scale's zero text.
     */
    public String formatStringbaifen(double price) {
        if (price == 0) {
            return "--";
        } else {
            BigDecimal bg = new BigDecimal(price);
            bg = bg.setScale(newScale(), 4);
            return "" + bg;
        }
    }

    /**
     * Rounds the exact binary value half-up. At scale 2, 1.005 is stored slightly below 1.005, so
     * it gives "1.00".
     */
    public String formatString(double price) {

        if (price == 0) {
            return doudefalt();
        } else {
            BigDecimal bg = new BigDecimal(price);
            bg = bg.setScale(newScale(), 4);
            return "" + bg;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     *
     * @param str
     * @return
     */
    public String geTime(String str) {
        // Every T is replaced with a space, and the text is then cut to 19 characters, which is
        // yyyy-MM-dd HH:mm:ss. Text shorter than 19 is returned unchanged, T included.
        if (str == null)
            return "";
        if (str.length() < 19)
            return str;

        str = str.replace("T", " ");
        str = str.substring(0, 19);
        return str;
    }

    /**
     * Same as geTime but cut to 16 characters, which keeps the time to the minute.
     */
    public String geTime2(String str) {
        if (str == null)
            return "";
        if (str.length() < 16)
            return str;

        str = str.replace("T", " ");
        str = str.substring(0, 16);
        return str;
    }

    /**
     * Null takes the year from the first four characters of ToolDateTime's current date. Other
     * text parses its first four characters, or the whole of shorter text, and non-digits throw
     * NumberFormatException.
     */
    public int geTimeYear(String str) {
        if (str == null)
            return Integer.parseInt(ToolDateTime.getInstance().getdate().substring(0, 4));
        if (str.length() >= 4)
            str = str.substring(0, 4);


        return Integer.parseInt(str);
    }

    /**
     * Keeps the first 10 characters, the date part, and trims them. Shorter text is returned
     * without trimming.
     */
    public String geTime3(String str) {
        if (str == null)
            return "";
        if (str.length() < 10)
            return str;

        str = str.replace("T", " ");
        str = str.substring(0, 10);
        return str.trim();
    }

    /**
     * Decodes with the platform default charset and writes "\n" after every line, so CRLF input
     * ends up as LF. The stream is not closed here and stays the caller's to close.
     */
    public String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        return sb.toString();
    }

    /**
     * The file is read whole through convertStreamToString and the stream is closed afterwards.
     */
    public String getStringFromFile(File file) throws Exception {
        FileInputStream fin = new FileInputStream(file);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();
        return ret;
    }

    /**
     * color is an ARGB value, not a resource id. The span covers start up to but not including
     * end, and indices outside the content throw.
     */
    public void setStringDiffColor(TextView textView, String content, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Unlike setStringDiffColor, color here is a resource id, resolved through the application
     * context.
     */
    public SpannableStringBuilder getColorText(String content, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getInstance(), color));
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
    // 获取精度

    public int newScale() {
        // Each formatter calls this, often more than once. Once the setting is cached it is not
        // read again until init() clears scale. A missing setting, or an unrecognised value, falls
        // back to 2 decimals.
        if (scale == null)
            scale = ToolConfigid.getInstance().
                    isconfigValue(12);

        if (scale == null)
            scale = "分";

        if (scale.trim().equals("厘"))
            return 3;
        else if (scale.trim().equals("分"))
            return 2;
        else if (scale.trim().equals("角"))
            return 1;
        else if (scale.trim().equals("元"))
            return 0;
        else
            return 2;
    }

    // 获取批发零售

    public String getPayType() {

        // Config 22 is read again while the cached value is null or 批发. A null result falls back
        // to 批发 and so is fetched again on the next call.
        if (payType == null || payType.equals("批发")) {
            payType = ToolConfigid.getInstance().isconfigValue(22);
        }
        if (payType == null)
            payType = "批发";
        return payType;
    }

    /**
     * Only in 零售 mode it swaps customer and debt wording, so "客户名称" becomes "会员名称". In any other
     * mode the text is returned unchanged. Null text throws in 零售 mode.
     */
    public String getFilename(String strings) {
        // 更改显示名称
        if (payType == null)
            payType = getPayType();
        if (payType.equals("零售")) {
            strings = strings.replace("客户", "会员");
            strings = strings.replace("销售欠款", "会员抵扣金额");
            strings = strings.replace("欠款金额", "抵扣金额");

        }
        return strings;
    }

    /**
     * A null config result is cached as "". Since that is not null, config 23 is not read again
     * until init().
     */
    public String getProductUnit() {
        if (productUnit == null) {
            productUnit = ToolConfigid.getInstance().isconfigValue(23);
        }
        if (productUnit == null) {
            productUnit = "";
        }
        return productUnit;
    }

    /**
     * Same caching as getProductUnit, using config 24.
     */
    public String getPackageUnit() {
        if (packageUnit == null) {
            packageUnit = ToolConfigid.getInstance().isconfigValue(24);
        }
        if (packageUnit == null) {
            packageUnit = "";
        }
        return packageUnit;
    }

    // 颜色名称
    public String getColorNameShow() {
        // Reloads config 25 while the value is null or empty, so an empty setting is queried on
        // every call.
        if (colorNameShow == null || colorNameShow.equals("")) {
            colorNameShow = ToolConfigid.getInstance().isconfigValue(25);
        }
        if (colorNameShow == null) {
            colorNameShow = "";
        }
        return colorNameShow;
    }

    //	 尺码名称
    public String getSizeNameShow() {
        // Same as getColorNameShow, using config 26.
        if (sizeNameShow == null || sizeNameShow.equals("")) {
            sizeNameShow = ToolConfigid.getInstance().isconfigValue(26);
        }
        if (sizeNameShow == null) {
            sizeNameShow = "";
        }
        return sizeNameShow;
    }

    /**
     * Null and "0" both trigger a read of config 27. An empty or null result is stored as "0", so
     * it is read again next time.
     */
    public String getIntegralget() {
        if (integralget == null || integralget.equals("0")) {
            integralget = ToolConfigid.getInstance().isconfigValue(27);
        }
        if (integralget == null || integralget.equals("")) {
            integralget = "0";
        }
        return integralget;
    }

    /**
     * Returns the worktime column from the first synctime row in the second database. It returns
     * null when the database is absent, the table is empty or the column is missing. Errors are
     * passed to ToolSql.down with the top activity cast to BaseActivity.
     */
    public String getValue(BaseActivity context) {
        try {
            if (!ToolSql.getInstance().isDBExist()) {
                return null;
            }
            Cursor cursor3 = MyApplication.getInstance().getDb2().rawQuery(
                    "select * from synctime limit 1", null);

            if (cursor3 == null || cursor3.getCount() == 0) {
                if (cursor3 != null)
                    cursor3.close();
                return null;
            }
            if (cursor3.moveToFirst()) {
                int columnIndex = cursor3
                        .getColumnIndex("worktime");
                if (columnIndex != -1) {
                    String worktime = cursor3.getString(columnIndex);
                    cursor3.close();
                    return worktime;
                }
            }
            cursor3.close();
        } catch (Exception e) {
            ToolSql.getInstance().down((BaseActivity) MyApplication.getInstance().activityTop(), e);
        }
        return null;
    }

    /**
     * True only when the setting text is exactly "1". A null result is queried again on the next
     * call.
     */
    public boolean ShowShop() {
        if (showShop == null)
            showShop = ToolConfigid.getInstance().ShowShop();
        if (showShop != null && showShop.equals("1"))
            return true;
        return false;
    }

    /**
     * Reads config 14 while the value is null or the default 输入值. A null result falls back to that
     * default.
     */
    public String pricedeafault() {
        if (pricedeafault == null || pricedeafault.equals("输入值"))
            pricedeafault = ToolConfigid.getInstance().isconfigValue(14);
        if (pricedeafault == null)
            pricedeafault = "输入值";
        return pricedeafault;
    }

    /**
     * Reads again while the value is null or "1", and may return null.
     */
    public String rolestring() {
        if (rolestring == null || rolestring.equals("1"))
            rolestring = ToolConfigid.getInstance().rolestring();
        return rolestring;
    }

    /**
     * Reads config 13 while the value is null or 货号. A null result falls back to 货号.
     */
    public String valueSaomiao() {
        if (saomiao == null || saomiao.equals("货号"))
            saomiao = ToolConfigid.getInstance().isconfigValue(13);
        if (saomiao == null)
            saomiao = "货号";
        return saomiao;
    }

    /**
     * Reads config 33 while the value is null or empty. A null result is returned as "".
     */
    public String valueprintmode() {
        if (printmode == null || printmode.equals(""))
            printmode = ToolConfigid.getInstance().isconfigValue(33);
        if (printmode == null)
            printmode = "";
        return printmode;
    }

    /**
     * Default customer from config key "4". It is cached until init(), and a null result is
     * retried.
     */
    public Customer getDefaultCustomer() {
        if (customer == null)
            customer = ToolConfigid.getInstance().
                    getDefaultCustomer("4");
        return customer;
    }

    /**
     * Config key "34", cached until init(). A null result is retried on the next call.
     */
    public String getTime() {
        if (time == null)
            time = ToolConfigid.getInstance().
                    getTime("34");
        return time;
    }

    /**
     * Uses the same lookup as getDefaultCustomer, with key "5".
     */
    public Customer getDefaultSupplier() {
        if (supplier == null)
            supplier = ToolConfigid.getInstance().
                    getDefaultCustomer("5");
        return supplier;
    }

    /**
     * @param customer
     * @param birthdays
     * @param customertype
     */
    public void applyCustomerBirthdays(Customer customer, ArrayList<BirthdaySave> birthdays, int customertype) {
        // Only customertype 1 keeps birthdays. Each entry with a non-empty birthday is copied into
        // a new BirthdaySave with the customer's cguid, the same name and the trimmed birthday. If
        // nothing qualifies, null is stored instead of an empty list. Any other type, or no
        // birthdays, clears the field to null. The input entries themselves are not changed.
        if (customer == null) {
            return;
        }
        if (customertype == 1 && birthdays != null && !birthdays.isEmpty()) {
            String cguid = customer.getCguid();
            ArrayList<BirthdaySave> saveList = new ArrayList<>();
            for (BirthdaySave item : birthdays) {
                if (item != null && !TextUtils.isEmpty(item.getBirthday())) {
                    BirthdaySave save = new BirthdaySave();
                    save.setCguid(cguid);
                    save.setName(item.getName());
                    save.setBirthday(item.getBirthday().trim());
                    saveList.add(save);
                }
            }
            customer.setBirthdays(saveList.isEmpty() ? null : saveList);
        } else {
            customer.setBirthdays(null);
        }
    }

    /**
     * Joins entries with " ," (a space before the comma). Each entry shows the date part from
     * geTime3 and, if present, the name in parentheses, as in "D1(A) ,D2". Null entries and
     * entries with an empty birthday are skipped.
     */
    public String formatBirthdaySummary(ArrayList<BirthdaySave> source) {
        if (source == null || source.isEmpty()) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (BirthdaySave item : source) {
            if (item == null || TextUtils.isEmpty(item.getBirthday())) {
                continue;
            }
            if (result.length() > 0) {
                result.append(" ,");
            }
            result.append(geTime3(item.getBirthday()));
            if (!TextUtils.isEmpty(item.getName())) {
                result.append("(").append(item.getName()).append(")");
            }
        }
        return result.toString();
    }

    /**
     * Handles only request 29 with RESULT_OK; anything else returns false so other handlers
     * can run. The target list is cleared even when no data comes back.
     */
    public boolean onBirthdayListResult(int requestCode, int resultCode, Intent data, ArrayList<BirthdaySave> target, TextView textView) {
        if (requestCode != 29 || resultCode != Activity.RESULT_OK) {
            return false;
        }
        if (target != null) {
            target.clear();
            if (data != null) {
                // This is an unchecked cast, so an extra of some other Serializable type throws
                // ClassCastException here.
                ArrayList<BirthdaySave> result = (ArrayList<BirthdaySave>) data.getSerializableExtra("birthdays");
                if (result != null) {
                    target.addAll(result);
                }
            }
        }
        if (textView != null) {
            // When target is null the summary is "", so the view is cleared.
            textView.setText(formatBirthdaySummary(target));
        }
        return true;
    }

    /**
     * Loaded once from ToolConfigid and cached until init(). A null result is retried.
     */
    public GoodDefaultSave getGoodDefaultSave() {
        if (goodDefaultSave == null)
            goodDefaultSave = ToolConfigid.getInstance().
                    getGoodDefaultSave();
        return goodDefaultSave;
    }

    /**
     * Config key "37". Like the other int settings, it is cached once it is not -1.
     */
    public int getZero() {
        if (zero == -1)
            zero = ToolConfigid.getInstance().isInt("37");
        return zero;
    }

    /**
     * Config key "35", cached in the same -1 way.
     */
    public int getRebackNum() {
        if (rebackNum == -1)
            rebackNum = ToolConfigid.getInstance().isInt("35");
        return rebackNum;
    }

    /**
     * Config key "38".
     */
    public int getsupplierName() {
        if (supplierName == -1)
            supplierName = ToolConfigid.getInstance().isInt("38");
        return supplierName;
    }

    /**
     * 获取加权
     *
     * @return
     */
    public int getJiaquan() {
        // Config key "44".
        if (jiaquan == -1)
            jiaquan = ToolConfigid.getInstance().isInt("44");
        return jiaquan;
    }

    /**
     * 自动载入客户
     *
     * @return
     */
    public int getAutoLoadDefaultCustomer() {
        // Config key "50".
        if (autoLoadDefaultCustomer == -1)
            autoLoadDefaultCustomer = ToolConfigid.getInstance().isInt("50");
        return autoLoadDefaultCustomer;
    }

    /**
     * 自动载入供应商
     *
     * @return
     */
    public int getAutoLoadDefaultSupplier() {
        // Config key "51".
        if (autoLoadDefaultSupplier == -1)
            autoLoadDefaultSupplier = ToolConfigid.getInstance().isInt("51");
        return autoLoadDefaultSupplier;
    }

    /**
     * Config key "29".
     */
    public int getCommodity() {
        if (commodity == -1)
            commodity = ToolConfigid.getInstance().isInt("29");
        return commodity;
    }

    /**
     * Looks up the current user's print settings in ToolFile under the user name plus
     * "PrintConfigList". It parses them with ToolGson and caches immeconfig's saleorder. If
     * nothing is stored, the value stays -1 and the file is read and parsed again on each call. A
     * config without immeconfig throws. The print getters below repeat this same lookup, each for
     * its own field.
     */
    public int printorder() {
        if (printorder == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                printorder = printConfigList.getImmeconfig().getSaleorder();
            }
        }
        return printorder;
    }

    /**
     * Same lookup as printorder, caching saleordertemp.
     */
    public int printSaleordertemp() {
        if (saleordertemp == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                saleordertemp = printConfigList.getImmeconfig().getSaleordertemp();
            }

        }
        return saleordertemp;
    }

    /**
     * Same lookup as printorder, caching ordersticker.
     */
    public int printsticker() {
        if (ordersticker == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                ordersticker = printConfigList.getImmeconfig().getOrdersticker();
            }
        }
        return ordersticker;
    }

    /**
     * Same lookup as printorder, caching deliversticker.
     */
    public int printDeliverstickers() {
        if (deliversticker == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                deliversticker = printConfigList.getImmeconfig().getDeliversticker();
            }
        }
        return deliversticker;
    }

    /**
     * Same lookup as printorder, caching reserveorder. init() resets this one directly, not
     * through print().
     */
    public int printReserverOrder() {
        if (printReserverOrder == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                printReserverOrder = printConfigList.getImmeconfig().getReserveorder();
            }
        }
        return printReserverOrder;
    }

    /**
     * Same lookup as printorder, caching custfee.
     */
    public int printcustomer() {
        if (printcustomer == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                printcustomer = printConfigList.getImmeconfig().getCustfee();
            }
        }
        return printcustomer;
    }

    /**
     * Same lookup as printorder, caching deliverorder.
     */
    public int printdeliverorder() {
        if (printdeliverorder == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                printdeliverorder = printConfigList.getImmeconfig().getDeliverorder();
            }
        }
        return printdeliverorder;
    }

    /**
     * Same lookup as printorder, caching suppfee.
     */
    public int printSupplier() {
        if (printSupplier == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                printSupplier = printConfigList.getImmeconfig().getSuppfee();
            }
        }
        return printSupplier;
    }

    /**
     * Same lookup as printorder, caching datesettle.
     */
    public int printBalance() {
        if (printBalance == -1) {
            String bankcard = ToolFile.getString(ToolFile.getString("sp_user_name") + "PrintConfigList", "");
            PrintConfigList printConfigList = null;
            if (!bankcard.equals("")) {
                printConfigList = ToolGson.getInstance().jsonToBean(bankcard,
                        PrintConfigList.class);
            }
            if (printConfigList != null) {
                printBalance = printConfigList.getImmeconfig().getDatesettle();
            }
        }
        return printBalance;
    }

    /**
     * Comes from ToolConfigid key "9" rather than the print file, though print() resets it along
     * with the print caches.
     */
    public int printAddRecede() {
        if (printAddRecede == -1)
            printAddRecede = ToolConfigid.getInstance().isInt("9");
        return printAddRecede;
    }

    /**
     * ToolConfigid key "10", also reset by print().
     */
    public int printPrice() {
        if (printPrice == -1)
            printPrice = ToolConfigid.getInstance().isInt("10");
        return printPrice;
    }

    /**
     * ToolConfigid key "31".
     */
    public int getBu() {
        if (bu == -1)
            bu = ToolConfigid.getInstance().isInt("31");
        return bu;
    }

    /**
     * Config key "17". A -1 result is stored as 1, so this never returns -1 and the failure is not
     * retried until init().
     */
    public int getPackcount() {
        if (packcount == -1)
            packcount = ToolConfigid.getInstance().isInt("17");
        if (packcount == -1)
            packcount = 1;
        return packcount;
    }


    /**
     * Standard 36-character UUID text with hyphens.
     */
    public String uuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * 清空缓存的配置
     */
    public void init() {
        // Clears every cached setting; print() handles the print and sticker caches. Call it after
        // settings change so the next getters read fresh values. integralget is set to null, which
        // its getter treats the same as "0".
        rolestring = null;
        time = null;
        scale = null;
        saomiao = null;
        pricedeafault = null;
        value = null;
        printmode = null;
        print();
        customer = null;
        supplier = null;
        goodDefaultSave = null;
        packcount = -1;
        supplierName = -1;
        printReserverOrder = -1;
        payType = null;
        commodity = -1;
        numberAdd = null;
        autoLoadDefaultCustomer = -1;
        autoLoadDefaultSupplier = -1;
        jiaquan = -1;
        bu = -1;
        colorNameShow = null;
        sizeNameShow = null;
        productUnit = null;
        packageUnit = null;
        integralget = null;
        rebackNum = -1;
        showShop = null;
    }

    /**
     * 判断是否在时间范围内
     *
     * @param statdate
     * @param enddate
     */
    public boolean isEffectiveDate(String statdate, String enddate) {

        // Both times must be "H:m:s" with three numeric parts, or this throws. It compares the
        // current time of day in GMT+08:00, in seconds, with both ends included. For example,
        // "09:00:00" is 32400. If the start is later than the end, no time can match, so a range
        // that crosses midnight is always false.
        String[] s_t = statdate.split(":");
        String[] e_t = enddate.split(":");
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);//时
        int minute = mCalendar.get(Calendar.MINUTE);//分
        int seconde = mCalendar.get(Calendar.SECOND);


        long hour_l = Integer.valueOf(hour) * 3600;
        long minute_l = Integer.valueOf(minute) * 60;
        long seconde_l = seconde;
        long now_l = hour_l + minute_l + seconde_l;
        long stat_l = Integer.valueOf(s_t[0]) * 3600 + Integer.valueOf(s_t[1]) * 60 + Integer.valueOf(s_t[2]);
        long end_l = Integer.valueOf(e_t[0]) * 3600 + Integer.valueOf(e_t[1]) * 60 + Integer.valueOf(e_t[2]);
        if (now_l >= stat_l && now_l <= end_l) {
            return true;
        } else
            return false;
    }

    /**
     * @param deliverstate
     * @param type
     * @return
     */
    public String getDeliverstate(int deliverstate, int type) {
        // Code 4 is complete and code 3 is in progress. type 1 picks the 发 wording and any other
        // type the 到 wording. Every other code gives 全部.
        String state = "全部";
        switch (deliverstate) {
            case 4:
                if (type == 1)
                    return state = "已发完";
                else
                    return state = "已到完";
            case 3:
                if (type == 1)
                    return state = "发货中";
                else
                    return state = "到货中";
            case 0:
                return state;
        }
        return state;
    }

    /**
     * @param friendbusinessname
     * @return
     */
    public String getFriendbusinessname(int friendbusinessname) {
        // Codes 1 to 4 map to fixed labels. Any other code gives 其他友商.
        String state = "其他友商";
        switch (friendbusinessname) {
            case 1:
                return state = "恋商";
            case 2:
                return state = "秦丝";
            case 3:
                return state = "多客";
            case 4:
                return state = "商路花";
        }
        return state;
    }

    /**
     * Never reads a config. A null value is simply replaced by "" and kept.
     */
    public String getNumberAdd() {
        if (numberAdd == null) {
            numberAdd = "";
        }
        return numberAdd;
    }

    /**
     * @param overstate
     * @return
     */
    public String getOverState(int overstate) {
        // 0, 1 and 2 map to labels, and any other code gives 未核.
        String state = "未核";
        switch (overstate) {
            case 2:
                return state = "全部";
            case 1:
                return state = "已核";
            case 0:
                return state = "未核";
        }
        return state;
    }

    /**
     * @param paystatus
     * @return
     */
    public String getPaystate(int paystatus) {
        // 1 to 3 are payment states, and 0 or any unknown code gives 全部.
        String state = "全部";
        switch (paystatus) {
            case 3:
                return state = "已付清";
            case 2:
                return state = "未付清";
            case 1:
                return state = "未付";
            case 0:
                return state = "全部";
        }
        return state;
    }

    /**
     * @param printstatus
     * @return
     */
    public String getPrintstate(int printstatus) {
        // 1 printed, 2 not printed, and 0 or unknown codes give 全部.
        String state = "全部";
        switch (printstatus) {
            case 1:
                return state = "已打印";
            case 2:
                return state = "未打印";
            case 0:
                return state = "全部";
        }
        return state;
    }

    /**
     * @param orderstate
     * @return
     */
    public String getReservestate(int orderstate) {
        // Codes 4, 3 and 1 map to states, and 0 or unknown codes give 全部.
        String state = "全部";
        switch (orderstate) {
            case 4:
                return state = "中止";
            case 3:
                return state = "未完成";
            case 1:
                return state = "已完成";
            case 0:
                return state = "全部";
        }
        return state;
    }

    /**
     * @param returnstate
     * @return
     */

    public String getReturnstate(int returnstate) {
        // 2 excludes returns, 1 is returns only, and 0 or unknown codes give 含退货.
        String state = "含退货";
        switch (returnstate) {
            case 2:
                return state = "不含退货";
            case 1:
                return state = "仅退货";
            case 0:
                return state = "含退货";
        }
        return state;
    }

    public String getState(int state) {
        // Codes 0, 1 and 4 have their own labels. Any other code, including 3, gives 未完成.
        String str = "未完成";
        switch (state) {
            case 0:
                return str = "全部";

            case 1:
                return str = "已完成";


            case 3:
                return str = "未完成";

            case 4:
                return str = "中止";


        }
        return str;

    }

    /**
     * @param returnstate
     * @return
     */
    public String getTypeName(int returnstate) {
        // Payment method codes 1 to 5. Unknown codes fall back to 现金.
        String state = "现金";
        switch (returnstate) {
            case 1:
                return state = "现金";
            case 2:
                return state = "银行卡";
            case 3:
                return state = "支付宝";
            case 4:
                return state = "微信";
            case 5:
                return state = "其他";
        }
        return state;
    }

    /**
     * @param returnstate
     * @return
     */
    public String getTypeName2(int returnstate) {
        // Codes 1 to 3. Unknown codes fall back to 支出.
        String state = "支出";
        switch (returnstate) {
            case 1:
                return state = "支出";

            case 2:
                return state = "收入";
            case 3:
                return state = "在线支付";
        }
        return state;
    }

    /**
     * @param returnstate
     * @return
     */
    public String getallcationName(int returnstate) {
        // Codes 4, 5, 14 and 152 map to labels. Any other code gives the 调出 label.
        String state = "调拨单调出";
        switch (returnstate) {
            case 14:
                return state = "调拨单调出(撤销)";
            case 4:
                return state = "调拨单调出";
            case 5:
                return state = "调拨单调入";
            case 152:
                return state = "调拨单调入(撤销)";
        }
        return state;
    }

    /**
     * @param type
     * @return
     */

    public String getday(int type) {
        // Period codes 1 to 8. Unknown codes fall back to 今天.
        String state = "今天";
        switch (type) {
            case 1:
                return state = "今天";

            case 2:
                return state = "昨天";

            case 3:
                return state = "本周";

            case 4:
                return state = "近7天";

            case 5:
                return state = "本月";

            case 6:
                return state = "本季";

            case 7:
                return state = "半年";

            case 8:
                return state = "本年";
        }
        return state;
    }

    /**
     * @param sourcetype
     * @return
     */
    public String geticonString(int sourcetype) {
        // Returns an icon name as text, not a resource id. Source types 7, 8 and any unlisted
        // value keep icongdlb.
        String iconString = "icongdlb";
        switch (sourcetype) {
            case 1:
                iconString = "iconcp";
                break;

            case 2:
                iconString = "iconqc";
                break;

            case 3:
                iconString = "icongys";
                break;

            case 4:
                iconString = "iconmdxz";
                break;

            case 5:
                iconString = "iconbz38";
                break;

            case 6:
                iconString = "iconywy";
                break;

            case 9:
                iconString = "icongys2";
                break;
            default:
                break;
        }
        return iconString;
    }

    /**
     * Resets only the print-related caches, plus zero, printAddRecede and printPrice. init() calls
     * it, and calling it alone makes the print getters read again without touching the other
     * settings.
     */
    public void print() {
        printorder = -1;
        saleordertemp = -1;
        printcustomer = -1;
        printSupplier = -1;
        printBalance = -1;
        printAddRecede = -1;
        printdeliverorder = -1;
        printPrice = -1;
        zero = -1;
        ordersticker = -1;
        deliversticker = -1;

    }
}
