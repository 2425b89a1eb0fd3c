package com.velvenia.neets.module.IM.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.velvenia.neets.R;

import java.util.ArrayList;

/**
 * 查看大图：intent的list为聊天中图片原图的uuid（已缓存），从index那张开始，左右滑动切换，点击关闭
 */
public class BigPicActivity extends AppCompatActivity {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_pic);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new BigPicPagerAdapter(this, this, list));
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
