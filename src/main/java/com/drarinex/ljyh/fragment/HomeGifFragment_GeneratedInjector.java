/*
 * Declares one method that receives a HomeGifFragment for member injection.
 */
package com.drarinex.ljyh.fragment;

public interface HomeGifFragment_GeneratedInjector {

    void injectHomeGifFragment(HomeGifFragment homeGifFragment);
}
