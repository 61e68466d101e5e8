/*
 * Binds StartActivity's views. The constructor sets the required view pager on the target and,
 * when the layout has them, wires the left and right arrows. Each arrow steps the pager with
 * wrap-around and logs the direction with the new page's title. unbind clears the target's pager
 * and the arrow listeners, and a second call throws.
 */
package lanvora.flavour.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qlixar.qlixar.R;

public class StartActivity_ViewBinding implements Unbinder {
  public StartActivity target;

  public View leftArrow;

  public View rightArrow;

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    // Unlike the arrows, the pager is required; a layout without it makes this lookup throw.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_start_view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = source.findViewById(R.id.activity_start_view_pager_arrow_left);
    if (view != null) {
      leftArrow = view;
      // Debouncing drops a rapid second click, so one tap moves only one page.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          ViewPager pager = target.viewPager;
          if (pager != null && pager.getAdapter() != null) {
            // wraps around to the last page
            int previous = pager.getCurrentItem() - 1;
            pager.setCurrentItem((target.viewPager.getAdapter().getCount() + previous)
                    % target.viewPager.getAdapter().getCount());
          }
          // Logged after the move, so the title is that of the page now shown.
          target.analytics2.trackArrowClick("Left",
                  target.viewPager.getAdapter().getPageTitle(target.viewPager.getCurrentItem()).toString());
        }
      });
    }
    view = source.findViewById(R.id.activity_start_view_pager_arrow_right);
    if (view != null) {
      rightArrow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          ViewPager pager = target.viewPager;
          if (pager != null && pager.getAdapter() != null) {
            // wraps around to the first page
            pager.setCurrentItem((pager.getCurrentItem() + 1)
                    % target.viewPager.getAdapter().getCount());
          }
          target.analytics2.trackArrowClick("Right",
                  target.viewPager.getAdapter().getPageTitle(target.viewPager.getCurrentItem()).toString());
        }
      });
    }
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // The target is cleared below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    if (leftArrow != null) {
      leftArrow.setOnClickListener(null);
      leftArrow = null;
    }
    if (rightArrow != null) {
      rightArrow.setOnClickListener(null);
      rightArrow = null;
    }
  }
}
