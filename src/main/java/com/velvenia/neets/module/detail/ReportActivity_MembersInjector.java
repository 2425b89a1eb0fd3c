/*
 * Injector for ReportActivity. create wraps a provider of ReportModel, and injectMembers checks
 * the activity for null, then lets BaseMvpActivity_MembersInjector set the model field from that
 * provider.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.model.ReportModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportModel> modelProvider;

  public ReportActivity_MembersInjector(
      Provider<ReportModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ReportModel> mModelProvider) {
    return new ReportActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // A null activity throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}
