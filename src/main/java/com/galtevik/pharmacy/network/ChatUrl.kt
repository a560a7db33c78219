/*
 * Relative paths for the chat service: the token, sending messages, listing or opening chats,
 * closing a chat and completing a survey.
 */
package com.galtevik.pharmacy.network

object ChatUrl {

    const val token = "auth/token"

    const val sendMessage = "message/send"
    const val closeChat = "contact/close"

    const val chats = "contact/chats"
    const val openChats = "contact/chat/open"

    const val survey = "survey/complete"
}
