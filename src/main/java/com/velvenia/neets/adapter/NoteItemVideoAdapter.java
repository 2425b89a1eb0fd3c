/*
 * Binds note video items into rows showing the item name, an optional hot label and a cover image
 * loaded with Glide. Each row gets a top and left margin, and only the last row also gets a right
 * margin. Every row also gets a click listener that holds this adapter and its item.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DisplayUtils;

import java.util.List;

public class NoteItemVideoAdapter extends BaseRvAdapter<BaseRvHolder, NoteDetailsBean.ItemVideoVOS> {
    /**
     * 12 dp converted once, after the base constructor has run and before this constructor's body.
     */
    private int margin = DisplayUtils.dp2px(mContext, 12);
    public NoteItemVideoAdapter(Context context, List<NoteDetailsBean.ItemVideoVOS> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.item_note_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        NoteDetailsBean.ItemVideoVOS itemVideoVOS = mList.get(position);
        TextView videName = holder.getTextViewById(R.id.vide_name);
        TextView hotTv = holder.getTextViewById(R.id.hot_tv);
        videName.setText(itemVideoVOS.getItemName());
        String hot = itemVideoVOS.getHot();
        // Empty or null hot text hides the label.
        if (TextUtils.isEmpty(hot)){
            hotTv.setVisibility(View.GONE);
        }else {
            hotTv.setVisibility(View.VISIBLE);
            hotTv.setText(hot);
        }
        Glide.with(mContext).load(itemVideoVOS.getItemImage())
                .into(holder.getImageViewById(R.id.video_img));
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Margins are set on every bind because holders are reused; for example, with four items,
        // positions 0 to 2 get (12, 12, 0, 0) dp and position 3 gets (12, 12, 12, 0).
        if (position==mList.size()-1){
            lp.setMargins(margin,margin,margin,0);
        }else {
            lp.setMargins(margin,margin,0,0);
        }
        holder.itemView.setLayoutParams(lp);
        holder.itemView.setOnClickListener(new NoteVideoClickListener(this, itemVideoVOS));
    }
}
