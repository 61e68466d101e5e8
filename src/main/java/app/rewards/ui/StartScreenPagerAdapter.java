package app.rewards.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.qlixar.qlixar.R;

import app.resources4.DrawableIds;
import app.resources4.StringResources;
import app.resources4.ViewIds;

/**
 * Start-screen pages follow the declaration order of StartPage.
 */
public class StartScreenPagerAdapter extends PagerAdapter {

  public enum StartPage {
    PAGE1(StringResources.start_screen_view_pager_1_title, DrawableIds.step_3_image),
    PAGE2(StringResources.start_screen_view_pager_2_title, DrawableIds.step_2_image),
    PAGE3(StringResources.start_screen_view_pager_3_title, DrawableIds.step_1_image);

    public int titleRes, imageRes;

    StartPage(int titleRes, int imageRes) {
      this.titleRes = titleRes;
      this.imageRes = imageRes;
    }
  }

  public Context context;

  public StartScreenPagerAdapter(Context context) {
    // The application context is kept so that the adapter does not hold the activity.
    this.context = context.getApplicationContext();
  }

  /**
   * instantiateItem returns the page view itself as its key, so identity comparison matches a view to its key.
   */
  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * This returns the raw title string. instantiateItem renders the same string as HTML.
   */
  @Override public CharSequence getPageTitle(int position) {
    // A position outside the enum range throws ArrayIndexOutOfBoundsException.
    StartPage page = StartPage.values()[position];
    return context.getString(page.titleRes);
  }

  @Override public int getCount() {
    return StartPage.values().length;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    StartPage page = StartPage.values()[position];
    ViewGroup pageView = (ViewGroup) LayoutInflater.from(context)
        .inflate(R.layout.pager_page_start_screen, container, false);

    ((TextView) pageView.findViewById(ViewIds.pager_page_start_screen_title))
        .setText(Html.fromHtml(context.getString(page.titleRes)));

    ((ImageView) pageView.findViewById(ViewIds.pager_page_start_screen_image)).setImageResource(
        page.imageRes);

    // The page is added to the container here. destroyItem removes the same view when the page is dropped.
    container.addView(pageView);
    return pageView;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
