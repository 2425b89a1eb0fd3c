/*
 * Shows every episode of one video source. It reads the source id, name, image, result count and
 * url from intent extras, then fills the header image, count and title. After that, getData
 * requests the source's episode list and passes the response to VideoAllSeriesCallback. The
 * fragment list starts empty and the pager adapter is not set in this class.
 */
package com.velvenia.neets.module.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ViewPagerAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoAllSeriesChildActivity extends AppCompatActivity {
    private RoundedImageView videoImage;
    private TextView videoTitleText;
    TextView deliverText;
    private TextView detailTitle;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;

    String image;
    String seriesNum;
    private String videoName;
    private String url;
    String sourceId;
    private String sourceName;
    String domainName;

    List<Fragment> fragments = new ArrayList<>();
    ViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_all_series_child);
        initview();
        getData();
    }

    private void initview() {
        // A missing extra leaves its field null. url is read without a check, and getStringExtra
        // also returns null when it is absent.
        if (getIntent().hasExtra("SourceId")) {
            sourceId = getIntent().getStringExtra("SourceId");
        }
        if (getIntent().hasExtra("VideoName")) {
            videoName = getIntent().getStringExtra("VideoName");
        }
        if (getIntent().hasExtra("Image")) {
            image = getIntent().getStringExtra("Image");
        }
        if (getIntent().hasExtra("SeriesNum")) {
            seriesNum = getIntent().getStringExtra("SeriesNum");
        }
        if (getIntent().hasExtra("SourceName")) {
            sourceName = getIntent().getStringExtra("SourceName");
        }
        if (getIntent().hasExtra("DomainName")) {
            domainName = getIntent().getStringExtra("DomainName");
        }
        url = getIntent().getStringExtra("url");
        videoImage = (RoundedImageView) findViewById(R.id.video_imageview);
        videoTitleText = (TextView) findViewById(R.id.tv_video_title);
        deliverText = (TextView) findViewById(R.id.text_deliver);

        tabLayout = (SlidingTabLayout) findViewById(R.id.all_series_navitationlayout);
        viewPager = (ViewPager) findViewById(R.id.all_series_viewpager);
        detailTitle = (TextView) findViewById(R.id.detail_title);
        // Skips the Glide load if the activity is already destroyed.
        if (!isDestroyed()) {
            GlideCacheUtil.getInstance().loadImage(this, image, videoImage);
        }
        // For example, seriesNum "24" shows as "24条结果"; a missing extra shows "null条结果".
        deliverText.setText(seriesNum + "条结果");
        // The header title shows the url extra, not the video name.
        detailTitle.setText(url);
        findViewById(R.id.image_back).setOnClickListener(new VideoAllSeriesBackListener(this));
    }

    private void getData() {
        HttpTask httpTask = new HttpTask(VideoAllSeriesChildActivity.this);
        // The path is the API base, then "/" and sourceId, then the fixed segments 1 and 10. For
        // example, sourceId "abc" gives base + "/abc/1/10".
        String allSeriesApi = ResourceConstants.API_VIDEO_SOURCE_VSCOL + "/" + sourceId + "/" + "1" + "/" + "10";
        // Runs after initview, so sourceId is already read from the intent.
        httpTask.execute(allSeriesApi, "GET", new VideoAllSeriesCallback(this));
    }

}
