/*
 * Turns the all-series HTTP response into paged tabs on VideoAllSeriesChildActivity. The body is
 * unwrapped as a BaseResult, and its data string is parsed into a SeriesBean. The total decides
 * how many tabs of ten episodes exist, and each tab is backed by an AllSeriesChildFragment
 * appended to the activity's fragment list. A code other than "0" shows a generic error toast, and
 * empty data shows the server's message.
 */
package com.velvenia.neets.module.detail;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ViewPagerAdapter;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.SeriesListBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.model.result.SeriesBean;
import com.velvenia.neets.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

class VideoAllSeriesCallback implements HttpTaskCallBack {

    final VideoAllSeriesChildActivity activity;
    VideoAllSeriesCallback(VideoAllSeriesChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        // A code of -1 is dropped silently, with no toast.
        if(resp.code!=-1) {
            BaseResult<String> result = JSON.parseObject(resp.result, new BaseResultStringTypeRefAlt(this));
            if (result == null)
                return ;
            if (StringUtil.isNotEmpty(result.getCode()) && result.getCode().equals("0")) {
                String data = result.getData();
                if (!TextUtils.isEmpty(data)) {
                    SeriesBean allSeriesBean = JSON.parseObject(data,new SeriesBeanTypeReference2(this));
                    int total = allSeriesBean.getTotal();//总条数
                    if (StringUtil.isEmpty(activity.seriesNum)) {
                        // The total label is set only when the activity has no seriesNum.
                        activity.deliverText.setText(total + "条结果");
                    }
                    int pageItemAmount = 10;//每页条数
                    int count = Integer.valueOf(total);
                    // With a total of zero, no fragments, titles or adapter are created.
                    if (count != 0) {
                        double pageNumber;
                        // count / pageItemAmount is integer division, so floor changes nothing. A
                        // total of 25 gives 2 full pages plus 1 for the remainder, so 3 pages; a
                        // total of 30 gives exactly 3.
                        double totalPage = Math.floor(count / pageItemAmount);
                        if (count % pageItemAmount == 0) {
                            pageNumber = (totalPage);
                        } else {
                            pageNumber = (totalPage + 1);
                        }
                        int pageAmount = new Double(pageNumber).intValue();
                        List<String> titles = new ArrayList<>();
                        // The loop runs pageAmount+1 times: index 0 is the recent tab and 1 to
                        // pageAmount are pages. A total of 25 yields the titles "最近收录", "1-10",
                        // "11-20" and "21-25".
                        for (int i = 0; i <= pageAmount; i++) {
                            if(i==1) {
                                // Only the page-1 fragment gets the data string already fetched;
                                // every other fragment receives an empty string.
                                activity.fragments.add(AllSeriesChildFragment.newInstance(String.valueOf(i), data, activity.sourceId, activity.image, activity.sourceId, activity.domainName));
                            }else{
                                activity.fragments.add(AllSeriesChildFragment.newInstance(String.valueOf(i), "", activity.sourceId, activity.image, activity.sourceId, activity.domainName));
                            }
                            if (i == 0) {
                                titles.add("最近收录");
                            } else if (i == pageAmount) {
                                // The last tab ends at total rather than at a multiple of ten.
                                titles.add(String.valueOf(i * pageItemAmount - 9) + "-" + total);
                            } else {
                                titles.add(String.valueOf(i * pageItemAmount - 9) + "-" + String.valueOf(i * pageItemAmount));
                            }
                        }
                        String[] Titles = new String[titles.size()];
                        for (int i = 0; i < titles.size(); i++) {
                            Titles[i] = titles.get(i);
                        }
                        List<SeriesListBean> seriesList = allSeriesBean.getList();
                        // The adapter and tabs are bound only when the list is non-empty, although
                        // the fragments have already been added either way.
                        if(seriesList!=null&&seriesList.size()>0){
                            activity.pagerAdapter = new ViewPagerAdapter(activity.getSupportFragmentManager(), activity.fragments);
                            activity.viewPager.setAdapter(activity.pagerAdapter);
                            activity.tabLayout.setViewPager(activity.viewPager, Titles);
                        }
                    }
                } else {
                    Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
