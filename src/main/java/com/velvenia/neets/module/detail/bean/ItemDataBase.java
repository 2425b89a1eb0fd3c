/*
 * A Realm-persisted record keyed by name and id that holds lists of stored series, web-source,
 * drama, child and hot-source entries, plus single instances of several of them. Every public
 * getter and setter routes through the realmGet$/realmSet$ accessors of its proxy interface, so a
 * managed proxy can serve stored values while an unmanaged instance uses its own fields. pramalist
 * and paramWebSourceList merge stored state into a list passed in. They mark each entry whose id
 * matches a stored one with watch state 1 and that entry's recently flag, then return a new list
 * holding the same element objects.
 */
package com.velvenia.neets.module.detail.bean;

import com.velvenia.neets.model.VideoSourceBean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_velvenia_neets_module_detail_bean_ItemDataBaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class ItemDataBase extends RealmObject
        implements com_velvenia_neets_module_detail_bean_ItemDataBaseRealmProxyInterface {
    private String name;
    private String id;
    /*
     * 视频源集合
     * */
    private RealmList<ItemSeriesDataBase> serieslist;
    /**
     * The single links series, websource, dramaBean, seriesChildDataBase, webSourceChildDataBase
     * and hotSrcDataBase sit beside their lists; nothing in this class keeps a single link in step
     * with its list.
     */
    private ItemSeriesDataBase series;
    /**
     * paramWebSourceList reads this list to decide which themes count as watched, matching each
     * stored id against a theme id.
     */
    private RealmList<ItemWebSourceDataBase> websourcelist;
    private ItemWebSourceDataBase websource;
    private RealmList<ItemDramaBean> dramalist;
    private ItemDramaBean dramaBean;
    private ItemSeriesChildDataBase seriesChildDataBase;
    private RealmList<ItemSeriesChildDataBase> seriesChildDataBaseslist;
    private ItemWebSourceChildDataBase webSourceChildDataBase;
    private RealmList<ItemWebSourceChildDataBase> webSourceChildDataBaseRealmList;
    private RealmList<HotSrcDataBase> hotSrcDataBaseRealmList;
    private HotSrcDataBase hotSrcDataBase;
    private RealmList<ItemThemeBean> itemThemeBeanRealmList;

    /**
     * Only a RealmObjectProxy instance gets its object context injected; a plain new ItemDataBase
     * stays unmanaged until copied into a Realm.
     */
    public ItemDataBase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * List getters return the held RealmList itself, not a copy, so changing it changes this
     * object's list, which for a managed object must happen inside a write transaction.
     */
    public RealmList<ItemThemeBean> getItemThemeBeanRealmList() {
        return realmGet$itemThemeBeanRealmList();
    }

    /**
     * Setters pass the value to realmSet$, which on an unmanaged instance only stores the
     * reference.
     */
    public void setItemThemeBeanRealmList(RealmList<ItemThemeBean> itemThemeBeanRealmList) {
        realmSet$itemThemeBeanRealmList(itemThemeBeanRealmList);
    }

    public HotSrcDataBase getHotSrcDataBase() {
        return realmGet$hotSrcDataBase();
    }

    public void setHotSrcDataBase(HotSrcDataBase hotSrcDataBase) {
        realmSet$hotSrcDataBase(hotSrcDataBase);
    }

    public RealmList<HotSrcDataBase> getHotSrcDataBaseRealmList() {
        return realmGet$hotSrcDataBaseRealmList();
    }

    public void setHotSrcDataBaseRealmList(RealmList<HotSrcDataBase> hotSrcDataBaseRealmList) {
        realmSet$hotSrcDataBaseRealmList(hotSrcDataBaseRealmList);
    }

    public ItemWebSourceChildDataBase getWebSourceChildDataBase() {
        return realmGet$webSourceChildDataBase();
    }

    public void setWebSourceChildDataBase(ItemWebSourceChildDataBase webSourceChildDataBase) {
        realmSet$webSourceChildDataBase(webSourceChildDataBase);
    }

    public void setWebSourceChildDataBaseRealmList(RealmList<ItemWebSourceChildDataBase> webSourceChildDataBaseRealmList) {
        realmSet$webSourceChildDataBaseRealmList(webSourceChildDataBaseRealmList);
    }

    public RealmList<ItemWebSourceChildDataBase> getWebSourceChildDataBaseRealmList() {
        return realmGet$webSourceChildDataBaseRealmList() ;
    }

    public ItemSeriesChildDataBase getSeriesChildDataBase() {
        return realmGet$seriesChildDataBase();
    }

    public void setSeriesChildDataBase(ItemSeriesChildDataBase seriesChildDataBase) {
        realmSet$seriesChildDataBase(seriesChildDataBase);
    }

    public RealmList<ItemSeriesChildDataBase> getSeriesChildDataBaseslist() {
        return realmGet$seriesChildDataBaseslist();
    }

    public void setSeriesChildDataBaseslist(RealmList<ItemSeriesChildDataBase> seriesChildDataBaseslist) {
        realmSet$seriesChildDataBaseslist(seriesChildDataBaseslist);
    }

    public ItemDramaBean getDramaBean() {
        return realmGet$dramaBean();
    }

    public void setDramaBean(ItemDramaBean dramaBean) {
        realmSet$dramaBean(dramaBean);
    }

    public RealmList<ItemDramaBean> getDramalist() {
        return realmGet$dramalist();
    }

    public void setDramalist(RealmList<ItemDramaBean> dramalist) {
        realmSet$dramalist(dramalist);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public ItemSeriesDataBase getSeries() {
        return realmGet$series();
    }

    public void setSeries(ItemSeriesDataBase series) {
        realmSet$series(series);
    }

    public ItemWebSourceDataBase getWebsource() {
        return realmGet$websource();
    }

    public void setWebsource(ItemWebSourceDataBase websource) {
        realmSet$websource(websource);
    }

    public RealmList<ItemSeriesDataBase> getSerieslist() {
        return realmGet$serieslist();
    }

    public void setSerieslist(RealmList<ItemSeriesDataBase> serieslist) {
        realmSet$serieslist(serieslist);
    }

    public RealmList<ItemWebSourceDataBase> getWebsourcelist() {
        return realmGet$websourcelist();
    }

    public void setWebsourcelist(RealmList<ItemWebSourceDataBase> websourcelist) {
        realmSet$websourcelist(websourcelist);
    }

    /**
     * Marks each element of children against the serieslist of the bean argument, not of this
     * object, and returns a new ArrayList of the same elements. When the stored list has entries,
     * every child is first reset to watch state 0 and recently false; then any stored entry with
     * an equal id sets state 1 and copies its isRecently. The elements are changed in place, so
     * the caller's objects change too. Example: children A, B, C with stored B and C, where C is
     * recent, end as states 0, 1, 1 and recently false, false, true. children must not be null,
     * because addAll runs even when nothing is stored.
     */
    public ArrayList<VideoSourceBean> pramalist(ItemDataBase bean, ArrayList<VideoSourceBean> children) {
        ArrayList<VideoSourceBean> aggree = new ArrayList<>();
        RealmList<ItemSeriesDataBase> dataBaseRealmList = bean.getSerieslist();
        // With a null or empty stored list no element is touched, so children keep whatever watch
        // states they already had.
        if (dataBaseRealmList != null && dataBaseRealmList.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                VideoSourceBean videoSourceBean = children.get(i);
                // The reset comes before matching so that an entry no longer stored loses a watch
                // state set on an earlier pass.
                videoSourceBean.setWatchState(0) ;
                videoSourceBean.setRecentlyWatch(false);
                // The scan has no break, so if two stored entries share an id, the later one's
                // isRecently wins. Each child id must be non-null here, since equals is called on
                // it.
                for (ItemSeriesDataBase childs : dataBaseRealmList) {
                    if (videoSourceBean.getId().equals(childs.getId())) {
                        videoSourceBean.setWatchState(1);
                        videoSourceBean.setRecentlyWatch(childs.isRecently());
                    }
                }
                children.set(i, videoSourceBean);
            }
        }
        // The returned list is new, but its elements are the very objects held in children.
        aggree.addAll(children);
        return aggree;
    }

    /**
     * Works like pramalist, but for web themes. It reads websourcelist from the bean argument and
     * compares each theme's getThemeId with the stored ids, resetting then setting watch state and
     * recently flag on the themes in place. Example: themes t1 and t2 with one stored entry t2
     * whose isRecently is false end as states 0 and 1, both not recent. list must not be null,
     * because addAll runs even when nothing is stored.
     */
    public List<WebSourceBean.ListBean.ThemesBean> paramWebSourceList(ItemDataBase bean,
                                                                      List<WebSourceBean.ListBean.ThemesBean> list) {
        List<WebSourceBean.ListBean.ThemesBean> aggree = new ArrayList<>();
        RealmList<ItemWebSourceDataBase> webSourceDataBases = bean.getWebsourcelist();
        // When nothing is stored, the themes keep their previous watch state and recently flag and
        // are copied through as they are.
        if (webSourceDataBases != null && webSourceDataBases.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                WebSourceBean.ListBean.ThemesBean themesBean = list.get(i);
                // Clearing first means a theme matched on an earlier call but missing now drops
                // back to state 0.
                themesBean.setWatchState(0);
                themesBean.setRecentlyWatch(false);
                // Every stored entry is checked, so a duplicate id lets the last match decide the
                // recently flag. A null theme id fails on equals.
                for (ItemWebSourceDataBase childs : webSourceDataBases) {
                    if (themesBean.getThemeId().equals(childs.getId())) {
                        themesBean.setWatchState(1);
                        themesBean.setRecentlyWatch(childs.isRecently());
                    }
                }
                list.set(i, themesBean);
            }
        }
        // A fresh list of the same theme objects is returned, so the caller's list and the result
        // share their elements.
        aggree.addAll(list);
        return aggree;
    }

    /**
     * These raw accessors are what the public getters and setters call; the list-typed ones use
     * the raw RealmList type as the proxy interface declares.
     */
    @Override
    public ItemDramaBean realmGet$dramaBean() {
        return this.dramaBean;
    }

    @Override
    public RealmList realmGet$dramalist() {
        return this.dramalist;
    }

    @Override
    public HotSrcDataBase realmGet$hotSrcDataBase() {
        return this.hotSrcDataBase;
    }

    @Override
    public RealmList realmGet$hotSrcDataBaseRealmList() {
        return this.hotSrcDataBaseRealmList;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$itemThemeBeanRealmList() {
        return this.itemThemeBeanRealmList;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public ItemSeriesDataBase realmGet$series() {
        return this.series;
    }

    @Override
    public ItemSeriesChildDataBase realmGet$seriesChildDataBase() {
        return this.seriesChildDataBase;
    }

    @Override
    public RealmList realmGet$seriesChildDataBaseslist() {
        return this.seriesChildDataBaseslist;
    }

    @Override
    public RealmList realmGet$serieslist() {
        return this.serieslist;
    }

    @Override
    public ItemWebSourceChildDataBase realmGet$webSourceChildDataBase() {
        return this.webSourceChildDataBase;
    }

    @Override
    public RealmList realmGet$webSourceChildDataBaseRealmList() {
        return this.webSourceChildDataBaseRealmList;
    }

    @Override
    public ItemWebSourceDataBase realmGet$websource() {
        return this.websource;
    }

    @Override
    public RealmList realmGet$websourcelist() {
        return this.websourcelist;
    }

    @Override
    public void realmSet$dramaBean(ItemDramaBean itemDramaBean) {
        this.dramaBean = itemDramaBean;
    }

    @Override
    public void realmSet$dramalist(RealmList realmList) {
        this.dramalist = realmList;
    }

    @Override
    public void realmSet$hotSrcDataBase(HotSrcDataBase hotSrcDataBase) {
        this.hotSrcDataBase = hotSrcDataBase;
    }

    @Override
    public void realmSet$hotSrcDataBaseRealmList(RealmList realmList) {
        this.hotSrcDataBaseRealmList = realmList;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$itemThemeBeanRealmList(RealmList realmList) {
        this.itemThemeBeanRealmList = realmList;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$series(ItemSeriesDataBase itemSeriesDataBase) {
        this.series = itemSeriesDataBase;
    }

    @Override
    public void realmSet$seriesChildDataBase(ItemSeriesChildDataBase itemSeriesChildDataBase) {
        this.seriesChildDataBase = itemSeriesChildDataBase;
    }

    @Override
    public void realmSet$seriesChildDataBaseslist(RealmList realmList) {
        this.seriesChildDataBaseslist = realmList;
    }

    @Override
    public void realmSet$serieslist(RealmList realmList) {
        this.serieslist = realmList;
    }

    @Override
    public void realmSet$webSourceChildDataBase(ItemWebSourceChildDataBase itemWebSourceChildDataBase) {
        this.webSourceChildDataBase = itemWebSourceChildDataBase;
    }

    @Override
    public void realmSet$webSourceChildDataBaseRealmList(RealmList realmList) {
        this.webSourceChildDataBaseRealmList = realmList;
    }

    @Override
    public void realmSet$websource(ItemWebSourceDataBase itemWebSourceDataBase) {
        this.websource = itemWebSourceDataBase;
    }

    @Override
    public void realmSet$websourcelist(RealmList realmList) {
        this.websourcelist = realmList;
    }
}
