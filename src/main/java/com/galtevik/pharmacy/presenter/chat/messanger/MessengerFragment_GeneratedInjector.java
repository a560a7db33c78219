/*
 * Declares one method that receives a MessengerFragment to be injected.
 */
package com.galtevik.pharmacy.presenter.chat.messanger;

public interface MessengerFragment_GeneratedInjector {
  void injectMessengerFragment(MessengerFragment messengerFragment);
}
