/*
 * Stand-in for the chat SDK's message body base type (com.hyphenate.chat), written from the project's callers:
 * Message.body() returns it and the project casts it to EMTextMessageBody.
 */
package com.hyphenate.chat;

import java.io.Serializable;

public abstract class MessageBody implements Serializable {
}
