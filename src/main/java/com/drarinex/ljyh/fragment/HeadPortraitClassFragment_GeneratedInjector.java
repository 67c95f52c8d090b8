/*
 * Declares one method that receives a HeadPortraitClassFragment for member injection.
 */
package com.drarinex.ljyh.fragment;

public interface HeadPortraitClassFragment_GeneratedInjector {

    void injectHeadPortraitClassFragment(HeadPortraitClassFragment headPortraitClassFragment);
}
