/*
 * Declares one injection entry point that takes an EmojiDetailsActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface EmojiDetailsActivity_GeneratedInjector {
  void injectEmojiDetailsActivity(EmojiDetailsActivity emojiDetailsActivity);
}
