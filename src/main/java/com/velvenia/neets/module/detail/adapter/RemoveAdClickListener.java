/*
 * Each click passes the position captured at construction straight to removeADItem of
 * NewCategoryAdapter, without reading the clicked view or checking any listener.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

class RemoveAdClickListener implements View.OnClickListener {
    final int position;
    final NewCategoryAdapter adapter;
   RemoveAdClickListener (NewCategoryAdapter adapter,int position){
        this.position = position;
        this.adapter = adapter;
    }

    @Override
        public void onClick(View v ) {
            adapter.removeADItem(position);
        }
        }
