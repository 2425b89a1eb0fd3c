/*
 * Opens NewDramaDetailActivity for the drama tapped in SeachDramaFragment's list, passing its id
 * as ID and a FLG value that depends on whether the item is an operator item.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;

class SeachDramaItemClickListener implements OnItemClickListener {

    final SeachDramaFragment fragment;


    SeachDramaItemClickListener(SeachDramaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used as an index into fragment.items, so that list must be in the same order
        // as the rows shown.
        HotListBean itemBean = fragment.items.get(position);
        // isOperator true sends FLG "0" and false sends "1"; apart from that value, both branches
        // are identical.
        if (itemBean.isOperator()) {
            Intent intent = new Intent();
            intent.putExtra("ID", itemBean.getId());
            intent.putExtra("FLG", "0");
            intent.setClass(fragment.getActivity(), NewDramaDetailActivity.class);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("ID", itemBean.getId());
            intent.putExtra("FLG", "1");
            intent.setClass(fragment.getActivity(), NewDramaDetailActivity.class);
            fragment.startActivity(intent);
        }
    }
}
