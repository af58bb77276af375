/*
 * Styles and cleans up numeric EditText input through a single shared instance. The style methods
 * make a bitmap with a single underline through createline, set it as the background, and some of
 * them also make the field non-focusable. addWatch links two listeners: each text change runs
 * edittextset, which undoes a keystroke that breaks the number format or adds too many decimal
 * places for ToolString's newScale. Losing focus runs fources, which pads the text and rewrites it
 * through ToolString's formatString.
 */
package cn.dradafen.www.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class ToolEditText {

    private static ToolEditText mInstance;
    private ToolEditText() {
    }
    public static ToolEditText getInstance(){
        if(mInstance == null){
            mInstance=new ToolEditText();
        }
        return mInstance;
    }

    /**
     * Makes the field read-only: no focus, no cursor, no click listener, and a grey underline.
     */
    public void style(EditText et) {
        et.setFocusable(false);
        et.setCursorVisible(false);
        et.setOnClickListener(null);

        Bitmap bitmap=createline( "#b3b3b3");
        et.setBackground(new BitmapDrawable(bitmap));
    }

    /**
     * Read-only with a blue underline; unlike style, the click listener is left in place.
     */
    public void styleBlueSelect(EditText et) {
        et.setFocusable(false);
        et.setCursorVisible(false);
        Bitmap bitmap=createline( "#63A2B4");
        et.setBackground(new BitmapDrawable(bitmap));
    }

    public void styleBlueSelectgray(EditText et) {
        et.setFocusable(false);
        et.setCursorVisible(false);
        Bitmap bitmap=createline( "#b3b3b3");
        et.setBackground(new BitmapDrawable(bitmap));
    }
    /**
     * Changes only the background; focus and cursor stay as they are.
     */
    public void styleBlue(EditText et) {
        Bitmap bitmap=createline( "#63A2B4");
        et.setBackground(new BitmapDrawable(bitmap));
    }
    public void stylegray(EditText et) {
        Bitmap bitmap=createline( "#b3b3b3");
        et.setBackground(new BitmapDrawable(bitmap));
    }
    public Bitmap createline(String color){
        Bitmap mBitmap = Bitmap.createBitmap(860, 150, Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(mBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(3.5f);
        mCanvas.drawLine(0, 130, 860, 130, paint);
        return mBitmap;
    }

    public void style2(EditText et) {
        et.setFocusable(false);
        et.setCursorVisible(false);
        et.setOnClickListener(null);
    }


    /************************************************************************************************
     * 失去焦点
     * **********************************************************************************************/


    public void addWatch(EditText et_bugly){
        // A null field gets neither listener.
        if(et_bugly!=null)
            et_bugly.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // edittextset edits s in place, which makes this watcher fire again with the
                    // new text until no rule removes anything.
                    edittextset(s,et_bugly);
                }
            });

        if(et_bugly!=null)
            et_bugly.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    fources(b,et_bugly);
                }
            });
    }
    /**
     * 失去焦点时补齐 EditText 内容的小数位并格式化
     */
    public void fources(boolean b, EditText et_bugly) {
        if (et_bugly == null) return;
        // Runs only when focus is lost (b false).
        if (b || et_bugly == null) return;

        ToolString.getInstance().newScale();

        String raw = et_bugly.getText().toString();
        int idx = raw.indexOf(".");

        // 空串：直接给默认值
        if (raw.length() == 0) {
            et_bugly.setText(ToolString.getInstance().doudefalt());
        } else {
            String last = raw.substring(raw.length() - 1);

            if (last.equals(".")) {
                // "3." -> "3.00"
                et_bugly.setText(raw + "00");
            } else if (raw.length() == 1 && raw.equals("-")) {
                // "-" -> "0.00"
                et_bugly.setText("0.00");
            } else if (idx == -1) {
                // "3" -> "3.00"
                et_bugly.setText(raw + ".00");
            } else if (idx == raw.length() - 2) {
                // "3.1" -> "3.10"
                et_bugly.setText(raw + "0");
            } else if (idx == 0) {
                // ".12" -> ".1200"
                et_bugly.setText(raw + "00");
            }
        }

        // 去掉 '+' 号，然后格式化输出
        String s = et_bugly.getText().toString().trim().replace("+", "");
        // Double.parseDouble throws NumberFormatException on text it cannot parse, and nothing
        // here catches it.
        et_bugly.setText(ToolString.getInstance().formatString(Double.parseDouble(s)));
        // Puts the caret at the end of the reformatted text.
        et_bugly.setSelection(et_bugly.getText().toString().trim().length());
    }

    /**
     * True when ch appears at most once, or when the text is null or blank; for example, "1.2.3"
     * with '.' gives a count of 2, so false.
     */
    public boolean isRightNum(Editable s,char ch) {
        if (s == null) {
            return true;
        }
        if (s.toString().trim().equals("")) {
            return true;
        }
        int kg_x = 0;
        for (int i = 0; i < s.toString().length(); i++) {
            if (s.toString().charAt(i)==ch) {
                kg_x++;
            }
        }
        //该字符最多出现一次
        if (kg_x <2) {
            return true;
        }else{
            return false;
        }
    }
    public void edittextset(Editable s,EditText et_bugly) {
        if (et_bugly == null) {
            return;
        }
        if (s == null) {
            return;
        }

        if (s.toString().trim().equals("")) {
            return;
        }

        if (!isRightNum(s,'.')) {
            // Deletes the character just before the caret, which is taken to be the one just
            // typed: typing "." at the end of "1.2" gives "1.2." with the caret at 4, and
            // delete(3,4) restores "1.2".
            int selectEndIndex = et_bugly.getSelectionStart();
            s.delete(selectEndIndex - 1, selectEndIndex);
            return;
        }

        if (!isRightNum(s,'-')) {
            int selectEndIndex = et_bugly.getSelectionStart();
            s.delete(selectEndIndex - 1, selectEndIndex);
            return;
        }

        // A '-' anywhere after the first position is removed through the caret position, and there
        // is no return here, so the later checks run on the edited text.
        if (s.toString().indexOf("-") > 0) {
            int selectEndIndex = et_bugly.getSelectionStart();
            s.delete(selectEndIndex - 1, selectEndIndex);
        }

        if (s.toString().trim().equals(".")) {
            // A lone "." becomes "0."; setText replaces all the text and fires the watcher again.
            et_bugly.setText("0.");
            et_bugly.setSelection(et_bugly.getText().toString().trim().length());
        } else if (s.toString().trim().substring(0, 1).equals("0")
                && s.toString().trim().length() > 1 && !
                s.toString().trim().substring(0, 2).equals("0.")) {
            // Drops a leading zero unless it starts "0.": "05" becomes "5", while "0.5" is kept.
            et_bugly.setText(et_bugly.getText().toString().substring(1, et_bugly.getText().toString().length()));
            et_bugly.setSelection(et_bugly.getText().toString().trim().length());
        } else if ( s.toString().trim().length() > 1 && s.toString().trim().equals("-.")) {
            // "-." becomes "-0.".
            et_bugly.setText("-0.");
            et_bugly.setSelection(et_bugly.getText().toString().trim().length());
        }
        String temp = s.toString().trim();
        if (!temp.equals("")) {
            int index = temp.indexOf(".");
            // With no '.' or a '.' at the start, there is no limit on decimal places.
            if (index <= 0) {
                return;
            }
            int scale= ToolString.getInstance().newScale();
            // With a scale of 2, "3.145" has its '.' at index 1 and 5-1-1=3 decimals, which is
            // more than 2, so delete(4,5) leaves "3.14"; only one extra digit goes each time.
            if (temp.length() - index - 1 > scale) {
                s.delete(index + scale + 1, index + scale + 2);
            }
        }
    }
}
