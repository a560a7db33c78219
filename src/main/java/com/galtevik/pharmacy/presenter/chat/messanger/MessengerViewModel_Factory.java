/*
 * Creates MessengerViewModel objects that need four dependencies: use cases for sending a message,
 * loading the last chat and closing a chat, plus a SocketModel. The factory stores one provider
 * for each. get reads all four providers and passes the values to newInstance, which calls the
 * constructor with them in the same order. create is a static shortcut for the constructor and
 * builds a new factory on each call.
 */
package com.galtevik.pharmacy.presenter.chat.messanger;

import com.galtevik.pharmacy.domain.usecase.chat.CloseChatUseCase;
import com.galtevik.pharmacy.domain.usecase.chat.LastChatUseCase;
import com.galtevik.pharmacy.domain.usecase.chat.SendMessageUseCase;
import com.galtevik.pharmacy.socket.SocketModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerViewModel_Factory implements Factory<MessengerViewModel> {
  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<LastChatUseCase> lastChatUseCaseProvider;

  private final Provider<CloseChatUseCase> closeChatUseCaseProvider;

  private final Provider<SocketModel> socketModelProvider;

  public MessengerViewModel_Factory(Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<LastChatUseCase> lastChatUseCaseProvider,
      Provider<CloseChatUseCase> closeChatUseCaseProvider,
      Provider<SocketModel> socketModelProvider) {
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.lastChatUseCaseProvider = lastChatUseCaseProvider;
    this.closeChatUseCaseProvider = closeChatUseCaseProvider;
    this.socketModelProvider = socketModelProvider;
  }

  @Override
  public MessengerViewModel get() {
    // Each provider is read once per call, so every new view model gets whatever instances the
    // providers return at that moment, scoped or fresh.
    return newInstance(sendMessageUseCaseProvider.get(), lastChatUseCaseProvider.get(), closeChatUseCaseProvider.get(), socketModelProvider.get());
  }

  public static MessengerViewModel_Factory create(
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<LastChatUseCase> lastChatUseCaseProvider,
      Provider<CloseChatUseCase> closeChatUseCaseProvider,
      Provider<SocketModel> socketModelProvider) {
    return new MessengerViewModel_Factory(sendMessageUseCaseProvider, lastChatUseCaseProvider, closeChatUseCaseProvider, socketModelProvider);
  }

  /**
   * Takes ready objects instead of providers, and its argument order matches the view model's
   * constructor exactly.
   */
  public static MessengerViewModel newInstance(SendMessageUseCase sendMessageUseCase,
      LastChatUseCase lastChatUseCase, CloseChatUseCase closeChatUseCase, SocketModel socketModel) {
    return new MessengerViewModel(sendMessageUseCase, lastChatUseCase, closeChatUseCase, socketModel);
  }
}
