/*
 * Provides an on-screen letter keyboard that builds a string and broadcasts it after each edit.
 * Clicks on the bound keys arrive at onViewClicked, which turns each letter key into an upper- or
 * lower-case letter according to the dx flag and passes it to source. source appends it to text
 * and posts a KeyboardBack carrying the whole current text on the default EventBus. Two keys
 * instead call back into the hosting activity, which works only when the host is
 * SaleOrderNewActivity or SaleOrderPicActivity. destroy clears the state, and setText lets a
 * caller start a new empty entry.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.bus.KeyboardBack;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;

import org.greenrobot.eventbus.EventBus;

public class KeyBoardWordFragment extends BaseFragmentV4 {



    /**
     * Case-toggle key; its label is rewritten each time dx flips.
     */
    @BindView(R.id.tv_numdx)
    TextView tv_numdx;

    @BindView(R.id.ll_all)
    public LinearLayout ll_all;

    /**
     * True means letter keys produce upper-case letters; it starts true and is flipped by the
     * tv_numdx key.
     */
    boolean dx = true;

    boolean showKeyboard = false;

    /**
     * Current typed content, public so a host can read it; it may be null after destroy, and
     * source repairs that before appending.
     */
    public String text = "";

    /**
     * Stores no color argument, so initView reads 0 and uses the drawable background.
     */
    public static KeyBoardWordFragment newInstance(int orderType) {
        KeyBoardWordFragment keyBoardWordFragment = new KeyBoardWordFragment();
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        keyBoardWordFragment.setArguments(args);
        return keyBoardWordFragment;
    }

    /**
     * Any non-zero color selects the white background; the value is only compared with 0, never
     * applied as a color itself.
     */
    public static KeyBoardWordFragment newInstance(int orderType, int color) {
        KeyBoardWordFragment keyBoardWordFragment = new KeyBoardWordFragment();
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        args.putInt("color", color);
        keyBoardWordFragment.setArguments(args);
        return keyBoardWordFragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        ll_all.setVisibility(View.VISIBLE);
        // getArguments is non-null only when the fragment came from one of the factories, and
        // getInt returns 0 when no color was stored. For example, newInstance(t) gives 0 and
        // bgkeyboardback, while newInstance(t, 5) gives white.
        int color = getArguments().getInt("color");
        ll_all.setBackgroundResource(color == 0 ? R.drawable.bgkeyboardback : R.color.white);
    }

    @OnClick({2131231243, R.id.tv_numa, R.id.tv_numb, R.id.tv_numc, R.id.tv_numd, R.id.tv_nume, R.id.tv_numf, R.id.tv_numg, R.id.tv_numh, R.id.tv_numi,
            R.id.tv_numj, R.id.tv_numk, R.id.tv_numl, R.id.tv_numm, R.id.tv_numn, R.id.tv_numo, R.id.tv_nump, R.id.tv_numq, R.id.tv_numr,
            R.id.tv_nums, R.id.tv_numt, R.id.tv_numu, R.id.tv_numv, R.id.tv_numw, R.id.tv_numx, R.id.tv_numy, R.id.tv_numz,
            R.id.tv_num00, R.id.tv_num000, R.id.tv_numdx, R.id.tv_numgb})
    public void onViewClicked(View view) {
        // Each letter key maps to one letter, cased by dx at the moment of the click. With dx
        // true, tv_numa sends "A"; after one tv_numdx click it sends "a".
        switch (view.getId()) {
            case R.id.tv_numa:
                source(dx ? "A" : "a");
                break;
            case R.id.tv_numb:
                source(dx ? "B" : "b");
                break;
            case R.id.tv_numc:
                source(dx ? "C" : "c");
                break;
            case R.id.tv_numd:
                source(dx ? "D" : "d");
                break;
            case R.id.tv_nume:
                source(dx ? "E" : "e");
                break;
            case R.id.tv_numf:
                source(dx ? "F" : "f");
                break;
            case R.id.tv_numg:
                source(dx ? "G" : "g");
                break;
            case R.id.tv_numh:
                source(dx ? "H" : "h");
                break;
            case R.id.tv_numi:
                source(dx ? "I" : "i");
                break;
            case R.id.tv_numj:
                source(dx ? "J" : "j");
                break;
            case R.id.tv_numk:
                source(dx ? "K" : "k");
                break;
            case R.id.tv_numl:
                source(dx ? "L" : "l");
                break;
            case R.id.tv_numm:
                source(dx ? "M" : "m");
                break;
            case R.id.tv_numn:
                source(dx ? "N" : "n");
                break;
            case R.id.tv_numo:
                source(dx ? "O" : "o");
                break;
            case R.id.tv_nump:
                source(dx ? "P" : "p");
                break;
            case R.id.tv_numq:
                source(dx ? "Q" : "q");
                break;
            case R.id.tv_numr:
                source(dx ? "R" : "r");
                break;
            case R.id.tv_nums:
                source(dx ? "S" : "s");
                break;
            case R.id.tv_numt:
                source(dx ? "T" : "t");
                break;
            case R.id.tv_numu:
                source(dx ? "U" : "u");
                break;
            case R.id.tv_numv:
                source(dx ? "V" : "v");
                break;
            case R.id.tv_numw:
                source(dx ? "W" : "w");
                break;
            case R.id.tv_numx:
                source(dx ? "X" : "x");
                break;
            case R.id.tv_numy:
                source(dx ? "Y" : "y");
                break;
            case R.id.tv_numz:
                source(dx ? "Z" : "z");
                break;
            // This key does not edit text; it asks the host activity to act, and does nothing
            // under any other host.
            case R.id.tv_num00:
                if (getActivity() instanceof SaleOrderNewActivity) {
                    ((SaleOrderNewActivity) getActivity()).keyBoardWordFragment();
                } else if (getActivity() instanceof SaleOrderPicActivity) {
                    ((SaleOrderPicActivity) getActivity()).keyBoardWordFragment();
                }
                break;
            case R.id.tv_numdx:
                // Only the flag and label change; text already typed keeps its case, and no event
                // is posted.
                dx = !dx;
                tv_numdx.setText(dx ? "大写" : "小写");
                break;
            // Closes the keyboard through the host; the two host classes expose different method
            // names for it.
            case R.id.tv_numgb:
                if (getActivity() instanceof SaleOrderNewActivity) {
                    ((SaleOrderNewActivity) getActivity()).hidekeyBoardWordFragment();
                } else if (getActivity() instanceof SaleOrderPicActivity) {
                    ((SaleOrderPicActivity) getActivity()).hidekeyBoardWordFragment2();
                }
                break;
            // tv_num000 types a single space.
            case R.id.tv_num000:
                source(" ");
                break;
        }
    }


    /**
     * Every call posts a new KeyboardBack with the full text, even when "com" leaves the text
     * unchanged, so subscribers always receive the whole string rather than the change.
     */
    private void source(String s) {
        if (text == null) {
            text = "";
        }
        // "del" removes the last character: "AB" becomes "A" and "A" becomes "". An empty text
        // stays empty, though the event is still posted.
        if (s.equals("del")) {
            if (text.length() != 0) {
                if (text.length() == 1) {
                    text = "";
                } else {
                    text = text.substring(0, text.length() - 1);
                }
            }
        } else if (s.equals("com")) {
        } else {
            // Any other string is appended as is, so a letter or space lengthens text by its own
            // length.
            text = text + s;
        }
        KeyboardBack keyboardBack = new KeyboardBack(text);
        EventBus.getDefault().post(keyboardBack);
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_keyboardwordhd;
    }

    @Override
    public void destroy() {
        // Text becomes null, which source turns back into an empty string on the next key. dx
        // becomes false, so letters typed afterwards through this instance are lower case until
        // toggled.
        dx = false;
        showKeyboard = false;
        text = null;
    }

    /**
     * Clears the buffer without posting an event, so subscribers keep the last text they received
     * until the next key press.
     */
    public void setText() {
        text = "";
    }
}
