/*
 * Feeds an IndicatorViewPager with a fixed list of fragment pages and one text tab per page.
 * getCount follows the fragment list and getFragmentForPage returns entries by index, while
 * getViewForTab labels tabs from the names array, so both lists are expected in the same order.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.elromex.dflzm.vehicleowner.R;

import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class ExploreAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

  private LayoutInflater inflate;
  private String[] names;
  private List<Fragment> fragments;
  private Context context;

  public ExploreAdapter(Context context,FragmentManager fragmentManager,String[] names,List<Fragment> fragments) {
    super(fragmentManager);
    this.context = context;
    inflate = LayoutInflater.from(context);
    this.names = names;
    this.fragments = fragments;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public View getViewForTab(int position, View convertView, ViewGroup container) {
    // A recycled tab view is reused as is; only a missing one is inflated from tab_top.
    if (convertView == null) {
      convertView = inflate.inflate(R.layout.tab_top, container, false);
    }
    TextView textView = (TextView) convertView;
    // The modulo wraps the index, so with 3 pages and 2 names page 2 shows names[0]; an empty
    // names array throws ArithmeticException.
    textView.setText(names[position % names.length]);
    int padding = dipToPix(10);
    textView.setPadding(padding, 0, padding, 0);
    return convertView;
  }

  @Override
  public Fragment getFragmentForPage(int position) {
    return fragments.get(position);
  }


  private int dipToPix(float dip) {
    // Scales by screen density and truncates, e.g. 10dp at density 2.75 gives 27.5, returned as
    // 27.
    int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    return value;
  }

  @Override
  public int getItemPosition(Object object) {
    // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of keeping
    // the old ones.
    return PagerAdapter.POSITION_NONE;//刷新
  }
}
