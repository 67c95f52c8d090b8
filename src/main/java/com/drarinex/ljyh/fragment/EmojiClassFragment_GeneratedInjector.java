/*
 * Declares one method that receives an EmojiClassFragment for member injection.
 */
package com.drarinex.ljyh.fragment;

public interface EmojiClassFragment_GeneratedInjector {

    void injectEmojiClassFragment(EmojiClassFragment emojiClassFragment);
}
