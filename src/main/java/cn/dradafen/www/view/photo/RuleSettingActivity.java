/*
 * Hosts two pages, a rule page and an area-code page, in a pager that is switched only by the
 * bottom radio group. initView first builds the fragment list and then wires the pager, because
 * the adapter and the click listener both index into that list. Each time the area-code button is
 * checked, that page's doBusiness is called so it loads its list.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.photo.fragment.AreaCodeFragment;
import cn.dradafen.www.view.photo.fragment.RuleFragment;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

import java.util.ArrayList;

public class RuleSettingActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    NoSlideViewPager view_pager;
    @BindView(R.id.rb_rule)
    RadioButton rb_rule;
    @BindView(R.id.rb_areacode)
    RadioButton rb_areacode;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;

    int getId = 0;
    private ArrayList<Fragment> fragments;

    /**
     * Launches this screen from the given activity, passing an "id" extra of 0 and the slide-in
     * transition.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RuleSettingActivity.class);
        intent.putExtra("id",0);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivity(intent);
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * setFragments must run before setViewPager, because the adapter's getItem and getCount read
     * the fragments list.
     */
    public void initView(View rootView, Bundle savedInstanceState) {
        setFragments();
        setViewPager();
    }

    private void setFragments() {
        fragments = new ArrayList<>();
        // The order fixes the indexes: 0 is the rule page and 1 is the area-code page, which the
        // listener's setCurrentItem calls and the fragments.get(1) cast rely on.
        fragments.add(RuleFragment.newInstance(0));
        fragments.add(AreaCodeFragment.newInstance());
    }

    private void setViewPager() {
        // Maps each checked button ID to a page index; passing false to setCurrentItem jumps
        // without the scroll animation.
        rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_rule:
                        view_pager.setCurrentItem(0,false);
                        break;
                    case R.id.rb_areacode:
                        // doBusiness runs on every check of this button, so switching back and
                        // forth repeats the area page's load each time.
                        view_pager.setCurrentItem(1,false);
                        // the area page loads its list in doBusiness (isActionBusiness false), as the other pagers' hosts call it
                        ((cn.dradafen.www.base.BaseFragmentV4) fragments.get(1)).doBusiness();
                        break;
                }
            }
        });

        // The adapter only serves the fixed two-item list, so the page count stays at 2.
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // between them.
        view_pager.setOffscreenPageLimit(2);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_rule;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    public void doBusiness() {

    }
}
