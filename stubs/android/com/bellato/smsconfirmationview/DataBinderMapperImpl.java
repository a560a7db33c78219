// Stand-in for SmsConfirmationView's data-binding mapper (not served by the registry): the
// library has no data-bound layouts, so it binds nothing and only names its BR ids.
package com.bellato.smsconfirmationview;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    if (localId == BR._all) return "_all";
    if (localId == BR.activity) return "activity";
    return null;
  }
}
