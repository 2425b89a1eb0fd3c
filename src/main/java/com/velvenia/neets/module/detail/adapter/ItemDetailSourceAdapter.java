/*
 * Builds one scrolling list from three data sets: an episode list, aggregation sources and web
 * source themes. Each setter replaces one list and calls notifyDataSetChanged. getItemCount,
 * getItemViewType and onBindViewHolder each derive the row layout from which lists are non-empty,
 * so they must stay in step. Rows run in this order: a series header, a result-count title, one
 * row per source, then one row per theme. onBindViewHolder turns an adapter position back into a
 * list index using the same offsets. Clicks are not handled here but forwarded to the
 * onItemClickListener set from outside.
 */
package com.velvenia.neets.module.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.AggregationBean;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.util.SpanUtils;
import com.velvenia.neets.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailSourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Episode total passed in with the series list; it appears in the header text, goes to the
     * inner SeriesListAdapter and is handed to intentListener.
     */
    int total;
    private int sourceTotal;
    private int themesTotal;
    private List<AggregationBean.ListBean> sourceList = new ArrayList<>();
    private List<WebSourceBean.ListBean.ThemesBean> themesList = new ArrayList<>();
    private List<ItemSeriesBean.SeriesBean.ListBean> seriesList = new ArrayList<>();
    public Context mContext;
    /**
     * Current episode as a decimal string such as "12.5"; "0.0" makes the header show only the
     * total, see the series branch of onBindViewHolder.
     */
    private String currentSeries;
    private String itemTitle;

    public ItemDetailSourceAdapter(Context context, String itemTitle) {
        mContext = context;
        this.itemTitle = itemTitle;
    }

    /**
     * A non-empty list adds the header row at position 0 and shifts every other row down by one.
     */
    public void setSeriesList(List<ItemSeriesBean.SeriesBean.ListBean> list, String currentSeries, int total) {
        this.seriesList = list;
        this.currentSeries = currentSeries;
        this.total = total;
        notifyDataSetChanged();
    }

    /**
     * Mutates the episode bean held in seriesList, setting watch state 1 when state is 1 and 0 for
     * any other value. It then redraws everything, which rebinds the header and gives its inner
     * list a new adapter over the same list. postion must be a valid index into seriesList or get
     * throws IndexOutOfBoundsException.
     */
    public void referData(int state, int postion) {
        ItemSeriesBean.SeriesBean.ListBean bean = seriesList.get(postion);
        if (state == 1) {
            bean.setWatchState(1);
        } else {
            bean.setWatchState(0);
        }
        notifyDataSetChanged();
    }

    /**
     * These sources fill the rows directly after the title.
     */
    public void setSourceData(List<AggregationBean.ListBean> list, int total) {
        this.sourceTotal = total;
        this.sourceList = list;
        notifyDataSetChanged();
    }

    /**
     * Theme rows always come after every aggregation source row.
     */
    public void setThemesData(List<WebSourceBean.ListBean.ThemesBean> list, int total) {
        this.themesTotal = total;
        this.themesList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. Types 2 and 3 inflate the same row layout but use
        // separate holder classes, so binding can tell which list a position indexes.
        switch (viewType) {
            case 1:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_title_view_item, parent, false));
            case 2:
                return new SourceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_source_view_item, parent, false));
            case 3:
                return new WebSourceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_source_view_item, parent, false));
            case 4:
                return new SeriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_series_fragment, parent, false));
            default:
                return new NullVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.null_video_resoure, parent, false));
        }
    }

    /**
     * Dispatches on the holder class rather than the view type, so the index arithmetic below must
     * match getItemViewType's row order. The title row shows sourceList.size() plus
     * themesList.size(), the number of rows actually listed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SourceViewHolder) {
            int pos;
            // Rows before the first source are the title and, when the series list is non-empty,
            // the header, so 2 or 1 positions are skipped; with a header, position 2 is sourceList
            // index 0.
            if (seriesList.size() > 0) {
                pos = position - 2;
            } else {
                pos = position - 1;
            }
            // An out-of-range index leaves the recycled row as it was instead of throwing.
            if (pos < 0 || pos >= sourceList.size()) {
                return;
            }

            AggregationBean.ListBean bean = sourceList.get(pos);
            ((SourceViewHolder) holder).linkeName.setText(StringUtil.SpanColor(bean.getLinkName(), itemTitle));
            ((SourceViewHolder) holder).link.setText(bean.getUrl());
            // Rows with no collected URLs hide the more button. Otherwise the button reports the
            // source's url, id, name, the URL count as text and the domain.
            if (bean.getColUrlsNum() == 0) {
                ((SourceViewHolder) holder).more.setVisibility(View.GONE);
            } else {
                ((SourceViewHolder) holder).more.setVisibility(View.VISIBLE);
                ((SourceViewHolder) holder).more.setOnClickListener(v -> {
                    // The listener is read at click time, so a listener set after binding still
                    // receives the event.
                    if (itemClickListener != null) {
                        itemClickListener.seriesMoreClickListener(bean.getUrl(), bean.getId(), bean.getLinkName(), String.valueOf(bean.getColUrlsNum()), bean.getDomainName());
                    }
                });
            }
            ((SourceViewHolder) holder).itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The series number goes, as text, into the second parameter, which the
                    // interface calls title.
                    itemClickListener.onItemClick(bean.getUrl(), String.valueOf(bean.getSeriesNum()));
                }
            });
        } else if (holder instanceof WebSourceViewHolder) {
            int pos;
            if (seriesList.size() > 0) {
                // Theme rows follow every source row, so sourceList.size() is subtracted as well.
                // With a header and 3 sources, position 5 maps to themesList index 0.
                pos = position - sourceList.size() - 2;
            } else {
                pos = position - sourceList.size() - 1;
            }
            if (pos < 0 || pos >= themesList.size()) {
                return;
            }
            WebSourceBean.ListBean.ThemesBean bean = themesList.get(pos);
            ((WebSourceViewHolder) holder).linkeName.setText(StringUtil.SpanColor(bean.getThemeName(), itemTitle));
            ((WebSourceViewHolder) holder).link.setText(bean.getVideoUrl());
            // Exactly one episode hides the more button; any other count, including 0, shows it.
            if (bean.getSeriesCount() == 1) {
                ((WebSourceViewHolder) holder).more.setVisibility(View.GONE);
            } else {
                ((WebSourceViewHolder) holder).more.setVisibility(View.VISIBLE);
                ((WebSourceViewHolder) holder).more.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.webSourceMoreClickListener(bean.getDomainName(), bean.getThemeId());
                    }
                });
            }
            ((WebSourceViewHolder) holder).itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // Web source rows always pass "1" as the second argument.
                    itemClickListener.onItemClick(bean.getVideoUrl(), "1");
                }
            });


        } else if (holder instanceof NullVideoViewHolder) {
            ((NullVideoViewHolder) holder).nullTitle.setText("暂无资源");
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).totalText.setText(new SpanUtils().append("为你搜索到").append(String.valueOf(sourceList.size() + themesList.size())).append("条结果").create());
        } else if (holder instanceof SeriesViewHolder) {
            // Apart from "0.0", the text after the first dot decides the output. "12.5" gives tag
            // "5" and shows 12.5 in full, while "12.0" gives tag "0" and shows only the part
            // before the dot, 12. Any fraction containing a 5 keeps the whole string.
            if (StringUtil.isEquals(currentSeries, "0.0")) {
                ((SeriesViewHolder) holder).tvSeries.setText("共" + total + "集");
            } else {
                String currseries = String.valueOf(currentSeries);
                String tag = currseries.substring(currseries.indexOf(".") + 1, currseries.length());
                String start = String.valueOf(currseries).substring(0, currseries.indexOf("."));
                if (tag.contains("5")) {
                    ((SeriesViewHolder) holder).tvSeries.setText("更新到第" + currseries + "集/共" + total + "集");
                } else {
                    ((SeriesViewHolder) holder).tvSeries.setText("更新到第" + start + "集/共" + total + "集");
                }

            }
            // Each bind builds a fresh horizontal layout manager and a new SeriesListAdapter over
            // the current seriesList, so changes made by referData appear after its
            // notifyDataSetChanged.
            LinearLayoutManager linearLayout1 = new LinearLayoutManager(mContext);
            linearLayout1.setOrientation(RecyclerView.HORIZONTAL);
            ((SeriesViewHolder) holder).recyclerView.setLayoutManager(linearLayout1);
            SeriesListAdapter adapter = new SeriesListAdapter(mContext, seriesList, total);
            ((SeriesViewHolder) holder).recyclerView.setAdapter(adapter);
            ((SeriesViewHolder) holder).recyclerView.setItemAnimator(new DefaultItemAnimator());
            ((SeriesViewHolder) holder).recyclerView.setHasFixedSize(true);
            ((SeriesViewHolder) holder).recyclerView.setNestedScrollingEnabled(false);
            // Relays the inner episode list's callbacks to this adapter's listener, passing the
            // episode bean and its index through unchanged.
            adapter.setItemCLickListener(new SeriesListAdapter.ItemClickListener() {
                @Override
                public void ItemClick(ItemSeriesBean.SeriesBean.ListBean bean, int pos) {
                    if (itemClickListener != null) {
                        itemClickListener.intentToSeriesSub(bean, pos);
                    }
                }

                @Override
                public void itemChangeState(ItemSeriesBean.SeriesBean.ListBean bean, int pos) {
                    if (itemClickListener != null) {
                        itemClickListener.changeSeriesState(bean, pos);
                    }
                }

                // Dragging past the end of the strip opens all episodes, as the more button does.
                @Override
                public void dragIntent() {
                    if (itemClickListener != null) {
                        itemClickListener.intentListener(total);
                    }
                }
            });
            ((SeriesViewHolder) holder).forWord.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.intentListener(total);
                }
            });
        }
    }

    // View types: 0 empty, 1 result title, 2 aggregated source, 3 web source, 4 series header
    @Override
    public int getItemViewType(int position) {
        if (sourceList.size() > 0) {
            if (themesList.size() > 0) {
                if (seriesList.size() > 0) {
                    if (position == 0) {
                        return 4;
                    }
                    if (position == 1) {
                        return 1;
                    } else if (1 < position && position < sourceList.size() + 2) {
                        return 2;
                    } else {
                        return 3;
                    }
                } else {
                    if (position == 0) {
                        return 1;
                    } else if (position > 0 && position < sourceList.size() + 1) {
                        return 2;
                    } else {
                        return 3;
                    }
                }
            } else {
                if (seriesList.size() > 0) {
                    if (position == 0) {
                        return 4;
                    }
                    if (position == 1) {
                        return 1;
                    } else {
                        return 2;

                    }
                } else {
                    if (position == 0) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            }
        } else {
            if (themesList.size() > 0) {
                if (seriesList.size() > 0) {
                    if (position == 0) {
                        return 4;
                    }
                    if (position == 1) {
                        return 1;
                    } else {
                        return 3;
                    }
                }
                if (position == 0) {
                    return 1;
                } else {
                    return 3;
                }
            } else {
                if (seriesList.size() > 0) {
                    return 4;
                }
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if (sourceList.size() > 0) {
            if (themesList.size() > 0) {
                if (seriesList.size() > 0) {
                    return sourceList.size() + themesList.size() + 2;
                } else {
                    return sourceList.size() + themesList.size() + 1;
                }
            } else {
                if (seriesList.size() > 0) {
                    return sourceList.size() + 2;
                } else {
                    return sourceList.size() + 1;
                }
            }
        } else {
            if (themesList.size() > 0) {
                if (seriesList.size() > 0) {
                    return themesList.size() + 2;
                } else {
                    return themesList.size() + 1;
                }
            } else {
                if (seriesList.size() > 0) {
                    return 1;
                }
            }
        }
        return 0;
    }

    class SourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.link_name)
        TextView linkeName;
        @BindView(R.id.link)
        TextView link;
        @BindView(R.id.more)
        LinearLayout more;
        /**
         * Hides RecyclerView.ViewHolder's own itemView field but holds the same view, assigned
         * after binding.
         */
        View itemView;

        public SourceViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the class named after this holder with the
            // _ViewBinding suffix; a missing view throws here.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    class WebSourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.link_name)
        TextView linkeName;
        @BindView(R.id.link)
        TextView link;
        @BindView(R.id.more)
        LinearLayout more;
        View itemView;

        public WebSourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Title and empty holders find their one text view directly with findViewById instead of
     * through a binding class.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView totalText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            totalText = itemView.findViewById(R.id.total);
        }
    }

    class NullVideoViewHolder extends RecyclerView.ViewHolder {
        TextView nullTitle;

        public NullVideoViewHolder(View itemView) {
            super(itemView);
            nullTitle = itemView.findViewById(R.id.null_title);

        }
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_series_content)
        TextView tvSeries;
        @BindView(R.id.image_forward)
        LinearLayout forWord;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called; every forwarding path checks it and drops the
     * event while it is null.
     */
    onItemClickListener itemClickListener;

    /**
     * Implemented by the screen hosting this list. The second argument of onItemClick carries an
     * episode number, and intentListener receives the episode total.
     */
    public interface onItemClickListener {
        void onItemClick(String url, String title);

        void intentListener(int total);

        void intentToSeriesSub(ItemSeriesBean.SeriesBean.ListBean bean, int pos);

        void changeSeriesState(ItemSeriesBean.SeriesBean.ListBean bean, int pos);

        void seriesMoreClickListener(String url, String id, String name, String totalNum, String colDomainName);

        void webSourceMoreClickListener(String domainName, String themeId);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        itemClickListener = listener;
    }
}
