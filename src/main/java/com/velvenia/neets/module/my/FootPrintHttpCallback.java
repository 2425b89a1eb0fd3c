/*
 * Handles the response to a footprint page request and merges it into NewFootPrintActivity's
 * state. The envelope is parsed as BaseResult<String>, and its data string is parsed as a
 * FootPrintBean. Every level of that nested tree (year, day, operation and the three item levels
 * below) is stamped with display flags taken from the activity's lineShow, selected and isDeleting
 * fields. The page is then merged into footprintBeans, the whole list is rebuilt into treeItems
 * for the adapter, and refreshComplete is called at the end.
 */
package com.velvenia.neets.module.my;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.FootPrintBean;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.module.my.adapter.YearsItemParent;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.recyclerview.ItemHelperFactory;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeRecyclerType;

import java.util.Iterator;
import java.util.List;

class FootPrintHttpCallback implements HttpTaskCallBack {
    final NewFootPrintActivity activity;

    FootPrintHttpCallback(NewFootPrintActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult response) {
        Logger.d("back", response.result + response.code + response.result);
        // A code of -1 shows the generic interface-error toast and skips parsing, but
        // refreshComplete below still runs.
        if (response.code == -1) {
            Activity context = this.activity;
            Toast.makeText(context, context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        } else {
            // FootPrintResultType keeps the generic type, so data comes back as a raw JSON string
            // that is parsed a second time below.
            BaseResult<String> result = JSON.parseObject(response.result, new FootPrintResultType(this));
            // A null envelope returns at once, before refreshComplete at the end of the method is
            // reached.
            if (result == null) {
                return;
            }

            // Only the string code "0" counts as success; any other code shows the server's
            // message in a toast.
            if (StringUtil.isNotEmpty(result.getCode()) && result.getCode().equals("0")) {
                String data = result.getData();
                if (!TextUtils.isEmpty(data)) {
                    FootPrintBean bean = JSON.parseObject(data, new FootPrintBeanType(this));
                    // total drives only the count label, and the label is updated only when the
                    // page has entries.
                    int total = bean.getTotal();
                    List<FootPrintBean.DataBean> dataList = bean.getData();
                    if (dataList != null && dataList.size() > 0) {
                        // Counts above 99 are capped in the label: a total of 42 shows 42, while a
                        // total of 150 shows the 99+ text.
                        if (total < 100) {
                            this.activity.totalNumberText.setText("共" + total + "条足迹");
                        } else {
                            this.activity.totalNumberText.setText("共99+条足迹");
                        }

                        int yearIndex = 0;
                        for (FootPrintBean.DataBean dataBean : dataList) {
                            // lineShow is read when the response is parsed, so a page loaded while
                            // editing carries the editing value.
                            dataBean.setLineshow(this.activity.lineShow);
                            dataList.set(yearIndex, dataBean);
                            yearIndex++;
                            List<FootPrintBean.DataBean.ListBeanX> dayList = dataBean.getList();
                            if (dayList != null && dayList.size() > 0) {
                                int dayIndex = 0;
                                for (FootPrintBean.DataBean.ListBeanX dayBean : dayList) {
                                    dayBean.setLineshow(this.activity.lineShow);
                                    dayList.set(dayIndex, dayBean);
                                    dayIndex++;
                                    List<FootPrintBean.DataBean.ListBeanX.ListBean> operateList = dayBean.getList();
                                    if (operateList != null && operateList.size() > 0) {
                                        int operateIndex = 0;
                                        for (FootPrintBean.DataBean.ListBeanX.ListBean operateBean : operateList) {
                                            operateBean.setLineshow(this.activity.lineShow);
                                            operateList.set(operateIndex, operateBean);
                                            operateIndex++;
                                            // The operation's text, type and time span are copied
                                            // down onto every item of this operation below.
                                            String operateText = operateBean.getOperateTxt();
                                            int operateType = operateBean.getOperateType();
                                            long startTime = operateBean.getStartMills();
                                            long endTime = operateBean.getEndMills();
                                            List<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX> items = operateBean.getItems();
                                            if (items != null && items.size() > 0) {
                                                for (int i = 0; i < items.size(); ++i) {
                                                    FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX itemsBeanX = items.get(i);
                                                    // seriesvisible is true exactly when the item has a
                                                    // non-empty subtitle.
                                                    if (StringUtil.isEmpty(itemsBeanX.getSubTitle())) {
                                                        itemsBeanX.setSeriesvisible(false);
                                                    } else {
                                                        itemsBeanX.setSeriesvisible(true);
                                                    }

                                                    List<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean> itemsBeanList = itemsBeanX.getItems();
                                                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                                                        for (int j = 0; j < itemsBeanList.size(); ++j) {
                                                            FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean itemsBean = itemsBeanList.get(j);
                                                            List<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean.ItemsBeanSon> sonList = itemsBean.getItems();
                                                            // timevisible is true only for a leaf, meaning an
                                                            // ItemsBean without sons or an ItemsBeanX without
                                                            // ItemsBean children.
                                                            if (sonList != null && sonList.size() > 0) {
                                                                for (int k = 0; k < sonList.size(); ++k) {
                                                                    FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean.ItemsBeanSon sonBean = sonList.get(k);
                                                                    sonBean.setLineshow(this.activity.lineShow);
                                                                    sonList.set(k, sonBean);
                                                                }

                                                                itemsBean.setTimevisible(false);
                                                            } else {
                                                                itemsBean.setTimevisible(true);
                                                            }

                                                            itemsBean.setLineshow(this.activity.lineShow);
                                                            itemsBeanList.set(j, itemsBean);
                                                        }

                                                        itemsBeanX.setTimevisible(false);
                                                    } else {
                                                        itemsBeanX.setTimevisible(true);
                                                    }

                                                    itemsBeanX.setOperateTxt(operateText);
                                                    itemsBeanX.setOperateType(operateType);
                                                    itemsBeanX.setStartMills(startTime);
                                                    itemsBeanX.setEndMills(endTime);
                                                    // Selection state and image follow the activity's
                                                    // current mode: selectedImageId while isDeleting is
                                                    // set, normalImageId otherwise.
                                                    itemsBeanX.setIsSelecte(this.activity.selected);
                                                    if (this.activity.isDeleting) {
                                                        itemsBeanX.setImageId(this.activity.selectedImageId);
                                                    } else {
                                                        itemsBeanX.setImageId(this.activity.normalImageId);
                                                    }

                                                    itemsBeanX.setLineshow(this.activity.lineShow);
                                                    items.set(i, itemsBeanX);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // With no years loaded, the page is appended as it is. Otherwise matching
                        // years and days are merged, so a year or day already shown is extended
                        // instead of repeated.
                        if (this.activity.footprintBeans != null && this.activity.footprintBeans.size() > 0) {
                            // merge the new page into the footprints already loaded, day by day
                            for (FootPrintBean.DataBean oldYearBean : this.activity.footprintBeans) {
                                String year = oldYearBean.getYear();
                                for (FootPrintBean.DataBean newYearBean : dataList) {
                                    // The old year is compared with the year of the new page entry.
                                    String otherYear = newYearBean.getYear();
                                    if (year.equals(otherYear)) {
                                        List<FootPrintBean.DataBean.ListBeanX> oldDayList = oldYearBean.getList();
                                        List<FootPrintBean.DataBean.ListBeanX> newDayList = newYearBean.getList();
                                        // Days are merged only into a year that already has days;
                                        // if that year's old day list is null or empty, the new
                                        // days of that year are not added anywhere.
                                        if (oldDayList != null && oldDayList.size() > 0) {
                                            long oldDay = 0L;
                                            long newDay = 0L;
                                            for (FootPrintBean.DataBean.ListBeanX oldDayBean : oldDayList) {
                                                oldDay = oldDayBean.getDateTime();
                                                if (newDayList != null && newDayList.size() > 0) {
                                                    // New days with an equal dateTime are combined into
                                                    // the old day. Their operations are appended to the
                                                    // old day, and the new day is removed through the
                                                    // iterator so it is not appended again below.
                                                    // Example: old days D1 and D2 with new days D2 and
                                                    // D3 leave the old D2 extended and D3 appended after
                                                    // it.
                                                    Iterator<FootPrintBean.DataBean.ListBeanX> newDayIterator = newDayList.iterator();
                                                    while (newDayIterator.hasNext()) {
                                                        FootPrintBean.DataBean.ListBeanX newDayBean = newDayIterator.next();
                                                        newDay = newDayBean.getDateTime();
                                                        if (oldDay == newDay) {
                                                            oldDayBean.getList().addAll(newDayBean.getList());
                                                            newDayIterator.remove();
                                                        }
                                                    }

                                                    for (FootPrintBean.DataBean.ListBeanX newDayBean : newDayList) {
                                                        newDay = newDayBean.getDateTime();
                                                        if (oldDay == newDay) {
                                                            oldDayBean.getList().addAll(newDayBean.getList());
                                                            newDayList.remove(newDayBean);
                                                        }
                                                    }
                                                }
                                            }

                                            // New days left unmatched after the merge are appended.
                                            if (newDayList != null) {
                                                // Whatever is left in the new day list at this point
                                                // had no matching old day.
                                                oldDayList.addAll(newDayList);
                                            }
                                        }
                                    }
                                }
                            }

                            // Years not yet loaded are added as new year entries.
                            for (FootPrintBean.DataBean newYearBean : dataList) {
                                // A new year is added only when no loaded year has the same
                                // string; matching years were already merged above.
                                boolean yearLoaded = false;
                                for (FootPrintBean.DataBean oldYearBean : this.activity.footprintBeans) {
                                    if (oldYearBean.getYear().equals(newYearBean.getYear())) {
                                        yearLoaded = true;
                                    }
                                }
                                if (!yearLoaded) {
                                    this.activity.footprintBeans.add(newYearBean);
                                }
                            }
                        } else {
                            this.activity.footprintBeans.addAll(dataList);
                        }

                        // The tree is rebuilt from the full footprintBeans each time, with
                        // YearsItemParent as the top-level item class, and it replaces treeItems
                        // wholesale instead of appending only the new page.
                        List<TreeItem> treeItemList = ItemHelperFactory.createTreeItemList(this.activity.footprintBeans, YearsItemParent.class, null);
                        this.activity.treeItems.clear();
                        this.activity.treeItems.addAll(treeItemList);
                        this.activity.adapter.setType(TreeRecyclerType.SHOW_ALL);
                        this.activity.adapter.setDatas(this.activity.treeItems);
                        this.activity.adapter.notifyDataSetChanged();
                    }

                    // Empty state: when nothing is loaded even after this page, the count, the
                    // list and the edit button hide and imageLayout shows. This also covers a
                    // successful response whose page was empty.
                    if (this.activity.footprintBeans == null || this.activity.footprintBeans.size() == 0) {
                        this.activity.totalNumberText.setVisibility(View.GONE);
                        this.activity.recyclerView.setVisibility(View.GONE);
                        this.activity.imageLayout.setVisibility(View.VISIBLE);
                        this.activity.headerRightButton.setVisibility(View.GONE);
                    }
                } else {
                    // An empty data string only hides the edit button; the list and the count stay
                    // as they were.
                    this.activity.headerRightButton.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(this.activity, result.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        // refreshComplete receives pageSize and runs after success, server errors and the -1 case
        // alike.
        this.activity.recyclerView.refreshComplete(this.activity.pageSize);
    }
}
