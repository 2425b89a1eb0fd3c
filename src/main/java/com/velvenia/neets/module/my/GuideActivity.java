package com.velvenia.neets.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.util.SPUtils;

/**
 * 首次引导页: shown once after the splash. On a first launch ("IsFirst", true until the guide is
 * left) it pages through the guide pictures, with skip on every page and start on the last;
 * otherwise it goes straight on to the main screen.
 */
public class GuideActivity extends AppCompatActivity {
    /**
     * The array order is the page order. The last entry is the page that shows the start button,
     * so adding a page moves the button to it.
     */
    static final int[] GUIDE_PAGES = {R.mipmap.my_guide_one, R.mipmap.my_guide_two, R.mipmap.my_guide_three};

    ViewPager viewPager;
    View startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SPUtils.readBoolean(this, "IsFirst")) {
            startActivity(new Intent(this, MainFrameActivity.class));
            // finish() keeps the guide out of the back stack, and return skips the layout set-up.
            finish();
            return;
        }
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guide_skip).setOnClickListener(new FirstLaunchClickListener(this));
        startButton = findViewById(R.id.guide_start);
        startButton.setOnClickListener(new GuideStartClickListener(this));
        viewPager = findViewById(R.id.guide_pager);
        viewPager.setAdapter(new GuidePagerAdapter());
        // ViewPager does not fire onPageSelected for the first page it shows, so the start
        // button's state on page 0 comes from the layout.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button belongs to the last page only.
                startButton.setVisibility(position == GUIDE_PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * One full-screen picture per guide page.
     */
    static class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return GUIDE_PAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, so the view and the key are
            // identical.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setImageResource(GUIDE_PAGES[position]);
            // The page is added to the container here, and destroyItem has to remove this same
            // view.
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
