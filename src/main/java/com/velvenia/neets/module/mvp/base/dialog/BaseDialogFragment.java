package com.velvenia.neets.module.mvp.base.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Base
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
