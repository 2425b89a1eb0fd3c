/*
 * Shows picked image URLs in a RecyclerView grid followed by one "add" tile. addData appends URLs,
 * strips every earlier "add" sentinel and puts a single one back at the end, so after each call
 * the tile sits last. Binding shows the plus icon for the sentinel and loads real entries with
 * Glide, flagging GIFs and wiring delete clicks. Click handling lives in separate listener classes
 * that read this adapter's list, activity and listener fields. The visible row count is capped at
 * 20.
 */
package com.velvenia.neets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddImgAdapter extends RecyclerView.Adapter<AddImgAdapter.ImgViewHolder> {

    private List<String> imgUrls;
    /**
     * URLs plus the "add" sentinel. AddImgClickListener reads its size to enforce the 20-image
     * limit.
     */
    List<String> list = new ArrayList<>();
    DeleteListener deleteListener;
    public AddImgListener addImgListener;
    Activity activity;

    HashMap<String, String> map = new HashMap<>();

    public AddImgAdapter(Activity activity) {

        this.activity = activity;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public List<String> getList() {
        return list;
    }
    public List<String> getImgurl() {
        return imgUrls;
    }

    public void setImgurl(List<String> imgurl) {
        imgUrls = imgurl;
    }

    public void addData(List<String> list) {
        this.list.addAll(list);
//            去除集合中全部为add 的string
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).equals("add")) {
                this.list.remove("add");
                i--;
            }
        }
        //添加一个自定义的加号项供点击选择
        this.list.add("add");


        notifyDataSetChanged();
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setAddImgListener(AddImgListener addImgListener) {
        this.addImgListener = addImgListener;
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_img, parent, false);
        ImgViewHolder holder = new ImgViewHolder(view);
        return holder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder holder, final int position) {
        //如果此条数据为add的string
        if (list.get(position).equals("add")) {
            holder.addImage.setImageResource(R.mipmap.addpicture);
            holder.addImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The delete button is hidden and disabled for the add tile. The image branch restores
            // both when the holder is reused.
            holder.deleteButton.setVisibility(View.GONE);
            holder.deleteButton.setClickable(false);
            holder.addImage.setImageResource(R.mipmap.addpicture);
            holder.addImage.setOnClickListener(new AddImgClickListener(AddImgAdapter.this));
        } else {
            holder.addImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestOptions options = new RequestOptions();
            //设置gif的标识
            if (list.get(position).contains(".gif")||list.get(position).contains(".GIF")){
                holder.gifTag.setVisibility(View.VISIBLE);
            }else {
                // Explicit hide, so a recycled holder does not keep a badge from an earlier GIF.
                holder.gifTag.setVisibility(View.GONE);
            }
            Glide.with(activity)
                    .load(list.get(position))
                    .apply(options)
                    .into(holder.addImage);
            Glide.with(activity).asBitmap().load(list.get(position)).into(new AddImgBitmapTarget(this,position));
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Holders are recycled, so this clears the clickable state the add-tile branch may
            // have left on the same view.
            holder.addImage.setClickable(false);
            holder.deleteButton.setClickable(true);
            holder.deleteButton.setOnClickListener(new AddImgDeleteClickListener(AddImgAdapter.this,position));
        }
    }

    @Override
    public int getItemCount() {
        // Caps at 20 rows. With 20 images the list holds 21 entries, so the trailing add tile is
        // not shown. With 19 images plus the tile, all 20 rows show.
        if (list == null) {
            return 0;
        }else if (list.size()>=20){
            return 20;
        }else{
            return list.size();
        }

    }

    static class ImgViewHolder extends RecyclerView.ViewHolder {

        public ImageView addImage, deleteButton;
        public TextView gifTag;
        public ImgViewHolder(View itemView) {
            super(itemView);
            addImage = (ImageView) itemView.findViewById(R.id.img_add);
            deleteButton = (ImageView) itemView.findViewById(R.id.img_delete);
            gifTag = (TextView) itemView.findViewById(R.id.tv_gif);
        }

    }

    //删除回调接口
    public interface DeleteListener {
        void DeleteClickListener(View view, List<String> list);
    }

    //点击回调接口
    public interface AddImgListener {
        void OnClick(View view);
    }


}
