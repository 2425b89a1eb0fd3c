/*
 * Turns the flags chosen in the feedback popup into a reason string and a bit code stored on the
 * fragment, then submits feedback for the item and position given at construction.
 */
package com.velvenia.neets.module.Discovery.ui;

import com.velvenia.neets.module.Discovery.model.BannerAndListBean;
import com.velvenia.neets.widget.CenterChoicePopwindw;

class ChoiceClickListener implements CenterChoicePopwindw.BottonChoiceClickListener {


    final HomePageFragment2 fragment;
    final BannerAndListBean.ListBean bean;
    final int position;

    ChoiceClickListener(HomePageFragment2 homePageFragment2, BannerAndListBean.ListBean listBean, int position) {
        this.fragment = homePageFragment2;
        this.bean = listBean;
        this.position = position;
    }

    @Override
    public void BottonChoiceClick(boolean duplication, boolean innerdCetrtification,
                                  boolean abuse, boolean masturbation, boolean poison, boolean other) {
        // The first flag assigns both fields; each later true flag appends its label and a comma
        // and adds its bit (2, 4, 8, 16 or 32). Example: duplication and poison give 1, then 1 + 8
        // = 9, with two comma-ended labels.
        if (duplication) {
            fragment.feedBackReason = "引起不适,";
            fragment.pendingPosition = 1;
        }
        if (masturbation) {
            fragment.feedBackReason += "政治反动,";
            fragment.pendingPosition += 2;
        }
        if (innerdCetrtification) {
            fragment.feedBackReason += "语言恶意攻击,";
            fragment.pendingPosition += 4;
        }
        if (poison) {
            fragment.feedBackReason += "广告传销,";
            fragment.pendingPosition += 8;
        }
        if (abuse) {
            fragment.feedBackReason += "淫秽色情,";
            fragment.pendingPosition += 16;
        }
        if (other) {
            fragment.feedBackReason += "其他,";
            fragment.pendingPosition += 32;
        }

        fragment.submitFeedBack(bean, position);
    }
}
