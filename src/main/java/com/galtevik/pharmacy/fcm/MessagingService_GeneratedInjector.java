/*
 * Declares the single method through which a component injects a MessagingService instance.
 */
package com.galtevik.pharmacy.fcm;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
