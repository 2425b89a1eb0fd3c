/*
 * Handles the HTTP response for a web source's theme list and builds the WebSourceMoreActivity
 * screen from it. Parsing happens in two steps: first a BaseResult wrapper whose data is a JSON
 * string, then that string as a ThemeBean. It fills the activity's count text and tag row, then
 * inflates one block per theme with one row per series. Rows already browsed are marked using the
 * Realm record for the activity's videoId. Series rows get a SeriesItemClickListener and each
 * theme's button gets a WebSourceChildLauncher, both reaching the activity through this object.
 */
package com.velvenia.neets.module.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.ThemeBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.ItemThemeBean;
import com.velvenia.neets.util.StringUtil;

import io.realm.RealmList;

import java.util.List;

class ThemeListCallBack implements HttpTaskCallBack {
    final WebSourceMoreActivity activity;

    ThemeListCallBack(WebSourceMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {

        // Code -1 marks a failed request: a toast is shown and nothing is parsed.
        if (resp.code == -1) {
            Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            return;
        }
        BaseResult<String> result = JSON.parseObject(resp.result, new BaseResultStringReference(this));
        // A body that parses to null is dropped without any message.
        if (result == null) return;

        //判断是否有数据
        if (StringUtil.isNotEmpty(result.getCode()) && result.getCode().equals("0")) {
            String data = result.getData();
            // A successful response with empty data leaves the screen unchanged.
            if (TextUtils.isEmpty(data)) {
                return;
            }
            ThemeBean theme = JSON.parseObject(data, new ThemeTypeReference(this));
            List<ThemeBean.ThemesBean> themes = theme.getThemes();
            // The count text is the number of themes followed by the source name; for example, 3
            // themes for source A shows 3个A主题.
            activity.describeView.setText(themes.size() + "个" + activity.sourceName + "主题");
            String tag = theme.getLabel();
            if (StringUtil.isNotEmpty(tag)) {
                // The label is split on single spaces, so runs of spaces give empty pieces that
                // the check below skips; for example, "a  b" yields a, "" and b, which makes two
                // TextViews.
                String[] tags = tag.split(" ");
                for (int j = 0; j < tags.length; j++) {
                    if (!StringUtil.isNotEmpty(tags[j].toString())) continue;
                    // Each non-empty tag becomes an 11sp TextView appended to the activity's wrap
                    // layout.
                    TextView textview = new TextView(activity);
                    textview.setText(tags[j].toString());
                    textview.setTextSize(11);
                    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textview.setLayoutParams(layout);
                    textview.setTextColor(activity.getResources().getColor(R.color.theme_textcolor));
                    activity.wrapView.addView(textview);
                }
            }
            // contentLayout is emptied before the theme blocks are added, so a repeated response
            // replaces the earlier blocks.
            activity.contentLayout.removeAllViews();
            for (ThemeBean.ThemesBean theme_item : themes) {
                // Inflated without a parent, so the block's layout params are set explicitly
                // before it is added.
                View view = LayoutInflater.from(activity).inflate(R.layout.web_source_more_child_item, null);
                TextView tvtitle = (TextView) view.findViewById(R.id.web_source_more_title);
                LinearLayout linear = (LinearLayout) view.findViewById(R.id.linearLayout_content);
                Button checkAll = (Button) view.findViewById(R.id.check_all_website);
                // The title is the theme name, two spaces, then its auxiliary info.
                tvtitle.setText(theme_item.getThemeName() + "  " + theme_item.getAuxiliaryInfo());
                List<ThemeBean.ThemesBean.SeriesBean> series = theme_item.getSeries();
                //添加前清空view
                linear.removeAllViews();
                for (ThemeBean.ThemesBean.SeriesBean series_item : series) {
                    View childview = LayoutInflater.from(activity).inflate(R.layout.video_series_list_item, null);
                    TextView tvItem = (TextView) childview.findViewById(R.id.tv_video_series_name);
                    tvItem.setText(series_item.getSeriesName() + series_item.getAuxiliaryInfo());
                    ImageView imageView = (ImageView) childview.findViewById(R.id.image_is_watch);
                    ImageView imageTag = (ImageView) childview.findViewById(R.id.image_tag);
                    TextView text = (TextView) childview.findViewById(R.id.tv_is_watch);

                    // The watch indicators are hidden on every row of this list; only the tag icon
                    // can show.
                    imageView.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);

                    // Fetches the stored browsing record for the activity's videoId; with no
                    // record, or an empty theme list, the row keeps the tag icon's layout default.
                    ItemDataBase item = activity.realm.where(ItemDataBase.class).equalTo("id", activity.videoId).findFirst();
                    if (item != null) {
                        //浏览记录图标展示
                        RealmList<ItemThemeBean> themeBeanRealmList = item.getItemThemeBeanRealmList();
                        if (themeBeanRealmList != null && themeBeanRealmList.size() > 0) {
                            for (ItemThemeBean themeBean : themeBeanRealmList) {
                                // Each stored entry whose id equals this series' id makes the tag
                                // visible. A recent entry gets the selected icon and becomes
                                // lastIcon; others get the normal icon. If recent entries match on
                                // several rows, lastIcon ends as the last one drawn.
                                if (themeBean.getId().equals(series_item.getId())) {
                                    imageTag.setVisibility(View.VISIBLE);
                                    if (themeBean.isRecently()) {
                                        activity.lastIcon = imageTag;
                                        imageTag.setImageResource(R.mipmap.icon_source_select);
                                    } else {
                                        imageTag.setImageResource(R.mipmap.icon_source_normal);
                                    }
                                }
                            }
                        }
                    }
                    linear.addView(childview);
                    // The listener captures this row's tag icon together with the series and theme
                    // it belongs to.
                    childview.setOnClickListener(new SeriesItemClickListener(this, imageTag, series_item, theme_item));
                }
                // The button text shows the theme's total series count; for example, 12 gives
                // 查看12条数据.
                checkAll.setText("查看" + theme_item.getSeriesCount() + "条数据");
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so each theme block is separated by a 36-pixel top gap.
                layout.setMargins(0, 36, 0, 0);
                view.setLayoutParams(layout);
                activity.contentLayout.addView(view);
                // Passes the whole label string, not the split pieces, to the child screen.
                checkAll.setOnClickListener(new WebSourceChildLauncher(this, theme_item, tag));
            }
        } else {
            Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
