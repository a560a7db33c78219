package com.galtevik.pharmacy.presenter.zoom;

public interface ImageZoomActivity_GeneratedInjector {
  void injectImageZoomActivity(ImageZoomActivity imageZoomActivity);
}
