/*
 * Declares one injection entry point that takes an EmojiListActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface EmojiListActivity_GeneratedInjector {
  void injectEmojiListActivity(EmojiListActivity emojiListActivity);
}
