/*
 * Keeps two search histories in local storage. saveInfo keeps a JSON array of {"Value": text}
 * objects under "Info", newest last. saveTopicHistory keeps a Gson string list under
 * "search_topic_history", newest first. Each save reads the stored text, drops any equal entry so
 * a repeated search moves to the newest end, trims old entries and writes the whole collection
 * back. removeFromJsonArray rebuilds an array without one index for systems below API 19, where
 * JSONArray.remove is not available.
 */
package com.velvenia.neets.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoricalSearchInfoUtil {


    @SuppressLint("NewApi")
    public static void saveInfo(Context context, String info) {
        //本地存储
        String searchHistory = SPUtils.readString(context, "Info");
        if(StringUtil.isNotEmpty(searchHistory)){

            try {
                JSONArray arr = new JSONArray(searchHistory);

                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = (JSONObject) arr.opt(i);
                    // A match is removed and the scan stops, so the copy appended below is the
                    // only one; info must not be null here.
                    if(info.equals(obj.get("Value"))){
                        if(Build.VERSION.SDK_INT < 19){
                            arr = removeFromJsonArray(arr,i);
                        }else{
                            arr.remove(i);
                        }
                        break;
                    }
                    // From index 10 on, each step drops the oldest entry and decrements i so the
                    // same index is examined again; 12 stored entries with no match lose two,
                    // leaving 10 before the new value is appended.
                    if(i>=10){
                        if (Build.VERSION.SDK_INT < 19) {
                            arr = removeFromJsonArray(arr,i-10);
                        }else{
                            arr.remove(i-10);
                        }
                        i--;
                    }
                }
                JSONObject historyInfo = new JSONObject();
                try {
                    historyInfo.put("Value", info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                arr.put(historyInfo);
                SPUtils.saveString(context, "Info", arr.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{
            JSONArray arr = new JSONArray();//创建json数组
            JSONObject historyInfo = new JSONObject();//创建存储搜索历史的Json

            try {
                historyInfo.put("Value", info);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            arr.put(historyInfo);
            SPUtils.saveString(context, "Info", arr.toString());
        }


    }


    /**
     * 删除本地存储
     */
    public static void deleteinfo(Context context) {
        SPUtils.saveString(context, "Info",null);
    }


    public  static  void  saveTopicHistory(Context context, String key){
        //本地存储
        String searchHistory = SPUtils.readString(context, "search_topic_history");
        ArrayList<String> list;
        if(TextUtils.isEmpty(searchHistory)){
            list=new ArrayList<>();
            list.add(key);
        }else
        {
            list = GsonUtil.getInstance().fromJson(searchHistory, new StringListTypeToken().getType());
            // Only one entry, the last and oldest, is dropped when more than 20 are stored, so the
            // saved list can reach 21.
            if(list.size()>20){
                list.remove(list.size()-1);
            }
            // Removes every copy of key; i-- keeps the scan on the element that shifted into the
            // freed slot.
            for (int i = 0; i < list.size(); i++) {
               if(TextUtils.equals(key,list.get(i))){
                   list.remove(i);
                   i--;
               }
            }
            // Inserted at the front, so index 0 is the most recent topic.
            list.add(0,key);
        }
        String s = GsonUtil.getInstance().toJson(list);
        SPUtils.saveString(context,"search_topic_history",s);
    }

   public static ArrayList<String> getTopicHistory(Context context){
        String s = SPUtils.readString(context, "search_topic_history");
        ArrayList<String> list;
        // Nothing stored, or the empty string left by delectTopicHistory, yields an empty list
        // instead of null.
        if(TextUtils.isEmpty(s)){
              list=new ArrayList<>();
        }else {

            list = GsonUtil.getInstance().fromJson(s, new StringListTypeToken().getType());
        }
        return list;

    }
    public  static void delectTopicHistory(Context context){
        SPUtils.saveString(context,"search_topic_history","");
    }





    /**
     * Copies each object's Value string into a list, removes delPos and builds a new array holding
     * only Value keys; other keys are lost, and on an exception the partly built array is
     * returned.
     */
    public static JSONArray removeFromJsonArray(JSONArray array, int delPos) {
        ArrayList<String> myarray = new ArrayList<>();
        JSONArray temp = new JSONArray();
        try {
            for (int jsonidx = 0; jsonidx < array.length(); jsonidx++) {
                JSONObject obj = (JSONObject) array.opt(jsonidx);

                myarray.add((String) obj.get("Value"));
            }
            myarray.remove(delPos); // this will delete the wanted index!
            for (int i = 0; i < myarray.size(); i++) {
                JSONObject historyInfo = new JSONObject();
                historyInfo.put("Value", myarray.get(i));
                temp.put(historyInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }
}
