/*
 * Declares one method that receives a LiveChatActivity to be injected.
 */
package com.galtevik.pharmacy.presenter.chat;

public interface LiveChatActivity_GeneratedInjector {
  void injectLiveChatActivity(LiveChatActivity liveChatActivity);
}
