/*
 * Connects PersonalNoteFragment's lRecyclerView field to the view with id lrecyclerview when it is
 * built, and clears that field again in unbind. An instance can be unbound only once.
 */
package com.velvenia.neets.module.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class PersonalNoteFragment_ViewBinding implements Unbinder {
  private PersonalNoteFragment fragment;

  @UiThread
  public PersonalNoteFragment_ViewBinding(PersonalNoteFragment target, View source) {
    this.fragment = target;

    // Fails at bind time if the layout lacks R.id.lrecyclerview or if that view is not an
    // LRecyclerView.
    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalNoteFragment target = this.fragment;
    // A second unbind throws, because the first one set fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Clears the fragment's view reference so it no longer points at a destroyed view tree.
    target.lRecyclerView = null;
  }
}
