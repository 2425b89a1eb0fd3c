/*
 * ButterKnife binding for MyZanNoteActivity. The constructor looks up rl_back, tv_title and
 * lRecyclerView by id in the given source view and assigns them to the activity's fields.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind sets those
 * fields and the stored target to null, so a second unbind throws IllegalStateException.
 */
package com.velvenia.neets.module.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class MyZanNoteActivity_ViewBinding implements Unbinder {
  private MyZanNoteActivity target;



  @UiThread
  public MyZanNoteActivity_ViewBinding(MyZanNoteActivity target) {
    // By default the search starts at the window's decor view, so any id in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZanNoteActivity_ViewBinding(MyZanNoteActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source,
            R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source,
            R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lRecyclerView = Utils.findRequiredViewAsType(source,
            R.id.lrecyclerview, "field 'lRecyclerView'", LRecyclerView.class);


  }

  @Override
  @CallSuper
  public void unbind() {
    MyZanNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_title = null;
    target.lRecyclerView = null;


  }
}
